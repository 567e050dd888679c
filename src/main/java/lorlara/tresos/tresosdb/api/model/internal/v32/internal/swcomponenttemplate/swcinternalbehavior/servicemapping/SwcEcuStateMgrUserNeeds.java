/*
 * Maps one model entity with three string attributes (short name, category, uuid) to a row of the
 * CMN_ServiceNeeds table, marked by a fixed discriminator, and owns a set of
 * IRoleBasedRPortAssignment children linked back to it through a foreign-key column in
 * SWC_RoleBasedRPortAssignment. The static loaders run a prepared statement, map each row's
 * discriminator to a class, reuse the cached instance for that id or build one by reflection, and
 * can then load referenced objects. Instance methods read, insert or update, and delete the row
 * inside a transaction that is joined if one is already open. The child set is loaded lazily and
 * shared state in m_dbIsSetServiceCallPorts records which children already have their foreign key
 * written, so the in-memory set and the database links stay in step. A generic model API built on
 * string names exposes one child role, no association references and three single-valued
 * attributes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.EcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcEcuStateMgrUserNeeds;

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
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * <p>Implementation of the ISwcEcuStateMgrUserNeeds interface.</p>
 */
public class SwcEcuStateMgrUserNeeds
	extends EcuStateMgrUserNeeds
	implements IPersistentEntity, IIdentifiableClassEntity, ISwcEcuStateMgrUserNeeds, IConstants, IModelElementNames
{



	//---------------------------------------------------------------------------------------------
	/**
	 * Default constructor
	 */
	protected SwcEcuStateMgrUserNeeds()
	{
		// The protected no-argument constructor leaves the short name unset but still gives every
		// instance its own random UUID string; newInstance builds objects through it.
		setUuid(UUID.randomUUID().toString());
	}


	//---------------------------------------------------------------------------------------------
	/**
	 * Constructor
	 * @param shortName
	 * 		The SHORT-NAME of the element, must not be <code>null</code> or empty
	 */
	public SwcEcuStateMgrUserNeeds(String shortName)
	{
		// Rejects a null or empty short name before any field is touched, so a failed call leaves
		// no half-built object behind.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// Each new object gets a random UUID; it is stored as an ordinary attribute column, so
		// loading a stored row replaces it with the saved value.
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
	{
		// Reports the public interface rather than this implementation class, so callers that
		// compare types see ISwcEcuStateMgrUserNeeds.
		return ISwcEcuStateMgrUserNeeds.class;
	}


	/**
	 * Written into the ServiceNeeds_Type column on every insert and update and compared in dbLoad;
	 * since it comes from the factory's type for this class, all rows saved by this class carry
	 * the same value.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcEcuStateMgrUserNeeds.class);


	/**
	 * Invoked by reflection from dbClassLoadCreateClassSwcEcuStateMgrUserNeeds when no attribute
	 * list is given; database and id are set first because dbLoad throws if either is missing.
	 */
	@Deprecated
	public SwcEcuStateMgrUserNeeds(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The boolean result of dbLoad is not kept; a missing row or a wrong discriminator only
		// queues an error or returns false, while a negative id or null database throws out of the
		// constructor.
		dbLoad();
	}

	/**
	 * Invoked by reflection when the caller already holds a result set on the matching row and an
	 * attribute list, so no further query runs.
	 */
	@Deprecated
	public SwcEcuStateMgrUserNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early when the database is unchanged, so repeated calls do not walk the children
		// again.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		// Only children already held in memory are moved to the new database; a null set means
		// none were loaded, and no query is made here.
		if (m_serviceCallPorts != null)
		{
			for (IRoleBasedRPortAssignment child : m_serviceCallPorts)
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Selects from CMN_ServiceNeeds by id and discriminator; rows whose discriminator maps to a
	 * class not assignable to ISwcEcuStateMgrUserNeeds are skipped later in the creation step, and
	 * the null attribute list makes each new object run its own dbLoad.
	 */
	public static LinkedHashSet<ISwcEcuStateMgrUserNeeds> dbClassLoadSwcEcuStateMgrUserNeeds(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		// prepare sql statement
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached on the accessor under a fixed key and built only when the lookup
		// returns null.
		PreparedStatement selectIds = accessor.getPreparedStatement("SwcEcuStateMgrUserNeeds_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("SwcEcuStateMgrUserNeeds_selectIds", accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));

		// call common function for loading elements
		return dbClassLoadSwcEcuStateMgrUserNeeds(tresosDB, selectIds, null, recurse);
	}

	public static ISwcEcuStateMgrUserNeeds dbClassLoadSwcEcuStateMgrUserNeeds(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		// prepare sql statement
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is built on each call rather than looked up by key first; the id is bound
		// as its single parameter.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwcEcuStateMgrUserNeeds_selectClassById",
			accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			// A bind failure is queued on the database and null returned, the same value a missing
			// row gives.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		// call common function for loading elements
		LinkedHashSet<ISwcEcuStateMgrUserNeeds> loadedClasses = dbClassLoadSwcEcuStateMgrUserNeeds(tresosDB, selectClassById, null, recurse);

		// Returns the first created object, or null when no row matched, the row's type is not
		// assignable, or the select failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * @param tresosDB
	 * 		The database the class is loaded from
	 * @param statement
	 * 		The prepared statement to be executed
	 * 		The first two colums of the result set must contain the ID field and the discriminator value.
	 * @param attributes
	 * 		If not <code>null</code>, this list defines all attributes that must be filled and therefore set
	 * 		in the query statement. A proper constructor has also to be available.
	 * 		If <code>null</code>, all attributes will be filled.
	 * @param recurse
	 * 		Specifies, if the referenced elements should be loaded as well.
	 * @return
	 * 		A set of the created classes
	 */
	public static LinkedHashSet<ISwcEcuStateMgrUserNeeds> dbClassLoadSwcEcuStateMgrUserNeeds(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with referingIds null, so the last column is never read as a referring id.
		return dbClassLoadSwcEcuStateMgrUserNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * @param tresosDB
	 * 		The database the class is loaded from
	 * @param statement
	 * 		The prepared statement to be executed
	 * 		The first two colums of the result set must contain the ID field and the discriminator value.
	 * @param attributes
	 * 		If not <code>null</code>, this list defines all attributes that must be filled and therefore set
	 * 		in the query statement. A proper constructor has also to be available.
	 * 		If <code>null</code>, all attributes will be filled.
	 * @param referingIds
	 * 		If not <code>null</code>, the ids specified in the prepared statement are needed.
	 * @param recurse
	 * 		Specifies, if the referenced elements should be loaded as well.
	 * @return
	 * 		A set of the created classes
	 */
	public static LinkedHashSet<ISwcEcuStateMgrUserNeeds> dbClassLoadSwcEcuStateMgrUserNeeds(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcEcuStateMgrUserNeeds>> referingIds)
	{
		// A LinkedHashSet keeps the query's row order and ignores duplicates, such as the same
		// cached instance returned for two rows with the same id.
		LinkedHashSet<ISwcEcuStateMgrUserNeeds> classes = new LinkedHashSet<ISwcEcuStateMgrUserNeeds>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			java.sql.ResultSet result = null;
			// Query, iteration and close all run while holding the accessor's monitor, so other
			// code that locks the same accessor cannot use it between these steps.
			synchronized (accessor)
			{
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					// A failed query is queued and an empty set returned; the return value alone
					// does not tell the caller that the select failed.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
					return classes;

				// With referingIds the referring id is taken from the last column; for a result
				// set of four columns each row contributes getLong(4). The -1 is used only when
				// referingIds is null, where it is never read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ISwcEcuStateMgrUserNeeds o = dbClassLoadCreateClassSwcEcuStateMgrUserNeeds(tresosDB, result, attributes);
					// Rows with an unmapped or unrelated discriminator, or whose read failed, come
					// back null and are left out.
					if (o == null)
						continue;
					
					classes.add(o);
					// Pairs each created object with the id from the last column;
					// dbLoadServiceCallPort uses these pairs to find the owning parent of each
					// child.
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISwcEcuStateMgrUserNeeds>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			// Referenced objects load only after the result set is closed and the monitor
			// released, so their own queries do not run while this cursor is open.
			if (recurse)
			{
				for (ISwcEcuStateMgrUserNeeds o : classes)
				{
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			// An SQL failure while reading rows is queued; objects built before it stay in the
			// returned set.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}

	/**
	 * Same as the set loader, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String, ISwcEcuStateMgrUserNeeds> dbClassLoadIdentifiableSwcEcuStateMgrUserNeeds(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableSwcEcuStateMgrUserNeeds(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, ISwcEcuStateMgrUserNeeds> dbClassLoadIdentifiableSwcEcuStateMgrUserNeeds(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcEcuStateMgrUserNeeds>> referingIds)
	{
		LinkedHashMap<String, ISwcEcuStateMgrUserNeeds> classes = new LinkedHashMap<String, ISwcEcuStateMgrUserNeeds>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			java.sql.ResultSet result = null;
			synchronized (accessor)
			{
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

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ISwcEcuStateMgrUserNeeds o = dbClassLoadCreateClassSwcEcuStateMgrUserNeeds(tresosDB, result, attributes);
					if (o == null)
						continue;
					
					// A later row with an equal short name replaces the earlier object in the map
					// while keeping the key's first position, as LinkedHashMap.put does for an
					// existing key.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISwcEcuStateMgrUserNeeds>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			if (recurse)
			{
				for (ISwcEcuStateMgrUserNeeds o : classes.values())
				{
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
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
	 * Resolves the concrete class from the discriminator in column 2, returns the cached instance
	 * for the id in column 1 if there is one, and otherwise builds and caches a new one.
	 */
	private static ISwcEcuStateMgrUserNeeds dbClassLoadCreateClassSwcEcuStateMgrUserNeeds(TresosDB tresosDB, java.sql.ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a class; null or a class outside this
			// interface's hierarchy yields null and the caller skips the row.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ISwcEcuStateMgrUserNeeds.class.isAssignableFrom(type))
				return null;

			// The cache lookup uses the base class ServiceNeeds together with the id, not this
			// class.
			ISwcEcuStateMgrUserNeeds o = (ISwcEcuStateMgrUserNeeds)accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
			if (o == null)
			{
				try
				{
					Constructor<?> c;
					// With no attribute list the two-argument constructor runs its own dbLoad
					// query; otherwise the four-argument one reads the current row of this same
					// result set, so the cursor must not move before it returns.
					if (attributes == null)
					{
						c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (ISwcEcuStateMgrUserNeeds)c.newInstance(new Object[] { tresosDB, new Long(id)} );
					}
					else
					{
						c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ISwcEcuStateMgrUserNeeds)c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes} );
					}
					
					// Caching the new object makes later loads of the same id return this instance
					// instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Any reflective failure, such as a missing constructor or an exception thrown
					// inside it, becomes an unchecked IllegalStateException that escapes the
					// loaders, unlike SQL errors, which are only queued.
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
	 * Loads the common attributes of this object from the database by executing an own query.
	 *
	 * @return <code>true</code> if successful
	 * @throws TresosDBException
	 */
	@Override
	public boolean dbLoad()
		throws TresosDBException
	{
		// Passing two nulls makes dbLoad run its own select for the three attributes.
		return dbLoad(null, null);
	}

	/**
	 * Loads the common attributes of this object from the given database.
	 * All data needed for this operation must be delivered by the parameters.
	 * The following columns of the result set must contain data:
	 * hierarchy level 1, id ("ID")<br>
	 * hierarchy level 1, discriminator value ("ServiceNeeds_Type")<br>
	 * hierarchy level 2, the attributes named in <code>attributes</code>
	 *
	 * @param result
	 * 		If set, the first at least five colums must contain the data needed.
	 * @param attributes
	 * 		If set, only the attributes named in the list will be loaded.
	 * 		If not set, a set query will be executed to load the attributes.
	 * @return <code>true</code> if successful
	 * @throws TresosDBException
	 */
	@Override
	public boolean dbLoad(java.sql.ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		// Both preconditions throw instead of queueing: a non-negative id and an attached database
		// are required before any query.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		// execute a query to load the attributes
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If either argument is null both are replaced, so a result set passed without an
			// attribute list is ignored and a fresh query runs.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwcEcuStateMgrUserNeeds_selectClassSingleAttributes");
				// The order of this array fixes column positions: the select returns the id in
				// column 1, the discriminator in column 2, and these attributes from column 3 on.
				String[] attrs = new String[] { "shortName", "category", "uuid" };
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("SwcEcuStateMgrUserNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queueing an error.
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

			try
			{
				// check if the second column contains the discriminator value
				String discriminator = result.getString(2);
				// Calling equals on the constant also handles a NULL discriminator column; a row
				// of another ServiceNeeds type queues INVALID_TYPE and returns false.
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

			try
			{
				// While the flag is set any dbSave reached from the setters below returns at once;
				// the finally block clears it on every exit.
				m_dbLoop = true;
				// get the column data of the second level

				// if it is NULL, mark the data as invalid
				int idx = attributes.indexOf("shortName") + 3;
				// The test reads the column's SQL type from result metadata, not the value; a
				// column typed NULL marks the attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				// if it is NULL, mark the data as invalid
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				// if it is NULL, mark the data as invalid
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				// Only a result set opened by this method is closed; a caller's result set stays
				// open for the caller's loop.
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
				m_dbLoop = false;
			}
			// Custom attribute values held by this object are dropped after each successful load.
			m_customAttributes = null;
		}

		return true;
	}

	@Override
	public void dbLoadReferenced()
		throws TresosDBException
	{
		// Loads both parent links and the child set, each without recursion.
		dbLoadInternalBehavior(false);
		dbLoadBswModuleDependency(false);
		dbLoadServiceCallPort(false);
	}

	@Override
	public void dbSave()
		throws TresosDBException
	{
		// Does nothing for an object never saved or already deleted; the first save has to go
		// through dbSave(tresosDB).
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
		throws TresosDBException
	{
		// DB_SAVE_BOTH inserts a new row and then writes its associations; for a stored object the
		// rule below makes this call return without writing.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs)
		throws TresosDBException
	{
		// Guard against saves triggered while dbLoad fills attributes.
		if (m_dbLoop)
			return;

		// An object stored in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH; a value of 0 throws.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// Once an object is persistent, an explicit target database only lets refs == DB_SAVE_ASSOCIATIONS through.
		// For example, dbSave(db, DB_SAVE_BOTH) on a stored object returns without writing. Updating the row
		// goes through dbSave(), which passes null and reuses m_tresosDB.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// An explicit database becomes this object's database for the rest of the call; with null
		// the stored one is used.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// A parent, if present, must already be attached to the same database, so parents are
		// saved before children; an object with no parent skips this check.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		// start transaction
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction that is already open; only a transaction begun here is committed or
		// rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			// Association-only path: requires an existing row and rewrites links without touching
			// the attribute columns.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// execute an insert/update query for the common attributes
				if (m_dbId < 0)
				{
					// Insert path; the statement is built once and cached under a fixed key.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcEcuStateMgrUserNeeds_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("SwcEcuStateMgrUserNeeds_insertSingleAttributes", accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", new String[] { "shortName", "category", "uuid" }));

						// Parameters follow the insert's column order: 1 the discriminator, 2 to 4
						// shortName, category and uuid; invalid attributes are written as SQL
						// NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isShortNameValid())
						insertSingleAttributes.setString(2, getShortName());
					else
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					if (isCategoryValid())
						insertSingleAttributes.setString(3, getCategory());
					else
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(4, getUuid());
					else
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						
						// Exactly one inserted row is expected; otherwise the error is queued and
						// the early return makes the finally block roll back a transaction begun
						// here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The new row id is read right after the insert; from here m_dbId is
						// non-negative, so later saves take the update branch.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// save custom attributes
					dbSaveCustomAttributes();

					// add object to the objects cache
					accessor.getPersistentEntityCache().addEntity(this);

					// save child references
					dbSaveServiceCallPort(DB_SAVE_ENTITY);
					
					// save references recursively if requested
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						// Associations are written only after the row, the cache entry and the
						// child links exist, because each of those needs m_dbId.
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// Update path for a stored object; attribute columns are rewritten from the
					// current in-memory values.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcEcuStateMgrUserNeeds_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("SwcEcuStateMgrUserNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "shortName", "category", "uuid" }));

						// Parameter 1 is the discriminator, 2 to 4 the attributes in the same
						// order as the insert, and 5 the row id that selects the row.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
				if (isShortNameValid())
					updateSingleAttributes.setString(2, getShortName());
				else
					updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
				if (isCategoryValid())
					updateSingleAttributes.setString(3, getCategory());
				else
					updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
				if (isUuidValid())
					updateSingleAttributes.setString(4, getUuid());
				else
					updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						updateSingleAttributes.setLong(5, m_dbId);
						// Zero updated rows, for example when the row no longer exists, queue an
						// error and return, which rolls back a transaction begun here.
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

			// commit transaction
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			// SQL failures are queued rather than thrown; the finally block then rolls back.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Runs on every exit; it rolls back only when this call began the transaction and it
			// is still open, as after the early returns above.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Only a stored object is deleted; unsetAllServiceCallPort clears each child's parent and
		// nulls its foreign key before the row goes, then the parent links are removed.
		if (!dbIsPersistent())
			return;

		// delete child elements
		unsetAllServiceCallPort();
		// delete association links from other elements
		unsetAllInternalBehavior();
		unsetAllBswModuleDependency();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// delete custom attributes
		dbDeleteCustomAttributes();

		// Same transaction pattern as dbSave: join an open transaction, otherwise begin, commit
		// and roll back here.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			// delete attributes
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcEcuStateMgrUserNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("SwcEcuStateMgrUserNeeds_removeSingleAttributes", accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
				
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so a row already gone is not reported.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// commit transaction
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

		// Cache removal and the reset run even if the delete queued an error; afterwards the
		// object is detached, and dbSave(tresosDB) would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Always the shared factory instance, whatever database the object belongs to.
		return TresosDBFactory.getInstance();
	}

	/**
	 * null means not loaded yet; dbLoadServiceCallPort replaces it with an empty or filled set,
	 * and iteration follows insertion order.
	 */
	private LinkedHashSet<IRoleBasedRPortAssignment> m_serviceCallPorts = null;

	//---------------------------------------------------------------------------------------------
	/**
	 * Sets all objects of type <code>IRoleBasedRPortAssignment</code>.
	 * All existing objects are removed.
	 * @param serviceCallPorts
	 * 		A set of objects to be added.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void setServiceCallPorts_(java.util.Set<IRoleBasedRPortAssignment> serviceCallPorts)
	{
		// remove all existing objects
		java.util.Set<? extends IRoleBasedRPortAssignment> entities = getServiceCallPorts();
		// Existing children go through removeServiceCallPort, which clears their parent and
		// foreign key; new ones then go through addServiceCallPort with all of its checks.
		if (entities != null)
		{
			for (java.util.Iterator<? extends IRoleBasedRPortAssignment> i = ((java.util.Set)entities).iterator(); i.hasNext();)
				removeServiceCallPort((IRoleBasedRPortAssignment)i.next());
		}

		// add all entities
		if (serviceCallPorts != null)
		{
			// A null argument leaves the object with no children.
			for (java.util.Iterator<IRoleBasedRPortAssignment> i = ((java.util.Set)serviceCallPorts).iterator(); i.hasNext();)
				addServiceCallPort(i.next());
		}
	}

	//---------------------------------------------------------------------------------------------
	/**
	 * Returns a set of objects of type <code>IRoleBasedRPortAssignment</code>.
	 * If the objects are not yet loaded, it will trigger the loading.
	 * @return A set of the requested objects
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<RoleBasedRPortAssignment> getServiceCallPorts_()
	{
		// Returns the internal set itself, not a view; the unchecked cast is erased at run time,
		// so no element is checked here.
		dbLoadServiceCallPort(false);
		Object result = m_serviceCallPorts;
		return (LinkedHashSet<RoleBasedRPortAssignment>)result;
	}

	//---------------------------------------------------------------------------------------------
	/**
	 * Adds a new object of type <code>IRoleBasedRPortAssignment</code>.
	 * @param serviceCallPort
	 * 		The object to be added
	 * 		If this object is already added, nothing happens.
	 * @throws TresosDBException
	 * 		if <code>serviceCallPort</code> is a root entity of a database or is saved in another TresosDB.
	 */
	@Override
	public void addServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
		throws TresosDBException
	{
		// Null is rejected; a child already in the set makes the call a no-op.
		Assert.assertNotNull("serviceCallPort", serviceCallPort);
		dbLoadServiceCallPort(false);
		if (m_serviceCallPorts.contains(serviceCallPort))
			return;

		// Checks run before any link changes, so a rejected child leaves both sides untouched.
		checkAddServiceCallPort(serviceCallPort);

		((RoleBasedRPortAssignment)serviceCallPort).nonRecursiveSetSwcEcuStateMgrUserNeeds(this);
	}

	/**
	 * Adds without the checks of addServiceCallPort and without touching the child; the foreign
	 * key is written at once if this object is stored.
	 */
	public void nonRecursiveAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
		throws TresosDBException
	{
		dbLoadServiceCallPort(false);
		m_serviceCallPorts.add(serviceCallPort);
		dbSetServiceCallPort(serviceCallPort);
		clearShortNameCache();
	}

	private void checkAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
		throws TresosDBException
	{
		// A null child passes silently here; addServiceCallPort has already rejected it.
		if (serviceCallPort == null)
			return;

		IClassEntity parent = ((IClassEntity)serviceCallPort).modelGetParent();
		// A stored child with no parent counts as a root entity and cannot be adopted.
		if (serviceCallPort.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		// if this element is already saved to a database, the other element must be saved to the same database too
		if (dbGetTresosDB() != null && serviceCallPort.dbGetTresosDB() != null && dbGetTresosDB() != serviceCallPort.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		// Identifiable children are also passed to checkAddNewShortNameChild before being linked.
		if (serviceCallPort instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)serviceCallPort);
		}
	}

	//---------------------------------------------------------------------------------------------
	/**
	 * Removes an existing object of type <code>IRoleBasedRPortAssignment</code>.
	 * The parent link of the removed object is cleared.
	 * @param serviceCallPort
	 * 		The objects to be removed
	 * 		If this object is not found, nothing happens
	 */
	@Override
	public void removeServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
		throws TresosDBException
	{
		// Null is rejected; a child not in the set makes the call a no-op.
		Assert.assertNotNull("serviceCallPort", serviceCallPort);
		dbLoadServiceCallPort(false);
		if (m_serviceCallPorts.contains(serviceCallPort))
		{
			m_serviceCallPorts.remove(serviceCallPort);
			// The child is told to drop its parent, then its foreign key is nulled in the database
			// and the short-name cache cleared.
			serviceCallPort.setSwcEcuStateMgrUserNeeds(null);
			dbUnsetServiceCallPort(serviceCallPort);
			clearShortNameCache();
		}
	}


	/**
	 * Like removeServiceCallPort but leaves the child's own parent field unchanged.
	 */
	public void nonRecursiveRemoveServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
		throws TresosDBException
	{
		Assert.assertNotNull("serviceCallPort", serviceCallPort);
		dbLoadServiceCallPort(false);
		if (m_serviceCallPorts.contains(serviceCallPort))
		{
			m_serviceCallPorts.remove(serviceCallPort);
			dbUnsetServiceCallPort(serviceCallPort);
			clearShortNameCache();
		}
	}

	/**
	 * Unlinks every child in memory and in the database, then empties the set.
	 */
	protected void unsetAllServiceCallPort()
		throws TresosDBException
	{
		dbLoadServiceCallPort(false);
		if (m_serviceCallPorts == null)
			return;

		// Iterates over a copy, so changes to the set during the calls below cannot disturb the
		// loop.
		for (IRoleBasedRPortAssignment serviceCallPort : new ArrayList<IRoleBasedRPortAssignment>(m_serviceCallPorts))
		{
			serviceCallPort.setSwcEcuStateMgrUserNeeds(null);
			dbUnsetServiceCallPort(serviceCallPort);
		}
		m_serviceCallPorts.clear();
		clearShortNameCache();
	}

	//---------------------------------------------------------------------------------------------
	/**
	 * Returns a set of objects of type <code>IRoleBasedRPortAssignment</code>.
	 * If the objects are not yet loaded, it will trigger the loading.
	 * @return An unmodifiable set of the requested objects
	 */
	@Override
	public java.util.Set<? extends IRoleBasedRPortAssignment> getServiceCallPorts()
		throws TresosDBException
	{
		dbLoadServiceCallPort(false);
		// A read-only view over the live set; later adds and removes show through it.
		return java.util.Collections.unmodifiableSet(m_serviceCallPorts);
	}

	@Override
	public boolean isServiceCallPortOptional()
	{
		// Zero children is a valid state.
		return true;
	}

	private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
	{
		// Default ref DB_SAVE_BOTH gives an unsaved child a full save before its link is written.
		dbSetServiceCallPort(serviceCallPort, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key already points at this object in the database; each link is
	 * written once, added on load and on a successful write, removed on unset.
	 */
	private java.util.HashSet<IRoleBasedRPortAssignment> m_dbIsSetServiceCallPorts = new java.util.HashSet<IRoleBasedRPortAssignment>(4);

	private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort, int ref) throws TresosDBException
	{
		// Does nothing for an unsaved parent; the links are written later by dbSaveServiceCallPort
		// once this object has a row.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor  = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A child that is not yet stored is saved first, so it has an id to update. A
				// stored child is saved again only when references are requested (ref == DB_SAVE_ASSOCIATIONS).
				if (!serviceCallPort.dbIsPersistent())
				{
					((IPersistentEntity)serviceCallPort).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)serviceCallPort).dbSave(m_tresosDB, ref);
				}

				// The column is written once per child; a child saved again with
				// DB_SAVE_ASSOCIATIONS is not updated a second time.
				if (!m_dbIsSetServiceCallPorts.contains(serviceCallPort))
				{
					long otherId = serviceCallPort.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwcEcuStateMgrUserNeeds_dbSetServiceCallPort");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("SwcEcuStateMgrUserNeeds_dbSetServiceCallPort", accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null, new String[] { "RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID" }));

						// Parameter 1 is the new foreign-key value, this object's id, and
						// parameter 2 the child's row id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the update ran without an exception.
						m_dbIsSetServiceCallPorts.add(serviceCallPort);
					}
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

	private void dbUnsetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
	{
		// Touches the database only when both sides are stored and a link was recorded earlier.
		if (dbIsPersistent() && serviceCallPort.dbIsPersistent())
		{
			if (m_dbIsSetServiceCallPorts.contains(serviceCallPort))
			{
				DatabaseAccessor accessor  = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					long otherId = serviceCallPort.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwcEcuStateMgrUserNeeds_dbSetServiceCallPort");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("SwcEcuStateMgrUserNeeds_dbSetServiceCallPort", accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null, new String[] { "RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID" }) );

						// The foreign key is set to SQL NULL; the child row itself stays.
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					}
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

		// Removed from tracking in every case, so a later add writes the link again.
		m_dbIsSetServiceCallPorts.remove(serviceCallPort);
	}

	/**
	 * Loads children in one query for all parents of this type and hands each child to its owner
	 * by the id in the last column; for rows (A, 7) and (B, 9), A goes into parent 7's set and B
	 * into parent 9's.
	 */
	protected void dbLoadServiceCallPort(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor  = m_tresosDB.getDatabaseAccessor();
			lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// The flag is keyed by type, not by instance, so once any object of this type has
				// loaded, others only get an empty set if theirs is still null.
				if (cache.isLoaded(dbGetType(), 11))
				{
					// recurse forces a reload: the set is reset and all children queried again.
					if (!recurse)
					{
						if (m_serviceCallPorts == null)
							m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
						return;
					}
					// reset list
					m_serviceCallPorts = null;
				}

				// Children are built with only "role" as attribute list, so their constructor
				// reads that column from the shared result set instead of running its own query.
				List<String> dbLoadAttributesServiceCallPort = Arrays.asList(new String[] { "role" });

				PreparedStatement query = accessor.getPreparedStatement("SwcEcuStateMgrUserNeeds_dbLoadServiceCallPort");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("SwcEcuStateMgrUserNeeds_dbLoadServiceCallPort", accessor.createSelectRow("SWC_RoleBasedRPortAssignment", "ID", null, "RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID", dbLoadAttributesServiceCallPort.toArray(new String[dbLoadAttributesServiceCallPort.size()])));

					List<Pair<Long, IRoleBasedRPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedRPortAssignment>>();
					// Each row yields a (parent id, child) pair into referencedIds, taken from the
					// last column.
					RoleBasedRPortAssignment.dbClassLoadRoleBasedRPortAssignment(m_tresosDB, query, dbLoadAttributesServiceCallPort, recurse, referencedIds);

					boolean isDbClassLoadSwcEcuStateMgrUserNeeds = false;
					for (Pair<Long, IRoleBasedRPortAssignment> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						// On the first cache miss every object of this class is loaded once, then
						// the lookup is retried; the flag stops further full loads in this loop.
						ISwcEcuStateMgrUserNeeds other = (ISwcEcuStateMgrUserNeeds)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSwcEcuStateMgrUserNeeds)
						{
							dbClassLoadSwcEcuStateMgrUserNeeds(m_tresosDB, false);
							isDbClassLoadSwcEcuStateMgrUserNeeds = true;
							other = (ISwcEcuStateMgrUserNeeds)cache.getEntity(dbGetType(), id);
						}
	
						// Owners that are not instances of this class are skipped.
						if (other instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcEcuStateMgrUserNeeds)
						{
							// The owner's set is created if needed; the child is added and marked
							// as linked, since its foreign key already points at the owner.
							if (((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcEcuStateMgrUserNeeds)other).m_serviceCallPorts == null)
							{
								((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcEcuStateMgrUserNeeds)other).m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
							}
							((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcEcuStateMgrUserNeeds)other).m_serviceCallPorts.add(referencedId.getLast());
							((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcEcuStateMgrUserNeeds)other).m_dbIsSetServiceCallPorts.add(referencedId.getLast());
						}
					}

					// Set only after all children are handed out; on an error the flag stays unset
					// and the next call queries again.
					cache.setLoaded(dbGetType(), 11);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set after any call, including for unsaved objects that never
		// query.
		synchronized (this)
		{
			if (m_serviceCallPorts == null)
				m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
		}
	}

	/**
	 * Writes the link for each child held in memory; a set that was never loaded becomes empty
	 * without a query.
	 */
	protected void dbSaveServiceCallPort(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_serviceCallPorts != null)
			{
				for (IRoleBasedRPortAssignment o : m_serviceCallPorts)
				{
					dbSetServiceCallPort(o, ref);
				}
			}
			else
			{
				m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
			}
		}
	}


	/**
	 * A fixed list of types this entity can be contained in.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class, IBswModuleDependency.class, IBswModuleDescription.class, IInternalBehavior.class);
	}


	@Override
	public IClassEntity modelGetParent()
	{
		// The internal behavior link is tried first, then the BSW module dependency; if both are
		// set the first wins, and null means a root.
		IClassEntity parent;
		parent = (IClassEntity)getInternalBehavior();
		if (parent != null)
			return parent;

		parent = (IClassEntity)getBswModuleDependency();
		if (parent != null)
			return parent;

		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		// True exactly when one of the two parent links returns non-null.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// Returns an unsaved instance with a fresh random UUID and no short name.
		return new SwcEcuStateMgrUserNeeds();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Names the child role only for an IRoleBasedRPortAssignment whose parent is this object;
		// anything else yields null.
		if (entity instanceof IRoleBasedRPortAssignment)
		{
			if (entity.modelGetParent() == this)
				return "serviceCallPort";
		}
		return null;
	}

	@Override
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built on the first call and shared by every instance.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.<String> asList(
				"serviceCallPort"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		@SuppressWarnings("rawtypes")
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// Goes through getServiceCallPorts_, so it triggers the lazy child load.
		results.addAll(getServiceCallPorts_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		@SuppressWarnings("rawtypes")
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// Each name-based child method accepts only "serviceCallPort"; other names throw
		// TresosDBException with CODE_INVALID_TYPE, and a null name throws NullPointerException
		// from the string switch.
		switch (name)
		{
		case "serviceCallPort":
			results.addAll(getServiceCallPorts_());
			break;

		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "serviceCallPort":
			// The type check gives a model error with the expected type instead of a
			// ClassCastException from the cast below.
			if (!(child instanceof IRoleBasedRPortAssignment))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
			addServiceCallPort((IRoleBasedRPortAssignment)child);
			break;

		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "serviceCallPort":
			if (!(child instanceof IRoleBasedRPortAssignment))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
			removeServiceCallPort((IRoleBasedRPortAssignment)child);
			break;

		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		case "serviceCallPort":
			// The child role is multi-valued, so false is returned.
			break;

		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return false;
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		case "serviceCallPort":
			// The child role cannot be split, so false is returned.
			break;

		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return false;
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		case "serviceCallPort":
			// The child set has no defined order, so false is returned.
			break;

		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return false;
	}

	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		case "serviceCallPort":
			// Sorting is refused because the child role is unordered.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		case "serviceCallPort":
			return IRoleBasedRPortAssignment.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// No association references exist, so every name-based reference method below throws for
		// any name.
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetReferences()
	{
		@SuppressWarnings("rawtypes")
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// Always an empty list.
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// The attribute order here matches the column order used by load, insert and update.
			List<String> modelAttributeNames = Arrays.asList(new String[]
			{
				"shortName",
				"category",
				"uuid",
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Returns an empty list for an invalid attribute and a one-element list otherwise.
		List<Object> results = new java.util.LinkedList<Object>();
		switch (name)
		{
		case "shortName":
			if (isShortNameValid())
				results.add(getShortName());
			break;
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if (isUuidValid())
				results.add(getUuid());
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	@Override
	public List<Object> modelGetAttributes()
	{
		// Only valid attributes are added, in fixed order, so a position does not identify the
		// attribute; with category invalid the result is [shortName, uuid].
		List<Object> results = new java.util.LinkedList<Object>();
		if (isShortNameValid())
			results.add(getShortName());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "shortName":
			// The value is cast to String; any other type throws ClassCastException.
			setShortName((String)value);
			break;
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		case "shortName":
			// The value argument is ignored; removal marks the attribute invalid.
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		case "shortName":
			break;
		case "category":
			break;
		case "uuid":
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		// All three attributes are single-valued.
		return true;
	}

	@Override
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "shortName":
			// All three attributes are strings.
			return java.lang.String.class;
		case "category":
			return java.lang.String.class;
		case "uuid":
			return java.lang.String.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// No checks are made; only a not-supported status is added, and nothing happens when
		// status is null.
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcEcuStateMgrUserNeeds"));
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "SwcEcuStateMgrUserNeeds".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcEcuStateMgrUserNeeds");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Same lookup as above, narrowed to a single attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcEcuStateMgrUserNeeds", attributeName);
	}
}
