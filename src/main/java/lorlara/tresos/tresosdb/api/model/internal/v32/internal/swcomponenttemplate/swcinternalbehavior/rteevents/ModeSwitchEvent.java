/*
 * Persists mode-switch RTE events as rows of the SWC_RTEEvent table and exposes them through a
 * generic model API of attribute, child and reference names. The static dbClassLoad methods run a
 * select and turn each row into an entity. Each row goes through the factory's discriminator
 * mapping and the shared PersistentEntityCache, so an id already loaded is reused, and the
 * entities can then pull in their associations. dbLoad and dbSave move the four single-valued
 * columns (shortName, category, uuid, activation) between object and row. The three references
 * defined here each live in one foreign-key column and are loaded lazily for every event of the
 * type in a single join. An entity becomes persistent only when dbSave inserts its row and stores
 * the generated id; until then setters change memory only, and most database failures are queued
 * on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration.ModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.ModeActivationKind;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchEvent;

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

public class ModeSwitchEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, IModeSwitchEvent, IConstants, IModelElementNames
{


	/**
	 * Builds an unnamed event with a fresh random UUID; newInstance relies on it, so such an
	 * instance has no database and no short name until they are set.
	 */
	protected ModeSwitchEvent()
	{
		//assign a unique identifier
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The short name must pass Assert.assertNotEmpty before it is stored; the random UUID keeps
	 * instances apart even when their short names are equal.
	 */
	public ModeSwitchEvent(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
		setShortName(shortName);
		//assign a unique identifier
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the model interface rather than this implementation class, so type comparisons made
	 * through getClassType match any implementation of IModeSwitchEvent.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IModeSwitchEvent.class;
	}

	/**
	 * Type tag written into the RTEEvent_Type column on insert and update and compared with column
	 * 2 in dbLoad; it is taken from the factory once, when the class is initialised.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ModeSwitchEvent.class);

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Loads a persistent instance from the database.
	 * 
	 * @param tresosDB tresosDB the id shall be read from
	 * @param id the unique identifier (not autosar!) of the instance
	 * @deprecated The use of this constructor is deprecated. 
	 *             Use {@link #dbClassLoadModeSwitchEvent(TresosDB, long, boolean)} instead.
	 */
	@Deprecated
	public ModeSwitchEvent(TresosDB tresosDB, long id)
	{
		//set db
		m_tresosDB = tresosDB;
		//set id
		m_dbId = id;
		//now load from db
		dbLoad();
	}

	/**
	 * Load a persistent instance from the database. All given attributes must be loaded from the database.
	 * Other attributes of the class can be loaded by calling the corresponding method as 
	 * documented for single attributes inside the class.
	 *
	 * @param tresosDB tresosDB the id shall be read from
	 * @param id the unique identifier (not autosar!) of the instance
	 * @param result Result set from the database for loading that attributes.
	 * @param attributes All attributes of the class that should be loaded.
	 * 
	 * @deprecated This method is used by derived classes. Not to be called directly.
	 */
	@Deprecated
	public ModeSwitchEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		//set db
		m_tresosDB = tresosDB;
		//set id
		m_dbId = id;
		//now load from db
		dbLoad(result, attributes);
	}

	/**
	 * Assigning the database the entity already has returns before the base-class logic runs, so
	 * repeated assignment of the same TresosDB has no effect.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		//nothing to do if the database is unchanged
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		//call base class implementation
		super.dbSetTresosDB(tresosDB);
	}


	/**
	 * Query and load all classes of ModeSwitchEvent or a derived class form the database.
	 *
	 * @param tresosDB tresosDB the id shall be read from.
	 * @param recurse If true all referenced entities are loaded.
	 * @return Set of all loaded classes.
	 * @throws TresosDBException If the query fails.
	 */
	public static LinkedHashSet<IModeSwitchEvent> dbClassLoadModeSwitchEvent(TresosDB tresosDB, final boolean recurse) throws TresosDBException
	{
		// The statement is cached under the key ModeSwitchEvent_selectIds and built only on first
		// use; no attribute list is passed on, so each row becomes an entity through its
		// (TresosDB, long) constructor, which runs its own select.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ModeSwitchEvent_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("ModeSwitchEvent_selectIds", //$NON-NLS-1$
					accessor.createSelectIds("SWC_RTEEvent", "ID", 
											"RTEEvent_Type", null));
		}
		return dbClassLoadModeSwitchEvent(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Query and load a class of ModeSwitchEvent or a derived class form the database.
	 *
	 * @param tresosDB tresosDB the id shall be read from.
	 * @param id The id of the entity.
	 * @param recurse If true all referenced entities are loaded.
	 * @return The loaded entity. Null it is was not found.
	 * @throws TresosDBException If the query fails.
	 */
	public static IModeSwitchEvent dbClassLoadModeSwitchEvent(TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
	{		
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Selects one row of SWC_RTEEvent by its ID; the id is bound as the only parameter below.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ModeSwitchEvent_selectClassById", //$NON-NLS-1$
				accessor.createSelectRowById("SWC_RTEEvent", "ID", 
						"RTEEvent_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (final SQLException e)
		{
			// A failure while binding the id is queued as a select error and reported to the
			// caller as not found.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;

		}
		final LinkedHashSet<IModeSwitchEvent> loadedClasses = dbClassLoadModeSwitchEvent(tresosDB, selectClassById, null, recurse);
		// Takes the first loaded entity; an empty set, which is also what remains when the row's
		// type tag maps to no compatible class, gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Query and load all classes of ModeSwitchEvent or a derived class form the database.
	 *
	 * @param tresosDB tresosDB the id shall be read from.
	 * @param statement Prepared statement that select the class ids to load.
	 * @param attributes Optional, list of attributes in the select to load the class from.
	 * @param recurse If true all referenced entities are loaded.
	 * @return Set of all loaded classes.
	 * @throws TresosDBException If the query fails.
	 */
	public static LinkedHashSet<IModeSwitchEvent> dbClassLoadModeSwitchEvent(TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
	{
		// Passes no referring-id list, so the trailing column of the select is not read.
		return dbClassLoadModeSwitchEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Query and load all classes of ModeSwitchEvent or a derived class form the database.
	 *
	 * @param tresosDB tresosDB the id shall be read from.
	 * @param statement Prepared statement that select the class ids to load.
	 * @param attributes Optional, list of attributes in the select to load the class from.
	 * @param recurse If true all referenced entities are loaded.
	 * @param referingIds optional parameter to receive tuples class, referring object
	 * @return Set of all loaded classes.
	 * @throws TresosDBException If the query fails.
	 */
	public static LinkedHashSet<IModeSwitchEvent> dbClassLoadModeSwitchEvent(TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, List<Pair<Long,IModeSwitchEvent>> referingIds)
	{
		// Keeps the order of the result set; since the cache hands back the same object for a
		// repeated id, such a row is held once.
		final LinkedHashSet<IModeSwitchEvent> classes = new LinkedHashSet<IModeSwitchEvent>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			//we need to synchronize on the accessor because maybe more than one
			//thread is using it
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					// A failed query is queued and an empty set is returned instead of throwing.
					result = accessor.executeQuery(statement);
				}
				catch (final TresosDBException ex)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}

				//the last column holds the refering row id
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					//create entity and load based on discriminator
					final IModeSwitchEvent o = dbClassLoadCreateClassModeSwitchEvent(tresosDB, result, attributes);
					// Rows whose type tag maps to no compatible class come back as null and are
					// skipped, adding neither an entity nor a referring pair.
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					//store refering row id
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IModeSwitchEvent>(new Long(result.getLong(columns)), o));
					}
				}
				// The result is closed before the associations are loaded, because that loading
				// runs further queries on the same accessor.
				result.close();
			}

			//load all associations
			if (recurse)
			{
				// Runs outside the synchronized block. For the three references defined in this
				// class, the first entity's load fills every cached event and marks the type as
				// loaded, so the following entities mostly skip their queries.
				for (final IModeSwitchEvent o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (final SQLException ex)
		{
			// An SQLException from metadata, next or close is queued, and the entities collected
			// before it are still returned, so the set may be partial.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return classes;
		}
	}

	/**
	 * Query and load all classes of ModeSwitchEvent or a derived class form the database.
	 *
	 * @param tresosDB tresosDB the id shall be read from.
	 * @param statement Prepared statement that select the class ids to load.
	 * @param attributes Optional, list of attributes in the select to load the class from.
	 * @param recurse If true all referenced entities are loaded.
	 * @return Map of all loaded classes. The key is the shortName of the class.
	 * @throws TresosDBException If the query fails.
	 */
	public static LinkedHashMap<String, IModeSwitchEvent> dbClassLoadIdentifiableModeSwitchEvent(TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
	{
		// Same as the set variant but keyed by short name, and without collecting referring ids.
		return dbClassLoadIdentifiableModeSwitchEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Query and load all classes of ModeSwitchEvent or a derived class form the database.
	 *
	 * @param tresosDB tresosDB the id shall be read from.
	 * @param statement Prepared statement that select the class ids to load.
	 * @param attributes Optional, list of attributes in the select to load the class from.
	 * @param recurse If true all referenced entities are loaded.
	 * @param referingIds optional parameter to receive tuples class, referring object
	 * @return Map of all loaded classes. The key is the shortName of the class.
	 * @throws TresosDBException If the query fails.
	 */
	public static LinkedHashMap<String, IModeSwitchEvent> dbClassLoadIdentifiableModeSwitchEvent(TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, List<Pair<Long,IModeSwitchEvent>> referingIds)
	{
		// Keyed by short name: a later row with an equal short name replaces the earlier entity as
		// the value, while the key keeps its first position in iteration order.
		final LinkedHashMap<String, IModeSwitchEvent> classes = new LinkedHashMap<String, IModeSwitchEvent>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			//we need to synchronize on the accessor because maybe more than one
			//thread is using it
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (final TresosDBException ex)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}

				//the last column holds the refering row id
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					//create entity and load based on discriminator
					final IModeSwitchEvent o = dbClassLoadCreateClassModeSwitchEvent(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					// The short name is read from the freshly built entity, so the key reflects
					// the loaded or self-loaded value, and an invalid short name yields whatever
					// getShortName returns for it.
					classes.put(o.getShortName(), o);
					//store refering row id
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IModeSwitchEvent>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			//load all associations
			if (recurse)
			{
				// Loads associations for the map's values only, so an entity displaced by an equal
				// short name is not visited.
				for (final IModeSwitchEvent o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (final SQLException ex)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return classes;
		}
	}

	/**
	 * Create the instance of a derived class and load it.
	 */
	private static IModeSwitchEvent dbClassLoadCreateClassModeSwitchEvent(TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException
	{
		// Builds or reuses one entity from the current row; the caller advances the result set.
		try 
		{
			// Column 1 is the row id and column 2 the type tag, so every select handed to these
			// loaders must start with those two columns.
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// get class for discriminator
			final String discriminator = result.getString(2);
			// The factory maps the stored tag to an implementation class; a tag with no class, or
			// with a class that does not implement IModeSwitchEvent, makes the method return null
			// so the row is skipped.
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IModeSwitchEvent.class.isAssignableFrom(type))
			{
				// Type is not supported by factory or is not compatible.
				return null;
			}
			// The cache is searched under AbstractRTEEvent.class, so an event already loaded
			// through any RTE event loader is reused instead of built again.
			IModeSwitchEvent o = (IModeSwitchEvent) accessor.getPersistentEntityCache().getEntity(AbstractRTEEvent.class, id);
			if (o == null)
			{
				//create entity using reflection
				try 
				{
					// Without an attribute list the new entity selects its own row; with one it
					// reads the current row of this result, so the list must name, in order, the
					// columns that follow id and type.
					if (attributes == null)
					{
						final Constructor<?> c =  type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (IModeSwitchEvent) c.newInstance(new Object[] { tresosDB , id });
					}
					else
					{
						final Constructor<?> c =  type.getConstructor(
								new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IModeSwitchEvent) c.newInstance(new Object[] { tresosDB , id, result, attributes });
					}
					// The entity is cached right after construction, so later lookups of the same
					// id during this load return this object.
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o);
				}
				catch (final Exception e)
				{
					// A missing constructor, an access failure or an exception thrown while the
					// entity loads itself is wrapped in an unchecked IllegalStateException, which
					// the loaders in this class do not catch.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			return o;
		}
		catch (SQLException e)
		{
			// A read failure on the id or type column is queued, and the null result makes the
			// caller skip the row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing null for both arguments makes dbLoad run its own single-row select by id.
		return dbLoad(null, null);
	}

	/**
	 * Fills the four single-valued attributes from a row, either one the caller is positioned on
	 * or one this method selects; it returns false on failure.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		//check necessary condition
		if (m_dbId < 0)
		{
			// A negative id marks an entity that has never been saved, so there is no row to read.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		}
		//check necessary condition
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If either argument is missing, the caller's row cannot be used. The method then
			// selects this id with the four known attributes and closes that result itself.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ModeSwitchEvent_selectClassSingleAttributes"); //$NON-NLS-1$
				// The array order fixes the column positions: shortName is column 3, category 4,
				// uuid 5 and activation 6.
				final String[] attrs = new String[] { "shortName", "category", "uuid", "activation" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("ModeSwitchEvent_selectClassSingleAttributes", //$NON-NLS-1$
								accessor.createSelectRowById("SWC_RTEEvent", "ID", 
										"RTEEvent_Type", attrs));
					}

					// attributes is replaced so that the index arithmetic below follows the same
					// order as this select.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// A missing row returns false without queueing an error.
					if (result == null || !result.next())
					{
						return false;
					}
				}
				catch (final SQLException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return false;
				}
				catch (final TresosDBException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return false;
				}
			}

			// check discriminator
			try
			{
				final String discriminator = result.getString(2);
				// A row stored with a different type tag is refused with an INVALID_TYPE status
				// and false, leaving every field unchanged.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					// Class not compatible for database interpretation.
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (final SQLException ex)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
				return false;
			}
			
			try
			{
				// prevent loops
				m_dbLoop = true;
				// Each attribute's column is its index in attributes plus 3, because columns 1 and
				// 2 hold id and type. Example: with the default list, shortName has index 0 and is
				// read from column 3.
				int idx = attributes.indexOf("shortName") + 3;
				// A NULL column type reported by the metadata marks the attribute invalid instead
				// of reading a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));					
				}
				else
				{
					setShortNameInvalid();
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
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));					
				}
				else
				{
					setUuidInvalid();
				}
				idx = attributes.indexOf("activation") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// setActivation calls dbSave, which returns at once while m_dbLoop is set, so
					// loading does not write the value back. ModeActivationKind.valueOf needs the
					// stored text to be an exact constant name; otherwise it throws
					// IllegalArgumentException, which is not caught here, although the finally
					// block still clears the loop flag.
					setActivation(ModeActivationKind.valueOf(result.getString(idx)));					
				}
				else
				{
					setActivationInvalid();
				}
				// Only a result opened here is closed; a caller's result stays open because the
				// caller is still iterating it.
				if (ownQuery)
				{
					result.close();
				}
			}
			catch (final SQLException ex)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
				return false;
			}
			finally
			{
				// reset loop prevention
				m_dbLoop = false;
			}
			// reset custom attributes cache
			m_customAttributes = null;
		}
		//ok
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each association is loaded with recurse false, so the targets are built from the joined
		// columns without loading their own references.
		dbLoadStartOnEvent(false);
		dbLoadModeDependency(false);
		dbLoadInternalBehavior(false);
		dbLoadRPortPrototype(false);
		dbLoadModeDeclaration(false);
		dbLoadModeDeclarationGroupPrototype(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Acts only on an entity that already has a row and a database; on a new entity, the
		// immediate saves made by setters therefore change nothing in the database.
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException
	{
		// With an explicit database and DB_SAVE_BOTH, a new entity is inserted. For an entity
		// already persistent in that database, the early return in dbSave(TresosDB, int) leaves
		// nothing to do.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		//handle recursion
		if (m_dbLoop)
		{
			// m_dbLoop is set while dbLoad copies row values into fields; returning here stops the
			// setters from writing those values back in the middle of the load.
			return;
		}
		// An entity already persistent in one database cannot be saved into another; a
		// non-persistent entity is simply attached to the database it is given.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
		}
		// refs is a bit mask and must contain at least one bit of DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		}
		//if already persistent and not explicitly defined only references need to be saved.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		//set db
		if (tresosDB == null)
		{
			// A null argument keeps the current database; otherwise the entity takes the given one
			// before the parent check below.
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// check parent
		final IEntity parentEntity = (IEntity) modelGetParent();
		// The parent returned by modelGetParent must already belong to the same database, so a
		// parent has to be saved before its children.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
		}

		//sql specific operations
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only if none is already open; inside an outer
		// transaction, committing is left to the caller.
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			//start transaction
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// An association-only save needs an existing row to point from, and then rewrites
			// every association column of this entity.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				//assert that we are saving an persistent object
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
				}
				
				//save references only of a persistent object
				dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDeclarationGroupPrototype(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				//if not saved do it
				if (m_dbId < 0)
				{
					//insert single-valued attributes
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeSwitchEvent_insertSingleAttributes"); //$NON-NLS-1$
					try
					{
						// The statement is created once under a fixed key and then reused through
						// the accessor's statement cache.
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("ModeSwitchEvent_insertSingleAttributes", //$NON-NLS-1$
									accessor.createInsertRow("SWC_RTEEvent", 
											"RTEEvent_Type", new String[] { "shortName", "category", "uuid", "activation" }));
						}
						// Parameter 1 is the type tag, and parameters 2 to 5 hold shortName,
						// category, uuid and activation in that order; each invalid attribute is
						// bound as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid())
						{
							insertSingleAttributes.setString(2, getShortName());
						}
						else
						{
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid())
						{
							insertSingleAttributes.setString(3, getCategory());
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
						if (isActivationValid())
						{
							// Activation is stored as its toString text, which dbLoad converts
							// back with valueOf.
							insertSingleAttributes.setString(5, getActivation().toString());
						}
						else
						{
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}
						// Any count other than one inserted row is queued as an error. The return
						// leaves the transaction open, so the finally block rolls it back if this
						// call began it.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						}
						// The id generated by the insert is stored first, because custom
						// attributes, cache registration and the reference columns below all need
						// the row id.
						m_dbId = accessor.queryId();
					}
					catch (final TresosDBException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						return;
					}

					// save custom attributes
					dbSaveCustomAttributes();

					// The entity is cached as soon as it has an id, so loads by id during the rest
					// of the save find this object.
					accessor.getPersistentEntityCache().addEntity(this);
					// save the containment references
					dbSaveModeDependency(DB_SAVE_ENTITY);
					// Reference columns are written only when refs includes the association bit; a
					// save of the entity alone leaves them for a later association save.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						//save references of persistent entities
						dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
						dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);
						dbSaveModeDeclarationGroupPrototype(DB_SAVE_ASSOCIATIONS);
					}
				}
				//update single-valued attributes
				else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeSwitchEvent_updateSingleAttributes"); //$NON-NLS-1$
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("ModeSwitchEvent_updateSingleAttributes", //$NON-NLS-1$
									accessor.createUpdateRow("SWC_RTEEvent", 
											"ID", "RTEEvent_Type", new String[] { "shortName", "category", "uuid", "activation" }));
						}
						// Bound in the same order as the insert: the type tag first, then the four
						// attributes with NULL for invalid ones.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid())
						{
							updateSingleAttributes.setString(2, getShortName());
						}
						else
						{
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid())
						{
							updateSingleAttributes.setString(3, getCategory());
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
						if (isActivationValid())
						{
							updateSingleAttributes.setString(5, getActivation().toString());
						}
						else
						{
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}

						// Parameter 6 selects the row by id, after the five value parameters.
						updateSingleAttributes.setLong(6, m_dbId);
						// Any count other than one, for example zero when the row has been
						// removed, is queued, and returning leads to a rollback of a transaction
						// begun here.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RTEEvent")); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						}
					}
					catch (final TresosDBException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						return;
					}
				}
			}
			//commit transaction
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (final SQLException ex)
		{
			// SQLExceptions from binding or from the transaction calls are queued rather than
			// thrown.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			return;
		}
		finally
		{
			// Runs after every return and exception: if this call opened a transaction that is
			// still open, nothing was committed and it is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{	
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// An entity that was never saved, or was already deleted, has no row, so the method does
		// nothing.
		if (!dbIsPersistent())
		{
			return;
		}

		//handle association links
		unsetAllModeDependency();
		// Every reference column and in-memory link is cleared before the row is removed, with the
		// internal behavior unset last.
		unsetAllStartOnEvent();
		unsetAllRPortPrototype();
		unsetAllModeDeclaration();
		unsetAllModeDeclarationGroupPrototype();
		unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}

		//handle custom attributes
		dbDeleteCustomAttributes();

		// A failed delete statement is queued, but the transaction is still committed and the
		// entity is detached below regardless.
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			//start transaction
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			//delete single-valued attributes
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeSwitchEvent_removeSingleAttributes"); //$NON-NLS-1$
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("ModeSwitchEvent_removeSingleAttributes", //$NON-NLS-1$
							accessor.deleteRowById("SWC_RTEEvent", "ID"));
				}
				// Deletes only this event's row of SWC_RTEEvent, identified by its id.
				removeSingleAttributes.setLong(1, m_dbId);
				//execute delete
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (final TresosDBException ex)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
			//commit transaction
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (final SQLException ex)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{	
				accessor.rollbackTransaction();
			}
		}

		// Whatever the outcome of the delete, the entity leaves the cache and becomes
		// non-persistent, so saving it again inserts a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		//reset object state
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Targets of the three single-valued references defined here; each is filled lazily by its
	 * dbLoad method and is null when unset or not yet loaded.
	 */
	private IRPortPrototype m_rPortPrototype = null;
	private IModeDeclaration m_modeDeclaration = null;
	private IModeDeclarationGroupPrototype m_modeDeclarationGroupPrototype = null;
	/**
	 * Null means the activation attribute is invalid, and dbSave writes it as SQL NULL.
	 */
	protected ModeActivationKind m_activation;


	/**
	 * Sets the value and saves at once. The save reaches the database only for a persistent
	 * entity, and while dbLoad runs, the loop guard suppresses it.
	 */
	@Override
	public synchronized void setActivation(ModeActivationKind activation) throws TresosDBException
	{
		//set the attribute
		m_activation = activation;
		//store
		dbSave();
	}

	@Override
	public synchronized ModeActivationKind getActivation()
	{
		//return the attribute
		return m_activation;
	}


	/**
	 * Validity means only that a value is present; because null is also what setActivation(null)
	 * stores, that call has the same effect as setActivationInvalid.
	 */
	@Override
	public synchronized boolean isActivationValid()
	{
		//check if attribute is valid
		return (m_activation != null);
	}
	
	@Override
	public synchronized boolean isActivationOptional()
	{
		
		// Activation is declared mandatory, although an invalid value can still be stored.
		return false;
	}

	/**
	 * The immediate save writes NULL into the activation column of a persistent entity.
	 */
	@Override
	public synchronized void setActivationInvalid() throws TresosDBException
	{
		//invalidate the attribute
		m_activation = null;
		//store
		dbSave();
	}

	//
	// association operations
	//

	/**
	 * Use only when the passed value has the correct type!
	 * @param rPortPrototype the value to set
	 */
	protected void setRPortPrototype_(IRPortPrototype rPortPrototype)
	{
		setRPortPrototype(rPortPrototype);
	}

	protected RPortPrototype getRPortPrototype_()
	{
		// Loads and checks like the public getter and then casts to RPortPrototype, so a target of
		// another IRPortPrototype implementation fails the cast.
		dbLoadRPortPrototype(false);
		checkRPortPrototype();
		return (RPortPrototype)m_rPortPrototype;
	}

	/**
	 * Loads the stored target first, so that the identity comparison and the unset act on the
	 * current database value rather than on a field not yet loaded.
	 */
	@Override
	public void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException
	{
		//load current value to avoid dirty write
		dbLoadRPortPrototype(false);
		//check for changes
		if (m_rPortPrototype == rPortPrototype)
		{
			// The same object, including null replaced by null, leaves both the field and the
			// database untouched.
			return;
		}
		//assertions
		checkSetRPortPrototype(rPortPrototype);
		//unset old value
		if (m_rPortPrototype != null)
		{
			// The old target's column is cleared before the new value is written;
			// dbUnsetRPortPrototype touches the database only if the column was written or loaded.
			dbUnsetRPortPrototype(m_rPortPrototype);
		}
		//set new value
		m_rPortPrototype = rPortPrototype;
		if (m_rPortPrototype != null)
		{
			// For a non-persistent event only the field changes; dbSaveRPortPrototype writes the
			// column once the event has been saved.
			dbSetRPortPrototype(m_rPortPrototype);
		}
	}

	/**
	 * Null passes. A target attached to a different database is refused, while a target or event
	 * that has no database yet is accepted.
	 */
	private void checkSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException
	{
		//check for anything
		if (rPortPrototype == null)
		{
			return;
		}
		//check that both entities belong to the same database
		if (dbGetTresosDB() != null && rPortPrototype.dbGetTresosDB() != null && dbGetTresosDB() != rPortPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	protected void unsetAllRPortPrototype() throws TresosDBException
	{
		// Used by dbDelete; it clears both the field and the stored column through the normal
		// setter path.
		setRPortPrototype(null);
	}

	@Override
	public IRPortPrototype getRPortPrototype() throws TresosDBException
	{
		// The lazy load fills the field from the join when the type is not yet marked loaded, and
		// the check then drops a target that has since stopped being persistent.
		dbLoadRPortPrototype(false);
		checkRPortPrototype();
		return m_rPortPrototype;
	}

	@Override
	public boolean isRPortPrototypeValid() throws TresosDBException
	{
		dbLoadRPortPrototype(false);
		checkRPortPrototype();
		return (m_rPortPrototype != null);
	}


	@Override
	public boolean isRPortPrototypeOptional()
	{
		
		return false;
	}

	/**
	 * A target that is no longer persistent, for example deleted after it was loaded, is dropped
	 * here through setRPortPrototype(null), so the getters of a persistent event do not hand out a
	 * detached target.
	 */
	private void checkRPortPrototype() throws TresosDBException
	{
		//unset entity if it was not persistent
		if (dbIsPersistent() && m_rPortPrototype != null && !m_rPortPrototype.dbIsPersistent())
		{
			setRPortPrototype(null);
		}
	}

	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException
	{
		// The mask argument is fixed here because the two-argument form does not read it.
		dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign-key column is known to hold the current target, whether written by
	 * dbSetRPortPrototype or read by dbLoadRPortPrototype. It stops repeated updates, and it lets
	 * the unset skip a column that was never set.
	 */
	private boolean m_dbIsSetRPortPrototype = false;

	/**
	 * The ref argument is not read, and a non-persistent event writes nothing here.
	 */
	@SuppressWarnings("unused")
	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				//check that the other entity is persistent
				if (!rPortPrototype.dbIsPersistent())
				{
					// A persistent event may point only to a persistent target, because the column
					// stores the target's row id.
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"ModeSwitchEvent", "rPortPrototype", getNearestIdentifiableAsPath(), "IRPortPrototype")); //$NON-NLS-1$ //$NON-NLS-2$
				}

				//if not already set
				if (!m_dbIsSetRPortPrototype)
				{
					//update database
					final long otherId = rPortPrototype.dbGetId();
					// Writes the target's id into ModeSwitchEvent_RPortPrototype_ID of this
					// event's row: parameter 1 is the target id and parameter 2 is this row's id.
					PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbSetRPortPrototype"); //$NON-NLS-1$
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ModeSwitchEvent_dbSetRPortPrototype", //$NON-NLS-1$
									accessor.createUpdateRow("SWC_RTEEvent", "ID", null,
											new String[] { "ModeSwitchEvent_RPortPrototype_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						//this prevents multiple updates of the same
						m_dbIsSetRPortPrototype = true;
					}
					catch (final SQLException ex)
					{
						// On failure the error is queued and the flag stays false, so a later save
						// tries the update again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
					catch (final TresosDBException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * The target argument is not read; only this event's own column is cleared.
	 */
	private void dbUnsetRPortPrototype(IRPortPrototype rPortPrototype)
	{
		if (dbIsPersistent() && m_dbIsSetRPortPrototype)
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				//update database
				PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbSetRPortPrototype"); // //$NON-NLS-1$
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ModeSwitchEvent_dbSetRPortPrototype",
								accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] {
										"ModeSwitchEvent_RPortPrototype_ID" }));
					}
					// The column is cleared with SQL NULL through the same cached statement that
					// the setter uses.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (final SQLException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
				catch (final TresosDBException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
		// The flag is reset even for a non-persistent event, so the next set on a persistent one
		// writes the column again.
		m_dbIsSetRPortPrototype = false;
	}

	/**
	 * A single join fetches the port targets of all ModeSwitchEvent rows at once and spreads them
	 * onto the cached events. The type is then marked loaded under key 8, so later calls return
	 * without querying unless recurse is true.
	 */
	protected void dbLoadRPortPrototype(boolean recurse)
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				//load from database if not yet loaded
				if (recurse || !cache.isLoaded(dbGetType(), 8))
				{
					// The targets are built from these joined columns, so each port prototype
					// arrives with its short name, category and uuid without a query of its own.
					final String[] attrs = new String[] { "shortName", "category", "uuid" };
					final List<String> dbLoadAttributesRPortPrototype = Arrays.asList(attrs);
					
					PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbLoadRPortPrototype"); //$NON-NLS-1$
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ModeSwitchEvent_dbLoadRPortPrototype", //$NON-NLS-1$
									accessor.createSelectIdsFromJoin("SWC_PortPrototype",              
											 "ID", "PortPrototype_Type",
											"SWC_RTEEvent",              
											 "ID", "ModeSwitchEvent_RPortPrototype_ID",
											 dbLoadAttributesRPortPrototype.toArray(new String[dbLoadAttributesRPortPrototype.size()])));
						}
						
						// Each pair holds the referring event's row id, read from the last column,
						// together with the target loaded from that row.
						List<Pair<Long,IRPortPrototype>> referencedIds = new ArrayList<Pair<Long,IRPortPrototype>>();
						RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB, query, dbLoadAttributesRPortPrototype, recurse, referencedIds);
						// The field is reset first, so an event with no target row ends up null
						// instead of keeping a stale value.
						m_rPortPrototype = null;
						boolean isDbClassLoadModeSwitchEvent = false;
						for (final Pair<Long,IRPortPrototype> referencedId : referencedIds )
						{
							final long id = referencedId.getFirst();
							// A referring id not yet in the cache triggers one full load of all
							// ModeSwitchEvents; the flag limits this to once per call, however
							// many ids are missing.
							IModeSwitchEvent other = (IModeSwitchEvent) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadModeSwitchEvent)
							{
								dbClassLoadModeSwitchEvent(m_tresosDB, false);
								isDbClassLoadModeSwitchEvent = true;
								other = (IModeSwitchEvent) cache.getEntity(dbGetType(), id);
							}
							// The fields are written directly rather than through the setter,
							// which would save and unset columns; the flag records that the column
							// already holds this value.
							if (other instanceof ModeSwitchEvent)
							{
								((ModeSwitchEvent)other).m_rPortPrototype = referencedId.getLast();
								((ModeSwitchEvent)other).m_dbIsSetRPortPrototype = true;
							}
						}
						// Marked only after a load without exception, so a failed select leaves
						// the type unmarked and the next access tries again.
						cache.setLoaded(dbGetType(), 8);
					}
					catch (final TresosDBException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes the column only for a persistent event that has a target; a column already written is
	 * skipped through the flag in dbSetRPortPrototype.
	 */
	protected void dbSaveRPortPrototype(int ref) throws TresosDBException
	{
		// save reference
		if (dbIsPersistent() && m_rPortPrototype != null)
		{
			dbSetRPortPrototype(m_rPortPrototype, ref);
		}
	}





	/**
	 * Use only when the passed value has the correct type!
	 * @param modeDeclaration the value to set
	 */
	protected void setModeDeclaration_(IModeDeclaration modeDeclaration)
	{
		setModeDeclaration(modeDeclaration);
	}

	protected ModeDeclaration getModeDeclaration_()
	{
		// Same load and check as getModeDeclaration, followed by a cast to ModeDeclaration that
		// fails for other implementations of the interface.
		dbLoadModeDeclaration(false);
		checkModeDeclaration();
		return (ModeDeclaration)m_modeDeclaration;
	}

	/**
	 * Follows the same order as the port setter: load the stored value, compare identities, check
	 * the database, clear the old column, then store and write the new one.
	 */
	@Override
	public void setModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException
	{
		//load current value to avoid dirty write
		dbLoadModeDeclaration(false);
		//check for changes
		if (m_modeDeclaration == modeDeclaration)
		{
			return;
		}
		//assertions
		checkSetModeDeclaration(modeDeclaration);
		//unset old value
		if (m_modeDeclaration != null)
		{
			dbUnsetModeDeclaration(m_modeDeclaration);
		}
		//set new value
		m_modeDeclaration = modeDeclaration;
		if (m_modeDeclaration != null)
		{
			dbSetModeDeclaration(m_modeDeclaration);
		}
	}

	/**
	 * Only a target bound to another TresosDB is refused; a null target or an unattached one
	 * passes.
	 */
	private void checkSetModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException
	{
		//check for anything
		if (modeDeclaration == null)
		{
			return;
		}
		//check that both entities belong to the same database
		if (dbGetTresosDB() != null && modeDeclaration.dbGetTresosDB() != null && dbGetTresosDB() != modeDeclaration.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	protected void unsetAllModeDeclaration() throws TresosDBException
	{
		// Called during dbDelete to clear the mode declaration column before the row goes away.
		setModeDeclaration(null);
	}

	@Override
	public IModeDeclaration getModeDeclaration() throws TresosDBException
	{
		dbLoadModeDeclaration(false);
		checkModeDeclaration();
		return m_modeDeclaration;
	}

	@Override
	public boolean isModeDeclarationValid() throws TresosDBException
	{
		dbLoadModeDeclaration(false);
		checkModeDeclaration();
		return (m_modeDeclaration != null);
	}


	@Override
	public boolean isModeDeclarationOptional()
	{
		
		return false;
	}

	/**
	 * Drops a mode declaration that has lost persistence, so that reads do not return a detached
	 * object.
	 */
	private void checkModeDeclaration() throws TresosDBException
	{
		//unset entity if it was not persistent
		if (dbIsPersistent() && m_modeDeclaration != null && !m_modeDeclaration.dbIsPersistent())
		{
			setModeDeclaration(null);
		}
	}

	private void dbSetModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException
	{
		dbSetModeDeclaration(modeDeclaration, DB_SAVE_BOTH);
	}

	/**
	 * Records that ModeSwitchEvent_ModeDeclaration_ID holds the current target, whether set here
	 * or read by the join load; it suppresses repeated updates.
	 */
	private boolean m_dbIsSetModeDeclaration = false;

	@SuppressWarnings("unused")
	private void dbSetModeDeclaration(IModeDeclaration modeDeclaration, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				//check that the other entity is persistent
				if (!modeDeclaration.dbIsPersistent())
				{
					// Storing a row id requires the mode declaration to be persistent already, so
					// it has to be saved before this event's association save.
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"ModeSwitchEvent", "modeDeclaration", getNearestIdentifiableAsPath(), "IModeDeclaration")); //$NON-NLS-1$ //$NON-NLS-2$
				}

				//if not already set
				if (!m_dbIsSetModeDeclaration)
				{
					//update database
					final long otherId = modeDeclaration.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbSetModeDeclaration"); //$NON-NLS-1$
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ModeSwitchEvent_dbSetModeDeclaration", //$NON-NLS-1$
									accessor.createUpdateRow("SWC_RTEEvent", "ID", null,
											new String[] { "ModeSwitchEvent_ModeDeclaration_ID" }));
						}
						// Binds the target's id first and this event's id second, matching the
						// update of one column keyed by ID.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						//this prevents multiple updates of the same
						m_dbIsSetModeDeclaration = true;
					}
					catch (final SQLException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
					catch (final TresosDBException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetModeDeclaration(IModeDeclaration modeDeclaration)
	{
		if (dbIsPersistent() && m_dbIsSetModeDeclaration)
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				//update database
				PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbSetModeDeclaration"); // //$NON-NLS-1$
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ModeSwitchEvent_dbSetModeDeclaration",
								accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] {
										"ModeSwitchEvent_ModeDeclaration_ID" }));
					}
					// Binds SQL NULL for the column; the flag is cleared afterwards whether or not
					// the event is persistent.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (final SQLException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
				catch (final TresosDBException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
		m_dbIsSetModeDeclaration = false;
	}

	/**
	 * Loads the mode declarations of every ModeSwitchEvent through one join on SWC_ModeDeclaration
	 * and then marks the type loaded under key 9; recurse true forces a new query.
	 */
	protected void dbLoadModeDeclaration(boolean recurse)
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				//load from database if not yet loaded
				if (recurse || !cache.isLoaded(dbGetType(), 9))
				{
					final String[] attrs = new String[] { "shortName", "category", "uuid" };
					final List<String> dbLoadAttributesModeDeclaration = Arrays.asList(attrs);
					
					PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbLoadModeDeclaration"); //$NON-NLS-1$
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ModeSwitchEvent_dbLoadModeDeclaration", //$NON-NLS-1$
									accessor.createSelectIdsFromJoin("SWC_ModeDeclaration",              
											 "ID", null,
											"SWC_RTEEvent",              
											 "ID", "ModeSwitchEvent_ModeDeclaration_ID",
											 dbLoadAttributesModeDeclaration.toArray(new String[dbLoadAttributesModeDeclaration.size()])));
						}
						
						List<Pair<Long,IModeDeclaration>> referencedIds = new ArrayList<Pair<Long,IModeDeclaration>>();
						ModeDeclaration.dbClassLoadModeDeclaration(m_tresosDB, query, dbLoadAttributesModeDeclaration, recurse, referencedIds);
						// Cleared before distribution so that this event ends up null when the
						// join returns no row for it.
						m_modeDeclaration = null;
						boolean isDbClassLoadModeSwitchEvent = false;
						for (final Pair<Long,IModeDeclaration> referencedId : referencedIds )
						{
							final long id = referencedId.getFirst();
							IModeSwitchEvent other = (IModeSwitchEvent) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadModeSwitchEvent)
							{
								// One full class load brings in events missing from the cache, so
								// that their fields can be filled from this same join.
								dbClassLoadModeSwitchEvent(m_tresosDB, false);
								isDbClassLoadModeSwitchEvent = true;
								other = (IModeSwitchEvent) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ModeSwitchEvent)
							{
								((ModeSwitchEvent)other).m_modeDeclaration = referencedId.getLast();
								((ModeSwitchEvent)other).m_dbIsSetModeDeclaration = true;
							}
						}
						// The loaded mark is set only when no exception occurred, so the next
						// access retries after a failed select.
						cache.setLoaded(dbGetType(), 9);
					}
					catch (final TresosDBException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes the mode declaration column of a persistent event during dbSave, skipped by the flag
	 * if it is already written.
	 */
	protected void dbSaveModeDeclaration(int ref) throws TresosDBException
	{
		// save reference
		if (dbIsPersistent() && m_modeDeclaration != null)
		{
			dbSetModeDeclaration(m_modeDeclaration, ref);
		}
	}





	/**
	 * Use only when the passed value has the correct type!
	 * @param modeDeclarationGroupPrototype the value to set
	 */
	protected void setModeDeclarationGroupPrototype_(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype)
	{
		setModeDeclarationGroupPrototype(modeDeclarationGroupPrototype);
	}

	protected ModeDeclarationGroupPrototype getModeDeclarationGroupPrototype_()
	{
		// Loads and checks like the public getter, then casts to ModeDeclarationGroupPrototype;
		// other implementations of the interface fail the cast.
		dbLoadModeDeclarationGroupPrototype(false);
		checkModeDeclarationGroupPrototype();
		return (ModeDeclarationGroupPrototype)m_modeDeclarationGroupPrototype;
	}

	/**
	 * Uses the same sequence as the other reference setters, acting on column
	 * ModeSwitchEvent_ModeDeclarationGroupPrototype_ID.
	 */
	@Override
	public void setModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException
	{
		//load current value to avoid dirty write
		dbLoadModeDeclarationGroupPrototype(false);
		//check for changes
		if (m_modeDeclarationGroupPrototype == modeDeclarationGroupPrototype)
		{
			return;
		}
		//assertions
		checkSetModeDeclarationGroupPrototype(modeDeclarationGroupPrototype);
		//unset old value
		if (m_modeDeclarationGroupPrototype != null)
		{
			dbUnsetModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype);
		}
		//set new value
		m_modeDeclarationGroupPrototype = modeDeclarationGroupPrototype;
		if (m_modeDeclarationGroupPrototype != null)
		{
			dbSetModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype);
		}
	}

	/**
	 * Refuses only a group prototype bound to a different TresosDB.
	 */
	private void checkSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException
	{
		//check for anything
		if (modeDeclarationGroupPrototype == null)
		{
			return;
		}
		//check that both entities belong to the same database
		if (dbGetTresosDB() != null && modeDeclarationGroupPrototype.dbGetTresosDB() != null && dbGetTresosDB() != modeDeclarationGroupPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	protected void unsetAllModeDeclarationGroupPrototype() throws TresosDBException
	{
		setModeDeclarationGroupPrototype(null);
	}

	@Override
	public IModeDeclarationGroupPrototype getModeDeclarationGroupPrototype() throws TresosDBException
	{
		dbLoadModeDeclarationGroupPrototype(false);
		checkModeDeclarationGroupPrototype();
		return m_modeDeclarationGroupPrototype;
	}

	@Override
	public boolean isModeDeclarationGroupPrototypeValid() throws TresosDBException
	{
		dbLoadModeDeclarationGroupPrototype(false);
		checkModeDeclarationGroupPrototype();
		return (m_modeDeclarationGroupPrototype != null);
	}


	@Override
	public boolean isModeDeclarationGroupPrototypeOptional()
	{
		
		return false;
	}

	/**
	 * A group prototype that is no longer persistent is replaced by null, which also clears the
	 * stored column.
	 */
	private void checkModeDeclarationGroupPrototype() throws TresosDBException
	{
		//unset entity if it was not persistent
		if (dbIsPersistent() && m_modeDeclarationGroupPrototype != null && !m_modeDeclarationGroupPrototype.dbIsPersistent())
		{
			setModeDeclarationGroupPrototype(null);
		}
	}

	private void dbSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException
	{
		dbSetModeDeclarationGroupPrototype(modeDeclarationGroupPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Set once the group prototype column matches the field, either after an update here or after
	 * the join load.
	 */
	private boolean m_dbIsSetModeDeclarationGroupPrototype = false;

	@SuppressWarnings("unused")
	private void dbSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				//check that the other entity is persistent
				if (!modeDeclarationGroupPrototype.dbIsPersistent())
				{
					// The group prototype must already have a row id before it can be stored in
					// this event's column.
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"ModeSwitchEvent", "modeDeclarationGroupPrototype", getNearestIdentifiableAsPath(), "IModeDeclarationGroupPrototype")); //$NON-NLS-1$ //$NON-NLS-2$
				}

				//if not already set
				if (!m_dbIsSetModeDeclarationGroupPrototype)
				{
					//update database
					final long otherId = modeDeclarationGroupPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbSetModeDeclarationGroupPrototype"); //$NON-NLS-1$
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ModeSwitchEvent_dbSetModeDeclarationGroupPrototype", //$NON-NLS-1$
									accessor.createUpdateRow("SWC_RTEEvent", "ID", null,
											new String[] { "ModeSwitchEvent_ModeDeclarationGroupPrototype_ID" }));
						}
						// Parameter 1 carries the group prototype's id and parameter 2 this
						// event's row id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						//this prevents multiple updates of the same
						m_dbIsSetModeDeclarationGroupPrototype = true;
					}
					catch (final SQLException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
					catch (final TresosDBException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype)
	{
		if (dbIsPersistent() && m_dbIsSetModeDeclarationGroupPrototype)
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				//update database
				PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbSetModeDeclarationGroupPrototype"); // //$NON-NLS-1$
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ModeSwitchEvent_dbSetModeDeclarationGroupPrototype",
								accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] {
										"ModeSwitchEvent_ModeDeclarationGroupPrototype_ID" }));
					}
					// Writes SQL NULL into the group prototype column of this row only.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (final SQLException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
				catch (final TresosDBException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
		m_dbIsSetModeDeclarationGroupPrototype = false;
	}

	/**
	 * Loads group prototypes for all events in one join on SWC_ModeDeclarationGroupPrototype and
	 * then marks the type loaded under key 10.
	 */
	protected void dbLoadModeDeclarationGroupPrototype(boolean recurse)
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				//load from database if not yet loaded
				if (recurse || !cache.isLoaded(dbGetType(), 10))
				{
					final String[] attrs = new String[] { "shortName", "category", "uuid" };
					final List<String> dbLoadAttributesModeDeclarationGroupPrototype = Arrays.asList(attrs);
					
					PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbLoadModeDeclarationGroupPrototype"); //$NON-NLS-1$
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ModeSwitchEvent_dbLoadModeDeclarationGroupPrototype", //$NON-NLS-1$
									accessor.createSelectIdsFromJoin("SWC_ModeDeclarationGroupPrototype",              
											 "ID", null,
											"SWC_RTEEvent",              
											 "ID", "ModeSwitchEvent_ModeDeclarationGroupPrototype_ID",
											 dbLoadAttributesModeDeclarationGroupPrototype.toArray(new String[dbLoadAttributesModeDeclarationGroupPrototype.size()])));
						}
						
						List<Pair<Long,IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long,IModeDeclarationGroupPrototype>>();
						ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesModeDeclarationGroupPrototype, recurse, referencedIds);
						// Reset before distribution, so an event without a joined row reads as
						// unset.
						m_modeDeclarationGroupPrototype = null;
						boolean isDbClassLoadModeSwitchEvent = false;
						for (final Pair<Long,IModeDeclarationGroupPrototype> referencedId : referencedIds )
						{
							final long id = referencedId.getFirst();
							IModeSwitchEvent other = (IModeSwitchEvent) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadModeSwitchEvent)
							{
								// Runs at most once per call and loads every ModeSwitchEvent, so
								// that referring ids missing from the cache can be matched
								// afterwards.
								dbClassLoadModeSwitchEvent(m_tresosDB, false);
								isDbClassLoadModeSwitchEvent = true;
								other = (IModeSwitchEvent) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ModeSwitchEvent)
							{
								((ModeSwitchEvent)other).m_modeDeclarationGroupPrototype = referencedId.getLast();
								((ModeSwitchEvent)other).m_dbIsSetModeDeclarationGroupPrototype = true;
							}
						}
						// Skipped when the select throws, which leaves the next access to retry
						// the join.
						cache.setLoaded(dbGetType(), 10);
					}
					catch (final TresosDBException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Called from dbSave with the association bit to write the group prototype column if a target
	 * is held.
	 */
	protected void dbSaveModeDeclarationGroupPrototype(int ref) throws TresosDBException
	{
		// save reference
		if (dbIsPersistent() && m_modeDeclarationGroupPrototype != null)
		{
			dbSetModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype, ref);
		}
	}

	//
	// meta methods
	//

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists three possible parent types, while modelGetParent consults only the internal
		// behavior.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IInternalBehavior.class });
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// An event whose internal behavior is unset has no parent, and dbSave then skips the
		// parent database check.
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
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// Returns a new unnamed event with a fresh UUID and no database; nothing is copied from
		// this instance.
		return new ModeSwitchEvent();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Names a child only if it is the very object held as mode dependency, compared by
		// identity; any other entity yields null.
		if (entity instanceof IModeDisablingDependency && getModeDependency() == entity)
		{
			return "modeDependency"; //$NON-NLS-1$
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built lazily on first call and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{	
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
				"modeDependency" //$NON-NLS-1$
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames); //care for immutability
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Holds at most one element, the mode dependency, and is empty when none is set.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		IClassEntity modeDependency = (IClassEntity)getModeDependency();
		if (modeDependency != null)
		{
			results.add(modeDependency);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A switch on a null String throws NullPointerException, and any name other than
		// modeDependency throws TresosDBException.
		switch (name)
		{
		case "modeDependency": //$NON-NLS-1$
			IClassEntity modeDependency = (IClassEntity)getModeDependency();
			if (modeDependency != null)
			{
				results.add(modeDependency);
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// Adding replaces any current mode dependency, because the child is single-valued and set
		// through setModeDependency.
		switch (name)
		{
		case "modeDependency": //$NON-NLS-1$
			if (!(child instanceof IModeDisablingDependency))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName()); //$NON-NLS-1$
			}
			//add child
			setModeDependency((IModeDisablingDependency) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		// The passed child is type-checked but not compared with the current one; the mode
		// dependency is cleared regardless of which object was passed.
		switch (name)
		{
		case "modeDependency": //$NON-NLS-1$
			if (!(child instanceof IModeDisablingDependency))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName()); //$NON-NLS-1$
			}
			//remove child
			setModeDependency(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}

	}

	/**
	 * Only modeDependency is known here, and it is single-valued; other names throw.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		case "modeDependency": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		// The mode dependency is reported as not splitable.
		switch (name)
		{
		case "modeDependency": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		// The mode dependency is reported as unordered.
		switch (name)
		{
		case "modeDependency": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		// Every name throws: modeDependency because it is unordered, and any other name because it
		// is unknown.
		switch (name)
		{
		case "modeDependency": //$NON-NLS-1$
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		// Reports the interface a child must implement to pass the check in modelAddChild.
		switch (name)
		{
		case "modeDependency": //$NON-NLS-1$
			return IModeDisablingDependency.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}


	/**
	 * Lazily built and shared like the child names, covering the four single-valued references.
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames()
	{	
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(
				"startOnEvent", //$NON-NLS-1$
				"rPortPrototype", //$NON-NLS-1$
				"modeDeclaration", //$NON-NLS-1$
				"modeDeclarationGroupPrototype" //$NON-NLS-1$
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames); //care for immutability
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		// Collects the references in the order startOnEvent, rPortPrototype, modeDeclaration,
		// modeDeclarationGroupPrototype, leaving out unset ones; each getter may trigger a lazy
		// load.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getStartOnEvent() != null)
		{
			results.add((IClassEntity) getStartOnEvent());
		}
		if (getRPortPrototype() != null)
		{
			results.add((IClassEntity) getRPortPrototype());
		}
		if (getModeDeclaration() != null)
		{
			results.add((IClassEntity) getModeDeclaration());
		}
		if (getModeDeclarationGroupPrototype() != null)
		{
			results.add((IClassEntity) getModeDeclarationGroupPrototype());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Returns a list of zero or one element for a known name and throws for an unknown one.
		switch (name)
		{
		case "startOnEvent": //$NON-NLS-1$
			if (getStartOnEvent() != null)
			{
				results.add((IClassEntity) getStartOnEvent());
			}
			break;
		case "rPortPrototype": //$NON-NLS-1$
			if (getRPortPrototype() != null)
			{
				results.add((IClassEntity) getRPortPrototype());
			}
			break;
		case "modeDeclaration": //$NON-NLS-1$
			if (getModeDeclaration() != null)
			{
				results.add((IClassEntity) getModeDeclaration());
			}
			break;
		case "modeDeclarationGroupPrototype": //$NON-NLS-1$
			if (getModeDeclarationGroupPrototype() != null)
			{
				results.add((IClassEntity) getModeDeclarationGroupPrototype());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// None of the four references is splitable.
		switch (name)
		{
		case "startOnEvent": //$NON-NLS-1$
			return false;
		case "rPortPrototype": //$NON-NLS-1$
			return false;
		case "modeDeclaration": //$NON-NLS-1$
			return false;
		case "modeDeclarationGroupPrototype": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// All four references report true here; an unknown name throws.
		switch (name)
		{
		case "startOnEvent": //$NON-NLS-1$
			return true;
		case "rPortPrototype": //$NON-NLS-1$
			return true;
		case "modeDeclaration": //$NON-NLS-1$
			return true;
		case "modeDeclarationGroupPrototype": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		// None of the four references is ordered.
		switch (name)
		{
		case "startOnEvent": //$NON-NLS-1$
			return false;
		case "rPortPrototype": //$NON-NLS-1$
			return false;
		case "modeDeclaration": //$NON-NLS-1$
			return false;
		case "modeDeclarationGroupPrototype": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		// Always throws, since none of the four references is ordered and any other name is
		// unknown.
		switch (name)
		{
		case "startOnEvent": //$NON-NLS-1$
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
		case "rPortPrototype": //$NON-NLS-1$
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
		case "modeDeclaration": //$NON-NLS-1$
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
		case "modeDeclarationGroupPrototype": //$NON-NLS-1$
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		// Each case type-checks and then calls the setter, so an added reference replaces the
		// current target and the setter's database checks apply.
		switch (name)
		{
		case "startOnEvent": //$NON-NLS-1$
			if (!(ref instanceof IRunnableEntity))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName()); //$NON-NLS-1$
			}
			//set reference
			setStartOnEvent((IRunnableEntity) ref);
			break;
		case "rPortPrototype": //$NON-NLS-1$
			if (!(ref instanceof IRPortPrototype))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName()); //$NON-NLS-1$
			}
			//set reference
			setRPortPrototype((IRPortPrototype) ref);
			break;
		case "modeDeclaration": //$NON-NLS-1$
			if (!(ref instanceof IModeDeclaration))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName()); //$NON-NLS-1$
			}
			//set reference
			setModeDeclaration((IModeDeclaration) ref);
			break;
		case "modeDeclarationGroupPrototype": //$NON-NLS-1$
			if (!(ref instanceof IModeDeclarationGroupPrototype))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName()); //$NON-NLS-1$
			}
			//set reference
			setModeDeclarationGroupPrototype((IModeDeclarationGroupPrototype) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		// The passed reference is only type-checked, not compared with the stored target; the
		// reference is cleared regardless.
		switch (name)
		{
		case "startOnEvent": //$NON-NLS-1$
			if (!(ref instanceof IRunnableEntity))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName()); //$NON-NLS-1$
			}
			//unset reference
			setStartOnEvent(null);
			break;
		case "rPortPrototype": //$NON-NLS-1$
			if (!(ref instanceof IRPortPrototype))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName()); //$NON-NLS-1$
			}
			//unset reference
			setRPortPrototype(null);
			break;
		case "modeDeclaration": //$NON-NLS-1$
			if (!(ref instanceof IModeDeclaration))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName()); //$NON-NLS-1$
			}
			//unset reference
			setModeDeclaration(null);
			break;
		case "modeDeclarationGroupPrototype": //$NON-NLS-1$
			if (!(ref instanceof IModeDeclarationGroupPrototype))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName()); //$NON-NLS-1$
			}
			//unset reference
			setModeDeclarationGroupPrototype(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		// All four references hold at most one target.
		switch (name)
		{
		case "startOnEvent": //$NON-NLS-1$
			return true;
		case "rPortPrototype": //$NON-NLS-1$
			return true;
		case "modeDeclaration": //$NON-NLS-1$
			return true;
		case "modeDeclarationGroupPrototype": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		// Returns the interface that modelAddReference checks for each reference name.
		switch (name)
		{
		case "startOnEvent": //$NON-NLS-1$
			return IRunnableEntity.class;
		case "rPortPrototype": //$NON-NLS-1$
			return IRPortPrototype.class;
		case "modeDeclaration": //$NON-NLS-1$
			return IModeDeclaration.class;
		case "modeDeclarationGroupPrototype": //$NON-NLS-1$
			return IModeDeclarationGroupPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Lazily built list of the four single-valued attribute names, in the same order as the
	 * database columns.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{	
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
				"shortName", //$NON-NLS-1$
				"category", //$NON-NLS-1$
				"uuid", //$NON-NLS-1$
				"activation" //$NON-NLS-1$
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames); //care for immutability
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Yields an empty list for an invalid attribute and a single value for a valid one.
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		case "shortName": //$NON-NLS-1$
			if (isShortNameValid())
			{
				results.add(getShortName());
			}
			break;
		case "category": //$NON-NLS-1$
			if (isCategoryValid())
			{
				results.add(getCategory());
			}
			break;
		case "uuid": //$NON-NLS-1$
			if (isUuidValid())
			{
				results.add(getUuid());
			}
			break;
		case "activation": //$NON-NLS-1$
			if (isActivationValid())
			{
				results.add(getActivation());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Values follow the order shortName, category, uuid, activation, leaving out invalid ones,
		// so a position in the list does not identify the attribute.
		List<Object> results = new LinkedList<Object>();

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
		if (isActivationValid())
		{
			results.add(getActivation());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// The value is cast to the attribute's type, so a wrong type throws ClassCastException;
		// passing null for activation leaves it invalid.
		switch (name)
		{
		case "shortName": //$NON-NLS-1$
			setShortName((String) value);
			break;
		case "category": //$NON-NLS-1$
			setCategory((String) value);
			break;
		case "uuid": //$NON-NLS-1$
			setUuid((String) value);
			break;
		case "activation": //$NON-NLS-1$
			setActivation((ModeActivationKind) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; the named attribute is invalidated and saved.
		switch (name)
		{
		case "shortName": //$NON-NLS-1$
			setShortNameInvalid();
			break;
		case "category": //$NON-NLS-1$
			setCategoryInvalid();
			break;
		case "uuid": //$NON-NLS-1$
			setUuidInvalid();
			break;
		case "activation": //$NON-NLS-1$
			setActivationInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// All four attributes are single-valued.
		switch (name)
		{
		case "shortName": //$NON-NLS-1$
			return true;
		case "category": //$NON-NLS-1$
			return true;
		case "uuid": //$NON-NLS-1$
			return true;
		case "activation": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		// Activation is the only attribute that is not a String.
		switch (name)
		{
		case "shortName": //$NON-NLS-1$
			return String.class;
		case "category": //$NON-NLS-1$
			return String.class;
		case "uuid": //$NON-NLS-1$
			return String.class;
		case "activation": //$NON-NLS-1$
			return ModeActivationKind.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// The verifier and recursion flag are not used; a status, when given, receives only a
		// verification-not-supported entry.
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.ModeSwitchEvent")); //$NON-NLS-1$
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name ModeSwitchEvent.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"ModeSwitchEvent"); //$NON-NLS-1$
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Looks up one definition by attribute name under the same model type and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), 
				"ModeSwitchEvent", attributeName);  //$NON-NLS-1$
	}
}
