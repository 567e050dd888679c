/*
 * Keeps a BSW debug-info model entity in sync with table BSW2_BswDebugInfo. The entity has three
 * string attributes (category, uuid, shortName) and four relations: owned child data-type
 * elements, two reference sets to parameter and variable data prototypes, and one parent
 * implementation. Static loaders check the PersistentEntityCache first, so each database id maps
 * to one object. Each relation is loaded lazily by one class-wide query whose rows are handed to
 * every cached owner, with slots 0 to 3 of the cache's loaded flag marking which relations are
 * done. Mutators change the in-memory collection first and then write the link through
 * dbSet/dbUnset helpers, while dbSave inserts or updates the row and the generic model methods map
 * string names onto the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswimplementation;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Implementation of IBswDebugInfo
 */
@SuppressWarnings("unused")
public class BswDebugInfo
	extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, IBswDebugInfo, IConstants, IModelElementNames {
	
	/**
	 * Creates a new instance of IBswDebugInfo
	 */
	protected BswDebugInfo() {
		// The no-argument form, used by newInstance, leaves the short name unset but still gives
		// every new object a fresh random UUID string, so the entity has an identifier before it
		// is ever stored.
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Creates a new instance of IBswDebugInfo
	 * @param shortName short name of the object
	 */
	public BswDebugInfo(String shortName) {
		// An empty or missing short name is rejected here, because the identifiable loader below
		// and the child maps in this class key entities by short name.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Returns the public interface, while dbGetType below returns the implementation class;
	 * dbGetType is the key this class uses for PersistentEntityCache lookups and for the
	 * per-relation loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IBswDebugInfo.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return BswDebugInfo.class;
	}
	
	/** ONLY INTERNAL USE */
	@Deprecated
	public BswDebugInfo(TresosDB tresosDB, long id) {
		// Used by the loaders for a row known to exist: the id is fixed first, then dbLoad runs
		// its own single-row query to fill category, uuid and shortName. dbLoad throws if the id
		// is negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/** ONLY INTERNAL USE */
	@Deprecated
	public BswDebugInfo(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Variant for a caller that already holds the row: dbLoad reads the attributes from the
		// given ResultSet, at positions derived from the attributes list, instead of querying
		// again.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged avoids walking the whole child subtree
		// again on repeated calls.
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
		
		// Only children already loaded into memory are rebound; a null map means none were ever
		// loaded, so there is nothing to move.
		if (m_localDebugDatas != null) {
			for (IImplementationDataTypeElement child : m_localDebugDatas.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}
	
	/** ONLY INTERNAL USE */
	static public LinkedHashSet<IBswDebugInfo> dbClassLoadBswDebugInfo(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		
		// Loads every BswDebugInfo row. The id-only select is cached in the accessor under its
		// name and built only on first use; the row loop is shared with the statement-based
		// overload.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("BswDebugInfo_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("BswDebugInfo_selectIds",
					accessor.createSelectIds("BSW2_BswDebugInfo", "ID", null, null));
		}
		return dbClassLoadBswDebugInfo(tresosDB, selectIds, null, recurse);
	}
	
	/** ONLY INTERNAL USE */
	static public IBswDebugInfo dbClassLoadBswDebugInfo(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Unlike the all-rows overload, this builds the by-id statement on each call and binds the
		// id as parameter 1. A failure to bind is queued on the TresosDB and gives null instead of
		// an exception.
		PreparedStatement selectClassById = accessor.createPreparedStatement("BswDebugInfo_selectClassById",
				accessor.createSelectRowById("BSW2_BswDebugInfo", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IBswDebugInfo> loadedClasses = dbClassLoadBswDebugInfo(tresosDB, selectClassById, null, recurse);
		
		// The set holds at most the row for this id, so its first element is the result; an empty
		// set, from a missing id or a failed query, gives null.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}
	
	/** ONLY INTERNAL USE */
	static public LinkedHashSet<IBswDebugInfo> dbClassLoadBswDebugInfo(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Overload without collecting referring ids; null means the extra owner column is never
		// read.
		return dbClassLoadBswDebugInfo(tresosDB, statement, attributes, recurse, null);
	}
	
	/** ONLY INTERNAL USE */
	static public LinkedHashSet<IBswDebugInfo> dbClassLoadBswDebugInfo(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswDebugInfo>> referingIds) {
		// A LinkedHashSet keeps the order of the query's rows and holds an entity met twice only
		// once. No error escapes: each SQL or database failure is queued on the TresosDB and
		// whatever was collected so far is returned.
		LinkedHashSet<IBswDebugInfo> classes = new LinkedHashSet<IBswDebugInfo>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and row reading run while holding the accessor's monitor, the same
			// lock the relation loaders and link writers here use, so a statement shared under its
			// name is not rebound by other code in this class while in use.
			synchronized (accessor) {
				
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes; // nothing to do	
				}
				if (result == null)
					return classes; // nothing to do
				
				
				// The owner id is needed only when the caller asks for referring ids, and it is
				// then read from the last column of each row, so a query used with referingIds
				// must put the owner key last. Example: for columns ID, category, uuid, shortName,
				// owner, columns is 5.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					// A null result means the row could not be read and the error is already
					// queued; the row is skipped and the loop goes on.
					IBswDebugInfo o = dbClassLoadCreateClassBswDebugInfo(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					
					classes.add(o);
					
					if (referingIds != null) {
						// Each pair ties the owner id of this row to the entity, so the relation
						// loaders can hand the entity to the right owner afterwards.
						referingIds.add(new Pair<Long, IBswDebugInfo>(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}
			
			// Referenced relations are loaded only after the result set is closed and the lock is
			// released, so the further queries run by dbLoadReferenced do not interleave with this
			// row loop.
			if (recurse) {
				for(IBswDebugInfo o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			
			return classes;
			
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes; // nothing to do
		}
	}
	
	/** ONLY INTERNAL USE */
	static public LinkedHashMap<String, IBswDebugInfo> dbClassLoadIdentifiableBswDebugInfo(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableBswDebugInfo(tresosDB, statement, attributes, recurse, null);
	}
	
	/** ONLY INTERNAL USE */
	static public LinkedHashMap<String, IBswDebugInfo> dbClassLoadIdentifiableBswDebugInfo(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswDebugInfo>> referingIds) {
		// Same row loop as the set loader, but keyed by short name. A later row with the same
		// short name replaces the earlier value while the key keeps its first position: rows A(id
		// 1), B(id 2), A(id 3) give A mapped to entity 3, then B.
		LinkedHashMap<String, IBswDebugInfo> classes = new LinkedHashMap<String, IBswDebugInfo>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes; // nothing to do	
				}
				if (result == null)
					return classes;// nothing to do
				
				// As in the set loader, the last column is read as owner id only when referring
				// ids are wanted; a pair is added for every row read, also for one whose entity
				// replaced an earlier map entry.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while(result.next()) {
					IBswDebugInfo o = dbClassLoadCreateClassBswDebugInfo(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					
					classes.put(o.getShortName(), o);
					
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBswDebugInfo>(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}
			
			if (recurse) {
				for (IBswDebugInfo o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			
			return classes;
			
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes; // nothing to do
		}
	}
	
	/**
	 * Turns one result row into an entity while keeping object identity. The id in column 1 is
	 * looked up in the cache first, so a row for an already loaded id returns the existing object
	 * and its in-memory state is not overwritten by the row.
	 */
	static private IBswDebugInfo dbClassLoadCreateClassBswDebugInfo(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			IBswDebugInfo o = (IBswDebugInfo) accessor.getPersistentEntityCache().getEntity(BswDebugInfo.class, id);
			if (o == null) {
				// Without an attribute list the constructor issues its own query; with one, the
				// attributes are read from the current row of this result.
				if (attributes == null) {
					o = new BswDebugInfo(tresosDB, id);
				}
				else {
					o = new BswDebugInfo(tresosDB, id, result, attributes);
				}
				// Registering in the cache at once lets later rows and relation loaders for the
				// same id find this object instead of creating a second one.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null; // nothing to do
		}
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own single-row query.
		return dbLoad(null, null);
	}
	
	/**
	 * @param result
	 * @param attributes
	 * @return true on success
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		
		// Both preconditions throw instead of queueing an error, because without an id or a
		// database there is nothing to query.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			
			boolean ownQuery = false;
			
			// Either missing piece triggers a fresh query: a result set without its attribute list
			// cannot be mapped to columns.
			if (result == null || attributes == null) { // execute own query
				
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("BswDebugInfo_selectClassSingleAttributes");
				
				// The order of this array fixes the column order of the select and therefore the
				// column positions computed below.
				final String[] attrs = new String[] { "category", "uuid", "shortName" };
				
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("BswDebugInfo_selectClassSingleAttributes",
								accessor.createSelectRowById("BSW2_BswDebugInfo", "ID", null, attrs));
					}
					
					// Replacing the list lets the same index arithmetic serve both the own query
					// and a caller-supplied row.
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
					
					if (result == null) {
						return false;
					}
					// With no row for this id the method reports failure and the attribute fields
					// keep their previous values.
					if (!result.next()) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try {
				// While m_dbLoop is set, dbSave returns at once, so if the setters below trigger a
				// save, the values just read are not written back; finally always clears the flag.
				m_dbLoop = true; // avoid recursive saving while loading
				
				// Column 1 holds the row id and attributes start at column 2, so the position is
				// the list index plus two. With the own query's list category, uuid, shortName:
				// category is column 2, uuid 3, shortName 4.
				int idx = attributes.indexOf("category") + 2; 
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of setting a value.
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
				
				// Only a result set opened here is closed; a caller's result set stays open for
				// its own row loop.
				if (ownQuery) {
					result.close();
				}
				
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			// Reached only when all three attributes were read without an SQLException; that error
			// path returns false before m_customAttributes is cleared.
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads each of the four relations without recursion; each call returns almost at once
		// when its class-wide loaded flag is already set.
		dbLoadLocalDebugData(false);
		dbLoadParameterAccessedForDebug(false);
		dbLoadVariableAccessedForDebug(false);
		dbLoadBswImplementation(false);
	}
	
	
	/**
	 * Saves the object to the TresosDB
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Acts only on an entity already bound to a database and holding an id; a new, unbound
		// entity is not inserted by this call.
		if (m_tresosDB != null && m_dbId >= 0) { // ok, we already have everything set..
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both row and associations, into the given database or, when it is null, the one
		// already bound.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the object to the TresosDB
	 * @param tresosDB TresosDB which is used to store the object, 
	 *				or <b>null</b> to use the TresosDB to be used
	 * @param refs reference types saved
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set by dbLoad while it applies loaded values; returning here keeps loading from turning
		// into writes.
		if (m_dbLoop) {
			return;
		}
		
		// An entity that already has a row in one database cannot be saved into another; a
		// non-persistent entity may switch databases.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH, otherwise the request selects
		// nothing to save.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// update (only references):
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		// update (single attributes and references):
		// insert:
		
		if (tresosDB == null) {
			// A null argument means the database bound earlier; a non-null one binds the entity to
			// it before anything is written.
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		
		// The parent, which modelGetParent takes from the BswImplementation, must already be in
		// the same database, so a row is never written under a parent from another store.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// A transaction is opened only when the caller has none; nested saves join the outer
		// transaction and only the call that opened it commits.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) 
				accessor.beginTransaction();
			
			// An associations-only save needs an existing row, because the link writes use m_dbId
			// as the foreign key.
			if (refs == DB_SAVE_ASSOCIATIONS) { // updating associations only
				
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSaveLocalDebugData(DB_SAVE_ASSOCIATIONS);
				dbSaveParameterAccessedForDebug(DB_SAVE_ASSOCIATIONS);
				dbSaveVariableAccessedForDebug(DB_SAVE_ASSOCIATIONS);
				dbSaveBswImplementation(DB_SAVE_ASSOCIATIONS);
				
			}
			else if (m_dbId < 0) { // insert
				
				// The insert is cached under its name; its parameters follow the column array: 1
				// category, 2 uuid, 3 shortName. An invalid attribute is written as SQL NULL.
				PreparedStatement	insertSingleAttributes = accessor.getPreparedStatement("BswDebugInfo_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("BswDebugInfo_insertSingleAttributes",
								accessor.createInsertRow("BSW2_BswDebugInfo", null, new String[] { "category", "uuid", "shortName" }));
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(1, getCategory());
					}
					else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(2, getUuid());
					}
					else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(3, getShortName());
					}
					else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					
					// Anything but exactly one inserted row is queued as an error; the early
					// return skips the commit, so the finally block rolls back a transaction
					// opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					
					// m_dbId now holds the id reported by the accessor for the new row; the custom
					// attribute save and all link writes below use it.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// Custom Attributes.
				dbSaveCustomAttributes();
				
				// DB Layer integration:
				accessor.getPersistentEntityCache().addEntity(this);
				
				// The first pass saves non-persistent children with DB_SAVE_ENTITY and writes
				// their foreign key to this row. When associations are requested, the second pass
				// saves every child again with DB_SAVE_ASSOCIATIONS and then writes the reference
				// rows of this entity.
				dbSaveLocalDebugData(DB_SAVE_ENTITY); // 1:n
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) { // 0:1
					dbSaveLocalDebugData(DB_SAVE_ASSOCIATIONS);
					dbSaveParameterAccessedForDebug(DB_SAVE_ASSOCIATIONS);
					dbSaveVariableAccessedForDebug(DB_SAVE_ASSOCIATIONS);
					dbSaveBswImplementation(DB_SAVE_ASSOCIATIONS);
				}
				
			}
			else { // update single attributes only:
				
				// Update of an existing row: parameters 1 to 3 are the attributes as in the
				// insert, parameter 4 is the row id of the WHERE clause. Associations are not
				// written in this branch.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswDebugInfo_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("BswDebugInfo_updateSingleAttributes",
								accessor.createUpdateRow("BSW2_BswDebugInfo", "ID", null, new String[] { "category", "uuid", "shortName" }));
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(1, getCategory());
					}
					else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(2, getUuid());
					}
					else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(3, getShortName());
					}
					else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					
					updateSingleAttributes.setLong(4, m_dbId);
					
					// An update touching no row or several rows is reported and, as with the
					// insert, the skipped commit lets finally roll back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW2_BswDebugInfo"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// Covers early returns and SQLExceptions, where commitTransaction was never reached;
			// only a transaction opened by this call is rolled back.
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}
	
	/**
	 * Deletes the object and its references to database.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		
		// A non-persistent entity has no row to remove, so deleting it does nothing.
		if (!dbIsPersistent()) return;
		
		// All relations are cleared before the row goes: child foreign keys become NULL, reference
		// rows are deleted and the parent is unset. With a parent set, unsetting it runs
		// dbUnsetBswImplementation, which calls dbDelete again; that nested call deletes the row
		// and clears m_tresosDB and m_dbId.
		unsetAllLocalDebugData();
		unsetAllParameterAccessedForDebug();
		unsetAllVariableAccessedForDebug();
		unsetAllBswImplementation();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom Attributes.
		dbDeleteCustomAttributes();
		
		// m_tresosDB is still set here, since the persistence check just passed.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswDebugInfo_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("BswDebugInfo_removeSingleAttributes",
							accessor.deleteRowById("BSW2_BswDebugInfo", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				
				// The number of deleted rows is not checked, so a row that is already gone is not
				// reported.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) accessor.rollbackTransaction();
			}
		}
		
		// DB Layer integration:
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the same factory singleton.
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Owned children keyed by short name in insertion order. The field is null until the first
	 * load or change; each accessor calls dbLoadLocalDebugData first, which leaves it non-null.
	 */
	private LinkedHashMap<String, IImplementationDataTypeElement> m_localDebugDatas = null;
	/**
	 * Referenced parameter prototypes; as a set it holds each prototype once. Null until loaded,
	 * and reset to null by unsetAllParameterAccessedForDebug.
	 */
	private LinkedHashSet<IParameterDataPrototype> m_parameterAccessedForDebugs = null;
	/**
	 * Referenced variable prototypes, with the same null and reset rules as the parameter set.
	 */
	private LinkedHashSet<IVariableDataPrototype> m_variableAccessedForDebugs = null;
	/**
	 * Parent implementation, which modelGetParent also returns; dbLoadBswImplementation fills it
	 * for all cached instances at once.
	 */
	private IBswImplementation m_bswImplementation = null;
	
	
	/**
	 * Replaces all children. The current values are copied into a list first, because
	 * removeLocalDebugData changes the map that getLocalDebugDatas only wraps as a read-only view,
	 * and iterating that view during removal would fail. New children are then added one by one
	 * with all checks.
	 */
	protected void setLocalDebugDatas_(Map<String, IImplementationDataTypeElement> localDebugDatas) {
		Map<String, ? extends IImplementationDataTypeElement> entities = getLocalDebugDatas();
		if (entities != null) {
			for(IImplementationDataTypeElement entity : new ArrayList<IImplementationDataTypeElement>(entities.values())) {
				removeLocalDebugData(entity);
			}
		}
		if (localDebugDatas != null) {
			for (IImplementationDataTypeElement entity : localDebugDatas.values()) {
				addLocalDebugData(entity);
			}
		}
	}
	
	/**
	 * Returns the live internal map through an unchecked cast to the implementation type; callers
	 * see later changes and can modify it without the checks of the public methods.
	 */
	protected LinkedHashMap<String, ImplementationDataTypeElement> getLocalDebugDatas_() {
		dbLoadLocalDebugData(false);
		Object result = m_localDebugDatas;
		return (LinkedHashMap<String, ImplementationDataTypeElement>) result;
	}
	
	@Override
	public void addLocalDebugData(IImplementationDataTypeElement localDebugData) throws TresosDBException {
		Assert.assertNotNull("localDebugData", localDebugData);
		Assert.assertNotEmpty("localDebugData.getShortName()", localDebugData.getShortName());
		
		// Loading first makes the map non-null and fills in the stored children, so the duplicate
		// check below sees them.
		dbLoadLocalDebugData(false);
		
		// The same object under its name is a no-op; another object with that short name is a
		// duplicate, reported with the path of the child already present.
		if (m_localDebugDatas.containsKey(localDebugData.getShortName())) {
			if (m_localDebugDatas.get(localDebugData.getShortName()) == localDebugData)
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_localDebugDatas.get(localDebugData.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + localDebugData.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		
		// The map is not updated in this method: after the checks the link is handed to the
		// child's nonRecursiveSetBswDebugInfo, while nonRecursiveAddLocalDebugData is the method
		// that puts a child into the map and writes its foreign key.
		checkAddLocalDebugData(localDebugData);
		((ImplementationDataTypeElement) localDebugData).nonRecursiveSetBswDebugInfo(this);
	}
	
	/**
	 * Adds without checks: the child goes in under its short name, replacing any entry with that
	 * name, the link is written if this entity is stored, and the inherited short-name cache is
	 * cleared.
	 */
	public void nonRecursiveAddLocalDebugData(IImplementationDataTypeElement localDebugData) throws TresosDBException {
		dbLoadLocalDebugData(false);
		m_localDebugDatas.put(localDebugData.getShortName(), localDebugData);
		dbSetLocalDebugData(localDebugData);
		clearShortNameCache();
	}
	
	private void checkAddLocalDebugData(IImplementationDataTypeElement localDebugData) throws TresosDBException {
		// A null child passes silently here; the public add has already asserted non-null.
		if (localDebugData == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) localDebugData).modelGetParent();
		
		// A child that is bound to a database but has no parent is treated as a root entity and
		// cannot be moved under this one.
		if (localDebugData.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && localDebugData.dbGetTresosDB() != null && dbGetTresosDB() != localDebugData.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (localDebugData instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) localDebugData);
		}
	}
	
	
	@Override
	public void removeLocalDebugData(IImplementationDataTypeElement localDebugData) throws TresosDBException {
		Assert.assertNotNull("localDebugData", localDebugData);
		Assert.assertNotEmpty("localDebugData.getShortName()", localDebugData.getShortName());
		dbLoadLocalDebugData(false);
		// The lookup uses the child's current short name; if no entry has that name nothing
		// happens. Otherwise the entry is removed, the child's back-link is cleared through
		// setBswDebugInfo(null) and its foreign key is set to NULL.
		if (m_localDebugDatas.containsKey(localDebugData.getShortName())) {
			m_localDebugDatas.remove(localDebugData.getShortName());
			localDebugData.setBswDebugInfo(null);
			dbUnsetLocalDebugData(localDebugData);
			clearShortNameCache();
		}
	}
	
	/**
	 * Same removal as removeLocalDebugData, but it leaves the child's own back-link untouched.
	 */
	public void nonRecursiveRemoveLocalDebugData(IImplementationDataTypeElement localDebugData) throws TresosDBException {
		Assert.assertNotNull("localDebugData", localDebugData);
		Assert.assertNotEmpty("localDebugData.getShortName()", localDebugData.getShortName());
		dbLoadLocalDebugData(false);
		if (m_localDebugDatas.containsKey(localDebugData.getShortName())) {
			m_localDebugDatas.remove(localDebugData.getShortName());
			dbUnsetLocalDebugData(localDebugData);
			clearShortNameCache();
		}
	}
	
	/** for internal use only. Renames the given child to newShortName */
	@Deprecated
	@Internal
	public void renameLocalDebugData(IImplementationDataTypeElement localDebugData, String newShortName) throws TresosDBException {
		// Only the key in this map changes; the child object, its stored short name and the
		// database row are left as they are.
		Assert.assertNotNull("localDebugData", localDebugData);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadLocalDebugData(false);
		// The given child must be the very object stored under its present short name.
		if (m_localDebugDatas.get(localDebugData.getShortName()) != localDebugData) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_localDebugDatas.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		
		// The map is rebuilt so the renamed child keeps its position: children a, b, c with b
		// renamed to x give a, x, c. A remove followed by a put would move it to the end.
		LinkedHashMap<String, IImplementationDataTypeElement> newLocalDebugDatas = new LinkedHashMap<String, IImplementationDataTypeElement>(m_localDebugDatas.size());
		for (IImplementationDataTypeElement child : m_localDebugDatas.values()) {
			final String shortname = (child == localDebugData ? newShortName : child.getShortName());
			newLocalDebugDatas.put(shortname, child);
		}
		m_localDebugDatas = newLocalDebugDatas;
		clearShortNameCache();
	}
	
	/**
	 * Detaches every child: each gets its back-link cleared and its foreign key set to NULL. The
	 * loop runs over a copy so that changes to the map during the loop do not break iteration, and
	 * the map is cleared at the end in any case.
	 */
	protected void unsetAllLocalDebugData() throws TresosDBException {
		dbLoadLocalDebugData(false);
		if (m_localDebugDatas == null) {
			return;
		}
		
		for (IImplementationDataTypeElement localDebugData : new ArrayList<IImplementationDataTypeElement>(m_localDebugDatas.values())) {
			localDebugData.setBswDebugInfo(null);
			dbUnsetLocalDebugData(localDebugData);
		}
		m_localDebugDatas.clear();
		
		clearShortNameCache();
	}
	
	@Override
	public Map<String, ? extends IImplementationDataTypeElement> getLocalDebugDatas() throws TresosDBException {
		dbLoadLocalDebugData(false);
		// Read-only view over the live map; it reflects later additions and removals.
		return Collections.unmodifiableMap(m_localDebugDatas);
	}
	
	@Override
	public boolean isLocalDebugDataOptional() {
		return true;
	}
	
	private void dbSetLocalDebugData(IImplementationDataTypeElement localDebugData) throws TresosDBException {
		dbSetLocalDebugData(localDebugData, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose foreign key to this row is known to be written, either here or seen while
	 * loading. It is used to skip repeated updates and to decide whether unsetting needs a
	 * database write.
	 */
	private HashSet<IImplementationDataTypeElement> m_dbIsSetLocalDebugDatas = new HashSet<IImplementationDataTypeElement>(4);
	
	/**
	 * Writes this row's id into the child's BswDebugInfo_LocalDebugData_ID column. A
	 * non-persistent child is saved first so it has an id; with DB_SAVE_ASSOCIATIONS an already
	 * stored child is saved again so its own associations are written. Nothing happens while this
	 * entity itself is not stored.
	 */
	private void dbSetLocalDebugData(IImplementationDataTypeElement localDebugData, int ref) throws TresosDBException {
		
		if (! dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			if (! localDebugData.dbIsPersistent()) { // save the object which has to be referenced
				((IPersistentEntity) localDebugData).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS) { // referenced object already has a reference..thus save needs to be forced
				((IPersistentEntity) localDebugData).dbSave(m_tresosDB, ref);
			}
			
			// Once a link is recorded the update is skipped, though the child save above still
			// runs.
			if (m_dbIsSetLocalDebugDatas.contains(localDebugData)) {
				return; // already referenced;
			}
			
			final long otherId = localDebugData.dbGetId();
			
			PreparedStatement query = accessor.getPreparedStatement("BswDebugInfo_dbSetLocalDebugData");
			
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("BswDebugInfo_dbSetLocalDebugData",
							accessor.createUpdateRow("CMN2_ImplementationDataTypeElement", "ID", null, new String[] { "BswDebugInfo_LocalDebugData_ID" }));
				}
				
				// Parameter 1 is the new foreign key value, parameter 2 the child's id in the
				// WHERE clause.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				
				dbExecuteUpdate(query);
				
				// Recorded only after the update ran without exception; a failure is queued, the
				// link stays unrecorded, and a later save tries it again.
				m_dbIsSetLocalDebugDatas.add(localDebugData);
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Sets the child's foreign key back to NULL with the same cached statement used for setting
	 * it, but only when both sides are stored and the link is recorded.
	 */
	private void dbUnsetLocalDebugData(IImplementationDataTypeElement localDebugData) {
		
		if (dbIsPersistent() && localDebugData.dbIsPersistent()) {
			
			if (m_dbIsSetLocalDebugDatas.contains(localDebugData)) {
				
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				synchronized (accessor) {
					final long otherId = localDebugData.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("BswDebugInfo_dbSetLocalDebugData");
					
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BswDebugInfo_dbSetLocalDebugData",
									accessor.createUpdateRow("CMN2_ImplementationDataTypeElement", "ID", null, new String[] { "BswDebugInfo_LocalDebugData_ID" }));
						}
						query.setNull(1, Types.INTEGER);
						
						query.setLong(2, otherId);
						
						dbExecuteUpdate(query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The record is dropped in every case, so a later set writes the link again.
		m_dbIsSetLocalDebugDatas.remove(localDebugData);
	}
	
	/** ONLY INTERNAL USE */
	protected void dbLoadLocalDebugData(boolean recurse) {
		// Loads the children of all BswDebugInfo entities at once and hands them out by owner.
		// Slot 0 of the class-wide flag marks this relation loaded; later calls without recurse
		// only make sure the map exists, while recurse drops the map and runs the query again.
		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 0)) {
					
					if (! recurse) {
						if (m_localDebugDatas == null) {
							m_localDebugDatas = new LinkedHashMap<String, IImplementationDataTypeElement>();
						}
						return; // do not reload
					}
					m_localDebugDatas = null;
				}
				
				// Columns fetched for each child; the same list tells the child loader where each
				// attribute sits in the row.
				final List<String> dbLoadAttributesLocalDebugData = Arrays.asList(
						"category", "uuid", "shortName", "arraySize", 			
						"arraySizeSemantics", "arraySizeHandling", "isOptional", 			
				
						"arrayImplPolicy" 
				);
				
				PreparedStatement query = accessor.getPreparedStatement("BswDebugInfo_dbLoadLocalDebugData");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswDebugInfo_dbLoadLocalDebugData",
								accessor.createSelectRow("CMN2_ImplementationDataTypeElement", "ID", null, "BswDebugInfo_LocalDebugData_ID",
										dbLoadAttributesLocalDebugData.toArray(new String[dbLoadAttributesLocalDebugData.size()])));
					}
					
					List<Pair<Long, IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeElement>>();
					
					// The child loader fills referencedIds with pairs of owner id and child, the
					// owner id being read from the last column of each row.
					ImplementationDataTypeElement.dbClassLoadIdentifiableImplementationDataTypeElement(m_tresosDB, query, dbLoadAttributesLocalDebugData, recurse, referencedIds);
					
					boolean isDbClassLoadBswDebugInfo = false;
					
					// Pairs for this entity go straight into its own map, even when this object is
					// not in the cache; other owners are found through the cache.
					for (Pair<Long, IImplementationDataTypeElement> entry : referencedIds) {
						final long id = entry.getFirst();
						if (id == m_dbId) { // references to this
							if (m_localDebugDatas == null) {
								m_localDebugDatas = new LinkedHashMap<String, IImplementationDataTypeElement>();
							}
							m_localDebugDatas.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetLocalDebugDatas.add(entry.getLast());
							continue; // done
						}
						
						IBswDebugInfo other = (IBswDebugInfo) cache.getEntity(dbGetType(), id);
						// A missing owner triggers one bulk load of all BswDebugInfo rows into the
						// cache; the flag keeps it from running once per row. Owners still unknown
						// after that are skipped.
						if (other == null && isDbClassLoadBswDebugInfo == false) {
							dbClassLoadBswDebugInfo(m_tresosDB, false);
							isDbClassLoadBswDebugInfo = true;
							other = (IBswDebugInfo) cache.getEntity(dbGetType(), id); 
						}
						
						if (other instanceof BswDebugInfo) {
							
							if (((BswDebugInfo) other).m_localDebugDatas == null) {
								((BswDebugInfo) other).m_localDebugDatas = new LinkedHashMap<String, IImplementationDataTypeElement>();
							}
							((BswDebugInfo) other).m_localDebugDatas.put(entry.getLast().getShortName(), entry.getLast());
							((BswDebugInfo) other).m_dbIsSetLocalDebugDatas.add(entry.getLast());
						}
					}
					
					// The flag is set only after every pair was handed out; a TresosDBException
					// skips it, so the next call tries again.
					cache.setLoaded(dbGetType(), 0);
					
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
		}
		// Guarantees a non-null map to callers, also for an entity that is not stored and never
		// runs the query.
		synchronized (this) {
			if (m_localDebugDatas == null) {
				m_localDebugDatas = new LinkedHashMap<String, IImplementationDataTypeElement>();
			}
		}
	}
	
	/** ONLY INTERNAL USE */
	protected void dbSaveLocalDebugData(int ref) throws TresosDBException {
		// Writes each child link with the given mode. When the map was never created, nothing has
		// been added or loaded, so there is nothing to write and an empty map is created instead.
		if (dbIsPersistent()) {
			if (m_localDebugDatas != null) {
				for (IImplementationDataTypeElement o : m_localDebugDatas.values()) {
					dbSetLocalDebugData(o, ref);
				}
			}
			else {
				m_localDebugDatas = new LinkedHashMap<String, IImplementationDataTypeElement>();
			}
		}
	}
	
	/**
	 * Replaces all parameter references, iterating over a copy of the current set because removal
	 * changes the set behind the read-only view. Each new target is added with the usual database
	 * check.
	 */
	protected void setParameterAccessedForDebugs_(Set<IParameterDataPrototype> parameterAccessedForDebugs) {
		Set<? extends IParameterDataPrototype> entities = getParameterAccessedForDebugs();
		if (entities != null) {
			for(IParameterDataPrototype entity : new ArrayList<IParameterDataPrototype>(entities)) {
				removeParameterAccessedForDebug(entity);
			}
		}
		if (parameterAccessedForDebugs != null) {
			for (IParameterDataPrototype entity : parameterAccessedForDebugs) {
				addParameterAccessedForDebug(entity);
			}
		}
	}
	
	/**
	 * Returns the live internal set through an unchecked cast, after the dangling-target cleanup.
	 */
	protected LinkedHashSet<ParameterDataPrototype> getParameterAccessedForDebugs_() {
		dbLoadParameterAccessedForDebug(false);
		checkParameterAccessedForDebug();
		Object result = m_parameterAccessedForDebugs;
		return (LinkedHashSet<ParameterDataPrototype>) result;
	}
	
	@Override
	public void addParameterAccessedForDebug(IParameterDataPrototype parameterAccessedForDebug) throws TresosDBException {
		Assert.assertNotNull("parameterAccessedForDebug", parameterAccessedForDebug);
		
		dbLoadParameterAccessedForDebug(false);
		
		// Adding a prototype already in the set changes nothing and writes nothing.
		if (m_parameterAccessedForDebugs.contains(parameterAccessedForDebug)) {
			return;
		}
		// Only the database membership is checked; a reference, unlike a child, needs no parent or
		// short-name checks.
		checkAddParameterAccessedForDebug(parameterAccessedForDebug);
		
		m_parameterAccessedForDebugs.add(parameterAccessedForDebug);
		// The target is added in memory before the database write; that write throws when this
		// entity is stored but the target is not.
		dbSetParameterAccessedForDebug(parameterAccessedForDebug);
	}
	
	private void checkAddParameterAccessedForDebug(IParameterDataPrototype parameterAccessedForDebug) throws TresosDBException {
		if (dbGetTresosDB() != null && parameterAccessedForDebug.dbGetTresosDB() != null && dbGetTresosDB() != parameterAccessedForDebug.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	
	@Override
	public void removeParameterAccessedForDebug(IParameterDataPrototype parameterAccessedForDebug) throws TresosDBException {
		Assert.assertNotNull("parameterAccessedForDebug", parameterAccessedForDebug);
		
		dbLoadParameterAccessedForDebug(false);
		
		// Removing a prototype that is not referenced does nothing.
		if (! m_parameterAccessedForDebugs.contains(parameterAccessedForDebug)) {
			return;
		}
		
		m_parameterAccessedForDebugs.remove(parameterAccessedForDebug);
		
		dbUnsetParameterAccessedForDebug(parameterAccessedForDebug);
	}
	
	/**
	 * Drops the whole set in memory and deletes all reference rows for this id in one statement.
	 * The next access sees an empty set, since the load either finds slot 1 already marked or
	 * finds no rows left.
	 */
	protected void unsetAllParameterAccessedForDebug() throws TresosDBException {
		Set<? extends IParameterDataPrototype> parameterAccessedForDebugs = m_parameterAccessedForDebugs;
		m_parameterAccessedForDebugs = null;
		
		dbUnsetParameterAccessedForDebug(parameterAccessedForDebugs);
	}
	
	@Override
	public Set<? extends IParameterDataPrototype> getParameterAccessedForDebugs() throws TresosDBException {
		dbLoadParameterAccessedForDebug(false);
		checkParameterAccessedForDebug();
		return Collections.unmodifiableSet(m_parameterAccessedForDebugs);
	}
	
	/**
	 * Removes targets that are no longer stored from the set and from the reference table, so the
	 * getters never return them. Runs only for a stored entity.
	 */
	private void checkParameterAccessedForDebug() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IParameterDataPrototype> dangling = null;
			for (IParameterDataPrototype parameterAccessedForDebug : m_parameterAccessedForDebugs) {
				if (!parameterAccessedForDebug.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IParameterDataPrototype>();
					}
					dangling.add(parameterAccessedForDebug);
				}
			}
			// Targets are collected first and removed after the loop, because removing from a set
			// while iterating it would fail.
			if (dangling != null) {
				m_parameterAccessedForDebugs.removeAll(dangling);
				dbUnsetParameterAccessedForDebugs_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isParameterAccessedForDebugOptional() {
		return true;
	}
	
	private void dbSetParameterAccessedForDebug(IParameterDataPrototype parameterAccessedForDebug) throws TresosDBException {
		dbSetParameterAccessedForDebug(parameterAccessedForDebug, DB_SAVE_BOTH);
	}
	
	private HashSet<IParameterDataPrototype> m_dbIsSetParameterAccessedForDebugs = new HashSet<IParameterDataPrototype>(4);
	
	/**
	 * Inserts a row of this id and the target id into the reference table. Unlike a child, a
	 * referenced prototype is never saved here: it must already be stored, otherwise a
	 * TresosDBException is thrown before any write.
	 */
	private void dbSetParameterAccessedForDebug(IParameterDataPrototype parameterAccessedForDebug, int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			if (! parameterAccessedForDebug.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswDebugInfo",
						"parameterAccessedForDebug", getNearestIdentifiableAsPath(), "IParameterDataPrototype"));
			} 
			// A recorded link is not inserted twice.
			if (m_dbIsSetParameterAccessedForDebugs.contains(parameterAccessedForDebug)) {
				return; // already referenced;
			}
			
			final long otherId = parameterAccessedForDebug.dbGetId();
			
			PreparedStatement query = accessor.getPreparedStatement("BswDebugInfo_dbSetParameterAccessedForDebug");
			
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("BswDebugInfo_dbSetParameterAccessedForDebug",
							accessor.createInsertRow("REF2_BswDebugInfo_parameterAccessedForDebug", null, new String[] { "ID", "BswDebugInfo_ParameterAccessedForDebug_ID" }));
				}
				
				query.setLong(1, m_dbId);
				
				query.setLong(2, otherId);
				
				dbExecuteUpdate(query);
				
				m_dbIsSetParameterAccessedForDebugs.add(parameterAccessedForDebug);
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Deletes the single reference row matching both this id and the target id, and only when that
	 * link is recorded as written.
	 */
	private void dbUnsetParameterAccessedForDebug(IParameterDataPrototype parameterAccessedForDebug) {
		if (dbIsPersistent() && parameterAccessedForDebug.dbIsPersistent()) {
			if (m_dbIsSetParameterAccessedForDebugs.contains(parameterAccessedForDebug)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("BswDebugInfo_dbUnSetParameterAccessedForDebug");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BswDebugInfo_dbUnSetParameterAccessedForDebug",
									accessor.deleteRowById2("REF2_BswDebugInfo_parameterAccessedForDebug", "ID", "BswDebugInfo_ParameterAccessedForDebug_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, parameterAccessedForDebug.dbGetId());
						dbExecuteUpdate(query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetParameterAccessedForDebugs.remove(parameterAccessedForDebug);
	}
	
	/**
	 * Runs the cached delete built by deleteRowByExclusionSelect over the reference table and
	 * SWC2_AutosarDataPrototype for this id, then drops the dangling targets from the link record
	 * even if the statement raised an error.
	 */
	private void dbUnsetParameterAccessedForDebugs_Dangling(Set<IParameterDataPrototype> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswDebugInfo_dbUnSetParameterAccessedForDebugs_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswDebugInfo_dbUnSetParameterAccessedForDebugs_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_BswDebugInfo_parameterAccessedForDebug", "ID", "BswDebugInfo_ParameterAccessedForDebug_ID",
										"SWC2_AutosarDataPrototype", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetParameterAccessedForDebugs.removeAll(dangling);
	}
	
	/**
	 * Deletes every reference row of this id in one statement, then drops each given target from
	 * the link record. A null set, when nothing was loaded, only runs the delete.
	 */
	private void dbUnsetParameterAccessedForDebug(Set<? extends IParameterDataPrototype> parameterAccessedForDebugs) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswDebugInfo_dbUnSetAllParameterAccessedForDebug");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswDebugInfo_dbUnSetAllParameterAccessedForDebug",
								accessor.deleteRowById("REF2_BswDebugInfo_parameterAccessedForDebug", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (parameterAccessedForDebugs != null) {
			for (IParameterDataPrototype parameterAccessedForDebug : parameterAccessedForDebugs) {
				m_dbIsSetParameterAccessedForDebugs.remove(parameterAccessedForDebug);
			}
		}
	}
	
	/** ONLY INTERNAL USE */
	protected void dbLoadParameterAccessedForDebug(boolean recurse) {
		// Loads the parameter references of all BswDebugInfo entities in one join of
		// SWC2_AutosarDataPrototype with the reference table, and gives each target to its owner
		// found in the cache. Slot 1 of the class-wide flag guards this relation.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_parameterAccessedForDebugs == null) {
							m_parameterAccessedForDebugs = new LinkedHashSet<IParameterDataPrototype>();
						}
						return; // already loaded
					}
					m_parameterAccessedForDebugs = null;
				}
				
				List<String> dbLoadAttributesParameterAccessedForDebug = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("BswDebugInfo_dbLoadParameterAccessedForDebug");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswDebugInfo_dbLoadParameterAccessedForDebug",
								accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "REF2_BswDebugInfo_parameterAccessedForDebug", "ID",
										"BswDebugInfo_ParameterAccessedForDebug_ID",
										dbLoadAttributesParameterAccessedForDebug.toArray(new String[dbLoadAttributesParameterAccessedForDebug.size()])));
					}
					
					List<Pair<Long, IParameterDataPrototype>> referencedIds = new ArrayList<Pair<Long, IParameterDataPrototype>>();
					
					ParameterDataPrototype.dbClassLoadParameterDataPrototype(m_tresosDB, query, dbLoadAttributesParameterAccessedForDebug, recurse, referencedIds);
					
					boolean isDbClassLoadBswDebugInfo = false;
					// Unlike the child loader there is no special case for this object: it
					// receives its targets only if it is found in the cache under its own id.
					for (Pair<Long, IParameterDataPrototype> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						{
							IBswDebugInfo other = (IBswDebugInfo) cache.getEntity(dbGetType(), id);
							if (other == null && isDbClassLoadBswDebugInfo == false) {
								dbClassLoadBswDebugInfo(m_tresosDB, false);
								isDbClassLoadBswDebugInfo = true;
								other = (IBswDebugInfo) cache.getEntity(dbGetType(), id);
							}
							// Owners still unknown after the single bulk load are skipped; their
							// references are not kept in memory.
							if (other != null) {
								if (((BswDebugInfo) other).m_parameterAccessedForDebugs == null) {
									((BswDebugInfo) other).m_parameterAccessedForDebugs = new LinkedHashSet<IParameterDataPrototype>();
								}
								((BswDebugInfo) other).m_parameterAccessedForDebugs.add(referencedId.getLast());
								((BswDebugInfo) other).m_dbIsSetParameterAccessedForDebugs.add(referencedId.getLast());
							}
						}
					}
					
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
		}
		// Guarantees a non-null set, also for an entity that is not stored.
		if (m_parameterAccessedForDebugs == null) {
			m_parameterAccessedForDebugs = new LinkedHashSet<IParameterDataPrototype>();
		}
	}
	
	/** ONLY INTERNAL USE */
	protected void dbSaveParameterAccessedForDebug(int ref) throws TresosDBException {
		// Writes a reference row for each target in the set with the given mode; a set never
		// created leads only to an empty one.
		if (dbIsPersistent()) {
			if (m_parameterAccessedForDebugs != null) {
				for (IParameterDataPrototype o : m_parameterAccessedForDebugs) {
					dbSetParameterAccessedForDebug(o, ref);
				}
			}
			else {
				m_parameterAccessedForDebugs = new LinkedHashSet<IParameterDataPrototype>();
			}
		}
	}
	
	/**
	 * Replaces all variable references the same way as for parameters: remove over a copy of the
	 * current set, then add each new target with its check.
	 */
	protected void setVariableAccessedForDebugs_(Set<IVariableDataPrototype> variableAccessedForDebugs) {
		Set<? extends IVariableDataPrototype> entities = getVariableAccessedForDebugs();
		if (entities != null) {
			for (IVariableDataPrototype entity : new ArrayList<IVariableDataPrototype>(entities)) {
				removeVariableAccessedForDebug(entity);
			}
		}
		if (variableAccessedForDebugs != null) {
			for (IVariableDataPrototype entity : variableAccessedForDebugs) {
				addVariableAccessedForDebug(entity);
			}
		}
	}
	
	/**
	 * Live internal set through an unchecked cast, after dangling variable targets are removed.
	 */
	protected LinkedHashSet<VariableDataPrototype> getVariableAccessedForDebugs_() {
		dbLoadVariableAccessedForDebug(false);
		checkVariableAccessedForDebug();
		Object result = m_variableAccessedForDebugs;
		return (LinkedHashSet<VariableDataPrototype>) result;
	}
	
	@Override
	public void addVariableAccessedForDebug(IVariableDataPrototype variableAccessedForDebug) throws TresosDBException {
		Assert.assertNotNull("variableAccessedForDebug", variableAccessedForDebug);
		
		dbLoadVariableAccessedForDebug(false);
		
		// A variable prototype already referenced is neither added nor written again.
		if (m_variableAccessedForDebugs.contains(variableAccessedForDebug)) {
			return;
		}
		checkAddVariableAccessedForDebug(variableAccessedForDebug);
		
		m_variableAccessedForDebugs.add(variableAccessedForDebug);
		dbSetVariableAccessedForDebug(variableAccessedForDebug);
	}
	
	/**
	 * References across databases are refused; unbound targets pass this check.
	 */
	private void checkAddVariableAccessedForDebug(IVariableDataPrototype variableAccessedForDebug) throws TresosDBException {
		if (dbGetTresosDB() != null && variableAccessedForDebug.dbGetTresosDB() != null && dbGetTresosDB() != variableAccessedForDebug.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	
	@Override
	public void removeVariableAccessedForDebug(IVariableDataPrototype variableAccessedForDebug) throws TresosDBException {
		Assert.assertNotNull("variableAccessedForDebug", variableAccessedForDebug);
		
		dbLoadVariableAccessedForDebug(false);
		
		// Removing an unreferenced variable prototype does nothing.
		if (!m_variableAccessedForDebugs.contains(variableAccessedForDebug)) {
			return;
		}
		
		m_variableAccessedForDebugs.remove(variableAccessedForDebug);
		
		dbUnsetVariableAccessedForDebug(variableAccessedForDebug);
	}
	
	/**
	 * Clears all variable references in memory and removes their rows in one delete for this id.
	 */
	protected void unsetAllVariableAccessedForDebug() throws TresosDBException {
		Set<? extends IVariableDataPrototype> variableAccessedForDebugs = m_variableAccessedForDebugs;
		m_variableAccessedForDebugs = null;
		
		dbUnsetVariableAccessedForDebug(variableAccessedForDebugs);
	}
	
	@Override
	public Set<? extends IVariableDataPrototype> getVariableAccessedForDebugs() throws TresosDBException {
		dbLoadVariableAccessedForDebug(false);
		checkVariableAccessedForDebug();
		return Collections.unmodifiableSet(m_variableAccessedForDebugs);
	}
	
	/**
	 * Drops variable targets that are no longer stored from the set and the reference table before
	 * the getters return the set.
	 */
	private void checkVariableAccessedForDebug() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IVariableDataPrototype> dangling = null;
			for (IVariableDataPrototype variableAccessedForDebug : m_variableAccessedForDebugs) {
				if (!variableAccessedForDebug.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IVariableDataPrototype>();
					}
					dangling.add(variableAccessedForDebug);
				}
			}
			if (dangling != null) {
				m_variableAccessedForDebugs.removeAll(dangling);
				dbUnsetVariableAccessedForDebugs_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isVariableAccessedForDebugOptional() {
		return true;
	}
	
	private void dbSetVariableAccessedForDebug(IVariableDataPrototype variableAccessedForDebug) throws TresosDBException {
		dbSetVariableAccessedForDebug(variableAccessedForDebug, DB_SAVE_BOTH);
	}
	
	private HashSet<IVariableDataPrototype> m_dbIsSetVariableAccessedForDebugs = new HashSet<IVariableDataPrototype>(4);
	
	/**
	 * Inserts a row of this id and the target id into the variable reference table; the target
	 * must already be stored, otherwise the call throws before writing.
	 */
	private void dbSetVariableAccessedForDebug(IVariableDataPrototype variableAccessedForDebug, int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			if (! variableAccessedForDebug.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswDebugInfo",
						"variableAccessedForDebug", getNearestIdentifiableAsPath(), "IVariableDataPrototype"));
			} 
			// An already recorded link is not inserted again.
			if (m_dbIsSetVariableAccessedForDebugs.contains(variableAccessedForDebug)) {
				return; // already referenced;
			}
			
			final long otherId = variableAccessedForDebug.dbGetId();
			
			PreparedStatement query = accessor.getPreparedStatement("BswDebugInfo_dbSetVariableAccessedForDebug");
			
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("BswDebugInfo_dbSetVariableAccessedForDebug",
							accessor.createInsertRow("REF2_BswDebugInfo_variableAccessedForDebug", null, new String[] { "ID", "BswDebugInfo_VariableAccessedForDebug_ID" }));
				}
				
				query.setLong(1, m_dbId);
				
				query.setLong(2, otherId);
				
				dbExecuteUpdate(query);
				
				m_dbIsSetVariableAccessedForDebugs.add(variableAccessedForDebug);
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Deletes the one row matching this id and the variable target, and only for a recorded link.
	 */
	private void dbUnsetVariableAccessedForDebug(IVariableDataPrototype variableAccessedForDebug) {
		if (dbIsPersistent() && variableAccessedForDebug.dbIsPersistent()) {
			if (m_dbIsSetVariableAccessedForDebugs.contains(variableAccessedForDebug)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("BswDebugInfo_dbUnSetVariableAccessedForDebug");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BswDebugInfo_dbUnSetVariableAccessedForDebug",
									accessor.deleteRowById2("REF2_BswDebugInfo_variableAccessedForDebug", "ID", "BswDebugInfo_VariableAccessedForDebug_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, variableAccessedForDebug.dbGetId());
						dbExecuteUpdate(query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetVariableAccessedForDebugs.remove(variableAccessedForDebug);
	}
	
	/**
	 * Removes the dangling variable links with the cached exclusion delete for this id, then
	 * forgets the dangling targets in the link record.
	 */
	private void dbUnsetVariableAccessedForDebugs_Dangling(Set<IVariableDataPrototype> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswDebugInfo_dbUnSetVariableAccessedForDebugs_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswDebugInfo_dbUnSetVariableAccessedForDebugs_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_BswDebugInfo_variableAccessedForDebug", "ID", "BswDebugInfo_VariableAccessedForDebug_ID",
										"SWC2_AutosarDataPrototype", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetVariableAccessedForDebugs.removeAll(dangling);
	}
	
	/**
	 * Deletes all variable reference rows of this id, then forgets each given target in the link
	 * record; a null set only runs the delete.
	 */
	private void dbUnsetVariableAccessedForDebug(Set<? extends IVariableDataPrototype> variableAccessedForDebugs) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswDebugInfo_dbUnSetAllVariableAccessedForDebug");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswDebugInfo_dbUnSetAllVariableAccessedForDebug",
								accessor.deleteRowById("REF2_BswDebugInfo_variableAccessedForDebug", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (variableAccessedForDebugs != null) {
			for (IVariableDataPrototype variableAccessedForDebug : variableAccessedForDebugs) {
				m_dbIsSetVariableAccessedForDebugs.remove(variableAccessedForDebug);
			}
		}
	}
	
	/** ONLY INTERNAL USE */
	protected void dbLoadVariableAccessedForDebug(boolean recurse) {
		// Loads the variable references of all BswDebugInfo entities in one join and gives each
		// target to its cached owner; slot 2 of the class-wide flag guards this relation.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_variableAccessedForDebugs == null) {
							m_variableAccessedForDebugs = new LinkedHashSet<IVariableDataPrototype>();
						}
						return; // already loaded
					}
					m_variableAccessedForDebugs = null;
				}
				
				List<String> dbLoadAttributesVariableAccessedForDebug = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("BswDebugInfo_dbLoadVariableAccessedForDebug");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswDebugInfo_dbLoadVariableAccessedForDebug",
								accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "REF2_BswDebugInfo_variableAccessedForDebug", "ID",
										"BswDebugInfo_VariableAccessedForDebug_ID",
										dbLoadAttributesVariableAccessedForDebug.toArray(new String[dbLoadAttributesVariableAccessedForDebug.size()])));
					}
					
					List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
					
					VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, query, dbLoadAttributesVariableAccessedForDebug, recurse, referencedIds);
					
					boolean isDbClassLoadBswDebugInfo = false;
					for (Pair<Long, IVariableDataPrototype> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						{
							IBswDebugInfo other = (IBswDebugInfo) cache.getEntity(dbGetType(), id);
							if (other == null && isDbClassLoadBswDebugInfo == false) {
								dbClassLoadBswDebugInfo(m_tresosDB, false);
								isDbClassLoadBswDebugInfo = true;
								other = (IBswDebugInfo) cache.getEntity(dbGetType(), id);
							}
							// Owners missing from the cache even after the single bulk load are
							// skipped.
							if (other != null) {
								if (((BswDebugInfo) other).m_variableAccessedForDebugs == null) {
									((BswDebugInfo) other).m_variableAccessedForDebugs = new LinkedHashSet<IVariableDataPrototype>();
								}
								((BswDebugInfo) other).m_variableAccessedForDebugs.add(referencedId.getLast());
								((BswDebugInfo) other).m_dbIsSetVariableAccessedForDebugs.add(referencedId.getLast());
							}
						}
					}
					
					cache.setLoaded(dbGetType(), 2);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
		}
		// Guarantees a non-null set, also for an entity that is not stored.
		if (m_variableAccessedForDebugs == null) {
			m_variableAccessedForDebugs = new LinkedHashSet<IVariableDataPrototype>();
		}
	}
	
	/** ONLY INTERNAL USE */
	protected void dbSaveVariableAccessedForDebug(int ref) throws TresosDBException {
		// Writes a reference row for each variable target in the set; a set never created leads
		// only to an empty one.
		if (dbIsPersistent()) {
			if (m_variableAccessedForDebugs != null) {
				for (IVariableDataPrototype o : m_variableAccessedForDebugs) {
					dbSetVariableAccessedForDebug(o, ref);
				}
			}
			else {
				m_variableAccessedForDebugs = new LinkedHashSet<IVariableDataPrototype>();
			}
		}
	}
	
	/**
	 * Delegates to the public setter, so all checks apply.
	 */
	protected void setBswImplementation_(IBswImplementation bswImplementation) {
		setBswImplementation(bswImplementation);
	}
	
	/**
	 * Casts to the implementation class, so a different IBswImplementation implementation makes
	 * this getter throw ClassCastException.
	 */
	protected BswImplementation getBswImplementation_() {
		dbLoadBswImplementation(false);
		return (BswImplementation) m_bswImplementation;
	}
	
	@Override
	public void setBswImplementation(IBswImplementation bswImplementation) throws TresosDBException {
		dbLoadBswImplementation(false);
		
		// Setting the same parent again is a no-op; otherwise the target is checked and the link
		// is made by nonRecursiveSetBswImplementation.
		if (m_bswImplementation == bswImplementation) {
			return;
		}
		
		checkSetBswImplementation(bswImplementation);
		
		nonRecursiveSetBswImplementation(bswImplementation);
	}
	
	/**
	 * Keeps both sides of the one-to-one link consistent without calling back into the public
	 * setters: the old parent forgets this debug info, the new parent's previous debug info is
	 * detached from it, and the new parent then points at this object.
	 */
	public void nonRecursiveSetBswImplementation(IBswImplementation bswImplementation) throws TresosDBException {
		dbLoadBswImplementation(false);
		
		if (m_bswImplementation == bswImplementation) {
			return;
		}
		
		// The previous parent is kept because its database link is unset after the field changes.
		IBswImplementation old = m_bswImplementation;
		
		// Unset old debug info, will be deleted in DB:
		if (old instanceof BswImplementation) { // avoid unsetting DB here:
			((BswImplementation) old).nonRecursiveSetDebugInfo(null);
		}
		
		// Clearing the parent deletes this entity from the database through
		// dbUnsetBswImplementation and then unbinds it from any database; the assignment after
		// this block leaves the field null.
		if (bswImplementation == null) {
			m_bswImplementation = null;
			dbUnsetBswImplementation(old);
			dbSetTresosDB(null);
		}
		
		m_bswImplementation = bswImplementation;
		if (m_bswImplementation != null) {
			
			// Unset old debug info info, will be deleted in DB:
			if (m_bswImplementation.getDebugInfo() instanceof BswDebugInfo) { // avoid unsetting DB here:
				((BswDebugInfo) m_bswImplementation.getDebugInfo()).nonRecursiveSetBswImplementation(null);
			}
			
			// Collegue's debug info is "reset" to the current object, does not need to be saved (already saved):
			if (m_bswImplementation instanceof BswImplementation) { // avoid saving new info
				((BswImplementation) m_bswImplementation).nonRecursiveSetDebugInfo(this);
			}
			
			// The entity is rebound to the parent's database, and dbSetTresosDB also moves its
			// loaded children along.
			dbSetTresosDB(m_bswImplementation.dbGetTresosDB());
			dbSetBswImplementation(m_bswImplementation);
		}
	}
	
	/**
	 * Clearing the parent needs no checks. A stored entity without a parent counts as a root and
	 * cannot get one, and a parent from another database is refused.
	 */
	private void checkSetBswImplementation(IBswImplementation bswImplementation) throws TresosDBException {
		if (bswImplementation == null) {
			return;
		}
		if (dbGetTresosDB() != null && ! modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && bswImplementation.dbGetTresosDB() != null && dbGetTresosDB() != bswImplementation.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllBswImplementation() throws TresosDBException {
		// Goes through the public setter; with a parent set this deletes the entity, which
		// dbDelete relies on.
		setBswImplementation(null);
	}
	
	@Override
	public IBswImplementation getBswImplementation() throws TresosDBException {
		dbLoadBswImplementation(false);
		return m_bswImplementation;
	}
	
	@Override
	public IBswImplementation getValidBswImplementation() throws TresosDBException {
		// Throws the inherited invalid-query exception when there is no parent, whereas
		// getBswImplementation just returns null.
		if (isBswImplementationValid() == false) {
			throw newInvalidQueryException("BswImplementation");
		}
		return getBswImplementation();
	}
	
	@Override
	public boolean isBswImplementationValid() throws TresosDBException {
		dbLoadBswImplementation(false);
		return (m_bswImplementation != null);
	}
	
	@Override
	public boolean isBswImplementationOptional() {
		return true;
	}
	
	private void dbSetBswImplementation(IBswImplementation bswImplementation) throws TresosDBException {
		dbSetBswImplementation(bswImplementation, DB_SAVE_BOTH);
	}
	
	private void dbSetBswImplementation(IBswImplementation bswImplementation, int ref) throws TresosDBException {
		
		// BswImplementation is saved as parent, it is only linked.
	}
	
	private void dbUnsetBswImplementation(IBswImplementation bswImplementation) {
		
		// BswImplementation is saved as parent.
		// It will be deleted here:
		
		dbDelete();
	}
	
	/** ONLY INTERNAL USE */
	protected void dbLoadBswImplementation(boolean recurse) throws TresosDBException {
		// Loads the parent of every BswDebugInfo in one join of CMN2_Implementation with
		// BSW2_BswDebugInfo on its BswDebugInfo_BswImplementation_ID column and assigns each
		// parent to its cached owner. Slot 3 marks it loaded; unlike the other loaders nothing is
		// created when the flag is set, since a null parent is a valid state.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse == false && cache.isLoaded(dbGetType(), 3)) { // already loaded
					return;
				}
				
				List<String> dbLoadAttributesBswImplementation = Arrays.asList(
						"programmingLanguage", "vendorId", "usedCodeGenerator", 			
						"swVersion", "category", "uuid", 			
						"shortName", "arReleaseVersion", "vendorApiInfix" 			
				);
				
				PreparedStatement query = accessor.getPreparedStatement("BswDebugInfo_dbLoadBswImplementation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswDebugInfo_dbLoadBswImplementation",
								accessor.createSelectIdsFromJoin("CMN2_Implementation", "ID", "Implementation_Type", "BSW2_BswDebugInfo", "ID", "BswDebugInfo_BswImplementation_ID",
										dbLoadAttributesBswImplementation.toArray(new String[dbLoadAttributesBswImplementation.size()])));
					}
					
					List<Pair<Long, IBswImplementation>> referencedIds = new ArrayList<Pair<Long, IBswImplementation>>();
					
					BswImplementation.dbClassLoadBswImplementation(m_tresosDB, query, dbLoadAttributesBswImplementation, recurse, referencedIds);
					
					// This object's own field is cleared first and is set again only if the cache
					// lookup below returns this object as an owner.
					m_bswImplementation = null;
					
					boolean isDbClassLoadBswDebugInfo = false;
					for (Pair<Long, IBswImplementation> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						{
							IBswDebugInfo other = (IBswDebugInfo) cache.getEntity(dbGetType(), id);
							if (other == null && isDbClassLoadBswDebugInfo == false) {
								dbClassLoadBswDebugInfo(m_tresosDB, false);
								isDbClassLoadBswDebugInfo = true;
								other = (IBswDebugInfo) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof BswDebugInfo) {
								((BswDebugInfo) other).m_bswImplementation = referencedId.getLast();
							}
						}
					}
					
					cache.setLoaded(dbGetType(), 3);
					
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
		}
	}
	
	/** ONLY INTERNAL USE */
	protected void dbSaveBswImplementation(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_bswImplementation != null) {
			dbSetBswImplementation(m_bswImplementation, ref);
		}
	}
	
	/**
	 * Class-level list of parent interfaces, returned as a fixed-size list from Arrays.asList.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList((Class<? extends IEntity>) IARPackage.class, (Class<? extends IEntity>) IAUTOSAR.class, (Class<? extends IEntity>) IBswImplementation.class);
	}
	
	/**
	 * Returns the parent entity to this entity
	 * @return Parent entity
	 * @see #modelGetAsPath()
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The parent is whatever getBswImplementation yields, which may run the lazy load of slot
		// 3; with no parent the result is null.
		IClassEntity parent = (IClassEntity) getBswImplementation();
		
		if (parent != null) {
			return parent;
		}
		return null;
	}
	
	/**
	 * Returns the fact whether this entity has a parent element
	 * @return <b>True</b> if this entity has a parent, <b>false</b> otherwise
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Creates a new instance of this object
	 * @return the object created
	 */
	@Override
	public IClassEntity newInstance() {
		// Fresh unnamed instance with its own random UUID, not bound to any database.
		return new BswDebugInfo();
	}
	
	/**
	 * Gets the name of the entity to be referenced by child
	 * @param entity Child of this entity
	 * @return name of the entity
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Names the role of a child: an element whose parent is this object is a localDebugData
		// child; any other entity, including an element under another parent, gives null.
		if ((entity instanceof IImplementationDataTypeElement)) {
			if(entity.modelGetParent() == this) {
				return "localDebugData";
			}
			
		}
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	static private List<String> s_modelChildNames = null;
	
	/**
	 * Gets a list of names of this entities' model childs
	 * @return List of names of this entities' model childs
	 * @see #modelGetChilds(String)
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Built on the first call and then shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList( 
				"localDebugData" );
			
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		
		return s_modelChildNames;
	}
	
	
	/**
	 * Gets all model childs
	 * @return List of model childs
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Uses the internal getter, so the children are loaded first; the result is a new list the
		// caller may change.
		results.addAll(getLocalDebugDatas_().values());
		return results;
	}
	
	/**
	 * Gets the model childs of the specified name
	 * @param name Name of the model childs to be returned
	 * @return List of model childs
	 * @see #modelGetChildNames() 
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Child names are matched exactly; an unknown name throws TresosDBException, although the
		// method declares no exception.
		switch(name) {
			case "localDebugData":
			{
				results.addAll(getLocalDebugDatas_().values());
				break;
			}
			
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
		
		return results;
	}
	
	/**
	 * Adds a model child to this entity
	 * @param name Name of the model child
	 * @param child Model child to add
	 * @see #modelRemoveChild(String, IClassEntity)
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Generic entry that routes to addLocalDebugData, so the duplicate and database checks
		// apply; a wrong child type or an unknown role throws.
		switch (name) {
			case "localDebugData": {
				if (child instanceof IImplementationDataTypeElement) {
					addLocalDebugData((IImplementationDataTypeElement) child);
				}
				else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
				}
				break;
			}
			
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}
	}
	
	/**
	 * Removes a model child from this entity
	 * @param name Name of the model child
	 * @param child Model child to remove
	 * @see #modelAddChild(String, IClassEntity)
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// Routes to removeLocalDebugData, so removal is by the child's short name; a wrong type or
		// unknown role throws.
		switch (name) {
			case "localDebugData": {
				if (child instanceof IImplementationDataTypeElement) {
					removeLocalDebugData((IImplementationDataTypeElement) child);
				}
				else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
				}
				break;
			}
			
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}
	}
	
	/**
	 * Returns the fact whether this entity's child with the supplied name is single valued.
	 * Single valued (x:1/1:x) entities have get/set methods, multi valued (x:n/n:x) methods get/add/remove methods
	 * @param name Name of the child
	 * @return <b>True</b> if the child is single valued, <b>false</b> otherwise
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// localDebugData is a multi-valued child, handled with get/add/remove rather than get/set.
		switch (name) {
			case "localDebugData": {
				return false;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
	
	/**
	 * Returns the fact whether this entity's child with the supplied name is atpSplitable.
	 * @param name Name of the child
	 * @return <b>True</b> if the child is atpSplitable, <b>false</b> otherwise
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "localDebugData": {
				return false;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
	
	/**
	 * Returns the fact whether this entity's child is ordered, i.e. has an order attribute, that defines
	 * the position in the ordered list of all children with the same type
	 * @param name Name of the child
	 * @return <b>True</b> if the child has an order attribute that defines the position in the ordered list, <b>false</b> otherwise
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "localDebugData": {
				return false;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
	
	static private List<String> s_modelReferenceNames = null;
	
	/**
	 * Gets the type of the model child with the supplied name
	 * @param name Name of the model child
	 * @return type of the model child
	 */
	public Class<?> modelGetChildType(String name) {
		// Reports the interface type, so any implementation of IImplementationDataTypeElement is
		// accepted for this role.
		switch (name) {
			case "localDebugData": {
				return IImplementationDataTypeElement.class;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
	
	
	/**
	 * Gets a list of references of this entity
	 * @return A list of names of the references of this class
	 * @see #modelGetReferences(String)
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// Built once on first call and shared by all instances; it lists the two reference roles
		// in a fixed order.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList( 
				"parameterAccessedForDebug", "variableAccessedForDebug" );
			
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		
		return s_modelReferenceNames;
	}
	
	/**
	 * Gets all references which are contained in this entity
	 * @return List of references contained in this entity
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The element types of the typed getters and IClassEntity are unrelated to the compiler,
		// so the cast goes through the raw Collection type and is unchecked. Dangling targets are
		// dropped by the getters before they are added.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getParameterAccessedForDebugs());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getVariableAccessedForDebugs());
		return results;
	}
	
	/**
	 * Gets all references of the supplied type which are contained in this entity
	 * @param name Type of the references
	 * @return List of references contained in this entity
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "parameterAccessedForDebug" : {
				results.addAll((Collection<? extends IClassEntity>) (Collection) getParameterAccessedForDebugs());
				break;
			}
			case "variableAccessedForDebug" : {
				results.addAll((Collection<? extends IClassEntity>) (Collection) getVariableAccessedForDebugs());
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
		return results;
	}
	
	/**
	 * Returns the fact whether this entity's reference is atpSplitable. Atp splitable associations
	 * may be derived from their base class and can be registered in the factory.
	 * @param name Name of the reference
	 * @return <b>True</b> if the reference is atpSplitable, <b>false</b> otherwise
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "parameterAccessedForDebug" : {
				return false;
			}
			case "variableAccessedForDebug" : {
				return false;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}
	
	/**
	 * Returns the fact whether this entity's reference is autosarOrig.
	 * @param name Name of the reference
	 * @return <b>True</b> if the reference is autosarOrig, <b>false</b> otherwise
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Both reference roles report true here.
		switch (name) {
			case "parameterAccessedForDebug" : {
				return true;
			}
			case "variableAccessedForDebug" : {
				return true;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}
	
	/**
	 * Returns the fact whether this entity's reference is ordered, i.e. supports an ordered list of references.
	 * @param name Name of the reference
	 * @return <b>True</b> if the reference target is ordered, <b>false</b> otherwise
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "parameterAccessedForDebug" : {
				return false;
			}
			case "variableAccessedForDebug" : {
				return false;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}
	
	/**
	 * Adds a reference to this entity
	 * @param name Name of the reference
	 * @param ref Reference to add
	 * @see #modelRemoveReference(String, IClassEntity)
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Routes to the typed add, so a prototype of the wrong kind is rejected with a
		// TresosDBException rather than a ClassCastException.
		switch (name) {
			case "parameterAccessedForDebug": {
				if (ref instanceof IParameterDataPrototype) {
					addParameterAccessedForDebug((IParameterDataPrototype) ref);
				}
				else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IParameterDataPrototype.class.getSimpleName());
				}
				break;
			}
			case "variableAccessedForDebug": {
				if (ref instanceof IVariableDataPrototype) {
					addVariableAccessedForDebug((IVariableDataPrototype) ref);
				}
				else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
				}
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}
	
	/**
	 * Removes a reference from this entity
	 * @param name Name of the reference
	 * @param ref Reference to remove
	 * @see #modelAddReference(String, IClassEntity)
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// Routes to the typed remove; removing a target not referenced has no effect.
		switch (name) {
			case "parameterAccessedForDebug": {
				if (ref instanceof IParameterDataPrototype) {
					removeParameterAccessedForDebug((IParameterDataPrototype) ref);
				}
				else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IParameterDataPrototype.class.getSimpleName());
				}
				break;
			}
			case "variableAccessedForDebug": {
				if (ref instanceof IVariableDataPrototype) {
					removeVariableAccessedForDebug((IVariableDataPrototype) ref);
				}
				else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
				}
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}
	
	/**
	 * Returns the fact whether this entity's association with the supplied name is single valued.
	 * Single valued (x:1/1:x) entities have get/set methods, multi valued (x:n/n:x) methods get/add/remove methods
	 * @param name Name of the reference
	 * @return <b>True</b> if the association is single valued, <b>false</b> otherwise
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "parameterAccessedForDebug" : {
				return false;
			}
			case "variableAccessedForDebug" : {
				return false;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}
	
	static private List<String> s_modelAttributeNames = null;
	
	/**
	 * Gets the type of the reference with the supplied name
	 * @param name Name of the reference
	 * @return type of the referenced entities
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "parameterAccessedForDebug": {
				return IParameterDataPrototype.class;
			}
			case "variableAccessedForDebug": {
				return IVariableDataPrototype.class;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}
	
	
	/**
	 * Gets a list of attribute names of this entity
	 * @return A list of names of the attributes of this class
	 * @see #modelGetAttribute(String)
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// Built once on first call; lists the three string attributes stored in BSW2_BswDebugInfo.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList( 
				"category", "uuid", "shortName" );
			
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns the value of the supplied attribute
	 * @param name Name of the attribute
	 * @return List of values of the attribute
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns zero or one value: an invalid attribute gives an empty list, not null.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category": {
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			}
			case "uuid": {
				if (isUuidValid()) {
					results.add(getUuid());
				}
				break;
			}
			case "shortName": {
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			}
			
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
		return results;
	}
	
	/**
	 * Gets all attributes of this entity
	 * @return List of attributes contained in this entity
	 */
	public List<Object> modelGetAttributes() {
		// Values only, in the order category, uuid, shortName, without their names; invalid ones
		// are left out, so positions shift when one is missing.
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
	
	/**
	 * Adds, changes the value of the specified attribute
	 * @param name Name of the attribute
	 * @param value New value of the attribute
	 * @see #modelRemoveAttribute(String, Object)
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "category": {
				// value must be a String; any other type fails with ClassCastException from the
				// cast.
				setCategory((String) value);
				break;
			}
			case "uuid": {
				setUuid((String) value);
				break;
			}
			case "shortName": {
				setShortName((String) value);
				break;
			}
			
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	
	/**
	 * Removes the value of the specified attribute
	 * @param name Name of the attribute
	 * @param value Value of the attribute
	 * @see #modelAddAttribute(String, Object)
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the attribute is only marked invalid.
		switch (name) {
			case "category": {
				setCategoryInvalid();
				break;
			}
			case "uuid": {
				setUuidInvalid();
				break;
			}
			case "shortName": {
				setShortNameInvalid();
				break;
			}
			
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	
	/**
	 * Returns the fact whether this entity's attribute with the supplied name is single valued.
	 * Single valued (x:1/1:x) entities have get/set methods, multi valued (x:n/n:x) methods get/add/remove methods
	 * @param name Name of the attribute
	 * @return <b>True</b> if the attribute is single valued, <b>false</b> otherwise
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "category": {
				return true;
			}
			case "uuid": {
				return true;
			}
			case "shortName": {
				return true;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	
	/**
	 * Gets the type of this entities' attribute with the supplied name
	 * @param name Name of the attribute
	 * @return type of the attribute
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category": {
				return String.class;
			}
			case "uuid": {
				return String.class;
			}
			case "shortName": {
				return String.class;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Three outcomes: an AbstractVerifier checks the inherited part, then this entity, and, if
		// recursive, each child; a null verifier records a missing-verifier status; any other
		// verifier records an incompatible-verifier status. Both statuses are skipped when status
		// is null.
		if (verifier instanceof AbstractVerifier) {
			
			super.verify(verifier, recursive, status);
			
			((AbstractVerifier) verifier).verifyBswDebugInfo((IBswDebugInfo) this, status);
			
			if (recursive) {
				// Children are loaded through the internal getter before the recursion.
				for (IImplementationDataTypeElement child : getLocalDebugDatas_().values()) {
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswimplementation.BswDebugInfo"));
			}
		}
		else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswimplementation.BswDebugInfo"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name, so all
		// instances share them.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswDebugInfo");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswDebugInfo", attributeName);
	}
	
}
