/*
 * Maps one kind of service-needs entity, with the string attributes shortName, category and uuid,
 * onto rows of the CMN_ServiceNeeds table and exposes it through a generic model API. Static
 * loaders run a select and turn each row into an instance by reflection, going through the shared
 * persistent-entity cache, and they can then load the InternalBehavior and BswModuleDependency
 * links. dbLoad fills an instance from a row whose first two columns are the id and the type
 * discriminator. dbSave inserts or updates that row inside a transaction, which it opens only when
 * none is active. The model methods report three single-valued string attributes, no children and
 * no references, and take the parent from either of the two links.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Persistence state lives in m_dbId and m_tresosDB; dbSave treats a negative m_dbId as not yet
 * inserted, and dbDelete resets it to -1, so every persistence method branches on these two
 * fields.
 */
public class FunctionInhibitionNeeds
	extends ServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, IFunctionInhibitionNeeds, IConstants, IModelElementNames
{
	/**
	 * default constructor oriented on the TresosDB type.
	 */
	protected FunctionInhibitionNeeds()
	{
		// assign a fresh uuid
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * simple constructor
	 */
	public FunctionInhibitionNeeds(String shortName) {
		// The name must pass Assert.assertNotEmpty before it is stored; the no-argument
		// constructor used by newInstance sets no short name at all.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// assign a fresh uuid
		setUuid( UUID.randomUUID().toString() );
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the interface rather than this implementation class, so callers comparing types
		// see IFunctionInhibitionNeeds.
		return IFunctionInhibitionNeeds.class;
	}

	//------------------------------------------------------------------------------
	// database discriminator value of this type
	//------------------------------------------------------------------------------

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FunctionInhibitionNeeds.class);

	//------------------------------------------------------------------------------
	// database loader constructors
	// called reflectively by the class loader methods after executing a select query
	//------------------------------------------------------------------------------

	@Deprecated
	public FunctionInhibitionNeeds(TresosDB tresosDB, long id)
	{
		// Both fields are set before dbLoad because dbLoad throws a TresosDBException when the id
		// is negative or the database is unset; with no result set given, dbLoad runs its own
		// query for the row.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public FunctionInhibitionNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Used when the caller already holds a result set positioned on this entity's row plus the
		// list of selected attribute names, so dbLoad reads the current row instead of querying.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// avoid setting the same value again
		if (m_tresosDB == tresosDB)
			return;
		// Reached only for a different database instance (identity comparison), so repeated calls
		// with the same database leave the superclass state untouched.
		super.dbSetTresosDB(tresosDB);
	}

	//------------------------------------------------------------------------------
	// TresosDB standard class loader
	//------------------------------------------------------------------------------

	//------------------------------------------------------------------------------
	// class loader methods for FunctionInhibitionNeeds entities
	//------------------------------------------------------------------------------
	public static LinkedHashSet<IFunctionInhibitionNeeds> dbClassLoadFunctionInhibitionNeeds(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		// The select statement is cached in the accessor under a fixed key and built on first use;
		// attributes stay null, so each created instance queries its own attributes, and rows
		// whose discriminator maps to no IFunctionInhibitionNeeds class are dropped later.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("FunctionInhibitionNeeds_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("FunctionInhibitionNeeds_selectIds", accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));			
		}
		return dbClassLoadFunctionInhibitionNeeds(tresosDB, selectIds, null, recurse);
	}

	public static IFunctionInhibitionNeeds dbClassLoadFunctionInhibitionNeeds(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("FunctionInhibitionNeeds_selectClassById",
			accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		// bind the id
		try {
			// The id fills the single parameter of the select-by-id statement; a binding failure
			// is queued as FAILED_SELECT and the method returns null instead of throwing.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IFunctionInhibitionNeeds> loadedClasses = dbClassLoadFunctionInhibitionNeeds(tresosDB, selectClassById, null, recurse);
		// An entity comes back only if the row exists and its discriminator maps to an
		// IFunctionInhibitionNeeds class; an empty set, from a missing id or a filtered row, gives
		// null.
		return (loadedClasses != null) && (loadedClasses.size() > 0)
			? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IFunctionInhibitionNeeds> dbClassLoadFunctionInhibitionNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with no list of referring ids, so the last-column read is skipped.
		return dbClassLoadFunctionInhibitionNeeds(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IFunctionInhibitionNeeds> dbClassLoadFunctionInhibitionNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFunctionInhibitionNeeds>> referingIds)
	{
		// create class list for items that must be loaded
		LinkedHashSet<IFunctionInhibitionNeeds> classes = new LinkedHashSet<IFunctionInhibitionNeeds>();
		try {
			// query type and items and create class instances
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is locked for the whole query and iteration, so other code that also
			// synchronizes on the accessor cannot run statements while this result set is open;
			// the reference loading below runs after the lock is released.
			synchronized(accessor)
			{
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Query failures are queued on the database and an empty set is returned, so
					// the queued error is the only sign that the query failed rather than found no
					// rows.
					return classes;
				}
				if (result == null)
					return classes;
				// When the caller wants referring ids, the statement's last column is taken to
				// hold them; for example, with 5 columns each pair gets the value of column 5
				// together with the created entity.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// create class instance and add it to the class list
					IFunctionInhibitionNeeds o = dbClassLoadCreateClassFunctionInhibitionNeeds(tresosDB, result, attributes);
					// Rows whose discriminator names no class, or a class outside
					// IFunctionInhibitionNeeds, come back as null and are skipped, so the result
					// can be smaller than the row count.
					if (o == null)
						continue;
					// The LinkedHashSet keeps query order, and because the cache hands back the
					// same instance for a repeated id, duplicate rows collapse into one entry
					// while referingIds still gets one pair per row.
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long,IFunctionInhibitionNeeds>(result.getLong(columns), o));
				}
				// Closed only on the normal path; an SQLException from next or getLong jumps to
				// the outer catch, which queues the error and returns whatever was collected so
				// far.
				result.close();
			}
			// recursively load the referenced objects
			if (recurse) {
				// Reference loading starts only after every row is read and the result set is
				// closed, so dbLoadReferenced is never called while this result set is open.
				for (IFunctionInhibitionNeeds o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IFunctionInhibitionNeeds> dbClassLoadIdentifiableFunctionInhibitionNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Same flow as the set loader, but the result is a map keyed by short name.
		return dbClassLoadIdentifiableFunctionInhibitionNeeds(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IFunctionInhibitionNeeds> dbClassLoadIdentifiableFunctionInhibitionNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFunctionInhibitionNeeds>> referingIds)
	{
		// create class list for items that must be loaded
		LinkedHashMap<String, IFunctionInhibitionNeeds> classes = new LinkedHashMap<String, IFunctionInhibitionNeeds>();
		try {
			// query type and items and create class instances
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// create class instance and add it to the class list
					IFunctionInhibitionNeeds o = dbClassLoadCreateClassFunctionInhibitionNeeds(tresosDB, result, attributes);
					if (o == null)
						continue;
					// A later row with an equal short name replaces the earlier entity but keeps
					// the first key's insertion position; a null short name, if returned, becomes
					// the map's null key.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long,IFunctionInhibitionNeeds>(result.getLong(columns), o));
				}
				result.close();
			}
			// recursively load the referenced objects
			if (recurse) {
				for (IFunctionInhibitionNeeds o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IFunctionInhibitionNeeds dbClassLoadCreateClassFunctionInhibitionNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try {
			// Column 1 is read as the row id and column 2 as the type discriminator, so every
			// statement handed to the loaders must select the id first and the discriminator
			// second.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a concrete class, which may be this class or
			// another implementation of IFunctionInhibitionNeeds; an unknown or unrelated type
			// gives null and the caller skips the row.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || !IFunctionInhibitionNeeds.class.isAssignableFrom(type))
				return null;
			// check the cache if such a object has already been created
			IFunctionInhibitionNeeds o = (IFunctionInhibitionNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
			// The cache is keyed by ServiceNeeds.class and the id, so a row that is already built,
			// whatever its subclass, is reused as it is and not refilled from this row.
			if (o == null) {
				try {
					// Without an attribute list, the two-argument constructor is used and the new
					// instance queries its own row; with one, the four-argument constructor reads
					// the current row of this result set, so the cursor must stay on that row
					// until the constructor returns.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IFunctionInhibitionNeeds) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IFunctionInhibitionNeeds) c.newInstance(tresosDB, id, result, attributes);
					}
					// Only newly built instances are registered, after their constructor has run
					// its load.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection errors, including an exception thrown from the constructor's
					// load, become an unchecked IllegalStateException that escapes the loaders
					// instead of being queued.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			// A failure reading the id or the discriminator is queued and yields null, which the
			// loaders treat like a filtered row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls makes the two-argument overload run its own single-row query.
		return dbLoad(null, null);
	}

	@Override
	public boolean dbLoad(ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		// query all item data and column meta for the names
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		// These precondition checks throw instead of queueing, so the id and the database must be
		// set first; the deprecated constructors do so before calling.
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// A query runs here when either argument is missing; a result set passed without
			// attributes is then ignored, and the fixed list shortName, category, uuid defines the
			// columns.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("FunctionInhibitionNeeds_selectClassSingleAttributes");
				String[] attrs = {"shortName", "category", "uuid"};
				try {
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("FunctionInhibitionNeeds_selectClassSingleAttributes",
							accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",attrs ));
					// Replaces the attribute list so the column lookups below follow the attribute
					// order of this statement.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
	
					// A missing row returns false without queuing an error; since the cursor is
					// advanced only here, a result set supplied by the caller must already sit on
					// its row.
					if ((result == null) || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
	
			// check if the discriminator for this object type is set correctly
			try {
				// Only an exact string match with this class's discriminator loads; a row of any
				// other type is rejected with INVALID_TYPE.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
	
			// process the result for single attributes an 1:1 references
			try {
				// While m_dbLoop is set, dbSave returns at once, so a save reached from the
				// setters below does not write the half-loaded entity back; the finally block
				// clears the flag on every path.
				m_dbLoop = true;
				// Attribute columns follow the id and the discriminator, so list position i maps
				// to column i + 3; for shortName, category, uuid that gives columns 3, 4 and 5.
				int idx = attributes.indexOf("shortName") + 3;
				// The test uses the column's declared type from the metadata, not the row's value;
				// a column of type Types.NULL marks the attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
	
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
	
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
	
				// Only a result set opened here is closed; a caller's result set stays open so it
				// can read further rows.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Custom attribute state is dropped after each successful load; failed loads return
			// before this point and keep it.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the two links that can serve as parent, passing false to each; the class loaders
		// call this for every entity when recurse is set.
		dbLoadInternalBehavior(false);
		dbLoadBswModuleDependency(false);
	}

	//------------------------------------------------------------------------------
	// TresosDB standard class saver
	//------------------------------------------------------------------------------

	@Override
	public void dbSave() throws TresosDBException
	{
		// save only if the object has already been saved
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			// With no database or no id there is no row to update, so an unsaved entity is left
			// alone; inserting needs an overload that is given a database.
			return;
		}

		// Passing null for the database skips the already-persistent early return in the main
		// overload, so this reaches the update branch and rewrites the three attributes.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// returns immediately if the entity is already saved to the TresosDB
		// this could happen if the entity is saved from an other entity already
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs picks the work: DB_SAVE_ASSOCIATIONS alone saves only the two links of a persistent
	 * entity. Otherwise an unsaved entity is inserted, with its links too when refs includes the
	 * association bits, and a persistent one has its row updated. A persistent entity given a
	 * database returns early unless refs is DB_SAVE_ASSOCIATIONS.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException
	{
		// check saving the own reference
		if (m_dbLoop)
			return;

		// check that the object is not saved to another TresosDB
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// check the refs argument
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// check if the object is already persistent and nothing has to be saved
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}

		// check if TresosDB container is set (otherwise set it now)
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// chech if the parent element is part of the same TresosDB
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent from modelGetParent must already belong to the target database, compared by
		// identity; a parentless entity passes, and saving a child before its parent throws
		// CODE_DATABASE.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed only when none is active, so a save nested in a
		// caller's transaction joins it and leaves commit or rollback to that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// For an entity with a negative id the CODE_STATE exception is thrown inside the try,
			// so a transaction opened by this call is rolled back in the finally block.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId >= 0) {
					// save references only for a persistant object
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				} else
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
			} else if (m_dbId < 0) {
				// insert entity that has not been saved yet
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FunctionInhibitionNeeds_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("FunctionInhibitionNeeds_insertSingleAttributes",
							accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type",
                            new String[] {"shortName", "category", "uuid"}));
					// Parameter 1 is this class's discriminator, taken from the factory at class
					// initialisation; parameters 2 to 4 follow the shortName, category, uuid order
					// given to createInsertRow, and invalid attributes are written as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					// check and insert the value of single attribute shortName
					if (isShortNameValid())
						insertSingleAttributes.setString(2, getShortName());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);

					// check and insert the value of single attribute category
					if (isCategoryValid())
						insertSingleAttributes.setString(3, getCategory());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);

					// check and insert the value of single attribute uuid
					if (isUuidValid())
						insertSingleAttributes.setString(4, getUuid());
					else
						insertSingleAttributes.setNull(4, Types.VARCHAR);

					// execute the statement
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						// Returning here skips the commit, so a transaction this call began is
						// still open and is rolled back in the finally block, and the entity stays
						// unsaved.
						return;
					}
					// The generated id makes the entity persistent, so later saves take the update
					// branch instead of inserting again.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// save custom attributes
				dbSaveCustomAttributes();

				// add us to the entity cache of the accessor to avoid multiple instances of the same database entity
				accessor.getPersistentEntityCache().addEntity(this);

				// save the associations towards the class diagramm
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// Links are saved only once the id exists and only when refs contains the
					// association bits; DB_SAVE_ASSOCIATIONS as the sole value already took the
					// earlier branch.
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// update entity that is already persistent
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FunctionInhibitionNeeds_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement("FunctionInhibitionNeeds_updateSingleAttributes",
							accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",
                            new String[] {"shortName", "category", "uuid"}));
					// Same parameter layout as the insert, plus the row id as parameter 5 to
					// select the row. This branch writes only the discriminator and the three
					// attributes; links and custom attributes are not touched.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					// check and insert the value of single attribute shortName
					if (isShortNameValid())
						updateSingleAttributes.setString(2, getShortName());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);

					// check and insert the value of single attribute category
					if (isCategoryValid())
						updateSingleAttributes.setString(3, getCategory());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);

					// check and insert the value of single attribute uuid
					if (isUuidValid())
						updateSingleAttributes.setString(4, getUuid());
					else
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					updateSingleAttributes.setLong(5, m_dbId);

					// execute the statement
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						// Any count other than exactly one changed row, for example zero when no
						// row has this id, is queued as FAILED_UPDATE, and the open transaction is
						// rolled back.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Rolls back only a transaction that this call opened and that is still open, which is
			// the case after an early return or an exception skipped the commit.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// check if the object is persistent, otherwise return
		if (!dbIsPersistent()) {
			return;
		}

		// delete all referenced items
		unsetAllInternalBehavior();
		unsetAllBswModuleDependency();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete custom attributes
		dbDeleteCustomAttributes();

		// The cascading unsets and the custom-attribute delete run before this row is removed; the
		// row delete joins an active transaction or runs in its own.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FunctionInhibitionNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("FunctionInhibitionNeeds_removeSingleAttributes",
						accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked and a TresosDBException is queued rather than
				// thrown, so the commit still runs after a failed delete.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// remove us from the cache
		accessor.getPersistentEntityCache().removeEntity(this);
		// Cache removal and this reset happen even when the delete failed, leaving the entity with
		// id -1, so a later dbSave given a database inserts a new row.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Always returns the shared factory singleton, which the custom attribute lookups below
		// also use.
		return TresosDBFactory.getInstance();
	}

	//------------------------------------------------------------------------------
	// model loader and saver
	//------------------------------------------------------------------------------

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists five possible parent types, while modelGetParent consults only the
		// InternalBehavior and BswModuleDependency links.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBswModuleDependency.class
	                         , IBswModuleDescription.class, IInternalBehavior.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// InternalBehavior wins when both links are set; null comes back when neither is, and
		// dbSave then has no parent to check.
		IClassEntity parent = (IClassEntity) getInternalBehavior();
		if (parent != null)
			return parent;
		parent = (IClassEntity) getBswModuleDependency();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Builds the instance with the protected constructor, which gives it a new uuid and sets
		// no short name.
		return new FunctionInhibitionNeeds();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns null for every entity.
		return null;
	}

	@Override
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Returns a new mutable empty list on each call, unlike the shared immutable empty list
		// from modelGetChildNames.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every name throws CODE_INVALID_TYPE, and a null
		// name fails with NullPointerException from the String switch; the other child queries
		// below behave the same.
		switch (name) {
		// this type has no children
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		// this type has no children
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		// this type has no children
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		// this type has no children
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		// this type has no children
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelSortOrderedChilds(String name,
		Comparator<IClassEntity> comparator) {
		switch (name) {
		// this type has no children
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		// this type has no children
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for any name, whereas the no-argument form returns an empty list.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// As with children, every reference query throws for any name, and so does adding or
		// removing an association below.
		switch (name) {
		// this type has no references
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		// this type has no references
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		// this type has no references
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelSortOrderedReferences(String name,
		Comparator<IClassEntity> comparator) {
		switch (name) {
		// this type has no references
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		// this type has no associations
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		// this type has no associations
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		// this type has no associations
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		// this type has no associations
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily on the first call, then shared by all instances as an unmodifiable list whose
	 * order matches the insert and update parameter order.
	 */
	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[]{"shortName", "category", "uuid",});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Holds at most one value: an empty list means the attribute is known but invalid, while
		// an unknown name throws.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		// attributes
		case "shortName":
			if (isShortNameValid()) results.add(getShortName());
			break;
		case "category":
			if (isCategoryValid()) results.add(getCategory());
			break;
		case "uuid":
			if (isUuidValid()) results.add(getUuid());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	@Override
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		// Values come in shortName, category, uuid order with invalid ones left out, so a position
		// does not identify an attribute; with category invalid, for example, the list holds
		// shortName then uuid.
		if (isShortNameValid()) results.add(getShortName());
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		// attributes
		case "shortName":
			// The value is cast to String, so any other type fails with ClassCastException before
			// the setter runs.
			setShortName((String) value);
			break;
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		// attributes
		case "shortName":
			// The value argument is ignored; removal marks the attribute invalid, and later saves
			// write it as SQL NULL.
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		// attributes
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		// attributes
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	//------------------------------------------------------------------------------
	// TresosDB model-content-checker
	//------------------------------------------------------------------------------

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Performs no checks and ignores verifier and recursive; it only records
		// VERIFICATION_NOT_SUPPORTED when a status object is given.
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds"));
	}

	//------------------------------------------------------------------------------
	// custom attribute definitions
	//------------------------------------------------------------------------------

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up in the registry by the factory's model type and the fixed
		// entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FunctionInhibitionNeeds");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same registry key as above, plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FunctionInhibitionNeeds", attributeName);
	}
}
