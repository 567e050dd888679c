package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticPowertrainFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticRequestPowertrainFreezeFrameData;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticRequestPowertrainFreezeFrameDataClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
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

public class DiagnosticRequestPowertrainFreezeFrameData extends AbstractDiagnosticServiceInstance implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestPowertrainFreezeFrameData, IConstants, IModelElementNames {

	// constructor for creating new instances
	/**
	 * Constructs a new instance.
	 */
	protected DiagnosticRequestPowertrainFreezeFrameData() {
		// The no-argument form leaves shortName unset and only assigns a random uuid. newInstance
		// returns entities built this way.
		super();
		this.setUuid(UUID.randomUUID().toString());
	}

	// constructor for creating new instances
	/**
	 * Constructs a new instance and sets the shortName.
	 *
	 * @param shortName the shortName
	 */
	public DiagnosticRequestPowertrainFreezeFrameData(String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}

	// methods implementing IIdentifiable
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticRequestPowertrainFreezeFrameData.class;

	}
	
	// fields for persistence
	/**
	 * db discriminator value of this class, as registered in the factory
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRequestPowertrainFreezeFrameData.class);

	// constructor for loading instances from database (required by factory)
	@Deprecated // constructor required for factory
	public DiagnosticRequestPowertrainFreezeFrameData(TresosDB tresosDB, long id) {
		// The row is loaded at once. A negative id or a null TresosDB makes dbLoad throw.
		// dbClassLoadCreateClass finds this constructor by reflection, so its parameter list must
		// stay as it is.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	

	@Deprecated // constructor required for factory
	public DiagnosticRequestPowertrainFreezeFrameData(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// This constructor is used when the caller already holds the row. It is also found by
		// reflection, with the parameters (TresosDB, long, ResultSet, List).
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the TresosDB the entity already uses does nothing.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	
	}

	// methods implementing IPersistentEntity
	/**
	 * Loads instances of the class DiagnosticRequestPowertrainFreezeFrameData into cache.
	 *
	 * @param tresosDB  the TresosDB
	 * @param recurse true to recursivly load referenced entities
	 * @return set with all loaded elements
	 * @throws TresosDBException the TresosDB exception
	 */
	public static LinkedHashSet<IDiagnosticRequestPowertrainFreezeFrameData> dbClassLoadDiagnosticRequestPowertrainFreezeFrameData(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created once under this name and reused by later calls.
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_selectIds", 
					accessor.createSelectIds(
							"DIA2_DiagnosticCommonElement", 
							"ID", 
							"DiagnosticCommonElement_Type", 
							null
					)
			);
		}
		return dbClassLoadDiagnosticRequestPowertrainFreezeFrameData(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads an instance of the class DiagnosticRequestPowertrainFreezeFrameData into cache.
	 *
	 * @param tresosDB  the TresosDB
	 * @param id the id of the instance
	 * @param recurse true to recursivly load referenced entities
	 * @return the instance of DiagnosticRequestPowertrainFreezeFrameData
	 * @throws TresosDBException the TresosDB exception
	 */
	public static IDiagnosticRequestPowertrainFreezeFrameData dbClassLoadDiagnosticRequestPowertrainFreezeFrameData(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_selectClassById", 
				accessor.createSelectRowById(
						"DIA2_DiagnosticCommonElement", 
						"ID", 
						"DiagnosticCommonElement_Type", 
						null
				)
		);
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticRequestPowertrainFreezeFrameData> loadedClasses = dbClassLoadDiagnosticRequestPowertrainFreezeFrameData(tresosDB, selectClassById, null, recurse);
		// An id with no row, or with a row of an unrelated type, gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	
	/**
	 * Loads instances of an instance of the class DiagnosticRequestPowertrainFreezeFrameData into cache.
	 *
	 * @param tresosDB  the TresosDB
	 * @param statement the statement which selects the class
	 * @param attributes the attributes which are selected
	 * @param recurse true to recursivly load referenced entities
	 * @return set with all loaded elements
	 */
	public static LinkedHashSet<IDiagnosticRequestPowertrainFreezeFrameData> dbClassLoadDiagnosticRequestPowertrainFreezeFrameData(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticRequestPowertrainFreezeFrameData(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads instances of an instance of the class DiagnosticRequestPowertrainFreezeFrameData into cache.
	 *
	 * @param tresosDB  the TresosDB
	 * @param statement the statement which selects the class
	 * @param attributes the attributes which are selected
	 * @param recurse true to recursivly load referenced entities
	 * @param referingIds list to be filled with referencing ids and their element (can be null)
	 * @return set with all loaded elements
	 */
	public static LinkedHashSet<IDiagnosticRequestPowertrainFreezeFrameData> dbClassLoadDiagnosticRequestPowertrainFreezeFrameData(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestPowertrainFreezeFrameData>> referingIds) {
		// Errors are queued on the TresosDB and whatever was loaded so far is returned. This
		// method returns an empty set rather than null.
		LinkedHashSet<IDiagnosticRequestPowertrainFreezeFrameData> classes = new LinkedHashSet<IDiagnosticRequestPowertrainFreezeFrameData>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the row reads hold the accessor lock. Referenced entities are loaded
			// only after the lock is released and the result is closed.
			synchronized (accessor) {
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				// The referencing id is read from the last column of each row, so a statement
				// passed together with referingIds must put that id last. When referingIds is
				// null, the column count is never fetched.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticRequestPowertrainFreezeFrameData o = dbClassLoadCreateClassDiagnosticRequestPowertrainFreezeFrameData(tresosDB, result, attributes);
					// Rows of another type come back as null and are left out of both the set and
					// referingIds.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticRequestPowertrainFreezeFrameData>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticRequestPowertrainFreezeFrameData o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Loads instances of an instance of the class DiagnosticRequestPowertrainFreezeFrameData into cache.
	 *
	 * @param tresosDB  the TresosDB
	 * @param statement the statement which selects the class
	 * @param attributes the attributes which are selected
	 * @param recurse true to recursivly load referenced entities
	 * @return map with all loaded elements with short name as key
	 */
	public static LinkedHashMap<String, IDiagnosticRequestPowertrainFreezeFrameData> dbClassLoadIdentifiableDiagnosticRequestPowertrainFreezeFrameData(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticRequestPowertrainFreezeFrameData(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads instances of an instance of the class DiagnosticRequestPowertrainFreezeFrameData into cache.
	 *
	 * @param tresosDB  the TresosDB
	 * @param statement the statement which selects the class
	 * @param attributes the attributes which are selected
	 * @param recurse true to recursivly load referenced entities
	 * @param referingIds list to be filled with referencing ids and their element (can be null)
	 * @return map with all loaded elements with short name as key
	 */
	public static LinkedHashMap<String, IDiagnosticRequestPowertrainFreezeFrameData> dbClassLoadIdentifiableDiagnosticRequestPowertrainFreezeFrameData(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestPowertrainFreezeFrameData>> referingIds) {
		LinkedHashMap<String, IDiagnosticRequestPowertrainFreezeFrameData> classes = new LinkedHashMap<String, IDiagnosticRequestPowertrainFreezeFrameData>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticRequestPowertrainFreezeFrameData o = dbClassLoadCreateClassDiagnosticRequestPowertrainFreezeFrameData(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Short names are the keys. A later row with the same short name replaces the
					// earlier value at its original position, while referingIds still receives
					// both rows.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticRequestPowertrainFreezeFrameData>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticRequestPowertrainFreezeFrameData o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	
	/**
	 * Loads an instance of the class, using the provided result and attributes.
	 *
	 * @param tresosDB  the TresosDB
	 * @param result the result containing all attributes of the class
	 * @param attributes the list of attributes in the result
	 * @return an instance of the class
	 * @throws TresosDBException the TresosDB exception
	 */
	private static IDiagnosticRequestPowertrainFreezeFrameData dbClassLoadCreateClassDiagnosticRequestPowertrainFreezeFrameData(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// The statement must return the row id in column 1 and the type discriminator in
			// column 2.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A row whose discriminator is unregistered, or maps to a type outside this interface,
			// yields null, and the callers skip it.
			if (type == null || !IDiagnosticRequestPowertrainFreezeFrameData.class.isAssignableFrom(type))
			{
				return null;
			}
			// An entity already in the cache is reused, so each row maps to a single object. The
			// lookup is keyed by AbstractDiagnosticCommonElement, not by this class.
			IDiagnosticRequestPowertrainFreezeFrameData o = (IDiagnosticRequestPowertrainFreezeFrameData) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
					// Without an attribute list, the (TresosDB, long) constructor reloads the row
					// with its own query. With a list, the row constructor reads the current
					// result row. Both are looked up as public constructors of the concrete type
					// named by the discriminator.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticRequestPowertrainFreezeFrameData) c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticRequestPowertrainFreezeFrameData) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any failure to find or run the constructor becomes an unchecked
					// IllegalStateException instead of a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
		
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Reads the class data from the database.
	 * @param result contains all attributes of the class
	 * @param attributes the list of attributes in the result
	 * @return true if success, else false
	 * @throws TresosDBException the TresosDB exception
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// check if id is set
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		// check if tresosdb is set
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A caller-supplied result is used only together with its attribute list, and it must
			// already be positioned on the row. Otherwise the row is fetched here by m_dbId.
			if (result == null || attributes == null) {
				// at least one null parameter --> use our own query
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_selectClassSingleAttributes");
				String[] attrs = new String[] {"category", "uuid", "shortName", };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_selectClassSingleAttributes",
								accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
										attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// check if object exists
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
				String discriminator = result.getString(2);
				// A row of another type is refused with INVALID_TYPE instead of being read into
				// this class.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// This flag is set for the duration of the copies below and cleared in finally,
				// even when a read fails. While it is set, dbSave returns at once, so a
				// half-loaded entity is not written back.
				m_dbLoop = true;
				// set category
				int idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				// set uuid
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				// set shortName
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
				// Only a result opened here is closed. A caller's result stays open for the
				// caller's loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
		}
		return true;
	}
	
	/**
	 * Load referenced classes.
	 * @throws TresosDBException the TresosDB exception
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// load referenced via 'ARPackage=ARPackage'
		dbLoadARPackage(false);
		// load referenced via 'AccessPermission=DiagnosticAccessPermission'
		dbLoadAccessPermission(false);
		// load referenced via 'FreezeFrame=DiagnosticPowertrainFreezeFrame'
		dbLoadFreezeFrame(false);
		// load referenced via 'RequestPowertrainFreezeFrameData=DiagnosticRequestPowertrainFreezeFrameDataClass'
		dbLoadRequestPowertrainFreezeFrameData(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// This overload only updates an entity that already has a row in its own TresosDB. A
		// detached entity is never inserted by it.
		if (m_tresosDB != null && m_dbId >= 0) {
			// 3: save the element and all references
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/**
	 * Saves the class data to the given database.
	 * @param tresosDB The tresosDB to save the class to
	 * @throws TresosDBException the TresosDB exception
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the class data to the given database.
	 * @param tresosDB The tresosDB to save the class to
	 * @param refs the references
	 * @throws TresosDBException the TresosDB exception
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

		// This returns while dbLoad is copying database values into the attributes; see the flag
		// set in dbLoad.
		if (m_dbLoop) {
			return;
		}
		// An entity persisted in one TresosDB cannot be saved into another. A detached entity can
		// be, and it is bound to the given TresosDB below.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit set. Bit 1 writes the row and bit 2 writes the references. A value of 1
		// inserts or updates the row alone. A value of 3 also writes the references, but only
		// after an insert, because the update branch writes none. A value of 2 writes only the
		// references of an entity that already has a row.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// 2: save only the references to other elements
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null argument means the TresosDB the entity is already bound to. A non-null argument
		// binds the entity to that TresosDB.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the same TresosDB. An entity with no parent passes
		// this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here. When the caller already
		// holds one, these writes become part of it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Writing references updates this entity's row by id, so the row must already
				// exist.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// save referenced
				// save referenced via 'ARPackage=ARPackage'
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				// save referenced via 'AccessPermission=DiagnosticAccessPermission'
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				// save referenced via 'FreezeFrame=DiagnosticPowertrainFreezeFrame'
				dbSaveFreezeFrame(DB_SAVE_ASSOCIATIONS);
				// save referenced via 'RequestPowertrainFreezeFrameData=DiagnosticRequestPowertrainFreezeFrameDataClass'
				dbSaveRequestPowertrainFreezeFrameData(DB_SAVE_ASSOCIATIONS);
			}
			else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_insertSingleAttributes",
								accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
									new String[] {"category", "uuid", "shortName", }));
						}
						// Parameter 1 is the type discriminator. Parameters 2 to 4 follow the
						// attribute order category, uuid, shortName, and an invalid attribute is
						// stored as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						}
						else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						}
						else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(4, getShortName());
						}
						else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The new row id must be known before the cache entry and the reference
						// updates below, because those address the row by m_dbId.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					dbSaveCustomAttributes();
					// The entity is cached only after the insert succeeded. A failed insert
					// returns above without caching it.
					accessor.getPersistentEntityCache().addEntity(this);
				
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// save referenced
						// save referenced via 'ARPackage=ARPackage'
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						// save referenced via 'AccessPermission=DiagnosticAccessPermission'
						dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
						// save referenced via 'FreezeFrame=DiagnosticPowertrainFreezeFrame'
						dbSaveFreezeFrame(DB_SAVE_ASSOCIATIONS);
						// save referenced via 'RequestPowertrainFreezeFrameData=DiagnosticRequestPowertrainFreezeFrameDataClass'
						dbSaveRequestPowertrainFreezeFrameData(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_updateSingleAttributes",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
									new String[] {"category", "uuid", "shortName", }));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						}
						else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						}
						else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(4, getShortName());
						}
						else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// Parameter 5 is the id in the WHERE clause, after the discriminator and
						// the three attributes.
						updateSingleAttributes.setLong(5, m_dbId);
						// Anything other than exactly one updated row is reported and the method
						// returns. A transaction opened here is then rolled back in finally.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
							return;
						}
					}
					catch (TresosDBException e) {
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
		}
		finally {
			// Every early return inside the try block skips the commit, so a transaction opened by
			// this method is rolled back here. A transaction the caller already held is left to
			// the caller.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * The reference columns are cleared first, while the entity still has a row for the unset
	 * helpers to update. The row itself is removed afterwards.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// An entity without a row has nothing to delete, and its in-memory references are left as
		// they are.
		if (!dbIsPersistent()) {
			return;
		}
		// delete referenced associations
		// delete reference to AccessPermission
		unsetAllAccessPermission();
		// delete reference to FreezeFrame
		unsetAllFreezeFrame();
		// delete reference to RequestPowertrainFreezeFrameData
		unsetAllRequestPowertrainFreezeFrameData();
		// delete reference to ARPackage
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_removeSingleAttributes");
				if (removeSingleAttributes == null) {
				removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_removeSingleAttributes",
						accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				// A failed delete is only queued, and the transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// This is reached whatever the outcome of the transaction above. The entity always leaves
		// the cache and is detached, with m_dbId back at -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}	
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	// property freezeFrame
	private IDiagnosticPowertrainFreezeFrame m_freezeFrame = null;
	
	// property requestPowertrainFreezeFrameData
	private IDiagnosticRequestPowertrainFreezeFrameDataClass m_requestPowertrainFreezeFrameData = null;
	
	// methods for accessing property freezeFrame
	/**
	 * Sets freezeFrame, used internal.
	 * @param freezeFrame the new freezeFrame
	 */
	protected void setFreezeFrame_(IDiagnosticPowertrainFreezeFrame freezeFrame) {
		setFreezeFrame(freezeFrame);
	}
	
	/**
	 * Returns the freezeFrame, used internal.
	 * @return the freezeFrame
	 */
	protected DiagnosticPowertrainFreezeFrame getFreezeFrame_() {
		dbLoadFreezeFrame(false);
		checkFreezeFrame();
		// This casts to the concrete class, so a stored reference of another implementation throws
		// ClassCastException.
		return (DiagnosticPowertrainFreezeFrame) m_freezeFrame;
	}
	
	/**
	 * Sets freezeFrame.
	 * @param freezeFrame the new freezeFrame
	 * @throws TresosDBException the TresosDB exception
	 **/
	public void setFreezeFrame(IDiagnosticPowertrainFreezeFrame freezeFrame) throws TresosDBException {
		// The references are loaded first, so the comparison below sees the stored value rather
		// than a field that has not been filled yet.
		dbLoadFreezeFrame(false);
		// Setting the current value again is a no-op and writes nothing to the database.
		if (m_freezeFrame == freezeFrame) {
			return;
		}
		checkSetFreezeFrame(freezeFrame);
		// The old reference is unset before the new one is set. Unsetting clears
		// m_dbIsSetFreezeFrame, and without that dbSetFreezeFrame would skip its update.
		if (m_freezeFrame != null) {
			// remove reference to the old element
			dbUnsetFreezeFrame(m_freezeFrame);
		}
		m_freezeFrame = freezeFrame;
		if (m_freezeFrame != null) {
			// add reference to the new element
			dbSetFreezeFrame(m_freezeFrame);
		}
	}
	
	/**
	 * Checks that the reference can be added.
	 * @param freezeFrame the reference to be checked
	 * @throws TresosDBException the TresosDB exception
	 **/
	private void checkSetFreezeFrame(IDiagnosticPowertrainFreezeFrame freezeFrame) throws TresosDBException {
		if (freezeFrame == null) {
			return;
		}
		// A reference is rejected only when both sides are bound to different TresosDB instances.
		// An entity or target that is not bound to one is accepted.
		if (dbGetTresosDB() != null && freezeFrame.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != freezeFrame.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}
	
	/**
	 * Removes the reference to DiagnosticRequestPowertrainFreezeFrameData from IDiagnosticPowertrainFreezeFrame.
	 * @throws TresosDBException the TresosDB exception
	 **/
	protected void unsetAllFreezeFrame() throws TresosDBException {
		setFreezeFrame(null);
	}
	
	/**
	 * Returns the freezeFrame.
	 * @return the freezeFrame
	 * @throws TresosDBException the TresosDB exception
	 **/
	public IDiagnosticPowertrainFreezeFrame getFreezeFrame() throws TresosDBException {
		dbLoadFreezeFrame(false);
		// A freeze frame deleted from the database reads as null here, because checkFreezeFrame
		// prunes it first.
		checkFreezeFrame();
		return m_freezeFrame;
	}
	
	/**
	 * Returns the freezeFrame, after verifying that it is valid. If the reference is invalid an exception will be thrown.
	 * @return the freezeFrame
	 * @throws TresosDBException the TresosDB exception
	 **/
	public IDiagnosticPowertrainFreezeFrame getValidFreezeFrame() throws TresosDBException {
		if (!isFreezeFrameValid()) {
			throw newInvalidQueryException("FreezeFrame");
		}
		return getFreezeFrame();
	}
	
	/**
	 * Returns true if the freezeFrame is valid.
	 * @return true if the freezeFrame is valid
	 * @throws TresosDBException the TresosDB exception
	 **/
	public boolean isFreezeFrameValid() throws TresosDBException {
		dbLoadFreezeFrame(false);
		checkFreezeFrame();
		return m_freezeFrame != null;
	}
	
	/**
	 * Returns true if the freezeFrame is optional.
	 * @return true if the freezeFrame is optional, false otherwise
	 **/
	public boolean isFreezeFrameOptional() {
		return true;
	}
		
	/**
	 * Checks if the freezeFrame is removed from the TresosDB. 
	 * @throws TresosDBException the TresosDB exception
	 **/
	private void checkFreezeFrame() throws TresosDBException{
		// A target deleted from the database since it was referenced is dropped here when the
		// reference is read. This goes through setFreezeFrame(null), which also clears the stored
		// column. An entity without a row keeps its reference untouched.
		if (dbIsPersistent()) {
			if (m_freezeFrame != null && !m_freezeFrame.dbIsPersistent()) {
				setFreezeFrame(null);
			}
		}
	}
	
	/**
	 * Creates the reference to DiagnosticRequestPowertrainFreezeFrameData from IDiagnosticPowertrainFreezeFrame.
	 *
	 * @param freezeFrame the freezeFrame
	 * @throws TresosDBException the TresosDB exception
	 **/
	private void dbSetFreezeFrame(IDiagnosticPowertrainFreezeFrame freezeFrame) throws TresosDBException {
		dbSetFreezeFrame(freezeFrame, DB_SAVE_BOTH);
	}
	
	// True: 'DiagnosticRequestPowertrainFreezeFrameData_FreezeFrame' of the current class is referencing
	private boolean m_dbIsSetFreezeFrame = false;
	
	/**
	 * Creates the reference to DiagnosticRequestPowertrainFreezeFrameData from IDiagnosticPowertrainFreezeFrame.
	 *
	 * @param freezeFrame the freezeFrame
	 * @param ref the references to save
	 * @throws TresosDBException the TresosDB exception
	 **/
	private void dbSetFreezeFrame(IDiagnosticPowertrainFreezeFrame freezeFrame, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A target without a row has no id to store, so it must be saved before it can be
				// referenced. Otherwise error 8 is thrown.
				if (!freezeFrame.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRequestPowertrainFreezeFrameData", "freezeFrame", getNearestIdentifiableAsPath(), "IDiagnosticPowertrainFreezeFrame"));
				}
				// The column is written only when it is not already marked set, so repeated saves
				// do not repeat the update. The flag becomes true only after the update succeeded.
				if (!m_dbIsSetFreezeFrame) {
					long otherId = freezeFrame.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_dbSetFreezeFrame");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_dbSetFreezeFrame", 
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
											new String[] {"DiagnosticRequestPowertrainFreezeFrameData_FreezeFrame_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetFreezeFrame = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Deletes the reference to DiagnosticRequestPowertrainFreezeFrameData from IDiagnosticPowertrainFreezeFrame.
	 *
	 * @param freezeFrame the freezeFrame
	 **/
	private void dbUnsetFreezeFrame(IDiagnosticPowertrainFreezeFrame freezeFrame) {
		if (dbIsPersistent()) {
			if (m_dbIsSetFreezeFrame) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_dbSetFreezeFrame");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_dbSetFreezeFrame", 
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
											new String[] {"DiagnosticRequestPowertrainFreezeFrameData_FreezeFrame_ID"}));
						}
						// Clearing the reference stores SQL NULL in this row's foreign key column.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The flag is cleared even when this entity has no row or the update failed, so the next
		// set writes the column again.
		m_dbIsSetFreezeFrame = false;
	}
	
	/**
	 * Loads the freezeFrame references of all instances of this type.
	 * @param recurse true to recursivly load referenced entities
	 */
	protected void dbLoadFreezeFrame(boolean recurse) {
		// One join query fills the freezeFrame field of every cached instance of this type, not
		// only this one. Flag 98 stops later calls from repeating the query unless recurse forces
		// a reload.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// 98: cache key marking the freezeFrame references as loaded
				if (recurse || !cache.isLoaded(dbGetType(), 98))  {
					List<String> dbLoadAttributesFreezeFrame = Arrays.asList(new String[] {"category","uuid","shortName",});
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_dbLoadFreezeFrame");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_dbLoadFreezeFrame", 
									accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticRequestPowertrainFreezeFrameData_FreezeFrame_ID", dbLoadAttributesFreezeFrame.toArray(new String[dbLoadAttributesFreezeFrame.size()])));
						}
						List<Pair<Long,IDiagnosticPowertrainFreezeFrame>> referencedIds = new ArrayList<Pair<Long,IDiagnosticPowertrainFreezeFrame>>();
								DiagnosticPowertrainFreezeFrame.dbClassLoadDiagnosticPowertrainFreezeFrame(m_tresosDB, query, dbLoadAttributesFreezeFrame, recurse, referencedIds);
						// The field is cleared before the results are distributed, so this
						// instance ends up with null when no row references a freeze frame for it.
						m_freezeFrame = null;
						boolean isDbClassLoadDiagnosticRequestPowertrainFreezeFrameData = false;
						for (Pair<Long, IDiagnosticPowertrainFreezeFrame> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IDiagnosticRequestPowertrainFreezeFrameData other = (IDiagnosticRequestPowertrainFreezeFrameData) cache.getEntity(dbGetType(), id);
							// A referencing id missing from the cache triggers one bulk load of
							// all instances of this class per pass. Later misses are not retried,
							// and those rows stay unassigned.
							if (other == null && !isDbClassLoadDiagnosticRequestPowertrainFreezeFrameData) {
								dbClassLoadDiagnosticRequestPowertrainFreezeFrameData(m_tresosDB, false);
								isDbClassLoadDiagnosticRequestPowertrainFreezeFrameData = true;
								other = (IDiagnosticRequestPowertrainFreezeFrameData) cache.getEntity(dbGetType(), id);
							}
							// A null result from the cache lookup is skipped here.
							if (other instanceof DiagnosticRequestPowertrainFreezeFrameData) {
								((DiagnosticRequestPowertrainFreezeFrameData) other).m_freezeFrame = referencedId.getLast();
								((DiagnosticRequestPowertrainFreezeFrameData) other).m_dbIsSetFreezeFrame = true;
							}
						}
						// The references are marked loaded only when no exception occurred, so a
						// failed query is retried on the next access.
						cache.setLoaded(dbGetType(), 98);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Saves the referenced 'DiagnosticRequestPowertrainFreezeFrameData_FreezeFrame' element
	 *
	 * @param ref references to save
	 * @throws TresosDBException the TresosDB exception
	 **/
	protected void dbSaveFreezeFrame(int ref) throws TresosDBException {
		// This writes nothing when the reference is null, so this method never clears a stored
		// column.
		if (dbIsPersistent() && m_freezeFrame != null) {
			dbSetFreezeFrame(m_freezeFrame, ref);
		}
	}
	
	// methods for accessing property requestPowertrainFreezeFrameData
	/**
	 * Sets requestPowertrainFreezeFrameData, used internal.
	 * @param requestPowertrainFreezeFrameData the new requestPowertrainFreezeFrameData
	 */
	protected void setRequestPowertrainFreezeFrameData_(IDiagnosticRequestPowertrainFreezeFrameDataClass requestPowertrainFreezeFrameData) {
		setRequestPowertrainFreezeFrameData(requestPowertrainFreezeFrameData);
	}
	
	/**
	 * Returns the requestPowertrainFreezeFrameData, used internal.
	 * @return the requestPowertrainFreezeFrameData
	 */
	protected DiagnosticRequestPowertrainFreezeFrameDataClass getRequestPowertrainFreezeFrameData_() {
		dbLoadRequestPowertrainFreezeFrameData(false);
		checkRequestPowertrainFreezeFrameData();
		return (DiagnosticRequestPowertrainFreezeFrameDataClass) m_requestPowertrainFreezeFrameData;
	}
	
	/**
	 * Sets requestPowertrainFreezeFrameData.
	 * @param requestPowertrainFreezeFrameData the new requestPowertrainFreezeFrameData
	 * @throws TresosDBException the TresosDB exception
	 **/
	public void setRequestPowertrainFreezeFrameData(IDiagnosticRequestPowertrainFreezeFrameDataClass requestPowertrainFreezeFrameData) throws TresosDBException {
		// The stored value is loaded first so that the comparison and the unset below act on what
		// the database holds.
		dbLoadRequestPowertrainFreezeFrameData(false);
		if (m_requestPowertrainFreezeFrameData == requestPowertrainFreezeFrameData) {
			return;
		}
		checkSetRequestPowertrainFreezeFrameData(requestPowertrainFreezeFrameData);
		// The old reference is unset first so that its flag is cleared and the following set
		// actually writes the column.
		if (m_requestPowertrainFreezeFrameData != null) {
			// remove reference to the old element
			dbUnsetRequestPowertrainFreezeFrameData(m_requestPowertrainFreezeFrameData);
		}
		m_requestPowertrainFreezeFrameData = requestPowertrainFreezeFrameData;
		if (m_requestPowertrainFreezeFrameData != null) {
			// add reference to the new element
			dbSetRequestPowertrainFreezeFrameData(m_requestPowertrainFreezeFrameData);
		}
	}
	
	/**
	 * Checks that the reference can be added.
	 * @param requestPowertrainFreezeFrameData the reference to be checked
	 * @throws TresosDBException the TresosDB exception
	 **/
	private void checkSetRequestPowertrainFreezeFrameData(IDiagnosticRequestPowertrainFreezeFrameDataClass requestPowertrainFreezeFrameData) throws TresosDBException {
		if (requestPowertrainFreezeFrameData == null) {
			return;
		}
		// The same rule applies as for freezeFrame: only two different bound TresosDB instances
		// are refused.
		if (dbGetTresosDB() != null && requestPowertrainFreezeFrameData.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != requestPowertrainFreezeFrameData.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}
	
	/**
	 * Removes the reference to DiagnosticRequestPowertrainFreezeFrameDataClass from IDiagnosticRequestPowertrainFreezeFrameData.
	 * @throws TresosDBException the TresosDB exception
	 **/
	protected void unsetAllRequestPowertrainFreezeFrameData() throws TresosDBException {
		setRequestPowertrainFreezeFrameData(null);
	}
	
	/**
	 * Returns the requestPowertrainFreezeFrameData.
	 * @return the requestPowertrainFreezeFrameData
	 * @throws TresosDBException the TresosDB exception
	 **/
	public IDiagnosticRequestPowertrainFreezeFrameDataClass getRequestPowertrainFreezeFrameData() throws TresosDBException {
		dbLoadRequestPowertrainFreezeFrameData(false);
		checkRequestPowertrainFreezeFrameData();
		return m_requestPowertrainFreezeFrameData;
	}
	
	/**
	 * Returns the requestPowertrainFreezeFrameData, after verifying that it is valid. If the reference is invalid an exception will be thrown.
	 * @return the requestPowertrainFreezeFrameData
	 * @throws TresosDBException the TresosDB exception
	 **/
	public IDiagnosticRequestPowertrainFreezeFrameDataClass getValidRequestPowertrainFreezeFrameData() throws TresosDBException {
		if (!isRequestPowertrainFreezeFrameDataValid()) {
			throw newInvalidQueryException("RequestPowertrainFreezeFrameData");
		}
		return getRequestPowertrainFreezeFrameData();
	}
	
	/**
	 * Returns true if the requestPowertrainFreezeFrameData is valid.
	 * @return true if the requestPowertrainFreezeFrameData is valid
	 * @throws TresosDBException the TresosDB exception
	 **/
	public boolean isRequestPowertrainFreezeFrameDataValid() throws TresosDBException {
		dbLoadRequestPowertrainFreezeFrameData(false);
		checkRequestPowertrainFreezeFrameData();
		return m_requestPowertrainFreezeFrameData != null;
	}
	
	/**
	 * Returns true if the requestPowertrainFreezeFrameData is optional.
	 * @return true if the requestPowertrainFreezeFrameData is optional, false otherwise
	 **/
	public boolean isRequestPowertrainFreezeFrameDataOptional() {
		return true;
	}
		
	/**
	 * Checks if the requestPowertrainFreezeFrameData is removed from the TresosDB. 
	 * @throws TresosDBException the TresosDB exception
	 **/
	private void checkRequestPowertrainFreezeFrameData() throws TresosDBException{
		// A deleted target is dropped on read, and the column is cleared, only while this entity
		// itself has a row.
		if (dbIsPersistent()) {
			if (m_requestPowertrainFreezeFrameData != null && !m_requestPowertrainFreezeFrameData.dbIsPersistent()) {
				setRequestPowertrainFreezeFrameData(null);
			}
		}
	}
	
	/**
	 * Creates the reference to DiagnosticRequestPowertrainFreezeFrameData from IDiagnosticRequestPowertrainFreezeFrameDataClass.
	 *
	 * @param requestPowertrainFreezeFrameData the requestPowertrainFreezeFrameData
	 * @throws TresosDBException the TresosDB exception
	 **/
	private void dbSetRequestPowertrainFreezeFrameData(IDiagnosticRequestPowertrainFreezeFrameDataClass requestPowertrainFreezeFrameData) throws TresosDBException {
		dbSetRequestPowertrainFreezeFrameData(requestPowertrainFreezeFrameData, DB_SAVE_BOTH);
	}
	
	// True: 'DiagnosticRequestPowertrainFreezeFrameData_RequestPowertrainFreezeFrameData' of the current class is referencing
	private boolean m_dbIsSetRequestPowertrainFreezeFrameData = false;
	
	/**
	 * Creates the reference to DiagnosticRequestPowertrainFreezeFrameData from IDiagnosticRequestPowertrainFreezeFrameDataClass.
	 *
	 * @param requestPowertrainFreezeFrameData the requestPowertrainFreezeFrameData
	 * @param ref the references to save
	 * @throws TresosDBException the TresosDB exception
	 **/
	private void dbSetRequestPowertrainFreezeFrameData(IDiagnosticRequestPowertrainFreezeFrameDataClass requestPowertrainFreezeFrameData, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!requestPowertrainFreezeFrameData.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRequestPowertrainFreezeFrameData", "requestPowertrainFreezeFrameData", getNearestIdentifiableAsPath(), "IDiagnosticRequestPowertrainFreezeFrameDataClass"));
				}
				// As with freezeFrame, the flag makes the column update happen only once until the
				// reference is unset.
				if (!m_dbIsSetRequestPowertrainFreezeFrameData) {
					long otherId = requestPowertrainFreezeFrameData.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_dbSetRequestPowertrainFreezeFrameData");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_dbSetRequestPowertrainFreezeFrameData", 
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
											new String[] {"DiagnosticRequestPowertrainFreezeFrameData_RequestPowertrainFreezeFrameData_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetRequestPowertrainFreezeFrameData = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Deletes the reference to DiagnosticRequestPowertrainFreezeFrameData from IDiagnosticRequestPowertrainFreezeFrameDataClass.
	 *
	 * @param requestPowertrainFreezeFrameData the requestPowertrainFreezeFrameData
	 **/
	private void dbUnsetRequestPowertrainFreezeFrameData(IDiagnosticRequestPowertrainFreezeFrameDataClass requestPowertrainFreezeFrameData) {
		if (dbIsPersistent()) {
			if (m_dbIsSetRequestPowertrainFreezeFrameData) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_dbSetRequestPowertrainFreezeFrameData");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_dbSetRequestPowertrainFreezeFrameData", 
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
											new String[] {"DiagnosticRequestPowertrainFreezeFrameData_RequestPowertrainFreezeFrameData_ID"}));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The flag is cleared unconditionally, so the next set rewrites the column.
		m_dbIsSetRequestPowertrainFreezeFrameData = false;
	}
	
	/**
	 * Loads the requestPowertrainFreezeFrameData references of all instances of this type.
	 * @param recurse true to recursivly load referenced entities
	 */
	protected void dbLoadRequestPowertrainFreezeFrameData(boolean recurse) {
		// This follows the same scheme as dbLoadFreezeFrame, using flag 99, and its loaded
		// attribute list also carries accessPermissionValidity.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// 99: cache key marking the requestPowertrainFreezeFrameData references as loaded
				if (recurse || !cache.isLoaded(dbGetType(), 99))  {
					List<String> dbLoadAttributesRequestPowertrainFreezeFrameData = Arrays.asList(new String[] {"accessPermissionValidity","category","uuid","shortName",});
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_dbLoadRequestPowertrainFreezeFrameData");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameData_dbLoadRequestPowertrainFreezeFrameData", 
									accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticRequestPowertrainFreezeFrameData_RequestPowertrainFreezeFrameData_ID", dbLoadAttributesRequestPowertrainFreezeFrameData.toArray(new String[dbLoadAttributesRequestPowertrainFreezeFrameData.size()])));
						}
						List<Pair<Long,IDiagnosticRequestPowertrainFreezeFrameDataClass>> referencedIds = new ArrayList<Pair<Long,IDiagnosticRequestPowertrainFreezeFrameDataClass>>();
								DiagnosticRequestPowertrainFreezeFrameDataClass.dbClassLoadDiagnosticRequestPowertrainFreezeFrameDataClass(m_tresosDB, query, dbLoadAttributesRequestPowertrainFreezeFrameData, recurse, referencedIds);
						// The field is cleared before the results are distributed, so this
						// instance ends up with null when no row references a class for it.
						m_requestPowertrainFreezeFrameData = null;
						boolean isDbClassLoadDiagnosticRequestPowertrainFreezeFrameData = false;
						for (Pair<Long, IDiagnosticRequestPowertrainFreezeFrameDataClass> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IDiagnosticRequestPowertrainFreezeFrameData other = (IDiagnosticRequestPowertrainFreezeFrameData) cache.getEntity(dbGetType(), id);
							// A referencing id missing from the cache triggers one bulk load of
							// all instances of this class per pass. Later misses are not retried.
							if (other == null && !isDbClassLoadDiagnosticRequestPowertrainFreezeFrameData) {
								dbClassLoadDiagnosticRequestPowertrainFreezeFrameData(m_tresosDB, false);
								isDbClassLoadDiagnosticRequestPowertrainFreezeFrameData = true;
								other = (IDiagnosticRequestPowertrainFreezeFrameData) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof DiagnosticRequestPowertrainFreezeFrameData) {
								((DiagnosticRequestPowertrainFreezeFrameData) other).m_requestPowertrainFreezeFrameData = referencedId.getLast();
								((DiagnosticRequestPowertrainFreezeFrameData) other).m_dbIsSetRequestPowertrainFreezeFrameData = true;
							}
						}
						cache.setLoaded(dbGetType(), 99);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Saves the referenced 'DiagnosticRequestPowertrainFreezeFrameData_RequestPowertrainFreezeFrameData' element
	 *
	 * @param ref references to save
	 * @throws TresosDBException the TresosDB exception
	 **/
	protected void dbSaveRequestPowertrainFreezeFrameData(int ref) throws TresosDBException {
		// Like dbSaveFreezeFrame, this only writes an existing reference and never clears one.
		if (dbIsPersistent() && m_requestPowertrainFreezeFrameData != null) {
			dbSetRequestPowertrainFreezeFrameData(m_requestPowertrainFreezeFrameData, ref);
		}
	}
	

	
	
	// methods implementing IModelEntity
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
				IARPackage.class,
				IAUTOSAR.class,
		});
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// The parent is taken only from the ARPackage reference. Without one, the entity reports
		// no parent and modelHasParent is false.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}
		
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		return new DiagnosticRequestPowertrainFreezeFrameData();
	}
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
		
	}
	
	/**
	 * This type has no children. The child queries return empty lists, and every child operation
	 * below throws code 2 for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name){
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name){
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;

	
	public Class<?> modelGetChildType(String name){
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames(){
		// The list is built on the first call and shared as an unmodifiable list by all instances.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"accessPermission",
				"freezeFrame",
				"requestPowertrainFreezeFrameData",
				});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences(){
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// reference 'accessPermission'
		if (getAccessPermission() != null) {
			results.add((IClassEntity) getAccessPermission());
		}
		// reference 'freezeFrame'
		if (getFreezeFrame() != null) {
			results.add((IClassEntity) getFreezeFrame());
		}
		// reference 'requestPowertrainFreezeFrameData'
		if (getRequestPowertrainFreezeFrameData() != null) {
			results.add((IClassEntity) getRequestPowertrainFreezeFrameData());
		}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name){
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "accessPermission" :
			// association to IDiagnosticAccessPermission.
			if (getAccessPermission() != null) {
				results.add((IClassEntity) getAccessPermission());
			}
			break;
		case "freezeFrame" :
			// association to IDiagnosticPowertrainFreezeFrame.
			if (getFreezeFrame() != null) {
				results.add((IClassEntity) getFreezeFrame());
			}
			break;
		case "requestPowertrainFreezeFrameData" :
			// association to IDiagnosticRequestPowertrainFreezeFrameDataClass.
			if (getRequestPowertrainFreezeFrameData() != null) {
				results.add((IClassEntity) getRequestPowertrainFreezeFrameData());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name){
		switch(name) {
		case "accessPermission" :
			return false;
		case "freezeFrame" :
			return false;
		case "requestPowertrainFreezeFrameData" :
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name){
		switch(name) {
		case "accessPermission" :
			return true;
		case "freezeFrame" :
			return true;
		case "requestPowertrainFreezeFrameData" :
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name){
		switch(name) {
		case "accessPermission" :
			return false;
		case "freezeFrame" :
			return false;
		case "requestPowertrainFreezeFrameData" :
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "accessPermission" :
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			}
			setAccessPermission((IDiagnosticAccessPermission) ref);
			break;
		case "freezeFrame" :
			if (!(ref instanceof IDiagnosticPowertrainFreezeFrame)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticPowertrainFreezeFrame.class.getSimpleName());
			}
			setFreezeFrame((IDiagnosticPowertrainFreezeFrame) ref);
			break;
		case "requestPowertrainFreezeFrameData" :
			if (!(ref instanceof IDiagnosticRequestPowertrainFreezeFrameDataClass)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticRequestPowertrainFreezeFrameDataClass.class.getSimpleName());
			}
			setRequestPowertrainFreezeFrameData((IDiagnosticRequestPowertrainFreezeFrameDataClass) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "accessPermission" :
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			}
			// The type of ref is checked, but the current reference is cleared whatever object was
			// passed.
			setAccessPermission(null);
			break;
		case "freezeFrame" :
			if (!(ref instanceof IDiagnosticPowertrainFreezeFrame)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticPowertrainFreezeFrame.class.getSimpleName());
			}
			setFreezeFrame(null);
			break;
		case "requestPowertrainFreezeFrameData" :
			if (!(ref instanceof IDiagnosticRequestPowertrainFreezeFrameDataClass)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticRequestPowertrainFreezeFrameDataClass.class.getSimpleName());
			}
			setRequestPowertrainFreezeFrameData(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "accessPermission" :
			return true;
		case "freezeFrame" :
			return true;
		case "requestPowertrainFreezeFrameData" :
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;

	
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "accessPermission" :
			return IDiagnosticAccessPermission.class;
		case "freezeFrame" :
			return IDiagnosticPowertrainFreezeFrame.class;
		case "requestPowertrainFreezeFrameData" :
			return IDiagnosticRequestPowertrainFreezeFrameDataClass.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames(){
		// The list is built on the first call and shared unmodifiable. Its order matches the
		// attribute order used in the insert and update statements.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name){
		List<Object> results = new LinkedList<Object>();		
		switch(name) {
		case "category": 
			// An invalid attribute yields an empty list rather than a null element.
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid": 
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "shortName": 
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Only valid values are included, in the order category, uuid, shortName, so the positions
	 * shift when one of them is invalid.
	 */
	public List<Object> modelGetAttributes(){
		List<Object> results = new LinkedList<Object>();		
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}	
		
	@Override
	public void modelAddAttribute(String name, Object value){
		switch(name) {
		case "category":
			// A value that is not a String fails the cast with a ClassCastException.
			this.setCategory((String) value);
			break;
		case "uuid":
			this.setUuid((String) value);
			break;
		case "shortName":
			this.setShortName((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public void modelRemoveAttribute(String name, Object value){
		switch(name) {
		case "category":
			// Removing an attribute marks it invalid. The value argument is not looked at.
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
	@Override
	public boolean modelIsSingleValueAttribute(String name){
		switch(name) {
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

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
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
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs the checks. A null verifier reports MISSING_VERIFIER and
		// any other verifier type reports INCOMPATIBLE_VERIFIER, both only when a status is given.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticRequestPowertrainFreezeFrameData(this, status);
		}
		else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.DiagnosticRequestPowertrainFreezeFrameData"));
			}
		}
		else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.DiagnosticRequestPowertrainFreezeFrameData"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestPowertrainFreezeFrameData");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestPowertrainFreezeFrameData", attributeName);
	}

}
