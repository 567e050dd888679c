/*
 * Maps a CAN communication controller entity onto rows of the SYS2_CommunicationController table,
 * where the CommunicationController_Type column tells controller subtypes apart, and exposes it to
 * the generic model tree by string names. The static dbClassLoad methods run a select under the
 * database accessor's lock. They turn each row into an entity through the shared entity cache or a
 * reflective constructor, then optionally load referenced entities. Instance methods dbLoad,
 * dbSave and dbDelete read, insert or update, and remove the row and its custom attributes; dbSave
 * and dbDelete open a transaction only when none is active. The model methods describe one
 * single-valued child, no references and four scalar attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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

/**
 * The database link, id, loop flag and attribute values live in inherited fields; this class
 * supplies the row mapping and the name-based model access for this controller type.
 */
public class CanCommunicationController extends AbstractCanCommunicationController implements IPersistentEntity,IIdentifiableClassEntity,ICanCommunicationController,IConstants,IModelElementNames
{

	/**
	 * Used by newInstance; the object gets a fresh random UUID but no short name, and its database
	 * link and id stay at whatever the superclass initializes them to.
	 */
	protected CanCommunicationController()
	{
		setUuid(UUID.randomUUID().toString());
	}
		
	/** Creates a new object with the given short name */
	public CanCommunicationController(String shortName)
	{
		// The assertion runs before anything is set, so every object built here starts with a
		// non-empty short name and a random UUID.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/** The class type */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface rather than this implementation class, so type comparisons
		// by callers work on the interface.
		return ICanCommunicationController.class;
	}

	/** The database discriminator value */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanCommunicationController.class);

	/**
	 * Reached reflectively from dbClassLoadCreateClassCanCommunicationController when no attribute
	 * list is given; dbLoad then runs its own select for the id and fills the attributes.
	 */
	@Deprecated
	public CanCommunicationController(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB; 
		m_dbId = id;
		
		dbLoad();
	}
	
	/**
	 * Reflective counterpart used when the caller's query already returned the attribute columns;
	 * it reads the current row of result without moving the cursor, so the caller keeps iterating.
	 */
	@Deprecated
	public CanCommunicationController(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB; 
		m_dbId = id;
		
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Nothing to do if the database is unchanged
		if (m_tresosDB == tresosDB)
			return;
		
		// Only a real change of database reaches the superclass, so re-attaching to the same
		// instance does nothing.
		super.dbSetTresosDB(tresosDB);
	}
	
	/** Loads all objects of the entity type from the database */
	public static LinkedHashSet<ICanCommunicationController> dbClassLoadCanCommunicationController(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are kept in the accessor under their name; the first call builds
		// this one and later calls reuse it.
		PreparedStatement selectIds = accessor.getPreparedStatement("CanCommunicationController_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("CanCommunicationController_selectIds", accessor.createSelectIds("SYS2_CommunicationController", "ID", "CommunicationController_Type", null));
		}
		
		// No attribute list is passed, so each newly built entity loads its own attributes through
		// dbLoad.
		return dbClassLoadCanCommunicationController(tresosDB, selectIds, null, recurse);
	}	
	
	/** Loads a class from the database */
	public static ICanCommunicationController dbClassLoadCanCommunicationController(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other statements here, this one is created on every call rather than looked
		// up in the accessor first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("CanCommunicationController_selectClassById", accessor.createSelectRowById("SYS2_CommunicationController", "ID", "CommunicationController_Type", null));
	
		try
		{
			// A failure while binding the id is queued as a select error and the method returns
			// null.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ICanCommunicationController> loadedClasses = dbClassLoadCanCommunicationController(tresosDB, selectClassById, null, recurse);

		// Null covers a missing row, a row of another controller type and a failed query alike;
		// otherwise the first loaded entity is returned.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null; 
	}
	
	/** Loads objects of the class from the database by select statement */
	public static LinkedHashSet<ICanCommunicationController> dbClassLoadCanCommunicationController(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates without a referingIds list, so the last result column is not read.
		return dbClassLoadCanCommunicationController(tresosDB, statement, attributes, recurse, null);
	}
	
	/** Loads objects of the class from the database by select statement */
	public static LinkedHashSet<ICanCommunicationController> dbClassLoadCanCommunicationController(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanCommunicationController>> referingIds)
	{
		// The set is returned on every path, empty or partial after a failure, because errors go
		// to the TresosDB error queue instead of being thrown.
		LinkedHashSet<ICanCommunicationController> classes = new LinkedHashSet<ICanCommunicationController>();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock keeps running the statement and walking its cursor from
			// interleaving with other users of the same accessor.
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
					return classes;
	
				// Now iterate the results
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				// With referingIds requested, the last result column is taken as the referring id;
				// for a five-column result, column 5 is read for each row.
				while (result.next())
				{
					ICanCommunicationController o = dbClassLoadCreateClassCanCommunicationController(tresosDB, result, attributes);
					// Rows whose discriminator resolves to a type outside
					// ICanCommunicationController come back null and are skipped.
					if (o == null)
						continue;
					
					classes.add(o);
					
					// Each pair links the referring id from the row's last column to the entity
					// built from that same row, so the caller can wire references afterwards.
					if (referingIds != null)
						referingIds.add(new Pair<Long, ICanCommunicationController>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			
			// Referenced entities are loaded only after the lock is left and the result closed, so
			// their own queries do not run inside this loop.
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
			return classes;
		}
	}
	
	
	
	/** Loads objects of the class from the database by select statement */
	public static LinkedHashMap<String, ICanCommunicationController> dbClassLoadIdentifiableCanCommunicationController(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableCanCommunicationController(tresosDB, statement, attributes, recurse, null);
	}
	
	/** Loads objects of the class from the database by select statement */
	public static LinkedHashMap<String, ICanCommunicationController> dbClassLoadIdentifiableCanCommunicationController(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanCommunicationController>> referingIds)
	{
		// Same flow as the set-returning loader, but the result is keyed by short name.
		LinkedHashMap<String, ICanCommunicationController> classes = new LinkedHashMap<String, ICanCommunicationController>();
		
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
					return classes;
	
				// Now iterate the results
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ICanCommunicationController o = dbClassLoadCreateClassCanCommunicationController(tresosDB, result, attributes);
					if (o == null)
						continue;
					
					// If two rows share a short name, the later entity replaces the earlier one in
					// the map, keeping the first key's position, while both still go into
					// referingIds.
					classes.put(o.getShortName(), o);
					
					if (referingIds != null)
						referingIds.add(new Pair<Long, ICanCommunicationController>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			
			if (recurse)
			{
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
			return classes;
		}
	}
	
	
	
	/**
	 * Column 1 of the row is the id and column 2 the discriminator, which the factory maps to a
	 * class.
	 */
	private static ICanCommunicationController dbClassLoadCreateClassCanCommunicationController(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A null or incompatible type yields null, so callers skip rows of other controller
			// kinds stored in the same table.
			if (type == null || !(ICanCommunicationController.class.isAssignableFrom(type)))
				return null;
	
			// Try to get object from the cache before instantiating a new object
			ICanCommunicationController o = (ICanCommunicationController)accessor.getPersistentEntityCache().getEntity(AbstractCommunicationController.class, id);
			// The cache is keyed by the AbstractCommunicationController base class and the id, so
			// an entity already loaded under any controller type is reused rather than duplicated.
			if (o == null)
			{
				try
				{
					Constructor<?> c;
					// Whether attributes is null decides between a constructor that issues its own
					// select and one that reads the current row.
					if (attributes == null)
					{
						c = type.getConstructor(TresosDB.class, long.class);
						o = (ICanCommunicationController)c.newInstance(tresosDB, id);
					}
					else
					{
						c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ICanCommunicationController)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new entity is cached right after construction, so later loads of the
					// same id, in this query or others, return this same object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Any reflection failure, such as a resolved class lacking the expected
					// constructor, becomes an unchecked IllegalStateException instead of a queued
					// error.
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
	
	/** Loads all single attributes from database. TresosDB and ID must already have been set. 
	 *  Loading directly from database is only permitted if result and attributes are not set. 
	 *  \link ResultSet, #attributes Database query result */
	@Override
	public boolean dbLoad()
		throws TresosDBException
	{
		return dbLoad(null, null);
	}
	
	/** Loads all single attributes from database. TresosDB and ID must already have been set. 
	 *  Loading directly from database is only permitted if result and attributes are not set. 
	 *  \link ResultSet, #attributes Database query result */
	public boolean dbLoad(ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		// Both the id and the database must be set first; a negative id marks an object that has
		// no row yet.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If either argument is null, the object runs its own query and the caller's values
			// are ignored.
			if (result == null || attributes == null)
			{
				ownQuery = true;
		
				PreparedStatement stmnt = accessor.getPreparedStatement("CanCommunicationController_selectClassSingleAttributes");
				// This array fixes the column order of the query and becomes the attribute list
				// used for the index arithmetic below.
				String[] attrs = { "wakeUpByControllerSupported", "category", "uuid", "shortName" };
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("CanCommunicationController_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CommunicationController", "ID", "CommunicationController_Type", attrs));
		
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
		
					// Return if no row is found.
					if (result == null || !result.next())
						return false;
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
			
			// Check whether the object is still a CanCommunicationController
			try
			{
				String discriminator = result.getString(2);
				// DB_DISCRIMINATOR_VALUE is the factory's type name for this class, computed once
				// when the class is initialized; a row whose type column holds another value is
				// rejected with INVALID_TYPE instead of being loaded.
				if (!(DB_DISCRIMINATOR_VALUE.equals(discriminator)))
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
				// While this flag is set, dbSave returns at once, so setters called during loading
				// cannot write the values back to the database.
				m_dbLoop = true;
		
				int idx;
		
				{
					// Attribute columns start at 3, after id and discriminator: with the own
					// query's list, wakeUpByControllerSupported at index 0 maps to column 3 and
					// shortName at index 3 to column 6. A name absent from the list gives indexOf
					// -1 and so column 2.
					idx = attributes.indexOf("wakeUpByControllerSupported") + 3;
					// A column whose reported SQL type is NULL marks the attribute invalid instead
					// of storing a value.
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
						setWakeUpByControllerSupported(result.getBoolean(idx));
					else
						setWakeUpByControllerSupportedInvalid();
				}
				{
					idx = attributes.indexOf("category") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
						setCategory(result.getString(idx));
					else
						setCategoryInvalid();
				}
				{
					idx = attributes.indexOf("uuid") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
						setUuid(result.getString(idx));
					else
						setUuidInvalid();
				}
				{
					idx = attributes.indexOf("shortName") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
						setShortName(result.getString(idx));
					else
						setShortNameInvalid();
				}
				
				// Only a result opened here is closed; a caller's result stays open so it can move
				// on to its next row.
				if (ownQuery)
					result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// Cleared in finally so a failed load does not leave later saves suppressed.
				m_dbLoop = false;
			}
	
			// Refresh custom attributes from database
			m_customAttributes = null;
	
			// True only when a row with the expected discriminator was found and all four columns
			// were read.
			return true;
		}
	}
		
	@Override
	public void dbLoadReferenced()
		throws TresosDBException
	{
		// Loads the ECU instance and the controller attributes linked to this object; the batch
		// loaders call this after building their entities when recurse is set.
		dbLoadEcuInstance(false);
		dbLoadCanControllerAttributes(false);
	}
	
	@Override
	public void dbSave()
		throws TresosDBException
	{
		// An object never attached to a database, or without a row, is left unsaved without any
		// error.
		if (m_tresosDB == null || m_dbId < 0)
			return;
		
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB)
		throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Bit 1 of refs writes this object's own row. Bit 2 writes the ECU instance and controller
	 * attributes. refs == DB_SAVE_ASSOCIATIONS writes only those, and the row must already exist.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException
	{
		// Return if in dbSave recursion
		if (m_dbLoop)
			return;
		
		// An object that already has a row in one TresosDB cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		// refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// Passing a database for an object that already has a row saves nothing unless only
		// associations are requested; the no-argument dbSave, which passes null, is what rewrites
		// the row of a persistent object.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		// From here on, tresosDB and m_tresosDB refer to the same database, which the error paths
		// below rely on when they queue through m_tresosDB.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		IEntity parentEntity = (IEntity)modelGetParent();
		// The ECU instance returned by modelGetParent must already belong to the target database,
		// so a controller cannot be saved ahead of its parent.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction begun here is committed here; when the caller already has one, this call
		// joins it and leaves commit and rollback to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Association-only saves need the row to exist, because the links refer to its id.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
			
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveCanControllerAttributes(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanCommunicationController_insertSingleAttributes");
					try
					{				
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("CanCommunicationController_insertSingleAttributes", accessor.createInsertRow("SYS2_CommunicationController", "CommunicationController_Type", new String[] { "wakeUpByControllerSupported", "category", "uuid", "shortName" }));
		
						// Parameter 1 is the discriminator and parameters 2 to 5 follow the
						// attribute array order; invalid attributes are written as SQL NULL, which
						// dbLoad reads back as invalid.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isWakeUpByControllerSupportedValid())
							insertSingleAttributes.setBoolean(2, getWakeUpByControllerSupported());
						else
							insertSingleAttributes.setNull(2, Types.BOOLEAN);
						if (isCategoryValid())
							insertSingleAttributes.setString(3, getCategory());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(4, getUuid());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(5, getShortName());
						else
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						
						// The insert must report exactly one affected row; otherwise the error is
						// queued and the return skips the commit, so the finally block rolls back
						// a transaction begun here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is read back at once because the custom attributes, the
						// cache entry and the child saves that follow all need it.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
		
					dbSaveCustomAttributes();
					
					accessor.getPersistentEntityCache().addEntity(this);
					
					// The controller attributes child is saved as an entity right after this row
					// exists and before any association is written.
					dbSaveCanControllerAttributes(DB_SAVE_ENTITY);
					
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
						dbSaveCanControllerAttributes(DB_SAVE_ASSOCIATIONS);				
					}				
				}
				else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanCommunicationController_updateSingleAttributes");
					try
					{				
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("CanCommunicationController_updateSingleAttributes", accessor.createUpdateRow("SYS2_CommunicationController", "ID", "CommunicationController_Type", new String[] { "wakeUpByControllerSupported", "category", "uuid", "shortName" }));
		
						// Same parameter layout as the insert, with the row id bound as parameter
						// 6.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isWakeUpByControllerSupportedValid())
							updateSingleAttributes.setBoolean(2, getWakeUpByControllerSupported());
						else
							updateSingleAttributes.setNull(2, Types.BOOLEAN);
						if (isCategoryValid())
							updateSingleAttributes.setString(3, getCategory());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(4, getUuid());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(5, getShortName());
						else
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						
						updateSingleAttributes.setLong(6, m_dbId);
												
						// Any count other than one queues an error, and the return skips the
						// commit so a transaction begun here is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CommunicationController"));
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
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			// A transaction still open here was begun by this call and not committed, so it is
			// rolled back; a caller's transaction is left alone.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	@Override
	public void dbDelete()
		throws TresosDBException
	{
		// An object without a row is left as it is.
		if (!dbIsPersistent())
			return;
		
		// Remove all contents
		unsetAllCanControllerAttributes();
		unsetAllEcuInstance();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;


		// Delete custom attributes from database
		dbDeleteCustomAttributes();

		// A failing delete statement is only queued; the entity is still removed from the cache
		// and detached below.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
		
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanCommunicationController_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("CanCommunicationController_removeSingleAttributes", accessor.deleteRowById("SYS2_CommunicationController", "ID"));

				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);				
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// With the database cleared and the id at -1, a later dbSave(TresosDB) takes the insert
		// path and creates a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		// Remove the object from its tresosDB
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Always the shared singleton factory, independent of the attached database.
		return TresosDBFactory.getInstance();
	}
	
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the interface types accepted as a parent; modelGetParent itself follows only the
		// ECU instance link.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IEcuInstance.class });
	}

	/** Returns the parent of this technical object. 
	  * \link IClassEntity The parent of this object or null if no parent is set */
	@Override
	public IClassEntity modelGetParent()
	{
		// Only the ECU instance is consulted, so null here means no ECU instance is set.
		IClassEntity parent = null;
		
		parent = (IClassEntity)getEcuInstance();
		if (parent != null)
			return parent;
		
		return null;
	}
	
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/** Creates a new object of the class */
	@Override
	public IClassEntity newInstance()
	{
		// Returns a blank object with a fresh UUID and no short name, not a copy of this one.
		return new CanCommunicationController();
	}
	
	/** Returns the name of the specified child */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof IAbstractCanCommunicationControllerAttributes)
		{
			// Reference equality: only the exact object held as canControllerAttributes gets the
			// name, and an equal but distinct object gets null.
			if (getCanControllerAttributes() == entity) return "canControllerAttributes"; 
		}
		
		// Entity is not a child
		return null;
	}
	
	/** Returns true if the object accept technical childs */
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	/** Returns the names of the technical children of this object. */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames()
	{
		// Built on first use and shared by all instances; the unmodifiable wrapper keeps callers
		// from changing the shared list.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
				"canControllerAttributes"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Returns an empty list, not null, when no controller attributes are set.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// canControllerAttributes
		IClassEntity canControllerAttributes = (IClassEntity)getCanControllerAttributes();
		if (canControllerAttributes != null)
			results.add(canControllerAttributes);		

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Names are matched exactly, so a differently cased name throws like any unknown one, and
		// a null name fails in the string switch with a NullPointerException.
		switch (name)
		{
			case "canControllerAttributes":
			{
				IClassEntity canControllerAttributes = (IClassEntity)getCanControllerAttributes();
				if (canControllerAttributes != null)
					results.add(canControllerAttributes);
				
				return results;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "canControllerAttributes":
			{
				// The type is checked first, so a wrong object fails with CODE_INVALID_TYPE
				// instead of a ClassCastException.
				if(!(child instanceof IAbstractCanCommunicationControllerAttributes))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbstractCanCommunicationControllerAttributes.class.getSimpleName());
					
				setCanControllerAttributes((IAbstractCanCommunicationControllerAttributes)child);
					
				return;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
		
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "canControllerAttributes":
			{
				if(!(child instanceof IAbstractCanCommunicationControllerAttributes))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbstractCanCommunicationControllerAttributes.class.getSimpleName());
					
				// The child argument is only type-checked; whatever object is passed, the slot is
				// cleared.
				setCanControllerAttributes((IAbstractCanCommunicationControllerAttributes)null);
				
				return;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * The child metadata queries recognise only canControllerAttributes: single-valued, not
	 * atpSplitable, not ordered, and typed by the attributes interface; every other name throws.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "canControllerAttributes":
			{
				return true;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "canControllerAttributes":
			{
				return false;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "canControllerAttributes":
			{
				return false;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
	
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "canControllerAttributes":
			{
				return IAbstractCanCommunicationControllerAttributes.class;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/** Gets a list of the names of the associations. The names can be used to query for details 
	  * \link List<String> A list with the names of all associations */
	@Override
	public List<String> modelGetReferenceNames()
	{
		// This entity has no association references: the name list is empty and every per-name
		// reference query or change throws.
		return Collections.<String>emptyList();
	}
	
	/** Returns all objects referenced by all associations. */
	public List<IClassEntity> modelGetReferences()
	{
		// A new empty list is returned on each call, so a caller that adds to it does not affect
		// the entity.
		return new LinkedList<IClassEntity>();
	}
	
	/** Returns all entities referenced by the specified association.
	  * \param name The name of the association for which the elements should be returned
	  * \link IClassEntity The objects referenced by the specified association */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Throw an exception if an invalid reference is requested
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}	
	
	/** Returns true if the specified association is atpSplitable */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}
	
	/** Returns true if the specified association is AUTOSAR origin */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}
	
	/** Returns true if the entities referenced by the specified association is ordered */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
			{
				// Throw an exception if an invalid reference is requested
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
			{
				// Throw an exception if an invalid reference is requested
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default:
			{
				// Throw an exception if an invalid reference is requested
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
			{
				// Throw an exception if an invalid reference is requested
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}
	
	/** Returns the list of the names of all attributes of the object. These names can be used to query the
	    values of the attributes.
	  * \link List<String> The names of all attributes */
	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built once and shared like the child names; the order matches the column order used by
		// dbLoad and dbSave.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
				"wakeUpByControllerSupported",
				"category",
				"uuid",
				"shortName"
			);
			
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}
	
	
	/** Returns the list of values of the attribute with the specified name
	  * \link List<Object> The list of values referred by the attribute with the specified name */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// An invalid attribute gives an empty list and a valid one a single-element list, so the
		// list length tells whether a value is set.
		List<Object> results = new LinkedList<Object>();
		
		switch (name)
		{
			case "wakeUpByControllerSupported":
			{
				if (isWakeUpByControllerSupportedValid())
					results.add(getWakeUpByControllerSupported());
				
				break;
			}

			case "category":
			{
				if (isCategoryValid())
					results.add(getCategory());
				
				break;
			}

			case "uuid":
			{
				if (isUuidValid())
					results.add(getUuid());
				
				break;
			}

			case "shortName":
			{
				if (isShortNameValid())
					results.add(getShortName());
				
				break;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
		
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Values follow the fixed attribute order with invalid ones left out, so positions shift;
		// with only category and shortName valid the result is [category, shortName].
		List<Object> results = new LinkedList<Object>();
		
		if (isWakeUpByControllerSupportedValid())
			results.add(getWakeUpByControllerSupported());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "wakeUpByControllerSupported":
			{
				// The value is cast and unboxed, so a null or non-Boolean value throws instead of
				// marking the attribute invalid.
				setWakeUpByControllerSupported(((Boolean)value).booleanValue());
				break;
			}

			case "category":
			{
				setCategory((String)value);
				break;
			}

			case "uuid":
			{
				setUuid((String)value);
				break;
			}

			case "shortName":
			{
				setShortName((String)value);
				break;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		};
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; removing marks the attribute invalid, and dbSave then
		// writes it as SQL NULL.
		switch (name)
		{
			case "wakeUpByControllerSupported":
			{
				setWakeUpByControllerSupportedInvalid();
				break;
			}

			case "category":
			{
				setCategoryInvalid();
				break;
			}

			case "uuid":
			{
				setUuidInvalid();
				break;
			}

			case "shortName":
			{
				setShortNameInvalid();
				break;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		};
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "wakeUpByControllerSupported":
			{
				return true;
			}

			case "category":
			{
				return true;
			}

			case "uuid":
			{
				return true;
			}

			case "shortName":
			{
				return true;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "wakeUpByControllerSupported":
			{
				// The primitive type is reported even though modelGetAttribute returns the value
				// boxed.
				return boolean.class;
			}

			case "category":
			{
				return String.class;
			}

			case "uuid":
			{
				return String.class;
			}

			case "shortName":
			{
				return String.class;
			}

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses run checks, inherited ones first and then the
		// controller-specific ones; a missing or foreign verifier only adds a status entry, and
		// only when status is not null.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			
			((AbstractVerifier)verifier).verifyCanCommunicationController(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanCommunicationController"));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanCommunicationController"));
		}	
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name, so
		// subclasses calling this inherited method get this entity's definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanCommunicationController");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanCommunicationController", attributeName);
	}
}
