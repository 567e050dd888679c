/*
 * Persists a CAN communication controller model element as rows of the SYS_CommunicationController
 * table, keyed by an ID column and told apart from other controller kinds by a type discriminator
 * column. Static loaders run a prepared query and turn each row into an instance, either reusing
 * the one already in the accessor's persistent entity cache or creating one through reflection on
 * the class the factory maps the discriminator to; they can then load each instance's referenced
 * ECU instance. dbLoad copies twelve columns into the object under the accessor's lock, with
 * m_dbLoop set so the setters it calls do not write back. Outside loading, every setter calls
 * dbSave, which inserts, updates or saves only associations, inside a transaction it opens itself
 * when none is active. The name-based model methods expose the same twelve attributes in one fixed
 * order and report no children and no references.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4can.cantopology;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CanCommunicationController
	extends lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController
	implements
		IPersistentEntity,
		IIdentifiableClassEntity,
		ICanCommunicationController,
		IConstants,
		IModelElementNames
{
	/**
	 * Creates a detached instance whose only identity is a fresh random UUID; newInstance uses it,
	 * and it is neither tied to a database nor given a short name.
	 */
	protected CanCommunicationController()
	{
		setUuid(UUID.randomUUID().toString());
	}
	/**
	 * Reports the public interface rather than this implementing class, so type-keyed lookups see
	 * every instance as ICanCommunicationController.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ICanCommunicationController.class;
	}

	/**
	 * The short name is checked with Assert before anything is set, so an empty name fails before
	 * a UUID is generated.
	 */
	public CanCommunicationController(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * One validity bit per attribute declared here: propagationDelay 0x1, syncJumpWidth 0x2,
	 * numberOfSamples 0x4, timeSeg0 0x8, timeSeg1 0x10, nmMsgCycleOffset 0x20, nmMsgReducedTime
	 * 0x40, nmUserDataEnabled 0x80. Starting at 0 makes all eight invalid. The other four
	 * attributes use inherited validity methods.
	 */
	private long m_validMask = 0;

	/**
	 * Resolved once at class initialisation; insert and update write it as parameter 1, and dbLoad
	 * compares column 2 against it before reading any attribute.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanCommunicationController.class);

	/**
	 * These fields hold values only while their bit in m_validMask is set; the getters return the
	 * field either way, so readers must check the matching isXValid first.
	 */
	protected double m_propagationDelay;
	protected long m_syncJumpWidth;
	protected long m_numberOfSamples;
	protected long m_timeSeg0;
	protected long m_timeSeg1;
	protected double m_nmMsgCycleOffset;
	protected double m_nmMsgReducedTime;
	protected boolean m_nmUserDataEnabled;

	/**
	 * dbClassLoadCreateClassCanCommunicationController finds this constructor by reflection on the
	 * exact signature (TresosDB, long). Changing the parameter list makes that lookup fail with an
	 * IllegalStateException. dbLoad throws if the id is negative or the database is null.
	 */
	@Deprecated
	public CanCommunicationController(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Also looked up reflectively, with the signature (TresosDB, long, ResultSet, List), when the
	 * caller supplies attribute names; dbLoad then reads the caller's current row instead of
	 * running its own query.
	 */
	@Deprecated
	public CanCommunicationController(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Re-binding to the same database is a no-op, so the superclass's work runs only when the
	 * database actually changes.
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
	 * Loads every row of the table that maps to a CanCommunicationController type. No attribute
	 * list is passed on, so each newly created instance runs its own dbLoad query.
	 */
	public static java.util.LinkedHashSet<ICanCommunicationController> dbClassLoadCanCommunicationController(final TresosDB tresosDB, final boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("CanCommunicationController_selectIds");
		if (selectIds == null)
		{
			// The statement is built once and stored under its name, so later calls reuse it. Its
			// text comes from createSelectIds with no attribute list, and the row reader takes the
			// id from column 1 and the discriminator from column 2.
			selectIds = accessor.createPreparedStatement("CanCommunicationController_selectIds", accessor.createSelectIds("SYS_CommunicationController", "ID", "CommunicationController_Type", null));
		}
		return dbClassLoadCanCommunicationController(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Returns null when setting the id parameter fails (the error is queued), when no row matches,
	 * or when the row's discriminator is not a CanCommunicationController type.
	 */
	public static ICanCommunicationController dbClassLoadCanCommunicationController(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectClassById = accessor.createPreparedStatement("CanCommunicationController_selectClassById", accessor.createSelectRowById("SYS_CommunicationController", "ID", "CommunicationController_Type", null));
		try
		{
			// The id is bound as parameter 1 of the by-id select.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		java.util.LinkedHashSet<ICanCommunicationController> loadedClasses = dbClassLoadCanCommunicationController(tresosDB, selectClassById, null, recurse);
		// The query is by primary key, so at most one instance is expected; the set's first
		// element is returned.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Convenience overload that does not collect the extra id column.
	 */
	public static java.util.LinkedHashSet<ICanCommunicationController> dbClassLoadCanCommunicationController(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadCanCommunicationController(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Errors are queued on tresosDB, never thrown: a failed query returns an empty set, and an
	 * SQLException returns whatever was collected up to that point. The LinkedHashSet keeps row
	 * order and drops a cached instance that two rows resolve to. Referenced objects are loaded
	 * only after the lock is released and the result set is closed.
	 */
	public static java.util.LinkedHashSet<ICanCommunicationController> dbClassLoadCanCommunicationController(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanCommunicationController>> referingIds)
	{
		java.util.LinkedHashSet<ICanCommunicationController> classes = new java.util.LinkedHashSet<ICanCommunicationController>();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					// The whole cursor walk runs inside synchronized(accessor), so no other caller
					// can use the shared accessor while this result set is open.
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
				
				// With referingIds present, the last column of each row carries the id to pair;
				// for a 5-column result, getLong(5) is read. The value -1 is never used because
				// the pairing is skipped in that case.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	
				// we do have more than one result, make sure we
				// connect to the already existing objects
				while (result.next())
				{
					// A null means the row could not be read or its discriminator names another
					// type; the row is skipped rather than ending the load.
					ICanCommunicationController o = dbClassLoadCreateClassCanCommunicationController(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						// Each kept row is paired with its instance in query order, so callers can
						// connect the loaded objects to whatever the last column identifies.
						referingIds.add(new Pair<Long, ICanCommunicationController>(new Long(result.getLong(columns)), o));
					}
				}
	
				result.close();
			}
			
			// Recursion loads each instance's ECU instance through dbLoadReferenced after all rows
			// are read.
			if (recurse)
			{
				for (ICanCommunicationController o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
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
	 * Same load as the set variant, but the result is keyed by short name.
	 */
	public static java.util.LinkedHashMap<String, ICanCommunicationController> dbClassLoadIdentifiableCanCommunicationController(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableCanCommunicationController(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * On a duplicate short name, put replaces the value while keeping the key's first insertion
	 * position, but referingIds still receives a pair for every row. LinkedHashMap also accepts a
	 * null short name as a key.
	 */
	public static java.util.LinkedHashMap<String, ICanCommunicationController> dbClassLoadIdentifiableCanCommunicationController(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanCommunicationController>> referingIds)
	{
		java.util.LinkedHashMap<String, ICanCommunicationController> classes = new java.util.LinkedHashMap<String, ICanCommunicationController>();
		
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
				
				// As in the set loader, the last column is read only when referingIds is supplied.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				// we do have more than one result, make sure we
				// connect to the already existing objects
				while (result.next())
				{
					ICanCommunicationController o = dbClassLoadCreateClassCanCommunicationController(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					// The map key is taken after construction, so it reflects the short name that
					// dbLoad just read from the row.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ICanCommunicationController>(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}
			
			if (recurse)
			{
				// Only the map's values are visited; an instance whose key was overwritten is not
				// loaded here.
				for (ICanCommunicationController o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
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
	 * Expects the row layout id in column 1 and discriminator in column 2, with any attributes
	 * after them. Returns null for an unknown or non-CAN discriminator and for an SQLException
	 * (which is queued); reflection failures are thrown as IllegalStateException.
	 */
	private static ICanCommunicationController dbClassLoadCreateClassCanCommunicationController(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			
			// The factory maps the discriminator to a concrete class, so a subclass stored in the
			// same table is also accepted and built as that subclass.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ICanCommunicationController.class.isAssignableFrom(type))
			{
				return null;
			}
			
			// The cache is keyed by CommunicationController.class and the id, so all controller
			// kinds share one id space. A hit returns the existing object unchanged, without
			// re-reading its attributes from this row.
			ICanCommunicationController o = (ICanCommunicationController)accessor.getPersistentEntityCache().getEntity(CommunicationController.class, id);
			if (o == null)
			{
				try
				{
					// With no attribute names, the constructor that issues its own select is used;
					// otherwise the constructor that reads the current row of this result set.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (ICanCommunicationController)c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, java.util.List.class);
						o = (ICanCommunicationController)c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering the instance right after construction means a later row or query
					// with the same id resolves to this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// should never happen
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
		// With a null result set and null attributes, dbLoad runs its own select.
		return dbLoad(null, null);
	}

	/**
	 * Throws when the id is negative or no database is set, and returns false on every other
	 * failure after queuing an error. If either the result set or the attribute list is null, both
	 * are replaced by its own query. A caller-supplied list must name all twelve attributes, and
	 * the result set must have id and discriminator in columns 1 and 2.
	 */
	@Override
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
			// A result set without attribute names cannot be mapped to columns, so both are
			// replaced together.
			if (result == null || attributes == null)
			{
				ownQuery = true;

				PreparedStatement stmnt;

				stmnt = accessor.getPreparedStatement("CanCommunicationController_selectClassSingleAttributes");
				// This order defines the column layout after the id and discriminator columns and
				// must match the insert and update statements and modelGetAttributeNames.
				String[] attrs = {"wakeUpByControllerSupported","category","shortName","uuid","propagationDelay","syncJumpWidth","numberOfSamples","timeSeg0","timeSeg1","nmMsgCycleOffset","nmMsgReducedTime","nmUserDataEnabled"};

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("CanCommunicationController_selectClassSingleAttributes", accessor.createSelectRowById("SYS_CommunicationController", "ID", "CommunicationController_Type", attrs));
					}

					attributes = Arrays.asList(attrs);
					// The row id is bound as parameter 1; the cursor is then moved to the first
					// row, and a missing row returns false without touching any field.
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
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
			int idx;

			try
			{
				// check if type by discriminator matches this element
				String discriminator = result.getString(2);
				// A row written by a different controller type queues INVALID_TYPE and returns
				// false before any attribute is read, so the object keeps its previous values.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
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

			// While m_dbLoop is true, each setter's dbSave returns at once, so loading twelve
			// attributes does not issue twelve updates. The finally block clears the flag even
			// when a read fails.
			try
			{
				// set dbLoop flag, to avoid setter methods from
				// issuing database actions
				m_dbLoop = true;

				// The +3 skips the id and discriminator columns and moves from 0-based list
				// positions to 1-based JDBC columns. For example, "propagationDelay" at position 4
				// is read from column 7.
				idx = attributes.indexOf("wakeUpByControllerSupported") + 3;
				// A column whose reported SQL type is Types.NULL marks the attribute invalid
				// instead of reading it, so the validity bits follow the stored data.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setWakeUpByControllerSupported(result.getBoolean(idx));
				}
				else
				{
					setWakeUpByControllerSupportedInvalid();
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
				idx = attributes.indexOf("propagationDelay") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setPropagationDelay(result.getDouble(idx));
				}
				else
				{
					setPropagationDelayInvalid();
				}
				idx = attributes.indexOf("syncJumpWidth") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setSyncJumpWidth(result.getLong(idx));
				}
				else
				{
					setSyncJumpWidthInvalid();
				}
				idx = attributes.indexOf("numberOfSamples") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setNumberOfSamples(result.getLong(idx));
				}
				else
				{
					setNumberOfSamplesInvalid();
				}
				idx = attributes.indexOf("timeSeg0") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setTimeSeg0(result.getLong(idx));
				}
				else
				{
					setTimeSeg0Invalid();
				}
				idx = attributes.indexOf("timeSeg1") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setTimeSeg1(result.getLong(idx));
				}
				else
				{
					setTimeSeg1Invalid();
				}
				idx = attributes.indexOf("nmMsgCycleOffset") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setNmMsgCycleOffset(result.getDouble(idx));
				}
				else
				{
					setNmMsgCycleOffsetInvalid();
				}
				idx = attributes.indexOf("nmMsgReducedTime") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setNmMsgReducedTime(result.getDouble(idx));
				}
				else
				{
					setNmMsgReducedTimeInvalid();
				}
				idx = attributes.indexOf("nmUserDataEnabled") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setNmUserDataEnabled(result.getBoolean(idx));
				}
				else
				{
					setNmUserDataEnabledInvalid();
				}
				// Only a result set opened here is closed; a caller's result set stays open so its
				// loader can move on to the next row.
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
				// restore dbLoop flag
				m_dbLoop = false;
			}
			// Custom attributes are cleared only after a successful read; every failure path
			// returns before this point.
			m_customAttributes = null;

		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Only the ECU instance association is loaded; this is what the loaders' recurse flag
		// triggers for each instance.
		dbLoadEcuInstance(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Writes only for an object that is already bound and persistent, so setters on a new,
		// unsaved instance change memory alone.
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Saving into an explicit database with DB_SAVE_BOTH is how a non-persistent object is
		// inserted for the first time.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Suppresses the writes the setters trigger while dbLoad is copying a row.
		if (m_dbLoop)
		{
			return;
		}

		// A persistent object belongs to exactly one database; asking to save it into a different
		// one throws instead of copying it.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// At least one bit of DB_SAVE_BOTH must be set in refs.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// When an already persistent element is saved with an explicit database, only a
		// references-only save (refs == DB_SAVE_ASSOCIATIONS) does any work. Attribute updates of persistent elements
		// go through the null-database path used by dbSave().
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}

		// A null argument means the currently bound database; an explicit one binds the object to
		// it before any SQL runs.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		
		// check if a parent can be determined
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent is the ECU instance; if it lives in another database, the save throws before
		// a transaction is opened.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction opened by a caller is joined, not committed here; this method begins,
		// commits or rolls back only a transaction it started itself.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			PreparedStatement st;

			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// A references-only save needs a database id to point at, so an unsaved object
				// throws CODE_STATE.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				// save references only
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				st = accessor.getPreparedStatement("CanCommunicationController_insertSingleAttributes");
				try
				{
					if (st == null)
					{
						st = accessor.createPreparedStatement("CanCommunicationController_insertSingleAttributes", accessor.createInsertRow("SYS_CommunicationController", "CommunicationController_Type", new String[] {"wakeUpByControllerSupported","category","shortName","uuid","propagationDelay","syncJumpWidth","numberOfSamples","timeSeg0","timeSeg1","nmMsgCycleOffset","nmMsgReducedTime","nmUserDataEnabled"}));
					}
				
					// Parameter 1 is the discriminator, and parameters 2 to 13 follow the twelve
					// attribute names in order. An invalid attribute is written as SQL NULL with
					// its type, which dbLoad turns back into an invalid bit.
					st.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isWakeUpByControllerSupportedValid())
					{
						st.setBoolean(2, getWakeUpByControllerSupported());
					}
					else
					{
						st.setNull(2, Types.BOOLEAN);
					}
					if (isCategoryValid())
					{
						st.setString(3, getCategory());
					}
					else
					{
						st.setNull(3, Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						st.setString(4, getShortName());
					}
					else
					{
						st.setNull(4, Types.VARCHAR);
					}
					if (isUuidValid())
					{
						st.setString(5, getUuid());
					}
					else
					{
						st.setNull(5, Types.VARCHAR);
					}
					if (isPropagationDelayValid())
					{
						st.setDouble(6, getPropagationDelay());
					}
					else
					{
						st.setNull(6, Types.DOUBLE);
					}
					if (isSyncJumpWidthValid())
					{
						st.setLong(7, getSyncJumpWidth());
					}
					else
					{
						st.setNull(7, Types.INTEGER);
					}
					if (isNumberOfSamplesValid())
					{
						st.setLong(8, getNumberOfSamples());
					}
					else
					{
						st.setNull(8, Types.INTEGER);
					}
					if (isTimeSeg0Valid())
					{
						st.setLong(9, getTimeSeg0());
					}
					else
					{
						st.setNull(9, Types.INTEGER);
					}
					if (isTimeSeg1Valid())
					{
						st.setLong(10, getTimeSeg1());
					}
					else
					{
						st.setNull(10, Types.INTEGER);
					}
					if (isNmMsgCycleOffsetValid())
					{
						st.setDouble(11, getNmMsgCycleOffset());
					}
					else
					{
						st.setNull(11, Types.DOUBLE);
					}
					if (isNmMsgReducedTimeValid())
					{
						st.setDouble(12, getNmMsgReducedTime());
					}
					else
					{
						st.setNull(12, Types.DOUBLE);
					}
					if (isNmUserDataEnabledValid())
					{
						st.setBoolean(13, getNmUserDataEnabled());
					}
					else
					{
						st.setNull(13, Types.BOOLEAN);
					}
				
					// The insert must report exactly one row. Otherwise the error is queued and
					// the return skips the commit, so the finally block rolls back a transaction
					// opened here.
					if (accessor.executeUpdate(st) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The new id is fetched immediately after the insert on the same accessor,
					// before anything else runs on it.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// insert custom attributes
				dbSaveCustomAttributes();
				// Custom attributes are saved once the row id exists. The cache entry is added
				// only after a successful insert, so failed inserts never appear in lookups.
				accessor.getPersistentEntityCache().addEntity(this);

				// Associations are written only after the row exists, because they refer to its
				// id.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					// save attached parent
					dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				st = accessor.getPreparedStatement("CanCommunicationController_updateSingleAttributes");
				try
				{
					if (st == null)
					{
						st = accessor.createPreparedStatement("CanCommunicationController_updateSingleAttributes", accessor.createUpdateRow("SYS_CommunicationController", "ID", "CommunicationController_Type", new String[] {"wakeUpByControllerSupported","category","shortName","uuid","propagationDelay","syncJumpWidth","numberOfSamples","timeSeg0","timeSeg1","nmMsgCycleOffset","nmMsgReducedTime","nmUserDataEnabled"}));
					}

					st.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isWakeUpByControllerSupportedValid())
					{
						st.setBoolean(2, getWakeUpByControllerSupported());
					}
					else
					{
						st.setNull(2, Types.BOOLEAN);
					}
					if (isCategoryValid())
					{
						st.setString(3, getCategory());
					}
					else
					{
						st.setNull(3, Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						st.setString(4, getShortName());
					}
					else
					{
						st.setNull(4, Types.VARCHAR);
					}
					if (isUuidValid())
					{
						st.setString(5, getUuid());
					}
					else
					{
						st.setNull(5, Types.VARCHAR);
					}
					if (isPropagationDelayValid())
					{
						st.setDouble(6, getPropagationDelay());
					}
					else
					{
						st.setNull(6, Types.DOUBLE);
					}
					if (isSyncJumpWidthValid())
					{
						st.setLong(7, getSyncJumpWidth());
					}
					else
					{
						st.setNull(7, Types.INTEGER);
					}
					if (isNumberOfSamplesValid())
					{
						st.setLong(8, getNumberOfSamples());
					}
					else
					{
						st.setNull(8, Types.INTEGER);
					}
					if (isTimeSeg0Valid())
					{
						st.setLong(9, getTimeSeg0());
					}
					else
					{
						st.setNull(9, Types.INTEGER);
					}
					if (isTimeSeg1Valid())
					{
						st.setLong(10, getTimeSeg1());
					}
					else
					{
						st.setNull(10, Types.INTEGER);
					}
					if (isNmMsgCycleOffsetValid())
					{
						st.setDouble(11, getNmMsgCycleOffset());
					}
					else
					{
						st.setNull(11, Types.DOUBLE);
					}
					if (isNmMsgReducedTimeValid())
					{
						st.setDouble(12, getNmMsgReducedTime());
					}
					else
					{
						st.setNull(12, Types.DOUBLE);
					}
					if (isNmUserDataEnabledValid())
					{
						st.setBoolean(13, getNmUserDataEnabled());
					}
					else
					{
						st.setNull(13, Types.BOOLEAN);
					}

					// The id goes last, as parameter 14, after the discriminator and the twelve
					// attributes.
					st.setLong(14, m_dbId);
				
					// An update that touches no row (for example, one deleted elsewhere) queues an
					// error rather than inserting the row again.
					if (accessor.executeUpdate(st) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommunicationController"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Reached only when no branch returned early, so a self-opened transaction is
			// committed only after full success.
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
			// Early returns after a queued error reach this point with a self-opened transaction
			// still active, and it is rolled back here.
			if (!hasTransaction && accessor.hasTransaction())
			{
				// should only happen if an error occurred.
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an object that was never saved, or was already deleted, does nothing.
		if (!dbIsPersistent())
		{
			return;
		}

		// delete referenced objects
		unsetAllEcuInstance();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			// The second check stops here, so the row is not deleted a second time.
			return;
		}
		// delete custom attributes
		dbDeleteCustomAttributes();
		
		// The delete uses the same transaction handling as dbSave: it joins a caller's
		// transaction, or begins, commits and on failure rolls back its own.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// now delete myself
			try
			{
				PreparedStatement st;

				st = accessor.getPreparedStatement("CanCommunicationController_removeSingleAttributes");
				if (st == null)
				{
					st = accessor.createPreparedStatement("CanCommunicationController_removeSingleAttributes", accessor.deleteRowById("SYS_CommunicationController", "ID"));
				}
				// The row is deleted by id; the affected row count is not checked.
				st.setLong(1, m_dbId);
				accessor.executeUpdate(st);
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
				// should only happen if an error occurred.
				accessor.rollbackTransaction();
			}
		}
		
		// After the delete attempt, the object leaves the cache and is unbound. With the database
		// null and the id -1, the guard in dbSave() keeps later setter calls from writing.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// The factory is a process-wide singleton rather than one per database.
		return lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();
	}

	// directly model element attributes
	public synchronized void setPropagationDelay(double propagationDelay) throws TresosDBException
	{
		// Setting a value also sets bit 0x1 and then saves, which for a persistent object rewrites
		// all twelve columns. For example, setPropagationDelay(2.5) gives m_validMask |= 0x1
		// followed by an UPDATE.
		m_propagationDelay = propagationDelay;
		m_validMask |= 0x1L;
		dbSave();
	}

	public synchronized double getPropagationDelay()
	{
		return m_propagationDelay;
	}

	public synchronized boolean isPropagationDelayValid()
	{
		// The value counts as valid only while bit 0x1 is set, whatever the field holds.
		return ((m_validMask & 0x1L) == 0x1L);
	}

	public synchronized boolean isPropagationDelayOptional()
	{
		// All eight attributes declared here are reported as optional, so being invalid is an
		// allowed state.
		return true;
	}

	public synchronized void setPropagationDelayInvalid() throws TresosDBException
	{
		// Clears bit 0x1 but keeps the old field value; getPropagationDelay still returns it,
		// while the save and the model methods treat it as absent.
		m_validMask &= ~0x1L;
		dbSave();
	}
	public synchronized void setSyncJumpWidth(long syncJumpWidth) throws TresosDBException
	{
		m_syncJumpWidth = syncJumpWidth;
		// Bit 0x2; like every setter, the save is suppressed during dbLoad and skipped when not
		// persistent.
		m_validMask |= 0x2L;
		dbSave();
	}

	public synchronized long getSyncJumpWidth()
	{
		return m_syncJumpWidth;
	}

	public synchronized boolean isSyncJumpWidthValid()
	{
		return ((m_validMask & 0x2L) == 0x2L);
	}

	public synchronized boolean isSyncJumpWidthOptional()
	{
		return true;
	}

	public synchronized void setSyncJumpWidthInvalid() throws TresosDBException
	{
		m_validMask &= ~0x2L;
		dbSave();
	}
	public synchronized void setNumberOfSamples(long numberOfSamples) throws TresosDBException
	{
		m_numberOfSamples = numberOfSamples;
		// Bit 0x4 marks numberOfSamples valid.
		m_validMask |= 0x4L;
		dbSave();
	}

	public synchronized long getNumberOfSamples()
	{
		return m_numberOfSamples;
	}

	public synchronized boolean isNumberOfSamplesValid()
	{
		return ((m_validMask & 0x4L) == 0x4L);
	}

	public synchronized boolean isNumberOfSamplesOptional()
	{
		return true;
	}

	public synchronized void setNumberOfSamplesInvalid() throws TresosDBException
	{
		m_validMask &= ~0x4L;
		dbSave();
	}
	public synchronized void setTimeSeg0(long timeSeg0) throws TresosDBException
	{
		m_timeSeg0 = timeSeg0;
		// Bit 0x8 marks timeSeg0 valid.
		m_validMask |= 0x8L;
		dbSave();
	}

	public synchronized long getTimeSeg0()
	{
		return m_timeSeg0;
	}

	public synchronized boolean isTimeSeg0Valid()
	{
		return ((m_validMask & 0x8L) == 0x8L);
	}

	public synchronized boolean isTimeSeg0Optional()
	{
		return true;
	}

	public synchronized void setTimeSeg0Invalid() throws TresosDBException
	{
		m_validMask &= ~0x8L;
		dbSave();
	}
	public synchronized void setTimeSeg1(long timeSeg1) throws TresosDBException
	{
		m_timeSeg1 = timeSeg1;
		// Bit 0x10 marks timeSeg1 valid.
		m_validMask |= 0x10L;
		dbSave();
	}

	public synchronized long getTimeSeg1()
	{
		return m_timeSeg1;
	}

	public synchronized boolean isTimeSeg1Valid()
	{
		return ((m_validMask & 0x10L) == 0x10L);
	}

	public synchronized boolean isTimeSeg1Optional()
	{
		return true;
	}

	public synchronized void setTimeSeg1Invalid() throws TresosDBException
	{
		m_validMask &= ~0x10L;
		dbSave();
	}
	public synchronized void setNmMsgCycleOffset(double nmMsgCycleOffset) throws TresosDBException
	{
		m_nmMsgCycleOffset = nmMsgCycleOffset;
		// Bit 0x20 marks nmMsgCycleOffset valid.
		m_validMask |= 0x20L;
		dbSave();
	}

	public synchronized double getNmMsgCycleOffset()
	{
		return m_nmMsgCycleOffset;
	}

	public synchronized boolean isNmMsgCycleOffsetValid()
	{
		return ((m_validMask & 0x20L) == 0x20L);
	}

	public synchronized boolean isNmMsgCycleOffsetOptional()
	{
		return true;
	}

	public synchronized void setNmMsgCycleOffsetInvalid() throws TresosDBException
	{
		m_validMask &= ~0x20L;
		dbSave();
	}
	public synchronized void setNmMsgReducedTime(double nmMsgReducedTime) throws TresosDBException
	{
		m_nmMsgReducedTime = nmMsgReducedTime;
		// Bit 0x40 marks nmMsgReducedTime valid.
		m_validMask |= 0x40L;
		dbSave();
	}

	public synchronized double getNmMsgReducedTime()
	{
		return m_nmMsgReducedTime;
	}

	public synchronized boolean isNmMsgReducedTimeValid()
	{
		return ((m_validMask & 0x40L) == 0x40L);
	}

	public synchronized boolean isNmMsgReducedTimeOptional()
	{
		return true;
	}

	public synchronized void setNmMsgReducedTimeInvalid() throws TresosDBException
	{
		m_validMask &= ~0x40L;
		dbSave();
	}
	public synchronized void setNmUserDataEnabled(boolean nmUserDataEnabled) throws TresosDBException
	{
		m_nmUserDataEnabled = nmUserDataEnabled;
		// Bit 0x80 marks nmUserDataEnabled valid; it is the highest bit m_validMask uses.
		m_validMask |= 0x80L;
		dbSave();
	}

	public synchronized boolean getNmUserDataEnabled()
	{
		return m_nmUserDataEnabled;
	}

	public synchronized boolean isNmUserDataEnabledValid()
	{
		return ((m_validMask & 0x80L) == 0x80L);
	}

	public synchronized boolean isNmUserDataEnabledOptional()
	{
		return true;
	}

	public synchronized void setNmUserDataEnabledInvalid() throws TresosDBException
	{
		// Clearing bit 0x80 makes the next insert or update write NULL for this column.
		m_validMask &= ~0x80L;
		dbSave();
	}

	// model element navigation methods below
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Three parent types are declared, but modelGetParent looks only at the ECU instance.
		return Arrays.<Class<? extends IEntity>>asList(
			IARPackage.class,
			IAUTOSAR.class,
			IEcuInstance.class
		);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// A controller with no ECU instance has no parent, which also lets dbSave skip its
		// same-database check.
		IClassEntity parent = (IClassEntity)getEcuInstance();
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
		// The copy gets a fresh UUID and no database binding; attributes are not copied.
		return new CanCommunicationController();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Returns null whatever entity is passed.
		return null;
	}

	@Override
	public boolean modelAcceptsChilds()
	{
		// No child kinds exist, so the child methods below accept no name.
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results;
		// A new mutable empty list is returned on each call, unlike the shared immutable empty
		// name lists.
		results = new java.util.LinkedList<IClassEntity>();
			
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results;
		results = new java.util.LinkedList<IClassEntity>();
		return results;
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// The switch has only a default branch, so every name throws. No throws clause is
		// declared, so TresosDBException must be unchecked; the same holds for the other
		// name-based methods.
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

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
	
	@Override
	public void modelSortOrderedChilds(String name, java.util.Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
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
		// Has no association references, matching modelGetReferences(String), which rejects every
		// name.
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results;
		results = new java.util.LinkedList<IClassEntity>();
			
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Every name is rejected, including names other entities accept.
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
	public void modelSortOrderedReferences(String name, java.util.Comparator<IClassEntity> comparator)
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

	@Override
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Built lazily without locking. Threads racing on the first call each build an equal
	 * unmodifiable list, and either ends up cached.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// This order matches the SQL column order used by dbLoad, insert and update, and the
			// order of modelGetAttributes.
			List<String> modelAttributeNames = Arrays.asList(
				"wakeUpByControllerSupported",
				"category",
				"shortName",
				"uuid",
				"propagationDelay",
				"syncJumpWidth",
				"numberOfSamples",
				"timeSeg0",
				"timeSeg1",
				"nmMsgCycleOffset",
				"nmMsgReducedTime",
				"nmUserDataEnabled"
			);
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Returns an empty list for an invalid attribute and a single boxed value for a valid one;
		// an unknown name throws.
		List<Object> results;
		results = new java.util.LinkedList<Object>();
		switch (name)
		{
			case "wakeUpByControllerSupported":
				if (isWakeUpByControllerSupportedValid())
				{
					results.add(Boolean.valueOf(getWakeUpByControllerSupported()));
				}
				break;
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
			case "propagationDelay":
				if (isPropagationDelayValid())
				{
					results.add(Double.valueOf(getPropagationDelay()));
				}
				break;
			case "syncJumpWidth":
				if (isSyncJumpWidthValid())
				{
					results.add(Long.valueOf(getSyncJumpWidth()));
				}
				break;
			case "numberOfSamples":
				if (isNumberOfSamplesValid())
				{
					results.add(Long.valueOf(getNumberOfSamples()));
				}
				break;
			case "timeSeg0":
				if (isTimeSeg0Valid())
				{
					results.add(Long.valueOf(getTimeSeg0()));
				}
				break;
			case "timeSeg1":
				if (isTimeSeg1Valid())
				{
					results.add(Long.valueOf(getTimeSeg1()));
				}
				break;
			case "nmMsgCycleOffset":
				if (isNmMsgCycleOffsetValid())
				{
					results.add(Double.valueOf(getNmMsgCycleOffset()));
				}
				break;
			case "nmMsgReducedTime":
				if (isNmMsgReducedTimeValid())
				{
					results.add(Double.valueOf(getNmMsgReducedTime()));
				}
				break;
			case "nmUserDataEnabled":
				if (isNmUserDataEnabledValid())
				{
					results.add(Boolean.valueOf(getNmUserDataEnabled()));
				}
				break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	@Override
	public List<Object> modelGetAttributes()
	{
		List<Object> results;

		// Invalid attributes are left out rather than given placeholders, so positions shift. For
		// example, with category invalid, shortName moves from index 2 to index 1.
		results = new java.util.LinkedList<Object>();
		if (isWakeUpByControllerSupportedValid())
		{
			results.add(Boolean.valueOf(getWakeUpByControllerSupported()));
		}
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
		if (isPropagationDelayValid())
		{
			results.add(Double.valueOf(getPropagationDelay()));
		}
		if (isSyncJumpWidthValid())
		{
			results.add(Long.valueOf(getSyncJumpWidth()));
		}
		if (isNumberOfSamplesValid())
		{
			results.add(Long.valueOf(getNumberOfSamples()));
		}
		if (isTimeSeg0Valid())
		{
			results.add(Long.valueOf(getTimeSeg0()));
		}
		if (isTimeSeg1Valid())
		{
			results.add(Long.valueOf(getTimeSeg1()));
		}
		if (isNmMsgCycleOffsetValid())
		{
			results.add(Double.valueOf(getNmMsgCycleOffset()));
		}
		if (isNmMsgReducedTimeValid())
		{
			results.add(Double.valueOf(getNmMsgReducedTime()));
		}
		if (isNmUserDataEnabledValid())
		{
			results.add(Boolean.valueOf(getNmUserDataEnabled()));
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// A value of the wrong box type, such as an Integer for syncJumpWidth, throws
		// ClassCastException. A null for a numeric or boolean attribute throws
		// NullPointerException on unboxing. Each accepted value replaces the old one and triggers
		// a save.
		switch (name)
		{
			case "wakeUpByControllerSupported":
				setWakeUpByControllerSupported((Boolean)value);
				break;
			case "category":
				setCategory((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "propagationDelay":
				setPropagationDelay((Double)value);
				break;
			case "syncJumpWidth":
				setSyncJumpWidth((Long)value);
				break;
			case "numberOfSamples":
				setNumberOfSamples((Long)value);
				break;
			case "timeSeg0":
				setTimeSeg0((Long)value);
				break;
			case "timeSeg1":
				setTimeSeg1((Long)value);
				break;
			case "nmMsgCycleOffset":
				setNmMsgCycleOffset((Double)value);
				break;
			case "nmMsgReducedTime":
				setNmMsgReducedTime((Double)value);
				break;
			case "nmUserDataEnabled":
				setNmUserDataEnabled((Boolean)value);
				break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; removing an attribute only marks it invalid and saves.
		switch (name)
		{
			case "wakeUpByControllerSupported":
				setWakeUpByControllerSupportedInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "propagationDelay":
				setPropagationDelayInvalid();
				break;
			case "syncJumpWidth":
				setSyncJumpWidthInvalid();
				break;
			case "numberOfSamples":
				setNumberOfSamplesInvalid();
				break;
			case "timeSeg0":
				setTimeSeg0Invalid();
				break;
			case "timeSeg1":
				setTimeSeg1Invalid();
				break;
			case "nmMsgCycleOffset":
				setNmMsgCycleOffsetInvalid();
				break;
			case "nmMsgReducedTime":
				setNmMsgReducedTimeInvalid();
				break;
			case "nmUserDataEnabled":
				setNmUserDataEnabledInvalid();
				break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// All twelve attributes hold at most one value.
		switch (name)
		{
			case "wakeUpByControllerSupported":
				return true;
			case "category":
				return true;
			case "shortName":
				return true;
			case "uuid":
				return true;
			case "propagationDelay":
				return true;
			case "syncJumpWidth":
				return true;
			case "numberOfSamples":
				return true;
			case "timeSeg0":
				return true;
			case "timeSeg1":
				return true;
			case "nmMsgCycleOffset":
				return true;
			case "nmMsgReducedTime":
				return true;
			case "nmUserDataEnabled":
				return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public Class<?> modelGetAttributeType(String name)
	{
		// Primitive classes are reported here, while modelGetAttribute returns boxed Boolean, Long
		// or Double values.
		switch (name)
		{
			case "wakeUpByControllerSupported":
				return boolean.class;
			case "category":
				return String.class;
			case "shortName":
				return String.class;
			case "uuid":
				return String.class;
			case "propagationDelay":
				return double.class;
			case "syncJumpWidth":
				return long.class;
			case "numberOfSamples":
				return long.class;
			case "timeSeg0":
				return long.class;
			case "timeSeg1":
				return long.class;
			case "nmMsgCycleOffset":
				return double.class;
			case "nmMsgReducedTime":
				return double.class;
			case "nmUserDataEnabled":
				return boolean.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses can check this entity: the superclass checks run first,
		// then the CAN-specific check. Other verifiers only add a status, and only when status is
		// non-null; nothing is thrown.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyCanCommunicationController(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4can.cantopology.CanCommunicationController"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4can.cantopology.CanCommunicationController"));
			}
		}
	}

	@Override
	public Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the literal entity name, so
		// renaming the class would not change the key.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanCommunicationController");
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Same key as above, narrowed to one attribute name.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanCommunicationController", attributeName);
	}
}
