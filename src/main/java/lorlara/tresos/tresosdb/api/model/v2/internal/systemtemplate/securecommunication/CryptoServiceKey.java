package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.CryptoServiceKeyGenerationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

public class CryptoServiceKey extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICryptoServiceKey, IConstants, IModelElementNames {
	//--------------------------------------------------------------------------
	// Attributes
	private long m_validMask = 0L;
	protected String m_algorithmFamily;
	protected long m_length;
	protected CryptoServiceKeyGenerationEnum m_keyGeneration;
	protected String m_keyStorageType;

	//--------------------------------------------------------------------------
	// UUID generation
	protected CryptoServiceKey() {
		super();
		// The no-arg constructor leaves the short name unset and only assigns a random UUID.
		// newInstance relies on it.
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Create a new class entity with a defined shortname.
	 */
	public CryptoServiceKey(String shortName) {
		super();
		// An empty or missing short name is refused before anything is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/*
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ICryptoServiceKey.class;
	}

	/*
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
	 */
	@Override
	public Class<?> dbGetType() {
		// The implementation class, not the interface, is the key for the entity cache and the
		// loaded flags.
		return CryptoServiceKey.class;
	};

	/**
	 * Do not use!
	 * @param tresosDB Parent
	 * @param id Database id.
	 */
	@Deprecated
	public CryptoServiceKey(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// This loads the row at once, and dbLoad throws when the id is negative or the DB is null.
		dbLoad();
	}

	/**
	 * Do not use!
	 * @param tresosDB Parent
	 * @param id Database id.
	 */
	@Deprecated
	public CryptoServiceKey(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check stops repeated propagation. The new DB is passed on to the
		// development value child, but not to the package.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_developmentValue != null) {
			((AbstractARObject)m_developmentValue).dbSetTresosDB(tresosDB);
		}
	}

	//-------------------------------------------------------------------------
	// Class methods
	/**
	 * Load all CryptoServiceKey class entities.
	 * If "recurse" is set, all referenced entities are loaded automatically.
	 * @param recurse Recurse into references
	 * @return set of loaded classes
	 */
	public static LinkedHashSet<ICryptoServiceKey> dbClassLoadCryptoServiceKey(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// get select statement, building it if necessary
		PreparedStatement selectIds = accessor.getPreparedStatement("CryptoServiceKey_selectIds");
		if (selectIds == null) {
			// The statement is built once and then reused under this name by later calls.
			selectIds = accessor.createPreparedStatement("CryptoServiceKey_selectIds", accessor.createSelectIds("SYS2_CryptoServiceKey","ID",null,null));
		}

		// load all data of all classes
		return dbClassLoadCryptoServiceKey(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load the persistent CryptoServiceKey class entity.
	 * If "recurse" is set, all referenced entities are loaded automatically.
	 * @param recurse Recurse into references
	 * @return the loaded entity or null
	 */
	public static ICryptoServiceKey dbClassLoadCryptoServiceKey(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// build the select statement
		PreparedStatement selectClassById = accessor.createPreparedStatement("CryptoServiceKey_selectClassById", accessor.createSelectRowById("SYS2_CryptoServiceKey","ID",null,null));
		// This is not looked up by name first, so the statement is built again on every call.
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ICryptoServiceKey> loadedClasses = dbClassLoadCryptoServiceKey(tresosDB, selectClassById, null, recurse);
		// This returns the first entity in result order, or null when nothing matched or the load
		// failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load class entities using the given statement.
	 * @param tresosDB TresosDB containing the statement
	 * @param statement Prepared statement to be used for selection
	 * @param recurse Recurse into references
	 * @return set of loaded classes
	 */
	public static LinkedHashSet<ICryptoServiceKey> dbClassLoadCryptoServiceKey(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadCryptoServiceKey(tresosDB, statement, attributes, recurse, (List<Pair<Long, ICryptoServiceKey>>)null);
	}

	/**
	 * Load entities using the given statement.
	 * @param tresosDB TresosDB containing the statement
	 * @param statement Prepared statement to be used for selection
	 * @param recurse Recurse into references
	 * @return set of loaded classes
	 */
	public static LinkedHashSet<ICryptoServiceKey> dbClassLoadCryptoServiceKey(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICryptoServiceKey>> referingIds) {
		LinkedHashSet<ICryptoServiceKey> classes = new LinkedHashSet<ICryptoServiceKey>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Rows are read under the accessor lock. Recursive reference loading runs after the
			// result is closed and outside the lock.
			synchronized (accessor) {
				// execute step 1 statement, containing ids of requested classes
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query yields an empty set and a queued error, never an exception.
					return classes;
				}
				if (result == null)
					return classes;

				// iterate over result and create all class entities
				int columns = referingIds != null ?  result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICryptoServiceKey o = dbClassLoadCreateClassCryptoServiceKey(tresosDB, result, attributes);
					// A row whose entity cannot be created is skipped, and its error is already
					// queued.
					if (o == null)
						continue;				
					classes.add(o);			
					if (referingIds != null)
						referingIds.add(new Pair<Long, ICryptoServiceKey>(result.getLong(columns), o));
				}
				result.close();
			}

			// call load on all referenced entities
			if (recurse ) {
				for (ICryptoServiceKey o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	} 

	/**
	 * Load identifiable class entities using the given statement.
	 * @param tresosDB TresosDB containing the statement
	 * @param statement Prepared statement to be used for selection
	 * @param recurse Recurse into references
	 * @return MAP of loaded classes
	 */
	public static LinkedHashMap<String, ICryptoServiceKey> dbClassLoadIdentifiableCryptoServiceKey(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableCryptoServiceKey(tresosDB, statement, attributes, recurse, (List<Pair<Long, ICryptoServiceKey>>)null);
	}

	/**
	 * Load entities using the given statement.
	 * @param tresosDB TresosDB containing the statement
	 * @param statement Prepared statement to be used for selection
	 * @param recurse Recurse into references
	 * @return MAP of loaded classes
	 */
	public static LinkedHashMap<String, ICryptoServiceKey> dbClassLoadIdentifiableCryptoServiceKey(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICryptoServiceKey>> referingIds) {
		LinkedHashMap<String, ICryptoServiceKey> classes = new LinkedHashMap<String, ICryptoServiceKey>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// execute step 1 statement, containing ids of requested classes
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// iterate over result and create all class entities
				int columns = referingIds != null ?  result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICryptoServiceKey o = dbClassLoadCreateClassCryptoServiceKey(tresosDB, result, attributes);
					if (o == null)
						continue;				
					// The map is keyed by short name, so a later row with the same short name
					// replaces the earlier entry. referingIds still receives a pair for both rows.
					classes.put(o.getShortName(), o);			
					if (referingIds != null)
						referingIds.add(new Pair<Long, ICryptoServiceKey>(result.getLong(columns), o));
				}
				result.close();
			}

			// call load on all referenced entities
			if (recurse ) {
				for (ICryptoServiceKey o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Create an entity from the given row of a result set.
	 * @param tresosDB TresosDB
	 * @param result Result set
	 * @return an Entity object on success, null on failure
	 * @throws TresosDBException
	 * 			thrown when an error occurs during entity creation.
	 */
	private static ICryptoServiceKey dbClassLoadCreateClassCryptoServiceKey(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one object per database id. An entity already present is returned as
			// it is, without reloading its attributes from this row.
			ICryptoServiceKey o = (ICryptoServiceKey)accessor.getPersistentEntityCache().getEntity(CryptoServiceKey.class, id);
			if (o == null) {
				// Without an attribute list, the constructor runs its own select, which costs one
				// extra query per row.
				if (attributes == null)
					o = new CryptoServiceKey(tresosDB, id);
				else
					o = new CryptoServiceKey(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/*
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/*
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the entity was never stored or has been deleted.
		if (m_dbId < 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {			
			boolean ownQuery = false;
			// Either argument missing means this method runs its own query. It uses the fixed list
			// of seven attributes and moves to the first row, returning false when no row exists.
			// A caller-supplied result must already be on the wanted row.
			if (result == null || attributes == null) {
				ownQuery = true;
				// create query
				PreparedStatement stmnt = accessor.getPreparedStatement("CryptoServiceKey_selectClassSingleAttributes");
				String[] attrs = {"category","uuid","shortName","algorithmFamily","length","keyGeneration","keyStorageType"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("CryptoServiceKey_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CryptoServiceKey","ID",null,attrs));
					}

					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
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
				// While this flag is set, dbSave returns at once and setShortName skips the
				// package rename. That way the setters below only fill fields from the row and
				// write nothing back. The finally block clears the flag even when a read fails.
				m_dbLoop = true;

				int idx;

				//-----------------------------------------------------------------------------------------------------
				// Attribute category of class IdentifiableType
				idx = attributes.indexOf("category") + 2; // Column 1 contains the id, attributes are numered from 1
				// A column whose metadata type is NULL marks the attribute invalid rather than
				// setting it. The same pattern repeats for each attribute below.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				//-----------------------------------------------------------------------------------------------------
				// Attribute uuid of class IdentifiableType
				idx = attributes.indexOf("uuid") + 2; // Column 1 contains the id, attributes are numered from 1
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				//-----------------------------------------------------------------------------------------------------
				// Attribute shortName of class IdentifiableType
				idx = attributes.indexOf("shortName") + 2; // Column 1 contains the id, attributes are numered from 1
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				//-----------------------------------------------------------------------------------------------------
				// Attribute algorithmFamily of class CryptoServiceKey
				idx = attributes.indexOf("algorithmFamily") + 2; // Column 1 contains the id, attributes are numered from 1
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setAlgorithmFamily(result.getString(idx));
				else
					setAlgorithmFamilyInvalid();

				//-----------------------------------------------------------------------------------------------------
				// Attribute length of class CryptoServiceKey
				idx = attributes.indexOf("length") + 2; // Column 1 contains the id, attributes are numered from 1
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setLength(result.getLong(idx));
				else
					setLengthInvalid();

				//-----------------------------------------------------------------------------------------------------
				// Attribute keyGeneration of class CryptoServiceKey
				idx = attributes.indexOf("keyGeneration") + 2; // Column 1 contains the id, attributes are numered from 1
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setKeyGeneration(CryptoServiceKeyGenerationEnum.valueOf(result.getString(idx)));
				else
					setKeyGenerationInvalid();

				//-----------------------------------------------------------------------------------------------------
				// Attribute keyStorageType of class CryptoServiceKey
				idx = attributes.indexOf("keyStorageType") + 2; // Column 1 contains the id, attributes are numered from 1
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setKeyStorageType(result.getString(idx));
				else
					setKeyStorageTypeInvalid();

				// Only a result set opened here is closed. A caller's result set is still being
				// iterated row by row.
				if (ownQuery)
					result.close();

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// After a load, the custom attribute values held in memory are dropped.
			m_customAttributes = null;
		}
		return true;
	}

	/*
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadDevelopmentValue(false);
		dbLoadARPackage(false);
	}

	/*
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0L)
			return; // Not part of a DB
		dbSave(null, DB_SAVE_BOTH);
	}

	/*
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);		
	}

	/*
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;
		// An entity stored in one DB cannot be saved into another. An unsaved entity may be bound
		// to a new DB.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// refs is a bit set: 1 saves the row's attributes, 2 saves references, and 3 saves both. A
		// value with neither low bit set, such as 0 or 4, is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// If the save operation is called on an entity that is already
		// bound to a DB and already persistent, only an update of the references is performed
		if (tresosDB != null && m_dbId >= 0L && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		// A null DB means the one already bound. A given DB becomes the bound one from here on.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must live in the same DB as this entity, or the save is refused.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when the caller has none open. An outer
		// transaction is left for its owner to commit.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// A refs value of exactly 2 touches references only and never the row, so the entity
			// must already have an id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							"Entity is not persistent");
				}
				dbSaveDevelopmentValue(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0L) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CryptoServiceKey_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						// The positional parameters 1 to 7 below follow the order of this column
						// array. The update statement at 580 uses the same order.
						insertSingleAttributes = accessor.createPreparedStatement("CryptoServiceKey_insertSingleAttributes", accessor.createInsertRow("SYS2_CryptoServiceKey", null, new String[] {"category","uuid","shortName","algorithmFamily","length","keyGeneration","keyStorageType"}));
					}

					if (isCategoryValid())
						insertSingleAttributes.setString(1, getCategory());
					else
						insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);

					if (isUuidValid())
						insertSingleAttributes.setString(2, getUuid());
					else
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);

					if (isShortNameValid())
						insertSingleAttributes.setString(3, getShortName());
					else
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

					if (isAlgorithmFamilyValid())
						insertSingleAttributes.setString(4, getAlgorithmFamily());
					else
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);

					if (isLengthValid())
						insertSingleAttributes.setLong(5, getLength());
					else
						insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);

					// The enum is stored as text and read back with valueOf when loading.
					if (isKeyGenerationValid())
						insertSingleAttributes.setString(6, getKeyGeneration().toString());
					else
						insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);

					if (isKeyStorageTypeValid())
						insertSingleAttributes.setString(7, getKeyStorageType());
					else
						insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);

					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}

					// The generated id is read right after the insert. It must stay the next
					// database call, or it could return another row's id.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes and the cache entry need the id just assigned, so they come
				// after queryId.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// The entity must be persistent for the following DB operations
				dbSaveDevelopmentValue(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveDevelopmentValue(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CryptoServiceKey_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("CryptoServiceKey_updateSingleAttributes", accessor.createUpdateRow("SYS2_CryptoServiceKey", "ID", null, new String[] {"category","uuid","shortName","algorithmFamily","length","keyGeneration","keyStorageType"}));
					}

					if (isCategoryValid())
						updateSingleAttributes.setString(1, getCategory());
					else
						updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);

					if (isUuidValid())
						updateSingleAttributes.setString(2, getUuid());
					else
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);

					if (isShortNameValid())
						updateSingleAttributes.setString(3, getShortName());
					else
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

					if (isAlgorithmFamilyValid())
						updateSingleAttributes.setString(4, getAlgorithmFamily());
					else
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);

					if (isLengthValid())
						updateSingleAttributes.setLong(5, getLength());
					else
						updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);

					if (isKeyGenerationValid())
						updateSingleAttributes.setString(6, getKeyGeneration().toString());
					else
						updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);

					if (isKeyStorageTypeValid())
						updateSingleAttributes.setString(7, getKeyStorageType());
					else
						updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);

					// Parameter 8 is the WHERE ID, which comes after the seven columns.
					updateSingleAttributes.setLong(8, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CryptoServiceKey"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;		
				}
			}

			// If no transaction was active before, we can commit the transaction now
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// This runs when this call opened the transaction and it is still open, which means
			// the commit was not reached. Every early return after a queued error, and every
			// SQLException, therefore rolls back the insert or update.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/*
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;

		// The associations are released before the row delete. The development value's
		// back-reference and the package membership are cleared while the id is still valid.
		unsetAllDevelopmentValue();

		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// We only need a transaction if this method was not called within
		// another transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CryptoServiceKey_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("CryptoServiceKey_removeSingleAttributes", accessor.deleteRowById("SYS2_CryptoServiceKey", "ID"));
				}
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
				accessor.rollbackTransaction();
			}
		}

		// The entity leaves the cache and is unbound even when the delete failed and only an error
		// was queued. An id of -1 is the not-persistent marker that the `< 0L` checks test.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1L;
	}

	/*
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	};
	//--------------------------------------------------------------------------
	// associations
	private IValueSpecification m_developmentValue = null;
	private IARPackage m_aRPackage = null;

	//--------------------------------------------------------------------------
	// Attributes
	/*
	 * @see ICryptoServiceKey#setAlgorithmFamily(String)
	 */
	@Override
	synchronized public void setAlgorithmFamily(String algorithmFamily) throws TresosDBException {
		m_algorithmFamily = algorithmFamily;
		// Every setter saves at once. dbSave() does nothing while the entity is unbound or has no
		// id, and nothing during a load.
		dbSave();
	}

	/*
	 * @see ICryptoServiceKey#getAlgorithmFamily()
	 */
	@Override
	synchronized public String getAlgorithmFamily() {
		return m_algorithmFamily;
	}
	
	/**
	 * This method throws an exception if the attribute
	 * is not valid.
	 * @return the value of the attribute
	 * @see ICryptoServiceKey#getAlgorithmFamily()
	 * @see ICryptoServiceKey#isAlgorithmFamilyValid()
	 */
	@Override
	synchronized public String getValidAlgorithmFamily() throws TresosDBException {
		if (!isAlgorithmFamilyValid())
			throw newInvalidQueryException("AlgorithmFamily");
		return getAlgorithmFamily();
	}
	
	/**
	 * This method returns if the attribute is
	 * valid.
	 * If the attribute is an optional attribute
	 * and it isn't set, its value is invalid.
	 * @return 	true if the attribute is valid
	 * 			false otherwise
	 * @see ICryptoServiceKey#isAlgorithmFamilyValid()
	 */
	@Override
	synchronized public boolean isAlgorithmFamilyValid() {
		return m_algorithmFamily != null;
	}
		
	/**
	 * This method returns if the attribute is
	 * optional and therefore it's possible
	 * that it is not set.
	 * @return 	true if the attribute is optional
	 * 			false if the attribute is not optional 
	 * @see ICryptoServiceKey#isAlgorithmFamilyOptional()
	 */
	@Override
	synchronized public boolean isAlgorithmFamilyOptional() {
		// algorithmFamily is mandatory, but it can still be invalid (null) until it is set.
		return false;
	}


	/**
	 * This method will set the attribute to invalid!
	 */
	@Override
	synchronized public void setAlgorithmFamilyInvalid() throws TresosDBException {
		m_algorithmFamily = null;
		dbSave();
	}

	/*
	 * @see ICryptoServiceKey#setLength(long)
	 */
	@Override
	synchronized public void setLength(long length) throws TresosDBException {
		m_length = length;
		// The validity bit is set together with the value, so setLength(0) makes the length valid.
		m_validMask |= 0x01;
		dbSave();
	}

	/*
	 * @see ICryptoServiceKey#getLength()
	 */
	@Override
	synchronized public long getLength() {
		return m_length;
	}
	
	/**
	 * This method throws an exception if the attribute
	 * is not valid.
	 * @return the value of the attribute
	 * @see ICryptoServiceKey#getLength()
	 * @see ICryptoServiceKey#isLengthValid()
	 */
	@Override
	synchronized public long getValidLength() throws TresosDBException {
		if (!isLengthValid())
			throw newInvalidQueryException("Length");
		return getLength();
	}
	
	/**
	 * This method returns if the attribute is
	 * valid.
	 * If the attribute is an optional attribute
	 * and it isn't set, its value is invalid.
	 * @return 	true if the attribute is valid
	 * 			false otherwise
	 * @see ICryptoServiceKey#isLengthValid()
	 */
	@Override
	synchronized public boolean isLengthValid() {
		return (m_validMask & 0x01) == 0x01;
	}
		
	/**
	 * This method returns if the attribute is
	 * optional and therefore it's possible
	 * that it is not set.
	 * @return 	true if the attribute is optional
	 * 			false if the attribute is not optional 
	 * @see ICryptoServiceKey#isLengthOptional()
	 */
	@Override
	synchronized public boolean isLengthOptional() {
		return false;
	}


	/**
	 * This method will set the attribute to invalid!
	 */
	@Override
	synchronized public void setLengthInvalid() throws TresosDBException {
		// Only the bit is cleared. The old number stays in m_length but is reported as invalid.
		m_validMask &= ~0x01;
		dbSave();
	}

	/*
	 * @see ICryptoServiceKey#setKeyGeneration(CryptoServiceKeyGenerationEnum)
	 */
	@Override
	synchronized public void setKeyGeneration(CryptoServiceKeyGenerationEnum keyGeneration) throws TresosDBException {
		m_keyGeneration = keyGeneration;
		dbSave();
	}

	/*
	 * @see ICryptoServiceKey#getKeyGeneration()
	 */
	@Override
	synchronized public CryptoServiceKeyGenerationEnum getKeyGeneration() {
		return m_keyGeneration;
	}
	
	/**
	 * This method throws an exception if the attribute
	 * is not valid.
	 * @return the value of the attribute
	 * @see ICryptoServiceKey#getKeyGeneration()
	 * @see ICryptoServiceKey#isKeyGenerationValid()
	 */
	@Override
	synchronized public CryptoServiceKeyGenerationEnum getValidKeyGeneration() throws TresosDBException {
		if (!isKeyGenerationValid())
			throw newInvalidQueryException("KeyGeneration");
		return getKeyGeneration();
	}
	
	/**
	 * This method returns if the attribute is
	 * valid.
	 * If the attribute is an optional attribute
	 * and it isn't set, its value is invalid.
	 * @return 	true if the attribute is valid
	 * 			false otherwise
	 * @see ICryptoServiceKey#isKeyGenerationValid()
	 */
	@Override
	synchronized public boolean isKeyGenerationValid() {
		return m_keyGeneration != null;
	}
		
	/**
	 * This method returns if the attribute is
	 * optional and therefore it's possible
	 * that it is not set.
	 * @return 	true if the attribute is optional
	 * 			false if the attribute is not optional 
	 * @see ICryptoServiceKey#isKeyGenerationOptional()
	 */
	@Override
	synchronized public boolean isKeyGenerationOptional() {
		return true;
	}


	/**
	 * This method will set the attribute to invalid!
	 */
	@Override
	synchronized public void setKeyGenerationInvalid() throws TresosDBException {
		m_keyGeneration = null;
		dbSave();
	}

	/*
	 * @see ICryptoServiceKey#setKeyStorageType(String)
	 */
	@Override
	synchronized public void setKeyStorageType(String keyStorageType) throws TresosDBException {
		m_keyStorageType = keyStorageType;
		dbSave();
	}

	/*
	 * @see ICryptoServiceKey#getKeyStorageType()
	 */
	@Override
	synchronized public String getKeyStorageType() {
		return m_keyStorageType;
	}
	
	/**
	 * This method throws an exception if the attribute
	 * is not valid.
	 * @return the value of the attribute
	 * @see ICryptoServiceKey#getKeyStorageType()
	 * @see ICryptoServiceKey#isKeyStorageTypeValid()
	 */
	@Override
	synchronized public String getValidKeyStorageType() throws TresosDBException {
		if (!isKeyStorageTypeValid())
			throw newInvalidQueryException("KeyStorageType");
		return getKeyStorageType();
	}
	
	/**
	 * This method returns if the attribute is
	 * valid.
	 * If the attribute is an optional attribute
	 * and it isn't set, its value is invalid.
	 * @return 	true if the attribute is valid
	 * 			false otherwise
	 * @see ICryptoServiceKey#isKeyStorageTypeValid()
	 */
	@Override
	synchronized public boolean isKeyStorageTypeValid() {
		return m_keyStorageType != null;
	}
		
	/**
	 * This method returns if the attribute is
	 * optional and therefore it's possible
	 * that it is not set.
	 * @return 	true if the attribute is optional
	 * 			false if the attribute is not optional 
	 * @see ICryptoServiceKey#isKeyStorageTypeOptional()
	 */
	@Override
	synchronized public boolean isKeyStorageTypeOptional() {
		return true;
	}


	/**
	 * This method will set the attribute to invalid!
	 */
	@Override
	synchronized public void setKeyStorageTypeInvalid() throws TresosDBException {
		m_keyStorageType = null;
		dbSave();
	}


	//--------------------------------------------------------------------------
	// Associations
	
	//-------------------------------------------------------------------------
	// Association developmentValue
	
	/**
	 * Transient access to developmentValue. Loads the reference if necessary.
	 */
	protected void setDevelopmentValue_(IValueSpecification developmentValue) {
		setDevelopmentValue(developmentValue);
	}
	
	/**
	 * Transient access to developmentValue. Loads the reference if necessary.
	 * @return developmentValue The associated developmentValue.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification getDevelopmentValue_() {
		dbLoadDevelopmentValue(false);
		return (AbstractValueSpecification)m_developmentValue;
	}
	
	/**
	 * Sets the associated developmentValue.
	 * @param developmentValue The developmentValue.
	 */
	@Override
	public void setDevelopmentValue(IValueSpecification developmentValue) throws TresosDBException {
		dbLoadDevelopmentValue(false);
		if (m_developmentValue == developmentValue) {
			// The same object means no change and no database write.
			return;
		}
		checkSetDevelopmentValue(developmentValue);
		// recursion because of bidirectional associations
		if (developmentValue == null) {
			((AbstractValueSpecification)m_developmentValue).nonRecursiveSetCryptoServiceKey(null);
		} else {
			((AbstractValueSpecification)developmentValue).nonRecursiveSetCryptoServiceKey(this);
		}
	}
		
		
	/**
	 * Internal use only. Sets developmentValue without
	 * updating the opposite end of the association.
	 * @param developmentValue The developmentValue.
	 */
	public void nonRecursiveSetDevelopmentValue(IValueSpecification developmentValue) throws TresosDBException {
		dbLoadDevelopmentValue(false);
		if (m_developmentValue == developmentValue) {
			return;
		}
		m_developmentValue = developmentValue;
		if (m_developmentValue != null) {
			// Only a non-null value is written to the database here. Setting null clears the field
			// in memory only.
			dbSetDevelopmentValue(m_developmentValue);
		}
		// Any change of the child makes the short-name cache stale.
		clearShortNameCache();
	}
	
	
	/**
	 * An entity that is in a DB but has no parent is a root and cannot become a child. Entities
	 * from two different DBs cannot be linked, and identifiable children also go through
	 * checkAddNewShortNameChild.
	 */
	private void checkSetDevelopmentValue(IValueSpecification developmentValue) throws TresosDBException {
		if (developmentValue == null)
			return;

		IClassEntity parent = ((IClassEntity)developmentValue).modelGetParent();
		if (developmentValue.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((this.dbGetTresosDB() != null) && (developmentValue.dbGetTresosDB() != null) && (this.dbGetTresosDB() != developmentValue.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (developmentValue instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)developmentValue);
		}
	}

	protected void unsetAllDevelopmentValue() throws TresosDBException {
		setDevelopmentValue(null);
	}

	/**
	 * Returns the associated developmentValue.
	 * @return The developmentValue.
	 */
	@Override
	public IValueSpecification getDevelopmentValue() throws TresosDBException {
		dbLoadDevelopmentValue(false);
		return m_developmentValue;
	}

	@Override
	public IValueSpecification getValidDevelopmentValue() throws TresosDBException {
		if(!isDevelopmentValueValid())
			throw newInvalidQueryException("DevelopmentValue");
		return getDevelopmentValue();
	}
	
	@Override
	public boolean isDevelopmentValueValid() throws TresosDBException {
		dbLoadDevelopmentValue(false);
		return (m_developmentValue != null); 
	}

	@Override
	public boolean isDevelopmentValueOptional() {
		return true;
	}
	
	/**
	 * Saves the associated developmentValue to the referenced DB.
	 * @param developmentValue The developmentValue.
	 */
	private void dbSetDevelopmentValue(IValueSpecification developmentValue) throws TresosDBException {
		dbSetDevelopmentValue(developmentValue, DB_SAVE_BOTH);
	}
	
		/**
	 * Saves the associated developmentValue to the referenced DB.
	 * @param developmentValue The developmentValue.
	 */
	private void dbSetDevelopmentValue(IValueSpecification developmentValue, int ref) throws TresosDBException {
		// Nothing is written while this entity is not persistent. A child without an id is saved
		// first so that dbGetId returns a real id, and ref 2 also re-saves the references of a
		// child that is already stored.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!developmentValue.dbIsPersistent()) {
					((IPersistentEntity)developmentValue).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)developmentValue).dbSave(m_tresosDB, ref);
				}
				long otherId = developmentValue.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CryptoServiceKey_dbSetDevelopmentValue");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"CryptoServiceKey_dbSetDevelopmentValue",
							accessor.createUpdateRow("CMN2_ValueSpecification", "ID",
							null, new String[] {"ValueSpecification_CryptoServiceKey_ID"}));
					}
					// Parameter 1 is the set column ValueSpecification_CryptoServiceKey_ID and
					// parameter 2 is the WHERE ID. The link therefore lives in the value
					// specification's row.
					query.setLong(1, m_dbId);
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

	/**
	 * Load the developmentValue reference from the referenced DB.
	 * @param recurse Reload even if already loaded and recurse into references
	 */
	protected void dbLoadDevelopmentValue(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The loaded flag is kept per entity class and association index: 0 is
			// developmentValue and 1 is aRPackage. One query fills this association for every
			// loaded CryptoServiceKey, so later calls on any instance skip the query.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				// Already loaded, no need reload.
				return;
			}
			// These names must match the order of the select's columns, because the loader maps
			// each name with indexOf.
			List<String> dbLoadAttributesDevelopmentValue = Arrays.asList(new String[] {"shortLabel","category","intendedPartialInitializationCount","value_Numerical","value_VerbatimString","category","maxSizeToFill","rule","defaultPattern"});
			PreparedStatement query = accessor.getPreparedStatement("CryptoServiceKey_dbLoadDevelopmentValue");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
						"CryptoServiceKey_dbLoadDevelopmentValue",
						accessor.createSelectRow(
							"CMN2_ValueSpecification", "ID",
							"ValueSpecification_Type", "ValueSpecification_CryptoServiceKey_ID",
							dbLoadAttributesDevelopmentValue.toArray(new String[dbLoadAttributesDevelopmentValue.size()])));
				}
				// Each pair holds the referring key's id from the row's last column, together with
				// the loaded value specification.
				List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
				lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesDevelopmentValue, recurse, referencedIds);
				// This is cleared before the loop so that it stays null when no row refers to this
				// key. The loop writes the field of whichever key each row names, which may be an
				// instance other than this one.
				m_developmentValue = null;
				boolean isDbClassLoadCryptoServiceKey = false;
				for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ICryptoServiceKey other = (ICryptoServiceKey)cache.getEntity(dbGetType(), id);
					if (other == null) {
						// On the first cache miss, all keys of this class are loaded once and the
						// lookup is retried. Later misses are not retried, and those rows are
						// skipped by the instanceof test, which also rejects null.
						if (!isDbClassLoadCryptoServiceKey) {
							dbClassLoadCryptoServiceKey(m_tresosDB, false);
							isDbClassLoadCryptoServiceKey = true;
							other = (ICryptoServiceKey)cache.getEntity(dbGetType(), id);
						}
					}
					if (other instanceof lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceKey) {
						((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceKey)other).m_developmentValue = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 0);
				// Short-name lookups may now see different children, so the cache is cleared.
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Save the associated developmentValue to database.
	 * The ref flags select which parts are saved.
	 */
	protected void dbSaveDevelopmentValue(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_developmentValue != null) {
			dbSetDevelopmentValue(m_developmentValue, ref);
		}
	}

	//-------------------------------------------------------------------------
	// Association aRPackage
	
	/**
	 * Transient access to aRPackage. Loads the reference if necessary.
	 */
	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}
	
	/**
	 * Transient access to aRPackage. Loads the reference if necessary.
	 * @return aRPackage The associated aRPackage.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}
	
	/**
	 * Sets the associated aRPackage.
	 * @param aRPackage The aRPackage.
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		// The same package object means no change.
		if (m_aRPackage == aRPackage)
			return;

		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}
		
	/**
	 * Internal use only. Sets the aRPackage without the checks
	 * done by setARPackage.
	 * @param aRPackage The aRPackage.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;

		IARPackage old = m_aRPackage;
		// The entity is removed from the old package's child list before it joins the new one.
		if (old instanceof ARPackage) {
			((ARPackage)old).nonRecursiveRemoveCryptoServiceKey(this);
		}
		// Detaching from the package deletes this entity's rows through dbUnsetARPackage and then
		// unbinds it from its DB. The removal from the old package's list happens first, above.
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
			return;
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage)m_aRPackage).nonRecursiveAddCryptoServiceKey(this);
			}
			// The entity takes over the package's DB before the association is stored. A package
			// with no DB therefore unbinds this entity.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());	
			dbSetARPackage(m_aRPackage);
		}
	}
	
	
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if ((aRPackage != null)) {
			// An entity that is stored in a DB and has no parent is a root, and a root cannot be
			// given a parent.
			if (this.dbGetTresosDB() != null && !modelHasParent()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
			if ((this.dbGetTresosDB() != null )
			&&
			(aRPackage.dbGetTresosDB() != null)
			&&
			(this.dbGetTresosDB() != aRPackage.dbGetTresosDB())) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}

	/**
	 * Returns the associated aRPackage.
	 * @return The aRPackage.
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	@Override
	public IARPackage getValidARPackage() throws TresosDBException {
		if(!isARPackageValid())
			throw newInvalidQueryException("ARPackage");
		return getARPackage();
	}
	
	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null; 
	}

	@Override
	public boolean isARPackageOptional() {
		return true;
	}
	
	/**
	 * Saves the associated aRPackage to the referenced DB.
	 * @param aRPackage The aRPackage.
	 */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}
	
	/**
	 * Nothing to store on this side of the aRPackage association.
	 * @param aRPackage The aRPackage.
	 */
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}
	
	/**
	 * Remove the aRPackage target.
	 * @param aRPackage The aRPackage.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		// The argument is ignored. Losing the package always deletes this entity itself.
		dbDelete();
	}
	
	/**
	 * Load the aRPackage reference from the referenced DB.
	 * @param recurse Reload even if already loaded and recurse into references
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// This uses association index 1 and follows the same all-instances load pattern as
			// dbLoadDevelopmentValue.
			if (!recurse && cache.isLoaded(dbGetType(), 1)) {
				// Already loaded, no need reload.
				return;
			}
			// This is a join from the package table to this class's table through
			// ARPackage_CryptoServiceKey_ID.
			List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {"category","uuid","shortName"});
			PreparedStatement query = accessor.getPreparedStatement("CryptoServiceKey_dbLoadARPackage");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
						"CryptoServiceKey_dbLoadARPackage",
						accessor.createSelectIdsFromJoin(
							"CMN2_ARPackage", "ID",
							null, "SYS2_CryptoServiceKey", "ID",
							"ARPackage_CryptoServiceKey_ID",
							dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
				}
				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
				m_aRPackage = null;
				boolean isDbClassLoadCryptoServiceKey = false;
				for (Pair<Long, IARPackage> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ICryptoServiceKey other = (ICryptoServiceKey)cache.getEntity(dbGetType(), id);
					if (other == null) {
						if (!isDbClassLoadCryptoServiceKey) {
							dbClassLoadCryptoServiceKey(m_tresosDB, false);
							isDbClassLoadCryptoServiceKey = true;
							other = (ICryptoServiceKey)cache.getEntity(dbGetType(), id);
						}
					}
					if (other instanceof lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceKey) {
						((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceKey)other).m_aRPackage = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 1);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	/**
	 * Save the associated aRPackage to database.
	 * The ref flags select which parts are saved.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_aRPackage != null) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}


	//-------------------------------------------------------------------------
	// datamodel implementation
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class});
	}

	@Override
	public IClassEntity modelGetParent() {
		// Only the package is used as the parent. Without one, the entity has no parent.
		IClassEntity parent = (IClassEntity)getARPackage();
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
		return new CryptoServiceKey();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// The child is matched by identity against the current development value. Anything else
		// has no name here.
		if (entity instanceof IValueSpecification &&
			getDevelopmentValue() == entity) {
			return "developmentValue";
		}
		
		return null;
	}
	
	// composite
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		// The list is built lazily and without a lock. Two threads may both build it, but the
		// lists are equal.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
				"developmentValue"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity developmentValue = (IClassEntity)getDevelopmentValue();
		if(developmentValue != null) results.add(developmentValue);
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
			case "developmentValue":
				IClassEntity developmentValue = (IClassEntity)getDevelopmentValue();
				if(developmentValue != null) results.add(developmentValue);
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
			case "developmentValue":
				if(!(child instanceof IValueSpecification))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
				setDevelopmentValue((IValueSpecification)child);
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			case "developmentValue":
				if(!(child instanceof IValueSpecification))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
				// Whatever value is currently set is cleared. The passed child is only
				// type-checked.
				setDevelopmentValue(null);
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			case "developmentValue":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			case "developmentValue":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "developmentValue":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch(name) {
			case "developmentValue":
				return IValueSpecification.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	// association

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// attributes
	
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"category",
				"uuid",
				"shortName",
				"algorithmFamily",
				"length",
				"keyGeneration",
				"keyStorageType"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
		
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			case "algorithmFamily":
				if(isAlgorithmFamilyValid()) {
					results.add(getAlgorithmFamily());
				}
				break;
			case "length":
				if(isLengthValid()) {
					results.add(getLength());
				}
				break;
			case "keyGeneration":
				if(isKeyGenerationValid()) {
					results.add(getKeyGeneration());
				}
				break;
			case "keyStorageType":
				if(isKeyStorageTypeValid()) {
					results.add(getKeyStorageType());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		if(isAlgorithmFamilyValid()) {
			results.add(getAlgorithmFamily());
		}
		if(isLengthValid()) {
			results.add(getLength());
		}
		if(isKeyGenerationValid()) {
			results.add(getKeyGeneration());
		}
		if(isKeyStorageTypeValid()) {
			results.add(getKeyStorageType());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "algorithmFamily":
				setAlgorithmFamily((String)value);
			break;
			case "length":
				// The value is cast and unboxed, so a null value throws NullPointerException.
				setLength((Long)value);
			break;
			case "keyGeneration":
				setKeyGeneration((CryptoServiceKeyGenerationEnum)value);
			break;
			case "keyStorageType":
				setKeyStorageType((String)value);
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored, and the named attribute is made invalid.
		switch (name) {
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "algorithmFamily":
				setAlgorithmFamilyInvalid();
			break;
			case "length":
				setLengthInvalid();
			break;
			case "keyGeneration":
				setKeyGenerationInvalid();
			break;
			case "keyStorageType":
				setKeyStorageTypeInvalid();
			break;
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "algorithmFamily":
				return true;
			case "length":
				return true;
			case "keyGeneration":
				return true;
			case "keyStorageType":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "algorithmFamily":
				return String.class;
			case "length":
				return long.class;
			case "keyGeneration":
				return CryptoServiceKeyGenerationEnum.class;
			case "keyStorageType":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Checks run only with an AbstractVerifier. Any other verifier, or none, is only recorded
		// in status, and a null status records nothing.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyCryptoServiceKey(this, status);
			if (recursive) {
				// Verifying recursively descends into the development value only, not into the
				// package.
				if (getDevelopmentValue() != null) {
					getDevelopmentValue().verify(verifier, true, status);
				}
			}

		} else {
			if (verifier == null) {
				if (status != null) {
					status.addStatus(
						TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceKey")
					);
				}
			} else {
				if (status != null) {
					status.addStatus(
							TresosDBAPIOperationStatus
									.INCOMPATIBLE_VERIFIER(
										verifier.getClass().getName(),
										"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceKey"
									)
					);
				}
			}
		}
	}

	//-----------------------------------------------------------------------------------------------------
	// Custom attributes
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CryptoServiceKey");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CryptoServiceKey", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// The reference test first handles two nulls or the same object, so an unchanged name does
		// nothing. A different name goes through the package's rename under the package's lock. A
		// parent that is not an ARPackage is rejected, and while loading the package rename is
		// skipped.
		if ( (m_shortName != shortName) 	&& (m_shortName == null || !m_shortName.equals(shortName)) ) {
			// rename callback
			if ( !m_dbLoop ) {
				IEntity parent = getARPackage();
				if (parent != null) {
					if (parent instanceof ARPackage) {
						synchronized (parent) {							
							((ARPackage)parent).renameCryptoServiceKey(this, shortName);
							super.setShortName(shortName);
						}
					}
					else {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());					
					}
				}
				else {
					super.setShortName(shortName);
				}
			} else {
				super.setShortName(shortName);		
			}
		}
	}
}
