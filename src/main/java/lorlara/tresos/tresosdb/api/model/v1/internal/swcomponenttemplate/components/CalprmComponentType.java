package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.ICalprmComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
 * Implementation of AUTOSAR model element 'CalprmComponentType'.
 * 
 */
public class CalprmComponentType extends AbstractComponentType
		implements IPersistentEntity, IIdentifiableClassEntity, ICalprmComponentType,
			IConstants, IModelElementNames {

	/** Returns the model interface of this type. **/
	@Override
	public Class<? extends IEntity> getClassType() {
		return ICalprmComponentType.class;
	}

	/** Default constructor. */
	protected CalprmComponentType() {
		// Every new element gets a fresh random UUID. The short name stays unset for instances
		// made through newInstance.
		this.setUuid(UUID.randomUUID().toString());
	}

	/** 
	 * Constructs a model element with a given name. 
	 * Generates a UUID.
	 * 
	 * @param shortName given name of the element
	 */
	public CalprmComponentType(final String shortName) {
		
		Assert.assertNotEmpty("shortName", shortName);
		
		setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	} 

	/** Discriminator value stored in the type column of the database table. */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.
		getInstance().getType(CalprmComponentType.class);


	/* *****************************************************************************
	 * Declared database methods for internal use only
	 */
		
	/**
	 * This constructor is used to create a temporary instance with known, valid persistent id.
	 * e.g. by retrieving all ids first or by retrieving an object during load of another object
	 * @param tresosDB
	 *            the database to which the entity belongs
	 * @param id
	 *            identifier within the database
	 * @see #dbLoad()
	 */
	@Deprecated
	public CalprmComponentType(TresosDB tresosDB, long id) {
		// Both fields are set before loading, because dbLoad rejects a missing database or a
		// negative id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * This constructor is used to create a temporary instance with known, valid persistent id.
	 * e.g. by retrieving all ids first or by retrieving an object during load of another object
	 * @param tresosDB
	 *            the database to which the entity belongs
	 * @param id
	 *            identifier within the database
	 * @see #dbLoad()
	 */
	@Deprecated
	public CalprmComponentType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Attributes come from the caller's current row, and the result set is neither advanced
		// nor closed here.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/* ****************************************************************************
	 * Declared database methods
	 */

	/**
	 * Sets the TresosDB to be associated with this class.
	 * 
	 * @param tresosDB The given database object.
	 * 
	 */	
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Rebinding to the same database does nothing and skips the base class work.
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Class method to load instances of this class from the database.
	 * Creates a LinkedHashSet of objects.
	 * 
	 * @param tresosDB The database to query.
	 * @param recurse If true load also all first level children.
	 * 
	 * @return the loaded class instances.
	 * 
	 * @throws TresosDBException
	 */
	@SuppressWarnings("unused")
	public static LinkedHashSet<ICalprmComponentType> dbClassLoadCalprmComponentType(
		TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select-ids statement is created once under its name and taken from the accessor on
		// later calls.
		PreparedStatement selectIds = accessor.getPreparedStatement("CalprmComponentType_selectIds");
		if (null == selectIds) {
			selectIds = accessor.createPreparedStatement("CalprmComponentType_selectIds",
				accessor.createSelectIds("SWC_ComponentType", "ID", "ComponentType_Type", null));
		}
		return dbClassLoadCalprmComponentType(tresosDB, selectIds, null,
			recurse);
	}

	/**
	 * Class method to load instances of this class from the database.
	 * 
	 * @param tresosDB The database to query.
	 * @param id The id to query.
	 * @param recurse If recursive is true, the recursive mode
	 * will be used for all pointers to other objects.
	 * 
	 * @return The loaded class instance.
	 * 
	 * @throws TresosDBException
	 */	
	@SuppressWarnings("unused")
	public static ICalprmComponentType dbClassLoadCalprmComponentType(
		TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor
			.createPreparedStatement("CalprmComponentType_selectClassById", 
				accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ICalprmComponentType> loadedClasses =
			dbClassLoadCalprmComponentType(tresosDB, selectClassById, null, recurse);
		
		// Returns the first loaded instance, or null when the row is missing, has another type or
		// could not be read.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Class method to load instances of this class from the database.
	 * Creates a LinkedHashSet of objects.
	 * 
	 * @param tresosDB The database to query.
	 * @param statement The prepared statement to use for the query.
	 * @param attributes If attributes is not null, they give an array of
	 * attributes contained in the statement which should be loaded from
	 * the ResultSet.
	 * @param recurse If true load also all first level children.
	 * 
	 * @return The loaded class instances.
	 * 
	 */
	public static LinkedHashSet<ICalprmComponentType> dbClassLoadCalprmComponentType (
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadCalprmComponentType(tresosDB, statement, attributes, recurse, null);
	}
		
	/**
	 * Class method to load instances of this class from the database.
	 * 
	 * @param tresosDB The database to query.
	 * @param statement The prepared statement to use for the query.
	 * @param attributes If attributes is not null, they give an array of
	 * attributes contained in the statement which should be loaded from
	 * the ResultSet.
	 * @param recurse If true load also all first level children.
	 * @param referingIds optinal, if none null, will receive "object ids" <-> "object" map for
	 *  all loaded objects.
	 * 
	 * @return The loaded class instances.
	 * 
	 */
	public static LinkedHashSet<ICalprmComponentType> dbClassLoadCalprmComponentType (
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICalprmComponentType>> referingIds) {
		LinkedHashSet<ICalprmComponentType> classes = new LinkedHashSet<ICalprmComponentType>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The result set is read while holding the accessor's lock. The recursive loads below
			// run only after it is closed and the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (null == result) {
					return classes;
				}
				
				// When id pairs are collected, the referring id is read from the last column of
				// each row, so the statement must put it there. -1 means no such column is read.
				int columns = (null != referingIds) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICalprmComponentType o = dbClassLoadCreateClassCalprmComponentType(tresosDB, result, attributes);
					if (null == o) {
						continue;
					}
					classes.add(o);
					if (null != referingIds) {
						referingIds.add(new Pair<Long,ICalprmComponentType>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			if (recurse) {
				for (ICalprmComponentType o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Class method to load instances of this class from the database.
	 * Creates a LinkedHashMap of objects.
	 * 
	 * @param tresosDB The database to query.
	 * @param statement The prepared statement to use for the query.
	 * @param attributes If attributes is not null, they give an array of
	 * attributes contained in the statement which should be loaded from
	 * the ResultSet.
	 * @param recurse If true load also all first level children.
	 * 
	 * @return the loaded class instances.
	 * 
	 */
	public static LinkedHashMap<String, ICalprmComponentType> dbClassLoadIdentifiableCalprmComponentType (
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableCalprmComponentType(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Class method to load instances of this class from the database.
	 * 
	 * @param tresosDB The database to query.
	 * @param statement The prepared statement to use for the query.
	 * @param attributes If attributes is not null, they give an array of
	 * attributes contained in the statement which should be loaded from
	 * the ResultSet.
	 * @param recurse If recurse is true, the recursive mode will be used
	 * for all pointers to other objects.
	 * @param referingIds optinal, if none null, will receive "object ids" <-> "object" map for
	 *  all loaded objects.
	 *  
	 * @return the loaded class instances.
	 * 
	 */
	public static LinkedHashMap<String, ICalprmComponentType> dbClassLoadIdentifiableCalprmComponentType (
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICalprmComponentType>> referingIds) {
		LinkedHashMap<String, ICalprmComponentType> classes = new LinkedHashMap<String, ICalprmComponentType>();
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
				if (null == result) {
					return classes;
				}
				
				int columns = (null != referingIds) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICalprmComponentType o = dbClassLoadCreateClassCalprmComponentType(tresosDB, result, attributes);
					if (null == o) {
						continue;
					}
					// Entries are keyed by short name, so a later row with the same name replaces
					// the earlier entry. referingIds still receives a pair for both rows.
					classes.put(o.getShortName(), o);
					if (null != referingIds) {
						referingIds.add(new Pair<Long,ICalprmComponentType>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			if (recurse) {
				for (ICalprmComponentType o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	
	private static ICalprmComponentType dbClassLoadCreateClassCalprmComponentType(TresosDB tresosDB, ResultSet result,
		List<String> attributes) throws TresosDBException {
		try {
			// Create read and create object.
			final long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);

			// The discriminator in column 2 selects the concrete class through the factory. A row
			// whose class is unknown, or is not a calprm component type, returns null and is
			// skipped by the callers.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);	
			if (null == type || !ICalprmComponentType.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by the common base class and the row id, so a row already loaded
			// under any component type yields that same instance and no second one is built.
			ICalprmComponentType o = (ICalprmComponentType) accessor.getPersistentEntityCache().getEntity(AbstractComponentType.class, id);
			if (null == o) {
				@SuppressWarnings("unchecked")
				Constructor<?> c = null;
				try {
					// Without an attribute list, the two-argument constructor loads the row with
					// its own query. Otherwise the four-argument one reads the attributes from the
					// current row of this result set.
					if (null == attributes) {
						c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
						o = (ICalprmComponentType) c.newInstance(new Object[] { tresosDB, id });
					} else {
						c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						o = (ICalprmComponentType) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}

					// Only newly built instances are added to the cache.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection or constructor failures are rethrown unchecked, with the class
					// name in the message.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * Loads the single attributes of this instance from the database.
	 */
	@Override
	@SuppressWarnings("unused")
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Loads the single attributes of this instance from the given result set,
	 * or queries them itself if no result set or attribute list is given.
	 */
	@SuppressWarnings("unused")
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id marks an object that was never saved. dbDelete leaves -1 behind as well.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A supplied result set is used only together with its attribute list. If either is
			// missing, the row is queried here and any given result set is ignored. A supplied
			// result set must already sit on the row, because next() is called only for the query
			// made here.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CalprmComponentType_selectClassSingleAttributes");
				final String[] attrs = {"category","shortName","uuid"};
				try {
					if (null == stmnt) {
						stmnt = accessor.createPreparedStatement("CalprmComponentType_selectClassSingleAttributes", 
							accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", attrs));
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false and leaves every attribute as it was.
					if (null == result || !result.next()) {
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
				final String discriminator = result.getString(2);
				// Only a row whose type column equals this class's discriminator is accepted. A
				// row of another component type queues INVALID_TYPE and loads nothing.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			// While m_dbLoop is set, dbSave returns at once, so the setters below cannot write the
			// row back while it is being read. The finally block clears the flag on every exit.
			try {
				// Signal class that we are inside dbLoop and avoid auto database writes
				m_dbLoop = true;
				
				// Columns 1 and 2 hold the id and the discriminator, so the attribute columns
				// start at 3. indexOf is zero-based and JDBC columns are one-based, hence the
				// offset of 3: "shortName" at list index 1 is read from column 4. The list must
				// name all three attributes, in the statement's column order.
				int idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setCategory(result.getString(idx));
				} else {
					this.setCategoryInvalid();
				}
				
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setShortName(result.getString(idx));
				} else {
					this.setShortNameInvalid();
				}
				
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setUuid(result.getString(idx));
				} else {
					this.setUuidInvalid();
				}
				
				// Only a result set opened here is closed. A supplied one belongs to the caller's
				// row loop, which still reads the following rows from it.
				if (ownQuery) {
					// Release query on success!
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Leave the database loop again.
				m_dbLoop = false;
			}
			
			// Discard cached custom attributes.
			m_customAttributes = null;
			return true;
		}

	}

	/**
	 * Load all first level database pointers to objects within
	 * the database.
	 * 
	 * @throws TresosDBException
	 * 
	 * @see #dbLoad()
	 */	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		this.dbLoadPort(false);
		
		this.dbLoadARPackage(false);
		
	}

	/**
	 * Saves this instance to the database. 
	 * 
	 * @throws TresosDBException 
	 */
	@Override
	@SuppressWarnings("unused")
	public void dbSave() throws TresosDBException {
		// Only objects with a database and an id are saved. With a null database and refs 3, this
		// updates the row's attributes only.
		if (m_tresosDB == null || 0 > m_dbId) {
			// Not persistent, nothing to save.
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Save this instance to the database. 
	 * @param tresosDB
	 *            the database which target the instance shall be
	 *            saved to. <br> This need not be the database within which
	 *            the instance was formerly loaded (ie. its the target
	 *            database, not the source database). <br> 
	 *            This argument may be null, in this case the data is saved to
	 *            the currently associated database (ie. to the source 
	 *            database). <br> If the instance was formerly not persistent,
	 *            the database argument is required. 
	 * @throws TresosDBException
	 * @see #dbSave(lorlara.tresos.tresosdb.api.model.TresosDB,int refs)
	 */
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException
	{
		this.dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save this instance to the database. 
	 * @param tresosDB
	 *            the database which target the instance shall be
	 *            saved to. <br> This need not be the database within which
	 *            the instance was formerly loaded (ie. its the target
	 *            database, not the source database). <br> 
	 *            This argument may be null, in this case the data is saved to
	 *            the currently associated database (ie. to the source 
	 *            database). <br> If the instance was formerly not persistent,
	 *            the database argument is required. 
	 * @param refs
	 *            Signal which type of object references and references lists
	 *            shall be processed. This argument to signal which kind of
	 *            object references shall be written to the db.
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(final TresosDB tresosDB, final int refs) throws TresosDBException
	{
		// Setter-triggered saves made while dbLoad fills the attributes stop here, so loading
		// never writes back.
		if (m_dbLoop) {
			return;
		}

		// Check database context.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Object is already saved to another TresosDB");
		}

		// refs is a bit mask. 1 writes the row and the owned ports, 2 writes the reference lists,
		// and 3 does both. A value with neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}
		
		// Already persistent: only a save of the reference lists is processed.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A given database becomes the object's database before anything is written, so later
		// errors are queued on it.
		final TresosDB saveDb; 
		if (tresosDB == null) {
			saveDb = m_tresosDB;
		} else {
			saveDb = tresosDB;
			m_tresosDB = saveDb;
		}
		
		IEntity parentEntity;
		// The parent, if any, must already belong to the target database.
		if (null != (parentEntity = (IEntity)modelGetParent())
			&& parentEntity.dbGetTresosDB() != saveDb) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = saveDb.getDatabaseAccessor();
		// A transaction is opened and committed here only if none is running. Otherwise the
		// caller's transaction decides the outcome.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Save only references! Valid id's must be set first!
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						"Entity is not persistent");
				}
				
				this.dbSavePort(DB_SAVE_ASSOCIATIONS);
				
				this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				
			} else {
				// Insert a new row or update the existing one.
				if (m_dbId < 0) {			
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CalprmComponentType_insertSingleAttributes");
					try { 
						if (null == insertSingleAttributes) {
							insertSingleAttributes = accessor.createPreparedStatement("CalprmComponentType_insertSingleAttributes", 
								accessor.createInsertRow("SWC_ComponentType", "ComponentType_Type", 
									new String[] { "category", "shortName", "uuid" }));
						}
				
						// Parameter 1 is the discriminator, and parameters 2 to 4 follow the
						// column order category, shortName, uuid. An invalid attribute is stored
						// as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (this.isCategoryValid()) {
							insertSingleAttributes.setString(2, this.getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						
						if (this.isShortNameValid()) {
							insertSingleAttributes.setString(3, this.getShortName());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						
						if (this.isUuidValid()) {
							insertSingleAttributes.setString(4, this.getUuid());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is taken right after the insert. The custom attributes,
						// the cache entry and the port writes below come after it and see the
						// object as persistent.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					
					// Owned ports are always written for a new row. The port and ARPackage
					// reference lists are written only when bit 2 of refs is set.
					this.dbSavePort(DB_SAVE_ENTITY);
					
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						this.dbSavePort(DB_SAVE_ASSOCIATIONS);
						
						this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						
					}
				} else {
					// Update base attributes only.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CalprmComponentType_updateSingleAttributes");
					// An update rewrites only the discriminator and the three attributes, with
					// parameter 5 as the row id. Ports, reference lists and custom attributes stay
					// untouched.
					try { 
						if (null == updateSingleAttributes) {
							updateSingleAttributes = accessor.createPreparedStatement("CalprmComponentType_updateSingleAttributes", 
								accessor.createUpdateRow("SWC_ComponentType", "ID", "ComponentType_Type", 
									new String[] { "category", "shortName", "uuid" }));
						}
						
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (this.isCategoryValid()) {
							updateSingleAttributes.setString(2, this.getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						
						if (this.isShortNameValid()) {
							updateSingleAttributes.setString(3, this.getShortName());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						
						if (this.isUuidValid()) {
							updateSingleAttributes.setString(4, this.getUuid());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						
						updateSingleAttributes.setLong(5, m_dbId);
						// Any affected-row count other than one is queued as an error, and the
						// return leads to a rollback of a transaction opened here.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of " 
								+ "SWC_ComponentType"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Any exit that skipped the commit rolls back the transaction opened here, including
			// the early returns after a failed insert or update.
			if (!hasTransaction && accessor.hasTransaction()) {
				// Cancel transaction locally if exception occurred
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Delete the instance from the database. Will dispose all internal caches
	 * of external information.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	@SuppressWarnings("unused")
	public void dbDelete() throws TresosDBException {
		if (!this.dbIsPersistent()) {
			// can't delete non persistent object
			return;
		}
		
		// References are cleared and custom attributes deleted before the row itself is removed.
		this.unsetAllPort();
		
		this.unsetAllARPackage();
		
		
		// Unsetting the parent may already have deleted this entity.
		if (!this.dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CalprmComponentType_removeSingleAttributes");
				if (null == removeSingleAttributes) {
					removeSingleAttributes = accessor.createPreparedStatement("CalprmComponentType_removeSingleAttributes", 
						accessor.deleteRowById("SWC_ComponentType", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				// Continue and finish the transaction anyway.
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			// Error while trying to delete object, operation might fail.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				// Cancel transaction locally if exception occurred
				accessor.rollbackTransaction();
			}
		}
		
		// Remove object from cache.
		accessor.getPersistentEntityCache().removeEntity(this);

		// The cache entry is dropped and the id reset even when the delete failed, so the object
		// counts as not persistent afterwards. db was taken before m_tresosDB is cleared.
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Obtain a reference to the factory which produced the instance.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Get the types that may be the parent of this element.
	 * 
	 * @return The possible parent types.
	 */ 
	public static List<Class<? extends IEntity>> getParentTypes() {
		// An element may sit under an ARPackage or directly under AUTOSAR. The double cast only
		// changes the list's element type.
		return (List<Class<? extends IEntity>>) (List<?>) Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * Returns the parent of this object. 
	 * 
	 * @return the parent object, or null if no parent can be obtained.
	 */
	@Override
	@SuppressWarnings("unused")
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// The parent is resolved through the ARPackage only. Without one, null is returned and
		// modelHasParent is false.
		if (null != (parent = (IClassEntity)getARPackage())) {
			return parent;
		}
		
		return null;
	}

	/**
	 * Returns if this object has a parent. 
	 * 
	 * @return true if a parent can be obtained
	 */
	@Override
	@SuppressWarnings("unused")
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}
	/**
	 * Create a new instance of this class. (Needed for model-based access)
	 */
	@Override
	public IClassEntity newInstance() {
		// The new instance has a UUID but no name, database or id.
		return new CalprmComponentType();
	}

	/**
	 * Gets the name under which the given entity should be added
	 * to this object.
	 * 
	 * @param entity
	 * 
	 * @return The name under which the given entity should be added.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// An entity is named "port" only when it is a port already parented by this element. Any
		// other entity gets null.
		if(entity instanceof IPortPrototype
			&& entity.modelGetParent() == this) {
			return "port";
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unused")
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetChildNames() {
		// The list is built on first use. Concurrent first calls may each build an equal list, and
		// either one is kept.
		if (null == s_modelChildNames) {
			List<String> modelChildNames = Arrays.asList(
				"port");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		
		results.addAll(getPorts_().values());
		 
		return results;
	}
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// A null name makes the switch throw NullPointerException. An unknown name throws
		// TresosDBException with code 2, which is unchecked since no throws clause is declared.
		switch (name) {
			case "port":
				results.addAll(getPorts_().values());
				return results;
			
			default:
				throw new
					TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
				}
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		
		switch (name) {
		
			case "port":
				// The type is checked first, so the cast in addPort cannot fail.
				if(!(child instanceof IPortPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + 
									IPortPrototype.class.getSimpleName());
				}
				addPort((IPortPrototype) child);
				return;
			
			default:
				throw new
					TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	} 

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		
		switch (name) {
		
			case "port":
				// The same type check as for adding applies before removal.
				if(!(child instanceof IPortPrototype)) {
					throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + 
							IPortPrototype.class.getSimpleName());
					}
				removePort((IPortPrototype) child);
			return;
		
			default:
				throw new
					TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		
			switch(name)
			{				
				
				case "port":
				return false;	
				default:
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"Unknown child type " + name);
			}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		
			switch(name)
			{				
				
				case "port":
				return false;
				default:
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"Unknown child type " + name);
			}
	}
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		
			switch(name)
			{				
				
				case "port":
				return false;
				default:
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"Unknown child type " + name);
			}
	}
	
	/** 
	 * {@inheritDoc}
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{				
			switch(name)
			{				
				
				// Ports are unordered, so a sort request is rejected just like an unknown name.
				case "port":
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"Containment reference " + name + " is not ordered");
				
				default:
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"Unknown child type " + name);
			}
	}

	/**
	 * Get the type of a child.
	 * 
	 * @param name Name of a containment reference.
	 * 
	 * @return The child type.
	 */
	@SuppressWarnings("unused")
	public Class<?> modelGetChildType(String name)
	{				
			switch (name)
			{
			
				case "port":
				return IPortPrototype.class;				
			
				default:
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"Unknown child type " + name);
					}
	}


	@Override
	public List<String> modelGetReferenceNames() {
		
		// This type has no association references, and every reference method below throws for any
		// name.
		return Collections.emptyList();
		
	}

	@SuppressWarnings("unused")
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		
		return results;
		 
	}

	@Override
	@SuppressWarnings("unused")
	public List<IClassEntity> modelGetReferences(String name) {
		throw new
			TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				name + " is not an association reference");
				
	}
	
	@Override
	@SuppressWarnings("unused")
	public boolean modelIsReferenceAtpSplitable(String name) {
		
			switch(name)
			{				
				
				default:
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"Unknown reference type " + name);
			}
		
	}

	@Override
	@SuppressWarnings("unused")
	public boolean modelIsReferenceAutosarOrig(String name) {
		
		switch(name)
		{				
		
			default:
				throw new
					TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	
	}
	
	@Override
	@SuppressWarnings("unused")
	public boolean modelIsReferenceOrdered(String name) {
		
			switch(name)
			{				
				
				default:
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"Unknown reference type " + name);
			}
		
	}
	
	@SuppressWarnings("unused")
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		
			switch(name)
			{				
				
				default:
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"Unknown reference type " + name);
			}
		
	}
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unused")
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		
			switch (name)
			{
			
				default: 
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
								"Unknown association " + name);
					
			}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unused")
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		
			switch (name)
			{
			
				default: 
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
								"Unknown association " + name);
					
			}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		
			switch(name)
			{				
				
				default:
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"Unknown association " + name);
			}
		
	}

	private static List<String> s_modelAttributeNames = null;


	public Class<?> modelGetReferenceType(String name)
	{
			switch (name)
			{
			
				default:
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"Unknown association " + name);
					
					}
	}

	/**
	 * Gets the enumeration of all attributes of this class.
	 * 
	 * @return The legal attribute names.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// The list is built lazily, like the child names. Its order matches the column order used
		// for insert and update.
		if (null == s_modelAttributeNames) {
			List<String> modelAttributeNames = Arrays.asList(
				"category", 
				"shortName", 
				"uuid");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute yields an empty list, a valid one a single element.
		List<Object> results = new LinkedList<Object>();
		
			switch (name)
			{
			
				case "category": 
					if (this.isCategoryValid()) {
						results.add(this.getCategory());
					}
					break;
					
				case "shortName": 
					if (this.isShortNameValid()) {
						results.add(this.getShortName());
					}
					break;
					
				case "uuid": 
					if (this.isUuidValid()) {
						results.add(this.getUuid());
					}
					break;
					
				default: 
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name );
			}
		return results;
	}

	/**
	 * Gets the values of all valid attributes of this object.
	 */
	public List<Object> modelGetAttributes() {
		// Invalid attributes are left out, so the list may hold fewer than three values and
		// positions do not identify attributes.
		List<Object> results = new LinkedList<Object>();
		
		if (this.isCategoryValid()) {
			results.add(this.getCategory());
		}
		
		if (this.isShortNameValid()) {
			results.add(this.getShortName());
		}
		
		if (this.isUuidValid()) {
			results.add(this.getUuid());
		}
		
			return results;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		
			switch(name)
			{
							
				case "category":
					// Values must be Strings, and any other type fails with ClassCastException.
					this.setCategory((String)value);
					break;
				
				case "shortName":
					this.setShortName((String)value);
					break;
				
				case "uuid":
					this.setUuid((String)value);
					break;
				
				default:
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"Unknown attribute " + name);
			}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		
			switch(name)
			{
							
				// The value argument is ignored. Removal marks the attribute invalid, which a save
				// then stores as NULL.
				case "category":
					this.setCategoryInvalid();
					break;
				
				case "shortName":
					this.setShortNameInvalid();
					break;
				
				case "uuid":
					this.setUuidInvalid();
					break;
				
				default:
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"Unknown attribute " + name);
			}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		
			switch(name)
			{
							
				case "category":
					return true;	
				
				case "shortName":
					return true;	
				
				case "uuid":
					return true;	
				
				default:
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"Unknown attribute " + name);
			}
	}

	/**
	 * Get the type of an attribute.
	 * 
	 * @param name Name of an attribute.
	 * 
	 * @return The attribute type.
	 */
	@SuppressWarnings("unused")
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
			
				default:
					throw new
						TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"Unknown attribute " + name);
					}
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type, and it runs the inherited checks first. A
		// null or foreign verifier is only reported, and nothing happens at all when status is
		// null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyCalprmComponentType(this, status);
		} else if (null == verifier) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
					CalprmComponentType.class.getName()));
			}
		} else if (null != status) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					CalprmComponentType.class.getName()));
		}		
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by model type and simple class name, so renaming the class
		// changes which definitions apply.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			dbGetFactory().getModelType(), 
			CalprmComponentType.class.getSimpleName());
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
			dbGetFactory().getModelType(), 
			CalprmComponentType.class.getSimpleName(), 
			attributeName);
	}

}
