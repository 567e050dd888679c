/*
 * Maps one element of a record datatype to the database and to a generic model tree. The element
 * has three string attributes (short name, category, uuid), one contained properties child, a
 * reference to a datatype and a parent record type, stored in SWC_RecordElement and linked tables
 * through the DatabaseAccessor. The static dbClassLoad methods run a query and turn each row into
 * an instance, reusing any instance the accessor's PersistentEntityCache already holds for that
 * ID. Each relation is loaded lazily by a dbLoad method that fills it for every cached
 * RecordElement at once and marks slot 0, 1 or 2 as loaded; getters and setters call it first.
 * dbSave inserts or updates the attribute row inside a transaction it opens only when none is
 * active, and dbDelete clears the relations before removing the row. The model methods expose the
 * same child, reference and attributes by name and throw on unknown names.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType;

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
 * Element of a data record
 */
public class RecordElement extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IRecordElement, IConstants, IModelElementNames
 {
    
	
	/**
	 * Creates an unsaved element with a fresh random UUID and no short name; newInstance uses this
	 * constructor.
	 */
	protected RecordElement() {
		super();
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * @param shortName shortName is not allowed to be empty or null
	 * 
	 */
	public RecordElement(String shortName) {
		// The shortName check runs before any field is set, so an empty or null name throws and no
		// element is built. Each element built this way also gets a fresh random UUID.
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * getClassType gives the public interface type, while dbGetType gives the concrete class that
	 * serves as the key for the entity cache and its loaded flags.
	 */
	public Class<? extends IEntity> getClassType() {
		return IRecordElement.class;
	}
	public Class<?> dbGetType() {
		return RecordElement.class;
	}
	
	/**
	 * @deprecated This constructor is only needed for automatic persistency - do not use it otherwise
	 */
	@Deprecated
	public RecordElement(TresosDB tresosDB, long id) {
		// Sets the database and ID directly, then dbLoad() runs its own select by ID to fill the
		// three attributes.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	/**
	 * @deprecated This constructor is only needed for automatic persistency - do not use it otherwise
	 */
	@Deprecated
	public RecordElement(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes from a row the caller has already positioned; attributes gives the
		// column order after the ID column.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	
	public void dbSetTresosDB(TresosDB tresosDB) {
	    // Returning early when the database is unchanged avoids passing it down again. Otherwise
	    // the contained properties child is switched to the same database, so parent and child
	    // never sit in different databases.
	    if (m_tresosDB == tresosDB)
	        return;
	        
	    super.dbSetTresosDB(tresosDB);
	    
	    if (m_swDataDefProps != null)
	        ((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of SWC_RecordElement. The select-all-IDs statement is created on first use
	 * and then found under its name. Passing null attributes makes each new instance load itself
	 * by ID.
	 */
	static public LinkedHashSet<IRecordElement> dbClassLoadRecordElement(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("RecordElement_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("RecordElement_selectIds", accessor.createSelectIds("SWC_RecordElement", "ID", null, null));
		}
		return dbClassLoadRecordElement(tresosDB, selectIds, null, recurse);
	}
	
	static public IRecordElement dbClassLoadRecordElement(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select-by-ID statement is created on every call and then bound to the requested ID.
		PreparedStatement selectClassById = accessor.createPreparedStatement("RecordElement_selectClassById", accessor.createSelectRowById("SWC_RecordElement", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IRecordElement> loadedClasses = dbClassLoadRecordElement(tresosDB, selectClassById, null, recurse);
		// Returns the single loaded element, or null when there is no such row, binding failed, or
		// the query failed and queued an error.
		return  loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	static public LinkedHashSet<IRecordElement> dbClassLoadRecordElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates without collecting referring IDs.
		return dbClassLoadRecordElement(tresosDB, statement, attributes, recurse, null);
	}
	static public LinkedHashSet<IRecordElement> dbClassLoadRecordElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRecordElement>> referingIds) {
		// Rows are read under the accessor lock. The LinkedHashSet keeps row order and drops a
		// repeat of the same cached instance. SQL and query errors are queued on the database
		// instead of being thrown, so the caller may get a partial or empty set.
		LinkedHashSet<IRecordElement> classes = new LinkedHashSet<IRecordElement>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query yields an empty set; the error has already been queued.
					return classes;
				}
				if (result == null)
					return classes;
				// When referring IDs are wanted, the last column of each row holds the ID of the
				// entity that refers to the loaded one. For example, with 5 columns, getLong(5) is
				// paired with the element. Otherwise columns is -1 and is never read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IRecordElement o = dbClassLoadCreateClassRecordElement(tresosDB, result, attributes);
					// A row whose conversion failed gives null and is skipped; the error was
					// queued in the conversion.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IRecordElement>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced objects are loaded only after all rows are read, the result set is closed
			// and the lock is left, because dbLoadReferenced runs further queries of its own.
			if (recurse) {
				for (IRecordElement o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	static public LinkedHashMap<String, IRecordElement> dbClassLoadIdentifiableRecordElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableRecordElement(tresosDB, statement, attributes, recurse, null);
	}
	static public LinkedHashMap<String, IRecordElement> dbClassLoadIdentifiableRecordElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRecordElement>> referingIds) {
		// Same loading as the set version, but keyed by short name. If two rows share a short
		// name, the later instance replaces the earlier value, and the key keeps the position
		// where it was first inserted.
		LinkedHashMap<String, IRecordElement> classes = new LinkedHashMap<String, IRecordElement>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IRecordElement o = dbClassLoadCreateClassRecordElement(tresosDB, result, attributes);
					if (o == null)
						continue;
					// The short name is read after the instance is built or taken from the cache,
					// so a cached element contributes its current in-memory name.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IRecordElement>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IRecordElement o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	static private IRecordElement dbClassLoadCreateClassRecordElement(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException{
		try {
			// Column 1 is always the ID. A cached instance is returned as it is, without
			// re-reading its attributes from this row; only a new instance is built and added to
			// the cache.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IRecordElement o = (IRecordElement)accessor.getPersistentEntityCache().getEntity(RecordElement.class, id);
			if (o == null) {
				// Without an attribute list the new instance runs its own query; with one it reads
				// the current row of the given result set.
				if (attributes == null)
					o = new RecordElement(tresosDB, id);
				else
					o = new RecordElement(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls forces the self-contained query path below.
		return dbLoad(null, null);
	}
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the ID and the database must be set, otherwise CODE_INVALID_PARAMETER is thrown. A
		// missing row or a failed query returns false instead of throwing.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// Either missing argument makes the method run its own select of the three attributes,
			// ignoring whatever was passed.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("RecordElement_selectClassSingleAttributes");
				String[] attrs = new String[] {
						"shortName", 
						"category", 
						"uuid"
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("RecordElement_selectClassSingleAttributes", accessor.createSelectRowById("SWC_RecordElement", "ID", null, attrs));
					}
					// The caller's attribute list is replaced by the one that matches this
					// statement's column order, so the index arithmetic below reads the right
					// columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves to the single row for this ID; no row means the element no
					// longer exists and false is returned.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While m_dbLoop is true, setShortName skips the parent rename and dbSave returns
				// at once, so filling fields from the database writes nothing back. The finally
				// block resets the flag even when reading fails.
				m_dbLoop = true;
				// Column 1 is the ID, so the attribute at list position i sits in column i + 2;
				// for example "category" at index 1 is read from column 3.
				int idx = attributes.indexOf("shortName") + 2;
				// A column reported as NULL in the metadata marks the attribute invalid instead of
				// setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				// Only a result set opened here is closed; a caller's result set stays open for
				// its next row.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
			// True means all three attributes were read, each set or marked invalid.
			return true;
		}
	}
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the child, the type reference and the parent without forcing a reload; each call
		// returns at once when its cache slot is already marked loaded.
		dbLoadSwDataDefProps(false);
		dbLoadType(false);
		dbLoadRecordType(false);
	}
	public void dbSave() throws TresosDBException {
		// The no-argument save does nothing for an element without a database or ID; otherwise it
		// writes with both flags against the current database.
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	

	
	
	/**
	 * Nothing is written while attributes are being loaded. An element that already has an ID in
	 * one database is refused when saving to a different one.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;
		if (tresosDB != null && m_tresosDB != null)
			if (tresosDB != m_tresosDB && m_dbId >= 0) 
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs is a bit mask and must contain at least one of the DB_SAVE_BOTH bits, otherwise
		// CODE_INVALID_PARAMETER is thrown.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// When a target database is given and the element is already persisted, only refs == DB_SAVE_ASSOCIATIONS
		// does any work. For example, dbSave(db) on a saved element returns without writing. A
		// null target means "use the current database", and a new target is adopted here.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		} else if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// Any parent must already belong to the target database, so a record type has to be saved
		// before its elements can be.
		IEntity parentEntity = (IEntity)modelGetParent();
	    if (parentEntity != null)
	        if (parentEntity.dbGetTresosDB() != tresosDB)
	            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If a transaction is already active this save joins it; it begins, commits or rolls back
		// only a transaction it started itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// An association-only save needs an existing ID. It rewrites the child link, the type
			// reference and the parent link, but leaves the attribute row untouched.
			if (refs == DB_SAVE_ASSOCIATIONS) {
	  			if (m_dbId < 0) 
	  				throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	  			dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
	  			dbSaveType(DB_SAVE_ASSOCIATIONS);
	  			dbSaveRecordType(DB_SAVE_ASSOCIATIONS);
	  		} else if (m_dbId < 0) {
	  			// Insert path for an element without an ID: the three attributes are bound in
	  			// statement order, and an invalid attribute is stored as SQL NULL.
	  			PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RecordElement_insertSingleAttributes");
	  			try {
	  				if (insertSingleAttributes == null) {
	  					insertSingleAttributes = accessor.createPreparedStatement("RecordElement_insertSingleAttributes", accessor.createInsertRow("SWC_RecordElement", null, new String[] {"shortName", "category", "uuid"}));
	  				}
	  				if (isShortNameValid())
	  					insertSingleAttributes.setString(1, getShortName());
	  				else
	  					insertSingleAttributes.setNull(1, Types.VARCHAR);
	  				if (isCategoryValid())
	  					insertSingleAttributes.setString(2, getCategory());
	  				else
	  					insertSingleAttributes.setNull(2, Types.VARCHAR);
	  				if (isUuidValid())
	  					insertSingleAttributes.setString(3, getUuid());
	  				else
	  					insertSingleAttributes.setNull(3, Types.VARCHAR);
	  				// Anything other than exactly one inserted row queues an error and returns;
	  				// the finally block then rolls back a transaction begun here.
	  				if (accessor.executeUpdate(insertSingleAttributes) != 1) {
	  					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
	  					return;
	  				}
	  				// The generated ID is read before the element is added to the cache and before
	  				// the child is saved, because both need this element's ID, the child as its
	  				// foreign key value.
	  				m_dbId = accessor.queryId();
	  			} catch(TresosDBException e) {
	  				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	  				return;
	  			}
	  			// Custom attributes are saved only once the row and its ID exist.
	  			dbSaveCustomAttributes();
	  			accessor.getPersistentEntityCache().addEntity(this);
		  		// The child is saved as an entity first so it has its own ID and link;
		  		// associations follow only when refs includes that bit.
		  		dbSaveSwDataDefProps(DB_SAVE_ENTITY);
	  			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
		  			dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
		  			dbSaveType(DB_SAVE_ASSOCIATIONS);
		  			dbSaveRecordType(DB_SAVE_ASSOCIATIONS);
	  			}
	  		} else {
	  			// Update path for an element that already has an ID: only the attribute row is
	  			// rewritten, with the ID bound as the fourth parameter after the three values.
	  			PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RecordElement_updateSingleAttributes");
	  			try {
	  				if (updateSingleAttributes == null) {
	  					updateSingleAttributes = accessor.createPreparedStatement("RecordElement_updateSingleAttributes", accessor.createUpdateRow("SWC_RecordElement", "ID", null, new String[] {"shortName", "category", "uuid"}));
	  				}
	  				if (isShortNameValid())
	  					updateSingleAttributes.setString(1, getShortName());
	  				else
	  					updateSingleAttributes.setNull(1, Types.VARCHAR);
	  				if (isCategoryValid())
	  					updateSingleAttributes.setString(2, getCategory());
	  				else
	  					updateSingleAttributes.setNull(2, Types.VARCHAR);
	  				if (isUuidValid())
	  					updateSingleAttributes.setString(3, getUuid());
	  				else
	  					updateSingleAttributes.setNull(3, Types.VARCHAR);
	  				updateSingleAttributes.setLong(4, m_dbId);
	  				// An update that does not hit exactly one row queues an error naming the row
	  				// ID and returns, leaving rollback to the finally block.
	  				if (accessor.executeUpdate(updateSingleAttributes) != 1) {
	  					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RecordElement"));
	  					return;
	  				}
	  			} catch(TresosDBException e) {
	  				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	  				return;
	  			}
	  		}
	  		// A transaction is committed only if this method began it. The finally rollback fires
	  		// only when this method began one that is still open, which happens after an early
	  		// return or an exception.
	  		if (!hasTransaction)
	  	   		accessor.commitTransaction();
	  	
	  	} catch (SQLException e) {
	  		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	  	} finally {
	  		if (!hasTransaction && accessor.hasTransaction()) {
	  			accessor.rollbackTransaction();
	  		}
	  	}
	}
	
	
	/**
	 * Does nothing for an element that is not persistent.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		// The child, the type reference and the parent are cleared first. Clearing the parent goes
		// through nonRecursiveSetRecordType and dbUnsetRecordType, which call dbDelete again; that
		// nested call removes the row and detaches the element.
		unsetAllSwDataDefProps();
		unsetAllType();
		unsetAllRecordType();
		// After the nested delete above the element is no longer persistent, so this second check
		// stops a second removal of the same row.
		if (!dbIsPersistent())
			return;
		
		// Custom attributes are removed before the element's own row.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			try {
				// The delete-by-ID statement is created on first use and then found under its
				// name.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RecordElement_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("RecordElement_removeSingleAttributes", accessor.deleteRowById("SWC_RecordElement", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				
				// A failure here is queued, and the commit below still runs for a transaction
				// begun here.
				accessor.executeUpdate(removeSingleAttributes);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction)
	    		accessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
	  		if (!hasTransaction && accessor.hasTransaction()) {
	  			accessor.rollbackTransaction();
	  		}
	  	} 
		// Afterwards the element is removed from the cache and detached. Its ID becomes -1, the
		// value dbSave treats as not yet inserted, so a later save would insert a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
    public ITresosDBFactory dbGetFactory() {
        // The shared factory instance; custom attribute lookups below take the model type from it.
        return TresosDBFactory.getInstance();
    }
    
    /*
	 * SingleAttributes
	 * 	shortName [String] 
	 * 	category [String] 
	 * 	uuid [String] 
	 */
	
	/*
	 * Containments
	 * 	swDataDefProps	[single]
	 */
	
	private ISwDataDefProps m_swDataDefProps = null;
	
	/**
	 * Protected pass-through to the public setter.
	 */
	protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps) {
		setSwDataDefProps(swDataDefProps);
	}
	
	/**
	 * Loads lazily, then casts to the concrete SwDataDefProps class; any other ISwDataDefProps
	 * implementation stored here would fail the cast.
	 */
	protected SwDataDefProps getSwDataDefProps_() {
		dbLoadSwDataDefProps(false);
		return (SwDataDefProps)m_swDataDefProps;
	}
	
	
	/**
	 * This method never assigns m_swDataDefProps itself. It tells the child side through
	 * nonRecursiveSetRecordElement, passing this element for a new child or null to the current
	 * child when clearing. Setting the same object again returns after the lazy load.
	 */
	public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbLoadSwDataDefProps(false);
		if (m_swDataDefProps == swDataDefProps)
			return;
		
		checkSetSwDataDefProps(swDataDefProps);
		if (swDataDefProps == null)
		    ((SwDataDefProps)m_swDataDefProps).nonRecursiveSetRecordElement(null);
		else
		    ((SwDataDefProps)swDataDefProps).nonRecursiveSetRecordElement(this);
	}
	/**
	 * Updates only this side of the link. A non-null child is written to the database at once when
	 * this element is persistent; clearing writes nothing here. The short-name cache is cleared
	 * after every change.
	 */
	public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbLoadSwDataDefProps(false);	
		if (m_swDataDefProps == swDataDefProps)
			return;
		
		m_swDataDefProps = swDataDefProps;
		if (m_swDataDefProps != null) {
		    dbSetSwDataDefProps(m_swDataDefProps);
		}
		clearShortNameCache();
	}
	
	@SuppressWarnings("unused")
	private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		if (swDataDefProps == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)swDataDefProps).modelGetParent();
		if (swDataDefProps.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null)
			if (dbGetTresosDB() != swDataDefProps.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	    if (swDataDefProps instanceof IIdentifiableClassEntity) {
	        checkAddNewShortNameChild((IIdentifiableClassEntity)swDataDefProps);
	    }
	}
	
	protected void unsetAllSwDataDefProps() throws TresosDBException {
		// Clearing goes through the normal setter, so the child is detached on its side too.
		setSwDataDefProps(null);
	}
	

	public ISwDataDefProps getSwDataDefProps() throws TresosDBException {
		dbLoadSwDataDefProps(false);
		return m_swDataDefProps;
	}
	public boolean isSwDataDefPropsValid() throws TresosDBException {
		dbLoadSwDataDefProps(false);
		return m_swDataDefProps != null;
	}
	public boolean isSwDataDefPropsOptional() {
		// The child is optional; the type and the parent report themselves as required below.
		return true;
	}
	
	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps)  throws TresosDBException {
		dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
	}
	/**
	 * The link is stored in the child's table: the SwDataDefProps_RecordElement_ID column of the
	 * child's row is set to this element's ID, with parameter 1 being this ID and parameter 2 the
	 * child's ID. Nothing is written while this element is not persistent; dbSave writes the link
	 * later through dbSaveSwDataDefProps.
	 */
	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A non-persistent child is saved first so it has an ID. With ref == DB_SAVE_ASSOCIATIONS, an already
				// saved child also gets its references saved.
				if (!swDataDefProps.dbIsPersistent()) {
					((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
				} else {
					if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
					}
				}
				// The child's ID is read after the save above, so a newly saved child already has
				// its generated ID.
				long otherId = swDataDefProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("RecordElement_dbSetSwDataDefProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RecordElement_dbSetSwDataDefProps", accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null, new String[] {"SwDataDefProps_RecordElement_ID"}));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Slot 0 of the loaded flags. One query reads every properties row linked to any record
	 * element and assigns each child to its owner found in the cache. If an owner is missing, all
	 * record elements are loaded once and the cache is asked again. A pair whose owner is still
	 * not found is skipped.
	 */
	protected void dbLoadSwDataDefProps(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Unless recurse is set, the load runs once per database for all record elements,
				// not once per element.
				if (!recurse && cache.isLoaded(dbGetType(), 0))
					return;		
				final List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[] {
					"swCalibrationAccess", 
					"swImplPolicy", 
					"displayFormat"
				});
				PreparedStatement query = accessor.getPreparedStatement("RecordElement_dbLoadSwDataDefProps");
				try {
					if (query == null) {
						// The select matches on SwDataDefProps_RecordElement_ID and adds it as the
						// last column, which dbClassLoadSwDataDefProps reads as the owner ID.
						query = accessor.createPreparedStatement("RecordElement_dbLoadSwDataDefProps", accessor.createSelectRow("CMN_SwDataDefProps", "ID", null, "SwDataDefProps_RecordElement_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
					}
					List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
					SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
					// This element's own field is cleared before the loop, so when no row refers
					// to it, it ends up with no child.
					m_swDataDefProps = null;
					boolean isDbClassLoadRecordElement = false;
					for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
						// getFirst is the owning record element's ID; getLast is the loaded child.
						long id = referencedId.getFirst();
						IRecordElement other = (IRecordElement)cache.getEntity(dbGetType(), id);
						if (other == null) {
							// The full load of record elements happens at most once per call,
							// however many owners are missing.
							if (!isDbClassLoadRecordElement) {
								dbClassLoadRecordElement(m_tresosDB, false);
								isDbClassLoadRecordElement = true;
								other = (IRecordElement)cache.getEntity(dbGetType(), id);
							}
						}
						if (other instanceof RecordElement) {
							((RecordElement)other).m_swDataDefProps = referencedId.getLast();
						}
					}
					// Marking the slot loaded makes later getters skip the query; an element
					// created afterwards keeps whatever its setters assigned.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	protected void dbSaveSwDataDefProps(int ref) throws TresosDBException {
		// Writes the link only when both this element is persistent and a child is set.
		if (dbIsPersistent()) {
			if (m_swDataDefProps != null) 
				dbSetSwDataDefProps(m_swDataDefProps, ref);
		}
	}
	
	
	/**
	 * The referenced datatype. It is a reference, not a child, so it is neither saved nor deleted
	 * together with this element.
	 */
	private IDatatype m_type = null;
	
	
	protected void setType_(IDatatype type) {
		setType(type);
	}
	
	/**
	 * Loads lazily, drops a reference to a no longer persistent datatype, then casts to
	 * AbstractDatatype.
	 */
	protected AbstractDatatype getType_() {
		dbLoadType(false);
		checkType();
		return (AbstractDatatype)m_type;
	}
	
	/**
	 * The old reference is cleared in the database before the new one is written. dbUnsetType
	 * resets m_dbIsSetType, so dbSetType afterwards actually writes the new ID. Setting the same
	 * datatype again returns without any write.
	 */
	public void setType(IDatatype type) throws TresosDBException {
		dbLoadType(false);
		if (m_type == type)
			return;
		
		checkSetType(type);
		if (m_type != null)
			dbUnsetType(m_type);
		m_type = type;
		if (m_type != null) 
			dbSetType(m_type);
	}

	
	/**
	 * As a reference the datatype needs no parent check; only a datatype from another database is
	 * refused.
	 */
	private void checkSetType(IDatatype type) throws TresosDBException {
		if (type == null) {
			return;
		}
		if (dbGetTresosDB() != null && type.dbGetTresosDB() != null)
			if (dbGetTresosDB() != type.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllType() throws TresosDBException {
		setType(null);
	}
	
	public IDatatype getType() throws TresosDBException {
		dbLoadType(false);
		checkType();
		return m_type;
	}
	public boolean isTypeValid() throws TresosDBException {
		dbLoadType(false);
		checkType();
		return m_type != null;
	}
	public boolean isTypeOptional() {
		// The model treats the type as required, although setType and unsetAllType accept null.
		return false;
	}
	
	/**
	 * When this element is persistent but its datatype no longer is, for example after that
	 * datatype was deleted, the reference is dropped on read, so getters return null rather than a
	 * detached object.
	 */
	private void checkType() throws TresosDBException {
		if (dbIsPersistent() && m_type != null) {
			if (!m_type.dbIsPersistent()) {
				setType(null);
			}
		}
	}
	
	private void dbSetType(IDatatype type)  throws TresosDBException {
		dbSetType(type, DB_SAVE_BOTH);
	}
	/**
	 * True while the RecordElement_Type_ID column is known to hold the current type's ID. It is
	 * set after a write and by dbLoadType, cleared by dbUnsetType, and blocks repeat writes, so an
	 * association save does not rewrite an unchanged reference.
	 */
	private boolean m_dbIsSetType = false;
	
	/**
	 * Unlike the child, a referenced datatype must already be persistent, otherwise CODE_STATE is
	 * thrown. Its ID is stored in this element's own row, with parameter 1 the datatype ID and
	 * parameter 2 this ID. The flag is set only after a successful update.
	 */
	private void dbSetType(IDatatype type, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!type.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RecordElement", "type", getNearestIdentifiableAsPath(), "IDatatype"));
				if (!m_dbIsSetType) {
					long otherId = type.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RecordElement_dbSetType");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("RecordElement_dbSetType", accessor.createUpdateRow("SWC_RecordElement", "ID", null, new String[] {"RecordElement_Type_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetType = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Stores SQL NULL in the same column, reusing the statement dbSetType prepares. The flag is
	 * cleared even when nothing was written, for example while the element is not persistent.
	 */
	private void dbUnsetType(IDatatype type)  {
		if (dbIsPersistent() && m_dbIsSetType) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RecordElement_dbSetType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RecordElement_dbSetType", accessor.createUpdateRow("SWC_RecordElement", "ID", null, new String[] {"RecordElement_Type_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetType = false;
	}
	
	/**
	 * Slot 1 of the loaded flags. The datatype table is joined to SWC_RecordElement through
	 * RecordElement_Type_ID, and every referenced datatype is loaded with an attribute list that
	 * covers columns of several datatype kinds. Each owner found in the cache gets both m_type and
	 * m_dbIsSetType, so a later save does not rewrite the column.
	 */
	protected void dbLoadType(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1))
					return;		
				final List<String> dbLoadAttributesType = Arrays.asList(new String[] {
					"shortName", 
					"category", 
					"uuid", 
					"numberOfBits", 
					"encoding_String", 
					"maxNumberOfChars", 
					"allowNaN", 
					"encoding_Enum", 
					"encoding_String"
				});
				
				PreparedStatement query = accessor.getPreparedStatement("RecordElement_dbLoadType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RecordElement_dbLoadType", accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type", "SWC_RecordElement", "ID", "RecordElement_Type_ID", dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));
					}
					List<Pair<Long, IDatatype>> referencedIds = new ArrayList<Pair<Long, IDatatype>>();
					// Fills referencedIds with pairs of record element ID and loaded datatype, in
					// the same form as the properties load.
					AbstractDatatype.dbClassLoadAbstractDatatype(m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds);
					// Cleared first so an element with no matching row ends up without a type.
					m_type = null;
					boolean isDbClassLoadRecordElement = false;
					for (Pair<Long, IDatatype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IRecordElement other = (IRecordElement)cache.getEntity(dbGetType(), id);
						if (other == null) {
							// Missing owners trigger at most one full load of record elements per
							// call.
							if (!isDbClassLoadRecordElement) {
								dbClassLoadRecordElement(m_tresosDB, false);
								isDbClassLoadRecordElement = true;
								other = (IRecordElement)cache.getEntity(dbGetType(), id);
							}
						}
						if (other instanceof RecordElement) {
							((RecordElement)other).m_type = referencedId.getLast();
							((RecordElement)other).m_dbIsSetType = true;
						}
					}
					// The slot is marked loaded even when no row matched, so an empty result is
					// not queried again.
					cache.setLoaded(dbGetType(), 1);
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	protected void dbSaveType(int ref) throws TresosDBException {
		// With a type set, dbSetType writes only while m_dbIsSetType is false.
		if (dbIsPersistent()) {
			if (m_type != null) 
				dbSetType(m_type, ref);
		}
	}
	




	/**
	 * The parent record type; the element also appears in that parent's element list.
	 */
	private IRecordType m_recordType = null;
	
	
	protected void setRecordType_(IRecordType recordType) {
		setRecordType(recordType);
	}
	
	/**
	 * Loads lazily, then casts to the concrete RecordType class.
	 */
	protected RecordType getRecordType_() {
		dbLoadRecordType(false);
		return (RecordType)m_recordType;
	}
	
	public void setRecordType(IRecordType recordType) throws TresosDBException {
		// Checks run only for a real change; the link itself is made by nonRecursiveSetRecordType.
		dbLoadRecordType(false);
		if (m_recordType == recordType)
			return;
		
		checkSetRecordType(recordType);
		nonRecursiveSetRecordType(recordType);
	}
	

	
	/**
	 * The element is first removed from the old parent's list. Clearing the parent deletes the
	 * element through dbUnsetRecordType and then drops its database. A new parent gets the element
	 * in its list, and the element adopts the parent's database, which also reaches the properties
	 * child.
	 */
	public void nonRecursiveSetRecordType(IRecordType recordType) throws TresosDBException {
		dbLoadRecordType(false);
		if (m_recordType == recordType)
		    return;
		IRecordType old = m_recordType;
		if (old instanceof RecordType)
		    ((RecordType)old).nonRecursiveRemoveElement(this);
		if (recordType == null) {
		    m_recordType = null;
		    dbUnsetRecordType(old);
		    // Passing null here also detaches the properties child from the database through
		    // dbSetTresosDB.
		    dbSetTresosDB(null);
		}
		
		// For a null argument this repeats the clearing above and skips the block below.
		m_recordType = recordType;
		if (m_recordType != null) {
	        if (m_recordType instanceof RecordType)
	            ((RecordType)m_recordType).nonRecursiveAddElement(this);
	        // The database is adopted before dbSetRecordType runs, so the element is already in
	        // the parent's database at that point.
	        dbSetTresosDB(m_recordType.dbGetTresosDB());
			dbSetRecordType(m_recordType);
		}
	}

	
	/**
	 * An element that is already in a database but has no parent is a root entity and cannot be
	 * given a parent. A parent from another database is refused. A null parent passes without
	 * checks.
	 */
	private void checkSetRecordType(IRecordType recordType) throws TresosDBException {
		if (recordType == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && recordType.dbGetTresosDB() != null)
			if (dbGetTresosDB() != recordType.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllRecordType() throws TresosDBException {
		// Clearing the parent through the normal setter ends in dbDelete for a persistent element.
		setRecordType(null);
	}
	
	public IRecordType getRecordType() throws TresosDBException {
		dbLoadRecordType(false);
		return m_recordType;
	}
	public boolean isRecordTypeValid() throws TresosDBException {
		return getRecordType() != null;
	}
	public boolean isRecordTypeOptional() {
		// The parent is required by the model; an element with no parent is removed from the
		// database, as described above.
		return false;
	}
	
	private void dbSetRecordType(IRecordType recordType) throws TresosDBException {
		dbSetRecordType(recordType, DB_SAVE_BOTH);
	}
	// The parent reference is not written separately
	private void dbSetRecordType(IRecordType recordType, int ref) throws TresosDBException {
	}
	
	/**
	 * Removing the parent link deletes this element entirely, row, relations and custom
	 * attributes, instead of writing a NULL column. The recordType argument is not used.
	 */
	private void dbUnsetRecordType(IRecordType recordType)  {
	    dbDelete();
	}
	
	/**
	 * Slot 2 of the loaded flags. The join goes through RecordType_Element_ID, and each owning
	 * element found in the cache gets its parent; owners missing from the cache cause one full
	 * load of record elements.
	 */
	protected void dbLoadRecordType(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2))
					return;		
				final List<String> dbLoadAttributesRecordType = Arrays.asList(new String[] {
					"shortName", 
					"category", 
					"uuid"
				});
				PreparedStatement query = accessor.getPreparedStatement("RecordElement_dbLoadRecordType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RecordElement_dbLoadRecordType", accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type", "SWC_RecordElement", "ID", "RecordType_Element_ID", dbLoadAttributesRecordType.toArray(new String[dbLoadAttributesRecordType.size()])));
					}
					List<Pair<Long, IRecordType>> referencedIds = new ArrayList<Pair<Long, IRecordType>>();
					RecordType.dbClassLoadRecordType(m_tresosDB, query, dbLoadAttributesRecordType, recurse, referencedIds);
					// Cleared before the loop so an element with no matching row ends up without a
					// parent.
					m_recordType = null;
					boolean isDbClassLoadRecordElement = false;
					for (Pair<Long, IRecordType> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IRecordElement other = (IRecordElement)cache.getEntity(dbGetType(), id);
						if (other == null) {
							if (!isDbClassLoadRecordElement) {
								dbClassLoadRecordElement(m_tresosDB, false);
								isDbClassLoadRecordElement = true;
								other = (IRecordElement)cache.getEntity(dbGetType(), id);
							}
						}
						if (other instanceof RecordElement) {
							((RecordElement)other).m_recordType = referencedId.getLast();
						}
					}
					// Marks the parent relation loaded for all record elements and clears the
					// short-name cache, since parents may have changed.
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	protected void dbSaveRecordType(int ref) throws TresosDBException {
		// dbSetRecordType writes nothing, so this call has no database effect.
		if (dbIsPersistent()) {
			if (m_recordType != null) 
				dbSetRecordType(m_recordType, ref);
		}
	}
	


	
	/**
	 * Lists the entity types accepted as parents; modelGetParent below resolves only the record
	 * type.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
			IARPackage.class, 
			IAUTOSAR.class, 
			IRecordType.class
		});
	}
	/**
	 * Triggers the lazy parent load; returns the record type or null.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getRecordType();
		if (parent != null)
			return parent;
		
		return null;
	}
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	/**
	 * Returns a fresh unsaved element with a random UUID and no short name, built through the
	 * protected constructor.
	 */
	public IClassEntity newInstance() {
		return new RecordElement();
	}
	/**
	 * Maps a child object back to its containment name by identity; any other object, including
	 * the datatype, gives null.
	 */
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity)
			return "swDataDefProps";
		return null;
	}
	public boolean modelAcceptsChilds() {
		return true;
	}
	/**
	 * Built on first call and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
					"swDataDefProps"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
	    return s_modelChildNames;
	}
	/**
	 * Returns at most one entry, the properties child, after its lazy load.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
		if (swDataDefProps != null)
			results.add(swDataDefProps);
		return results;
	}
	
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A name not listed throws CODE_INVALID_TYPE; switching on a null String throws
		// NullPointerException.
		switch(name) {
		case "swDataDefProps": {
				IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
		
				if (swDataDefProps != null)
					results.add(swDataDefProps);
			} break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	
	@SuppressWarnings("unused")
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "swDataDefProps": {
			if (!(child instanceof ISwDataDefProps)) 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
			this.setSwDataDefProps((ISwDataDefProps)child);
			} break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@SuppressWarnings("unused")
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "swDataDefProps": {
			if (!(child instanceof ISwDataDefProps)) 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
			this.setSwDataDefProps(null);
			} break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * The child is single-valued, not splitable and not ordered, so sorting it throws below.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "swDataDefProps": 
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "swDataDefProps": 
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "swDataDefProps": 
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * Always throws: the child is not ordered, and any other name is unknown.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "swDataDefProps": {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			} 
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "swDataDefProps":
			return ISwDataDefProps.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null; 
	/**
	 * Only the datatype is a reference; the parent and the child are not listed here.
	 */
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
					"type"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
	    return s_modelReferenceNames;
	}
	/**
	 * Each getType call repeats the lazy load and the persistence check; the list holds at most
	 * one entry.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		if (getType() != null)
			results.add((IClassEntity)getType());

		return results;
	}
	
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch(name) {
		case "type": {
				if (getType() != null)
					results.add((IClassEntity)getType());
			} break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "type": 
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "type": 
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "type": 
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	 * Always throws: the single reference is not ordered, and any other name is unknown.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "type": {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			} 
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@SuppressWarnings("unused")
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "type": {
			if (!(ref instanceof IDatatype)) 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
			this.setType((IDatatype)ref);
			} break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@SuppressWarnings("unused")
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "type": {
			if (!(ref instanceof IDatatype)) 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
			this.setType(null);
			} break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "type": 
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Shared cache for modelGetAttributeNames, built on first call.
	 */
	private static List<String> s_modelAttributeNames = null; 
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "type":
			return IDatatype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"shortName", 
					"category", 
					"uuid"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
	    return s_modelAttributeNames;
	}
	/**
	 * An invalid attribute gives an empty list rather than a null entry, so the result has zero or
	 * one element.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "shortName":
			if (isShortNameValid())
				results.add(getShortName());
			break;
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if (isUuidValid())
				results.add(getUuid());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			
		}
		return results;
	}
	
	/**
	 * Values come in the fixed order shortName, category, uuid, with invalid ones left out, so
	 * positions do not identify attributes; for example, an invalid category gives the short name
	 * followed by the uuid.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isShortNameValid())
			results.add(getShortName());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		return results;
	}
	
	/**
	 * The value is cast to String, so any other type throws ClassCastException. A short name goes
	 * through this class's setShortName, so the parent rename applies.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "shortName":
			setShortName((String)value);
			break;
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@SuppressWarnings("unused")
	public void modelRemoveAttribute(String name, Object value) {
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * All three attributes hold one String value each.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Performs no checks; when a status is given it only adds a verification-not-supported entry.
	 * The verifier and the recursive flag are not used.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.RecordElement"));
		}
	}
    
    /**
     * Custom attribute definitions are looked up in the registry by the factory's model type and
     * the entity name "RecordElement".
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RecordElement");
    }
    
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RecordElement", attributeName);
    }
	
	
	public void setShortName(String shortName) throws TresosDBException {
		// An equal name, or null on both sides, returns at once without touching the parent.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		// During a database load the name is set directly, so a loaded element never asks its
		// parent to rename it.
		if (m_dbLoop) {
			super.setShortName(shortName);
			return;
		}
		// Reading the parent triggers its lazy load. A parent that is not a RecordType throws
		// CODE_INVALID_TYPE before the name changes.
		IEntity parent = getRecordType();
		if (parent != null) {
			if (!(parent instanceof RecordType)) 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + RecordType.class.getSimpleName());
			// The parent's monitor is held while renameElement runs and the name is set, so the
			// parent's element list and this name change together. The rename runs first, so if it
			// throws, the name stays unchanged.
			synchronized(parent) {
				((RecordType)parent).renameElement(this, shortName);
				super.setShortName(shortName);
			}
		} else {
			// Without a parent no rename is needed and the name is set directly.
			super.setShortName(shortName);
		}
	}
}
