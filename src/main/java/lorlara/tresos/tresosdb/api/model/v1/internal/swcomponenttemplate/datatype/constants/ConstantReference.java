package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

public class ConstantReference
	extends AbstractValueSpecification
	implements IPersistentEntity, IIdentifiableClassEntity, IConstantReference, IConstants, IModelElementNames
	
{

	/**
	 * Create an instance without a name.
	 */
	protected ConstantReference()
	{
		// A fresh random UUID is assigned; the short name stays unset.
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Create an instance with the given name.
	 * 
	 * @param name
	 *            The name of the ConstantReference
	 */
	public ConstantReference(String name)
	{
		// The named constructor requires a non-empty short name.
		super();
		/*
		  check pre-condition
		 */
		Assert.assertNotEmpty("shortName", name);
		/*
		  end of check pre-condition
		 */
		setShortName(name);
		setUuid(UUID.randomUUID().toString());
	}

	public Class<? extends IEntity> getClassType()
	{
		return IConstantReference.class;
	}

	/** The value of the discriminator column for this class in the database */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ConstantReference.class);
	
	/**
	 * This constructor is used by dbClassLoadCreateClassConstantReference via reflection.
	 * @deprecated This constructor should not be called directly.
	 * @param tresosDB The dbInterface that is provided by the <code>TresosDBInterface</code>
	 * @param id The database id
	 */
	@Deprecated
	public ConstantReference(TresosDB tresosDB, long id)
	{
		// Both fields must be set before dbLoad, which throws if the id is negative or the
		// TresosDB is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * This constructor is used by dbClassLoadCreateClassConstantReference via reflection.
	 * @deprecated This constructor should not be called directly.
	 * @param tresosDB The dbInterface that is provided by the <code>TresosDBInterface</code>
	 * @param id The database id
	 * @param result The result set that contains the element that should be loaded
	 */
	@Deprecated
	public ConstantReference(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Loads from the caller's current row instead of issuing a query.
		dbLoad(result, attributes);
	}


	/**
	 * Attaching to the same instance again is a no-op.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// nothing to do if already attached to this TresosDB
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}


	/**
	 * This method loads all instances of this class from the database.
	 * If some entities already have been loaded, these will be returned instead
	 * of new instances.
	 * 
	 * @param tresosDB
	 *            The tresosDB to load from
	 * @param recurse if true load references (afterwards)
	 * @return All instances of the class
	 */
	public static LinkedHashSet<IConstantReference> dbClassLoadConstantReference(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached under this name and reused on later calls.
		PreparedStatement statement = accessor.getPreparedStatement("ConstantReference_selectIds");
		if (statement == null) {
			PreparedStatement sql = accessor.createSelectIds("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null);
			statement = accessor.createPreparedStatement("ConstantReference_selectIds", sql);
		}
		return dbClassLoadConstantReference(tresosDB, statement, null, recurse);
	}

	/**
	 * This method loads an instance of this class from the database.
	 * If the instance already has been loaded, this will be returned instead
	 * of a new instance.
	 * 
	 * @param tresosDB
	 *            The tresosDB to load from
	 * @param id
	 * @param recurse if true load references (afterwards)
	 * @return The instance of the class with the specified id
	 */
	public static IConstantReference dbClassLoadConstantReference(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = accessor.createPreparedStatement("ConstantReference_selectClassById",
				accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
		try {
			statement.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IConstantReference> result = dbClassLoadConstantReference(tresosDB, statement, null, recurse);
		// Returns only the first loaded instance, or null if the row is missing, has another type
		// or failed to load.
		return (result != null && result.size() > 0 ? result.iterator().next() : null);
	}

	/**
	 * Load instances of the class from the given result set.
	 * If the instance already has been loaded, this will be returned instead
	 * of a new instance.
	 * 
	 * @param tresosDB the tresosDB
	 * @param statement the prepared statement to load from
	 * @return all instances
	 */
	public static LinkedHashSet<IConstantReference> dbClassLoadConstantReference(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadConstantReference(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load instances of the class from the given statement.
	 * If the instance already has been loaded, this will be returned instead
	 * of a new instance.
	 * 
	 * @param tresosDB the tresosDB
	 * @param statement the prepared statement to load from
	 * @param attributes attributes to load (null for all)
	 * @param recurse if true, load references
	 * @param referingIds the ids of the entities referencing the entities (only for internal use)
	 * @return all instances
	 */
	public static LinkedHashSet<IConstantReference> dbClassLoadConstantReference(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IConstantReference>> referingIds)
	{
		LinkedHashSet<IConstantReference> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The result set is read while holding the accessor lock. Referenced entities are
			// loaded only after the lock is released and the result is closed.
			synchronized (accessor) {
				ResultSet result;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// The referring id is taken from the last column. The column count is only read
				// when the caller collects these ids.
				int columnCount = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					IConstantReference o = dbClassLoadCreateClassConstantReference(tresosDB, result, attributes);
					if (o == null)
						// create object failed
						continue;
					classes.add(o);
					if (referingIds != null)
						// collect reference ids in last column
						referingIds.add(new Pair<Long, IConstantReference>(result.getLong(columnCount), o));
				}
				result.close();
			}
			if (recurse)
				// load references
				for (IConstantReference o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Load instances of the class from the given statement.
	 * If the instance already has been loaded, this will be returned instead
	 * of a new instance.
	 * 
	 * @param tresosDB the tresosDB
	 * @param statement the prepared statement to load from
	 * @param attributes attributes to load (null for all)
	 * @param recurse if true load references
	 * @return all instances identifiable by name
	 */
	public static LinkedHashMap<String, IConstantReference> dbClassLoadIdentifiableConstantReference(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableConstantReference(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load instances of the class from the given statement.
	 * If the instance already has been loaded, this will be returned instead
	 * of a new instance.
	 * 
	 * @param tresosDB the tresosDB
	 * @param statement the prepared statement to load from
	 * @param attributes attributes to load (null for all)
	 * @param recurse if true load references
	 * @param referingIds the ids of the entities referencing the entities (only for internal use)
	 * @return all instances identifiable by name
	 */
	public static LinkedHashMap<String, IConstantReference> dbClassLoadIdentifiableConstantReference(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IConstantReference>> referingIds)
	{
		LinkedHashMap<String, IConstantReference> classes = new LinkedHashMap<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				int columnCount = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					IConstantReference o = dbClassLoadCreateClassConstantReference(tresosDB, result, attributes);
					if (o == null)
						// create object failed
						continue;
					// Entries are keyed by shortName. A later row with the same name replaces the
					// earlier object but keeps the first position in the iteration order.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						// collect reference ids in last column
						referingIds.add(new Pair<Long, IConstantReference>(result.getLong(columnCount), o));
				}
				result.close();
			}
			if (recurse)
				// load references
				for (IConstantReference o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Helper method for class loading.
	 * The first element of the result set must contain the id of the entity.
	 * 
	 * @param tresosDB the tresosDB to load from
	 * @param result the sql result set
	 * @param attributes if not null, attributes to load
	 * @return the object or null on error
	 * @throws TresosDBException if failed to select data
	 */
	private static IConstantReference dbClassLoadCreateClassConstantReference(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// query the className from the tresosDB and create an instance of this class
			String databaseType = result.getString(2);
			Class<?> clazz = tresosDB.getFactory().getClass(databaseType);
			// Rows whose type resolves to no class, or to a class that is not an
			// IConstantReference, yield null, and the caller skips them.
			if (clazz == null || !IConstantReference.class.isAssignableFrom(clazz))
				return null;
			//check if we have that object already in the cache
			IConstantReference o = (IConstantReference) accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
			// An entity already cached under the shared AbstractValueSpecification key is returned
			// as is. It is not refreshed from this row.
			if (o == null) {
				try {
					// With no attribute list, the two-argument constructor runs its own query.
					// Otherwise the four-argument constructor reads the current row.
					if (attributes == null) {
						Constructor<?> c = clazz.getConstructor(TresosDB.class, Long.TYPE);
						o = (IConstantReference) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = clazz.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IConstantReference) c.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance is cached before the next row is read, so a later row with
					// the same id reuses it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Reflection failures become an unchecked exception instead of a queued error,
					// so they propagate to the caller.
					throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * This method loads the TresosDB entity for the persistent ID from the database.
	 * 
	 * <p>
	 * Updates an already loaded TresosDB object from the database.
	 * <p>
	 * 
	 * @return true if the entity was found
	 * @throws TresosDBException if loading fails
	 */
	public boolean dbLoad() throws TresosDBException
	{
		// Runs its own query for this id and loads all attributes.
		return dbLoad(null, null);
	}
	
	/**
	 * Update single attributes from the specified result set.
	 * @param	result	The database result of a SELECT statement
	 * @return	True if load was successful
	 * @throws TresosDBException  if loading failed
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A result set without an attribute list is ignored, and a fresh single-row query for
			// this id is run instead. Only in that case is the cursor advanced here and the result
			// closed afterwards.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement statement = accessor.getPreparedStatement("ConstantReference_selectClassSingleAttributes");
				String[] columns = new String[] { "category", "shortName", "uuid" };
				try {
					if (statement == null) {
						PreparedStatement sql = accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", columns);
						statement = accessor.createPreparedStatement("ConstantReference_selectClassSingleAttributes", sql);
					}
					attributes = Arrays.asList(columns);
					statement.setLong(1, m_dbId);
					result = accessor.executeQuery(statement);
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// The discriminator in column 2 must equal this class's value exactly. A row of
				// any other type stored in the same table is rejected with INVALID_TYPE.
				String databaseType = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(databaseType)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is set, dbSave returns at once, so no save reached from the
				// setters below writes the row back during the load. The finally block clears it
				// on every path.
				m_dbLoop = true;
				int columnIndex;
				// Column 1 is the id and column 2 the type, so the attribute at list index i is
				// read from column i + 3. For example, "shortName" at index 1 is read from column
				// 4.
				columnIndex = attributes.indexOf("category") + 3;
				// A column type of 0 (java.sql.Types.NULL) marks the attribute invalid instead of
				// loading a value.
				if (result.getMetaData().getColumnType(columnIndex) != java.sql.Types.NULL) {
					setCategory(result.getString(columnIndex));
				} else {
					setCategoryInvalid();
				}
				columnIndex = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(columnIndex) != java.sql.Types.NULL) {
					setShortName(result.getString(columnIndex));
				} else {
					setShortNameInvalid();
				}
				columnIndex = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(columnIndex) != java.sql.Types.NULL) {
					setUuid(result.getString(columnIndex));
				} else {
					setUuidInvalid();
				}
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Cleared after every successful load, so custom attributes are not served from values
			// held before the reload.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * Loads every reference and containment of this entity, with cascading enabled.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSwDataDefProps(false);
		dbLoadType(false);
		dbLoadArraySpecification(false);
		dbLoadConstantSpecification(false);
		dbLoadRecordSpecification(false);
		dbLoadConstant(false);
	}

	public void dbSave() throws TresosDBException
	{
		// A transient or detached entity is not saved by this overload.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs is a bit set. Value 1 writes this entity's own row, and value 2 cascades to referenced
	 * and contained entities. The default 3 does both, and 0 is rejected.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		/*
		  Check for reentrancy by dbLoop.
		 */
		if (m_dbLoop) return;

		/*
		  check if this entity is already part of a different TresosDB
		 */
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		/*
		 * Check if one of the save refs flags is set
		 */
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		
		/*
		  do not cascade twice
		 */
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		/*
		  set tresosDB to cache value
		 */
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		/*
		  check if the parent is part of the same TresosDB
		 */
		IEntity parent = (IEntity) modelGetParent();
		// The parent, if any, must already be attached to the same TresosDB. The TresosDB is
		// assigned just above, so the comparison uses the effective one.
		if (parent != null && parent.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when none is active. An outer
		// transaction is left to its owner.
		boolean hasTransaction  = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			/*
			  cascade save
			 */
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// A cascade-only save requires that the row already exists.
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				dbSaveType(DB_SAVE_ASSOCIATIONS);
				dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveConstant(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// save this element and get id
					PreparedStatement statement = accessor.getPreparedStatement("ConstantReference_insertSingleAttributes");
					try {
						if (statement == null) {
							PreparedStatement sql = accessor.createInsertRow("SWC_ValueSpecification", "ValueSpecification_Type", new String[] { "category", "shortName", "uuid" });
							statement = accessor.createPreparedStatement("ConstantReference_insertSingleAttributes", sql);
						}
						// Parameter 1 is the type discriminator, and parameters 2 to 4 are the
						// attributes. Invalid attributes are stored as NULL.
						statement.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
							statement.setString(2, getCategory());
						else
							statement.setNull(2, java.sql.Types.VARCHAR);
						if (isShortNameValid())
							statement.setString(3, getShortName());
						else
							statement.setNull(3, java.sql.Types.VARCHAR);
						if (isUuidValid())
							statement.setString(4, getUuid());
						else
							statement.setNull(4, java.sql.Types.VARCHAR);
						// The insert must affect exactly one row. Otherwise the error is queued
						// and the open transaction is rolled back in finally.
						if (accessor.executeUpdate(statement) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The id is assigned only after a successful insert. The cache
						// registration and the saves that follow depend on it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					
					// save referenced entities if necessary
					dbSaveSwDataDefProps(DB_SAVE_ENTITY);
					// The swDataDefProps child is saved with the first insert even without the
					// cascade bit. The full cascade runs only when bit 2 is set.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
						dbSaveType(DB_SAVE_ASSOCIATIONS);
						dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
						dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
						dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
						dbSaveConstant(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// element is already saved, only update the attributes
					PreparedStatement statement = accessor.getPreparedStatement("ConstantReference_updateSingleAttributes");
					try {
						if (statement == null) {
							PreparedStatement sql = accessor.createUpdateRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type", new String[] { "category", "shortName", "uuid" });
							statement = accessor.createPreparedStatement("ConstantReference_updateSingleAttributes", sql);
						}
						statement.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
							statement.setString(2, getCategory());
						else
							statement.setNull(2, java.sql.Types.VARCHAR);
						if (isShortNameValid())
							statement.setString(3, getShortName());
						else
							statement.setNull(3, java.sql.Types.VARCHAR);
						if (isUuidValid())
							statement.setString(4, getUuid());
						else
							statement.setNull(4, java.sql.Types.VARCHAR);
						// Parameter 5 is the id in the WHERE clause.
						statement.setLong(5, m_dbId);
						if (accessor.executeUpdate(statement) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ValueSpecification"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Reached after an early return or exception before the commit; it rolls back only a
			// transaction opened by this call.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent()) return;
		// clear all references (remove associations)
		unsetAllSwDataDefProps();
		// Associations and children are released before the row is deleted.
		unsetAllType();
		unsetAllConstant();
		
		// delete all children (remove containment)
		unsetAllArraySpecification();
		unsetAllConstantSpecification();
		unsetAllRecordSpecification();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// remove custom attributes of this entity
		dbDeleteCustomAttributes();

		// delete this entity from the database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement statement = accessor.getPreparedStatement("ConstantReference_removeSingleAttributes");
				if (statement == null) {
					PreparedStatement sql = accessor.deleteRowById("SWC_ValueSpecification", "ID");
					statement = accessor.createPreparedStatement("ConstantReference_removeSingleAttributes", sql);
				}
				statement.setLong(1, m_dbId);
				// A failed delete is queued. The entity is still removed from the cache and
				// detached below.
				accessor.executeUpdate(statement);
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
		// After this point, dbIsPersistent is false and the id is -1, so a later dbSave inserts a
		// new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}


	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	private IConstantSpecification m_constant = null;

	
	/**
	 * Set the Constant reference value.
	 * 
	 * @param constant
	 *            The value to set.
	 */
	protected void setConstant_(IConstantSpecification constant)
	{
		setConstant(constant);
	}
	
	/**
	 * Return the Constant reference value.
	 * 
	 * @return The value.
	 */
	protected ConstantSpecification getConstant_()
	{
		dbLoadConstant(false);
		checkConstant();
		return (ConstantSpecification)m_constant;
	}
	
	public void setConstant(IConstantSpecification constant) throws TresosDBException
	{
		// Loads first so the comparison and the unset below see the stored reference.
		dbLoadConstant(false);
		if (m_constant == constant)
			return;
		/*
		 * if the new reference is part of a different TresosDB, throw an exception
		 */
		checkSetConstant(constant);
		// The old reference column is cleared before the new one is written. This also resets
		// m_dbIsSetConstant, which dbSetConstant checks.
		if (m_constant != null)
			dbUnsetConstant(m_constant);
		m_constant = constant;
		if (m_constant != null)
			dbSetConstant(m_constant);
	}
	
	private void checkSetConstant(IConstantSpecification constant) throws TresosDBException
	{
		if (constant == null) return;
		// Rejected only when both sides are attached to different TresosDB instances. A reference
		// to an unattached entity is allowed.
		if (dbGetTresosDB() != null && constant.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != constant.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	
	protected void unsetAllConstant() throws TresosDBException {
		setConstant(null);
	}
	
	
	public IConstantSpecification getConstant() throws TresosDBException
	{
		dbLoadConstant(false);
		checkConstant();
		return m_constant;
	}
	
	public boolean isConstantValid() throws TresosDBException
	{
		dbLoadConstant(false);
		checkConstant();
		return m_constant != null;
	}
	
	
	public boolean isConstantOptional()
	{
		return false;
	}
	
	private void checkConstant() throws TresosDBException
	{
		// A referenced constant that is no longer persistent is dropped. Setting it to null also
		// clears the stored column.
		if (dbIsPersistent() && m_constant != null) {
			if (!m_constant.dbIsPersistent()) {
				setConstant(null);
			}
		}
	}
	
	private void dbSetConstant(IConstantSpecification constant) throws TresosDBException
	{
		dbSetConstant(constant, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetConstant = false;
	
	private void dbSetConstant(IConstantSpecification constant, int ref) throws TresosDBException
	{
		// For a transient entity nothing is written. The reference stays in memory until
		// dbSaveConstant writes it after the insert.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// The target must already have a database id before it can be stored in the
				// reference column.
				if (!constant.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ConstantReference", "constant", getNearestIdentifiableAsPath(), "IConstantSpecification"));
				// Skipped when the column already holds the reference. The flag is set only after
				// a successful update, so a failed write is retried on the next save.
				if (!m_dbIsSetConstant) {
					long constantId = constant.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ConstantReference_dbSetConstant");
					try {
						if (query == null) {
							PreparedStatement sql = accessor.createUpdateRow("SWC_ValueSpecification", "ID", null, new String[] { "ConstantReference_Constant_ID" });
							query = accessor.createPreparedStatement("ConstantReference_dbSetConstant", sql);
						}
						query.setLong(1, constantId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetConstant = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
		
	private void dbUnsetConstant(IConstantSpecification constant)
	{
		if (dbIsPersistent() && m_dbIsSetConstant) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ConstantReference_dbSetConstant");
				try {
					if (query == null) {
						PreparedStatement sql = accessor.createUpdateRow("SWC_ValueSpecification", "ID", null, new String[] { "ConstantReference_Constant_ID" });
						query = accessor.createPreparedStatement("ConstantReference_dbSetConstant", sql);
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Reset even for transient entities, so the next dbSetConstant writes the column.
		m_dbIsSetConstant = false;
	}
	
	/**
	 * This method is called on loading this object from the database
	 * if the by-reference is stored inside this class.
	 * 
	 * @param recurse if true, also load the by-reference
	 */
	protected void dbLoadConstant(boolean recurse)
	{
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// Loading is done once per type, not per instance. One join query fetches the constant
			// of every ConstantReference row, and the cache flag set at the end makes later calls
			// skip it unless refs is true.
			if (recurse || !cache.isLoaded(dbGetType(), 6)) {
				List<String> dbLoadAttributes = Arrays.asList(new String[] { "category", "shortName", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("ConstantReference_dbLoadConstant");
				try {
					if (query == null) {
						PreparedStatement sql = accessor.createSelectIdsFromJoin("SWC_ConstantSpecification", "ID", null, "SWC_ValueSpecification", "ID", "ConstantReference_Constant_ID", dbLoadAttributes.toArray(new String[dbLoadAttributes.size()]));
						query = accessor.createPreparedStatement("ConstantReference_dbLoadConstant", sql);
					}
					List<Pair<Long, IConstantSpecification>> referencedIds = new ArrayList<>();
					ConstantSpecification.dbClassLoadConstantSpecification(m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
					// Cleared first, so this instance ends up with null when no joined row refers
					// to it.
					m_constant = null;
					boolean isDbClassLoadConstantReference = false;
					for (Pair<Long, IConstantSpecification> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IConstantReference o = (IConstantReference)cache.getEntity(dbGetType(), id);
						// A referring ConstantReference that is not cached yet triggers one load
						// of all instances. This happens at most once per call.
						if (o == null && !isDbClassLoadConstantReference) {
							dbClassLoadConstantReference(m_tresosDB, false);
							isDbClassLoadConstantReference = true;
							o = (IConstantReference)cache.getEntity(dbGetType(), id);
						}
						// Only ConstantReference instances receive the value and the already-set
						// flag, because the fields are private to this class.
						if (o instanceof ConstantReference) {
							((ConstantReference)o).m_constant = referencedId.getLast();
							((ConstantReference)o).m_dbIsSetConstant = true;
						}
					}
					cache.setLoaded(dbGetType(), 6);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * This method is called on saving this object to the database
	 * if the t-reference is stored inside this class.
	 * 
	 * @param ref if true, also save the t-reference
	 */
	protected void dbSaveConstant(int ref) throws TresosDBException
	{
		// Writes the current in-memory reference, if any, once this entity has a row.
		if (!dbIsPersistent()) return;
		if (m_constant != null)
			dbSetConstant(m_constant, ref);
	}

	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IArraySpecification.class, IConstantSpecification.class, IRecordSpecification.class);
	}

	public IClassEntity modelGetParent()
	{
		// Possible containers are checked in this fixed order, and the first non-null one is the
		// parent.
		IClassEntity parent = (IClassEntity)getArraySpecification();
		if (parent != null) return parent;
		parent = (IClassEntity)getConstantSpecification();
		if (parent != null) return parent;
		parent = (IClassEntity)getRecordSpecification();
		if (parent != null) return parent;
		return null;
	}
	
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	public IClassEntity newInstance()
	{
		return new ConstantReference();
	}

	public String modelGetName(IClassEntity entity)
	{
		if ((entity instanceof ISwDataDefProps) && getSwDataDefProps() == entity)
			return "swDataDefProps";
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;

	public List<String> modelGetChildNames()
	{
		// Built lazily. Concurrent first calls may each build a list, but the lists are equal.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("swDataDefProps");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<>();
		IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
		if (swDataDefProps != null)
			results.add(swDataDefProps);
		return results;
	}
	
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<>();
		switch (name) {
		case "swDataDefProps": {
			IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
			if (swDataDefProps != null)
				results.add(swDataDefProps);
			return results;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name) {
		case "swDataDefProps": {
			if (!(child instanceof ISwDataDefProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
			setSwDataDefProps((ISwDataDefProps)child);
			return;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
		case "swDataDefProps": {
			if (!(child instanceof ISwDataDefProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
			// Clears the single child regardless of which instance is passed, once the type check
			// passes.
			setSwDataDefProps(null);
			return;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
		case "swDataDefProps":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "swDataDefProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {
		case "swDataDefProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);			
		}
	}

	/**
	 * The only child is not ordered, so sorting a known name also throws.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {
		case "swDataDefProps":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		switch (name) {
		case "swDataDefProps":
			return ISwDataDefProps.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("type", "constant");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<>();
		if (getType() != null)
			results.add((IClassEntity)getType());
		if (getConstant() != null)
			results.add((IClassEntity)getConstant());
		return results;
	}
	
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<>();
		switch (name) {
		case "type": {
			if (getType() != null)
				results.add((IClassEntity)getType());
			break;
		}
		case "constant": {
			if (getConstant() != null)
				results.add((IClassEntity)getConstant());
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) {
		case "type":
			return false;
		case "constant":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) {
		case "type":
			return true;
		case "constant":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) {
		case "type":
			return false;
		case "constant":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {
		case "type":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "constant":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
		case "type": {
			if (!(ref instanceof IDatatype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
			setType((IDatatype)ref);
			break;
		}
		case "constant": {
			if (!(ref instanceof IConstantSpecification))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConstantSpecification.class.getSimpleName());
			setConstant((IConstantSpecification)ref);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
		case "type": {
			if (!(ref instanceof IDatatype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
			// Clears the reference regardless of which instance is passed, once the type check
			// passes.
			setType(null);
			break;
		}
		case "constant": {
			if (!(ref instanceof IConstantSpecification))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConstantSpecification.class.getSimpleName());
			setConstant(null);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {
		case "type":
			return true;
		case "constant":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name) {
		case "type":
			return IDatatype.class;
		case "constant":
			return IConstantSpecification.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "shortName", "uuid");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list for an invalid attribute and one element otherwise.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<>();
		switch (name) {
		case "category": {
			if (isCategoryValid())
				results.add(getCategory());
			break;
		}
		case "shortName": {
			if (isShortNameValid())
				results.add(getShortName());
			break;
		}
		case "uuid": {
			if (isUuidValid())
				results.add(getUuid());
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isShortNameValid())
			results.add(getShortName());
		if (isUuidValid())
			results.add(getUuid());
		return results;
	}
	
	/**
	 * The value is cast to String, so a value of another type fails with ClassCastException.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch (name) {
		case "category":
			setCategory((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value is ignored; the named attribute is marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name) {
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) 
	{
		// The inherited checks run before the class-specific ones.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyConstantReference(this, status);
		} else if (verifier == null) {
			// Missing or foreign verifiers are only reported when a status object is supplied.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ConstantReference"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ConstantReference"));
		}
	}
	
	/**
	 * This method returns a map containing all available custom attributes and their definitions
	 * for the current class.
	 * 
	 * @see #getCustomAttributeDefinition(String)
	 * 
	 * @return a map of all available custom attribute definitions of this class
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the class name
		// "ConstantReference".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ConstantReference");
	}

	/**
	 * This method returns the custom attribute definition for the
	 * attribute {@code name} and this class.
	 * 
	 * @see #getCustomAttributeDefinitions()
	 * 
	 * @param attributeName
	 * 			  the name of the attributeDefinition to be returned
	 * @return the AttributeDefinition for name and this class
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ConstantReference", attributeName);
	}
}
