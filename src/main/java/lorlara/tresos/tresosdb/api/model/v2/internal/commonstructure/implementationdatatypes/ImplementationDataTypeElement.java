/*
 * Maps one element of an implementation data type to a row of the
 * CMN2_ImplementationDataTypeElement table, using named prepared statements that the
 * DatabaseAccessor caches. Each scalar attribute is held in a field, and every setter writes it
 * back through dbSave once the element is persistent. The element has three possible parent links:
 * another element, an ImplementationDataType or a BswDebugInfo. It owns sub-elements keyed by
 * short name and at most one SwDataDefProps. Links are loaded lazily once per class, guarded by
 * flags 0 to 4 in the PersistentEntityCache, so one query fills every cached instance. The checked
 * set/add methods keep both sides of a link consistent by pairing with nonRecursive variants that
 * touch only one side, and most SQL failures are queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.ArrayImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.ArraySizeSemanticsEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswimplementation.BswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.ArraySizeHandlingEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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

public class ImplementationDataTypeElement extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IImplementationDataTypeElement, IConstants, IModelElementNames {
	/**
	 * Bit set recording which primitive attributes currently hold a value. Only bit 0x01 is used,
	 * for isOptional, because a boolean field cannot be null the way the Long and enum attributes
	 * can when they are unset.
	 */
	private long m_validMask = 0L;
	
	/**
	 * Null means the array size is unset. isArraySizeValid, modelGetAttribute and dbSave all read
	 * null as invalid, and dbSave writes SQL NULL for it; the three enum fields below follow the
	 * same null-means-unset rule.
	 */
	protected Long m_arraySize;
	
	protected ArraySizeSemanticsEnum m_arraySizeSemantics;
	
	protected ArraySizeHandlingEnum m_arraySizeHandling;
	
	/**
	 * Meaningful only while bit 0x01 of m_validMask is set. Its false default alone does not say
	 * whether a value was ever given, so readers must check isIsOptionalValid first.
	 */
	protected boolean m_isOptional;
	
	protected ArrayImplPolicyEnum m_arrayImplPolicy;
	

	/**
	 * Used by newInstance to create blank elements. It leaves the short name unset and only
	 * assigns a fresh random UUID, so callers must name the element before adding it anywhere that
	 * keys children by short name.
	 */
	protected ImplementationDataTypeElement() {
		setUuid(UUID.randomUUID().toString());
		
	}

	/**
	 * Constructs a new ImplementationDataTypeElement
	 */
	public ImplementationDataTypeElement(String shortName) {
		// A null or empty short name is rejected before any field is set, because parents store
		// their sub-elements in maps keyed by this name.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IImplementationDataTypeElement.class;
	}

	/**
	 * {@inheritDoc} 
	 */
	@Override
	public Class<?> dbGetType() {
		return ImplementationDataTypeElement.class;
	}
	
	/**
	 * Load from database with given id
	 * @param tresosDB database object
	 * @param id database id
	 */
	@Deprecated
	public ImplementationDataTypeElement(TresosDB tresosDB, long id) {
		// The database and id must both be set before dbLoad, which throws a TresosDBException if
		// either is missing. The row's columns then overwrite the constructor defaults, and a
		// missing row leaves the fields untouched.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Helper constructor for database query
	 * @param tresosDB database object
	 * @param result query result
	 * @param attributes name of attributes in result
	 */
	@Deprecated
	public ImplementationDataTypeElement(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attribute values from the row that the caller's result set is already
		// positioned on, so no extra query is issued. The attributes list tells dbLoad which
		// column holds which attribute.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database is unchanged, which also stops the walk down the child
		// tree. Otherwise the new database, possibly null, is pushed to every sub-element already
		// loaded into the map and to the held SwDataDefProps.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_subElements != null) {
			for (IImplementationDataTypeElement child : m_subElements.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_swDataDefProps != null)
			((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);
	}

	/**
	 * Load objects from DB.
	 * @param tresosDB database object
	 * @return object list or an empty list
	 */
	public static LinkedHashSet<IImplementationDataTypeElement> dbClassLoadImplementationDataTypeElement(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor by name, so the SELECT text is built only
		// on the first call and reused afterwards.
		PreparedStatement selectIds = accessor.getPreparedStatement("ImplementationDataTypeElement_selectIds");
		
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ImplementationDataTypeElement_selectIds", accessor.createSelectIds("CMN2_ImplementationDataTypeElement", "ID", null, null));
		}
		
		// No attribute list is passed, so each row not already in the cache is built through the
		// id constructor, which runs one more single-row query per element.
		return dbClassLoadImplementationDataTypeElement(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Load object with the parameter id from the database in the parameter tresosDB.
	 * @param tresosDB the database containing the object to load
	 * @param id the id of the object to load
	 * @param recurse if true, referenced objects are loaded recursively
	 * @return referenced objects from the database or null if no object with that id could be load
	 */
	public static IImplementationDataTypeElement dbClassLoadImplementationDataTypeElement(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created by name on every call, and column 1 of its parameters takes
		// the id to load.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ImplementationDataTypeElement_selectClassById", accessor.createSelectRowById("CMN2_ImplementationDataTypeElement", "ID", null, null));
		
		try {
			selectClassById.setLong(1, id);
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IImplementationDataTypeElement> loadedClasses = dbClassLoadImplementationDataTypeElement(tresosDB, selectClassById, null, recurse);
		// Returns the only element the id query can yield, or null when no row matches or loading
		// failed and left the set empty.
		return (loadedClasses != null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
	}

	
	/**
	 * Load objects from DB with given @statement.
	 * @param tresosDB database object
	 * @param statement select statement
	 * @return object list or an empty list
	 */
	public static LinkedHashSet<IImplementationDataTypeElement> dbClassLoadImplementationDataTypeElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadImplementationDataTypeElement(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Load objects from DB with given @statement.
	 * @param tresosDB database object
	 * @param statement select statement
	 * @param attributes list of attributes realized as table columns
	 * @param recurse load object references from database
	 * @param referingIds optional argument to store ids which are referencing a parent object
	 * @return object list or an empty list
	 */
	public static LinkedHashSet<IImplementationDataTypeElement> dbClassLoadImplementationDataTypeElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IImplementationDataTypeElement>> referingIds) {
		// This set is returned on every path, including failures, so callers get an empty set
		// rather than null. Errors are visible only through the TresosDB error queue.
		LinkedHashSet<IImplementationDataTypeElement> classes = new LinkedHashSet<IImplementationDataTypeElement>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock covers running the query and walking its rows, so other loaders
			// that lock the same accessor cannot interleave with this result set.
			synchronized (accessor) {
			
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
					
				// Read only when referring ids are wanted: the last column of the result then
				// carries the id of the row each loaded element is linked to, and -1 means it is
				// never read.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					// A null result from the per-row factory means that row could not be read; it
					// is skipped so one bad row does not end the loop.
					IImplementationDataTypeElement o = dbClassLoadCreateClassImplementationDataTypeElement(tresosDB, result, attributes);
					if (o == null)
						continue;
					// The linked set keeps query order and ignores repeats. Because the factory
					// reuses cached instances, the same row always maps to the same object.
					classes.add(o);
					if( referingIds != null) {
						referingIds.add(new Pair<Long, IImplementationDataTypeElement>(new Long(result.getLong(columns)), o));
					}
				}
				// Referenced objects are loaded only after this result set is closed.
				// dbLoadReferenced runs further queries of its own.
				result.close();
			}
			if (recurse) {
				// load recursively all referenced objects
				for (IImplementationDataTypeElement o : classes)
					 ((IPersistentEntity)o).dbLoadReferenced();
			}
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	
	/**
	 * Load objects from DB with given @statement and return them as Map witch ShortName as key.
	 * @param tresosDB database object
	 * @param statement select statement
	 * @param attributes list of attributes realized as table columns
	 * @return object map or an empty map
	 */
	public static LinkedHashMap<String, IImplementationDataTypeElement> dbClassLoadIdentifiableImplementationDataTypeElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableImplementationDataTypeElement(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load objects from DB with given @statement and return them as Map witch ShortName as key.
	 * @param tresosDB database object
	 * @param statement select statement
	 * @param attributes list of attributes realized as table columns
	 * @param recurse load object references from database
	 * @param referingIds optional argument to store ids which are referencing a parent object
	 * @return object map or an empty map
	 */
	public static LinkedHashMap<String, IImplementationDataTypeElement> dbClassLoadIdentifiableImplementationDataTypeElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IImplementationDataTypeElement>> referingIds) {
		// Same flow as the set-based loader, but keyed by short name. If two rows share a short
		// name, the later row replaces the earlier one in the map, although both still appear in
		// referingIds.
		LinkedHashMap<String, IImplementationDataTypeElement> classes = new LinkedHashMap<String, IImplementationDataTypeElement>();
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
				if (result == null)
					return classes;
					
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					IImplementationDataTypeElement o = dbClassLoadCreateClassImplementationDataTypeElement(tresosDB, result, attributes);
					if (o == null)
						continue;
					// The key is read after construction, so an element loaded with an invalid
					// short name is stored under null.
					classes.put(o.getShortName(), o);
					if( referingIds != null) {
						referingIds.add(new Pair<Long, IImplementationDataTypeElement>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				// load recursively all referenced objects
				for (IImplementationDataTypeElement o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			}
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Loads the object from the ResultSet.
	 * @param tresosDB the database containing the object to load
	 * @param result curret result set of statement
	 * @param attributes list of realized attributes
	 * @return the referenced objects from the given database
	 * @throws TresosDBException
	 */
	private static IImplementationDataTypeElement dbClassLoadCreateClassImplementationDataTypeElement(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 of every select used with this factory is the row ID.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache is consulted first, so an element already in memory keeps its identity and
			// current field values instead of being rebuilt from the row.
			IImplementationDataTypeElement o = (IImplementationDataTypeElement) accessor.getPersistentEntityCache().getEntity(ImplementationDataTypeElement.class, id);
			if (o == null) {
				// Without an attribute list, the id constructor re-queries the row. With a list,
				// the fields are read from the current row of this result.
				if (attributes == null)
					o = new ImplementationDataTypeElement(tresosDB, id);
				else
					o = new ImplementationDataTypeElement(tresosDB, id, result, attributes);
				// Registered in the cache right after creation, so later rows and other loaders
				// that refer to the same id get this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			
			return o;
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both preconditions are checked before the accessor lock is taken; each failure throws
		// instead of being queued.
		if (m_dbId < 0L)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the result or the attribute list is missing, the method runs its own
			// single-row query and ignores any partial input.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ImplementationDataTypeElement_selectClassSingleAttributes");
				// The order of this array sets the column order of the own query and must match
				// the index arithmetic used below.
				String[] attrs = new String[] {"category", "uuid", "shortName", "arraySize", "arraySizeSemantics", "arraySizeHandling", "isOptional", "arrayImplPolicy"};
				
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ImplementationDataTypeElement_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ImplementationDataTypeElement", "ID", null, attrs));
					}
					
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					
					// No row for the id returns false without touching any field.
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try {
				int idx = 0;
				
				// m_dbLoop suppresses the dbSave that each setter triggers and the parent rename
				// in setShortName, so loading does not write back the values it has just read. The
				// finally block clears it on every path.
				m_dbLoop = true;
				
				// A column index is the attribute's list position plus 2, because JDBC columns
				// start at 1 and column 1 is the ID. For example, arraySize at list position 3 is
				// read from column 5, and isOptional at position 6 from column 8.
				idx = attributes.indexOf("category") + 2;
				// A column whose metadata type is Types.NULL marks the attribute invalid through
				// its setInvalid method instead of setting a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
				
				idx = attributes.indexOf("arraySize") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// arraySize is stored as text and parsed back with Long.valueOf, mirroring the
					// toString that dbSave writes. Text that is not a number throws
					// NumberFormatException.
					setArraySize(Long.valueOf(result.getString(idx)));
				}
				else {
					setArraySizeInvalid();
				}
				
				idx = attributes.indexOf("arraySizeSemantics") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// Enum values are stored by constant name and restored with valueOf; a stored
					// name with no matching constant throws IllegalArgumentException.
					setArraySizeSemantics(ArraySizeSemanticsEnum.valueOf(result.getString(idx)));
				}
				else {
					setArraySizeSemanticsInvalid();
				}
				
				idx = attributes.indexOf("arraySizeHandling") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setArraySizeHandling(ArraySizeHandlingEnum.valueOf(result.getString(idx)));
				}
				else {
					setArraySizeHandlingInvalid();
				}
				
				idx = attributes.indexOf("isOptional") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// isOptional is read as a boolean and also sets bit 0x01 of m_validMask
					// through its setter.
					setIsOptional(result.getBoolean(idx));
				}
				else {
					setIsOptionalInvalid();
				}
				
				idx = attributes.indexOf("arrayImplPolicy") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setArrayImplPolicy(ArrayImplPolicyEnum.valueOf(result.getString(idx)));
				}
				else {
					setArrayImplPolicyInvalid();
				}
				
				// Only a result set this method opened itself is closed. A result set supplied by
				// the caller stays open for the caller's own loop.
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
		
			// Cached custom attributes are dropped after a successful load, so they no longer
			// reflect values held before the reload.
			m_customAttributes = null;
			
			return true;
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads, in order, the sub-element map, the three possible parents and the SwDataDefProps.
		// Each call returns at once when its class-wide flag is already set.
		dbLoadSubElement(false);
		dbLoadImplementationDataTypeElement(false);
		dbLoadImplementationDataType(false);
		dbLoadSwDataDefProps(false);
		dbLoadBswDebugInfo(false);
		
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// A no-argument save writes only when the element is already persistent, and it then takes
		// the update branch. Setters therefore cost nothing on transient elements, and new
		// elements must first be saved with an explicit database.
		if (m_tresosDB != null && m_dbId >= 0L) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves triggered while dbLoad is filling fields are ignored, so values just read are not
		// written back.
		if (m_dbLoop)
			return;

		// An element already stored in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must carry at least one of the bits in DB_SAVE_BOTH; a value with neither bit is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
			
		// For an element that is already persistent, saving with an explicit database does nothing
		// unless only links are requested (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument means the stored database, and a non-null one is adopted. This happens
		// before the parent check, so the check compares the parent against the database now in
		// use.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent must already be in the same database, so a tree has to be saved from its root
		// downward.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is started only when none is open. Nested saves then share the caller's
		// transaction and leave commit and rollback to it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// refs == DB_SAVE_ASSOCIATIONS only rewrites the links, which needs the row to exist already.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Link-only saves require an existing row, because every link write refers to this
				// element's id.
				if (m_dbId < 0L)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				dbSaveSubElement(DB_SAVE_ASSOCIATIONS);
				dbSaveImplementationDataTypeElement(DB_SAVE_ASSOCIATIONS);
				dbSaveImplementationDataType(DB_SAVE_ASSOCIATIONS);
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				dbSaveBswDebugInfo(DB_SAVE_ASSOCIATIONS);
				
			}
			else if (m_dbId < 0L) {
				// New element: insert the attribute row first, then save the children and, if
				// requested, the links.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ImplementationDataTypeElement_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("ImplementationDataTypeElement_insertSingleAttributes", accessor.createInsertRow("CMN2_ImplementationDataTypeElement", null, new String[] {"category", "uuid", "shortName", "arraySize", "arraySizeSemantics", "arraySizeHandling", "isOptional", "arrayImplPolicy"}));
					}
					
					// Parameters 1 to 8 follow the attribute order of the insert column list. Each
					// invalid attribute becomes SQL NULL of the matching type, VARCHAR except
					// BOOLEAN for isOptional.
					if (isCategoryValid())
						insertSingleAttributes.setString(1, getCategory());
					else
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					
					if (isUuidValid())
						insertSingleAttributes.setString(2, getUuid());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					
					if (isShortNameValid())
						insertSingleAttributes.setString(3, getShortName());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					
					if (isArraySizeValid())
						insertSingleAttributes.setString(4, getArraySize().toString());
					else
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					
					if (isArraySizeSemanticsValid())
						insertSingleAttributes.setString(5, getArraySizeSemantics().toString());
					else
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					
					if (isArraySizeHandlingValid())
						insertSingleAttributes.setString(6, getArraySizeHandling().toString());
					else
						insertSingleAttributes.setNull(6, Types.VARCHAR);
					
					if (isIsOptionalValid())
						insertSingleAttributes.setBoolean(7, getIsOptional());
					else
						insertSingleAttributes.setNull(7, Types.BOOLEAN);
					
					if (isArrayImplPolicyValid())
						insertSingleAttributes.setString(8, getArrayImplPolicy().toString());
					else
						insertSingleAttributes.setNull(8, Types.VARCHAR);
					
					int rowsAffected = accessor.executeUpdate(insertSingleAttributes);
					// Any row count other than 1 queues an error and returns before commit. If
					// this call opened the transaction, the finally block then rolls it back.
					if (rowsAffected != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					
					// The generated id is read right after the insert on the same accessor. From
					// this point dbIsPersistent holds and the link writes below can use the id.
					m_dbId = accessor.queryId();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// Custom attributes are saved only after the id exists, since they belong to this
				// row.
				dbSaveCustomAttributes();
	
				// Added to the cache before the children are saved, so their parent lookups and
				// later loads find this instance and not a new copy.
				accessor.getPersistentEntityCache().addEntity(this);
				// Children are handled in two passes. The DB_SAVE_ENTITY pass inserts each
				// transient child and writes its link to this row. The DB_SAVE_ASSOCIATIONS pass,
				// if requested, then lets every child rewrite its own links, so each row exists
				// before anything points at it.
				dbSaveSubElement(DB_SAVE_ENTITY);
				dbSaveSwDataDefProps(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSubElement(DB_SAVE_ASSOCIATIONS);
					dbSaveImplementationDataTypeElement(DB_SAVE_ASSOCIATIONS);
					dbSaveImplementationDataType(DB_SAVE_ASSOCIATIONS);
					dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
					dbSaveBswDebugInfo(DB_SAVE_ASSOCIATIONS);
					
				}
			}
			else {
				// Persistent element: only the eight attribute columns are rewritten; links and
				// children are left as they are.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ImplementationDataTypeElement_updateSingleAttributes");
				
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("ImplementationDataTypeElement_updateSingleAttributes", accessor.createUpdateRow("CMN2_ImplementationDataTypeElement", "ID", null, new String[] {"category", "uuid", "shortName", "arraySize", "arraySizeSemantics", "arraySizeHandling", "isOptional", "arrayImplPolicy"}));
					}
					
					if (isCategoryValid())
						updateSingleAttributes.setString(1, getCategory());
					else
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					
					if (isUuidValid())
						updateSingleAttributes.setString(2, getUuid());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					
					if (isShortNameValid())
						updateSingleAttributes.setString(3, getShortName());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					
					if (isArraySizeValid())
						updateSingleAttributes.setString(4, getArraySize().toString());
					else
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					
					if (isArraySizeSemanticsValid())
						updateSingleAttributes.setString(5, getArraySizeSemantics().toString());
					else
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					
					if (isArraySizeHandlingValid())
						updateSingleAttributes.setString(6, getArraySizeHandling().toString());
					else
						updateSingleAttributes.setNull(6, Types.VARCHAR);
					
					if (isIsOptionalValid())
						updateSingleAttributes.setBoolean(7, getIsOptional());
					else
						updateSingleAttributes.setNull(7, Types.BOOLEAN);
					
					if (isArrayImplPolicyValid())
						updateSingleAttributes.setString(8, getArrayImplPolicy().toString());
					else
						updateSingleAttributes.setNull(8, Types.VARCHAR);
					
					// The ID goes into parameter 9, after the eight attribute values, to match the
					// WHERE clause of the update statement.
					updateSingleAttributes.setLong(9, m_dbId);
	
					int updates = accessor.executeUpdate(updateSingleAttributes);
				
					// A count other than 1, such as a row already removed by someone else, queues
					// an error and leaves the transaction to be rolled back below.
					if (updates != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ImplementationDataTypeElement"));
						return;
					}
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			// Commits only a transaction this call started; an outer caller's transaction stays
			// open.
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Rolls back only a transaction that this call began and that is still open, which
			// happens after an early return or an exception before commit.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// A transient element has no row, so there is nothing to delete.
		if (!dbIsPersistent())  return;
		// Sub-elements are released, SwDataDefProps is detached and every parent link is cleared
		// before the row is deleted. For sub-elements of this class, clearing their parent ends in
		// their own dbDelete, so a whole subtree is removed.
		unsetAllSubElement();
		unsetAllSwDataDefProps();
		unsetAllImplementationDataTypeElement();
		unsetAllImplementationDataType();
		unsetAllBswDebugInfo();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())  return;
		dbDeleteCustomAttributes();
		
		// m_tresosDB is still set here because the persistence check just above passed.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
				
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ImplementationDataTypeElement_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ImplementationDataTypeElement_removeSingleAttributes", accessor.deleteRowById("CMN2_ImplementationDataTypeElement", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so deleting a row that is already gone
				// queues no error.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// The element is removed from the cache and detached with id -1 even if the delete queued
		// an error, so afterwards it behaves as a transient object.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1L;
		
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	
	/**
	 * Sub-elements keyed by short name, in insertion order. The map is null until first loaded,
	 * and dbLoadSubElement always leaves it non-null.
	 */
	private LinkedHashMap<String, IImplementationDataTypeElement> m_subElements = null;
	
	/**
	 * Parent when this element is nested in another element. modelGetParent reports the first
	 * non-null of the three parent fields in the order they are declared here.
	 */
	private IImplementationDataTypeElement m_implementationDataTypeElement = null;
	
	private IImplementationDataType m_implementationDataType = null;
	
	/**
	 * The owned SwDataDefProps child; modelGetChilds lists it after the sub-elements.
	 */
	private ISwDataDefProps m_swDataDefProps = null;
	
	private IBswDebugInfo m_bswDebugInfo = null;
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setArraySize(Long arraySize) throws TresosDBException {
		// Each attribute setter stores the value and calls dbSave, which updates the row only when
		// the element is already persistent.
		m_arraySize = arraySize;
		dbSave();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized Long getArraySize() {
		return m_arraySize;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized Long getValidArraySize() throws TresosDBException {
		if (!isArraySizeValid())
			throw newInvalidQueryException("ArraySize");
		
		return getArraySize();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isArraySizeValid() {
		// Validity of the object-typed attributes is plain non-null; no separate flag is kept for
		// them.
		return m_arraySize != null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isArraySizeOptional() {
		// Every attribute and link here reports optional, so an unset value is never required by
		// these checks.
		return true;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setArraySizeInvalid() throws TresosDBException {
		m_arraySize = null;
		dbSave();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setArraySizeSemantics(ArraySizeSemanticsEnum arraySizeSemantics) throws TresosDBException {
		m_arraySizeSemantics = arraySizeSemantics;
		dbSave();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized ArraySizeSemanticsEnum getArraySizeSemantics() {
		return m_arraySizeSemantics;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized ArraySizeSemanticsEnum getValidArraySizeSemantics() throws TresosDBException {
		if (!isArraySizeSemanticsValid())
			throw newInvalidQueryException("ArraySizeSemantics");
		
		return getArraySizeSemantics();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isArraySizeSemanticsValid() {
		return m_arraySizeSemantics != null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isArraySizeSemanticsOptional() {
		return true;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setArraySizeSemanticsInvalid() throws TresosDBException {
		m_arraySizeSemantics = null;
		dbSave();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setArraySizeHandling(ArraySizeHandlingEnum arraySizeHandling) throws TresosDBException {
		m_arraySizeHandling = arraySizeHandling;
		dbSave();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized ArraySizeHandlingEnum getArraySizeHandling() {
		return m_arraySizeHandling;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized ArraySizeHandlingEnum getValidArraySizeHandling() throws TresosDBException {
		if (!isArraySizeHandlingValid())
			throw newInvalidQueryException("ArraySizeHandling");
		
		return getArraySizeHandling();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isArraySizeHandlingValid() {
		return m_arraySizeHandling != null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isArraySizeHandlingOptional() {
		return true;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setArraySizeHandlingInvalid() throws TresosDBException {
		m_arraySizeHandling = null;
		dbSave();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setIsOptional(boolean isOptional) throws TresosDBException {
		m_isOptional = isOptional;
		// Setting a value also sets bit 0x01, so isIsOptionalValid can tell a stored false apart
		// from no value at all.
		m_validMask |= 0x01L;
		dbSave();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean getIsOptional() {
		return m_isOptional;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean getValidIsOptional() throws TresosDBException {
		if (!isIsOptionalValid())
			throw newInvalidQueryException("IsOptional");
		
		return getIsOptional();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isIsOptionalValid() {
		// True only while bit 0x01 is set; m_isOptional alone cannot show whether a value exists.
		return (m_validMask & 0x01L) == 0x01L;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isIsOptionalOptional() {
		return true;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setIsOptionalInvalid() throws TresosDBException {
		// ~0x01 is the int -2, which widens to the long 0xFFFFFFFFFFFFFFFE, so only bit 0 is
		// cleared. m_isOptional keeps its old value but is no longer reported.
		m_validMask &= ~0x01;
		dbSave();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setArrayImplPolicy(ArrayImplPolicyEnum arrayImplPolicy) throws TresosDBException {
		m_arrayImplPolicy = arrayImplPolicy;
		dbSave();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized ArrayImplPolicyEnum getArrayImplPolicy() {
		return m_arrayImplPolicy;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized ArrayImplPolicyEnum getValidArrayImplPolicy() throws TresosDBException {
		if (!isArrayImplPolicyValid())
			throw newInvalidQueryException("ArrayImplPolicy");
		
		return getArrayImplPolicy();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isArrayImplPolicyValid() {
		return m_arrayImplPolicy != null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isArrayImplPolicyOptional() {
		return true;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setArrayImplPolicyInvalid() throws TresosDBException {
		m_arrayImplPolicy = null;
		dbSave();
	}
	
		
	/**
	 * Replaces all sub-elements. Current ones are removed while iterating a copy, because
	 * removeSubElement changes the map being read; each new value is then added through the
	 * checked addSubElement.
	 */
	protected void setSubElements_(Map<String, IImplementationDataTypeElement> subElements) {
		
		Map<String, ? extends IImplementationDataTypeElement> entities = getSubElements();
		if (entities != null) {
			for (IImplementationDataTypeElement entity : new ArrayList<IImplementationDataTypeElement>(entities.values())) {
				removeSubElement(entity);
			}
		}
		
		if (subElements != null) {
			for (IImplementationDataTypeElement entity : subElements.values()) {
				addSubElement(entity);
			}
		}
	}
	
	/**
	 * Returns the value as reference, not a copy.
	 * Only for the database API.
	 * @dbgenerated {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, ImplementationDataTypeElement> getSubElements_() {
		// Returns the live map rather than the read-only view from getSubElements, so
		// database-internal callers can walk it without a copy.
		dbLoadSubElement(false);
		Object result = m_subElements;
		return (LinkedHashMap<String, ImplementationDataTypeElement>) result;
	}
	
	/**
	 * Add the element subElement
	 * @dbgenerated {@inheritDoc}
	 */
	@Override
	public void addSubElement(IImplementationDataTypeElement subElement) throws TresosDBException {
		// The child must be non-null and named, because it is stored and looked up by its short
		// name.
		Assert.assertNotNull("subElement", subElement);
		Assert.assertNotEmpty("subElement.getShortName()", subElement.getShortName());
		dbLoadSubElement(false);
		// Adding the same instance again is a no-op. A different element under the same short name
		// is rejected, and the message gives the existing child's model path.
		if (m_subElements.containsKey(subElement.getShortName())) {
			if (m_subElements.get(subElement.getShortName()) == subElement) {
				return;
			}
			
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_subElements.get(subElement.getShortName());			
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + subElement.getShortName() +" already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		
		// The link is made from the child side. Its nonRecursiveSetImplementationDataTypeElement
		// detaches it from any old parent, then calls nonRecursiveAddSubElement on this element
		// and adopts this element's database.
		checkAddSubElement(subElement);
		((ImplementationDataTypeElement)subElement).nonRecursiveSetImplementationDataTypeElement(this);
	}
	
	/**
	 * Adds the child to the local map and to the database without setting its parent.
	 * @dbgenerated {@inheritDoc}
	 */
	public void nonRecursiveAddSubElement(IImplementationDataTypeElement subElement) throws TresosDBException {
		dbLoadSubElement(false);
		// The child is put into the map before dbSetSubElement writes the link, so the map lists
		// the child even if the database write only queues an error.
		m_subElements.put(subElement.getShortName(), subElement);
		dbSetSubElement(subElement);
		// The short-name cache is cleared after every change to the child set; the remove and
		// rename paths below do the same.
		clearShortNameCache();
	}

	/**
	 * Tests if adding is allowed
	 * @dbgenerated
	 */
	private void checkAddSubElement(IImplementationDataTypeElement subElement) throws TresosDBException {
		// A null child passes here; addSubElement has already rejected null before calling this.
		if(subElement == null)
			return;
		IClassEntity parent = ((IClassEntity)subElement).modelGetParent();
		// A child that is in a database but has no parent counts as a root and is refused as a
		// child.
		if (subElement.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && subElement.dbGetTresosDB() != null
				&& dbGetTresosDB() != subElement.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if(subElement instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)subElement);
		}
	}
	
	/**
	 * Removes the element subElement
	 * @dbgenerated {@inheritDoc}
	 */
	@Override
	public void removeSubElement(IImplementationDataTypeElement subElement) throws TresosDBException {
		Assert.assertNotNull("subElement", subElement);
		Assert.assertNotEmpty("subElement.getShortName()", subElement.getShortName());
		dbLoadSubElement(false);
		// A short name not present in the map is ignored without an error.
		if (m_subElements.containsKey(subElement.getShortName())) {
			m_subElements.remove(subElement.getShortName());
			// The map entry is removed first, so the nested call back into
			// nonRecursiveRemoveSubElement finds nothing to do. For an element of this class,
			// clearing its parent then runs its own dbDelete, removing its row and its
			// sub-elements from the database.
			subElement.setImplementationDataTypeElement(null);
			// If the child was deleted just above it is no longer persistent, and only its entry
			// in m_dbIsSetSubElements is dropped; no update is issued.
			dbUnsetSubElement(subElement);
			clearShortNameCache();
		}
	}
	
	/**
	 * Removes the child from the local map and from the database without resetting its parent.
	 * @dbgenerated {@inheritDoc}
	 */
	public void nonRecursiveRemoveSubElement(IImplementationDataTypeElement subElement) throws TresosDBException {
		// Used from the child side when it changes parent. The child's own parent field is left
		// for the caller to change.
		Assert.assertNotNull("subElement", subElement);
		Assert.assertNotEmpty("subElement.getShortName()", subElement.getShortName());
		
		dbLoadSubElement(false);
		if (m_subElements.containsKey(subElement.getShortName())) {
			m_subElements.remove(subElement.getShortName());
			dbUnsetSubElement(subElement);
			clearShortNameCache();
		}
	}
	
	/**
	 * Does only set a new shortname for the key in local cache.
	 * @dbgenerated {@inheritDoc}
	 * @deprecated
	 */
	@Deprecated
	@Internal
	public void renameSubElement(IImplementationDataTypeElement subElement, String newShortName) throws TresosDBException {
		Assert.assertNotNull("subElement", subElement);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadSubElement(false);
		// Identity check: the child must be the very instance stored under its current short name,
		// not merely an equal one.
		if (m_subElements.get(subElement.getShortName()) != subElement) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		
		if (m_subElements.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		
		// A new map is built so the renamed child keeps its position, since removing and
		// re-putting a key in a LinkedHashMap moves it to the end. For example, children A, B, C
		// with B renamed to X give A, X, C.
		LinkedHashMap<String, IImplementationDataTypeElement> newSubElements = new LinkedHashMap<String, IImplementationDataTypeElement>(m_subElements.size());
		for (IImplementationDataTypeElement child : m_subElements.values()) {
			String shortname = (child == subElement ? newShortName : child.getShortName());
			newSubElements.put(shortname, child);
		}
		// Only the map key changes here; the child's own name field is set by the caller, and
		// nothing is written to the database.
		m_subElements = newSubElements;
		clearShortNameCache();
	}

	/**
	 * Removes all subElements.
	 * @dbgenerated
	 */
	protected void unsetAllSubElement() throws TresosDBException {
		// Loads first, so children known only in the database are detached too.
		dbLoadSubElement(false);
		if (m_subElements == null)
			return;
		// Iterates a copy, because clearing each child's parent calls back into
		// nonRecursiveRemoveSubElement and shrinks m_subElements.
		for (IImplementationDataTypeElement subElement : new ArrayList<IImplementationDataTypeElement>(m_subElements.values())) {
			subElement.setImplementationDataTypeElement(null);
			dbUnsetSubElement(subElement);
		}
		m_subElements.clear();
		clearShortNameCache();
	}
	
	/**
	 * Returns the value as reference, not a copy.
	 * @dbgenerated {@inheritDoc}
	 */
	@Override
	public Map<String, ? extends IImplementationDataTypeElement> getSubElements() throws TresosDBException {
		dbLoadSubElement(false);
		
		// Callers get a read-only view of the live map. It reflects later changes but throws
		// UnsupportedOperationException on modification.
		return Collections.unmodifiableMap(m_subElements);
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isSubElementOptional() {
		return true;
	}
		
	private void dbSetSubElement(IImplementationDataTypeElement subElement) throws TresosDBException {
		dbSetSubElement(subElement, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose link column is known to point at this element. It lets repeated calls skip
	 * the UPDATE and tells dbUnsetSubElement which links need clearing.
	 */
	private java.util.HashSet<IImplementationDataTypeElement> m_dbIsSetSubElements = new HashSet<IImplementationDataTypeElement>(4);
	private void dbSetSubElement(IImplementationDataTypeElement subElement, int ref) throws TresosDBException {
		// A transient parent writes nothing. The links are written later by dbSaveSubElement when
		// the parent itself is saved.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A transient child is saved first so it has an id to link. A persistent child is
				// saved again only when just links are requested, which makes it rewrite its own
				// links.
				if (!subElement.dbIsPersistent())
					((IPersistentEntity)subElement).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)subElement).dbSave(m_tresosDB, ref);
			
				if (!m_dbIsSetSubElements.contains(subElement)) {
					long otherId = subElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElement_dbSetSubElement");
					try {
						if (query == null) {
							// The link is stored on the child's row. Its
							// ImplementationDataTypeElement_SubElement_ID column gets this
							// element's id as parameter 1, and the row is matched by the child's
							// ID in parameter 2.
							query = accessor.createPreparedStatement("ImplementationDataTypeElement_dbSetSubElement", accessor.createUpdateRow("CMN2_ImplementationDataTypeElement", "ID", null, new String[] {"ImplementationDataTypeElement_SubElement_ID"}));
						}
						
						query.setLong(1, m_dbId);
						
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is recorded only after the update succeeds, so a failed write
						// is tried again on the next call.
						m_dbIsSetSubElements.add(subElement);
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSubElement(IImplementationDataTypeElement subElement) {
		if (dbIsPersistent() && subElement.dbIsPersistent()) {
			if (m_dbIsSetSubElements.contains(subElement)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = subElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElement_dbSetSubElement");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ImplementationDataTypeElement_dbSetSubElement", accessor.createUpdateRow("CMN2_ImplementationDataTypeElement", "ID", null, new String[] {"ImplementationDataTypeElement_SubElement_ID"}));
						}
						
						// Uses the same statement as dbSetSubElement but writes SQL NULL into the
						// child's link column.
						query.setNull(1, Types.INTEGER);
						
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
				
			}
		}
	
		// The child is always forgotten locally, even when nothing was written to the database.
		m_dbIsSetSubElements.remove(subElement);
	}
	
	protected void dbLoadSubElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Flag 0 marks the sub-element links as loaded for the whole class. Without
				// recurse, the method then only makes sure this map exists and skips the query.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
					
						if (m_subElements == null) {
							m_subElements = new LinkedHashMap<String, IImplementationDataTypeElement>();
						}
						return;
					}
					// With recurse, the map is dropped and rebuilt from the query below.
					m_subElements = null;
				}
				
				List<String> dbLoadAttributesSubElement = Arrays.asList(new String[] {"category", "uuid", "shortName", "arraySize", "arraySizeSemantics", "arraySizeHandling", "isOptional", "arrayImplPolicy"});
				
				PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElement_dbLoadSubElement");
				
				try {
					if (query == null) {
					    
						// Selects every element row together with its link column, not only this
						// element's children, so one query fills the maps of all cached parent
						// elements.
						query = accessor.createPreparedStatement("ImplementationDataTypeElement_dbLoadSubElement", accessor.createSelectRow("CMN2_ImplementationDataTypeElement", "ID", null, "ImplementationDataTypeElement_SubElement_ID", dbLoadAttributesSubElement.toArray(new String[dbLoadAttributesSubElement.size()])));
									
					}					
					// Collects a pair of the referring parent id and the loaded child for each
					// row.
					List<Pair<Long, IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeElement>>();
					dbClassLoadIdentifiableImplementationDataTypeElement(m_tresosDB, query, dbLoadAttributesSubElement, recurse, referencedIds);
					
					// Ensures the full class load below runs at most once per call, however many
					// parents are missing from the cache.
					boolean isDbClassLoadImplementationDataTypeElement = false;
					 
					//referenced and connect the loaded referenced objects
					for (Pair<Long, IImplementationDataTypeElement> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows pointing at this element go straight into this map and count as
						// already-written links.
						if (id == m_dbId) {
							if (m_subElements == null) {
								m_subElements = new LinkedHashMap<String, IImplementationDataTypeElement>();
							}
							m_subElements.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetSubElements.add(entry.getLast());
							continue;
						}
						
						// Rows for other parents are placed on those instances. If a parent is not
						// cached, all elements are loaded once and the lookup is tried again; a
						// parent still missing is skipped.
						IImplementationDataTypeElement other = (IImplementationDataTypeElement) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadImplementationDataTypeElement ) {
							dbClassLoadImplementationDataTypeElement(m_tresosDB, false);
							isDbClassLoadImplementationDataTypeElement = true;
							other =  (IImplementationDataTypeElement) cache.getEntity(dbGetType(), id);
						}
						
						if ( other instanceof ImplementationDataTypeElement) {
							if ( ((ImplementationDataTypeElement)other).m_subElements == null ) {
								((ImplementationDataTypeElement)other).m_subElements = new LinkedHashMap<String, IImplementationDataTypeElement>();
							}
							((ImplementationDataTypeElement)other).m_subElements.put(entry.getLast().getShortName(), entry.getLast());
							((ImplementationDataTypeElement)other).m_dbIsSetSubElements.add(entry.getLast());
						}
					}
					
					// Set even if some rows had no parent in memory, so the query does not repeat
					// on the next access.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Leaves a non-null map even for transient elements or after a failed load, so callers can
		// use m_subElements without null checks.
		synchronized (this) {
			if (m_subElements == null) {
				m_subElements = new LinkedHashMap<String, IImplementationDataTypeElement>();
			}
		}
	}
	
	/**
	 * A persistent element whose map was never loaded gets an empty one and no query. A loaded map
	 * has a link written for each child at the given level.
	 */
	protected void dbSaveSubElement(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_subElements != null) {
				for (IImplementationDataTypeElement o : m_subElements.values())
					dbSetSubElement(o, ref);
			}
			else {
				m_subElements = new LinkedHashMap<String, IImplementationDataTypeElement>();
			}
		}
	}
	
	
	/**
	 * Set the value of implementationDataTypeElement
	 * @dbgenerated {@inheritDoc}
	 */
	protected void setImplementationDataTypeElement_(IImplementationDataTypeElement implementationDataTypeElement) {
		setImplementationDataTypeElement(implementationDataTypeElement);
	}
	
	/**
	 * Returns the value of implementationDataTypeElement
	 *
	 * Only for the database API.
	 * @dbgenerated {@inheritDoc}
	 */
	protected ImplementationDataTypeElement getImplementationDataTypeElement_() {
		dbLoadImplementationDataTypeElement(false);
		Object result = (ImplementationDataTypeElement )m_implementationDataTypeElement;
		return (ImplementationDataTypeElement ) result;
	}
	
	/**
	 * Sets the parent implementationDataTypeElement after checking that this is allowed.
	 * @dbgenerated {@inheritDoc}
	 */
	@Override
	public void setImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException {
		dbLoadImplementationDataTypeElement(false);
		// Setting the current parent again is a no-op and skips the checks.
		if (m_implementationDataTypeElement == implementationDataTypeElement)
			return;
		checkSetImplementationDataTypeElement(implementationDataTypeElement);
		nonRecursiveSetImplementationDataTypeElement(implementationDataTypeElement);
	}
	
	/**
	 * Sets the parent without the checks of setImplementationDataTypeElement() and updates
	 * the child maps of the old and the new parent.
	 * @dbgenerated {@inheritDoc}
	 */
	public void nonRecursiveSetImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException {
		dbLoadImplementationDataTypeElement(false);
		if (m_implementationDataTypeElement == implementationDataTypeElement)
			return;
		
		// The old parent's map drops this element first, so no parent lists it during the switch.
		IImplementationDataTypeElement old = m_implementationDataTypeElement;
		
		if (old instanceof ImplementationDataTypeElement)
			((ImplementationDataTypeElement)old).nonRecursiveRemoveSubElement(this);
	
		// Detaching with null ends in dbUnsetImplementationDataTypeElement, which deletes this
		// element's row and subtree, and then clears the database of every loaded child. Control
		// falls through, and the assignment below stores null again.
		if (implementationDataTypeElement == null) {
			m_implementationDataTypeElement = null;
			dbUnsetImplementationDataTypeElement(old);
			dbSetTresosDB(null);
		}
		
		// With a non-null parent, this element joins the parent's map and adopts the parent's
		// database. nonRecursiveAddSubElement writes the link if the parent is persistent.
		m_implementationDataTypeElement = implementationDataTypeElement;
		if (m_implementationDataTypeElement != null) {
			if (m_implementationDataTypeElement instanceof ImplementationDataTypeElement)
				((ImplementationDataTypeElement)m_implementationDataTypeElement).nonRecursiveAddSubElement(this);
			
			dbSetTresosDB(m_implementationDataTypeElement.dbGetTresosDB());
			dbSetImplementationDataTypeElement(m_implementationDataTypeElement);
		}
	}
	
	/**
	 * Tests if setting is allowed
	 * @dbgenerated
	 */
	private void checkSetImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException {
		if (implementationDataTypeElement == null)
			return;
		// A persistent element without any parent counts as a root and cannot be given a parent.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		} else if (dbGetTresosDB() != null && implementationDataTypeElement.dbGetTresosDB() != null
				&& dbGetTresosDB() != implementationDataTypeElement.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Set value to null.
	 * @dbgenerated
	 */
	protected void unsetAllImplementationDataTypeElement() throws TresosDBException {
		setImplementationDataTypeElement(null);
	}
	
	/**
	 * Returns the value.
	 * @dbgenerated {@inheritDoc}
	 */
	@Override
	public IImplementationDataTypeElement getImplementationDataTypeElement() throws TresosDBException {
		dbLoadImplementationDataTypeElement(false);
		return m_implementationDataTypeElement;
	}

	/** {@inheritDoc} */
	@Override
	public IImplementationDataTypeElement getValidImplementationDataTypeElement() throws TresosDBException {
		if (!isImplementationDataTypeElementValid())
			throw newInvalidQueryException("ImplementationDataTypeElement");

		return getImplementationDataTypeElement();
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isImplementationDataTypeElementValid() throws TresosDBException {
		// Validity here means a parent is present, which may require the class-wide parent load.
		return getImplementationDataTypeElement() != null;
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isImplementationDataTypeElementOptional() {
		return true;
	}
	
	private void dbSetImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException {
		dbSetImplementationDataTypeElement(implementationDataTypeElement, DB_SAVE_BOTH);
	}

	private void dbSetImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this element from the database once it has no parent anymore.
	 */
	private void dbUnsetImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) {
		// Unlinking from the parent deletes the element, so a persistent element does not outlive
		// its parent link.
		dbDelete();
	}
	
	protected void dbLoadImplementationDataTypeElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Flag 1 marks the parent-element links as loaded for the whole class; recurse
				// forces a reload.
				if (!recurse && cache.isLoaded(dbGetType(), 1))
					return;
	
				List<String> dbLoadAttributesImplementationDataTypeElement = Arrays.asList(new String[] {"category", "uuid", "shortName", "arraySize", "arraySizeSemantics", "arraySizeHandling", "isOptional", "arrayImplPolicy"});
				PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElement_dbLoadImplementationDataTypeElement");
				
				try {
					if (query == null) {
						
						// The join links element rows to element rows on the sub-element link
						// column. Each returned pair holds the id of a child row and the parent
						// element it refers to.
						query = accessor.createPreparedStatement("ImplementationDataTypeElement_dbLoadImplementationDataTypeElement", accessor.createSelectIdsFromJoin("CMN2_ImplementationDataTypeElement", "ID", null, "CMN2_ImplementationDataTypeElement", "ID", "ImplementationDataTypeElement_SubElement_ID", dbLoadAttributesImplementationDataTypeElement.toArray(new String[dbLoadAttributesImplementationDataTypeElement.size()])));
									
					}					
					List<Pair<Long, IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeElement>>();
					dbClassLoadImplementationDataTypeElement(m_tresosDB, query, dbLoadAttributesImplementationDataTypeElement, recurse, referencedIds);
					
					// Cleared before the loop and set again only if a returned pair names this
					// element as the child, so a link removed in the database is dropped in memory
					// too.
					m_implementationDataTypeElement = null;
					boolean isDbClassLoadImplementationDataTypeElement = false;
					 
					//referenced and connect the loaded referenced objects
					for (Pair<Long, IImplementationDataTypeElement> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// The id belongs to the child side, so it is looked up under this class's
						// own type.
						IImplementationDataTypeElement other = (IImplementationDataTypeElement) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadImplementationDataTypeElement ) {
							dbClassLoadImplementationDataTypeElement(m_tresosDB, false);
							isDbClassLoadImplementationDataTypeElement = true;
							other =  (IImplementationDataTypeElement) cache.getEntity(dbGetType(), id);
						}
						
						// The field is assigned directly, not through the setter, so no save,
						// check or map update is triggered while loading.
						if (other instanceof ImplementationDataTypeElement) {
							((ImplementationDataTypeElement)other).m_implementationDataTypeElement = referencedId.getLast();
						}
					}
					
					// Flag 1 is set after the loop, so later getters for any element skip this
					// query.
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Links to a parent element are written by the parent's dbSetSubElement on the child's row;
	 * this element's own save passes through here without writing them.
	 */
	protected void dbSaveImplementationDataTypeElement(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_implementationDataTypeElement != null) {
				dbSetImplementationDataTypeElement(m_implementationDataTypeElement, ref);
			}
		}
	}
	
	
	/**
	 * Set the value of implementationDataType
	 * @dbgenerated {@inheritDoc}
	 */
	protected void setImplementationDataType_(IImplementationDataType implementationDataType) {
		setImplementationDataType(implementationDataType);
	}
	
	/**
	 * Returns the value of implementationDataType
	 *
	 * Only for the database API.
	 * @dbgenerated {@inheritDoc}
	 */
	protected ImplementationDataType getImplementationDataType_() {
		dbLoadImplementationDataType(false);
		Object result = (ImplementationDataType )m_implementationDataType;
		return (ImplementationDataType ) result;
	}
	
	/**
	 * Sets the parent implementationDataType after checking that this is allowed.
	 * @dbgenerated {@inheritDoc}
	 */
	@Override
	public void setImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException {
		dbLoadImplementationDataType(false);
		if (m_implementationDataType == implementationDataType)
			return;
		checkSetImplementationDataType(implementationDataType);
		nonRecursiveSetImplementationDataType(implementationDataType);
	}
	
	/**
	 * Sets the parent without the checks of setImplementationDataType() and updates
	 * the child maps of the old and the new parent.
	 * @dbgenerated {@inheritDoc}
	 */
	public void nonRecursiveSetImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException {
		dbLoadImplementationDataType(false);
		if (m_implementationDataType == implementationDataType)
			return;
		
		IImplementationDataType old = m_implementationDataType;
		
		// The old data type's sub-element map drops this element before the link changes.
		if (old instanceof ImplementationDataType)
			((ImplementationDataType)old).nonRecursiveRemoveSubElement(this);
	
		// Detaching with null deletes this element through dbUnsetImplementationDataType and
		// clears its database, as for the element parent.
		if (implementationDataType == null) {
			m_implementationDataType = null;
			dbUnsetImplementationDataType(old);
			dbSetTresosDB(null);
		}
		
		m_implementationDataType = implementationDataType;
		if (m_implementationDataType != null) {
			if (m_implementationDataType instanceof ImplementationDataType)
				((ImplementationDataType)m_implementationDataType).nonRecursiveAddSubElement(this);
			
			// Adopting the data type's database keeps this element in the same TresosDB as its
			// parent.
			dbSetTresosDB(m_implementationDataType.dbGetTresosDB());
			dbSetImplementationDataType(m_implementationDataType);
		}
	}
	
	/**
	 * Tests if setting is allowed
	 * @dbgenerated
	 */
	private void checkSetImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException {
		if (implementationDataType == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		} else if (dbGetTresosDB() != null && implementationDataType.dbGetTresosDB() != null
				&& dbGetTresosDB() != implementationDataType.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Set value to null.
	 * @dbgenerated
	 */
	protected void unsetAllImplementationDataType() throws TresosDBException {
		setImplementationDataType(null);
	}
	
	/**
	 * Returns the value.
	 * @dbgenerated {@inheritDoc}
	 */
	@Override
	public IImplementationDataType getImplementationDataType() throws TresosDBException {
		dbLoadImplementationDataType(false);
		return m_implementationDataType;
	}

	/** {@inheritDoc} */
	@Override
	public IImplementationDataType getValidImplementationDataType() throws TresosDBException {
		if (!isImplementationDataTypeValid())
			throw newInvalidQueryException("ImplementationDataType");

		return getImplementationDataType();
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isImplementationDataTypeValid() throws TresosDBException {
		return getImplementationDataType() != null;
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isImplementationDataTypeOptional() {
		return true;
	}
	
	private void dbSetImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException {
		dbSetImplementationDataType(implementationDataType, DB_SAVE_BOTH);
	}

	private void dbSetImplementationDataType(IImplementationDataType implementationDataType, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this element from the database once it has no parent anymore.
	 */
	private void dbUnsetImplementationDataType(IImplementationDataType implementationDataType) {
		dbDelete();
	}
	
	protected void dbLoadImplementationDataType(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2))
					return;
	
				// These attribute names are data type columns, passed on to
				// ImplementationDataType's loader; they are not this class's attributes.
				List<String> dbLoadAttributesImplementationDataType = Arrays.asList(new String[] {"category", "uuid", "shortName", "typeEmitter", "dynamicArraySizeProfile", "isStructWithOptionalElement"});
				PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElement_dbLoadImplementationDataType");
				
				try {
					if (query == null) {
						
						// Joins data type rows to element rows on the element's
						// ImplementationDataType_SubElement_ID column. The pair's first value is
						// the element id, and the last is the data type it refers to.
						query = accessor.createPreparedStatement("ImplementationDataTypeElement_dbLoadImplementationDataType", accessor.createSelectIdsFromJoin("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", "CMN2_ImplementationDataTypeElement", "ID", "ImplementationDataType_SubElement_ID", dbLoadAttributesImplementationDataType.toArray(new String[dbLoadAttributesImplementationDataType.size()])));
									
					}					
					List<Pair<Long, IImplementationDataType>> referencedIds = new ArrayList<Pair<Long, IImplementationDataType>>();
					ImplementationDataType.dbClassLoadImplementationDataType(m_tresosDB, query, dbLoadAttributesImplementationDataType, recurse, referencedIds);
					
					m_implementationDataType = null;
					boolean isDbClassLoadImplementationDataTypeElement = false;
					 
					//referenced and connect the loaded referenced objects
					for (Pair<Long, IImplementationDataType> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// The element side is looked up under this class's type, because the
						// returned id belongs to an element row.
						IImplementationDataTypeElement other = (IImplementationDataTypeElement) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadImplementationDataTypeElement ) {
							dbClassLoadImplementationDataTypeElement(m_tresosDB, false);
							isDbClassLoadImplementationDataTypeElement = true;
							other =  (IImplementationDataTypeElement) cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof ImplementationDataTypeElement) {
							((ImplementationDataTypeElement)other).m_implementationDataType = referencedId.getLast();
						}
					}
					
					// Flag 2 marks the data type links as loaded for the whole class.
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveImplementationDataType(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_implementationDataType != null) {
				dbSetImplementationDataType(m_implementationDataType, ref);
			}
		}
	}
	
	
	/**
	 * Set the value of swDataDefProps
	 * @dbgenerated {@inheritDoc}
	 */
	protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps) {
		setSwDataDefProps(swDataDefProps);
	}
	
	/**
	 * Returns the value of swDataDefProps
	 *
	 * Only for the database API.
	 * @dbgenerated {@inheritDoc}
	 */
	protected SwDataDefProps getSwDataDefProps_() {
		dbLoadSwDataDefProps(false);
		Object result = (SwDataDefProps )m_swDataDefProps;
		return (SwDataDefProps ) result;
	}
	
	/**
	 * Set the configuration swDataDefProps to the parent implementationDataTypeElement.
	 * If the configuration parameter swDataDefProps already belongs to another implementationDataTypeElement,
	 * it will be removed before adding it to the current configuration.
	 * @dbgenerated
	 */
	@Override
	public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbLoadSwDataDefProps(false);
		// Loads the current props first so the identity check compares against the stored link.
		if (m_swDataDefProps == swDataDefProps)
			return;
		checkSetSwDataDefProps(swDataDefProps);
		// The link is managed from the SwDataDefProps side. Its
		// nonRecursiveSetImplementationDataTypeElement receives null to detach the current props,
		// or this element to attach the new ones.
		if (swDataDefProps == null) {
			((SwDataDefProps)m_swDataDefProps).nonRecursiveSetImplementationDataTypeElement(null);
		} else {
			((SwDataDefProps)swDataDefProps).nonRecursiveSetImplementationDataTypeElement(this);
		}
	}
	/**
	 * Does only set the new value. Does not call setImplementationDataTypeElement(this)
	 * on the value.
	 * @dbgenerated {@inheritDoc}
	 */
	public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbLoadSwDataDefProps(false);
		if (m_swDataDefProps == swDataDefProps)
			return;
		
		// Only this side is set here. The link column on the props row is written by
		// dbSetSwDataDefProps when this element is persistent.
		m_swDataDefProps = swDataDefProps;
		if (m_swDataDefProps != null) {
			dbSetSwDataDefProps(m_swDataDefProps);
		}
		clearShortNameCache();
	}
	
	/**
	 * Tests if adding is allowed
	 * @dbgenerated
	 */
	private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		if (swDataDefProps == null)
			return;
		IClassEntity parent = ((IClassEntity)swDataDefProps).modelGetParent();
		// Props that are in a database but have no parent count as a root and are refused as a
		// child.
		if (swDataDefProps.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null
				&& dbGetTresosDB() != swDataDefProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if(swDataDefProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)swDataDefProps);
		}
	}
	
	/**
	 * Removes all swDataDefProps.
	 * @dbgenerated
	 */
	protected void unsetAllSwDataDefProps() throws TresosDBException {
		setSwDataDefProps(null);
	}
	
	/**
	 * Returns the value.
	 * @dbgenerated {@inheritDoc}
	 */
	@Override
	public ISwDataDefProps getSwDataDefProps() throws TresosDBException {		
		dbLoadSwDataDefProps(false);
		
		return m_swDataDefProps;
	}

	/** {@inheritDoc} */
	@Override
	public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException {
		if (!isSwDataDefPropsValid())
			throw newInvalidQueryException("SwDataDefProps");

		return getSwDataDefProps();
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isSwDataDefPropsValid() throws TresosDBException {
		dbLoadSwDataDefProps(false);
		
		// Unlike the parent-link checks, this reads the field directly after an explicit load.
		return m_swDataDefProps != null;
		
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isSwDataDefPropsOptional() {
		return true;
	}
	
	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
	}

	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException {
	
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Transient props are saved first so they have an id; persistent ones are saved
				// again only for a link-only save.
				if (!swDataDefProps.dbIsPersistent())
					((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
			
				long otherId = swDataDefProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElement_dbSetSwDataDefProps");
				try {
					if (query == null) {
						// The link is stored on the props row.
						// SwDataDefProps_ImplementationDataTypeElement_ID gets this element's id
						// as parameter 1, matched by the props ID in parameter 2; every call
						// issues the UPDATE.
						query = accessor.createPreparedStatement("ImplementationDataTypeElement_dbSetSwDataDefProps", accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[] {"SwDataDefProps_ImplementationDataTypeElement_ID"}));
					}
					
					query.setLong(1, m_dbId);
					
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbLoadSwDataDefProps(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 3))
					return;
	
				List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[] {"additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation", "mcFunction", "swInterpolationMethod"});
				PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElement_dbLoadSwDataDefProps");
				
				try {
					if (query == null) {
						
						// Selects all props rows with their link column, so one query attaches
						// props to every cached element.
						query = accessor.createPreparedStatement("ImplementationDataTypeElement_dbLoadSwDataDefProps", accessor.createSelectRow("CMN2_SwDataDefProps", "ID", null, "SwDataDefProps_ImplementationDataTypeElement_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
									
					}					
					List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
					SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
					
					// Cleared first, so an element whose props link was removed ends up with no
					// props after the reload.
					m_swDataDefProps = null;
					boolean isDbClassLoadImplementationDataTypeElement = false;
					 
					//referenced and connect the loaded referenced objects
					for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IImplementationDataTypeElement other = (IImplementationDataTypeElement) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadImplementationDataTypeElement ) {
							dbClassLoadImplementationDataTypeElement(m_tresosDB, false);
							isDbClassLoadImplementationDataTypeElement = true;
							other =  (IImplementationDataTypeElement) cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof ImplementationDataTypeElement) {
							((ImplementationDataTypeElement)other).m_swDataDefProps = referencedId.getLast();
						}
					}
					
					// Flag 3 marks the props links as loaded for the whole class.
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveSwDataDefProps(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_swDataDefProps != null) {
				dbSetSwDataDefProps(m_swDataDefProps, ref);
			}
		}
	}
	
	
	/**
	 * Set the value of bswDebugInfo
	 * @dbgenerated {@inheritDoc}
	 */
	protected void setBswDebugInfo_(IBswDebugInfo bswDebugInfo) {
		setBswDebugInfo(bswDebugInfo);
	}
	
	/**
	 * Returns the value of bswDebugInfo
	 *
	 * Only for the database API.
	 * @dbgenerated {@inheritDoc}
	 */
	protected BswDebugInfo getBswDebugInfo_() {
		dbLoadBswDebugInfo(false);
		Object result = (BswDebugInfo )m_bswDebugInfo;
		return (BswDebugInfo ) result;
	}
	
	/**
	 * Sets the parent bswDebugInfo after checking that this is allowed.
	 * @dbgenerated {@inheritDoc}
	 */
	@Override
	public void setBswDebugInfo(IBswDebugInfo bswDebugInfo) throws TresosDBException {
		dbLoadBswDebugInfo(false);
		if (m_bswDebugInfo == bswDebugInfo)
			return;
		checkSetBswDebugInfo(bswDebugInfo);
		nonRecursiveSetBswDebugInfo(bswDebugInfo);
	}
	
	/**
	 * Sets the parent without the checks of setBswDebugInfo() and updates
	 * the local debug data of the old and the new parent.
	 * @dbgenerated {@inheritDoc}
	 */
	public void nonRecursiveSetBswDebugInfo(IBswDebugInfo bswDebugInfo) throws TresosDBException {
		dbLoadBswDebugInfo(false);
		if (m_bswDebugInfo == bswDebugInfo)
			return;
		
		// The old debug info's local debug data drops this element before the link changes.
		IBswDebugInfo old = m_bswDebugInfo;
		
		if (old instanceof BswDebugInfo)
			((BswDebugInfo)old).nonRecursiveRemoveLocalDebugData(this);
	
		// Detaching with null deletes this element through dbUnsetBswDebugInfo and clears its
		// database, as for the other two parents.
		if (bswDebugInfo == null) {
			m_bswDebugInfo = null;
			dbUnsetBswDebugInfo(old);
			dbSetTresosDB(null);
		}
		
		m_bswDebugInfo = bswDebugInfo;
		if (m_bswDebugInfo != null) {
			if (m_bswDebugInfo instanceof BswDebugInfo)
				((BswDebugInfo)m_bswDebugInfo).nonRecursiveAddLocalDebugData(this);
			
			// Adopting the debug info's database keeps this element in the same TresosDB as that
			// parent.
			dbSetTresosDB(m_bswDebugInfo.dbGetTresosDB());
			dbSetBswDebugInfo(m_bswDebugInfo);
		}
	}
	
	/**
	 * Tests if setting is allowed
	 * @dbgenerated
	 */
	private void checkSetBswDebugInfo(IBswDebugInfo bswDebugInfo) throws TresosDBException {
		if (bswDebugInfo == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		} else if (dbGetTresosDB() != null && bswDebugInfo.dbGetTresosDB() != null
				&& dbGetTresosDB() != bswDebugInfo.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Set value to null.
	 * @dbgenerated
	 */
	protected void unsetAllBswDebugInfo() throws TresosDBException {
		setBswDebugInfo(null);
	}
	
	/**
	 * Returns the value.
	 * @dbgenerated {@inheritDoc}
	 */
	@Override
	public IBswDebugInfo getBswDebugInfo() throws TresosDBException {
		dbLoadBswDebugInfo(false);
		return m_bswDebugInfo;
	}

	/** {@inheritDoc} */
	@Override
	public IBswDebugInfo getValidBswDebugInfo() throws TresosDBException {
		if (!isBswDebugInfoValid())
			throw newInvalidQueryException("BswDebugInfo");

		return getBswDebugInfo();
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isBswDebugInfoValid() throws TresosDBException {
		return getBswDebugInfo() != null;
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isBswDebugInfoOptional() {
		return true;
	}
	
	private void dbSetBswDebugInfo(IBswDebugInfo bswDebugInfo) throws TresosDBException {
		dbSetBswDebugInfo(bswDebugInfo, DB_SAVE_BOTH);
	}

	private void dbSetBswDebugInfo(IBswDebugInfo bswDebugInfo, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this element from the database once it has no parent anymore.
	 */
	private void dbUnsetBswDebugInfo(IBswDebugInfo bswDebugInfo) {
		dbDelete();
	}
	
	protected void dbLoadBswDebugInfo(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 4))
					return;
	
				// Only the identifiable columns of the debug info table are loaded along with the
				// link.
				List<String> dbLoadAttributesBswDebugInfo = Arrays.asList(new String[] {"category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElement_dbLoadBswDebugInfo");
				
				try {
					if (query == null) {
						
						// Joins debug info rows to element rows on the element's
						// BswDebugInfo_LocalDebugData_ID column. The pair's first value is the
						// element id and the last is the debug info.
						query = accessor.createPreparedStatement("ImplementationDataTypeElement_dbLoadBswDebugInfo", accessor.createSelectIdsFromJoin("BSW2_BswDebugInfo", "ID", null, "CMN2_ImplementationDataTypeElement", "ID", "BswDebugInfo_LocalDebugData_ID", dbLoadAttributesBswDebugInfo.toArray(new String[dbLoadAttributesBswDebugInfo.size()])));
									
					}					
					List<Pair<Long, IBswDebugInfo>> referencedIds = new ArrayList<Pair<Long, IBswDebugInfo>>();
					BswDebugInfo.dbClassLoadBswDebugInfo(m_tresosDB, query, dbLoadAttributesBswDebugInfo, recurse, referencedIds);
					
					m_bswDebugInfo = null;
					boolean isDbClassLoadImplementationDataTypeElement = false;
					 
					//referenced and connect the loaded referenced objects
					for (Pair<Long, IBswDebugInfo> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IImplementationDataTypeElement other = (IImplementationDataTypeElement) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadImplementationDataTypeElement ) {
							dbClassLoadImplementationDataTypeElement(m_tresosDB, false);
							isDbClassLoadImplementationDataTypeElement = true;
							other =  (IImplementationDataTypeElement) cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof ImplementationDataTypeElement) {
							((ImplementationDataTypeElement)other).m_bswDebugInfo = referencedId.getLast();
						}
					}
					
					// Flag 4 marks the debug info links as loaded for the whole class.
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveBswDebugInfo(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_bswDebugInfo != null) {
				dbSetBswDebugInfo(m_bswDebugInfo, ref);
			}
		}
	}
	
	
	/**
	 * Returns all possible parent types.
	 * @return list of possible parent classes
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		
		// A static list of six parent interfaces, independent of any instance. modelGetParent
		// checks only the three parent fields this class holds.
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			IBswDebugInfo.class,
			IBswImplementation.class,
			IImplementationDataType.class,
			IImplementationDataTypeElement.class
		);
	}

	/** {@inheritDoc} */
	@Override
	public IClassEntity modelGetParent() {
		
		IClassEntity parent;
		
		// Checks the element parent, then the data type, then the debug info, and returns the
		// first non-null. Each getter may run its class-wide load on first use.
		parent = (IClassEntity)getImplementationDataTypeElement();
	
		if (parent != null)
			return parent;
		
		parent = (IClassEntity)getImplementationDataType();
	
		if (parent != null)
			return parent;
		
		parent = (IClassEntity)getBswDebugInfo();
	
		if (parent != null)
			return parent;
	
		return null;
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean modelHasParent() {
		
		// Calls modelGetParent, so it can trigger the same lazy loads.
		return modelGetParent() != null;
	}
	
	/** {@inheritDoc} */
	@Override
	public IClassEntity newInstance() {
		// The new instance is blank: random UUID, no short name, no database.
		return new ImplementationDataTypeElement();
	}
		

	/** {@inheritDoc} */
	@Override
	public String modelGetName(IClassEntity entity) {
		
		// A sub-element is recognized by its parent pointing back at this element, and
		// SwDataDefProps by identity with the held props. Any other entity gets null.
		if (entity instanceof IImplementationDataTypeElement && entity.modelGetParent() == this)
			return "subElement";
		
		if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity)
			return "swDataDefProps";
		
		return null;
	}
	
	
	public boolean modelAcceptsChilds() {
		
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	/** {@inheritDoc} */
	@Override
	public List<String> modelGetChildNames() {
		// Built on the first call and shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"subElement",
				"swDataDefProps"
				);

			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Sub-elements come first, in map order, followed by SwDataDefProps if one is set.
		results.addAll(getSubElements_().values());
		
		IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
		if (swDataDefProps != null)
			results.add(swDataDefProps);
		
		return results;
	}

	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// A switch on a null name throws NullPointerException. An unknown name throws
		// TresosDBException with CODE_INVALID_TYPE.
		switch(name) {
		
		case "subElement":
			results.addAll(getSubElements_().values());
			break;

		case "swDataDefProps":
			IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
			if (swDataDefProps != null)
				results.add(swDataDefProps);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}
	
	
	/** {@inheritDoc} */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		
		switch(name) {
		
		case "subElement":
			// The type is checked before delegating, so a wrong child gives CODE_INVALID_TYPE and
			// not a ClassCastException.
			if (!(child instanceof IImplementationDataTypeElement)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
			}
			addSubElement((IImplementationDataTypeElement)child);
			break;
		
		case "swDataDefProps":
			if (!(child instanceof ISwDataDefProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
			}
			setSwDataDefProps((ISwDataDefProps)child);
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	/** {@inheritDoc} */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		
		switch(name) {
		
		case "subElement":
			if (!(child instanceof IImplementationDataTypeElement)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
			}
			removeSubElement((IImplementationDataTypeElement)child);
			break;
		
		case "swDataDefProps":
			if (!(child instanceof ISwDataDefProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
			}
			// Removing SwDataDefProps ignores the child passed in and detaches whatever props are
			// held.
			setSwDataDefProps(null);
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	

	/** {@inheritDoc} */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		
		case "subElement":
			return false;
		
		case "swDataDefProps":
			return true;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		
		case "subElement":
			return false;
		
		case "swDataDefProps":
			return false;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		
		// subElement is reported as ordered, matching the insertion order its LinkedHashMap keeps.
		case "subElement":
			return true;
		
		case "swDataDefProps":
			return false;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch(name) {
		
		case "subElement":
			return IImplementationDataTypeElement.class;
		
		case "swDataDefProps":
			return ISwDataDefProps.class;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	

	/** {@inheritDoc} */
	@Override
	public List<String> modelGetReferenceNames() {
		// This element has no association references. The reference getters return empty lists,
		// and the name-based reference methods below throw for any name.
		return Collections.emptyList();
	}

	
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	
	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
		
	}
	

	/** {@inheritDoc} */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// A switch with only a default branch throws for every name.
		switch(name) {
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	

	/** {@inheritDoc} */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		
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
	
	
	private static List<String> s_modelAttributeNames = null;
	/** {@inheritDoc} */
	@Override
	public List<String> modelGetAttributeNames() {
		// Built on the first call and shared; the order matches the attribute order used in the
		// SQL statements above.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName",
				"arraySize",
				"arraySizeSemantics",
				"arraySizeHandling",
				"isOptional",
				"arrayImplPolicy"
				);

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/** {@inheritDoc} */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns an empty list for an unset attribute and a one-element list otherwise.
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
		
		case "arraySize":
			if (isArraySizeValid())
				results.add(getArraySize());
			break;
		
		case "arraySizeSemantics":
			if (isArraySizeSemanticsValid())
				results.add(getArraySizeSemantics());
			break;
		
		case "arraySizeHandling":
			if (isArraySizeHandlingValid())
				results.add(getArraySizeHandling());
			break;
		
		case "isOptional":
			if (isIsOptionalValid())
				results.add(getIsOptional());
			break;
		
		case "arrayImplPolicy":
			if (isArrayImplPolicyValid())
				results.add(getArrayImplPolicy());
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	/**
	 * Only valid attributes are added, so once some are unset the list positions no longer line up
	 * with the attribute names.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		if (isCategoryValid())
			results.add(getCategory());
		
		if (isUuidValid())
			results.add(getUuid());
		
		if (isShortNameValid())
			results.add(getShortName());
		
		if (isArraySizeValid())
			results.add(getArraySize());
		
		if (isArraySizeSemanticsValid())
			results.add(getArraySizeSemantics());
		
		if (isArraySizeHandlingValid())
			results.add(getArraySizeHandling());
		
		if (isIsOptionalValid())
			results.add(getIsOptional());
		
		if (isArrayImplPolicyValid())
			results.add(getArrayImplPolicy());
		
		return results;
	}
	

	/** {@inheritDoc} */
	@Override
	public void modelAddAttribute(String name, Object value) {
		// Values are cast to the attribute's type, and a wrong type throws ClassCastException. A
		// null for isOptional throws NullPointerException on unboxing; for the other attributes,
		// null marks them unset.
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
		
		case "arraySize":
			setArraySize((Long)value);
			break;
		
		case "arraySizeSemantics":
			setArraySizeSemantics((ArraySizeSemanticsEnum)value);
			break;
		
		case "arraySizeHandling":
			setArraySizeHandling((ArraySizeHandlingEnum)value);
			break;
		
		case "isOptional":
			setIsOptional((Boolean)value);
			break;
		
		case "arrayImplPolicy":
			setArrayImplPolicy((ArrayImplPolicyEnum)value);
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	

	/** {@inheritDoc} */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the named attribute is simply marked invalid, which also
		// saves.
		switch(name) {
		
		case "category":
			setCategoryInvalid();
			break;
		
		case "uuid":
			setUuidInvalid();
			break;
		
		case "shortName":
			setShortNameInvalid();
			break;
		
		case "arraySize":
			setArraySizeInvalid();
			break;
		
		case "arraySizeSemantics":
			setArraySizeSemanticsInvalid();
			break;
		
		case "arraySizeHandling":
			setArraySizeHandlingInvalid();
			break;
		
		case "isOptional":
			setIsOptionalInvalid();
			break;
		
		case "arrayImplPolicy":
			setArrayImplPolicyInvalid();
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	

	/** {@inheritDoc} */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		
		case "category":
			return true;
		
		case "uuid":
			return true;
		
		case "shortName":
			return true;
		
		case "arraySize":
			return true;
		
		case "arraySizeSemantics":
			return true;
		
		case "arraySizeHandling":
			return true;
		
		case "isOptional":
			return true;
		
		case "arrayImplPolicy":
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
		
		case "arraySize":
			return Long.class;
		
		case "arraySizeSemantics":
			return ArraySizeSemanticsEnum.class;
		
		case "arraySizeHandling":
			return ArraySizeHandlingEnum.class;
		
		case "isOptional":
			// isOptional reports the primitive boolean class, unlike the boxed Long reported for
			// arraySize.
			return boolean.class;
		
		case "arrayImplPolicy":
			return ArrayImplPolicyEnum.class;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier subclasses run checks: the inherited ones first, then this class's
		// own, then the sub-elements and SwDataDefProps when recursive.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyImplementationDataTypeElement(this, status);
			if (recursive) {
				
				for (IImplementationDataTypeElement child : getSubElements_().values())
					child.verify(verifier, true, status);
				
				if (getSwDataDefProps() != null)
					getSwDataDefProps().verify(verifier, true, status);

			}
		}
		else if (verifier == null) {
			// A missing or foreign verifier is only recorded in status, and only if a status
			// object was passed.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement"));
		}
		else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement"));
		}
	}
	
	
	/** {@inheritDoc} */
	@Override
	public java.util.Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and this entity's
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ImplementationDataTypeElement");
	}
	
	/** {@inheritDoc} */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ImplementationDataTypeElement", attributeName);
	}
	
	/** {@inheritDoc} */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// The same value, or both null, returns without renaming or saving.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		
		// During dbLoad the parent is not consulted, and the name goes straight to the field.
		if (!m_dbLoop) {
			
			IEntity parent = null;
			
			// The first parent found renames its map key before the field changes, so a duplicate
			// name throws while the old name is still in place.
			parent = getImplementationDataTypeElement();
			if (parent != null) {
				if (!(parent instanceof ImplementationDataTypeElement))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ImplementationDataTypeElement.class.getSimpleName());
		
				// Locking the parent keeps its map key and this element's name in step with other
				// renames on that parent.
				synchronized (parent) {
					((ImplementationDataTypeElement)parent).renameSubElement(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
			
			parent = getImplementationDataType();
			if (parent != null) {
				if (!(parent instanceof ImplementationDataType))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ImplementationDataType.class.getSimpleName());
		
				synchronized (parent) {
					((ImplementationDataType)parent).renameSubElement(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
			
			parent = getBswDebugInfo();
			if (parent != null) {
				if (!(parent instanceof BswDebugInfo))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + BswDebugInfo.class.getSimpleName());
		
				synchronized (parent) {
					((BswDebugInfo)parent).renameLocalDebugData(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		
		// Reached with no parent or while loading; only the field changes, through the base class.
		super.setShortName(shortName);
	}

}
