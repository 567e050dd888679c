/*
 * Maps one diagnostic read-scaling-data-by-identifier element onto a row of the shared
 * DIA2_DiagnosticCommonElement table and exposes it through the generic model API. The static
 * dbClassLoad methods run a select and turn each row into an instance through
 * dbClassLoadCreateClassDiagnosticReadScalingDataByIdentifierClass, reusing the accessor's entity
 * cache, and can then load referenced entities. The instance methods dbLoad, dbSave and dbDelete
 * move four single attributes between fields and the row. The row is keyed by m_dbId and tagged
 * with DB_DISCRIMINATOR_VALUE in its type column. The model methods describe a leaf element with
 * no children, one single-valued accessPermission reference and those attributes, all addressed by
 * name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass;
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
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The inherited fields m_tresosDB and m_dbId link an instance to its row. An m_dbId below 0 means
 * the object is not persistent, and dbLoad, dbSave and dbDelete all test it before doing anything.
 */
public class DiagnosticReadScalingDataByIdentifierClass
	extends AbstractDiagnosticServiceClass
		implements IPersistentEntity, 
			IIdentifiableClassEntity, 
			IDiagnosticReadScalingDataByIdentifierClass, 
			IConstants, 
			IModelElementNames {
	
	/**
	 * Leaves shortName unset and gives the object a fresh random UUID. newInstance uses this
	 * constructor to create blank objects.
	 */
	protected DiagnosticReadScalingDataByIdentifierClass() {
		super();
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Assert rejects an empty shortName before it is set. The UUID is random, so two objects built
	 * with the same name still differ in uuid.
	 */
	public DiagnosticReadScalingDataByIdentifierClass(String shortName) {
		super();
		
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Reports the public interface rather than this implementation class, so type comparisons see
	 * IDiagnosticReadScalingDataByIdentifierClass.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticReadScalingDataByIdentifierClass.class;
	}
	
	/** Database type identifier for this class. */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticReadScalingDataByIdentifierClass.class);
	
	/**
	 * The reflective row loader picks this (TresosDB, long) signature when its attribute list is
	 * null. The row for id is read immediately through dbLoad().
	 */
	@Deprecated
	// Use dbClassLoad instead
	public DiagnosticReadScalingDataByIdentifierClass(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Used reflectively when an attribute list is passed. Fields come from the current row of
	 * result, whose columns after ID and type must follow the order of attributes as described in
	 * dbLoad.
	 */
	@Deprecated
	// Use dbClassLoad instead
	public DiagnosticReadScalingDataByIdentifierClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/************************************************************
	 * dbIPersistentEntity implementation methods (framework)
	 ************************************************************/
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// When the database is the same, the superclass is not called at all, so its logic runs
		// only on an actual change of database.
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every instance of this type. The select-ids statement is cached in the accessor under
	 * its name and built only on first use.
	 */
	public static LinkedHashSet<IDiagnosticReadScalingDataByIdentifierClass> dbClassLoadDiagnosticReadScalingDataByIdentifierClass(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticReadScalingDataByIdentifierClass_selectIds");
		if(selectIds == null) {
			// The type column is selected together with the IDs, and filtering by type happens row
			// by row in the create method. Rows of other element kinds come back as null there and
			// are skipped by the loop.
			selectIds = accessor.createPreparedStatement("DiagnosticReadScalingDataByIdentifierClass_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		
		// attributes is null, so each new instance is built with the (TresosDB, long) constructor
		// and loads its own row.
		return dbClassLoadDiagnosticReadScalingDataByIdentifierClass(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Returns the instance for one row id, or null when the row is missing, is of another type, or
	 * the id cannot be bound (that error is queued).
	 */
	public static IDiagnosticReadScalingDataByIdentifierClass dbClassLoadDiagnosticReadScalingDataByIdentifierClass(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The row id is this select's only parameter, bound as parameter 1 below.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticReadScalingDataByIdentifierClass_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticReadScalingDataByIdentifierClass> loadedClasses = dbClassLoadDiagnosticReadScalingDataByIdentifierClass(tresosDB, selectClassById, null, recurse);
		// Takes the first loaded instance. A null or empty set gives null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Overload that collects no referring ids.
	 */
	public static LinkedHashSet<IDiagnosticReadScalingDataByIdentifierClass> dbClassLoadDiagnosticReadScalingDataByIdentifierClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticReadScalingDataByIdentifierClass(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs statement and turns each row into an instance. Query and SQL failures are queued on
	 * tresosDB rather than thrown, and whatever was collected up to that point is returned,
	 * possibly an empty set. Rows are read while holding the accessor's lock, so other code that
	 * synchronizes on the accessor cannot run in between.
	 */
	public static LinkedHashSet<IDiagnosticReadScalingDataByIdentifierClass> dbClassLoadDiagnosticReadScalingDataByIdentifierClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticReadScalingDataByIdentifierClass>> referingIds) {
		LinkedHashSet<IDiagnosticReadScalingDataByIdentifierClass> classes = new LinkedHashSet<>();
		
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
				
				// With referingIds given, the last column of each row holds a long that is paired
				// with the instance. For example, a 5-column result pairs result.getLong(5) with
				// each object. Without referingIds the column count is never used, hence -1.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IDiagnosticReadScalingDataByIdentifierClass o = dbClassLoadCreateClassDiagnosticReadScalingDataByIdentifierClass(tresosDB, result, attributes);
					// null means the row's type is not this interface, or an SQL error was queued
					// for the row, so the row is skipped.
					if(o == null) continue;
					
					// The cache hands back the same instance for the same id, so a repeated row
					// adds nothing new to the set.
					classes.add(o);
					if(referingIds != null) {
						referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			// Runs after the result set is closed and outside the lock. Each entity then loads its
			// ARPackage and access-permission reference.
			if(recurse) {
				for(IDiagnosticReadScalingDataByIdentifierClass o : classes) {
					IPersistentEntity p = (IPersistentEntity) o;
					p.dbLoadReferenced();
				}
			}
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	/**
	 * Same as the set-based load, but results are keyed by shortName.
	 */
	public static LinkedHashMap<String,IDiagnosticReadScalingDataByIdentifierClass> dbClassLoadIdentifiableDiagnosticReadScalingDataByIdentifierClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticReadScalingDataByIdentifierClass(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashMap<String,IDiagnosticReadScalingDataByIdentifierClass> dbClassLoadIdentifiableDiagnosticReadScalingDataByIdentifierClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticReadScalingDataByIdentifierClass>> referingIds) {
		LinkedHashMap<String,IDiagnosticReadScalingDataByIdentifierClass> classes = new LinkedHashMap<>();
		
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
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IDiagnosticReadScalingDataByIdentifierClass o = dbClassLoadCreateClassDiagnosticReadScalingDataByIdentifierClass(tresosDB, result, attributes);
					if(o == null) continue;
					
					// When two rows share a short name, the later instance replaces the earlier
					// value, while the key keeps its first position in iteration order.
					classes.put(o.getShortName(), o);
					if(referingIds != null) {
						referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			if(recurse) {
				for(IDiagnosticReadScalingDataByIdentifierClass o : classes.values()) {
					IPersistentEntity p = (IPersistentEntity) o;
					p.dbLoadReferenced();
				}
			}
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	/**
	 * Builds or reuses the instance for the result's current row. Column 1 holds the id and column
	 * 2 the type discriminator, which the factory maps to a class. Reflection failures become an
	 * unchecked IllegalStateException, while SQL failures are queued and give null.
	 */
	private static IDiagnosticReadScalingDataByIdentifierClass dbClassLoadCreateClassDiagnosticReadScalingDataByIdentifierClass(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type == null || !IDiagnosticReadScalingDataByIdentifierClass.class.isAssignableFrom(type)) {
				return null;
			}
			
			// The cache is keyed by the common base class and id because all diagnostic common
			// elements share one table. A cached instance is returned as it is, without reading
			// this row's attribute columns.
			IDiagnosticReadScalingDataByIdentifierClass o = (IDiagnosticReadScalingDataByIdentifierClass) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if(o == null) {
				try {
					if(attributes == null) {
						// The runtime class, which may be a subclass, must declare a public
						// constructor of exactly this shape, since getConstructor finds only
						// public constructors.
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IDiagnosticReadScalingDataByIdentifierClass) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IDiagnosticReadScalingDataByIdentifierClass) c.newInstance(tresosDB, id, result, attributes);
					}
					// Registered right after construction, so later rows or loads with the same id
					// reuse this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch(Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own single-row query for m_dbId.
		return dbLoad(null, null);
	}
	
	/**
	 * Load the object from the database
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if(m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Held for the whole load, so the shared prepared statement and its result set are not
		// used by other code that synchronizes on the accessor.
		synchronized(accessor) {
			boolean ownQuery = false;
			// If either argument is missing, neither is used: both are replaced by this class's
			// own query and the fixed attrs order.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticReadScalingDataByIdentifierClass_selectClassSingleAttributes");
				String[] attrs = {
					"accessPermissionValidity",
					"category",
					"uuid",
					"shortName",
				};
				
				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticReadScalingDataByIdentifierClass_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					// attrs fixes the column order after ID and type, and the index arithmetic
					// below relies on that order.
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for m_dbId returns false without queuing an error.
					if(result == null || result.next() == false) {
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
				// Only an exact match passes. A row of another type fails with INVALID_TYPE even
				// though it has the same id.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try {
				// While m_dbLoop is true, any dbSave reached from the setters below returns at
				// once, so the row being read is not written back.
				m_dbLoop = true;
				int idx;
				// Set accessPermissionValidity
				idx = attributes.indexOf("accessPermissionValidity") + 3;
				// A column whose metadata type is Types.NULL leaves the attribute marked invalid
				// instead of set.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					// valueOf throws IllegalArgumentException for text that names no constant.
					// That exception is not caught here, but finally still clears m_dbLoop.
					setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
				} else {
					setAccessPermissionValidityInvalid();
				}
				// Set category
				idx = attributes.indexOf("category") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				// Set uuid
				idx = attributes.indexOf("uuid") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				// Set shortName
				idx = attributes.indexOf("shortName") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// A result set supplied by the caller is left open, so its cursor stays under the
				// caller's control.
				if(ownQuery) result.close();
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			
			// Reached only on success, because every failure path above returns first.
			m_customAttributes = null;
			
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// The class loaders call this for each entity when recurse is true, after all rows have
		// been read.
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
	}
	
	/**
	 * Save this object back to the database it belongs to. Does nothing
	 * if the object is not yet persistent.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// A transient object has no row to update, so nothing happens. dbSave(TresosDB) is the
		// call that inserts it.
		if(m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Save this object to the given <code>TresosDB</code> and save all
	 * references too. 
	 * @param tresosDB Destination database
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// A new object gets its row inserted and its associations saved. For an object that is
		// already persistent, the early-exit rule in dbSave(TresosDB, int) applies.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Save this object to the given <code>TresosDB</code>. Setting
	 * <code>refs</code> to 2 only saves the references of an object that
	 * already is persistent.
	 * @param tresosDB Destination database
	 * @param refs Reference flags, must not be 0
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// True only inside dbLoad's attribute block. Saves reached from there are dropped so the
		// row being read is not rewritten.
		if(m_dbLoop) {
			return;
		}
		
		// An object keeps the database it was first saved to, and saving it to a different one is
		// an error. A transient object may be saved to any database.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// refs must share at least one bit with DB_SAVE_BOTH, so 0 is rejected.
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// With an explicit database, an object that is already persistent is touched only by a
		// references-only save. Attribute updates go through dbSave() with a null database.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {							// Already persistent and not a references-only save
			return;
		}
		
		// A null argument means the object's own database. Otherwise the object adopts the given
		// one before the parent check.
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// Compares by identity: the ARPackage parent must already belong to the target database,
		// so a parent has to be saved before its child.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already has open. Only a transaction begun here is
		// committed here, which lets callers group several saves.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// References-only save: the row must already exist, and just the ARPackage and
			// access-permission links are written.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				
			} else if(m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticReadScalingDataByIdentifierClass_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticReadScalingDataByIdentifierClass_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "accessPermissionValidity", "category", "uuid", "shortName" }));
					}
					
					// Parameter 1 is the type discriminator, and parameters 2 to 5 follow the
					// attribute order used in dbLoad. An invalid attribute is stored as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if(isAccessPermissionValidityValid()) {
						// The enum is stored as its toString text, which dbLoad reads back with
						// valueOf.
						insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if(isCategoryValid()) {
						insertSingleAttributes.setString(3, getCategory());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if(isUuidValid()) {
						insertSingleAttributes.setString(4, getUuid());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if(isShortNameValid()) {
						insertSingleAttributes.setString(5, getShortName());
					} else {
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
					
					// Any row count other than one queues an error and returns. The finally block
					// then rolls back a transaction begun here.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return; 
					}
					
					// m_dbId is set only after a successful insert, so the object counts as
					// persistent from this point on.
					m_dbId = accessor.queryId();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Runs after queryId, so the new id is in place when the custom attributes and the
				// cache entry are written.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				
				// Associations follow the attributes only when refs carries the
				// DB_SAVE_ASSOCIATIONS bit.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticReadScalingDataByIdentifierClass_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticReadScalingDataByIdentifierClass_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "accessPermissionValidity", "category", "uuid", "shortName" }));
					}
					
					// Same parameters as the insert, plus the row id as parameter 6 to pick the
					// row. Associations are not written on this path.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if(isAccessPermissionValidityValid()) {
						updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if(isCategoryValid()) {
						updateSingleAttributes.setString(3, getCategory());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if(isUuidValid()) {
						updateSingleAttributes.setString(4, getUuid());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if(isShortNameValid()) {
						updateSingleAttributes.setString(5, getShortName());
					} else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
				
					updateSingleAttributes.setLong(6, m_dbId);
					if(accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
						return; 
					}
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Runs on every exit. If this call began the transaction and it is still open, after
			// an early return or an exception, it is rolled back, which also undoes a partial
			// insert.
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// A transient object has nothing to delete.
		if(!dbIsPersistent()) return;
		
		// The access-permission and parent package links are removed before the custom attributes
		// and the row.
		unsetAllAccessPermission();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticReadScalingDataByIdentifierClass_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticReadScalingDataByIdentifierClass_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
			
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// After it leaves the cache and m_tresosDB and m_dbId are reset, the object is transient
		// again, and dbSave(TresosDB) would insert a fresh row.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/************************************************************
	 * modelElement implementation methods
	 ************************************************************/
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// modelGetParent below resolves only the ARPackage link.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}
	
	@Override
	public IClassEntity modelGetParent() {
		{
			// Only the ARPackage link is consulted, so with none set the element has no parent.
			IClassEntity parent = (IClassEntity) getARPackage();
			if(parent != null) return parent;
		}
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}
		
	@Override
	public IClassEntity newInstance() {
		// Returns a blank object with a random uuid and no short name, not a copy of this one.
		return new DiagnosticReadScalingDataByIdentifierClass();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	/**
	 * Leaf element with no child kinds. The child lookups below return an empty list or throw for
	 * any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Returns a new mutable list on each call, unlike the shared immutable empty list of names
		// above.
		return new LinkedList<>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// There are no cases, so every name is rejected. A null name throws NullPointerException
		// from the string switch.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first use and then shared, unmodifiable, by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	@Override
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"accessPermission",
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);  
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Holds zero or one entry, since accessPermission is single-valued.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		if(getAccessPermission() != null) {
			results.add((IClassEntity) getAccessPermission());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();
		switch(name) {
		case "accessPermission":
			if(getAccessPermission() != null) {
				results.add((IClassEntity) getAccessPermission());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "accessPermission":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * accessPermission is marked as an AUTOSAR original reference. Any other name throws.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "accessPermission":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "accessPermission":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "accessPermission":
			// The type is checked first, so a wrong entity fails with CODE_INVALID_TYPE instead of
			// a ClassCastException.
			if(!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			}
			setAccessPermission((IDiagnosticAccessPermission) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "accessPermission":
			if(!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			}
			// ref is only type-checked: the permission currently set is cleared even if it is a
			// different object from ref.
			setAccessPermission(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "accessPermission":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "accessPermission":
			return IDiagnosticAccessPermission.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on first use and shared; the order matches the attrs order used by dbLoad and dbSave.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"accessPermissionValidity",
				"category",
				"uuid",
				"shortName",
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);  
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();
		switch(name) {
		case "accessPermissionValidity":
			if(isAccessPermissionValidityValid()) {
				results.add(getAccessPermissionValidity());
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
		case "shortName":
			if(isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Follows the order of modelGetAttributeNames but skips invalid attributes, so positions
	 * shift. For example, with category unset, uuid ends up at index 1.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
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
	 * value is cast to the type given by modelGetAttributeType, and an object of another type
	 * throws ClassCastException.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "accessPermissionValidity":
			setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum) value);
			break;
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
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// value is ignored: the attribute is marked invalid whatever it held.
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

	@Override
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
			return DiagnosticAccessPermissionValidityEnum.class;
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
	
	/************************************************************
	 * IClassType interface
	 ************************************************************/
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// A verifier derived from AbstractVerifier runs the inherited checks first, then the
		// checks for this class. A null or foreign verifier only adds a status entry, and only
		// when status is given.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticReadScalingDataByIdentifierClass(this, status);
		} else if(verifier == null) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticReadScalingDataByIdentifierClass"));
			}
		} else {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticReadScalingDataByIdentifierClass"));
			}
		}
	}
	
	/************************************************************
	 * dbICustomAttributes interface
	 ************************************************************/
	
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this class name given as a
		// fixed string, so a subclass gets the same set unless it overrides these methods.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticReadScalingDataByIdentifierClass");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticReadScalingDataByIdentifierClass", attributeName);
	}
}
