/*
 * LinFrameTriggering is a persistent LIN frame-triggering entity that adds two attributes,
 * identifier and linChecksum, to what AbstractFrameTriggering already holds, and stores them in
 * rows of the SYS2_FrameTriggering table. Static loaders run a prepared select, map each row's
 * type column to a class through the factory, reuse instances from the accessor's
 * persistent-entity cache or build new ones by reflection, and can then load referenced entities.
 * Instance methods read a row in dbLoad, insert or update it in dbSave, and remove it in dbDelete.
 * Each setter saves right away when the entity is already persistent, and the m_dbLoop flag keeps
 * dbLoad's own setter calls from writing back. The model methods give generic access by name to
 * the five attributes and the three references, and the class has no children.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.LinChecksumType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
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

public class LinFrameTriggering
	extends AbstractFrameTriggering
	implements IPersistentEntity, IIdentifiableClassEntity, ILinFrameTriggering, IConstants, IModelElementNames
{
	/**
	 * Only bit 0 is used, for identifier. linChecksum has no bit, because its validity is
	 * m_linChecksum != null.
	 */
	private long m_validMask = 0; // bit mask of attributes that hold a valid value

	/**
	 * Leaves the short name unset and gives a fresh random UUID. newInstance() builds instances
	 * through this constructor.
	 */
	protected LinFrameTriggering()
	{
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Rejects an empty short name before any field is set, so a failed assertion leaves no
	 * half-initialised UUID behind.
	 */
	public LinFrameTriggering(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Reports the public interface rather than this implementation class.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		
		return ILinFrameTriggering.class;
	}
	
	//CHECKSTYLE:OFF
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(LinFrameTriggering.class);
	// LinFrameTriggering ILinFrameTriggering attributes
	protected long m_identifier;
	/**
	 * A null value marks the checksum invalid, and setLinChecksumInvalid sets exactly this.
	 */
	protected LinChecksumType m_linChecksum;
	//CHECKSTYLE:ON

	/**
	 * @deprecated For internal use only
	 */
	@Deprecated
	public LinFrameTriggering(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// Runs its own select by id. If no row matches, dbLoad returns false and the fields keep
		// their defaults. A negative id or a null database throws instead.
		dbLoad();
	}

	/**
	 * @deprecated For internal use only
	 */
	@Deprecated
	public LinFrameTriggering(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// Reads the caller's current row without moving the cursor, so the loaders that iterate
		// the result set can call it once per row.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the superclass call when the entity is already bound to this database.
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<ILinFrameTriggering> dbClassLoadLinFrameTriggering(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is cached in the accessor under this name and is built only on the first
		// call.
		PreparedStatement selectIds = accessor.getPreparedStatement("LinFrameTriggering_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("LinFrameTriggering_selectIds", accessor.createSelectIds("SYS2_FrameTriggering", "ID",
					"FrameTriggering_Type", null));
		}
		// No attribute list is passed, so each new instance is built through the (TresosDB, long)
		// constructor, which issues its own select.
		return dbClassLoadLinFrameTriggering(tresosDB, selectIds, null, recurse);
	}

	public static ILinFrameTriggering dbClassLoadLinFrameTriggering(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Unlike the other loaders, this one builds a new prepared statement on each call, and
		// then binds the id as parameter 1.
		PreparedStatement selectClassById = accessor.createPreparedStatement("LinFrameTriggering_selectClassById",
				accessor.createSelectRowById("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ILinFrameTriggering> loadedClasses = dbClassLoadLinFrameTriggering(tresosDB, selectClassById, null, recurse);
		// Either zero or one row matches an id. An empty set yields null; otherwise the only
		// element is returned.
		return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
	}
	
	public static LinkedHashSet<ILinFrameTriggering> dbClassLoadLinFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadLinFrameTriggering(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Every other overload ends in this one. SQL errors are queued on tresosDB rather than thrown,
	 * so callers get whatever was collected before the failure, possibly an empty set.
	 */
	public static LinkedHashSet<ILinFrameTriggering> dbClassLoadLinFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinFrameTriggering>> referingIds)
	{
		LinkedHashSet<ILinFrameTriggering> classes = new LinkedHashSet<ILinFrameTriggering>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The whole result set is read while holding the accessor's monitor, the same lock
			// dbLoad and the other loader take.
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
				// With referingIds given, the last column of each row is taken as the referring
				// id. For a row with five columns, getLong(5) supplies the id paired with the
				// entity.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
				{
					ILinFrameTriggering o = dbClassLoadCreateClassLinFrameTriggering(tresosDB, result, attributes);
					// Null means the row's type is not an ILinFrameTriggering or could not be
					// read, so the row is skipped and adds no pair to referingIds.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ILinFrameTriggering>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced entities are loaded only after the whole result set has been read, closed
			// and the lock released.
			if (recurse)
			{
				for (ILinFrameTriggering o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, ILinFrameTriggering> dbClassLoadIdentifiableLinFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableLinFrameTriggering(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set-returning loader, but keyed by short name. When two rows share a short name,
	 * LinkedHashMap.put keeps the first key position but stores the later entity, so one of them
	 * is lost from the map. Both pairs still go into referingIds.
	 */
	public static LinkedHashMap<String, ILinFrameTriggering> dbClassLoadIdentifiableLinFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinFrameTriggering>> referingIds)
	{
		LinkedHashMap<String, ILinFrameTriggering> classes = new LinkedHashMap<String, ILinFrameTriggering>();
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
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
				{
					ILinFrameTriggering o = dbClassLoadCreateClassLinFrameTriggering(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ILinFrameTriggering>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse)
			{
				for (ILinFrameTriggering o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	@SuppressWarnings("unchecked")
	private static ILinFrameTriggering dbClassLoadCreateClassLinFrameTriggering(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 holds the row id and column 2 the type discriminator. Attribute columns
			// start at 3, which dbLoad relies on.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// The check accepts any class assignable to ILinFrameTriggering, so subclass rows are
			// built as their own class.
			if (type == null || !ILinFrameTriggering.class.isAssignableFrom(type))
				return null;

			// The cache key is the base class AbstractFrameTriggering plus the id, so a row
			// already loaded as any frame triggering returns the existing instance and no new
			// object is built.
			ILinFrameTriggering o = (ILinFrameTriggering) accessor.getPersistentEntityCache().getEntity(AbstractFrameTriggering.class, id);
			if (o == null)
			{
				try
				{
					// Without an attribute list, the chosen constructor re-selects the row by id.
					// With one, it reads the current row of result directly.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ILinFrameTriggering) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ILinFrameTriggering) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					// Any reflective failure, including a missing constructor or an exception
					// thrown inside it, is rethrown unchecked with the class name.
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
		return dbLoad(null, null);
	}

	/**
	 * Requires m_dbId >= 0 and a bound database, and throws otherwise. Other failures queue an
	 * error and return false. The method returns true only when all five attributes were applied.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{
			boolean ownQuery = false;
			// When the caller supplies no row, the method runs its own query with a fixed
			// attribute order and moves to its first row. Without a row it returns false.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("LinFrameTriggering_selectClassSingleAttributes");
				String attrs[] = { 
					"category", "uuid", "shortName", "identifier", "linChecksum" };
		
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor
								.createPreparedStatement("LinFrameTriggering_selectClassSingleAttributes", accessor.createSelectRowById(
										"SYS2_FrameTriggering", "ID", "FrameTriggering_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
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
				String discriminator = result.getString(2);
				// An exact match is required here, so a row whose type belongs to a subclass is
				// rejected with INVALID_TYPE, unlike the reflective loader.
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
				// While this flag is set, the setters below reach dbSave, which returns at once,
				// so loading never writes the row back. The finally block clears it on every path.
				m_dbLoop = true;
		
				int idx;
	
				// The position in the attribute list is offset by the two leading columns. With
				// the default order, "category" is at index 0 and reads column 3, and "identifier"
				// is at index 3 and reads column 6. The list must name each of the five
				// attributes.
				idx = attributes.indexOf("category")+3;
				// A column reported as SQL NULL marks the attribute invalid instead of setting a
				// value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("identifier")+3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setIdentifier(result.getLong(idx));
				else
					setIdentifierInvalid();
				idx = attributes.indexOf("linChecksum")+3;
				// The stored text is turned back with LinChecksumType.valueOf, matching the
				// toString() text that dbSave writes.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setLinChecksum(LinChecksumType.valueOf(result.getString(idx)));
				else
					setLinChecksumInvalid();
		
				// Only a result set opened here is closed. A caller's result set stays open so
				// that the caller can keep iterating it.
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
	
			// Reached only on success, so each false return above leaves m_customAttributes as it
			// was.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads all four associations, including the physical channel that modelGetParent uses as
		// parent.
		dbLoadFrame(false);
		dbLoadFramePort(false);
		dbLoadPhysicalChannel(false);
		dbLoadPduTriggering(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Does nothing for an entity that is not yet stored. Setters call this method, so changing
		// a detached entity never touches a database.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set during dbLoad, so saves triggered by the loading setters are ignored.
		if (m_dbLoop)
			return;
		// An entity that is already persistent cannot be moved to a different database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH. A value of zero throws.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// When a database is passed and the entity already has an ID, only a references-only save
		// (refs == DB_SAVE_ASSOCIATIONS) goes on. Any other refs value returns, because the row already exists.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument means the bound database is used. Otherwise the entity adopts the
		// database passed in, before the parent check.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// A parent, if there is one, must already belong to the same database, so children are
		// saved after their parent.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is opened only if none is active, and it is committed only in that case.
		// Inside an outer transaction, the caller decides the outcome.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			// The association-only path writes no attribute row, so the entity must already have
			// an id.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveFrame(DB_SAVE_ASSOCIATIONS);
				dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// An entity with no id gets a new row inserted. One with an id has its existing
				// row updated.
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinFrameTriggering_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor
									.createPreparedStatement("LinFrameTriggering_insertSingleAttributes", accessor.createInsertRow("SYS2_FrameTriggering",
											"FrameTriggering_Type", new String[] { 
												"category", "uuid", "shortName", "identifier", "linChecksum"} ));
						}
						// Parameter 1 is the type discriminator and parameters 2 to 6 follow the
						// attribute order. An invalid attribute is written as SQL NULL, which
						// dbLoad reads back as invalid.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
							insertSingleAttributes.setString(2, getCategory());
						else
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(3, getUuid());
						else
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(4, getShortName());
						else
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						if (isIdentifierValid())
							insertSingleAttributes.setLong(5, getIdentifier());
						else
							insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
						if (isLinChecksumValid())
							insertSingleAttributes.setString(6, getLinChecksum().toString());
						else
							insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
						// Anything other than exactly one inserted row queues an error and
						// returns. The finally block then rolls back any transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The new row's id is taken from the accessor right after the insert, and
						// every later save of this entity then takes the update branch.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry come only after the id is known,
					// because both depend on it.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// Save all external references
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveFrame(DB_SAVE_ASSOCIATIONS);
						dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
						dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
						dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinFrameTriggering_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor
									.createPreparedStatement("LinFrameTriggering_updateSingleAttributes", accessor.createUpdateRow("SYS2_FrameTriggering",
											"ID", "FrameTriggering_Type", new String[] { 
												"category", "uuid", "shortName", "identifier", "linChecksum"} ));
						}
						// Same parameter layout as the insert, plus parameter 7, which binds the
						// row id for the WHERE clause.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
							updateSingleAttributes.setString(2, getCategory());
						else
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(3, getUuid());
						else
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(4, getShortName());
						else
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						if (isIdentifierValid())
							updateSingleAttributes.setLong(5, getIdentifier());
						else
							updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
						if (isLinChecksumValid())
							updateSingleAttributes.setString(6, getLinChecksum().toString());
						else
							updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
						// set id
						updateSingleAttributes.setLong(7, m_dbId);
						// An update that changes no row, such as one whose row was deleted
						// elsewhere, queues an error and is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_FrameTriggering"));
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
			// Catches every early return and caught error above. If this call opened the
			// transaction and it is still active, nothing from this call is committed.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an entity that was never stored, or was already deleted, does nothing.
		if (!dbIsPersistent())
			return;

		// Associations are unset before the row is removed, so the link records no longer point at
		// it.
		unsetAllFrame();
		unsetAllFramePort();
		unsetAllPduTriggering();
		unsetAllPhysicalChannel();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// The re-check above ensures custom attributes are removed only while the row still
		// exists.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
	
			// removeClassSingleAttributes
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinFrameTriggering_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("LinFrameTriggering_removeSingleAttributes", accessor.deleteRowById(
							"SYS2_FrameTriggering", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked, so deleting a row that is already gone
				// passes silently.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A failed delete is only queued. The transaction is still committed and the
				// entity is still detached below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				// ignore ...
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
		// The cache entry is dropped and the entity detached even if the delete failed, which
		// leaves it non-persistent with an id of -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	//CHECKSTYLE:OFF

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Returns the shared factory instance, not one tied to the bound database.
		return TresosDBFactory.getInstance();
	}

	//----------------------------------------
	// Framework methods
	//----------------------------------------
	//CHECKSTYLE:ON
	
	// LinFrameTriggering ILinFrameTriggering implementation
	@Override
	synchronized public void setIdentifier(long identifier) throws TresosDBException
	{
		m_identifier = identifier;
		// 1 << 0 is 1, so a mask of 0 becomes 1. The save that follows writes the value only for a
		// persistent entity.
		m_validMask |= (1 << 0);
		dbSave();
	}
	@Override
	synchronized public long getIdentifier()
	{
		// Returns the stored value even when it is invalid. After setIdentifierInvalid, the old
		// number is still returned here.
		return m_identifier;
	}
	@Override
    synchronized public long getValidIdentifier() throws TresosDBException
    {
        // The checked variant throws where getIdentifier would return a stale or default value.
        if (!isIdentifierValid())
            throw newInvalidQueryException("Identifier");
        return getIdentifier();
    }
	@Override
    synchronized public boolean isIdentifierValid()
    {
        return (m_validMask & (1 << 0)) == (1 << 0);
    }
	@Override
	synchronized public boolean isIdentifierOptional()
	{
		return true;
	}
	@Override
	synchronized public void setIdentifierInvalid() throws TresosDBException
	{ 		
		// Only the bit is cleared and m_identifier keeps its number. Inserts and updates then
		// write SQL NULL for it.
		m_validMask &= ~(1 << 0);
		dbSave(); 
	}
	@Override
	synchronized public void setLinChecksum(LinChecksumType linChecksum) throws TresosDBException
	{
		// Passing null here has the same effect as setLinChecksumInvalid.
		m_linChecksum = linChecksum;
		dbSave();
	}
	@Override
	synchronized public LinChecksumType getLinChecksum()
	{
		return m_linChecksum;
	}
	@Override
    synchronized public LinChecksumType getValidLinChecksum() throws TresosDBException
    {
        if (!isLinChecksumValid())
            throw newInvalidQueryException("LinChecksum");
        return getLinChecksum();
    }
	@Override
    synchronized public boolean isLinChecksumValid()
    {
        return m_linChecksum != null;
    }
	@Override
	synchronized public boolean isLinChecksumOptional()
	{
		return true;
	}
	@Override
	synchronized public void setLinChecksumInvalid() throws TresosDBException
	{ 		
		m_linChecksum = null;
		dbSave(); 
	}

	//----------------------------------------
	// Model methods
	//----------------------------------------

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists four allowed parent types, while modelGetParent checks only the physical channel.
		return Arrays.asList(
                IARPackage.class,
                IAUTOSAR.class,
                ICommunicationCluster.class,
                IPhysicalChannel.class
		);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		// Only the physical channel is consulted, so an entity with no channel reports no parent
		// and passes dbSave's parent check for any database.
		if ((parent = (IClassEntity)getPhysicalChannel()) != null)
			return parent;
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
		// Uses the protected constructor, so the copy has a new UUID and no short name.
		return new LinFrameTriggering();
	}
	
	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		return false;
	}
	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetChilds()
	{
		// Always empty, because this type has no child roles.
		List<IClassEntity> results = new LinkedList<IClassEntity>();


		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// With only a default branch, this and the other child-name methods throw for every name.
		switch (name)
		{

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);		
		}
	}

	@SuppressWarnings("unchecked")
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
	
	/**
	 * Built on the first call to modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	@SuppressWarnings("rawtypes")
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
		// The list holds the three navigable references. The physical channel is not included,
		// because it is reached as the parent instead.
		if (s_modelReferenceNames == null)
		{
            List<String> modelReferenceNames = Arrays.asList(
                "frame",
                "framePort",
                "pduTriggering"
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Results follow a fixed order: the frame if set, then all frame ports, then all PDU
		// triggerings.
		if (getFrame() != null)
			results.add((IClassEntity)getFrame());
		results.addAll((Collection)getFramePorts());
		results.addAll((Collection)getPduTriggerings());
		return results;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
		// An unset frame gives an empty list, not a list containing null.
		case "frame":
			if (getFrame() != null)
				results.add((IClassEntity)getFrame());
			break;
		case "framePort":
			results.addAll((Collection)getFramePorts());
			break;
		case "pduTriggering":
			results.addAll((Collection)getPduTriggerings());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}	

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		case "frame":
			return false;
		case "framePort":
			return false;
		case "pduTriggering":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		case "frame":
			return true;
		case "framePort":
			return true;
		case "pduTriggering":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		case "frame":
			return false;
		case "framePort":
			return false;
		case "pduTriggering":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "frame":
			// Each branch checks the type before calling the typed setter or adder, so a wrong
			// type throws and changes nothing.
			if (!(ref instanceof IFrame))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
			setFrame((IFrame)ref);
			break;
		case "framePort":
			if (!(ref instanceof IFramePort))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
			addFramePort((IFramePort)ref);
			break;
		case "pduTriggering":
			if (!(ref instanceof IPduTriggering))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
			addPduTriggering((IPduTriggering)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "frame":
			if (!(ref instanceof IFrame))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
			// The passed frame is only type-checked, and whatever frame is currently set is
			// cleared.
			setFrame(null);
			break;
		case "framePort":
			if (!(ref instanceof IFramePort))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
			removeFramePort((IFramePort)ref);
			break;
		case "pduTriggering":
			if (!(ref instanceof IPduTriggering))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
			removePduTriggering((IPduTriggering)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		// Only frame is single-valued. The other two are collections handled by add and remove.
		case "frame":
			return true;
		case "framePort":
			return false;
		case "pduTriggering":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Built on the first call to modelGetAttributeNames. The order matches the column order that
	 * dbLoad and dbSave use.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	@SuppressWarnings("rawtypes")
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		case "frame":
			return IFrame.class;
		case "framePort":
			return IFramePort.class;
		case "pduTriggering":
			return IPduTriggering.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		// The names are listed in the same order as the columns of the select, insert and update
		// statements.
		if (s_modelAttributeNames == null)
		{
            List<String> modelAttributeNames = Arrays.asList(
                "category",
                "uuid",
                "shortName",
                "identifier",
                "linChecksum"
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	@SuppressWarnings("boxing")
	public List<Object> modelGetAttribute(String name)
	{
		// An invalid attribute gives an empty list, so callers can tell "unset" from a value.
		List<Object> results = new LinkedList<Object>();
		switch (name)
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
		case "identifier":
			if (isIdentifierValid())
				results.add(getIdentifier());
			break;
		case "linChecksum":
			if (isLinChecksumValid())
				results.add(getLinChecksum());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	@SuppressWarnings("boxing")
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		// Invalid attributes are left out, so positions shift. With category and uuid invalid,
		// shortName comes first.
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		if (isIdentifierValid())
			results.add(getIdentifier());
		if (isLinChecksumValid())
			results.add(getLinChecksum());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "identifier":
			// Requires a Long. A null value fails on unboxing and any other type fails the cast.
			setIdentifier((Long)value);
			break;
		case "linChecksum":
			setLinChecksum((LinChecksumType)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		// The value argument is ignored, and each branch simply marks its attribute invalid.
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "identifier":
			setIdentifierInvalid();
			break;
		case "linChecksum":
			setLinChecksumInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "identifier":
			return true;
		case "linChecksum":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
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
		case "identifier":
			// Reports the primitive long type, while modelGetAttribute returns the value boxed as
			// a Long.
			return Long.TYPE;
		case "linChecksum":
			return LinChecksumType.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this type. It runs the superclass checks first and
		// then the LIN-specific ones.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyLinFrameTriggering(this, status);
		}
		else
		{
			// Both failure cases are recorded only when a status is supplied. With a null status,
			// nothing is reported.
			if (verifier == null) 
			{
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering"));
			}
			else
			{
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and this entity's element name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinFrameTriggering");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinFrameTriggering", attributeName);
	}
}
