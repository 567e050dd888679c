package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticindicator;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.DiagnosticIndicatorTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

public class DiagnosticIndicator extends AbstractDiagnosticCommonElement 
implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticIndicator, IConstants, IModelElementNames {

	private long m_validMask = 0L;

	/**
	 * Constructor for internal use only
	 */
	protected DiagnosticIndicator() {
		// This is used by newInstance() and leaves the short name unset.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor
	 *
	 * @param shortName The short name of the element; must not be empty
	 */
	public DiagnosticIndicator(String shortName) {
		// A null or empty short name is rejected before any field is set.
		Assert.assertNotEmpty("shortName", shortName);
  		setShortName( shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticIndicator.class;
	}

	/**
	 * The DB entry value for the discriminator column
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticIndicator.class);

	protected long m_healingCycleCounterThreshold;

	protected DiagnosticIndicatorTypeEnum m_type;

	/**
	 * Constructor
	 *
	 * @param db The TresosDB the class is contained in
	 * @param id The ID in the database
	 */
	@Deprecated
	public DiagnosticIndicator(TresosDB db, long id) {
		// Loading runs immediately. A negative ID or a null db throws TresosDBException.
		m_tresosDB = db;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor
	 *
	 * @param db The TresosDB the class is contained in
	 * @param id The ID in the database
	 * @param result ResultSet of a select from the DiagnosticCommonElement table
	 * @param attributes attribute list used to populate the result set
	 */
	@Deprecated
	public DiagnosticIndicator(TresosDB db, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = db;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the same db does nothing.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		
	}
	/**
	 * DB class load
	 *
	 * @param tresosDB The TresosDB the class is contained in
	 * @param recurse If true all child and referenced elements will be loaded too (one level deep)
	 * @return A HashSet with all elements of this class in db. All unset references and attributes of these elements
	 *		will be unset too
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IDiagnosticIndicator> dbClassLoadDiagnosticIndicator(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is prepared once under this name and reused. It selects the ID and type of
		// every row in the shared table, and filtering by type happens per row.
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticIndicator_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticIndicator_selectIds", 
					accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticIndicator(tresosDB, selectIds, null, recurse);
	}

	/**
	 * DB class load
	 *
	 * @param tresosDB The TresosDB the class is contained in
	 * @param id DB-ID of the object to be loaded
	 * @param recurse If true all child and referenced elements will be loaded too (one level deep)
	 * @return The loaded element of type IDiagnosticIndicator, or {@code null} if none was loaded.
	 *	All unset references and attributes of this element will be unset too
	 * @throws TresosDBException
	 */
	public static IDiagnosticIndicator dbClassLoadDiagnosticIndicator(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticIndicator_selectClassById", 
				accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticIndicator> loadedClasses = dbClassLoadDiagnosticIndicator(tresosDB, selectClassById, null, recurse);
		// This returns the first loaded element, or null when no row matched or the row's type did
		// not fit.
		return (loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * DB class load
	 *
	 * @param tresosDB The TresosDB the class is contained in
	 * @param statement DB statement to perform the select
	 * @param attributes List of the attributes loaded in the select (or {@code null} for a full select)
	 * @param recurse If true all child and referenced elements will be loaded too (one level deep)
	 * @return A HashSet with all loaded elements. All unset references and attributes of these elements will be unset too.
	 *        For all loaded elements a populated reference will be searched in the db cache. If the reference is found nothing is done. 
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IDiagnosticIndicator> dbClassLoadDiagnosticIndicator(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticIndicator(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * DB class load
	 *
	 * @param tresosDB The TresosDB the class is contained in
	 * @param statement DB statement to perform the select
	 * @param attributes List of the attributes loaded in the select (or {@code null} for a full select)
	 * @param recurse If true all child and referenced elements will be loaded too (one level deep)
	 * @param referingIds A list to add (id of referencing entity, entity) pairs to
	 * @return A HashSet with all loaded elements. All unset references and attributes of these elements will be unset too.
	 *        For all loaded elements a populated reference will be searched in the db cache. If the reference is found nothing is done. 
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IDiagnosticIndicator> dbClassLoadDiagnosticIndicator(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticIndicator>> referingIds) {
		LinkedHashSet<IDiagnosticIndicator> classes = new LinkedHashSet<IDiagnosticIndicator>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the row iteration hold the accessor lock. Loading referenced elements
			// below runs after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// With referingIds given, the last column of each row is read as the ID of the
				// referencing entity. The select must therefore append that ID after all other
				// columns.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while ( result.next() ) {
					// Rows whose discriminator is not an IDiagnosticIndicator type come back as
					// null and are skipped.
					IDiagnosticIndicator o = dbClassLoadCreateClassDiagnosticIndicator(tresosDB, result, attributes);
					if (o == null) {
						 continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticIndicator>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if( recurse ) {
				for (IDiagnosticIndicator o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Class load method for identifiable elements. 
	 * Same as {@link #dbClassLoadDiagnosticIndicator(TresosDB, PreparedStatement, List, boolean)} but 
	 * returns a "Map<shortname, element>" instead of a Set.
	 *
	 * @param tresosDB The TresosDB the class is contained in
	 * @param statement DB statement to perform the select
	 * @param attributes List of the attributes loaded in the select (or {@code null} for a full select)
	 * @param recurse If true all child and referenced elements will be loaded too (one level deep)
	 * @return A HashMap with all loaded elements indexed by "shortname". All unset references and attributes of these elements will be unset too.
	 *        For all loaded elements a populated reference will be searched in the db cache. If the reference is found nothing is done. 
	 * @throws TresosDBException
	 */
	public static LinkedHashMap<String, IDiagnosticIndicator> dbClassLoadIdentifiableDiagnosticIndicator(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticIndicator(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Class load method for identifiable elements. 
	 * Same as {@link #dbClassLoadDiagnosticIndicator(TresosDB, PreparedStatement, List, boolean, List)} 
	 * but returns a "Map<shortname, element>" instead of a Set.
	 *
	 * @param tresosDB The TresosDB the class is contained in
	 * @param statement DB statement to perform the select
	 * @param attributes List of the attributes loaded in the select (or {@code null} for a full select)
	 * @param recurse If true all child and referenced elements will be loaded too (one level deep)
	 * @param referingIds A list to add (id of referencing entity, entity) pairs to
	 * @return A HashMap with all loaded elements indexed by "shortname". All unset references and attributes of these elements will be unset too.
	 *        For all loaded elements a populated reference will be searched in the db cache. If the reference is found nothing is done. 
	 * @throws TresosDBException
	 */
	public static LinkedHashMap<String, IDiagnosticIndicator> dbClassLoadIdentifiableDiagnosticIndicator(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticIndicator>> referingIds) {
		LinkedHashMap<String, IDiagnosticIndicator> classes = new LinkedHashMap<String, IDiagnosticIndicator>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while ( result.next() ) {
					IDiagnosticIndicator o = dbClassLoadCreateClassDiagnosticIndicator(tresosDB, result, attributes);
					if (o == null) {
						 continue;
					}
					// Elements with the same short name overwrite each other, so only the last one
					// read is kept.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticIndicator>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if( recurse ) {
				for (IDiagnosticIndicator o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Creates an object for the given select result
	 *
	 * @param tresosDB The TresosDB the class is contained in
	 * @param result The ResultSet
	 * @param attributes List of the attributes loaded in the select (or {@code null} for a full select)
	 * @return The class object 
	 * @throws TresosDBException
	 */
	private static IDiagnosticIndicator dbClassLoadCreateClassDiagnosticIndicator(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The discriminator picks the concrete class, which may be a subclass. Other types
			// sharing the table are refused.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || ! IDiagnosticIndicator.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by the common base class and the ID. A row that is already loaded
			// yields the existing instance, and its columns are not read again.
			IDiagnosticIndicator o = (IDiagnosticIndicator) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
					// A full select (attributes null) uses the (TresosDB, long) constructor, which
					// runs its own query. Otherwise the constructor reads from the current row of
					// result.
					if (attributes == null) { // complete select?
						Constructor<?> c = type.getConstructor(new Class[] {
							TresosDB.class, long.class 
						});
						o = (IDiagnosticIndicator) c.newInstance(new Object[] {
							tresosDB, id
						});
					}
					else {
						Constructor<?> c = type.getConstructor(new Class[] {
							TresosDB.class, long.class, ResultSet.class, List.class 
						});
						o = (IDiagnosticIndicator) c.newInstance(new Object[] {
							tresosDB, id, result, attributes
						});
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any failure to find or invoke the constructor is rethrown unchecked. The row
					// is then neither returned nor cached.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad (null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// The ID and the db must both be set before loading.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// Without both a row and its attribute list, the five single attributes are selected
			// by ID. When no row is found, the method returns false.
			if (result == null || attributes == null ) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticIndicator_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "uuid", "shortName", "healingCycleCounterThreshold", "type" }; 
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticIndicator_selectClassSingleAttributes", 
								accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || ! result.next()) {
						return false;
					}
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// The row must carry exactly this class's discriminator. A row of any other type
				// is refused with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While this is set, every setter's dbSave() returns at once, so copying values
				// from the row writes nothing back. The finally block clears it even when a read
				// throws.
				m_dbLoop = true;
				// Column 1 holds the ID and column 2 the discriminator, so attribute columns start
				// at 3 in the order of the attributes list. With the own query below, "category"
				// at list index 0 reads column 3 and "type" at index 4 reads column 7.
				int idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx ) != Types.NULL) {
					setCategory(result.getString(idx ));
				}
				else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx ) != Types.NULL) {
					setUuid(result.getString(idx ));
				}
				else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx ) != Types.NULL) {
					setShortName(result.getString(idx ));
				}
				else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("healingCycleCounterThreshold")+3;
				if (result.getMetaData().getColumnType(idx ) != Types.NULL) {
					setHealingCycleCounterThreshold(result.getLong(idx ));
				}
				else {
					setHealingCycleCounterThresholdInvalid();
				}
				idx = attributes.indexOf("type")+3;
				if (result.getMetaData().getColumnType(idx ) != Types.NULL) {
					// valueOf throws IllegalArgumentException for a name that is not a
					// DiagnosticIndicatorTypeEnum constant. It is not caught here; only m_dbLoop
					// is reset.
					setType(DiagnosticIndicatorTypeEnum.valueOf(result.getString(idx )));
				}
				else {
					setTypeInvalid();
				}
				// A result set passed in by the caller stays open, because the caller is still
				// iterating it.
				if (ownQuery) {
					result.close();
				}
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			// This line is reached only after every column was read. Every failed path above
			// returns before it.
			m_customAttributes = null;
			return true;
		}
	} // end load
	

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// single reference arPackage
		dbLoadARPackage(false);		
	}

	@Override
	public void dbSave() throws TresosDBException {
		// An entity with no db or no ID is not written. Because of this, setters on a new, unsaved
		// entity only change memory.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// This is set only while dbLoad copies a row, so setters called during loading skip the
		// write.
		if (m_dbLoop) {
			return;
		}
		// An entity stays bound to the first TresosDB it was saved to.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// Bit 1 saves this row's attributes and bit 2 saves the arPackage reference. The default 3
		// does both, and a value with neither bit is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An entity that is already persistent and is handed a db is written only for refs 2. Any
		// other refs value returns without writing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else { 
			m_tresosDB = tresosDB;
		}
				
		IEntity parentEntity = (IEntity) modelGetParent();
		
		// The parent must already belong to the same db before the child can be saved.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This joins a transaction the caller already holds. Begin and commit happen here only
		// when none is open.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (! hasTransaction) {
				accessor.beginTransaction();
			}
			
			// refs 2 rewrites only the reference and requires an existing row. It never inserts.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}
			else if( m_dbId < 0 ) { // insert
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticIndicator_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
				        insertSingleAttributes = accessor.createPreparedStatement("DiagnosticIndicator_insertSingleAttributes", 
							       accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", 
							    		   new String[] { "category", "uuid", "shortName", "healingCycleCounterThreshold", "type" }));
				     }
				     // Parameter 1 is the discriminator and parameters 2 to 6 follow the column
				     // array above. The set calls must keep that order.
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
				     if (isHealingCycleCounterThresholdValid()) {
				     insertSingleAttributes.setLong(5, getHealingCycleCounterThreshold());
				     }
				     else {
				     	insertSingleAttributes.setNull(5, Types.INTEGER);
				     }
				     if (isTypeValid()) {
				     insertSingleAttributes.setString(6, getType().toString());
				     }
				     else {
				     	insertSingleAttributes.setNull(6, Types.VARCHAR);
				     }
				     
				     if (accessor.executeUpdate(insertSingleAttributes) != 1) {
				     	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
				     	return;
				     }
				     // The new ID is read right after the single-row insert. The custom
				     // attributes, the cache entry and the reference save below all need it, so
				     // they must stay after this line.
				     m_dbId = accessor.queryId();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();

				accessor.getPersistentEntityCache().addEntity(this);

				// save arPackage
				if (( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			}
			else { // update
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticIndicator_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticIndicator_updateSingleAttributes",
								       accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
								    		   new String[] { "category", "uuid", "shortName", "healingCycleCounterThreshold", "type" }));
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
					    if (isHealingCycleCounterThresholdValid()) {
					     updateSingleAttributes.setLong(5, getHealingCycleCounterThreshold());
					    }
					    else {
					    	updateSingleAttributes.setNull(5, Types.INTEGER);
					    }
					    if (isTypeValid()) {
					     updateSingleAttributes.setString(6, getType().toString());
					    }
					    else {
					    	updateSingleAttributes.setNull(6, Types.VARCHAR);
					    }
						// Parameter 7 selects the row by ID. Parameters 1 to 6 keep the insert
						// layout.
						updateSingleAttributes.setLong(7, m_dbId);

					    // Anything other than exactly one changed row is queued as an error. The
					    // return skips the commit, so the finally block rolls back a transaction
					    // opened here.
					    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
					     	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
					     	return;
					    }
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
			}

			if( !hasTransaction ) {
				accessor.commitTransaction();
			}
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// This rolls back only a transaction that this call opened and that is still open.
			// That is the case after an early return or an exception before the commit. A caller's
			// transaction is left to the caller.
			if( !hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}
	} // end save

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
	
		// The reference and the custom attributes are removed before the row itself.
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if( ! hasTransaction ) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticIndicator_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticIndicator_removeSingleAttributes",
							accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1,  m_dbId);
				// The number of deleted rows is not checked. A missing row ends the same way as a
				// deleted one.
				accessor.executeUpdate(removeSingleAttributes);			
			}
			catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if( ! hasTransaction ) {
				accessor.commitTransaction();
			}
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if( ! hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}
		// These steps run even if the delete failed. Afterwards the entity is no longer
		// persistent, and later setters only change memory.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	

	/*
	 * Interface IDiagnosticIndicator
	 */

	/**
	 * @param healingCycleCounterThreshold new healingCycleCounterThreshold
	 * @throws TresosDBException
	 */
	@Override
	public synchronized void setHealingCycleCounterThreshold(long healingCycleCounterThreshold) throws TresosDBException {
		// The value is written through only when the entity is already persistent, as dbSave()
		// shows.
		m_healingCycleCounterThreshold = healingCycleCounterThreshold;
		// Bit 1 of m_validMask marks this primitive field as set, because a long cannot be null.
		// The type field uses null for the same purpose.
		m_validMask |= 1L;
		dbSave();
	}

	/**
	 * @return healingCycleCounterThreshold; may be invalid
	 */
	@Override
	public synchronized long getHealingCycleCounterThreshold() {
		return m_healingCycleCounterThreshold;
	}

	/**
	 * @return healingCycleCounterThreshold
	 * @throws TresosDBException if healingCycleCounterThreshold is invalid
	 */
	@Override
	public synchronized long getValidHealingCycleCounterThreshold() throws TresosDBException {
		if (!isHealingCycleCounterThresholdValid()) {
			throw newInvalidQueryException("HealingCycleCounterThreshold");
		}
		return getHealingCycleCounterThreshold();
	}

	/**
	 * @return {@code true} if healingCycleCounterThreshold is valid; {@code false} otherwise
	 */
	@Override
	public synchronized boolean isHealingCycleCounterThresholdValid() {
		return (m_validMask & 1L) == 1L;
	}

	/**
	 * @return {@code true} if healingCycleCounterThreshold is optional; {@code false} otherwise
	 */
	@Override
	public synchronized boolean isHealingCycleCounterThresholdOptional() {
		return true;
	}

	/**
	 * Invalidates healingCycleCounterThreshold
	 *
	 * @throws TresosDBException if healingCycleCounterThreshold cannot be set invalid
	 */
	@Override
	public synchronized void setHealingCycleCounterThresholdInvalid() throws TresosDBException {
		// Only the bit is cleared. The old number stays in the field and
		// getHealingCycleCounterThreshold() still returns it.
		m_validMask &= ~(1L);
		dbSave();
	}
	/*
	 * Interface IDiagnosticIndicator
	 */

	/**
	 * @param type new type
	 * @throws TresosDBException
	 */
	@Override
	public synchronized void setType(DiagnosticIndicatorTypeEnum type) throws TresosDBException {
		m_type  = type;
		dbSave();
	}

	/**
	 * @return type; may be invalid
	 */
	@Override
	public synchronized DiagnosticIndicatorTypeEnum getType() {
		return m_type;
	}

	/**
	 * @return type
	 * @throws TresosDBException if type is invalid
	 */
	@Override
	public synchronized DiagnosticIndicatorTypeEnum getValidType() throws TresosDBException {
		if (!isTypeValid()) {
			throw newInvalidQueryException("Type");
		}
		return getType();
	}

	/**
	 * @return {@code true} if type is valid; {@code false} otherwise
	 */
	@Override
	public synchronized boolean isTypeValid() {
		// A null type means invalid, so setType(null) has the same effect as setTypeInvalid().
		return m_type != null;
	}

	/**
	 * @return {@code true} if type is optional; {@code false} otherwise
	 */
	@Override
	public synchronized boolean isTypeOptional() {
		return true;
	}

	/**
	 * Invalidates type
	 *
	 * @throws TresosDBException if type cannot be set invalid
	 */
	@Override
	public synchronized void setTypeInvalid() throws TresosDBException {
		m_type = null;
		dbSave();
	}
	


	/*
	 * Generic interface ModelClass 
	 */

	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}
	
    @Override
    public IClassEntity modelGetParent() {
        // Only the arPackage is returned as parent. Without one, this returns null.
        IClassEntity parent;
        if ((parent = (IClassEntity) getARPackage())!= null)
            return parent;
    

        return null;
    }
    

    @Override
    public boolean modelHasParent() {
        return this.modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        return new DiagnosticIndicator();
    }
	
	@Override
	public String modelGetName(IClassEntity entity) {
	    /* no member for role name */
	    return null;
	}

	/**
	 * A model class accepts childs of one or more child classes.
	 *
	 * @return {@code true} if a element can have childs; {@code false} otherwise
	 */
	public boolean modelAcceptsChilds() {
	     return false;
	}

	@Override
	public List<String> modelGetChildNames() {
	     return Collections.emptyList();
	}

	  /**
	   * Get all childs of the element excluding attributes and references.
	   *
	   * @return a list of all childs; may be empty
	   */
	@Override
	public List<IClassEntity> modelGetChilds() {
	     List<IClassEntity> results = new LinkedList<IClassEntity>();

	     return results;
	}
	/**
	 * Get the child elements according to the given child type name.
	 *
	 * @param name the name of the child as returned by {@link #modelGetChildNames()}
	 * @return a list of childs belonging to a given type; may be empty
	 * @throws TresosDBException if the type name is not a valid child type
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
	     return new LinkedList<IClassEntity>();
	}
	
	@Override
	  public void modelAddChild(String name, IClassEntity child) {
	     String normChildName = name;

	     
	     // This element has no children, so every name throws. A null name throws
	     // NullPointerException from the string switch.
	     switch (normChildName) {
	     
		default:
		  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			
		
	}
	   }

	  @Override
	  public void modelRemoveChild(String name, IClassEntity child) {
	     String normChildName = name;

	
	     switch (normChildName) {
	     

		default:
		  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			
			
	}
	   }

	  @Override
	  public boolean modelIsSingleValueChild(String name) {
	     String normChildName = name;

   		
		switch (normChildName) {
		
				   		
               
		default:
		  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	   }

	  @Override
	  public boolean modelIsChildAtpSplitable(String name) {
	     String normChildName = name;

	     switch (normChildName) {

		default:
		  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	   }

	  @Override
	  public boolean modelIsChildOrdered(String name) {
	     String normChildName = name;

	     switch (normChildName) {

		default:
		  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	   }

	   public Class<?> modelGetChildType(String name) {
	      String normChildName = name;

	      switch (normChildName) {

		default:
		  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	   }

	   @Override
	  public List<String> modelGetReferenceNames() {
	      return  Collections.emptyList();
	   }

	  public List<IClassEntity> modelGetReferences() {
	        List<IClassEntity> results = new LinkedList<IClassEntity>();

	        return results;
	  }
	/**
	 * @see IClassEntity#modelGetReferences(java.lang.String)
	 */
	@Override
  public List<IClassEntity> modelGetReferences(String name) {
    // This element has no associations, so every name is rejected.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
	public boolean modelIsReferenceAtpSplitable(String name) {
           String normReferenceName = name;
 		
		switch (normReferenceName) {
	
		default:
		  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		
	    }
	   }

  @Override
	public boolean modelIsReferenceAutosarOrig(String name) {
           String normReferenceName = name;
 		
		switch (normReferenceName) {
	
		default:
		  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		
	    }
   }


	   @Override
	public boolean modelIsReferenceOrdered(String name) {
	      String normReferenceName = name;

	      switch (normReferenceName) {

		default:
		  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	   }


	   @Override
	public void modelAddReference(String name, IClassEntity entity) {
              String ref = name;
              
              switch (ref) {
              
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + ref);
  	
				   
	      }
     }

	@Override
	public void modelRemoveReference(String name, IClassEntity entity) {
		String ref = name;
	        
	    switch (ref) {
	    
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + ref);
				   
	      }
     }

	@Override
	public boolean modelIsSingleValueReference(String name) {
	    String ref = name;
	        
	    switch (ref) {
        
				   
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + ref);

	      }
    }
    private static List<String> s_modelAttributeNames = null;

	  public Class<?> modelGetReferenceType(String name) {
		  String ref = name;
          
		  switch (ref) {
		        		
		default:
		  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + ref);

		  }
	  }

	 @Override
	 public List<String> modelGetAttributeNames() {
     // The list is built on first use, shared by all instances and unmodifiable.
     if (s_modelAttributeNames == null) {
       List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "healingCycleCounterThreshold", "type");
       s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
     }
     return s_modelAttributeNames;
   }
    
	@Override
	public List<Object> modelGetAttribute(String name) {
        // The list is empty when the attribute is invalid and holds one value otherwise.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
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
	    case "shortName":
	       if (isShortNameValid()) {
	            results.add(getShortName());
		   }
	       break;
	    case "healingCycleCounterThreshold":
	       if (isHealingCycleCounterThresholdValid()) {
	            results.add(getHealingCycleCounterThreshold());
		   }
	       break;
	    case "type":
	       if (isTypeValid()) {
	            results.add(getType());
		   }
	       break;
            
         default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		  }
       return results;
    }
    

	 public List<Object> modelGetAttributes() {
        // Invalid attributes are skipped, so a value's position in the list is not fixed.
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
       if (isHealingCycleCounterThresholdValid()) {
           results.add(getHealingCycleCounterThreshold());
       }
       if (isTypeValid()) {
           results.add(getType());
       }
		 return results;
	 }
    

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
	    case "category":
	        setCategory((String) value);
		    break;
	    case "uuid":
	        setUuid((String) value);
		    break;
	    case "shortName":
	        setShortName((String) value);
		    break;
	    case "healingCycleCounterThreshold":
	        // The value must be a Long. A null value fails with NullPointerException when it is
	        // unboxed.
	        setHealingCycleCounterThreshold((Long) value);
		    break;
	    case "type":
	        setType((DiagnosticIndicatorTypeEnum) value);
		    break;
         default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    }

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored, and the attribute is invalidated.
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
	    case "healingCycleCounterThreshold":
               setHealingCycleCounterThresholdInvalid();
		   break;
	    case "type":
               setTypeInvalid();
		   break;
              
         default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

   // true if this attribute represents a single attribute, 
   // so multiple values do not have to be distinguished by a key
    @Override
    public boolean modelIsSingleValueAttribute (String name)
    {
        switch (name) {
        	    case "category":
        		   return true;
 	    case "uuid":
        		   return true;
 	    case "shortName":
        		   return true;
 	    case "healingCycleCounterThreshold":
        		   return true;
 	    case "type":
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
		case "healingCycleCounterThreshold":
	       // The primitive type is reported, while modelGetAttribute returns the boxed Long.
	       return long.class;
		case "type":
	       return DiagnosticIndicatorTypeEnum.class;
		
       		   
        default:
		  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	

	/**
	 * @see AbstractVerifier#verifyDiagnosticIndicator(IDiagnosticIndicator, APIOperationStatus)
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// The generic checks of the superclass run first, then the checks for this class.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticIndicator(this, status);
		}
		else if (verifier == null) {
			// A null status is accepted, and then nothing is reported.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticindicator.DiagnosticIndicator"));
			}
		}
		else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticindicator.DiagnosticIndicator"));
			}
		}
	}

	/*
	 * Attribute definitions
	 */

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "DiagnosticIndicator".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), 
				"DiagnosticIndicator");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), 
				"DiagnosticIndicator", attributeName);
	}
	
}
