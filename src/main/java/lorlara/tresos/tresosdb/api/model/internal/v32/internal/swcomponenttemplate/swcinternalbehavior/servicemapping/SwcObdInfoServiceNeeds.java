/*
 * Persists and exposes one kind of service-needs model element that can own a single callback port
 * child. Its rows live in the shared CMN_ServiceNeeds table, told apart by the ServiceNeeds_Type
 * discriminator, with infoType, dataLength, shortName, category and uuid written as strings. The
 * callback port is linked by a foreign-key column on its SWC_RoleBasedPPortAssignment row that
 * points back to this element's ID. Static loaders run a prepared query, reuse cached instances or
 * build new ones by reflection, and can then pull referenced elements. Insert, update and delete
 * run inside a transaction that is opened here only when none is active, while the model methods
 * give generic tools a name-keyed view of the attributes and the child.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdInfoServiceNeeds;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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

/**
 * Persistence state is m_tresosDB, the database the element belongs to, and m_dbId, its row ID.
 * The code treats the element as not yet inserted while m_dbId is negative, and dbDelete sets it
 * back to -1.
 */
public class SwcObdInfoServiceNeeds extends ObdInfoServiceNeeds 
implements IPersistentEntity, IIdentifiableClassEntity, ISwcObdInfoServiceNeeds, IConstants,IModelElementNames {

	/**
	 * Used by newInstance. The element gets a fresh random UUID but no short name.
	 */
	protected SwcObdInfoServiceNeeds() {
		setUuid(UUID.randomUUID().toString());
	}

	/** used while creating the model from scratch  
	 *  @param shortName 
	 */
	public SwcObdInfoServiceNeeds(String shortName) {
		// Checks shortName before any state is set, so a bad name fails before the element gets a
		// UUID.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Reports the public interface rather than this class, so callers compare types on the
	 * interface.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
	    return ISwcObdInfoServiceNeeds.class;
	}

	/**
	 * Written into ServiceNeeds_Type on insert and update, and compared with the stored
	 * discriminator on load. It is computed once from the factory when the class initializes.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcObdInfoServiceNeeds.class);

	/** Constructor to load an object by id. **/
	@Deprecated
	public SwcObdInfoServiceNeeds(TresosDB tresosDB, long id) {
		// Reflective target used when no attribute list is given: binds the element to the
		// database and ID, then dbLoad runs its own select.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/** Constructor to load an object by id if all attributes are already known. **/
	@Deprecated
	public SwcObdInfoServiceNeeds(TresosDB tresosDB, long id,ResultSet result, List<String> attributes) {
		// Reflective target used when a row is already open: dbLoad reads the attribute columns
		// from result at its current position instead of querying again.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the element is already bound to this database, which also stops
		// repeated propagation. Otherwise it rebinds this element and then the callback port
		// child, so both stay in the same database.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if(m_callbackPort != null){
			((AbstractARObject) m_callbackPort).dbSetTresosDB(tresosDB);   
		}
	}

	public static LinkedHashSet<ISwcObdInfoServiceNeeds> dbClassLoadSwcObdInfoServiceNeeds(TresosDB tresosDB, boolean recurse)  throws TresosDBException {
		// Loads every row of CMN_ServiceNeeds. Rows whose discriminator does not map to this
		// interface are dropped later, in dbClassLoadCreateClassSwcObdInfoServiceNeeds. The
		// statement is built on first use and then reused from the accessor under its name.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwcObdInfoServiceNeeds_selectIds");
		if(selectIds==null){
			selectIds = accessor.createPreparedStatement("SwcObdInfoServiceNeeds_selectIds",
					accessor.createSelectIds("CMN_ServiceNeeds",
					"ID", "ServiceNeeds_Type", null));	
		}
		return dbClassLoadSwcObdInfoServiceNeeds(tresosDB, selectIds, null, recurse);
	}

	/** Loads the entity with the given id.
	 * @throws TresosDBException **/
    public static ISwcObdInfoServiceNeeds dbClassLoadSwcObdInfoServiceNeeds(TresosDB tresosDB,long id, boolean recurse) throws TresosDBException {
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call rather than looked up first. Parameter 1 is the
		// row ID.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwcObdInfoServiceNeeds_selectClassById",
					accessor.createSelectRowById("CMN_ServiceNeeds",
						"ID", "ServiceNeeds_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwcObdInfoServiceNeeds> loadedClasses = dbClassLoadSwcObdInfoServiceNeeds(tresosDB, selectClassById, null, recurse); 
		// Returns the first loaded element, or null when no row matched, the row belongs to
		// another type, or the query failed.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
    }

	/** This function selects only the specific columns.
	 *  @param statement
	 *  @param attributes 
	 **/
	public static LinkedHashSet<ISwcObdInfoServiceNeeds> dbClassLoadSwcObdInfoServiceNeeds(TresosDB tresosDB, PreparedStatement statement,List<String> attributes, boolean recurse) {
		return dbClassLoadSwcObdInfoServiceNeeds(tresosDB,statement,attributes,recurse,null);
	}
	
	/** This function selects only the specific columns.
	 *  @param statement
	 *  @param attributes 
	 **/
	public static LinkedHashSet<ISwcObdInfoServiceNeeds> dbClassLoadSwcObdInfoServiceNeeds(TresosDB tresosDB, PreparedStatement statement,List<String> attributes, boolean recurse,List<Pair<Long,ISwcObdInfoServiceNeeds>> referingIds) {
		// Keeps results in query order. The set also keeps a cached instance only once if it comes
		// back twice.
		LinkedHashSet<ISwcObdInfoServiceNeeds> classes = new LinkedHashSet<ISwcObdInfoServiceNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the accessor lock while the result set is read, so other code that locks the
			// accessor cannot run in between. Referenced loading happens after the lock is
			// released.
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
				// The column count is read only when referring IDs are wanted. For example, with
				// ID, type, one attribute and the referring ID, columns is 4 and result.getLong(4)
				// gives the owner's ID.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					ISwcObdInfoServiceNeeds o = dbClassLoadCreateClassSwcObdInfoServiceNeeds(tresosDB, result, attributes);
					// Null means the row is of another type or could not be read. The row is
					// skipped and the loop goes on.
					if (o == null) {
					    continue;
					}
					classes.add(o);
					if(referingIds!=null) {
						// the last column holds the referring id
						referingIds.add(new Pair<Long,ISwcObdInfoServiceNeeds>(Long.valueOf(result.getLong(columns)),o));
					}
				}				
				result.close();
			}

			// Referenced elements are loaded only after all rows are read and the result set is
			// closed.
			if (recurse) {
				for (ISwcObdInfoServiceNeeds o:classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

            return classes;
		} catch (SQLException e) {
			 tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/** This function selects only the specific columns.
	 *  @param statement
	 *  @param attributes 
	 **/
	public static LinkedHashMap<String,ISwcObdInfoServiceNeeds> dbClassLoadIdentifiableSwcObdInfoServiceNeeds(TresosDB tresosDB, PreparedStatement statement,List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSwcObdInfoServiceNeeds(tresosDB,statement,attributes,recurse,null);
	}
	
	/** This function selects only the specific columns.
	 *  @param statement
	 *  @param attributes 
	 **/
	public static LinkedHashMap<String,ISwcObdInfoServiceNeeds> dbClassLoadIdentifiableSwcObdInfoServiceNeeds(TresosDB tresosDB, PreparedStatement statement,List<String> attributes, boolean recurse,List<Pair<Long,ISwcObdInfoServiceNeeds>> referingIds) {
		// Same as the set loader, but keyed by short name. A later row with the same short name
		// replaces the earlier value and keeps the earlier entry's position.
		LinkedHashMap<String,ISwcObdInfoServiceNeeds> classes = new LinkedHashMap<String,ISwcObdInfoServiceNeeds>();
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
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					ISwcObdInfoServiceNeeds o = dbClassLoadCreateClassSwcObdInfoServiceNeeds(tresosDB, result, attributes);
					if (o == null) {
					    continue;
					}
					classes.put(o.getShortName(),o);
					if(referingIds!=null) {
						// the last column holds the referring id
						referingIds.add(new Pair<Long,ISwcObdInfoServiceNeeds>(Long.valueOf(result.getLong(columns)),o));
					}
				}				
				result.close();
			}

			// Runs over the map values, so each element kept in the map gets its references loaded
			// once.
			if (recurse) {
				for (ISwcObdInfoServiceNeeds o:classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

            return classes;
		} catch (SQLException e) {
			 tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/** Creates the class object to load the column information.
	 *  @param result
	 *  @param attributes 
	 **/
	private static ISwcObdInfoServiceNeeds dbClassLoadCreateClassSwcObdInfoServiceNeeds(TresosDB tresosDB, ResultSet result,List<String> attributes) throws TresosDBException{
		try{
			// In every statement fed here, column 1 is the row ID and column 2 the discriminator.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Unknown discriminators, and types that are neither this interface nor a subtype of
			// it, yield null so the caller skips the row.
			if (type == null || !ISwcObdInfoServiceNeeds.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by the base ServiceNeeds class and the ID. An instance already
			// loaded under any ServiceNeeds subtype is therefore reused instead of being created
			// twice.
			ISwcObdInfoServiceNeeds o = (ISwcObdInfoServiceNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class,  id);
			if (o == null) {
				try {
					// The constructor chosen matches the two deprecated ones. Without attributes,
					// the new object queries its own row; with attributes, it reads the current
					// row of result.
					if(attributes == null){
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (ISwcObdInfoServiceNeeds) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (ISwcObdInfoServiceNeeds) c.newInstance(tresosDB, id, result, attributes);
					}
					// Added to the cache right after construction, so later lookups of the same ID
					// return this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure, including a subtype that lacks the needed
					// constructor, becomes an unchecked IllegalStateException. The loaders above
					// do not catch it.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),  e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/** Load the class attributes from the database.
	 * @throws TresosDBException 
	 **/
	@Override
	public boolean dbLoad() throws TresosDBException{
		// Passing two nulls makes the overload run its own select by m_dbId.
		return dbLoad(null, null);
	}

	/** Load the class attributes from the database if all attributes are already known.
	 * @throws TresosDBException **/
	@Override
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException{
		// Preconditions are a non-negative ID and a bound database. If either is missing, this
		// throws TresosDBException with CODE_INVALID_PARAMETER rather than queueing an error.
		if (m_dbId < 0) {
		    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
		    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery =false;
			// A result supplied by the caller must already sit on the row, because only this
			// own-query path calls next(). If either argument is null, both are replaced.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwcObdInfoServiceNeeds_selectClassSingleAttributes");
				// The own query returns ID, type, then these five columns. attributes is set to
				// this list so the indexOf lookups below find each name.
				String[] attrs = new String[]{
					"infoType", "dataLength", "shortName", "category", "uuid"
				};
				try {
				if(stmnt == null){
					stmnt = accessor.createPreparedStatement("SwcObdInfoServiceNeeds_selectClassSingleAttributes",
							accessor.createSelectRowById("CMN_ServiceNeeds",
								"ID", "ServiceNeeds_Type", attrs));
				}
				attributes = Arrays.asList(attrs);
				stmnt.setLong(1, m_dbId);
				result = accessor.executeQuery(stmnt);
				// When no row exists for this ID, the method returns false without queueing an
				// error.
				if(result== null || !result.next()) {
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
				// Rejects rows written by another subtype: an ID that belongs to a different
				// ServiceNeeds kind queues INVALID_TYPE and loads nothing.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try{
				// While this flag is set, dbSave returns at once, so any save reached from the
				// setters below does not write the values back. The finally block clears the flag
				// on every path.
				m_dbLoop = true;
				// Attribute columns start after ID and type, so indexOf + 3 gives the column. For
				// example, infoType at position 0 maps to column 3 and uuid at position 4 maps to
				// column 7.
				int idx = attributes.indexOf("infoType") + 3;
				// A column whose metadata type is NULL marks the attribute invalid. Otherwise the
				// stored text is parsed, so "12" becomes 12L. Text that is not a decimal number
				// throws NumberFormatException, which is not caught here.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL){
					setInfoType(Long.valueOf(result.getString(idx)));
				}
				else {
					setInfoTypeInvalid();
				}
				idx = attributes.indexOf("dataLength") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL){
					setDataLength(Long.valueOf(result.getString(idx)));
				}
				else {
					setDataLengthInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL){
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL){
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL){
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				// Closes only a result set opened here. A caller's result set stays open for its
				// own loop.
				if (ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Reached only after a successful load. Failure paths return earlier and leave
			// m_customAttributes as it was.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException{
		// Passes false to each loader, so parts already marked as loaded are not queried again.
		// The static loaders call this when recurse is true.
		dbLoadInternalBehavior(false);
		dbLoadBswModuleDependency(false);
		dbLoadCallbackPort(false);
	}

	/** Save the instance to the database.
	 *  @throws TresosDBException 
	 */
	@Override
	public void dbSave() throws TresosDBException{
		// Does nothing for an element with no database or no row yet. A first insert needs one of
		// the overloads that takes a TresosDB.
		if(m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/** Save the instance to the database.
	 * @throws TresosDBException **/
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException{
		dbSave(tresosDB,DB_SAVE_BOTH);
	}

	/** Save the instance to the database.
	 * @throws TresosDBException **/
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException{
		// Set during dbLoad, so saves triggered while loading do nothing.
		if (m_dbLoop) {
			return;
		}
		// An element already inserted into one database cannot be saved into another.
		if(tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs is a bitmask, and at least one of the bits in DB_SAVE_BOTH must be set.
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An entity that is already persistent, saved with an explicit TresosDB, is only handled
		// for a references-only save (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) return;
		
		// A null argument reuses the bound database. A non-null one binds the element to it before
		// the parent check runs.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the target database, so a child is not saved into a
		// database its parent is not part of.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here. A transaction opened by
		// the caller is left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// There are three cases: associations only for an existing row, insert for a new
			// element, and update otherwise.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcObdInfoServiceNeeds_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("SwcObdInfoServiceNeeds_insertSingleAttributes",
								accessor.createInsertRow("CMN_ServiceNeeds",
									"ServiceNeeds_Type", new String[] {
									"infoType", "dataLength", "shortName", "category", "uuid"
								}));
					}
					// Parameter 1 is the discriminator, and parameters 2 to 6 follow the attribute
					// array order. Invalid attributes are stored as SQL NULL, which dbLoad reads
					// back as invalid.
					insertSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
				if(isInfoTypeValid()){
					// Numeric attributes are stored as their decimal text; an infoType of 5 is
					// written as "5".
					insertSingleAttributes.setString(2, getInfoType().toString());
				} else {
					insertSingleAttributes.setNull(2, Types.VARCHAR);
				}
				if(isDataLengthValid()){
					insertSingleAttributes.setString(3, getDataLength().toString());
				} else {
					insertSingleAttributes.setNull(3, Types.VARCHAR);
				}
				if(isShortNameValid()){
					insertSingleAttributes.setString(4, getShortName());
				} else {
					insertSingleAttributes.setNull(4, Types.VARCHAR);
				}
				if(isCategoryValid()){
					insertSingleAttributes.setString(5, getCategory());
				} else {
					insertSingleAttributes.setNull(5, Types.VARCHAR);
				}
				if(isUuidValid()){
					insertSingleAttributes.setString(6, getUuid());
				} else {
					insertSingleAttributes.setNull(6, Types.VARCHAR);
				}
					// Exactly one row must be inserted. Any other count queues an error and
					// returns, and the finally block then rolls back a transaction opened here.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+ this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated ID is read right after the insert, before any other statement
					// runs on the accessor.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();

				// The element is cached as soon as it has an ID. The callback port is then saved
				// as an entity, and when association bits are set, its link and both parent links
				// are saved as well.
				accessor.getPersistentEntityCache().addEntity(this);
				dbSaveCallbackPort(DB_SAVE_ENTITY);
				
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcObdInfoServiceNeeds_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("SwcObdInfoServiceNeeds_updateSingleAttributes",
								accessor.createUpdateRow("CMN_ServiceNeeds",
									"ID", "ServiceNeeds_Type", new String[] {
									"infoType", "dataLength", "shortName", "category", "uuid"
								}));

					}
					// Same parameter layout as the insert, with the row ID added as parameter 7.
					// The discriminator is written again as well.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if(isInfoTypeValid()){
						updateSingleAttributes.setString(2, getInfoType().toString());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if(isDataLengthValid()){
						updateSingleAttributes.setString(3, getDataLength().toString());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if(isShortNameValid()){
						updateSingleAttributes.setString(4, getShortName());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if(isCategoryValid()){
						updateSingleAttributes.setString(5, getCategory());
					} else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if(isUuidValid()){
						updateSingleAttributes.setString(6, getUuid());
					} else {
						updateSingleAttributes.setNull(6, Types.VARCHAR);
					}
					updateSingleAttributes.setLong(7, m_dbId);
					// A count other than one, such as zero when the ID no longer exists, queues an
					// error. The transaction opened here is then rolled back in the finally block.
					if(accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN_ServiceNeeds"));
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
			return;
		} finally {
			// This also runs after a normal commit. The rollback fires only if a transaction
			// opened here is still active, as after an early return or an exception.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/** Delete the instance from the database.
	 * @throws TresosDBException **/
	@Override
	public void dbDelete() throws TresosDBException{
		// An element that was never saved, or is already deleted, is left alone.
		if(!dbIsPersistent()) {
			return;
		}
		// Detaches the child and both parent links first, so their database links are cleared
		// before this row is removed.
		unsetAllCallbackPort();
		unsetAllInternalBehavior();
		unsetAllBswModuleDependency();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
			return;
		}
		// Custom attributes are deleted before, and outside, the transaction opened below.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcObdInfoServiceNeeds_removeSingleAttributes");
				if(removeSingleAttributes== null){
					removeSingleAttributes = accessor.createPreparedStatement("SwcObdInfoServiceNeeds_removeSingleAttributes",
								accessor.deleteRowById("CMN_ServiceNeeds",
									"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked, so a missing row still leads to the cleanup
				// below.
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
		// Cleanup runs even when the delete only queued an error. The element leaves the cache and
		// becomes non-persistent with ID -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the factory singleton.
		return TresosDBFactory.getInstance();
	}

	/**
	 * callbackPort.
	 */
	private IRoleBasedPPortAssignment m_callbackPort = null;


	/**
	 * internal set method for callbackPort
	 */
	protected void setCallbackPort_(IRoleBasedPPortAssignment callbackPort) {
		// Goes through the public setter, so its checks and the two-sided update apply.
		setCallbackPort(callbackPort);
	}

	protected RoleBasedPPortAssignment getCallbackPort_() {
		// Loads the child first so the field matches the database. The cast assumes the concrete
		// RoleBasedPPortAssignment class.
		dbLoadCallbackPort(false);
		return (RoleBasedPPortAssignment) m_callbackPort;
	}
	

	/**
	 * set method for callbackPort
	 */
	@Override
	public void setCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
		// Loads before comparing, so setting the port already stored in the database does nothing.
		dbLoadCallbackPort(false);
		if (m_callbackPort == callbackPort) {
			return;
		}
		// Validation runs before any change, so a rejected port leaves both sides untouched.
		checkSetCallbackPort(callbackPort);
		// The field is not written here. The change is made from the port's side through
		// nonRecursiveSetSwcObdInfoServiceNeeds: on null the current port is detached, otherwise
		// the new port is given this element as owner.
		if (callbackPort == null) {
			((RoleBasedPPortAssignment) m_callbackPort).nonRecursiveSetSwcObdInfoServiceNeeds(null);
		}
		else {
			((RoleBasedPPortAssignment) callbackPort).nonRecursiveSetSwcObdInfoServiceNeeds(this);
		}
	}
	
	
	/**
	 * non recursive set method for callbackPort
	 */
	public void nonRecursiveSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
		// Sets only this field and the database link, without calling back into the port, so the
		// two sides do not call each other in a loop.
		dbLoadCallbackPort(false);
		if (m_callbackPort == callbackPort) {
			return;
		}
		m_callbackPort = callbackPort;
		// Only a non-null port is written to the database here.
		if (m_callbackPort != null) {
			dbSetCallbackPort(m_callbackPort);
		}
		// Clears the short-name cache after the child changes.
		clearShortNameCache();
	}
	

	/**
	 * Check for callbackPort if it is possible to set it. Throw TresosDBException if not.
	 */
	private void checkSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
		// A null port always passes. A port stored in a database but without a parent counts as a
		// root and is rejected, as is a port from a different database. An identifiable port must
		// also pass the short-name check among this element's children.
		if (callbackPort == null) return;
		IClassEntity parent = ((IClassEntity) callbackPort).modelGetParent();
		if (((IEntity) callbackPort).dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && ((IEntity) callbackPort).dbGetTresosDB() != null && dbGetTresosDB() != ((IEntity) callbackPort).dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (callbackPort instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) callbackPort);
		}
	}

	/**
	 * unset method for callbackPort
	 */
	protected void unsetAllCallbackPort() throws TresosDBException {
		// Detaching through setCallbackPort clears the link from the port's side.
		setCallbackPort(null);
	}
	
	/**
	 * get method for callbackPort
	 */
	@Override
	public IRoleBasedPPortAssignment getCallbackPort() throws TresosDBException {
		dbLoadCallbackPort(false);
		return m_callbackPort;
	}

	/** 
     * Check if callbackPort is valid, i.e. is set.
	 */
	@Override
	public boolean isCallbackPortValid() throws TresosDBException {
		// Valid means a port is set, checked after loading from the database.
		dbLoadCallbackPort(false);
		return m_callbackPort != null;
	}

	
	/**
	 * check if callbackPort is optional (minOccurs = 0).
	 */
	@Override
	public boolean isCallbackPortOptional() {
		// Always false: the callback port is treated as required.
		return false;
	}
	
	/**
	 * db set method for callbackPort
	 */
	private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
		// Defaults to DB_SAVE_BOTH, so a port not yet stored is inserted along with its own links.
		dbSetCallbackPort(callbackPort, DB_SAVE_BOTH);
	}
	
	private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort, int ref) throws TresosDBException {
		// Before this element is inserted there is no ID to point to. The link is written later by
		// dbSaveCallbackPort.
		if (dbIsPersistent() == false) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// A new port is saved with ref. An already stored port is saved again only on an
			// associations-only pass, so that its own links get written.
			if(callbackPort.dbIsPersistent() == false) {
				((IPersistentEntity) callbackPort).dbSave(m_tresosDB,ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) callbackPort).dbSave(m_tresosDB,ref);
			}
			// Read after saving, because a new port only gets its ID on insert.
			long otherId = callbackPort.dbGetId();
			
			PreparedStatement query = accessor.getPreparedStatement("SwcObdInfoServiceNeeds_dbSetCallbackPort");
			try {
				if (query==null) {
					query = accessor.createPreparedStatement("SwcObdInfoServiceNeeds_dbSetCallbackPort", 
						accessor.createUpdateRow("SWC_RoleBasedPPortAssignment",
						"ID",
						null, new String[]{"RoleBasedPPortAssignment_SwcObdInfoServiceNeeds_ID"}));
				}
				// Parameter 1 is the new foreign-key value, which is this element's ID, and
				// parameter 2 is the port's row ID. For example, owner 10 and port 42 set the
				// column to 10 on row 42.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);				
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Load the single reference callbackPort from the database.
	 */ 
	protected void dbLoadCallbackPort(boolean recurse) {
		// For an element that is not persistent, the in-memory field is left as it is.
		if (dbIsPersistent() == false) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// One load fills the field for every instance of this type. The loaded flag for this
			// type and key 19 therefore skips later loads unless recurse forces a new one.
			if (!recurse && cache.isLoaded(dbGetType(),19)) {
				return;
			}

			// Selects the role column plus ID, type and, last, the owning element's ID. The loader
			// returns these as referencedIds pairs.
			List<String> dbLoadAttributesCallbackPort = Arrays.asList(new String[] {"role"});
			PreparedStatement query = accessor.getPreparedStatement("SwcObdInfoServiceNeeds_dbLoadCallbackPort");
			try {
				if(query == null){
					query = accessor.createPreparedStatement("SwcObdInfoServiceNeeds_dbLoadCallbackPort",
						accessor.createSelectRow("SWC_RoleBasedPPortAssignment",
						"ID", 
						null, "RoleBasedPPortAssignment_SwcObdInfoServiceNeeds_ID", 
						dbLoadAttributesCallbackPort.toArray(new String[dbLoadAttributesCallbackPort.size()])));
				}
	
				List<Pair<Long,IRoleBasedPPortAssignment>> referencedIds = new ArrayList<Pair<Long,IRoleBasedPPortAssignment>>();
				RoleBasedPPortAssignment.dbClassLoadRoleBasedPPortAssignment(m_tresosDB, query, dbLoadAttributesCallbackPort, recurse, referencedIds);
				// This instance is cleared first, so a port removed in the database does not
				// linger. Other instances change only when a row names them.
				m_callbackPort = null;
				boolean isDbClassLoadSwcObdInfoServiceNeeds = false;
				for (Pair<Long,IRoleBasedPPortAssignment> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					ISwcObdInfoServiceNeeds other = (ISwcObdInfoServiceNeeds) cache.getEntity(dbGetType(), id);
					// An owner not found in the cache triggers one bulk load of all elements of
					// this type, done at most once per call, and the cache is then asked again.
					if (other == null && !isDbClassLoadSwcObdInfoServiceNeeds) {							
						dbClassLoadSwcObdInfoServiceNeeds(m_tresosDB,false);
						isDbClassLoadSwcObdInfoServiceNeeds=true;
						other = (ISwcObdInfoServiceNeeds) cache.getEntity(dbGetType(), id);
					}
				
					// Owners that are not this concrete class, or are still not found, are
					// skipped. The field is written directly, bypassing the setters and their
					// database writes.
					if(other instanceof SwcObdInfoServiceNeeds) {
						((SwcObdInfoServiceNeeds) other).m_callbackPort = referencedId.getLast();
					}
				}	
				// The type is marked loaded only when no TresosDBException was thrown.
				cache.setLoaded(dbGetType(), 19);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveCallbackPort(int ref) throws TresosDBException {
		// Used by dbSave. Without a persistent owner or a set port, nothing is written.
		if (dbIsPersistent() == false) {
			return;
		}
		if(m_callbackPort != null){
			dbSetCallbackPort(m_callbackPort, ref);
		}
	}

	
	/** used in ModelSupport and Reflection based database access **/
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the types that may contain this element, for callers that work by reflection.
		return Arrays.asList(IARPackage.class,IAUTOSAR.class,IBswModuleDependency.class,IBswModuleDescription.class,IInternalBehavior.class);
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// The internal behavior is checked before the module dependency, and the first one set is
		// returned. Null means there is no parent.
		IClassEntity parent = null;
		parent = (IClassEntity) getInternalBehavior();
		if(parent != null) {
			return parent;
		}
		parent = (IClassEntity) getBswModuleDependency();
		if(parent != null) {
			return parent;
		}
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
	    return (modelGetParent() != null);
	}
	
	@Override
	public IClassEntity newInstance() {
		// Creates an empty, unsaved instance with its own UUID.
		return new SwcObdInfoServiceNeeds();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Compares by identity, so only the exact object set as callback port is named
		// callbackPort. Anything else gets null.
		if(entity instanceof IRoleBasedPPortAssignment &&  getCallbackPort() == entity) {
			return "callbackPort";
		}
		return null;
	}
	
	@Override
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {
		// Built on first call and then shared by all instances as an unmodifiable list.
		if(s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"callbackPort");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
 	public List<IClassEntity> modelGetChilds() {
 		// Holds zero or one element: the callback port, if one is set.
 		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity callbackPort = (IClassEntity) getCallbackPort();
		if(callbackPort != null) {
			results.add(callbackPort);
		}
		return results;
 	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Switching on a null name throws NullPointerException. Any unknown name throws
		// TresosDBException with CODE_INVALID_TYPE.
		switch (name) {
		case "callbackPort": {
			IClassEntity callbackPort = (IClassEntity) getCallbackPort();
			if(callbackPort != null) {
				results.add(callbackPort);
			}
			return results;
		}		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "callbackPort":
			// Wrong child types are rejected before the setter runs, so a bad call changes
			// nothing.
			if(child instanceof IRoleBasedPPortAssignment == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
			}
			setCallbackPort((IRoleBasedPPortAssignment) child);
			return;		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "callbackPort":
			if(child instanceof IRoleBasedPPortAssignment == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
			}
			// child is not compared with the current port, so any child of the port type clears
			// the slot.
			setCallbackPort(null);
			return;		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "callbackPort":
			return true;		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "callbackPort":
			return false;		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "callbackPort":
			return false;		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "callbackPort":
			// A single-valued slot has no order, so sorting it is rejected as well.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference " + name + " is not ordered");		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	@Override
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "callbackPort":
			return IRoleBasedPPortAssignment.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		// The element has no association references, so the reference methods below reject every
		// name.
		return Collections.emptyList();
	}
	
	@Override
 	public List<IClassEntity> modelGetReferences() {
 		return new LinkedList<IClassEntity>();
 	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}

	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name,IClassEntity ref) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	/**
	 * Filled on first use by modelGetAttributeNames and then shared.
	 */
	private static List<String> s_modelAttributeNames = null;


	@Override
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Uses the same order as insert and update parameters 2 to 6 and the own-query attribute
		// list.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"infoType" ,				
				"dataLength" ,				
				"shortName" ,				
				"category" ,				
				"uuid" 				
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Gives an empty list for an invalid attribute and a one-element list otherwise.
		List<Object> results = new LinkedList<Object>();
		switch (name) {		
		case "infoType":
			if(isInfoTypeValid()) {
				results.add(getInfoType());
			}
			break;		
		case "dataLength":
			if(isDataLengthValid()) {
				results.add(getDataLength());
			}
			break;		
		case "shortName":
			if(isShortNameValid()) {
				results.add(getShortName());
			}
			break;		
		case "category":
			if(isCategoryValid()) {
				results.add(getCategory());
			}
			break;		
		case "uuid":
			if(isUuidValid()) {
				results.add(getUuid());
			}
			break;		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		return results;
	}
	
	@Override
	public List<Object> modelGetAttributes() {
		// Invalid attributes are left out, so list positions do not map to fixed names. For
		// example, with only shortName and uuid valid, the list has two entries.
		List<Object> results = new LinkedList<Object>();
		if(isInfoTypeValid()) {
			results.add(getInfoType());
		}
		if(isDataLengthValid()) {
			results.add(getDataLength());
		}
		if(isShortNameValid()) {
			results.add(getShortName());
		}
		if(isCategoryValid()) {
			results.add(getCategory());
		}
		if(isUuidValid()) {
			results.add(getUuid());
		}
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		// The casts follow the declared types, so an Integer passed for infoType throws
		// ClassCastException.
		switch (name) {		
		case "infoType":
			setInfoType((Long) value);
			break;		
		case "dataLength":
			setDataLength((Long) value);
			break;		
		case "shortName":
			setShortName((String) value);
			break;		
		case "category":
			setCategory((String) value);
			break;		
		case "uuid":
			setUuid((String) value);
			break;		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// value is ignored. The named attribute is marked invalid, which is saved as SQL NULL.
		switch (name) {		
		case "infoType":
			setInfoTypeInvalid();
			break;		
		case "dataLength":
			setDataLengthInvalid();
			break;		
		case "shortName":
			setShortNameInvalid();
			break;		
		case "category":
			setCategoryInvalid();
			break;		
		case "uuid":
			setUuidInvalid();
			break;		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {		
		case "infoType":
			return true;		
		case "dataLength":
			return true;		
		case "shortName":
			return true;		
		case "category":
			return true;		
		case "uuid":
			return true;		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}
	
	@Override
	public Class<?> modelGetAttributeType(String name) {
		// The two numeric attributes are Long in the model, though they are stored as text in the
		// database.
		switch (name) {		
		case "infoType":
			return Long.class;		
		case "dataLength":
			return Long.class;		
		case "shortName":
			return String.class;		
		case "category":
			return String.class;		
		case "uuid":
			return String.class;		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Nothing is checked. With a status object, a not-supported entry is added; without one,
		// the call does nothing.
		if(status != null)
		status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdInfoServiceNeeds"));
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks up the definitions by the factory's model type and the fixed entity name
		// SwcObdInfoServiceNeeds.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SwcObdInfoServiceNeeds");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same model type and entity name; unknown attribute names are resolved by the
		// registry.
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "SwcObdInfoServiceNeeds", attributeName);
	}

}
