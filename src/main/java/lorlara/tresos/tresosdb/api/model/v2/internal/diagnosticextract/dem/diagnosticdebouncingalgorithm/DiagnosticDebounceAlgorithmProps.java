/*
 * Stores one element with a debounce behavior, a counter-storage flag and the inherited naming
 * attributes as a row of a single database table. It links that element to at most one
 * debounce-algorithm child and one common-props parent. Static class-load methods run a query and
 * reuse instances from the shared PersistentEntityCache, or build new ones, then optionally load
 * their links; dbLoad fills the attributes from a row whose first column is the ID. The attribute
 * setters declared here call dbSave, which inserts the row on the first save, updates it
 * afterwards and joins an enclosing transaction when one is open. Links are loaded lazily for the
 * whole class at once, guarded by per-class loaded flags in the cache, and kept in step on both
 * sides through the nonRecursive setters.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticdebouncingalgorithm;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.DiagnosticDebounceBehaviorEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcommonprops.DiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Short Name: DiagnosticDebounceAlgorithmProps
 */
public class DiagnosticDebounceAlgorithmProps extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticDebounceAlgorithmProps, IConstants, IModelElementNames {

	/**
	 * Bit 0 records whether m_debounceCounterStorage holds a value, since a primitive boolean
	 * cannot be null; debounceBehavior marks "no value" with null instead.
	 * setDebounceCounterStorage sets the bit and setDebounceCounterStorageInvalid clears it.
	 */
	private long m_validMask = 0;
	
	
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticDebounceAlgorithmProps.class;
	}
	
	/**
	 * The implementation class, not the interface from getClassType, is the key for cache lookups
	 * and for the per-class loaded flags in dbLoadDebounceAlgorithm and
	 * dbLoadDiagnosticCommonProps.
	 */
	public Class<?> dbGetType() {
		return DiagnosticDebounceAlgorithmProps.class;
	}
	
	/**
	 * Used by newInstance: gives a fresh random UUID but no short name, and no database binding,
	 * so dbSave() stays a no-op until the object is saved with an explicit TresosDB.
	 */
	protected DiagnosticDebounceAlgorithmProps() {
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty short name through Assert before any field is set.
	 */
	public DiagnosticDebounceAlgorithmProps(String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	
	/**
	 * Binds to an existing row and loads it at once with its own select; dbLoad throws when the id
	 * is negative or the TresosDB is null.
	 */
	@Deprecated
	public DiagnosticDebounceAlgorithmProps(TresosDB tresosDB, long id) {	
		
		m_tresosDB = tresosDB;
		
		m_dbId = id;

		dbLoad();
	}
	
	/**
	 * Reads the attributes from a row the caller has already positioned, with attributes giving
	 * the column order, instead of issuing a second query.
	 */
	@Deprecated
	public DiagnosticDebounceAlgorithmProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		
		m_tresosDB = tresosDB;
		
		m_dbId = id;		
		
		dbLoad(result, attributes);
	}
	
	
	/**
	 * The early return leaves an unchanged handle alone. Otherwise the new handle is passed on to
	 * the debounce-algorithm child so both sit in the same database; the field is read directly,
	 * so a child that has not been lazily loaded yet is not reached.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
		
		if (m_debounceAlgorithm != null)
			((AbstractARObject)m_debounceAlgorithm).dbSetTresosDB(tresosDB);
		
	}
	
	
	/**
	 * Loads every row of the table. The select is cached in the accessor under a fixed name and
	 * created on first use. Null attributes make each new instance run its own per-row attribute
	 * query through the id-only constructor.
	 */
	static public LinkedHashSet<IDiagnosticDebounceAlgorithmProps> dbClassLoadDiagnosticDebounceAlgorithmProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement (
				"DiagnosticDebounceAlgorithmProps_selectIds");
		
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticDebounceAlgorithmProps_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticDebounceAlgorithmProps", "ID", null, null));
		}
		
		
		return dbClassLoadDiagnosticDebounceAlgorithmProps (
				tresosDB,
				selectIds,
				null,
				recurse);

	}
	
	/**
	 * Creates the select statement on every call rather than reusing a cached one. A binding
	 * failure is queued and yields null, and so does an id with no row; otherwise the first loaded
	 * object is returned.
	 */
	static public IDiagnosticDebounceAlgorithmProps dbClassLoadDiagnosticDebounceAlgorithmProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticDebounceAlgorithmProps_selectClassById", 
				accessor.createSelectRowById("DIA2_DiagnosticDebounceAlgorithmProps", "ID", null, null));
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDiagnosticDebounceAlgorithmProps> loadedClasses = 
			dbClassLoadDiagnosticDebounceAlgorithmProps(tresosDB, selectClassById, null, recurse);

		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;

	}


	/**
	 * Same as the overload below without collecting referring ids.
	 */
	static public LinkedHashSet<IDiagnosticDebounceAlgorithmProps> dbClassLoadDiagnosticDebounceAlgorithmProps(TresosDB tresosDB, PreparedStatement statement, 
			List<String> attributes, boolean recurse) {
		
		return dbClassLoadDiagnosticDebounceAlgorithmProps(tresosDB, statement, attributes, recurse, null);
	}
	
	
	
	/**
	 * Runs the query while holding the accessor's lock and builds or reuses one object per row,
	 * reading the ID from column 1. When referingIds is given, the last column of each row is
	 * paired with the object, so a seven-column result pairs getLong(7) with that row's object.
	 * SQL errors are queued and the objects collected so far are returned.
	 */
	static public LinkedHashSet<IDiagnosticDebounceAlgorithmProps> dbClassLoadDiagnosticDebounceAlgorithmProps(TresosDB tresosDB, PreparedStatement statement, 
			List<String> attributes, 
			boolean recurse,
			List<Pair<Long, IDiagnosticDebounceAlgorithmProps>> referingIds) {
		
		LinkedHashSet<IDiagnosticDebounceAlgorithmProps> classes = new LinkedHashSet<IDiagnosticDebounceAlgorithmProps>();
		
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
				
				if (result == null)
					return classes;
				
				
				// The metadata call is made only when referring ids are wanted; -1 is never read
				// otherwise.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					
					IDiagnosticDebounceAlgorithmProps o = dbClassLoadCreateClassDiagnosticDebounceAlgorithmProps(tresosDB, result, attributes);
					
					// A row whose id could not be read yields null and is skipped rather than
					// stopping the loop.
					if (o == null)
						continue;
					
					// The LinkedHashSet keeps query order and drops repeats, which occur when two
					// rows resolve to the same cached instance.
					classes.add(o);
					
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticDebounceAlgorithmProps>(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();	
				
			}
			
			
			// Links are loaded only after the result set is closed and the lock is released, so
			// the nested queries issued by dbLoadReferenced do not run while this result is still
			// being read.
			if (recurse) {
				for (IDiagnosticDebounceAlgorithmProps o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
		
	}
	
	
	/**
	 * Same as the set-returning loader, but keyed by short name.
	 */
	static public LinkedHashMap<String, IDiagnosticDebounceAlgorithmProps> dbClassLoadIdentifiableDiagnosticDebounceAlgorithmProps(TresosDB tresosDB, PreparedStatement statement, 
			List<String> attributes, boolean recurse) {
		
		return dbClassLoadIdentifiableDiagnosticDebounceAlgorithmProps(tresosDB, statement, attributes, recurse, null);
	}
	
	
	
	static public LinkedHashMap<String, IDiagnosticDebounceAlgorithmProps> dbClassLoadIdentifiableDiagnosticDebounceAlgorithmProps(TresosDB tresosDB, PreparedStatement statement, 
			List<String> attributes, 
			boolean recurse,
			List<Pair<Long, IDiagnosticDebounceAlgorithmProps>> referingIds) {
		
		LinkedHashMap<String, IDiagnosticDebounceAlgorithmProps> classes = new LinkedHashMap<String, IDiagnosticDebounceAlgorithmProps>();
		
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
				
				if (result == null)
					return classes;
				
				
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					
					IDiagnosticDebounceAlgorithmProps o = dbClassLoadCreateClassDiagnosticDebounceAlgorithmProps(tresosDB, result, attributes);
					
					if (o == null)
						continue;
					
					// Two rows with the same short name leave one entry: the later object replaces
					// the value and the first insertion position is kept, so the map can be
					// smaller than the row count.
					classes.put(o.getShortName(), o);
					
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticDebounceAlgorithmProps>(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();	
				
			}
			
			
			if (recurse) {
				for (IDiagnosticDebounceAlgorithmProps o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
		
	}
	
	
	/**
	 * A cache lookup by id comes first, so each row maps to a single object. On a miss, null
	 * attributes select the id-only constructor (own query), and otherwise the current row is
	 * read. The new object is added to the cache before it is returned. An SQL error gives null,
	 * which the callers skip.
	 */
	static private IDiagnosticDebounceAlgorithmProps dbClassLoadCreateClassDiagnosticDebounceAlgorithmProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			IDiagnosticDebounceAlgorithmProps o = (IDiagnosticDebounceAlgorithmProps)accessor
				.getPersistentEntityCache().getEntity(DiagnosticDebounceAlgorithmProps.class, id);
			
			if (o == null) {
				if (attributes == null) {
					o = new DiagnosticDebounceAlgorithmProps(tresosDB, id);	
				} else {
					o = new DiagnosticDebounceAlgorithmProps(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		
	}
	
	
	/**
	 * Passing nulls forces dbLoad to issue its own query.
	 */
	public boolean dbLoad()  throws TresosDBException {
		return dbLoad(null, null);
	}
	
	
	/**
	 * Throws on a negative id or a missing TresosDB. Returns false when the row is absent or a
	 * query fails, and true once the attributes are applied.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
			
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {
			
			boolean ownQuery = false;
			
			// If either argument is null, both are replaced, and any result passed in is ignored.
			if (result == null || attributes == null) {
				
				ownQuery = true;
			
				PreparedStatement stmnt = accessor.getPreparedStatement (
					"DiagnosticDebounceAlgorithmProps_selectClassSingleAttributes");
				
				String[] attrs = new String[]{ 
						"category", 
						"uuid", 
						"shortName", 
						"debounceBehavior", 
						"debounceCounterStorage"
				 };
					
				try {
					if (stmnt == null) {	
						stmnt = accessor.createPreparedStatement("DiagnosticDebounceAlgorithmProps_selectClassSingleAttributes",
							accessor.createSelectRowById("DIA2_DiagnosticDebounceAlgorithmProps", "ID", null, attrs));
					}
					
					// attributes is replaced by the selected column list so the index arithmetic
					// below matches this query.
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
						
					// The cursor must be on the row before reading; a missing row returns false.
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
				// While m_dbLoop is true, the setters' dbSave calls return immediately and
				// setShortName skips the parent rename, so loading writes nothing back. The
				// finally block always resets it.
				m_dbLoop = true; 
				
				int idx;
					
				// The column number is the attribute's list position plus 2, because column 1 is
				// the ID and JDBC columns start at 1: "category" at index 0 reads column 2, and
				// "debounceCounterStorage" at index 4 reads column 6.
				idx = attributes.indexOf("category") + 2;
				// A NULL column type in the metadata marks the attribute invalid; otherwise the
				// column value is applied through the normal setter.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				idx = attributes.indexOf("debounceBehavior") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// The column holds the enum constant name written by dbSave via toString;
					// valueOf throws IllegalArgumentException for a name that has no constant.
					setDebounceBehavior(DiagnosticDebounceBehaviorEnum.valueOf(result.getString(idx)));
				} else {
					setDebounceBehaviorInvalid();
				}

				idx = attributes.indexOf("debounceCounterStorage") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setDebounceCounterStorage(result.getBoolean(idx));
				} else {
					setDebounceCounterStorageInvalid();
				}

				
				// Only a result this method opened is closed; a result passed in by the caller
				// stays the caller's to close.
				if (ownQuery)
					result.close();					

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				
				return false;
			} finally {
				m_dbLoop = false;
			}
			
			// Cached custom attribute values are dropped after every load.
			m_customAttributes = null;
			
		} 
		
		return true;
	}	
	

	/**
	 * Loads both links non-recursively. Each loader covers the whole class and sets a loaded flag,
	 * so only the first call for this class queries the database.
	 */
	public void dbLoadReferenced() throws TresosDBException {

		dbLoadDebounceAlgorithm(false);

		dbLoadDiagnosticCommonProps(false);
	}
	
	
	/**
	 * Does nothing for an object that is not yet bound and persistent, so setters on a fresh
	 * object never insert it.
	 */
	public void dbSave() throws TresosDBException {
		
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}
	
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	
	/**
	 * refs must share a bit with DB_SAVE_BOTH; DB_SAVE_ASSOCIATIONS alone saves only the links of
	 * an already persistent row. Any other accepted value saves the row itself: insert when m_dbId
	 * is negative, update otherwise.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		
		// Setters call dbSave while dbLoad runs; this return keeps those calls from writing the
		// row back.
		if (m_dbLoop)
			return;
		
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// For an object that is already persistent, an explicit TresosDB only has an effect for an
		// association-only save; any other refs value returns here.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		// modelGetParent lazily loads the common-props parent, which must live in the same
		// database as the target.
		IEntity parentEntity = (IEntity)modelGetParent();
		
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// An enclosing transaction is joined. Only a transaction started here is committed, and
		// the finally block rolls it back when the commit was not reached, including the early
		// returns after queued errors.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// Saving associations alone needs an existing row id to link to.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				dbSaveDebounceAlgorithm(DB_SAVE_ASSOCIATIONS);

				dbSaveDiagnosticCommonProps(DB_SAVE_ASSOCIATIONS);
				
				
			} else {
				// The setter indexes 1 to 5 must follow the column array order: category, uuid,
				// shortName, debounceBehavior, debounceCounterStorage. An invalid value is written
				// as SQL NULL.
				if (m_dbId < 0) {
					
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement (
							"DiagnosticDebounceAlgorithmProps_insertSingleAttributes");

					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement( 
								"DiagnosticDebounceAlgorithmProps_insertSingleAttributes",
									accessor.createInsertRow(
										"DIA2_DiagnosticDebounceAlgorithmProps"
										, null
										, new String[]{ 											
											"category", 
											"uuid", 
											"shortName", 
											"debounceBehavior", 
											"debounceCounterStorage"
										}
									)
							);
						}
						
						if (isCategoryValid()) {
							insertSingleAttributes.setString(1, getCategory());
						} else {
							insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(2, getUuid());
						} else {
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName());
						} else {
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if (isDebounceBehaviorValid()) {
							insertSingleAttributes.setString(4, getDebounceBehavior().toString());
						} else {
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						if (isDebounceCounterStorageValid()){
							insertSingleAttributes.setBoolean(5, getDebounceCounterStorage());
						} else {
							insertSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
						}

						
						// Exactly one inserted row counts as success; anything else queues an
						// error and returns, so the finally block rolls back a transaction started
						// here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}

						// The generated id must be known before the custom attributes, the cache
						// entry and the child links, since all of them use m_dbId.
						m_dbId = accessor.queryId();
						
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;						
					}

					
					dbSaveCustomAttributes();
					
					accessor.getPersistentEntityCache().addEntity(this);
					
					// The child is saved as an entity first so it has an id; the association pass
					// that follows writes the link columns.
					dbSaveDebounceAlgorithm(DB_SAVE_ENTITY);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveDebounceAlgorithm(DB_SAVE_ASSOCIATIONS);

						dbSaveDiagnosticCommonProps(DB_SAVE_ASSOCIATIONS);

					}
				} else {	
					// Uses the same five parameters as the insert, plus the row ID at position 6
					// for the WHERE clause.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement (
							"DiagnosticDebounceAlgorithmProps_updateSingleAttributes");

					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement( 
								"DiagnosticDebounceAlgorithmProps_updateSingleAttributes",
									accessor.createUpdateRow(
										"DIA2_DiagnosticDebounceAlgorithmProps"
										, "ID"
										, null
										, new String[]{ 											
											"category", 
											"uuid", 
											"shortName", 
											"debounceBehavior", 
											"debounceCounterStorage"
										}
									)
							);
						}
						
						if (isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						} else {
							updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(2, getUuid());
						} else {
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName());
						} else {
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if (isDebounceBehaviorValid()) {
							updateSingleAttributes.setString(4, getDebounceBehavior().toString());
						} else {
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						if (isDebounceCounterStorageValid()){
							updateSingleAttributes.setBoolean(5, getDebounceCounterStorage());
						} else {
							updateSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
						}

						updateSingleAttributes.setLong(6, m_dbId);
							
						// Only exactly one updated row counts; zero rows, for example a row
						// deleted elsewhere, is queued as a failure.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of DIA2_DiagnosticDebounceAlgorithmProps"));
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
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	
	
	/**
	 * Does nothing when the object is not persistent. Otherwise it clears the child link and then
	 * the parent link, removes the custom attributes and the row, drops the cache entry, and
	 * resets the handle and id so dbIsPersistent becomes false.
	 */
	public void dbDelete() throws TresosDBException {
		
		if (!dbIsPersistent())
			return;

		unsetAllDebounceAlgorithm();
		
		unsetAllDiagnosticCommonProps();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row, outside the transaction opened below.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			
			if (!hasTransaction)
				accessor.beginTransaction();
			
			try {
				
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement (
						"DiagnosticDebounceAlgorithmProps_removeSingleAttributes");

				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticDebounceAlgorithmProps_removeSingleAttributes",
						accessor.deleteRowById("DIA2_DiagnosticDebounceAlgorithmProps", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
					
				// The affected-row count is not checked here, so deleting a row that is already
				// gone is not reported.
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
		
		// Runs whether or not the delete statement succeeded, so the object is always detached
		// afterwards.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		
		m_dbId = -1;
		
	}
	
	
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
    
    

/**
 * Null means debounceBehavior has no value.
 */
protected DiagnosticDebounceBehaviorEnum m_debounceBehavior;
/**
 * Meaningful only while bit 0 of m_validMask is set.
 */
protected boolean m_debounceCounterStorage;
/**
 * Loaded lazily for the whole class by dbLoadDebounceAlgorithm, and assigned by
 * nonRecursiveSetDebounceAlgorithm.
 */
private IDiagEventDebounceAlgorithm m_debounceAlgorithm = null;
/**
 * The owning parent: loaded lazily by dbLoadDiagnosticCommonProps, assigned by
 * nonRecursiveSetDiagnosticCommonProps.
 */
private IDiagnosticCommonProps m_diagnosticCommonProps = null;


/**
 * Null is accepted and behaves like setDebounceBehaviorInvalid; the change is written only if the
 * object is already persistent.
 */
public synchronized void setDebounceBehavior(DiagnosticDebounceBehaviorEnum debounceBehavior) throws TresosDBException {

	
	m_debounceBehavior = debounceBehavior;
	
	dbSave();
}


public synchronized DiagnosticDebounceBehaviorEnum getDebounceBehavior() {
	
	
	return m_debounceBehavior;
}

/**
 * Throws instead of returning null when no behavior is set.
 */
public synchronized DiagnosticDebounceBehaviorEnum getValidDebounceBehavior() throws TresosDBException {

	if (! isDebounceBehaviorValid())
		throw newInvalidQueryException("DebounceBehavior");
	
	return getDebounceBehavior();
}


public synchronized boolean isDebounceBehaviorValid() {
	
	return m_debounceBehavior != null;
}

public synchronized boolean isDebounceBehaviorOptional() {
	
	return true;
}

public synchronized void setDebounceBehaviorInvalid() throws TresosDBException {
	
	m_debounceBehavior = null;
	
	dbSave();
}



/**
 * Sets bit 0 of the mask: a mask of 0 becomes 1, so isDebounceCounterStorageValid turns true.
 */
public synchronized void setDebounceCounterStorage(boolean debounceCounterStorage) throws TresosDBException {

	
	m_debounceCounterStorage = debounceCounterStorage;
	
	m_validMask |= (long)1;
	
	dbSave();
}


public synchronized boolean getDebounceCounterStorage() {
	
	
	return m_debounceCounterStorage;
}

public synchronized boolean getValidDebounceCounterStorage() throws TresosDBException {

	if (! isDebounceCounterStorageValid())
		throw newInvalidQueryException("DebounceCounterStorage");
	
	return getDebounceCounterStorage();
}


public synchronized boolean isDebounceCounterStorageValid() {
	
	// Tests only bit 0; other bits of m_validMask do not affect this attribute.
	return (m_validMask & (long)1) == (long)1;
}

public synchronized boolean isDebounceCounterStorageOptional() {
	
	return true;
}

/**
 * Clears bit 0, so 1 & ~1 gives 0. The boolean field keeps its last value, which
 * getDebounceCounterStorage still returns.
 */
public synchronized void setDebounceCounterStorageInvalid() throws TresosDBException {
	
	m_validMask &= ~(long)1;
	
	dbSave();
}



/**
 * Plain pass-through to setDebounceAlgorithm.
 */
protected void setDebounceAlgorithm_(IDiagEventDebounceAlgorithm debounceAlgorithm) {
	
	setDebounceAlgorithm(debounceAlgorithm);
}

/**
 * Casts the lazily loaded child to the abstract type, so a child of any other
 * IDiagEventDebounceAlgorithm implementation throws ClassCastException.
 */
protected AbstractDiagEventDebounceAlgorithm getDebounceAlgorithm_() {
	
	dbLoadDebounceAlgorithm(false);
	return (AbstractDiagEventDebounceAlgorithm)m_debounceAlgorithm;
}


/**
 * Loads the current link, returns on an identical value and validates the new child. It then hands
 * the change to the child's side instead of assigning m_debounceAlgorithm itself: the new child is
 * told its owner is this, or the old child is told it has none. The null branch runs only when the
 * current child is non-null, because null equal to null returns early above.
 */
public void setDebounceAlgorithm(IDiagEventDebounceAlgorithm debounceAlgorithm) throws TresosDBException {
	
	
	
	
	dbLoadDebounceAlgorithm(false);
	
	if (m_debounceAlgorithm == debounceAlgorithm) {
		return;
	}
	
	checkSetDebounceAlgorithm(debounceAlgorithm);
	
	if (debounceAlgorithm == null) {
		
		((AbstractDiagEventDebounceAlgorithm)m_debounceAlgorithm).nonRecursiveSetDiagnosticDebounceAlgorithmProps(null);
		
	} else {
		
		((AbstractDiagEventDebounceAlgorithm)debounceAlgorithm).nonRecursiveSetDiagnosticDebounceAlgorithmProps(this);
	}
	
}


/**
 * Assigns the field directly without checks. Only a non-null child gets its link column written;
 * clearing to null writes nothing here. The short-name cache is cleared because the set of named
 * children changed.
 */
public void nonRecursiveSetDebounceAlgorithm(IDiagEventDebounceAlgorithm debounceAlgorithm) throws TresosDBException {
	
	
	dbLoadDebounceAlgorithm(false);
	
	if (m_debounceAlgorithm == debounceAlgorithm) {
		return;
	}
	
	m_debounceAlgorithm = debounceAlgorithm;
	
	if (m_debounceAlgorithm != null) {
		dbSetDebounceAlgorithm(m_debounceAlgorithm);
	}
	
	
	clearShortNameCache();
	
}



/**
 * Null always passes. A child that is bound to a database but has no parent counts as a root and
 * is rejected, as is a child from another database; identifiable children are checked against
 * existing child short names.
 */
private void checkSetDebounceAlgorithm(IDiagEventDebounceAlgorithm debounceAlgorithm) throws TresosDBException {
	
	if (debounceAlgorithm == null)
		return;
	
	IClassEntity parent = ((IClassEntity)debounceAlgorithm).modelGetParent();
	
	if (debounceAlgorithm.dbGetTresosDB() != null && parent == null)
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	
	if (dbGetTresosDB() != null && debounceAlgorithm.dbGetTresosDB() != null && dbGetTresosDB() != debounceAlgorithm.dbGetTresosDB())
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	
	if (debounceAlgorithm instanceof IIdentifiableClassEntity)
		checkAddNewShortNameChild((IIdentifiableClassEntity)debounceAlgorithm);

}


/**
 * Clearing goes through setDebounceAlgorithm(null), so the old child is also told it has no owner.
 */
protected void unsetAllDebounceAlgorithm() throws TresosDBException {
	
	setDebounceAlgorithm(null);
}


/**
 * Triggers the class-wide lazy load on first access.
 */
public IDiagEventDebounceAlgorithm getDebounceAlgorithm() throws TresosDBException {
	
	
	dbLoadDebounceAlgorithm(false);
	
	return m_debounceAlgorithm;
}


public IDiagEventDebounceAlgorithm getValidDebounceAlgorithm() throws TresosDBException {
	
	
	if (! isDebounceAlgorithmValid())
		throw newInvalidQueryException("DebounceAlgorithm");
	
	return getDebounceAlgorithm();
}


/**
 * Also triggers the lazy load, so validity reflects the database rather than only the in-memory
 * field.
 */
public boolean isDebounceAlgorithmValid() throws TresosDBException {
	
	
	dbLoadDebounceAlgorithm(false);
	
	return m_debounceAlgorithm != null;
}


public boolean isDebounceAlgorithmOptional() {
	
	return true;
}


private void dbSetDebounceAlgorithm(IDiagEventDebounceAlgorithm debounceAlgorithm)  throws TresosDBException {
	
	dbSetDebounceAlgorithm(debounceAlgorithm, DB_SAVE_BOTH);
}

/**
 * Acts only when this object is persistent. A non-persistent child is saved first so it has an id,
 * and an association-only save is forwarded to an already persistent child. Then the child's row
 * gets its owner column set: parameter 1 is this row's id (the new value) and parameter 2 is the
 * child's id (the WHERE key).
 */
private void dbSetDebounceAlgorithm(IDiagEventDebounceAlgorithm debounceAlgorithm, int ref) throws TresosDBException {
    
	if (dbIsPersistent()) {
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
	    
			if (! debounceAlgorithm.dbIsPersistent()) {
			    
			    ((IPersistentEntity)debounceAlgorithm).dbSave(m_tresosDB, ref); 
			    
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
					
					((IPersistentEntity)debounceAlgorithm).dbSave(m_tresosDB, ref);
			}
			
		    long otherId = debounceAlgorithm.dbGetId();
		
			PreparedStatement query = accessor.getPreparedStatement (
					"DiagnosticDebounceAlgorithmProps_dbSetDebounceAlgorithm");
			
			try {
				
				if (query == null) {
					query = accessor.createPreparedStatement("DiagnosticDebounceAlgorithmProps_dbSetDebounceAlgorithm",
							accessor.createUpdateRow("CMN2_DiagEventDebounceAlgorithm", "ID", null, 
									new String[] { 
												"DiagEventDebounceAlgorithm_DiagnosticDebounceAlgorithmProps_ID"
											}));
				}
						
						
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
 * Loads children for every owner of this class in one query, and marks cache slot 0 as loaded so
 * later non-recursive calls return at once; recurse bypasses the flag. Each child comes back
 * paired with its owner id. An owner missing from the cache triggers one full owner load, after
 * which the cache is tried again. Example: children for owners 10, 11 and 12 with 11 uncached
 * cause a single table load, and all three owners then get their field set.
 */
protected void dbLoadDebounceAlgorithm(boolean recurse) {
    
	if (! dbIsPersistent())
		return; 
	
	
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
	PersistentEntityCache cache = accessor.getPersistentEntityCache();
	
	synchronized (accessor) {
	    
	    if (!recurse && cache.isLoaded(this.dbGetType(), 0))
	         return; 

	    // The order of this list must match the columns of the select built from it, because the
	    // child loader maps columns by list position.
	    List<String> dbLoadAttributesDebounceAlgorithm = Arrays.asList(
	    		"category", 
        		"uuid", 
        		"shortName", 
        		"counterDecrementStepSize", 
                "counterJumpDownValue", 
                "counterJumpUpValue", 
                "counterFailedThreshold", 
                "counterPassedThreshold", 
                "counterJumpUp", 
                "counterJumpDown", 
                "counterIncrementStepSize", 
                "counterBasedFdcThresholdStorageValue", 
                "timeFailedThreshold", 
                "timePassedThreshold", 
                "timeBasedFdcThresholdStorageValue"
	    );
		
		PreparedStatement query = accessor.getPreparedStatement (
				"DiagnosticDebounceAlgorithmProps_dbLoadDebounceAlgorithm");
		
		try {
	
			if (query == null) {
				query = accessor.createPreparedStatement("DiagnosticDebounceAlgorithmProps_dbLoadDebounceAlgorithm",
						accessor.createSelectRow("CMN2_DiagEventDebounceAlgorithm", "ID", 
								"DiagEventDebounceAlgorithm_Type",
								"DiagEventDebounceAlgorithm_DiagnosticDebounceAlgorithmProps_ID" , 
								dbLoadAttributesDebounceAlgorithm.toArray(new String[dbLoadAttributesDebounceAlgorithm.size()])));
			}			
			
			List<Pair<Long, IDiagEventDebounceAlgorithm>> referencedIds = new ArrayList<Pair<Long, IDiagEventDebounceAlgorithm>>();
			
			AbstractDiagEventDebounceAlgorithm.dbClassLoadAbstractDiagEventDebounceAlgorithm(m_tresosDB, query, dbLoadAttributesDebounceAlgorithm, recurse, referencedIds);
			
			// Cleared first so this object ends with null when no row refers to it.
			m_debounceAlgorithm = null;
			
			boolean isDbClassLoadDiagnosticDebounceAlgorithmProps = false;
			
			for (Pair<Long, IDiagEventDebounceAlgorithm> referencedId : referencedIds) {
	
				long id = referencedId.getFirst();
				
				IDiagnosticDebounceAlgorithmProps other = (IDiagnosticDebounceAlgorithmProps) cache.getEntity(
						dbGetType(), id);
				
				if (other == null && ! isDbClassLoadDiagnosticDebounceAlgorithmProps) {	
					dbClassLoadDiagnosticDebounceAlgorithmProps(m_tresosDB, false);
					isDbClassLoadDiagnosticDebounceAlgorithmProps = true;
					
					other = (IDiagnosticDebounceAlgorithmProps) cache.getEntity(
							dbGetType(), id);
				}
				
				if (other instanceof DiagnosticDebounceAlgorithmProps) {
					((DiagnosticDebounceAlgorithmProps)other).m_debounceAlgorithm = referencedId.getLast();	
				}
			}
	    
		    
		    // Set only after a successful load; when a TresosDBException is caught, the flag stays
		    // unset and the next call queries again.
		    cache.setLoaded(this.dbGetType(), 0);
		    
		    clearShortNameCache();
			
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
	}	
}


/**
 * Writes the child link only when a child is present and this row exists.
 */
protected void dbSaveDebounceAlgorithm(int ref) throws TresosDBException {
    
	if (dbIsPersistent() && m_debounceAlgorithm != null)
		dbSetDebounceAlgorithm(m_debounceAlgorithm, ref);
}



/**
 * Plain pass-through to setDiagnosticCommonProps.
 */
protected void setDiagnosticCommonProps_(IDiagnosticCommonProps diagnosticCommonProps) {
	
	setDiagnosticCommonProps(diagnosticCommonProps);
}

/**
 * Casts to the concrete parent class, so a parent of any other IDiagnosticCommonProps
 * implementation throws ClassCastException.
 */
protected DiagnosticCommonProps getDiagnosticCommonProps_() {
	
	dbLoadDiagnosticCommonProps(false);
	return (DiagnosticCommonProps)m_diagnosticCommonProps;
}


/**
 * Unlike the child link, this side owns the parent link: after checks,
 * nonRecursiveSetDiagnosticCommonProps updates both this field and the parent's list.
 */
public void setDiagnosticCommonProps(IDiagnosticCommonProps diagnosticCommonProps) throws TresosDBException {
	
	
	
	dbLoadDiagnosticCommonProps(false);
	
	if (m_diagnosticCommonProps == diagnosticCommonProps) {
		return;
	}
	
	checkSetDiagnosticCommonProps(diagnosticCommonProps);
	
	nonRecursiveSetDiagnosticCommonProps(diagnosticCommonProps);
}


/**
 * Removes this element from the old parent's list and assigns the new parent. Setting null deletes
 * this element's row and detaches its database handle. A non-null parent adds this element to its
 * list, shares its TresosDB with this element and its child, and gets the link written.
 */
public void nonRecursiveSetDiagnosticCommonProps(IDiagnosticCommonProps diagnosticCommonProps) throws TresosDBException {

	
	
	dbLoadDiagnosticCommonProps(false);
	
	if (m_diagnosticCommonProps == diagnosticCommonProps) {
		return;
	}
	
	IDiagnosticCommonProps old = m_diagnosticCommonProps;
	
	if (old instanceof DiagnosticCommonProps)
		((DiagnosticCommonProps)old).nonRecursiveRemoveDebounceAlgorithmProps(this);

	if (diagnosticCommonProps == null) {
	// Clearing the field before dbUnsetDiagnosticCommonProps means the
	// unsetAllDiagnosticCommonProps call inside dbDelete finds no parent and returns at its
	// equality check, since the link was already loaded above.
	m_diagnosticCommonProps = null;
		dbUnsetDiagnosticCommonProps(old);
		dbSetTresosDB(null);
	}
	m_diagnosticCommonProps = diagnosticCommonProps;
	
	if (m_diagnosticCommonProps != null) {
	    if (m_diagnosticCommonProps instanceof DiagnosticCommonProps)
	        ((DiagnosticCommonProps)m_diagnosticCommonProps).nonRecursiveAddDebounceAlgorithmProps(this);
		// Adopting the parent's handle also passes it to the debounce-algorithm child through
		// dbSetTresosDB.
		dbSetTresosDB(m_diagnosticCommonProps.dbGetTresosDB());
		dbSetDiagnosticCommonProps(m_diagnosticCommonProps);
	}
	

	
}


/**
 * Null always passes. An element that is bound to a database but has no parent is a root and
 * cannot be given one, and a parent from another database is rejected.
 */
private void checkSetDiagnosticCommonProps(IDiagnosticCommonProps diagnosticCommonProps) throws TresosDBException {
	
	if (diagnosticCommonProps == null)
		return;
	
	if (dbGetTresosDB() != null && ! modelHasParent())
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");	
	
	if (dbGetTresosDB() != null && diagnosticCommonProps.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticCommonProps.dbGetTresosDB())
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	

}


/**
 * Unsetting the parent ends in dbDelete, so this removes the element's row when it is persistent.
 */
protected void unsetAllDiagnosticCommonProps() throws TresosDBException {
	
	setDiagnosticCommonProps(null);
}


public IDiagnosticCommonProps getDiagnosticCommonProps() throws TresosDBException {
	
	
	dbLoadDiagnosticCommonProps(false);
	
	return m_diagnosticCommonProps;
}


public IDiagnosticCommonProps getValidDiagnosticCommonProps() throws TresosDBException {
	
	
	if (! isDiagnosticCommonPropsValid())
		throw newInvalidQueryException("DiagnosticCommonProps");
	
	return getDiagnosticCommonProps();
}


/**
 * Goes through the lazy-loading getter, so this can issue the class-wide parent query.
 */
public boolean isDiagnosticCommonPropsValid() throws TresosDBException {
	
	
	return getDiagnosticCommonProps() != null;
}


public boolean isDiagnosticCommonPropsOptional() {
	
	return true;
}


private void dbSetDiagnosticCommonProps(IDiagnosticCommonProps diagnosticCommonProps)  throws TresosDBException {
	
	dbSetDiagnosticCommonProps(diagnosticCommonProps, DB_SAVE_BOTH);
}

private void dbSetDiagnosticCommonProps(IDiagnosticCommonProps diagnosticCommonProps, int ref) throws TresosDBException {
	
	
}


/**
 * Unlinking from the parent deletes this element through dbDelete: its links, custom attributes,
 * row and cache entry.
 */
private void dbUnsetDiagnosticCommonProps(IDiagnosticCommonProps diagnosticCommonProps) {
	
	dbDelete();
}



/**
 * Follows the same class-wide pattern as dbLoadDebounceAlgorithm, but uses loaded-flag slot 1 and
 * a join between the parent table and this table. Each parent comes back paired with the referring
 * id from the last column; each owner is resolved from the cache, with at most one full owner
 * load, and gets its m_diagnosticCommonProps set.
 */
protected void dbLoadDiagnosticCommonProps(boolean recurse) {
    
	if (! dbIsPersistent())
		return; 
	
	
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
	PersistentEntityCache cache = accessor.getPersistentEntityCache();
	
	synchronized (accessor) {
	    
	    if (!recurse && cache.isLoaded(this.dbGetType(), 1))
	         return; 

	    List<String> dbLoadAttributesDiagnosticCommonProps = Arrays.asList(

		    		"agingRequiresTestedCycle", 
		    		"clearDtcLimitation", 
		    		"defaultEndianness", 
		    		"dtcStatusAvailabilityMask", 
		    		"environmentDataCapture", 
		    		"eventDisplacementStrategy", 
		    		"maxNumberOfEventEntries", 
		    		"maxNumberOfRequestCorrectlyReceivedResponsePending", 
		    		"memoryEntryStorageTrigger", 
		    		"occurrenceCounterProcessing", 
		    		"resetConfirmedBitOnOverflow", 
		    		"responseOnAllRequestSids", 
		    		"responseOnSecondDeclinedRequest", 
		    		"securityDelayTimeOnBoot", 
		    		"statusBitHandlingTestFailedSinceLastClear", 
		    		"statusBitStorageTestFailed", 
		    		"typeOfDtcSupported", 
		    		"typeOfFreezeFrameRecordNumeration", 
		    		"typeOfEventCombinationSupported", 
		    		"eventCombinationReportingBehavior"
		    
	    );
	    
		
		PreparedStatement query = accessor.getPreparedStatement (
				"DiagnosticDebounceAlgorithmProps_dbLoadDiagnosticCommonProps");
		
		try {
	
			if (query == null) {
				query = accessor.createPreparedStatement("DiagnosticDebounceAlgorithmProps_dbLoadDiagnosticCommonProps",
						accessor.createSelectIdsFromJoin(
								"DIA2_DiagnosticCommonProps", "ID", null, 
								"DIA2_DiagnosticDebounceAlgorithmProps", "ID",  
								"DiagnosticCommonProps_DebounceAlgorithmProps_ID", 
								dbLoadAttributesDiagnosticCommonProps.toArray(new String[dbLoadAttributesDiagnosticCommonProps.size()])));
			}			
			
			List<Pair<Long, IDiagnosticCommonProps>> referencedIds = new ArrayList<Pair<Long, IDiagnosticCommonProps>>();
			
			DiagnosticCommonProps.dbClassLoadDiagnosticCommonProps(m_tresosDB, query, dbLoadAttributesDiagnosticCommonProps, recurse, referencedIds);
			
			// Cleared first so an element that no parent refers to ends up with null.
			m_diagnosticCommonProps = null;
			
			boolean isDbClassLoadDiagnosticDebounceAlgorithmProps = false;
			
			for (Pair<Long, IDiagnosticCommonProps> referencedId : referencedIds) {
	
				long id = referencedId.getFirst();
				
				IDiagnosticDebounceAlgorithmProps other = (IDiagnosticDebounceAlgorithmProps) cache.getEntity(
						dbGetType(), id);
				
				if (other == null && ! isDbClassLoadDiagnosticDebounceAlgorithmProps) {	
					dbClassLoadDiagnosticDebounceAlgorithmProps(m_tresosDB, false);
					isDbClassLoadDiagnosticDebounceAlgorithmProps = true;
					
					other = (IDiagnosticDebounceAlgorithmProps) cache.getEntity(
							dbGetType(), id);
				}
				
				if (other instanceof DiagnosticDebounceAlgorithmProps) {
					((DiagnosticDebounceAlgorithmProps)other).m_diagnosticCommonProps = referencedId.getLast();	
				}
			}
	    
		    
		    // Slot 1 is separate from the child-link slot 0, so each link type is loaded once on
		    // its own.
		    cache.setLoaded(this.dbGetType(), 1);
		    
		    clearShortNameCache();
			
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
	}	
}


/**
 * Writes the parent link only when a parent is present and this row exists.
 */
protected void dbSaveDiagnosticCommonProps(int ref) throws TresosDBException {
    
	if (dbIsPersistent() && m_diagnosticCommonProps != null)
		dbSetDiagnosticCommonProps(m_diagnosticCommonProps, ref);
}


/**
 * Lists the parent interfaces accepted for this element type; modelGetParent itself only resolves
 * the common-props parent.
 */
public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList ( 
				IARPackage.class,
				IAUTOSAR.class,
				IDiagnosticCommonProps.class,
				IDiagnosticContributionSet.class
		
		);
	}


	public IClassEntity modelGetParent() {

			// Resolving the parent lazily loads the parent link, which can issue the class-wide
			// query.
			IClassEntity parent = (IClassEntity)getDiagnosticCommonProps();

			return parent != null ? parent : null;
	}	
	
	public boolean modelHasParent() {
		return modelGetParent() != null; 
	}


	



	@Override
	public IClassEntity newInstance() {
		// Returns a blank, unbound instance with a random UUID and no short name.
		return new DiagnosticDebounceAlgorithmProps();
	}




	



	/**
	 * Only the current debounce-algorithm child has a role name here; any other entity, including
	 * a former child, gives null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {

		if (entity instanceof IDiagEventDebounceAlgorithm && getDebounceAlgorithm() == entity) {
			return "debounceAlgorithm";
		}

		return null;
	}

	public boolean modelAcceptsChilds() {

		return true;
	}



	/**
	 * Built on first call. Concurrent first calls each build an equal list, and either assignment
	 * serves.
	 */
	private static List<String> s_modelChildNames = null; 
	
	
	
	@Override
	public List<String> modelGetChildNames() {

		if (s_modelChildNames == null) {
		    
			List<String> modelChildNames = Arrays.asList (
				"debounceAlgorithm"	);
			
	    	s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		

		return s_modelChildNames;
	}



	/**
	 * Returns an empty list or one element, since the only child role holds at most one child.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {

		List<IClassEntity> results = new LinkedList<IClassEntity>();

		IClassEntity debounceAlgorithm = (IClassEntity)getDebounceAlgorithm();

		if (debounceAlgorithm != null) {
			results.add(debounceAlgorithm);
		}

		return results;
	}



	/**
	 * An unknown role name throws TresosDBException, and a null name throws NullPointerException
	 * from the String switch.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {

		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
		case "debounceAlgorithm":

			IClassEntity debounceAlgorithm = (IClassEntity)getDebounceAlgorithm();
			if (debounceAlgorithm != null) {
				results.add(debounceAlgorithm);
			}

			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type "+ name);
		}

		return results;
	}



	/**
	 * Because the role is single-valued, adding a child replaces any existing one through
	 * setDebounceAlgorithm after the type check.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {

		switch (name) {

		case "debounceAlgorithm":

			if (! (child instanceof IDiagEventDebounceAlgorithm))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDiagEventDebounceAlgorithm.class.getSimpleName());

			setDebounceAlgorithm((IDiagEventDebounceAlgorithm)child);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type "+ name);
		}

	}




	/**
	 * Clears whatever child is set; the child passed in is only type-checked and not compared with
	 * the current one.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {

		switch (name) {

		case "debounceAlgorithm":

			if (! (child instanceof IDiagEventDebounceAlgorithm))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDiagEventDebounceAlgorithm.class.getSimpleName());

			setDebounceAlgorithm(null);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type "+ name);
		}

	}


	


	/**
	 * The single child role holds one value, is not splittable and is unordered, as the three
	 * switches below report; every other name throws.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {

		switch (name) {

		case "debounceAlgorithm":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type "+ name);
		}
	}



	




	@Override
	public boolean modelIsChildAtpSplitable(String name) {

		switch (name) {

		case "debounceAlgorithm":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type "+ name);
		}

	}




	@Override
	public boolean modelIsChildOrdered(String name) {

		switch (name) {

		case "debounceAlgorithm":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type "+ name);
		}

	}






	public Class<?> modelGetChildType(String name) {

		switch (name) {

		case "debounceAlgorithm":
			return IDiagEventDebounceAlgorithm.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type "+ name);
	}
}




	/**
	 * This element has no association references: the list of names is empty, and every per-name
	 * reference query below throws for any name.
	 */
	@Override
	public List<String> modelGetReferenceNames() {

		return Collections.emptyList();
	}

	
	
	public List<IClassEntity> modelGetReferences() {

        List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  name + " is not an association reference");
	}

	

	





	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {

        switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type "+ name);
		}
		
	}


	
	   
	   @Override
	   public boolean modelIsReferenceAutosarOrig(final String name) {
	   
	        switch (name) {
	   
	        
	          default:
	               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
	                       "Unknown reference type "+ name);
	        }
	        
	    }
	    
	
	@Override
	public boolean modelIsReferenceOrdered(final String name) {

		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type "+ name);
		}
		
	}


	

	@Override
	public void modelAddReference(final String name, IClassEntity ref) {

		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association "+ name);
		}

	}




	@Override
	public void modelRemoveReference(final String name, IClassEntity ref) {

		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association "+ name);
		}

	}




	



	@Override
	public boolean modelIsSingleValueReference(String name) {
		
        switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association "+ name);
		}
	    
	}










	






	
/**
 * Cached like s_modelChildNames: built on first use and returned unmodifiable.
 */
private static List<String> s_modelAttributeNames = null; 



public Class<?> modelGetReferenceType(final String name) {

	switch (name) {

		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association "+ name);
	}
}




public List<String> modelGetAttributeNames() {

	if (s_modelAttributeNames == null) {
	    
		// This order matches the column arrays used by dbLoad and dbSave.
		List<String> modelAttributeNames = Arrays.asList ( 
			"category", 
			"uuid", 
			"shortName", 
			"debounceBehavior", 
			"debounceCounterStorage"	);
        
        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);

	}
	
	
	return s_modelAttributeNames;
}



/**
 * Returns an empty list for an invalid attribute and one element otherwise, so callers can tell
 * "unset" from a value.
 */
@Override
public List<Object> modelGetAttribute(String name) {

	List<Object> results = new LinkedList<Object>();

	switch (name) {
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
	case "debounceBehavior":
		if (isDebounceBehaviorValid())
			results.add(getDebounceBehavior());	
		break;
	case "debounceCounterStorage":
		if (isDebounceCounterStorageValid())
			results.add(getDebounceCounterStorage());	
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute "+ name);
	}

	return results;
}



/**
 * Only valid values are added, so positions do not identify attributes: with category invalid, the
 * first element is the uuid.
 */
public List<Object> modelGetAttributes() {

	List<Object> results = new LinkedList<Object>();
			
	if (isCategoryValid())
		results.add(getCategory());	
	
	if (isUuidValid())
		results.add(getUuid());	
	
	if (isShortNameValid())
		results.add(getShortName());	
	
	if (isDebounceBehaviorValid())
		results.add(getDebounceBehavior());	
	
	if (isDebounceCounterStorageValid())
		results.add(getDebounceCounterStorage());	
	

	return results;
}


/**
 * Values are cast to the attribute type, so a wrong type throws ClassCastException; a null value
 * for debounceCounterStorage throws NullPointerException when unboxed.
 */
@Override
public void modelAddAttribute(String name, Object value) {

	switch (name) {

	case "category":
		setCategory((String)value);
		break;

	case "uuid":
		setUuid((String)value);
		break;

	case "shortName":
		setShortName((String)value);
		break;

	case "debounceBehavior":
		setDebounceBehavior((DiagnosticDebounceBehaviorEnum)value);
		break;

	case "debounceCounterStorage":
		setDebounceCounterStorage((Boolean)value);
		break;

	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute "+ name);
	}

}


/**
 * The value argument is ignored; the named attribute is simply marked invalid.
 */
@Override
public void modelRemoveAttribute(String name, Object value) {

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

	case "debounceBehavior":
		setDebounceBehaviorInvalid();
		break;

	case "debounceCounterStorage":
		setDebounceCounterStorageInvalid();
		break;

	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute "+ name);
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

	case "debounceBehavior":
		return true;

	case "debounceCounterStorage":
		return true;

	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute "+ name);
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
		
	case "debounceBehavior":
		return DiagnosticDebounceBehaviorEnum.class;
		
	case "debounceCounterStorage":
		// The primitive type is reported, matching the boolean setter, although modelAddAttribute
		// receives a boxed Boolean.
		return boolean.class;

	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute "+ name);
	}

}



	
	/**
	 * With an AbstractVerifier, the inherited checks run first, then the class-specific check,
	 * then the child's verification when recursive is set. A null verifier or one of another type
	 * only adds a status, and nothing is recorded when status is null.
	 */
	@Override
    public void verify(IVerifier verifier, boolean recursive, 
            APIOperationStatus status) {
        
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
             ((AbstractVerifier) verifier).
					verifyDiagnosticDebounceAlgorithmProps(this, status);	

           if (recursive && getDebounceAlgorithm()!=null) {
                                 getDebounceAlgorithm()
                .verify(verifier, true, status);
                } 
            
        } else if (verifier == null) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticdebouncingalgorithm.DiagnosticDebounceAlgorithmProps"));
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(), 
                    "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticdebouncingalgorithm.DiagnosticDebounceAlgorithmProps" ));
        }
    }


	
	
	

	/**
	 * Custom attribute definitions are looked up by the factory's model type and this element's
	 * type name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticDebounceAlgorithmProps");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticDebounceAlgorithmProps", attributeName); 
	}

	
	/**
	 * An equal name returns at once. Outside dbLoad, a parented element is renamed through its
	 * parent while holding the parent's lock, so the parent's bookkeeping and this field change
	 * together; the parent must be the concrete DiagnosticCommonProps class. During loading, or
	 * without a parent, the name is set directly.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		
		if (! m_dbLoop) {
			
			IEntity parent = (IEntity)getDiagnosticCommonProps();
			
			if (parent != null) {
				
				if (!(parent instanceof DiagnosticCommonProps))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + DiagnosticCommonProps.class.getSimpleName());
				
				synchronized (parent) {
					((DiagnosticCommonProps)parent).renameDebounceAlgorithmProps(this, shortName);
					super.setShortName(shortName);
				}
				
				return;
			}
		}
		
		super.setShortName(shortName);
	}
}
