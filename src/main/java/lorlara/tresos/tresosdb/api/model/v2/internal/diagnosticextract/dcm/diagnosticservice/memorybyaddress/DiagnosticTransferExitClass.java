/*
 * Maps one diagnostic model element to rows of the shared DIA2_DiagnosticCommonElement table,
 * where a discriminator column tells row types apart, and exposes the element to the generic model
 * layer by name. Static loaders run a query and map each row's discriminator to a class through
 * the factory. They reuse cached instances or build new ones by reflection, and can then load
 * references. dbLoad reads four single-valued attributes, dbSave inserts or updates them in a
 * transaction it opens only when none is running, and dbDelete removes the row and detaches the
 * object. The m_tresosDB and m_dbId fields, shared by all these paths, decide whether the object
 * is persistent; an id below zero means it is not.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticTransferExitClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * Implements the class Diagnostic Transfer Exit Class derived from 
 * {@link lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass}.
 * 
 * Represents the AUTOSAR DiagnosticTransferExitClass element.
 * 
 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticTransferExitClass
 */
public class DiagnosticTransferExitClass extends AbstractDiagnosticServiceClass implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticTransferExitClass, IConstants, IModelElementNames {

	/**
	 * Used by newInstance; gives the object a fresh random UUID but sets no short name.
	 */
	protected DiagnosticTransferExitClass() {
		setUuid( UUID.randomUUID().toString() );
	}
	
	/**
	 * Constructor.
	 * 
	 * @param shortName Short name of the element.
	 */
	public DiagnosticTransferExitClass(String shortName) {
		// The check runs before the short name or UUID is set.
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * Reports the public interface, not this implementation class, as the type;
	 * modelGetReferenceType and the loaders work with the same interface.
	 */
	public Class<? extends IEntity> getClassType() {		
		return IDiagnosticTransferExitClass.class;
	}

	/** @hide */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( DiagnosticTransferExitClass.class );
	
	/**
	 * Constructor for database loading mechanisms.
	 * @deprecated
	 * @param tresosDB TresosDB instance to which the object belongs.
	 * @param id Database id.
	 */
	@Deprecated
	public DiagnosticTransferExitClass(TresosDB tresosDB, long id) {
		// Both fields are set before dbLoad, because dbLoad throws when the id is below zero or
		// the database is unset.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Constructor for database class loading mechanisms (internal use only).
	 * @deprecated
	 * @param tresosDB TresosDB instance to which the object belongs.
	 * @param id Database id.
	 * @param result ResultSet with class table content.
	 * @param attributes List with attribute names.
	 * @hide
	 */
	@Deprecated
	public DiagnosticTransferExitClass(TresosDB tresosDB, long id, java.sql.ResultSet result, List<String> attributes) {
		// Unlike the two-argument constructor, dbLoad reads the caller's current result row
		// instead of issuing its own query; the caller keeps ownership of the result set.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/** @hide */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Setting the same TresosDB instance again is silently ignored.
		if( m_tresosDB == tresosDB ) return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/** @hide */	
	public static java.util.LinkedHashSet<IDiagnosticTransferExitClass> dbClassLoadDiagnosticTransferExitClass(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The id query is cached in the accessor under a fixed name and built only on first use;
		// later calls reuse it.
		java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticTransferExitClass_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticTransferExitClass_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		// Null attributes make each row's object load itself through the two-argument constructor
		// and its own query, so the id query only has to supply the id and discriminator columns.
		return dbClassLoadDiagnosticTransferExitClass(tresosDB, selectIds, null, recurse);
	}
	
	/** @hide */	
	public static IDiagnosticTransferExitClass dbClassLoadDiagnosticTransferExitClass(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Parameter 1 of this statement is the id bound below.
		java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticTransferExitClass_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch(java.sql.SQLException e) {
			// A binding failure is queued on the database as a failed select and reported as null,
			// the same result as an unknown id.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		java.util.LinkedHashSet<IDiagnosticTransferExitClass> loadedClasses = dbClassLoadDiagnosticTransferExitClass(tresosDB, selectClassById, null, recurse);
		// Only the first loaded object is returned. The result is null when no row matched or the
		// row's discriminator names a type outside this interface.
		return loadedClasses!= null && loadedClasses.size( )> 0 ? loadedClasses.iterator().next() : null;
	}
	
	/** @hide */	
	public static java.util.LinkedHashSet<IDiagnosticTransferExitClass> dbClassLoadDiagnosticTransferExitClass(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Overload that collects no referring ids.
		return dbClassLoadDiagnosticTransferExitClass(tresosDB, statement, attributes, recurse, null);
	}
	
	/** @hide */	
	public static java.util.LinkedHashSet<IDiagnosticTransferExitClass> dbClassLoadDiagnosticTransferExitClass(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long,IDiagnosticTransferExitClass>> referingIds) {
		// A LinkedHashSet keeps the query's row order, and a cached instance reached twice through
		// the same id appears only once.
		java.util.LinkedHashSet<IDiagnosticTransferExitClass> classes = new java.util.LinkedHashSet<IDiagnosticTransferExitClass>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock keeps other code that also locks it from running
			// statements on the shared accessor while this result set is read.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Query failures are queued rather than thrown, so the caller gets what was
					// collected so far, here an empty set.
					return classes;
				}
				if(result == null) {
					return classes;
				}
				// When referring ids are wanted, the last column of each row holds that id, and -1
				// marks that it is not read. For a query with five columns, getLong(5) is paired
				// with the object built from that row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IDiagnosticTransferExitClass o = dbClassLoadCreateClassDiagnosticTransferExitClass(tresosDB, result, attributes);
					// Rows whose discriminator names another type give null and are skipped, so a
					// query over the shared table can return fewer objects than rows.
					if(o == null) {
						continue;
					}
					classes.add(o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticTransferExitClass>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded only after every row is built and the lock is released; with
			// recurse false, dbLoadReferenced is not called for them.
			if(recurse) {
				for(IDiagnosticTransferExitClass o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch(java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/** @hide */	
	public static java.util.LinkedHashMap<String, IDiagnosticTransferExitClass> dbClassLoadIdentifiableDiagnosticTransferExitClass(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticTransferExitClass(tresosDB, statement, attributes, recurse, null);
	}
	
	/** @hide */	
	public static java.util.LinkedHashMap<String, IDiagnosticTransferExitClass> dbClassLoadIdentifiableDiagnosticTransferExitClass(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long,IDiagnosticTransferExitClass>> referingIds) {
		// Same loading as the set variant, but the results are keyed by short name in row order.
		java.util.LinkedHashMap<String, IDiagnosticTransferExitClass> classes = new java.util.LinkedHashMap<String, IDiagnosticTransferExitClass>();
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
				if(result == null) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IDiagnosticTransferExitClass o = dbClassLoadCreateClassDiagnosticTransferExitClass(tresosDB, result, attributes);
					if(o == null) {
						continue;
					}
					// Objects with the same short name overwrite each other: the map keeps the
					// later one, while referingIds still records both.
					classes.put(o.getShortName(), o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticTransferExitClass>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if(recurse) {
				for(IDiagnosticTransferExitClass o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch(java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/** @hide */	
	private static IDiagnosticTransferExitClass dbClassLoadCreateClassDiagnosticTransferExitClass(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 holds the row id and column 2 the discriminator, so every query passed here
			// must supply them in that order.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator back to a class, which may be this class or any
			// type implementing the interface.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type == null || !IDiagnosticTransferExitClass.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by the common base class and the id, so a row already loaded
			// under any subtype returns that instance and no constructor runs again.
			IDiagnosticTransferExitClass o = (IDiagnosticTransferExitClass)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if(o == null) {
				try {
					
					// Without an attribute list, the two-argument constructor runs dbLoad with its
					// own query; with one, the four-argument constructor reads the current row of
					// this result set.
					if(attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticTransferExitClass)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticTransferExitClass)c.newInstance(tresosDB, id, result, attributes);
					}					
					
					// New objects enter the cache at once, so a later row or lookup with the same
					// id gets this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch(Exception e) {
					// Reflection failures, including a subtype lacking the needed constructor or
					// an exception thrown by dbLoad inside it, become an unchecked
					// IllegalStateException that keeps the cause.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch(java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * Loads this object's attributes with its own query.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/** @hide */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both preconditions throw instead of queuing an error.
		if(m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if(m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// The method makes its own query when either the row or the attribute list is missing;
			// a row given without a list is not used.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticTransferExitClass_selectClassSingleAttributes");
				String[] attrs = new String[]{
					"accessPermissionValidity", 
					"category", 
					"uuid", 
					"shortName"
				};
				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticTransferExitClass_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					// Column positions are computed from this list below, so it must follow the
					// same order as the attrs array the statement was built from.
					attributes = Arrays.asList(attrs);
		
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Returns false when the query gave no result or no row has this id.
					if(result == null || !result.next()) {
						return false;
					}
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				String discriminator = result.getString(2);
				// Rows of another type are refused: an INVALID_TYPE error is queued and no
				// attribute is set.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is true, any dbSave reached from the setters below returns at
				// once instead of writing values back.
				m_dbLoop = true;
				// Columns 1 and 2 hold the id and discriminator, so list index i maps to JDBC
				// column i + 3. For example, accessPermissionValidity at index 0 is column 3 and
				// shortName at index 3 is column 6.
				int idx = attributes.indexOf("accessPermissionValidity") + 3;
				// A column whose reported type is NULL marks the attribute invalid instead of
				// setting a value.
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// The stored text is parsed with valueOf, while dbSave writes it with
					// toString, so both must yield the constant's name.
					setAccessPermissionValidity(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum.valueOf( result.getString(idx) ) );
				} else {
					setAccessPermissionValidityInvalid();
				}
				idx = attributes.indexOf("category") + 3;
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// The result set is closed only when this method opened it; a passed-in set stays
				// open for the caller's loop.
				if(ownQuery) { result.close(); }
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is cleared even when a read fails, so later saves are not skipped.
				m_dbLoop = false;
			}
			// Any custom attribute values held are dropped after a successful load.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * The static loaders call this when recurse is true, loading the package and the access
	 * permission this element links to.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage( false );
		dbLoadAccessPermission( false );
	}
	
	/**
	 * Updates the current DiagnosticTransferExitClass instance in its database, if it is already persistent.
	 */
	public void dbSave() throws TresosDBException {
		// Does nothing for an object that was never saved or has been deleted, because either
		// leaves the id below zero or the database null.
		if(m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/**
	 * Saves the current DiagnosticTransferExitClass instance into the specified database or updates it.
	 * @param tresosDB TresosDB object to which the object is stored.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the current DiagnosticTransferExitClass instance into the specified database or updates it.
	 * @param tresosDB TresosDB object to which the object is stored.
	 * @param refs Bit mask selecting how references are saved.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if(m_dbLoop) {
			return;
		}
		// An object that already has a row in one database cannot be saved into a different one.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH; zero or an unrelated mask throws.
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// For an object that already has a row, a call with an explicit database continues only
		// when refs is exactly DB_SAVE_ASSOCIATIONS. So dbSave(tresosDB) with DB_SAVE_BOTH returns
		// without updating, while dbSave() with no database reaches the update below.
		if(tresosDB != null && m_dbId >= 0) {
			if(refs != DB_SAVE_ASSOCIATIONS) {
				return;
			}
		}
		// A null argument means the object's own database; otherwise the object is bound to the
		// given one before any write is attempted.
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent package, when set, must already belong to the same database.
		IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity != null) {
			if(parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed only when the caller has none open, so the save
		// joins an outer transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) accessor.beginTransaction();
			// Association-only saves need an existing row and write just the package link and the
			// access permission.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
			} else { 
			if(m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticTransferExitClass_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticTransferExitClass_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{
							"accessPermissionValidity", 
							"category", 
							"uuid", 
							"shortName"
						}));
					}
					// Parameter 1 is the discriminator, and parameters 2 to 5 follow the attribute
					// order of the statement. An invalid attribute is stored as SQL NULL, which
					// dbLoad turns back into invalid.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if(isAccessPermissionValidityValid()) {
						insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
					} else {
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if(isCategoryValid()) {
						insertSingleAttributes.setString(3, getCategory());
					} else {
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if(isUuidValid()) {
						insertSingleAttributes.setString(4, getUuid());
					} else {
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					if(isShortNameValid()) {
						insertSingleAttributes.setString(5, getShortName());
					} else {
						insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					}
					// Any count other than exactly one inserted row is queued as an error; the
					// early return skips the commit, and the finally block rolls back a
					// transaction opened here.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}	
					// The id generated by the insert becomes this object's id and makes it
					// persistent; custom attributes are saved and the cache entry added only after
					// this id is known.
					m_dbId = accessor.queryId();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// On insert, associations are saved only when refs contains the associations bit.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
					dbSaveAccessPermission( DB_SAVE_ASSOCIATIONS );
				}
			} else {
				// The update path writes the same four values and no associations.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticTransferExitClass_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticTransferExitClass_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{
							"accessPermissionValidity", 
							"category", 
							"uuid", 
							"shortName"
						}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if(isAccessPermissionValidityValid()) {
						updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
					} else {
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if(isCategoryValid()) {
						updateSingleAttributes.setString(3, getCategory());
					} else {
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if(isUuidValid()) {
						updateSingleAttributes.setString(4, getUuid());
					} else {
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					if(isShortNameValid()) {
						updateSingleAttributes.setString(5, getShortName());
					} else {
						updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					}
					// Parameter 6 selects the row to update by id.
					updateSingleAttributes.setLong(6, m_dbId);
					// As on insert, a count other than one queues an error, and the finally block
					// then rolls back a transaction opened here.
					if(accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
						return;
					}
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			}
			if(!hasTransaction) accessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Rolls back only a transaction this call opened and did not commit, for example after
			// an early return or an SQLException.
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	public void dbDelete() throws TresosDBException {
		// Deleting an object that is not persistent does nothing.
		if(!dbIsPersistent()) {
			return;
		}
		// The access permission is cleared before the package link.
		unsetAllAccessPermission();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row, outside the transaction opened below.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticTransferExitClass_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticTransferExitClass_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch(TresosDBException e) {
				// A failed delete statement is queued as an error, and the transaction is still
				// committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction) accessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));			
		} finally {
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// Whatever the statements did, the object leaves the cache and becomes transient. Id -1
		// makes a later dbSave() do nothing, while dbSave(tresosDB) would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Every instance returns the same factory singleton.
	 */
	public ITresosDBFactory dbGetFactory()  {
		return TresosDBFactory.getInstance();		
	}

	/**
	 * Get list of all possible parent classes.
	 * @return List with all possible parent classes.
	 */
	static public List<Class<? extends IEntity>> getParentTypes() {
		// Packages and the AUTOSAR root are listed as possible parents, though modelGetParent only
		// looks at the package.
		return java.util.Arrays.<Class<? extends IEntity>>asList(
			IARPackage.class, 
			IAUTOSAR.class
		);
	}
	
	/**
	 * The parent is the owning package, or null when none is set.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getARPackage();
		if(parent != null) {
			return parent;
		}		
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Creates an empty instance with a new UUID and no short name, through the protected
	 * constructor.
	 */
	public IClassEntity newInstance() {
		return new DiagnosticTransferExitClass();
	}
	
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	/**
	 * This element has no children: the child queries below return empty lists, and the name-based
	 * child methods throw.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	public List<String> modelGetChildNames() {
		return Collections.<String>emptyList();
	}
	
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	public void modelAddChild(String name, IClassEntity child) {
		// Every name falls to default and throws, since no child kinds exist; a null name throws
		// NullPointerException from the string switch.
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
	
	/**
	 * Built by modelGetReferenceNames on first use and shared by all instances.
	 */
	private static java.util.List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public java.util.List<String> modelGetReferenceNames() {
		// Filled on the first call and returned unmodifiable afterwards, so callers cannot change
		// it.
		if(s_modelReferenceNames == null) {
			java.util.List<String> modelReferenceNames = Arrays.asList( new String[] {
				"accessPermission"
			} );
			s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
		}
		return s_modelReferenceNames;
	}
	
	public java.util.List<IClassEntity> modelGetReferences() {
		LinkedList<IClassEntity> results = new LinkedList<IClassEntity>();
		// Holds at most one entry, the access permission when it is set.
		if( getAccessPermission() != null ) results.add( (IClassEntity)getAccessPermission() );
		return results;
	}
		
	public java.util.List<IClassEntity> modelGetReferences(String name) {
		LinkedList<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "accessPermission":
			if( getAccessPermission() != null ) results.add( (IClassEntity)getAccessPermission() );
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
				
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "accessPermission":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "accessPermission":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "accessPermission":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "accessPermission":
			// The reference is type-checked before it is set; being single-valued, a new
			// permission replaces any current one.
			if(!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			}
			setAccessPermission( (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission)ref );
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
		
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "accessPermission":
			// The given ref is only type-checked, not compared with the current permission; the
			// reference is cleared in either case.
			if(!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			}
			setAccessPermission( null );
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "accessPermission":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Attribute-name list, filled on first use like the reference names.
	 */
	private static java.util.List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "accessPermission":
			return IDiagnosticAccessPermission.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Names follow the same order as the columns dbLoad and dbSave use.
	 */
	public java.util.List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			java.util.List<String> modelAttributeNames = Arrays.asList( new String[] {
				"accessPermissionValidity",
				"category",
				"uuid",
				"shortName"
			} );
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise; an unknown
	 * name throws.
	 */
	public java.util.List<Object> modelGetAttribute(String name) {
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		switch(name) {
		case "accessPermissionValidity":
			if( isAccessPermissionValidityValid() ) results.add( getAccessPermissionValidity() );
			break;
		case "category":
			if( isCategoryValid() ) results.add( getCategory() );
			break;
		case "uuid":
			if( isUuidValid() ) results.add( getUuid() );
			break;
		case "shortName":
			if( isShortNameValid() ) results.add( getShortName() );
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Only valid values are added, in the fixed attribute order. With category invalid, for
	 * example, the list holds three values and positions no longer match the names.
	 */
	public List<Object> modelGetAttributes() {
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		if(isAccessPermissionValidityValid()) {
			results.add(getAccessPermissionValidity());
		}
		if(isCategoryValid()) {
			results.add(getCategory());
		}
		if(isUuidValid()) {
			results.add(getUuid());
		}
		if(isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}

	/**
	 * The value is cast to the attribute's type, so a value of the wrong type throws
	 * ClassCastException.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "accessPermissionValidity":
			setAccessPermissionValidity( (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum)value );
			break;
		case "category":
			setCategory( (String) value );
			break;
		case "uuid":
			setUuid( (String) value );
			break;
		case "shortName":
			setShortName( (String) value );
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The value argument is ignored; the named attribute is marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "accessPermissionValidity":
			setAccessPermissionValidityInvalid();
			break;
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

	/**
	 * All four attributes hold a single value; any other name throws.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "accessPermissionValidity":
			return true;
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
		case "accessPermissionValidity":
			return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum.class;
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
		// Only an AbstractVerifier runs checks, first the base class checks and then the
		// type-specific one. A null or other verifier adds a status entry instead, and nothing
		// happens when status is null.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticTransferExitClass(this, status);
		} else if(verifier == null) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticTransferExitClass"));
			}
		} else {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticTransferExitClass"));
			}
		}
	}
	
	@Override
	public java.util.Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up in the registry by the factory's model type and this element's
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticTransferExitClass");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticTransferExitClass", attributeName);
	}
}
