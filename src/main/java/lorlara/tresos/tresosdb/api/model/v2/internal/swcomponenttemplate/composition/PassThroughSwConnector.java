/*
 * Maps a pass-through software connector onto rows of the SWC2_SwConnector table, where the
 * SwConnector_Type column marks which rows belong to this class, and exposes the same data through
 * generic model accessors keyed by name. Static loaders run a query, then reuse the entity already
 * held in the accessor's PersistentEntityCache or build one by reflection, which loads category,
 * uuid and shortName. dbSave inserts or updates that row inside a transaction, and dbDelete clears
 * the references before removing the row. The provided and required outer ports are single
 * references, each held in a field and also stored as a foreign-key column of the connector row.
 * Each reference is read for all connectors of this type in one joined query, at most once per
 * cache unless recursion is requested. Every database step synchronizes on the shared
 * DatabaseAccessor and depends on m_tresosDB and m_dbId, which the constructors, dbSave and
 * dbDelete set.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IPassThroughSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

public class PassThroughSwConnector extends AbstractSwConnector 
		implements IPersistentEntity,
			IIdentifiableClassEntity,
			IPassThroughSwConnector,	
			IConstants,
			IModelElementNames
	{

    /** Constructor for internal use only. */
    protected PassThroughSwConnector()
    {
    	// Gives the bare instance made by newInstance its own random UUID; no short name is set,
    	// and m_dbId stays at whatever the superclass gives it until dbSave inserts a row.
    	this.setUuid(UUID.randomUUID().toString());
    }
    
    /** 
     * Creates a new instance with the given short name.
     * @param shortName The short name of the new class instance.
     */
    public PassThroughSwConnector(String shortName)
    {
        super();
        // Rejects a null or empty short name before any state is set, so a connector made through
        // this constructor always starts with a usable short name as well as a fresh UUID.
        Assert.assertNotEmpty("shortName", shortName);
        this.setShortName(shortName);
        this.setUuid(UUID.randomUUID().toString());
    }

	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface rather than the implementation class, so callers comparing
		// entity types see IPassThroughSwConnector regardless of which class is instantiated.
		return IPassThroughSwConnector.class;
	}


	/**
	 * Type string that the factory maps to this class. dbSave writes it into the SwConnector_Type
	 * column, and dbLoad refuses any row whose discriminator differs, because rows for other
	 * connector kinds share the same table.
	 */
	public static final String DB_DISCRIMINATOR_VALUE =
		TresosDBFactory.getInstance().getType(PassThroughSwConnector.class);
	/**
	 * Constructor used internally for lazy column loading.
	 * @param tresosDB the TresosDB instance
	 * @param id the database id
	 * @deprecated Only for internal use.
	 */
	@Deprecated
	public PassThroughSwConnector(TresosDB tresosDB, long id)
	{
		// The reflective loader looks up this constructor by the exact parameter types (TresosDB,
		// long), so it must stay public with that signature. m_tresosDB and m_dbId are set first
		// because dbLoad throws when either is missing, and dbLoad then runs its own single-row
		// query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor used internally for eager column loading.
	 * @param tresosDB the TresosDB instance
	 * @param id the database id
	 * @param result the DB result set
	 * @param attributes the list of columns contained in result
	 * @deprecated Only for internal use.
	 */
	@Deprecated
	public PassThroughSwConnector(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Used when the caller already has a result set positioned on this entity's row. Column 1
		// is the id, column 2 the discriminator, and attribute i of the list is read from column i
		// + 3.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the superclass call when the connector is already bound to this TresosDB instance,
		// so rebinding to the same database does no work.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IPassThroughSwConnector> dbClassLoadPassThroughSwConnector(TresosDB tresosDB, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor under a fixed name, so the SQL text is
		// built only on the first call and reused afterwards.
		PreparedStatement selectIds = accessor.getPreparedStatement("PassThroughSwConnector_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement(
					"PassThroughSwConnector_selectIds",
					accessor.createSelectIds("SWC2_SwConnector", "ID", "SwConnector_Type", null));
		}
		// A null attribute list makes dbClassLoadCreateClassPassThroughSwConnector pick the
		// (TresosDB, long) constructor for every row.
		return dbClassLoadPassThroughSwConnector(tresosDB, selectIds, null, recurse);
	}

	public static IPassThroughSwConnector dbClassLoadPassThroughSwConnector(TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other statements, this one is created on every call rather than first looked
		// up in the accessor's cache.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"PassThroughSwConnector_selectClassById",
				accessor.createSelectRowById("SWC2_SwConnector", "ID", "SwConnector_Type", null));
		try
		{
			// The row id is the only parameter of the select. A failure to bind it is queued as an
			// error and the method returns null instead of throwing.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
        final LinkedHashSet<IPassThroughSwConnector> loadedClasses =
            dbClassLoadPassThroughSwConnector(tresosDB, selectClassById, null, recurse);
        // Yields the single connector for the id, or null when no row matched, when the row's
        // discriminator does not resolve to a pass-through connector type, or when the query
        // failed and only queued an error.
        return loadedClasses != null && loadedClasses.size() > 0 ?
        		loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IPassThroughSwConnector> dbClassLoadPassThroughSwConnector(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse)
	{
	    return dbClassLoadPassThroughSwConnector(
	        tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashSet<IPassThroughSwConnector> dbClassLoadPassThroughSwConnector(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPassThroughSwConnector>> referingIds)
	{
		// Collects results in query order, and an entity that is already in the set is not added
		// twice. Every error path returns this set as far as it has been filled, so callers never
		// receive null.
		LinkedHashSet<IPassThroughSwConnector> classes = new LinkedHashSet<IPassThroughSwConnector>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the walk over its rows hold the accessor lock, so no other thread can
			// use the shared connection while the result set is open.
			synchronized(accessor)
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

				// When referring ids are requested, the last column of each row is taken to hold
				// the id of the referring row. For example, with 6 columns, getLong(6) gives the
				// id paired with the entity built from that row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					// A null result means the row's discriminator named a type that is not a
					// pass-through connector, so the row is skipped rather than ending the loop.
					final IPassThroughSwConnector o = dbClassLoadCreateClassPassThroughSwConnector(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
                    if (referingIds != null)
                    {
                        // Each pair is (referring row id, loaded entity). The reference loaders
                        // below use this to find out which connector points at which port.
                        referingIds.add(new Pair<Long, IPassThroughSwConnector>(new Long(result.getLong(columns)), o));
                    }
				}
				result.close();
			}
			// References are loaded only after the lock is released and the result set is closed,
			// because dbLoadReferenced issues further queries of its own.
			if (recurse)
			{
				for (final IPassThroughSwConnector o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IPassThroughSwConnector> dbClassLoadIdentifiablePassThroughSwConnector(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse)
	{
	    return dbClassLoadIdentifiablePassThroughSwConnector(
			tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IPassThroughSwConnector> dbClassLoadIdentifiablePassThroughSwConnector(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPassThroughSwConnector>> referingIds)
	{
		// Same flow as the set-based loader, but keyed by short name. When two rows share a short
		// name, the later entity replaces the earlier one in the map, though both remain in the
		// entity cache.
		LinkedHashMap<String, IPassThroughSwConnector> classes = new LinkedHashMap<String, IPassThroughSwConnector>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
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
				while(result.next())
				{
					final IPassThroughSwConnector o = dbClassLoadCreateClassPassThroughSwConnector(tresosDB, result, attributes);
					if (o == null)
						continue;
					// The key is read after construction, so it is the short name that the
					// entity's own load produced.
					classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IPassThroughSwConnector>(new Long(result.getLong(columns)), o));
                    }
				}
				result.close();
			}
			if (recurse)
			{
				for (final IPassThroughSwConnector o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IPassThroughSwConnector dbClassLoadCreateClassPassThroughSwConnector(TresosDB tresosDB,
		ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		try
		{
			// Column 1 is the row id and column 2 the discriminator. These positions match the
			// statements built with createSelectIds, createSelectRowById and
			// createSelectIdsFromJoin.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose discriminator is unknown to the factory, or which map to a class outside
			// this interface, yield null and are skipped by the callers.
			if (type == null || !(IPassThroughSwConnector.class.isAssignableFrom(type)))
				return null;

			IPassThroughSwConnector o = (IPassThroughSwConnector)
				accessor.getPersistentEntityCache().getEntity(AbstractSwConnector.class, id);
			if (o == null)
			{
				try
				{
					// A null attribute list picks the lazy constructor, which queries its own row.
					// Otherwise the eager constructor reads the listed columns from the current
					// row of the shared result set.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
						o = (IPassThroughSwConnector)c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						o = (IPassThroughSwConnector)c.newInstance(tresosDB, id, result, attributes);
					}
					// Caching the new entity right after it is built means later rows or reference
					// loads with the same id get this same instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Any reflective failure, including one thrown inside the constructor, is
					// rethrown unchecked. Only SQL errors are downgraded to a queued error with a
					// null result.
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

	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// dbLoad needs both a non-negative id and a bound database. With either one missing it
		// throws instead of queueing an error.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			boolean ownQuery = false;
			// Without a caller-supplied row, the method fetches its own, and ownQuery records that
			// this method must close that result set afterwards.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("PassThroughSwConnector_selectClassSingleAttributes");
				String[] attrs = new String[] {"category", "uuid", "shortName"};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
								"PassThroughSwConnector_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC2_SwConnector", "ID", "SwConnector_Type", attrs));
					}
					// Fixes the attribute order to the one used to build the select, so the index
					// arithmetic below lines up with the columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false with no queued error. The next() call also
					// positions the cursor on the row that the reads below expect.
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
				// Column 2 must carry this class's own discriminator. A row written for another
				// connector type is reported as INVALID_TYPE and nothing is copied into this
				// object.
				String discriminator = result.getString(2);
				if (!(DB_DISCRIMINATOR_VALUE.equals(discriminator)))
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
				// The flag is raised while the setters copy column values, so any dbSave reached
				// during the load returns at once. The finally block lowers it again on every
				// exit.
				m_dbLoop = true;
	
				int idx;
				// Each column index is the attribute's list position plus 3, past the id and
				// discriminator. With the default list, category is column 3, uuid column 4 and
				// shortName column 5. Because of this, all three names must be in the list.
				idx = attributes.indexOf("category") + 3;
				// The choice between setting a value and marking it invalid depends on the column
				// type reported by the result-set metadata being java.sql.Types.NULL, not on the
				// value read from the row.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					this.setCategory(result.getString(idx));
				else
					this.setCategoryInvalid();
	
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					this.setUuid(result.getString(idx));
				else
					this.setUuidInvalid();
	
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					this.setShortName(result.getString(idx));
				else
					this.setShortNameInvalid();
	
				// A result set passed in by a caller is left open, because the calling loop is
				// still iterating over it.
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
		}
		// Reached only on success; every failure above returns false before this point, leaving
		// m_customAttributes untouched.
		m_customAttributes = null;
		return true;
	}

	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads each reference with recurse false, so a reference already fetched for this entity
		// type is not queried again.
		dbLoadMapping(false);
		dbLoadCompositionSwComponentType(false);
		dbLoadProvidedOuterPort(false);
		dbLoadRequiredOuterPort(false);
	}

	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// While dbLoad is copying columns through the setters, saving is suppressed so that the
		// load does not write back the values it is reading.
		if (m_dbLoop)
			return;
		// An entity that already has a row in one TresosDB cannot be saved into a different one;
		// it must be deleted first.
		if (tresosDB != null && m_tresosDB != null &&
			tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		// At least one of the attribute or association bits of DB_SAVE_BOTH must be set in refs.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}
		// Saving an already-persistent entity with an explicit database is a no-op unless only
		// associations are requested. Attribute updates go through dbSave() or dbSave(null, ...).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
	
		// From here on, tresosDB is never null when a database is known: either the caller's
		// instance, which becomes the bound one, or the one already bound.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
	
		// The parent must already live in the same database. A connector inside a composition that
		// has not been saved is rejected before any SQL runs.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
	
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Opens a transaction only when none is active, so a save nested inside a caller's
		// transaction commits or rolls back together with it.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
	
			// Saving only associations needs an existing row, because each reference is stored as
			// a column update on that row.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				dbSaveMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveCompositionSwComponentType(DB_SAVE_ASSOCIATIONS);
				dbSaveProvidedOuterPort(DB_SAVE_ASSOCIATIONS);
				dbSaveRequiredOuterPort(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// m_dbId < 0 means no row exists yet, so a new row is inserted; the else branch
				// below updates the existing row.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PassThroughSwConnector_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement(
								"PassThroughSwConnector_insertSingleAttributes",
								accessor.createInsertRow("SWC2_SwConnector", "SwConnector_Type", new String[] {"category", "uuid", "shortName"}));
					}
					// Parameter 1 is the discriminator and 2 to 4 are category, uuid and
					// shortName, in the same order as the column array passed to createInsertRow.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					if (this.isCategoryValid())
						insertSingleAttributes.setString(2, this.getCategory());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);

					if (this.isUuidValid())
						insertSingleAttributes.setString(3, this.getUuid());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);

					if (this.isShortNameValid())
						insertSingleAttributes.setString(4, this.getShortName());
					else
						insertSingleAttributes.setNull(4, Types.VARCHAR);

					// Anything other than exactly one inserted row queues an error and returns.
					// The finally block then rolls back a transaction that this call opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is read right after the insert, inside the same
					// transaction, and from then on marks the entity as persistent.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes and the cache entry are written only after the id exists,
				// because both are keyed by it.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
	
				// References are written last, because dbSetProvidedOuterPort and
				// dbSetRequiredOuterPort update the row that was just inserted.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveCompositionSwComponentType(DB_SAVE_ASSOCIATIONS);
					dbSaveProvidedOuterPort(DB_SAVE_ASSOCIATIONS);
					dbSaveRequiredOuterPort(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PassThroughSwConnector_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement(
								"PassThroughSwConnector_updateSingleAttributes",
								accessor.createUpdateRow("SWC2_SwConnector", "ID", "SwConnector_Type",
        							new String[] {"category", "uuid", "shortName"}));
					}
					// Same parameter layout as the insert, plus the row id as parameter 5 for the
					// WHERE clause. An update leaves the reference columns untouched.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					if (this.isCategoryValid())
						updateSingleAttributes.setString(2, this.getCategory());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);

					if (this.isUuidValid())
						updateSingleAttributes.setString(3, this.getUuid());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);

					if (this.isShortNameValid())
						updateSingleAttributes.setString(4, this.getShortName());
					else
						updateSingleAttributes.setNull(4, Types.VARCHAR);

					updateSingleAttributes.setLong(5, m_dbId);
					// An update that changes no rows, for example when the row was removed by
					// another path, queues an error instead of inserting the row again.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to update row " + m_dbId + " of SWC2_SwConnector"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Commits only a transaction opened here. A surrounding transaction is left for its
			// owner to commit.
			if (!hasTransaction)
	        	accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// If this call opened a transaction and it is still active, some return or exception
			// skipped the commit, so the partial work is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		// References are cleared before the row is deleted so that the foreign-key columns are
		// reset first. Clearing the composition parent comes last, because it may itself delete
		// this entity.
		unsetAllMapping();
		unsetAllProvidedOuterPort();
		unsetAllRequiredOuterPort();
		unsetAllCompositionSwComponentType();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		// dbIsPersistent held at the second check, so m_tresosDB is expected to still be bound
		// here.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
	
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PassThroughSwConnector_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
							"PassThroughSwConnector_removeSingleAttributes",
							accessor.deleteRowById("SWC2_SwConnector", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so deleting a row that is already
				// gone still goes on to clear the cache and the fields.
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

		// Removing the entity from the cache and clearing m_tresosDB and m_dbId makes later
		// dbSave, dbLoad and reference calls treat this object as unsaved.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Loaded lazily by dbLoadProvidedOuterPort and mirrored in the
	 * PassThroughSwConnector_ProvidedOuterPort_ID column of this connector's row.
	 */
	private IAbstractProvidedPortPrototype m_providedOuterPort = null;
	private IAbstractRequiredPortPrototype m_requiredOuterPort = null;

	/**
	 * Protected alias for the setter, so internal code can use the same accessor names as for the
	 * other references.
	 */
	protected void setProvidedOuterPort_(IAbstractProvidedPortPrototype providedOuterPort)
	{
		setProvidedOuterPort(providedOuterPort);
	}

	/**
	 * Casts to the implementation class. The reference must therefore be an
	 * AbstractProvidedPortPrototype, or this throws ClassCastException.
	 */
	protected AbstractProvidedPortPrototype getProvidedOuterPort_()
	{
		dbLoadProvidedOuterPort(false);
		checkProvidedOuterPort();
		return (AbstractProvidedPortPrototype)m_providedOuterPort;
	}

	public void setProvidedOuterPort(IAbstractProvidedPortPrototype providedOuterPort) throws TresosDBException
	{
		// Loads the stored reference first, so the identity check compares against the value in
		// the database and not against an empty field.
		dbLoadProvidedOuterPort(false);
		if (m_providedOuterPort == providedOuterPort)
			return;

		// Validates before touching the database, so a rejected port leaves both the field and the
		// stored column unchanged.
		checkSetProvidedOuterPort(providedOuterPort);
		// The old column value is cleared before the new one is written. Clearing also resets
		// m_dbIsSetProvidedOuterPort, which is what lets dbSetProvidedOuterPort write the new id.
		if (m_providedOuterPort != null)
			dbUnsetProvidedOuterPort(m_providedOuterPort);

		m_providedOuterPort = providedOuterPort;
		if (m_providedOuterPort != null)
			dbSetProvidedOuterPort(m_providedOuterPort);
	}

	private void checkSetProvidedOuterPort(IAbstractProvidedPortPrototype providedOuterPort) throws TresosDBException
	{
		// A null port always passes. A cross-database check applies only when both sides are
		// bound, so an unsaved port can be attached and checked again when it is written.
		if (providedOuterPort == null)
			return;
		if (this.dbGetTresosDB() != null &&
			providedOuterPort.dbGetTresosDB() != null &&
			this.dbGetTresosDB() != providedOuterPort.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllProvidedOuterPort() throws TresosDBException
	{
		setProvidedOuterPort(null);
	}

	public IAbstractProvidedPortPrototype getProvidedOuterPort() throws TresosDBException
	{
		// Loading and then checking means a port that has since lost its database row is dropped,
		// both here and in the stored column, before it is returned.
		dbLoadProvidedOuterPort(false);
		checkProvidedOuterPort();
		return m_providedOuterPort;
	}

	public IAbstractProvidedPortPrototype getValidProvidedOuterPort() throws TresosDBException
	{
        if (!this.isProvidedOuterPortValid())
        {
            // Unlike getProvidedOuterPort, this throws instead of returning null when no port is
            // set.
            throw newInvalidQueryException("ProvidedOuterPort");
        }
        return getProvidedOuterPort();
	}

	public boolean isProvidedOuterPortValid() throws TresosDBException
	{
		dbLoadProvidedOuterPort(false);
		checkProvidedOuterPort();
		return m_providedOuterPort != null;
	}

	public boolean isProvidedOuterPortOptional()
	{
		return true;
	}

	private void checkProvidedOuterPort() throws TresosDBException
	{
		// Only a persistent connector prunes references. If the referenced port has lost its row,
		// the reference is cleared through the setter, which also nulls the column.
		if (dbIsPersistent() && m_providedOuterPort != null && !m_providedOuterPort.dbIsPersistent())
			setProvidedOuterPort(null);
	}

	private void dbSetProvidedOuterPort(IAbstractProvidedPortPrototype providedOuterPort) throws TresosDBException
	{
		this.dbSetProvidedOuterPort(providedOuterPort, DB_SAVE_BOTH);
	}

	/**
	 * True when the column in the database already holds the current port's id. It stops repeated
	 * writes and is the condition under which the unset method clears the column.
	 */
	private boolean m_dbIsSetProvidedOuterPort = false;

	private void dbSetProvidedOuterPort(IAbstractProvidedPortPrototype providedOuterPort, int ref) throws TresosDBException
	{
		// For an unsaved connector this does nothing; dbSave writes the reference through
		// dbSaveProvidedOuterPort once the row exists.
		if (dbIsPersistent())
		{
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized(accessor)
	        {
	            // A persistent connector may only point to a persistent port, because the column
	            // stores the port's database id.
	            if (!providedOuterPort.dbIsPersistent())
	            {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"PassThroughSwConnector", "providedOuterPort", getNearestIdentifiableAsPath(),
							"IAbstractProvidedPortPrototype"));
	            }
	
	            // The update runs only when the column is not known to hold the id already.
	            // Because dbSaveProvidedOuterPort reaches here too, saving again does not rewrite
	            // an unchanged reference.
	            if (!m_dbIsSetProvidedOuterPort)
	            {
					long otherId = providedOuterPort.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PassThroughSwConnector_dbSetProvidedOuterPort");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("PassThroughSwConnector_dbSetProvidedOuterPort",
								accessor.createUpdateRow("SWC2_SwConnector", "ID", null,
									new String[] {"PassThroughSwConnector_ProvidedOuterPort_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
			            // The flag is set only after the update succeeds. On a queued SQL error it
			            // stays false, so a later save tries the write again.
			            m_dbIsSetProvidedOuterPort = true;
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

	private void dbUnsetProvidedOuterPort(IAbstractProvidedPortPrototype providedOuterPort)
	{
		// The column is nulled only when it is known to hold an id. The flag is cleared afterwards
		// in every case, including for an unsaved connector.
		if (dbIsPersistent() && m_dbIsSetProvidedOuterPort)
		{
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized(accessor)
	        {
				PreparedStatement query = accessor.getPreparedStatement("PassThroughSwConnector_dbSetProvidedOuterPort");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("PassThroughSwConnector_dbSetProvidedOuterPort",
							accessor.createUpdateRow("SWC2_SwConnector", "ID", null,
								new String[] {"PassThroughSwConnector_ProvidedOuterPort_ID"}));
					}
					// Reuses the setter's statement, binding NULL instead of an id to clear the
					// reference column.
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
		m_dbIsSetProvidedOuterPort = false;
	}

	protected void dbLoadProvidedOuterPort(boolean recurse)
	{
		if (dbIsPersistent())
		{
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized(accessor)
	        {
	            // Cache slot 6 is marked at the end of a successful run, so for each entity type
	            // the join runs once per cache unless recurse forces a reload.
	            if (recurse || !cache.isLoaded(dbGetType(), 6))
	            {
	                // These three columns are what the eager port constructor reads, placed after
	                // the id and discriminator columns that the join returns.
	                final List<String> dbLoadAttributesProvidedOuterPort = Arrays.asList(new String[] {
						"category", "uuid", "shortName" });
		            PreparedStatement query = accessor.getPreparedStatement("PassThroughSwConnector_dbLoadProvidedOuterPort");
	                try
	                {
	                    if (query == null)
	                    {
	                        query = accessor.createPreparedStatement(
	                            "PassThroughSwConnector_dbLoadProvidedOuterPort",
								accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type",
									"SWC2_SwConnector", "ID", "PassThroughSwConnector_ProvidedOuterPort_ID",
									dbLoadAttributesProvidedOuterPort.toArray(new String[dbLoadAttributesProvidedOuterPort.size()])));
	                    }
	                    // The join returns every port referenced by any pass-through connector.
	                    // The pairs tie each port to the id of the connector row that references
	                    // it.
	                    final List<Pair<Long, IAbstractProvidedPortPrototype>> referencedIds =
	                        new ArrayList<Pair<Long, IAbstractProvidedPortPrototype>>();
	                    AbstractProvidedPortPrototype.dbClassLoadAbstractProvidedPortPrototype(
	                        m_tresosDB, query, dbLoadAttributesProvidedOuterPort, recurse, referencedIds);
	
	                    // Cleared before the loop so that, when no row refers from this connector,
	                    // the field ends as null and not as a stale value.
	                    m_providedOuterPort = null;
		                boolean isDbClassLoadPassThroughSwConnector = false;
	                    for (final Pair<Long, IAbstractProvidedPortPrototype> referencedId : referencedIds)
	                    {
	                        long id = referencedId.getFirst().longValue();
	                        IPassThroughSwConnector other = (IPassThroughSwConnector)cache.getEntity(this.dbGetType(), id);
	                        // A referring connector missing from the cache triggers one bulk load
	                        // of all pass-through connectors. The flag stops a second bulk load
	                        // within the same pass.
	                        if (other == null && !isDbClassLoadPassThroughSwConnector)
	                        {
	                            dbClassLoadPassThroughSwConnector(m_tresosDB, false);
	                            isDbClassLoadPassThroughSwConnector = true;
	                            other = (IPassThroughSwConnector)cache.getEntity(this.dbGetType(), id);
	                        }
	                        // Fills in the reference on every connector found, not just this one.
	                        // The flag is set because these ports are known to come from the
	                        // stored column.
	                        if (other instanceof PassThroughSwConnector)
	                        {
	                            ((PassThroughSwConnector)other).m_providedOuterPort = referencedId.getLast();
	                            ((PassThroughSwConnector)other).m_dbIsSetProvidedOuterPort = true;
	                        }
	                    }
	                    // Marked even if some referring connectors could not be found, so the join
	                    // is not repeated on the next access.
	                    cache.setLoaded(this.dbGetType(), 6);
	                }
	                catch (TresosDBException e)
	                {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	                }
	            }
	        } 
		}
	}

	protected void dbSaveProvidedOuterPort(int ref) throws TresosDBException
	{
		// Called from dbSave after insert or for an associations-only save. With no port set,
		// nothing is written.
		if (dbIsPersistent() && m_providedOuterPort != null)
		{
			dbSetProvidedOuterPort(m_providedOuterPort, ref);
		}
	}

	protected void setRequiredOuterPort_(IAbstractRequiredPortPrototype requiredOuterPort)
	{
		setRequiredOuterPort(requiredOuterPort);
	}

	protected AbstractRequiredPortPrototype getRequiredOuterPort_()
	{
		dbLoadRequiredOuterPort(false);
		checkRequiredOuterPort();
		return (AbstractRequiredPortPrototype)m_requiredOuterPort;
	}

	public void setRequiredOuterPort(IAbstractRequiredPortPrototype requiredOuterPort) throws TresosDBException
	{
		// The required-port accessors follow the same load, compare, unset and set sequence as the
		// provided-port ones, but use their own column, statements and cache slot.
		dbLoadRequiredOuterPort(false);
		if (m_requiredOuterPort == requiredOuterPort)
			return;

		// The cross-database check runs before the old column is cleared, so a rejected port
		// leaves the stored reference in place.
		checkSetRequiredOuterPort(requiredOuterPort);
		if (m_requiredOuterPort != null)
			dbUnsetRequiredOuterPort(m_requiredOuterPort);

		m_requiredOuterPort = requiredOuterPort;
		if (m_requiredOuterPort != null)
			dbSetRequiredOuterPort(m_requiredOuterPort);
	}

	private void checkSetRequiredOuterPort(IAbstractRequiredPortPrototype requiredOuterPort) throws TresosDBException
	{
		if (requiredOuterPort == null)
			return;
		if (this.dbGetTresosDB() != null &&
			requiredOuterPort.dbGetTresosDB() != null &&
			this.dbGetTresosDB() != requiredOuterPort.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllRequiredOuterPort() throws TresosDBException
	{
		setRequiredOuterPort(null);
	}

	public IAbstractRequiredPortPrototype getRequiredOuterPort() throws TresosDBException
	{
		dbLoadRequiredOuterPort(false);
		checkRequiredOuterPort();
		return m_requiredOuterPort;
	}

	public IAbstractRequiredPortPrototype getValidRequiredOuterPort() throws TresosDBException
	{
        if (!this.isRequiredOuterPortValid())
        {
            throw newInvalidQueryException("RequiredOuterPort");
        }
        return getRequiredOuterPort();
	}

	public boolean isRequiredOuterPortValid() throws TresosDBException
	{
		dbLoadRequiredOuterPort(false);
		checkRequiredOuterPort();
		return m_requiredOuterPort != null;
	}

	public boolean isRequiredOuterPortOptional()
	{
		return true;
	}

	private void checkRequiredOuterPort() throws TresosDBException
	{
		// A referenced port that has lost its row is dropped and its column nulled. This only
		// happens while the connector itself is persistent.
		if (dbIsPersistent() && m_requiredOuterPort != null && !m_requiredOuterPort.dbIsPersistent())
			setRequiredOuterPort(null);
	}

	private void dbSetRequiredOuterPort(IAbstractRequiredPortPrototype requiredOuterPort) throws TresosDBException
	{
		this.dbSetRequiredOuterPort(requiredOuterPort, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetRequiredOuterPort = false;

	private void dbSetRequiredOuterPort(IAbstractRequiredPortPrototype requiredOuterPort, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized(accessor)
	        {
	            if (!requiredOuterPort.dbIsPersistent())
	            {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"PassThroughSwConnector", "requiredOuterPort", getNearestIdentifiableAsPath(),
							"IAbstractRequiredPortPrototype"));
	            }
	
	            // Writes the required-port column only when m_dbIsSetRequiredOuterPort shows it
	            // does not already hold this port's id.
	            if (!m_dbIsSetRequiredOuterPort)
	            {
					long otherId = requiredOuterPort.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PassThroughSwConnector_dbSetRequiredOuterPort");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("PassThroughSwConnector_dbSetRequiredOuterPort",
								accessor.createUpdateRow("SWC2_SwConnector", "ID", null,
									new String[] {"PassThroughSwConnector_RequiredOuterPort_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
			            m_dbIsSetRequiredOuterPort = true;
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

	private void dbUnsetRequiredOuterPort(IAbstractRequiredPortPrototype requiredOuterPort)
	{
		if (dbIsPersistent() && m_dbIsSetRequiredOuterPort)
		{
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized(accessor)
	        {
				PreparedStatement query = accessor.getPreparedStatement("PassThroughSwConnector_dbSetRequiredOuterPort");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("PassThroughSwConnector_dbSetRequiredOuterPort",
							accessor.createUpdateRow("SWC2_SwConnector", "ID", null,
								new String[] {"PassThroughSwConnector_RequiredOuterPort_ID"}));
					}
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
		// Cleared even when nothing was written, so the next dbSetRequiredOuterPort on a
		// persistent connector always issues its update.
		m_dbIsSetRequiredOuterPort = false;
	}

	protected void dbLoadRequiredOuterPort(boolean recurse)
	{
		if (dbIsPersistent())
		{
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized(accessor)
	        {
	            // Uses cache slot 7, separate from slot 6 for provided ports, so loading one
	            // reference does not mark the other as loaded.
	            if (recurse || !cache.isLoaded(dbGetType(), 7))
	            {
	                // Required ports are built with one more column than provided ports,
	                // mayBeUnconnected, which must be listed here so the eager constructor finds
	                // it.
	                final List<String> dbLoadAttributesRequiredOuterPort = Arrays.asList(new String[] {
						"category", "uuid", "shortName", "mayBeUnconnected" });
		            PreparedStatement query = accessor.getPreparedStatement("PassThroughSwConnector_dbLoadRequiredOuterPort");
	                try
	                {
	                    if (query == null)
	                    {
	                        query = accessor.createPreparedStatement(
	                            "PassThroughSwConnector_dbLoadRequiredOuterPort",
								accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type",
									"SWC2_SwConnector", "ID", "PassThroughSwConnector_RequiredOuterPort_ID",
									dbLoadAttributesRequiredOuterPort.toArray(new String[dbLoadAttributesRequiredOuterPort.size()])));
	                    }
	                    final List<Pair<Long, IAbstractRequiredPortPrototype>> referencedIds =
	                        new ArrayList<Pair<Long, IAbstractRequiredPortPrototype>>();
	                    AbstractRequiredPortPrototype.dbClassLoadAbstractRequiredPortPrototype(
	                        m_tresosDB, query, dbLoadAttributesRequiredOuterPort, recurse, referencedIds);
	
	                    // Reset before the join results are applied, so a connector with no stored
	                    // required port ends with null.
	                    m_requiredOuterPort = null;
		                boolean isDbClassLoadPassThroughSwConnector = false;
	                    for (final Pair<Long, IAbstractRequiredPortPrototype> referencedId : referencedIds)
	                    {
	                        long id = referencedId.getFirst().longValue();
	                        IPassThroughSwConnector other = (IPassThroughSwConnector)cache.getEntity(this.dbGetType(), id);
	                        if (other == null && !isDbClassLoadPassThroughSwConnector)
	                        {
	                            dbClassLoadPassThroughSwConnector(m_tresosDB, false);
	                            isDbClassLoadPassThroughSwConnector = true;
	                            other = (IPassThroughSwConnector)cache.getEntity(this.dbGetType(), id);
	                        }
	                        if (other instanceof PassThroughSwConnector)
	                        {
	                            ((PassThroughSwConnector)other).m_requiredOuterPort = referencedId.getLast();
	                            ((PassThroughSwConnector)other).m_dbIsSetRequiredOuterPort = true;
	                        }
	                    }
	                    cache.setLoaded(this.dbGetType(), 7);
	                }
	                catch (TresosDBException e)
	                {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	                }
	            }
	        } 
		}
	}

	protected void dbSaveRequiredOuterPort(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_requiredOuterPort != null)
		{
			dbSetRequiredOuterPort(m_requiredOuterPort, ref);
		}
	}


	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists three container types, while modelGetParent below only asks for the composition.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICompositionSwComponentType.class);
	}


	public IClassEntity modelGetParent()
	{
		// Only the owning composition is consulted. A connector outside a composition reports no
		// parent, and dbSave then skips its parent-database check.
		IClassEntity parent;
		parent = (IClassEntity)this.getCompositionSwComponentType();
		if (parent != null)
			return parent;
		return null;
	}


	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	public IClassEntity newInstance()
	{
		return new PassThroughSwConnector();
	}


	public String modelGetName(IClassEntity entity)
	{
		// Connectors own no children, so there is no child entity to name and the result is always
		// null.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// Together with the empty child lists below, this marks the connector as a leaf in the
		// model tree.
		return false;
	}

	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}


	public List<IClassEntity> modelGetChilds()
	{
		// Always empty; a new list is returned on each call, so callers may modify it.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}


	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}


	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				// No child names exist, so every name, valid or not, ends in this exception.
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

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames()
	{
		// Built on the first call and reused. The unmodifiable wrapper keeps callers from changing
		// the shared list.
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] 
			{
				"mapping",
				"providedOuterPort",
				"requiredOuterPort",
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}


	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Returns at most three entries, in the order mapping, provided port, required port, and
		// leaves out unset references. Each getter may first trigger a lazy database load.
		if (getMapping() != null)
		{
			results.add((IClassEntity)getMapping());
		}
		if (getProvidedOuterPort() != null)
		{
			results.add((IClassEntity)getProvidedOuterPort());
		}
		if (getRequiredOuterPort() != null)
		{
			results.add((IClassEntity)getRequiredOuterPort());
		}
		return results;
	}


	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Matches the names from modelGetReferenceNames exactly. The list holds zero or one
		// element because every reference is single-valued.
		switch (name)
		{
			case "mapping":
				if (getMapping() != null)
				{
					results.add((IClassEntity)getMapping());
				}
				break;
			case "providedOuterPort":
				if (getProvidedOuterPort() != null)
				{
					results.add((IClassEntity)getProvidedOuterPort());
				}
				break;
			case "requiredOuterPort":
				if (getRequiredOuterPort() != null)
				{
					results.add((IClassEntity)getRequiredOuterPort());
				}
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
			case "mapping":
				return false;
			case "providedOuterPort":
				return false;
			case "requiredOuterPort":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "mapping":
				return true;
			case "providedOuterPort":
				return true;
			case "requiredOuterPort":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "mapping":
				return false;
			case "providedOuterPort":
				return false;
			case "requiredOuterPort":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "mapping":
				// The type is checked before the setter is called, so a wrong kind of entity fails
				// with INVALID_TYPE and not with a ClassCastException.
				if (!(ref instanceof IPortInterfaceMapping))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IPortInterfaceMapping.class.getSimpleName());
				}
				this.setMapping((IPortInterfaceMapping)ref);
				break;
			case "providedOuterPort":
				if (!(ref instanceof IAbstractProvidedPortPrototype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IAbstractProvidedPortPrototype.class.getSimpleName());
				}
				this.setProvidedOuterPort((IAbstractProvidedPortPrototype)ref);
				break;
			case "requiredOuterPort":
				if (!(ref instanceof IAbstractRequiredPortPrototype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IAbstractRequiredPortPrototype.class.getSimpleName());
				}
				this.setRequiredOuterPort((IAbstractRequiredPortPrototype)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "mapping":
				if (!(ref instanceof IPortInterfaceMapping))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IPortInterfaceMapping.class.getSimpleName());
				}
				// The passed entity is only type-checked. Whatever reference is currently set is
				// cleared, whether or not it equals ref.
				this.setMapping(null);
				break;
			case "providedOuterPort":
				if (!(ref instanceof IAbstractProvidedPortPrototype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IAbstractProvidedPortPrototype.class.getSimpleName());
				}
				this.setProvidedOuterPort(null);
				break;
			case "requiredOuterPort":
				if (!(ref instanceof IAbstractRequiredPortPrototype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IAbstractRequiredPortPrototype.class.getSimpleName());
				}
				this.setRequiredOuterPort(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "mapping":
				return true;
			case "providedOuterPort":
				return true;
			case "requiredOuterPort":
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
			case "mapping":
				return IPortInterfaceMapping.class;
			case "providedOuterPort":
				return IAbstractProvidedPortPrototype.class;
			case "requiredOuterPort":
				return IAbstractRequiredPortPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// Same lazy, unmodifiable caching as the reference names; the order matches the column
			// order used by dbLoad and dbSave.
			List<String> modelAttributeNames = Arrays.asList(new String[] 
			{
				"category",
				"uuid",
				"shortName",
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	

	public List<Object> modelGetAttribute(String name)
	{
		// An attribute marked invalid yields an empty list instead of a null element, so callers
		// can tell "unset" apart from a stored value.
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

	public List<Object> modelGetAttributes()
	{
		// Unnamed and in fixed order, so with category unset, uuid becomes the first element;
		// callers needing names should use modelGetAttribute.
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


	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				// The value is cast to String without a check, so a value of another type throws
				// ClassCastException.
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


	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				// The value argument is ignored; removing an attribute marks it invalid, and
				// dbSave then stores NULL in its column.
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

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this entity. The superclass checks run first, then
		// the connector-specific check.
		if (verifier instanceof AbstractVerifier) {
			super.verify( verifier, recursive, status );
			((AbstractVerifier)verifier).verifyPassThroughSwConnector(this, status);
		}
		else if (verifier == null) {
			// A missing or unsuitable verifier is reported through status only when a status
			// object is supplied; otherwise the call has no effect.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
					"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.PassThroughSwConnector"));
			}
		}
		else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.PassThroughSwConnector"));
			}
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up in the registry by the factory's model type
        // and the entity name, not kept on the instance.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "PassThroughSwConnector");
	}
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "PassThroughSwConnector",
            attributeName);
	}

}
