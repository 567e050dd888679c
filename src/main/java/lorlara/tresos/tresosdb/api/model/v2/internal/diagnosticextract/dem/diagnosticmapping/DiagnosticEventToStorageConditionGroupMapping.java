/*
 * Stores one link between a diagnostic event and a storage condition group as a row of
 * DIA2_DiagnosticCommonElement, tagged with a type discriminator, and moves it between that row
 * and memory. The static loaders run a select through the shared DatabaseAccessor, build one
 * instance per matching row by reflection, and register each in the PersistentEntityCache, so
 * later lookups by id return the same object. The two references defined here live in fields and
 * are written as foreign-key columns of the row. Each reference is read lazily by a single query
 * that fills it for every cached mapping and then marks it as loaded in the cache. dbSave inserts
 * or updates the row and writes the reference columns inside a transaction, which it opens only
 * when none is already active; dbDelete clears the references before it removes the row. The model
 * methods expose the three string attributes and four single-valued references by name for generic
 * access and verification.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticconditiongroup.DiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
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

/**
 *  Represents the relationship between a DiagnosticEvent and a DiagnosticStorageConditionGroup.
 */
public class DiagnosticEventToStorageConditionGroupMapping extends AbstractDiagnosticMapping implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticEventToStorageConditionGroupMapping, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance. It gives the entity a fresh random UUID and no short name.
	 */
	protected DiagnosticEventToStorageConditionGroupMapping()
	{
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * An empty short name is rejected by Assert before any field is set. The fresh random UUID
	 * means two mappings built with the same short name still differ in uuid.
	 */
	public DiagnosticEventToStorageConditionGroupMapping(String shortName)
	{
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the public interface rather than this implementation class, so type comparisons made
	 * through the API see the interface.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticEventToStorageConditionGroupMapping.class;
	}

	/**
	 * The factory's type string for this class. It is written into DiagnosticCommonElement_Type on
	 * every insert and update, and dbLoad refuses a row whose discriminator differs, so rows of
	 * other types in the shared table are not read as mappings. It is computed once when the class
	 * initialises, so the factory singleton must already be usable then.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticEventToStorageConditionGroupMapping.class);

	/** Used to load a single object */
	@Deprecated
	public DiagnosticEventToStorageConditionGroupMapping(TresosDB tresosDB, long id)
	{
		// This reflection constructor is used when no attribute list is available. The database
		// and id are stored before dbLoad runs, because dbLoad throws when either is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/** Used to load multiple objects in one select */
	@Deprecated
	public DiagnosticEventToStorageConditionGroupMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// This reflection constructor is used for bulk loading. It reads the current row of a
		// result set that the caller has already positioned, and uses attributes to find each
		// column, so no extra query runs.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IDiagnosticEventToStorageConditionGroupMapping> dbClassLoadDiagnosticEventToStorageConditionGroupMapping(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		// The statement is looked up in the accessor under a fixed key and is built and registered
		// only on the first call, after which it is reused. The same caching pattern applies to
		// every statement in this class.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_selectIds");
		if (selectIds == null)
		{
			// No attribute list is given, so the rows carry only the id and discriminator columns.
			// Rows of other types are filtered out later, in
			// dbClassLoadCreateClassDiagnosticEventToStorageConditionGroupMapping.
			PreparedStatement sql = accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null);
			selectIds = accessor.createPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_selectIds", sql);
		}
		// Passing null attributes makes each newly built instance run its own per-row select
		// through dbLoad.
		return dbClassLoadDiagnosticEventToStorageConditionGroupMapping(tresosDB, selectIds, null, recurse);
	}
	
	public static IDiagnosticEventToStorageConditionGroupMapping dbClassLoadDiagnosticEventToStorageConditionGroupMapping(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A fresh single-row select is built and registered on every call, and the id is bound to
		// its first parameter.
		PreparedStatement sql = accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null);
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_selectClassById", sql);
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			// A failure while binding the id is queued as FAILED_SELECT, and the method returns
			// null instead of throwing.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticEventToStorageConditionGroupMapping> loadedClasses = dbClassLoadDiagnosticEventToStorageConditionGroupMapping(tresosDB, selectClassById, null, recurse);
		// An id matches at most one row, so the first element is the result. Null covers both a
		// missing row and a row whose discriminator belongs to another class.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticEventToStorageConditionGroupMapping> dbClassLoadDiagnosticEventToStorageConditionGroupMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Null is passed for the pair list, so no referring ids are collected.
		return dbClassLoadDiagnosticEventToStorageConditionGroupMapping(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashSet<IDiagnosticEventToStorageConditionGroupMapping> dbClassLoadDiagnosticEventToStorageConditionGroupMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticEventToStorageConditionGroupMapping>> referingIds)
	{
		// A LinkedHashSet keeps the rows in query order and drops an instance that the cache
		// returns a second time for a repeated id.
		LinkedHashSet<IDiagnosticEventToStorageConditionGroupMapping> classes = new LinkedHashSet<IDiagnosticEventToStorageConditionGroupMapping>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor while the shared statement runs and its rows are read
			// serialises this block with every other block in this class that locks the same
			// accessor.
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					// A failed query is queued on the TresosDB error list and an empty set is
					// returned, so callers see no exception.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				// When pairs are requested, the last column of each row holds the id of the
				// referring entity, and its index equals the column count. With id and
				// discriminator in columns 1 and 2 and three attributes in columns 3 to 5, the
				// referring id would be in column 6.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IDiagnosticEventToStorageConditionGroupMapping o = dbClassLoadCreateClassDiagnosticEventToStorageConditionGroupMapping(tresosDB, result, attributes);
					// Rows whose discriminator maps to no class, or to a class outside this
					// interface, come back as null and are skipped.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDiagnosticEventToStorageConditionGroupMapping>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded after the result set is closed and the monitor
			// released, one entity after another.
			if (recurse)
			{
				for (IDiagnosticEventToStorageConditionGroupMapping o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			// An SQLException raised while reading rows or metadata is queued. The set still
			// contains every entity built before the failure.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	
	public static LinkedHashMap<String, IDiagnosticEventToStorageConditionGroupMapping> dbClassLoadIdentifiableDiagnosticEventToStorageConditionGroupMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticEventToStorageConditionGroupMapping(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IDiagnosticEventToStorageConditionGroupMapping> dbClassLoadIdentifiableDiagnosticEventToStorageConditionGroupMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticEventToStorageConditionGroupMapping>> referingIds)
	{
		// This works like the set loader, but the map is keyed by short name. If two rows share a
		// short name, put keeps the later entity at the first entity's position, while the pair
		// list still receives both.
		LinkedHashMap<String, IDiagnosticEventToStorageConditionGroupMapping> classes = new LinkedHashMap<String, IDiagnosticEventToStorageConditionGroupMapping>();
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
				{
					return classes;
				}
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IDiagnosticEventToStorageConditionGroupMapping o = dbClassLoadCreateClassDiagnosticEventToStorageConditionGroupMapping(tresosDB, result, attributes);
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDiagnosticEventToStorageConditionGroupMapping>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (IDiagnosticEventToStorageConditionGroupMapping o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	private static IDiagnosticEventToStorageConditionGroupMapping dbClassLoadCreateClassDiagnosticEventToStorageConditionGroupMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 holds the row id and column 2 the discriminator. Every select in this class
			// relies on this layout.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator to an implementation class. An unknown
			// discriminator, or a class that does not implement this interface, returns null so
			// that callers skip the row.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || (! IDiagnosticEventToStorageConditionGroupMapping.class.isAssignableFrom(type)))
			{
				return null;
			}
			// The cache is keyed by the common base class AbstractDiagnosticCommonElement and the
			// id, not by the concrete type. A hit therefore returns the existing instance,
			// whatever subclass it is, and the row is not rebuilt.
			IDiagnosticEventToStorageConditionGroupMapping o = (IDiagnosticEventToStorageConditionGroupMapping)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null)
			{
				try
				{
					// The constructor is chosen by whether column positions are known. Without
					// attributes, the (TresosDB, long) constructor reloads the row itself; with
					// them, the four-argument constructor reads the current row. Any class a
					// discriminator can map to needs both constructors to be public, because
					// getConstructor finds only public ones.
					if (attributes == null)
					{
						Constructor<?> constructor = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE});
						o = (IDiagnosticEventToStorageConditionGroupMapping) constructor.newInstance(new Object[] {tresosDB, id});
					}
					else
					{
						Constructor<?> constructor = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
						o = (IDiagnosticEventToStorageConditionGroupMapping) constructor.newInstance(new Object[] {tresosDB, id, result, attributes});
					}
					// Registering the new instance makes later loads of the same id reuse it
					// instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Any reflection failure, including an exception thrown inside the
					// constructor, surfaces as an unchecked IllegalStateException that names the
					// class.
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


	/** Load this object */
	public boolean dbLoad() throws TresosDBException
	{
		// Passing two nulls makes dbLoad run its own select by m_dbId.
		return dbLoad(null, null);
	}

	/** Load this object */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative id means the object has no row yet, so both preconditions are reported by
		// throwing rather than by queuing an error.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			boolean ownQuery = false;
			// If either argument is missing, the method runs its own query, because the row comes
			// from result and the column positions come from attributes.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				// The method's own select always requests category, uuid and shortName in that
				// order, so attributes is replaced with this same list to match the columns.
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_selectClassSingleAttributes");
				String[] attrs = new String[] {"category", "uuid", "shortName",};
				try
				{
					if (stmnt == null)
					{
						PreparedStatement sql = accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs);
						stmnt = accessor.createPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_selectClassSingleAttributes", sql);
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves to the single row. If no row has this id, the method returns
					// false and queues no error.
					if ((result == null) || (! result.next())) return false;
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
				// A row carrying another class's discriminator queues INVALID_TYPE with this
				// class's name and the id, and returns false with the fields unchanged.
				if (! DB_DISCRIMINATOR_VALUE.equals(discriminator))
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
				// The flag is set while column values are copied into fields. Any dbSave call made
				// while it is set returns at once.
				m_dbLoop = true;
				
				// category
				int idx = attributes.indexOf("category") + 3;
				// When the metadata reports the column type as Types.NULL, the attribute is marked
				// invalid instead of being set from the column.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else setCategoryInvalid();
				
				// uuid
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else setUuidInvalid();
				
				// shortName
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else setShortNameInvalid();
				
				// Only a result set that this method opened is closed here. A caller's set stays
				// open because the caller is still iterating over it.
				if (ownQuery) result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// Clearing the flag in finally means an SQLException cannot leave later saves
				// permanently ignored.
				m_dbLoop = false;
			}
			// m_customAttributes is dropped after every successful read of the row.
			m_customAttributes = null;
		}
		return true;
	}

	/** Load all referenced objects */
	public void dbLoadReferenced() throws TresosDBException
	{
		// For the two references defined in this class, passing false means no query runs once the
		// cache marks them loaded.
		dbLoadARPackage(false);
		dbLoadProviderSoftwareCluster(false);
		dbLoadRequesterSoftwareCluster(false);
		dbLoadDiagnosticEvent(false);
		dbLoadStorageConditionGroup(false);
	}

	/** Save this object and all referenced objects */
	public void dbSave() throws TresosDBException
	{
		// An object with no database or no id is left untouched, because this overload saves only
		// to the TresosDB the object already belongs to.
		if ((m_tresosDB == null) || (m_dbId < 0)) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/** Save this object and all referenced objects */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// This overload binds the object to the given database. For an object already stored
		// there, the full save is skipped by the check further down, and only a
		// DB_SAVE_ASSOCIATIONS call proceeds.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/** Save this object and referenced objects */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// A save requested while dbLoad is copying values into fields is ignored.
		if (m_dbLoop) return;
		// An object that already has a row in one TresosDB cannot be saved into a different one.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit mask. At least one bit of DB_SAVE_BOTH must be set, so 0 is rejected
		// before anything happens.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Once an explicit DB is given and the object is already persisted, only a references-only
		// save (refs == DB_SAVE_ASSOCIATIONS) proceeds. Updating the row itself requires dbSave() with no DB
		// argument.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
		{
			return;
		}
		// A null argument means the object's current database. A given database becomes the
		// object's database, which is how a new object is attached.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		// The parent is checked after binding. Saving a child whose parent has no database, or a
		// different one, fails before anything is written.
		IEntity parentEntity = (IEntity)modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// hasTransaction records whether a caller already has a transaction open. Only a
		// transaction begun here is committed or rolled back here, so nested saves join the outer
		// transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (! hasTransaction)
			{
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// A references-only save rewrites the reference columns of an existing row, so it
				// needs an id and throws without one.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveStorageConditionGroup(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						// The insert binds the discriminator to parameter 1 and the three
						// attributes to parameters 2, 3 and 4, in this array's order. An invalid
						// attribute is written as SQL NULL.
						PreparedStatement sql = accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] {"category", "uuid", "shortName",});
						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_insertSingleAttributes", sql);
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
					{
						insertSingleAttributes.setString(2, getCategory());
					}
					else insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
					{
						insertSingleAttributes.setString(3, getUuid());
					}
					else insertSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
					{
						insertSingleAttributes.setString(4, getShortName());
					}
					else insertSingleAttributes.setNull(4, Types.VARCHAR);
					// Exactly one inserted row is expected. Otherwise the error is queued, and the
					// early return skips the commit, so the finally block rolls back any
					// transaction begun here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is read immediately after the insert. From this point
					// m_dbId is non-negative and the object counts as stored.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry both depend on the new id, so they come
				// after it.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// With refs == DB_SAVE_ENTITY only the row is inserted, and the references are left for a later
				// save.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					// The references are written after the row exists, because each one updates a
					// column of this row, identified by m_dbId.
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
					dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
					dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
					dbSaveStorageConditionGroup(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// This update path rewrites only the attribute columns. Reference columns change
				// through their setters or through a DB_SAVE_ASSOCIATIONS save.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						PreparedStatement sql = accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] {"category", "uuid", "shortName",});
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_updateSingleAttributes", sql);
					}
					// The parameter layout matches the insert, with the row id added as parameter
					// 5 to select the row being updated.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
					{
						updateSingleAttributes.setString(2, getCategory());
					}
					else updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
					{
						updateSingleAttributes.setString(3, getUuid());
					}
					else updateSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
					{
						updateSingleAttributes.setString(4, getShortName());
					}
					else updateSingleAttributes.setNull(4, Types.VARCHAR);
					updateSingleAttributes.setLong(5, m_dbId);
					// An update count other than 1, such as 0 when no row has this id, queues an
					// error and returns. The finally block then rolls back any transaction begun
					// here.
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
			if (! hasTransaction)
			{
				// A caller's transaction is left open, so the caller decides when to commit it.
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// After a commit, hasTransaction() reports false. This branch therefore rolls back
			// only when an exception or early return left open a transaction begun here.
			if ((! hasTransaction) && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}
	
	/** Delete this object */
	public void dbDelete() throws TresosDBException
	{
		// An object without a row has nothing to delete.
		if (! dbIsPersistent()) return;
		// Each reference is cleared through its setter, so its column is set to null while the row
		// still exists.
		unsetAllProviderSoftwareCluster();
		unsetAllRequesterSoftwareCluster();
		unsetAllDiagnosticEvent();
		unsetAllStorageConditionGroup();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (! dbIsPersistent()) return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (! hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					PreparedStatement sql = accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID");
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_removeSingleAttributes", sql);
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (! hasTransaction)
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
			if ((! hasTransaction) && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		// After it leaves the cache with no database and id -1, the object behaves like a new one,
		// and a later dbSave(db) would insert it again as a fresh row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory()
	{
		// Always returns the shared factory singleton, whatever database the object is bound to.
		return TresosDBFactory.getInstance();
	}


	// 'diagnosticEvent' ********************************************************************************************************** //
	private IDiagnosticEvent m_diagnosticEvent = null;
	
	/** Sets reference to diagnosticEvent */
	protected void setDiagnosticEvent_(IDiagnosticEvent diagnosticEvent)
	{
		// This protected alias goes through the full checked setter, including the
		// database-identity check and the column writes.
		setDiagnosticEvent(diagnosticEvent);
	}
	
	/** Gets reference diagnosticEvent */
	protected DiagnosticEvent getDiagnosticEvent_()
	{
		// The reference is loaded before it is read, so the field reflects the stored column. The
		// cast throws ClassCastException for any IDiagnosticEvent that is not a DiagnosticEvent.
		dbLoadDiagnosticEvent(false);
		checkDiagnosticEvent();
		return (DiagnosticEvent)m_diagnosticEvent;
	}

	/** Sets reference to diagnosticEvent */
	public void setDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException
	{
		// Loading first makes the identity check compare against the stored reference rather than
		// an unloaded null. Setting the same object again returns without writing anything.
		dbLoadDiagnosticEvent(false);
		if (m_diagnosticEvent == diagnosticEvent)
		{
			return;
		}
		checkSetDiagnosticEvent(diagnosticEvent);
		// The old column value is cleared before the field changes, and the new id is written
		// afterwards. For an unstored mapping, both calls leave the database alone and only the
		// field changes.
		if (m_diagnosticEvent != null) dbUnsetDiagnosticEvent(m_diagnosticEvent);
		m_diagnosticEvent = diagnosticEvent;
		if (m_diagnosticEvent != null) dbSetDiagnosticEvent(m_diagnosticEvent);
	}
	/** Checks if reference to diagnosticEvent is valid */
	private void checkSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException
	{
		// Null is always allowed, because it clears the reference. The database check applies only
		// when both sides have a database, so references to or from unstored entities pass here.
		if (diagnosticEvent == null) return;
		if ((dbGetTresosDB() != null) && (diagnosticEvent.dbGetTresosDB() != null) && (dbGetTresosDB() != diagnosticEvent.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/** Unset all references to diagnosticEvent */
	protected void unsetAllDiagnosticEvent() throws TresosDBException
	{
		setDiagnosticEvent(null);
	}
	
	/** Gets reference to diagnosticEvent */

	public IDiagnosticEvent getDiagnosticEvent() throws TresosDBException
	{
		// The result can be null, either because the reference was never set or because the
		// referenced event has been deleted and was dropped by checkDiagnosticEvent.
		dbLoadDiagnosticEvent(false);
		checkDiagnosticEvent();
		return m_diagnosticEvent;
	}
	
	public IDiagnosticEvent getValidDiagnosticEvent() throws TresosDBException
	{
		// This throws instead of returning null when no event is referenced.
		if (! isDiagnosticEventValid())
		{
			throw newInvalidQueryException("DiagnosticEvent");
		}
		return getDiagnosticEvent();
	}
	
	/** Is reference to diagnosticEvent set */
	public boolean isDiagnosticEventValid() throws TresosDBException
	{
		dbLoadDiagnosticEvent(false);
		checkDiagnosticEvent();
		return m_diagnosticEvent != null;
	}

	/** Does this reference is optional */
	public boolean isDiagnosticEventOptional()
	{
		// Always true, so null is an allowed value for this reference.
		return true;
	}
	
	/** Checks if reference in this object is deleted */
	private void checkDiagnosticEvent() throws TresosDBException
	{
		// If this mapping is stored but the referenced event is no longer stored, the reference is
		// dropped through the setter, which also sets the column to null.
		if (dbIsPersistent() && (m_diagnosticEvent != null) && (! m_diagnosticEvent.dbIsPersistent()))
		{
			// Auto-dereference
			setDiagnosticEvent(null);
		}
	}

	/** Sets reference to diagnosticEvent unchecked */
	private void dbSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException
	{
		dbSetDiagnosticEvent(diagnosticEvent, DB_SAVE_BOTH);
	}
		
	/**
	 * This flag is true once the foreign-key column is known to hold the current reference, either
	 * after a successful write here or after dbLoadDiagnosticEvent filled the field. While it is
	 * true, dbSetDiagnosticEvent writes nothing.
	 */
	private boolean m_dbIsSetDiagnosticEvent = false;
	
	/** Sets reference to diagnosticEvent unchecked */
	private void dbSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent, int ref) throws TresosDBException
	{
		// Nothing is written for an unstored mapping. dbSave writes the reference later through
		// dbSaveDiagnosticEvent, once the row exists.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// A stored mapping cannot point at an unstored event, because the column needs the
				// event's id. This case throws rather than queuing an error.
				if (! diagnosticEvent.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticEventToStorageConditionGroupMapping", "diagnosticEvent", getNearestIdentifiableAsPath(), "IDiagnosticEvent"));
				}
				if (! m_dbIsSetDiagnosticEvent)
				{
					long otherId = diagnosticEvent.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_dbSetDiagnosticEvent");
					try
					{
						if (query == null)
						{
							// The update touches only the foreign-key column and has no
							// discriminator. Parameter 1 is the event id and parameter 2 is the
							// mapping's row id.
							PreparedStatement sql = accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] {"DiagnosticEventToStorageConditionGroupMapping_DiagnosticEvent_ID",});
							query = accessor.createPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_dbSetDiagnosticEvent", sql);
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after the update returns without an exception.
						// After a failure it stays false, so a later save retries the write.
						m_dbIsSetDiagnosticEvent = true;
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
		
	/** Removes reference to diagnosticEvent unchecked */
	private void dbUnsetDiagnosticEvent(IDiagnosticEvent diagnosticEvent)
	{
		// An update is issued only when a stored value has been recorded. The flag is reset in
		// every case, so the next set writes its value.
		if (dbIsPersistent() && m_dbIsSetDiagnosticEvent)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// This shares the setter's statement key because both run the same update. Only
				// parameter 1 differs, bound here to SQL NULL.
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_dbSetDiagnosticEvent");
				try
				{
					if (query == null)
					{
						PreparedStatement sql = accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] {"DiagnosticEventToStorageConditionGroupMapping_DiagnosticEvent_ID",});
						query = accessor.createPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_dbSetDiagnosticEvent", sql);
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
		m_dbIsSetDiagnosticEvent = false;
	}
	
	/** loads reference diagnosticEvent */
	protected void dbLoadDiagnosticEvent(boolean recurse)
	{
		// For an unstored mapping, the in-memory field is kept as it is and nothing is queried.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// The cache records, per entity type under key 135, whether this reference has
				// been loaded for all mappings. recurse forces a reload, and setLoaded below must
				// use the same key.
				if ((! recurse) && cache.isLoaded(dbGetType(), 135)) return;  // Already loaded

				// This list builds the join and is passed to the event loader, so the selected
				// columns and the names used to find them stay in the same order.
				List<String> dbLoadAttributesDiagnosticEvent = Arrays.asList(new String[] {"category", "uuid", "shortName", "agingAllowed", "clearEventBehavior", "eventClearAllowed", "eventFailureCycleCounterThreshold", "eventKind", "prestorageFreezeFrame", "recoverableInSameOperationCycle", "prestoredFreezeframeStoredInNvm", "associatedEventIdentification", "clearEventAllowedBehavior", "confirmationThreshold",});
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_dbLoadDiagnosticEvent");
				try
				{
					if (query == null)
					{
						// No parameter is bound to this join, so it returns every event referenced
						// by any mapping row's DiagnosticEvent_ID column, each paired with the
						// referring mapping's id.
						PreparedStatement sql = accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID",
 "DiagnosticEventToStorageConditionGroupMapping_DiagnosticEvent_ID", dbLoadAttributesDiagnosticEvent.toArray(new String[dbLoadAttributesDiagnosticEvent.size()])
);
						query = accessor.createPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_dbLoadDiagnosticEvent", sql);
					}
					List<Pair<Long, IDiagnosticEvent>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEvent>>();
					DiagnosticEvent.dbClassLoadDiagnosticEvent(m_tresosDB, query, dbLoadAttributesDiagnosticEvent, recurse, referencedIds);
					// This mapping's field is cleared first, so if no pair names this mapping, the
					// reference reads as null afterwards.
					m_diagnosticEvent = null;
					boolean isDbClassLoadDiagnosticEventToStorageConditionGroupMapping = false;
					for (Pair<Long, IDiagnosticEvent> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IDiagnosticEventToStorageConditionGroupMapping other = (IDiagnosticEventToStorageConditionGroupMapping)cache.getEntity(dbGetType(), id); 
						// A mapping missing from the cache triggers one bulk load of all mappings,
						// at most once per call as the boolean guards. A mapping still missing
						// after that is skipped.
						if ((other == null) && (! isDbClassLoadDiagnosticEventToStorageConditionGroupMapping))
						{
							DiagnosticEventToStorageConditionGroupMapping.dbClassLoadDiagnosticEventToStorageConditionGroupMapping(m_tresosDB, false);
							isDbClassLoadDiagnosticEventToStorageConditionGroupMapping = true;
							other = (IDiagnosticEventToStorageConditionGroupMapping)cache.getEntity(dbGetType(), id);
						}
						// The fields are written directly, bypassing the setter, so no update is
						// issued. The flag records that the column already holds this value.
						if (other instanceof DiagnosticEventToStorageConditionGroupMapping)
						{
							((DiagnosticEventToStorageConditionGroupMapping)other).m_diagnosticEvent = referencedId.getLast();
							((DiagnosticEventToStorageConditionGroupMapping)other).m_dbIsSetDiagnosticEvent = true;
						}
					}
					// The reference is marked loaded only after every pair is applied. A
					// TresosDBException skips this step, so the next access queries again.
					cache.setLoaded(dbGetType(), 135);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	/** Saves this object and referenced objects */
	protected void dbSaveDiagnosticEvent(int ref) throws TresosDBException
	{
		// A write happens only when the mapping is stored and holds a reference, and nothing is
		// written while the set flag is already true.
		if (dbIsPersistent() && (m_diagnosticEvent != null))
		{
			dbSetDiagnosticEvent(m_diagnosticEvent, ref);
		}
	}
		
	// 'storageConditionGroup' ********************************************************************************************************** //
	private IDiagnosticStorageConditionGroup m_storageConditionGroup = null;
	
	/** Sets reference to storageConditionGroup */
	protected void setStorageConditionGroup_(IDiagnosticStorageConditionGroup storageConditionGroup)
	{
		// This protected alias goes through the full checked setter.
		setStorageConditionGroup(storageConditionGroup);
	}
	
	/** Gets reference storageConditionGroup */
	protected DiagnosticStorageConditionGroup getStorageConditionGroup_()
	{
		// The cast throws ClassCastException for any IDiagnosticStorageConditionGroup that is not
		// a DiagnosticStorageConditionGroup.
		dbLoadStorageConditionGroup(false);
		checkStorageConditionGroup();
		return (DiagnosticStorageConditionGroup)m_storageConditionGroup;
	}

	/** Sets reference to storageConditionGroup */
	public void setStorageConditionGroup(IDiagnosticStorageConditionGroup storageConditionGroup) throws TresosDBException
	{
		// As with diagnosticEvent, loading first makes the identity check compare against the
		// stored value, and setting the same group again writes nothing.
		dbLoadStorageConditionGroup(false);
		if (m_storageConditionGroup == storageConditionGroup)
		{
			return;
		}
		checkSetStorageConditionGroup(storageConditionGroup);
		// The old column is cleared before the new group's id is written. For an unstored mapping,
		// only the field changes.
		if (m_storageConditionGroup != null) dbUnsetStorageConditionGroup(m_storageConditionGroup);
		m_storageConditionGroup = storageConditionGroup;
		if (m_storageConditionGroup != null) dbSetStorageConditionGroup(m_storageConditionGroup);
	}
	/** Checks if reference to storageConditionGroup is valid */
	private void checkSetStorageConditionGroup(IDiagnosticStorageConditionGroup storageConditionGroup) throws TresosDBException
	{
		// Null is always accepted. The database check applies only when both sides are bound to a
		// database.
		if (storageConditionGroup == null) return;
		if ((dbGetTresosDB() != null) && (storageConditionGroup.dbGetTresosDB() != null) && (dbGetTresosDB() != storageConditionGroup.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/** Unset all references to storageConditionGroup */
	protected void unsetAllStorageConditionGroup() throws TresosDBException
	{
		setStorageConditionGroup(null);
	}
	
	/** Gets reference to storageConditionGroup */

	public IDiagnosticStorageConditionGroup getStorageConditionGroup() throws TresosDBException
	{
		// The result can be null once a deleted group has been auto-dereferenced.
		dbLoadStorageConditionGroup(false);
		checkStorageConditionGroup();
		return m_storageConditionGroup;
	}
	
	public IDiagnosticStorageConditionGroup getValidStorageConditionGroup() throws TresosDBException
	{
		if (! isStorageConditionGroupValid())
		{
			throw newInvalidQueryException("StorageConditionGroup");
		}
		return getStorageConditionGroup();
	}
	
	/** Is reference to storageConditionGroup set */
	public boolean isStorageConditionGroupValid() throws TresosDBException
	{
		dbLoadStorageConditionGroup(false);
		checkStorageConditionGroup();
		return m_storageConditionGroup != null;
	}

	/** Does this reference is optional */
	public boolean isStorageConditionGroupOptional()
	{
		// Always true, so a mapping without a storage condition group is allowed.
		return true;
	}
	
	/** Checks if reference in this object is deleted */
	private void checkStorageConditionGroup() throws TresosDBException
	{
		// A stored mapping drops its reference to a group that is no longer stored, and the setter
		// sets the column to null.
		if (dbIsPersistent() && (m_storageConditionGroup != null) && (! m_storageConditionGroup.dbIsPersistent()))
		{
			// Auto-dereference
			setStorageConditionGroup(null);
		}
	}

	/** Sets reference to storageConditionGroup unchecked */
	private void dbSetStorageConditionGroup(IDiagnosticStorageConditionGroup storageConditionGroup) throws TresosDBException
	{
		dbSetStorageConditionGroup(storageConditionGroup, DB_SAVE_BOTH);
	}
		
	/**
	 * This flag is true while the StorageConditionGroup_ID column is known to hold the current
	 * group. It suppresses repeated writes until dbUnsetStorageConditionGroup resets it.
	 */
	private boolean m_dbIsSetStorageConditionGroup = false;
	
	/** Sets reference to storageConditionGroup unchecked */
	private void dbSetStorageConditionGroup(IDiagnosticStorageConditionGroup storageConditionGroup, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// The group must already have a row, because its id is written into this mapping's
				// column.
				if (! storageConditionGroup.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticEventToStorageConditionGroupMapping", "storageConditionGroup", getNearestIdentifiableAsPath(), "IDiagnosticStorageConditionGroup"));
				}
				if (! m_dbIsSetStorageConditionGroup)
				{
					long otherId = storageConditionGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_dbSetStorageConditionGroup");
					try
					{
						if (query == null)
						{
							// Parameter 1 receives the group id and parameter 2 the mapping row
							// id.
							PreparedStatement sql = accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] {"DiagnosticEventToStorageConditionGroupMapping_StorageConditionGroup_ID",});
							query = accessor.createPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_dbSetStorageConditionGroup", sql);
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after a successful update, so a failed write is
						// retried on the next save.
						m_dbIsSetStorageConditionGroup = true;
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
		
	/** Removes reference to storageConditionGroup unchecked */
	private void dbUnsetStorageConditionGroup(IDiagnosticStorageConditionGroup storageConditionGroup)
	{
		// The column is set to null only when a written value is recorded. The flag is cleared in
		// every case.
		if (dbIsPersistent() && m_dbIsSetStorageConditionGroup)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_dbSetStorageConditionGroup");
				try
				{
					if (query == null)
					{
						PreparedStatement sql = accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] {"DiagnosticEventToStorageConditionGroupMapping_StorageConditionGroup_ID",});
						query = accessor.createPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_dbSetStorageConditionGroup", sql);
					}
					// SQL NULL of type INTEGER clears the foreign key. This reuses the statement
					// registered by the setter.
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
		m_dbIsSetStorageConditionGroup = false;
	}
	
	/** loads reference storageConditionGroup */
	protected void dbLoadStorageConditionGroup(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Key 136 marks this reference as loaded for all mappings of this type, and
				// setLoaded below must use the same key.
				if ((! recurse) && cache.isLoaded(dbGetType(), 136)) return;  // Already loaded

				// Only the three common attributes are selected for each group, in this order.
				List<String> dbLoadAttributesStorageConditionGroup = Arrays.asList(new String[] {"category", "uuid", "shortName",});
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_dbLoadStorageConditionGroup");
				try
				{
					if (query == null)
					{
						// The join has no bound parameter, so one query pairs every referenced
						// group with its referring mapping's id.
						PreparedStatement sql = accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID",
 "DiagnosticEventToStorageConditionGroupMapping_StorageConditionGroup_ID", dbLoadAttributesStorageConditionGroup.toArray(new String[dbLoadAttributesStorageConditionGroup.size()])
);
						query = accessor.createPreparedStatement("DiagnosticEventToStorageConditionGroupMapping_dbLoadStorageConditionGroup", sql);
					}
					List<Pair<Long, IDiagnosticStorageConditionGroup>> referencedIds = new ArrayList<Pair<Long, IDiagnosticStorageConditionGroup>>();
					DiagnosticStorageConditionGroup.dbClassLoadDiagnosticStorageConditionGroup(m_tresosDB, query, dbLoadAttributesStorageConditionGroup, recurse, referencedIds);
					// Cleared first, so a mapping with no stored group ends up with a null
					// reference.
					m_storageConditionGroup = null;
					boolean isDbClassLoadDiagnosticEventToStorageConditionGroupMapping = false;
					for (Pair<Long, IDiagnosticStorageConditionGroup> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IDiagnosticEventToStorageConditionGroupMapping other = (IDiagnosticEventToStorageConditionGroupMapping)cache.getEntity(dbGetType(), id); 
						// At most one bulk load of all mappings runs per call to find mappings
						// that are not yet cached.
						if ((other == null) && (! isDbClassLoadDiagnosticEventToStorageConditionGroupMapping))
						{
							DiagnosticEventToStorageConditionGroupMapping.dbClassLoadDiagnosticEventToStorageConditionGroupMapping(m_tresosDB, false);
							isDbClassLoadDiagnosticEventToStorageConditionGroupMapping = true;
							other = (IDiagnosticEventToStorageConditionGroupMapping)cache.getEntity(dbGetType(), id);
						}
						// Direct field writes skip the setter, so no update runs, and the flag
						// notes that the column already matches.
						if (other instanceof DiagnosticEventToStorageConditionGroupMapping)
						{
							((DiagnosticEventToStorageConditionGroupMapping)other).m_storageConditionGroup = referencedId.getLast();
							((DiagnosticEventToStorageConditionGroupMapping)other).m_dbIsSetStorageConditionGroup = true;
						}
					}
					// If an exception occurs before this point, the reference is not marked loaded
					// and the next access retries.
					cache.setLoaded(dbGetType(), 136);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	/** Saves this object and referenced objects */
	protected void dbSaveStorageConditionGroup(int ref) throws TresosDBException
	{
		// Writes the stored group's id only if the mapping has a row and the column is not already
		// recorded as written.
		if (dbIsPersistent() && (m_storageConditionGroup != null))
		{
			dbSetStorageConditionGroup(m_storageConditionGroup, ref);
		}
	}
		
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Arrays.asList returns a fixed-size list, so adding to it throws.
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class,
		});
	}

	public IClassEntity modelGetParent()
	{
		{
			// The parent is resolved only from the ARPackage reference, and is null while that
			// reference is unset.
			IClassEntity parent = (IClassEntity)getARPackage();
			if (parent != null) return parent;
		}
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	public IClassEntity newInstance()
	{
		// The new instance has a fresh UUID and no short name.
		return new DiagnosticEventToStorageConditionGroupMapping();
	}

	public String modelGetName(IClassEntity entity)
	{
		// Always null, whatever entity is passed.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// No children are accepted, which matches the empty child lists returned below.
		return false;  
	}

	public List<String> modelGetChildNames()
	{
		// Returns the shared, immutable empty list.
		return (List<String>)Collections.EMPTY_LIST;
	}

	public List<IClassEntity> modelGetChilds()
	{
		// Each call returns a new, empty, mutable list.
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	public void modelAddChild(String name, IClassEntity child)
	{
		String childName = name;
		int caseIndex = -1;
		// The switch has no cases, so every name reaches default and throws TresosDBException. A
		// null name throws NullPointerException from hashCode first.
		switch(childName.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child)
	{
		String childName = name;
		int caseIndex = -1;
		// As in modelAddChild, every name is reported as an unknown child type.
		switch(childName.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name)
	{
		String childName = name;
		int caseIndex = -1;
		// No child name is known, so this never returns normally.
		switch(childName.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		String childName = name;
		int caseIndex = -1;
		switch(childName.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildOrdered(String name)
	{
		String childName = name;
		int caseIndex = -1;
		switch(childName.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}	
	
	/**
	 * Filled on the first call to modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		String childName = name;
		int caseIndex = -1;
		switch(childName.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** Returns a list of the reference names of this model element */
	public List<String> modelGetReferenceNames()
	{
		// The list is built lazily and wrapped as unmodifiable, so callers cannot change the
		// shared instance. Its order matches modelGetReferences.
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] {"providerSoftwareCluster","requesterSoftwareCluster","diagnosticEvent","storageConditionGroup",});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The order is fixed and unset references are skipped, so the list holds 0 to 4 entries.
		// Each getter runs twice, and for the two references defined here every call also runs the
		// lazy load and the deleted-target check.
		if (this.getProviderSoftwareCluster() != null)
		{
			results.add((IClassEntity)this.getProviderSoftwareCluster());
		}
		if (this.getRequesterSoftwareCluster() != null)
		{
			results.add((IClassEntity)this.getRequesterSoftwareCluster());
		}
		if (this.getDiagnosticEvent() != null)
		{
			results.add((IClassEntity)this.getDiagnosticEvent());
		}
		if (this.getStorageConditionGroup() != null)
		{
			results.add((IClassEntity)this.getStorageConditionGroup());
		}
		return results;
	}

	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name throws NullPointerException, because a switch on a String rejects null.
		switch(name)
		{
			case "providerSoftwareCluster":
				if (this.getProviderSoftwareCluster() != null)
				{
					results.add((IClassEntity)this.getProviderSoftwareCluster());
				}
				break;
			case "requesterSoftwareCluster":
				if (this.getRequesterSoftwareCluster() != null)
				{
					results.add((IClassEntity)this.getRequesterSoftwareCluster());
				}
				break;
			case "diagnosticEvent":
				if (this.getDiagnosticEvent() != null)
				{
					results.add((IClassEntity)this.getDiagnosticEvent());
				}
				break;
			case "storageConditionGroup":
				if (this.getStorageConditionGroup() != null)
				{
					results.add((IClassEntity)this.getStorageConditionGroup());
				}
				break;
			default:
				// The result always has at most one element, because every reference is
				// single-valued.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		} 
		return results;
	}
	
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// None of the four references is split, whatever the name.
		switch(name)
		{
			case "providerSoftwareCluster":
				return false;
			case "requesterSoftwareCluster":
				return false;
			case "diagnosticEvent":
				return false;
			case "storageConditionGroup":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		} 
	}
	
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// All four known names return true; any other name throws.
		switch(name)
		{
			case "providerSoftwareCluster":
				return true;
			case "requesterSoftwareCluster":
				return true;
			case "diagnosticEvent":
				return true;
			case "storageConditionGroup":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		} 
	}
	
	public boolean modelIsReferenceOrdered(String name)
	{
		// No reference is ordered; each holds at most one target.
		switch(name)
		{
			case "providerSoftwareCluster":
				return false;
			case "requesterSoftwareCluster":
				return false;
			case "diagnosticEvent":
				return false;
			case "storageConditionGroup":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		} 
	}

	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "providerSoftwareCluster":
				// The type is checked before casting, so a wrong type throws TresosDBException
				// instead of ClassCastException. Because every reference is single-valued, adding
				// replaces the previous target.
				if (! (ref instanceof ICpSoftwareCluster))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
				}
				this.setProviderSoftwareCluster((ICpSoftwareCluster)ref);
				break;
			case "requesterSoftwareCluster":
				if (! (ref instanceof ICpSoftwareCluster))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
				}
				this.setRequesterSoftwareCluster((ICpSoftwareCluster)ref);
				break;
			case "diagnosticEvent":
				if (! (ref instanceof IDiagnosticEvent))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
				}
				this.setDiagnosticEvent((IDiagnosticEvent)ref);
				break;
			case "storageConditionGroup":
				if (! (ref instanceof IDiagnosticStorageConditionGroup))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticStorageConditionGroup.class.getSimpleName());
				}
				this.setStorageConditionGroup((IDiagnosticStorageConditionGroup)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "providerSoftwareCluster":
				// After the type check, the reference is cleared even when ref is not the current
				// target.
				if (! (ref instanceof ICpSoftwareCluster))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
				}
				this.setProviderSoftwareCluster((ICpSoftwareCluster)null);
				break;
			case "requesterSoftwareCluster":
				if (! (ref instanceof ICpSoftwareCluster))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
				}
				this.setRequesterSoftwareCluster((ICpSoftwareCluster)null);
				break;
			case "diagnosticEvent":
				if (! (ref instanceof IDiagnosticEvent))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
				}
				this.setDiagnosticEvent((IDiagnosticEvent)null);
				break;
			case "storageConditionGroup":
				if (! (ref instanceof IDiagnosticStorageConditionGroup))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticStorageConditionGroup.class.getSimpleName());
				}
				this.setStorageConditionGroup((IDiagnosticStorageConditionGroup)null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		// True for all four references, consistent with the single-field storage.
		switch(name)
		{
			case "providerSoftwareCluster":
				return true;
			case "requesterSoftwareCluster":
				return true;
			case "diagnosticEvent":
				return true;
			case "storageConditionGroup":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Filled on the first call to modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		// Both software cluster references share the ICpSoftwareCluster type.
		switch(name)
		{
			case "providerSoftwareCluster":
				return ICpSoftwareCluster.class; 
			case "requesterSoftwareCluster":
				return ICpSoftwareCluster.class; 
			case "diagnosticEvent":
				return IDiagnosticEvent.class; 
			case "storageConditionGroup":
				return IDiagnosticStorageConditionGroup.class; 
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/** Returns a list of the attribute names of this model element */
	public List<String> modelGetAttributeNames()
	{
		// Built lazily, wrapped as unmodifiable and shared by all instances.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {"category","uuid","shortName",});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}


	public List<Object> modelGetAttribute(String name)
	{
		// The list holds one value for a valid attribute and is empty for an invalid one.
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
			case "category":
				if (this.isCategoryValid()) results.add(this.getCategory());
				break;
			case "uuid":
				if (this.isUuidValid()) results.add(this.getUuid());
				break;
			case "shortName":
				if (this.isShortNameValid()) results.add(this.getShortName());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		// Invalid attributes are skipped, so a position does not identify an attribute. With
		// category invalid, the result is [uuid, shortName].
		if (this.isCategoryValid()) results.add(this.getCategory());
		if (this.isUuidValid()) results.add(this.getUuid());
		if (this.isShortNameValid()) results.add(this.getShortName());
		return results;
	}

	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
			case "category":
				// The value is cast to String, so any other type throws ClassCastException.
				this.setCategory((String)value);
				break;
			case "uuid":
				this.setUuid((String)value);
				break;
			case "shortName":
				this.setShortName((String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value)
	{
		// The value is ignored. The attribute is marked invalid and is written as SQL NULL on the
		// next insert or update.
		switch(name)
		{
			case "category":
				this.setCategoryInvalid();
				break;
			case "uuid":
				this.setUuidInvalid();
				break;
			case "shortName":
				this.setShortNameInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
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
		// All three attributes are strings, matching the VARCHAR binding used when saving.
		switch(name)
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
		// Only an AbstractVerifier runs the superclass checks and then this class's checks. A null
		// verifier or any other type adds a status entry, or does nothing when status is null, and
		// never throws.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticEventToStorageConditionGroupMapping((IDiagnosticEventToStorageConditionGroupMapping)this, status);
		}
		else if (verifier == null)
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToStorageConditionGroupMapping"));
		}
		else
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToStorageConditionGroupMapping"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the entity name string, which
		// must match the name used when they were registered.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticEventToStorageConditionGroupMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticEventToStorageConditionGroupMapping", attributeName);
	}
}
