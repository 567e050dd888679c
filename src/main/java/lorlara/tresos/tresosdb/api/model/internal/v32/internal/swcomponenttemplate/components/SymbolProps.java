/*
 * Maps one model element holding four strings (shortName, category, uuid and symbol) onto a row of
 * the SWC_SymbolProps table and back. The static dbClassLoad methods run a select, look each row's
 * ID up in the accessor's PersistentEntityCache, and build and cache a new SymbolProps only on a
 * miss, so one ID yields one object per database. On an instance, dbLoad fills the fields from a
 * row, dbSave inserts or updates that row inside a transaction it opens only when none is active,
 * and dbDelete removes it. The link to an atomic software component type is loaded lazily for
 * every instance at once, is kept consistent on both sides, and serves as the model parent. The
 * generic model* methods expose the four attributes by name; the child and reference operations
 * that take a name throw for every name, except modelGetChilds(name), which returns an empty list.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.ISymbolProps;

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

public class SymbolProps extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISymbolProps, IConstants, IModelElementNames
{
	/**
	 * A null value means the symbol is invalid: isSymbolValid checks for non-null and the save
	 * path writes SQL NULL for it.
	 */
	protected String m_symbol;

	/**
	 * Used by newInstance: the object is detached from any database, has no shortName and gets a
	 * fresh random UUID.
	 */
	protected SymbolProps()
	{
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Throws through Assert when shortName is empty; the object stays detached until it is saved
	 * or linked.
	 */
	public SymbolProps(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The model interface is reported here, while dbGetType returns the implementation class,
	 * which is the key used for the entity cache lookups and loaded flags in this class.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISymbolProps.class;
	}
	
	@Override
	public Class<?> dbGetType()
	{
		return SymbolProps.class;
	}

	/**
	 * Binds the object to an existing row and reads it at once through its own query; if no row
	 * matches, dbLoad returns false, which is ignored here, and the fields keep their defaults.
	 */
	@Deprecated
	public SymbolProps(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * The result set must already sit on the row, with the ID in column 1 and the attribute
	 * columns following in the order of attributes.
	 */
	@Deprecated
	public SymbolProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when already bound to this database, so the superclass is reached only when
	 * the binding changes.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Selects IDs only and passes null attributes, so each object not yet cached runs its own
	 * dbLoad query through the ID constructor.
	 */
	public static LinkedHashSet<ISymbolProps> dbClassLoadSymbolProps(TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is looked up under its key and created once on first use, the same
		// get-or-create pattern used for each statement below.
		PreparedStatement statement = accessor.getPreparedStatement("SymbolProps_selectIds");
		if (statement == null)
			statement = accessor.createPreparedStatement("SymbolProps_selectIds", accessor.createSelectIds("SWC_SymbolProps", "ID", null, null));
		return dbClassLoadSymbolProps(tresosDB, statement, null, recurse);
	}

	public static ISymbolProps dbClassLoadSymbolProps(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement statement = accessor.createPreparedStatement("SymbolProps_selectClassById", accessor.createSelectRowById("SWC_SymbolProps", "ID", null, null));
		try
		{
			// Parameter 1 of the by-ID select is the row ID; if binding fails the error is queued
			// and null is returned instead of an exception.
			statement.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ISymbolProps> loadedClasses = dbClassLoadSymbolProps(tresosDB, statement, null, recurse);
		// Returns the single loaded object, or null when no row matched or the load queued an
		// error.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ISymbolProps> dbClassLoadSymbolProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadSymbolProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader. SQL errors are queued on tresosDB and the set filled so far is returned, so
	 * callers can't tell an empty table from a failure by the return value. Because rows map to
	 * cached objects, a repeated ID adds nothing new to the set, and iteration keeps row order.
	 */
	public static LinkedHashSet<ISymbolProps> dbClassLoadSymbolProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISymbolProps>> referingIds)
	{
		LinkedHashSet<ISymbolProps> classes = new LinkedHashSet<ISymbolProps>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held only while the result set is read; recursive loading of
			// references below runs after it is released.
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

				// The column count is read only when pairs are wanted; in each row the last column
				// is read as a long and paired with the loaded object, and the one shown caller
				// looks that long up as a SymbolProps ID.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					// A null object means the row's ID could not be read; that row is skipped and
					// its error is already queued.
					ISymbolProps o = dbClassLoadCreateClassSymbolProps(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISymbolProps>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Loads each object's component type link after all rows are read.
			if (recurse)
				for (ISymbolProps o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, ISymbolProps> dbClassLoadIdentifiableSymbolProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableSymbolProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set loader, but keyed by shortName. If rows 5 and 9 both have shortName
	 * "a", the map ends up holding only row 9's object, left at the position "a" was first
	 * inserted, while referingIds still gets a pair for each row.
	 */
	public static LinkedHashMap<String, ISymbolProps> dbClassLoadIdentifiableSymbolProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ISymbolProps>> referingIds)
	{
		LinkedHashMap<String, ISymbolProps> classes = new LinkedHashMap<String, ISymbolProps>();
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

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ISymbolProps o = dbClassLoadCreateClassSymbolProps(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISymbolProps>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
				for (ISymbolProps o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Reads the ID from column 1 and checks the cache first, so already loaded objects are
	 * returned without touching the row's other columns. On a miss the new object is registered in
	 * the cache, which makes later loads of the same ID return this same instance.
	 */
	private static ISymbolProps dbClassLoadCreateClassSymbolProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISymbolProps o = (ISymbolProps) accessor.getPersistentEntityCache().getEntity(SymbolProps.class, id);
			if (o == null)
			{
				if (attributes == null)
					o = new SymbolProps(tresosDB, id);
				else
					o = new SymbolProps(tresosDB, id, result, attributes);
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
		return dbLoad(null, null);
	}
	
	/**
	 * Throws when the object has no ID or no database. If either result or attributes is null, it
	 * runs its own single-row query for the four attributes and advances to its first row,
	 * returning false when that row is missing.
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
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SymbolProps_selectClassSingleAttributes");
				String[] attrs = new String[] 
				{ 
					"shortName", 
					"category", 
					"uuid", 
					"symbol" 
				};
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("SymbolProps_selectClassSingleAttributes", accessor.createSelectRowById("SWC_SymbolProps", "ID", null, attrs));
					// The list has to match the column order of the statement built just above,
					// because the indexes below are derived from it.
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
				// While this flag is set the setters' dbSave calls return at once, so the values
				// just read are not written back; the finally block clears it on every path.
				m_dbLoop = true;
				// Column 1 holds the ID and JDBC columns start at 1, hence the offset of 2:
				// "category" at list index 1 reads column 3.
				int idx = attributes.indexOf("shortName") + 2;
				// An attribute is marked invalid when the column's declared type is Types.NULL,
				// rather than by checking the value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("symbol") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setSymbol(result.getString(idx));
				else
					setSymbolInvalid();
				// Only a result set this method opened is closed; one supplied by a caller is left
				// open for that caller's loop.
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
			// Any custom attributes held in memory are dropped after a successful load.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads only the component type link, without recursing into the linked objects.
		dbLoadAtomicSoftwareComponentType(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Acts only on objects that are already persistent, so setters called on a detached object
		// change just the in-memory value.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Also returns at once while dbLoad runs, which is what keeps load-time setter calls from
	 * writing.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
			return;

		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// Only the low two bits of refs count, and at least one must be set. refs == DB_SAVE_ASSOCIATIONS saves only
		// the references and needs an existing row. Any other value inserts or updates the row,
		// and an insert also saves references when bit 2 is set.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An object that is already persistent, saved with an explicit database and refs other
		// than DB_SAVE_ASSOCIATIONS, skips this whole block; updates go through dbSave(), which
		// passes null.
		if ((tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS))
		{
			if (tresosDB == null)
				tresosDB = m_tresosDB;
			else
				m_tresosDB = tresosDB;

			// The parent is the linked component type, fetched here through a lazy load; it must
			// belong to the same database as the one being saved to.
			IEntity parentEntity = (IEntity) modelGetParent();
			if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The transaction is owned only if none was open: it is then begun, committed, and in
			// the finally block rolled back when still open, for example after the early returns
			// on a failed insert or update.
			boolean hasTransaction = accessor.hasTransaction();
			try
			{
				if (!hasTransaction)
					accessor.beginTransaction();

				if (refs == DB_SAVE_ASSOCIATIONS)
				{
					if (m_dbId < 0)
						throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
					dbSaveAtomicSoftwareComponentType(DB_SAVE_ASSOCIATIONS);
				}
				else if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SymbolProps_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("SymbolProps_insertSingleAttributes",
									accessor.createInsertRow("SWC_SymbolProps", null, new String[] 
									{
										"shortName", 
										"category", 
										"uuid", 
										"symbol" 
									}));
						// Invalid attributes are written as SQL NULL, which dbLoad reads back as
						// invalid.
						if (isShortNameValid())
							insertSingleAttributes.setString(1, getShortName());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						if (isCategoryValid())
							insertSingleAttributes.setString(2, getCategory());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(3, getUuid());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isSymbolValid())
							insertSingleAttributes.setString(4, getSymbol());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						// The insert must affect exactly one row; the new ID is then taken from
						// accessor.queryId() right after it.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry both need the new ID, so they come
					// after the insert; the cache entry lets the loaders return this same
					// instance.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						dbSaveAtomicSoftwareComponentType(DB_SAVE_ASSOCIATIONS);
				}
				else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SymbolProps_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("SymbolProps_updateSingleAttributes",
									accessor.createUpdateRow("SWC_SymbolProps", "ID", null, new String[] 
									{
										"shortName", 
										"category", 
										"uuid", 
										"symbol" 
									}));
						if (isShortNameValid())
							updateSingleAttributes.setString(1, getShortName());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						if (isCategoryValid())
							updateSingleAttributes.setString(2, getCategory());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(3, getUuid());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isSymbolValid())
							updateSingleAttributes.setString(4, getSymbol());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						// Parameter 5 is the ID for the WHERE clause, following the four SET
						// columns in list order.
						updateSingleAttributes.setLong(5, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_SymbolProps"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
				// Reached only when no early return happened, so a failed write leaves the owned
				// transaction to the rollback below.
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
		}
	}

	/**
	 * Returns when not persistent. Otherwise the link is cleared first:
	 * setAtomicSoftwareComponentType(null) reaches dbUnsetAtomicSoftwareComponentType, which calls
	 * dbDelete again. In that inner call the link is already null, so clearing it returns at once
	 * and the inner call deletes the row.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		unsetAllAtomicSoftwareComponentType();
		// Unlinking a linked entity already deletes its row and detaches it.
		if (!dbIsPersistent())
			return;

		// Custom attributes are removed before the entity row they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SymbolProps_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("SymbolProps_removeSingleAttributes", accessor.deleteRowById("SWC_SymbolProps", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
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

		// After removal from the cache the object is detached, with no database and ID -1, so it
		// can be saved again as a new row.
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
	 * This end of the link can be assigned directly by dbLoadAtomicSoftwareComponentType on other
	 * instances during a bulk load, without calling the setter.
	 */
	private IAtomicSoftwareComponentType m_atomicSoftwareComponentType = null;

	
	/**
	 * Stores the value under this object's lock, then writes through dbSave(), which acts only
	 * when the object is persistent.
	 */
	@Override
	public synchronized void setSymbol(String symbol) throws TresosDBException
	{
		m_symbol = symbol;
		dbSave();
	}

	@Override
	public synchronized String getSymbol()
	{
		return m_symbol;
	}

	@Override
	public synchronized boolean isSymbolValid()
	{
		return m_symbol != null;
	}

	@Override
	public synchronized boolean isSymbolOptional()
	{
		return false;
	}
	
	/**
	 * Clearing the symbol is written as SQL NULL on the next save, which dbSave() performs here
	 * when the object is persistent.
	 */
	@Override
	public synchronized void setSymbolInvalid() throws TresosDBException
	{
		m_symbol = null;
		dbSave();
	}
	
	// -- atomicSoftwareComponentType
	
	protected void setAtomicSoftwareComponentType_(IAtomicSoftwareComponentType atomicSoftwareComponentType)
	{
		setAtomicSoftwareComponentType(atomicSoftwareComponentType);
	}

	/**
	 * The cast throws ClassCastException if the linked object is not an
	 * AbstractAtomicSoftwareComponentType.
	 */
	protected AbstractAtomicSoftwareComponentType getAtomicSoftwareComponentType_()
	{
		dbLoadAtomicSoftwareComponentType(false);
		return (AbstractAtomicSoftwareComponentType) m_atomicSoftwareComponentType;
	}

	/**
	 * The link is loaded before comparing, so setting the current value is a no-op and skips both
	 * the checks and the save.
	 */
	@Override
	public void setAtomicSoftwareComponentType(IAtomicSoftwareComponentType atomicSoftwareComponentType) throws TresosDBException
	{
		dbLoadAtomicSoftwareComponentType(false);
		if (m_atomicSoftwareComponentType == atomicSoftwareComponentType)
			return;

		checkSetAtomicSoftwareComponentType(atomicSoftwareComponentType);
		nonRecursiveSetAtomicSoftwareComponentType(atomicSoftwareComponentType);
	}

	/**
	 * Keeps both sides consistent without calling back into the public setters. The old partner is
	 * unlinked from its side first. Clearing the link deletes this entity through
	 * dbUnsetAtomicSoftwareComponentType and unbinds it. Setting it takes the new component away
	 * from its previous SymbolProps: if component A held S1 and S2 links to A, then
	 * S1.nonRecursiveSetAtomicSoftwareComponentType(null) runs and deletes S1's row before A is
	 * pointed at S2.
	 */
	public void nonRecursiveSetAtomicSoftwareComponentType(IAtomicSoftwareComponentType atomicSoftwareComponentType) throws TresosDBException
	{
		dbLoadAtomicSoftwareComponentType(false);
		if (m_atomicSoftwareComponentType == atomicSoftwareComponentType)
			return;
		IAtomicSoftwareComponentType old = m_atomicSoftwareComponentType;

		if (old instanceof AbstractAtomicSoftwareComponentType)
			((AbstractAtomicSoftwareComponentType) old).nonRecursiveSetSymbolProps(null);

		if (atomicSoftwareComponentType == null)
		{
			m_atomicSoftwareComponentType = null;
			dbUnsetAtomicSoftwareComponentType(old);
			dbSetTresosDB(null);
		}

		m_atomicSoftwareComponentType = atomicSoftwareComponentType;
		if (m_atomicSoftwareComponentType != null)
		{
			if (m_atomicSoftwareComponentType.getSymbolProps() instanceof SymbolProps)
				((SymbolProps) m_atomicSoftwareComponentType.getSymbolProps()).nonRecursiveSetAtomicSoftwareComponentType(null);

			if (m_atomicSoftwareComponentType instanceof AbstractAtomicSoftwareComponentType)
				((AbstractAtomicSoftwareComponentType) m_atomicSoftwareComponentType).nonRecursiveSetSymbolProps(this);

			// This entity takes the component's database binding, so linking to a persistent
			// component moves this object into that database.
			dbSetTresosDB(m_atomicSoftwareComponentType.dbGetTresosDB());
			dbSetAtomicSoftwareComponentType(m_atomicSoftwareComponentType);
		}
	}

	/**
	 * A null target always passes. Otherwise it rejects a persistent entity that has no parent,
	 * and a link across two databases; modelHasParent here triggers the lazy link load.
	 */
	private void checkSetAtomicSoftwareComponentType(IAtomicSoftwareComponentType atomicSoftwareComponentType) throws TresosDBException
	{
		if (atomicSoftwareComponentType == null)
			return;

		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && atomicSoftwareComponentType.dbGetTresosDB() != null && dbGetTresosDB() != atomicSoftwareComponentType.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * There is a single link, so clearing all links means setting it to null, which also deletes
	 * this entity when it is persistent.
	 */
	protected void unsetAllAtomicSoftwareComponentType() throws TresosDBException
	{
		setAtomicSoftwareComponentType(null);
	}


	@Override
	public IAtomicSoftwareComponentType getAtomicSoftwareComponentType() throws TresosDBException
	{
		dbLoadAtomicSoftwareComponentType(false);
		return m_atomicSoftwareComponentType;
	}

	@Override
	public boolean isAtomicSoftwareComponentTypeValid() throws TresosDBException
	{
		dbLoadAtomicSoftwareComponentType(false);
		return m_atomicSoftwareComponentType != null;
	}

	@Override
	public boolean isAtomicSoftwareComponentTypeOptional()
	{
		return false;
	}

	private void dbSetAtomicSoftwareComponentType(IAtomicSoftwareComponentType atomicSoftwareComponentType) throws TresosDBException
	{
		dbSetAtomicSoftwareComponentType(atomicSoftwareComponentType, DB_SAVE_BOTH);
	}

	private void dbSetAtomicSoftwareComponentType(IAtomicSoftwareComponentType atomicSoftwareComponentType, int ref) throws TresosDBException
	{
	}

	/**
	 * Unlinking removes this entity from the database as a whole.
	 */
	private void dbUnsetAtomicSoftwareComponentType(IAtomicSoftwareComponentType atomicSoftwareComponentType)
	{
		dbDelete();
	}
	
	/**
	 * Loads the links of all SymbolProps in this database in one join query. The cache flag
	 * (dbGetType(), 0) marks this as done, so later calls skip the query unless recurse is true.
	 * The flag is set only after success, so a queued failure leads to a retry on the next access.
	 */
	protected void dbLoadAtomicSoftwareComponentType(boolean recurse) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 0))
				{
					List<String> dbLoadAttributesAtomicSoftwareComponentType = Arrays.asList(
							new String[]
							{ 
								"shortName", "category", "uuid"
							});
					PreparedStatement query = accessor.getPreparedStatement("SymbolProps_dbLoadAtomicSoftwareComponentType");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("SymbolProps_dbLoadAtomicSoftwareComponentType", accessor.createSelectIdsFromJoin("SWC_ComponentType", "ID", "ComponentType_Type", "SWC_SymbolProps", "ID", "SymbolProps_AtomicSoftwareComponentType_ID", dbLoadAttributesAtomicSoftwareComponentType.toArray(new String[dbLoadAttributesAtomicSoftwareComponentType.size()])));
						List<Pair<Long, IAtomicSoftwareComponentType>> referencedIds = new ArrayList<Pair<Long, IAtomicSoftwareComponentType>>();
						AbstractAtomicSoftwareComponentType.dbClassLoadAbstractAtomicSoftwareComponentType(m_tresosDB, query, dbLoadAttributesAtomicSoftwareComponentType, recurse, referencedIds);

						// This object's link is cleared first, so it ends up null when no row
						// names it.
						m_atomicSoftwareComponentType = null;
						boolean symbolPropsLoaded = false;
						for (Pair<Long, IAtomicSoftwareComponentType> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							ISymbolProps other = (ISymbolProps) cache.getEntity(dbGetType(), id);
							// At most one full-table load per call: with pairs (7, A) and (8, B),
							// where 7 is cached and 8 is not, all SymbolProps IDs are loaded once
							// and 8 is then found in the cache.
							if (other == null && !symbolPropsLoaded)
							{
								dbClassLoadSymbolProps(m_tresosDB, false);
								symbolPropsLoaded = true;
								other = (ISymbolProps) cache.getEntity(dbGetType(), id);
							}
							// Assigns the field directly, so there is no save and no call back
							// into the component's side.
							if (other instanceof SymbolProps)
							{
								((SymbolProps) other).m_atomicSoftwareComponentType = referencedId.getLast();
							}
						}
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
	}

	protected void dbSaveAtomicSoftwareComponentType(int ref) throws TresosDBException
	{
		// Does nothing for detached objects or when there is no link to save.
		if (dbIsPersistent() && m_atomicSoftwareComponentType != null)
			dbSetAtomicSoftwareComponentType(m_atomicSoftwareComponentType, ref);
	}

	
	/**
	 * Returns a new fixed-size list of the three interface types reported as parent types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[]
		{
		IARPackage.class,
		IAUTOSAR.class,
		IAtomicSoftwareComponentType.class
		});
	}

	/**
	 * The only parent consulted is the linked component type, fetched through a lazy load; without
	 * a link the entity has no parent.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		parent = (IClassEntity) getAtomicSoftwareComponentType();
		if (parent != null)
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
		return new SymbolProps();
	}

	/**
	 * Returns null for any entity passed in.
	 */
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
	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	/**
	 * The switch has only its default branch, so every name is rejected as an unknown child type.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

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

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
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

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * As with the other reference operations here, every association name is rejected.
	 */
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
	 * Built on first use by modelGetAttributeNames and then shared as an unmodifiable list by all
	 * instances.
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
			List<String> modelAttributeNames = Arrays.asList(new String[]
			{
				"shortName", 
				"category", 
				"uuid", 
				"symbol" 
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns a list of zero or one element: empty when the attribute is invalid, and an exception
	 * for any name outside the four known attributes.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "symbol":
				if (isSymbolValid())
					results.add(getSymbol());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are left out, so positions shift: with category invalid the list is
	 * [shortName, uuid, symbol] and index 1 holds the uuid.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isShortNameValid())
			results.add(getShortName());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isSymbolValid())
			results.add(getSymbol());
		return results;
	}

	/**
	 * Replaces the single value instead of adding one. A non-String value throws
	 * ClassCastException, while null passes the cast and, for symbol, makes the attribute invalid.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "shortName":
				setShortName((String) value);
				break;
			case "category":
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "symbol":
				setSymbol((String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; any call clears the named attribute.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "shortName":
				setShortNameInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "symbol":
				setSymbolInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * All four known attributes are single-valued.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "shortName":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "symbol":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "shortName":
				return String.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "symbol":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The verifier and recursive arguments are ignored; only a non-null status receives the
	 * not-supported entry.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.SymbolProps"));
	}

	/**
	 * Definitions are looked up by the factory's model type together with the fixed entity name
	 * "SymbolProps".
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SymbolProps");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SymbolProps", attributeName);
	}
	
}
