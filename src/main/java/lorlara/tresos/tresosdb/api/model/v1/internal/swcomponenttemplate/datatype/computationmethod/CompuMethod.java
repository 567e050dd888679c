/*
 * Persists and navigates a computation-method entity stored in a SQL-backed model database. Each
 * instance maps to one SWC_CompuMethod row holding four string attributes. It owns up to two Compu
 * children, one for each conversion direction, refers to one unit, and sits under one ARPackage
 * parent. The static dbClassLoad* methods turn query rows into instances through the accessor's
 * PersistentEntityCache, so a row id already in the cache yields the same object again. Relation
 * getters lazily run one bulk query per relation, which fills the field of every cached instance.
 * Setters write through to the database for persistent entities, and the model* methods expose
 * children, references and attributes by name for generic tools.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Code here treats m_dbId < 0 as having no row yet and a null m_tresosDB as not attached to a
 * database. dbSave assigns both, and dbDelete resets them to null and -1.
 */
public class CompuMethod extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, ICompuMethod, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance. It gives a fresh random UUID but sets no short name.
	 */
	protected CompuMethod()
	{
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty name via Assert before storing it. With no package attached, the
	 * setShortName override goes straight to the inherited setter, so nothing is renamed in a
	 * package.
	 */
	public CompuMethod(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface as the model type. dbGetType below returns the implementation
	 * class instead, which keys the entity cache and its per-relation loaded flags.
	 */
	@Override
	public java.lang.Class<? extends IEntity> getClassType()
	{
		return ICompuMethod.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return CompuMethod.class;
	}

	/**
	 * Loads the row by id through dbLoad, which runs its own query for the four attributes. dbLoad
	 * throws if id is negative or tresosDB is null.
	 */
	@Deprecated
	public CompuMethod(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the attributes from the caller's current row, where each name in attributes maps to
	 * the column at its list index plus two. The result set is left open for the caller to advance
	 * or close.
	 */
	@Deprecated
	public CompuMethod(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Attaching to the same database is a no-op. Otherwise the new database is passed on to both
	 * contained Compu children, but not to the unit or the package, which are only referenced.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		if (m_compuPhysToInternal != null) ((AbstractARObject) m_compuPhysToInternal).dbSetTresosDB(tresosDB);
		if (m_compuInternalToPhys != null) ((AbstractARObject) m_compuInternalToPhys).dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every CompuMethod id in the table. The id-only select is prepared once under a fixed
	 * name and reused. Passing null attributes makes each new row load itself through dbLoad.
	 */
	public static LinkedHashSet<ICompuMethod> dbClassLoadCompuMethod(TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CompuMethod_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("CompuMethod_selectIds", accessor.createSelectIds(
					"SWC_CompuMethod", "ID", null, null));
		}
		return dbClassLoadCompuMethod(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Unlike the overload above, this one creates a prepared statement under the same name on
	 * every call. It returns the first loaded entity, or null when the id has no row or binding
	 * the id fails; that failure is queued, not thrown.
	 */
	public static ICompuMethod dbClassLoadCompuMethod(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("CompuMethod_selectClassById",
				accessor.createSelectRowById("SWC_CompuMethod", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICompuMethod> loadedClasses = dbClassLoadCompuMethod(tresosDB, selectClassById,
				(List<String>) null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience form that does not collect referring ids.
	 */
	public static LinkedHashSet<ICompuMethod> dbClassLoadCompuMethod(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadCompuMethod(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the query under the accessor lock and returns entities in row order. A cached id yields
	 * the cached object, and the set collapses repeats. When referingIds is given, the last column
	 * of each row is read as the id of the entity that refers to this row. For example, a row (7,
	 * ..., 42) with four columns adds the pair (42, entity 7). SQL and query errors are queued on
	 * tresosDB, and whatever was loaded so far is returned.
	 */
	public static LinkedHashSet<ICompuMethod> dbClassLoadCompuMethod(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICompuMethod>> referingIds)
	{
		LinkedHashSet<ICompuMethod> classes = new LinkedHashSet<ICompuMethod>();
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
				// A null result set is treated as no rows.
				if (result == null) return classes;
				// -1 is only a placeholder; the column count is read only when referring ids are
				// wanted.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ICompuMethod o = dbClassLoadCreateClassCompuMethod(tresosDB, result, attributes);
					// A row whose id column cannot be read gives null and is skipped.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) referingIds.add(new Pair(Long.valueOf(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced entities are loaded only after the result set is closed. With recurse
			// false, callers get entities without their relations, which the getters load on
			// demand.
			if (recurse)
			{
				for (ICompuMethod o : classes)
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

	public static LinkedHashMap<String, ICompuMethod> dbClassLoadIdentifiableCompuMethod(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableCompuMethod(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same loop as dbClassLoadCompuMethod, but keyed by short name. When two rows share a short
	 * name, the later entity replaces the earlier one, while the key keeps its first position in
	 * iteration order.
	 */
	public static LinkedHashMap<String, ICompuMethod> dbClassLoadIdentifiableCompuMethod(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICompuMethod>> referingIds)
	{
		LinkedHashMap<String, ICompuMethod> classes = new LinkedHashMap<String, ICompuMethod>();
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
				if (result == null) return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ICompuMethod o = dbClassLoadCreateClassCompuMethod(tresosDB, result, attributes);
					if (o == null) continue;
					// A null short name is accepted as a key by LinkedHashMap, so entities without
					// a name still appear once.
					classes.put(o.getShortName(), o);
					if (referingIds != null) referingIds.add(new Pair(Long.valueOf(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
			{
				for (ICompuMethod o : classes.values())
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
	 * Reads the row id from column 1 and returns the cached instance if there is one. Otherwise it
	 * builds one, by its own query when attributes is null or from this row otherwise, and
	 * registers it so later rows and loads with that id get the same object. Returns null, with
	 * the error queued, if column 1 cannot be read.
	 */
	private static ICompuMethod dbClassLoadCreateClassCompuMethod(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ICompuMethod o = (ICompuMethod) accessor.getPersistentEntityCache().getEntity(
					CompuMethod.class, id);
			if (o == null)
			{
				if (attributes == null)
				{
					o = new CompuMethod(tresosDB, id);
				}
				else
				{
					o = new CompuMethod(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Returns false when the row is missing or a query fails. Throws only when the id or the
	 * database is unset.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0L)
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
			// Set when this method ran its own query, so that only its own result set is closed
			// below.
			boolean ownQuery = false;
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("CompuMethod_selectClassSingleAttributes");
				// This order fixes the column layout read below: category is column 2, shortName
				// 3, uuid 4 and displayFormat 5, after the id in column 1.
				String[] attrs = {"category", "shortName", "uuid", "displayFormat"};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("CompuMethod_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC_CompuMethod", "ID",
										null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Moves to the single row. A missing row returns false and leaves every field
					// unchanged.
					if (result == null || !result.next()) return false;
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
				// While this is set, dbSave returns at once and setShortName skips the package
				// rename. Filling fields from the row therefore writes nothing back.
				m_dbLoop = true;
				// The column index is the attribute's list position plus two, since column 1 holds
				// the id. For example, with the default list, category at index 0 reads column 2.
				// The check uses the column type from the result metadata; a NULL type marks the
				// attribute invalid instead of reading a value.
				int idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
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
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				idx = attributes.indexOf("displayFormat") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setDisplayFormat(result.getString(idx));
				}
				else
				{
					setDisplayFormatInvalid();
				}
				if (ownQuery) result.close();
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
			// Cleared only after all four attributes were read without an SQL error.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Each call is skipped when its relation is already marked loaded for this type in the cache.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadCompuPhysToInternal(false);
		dbLoadUnit(false);
		dbLoadCompuInternalToPhys(false);
		dbLoadARPackage(false);
	}

	/**
	 * Writes only when the entity already has a row and a database. Setters on a transient object
	 * therefore change fields without touching storage.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0L)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs selects what is written. DB_SAVE_ASSOCIATIONS alone rewrites the relation links of an
	 * existing row, and any other accepted flag inserts a new row or updates the existing one. A
	 * call made while dbLoad is filling fields returns without doing anything.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop) return;
		// An entity that has a row in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// A refs value with none of the DB_SAVE_BOTH bits set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing a database to an entity that already has a row does nothing unless only
		// associations are requested. Plain dbSave() passes null and so reaches the update branch.
		if (tresosDB != null && m_dbId >= 0L && (refs != DB_SAVE_ASSOCIATIONS)) return;
		// A null argument means the database already attached. A non-null one becomes the attached
		// database before the parent check below.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		// The parent check runs after attaching. A package in another database, or one not yet
		// attached to any, makes the save throw.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened. Only a transaction begun here is
		// committed here, and the finally block rolls it back if the commit was not reached, for
		// example after the early returns on a failed insert or update.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Associations need this row's id as a foreign-key value, so they cannot be
				// written before the entity is inserted.
				if (m_dbId < 0L)
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				dbSaveCompuPhysToInternal(DB_SAVE_ASSOCIATIONS);
				dbSaveUnit(DB_SAVE_ASSOCIATIONS);
				dbSaveCompuInternalToPhys(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0L)
			{
				// Parameters 1 to 4 follow the column array order. An invalid attribute is written
				// as SQL NULL.
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("CompuMethod_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement(
								"CompuMethod_insertSingleAttributes", accessor.createInsertRow(
										"SWC_CompuMethod", null,
										new String[]{"category", "shortName", "uuid", "displayFormat"}));
					}
					if (isCategoryValid())
					{
						insertSingleAttributes.setString(1, getCategory());
					}
					else
					{
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						insertSingleAttributes.setString(2, getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid())
					{
						insertSingleAttributes.setString(3, getUuid());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isDisplayFormatValid())
					{
						insertSingleAttributes.setString(4, getDisplayFormat());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// Exactly one inserted row is required. Otherwise the error is queued, and the
					// transaction opened here is rolled back in finally.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id becomes the entity id before anything that needs it runs:
					// custom attributes, the cache entry and the children's foreign keys.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// Children are saved as entities first, so each Compu row points at this id.
				// Association saves follow only when refs asks for them.
				dbSaveCompuPhysToInternal(DB_SAVE_ENTITY);
				dbSaveCompuInternalToPhys(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveCompuPhysToInternal(DB_SAVE_ASSOCIATIONS);
					dbSaveUnit(DB_SAVE_ASSOCIATIONS);
					dbSaveCompuInternalToPhys(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Same binding as the insert, plus the id as parameter 5 to select the row to
				// change.
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("CompuMethod_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement(
								"CompuMethod_updateSingleAttributes", accessor.createUpdateRow(
										"SWC_CompuMethod", "ID", null,
										new String[]{"category", "shortName", "uuid", "displayFormat"}));
					}
					if (isCategoryValid())
					{
						updateSingleAttributes.setString(1, getCategory());
					}
					else
					{
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						updateSingleAttributes.setString(2, getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid())
					{
						updateSingleAttributes.setString(3, getUuid());
					}
					else
					{
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isDisplayFormatValid())
					{
						updateSingleAttributes.setString(4, getDisplayFormat());
					}
					else
					{
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					updateSingleAttributes.setLong(5, m_dbId);
					// Any count other than one, including zero when the row is gone, is queued as
					// a failed update.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
								+ m_dbId + " of SWC_CompuMethod"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Relations are detached before deleting: both children are unset and the unit link is
		// cleared. Unsetting an existing package runs dbUnsetARPackage, which calls dbDelete
		// itself.
		if (!dbIsPersistent()) return;
		unsetAllCompuPhysToInternal();
		unsetAllCompuInternalToPhys();
		unsetAllUnit();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the row. A failed row delete is only queued, and
		// the entity is still dropped from the cache and detached below.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("CompuMethod_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
							"CompuMethod_removeSingleAttributes", accessor.deleteRowById("SWC_CompuMethod",
									"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// After this, the cache no longer returns this object, and an m_dbId of -1 marks it as
		// transient again.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Every instance shares the factory singleton, which also supplies the model type for custom
	 * attribute lookups.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Null means the display format is unset, which isDisplayFormatValid reports as invalid.
	 */
	protected String m_displayFormat;

	/**
	 * The two Compu fields hold contained children, m_unit a plain reference and m_aRPackage the
	 * parent. The dbLoad* methods fill them lazily, so for persistent entities they must be read
	 * through the getters.
	 */
	private ICompu m_compuPhysToInternal = null;
	private IUnit m_unit = null;
	private ICompu m_compuInternalToPhys = null;
	private IARPackage m_aRPackage = null;

	/**
	 * Writes through immediately via dbSave when the entity is persistent. During dbLoad that save
	 * returns at once.
	 */
	@Override
	public synchronized void setDisplayFormat(String displayFormat) throws TresosDBException
	{
		m_displayFormat = displayFormat;
		dbSave();
	}

	@Override
	public synchronized String getDisplayFormat()
	{
		return m_displayFormat;
	}

	@Override
	public synchronized boolean isDisplayFormatValid()
	{
		return m_displayFormat != null;
	}

	@Override
	public synchronized boolean isDisplayFormatOptional()
	{
		return true;
	}

	@Override
	public synchronized void setDisplayFormatInvalid() throws TresosDBException
	{
		m_displayFormat = null;
		dbSave();
	}

	/**
	 * The underscore variants let related package code set or read the relation. The getter casts
	 * to the concrete Compu class, so another ICompu implementation raises ClassCastException.
	 */
	protected void setCompuPhysToInternal_(ICompu compuPhysToInternal)
	{
		setCompuPhysToInternal(compuPhysToInternal);
	}

	protected Compu getCompuPhysToInternal_()
	{
		dbLoadCompuPhysToInternal(false);
		return (Compu) m_compuPhysToInternal;
	}

	/**
	 * Does not assign the field itself; the change is routed through the Compu side. For null, the
	 * Compu currently held is told to drop this method; otherwise the new Compu is told to take
	 * it. Equal values return early, which also covers null when nothing is held.
	 */
	@Override
	public void setCompuPhysToInternal(ICompu compuPhysToInternal) throws TresosDBException
	{
		dbLoadCompuPhysToInternal(false);
		if (m_compuPhysToInternal == compuPhysToInternal) return;
		checkSetCompuPhysToInternal(compuPhysToInternal);
		if (compuPhysToInternal == null)
		{
			((Compu) m_compuPhysToInternal).nonRecursiveSetCompuMethodOfCompuPhysToInternal(null);
		}
		else
		{
			((Compu) compuPhysToInternal).nonRecursiveSetCompuMethodOfCompuPhysToInternal(this);
		}
	}

	/**
	 * Assigns the field without calling back into the Compu, then writes this entity's id into the
	 * Compu row when a Compu is set. Clearing to null changes only the field, and the short-name
	 * cache is cleared in both cases.
	 */
	public void nonRecursiveSetCompuPhysToInternal(ICompu compuPhysToInternal)
			throws TresosDBException
	{
		dbLoadCompuPhysToInternal(false);
		if (m_compuPhysToInternal == compuPhysToInternal) return;
		m_compuPhysToInternal = compuPhysToInternal;
		if (m_compuPhysToInternal != null)
			dbSetCompuPhysToInternal(m_compuPhysToInternal);
		clearShortNameCache();
	}

	/**
	 * A new child must pass three checks. A persisted Compu with no parent is a root and may not
	 * become a child. A Compu in another database is rejected. Identifiable children must pass the
	 * short-name collision check.
	 */
	private void checkSetCompuPhysToInternal(ICompu compuPhysToInternal) throws TresosDBException
	{
		if (compuPhysToInternal == null) return;
		IClassEntity parent = ((IClassEntity) compuPhysToInternal).modelGetParent();
		if ((compuPhysToInternal.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (compuPhysToInternal.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != compuPhysToInternal.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
		if (compuPhysToInternal instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) compuPhysToInternal);
		}
	}

	/**
	 * Used by dbDelete. It goes through the normal setter, so the held Compu is told to drop this
	 * method.
	 */
	protected void unsetAllCompuPhysToInternal() throws TresosDBException
	{
		setCompuPhysToInternal((ICompu) null);
	}

	@Override
	public ICompu getCompuPhysToInternal() throws TresosDBException
	{
		dbLoadCompuPhysToInternal(false);
		return m_compuPhysToInternal;
	}

	@Override
	public boolean isCompuPhysToInternalValid() throws TresosDBException
	{
		dbLoadCompuPhysToInternal(false);
		return m_compuPhysToInternal != null;
	}

	@Override
	public boolean isCompuPhysToInternalOptional()
	{
		return true;
	}

	private void dbSetCompuPhysToInternal(ICompu compuPhysToInternal) throws TresosDBException
	{
		dbSetCompuPhysToInternal(compuPhysToInternal, DB_SAVE_BOTH);
	}

	/**
	 * Acts only when this entity has a row. The foreign key lives in the child's SWC_Compu row:
	 * parameter 1 is this id as the new value, and parameter 2 selects the child by its id. An
	 * unsaved child is saved first so it has an id. An already saved child is saved again only in
	 * an associations pass.
	 */
	private void dbSetCompuPhysToInternal(ICompu compuPhysToInternal, int ref)
			throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!compuPhysToInternal.dbIsPersistent())
				{
					((IPersistentEntity) compuPhysToInternal).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) compuPhysToInternal).dbSave(m_tresosDB, ref);
				}
				long otherId = compuPhysToInternal.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CompuMethod_dbSetCompuPhysToInternal");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("CompuMethod_dbSetCompuPhysToInternal",
								accessor.createUpdateRow("SWC_Compu", "ID", null,
										new String[]{"Compu_CompuMethodOfCompuPhysToInternal_ID"}));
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
	}

	/**
	 * Bulk load under loaded slot 0 of this type. One query returns every Compu row whose owner
	 * column is set, with that owner id as the last column. Each pair goes to its owning
	 * CompuMethod in the cache, so one call fills this relation for all cached methods. With
	 * recurse false it runs once per cache; recurse true forces a reload.
	 */
	protected void dbLoadCompuPhysToInternal(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if ((!recurse) && (cache.isLoaded(dbGetType(), 0)))
					return;
				List<String> dbLoadAttributesCompuPhysToInternal = Arrays.asList(new String[0]);
				PreparedStatement query = accessor.getPreparedStatement("CompuMethod_dbLoadCompuPhysToInternal");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("CompuMethod_dbLoadCompuPhysToInternal",
								accessor.createSelectRow("SWC_Compu", "ID", null,
										"Compu_CompuMethodOfCompuPhysToInternal_ID",
										dbLoadAttributesCompuPhysToInternal.toArray(
												new String[dbLoadAttributesCompuPhysToInternal.size()])));
					List<Pair<Long, ICompu>> referencedIds = new ArrayList<Pair<Long, ICompu>>();
					Compu.dbClassLoadCompu(m_tresosDB, query, dbLoadAttributesCompuPhysToInternal,
							recurse, referencedIds);
					// Only this object's field is cleared before the pairs are handed out, so it
					// stays null when no row names it as owner.
					m_compuPhysToInternal = null;
					boolean isDbClassLoadCompuMethod = false;
					for (Pair<Long, ICompu> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ICompuMethod other = (ICompuMethod) cache.getEntity(dbGetType(), id);
						// An owner missing from the cache triggers at most one load of all
						// CompuMethods. For example, with pairs (5, a) and (9, b) and 9 not
						// cached, the table is loaded once and method 9 gets b. An owner still
						// missing after that is skipped.
						if (other == null && !isDbClassLoadCompuMethod)
						{
							dbClassLoadCompuMethod(m_tresosDB, false);
							isDbClassLoadCompuMethod = true;
							other = (ICompuMethod) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof CompuMethod)
						{
							((CompuMethod) other).m_compuPhysToInternal = referencedId.getLast();
						}
					}
					// Marked loaded even when no rows matched, so later getters skip the query.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Rewrites the child link only when a child is held. Nothing is cleared when the field is
	 * null.
	 */
	protected void dbSaveCompuPhysToInternal(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && ((m_compuPhysToInternal != null)))
			dbSetCompuPhysToInternal(m_compuPhysToInternal, ref);
	}

	protected void setUnit_(IUnit unit)
	{
		setUnit(unit);
	}

	/**
	 * Like getUnit, this drops a reference to a unit that lost its row, then casts to the concrete
	 * Unit class.
	 */
	protected Unit getUnit_()
	{
		dbLoadUnit(false);
		checkUnit();
		return (Unit) m_unit;
	}

	/**
	 * The unit is a reference, not a child, so no ownership or short-name checks apply. The old
	 * link is cleared in the row before the new one is written, which keeps m_dbIsSetUnit in step
	 * with the column.
	 */
	@Override
	public void setUnit(IUnit unit) throws TresosDBException
	{
		dbLoadUnit(false);
		if (m_unit == unit)
			return;
		checkSetUnit(unit);
		if (m_unit != null)
			dbUnsetUnit(m_unit);
		m_unit = unit;
		if (m_unit != null)
			dbSetUnit(m_unit);
	}

	/**
	 * Only a cross-database reference is rejected; null always passes.
	 */
	private void checkSetUnit(IUnit unit) throws TresosDBException
	{
		if (unit == null)
			return;
		if ((dbGetTresosDB() != null) && (unit.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != unit.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete to write NULL into this row's unit column before the row is removed.
	 */
	protected void unsetAllUnit() throws TresosDBException
	{
		setUnit((IUnit) null);
	}

	/**
	 * Loads the relation, then checkUnit may clear a link to a unit that lost its row. That
	 * clearing can write NULL to this row as a side effect of a read.
	 */
	@Override
	public IUnit getUnit() throws TresosDBException
	{
		dbLoadUnit(false);
		checkUnit();
		return m_unit;
	}

	@Override
	public boolean isUnitValid() throws TresosDBException
	{
		dbLoadUnit(false);
		checkUnit();
		return m_unit != null;
	}

	@Override
	public boolean isUnitOptional()
	{
		return true;
	}

	private void checkUnit() throws TresosDBException
	{
		if (dbIsPersistent() && m_unit != null && !m_unit.dbIsPersistent())
		{
			// drop a reference to a unit that is no longer persistent
			setUnit((IUnit) null);
		}
	}

	private void dbSetUnit(IUnit unit) throws TresosDBException
	{
		dbSetUnit(unit, DB_SAVE_BOTH);
	}

	/**
	 * True while this row's unit column is known to hold the current unit's id, either written by
	 * dbSetUnit or read by dbLoadUnit. It lets dbSetUnit skip a repeated write and dbUnsetUnit
	 * skip a needless NULL write.
	 */
	private boolean m_dbIsSetUnit = false;

	/**
	 * Unlike the Compu children, a unit is never saved on demand: an unsaved unit throws. The
	 * foreign key lives in this row, with parameter 1 as the unit id and parameter 2 as this id.
	 * The flag is set only after the update ran without an exception.
	 */
	private void dbSetUnit(IUnit unit, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!unit.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CompuMethod", "unit",
									getNearestIdentifiableAsPath(), "IUnit"));
				if (m_dbIsSetUnit)
					return;
				long otherId = unit.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CompuMethod_dbSetUnit");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("CompuMethod_dbSetUnit", accessor
								.createUpdateRow("SWC_CompuMethod", "ID", null,
										new String[]{"CompuMethod_Unit_ID"}));
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetUnit = true;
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

	/**
	 * Writes NULL into the unit column only when a link is recorded, and shares the prepared
	 * statement with dbSetUnit. The flag is reset even when this entity is not persistent or the
	 * update fails.
	 */
	private void dbUnsetUnit(IUnit unit)
	{
		if (dbIsPersistent() && m_dbIsSetUnit)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("CompuMethod_dbSetUnit");
				try
				{
					if (query == null)
						query = accessor
								.createPreparedStatement("CompuMethod_dbSetUnit", accessor.createUpdateRow(
										"SWC_CompuMethod", "ID", null, new String[]{"CompuMethod_Unit_ID"}));
					query.setNull(1, Types.INTEGER);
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
		m_dbIsSetUnit = false;
	}

	/**
	 * Same bulk pattern as the Compu loads, in slot 1. The join starts from the SWC_Unit rows
	 * named by the CompuMethod_Unit_ID column, and the six attribute names let Unit build its
	 * entities from these rows. Each owner found also gets m_dbIsSetUnit set to true, since its
	 * column already holds the id.
	 */
	protected void dbLoadUnit(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if ((!recurse) && (cache.isLoaded(dbGetType(), 1)))
					return;
				List<String> dbLoadAttributesUnit = Arrays.asList("category", "shortName", "uuid",
						"factorSiToUnit", "offsetSiToUnit", "displayName");
				PreparedStatement query = accessor.getPreparedStatement("CompuMethod_dbLoadUnit");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("CompuMethod_dbLoadUnit",
								accessor.createSelectIdsFromJoin("SWC_Unit", "ID", null,
										"SWC_CompuMethod", "ID", "CompuMethod_Unit_ID",
										dbLoadAttributesUnit.toArray(new String[dbLoadAttributesUnit.size()])));
					List<Pair<Long, IUnit>> referencedIds = new ArrayList<Pair<Long, IUnit>>();
					Unit.dbClassLoadUnit(m_tresosDB, query, dbLoadAttributesUnit, recurse, referencedIds);
					m_unit = null;
					boolean isDbClassLoadCompuMethod = false;
					for (Pair<Long, IUnit> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ICompuMethod other = (ICompuMethod) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadCompuMethod)
						{
							dbClassLoadCompuMethod(m_tresosDB, false);
							isDbClassLoadCompuMethod = true;
							other = (ICompuMethod) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof CompuMethod)
						{
							((CompuMethod) other).m_unit = referencedId.getLast();
							((CompuMethod) other).m_dbIsSetUnit = true;
						}
					}
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Because the flag is set once a link is written or loaded, this rewrites the column only when
	 * no write has been recorded yet.
	 */
	protected void dbSaveUnit(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && ((m_unit != null)))
			dbSetUnit(m_unit, ref);
	}

	protected void setCompuInternalToPhys_(ICompu compuInternalToPhys)
	{
		setCompuInternalToPhys(compuInternalToPhys);
	}

	protected Compu getCompuInternalToPhys_()
	{
		dbLoadCompuInternalToPhys(false);
		return (Compu) m_compuInternalToPhys;
	}

	/**
	 * Mirrors setCompuPhysToInternal for the other conversion direction. The change is routed
	 * through the Compu's own setter for this role.
	 */
	@Override
	public void setCompuInternalToPhys(ICompu compuInternalToPhys) throws TresosDBException
	{
		dbLoadCompuInternalToPhys(false);
		if (m_compuInternalToPhys == compuInternalToPhys) return;
		checkSetCompuInternalToPhys(compuInternalToPhys);
		if (compuInternalToPhys == null)
		{
			((Compu) m_compuInternalToPhys).nonRecursiveSetCompuMethodOfCompuInternalToPhys(null);
		}
		else
		{
			((Compu) compuInternalToPhys).nonRecursiveSetCompuMethodOfCompuInternalToPhys(this);
		}
	}

	/**
	 * Same as nonRecursiveSetCompuPhysToInternal, but the id is written into the
	 * internal-to-physical owner column of the Compu row.
	 */
	public void nonRecursiveSetCompuInternalToPhys(ICompu compuInternalToPhys)
			throws TresosDBException
	{
		dbLoadCompuInternalToPhys(false);
		if (m_compuInternalToPhys == compuInternalToPhys) return;
		m_compuInternalToPhys = compuInternalToPhys;
		if (m_compuInternalToPhys != null)
			dbSetCompuInternalToPhys(m_compuInternalToPhys);
		clearShortNameCache();
	}

	/**
	 * Same three checks as checkSetCompuPhysToInternal: no root Compu, no cross-database child,
	 * and no short-name collision.
	 */
	private void checkSetCompuInternalToPhys(ICompu compuInternalToPhys) throws TresosDBException
	{
		if (compuInternalToPhys == null) return;
		IClassEntity parent = ((IClassEntity) compuInternalToPhys).modelGetParent();
		if ((compuInternalToPhys.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (compuInternalToPhys.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != compuInternalToPhys.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
		if (compuInternalToPhys instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) compuInternalToPhys);
		}
	}

	/**
	 * Used by dbDelete to release the internal-to-physical child before the row is removed.
	 */
	protected void unsetAllCompuInternalToPhys() throws TresosDBException
	{
		setCompuInternalToPhys((ICompu) null);
	}

	@Override
	public ICompu getCompuInternalToPhys() throws TresosDBException
	{
		dbLoadCompuInternalToPhys(false);
		return m_compuInternalToPhys;
	}

	@Override
	public boolean isCompuInternalToPhysValid() throws TresosDBException
	{
		dbLoadCompuInternalToPhys(false);
		return m_compuInternalToPhys != null;
	}

	@Override
	public boolean isCompuInternalToPhysOptional()
	{
		return true;
	}

	private void dbSetCompuInternalToPhys(ICompu compuInternalToPhys) throws TresosDBException
	{
		dbSetCompuInternalToPhys(compuInternalToPhys, DB_SAVE_BOTH);
	}

	/**
	 * The foreign key is the Compu_CompuMethodOfCompuInternalToPhys_ID column of the child row,
	 * with parameters bound as in the physical-to-internal case.
	 */
	private void dbSetCompuInternalToPhys(ICompu compuInternalToPhys, int ref)
			throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!compuInternalToPhys.dbIsPersistent())
				{
					((IPersistentEntity) compuInternalToPhys).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) compuInternalToPhys).dbSave(m_tresosDB, ref);
				}
				long otherId = compuInternalToPhys.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CompuMethod_dbSetCompuInternalToPhys");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("CompuMethod_dbSetCompuInternalToPhys",
								accessor.createUpdateRow("SWC_Compu", "ID", null,
										new String[]{"Compu_CompuMethodOfCompuInternalToPhys_ID"}));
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
	}

	/**
	 * Same bulk load as dbLoadCompuPhysToInternal, but for the internal-to-physical owner column
	 * and loaded slot 2, so each direction is loaded and marked on its own.
	 */
	protected void dbLoadCompuInternalToPhys(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if ((!recurse) && (cache.isLoaded(dbGetType(), 2)))
					return;
				List<String> dbLoadAttributesCompuInternalToPhys = Arrays.asList(new String[0]);
				PreparedStatement query = accessor.getPreparedStatement("CompuMethod_dbLoadCompuInternalToPhys");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("CompuMethod_dbLoadCompuInternalToPhys",
								accessor.createSelectRow("SWC_Compu", "ID", null,
										"Compu_CompuMethodOfCompuInternalToPhys_ID",
										dbLoadAttributesCompuInternalToPhys.toArray(
												new String[dbLoadAttributesCompuInternalToPhys.size()])));
					List<Pair<Long, ICompu>> referencedIds = new ArrayList<Pair<Long, ICompu>>();
					Compu.dbClassLoadCompu(m_tresosDB, query, dbLoadAttributesCompuInternalToPhys,
							recurse, referencedIds);
					m_compuInternalToPhys = null;
					boolean isDbClassLoadCompuMethod = false;
					for (Pair<Long, ICompu> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ICompuMethod other = (ICompuMethod) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadCompuMethod)
						{
							dbClassLoadCompuMethod(m_tresosDB, false);
							isDbClassLoadCompuMethod = true;
							other = (ICompuMethod) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof CompuMethod)
						{
							((CompuMethod) other).m_compuInternalToPhys = referencedId.getLast();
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
	}

	protected void dbSaveCompuInternalToPhys(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && ((m_compuInternalToPhys != null)))
			dbSetCompuInternalToPhys(m_compuInternalToPhys, ref);
	}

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
	 * Validates, then moves this entity between packages. Unlike the Compu children, the package
	 * side is updated from here through its nonRecursive methods.
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Removes this entity from the old package's list first. Clearing to null deletes this
	 * entity's row through dbUnsetARPackage and detaches it from the database, so removing the
	 * parent removes the stored entity. A new package gets this entity in its list and passes its
	 * database down through dbSetTresosDB, which also reaches both Compu children.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) return;
		IARPackage old = m_aRPackage;
		if ((old instanceof ARPackage))
		{
			((ARPackage) old).nonRecursiveRemoveCompuMethod(this);
		}
		if (aRPackage == null)
		{
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null)
		{
			if (m_aRPackage instanceof ARPackage)
			{
				((ARPackage) m_aRPackage).nonRecursiveAddCompuMethod(this);
			}
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * A persisted entity without a parent counts as a root and may not be moved under a package. A
	 * package in another database is rejected.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		if (aRPackage == null) return;
		if ((dbGetTresosDB() != null) && (!modelHasParent()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != aRPackage.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete. When a package is held, this path deletes the row itself.
	 */
	protected void unsetAllARPackage() throws TresosDBException
	{
		setARPackage((IARPackage) null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	/**
	 * Goes through getARPackage, so the check may run the package bulk load.
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException
	{
		return getARPackage() != null;
	}

	@Override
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

	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		// detaching from the parent package deletes this element
		dbDelete();
	}

	/**
	 * Slot 3 bulk load. It selects packages joined to SWC_CompuMethod through the
	 * ARPackage_CompuMethod_ID column and hands each package to the method its pair names.
	 */
	protected void dbLoadARPackage(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if ((!recurse) && (cache.isLoaded(dbGetType(), 3)))
					return;
				List<String> dbLoadAttributesARPackage = Arrays.asList("category", "shortName", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("CompuMethod_dbLoadARPackage");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("CompuMethod_dbLoadARPackage",
								accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null,
										"SWC_CompuMethod", "ID", "ARPackage_CompuMethod_ID",
										dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse,
							referencedIds);
					m_aRPackage = null;
					boolean isDbClassLoadCompuMethod = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ICompuMethod other = (ICompuMethod) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadCompuMethod)
						{
							dbClassLoadCompuMethod(m_tresosDB, false);
							isDbClassLoadCompuMethod = true;
							other = (ICompuMethod) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof CompuMethod)
						{
							((CompuMethod) other).m_aRPackage = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && ((m_aRPackage != null)))
			dbSetARPackage(m_aRPackage, ref);
	}

	/**
	 * Lists two parent types, while modelGetParent below resolves the parent only through the
	 * package.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * Returns the package or null. Reading it may run the package bulk load.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Returns an empty transient instance with a fresh UUID and no database.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new CompuMethod();
	}

	/**
	 * Names the role the given entity fills by comparing identity against each child,
	 * physical-to-internal first. Returns null for anything else, including the unit.
	 */
	@Override
	public java.lang.String modelGetName(IClassEntity entity)
	{
		if ((entity instanceof ICompu) && (getCompuPhysToInternal() == entity))
			return "compuPhysToInternal";
		if ((entity instanceof ICompu) && (getCompuInternalToPhys() == entity))
			return "compuInternalToPhys";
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
			List<String> modelChildNames = Arrays.asList("compuPhysToInternal",
					"compuInternalToPhys");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Holds 0 to 2 entries in the order physical-to-internal, internal-to-physical. Unset roles
	 * are left out.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity compuPhysToInternal = (IClassEntity) getCompuPhysToInternal();
		if (compuPhysToInternal != null)
			results.add(compuPhysToInternal);
		IClassEntity compuInternalToPhys = (IClassEntity) getCompuInternalToPhys();
		if (compuInternalToPhys != null)
			results.add(compuInternalToPhys);
		return results;
	}

	/**
	 * Unknown names throw. Since this method declares no throws clause, TresosDBException is
	 * unchecked.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "compuPhysToInternal":
			{
				IClassEntity compuPhysToInternal = (IClassEntity) getCompuPhysToInternal();
				if (compuPhysToInternal != null)
					results.add(compuPhysToInternal);
				break;
			}
			case "compuInternalToPhys":
			{
				IClassEntity compuInternalToPhys = (IClassEntity) getCompuInternalToPhys();
				if (compuInternalToPhys != null)
					results.add(compuInternalToPhys);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Each role first checks that the child is an ICompu, then uses the normal setter, so
	 * ownership moves through the Compu side.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "compuPhysToInternal":
				if (!(child instanceof ICompu))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ICompu.class.getSimpleName());
				}
				setCompuPhysToInternal((ICompu) child);
				break;
			case "compuInternalToPhys":
				if (!(child instanceof ICompu))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ICompu.class.getSimpleName());
				}
				setCompuInternalToPhys((ICompu) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The child argument is type-checked but not compared: the named role is cleared whatever
	 * Compu is passed.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "compuPhysToInternal":
				if (!(child instanceof ICompu))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ICompu.class.getSimpleName());
				}
				setCompuPhysToInternal((ICompu) null);
				break;
			case "compuInternalToPhys":
				if (!(child instanceof ICompu))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ICompu.class.getSimpleName());
				}
				setCompuInternalToPhys((ICompu) null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Both roles hold at most one Compu.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "compuPhysToInternal":
				return true;
			case "compuInternalToPhys":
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
			case "compuPhysToInternal":
				return false;
			case "compuInternalToPhys":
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
			case "compuPhysToInternal":
				return false;
			case "compuInternalToPhys":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Both roles are single-valued and unordered, so sorting is always rejected.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			case "compuPhysToInternal":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Containment reference " + name + " is not ordered");
			case "compuInternalToPhys":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built lazily like s_modelChildNames, and it holds only the name unit.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "compuPhysToInternal":
				return ICompu.class;
			case "compuInternalToPhys":
				return ICompu.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList("unit");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Calls getUnit twice, so the lazy load and the stale-unit check run before the add. The
	 * result holds the unit or nothing.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getUnit() != null)
			results.add((IClassEntity) getUnit());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "unit":
				if (getUnit() != null)
					results.add((IClassEntity) getUnit());
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "unit":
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
			case "unit":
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
			case "unit":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			case "unit":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "unit":
				if (!(ref instanceof IUnit))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IUnit.class.getSimpleName());
				}
				setUnit((IUnit) ref);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * After the type check the unit is cleared, whatever unit is passed.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "unit":
				if (!(ref instanceof IUnit))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IUnit.class.getSimpleName());
				}
				setUnit((IUnit) null);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "unit":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "unit":
				return IUnit.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Lists the same four attributes, in the same order, that dbLoad and dbSave bind to columns.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList("category",
					"shortName", "uuid",
					"displayFormat");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Yields a list of zero or one value. An invalid attribute gives an empty list, and an unknown
	 * name throws.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "category":
				if (isCategoryValid()) results.add(getCategory());
				break;
			case "shortName":
				if (isShortNameValid()) results.add(getShortName());
				break;
			case "uuid":
				if (isUuidValid()) results.add(getUuid());
				break;
			case "displayFormat":
				if (isDisplayFormatValid()) results.add(getDisplayFormat());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Returns the values of valid attributes in the fixed order category, shortName, uuid,
	 * displayFormat, without their names, so positions shift. For example, with category invalid,
	 * shortName sits at index 0.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) results.add(getCategory());
		if (isShortNameValid()) results.add(getShortName());
		if (isUuidValid()) results.add(getUuid());
		if (isDisplayFormatValid()) results.add(getDisplayFormat());
		return results;
	}

	/**
	 * value is cast to String, so a non-String value throws ClassCastException, while null passes
	 * the cast.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				setCategory((String) value);
				break;
			case "shortName":
				setShortName((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "displayFormat":
				setDisplayFormat((String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * value is ignored; the named attribute is set invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				setCategoryInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "displayFormat":
				setDisplayFormatInvalid();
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
			case "shortName":
				return true;
			case "uuid":
				return true;
			case "displayFormat":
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
			case "shortName":
				return String.class;
			case "uuid":
				return String.class;
			case "displayFormat":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only AbstractVerifier instances run checks: the inherited checks, then the CompuMethod
	 * checks, then both Compu children when recursive is true. A null verifier or any other type
	 * only adds a status entry, and nothing is recorded when status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyCompuMethod(this, status);
			if (recursive)
			{
				if (getCompuPhysToInternal() != null)
					getCompuPhysToInternal().verify(verifier, true, status);
				if (getCompuInternalToPhys() != null)
					getCompuInternalToPhys().verify(verifier, true, status);
			}
		}
		else if (verifier == null)
		{
			if (status != null) status
					.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(CompuMethod.class.getName()));
		}
		else if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
					verifier.getClass().getName(), CompuMethod.class.getName()));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the simple class name CompuMethod.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				CompuMethod.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				CompuMethod.class.getSimpleName(), attributeName);
	}

	/**
	 * A no-op for the same reference or an equal string, which also covers null to null. Outside
	 * dbLoad, a method in a package is renamed through the package first, under the package lock.
	 * For example, renaming A to B in package P calls P.renameCompuMethod(this, B) and then stores
	 * B. Without a package, or while loading, only the inherited setter runs.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		if (m_shortName != shortName
				&& (m_shortName == null || !m_shortName.equals(shortName)))
		{
			if (!m_dbLoop)
			{
				IEntity parent = getARPackage();
				if (parent != null)
				{
					// A parent of any other IARPackage type is rejected, because the rename needs
					// the concrete package.
					if (!(parent instanceof ARPackage))
					{
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
								"parent is not derived from " + ARPackage.class.getSimpleName());
					}
					synchronized (parent)
					{
						((ARPackage) parent).renameCompuMethod(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			super.setShortName(shortName);
		}
	}

}
