/*
 * Maps a FIM event group, with three string attributes (category, uuid, shortName) and a set of
 * referenced diagnostic events, onto rows of the shared DIA2_DiagnosticCommonElement table and the
 * REF2_DiagnosticFimEventGroup_event link table. The static dbClassLoad methods run a query and
 * turn each row into an entity through the persistent-entity cache and reflective constructors,
 * optionally loading referenced data afterwards. On an instance, dbLoad fills attributes from a
 * row, dbSave inserts or updates that row inside a transaction it opens only when none is active,
 * and dbDelete unlinks and removes it. The event set is filled lazily by one join query that
 * serves every cached group its rows name, guarded by a cache-wide loaded flag, while
 * m_dbIsSetEvents records which links already have a row. The model methods expose the same
 * attributes and the single "event" reference by string name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim;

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
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Database identity is the inherited pair m_tresosDB and m_dbId; a negative m_dbId marks an entity
 * that has no row yet, which dbSave uses to choose between insert and update.
 */
public class DiagnosticFimEventGroup extends AbstractDiagnosticCommonElement
		implements
			IPersistentEntity,
			IIdentifiableClassEntity,
			IDiagnosticFimEventGroup,
			IConstants,
			IModelElementNames
{
	/**
	 * Used by newInstance; it assigns a random UUID but sets no short name.
	 */
	protected DiagnosticFimEventGroup()
	{
		setUuid(UUID.randomUUID().toString());
	}
	/**
	 * The short name is checked with Assert.assertNotEmpty before it is stored, and each instance
	 * gets a fresh random UUID, so two groups built with the same name still differ in uuid.
	 */
	public DiagnosticFimEventGroup(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	/**
	 * Reports the public interface, not this implementation class, as the entity type.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticFimEventGroup.class;
	}
	/**
	 * Type string written into DiagnosticCommonElement_Type on insert and update; dbLoad rejects
	 * any row whose discriminator differs from it.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticFimEventGroup.class);
	/**
	 * Looked up reflectively by dbClassLoadCreateClassDiagnosticFimEventGroup with the exact
	 * signature (TresosDB, long); changing the parameters or visibility makes reflective loading
	 * fail with an IllegalStateException. It runs its own single-row query through dbLoad().
	 */
	@Deprecated
	public DiagnosticFimEventGroup(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	/**
	 * Reflective constructor for the (TresosDB, long, ResultSet, List) signature, used when the
	 * caller already holds a row; it reads the current row of result instead of querying again.
	 */
	@Deprecated
	public DiagnosticFimEventGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	/**
	 * Skips the superclass update when the entity is already bound to the same database.
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	/**
	 * Loads the rows of the whole common-element table under a prepared statement cached by name;
	 * rows of other types are filtered out later by their discriminator, so only groups end up in
	 * the returned set.
	 */
	public static LinkedHashSet<IDiagnosticFimEventGroup> dbClassLoadDiagnosticFimEventGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticFimEventGroup_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("DiagnosticFimEventGroup_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticFimEventGroup(tresosDB, selectIds, null, recurse);
	}
	/**
	 * Builds a new prepared statement on each call, binds id to parameter 1 and returns the first
	 * loaded entity, or null when the row is missing, has another type or the bind fails (the
	 * error is queued).
	 */
	public static IDiagnosticFimEventGroup dbClassLoadDiagnosticFimEventGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticFimEventGroup_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticFimEventGroup> loadedClasses = dbClassLoadDiagnosticFimEventGroup(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	/**
	 * Convenience form that does not collect referring ids.
	 */
	public static LinkedHashSet<IDiagnosticFimEventGroup> dbClassLoadDiagnosticFimEventGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDiagnosticFimEventGroup(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Column 1 of each row must be the id and column 2 the discriminator. The query and row loop
	 * run while holding the accessor lock; recursion into referenced data happens after the lock
	 * is released and the result is closed. Failures are queued on tresosDB and the entities built
	 * so far are returned, so an error yields a partial or empty set rather than an exception.
	 */
	public static LinkedHashSet<IDiagnosticFimEventGroup> dbClassLoadDiagnosticFimEventGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticFimEventGroup>> referingIds)
	{
		LinkedHashSet<IDiagnosticFimEventGroup> classes = new LinkedHashSet<IDiagnosticFimEventGroup>();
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
				// Only needed when referring ids are collected; the last column of the row is then
				// read as the id of the entity that refers to this one.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IDiagnosticFimEventGroup o = dbClassLoadCreateClassDiagnosticFimEventGroup(tresosDB, result, attributes);
					// Null means the row's discriminator does not map to a group type, or a SQL
					// error was queued; the row is skipped.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDiagnosticFimEventGroup>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse) for (IDiagnosticFimEventGroup o:classes)
			{
				((IPersistentEntity)o).dbLoadReferenced();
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
	 * Same as the set-returning loader but keyed by short name.
	 */
	public static LinkedHashMap<String, IDiagnosticFimEventGroup> dbClassLoadIdentifiableDiagnosticFimEventGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticFimEventGroup(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Shares the row handling of dbClassLoadDiagnosticFimEventGroup. Entities are keyed by
	 * getShortName(), so two rows with the same short name leave only the later entity in the map,
	 * at the position of the first key.
	 */
	public static LinkedHashMap<String, IDiagnosticFimEventGroup> dbClassLoadIdentifiableDiagnosticFimEventGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticFimEventGroup>> referingIds)
	{
		LinkedHashMap<String, IDiagnosticFimEventGroup> classes = new LinkedHashMap<String, IDiagnosticFimEventGroup>();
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
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IDiagnosticFimEventGroup o = dbClassLoadCreateClassDiagnosticFimEventGroup(tresosDB, result, attributes);
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDiagnosticFimEventGroup>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse) for (IDiagnosticFimEventGroup o:classes.values())
			{
				((IPersistentEntity)o).dbLoadReferenced();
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
	 * Resolves one row to an entity. The discriminator in column 2 is mapped to a class by the
	 * factory, and a class that is not an IDiagnosticFimEventGroup yields null. The cache is keyed
	 * by AbstractDiagnosticCommonElement.class, so every type stored in the common table shares
	 * one id space; a cached instance is returned as is without reloading. Otherwise a public
	 * constructor is picked by whether attributes are given, the new entity is added to the cache,
	 * and any reflection failure becomes an IllegalStateException.
	 */
	private static IDiagnosticFimEventGroup dbClassLoadCreateClassDiagnosticFimEventGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IDiagnosticFimEventGroup.class.isAssignableFrom(type)) return null;
			IDiagnosticFimEventGroup o = (IDiagnosticFimEventGroup)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null)
			{
				try
				{
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IDiagnosticFimEventGroup)c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IDiagnosticFimEventGroup)c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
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
	 * Forces dbLoad to run its own query for this entity's id.
	 */
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}
	/**
	 * Needs a non-negative id and a database, otherwise it throws. With a caller-supplied row and
	 * attribute list it reads that row and leaves it open for the caller; with either missing it
	 * queries the three attributes itself and closes its own result. Returns false when the row is
	 * missing, has another discriminator or a SQL error was queued.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticFimEventGroup_selectClassSingleAttributes");
				String[] attrs = {"category", "uuid", "shortName"};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticFimEventGroup_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Moves to the single row; an empty result means no entity with this id
					// exists.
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
				String discriminator = result.getString(2);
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
				// dbSave returns at once while m_dbLoop is set, so any save reached through the
				// setters below does nothing during loading; the finally block clears the flag on
				// every path.
				m_dbLoop = true;
				// Attribute columns follow the id and discriminator columns, so list index i maps
				// to column i + 3. Example: attributes ["category", "uuid", "shortName"] put
				// category at index 0, column 3, and shortName at column 5.
				int idx = attributes.indexOf("category") + 3;
				// The column's declared type, taken from the metadata, decides between storing a
				// value and marking the attribute invalid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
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
			// Cleared after every successful load, whichever row source was used.
			m_customAttributes = null;
			return true;
		}
	}
	/**
	 * Pulls the parent package and the event references without recursing further.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadARPackage(false);
		dbLoadEvent(false);
	}
	/**
	 * Does nothing for an entity that has never been saved or is not bound to a database;
	 * otherwise updates the row and writes the event links.
	 */
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
	}
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/**
	 * refs is a bit mask: at least one DB_SAVE_BOTH bit must be set, and DB_SAVE_ASSOCIATIONS
	 * alone writes only the event and package links of a saved entity. With no explicit database
	 * the bound one is used; an explicit one is bound to the entity. The parent must live in the
	 * same database. Any early return after an error leaves the transaction it opened uncommitted,
	 * so the finally block rolls it back.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop) return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// When an explicit database is given and the entity is already persistent, only refs == DB_SAVE_ASSOCIATIONS
		// continues. Values 1 and 3 are then no-ops.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether a caller already opened a transaction; only then are begin, commit and
		// rollback left to that caller.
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
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveEvent(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticFimEventGroup_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						// Parameter order follows the statement: 1 is the discriminator, then
						// category, uuid and shortName as 2 to 4; an invalid attribute is stored
						// as SQL NULL.
						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticFimEventGroup_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] {"category", "uuid", "shortName"}));
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
					{
						insertSingleAttributes.setString(2, getCategory());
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
					if (isShortNameValid())
					{
						insertSingleAttributes.setString(4, getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// Exactly one inserted row is expected; the generated id is read back only
					// after that, so m_dbId stays negative when the insert fails.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// Registers the entity in the cache only once it has an id, so later loads by that
				// id reuse this instance.
				accessor.getPersistentEntityCache().addEntity(this);
				// For a new entity saved with refs == DB_SAVE_BOTH, the references are written right after
				// the row exists.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveEvent(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticFimEventGroup_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						// Same parameter layout as the insert, with the row id bound last as
						// parameter 5.
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticFimEventGroup_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] {"category", "uuid", "shortName"}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
					{
						updateSingleAttributes.setString(2, getCategory());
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
					if (isShortNameValid())
					{
						updateSingleAttributes.setString(4, getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					updateSingleAttributes.setLong(5, m_dbId);
					// Any count other than one, including zero for a row that no longer exists, is
					// queued as a failed update and the transaction is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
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
	 * Unsets the event links and the parent before the row is removed. Errors during the delete
	 * are queued, not thrown, and the entity is detached from the cache and the database either
	 * way. Resetting m_dbId to -1 makes a later dbSave with a database insert a new row.
	 */
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent()) return;
		unsetAllEvent();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// single separate attributes
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticFimEventGroup_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticFimEventGroup_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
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
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	/**
	 * Lazily created: null until dbLoadEvent runs, and set back to null by unsetAllEvent.
	 */
	private LinkedHashSet<IDiagnosticEvent> m_events = null;
	/**
	 * Iterates over a copy because removeEvent changes the set behind the unmodifiable view that
	 * getEvents returns; iterating that view directly while removing would fail.
	 */
	protected void setEvents_(Set<IDiagnosticEvent> events)
	{
		Set<? extends IDiagnosticEvent> entities = getEvents();
		if (entities != null)
		{
			for (IDiagnosticEvent entity:new ArrayList<IDiagnosticEvent>(entities))
			{
				removeEvent(entity);
			}
		}
		if (events != null)
		{
			for (IDiagnosticEvent entity:events)
			{
				addEvent(entity);
			}
		}
	}
	/**
	 * Unlike getEvents, returns the mutable internal set itself, cast to the implementation type.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<DiagnosticEvent> getEvents_()
	{
		dbLoadEvent(false);
		checkEvent();
		Object result = m_events;
		return (LinkedHashSet<DiagnosticEvent>)result;
	}
	/**
	 * Adding an event already in the set does nothing. Events from another database are rejected;
	 * one without a database is accepted here. The link row is written at once only when this
	 * group is persistent; otherwise dbSaveEvent writes it after the first insert.
	 */
	public void addEvent(IDiagnosticEvent event) throws TresosDBException
	{
		Assert.assertNotNull("event", event);
		dbLoadEvent(false);
		if (m_events.contains(event)) return;
		checkAddEvent(event);
		m_events.add(event);
		dbSetEvent(event);
	}
	private void checkAddEvent(IDiagnosticEvent event) throws TresosDBException
	{
		if (dbGetTresosDB() != null && event.dbGetTresosDB() != null && dbGetTresosDB() != event.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	/**
	 * Removing an event not in the set does nothing; the link row is deleted only if
	 * m_dbIsSetEvents records it.
	 */
	public void removeEvent(IDiagnosticEvent event) throws TresosDBException
	{
		Assert.assertNotNull("event", event);
		dbLoadEvent(false);
		if (!m_events.contains(event)) return;
		m_events.remove(event);
		dbUnsetEvent(event);
	}
	/**
	 * Detaches the in-memory set before deleting every link row of this group with one statement.
	 */
	protected void unsetAllEvent() throws TresosDBException
	{
		Set<? extends IDiagnosticEvent> events = m_events;
		m_events = null;
		dbUnsetEvent(events);
	}
	/**
	 * Returns a read-only view backed by the internal set, so later adds and removes show through
	 * it.
	 */
	public Set<? extends IDiagnosticEvent> getEvents() throws TresosDBException
	{
		dbLoadEvent(false);
		checkEvent();
		return Collections.unmodifiableSet(m_events);
	}
	/**
	 * For a persistent group, drops events whose own rows are gone from memory and issues one
	 * delete for this group's dangling link rows; a transient group keeps all its events
	 * untouched.
	 */
	private void checkEvent() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			Set<IDiagnosticEvent> dangling = null;
			for (IDiagnosticEvent event:m_events)
			{
				if (!event.dbIsPersistent())
				{
					if (dangling == null) dangling = new HashSet<IDiagnosticEvent>();
					dangling.add(event);
				}
			}
			if (dangling != null)
			{
				m_events.removeAll(dangling);
				dbUnsetEvents_Dangling(dangling);
			}
		}
	}
	/**
	 * The event reference may be empty.
	 */
	@SuppressWarnings("unused")
	public boolean isEventOptional()
	{
		return true;
	}
	private void dbSetEvent(IDiagnosticEvent event) throws TresosDBException
	{
		dbSetEvent(event, DB_SAVE_BOTH);
	}
	/**
	 * Events whose link row is known to exist, filled by dbSetEvent and dbLoadEvent, so a second
	 * dbSetEvent for the same event inserts nothing.
	 */
	private HashSet<IDiagnosticEvent> m_dbIsSetEvents = new HashSet<IDiagnosticEvent>(4);
	/**
	 * A transient group writes nothing; a persistent group refuses a transient event with an
	 * exception. SQL and database errors are queued and leave the event unrecorded in
	 * m_dbIsSetEvents.
	 */
	private void dbSetEvent(IDiagnosticEvent event, @SuppressWarnings("unused") int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!event.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticFimEventGroup", "event", getNearestIdentifiableAsPath(), "IDiagnosticEvent"));
				}
				if (!m_dbIsSetEvents.contains(event))
				{
					long otherId = event.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticFimEventGroup_dbSetEvent");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticFimEventGroup_dbSetEvent", accessor.createInsertRow("REF2_DiagnosticFimEventGroup_event", null, new String[] {"ID", "DiagnosticFimEventGroup_Event_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetEvents.add(event);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	/**
	 * The tracking entry is removed even when no row is deleted, keeping m_dbIsSetEvents in line
	 * with the in-memory set.
	 */
	private void dbUnsetEvent(IDiagnosticEvent event)
	{
		if (dbIsPersistent() && event.dbIsPersistent() && m_dbIsSetEvents.contains(event))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticFimEventGroup_dbUnSetEvent");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DiagnosticFimEventGroup_dbUnSetEvent", accessor.deleteRowById2("REF2_DiagnosticFimEventGroup_event", "ID", "DiagnosticFimEventGroup_Event_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, event.dbGetId());
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetEvents.remove(event);
	}
	/**
	 * Only this group's id is bound; the statement itself picks the link rows to delete using the
	 * common-element table.
	 */
	private void dbUnsetEvents_Dangling(Set<IDiagnosticEvent> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticFimEventGroup_dbUnSetEvents_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DiagnosticFimEventGroup_dbUnSetEvents_Dangling", accessor.deleteRowByExclusionSelect("REF2_DiagnosticFimEventGroup_event", "ID", "DiagnosticFimEventGroup_Event_ID", "DIA2_DiagnosticCommonElement", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetEvents.removeAll(dangling);
	}
	/**
	 * Deletes all link rows of this group with one statement keyed by its id; events may be null
	 * when the set was never loaded.
	 */
	private void dbUnsetEvent(Set<? extends IDiagnosticEvent> events)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticFimEventGroup_dbUnSetAllEvent");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DiagnosticFimEventGroup_dbUnSetAllEvent", accessor.deleteRowById("REF2_DiagnosticFimEventGroup_event", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (events != null) for (IDiagnosticEvent event:events)
		{
			m_dbIsSetEvents.remove(event);
		}
	}
	/**
	 * After the first load, tracked in the cache under this type and the value 113, later calls
	 * only make sure m_events exists unless recurse asks for a reload. The join query binds no id;
	 * each row's last column names the referring group, and the event is added both to that
	 * group's set and its link tracking. If a referring group is not cached, all groups are loaded
	 * once and the lookup retried; rows whose group still cannot be found are skipped.
	 */
	protected void dbLoadEvent(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 113))
				{
					if (!recurse)
					{
						if (m_events == null) m_events = new LinkedHashSet<IDiagnosticEvent>();
						return;
					}
					m_events = null;
				} 
				// Attribute names handed to the event loader; their order fixes the column layout
				// of the join, where attribute i sits at column i + 3 and the referring id in the
				// last column.
				List<String> dbLoadAttributesEvent = Arrays.asList("category", "uuid", "shortName", "agingAllowed", "clearEventBehavior", "eventClearAllowed", "eventFailureCycleCounterThreshold", "eventKind", "prestorageFreezeFrame", "recoverableInSameOperationCycle", "prestoredFreezeframeStoredInNvm", "associatedEventIdentification", "clearEventAllowedBehavior", "confirmationThreshold");
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticFimEventGroup_dbLoadEvent");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DiagnosticFimEventGroup_dbLoadEvent", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "REF2_DiagnosticFimEventGroup_event", "ID", "DiagnosticFimEventGroup_Event_ID", dbLoadAttributesEvent.toArray(new String[dbLoadAttributesEvent.size()])));
					}
					List<Pair<Long, IDiagnosticEvent>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEvent>>();
					DiagnosticEvent.dbClassLoadDiagnosticEvent(m_tresosDB, query, dbLoadAttributesEvent, recurse, referencedIds);
					boolean isDbClassLoadDiagnosticFimEventGroup = false;
					for (Pair<Long, IDiagnosticEvent> referencedId:referencedIds)
					{
						long id = referencedId.getFirst();
						IDiagnosticFimEventGroup other = (IDiagnosticFimEventGroup)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDiagnosticFimEventGroup)
						{
							dbClassLoadDiagnosticFimEventGroup(m_tresosDB, false);
							isDbClassLoadDiagnosticFimEventGroup = true;
							other = (IDiagnosticFimEventGroup)cache.getEntity(dbGetType(), id);
						}
						if (other != null)
						{
							if (((DiagnosticFimEventGroup)other).m_events == null) ((DiagnosticFimEventGroup)other).m_events = new LinkedHashSet<IDiagnosticEvent>();
							((DiagnosticFimEventGroup)other).m_events.add(referencedId.getLast());
							((DiagnosticFimEventGroup)other).m_dbIsSetEvents.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 113);
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees callers a non-null set, including for transient groups and after a queued
		// load error.
		if (m_events == null) m_events = new LinkedHashSet<IDiagnosticEvent>();
	}
	/**
	 * Writes a link row for each in-memory event not yet recorded; for a persistent group with no
	 * loaded set it only creates an empty set.
	 */
	protected void dbSaveEvent(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_events != null)
			{
				for (IDiagnosticEvent o:m_events)
				{
					dbSetEvent(o, ref);
				}
			}
			else
			{
				m_events = new LinkedHashSet<IDiagnosticEvent>();
			}
		}
	}
	/**
	 * Lists both possible parent types, but modelGetParent resolves only the package parent.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList((Class<? extends IEntity>)IARPackage.class, (Class<? extends IEntity>)IAUTOSAR.class);
	}
	/**
	 * Returns the owning package or null; dbSave compares this parent's database with the target
	 * database.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null) return parent;
		return null;
	}
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	/**
	 * Fresh unsaved instance with a random UUID and no short name, built through the protected
	 * constructor.
	 */
	public IClassEntity newInstance()
	{
		return new DiagnosticFimEventGroup();
	}
	/**
	 * Returns null for any entity.
	 */
	@SuppressWarnings("unused")
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}
	/**
	 * The group has no child roles, so every child method below returns empty lists or throws for
	 * any name.
	 */
	@SuppressWarnings("unused")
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
	@SuppressWarnings("unused")
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}
	/**
	 * Every name, including null-free valid ones, falls to the default branch and throws.
	 */
	@SuppressWarnings("unused")
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@SuppressWarnings("unused")
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@SuppressWarnings("unused")
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@SuppressWarnings("unused")
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@SuppressWarnings("unused")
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
	/**
	 * Built on first use and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null;
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList("event");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	/**
	 * Triggers the lazy event load through getEvents and copies the events into a new list, so
	 * changing the result does not touch the group.
	 */
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>)(Collection)getEvents());
		return results;
	}
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "event":
			results.addAll((Collection<? extends IClassEntity>)(Collection)getEvents());
			break;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "event":
			return false;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "event":
			return true;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "event":
			return false;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	 * Only "event" is accepted, and the value must be an IDiagnosticEvent; adding goes through
	 * addEvent with its duplicate and database checks.
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "event":
			if (!(ref instanceof IDiagnosticEvent)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
			addEvent((IDiagnosticEvent)ref);
			break;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Mirrors modelAddReference, delegating to removeEvent, which ignores events not in the set.
	 */
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "event":
			if (!(ref instanceof IDiagnosticEvent)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
			removeEvent((IDiagnosticEvent)ref);
			break;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "event":
			return false;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "event":
			return IDiagnosticEvent.class;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	private static List<String> s_modelAttributeNames = null;
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	/**
	 * An invalid attribute gives an empty list rather than a null entry; an unknown name throws.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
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
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	/**
	 * Values come in the fixed order category, uuid, shortName with invalid ones skipped, so
	 * positions shift. Example: with category invalid the result is [uuid, shortName].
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
		return results;
	}
	/**
	 * The value is cast to String, so a value of another type throws ClassCastException.
	 */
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
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * The value is ignored; removing marks the named attribute invalid.
	 */
	public void modelRemoveAttribute(String name, @SuppressWarnings("unused") Object value)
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
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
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
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * Only an AbstractVerifier runs the checks, first the inherited ones and then the
	 * group-specific ones. A null or other verifier records a status entry instead, and nothing is
	 * recorded when status is null.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticFimEventGroup(this, status);
		}
		else
		{
			if (verifier == null)
			{
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFimEventGroup"));
			}
			else
			{
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFimEventGroup"));
			}
		}
	}	
	/**
	 * Definitions are looked up by the factory's model type and the entity name
	 * "DiagnosticFimEventGroup".
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticFimEventGroup");
	}
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticFimEventGroup", attributeName);
	}
}
