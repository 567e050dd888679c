/*
 * Stores one CAN XL controller configuration, made of ten optional scalar attributes, as a row of
 * SYS2_CanControllerXlConfiguration, and exposes them through typed accessors and through a
 * generic name-based model interface. The static loaders select rows, reuse any instance already
 * in the accessor's persistent entity cache or build and cache a new one, and can then follow the
 * single parent link. Each attribute's presence is one bit of a shared mask, and each attribute
 * setter changes that bit and then writes the whole row back when the object is attached and has
 * an id. The link to an IAbstractCanCommunicationControllerAttributes parent is kept on both sides
 * and is loaded lazily for all cached instances of the class at once. Clearing that link deletes
 * this entity's row.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfiguration;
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

public class CanControllerXlConfiguration extends AbstractARObject implements IPersistentEntity, ICanControllerXlConfiguration, IConstants, IModelElementNames
{
	/**
	 * Presence bits: bit 0 is errorSignalingEnabled and bit 9 is trcvPwmModeEnabled, in the same
	 * order as every SQL column list below. A clear bit means the attribute is unset and is saved
	 * as SQL NULL. Example: with only propSeg (bit 1) and timeSeg1 (bit 7) set, the mask is 2 +
	 * 128 = 130. Starting at 0 means a new object has every attribute unset.
	 */
	private long m_validMask = 0;

	/**
	 * The value fields keep their last assigned value even after the matching bit is cleared, so
	 * the plain getters may return stale data; check the isXValid methods first.
	 */
	protected boolean m_errorSignalingEnabled;

	protected long m_propSeg;

	protected long m_pwmL;

	protected long m_pwmO;

	protected long m_pwmS;

	protected long m_sspOffset;

	protected long m_syncJumpWidth;

	protected long m_timeSeg1;

	protected long m_timeSeg2;

	protected boolean m_trcvPwmModeEnabled;

	/**
	 * Sets no TresosDB, so the no-argument dbSave() writes nothing until dbSave(TresosDB) attaches
	 * and inserts the object; newInstance() uses this constructor.
	 */
	public CanControllerXlConfiguration()
	{
		// do nothing
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface, whereas dbGetType() reports this implementation class; the
		// latter is the key used for cache lookups and for the per-type loaded flag.
		return ICanControllerXlConfiguration.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerXlConfiguration.class;
	}

	/**
	 * Reads all ten attributes at once through dbLoad(). An id below zero or a null TresosDB makes
	 * dbLoad throw TresosDBException, which compiles here without a throws clause, so that
	 * exception type is unchecked.
	 */
	@Deprecated
	public CanControllerXlConfiguration(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Reads the attributes from the caller's current row instead of querying. The caller keeps
	 * ownership of result, must have positioned it on this entity's row, and closes it afterwards.
	 */
	@Deprecated
	public CanControllerXlConfiguration(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	/**
	 * Skips the superclass when nothing changes, so a repeated call with the same value, including
	 * null after dbDelete has already cleared m_tresosDB, does nothing.
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The select-ids statement is created once under a fixed name
	 * and reused on later calls. Passing null attributes makes each newly built instance run its
	 * own single-row attribute query.
	 */
	public static LinkedHashSet<ICanControllerXlConfiguration> dbClassLoadCanControllerXlConfiguration(TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("CanControllerXlConfiguration_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("CanControllerXlConfiguration_selectIds", accessor.createSelectIds(
					"SYS2_CanControllerXlConfiguration", "ID", null, null));
		}

		return dbClassLoadCanControllerXlConfiguration(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the entity with one id, or returns null when no row matches, when binding the id
	 * fails, or when the loader yields nothing. Unlike the all-rows variant, this creates the
	 * statement on every call rather than looking it up first.
	 */
	public static ICanControllerXlConfiguration dbClassLoadCanControllerXlConfiguration(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("CanControllerXlConfiguration_selectClassById", accessor.createSelectRowById(
				"SYS2_CanControllerXlConfiguration", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		// Goes through the shared loader, so an instance already cached under this id is returned
		// instead of a second object.
		LinkedHashSet<ICanControllerXlConfiguration> loadedClasses = dbClassLoadCanControllerXlConfiguration(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ICanControllerXlConfiguration> dbClassLoadCanControllerXlConfiguration(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
		return dbClassLoadCanControllerXlConfiguration(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement and turns each row into an instance, taken from the cache or newly built,
	 * collected in row order; the set holds a repeated id only once because the cache hands back
	 * the same object. When referingIds is given, each row's last column is read as a long and
	 * paired with its instance, for callers that select through a join. Failures are queued on the
	 * TresosDB, and every return path hands back the set gathered so far.
	 */
	public static LinkedHashSet<ICanControllerXlConfiguration> dbClassLoadCanControllerXlConfiguration(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, ICanControllerXlConfiguration>> referingIds)
	{
		LinkedHashSet<ICanControllerXlConfiguration> classes = new LinkedHashSet<>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			ResultSet result = null;
			// Holding the accessor's monitor keeps other code that locks the accessor away from
			// the shared statement and connection while this result set is open.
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
				{
					return classes;
				}

				// The column count is only needed when pairs are collected, and -1 is never read
				// otherwise. Example: a join returning the id, two attributes and a referring id
				// has four columns, so getLong(4) yields the referring id.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					ICanControllerXlConfiguration o = dbClassLoadCreateClassCanControllerXlConfiguration(tresosDB, result, attributes);

					// A null instance comes from a SQLException in
					// dbClassLoadCreateClassCanControllerXlConfiguration that has already been
					// queued, so the row is skipped.
					if (o == null)
					{
						continue;
					}

					classes.add(o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced loading runs after the result is closed and the lock block has ended, so
			// its nested queries never run while this result set is still open.
			if (recurse)
			{
				for (ICanControllerXlConfiguration o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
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
	 * Checks the cache first, so an id that is already cached returns the existing instance
	 * untouched, and its in-memory values are not refreshed from this row. Otherwise it builds the
	 * instance, either with its own query (attributes null) or from the current row, and registers
	 * it so later loads of the id find it.
	 */
	private static ICanControllerXlConfiguration dbClassLoadCreateClassCanControllerXlConfiguration(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException
	{
		try
		{
			// The loader treats column 1 as the row id, which is also why dbLoad shifts attribute
			// positions by two.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			ICanControllerXlConfiguration o = (ICanControllerXlConfiguration) accessor.getPersistentEntityCache().getEntity(
					lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerXlConfiguration.class, id);

			if (o == null)
			{
				if (attributes == null)
				{
					o = new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerXlConfiguration(tresosDB,
							id);
				}
				else
				{
					o = new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerXlConfiguration(tresosDB,
							id, result, attributes);
				}

				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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
		// Null arguments make dbLoad run its own single-row query for m_dbId.
		return dbLoad(null, null);
	}

	/**
	 * Refreshes all ten attributes from one row. If either argument is null it prepares or reuses
	 * the attribute select, binds m_dbId and moves to the row. It returns false when that row is
	 * missing or a query fails (error queued), and true once every attribute has been applied.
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
			// A result passed without attributes is ignored and a fresh query is run, because
			// column positions cannot be found without the name list.
			if (result == null || attributes == null)
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("CanControllerXlConfiguration_selectClassSingleAttributes");

				// The order of this array fixes both the SELECT column order and the positions
				// that indexOf finds below.
				String[] attrs = new String[] { "errorSignalingEnabled", "propSeg", "pwmL", "pwmO", "pwmS", "sspOffset", "syncJumpWidth", "timeSeg1",
						"timeSeg2", "trcvPwmModeEnabled" };

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("CanControllerXlConfiguration_selectClassSingleAttributes", accessor
								.createSelectRowById("SYS2_CanControllerXlConfiguration", "ID", null, attrs));
					}

					// Replaces the argument with the fixed list so that the name lookups match the
					// query just built.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A freshly executed result is positioned before its first row, so next() is
					// needed here; a caller's result is assumed to be on its row already.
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
				// While m_dbLoop is true, each setter's dbSave returns at once, so the loaded
				// values are not written back to the row they came from. The finally block clears
				// the flag even on error.
				m_dbLoop = true;

				// errorSignalingEnabled
				int idx = attributes.indexOf("errorSignalingEnabled") + 2;
				{
					// Column = list index + 2: JDBC columns start at 1 and column 1 holds the id,
					// so errorSignalingEnabled at index 0 is read from column 2 and propSeg at
					// index 1 from column 3. attributes must contain all ten names. A column whose
					// reported metadata type is Types.NULL marks the attribute invalid; any other
					// type reads the value and sets its bit.
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setErrorSignalingEnabled(result.getBoolean(idx));
					}
					else
					{
						setErrorSignalingEnabledInvalid();
					}
				}

				// propSeg
				idx = attributes.indexOf("propSeg") + 2;
				{
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setPropSeg(result.getLong(idx));
					}
					else
					{
						setPropSegInvalid();
					}
				}

				// pwmL
				idx = attributes.indexOf("pwmL") + 2;
				{
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setPwmL(result.getLong(idx));
					}
					else
					{
						setPwmLInvalid();
					}
				}

				// pwmO
				idx = attributes.indexOf("pwmO") + 2;
				{
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setPwmO(result.getLong(idx));
					}
					else
					{
						setPwmOInvalid();
					}
				}

				// pwmS
				idx = attributes.indexOf("pwmS") + 2;
				{
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setPwmS(result.getLong(idx));
					}
					else
					{
						setPwmSInvalid();
					}
				}

				// sspOffset
				idx = attributes.indexOf("sspOffset") + 2;
				{
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setSspOffset(result.getLong(idx));
					}
					else
					{
						setSspOffsetInvalid();
					}
				}

				// syncJumpWidth
				idx = attributes.indexOf("syncJumpWidth") + 2;
				{
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setSyncJumpWidth(result.getLong(idx));
					}
					else
					{
						setSyncJumpWidthInvalid();
					}
				}

				// timeSeg1
				idx = attributes.indexOf("timeSeg1") + 2;
				{
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setTimeSeg1(result.getLong(idx));
					}
					else
					{
						setTimeSeg1Invalid();
					}
				}

				// timeSeg2
				idx = attributes.indexOf("timeSeg2") + 2;
				{
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setTimeSeg2(result.getLong(idx));
					}
					else
					{
						setTimeSeg2Invalid();
					}
				}

				// trcvPwmModeEnabled
				idx = attributes.indexOf("trcvPwmModeEnabled") + 2;
				{
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setTrcvPwmModeEnabled(result.getBoolean(idx));
					}
					else
					{
						setTrcvPwmModeEnabledInvalid();
					}
				}

				// Only a result opened here is closed. A caller's result is still being iterated
				// by the class loader, which closes it after its loop.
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
			// Reached only after a successful load, since the failure paths return earlier, so
			// m_customAttributes is reset only when the attributes were actually refreshed.
			m_customAttributes = null;
			return true;
		}
	}

	public void dbLoadReferenced() throws TresosDBException
	{
		// Passing false lets the per-class loaded flag skip the join query once it has run.
		dbLoadAbstractCanCommunicationControllerAttributes(false);
	}

	/**
	 * Writes only for an attached, persisted object. An object that is detached or not yet
	 * inserted keeps its changes in memory only. The null argument makes the full version use
	 * m_tresosDB.
	 */
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Attaches the object to the given database and inserts it if it has no id yet.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Has three branches: association-only when refs equals DB_SAVE_ASSOCIATIONS, insert when
	 * there is no id yet, otherwise update of the ten columns. The write joins a caller's open
	 * transaction; otherwise it begins its own, commits on success and rolls back in finally.
	 * Every early return after a queued error therefore undoes this call's own transaction, but
	 * leaves a caller's transaction for the caller to decide.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Suppresses the saves that setters trigger while dbLoad is filling the fields.
		if (m_dbLoop)
		{
			return;
		}

		// check if entity is associated to another TresosDB
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must share at least one bit with DB_SAVE_BOTH; a value of 0 throws.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// check if object is already persistent
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}

		// A null argument falls back to the current database; a non-null one becomes this object's
		// database before the parent check runs.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// Reading the parent goes through the lazy getter, which may run the parent load first. A
		// parent that belongs to a different database, or to none, throws CODE_DATABASE.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Records whether a caller's transaction is already open; only in that case does this
		// method leave beginning, committing and rolling back to the caller.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// With refs == DB_SAVE_ASSOCIATIONS only the reference is saved, and the entity must already have an ID.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// The association-only path writes no columns, so the row must already exist.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveAbstractCanCommunicationControllerAttributes(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Insert parameters 1 to 10 follow the attribute order. Unset attributes are bound
				// as typed SQL NULLs: BOOLEAN for the two flags and INTEGER for the eight numbers.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanControllerXlConfiguration_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("CanControllerXlConfiguration_insertSingleAttributes", accessor
								.createInsertRow("SYS2_CanControllerXlConfiguration", null, new String[] { "errorSignalingEnabled", "propSeg", "pwmL",
										"pwmO", "pwmS", "sspOffset", "syncJumpWidth", "timeSeg1", "timeSeg2", "trcvPwmModeEnabled" }));
					}

					// errorSignalingEnabled
					if (isErrorSignalingEnabledValid())
					{
						insertSingleAttributes.setBoolean(1, getErrorSignalingEnabled());
					}
					else
					{
						insertSingleAttributes.setNull(1, Types.BOOLEAN);
					}

					// propSeg
					if (isPropSegValid())
					{
						insertSingleAttributes.setLong(2, getPropSeg());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.INTEGER);
					}

					// pwmL
					if (isPwmLValid())
					{
						insertSingleAttributes.setLong(3, getPwmL());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.INTEGER);
					}

					// pwmO
					if (isPwmOValid())
					{
						insertSingleAttributes.setLong(4, getPwmO());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.INTEGER);
					}

					// pwmS
					if (isPwmSValid())
					{
						insertSingleAttributes.setLong(5, getPwmS());
					}
					else
					{
						insertSingleAttributes.setNull(5, Types.INTEGER);
					}

					// sspOffset
					if (isSspOffsetValid())
					{
						insertSingleAttributes.setLong(6, getSspOffset());
					}
					else
					{
						insertSingleAttributes.setNull(6, Types.INTEGER);
					}

					// syncJumpWidth
					if (isSyncJumpWidthValid())
					{
						insertSingleAttributes.setLong(7, getSyncJumpWidth());
					}
					else
					{
						insertSingleAttributes.setNull(7, Types.INTEGER);
					}

					// timeSeg1
					if (isTimeSeg1Valid())
					{
						insertSingleAttributes.setLong(8, getTimeSeg1());
					}
					else
					{
						insertSingleAttributes.setNull(8, Types.INTEGER);
					}

					// timeSeg2
					if (isTimeSeg2Valid())
					{
						insertSingleAttributes.setLong(9, getTimeSeg2());
					}
					else
					{
						insertSingleAttributes.setNull(9, Types.INTEGER);
					}

					// trcvPwmModeEnabled
					if (isTrcvPwmModeEnabledValid())
					{
						insertSingleAttributes.setBoolean(10, getTrcvPwmModeEnabled());
					}
					else
					{
						insertSingleAttributes.setNull(10, Types.BOOLEAN);
					}

					// Exactly one inserted row is required. Any other count queues an error and
					// returns, and finally rolls back this call's own transaction.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}

					// update m_dbId
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Saving custom attributes and registering in the cache run only after the id has
				// been assigned, so later loads by that id return this same instance.
				dbSaveCustomAttributes();

				accessor.getPersistentEntityCache().addEntity(this);

				// The parent link is written only when refs asks for associations.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveAbstractCanCommunicationControllerAttributes(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Binds the same ten parameters as the insert, then the id as parameter 11 to
				// select the row. This branch writes only these columns; custom attributes and the
				// parent link are left as they are.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanControllerXlConfiguration_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("CanControllerXlConfiguration_updateSingleAttributes", accessor
								.createUpdateRow("SYS2_CanControllerXlConfiguration", "ID", null, new String[] { "errorSignalingEnabled", "propSeg",
										"pwmL", "pwmO", "pwmS", "sspOffset", "syncJumpWidth", "timeSeg1", "timeSeg2", "trcvPwmModeEnabled" }));
					}

					// errorSignalingEnabled
					if (isErrorSignalingEnabledValid())
					{
						updateSingleAttributes.setBoolean(1, getErrorSignalingEnabled());
					}
					else
					{
						updateSingleAttributes.setNull(1, Types.BOOLEAN);
					}

					// propSeg
					if (isPropSegValid())
					{
						updateSingleAttributes.setLong(2, getPropSeg());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.INTEGER);
					}

					// pwmL
					if (isPwmLValid())
					{
						updateSingleAttributes.setLong(3, getPwmL());
					}
					else
					{
						updateSingleAttributes.setNull(3, Types.INTEGER);
					}

					// pwmO
					if (isPwmOValid())
					{
						updateSingleAttributes.setLong(4, getPwmO());
					}
					else
					{
						updateSingleAttributes.setNull(4, Types.INTEGER);
					}

					// pwmS
					if (isPwmSValid())
					{
						updateSingleAttributes.setLong(5, getPwmS());
					}
					else
					{
						updateSingleAttributes.setNull(5, Types.INTEGER);
					}

					// sspOffset
					if (isSspOffsetValid())
					{
						updateSingleAttributes.setLong(6, getSspOffset());
					}
					else
					{
						updateSingleAttributes.setNull(6, Types.INTEGER);
					}

					// syncJumpWidth
					if (isSyncJumpWidthValid())
					{
						updateSingleAttributes.setLong(7, getSyncJumpWidth());
					}
					else
					{
						updateSingleAttributes.setNull(7, Types.INTEGER);
					}

					// timeSeg1
					if (isTimeSeg1Valid())
					{
						updateSingleAttributes.setLong(8, getTimeSeg1());
					}
					else
					{
						updateSingleAttributes.setNull(8, Types.INTEGER);
					}

					// timeSeg2
					if (isTimeSeg2Valid())
					{
						updateSingleAttributes.setLong(9, getTimeSeg2());
					}
					else
					{
						updateSingleAttributes.setNull(9, Types.INTEGER);
					}

					// trcvPwmModeEnabled
					if (isTrcvPwmModeEnabledValid())
					{
						updateSingleAttributes.setBoolean(10, getTrcvPwmModeEnabled());
					}
					else
					{
						updateSingleAttributes.setNull(10, Types.BOOLEAN);
					}

					updateSingleAttributes.setLong(11, m_dbId);

					// A count other than 1, for example 0 when no row has m_dbId, queues an error
					// and returns, so this call's own transaction rolls back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
								+ " of SYS2_CanControllerXlConfiguration"));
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
			{
				// Commits only a transaction this call began.
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			// SQLException from binding or transaction calls is queued, not rethrown; the finally
			// block then rolls back.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// A transaction that is still open here means the commit was never reached.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Detaches from the parent, deletes the custom attributes, deletes the row inside a
	 * transaction, then removes the object from the cache and detaches it. Those last three steps
	 * run even when deleting the row queued an error.
	 */
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		// Clearing the parent calls nonRecursiveSetAbstractCanCommunicationControllerAttributes
		// with null, which runs dbUnsetAbstractCanCommunicationControllerAttributes and thus
		// dbDelete again. That inner call finds the parent already null, deletes the row and
		// clears m_tresosDB and m_dbId, so the check below ends this outer call.
		unsetAllAbstractCanCommunicationControllerAttributes();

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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanControllerXlConfiguration_removeSingleAttributes");

				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("CanControllerXlConfiguration_removeSingleAttributes", accessor
							.deleteRowById("SYS2_CanControllerXlConfiguration", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);

				// The affected-row count is ignored, so a row that is already missing is not
				// reported.
				accessor.executeUpdate(removeSingleAttributes);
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
				accessor.rollbackTransaction();
			}
		}

		// An m_dbId of -1 is below zero, which dbSave() and dbLoad treat as not persisted, so the
		// object behaves as new afterwards.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory()
	{
		// Every instance returns the same factory singleton, which also supplies the model type
		// for the custom attribute lookups.
		return TresosDBFactory.getInstance();
	}

	// abstractCanCommunicationControllerAttributes associations ----------------------------------
	private IAbstractCanCommunicationControllerAttributes m_abstractCanCommunicationControllerAttributes = null;

	// attribute getter and setter -----------------------------------------------------------------
	public synchronized void setErrorSignalingEnabled(boolean errorSignalingEnabled) throws TresosDBException
	{
		// Each attribute setter stores the value, sets its bit and calls dbSave(). The shift is
		// int arithmetic giving 1 here and at most 512 for bit 9, then widened to long.
		m_errorSignalingEnabled = errorSignalingEnabled;
		m_validMask |= (long) (1 << (long) 0);

		dbSave();
	}

	public synchronized boolean getErrorSignalingEnabled()
	{
		// Returns the field whether or not it is valid: false for a value never set, or the
		// earlier value after setErrorSignalingEnabledInvalid.
		return m_errorSignalingEnabled;
	}

	public synchronized boolean getValidErrorSignalingEnabled() throws TresosDBException
	{
		// Each getValid method throws the exception from newInvalidQueryException when the bit is
		// clear, instead of returning a stale or default value.
		if (!isErrorSignalingEnabledValid())
		{
			throw newInvalidQueryException("ErrorSignalingEnabled");
		}

		return getErrorSignalingEnabled();
	}

	public synchronized boolean isErrorSignalingEnabledValid()
	{
		// Isolates bit 0 and compares it with 1. Example: a mask of 130 gives 130 & 1 = 0, so the
		// result is false.
		return (m_validMask & (long) (1 << (long) 0)) == (1 << (long) 0);
	}

	public synchronized boolean isErrorSignalingEnabledOptional()
	{
		// Each of the ten attributes reports itself as optional, so none has to be set before
		// saving.
		return true;
	}

	public synchronized void setErrorSignalingEnabledInvalid() throws TresosDBException
	{
		// Clears only the bit. The stored value remains, and the next save writes NULL to this
		// column.
		m_validMask &= ~(long) (1 << (long) 0);

		dbSave();
	}

	public synchronized void setPropSeg(long propSeg) throws TresosDBException
	{
		m_propSeg = propSeg;
		// Bit 1 has the value 2; setting it on a mask of 128 gives 130.
		m_validMask |= (long) (1 << (long) 1);

		dbSave();
	}

	public synchronized long getPropSeg()
	{
		return m_propSeg;
	}

	public synchronized long getValidPropSeg() throws TresosDBException
	{
		if (!isPropSegValid())
		{
			throw newInvalidQueryException("PropSeg");
		}

		return getPropSeg();
	}

	public synchronized boolean isPropSegValid()
	{
		// With a mask of 130: 130 & 2 = 2, so propSeg counts as set.
		return (m_validMask & (long) (1 << (long) 1)) == (1 << (long) 1);
	}

	public synchronized boolean isPropSegOptional()
	{
		return true;
	}

	public synchronized void setPropSegInvalid() throws TresosDBException
	{
		m_validMask &= ~(long) (1 << (long) 1);

		dbSave();
	}

	public synchronized void setPwmL(long pwmL) throws TresosDBException
	{
		m_pwmL = pwmL;
		m_validMask |= (long) (1 << (long) 2);

		dbSave();
	}

	public synchronized long getPwmL()
	{
		return m_pwmL;
	}

	public synchronized long getValidPwmL() throws TresosDBException
	{
		if (!isPwmLValid())
		{
			throw newInvalidQueryException("PwmL");
		}

		return getPwmL();
	}

	public synchronized boolean isPwmLValid()
	{
		// Bit 2 has the value 4; a mask of 130 gives 130 & 4 = 0, so pwmL is unset.
		return (m_validMask & (long) (1 << (long) 2)) == (1 << (long) 2);
	}

	public synchronized boolean isPwmLOptional()
	{
		return true;
	}

	public synchronized void setPwmLInvalid() throws TresosDBException
	{
		m_validMask &= ~(long) (1 << (long) 2);

		dbSave();
	}

	public synchronized void setPwmO(long pwmO) throws TresosDBException
	{
		m_pwmO = pwmO;
		m_validMask |= (long) (1 << (long) 3);

		dbSave();
	}

	public synchronized long getPwmO()
	{
		return m_pwmO;
	}

	public synchronized long getValidPwmO() throws TresosDBException
	{
		if (!isPwmOValid())
		{
			throw newInvalidQueryException("PwmO");
		}

		return getPwmO();
	}

	public synchronized boolean isPwmOValid()
	{
		// Bit 3 has the value 8.
		return (m_validMask & (long) (1 << (long) 3)) == (1 << (long) 3);
	}

	public synchronized boolean isPwmOOptional()
	{
		return true;
	}

	public synchronized void setPwmOInvalid() throws TresosDBException
	{
		m_validMask &= ~(long) (1 << (long) 3);

		dbSave();
	}

	public synchronized void setPwmS(long pwmS) throws TresosDBException
	{
		m_pwmS = pwmS;
		m_validMask |= (long) (1 << (long) 4);

		dbSave();
	}

	public synchronized long getPwmS()
	{
		return m_pwmS;
	}

	public synchronized long getValidPwmS() throws TresosDBException
	{
		if (!isPwmSValid())
		{
			throw newInvalidQueryException("PwmS");
		}

		return getPwmS();
	}

	public synchronized boolean isPwmSValid()
	{
		// Bit 4 has the value 16.
		return (m_validMask & (long) (1 << (long) 4)) == (1 << (long) 4);
	}

	public synchronized boolean isPwmSOptional()
	{
		return true;
	}

	public synchronized void setPwmSInvalid() throws TresosDBException
	{
		m_validMask &= ~(long) (1 << (long) 4);

		dbSave();
	}

	public synchronized void setSspOffset(long sspOffset) throws TresosDBException
	{
		m_sspOffset = sspOffset;
		m_validMask |= (long) (1 << (long) 5);

		dbSave();
	}

	public synchronized long getSspOffset()
	{
		return m_sspOffset;
	}

	public synchronized long getValidSspOffset() throws TresosDBException
	{
		if (!isSspOffsetValid())
		{
			throw newInvalidQueryException("SspOffset");
		}

		return getSspOffset();
	}

	public synchronized boolean isSspOffsetValid()
	{
		// Bit 5 has the value 32.
		return (m_validMask & (long) (1 << (long) 5)) == (1 << (long) 5);
	}

	public synchronized boolean isSspOffsetOptional()
	{
		return true;
	}

	public synchronized void setSspOffsetInvalid() throws TresosDBException
	{
		m_validMask &= ~(long) (1 << (long) 5);

		dbSave();
	}

	public synchronized void setSyncJumpWidth(long syncJumpWidth) throws TresosDBException
	{
		m_syncJumpWidth = syncJumpWidth;
		m_validMask |= (long) (1 << (long) 6);

		dbSave();
	}

	public synchronized long getSyncJumpWidth()
	{
		return m_syncJumpWidth;
	}

	public synchronized long getValidSyncJumpWidth() throws TresosDBException
	{
		if (!isSyncJumpWidthValid())
		{
			throw newInvalidQueryException("SyncJumpWidth");
		}

		return getSyncJumpWidth();
	}

	public synchronized boolean isSyncJumpWidthValid()
	{
		// Bit 6 has the value 64.
		return (m_validMask & (long) (1 << (long) 6)) == (1 << (long) 6);
	}

	public synchronized boolean isSyncJumpWidthOptional()
	{
		return true;
	}

	public synchronized void setSyncJumpWidthInvalid() throws TresosDBException
	{
		m_validMask &= ~(long) (1 << (long) 6);

		dbSave();
	}

	public synchronized void setTimeSeg1(long timeSeg1) throws TresosDBException
	{
		m_timeSeg1 = timeSeg1;
		m_validMask |= (long) (1 << (long) 7);

		dbSave();
	}

	public synchronized long getTimeSeg1()
	{
		return m_timeSeg1;
	}

	public synchronized long getValidTimeSeg1() throws TresosDBException
	{
		if (!isTimeSeg1Valid())
		{
			throw newInvalidQueryException("TimeSeg1");
		}

		return getTimeSeg1();
	}

	public synchronized boolean isTimeSeg1Valid()
	{
		// Bit 7 has the value 128; a mask of 130 gives 130 & 128 = 128, so timeSeg1 is set.
		return (m_validMask & (long) (1 << (long) 7)) == (1 << (long) 7);
	}

	public synchronized boolean isTimeSeg1Optional()
	{
		return true;
	}

	public synchronized void setTimeSeg1Invalid() throws TresosDBException
	{
		m_validMask &= ~(long) (1 << (long) 7);

		dbSave();
	}

	public synchronized void setTimeSeg2(long timeSeg2) throws TresosDBException
	{
		m_timeSeg2 = timeSeg2;
		m_validMask |= (long) (1 << (long) 8);

		dbSave();
	}

	public synchronized long getTimeSeg2()
	{
		return m_timeSeg2;
	}

	public synchronized long getValidTimeSeg2() throws TresosDBException
	{
		if (!isTimeSeg2Valid())
		{
			throw newInvalidQueryException("TimeSeg2");
		}

		return getTimeSeg2();
	}

	public synchronized boolean isTimeSeg2Valid()
	{
		// Bit 8 has the value 256.
		return (m_validMask & (long) (1 << (long) 8)) == (1 << (long) 8);
	}

	public synchronized boolean isTimeSeg2Optional()
	{
		return true;
	}

	public synchronized void setTimeSeg2Invalid() throws TresosDBException
	{
		m_validMask &= ~(long) (1 << (long) 8);

		dbSave();
	}

	public synchronized void setTrcvPwmModeEnabled(boolean trcvPwmModeEnabled) throws TresosDBException
	{
		m_trcvPwmModeEnabled = trcvPwmModeEnabled;
		m_validMask |= (long) (1 << (long) 9);

		dbSave();
	}

	public synchronized boolean getTrcvPwmModeEnabled()
	{
		return m_trcvPwmModeEnabled;
	}

	public synchronized boolean getValidTrcvPwmModeEnabled() throws TresosDBException
	{
		if (!isTrcvPwmModeEnabledValid())
		{
			throw newInvalidQueryException("TrcvPwmModeEnabled");
		}

		return getTrcvPwmModeEnabled();
	}

	public synchronized boolean isTrcvPwmModeEnabledValid()
	{
		// Bit 9 has the value 512, the highest bit the mask uses.
		return (m_validMask & (long) (1 << (long) 9)) == (1 << (long) 9);
	}

	public synchronized boolean isTrcvPwmModeEnabledOptional()
	{
		return true;
	}

	public synchronized void setTrcvPwmModeEnabledInvalid() throws TresosDBException
	{
		m_validMask &= ~(long) (1 << (long) 9);

		dbSave();
	}

	// abstractCanCommunicationControllerAttributes parent/reference accessors ----------------------

	protected void setAbstractCanCommunicationControllerAttributes_(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes)
	{
		// Protected alias that runs the full public setter, including its checks.
		setAbstractCanCommunicationControllerAttributes(abstractCanCommunicationControllerAttributes);
	}

	protected AbstractCanCommunicationControllerAttributes getAbstractCanCommunicationControllerAttributes_()
	{
		// Loads the parent lazily, then casts it to the implementation class, so callers must use
		// this only when the parent is an AbstractCanCommunicationControllerAttributes.
		dbLoadAbstractCanCommunicationControllerAttributes(false);
		return (AbstractCanCommunicationControllerAttributes) m_abstractCanCommunicationControllerAttributes;
	}

	public void setAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes)
			throws TresosDBException
	{
		// Loads the current parent before comparing, so a field not yet loaded is not mistaken for
		// no parent. Setting the same parent again does nothing.
		dbLoadAbstractCanCommunicationControllerAttributes(false);

		if (m_abstractCanCommunicationControllerAttributes == abstractCanCommunicationControllerAttributes)
		{
			return;
		}

		// Runs the checks before any state changes, so a rejected call leaves both sides as they
		// were.
		checkSetAbstractCanCommunicationControllerAttributes(abstractCanCommunicationControllerAttributes);

		nonRecursiveSetAbstractCanCommunicationControllerAttributes(abstractCanCommunicationControllerAttributes);
	}

	/**
	 * Changes the link on both sides without running the checks of the public setter. Setting a
	 * new parent makes that parent point back here; null detaches and deletes this entity.
	 */
	public void nonRecursiveSetAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes)
			throws TresosDBException
	{
		dbLoadAbstractCanCommunicationControllerAttributes(false);

		if (m_abstractCanCommunicationControllerAttributes == abstractCanCommunicationControllerAttributes)
		{
			return;
		}

		// The old parent is released first, so it no longer points at this entity once the link
		// moves.
		IAbstractCanCommunicationControllerAttributes old = m_abstractCanCommunicationControllerAttributes;
		// unset inverse reference of the old parent
		if (old instanceof AbstractCanCommunicationControllerAttributes)
		{
			((AbstractCanCommunicationControllerAttributes) old).nonRecursiveSetCanControllerXlAttributes(null);
		}

		// Clearing the link deletes this entity, then drops its database. The field is nulled
		// before dbUnsetAbstractCanCommunicationControllerAttributes, so the nested dbDelete,
		// whose own clear-parent call sees no change, returns instead of recursing again.
		if (abstractCanCommunicationControllerAttributes == null)
		{
			m_abstractCanCommunicationControllerAttributes = null;
			dbUnsetAbstractCanCommunicationControllerAttributes(old);
			dbSetTresosDB(null);
		}

		// Example: if parent P holds configuration B and this is A, B is first detached from P,
		// which through B's own null path also deletes B, and then P is pointed at A.
		m_abstractCanCommunicationControllerAttributes = abstractCanCommunicationControllerAttributes;
		if (m_abstractCanCommunicationControllerAttributes != null)
		{
			// unset old inverse reference
			if (m_abstractCanCommunicationControllerAttributes.getCanControllerXlAttributes() instanceof CanControllerXlConfiguration)
			{
				((CanControllerXlConfiguration) m_abstractCanCommunicationControllerAttributes.getCanControllerXlAttributes())
						.nonRecursiveSetAbstractCanCommunicationControllerAttributes(null);
			}

			// set inverse reference
			if (m_abstractCanCommunicationControllerAttributes instanceof AbstractCanCommunicationControllerAttributes)
			{
				((AbstractCanCommunicationControllerAttributes) m_abstractCanCommunicationControllerAttributes).nonRecursiveSetCanControllerXlAttributes(this);
			}

			// Adopts the parent's database, so the later dbSave parent check sees both on the same
			// TresosDB.
			dbSetTresosDB(m_abstractCanCommunicationControllerAttributes.dbGetTresosDB());
			dbSetAbstractCanCommunicationControllerAttributes(m_abstractCanCommunicationControllerAttributes);
		}
	}

	/**
	 * Null is always accepted. Otherwise an attached entity that has no parent cannot be given
	 * one, and when both sides are attached they must share one database. modelHasParent may
	 * trigger the lazy parent load.
	 */
	private void checkSetAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes)
			throws TresosDBException
	{
		if (abstractCanCommunicationControllerAttributes == null)
		{
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && abstractCanCommunicationControllerAttributes.dbGetTresosDB() != null
				&& dbGetTresosDB() != abstractCanCommunicationControllerAttributes.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllAbstractCanCommunicationControllerAttributes() throws TresosDBException
	{
		// Used by dbDelete; going through the public setter runs the full detach-and-delete path.
		setAbstractCanCommunicationControllerAttributes(null);
	}

	public IAbstractCanCommunicationControllerAttributes getAbstractCanCommunicationControllerAttributes() throws TresosDBException
	{
		dbLoadAbstractCanCommunicationControllerAttributes(false);
		return m_abstractCanCommunicationControllerAttributes;
	}

	public IAbstractCanCommunicationControllerAttributes getValidAbstractCanCommunicationControllerAttributes() throws TresosDBException
	{
		// Valid means a parent exists after the lazy load, so this throws for a detached entity or
		// one without a parent.
		if (!isAbstractCanCommunicationControllerAttributesValid())
		{
			throw newInvalidQueryException("AbstractCanCommunicationControllerAttributes");
		}

		return getAbstractCanCommunicationControllerAttributes();
	}

	public boolean isAbstractCanCommunicationControllerAttributesValid() throws TresosDBException
	{
		dbLoadAbstractCanCommunicationControllerAttributes(false);
		return m_abstractCanCommunicationControllerAttributes != null;
	}

	public boolean isAbstractCanCommunicationControllerAttributesOptional()
	{
		return true;
	}

	// database -------------------------------------------------------------------------------------------------------

	private void dbSetAbstractCanCommunicationControllerAttributes(
			IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes) throws TresosDBException
	{
		dbSetAbstractCanCommunicationControllerAttributes(abstractCanCommunicationControllerAttributes, DB_SAVE_BOTH);
	}

	private void dbSetAbstractCanCommunicationControllerAttributes(
			IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes, int ref) throws TresosDBException
	{
	}

	/**
	 * Losing the parent deletes this entity's row.
	 */
	private void dbUnsetAbstractCanCommunicationControllerAttributes(
			IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes)
	{
		dbDelete();
	}

	/**
	 * Lazy bulk load of the parent link. A non-persisted object returns at once. Otherwise it runs
	 * once per type, using the cache flag on dbGetType() with key 0, unless recurse is true. One
	 * join query returns every parent row that refers to a row of this table, with that row's id
	 * in the last column, and the parent loader turns these into (thisId, parent) pairs.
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
			if (!recurse && cache.isLoaded(dbGetType(), 0))
			{
				return;
			}

			// These names are passed to the parent loader so it can read the parent's columns from
			// the join; they are the parent's attributes, not this class's list.
			List<String> dbLoadAttributesAbstractCanCommunicationControllerAttributes = Arrays.asList("syncJumpWidth", "timeSeg1", "timeSeg2", "propSeg",
					"maxSamplePoint", "maxNumberOfTimeQuantaPerBit", "maxSyncJumpWidth", "minNumberOfTimeQuantaPerBit", "minSamplePoint", "minSyncJumpWidth");

			PreparedStatement query = accessor.getPreparedStatement("CanControllerXlConfiguration_dbLoadAbstractCanCommunicationControllerAttributes");

			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("CanControllerXlConfiguration_dbLoadAbstractCanCommunicationControllerAttributes",
							accessor.createSelectIdsFromJoin("SYS2_AbstractCanCommunicationControllerAttributes", "ID",
									"AbstractCanCommunicationControllerAttributes_Type", "SYS2_CanControllerXlConfiguration", "ID",
									"CanControllerXlConfiguration_AbstractCanCommunicationControllerAttributes_ID",
									dbLoadAttributesAbstractCanCommunicationControllerAttributes.toArray(new String[dbLoadAttributesAbstractCanCommunicationControllerAttributes
											.size()])));
				}

				List<Pair<Long, IAbstractCanCommunicationControllerAttributes>> referencedIds = new ArrayList<>();
				AbstractCanCommunicationControllerAttributes.dbClassLoadAbstractCanCommunicationControllerAttributes(m_tresosDB, query,
						dbLoadAttributesAbstractCanCommunicationControllerAttributes, recurse, referencedIds);

				// Clears this instance's own link first, so it ends up without a parent when no
				// pair names it. Other cached instances are only changed where a pair names them.
				m_abstractCanCommunicationControllerAttributes = null;
				boolean isDbClassLoadCanControllerXlConfiguration = false;
				for (Pair<Long, IAbstractCanCommunicationControllerAttributes> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					ICanControllerXlConfiguration other = (ICanControllerXlConfiguration) cache.getEntity(dbGetType(), id);
					// For an id not cached yet, all rows of this table are loaded once (the flag
					// prevents doing that for every pair) and the lookup is retried. Ids still
					// missing are skipped.
					if (other == null && !isDbClassLoadCanControllerXlConfiguration)
					{
						CanControllerXlConfiguration.dbClassLoadCanControllerXlConfiguration(m_tresosDB, false);

						isDbClassLoadCanControllerXlConfiguration = true;
						other = (ICanControllerXlConfiguration) cache.getEntity(dbGetType(), id);
					}
					// The field is assigned directly, without updating the inverse side or saving,
					// because the parent loader has already built the parent.
					if (other instanceof CanControllerXlConfiguration)
					{
						((CanControllerXlConfiguration) other).m_abstractCanCommunicationControllerAttributes = referencedId.getLast();
					}
				}
				// The flag is set only when the loop completes. After a queued error it stays
				// unset, so the next access retries the query.
				cache.setLoaded(dbGetType(), 0);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveAbstractCanCommunicationControllerAttributes(int ref) throws TresosDBException
	{
		// There is nothing to save for an object without an id or without a parent.
		if (!dbIsPersistent() || m_abstractCanCommunicationControllerAttributes == null)
		{
			return;
		}

		dbSetAbstractCanCommunicationControllerAttributes(m_abstractCanCommunicationControllerAttributes, ref);
	}

	// model methods -------------------------------------------------------------------------------- 

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists five accepted parent types, while modelGetParent itself only follows the one
		// stored association.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAbstractCanCommunicationController.class, IAbstractCanCommunicationControllerAttributes.class,
				IEcuInstance.class);
	}

	public IClassEntity modelGetParent()
	{
		// Reaches the parent through the lazy getter. A null result means the entity has no parent
		// or is detached.
		IClassEntity parent;

		parent = (IClassEntity) getAbstractCanCommunicationControllerAttributes();

		if (parent != null)
		{
			return parent;
		}

		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	public IClassEntity newInstance()
	{
		// Returns a fresh object with no database, no attributes set and no parent.
		return new CanControllerXlConfiguration();
	}

	public String modelGetName(IClassEntity entity)
	{
		// Returns null for any entity.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// The entity has no children: child lists are empty and every name-based child operation
		// throws CODE_INVALID_TYPE.
		return false;
	}

	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	// child methods ---------------------------------------------------------------------------------------

	public List<IClassEntity> modelGetChilds()
	{
		// Returns a new mutable list on each call, unlike the shared empty list from
		// modelGetChildNames.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// no childs

		return results;
	}

	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// no childs

		return results;
	}

	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		default:
			// Any name reaches default. TresosDBException is unchecked, so no throws clause is
			// needed.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	// reference methods ----------------------------------------------------------------------------------------------

	public List<String> modelGetReferenceNames()
	{
		// There are no association references, so the name-based reference methods below throw for
		// any name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// no association references

		return results;
	}

	public List<IClassEntity> modelGetReferences(String name)
	{
		// Throws for every name, without a switch.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

		}
	}

	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// attribute methods ----------------------------------------------------------------------------------------------

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames()
	{
		// Built once on first use and shared by all instances. The unmodifiable wrapper stops
		// callers from changing the list, whose order matches the mask bits and the SQL columns.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList("errorSignalingEnabled", "propSeg", "pwmL", "pwmO", "pwmS", "sspOffset", "syncJumpWidth",
					"timeSeg1", "timeSeg2", "trcvPwmModeEnabled");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute(String name)
	{
		// Returns an empty list when the attribute is unset and a single boxed value when it is
		// set. An unknown name throws.
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{
		case "errorSignalingEnabled":
			if (isErrorSignalingEnabledValid())
			{
				results.add(getErrorSignalingEnabled());
			}
			break;
		case "propSeg":
			if (isPropSegValid())
			{
				results.add(getPropSeg());
			}
			break;
		case "pwmL":
			if (isPwmLValid())
			{
				results.add(getPwmL());
			}
			break;
		case "pwmO":
			if (isPwmOValid())
			{
				results.add(getPwmO());
			}
			break;
		case "pwmS":
			if (isPwmSValid())
			{
				results.add(getPwmS());
			}
			break;
		case "sspOffset":
			if (isSspOffsetValid())
			{
				results.add(getSspOffset());
			}
			break;
		case "syncJumpWidth":
			if (isSyncJumpWidthValid())
			{
				results.add(getSyncJumpWidth());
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
		case "trcvPwmModeEnabled":
			if (isTrcvPwmModeEnabledValid())
			{
				results.add(getTrcvPwmModeEnabled());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Returns values only, without names, in bit order and skipping unset attributes, so
		// positions shift. Example: a mask of 130 gives two elements, propSeg then timeSeg1.
		List<Object> results = new LinkedList<>();

		if (isErrorSignalingEnabledValid())
		{
			results.add(getErrorSignalingEnabled());
		}
		if (isPropSegValid())
		{
			results.add(getPropSeg());
		}
		if (isPwmLValid())
		{
			results.add(getPwmL());
		}
		if (isPwmOValid())
		{
			results.add(getPwmO());
		}
		if (isPwmSValid())
		{
			results.add(getPwmS());
		}
		if (isSspOffsetValid())
		{
			results.add(getSspOffset());
		}
		if (isSyncJumpWidthValid())
		{
			results.add(getSyncJumpWidth());
		}
		if (isTimeSeg1Valid())
		{
			results.add(getTimeSeg1());
		}
		if (isTimeSeg2Valid())
		{
			results.add(getTimeSeg2());
		}
		if (isTrcvPwmModeEnabledValid())
		{
			results.add(getTrcvPwmModeEnabled());
		}

		return results;
	}

	public void modelAddAttribute(String name, Object value)
	{
		// Casts value to Boolean for the two flags and to Long for the others. An Integer for
		// "propSeg" throws ClassCastException, and null throws NullPointerException on unboxing.
		// Each case saves through its setter.
		switch (name)
		{
		case "errorSignalingEnabled":
			setErrorSignalingEnabled((Boolean) value);
			break;
		case "propSeg":
			setPropSeg((Long) value);
			break;
		case "pwmL":
			setPwmL((Long) value);
			break;
		case "pwmO":
			setPwmO((Long) value);
			break;
		case "pwmS":
			setPwmS((Long) value);
			break;
		case "sspOffset":
			setSspOffset((Long) value);
			break;
		case "syncJumpWidth":
			setSyncJumpWidth((Long) value);
			break;
		case "timeSeg1":
			setTimeSeg1((Long) value);
			break;
		case "timeSeg2":
			setTimeSeg2((Long) value);
			break;
		case "trcvPwmModeEnabled":
			setTrcvPwmModeEnabled((Boolean) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value)
	{
		// The value is ignored; the attribute's bit is cleared and the row saved.
		switch (name)
		{
		case "errorSignalingEnabled":
			setErrorSignalingEnabledInvalid();
			break;
		case "propSeg":
			setPropSegInvalid();
			break;
		case "pwmL":
			setPwmLInvalid();
			break;
		case "pwmO":
			setPwmOInvalid();
			break;
		case "pwmS":
			setPwmSInvalid();
			break;
		case "sspOffset":
			setSspOffsetInvalid();
			break;
		case "syncJumpWidth":
			setSyncJumpWidthInvalid();
			break;
		case "timeSeg1":
			setTimeSeg1Invalid();
			break;
		case "timeSeg2":
			setTimeSeg2Invalid();
			break;
		case "trcvPwmModeEnabled":
			setTrcvPwmModeEnabledInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name)
	{
		// Each of the ten attributes holds at most one value.
		switch (name)
		{
		case "errorSignalingEnabled":
			return true;
		case "propSeg":
			return true;
		case "pwmL":
			return true;
		case "pwmO":
			return true;
		case "pwmS":
			return true;
		case "sspOffset":
			return true;
		case "syncJumpWidth":
			return true;
		case "timeSeg1":
			return true;
		case "timeSeg2":
			return true;
		case "trcvPwmModeEnabled":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		// Reports primitive classes, while modelGetAttribute returns boxed Boolean and Long
		// objects.
		switch (name)
		{
		case "errorSignalingEnabled":
			return boolean.class;
		case "propSeg":
			return long.class;
		case "pwmL":
			return long.class;
		case "pwmO":
			return long.class;
		case "pwmS":
			return long.class;
		case "sspOffset":
			return long.class;
		case "syncJumpWidth":
			return long.class;
		case "timeSeg1":
			return long.class;
		case "timeSeg2":
			return long.class;
		case "trcvPwmModeEnabled":
			return boolean.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// An AbstractVerifier gets this entity through its class-specific method. A null verifier
		// adds MISSING_VERIFIER, and any other verifier adds INCOMPATIBLE_VERIFIER. With a null
		// status, nothing is reported for the last two cases.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier) verifier).verifyCanControllerXlConfiguration(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerXlConfiguration"));
			}
		}
		else if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerXlConfiguration"));
		}
	}

	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the literal entity name, so
		// they are shared by all instances of this class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanControllerXlConfiguration");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanControllerXlConfiguration", attributeName);
	}

}
