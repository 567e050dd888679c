/*
 * Maps an inhibit-source model element to rows of table DIA2_DiagnosticFunctionInhibitSource, with
 * three string attributes, two optional single-valued references (an alias event group and an
 * alias event) and a parent DiagnosticFunctionIdentifierInhibit. The static dbClassLoad methods
 * run a query and reuse or create one instance per row through the PersistentEntityCache. They can
 * also return (referring row ID, entity) pairs, which the lazy association loaders use to wire
 * fields. Each association getter and setter first calls its dbLoadX method, which fills that
 * field for every instance the join finds and marks a slot in the cache as loaded. References set
 * in memory stay in fields until dbSave inserts the row and writes them; once the entity is
 * persistent, setEventGroup and setEvent write their foreign key column at once, and clearing the
 * parent deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifierInhibit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionInhibitSource;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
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

public class DiagnosticFunctionInhibitSource extends AbstractIdentifiable implements 
		IPersistentEntity, IIdentifiableClassEntity, IDiagnosticFunctionInhibitSource, IConstants, IModelElementNames {

	/**
	 * Used by newInstance; gives the entity a fresh random UUID but no short name, so the name
	 * stays unset until a caller or dbLoad supplies one.
	 */
	protected DiagnosticFunctionInhibitSource() {
		super();
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Rejects a null or empty short name through Assert before anything is stored. The name is set
	 * before the UUID; there is no TresosDB yet, so setShortName finds no parent and only stores
	 * the value.
	 */
	public DiagnosticFunctionInhibitSource(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Returns the public interface type, while dbGetType returns the implementation class; the
	 * latter is the key for the PersistentEntityCache lookups and the per-association loaded slots
	 * used throughout this class.
	 */
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticFunctionInhibitSource.class;
	}
		
	public Class<?> dbGetType() {
		return DiagnosticFunctionInhibitSource.class;
	}

	/**
	 * Binds the entity to an existing row and reads its attributes with dbLoad's own query; if the
	 * row is missing, dbLoad's false result is ignored and the fields stay unset.
	 */
	@Deprecated
	public DiagnosticFunctionInhibitSource(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Binds to an existing row and reads the attribute columns from a result set already
	 * positioned on it; attributes gives the column order, each attribute sitting at its list
	 * index plus two.
	 */
	@Deprecated
	public DiagnosticFunctionInhibitSource(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Skips the superclass work when the database is unchanged, so repeated calls with the same
	 * TresosDB, as from nonRecursiveSetDiagnosticFunctionIdentifierInhibit, cost nothing.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. Only IDs are selected and attributes is passed as null, so
	 * each row not yet cached runs its own single-row query in dbLoad, while rows already cached
	 * are returned as they are, without rereading.
	 */
	public static LinkedHashSet<IDiagnosticFunctionInhibitSource> dbClassLoadDiagnosticFunctionInhibitSource(TresosDB tresosDB, boolean recurse)
				throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// The prepared statement is kept in the accessor under a fixed key and built only when it
		// is missing.
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticFunctionInhibitSource_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"DiagnosticFunctionInhibitSource_selectIds",
					accessor.createSelectIds(
							"DIA2_DiagnosticFunctionInhibitSource", "ID", null, null));
		}

		return dbClassLoadDiagnosticFunctionInhibitSource(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one row by ID, returning null when the ID is unknown or the query fails; failures are
	 * queued on the TresosDB rather than thrown.
	 */
	public static IDiagnosticFunctionInhibitSource dbClassLoadDiagnosticFunctionInhibitSource(TresosDB tresosDB, long id, boolean recurse)
				throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"DiagnosticFunctionInhibitSource_selectClassById",
				accessor.createSelectRowById("DIA2_DiagnosticFunctionInhibitSource", "ID", null, null));
		
		try {
			selectClassById.setLong(1, id);		
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IDiagnosticFunctionInhibitSource> loadedClasses = dbClassLoadDiagnosticFunctionInhibitSource(tresosDB, selectClassById, null, recurse);
		// The statement selects by primary key, so at most one entity comes back and the first
		// element of the set is the result.
		return (loadedClasses != null && loadedClasses.size() > 0) ?  loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticFunctionInhibitSource> dbClassLoadDiagnosticFunctionInhibitSource(TresosDB tresosDB, PreparedStatement statement, 
				List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticFunctionInhibitSource(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader shared by the other overloads. It holds the accessor lock while the query runs
	 * and rows become entities, and releases it before any recursive loading. SQL failures are
	 * queued as FAILED_SELECT and whatever was collected is returned, so an empty set can mean
	 * either no rows or an error. TresosDBException passes through without being declared, so it
	 * is an unchecked exception.
	 */
	public static LinkedHashSet<IDiagnosticFunctionInhibitSource> dbClassLoadDiagnosticFunctionInhibitSource(TresosDB tresosDB, PreparedStatement statement, 
				List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticFunctionInhibitSource>> referingIds) {
		LinkedHashSet<IDiagnosticFunctionInhibitSource> classes = new LinkedHashSet<IDiagnosticFunctionInhibitSource>();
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
				if(result == null) return classes;
				
				// The column count is needed only for referingIds, since the last column of each
				// row is read as the ID of the referring row: a row with five columns pairs
				// getLong(5) with its entity.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while(result.next()) {
					IDiagnosticFunctionInhibitSource o = dbClassLoadCreateClassDiagnosticFunctionInhibitSource(tresosDB, result, attributes);
					// A null entity means its ID column could not be read; the error is already
					// queued and the row is skipped.
					if(o == null) continue;
					
					// The set keeps query order; because cached instances are reused, an ID
					// appearing in two rows gives one set element but two referingIds pairs.
					classes.add(o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticFunctionInhibitSource>(new Long(result.getLong(columns)), o));
					}
				}
				// Closed before the lock is released and before recursive loading starts.
				result.close();
			}
			
			// With recurse set, every entity returned, including ones taken from the cache, loads
			// its three associations through dbLoadReferenced.
			if((recurse))
				for(IDiagnosticFunctionInhibitSource o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	public static LinkedHashMap<String, IDiagnosticFunctionInhibitSource> dbClassLoadIdentifiableDiagnosticFunctionInhibitSource(TresosDB tresosDB, PreparedStatement statement, 
				List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticFunctionInhibitSource(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set-based loader, keyed by short name. When two rows share a short name,
	 * the second put replaces the first entity under that key, so the map holds only one of them
	 * while referingIds still receives both pairs.
	 */
	public static LinkedHashMap<String, IDiagnosticFunctionInhibitSource> dbClassLoadIdentifiableDiagnosticFunctionInhibitSource(TresosDB tresosDB, PreparedStatement statement, 
				List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticFunctionInhibitSource>> referingIds) {
		LinkedHashMap<String, IDiagnosticFunctionInhibitSource> classes = new LinkedHashMap<String, IDiagnosticFunctionInhibitSource>();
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
				if(result == null) return classes;
				
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while(result.next()) {
					IDiagnosticFunctionInhibitSource o = dbClassLoadCreateClassDiagnosticFunctionInhibitSource(tresosDB, result, attributes);
					if(o == null) continue;
					
					classes.put(o.getShortName(), o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticFunctionInhibitSource>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			if((recurse))
				for(IDiagnosticFunctionInhibitSource o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Turns one result row into an entity, reusing the cached instance for its ID so each row is
	 * one object per TresosDB. Column 1 must hold the ID.
	 */
	private static IDiagnosticFunctionInhibitSource dbClassLoadCreateClassDiagnosticFunctionInhibitSource(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// A cache hit is returned unchanged; the row's attribute columns are not applied to
			// it.
			IDiagnosticFunctionInhibitSource o = (IDiagnosticFunctionInhibitSource) accessor.getPersistentEntityCache().getEntity(DiagnosticFunctionInhibitSource.class, id);
			if(o == null) {
				// Without an attribute list the constructor issues its own query for this ID; with
				// one it reads the columns straight from this row.
				if(attributes == null)
					o = new DiagnosticFunctionInhibitSource(tresosDB, id);
				else
					o = new DiagnosticFunctionInhibitSource(tresosDB, id, result, attributes);				
				// Caching the new instance makes later lookups for this ID, including those in the
				// association loaders, find this same object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Returns false when the row is missing or a query fails (errors queued), true once the
	 * columns are applied. The passed row is used only when both parameters are given; if either
	 * is null the method runs its own query. A passed result set must already point at the row and
	 * is left open, while one opened here is closed here.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			
			// Get attributes if not specified
			if(result == null || attributes == null) {
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticFunctionInhibitSource_selectClassSingleAttributes");
				// The order of this array fixes the columns read below: category in column 2, uuid
				// in 3, shortName in 4, column 1 being the ID.
				String[] attrs = { "category", "uuid", "shortName"  };
				
				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"DiagnosticFunctionInhibitSource_selectClassSingleAttributes", 
								accessor.createSelectRowById("DIA2_DiagnosticFunctionInhibitSource", "ID", null, attrs)	
						);
					}
					
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					
					// next() moves onto the single row; no row means the ID is not in the table.
					if(result == null || !result.next()) {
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
			
			// Read attributes
			try {
				// m_dbLoop marks that values come from the database: setShortName then skips the
				// parent and dbSave returns at once. The finally block clears it even when reading
				// fails.
				m_dbLoop = true;
				
				// Each attribute's column is its list index plus two because column 1 holds the
				// ID; with the default list, indexOf gives 0 for category, so it is read from
				// column 2.
				int idx = attributes.indexOf("category") + 2;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of setting it.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
				
				// A caller-supplied result set stays open because the caller, such as the class
				// loaders, may still be iterating it.
				if(ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Resets m_customAttributes once the row has been read.
			m_customAttributes = null;
		}
		
		return true;
	}

	/**
	 * Loads the event group, the event and the parent in this order; each loader returns at once
	 * if its slot is already marked as loaded.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadEventGroup(false);
		dbLoadEvent(false);
		dbLoadDiagnosticFunctionIdentifierInhibit(false);
	}

	/**
	 * Returns unless the entity already has a database and an ID, so this overload never inserts a
	 * new row.
	 */
	public void dbSave() throws TresosDBException {
		if(m_tresosDB == null || m_dbId < 0) return;

		dbSave(null, DB_SAVE_BOTH);
	}
		
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);	
	}

	/**
	 * Writes the entity in one of three ways. refs equal to DB_SAVE_ASSOCIATIONS rewrites only the
	 * reference columns of an existing row. An entity without an ID gets a new row, its ID and, if
	 * refs has the association bit, its reference columns. Otherwise the attribute columns of the
	 * existing row are updated. Passing a TresosDB for an entity that already has an ID returns
	 * early unless only associations are requested. Update and insert failures are queued, not
	 * thrown.
	 */
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
		// Calls made while dbLoad is applying database values do nothing.
		if(m_dbLoop) return;
		
		// Allow reassignments and updates but only when DBId is set
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			// An entity with an ID in one TresosDB cannot be saved into another.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,  
					"Object is already saved to another TresosDB");
		}
		else if((refs & DB_SAVE_BOTH) == 0) {
			// refs must share at least one bit with DB_SAVE_BOTH.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		else if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// Object was already saved
			return;
		}
		
		// Set TresosDB if empty or not at all
		if(tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		
		// The parent must already belong to the same database, so a parent is saved before its
		// inhibit sources; an entity without a parent passes.
		IEntity parentEntity = (IEntity) modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, 
					"Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();	
		// Joining a transaction the caller opened lets a larger save commit or roll back as one
		// unit; only a transaction started here is committed here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) accessor.beginTransaction();
			
			if(refs == DB_SAVE_ASSOCIATIONS) {
				// Associations can only be written onto an existing row.
				if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				// Save references only
				dbSaveEventGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticFunctionIdentifierInhibit(DB_SAVE_ASSOCIATIONS);
			}
			else if(m_dbId < 0) {				
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticFunctionInhibitSource_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticFunctionInhibitSource_insertSingleAttributes", 
							accessor.createInsertRow("DIA2_DiagnosticFunctionInhibitSource", null, new String[] { "category", "uuid", "shortName"  })
						);
					}
					
					if(isCategoryValid())
						insertSingleAttributes.setString(1, getCategory());
					else
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					if(isUuidValid())
						insertSingleAttributes.setString(2, getUuid());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					if(isShortNameValid())
						insertSingleAttributes.setString(3, getShortName());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					
					// execute single attributes query
	            	int count = accessor.executeUpdate(insertSingleAttributes); 
	            	// Anything other than exactly one inserted row queues an error and returns;
	            	// the finally block then rolls back the transaction begun here, if there is
	            	// one.
	            	if(count != 1) {			
	            		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            				"Failed to add " + this.getClass().getSimpleName() + " to database"));
	            		return;
	            	}
	            	// The ID comes from the accessor after the insert; the custom attributes, the
	            	// cache entry and the reference columns written below all rely on m_dbId being
	            	// set.
	            	m_dbId = accessor.queryId();		// Get Id of created object
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();			// Add custom attributes

				// Caching lets the association loaders and dbClassLoad return this same instance
				// for the new ID.
				accessor.getPersistentEntityCache().addEntity(this);
				// References set while the entity was only in memory are written now: their
				// m_dbIsSet flags are still false, so dbSetEventGroup and dbSetEvent send their
				// updates.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveEventGroup(DB_SAVE_ASSOCIATIONS);
					dbSaveEvent(DB_SAVE_ASSOCIATIONS);
					dbSaveDiagnosticFunctionIdentifierInhibit(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
                // Update object
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticFunctionInhibitSource_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticFunctionInhibitSource_updateSingleAttributes", 
							accessor.createUpdateRow("DIA2_DiagnosticFunctionInhibitSource", "ID", null, new String[] { "category", "uuid", "shortName"  })
						);
					}
                
					if(isCategoryValid())
						updateSingleAttributes.setString(1, getCategory());
					else
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					if(isUuidValid())
						updateSingleAttributes.setString(2, getUuid());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					if(isShortNameValid())
						updateSingleAttributes.setString(3, getShortName());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					
					// Parameter 4 is the WHERE ID value, after the three SET columns in the order
					// of the column array.
					updateSingleAttributes.setLong(4, m_dbId);
				
					// execute single attributes query
					int count = accessor.executeUpdate(updateSingleAttributes); 
					if(count != 1) {			
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of DIA2_DiagnosticFunctionInhibitSource"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}		
			
			// Commits only a transaction opened here; one owned by the caller is left for the
			// caller to end.
			if(!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If the transaction begun here is still open, an early return or exception skipped
			// the commit, so it is rolled back; a transaction owned by the caller is never
			// touched.
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Detaches both references and the parent first, then removes custom attributes and the row,
	 * and finally drops the entity from the cache and resets its database and ID. An entity that
	 * is not persistent is left as it is.
	 */
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent()) return;
		
		unsetAllEventGroup();
		unsetAllEvent();
		// With a parent set, this reaches dbUnsetDiagnosticFunctionIdentifierInhibit, which calls
		// dbDelete again; that nested call finds the parent field already null, deletes the row
		// and resets the entity, which the next check then detects.
		unsetAllDiagnosticFunctionIdentifierInhibit();

		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		dbDeleteCustomAttributes();			// Delete custom attributes before deleting object row
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) accessor.beginTransaction();
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticFunctionInhibitSource_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticFunctionInhibitSource_removeSingleAttributes", 
							accessor.deleteRowById("DIA2_DiagnosticFunctionInhibitSource", "ID")
					);
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked; errors from the accessor are queued.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if(!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
			
		// Once m_dbId is -1 and the cache entry is gone, the entity counts as new, so a later
		// dbSave with a database inserts a fresh row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Referenced event group; null means no reference or that the lazy load has not run yet, so
	 * every reader calls dbLoadEventGroup first.
	 */
	private IDiagnosticFimAliasEventGroup m_eventGroup = null;
	private IDiagnosticFimAliasEvent m_event = null;
	/**
	 * Parent that owns this source; changing it also updates the parent's own collection of
	 * inhibit sources.
	 */
	private IDiagnosticFunctionIdentifierInhibit m_diagnosticFunctionIdentifierInhibit = null;
	
	protected void setEventGroup_(IDiagnosticFimAliasEventGroup eventGroup) {
		setEventGroup(eventGroup);
	}

	/**
	 * Casts to the implementation class, so a different IDiagnosticFimAliasEventGroup
	 * implementation stored here raises ClassCastException.
	 */
	protected DiagnosticFimAliasEventGroup getEventGroup_() {
		dbLoadEventGroup(false);
		checkEventGroup();
		return (DiagnosticFimAliasEventGroup) m_eventGroup;
	}
	
	/**
	 * Ignores a value identical to the current one. Otherwise the old column value is cleared
	 * before the field is replaced and the new one written, so with A set, setEventGroup(B) on a
	 * persistent entity sends an update with NULL and then one with B's ID. On an entity that is
	 * not persistent only the field changes.
	 */
	public void setEventGroup(IDiagnosticFimAliasEventGroup eventGroup) throws TresosDBException {
		// The load must run first, otherwise m_eventGroup could still be null for a row that has a
		// reference, and the identity check and the unset would see the wrong old value.
		dbLoadEventGroup(false);
		if(m_eventGroup == eventGroup) return;
		checkSetEventGroup(eventGroup);
				
		// Remove old reference
		if(m_eventGroup != null) {
			dbUnsetEventGroup(m_eventGroup);
		}
		
		// Set new reference
		m_eventGroup = eventGroup;
		
		if(m_eventGroup != null) {
			dbSetEventGroup(m_eventGroup);
		}
	}
	
	/**
	 * Null always passes; otherwise both sides must be in the same TresosDB unless either is not
	 * yet in one.
	 */
	private void checkSetEventGroup(IDiagnosticFimAliasEventGroup eventGroup) throws TresosDBException {
		if(eventGroup == null) {
			return;
		}

		if(dbGetTresosDB() != null && eventGroup.dbGetTresosDB() != null && dbGetTresosDB() != eventGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllEventGroup() throws TresosDBException {
		setEventGroup(null);
	}

	/**
	 * A reference to an entity deleted since it was set is cleared by checkEventGroup and reads as
	 * null.
	 */
	public IDiagnosticFimAliasEventGroup getEventGroup() throws TresosDBException {
		dbLoadEventGroup(false);	
		checkEventGroup();
		return m_eventGroup;
	}

	/**
	 * Throws the exception built by newInvalidQueryException when no event group is set, instead
	 * of returning null.
	 */
	public IDiagnosticFimAliasEventGroup getValidEventGroup() throws TresosDBException {		
		if(!isEventGroupValid()) 
			throw newInvalidQueryException("EventGroup");
		
		return getEventGroup();
	}

	public boolean isEventGroupValid() throws TresosDBException {		
		dbLoadEventGroup(false);
		checkEventGroup();
		return m_eventGroup != null;
	}

	public boolean isEventGroupOptional() {
		return true;
	}
	
	/**
	 * Clears a dangling reference both in memory and in the database column, through
	 * setEventGroup(null).
	 */
	private void checkEventGroup() throws TresosDBException {
		// remove entity if it was deleted
		if(dbIsPersistent() && m_eventGroup != null && !m_eventGroup.dbIsPersistent()) {
			setEventGroup(null);
		}				
	}

	/**
	 * True when this row's EventGroup column is known to hold the current reference, written by
	 * dbSetEventGroup or read by dbLoadEventGroup. It lets dbSetEventGroup skip a repeated update
	 * and tells dbUnsetEventGroup whether a NULL must be written.
	 */
	private boolean m_dbIsSetEventGroup = false;
	
	private void dbSetEventGroup(IDiagnosticFimAliasEventGroup eventGroup) throws TresosDBException {
		dbSetEventGroup(eventGroup, DB_SAVE_BOTH);
	}
	
	/**
	 * Writes the foreign key only for a persistent entity. A persistent entity cannot point at one
	 * that is not saved: that throws CODE_STATE with a message holding this entity's path. SQL
	 * errors are queued and leave the flag false, so a later dbSave writes the column again.
	 */
	private void dbSetEventGroup(IDiagnosticFimAliasEventGroup eventGroup, final int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {				
				if(!eventGroup.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
								"DiagnosticFunctionInhibitSource", "eventGroup", this.getNearestIdentifiableAsPath(), "IDiagnosticFimAliasEventGroup"
						)
					);
				}
				
				// Update DIA2_DiagnosticFunctionInhibitSource SET DiagnosticFunctionInhibitSource_EventGroup_ID = ? WHERE ID = ?
				if(!m_dbIsSetEventGroup) {
					long otherId = eventGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticFunctionInhibitSource_dbSetEventGroup");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement(
									"DiagnosticFunctionInhibitSource_dbSetEventGroup", 
									accessor.createUpdateRow("DIA2_DiagnosticFunctionInhibitSource", "ID", null, 
											new String[] { "DiagnosticFunctionInhibitSource_EventGroup_ID" }));		
						}
						
						// Parameter 1 is the new column value, parameter 2 the ID of this row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						
						dbExecuteUpdate(query);
						m_dbIsSetEventGroup = true;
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
	}
	
	/**
	 * Writes NULL into the column only when the flag says a value is there; the flag is reset in
	 * every case, also for an entity that is not persistent.
	 */
	private void dbUnsetEventGroup(IDiagnosticFimAliasEventGroup eventGroup) {
		if(dbIsPersistent()) {
			if(m_dbIsSetEventGroup) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					// Update DIA2_DiagnosticFunctionInhibitSource SET DiagnosticFunctionInhibitSource_EventGroup_ID = ? WHERE ID = ?
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticFunctionInhibitSource_dbSetEventGroup");				
					try {
						if(query == null) {
							query = accessor.createPreparedStatement(
									"DiagnosticFunctionInhibitSource_dbSetEventGroup", 
									accessor.createUpdateRow("DIA2_DiagnosticFunctionInhibitSource", "ID", null, 
											new String[] { "DiagnosticFunctionInhibitSource_EventGroup_ID" }));				
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						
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
		m_dbIsSetEventGroup = false;
	}

	/**
	 * Fills m_eventGroup for every instance of this class that the join finds, using one query,
	 * and marks slot 0 of this class as loaded, so later calls return at once unless recurse is
	 * set. Errors are queued as FAILED_SELECT and leave the slot unmarked, so the next access
	 * tries again.
	 */
	protected void dbLoadEventGroup(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized(accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 0))
					// Do nothing if loaded or loading
					return;
	
				// Attributes selected for the referenced event groups; their order sets the
				// columns the event group loader reads.
				List<String> dbLoadAttributesEventGroup = Arrays.asList(
						new String[] { "category", "uuid", "shortName"  });
	
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticFunctionInhibitSource_dbLoadEventGroup");
				try {
					if(query == null) {				
						query = accessor.createPreparedStatement(
								"DiagnosticFunctionInhibitSource_dbLoadEventGroup", 
								accessor.createSelectIdsFromJoin(
										"DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
										"DIA2_DiagnosticFunctionInhibitSource", "ID", "DiagnosticFunctionInhibitSource_EventGroup_ID", 
										dbLoadAttributesEventGroup.toArray(new String[dbLoadAttributesEventGroup.size()])
					));
					}		
					
					// Load associated object
					List<Pair<Long, IDiagnosticFimAliasEventGroup>> referencedIds = new ArrayList<Pair<Long, IDiagnosticFimAliasEventGroup>>();						
					// Each pair holds the ID of a row of this table, read from the last column,
					// and the event group that row references.
					DiagnosticFimAliasEventGroup.dbClassLoadDiagnosticFimAliasEventGroup(
							m_tresosDB, query, dbLoadAttributesEventGroup, recurse, referencedIds
					);
					
					// Reset association cache
					m_eventGroup = null;
									
					// Set loaded references

					boolean isDbClassLoadDiagnosticFunctionInhibitSource = false;
					
					// This entity's field was reset just before, so it stays null when its row has
					// no reference among the pairs.
					for(Pair<Long, IDiagnosticFimAliasEventGroup> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						
						IDiagnosticFunctionInhibitSource other = (IDiagnosticFunctionInhibitSource) cache.getEntity(dbGetType(), id);
						// An ID missing from the cache triggers one load of the whole table,
						// guarded by the flag: with three unknown IDs the table is read once, not
						// three times, and an ID still missing afterwards is skipped.
						if(other == null && !isDbClassLoadDiagnosticFunctionInhibitSource) {
							dbClassLoadDiagnosticFunctionInhibitSource(m_tresosDB, false);
							isDbClassLoadDiagnosticFunctionInhibitSource = true;
							other = (IDiagnosticFunctionInhibitSource) cache.getEntity(dbGetType(), id);
						}
		
						// Setting the flag records that the column already holds this value, so a
						// later setEventGroup with another target first writes NULL.
						if(other instanceof DiagnosticFunctionInhibitSource) {
							((DiagnosticFunctionInhibitSource) other).m_eventGroup = referencedId.getLast();
							((DiagnosticFunctionInhibitSource) other).m_dbIsSetEventGroup = true;
						}
					}
	
					// Slot 0 stands for the event group association of this class, slot 1 for the
					// event, slot 2 for the parent.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Called from dbSave once the row exists; with the flag still false the reference column is
	 * written, with it true nothing is sent.
	 */
	protected void dbSaveEventGroup(final int ref) throws TresosDBException {
		// Check prerequisits
		if(!dbIsPersistent() || m_eventGroup == null) return;
		
		// Handle reference composition/aggregation
		dbSetEventGroup(m_eventGroup, ref);
	}
	
	protected void setEvent_(IDiagnosticFimAliasEvent event) {
		setEvent(event);
	}

	protected DiagnosticFimAliasEvent getEvent_() {
		dbLoadEvent(false);
		checkEvent();
		return (DiagnosticFimAliasEvent) m_event;
	}
	
	/**
	 * Same sequence as setEventGroup, applied to the Event column and loaded slot 1.
	 */
	public void setEvent(IDiagnosticFimAliasEvent event) throws TresosDBException {
		dbLoadEvent(false);
		if(m_event == event) return;
		checkSetEvent(event);
				
		// Remove old reference
		if(m_event != null) {
			dbUnsetEvent(m_event);
		}
		
		// Set new reference
		m_event = event;
		
		if(m_event != null) {
			dbSetEvent(m_event);
		}
	}
	
	private void checkSetEvent(IDiagnosticFimAliasEvent event) throws TresosDBException {
		if(event == null) {
			return;
		}

		if(dbGetTresosDB() != null && event.dbGetTresosDB() != null && dbGetTresosDB() != event.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllEvent() throws TresosDBException {
		setEvent(null);
	}

	public IDiagnosticFimAliasEvent getEvent() throws TresosDBException {
		dbLoadEvent(false);	
		checkEvent();
		return m_event;
	}

	/**
	 * Throws the exception from newInvalidQueryException when no event is set.
	 */
	public IDiagnosticFimAliasEvent getValidEvent() throws TresosDBException {		
		if(!isEventValid()) 
			throw newInvalidQueryException("Event");
		
		return getEvent();
	}

	public boolean isEventValid() throws TresosDBException {		
		dbLoadEvent(false);
		checkEvent();
		return m_event != null;
	}

	public boolean isEventOptional() {
		return true;
	}
	
	/**
	 * Clears a reference to a deleted event in memory and in the Event column.
	 */
	private void checkEvent() throws TresosDBException {
		// remove entity if it was deleted
		if(dbIsPersistent() && m_event != null && !m_event.dbIsPersistent()) {
			setEvent(null);
		}				
	}

	/**
	 * Tracks whether the Event column holds the current reference, in the same way
	 * m_dbIsSetEventGroup does for the event group.
	 */
	private boolean m_dbIsSetEvent = false;
	
	private void dbSetEvent(IDiagnosticFimAliasEvent event) throws TresosDBException {
		dbSetEvent(event, DB_SAVE_BOTH);
	}
	
	/**
	 * Same rules as dbSetEventGroup: writes only for a persistent entity, throws CODE_STATE for an
	 * unsaved target, and sets the flag only after a successful update.
	 */
	private void dbSetEvent(IDiagnosticFimAliasEvent event, final int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {				
				if(!event.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
								"DiagnosticFunctionInhibitSource", "event", this.getNearestIdentifiableAsPath(), "IDiagnosticFimAliasEvent"
						)
					);
				}
				
				// Update DIA2_DiagnosticFunctionInhibitSource SET DiagnosticFunctionInhibitSource_Event_ID = ? WHERE ID = ?
				if(!m_dbIsSetEvent) {
					long otherId = event.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticFunctionInhibitSource_dbSetEvent");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement(
									"DiagnosticFunctionInhibitSource_dbSetEvent", 
									accessor.createUpdateRow("DIA2_DiagnosticFunctionInhibitSource", "ID", null, 
											new String[] { "DiagnosticFunctionInhibitSource_Event_ID" }));		
						}
						
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						
						dbExecuteUpdate(query);
						m_dbIsSetEvent = true;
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
	}
	
	private void dbUnsetEvent(IDiagnosticFimAliasEvent event) {
		if(dbIsPersistent()) {
			if(m_dbIsSetEvent) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					// Update DIA2_DiagnosticFunctionInhibitSource SET DiagnosticFunctionInhibitSource_Event_ID = ? WHERE ID = ?
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticFunctionInhibitSource_dbSetEvent");				
					try {
						if(query == null) {
							query = accessor.createPreparedStatement(
									"DiagnosticFunctionInhibitSource_dbSetEvent", 
									accessor.createUpdateRow("DIA2_DiagnosticFunctionInhibitSource", "ID", null, 
											new String[] { "DiagnosticFunctionInhibitSource_Event_ID" }));				
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						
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
		m_dbIsSetEvent = false;
	}

	/**
	 * Same bulk loading as dbLoadEventGroup, on the Event join column and slot 1.
	 */
	protected void dbLoadEvent(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized(accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 1))
					// Do nothing if loaded or loading
					return;
	
				List<String> dbLoadAttributesEvent = Arrays.asList(
						new String[] { "category", "uuid", "shortName"  });
	
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticFunctionInhibitSource_dbLoadEvent");
				try {
					if(query == null) {				
						query = accessor.createPreparedStatement(
								"DiagnosticFunctionInhibitSource_dbLoadEvent", 
								accessor.createSelectIdsFromJoin(
										"DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
										"DIA2_DiagnosticFunctionInhibitSource", "ID", "DiagnosticFunctionInhibitSource_Event_ID", 
										dbLoadAttributesEvent.toArray(new String[dbLoadAttributesEvent.size()])
					));
					}		
					
					// Load associated object
					List<Pair<Long, IDiagnosticFimAliasEvent>> referencedIds = new ArrayList<Pair<Long, IDiagnosticFimAliasEvent>>();						
					DiagnosticFimAliasEvent.dbClassLoadDiagnosticFimAliasEvent(
							m_tresosDB, query, dbLoadAttributesEvent, recurse, referencedIds
					);
					
					// Reset association cache
					m_event = null;
									
					// Set loaded references

					boolean isDbClassLoadDiagnosticFunctionInhibitSource = false;
					
					for(Pair<Long, IDiagnosticFimAliasEvent> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						
						IDiagnosticFunctionInhibitSource other = (IDiagnosticFunctionInhibitSource) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadDiagnosticFunctionInhibitSource) {
							dbClassLoadDiagnosticFunctionInhibitSource(m_tresosDB, false);
							isDbClassLoadDiagnosticFunctionInhibitSource = true;
							other = (IDiagnosticFunctionInhibitSource) cache.getEntity(dbGetType(), id);
						}
		
						if(other instanceof DiagnosticFunctionInhibitSource) {
							((DiagnosticFunctionInhibitSource) other).m_event = referencedId.getLast();
							((DiagnosticFunctionInhibitSource) other).m_dbIsSetEvent = true;
						}
					}
	
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes the Event column during dbSave when the flag is still false.
	 */
	protected void dbSaveEvent(final int ref) throws TresosDBException {
		// Check prerequisits
		if(!dbIsPersistent() || m_event == null) return;
		
		// Handle reference composition/aggregation
		dbSetEvent(m_event, ref);
	}
	
	protected void setDiagnosticFunctionIdentifierInhibit_(IDiagnosticFunctionIdentifierInhibit diagnosticFunctionIdentifierInhibit) {
		setDiagnosticFunctionIdentifierInhibit(diagnosticFunctionIdentifierInhibit);
	}

	/**
	 * Unlike the reference getters, no check for a deleted target is made before returning.
	 */
	protected DiagnosticFunctionIdentifierInhibit getDiagnosticFunctionIdentifierInhibit_() {
		dbLoadDiagnosticFunctionIdentifierInhibit(false);
		return (DiagnosticFunctionIdentifierInhibit) m_diagnosticFunctionIdentifierInhibit;
	}
	
	/**
	 * The checks run before any change, so a rejected parent leaves the old one in place. Setting
	 * null on a persistent entity that has a parent deletes the entity from the database.
	 */
	public void setDiagnosticFunctionIdentifierInhibit(IDiagnosticFunctionIdentifierInhibit diagnosticFunctionIdentifierInhibit) throws TresosDBException {
		dbLoadDiagnosticFunctionIdentifierInhibit(false);
		if(m_diagnosticFunctionIdentifierInhibit == diagnosticFunctionIdentifierInhibit) return;
		// Refuses to give a parent to an entity that already has a database but no parent, and to
		// a parent in another database.
		checkSetDiagnosticFunctionIdentifierInhibit(diagnosticFunctionIdentifierInhibit);
				
		nonRecursiveSetDiagnosticFunctionIdentifierInhibit(diagnosticFunctionIdentifierInhibit);
	}
	
	/**
	 * Updates both sides of the parent link without the checks of
	 * setDiagnosticFunctionIdentifierInhibit: the old parent drops this source through
	 * nonRecursiveRemoveInhibitSource and the new one adds it through
	 * nonRecursiveAddInhibitSource. The entity then takes over the parent's TresosDB.
	 */
	public void nonRecursiveSetDiagnosticFunctionIdentifierInhibit(IDiagnosticFunctionIdentifierInhibit diagnosticFunctionIdentifierInhibit) throws TresosDBException {
		dbLoadDiagnosticFunctionIdentifierInhibit(false);
		if(m_diagnosticFunctionIdentifierInhibit == diagnosticFunctionIdentifierInhibit) return;
				
		// Remove old parent
		IDiagnosticFunctionIdentifierInhibit old = m_diagnosticFunctionIdentifierInhibit;
		// Only the concrete parent class is told about the removal; another implementation keeps
		// its collection as it is.
		if(old instanceof DiagnosticFunctionIdentifierInhibit) {
			((DiagnosticFunctionIdentifierInhibit) old).nonRecursiveRemoveInhibitSource(this);
		}
		
		// Clearing the parent deletes the entity: the field is nulled first, so the nested
		// dbDelete sees no parent and does not come back here, then the entity is detached from
		// its TresosDB. With parent A, setting null removes this source from A, deletes its row
		// and leaves m_dbId at -1.
		if(diagnosticFunctionIdentifierInhibit == null) {
			m_diagnosticFunctionIdentifierInhibit = null;
			dbUnsetDiagnosticFunctionIdentifierInhibit(old);
			dbSetTresosDB(null);
		}

		// Set new parent
		m_diagnosticFunctionIdentifierInhibit = diagnosticFunctionIdentifierInhibit;
		
		if(m_diagnosticFunctionIdentifierInhibit != null) {
			if(m_diagnosticFunctionIdentifierInhibit instanceof DiagnosticFunctionIdentifierInhibit) {
				((DiagnosticFunctionIdentifierInhibit) m_diagnosticFunctionIdentifierInhibit).nonRecursiveAddInhibitSource(this);
			}

			// The entity takes the parent's database, so a source added to a persistent parent
			// joins the same TresosDB.
			dbSetTresosDB(m_diagnosticFunctionIdentifierInhibit.dbGetTresosDB());
			// Writes nothing: the two-argument dbSetDiagnosticFunctionIdentifierInhibit returns at
			// once, so this class never stores the parent link itself.
			dbSetDiagnosticFunctionIdentifierInhibit(m_diagnosticFunctionIdentifierInhibit);
		}			
	}
	
	private void checkSetDiagnosticFunctionIdentifierInhibit(IDiagnosticFunctionIdentifierInhibit diagnosticFunctionIdentifierInhibit) throws TresosDBException {
		if(diagnosticFunctionIdentifierInhibit == null) {
			return;
		}

		// An entity that already has a database but no parent cannot be given one.
		if(dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
		if(dbGetTresosDB() != null && diagnosticFunctionIdentifierInhibit.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticFunctionIdentifierInhibit.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllDiagnosticFunctionIdentifierInhibit() throws TresosDBException {
		setDiagnosticFunctionIdentifierInhibit(null);
	}

	public IDiagnosticFunctionIdentifierInhibit getDiagnosticFunctionIdentifierInhibit() throws TresosDBException {
		dbLoadDiagnosticFunctionIdentifierInhibit(false);	

		return m_diagnosticFunctionIdentifierInhibit;
	}

	public IDiagnosticFunctionIdentifierInhibit getValidDiagnosticFunctionIdentifierInhibit() throws TresosDBException {		
		if(!isDiagnosticFunctionIdentifierInhibitValid()) 
			throw newInvalidQueryException("DiagnosticFunctionIdentifierInhibit");
		
		return getDiagnosticFunctionIdentifierInhibit();
	}

	/**
	 * The answer follows the loaded parent field; no check for a deleted parent is made.
	 */
	public boolean isDiagnosticFunctionIdentifierInhibitValid() throws TresosDBException {		
		return getDiagnosticFunctionIdentifierInhibit() != null;
	}

	public boolean isDiagnosticFunctionIdentifierInhibitOptional() {
		return true;
	}
	
	private void dbSetDiagnosticFunctionIdentifierInhibit(IDiagnosticFunctionIdentifierInhibit diagnosticFunctionIdentifierInhibit) throws TresosDBException {
		dbSetDiagnosticFunctionIdentifierInhibit(diagnosticFunctionIdentifierInhibit, DB_SAVE_BOTH);
	}
	
	private void dbSetDiagnosticFunctionIdentifierInhibit(IDiagnosticFunctionIdentifierInhibit diagnosticFunctionIdentifierInhibit, final int ref) throws TresosDBException {
		// Not required
		return;
	}
	
	/**
	 * Removing the parent link deletes this entity's row.
	 */
	private void dbUnsetDiagnosticFunctionIdentifierInhibit(IDiagnosticFunctionIdentifierInhibit diagnosticFunctionIdentifierInhibit) {
		dbDelete();
	}

	/**
	 * Same bulk loading as the reference loaders, on the join column
	 * DiagnosticFunctionIdentifierInhibit_InhibitSource_ID and slot 2, with inhibitionMask as a
	 * fourth selected attribute. Unlike them it sets no flag, clears the short name cache once the
	 * links are in place, and queues errors as FAILED_UPDATE.
	 */
	protected void dbLoadDiagnosticFunctionIdentifierInhibit(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized(accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 2))
					// Do nothing if loaded or loading
					return;
	
				List<String> dbLoadAttributesDiagnosticFunctionIdentifierInhibit = Arrays.asList(
						new String[] { "category", "uuid", "shortName", "inhibitionMask"  });
	
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticFunctionInhibitSource_dbLoadDiagnosticFunctionIdentifierInhibit");
				try {
					if(query == null) {				
						query = accessor.createPreparedStatement(
								"DiagnosticFunctionInhibitSource_dbLoadDiagnosticFunctionIdentifierInhibit", 
								accessor.createSelectIdsFromJoin(
										"DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
										"DIA2_DiagnosticFunctionInhibitSource", "ID", "DiagnosticFunctionIdentifierInhibit_InhibitSource_ID", 
										dbLoadAttributesDiagnosticFunctionIdentifierInhibit.toArray(new String[dbLoadAttributesDiagnosticFunctionIdentifierInhibit.size()])
					));
					}		
					
					// Load associated object
					List<Pair<Long, IDiagnosticFunctionIdentifierInhibit>> referencedIds = new ArrayList<Pair<Long, IDiagnosticFunctionIdentifierInhibit>>();						
					DiagnosticFunctionIdentifierInhibit.dbClassLoadDiagnosticFunctionIdentifierInhibit(
							m_tresosDB, query, dbLoadAttributesDiagnosticFunctionIdentifierInhibit, recurse, referencedIds
					);
					
					// Reset association cache
					m_diagnosticFunctionIdentifierInhibit = null;
									
					// Set loaded references

					boolean isDbClassLoadDiagnosticFunctionInhibitSource = false;
					
					for(Pair<Long, IDiagnosticFunctionIdentifierInhibit> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						
						IDiagnosticFunctionInhibitSource other = (IDiagnosticFunctionInhibitSource) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadDiagnosticFunctionInhibitSource) {
							dbClassLoadDiagnosticFunctionInhibitSource(m_tresosDB, false);
							isDbClassLoadDiagnosticFunctionInhibitSource = true;
							other = (IDiagnosticFunctionInhibitSource) cache.getEntity(dbGetType(), id);
						}
		
						if(other instanceof DiagnosticFunctionInhibitSource) {
							((DiagnosticFunctionInhibitSource) other).m_diagnosticFunctionIdentifierInhibit = referencedId.getLast();
						}
					}
	
					cache.setLoaded(dbGetType(), 2);
					
					// Clear short name cache
					clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes nothing, since the parent link setter returns at once.
	 */
	protected void dbSaveDiagnosticFunctionIdentifierInhibit(final int ref) throws TresosDBException {
		// Check prerequisits
		if(!dbIsPersistent() || m_diagnosticFunctionIdentifierInhibit == null) return;
		
		// Handle reference composition/aggregation
		dbSetDiagnosticFunctionIdentifierInhibit(m_diagnosticFunctionIdentifierInhibit, ref);
	}

	/**
	 * Lists the types that may hold this entity; modelGetParent itself only consults the
	 * DiagnosticFunctionIdentifierInhibit link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IDiagnosticFunctionIdentifierInhibit.class  } );
	}

	/**
	 * Reading the parent runs its lazy load first; without that link the result is null.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getDiagnosticFunctionIdentifierInhibit();
		if(parent != null) return parent;
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Creates an empty instance with a fresh UUID and no short name.
	 */
	public IClassEntity newInstance() {
		return new DiagnosticFunctionInhibitSource();
	}
	
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * The entity has no child elements: the child lists are empty and every child method throws
	 * CODE_INVALID_TYPE for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	/**
	 * A new list on each call, so callers may change it without affecting the entity.
	 */
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Every name ends in the default branch; a null name throws NullPointerException from the
	 * String switch itself, as in the other switch-based model methods.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Built once and shared; only eventGroup and event are listed, while the parent link is
	 * reached through modelGetParent.
	 */
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { "eventGroup", "event"  });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Each getter may run the lazy load and drops references to deleted entities, so the list
	 * holds only live targets, event group before event.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if(getEventGroup() != null)
			results.add((IClassEntity) getEventGroup());
		if(getEvent() != null)
			results.add((IClassEntity) getEvent());
		return results;
	}
	
	/**
	 * An unknown name throws CODE_INVALID_TYPE; a known but unset reference gives an empty list.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "eventGroup":
			if(getEventGroup() != null)
				results.add((IClassEntity) getEventGroup());
			break;
		case "event":
			if(getEvent() != null)
				results.add((IClassEntity) getEvent());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "eventGroup":
			return false;
		case "event":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "eventGroup":
			return true;
		case "event":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "eventGroup":
			return false;
		case "event":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Both references are single-valued, so adding replaces the current target; a value of the
	 * wrong type, or null, fails the instanceof test and throws before anything changes.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "eventGroup":
			if(!(ref instanceof IDiagnosticFimAliasEventGroup))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticFimAliasEventGroup.class.getSimpleName());
			setEventGroup((IDiagnosticFimAliasEventGroup) ref);
			break;
		case "event":
			if(!(ref instanceof IDiagnosticFimAliasEvent))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticFimAliasEvent.class.getSimpleName());
			setEvent((IDiagnosticFimAliasEvent) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Clears the reference whenever ref has the right type; ref is not compared with the current
	 * target, and a null ref throws.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "eventGroup":
			if(!(ref instanceof IDiagnosticFimAliasEventGroup))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticFimAliasEventGroup.class.getSimpleName());
			setEventGroup(null);
			break;
		case "event":
			if(!(ref instanceof IDiagnosticFimAliasEvent))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticFimAliasEvent.class.getSimpleName());
			setEvent(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "eventGroup":
			return true;
		case "event":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "eventGroup":
			return IDiagnosticFimAliasEventGroup.class;
		case "event":
			return IDiagnosticFimAliasEvent.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Built once and shared; it uses the same three names and order as dbLoad and dbSave.
	 */
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName"  });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "category":
				if(isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid":
				if(isUuidValid())
					results.add(getUuid());
				break;
			case "shortName":
				if(isShortNameValid())
					results.add(getShortName());
				break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if(isCategoryValid())
			results.add(getCategory());
		if(isUuidValid())
			results.add(getUuid());
		if(isShortNameValid())
			results.add(getShortName());
		return results;
	}

	/**
	 * The value is cast to String, so another type raises ClassCastException; shortName goes
	 * through setShortName and so reaches the parent's renameInhibitSource.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			case "category":
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "shortName":
				setShortName((String) value);
				break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * value is ignored; the attribute is marked invalid, which dbSave writes as SQL NULL.
	 */
	public void modelRemoveAttribute(String name, Object value) {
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public boolean modelIsSingleValueAttribute(String name) {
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

	/**
	 * With an AbstractVerifier the inherited checks run first, then the verifier's method for this
	 * class. Without a verifier, or with another kind, nothing is checked and a status naming this
	 * class is added when status is not null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticFunctionInhibitSource(this, status);		
		}
		else if(verifier == null) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFunctionInhibitSource"));
		}
		else {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFunctionInhibitSource"));
		}
	}
		
	/**
	 * Definitions come from the registry by the factory's model type and the entity name, not from
	 * this instance.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticFunctionInhibitSource");
	}
	
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticFunctionInhibitSource", attributeName);
	}

	/**
	 * Renaming an entity that has a parent goes through it: under the parent's lock,
	 * renameInhibitSource receives the new name before the field changes.
	 */
	public void setShortName(String shortName) throws TresosDBException {
		// Ignore unchanged name
		if (m_shortName == shortName) { return; }
		// Equal names are ignored; a null new name for a named entity is not, since equals(null)
		// is false.
		if (m_shortName != null && m_shortName.equals(shortName)) { return; }

		// While dbLoad applies database values the parent is not consulted, which also keeps the
		// parent lazy load from running in the middle of reading a row.
		if(!m_dbLoop) {
			IEntity parent = getDiagnosticFunctionIdentifierInhibit();
			if(parent != null) {	        
				// A parent of another implementation is refused with CODE_INVALID_TYPE and the
				// name stays unchanged.
				if(!(parent instanceof DiagnosticFunctionIdentifierInhibit))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + DiagnosticFunctionIdentifierInhibit.class.getSimpleName());
				synchronized (parent) {
					((DiagnosticFunctionIdentifierInhibit) parent).renameInhibitSource(this, shortName);
					super.setShortName(shortName);					
				}
				return;
			}
		}
		
		// Entities without a parent, and names applied by dbLoad, only change the field.
		super.setShortName(shortName);	
	}
}
