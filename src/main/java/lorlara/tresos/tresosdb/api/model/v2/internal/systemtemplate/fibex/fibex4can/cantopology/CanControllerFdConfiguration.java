/*
 * Maps one entity with eight scalar attributes and one optional owner link onto a row of table
 * SYS2_CanControllerFdConfiguration. Each setter stores a value, marks it in a validity bitmask
 * and calls dbSave(), so a persistent instance writes its whole row at once; dbLoad() reads the
 * row back with saving suppressed through m_dbLoop. The static dbClassLoad... methods turn query
 * results into instances kept in the accessor's PersistentEntityCache, so a row already cached
 * reuses its instance. The owner link to an AbstractCanCommunicationControllerAttributes is kept
 * on both sides and loaded lazily for all instances at once, and clearing it deletes this entity.
 * The model... methods expose the eight attributes by name to generic model code and report no
 * children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CanControllerFdConfiguration extends AbstractARObject implements IPersistentEntity, ICanControllerFdConfiguration, IConstants, IModelElementNames {
	/**
	 * Validity bitmask with one bit per attribute: txBitRateSwitch 0x1, propSeg 0x2, timeSeg1 0x4,
	 * timeSeg2 0x8, syncJumpWidth 0x10, trcvDelayCompensationOffset 0x20, paddingValue 0x40,
	 * sspOffset 0x80. A clear bit means the attribute is unset: it is saved as SQL NULL, left out
	 * of modelGetAttribute(s) and refused by getValidX(). Starting at 0 makes every attribute of a
	 * new instance unset.
	 */
	private long m_validMask = 0L;
	/**
	 * Raw attribute values, meaningful only together with their bit in m_validMask. After
	 * setXInvalid() the old value stays in the field and getX() still returns it; before any set
	 * it is the Java default, false or 0.
	 */
	protected boolean m_txBitRateSwitch;
	protected long m_propSeg;
	protected long m_timeSeg1;
	protected long m_timeSeg2;
	protected long m_syncJumpWidth;
	protected double m_trcvDelayCompensationOffset;
	protected long m_paddingValue;
	protected long m_sspOffset;
	
	/**
	 * Used by newInstance(); the instance has no database and all attributes unset until it is
	 * filled and saved.
	 */
	public CanControllerFdConfiguration()
	{
	}
	
	/**
	 * getClassType returns the public interface, while dbGetType returns the implementation class,
	 * which is the key used for cache lookups and for the owner link's loaded flag, so the lookups
	 * in this file must keep using that same class.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ICanControllerFdConfiguration.class;
	}
	
	@Override
	public Class<?> dbGetType()
	{
		return(CanControllerFdConfiguration.class);
	}
	
	/**
	 * Reads the attribute columns for the given id at once through dbLoad()'s own query; when no
	 * row exists dbLoad returns false, the result is dropped and every attribute stays unset.
	 */
	@Deprecated
	public CanControllerFdConfiguration(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Takes the values from the current row of a result set that the caller is iterating; the
	 * caller keeps ownership of it, and dbLoad neither advances nor closes it.
	 */
	@Deprecated
	public CanControllerFdConfiguration(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Returns early when the database is already the given one, so repeated calls from
	 * nonRecursiveSetAbstractCanCommunicationControllerAttributes with the owner's database reach
	 * the base class only on a real change.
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
	 * Loads every row of the table. The id-only statement is looked up by name and created on
	 * first use. Since attributes is null, each id not yet cached gets its own attribute query
	 * through the constructor, so n uncached rows cost n+1 queries.
	 */
	public static LinkedHashSet<ICanControllerFdConfiguration> dbClassLoadCanControllerFdConfiguration(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CanControllerFdConfiguration_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("CanControllerFdConfiguration_selectIds", accessor.createSelectIds("SYS2_CanControllerFdConfiguration", "ID", null, null));
		}
		return(dbClassLoadCanControllerFdConfiguration(tresosDB, selectIds, null, recurse));
	}

	/**
	 * Loads a single row by id; this statement is built anew on each call instead of being looked
	 * up by name. Returns the first instance of the loaded set, or null when there is no row or an
	 * SQL failure was queued on the TresosDB.
	 */
	public static ICanControllerFdConfiguration dbClassLoadCanControllerFdConfiguration(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("CanControllerFdConfiguration_selectClassById", accessor.createSelectRowById("SYS2_CanControllerFdConfiguration", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return (null);
		}
		LinkedHashSet<ICanControllerFdConfiguration> loadedClasses = dbClassLoadCanControllerFdConfiguration(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Same as the five-argument form without collecting referring ids.
	 */
	public static LinkedHashSet<ICanControllerFdConfiguration> dbClassLoadCanControllerFdConfiguration(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return(dbClassLoadCanControllerFdConfiguration(tresosDB, statement, attributes, recurse, null));
	}

	/**
	 * Core loader. Column 1 of each row must hold the ID; when attributes is given, column k+2
	 * must hold attributes[k]. Each row becomes an instance through the cache, and with
	 * referingIds every instance is paired with the value in the last column of its row. Recursion
	 * into dbLoadReferenced() runs only after the result set is closed and the accessor monitor
	 * released. On an SQL failure the instances collected so far are returned and the error is
	 * queued.
	 */
	public static LinkedHashSet<ICanControllerFdConfiguration> dbClassLoadCanControllerFdConfiguration(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanControllerFdConfiguration>> referingIds)
	{
		LinkedHashSet<ICanControllerFdConfiguration> classes = new LinkedHashSet<ICanControllerFdConfiguration>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Other threads that lock the accessor are kept out while this result set is open;
			// dbLoad, reached per row through the constructor, locks the same monitor again, which
			// Java allows for the thread already holding it.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return (classes);
				}
				if (result == null)
				{
					return (classes);
				}
				// The referring id sits in the last column, so the column count is needed only
				// when referingIds is set; the value -1 is never used as an index.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ICanControllerFdConfiguration o = dbClassLoadCreateClassCanControllerFdConfiguration(tresosDB, result, attributes);
					// A row whose conversion failed, with its SQL error already queued, is skipped
					// instead of ending the load.
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						// The first pair value is the last column of the row and the second the
						// instance, so a caller can match each loaded instance with the row that
						// refers to it.
						referingIds.add(new Pair<Long, ICanControllerFdConfiguration>(new Long(result.getLong(columns)), o));
					}
				}
				// Closed only after the loop; per-row construction must leave it open, which is
				// why dbLoad closes only result sets it opened itself.
				result.close();
			}
			// With recurse, each instance's owner link is loaded as well; because that loader
			// handles all instances in one query and then flags the type as loaded, usually only
			// the first call here queries.
			if (recurse)
			{
				for (ICanControllerFdConfiguration o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return (classes);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return (classes);
		}
	}
	
	/**
	 * Reuses the cached instance for the row's id when one exists, leaving its in-memory state
	 * untouched; otherwise builds one, with its own attribute query when attributes is null or
	 * from the current row otherwise, and registers it in the cache so later loads of the same id
	 * return it.
	 */
	private static ICanControllerFdConfiguration dbClassLoadCreateClassCanControllerFdConfiguration(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ICanControllerFdConfiguration o = (ICanControllerFdConfiguration) accessor.getPersistentEntityCache().getEntity(CanControllerFdConfiguration.class, id);
			if (o == null)
			{
				if (attributes == null)
				{
					o = new CanControllerFdConfiguration(tresosDB, id);
				}
				else
				{
					o = new CanControllerFdConfiguration(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return (o);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return (null);
		}
	}
	
	/**
	 * Reloads all attributes through a query of its own.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills the eight attributes from one row. Without a caller row it selects the eight columns
	 * by ID, creating that statement on first use, and reads the first row; false means no row or
	 * a queued SQL error. Throws when the id is negative or no TresosDB is set.
	 */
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
			// A row and its column list are needed together to map names to columns; if either is
			// missing the method runs its own query and uses its own list.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CanControllerFdConfiguration_selectClassSingleAttributes");
				String[] attrs = {	"txBitRateSwitch", "propSeg", "timeSeg1", "timeSeg2", "syncJumpWidth", "trcvDelayCompensationOffset",
									"paddingValue", "sspOffset" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("CanControllerFdConfiguration_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CanControllerFdConfiguration", "ID", null, attrs));
					}
					// The list matches the column order of the statement just built, so the
					// name-to-index mapping below fits it.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || result.next() == false)
					{
						return (false);
					}
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return (false);
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return (false);
				}
			}
			try
			{
				// Set before the first setter call: every setter calls dbSave(), and
				// dbSave(TresosDB, int) returns at once while m_dbLoop is true, so loading never
				// writes back. The finally block clears it even when reading fails.
				m_dbLoop = true;
				int idx;
				// Column 1 is the ID, so the attribute at list position k is column k+2; with the
				// own query, txBitRateSwitch at position 0 is read from column 2 and sspOffset at
				// position 7 from column 9.
				idx = attributes.indexOf("txBitRateSwitch") + 2;
				// A column whose metadata type is Types.NULL clears the attribute's validity bit
				// instead of storing a value; the same test repeats for each attribute below.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setTxBitRateSwitch(result.getBoolean(idx));
				}
				else
				{
					setTxBitRateSwitchInvalid();
				}
				idx = attributes.indexOf("propSeg") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setPropSeg(result.getLong(idx));
				}
				else
				{
					setPropSegInvalid();
				}
				idx = attributes.indexOf("timeSeg1") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setTimeSeg1(result.getLong(idx));
				}
				else
				{
					setTimeSeg1Invalid();
				}
				idx = attributes.indexOf("timeSeg2") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setTimeSeg2(result.getLong(idx));
				}
				else
				{
					setTimeSeg2Invalid();
				}
				idx = attributes.indexOf("syncJumpWidth") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setSyncJumpWidth(result.getLong(idx));
				}
				else
				{
					setSyncJumpWidthInvalid();
				}
				idx = attributes.indexOf("trcvDelayCompensationOffset") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setTrcvDelayCompensationOffset(result.getDouble(idx));
				}
				else
				{
					setTrcvDelayCompensationOffsetInvalid();
				}
				idx = attributes.indexOf("paddingValue") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setPaddingValue(result.getLong(idx));
				}
				else
				{
					setPaddingValueInvalid();
				}
				idx = attributes.indexOf("sspOffset") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setSspOffset(result.getLong(idx));
				}
				else
				{
					setSspOffsetInvalid();
				}
				// Only a result set opened here is closed; a caller's result set is still being
				// iterated by dbClassLoadCanControllerFdConfiguration.
				if (ownQuery)
				{
					result.close();
				}
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return (false);
			} finally
			{
				m_dbLoop = false;
			}
			// Reached only after a successful read; on an SQL error the method returns before this
			// and m_customAttributes keeps its value.
			m_customAttributes = null;
		}
		return (true);
	}
	
	/**
	 * Referenced data for this type is the owner link; false lets the cache's loaded flag skip
	 * repeat loads.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadAbstractCanCommunicationControllerAttributes(false);
	}
	
	/**
	 * Saves only an entity that already has a database and an id; the setters on a new, detached
	 * instance therefore change memory only, until dbSave(TresosDB) inserts it.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/**
	 * Saves to the given database with refs DB_SAVE_BOTH; a new entity is inserted there, and for
	 * an already persistent one the explicit-database rule below decides whether anything is
	 * written.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Central save, a no-op while dbLoad is running. With refs == DB_SAVE_ASSOCIATIONS only the
	 * owner link is saved and the entity must already have an id; otherwise a new entity gets an
	 * INSERT and a persistent one an UPDATE of all eight columns. Statement failures are queued on
	 * the TresosDB, while a foreign database, an owner outside the target database, refs without
	 * any DB_SAVE_BOTH bit, or a non-persistent entity on the association path are thrown.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
		{
			return;
		}
		if (tresosDB != null)
		{
			// An entity with an id in one TresosDB may not be saved into another one; an entity
			// without an id may move.
			if (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When an explicit TresosDB is passed for an entity that is already persistent, only a
		// references-only save (refs == DB_SAVE_ASSOCIATIONS) does anything. Attribute updates go through dbSave()
		// with a null TresosDB instead.
		if (tresosDB != null && m_dbId >= 0)
		{
			if (refs != DB_SAVE_ASSOCIATIONS)
			{
				return;
			}
		}
		// A null argument means the entity's current database; a non-null one becomes the entity's
		// database from now on, which is how a first insert attaches it.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		// modelGetParent() loads the owner link lazily; an owner whose database differs from the
		// target, including an owner in no database, blocks the save, while an entity without an
		// owner passes.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun only when none is open, so a save inside a caller's transaction
		// is committed or rolled back by that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveAbstractCanCommunicationControllerAttributes(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// No id yet: insert the row, take the new id from accessor.queryId(), then save
				// custom attributes, register in the cache and, when refs asks for it, save the
				// owner link. The id must be set first, because
				// dbSaveAbstractCanCommunicationControllerAttributes returns at once for a
				// non-persistent entity.
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanControllerFdConfiguration_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("CanControllerFdConfiguration_insertSingleAttributes", accessor.createInsertRow("SYS2_CanControllerFdConfiguration", null, new String[] {	"txBitRateSwitch", "propSeg", "timeSeg1", "timeSeg2", "syncJumpWidth", "trcvDelayCompensationOffset", "paddingValue", "sspOffset" }));
						}
						// Parameter positions 1 to 8 follow the column list of the statement; an
						// attribute whose validity bit is clear is bound as SQL NULL of its column
						// type, and the same pattern repeats for each attribute.
						if (isTxBitRateSwitchValid())
						{
							insertSingleAttributes.setBoolean(1, getTxBitRateSwitch());
						}
						else
						{
							insertSingleAttributes.setNull(1, Types.BOOLEAN);
						}
						if (isPropSegValid())
						{
							insertSingleAttributes.setLong(2, getPropSeg());
						}
						else
						{
							insertSingleAttributes.setNull(2, Types.INTEGER);
						}
						if (isTimeSeg1Valid())
						{
							insertSingleAttributes.setLong(3, getTimeSeg1());
						}
						else
						{
							insertSingleAttributes.setNull(3, Types.INTEGER);
						}
						if (isTimeSeg2Valid())
						{
							insertSingleAttributes.setLong(4, getTimeSeg2());
						}
						else
						{
							insertSingleAttributes.setNull(4, Types.INTEGER);
						}
						if (isSyncJumpWidthValid())
						{
							insertSingleAttributes.setLong(5, getSyncJumpWidth());
						}
						else
						{
							insertSingleAttributes.setNull(5, Types.INTEGER);
						}
						if (isTrcvDelayCompensationOffsetValid())
						{
							insertSingleAttributes.setDouble(6, getTrcvDelayCompensationOffset());
						}
						else
						{
							insertSingleAttributes.setNull(6, Types.DOUBLE);
						}
						if (isPaddingValueValid())
						{
							insertSingleAttributes.setLong(7, getPaddingValue());
						}
						else
						{
							insertSingleAttributes.setNull(7, Types.INTEGER);
						}
						if (isSspOffsetValid())
						{
							insertSingleAttributes.setLong(8, getSspOffset());
						}
						else
						{
							insertSingleAttributes.setNull(8, Types.INTEGER);
						}
						// Exactly one affected row counts as success; any other count queues an
						// error and returns before the id is assigned.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							// Returning here skips the commit below; the finally block then finds
							// the transaction this call began still active and rolls it back.
							return;
						}
						m_dbId = accessor.queryId();
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// From here on, the loaders in this file find this same instance by its id
					// instead of building a second one.
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveAbstractCanCommunicationControllerAttributes(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// Existing row: the same eight values are written and the id is bound as
					// parameter 9 for the match on ID. The owner link is not saved on this path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanControllerFdConfiguration_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("CanControllerFdConfiguration_updateSingleAttributes", accessor.createUpdateRow("SYS2_CanControllerFdConfiguration", "ID", null, new String[] {	"txBitRateSwitch", "propSeg", "timeSeg1", "timeSeg2", "syncJumpWidth", "trcvDelayCompensationOffset", "paddingValue", "sspOffset" }));
						}
						if (isTxBitRateSwitchValid())
						{
							updateSingleAttributes.setBoolean(1, getTxBitRateSwitch());
						}
						else
						{
							updateSingleAttributes.setNull(1, Types.BOOLEAN);
						}
						if (isPropSegValid())
						{
							updateSingleAttributes.setLong(2, getPropSeg());
						}
						else
						{
							updateSingleAttributes.setNull(2, Types.INTEGER);
						}
						if (isTimeSeg1Valid())
						{
							updateSingleAttributes.setLong(3, getTimeSeg1());
						}
						else
						{
							updateSingleAttributes.setNull(3, Types.INTEGER);
						}
						if (isTimeSeg2Valid())
						{
							updateSingleAttributes.setLong(4, getTimeSeg2());
						}
						else
						{
							updateSingleAttributes.setNull(4, Types.INTEGER);
						}
						if (isSyncJumpWidthValid())
						{
							updateSingleAttributes.setLong(5, getSyncJumpWidth());
						}
						else
						{
							updateSingleAttributes.setNull(5, Types.INTEGER);
						}
						if (isTrcvDelayCompensationOffsetValid())
						{
							updateSingleAttributes.setDouble(6, getTrcvDelayCompensationOffset());
						}
						else
						{
							updateSingleAttributes.setNull(6, Types.DOUBLE);
						}
						if (isPaddingValueValid())
						{
							updateSingleAttributes.setLong(7, getPaddingValue());
						}
						else
						{
							updateSingleAttributes.setNull(7, Types.INTEGER);
						}
						if (isSspOffsetValid())
						{
							updateSingleAttributes.setLong(8, getSspOffset());
						}
						else
						{
							updateSingleAttributes.setNull(8, Types.INTEGER);
						}
						updateSingleAttributes.setLong(9, m_dbId);
						// A count other than one, for example zero when no row has this id, queues
						// an error; the early return leaves the rollback to the finally block.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CanControllerFdConfiguration"));
							return;
						}
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only a transaction this call began; a caller's transaction stays open for
			// the caller.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			// Applies only to a transaction this call began; if it is still active, the commit was
			// not reached because of an early return or an exception, and the work is rolled back.
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}
	}
	
	/**
	 * Deletes this entity: first detaches it from its owner, then removes custom attributes and
	 * the row, and finally drops it from the cache and resets it to no database and id -1.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		// With an owner set, this goes through
		// nonRecursiveSetAbstractCanCommunicationControllerAttributes(null), which clears the
		// link, then calls dbUnsetAbstractCanCommunicationControllerAttributes and so dbDelete()
		// again; the inner call sees the link already null, deletes the row and resets the id, so
		// this outer call stops at the check below.
		unsetAllAbstractCanCommunicationControllerAttributes();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attributes are removed before the transaction below is opened.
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanControllerFdConfiguration_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("CanControllerFdConfiguration_removeSingleAttributes", accessor.deleteRowById("SYS2_CanControllerFdConfiguration", "ID"));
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
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}
		// Done after the transaction block; later loads of this id through
		// dbClassLoadCreateClassCanControllerFdConfiguration no longer find this instance in the
		// cache.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * The factory singleton, which also supplies the model type used for the custom attribute
	 * lookups at the end of the class.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return(TresosDBFactory.getInstance());
	}
	

	/**
	 * Owner of this entity, or null. Every public accessor runs the lazy loader first, so reading
	 * the field directly skips that load; the loader also writes this field on other instances.
	 */
	private IAbstractCanCommunicationControllerAttributes m_abstractCanCommunicationControllerAttributes = null;

	/**
	 * Every setter follows one pattern: store the value, set the attribute's bit in m_validMask,
	 * then call dbSave(), which writes the whole row for a persistent entity and does nothing for
	 * a detached one or during dbLoad. The setters synchronize on this instance and save while
	 * holding that lock.
	 */
	@Override
	public synchronized void setTxBitRateSwitch(boolean txBitRateSwitch) throws TresosDBException
	{
		m_txBitRateSwitch = txBitRateSwitch;
		m_validMask |= 1L;
		dbSave();
	}
	
	@Override
	public synchronized boolean getTxBitRateSwitch()
	{
		return (m_txBitRateSwitch);
	}
	
	/**
	 * Differs from getTxBitRateSwitch() only by throwing when the bit is clear; the plain getter
	 * returns the stored field regardless.
	 */
	@Override
	public synchronized boolean getValidTxBitRateSwitch() throws TresosDBException
	{
		if (!isTxBitRateSwitchValid())
		{
			throw newInvalidQueryException("TxBitRateSwitch");
		}
		return (getTxBitRateSwitch());
	}

	/**
	 * True when bit 0x1 is set: setTxBitRateSwitch sets it, while setTxBitRateSwitchInvalid and
	 * dbLoad, on a Types.NULL column, clear it.
	 */
	@Override
	public synchronized boolean isTxBitRateSwitchValid()
	{
		return ((m_validMask & 1L) == 1L);
	}

	/**
	 * Reports the attribute as required; txBitRateSwitch, propSeg, timeSeg1, timeSeg2 and
	 * syncJumpWidth return false, while trcvDelayCompensationOffset, paddingValue and sspOffset
	 * return true.
	 */
	@Override
	public synchronized boolean isTxBitRateSwitchOptional()
	{
		return (false);
	}
	
	/**
	 * Clears only the bit; the stored value stays and getTxBitRateSwitch() still returns it, while
	 * the save writes SQL NULL. Every setXInvalid below works the same way.
	 */
	@Override
	public synchronized void setTxBitRateSwitchInvalid() throws TresosDBException
	{
		m_validMask &= ~1L;
		dbSave();
	}

	/**
	 * propSeg uses bit 0x2 and is saved as an INTEGER column, parameter 2.
	 */
	@Override
	public synchronized void setPropSeg(long propSeg) throws TresosDBException
	{
		m_propSeg = propSeg;
		m_validMask |= 2L;
		dbSave();
	}
	
	@Override
	public synchronized long getPropSeg()
	{
		return (m_propSeg);
	}
	
	@Override
	public synchronized long getValidPropSeg() throws TresosDBException
	{
		if (!isPropSegValid())
		{
			throw newInvalidQueryException("PropSeg");
		}
		return (getPropSeg());
	}

	@Override
	public synchronized boolean isPropSegValid()
	{
		return ((m_validMask & 2L) == 2L);
	}

	@Override
	public synchronized boolean isPropSegOptional()
	{
		return (false);
	}
	
	@Override
	public synchronized void setPropSegInvalid() throws TresosDBException
	{
		m_validMask &= ~2L;
		dbSave();
	}

	/**
	 * timeSeg1 uses bit 0x4 and is saved as parameter 3.
	 */
	@Override
	public synchronized void setTimeSeg1(long timeSeg1) throws TresosDBException
	{
		m_timeSeg1 = timeSeg1;
		m_validMask |= 4L;
		dbSave();
	}
	
	@Override
	public synchronized long getTimeSeg1()
	{
		return (m_timeSeg1);
	}
	
	@Override
	public synchronized long getValidTimeSeg1() throws TresosDBException
	{
		if (!isTimeSeg1Valid())
		{
			throw newInvalidQueryException("TimeSeg1");
		}
		return (getTimeSeg1());
	}

	@Override
	public synchronized boolean isTimeSeg1Valid()
	{
		return ((m_validMask & 4L) == 4L);
	}

	@Override
	public synchronized boolean isTimeSeg1Optional()
	{
		return (false);
	}
	
	@Override
	public synchronized void setTimeSeg1Invalid() throws TresosDBException
	{
		m_validMask &= ~4L;
		dbSave();
	}

	/**
	 * timeSeg2 uses bit 0x8 and is saved as parameter 4.
	 */
	@Override
	public synchronized void setTimeSeg2(long timeSeg2) throws TresosDBException
	{
		m_timeSeg2 = timeSeg2;
		m_validMask |= 8L;
		dbSave();
	}
	
	@Override
	public synchronized long getTimeSeg2()
	{
		return (m_timeSeg2);
	}
	
	@Override
	public synchronized long getValidTimeSeg2() throws TresosDBException
	{
		if (!isTimeSeg2Valid())
		{
			throw newInvalidQueryException("TimeSeg2");
		}
		return (getTimeSeg2());
	}

	@Override
	public synchronized boolean isTimeSeg2Valid()
	{
		return ((m_validMask & 8L) == 8L);
	}

	@Override
	public synchronized boolean isTimeSeg2Optional()
	{
		return (false);
	}
	
	@Override
	public synchronized void setTimeSeg2Invalid() throws TresosDBException
	{
		m_validMask &= ~8L;
		dbSave();
	}

	/**
	 * syncJumpWidth uses bit 0x10 and is saved as parameter 5.
	 */
	@Override
	public synchronized void setSyncJumpWidth(long syncJumpWidth) throws TresosDBException
	{
		m_syncJumpWidth = syncJumpWidth;
		m_validMask |= 0x10L;
		dbSave();
	}
	
	@Override
	public synchronized long getSyncJumpWidth()
	{
		return (m_syncJumpWidth);
	}
	
	@Override
	public synchronized long getValidSyncJumpWidth() throws TresosDBException
	{
		if (!isSyncJumpWidthValid())
		{
			throw newInvalidQueryException("SyncJumpWidth");
		}
		return (getSyncJumpWidth());
	}

	@Override
	public synchronized boolean isSyncJumpWidthValid()
	{
		return ((m_validMask & 0x10L) == 0x10L);
	}

	@Override
	public synchronized boolean isSyncJumpWidthOptional()
	{
		return (false);
	}
	
	@Override
	public synchronized void setSyncJumpWidthInvalid() throws TresosDBException
	{
		m_validMask &= ~0x10L;
		dbSave();
	}

	/**
	 * trcvDelayCompensationOffset uses bit 0x20, is the only double attribute and is saved as a
	 * DOUBLE column, parameter 6.
	 */
	@Override
	public synchronized void setTrcvDelayCompensationOffset(double trcvDelayCompensationOffset) throws TresosDBException
	{
		m_trcvDelayCompensationOffset = trcvDelayCompensationOffset;
		m_validMask |= 0x20L;
		dbSave();
	}
	
	@Override
	public synchronized double getTrcvDelayCompensationOffset()
	{
		return (m_trcvDelayCompensationOffset);
	}
	
	@Override
	public synchronized double getValidTrcvDelayCompensationOffset() throws TresosDBException
	{
		if (!isTrcvDelayCompensationOffsetValid())
		{
			throw newInvalidQueryException("TrcvDelayCompensationOffset");
		}
		return (getTrcvDelayCompensationOffset());
	}

	@Override
	public synchronized boolean isTrcvDelayCompensationOffsetValid()
	{
		return ((m_validMask & 0x20L) == 0x20L);
	}

	@Override
	public synchronized boolean isTrcvDelayCompensationOffsetOptional()
	{
		return (true);
	}
	
	@Override
	public synchronized void setTrcvDelayCompensationOffsetInvalid() throws TresosDBException
	{
		m_validMask &= ~0x20L;
		dbSave();
	}

	/**
	 * paddingValue uses bit 0x40 and is saved as parameter 7.
	 */
	@Override
	public synchronized void setPaddingValue(long paddingValue) throws TresosDBException
	{
		m_paddingValue = paddingValue;
		m_validMask |= 0x40L;
		dbSave();
	}
	
	@Override
	public synchronized long getPaddingValue()
	{
		return (m_paddingValue);
	}
	
	@Override
	public synchronized long getValidPaddingValue() throws TresosDBException
	{
		if (!isPaddingValueValid())
		{
			throw newInvalidQueryException("PaddingValue");
		}
		return (getPaddingValue());
	}

	@Override
	public synchronized boolean isPaddingValueValid()
	{
		return ((m_validMask & 0x40L) == 0x40L);
	}

	@Override
	public synchronized boolean isPaddingValueOptional()
	{
		return (true);
	}
	
	@Override
	public synchronized void setPaddingValueInvalid() throws TresosDBException
	{
		m_validMask &= ~0x40L;
		dbSave();
	}

	/**
	 * sspOffset uses bit 0x80, the highest bit in use, and is saved as parameter 8.
	 */
	@Override
	public synchronized void setSspOffset(long sspOffset) throws TresosDBException
	{
		m_sspOffset = sspOffset;
		m_validMask |= 0x80L;
		dbSave();
	}
	
	@Override
	public synchronized long getSspOffset()
	{
		return (m_sspOffset);
	}
	
	@Override
	public synchronized long getValidSspOffset() throws TresosDBException
	{
		if (!isSspOffsetValid())
		{
			throw newInvalidQueryException("SspOffset");
		}
		return (getSspOffset());
	}

	@Override
	public synchronized boolean isSspOffsetValid()
	{
		return ((m_validMask & 0x80L) == 0x80L);
	}

	@Override
	public synchronized boolean isSspOffsetOptional()
	{
		return (true);
	}
	
	@Override
	public synchronized void setSspOffsetInvalid() throws TresosDBException
	{
		m_validMask &= ~0x80L;
		dbSave();
	}

	/**
	 * Protected alias of the public setter, so it also runs the validation.
	 */
	protected void setAbstractCanCommunicationControllerAttributes_(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes)
	{
		setAbstractCanCommunicationControllerAttributes(abstractCanCommunicationControllerAttributes);
	}

	/**
	 * Returns the link cast to the concrete class; an owner held through another implementation of
	 * the interface fails here with a ClassCastException.
	 */
	protected AbstractCanCommunicationControllerAttributes getAbstractCanCommunicationControllerAttributes_()
	{
		dbLoadAbstractCanCommunicationControllerAttributes(false);
		return (AbstractCanCommunicationControllerAttributes) m_abstractCanCommunicationControllerAttributes;
	}

	/**
	 * Loads the current link, returns when it is unchanged, validates the new owner and then
	 * rewires both sides. Passing null deletes this entity from the database through
	 * nonRecursiveSetAbstractCanCommunicationControllerAttributes.
	 */
	@Override
	public void setAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes) throws TresosDBException
	{
		dbLoadAbstractCanCommunicationControllerAttributes(false);
		if (m_abstractCanCommunicationControllerAttributes == abstractCanCommunicationControllerAttributes)
		{
			return;
		}
		checkSetAbstractCanCommunicationControllerAttributes(abstractCanCommunicationControllerAttributes);
		nonRecursiveSetAbstractCanCommunicationControllerAttributes(abstractCanCommunicationControllerAttributes);
	}

	/**
	 * Rewires the link without validation. The old owner's back link is cleared first; with a null
	 * target the entity is deleted and leaves its database; with a new owner, that owner's
	 * previous child is detached, the owner is pointed at this entity, and this entity adopts the
	 * owner's database.
	 */
	public void nonRecursiveSetAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes) throws TresosDBException
	{
		dbLoadAbstractCanCommunicationControllerAttributes(false);
		if (m_abstractCanCommunicationControllerAttributes == abstractCanCommunicationControllerAttributes)
		{
			return;
		}
		IAbstractCanCommunicationControllerAttributes old = m_abstractCanCommunicationControllerAttributes;
		// Only the concrete AbstractCanCommunicationControllerAttributes offers
		// nonRecursiveSetCanControllerFdAttributes; other implementations keep their back link.
		if (old instanceof AbstractCanCommunicationControllerAttributes)
		{
			((AbstractCanCommunicationControllerAttributes) old).nonRecursiveSetCanControllerFdAttributes(null);
		}
		// The field is cleared before dbUnsetAbstractCanCommunicationControllerAttributes, so the
		// dbDelete() it triggers finds no change when it unsets the owner and does not recurse
		// again.
		if (abstractCanCommunicationControllerAttributes == null)
		{
			m_abstractCanCommunicationControllerAttributes = null;
			dbUnsetAbstractCanCommunicationControllerAttributes(old);
			dbSetTresosDB(null);
		}
		// Reached on both paths; with a null target this assigns null again.
		m_abstractCanCommunicationControllerAttributes = abstractCanCommunicationControllerAttributes;
		if (m_abstractCanCommunicationControllerAttributes != null)
		{
			// The owner's previous child, when it is a CanControllerFdConfiguration, is detached
			// through its own call with null, and that null path deletes the previous child from
			// the database.
			if (m_abstractCanCommunicationControllerAttributes.getCanControllerFdAttributes() instanceof CanControllerFdConfiguration)
			{
				((CanControllerFdConfiguration) m_abstractCanCommunicationControllerAttributes.getCanControllerFdAttributes()).nonRecursiveSetAbstractCanCommunicationControllerAttributes(null);
			}
			if (m_abstractCanCommunicationControllerAttributes instanceof AbstractCanCommunicationControllerAttributes)
			{
				((AbstractCanCommunicationControllerAttributes) m_abstractCanCommunicationControllerAttributes).nonRecursiveSetCanControllerFdAttributes(this);
			}
			// Adopting the owner's database keeps both ends in the same TresosDB; the early return
			// in dbSetTresosDB makes the call cheap when the database is unchanged.
			dbSetTresosDB(m_abstractCanCommunicationControllerAttributes.dbGetTresosDB());
			dbSetAbstractCanCommunicationControllerAttributes(m_abstractCanCommunicationControllerAttributes);
		}
	}

	/**
	 * Null is always accepted and means detach. A non-null owner is refused for an entity that is
	 * in a database but has no owner, and for an owner in a different database; when either side
	 * has no database the second test passes.
	 */
	private void checkSetAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes) throws TresosDBException
	{
		if (abstractCanCommunicationControllerAttributes == null)
		{
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && abstractCanCommunicationControllerAttributes.dbGetTresosDB() != null && dbGetTresosDB() != abstractCanCommunicationControllerAttributes.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Called by dbDelete before the row is removed; it goes through the public setter, so the lazy
	 * load and the equality check run first.
	 */
	protected void unsetAllAbstractCanCommunicationControllerAttributes() throws TresosDBException
	{
		setAbstractCanCommunicationControllerAttributes((IAbstractCanCommunicationControllerAttributes) null);
	}

	/**
	 * The first call for any instance loads the owner links of every instance of this class,
	 * because the loader works on the whole type.
	 */
	@Override
	public IAbstractCanCommunicationControllerAttributes getAbstractCanCommunicationControllerAttributes() throws TresosDBException
	{
		dbLoadAbstractCanCommunicationControllerAttributes(false);
		return m_abstractCanCommunicationControllerAttributes;
	}
	
	/**
	 * Throws when there is no owner; the validity test itself runs the lazy load.
	 */
	@Override
	public IAbstractCanCommunicationControllerAttributes getValidAbstractCanCommunicationControllerAttributes() throws TresosDBException
	{
		if (!isAbstractCanCommunicationControllerAttributesValid())
		{
			throw newInvalidQueryException("AbstractCanCommunicationControllerAttributes");
		}
		return(getAbstractCanCommunicationControllerAttributes());
	}

	@Override
	public boolean isAbstractCanCommunicationControllerAttributesValid() throws TresosDBException
	{
		dbLoadAbstractCanCommunicationControllerAttributes(false);
		return m_abstractCanCommunicationControllerAttributes != null;
	}
	
	@Override
	public boolean isAbstractCanCommunicationControllerAttributesOptional()
	{
		return true;
	}
	
	private void dbSetAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes) throws TresosDBException
	{
		dbSetAbstractCanCommunicationControllerAttributes(abstractCanCommunicationControllerAttributes, DB_SAVE_BOTH);
	}

	private void dbSetAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes, int ref) throws TresosDBException
	{
	}

	/**
	 * Losing the owner means deletion: this entity is removed through dbDelete().
	 */
	private void dbUnsetAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes)
	{
		dbDelete();
	}

	/**
	 * Loads owner links for every CanControllerFdConfiguration at once with one join query, then
	 * flags the type as loaded in the cache under slot 0, so later calls with recurse false return
	 * at once. Does nothing for a non-persistent entity.
	 */
	protected void dbLoadAbstractCanCommunicationControllerAttributes(boolean recurse) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// With recurse true the flag is ignored and the join runs again, reassigning the links
			// it finds.
			if (recurse == false && cache.isLoaded(dbGetType(), 0))
			{
				return;
			}
			// Attribute columns of the owner rows, passed both into the join statement and as the
			// owner loader's column list.
			List<String> dbLoadAttributesAbstractCanCommunicationControllerAttributes = Arrays.asList(new String[] { "syncJumpWidth", "timeSeg1", "timeSeg2", "propSeg", "maxSamplePoint", "maxNumberOfTimeQuantaPerBit", "maxSyncJumpWidth", "minNumberOfTimeQuantaPerBit", "minSamplePoint", "minSyncJumpWidth" });
			PreparedStatement query = accessor.getPreparedStatement("CanControllerFdConfiguration_dbLoadAbstractCanCommunicationControllerAttributes");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("CanControllerFdConfiguration_dbLoadAbstractCanCommunicationControllerAttributes", accessor.createSelectIdsFromJoin("SYS2_AbstractCanCommunicationControllerAttributes", "ID", "AbstractCanCommunicationControllerAttributes_Type", "SYS2_CanControllerFdConfiguration", "ID", "CanControllerFdConfiguration_AbstractCanCommunicationControllerAttributes_ID", dbLoadAttributesAbstractCanCommunicationControllerAttributes.toArray(new String[dbLoadAttributesAbstractCanCommunicationControllerAttributes.size()])));
				}
				List<Pair<Long, IAbstractCanCommunicationControllerAttributes>> referencedIds = new ArrayList<Pair<Long, IAbstractCanCommunicationControllerAttributes>>();
				// Fills referencedIds with pairs whose first value is read below as the id of a
				// referring CanControllerFdConfiguration and whose second value is its owner.
				AbstractCanCommunicationControllerAttributes.dbClassLoadAbstractCanCommunicationControllerAttributes(m_tresosDB, query, dbLoadAttributesAbstractCanCommunicationControllerAttributes, recurse, referencedIds);
				// Cleared first, so this instance ends up with null when the join holds no row for
				// it.
				m_abstractCanCommunicationControllerAttributes = null;
				boolean isDbClassLoadCanControllerFdConfiguration = false;
				for (Pair<Long, IAbstractCanCommunicationControllerAttributes> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					ICanControllerFdConfiguration other = (ICanControllerFdConfiguration) cache.getEntity(dbGetType(), id);
					// The first id missing from the cache triggers one full load of this table,
					// which caches every row; the flag prevents a second full load, and an id
					// still missing after it is skipped.
					if (other == null && isDbClassLoadCanControllerFdConfiguration == false)
					{
						dbClassLoadCanControllerFdConfiguration(m_tresosDB, false);
						isDbClassLoadCanControllerFdConfiguration = true;
						other = (ICanControllerFdConfiguration) cache.getEntity(dbGetType(), id);
					}
					// The field is written directly instead of through the setter: no save, no
					// back-link change and no validation, since it only mirrors what the database
					// holds.
					if (other instanceof CanControllerFdConfiguration)
					{
						((CanControllerFdConfiguration) other).m_abstractCanCommunicationControllerAttributes = referencedId.getLast();
					}
				}
				// Set even when no pairs were found; a queued TresosDBException skips it, so the
				// next call tries again.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Saves the owner link only for a persistent entity that has an owner.
	 */
	protected void dbSaveAbstractCanCommunicationControllerAttributes(int ref) throws TresosDBException
	{
		if (!dbIsPersistent() || m_abstractCanCommunicationControllerAttributes == null)
		{
			return;
		}
		dbSetAbstractCanCommunicationControllerAttributes(m_abstractCanCommunicationControllerAttributes, ref);
	}
	
	/**
	 * Static list of parent interfaces; modelGetParent() below consults only the owner link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAbstractCanCommunicationController.class, IAbstractCanCommunicationControllerAttributes.class, IEcuInstance.class);
	}
	
	/**
	 * The owner, loaded lazily, is the model parent, or null when there is none; because of the
	 * lazy load, dbSave and the setter's validation can trigger the join query.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getAbstractCanCommunicationControllerAttributes();
		if (parent != null)
		{
			return (parent);
		}
		return(null);
	}
	
	/**
	 * Used by the setter's validation to tell a root entity from an owned one.
	 */
	public boolean modelHasParent()
	{
		return(modelGetParent() != null);
	}
	
	@Override
	public IClassEntity newInstance()
	{
		return(new CanControllerFdConfiguration());
	}
	
	/**
	 * Instances carry no name.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		return(null);
	}
	
	/**
	 * No children: the child lists are empty and every child lookup by name throws.
	 */
	public boolean modelAcceptsChilds()
	{
		return(false);
	}
	
	@Override
	public List<String> modelGetChildNames()
	{
	return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
 	
		return(results);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return((List<IClassEntity>) (Object) new LinkedList<Object>());
	}

	/**
	 * The switch has only a default, so every name is unknown. TresosDBException is thrown without
	 * a throws clause, which means it is unchecked; the other name-switch methods below behave the
	 * same way.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
	 		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
	 		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
	 		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
	 		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
	 		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
	 		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * No association references: the names list is empty and every lookup by name throws.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
	return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return(results);
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
	 		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
	 		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
	 		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
	 		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
	 		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
	 		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Shared attribute-name list, built on first use by modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
	 		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built once and wrapped unmodifiable; concurrent first callers may each build it, with
	 * identical content. The order matches the column order of the SQL statements above.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
		List<String> modelAttributeNames = Arrays.asList(new String[] {	"txBitRateSwitch", "propSeg", "timeSeg1", "timeSeg2", "syncJumpWidth", "trcvDelayCompensationOffset",
																			"paddingValue", "sspOffset" });
		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return(s_modelAttributeNames);
	}

	/**
	 * Zero or one element: empty when the attribute's bit is clear, otherwise the boxed value.
	 * Unknown names throw.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
	 		case "txBitRateSwitch":
				if (isTxBitRateSwitchValid())
				{
					results.add(getTxBitRateSwitch());
				}
				break;
	 		case "propSeg":
				if (isPropSegValid())
				{
					results.add(getPropSeg());
				}
				break;
	 		case "timeSeg1":
				if (isTimeSeg1Valid())
				{
					results.add(getTimeSeg1());
				}
				break;
	 		case "timeSeg2":
				if (isTimeSeg2Valid())
				{
					results.add(getTimeSeg2());
				}
				break;
	 		case "syncJumpWidth":
				if (isSyncJumpWidthValid())
				{
					results.add(getSyncJumpWidth());
				}
				break;
	 		case "trcvDelayCompensationOffset":
				if (isTrcvDelayCompensationOffsetValid())
				{
					results.add(getTrcvDelayCompensationOffset());
				}
				break;
	 		case "paddingValue":
				if (isPaddingValueValid())
				{
					results.add(getPaddingValue());
				}
				break;
	 		case "sspOffset":
				if (isSspOffsetValid())
				{
					results.add(getSspOffset());
				}
				break;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return(results);
	}
	
	/**
	 * Values of valid attributes in declaration order with invalid ones skipped, so positions
	 * shift: with only propSeg = 3 and sspOffset = 5 valid the result is [3, 5], and index 1 is
	 * sspOffset, not timeSeg1.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		if (isTxBitRateSwitchValid())
		{
			results.add(getTxBitRateSwitch());
		}
		if (isPropSegValid())
		{
			results.add(getPropSeg());
		}
		if (isTimeSeg1Valid())
		{
			results.add(getTimeSeg1());
		}
		if (isTimeSeg2Valid())
		{
			results.add(getTimeSeg2());
		}
		if (isSyncJumpWidthValid())
		{
			results.add(getSyncJumpWidth());
		}
		if (isTrcvDelayCompensationOffsetValid())
		{
			results.add(getTrcvDelayCompensationOffset());
		}
		if (isPaddingValueValid())
		{
			results.add(getPaddingValue());
		}
		if (isSspOffsetValid())
		{
			results.add(getSspOffset());
		}
		return(results);
	}

	/**
	 * Expects the boxed type of the attribute, Boolean, Long or Double; an Integer for a long
	 * attribute fails with a ClassCastException and null fails on unboxing with a
	 * NullPointerException. Each call goes through the setter and so saves the whole row at once.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{		
		switch(name)
		{
	 		case "txBitRateSwitch":
				setTxBitRateSwitch((Boolean) value);
				break;
	 		case "propSeg":
				setPropSeg((Long) value);
				break;
	 		case "timeSeg1":
				setTimeSeg1((Long) value);
				break;
	 		case "timeSeg2":
				setTimeSeg2((Long) value);
				break;
	 		case "syncJumpWidth":
				setSyncJumpWidth((Long) value);
				break;
	 		case "trcvDelayCompensationOffset":
				setTrcvDelayCompensationOffset((Double) value);
				break;
	 		case "paddingValue":
				setPaddingValue((Long) value);
				break;
	 		case "sspOffset":
				setSspOffset((Long) value);
				break;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The value argument plays no part; the attribute is marked unset and the save writes SQL NULL
	 * for it.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
		{
	 		case "txBitRateSwitch":
				setTxBitRateSwitchInvalid();
				break;
	 		case "propSeg":
				setPropSegInvalid();
				break;
	 		case "timeSeg1":
				setTimeSeg1Invalid();
				break;
	 		case "timeSeg2":
				setTimeSeg2Invalid();
				break;
	 		case "syncJumpWidth":
				setSyncJumpWidthInvalid();
				break;
	 		case "trcvDelayCompensationOffset":
				setTrcvDelayCompensationOffsetInvalid();
				break;
	 		case "paddingValue":
				setPaddingValueInvalid();
				break;
	 		case "sspOffset":
				setSspOffsetInvalid();
				break;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Every one of the eight attributes holds a single value.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
	 		case "txBitRateSwitch":
			return(true);
	 		case "propSeg":
			return(true);
	 		case "timeSeg1":
			return(true);
	 		case "timeSeg2":
			return(true);
	 		case "syncJumpWidth":
			return(true);
	 		case "trcvDelayCompensationOffset":
			return(true);
	 		case "paddingValue":
			return(true);
	 		case "sspOffset":
			return(true);
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Reports primitive classes, while modelGetAttribute returns boxed values and
	 * modelAddAttribute expects boxed ones.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
	 		case "txBitRateSwitch":
			return(boolean.class);
	 		case "propSeg":
			return(long.class);
	 		case "timeSeg1":
			return(long.class);
	 		case "timeSeg2":
			return(long.class);
	 		case "syncJumpWidth":
			return(long.class);
	 		case "trcvDelayCompensationOffset":
			return(double.class);
	 		case "paddingValue":
			return(long.class);
	 		case "sspOffset":
			return(long.class);
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Only an AbstractVerifier can check this type; a null or other verifier just adds a status
	 * entry, and only when status is non-null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyCanControllerFdConfiguration(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerFdConfiguration"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerFdConfiguration"));
			}
		}
	}

	/**
	 * Definitions are looked up in the registry by the factory's model type and the entity name
	 * CanControllerFdConfiguration; the single-attribute variant below adds the attribute name to
	 * the same lookup.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return(AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanControllerFdConfiguration"));
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return(AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanControllerFdConfiguration", attributeName));
	}
}
