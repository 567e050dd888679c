/*
 * Persists and exposes a port prototype that holds one port interface reference and two sets of
 * child com specs, one for the required side and one for the provided side, on top of
 * AbstractPortPrototype. Rows live in SWC2_PortPrototype, keyed by ID and tagged with
 * DB_DISCRIMINATOR_VALUE in PortPrototype_Type; the static dbClassLoad methods turn query rows
 * into cached instances, and dbLoad copies category, uuid and shortName from a row. References and
 * children are loaded lazily per type: the first access runs one query covering all owners, hands
 * each result to its cached owner and sets a per-type loaded mark in the PersistentEntityCache.
 * dbSave inserts or updates the row inside a transaction and then links the com specs by writing
 * this id into their rows. The model* methods expose the same data by string name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Plays both the required-side and the provided-side com spec owner role itself, so the bulk com
 * spec loaders below carry a separate branch for this class next to the abstract owner classes.
 */
public class PRPortPrototype extends AbstractPortPrototype implements IPersistentEntity, IIdentifiableClassEntity, IPRPortPrototype, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance; leaves shortName unset but gives the entity a fresh random UUID, so it
	 * has an identity before it is ever stored.
	 */
	protected PRPortPrototype()
	{
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Assert rejects a null or empty shortName before anything is set. Like the no-argument
	 * constructor it draws a random UUID, which dbSave writes into the uuid column on insert.
	 */
	public PRPortPrototype(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface type rather than this implementation class.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IPRPortPrototype.class;
	}

	/**
	 * Type tag written into PortPrototype_Type on every insert and update and compared with column
	 * 2 in dbLoad, where a row carrying any other tag is refused. It is resolved once from the
	 * factory singleton when the class initialises.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(PRPortPrototype.class);

	/**
	 * Attaches to an existing row: with database and id set, dbLoad runs its own select for that
	 * id. Reached by reflection from dbClassLoadCreateClassPRPortPrototype when no attribute list
	 * is given. A negative id or null database makes dbLoad throw TresosDBException, which is
	 * unchecked here and so leaves the constructor; a missing row only leaves the fields unset.
	 */
	@Deprecated
	public PRPortPrototype(TresosDB tresosDB, long id)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Builds the entity from a row the caller has already positioned; dbLoad reads the columns of
	 * that row instead of querying, which lets one result set fill many instances.
	 */
	@Deprecated
	public PRPortPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the same database is passed again, so the superclass is only told about a
	 * real change.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB) return;

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every PRPortPrototype-family row through the statement cached as
	 * PRPortPrototype_selectIds, creating it on first use. Rows whose discriminator maps to a
	 * class that is not an IPRPortPrototype are dropped by dbClassLoadCreateClassPRPortPrototype.
	 * The lazy reference loader below calls this with recurse false to fill the cache when an
	 * owner id is missing.
	 */
	public static LinkedHashSet<IPRPortPrototype> dbClassLoadPRPortPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("PRPortPrototype_selectIds"); //$NON-NLS-1$
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("PRPortPrototype_selectIds", //$NON-NLS-1$
					accessor.createSelectIds("SWC2_PortPrototype", "ID", "PortPrototype_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		return dbClassLoadPRPortPrototype(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Selects one row by id and returns its entity, or null when the row is missing, of another
	 * type, or the id cannot be bound. Unlike the all-rows variant, it creates its statement on
	 * every call rather than looking it up first.
	 */
	public static IPRPortPrototype dbClassLoadPRPortPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final PreparedStatement selectClassById = accessor.createPreparedStatement("PRPortPrototype_selectClassById", //$NON-NLS-1$
				accessor.createSelectRowById("SWC2_PortPrototype", "ID", "PortPrototype_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IPRPortPrototype> loadedClasses = dbClassLoadPRPortPrototype(tresosDB, selectClassById, null, recurse);
		// Only the first element of the set loaded for one id is returned; an empty or null set
		// yields null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the full loader without collecting referring ids.
	 */
	public static LinkedHashSet<IPRPortPrototype> dbClassLoadPRPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadPRPortPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core row-to-entity loader shared by the other overloads. The query runs with the accessor
	 * locked, each row becomes an entity through dbClassLoadCreateClassPRPortPrototype and null
	 * results are skipped. When referingIds is given, the last column of each row is paired with
	 * its entity, which is how join queries report the owning row. Failures are queued on the
	 * database and whatever was collected so far is returned.
	 */
	public static LinkedHashSet<IPRPortPrototype> dbClassLoadPRPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPRPortPrototype>> referingIds)
	{
		LinkedHashSet<IPRPortPrototype> classes = new LinkedHashSet<IPRPortPrototype>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock keeps other threads from running statements on the shared accessor while
			// this result set is open.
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

				int columns = -1;
				// The column count is read once; the last column holds the referring row's id, so
				// with 6 columns the id comes from column 6.
				if (referingIds != null) columns = result.getMetaData().getColumnCount();
				while (result.next())
				{
					IPRPortPrototype o = dbClassLoadCreateClassPRPortPrototype(tresosDB, result, attributes);
					if (o != null)
					{
						classes.add(o);
						if (referingIds != null)
						{
							referingIds.add(new Pair<Long, IPRPortPrototype>(new Long(result.getLong(columns)), o));
						}
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after the lock block ends and the result set is
			// closed, so each dbLoadReferenced call can run its own queries.
			if (recurse)
			{
				for (IPRPortPrototype o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Same as the set-returning loader but keyed by shortName in row order. Two rows with the same
	 * shortName keep only the later entity in the map, while both stay in the cache.
	 */
	public static LinkedHashMap<String, IPRPortPrototype> dbClassLoadIdentifiablePRPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiablePRPortPrototype(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IPRPortPrototype> dbClassLoadIdentifiablePRPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPRPortPrototype>> referingIds)
	{
		LinkedHashMap<String, IPRPortPrototype> classes = new LinkedHashMap<String, IPRPortPrototype>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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

				int columns = -1;
				if (referingIds != null) columns = result.getMetaData().getColumnCount();
				while (result.next())
				{
					IPRPortPrototype o = dbClassLoadCreateClassPRPortPrototype(tresosDB, result, attributes);
					if (o != null)
					{
						classes.put(o.getShortName(), o);
						if (referingIds != null)
						{
							referingIds.add(new Pair<Long, IPRPortPrototype>(new Long(result.getLong(columns)), o));
						}
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (IPRPortPrototype o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Turns the current row into an entity: column 1 is the id and column 2 the discriminator,
	 * which the factory maps to a class. Unknown or foreign types give null. An entity already
	 * cached under AbstractPortPrototype.class with that id is returned as is, without re-reading
	 * the row, so repeated loads keep one instance per id.
	 */
	private static IPRPortPrototype dbClassLoadCreateClassPRPortPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// id
			long id = result.getLong(1);

			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IPRPortPrototype.class.isAssignableFrom(type)) return null;

			// is it already in cache
			IPRPortPrototype o = (IPRPortPrototype) accessor.getPersistentEntityCache().getEntity(AbstractPortPrototype.class, id);
			if (o == null)
			{
				try
				{
					// Without an attribute list the two-argument constructor is used and the new
					// instance queries its own row; with one, the four-argument constructor reads
					// the columns from this row.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IPRPortPrototype) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IPRPortPrototype) c.newInstance(tresosDB, id, result, attributes);
					}
					// Caching right after construction makes later lookups by id find this
					// instance instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					// Any reflection failure, such as a subclass lacking the expected constructor,
					// surfaces as an unchecked exception with the cause kept.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * Loads this entity's own row through its own select.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Copies category, uuid and shortName from a row into this entity. Column 2 must carry
	 * DB_DISCRIMINATOR_VALUE, otherwise an INVALID_TYPE status is queued and false returned. True
	 * comes back only after all three attributes were read; SQL failures queue FAILED_SELECT and
	 * return false.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both id and database must be set beforehand; the constructors that call this set them
		// just before.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// If either the row or the attribute list is null, the caller has nothing to share, so
			// both are replaced by this method's own query and attribute list, and only that own
			// result set is closed at the end.
			boolean ownQuery = false;
			// if there is no query, query a row for id
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("PRPortPrototype_selectClassSingleAttributes"); //$NON-NLS-1$
				final String[] attrs = new String[]
				{ //
				/* 0 */"category",/* 1 */"uuid",/* 2 */"shortName" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

				try
				{
					// prepared select statement
					if (stmnt == null) stmnt = accessor.createPreparedStatement("PRPortPrototype_selectClassSingleAttributes", //$NON-NLS-1$
							accessor.createSelectRowById("SWC2_PortPrototype", "ID", "PortPrototype_Type", attrs) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					);
					// The attribute list is replaced so the indexOf lookups below match the
					// columns of this query.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No matching row means the id is not in the table; false comes back without
					// queuing an error.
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

			// check type
			try
			{
				String discriminator = result.getString(2);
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
				// While m_dbLoop is set, dbSave returns at once, so any save triggered by the
				// setters below does not write the values straight back to the row they came from.
				m_dbLoop = true;

				int idx;
				// attribute: category
				idx = attributes.indexOf("category") + 3;//$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				// attribute: uuid
				idx = attributes.indexOf("uuid") + 3;//$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				// attribute: shortName
				idx = attributes.indexOf("shortName") + 3;//$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				// A result set passed in by the caller is left open, since the caller is still
				// iterating it.
				if (ownQuery) result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// Cleared in finally so a failed load does not leave saves blocked.
				m_dbLoop = false;
			}
			// Custom attributes held from before are dropped once the row was read successfully.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Loads the parent component type, the interface reference and both com spec sets, each
	 * without forcing a reload of slots already marked loaded.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSwComponentType(false);
		dbLoadProvidedRequiredInterface(false);
		dbLoadRequiredComSpec(false);
		dbLoadProvidedComSpec(false);
	}

	/**
	 * Saves only when attached and already stored. Passing null as database skips the
	 * already-saved early return of dbSave(TresosDB, int), so unless DB_SAVE_BOTH equals
	 * DB_SAVE_ASSOCIATIONS the row is rewritten through the update branch.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Attaches and saves entity and associations; for an entity already stored in this database
	 * with a non-negative id, the early return in the three-argument form makes this do nothing.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Central save. DB_SAVE_ASSOCIATIONS alone rewrites only the links of a stored entity;
	 * otherwise a new entity is inserted and a stored one updated. Work runs in the caller's
	 * transaction if one is open, else in its own, committed at the end and rolled back in finally
	 * when the commit was not reached, which includes every early return after a queued failure.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Saves requested while dbLoad fills the fields are ignored.
		if (m_dbLoop) return;

		// An entity stored in one database cannot be saved into another; its id belongs to the
		// first.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$

		// refs must share at least one bit with DB_SAVE_BOTH, so 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$

		// A repeated save into a given database for an entity that already has an id stops here
		// unless only associations are asked for, so the row is not written again.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		// object is already saved
			return;

		// A null argument means the database this entity is already attached to.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The parent, when there is one, must belong to the target database; a parent that is not
		// stored anywhere also fails, while having no parent passes.
		final IEntity parentEntity = (IEntity) this.modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		// save elements
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether a transaction was already open, so only a transaction begun here is
		// committed or rolled back here.
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();

			// save reference
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Association-only saves need an existing row to link from.
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
				dbSaveSwComponentType(DB_SAVE_ASSOCIATIONS);
				dbSaveProvidedRequiredInterface(DB_SAVE_ASSOCIATIONS);
				dbSaveRequiredComSpec(DB_SAVE_ASSOCIATIONS);
				dbSaveProvidedComSpec(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Insert path for an entity that has no id yet.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PRPortPrototype_insertSingleAttributes"); //$NON-NLS-1$
				// insert single attributes
				try
				{
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("PRPortPrototype_insertSingleAttributes", //$NON-NLS-1$
								accessor.createInsertRow("SWC2_PortPrototype", "PortPrototype_Type", new String[]
								{ //
								"category", //$NON-NLS-1$
										"uuid", //$NON-NLS-1$
										"shortName" //$NON-NLS-1$
								}));

					// Parameter order must match the column order given to createInsertRow: 1
					// discriminator, 2 category, 3 uuid, 4 shortName. An invalid attribute is
					// stored as SQL NULL, which dbLoad later reads back as invalid.
					int idx = 1;
					insertSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);
					// category
					if (isCategoryValid())
						insertSingleAttributes.setString(idx++, this.getCategory());
					else
						insertSingleAttributes.setNull(idx++, Types.VARCHAR);
					// uuid
					// we can't rely on the fact, that uuid is always valid
					if (isUuidValid())
						insertSingleAttributes.setString(idx++, this.getUuid());
					else
						insertSingleAttributes.setNull(idx++, Types.VARCHAR);
					// shortName
					if (isShortNameValid())
						insertSingleAttributes.setString(idx++, this.getShortName());
					else
						insertSingleAttributes.setNull(idx++, Types.VARCHAR);

					// Exactly one inserted row is expected; any other count queues FAILED_UPDATE
					// and returns with m_dbId still negative, and the finally block rolls back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The id for the new row is taken from the accessor right after the insert;
					// every link written below uses it.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// save custom attributes
				dbSaveCustomAttributes();

				// save myself to cache
				accessor.getPersistentEntityCache().addEntity(this);

				// Child com specs are stored as entities only now that m_dbId is known, because
				// linking them writes this id into their rows.
				dbSaveRequiredComSpec(DB_SAVE_ENTITY);
				dbSaveProvidedComSpec(DB_SAVE_ENTITY);
				// save references
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					// When refs also asks for associations, the parent, interface and com spec
					// links are written in the same transaction.
					dbSaveSwComponentType(DB_SAVE_ASSOCIATIONS);
					dbSaveProvidedRequiredInterface(DB_SAVE_ASSOCIATIONS);
					dbSaveRequiredComSpec(DB_SAVE_ASSOCIATIONS);
					dbSaveProvidedComSpec(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// update single attributes
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PRPortPrototype_updateSingleAttributes"); //$NON-NLS-1$
				try
				{
					if (updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement("PRPortPrototype_updateSingleAttributes", //$NON-NLS-1$
								accessor.createUpdateRow("SWC2_PortPrototype", "ID", "PortPrototype_Type", new String[]
								{ //
								"category", //$NON-NLS-1$
										"uuid", //$NON-NLS-1$
										"shortName" //$NON-NLS-1$
								}));

					// The update binds the same four values as the insert and then the id as
					// parameter 5 for the row selection.
					int idx = 1;
					updateSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);
					// category
					if (isCategoryValid())
						updateSingleAttributes.setString(idx++, this.getCategory());
					else
						updateSingleAttributes.setNull(idx++, Types.VARCHAR);
					// uuid
					// we can't rely on the fact, that uuid is always valid
					if (isUuidValid())
						updateSingleAttributes.setString(idx++, this.getUuid());
					else
						updateSingleAttributes.setNull(idx++, Types.VARCHAR);
					// shortName
					if (isShortNameValid())
						updateSingleAttributes.setString(idx++, this.getShortName());
					else
						updateSingleAttributes.setNull(idx++, Types.VARCHAR);

					// id
					updateSingleAttributes.setLong(idx++, m_dbId);

					// A count other than one, for example 0 when no row has this id, queues
					// FAILED_UPDATE and leaves the rollback to the finally block.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PortPrototype"));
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
			// Runs on every exit: a transaction opened here that is still open was not committed,
			// so its work is undone.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	/**
	 * delete operation
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Entities never stored have nothing to delete.
		if (!dbIsPersistent()) return;

		// Children and references are detached first, so their link columns are cleared while this
		// row and its id still exist.
		unsetAllRequiredComSpec();
		unsetAllProvidedComSpec();
		unsetAllProvidedRequiredInterface();
		unsetAllSwComponentType();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attribute data is removed before the entity's own row.
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();

			try
			{
				// delete single attributes
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PRPortPrototype_removeSingleAttributes"); //$NON-NLS-1$
				if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("PRPortPrototype_removeSingleAttributes", accessor.deleteRowById("SWC2_PortPrototype", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so an already missing row still ends as a
				// detached entity.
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

		// Afterwards the entity is detached: out of the cache, no database and id -1, so a later
		// dbSave(TresosDB) would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * return the TresosDB factory
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Always the singleton factory, whichever database the entity is attached to.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Current interface reference, loaded lazily and stored in the
	 * PRPortPrototype_ProvidedRequiredInterface_ID column of this entity's own row.
	 */
	protected IPortInterface m_providedRequiredInterface = null;
	/**
	 * Child com spec sets, null until first loaded; after any dbLoad call for them the set is
	 * non-null.
	 */
	protected LinkedHashSet<IRPortComSpec> m_requiredComSpecs = null;
	protected LinkedHashSet<IPPortComSpec> m_providedComSpecs = null;

	//
	// ---------- providedRequiredInterface -----------
	//

	protected void setProvidedRequiredInterface_(IPortInterface providedRequiredInterface)
	{
		// Delegates to the public setter so the same checks and column writes apply.
		setProvidedRequiredInterface(providedRequiredInterface);
	}

	/**
	 * Same as getProvidedRequiredInterface but typed to the abstract implementation; the cast
	 * fails for an IPortInterface that is not an AbstractPortInterface.
	 */
	protected AbstractPortInterface getProvidedRequiredInterface_()
	{
		dbLoadProvidedRequiredInterface(false);
		checkProvidedRequiredInterface();
		return (AbstractPortInterface) m_providedRequiredInterface;
	}

	/**
	 * Use this method to set the referenced port interface. A previously set
	 * reference is unset first.
	 *
	 * @param providedRequiredInterface
	 */
	@Override
	public void setProvidedRequiredInterface(IPortInterface providedRequiredInterface) throws TresosDBException
	{
		// Loading first makes the field reflect the stored value, so the identity check and the
		// clearing of the old link see what is really there.
		dbLoadProvidedRequiredInterface(false);

		// setting the same reference twice has no effect
		if (m_providedRequiredInterface == providedRequiredInterface) return;

		// Checks run before any state changes, so a rejected interface leaves the old reference in
		// place.
		checkSetProvidedRequiredInterface(providedRequiredInterface);

		// The old link is cleared in the row before the new one is written; with null as argument
		// only the clearing happens.
		if (m_providedRequiredInterface != null)
			dbUnsetProvidedRequiredInterface(m_providedRequiredInterface);

		m_providedRequiredInterface = providedRequiredInterface;

		if (m_providedRequiredInterface != null)
			dbSetProvidedRequiredInterface(m_providedRequiredInterface);
	}

	/**
	 * Null needs no check. Otherwise both sides, when attached, must belong to the same database;
	 * a detached side passes.
	 */
	private void checkSetProvidedRequiredInterface(IPortInterface providedRequiredInterface) throws TresosDBException
	{
		if (providedRequiredInterface == null) return;

		if (dbGetTresosDB() != null && providedRequiredInterface.dbGetTresosDB() != null && dbGetTresosDB() != providedRequiredInterface.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Used by dbDelete to clear the interface column before the row goes.
	 */
	protected void unsetAllProvidedRequiredInterface() throws TresosDBException
	{
		setProvidedRequiredInterface(null);
	}

	@Override
	public IPortInterface getProvidedRequiredInterface() throws TresosDBException
	{
		// Every read first runs the lazy bulk load for this type if it has not run yet, then drops
		// the reference if its target has been deleted.
		dbLoadProvidedRequiredInterface(false);
		checkProvidedRequiredInterface();
		return m_providedRequiredInterface;
	}

	@Override
	public IPortInterface getValidProvidedRequiredInterface() throws TresosDBException
	{
		// Throws the exception built by newInvalidQueryException when no interface is set, instead
		// of returning null.
		if (!isProvidedRequiredInterfaceValid()) throw newInvalidQueryException("ProvidedRequiredInterface");

		return getProvidedRequiredInterface();
	}

	@Override
	public boolean isProvidedRequiredInterfaceValid() throws TresosDBException
	{
		dbLoadProvidedRequiredInterface(false);
		checkProvidedRequiredInterface();

		return m_providedRequiredInterface != null;
	}

	@Override
	public boolean isProvidedRequiredInterfaceOptional()
	{
		// tell verify if reference is optional
		return false;
	}

	/**
	 * The drop goes through the setter, so the stored column is cleared too; on a detached entity
	 * a reference to a deleted target is kept.
	 */
	private void checkProvidedRequiredInterface() throws TresosDBException
	{
		// if this object is persistent, drop the reference to a deleted entity
		if (dbIsPersistent() && m_providedRequiredInterface != null && !m_providedRequiredInterface.dbIsPersistent()) setProvidedRequiredInterface(null);
	}

	private void dbSetProvidedRequiredInterface(IPortInterface providedRequiredInterface) throws TresosDBException
	{
		dbSetProvidedRequiredInterface(providedRequiredInterface, DB_SAVE_BOTH);
	}

	/**
	 * True once this row's interface column holds the current reference, whether written here or
	 * found by the bulk loader; dbSet skips a repeated UPDATE and dbUnset skips clearing a column
	 * never written.
	 */
	private boolean m_dbIsSetProvidedRequiredInterface = false;

	/**
	 * Writes the referenced interface's id into this row. A detached entity writes nothing, and
	 * the link is written later by dbSaveProvidedRequiredInterface once the entity is stored. A
	 * target that is not stored throws CODE_STATE, as there is no id to write.
	 */
	private void dbSetProvidedRequiredInterface(IPortInterface providedRequiredInterface, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!providedRequiredInterface.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, //
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PRPortPrototype", "providedRequiredInterface", getNearestIdentifiableAsPath(), "IPortInterface")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

				if (!m_dbIsSetProvidedRequiredInterface)
				{
					long otherId = providedRequiredInterface.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PRPortPrototype_dbSetProvidedRequiredInterface"); //$NON-NLS-1$
					try
					{
						if (query == null) query = accessor.createPreparedStatement("PRPortPrototype_dbSetProvidedRequiredInterface", //$NON-NLS-1$
								accessor.createUpdateRow("SWC2_PortPrototype", "ID", null, new String[]
								{ "PRPortPrototype_ProvidedRequiredInterface_ID" })); //$NON-NLS-1$

						// The target id is the new value as parameter 1 and this entity's id
						// selects the row as parameter 2, because the column lives on this
						// entity's own row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Reached only when the update did not throw, so a failed write leaves the
						// flag false and a later save writes again.
						m_dbIsSetProvidedRequiredInterface = true;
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

	/**
	 * Sets the interface column to NULL if a link had been written; the flag is cleared in every
	 * case, so the next dbSet writes again.
	 */
	private void dbUnsetProvidedRequiredInterface(IPortInterface providedRequiredInterface)
	{
		if (dbIsPersistent() && m_dbIsSetProvidedRequiredInterface)
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("PRPortPrototype_dbSetProvidedRequiredInterface"); //$NON-NLS-1$
				try
				{
					if (query == null) query = accessor.createPreparedStatement("PRPortPrototype_dbSetProvidedRequiredInterface", //$NON-NLS-1$
							accessor.createUpdateRow("SWC2_PortPrototype", "ID", null, new String[]
							{ "PRPortPrototype_ProvidedRequiredInterface_ID" })); //$NON-NLS-1$

					// Same named statement as dbSet, with NULL as the new value.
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
		m_dbIsSetProvidedRequiredInterface = false;
	}

	// package visibilities
	protected void dbLoadProvidedRequiredInterface(boolean recurse)
	{
		// Bulk loader for the interface reference of every stored instance of this type: one join
		// query returns each referenced interface with the id of its referring prototype, and each
		// cached prototype gets its reference and flag. Detached entities skip it. The loaded mark
		// keyed 5 records that this ran; unless recurse is true, later calls return at once.
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 5)) return;

			// Column order of the interface rows, passed with the statement so the interface
			// loader can find each attribute's column.
			List<String> dbLoadAttributesProvidedRequiredInterface = Arrays.asList(new String[]
			{/* 0 */"category",/* 1 */"uuid",/* 2 */"shortName",/* 3 */"isService",/* 4 */"serviceKind" });//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			PreparedStatement query = accessor.getPreparedStatement("PRPortPrototype_dbLoadProvidedRequiredInterface"); //$NON-NLS-1$
			try
			{
				if (query == null) query = accessor.createPreparedStatement("PRPortPrototype_dbLoadProvidedRequiredInterface", //$NON-NLS-1$
						accessor.createSelectIdsFromJoin("SWC2_PortInterface", "ID", "PortInterface_Type", "SWC2_PortPrototype", "ID", "PRPortPrototype_ProvidedRequiredInterface_ID", dbLoadAttributesProvidedRequiredInterface.toArray( //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								new String[dbLoadAttributesProvidedRequiredInterface.size()]))); //

				List<Pair<Long, IPortInterface>> referencedIds = new ArrayList<Pair<Long, IPortInterface>>();
				// Each pair carries the referring prototype's id first and the interface second,
				// as the loop below uses them.
				AbstractPortInterface.dbClassLoadAbstractPortInterface(m_tresosDB, query, dbLoadAttributesProvidedRequiredInterface, recurse, referencedIds);

				// Reset before distributing, so an instance that no row points at ends with no
				// reference instead of a stale one.
				m_providedRequiredInterface = null;
				boolean isDbClassLoadPRPortPrototype = false;
				for (Pair<Long, IPortInterface> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IPRPortPrototype other = (IPRPortPrototype) cache.getEntity(dbGetType(), id);
					// At most one bulk load of all PRPortPrototype rows per call: the first cache
					// miss triggers it, and later misses stay null and are skipped.
					if (other == null && !isDbClassLoadPRPortPrototype)
					{
						dbClassLoadPRPortPrototype(m_tresosDB, false);
						isDbClassLoadPRPortPrototype = true;
						other = (IPRPortPrototype) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof PRPortPrototype)
					{
						(((PRPortPrototype) other)).m_providedRequiredInterface = referencedId.getLast();
						(((PRPortPrototype) other)).m_dbIsSetProvidedRequiredInterface = true;
					}
				}
				// Marked loaded even when no row matched, so instances without an interface do not
				// query again.
				cache.setLoaded(dbGetType(), 5);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	// package visibilities
	protected void dbSaveProvidedRequiredInterface(int ref) throws TresosDBException
	{
		// Writes the interface link once the entity has an id; a null reference writes nothing.
		if (!dbIsPersistent()) return;

		if (m_providedRequiredInterface != null)
			dbSetProvidedRequiredInterface(m_providedRequiredInterface, ref);
	}

	//
	// ----------- requiredComSpecs ---------------
	//

	protected void setRequiredComSpecs_(Set<IRPortComSpec> requiredComSpecs /* add requiredComSpecs */)
	{
		// Replaces the whole child set: each current child is removed through
		// removeRequiredComSpec, iterating a copy because the set shrinks meanwhile, then each
		// given child is added. A null argument only empties the set.
		Set<? extends IRPortComSpec> entities = getRequiredComSpecs();
		if (entities != null)
		{
			for (IRPortComSpec entity : new ArrayList<IRPortComSpec>(entities))
			{
				removeRequiredComSpec(entity);
			}
		}
		if (requiredComSpecs != null)
		{
			for (IRPortComSpec entity : requiredComSpecs)
			{
				addRequiredComSpec(entity);
			}
		}
	}

	/**
	 * Returns the loaded set of required com specs. To add/remove elements, use
	 * the {@link #addRequiredComSpec(IRPortComSpec)} and
	 * {@link #removeRequiredComSpec(IRPortComSpec)} method.
	 *
	 * @return the set of required com specs
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<AbstractRPortComSpec> getRequiredComSpecs_()
	{
		// The set returned is the internal one rather than a copy, so later changes show up in it;
		// the cast assumes every element is an AbstractRPortComSpec.
		dbLoadRequiredComSpec(false);
		Object result = m_requiredComSpecs;
		return (LinkedHashSet<AbstractRPortComSpec>) result;
	}

	/**
	 * Use this method to add a child entity to the current entity.
	 *
	 * @param requiredComSpec
	 */
	@Override
	public void addRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException
	{
		// Null is rejected by Assert before anything is loaded.
		Assert.assertNotNull("requiredComSpec", requiredComSpec);

		dbLoadRequiredComSpec(false);

		// adding the same child twice has no effect
		if (m_requiredComSpecs.contains(requiredComSpec)) return;

		// After the checks the child records this port as its owner through
		// nonRecursiveSetAbstractRequiredPortPrototype; this method does not add to
		// m_requiredComSpecs itself, which is what nonRecursiveAddRequiredComSpec does.
		checkAddRequiredComSpec(requiredComSpec);
		((AbstractRPortComSpec) requiredComSpec).nonRecursiveSetAbstractRequiredPortPrototype(this);
	}

	/**
	 * Owner-side half of a link: adds to the set, writes this id into the child's row when stored
	 * and clears the short name cache, with no checks and no call on the child. A spec already
	 * present stays in the set once, and dbSetRequiredComSpec skips the UPDATE if the link is
	 * recorded.
	 */
	public void nonRecursiveAddRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException
	{
		dbLoadRequiredComSpec(false);
		m_requiredComSpecs.add(requiredComSpec);
		dbSetRequiredComSpec(requiredComSpec);

		clearShortNameCache();
	}

	/**
	 * A stored child without a parent is a root entity and cannot be adopted, and a child attached
	 * to another database is refused.
	 */
	private void checkAddRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException
	{
		if (requiredComSpec == null) return;

		IClassEntity parent = ((IClassEntity) requiredComSpec).modelGetParent();
		if (requiredComSpec.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (dbGetTresosDB() != null && requiredComSpec.dbGetTresosDB() != null && dbGetTresosDB() != requiredComSpec.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		// check for identifiables for unique shortname
		if (requiredComSpec instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) requiredComSpec);
		}
	}

	/**
	 * Use this method to remove a child entity from the current entity.
	 *
	 * @param requiredComSpec
	 */
	@Override
	public void removeRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException
	{
		Assert.assertNotNull("requiredComSpec", requiredComSpec);

		dbLoadRequiredComSpec(false);
		// Absent specs are ignored. The set is changed before the child is told, so any call back
		// into this entity's remove methods finds nothing left to do.
		if (m_requiredComSpecs.contains(requiredComSpec))
		{
			m_requiredComSpecs.remove(requiredComSpec);
			requiredComSpec.setAbstractRequiredPortPrototype(null);

			dbUnsetRequiredComSpec(requiredComSpec);

			clearShortNameCache();
		}
	}

	/**
	 * Owner-side half of removing a link: set and column only, the child is left unchanged.
	 */
	public void nonRecursiveRemoveRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException
	{
		Assert.assertNotNull("requiredComSpec", requiredComSpec);

		dbLoadRequiredComSpec(false);
		if (m_requiredComSpecs.contains(requiredComSpec))
		{
			m_requiredComSpecs.remove(requiredComSpec);
			dbUnsetRequiredComSpec(requiredComSpec);

			clearShortNameCache();
		}
	}

	/**
	 * Detaches every child: each gets a null owner and its link column cleared, then the set is
	 * emptied in one step.
	 */
	protected void unsetAllRequiredComSpec() throws TresosDBException
	{
		dbLoadRequiredComSpec(false);
		if (m_requiredComSpecs == null) return;

		// set parent to null to break cyclic reference before remove all
		// children!
		for (IRPortComSpec requiredComSpec : new ArrayList<IRPortComSpec>(m_requiredComSpecs))
		{
			requiredComSpec.setAbstractRequiredPortPrototype(null);
			dbUnsetRequiredComSpec(requiredComSpec);
		}
		m_requiredComSpecs.clear();

		clearShortNameCache();
	}

	/**
	 * Use this method to get all child entities that are contained (not
	 * referenced) in the current entity.
	 *
	 * @return unmodifiable Set
	 */
	@Override
	public Set<? extends IRPortComSpec> getRequiredComSpecs() throws TresosDBException
	{
		// Read-only view of the live set, which reflects later adds and removes.
		dbLoadRequiredComSpec(false);
		return Collections.unmodifiableSet(m_requiredComSpecs);
	}

	@Override
	public boolean isRequiredComSpecOptional()
	{
		// tell verify if association is optional
		return true;
	}

	private void dbSetRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException
	{
		dbSetRequiredComSpec(requiredComSpec, DB_SAVE_BOTH);
	}

	/**
	 * Children whose owner column already holds this entity's id; dbSet skips the UPDATE for them
	 * and dbUnset only clears columns recorded here.
	 */
	protected HashSet<IRPortComSpec> m_dbIsSetRequiredComSpecs = new HashSet<IRPortComSpec>(4);

	/**
	 * Makes sure the child is stored, then writes this entity's id into the child's owner column.
	 * An unstored child is first saved with the same ref; a stored one is saved again only when
	 * ref is DB_SAVE_ASSOCIATIONS, to write its own links. A detached owner does nothing here;
	 * dbSaveRequiredComSpec links the children after the insert.
	 */
	private void dbSetRequiredComSpec(IRPortComSpec requiredComSpec, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!requiredComSpec.dbIsPersistent())
					((IPersistentEntity) requiredComSpec).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity) requiredComSpec).dbSave(m_tresosDB, ref);

				if (!m_dbIsSetRequiredComSpecs.contains(requiredComSpec))
				{
					long otherId = requiredComSpec.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AbstractRequiredPortPrototype_dbSetRequiredComSpec"); //$NON-NLS-1$
					try
					{
						if (query == null) query = accessor.createPreparedStatement("AbstractRequiredPortPrototype_dbSetRequiredComSpec", //$NON-NLS-1$
								accessor.createUpdateRow("SWC2_RPortComSpec", "ID", null, new String[]
								{ "RPortComSpec_AbstractRequiredPortPrototype_ID" })); //$NON-NLS-1$

						// Parameter 1 is the value, this entity's id, and parameter 2 selects the
						// child row, the reverse of the interface link, because this column sits
						// on the child's table.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetRequiredComSpecs.add(requiredComSpec);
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

	/**
	 * Clears the child's owner column only if both sides are stored and the link was recorded; the
	 * record is removed in every case.
	 */
	private void dbUnsetRequiredComSpec(IRPortComSpec requiredComSpec)
	{
		if (dbIsPersistent() && requiredComSpec.dbIsPersistent() && m_dbIsSetRequiredComSpecs.contains(requiredComSpec))
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = requiredComSpec.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractRequiredPortPrototype_dbSetRequiredComSpec"); //$NON-NLS-1$
				try
				{
					if (query == null) query = accessor.createPreparedStatement("AbstractRequiredPortPrototype_dbSetRequiredComSpec", //$NON-NLS-1$
							accessor.createUpdateRow("SWC2_RPortComSpec", "ID", null, new String[]
							{ "RPortComSpec_AbstractRequiredPortPrototype_ID" })); //$NON-NLS-1$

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
		m_dbIsSetRequiredComSpecs.remove(requiredComSpec);
	}

	// package visibilities
	protected void dbLoadRequiredComSpec(boolean recurse)
	{
		// Bulk loader for the required com specs of every stored owner of this type. With the
		// loaded mark keyed 6 set, a plain call only makes sure the set exists, while recurse true
		// resets this instance's set and queries again. The query returns each com spec row with
		// its owner id, and every owner found in the cache gets the spec added and recorded as
		// linked.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 6))
				{
					// already loaded: reload only when recursing
					if (!recurse)
					{
						if (m_requiredComSpecs == null) m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();
						return;
					}
					// Only this instance's set is reset; other owners keep theirs, and re-adding
					// the same cached spec instance to them changes nothing.
					m_requiredComSpecs = null;
				}

				// Column list for the com spec rows, passed with the statement so the com spec
				// loader can find each attribute's column.
				List<String> dbLoadAttributesRequiredComSpec = Arrays.asList(new String[]
				{/* 0 */"handleOutOfRange",/* 1 */"usesEndToEndProtection",/* 2 */"maxDeltaCounterInit",/* 3 */"handleOutOfRangeStatus",/* 4 */"maxNoNewOrRepeatedData",/* 5 */"syncCounterInit",/* 6 */"dataUpdatePeriod",/* 7 */"queueLength",/* 8 */"endToEndCallResponseTimeout",/* 9 */"supportsAsynchronousModeSwitch",/* 10 */"enhancedModeApi",/* 11 */"aliveTimeout",/* 12 */"handleTimeoutType",/* 13 */"handleNeverReceived",/* 14 */"enableUpdate",/* 15 */"handleDataStatus" });//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
				PreparedStatement query = accessor.getPreparedStatement("AbstractRequiredPortPrototype_dbLoadRequiredComSpec"); //$NON-NLS-1$
				try
				{
					if (query == null) query = accessor.createPreparedStatement("AbstractRequiredPortPrototype_dbLoadRequiredComSpec", //$NON-NLS-1$
							accessor.createSelectRow("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", "RPortComSpec_AbstractRequiredPortPrototype_ID", dbLoadAttributesRequiredComSpec.toArray( //$NON-NLS-1$ //$NON-NLS-2$
									new String[dbLoadAttributesRequiredComSpec.size()])));

					List<Pair<Long, IRPortComSpec>> referencedIds = new ArrayList<Pair<Long, IRPortComSpec>>();
					AbstractRPortComSpec.dbClassLoadAbstractRPortComSpec(m_tresosDB, query, dbLoadAttributesRequiredComSpec, recurse, referencedIds);
					boolean isDbClassLoadAbstractRequiredPortPrototype = false;
					for (Pair<Long, IRPortComSpec> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IAbstractRequiredPortPrototype other = (IAbstractRequiredPortPrototype) cache.getEntity(dbGetType(), id);
						// As with the interface reference, a cache miss triggers at most one bulk
						// load of all AbstractRequiredPortPrototype rows per call.
						if (other == null && !isDbClassLoadAbstractRequiredPortPrototype)
						{
							AbstractRequiredPortPrototype.dbClassLoadAbstractRequiredPortPrototype(m_tresosDB, false);
							isDbClassLoadAbstractRequiredPortPrototype = true;
							other = (IAbstractRequiredPortPrototype) cache.getEntity(dbGetType(), id);
						}
						// An owner is filled by whichever of the two branches its class matches;
						// if both matched, the second add would change nothing, as both
						// collections are sets.
						if (other instanceof AbstractRequiredPortPrototype)
						{
							if (((AbstractRequiredPortPrototype) other).m_requiredComSpecs == null) ((AbstractRequiredPortPrototype) other).m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();

							((AbstractRequiredPortPrototype) other).m_requiredComSpecs.add(referencedId.getLast());
							((AbstractRequiredPortPrototype) other).m_dbIsSetRequiredComSpecs.add(referencedId.getLast());
						}

						if (other instanceof PRPortPrototype)
						{
							if (((PRPortPrototype) other).m_requiredComSpecs == null) ((PRPortPrototype) other).m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();

							((PRPortPrototype) other).m_requiredComSpecs.add(referencedId.getLast());
							((PRPortPrototype) other).m_dbIsSetRequiredComSpecs.add(referencedId.getLast());
						}
					}
					// The type is marked loaded even if no spec rows came back, and the short name
					// cache is cleared because the children may have changed.
					cache.setLoaded(dbGetType(), 6);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Runs for detached entities too, so callers can use m_requiredComSpecs without a null
		// check.
		synchronized (this)
		{
			if (m_requiredComSpecs == null) m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();
		}
	}

	// package visibilities
	protected void dbSaveRequiredComSpec(int ref) throws TresosDBException
	{
		// Links every child once the entity has an id; a null set is replaced by an empty one.
		if (dbIsPersistent())
		{
			if (m_requiredComSpecs != null)
			{
				for (IRPortComSpec o : m_requiredComSpecs)
				{
					dbSetRequiredComSpec(o, ref);
				}
			}
			else
				m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();
		}
	}

	//
	// ----------- providedComSpecs ---------------
	//

	protected void setProvidedComSpecs_(Set<IPPortComSpec> providedComSpecs /* add providedComSpecs */)
	{
		// Same replace-all behaviour as setRequiredComSpecs_, for provided com specs.
		Set<? extends IPPortComSpec> entities = getProvidedComSpecs();
		if (entities != null)
		{
			for (IPPortComSpec entity : new ArrayList<IPPortComSpec>(entities))
			{
				removeProvidedComSpec(entity);
			}
		}
		if (providedComSpecs != null)
		{
			for (IPPortComSpec entity : providedComSpecs)
			{
				addProvidedComSpec(entity);
			}
		}
	}

	/**
	 * Returns the loaded set of provided com specs. To add/remove elements, use
	 * the {@link #addProvidedComSpec(IPPortComSpec)} and
	 * {@link #removeProvidedComSpec(IPPortComSpec)} method.
	 *
	 * @return the set of provided com specs
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<AbstractPPortComSpec> getProvidedComSpecs_()
	{
		// Internal set rather than a copy, cast to the implementation type.
		dbLoadProvidedComSpec(false);
		Object result = m_providedComSpecs;
		return (LinkedHashSet<AbstractPPortComSpec>) result;
	}

	/**
	 * Use this method to add a child entity to the current entity.
	 *
	 * @param providedComSpec
	 */
	@Override
	public void addProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException
	{
		Assert.assertNotNull("providedComSpec", providedComSpec);

		dbLoadProvidedComSpec(false);

		// adding the same child twice has no effect
		if (m_providedComSpecs.contains(providedComSpec)) return;

		// Mirrors addRequiredComSpec: the child records this port through
		// nonRecursiveSetAbstractProvidedPortPrototype, and the set is filled by
		// nonRecursiveAddProvidedComSpec.
		checkAddProvidedComSpec(providedComSpec);
		((AbstractPPortComSpec) providedComSpec).nonRecursiveSetAbstractProvidedPortPrototype(this);
	}

	/**
	 * Adds to the set and writes the owner column, with no checks and no call on the child.
	 */
	public void nonRecursiveAddProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException
	{
		dbLoadProvidedComSpec(false);
		m_providedComSpecs.add(providedComSpec);
		dbSetProvidedComSpec(providedComSpec);

		clearShortNameCache();
	}

	/**
	 * Same rules as checkAddRequiredComSpec: no stored root entities and no children attached to
	 * another database.
	 */
	private void checkAddProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException
	{
		if (providedComSpec == null) return;

		IClassEntity parent = ((IClassEntity) providedComSpec).modelGetParent();
		if (providedComSpec.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (dbGetTresosDB() != null && providedComSpec.dbGetTresosDB() != null && dbGetTresosDB() != providedComSpec.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		// check for identifiables for unique shortname
		if (providedComSpec instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) providedComSpec);
		}
	}

	/**
	 * Use this method to remove a child entity from the current entity.
	 *
	 * @param providedComSpec
	 */
	@Override
	public void removeProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException
	{
		Assert.assertNotNull("providedComSpec", providedComSpec);

		dbLoadProvidedComSpec(false);

		// Set first, then child and column, as in removeRequiredComSpec.
		if (m_providedComSpecs.contains(providedComSpec))
		{
			m_providedComSpecs.remove(providedComSpec);
			providedComSpec.setAbstractProvidedPortPrototype(null);

			dbUnsetProvidedComSpec(providedComSpec);

			clearShortNameCache();
		}
	}

	/**
	 * Set and column only; the child keeps its owner.
	 */
	public void nonRecursiveRemoveProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException
	{
		Assert.assertNotNull("providedComSpec", providedComSpec);

		dbLoadProvidedComSpec(false);

		if (m_providedComSpecs.contains(providedComSpec))
		{
			m_providedComSpecs.remove(providedComSpec);
			dbUnsetProvidedComSpec(providedComSpec);

			clearShortNameCache();
		}
	}

	/**
	 * Same pattern as unsetAllRequiredComSpec, used by dbDelete before the row is removed.
	 */
	protected void unsetAllProvidedComSpec() throws TresosDBException
	{
		dbLoadProvidedComSpec(false);
		if (m_providedComSpecs == null) return;

		// set parent to null to break cyclic reference before remove all
		// children!
		for (IPPortComSpec providedComSpec : new ArrayList<IPPortComSpec>(m_providedComSpecs))
		{
			providedComSpec.setAbstractProvidedPortPrototype(null);
			dbUnsetProvidedComSpec(providedComSpec);
		}
		m_providedComSpecs.clear();

		clearShortNameCache();
	}

	/**
	 * Use this method to get all child entities that are contained (not
	 * referenced) in the current entity.
	 *
	 * @return unmodifiable Set
	 */
	@Override
	public Set<? extends IPPortComSpec> getProvidedComSpecs() throws TresosDBException
	{
		dbLoadProvidedComSpec(false);
		return Collections.unmodifiableSet(m_providedComSpecs);
	}

	@Override
	public boolean isProvidedComSpecOptional()
	{
		// tell verify if association is optional
		return true;
	}

	private void dbSetProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException
	{
		dbSetProvidedComSpec(providedComSpec, DB_SAVE_BOTH);
	}

	/**
	 * Provided specs whose owner column already holds this entity's id.
	 */
	protected HashSet<IPPortComSpec> m_dbIsSetProvidedComSpecs = new HashSet<IPPortComSpec>(4);

	/**
	 * Stores the child if needed and writes this id into its
	 * PPortComSpec_AbstractProvidedPortPrototype_ID column, at most once per recorded child.
	 */
	private void dbSetProvidedComSpec(IPPortComSpec providedComSpec, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!providedComSpec.dbIsPersistent())
					((IPersistentEntity) providedComSpec).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity) providedComSpec).dbSave(m_tresosDB, ref);

				if (!m_dbIsSetProvidedComSpecs.contains(providedComSpec))
				{
					long otherId = providedComSpec.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AbstractProvidedPortPrototype_dbSetProvidedComSpec"); //$NON-NLS-1$
					try
					{
						if (query == null) query = accessor.createPreparedStatement("AbstractProvidedPortPrototype_dbSetProvidedComSpec", //$NON-NLS-1$
								accessor.createUpdateRow("SWC2_PPortComSpec", "ID", null, new String[]
								{ "PPortComSpec_AbstractProvidedPortPrototype_ID" })); //$NON-NLS-1$

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetProvidedComSpecs.add(providedComSpec);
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

	/**
	 * Clears the owner column of a linked, stored child and drops its link record either way.
	 */
	private void dbUnsetProvidedComSpec(IPPortComSpec providedComSpec)
	{
		if (dbIsPersistent() && providedComSpec.dbIsPersistent() && m_dbIsSetProvidedComSpecs.contains(providedComSpec))
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = providedComSpec.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractProvidedPortPrototype_dbSetProvidedComSpec"); //$NON-NLS-1$
				try
				{
					if (query == null) query = accessor.createPreparedStatement("AbstractProvidedPortPrototype_dbSetProvidedComSpec", //$NON-NLS-1$
							accessor.createUpdateRow("SWC2_PPortComSpec", "ID", null, new String[]
							{ "PPortComSpec_AbstractProvidedPortPrototype_ID" })); //$NON-NLS-1$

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
		m_dbIsSetProvidedComSpecs.remove(providedComSpec);
	}

	// package visibilities
	protected void dbLoadProvidedComSpec(boolean recurse)
	{
		// Same scheme as dbLoadRequiredComSpec, using the loaded mark keyed 7 and the provided com
		// spec table.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 7))
				{
					// already loaded: reload only when recursing
					if (!recurse)
					{
						if (m_providedComSpecs == null) m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();
						return;
					}
					m_providedComSpecs = null;
				}

				// Column list passed with the statement to the provided com spec loader.
				List<String> dbLoadAttributesProvidedComSpec = Arrays.asList(new String[]
				{/* 0 */"handleOutOfRange",/* 1 */"usesEndToEndProtection",/* 2 */"dataUpdatePeriod",/* 3 */"queueLength",/* 4 */"queueLength",/* 5 */"enhancedModeApi" });//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				PreparedStatement query = accessor.getPreparedStatement("AbstractProvidedPortPrototype_dbLoadProvidedComSpec"); //$NON-NLS-1$
				try
				{
					if (query == null) query = accessor.createPreparedStatement("AbstractProvidedPortPrototype_dbLoadProvidedComSpec", //$NON-NLS-1$
							accessor.createSelectRow("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", "PPortComSpec_AbstractProvidedPortPrototype_ID", dbLoadAttributesProvidedComSpec.toArray( //$NON-NLS-1$ //$NON-NLS-2$
									new String[dbLoadAttributesProvidedComSpec.size()])));

					List<Pair<Long, IPPortComSpec>> referencedIds = new ArrayList<Pair<Long, IPPortComSpec>>();
					AbstractPPortComSpec.dbClassLoadAbstractPPortComSpec(m_tresosDB, query, dbLoadAttributesProvidedComSpec, recurse, referencedIds);
					boolean isDbClassLoadAbstractProvidedPortPrototype = false;
					for (Pair<Long, IPPortComSpec> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IAbstractProvidedPortPrototype other = (IAbstractProvidedPortPrototype) cache.getEntity(dbGetType(), id);
						// At most one bulk load of all AbstractProvidedPortPrototype rows per
						// call.
						if (other == null && !isDbClassLoadAbstractProvidedPortPrototype)
						{
							AbstractProvidedPortPrototype.dbClassLoadAbstractProvidedPortPrototype(m_tresosDB, false);
							isDbClassLoadAbstractProvidedPortPrototype = true;
							other = (IAbstractProvidedPortPrototype) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof AbstractProvidedPortPrototype)
						{
							if (((AbstractProvidedPortPrototype) other).m_providedComSpecs == null) ((AbstractProvidedPortPrototype) other).m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();

							((AbstractProvidedPortPrototype) other).m_providedComSpecs.add(referencedId.getLast());
							((AbstractProvidedPortPrototype) other).m_dbIsSetProvidedComSpecs.add(referencedId.getLast());
						}

						if (other instanceof PRPortPrototype)
						{
							if (((PRPortPrototype) other).m_providedComSpecs == null) ((PRPortPrototype) other).m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();

							((PRPortPrototype) other).m_providedComSpecs.add(referencedId.getLast());
							((PRPortPrototype) other).m_dbIsSetProvidedComSpecs.add(referencedId.getLast());
						}
					}
					// Marks the type loaded and clears the short name cache.
					cache.setLoaded(dbGetType(), 7);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		synchronized (this)
		{
			if (m_providedComSpecs == null) m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();
		}
	}

	// package visibilities
	protected void dbSaveProvidedComSpec(int ref) throws TresosDBException
	{
		// Writes the owner link for each provided spec; creates an empty set when none was loaded.
		if (dbIsPersistent())
		{
			if (m_providedComSpecs != null)
			{
				for (IPPortComSpec o : m_providedComSpecs)
				{
					dbSetProvidedComSpec(o, ref);
				}
			}
			else
				m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();
		}
	}

	/**
	 * Static table of the allowed parent classes; modelGetParent below only ever returns the
	 * component type.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[]
		{ IARPackage.class, IAUTOSAR.class, ISwComponentType.class });
	}

	@Override
	public IClassEntity modelGetParent()
	{
		{
			// Only the component type counts as parent, so a port without one is a root; dbSave
			// compares this parent's database with the target one.
			IClassEntity parent = (IClassEntity) getSwComponentType();
			if (parent != null) return parent;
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
		// Fresh, unattached instance with its own random UUID and no short name.
		return new PRPortPrototype();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Gives the role name only for direct children of this entity; anything else, including a
		// com spec owned by another port, yields null.
		if (entity instanceof IRPortComSpec && entity.modelGetParent() == this) return "requiredComSpec";
		if (entity instanceof IPPortComSpec && entity.modelGetParent() == this) return "providedComSpec";

		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Role names are built once and shared by all instances as an unmodifiable list; concurrent
	 * first calls may each build one, with the same content.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames;
			modelChildNames = Arrays.asList(new String[]
			{
					"requiredComSpec",
					"providedComSpec" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Required com specs come first, then provided ones; both sets are loaded lazily by the
		// accessors.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getRequiredComSpecs_());
		results.addAll(getProvidedComSpecs_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Names match exactly and case-sensitively; an unknown name throws CODE_INVALID_TYPE, and
		// a null name makes the String switch throw NullPointerException.
		switch (name)
		{
		case "requiredComSpec":
		{
			results.addAll(getRequiredComSpecs_());
			break;
		}
		case "providedComSpec":
		{
			results.addAll(getProvidedComSpecs_());
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// Adds through the checked public methods, so the same validation and database links apply
		// as for a direct call; a child of the wrong type throws before anything changes.
		switch (name)
		{
		case "requiredComSpec":
		{
			if (!(child instanceof IRPortComSpec)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRPortComSpec.class.getSimpleName());
			addRequiredComSpec((IRPortComSpec) child);
			break;
		}
		case "providedComSpec":
		{
			if (!(child instanceof IPPortComSpec)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPPortComSpec.class.getSimpleName());
			addProvidedComSpec((IPPortComSpec) child);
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
		case "requiredComSpec":
		{
			if (!(child instanceof IRPortComSpec)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRPortComSpec.class.getSimpleName());
			// Removal uses the full remove method, so the child's owner is cleared as well.
			removeRequiredComSpec((IRPortComSpec) child);
			break;
		}
		case "providedComSpec":
		{
			if (!(child instanceof IPPortComSpec)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPPortComSpec.class.getSimpleName());
			removeProvidedComSpec((IPPortComSpec) child);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// Both child roles hold many elements.
		switch (name)
		{
		case "requiredComSpec":
		{
			return false;
		}
		case "providedComSpec":
		{
			return false;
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
		case "requiredComSpec":
		{
			return false;
		}
		case "providedComSpec":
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
		case "requiredComSpec":
		{
			return false;
		}
		case "providedComSpec":
		{
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built once on first use, like the child names.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Element type expected for each child role, matching the instanceof checks in modelAddChild.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		case "requiredComSpec":
			return IRPortComSpec.class;
		case "providedComSpec":
			return IPPortComSpec.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames;
			modelReferenceNames = Arrays.asList(new String[]
			{ "providedRequiredInterface" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * At most one element, the interface reference; getProvidedRequiredInterface runs twice, each
	 * time with the lazy load and the deleted-target check.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getProvidedRequiredInterface() != null) results.add((IClassEntity) getProvidedRequiredInterface());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
		case "providedRequiredInterface":
		{
			if (getProvidedRequiredInterface() != null) results.add((IClassEntity) getProvidedRequiredInterface());
			return results;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		case "providedRequiredInterface":
		{
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		case "providedRequiredInterface":
		{
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		case "providedRequiredInterface":
		{
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "providedRequiredInterface":
		{
			// The interface reference holds one value, so adding replaces any previous one.
			if (!(ref instanceof IPortInterface)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortInterface.class.getSimpleName());
			setProvidedRequiredInterface((IPortInterface) ref);
			return;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "providedRequiredInterface":
		{
			// The argument is only type-checked; whatever interface is set is cleared, even if it
			// is not ref.
			if (!(ref instanceof IPortInterface)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortInterface.class.getSimpleName());
			setProvidedRequiredInterface(null);
			return;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		case "providedRequiredInterface":
		{
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built once on first use, like the other name lists.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		case "providedRequiredInterface":
			return IPortInterface.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{

			List<String> modelAttributeNames;
			modelAttributeNames = Arrays.asList(new String[]
			{
					"category",
					"uuid",
					"shortName" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Returns an empty list for an attribute that is not valid and one element otherwise.
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		case "category":
		{
			if (isCategoryValid()) results.add(getCategory());
			break;
		}
		case "uuid":
		{
			if (isUuidValid()) results.add(getUuid());
			break;
		}
		case "shortName":
		{
			if (isShortNameValid()) results.add(getShortName());
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values only, in the order category, uuid, shortName, skipping invalid ones, so positions
	 * shift when one is missing: without a category the uuid is element 0.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "category":
		{
			// A value that is not a String throws ClassCastException.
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value is ignored; the named attribute is only marked invalid, which dbSave then
		// stores as NULL.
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * All three attributes are strings.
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses do the checking: inherited checks first, then the
		// class-specific one, then, when recursive, every required and every provided com spec.
		// Any other verifier only adds a status entry, and a null status means nothing is
		// recorded.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyPRPortPrototype(this, status);

			if (recursive)
			{
				for (IRPortComSpec child : getRequiredComSpecs_())
					child.verify(verifier, true, status);
				for (IPPortComSpec child : getProvidedComSpecs_())
					child.verify(verifier, true, status);
			}
		}
		else if (verifier == null)
		{
			// if verifier is null, it is not set up
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PRPortPrototype"));
			}
		}
		else
		{
			// verifier does not derive from AbstractVerifier
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PRPortPrototype"));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// PRPortPrototype, so subclasses get this same set unless they override it.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PRPortPrototype");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PRPortPrototype", attributeName);
	}

	@Override
	public IPortInterface getInterface()
	{
		// The port's generic interface accessor maps onto the single interface reference, with its
		// lazy load and deleted-target check.
		return getProvidedRequiredInterface();
	}

	@Override
	public void setInterface(IPortInterface portInterface) throws TresosDBException
	{
		// Same checks and column writes as setProvidedRequiredInterface.
		setProvidedRequiredInterface(portInterface);
	}
}
