/*
 * Stores and exposes one measured stack usage element: three Long memory consumption values and a
 * test pattern string, plus the inherited category, uuid and short name. It keeps them in one row
 * of the CMN2_StackUsage table, tagged by a type discriminator. The static dbClassLoad methods run
 * a select and turn each row into an object through the factory's class lookup and the accessor's
 * entity cache, optionally preloading linked objects. dbLoad fills fields from a row, and dbSave
 * inserts or updates that row inside a transaction it opens only when none is already open. Each
 * setter defined here calls dbSave, so changes to a persistent instance are written at once. The
 * model* methods describe the element by name: two child slots, one reference and seven
 * single-value attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IMeasuredStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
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

/**
 * Persistent implementation whose instances are either new (no database, id below zero) or
 * persistent (database set, id from the row's ID column); most database methods branch on that
 * state.
 */
public class MeasuredStackUsage extends AbstractStackUsage implements IPersistentEntity, IIdentifiableClassEntity, IMeasuredStackUsage, IConstants, IModelElementNames{

	/**
	 * Creates an instance with a random uuid.
	 */
	protected MeasuredStackUsage() {
		// Used by newInstance; only the uuid is set, so the short name stays unset until assigned.
		setUuid(java.util.UUID.randomUUID().toString());
	}

	
	/**
	 * Creates an instance with the given short name and a random uuid.
	 * 
	 * @param shortName
	 *            the short name of this element, must not be empty.
	 */
	public MeasuredStackUsage(String shortName) {
		// An empty short name is rejected before anything is stored; the random uuid identifies
		// the element independently of any database id.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
		
	}
	
	/**
	 * Reports the public interface rather than this implementation class, so callers comparing
	 * types work with IMeasuredStackUsage.
	 */
	public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
		return IMeasuredStackUsage.class;
	}
	
	

	/**
	 * Written into the StackUsage_Type column on insert and update and compared on load; the row
	 * loader maps a stored value back to a class through the same factory.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(MeasuredStackUsage.class);
	
	
	/**
	 * Null means the attribute is unset: the matching isValid method tests for null, dbSave writes
	 * SQL NULL, and dbLoad sets null for a NULL column. The other three value fields follow the
	 * same rule.
	 */
	protected Long m_averageMemoryConsumption;

	
	protected Long m_minimumMemoryConsumption;

	
	/**
	 * Free-text attribute stored as VARCHAR without conversion, unlike the Long fields, which are
	 * stored as decimal strings.
	 */
	protected String m_testPattern;

	
	protected Long m_maximumMemoryConsumption;
	
	

	/**
	 * @deprecated Don't use this constructor
	 */
	@Deprecated
	public MeasuredStackUsage(TresosDB tresosDB, long id) {
		// Reflectively called by the row loader when no attribute list is given; dbLoad then runs
		// its own single-row query for this id.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * @deprecated Don't use this constructor
	 */
	@Deprecated
	public MeasuredStackUsage(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reflectively called when the caller's query already selected the attribute columns; the
		// result must already be positioned on this entity's row, so no second query is needed.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Giving back the database already held is a no-op, so the superclass work only runs on a
		// real change.
		if(m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);

		
	}
	
	/**
	 * Loads every row of the shared stack usage table whose discriminator maps to a measured stack
	 * usage type; rows of other stack usage kinds are skipped by the row loader. The select
	 * statement is created once and then reused from the accessor under its name.
	 */
	public static  LinkedHashSet<IMeasuredStackUsage> dbClassLoadMeasuredStackUsage(TresosDB tresosDB, boolean recurse) throws TresosDBException{
		
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				
		PreparedStatement selectIds = accessor.getPreparedStatement("MeasuredStackUsage_selectIds");
		if(selectIds==null){
			selectIds = accessor.createPreparedStatement("MeasuredStackUsage_selectIds",
					accessor.createSelectIds( "CMN2_StackUsage", "ID", "StackUsage_Type", null));
		}
		return dbClassLoadMeasuredStackUsage(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Builds a fresh statement on each call and binds the id to its only parameter. A failure
	 * while binding is queued on the database and gives null instead of throwing.
	 */
	public static IMeasuredStackUsage dbClassLoadMeasuredStackUsage(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException{
		
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("MeasuredStackUsage_selectClassById",
			accessor.createSelectRowById( "CMN2_StackUsage", "ID", "StackUsage_Type", null));
		
		try{
		
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
					e.getMessage()));
			return null;
		}
			
		LinkedHashSet<IMeasuredStackUsage> loadedClasses = dbClassLoadMeasuredStackUsage(tresosDB, selectClassById, null, recurse);
		
		// Gives the first loaded object, or null when no row has this id or the row belongs to a
		// different stack usage type.
		return loadedClasses!=null&&loadedClasses.size()>0?loadedClasses.iterator().next():null;
		
	}
	
	
	/**
	 * Convenience form that does not collect referring ids.
	 */
	public static LinkedHashSet<IMeasuredStackUsage> dbClassLoadMeasuredStackUsage(TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		
		return dbClassLoadMeasuredStackUsage(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Main loader. The query runs and its rows are read while holding the accessor lock; errors
	 * are queued on the database rather than thrown, so callers get the objects built so far. When
	 * referingIds is given, each row's last column is paired with its object: a query selecting
	 * ID, type and an owner id has three columns, so getLong(3) supplies the owner id.
	 */
	public static LinkedHashSet<IMeasuredStackUsage> dbClassLoadMeasuredStackUsage(TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IMeasuredStackUsage>> referingIds) {
		LinkedHashSet<IMeasuredStackUsage> classes = new LinkedHashSet<IMeasuredStackUsage>();
		
		try {
			
		
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			synchronized ( accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
							e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// Column metadata is only read when referring ids are collected; -1 is never used
				// otherwise.
				int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
			
				while (result.next()) {
					IMeasuredStackUsage o = dbClassLoadCreateClassMeasuredStackUsage(tresosDB, result, attributes);
					// Null means the row's type did not match or reading it failed; the row is
					// skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if(referingIds!=null) {
						referingIds.add(new Pair<>(new Long(result.getLong(columns)),o));
					}
				}
				result.close();

			}
			// Linked objects are loaded only after the result set is closed and the lock is
			// released, so their own queries do not interleave with this result set.
			if(recurse){
				// preload the linked objects
				for (IMeasuredStackUsage o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
					e.getMessage()));
			return classes;
		}
		
	}

	/**
	 * Same loading as the set variant, but keyed by short name for lookups by name.
	 */
	public static LinkedHashMap<String,IMeasuredStackUsage> dbClassLoadIdentifiableMeasuredStackUsage(TresosDB tresosDB, PreparedStatement statement, 
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableMeasuredStackUsage(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Objects are keyed by short name, so a later row with the same short name replaces the
	 * earlier object while keeping the earlier map position.
	 */
	public static LinkedHashMap<String,IMeasuredStackUsage> dbClassLoadIdentifiableMeasuredStackUsage(TresosDB tresosDB, PreparedStatement statement, 
			List<String> attributes, boolean recurse, List<Pair<Long,IMeasuredStackUsage>> referingIds) {
		LinkedHashMap<String,IMeasuredStackUsage> classes = new LinkedHashMap<String,IMeasuredStackUsage>();
		
		try {
			
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			synchronized ( accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
							e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
                
				while (result.next()) {
					IMeasuredStackUsage o = dbClassLoadCreateClassMeasuredStackUsage(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Insertion order of the map follows row order, apart from replaced
					// duplicates.
					classes.put(o.getShortName(),o);
					if(referingIds!=null) {
						referingIds.add(new Pair<>(new Long(result.getLong(columns)),o));
					}
				}
				result.close();

			}
			if(recurse){
				// preload the linked objects
				for (IMeasuredStackUsage o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
					e.getMessage()));
			return classes;
		}
		
	}

	/**
	 * Expects column 1 to be the ID and column 2 the discriminator. The cache is asked first,
	 * keyed by AbstractStackUsage and the id, so any stack usage subtype with that id is found. A
	 * cached object is returned as it is, and the row's attribute values are not applied to it.
	 * Reflection failures become an unchecked IllegalStateException instead of a queued error.
	 */
	private static IMeasuredStackUsage dbClassLoadCreateClassMeasuredStackUsage(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try{
		
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
		
			// A discriminator unknown to the factory gives a null type, and a type outside
			// IMeasuredStackUsage is rejected; both skip the row.
			if(!(type!=null&&IMeasuredStackUsage.class.isAssignableFrom(type))){
				
				

					return null; 
			}
			
			// Look up the entity in the cache first
			IMeasuredStackUsage o = (IMeasuredStackUsage) accessor.getPersistentEntityCache().
					getEntity(AbstractStackUsage.class, id);		
			
			
			
			if (o == null) {
					
				try{
					if(attributes==null){
						// The constructor picked must match the one dbLoad path that the available
						// data supports: without attributes the object queries its row itself.
						Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class});
						o = (IMeasuredStackUsage) c.newInstance(new Object[]{tresosDB, id});
					} else {
						Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
						o = (IMeasuredStackUsage) c.newInstance(new Object[]{tresosDB, id, result, attributes});
					}
					// Caching the new object makes later loads of the same id return this instance
					// instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class "
							+ type.getName() + ": " + e.getMessage(), e);
				}
					
			} 
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
					e.getMessage()));
			return null;
		}
		
	}

	
	@Override
	public boolean dbLoad() throws TresosDBException {
		
		return dbLoad(null, null);
	}
	
	/**
	 * Fills the fields from one row. The id must be non-negative and a database must be set,
	 * otherwise an exception is thrown. If either result or attributes is missing, the method runs
	 * its own query over the seven attributes. Column positions come from the attribute list:
	 * column 1 is the ID, column 2 the type, and attributes start at column 3. Returns false, with
	 * an error queued where one applies, when the row is missing, of the wrong type or unreadable.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		
		if ( m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
					"id is not set");
		}
	
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
					"TresosDB is not set");
		}
				
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			boolean ownQuery = false;
			
			// A caller-supplied result is used from its current row; only the own query needs
			// next() below.
			if(result==null||attributes==null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("MeasuredStackUsage_selectClassSingleAttributes");
				String[] attrs = {"category",
"uuid",
"shortName",
"averageMemoryConsumption",
"minimumMemoryConsumption",
"testPattern",
"maximumMemoryConsumption"
 };
				try {
					if(stmnt==null){
						stmnt = accessor.createPreparedStatement("MeasuredStackUsage_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN2_StackUsage", "ID", "StackUsage_Type", attrs));
					}
					
					// The attribute list matches the order in attrs, so indexOf below maps names
					// to the columns of this query.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the single row; no row means the id does not exist.
					if (result == null || !result.next()) {
						// no such id exists
						return false;
					}
				} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
						e.getMessage()));
				return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
							e.getMessage()));
					return false;
				}			
			}
			
			try {
				String discriminator = result.getString(2);
				// The discriminator must equal this class's own value exactly, which is stricter
				// than the assignability check in the row loader.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					// this is not the right type
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
							getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
						e.getMessage()));
				return false;
			}
			
			try {
				// While this flag is set, the setters' dbSave calls return at once, so loading
				// each field does not write it straight back to the database; finally always
				// clears it.
				m_dbLoop = true;
				int idx;				
				// Column index is the attribute position plus three: "category" at position 0
				// reads column 3 and "maximumMemoryConsumption" at position 6 reads column 9.
				idx = attributes.indexOf("category") + 3;
				// A column whose metadata type is NULL marks the attribute invalid; otherwise its
				// string value is stored.
				if(result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();					
				}	
				
				idx = attributes.indexOf("uuid") + 3;
				if(result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();					
				}	
				
				idx = attributes.indexOf("shortName") + 3;
				if(result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();					
				}	
				
				idx = attributes.indexOf("averageMemoryConsumption") + 3;
				if(result.getMetaData().getColumnType(idx)!=Types.NULL) {
					// Numeric attributes are stored as text and parsed back; "4096" becomes 4096,
					// while non-numeric text throws NumberFormatException, which is not caught
					// here.
					setAverageMemoryConsumption(Long.valueOf(result.getString(idx)));
				} else {
					setAverageMemoryConsumptionInvalid();					
				}	
				
				idx = attributes.indexOf("minimumMemoryConsumption") + 3;
				if(result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setMinimumMemoryConsumption(Long.valueOf(result.getString(idx)));
				} else {
					setMinimumMemoryConsumptionInvalid();					
				}	
				
				idx = attributes.indexOf("testPattern") + 3;
				if(result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setTestPattern(result.getString(idx));
				} else {
					setTestPatternInvalid();					
				}	
				
				idx = attributes.indexOf("maximumMemoryConsumption") + 3;
				if(result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setMaximumMemoryConsumption(Long.valueOf(result.getString(idx)));
				} else {
					setMaximumMemoryConsumptionInvalid();					
				}	
						
				// Only a result set opened by this method is closed; one passed in still belongs
				// to the caller's row loop.
				if(ownQuery){
					result.close();
				}
						
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
						e.getMessage()));
				
				return false;
			} finally {
				m_dbLoop = false;				
			}
			
			// Only reached after every field loaded; failed loads return before this reset of the
			// inherited custom attribute field.
			m_customAttributes = null;
			
			return true;
		}

	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSoftwareContext(false);
		dbLoadHardwareConfiguration(false);
		dbLoadExecutableEntity(false);
		dbLoadResourceConsumption(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Only a persistent instance writes through; for a new instance this does nothing, so
		// setters only change fields until an explicit dbSave with a database.
		if ( m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);	
		}
		
		
	}	

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		/*
		 * Enter into insert mode, if this is a new element.
		 */
		
		
		dbSave(tresosDB, DB_SAVE_BOTH);

	}


	/**
	 * refs is a bit set of DB_SAVE_ENTITY and DB_SAVE_ASSOCIATIONS. A transaction is opened only
	 * when none is active. An early return on an error path skips the commit, so the finally block
	 * rolls back everything this call did, while an outer caller's transaction is left to that
	 * caller.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {					

		// Set by dbLoad while fields are being populated, so saves triggered by the setters are
		// ignored.
		if ( m_dbLoop ) {
			return;
		}
				

		// A persistent instance is bound to its database, while a new instance may be saved into
		// any database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
	
		// A value with neither bit set, such as 0, has nothing to save and is rejected.
		if((refs & DB_SAVE_BOTH)==0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
					"refs is not set");
		}

		if (tresosDB != null && m_dbId >= 0 ) {			
			// A persistent entity given an explicit database only proceeds with refs == DB_SAVE_ASSOCIATIONS
			// (children only). refs 1 or 3 return here because the row already exists.
			if( refs!=DB_SAVE_ASSOCIATIONS ){
				return;
			}
		}
		
		// A null argument reuses the database already held; a given one is adopted by this
		// instance.
		if (tresosDB == null) {			
			tresosDB = m_tresosDB;
		} else {			
			m_tresosDB = tresosDB;
		}
		
		// The parent element must be part of the same database
		IEntity parentEntity = (IEntity)modelGetParent();
		
		// The parent is the resource consumption from modelGetParent; an element without a parent
		// skips this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {		
			// Check for tresosdb
			throw new TresosDBException(TresosDBException.CODE_DATABASE, 
					"Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
	
		try {
			if(!hasTransaction){
			accessor.beginTransaction();
		}
	
			// update all child elements
			if(refs==DB_SAVE_ASSOCIATIONS ) {
				if(m_dbId<0){
					throw new TresosDBException (TresosDBException.CODE_STATE, 
						"Entity is not persistent");
				}
				
				dbSaveSoftwareContext(DB_SAVE_ASSOCIATIONS);
				dbSaveHardwareConfiguration(DB_SAVE_ASSOCIATIONS);
				dbSaveExecutableEntity(DB_SAVE_ASSOCIATIONS);
				dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
				
			} else {
		
				// Insert path. Parameter 1 is the discriminator and 2 to 8 are the seven
				// attributes in column-list order. Unset attributes become SQL NULL, and Long
				// values are written as decimal strings, matching how dbLoad parses them.
				if (m_dbId < 0) {
					
					// Save this instance first
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MeasuredStackUsage_insertSingleAttributes");
							
					
					try {
					
						if( insertSingleAttributes==null){
							insertSingleAttributes = accessor.createPreparedStatement("MeasuredStackUsage_insertSingleAttributes",
								accessor.createInsertRow("CMN2_StackUsage", "StackUsage_Type", new String[]{"category",
"uuid",
"shortName",
"averageMemoryConsumption",
"minimumMemoryConsumption",
"testPattern",
"maximumMemoryConsumption"
}));							
						}
						
											
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if(isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}					
						if(isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}					
						if(isShortNameValid()) {
							insertSingleAttributes.setString(4, getShortName());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}					
						if(isAverageMemoryConsumptionValid()) {
							insertSingleAttributes.setString(5, getAverageMemoryConsumption().toString());
						} else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}					
						if(isMinimumMemoryConsumptionValid()) {
							insertSingleAttributes.setString(6, getMinimumMemoryConsumption().toString());
						} else {
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						}					
						if(isTestPatternValid()) {
							insertSingleAttributes.setString(7, getTestPattern());
						} else {
							insertSingleAttributes.setNull(7, Types.VARCHAR);
						}					
						if(isMaximumMemoryConsumptionValid()) {
							insertSingleAttributes.setString(8, getMaximumMemoryConsumption().toString());
						} else {
							insertSingleAttributes.setNull(8, Types.VARCHAR);
						}								
						
						
						// Exactly one inserted row is expected; anything else queues an error and
						// returns without a commit, so the transaction is rolled back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
									+ getClass().getSimpleName() + " to database"));
							return;
						}
		
						// Assigning the generated id makes the instance persistent, so later
						// setter calls write through.
						m_dbId = accessor.queryId();
		
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								e.getMessage()));				
						return;
					}
	
					// Save all custom attributes
					dbSaveCustomAttributes();
				// Caching after the insert lets loaders that meet this id return this same
				// instance.
				accessor.getPersistentEntityCache().addEntity(this);
				
				
				// Only the two child slots are saved as entities; the executable entity reference
				// and the parent are only linked in the association step.
				dbSaveSoftwareContext(DB_SAVE_ENTITY);
				dbSaveHardwareConfiguration(DB_SAVE_ENTITY);
				
					if((refs&DB_SAVE_ASSOCIATIONS)!=0){
						dbSaveSoftwareContext(DB_SAVE_ASSOCIATIONS);
						dbSaveHardwareConfiguration(DB_SAVE_ASSOCIATIONS);
						dbSaveExecutableEntity(DB_SAVE_ASSOCIATIONS);
						dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
						
					}
					
				} else {				
					// Update path: the same eight parameters plus the id as parameter 9 for the
					// row match. Associations are not saved on this path even when refs includes
					// them.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MeasuredStackUsage_updateSingleAttributes");
					
					try {						
						
						if( updateSingleAttributes==null){
							updateSingleAttributes = accessor.createPreparedStatement("MeasuredStackUsage_updateSingleAttributes",
								accessor.createUpdateRow("CMN2_StackUsage", "ID", "StackUsage_Type", new String[]{"category",
"uuid",
"shortName",
"averageMemoryConsumption",
"minimumMemoryConsumption",
"testPattern",
"maximumMemoryConsumption"
}));							
						}
						
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);					
						if(isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}					
						if(isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}					
						if(isShortNameValid()) {
							updateSingleAttributes.setString(4, getShortName());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}					
						if(isAverageMemoryConsumptionValid()) {
							updateSingleAttributes.setString(5, getAverageMemoryConsumption().toString());
						} else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}					
						if(isMinimumMemoryConsumptionValid()) {
							updateSingleAttributes.setString(6, getMinimumMemoryConsumption().toString());
						} else {
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						}					
						if(isTestPatternValid()) {
							updateSingleAttributes.setString(7, getTestPattern());
						} else {
							updateSingleAttributes.setNull(7, Types.VARCHAR);
						}					
						if(isMaximumMemoryConsumptionValid()) {
							updateSingleAttributes.setString(8, getMaximumMemoryConsumption().toString());
						} else {
							updateSingleAttributes.setNull(8, Types.VARCHAR);
						}								
						
						
						updateSingleAttributes.setLong(9, m_dbId);
						// Exactly one updated row is expected; otherwise an error is queued and
						// the rollback in finally undoes this call's work.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of CMN2_StackUsage"));
							
							return;
						}
				
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								e.getMessage()));
						
						return;
					}
					
				}
				
			}
			
			
			// Committing only a transaction opened here leaves an outer transaction to its own
			// owner.
			if(!hasTransaction){
				accessor.commitTransaction();
			}
			
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
					e.getMessage()));
			
			return;
		} finally {
			// A transaction opened here that is still active means an early return or exception,
			// so its work is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

	}
	
	/**
	 * Removes the links first, then the custom attributes, then the row, and finally returns the
	 * instance to the new state. Errors from the delete statement are queued rather than thrown,
	 * and its row count is not checked.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
	
		
		// A new instance has no row, so there is nothing to delete.
		if (! dbIsPersistent()) {
			// Not in database so nothing to do
			return;
		}

		
		// first unset all linked elements
	
		unsetAllSoftwareContext();
		unsetAllHardwareConfiguration();
		unsetAllExecutableEntity();
		unsetAllResourceConsumption();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;

		// remove all custom attributes
		dbDeleteCustomAttributes();

		// obtain the db connection
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Same transaction ownership as in dbSave: begin, commit and rollback happen only when no
		// outer transaction was active.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if(!hasTransaction){
			accessor.beginTransaction();
		}
			
			
			// now delete this element
			try {

				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MeasuredStackUsage_removeSingleAttributes");
				if(removeSingleAttributes==null){
					removeSingleAttributes = accessor.createPreparedStatement("MeasuredStackUsage_removeSingleAttributes",
						accessor.deleteRowById( "CMN2_StackUsage", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);   
	
				accessor.executeUpdate(removeSingleAttributes);
				
				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
						e.getMessage()));
			}
			
			if(!hasTransaction){
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
					e.getMessage()));
			
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		
		// Remove from the cache
		accessor.getPersistentEntityCache().removeEntity(this);
		
	
		//  now set to the state of a new entity
		m_tresosDB = null;
		// With no database and id -1 the instance counts as new, so setters no longer write
		// through and a later dbSave with a database inserts a fresh row.
		m_dbId = -1;
		

	}

	/**
	 * Custom attribute lookups take the model type from this factory.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Setting null has the same effect as setAverageMemoryConsumptionInvalid. The value is written
	 * at once when the instance is persistent and dbLoad is not running.
	 */
	public synchronized void setAverageMemoryConsumption(Long averageMemoryConsumption) throws TresosDBException {
		m_averageMemoryConsumption = averageMemoryConsumption;
		dbSave();
	}

	public synchronized Long getAverageMemoryConsumption() {
		return m_averageMemoryConsumption;
	}


	/**
	 * Unlike the plain getter, an unset value throws instead of returning null.
	 */
	public synchronized Long getValidAverageMemoryConsumption() throws TresosDBException{
		if(!isAverageMemoryConsumptionValid()){
			throw newInvalidQueryException("AverageMemoryConsumption");
		}
		
		return getAverageMemoryConsumption();
	}

	public synchronized boolean isAverageMemoryConsumptionValid(){
		return m_averageMemoryConsumption != null;
	}
	
	
	/**
	 * The attribute is always optional, so an unset value is allowed.
	 */
	public synchronized boolean isAverageMemoryConsumptionOptional(){
		
		return true;
	
	}
		

    /**
     * Clears the value; a persistent instance immediately stores SQL NULL for it.
     */
    public synchronized void setAverageMemoryConsumptionInvalid() throws TresosDBException{
         
        m_averageMemoryConsumption = null;
        
		
		dbSave();
	
        
    }
	
	/**
	 * Same write-through behaviour as the average value; null leaves the attribute unset.
	 */
	public synchronized void setMinimumMemoryConsumption(Long minimumMemoryConsumption) throws TresosDBException {
		m_minimumMemoryConsumption = minimumMemoryConsumption;
		dbSave();
	}

	public synchronized Long getMinimumMemoryConsumption() {
		return m_minimumMemoryConsumption;
	}


	/**
	 * Throws when the minimum is unset rather than returning null.
	 */
	public synchronized Long getValidMinimumMemoryConsumption() throws TresosDBException{
		if(!isMinimumMemoryConsumptionValid()){
			throw newInvalidQueryException("MinimumMemoryConsumption");
		}
		
		return getMinimumMemoryConsumption();
	}

	public synchronized boolean isMinimumMemoryConsumptionValid(){
		return m_minimumMemoryConsumption != null;
	}
	
	
	public synchronized boolean isMinimumMemoryConsumptionOptional(){
		
		return true;
	
	}
		

    /**
     * Clears the minimum; the next write stores SQL NULL.
     */
    public synchronized void setMinimumMemoryConsumptionInvalid() throws TresosDBException{
         
        m_minimumMemoryConsumption = null;
        
		
		dbSave();
	
        
    }
	
	/**
	 * Stored as given; null leaves the pattern unset and is written as SQL NULL.
	 */
	public synchronized void setTestPattern(String testPattern) throws TresosDBException {
		m_testPattern = testPattern;
		dbSave();
	}

	public synchronized String getTestPattern() {
		return m_testPattern;
	}


	/**
	 * Throws when no pattern is set.
	 */
	public synchronized String getValidTestPattern() throws TresosDBException{
		if(!isTestPatternValid()){
			throw newInvalidQueryException("TestPattern");
		}
		
		return getTestPattern();
	}

	public synchronized boolean isTestPatternValid(){
		return m_testPattern != null;
	}
	
	
	public synchronized boolean isTestPatternOptional(){
		
		return true;
	
	}
		

    /**
     * Clears the pattern and writes through when persistent.
     */
    public synchronized void setTestPatternInvalid() throws TresosDBException{
         
        m_testPattern = null;
        
		
		dbSave();
	
        
    }
	
	/**
	 * Same write-through behaviour as the other Long attributes.
	 */
	public synchronized void setMaximumMemoryConsumption(Long maximumMemoryConsumption) throws TresosDBException {
		m_maximumMemoryConsumption = maximumMemoryConsumption;
		dbSave();
	}

	public synchronized Long getMaximumMemoryConsumption() {
		return m_maximumMemoryConsumption;
	}


	/**
	 * Throws when the maximum is unset.
	 */
	public synchronized Long getValidMaximumMemoryConsumption() throws TresosDBException{
		if(!isMaximumMemoryConsumptionValid()){
			throw newInvalidQueryException("MaximumMemoryConsumption");
		}
		
		return getMaximumMemoryConsumption();
	}

	public synchronized boolean isMaximumMemoryConsumptionValid(){
		return m_maximumMemoryConsumption != null;
	}
	
	
	public synchronized boolean isMaximumMemoryConsumptionOptional(){
		
		return true;
	
	}
		

    /**
     * Clears the maximum and writes through when persistent.
     */
    public synchronized void setMaximumMemoryConsumptionInvalid() throws TresosDBException{
         
        m_maximumMemoryConsumption = null;
        
		
		dbSave();
	
        
    }
	
	
    
    /**
     * Lists seven parent types, while modelGetParent below consults only the resource consumption.
     */
    public static List<Class<? extends IEntity>> getParentTypes(){	
		return Arrays.asList(IARPackage.class,
				IAUTOSAR.class,
				IEcuResourceEstimation.class,
				IImplementation.class,
				IResourceConsumption.class,
				ISystem.class,
				ISystemMapping.class
			);				
	}
	
	/**
	 * The resource consumption is the only parent looked up; null when it is unset, which makes
	 * modelHasParent false and skips the parent check in dbSave.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity)getResourceConsumption();

		if (parent != null) {
			return parent;
		}     
		return null;		
	}
			
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * The copy is new: random uuid, no short name, no database.
	 */
	public IClassEntity newInstance(){
		return new MeasuredStackUsage();
	}

	
	
	/**
	 * Compares by identity, so only the object currently held in a slot gets that slot's name;
	 * anything else, including the executable entity reference, gives null.
	 */
	public String modelGetName(IClassEntity entity) {
	
		if(entity instanceof ISoftwareContext&&getSoftwareContext()==entity){
			return "softwareContext";
		}
		if(entity instanceof IHardwareConfiguration&&getHardwareConfiguration()==entity){
			return "hardwareConfiguration";
		}
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	/**
	 * Built lazily on first use and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames  = null;
	
	public List<String> modelGetChildNames() {
		if(s_modelChildNames == null){
			List<String> modelChildNames = Arrays.asList( "softwareContext", "hardwareConfiguration" );
			s_modelChildNames = Collections.unmodifiableList(modelChildNames); 
		}
		return s_modelChildNames;
	}
	
	/**
	 * Order is software context, then hardware configuration; empty slots are left out, so the
	 * list holds zero to two entries.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		
		IClassEntity softwareContext = (IClassEntity)getSoftwareContext();
		if(softwareContext!=null){
			results.add(softwareContext);
		}	
		
		IClassEntity hardwareConfiguration = (IClassEntity)getHardwareConfiguration();
		if(hardwareConfiguration!=null){
			results.add(hardwareConfiguration);
		}	
		
		return results;
	}

	/**
	 * Each slot holds at most one object, so the list has zero or one entry. TresosDBException is
	 * thrown here without a throws clause, which means it is unchecked.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		
			case "softwareContext":				
				// single reference
				
				IClassEntity softwareContext = (IClassEntity)getSoftwareContext();
				if(softwareContext!=null){
					results.add(softwareContext);
				}	
				break;
							
						
			case "hardwareConfiguration":				
				// single reference
				
				IClassEntity hardwareConfiguration = (IClassEntity)getHardwareConfiguration();
				if(hardwareConfiguration!=null){
					results.add(hardwareConfiguration);
				}	
				break;
							
						
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
		
		return results;
	}

	/**
	 * Both slots are single-valued, so adding replaces any current child through the setter.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "softwareContext":
			if (!(child instanceof ISoftwareContext)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ ISoftwareContext.class.getSimpleName());
			}
			
			setSoftwareContext((ISoftwareContext) child);
		
			break;
			
		case "hardwareConfiguration":
			if (!(child instanceof IHardwareConfiguration)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ IHardwareConfiguration.class.getSimpleName());
			}
			
			setHardwareConfiguration((IHardwareConfiguration) child);
		
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Only the child's type is checked; the passed instance is not compared with the current one
	 * before the slot is cleared.
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		
			case "softwareContext":
						
				if (!(child instanceof ISoftwareContext) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from "
									+ ISoftwareContext.class.getSimpleName());
				}

				setSoftwareContext(null);							
				break;
						
		
			case "hardwareConfiguration":
						
				if (!(child instanceof IHardwareConfiguration) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from "
									+ IHardwareConfiguration.class.getSimpleName());
				}

				setHardwareConfiguration(null);							
				break;
						
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/**
	 * Both child slots are single-valued.
	 */
	public boolean modelIsSingleValueChild(String name){
		switch (name) {
		
				case "softwareContext":					
					return true;					
							
				case "hardwareConfiguration":					
					return true;					
							
				default:					
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
		
	}


	/**
	 * Neither child slot is splitable.
	 */
	public boolean modelIsChildAtpSplitable(String name){
		switch (name) {
	
				case "softwareContext":
					return false;									
							
				case "hardwareConfiguration":
					return false;									
							
				default:					
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	
	}

	
	/**
	 * Neither child slot is ordered, which matches them being single-valued.
	 */
	public boolean modelIsChildOrdered(String name){
		
		switch (name) {
		
				case "softwareContext":					
					return false;					
							
				case "hardwareConfiguration":					
					return false;					
							
				default:					
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
		
	}

	/**
	 * Built lazily by modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames  = null;
	
	/**
	 * Gives the interface a child must implement for modelAddChild to accept it.
	 */
	public Class<?>modelGetChildType(String name){
		switch (name) {
			case "softwareContext":
				return ISoftwareContext.class;
			
							
			case "hardwareConfiguration":
				return IHardwareConfiguration.class;
			
							
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	
	/**
	 * The executable entity is the only reference.
	 */
	public List <String> modelGetReferenceNames(){
		if(s_modelReferenceNames==null){
			List<String> modelReferenceNames = Arrays.asList(
					"executableEntity");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	
	}

	/**
	 * Holds zero or one element, depending on whether an executable entity is set.
	 */
	public List<IClassEntity> modelGetReferences(){
		List<IClassEntity> results = new LinkedList<IClassEntity>();
				
				
			if (getExecutableEntity() != null) {
				results.add((IClassEntity)getExecutableEntity());
			}
					
		return results;
	
	}

		
	
		/**
		 * Same content as modelGetReferences for the one known name; other names throw.
		 */
		public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		
				case "executableEntity":
				// single reference
					if (getExecutableEntity() != null) {
						results.add((IClassEntity)getExecutableEntity());
					}
					return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}


	public boolean modelIsReferenceAtpSplitable(String name){
		switch (name) {
		
				case "executableEntity":
					return false;
				
							
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		
	}


	/**
	 * The executable entity reference is reported as true here, unlike the splitable and ordered
	 * queries.
	 */
	public boolean modelIsReferenceAutosarOrig(String name){
		switch (name) {
				
				
				case "executableEntity":
					return true;
							
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		
	}
			
		
	public boolean modelIsReferenceOrdered(String name){
		
		switch (name) {
		
				case "executableEntity":
					return false;
							
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}	
	
	}
		
	
	/**
	 * Replaces any current executable entity after the type check.
	 */
	public void modelAddReference(String name, IClassEntity ref){
		switch(name){
	
				case "executableEntity":
					if(!(ref instanceof IExecutableEntity)){
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
								"ref is not derived from " + IExecutableEntity.class.getSimpleName());
					}
					setExecutableEntity((IExecutableEntity) ref); 
					return;
						
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	
	}

	/**
	 * Clears the reference after checking only the type, not whether ref is the current target.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
					
		switch(name){
		
				case "executableEntity":
					if(!(ref instanceof IExecutableEntity)){
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
								"ref is not derived from " + IExecutableEntity.class.getSimpleName());
					}
					setExecutableEntity(null); 
					return;
			
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
		
	}

	/**
	 * The reference holds at most one target.
	 */
	public boolean modelIsSingleValueReference(String name){
		switch(name){
				
				case "executableEntity":
					return true; 
						
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}	
		
	}

	

	/**
	 * Built lazily by modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * Gives the interface a reference target must implement.
	 */
	public Class<?> modelGetReferenceType(String name){
		switch(name){
			
				case "executableEntity":
					return IExecutableEntity.class; 
						
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}	
		
	}
		
	
	/**
	 * The order matches the column lists used by dbLoad and dbSave.
	 */
	public List<String> modelGetAttributeNames(){
		if(s_modelAttributeNames==null){
			List<String> modelAttributeNames = Arrays.asList(
					
						"category",
						"uuid",
						"shortName",
						"averageMemoryConsumption",
						"minimumMemoryConsumption",
						"testPattern",
						"maximumMemoryConsumption"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		} 
		return s_modelAttributeNames;	
		
	}
		
	
	/**
	 * Gives an empty list for an unset attribute and a one-element list otherwise.
	 */
	public List<Object> modelGetAttribute(String name){
		List<Object> results = new LinkedList<Object>();
		
		switch(name){
			
				case "category":
					if(isCategoryValid()){
						results.add(getCategory());
					}
 
					break;						
							
				case "uuid":
					if(isUuidValid()){
						results.add(getUuid());
					}
 
					break;						
							
				case "shortName":
					if(isShortNameValid()){
						results.add(getShortName());
					}
 
					break;						
							
				case "averageMemoryConsumption":
					if(isAverageMemoryConsumptionValid()){
						results.add(getAverageMemoryConsumption());
					}
 
					break;						
							
				case "minimumMemoryConsumption":
					if(isMinimumMemoryConsumptionValid()){
						results.add(getMinimumMemoryConsumption());
					}
 
					break;						
							
				case "testPattern":
					if(isTestPatternValid()){
						results.add(getTestPattern());
					}
 
					break;						
							
				case "maximumMemoryConsumption":
					if(isMaximumMemoryConsumptionValid()){
						results.add(getMaximumMemoryConsumption());
					}
 
					break;						
							
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}	
	
		return results;				
	}
	
	/**
	 * Holds values without names, so positions shift when an attribute is unset: with category
	 * unset, the uuid becomes the first element.
	 */
	public List<Object> modelGetAttributes(){
		List<Object> results = new LinkedList<Object>();
		
		
			if(isCategoryValid()){
				results.add(getCategory());
			}
				
			if(isUuidValid()){
				results.add(getUuid());
			}
				
			if(isShortNameValid()){
				results.add(getShortName());
			}
				
			if(isAverageMemoryConsumptionValid()){
				results.add(getAverageMemoryConsumption());
			}
				
			if(isMinimumMemoryConsumptionValid()){
				results.add(getMinimumMemoryConsumption());
			}
				
			if(isTestPatternValid()){
				results.add(getTestPattern());
			}
				
			if(isMaximumMemoryConsumptionValid()){
				results.add(getMaximumMemoryConsumption());
			}
						
		return results;				
	}

	
	/**
	 * The value is cast to the attribute's type, so a value of the wrong class fails with
	 * ClassCastException before any field changes.
	 */
	public void modelAddAttribute(String name, Object value){
		
		switch(name){
				
				case "category":
					setCategory((String)value);
					break;			
							
				case "uuid":
					setUuid((String)value);
					break;			
							
				case "shortName":
					setShortName((String)value);
					break;			
							
				case "averageMemoryConsumption":
					setAverageMemoryConsumption((Long)value);
					break;			
							
				case "minimumMemoryConsumption":
					setMinimumMemoryConsumption((Long)value);
					break;			
							
				case "testPattern":
					setTestPattern((String)value);
					break;			
							
				case "maximumMemoryConsumption":
					setMaximumMemoryConsumption((Long)value);
					break;			
							
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}	

	}
		
	
	/**
	 * The value is ignored; the named attribute is simply made invalid.
	 */
	public void modelRemoveAttribute(String name, Object value){
		
		switch(name){
				
				case "category":			
					setCategoryInvalid();
					break;			
							
				case "uuid":			
					setUuidInvalid();
					break;			
							
				case "shortName":			
					setShortNameInvalid();
					break;			
							
				case "averageMemoryConsumption":			
					setAverageMemoryConsumptionInvalid();
					break;			
							
				case "minimumMemoryConsumption":			
					setMinimumMemoryConsumptionInvalid();
					break;			
							
				case "testPattern":			
					setTestPatternInvalid();
					break;			
							
				case "maximumMemoryConsumption":			
					setMaximumMemoryConsumptionInvalid();
					break;			
							
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}	

	}
	
	
	/**
	 * Every attribute holds a single value.
	 */
	public boolean modelIsSingleValueAttribute(String name){
		switch(name){
			
				case "category":
					return true;				
							
				case "uuid":
					return true;				
							
				case "shortName":
					return true;				
							
				case "averageMemoryConsumption":
					return true;				
							
				case "minimumMemoryConsumption":
					return true;				
							
				case "testPattern":
					return true;				
							
				case "maximumMemoryConsumption":
					return true;				
							
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}	
	}
	
	
	/**
	 * The types match the getters: three Long attributes, the rest String.
	 */
	public Class<?> modelGetAttributeType(String name){
	switch(name){
			
				case "category":
					return String.class;					
									
				case "uuid":
					return String.class;					
									
				case "shortName":
					return String.class;					
									
				case "averageMemoryConsumption":
					return Long.class;					
									
				case "minimumMemoryConsumption":
					return Long.class;					
									
				case "testPattern":
					return String.class;					
									
				case "maximumMemoryConsumption":
					return Long.class;					
									
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		
	}


	/**
	 * Only an AbstractVerifier runs checks, first the inherited ones and then the ones for this
	 * class; a missing or other verifier only adds a status, and only when status is not null.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status){		
		if( verifier instanceof AbstractVerifier ){
			super.verify(verifier, recursive, status);
				
			((AbstractVerifier)verifier).verifyMeasuredStackUsage(this, status);
				
		} else {
			if ( verifier == null ) {
				if(status!=null){
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER
							("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage.MeasuredStackUsage"));
				}
			} else {
				if(status!=null){
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER
							(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage.MeasuredStackUsage"));
				}

			}
		}
		
	}
	
	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name
	 * "MeasuredStackUsage".
	 */
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return
		AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity
		(dbGetFactory().getModelType(), "MeasuredStackUsage");
		
	}
	
	/**
	 * Looks up one custom attribute definition by name under the same model type and entity name.
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return
		AttributeDefinitionRegistry.getAttributeDefinition
		(dbGetFactory().getModelType(), "MeasuredStackUsage", attributeName);
	} 
	
		

}
