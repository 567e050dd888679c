/*
 * Maps one table row, identified by a type discriminator column, to an in-memory entity that holds
 * a transmission deadline plus inherited name, category and uuid attributes. Static loaders run a
 * prepared query and create or reuse one instance per row, through reflection and the accessor's
 * entity cache. dbLoad copies columns into fields, and dbSave inserts a new row or updates the
 * existing one inside a transaction. The setters call dbSave, so m_dbLoop must be set while
 * loading to stop those calls from writing back. The model* methods expose the same data by name:
 * two single-value channel children, one multi-value PDU-triggering reference and four attributes.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingIp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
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
 * Stores only transmissionDeadline itself; category, uuid, shortName and the channel,
 * PDU-triggering and package links are read and written through inherited accessors.
 */
public class BusMirrorChannelMappingIp extends AbstractBusMirrorChannelMapping implements IPersistentEntity, IIdentifiableClassEntity, IBusMirrorChannelMappingIp, IConstants, IModelElementNames
{

	/**
	 * Bit 0x01 records whether transmissionDeadline is set. When the bit is clear the deadline
	 * counts as absent, even if the field still holds an earlier number.
	 */
	private long m_validMask = 0;

	/**
	 * Used by newInstance. The object gets a fresh random UUID, but its short name stays unset and
	 * it has no database id until dbSave inserts it.
	 */
	protected BusMirrorChannelMappingIp()
	{
		//Update UUID
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Assert rejects an empty shortName before any field is set. The object exists only in memory
	 * until it is saved.
	 */
	public BusMirrorChannelMappingIp(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);

		//shortName
		setShortName(shortName);

		//Update UUID
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IBusMirrorChannelMappingIp.class;
	}
	
	/**
	 * Written to the type column on insert and update and compared in dbLoad. It is computed once,
	 * when the class is initialised, from the factory's type for this class.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BusMirrorChannelMappingIp.class);

	/**
	 * Has meaning only while bit 0x01 of m_validMask is set.
	 */
	protected double m_transmissionDeadline;

	/**
	 * The loader below finds this constructor by reflection through its (TresosDB, long)
	 * signature, so the parameter list must stay as it is. dbLoad runs its own single-row query.
	 */
	@Deprecated
	public BusMirrorChannelMappingIp(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reached by reflection when a loader already has a positioned result row. attributes gives
	 * the column order that dbLoad uses to find each value.
	 */
	@Deprecated
	public BusMirrorChannelMappingIp(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the same database instance is passed again, so the superclass is called
	 * only when the database actually changes.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB==tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Reuses the prepared statement cached under its key and creates it on first use. Passing null
	 * attributes makes every new entity run its own dbLoad query rather than reading from this
	 * result.
	 */
	public static LinkedHashSet<IBusMirrorChannelMappingIp> dbClassLoadBusMirrorChannelMappingIp(TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = accessor.getPreparedStatement("BusMirrorChannelMappingIp_selectIds");
		if (statement==null)
		{
			statement = accessor.createPreparedStatement("BusMirrorChannelMappingIp_selectIds",
					accessor.createSelectIds("SYS2_BusMirrorChannelMapping", "ID", "BusMirrorChannelMapping_Type", null));
		}
		return dbClassLoadBusMirrorChannelMappingIp(tresosDB, statement, null, recurse);
	}
	
	/**
	 * Unlike the method above, this creates the statement again on every call. It returns the
	 * first entity found, or null when no row matched, the row's type does not fit, or binding the
	 * id failed.
	 */
	public static IBusMirrorChannelMappingIp dbClassLoadBusMirrorChannelMappingIp(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = accessor.createPreparedStatement("BusMirrorChannelMappingIp_selectClassById", accessor.createSelectRowById(
				"SYS2_BusMirrorChannelMapping", "ID", "BusMirrorChannelMapping_Type", null));
		try
		{
			statement.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IBusMirrorChannelMappingIp> results = dbClassLoadBusMirrorChannelMappingIp(tresosDB, statement, null, recurse);
		return results!=null && results.size()>0 ? results.iterator().next() : null;
	}

	public static LinkedHashSet<IBusMirrorChannelMappingIp> dbClassLoadBusMirrorChannelMappingIp(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse)
	{
		return dbClassLoadBusMirrorChannelMappingIp(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Holds the accessor's lock while the result is iterated; dbLoad locks the same accessor. Rows
	 * whose discriminator does not map to this interface are skipped. SQL errors are queued and
	 * the entities collected so far are returned rather than thrown.
	 */
	public static LinkedHashSet<IBusMirrorChannelMappingIp> dbClassLoadBusMirrorChannelMappingIp(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IBusMirrorChannelMappingIp>> referingIds)
	{
		LinkedHashSet<IBusMirrorChannelMappingIp> classes = new LinkedHashSet<IBusMirrorChannelMappingIp>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result==null)
				{
					return classes;
				}
				// The last column carries the referring id. For example, a five-column result
				// pairs each entity with getLong(5). The value is -1 when no pairs are wanted.
				int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IBusMirrorChannelMappingIp o = dbClassLoadCreateClassBusMirrorChannelMappingIp(tresosDB, result, attributes);
					if (o==null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds!=null)
					{
						referingIds.add(new Pair<Long, IBusMirrorChannelMappingIp>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				// Closed only on the normal path; the early returns above happen before a result
				// exists.
				result.close();
			}
			// Referenced entities load after the lock is released, one entity at a time.
			if (recurse)
			{
				for (IBusMirrorChannelMappingIp o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	public static LinkedHashMap<String, IBusMirrorChannelMappingIp> dbClassLoadIdentifiableBusMirrorChannelMappingIp(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse)
	{
		return dbClassLoadIdentifiableBusMirrorChannelMappingIp(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the loader above, but keyed by short name. With a duplicate short name, the later
	 * entity replaces the earlier one at the earlier key's position, while referingIds still gets
	 * a pair for both.
	 */
	public static LinkedHashMap<String, IBusMirrorChannelMappingIp> dbClassLoadIdentifiableBusMirrorChannelMappingIp(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IBusMirrorChannelMappingIp>> referingIds)
	{
		LinkedHashMap<String, IBusMirrorChannelMappingIp> classes = new LinkedHashMap<String, IBusMirrorChannelMappingIp>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result==null)
				{
					return classes;
				}
				int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IBusMirrorChannelMappingIp o = dbClassLoadCreateClassBusMirrorChannelMappingIp(tresosDB, result, attributes);
					if (o==null)
					{
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds!=null)
					{
						referingIds.add(new Pair<Long, IBusMirrorChannelMappingIp>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (IBusMirrorChannelMappingIp o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Column 1 holds the id and column 2 the discriminator. A cached entity for the id is returned
	 * as it is, without reading the row again. Otherwise one of the two reflective constructors is
	 * chosen, depending on whether attributes is null, and the new object is cached. Reflection
	 * failures become an IllegalStateException.
	 */
	private static IBusMirrorChannelMappingIp dbClassLoadCreateClassBusMirrorChannelMappingIp(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A null or unrelated type means the row belongs to another mapping kind. It yields
			// null so callers can skip the row.
			if (type==null || !IBusMirrorChannelMappingIp.class.isAssignableFrom(type))
			{
				return null;
			}
			// The cache is keyed by the base mapping class, so any mapping subtype with this id
			// shares one cached instance.
			IBusMirrorChannelMappingIp o = (IBusMirrorChannelMappingIp) accessor.getPersistentEntityCache().getEntity(AbstractBusMirrorChannelMapping.class, id);
			if (o==null)
			{
				try
				{
					if (attributes==null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IBusMirrorChannelMappingIp) c.newInstance(tresosDB, id);
					} else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IBusMirrorChannelMappingIp) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e)
				{
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e)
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
	 * Requires a non-negative id and a database; otherwise it throws. When no row is given, it
	 * queries the four attributes itself. Columns are laid out as id, discriminator, then the
	 * attributes in list order, so each index is indexOf + 3; for example "transmissionDeadline"
	 * at list index 3 reads column 6.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId<0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB==null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// Both a result and an attribute list are needed to read a caller's row. If either is
			// missing, a fresh single-row query is run.
			if (result==null || attributes==null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("BusMirrorChannelMappingIp_selectClassSingleAttributes");
				final String[] attrs = new String[] { "category", "uuid", "shortName",
						"transmissionDeadline" };
				try
				{
					if (stmnt==null)
					{
						stmnt = accessor.createPreparedStatement("BusMirrorChannelMappingIp_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS2_BusMirrorChannelMapping", "ID", "BusMirrorChannelMapping_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
					if (result==null || !result.next())
					{
						return false;
					}
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				String discriminator = result.getString(2);
				// Requires an exact match, so a row written for a subclass type is rejected here
				// with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try
			{
				// While this flag is true, the setters' calls to dbSave return at the m_dbLoop
				// check instead of writing the values just read. The finally block clears it on
				// every path.
				m_dbLoop = true;
				int idx = attributes.indexOf("category") + 3;
				// The invalid branch is taken when the result metadata reports the column type as
				// Types.NULL.
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
				{
					setCategory(result.getString(idx));
				} else
				{
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
				{
					setUuid(result.getString(idx));
				} else
				{
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
				{
					setShortName(result.getString(idx));
				} else
				{
					setShortNameInvalid();
				}
				idx = attributes.indexOf("transmissionDeadline") + 3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
				{
					setTransmissionDeadline(result.getDouble(idx));
				} else
				{
					setTransmissionDeadlineInvalid();
				}
				// Only a result opened by this method is closed. A caller's result stays open for
				// its row loop.
				if (ownQuery)
				{
					result.close();
				}
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally
			{
				m_dbLoop = false;
			}
			// Reached only when all attributes were read. Every failure above returns false first
			// and leaves m_customAttributes untouched.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads each linked entity with recursion off, so referenced entities do not pull in their own
	 * references.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadTargetPduTriggering(false);
		
		dbLoadSourceChannel(false);
		dbLoadTargetChannel(false);
		dbLoadARPackage(false);
	}

	/**
	 * Does nothing for an object that is not yet stored. This lets setters on a new in-memory
	 * object run without touching any database.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB==null || m_dbId<0)
		{
			// Validation failure: the database is unknown or the entity is not persistent
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves the row or only the links, depending on refs. A transaction is opened only if none is
	 * active. It is committed only by the call that opened it, and that call's finally block rolls
	 * it back if an early return or exception skipped the commit.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
		{
			return;
		}
		// Rejects moving an entity that is already stored in a different database instance.
		if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH)==0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// A stored entity saved again with an explicit database continues only when refs is
		// exactly DB_SAVE_ASSOCIATIONS. Any other request is a no-op.
		if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		if (tresosDB==null)
		{
			tresosDB = m_tresosDB;
		} else
		{
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent package must already belong to the same database, so the parent link can be
		// stored.
		if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			if (refs==DB_SAVE_ASSOCIATIONS)
			{
				// Links can only be saved for an entity that already has a row id.
				if (m_dbId<0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveTargetPduTriggering(DB_SAVE_ASSOCIATIONS);
				
				dbSaveSourceChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveTargetChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else
			{
				if (m_dbId<0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BusMirrorChannelMappingIp_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes==null)
						{
							insertSingleAttributes = accessor.createPreparedStatement(
									"BusMirrorChannelMappingIp_insertSingleAttributes",
									accessor.createInsertRow("SYS2_BusMirrorChannelMapping", "BusMirrorChannelMapping_Type", new String[] { "category",
											"uuid", "shortName", "transmissionDeadline" }));
						}
						// Parameter 1 is the discriminator and parameters 2 to 5 follow the
						// attribute order. An unset attribute binds a typed NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
						{
							insertSingleAttributes.setString(2, getCategory());
						} else
						{
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid())
						{
							insertSingleAttributes.setString(3, getUuid());
						} else
						{
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid())
						{
							insertSingleAttributes.setString(4, getShortName());
						} else
						{
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isTransmissionDeadlineValid())
						{
							insertSingleAttributes.setDouble(5, getTransmissionDeadline());
						} else
						{
							insertSingleAttributes.setNull(5, Types.DOUBLE);
						}
						if (accessor.executeUpdate(insertSingleAttributes)!=1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							// Returning here skips the commit, so the finally block rolls back a
							// transaction this call opened.
							return;
						}
						// The generated id makes the entity persistent. The steps below run after
						// this because they need the new id.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					
					// Both channels are stored as entities first. Their links are written in the
					// association pass that follows, and only when refs asks for it.
					dbSaveSourceChannel(DB_SAVE_ENTITY);
					dbSaveTargetChannel(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS)!=0)
					{
						dbSaveTargetPduTriggering(DB_SAVE_ASSOCIATIONS);
						
						dbSaveSourceChannel(DB_SAVE_ASSOCIATIONS);
						dbSaveTargetChannel(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}
				} else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BusMirrorChannelMappingIp_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes==null)
						{
							updateSingleAttributes = accessor.createPreparedStatement(
									"BusMirrorChannelMappingIp_updateSingleAttributes",
									accessor.createUpdateRow("SYS2_BusMirrorChannelMapping", "ID", "BusMirrorChannelMapping_Type", new String[] { "category",
											"uuid", "shortName", "transmissionDeadline" }));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
						{
							updateSingleAttributes.setString(2, getCategory());
						} else
						{
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid())
						{
							updateSingleAttributes.setString(3, getUuid());
						} else
						{
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid())
						{
							updateSingleAttributes.setString(4, getShortName());
						} else
						{
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isTransmissionDeadlineValid())
						{
							updateSingleAttributes.setDouble(5, getTransmissionDeadline());
						} else
						{
							updateSingleAttributes.setNull(5, Types.DOUBLE);
						}
						// Parameter 6 is the WHERE id. Exactly one row must change, or an error is
						// queued and the transaction is rolled back.
						updateSingleAttributes.setLong(6, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes)!=1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_BusMirrorChannelMapping"));
							return;
						}
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Clears every link before the row is removed; the channel, PDU-triggering and package links
	 * are all unset. Custom attributes are deleted before the transaction starts. A failed row
	 * delete is queued, and the commit still runs.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			// Not persistent
			return;
		}
		unsetAllSourceChannel();
		unsetAllTargetChannel();
		unsetAllTargetPduTriggering();
		
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BusMirrorChannelMappingIp_removeSingleAttributes");
				if (removeSingleAttributes==null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("BusMirrorChannelMappingIp_removeSingleAttributes",
							accessor.deleteRowById("SYS2_BusMirrorChannelMapping", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		// Runs after the transaction block in every case, so the object ends with no database and
		// id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Marks the deadline as set and writes it immediately when the entity is stored. For an
	 * unsaved entity, dbSave returns without writing.
	 */
	@Override
	public synchronized void setTransmissionDeadline(double transmissionDeadline) throws TresosDBException
	{
		m_transmissionDeadline = transmissionDeadline;
		m_validMask |= 0x01;
		dbSave();
	}

	@Override
	public synchronized double getTransmissionDeadline()
	{
		return m_transmissionDeadline;
	}

	/**
	 * Throws when the deadline is unset. Use getTransmissionDeadline for the raw field value.
	 */
	@Override
	public synchronized double getValidTransmissionDeadline() throws TresosDBException
	{
		if (!isTransmissionDeadlineValid())
		{
			throw newInvalidQueryException("TransmissionDeadline");
		}
		return getTransmissionDeadline();
	}

	@Override
	public synchronized boolean isTransmissionDeadlineValid()
	{
		return (m_validMask & 0x01)==0x01;
	}

	@Override
	public synchronized boolean isTransmissionDeadlineOptional()
	{
		return true;
	}

	/**
	 * Clears only the valid bit. The old number stays in the field and getTransmissionDeadline
	 * still returns it.
	 */
	@Override
	public synchronized void setTransmissionDeadlineInvalid() throws TresosDBException
	{
		m_validMask &= ~0x01;
		dbSave();
	}

	// ///////
	// IClassEntity
	// //////
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists both ARPackage and AUTOSAR as permitted parents. modelGetParent below returns only
		// the package link.
		return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent!=null)
		{
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent()!=null;
	}

	/**
	 * Returns a blank, unsaved instance with a new UUID.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new BusMirrorChannelMappingIp();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Compares by identity. If one channel is both source and target, "sourceChannel" is
		// returned.
		if (entity instanceof IBusMirrorChannel && getSourceChannel()==entity)
		{
			return "sourceChannel";
		}
		if (entity instanceof IBusMirrorChannel && getTargetChannel()==entity)
		{
			return "targetChannel";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built lazily without synchronisation. Concurrent first calls may each build an equal list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames==null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] { "sourceChannel", "targetChannel" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// The order is source then target. An unset link is left out, so the list can have zero,
		// one or two elements.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity sourceChannel = (IClassEntity) getSourceChannel();
		if (sourceChannel!=null)
		{
			results.add(sourceChannel);
		}
		IClassEntity targetChannel = (IClassEntity) getTargetChannel();
		if (targetChannel!=null)
		{
			results.add(targetChannel);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "sourceChannel":
			{
				IClassEntity sourceChannel = (IClassEntity) getSourceChannel();
				if (sourceChannel!=null)
				{
					results.add(sourceChannel);
				}
				break;
			}
			case "targetChannel":
			{
				IClassEntity targetChannel = (IClassEntity) getTargetChannel();
				if (targetChannel!=null)
				{
					results.add(targetChannel);
				}
				break;
			}
			default:
				// Any name other than the two channel names throws; a null name throws from the
				// string switch itself.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "sourceChannel":
			{
				if (!(child instanceof IBusMirrorChannel))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorChannel.class.getSimpleName());
				}
				// Replaces any existing source channel, because the child is single-valued.
				setSourceChannel((IBusMirrorChannel) child);
				break;
			}
			case "targetChannel":
			{
				if (!(child instanceof IBusMirrorChannel))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorChannel.class.getSimpleName());
				}
				setTargetChannel((IBusMirrorChannel) child);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "sourceChannel":
			{
				if (!(child instanceof IBusMirrorChannel))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorChannel.class.getSimpleName());
				}
				// Only the child's type is checked. The named link is cleared whichever channel
				// object is passed.
				setSourceChannel(null);
				break;
			}
			case "targetChannel":
			{
				if (!(child instanceof IBusMirrorChannel))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorChannel.class.getSimpleName());
				}
				setTargetChannel(null);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "sourceChannel":
			{
				return true;
			}
			case "targetChannel":
			{
				return true;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "sourceChannel":
			{
				return false;
			}
			case "targetChannel":
			{
				return false;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "sourceChannel":
			{
				return false;
			}
			case "targetChannel":
			{
				return false;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "sourceChannel":
			{
				return IBusMirrorChannel.class;
			}
			case "targetChannel":
			{
				return IBusMirrorChannel.class;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames==null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] { "targetPduTriggering"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The double cast through a raw Collection lets the PDU-triggering collection be added as
		// class entities.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getTargetPduTriggerings());

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "targetPduTriggering":
			{
				results.addAll((Collection<? extends IClassEntity>) (Collection) getTargetPduTriggerings());
				return results;
			}
		}
		// There is no default branch, so every unmatched name falls through to this throw.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "targetPduTriggering":
			{
				return false;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "targetPduTriggering":
			{
				return true;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "targetPduTriggering":
			{
				return false;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "targetPduTriggering":
			{
				if (!(ref instanceof IPduTriggering))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
				}
				// Adds to a multi-valued reference, as modelIsSingleValueReference reports false.
				addTargetPduTriggering((IPduTriggering) ref);
				return;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "targetPduTriggering":
			{
				if (!(ref instanceof IPduTriggering))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
				}
				removeTargetPduTriggering((IPduTriggering) ref);
				return;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "targetPduTriggering":
			{
				return false;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "targetPduTriggering":
			{
				return IPduTriggering.class;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames==null)
		{
			// Same order as the dbLoad column list and the insert and update parameters 2 to 5.
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", "transmissionDeadline" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// An unset attribute gives an empty list and a set one a single element.
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "category":
			{
				if (isCategoryValid())
				{
					results.add(getCategory());
				}
				break;
			}
			case "uuid":
			{
				if (isUuidValid())
				{
					results.add(getUuid());
				}
				break;
			}
			case "shortName":
			{
				if (isShortNameValid())
				{
					results.add(getShortName());
				}
				break;
			}
			case "transmissionDeadline":
			{
				if (isTransmissionDeadlineValid())
				{
					results.add(Double.valueOf(getTransmissionDeadline()));
				}
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Positions are not fixed, because unset attributes are skipped. For example, with
		// category unset, the first element is the uuid.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
		{
			results.add(getCategory());
		}
		if (isUuidValid())
		{
			results.add(getUuid());
		}
		if (isShortNameValid())
		{
			results.add(getShortName());
		}
		if (isTransmissionDeadlineValid())
		{
			results.add(Double.valueOf(getTransmissionDeadline()));
		}

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
			{
				setCategory((String) value);
				break;
			}
			case "uuid":
			{
				setUuid((String) value);
				break;
			}
			case "shortName":
			{
				setShortName((String) value);
				break;
			}
			case "transmissionDeadline":
			{
				// The value must be a Double. A null unboxes to a NullPointerException and another
				// type throws ClassCastException.
				setTransmissionDeadline((Double) value);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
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
			case "transmissionDeadline":
			{
				setTransmissionDeadlineInvalid();
				break;
			}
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
			case "transmissionDeadline":
			{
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
			case "transmissionDeadline":
			{
				// Reports the primitive type, although modelAddAttribute expects a boxed Double.
				return double.class;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// ////////
	// IVerifiable
	// ///////
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// An AbstractVerifier runs the inherited checks and then the class-specific ones. A null
		// verifier or one of another kind only adds a status entry, and nothing is reported when
		// status is null.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyBusMirrorChannelMappingIp(this, status);
		} else
		{
			if (verifier==null)
			{
				if (status!=null)
				{
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorChannelMappingIp"));
				}
			} else
			{
				if (status!=null)
				{
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorChannelMappingIp"));
				}
			}
		}
	}

	// ////////
	// CustomAttributes
	// ///////
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and this fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BusMirrorChannelMappingIp");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BusMirrorChannelMappingIp", attributeName);
	}
}
