/*
 * Maps a server-side port com spec between memory and a relational store. It has three parts: a
 * nullable queueLength attribute, one reference to a client-server operation, and a set of
 * transformation com spec props children. The static dbClassLoad methods run a query and read the
 * concrete class from the discriminator in column 2. They then build each entity by reflection and
 * register it in the accessor's PersistentEntityCache, reusing cached entities. Setters write
 * through to the database at once, and the m_dbLoop flag stops those writes while dbLoad copies
 * values in. Associations load lazily for every instance of the type in one query, guarded by
 * per-type loaded flags 5 and 6 in the cache. The model* methods let generic model code read and
 * change the attribute, the reference and the children by string name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Its own row sits in SWC2_PPortComSpec, a table shared with other port com spec classes and told
 * apart by the PPortComSpec_Type column. A negative m_dbId means no row has been inserted yet, and
 * dbDelete resets it to -1.
 */
public class ServerComSpec extends lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractPPortComSpec implements IPersistentEntity, IServerComSpec, IConstants, IModelElementNames
{
	/**
	 * Builds an entity with no database connection. It only becomes persistent when
	 * dbSave(TresosDB ...) adopts a database and inserts a row; newInstance uses this constructor.
	 */
	public ServerComSpec( )
	{
	}

	/**
	 * Returns the public interface rather than this implementation class, so type-based lookups
	 * see every implementation of IServerComSpec the same way.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return IServerComSpec.class;
	}

	/**
	 * Computed once when the class initializes. It is written as parameter 1 of both the insert
	 * and the update statements, and dbLoad compares the stored value against it to reject rows of
	 * another type.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ServerComSpec.class);

	/** attribute 'queueLength' */
	protected Long m_queueLength;

	/** default constructor for ServerComSpec
	 *
	 * @param tresosDB Database connection
	 * @param id direct id of ServerComSpec in the database
	 */
	@Deprecated
	public ServerComSpec( TresosDB tresosDB, long id )
	{
		// Called reflectively by dbClassLoadCreateClassServerComSpec when no attribute list is
		// given. dbLoad() then runs its own single-row query for this id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/** constructor for ServerComSpec using preloaded ResultSet
	 *
	 * @param tresosDB Database connection
	 * @param id direct id of ServerComSpec in the database
	 * @param result ResultSet containing the single attributes
	 * @param attributes List of single attributes (corresponding to fields in result)
	 */
	@Deprecated
	public ServerComSpec( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		// The result must already be positioned on this entity's row, as the caller's
		// result.next() loop does. The attributes list tells dbLoad which column holds each
		// attribute.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early for the same database avoids walking the children again. Otherwise the
		// superclass moves this entity and each child already held in memory is moved too; a null
		// set means none are loaded, and none are moved.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);

		// set references to another database
		if (m_transformationComSpecPropss != null)
		{
			for (ITransformationComSpecProps o : m_transformationComSpecPropss)
			{
				((AbstractARObject)o).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads every row of the shared table whose discriminator maps to an IServerComSpec class;
	 * rows of other types are skipped in dbClassLoadCreateClassServerComSpec. The statement is
	 * built once and then fetched by its name from the accessor.
	 */
	public static LinkedHashSet<IServerComSpec> dbClassLoadServerComSpec( TresosDB tresosDB, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ServerComSpec_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("ServerComSpec_selectIds", accessor.createSelectIds("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", null));
		return dbClassLoadServerComSpec(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns null in three cases: no row exists for the id, the row's discriminator is not an
	 * IServerComSpec type, or binding the id fails, in which case the error is queued instead of
	 * thrown.
	 */
	public static IServerComSpec dbClassLoadServerComSpec( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ServerComSpec_selectClassById", accessor.createSelectRowById("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IServerComSpec> loadedClasses = dbClassLoadServerComSpec(tresosDB, selectClassById, null, recurse);
		// The set has at most one element here because the query selects by id.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IServerComSpec> dbClassLoadServerComSpec( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		return dbClassLoadServerComSpec(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Errors are queued on tresosDB rather than thrown, and whatever was built before the failure
	 * is still returned. The LinkedHashSet keeps query order and holds a cached entity only once
	 * even if several rows resolve to it.
	 */
	public static LinkedHashSet<IServerComSpec> dbClassLoadServerComSpec( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IServerComSpec>> referingIds )
	{
		LinkedHashSet<IServerComSpec> classes = new LinkedHashSet<IServerComSpec>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor's lock covers the shared prepared statement and the open result set.
			// The recursive association loading further down runs after the lock is released.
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

				// get columns for foreign key
				int columns = -1;
				if (referingIds != null)
				{
					// When referingIds is given, the caller's query puts the id of the referring
					// entity in the last column. For example, with 5 columns, result.getLong(5)
					// becomes the first element of each pair.
					columns = result.getMetaData().getColumnCount();
				}

				while (result.next())
				{
					IServerComSpec o = dbClassLoadCreateClassServerComSpec(tresosDB, result, attributes);
					// A null here means the row's discriminator is not an IServerComSpec type or
					// reading the row failed, so the row is skipped.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IServerComSpec>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// With recurse set, each entity's associations are loaded only after all rows are read
			// and the result set is closed.
			if (recurse)
			{
				for (IServerComSpec o : classes)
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
	 * Column 1 holds the id and column 2 the discriminator. The factory turns the discriminator
	 * into a class, and a type that does not implement IServerComSpec yields null rather than an
	 * error.
	 */
	private static IServerComSpec dbClassLoadCreateClassServerComSpec( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IServerComSpec.class.isAssignableFrom(type))
				return null;
			// check for a deriving class
			IServerComSpec o = (IServerComSpec)accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class, id);
			// The cache is keyed by AbstractPPortComSpec, so an entity already loaded through any
			// class sharing the table is reused and no second instance is built for the same row.
			if (o == null)
			{
				try
				{
					// Which constructor is used depends on whether attributes were given, so each
					// concrete subclass must declare both the (TresosDB, long) and the (TresosDB,
					// long, ResultSet, List) constructors. A reflection failure surfaces as an
					// unchecked IllegalStateException, not a queued error.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class} );
						o = (IServerComSpec)c.newInstance(new Object [] { tresosDB, id } );
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class } );
						o = (IServerComSpec)c.newInstance(new Object [] { tresosDB, id, result, attributes } );
					}
					// Newly built entities go into the cache so that later lookups by id,
					// including the role-filler loops below, find this same instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					throw new IllegalStateException("Cannot access class " + type.getName() +  ": " + e.getMessage(), e);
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

	/** Called from ServerComSpec(TresosDB tresosDB, long id) */
	@Override
	public boolean dbLoad( ) throws TresosDBException
	{
		// Passing two nulls makes the overload run its own query by m_dbId.
		return dbLoad(null, null);
	}

	/** Called from ServerComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
	{
		// Throws for a missing id or database. Returns false, with an error queued, when the row
		// is missing, the query fails or the discriminator does not match. Returns true once
		// queueLength has been copied in.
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
			// load single attributes
			boolean ownQuery = false;
			// A missing result or a missing attribute list both trigger a fresh query, which
			// selects ID, the discriminator and queueLength in that order.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ServerComSpec_selectClassSingleAttributes");
				String attrs[] = { "queueLength" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("ServerComSpec_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Returns false when the id has no row in the table.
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

			// check discriminator
			try
			{
				String discriminator = result.getString(2);
				// Only a row whose discriminator equals this class's exact value is accepted; any
				// other type queues INVALID_TYPE and returns false.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					// error - trying to load a wrong class
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e)
			{
				// error query result
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try
			{
				// avoid saving to the DB while setting the values loaded from it
				m_dbLoop = true;
				
				int idx = 0;
				// Attribute columns start after ID (column 1) and the discriminator (column 2).
				// With the own query, attrs is {"queueLength"}, so indexOf gives 0 and the column
				// read is 0 + 3 = 3.
				idx = attributes.indexOf("queueLength") + 3;
				// Both setters called here run dbSave(), which returns at once because m_dbLoop is
				// true, so loading never writes the row back.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setQueueLength(Long.valueOf(result.getString(idx)));
				else
					setQueueLengthInvalid();

				// Only a result set this method opened is closed. A preloaded result belongs to
				// the caller's row loop, which still needs it.
				if (ownQuery)
				{
					result.close();
				}
			}
			catch (SQLException e)
			{
				// error query result
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// The flag is reset in finally so that a failed load does not leave the entity
				// unable to save.
				m_dbLoop = false;
			}

			m_customAttributes = null;
			return true;
		}
	}

	public void dbLoadReferenced() throws TresosDBException
	{
		// Each of the three loads fills the association for every loaded instance of the type at
		// once. Later calls return early through the cache's loaded flags.
		dbLoadAbstractProvidedPortPrototype(false);
		dbLoadOperation(false);
		dbLoadTransformationComSpecProps(false);
	}

	public void dbSave() throws TresosDBException
	{
		// A detached or never-inserted entity is not saved here, so setters on such an entity
		// change only memory until dbSave(TresosDB) inserts it.
		if ((m_tresosDB == null) || (m_dbId < 0))
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set during dbLoad, so values being copied in from the row are not written back.
		if (m_dbLoop)
			return;

		// saving to a new tresosDB?
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs must contain at least one bit of DB_SAVE_BOTH; passing 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// already saved and references should not be saved?
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}

		// set new database if necessary
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// no parent or wrong parent?
		IEntity parentEntity = (IEntity)modelGetParent();
		// A detached parent (null) passes this check; only a parent attached to a different
		// database is refused.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is started only if none is open, so a call nested inside a caller's
		// transaction joins it and leaves commit or rollback to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// Associations-only mode rewrites the parent link, the operation link and the
			// children's links, but never the entity's own row.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveAbstractProvidedPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveOperation(DB_SAVE_ASSOCIATIONS);
				dbSaveTransformationComSpecProps(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// save all attributes of class ServerComSpec
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ServerComSpec_insertSingleAttributes");

				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("ServerComSpec_insertSingleAttributes", accessor.createInsertRow("SWC2_PPortComSpec", "PPortComSpec_Type", new String[] { "queueLength" }));
					}
					// Parameter 1 is the discriminator and parameter 2 is queueLength as text, or
					// SQL NULL when unset.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isQueueLengthValid())
					{
						insertSingleAttributes.setString(2, getQueueLength().toString());
					}
					else
					{
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					// Any count other than exactly one row queues an error. The early return skips
					// the commit, so the finally block rolls back a transaction this call opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						// error - record couldn't be added to database
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The new id must be set before the children are saved, because their foreign
					// key column is filled with it.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// save all custom attributes of ServerComSpec
				dbSaveCustomAttributes();

				// The entity is cached right after insertion so loads by id return this instance.
				accessor.getPersistentEntityCache().addEntity(this);

				// Children are inserted as entities first; their links are written in the
				// associations pass below when refs asks for it.
				dbSaveTransformationComSpecProps(DB_SAVE_ENTITY);

				// save sub objects and associations
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveAbstractProvidedPortPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveOperation(DB_SAVE_ASSOCIATIONS);
					dbSaveTransformationComSpecProps(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// update all attributes of class ServerComSpec
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ServerComSpec_updateSingleAttributes");

				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("ServerComSpec_updateSingleAttributes", accessor.createUpdateRow("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", new String[] { "queueLength" }));
					}
					// Parameter 3 binds the row id. A count other than one, for example 0 when the
					// row was deleted elsewhere, queues an error and rolls back an owned
					// transaction.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isQueueLengthValid())
					{
						updateSingleAttributes.setString(2, getQueueLength().toString());
					}
					else
					{
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					updateSingleAttributes.setLong(3, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						// error - record couldn't be updated in database
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PPortComSpec"));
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
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// The transaction is still open here only when this call opened it and did not reach
			// the commit, whether because of an exception or an early return, so it is rolled
			// back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	public void dbDelete() throws TresosDBException
	{
		// A non-persistent entity has no row to remove.
		if (!dbIsPersistent())
			return;

		// Links to children, the operation and the parent are cleared before the row is deleted,
		// so no foreign key is left pointing at the removed id.
		unsetAllTransformationComSpecProps();
		unsetAllOperation();
		unsetAllAbstractProvidedPortPrototype();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ServerComSpec_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("ServerComSpec_removeSingleAttributes", accessor.deleteRowById("SWC2_PPortComSpec", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A failure deleting the row is queued, and the outer transaction still commits
				// whatever else succeeded.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// error deleting attributes from database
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
		// These steps run after the transaction block whatever its outcome, leaving the object
		// detached from the cache and database with id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// All instances share the factory singleton.
		return TresosDBFactory.getInstance();
	}

// Implementation of interface IServerComSpec

	private IClientServerOperation m_operation = null;
	/**
	 * A null set means the children have not been initialized yet;
	 * dbLoadTransformationComSpecProps always replaces null with at least an empty set.
	 */
	private LinkedHashSet<ITransformationComSpecProps> m_transformationComSpecPropss = null;

	public synchronized void setQueueLength( Long queueLength ) throws TresosDBException
	{
		// A null value makes the attribute invalid, the same as setQueueLengthInvalid. On a
		// detached entity the dbSave() call returns at once.
		m_queueLength = queueLength;
		dbSave();	// dbSave() overwrites always all attributes, so no need to remember which attribute has changed
	}

	public synchronized Long getQueueLength( )
	{
		return m_queueLength;
	}

	public synchronized Long getValidQueueLength( ) throws TresosDBException
	{
		// Throws the inherited invalid-query exception when queueLength is null, instead of
		// returning null.
		if (!isQueueLengthValid())
		{
			throw newInvalidQueryException("QueueLength");
		}
		return getQueueLength();
	}

	public synchronized boolean isQueueLengthValid( )
	{
		return (m_queueLength != null);
	}

	public synchronized boolean isQueueLengthOptional( )
	{
		// The attribute may always be left unset.
		return true;
	}

	public synchronized void setQueueLengthInvalid( ) throws TresosDBException
	{
		// Stores SQL NULL on the next save of the row, which happens right away if the entity is
		// persistent.
		m_queueLength = null;
		dbSave();
	}

	protected void setOperation_(IClientServerOperation operation )
	{
		// Protected entry for generic code; it behaves exactly like setOperation.
		setOperation(operation);
	}


	protected ClientServerOperation getOperation_(  )
	{
		// The cast throws ClassCastException for an IClientServerOperation that is not a
		// ClientServerOperation.
		dbLoadOperation(false);
		checkOperation();
		return (ClientServerOperation) m_operation;
	}


	public void setOperation( IClientServerOperation operation ) throws TresosDBException
	{
		// Loading first makes m_operation reflect the stored link before the comparison. Setting
		// the same instance again writes nothing.
		dbLoadOperation(false);
		if (m_operation == operation)
			return;
		checkSetOperation(operation);
		// The old foreign key is cleared before the new one is written, because dbSetOperation
		// skips writing while m_dbIsSetOperation is still true.
		if (m_operation != null)
		{
			dbUnsetOperation(m_operation);
		}
		m_operation = operation;
		if (m_operation != null)
			dbSetOperation(m_operation);
	}

	private void checkSetOperation( IClientServerOperation operation ) throws TresosDBException
	{
		// The database check applies only when both sides are attached. A null argument always
		// passes, which clears the reference.
		if (operation == null)
			return;
		// check if other object is in a different database
		if (dbGetTresosDB() != null && operation.dbGetTresosDB() != null &&
			dbGetTresosDB() != operation.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllOperation( ) throws TresosDBException
	{
		// Used by dbDelete to null the operation column before the row goes away.
		setOperation(null);
	}

	public IClientServerOperation getOperation( ) throws TresosDBException
	{
		dbLoadOperation(false);
		// checkOperation drops a reference whose target is no longer persistent, so callers never
		// receive a deleted operation.
		checkOperation();
		return m_operation;
	}

	public IClientServerOperation getValidOperation( ) throws TresosDBException
	{
		// Throws instead of returning null when no operation is set.
		if (!isOperationValid())
		{
			throw newInvalidQueryException("Operation");
		}
		return getOperation();
	}

	public boolean isOperationValid( ) throws TresosDBException
	{
		dbLoadOperation(false);
		checkOperation();
		return (m_operation != null);
	}

	public boolean isOperationOptional( )
	{
		return true;
	}

	private void checkOperation() throws TresosDBException
	{
		// Only applies when this entity is persistent. Clearing goes through setOperation, so the
		// stored column is nulled too.
		if (dbIsPersistent() && m_operation != null && !m_operation.dbIsPersistent())
		{
			setOperation(null);
		}
	}


	private void dbSetOperation(IClientServerOperation operation) throws TresosDBException
	{
		// DB_SAVE_BOTH is passed; the two-argument overload does not use its ref argument.
		dbSetOperation(operation, DB_SAVE_BOTH);
	}

	/**
	 * True while the operation column of this row holds the target's id. It keeps dbSetOperation
	 * from rewriting an existing link and lets dbUnsetOperation skip rows that never had one.
	 */
	private boolean m_dbIsSetOperation = false;

	private void dbSetOperation(IClientServerOperation operation, int ref) throws TresosDBException
	{
		// A detached entity writes nothing here; dbSaveOperation writes the link once the row
		// exists.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// the referenced object must already be saved
			if (!operation.dbIsPersistent())
			{
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ServerComSpec", "operation", getNearestIdentifiableAsPath(), "IClientServerOperation"));
			}

			if (!m_dbIsSetOperation)
			{
				long otherId = operation.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ServerComSpec_dbSetOperation");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ServerComSpec_dbSetOperation", accessor.createUpdateRow("SWC2_PPortComSpec", "ID", null, new String[] { "ServerComSpec_Operation_ID" }));
					}
					// Parameter 1 is the operation's id and parameter 2 this row's id. If the
					// write fails the flag stays false, so a later save tries again.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetOperation = true;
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

	private void dbUnsetOperation(IClientServerOperation operation)
	{
		// this object saved to database? had this object a reference on the other object?
		if (dbIsPersistent() && m_dbIsSetOperation)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ServerComSpec_dbSetOperation");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ServerComSpec_dbSetOperation", accessor.createUpdateRow("SWC2_PPortComSpec", "ID", null, new String[] { "ServerComSpec_Operation_ID" }));
					}
					// The same cached statement as dbSetOperation, with the operation column set
					// to SQL NULL.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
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
		// Cleared even when nothing was written or the update failed, so the next dbSetOperation
		// writes the column again.
		m_dbIsSetOperation = false;
	}

	protected void dbLoadOperation( boolean recurse )
	{
		// A detached entity keeps its in-memory m_operation as it is.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// Flag 5 in the cache marks the operation association of this type as loaded. Later
			// non-recursive calls then skip the join query entirely.
			if (!recurse && cache.isLoaded(dbGetType(), 5))
				return;

			// These columns are the single attributes ClientServerOperation reads from each joined
			// row.
			List<String> dbLoadAttributesOperation = Arrays.asList(new String[] {"category", "uuid", "shortName", "diagArgIntegrity"});
			PreparedStatement query = accessor.getPreparedStatement("ServerComSpec_dbLoadOperation");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("ServerComSpec_dbLoadOperation", 
						accessor.createSelectIdsFromJoin("SWC2_ClientServerOperation", "ID", null, "SWC2_PPortComSpec", "ID", "ServerComSpec_Operation_ID", dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()])));
				}

				// load the objects from database
				List<Pair<Long, IClientServerOperation>> referencedIds = new ArrayList<Pair<Long, IClientServerOperation>>();
				// A single join returns every operation that any row references, each paired with
				// the referring row's id from the last column.
				ClientServerOperation.dbClassLoadClientServerOperation(m_tresosDB, query, dbLoadAttributesOperation, recurse, referencedIds);

				// fill the role-filler for the loaded objects
				m_operation = null;
				boolean isDbClassLoadServerComSpec = false;
				for (Pair<Long, IClientServerOperation> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IServerComSpec other = (IServerComSpec)cache.getEntity(dbGetType(), id);
					// A referring entity not yet cached triggers one bulk load of all
					// ServerComSpecs per call, after which the lookup is tried again.
					if (other == null && !isDbClassLoadServerComSpec)
					{
						dbClassLoadServerComSpec(m_tresosDB, false);
						isDbClassLoadServerComSpec = true;
						other = (IServerComSpec)cache.getEntity(dbGetType(), id);
					}
					// Cache hits of other types are ignored. Each match gets its operation and the
					// flag showing the column is already set.
					if (other instanceof ServerComSpec)
					{
						((ServerComSpec)other).m_operation = referencedId.getLast();
						((ServerComSpec)other).m_dbIsSetOperation = true;
					}
				}

				// Marks the association loaded only after every pair has been distributed.
				cache.setLoaded(dbGetType(), 5);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	protected void dbSaveOperation(int ref) throws TresosDBException
	{
		// Writes the link only for a persistent entity with a non-null operation; a null operation
		// leaves the column as it is.
		if (!dbIsPersistent())
			return;
		if (m_operation != null)
			dbSetOperation(m_operation, ref);
	}


	protected void setTransformationComSpecPropss_(Set<ITransformationComSpecProps> transformationComSpecPropss)
	{
		// Current children are iterated over a copy because removing each one changes the
		// underlying set. A null argument just removes them all.
		Set<? extends ITransformationComSpecProps> entities = getTransformationComSpecPropss();
		if (entities != null)
		{
			for (ITransformationComSpecProps entity : new ArrayList<ITransformationComSpecProps>(entities))
			{
				removeTransformationComSpecProps(entity);
			}
		}

		if (transformationComSpecPropss != null)
		{
			for (ITransformationComSpecProps entity : transformationComSpecPropss)
			{
				addTransformationComSpecProps(entity);
			}
		}
	}

	protected LinkedHashSet<AbstractTransformationComSpecProps> getTransformationComSpecPropss_()
	{
		// Returns the live internal set, not a copy; changes to it bypass the database writes done
		// by add and remove.
		dbLoadTransformationComSpecProps(false);
		Object result = m_transformationComSpecPropss; // cast through Object since the element types differ
		return (LinkedHashSet<AbstractTransformationComSpecProps>) result;
	}

	public void addTransformationComSpecProps( ITransformationComSpecProps transformationComSpecProps ) throws TresosDBException
	{
		// A null child is rejected by Assert, and a child already in the set is ignored.
		Assert.assertNotNull("transformationComSpecProps", transformationComSpecProps);
		dbLoadTransformationComSpecProps(false);
		if (m_transformationComSpecPropss.contains(transformationComSpecProps))
			return;

		checkAddTransformationComSpecProps(transformationComSpecProps);
		((AbstractTransformationComSpecProps)transformationComSpecProps).nonRecursiveSetServerComSpec(this);
	}

	public void nonRecursiveAddTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps) throws TresosDBException
	{
		// Updates only this side, without touching the child's own back reference. A repeated add
		// leaves the set unchanged, and the foreign key write is skipped because the child is
		// already tracked.
		dbLoadTransformationComSpecProps(false);
		m_transformationComSpecPropss.add(transformationComSpecProps);
		dbSetTransformationComSpecProps(transformationComSpecProps);
	}

	private void checkAddTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps) throws TresosDBException
	{
		if (transformationComSpecProps == null)
			return;
		// A child that is attached to a database but has no parent is refused as a root entity.
		// Children in a different database are refused too.
		IClassEntity parent = ((IClassEntity)transformationComSpecProps).modelGetParent();

		// a child stored in a database must have a parent
		if (transformationComSpecProps.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (dbGetTresosDB() != null && transformationComSpecProps.dbGetTresosDB() != null &&
			dbGetTresosDB() != transformationComSpecProps.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	public void removeTransformationComSpecProps( ITransformationComSpecProps transformationComSpecProps ) throws TresosDBException
	{
		Assert.assertNotNull("transformationComSpecProps", transformationComSpecProps);
		dbLoadTransformationComSpecProps(false);
		// The child is taken out of the set before its back reference is cleared, so a call back
		// into nonRecursiveRemoveTransformationComSpecProps finds nothing left to do.
		if (m_transformationComSpecPropss.contains(transformationComSpecProps))
		{
			m_transformationComSpecPropss.remove(transformationComSpecProps);
			transformationComSpecProps.setServerComSpec(null);
			dbUnsetTransformationComSpecProps(transformationComSpecProps);
		}
	}

	public void nonRecursiveRemoveTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps) throws TresosDBException
	{
		Assert.assertNotNull("transformationComSpecProps", transformationComSpecProps);
		// Updates this side only: the set and the child's foreign key column. The child's own back
		// reference is left alone.
		dbLoadTransformationComSpecProps(false);
		if (m_transformationComSpecPropss.contains(transformationComSpecProps))
		{
			m_transformationComSpecPropss.remove(transformationComSpecProps);
			dbUnsetTransformationComSpecProps(transformationComSpecProps);
		}
	}

	protected void unsetAllTransformationComSpecProps() throws TresosDBException
	{
		// Loading first means children stored only in the database are unlinked too.
		dbLoadTransformationComSpecProps(false);
		if (m_transformationComSpecPropss == null)
			return;
		// Iterates over a copy, clearing each child's back reference and its foreign key column;
		// the set is emptied afterwards.
		for (ITransformationComSpecProps transformationComSpecProps : new ArrayList<ITransformationComSpecProps>(m_transformationComSpecPropss))
		{
			transformationComSpecProps.setServerComSpec(null);
			dbUnsetTransformationComSpecProps(transformationComSpecProps);
		}
		m_transformationComSpecPropss.clear();
	}

	public Set<? extends ITransformationComSpecProps> getTransformationComSpecPropss( ) throws TresosDBException
	{
		dbLoadTransformationComSpecProps(false);
		// The view is read-only but live, so it reflects later adds and removes.
		return Collections.<ITransformationComSpecProps>unmodifiableSet(m_transformationComSpecPropss);
	}

	public boolean isTransformationComSpecPropsOptional( )
	{
		// An empty set of children is allowed.
		return true;
	}


	private void dbSetTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps) throws TresosDBException
	{
		dbSetTransformationComSpecProps(transformationComSpecProps, DB_SAVE_BOTH);
	}

	/**
	 * Holds the children whose foreign key column currently holds this row's id. The set is
	 * checked before writing and cleared on unset, so each link is written once.
	 */
	private HashSet<ITransformationComSpecProps> m_dbIsSetTransformationComSpecPropss = new HashSet<ITransformationComSpecProps>(4 /*Estimated size*/ );

	private void dbSetTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps, int ref) throws TresosDBException
	{
		// A detached entity writes nothing; dbSaveTransformationComSpecProps links the children
		// after insertion.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// save the child if it is not persistent yet or if references are to be saved
			if (!transformationComSpecProps.dbIsPersistent())
			{
				((IPersistentEntity)transformationComSpecProps).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS)
			{
				((IPersistentEntity)transformationComSpecProps).dbSave(m_tresosDB, ref);
			}

			// does this object does already have this object as role-filler?
			if (!m_dbIsSetTransformationComSpecPropss.contains(transformationComSpecProps))
			{
				long otherId = transformationComSpecProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ServerComSpec_dbSetTransformationComSpecProps");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ServerComSpec_dbSetTransformationComSpecProps", accessor.createUpdateRow("SWC2_TransformationComSpecProps", "ID", null, new String[] { "TransformationComSpecProps_ServerComSpec_ID" }));
					}
					// Parameter order is the reverse of the operation link: parameter 1 is this
					// row's id, written into the child's row, and parameter 2 is the child's id.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetTransformationComSpecPropss.add(transformationComSpecProps);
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

	private void dbUnsetTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps)
	{
		// this object saved to database?
		// other object saved to database? had this object a reference on the other object?
		if (dbIsPersistent() && transformationComSpecProps.dbIsPersistent() && m_dbIsSetTransformationComSpecPropss.contains(transformationComSpecProps))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = transformationComSpecProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ServerComSpec_dbSetTransformationComSpecProps");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ServerComSpec_dbSetTransformationComSpecProps", accessor.createUpdateRow("SWC2_TransformationComSpecProps", "ID", null, new String[] { "TransformationComSpecProps_ServerComSpec_ID" }));
					}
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
		// The tracking entry is dropped in every case, so a later dbSet writes the link again.
		m_dbIsSetTransformationComSpecPropss.remove(transformationComSpecProps);
	}

	protected void dbLoadTransformationComSpecProps( boolean recurse )
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
		
				// are associations loaded?
				if (cache.isLoaded(dbGetType(), 6))
				{
					// no load should be done or already done?
					if (!recurse)
					{
						if (m_transformationComSpecPropss == null)
							m_transformationComSpecPropss = new LinkedHashSet<ITransformationComSpecProps>();
						return;
					}
				
					// reset values to use the cache
					m_transformationComSpecPropss = null;
				}
		
				List<String> dbLoadAttributesTransformationComSpecProps = Arrays.asList(new String[] {"maxDeltaCounter", "windowSize", "disableEndToEndCheck", "maxErrorStateInit", "maxErrorStateInvalid", "maxErrorStateValid", "maxNoNewOrRepeatedData", "minOkStateInit", "minOkStateInvalid", "minOkStateValid", "syncCounterInit", "windowSizeValid", "windowSizeInvalid", "windowSizeInit", "clearFromValidToInvalid", "disableEndToEndStateMachine"});
				PreparedStatement query = accessor.getPreparedStatement("ServerComSpec_dbLoadTransformationComSpecProps");
				try
				{
					if (query == null)
					{
						// Selects every child row together with its owner id column, which comes
						// last and becomes the first element of each pair.
						query = accessor.createPreparedStatement("ServerComSpec_dbLoadTransformationComSpecProps", accessor.createSelectRow("SWC2_TransformationComSpecProps", "ID", "TransformationComSpecProps_Type", "TransformationComSpecProps_ServerComSpec_ID", dbLoadAttributesTransformationComSpecProps.toArray(new String[dbLoadAttributesTransformationComSpecProps.size()])));
					}
		
					// load the objects from database
					List<Pair<Long, ITransformationComSpecProps>> referencedIds = new ArrayList<Pair<Long, ITransformationComSpecProps>>();
					// The abstract class picks each child's concrete class from its discriminator.
					AbstractTransformationComSpecProps.dbClassLoadAbstractTransformationComSpecProps(m_tresosDB, query, dbLoadAttributesTransformationComSpecProps, recurse, referencedIds);
		
					// fill the role-filler for the loaded objects
					boolean isDbClassLoadServerComSpec = false;
					for (Pair<Long, ITransformationComSpecProps> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IServerComSpec other = (IServerComSpec)cache.getEntity(dbGetType(), id);
						// A missing owner triggers at most one bulk load of all ServerComSpecs per
						// call, after which the lookup is retried.
						if (other == null && !isDbClassLoadServerComSpec)
						{
							dbClassLoadServerComSpec(m_tresosDB, false);
							isDbClassLoadServerComSpec = true;
							other = (IServerComSpec)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ServerComSpec)
						{
							// add the object as role-filler
							if (((ServerComSpec)other).m_transformationComSpecPropss == null)
								((ServerComSpec)other).m_transformationComSpecPropss = new LinkedHashSet<ITransformationComSpecProps>();
							((ServerComSpec)other).m_transformationComSpecPropss.add(referencedId.getLast());
							((ServerComSpec)other).m_dbIsSetTransformationComSpecPropss.add(referencedId.getLast());
						}
					}
		
					cache.setLoaded(dbGetType(), 6);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

                // Runs even for a detached entity or after a queued error, so callers can rely on
                // a non-null set.
                synchronized (this)
                {
                    // anyway: if nothing or nothing was available in database: use empty collection
                    if (m_transformationComSpecPropss == null)
                            m_transformationComSpecPropss = new LinkedHashSet<ITransformationComSpecProps>();
                }
	}

	protected void dbSaveTransformationComSpecProps(int ref) throws TresosDBException
	{
		// A detached entity's children are saved once dbSave inserts the parent row.
		if (dbIsPersistent())
		{
			// has the object childs?
			if (m_transformationComSpecPropss != null)
			{
				for (ITransformationComSpecProps o : m_transformationComSpecPropss)
				{
					// Each child is inserted if needed and its foreign key is written; with
					// DB_SAVE_ASSOCIATIONS the child is also saved again in that mode.
					dbSetTransformationComSpecProps(o, ref);
				}
			}
			else
			{
				m_transformationComSpecPropss = new LinkedHashSet<ITransformationComSpecProps>();
			}
		}
	}
// Implementation of interface IClassEntity

	public static List<Class<? extends IEntity>> getParentTypes( )
	{
		// Lists four parent types, while modelGetParent only consults the provided port prototype.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, ISwComponentType.class });
	}

	public IClassEntity modelGetParent( )
	{

		// A null result means no parent. dbSave then skips its parent database check.
		IClassEntity parent = (IClassEntity)getAbstractProvidedPortPrototype();
		if (parent != null)
			return parent;

		return null;
	}

	public boolean modelHasParent( )
	{
		// Resolves the parent through the association getter each time.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// The copy is detached, with no database and no attributes set.
		return new ServerComSpec();
	}

	public String modelGetName( IClassEntity entity )
	{
		// Names only this entity's own children; any other entity gets null.
		if (entity instanceof ITransformationComSpecProps && entity.modelGetParent() == this)
			return "transformationComSpecProps";
		return null;
	}

	public boolean modelAcceptsChilds( )
	{
		return true;
	}

	/**
	 * Built lazily on first use and then shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;

	public List<String> modelGetChildNames( )
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] { "transformationComSpecProps" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	public List<IClassEntity> modelGetChilds( )
	{
		// Returns a fresh list, so callers may change it without affecting the stored children;
		// reading it triggers the lazy load.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getTransformationComSpecPropss_());
		return results;
	}

	public List<IClassEntity> modelGetChilds( String name )
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Every switch on name throws NullPointerException for a null name, as Java string
		// switches do. An unknown name raises CODE_INVALID_TYPE.
		switch (name)
		{
		case "transformationComSpecProps":
		{
			results.addAll(getTransformationComSpecPropss_());
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	public void modelAddChild( String name, IClassEntity child )
	{
		switch (name)
		{
		case "transformationComSpecProps":
		{
			// The type is checked before the cast so a wrong child fails with a TresosDBException
			// rather than a ClassCastException.
			if (!(child instanceof ITransformationComSpecProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransformationComSpecProps.class.getSimpleName());
			addTransformationComSpecProps((ITransformationComSpecProps)child);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild( String name, IClassEntity child )
	{
		switch (name)
		{
		case "transformationComSpecProps":
		{
			// Removing a child that is not in the set does nothing.
			if (!(child instanceof ITransformationComSpecProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransformationComSpecProps.class.getSimpleName());
			removeTransformationComSpecProps((ITransformationComSpecProps)child);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild( String name )
	{
		switch (name)
		{
		case "transformationComSpecProps":
		{
			// The children form a set, not a single value.
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable( String name )
	{
		switch (name)
		{
		case "transformationComSpecProps":
		{
			// This child role cannot be split.
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered( String name )
	{
		switch (name)
		{
		case "transformationComSpecProps":
		{
			// Children keep their load or insertion order in the LinkedHashSet, but the role
			// reports no order.
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Same lazy, shared caching as the child names.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		case "transformationComSpecProps":
		{
			// This interface is the type every child must implement to pass the checks in
			// modelAddChild.
			return ITransformationComSpecProps.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames( )
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] { "operation" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences( )
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getOperation call first runs the cheap loaded check and the stale-reference check.
		if (getOperation() != null)
		{
			results.add((IClassEntity)getOperation());
		}
		return results;
	}

	public List<IClassEntity> modelGetReferences( String name )
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
		case "operation":
		{
			if (getOperation() != null)
				results.add((IClassEntity)getOperation());
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	public boolean modelIsReferenceAtpSplitable( String name )
	{
		switch (name)
		{
		case "operation":
		{
			// The operation reference cannot be split.
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch (name)
		{
		case "operation":
		{
			// Only the operation reference is reported this way; any other name throws.
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered( String name )
	{
		switch (name)
		{
		case "operation":
		{
			// A single reference has no order.
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "operation":
		{
			// Replaces any previous operation; the old link is cleared in the database first.
			if (!(ref instanceof IClientServerOperation))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IClientServerOperation.class.getSimpleName());
			setOperation((IClientServerOperation)ref);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "operation":
		{
			// Clears whatever operation is set. The ref argument is only type-checked, not
			// compared with the current value.
			if (!(ref instanceof IClientServerOperation))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IClientServerOperation.class.getSimpleName());
			setOperation(null);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		case "operation":
		{
			// At most one operation can be held.
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Same lazy, shared caching as the other name lists.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		case "operation":
		{
			// Matches the type checked by modelAddReference.
			return IClientServerOperation.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames( )
	{
		if (s_modelAttributeNames == null)
		{
			// queueLength is the only single attribute of this class; attributes declared by
			// superclasses are not included.
			List<String> modelAttributeNames = Arrays.asList(new String[] { "queueLength" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute( String name )
	{
		// An unset queueLength gives an empty list rather than a null element.
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		case "queueLength":
		{
			if (isQueueLengthValid())
				results.add(getQueueLength());
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	public List<Object> modelGetAttributes( )
	{
		List<Object> results = new LinkedList<Object>();
		// Holds at most one value, queueLength, when it is set.
		if (isQueueLengthValid())
			results.add(getQueueLength());
		return results;
	}

	public void modelAddAttribute( String name, Object value )
	{
		switch (name)
		{
		case "queueLength":
		{
			// A value that is not a Long throws ClassCastException, and null clears the attribute.
			setQueueLength((Long)value);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute( String name, Object value )
	{
		switch (name)
		{
		case "queueLength":
		{
			// The value argument is ignored; the attribute is always cleared.
			setQueueLengthInvalid();
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute( String name )
	{
		switch (name)
		{
		case "queueLength":
		{
			// Holds at most one value.
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "queueLength":
		{
			// Matches the cast in modelAddAttribute.
			return Long.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

// Implementation of interface IVerifiable
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier instances run checks: the superclass checks first, then the
		// class-specific check, then each child when recursive is set. A null or foreign verifier
		// only adds a status entry, and nothing is added when status is null.
		if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)verifier).verifyServerComSpec(this, status);
			if (recursive)
			{
				for (ITransformationComSpecProps child : getTransformationComSpecPropss_())
				{
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ServerComSpec"));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ServerComSpec"));
		}
	}

// Implementation of interface ICustomAttributeEntity

	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "ServerComSpec".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "ServerComSpec");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Looks up one definition by the same key plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "ServerComSpec", attributeName);
	}

}
