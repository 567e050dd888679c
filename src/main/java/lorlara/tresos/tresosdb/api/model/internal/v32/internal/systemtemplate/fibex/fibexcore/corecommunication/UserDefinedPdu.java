package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UserDefinedPdu extends AbstractPdu implements IPersistentEntity, IIdentifiableClassEntity, IUserDefinedPdu,
		IConstants, IModelElementNames {
	/**
	 * Constructs an instance of this class. The instance needs to be initialized
	 * before it can be persisted to the database.
	 */
	protected UserDefinedPdu() {
		super();
		// Only the UUID is set here, and the short name stays unset. newInstance() returns objects
		// built this way.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates an instance of this class and initializes it with the short name
	 * and creates a UUID.
	 * 
	 * @param shortName
	 *            the short name
	 */
	public UserDefinedPdu(String shortName) {
		// An empty short name is rejected before any state is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the model class of this class.
	 * 
	 * @return the model class
	 */
	public Class<? extends IEntity> getClassType() {
		return IUserDefinedPdu.class;
	}

	/**
	 * Discriminator value identifying this model class in the database.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
			.getType(UserDefinedPdu.class);
	
	// Data member
	/** m_cddType */
	protected String m_cddType;
	
	/**
	 * Constructs an instance of this class for TresosDB persistence.
	 * 
	 * @deprecated This constructor should not be used.
	 * 
	 * @param tresosDB
	 *            the TresosDB instance for persistence
	 * @param id
	 *            the database id of this instance
	 */
	@Deprecated
	public UserDefinedPdu(TresosDB tresosDB, long id) {
		// This constructor reads the row immediately. The loaders invoke it reflectively when no
		// attribute list is given.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Constructs an instance of this class for TresosDB persistence.
	 * 
	 * @deprecated This constructor should not be used.
	 * 
	 * @param tresosDB
	 *            the TresosDB instance for persistence
	 * @param id
	 *            the database id of this instance
	 * @param result
	 *            the result set to read the data from
	 * @param attributes
	 *            an array containing all column names of the result set that
	 *            should be read
	 */
	@Deprecated
	public UserDefinedPdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// This constructor reads from the given result set, which must be positioned on the row
		// with this id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * <em>INTERNAL ONLY - DO NOT USE!</em><br/>Set the TresosDB for this
	 * instance.
	 * 
	 * @param tresosDB
	 *            the TresosDB instance for this instance
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Re-binding to the TresosDB already set is skipped, so the superclass work runs only on
		// an actual change.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * <em>INTERNAL ONLY - DO NOT USE!</em><br/>Loads all instances of the
	 * 'UserDefinedPdu' class that are persistent in the specified TresosDB that
	 * are of the exact class.
	 * 
	 * @param tresosDB
	 *            the TresosDB to load all instance from
	 * @param recurse
	 *            <code>true</code> if all references should also be loaded
	 * @return a set containing all loaded objects
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IUserDefinedPdu> dbClassLoadUserDefinedPdu(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created once per accessor under this name and reused on later calls.
		PreparedStatement selectIds = accessor.getPreparedStatement(
				"UserDefinedPdu_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				"UserDefinedPdu_selectIds", accessor.createSelectIds(
					"SYS_Pdu", "ID", "Pdu_Type", null));
		}

		return dbClassLoadUserDefinedPdu(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * <em>INTERNAL ONLY - DO NOT USE!</em><br/>Loads an instance of the
	 * 'UserDefinedPdu' class with specified id from the specified TresosDB.
	 * 
	 * @param tresosDB
	 *            the TresosDB to load the instance from
	 * @param id
	 *            the database id of the instance to load
	 * @param recurse
	 *            <code>true</code> if all references should also be loaded
	 * @return the loaded instance
	 * @throws TresosDBException
	 */
	public static IUserDefinedPdu dbClassLoadUserDefinedPdu(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"UserDefinedPdu_selectClassById", accessor.createSelectRowById(
					"SYS_Pdu", "ID", "Pdu_Type", null));
		try {
			// Parameter 1 of the select-by-id statement is the row id.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IUserDefinedPdu> loadedClasses = dbClassLoadUserDefinedPdu(tresosDB,
				selectClassById, null, recurse);
		// Only the first loaded instance is returned. The result is null when no row matched or
		// the row's type was skipped.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
				.iterator().next() : null;
	}
	
	/**
	 * Loads all instances of the 'UserDefinedPdu' class from the specified
	 * TresosDB using the specified statement.
	 * 
	 * @param tresosDB
	 *            the TresosDB to load all instances from
	 * @param statement
	 *            a prepared statement to load all instances of the model type
	 *            'UserDefinedPdu' from the data base
	 * @param attributes
	 *            an array containing all column names of the result set that
	 *            should be read
	 * @param recurse
	 *            <code>true</code> if all references should also be loaded
	 * @return a set containing all loaded instances
	 */
	public static LinkedHashSet<IUserDefinedPdu> dbClassLoadUserDefinedPdu(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes,
			boolean recurse) {
		return dbClassLoadUserDefinedPdu(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all instances of the 'UserDefinedPdu' class from the specified
	 * TresosDB using the specified statement.
	 * 
	 * @param tresosDB
	 *            the TresosDB to load all instances from
	 * @param statement
	 *            a prepared statement to load all instances of the model type
	 *            'UserDefinedPdu' from the data base
	 * @param attributes
	 *            an array containing all column names of the result set that
	 *            should be read
	 * @param recurse
	 *            <code>true</code> if all references should also be loaded
	 * @param referingIds
	 *            loaded objects for reference entries are put to the specified
	 *            set
	 * @return a set containing all loaded instances
	 */
	public static LinkedHashSet<IUserDefinedPdu> dbClassLoadUserDefinedPdu(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IUserDefinedPdu>> referingIds) {
		LinkedHashSet<IUserDefinedPdu> classes = new LinkedHashSet<IUserDefinedPdu>(); 
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and row reading run under the accessor's lock. References are loaded after
			// the result set is closed and the lock released.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Query failures are queued on the TresosDB instead of thrown, so the caller
					// receives an empty collection.
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// When referring ids are collected, the statement must return the referring node's
				// id in its last column. Its index is taken from the column count once, before the
				// loop.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IUserDefinedPdu o = dbClassLoadCreateClassUserDefinedPdu(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					classes.add(o);
					
					if (referingIds != null) {
						// adding id of referring node
						referingIds.add(new Pair<Long, IUserDefinedPdu>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse) {
				// load all references
				for (IUserDefinedPdu o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Loads all instances of 'UserDefinedPdu' class or sub classes from the
	 * specified TresosDB using the specified statement.
	 * 
	 * @param tresosDB
	 *            the TresosDB to load all instances from
	 * @param statement
	 *            a prepared statement to load all instances of the model type
	 *            'UserDefinedPdu' from the data base
	 * @param attributes
	 *            an array containing all column names of the result set that
	 *            should be read
	 * @param recurse
	 *            <code>true</code> if all references should also be loaded
	 * @return a map containing all loaded objects with their short name as key
	 */
	public static LinkedHashMap<String, IUserDefinedPdu> dbClassLoadIdentifiableUserDefinedPdu(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes,
			boolean recurse) {
		return dbClassLoadIdentifiableUserDefinedPdu(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all instances of 'UserDefinedPdu' class or sub classes from the
	 * specified TresosDB using the specified statement.
	 * 
	 * @param tresosDB
	 *            the TresosDB to load all instances from
	 * @param statement
	 *            a prepared statement to load all instances of the model type
	 *            'UserDefinedPdu' from the data base
	 * @param attributes
	 *            an array containing all column names of the result set that
	 *            should be read
	 * @param recurse
	 *            <code>true</code> if all references should also be loaded
	 * @param referingIds
	 *            loaded objects for reference entries are put to the specified
	 *            set
	 * @return a map containing all loaded objects with their short name as key
	 */
	public static LinkedHashMap<String, IUserDefinedPdu> dbClassLoadIdentifiableUserDefinedPdu(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IUserDefinedPdu>> referingIds) {
		LinkedHashMap<String, IUserDefinedPdu> classes = new LinkedHashMap<String, IUserDefinedPdu>(); 
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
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

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IUserDefinedPdu o = dbClassLoadCreateClassUserDefinedPdu(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					// The map is keyed by short name. A later row with the same short name
					// replaces the earlier entry, but both rows still add a pair to referingIds.
					classes.put(o.getShortName(), o);
					
					if (referingIds != null) {
						// adding id of referring node
						referingIds.add(new Pair<Long, IUserDefinedPdu>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse) {
				// load all references
				for (IUserDefinedPdu o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			
			return classes;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IUserDefinedPdu dbClassLoadCreateClassUserDefinedPdu(TresosDB tresosDB,
			ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose discriminator is unknown to the factory or names an unrelated type give
			// null, and the caller skips them.
			if (type == null
					|| !IUserDefinedPdu.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache key uses AbstractPdu.class rather than the concrete type. A row already
			// loaded therefore yields the same object again, and its constructor is not run a
			// second time.
			IUserDefinedPdu o = (IUserDefinedPdu) accessor.getPersistentEntityCache().getEntity(
					AbstractPdu.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						// Each concrete type must offer public constructors taking (TresosDB,
						// long) and (TresosDB, long, ResultSet, List). Any reflection or
						// constructor failure is rethrown as IllegalStateException rather than
						// queued.
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						// Without an attribute list, the constructor runs dbLoad(), which issues
						// one extra query per row.
						o = (IUserDefinedPdu) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class,
								ResultSet.class, List.class);
						o = (IUserDefinedPdu) c.newInstance(tresosDB, id, result, attributes);
					}

					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o); 
				} catch (Exception e) {
					throw new IllegalStateException(
							"Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	/**
	 * Loads the single attributes of this persistent entity from the TresosDB.
	 * 
	 * @throws TresosDBException id or TresosDB is not set
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Loads the single attributes of this persistent entity from the specified
	 * result set, or from the TresosDB if no result set or attributes are given.
	 * 
	 * @param result
	 *            the result set to read the data from
	 * @param attributes
	 *            an array containing all column names of the result set that
	 *            should be read
	 * 
	 * @throws TresosDBException id or TresosDB is not set
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the entity has never been saved.
		if (m_dbId < 0) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER, 
					"id is not set");
		}
		
		if (m_tresosDB == null) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER, 
					"TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// If either argument is null, this instance runs its own query by id. A result set
			// that is passed in must already be positioned on this entity's row, because next() is
			// not called on it.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement(
						"UserDefinedPdu_selectClassSingleAttributes");
				String[] attrs = new String[] {
					"shortName",
					"category",
					"uuid",
					"cddType",
				};

				try {
					// load all single attributes
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
							"UserDefinedPdu_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS_Pdu",	"ID", "Pdu_Type", attrs));
					}

					// The caller's list is replaced by the fixed list used in the SELECT, so the
					// column arithmetic below matches the query.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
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

			// the row must carry exactly this class's discriminator
			try {
				String discriminator = result.getString(2);
				// An exact match is required here. The class loaders accept any type assignable to
				// IUserDefinedPdu, but this method rejects a row carrying a subclass discriminator
				// with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
						getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// load data
			try {
				// The setters below each call dbSave(), and dbSave returns at once while m_dbLoop
				// is set. So values read from the database are not written straight back.
				m_dbLoop = true;

				// shortName attribute
				int idx = attributes.indexOf("shortName") + 3;
				// This tests the column's type from the result metadata, not the value in the
				// current row. Only a column whose type is reported as NULL marks the attribute
				// invalid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				// category attribute
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				// uuid attribute
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				// cddType attribute
				idx = attributes.indexOf("cddType") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCddType(result.getString(idx));
				} else {
					setCddTypeInvalid();
				}

				// Only a result set opened here is closed. A result set passed in belongs to the
				// caller's loop, which goes on calling next() on it.
				if (ownQuery) {
					// close result
					result.close();
				}			
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// This is reset in finally so that a failed load cannot leave the flag on.
				// Otherwise every later setter would silently skip persisting.
				m_dbLoop = false;
			}

			// reset custom attributes
			m_customAttributes = null;

		}
		return true;
	}
	
	/**
	 * Load referenced object data.
	 * 
	 * @throws TresosDBException
	 * 
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// load aggregated uni-directional 0:n elements
		dbLoadARPackage(false);
	}

	/**
	 * Saves the current object to the TresosDB. The object needs to be already
	 * added to a TresosDB or the value of <code>tresosDB</code> needs to be
	 * passed to this function.
	 * 
	 * @param tresosDB
	 *            the TresosDB instance the object is saved to
	 * @param refs
	 *            a bit field, at least one of the bits 0x1 and 0x2 must be set;
	 *            with bit 0x2 the 0:n aggregated elements are saved too, the value
	 *            0x2 alone saves only the aggregated elements of an already
	 *            persistent entity
	 * 
	 * @throws TresosDBException
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			// recursive loop, work is done in first call
			return;
		}
		
		if (tresosDB != null) {
			// An entity that already has an id cannot move to a different TresosDB. One that has
			// no id yet (m_dbId < 0) may be re-bound to whichever database is passed.
			if (m_tresosDB != null && tresosDB != m_tresosDB
					&& m_dbId >= 0) {
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER, 
						"Object is already saved to another TresosDB");
			}
		}
		
		// Bit 0x1 persists the entity itself and bit 0x2 its aggregated ARPackage elements. 1
		// inserts only the row, 3 inserts the row and the elements, and 2 alone saves only the
		// elements of an entity that is already persistent.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER, 
					"refs is not set");
		}
		
		// do nothing if TresosDb is set and we are already persistent
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the same TresosDB, so a parent has to be saved before
		// its children.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			// parent entity is not part of this TresosDB
			throw new TresosDBException(
					TresosDBException.CODE_DATABASE, 
					"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If a caller already opened a transaction, this save joins it and leaves commit and
		// rollback to that caller. Only a transaction begun here is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
	
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					// not persistent
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}

				// save child references only

				// saveARPackage
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

			} else if (m_dbId < 0) {
				// persist this instance

				// self
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
						"UserDefinedPdu_insertSingleAttributes");
				try {
					// persist single attributes of this instance
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
							"UserDefinedPdu_insertSingleAttributes",
							accessor.createInsertRow("SYS_Pdu", "Pdu_Type",
								new String[] { "shortName",
									"category",
									"uuid",
									"cddType",
								}));
					}

					// Parameter 1 is the discriminator. Parameters 2 to 5 follow the order of the
					// column array above, and a NULL is written for each invalid attribute.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isShortNameValid()) {
						insertSingleAttributes.setString(2, getShortName());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(3, getCategory());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(4, getUuid());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isCddTypeValid()) {
						insertSingleAttributes.setString(5, getCddType());
					} else {
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
					
					// Returning here skips the commit. The finally block then rolls back a
					// transaction that was opened in this call.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}

					// set the id of this instance
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// save custom attributes
				dbSaveCustomAttributes();

				// add to cache
				accessor.getPersistentEntityCache().addEntity(this);

				// save 0:n aggregated references, if requested
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// Aggregated elements are saved after this row exists, since they refer to
					// this entity as their parent.
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}

			} else {
				// update an already persistent object
	
				// self
	
				// update the attributes of the already persistent object
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
						"UserDefinedPdu_updateSingleAttributes");
				try {
					// update the single attributes
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
							"UserDefinedPdu_updateSingleAttributes",
							accessor.createUpdateRow("SYS_Pdu", "ID", "Pdu_Type",
								new String[] {
									"shortName",
									"category",
									"uuid",
									"cddType",
								}));
					}

					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isShortNameValid()) {
						updateSingleAttributes.setString(2, getShortName());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(3, getCategory());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(4, getUuid());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isCddTypeValid()) {
						updateSingleAttributes.setString(5, getCddType());
					} else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
					
					// In the update statement the row id is the last parameter, after the
					// discriminator and the four attributes.
					updateSingleAttributes.setLong(6, m_dbId);

					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of SYS_Pdu"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// This covers every early return and exception after beginTransaction: an own
			// transaction that is still open at this point is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				// Something went wrong, rollback
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Saves the current object and its aggregated elements to the specified
	 * database. If the object is already persistent, nothing is done.
	 * 
	 * @param tresosDB
	 *            the database for this object
	 * @throws TresosDBException
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Updates the current object in the TresosDB it has been added to. Does
	 * nothing if the object is not persistent.
	 * 
	 * @throws TresosDBException 
	 */
	public void dbSave() throws TresosDBException {
		// Setters on an entity that is not yet persistent only change the field. The values reach
		// the database with the first dbSave(tresosDB).
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Deletes the current object from the TresosDB. If the object has not been added
	 * to a TresosDB yet, this operation does nothing.
	 * 
	 * @throws TresosDBException
	 */
	public void dbDelete()
			throws TresosDBException {
		// A delete on an entity without a TresosDB or id returns here.
		if (!dbIsPersistent()) {
			return;
		}
		
		// unset all aggregated references
		unsetAllARPackage();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete all custom attributes
		dbDeleteCustomAttributes();
		
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// self
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
						"UserDefinedPdu_removeSingleAttributes"); 
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"UserDefinedPdu_removeSingleAttributes",
						accessor.deleteRowById("SYS_Pdu", "ID"));
				}

				// delete the single attributes
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked.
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
				// Something went wrong, rollback
				accessor.rollbackTransaction();
			}
		}

		// remove from cache
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// reset TresosDB member
		m_tresosDB = null;
		// After the reset, dbIsPersistent() is false, so a second dbDelete does nothing. A later
		// dbSave(db) would insert a new row with a new id.
		m_dbId = -1;
	}

	/**
	 * Returns the TesosDBFactory for this instance.
	 * 
	 * @return the TresosDBFactory object
	 * 
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * @param cddType
	 * @throws TresosDBException
	 */
	public synchronized void setCddType(String cddType) throws TresosDBException {
		// On a persistent entity, each call writes the full row through dbSave().
		m_cddType = cddType;
		dbSave();
	}
	
	/**
	 * @return String
	 */
	public synchronized String getCddType() {
		return m_cddType;
	}

	/**
	 * Checks whether the attribute cddType is valid.
	 * 
	 * @return <code>true</code> if attribute cddType is valid
	 */
	public synchronized boolean isCddTypeValid() {
		// Invalid means null. It is stored as SQL NULL and read back as invalid by dbLoad.
		return (m_cddType != null);
	}
	
	/**
	 * Checks whether the attribute cddType is optional.
	 * 
	 * @return <code>true</code> if attribute cddType is optional
	 */
	public synchronized boolean isCddTypeOptional() {
		return true;
	}

	/**
	 * Sets the attribute cddType to invalid.
	 * 
	 * @throws TresosDBException
	 */
	public synchronized void setCddTypeInvalid() throws TresosDBException {
		m_cddType = null;
		dbSave();
	}
	
	/**
	 * Returns the parent model classes as list.
	 * 
	 * @return List<Class<? extends IEntity>>
	 */
	public static List<java.lang.Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new java.lang.Class[] {
				IARPackage.class, 
				IAUTOSAR.class,	});
	}

	// Model implementation
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
	 */
	public IClassEntity newInstance() {
		return new UserDefinedPdu();
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAcceptsChilds()
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
	 */
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
	 */
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public void modelAddChild(String name, IClassEntity child) {
		// This type has no child roles, so every name is rejected.
		switch (name) {
		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name);
		}
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name);
		}
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
	 */
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(java.lang.String)
	 */
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelSortOrderedChilds(java.lang.String, java.util.Comparator)
	 */
	public void modelSortOrderedChilds(String name, java.util.Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildType(java.lang.String)
	 */
	public java.lang.Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences()
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(java.lang.String)
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				name + " is not an association reference");
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(java.lang.String)
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown reference type " + name);
		}
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(java.lang.String)
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown reference type " + name);
		}
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(java.lang.String)
	 */
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown reference type " + name);
		}
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelSortOrderedReferences(java.lang.String, java.util.Comparator)
	 */
	public void modelSortOrderedReferences(String name, 
			java.util.Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown reference type " + name);
		}
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown association " + name);
		}		
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown association " + name);
		}
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(java.lang.String)
	 */
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown association " + name);
		}
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceType(java.lang.String)
	 */
	public java.lang.Class<?> modelGetReferenceType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown association " + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
	 */
	public List<String> modelGetAttributeNames() {
		// The list is built on first use and shared by all instances. It is unmodifiable, so
		// callers cannot change it.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"shortName",
				"category",
				"uuid",
				"cddType"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
	 */
	public List<Object> modelGetAttribute(String name) {
		// A known but invalid attribute yields an empty list, while an unknown name throws.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			} 
			break;
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			} 
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			} 
			break;
		case "cddType":
			if (isCddTypeValid()) {
				results.add(getCddType());
			} 
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown attribute " + name);
		}

		return results;
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributes()
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isShortNameValid()) {
			results.add(getShortName());
		} 
		if (isCategoryValid()) {
			results.add(getCategory());
		} 
		if (isUuidValid()) {
			results.add(getUuid());
		} 
		if (isCddTypeValid()) {
			results.add(getCddType());
		} 
		return results;
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(java.lang.String, java.lang.Object)
	 */
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "shortName":
			// The value is cast to String, so a value of any other type throws ClassCastException.
			setShortName((String) value);
			break;
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "cddType":
			setCddType((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown attribute " + name);
		}
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(java.lang.String, java.lang.Object)
	 */
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the named attribute is set invalid whatever is passed.
		switch(name) {
		case "shortName":
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "cddType":
			setCddTypeInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown attribute " + name);

		}
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(java.lang.String)
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "cddType":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown attribute " + name);
		}
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeType(java.lang.String)
	 */
	public java.lang.Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "cddType":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown attribute " + name);
		}
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.IEntityVerifierSupport#verify(lorlara.tresos.tresosdb.api.model.IVerifier, boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is reported as unsupported; nothing is reported when status is null.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					"lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.UserDefinedPdu"));
		}
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.ICustomAttributableEntity#getCustomAttributeDefinitions()
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the literal entity name "UserDefinedPdu" within the
		// factory's model type.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "UserDefinedPdu");
	}	
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.ICustomAttributableEntity#getCustomAttributeDefinition(java.lang.String)
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "UserDefinedPdu", attributeName);
	}
	
}
