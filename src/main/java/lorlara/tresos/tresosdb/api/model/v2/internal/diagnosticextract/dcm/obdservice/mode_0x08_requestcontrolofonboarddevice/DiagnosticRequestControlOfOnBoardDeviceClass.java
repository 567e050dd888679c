/*
 * Maps one diagnostic service element to rows of the shared DIA2_DiagnosticCommonElement table,
 * keeping four single-valued attributes (access permission validity, category, uuid, short name)
 * and one single-valued reference, accessPermission. Static loaders run a prepared query, turn
 * each row into a cached instance, either through the entity cache or by reflection on the row's
 * discriminator, and can then load references. Instance load, save and delete run while holding
 * the DatabaseAccessor lock or inside a transaction, and m_dbLoop stops saves from firing while a
 * load is setting attributes. The model* methods give generic, name-based access to the same
 * attributes and the reference, and report that the element has no children.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticRequestControlOfOnBoardDeviceClass;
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

public class DiagnosticRequestControlOfOnBoardDeviceClass
		extends AbstractDiagnosticServiceClass
		implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestControlOfOnBoardDeviceClass,
		IConstants, IModelElementNames {

	////////////////////////////////////////////////////////////////////////////
	// constructors
	////////////////////////////////////////////////////////////////////////////

	protected DiagnosticRequestControlOfOnBoardDeviceClass() {
		// assign UUID
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates an unsaved element; shortName must be non-empty, and a fresh random UUID is assigned
	 * so the element has an identity before it is ever written.
	 */
	public DiagnosticRequestControlOfOnBoardDeviceClass(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);

		// assign UUID
		setUuid(UUID.randomUUID().toString());

	}

	/**
	 * Reports the public interface rather than this implementation class, so callers that compare
	 * types see the model type.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticRequestControlOfOnBoardDeviceClass.class;
	}

	/**
	 * Value written to and checked against column 2 of each row; dbLoad rejects any row whose
	 * discriminator differs from it exactly.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
			.getType(DiagnosticRequestControlOfOnBoardDeviceClass.class);

	/**
	 * Binds to an existing row and loads it at once with its own query; the reflective loader
	 * calls this when no attribute list is passed.
	 */
	@Deprecated
	public DiagnosticRequestControlOfOnBoardDeviceClass(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Binds to an existing row and fills attributes from the current row of a result the caller
	 * has already positioned; the reflective loader calls this when an attribute list is passed.
	 */
	@Deprecated
	public DiagnosticRequestControlOfOnBoardDeviceClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	////////////////////////////////////////////////////////////////////////////
	// load
	////////////////////////////////////////////////////////////////////////////

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the same database is a no-op, which skips whatever the superclass does on a
		// change.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of this type, reusing the prepared statement cached under its name and
	 * creating it only on first use.
	 */
	public static LinkedHashSet<IDiagnosticRequestControlOfOnBoardDeviceClass> dbClassLoadDiagnosticRequestControlOfOnBoardDeviceClass(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestControlOfOnBoardDeviceClass_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDeviceClass_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}

		return dbClassLoadDiagnosticRequestControlOfOnBoardDeviceClass(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Builds a new select-by-id statement on every call, binds the id to parameter 1 and returns
	 * the first loaded element, or null when nothing matched or binding failed (the error is then
	 * queued).
	 */
	public static IDiagnosticRequestControlOfOnBoardDeviceClass dbClassLoadDiagnosticRequestControlOfOnBoardDeviceClass(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDeviceClass_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDiagnosticRequestControlOfOnBoardDeviceClass> loadedClasses = dbClassLoadDiagnosticRequestControlOfOnBoardDeviceClass(tresosDB, selectClassById, null, recurse);
		
		// The set may be empty when the row is missing, belongs to another type, or the query
		// failed.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticRequestControlOfOnBoardDeviceClass> dbClassLoadDiagnosticRequestControlOfOnBoardDeviceClass(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {

		return dbClassLoadDiagnosticRequestControlOfOnBoardDeviceClass(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader shared by the other overloads: errors are queued on the database rather than
	 * thrown, and an empty set is returned on failure.
	 */
	public static LinkedHashSet<IDiagnosticRequestControlOfOnBoardDeviceClass> dbClassLoadDiagnosticRequestControlOfOnBoardDeviceClass(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticRequestControlOfOnBoardDeviceClass>> referingIds) {

		LinkedHashSet<IDiagnosticRequestControlOfOnBoardDeviceClass> classes = new LinkedHashSet<IDiagnosticRequestControlOfOnBoardDeviceClass>();		

		try {	
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The result set is read while holding the accessor lock so that other users of the
			// shared accessor do not interleave with it.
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
				// When referring ids are requested, the last column of each row is taken as the id
				// of the referring entity, e.g. a 7-column result reads column 7.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IDiagnosticRequestControlOfOnBoardDeviceClass o = dbClassLoadCreateClassDiagnosticRequestControlOfOnBoardDeviceClass(tresosDB, result, attributes);
					// Rows whose discriminator names an unrelated type come back as null and are
					// skipped, so the set can hold fewer elements than the query returned rows.
					if (o == null) {
						continue;
					}
					classes.add(o);
		
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticRequestControlOfOnBoardDeviceClass>(new Long(result.getLong(columns)), o));	
					}
				}
				result.close();
			}
			// References are loaded only after the lock is released and the result closed, for
			// each element that was collected.
			if (recurse) {
				for (IDiagnosticRequestControlOfOnBoardDeviceClass o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}		

	////////////////////////////////////////////////////////////////////////////
	// load for identifiables
	////////////////////////////////////////////////////////////////////////////

	public static LinkedHashMap<String, IDiagnosticRequestControlOfOnBoardDeviceClass> dbClassLoadIdentifiableDiagnosticRequestControlOfOnBoardDeviceClass(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {

		return dbClassLoadIdentifiableDiagnosticRequestControlOfOnBoardDeviceClass(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set loader but keys elements by short name; a later row with an equal short name
	 * replaces the earlier value while keeping its original position in the map.
	 */
	public static LinkedHashMap<String, IDiagnosticRequestControlOfOnBoardDeviceClass> dbClassLoadIdentifiableDiagnosticRequestControlOfOnBoardDeviceClass(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticRequestControlOfOnBoardDeviceClass>> referingIds) {

		LinkedHashMap<String, IDiagnosticRequestControlOfOnBoardDeviceClass> classes = new LinkedHashMap<String, IDiagnosticRequestControlOfOnBoardDeviceClass>();		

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
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IDiagnosticRequestControlOfOnBoardDeviceClass o = dbClassLoadCreateClassDiagnosticRequestControlOfOnBoardDeviceClass(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
		
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticRequestControlOfOnBoardDeviceClass>(new Long(result.getLong(columns)), o));	
					}
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticRequestControlOfOnBoardDeviceClass o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}		

	////////////////////////////////////////////////////////////////////////////
	// helper for loading (class members)
	////////////////////////////////////////////////////////////////////////////

	private static IDiagnosticRequestControlOfOnBoardDeviceClass dbClassLoadCreateClassDiagnosticRequestControlOfOnBoardDeviceClass(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);

			Class<?> type = tresosDB.getFactory().getClass(discriminator);

			// Unknown discriminators, and classes that do not implement this interface, give null
			// instead of an error.
			if (type == null) {
				return null;
			} else if (!IDiagnosticRequestControlOfOnBoardDeviceClass.class.isAssignableFrom(type)) {
				return null;
			}

			// try to get object from cache
			IDiagnosticRequestControlOfOnBoardDeviceClass o = (IDiagnosticRequestControlOfOnBoardDeviceClass) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);

			if (o == null) {
				// create new object
				try {
					// Without an attribute list the two-argument constructor runs its own query;
					// with one, the four-argument constructor reads the current row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticRequestControlOfOnBoardDeviceClass) c.newInstance(new Object[] { tresosDB, id });
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticRequestControlOfOnBoardDeviceClass) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure, such as a missing constructor, is rethrown unchecked
					// with the class name.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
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
	 * Fills the four attributes from a row; needs a valid id and database, otherwise it throws.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			boolean ownQuery = false;
			// If either the result or the attribute list is missing, both are replaced by a select
			// of this element's row with the fixed attribute order below.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				// prepare statement and execute with own result
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestControlOfOnBoardDeviceClass_selectClassSingleAttributes");

				String[] attrs = {
					"accessPermissionValidity",
					"category",
					"uuid",
					"shortName",
				};

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDeviceClass_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);

					if (result == null) {
						return false;
					}
					// A missing row makes the load fail with false and leaves the attributes
					// unchanged.
					if (!result.next()) {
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
			// check discriminator
			try {
				String discriminator = result.getString(2);
				// Only an exact match is accepted, so a row written for a subtype is reported as
				// INVALID_TYPE rather than loaded.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
	
				// set all atrributes
				try {
	
					// set accessPermissionValidity
					m_dbLoop = true;
					// Columns 1 and 2 hold id and discriminator, so attribute position n sits in
					// column n + 3 (zero-based index). For example, "category" at index 1 reads
					// column 4.
					int idx = attributes.indexOf("accessPermissionValidity") + 3;
					// When the metadata reports a NULL column type, the attribute is marked
					// invalid instead of being set.
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
					} else {
						setAccessPermissionValidityInvalid();
					}
					// set category
					m_dbLoop = true;
					idx = attributes.indexOf("category") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setCategory(result.getString(idx));
					} else {
						setCategoryInvalid();
					}
					// set uuid
					m_dbLoop = true;
					idx = attributes.indexOf("uuid") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setUuid(result.getString(idx));
					} else {
						setUuidInvalid();
					}
					// set shortName
					m_dbLoop = true;
					idx = attributes.indexOf("shortName") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setShortName(result.getString(idx));
					} else {
						setShortNameInvalid();
					}
					if (ownQuery) {
						result.close();
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} finally {
					// Cleared in every outcome so later dbSave calls are no longer suppressed.
					m_dbLoop = false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			// Custom attributes held on the instance are reset only after a complete, successful
			// pass.
			m_customAttributes = null;
		}

		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the parent package and the access permission reference; both are passed false.
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);

	}

	////////////////////////////////////////////////////////////////////////////
	// save
	////////////////////////////////////////////////////////////////////////////

	@Override
	public void dbSave() throws TresosDBException {
		// The no-argument save does nothing for an element that has never been saved; new elements
		// must be saved with an explicit database.
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns at once while dbLoad is setting attributes, so values being loaded are not
		// written back.
		if (m_dbLoop) {
			return;
		}
		// An element persisted in one database cannot be saved into a different one.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent entity into a given database does nothing unless only
		// references are requested (refs == DB_SAVE_ASSOCIATIONS).
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			// Saving an already persistent element with an explicit database therefore changes
			// nothing; attribute updates go through dbSave() or dbSave(null, ...).
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}				
		// check if parent is part of the database
		IEntity parentEntity = (IEntity) modelGetParent();		
		if (parentEntity != null) {
			// The parent must already belong to the target database, so parents are saved before
			// their children.
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// A transaction is opened only if none is active; an outer transaction is left for its
		// owner to commit.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// Association-only saving requires the row to exist, since the references are stored
			// against its id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// create new entity 
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestControlOfOnBoardDeviceClass_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDeviceClass_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] {
							"accessPermissionValidity",
							"category",
							"uuid",
							"shortName",
						}));
					}
						
					// Parameter order is discriminator, then the four attributes in the same order
					// as the column list; invalid attributes are written as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					// save attribute accessPermissionValidity
					if (isAccessPermissionValidityValid()) {
						insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}

					// save attribute category
					if (isCategoryValid()) {
						insertSingleAttributes.setString(3, getCategory());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}

					// save attribute uuid
					if (isUuidValid()) {
						insertSingleAttributes.setString(4, getUuid());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}

					// save attribute shortName
					if (isShortNameValid()) {
						insertSingleAttributes.setString(5, getShortName());
					} else {
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}

					// Exactly one inserted row is required; otherwise the error is queued and the
					// early return leads the finally block to roll back the transaction this call
					// opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is read straight after the insert, which is what makes the
					// element persistent for the steps below.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			
				// Custom attributes and the cache entry need the new id, so they follow the
				// insert.
				dbSaveCustomAttributes();
				
				// add object to cache						
				accessor.getPersistentEntityCache().addEntity(this);
				
				// With refs == DB_SAVE_ENTITY only the row is written and references are left unsaved.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				}
			} else {
			
				// Updates bind the same five parameters as the insert, with the row id as
				// parameter 6.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestControlOfOnBoardDeviceClass_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDeviceClass_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] {
							"accessPermissionValidity",
							"category",
							"uuid",
							"shortName",
						}));
					}

					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					// save attribute accessPermissionValidity
					if (isAccessPermissionValidityValid()) {
						updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					
					// save attribute category
					if (isCategoryValid()) {
						updateSingleAttributes.setString(3, getCategory());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					
					// save attribute uuid
					if (isUuidValid()) {
						updateSingleAttributes.setString(4, getUuid());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					
					// save attribute shortName
					if (isShortNameValid()) {
						updateSingleAttributes.setString(5, getShortName());
					} else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
					
					updateSingleAttributes.setLong(6, m_dbId);					
					// An update that touches anything other than one row is queued as a failure
					// and rolled back when this call owns the transaction.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			// success
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Any path that leaves this call's own transaction open, whether an early return or an
			// exception, is rolled back here.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}			
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an element that was never saved does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// References are cleared before the row is removed.
		unsetAllAccessPermission();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}

		dbDeleteCustomAttributes();

		// A failed row delete is queued, and the transaction is still committed afterwards.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestControlOfOnBoardDeviceClass_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestControlOfOnBoardDeviceClass_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
	
				removeSingleAttributes.setLong(1, m_dbId);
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
		
		// The element is removed from the cache and unbound whatever the delete result was;
		// afterwards it counts as not persistent and can be saved again as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Lists both package and top-level container as allowed parent types, while modelGetParent
	 * looks only at the package.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		// Returns the owning package, or null when none is set; dbSave uses this to check the
		// parent's database.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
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
		// Returns a fresh, unsaved element with a new random UUID and no short name.
		return new DiagnosticRequestControlOfOnBoardDeviceClass();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	////////////////////////////////////////////////////////////////////////////
	// childs
	////////////////////////////////////////////////////////////////////////////

	public boolean modelAcceptsChilds() {
		// The element has no children: the child lists are empty, and each name-based child method
		// throws for any name.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Returns a new mutable empty list on each call, unlike the shared empty list from
		// modelGetChildNames.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	////////////////////////////////////////////////////////////////////////////
	// references
	////////////////////////////////////////////////////////////////////////////

	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames() {
		// Built lazily on first call and shared by all instances as an unmodifiable list.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(

				"accessPermission"

			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	/**
	 * Holds zero or one entry, since accessPermission is single-valued.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		if (getAccessPermission() != null) {
			results.add((IClassEntity) getAccessPermission());
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {

		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {

		case "accessPermission":
			if (getAccessPermission() != null) {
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
		boolean result = false;
		switch (name) {

		case "accessPermission":
			result = false;
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return result;
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		boolean result = false;
		switch (name) {

		case "accessPermission":
			result = true;
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return result;
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		boolean result = false;
		switch (name) {

		case "accessPermission":
			result = false;
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return result;
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {

		case "accessPermission":
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			}
			// Replaces any existing access permission, as the reference holds a single value.
			setAccessPermission((IDiagnosticAccessPermission) ref);
			return;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {

		case "accessPermission":
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			}
			// The type is checked, but the reference is cleared whether or not ref is the element
			// currently set.
			setAccessPermission(null);
			return;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		boolean result = false;
		switch (name) {

		case "accessPermission":
			result = true;
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

		return result;
	}

	/**
	 * Lazily filled cache of attribute names shared by all instances; see modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {

		case "accessPermission":
			return IDiagnosticAccessPermission.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

	////////////////////////////////////////////////////////////////////////////
	// primitive attributes
	////////////////////////////////////////////////////////////////////////////

	@Override
	public List<String> modelGetAttributeNames() {
		// Order matches the column lists used for select, insert and update.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(

					"accessPermissionValidity",
					"category",
					"uuid",
					"shortName"

			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Invalid attributes give an empty list, so an empty result means not set rather than an
		// empty value.
		List<Object> results = new LinkedList<Object>();
		switch (name) {

		case "accessPermissionValidity":

			if (isAccessPermissionValidityValid()) {
				results.add(getAccessPermissionValidity());
			}
			break;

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

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Values come without names and invalid ones are skipped, so positions shift. For example,
		// with category invalid the list is validity, uuid, shortName.
		List<Object> results = new LinkedList<Object>();

		if (isAccessPermissionValidityValid()) {
			results.add(getAccessPermissionValidity());
		}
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

	@Override
	public void modelAddAttribute(String name, Object value) {
		// Each attribute holds one value, so adding replaces the current one; a value of the wrong
		// type fails with a ClassCastException.
		switch (name) {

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
		// The value argument is ignored; the named attribute is marked invalid whatever it holds.
		switch (name) {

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
		boolean result = false;
		switch (name) {

		case "accessPermissionValidity":
			result = true;
			break;

		case "category":
			result = true;
			break;

		case "uuid":
			result = true;
			break;

		case "shortName":
			result = true;
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return result;
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {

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

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier subclasses can check this element; they run the superclass checks
		// first, then the class-specific one.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticRequestControlOfOnBoardDeviceClass(this, status);
		} else if (verifier == null) {
			// A missing or foreign verifier is reported through status when one is given, and is
			// otherwise ignored without error.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticRequestControlOfOnBoardDeviceClass"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticRequestControlOfOnBoardDeviceClass"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this element's name, not by
		// its Java class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestControlOfOnBoardDeviceClass");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestControlOfOnBoardDeviceClass", attributeName);
	}	

}
