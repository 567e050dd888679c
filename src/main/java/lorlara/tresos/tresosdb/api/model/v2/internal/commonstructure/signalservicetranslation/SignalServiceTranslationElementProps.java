/*
 * Maps one element-props entity of the model onto a row of
 * CMN2_SignalServiceTranslationElementProps and keeps three links in step: an owned element
 * reference, an owned data filter and the owning event-props parent. The static dbClassLoad
 * methods run a query and reuse instances from the persistent entity cache. On a cache miss they
 * build a new instance through dbLoad, and they can also pull in linked entities. Setters change
 * the in-memory field and then write through with dbSave or a foreign-key update when the entity
 * is stored, while m_dbLoop stops that write-back during loading. The model methods expose the
 * same data by name (element, filter and four attributes) for generic tree walkers, and verify
 * hands the entity to a verifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.filter.DataFilter;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractDataPrototypeReference;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeReference;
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
 * Stored state lives in the inherited m_dbId and m_tresosDB: an m_dbId below zero means the row
 * does not exist yet, and the database methods below check these fields or dbIsPersistent before
 * touching the database.
 */
public class SignalServiceTranslationElementProps extends AbstractIdentifiable
	implements
		IPersistentEntity,
		IIdentifiableClassEntity,
		ISignalServiceTranslationElementProps,
		IConstants,
		IModelElementNames {

	/**
	 * One bit per optional attribute held in this class; only bit 0 is used, for
	 * transmissionTrigger. Example: a fresh object has mask 0, so isTransmissionTriggerValid is
	 * false. setTransmissionTrigger(false) sets the mask to 1, which makes false a real stored
	 * value rather than an absent one. setTransmissionTriggerInvalid clears it back to 0.
	 */
	private long m_validMask = 0;

	/**
	 * Meaningful only while bit 0 of m_validMask is set; the raw boolean stays false when the
	 * attribute is absent.
	 */
	protected boolean m_transmissionTrigger;

	// constructors
	protected SignalServiceTranslationElementProps()
	{
		// Used by newInstance: the object gets a random UUID but no short name and no database, so
		// it stays transient until dbSave is called with a TresosDB.
		super();
		setUuid(UUID.randomUUID().toString());
	}

	public SignalServiceTranslationElementProps(String shortName)
	{
		super();
		// Rejects a null or empty short name before anything is stored; the random UUID is
		// assigned afterwards, so each new instance gets its own identifier.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface as the entity type, while dbGetType reports the concrete class;
	 * the concrete class is the key used in the persistent entity cache and for its loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISignalServiceTranslationElementProps.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return SignalServiceTranslationElementProps.class;
	}

	/**
	 * Loading constructor: binds the object to an existing row by ID and reads its attributes at
	 * once with a query of its own; for an unknown ID, dbLoad returns false and the fields keep
	 * their defaults.
	 */
	@Deprecated
	public SignalServiceTranslationElementProps(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Loading constructor for rows already fetched: reads the current row of result, whose columns
	 * follow the order of attributes, without advancing the cursor.
	 */
	@Deprecated
	public SignalServiceTranslationElementProps(TresosDB tresosDB, long id, ResultSet result,
		List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// The identity check stops repeated propagation: children receive the same call, and a
		// second visit with the same database returns at once.
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);

		// Owned children move with their owner, so element and filter are rebound to the same
		// database, or detached from it when tresosDB is null.
		if (m_element != null)
		{
			((AbstractARObject) m_element).dbSetTresosDB(tresosDB);
		}

		if (m_filter != null)
		{
			((AbstractARObject) m_filter).dbSetTresosDB(tresosDB);
		}
	}

	public static LinkedHashSet<ISignalServiceTranslationElementProps> dbClassLoadSignalServiceTranslationElementProps(
		TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// Reuses the cached statement that selects all IDs of the table, and creates and caches it
		// under its name on first use; the overload then builds or reuses one instance per row.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
			.getPreparedStatement("SignalServiceTranslationElementProps_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement(
				"SignalServiceTranslationElementProps_selectIds",
				accessor.createSelectIds("CMN2_SignalServiceTranslationElementProps", "ID",
					null, null));
		}
		return dbClassLoadSignalServiceTranslationElementProps(tresosDB, selectIds, null,
			recurse);
	}

	public static ISignalServiceTranslationElementProps dbClassLoadSignalServiceTranslationElementProps(
		TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Builds the by-ID statement through createPreparedStatement on each call. A failed
		// parameter bind is queued as a select error and yields null, as does an ID with no row;
		// otherwise the first loaded instance is returned.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"SignalServiceTranslationElementProps_selectClassById",
			accessor.createSelectRowById("CMN2_SignalServiceTranslationElementProps", "ID", null,
				null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISignalServiceTranslationElementProps> loadedClasses = dbClassLoadSignalServiceTranslationElementProps(
			tresosDB, selectClassById, null, recurse);
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator()
			.next() : null;
	}

	/**
	 * Convenience form that collects no referring IDs.
	 */
	public static LinkedHashSet<ISignalServiceTranslationElementProps> dbClassLoadSignalServiceTranslationElementProps(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
		boolean recurse)
	{
		return dbClassLoadSignalServiceTranslationElementProps(tresosDB, statement, attributes,
			recurse, null);
	}

	/**
	 * Runs the statement under the accessor lock and turns each row into a cached instance. Errors
	 * are not thrown: a failed query or an SQLException is queued on tresosDB, and the set
	 * gathered so far is returned, which may be empty. The LinkedHashSet keeps row order and drops
	 * repeats of the same cached instance.
	 */
	public static LinkedHashSet<ISignalServiceTranslationElementProps> dbClassLoadSignalServiceTranslationElementProps(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
		boolean recurse, List<Pair<Long, ISignalServiceTranslationElementProps>> referingIds)
	{
		LinkedHashSet<ISignalServiceTranslationElementProps> classes = new LinkedHashSet<ISignalServiceTranslationElementProps>();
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

				// When referingIds is wanted, the query must carry the referring owner's ID in its
				// last column. Example: a select of ID, tagId and an owner column gives 3 columns,
				// so getLong(3) is paired with the instance. Otherwise -1 marks the column as
				// unused.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ISignalServiceTranslationElementProps o = dbClassLoadCreateClassSignalServiceTranslationElementProps(
						tresosDB, result, attributes);
					// A null instance means the row could not be read; it is skipped and the loop
					// goes on.
					if (o == null)
					{
						continue;
					}

					classes.add(o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ISignalServiceTranslationElementProps>(
							new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Linked entities are loaded only after the lock block, once the result set is closed,
			// so their nested queries never run while this cursor is open.
			if (recurse)
			{
				for (ISignalServiceTranslationElementProps o : classes)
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

	public static LinkedHashMap<String, ISignalServiceTranslationElementProps> dbClassLoadIdentifiableSignalServiceTranslationElementProps(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
		boolean recurse)
	{
		return dbClassLoadIdentifiableSignalServiceTranslationElementProps(tresosDB, statement,
			attributes, recurse, null);
	}

	/**
	 * Same as the set loader, but keys the result by short name. If two rows share a short name,
	 * only the later instance stays in the map, at the position of the first.
	 */
	public static LinkedHashMap<String, ISignalServiceTranslationElementProps> dbClassLoadIdentifiableSignalServiceTranslationElementProps(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
		boolean recurse, List<Pair<Long, ISignalServiceTranslationElementProps>> referingIds)
	{
		LinkedHashMap<String, ISignalServiceTranslationElementProps> classes = new LinkedHashMap<String, ISignalServiceTranslationElementProps>();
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

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ISignalServiceTranslationElementProps o = dbClassLoadCreateClassSignalServiceTranslationElementProps(
						tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}

					classes.put(o.getShortName(), o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ISignalServiceTranslationElementProps>(
							new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse)
			{
				for (ISignalServiceTranslationElementProps o : classes.values())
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
	 * Column 1 is read as the row ID. The cache is checked first, so that one database row maps to
	 * one object. Only a miss builds a new instance, which runs its own query when attributes is
	 * null and otherwise reads the current row, and then registers it in the cache.
	 */
	private static ISignalServiceTranslationElementProps dbClassLoadCreateClassSignalServiceTranslationElementProps(
		TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISignalServiceTranslationElementProps o = (ISignalServiceTranslationElementProps) accessor
				.getPersistentEntityCache().getEntity(SignalServiceTranslationElementProps.class,
					id);
			if (o == null)
			{
				if (attributes == null)
				{
					o = new SignalServiceTranslationElementProps(tresosDB, id);
				}
				else
				{
					o = new SignalServiceTranslationElementProps(tresosDB, id, result, attributes);
				}

				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e)
		{
			// Read errors are queued and reported as null, which the callers treat as a skipped
			// row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Reloads the attributes with a fresh query by ID.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills the four scalar attributes from one row. Throws when the ID or the database is
	 * missing. Returns false when the row is absent or a read fails, with the failure queued on
	 * the database.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"id is not set");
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

			// If either argument is missing, the caller's row cannot be used. The row is then
			// fetched by ID with the cached single-attribute select, and attributes is replaced by
			// the fixed column list.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor
					.getPreparedStatement("SignalServiceTranslationElementProps_selectClassSingleAttributes");

				final String[] attrs = new String[] {
					"category",
					"uuid",
					"shortName",
					"transmissionTrigger",
				};

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
							"SignalServiceTranslationElementProps_selectClassSingleAttributes",
							accessor.createSelectRowById("CMN2_SignalServiceTranslationElementProps", "ID",
								null, attrs));
					}
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// result.next() places the cursor on the only row; a missing row returns false
					// and leaves the fields unchanged.
					if ((result == null) || !result.next())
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
				// The setters called below would otherwise write back through dbSave and notify
				// the parent in setShortName; m_dbLoop makes both steps skip while values come
				// from the database. The finally block resets the flag even when a read fails.
				m_dbLoop = true;
				int idx;

				// The column index is the list position plus 2, since JDBC counts from 1 and
				// column 1 holds the ID. Example: with the fixed list, category sits at position 0
				// and maps to column 2, and transmissionTrigger sits at position 3 and maps to
				// column 5. A column reported with type NULL marks the attribute invalid instead
				// of setting a value.
				idx = attributes.indexOf("category") + 2;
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

				idx = attributes.indexOf("transmissionTrigger") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setTransmissionTrigger(result.getBoolean(idx));
				}
				else
				{
					setTransmissionTriggerInvalid();
				}

				// Only a result set opened here is closed; a caller's result set stays open for
				// further rows.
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

			// Drops the cached custom attributes after the reload.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads element, filter and parent without forcing a reload; each step is skipped once the
	 * cache flags that link as loaded for this type.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadElement(false);
		dbLoadFilter(false);
		dbLoadSignalServiceTranslationEventProps(false);
	}

	/**
	 * Transient or detached objects are left alone, so setters on a new object only change memory.
	 * For a stored object, passing null as the database skips the already-persistent check in the
	 * overload and takes its update path.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if ((m_tresosDB == null) || (m_dbId < 0))
		{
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
	 * refs must share a bit with DB_SAVE_BOTH. Example: dbSave() on a stored object arrives here
	 * with a null database and DB_SAVE_BOTH, so it updates the row, while dbSave(db) on the same
	 * object returns early.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Saves triggered by setters during dbLoad are ignored.
		if (m_dbLoop)
		{
			return;
		}

		// An object already stored in one database cannot be saved into another.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB)
			&& (m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"refs is not set");
		}
		// An entity that is already persistent in the given database is written again only for a
		// references-only save (refs == DB_SAVE_ASSOCIATIONS). Any other refs value does nothing.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
		{
			return;
		}

		// The target becomes the object's database before any write, so the error queue and later
		// calls use it.
		final TresosDB targetTresosDB = (tresosDB != null) ? tresosDB : m_tresosDB;
		m_tresosDB = targetTresosDB;

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, if any, must already live in the target database; a new object without a
		// parent passes this check.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != targetTresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = targetTresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so a save nested in a caller's
		// transaction joins it. The finally block rolls back only a transaction begun here that
		// was not committed, which covers each early return and exception below.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// A links-only save needs this row's ID for the foreign keys, so it fails with
				// CODE_STATE on a transient object.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
						"Entity is not persistent");
				}

				// references
				dbSaveElement(DB_SAVE_ASSOCIATIONS);
				dbSaveFilter(DB_SAVE_ASSOCIATIONS);
				dbSaveSignalServiceTranslationEventProps(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					// Insert path for a new object: parameters 1 to 4 follow the column list
					// category, uuid, shortName, transmissionTrigger, and each invalid attribute
					// is stored as SQL NULL.
					PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement(
							"SignalServiceTranslationElementProps_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor
								.createPreparedStatement(
									"SignalServiceTranslationElementProps_insertSingleAttributes",
									accessor
										.createInsertRow("CMN2_SignalServiceTranslationElementProps", null,
											new String[] {
												"category",
												"uuid",
												"shortName",
												"transmissionTrigger",
											}));
						}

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
						if (isTransmissionTriggerValid())
						{
							insertSingleAttributes.setBoolean(4, getTransmissionTrigger());
						}
						else
						{
							insertSingleAttributes.setNull(4, Types.BOOLEAN);
						}

						// Any count other than exactly one inserted row is queued as an error and
						// the method returns, which lets the finally block roll back; on success
						// the new ID is fetched from the accessor.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB
								.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to add "
										+ getClass().getSimpleName() + " to database"));
							return;
						}
						else
						{
							m_dbId = accessor.queryId();
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// The object enters the cache before its children are saved, so lookups made
					// during their saves find it. Element and filter are first written as
					// entities, and they get their links only when refs includes associations.
					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);
					dbSaveElement(DB_SAVE_ENTITY);
					dbSaveFilter(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveElement(DB_SAVE_ASSOCIATIONS);
						dbSaveFilter(DB_SAVE_ASSOCIATIONS);
						dbSaveSignalServiceTranslationEventProps(
							DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// Update path: the same four parameters, then the row ID as parameter 5 for
					// the WHERE clause; any count other than one is queued as an error.
					PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement(
							"SignalServiceTranslationElementProps_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor
								.createPreparedStatement(
									"SignalServiceTranslationElementProps_updateSingleAttributes",
									accessor.createUpdateRow("CMN2_SignalServiceTranslationElementProps", "ID",
										null, new String[] {
											"category",
											"uuid",
											"shortName",
											"transmissionTrigger",
										}));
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
						if (isTransmissionTriggerValid())
						{
							updateSingleAttributes.setBoolean(4, getTransmissionTrigger());
						}
						else
						{
							updateSingleAttributes.setNull(4, Types.BOOLEAN);
						}

						updateSingleAttributes.setLong(5, m_dbId);

						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB
								.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to update row "
										+ m_dbId
										+ " of CMN2_SignalServiceTranslationElementProps"));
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
			}

			// Commits only a transaction begun here; an outer transaction is left to its owner.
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
	 * Removes this object and its owned children. Element and filter are detached first. Clearing
	 * the parent then runs dbUnsetSignalServiceTranslationEventProps, which calls dbDelete again,
	 * and the second persistence check catches that case.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		unsetAllElement();
		unsetAllFilter();
		unsetAllSignalServiceTranslationEventProps();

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
					"SignalServiceTranslationElementProps_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
						"SignalServiceTranslationElementProps_removeSingleAttributes",
						accessor.deleteRowById("CMN2_SignalServiceTranslationElementProps", "ID"));
				}

				// Binds the row ID and deletes that row; a failed query is queued and does not
				// stop the commit below.
				removeSingleAttributes.setLong(1, m_dbId);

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

		// Afterwards the object is detached: it is dropped from the cache, its database is cleared
		// and its ID set to -1, so it counts as transient and a later dbSave with a database
		// inserts it again.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * Returns the shared factory, which is also used to look up the model type for custom
	 * attribute definitions.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	// references
	private IDataPrototypeReference m_element = null;
	/**
	 * Owned data filter; like the element it is loaded lazily, and it is null when absent.
	 */
	private IDataFilter m_filter = null;
	/**
	 * Owning parent. It is the only parent that modelGetParent reports, and clearing it deletes
	 * this object from the database.
	 */
	private ISignalServiceTranslationEventProps m_signalServiceTranslationEventProps = null;

	/**
	 * Sets the value and bit 0 of the valid mask, then writes through; a transient object changes
	 * only in memory.
	 */
	@Override
	public synchronized void setTransmissionTrigger(boolean transmissionTrigger)
		throws TresosDBException
	{
		m_transmissionTrigger = transmissionTrigger;
		m_validMask |= (1L << (0));

		dbSave();
	}

	@Override
	public synchronized boolean getTransmissionTrigger()
	{
		return m_transmissionTrigger;
	}

	/**
	 * Unlike getTransmissionTrigger, which returns false for an absent value, this throws when bit
	 * 0 is clear.
	 */
	@Override
	public synchronized boolean getValidTransmissionTrigger()
		throws TresosDBException
	{
		if (!isTransmissionTriggerValid())
		{
			throw newInvalidQueryException("TransmissionTrigger");
		}

		return getTransmissionTrigger();
	}

	/**
	 * Tests bit 0 alone: mask 1 gives true and mask 0 gives false.
	 */
	@Override
	public synchronized boolean isTransmissionTriggerValid()
	{
		return (m_validMask & (1L << 0)) == (1L << 0);
	}

	@Override
	@SuppressWarnings("unused")
	public synchronized boolean isTransmissionTriggerOptional()
	{
		final boolean optional = true;

		return optional;
	}

	/**
	 * Clears bit 0 and writes through, which stores NULL in the column; the field keeps its last
	 * value but is no longer reported.
	 */
	@Override
	public synchronized void setTransmissionTriggerInvalid()
		throws TresosDBException
	{
		m_validMask &= ~(1L << 0);
		dbSave();
	}

	/**
	 * Protected aliases under suffixed names. The getter casts to the concrete class, so another
	 * implementation of the interface fails there with ClassCastException.
	 */
	protected void setElement_(IDataPrototypeReference element_)
	{
		setElement(element_);
	}

	protected AbstractDataPrototypeReference getElement_()
	{
		dbLoadElement(false);

		return (AbstractDataPrototypeReference) m_element;
	}

	/**
	 * The element side records the link: a new element is handed this object, while null hands
	 * null to the current element to detach it. The current value is loaded first, so the identity
	 * check compares against the stored child. checkSetElement runs before any change, so a
	 * rejected element leaves both sides untouched.
	 */
	@Override
	public void setElement(IDataPrototypeReference element) throws TresosDBException
	{
    	dbLoadElement(false);

		if (m_element == element)
		{
			return;
		}

		checkSetElement(element);

		if (element == null)
		{
			((AbstractDataPrototypeReference) m_element).nonRecursiveSetSignalServiceTranslationElementProps(null);
		}
		else
		{
			((AbstractDataPrototypeReference) element).nonRecursiveSetSignalServiceTranslationElementProps(this);
		}
	}

	/**
	 * Changes only this side. The field is set before the database write, so code reached from
	 * dbSetElement sees the new child. A null element clears the field only, with no row updated
	 * here. The short-name cache is cleared because the set of named children changed.
	 */
	public void nonRecursiveSetElement(IDataPrototypeReference element) throws TresosDBException
	{
		dbLoadElement(false);

		if (m_element == element)
		{
			return;
		}

		// set new member (BEFORE any other operations)
		m_element = element;

		// sync with database
		if (m_element != null)
		{
			dbSetElement(m_element);
		}

		clearShortNameCache();
	}

    /**
     * Null returns at once. A non-null element is refused when it is a stored root (it has a
     * database but no parent), when both sides are stored in different databases, or when
     * checkAddNewShortNameChild rejects its short name.
     */
    private void checkSetElement(IDataPrototypeReference element) throws TresosDBException
    {
    	if (element == null)
    	{
    		return;
    	}

		IClassEntity parent = ((IClassEntity) element).modelGetParent();
		if ((element.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add root entity as child");
		}
		if((dbGetTresosDB() != null) && (element.dbGetTresosDB() != null))
		{
			if(dbGetTresosDB() != element.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
			}
		}
		if (element instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) element);
		}
    }

	/**
	 * Used by dbDelete to detach the owned element.
	 */
	protected void unsetAllElement() throws TresosDBException
	{
		setElement(null);
	}

	/**
	 * Loads lazily; a transient object returns whatever was set in memory.
	 */
	@Override
	public IDataPrototypeReference getElement() throws TresosDBException
	{
		dbLoadElement(false);

		return m_element;
	}

	/**
	 * Throws instead of returning null when no element is set.
	 */
	@Override
	public IDataPrototypeReference getValidElement() throws TresosDBException
	{
		if (!isElementValid())
		{
			throw newInvalidQueryException("Element");
		}

		return getElement();
	}

	@Override
	public boolean isElementValid() throws TresosDBException
	{
		dbLoadElement(false);

		return (m_element != null);
	}

	@Override
	@SuppressWarnings("unused")
	public boolean isElementOptional()
	{
		final boolean optional = true;

		return optional;
	}

	/**
	 * Writes the link with both save bits, saving a transient element first.
	 */
	private void dbSetElement(IDataPrototypeReference element) throws TresosDBException
	{
		dbSetElement(element, DB_SAVE_BOTH);
	}

	/**
	 * Returns without writing unless this object is stored. A transient element is first saved
	 * into this database so it has an ID; a stored one is saved again only in a links-only pass.
	 * The update then writes this object's ID into the element's owner column of
	 * SYS2_DataPrototypeReference: parameter 1 is the value and parameter 2 the element row's ID.
	 * Failures are queued, not thrown.
	 */
	private void dbSetElement(IDataPrototypeReference element, int ref)
		throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			if (!element.dbIsPersistent())
			{
				((IPersistentEntity) element).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS)
			{
				((IPersistentEntity) element).dbSave(m_tresosDB, ref);
			}

			long otherId = element.dbGetId();
			PreparedStatement query = accessor
				.getPreparedStatement("SignalServiceTranslationElementProps_dbSetElement");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement(
						"SignalServiceTranslationElementProps_dbSetElement",
						accessor.createUpdateRow("SYS2_DataPrototypeReference", "ID", null,
							new String[] { "DataPrototypeReference_SignalServiceTranslationElementProps_ID" }));
				}
				query.setLong(1, m_dbId);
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

	/**
	 * Loads the element links for all objects of this class at once and records that in cache slot
	 * 0; while the slot is set and recurse is false, the method returns at once. The query selects
	 * the SYS2_DataPrototypeReference rows whose owner column is filled, so each element comes
	 * paired with its owner's ID.
	 */
	@SuppressWarnings("unused")
	protected void dbLoadElement(boolean recurse)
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

			final List<String> dbLoadAttributesElement = Arrays.asList(
				"tagId");
			PreparedStatement query = accessor
				.getPreparedStatement("SignalServiceTranslationElementProps_dbLoadElement");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement(
						"SignalServiceTranslationElementProps_dbLoadElement",
						accessor.createSelectRow("SYS2_DataPrototypeReference", "ID",
							"DataPrototypeReference_Type",
							"DataPrototypeReference_SignalServiceTranslationElementProps_ID",
							dbLoadAttributesElement.toArray(new String[dbLoadAttributesElement.size()])));
				}

				// Each pair holds the owner's ID and the element. An owner not yet in the cache
				// triggers one load of all objects of this class, at most once per call thanks to
				// the flag.
				List<Pair<Long, IDataPrototypeReference>> referencedIds = new ArrayList<Pair<Long, IDataPrototypeReference>>();
				AbstractDataPrototypeReference.dbClassLoadAbstractDataPrototypeReference(m_tresosDB, query,
					dbLoadAttributesElement, recurse, referencedIds);

				// Cleared first, so this object ends up with null when no row names it as owner.
				m_element = null;

				boolean isDbClassLoadSignalServiceTranslationElementProps = false;
				for (Pair<Long, IDataPrototypeReference> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					ISignalServiceTranslationElementProps other = (ISignalServiceTranslationElementProps) cache
						.getEntity(dbGetType(), id);
					if ((other == null) && !isDbClassLoadSignalServiceTranslationElementProps)
					{
						// load all
						dbClassLoadSignalServiceTranslationElementProps(m_tresosDB, false);
						isDbClassLoadSignalServiceTranslationElementProps = true;
						other = (ISignalServiceTranslationElementProps) cache.getEntity(dbGetType(),
							id);
					}

					// Assigns straight into the owner's field, bypassing setElement and its
					// database writes. Example: rows owned by IDs 5 and 7 set m_element on the
					// cached objects 5 and 7, including this one if its ID matches.
					if (other instanceof SignalServiceTranslationElementProps)
					{
						((SignalServiceTranslationElementProps) other).m_element = referencedId.getLast();
					}
				}
				// Marks slot 0 as loaded even when no rows came back, so later calls skip the
				// query.
				cache.setLoaded(dbGetType(), 0);

				clearShortNameCache();
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Called from dbSave after an insert and in links-only saves; skipped for a transient object
	 * or when no element is set.
	 */
	protected void dbSaveElement(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		if (m_element == null)
		{
			return;
		}

		dbSetElement(m_element, ref);
	}

	/**
	 * Protected aliases for the filter; the getter casts to DataFilter.
	 */
	protected void setFilter_(IDataFilter filter_)
	{
		setFilter(filter_);
	}

	protected DataFilter getFilter_()
	{
		dbLoadFilter(false);

		return (DataFilter) m_filter;
	}

	/**
	 * Mirrors setElement: the filter side records the link, with the new filter receiving this
	 * object, or, for null, the current filter receiving null.
	 */
	@Override
	public void setFilter(IDataFilter filter) throws TresosDBException
	{
    	dbLoadFilter(false);

		if (m_filter == filter)
		{
			return;
		}

		checkSetFilter(filter);

		if (filter == null)
		{
			((DataFilter) m_filter).nonRecursiveSetSignalServiceTranslationElementProps(null);
		}
		else
		{
			((DataFilter) filter).nonRecursiveSetSignalServiceTranslationElementProps(this);
		}
	}

	/**
	 * Mirrors nonRecursiveSetElement for the filter: the field is set first, then the owner column
	 * of CMN2_DataFilter is written when the filter is non-null, then the short-name cache is
	 * cleared.
	 */
	public void nonRecursiveSetFilter(IDataFilter filter) throws TresosDBException
	{
		dbLoadFilter(false);

		if (m_filter == filter)
		{
			return;
		}

		// set new member (BEFORE any other operations)
		m_filter = filter;

		// sync with database
		if (m_filter != null)
		{
			dbSetFilter(m_filter);
		}

		clearShortNameCache();
	}

    /**
     * The same three checks as for the element: a stored root, different databases and a
     * short-name clash.
     */
    private void checkSetFilter(IDataFilter filter) throws TresosDBException
    {
    	if (filter == null)
    	{
    		return;
    	}

		IClassEntity parent = ((IClassEntity) filter).modelGetParent();
		if ((filter.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add root entity as child");
		}
		if((dbGetTresosDB() != null) && (filter.dbGetTresosDB() != null))
		{
			if(dbGetTresosDB() != filter.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
			}
		}
		if (filter instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) filter);
		}
    }

	/**
	 * Used by dbDelete to detach the owned filter.
	 */
	protected void unsetAllFilter() throws TresosDBException
	{
		setFilter(null);
	}

	@Override
	public IDataFilter getFilter() throws TresosDBException
	{
		dbLoadFilter(false);

		return m_filter;
	}

	@Override
	public IDataFilter getValidFilter() throws TresosDBException
	{
		if (!isFilterValid())
		{
			throw newInvalidQueryException("Filter");
		}

		return getFilter();
	}

	@Override
	public boolean isFilterValid() throws TresosDBException
	{
		dbLoadFilter(false);

		return (m_filter != null);
	}

	@Override
	@SuppressWarnings("unused")
	public boolean isFilterOptional()
	{
		final boolean optional = true;

		return optional;
	}

	private void dbSetFilter(IDataFilter filter) throws TresosDBException
	{
		dbSetFilter(filter, DB_SAVE_BOTH);
	}

	/**
	 * The same write as dbSetElement, but into DataFilter_SignalServiceTranslationElementProps_ID
	 * of CMN2_DataFilter.
	 */
	private void dbSetFilter(IDataFilter filter, int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			if (!filter.dbIsPersistent())
			{
				((IPersistentEntity) filter).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS)
			{
				((IPersistentEntity) filter).dbSave(m_tresosDB, ref);
			}

			long otherId = filter.dbGetId();
			PreparedStatement query = accessor
				.getPreparedStatement("SignalServiceTranslationElementProps_dbSetFilter");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement(
						"SignalServiceTranslationElementProps_dbSetFilter",
						accessor.createUpdateRow("CMN2_DataFilter", "ID", null,
							new String[] { "DataFilter_SignalServiceTranslationElementProps_ID" }));
				}
				query.setLong(1, m_dbId);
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

	/**
	 * Bulk loader for filters, using cache slot 1. CMN2_DataFilter rows that carry an owner ID are
	 * loaded with the seven listed attributes and assigned to their owners' m_filter fields.
	 */
	@SuppressWarnings("unused")
	protected void dbLoadFilter(boolean recurse)
	{
		if (!dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 1))
			{
				return;
			}

			final List<String> dbLoadAttributesFilter = Arrays.asList(
				"dataFilterType",
				"mask",
				"min",
				"period",
				"x",
				"offset",
				"max");
			PreparedStatement query = accessor
				.getPreparedStatement("SignalServiceTranslationElementProps_dbLoadFilter");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement(
						"SignalServiceTranslationElementProps_dbLoadFilter",
						accessor.createSelectRow("CMN2_DataFilter", "ID", null,
							"DataFilter_SignalServiceTranslationElementProps_ID",
							dbLoadAttributesFilter.toArray(new String[dbLoadAttributesFilter.size()])));
				}

				List<Pair<Long, IDataFilter>> referencedIds = new ArrayList<Pair<Long, IDataFilter>>();
				DataFilter.dbClassLoadDataFilter(m_tresosDB, query, dbLoadAttributesFilter, recurse,
					referencedIds);

				// Reset so that an object owning no filter row ends up with null.
				m_filter = null;

				boolean isDbClassLoadSignalServiceTranslationElementProps = false;
				for (Pair<Long, IDataFilter> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					ISignalServiceTranslationElementProps other = (ISignalServiceTranslationElementProps) cache
						.getEntity(dbGetType(), id);
					if ((other == null) && !isDbClassLoadSignalServiceTranslationElementProps)
					{
						// load all
						dbClassLoadSignalServiceTranslationElementProps(m_tresosDB, false);
						isDbClassLoadSignalServiceTranslationElementProps = true;
						other = (ISignalServiceTranslationElementProps) cache.getEntity(dbGetType(),
							id);
					}

					if (other instanceof SignalServiceTranslationElementProps)
					{
						((SignalServiceTranslationElementProps) other).m_filter = referencedId
							.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 1);

				clearShortNameCache();
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Writes the filter link for a stored object that has a filter; otherwise nothing happens.
	 */
	protected void dbSaveFilter(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		if (m_filter == null)
		{
			return;
		}

		dbSetFilter(m_filter, ref);
	}

	/**
	 * Protected aliases for the parent link; the getter casts to the concrete event-props class.
	 */
	protected void setSignalServiceTranslationEventProps_(ISignalServiceTranslationEventProps signalServiceTranslationEventProps_)
	{
		setSignalServiceTranslationEventProps(signalServiceTranslationEventProps_);
	}

	protected SignalServiceTranslationEventProps getSignalServiceTranslationEventProps_()
	{
		dbLoadSignalServiceTranslationEventProps(false);

		return (SignalServiceTranslationEventProps) m_signalServiceTranslationEventProps;
	}

	/**
	 * Unlike element and filter, the parent is set from this side, after the current parent is
	 * loaded and the checks pass.
	 */
	@Override
	public void setSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps)
		throws TresosDBException
	{
    	dbLoadSignalServiceTranslationEventProps(false);

		if (m_signalServiceTranslationEventProps == signalServiceTranslationEventProps)
		{
			return;
		}

		checkSetSignalServiceTranslationEventProps(signalServiceTranslationEventProps);

		nonRecursiveSetSignalServiceTranslationEventProps(signalServiceTranslationEventProps);
	}

	/**
	 * Moves this object between parents, first leaving the old parent's list. With null, the
	 * object is deleted from the database through dbUnsetSignalServiceTranslationEventProps and
	 * then detached from any database. With a new parent, it joins that parent's list and adopts
	 * the parent's database, which also rebinds element and filter.
	 */
	public void nonRecursiveSetSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps)
		throws TresosDBException
	{
		dbLoadSignalServiceTranslationEventProps(false);

		if (m_signalServiceTranslationEventProps == signalServiceTranslationEventProps)
		{
			return;
		}

		// remove old object
		ISignalServiceTranslationEventProps old = m_signalServiceTranslationEventProps;
		if (old instanceof SignalServiceTranslationEventProps)
		{
			((SignalServiceTranslationEventProps) old).nonRecursiveRemoveElementProps(this);
		}

		if (signalServiceTranslationEventProps == null)
		{
			m_signalServiceTranslationEventProps = null;
			dbUnsetSignalServiceTranslationEventProps(old);
			dbSetTresosDB(null);
		}

		// set new member (BEFORE any other operations)
		m_signalServiceTranslationEventProps = signalServiceTranslationEventProps;

		if (m_signalServiceTranslationEventProps != null)
		{
			// add new object
			if (m_signalServiceTranslationEventProps instanceof SignalServiceTranslationEventProps)
			{
				((SignalServiceTranslationEventProps) m_signalServiceTranslationEventProps)
					.nonRecursiveAddElementProps(this);
			}

			// synchronize tresosdb
			dbSetTresosDB(m_signalServiceTranslationEventProps.dbGetTresosDB());

			// sync with database
			dbSetSignalServiceTranslationEventProps(m_signalServiceTranslationEventProps);
		}
	}

    /**
     * Null returns at once, since it is used to detach. A stored object without a parent counts as
     * a root and may not be given one, and a parent from another database is refused.
     */
    private void checkSetSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException
    {
    	if (signalServiceTranslationEventProps == null)
    	{
    		return;
    	}

		if ((dbGetTresosDB() != null) && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot set parent of root entity");
		}
		if((dbGetTresosDB() != null) && (signalServiceTranslationEventProps.dbGetTresosDB() != null)
		)
		{
			if(dbGetTresosDB() != signalServiceTranslationEventProps.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
			}
		}
    }

	/**
	 * Used by dbDelete; it leads to the deletion of this row.
	 */
	protected void unsetAllSignalServiceTranslationEventProps() throws TresosDBException
	{
		setSignalServiceTranslationEventProps(null);
	}

	@Override
	public ISignalServiceTranslationEventProps getSignalServiceTranslationEventProps() throws TresosDBException
	{
		dbLoadSignalServiceTranslationEventProps(false);

		return m_signalServiceTranslationEventProps;
	}

	@Override
	public ISignalServiceTranslationEventProps getValidSignalServiceTranslationEventProps() throws TresosDBException
	{
		if (!isSignalServiceTranslationEventPropsValid())
		{
			throw newInvalidQueryException("SignalServiceTranslationEventProps");
		}

		return getSignalServiceTranslationEventProps();
	}

	/**
	 * Loads the parent if needed; a null parent means invalid.
	 */
	@Override
	public boolean isSignalServiceTranslationEventPropsValid() throws TresosDBException
	{
		return (getSignalServiceTranslationEventProps() != null);
	}

	@Override
	@SuppressWarnings("unused")
	public boolean isSignalServiceTranslationEventPropsOptional()
	{
		final boolean optional = true;

		return optional;
	}

	private void dbSetSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException
	{
		dbSetSignalServiceTranslationEventProps(signalServiceTranslationEventProps, DB_SAVE_BOTH);
	}

	private void dbSetSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps, int ref) throws TresosDBException
	{
	}

	private void dbUnsetSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps)
	{
		// without a parent this entity is removed from the database
		dbDelete();
	}

	/**
	 * Bulk loader for parents, using cache slot 2. A join of the event-props and element-props
	 * tables on SignalServiceTranslationEventProps_ElementProps_ID pairs each parent with the ID
	 * of the element-props object it belongs to. The parent field of each owner object is then
	 * set.
	 */
	protected void dbLoadSignalServiceTranslationEventProps(boolean recurse)
	{
		if (!dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 2))
			{
				return;
			}

			final List<String> dbLoadAttributesSignalServiceTranslationEventProps = Arrays
				.asList(
					"category",
					"uuid",
					"shortName",
					"secureTranslation",
					"safeTranslation");
			PreparedStatement query = accessor
				.getPreparedStatement("SignalServiceTranslationElementProps_dbLoadSignalServiceTranslationEventProps");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement(
						"SignalServiceTranslationElementProps_dbLoadSignalServiceTranslationEventProps",
						accessor.createSelectIdsFromJoin("CMN2_SignalServiceTranslationEventProps", "ID", null,
							"CMN2_SignalServiceTranslationElementProps", "ID",
							"SignalServiceTranslationEventProps_ElementProps_ID",
							dbLoadAttributesSignalServiceTranslationEventProps
								.toArray(new String[dbLoadAttributesSignalServiceTranslationEventProps
									.size()])));
				}

				List<Pair<Long, ISignalServiceTranslationEventProps>> referencedIds = new ArrayList<Pair<Long, ISignalServiceTranslationEventProps>>();
				SignalServiceTranslationEventProps.dbClassLoadSignalServiceTranslationEventProps(m_tresosDB, query,
					dbLoadAttributesSignalServiceTranslationEventProps, recurse, referencedIds);

				// Reset so that an object without a parent row ends up with null.
				m_signalServiceTranslationEventProps = null;

				boolean isDbClassLoadSignalServiceTranslationElementProps = false;
				for (Pair<Long, ISignalServiceTranslationEventProps> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					ISignalServiceTranslationElementProps other = (ISignalServiceTranslationElementProps) cache
						.getEntity(dbGetType(), id);
					if ((other == null) && !isDbClassLoadSignalServiceTranslationElementProps)
					{
						// load all
						dbClassLoadSignalServiceTranslationElementProps(m_tresosDB, false);
						isDbClassLoadSignalServiceTranslationElementProps = true;
						other = (ISignalServiceTranslationElementProps) cache.getEntity(dbGetType(),
							id);
					}

					if (other instanceof SignalServiceTranslationElementProps)
					{
						((SignalServiceTranslationElementProps) other).m_signalServiceTranslationEventProps = referencedId
							.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 2);

				clearShortNameCache();
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveSignalServiceTranslationEventProps(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		if (m_signalServiceTranslationEventProps == null)
		{
			return;
		}

		dbSetSignalServiceTranslationEventProps(m_signalServiceTranslationEventProps, ref);
	}

	// model
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the interface types accepted as a parent; modelGetParent itself reports only the
		// event-props parent.
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			ISignalServiceTranslationEventProps.class,
			ISignalServiceTranslationProps.class,
			ISignalServiceTranslationPropsSet.class);
	}

	/**
	 * Loads the parent link lazily. It returns null for an object without a parent, which
	 * modelHasParent and checkSetSignalServiceTranslationEventProps treat as a root.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;

		parent = (IClassEntity) getSignalServiceTranslationEventProps();
		if (parent != null)
		{
			return parent;
		}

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
		// A blank instance with a fresh UUID, not bound to any database.
		return new SignalServiceTranslationElementProps();
	}

	/**
	 * Compares by identity with the current children. It returns element or filter for the
	 * matching child and null for any other entity, including an equal but distinct object.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if ((entity instanceof IDataPrototypeReference) && (getElement() == entity))
		{
			return "element";
		}
		if ((entity instanceof IDataFilter) && (getFilter() == entity))
		{
			return "filter";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built on the first call and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(new String[]{"element", "filter"});
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Element first, then filter; an absent child is left out, so the list holds zero to two
	 * entries.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		{
			IClassEntity element = (IClassEntity) getElement();
			if (element != null)
			{
				results.add(element);
			}
		}
		{
			IClassEntity filter = (IClassEntity) getFilter();
			if (filter != null)
			{
				results.add(filter);
			}
		}
		return results;
	}

	/**
	 * The name selects one child slot; any name other than element or filter throws
	 * CODE_INVALID_TYPE.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
		case "element":
			{
				IClassEntity element = (IClassEntity) getElement();
				if (element != null)
				{
					results.add(element);
				}
			}
			break;
		case "filter":
			{
				IClassEntity filter = (IClassEntity) getFilter();
				if (filter != null)
				{
					results.add(filter);
				}
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Adding replaces the single child of that slot after a type check; a wrong type or an unknown
	 * name throws.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "element":
			if(child instanceof IDataPrototypeReference)
			{
				setElement((IDataPrototypeReference) child);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeReference.class.getSimpleName());
			}
			break;
		case "filter":
			if(child instanceof IDataFilter)
			{
				setFilter((IDataFilter) child);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataFilter.class.getSimpleName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The child argument is only type-checked: whatever child the slot holds is cleared.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "element":
			if(child instanceof IDataPrototypeReference)
			{
				setElement(null);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeReference.class.getSimpleName());
			}
			break;
		case "filter":
			if(child instanceof IDataFilter)
			{
				setFilter(null);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataFilter.class.getSimpleName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Each of the two child slots holds at most one entry.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
        {
		case "element":
			return true;
		case "filter":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
        {
		case "element":
			return false;
		case "filter":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
        {
		case "element":
			return false;
		case "filter":
			return false;
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	/**
	 * Returns the interface that a child of each slot must implement, the same one checked by
	 * modelAddChild.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
        {
		case "element":
			return IDataPrototypeReference.class;
		case "filter":
			return IDataFilter.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	/**
	 * This type has no association references: the name list is empty, modelGetReferences returns
	 * an empty list and each name-based reference query throws.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
        {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
        {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	/**
	 * Cached like the child names; its order matches modelGetAttributes and the insert columns.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
        {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "uuid", "shortName", "transmissionTrigger"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns a list of zero or one value, empty when the attribute is invalid.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		final List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		case "category":
			if (isCategoryValid())
			{
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid())
			{
				results.add(getUuid());
			}
			break;
		case "shortName":
			if (isShortNameValid())
			{
				results.add(getShortName());
			}
			break;
		case "transmissionTrigger":
			if (isTransmissionTriggerValid())
			{
				results.add(getTransmissionTrigger());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Returns only valid values, in the fixed attribute order and without names, so an invalid
	 * attribute shifts the later values forward. Example: with no category, the first entry is the
	 * UUID.
	 */
	public List<Object> modelGetAttributes()
	{
		final List<Object> results = new LinkedList<Object>();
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
		if (isTransmissionTriggerValid())
		{
			results.add(getTransmissionTrigger());
		}
		return results;
	}

	/**
	 * value must be a String for the three text attributes and a Boolean for transmissionTrigger;
	 * a null Boolean fails on unboxing and any other type fails on the cast. Each setter writes
	 * through for stored objects.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "transmissionTrigger":
			setTransmissionTrigger((Boolean) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * value is ignored; the named attribute is marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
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
		case "transmissionTrigger":
			setTransmissionTriggerInvalid();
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
		case "transmissionTrigger":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * transmissionTrigger reports the primitive boolean type, although modelGetAttribute returns
	 * it boxed.
	 */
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
		case "transmissionTrigger":
			return boolean.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Only an AbstractVerifier checks the entity: first the inherited checks, then this type's
	 * checks, then element and filter when recursive. A null verifier or another kind of verifier
	 * adds a status entry instead, and nothing happens when status is null.
	 */
	@Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifySignalServiceTranslationElementProps(this, status);
            if (recursive)
            {
                if (getElement() != null)
                    getElement().verify(verifier, true, status);
                if (getFilter() != null)
                    getFilter().verify(verifier, true, status);
            }
        }
        else if (verifier == null)
        {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                    "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationElementProps"));
        }
        else if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass()
                    .getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationElementProps"));
    }

	/**
	 * Custom attribute definitions are looked up by the factory's model type and this entity's
	 * name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
	      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"SignalServiceTranslationElementProps");
	}
	    
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
	        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"SignalServiceTranslationElementProps", attributeName);
	}
	
	    
	/**
	 * An unchanged name, compared by equals with null allowed, returns without effect. Outside
	 * loading, a parent must be the concrete event-props class, and it is told first through
	 * renameElementProps; both steps run under the parent's lock. During dbLoad the parent is not
	 * told, and without a parent the inherited setter runs directly.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		if ((m_shortName == shortName) || (m_shortName != null)
			&& m_shortName.equals(shortName))
		{
			return;
		}
		
		if (!m_dbLoop)
		{
			IEntity parent = getSignalServiceTranslationEventProps();
			if (parent != null)
			{
			    if (!(parent instanceof SignalServiceTranslationEventProps))
		        {
		            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SignalServiceTranslationEventProps.class.getSimpleName());
		        }
				synchronized (parent)
				{
					((SignalServiceTranslationEventProps) parent).renameElementProps(this,
						shortName);

					super.setShortName(shortName);
				}
				return;
			}
		}

		super.setShortName(shortName);
	}

}
