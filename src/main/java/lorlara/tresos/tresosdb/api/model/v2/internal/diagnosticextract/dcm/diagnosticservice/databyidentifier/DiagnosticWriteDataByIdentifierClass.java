/*
 * Persists one diagnostic write-data-by-identifier service entity as a row of the shared table
 * DIA2_DiagnosticCommonElement and exposes its four single attributes and one reference through a
 * name-based model API. Static class-load methods run a query, map each row's discriminator to a
 * concrete class, reuse an instance from the accessor's entity cache or build one by reflection,
 * and can then load the parent package and access permission. Instance state shared across methods
 * is the database handle, the row id and a loop flag that stops saves while a load is setting
 * attributes. Saving inserts or updates the row inside the caller's transaction or its own, and
 * deleting first detaches the references and then removes the row.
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifierClass;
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
 * Internal implementation of IDiagnosticWriteDataByIdentifierClass for persistence layer.
 */
public class DiagnosticWriteDataByIdentifierClass extends AbstractDiagnosticServiceClass implements
		IPersistentEntity, IIdentifiableClassEntity, IDiagnosticWriteDataByIdentifierClass, IConstants, IModelElementNames {

	/********************************************************************************************
	 * ENTITY CONSTRUCTION
	 ********************************************************************************************/

	/** 
	 * Create a new instance.
	 * It is necessary to set the required attributes.
	 */
	protected DiagnosticWriteDataByIdentifierClass() {
		// Builds a blank entity with a fresh random UUID and no short name; newInstance relies on
		// this to create unbound copies.
		setUuid(UUID.randomUUID().toString());
	}

	/** 
	 * Create a new instance with the given short name.
	 * It is necessary to set the required attributes.
	 */
	public DiagnosticWriteDataByIdentifierClass(String shortName) {
	    // Checks the short name before anything is stored, so this constructor does not keep an
	    // empty name.
	    Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// Each instance gets its own random UUID, which dbSave writes into the uuid column on
		// insert.
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class, so type checks
		// elsewhere work against the interface.
		return IDiagnosticWriteDataByIdentifierClass.class;
	}

	/********************************************************************************************
	 * PERSISTENCE
	 ********************************************************************************************/
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticWriteDataByIdentifierClass.class);

	/**
	 * Handle and id are set before dbLoad because dbLoad throws when either is missing; with no
	 * result set given, dbLoad runs its own single-row query by id.
	 */
	@Deprecated
	public DiagnosticWriteDataByIdentifierClass(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Used when a caller has already run a query and positioned the result set on this entity's
	 * row; dbLoad reads columns from it without querying again.
	 */
	@Deprecated
	public DiagnosticWriteDataByIdentifierClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the superclass call when the entity is already bound to this same database.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row the accessor's id query returns for the shared table; the null attribute
	 * list makes each new entity run its own by-id query from its constructor.
	 */
	public static LinkedHashSet<IDiagnosticWriteDataByIdentifierClass> dbClassLoadDiagnosticWriteDataByIdentifierClass(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticWriteDataByIdentifierClass_selectIds");
		if (selectIds == null) {
			// The statement is created once and stored under its name in the accessor, so later
			// calls fetch it with getPreparedStatement.
			selectIds = accessor.createPreparedStatement("DiagnosticWriteDataByIdentifierClass_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticWriteDataByIdentifierClass(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the single entity for a row id, or null when no row matched, the row's discriminator
	 * maps to another type, or an SQL error was queued.
	 */
	public static IDiagnosticWriteDataByIdentifierClass dbClassLoadDiagnosticWriteDataByIdentifierClass(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticWriteDataByIdentifierClass_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			// Parameter 1 is the ID placeholder of the by-id select.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticWriteDataByIdentifierClass> loadedClasses = dbClassLoadDiagnosticWriteDataByIdentifierClass(tresosDB, selectClassById, null, recurse);
		// The set holds at most the rows the by-id query returned; the first one in query order is
		// taken.
		return (loadedClasses != null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticWriteDataByIdentifierClass> dbClassLoadDiagnosticWriteDataByIdentifierClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticWriteDataByIdentifierClass(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader: runs the statement while holding the accessor's lock, turns each row into an
	 * entity and optionally records the referring id per row. SQL and query errors are queued on
	 * the database rather than thrown, and whatever was collected so far is returned.
	 */
	public static LinkedHashSet<IDiagnosticWriteDataByIdentifierClass> dbClassLoadDiagnosticWriteDataByIdentifierClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticWriteDataByIdentifierClass>> referingIds) {
		LinkedHashSet<IDiagnosticWriteDataByIdentifierClass> classes = new LinkedHashSet<IDiagnosticWriteDataByIdentifierClass>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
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
				// The column count is read only when referring ids are wanted; the referring id
				// comes from the last column, e.g. a 7-column row gives getLong(7).
				int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IDiagnosticWriteDataByIdentifierClass o = dbClassLoadCreateClassDiagnosticWriteDataByIdentifierClass(tresosDB, result, attributes);
					// A null entity means the discriminator maps to no class or to one outside
					// this interface, so that row is skipped silently.
					if (o==null)
						continue;
					// Because the cache returns the same instance for a repeated id, the linked
					// set adds it once and keeps the query order.
					classes.add(o);
					if (referingIds!=null) {
						// Pairs each loaded entity with the id of the row that refers to it, so
						// the caller can attach it to its owner.
						referingIds.add(new Pair<Long,IDiagnosticWriteDataByIdentifierClass>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities load only after the result set is closed and the lock is
			// released, because each nested load runs its own queries.
			if (recurse) {
				for (IDiagnosticWriteDataByIdentifierClass o:classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IDiagnosticWriteDataByIdentifierClass> dbClassLoadIdentifiableDiagnosticWriteDataByIdentifierClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticWriteDataByIdentifierClass(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set loader, but results are keyed by short name; a later row with an equal
	 * short name replaces the earlier entity while keeping the earlier key position, yet both
	 * still appear in referingIds.
	 */
	public static LinkedHashMap<String, IDiagnosticWriteDataByIdentifierClass> dbClassLoadIdentifiableDiagnosticWriteDataByIdentifierClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticWriteDataByIdentifierClass>> referingIds) {
		LinkedHashMap<String, IDiagnosticWriteDataByIdentifierClass> classes = new LinkedHashMap<String, IDiagnosticWriteDataByIdentifierClass>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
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
				int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IDiagnosticWriteDataByIdentifierClass o = dbClassLoadCreateClassDiagnosticWriteDataByIdentifierClass(tresosDB, result, attributes);
					if (o==null)
						continue;
					// The short name must already be loaded here, which holds because construction
					// runs dbLoad before returning.
					classes.put(o.getShortName(), o);
					if (referingIds!=null) {
						referingIds.add(new Pair<Long,IDiagnosticWriteDataByIdentifierClass>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticWriteDataByIdentifierClass o:classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Reads the row id from column 1 and the discriminator from column 2, so every query given to
	 * the loaders must put these first.
	 */
	private static IDiagnosticWriteDataByIdentifierClass dbClassLoadCreateClassDiagnosticWriteDataByIdentifierClass(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		Constructor<?> c;
		Class<?> type;
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the stored discriminator to a class; subclasses of the interface
			// are accepted through isAssignableFrom.
			type = tresosDB.getFactory().getClass(discriminator);
			if (type==null || !IDiagnosticWriteDataByIdentifierClass.class.isAssignableFrom(type))
				return null;
			// The cache is keyed by the common base class of the shared table plus the id, so a
			// row loaded earlier under any sharing type returns that instance.
			IDiagnosticWriteDataByIdentifierClass o = (IDiagnosticWriteDataByIdentifierClass)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o!=null)
				return o;
			try {
				if (attributes==null) {
					// Without an attribute list the (TresosDB, long) constructor is chosen, which
					// reloads the row by id; otherwise the constructor that reads the current row
					// is used.
					c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE } );
					o = (IDiagnosticWriteDataByIdentifierClass)c.newInstance(new Object[] { tresosDB, id } );
				} else {
					c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class } );
					o = (IDiagnosticWriteDataByIdentifierClass)c.newInstance(new Object[] { tresosDB, id, result, attributes });
				}
				// Cached right after construction so later loads of the same id reuse this object
				// instead of building another.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			} catch (Exception e) {
				// Any reflection failure, including an exception thrown inside the constructor,
				// becomes an unchecked IllegalStateException rather than a queued error.
				throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	
	/**
	 * Requires a non-negative id and a bound database or throws. If either argument is null it
	 * queries the four attributes itself; it then checks the discriminator and copies each column
	 * into the matching setter or marks the attribute invalid. It returns false with a queued
	 * error on any SQL failure or type mismatch.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId<0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB==null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// execute own single attributes query, if result and attributes are not set
			boolean ownQuery = false;
			// Either argument being null is enough: a supplied result set without an attribute
			// list is ignored and replaced by the own query.
			if (result==null || attributes==null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticWriteDataByIdentifierClass_selectClassSingleAttributes");
				String[] attrs = new String[] {
						"accessPermissionValidity", 
						"category", 
						"uuid", 
						"shortName" 
				};
				try {
					if (stmnt==null) {
						stmnt = accessor.createPreparedStatement("DiagnosticWriteDataByIdentifierClass_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs)); 
					}
					// The list is rebuilt in the same order as the query columns so the index
					// lookups below land on the right columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// This moves the new result set onto its only row; a result set supplied by a
					// caller must already be on the row.
					if (result==null || !result.next())
						return false;											
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			// check type in database
			try {
				String discriminator = result.getString(2);
				// A row written by another type sharing the table has a different discriminator
				// and is rejected with INVALID_TYPE instead of being read as this type.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			// load single attributes
			try {
				// While set, dbSave returns at once, so any save reached from the setters below
				// does not write half-loaded data back.
				m_dbLoop = true;
				int idx;
				// With the own-query list, accessPermissionValidity is at index 0 and so in column
				// 3, and shortName at index 3 is in column 6.
				idx = attributes.indexOf("accessPermissionValidity") + 3; // columns 1 and 2 hold ID and type, indexOf is zero-based
				// A column whose reported type is NULL leaves the attribute marked invalid instead
				// of setting it.
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					// The stored text must be the name of an enum constant, otherwise Enum.valueOf
					// throws IllegalArgumentException.
					setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
				} else {
					setAccessPermissionValidityInvalid();
				}
				idx = attributes.indexOf("category") + 3; // columns 1 and 2 hold ID and type, indexOf is zero-based
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3; // columns 1 and 2 hold ID and type, indexOf is zero-based
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3; // columns 1 and 2 hold ID and type, indexOf is zero-based
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// Only a result set opened here is closed; a caller's result set stays open so its
				// row loop can keep calling next.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared in finally so a failed load does not leave later saves suppressed.
				m_dbLoop = false;
			}
			// load custom attributes
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads the parent package first and then the access permission reference.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// load parent association
		dbLoadARPackage(false);
		// load single refs
		dbLoadAccessPermission(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Saves only an entity that is already bound and has a row; a new entity must be saved
		// through dbSave(TresosDB) to get its first row.
		if (m_tresosDB!=null && m_dbId>=0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Example traces: a new entity with a database and DB_SAVE_BOTH is inserted, cached and gets
	 * its associations saved; a persistent entity called with an explicit database and refs other
	 * than DB_SAVE_ASSOCIATIONS returns without writing; a null database reuses the bound one and
	 * updates the existing row.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns while dbLoad is running so setter-triggered saves do not write back.
		if (m_dbLoop) {
			return;
		}
		if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH)==0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// A persistent entity given an explicit database only writes associations here; attribute
		// updates go through the bound handle with a null argument.
		if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB==null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent comes from the package association and must live in the same database,
		// otherwise the save throws before any write.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened; it begins, commits or rolls back only
		// when it opened the transaction itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// Associations refer to this row's id, so saving them alone requires the entity to be
			// persistent.
			if (refs==DB_SAVE_ASSOCIATIONS) {
				if (m_dbId<0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// save single refs
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId<0) {
					// create new entry in database
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticWriteDataByIdentifierClass_insertSingleAttributes");
					try {
						if (insertSingleAttributes==null) {
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticWriteDataByIdentifierClass_insertSingleAttributes",  
									accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", 
									new String[] { 
											"accessPermissionValidity", 
											"category", 
											"uuid", 
											"shortName"  
									}));
						}
						// Parameter 1 is the discriminator and 2 to 5 the attributes in the listed
						// order; an invalid attribute is written as a VARCHAR NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isAccessPermissionValidityValid()) {
							insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(3, getCategory());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(4, getUuid());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(5, getShortName());
						} else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}
						// Exactly one inserted row is expected; returning here skips the commit,
						// so the finally block rolls back a transaction this call opened.
						if (accessor.executeUpdate(insertSingleAttributes)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The new id is taken before custom attributes are saved and the entity is
						// cached, since the cache lookups in the loaders use the id.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// save custom attributes
					dbSaveCustomAttributes();
					// add to cache
					accessor.getPersistentEntityCache().addEntity(this);
					// Associations are written only after the insert because they need the new id;
					// a refs value without the association bit skips them.
					if ((refs&DB_SAVE_ASSOCIATIONS)!=0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// save single attributes
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticWriteDataByIdentifierClass_updateSingleAttributes");
					try {
						if (updateSingleAttributes==null) {
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticWriteDataByIdentifierClass_updateSingleAttributes",  
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
									new String[] { 
											"accessPermissionValidity", 
											"category", 
											"uuid", 
											"shortName"  
									}));
						}
						// Same parameter layout as the insert, with the row id as parameter 6 for
						// the WHERE clause.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isAccessPermissionValidityValid()) {
							updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(3, getCategory());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(4, getUuid());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(5, getShortName());
						} else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(6, m_dbId);
						// A count other than one, such as zero when the row no longer exists,
						// queues an error and returns, leaving the transaction to the finally
						// block.
						if (accessor.executeUpdate(updateSingleAttributes)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only a transaction this call opened; a caller's transaction is left for the
			// caller to finish.
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// After a successful commit no transaction remains, so this rolls back only when an
			// earlier step returned or threw.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	/**
	 * Removes references and the parent link before the row, queues statement failures instead of
	 * throwing, then drops the entity from the cache and unbinds it.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		// cleanup own references
		unsetAllAccessPermission();
		// cleanup parent association
		unsetAllARPackage();		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// custom attributes
		dbDeleteCustomAttributes();
		// delete entity
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Follows the same join-or-own transaction rule as dbSave.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				// delete row
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticWriteDataByIdentifierClass_removeSingleAttributes");
				if (removeSingleAttributes==null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticWriteDataByIdentifierClass_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				// Parameter 1 is the ID of the row to delete.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// After these steps the object counts as not persistent, so a second dbDelete returns at
		// its first check and dbSave() does nothing.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/********************************************************************************************
	 * MODEL PARENT
	 ********************************************************************************************/

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the interfaces that may act as parent of this entity.
		return Arrays.asList(new Class[] {  
			IARPackage.class,
			IAUTOSAR.class
		});
	}

	/**
	 * The parent comes only from the package association; an entity not placed in a package
	 * reports no parent.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// get parent from association ARPackage
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent!=null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent()!=null;
	}

	@Override
	public IClassEntity newInstance() {
		// The copy has a fresh UUID, no short name and no database binding.
		return new DiagnosticWriteDataByIdentifierClass();
	}


	/********************************************************************************************
	 * MODEL CHILDS
	 ********************************************************************************************/

	@Override
	public String modelGetName(IClassEntity entity) {
		// This entity has no children, so it names none.
		return null;
	}

	/**
	 * Reports that no children can be added, in line with the empty child lists below.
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
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// There are no child kinds, so every name falls to the default and throws; the same holds
		// for each child query below.
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * No child types exist, so every name throws.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/********************************************************************************************
	 * MODEL REFERENCES
	 ********************************************************************************************/

	private static List<String> s_modelReferenceNames = null;
	
	@Override
	public List<String> modelGetReferenceNames() {
		// Built on first call and shared by all instances; the unmodifiable wrapper stops callers
		// from altering it.
		if (s_modelReferenceNames==null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"accessPermission"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Holds zero or one entry, the access permission when one is set.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getAccessPermission()!=null) results.add((IClassEntity)getAccessPermission());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// The only known reference name is accessPermission; any other throws.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		// single references...
		case "accessPermission":
			// At most one entry, since this reference is single-valued.
			if (getAccessPermission()!=null) results.add((IClassEntity)getAccessPermission());
			return results;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		// single references...
		case "accessPermission":
			return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		// single references...
		case "accessPermission":
			return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		// single references...
		case "accessPermission":
			return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		// single references...
		case "accessPermission":
			// Rejects a wrong type before setting; because the reference is single-valued, a new
			// value replaces the old one.
			if (!(ref instanceof IDiagnosticAccessPermission)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			setAccessPermission((IDiagnosticAccessPermission)ref);
			return;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		// single references...
		case "accessPermission":
			// Any access permission passes the type check, and the reference is cleared regardless
			// of which one was passed.
			if (!(ref instanceof IDiagnosticAccessPermission)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			setAccessPermission(null);
			return;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		// single references...
		case "accessPermission":
			// accessPermission holds at most one target.
			return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		// single references...
		case "accessPermission":
			// Callers can use this type to check a value before passing it to modelAddReference.
			return IDiagnosticAccessPermission.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	/********************************************************************************************
	 * MODEL ATTRIBUTES
	 ********************************************************************************************/

	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames() {
		// Lazily built and shared like the reference names; the order matches the column order
		// used by load and save.
		if (s_modelAttributeNames==null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"accessPermissionValidity",
"category",
"uuid",
"shortName"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// The list is empty when the attribute is invalid and has one element otherwise.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		// single attributes.
		case "accessPermissionValidity":
			if (isAccessPermissionValidityValid()) results.add((Object)getAccessPermissionValidity());
			break;
		// single attributes.
		case "category":
			if (isCategoryValid()) results.add((Object)getCategory());
			break;
		// single attributes.
		case "uuid":
			if (isUuidValid()) results.add((Object)getUuid());
			break;
		// single attributes.
		case "shortName":
			if (isShortNameValid()) results.add((Object)getShortName());
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are skipped, so positions shift: with category invalid the list is
	 * validity, uuid, shortName.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isAccessPermissionValidityValid()) results.add(getAccessPermissionValidity());
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		// single attributes...
		case "accessPermissionValidity":
			// The value is cast to the attribute's type, so a wrong type throws
			// ClassCastException.
			setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum)value);
			break;
		// single attributes...
		case "category":
			setCategory((String)value);
			break;
		// single attributes...
		case "uuid":
			setUuid((String)value);
			break;
		// single attributes...
		case "shortName":
			setShortName((String)value);
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		// single attributes...
		case "accessPermissionValidity":
			// The value argument is ignored; the attribute is simply marked invalid, and dbSave
			// then writes NULL for it.
			setAccessPermissionValidityInvalid();
			break;
		// single attributes...
		case "category":
			setCategoryInvalid();
			break;
		// single attributes...
		case "uuid":
			setUuidInvalid();
			break;
		// single attributes...
		case "shortName":
			setShortNameInvalid();
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All four attributes hold one value each.
		switch (name) {
		// single attributes...
		case "accessPermissionValidity":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Returns the Java type that modelAddAttribute casts the value to for each name.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		// single attributes...
		case "accessPermissionValidity":
			return DiagnosticAccessPermissionValidityEnum.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/********************************************************************************************
	 * VERIFY
	 ********************************************************************************************/

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier runs the inherited checks and then this type's own; a null verifier
		// adds a MISSING_VERIFIER status, and any other verifier an INCOMPATIBLE_VERIFIER status,
		// each only when a status object was given.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticWriteDataByIdentifierClass(this, status);
		} else if (verifier == null) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticWriteDataByIdentifierClass"));
			}
		} else {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticWriteDataByIdentifierClass"));
			}
		}
	}
	
	/********************************************************************************************
	 * CUSTOM ATTRIBUTES
	 ********************************************************************************************/

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticWriteDataByIdentifierClass");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition by model type, entity name and attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticWriteDataByIdentifierClass", attributeName);
	}
}
