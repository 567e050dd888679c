/*
 * Maps one signature-scheme entity of an ARPackage onto rows of the SYS2_CryptoSignatureScheme
 * table and exposes its attributes through the generic model interface. Static loaders run a
 * query, reuse or create one instance per row ID through the accessor's persistent entity cache,
 * and can then pull in referenced data. Instance loads fill the four column attributes from a
 * result row. Setters write through to the database at once when the object is already persistent,
 * while m_dbLoop suppresses those writes during a load. The owning package is loaded lazily for
 * all instances of the class in one join query, and clearing the package deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Holds the signatureSchemeId attribute itself; category, uuid and shortName, as well as
 * m_tresosDB, m_dbId, m_dbLoop and m_customAttributes, are inherited.
 */
public class CryptoSignatureScheme extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, ICryptoSignatureScheme, IConstants,
               IModelElementNames
{

	/**
	 * Validity bits for attributes declared in this class; only bit value 1 is used, marking
	 * signatureSchemeId as set. A fresh object has 0, so isSignatureSchemeIdValid is false and
	 * getSignatureSchemeId returns the long default 0 until a setter or a load runs.
	 */
	private long m_validMask = 0;

	/**
	 * Creates an empty instance of CryptoSignatureScheme.
	 */
	protected CryptoSignatureScheme()
	{
		// Every new instance gets a random UUID string, which dbSave writes to the uuid column on
		// the first insert.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a named instance of CryptoSignatureScheme.
	 * @param shortName
	 */
	public CryptoSignatureScheme(String shortName)
	{
		// Rejects a missing short name before it is stored; the UUID is then generated as in the
		// no-argument constructor.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * getClassType returns the public interface, while dbGetType returns this class; the entity
	 * cache and its loaded flag are keyed by the latter.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return ICryptoSignatureScheme.class;
	}

	public Class<?> dbGetType()
	{
		return CryptoSignatureScheme.class;
	}

	/**
	 * Binds the object to an existing row and reads it with its own query; a missing row leaves
	 * the attributes unset, since the boolean result of dbLoad is ignored here.
	 */
	@Deprecated
	public CryptoSignatureScheme(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads attributes from the row on which result is already positioned; the caller keeps
	 * ownership of result and it is not closed here.
	 */
	@Deprecated
	public CryptoSignatureScheme(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips calling the superclass when the same database is set again, as
		// nonRecursiveSetARPackage does on each package change.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The ID-only statement is created on first use and later
	 * fetched from the accessor under its name. Null attributes make each new instance run its own
	 * attribute query in dbLoad.
	 */
	public static LinkedHashSet<ICryptoSignatureScheme> dbClassLoadCryptoSignatureScheme(
			TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement(
				"CryptoSignatureScheme_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement(
					"CryptoSignatureScheme_selectIds", accessor.createSelectIds(
							"SYS2_CryptoSignatureScheme", "ID", null, null));
		}

		return dbClassLoadCryptoSignatureScheme(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one row by ID. The statement is built through createPreparedStatement on each call,
	 * with the ID bound as parameter 1; a bind failure is queued and yields null. The row query
	 * returns at most that one row, so the answer is the first element of the set, or null when it
	 * is empty.
	 */
	public static ICryptoSignatureScheme dbClassLoadCryptoSignatureScheme(
			TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"CryptoSignatureScheme_selectClassById", accessor.createSelectRowById(
						"SYS2_CryptoSignatureScheme", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ICryptoSignatureScheme> loadedClasses = dbClassLoadCryptoSignatureScheme(
				tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0)
				? loadedClasses.iterator().next()
				: null;
	}

	/**
	 * Same as the five-argument overload without collecting referring IDs.
	 */
	public static LinkedHashSet<ICryptoSignatureScheme> dbClassLoadCryptoSignatureScheme(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse)
	{
		return dbClassLoadCryptoSignatureScheme(tresosDB, statement, attributes, recurse,
				null);
	}

	/**
	 * Core loader. The query and the row walk run while holding the accessor lock, so other code
	 * synchronizing on the accessor cannot interleave its own statements. Failures are queued on
	 * tresosDB rather than thrown, and whatever was collected so far is returned. Example: rows
	 * with IDs 7 and 9, where 7 is already cached, give a set holding the cached 7 and a new 9, in
	 * row order.
	 */
	@SuppressWarnings("resource")
	public static LinkedHashSet<ICryptoSignatureScheme> dbClassLoadCryptoSignatureScheme(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, ICryptoSignatureScheme>> referingIds)
	{
		LinkedHashSet<ICryptoSignatureScheme> classes = new LinkedHashSet<ICryptoSignatureScheme>();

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

				// For join queries the last column holds the referring row's ID; with 5 columns,
				// each pair gets result.getLong(5). The metadata is read only when pairs are
				// wanted, and the value is -1 otherwise.
				int columns = referingIds != null
						? result.getMetaData().getColumnCount()
						: -1;

				while (result.next())
				{
					ICryptoSignatureScheme o = dbClassLoadCreateClassCryptoSignatureScheme(
							tresosDB, result, attributes);
					// A null instance means reading the ID failed and the error was already
					// queued, so the row is skipped.
					if (o == null)
					{
						continue;
					}

					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ICryptoSignatureScheme>(
								new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced data is loaded after the result set is closed and outside the lock, so
			// dbLoadReferenced can run its own queries.
			if (recurse)
			{
				for (ICryptoSignatureScheme o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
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
	 * Map variant of the loader, keyed by short name.
	 */
	@SuppressWarnings("resource")
	public static LinkedHashMap<String, ICryptoSignatureScheme> dbClassLoadIdentifiableCryptoSignatureScheme(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse)
	{
		return dbClassLoadIdentifiableCryptoSignatureScheme(tresosDB, statement, attributes,
				recurse, null);
	}

	/**
	 * Same flow as the set loader, but each instance is stored under getShortName(). Two rows with
	 * the same short name leave only the later instance in the map, at the position of the first,
	 * while both still reach referingIds.
	 */
	public static LinkedHashMap<String, ICryptoSignatureScheme> dbClassLoadIdentifiableCryptoSignatureScheme(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, ICryptoSignatureScheme>> referingIds)
	{
		LinkedHashMap<String, ICryptoSignatureScheme> classes = new LinkedHashMap<String, ICryptoSignatureScheme>();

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

				int columns = referingIds != null
						? result.getMetaData().getColumnCount()
						: -1;

				while (result.next())
				{
					ICryptoSignatureScheme o = dbClassLoadCreateClassCryptoSignatureScheme(
							tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}

					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ICryptoSignatureScheme>(
								new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse)
			{
				for (ICryptoSignatureScheme o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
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
	 * Column 1 is always the row ID. A cached instance is returned as is and the row's other
	 * columns are ignored, so the cache holds one object per ID. A new instance reads either
	 * through its own query (attributes null) or from this row, and is then cached.
	 */
	private static ICryptoSignatureScheme dbClassLoadCreateClassCryptoSignatureScheme(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		ICryptoSignatureScheme o = null;
		try
		{
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			o = (ICryptoSignatureScheme) accessor.getPersistentEntityCache()
					.getEntity(CryptoSignatureScheme.class, id);
			if (o == null)
			{
				if (attributes == null)
				{
					o = new CryptoSignatureScheme(tresosDB, id);
				}
				else
				{
					o = new CryptoSignatureScheme(tresosDB, id, result, attributes);
				}

				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		return o;
	}

	/**
	 * Reloads the current row with its own query.
	 */
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Reads the four attributes from result, or runs its own query when either argument is null.
	 * Requires a bound database and an ID of zero or more. Returns false, with the error queued,
	 * if the row is missing or the query fails.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// With a caller-supplied result, the row is assumed to be positioned already; the own
			// query calls next() itself below.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement(
						"CryptoSignatureScheme_selectClassSingleAttributes");
				String[] attrs = new String[]{"category", "uuid", "shortName",
						"signatureSchemeId"};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
								"CryptoSignatureScheme_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS2_CryptoSignatureScheme", "ID",
										null, attrs));
					}

					// The attribute list must match the SELECT column order, which
					// createSelectRowById takes from the same attrs array.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next())
					{
						return false;
					}
				}
				catch (SQLException e)
				{
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try
			{
				// While m_dbLoop is set, the setters below still mark values valid, but dbSave
				// returns at once and setShortName skips the parent rename, so a load never writes
				// back. The finally block clears the flag even on failure.
				m_dbLoop = true;
				int idx;

				// Column 1 is the ID, so an attribute at list index i sits in column i + 2; with
				// the own query, shortName at index 2 is read from column 4.
				idx = attributes.indexOf("category") + 2;
				// When the column's reported SQL type is Types.NULL the attribute is marked
				// invalid; otherwise the column value is stored through the setter.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}

				idx = attributes.indexOf("signatureSchemeId") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setSignatureSchemeId(result.getLong(idx));
				}
				else
				{
					setSignatureSchemeIdInvalid();
				}

				// Only a result opened here is closed; a caller's result set belongs to the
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
			// Reached only after a successful read; a failed load returns earlier and leaves
			// m_customAttributes as it was.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * The only referenced data is the owning package, loaded without recursion.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadARPackage(false);
	}

	/**
	 * Writes only when the object is already bound and persistent, so setters on an unsaved object
	 * change memory alone. Example: setSignatureSchemeId(5) on a saved object reaches the update
	 * branch through this method.
	 */
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Explicit save into a database, covering both the row and the package link.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs bit 1 (value 1) saves this row, bit 2 (value 2) saves the package link. refs == DB_SAVE_ASSOCIATIONS alone
	 * updates only the link and requires an existing row.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Ignores saves triggered by setters while dbLoad is filling attributes.
		if (m_dbLoop)
		{
			return;
		}

		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}

		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An object that is already persistent is not written again when a database is passed
		// explicitly, except for an associations-only save. Attribute updates go through the
		// no-argument dbSave, where tresosDB is null.
		if (tresosDB != null && m_dbId >= 0
				&& refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}

		// A passed database becomes the object's own; otherwise the existing binding is used.
		tresosDB = tresosDB == null
				? m_tresosDB
				: (m_tresosDB = tresosDB);

		IEntity parentEntity;
		// A parent in another database, or in none, stops the save before any transaction starts.
		if ((parentEntity = (IEntity) modelGetParent()) != null
				&& parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is running, and only then does this call commit.
		// The finally block rolls back when this call opened a transaction that is still open,
		// which covers each early return and exception before the commit. Inside a caller's
		// transaction, nothing is committed or rolled back here.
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
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Insert path for an object that has no row yet.
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("CryptoSignatureScheme_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement(
								"CryptoSignatureScheme_insertSingleAttributes",
								accessor.createInsertRow("SYS2_CryptoSignatureScheme", null,
										new String[]{"category", "uuid", "shortName",
												"signatureSchemeId"}));
					}

					// Parameters 1 to 4 follow the column array order, and an invalid attribute is
					// written as SQL NULL.
					if (isCategoryValid())
					{
						insertSingleAttributes.setString(1, getCategory());
					}
					else
					{
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}

					if (isUuidValid())
					{
						insertSingleAttributes.setString(2, getUuid());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}

					if (isShortNameValid())
					{
						insertSingleAttributes.setString(3, getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}

					if (isSignatureSchemeIdValid())
					{
						insertSingleAttributes.setLong(4, getSignatureSchemeId());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.INTEGER);
					}

					// Anything other than exactly one inserted row is queued as an error, and the
					// return leaves the open transaction to the rollback in finally.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
										+ getClass().getSimpleName() + " to database"));
						return;
					}

					// The generated ID is stored before the cache entry below, since the cache
					// finds entities by type and ID.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes are saved only after the row exists and has its ID.
				dbSaveCustomAttributes();

				accessor.getPersistentEntityCache().addEntity(this);
				// Only the link bit of refs is tested here; the row was written because refs was
				// not associations-only.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update path: the same four parameters, plus the row ID as parameter 5 for the
				// condition built on "ID".
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("CryptoSignatureScheme_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement(
								"CryptoSignatureScheme_updateSingleAttributes",
								accessor.createUpdateRow("SYS2_CryptoSignatureScheme", "ID", null,
										new String[]{"category", "uuid", "shortName",
												"signatureSchemeId"}));
					}

					if (isCategoryValid())
					{
						updateSingleAttributes.setString(1, getCategory());
					}
					else
					{
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}

					if (isUuidValid())
					{
						updateSingleAttributes.setString(2, getUuid());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}

					if (isShortNameValid())
					{
						updateSingleAttributes.setString(3, getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}

					if (isSignatureSchemeIdValid())
					{
						updateSingleAttributes.setLong(4, getSignatureSchemeId());
					}
					else
					{
						updateSingleAttributes.setNull(4, Types.INTEGER);
					}

					updateSingleAttributes.setLong(5, m_dbId);
					// Zero or several updated rows are queued as an error, and the change is
					// rolled back in finally.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
										+ m_dbId + " of SYS2_CryptoSignatureScheme"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes the custom attributes, the row and the cache entry, then unbinds the object.
	 */
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		// Clearing the package goes through nonRecursiveSetARPackage, which calls dbDelete again
		// through dbUnsetARPackage. That nested call finds no package left, deletes the row and
		// unbinds, so the check below then returns.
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
						"CryptoSignatureScheme_removeSingleAttributes");

				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
							"CryptoSignatureScheme_removeSingleAttributes",
							accessor.deleteRowById("SYS2_CryptoSignatureScheme", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked; a TresosDBException here is queued, while the
				// transaction is still committed and the object still leaves the cache.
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

		// Runs even after an SQL failure, so the object ends unbound with ID -1 even when the
		// delete failed.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Owning package, filled lazily by dbLoadARPackage and kept in step with the package's own
	 * list by nonRecursiveSetARPackage.
	 */
	private IARPackage m_aRPackage = null;

	/**
	 * Meaningful only while bit value 1 of m_validMask is set.
	 */
	protected long m_signatureSchemeId;

	/**
	 * Marks the value valid and writes through at once when persistent; each call saves the whole
	 * row, not only this column.
	 */
	public synchronized void setSignatureSchemeId(long signatureSchemeId)
			throws TresosDBException
	{
		m_signatureSchemeId = signatureSchemeId;
		m_validMask |= 1L;
		dbSave();
	}

	public synchronized long getSignatureSchemeId()
	{
		return m_signatureSchemeId;
	}

	/**
	 * Throws instead of returning the default 0 when the value was never set or was made invalid.
	 */
	public synchronized long getValidSignatureSchemeId() throws TresosDBException
	{
		if (!isSignatureSchemeIdValid())
		{
			throw newInvalidQueryException("SignatureSchemeId");
		}
		return getSignatureSchemeId();
	}

	public synchronized boolean isSignatureSchemeIdValid()
	{
		return (m_validMask & 1L) == 1L;
	}

	public synchronized boolean isSignatureSchemeIdOptional()
	{
		return true;
	}

	/**
	 * Keeps the stored number but makes getters and saves treat it as absent, so the column is
	 * written as NULL.
	 */
	public synchronized void setSignatureSchemeIdInvalid() throws TresosDBException
	{
		m_validMask &= ~1L;
		dbSave();
	}

	/**
	 * Protected aliases. TresosDBException is unchecked, since these methods throw it without
	 * declaring it.
	 */
	protected void setARPackage_(IARPackage aRPackage)
	{
		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_()
	{
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	/**
	 * Loads the current package first so the identity check compares against the stored link;
	 * setting the same package again does nothing.
	 */
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);

		if (m_aRPackage == aRPackage)
		{
			return;
		}

		checkSetARPackage(aRPackage);

		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Skips checkSetARPackage; callers that need the root and database checks use setARPackage.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);

		if (m_aRPackage == aRPackage)
		{
			return;
		}
		IARPackage old = m_aRPackage;

		// The old package drops this entity from its list first.
		if (old instanceof ARPackage)
		{
			((ARPackage) old).nonRecursiveRemoveCryptoSignatureScheme(this);
		}

		// Clearing the package deletes this entity's row and unbinds it from its database; the
		// assignment below then leaves the field null.
		if (aRPackage == null)
		{
			m_aRPackage = null;
			dbUnsetARPackage(old);

			dbSetTresosDB(null);
		}

		m_aRPackage = aRPackage;

		if (m_aRPackage != null)
		{
			// The new package lists this entity, and the entity adopts the package's database
			// before the link is recorded.
			if (m_aRPackage instanceof ARPackage)
			{
				((ARPackage) m_aRPackage).nonRecursiveAddCryptoSignatureScheme(this);
			}

			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * Null is always accepted. Otherwise an object that is bound to a database but has no package
	 * is refused, as is a package bound to a different database; a package with no database is
	 * accepted.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		if (aRPackage == null)
		{
			return;
		}

		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
				&& dbGetTresosDB() != aRPackage.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete to detach from the package before the row goes.
	 */
	protected void unsetAllARPackage() throws TresosDBException
	{
		setARPackage(null);
	}

	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	public IARPackage getValidARPackage() throws TresosDBException
	{
		if (!isARPackageValid())
		{
			throw newInvalidQueryException("ARPackage");
		}
		return getARPackage();
	}

	/**
	 * Valid simply means a package is present after loading.
	 */
	public boolean isARPackageValid() throws TresosDBException
	{
		return getARPackage() != null;
	}

	public boolean isARPackageOptional()
	{
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
	}

	/**
	 * Losing the package deletes this entity from the database.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		dbDelete();
	}

	/**
	 * Loads package links for all instances of this class at once. Unless recurse is set, it
	 * returns early once the cache's loaded flag for this type is set, and it sets that flag after
	 * linking.
	 */
	protected void dbLoadARPackage(boolean recurse)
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

			// These attributes are read from the package rows of the join.
			List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]{"category", "uuid",
					"shortName"});

			PreparedStatement query = accessor.getPreparedStatement(
					"CryptoSignatureScheme_dbLoadARPackage");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement(
							"CryptoSignatureScheme_dbLoadARPackage",
							accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null,
									"SYS2_CryptoSignatureScheme", "ID",
									"ARPackage_CryptoSignatureScheme_ID",
									dbLoadAttributesARPackage.toArray(
											new String[dbLoadAttributesARPackage.size()])));
				}

				// Each pair holds a CryptoSignatureScheme ID and the package that refers to it
				// through ARPackage_CryptoSignatureScheme_ID.
				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse,
						referencedIds);

				// Reset so this instance ends with null when no package row points at it.
				m_aRPackage = null;
				// create links
				boolean isDbClassLoadCryptoSignatureScheme = false;
				for (Pair<Long, IARPackage> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					ICryptoSignatureScheme other = (ICryptoSignatureScheme) cache.getEntity(dbGetType(),
							id);

					// The first uncached ID triggers one load of the whole table; the flag stops
					// further bulk loads in the same pass, and IDs still missing afterwards are
					// skipped. Example: pairs for IDs 3 and 8, neither cached, cause a single
					// table load, and then both links are set.
					if ((other == null) && !isDbClassLoadCryptoSignatureScheme)
					{
						dbClassLoadCryptoSignatureScheme(m_tresosDB, false);
						isDbClassLoadCryptoSignatureScheme = true;
						other = (ICryptoSignatureScheme) cache.getEntity(dbGetType(),
								id);
					}

					if (other instanceof CryptoSignatureScheme)
					{
						((CryptoSignatureScheme) other).m_aRPackage = referencedId.getLast();
					}
				}

				// Marks links for the whole type as loaded, so later getARPackage calls skip the
				// query; clearShortNameCache then runs after the links have changed.
				cache.setLoaded(dbGetType(), 0);
				clearShortNameCache();
			}
			catch (TresosDBException e)
			{
				// A failure is queued, and the loaded flag stays unset so the next call tries
				// again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		}
	}

	/**
	 * Nothing happens for an object without a row or without a package.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		if (m_aRPackage != null)
		{
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	/**
	 * Lists IARPackage and IAUTOSAR as parent types, while modelGetParent itself consults only the
	 * package.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class});
	}

	/**
	 * Loads the package link if needed; null means the entity has no parent.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		if ((parent = (IClassEntity) getARPackage()) != null)
		{
			return parent;
		}
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Builds an unsaved instance with a fresh UUID through the protected constructor.
	 */
	public IClassEntity newInstance()
	{
		return new CryptoSignatureScheme();
	}

	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	/**
	 * This entity has no children: the list methods return new empty lists, and each name-based
	 * child query below throws.
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}

	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Each switch has only a default branch, so any name throws.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	/**
	 * No references: the lists are empty, and name-based reference queries throw.
	 */
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
		}
	}

	/**
	 * Shared by all instances and built on the first call to modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
		}
	}

	/**
	 * Names come in the same order as the columns and as the values from modelGetAttributes.
	 */
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "uuid",
					"shortName", "signatureSchemeId"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise; an unknown
	 * name throws.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "category" :
				if (isCategoryValid())
				{
					results.add(getCategory());
				}
				break;
			case "uuid" :
				if (isUuidValid())
				{
					results.add(getUuid());
				}
				break;
			case "shortName" :
				if (isShortNameValid())
				{
					results.add(getShortName());
				}
				break;
			case "signatureSchemeId" :
				if (isSignatureSchemeIdValid())
				{
					results.add(getSignatureSchemeId());
				}
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are left out, so positions shift: with only uuid and shortName valid, the
	 * list has two elements, with uuid first.
	 */
	public List<Object> modelGetAttributes()
	{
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
		if (isSignatureSchemeIdValid())
		{
			results.add(getSignatureSchemeId());
		}
		return results;
	}

	/**
	 * Values are cast to the attribute's type, so a wrong type raises ClassCastException, and a
	 * null for signatureSchemeId raises NullPointerException on unboxing. Each setter writes
	 * through when persistent.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category" :
				setCategory((String) value);
				break;
			case "uuid" :
				setUuid((String) value);
				break;
			case "shortName" :
				setShortName((String) value);
				break;
			case "signatureSchemeId" :
				setSignatureSchemeId((Long) value);
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the named attribute is simply marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category" :
				setCategoryInvalid();
				break;
			case "uuid" :
				setUuidInvalid();
				break;
			case "shortName" :
				setShortNameInvalid();
				break;
			case "signatureSchemeId" :
				setSignatureSchemeIdInvalid();
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	/**
	 * Each known attribute holds one value.
	 */
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "category" :
				return true;
			case "uuid" :
				return true;
			case "shortName" :
				return true;
			case "signatureSchemeId" :
				return true;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	/**
	 * signatureSchemeId reports the primitive long.class, while modelGetAttribute returns the
	 * value boxed.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "category" :
				return String.class;
			case "uuid" :
				return String.class;
			case "shortName" :
				return String.class;
			case "signatureSchemeId" :
				return long.class;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier can check this type: it runs the inherited checks first, then this
	 * class's own. A null or other verifier is reported on status as missing or incompatible, and
	 * nothing is reported when status is null.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifyCryptoSignatureScheme(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoSignatureScheme"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoSignatureScheme"));
			}
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "CryptoSignatureScheme");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "CryptoSignatureScheme", attributeName);
	}

	/**
	 * Equal names, including two nulls, return without any work.
	 */
	public void setShortName(String shortName) throws TresosDBException
	{
		if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName)))
		{
			return;
		}

		// During a load the name is stored directly. Otherwise a parent package must be an
		// ARPackage, and it is told of the rename first. Both changes happen while holding the
		// parent's lock, so other code synchronizing on that package sees neither or both.
		if (!m_dbLoop)
		{
			IEntity parent = getARPackage();
			if (parent != null)
			{
				if (!(parent instanceof ARPackage))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + ARPackage.class.getSimpleName());
				}

				synchronized (parent)
				{
					((ARPackage) parent).renameCryptoSignatureScheme(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}

		// Without a parent, or while loading, only the stored name changes.
		super.setShortName(shortName);
	}

}
