package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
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

public class CompuMethod extends AbstractIdentifiable
implements
IPersistentEntity,
IIdentifiableClassEntity,
ICompuMethod,
IConstants,
IModelElementNames
{

	protected String m_displayFormat;

	/**
	 * Creates new CompuMethod locally that is not saved to the database.
	 */
	protected CompuMethod(){
		// Leaves the short name unset; newInstance uses this constructor, and the caller must set
		// the name.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * @param shortName - shortName
	 */
	public CompuMethod(String shortName){
		// Empty short names are rejected. Each new local instance gets a random UUID.
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the model specific class type of this object.
	 * Not necessarily an interface, e.g. Connector, ProvidedPortPrototype
	 * For usage in {@link ITresosDBFactory} methods
	 * @return class type of this entity's node
	 */
	@Override
	public Class<? extends IEntity> getClassType(){
		return ICompuMethod.class;
	}

	/**
	 * Returns the model specific class type of this object.
	 * For use in database access methods
	 * @return class type of this entity's node
	 */
	@Override
	public Class<?> dbGetType(){
		return CompuMethod.class;
	}

	/**
	 * This constructor should never be used by the user directly, but can be
	 * used when overriding part of the TresosDBFactory.
	 * Creates new CompuMethod locally that already has an ID of an database entry.
	 * @param tresosDB - TresosDB reference that already contains id
	 * @param id - unique DB id (ID attribute of SWC2_CompuMethod)
	 */
	@Deprecated
	public CompuMethod(TresosDB tresosDB, long id){
		// Loads the four attributes immediately and throws when id is negative.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * This constructor should never be used by the user directly, but can be used when
	 * overriding part of the TresosDBFactory.
	 * Creates new CompuMethod locally that already has an ID of an database entry.
	 * Loads all attributes given in attributes. uses result set result to load
	 * values from.
	 * @param tresosDB - TresosDB reference that already contains id
	 * @param id - unique DB id (ID attribute of SWC2_CompuMethod)
	 * @param result - ResultSet to load attribute values from.
	 * @param attributes - List of column names without aliases.
	 * This list is used to identify the source column.
	 */
	@Deprecated
	public CompuMethod(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes){
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning when the database is already set ends the mutual calls between parent and
		// children. The unit is a reference, not a child, and keeps its own TresosDB.
		if (m_tresosDB == tresosDB) return; // loop breaker
		super.dbSetTresosDB(tresosDB);
		if (m_compuPhysToInternal != null) {
			((AbstractARObject)m_compuPhysToInternal).dbSetTresosDB(tresosDB);
		}
		if (m_compuInternalToPhys != null) {
			((AbstractARObject)m_compuInternalToPhys).dbSetTresosDB(tresosDB);
		}
	}



	/**
	 * Load all instances of this class from database into memory. The loaded
	 * objects are kept in the entity cache. This function will only create one
	 * object instance per db row. This method can be used to load all persistent
	 * instances into memory.
	 * 
	 * @param tresosDB -
	 *            TresosDB object for database connection
	 * @param recurse.
	 *            Load children of result (depth-first).
	 * @return LinkedHashSet object containing the in memory representation of all
	 *         objects
	 * @throws TresosDBException
	 *             if statement is invalid or database error occured.
	 */
	public static LinkedHashSet<ICompuMethod> dbClassLoadCompuMethod(
			TresosDB tresosDB, boolean recurse) throws TresosDBException{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created once and kept in the accessor under this name.
		PreparedStatement selectIds = accessor.getPreparedStatement("CompuMethod_selectIds"); 
		if (selectIds == null){
			selectIds = accessor.createPreparedStatement(
					"CompuMethod_selectIds", 
					accessor.createSelectIds("SWC2_CompuMethod", "ID", null, null));
		}
		return dbClassLoadCompuMethod(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Load an instance of a class with the given id from database into memory. The
	 * returned object is allready referenced in memory and can quickly accessed
	 * later. This function will only create one object instance per db row.
	 * 
	 * This method should only be used rare, e.g. when it is impossible to derive an
	 * id into the database. Otherwise, use dbClassLoadCompuMethod() to first load
	 * the result into memory and then get the object by calling one of the provided
	 * getter methods.
	 * 
	 * @param tresosDB -
	 *            TresosDB object for database connection
	 * @param id -
	 *            the n-th entry as long value
	 * @param recurse -
	 *            load children of result
	 * @return a newly created object that represents the given id.
	 * @throws TresosDBException
	 *             if database error occured
	 */
	public static ICompuMethod dbClassLoadCompuMethod(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is bound and run on every call. The result is the first loaded object, or
		// null when no row has this ID or binding fails.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"CompuMethod_selectClassById", 
				accessor.createSelectRowById("SWC2_CompuMethod", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICompuMethod> loadedClasses = dbClassLoadCompuMethod(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}	
	
	/**
	 * Load all instances produced by the given statement. This function will only
	 * create one object instance per db row. This method is the main load method
	 * and should always provide access to all load functionality to ensure that id
	 * is unique.
	 * 
	 * @param tresosDB -
	 *            TresosDB object for database connection
	 * @param statement -
	 *            statement that produces result to load from.
	 * @param attributes
	 *            - List of column names without aliases. This list is used to
	 *            identify the source column. The selection of the attributes is
	 *            done by the given statement. If null then all class attributes are
	 *            loaded from database.
	 * @param recurse -
	 *            load children of result (depth-first).
	 * @return LinkedHashSet object containing the in memory representation of all
	 *         objects loaded
	 */
	public static LinkedHashSet<ICompuMethod> dbClassLoadCompuMethod(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadCompuMethod(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * @param tresosDB -
	 *            TresosDB object for database connection
	 * @param statement -
	 *            statement that produces result to load from.
	 * @param attributes
	 *            - List of column names without aliases. This list is used to
	 *            identify the source column. The selection of the attributes is
	 *            done by the given statement. If null then all class attributes are
	 *            loaded from database.
	 * @param recurse -
	 *            load children of result (depth-first).
	 * @param referingIds 
	 * 				the internal database ids of referencing objects and a reference to the 
	 * 				referenced object will be added to given list.
	 * @return LinkedHashSet object containing the in memory representation of all
	 *         objects loaded
	 */
	public static LinkedHashSet<ICompuMethod> dbClassLoadCompuMethod(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, ICompuMethod>> referingIds) {
		LinkedHashSet<ICompuMethod> classes = new LinkedHashSet<ICompuMethod>();
		
		try {		
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The result set is read under the accessor lock. dbLoadReferenced runs after the lock
			// is released and takes it again for each relation.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result gives an empty set, the same as a failed query. Errors are only
				// queued on tresosDB, never thrown from here.
				if (result == null) return classes;
								
				// The referring ID is read from the last column of each row. The column count is
				// only needed when referingIds is given, so -1 otherwise.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()){
					ICompuMethod o = dbClassLoadCreateClassCompuMethod(
							tresosDB, result, attributes);
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICompuMethod>(result.getLong(columns), o));
					}
				}

				result.close();
			}
			if (recurse) {
				for (ICompuMethod o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}
	
	/**
	 * Load all instances produced by the given statement. This function will only
	 * create one object instance per db row. This method is the main load method
	 * and should always provide access to all load functionality to ensure that id
	 * is unique.
	 * 
	 * @param tresosDB -
	 *            TresosDB object for database connection
	 * @param statement -
	 *            statement that produces result to load from.
	 * @param attributes
	 *            - List of column names without aliases. This list is used to
	 *            identify the source column. The selection of the attributes is
	 *            done by the given statement. If null then all class attributes are
	 *            loaded from database.
	 * @param recurse -
	 *            load children of result (depth-first).
	 * @return LinkedHashMap object containing the in memory representation of all
	 *         objects loaded, keyed by short name
	 */
	public static LinkedHashMap<String, ICompuMethod> dbClassLoadIdentifiableCompuMethod(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableCompuMethod(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * @param tresosDB -
	 *            TresosDB object for database connection
	 * @param statement -
	 *            statement that produces result to load from.
	 * @param attributes
	 *            - List of column names without aliases. This list is used to
	 *            identify the source column. The selection of the attributes is
	 *            done by the given statement. If null then all class attributes are
	 *            loaded from database.
	 * @param recurse -
	 *            load children of result (depth-first).
	 * @param referingIds 
	 * 				the internal database ids of referencing objects and a reference to the 
	 * 				referenced object will be added to given list.
	 * @return LinkedHashMap object containing the in memory representation of all
	 *         objects loaded, keyed by short name
	 */
	public static LinkedHashMap<String, ICompuMethod> dbClassLoadIdentifiableCompuMethod(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, ICompuMethod>> referingIds) {
		LinkedHashMap<String, ICompuMethod> classes = new LinkedHashMap<String, ICompuMethod>();
		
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
				if (result == null) return classes;
								
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()){
					ICompuMethod o = dbClassLoadCreateClassCompuMethod(
							tresosDB, result, attributes);
					if (o == null) continue;
					// Entries are keyed by short name, so a later row with the same short name
					// replaces the earlier one in the map.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICompuMethod>(result.getLong(columns), o));
					}
				}

				result.close();
			}
			if (recurse) {
				for (ICompuMethod o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * This methode handles the creation of the entity and the lookup in the Cache.
	 * 
	 * @param tresosDB -
	 *            {@link TresosDB} object for database link
	 * @param result
	 *            - the {@link ResultSet} object from which the id is read
	 * @param attributes -
	 *            List of String, where each String represents the column name
	 * @return ICompuMethod
	 * @throws TresosDBException -
	 *             if database access error occured
	 */
	private static ICompuMethod dbClassLoadCreateClassCompuMethod(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			// Column 1 is the ID column of every select built for this table; the attribute
			// columns follow from column 2.
			long id = result.getLong(1); // 1st default column of select ID
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one object per row. A cached instance is returned as it is and is
			// not refreshed from this result row.
			ICompuMethod o = (ICompuMethod)accessor.getPersistentEntityCache().getEntity(
					CompuMethod.class, id);
			if (o == null) {
				if (attributes == null){
					o = new CompuMethod(tresosDB, id);
				} else {
					o = new CompuMethod(tresosDB, id, result, attributes);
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
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException{
		return dbLoad(null, null);
	}

	/**
	 * This method is implementation of
	 * {@link lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad(ResultSet, List)}
	 * interface.
	 * 
	 * @param result
	 *            already initialized and queried {@link ResultSet} for attribute
	 *            read. It depends on the selected attribute of the List. May be
	 *            null, in this case this method will create its own query.
	 * @param attributes
	 *            list representing the attribute names of this object order by the
	 *            found index in the ResultSet. The table names should be omitted.
	 * @return true if the loading was successfull, false if the row could not be
	 *         read.
	 * @throws TresosDBException
	 *             if the id or the TresosDB of this entity is not set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		// An entity without a row ID or without a database cannot be loaded, so the deprecated
		// constructors throw for a negative id.
		if (m_dbId < 0){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
		}
		if (m_tresosDB == null){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Both a result and attributes are needed to read a caller's row. If either is null,
			// the four attributes are selected by m_dbId instead.
			if (result == null || attributes == null){
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CompuMethod_selectClassSingleAttributes"); 
				String[] attrs = new String[]{ 
						"category", "uuid", "shortName", 
						"displayFormat" 
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"CompuMethod_selectClassSingleAttributes", 
								accessor.createSelectRowById("SWC2_CompuMethod", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for m_dbId gives false, not an exception.
					if (result == null) return false;					
					if (!result.next()){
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
				// While this flag is set, the setters below reach dbSave, which returns at once on
				// m_dbLoop, so a load never writes the values back. setShortName also skips the
				// package rename. The finally block resets the flag even when reading a column
				// fails.
				m_dbLoop = true;
				int idx = attributes.indexOf("category");
				// indexOf gives the 0-based position in attributes. JDBC columns are 1-based and
				// column 1 holds the row ID, so the attribute at list position 0 is read from
				// column 2. With the default list, "category" (0) maps to column 2 and
				// "displayFormat" (3) maps to column 5. All four names must be in attributes: a
				// missing name gives -1 + 2 = 1, which is the ID column.
				idx += 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid");
				idx += 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName");
				idx += 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("displayFormat");
				idx += 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setDisplayFormat(result.getString(idx));
				} else {
					setDisplayFormatInvalid();
				}

				// Only a result set opened here is closed. A caller's result stays open for the
				// next row of its loop.
				if (ownQuery){
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException{
		dbLoadUnit(false);
		dbLoadCompuPhysToInternal(false);
		dbLoadCompuInternalToPhys(false);
		dbLoadARPackage(false);
	}


	/**
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException{
		// Only a persisted entity is written. A local entity is saved through dbSave(TresosDB)
		// instead.
		if ((m_tresosDB != null) && (m_dbId >=0)){
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * The ID is an AUTOINCREMENT field in the database, its not allowed to
	 * update this manually. Therefore only save maps to insert, insert with
	 * id:update
	 * 
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException{
		// Because refs is 3, an entity that already has a row returns without writing when saved
		// through this method.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}


	/**
	 * This method implements
	 * {@link lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(TresosDB,
	 * int)} interface. It will throw an {@link TresosDBException} if no reference
	 * flags are given, if the parent is not part of the database or if the TresosDB
	 * instance given as parameter is not the same as that which may have been set
	 * before, because an entity is globally (per database instance) unique and can
	 * be therefore only persisted to one database.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException{
		// Set while dbLoad fills the attributes. Returning here keeps the setters' dbSave calls
		// from writing during a load.
		if (m_dbLoop) return; // check for loops
		if ((tresosDB != null) &&
				(m_tresosDB != null) &&
				(tresosDB != m_tresosDB) &&
				(m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Object is already saved to another TresosDB");
		}
		// refs is a bit set. 1 saves the row and the owned Compu children, 2 saves references, and
		// 3 does both. 0 is rejected. refs == DB_SAVE_ASSOCIATIONS alone only refreshes the references of an entity
		// that already has a row.
		if ((refs & DB_SAVE_BOTH) == 0){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}
		// An entity that already has a row and is saved with an explicit TresosDB is left
		// unchanged unless refs is exactly 2. dbSave() passes null and so reaches the update
		// branch below.
		if ((tresosDB != null) && 
				(m_dbId >= 0) &&
				(refs != DB_SAVE_ASSOCIATIONS)){
			return;
		}

		// A null argument means the database the entity already belongs to. A non-null argument
		// binds the entity to that database.
		if (tresosDB == null){
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		//double-check if we are currently child to another object
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB){
				throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");			
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed only when the caller has none. Every early return
		// below skips the commit, so the finally block rolls back the transaction opened here.
		// Inside a caller's transaction, the error is only queued.
		boolean hasTransaction = accessor.hasTransaction();
		try{
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS){
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}

				dbSaveUnit(DB_SAVE_ASSOCIATIONS);
				dbSaveCompuPhysToInternal(DB_SAVE_ASSOCIATIONS);
				dbSaveCompuInternalToPhys(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				
			} else if ((m_dbId < 0)){
				PreparedStatement insertSingleAttributes = 
					accessor.getPreparedStatement("CompuMethod_insertSingleAttributes");
			try {
				if (insertSingleAttributes == null) {				
					insertSingleAttributes = accessor.createPreparedStatement(
							"CompuMethod_insertSingleAttributes",
							accessor.createInsertRow("SWC2_CompuMethod",
									null /* autoincrement */, 
									new String[]{ 
											"category", "uuid", "shortName", 
											"displayFormat" 
									}));
				}

				if (isCategoryValid()){
					insertSingleAttributes.setString(1, getCategory());
				} else {
					insertSingleAttributes.setNull(1, Types.VARCHAR);
				}

				if (isUuidValid()){
					insertSingleAttributes.setString(2, getUuid());
				} else {
					insertSingleAttributes.setNull(2, Types.VARCHAR);
				}

				if (isShortNameValid()){
					insertSingleAttributes.setString(3, getShortName());
				} else {
					insertSingleAttributes.setNull(3, Types.VARCHAR);
				}

				if (isDisplayFormatValid()){
					insertSingleAttributes.setString(4, getDisplayFormat());
				} else {
					insertSingleAttributes.setNull(4, Types.VARCHAR);
				}

				// Exactly one row must be inserted. Any other count queues an error and leaves
				// m_dbId at -1.
				if (accessor.executeUpdate(insertSingleAttributes) != 1){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
				}
				// The autoincrement ID is read right after the insert. The cache entry and the
				// children's foreign keys below are keyed by m_dbId.
				m_dbId = accessor.queryId();

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}

			dbSaveCustomAttributes();	

			// The entity is cached as soon as it has its ID, before the children are saved.
			// Lookups of this ID during those saves then return this instance.
			accessor.getPersistentEntityCache().addEntity(this);
				// Ref 1 inserts each owned Compu that has no row yet and writes this ID into its
				// foreign key column.
				dbSaveCompuPhysToInternal(DB_SAVE_ENTITY);
				dbSaveCompuInternalToPhys(DB_SAVE_ENTITY);

			if ((refs & DB_SAVE_ASSOCIATIONS) != 0){
				dbSaveUnit(DB_SAVE_ASSOCIATIONS);
				dbSaveCompuPhysToInternal(DB_SAVE_ASSOCIATIONS);
				dbSaveCompuInternalToPhys(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			} else { // update
				PreparedStatement updateSingleAttributes = 
					accessor.getPreparedStatement("CompuMethod_updateSingleAttributes");
				try {
				if (updateSingleAttributes == null) {
					updateSingleAttributes = accessor.createPreparedStatement(
							"CompuMethod_updateSingleAttributes",
							accessor.createUpdateRow("SWC2_CompuMethod", "ID", null, 
									new String[]{ 
											"category", "uuid", "shortName", 
											"displayFormat" 
									}));
				}

				if (isCategoryValid()){
					updateSingleAttributes.setString(1, getCategory());
				} else {
					updateSingleAttributes.setNull(1, Types.VARCHAR);
				}

				if (isUuidValid()){
					updateSingleAttributes.setString(2, getUuid());
				} else {
					updateSingleAttributes.setNull(2, Types.VARCHAR);
				}

				if (isShortNameValid()){
					updateSingleAttributes.setString(3, getShortName());
				} else {
					updateSingleAttributes.setNull(3, Types.VARCHAR);
				}

				if (isDisplayFormatValid()){
					updateSingleAttributes.setString(4, getDisplayFormat());
				} else {
					updateSingleAttributes.setNull(4, Types.VARCHAR);
				}

				// Parameter 5 is the ID in the WHERE clause, after the four attribute values.
				updateSingleAttributes.setLong(5, m_dbId);
				
				// Exactly one row must change. Zero rows means no row with m_dbId exists any more.
				if (accessor.executeUpdate(updateSingleAttributes) != 1){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
							+ m_dbId + " of SWC2_CompuMethod"));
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
		} catch (SQLException e){
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException{
			// nothing to delete if the entity was never saved
			if (!dbIsPersistent()){
				return;
			}
			
			// Children, the unit and the package link are released before the row is deleted.
			unsetAllCompuPhysToInternal();
			unsetAllCompuInternalToPhys();
			unsetAllUnit();
			unsetAllARPackage();

			// Unsetting the parent may already have deleted this entity.
			if (!dbIsPersistent()){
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
					PreparedStatement removeSingleAttributes = 
						accessor.getPreparedStatement("CompuMethod_removeSingleAttributes");
					if (removeSingleAttributes == null) {
						removeSingleAttributes = accessor.createPreparedStatement(
								"CompuMethod_removeSingleAttributes",
								accessor.deleteRowById("SWC2_CompuMethod", "ID"));
					}
					removeSingleAttributes.setLong(1, m_dbId);
					// A failed delete is only queued. The entity is still removed from the cache
					// and reset below.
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
			
			accessor.getPersistentEntityCache().removeEntity(this);
			m_tresosDB = null;
			// -1 makes dbIsPersistent false, so later setters and loads no longer touch the
			// database.
			m_dbId = -1;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	private IUnit m_unit = null;
	private ICompu m_compuPhysToInternal = null;
	private ICompu m_compuInternalToPhys = null;
	private IARPackage m_aRPackage = null;


	/**
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod#setDisplayFormat(String)
	 */
	@Override
	public synchronized void setDisplayFormat(String displayFormat) throws TresosDBException {
		// Each change is written at once through dbSave, but only for an entity that already has a
		// row.
		m_displayFormat = displayFormat;
		dbSave();
	}
				
	/**
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod#getDisplayFormat()
	 */
	@Override
	public synchronized String getDisplayFormat()  {
		return m_displayFormat;
	}
				
	/**
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod#getValidDisplayFormat()
	 */
	@Override
	public synchronized String getValidDisplayFormat() throws TresosDBException{
		if(!isDisplayFormatValid()){
			throw newInvalidQueryException("DisplayFormat");
		}
		return getDisplayFormat();
	}
				
	/**
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod#isDisplayFormatValid()
	 */
	@Override
	public synchronized boolean isDisplayFormatValid() {
		return m_displayFormat != null;
	}
				
	/**
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod#isDisplayFormatOptional()
	 */
	@Override
	public synchronized boolean isDisplayFormatOptional() {
		return true;				
	}
				
	/**
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod#setDisplayFormatInvalid()
	 */
	@Override
	public synchronized void setDisplayFormatInvalid() throws TresosDBException{
		// null is the invalid state, so this clears the value and makes isDisplayFormatValid
		// false.
		m_displayFormat = null;
		dbSave();
	}

	/** 
	 * Helper method that sets the reference property Unit.
	 *  
	 * @see IUnit
	 */ 
	protected void setUnit_(IUnit unit) {
		setUnit(unit); 
	}


	/**
	 * Casts to Unit, so a unit of another IUnit implementation throws ClassCastException.
	 */
	protected Unit getUnit_() {
		dbLoadUnit(false);
		checkUnit();
		return (Unit)m_unit;
	}

				
	/**
	 * Sets the reference to the unit.
	 * @see IUnit
	 */
	@Override
	public void setUnit(IUnit unit) throws TresosDBException{
		dbLoadUnit(false);
		
		if (m_unit == unit) return;
		
		checkSetUnit(unit);
		if (m_unit != null) {
			// The old link must be cleared before the new one is set. dbUnsetUnit resets
			// m_dbIsSetUnit; without that, dbSetUnit would skip writing the new unit's ID.
			dbUnsetUnit(m_unit);
		}
		m_unit = unit;
		if (m_unit != null) {
			dbSetUnit(m_unit);
		}
		
				
		
	}

	private void checkSetUnit(IUnit unit) throws TresosDBException {
		if (unit == null) return;
		if ((dbGetTresosDB() != null) && 
				(unit.dbGetTresosDB() != null) && 
				(dbGetTresosDB() != unit.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
			"Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Removes the reference to the unit.
	 */
	protected void unsetAllUnit() throws TresosDBException {
		setUnit(null);
	}

	/**
	 * Returns the referenced unit.
	 * @see IUnit
	 */
	@Override
	public IUnit getUnit() throws TresosDBException{
		dbLoadUnit(false);
		checkUnit();
		return m_unit;
	}

	/**
	 * This method should be used instead of the generated getter method for the
	 * reference Unit, if you know that
	 * this attribute is not null and will not be null.
	 *
	 *
	 * @return valid IUnit element
	 * @throws TresosDBException
	 * 	    if database error occured or the element is not valid
	 * @see IUnit
	 * @see #getUnit()
	 */
	@Override
	public IUnit getValidUnit() throws TresosDBException{
		if (!isUnitValid()){
			throw newInvalidQueryException("Unit");
		}
		return getUnit();
	}

	/**
	 * This method checks for the existence of a reference to some entity IUnit
	 *
	 * @return true if Unit exists, false if not
	 * @see IUnit
	 */
	@Override
	public boolean isUnitValid() throws TresosDBException{
		dbLoadUnit(false);
		checkUnit();
		return m_unit != null;
	}
	
	/**
	 * return true if property isUnit is optional
	 *
	 * @see IUnit
	 */
	@Override
	public boolean isUnitOptional() {
		return true;				
	}
	
	/**
	 * A persisted CompuMethod drops a unit that has no row instead of returning it.
	 */
	private void checkUnit() throws TresosDBException {
		if ((dbIsPersistent())
				&& (m_unit != null) 
				&& (!m_unit.dbIsPersistent())) {
			setUnit(null);
		}
	}

	private void dbSetUnit(IUnit unit) throws TresosDBException {
		dbSetUnit(unit, DB_SAVE_BOTH);
	}
	
	private boolean m_dbIsSetUnit = false;
	/**
	 * m_dbIsSetUnit records whether the CompuMethod_Unit_ID column already holds a unit. While it
	 * is true the update is skipped, which is why setUnit calls dbUnsetUnit on the old unit first.
	 */
	private void dbSetUnit(IUnit unit, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// References are not saved on the caller's behalf, unlike the owned Compu
				// children. The unit must already have a database row, otherwise error 8 is
				// thrown.
				if (!unit.dbIsPersistent()){
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"CompuMethod", "unit",
									getNearestIdentifiableAsPath(),
									"IUnit"));
				}
				if (!m_dbIsSetUnit) {
					long otherId = unit.dbGetId();
					PreparedStatement query = 
						accessor.getPreparedStatement("CompuMethod_dbSetUnit");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"CompuMethod_dbSetUnit",
									accessor.createUpdateRow("SWC2_CompuMethod", "ID", null, 
											new String[]{"CompuMethod_Unit_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetUnit = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetUnit(IUnit unit) {
		// NULL is written only if a unit was written before. The flag is cleared in either case.
		if (dbIsPersistent() && m_dbIsSetUnit) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor){
				PreparedStatement query = 
					accessor.getPreparedStatement("CompuMethod_dbSetUnit");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"CompuMethod_dbSetUnit",
								accessor.createUpdateRow("SWC2_CompuMethod", "ID", null, 
										new String[]{"CompuMethod_Unit_ID"}));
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
		m_dbIsSetUnit = false;
	}

	protected void dbLoadUnit(boolean recurse)	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();						
			synchronized (accessor) {
				// Slot 0 of the loaded flags covers the unit link of every CompuMethod at once.
				// Slots 1, 2 and 3 belong to CompuPhysToInternal, CompuInternalToPhys and the
				// package. With recurse false, a second call returns here without a query.
				if (!recurse && cache.isLoaded(dbGetType(), 0)) return;			
				List<String> dbLoadAttributesUnit =  
					Arrays.asList(
							new String[] {
									"category", "uuid", "shortName", 
									"factorSiToUnit", "offsetSiToUnit", "displayName"
							});
				PreparedStatement query = 
					accessor.getPreparedStatement("CompuMethod_dbLoadUnit");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"CompuMethod_dbLoadUnit",
								accessor.createSelectIdsFromJoin("SWC2_Unit", "ID", null, 
									"SWC2_CompuMethod", "ID", "CompuMethod_Unit_ID",
									dbLoadAttributesUnit.toArray(new String[dbLoadAttributesUnit.size()])));
					}
					List<Pair<Long, IUnit>> referencedIds = new ArrayList<Pair<Long,IUnit>>();
					// One joined query fetches the unit of every CompuMethod. Each pair carries
					// the referring CompuMethod's ID from the last result column, so a single call
					// fills m_unit on all cached instances, not only on this one.
					Unit.dbClassLoadUnit(m_tresosDB, query, dbLoadAttributesUnit, recurse, referencedIds);
					// Reset first, so this instance ends with null when the query returns no unit
					// for it.
					this.m_unit = null; 
					boolean isDbClassLoadCompuMethod = false;
					for (Pair<Long, IUnit> id: referencedIds)	{
						long id0 = id.getFirst().longValue();
						ICompuMethod other = (ICompuMethod)cache.getEntity(dbGetType(), id0);
						// A referring CompuMethod missing from the cache triggers one full load of
						// the class per call; the flag keeps further misses from loading again. If
						// the entity is still not found, the instanceof check below skips the
						// pair.
						if (other == null && !isDbClassLoadCompuMethod){
							CompuMethod.dbClassLoadCompuMethod(m_tresosDB, false);
							isDbClassLoadCompuMethod = true;
							other = (ICompuMethod)cache.getEntity(dbGetType(), id0);
						}
						if (other instanceof CompuMethod){
							((CompuMethod)other).m_unit = id.getLast();
							((CompuMethod)other).m_dbIsSetUnit = true;
						}
					}
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}



	protected void dbSaveUnit(int ref) throws TresosDBException{
		if ((dbIsPersistent()) && (m_unit != null)) {
			dbSetUnit(m_unit, ref);
		}
	}

	/** 
	 * Helper method that sets the owned element CompuPhysToInternal.
	 *  
	 * @see ICompu
	 */ 
	protected void setCompuPhysToInternal_(ICompu compuPhysToInternal) {
		setCompuPhysToInternal(compuPhysToInternal); 
	}


	protected Compu getCompuPhysToInternal_() {
		dbLoadCompuPhysToInternal(false);
		return (Compu)m_compuPhysToInternal;
	}

	/**
	 * This method should be used by the generated setter method to set a owned
	 * element.
	 * @see ICompu
	 */
	@Override
	public void setCompuPhysToInternal(ICompu compuPhysToInternal) throws TresosDBException{
		dbLoadCompuPhysToInternal(false);
		
		if (m_compuPhysToInternal == compuPhysToInternal) return;
		
		checkSetCompuPhysToInternal(compuPhysToInternal);
		// This method does not assign m_compuPhysToInternal itself; the change goes through the
		// Compu's non-recursive setter. On null, the current child is non-null here, because equal
		// values already returned above.
		if (compuPhysToInternal == null) {
					((Compu)m_compuPhysToInternal).nonRecursiveSetCompuMethodOfCompuPhysToInternal(null);
					
		} else {
					((Compu)compuPhysToInternal).nonRecursiveSetCompuMethodOfCompuPhysToInternal(this);
		}

		
		
	}

	
	/*
	 * Same as setCompuPhysToInternal but is not changing inverse reference.
	 */
	public void nonRecursiveSetCompuPhysToInternal(ICompu compuPhysToInternal) throws TresosDBException{
		dbLoadCompuPhysToInternal(false);
		
		if (m_compuPhysToInternal == compuPhysToInternal) return;
		
		m_compuPhysToInternal = compuPhysToInternal;
		if (m_compuPhysToInternal != null){
			dbSetCompuPhysToInternal(m_compuPhysToInternal);

			
		}

		// The child changed, so cached short-name lookups are dropped.
		clearShortNameCache();

	}
	
	private void checkSetCompuPhysToInternal(ICompu compuPhysToInternal) throws TresosDBException {
		if (compuPhysToInternal == null) return;
		// A Compu that already belongs to a database but has no parent is a root, and a root
		// cannot be adopted as a child.
		IClassEntity parent = ((IClassEntity)compuPhysToInternal).modelGetParent();
		if ((compuPhysToInternal.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
			"Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && 
				(compuPhysToInternal.dbGetTresosDB() != null) && 
				(dbGetTresosDB() != compuPhysToInternal.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
			"Cannot add reference to entity in another TresosDB");
		}

		if (compuPhysToInternal instanceof IIdentifiableClassEntity) {
			
			checkAddNewShortNameChild((IIdentifiableClassEntity)compuPhysToInternal);
		}

		
	}

	/**
	 * Removes the owned element CompuPhysToInternal.
	 */
	protected void unsetAllCompuPhysToInternal() throws TresosDBException {
		setCompuPhysToInternal(null);
	}

	/**
	 * This method should be used by the generated getter method to get a owned
	 * element.
	 * @see ICompu
	 */
	@Override
	public ICompu getCompuPhysToInternal() throws TresosDBException{
		dbLoadCompuPhysToInternal(false);
		return m_compuPhysToInternal;
	}

	/**
	 * This method should be used instead of the generated getter method for the
	 * owned element CompuPhysToInternal, if you know that
	 * this attribute is not null and will not be null.
	 *
	 * @return valid ICompu element
	 * @throws TresosDBException
	 * 	    if database error occured or the element is not valid
	 * @see ICompu
	 * @see #getCompuPhysToInternal()
	 */
	@Override
	public ICompu getValidCompuPhysToInternal() throws TresosDBException{
		if (!isCompuPhysToInternalValid()){
			throw newInvalidQueryException("CompuPhysToInternal");
		}
		return getCompuPhysToInternal();
	}

	/**
	 * This method checks for the existence of a some child entity ICompu
	 *
	 * @return true if CompuPhysToInternal exists, false if not
	 * @see ICompu
	 */
	@Override
	public boolean isCompuPhysToInternalValid() throws TresosDBException{
		dbLoadCompuPhysToInternal(false);
		return m_compuPhysToInternal != null;
	}
	
	/**
	 * return true if property isCompuPhysToInternal is optional
	 *
	 * @see ICompu
	 */
	@Override
	public boolean isCompuPhysToInternalOptional() {
		return true;				
	}

	private void dbSetCompuPhysToInternal(ICompu compuPhysToInternal) throws TresosDBException {
		dbSetCompuPhysToInternal(compuPhysToInternal, DB_SAVE_BOTH);
	}
	
	private void dbSetCompuPhysToInternal(ICompu compuPhysToInternal, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				// Owned children are saved on demand. A Compu without a row is inserted first, and
				// ref 2 also saves an existing Compu so that its references are written.
				if (!compuPhysToInternal.dbIsPersistent()){
					((IPersistentEntity)compuPhysToInternal).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)compuPhysToInternal).dbSave(m_tresosDB, ref);
				}
				long otherId = compuPhysToInternal.dbGetId();
				PreparedStatement query = 
					accessor.getPreparedStatement("CompuMethod_dbSetCompuPhysToInternal");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"CompuMethod_dbSetCompuPhysToInternal",
								accessor.createUpdateRow("SWC2_Compu", "ID", null, 
										new String[]{"Compu_CompuMethodOfCompuPhysToInternal_ID"}));
					}
					// The link is stored on the Compu row. Parameter 1 writes this CompuMethod's
					// ID into Compu_CompuMethodOfCompuPhysToInternal_ID, and parameter 2 selects
					// the Compu row.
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
	
	protected void dbLoadCompuPhysToInternal(boolean recurse)	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();						
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1)) return;			
				List<String> dbLoadAttributesCompuPhysToInternal =  
					Arrays.asList(
							new String[] {
							});
				PreparedStatement query = 
					accessor.getPreparedStatement("CompuMethod_dbLoadCompuPhysToInternal");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"CompuMethod_dbLoadCompuPhysToInternal",
								accessor.createSelectRow("SWC2_Compu", "ID", null, "Compu_CompuMethodOfCompuPhysToInternal_ID",
									dbLoadAttributesCompuPhysToInternal.toArray(new String[dbLoadAttributesCompuPhysToInternal.size()])));
					}
					List<Pair<Long, ICompu>> referencedIds = new ArrayList<Pair<Long,ICompu>>();
					// As in the unit load, each pair carries the owning CompuMethod's ID, so this
					// one query gives every cached CompuMethod its CompuPhysToInternal child.
					Compu.dbClassLoadCompu(m_tresosDB, query, dbLoadAttributesCompuPhysToInternal, recurse, referencedIds);
					this.m_compuPhysToInternal = null; 
					boolean isDbClassLoadCompuMethod = false;
					for (Pair<Long, ICompu> id: referencedIds)	{
						long id0 = id.getFirst().longValue();
						ICompuMethod other = (ICompuMethod)cache.getEntity(dbGetType(), id0);
						if (other == null && !isDbClassLoadCompuMethod){
							CompuMethod.dbClassLoadCompuMethod(m_tresosDB, false);
							isDbClassLoadCompuMethod = true;
							other = (ICompuMethod)cache.getEntity(dbGetType(), id0);
						}
						if (other instanceof CompuMethod){
							((CompuMethod)other).m_compuPhysToInternal = id.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 1);
					// The children were reassigned, so cached short-name lookups are dropped.
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}



	protected void dbSaveCompuPhysToInternal(int ref) throws TresosDBException{
		if ((dbIsPersistent()) && (m_compuPhysToInternal != null)) {
			dbSetCompuPhysToInternal(m_compuPhysToInternal, ref);
		}
	}


	/** 
	 * Helper method that sets the owned element CompuInternalToPhys.
	 *  
	 * @see ICompu
	 */ 
	protected void setCompuInternalToPhys_(ICompu compuInternalToPhys) {
		setCompuInternalToPhys(compuInternalToPhys); 
	}


	protected Compu getCompuInternalToPhys_() {
		dbLoadCompuInternalToPhys(false);
		return (Compu)m_compuInternalToPhys;
	}

	/**
	 * This method should be used by the generated setter method to set a owned
	 * element.
	 * @see ICompu
	 */
	@Override
	public void setCompuInternalToPhys(ICompu compuInternalToPhys) throws TresosDBException{
		dbLoadCompuInternalToPhys(false);
		
		if (m_compuInternalToPhys == compuInternalToPhys) return;
		
		checkSetCompuInternalToPhys(compuInternalToPhys);
		// Same rule as for CompuPhysToInternal. The field is changed through the Compu side, and
		// on null the current child is non-null because equal values returned above.
		if (compuInternalToPhys == null) {
					((Compu)m_compuInternalToPhys).nonRecursiveSetCompuMethodOfCompuInternalToPhys(null);
					
		} else {
					((Compu)compuInternalToPhys).nonRecursiveSetCompuMethodOfCompuInternalToPhys(this);
		}

		
		
	}

	
	/*
	 * Same as setCompuInternalToPhys but is not changing inverse reference.
	 */
	public void nonRecursiveSetCompuInternalToPhys(ICompu compuInternalToPhys) throws TresosDBException{
		dbLoadCompuInternalToPhys(false);
		
		if (m_compuInternalToPhys == compuInternalToPhys) return;
		
		m_compuInternalToPhys = compuInternalToPhys;
		if (m_compuInternalToPhys != null){
			dbSetCompuInternalToPhys(m_compuInternalToPhys);

			
		}

		clearShortNameCache();

	}
	
	private void checkSetCompuInternalToPhys(ICompu compuInternalToPhys) throws TresosDBException {
		if (compuInternalToPhys == null) return;
		IClassEntity parent = ((IClassEntity)compuInternalToPhys).modelGetParent();
		if ((compuInternalToPhys.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
			"Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && 
				(compuInternalToPhys.dbGetTresosDB() != null) && 
				(dbGetTresosDB() != compuInternalToPhys.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
			"Cannot add reference to entity in another TresosDB");
		}

		if (compuInternalToPhys instanceof IIdentifiableClassEntity) {
			
			checkAddNewShortNameChild((IIdentifiableClassEntity)compuInternalToPhys);
		}

		
	}

	/**
	 * Removes the owned element CompuInternalToPhys.
	 */
	protected void unsetAllCompuInternalToPhys() throws TresosDBException {
		setCompuInternalToPhys(null);
	}

	/**
	 * This method should be used by the generated getter method to get a owned
	 * element.
	 * @see ICompu
	 */
	@Override
	public ICompu getCompuInternalToPhys() throws TresosDBException{
		dbLoadCompuInternalToPhys(false);
		return m_compuInternalToPhys;
	}

	/**
	 * This method should be used instead of the generated getter method for the
	 * owned element CompuInternalToPhys, if you know that
	 * this attribute is not null and will not be null.
	 *
	 * @return valid ICompu element
	 * @throws TresosDBException
	 * 	    if database error occured or the element is not valid
	 * @see ICompu
	 * @see #getCompuInternalToPhys()
	 */
	@Override
	public ICompu getValidCompuInternalToPhys() throws TresosDBException{
		if (!isCompuInternalToPhysValid()){
			throw newInvalidQueryException("CompuInternalToPhys");
		}
		return getCompuInternalToPhys();
	}

	/**
	 * This method checks for the existence of a some child entity ICompu
	 *
	 * @return true if CompuInternalToPhys exists, false if not
	 * @see ICompu
	 */
	@Override
	public boolean isCompuInternalToPhysValid() throws TresosDBException{
		dbLoadCompuInternalToPhys(false);
		return m_compuInternalToPhys != null;
	}
	
	/**
	 * return true if property isCompuInternalToPhys is optional
	 *
	 * @see ICompu
	 */
	@Override
	public boolean isCompuInternalToPhysOptional() {
		return true;				
	}

	private void dbSetCompuInternalToPhys(ICompu compuInternalToPhys) throws TresosDBException {
		dbSetCompuInternalToPhys(compuInternalToPhys, DB_SAVE_BOTH);
	}
	
	private void dbSetCompuInternalToPhys(ICompu compuInternalToPhys, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				if (!compuInternalToPhys.dbIsPersistent()){
					((IPersistentEntity)compuInternalToPhys).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)compuInternalToPhys).dbSave(m_tresosDB, ref);
				}
				long otherId = compuInternalToPhys.dbGetId();
				PreparedStatement query = 
					accessor.getPreparedStatement("CompuMethod_dbSetCompuInternalToPhys");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"CompuMethod_dbSetCompuInternalToPhys",
								accessor.createUpdateRow("SWC2_Compu", "ID", null, 
										new String[]{"Compu_CompuMethodOfCompuInternalToPhys_ID"}));
					}
					// Same layout as for CompuPhysToInternal. This ID goes into the Compu row's
					// Compu_CompuMethodOfCompuInternalToPhys_ID column, and the child's ID selects
					// the row.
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
	
	protected void dbLoadCompuInternalToPhys(boolean recurse)	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();						
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2)) return;			
				List<String> dbLoadAttributesCompuInternalToPhys =  
					Arrays.asList(
							new String[] {
							});
				PreparedStatement query = 
					accessor.getPreparedStatement("CompuMethod_dbLoadCompuInternalToPhys");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"CompuMethod_dbLoadCompuInternalToPhys",
								accessor.createSelectRow("SWC2_Compu", "ID", null, "Compu_CompuMethodOfCompuInternalToPhys_ID",
									dbLoadAttributesCompuInternalToPhys.toArray(new String[dbLoadAttributesCompuInternalToPhys.size()])));
					}
					List<Pair<Long, ICompu>> referencedIds = new ArrayList<Pair<Long,ICompu>>();
					// Each pair carries the owning CompuMethod's ID, so this one query gives every
					// cached CompuMethod its CompuInternalToPhys child.
					Compu.dbClassLoadCompu(m_tresosDB, query, dbLoadAttributesCompuInternalToPhys, recurse, referencedIds);
					this.m_compuInternalToPhys = null; 
					boolean isDbClassLoadCompuMethod = false;
					for (Pair<Long, ICompu> id: referencedIds)	{
						long id0 = id.getFirst().longValue();
						ICompuMethod other = (ICompuMethod)cache.getEntity(dbGetType(), id0);
						if (other == null && !isDbClassLoadCompuMethod){
							CompuMethod.dbClassLoadCompuMethod(m_tresosDB, false);
							isDbClassLoadCompuMethod = true;
							other = (ICompuMethod)cache.getEntity(dbGetType(), id0);
						}
						if (other instanceof CompuMethod){
							((CompuMethod)other).m_compuInternalToPhys = id.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}



	protected void dbSaveCompuInternalToPhys(int ref) throws TresosDBException{
		if ((dbIsPersistent()) && (m_compuInternalToPhys != null)) {
			dbSetCompuInternalToPhys(m_compuInternalToPhys, ref);
		}
	}

	/** 
	 * Helper method that sets the inverse reference of the containing parent.
	 *  
	 * @see IARPackage
	 */
	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage); 
	}


	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}

	/**
	 * This method should be used by the generated setter method to set a owner,
	 * that means it should be used all the time,
	 * when this object is moved from one parent to another new one.
	 * The old owner will be informed that he has lost it.
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}


	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) return;
		IARPackage old = m_aRPackage;

			if (old instanceof ARPackage){
				((ARPackage)old).nonRecursiveRemoveCompuMethod(this);
			}
		
		if (aRPackage == null){
			// Cleared before the delete. dbUnsetARPackage runs dbDelete, whose unsetAllARPackage
			// then finds no package and returns at the equality check in setARPackage.
			m_aRPackage = null;
			dbUnsetARPackage(old);
			// A detached entity is also unbound from its database.
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null){
				if (m_aRPackage instanceof ARPackage){
					((ARPackage)m_aRPackage).nonRecursiveAddCompuMethod(this);
				}

			// The entity takes over the package's database before the link is written.
			// dbSetTresosDB also passes that database on to both Compu children.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
			
		}
	}
			
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) return;
		// An entity that already belongs to a database but has no parent is a root, and a root may
		// not be given a package.
		if ((dbGetTresosDB() != null) && 
				(!modelHasParent())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
			"Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && 
				(aRPackage.dbGetTresosDB() != null) && 
				(dbGetTresosDB() != aRPackage.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
			"Cannot add reference to entity in another TresosDB");
		}
		
	}

	/**
	 * Removes this entity from its containing package.
	 */
	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}

	/**
	 * This method should be used by the generated getter method to get a 
	 * inverse reference to the containing parent.
	 * @see IARPackage
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException{
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	/**
	 * This method should be used instead of the generated getter method for the
	 * inverse reference ARPackage, if you know that
	 * this attribute is not null and will not be null.
	 *
	 * @return valid IARPackage element
	 * @throws TresosDBException
	 * 	    if database error occured or the element is not valid
	 * @see IARPackage
	 * @see #getARPackage()
	 */
	@Override
	public IARPackage getValidARPackage() throws TresosDBException{
		if (!isARPackageValid()){
			throw newInvalidQueryException("ARPackage");
		}
		return getARPackage();
	}

	/**
	 * This method checks for the existence of a inverse reference of the containing parent
	 *
	 * @return true if ARPackage exists, false if not
	 * @see IARPackage
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException{
		return getARPackage() != null;
	}
	
	/**
	 * return ture if inverse reference is part of parent childs
	 *
	 * @see IARPackage
	 * @see #getARPackage
	 * @see #isARPackageValid()
	 */
	@Override
	public boolean isARPackageOptional() {
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
				// inverse reference is part of parent childs
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);	
	}
	
	/**
	 * Writes nothing, so dbSaveARPackage leaves the database unchanged for the package link.
	 */
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}
	
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}

	protected void dbLoadARPackage(boolean recurse)	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();						
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 3)) return;			
				List<String> dbLoadAttributesARPackage =  
					Arrays.asList(
							new String[] {
									"category", "uuid", "shortName"
							});
				PreparedStatement query = 
					accessor.getPreparedStatement("CompuMethod_dbLoadARPackage");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"CompuMethod_dbLoadARPackage",
								accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, 
									"SWC2_CompuMethod", "ID", "ARPackage_CompuMethod_ID",
									dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
					}
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
					// Each pair carries the CompuMethod's ID, so this one query sets m_aRPackage
					// on every cached CompuMethod.
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
					this.m_aRPackage = null; 
					boolean isDbClassLoadCompuMethod = false;
					for (Pair<Long, IARPackage> id: referencedIds)	{
						long id0 = id.getFirst().longValue();
						ICompuMethod other = (ICompuMethod)cache.getEntity(dbGetType(), id0);
						if (other == null && !isDbClassLoadCompuMethod){
							CompuMethod.dbClassLoadCompuMethod(m_tresosDB, false);
							isDbClassLoadCompuMethod = true;
							other = (ICompuMethod)cache.getEntity(dbGetType(), id0);
						}
						if (other instanceof CompuMethod){
							((CompuMethod)other).m_aRPackage = id.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}



	protected void dbSaveARPackage(int ref) throws TresosDBException{
		if ((dbIsPersistent()) && (m_aRPackage != null)) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
						new Class[] {
								IARPackage.class,
								IAUTOSAR.class
						}
		);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity)getARPackage();
		if (parent != null) return parent;	
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		return new CompuMethod();
	}

	@Override
	public String modelGetName(IClassEntity entity){
		// Children are matched by identity, not by equals. Any other entity gives null.
		if (entity instanceof ICompu && getCompuPhysToInternal() == entity) return "compuPhysToInternal";
		if (entity instanceof ICompu && getCompuInternalToPhys() == entity) return "compuInternalToPhys";
		return null;
	}

	public boolean modelAcceptsChilds() {
        return true;
    }
    
    private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
    	// Built once on first use. The list is unmodifiable, so callers cannot change the shared
    	// names.
    	if (s_modelChildNames == null) {	    
    		List<String> modelChildNames = 
    			Arrays.asList(
    				"compuPhysToInternal",
    				"compuInternalToPhys"
    			);
    		s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    	}
    	return s_modelChildNames;
    }


	@Override
	public List<IClassEntity> modelGetChilds() {
		// The order matches modelGetChildNames: CompuPhysToInternal before CompuInternalToPhys.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity compuPhysToInternal = (IClassEntity)getCompuPhysToInternal();
		if (compuPhysToInternal != null) {
			results.add(compuPhysToInternal);
		}IClassEntity compuInternalToPhys = (IClassEntity)getCompuInternalToPhys();
		if (compuInternalToPhys != null) {
			results.add(compuInternalToPhys);
		}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "compuPhysToInternal": {
				IClassEntity compuPhysToInternal = (IClassEntity)getCompuPhysToInternal();
				if (compuPhysToInternal != null) {
					results.add(compuPhysToInternal);
				}
				break;
			}
			case "compuInternalToPhys": {
				IClassEntity compuInternalToPhys = (IClassEntity)getCompuInternalToPhys();
				if (compuInternalToPhys != null) {
					results.add(compuInternalToPhys);
				}
				break;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name);
			
		}
			return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
				case "compuPhysToInternal":
					if (!(child instanceof ICompu)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ICompu.class.getSimpleName());
				}
					setCompuPhysToInternal((ICompu)child);
					break;	
				case "compuInternalToPhys":
					if (!(child instanceof ICompu)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ICompu.class.getSimpleName());
				}
					setCompuInternalToPhys((ICompu)child);
					break;	
				default: 
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
							"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "compuPhysToInternal":
				if (!(child instanceof ICompu)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ICompu.class.getSimpleName());
				}
				// The child is only type-checked. The role is cleared even when child is not the
				// current element.
				setCompuPhysToInternal(null);		
				break;
			case "compuInternalToPhys":
				if (!(child instanceof ICompu)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ICompu.class.getSimpleName());
				}
				setCompuInternalToPhys(null);		
				break;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "compuPhysToInternal":
				return true;
			case "compuInternalToPhys":
				return true;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown child type " + name);
		}
	}

	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "compuPhysToInternal":
				
				return false;
			case "compuInternalToPhys":
				
				return false;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "compuPhysToInternal":
				
				return false;
			case "compuInternalToPhys":
				
				return false;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "compuPhysToInternal":
				return ICompu.class;
			case "compuInternalToPhys":
				return ICompu.class;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown child type " + name);
		}
	}
	
    @Override
	public List<String> modelGetReferenceNames() {
    	if (s_modelReferenceNames == null) {	    
    		List<String> modelReferenceNames = 
    			Arrays.asList(
    				"unit"
    			);
    		s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    	}
    	return s_modelReferenceNames;
    }

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getUnit() != null) {
			results.add((IClassEntity)getUnit());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "unit":
				if (getUnit() != null) {
					results.add((IClassEntity)getUnit());
				}
				break;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown reference type " + name);
		}
		return results;
	}
		
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "unit":
				
				return false;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "unit":
				return true;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "unit":
				
				return false;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
				case "unit":
					if (!(ref instanceof IUnit)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IUnit.class.getSimpleName());
				}
					setUnit((IUnit)ref);
					return;
				default: 
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
							"Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "unit":
				if (!(ref instanceof IUnit)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IUnit.class.getSimpleName());
				}
				// The ref is only type-checked. The unit is cleared whatever ref is.
				setUnit(null);		
				return;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "unit":
				return true;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown association " + name);
		}
	}

    
    private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "unit":
				return IUnit.class;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown association " + name);
		}
	}






	@Override
	public List<String> modelGetAttributeNames() {
    	if (s_modelAttributeNames == null) {	    
    		List<String> modelAttributeNames = 
    			Arrays.asList(
    				"category",
    				"uuid",
    				"shortName",
    				"displayFormat"
    			);
    		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    	}
    	return s_modelAttributeNames;
    }

	@Override
	public List<Object> modelGetAttribute(String name) {
		// The list holds at most one element and is empty when the attribute is invalid.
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
			case "displayFormat":
				if (isDisplayFormatValid()) {
					results.add(getDisplayFormat());
				}
				break;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown attribute " + name);
		}
			return results;
	}

	public List<Object> modelGetAttributes() {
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
		if (isDisplayFormatValid()) {
			results.add(getDisplayFormat());
		}
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
				case "category":
					// A value that is not a String fails with ClassCastException.
					setCategory((String)value);
					break;
				case "uuid":
					setUuid((String)value);
					break;
				case "shortName":
					setShortName((String)value);
					break;
				case "displayFormat":
					setDisplayFormat((String)value);
					break;
				default: 
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
							"Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// value is ignored; the named attribute is cleared.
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
			case "displayFormat":
				setDisplayFormatInvalid();
				break;		
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown attribute " + name);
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
			case "displayFormat":
				return true;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown attribute " + name);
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
			case "displayFormat":
				return String.class;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs checks. A null verifier or any other verifier type is
		// reported to status, and nothing is reported when status is null.
		if (verifier instanceof AbstractVerifier){
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyCompuMethod(this, status);
			if (recursive) {
				if (this.getCompuPhysToInternal() != null) {
					this.getCompuPhysToInternal().verify(verifier, true, status);
				}
				if (this.getCompuInternalToPhys() != null) {
					this.getCompuInternalToPhys().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name "CompuMethod".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"CompuMethod");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CompuMethod",
				attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {

		// The same string, or both null, changes nothing and does not touch the package.
		if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) {
			return; // nothing changed => nothing to do
		}

		// During a load the name is set directly, so database values never cause a package rename.
		if (!m_dbLoop) { // no parent rename while loading from the database
			IEntity parent = getARPackage();
			if (parent != null) {
				if (!(parent instanceof ARPackage)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + ARPackage.class.getSimpleName());
				}
				// Locked on the package so that the package's entry and this entity's name change
				// together.
				synchronized (parent) {
					((ARPackage) parent).renameCompuMethod(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}

		}
		super.setShortName(shortName);
	}

}
