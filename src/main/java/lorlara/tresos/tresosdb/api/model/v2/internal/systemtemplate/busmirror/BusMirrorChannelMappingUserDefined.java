package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BusMirrorChannelMappingUserDefined
extends AbstractBusMirrorChannelMapping
implements
	IPersistentEntity,
	IIdentifiableClassEntity,
	IBusMirrorChannelMappingUserDefined,
	IConstants,
	IModelElementNames
{
	/**
	 * Bit mask holding status information of the attributes of this class.
	 * A bit is set, if the attribute carries valid information.
	 */
	private long	m_validMask	= 0L;

	/**
	 * Default constructor. Creates an instance with a new random UUID.
	 */
	protected BusMirrorChannelMappingUserDefined() {
		// The no-argument constructor leaves shortName unset. It is used by newInstance().
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new BusMirrorChannelMappingUserDefined object.
	 *
	 * @param shortName shortName of BusMirrorChannelMappingUserDefined.
	 * @throws IllegalArgumentException in case <code>shortName</code> is null.
	 */
	public BusMirrorChannelMappingUserDefined(String shortName)
	{
		// An empty shortName is rejected before any state is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IBusMirrorChannelMappingUserDefined.class;
	}

	/**
	 * This value is written to the BusMirrorChannelMapping_Type column on insert and update, and
	 * dbLoad compares against it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BusMirrorChannelMappingUserDefined.class);

	/**
	 * <code>double</code> value of the <code>TransmissionDeadline</code>
	 * attribute.
	 */
	protected double m_transmissionDeadline;

	/**
	 * Creates and loads a BusMirrorChannelMappingUserDefined object from the
	 * TresosDB database.
	 *
	 * @param tresosDB TresosDB instance to use.
	 * @param id id of BusMirrorChannelMappingUserDefined object to load.
	 * @throws TresosDBException in case an error occurs during loading.
	 */
	@Deprecated
	public BusMirrorChannelMappingUserDefined(TresosDB tresosDB, long id)
	{
		// Loading starts at once. Reflective loading calls this constructor when no attribute list
		// is given.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Creates a BusMirrorChannelMappingUserDefined object without loading it from
	 * the database. Important: the supplied result set needs to have the
	 * following format:
	 * <p>
	 * First column of the result set is the ID (<code>ID</code>).
	 * Second column of the result set is the discriminator (<code>BusMirrorChannelMapping_Type</code>).<br/>
	 * Third column of the result set is the first attribute in the attributes
	 * collection. Fourth column is the second attribute and so on.</p>
	 *
	 * @param tresosDB TresosDB instance to use. The TresosDB instance must be
	 * the one from which the supplied result set and statement have been
	 * created.
	 * @param id id of the object to store.
	 * @param result ResultSet to take the values from.
	 * @param attributes Collection of attributes to set. The order of the
	 * attributes corresponds to the order in which they should be read from the
	 * result set.
	 * To add all attributes use
	 * <code>Arrays.asList(new String[]{"category", "uuid", "shortName", "transmissionDeadline"})</code>.
	 * @throws TresosDBException in case an error occurs during loading.
	 */
	@Deprecated
	public BusMirrorChannelMappingUserDefined(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Re-assigning the same TresosDB is a no-op. This class adds no hierarchy members of its
		// own to re-assign.
		if (m_tresosDB == tresosDB) {
			// nothing to do
			return;
		}
		// no hierarchy members to consider

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Retrieves all BusMirrorChannelMappingUserDefined objects from the
	 * TresosDB database <code>db</code>.
	 *
	 * @param tresosDB TresosDB database instance to use.
	 * @param recurse Set to true, if all referenced objects should be loaded
	 * recursively, otherwise false.
	 * @return Set of BusMirrorChannelMappingUserDefined objects loaded from
	 * <code>db</code>. May be an empty set in case no matching objects could
	 * be found.
	 *
	 * @throws TresosDBException in case an error occurs during loading.
	 */
	public static LinkedHashSet<IBusMirrorChannelMappingUserDefined> dbClassLoadBusMirrorChannelMappingUserDefined(
			TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement(
				"BusMirrorChannelMappingUserDefined_selectIds"
				);
		// The statement is created once and then reused under its registered name.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"BusMirrorChannelMappingUserDefined_selectIds",
					accessor.createSelectIds(
							"SYS2_BusMirrorChannelMapping",
							"ID",
							"BusMirrorChannelMapping_Type",
							null
							));
		}

		// A null attribute list makes each row load itself by ID through the (TresosDB, long)
		// constructor.
		return dbClassLoadBusMirrorChannelMappingUserDefined(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Retrieves BusMirrorChannelMappingUserDefined object with specified id
	 * from the TresosDB database.
	 *
	 * @param tresosDB TresosDB instance to use.
	 * @param id id of the requested BusMirrorChannelMappingUserDefined instance.
	 * @param recurse Set to true, if all referenced objects should be loaded
	 * recursively, otherwise false.
	 * @return BusMirrorChannelMappingUserDefined with given id or null in case
	 * the given BusMirrorChannelMappingUserDefined doesn't exist.
	 *
	 * @throws TresosDBException in case an error occurs during loading.
	 */
	public static IBusMirrorChannelMappingUserDefined dbClassLoadBusMirrorChannelMappingUserDefined(
			TresosDB tresosDB,
			long id,
			boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"BusMirrorChannelMappingUserDefined_selectClassById",
				accessor.createSelectRowById(
						"SYS2_BusMirrorChannelMapping",
						"ID",
						"BusMirrorChannelMapping_Type",
						null
						));
		try
		{
			// Parameter 1 of the select-by-ID statement is the row ID.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IBusMirrorChannelMappingUserDefined> loadedClasses =
			dbClassLoadBusMirrorChannelMappingUserDefined(tresosDB, selectClassById, null, recurse);
		// A lookup by ID yields at most one object. An empty or null set returns null.
		return loadedClasses != null && loadedClasses.size() > 0 ?
				loadedClasses.iterator().next() : null;
	}

	/**
	 * Interface method to retrieve particular BusMirrorChannelMappingUserDefined objects
	 * from the TresosDB database. Returned set contains only instances of
	 * concrete implementations of the BusMirrorChannelMappingUserDefined
	 * interface.
	 *
	 * @param tresosDB TresosDB instance to use. The TresosDB instance must be
	 * the one from which the supplied statement has been created.
	 * @param statement SQL statement to execute. May be a straight SQL query,
	 * or a prepared statement in case parameters need to be referenced.
	 * The order of the colums needs to correspond to the order of the
	 * attributes in the attributes collection:
	 * First column of the prepared statement needs to be the ID (ID) of the
	 * model element, second column of the prepared statement needs to be the
	 * discriminator (BusMirrorChannelMapping_Type).<br/>
	 * Third column of the prepared statement is the first attribute in the
	 * attributes collection. Fourth column is the second attribute and so on.
	 * @param attributes Collection of attributes to set. The order of the
	 * attributes corresponds to the order in which they should be read from the
	 * result set.
	 * To add all attributes use
	 * <code>Arrays.asList(new String[]{"category", "uuid", "shortName", "transmissionDeadline"})</code>.
	 * @param recurse Set to true, if all referenced objects should be loaded
	 * recursively, otherwise false.
	 * @return Set of BusMirrorChannelMappingUserDefined objects which contain at least
	 * the attributes specified in <code>attributes</code>, if recurse is
	 * not true, otherwise fully referenced objects. The returned set is empty
	 * in case no object satisfies the specified select operation.
	 *
	 * @throws TresosDBException in case an error occurs during loading.
	 */
	public static LinkedHashSet<IBusMirrorChannelMappingUserDefined> dbClassLoadBusMirrorChannelMappingUserDefined(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse
	)
	{
		return dbClassLoadBusMirrorChannelMappingUserDefined(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Interface method to retrieve particular BusMirrorChannelMappingUserDefined objects
	 * from the TresosDB database. Returned set contains only instances of
	 * concrete implementations of the BusMirrorChannelMappingUserDefined
	 * interface.
	 *
	 * @param tresosDB TresosDB instance to use. The TresosDB instance must be
	 * the one from which the supplied statement has been created.
	 * @param statement SQL statement to execute. May be a straight SQL query,
	 * or a prepared statement in case parameters need to be referenced.
	 * The order of the colums needs to correspond to the order of the
	 * attributes in the attributes collection:
	 * First column of the prepared statement needs to be the ID (ID) of the
	 * model element, second column of the prepared statement needs to be the
	 * discriminator (BusMirrorChannelMapping_Type).<br/>
	 * Third column of the prepared statement is the first attribute in the
	 * attributes collection. Fourth column is the second attribute and so on.
	 * @param attributes Collection of attributes to set. The order of the
	 * attributes corresponds to the order in which they should be read from the
	 * result set.
	 * To add all attributes use
	 * <code>Arrays.asList(new String[]{"category", "uuid", "shortName", "transmissionDeadline"})</code>.
	 * @param recurse Set to true, if all referenced objects should be loaded
	 * recursively, otherwise false.
	 * @param referingIds candidates are added to the list with a pair as entry, containing the java object and its referenced id in the DB
	 * @return Set of BusMirrorChannelMappingUserDefined objects which contain at least
	 * the attributes specified in <code>attributes</code>, if recurse is
	 * not true, otherwise fully referenced objects. The returned set is empty
	 * in case no object satisfies the specified select operation.
	 *
	 * @throws TresosDBException in case an error occurs during loading.
	 */
	public static LinkedHashSet<IBusMirrorChannelMappingUserDefined> dbClassLoadBusMirrorChannelMappingUserDefined(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long, IBusMirrorChannelMappingUserDefined>> referingIds)
	{
		LinkedHashSet<IBusMirrorChannelMappingUserDefined> classes = new LinkedHashSet<IBusMirrorChannelMappingUserDefined>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is locked while the query runs and its result set is read. Prepared
			// statements are shared by name through the accessor.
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
					// Query failures are queued on the TresosDB and return an empty set instead of
					// throwing.
					return classes;
				}

				if (result == null)
				{
					return classes;
				}
				// When referingIds is given, the last column of each row is read as the referring
				// ID, so the statement must append that column after the attributes. Otherwise the
				// count is not needed and -1 is never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IBusMirrorChannelMappingUserDefined o = dbClassLoadCreateClassBusMirrorChannelMappingUserDefined(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// Each pair holds the row's last column and the object built from that
						// row. A cached object can appear in several pairs.
						referingIds.add(new Pair<Long, IBusMirrorChannelMappingUserDefined>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced objects are loaded only after the result set is closed and the accessor
			// lock is released.
			if (recurse)
			{
				// do a recursive load if requested
				for (IBusMirrorChannelMappingUserDefined o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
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
	 * Retrieves BusMirrorChannelMappingUserDefined objects from the
	 * TresosDB database. Returned map contains only instances of concrete
	 * implementations of the BusMirrorChannelMappingUserDefined
	 * interface and that are identified by a <code>shortName</code>.
	 *
	 * @param tresosDB TresosDB instance to use. The TresosDB instance must be
	 * the one from which the supplied statement has been created.
	 * @param statement SQL statement to execute. May be a straight SQL query,
	 * or a prepared statement in case parameters need to be referenced.
	 * The order of the colums needs to correspond to the order of the
	 * attributes in the attributes collection:
	 * First column of the prepared statement needs to be the ID (ID) of the
	 * model element, second column of the prepared statement needs to be the
	 * discriminator (BusMirrorChannelMapping_Type).<br/>
	 * Third column of the prepared statement is the first attribute in the
	 * attributes collection. Fourth column is the second attribute and so on.
	 * @param attributes Collection of attributes to set. The order of the
	 * attributes corresponds to the order in which they should be read from the
	 * result set.
	 * To add all attributes use
	 * <code>Arrays.asList(new String[]{"category", "uuid", "shortName", "transmissionDeadline"})</code>.
	 * @param recurse Set to true, if all referenced objects should be loaded
	 * recursively, otherwise false.
	 * @return Map of BusMirrorChannelMappingUserDefined objects which contain at least
	 * the attributes specified in <code>attributes</code>, if recurse is
	 * not true, otherwise fully referenced objects are attached to it. The
	 * returned map is empty in case no object satisfies the specified select
	 * operation.
	 *
	 * @throws TresosDBException in case an error occurs during loading.
	 */
	public static LinkedHashMap<String, IBusMirrorChannelMappingUserDefined>
	dbClassLoadIdentifiableBusMirrorChannelMappingUserDefined(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse)
	{
		return dbClassLoadIdentifiableBusMirrorChannelMappingUserDefined(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Retrieves BusMirrorChannelMappingUserDefined objects from the
	 * TresosDB database. Returned map contains only instances of concrete
	 * implementations of the BusMirrorChannelMappingUserDefined
	 * interface and that are identified by a <code>shortName</code>.
	 *
	 * @param tresosDB TresosDB instance to use. The TresosDB instance must be
	 * the one from which the supplied statement has been created.
	 * @param statement SQL statement to execute. May be a straight SQL query,
	 * or a prepared statement in case parameters need to be referenced.
	 * The order of the colums needs to correspond to the order of the
	 * attributes in the attributes collection:
	 * First column of the prepared statement needs to be the ID (ID) of the
	 * model element, second column of the prepared statement needs to be the
	 * discriminator (BusMirrorChannelMapping_Type).<br/>
	 * Third column of the prepared statement is the first attribute in the
	 * attributes collection. Fourth column is the second attribute and so on.
	 * @param attributes Collection of attributes to set. The order of the
	 * attributes corresponds to the order in which they should be read from the
	 * result set.
	 * To add all attributes use
	 * <code>Arrays.asList(new String[]{"category", "uuid", "shortName", "transmissionDeadline"})</code>.
	 * @param recurse Set to true, if all referenced objects should be loaded
	 * recursively, otherwise false.
	 * @param referingIds candidates are added to the list with a pair as entry, containing the java object and its referenced id in the DB
	 * @return Map of BusMirrorChannelMappingUserDefined objects which contain at least
	 * the attributes specified in <code>attributes</code>, if recurse is
	 * not true, otherwise fully referenced objects are attached to it. The
	 * returned map is empty in case no object satisfies the specified select
	 * operation.
	 *
	 * @throws TresosDBException in case an error occurs during loading.
	 */
	public static LinkedHashMap<String, IBusMirrorChannelMappingUserDefined>
	dbClassLoadIdentifiableBusMirrorChannelMappingUserDefined(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long, IBusMirrorChannelMappingUserDefined>> referingIds)
	{
		LinkedHashMap<String, IBusMirrorChannelMappingUserDefined> classes = new LinkedHashMap<String, IBusMirrorChannelMappingUserDefined>();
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
					IBusMirrorChannelMappingUserDefined o = dbClassLoadCreateClassBusMirrorChannelMappingUserDefined(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Entries are keyed by shortName. If two rows have the same name, the later
					// object replaces the earlier one and only the last survives in the map.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBusMirrorChannelMappingUserDefined>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse)
			{
				// do a recursive load if requested
				for (IBusMirrorChannelMappingUserDefined o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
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
	 * Method to retrieve a particular BusMirrorChannelMappingUserDefined object
	 * from the current row of a result set. Objects already present in the
	 * entity cache are returned from there.
	 * <p>
	 * Important: the supplied result set needs to have the following format:
	 * </p>
	 * <p>
	 * First column of the prepared statement needs to be the ID (ID) of the
	 * model element, second column of the prepared statement needs to be the
	 * discriminator (BusMirrorChannelMapping_Type).<br/>
	 * Third column of the prepared statement is the first attribute in the
	 * attributes collection. Fourth column is the second attribute and so on.
	 * </p>
	 *
	 * @param tresosDB TresosDB instance to use. The TresosDB instance must be
	 * the one from which the supplied result set has been created.
	 * @param result ResultSet to take the values from.
	 * @param attributes Collection of attributes to set. The order of the
	 * attributes corresponds to the order in which they should be read from the
	 * result set.
	 * To add all attributes use
	 * <code>Arrays.asList(new String[]{"category", "uuid", "shortName", "transmissionDeadline"})</code>.
	 *
	 * @return BusMirrorChannelMappingUserDefined object which contains at least
	 * the attributes specified in <code>attributes</code> or null in case the
	 * object is not a BusMirrorChannelMappingUserDefined object or an error
	 * occurs.
	 *
	 * @throws TresosDBException in case an error occurs during loading.
	 */
	private static IBusMirrorChannelMappingUserDefined dbClassLoadCreateClassBusMirrorChannelMappingUserDefined(
			TresosDB tresosDB,
			ResultSet result,
			List<String> attributes
	) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose discriminator maps to no class, or to a class that is not a user-defined
			// mapping, produce null. The loading loops skip these rows.
			if (type != null && IBusMirrorChannelMappingUserDefined.class.isAssignableFrom(type)) {
				// The cache is keyed by AbstractBusMirrorChannelMapping and the row ID, so all
				// mapping types stored in the shared table share one ID space. A cached instance
				// is returned as is; the values in the current row are not applied to it.
				IBusMirrorChannelMappingUserDefined o = (IBusMirrorChannelMappingUserDefined) accessor.getPersistentEntityCache().getEntity(
						AbstractBusMirrorChannelMapping.class, id);
				if (o == null) {
					try {
						// With no attribute list, the (TresosDB, long) constructor is called, and
						// it runs its own query by ID. Otherwise the instance is filled from the
						// current row. Both constructors are looked up by reflection, so every
						// concrete type named by a discriminator must declare them publicly.
						if (attributes == null) {
							Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
							o = (IBusMirrorChannelMappingUserDefined) c.newInstance(tresosDB, id);
						} else {
							Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
							o = (IBusMirrorChannelMappingUserDefined) c.newInstance(tresosDB, id, result, attributes);
						}
						// Caching the new instance makes later loads of the same ID return this
						// same object.
						accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
					}
					catch (Exception e) {
						// Any reflection failure, including an exception thrown while the
						// constructor loads, surfaces as an unchecked IllegalStateException rather
						// than a queued error.
						throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
					}
				}
				return o;
			} else {
				return null;
			}
		}
		catch (SQLException e)
		{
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
	 * Loads this BusMirrorChannelMappingUserDefined object based on the
	 * information provided in the supplied result set. The order of the
	 * attributes corresponds to the order in which they should be read from the
	 * result set. If either parameter is null, the object is read from the
	 * database by its id.
	 *
	 * @param result result ResultSet to take the values from. Optional
	 * parameter.
	 * @param attributes Collection of attributes to set. The order of the
	 * attributes corresponds to the order in which they should be read from
	 * the result set.
	 * To add all attributes use
	 * <code>Arrays.asList(new String[]{"category", "uuid", "shortName", "transmissionDeadline"})</code>.
	 * Optional parameter.
	 *
	 * @return true, if the object has been loaded successfully,
	 * otherwise false.
	 *
	 * @throws TresosDBException in case an error occurs during loading.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0L)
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

			// If either argument is missing, this method queries its own row. The attribute list
			// is then replaced by the full attrs list, so the column mapping below matches that
			// query.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt =
					accessor.getPreparedStatement("BusMirrorChannelMappingUserDefined_selectClassSingleAttributes");

				// This order must match the column order used for insert and update: category,
				// uuid, shortName, transmissionDeadline.
				final String[] attrs = {"category", "uuid", "shortName", "transmissionDeadline"};

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
								"BusMirrorChannelMappingUserDefined_selectClassSingleAttributes",
								accessor.createSelectRowById(
										"SYS2_BusMirrorChannelMapping",
										"ID",
										"BusMirrorChannelMapping_Type",
										attrs
								));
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
				// The discriminator must be exactly this class's value. A row stored for another
				// mapping type in the shared table is rejected with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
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
				// The setters below call dbSave(), which returns at once while m_dbLoop is set.
				// Without this flag, loading would write every value straight back to the
				// database.
				m_dbLoop = true;

				// JDBC columns start at 1, and column 1 holds the ID and column 2 the
				// discriminator, so the attribute at list position i is read from column i + 3.
				// With the default list, "category" (position 0) is column 3 and
				// "transmissionDeadline" (position 3) is column 6. The column lists in the query,
				// the attrs array and this mapping must stay in the same order.
				int idx = attributes.indexOf("category")+3;
				// Validity comes from the column's type in the result set metadata. A column typed
				// NULL marks the attribute invalid instead of setting a value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}

				idx = attributes.indexOf("transmissionDeadline")+3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setTransmissionDeadline(result.getDouble(idx));
				}
				else
				{
					setTransmissionDeadlineInvalid();
				}

				// Only a result set opened here is closed. A result set passed in by the caller
				// stays open so the caller can continue iterating.
				if (ownQuery) {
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
				// The flag is reset in finally, so a failed read cannot leave the object unable to
				// save.
				m_dbLoop = false;
			}

			// Custom attribute values held in memory are dropped after a load.
			m_customAttributes = null;

			// everything well done
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadTargetPduTriggering(/*deep=*/false);
		dbLoadSourceChannel(/*deep=*/false);
		dbLoadTargetChannel(/*deep=*/false);
		dbLoadARPackage(/*deep=*/false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// On a transient object, dbSave() does nothing. Setters then change only the in-memory
		// state.
		if (m_tresosDB == null || m_dbId < 0L) {
			return;
		}
		dbSave(null, /*refs=*/3);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, /*refs=*/3);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// do not save while the object is being loaded
		if (m_dbLoop) {
			return;
		}

		// it is possible to save-as only if not persistent
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		// refs is a bit set: 1 saves the object, 2 dereferences its non-hierarchy references, and
		// 3 does both. A value with neither bit set, such as 4, is rejected.
		if ((refs&DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}

		// nothing to do if the object is already persistent and this is not a dereference-only operation
		if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must belong to the same TresosDB before this object can be written.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when the caller has none. Inside an
		// outer transaction, commit and rollback are left to the caller.
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// dereference-only operation
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Dereferencing needs an existing row, so a transient object is rejected.
				if (m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}

				/* dereference non-hierarchy references */
				dbSaveTargetPduTriggering(/*refs=*/2);
				dbSaveSourceChannel(/*refs=*/2);
				dbSaveTargetChannel(/*refs=*/2);
				dbSaveARPackage(/*refs=*/2);
			}
			else if (m_dbId < 0L) // insert new object
			{
				PreparedStatement insertSingleAttributes = 
				accessor.getPreparedStatement("BusMirrorChannelMappingUserDefined_insertSingleAttributes");

				try 
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement(
								"BusMirrorChannelMappingUserDefined_insertSingleAttributes",
								accessor.createInsertRow(
										"SYS2_BusMirrorChannelMapping",
										"BusMirrorChannelMapping_Type",
										new String[]{
										"category", "uuid", "shortName", "transmissionDeadline"
								})
								);
					}

					// Parameter 1 is the discriminator, and parameters 2 to 5 follow the attribute
					// order. Invalid attributes are written as SQL NULL, which dbLoad treats as
					// invalid again.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if(isCategoryValid()) {
						insertSingleAttributes.setString(2 , getCategory());
					}
					else {
						insertSingleAttributes.setNull(2 , java.sql.Types.VARCHAR);
					}
					if(isUuidValid()) {
						insertSingleAttributes.setString(3 , getUuid());
					}
					else {
						insertSingleAttributes.setNull(3 , java.sql.Types.VARCHAR);
					}
					if(isShortNameValid()) {
						insertSingleAttributes.setString(4 , getShortName());
					}
					else {
						insertSingleAttributes.setNull(4 , java.sql.Types.VARCHAR);
					}
					if(isTransmissionDeadlineValid()) {
						insertSingleAttributes.setDouble(5 , getTransmissionDeadline());
					}
					else {
						insertSingleAttributes.setNull(5 , java.sql.Types.DOUBLE);
					}

					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add "+this.getClass().getSimpleName()+" to database"));
						// Returning here skips the commit, so the finally block rolls back the
						// transaction opened by this call.
						return;
					}

					// The generated ID must be set before custom attributes are saved and before
					// the cache is filled, because both depend on it.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// insert custom attributes
				dbSaveCustomAttributes();
				// add to cache
				accessor.getPersistentEntityCache().addEntity(this);

				/* save non-hierarchy references */
				dbSaveSourceChannel(/*refs=*/1);
				dbSaveTargetChannel(/*refs=*/1);

				if ((refs&DB_SAVE_ASSOCIATIONS) != 0)
				{
					/* dereference non-hierarchy references */
					dbSaveTargetPduTriggering(/*refs=*/2);
					dbSaveSourceChannel(/*refs=*/2);
					dbSaveTargetChannel(/*refs=*/2);
					dbSaveARPackage(/*refs=*/2);
				}
			}
			else // update existing object
			{
				PreparedStatement updateSingleAttributes = 
					accessor.getPreparedStatement("BusMirrorChannelMappingUserDefined_updateSingleAttributes");
				try 
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement(
								"BusMirrorChannelMappingUserDefined_updateSingleAttributes",
								accessor.createUpdateRow(
										"SYS2_BusMirrorChannelMapping",
										"ID",
										"BusMirrorChannelMapping_Type",
										new String[]{
										"category", "uuid", "shortName", "transmissionDeadline"
								})
								);
					}

					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					if(isCategoryValid()) {
						updateSingleAttributes.setString(2 , getCategory());
					}
					else {
						updateSingleAttributes.setNull(2 , java.sql.Types.VARCHAR);
					}
					if(isUuidValid()) {
						updateSingleAttributes.setString(3 , getUuid());
					}
					else {
						updateSingleAttributes.setNull(3 , java.sql.Types.VARCHAR);
					}
					if(isShortNameValid()) {
						updateSingleAttributes.setString(4 , getShortName());
					}
					else {
						updateSingleAttributes.setNull(4 , java.sql.Types.VARCHAR);
					}
					if(isTransmissionDeadlineValid()) {
						updateSingleAttributes.setDouble(5 , getTransmissionDeadline());
					}
					else {
						updateSingleAttributes.setNull(5 , java.sql.Types.DOUBLE);
					}
					// In the update statement, the row ID is the last parameter, after the
					// discriminator and the four attributes.
					updateSingleAttributes.setLong(6, m_dbId);

					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of " +
								"SYS2_BusMirrorChannelMapping"));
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
			return;
		}
		finally
		{
			// This rolls back only a transaction opened here that is still open. That happens
			// after an early return or an exception, because the commit closes it on success.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}
		// References and custom attributes are removed before the object's own row is deleted.
		unsetAllSourceChannel();
		unsetAllTargetChannel();
		unsetAllTargetPduTriggering();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			try 
			{
				PreparedStatement removeSingleAttributes =
					accessor.getPreparedStatement(
						"BusMirrorChannelMappingUserDefined_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
							"BusMirrorChannelMappingUserDefined_removeSingleAttributes",
							accessor.deleteRowById(
									"SYS2_BusMirrorChannelMapping",
									"ID")
							);
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked.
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
		// After deletion the object is detached. With m_tresosDB set to null and an ID of -1, a
		// later dbSave() does nothing and dbIsPersistent is false.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	@Override
	public synchronized void setTransmissionDeadline(double transmissionDeadline) throws TresosDBException
	{
		m_transmissionDeadline = transmissionDeadline;
		// Bit 0x01 of m_validMask tracks transmissionDeadline. dbSave() writes the change at once
		// if the object is persistent.
		m_validMask |= 0x01L;
		dbSave();
	}

	@Override
	public synchronized double getTransmissionDeadline()
	{
		return m_transmissionDeadline;
	}

	@Override
	public synchronized double getValidTransmissionDeadline() throws TresosDBException
	{
		if (!isTransmissionDeadlineValid())
		{
			// Reading through this method fails when no valid value is set.
			// getTransmissionDeadline returns the raw field, 0.0 if it was never set.
			throw newInvalidQueryException("TransmissionDeadline");
		}

		return getTransmissionDeadline();
	}

	@Override
	public synchronized boolean isTransmissionDeadlineValid()
	{
		return (m_validMask & 0x01L) == 0x01L;
	}

	@Override
	public synchronized boolean isTransmissionDeadlineOptional()
	{
		return true;
	}

	@Override
	public synchronized void setTransmissionDeadlineInvalid() throws TresosDBException
	{
		// Only the validity bit is cleared; the stored double keeps its last value. The save
		// writes SQL NULL for this column.
		m_validMask &= (~0x01L);
		dbSave();
	}

	/**
	 * Returns a list of valid model parent classes for a class instance of a
	 * derived class.
	 *
	 * @return list of model parent classes which implement IClassEntity.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
		    (Class<? extends IEntity>)IARPackage.class,
		    (Class<? extends IEntity>)IAUTOSAR.class 
			);
	}

	/**
	 * Returns the parent of this class instance.
	 *
	 * @return Parent of this class instance. Returns <code>null</code> in case
	 * this <code>parent</code> doesn't exist yet.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// Only the ARPackage link is consulted as the parent.
		IClassEntity parent = null;
		// check over parents
		parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}

		return null;
	}

	/**
	 * Returns whether there is a parent of this element.
	 *
	 * @return true if there is a parent, otherwise false.
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Returns a new instance of a BusMirrorChannelMappingUserDefined.
	 */
	@Override
	public IClassEntity newInstance() {
		return new BusMirrorChannelMappingUserDefined();
	}

	/**
	 * Return the name of a referenceable element in the context of the instance,
	 * or <code>null</code> if <code>entity</code> is not part of this instance.
	 *
	 * @return name of the association linking to <code>entity</code> or <code>null</code>
	 * if <code>entity</code> is not part of the instance.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// verify attribute instances first
		if (entity instanceof IBusMirrorChannel && getSourceChannel() == entity) {
			// Children are matched by identity, not by equality.
			return "sourceChannel";
		}
		if (entity instanceof IBusMirrorChannel && getTargetChannel() == entity) {
			return "targetChannel";
		}
		// element is not in model instance
		return null;
	}

	/**
	 * Returns true, as this class can have composition children.
	 *
	 * @return always true.
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * Returns a list of names of composition member variables of this class.
	 *
	 * @return list of names of composition member variables of this class
	 */
	@Override
	public List<String> modelGetChildNames() {
		// cache the list of names
		if (s_modelChildNames == null) {
			// The list is built lazily once and shared by all instances as an unmodifiable view.
			List<String> modelChildNames = Arrays.asList(
		    "sourceChannel",
		    "targetChannel"
		);
		
			// make list accessible
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Returns all composition children of this instance.
	 *
	 * @return list with all composition children or empty list if this
	 * instance doesn't have any child.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity sourceChannel = (IClassEntity) getSourceChannel();
		if (sourceChannel != null) {
				results.add(sourceChannel);
		}
		IClassEntity targetChannel = (IClassEntity) getTargetChannel();
		if (targetChannel != null) {
				results.add(targetChannel);
		}
		return results;
	}

	/**
	 * Returns a list of composition children for association <code>name</code>.
	 *
	 * @param name name of a member variable provided by <code>modelGetChildNames</code>.
	 *
	 * @return list with composition children for association <code>name</code> or
	 * empty list if there isn't any child associated to it.
	 * @throws TresosDBException if <code>name</code> doesn't exist in <code>modelGetChildNames</code>.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
            case "sourceChannel":
					// collect model elements for the given name
					IClassEntity sourceChannel = (IClassEntity) getSourceChannel();
					if (sourceChannel != null) {
							results.add(sourceChannel);
					}
					break;
            case "targetChannel":
					// collect model elements for the given name
					IClassEntity targetChannel = (IClassEntity) getTargetChannel();
					if (targetChannel != null) {
							results.add(targetChannel);
					}
					break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Adds the <code>child</code> as an composition child to this class.
	 *
	 * @param name name of the model element part of <code>modelGetChildNames</code>.
	 * @param child instance of a derived model class to add as composition child.
	 * @throws TresosDBException if <code>name</code> doesn't exist in
	 * <code>modelGetChildNames</code>, if child is not of the expected type
	 * for <code>name</code> or in case the operation fails.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
        switch (name)
        {
            case "sourceChannel":
                if (!(child instanceof IBusMirrorChannel))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorChannel.class.getSimpleName());
                }
                setSourceChannel((IBusMirrorChannel)child);
				break;
            case "targetChannel":
                if (!(child instanceof IBusMirrorChannel))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorChannel.class.getSimpleName());
                }
                setTargetChannel((IBusMirrorChannel)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Removes the <code>child</code> as an composition child from this class.
	 *
	 * @param name name of the model element part of <code>modelGetChildNames</code>.
	 * @param child instance of a derived model class to remove as a composition
	 * child.
	 * @throws TresosDBException if <code>name</code> doesn't exist in
	 * <code>modelGetChildNames</code>, if child is not of the expected type
	 * for <code>name</code> or in case the operation fails.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
        switch (name)
        {
            case "sourceChannel":
                if (!(child instanceof IBusMirrorChannel))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorChannel.class.getSimpleName());
                }
                // The slot is cleared whatever child is passed, as long as it has the right type.
                setSourceChannel(null);
				break;
            case "targetChannel":
                if (!(child instanceof IBusMirrorChannel))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorChannel.class.getSimpleName());
                }
                setTargetChannel(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Checks if the composition association can receive 
	 * single value or multiple values.
	 *
	 * @param name name of association
	 * @return true for 0..1 or 1..1, otherwise false
	 * @throws TresosDBException if <code>name</code> is not valid
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name)
		{
			case "sourceChannel":
				return true;
			case "targetChannel":
				return true;
		}
		// unknown name
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Checks if the composition association can be atpSplit.
	 *
	 * @param name name of association
	 * @return true if association can be atpSplit otherwise false
	 * @throws TresosDBException if <code>name</code> is not valid
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name)
		{
			case "sourceChannel":
				return false;
			case "targetChannel":
				return false;
		}
		// unknown name
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Checks if the ordering of the instances of an composition association has
	 * to been preserved.
	 *
	 * @param name name of composition association
	 * @return true if ordering is preserved, otherwise false
	 * @throws TresosDBException if <code>name</code> is not valid
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
				switch (name)
		{
			case "sourceChannel":
				return false;
			case "targetChannel":
				return false;
		}
		// unknown name
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Returns the class type (most concrete type) of the composition
	 * association.
	 *
	 * @param name name of composition association
	 * @return most concrete class type of association
	 * @throws TresosDBException if <code>name</code> is not valid
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
            case "sourceChannel":
        		return IBusMirrorChannel.class;
			case "targetChannel":
				return IBusMirrorChannel.class;
		}
		// unknown name
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// cache the list of names
		if (s_modelReferenceNames == null) {
			// targetPduTriggering is the only aggregated reference. sourceChannel and
			// targetChannel are composition children.
			List<String> modelReferenceNames = Arrays.asList(
			    "targetPduTriggering"
			);
			// make list accessible
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns all aggregated references of this instance.
	 *
	 * @return list with all aggregated references or empty list if this
	 * instance doesn't have any reference.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The raw cast lets the triggering collection be added as IClassEntity elements.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getTargetPduTriggerings());
		return results;
	}

	/**
	 * Returns a list of aggregated references for association <code>name</code>.
	 *
	 * @param name name of an association provided by <code>modelGetReferenceNames</code>.
	 *
	 * @return list with aggregated references for association <code>name</code> or
	 * empty list if there isn't any reference associated to it.
	 * @throws TresosDBException if <code>name</code> doesn't exist in <code>modelGetReferenceNames</code>.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "targetPduTriggering":
			// collect model elements for the given name
			results.addAll((Collection<? extends IClassEntity>) (Collection) getTargetPduTriggerings());
			break;
		default:
			// unknown name
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * Checks if the aggregated association can be atpSplit.
	 *
	 * @param name name of association
	 * @return true if association can be atpSplit otherwise false
	 * @throws TresosDBException if <code>name</code> is not valid
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name)
		{
			case "targetPduTriggering":
				return false;
		}
		// unknown name
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	/**
	 * Checks if the aggregated association is an AUTOSAR originated one.
	 *
	 * @param name name of association
	 * @return true if association is an AUTOSAR originated object otherwise false
	 * @throws TresosDBException if <code>name</code> is not valid
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name)
		{
			case "targetPduTriggering":
				return true;
		}
		// unknown name
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	/**
	 * Checks if the ordering of the instances of an aggregated association has
	 * to been preserved.
	 *
	 * @param name name of aggregated association
	 * @return true if ordering is preserved, otherwise false
	 * @throws TresosDBException if <code>name</code> is not valid
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
				switch (name)
		{
			case "targetPduTriggering":
				return false;
		}
		// unknown name
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	/**
	 * Adds the <code>ref</code> as an aggregated reference to this class.
	 *
	 * @param name name of the model element part of <code>modelGetReferenceNames</code>.
	 * @param ref instance of a derived model class as reference.
	 * @throws TresosDBException if <code>name</code> doesn't exist in
	 * <code>modelGetReferenceNames</code>, if ref is not of the expected type
	 * for <code>name</code> or in case the operation fails.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "targetPduTriggering":
			if (!(ref instanceof IPduTriggering)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IPduTriggering.class.getSimpleName());
			}
			addTargetPduTriggering((IPduTriggering)(ref));
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removes the <code>ref</code> as an aggregated reference from this class.
	 *
	 * @param name name of the model element part of <code>modelGetReferenceNames</code>.
	 * @param ref instance of a derived model class to remove as reference.
	 * @throws TresosDBException if <code>name</code> doesn't exist in
	 * <code>modelGetReferenceNames</code>, if ref is not of the expected type
	 * for <code>name</code> or in case the operation fails.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "targetPduTriggering":
			if (!(ref instanceof IPduTriggering)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IPduTriggering.class.getSimpleName());
			}
			removeTargetPduTriggering((IPduTriggering)(ref));
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Checks if the aggregated association can receive single value or multiple
	 * values.
	 *
	 * @param name name of association
	 * @return true for 0..1 or 1..1, otherwise false
	 * @throws TresosDBException if <code>name</code> is not valid
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name)
		{
			case "targetPduTriggering":
				return false;
		}
		// unknown name
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns the class type (most concrete type) of the aggregated
	 * association.
	 *
	 * @param name name of aggregated association
	 * @return most concrete class type of association
	 * @throws TresosDBException if <code>name</code> is not valid
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "targetPduTriggering":
		    	return IPduTriggering.class;
		}
		// unknown name
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * Returns a list of names of attribute member variables of this class.
	 *
	 * @return list of names of attribute member variables of this class
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// cache the list of names
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
			    "category",
			    "uuid",
			    "shortName",
			    "transmissionDeadline"
			);
		
			// make list accessible
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns the attribute values of attribute <code>name</code> as a list or
	 * as a list with a single value.
	 *
	 * @param name name of an attribute provided by <code>modelGetAttributeNames</code>.
	 *
	 * @return list with attribute values for attribute <code>name</code> or
	 * empty list if the attribute doesn't have a valid value.
	 * @throws TresosDBException if <code>name</code> doesn't exist in <code>modelGetAttributeNames</code>.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category":
			// collect attribute for the given name
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			// collect attribute for the given name
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "shortName":
			// collect attribute for the given name
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "transmissionDeadline":
			// collect attribute for the given name
			if (isTransmissionDeadlineValid()) {
				// The value is boxed because the result list holds objects.
				results.add(Double.valueOf(getTransmissionDeadline()));
			}
			break;
		default:
			// unknown name
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Returns all valid attribute values of a class as a list.
	 *
	 * @return all valid primitive attribute values of the class as a list
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isTransmissionDeadlineValid()) {
			results.add(Double.valueOf(getTransmissionDeadline()));
		}
		return results;
	}

	/**
	 * Sets <code>value</code> as the value of attribute <code>name</code>.
	 *
	 * @param name name of the model element part of <code>modelGetAttributeNames</code>.
	 * @param value instance of a primitive class to add as atttribute value.
	 * @throws TresosDBException if <code>name</code> doesn't exist in
	 * <code>modelGetAttributeNames</code> or in case the operation fails.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			// A value that is not a String throws ClassCastException.
			setCategory((String)(value));
			break;
		case "uuid":
			setUuid((String)(value));
			break;
		case "shortName":
			setShortName((String)(value));
			break;
		case "transmissionDeadline":
			// The cast unboxes the value, so a null value throws NullPointerException and a
			// non-Double value throws ClassCastException.
			setTransmissionDeadline((Double)(value));
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Marks attribute <code>name</code> as invalid.
	 *
	 * @param name name of the model element part of <code>modelGetAttributeNames</code>.
	 * @param value attribute value to remove.
	 * @throws TresosDBException if <code>name</code> doesn't exist in
	 * <code>modelGetAttributeNames</code> or in case the operation fails.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "transmissionDeadline":
			setTransmissionDeadlineInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Checks if the attribute can receive single value or multiple values.
	 *
	 * @param name name of attribute
	 * @return true for 0..1 or 1..1, otherwise false
	 * @throws TresosDBException if <code>name</code> is not valid
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name)
		{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "transmissionDeadline":
				return true;
		}
		// unknown name
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	/**
	 * Returns the class type (most concrete type) of the primitive attribute.
	 *
	 * @param name name of attribute
	 * @return most concrete primitive class type of attribute
	 * @throws TresosDBException if <code>name</code> is not valid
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
			case "transmissionDeadline":
				// The type is primitive double, although modelGetAttribute returns the value
				// boxed.
				return Double.TYPE;
		}
		// unknown name
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier instances run the checks. A null or other verifier just adds a
		// status entry, and only when a status object is given.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyBusMirrorChannelMappingUserDefined(this, status);
		}
		else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorChannelMappingUserDefined"
						));
			}
		}
		else
		{
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorChannelMappingUserDefined"
						));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and this class's
		// model name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), 
				"BusMirrorChannelMappingUserDefined");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), 
				"BusMirrorChannelMappingUserDefined", 
				attributeName);
	}
}
