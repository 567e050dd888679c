/*
 * Persists a parameter port interface as one row of the SWC2_PortInterface table, told apart from
 * other port interface kinds by a discriminator column, and keeps its parameter data prototype
 * children in a map keyed by short name. Loading starts in the static dbClassLoad methods: they
 * run a select, map each row's discriminator to a class through the factory, reuse cached
 * instances or build new ones by reflection, and the reflective constructors call dbLoad to fill
 * the five single-value attributes. Children are linked through the
 * ParameterInterface_Parameter_ID foreign key in SWC2_AutosarDataPrototype; dbLoadParameter hands
 * out the loaded children to their owners and marks the relation loaded in the shared entity
 * cache. dbSave inserts or updates the row and then links the children, and opens its own
 * transaction only when none is active. The generic model methods expose one child role,
 * "parameter", no association references, and the five attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ServiceProviderEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ParameterInterface extends AbstractDataInterface
	implements IPersistentEntity, IIdentifiableClassEntity, IParameterInterface, IConstants, IModelElementNames {

	/**
	 * Default constructor<br>
	 * For internal use only.
	 */
	protected ParameterInterface ()
	{
		super();
		// A fresh random UUID gives each new in-memory instance its own identifier; no short name
		// is set here, so this path is only for newInstance and the reflective loader.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new instance of this class with the given short name.
	 * @param shortName	The short name of the object.
	 * @throws IllegalArgumentException if the short name is null or empty.
	 */
	public ParameterInterface(String shortName)
	{
		super();
		// Rejects a null or empty short name before anything is stored, so a public construction
		// never yields an unnamed interface.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface type rather than the implementation class, so type checks
		// by callers work against the API.
		return IParameterInterface.class;
	}

	/// DB BEGINN <= CLASS-CODE ======================================================================

	/**
	 * The db discriminator for this class
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ParameterInterface.class);

	/**
	 * Constructors called via reflection when loading entities from the database.
	 */
	@Deprecated
	public ParameterInterface(TresosDB tresosDB, long id)
	{
		super();
		// The database and id must be set before dbLoad runs, because dbLoad throws when the id is
		// negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public ParameterInterface(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the attribute columns from the current row of a result set the caller has already
		// positioned, instead of running a separate query per entity.
		dbLoad(result, attributes);
	}

	/**
	 * @see IPersistentEntity#dbSetTresosDB(TresosDB)
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early when the database is unchanged stops the propagation to children from
		// repeating.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		// The map is null while the children have not been loaded, and in that case there is
		// nothing to propagate.
		if (m_parameters != null) {
			for (IParameterDataPrototype child : m_parameters.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads all entities of this type from the database
	 * @param tresosDB The database to load from
	 * @param recurse Whether to recurse the loading to member and children
	 * @return The loaded objects
	 */
	public static LinkedHashSet<IParameterInterface> dbClassLoadParameterInterface(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// we prepare a select statement for the ids of all entities of this table
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor under a class-name key and created on
		// first use. This one selects only id and discriminator, with no attribute columns.
		PreparedStatement selectIds = accessor.getPreparedStatement(ParameterInterface.class.getSimpleName() + "_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(ParameterInterface.class.getSimpleName() + "_selectIds", accessor.createSelectIds("SWC2_PortInterface", "ID", "PortInterface_Type", null));
		}
		// Attributes are passed as null, so each created entity runs its own single-row query in
		// dbLoad.
		return dbClassLoadParameterInterface(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single instance of the given id from the database
	 * @param tresosDB The database to load from
	 * @param id The id to load the object with
	 * @param recurse Whether to recurse the loading to member and children
	 * @return The loaded object
	 */
	public static IParameterInterface dbClassLoadParameterInterface(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		// we prepare a selection query to get the entity for the given id
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other statements in this class, this one is created on every call without
		// first looking it up in the accessor's cache.
		PreparedStatement selectClassById = accessor.createPreparedStatement(ParameterInterface.class.getSimpleName() + "_selectClassById", accessor.createSelectRowById("SWC2_PortInterface", "ID", "PortInterface_Type", null));
		try {
			// The id fills the single placeholder of the select-by-id statement.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IParameterInterface> loadedClasses = dbClassLoadParameterInterface(tresosDB, selectClassById, null, recurse);
		// Yields the first loaded entity, or null when no row matched or the row's discriminator
		// did not map to a parameter interface type.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads objects for the given select query
	 * @param tresosDB The database to load from
	 * @param statement The select query used for loading
	 * @param attributes The attributes selected along with id and disciminator
	 * @param recurse Whether to recurse the loading to member and children
	 * @return The loaded objects
	 */
	public static LinkedHashSet<IParameterInterface> dbClassLoadParameterInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadParameterInterface(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads objects for the given select query
	 * @param tresosDB The database to load from
	 * @param statement The select query used for loading
	 * @param attributes The attributes selected along with id and disciminator
	 * @param recurse Whether to recurse the loading to member and children
	 * @param referingIds The referenced ids
	 * @return The loaded objects
	 */
	public static LinkedHashSet<IParameterInterface> dbClassLoadParameterInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IParameterInterface>> referingIds)
	{
		// A LinkedHashSet keeps the order of the result rows and ignores an instance that was
		// already added.
		LinkedHashSet<IParameterInterface> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the accessor keeps other loaders on the same accessor from using the shared
			// prepared statement and its result set while the rows are read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// On a failed query the error is queued and an empty set is returned, so
					// callers can tell failure from an empty result only through the queued
					// errors.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When owner ids are requested, the owner id is read from the last column, whose
				// index equals the column count; with six columns, for example, getLong(6)
				// supplies the owner id of each row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IParameterInterface o = dbClassLoadCreateClassParameterInterface(tresosDB, result, attributes);
					if (o == null) {
						// Rows whose discriminator does not resolve to a parameter interface type
						// are skipped, not reported.
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IParameterInterface>(new Long(result.getLong(columns)), o));
					}
				}
				// The result set is closed before recursion starts, so the queries run by
				// dbLoadReferenced never overlap with it.
				result.close();
			}
			// Referenced data is loaded only after every row has been turned into an entity and
			// outside the accessor lock.
			if (recurse) {
				for (IParameterInterface o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Loads objects for the given select query
	 * @param tresosDB The database to load from
	 * @param statement The select query used for loading
	 * @param attributes The attributes selected along with id and disciminator
	 * @param recurse Whether to recurse the loading to member and children
	 * @return The loaded objects
	 */
	public static LinkedHashMap<String, IParameterInterface> dbClassLoadIdentifiableParameterInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableParameterInterface(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads objects for the given select query
	 * @param tresosDB The database to load from
	 * @param statement The select query used for loading
	 * @param attributes The attributes selected along with id and disciminator
	 * @param recurse Whether to recurse the loading to member and children
	 * @param referingIds The referenced ids
	 * @return The loaded objects
	 */
	public static LinkedHashMap<String, IParameterInterface> dbClassLoadIdentifiableParameterInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IParameterInterface>> referingIds)
	{
		// Keyed by short name: a later row with a short name already present replaces the earlier
		// entity but keeps that key's original position.
		LinkedHashMap<String, IParameterInterface> classes = new LinkedHashMap<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IParameterInterface o = dbClassLoadCreateClassParameterInterface(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Entities whose short names are equal overwrite one another in the returned
					// map, though each one still gets a pair in referingIds.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IParameterInterface>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IParameterInterface o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Creates an object for the current select result
	 * @param tresosDB The database to load from
	 * @param result The current select result
	 * @param attributes The attributes selected along with id and disciminator
	 * @return The created object
	 */
	private static IParameterInterface dbClassLoadCreateClassParameterInterface(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			// Column 1 is always the id and column 2 the discriminator, so attribute columns begin
			// at index 3, which is the offset dbLoad relies on.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory resolves the stored discriminator to a class; rows of other port
			// interface kinds in the same table resolve to classes outside IParameterInterface and
			// are dropped.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IParameterInterface.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is looked up by AbstractPortInterface and id, so an entity already in
			// memory is returned as it is and its attributes are not refreshed from this row.
			IParameterInterface o = (IParameterInterface)accessor.getPersistentEntityCache().getEntity(AbstractPortInterface.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						// The constructor is looked up on the class chosen by the discriminator,
						// so any class it maps to needs public constructors with these exact
						// parameter lists.
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IParameterInterface)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IParameterInterface)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new entity is cached at once, so any later lookup of the same id within
					// this load returns this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Reflection failures are rethrown as an unchecked IllegalStateException
					// instead of being queued like SQL errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		// After an SQL failure the error is queued and null is returned, which the callers treat
		// the same as a skipped row.
		return null;
	}

	/**
	 * Load the internal attributes for the given attributes from the database.
	 * @see #dbLoad(ResultSet, List)
	 * @return success
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls makes dbLoad run its own query for this entity's id.
		return dbLoad(null, null);
	}

	/**
	 * Load all available attributes for the given attributes from the database.
	 * @param result The result to load the data from
	 * @param attributes The list of all attributes within the result
	 * @return True on success
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative id means the entity was never persisted, so there is no row to read.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is null, a supplied result set is ignored and the row is queried
			// again; a supplied pair is used at its current row without calling next.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement(ParameterInterface.class.getSimpleName() + "_selectClassSingleAttributes");
				// The order of these names fixes both the select's column order and the indexes
				// computed below.
				String[] attrs = new String[] { "isService","serviceKind","category","uuid","shortName",}; 
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(ParameterInterface.class.getSimpleName() + "_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_PortInterface", "ID", "PortInterface_Type", attrs));
					}
					// Attributes are replaced by the statement's own list so that the indexOf
					// lookups below match its columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for this id gives false without queuing an error.
					if (result == null || !result.next()) {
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
			try {
				// ensure, that it is a true instance of this class (and not of some derived subclass)
				String discriminator = result.getString(2);
				// Demands an exact discriminator match, so a row stored for a subclass is refused
				// with an INVALID_TYPE error instead of being loaded as this class.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is set, dbSave returns at once, so any save reached through the
				// setters below does not write the values just read back to the database.
				m_dbLoop = true;
				// load the regular data
				int idx;
				// The list position is shifted past the id and discriminator columns and converted
				// to JDBC's 1-based numbering: isService at position 0 reads column 3, and
				// shortName at position 4 reads column 7.
				idx = attributes.indexOf("isService") + 3; // base index + 3
				// A column whose reported SQL type is NULL marks the attribute invalid instead of
				// setting a value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setIsService(result.getBoolean(idx));
				} else {
					setIsServiceInvalid();
				}
				idx = attributes.indexOf("serviceKind") + 3; // base index + 3
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// Enum.valueOf throws IllegalArgumentException when the stored text is not the
					// exact name of a ServiceProviderEnum constant.
					setServiceKind(ServiceProviderEnum.valueOf(result.getString(idx)));
				} else {
					setServiceKindInvalid();
				}
				idx = attributes.indexOf("category") + 3; // base index + 3
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3; // base index + 3
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3; // base index + 3
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// Only a result set this method opened is closed; a supplied one belongs to the
				// caller, which may still be iterating over it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared in finally so that a failed load does not leave dbSave switched off for
				// this entity.
				m_dbLoop = false;
			}
			// The cached custom attribute state is dropped only after a successful load.
			m_customAttributes = null;
			return true;
		}
	}

	/** @see IPersistentEntity#dbLoadReferenced() */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// The package and the parameter children are loaded without recursion.
		dbLoadARPackage(false);
		dbLoadParameter(false);
	}

	/** @see #dbSave(TresosDB, int) */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Entities that are not persistent are skipped, because the full save would otherwise get
		// neither a database nor an id.
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

	/** @see #dbSave(TresosDB, int) */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Saves both the entity and its associations into the given database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves the complete object or parts of it to the database
	 * @param tresosDB The database to save to
	 * @param refs The scope of the save operation
	 * @throws TresosDBException if the object is already saved to another database
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set during dbLoad; it stops attribute setters that run while loading from writing back
		// to the database.
		if (m_dbLoop) return;
		// A persisted entity cannot move to a different database; it must be deleted from the
		// first one before it is saved elsewhere.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH, otherwise there is nothing to save.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving into a given database is a no-op once persisted, unless only the children are
		// requested (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0 && (refs != DB_SAVE_ASSOCIATIONS)) {
			// entity is already saved in this database
			return;
		}
		// A null argument means the current database is used; a non-null one is adopted, and that
		// binds a new entity to it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent must already belong to the same database, so a parent has to be saved before
		// its children.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Commit and rollback happen here only when this call opened the transaction; inside an
		// outer transaction those decisions stay with the outer caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// A save limited to associations needs an existing row, because the child links use
			// this entity's id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// save all childs
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveParameter(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// new entry
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(ParameterInterface.class.getSimpleName() + "_insertSingleAttributes");
				try {
					// insert single attribute values
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(ParameterInterface.class.getSimpleName() + "_insertSingleAttributes", accessor.createInsertRow("SWC2_PortInterface", "PortInterface_Type", new String[] { "isService","serviceKind","category","uuid","shortName",}));
					}
					// Parameter 1 is the discriminator and parameters 2 to 6 follow the column
					// array order; an invalid attribute is written as SQL NULL so that a later
					// load marks it invalid again.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if(isIsServiceValid()) {
						insertSingleAttributes.setBoolean(2, getIsService());
					} else {
						insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
					}
					if(isServiceKindValid()) {
						insertSingleAttributes.setString(3, getServiceKind().toString());
					} else {
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if(isCategoryValid()) {
						insertSingleAttributes.setString(4, getCategory());
					} else {
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					if(isUuidValid()) {
						insertSingleAttributes.setString(5, getUuid());
					} else {
						insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					}
					if(isShortNameValid()) {
						insertSingleAttributes.setString(6, getShortName());
					} else {
						insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
					}
					// Exactly one inserted row is expected; any other count queues an error.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						// Returning here skips the commit, so the finally block rolls back a
						// transaction that this call opened.
						return;
					}
					// The generated id makes the entity persistent, which later steps rely on: the
					// custom attribute save, the cache entry and the child links all need it.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes are saved after the row exists, so they can refer to the new
				// id.
				dbSaveCustomAttributes();
				// Caching the entity makes later loads by id return this instance instead of
				// building a duplicate.
				accessor.getPersistentEntityCache().addEntity(this);
				// try to find children which are not yet part of the database
				dbSaveParameter(DB_SAVE_ENTITY);
				// save all childs
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// The package association is saved together with the children only when refs
					// includes associations.
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveParameter(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// update existing entry
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(ParameterInterface.class.getSimpleName() + "_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(ParameterInterface.class.getSimpleName() + "_updateSingleAttributes", accessor.createUpdateRow("SWC2_PortInterface", "ID", "PortInterface_Type", new String[] { "isService","serviceKind","category","uuid","shortName",}));
					}
					// The update uses the same parameter layout as the insert, plus parameter 7
					// for the id in the WHERE clause.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if(isIsServiceValid()) {
						updateSingleAttributes.setBoolean(2, getIsService());
					} else {
						updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
					}
					if(isServiceKindValid()) {
						updateSingleAttributes.setString(3, getServiceKind().toString());
					} else {
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if(isCategoryValid()) {
						updateSingleAttributes.setString(4, getCategory());
					} else {
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					if(isUuidValid()) {
						updateSingleAttributes.setString(5, getUuid());
					} else {
						updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					}
					if(isShortNameValid()) {
						updateSingleAttributes.setString(6, getShortName());
					} else {
						updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
					}
					updateSingleAttributes.setLong(7, m_dbId);
					// Exactly one row must match the id; otherwise an error is queued and the
					// finally block rolls back a transaction this call opened.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PortInterface"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// The commit runs only on the paths that reach this point, and only when this call
			// opened the transaction.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// After a successful commit no transaction is open, so this rollback fires only on
			// early return or exception.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes the object from the database and sets the TresosDB and the id to null and -1.
	 * @throws TresosDBException On database errors
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A non-persistent entity has no row to delete.
		if (!dbIsPersistent()) return;
		// Children are detached before the package link, so their foreign keys are cleared while
		// this row still exists.
		unsetAllParameter();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(ParameterInterface.class.getSimpleName() + "_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(ParameterInterface.class.getSimpleName() + "_removeSingleAttributes", accessor.deleteRowById("SWC2_PortInterface", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of affected rows is not checked, so deleting an id that has no row
				// gives no error.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Cache removal and the reset of database and id run after the transaction handling
		// whether or not the delete statement succeeded.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * @see IPersistentEntity#dbGetFactory()
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance answers with the one shared factory instance.
		return TresosDBFactory.getInstance();
	}

	/// DB END ============= CLASS-CODE =======================================

	private LinkedHashMap<String, IParameterDataPrototype> m_parameters = null;

	/**
	 * Replaces the {@link IParameterDataPrototype} parameter children.
	 * @param parameters the collection of child elements to set.
	 */
	protected void setParameters_(Map<String, IParameterDataPrototype> parameters)
	{
		// getParameters returns a view of the live map and removeParameter changes that map, so
		// the loop walks a copy of the values.
		Map<String, ? extends IParameterDataPrototype> entities = getParameters();
		if (entities != null) {
			for (final IParameterDataPrototype entity : new ArrayList<IParameterDataPrototype>(entities.values())) {
				removeParameter(entity);
			}
		}
		if (parameters != null) {
			for (final IParameterDataPrototype entity : parameters.values()) {
				// Each new child goes through addParameter with its duplicate and database checks;
				// an exception part way leaves the old children removed and only some new ones
				// added.
				addParameter(entity);
			}
		}
	}

	/**
	 * Returns the internal map of the parameter children.
	 * @return The map of children.
	 */
	protected LinkedHashMap<String, ParameterDataPrototype> getParameters_()
	{
		// Loading first guarantees a non-null map, so callers never get null.
		dbLoadParameter(false);
		Object raw = m_parameters;
		// The unchecked cast assumes that every stored child is a ParameterDataPrototype.
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, ParameterDataPrototype> result = (LinkedHashMap<String, ParameterDataPrototype>)raw;
		return result;
	}

	@Override
	public void addParameter (final IParameterDataPrototype parameter) throws TresosDBException
	{
		// Both the child and its short name are required, because the short name is the map key.
		Assert.assertNotNull("parameter", parameter);
		Assert.assertNotEmpty("parameter.getShortName()", parameter.getShortName());
		dbLoadParameter(false);
		// Adding the same instance again does nothing, while a different child with an equal short
		// name throws CODE_DUPLICATE_ENTRY naming the existing child's path.
		if (m_parameters.containsKey(parameter.getShortName())) {
			if (m_parameters.get(parameter.getShortName()) == parameter ) {
				return;
			}
			// The existing child's model path is included in the error message to identify the
			// conflict.
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_parameters.get(parameter.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with the short name " + parameter.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		// add the entity to the children
		checkAddParameter(parameter);
		((ParameterDataPrototype)parameter).nonRecursiveSetParameterInterface(this);
	}

	/**
	 * Skips the null and duplicate checks of addParameter; an existing entry with the same short
	 * name is simply replaced.
	 */
	public void nonRecursiveAddParameter (final IParameterDataPrototype parameter) throws TresosDBException
	{
		dbLoadParameter(false);
		// The in-memory map is updated first, and then the database link is written when this
		// entity is persistent.
		m_parameters.put(parameter.getShortName(), parameter);
		// push to db if persistent
		dbSetParameter(parameter);
		// The short-name cache is cleared after every change to the set of children.
		clearShortNameCache();
	}

	private void checkAddParameter (final IParameterDataPrototype parameter) throws TresosDBException
	{
		// A null child passes without error.
		if (parameter == null) return;
		IClassEntity parent = ((IClassEntity)parameter).modelGetParent();
		// A child that is stored in a database but has no parent is a root entity and cannot be
		// adopted.
		if (parameter.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Both sides must be in the same database when both are stored; a child that is not yet
		// stored may be added to a persistent owner.
		if (dbGetTresosDB() != null && parameter.dbGetTresosDB() != null && dbGetTresosDB() != parameter.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (parameter instanceof IIdentifiableClassEntity) {
			// Short-name checks against the existing children apply only to identifiable children.
			checkAddNewShortNameChild((IIdentifiableClassEntity) parameter);
		}
	}

	/**
	 * Removes the given child from this object, if it is a child.
	 * @param parameter
	 * @throws TresosDBException On database errors.
	 */
	@Override
	public void removeParameter (final IParameterDataPrototype parameter) throws TresosDBException
	{
		Assert.assertNotNull("parameter", parameter);
		Assert.assertNotEmpty("parameter.getShortName()", parameter.getShortName());
		dbLoadParameter(false);
		// The lookup is by short name alone; a child whose name is not a key here leaves
		// everything unchanged.
		if (m_parameters.containsKey(parameter.getShortName()))
		{
			m_parameters.remove(parameter.getShortName());
			// Clears the child's back-reference to this interface before its foreign key is
			// cleared in the database.
			parameter.setParameterInterface(null);
			// remove the entity from the children
			dbUnsetParameter(parameter);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeParameter but leaves the child's back-reference alone, for use when the child
	 * side starts the removal.
	 */
	public void nonRecursiveRemoveParameter (final IParameterDataPrototype parameter) throws TresosDBException
	{
		Assert.assertNotNull("parameter", parameter);
		Assert.assertNotEmpty("parameter.getShortName()", parameter.getShortName());
		dbLoadParameter(false);
		if (m_parameters.containsKey(parameter.getShortName())) {
			m_parameters.remove(parameter.getShortName());
			dbUnsetParameter(parameter);
			clearShortNameCache();
		}
	}

	/**
	 * Renames the given child within the internal child map.
	 * @param parameter
	 * @param newShortName
	 * @throws TresosDBException When the given name is already in use as name of another child, or
	 *         when the provided parameter is not a child of this object.
	 */
	@Deprecated @Internal
	public void renameParameter (final IParameterDataPrototype parameter, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("parameter", parameter);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadParameter(false);
		// The given object must be the very instance stored under its current short name; an equal
		// object stored elsewhere is rejected.
		if (m_parameters.get(parameter.getShortName()) != parameter) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		// Checked before anything changes, so a name clash leaves the map untouched.
		if (m_parameters.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Rebuilding keeps the order and changes only the key: renaming b to x in a map of a, b, c
		// gives a, x, c. The child's own short name and the database are not touched here.
		LinkedHashMap<String,IParameterDataPrototype> newParameters = new LinkedHashMap<>(m_parameters.size());
		for(IParameterDataPrototype child : m_parameters.values()) {
			String shortname = (child == parameter) ? newShortName : child.getShortName();
			newParameters.put(shortname, child);
		}
		m_parameters = newParameters;
		clearShortNameCache();
	}

	protected void unsetAllParameter () throws TresosDBException
	{
		dbLoadParameter(false);
		if (m_parameters == null) return;
		// Iterates over a copy of the children, so the map may change during the loop without
		// breaking iteration.
		for (IParameterDataPrototype parameter : new ArrayList<IParameterDataPrototype>(m_parameters.values())) {
			parameter.setParameterInterface(null);
			dbUnsetParameter(parameter);
		}
		// The map is emptied only after every child has been detached and unlinked.
		m_parameters.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IParameterDataPrototype> getParameters () throws TresosDBException
	{
		dbLoadParameter(false);
		// A read-only view of the live map; changes go through the add and remove methods.
		return Collections.unmodifiableMap(m_parameters);
	}

	@Override
	public boolean isParameterOptional()
	{
		// An interface with no parameter children is allowed.
		return true;
	}

	private void dbSetParameter (IParameterDataPrototype parameter) throws TresosDBException
	{
		// Defaults to saving both the child and its associations when the child is not yet stored.
		dbSetParameter(parameter, DB_SAVE_BOTH);
	}

	/**
	 * Tracks the children whose foreign key already points at this row, so each link is written
	 * once and dbUnsetParameter clears only links known to exist.
	 */
	private HashSet<IParameterDataPrototype> m_dbIsSetParameters = new HashSet<>(4);

	private void dbSetParameter (IParameterDataPrototype parameter, int ref) throws TresosDBException
	{
		// For a non-persistent owner nothing is written; dbSaveParameter creates the links once
		// the owner has an id.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// An unsaved child is saved first so it gets an id; with DB_SAVE_ASSOCIATIONS a stored
			// child is saved as well so that its own associations are written.
			synchronized (accessor) {
				// ensure, that the element is saved to db (should be saved to the db)
				if (!parameter.dbIsPersistent()) {
					((IPersistentEntity)parameter).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)parameter).dbSave(m_tresosDB, ref);
				}
				// A child that is already linked is not updated again.
				if (!m_dbIsSetParameters.contains(parameter)) {
					// The element should be added to this parameter interface's parameter attribute reference (which is a foreign key in the AutosarDataPrototype table)
					long otherId = parameter.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(ParameterInterface.class.getSimpleName() + "_dbSetParameter");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(ParameterInterface.class.getSimpleName() + "_dbSetParameter", accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null, new String[] {"ParameterInterface_Parameter_ID"}));
						}
						// Parameter 1 is the new foreign-key value, this entity's id, and
						// parameter 2 picks the child's row.
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is recorded as linked only after the update ran without error.
						m_dbIsSetParameters.add(parameter);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetParameter (IParameterDataPrototype parameter)
	{
		// Both sides must be persistent and the link recorded; otherwise there is no foreign key
		// to clear.
		if (dbIsPersistent() && parameter.dbIsPersistent()) {
			if (m_dbIsSetParameters.contains(parameter)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = parameter.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(ParameterInterface.class.getSimpleName() + "_dbSetParameter");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(ParameterInterface.class.getSimpleName() + "_dbSetParameter", accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null, new String[] {"ParameterInterface_Parameter_ID"}));
						}
						// Writing SQL NULL through the same update statement used for linking
						// clears the owner reference.
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The child is always forgotten, including when the owner or the child is not persistent.
		m_dbIsSetParameters.remove(parameter);
	}

	protected void dbLoadParameter (final boolean recurse)
	{
		// A non-persistent entity skips the database and only gets an empty map at the end.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once the cache marks this relation loaded for the type, a non-recursive call
				// only makes sure the map exists.
				if (cache.isLoaded(dbGetType(), 6)) {
					if (!recurse) {
						if (m_parameters == null) {
							m_parameters = new LinkedHashMap<>();
						}
						return;
					}
					// A recursive call discards the current map and rebuilds it from the database.
					m_parameters = null;
				}
				// Category, uuid and short name are read with each child row, so dbLoad on the
				// children can use these columns directly.
				List<String> dbLoadAttributesParameter = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement(ParameterInterface.class.getSimpleName() + "_dbLoadParameter");
				try {
					// load the parameter children of all parameter interfaces from the database
					if (query == null) {
						// No parameter is bound before this statement runs, and the loop below
						// sorts the returned rows by their owner id.
						query = accessor.createPreparedStatement(ParameterInterface.class.getSimpleName() + "_dbLoadParameter", accessor.createSelectRow("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "ParameterInterface_Parameter_ID", dbLoadAttributesParameter.toArray(new String[dbLoadAttributesParameter.size()])));
					}
					List<Pair<Long, IParameterDataPrototype>> referencedIds = new ArrayList<>();
					// Fills referencedIds with pairs of owner id and child, which the loop hands
					// out to the owners.
					ParameterDataPrototype.dbClassLoadIdentifiableParameterDataPrototype(m_tresosDB, query, dbLoadAttributesParameter, recurse, referencedIds);
					// Makes sure all parameter interfaces are bulk-loaded at most once per call,
					// however many owners are missing.
					boolean isDbClassLoadParameterInterface = false;

					for (Pair<Long, IParameterDataPrototype> entry : referencedIds) {
						long id = entry.getFirst();
						// A child owned by this entity is put into this map and recorded as
						// linked, so dbSetParameter later skips writing it again.
						if (id == m_dbId) {
							// the referenced element is a child of this object
							if (m_parameters == null) {
								m_parameters = new LinkedHashMap<>();
							}
							m_parameters.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetParameters.add(entry.getLast());
						} else {
							// the referenced element is a child of another object
							IParameterInterface other = (IParameterInterface)cache.getEntity(dbGetType(), id);
							// load all parameter interfaces once if the owner is not cached yet
							if (other == null && !isDbClassLoadParameterInterface) {
								// Loads every parameter interface without recursion once, and then
								// retries the cache lookup for the missing owner.
								dbClassLoadParameterInterface(m_tresosDB, false);
								isDbClassLoadParameterInterface = true;
								other = (IParameterInterface)cache.getEntity(dbGetType(), id);
							}
							// When no ParameterInterface owner is found for the id, even after the
							// bulk load, the child is attached to no map.
							if (other instanceof ParameterInterface) {
								// only set the internal attribute of the other owner
								if (((ParameterInterface)other).m_parameters == null) {
									((ParameterInterface)other).m_parameters = new LinkedHashMap<>();
								}
								((ParameterInterface)other).m_parameters.put(entry.getLast().getShortName(), entry.getLast());
								((ParameterInterface)other).m_dbIsSetParameters.add(entry.getLast());
							}
						}
					}
					// Marked loaded after every owner's map has been filled, so later calls on any
					// parameter interface return early.
					cache.setLoaded(dbGetType(), 6);
					clearShortNameCache();
				} catch (TresosDBException e) {
					// The error is queued and the loaded flag stays unset, so the next call tries
					// the load again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// ensure the child map exists
		synchronized (this) {
			// After this method m_parameters is never null, including for entities that are not
			// persistent.
			if (m_parameters == null) {
				m_parameters = new LinkedHashMap<>();
			}
		}
	}

	protected void dbSaveParameter (int ref) throws TresosDBException
	{
		// Only a persistent owner writes links, and each child is linked with the requested scope.
		if (dbIsPersistent()) {
			if (m_parameters != null) {
				for (IParameterDataPrototype o : m_parameters.values()) {
					dbSetParameter(o, ref);
				}
			} else {
				// A map that was never loaded is replaced by an empty one, so no later
				// dbLoadParameter call for this entity rebuilds it.
				m_parameters = new LinkedHashMap<>();
			}
		}
	}

	// ================================================================
	// we declare all parent relations
	// ================================================================
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the package and the AUTOSAR root as possible parent types, while modelGetParent
		// itself consults only the package.
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class
		});
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// getARPackage is inherited and is null while the interface is not in a package.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		// True only when a package is set.
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance()
	{
		// The new instance has a fresh UUID and no short name.
		return new ParameterInterface();
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// The role name is given only for this entity's own parameter children; for anything else
		// it is null.
		if (entity instanceof IParameterDataPrototype && entity.modelGetParent() == this) {
			return "parameter";
		}

		return null;
	}

	// ================================================================
	// we declare all child types as lists of strings
	// ================================================================

	public boolean modelAcceptsChilds()
	{
		// Child entities are accepted, though only under the "parameter" role.
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		// Built lazily on first use and shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
				"parameter"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// getParameters_ loads the children on demand before they are copied.
		results.addAll(this.getParameters_().values());

		return results;
	}

	/* get childs via type */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "parameter":
				results.addAll(this.getParameters_().values());
				return results;
        		// TresosDBException is thrown here without a throws clause, so it must be
        		// unchecked and reaches callers of these generic methods directly.
        		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/* add child via type */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name) {
			case "parameter":
				if (child instanceof IParameterDataPrototype) {
					// Goes through addParameter, so the duplicate and database checks apply to
					// generic adds as well.
					addParameter((IParameterDataPrototype)child);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
				}
				return;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
			case "parameter":
				if (child instanceof IParameterDataPrototype) {
					// A generic remove follows the same path as removeParameter and also clears
					// the child's back-reference.
					removeParameter((IParameterDataPrototype)child);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
				}
				return;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
			case "parameter":
				// Parameters are a multi-valued role.
				return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
			case "parameter":
				// The role is never split.
				return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {
			case "parameter":
				// Reported as unordered, even though the child map keeps insertion order.
				return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name) {
			case "parameter":
				// The interface type is reported, not the implementation class.
				return IParameterDataPrototype.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ================================================================
	// we declare all associations ("TypedReferences") as lists of strings
	// ================================================================

	@Override
	public List<String> modelGetReferenceNames()
	{
		// The interface has no association references.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		// A new empty list on each call.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Every name is rejected, because there are no associations.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		String key = name;
		int index = -1;
		switch (key) {
			default: break;
		}
		// The first switch has only a default, so the index stays -1 and every call ends in this
		// exception.
		switch (index) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		String key = name;
		int index = -1;
		switch (key) {
			default: break;
		}
		switch (index) {
			// As above, every reference name is reported as unknown.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		String key = name;
		int index = -1;
		switch (key) {
			default: break;
		}
		switch (index) {
			// Every call throws; no ordered references exist.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		String key = name;
		int index = -1;
		switch (key) {
			default: break;
		}
		switch (index) {
			// Adding an association always fails, for any name.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		String key = name;
		int index = -1;
		switch (key) {
			default: break;
		}
		switch (index) {
			// Removing an association always fails, for any name.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		String key = name;
		int index = -1;
		switch (key) {
			default: break;
		}
		switch (index) {
			// Every name is reported as unknown.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		String key = name;
		int index = -1;
		switch (key) {
			default: break;
		}
		switch (index) {
			// No reference types exist, so every lookup throws.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// ================================================================
	// we declare all attributes
	// ================================================================

	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built lazily and shared; the order matches the columns used by dbLoad and dbSave.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"isService",
				"serviceKind",
				"category",
				"uuid",
				"shortName"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// An invalid attribute gives an empty list and a valid one gives a single element.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "isService":
				if (isIsServiceValid()) {
					results.add(getIsService ());
				}
				break;
			case "serviceKind":
				if (isServiceKindValid()) {
					results.add(getServiceKind ());
				}
				break;
			case "category":
				if (isCategoryValid()) {
					results.add(getCategory ());
				}
				break;
			case "uuid":
				if (isUuidValid()) {
					results.add(getUuid ());
				}
				break;
			case "shortName":
				if (isShortNameValid()) {
					results.add(getShortName ());
				}
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		// Values come in the fixed attribute order but invalid ones are left out, so positions
		// shift: with category invalid, index 2 holds the uuid.
		if (isIsServiceValid()) {
			results.add(getIsService ());
		}
		if (isServiceKindValid()) {
			results.add(getServiceKind ());
		}
		if (isCategoryValid()) {
			results.add(getCategory ());
		}
		if (isUuidValid()) {
			results.add(getUuid ());
		}
		if (isShortNameValid()) {
			results.add(getShortName ());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name) {
			case "isService":
				// The value is cast to the attribute's type, and a value of the wrong type throws
				// ClassCastException.
				setIsService((Boolean)value);
				break;
			case "serviceKind":
				setServiceKind((ServiceProviderEnum)value);
				break;
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name) {
			case "isService":
				// The value is ignored; the attribute is simply marked invalid, which dbSave then
				// writes as NULL.
				setIsServiceInvalid();
				break;
			case "serviceKind":
				setServiceKindInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {
			case "isService":
				// All five attributes hold a single value.
				return true;
			case "serviceKind":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name) {
			case "isService":
				// Reports the primitive boolean type, while modelAddAttribute casts the value to
				// Boolean.
				return Boolean.TYPE;
			case "serviceKind":
				return ServiceProviderEnum.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier) {
			// The superclass checks run first, then the checks specific to this class, and then,
			// when recursive, each parameter child.
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyParameterInterface(this, status);
			if (recursive) {
				for (IParameterDataPrototype child : this.getParameters_().values()) {
					child.verify(verifier, recursive, status);
				}
			}
		} else if (verifier == null) {
			// Without a verifier nothing is checked; a missing-verifier status is added when a
			// status object is given.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ParameterInterface.class.getName()));
			}
		} else {
			if (status != null) {
				// A verifier that is not an AbstractVerifier is reported as incompatible and
				// nothing is verified.
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ParameterInterface.class.getName()));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this class's simple name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), ParameterInterface.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same model type and class name key as the full lookup, narrowed to one
		// attribute.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), ParameterInterface.class.getSimpleName(), attributeName);
	}
}
