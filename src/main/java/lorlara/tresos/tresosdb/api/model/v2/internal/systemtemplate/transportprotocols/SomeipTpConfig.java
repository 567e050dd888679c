/*
 * Maps one transport-protocol configuration entity onto a relational store: its own row in
 * SYS2_TpConfig holds a type discriminator plus category, uuid and shortName, while its connection
 * and channel children point back to it through foreign-key columns in their own tables. Static
 * dbClassLoad methods run a prepared query, pick the concrete class from the discriminator, build
 * objects by reflection and register them in the PersistentEntityCache keyed by type and id.
 * dbLoad fills fields from a row, dbSave inserts or updates the row and then writes the children's
 * foreign keys, and dbDelete detaches children, references and parent before deleting the row.
 * Child collections load lazily on first access, and the model* methods give generic by-name
 * access to children, references and attributes. Prepared statements are cached by name in the
 * DatabaseAccessor, and database work runs while synchronized on that accessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Adds persistence and generic model access to the three string attributes and the
 * communication-cluster and ARPackage links, whose accessors come from supertypes because they are
 * not declared here. This class itself owns only the two child collections and their foreign-key
 * bookkeeping.
 */
@SuppressWarnings("deprecation")
public class SomeipTpConfig extends AbstractTpConfig implements IPersistentEntity, IIdentifiableClassEntity, ISomeipTpConfig, IConstants, IModelElementNames
{
	/**
	 * This constructor is used internal to generate a GUID.
	 *
	 */
	protected SomeipTpConfig()
	{
		// Used by newInstance: the object gets a fresh random UUID string, but its shortName and
		// all other attributes stay unset and it belongs to no database.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * This constructor is used to create a new element.
	 *
	 * The GUID is generated automatically.
	 */
	public SomeipTpConfig(String shortName)
	{
		// Null and empty short names are rejected before any field is written, so a failed call
		// leaves no half-built object behind.
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);
		// Every construction draws a new random UUID, so two objects created with the same short
		// name still differ in uuid.
		setUuid(UUID.randomUUID().toString());
	}


	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the interface rather than this implementation class, so type comparisons by
		// callers match any implementation of ISomeipTpConfig.
		return ISomeipTpConfig.class;
	}

	// discriminator_code
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SomeipTpConfig.class);

	/**
	 * @deprecated For system use only. Use {@link SomeipTpConfig(String)} instead.
	 */
	@Deprecated
	public SomeipTpConfig(TresosDB tresosDB, long id)
	{
		// The database and id must be set before dbLoad runs, because dbLoad throws when either
		// one is missing. A missing row or a wrong discriminator makes dbLoad return false, which
		// leaves the attributes unset even though the object exists.
		m_tresosDB	= tresosDB;
		m_dbId		= id;
		dbLoad();
	}

	/**
	 * @deprecated For system use only.
	 */
	@Deprecated
	public SomeipTpConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// The caller owns the result set and has already moved it to the row for this id.
		// attributes gives the column order used by dbLoad, and dbLoad does not close this result
		// set, so the caller can keep reading rows.
		m_tresosDB	= tresosDB;
		m_dbId		= id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// The identity check also ends recursion: when the database is already set, the children
		// are not visited again.
		if (m_tresosDB == tresosDB)
			return;

		// The superclass updates this object's own state first, and then each loaded child is
		// pointed at the same database. A collection that is still null has never been loaded and
		// is skipped.
		super.dbSetTresosDB(tresosDB);

		// recurse into child elements
		if (m_tpConnections != null)
		{
			for (ISomeipTpConnection child : m_tpConnections)
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
		// recurse into child elements
		if (m_tpChannels != null)
		{
			for (ISomeipTpChannel child : m_tpChannels.values())
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
	}

	// ******************************************************************************
	// public static dbClassLoad() methods - static interface for the factory
	// ******************************************************************************

	public static LinkedHashSet<ISomeipTpConfig> dbClassLoadSomeipTpConfig(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor	accessor		= tresosDB.getDatabaseAccessor();
		// The statement is looked up by name and built only on first use. Later calls reuse it
		// from the accessor.
		PreparedStatement	selectIds		= accessor.getPreparedStatement("SomeipTpConfig_selectIds");

		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("SomeipTpConfig_selectIds",
					accessor.createSelectIds("SYS2_TpConfig", "ID", "TpConfig_Type", null));

		// Passing null attributes makes each row be instantiated through the (TresosDB, long)
		// constructor, which runs its own single-row query to fill the fields.
		return dbClassLoadSomeipTpConfig(tresosDB, selectIds, null, recurse);
	}

	public static ISomeipTpConfig dbClassLoadSomeipTpConfig(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor	accessor		= tresosDB.getDatabaseAccessor();
		// Unlike the all-rows variant, this calls createPreparedStatement every time instead of
		// first looking up a cached statement under the same name.
		PreparedStatement	selectClassById	= accessor.createPreparedStatement("SomeipTpConfig_selectClassById",
				accessor.createSelectRowById("SYS2_TpConfig", "ID", "TpConfig_Type", null));

		try
		{
			// Parameter 1 of the select-by-id statement is the row id. A failure here is queued on
			// the database and reported to the caller as null, not thrown.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISomeipTpConfig> loadedClasses = dbClassLoadSomeipTpConfig(tresosDB, selectClassById, null, recurse);

		// The result is the first loaded object, or null when no row matched or the row's
		// discriminator names a class that is not an ISomeipTpConfig.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ISomeipTpConfig> dbClassLoadSomeipTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadSomeipTpConfig(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * When referingIds is not null, each loaded object is also recorded as a pair with the value
	 * in the last column of its row. The child-loading code uses this to group children under the
	 * owner whose id sits in that column.
	 */
	public static LinkedHashSet<ISomeipTpConfig> dbClassLoadSomeipTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISomeipTpConfig>> referingIds)
	{
		LinkedHashSet<ISomeipTpConfig>	classes	= new LinkedHashSet<ISomeipTpConfig>();

		try
		{
			DatabaseAccessor	accessor	= tresosDB.getDatabaseAccessor();

			// Holding the accessor lock while the query runs and the rows are read keeps other
			// threads from reusing the same prepared statement and result set in the meantime.
			synchronized (accessor)
			{
				ResultSet	result	= null;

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

				// Reading the column count once gives the index of the last column, for example 4
				// for id, type, separationTime and the owner column. The value -1 is never used,
				// because it is only set when referingIds is null.
				int	columns	= (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					// A null result means the row's type is not accepted or a SQL error was
					// queued. Such rows are skipped and the rest still load.
					ISomeipTpConfig	o	= SomeipTpConfig.dbClassLoadCreateClassSomeipTpConfig(tresosDB, result, attributes);
					if (o == null)
						continue;

					classes.add(o);
					// Only objects that were actually added get a pair, so referingIds and the
					// returned set stay in step.
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISomeipTpConfig>(new Long(result.getLong(columns)), o));
				}

				// The result set is closed inside the lock, before the recursive loads below start
				// queries of their own.
				result.close();
			}

			// Referenced elements are loaded only after the lock is released. Each object's
			// dbLoadReferenced loads its cluster, package and both child collections.
			if (recurse)
			{
				Iterator<ISomeipTpConfig> iter = classes.iterator();
				while (iter.hasNext())
					((IPersistentEntity)iter.next()).dbLoadReferenced();
			}
		}
		catch (SQLException e)
		{
			// A SQL error while reading rows is queued rather than thrown. The objects loaded up
			// to that point are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, ISomeipTpConfig> dbClassLoadIdentifiableSomeipTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableSomeipTpConfig(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set-returning loader, but the result is keyed by short name. When two rows
	 * share a short name, the later one replaces the earlier in the map, while both still get a
	 * pair in referingIds.
	 */
	public static LinkedHashMap<String, ISomeipTpConfig> dbClassLoadIdentifiableSomeipTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISomeipTpConfig>> referingIds)
	{
		LinkedHashMap<String, ISomeipTpConfig>	classes	= new LinkedHashMap<String, ISomeipTpConfig>();

		try
		{
			DatabaseAccessor	accessor	= tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				ResultSet	result	= null;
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

				int	columns	= (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					ISomeipTpConfig	o	= SomeipTpConfig.dbClassLoadCreateClassSomeipTpConfig(tresosDB, result, attributes);
					if (o == null)
						continue;

					// The key is the short name the object has right after construction, so it
					// must already be loaded at this point.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISomeipTpConfig>(new Long(result.getLong(columns)), o));
				}

				result.close();
			}

			if (recurse)
			{
				Iterator<ISomeipTpConfig> iter = classes.values().iterator();
				while (iter.hasNext())
					((IPersistentEntity)iter.next()).dbLoadReferenced();
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/*
	 * NOTE: The caller of this function needs to lock the database accessor
	 */
	private static ISomeipTpConfig dbClassLoadCreateClassSomeipTpConfig(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Expects the row layout used by every select in this class: column 1 is the row id and
		// column 2 the type discriminator, with attribute columns after them.
		try
		{
			// get generic data of this class
			long	id	= result.getLong(1);

			// Creating, looking up and adding to the cache all go through this accessor. The
			// caller already holds its lock.
			DatabaseAccessor				accessor	= tresosDB.getDatabaseAccessor();

			// only load generated classes or classes which are derived from ISomeipTpConfig
			String			discriminator	= result.getString(2);
			// The factory maps the discriminator text to a class. Any class assignable to
			// ISomeipTpConfig is accepted, so rows of derived types load here too.
			Class<?>		type			= tresosDB.getFactory().getClass(discriminator);
			if (type == null || ISomeipTpConfig.class.isAssignableFrom(type) == false)
				return null;

			// check if already loaded
			ISomeipTpConfig	o	= (ISomeipTpConfig)accessor.getPersistentEntityCache().getEntity(AbstractTpConfig.class, id);

			// When the cache already holds an object for this id, that same instance is returned
			// and the row's values are not copied onto it. This keeps a single object per row.
			if (o == null)
			{
				try
				{
					Constructor<?>	c;

					// Without an attributes list, the constructor that queries its own row is
					// chosen. With a list, the constructor that reads the current row of this
					// result set is chosen. Both must exist as public constructors on the concrete
					// class.
					if (attributes == null)
					{
						c	= type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
						o	= (ISomeipTpConfig)c.newInstance(new Object[] {tresosDB, id});
					}
					else
					{
						c	= type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
						o	= (ISomeipTpConfig)c.newInstance(new Object[] {tresosDB, id, result, attributes});
					}

					// The new object goes into the cache right away, so later lookups for this id,
					// including those during the recursive loads, find it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Reflection failures, such as a missing constructor or an exception thrown
					// inside it, are wrapped in an unchecked IllegalStateException instead of
					// being queued on the database.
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

	// ******************************************************************************
	// non recursive dbLoad and dbSave
	// ******************************************************************************

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing two nulls forces dbLoad to run its own query for m_dbId.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both checks throw instead of returning false, so constructors that call dbLoad also fail
		// loudly when either is missing.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor	accessor	= m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{
			// if there is no result we have to load it from the db
			boolean				ownQuery	= false;

			// If either argument is null, the object runs its own query, and any result set that
			// was passed in is ignored.
			if (result == null || attributes == null)
			{
				ownQuery = true;

				PreparedStatement	stmnt	= accessor.getPreparedStatement("SomeipTpConfig_selectClassSingleAttributes");
				// The order of this array fixes the column layout: category, uuid and shortName
				// become columns 3, 4 and 5, after the id and the discriminator.
				String	[]			attrs	= new String[] {"category", "uuid", "shortName"};
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("SomeipTpConfig_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS2_TpConfig", "ID", "TpConfig_Type", attrs));

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// An empty result means no row has this id. The method returns false and
					// changes no field.
					if (result == null || result.next() == false)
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

			// validate the element type
			try
			{
				// Only an exact match with this class's discriminator is accepted. A row of a
				// derived type is rejected here, even though the class loader accepts it.
				String	discriminator	= result.getString(2);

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

			// load generated single attributes
			try
			{
				// While this flag is set, dbSave returns at once, so any save reached from the
				// setters below does nothing during loading.
				m_dbLoop = true;
				{
					int	idx;

					// Column indexes are shifted by the two leading columns. For example, with
					// attributes {"category","uuid","shortName"}, category is at index 0, so
					// column 3 is read, and uuid maps to column 4.
					idx = (attributes.indexOf("category")) + 3;
					// When the result metadata reports type NULL for the column, the attribute is
					// marked invalid instead of being given a value.
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
						setCategory(result.getString(idx));
					else
						setCategoryInvalid();
				}
				{
					int	idx;

					idx = (attributes.indexOf("uuid")) + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
						setUuid(result.getString(idx));
					else
						setUuidInvalid();
				}
				{
					int	idx;

					idx = (attributes.indexOf("shortName")) + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
						setShortName(result.getString(idx));
					else
						setShortNameInvalid();
				}

				// Only a result set this method opened itself is closed. A caller's result set
				// stays open so the caller can read its next row.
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
				// The flag is cleared in finally, so a SQL error while reading does not leave
				// dbSave switched off for good.
				m_dbLoop = false;
			}

			// reset the custom attributes
			m_customAttributes = null;
			// Reaching here means the row existed, its type matched and all three attributes were
			// applied. The custom attributes were reset to null just before this.
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the cluster reference, the ARPackage link and both child collections, each with
		// recurse false, so the children's own references are not followed.
		dbLoadCommunicationCluster(false);				// load reference ICommunicationCluster
		dbLoadARPackage(false);
		dbLoadTpConnection(false);
		dbLoadTpChannel(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Saves only an element that already has a database and an id. Passing null as the
		// database leads dbSave into the path that updates the existing row.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// A full save with both entity and association bits. For an element that is already
		// persistent, the early return below makes this do nothing.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// The flag is set while dbLoad runs its setters. Saving then would write half-loaded
		// values back.
		if (m_dbLoop)
			return;

		// An element that is already persistent cannot be saved into a second database. A
		// non-persistent element simply adopts the one given.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs must have at least one bit in common with DB_SAVE_BOTH. Otherwise neither entity
		// nor association work is requested.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// A persistent element given an explicit database continues only for refs == 2. Example:
		// dbSave(db, DB_SAVE_BOTH) on a saved element does nothing, while dbSave() passes null and updates
		// its row.
		if (tresosDB != null && m_dbId >= 0 && (refs != DB_SAVE_ASSOCIATIONS))
			return;

		// set TresosDB
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The parent is checked before the transaction starts. An element whose parent lives in a
		// different database, or in none while this one has a database, is rejected.
		IEntity	parentEntity	= (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor	accessor	= tresosDB.getDatabaseAccessor();
		// Recording whether an outer transaction exists lets this method begin, commit and roll
		// back only a transaction it started itself. Nested saves of children then join the outer
		// one.
		boolean				hasTransaction	= accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			// save references only
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Writing associations needs this element's own id, because the foreign keys
				// written below store it.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				// Associations only: the cluster and package references are written, then each
				// child is saved with the same flag so it writes its own references.
				dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);		// save reference ICommunicationCluster
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);				// save children of ISomeipTpConnection recursive
				dbSaveTpChannel(DB_SAVE_ASSOCIATIONS);					// save child ISomeipTpChannel recursive
			}
			else
			{
				// a new element
				if (m_dbId < 0)
				{
					// add entry into SYS2_TpConfig
					PreparedStatement	insertSingleAttributes = accessor.getPreparedStatement("SomeipTpConfig_insertSingleAttributes");

					// For a new element the statement has four parameters: the discriminator and
					// then the three attributes, in the same order as the column list.
					try
					{
						// create the prepared statement if it does not yet exist
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("SomeipTpConfig_insertSingleAttributes",
									accessor.createInsertRow("SYS2_TpConfig", "TpConfig_Type", new String[] {"category", "uuid", "shortName"}));

						// Parameter 1 always carries this class's discriminator. dbLoad later
						// checks it for an exact match.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						// An attribute marked invalid is stored as SQL NULL. dbLoad turns a NULL
						// column back into the invalid state.
						if (isCategoryValid())
							insertSingleAttributes.setString(2, getCategory());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(3, getUuid());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(4, getShortName());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);

						// Exactly one inserted row is expected. On any other count the error is
						// queued and the method returns, and the finally block rolls back a
						// transaction this method began.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}

						// The generated id must be read before the children are saved, because
						// dbSetTpConnection and dbSetTpChannel write m_dbId into the children's
						// rows.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// save the custom attributes
					dbSaveCustomAttributes();

					// The element is cached only once it has an id, since the cache is keyed by
					// type and id.
					accessor.getPersistentEntityCache().addEntity(this);

					// Children are first saved as entities so that each has an id. Only then are
					// references written, so every reference can point at an existing row.
					dbSaveTpConnection(DB_SAVE_ENTITY);				// save children of ISomeipTpConnection recursive
					dbSaveTpChannel(DB_SAVE_ENTITY);					// save child ISomeipTpChannel recursive

					// A pure entity save stops here. Associations are written only when the
					// association bit is also set, as it is for DB_SAVE_BOTH.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);// save reference ICommunicationCluster
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);		// save children of ISomeipTpConnection recursive
						dbSaveTpChannel(DB_SAVE_ASSOCIATIONS);			// save child ISomeipTpChannel recursive
					}
				}
				else
				{
					// an existing element

					// update the SYS2_TpConfig table
					PreparedStatement	updateSingleAttributes = accessor.getPreparedStatement("SomeipTpConfig_updateSingleAttributes");

					// For an existing element the update statement takes the same first four
					// parameters as the insert, plus the row id as parameter 5 in the WHERE
					// clause.
					try
					{
						// create the prepared statement if it does not yet exist
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("SomeipTpConfig_updateSingleAttributes",
									accessor.createUpdateRow("SYS2_TpConfig", "ID", "TpConfig_Type", new String[] {"category", "uuid", "shortName"}));

						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isCategoryValid())
							updateSingleAttributes.setString(2, getCategory());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(3, getUuid());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(4, getShortName());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);

						updateSingleAttributes.setLong(5, m_dbId);

						// Anything other than one updated row, such as a row deleted in the
						// meantime, queues an error and returns without committing.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TpConfig"));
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

			// A transaction begun by the caller is left open for the caller to commit.
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			// SQL errors are queued, not thrown. The finally block then rolls back this method's
			// own transaction.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// The transaction is still open here only if commit was not reached, through an early
			// return or an exception, so only unfinished work of this method is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// An element that was never saved has nothing to remove.
		if (! dbIsPersistent())
			return;

		// first unset references to this element

		// unset all children
		unsetAllTpConnection();						// recurse
		// Both child collections are detached before the row goes: each child's own link is
		// cleared and its foreign-key column is set to NULL.
		unsetAllTpChannel();							// recurse

		// unset all references
		unsetAllCommunicationCluster();						// reference ICommunicationCluster

		// unset parent
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (! dbIsPersistent())
			return;
		// The persistence check is repeated just before this, because unsetting the parent may
		// already have deleted the element.
		dbDeleteCustomAttributes();			// delete custom attributes

		DatabaseAccessor	accessor		= m_tresosDB.getDatabaseAccessor();
		boolean				hasTransaction	= accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			try
			{
				// delete entries from the SYS2_TpConfig table
				PreparedStatement	removeSingleAttributes = accessor.getPreparedStatement("SomeipTpConfig_removeSingleAttributes");

				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("SomeipTpConfig_removeSingleAttributes",
							accessor.deleteRowById("SYS2_TpConfig", "ID"));

				removeSingleAttributes.setLong(1, m_dbId);
				// The row count of the delete is not checked, so a row that is already gone raises
				// no error.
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

		// Runs after the transaction whether or not the delete succeeded. With the database
		// cleared and the id set to -1, the object is left in the state of a new, unsaved element.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Always the shared factory instance, whatever database the element belongs to.
		return TresosDBFactory.getInstance();
	}

	// ******************************************************************************
	// dbSet/dbUnset and dbLoad/dbSave for all associations
	// ******************************************************************************

	// **** 0..n ISomeipTpConnection

	private LinkedHashSet<ISomeipTpConnection> m_tpConnections = null;

	/**
	 * Replaces the whole set: the current children are removed one by one, then every given child
	 * is added, so each step runs the same checks and database updates as a single add or remove.
	 */
	protected void setTpConnections_(Set<ISomeipTpConnection> tpConnections)
	{
		Set<? extends ISomeipTpConnection> entities = getTpConnections();
		if (entities != null)
		{
			// A copy is iterated because removeTpConnection changes m_tpConnections while the loop
			// runs.
			for (ISomeipTpConnection entity : new ArrayList<ISomeipTpConnection>(entities))
				removeTpConnection(entity);
		}
		if (tpConnections != null)
		{
			for (ISomeipTpConnection entity : tpConnections)
				addTpConnection(entity);
		}
	}

	protected LinkedHashSet<SomeipTpConnection> getTpConnections_()
	{
		// Loading first makes m_tpConnections non-null. The unchecked cast exposes the live set
		// under the implementation type, so changes to it bypass all checks.
		dbLoadTpConnection(false);

		@SuppressWarnings({ "unchecked", "rawtypes" })
		LinkedHashSet<SomeipTpConnection> result = (LinkedHashSet)m_tpConnections;
		return result;
	}

	@Override
	public void addTpConnection(ISomeipTpConnection tpConnection) throws TresosDBException
	{
		// A null child fails the assertion before any loading.
		Assert.assertNotNull("tpConnection", tpConnection);

		// Ensures m_tpConnections exists and holds what is stored in the database before the
		// duplicate check.
		dbLoadTpConnection(false);

		// Adding a child that is already present does nothing. Otherwise this method adds nothing
		// to m_tpConnections itself; after the checks it hands the link to the child's
		// nonRecursiveSetSomeipTpConfig.
		if (m_tpConnections.contains(tpConnection))
			return;

		// check if we can add the obect
		checkAddTpConnection(tpConnection);

		((SomeipTpConnection)tpConnection).nonRecursiveSetSomeipTpConfig(this);
	}

	/**
	 * Adds with no checks and without touching the child's back link. The foreign key is written
	 * only when this element is persistent, and the short-name cache is cleared because the
	 * children changed.
	 */
	public void nonRecursiveAddTpConnection(ISomeipTpConnection tpConnection) throws TresosDBException
	{
		dbLoadTpConnection(false);

		m_tpConnections.add(tpConnection);
		dbSetTpConnection(tpConnection);

		clearShortNameCache();
	}

	private void checkAddTpConnection(ISomeipTpConnection tpConnection) throws TresosDBException
	{
		// A child that already belongs to a database but has no parent counts as a root element
		// and cannot be moved under this config.
		if (tpConnection == null)
			return;

		IClassEntity	parent	= ((IClassEntity)tpConnection).modelGetParent();
		if (tpConnection.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		// Both sides must share a database when both have one. A child with no database yet is
		// accepted and later saved into this one.
		if (dbGetTresosDB() != null && tpConnection.dbGetTresosDB() != null && dbGetTresosDB() != tpConnection.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		// Identifiable children must also pass the short-name uniqueness check among this
		// element's children.
		if (tpConnection instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)tpConnection);
	}

	@Override
	public void removeTpConnection(ISomeipTpConnection tpConnection) throws TresosDBException
	{
		Assert.assertNotNull("tpConnection", tpConnection);

		dbLoadTpConnection(false);

		// Removing a child that is not present does nothing. Otherwise the child's back link is
		// cleared first, then its foreign-key column is set to NULL.
		if (m_tpConnections.contains(tpConnection))
		{
			m_tpConnections.remove(tpConnection);

			tpConnection.setSomeipTpConfig(null);
			dbUnsetTpConnection(tpConnection);

			clearShortNameCache();
		}
	}

	/**
	 * Same as removeTpConnection, except that the child's own link to this config is left as it
	 * is.
	 */
	public void nonRecursiveRemoveTpConnection(ISomeipTpConnection tpConnection) throws TresosDBException
	{
		Assert.assertNotNull("tpConnection", tpConnection);

		dbLoadTpConnection(false);

		if (m_tpConnections.contains(tpConnection))
		{
			m_tpConnections.remove(tpConnection);
			dbUnsetTpConnection(tpConnection);

			clearShortNameCache();
		}
	}

	protected void unsetAllTpConnection() throws TresosDBException
	{
		dbLoadTpConnection(false);

		if (m_tpConnections == null)
			return;

		// Iterates over a copy. Each child's setSomeipTpConfig(null) may itself remove entries
		// from m_tpConnections.
		Iterator<ISomeipTpConnection>	iter	= (new ArrayList<ISomeipTpConnection>(m_tpConnections)).iterator();
		while (iter.hasNext())
		{
			ISomeipTpConnection tpConnection = iter.next();

			tpConnection.setSomeipTpConfig(null);
			dbUnsetTpConnection(tpConnection);
		}
		// Clearing afterwards empties the set even if a child's back-link call did not remove that
		// child.
		m_tpConnections.clear();

		clearShortNameCache();
	}

	@Override
	public Set<? extends ISomeipTpConnection> getTpConnections() throws TresosDBException
	{
		dbLoadTpConnection(false);
		// Read-only view of the live set, so later additions and removals show through it.
		return Collections.unmodifiableSet(m_tpConnections);
	}

	@Override
	public boolean isTpConnectionOptional()
	{
		// The multiplicity is 0..n, so having no connections is valid.
		return true;
	}

	// dbSet()
	private void dbSetTpConnection(ISomeipTpConnection tpConnection) throws TresosDBException
	{
		dbSetTpConnection(tpConnection, DB_SAVE_BOTH);
	}

	/**
	 * Holds the children whose foreign-key column is known to point at this config. It lets
	 * dbSetTpConnection skip repeat updates and lets dbUnsetTpConnection clear only keys that were
	 * written.
	 */
	private HashSet<ISomeipTpConnection> m_dbIsSetTpConnections = new HashSet<ISomeipTpConnection>(4);

	/**
	 * Does nothing until this element is persistent. dbSaveTpConnection calls it for every child
	 * after this element gets an id.
	 */
	private void dbSetTpConnection(ISomeipTpConnection tpConnection, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// A new child is saved first so it has an id for the update below. A persistent child
			// is saved again only with ref == DB_SAVE_ASSOCIATIONS, to write its references.
			synchronized (accessor)
			{
				// save the child recursive
				if (! tpConnection.dbIsPersistent())
					((IPersistentEntity)tpConnection).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)tpConnection).dbSave(m_tresosDB, ref);

				// update if not already in the cache
				if (! m_dbIsSetTpConnections.contains(tpConnection))
				{
					// Read after the save above, so a child that was new now has a valid id to use
					// in the WHERE clause.
					long otherId = tpConnection.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("SomeipTpConfig_dbSetTpConnection");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("SomeipTpConfig_dbSetTpConnection",
									accessor.createUpdateRow("SYS2_SomeipTpConnection", "ID", null,
									new String[] {"SomeipTpConnection_SomeipTpConfig_ID"}));

						// Parameter 1 is the foreign-key value, this config's id, and parameter 2
						// is the child's row id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is marked only after the update succeeded, so a failed write
						// is tried again on the next save.
						m_dbIsSetTpConnections.add(tpConnection);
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

	private void dbUnsetTpConnection(ISomeipTpConnection tpConnection)
	{
		// The NULL update runs only when both sides are persistent and the key was written before.
		// The child is still dropped from the tracking set in every case.
		if (dbIsPersistent() && tpConnection.dbIsPersistent() && m_dbIsSetTpConnections.contains(tpConnection))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				long otherId = tpConnection.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("SomeipTpConfig_dbSetTpConnection");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("SomeipTpConfig_dbSetTpConnection",
								accessor.createUpdateRow("SYS2_SomeipTpConnection", "ID", null,
								new String[] {"SomeipTpConnection_SomeipTpConfig_ID"}));

						// Writing SQL NULL into the foreign key detaches the child row without
						// deleting it.
						query.setNull(1, Types.INTEGER);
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
		m_dbIsSetTpConnections.remove(tpConnection);
	}

	// dbLoad()
	protected void dbLoadTpConnection(boolean recurse)
	{
		// Loading from the database happens only for a persistent element. For any other element
		// the method only makes sure the set exists.
		if (dbIsPersistent())
		{
			DatabaseAccessor	accessor	= m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache	cache		= accessor.getPersistentEntityCache();

			// The loaded flag is kept per type with the key 24, not per object. Once one config
			// has loaded its connections, every other config of this type skips the query.
			synchronized (accessor)
			{
				// does the cache already know if we have TpConnection elements?
				if (cache.isLoaded(dbGetType(), 24))
				{
					// With recurse false and the flag set, the current contents are trusted. With
					// recurse true, the set is cleared and filled again from the database.
					if (!recurse)
					{
						if (m_tpConnections == null)
							m_tpConnections = new LinkedHashSet<ISomeipTpConnection>();
						return;
					}
					m_tpConnections = null;
				}

				// separationTime is the only attribute column read for each connection. The loader
				// derives the column positions from this list.
				List<String>	dbLoadAttributesTpConnection = Arrays.asList(new String[] {"separationTime"});
				PreparedStatement query = accessor.getPreparedStatement("SomeipTpConfig_dbLoadTpConnection");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("SomeipTpConfig_dbLoadTpConnection",
								accessor.createSelectRow("SYS2_SomeipTpConnection", "ID", null, "SomeipTpConnection_SomeipTpConfig_ID", dbLoadAttributesTpConnection.toArray(new String[dbLoadAttributesTpConnection.size()])));

					List<Pair<Long, ISomeipTpConnection>>	referencedIds	= new ArrayList<Pair<Long, ISomeipTpConnection>>();

					// The query can return connections of any config. The loop below hands each
					// one to the owner whose id is in the row.
					SomeipTpConnection.dbClassLoadSomeipTpConnection(m_tresosDB, query, dbLoadAttributesTpConnection, recurse, referencedIds);

					boolean	isDbClassLoadSomeipTpConfig	= false;
					Iterator<Pair<Long, ISomeipTpConnection>>	iter		= referencedIds.iterator();
					while (iter.hasNext())
					{
						Pair<Long, ISomeipTpConnection> referencedId = iter.next();

						long id = referencedId.getFirst().longValue();
						// Each owner is looked up in the cache by this type and the id read from
						// the row.
						ISomeipTpConfig other = (ISomeipTpConfig)cache.getEntity(dbGetType(), id);

						// When an owner is not cached yet, every config of this type is loaded at
						// most once per call, after which the lookup is tried again.
						if (other == null && isDbClassLoadSomeipTpConfig == false)
						{
							SomeipTpConfig.dbClassLoadSomeipTpConfig(m_tresosDB, false);
							isDbClassLoadSomeipTpConfig = true;
							other = (ISomeipTpConfig)cache.getEntity(dbGetType(), id);
						}

						// A null owner, or one of another class, fails instanceof, so the
						// connections of that owner are dropped here.
						if (other instanceof SomeipTpConfig)
						{
							if (((SomeipTpConfig)other).m_tpConnections == null)
								((SomeipTpConfig)other).m_tpConnections = new LinkedHashSet<ISomeipTpConnection>();
							((SomeipTpConfig)other).m_tpConnections.add(referencedId.getLast());
							((SomeipTpConfig)other).m_dbIsSetTpConnections.add(referencedId.getLast());
						}
					}

					// inform the cache that we have loaded all TpConnections for this element
					cache.setLoaded(dbGetType(), 24);
					// The short-name cache is cleared because the set of children has just
					// changed.
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					// Load failures are queued. The set still ends up non-null through the block
					// below.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Whatever path was taken above, callers can rely on m_tpConnections being non-null after
		// this method returns.
		synchronized (this)
		{
			if (m_tpConnections == null)
				m_tpConnections = new LinkedHashSet<ISomeipTpConnection>();
		}
	}

	// dbSave()
	protected void dbSaveTpConnection(int ref) throws TresosDBException
	{
		// Called by dbSave once this element has an id. It writes each child and its foreign key,
		// and when the set was never loaded it only creates an empty one.
		if (dbIsPersistent())
		{
			if (m_tpConnections != null)
			{
				Iterator<ISomeipTpConnection> iter = m_tpConnections.iterator();
				while (iter.hasNext())
					dbSetTpConnection(iter.next(), ref);
			}
			else
			{
				m_tpConnections = new LinkedHashSet<ISomeipTpConnection>();
			}
		}
	}

	// **** 0..n ISomeipTpChannel

	private LinkedHashMap<String, ISomeipTpChannel> m_tpChannels = null;

	/**
	 * Replaces all channels. The loop runs over a copy of the values because removeTpChannel
	 * changes the map.
	 */
	protected void setTpChannels_(Map<String, ISomeipTpChannel> tpChannels)
	{
		Map<String, ? extends ISomeipTpChannel> entities = getTpChannels();
		if (entities != null)
		{
			for (ISomeipTpChannel entity : new ArrayList<ISomeipTpChannel>(entities.values()))
				removeTpChannel(entity);
		}
		if (tpChannels != null)
		{
			for (ISomeipTpChannel entity : tpChannels.values())
				addTpChannel(entity);
		}
	}

	/**
	 * Gives the live map under the implementation type. Changes to it skip the short-name checks
	 * in addTpChannel.
	 */
	protected LinkedHashMap<String, SomeipTpChannel> getTpChannels_()
	{
		dbLoadTpChannel(false);

		@SuppressWarnings({ "unchecked", "rawtypes" })
		LinkedHashMap<String, SomeipTpChannel> result = (LinkedHashMap)m_tpChannels;
		return result;
	}

	@Override
	public void addTpChannel(ISomeipTpChannel tpChannel) throws TresosDBException
	{
		Assert.assertNotNull("tpChannel", tpChannel);

		// A channel must have a short name, because the short name is its key in m_tpChannels.
		Assert.assertNotEmpty("tpChannel.getShortName()", tpChannel.getShortName());

		dbLoadTpChannel(false);

		// Adding the same object again does nothing. A different object with an equal short name
		// fails with CODE_DUPLICATE_ENTRY, and the message names the path of the existing child.
		if (m_tpChannels.containsKey(tpChannel.getShortName()))
		{
			if (m_tpChannels.get(tpChannel.getShortName()) == tpChannel)
				return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + tpChannel.getShortName() + " already exists in " + ((IIdentifiableClassEntity)m_tpChannels.get(tpChannel.getShortName())).modelGetAsPath());
		}

		// check if we can add the obect
		checkAddTpChannel(tpChannel);

		((SomeipTpChannel)tpChannel).nonRecursiveSetSomeipTpConfig(this);
	}

	public void nonRecursiveAddTpChannel(ISomeipTpChannel tpChannel) throws TresosDBException
	{
		dbLoadTpChannel(false);

		// Uses the channel's current short name as the key. Any entry already stored under that
		// key is replaced without a check.
		m_tpChannels.put(tpChannel.getShortName(), tpChannel);
		dbSetTpChannel(tpChannel);

		clearShortNameCache();
	}

	private void checkAddTpChannel(ISomeipTpChannel tpChannel) throws TresosDBException
	{
		if (tpChannel == null)
			return;

		IClassEntity	parent	= ((IClassEntity)tpChannel).modelGetParent();
		if (tpChannel.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (dbGetTresosDB() != null && tpChannel.dbGetTresosDB() != null && dbGetTresosDB() != tpChannel.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		if (tpChannel instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)tpChannel);
	}

	@Override
	public void removeTpChannel(ISomeipTpChannel tpChannel) throws TresosDBException
	{
		Assert.assertNotNull("tpChannel", tpChannel);

		Assert.assertNotEmpty("tpChannel.getShortName()", tpChannel.getShortName());

		dbLoadTpChannel(false);

		// The lookup and removal go by short name alone, so the entry stored under that name is
		// removed before the back link and the foreign key of the given channel are cleared.
		if (m_tpChannels.containsKey(tpChannel.getShortName()))
		{
			m_tpChannels.remove(tpChannel.getShortName());

			tpChannel.setSomeipTpConfig(null);
			dbUnsetTpChannel(tpChannel);

			clearShortNameCache();
		}
	}

	/**
	 * Same as removeTpChannel, except that the channel's own link to this config is left
	 * untouched.
	 */
	public void nonRecursiveRemoveTpChannel(ISomeipTpChannel tpChannel) throws TresosDBException
	{
		Assert.assertNotNull("tpChannel", tpChannel);

		Assert.assertNotEmpty("tpChannel.getShortName()", tpChannel.getShortName());

		dbLoadTpChannel(false);

		if (m_tpChannels.containsKey(tpChannel.getShortName()))
		{
			m_tpChannels.remove(tpChannel.getShortName());

			dbUnsetTpChannel(tpChannel);

			clearShortNameCache();
		}
	}

	/**
	 * @deprecated For system use only.
	 */
	@Deprecated
	@Internal
	public void renameTpChannel(ISomeipTpChannel tpChannel, String newShortName) throws TresosDBException
	{
		// Only the map key changes here, not the channel's own short name. For example, renaming B
		// in {A, B, C} to X yields {A, X, C} in the same order.
		Assert.assertNotNull("tpChannel", tpChannel);

		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadTpChannel(false);

		// The channel must be the object stored under its current short name. Otherwise it is not
		// treated as a child.
		if (m_tpChannels.get(tpChannel.getShortName()) != tpChannel)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");

		// The new name must be free among this config's channels.
		if (m_tpChannels.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

		// rebuild the map in the same order with the new key
		LinkedHashMap<String,ISomeipTpChannel> newTpChannels = new LinkedHashMap<String,ISomeipTpChannel>(m_tpChannels.size());
		for (ISomeipTpChannel child : m_tpChannels.values())
		{
			String shortname = (child == tpChannel) ? newShortName : child.getShortName();
			newTpChannels.put(shortname, child);
		}
		m_tpChannels = newTpChannels;

		clearShortNameCache();
	}

	protected void unsetAllTpChannel() throws TresosDBException
	{
		dbLoadTpChannel(false);

		if (m_tpChannels == null)
			return;

		// Iterates over a copy of the values, because each setSomeipTpConfig(null) may change the
		// map.
		Iterator<ISomeipTpChannel>	iter	= (new ArrayList<ISomeipTpChannel>(m_tpChannels.values())).iterator();
		while (iter.hasNext())
		{
			ISomeipTpChannel tpChannel = iter.next();

			tpChannel.setSomeipTpConfig(null);
			dbUnsetTpChannel(tpChannel);
		}
		m_tpChannels.clear();

		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ISomeipTpChannel> getTpChannels() throws TresosDBException
	{
		dbLoadTpChannel(false);
		// Read-only view of the live map, keyed by short name.
		return Collections.unmodifiableMap(m_tpChannels);
	}

	@Override
	public boolean isTpChannelOptional()
	{
		return true;
	}

	// dbSet()
	private void dbSetTpChannel(ISomeipTpChannel tpChannel) throws TresosDBException
	{
		dbSetTpChannel(tpChannel, DB_SAVE_BOTH);
	}

	/**
	 * Holds the channels whose SomeipTpConfig_TpChannel_ID column is known to hold this config's
	 * id. It plays the same role as the set kept for connections.
	 */
	private HashSet<ISomeipTpChannel> m_dbIsSetTpChannels = new HashSet<ISomeipTpChannel>(4);

	private void dbSetTpChannel(ISomeipTpChannel tpChannel, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				// save the child recursive
				if (! tpChannel.dbIsPersistent())
					((IPersistentEntity)tpChannel).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)tpChannel).dbSave(m_tresosDB, ref);

				// update if not already in the cache
				if (! m_dbIsSetTpChannels.contains(tpChannel))
				{
					long otherId = tpChannel.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("SomeipTpConfig_dbSetTpChannel");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("SomeipTpConfig_dbSetTpChannel",
									accessor.createUpdateRow("SYS2_SomeipTpChannel", "ID", null,
									new String[] {"SomeipTpConfig_TpChannel_ID"}));

						// Parameter 1 is this config's id, written as the foreign key, and
						// parameter 2 is the channel's row id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetTpChannels.add(tpChannel);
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

	private void dbUnsetTpChannel(ISomeipTpChannel tpChannel)
	{
		// The NULL update runs only for a key written earlier by this object. Removal from the
		// tracking set happens in every case.
		if (dbIsPersistent() && tpChannel.dbIsPersistent() && m_dbIsSetTpChannels.contains(tpChannel))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				long otherId = tpChannel.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("SomeipTpConfig_dbSetTpChannel");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("SomeipTpConfig_dbSetTpChannel",
								accessor.createUpdateRow("SYS2_SomeipTpChannel", "ID", null,
								new String[] {"SomeipTpConfig_TpChannel_ID"}));

						query.setNull(1, Types.INTEGER);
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
		m_dbIsSetTpChannels.remove(tpChannel);
	}

	// dbLoad()
	protected void dbLoadTpChannel(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor	accessor	= m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache	cache		= accessor.getPersistentEntityCache();

			synchronized (accessor)
			{
				// does the cache already know if we have TpChannel elements?
				if (cache.isLoaded(dbGetType(), 25))
				{
					if (!recurse)
					{
						if (m_tpChannels == null)
							m_tpChannels = new LinkedHashMap<String,ISomeipTpChannel>();
						return;
					}
					m_tpChannels = null;
				}

				// Six attribute columns are read for each channel. Their order fixes the column
				// layout the channel loader expects.
				List<String>	dbLoadAttributesTpChannel = Arrays.asList(new String[] {"category", "uuid", "shortName", "separationTime", "rxTimeoutTime", "burstSize"});
				PreparedStatement query = accessor.getPreparedStatement("SomeipTpConfig_dbLoadTpChannel");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("SomeipTpConfig_dbLoadTpChannel",
								accessor.createSelectRow("SYS2_SomeipTpChannel", "ID", null, "SomeipTpConfig_TpChannel_ID", dbLoadAttributesTpChannel.toArray(new String[dbLoadAttributesTpChannel.size()])));

					List<Pair<Long, ISomeipTpChannel>>	referencedIds	= new ArrayList<Pair<Long, ISomeipTpChannel>>();

					// The map returned by the loader is not used. Channels reach their owners
					// through the id pairs in referencedIds.
					SomeipTpChannel.dbClassLoadIdentifiableSomeipTpChannel(m_tresosDB, query, dbLoadAttributesTpChannel, recurse, referencedIds);

					boolean	isDbClassLoadSomeipTpConfig	= false;
					Iterator<Pair<Long, ISomeipTpChannel>>		iter				= referencedIds.iterator();
					while (iter.hasNext())
					{
						Pair<Long, ISomeipTpChannel> entry = iter.next();

						long id = entry.getFirst().longValue();
						// Rows owned by this object are stored directly. Other owners are looked
						// up in the cache, and at most one bulk load of all configs is made per
						// call.
						if (id == m_dbId)
						{
							if (m_tpChannels == null)
								m_tpChannels = new LinkedHashMap<String,ISomeipTpChannel>();
							// Keyed by the channel's short name, so of two channels with the same
							// name under one owner, only the later one stays.
							m_tpChannels.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetTpChannels.add(entry.getLast());
						}
						else
						{
							ISomeipTpConfig other = (ISomeipTpConfig)cache.getEntity(dbGetType(), id);

							if (other == null && isDbClassLoadSomeipTpConfig == false)
							{
								SomeipTpConfig.dbClassLoadSomeipTpConfig(m_tresosDB, false);
								isDbClassLoadSomeipTpConfig = true;
								other = (ISomeipTpConfig)cache.getEntity(dbGetType(), id);
							}

							if (other instanceof SomeipTpConfig)
							{
								if (((SomeipTpConfig)other).m_tpChannels == null)
									((SomeipTpConfig)other).m_tpChannels = new LinkedHashMap<String,ISomeipTpChannel>();
								((SomeipTpConfig)other).m_tpChannels.put(entry.getLast().getShortName(), entry.getLast());
								((SomeipTpConfig)other).m_dbIsSetTpChannels.add(entry.getLast());
							}
						}
					}

					// inform the cache that we have loaded all TpChannels for this element
					cache.setLoaded(dbGetType(), 25);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Guarantees a non-null map for unsaved elements and after load errors.
		synchronized (this)
		{
			if (m_tpChannels == null)
				m_tpChannels = new LinkedHashMap<String,ISomeipTpChannel>();
		}
	}

	// dbSave()
	protected void dbSaveTpChannel(int ref) throws TresosDBException
	{
		// Writes each channel and its foreign key through dbSetTpChannel. A map that was never
		// loaded is only created empty.
		if (dbIsPersistent())
		{
			if (m_tpChannels != null)
			{
				Iterator<ISomeipTpChannel> iter = m_tpChannels.values().iterator();
				while (iter.hasNext())
					dbSetTpChannel(iter.next(), ref);
			}
			else
			{
				m_tpChannels = new LinkedHashMap<String,ISomeipTpChannel>();
			}
		}
	}

	// ******************************************************************************
	// IModelVirtualElement
	// ******************************************************************************
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the types that may contain this element as their parent.
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity	parent;
		// Only the ARPackage link is consulted. With no package set, the element counts as having
		// no parent, which dbSave and checkAdd treat as a root element.
		if ((parent = (IClassEntity)getARPackage()) != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	// ******************************************************************************
	// ******************************************************************************

	@Override
	public IClassEntity newInstance()
	{
		// Returns an empty element that belongs to no database and has a fresh UUID.
		return new SomeipTpConfig();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Gives the role name of a direct child: tpConnection or tpChannel. Any other entity, or a
		// child of another parent, gets null.
		if (entity instanceof ISomeipTpConnection)
		{
			if (entity.modelGetParent() == this)
				return "tpConnection";
		}
		if (entity instanceof ISomeipTpChannel)
		{
			if (entity.modelGetParent() == this)
				return "tpChannel";
		}
		return null;
	}

	// ******************************************************************************
	// child attributes - meta information
	// ******************************************************************************
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		// Built on the first call and then shared by all instances as a read-only list.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList("tpConnection", "tpChannel");
					s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Connections are listed first and channels after them, each in the insertion order of its
		// collection.
		results.addAll(getTpConnections_());
		results.addAll(getTpChannels_().values());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unknown role names throw CODE_INVALID_TYPE, and a null name throws NullPointerException
		// from the string switch.
		switch(name)
		{
		case "tpConnection":
			results.addAll(getTpConnections_());
			break;
		case "tpChannel":
			results.addAll(getTpChannels_().values());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
		case "tpConnection":
			// The type is checked before the typed add, which then applies all of its own checks.
			if (!(child instanceof ISomeipTpConnection))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISomeipTpConnection.class.getSimpleName());
			addTpConnection((ISomeipTpConnection)child);
			break;
		case "tpChannel":
			if (!(child instanceof ISomeipTpChannel))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISomeipTpChannel.class.getSimpleName());
			addTpChannel((ISomeipTpChannel)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
		case "tpConnection":
			if (!(child instanceof ISomeipTpConnection))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISomeipTpConnection.class.getSimpleName());
			// Removal goes through the same path as removeTpConnection, so the child's back link
			// and foreign key are cleared too.
			removeTpConnection((ISomeipTpConnection)child);
			break;
		case "tpChannel":
			if (!(child instanceof ISomeipTpChannel))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISomeipTpChannel.class.getSimpleName());
			removeTpChannel((ISomeipTpChannel)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
		// Both child roles are multi-valued, not split across packages and unordered.
		case "tpConnection":
			return false;
		case "tpChannel":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
		case "tpConnection":
			return false;
		case "tpChannel":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
		case "tpConnection":
			return false;
		case "tpChannel":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ******************************************************************************
	// reference attributes - meta information
	// ******************************************************************************
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Maps each child role to the interface its members must implement.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
		case "tpConnection":
			return ISomeipTpConnection.class;
		case "tpChannel":
			return ISomeipTpChannel.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			// communicationCluster is the only named reference of this type.
			List<String> modelReferenceNames = Arrays.asList("communicationCluster");
					s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// At most one element, because the cluster reference holds a single value.
		if (getCommunicationCluster() != null)
			results.add((IClassEntity)getCommunicationCluster());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name)
		{
		case "communicationCluster":
			if (getCommunicationCluster() != null)
				results.add((IClassEntity)getCommunicationCluster());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
		case "communicationCluster":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
		case "communicationCluster":
			// Unlike the other meta flags here, the cluster reference reports true.
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
		case "communicationCluster":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		case "communicationCluster":
			if (!(ref instanceof ICommunicationCluster))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
			// The existing cluster is replaced, since the reference holds a single value.
			setCommunicationCluster((ICommunicationCluster)ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		case "communicationCluster":
			if (!(ref instanceof ICommunicationCluster))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
			// Clears whatever cluster is set. The given ref is only type-checked and is not
			// compared with the current value.
			setCommunicationCluster(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
		case "communicationCluster":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// ******************************************************************************
	// value attributes - meta information
	// ******************************************************************************
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
		case "communicationCluster":
			// Gives the interface a referenced element must implement.
			return ICommunicationCluster.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// The three value attributes in the order used by the select, insert and update
			// statements.
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
					s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// An invalid attribute gives an empty list rather than a null entry.
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if (isUuidValid())
				results.add(getUuid());
			break;
		case "shortName":
			if (isShortNameValid())
				results.add(getShortName());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Invalid attributes are skipped, so a position in this list does not identify which
		// attribute it holds.
		List<Object> results = new LinkedList<Object>();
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
		switch(name)
		{
		case "category":
			// The value is cast to String, so a value of another type throws ClassCastException.
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the named attribute is simply marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
		{
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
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

	// ******************************************************************************
	// verify method
	// ******************************************************************************
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier instances check anything: first the supertype's rules, then this
		// type's, and with recursive set, every connection and channel as well.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifySomeipTpConfig(this, status);
			if (recursive)
			{
				for (ISomeipTpConnection child : getTpConnections_())
					child.verify(verifier, true, status);
				for (ISomeipTpChannel child : getTpChannels_().values())
					child.verify(verifier, true, status);
			}
		}
		else if (verifier == null)
		{
			// A missing or foreign verifier is reported on status rather than thrown, and nothing
			// is reported when status is null.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SomeipTpConfig.class.getName()));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SomeipTpConfig.class.getName()));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are found in the registry by the factory's model type and
		// this entity's type name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SomeipTpConfig");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SomeipTpConfig", attributeName);
	}

}
