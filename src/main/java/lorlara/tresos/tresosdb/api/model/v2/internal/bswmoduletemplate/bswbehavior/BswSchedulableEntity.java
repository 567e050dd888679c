/*
 * Maps one schedulable entity between memory and its row in the shared table
 * CMN2_ExecutableEntity, and exposes it to the generic model API through names. The static
 * dbClassLoad methods run a query while holding the accessor's lock. They pick the concrete class
 * from the discriminator in column 2, reuse a cached instance or build one by reflection, and can
 * then pull in referenced entities. dbLoad reads the five scalar attributes. dbSave inserts or
 * updates the row and writes the relations inside the caller's transaction or one it opens, and
 * dbDelete unlinks every relation before removing the row. The model* methods answer the generic
 * tree API from fixed switch tables over the child, reference and attribute names.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.ReentrancyLevelEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An instance is either detached, with m_dbId below zero and possibly no database, or persistent,
 * with a row id and an owning TresosDB. dbSave moves it to the persistent state and dbDelete moves
 * it back to detached.
 */
public class BswSchedulableEntity extends AbstractBswModuleEntity implements IPersistentEntity, IIdentifiableClassEntity, IBswSchedulableEntity, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance. Each new entity gets a fresh random UUID, so it is identifiable before
	 * it has a short name or a row.
	 */
	protected BswSchedulableEntity()
	{
		// The random UUID lasts only until a load: dbLoad overwrites it with the stored uuid
		// column, or marks it invalid when the metadata reports that column as NULL.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a detached entity. The short name is checked by Assert.assertNotEmpty before it is
	 * stored, then a fresh random UUID is assigned.
	 */
	public BswSchedulableEntity( String shortName )
	{
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface, not this implementation class, as the entity's type.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return IBswSchedulableEntity.class;
	}
	/**
	 * Type key that the factory assigns to this class. It is written as parameter 1 of insert and
	 * update and must match column 2 when dbLoad reads a row back. It is evaluated once at class
	 * initialisation, so the factory singleton must already work at that point.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswSchedulableEntity.class);
	/**
	 * Binds to an existing row and immediately loads its scalar attributes through a query of its
	 * own. The reflective loader uses this constructor when no attribute list is supplied.
	 */
	@Deprecated
	public BswSchedulableEntity(TresosDB tresosDB, long id)
	{
		// Both fields are set before dbLoad, which throws if the id is negative or the database is
		// null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	/**
	 * Builds the entity from a row the caller has already positioned. dbLoad reads the columns
	 * from that result and leaves it open, so the caller's row loop can continue.
	 */
	@Deprecated
	public BswSchedulableEntity(TresosDB tresosDB, long id,
		ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	/**
	 * Identity comparison: attaching the same TresosDB again skips the superclass work entirely.
	 */
	@Override
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		if ( m_tresosDB == tresosDB )
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}	
	/**
	 * Loads every row of the shared table whose type this class accepts. The query selects only id
	 * and discriminator and passes no attribute list, so each entity then loads its attributes
	 * through its own per-row query in the two-argument constructor.
	 */
	public static LinkedHashSet<IBswSchedulableEntity> dbClassLoadBswSchedulableEntity(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are kept on the accessor under string keys. A null lookup means this
		// key has not been prepared yet, so it is created under that key.
		PreparedStatement selectIds = accessor.getPreparedStatement("BswSchedulableEntity_selectIds");
		if ( selectIds == null )
		{
			selectIds = accessor.createPreparedStatement("BswSchedulableEntity_selectIds", accessor.createSelectIds("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", null));
		}
		return dbClassLoadBswSchedulableEntity(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one entity by row id. It returns null when no row matches, when the row's type is not
	 * schedulable, or when binding the id fails. Unlike the other loaders, it creates its
	 * statement on every call instead of looking it up first.
	 */
	public static IBswSchedulableEntity dbClassLoadBswSchedulableEntity(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("BswSchedulableEntity_selectClassById", accessor.createSelectRowById("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", null));
		try
		{
			// Parameter 1 is the id placeholder of the generated select.
			selectClassById.setLong(1, id);			
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IBswSchedulableEntity> loadedClasses = dbClassLoadBswSchedulableEntity(tresosDB, selectClassById, null, recurse);
		// Only the first loaded entity is returned; an empty or null set gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Overload that collects no referring ids.
	 */
	public static LinkedHashSet<IBswSchedulableEntity> dbClassLoadBswSchedulableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadBswSchedulableEntity(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core loader. For each row it resolves or creates the entity, skips rows whose discriminator
	 * names a non-schedulable type, and keeps row order in the LinkedHashSet. When referingIds is
	 * given, the last column of each row is paired with the entity loaded from it. Failures are
	 * queued on the TresosDB, and the entities collected so far are returned, never null.
	 */
	public static LinkedHashSet<IBswSchedulableEntity> dbClassLoadBswSchedulableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswSchedulableEntity>> referingIds)
	{
		LinkedHashSet<IBswSchedulableEntity> classes = new LinkedHashSet<>();
		try
		{			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor stays locked for the whole read, so no other code synchronizing on it
			// can use this statement or cursor meanwhile. dbLoad and the reflective constructors
			// lock the same object, and Java monitors let this thread re-enter it.
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					// A TresosDBException from the query is queued and an empty set is returned,
					// so callers see no rows instead of an exception.
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result is handled like an empty one.
				if ( result == null )
				{
					return classes;
				}
				// The column count is needed only to find the trailing referring-id column; -1
				// marks it unused. Example: a query returning id, discriminator and a referring id
				// has 3 columns, so column 3 is paired with each entity.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while ( result.next() )
				{
					IBswSchedulableEntity o = dbClassLoadCreateClassBswSchedulableEntity(tresosDB, result, attributes);
					// Rows whose type lies outside this hierarchy yield null and are skipped
					// without an error.
					if ( o == null ) continue;
					classes.add(o);
					if ( referingIds != null )
					{
						referingIds.add(new Pair<>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after the cursor is closed and the lock
			// released, so their own queries never run while this cursor is open.
			if ( recurse )
			{
				for ( IBswSchedulableEntity o : classes )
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
	 * Convenience form of the name-keyed loader that collects no referring ids.
	 */
	public static LinkedHashMap<String, IBswSchedulableEntity> dbClassLoadIdentifiableBswSchedulableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableBswSchedulableEntity(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same flow as the set loader, except that entities are keyed by short name for lookup by
	 * name.
	 */
	public static LinkedHashMap<String, IBswSchedulableEntity> dbClassLoadIdentifiableBswSchedulableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswSchedulableEntity>> referingIds)
	{
		LinkedHashMap<String, IBswSchedulableEntity> classes = new LinkedHashMap<>();
		try
		{			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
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
				if ( result == null )
				{
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while ( result.next() )
				{
					IBswSchedulableEntity o = dbClassLoadCreateClassBswSchedulableEntity(tresosDB, result, attributes);
					if ( o == null ) continue;
					// If two rows share a short name, the later entity replaces the earlier value,
					// and the key keeps its first insertion position.
					classes.put(o.getShortName(), o);
					if ( referingIds != null )
					{
						referingIds.add(new Pair<>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if ( recurse )
			{
				for ( IBswSchedulableEntity o : classes.values() )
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
	 * Turns the current row into an entity. The cache is checked first, so one row id maps to one
	 * in-memory object. Only on a cache miss is an instance built by reflection and registered.
	 */
	private static IBswSchedulableEntity dbClassLoadCreateClassBswSchedulableEntity(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try
		{
			// Column 1 is the row id; column 2, read next, is the discriminator that the factory
			// maps to a concrete class.
			long id =  result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// An unknown discriminator, or a type outside IBswSchedulableEntity, returns null so
			// the caller skips the row.
			if ( type == null || ! IBswSchedulableEntity.class.isAssignableFrom(type) ) return null;

			// The cache is queried under AbstractExecutableEntity rather than the concrete type,
			// so the lookup does not depend on which subclass the discriminator names.
			IBswSchedulableEntity o = (IBswSchedulableEntity)accessor.getPersistentEntityCache().getEntity(AbstractExecutableEntity.class, id);
			if ( o == null )
			{
				try
				{
					// Without an attribute list, the (TresosDB, long) constructor runs its own
					// select. With one, the four-argument constructor reads the columns from this
					// row.
					if ( attributes == null )
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IBswSchedulableEntity)c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IBswSchedulableEntity)c.newInstance(tresosDB, id, result, attributes);
					}
					// Registered right after construction, so later rows with the same id reuse
					// this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch(Exception e)
				{
					// Any reflective failure becomes an unchecked IllegalStateException naming the
					// class. This covers a missing constructor on the concrete class and an
					// exception thrown while that constructor loads.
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
	
	/**
	 * Runs its own select for m_dbId, because neither a result nor an attribute list is passed.
	 */
	@Override
	public boolean dbLoad()
		throws TresosDBException
	{
		return dbLoad(null, null);
	}
	
	/**
	 * Reads the five scalar attributes for m_dbId. Given a result and an attribute list, it reads
	 * the caller's current row; otherwise it prepares or reuses its own select and steps to the
	 * first row. It returns false and queues an error when the row is missing, the query fails or
	 * the discriminator belongs to another type. It throws TresosDBException when the id or the
	 * database is unset.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		// A negative id means the entity was never saved or has been deleted.
		if ( m_dbId < 0 )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if ( m_tresosDB == null )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		// The class loaders lock this same accessor. A dbLoad called from a constructor during a
		// class load therefore re-enters a lock its thread already holds.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			boolean ownQuery = false;
			// If either argument is missing, a fresh query is forced, so a result is never read
			// without the attribute names that describe its columns.
			if ( result == null || attributes == null )
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("BswSchedulableEntity_selectClassSingleAttributes");
				// Column order of the own query. The index mapping below depends on this array
				// matching the select that is built from it.
				String[] attrs = { "minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName" };
				try
				{
					if (stmnt == null)
					{
						// The select is built from attrs, so its columns after id and
						// discriminator follow that array's order.
						stmnt = accessor.createPreparedStatement("BswSchedulableEntity_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", attrs));
					}
					// attributes now describes the own query, so the same column mapping below
					// serves both paths.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves to the first row. No row means the id does not exist in the
					// table.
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
				// Column 2 holds the discriminator. A value other than DB_DISCRIMINATOR_VALUE
				// means the row was stored for another type, and nothing is read.
				String discriminator = result.getString(2);
				if ( ! DB_DISCRIMINATOR_VALUE.equals(discriminator) )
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
				// While m_dbLoop is set, dbSave returns at once, so the setters below cannot cause
				// a save of half-loaded state. The finally clause clears the flag on every path.
				m_dbLoop = true;
				int idx;
				// The attribute columns start after id and discriminator, and indexOf is
				// zero-based while JDBC is one-based, hence +3. Example: minimumStartInterval at
				// index 0 reads column 3.
				idx = attributes.indexOf("minimumStartInterval") + 3;
				// When the result metadata reports this column's type as NULL, the attribute is
				// marked invalid instead of being read.
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					setMinimumStartInterval(result.getDouble(idx));
				}
				else
				{
					setMinimumStartIntervalInvalid();
				}

				// Example: reentrancyLevel at index 1 reads column 4.
				idx = attributes.indexOf("reentrancyLevel") + 3;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					// The level is stored as the constant's name. Enum.valueOf throws
					// IllegalArgumentException for a name the enum does not define, and this
					// method catches only SQLException.
					setReentrancyLevel(ReentrancyLevelEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setReentrancyLevelInvalid();
				}

				// Example: category at index 2 reads column 5.
				idx = attributes.indexOf("category") + 3;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}

				// shortName, the last name at index 4, reads column 7.
				idx = attributes.indexOf("shortName") + 3;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}

				// Only a result this method opened is closed. A caller's result stays open for the
				// caller's row loop.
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
			// Every failure path above returns false earlier, so custom attributes are discarded
			// only after a full, successful read.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * The class loaders call this when recurse is set. It resolves all eighteen relations, in the
	 * same order in which dbSave writes their associations.
	 */
	@Override
	public void dbLoadReferenced()
		throws TresosDBException
	{
		dbLoadCanEnterExclusiveArea(false);
		dbLoadRunsInsideExclusiveArea(false);
		dbLoadSwAddrMethod(false);
		dbLoadExclusiveAreaNestingOrder(false);
		dbLoadActivationReason(false);
		dbLoadRunsInside(false);
		dbLoadCanEnter(false);
		dbLoadImplementedEntry(false);
		dbLoadAccessedModeGroup(false);
		dbLoadActivationPoint(false);
		dbLoadManagedModeGroup(false);
		dbLoadCalledEntry(false);
		dbLoadBswInternalBehavior(false);
		dbLoadIssuedTrigger(false);
		dbLoadSchedulerNamePrefix(false);
		dbLoadDataSendPoint(false);
		dbLoadCallPoint(false);
		dbLoadDataReceivePoint(false);
	}
	
	/**
	 * Writes an attached, persistent entity again; for a detached or unsaved one it does nothing.
	 * Passing null selects m_tresosDB, which lets the update branch run where dbSave(tresosDB)
	 * would return early.
	 */
	@Override
	public void dbSave()
		throws TresosDBException
	{
		// Nothing can be updated while the entity is detached or never saved.
		if ( m_tresosDB == null || m_dbId < 0 ) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves into the given database with both attributes and relations. For an entity that is
	 * already persistent, the guard in the three-argument form returns before writing anything, so
	 * dbSave() is the way to update.
	 */
	@Override
	public void dbSave(TresosDB tresosDB)
		throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Takes one of three paths: associations only, for an existing row; insert, for a new entity;
	 * or update of the scalar columns. The work joins the caller's transaction if one is open.
	 * Otherwise a transaction is begun here, committed on success, and rolled back in finally when
	 * an early return or an exception skipped the commit. Statement failures are queued on the
	 * TresosDB; state and argument errors are thrown.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException
	{
		// Set while dbLoad copies values in, so a save requested during loading is ignored.
		if ( m_dbLoop ) return;
		// An entity that is persistent in one database cannot be saved into another.
		if ( (tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && ( m_dbId >= 0 ) )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH.
		if ( ( refs & DB_SAVE_BOTH ) == 0 )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When a database is given explicitly and the entity is already persistent, nothing is
		// written unless only associations are requested.
		if ( ( tresosDB != null ) && ( m_dbId >= 0 ) && ( refs != DB_SAVE_ASSOCIATIONS ) )
		{
			return;
		}
		// From here on, tresosDB is the target. A newly given database is also adopted as this
		// entity's own.
		if ( tresosDB == null )
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		// The parent, if set, must already belong to the same database, so a parent has to be
		// saved before its children.
		IEntity parentEntity = (IEntity)modelGetParent();
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether an outer transaction exists. Only a transaction begun here is committed
		// or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( ! hasTransaction )
			{
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS rewrites only the references and requires an existing id. The entity's own
			// row is not touched.
			if ( refs == DB_SAVE_ASSOCIATIONS )
			{
				if( m_dbId < 0 )
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveCanEnterExclusiveArea(DB_SAVE_ASSOCIATIONS);
				dbSaveRunsInsideExclusiveArea(DB_SAVE_ASSOCIATIONS);
				dbSaveSwAddrMethod(DB_SAVE_ASSOCIATIONS);
				dbSaveExclusiveAreaNestingOrder(DB_SAVE_ASSOCIATIONS);
				dbSaveActivationReason(DB_SAVE_ASSOCIATIONS);
				dbSaveRunsInside(DB_SAVE_ASSOCIATIONS);
				dbSaveCanEnter(DB_SAVE_ASSOCIATIONS);
				dbSaveImplementedEntry(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessedModeGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveActivationPoint(DB_SAVE_ASSOCIATIONS);
				dbSaveManagedModeGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveCalledEntry(DB_SAVE_ASSOCIATIONS);
				dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveIssuedTrigger(DB_SAVE_ASSOCIATIONS);
				dbSaveSchedulerNamePrefix(DB_SAVE_ASSOCIATIONS);
				dbSaveDataSendPoint(DB_SAVE_ASSOCIATIONS);
				dbSaveCallPoint(DB_SAVE_ASSOCIATIONS);
				dbSaveDataReceivePoint(DB_SAVE_ASSOCIATIONS);
			}
			else if ( m_dbId < 0 )
			{
				// Insert path. Parameter 1 is the discriminator. Parameters 2 to 6 follow the
				// attribute order minimumStartInterval, reentrancyLevel, category, uuid,
				// shortName, matching the column array passed to createInsertRow.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswSchedulableEntity_insertSingleAttributes");
				try
				{
					if ( insertSingleAttributes == null )
					{
						insertSingleAttributes = accessor.createPreparedStatement("BswSchedulableEntity_insertSingleAttributes", accessor.createInsertRow("CMN2_ExecutableEntity", "ExecutableEntity_Type", new String[] { "minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName" }));
					}
					// The discriminator lets loaders later recreate this exact class from the row.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					// An attribute not marked valid is written as SQL NULL with the column's JDBC
					// type.
					if ( isMinimumStartIntervalValid() )
					{
						insertSingleAttributes.setDouble(2, getMinimumStartInterval());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.DOUBLE);
					}

					if ( isReentrancyLevelValid() )
					{
						// The enum is written with toString() and read back by dbLoad with
						// valueOf, so both must produce the constant's name.
						insertSingleAttributes.setString(3, getReentrancyLevel().toString());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}

					if ( isCategoryValid() )
					{
						insertSingleAttributes.setString(4, getCategory());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}

					if ( isUuidValid() )
					{
						insertSingleAttributes.setString(5, getUuid());
					}
					else
					{
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}

					if ( isShortNameValid() )
					{
						insertSingleAttributes.setString(6, getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(6, Types.VARCHAR);
					}

					// Exactly one row must be inserted. Otherwise the error is queued, and the
					// return sends control to the finally block, which rolls back a transaction
					// begun here.
					if ( accessor.executeUpdate(insertSingleAttributes) != 1 )
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is read from the accessor right after the insert. m_dbId is
					// now non-negative, so later saves take the update path.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes, the cache entry and the owned children are written only once
				// the id exists.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// The four contained child roles, the same names modelGetChildNames lists, are
				// saved as entities here. Their association rows follow below only when refs asks
				// for them.
				dbSaveActivationReason(DB_SAVE_ENTITY);
				dbSaveDataSendPoint(DB_SAVE_ENTITY);
				dbSaveCallPoint(DB_SAVE_ENTITY);
				dbSaveDataReceivePoint(DB_SAVE_ENTITY);
				// With DB_SAVE_BOTH, all eighteen relations are written after the row, in the same
				// order as the associations-only path.
				if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
				{
					dbSaveCanEnterExclusiveArea(DB_SAVE_ASSOCIATIONS);
					dbSaveRunsInsideExclusiveArea(DB_SAVE_ASSOCIATIONS);
					dbSaveSwAddrMethod(DB_SAVE_ASSOCIATIONS);
					dbSaveExclusiveAreaNestingOrder(DB_SAVE_ASSOCIATIONS);
					dbSaveActivationReason(DB_SAVE_ASSOCIATIONS);
					dbSaveRunsInside(DB_SAVE_ASSOCIATIONS);
					dbSaveCanEnter(DB_SAVE_ASSOCIATIONS);
					dbSaveImplementedEntry(DB_SAVE_ASSOCIATIONS);
					dbSaveAccessedModeGroup(DB_SAVE_ASSOCIATIONS);
					dbSaveActivationPoint(DB_SAVE_ASSOCIATIONS);
					dbSaveManagedModeGroup(DB_SAVE_ASSOCIATIONS);
					dbSaveCalledEntry(DB_SAVE_ASSOCIATIONS);
					dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
					dbSaveIssuedTrigger(DB_SAVE_ASSOCIATIONS);
					dbSaveSchedulerNamePrefix(DB_SAVE_ASSOCIATIONS);
					dbSaveDataSendPoint(DB_SAVE_ASSOCIATIONS);
					dbSaveCallPoint(DB_SAVE_ASSOCIATIONS);
					dbSaveDataReceivePoint(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update path. It uses the insert's parameter layout, plus the row id bound as
				// parameter 7. Children and references are not written on this path.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswSchedulableEntity_updateSingleAttributes");
				try
				{
					if ( updateSingleAttributes == null )
					{
						updateSingleAttributes = accessor.createPreparedStatement("BswSchedulableEntity_updateSingleAttributes", accessor.createUpdateRow("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", new String[] { "minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName" }));
					}
					// The discriminator is rewritten on update as well, keeping the row tagged
					// with this class.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if ( isMinimumStartIntervalValid() )
					{
						updateSingleAttributes.setDouble(2, getMinimumStartInterval());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.DOUBLE);
					}

					if ( isReentrancyLevelValid() )
					{
						updateSingleAttributes.setString(3, getReentrancyLevel().toString());
					}
					else
					{
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}

					if ( isCategoryValid() )
					{
						updateSingleAttributes.setString(4, getCategory());
					}
					else
					{
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}

					if ( isUuidValid() )
					{
						updateSingleAttributes.setString(5, getUuid());
					}
					else
					{
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}

					if ( isShortNameValid() )
					{
						updateSingleAttributes.setString(6, getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(6, Types.VARCHAR);
					}

					updateSingleAttributes.setLong(7, m_dbId);
					// Any affected-row count other than one counts as failure. The error is
					// queued, and a transaction begun here is rolled back in finally.
					if ( accessor.executeUpdate(updateSingleAttributes) != 1 )
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ExecutableEntity"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Only a transaction begun here is committed; an outer caller commits its own.
			if ( ! hasTransaction )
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
			// A transaction that is still open means the commit was not reached, for example after
			// an early return on a failed statement, so its work is undone.
			if ( ! hasTransaction )
			{
				if ( accessor.hasTransaction() )
				{
					accessor.rollbackTransaction();
				}
			}
		}
	}
	
	/**
	 * Unlinks every relation, then deletes the custom attributes and the row, and finally detaches
	 * the entity from the cache and the database. Detaching happens even when the row delete
	 * queued an error, and leaves m_dbId at -1.
	 */
	@Override
	public void dbDelete()
		throws TresosDBException
	{
		// Deleting a detached entity does nothing.
		if ( ! dbIsPersistent() ) return;
		// Owned children are unset first and references next; the parent behavior is unset last.
		unsetAllActivationReason();
		unsetAllDataSendPoint();
		unsetAllCallPoint();
		unsetAllDataReceivePoint();
		unsetAllCanEnterExclusiveArea();
		unsetAllRunsInsideExclusiveArea();
		unsetAllSwAddrMethod();
		unsetAllExclusiveAreaNestingOrder();
		unsetAllRunsInside();
		unsetAllCanEnter();
		unsetAllImplementedEntry();
		unsetAllAccessedModeGroup();
		unsetAllActivationPoint();
		unsetAllManagedModeGroup();
		unsetAllCalledEntry();
		unsetAllIssuedTrigger();
		unsetAllSchedulerNamePrefix();
		unsetAllBswInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if ( ! dbIsPersistent() ) return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( ! hasTransaction )
			{
				accessor.beginTransaction();
			}
			try
			{
				// Prepared once under a fixed key; the delete is matched on the ID column only.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswSchedulableEntity_removeSingleAttributes");
				if ( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement("BswSchedulableEntity_removeSingleAttributes", accessor.deleteRowById("CMN2_ExecutableEntity", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if ( ! hasTransaction )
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
			if ( ! hasTransaction )
			{
				if ( accessor.hasTransaction() )
				{
					accessor.rollbackTransaction();
				}
			}
		}
		// Runs after the transaction block whatever its outcome, so the object is no longer found
		// by id lookups in the cache.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * Always the shared factory singleton. It also supplies the model type for the custom
	 * attribute lookups below.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Lists the container types allowed to hold this entity. modelGetParent itself consults only
	 * the internal-behavior reference.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.<Class<? extends IEntity>> asList(
			IARPackage.class,
			IAUTOSAR.class,
			IBswInternalBehavior.class,
			IBswModuleDescription.class
		);
	}
	
	/**
	 * The parent comes from the internal-behavior reference alone, and is null when that reference
	 * is unset.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity)getBswInternalBehavior();
		if ( parent != null ) return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	/**
	 * Returns a detached, blank entity with a fresh UUID and no short name.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new BswSchedulableEntity();
	}

	/**
	 * Names the child role that holds entity, or returns null when entity is not a child.
	 * Activation reasons and call points are recognised by their parent pointer. Send and receive
	 * points share IBswVariableAccess, so they are told apart by the map that contains them. An
	 * access in both maps is reported as dataSendPoint, because that test comes first.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if ( entity instanceof IExecutableEntityActivationReason && ( entity.modelGetParent() == this ) ) return "activationReason";
		else if ( entity instanceof IBswVariableAccess && getDataSendPointMap().values().contains(entity) ) return "dataSendPoint";
		else if ( entity instanceof IBswModuleCallPoint && ( entity.modelGetParent() == this ) ) return "callPoint";
		else if ( entity instanceof IBswVariableAccess && getDataReceivePointMap().values().contains(entity) ) return "dataReceivePoint";
		return null;
	}
	
	/**
	 * Always true; the entity owns four child roles.
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	/**
	 * Built lazily on first use and shared by all instances. The unmodifiable wrapper stops
	 * callers from changing it.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames()
	{
		if ( s_modelChildNames == null )
		{
			List<String> modelChildNames = Arrays.<String> asList(
				"activationReason",
				"dataSendPoint",
				"callPoint",
				"dataReceivePoint"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * Concatenates the four child roles in the order of modelGetChildNames. Each group keeps its
	 * map's iteration order.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<>();
		results.addAll(getActivationReasons_().values());
		results.addAll(getDataSendPoints_().values());
		results.addAll(getCallPoints_().values());
		results.addAll(getDataReceivePoints_().values());
		return results;
	}
	
	/**
	 * Returns a new list for one child role. An unknown name throws TresosDBException, which needs
	 * no throws clause here and so must be unchecked.
	 */
	@Override
	public List<IClassEntity> modelGetChilds( String name )
	{
		List<IClassEntity> results = new LinkedList<>();
		switch(name)
		{
			case "activationReason":
				results.addAll(getActivationReasons_().values());
				break;
			case "dataSendPoint":
				results.addAll(getDataSendPoints_().values());
				break;
			case "callPoint":
				results.addAll(getCallPoints_().values());
				break;
			case "dataReceivePoint":
				results.addAll(getDataReceivePoints_().values());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	
	/**
	 * The child's type is checked against the role before delegating, so a wrong type fails with
	 * CODE_INVALID_TYPE instead of a ClassCastException.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
			case "activationReason":
				if ( ! ( child instanceof IExecutableEntityActivationReason ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
				}
				addActivationReason((IExecutableEntityActivationReason)child);
				break;
			case "dataSendPoint":
				if ( ! ( child instanceof IBswVariableAccess ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswVariableAccess.class.getSimpleName());
				}
				addDataSendPoint((IBswVariableAccess)child);
				break;
			case "callPoint":
				if ( ! ( child instanceof IBswModuleCallPoint ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswModuleCallPoint.class.getSimpleName());
				}
				addCallPoint((IBswModuleCallPoint)child);
				break;
			case "dataReceivePoint":
				if ( ! ( child instanceof IBswVariableAccess ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswVariableAccess.class.getSimpleName());
				}
				addDataReceivePoint((IBswVariableAccess)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Mirrors modelAddChild with the same role and type checks, delegating to the remove methods.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
			case "activationReason":
				if ( ! ( child instanceof IExecutableEntityActivationReason ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
				}
				removeActivationReason((IExecutableEntityActivationReason)child);
				break;
			case "dataSendPoint":
				if ( ! ( child instanceof IBswVariableAccess ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswVariableAccess.class.getSimpleName());
				}
				removeDataSendPoint((IBswVariableAccess)child);
				break;
			case "callPoint":
				if ( ! ( child instanceof IBswModuleCallPoint ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswModuleCallPoint.class.getSimpleName());
				}
				removeCallPoint((IBswModuleCallPoint)child);
				break;
			case "dataReceivePoint":
				if ( ! ( child instanceof IBswVariableAccess ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswVariableAccess.class.getSimpleName());
				}
				removeDataReceivePoint((IBswVariableAccess)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Every child role is multi-valued.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
			case "activationReason":
				return false;
			case "dataSendPoint":
				return false;
			case "callPoint":
				return false;
			case "dataReceivePoint":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * No child role is splittable.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
			case "activationReason":
				return false;
			case "dataSendPoint":
				return false;
			case "callPoint":
				return false;
			case "dataReceivePoint":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * No child role keeps an order.
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
			case "activationReason":
				return false;
			case "dataSendPoint":
				return false;
			case "callPoint":
				return false;
			case "dataReceivePoint":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Both send and receive points report IBswVariableAccess, so the type alone does not tell
	 * these two roles apart.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
			case "activationReason":
				return IExecutableEntityActivationReason.class;
			case "dataSendPoint":
				return IBswVariableAccess.class;
			case "callPoint":
				return IBswModuleCallPoint.class;
			case "dataReceivePoint":
				return IBswVariableAccess.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Thirteen reference names, cached like the child names. The internal behavior is saved and
	 * loaded as a relation, but it is reported through modelGetParent, not here.
	 */
	private static List<String> s_modelReferenceNames = null;
	@Override
	public List<String> modelGetReferenceNames()
	{
		if ( s_modelReferenceNames == null )
		{
			List<String> modelReferenceNames = Arrays.<String> asList(
				"canEnterExclusiveArea",
				"runsInsideExclusiveArea",
				"swAddrMethod",
				"exclusiveAreaNestingOrder",
				"runsInside",
				"canEnter",
				"implementedEntry",
				"accessedModeGroup",
				"activationPoint",
				"managedModeGroup",
				"calledEntry",
				"issuedTrigger",
				"schedulerNamePrefix"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	/**
	 * Flattens all references in name order. The raw Collection cast makes each interface-typed
	 * collection acceptable as a collection of IClassEntity; no element is converted.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<>();
		results.addAll((Collection<? extends IClassEntity>)(Collection)getCanEnterExclusiveAreas());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getRunsInsideExclusiveAreas());
		// Single-valued references contribute nothing when unset, so the list length depends on
		// what is set.
		if ( getSwAddrMethod() != null ) results.add((IClassEntity)getSwAddrMethod());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getExclusiveAreaNestingOrders());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getRunsInsides());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getCanEnters());
		if ( getImplementedEntry() != null ) results.add((IClassEntity)getImplementedEntry());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getAccessedModeGroups());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getActivationPoints());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getManagedModeGroups());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getCalledEntrys());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getIssuedTriggers());
		if ( getSchedulerNamePrefix() != null ) results.add((IClassEntity)getSchedulerNamePrefix());
		return results;
	}
	/**
	 * Same content as modelGetReferences, restricted to one name. An unset single-valued reference
	 * gives an empty list.
	 */
	@Override
	public List<IClassEntity> modelGetReferences( String name )
	{
		List<IClassEntity> results = new LinkedList<>();
		switch(name)
		{
			case "canEnterExclusiveArea":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getCanEnterExclusiveAreas());
				break;
			case "runsInsideExclusiveArea":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getRunsInsideExclusiveAreas());
				break;
			case "swAddrMethod":
				if ( getSwAddrMethod() != null ) results.add((IClassEntity)getSwAddrMethod());
				break;
			case "exclusiveAreaNestingOrder":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getExclusiveAreaNestingOrders());
				break;
			case "runsInside":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getRunsInsides());
				break;
			case "canEnter":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getCanEnters());
				break;
			case "implementedEntry":
				if ( getImplementedEntry() != null ) results.add((IClassEntity)getImplementedEntry());
				break;
			case "accessedModeGroup":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getAccessedModeGroups());
				break;
			case "activationPoint":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getActivationPoints());
				break;
			case "managedModeGroup":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getManagedModeGroups());
				break;
			case "calledEntry":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getCalledEntrys());
				break;
			case "issuedTrigger":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getIssuedTriggers());
				break;
			case "schedulerNamePrefix":
				if ( getSchedulerNamePrefix() != null ) results.add((IClassEntity)getSchedulerNamePrefix());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	/**
	 * No reference is splittable.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
			case "canEnterExclusiveArea":
				return false;
			case "runsInsideExclusiveArea":
				return false;
			case "swAddrMethod":
				return false;
			case "exclusiveAreaNestingOrder":
				return false;
			case "runsInside":
				return false;
			case "canEnter":
				return false;
			case "implementedEntry":
				return false;
			case "accessedModeGroup":
				return false;
			case "activationPoint":
				return false;
			case "managedModeGroup":
				return false;
			case "calledEntry":
				return false;
			case "issuedTrigger":
				return false;
			case "schedulerNamePrefix":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	 * Returns true for every known reference name.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
			case "canEnterExclusiveArea":
				return true;
			case "runsInsideExclusiveArea":
				return true;
			case "swAddrMethod":
				return true;
			case "exclusiveAreaNestingOrder":
				return true;
			case "runsInside":
				return true;
			case "canEnter":
				return true;
			case "implementedEntry":
				return true;
			case "accessedModeGroup":
				return true;
			case "activationPoint":
				return true;
			case "managedModeGroup":
				return true;
			case "calledEntry":
				return true;
			case "issuedTrigger":
				return true;
			case "schedulerNamePrefix":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	 * No reference keeps an order.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
			case "canEnterExclusiveArea":
				return false;
			case "runsInsideExclusiveArea":
				return false;
			case "swAddrMethod":
				return false;
			case "exclusiveAreaNestingOrder":
				return false;
			case "runsInside":
				return false;
			case "canEnter":
				return false;
			case "implementedEntry":
				return false;
			case "accessedModeGroup":
				return false;
			case "activationPoint":
				return false;
			case "managedModeGroup":
				return false;
			case "calledEntry":
				return false;
			case "issuedTrigger":
				return false;
			case "schedulerNamePrefix":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	 * Checks ref against the reference's target type. It then adds ref to a multi-valued
	 * reference, or replaces the value of a single-valued one (swAddrMethod, implementedEntry,
	 * schedulerNamePrefix).
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "canEnterExclusiveArea":
				if ( ! ( ref instanceof IExclusiveArea ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
				}
				addCanEnterExclusiveArea((IExclusiveArea)ref);
				break;
			case "runsInsideExclusiveArea":
				if ( ! ( ref instanceof IExclusiveArea ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
				}
				addRunsInsideExclusiveArea((IExclusiveArea)ref);
				break;
			case "swAddrMethod":
				if ( ! ( ref instanceof ISwAddrMethod ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwAddrMethod.class.getSimpleName());
				}
				setSwAddrMethod((ISwAddrMethod)ref);
				break;
			case "exclusiveAreaNestingOrder":
				if ( ! ( ref instanceof IExclusiveAreaNestingOrder ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
				}
				addExclusiveAreaNestingOrder((IExclusiveAreaNestingOrder)ref);
				break;
			case "runsInside":
				if ( ! ( ref instanceof IExclusiveArea ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
				}
				addRunsInside((IExclusiveArea)ref);
				break;
			case "canEnter":
				if ( ! ( ref instanceof IExclusiveArea ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
				}
				addCanEnter((IExclusiveArea)ref);
				break;
			case "implementedEntry":
				if ( ! ( ref instanceof IBswModuleEntry ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
				}
				setImplementedEntry((IBswModuleEntry)ref);
				break;
			case "accessedModeGroup":
				if ( ! ( ref instanceof IModeDeclarationGroupPrototype ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
				}
				addAccessedModeGroup((IModeDeclarationGroupPrototype)ref);
				break;
			case "activationPoint":
				if ( ! ( ref instanceof IBswInternalTriggeringPoint ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswInternalTriggeringPoint.class.getSimpleName());
				}
				addActivationPoint((IBswInternalTriggeringPoint)ref);
				break;
			case "managedModeGroup":
				if ( ! ( ref instanceof IModeDeclarationGroupPrototype ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
				}
				addManagedModeGroup((IModeDeclarationGroupPrototype)ref);
				break;
			case "calledEntry":
				if ( ! ( ref instanceof IBswModuleEntry ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
				}
				addCalledEntry((IBswModuleEntry)ref);
				break;
			case "issuedTrigger":
				if ( ! ( ref instanceof ITrigger ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITrigger.class.getSimpleName());
				}
				addIssuedTrigger((ITrigger)ref);
				break;
			case "schedulerNamePrefix":
				if ( ! ( ref instanceof IBswSchedulerNamePrefix ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswSchedulerNamePrefix.class.getSimpleName());
				}
				setSchedulerNamePrefix((IBswSchedulerNamePrefix)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * For the three single-valued references, the passed ref is only type-checked; the current
	 * value is cleared whichever instance was given.
	 */
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "canEnterExclusiveArea":
				if ( ! ( ref instanceof IExclusiveArea ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
				}
				removeCanEnterExclusiveArea((IExclusiveArea)ref);
				break;
			case "runsInsideExclusiveArea":
				if ( ! ( ref instanceof IExclusiveArea ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
				}
				removeRunsInsideExclusiveArea((IExclusiveArea)ref);
				break;
			case "swAddrMethod":
				if ( ! ( ref instanceof ISwAddrMethod ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwAddrMethod.class.getSimpleName());
				}
				setSwAddrMethod((ISwAddrMethod)null);
				break;
			case "exclusiveAreaNestingOrder":
				if ( ! ( ref instanceof IExclusiveAreaNestingOrder ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
				}
				removeExclusiveAreaNestingOrder((IExclusiveAreaNestingOrder)ref);
				break;
			case "runsInside":
				if ( ! ( ref instanceof IExclusiveArea ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
				}
				removeRunsInside((IExclusiveArea)ref);
				break;
			case "canEnter":
				if ( ! ( ref instanceof IExclusiveArea ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
				}
				removeCanEnter((IExclusiveArea)ref);
				break;
			case "implementedEntry":
				if ( ! ( ref instanceof IBswModuleEntry ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
				}
				setImplementedEntry((IBswModuleEntry)null);
				break;
			case "accessedModeGroup":
				if ( ! ( ref instanceof IModeDeclarationGroupPrototype ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
				}
				removeAccessedModeGroup((IModeDeclarationGroupPrototype)ref);
				break;
			case "activationPoint":
				if ( ! ( ref instanceof IBswInternalTriggeringPoint ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswInternalTriggeringPoint.class.getSimpleName());
				}
				removeActivationPoint((IBswInternalTriggeringPoint)ref);
				break;
			case "managedModeGroup":
				if ( ! ( ref instanceof IModeDeclarationGroupPrototype ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
				}
				removeManagedModeGroup((IModeDeclarationGroupPrototype)ref);
				break;
			case "calledEntry":
				if ( ! ( ref instanceof IBswModuleEntry ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
				}
				removeCalledEntry((IBswModuleEntry)ref);
				break;
			case "issuedTrigger":
				if ( ! ( ref instanceof ITrigger ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITrigger.class.getSimpleName());
				}
				removeIssuedTrigger((ITrigger)ref);
				break;
			case "schedulerNamePrefix":
				if ( ! ( ref instanceof IBswSchedulerNamePrefix ) )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswSchedulerNamePrefix.class.getSimpleName());
				}
				setSchedulerNamePrefix((IBswSchedulerNamePrefix)null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Exactly three references are single-valued: swAddrMethod, implementedEntry and
	 * schedulerNamePrefix. These are the ones modelAddReference sets instead of adds.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
			case "canEnterExclusiveArea":
				return false;
			case "runsInsideExclusiveArea":
				return false;
			case "swAddrMethod":
				return true;
			case "exclusiveAreaNestingOrder":
				return false;
			case "runsInside":
				return false;
			case "canEnter":
				return false;
			case "implementedEntry":
				return true;
			case "accessedModeGroup":
				return false;
			case "activationPoint":
				return false;
			case "managedModeGroup":
				return false;
			case "calledEntry":
				return false;
			case "issuedTrigger":
				return false;
			case "schedulerNamePrefix":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Four names map to IExclusiveArea, so the type alone does not identify a reference.
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
			case "canEnterExclusiveArea":
				return IExclusiveArea.class;
			case "runsInsideExclusiveArea":
				return IExclusiveArea.class;
			case "swAddrMethod":
				return ISwAddrMethod.class;
			case "exclusiveAreaNestingOrder":
				return IExclusiveAreaNestingOrder.class;
			case "runsInside":
				return IExclusiveArea.class;
			case "canEnter":
				return IExclusiveArea.class;
			case "implementedEntry":
				return IBswModuleEntry.class;
			case "accessedModeGroup":
				return IModeDeclarationGroupPrototype.class;
			case "activationPoint":
				return IBswInternalTriggeringPoint.class;
			case "managedModeGroup":
				return IModeDeclarationGroupPrototype.class;
			case "calledEntry":
				return IBswModuleEntry.class;
			case "issuedTrigger":
				return ITrigger.class;
			case "schedulerNamePrefix":
				return IBswSchedulerNamePrefix.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Five scalar attributes, in the same order as the dbLoad columns and the insert and update
	 * parameters.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		if ( s_modelAttributeNames == null )
		{
			List<String> modelAttributeNames = Arrays.<String> asList(
				"minimumStartInterval",
				"reentrancyLevel",
				"category",
				"uuid",
				"shortName"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise, so callers
	 * can tell unset from set without a sentinel value.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<>();
		switch(name)
		{
			case "minimumStartInterval":
			{
				if(this.isMinimumStartIntervalValid())
				{
					results.add(getMinimumStartInterval());
				}
				break;
			}
			case "reentrancyLevel":
			{
				if(this.isReentrancyLevelValid())
				{
					results.add(getReentrancyLevel());
				}
				break;
			}
			case "category":
			{
				if(this.isCategoryValid())
				{
					results.add(getCategory());
				}
				break;
			}
			case "uuid":
			{
				if(this.isUuidValid())
				{
					results.add(getUuid());
				}
				break;
			}
			case "shortName":
			{
				if(this.isShortNameValid())
				{
					results.add(getShortName());
				}
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
		return results;
	}

	/**
	 * Returns the values of the valid attributes in name order, without their names. Invalid ones
	 * are skipped, so positions shift. Example: with only category invalid, the four entries are
	 * interval, level, uuid and shortName.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<>();
		if(this.isMinimumStartIntervalValid())
		{
			results.add(getMinimumStartInterval());
		}
		if(this.isReentrancyLevelValid())
		{
			results.add(getReentrancyLevel());
		}
		if(this.isCategoryValid())
		{
			results.add(getCategory());
		}
		if(this.isUuidValid())
		{
			results.add(getUuid());
		}
		if(this.isShortNameValid())
		{
			results.add(getShortName());
		}
		return results;
	}

	/**
	 * Casts value to the attribute's Java type, so a mismatch throws ClassCastException. For
	 * example, an Integer for minimumStartInterval fails the Double cast.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
			case "minimumStartInterval":
			{
				this.setMinimumStartInterval((Double) value);
				break;
			}
			case "reentrancyLevel":
			{
				this.setReentrancyLevel((ReentrancyLevelEnum) value);
				break;
			}
			case "category":
			{
				this.setCategory((String) value);
				break;
			}
			case "uuid":
			{
				this.setUuid((String) value);
				break;
			}
			case "shortName":
			{
				this.setShortName((String) value);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	/**
	 * The value argument is ignored; the named attribute is marked invalid, and the next save
	 * writes it as SQL NULL.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
		{
			case "minimumStartInterval":
			{
				this.setMinimumStartIntervalInvalid();
				break;
			}
			case "reentrancyLevel":
			{
				this.setReentrancyLevelInvalid();
				break;
			}
			case "category":
			{
				this.setCategoryInvalid();
				break;
			}
			case "uuid":
			{
				this.setUuidInvalid();
				break;
			}
			case "shortName":
			{
				this.setShortNameInvalid();
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	
	/**
	 * Every attribute holds at most one value.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
			case "minimumStartInterval":
			{
				return true;
			}
			case "reentrancyLevel":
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

	/**
	 * minimumStartInterval reports the primitive double.class, while modelAddAttribute casts its
	 * value to a boxed Double.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
			case "minimumStartInterval":
				return double.class;
			case "reentrancyLevel":
				return ReentrancyLevelEnum.class;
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

	/**
	 * Only an AbstractVerifier runs checks: first the inherited ones, which receive the recursive
	 * flag, then the checks for this type. A null verifier, or one of another kind, only adds a
	 * status entry, and adds nothing when status is null.
	 */
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if ( verifier instanceof AbstractVerifier )
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyBswSchedulableEntity(this, status);
		}
		else if ( verifier == null )
		{
			if ( status != null )
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswSchedulableEntity"));
			}
		}
		else if ( status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswSchedulableEntity"));
		}
	}

	/**
	 * Looks up the custom attribute definitions in the registry by the factory's model type and
	 * this entity's fixed name, not by the Java class.
	 */
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswSchedulableEntity");
	}
	
	/**
	 * Single-attribute form of the lookup above; the registry decides the result for an unknown
	 * name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswSchedulableEntity", attributeName);
	}
}
