/*
 * Stores OBD info service needs as rows of the shared table CMN_ServiceNeeds, where a
 * discriminator column holds DB_DISCRIMINATOR_VALUE to mark this type, and exposes each row to the
 * generic model API. The static dbClassLoad methods run a query whose first two columns are ID and
 * discriminator, turn each row into one cached instance through reflective constructors, and
 * return them as a set or a map by short name. dbLoad fills the five scalar attributes from the
 * row, and dbSave chooses between insert, update and association-only writes inside a transaction
 * it opens only when none is active. The single child, the callback port, is held in
 * m_callbackPort and loaded lazily: one query sets the field on every cached entity of this type
 * and the cache then marks the type as loaded. The model methods describe one child slot named
 * callbackPort, no association references and five attributes, in the same order as the table
 * columns.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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

/**
 * Database implementation of ISwcObdInfoServiceNeeds.
 */
public class SwcObdInfoServiceNeeds extends ObdInfoServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, ISwcObdInfoServiceNeeds,  IConstants, IModelElementNames
{
	/**
	 * Instantiates a new, empty SwcObdInfoServiceNeeds object.
	 */
	protected SwcObdInfoServiceNeeds()
	{
		// Used by newInstance: the entity starts with no short name but with a random UUID, so its
		// uuid attribute is already valid and will be written on the first insert.
		super ();
		setUuid(UUID.randomUUID().toString());
	}
	/**
	 * Instantiates a new, empty SwcObdInfoServiceNeeds object with a defined shortname.
	 *
	 * @param shortName A valid shortName as required by the <b>AUTOSAR</b> standard.
	 */
	public SwcObdInfoServiceNeeds (final String shortName)
	{
		super ();
		// The short name is passed to Assert.assertNotEmpty before it is stored, unlike the
		// protected no-argument constructor, which leaves the short name unset.
		Assert.assertNotEmpty ("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	/**
	* @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
	*/
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Returns the API interface rather than this implementation class, so type checks made
		// through IEntity work against ISwcObdInfoServiceNeeds.
		return ISwcObdInfoServiceNeeds.class;
	}
	/**
	 * This constant represents the DB_DISCRIMINATOR_VALUE value for this type of entity
	 * i.e. in the table CMN_ServiceNeeds has this string in the discriminator column value.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcObdInfoServiceNeeds.class);

	/** Used via reflection when loading the entity from the database. */
	@Deprecated
	public SwcObdInfoServiceNeeds(TresosDB tresosDB, long id)
	{
		// Both fields must be set before dbLoad, which throws a TresosDBException when the id is
		// negative or the TresosDB is null; this constructor runs its own select for the row.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/** Used via reflection when loading the entity from a given result row. */
	@Deprecated
	public SwcObdInfoServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Reads the attributes from the current row of the caller's ResultSet, so no extra query
		// is made; the caller keeps ownership of the result and closes it after its loop.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	/**
	 * Returns at once when the same TresosDB is already set, which stops repeated or mutual
	 * propagation; otherwise the superclass takes the new TresosDB and it is handed on to the
	 * callback port so the child stays in the same database as this entity.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);

		// The callback port is cast to AbstractARObject, so any implementation stored in
		// m_callbackPort must extend that class for this call to succeed.
		if (m_callbackPort != null)
			((AbstractARObject)m_callbackPort).dbSetTresosDB(tresosDB);

	}

	/**
	* Loads all SwcObdInfoServiceNeeds objects from CMN_ServiceNeeds using class name as discriminator.
	* Loaded objects are stored in the persistent entity cache.
	*
	* @param tresosDB The TresosDB from which SwcObdInfoServiceNeeds are loaded
	* @param recurse  If true, resolve references to other entities during loading
	*
	* @return A set of all loaded SwcObdInfoServiceNeeds objects
	*/
	public static LinkedHashSet<ISwcObdInfoServiceNeeds> dbClassLoadSwcObdInfoServiceNeeds(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		// The select statement is cached in the accessor under a fixed name and built only on
		// first use; later calls reuse the same PreparedStatement.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwcObdInfoServiceNeeds_selectIds");

		if (selectIds == null)
		{
			// The select carries no attribute columns, only ID and discriminator, so the
			// attributes argument below is null and each new entity is built with the constructor
			// that runs its own dbLoad query.
			selectIds = accessor.createPreparedStatement("SwcObdInfoServiceNeeds_selectIds",
				accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		return dbClassLoadSwcObdInfoServiceNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	* Loads a SwcObdInfoServiceNeeds object from CMN_ServiceNeeds using class name as discriminator and store it in the cache.
	* If the object was already in the cache the cached object is returned.
	*
	* @param tresosDB The TresosDB from which the SwcObdInfoServiceNeeds is loaded
	* @param id       The ID in CMN_ServiceNeeds of the SwcObdInfoServiceNeeds object which is loaded
	* @param recurse  If true, resolve references to other entities during loading
	*
	* @return The loaded SwcObdInfoServiceNeeds object or null if no object with that id can be found
	*/
	public static ISwcObdInfoServiceNeeds dbClassLoadSwcObdInfoServiceNeeds(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds the by-id statement on each call through createPreparedStatement, with ID as the
		// single parameter bound below.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwcObdInfoServiceNeeds_selectClassById",
			accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));

		try
		{
			// A failure to bind the id is queued on the TresosDB as a failed select and the method
			// returns null instead of throwing.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		final LinkedHashSet<ISwcObdInfoServiceNeeds> loadedClasses = dbClassLoadSwcObdInfoServiceNeeds(tresosDB, selectClassById, null, recurse);
		// Yields the first loaded entity or null; for example an id that has no row, or whose row
		// carries another subtype's discriminator, gives an empty set and so null.
		return ( loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null );
	}

	/**
	* Loads SwcObdInfoServiceNeeds objects from CMN_ServiceNeeds using class name as discriminator
	* and store them in the cache.
	*
	* @param tresosDB          The TresosDB from which SwcObdInfoServiceNeeds are loaded
	* @param statement         PreparedStatement which is executed. The ID must be the first column, the type discriminator the second column.
	* @param attributes        If not null, a list of attributes column names which are used to instantiate the object
	* @param recurse           If true, resolve references to other entities during loading
	*
	* @return A set of all loaded SwcObdInfoServiceNeeds objects
	*/
	static public LinkedHashSet<ISwcObdInfoServiceNeeds> dbClassLoadSwcObdInfoServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with a null referingIds list, so the last column of each row is not read.
		return dbClassLoadSwcObdInfoServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * When referingIds is given, each loaded entity is paired with the long value of the row's
	 * last column; dbLoadCallbackPort in this file uses such pairs to learn which owner a loaded
	 * row points to.
	 */
	static public LinkedHashSet<ISwcObdInfoServiceNeeds> dbClassLoadSwcObdInfoServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcObdInfoServiceNeeds>> referingIds)
	{
		LinkedHashSet<ISwcObdInfoServiceNeeds> classes = new LinkedHashSet<ISwcObdInfoServiceNeeds>();
		ResultSet result;
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is locked while the query runs and its ResultSet is read and closed,
			// since prepared statements are shared per accessor and another thread could reuse the
			// same statement meanwhile.
			synchronized (accessor)
			{
				result = null;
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
				// Holds the index of the last column, for example 4 for a result with ID,
				// discriminator, one attribute and a foreign key; -1 when no pairs are collected.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
				{
					// Null is returned for rows whose discriminator maps to a type that is not
					// ISwcObdInfoServiceNeeds, or when the row could not be read, and such rows
					// are skipped.
					ISwcObdInfoServiceNeeds o = dbClassLoadCreateClassSwcObdInfoServiceNeeds(tresosDB, result, attributes);
					if ( o == null )
						continue;

					classes.add(o);
					// The pair is built only for entities that were added, so skipped rows leave
					// no entry in referingIds.
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISwcObdInfoServiceNeeds>(new Long(result.getLong(columns)), o));
				}
				// Closed while still holding the lock; on an SQLException before this point the
				// catch below queues an error and the result is not closed here.
				result.close();
			}

			// References are resolved only after every row has been turned into an entity and the
			// lock released, so dbLoadReferenced on one entity can already find the others in the
			// cache.
			if (recurse)
			{
				for (ISwcObdInfoServiceNeeds o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		}
		catch (SQLException e)
		{
			// Any SQL failure is queued and the set is returned with the entities loaded up to
			// that point rather than thrown away.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	* Loads SwcObdInfoServiceNeeds objects from CMN_ServiceNeeds using class name as discriminator
	* and store them in the cache. All loaded objects must have a shortname.
	*
	* @param tresosDB          The TresosDB from which SwcObdInfoServiceNeeds are loaded
	* @param statement         PreparedStatement which is executed. The ID must be the first column, the type discriminator the second column.
	* @param attributes        If not null, a list of attributes column names which are used to instantiate the object
	* @param recurse           If true, resolve references to other entities during loading
	*
	* @return A map of all loaded SwcObdInfoServiceNeeds objects by shortname
	*/
	static public LinkedHashMap<String, ISwcObdInfoServiceNeeds> dbClassLoadIdentifiableSwcObdInfoServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with a null referingIds list, as the set-returning variant does.
		return dbClassLoadIdentifiableSwcObdInfoServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set-returning loader but keys the result by short name; rows skipped for a
	 * wrong discriminator are likewise absent.
	 */
	static public LinkedHashMap<String, ISwcObdInfoServiceNeeds> dbClassLoadIdentifiableSwcObdInfoServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcObdInfoServiceNeeds>> referingIds)
	{
		LinkedHashMap<String, ISwcObdInfoServiceNeeds> classes = new LinkedHashMap<String, ISwcObdInfoServiceNeeds>();
		ResultSet result;
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				result = null;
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
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
				{
					ISwcObdInfoServiceNeeds o = dbClassLoadCreateClassSwcObdInfoServiceNeeds(tresosDB, result, attributes);
					if ( o == null )
						continue;

					// With duplicate short names the later row replaces the earlier one in the
					// map, while both entities remain in the persistent entity cache.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISwcObdInfoServiceNeeds>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			// As in the set variant, references are loaded only after the lock is released and
			// every row has been converted.
			if (recurse)
			{
				for (ISwcObdInfoServiceNeeds o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		}
		catch (SQLException e)
		{
			// Errors are queued and the partly filled map is returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	* helper method for creating a new SwcObdInfoServiceNeeds object for DB ResultSet row
	*/
	private static ISwcObdInfoServiceNeeds dbClassLoadCreateClassSwcObdInfoServiceNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try
		{
			// The statement contract puts the ID in column 1 and the discriminator in column 2;
			// both loaders rely on this order.
			final long id = result.getLong(1);

			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);

			// The factory maps the discriminator to a class, and isAssignableFrom also accepts
			// subtypes of ISwcObdInfoServiceNeeds stored in the same table.
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || (! ISwcObdInfoServiceNeeds.class.isAssignableFrom(type)))
			{
				return null;
			}
			// The cache is keyed by ServiceNeeds.class, the common type of the table, so a given
			// ID maps to one instance whatever subtype it has; a hit skips construction.
			ISwcObdInfoServiceNeeds o = (ISwcObdInfoServiceNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
			if (o == null)
			{
				try
				{
					// Without attribute names the (TresosDB, long) constructor runs its own query;
					// with them the four-argument constructor reads the current row of this
					// result.
					if (attributes == null)
					{
						final Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (ISwcObdInfoServiceNeeds) c.newInstance(tresosDB, id);
					}
					else {
						final Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (ISwcObdInfoServiceNeeds) c.newInstance(tresosDB, id, result, attributes);
					}

					// Only newly built entities are added, so a later load of the same ID returns
					// this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					// Any reflective failure, including an exception thrown inside the constructor
					// while it loads, is rethrown unchecked with the class name in the message.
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

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls forces dbLoad to build and run its own single-row select.
		return dbLoad(null, null);
	}
	@Override
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both checks run before any database access; the TresosDBException carries
		// CODE_INVALID_PARAMETER.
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
			// Records whether this method opened the ResultSet, because only then must it close it
			// at the end.
			boolean ownQuery = false;

			// If either the result or the attribute list is missing, both are replaced: attributes
			// becomes the local list so that indexes match the columns of the own select.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwcObdInfoServiceNeeds_selectClassSingleAttributes");
				// The order of this array fixes the result columns: infoType is column 3,
				// dataLength 4, category 5, shortName 6 and uuid 7.
				final String [] attrs = new String [] {
					"infoType", "dataLength", "category", "shortName", "uuid"	};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("SwcObdInfoServiceNeeds_selectClassSingleAttributes",
							accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// A missing row returns false and leaves the in-memory attributes unchanged.
					if (result == null || ! result.next())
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
				// A row of another subtype in CMN_ServiceNeeds is rejected with INVALID_TYPE
				// naming this class and the id, so the entity is not filled with foreign data.
				final String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
						getClass().getSimpleName(), Long.toString(m_dbId)));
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
				// While this flag is set, dbSave returns immediately, so any save reached from the
				// setters below is suppressed; the finally block clears it on every path.
				m_dbLoop = true;

				int idx;
				// indexOf gives a 0-based position and 3 skips the ID and discriminator columns in
				// the 1-based JDBC numbering; for example infoType at position 0 is read from
				// column 3.
				idx = attributes.indexOf("infoType") + 3;

				// A column whose metadata type is Types.NULL marks the attribute invalid;
				// otherwise the value is read and set; the same pattern repeats for each attribute
				// below.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setInfoType(result.getLong(idx));
				}
				else
				{
					setInfoTypeInvalid();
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

				idx = attributes.indexOf("category") + 3;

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

				// A ResultSet handed in by a caller stays open so the caller can move on to its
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
			// Clears the custom attributes held in memory once the scalar attributes are read,
			// then reports success.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads the parent link and then the callback port, both non-recursively, so referenced
	 * entities are not loaded further.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Load internal behavior
		dbLoadInternalBehavior(false);

		// Triggers the shared load of callback links for all cached entities of this type unless
		// it was already done.
		dbLoadCallbackPort(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// An entity that was never saved has no TresosDB or id, so this overload silently does
		// nothing; a new entity must be saved with dbSave(TresosDB) first.
		if (m_tresosDB == null)
		{
			return;
		}

		if (m_dbId < 0)
		{
			return;
		}

		// A null TresosDB makes the three-argument dbSave use m_tresosDB and skip the
		// already-saved check, so for a persistent entity this call reaches the update branch.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException
	{
		// Passing a TresosDB to an already saved entity returns early in the three-argument
		// method, so this overload inserts new entities but does not update saved ones.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save modes: DB_SAVE_ASSOCIATIONS only writes the internal behavior and callback links of a
	 * saved entity, while any other mode inserts or updates the row.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Skip saving while the entity is being loaded from the database
		if (m_dbLoop)
		{
			return;
		}

		// Check consistent TresosDB
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			// An entity that already has an id in one TresosDB cannot be saved into another one.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one bit of DB_SAVE_BOTH must be present in refs, otherwise the call is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Skip already saved entities if not updating references
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// For example dbSave(db, DB_SAVE_BOTH) on an entity with an id returns here and writes
			// nothing; only the association-only mode continues.
			return;
		}

		// A given TresosDB is adopted into m_tresosDB before the parent check and the writes, so a
		// new entity becomes bound to it.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// An entity without a parent may be saved, but a parent that lives in another TresosDB, or
		// in none, makes the save fail.
		IEntity parentEntity = (IEntity) modelGetParent();

		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException (TresosDBException.CODE_DATABASE,
			"Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun, committed or rolled back here only when the caller has none
		// open, so this save can join a larger transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (! hasTransaction)
				accessor.beginTransaction();

			// Association-only mode requires an id because the link rows reference it.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException (TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// Save internal behavior
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				// Save callback port
				dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Save new object
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcObdInfoServiceNeeds_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("SwcObdInfoServiceNeeds_insertSingleAttributes",
							accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type",
							new String [] {
								"infoType", "dataLength", "category", "shortName", "uuid"}));
					}

					// Add row
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); // Discriminator value
					// Parameters 2 to 6 follow the attribute array order; each attribute that is
					// not valid is written as SQL NULL with a matching SQL type.
					if (isInfoTypeValid())
					{
						insertSingleAttributes.setLong(2, getInfoType());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.INTEGER);
					}
					if (isDataLengthValid())
					{
						insertSingleAttributes.setLong(3, getDataLength());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.INTEGER);
					}
					if (isCategoryValid())
					{
						insertSingleAttributes.setString(4, getCategory());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						insertSingleAttributes.setString(5, getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isUuidValid())
					{
						insertSingleAttributes.setString(6, getUuid());
					}
					else
					{
						insertSingleAttributes.setNull(6, Types.VARCHAR);
					}


					// Exactly one inserted row is expected; otherwise an error is queued and the
					// early return leaves the transaction to the rollback in finally.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}

					// The generated id is taken before the custom attributes, the cache entry and
					// the callback port are saved, since those steps only write for a persistent
					// entity.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Save dynamic attributes
				dbSaveCustomAttributes();

				// Store object in the persistent entity cache
				accessor.getPersistentEntityCache().addEntity(this);

				// Save callback port
				dbSaveCallbackPort(DB_SAVE_ENTITY);

				// With DB_SAVE_BOTH a new entity also writes its association links in the same
				// transaction; DB_SAVE_ENTITY alone stops after the callback port entity.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					// Save internal behavior
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					// Save callback port
					dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update existing object
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcObdInfoServiceNeeds_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						// The update statement binds the discriminator and the five attributes as
						// parameters 1 to 6 and the row ID as parameter 7.
						updateSingleAttributes = accessor.createPreparedStatement("SwcObdInfoServiceNeeds_updateSingleAttributes",
							accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",
							new String [] {
								"infoType", "dataLength", "category", "shortName", "uuid"}));
					}

					// Update row data
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); // Discriminator value
					if (isInfoTypeValid())
					{
						updateSingleAttributes.setLong(2, getInfoType());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.INTEGER);
					}
					if (isDataLengthValid())
					{
						updateSingleAttributes.setLong(3, getDataLength());
					}
					else
					{
						updateSingleAttributes.setNull(3, Types.INTEGER);
					}
					if (isCategoryValid())
					{
						updateSingleAttributes.setString(4, getCategory());
					}
					else
					{
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						updateSingleAttributes.setString(5, getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isUuidValid())
					{
						updateSingleAttributes.setString(6, getUuid());
					}
					else
					{
						updateSingleAttributes.setNull(6, Types.VARCHAR);
					}

					// The WHERE clause takes the id as the last parameter, after the six column
					// values.
					updateSingleAttributes.setLong(7, m_dbId);
					// If the row is missing the update count is 0, an error is queued and the
					// return skips the commit.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

			}
			// The commit happens only when this method opened the transaction; a caller's
			// transaction is left open.
			if (! hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// If the commit was not reached, for example after an early return on a failed insert
			// or an SQLException, an own transaction is still open and is rolled back here.
			if (! hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// A non-persistent entity has no row to delete, so the method returns without touching
		// links.
		if (!dbIsPersistent())
			return;

		// The callback port link is cleared first, then the parent link, before the row is
		// removed.
		unsetAllCallbackPort();
		unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;

		// Delete custom attributes
		dbDeleteCustomAttributes();

		// Delete row from the database

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// As in dbSave, a transaction is opened only when none exists.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (! hasTransaction)
			{
				accessor.beginTransaction();
			}

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
					"SwcObdInfoServiceNeeds_removeSingleAttributes");

				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("SwcObdInfoServiceNeeds_removeSingleAttributes",
						accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; a TresosDBException from the
				// statement is queued and the commit still follows.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (! hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (! hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// The entity is taken out of the cache and detached even if the delete statement reported
		// an error, since errors are only queued.
		accessor.getPersistentEntityCache().removeEntity(this);

		// With no TresosDB and id -1 the entity can later be saved again through dbSave(TresosDB),
		// which then takes the insert branch.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance uses the singleton factory, which getCustomAttributeDefinitions also
		// queries for the model type.
		return TresosDBFactory.getInstance();
	}

	/**
	 * SwcObdInfoServiceNeeds and RoleBasedPPortAssignment are bidirectionally associated.
	 */
	private IRoleBasedPPortAssignment m_callbackPort = null;

	/**
	 * Protected pass-through to setCallbackPort, so it takes the same checks and the same
	 * bidirectional update.
	 */
	protected void setCallbackPort_(final IRoleBasedPPortAssignment callbackPort)
	{
		setCallbackPort(callbackPort);
	}

	/**
	 * Loads the link before reading it; the cast requires the stored port to be a
	 * RoleBasedPPortAssignment.
	 */
	protected RoleBasedPPortAssignment getCallbackPort_()
	{
		dbLoadCallbackPort(false);
		return (RoleBasedPPortAssignment) m_callbackPort;
	}


	/**
	 * The stored link is loaded first so the comparison sees the database value; this method never
	 * assigns m_callbackPort itself and leaves that to the port's
	 * nonRecursiveSetSwcObdInfoServiceNeeds.
	 */
	@Override
	public void setCallbackPort(final IRoleBasedPPortAssignment callbackPort)
		throws TresosDBException
	{
		dbLoadCallbackPort(false);

		if (m_callbackPort == callbackPort)
		{
			return;
		}

		checkSetCallbackPort(callbackPort);

		// Null detaches the current port by clearing its back link; a non-null port is told to
		// point at this entity instead.
		if (callbackPort == null)
		{
			((RoleBasedPPortAssignment)m_callbackPort).nonRecursiveSetSwcObdInfoServiceNeeds(null);
		}
		else
		{
			((RoleBasedPPortAssignment)callbackPort).nonRecursiveSetSwcObdInfoServiceNeeds(this);
		}
	}

	/**
	* Non-recursively sets the callback port.
	*
	* @param callbackPort callback port
	*/
	public void nonRecursiveSetCallbackPort(final IRoleBasedPPortAssignment callbackPort) throws TresosDBException
	{
		// Called from the port side of the association; it changes only this side and then writes
		// the link row when the new port is not null.
		dbLoadCallbackPort(false);

		if (m_callbackPort == callbackPort)
		{
			return;
		}
		m_callbackPort = callbackPort;

		if (m_callbackPort != null)
		{
			// A null port writes nothing here, so the old foreign key stays until the port side is
			// saved.
			dbSetCallbackPort(m_callbackPort);
		}

		// The new child can change short-name resolution, so the cached short-name lookups are
		// dropped.
		clearShortNameCache ();;
	}

	/**
	* Checks the callbackPort value passed within {@link #setCallbackPort}
	*
	* @param callbackPort callback port
	* @exception TresosDBException Thrown if checks fail
	*/
	private void checkSetCallbackPort(final IRoleBasedPPortAssignment callbackPort) throws TresosDBException
	{
		// Null is always accepted, since it only detaches the port.
		if (callbackPort == null)
		{
			return;
		}

		final IClassEntity parent = ((IClassEntity) callbackPort).modelGetParent();

		// A port that is already stored in a database but has no parent is a root entity and may
		// not become a child.
		if ((callbackPort.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// Only a port and owner in two different TresosDBs are rejected; if either side is unsaved
		// the check passes.
		if ((dbGetTresosDB() != null) && (callbackPort.dbGetTresosDB() != null) && (dbGetTresosDB() != callbackPort.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		// Identifiable ports must also pass the short-name check for a new child of this entity.
		if (callbackPort instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild ((IIdentifiableClassEntity) callbackPort);
		}
	}

	/**
	 * Unsets the reference to the callback port.
	 */
	protected void unsetAllCallbackPort() throws TresosDBException
	{
		// Reuses setCallbackPort so the port's back link is cleared as well; dbDelete calls this
		// before removing the row.
		setCallbackPort (null);
	}

	@Override
	public IRoleBasedPPortAssignment getCallbackPort() throws TresosDBException
	{
		// Lazy load: the first call for this type in the cache runs the shared link query and
		// later calls read the field directly.
		dbLoadCallbackPort(false);

		return m_callbackPort;
	}

	@Override
	public boolean isCallbackPortValid() throws TresosDBException
	{
		dbLoadCallbackPort(false);
		// The reference counts as valid only when a port is attached after loading.
		return m_callbackPort != null;
	}

	@Override
	public boolean isCallbackPortOptional()
	{
		// The callback port may be absent, matching isCallbackPortValid returning false when none
		// is set.
		return true;
	}

	/**
	* Saves the reference to the callback port to the database.
	*
	* @param callbackPort callback port
	*/
	private void dbSetCallbackPort(final IRoleBasedPPortAssignment callbackPort)  throws TresosDBException
	{
		// Writes the link with DB_SAVE_BOTH, so an unsaved port is fully saved first.
		dbSetCallbackPort(callbackPort, DB_SAVE_BOTH);
	}

	/**
	* Saves the reference to the callback port to the database.
	*
	* @param callbackPort callback port
	* @param ref          Save mode passed on to the callback port's dbSave
	*/
	private void dbSetCallbackPort(final IRoleBasedPPortAssignment callbackPort, final int ref) throws TresosDBException
	{
		// Nothing is written while this entity has no row; dbSave writes the link later through
		// dbSaveCallbackPort once the id exists.
		if (dbIsPersistent() == true)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				// An unsaved port is saved first to obtain its id; an already saved one is saved
				// again only in association mode, so its own links are refreshed.
				if (!callbackPort.dbIsPersistent())
				{
					// Reference is not saved
					((IPersistentEntity) callbackPort).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					// Save reference structures and references
					((IPersistentEntity) callbackPort).dbSave(m_tresosDB, ref);
				}

				// Save reference
				final long otherId = callbackPort.dbGetId();

				// The link lives on the port's row: the column
				// RoleBasedPPortAssignment_SwcObdInfoServiceNeeds_ID of
				// SWC_RoleBasedPPortAssignment is set to this entity's id.
				PreparedStatement query = accessor.getPreparedStatement("SwcObdInfoServiceNeeds_dbSetCallbackPort");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"SwcObdInfoServiceNeeds_dbSetCallbackPort",
							accessor.createUpdateRow("SWC_RoleBasedPPortAssignment", "ID", null,
							new String[] { "RoleBasedPPortAssignment_SwcObdInfoServiceNeeds_ID" }));
					}

					// Parameter 1 is the new foreign key value and parameter 2 selects the port
					// row by its ID, the order createUpdateRow is given here.
					query.setLong(1, m_dbId); // ServiceNeeds_ID
					query.setLong(2, otherId); // ID of the callback port row
					// SQL and TresosDB errors from the update are queued on the TresosDB and not
					// thrown.
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
	}

	/**
	* Loads the references to the callback ports of all entities of this type from the database.
	*
	* @param recurse If true, load referenced entities recursively
	*/
	protected void dbLoadCallbackPort(final boolean recurse)
	{
		// Unsaved entities keep whatever is in m_callbackPort, since there are no rows to read.
		if (dbIsPersistent() == true)
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{
				// The loaded marker is kept per type with the key 13, so one query fills the links
				// of all cached entities of this type; recurse forces a reload anyway.
				if (recurse || !cache.isLoaded(dbGetType(), 13))
				{
					// The port rows are loaded with their role column as attribute, and the
					// foreign key column is appended as the last selected column.
					final List<String> dbLoadAttributesCallbackPort = Arrays.asList(new String[] { "role" });
					PreparedStatement query = accessor.getPreparedStatement("SwcObdInfoServiceNeeds_dbLoadCallbackPort");

					try
					{
						if (query == null)
						{
							// Selects every port row that carries an owner id, with that foreign
							// key column, which the loader pairs with each port in referencedIds.
							query = accessor.createPreparedStatement(
								"SwcObdInfoServiceNeeds_dbLoadCallbackPort",
								accessor.createSelectRow("SWC_RoleBasedPPortAssignment", "ID", null,
								"RoleBasedPPortAssignment_SwcObdInfoServiceNeeds_ID",
								dbLoadAttributesCallbackPort.toArray(new String[dbLoadAttributesCallbackPort.size()])));
						}

						// Collects pairs of owner id and port; the owner id decides which entity's
						// field receives the port.
						final List<Pair<Long,IRoleBasedPPortAssignment>> referencedIds = new ArrayList<Pair<Long,IRoleBasedPPortAssignment>>();

						RoleBasedPPortAssignment.dbClassLoadRoleBasedPPortAssignment(m_tresosDB, query, dbLoadAttributesCallbackPort, recurse, referencedIds);
						// This entity's field is cleared first, so it stays null when no port row
						// points to it; other cached entities are only changed when a row names
						// them.
						m_callbackPort = null;
						boolean isDbClassLoadSwcObdInfoServiceNeeds = false;
						for(final Pair<Long,IRoleBasedPPortAssignment> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							ISwcObdInfoServiceNeeds other;
							other = (ISwcObdInfoServiceNeeds) cache.getEntity(dbGetType(), id);

							// On a cache miss all entities of this type are class-loaded once per
							// call; for example three unknown owner ids cause one full load, not
							// three.
							if (other == null && ! isDbClassLoadSwcObdInfoServiceNeeds)
							{
								// Perform an automatic class load to introduce new objects
								// in the entitycache

								dbClassLoadSwcObdInfoServiceNeeds(m_tresosDB, false);
								isDbClassLoadSwcObdInfoServiceNeeds = true;
								other = (ISwcObdInfoServiceNeeds) cache.getEntity(dbGetType(), id);
							}
							// The instanceof test also skips ids that are still unknown after the
							// class load, so their ports are not assigned anywhere.
							if (other instanceof SwcObdInfoServiceNeeds)
							{
								((SwcObdInfoServiceNeeds) other).m_callbackPort = referencedId.getLast();
							}
						}

						// Marks the type as loaded only after all pairs were applied, then drops
						// cached short-name lookups that may depend on the new children.
						cache.setLoaded(dbGetType(), 13);
						clearShortNameCache ();
					}
					catch (TresosDBException e)
					{
						// Load failures are queued on the TresosDB and not thrown, and the loaded
						// marker is not set, so a later call tries again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	* Saves the contained callback port to the database.
	*
	* @param ref Save mode passed on to the callback port's dbSave
	*/
	protected void dbSaveCallbackPort( final int ref) throws TresosDBException
	{
		// Only a persistent entity with a port writes a link; an absent port writes nothing and
		// removes no existing row link.
		if (dbIsPersistent() == true)
		{
			if (m_callbackPort != null)
			{
				dbSetCallbackPort(m_callbackPort, ref);
			}
		}
	}

	/**
	 * Lists the types that may contain this entity: IARPackage, IAUTOSAR and IInternalBehavior.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class [] {IARPackage.class, IAUTOSAR.class, IInternalBehavior.class});
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// Only the internal behavior link is consulted when finding the parent; without it the
		// method returns null.
		IClassEntity parent = (IClassEntity) getInternalBehavior();

		if (parent != null)
		{
			return parent;
		}

		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		// dbSave uses the same parent lookup, so an entity without internal behavior counts as
		// having no parent.
		return modelGetParent () != null;
	}

	@Override
	public IClassEntity newInstance ()
	{
		// Gives a fresh unsaved entity with a random UUID and no short name, through the protected
		// constructor.
		return new SwcObdInfoServiceNeeds ();
	}

	@Override
	public String modelGetName (IClassEntity entity)
	{
		// The child is matched by identity against the loaded callback port; any other entity
		// gives null.
		if (entity instanceof IRoleBasedPPortAssignment)
		{
			if (getCallbackPort() == entity)
			{
				return "callbackPort";
			}
		}

		return null;
	}

	@Override
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Created on first call and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		// The only child slot is callbackPort; the names used in the switch statements below must
		// match this entry.
		if (s_modelChildNames == null)
		{
			final List<String> modelChildNames = Arrays.asList(new String [] {"callbackPort"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity> ();

		// Goes through getCallbackPort, so asking for children triggers the lazy link load.
		IClassEntity callbackPort = (IClassEntity) getCallbackPort();

		if (callbackPort != null)
			results.add (callbackPort);

		return results;
	}

	/**
	 * Returns all childs for a given childs name.
	 *
	 * @param name The name of the meta definition of the child.
	 * @return List of all childs of a given childs name.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(final String name)
	{
		IClassEntity callbackPort;

		final List<IClassEntity> results = new LinkedList<IClassEntity> ();

		// Only callbackPort is known; a switch on a null name throws a NullPointerException before
		// any case is tested.
		switch(name)
		{
		case "callbackPort":
			callbackPort = (IClassEntity) getCallbackPort();

			if (callbackPort != null)
				results.add (callbackPort);
			break;

		default:
			// Unknown slot names are reported with CODE_INVALID_TYPE, like in every other model
			// accessor here.
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	@Override
	public void modelAddChild(final String name, final IClassEntity child)
	{
		switch(name)
		{
		case "callbackPort":
			// The type check runs before setCallbackPort, so the wrong entity type is rejected
			// before any link changes.
			if (! (child instanceof IRoleBasedPPortAssignment))
			{
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE,
				"child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
			}
			// Goes through setCallbackPort, so the ownership, database and short-name checks all
			// apply.
			setCallbackPort((IRoleBasedPPortAssignment) child);
			break;

		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child)
	{
		switch(name)
		{
		case "callbackPort":
			if (! (child instanceof IRoleBasedPPortAssignment))
			{
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE,
				"child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
			}
			// The child argument is only type checked; whichever port is currently attached is
			// detached.
			setCallbackPort(null);
			break;

		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * callbackPort holds at most one port, matching the single field.
	 */
	@Override
	public boolean modelIsSingleValueChild(final String name)
	{
		switch(name)
		{
		case "callbackPort":
			return true;

		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The callback port slot cannot be split.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(final String name)
	{
		switch(name)
		{
		case "callbackPort":
			return false;

		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Not ordered, so modelSortOrderedChilds refuses to sort it.
	 */
	@Override
	public boolean modelIsChildOrdered(final String name)
	{
		switch(name)
		{
		case "callbackPort":
			return false;

		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		// Sorting is refused even for the known slot because it is not ordered.
		case "callbackPort":
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Callers can use this type to check a child before modelAddChild, which applies the same
	 * instanceof test.
	 */
	@Override
	public Class<?> modelGetChildType(final String name)
	{
		switch(name)
		{
		case "callbackPort":
			return IRoleBasedPPortAssignment.class;

		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// There are no association references, so every reference accessor below throws for any
		// name.
		return Collections.<String>emptyList();
	}

	@Override
	public List<IClassEntity> modelGetReferences()
	{
		// Always an empty list, consistent with the empty name list.
		List<IClassEntity> results = new LinkedList<IClassEntity> ();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name)
	{
		// Any name is rejected, since no association references exist.
		throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name)
	{
		// The switch has only a default branch, so every name throws; the same holds for the
		// reference methods that follow.
		switch (name)
		{
		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public Class<?> modelGetReferenceType(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		// The names match the column order used by dbLoad and dbSave, and modelGetAttributes
		// returns values in this order.
		if (s_modelAttributeNames == null)
		{
			final List<String> modelAttributeNames = Arrays.asList(new String [] {
				"infoType", "dataLength", "category", "shortName", "uuid" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name)
	{
		// An attribute that is not valid yields an empty list rather than a null element.
		List<Object> results = new LinkedList<Object> ();

		switch (name)
		{
		case "infoType":
		{
			if (isInfoTypeValid())
				results.add (getInfoType());
			break;

		}
		case "dataLength":
		{
			if (isDataLengthValid())
				results.add (getDataLength());
			break;

		}
		case "category":
		{
			if (isCategoryValid())
				results.add (getCategory());
			break;

		}
		case "shortName":
		{
			if (isShortNameValid())
				results.add (getShortName());
			break;

		}
		case "uuid":
		{
			if (isUuidValid())
				results.add (getUuid());
			break;

		}
		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	@Override
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object> ();

		// Invalid attributes are left out, so positions shift; for example with category invalid
		// the list has four values and the short name is at index 2.
		if(isInfoTypeValid())
			results.add(getInfoType());
		if(isDataLengthValid())
			results.add(getDataLength());
		if(isCategoryValid())
			results.add(getCategory());
		if(isShortNameValid())
			results.add(getShortName());
		if(isUuidValid())
			results.add(getUuid());
		return results;
	}

	@Override
	public void modelAddAttribute(final String name, final Object value)
	{
		switch (name)
		{
		case "infoType":
			// The value is cast to its boxed type, so a value of the wrong class fails with a
			// ClassCastException.
			setInfoType((Long) value);
			break;

		case "dataLength":
			setDataLength((Long) value);
			break;

		case "category":
			setCategory((String) value);
			break;

		case "shortName":
			setShortName((String) value);
			break;

		case "uuid":
			setUuid((String) value);
			break;

		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(final String name, final Object value)
	{
		switch(name)
		{
		// The value argument is ignored; removing an attribute marks it invalid, and dbSave then
		// writes it as SQL NULL.
		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

		case "infoType":
		{
			setInfoTypeInvalid();
			break;

		}
		case "dataLength":
		{
			setDataLengthInvalid();
			break;

		}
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
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name)
	{
		switch (name)
		{
		// All five attributes hold a single value.
		case "infoType":
			return true;

		case "dataLength":
			return true;

		case "category":
			return true;

		case "shortName":
			return true;

		case "uuid":
			return true;

		default:
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public Class<?> modelGetAttributeType(final String name)
	{
		switch (name)
		{
		case "infoType":
		{
			// Numeric attributes report the primitive long type while their values come back boxed
			// from modelGetAttribute.
			return Long.TYPE;
		}
		case "dataLength":
		{
			return Long.TYPE;
		}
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
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	* @see lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdInfoServiceNeeds#verify(lorlara.tresos.tresosdb.api.model.IVerifier, boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verify(final IVerifier verifier, boolean recursive, final APIOperationStatus status)
	{
		// Only an AbstractVerifier can verify; the superclass checks run first, then the
		// type-specific check and, when recursive, the callback port.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifySwcObdInfoServiceNeeds(this, status);

			if (recursive)
			{
				if (getCallbackPort() != null)
				{
					// Recursion always passes true to the port, so its own children are verified
					// too.
					getCallbackPort().verify(verifier, true, status);
				}
			}
		}
		else 		if (verifier == null)
		{
			// A missing verifier is reported through the status when one is given; with no status
			// the call has no effect.
			if (status != null)
			{

				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SwcObdInfoServiceNeeds.class.getName()));
			}
		}
		else 		if (status != null)
		{
			// Any other verifier type is reported as incompatible, naming both classes.
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SwcObdInfoServiceNeeds.class.getName()));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name SwcObdInfoServiceNeeds.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcObdInfoServiceNeeds");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcObdInfoServiceNeeds", attributeName);
	}
}
