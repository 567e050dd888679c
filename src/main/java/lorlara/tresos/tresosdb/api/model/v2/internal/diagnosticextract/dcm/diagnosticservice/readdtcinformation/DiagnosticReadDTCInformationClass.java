/*
 * Maps one diagnostic read-DTC-information model element to a row of the shared single table
 * DIA2_DiagnosticCommonElement, which tells types apart by the DiagnosticCommonElement_Type
 * discriminator column. The static dbClassLoad methods run a query and turn each matching row into
 * an entity. Each entity is either reused from the accessor's persistent-entity cache or built
 * through one of the deprecated loading constructors, which then fill the four attributes via
 * dbLoad. dbSave inserts or updates the row inside a transaction, and dbDelete first unlinks
 * references and then removes the row. The instance fields m_tresosDB, m_dbId (negative while not
 * persistent) and m_dbLoop tie these steps together, while the model methods give generic
 * name-based access to one reference and four attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.readdtcinformation;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformationClass;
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

public class DiagnosticReadDTCInformationClass
		extends
			AbstractDiagnosticServiceClass
		implements
			IPersistentEntity,
			IIdentifiableClassEntity,
			IDiagnosticReadDTCInformationClass,
			IConstants,
			IModelElementNames {
	/**
	 * Used by newInstance; gives the entity a fresh random UUID string but no short name, and
	 * leaves it unbound to any database.
	 */
	protected DiagnosticReadDTCInformationClass() {
		setUuid(java.util.UUID.randomUUID().toString());
		}

	/**
	 * Asserts the short name is not empty before storing it, then assigns a fresh random UUID, so
	 * every entity built this way starts with both identifying attributes set.
	 */
	public DiagnosticReadDTCInformationClass(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
		}
	
	/**
	 * Reports the public interface rather than this implementation class, so callers comparing
	 * types see the model type.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticReadDTCInformationClass.class;
	}
		
	///////////////////////////////////////////////////////////////////////
	// IPersistentEntity methods
	//

	@SuppressWarnings("hiding")
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory
			.getInstance().getType(DiagnosticReadDTCInformationClass.class);

	/**
	 * Loading constructor found reflectively by
	 * dbClassLoadCreateClassDiagnosticReadDTCInformationClass through the exact signature
	 * (TresosDB, long) when no attribute list is given; it binds database and id first because
	 * dbLoad requires both and runs its own query.
	 */
	@Deprecated
	public DiagnosticReadDTCInformationClass(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Reflective counterpart taking a row the caller has already positioned; dbLoad reads the
	 * attribute columns from it instead of querying again, so changing this signature breaks the
	 * getConstructor lookup in the loader.
	 */
	@Deprecated
	public DiagnosticReadDTCInformationClass(TresosDB tresosDB, long id,
			ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the entity is already bound to the same database instance, so the
	 * superclass rebinding runs only on a real change.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the shared table; the select is created once under its cache key and
	 * reused afterwards, and rows of other discriminator types are dropped later by the row
	 * mapper.
	 */
	public static LinkedHashSet<IDiagnosticReadDTCInformationClass> dbClassLoadDiagnosticReadDTCInformationClass(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("DiagnosticReadDTCInformationClass_selectIds"); //$NON-NLS-1$
		if (selectIds == null) {
			selectIds = accessor
					.createPreparedStatement(
							"DiagnosticReadDTCInformationClass_selectIds", //$NON-NLS-1$
							accessor.createSelectIds(
									"DIA2_DiagnosticCommonElement", "ID", //$NON-NLS-1$ //$NON-NLS-2$
									"DiagnosticCommonElement_Type", null)); //$NON-NLS-1$
		}
		return dbClassLoadDiagnosticReadDTCInformationClass(tresosDB, selectIds,
				null, recurse);
	}

	/**
	 * Loads one entity by database id. The statement is created on each call rather than fetched
	 * from the cache, and the method returns null when the row is missing, has another type, or
	 * the id cannot be bound.
	 */
	public static IDiagnosticReadDTCInformationClass dbClassLoadDiagnosticReadDTCInformationClass(
			TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"DiagnosticReadDTCInformationClass_selectClassById", //$NON-NLS-1$
						accessor.createSelectRowById(
								"DIA2_DiagnosticCommonElement", "ID", //$NON-NLS-1$ //$NON-NLS-2$
								"DiagnosticCommonElement_Type", null)); //$NON-NLS-1$
		try {
			// Parameter 1 is the ID placeholder of the select-row-by-id statement.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}

		LinkedHashSet<IDiagnosticReadDTCInformationClass> loadedClasses = dbClassLoadDiagnosticReadDTCInformationClass(
				tresosDB, selectClassById, null, recurse);
		// The set keeps insertion order, so this is the entity from the first returned row.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses
				.iterator().next()
				: null;
	}

	public static LinkedHashSet<IDiagnosticReadDTCInformationClass> dbClassLoadDiagnosticReadDTCInformationClass(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticReadDTCInformationClass(tresosDB,
				statement, attributes, recurse, null);
	}

	/**
	 * Core loader. It holds the accessor's monitor while the query runs and its rows are read, and
	 * it queues SQL failures on the database instead of throwing them. On failure it returns
	 * whatever entities were collected before the failure, so the result may be partial. A
	 * reflection failure in the row mapper escapes as IllegalStateException.
	 */
	@SuppressWarnings("hiding")
	public static LinkedHashSet<IDiagnosticReadDTCInformationClass> dbClassLoadDiagnosticReadDTCInformationClass(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticReadDTCInformationClass>> referingIds) {
		LinkedHashSet<IDiagnosticReadDTCInformationClass> classes = new LinkedHashSet<IDiagnosticReadDTCInformationClass>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
					return classes;

				// When referring ids are wanted, the referring entity's id is expected in the last
				// column, so the column count is read once; for a five-column row that is
				// getLong(5). The value -1 is only a placeholder when no pairs are collected.
				int columns = (referingIds != null) ? result.getMetaData()
						.getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticReadDTCInformationClass o = dbClassLoadCreateClassDiagnosticReadDTCInformationClass(
							tresosDB, result, attributes);
					// Null means the row belongs to another or unknown type, or its columns could
					// not be read; such rows are skipped without stopping the loop.
					if (o == null)
						continue;

					classes.add(o);
					// A pair is appended for every accepted row, even when the set already held
					// that entity.
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticReadDTCInformationClass>(
								new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			// Referenced entities are loaded only after the result set is closed and the lock
			// released, because dbLoadReferenced may start further queries of its own.
			if (recurse) {
				for (IDiagnosticReadDTCInformationClass o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {

			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));

			return classes;
		}
	}

	/**
	 * Same loading as the set variant, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String, IDiagnosticReadDTCInformationClass> dbClassLoadIdentifiableDiagnosticReadDTCInformationClass(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticReadDTCInformationClass(tresosDB,
				statement, attributes, recurse, null);
	}

	@SuppressWarnings("hiding")
	public static LinkedHashMap<String, IDiagnosticReadDTCInformationClass> dbClassLoadIdentifiableDiagnosticReadDTCInformationClass(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticReadDTCInformationClass>> referingIds) {
		// Keyed by short name: a later row with an equal short name replaces the earlier entity
		// while keeping the key's first insertion position.
		LinkedHashMap<String, IDiagnosticReadDTCInformationClass> classes = new LinkedHashMap<String, IDiagnosticReadDTCInformationClass>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
					return classes;

				int columns = (referingIds != null) ? result.getMetaData()
						.getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticReadDTCInformationClass o = dbClassLoadCreateClassDiagnosticReadDTCInformationClass(
							tresosDB, result, attributes);
					if (o == null)
						continue;

					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticReadDTCInformationClass>(
								new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			if (recurse) {
				for (IDiagnosticReadDTCInformationClass o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {

			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));

			return classes;
		}
	}

	/**
	 * Expects column 1 to hold the row id and column 2 the discriminator. The factory maps the
	 * discriminator to a class, and any class assignable to the interface is accepted, so subtypes
	 * stored in the same table load too.
	 */
	private static IDiagnosticReadDTCInformationClass dbClassLoadCreateClassDiagnosticReadDTCInformationClass(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null
					|| !IDiagnosticReadDTCInformationClass.class.isAssignableFrom(type))
				return null;

			// The cache is keyed by the common base class plus id, so every type stored in this
			// table shares one id space and a cached object is returned unchanged, without
			// re-reading the row.
			IDiagnosticReadDTCInformationClass o = (IDiagnosticReadDTCInformationClass) accessor
					.getPersistentEntityCache().getEntity(
							AbstractDiagnosticCommonElement.class,
							id);
			if (o == null) {
				try {
					// With no attribute list the entity runs its own query; with one it reads the
					// attributes from the caller's current row.
					if (attributes == null) {
						Constructor<?> c = type
								.getConstructor(new Class[]{TresosDB.class,
										Long.TYPE});
						o = (IDiagnosticReadDTCInformationClass) c
								.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type
								.getConstructor(new Class[]{TresosDB.class,
										Long.TYPE, ResultSet.class,
										List.class});
						o = (IDiagnosticReadDTCInformationClass) c
								.newInstance(tresosDB, id, result, attributes);
					}
					// Registering the new object lets later loads of the same id return this
					// instance instead of constructing another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any reflective failure, including an exception thrown by the constructor's
					// dbLoad, is rethrown unchecked with the class name.
					throw new IllegalStateException("Cannot access class "
							+ type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills the attributes from a row whose layout is ID in column 1, discriminator in column 2
	 * and attributes from column 3 on. It requires a non-negative id and a bound database,
	 * otherwise it throws. It returns false, usually with a queued error, when the row is missing,
	 * has another type, or cannot be read.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {

		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set"); //$NON-NLS-1$

		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set"); //$NON-NLS-1$

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the row or the attribute list is missing, both are replaced by a fresh
			// query, so a row passed without a list is ignored.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement(
								"DiagnosticReadDTCInformationClass_selectClassSingleAttributes"); //$NON-NLS-1$

				String[] attrs = new String[] {
						"accessPermissionValidity", "category", "uuid", "shortName"}; //$NON-NLS-1$

				try {
					if (stmnt == null) {
						stmnt = accessor
								.createPreparedStatement(
										"DiagnosticReadDTCInformationClass_selectClassSingleAttributes", //$NON-NLS-1$
										accessor
												.createSelectRowById(
														"DIA2_DiagnosticCommonElement", "ID", //$NON-NLS-1$ //$NON-NLS-2$
														"DiagnosticCommonElement_Type", //$NON-NLS-1$
														attrs));
					}
					// The list is replaced with the query's own column order so the offsets
					// computed below match this statement.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No matching row yields false without queuing an error.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			/*
			 * Inheritance type of this entity: SINGLE_TABLE
			 */
			try {
				String discriminator = result.getString(2);
				// Requires an exact discriminator match, unlike the loader's assignability check,
				// so loading a subtype's row through this class fails with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.INVALID_TYPE(
									getClass().getSimpleName(),
									Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return false;
			}

			try {
				// Set while the setters below run, so any path from them into dbSave returns
				// immediately instead of writing back the values being loaded.
				m_dbLoop = true;

				int idx;

				// The zero-based list position plus 3 gives the column: accessPermissionValidity
				// at index 0 is column 3, and shortName at index 3 is column 6.
				idx = attributes.indexOf("accessPermissionValidity") + 3; //$NON-NLS-1$
				// Tests the column's metadata type, not the value; a NULL-typed column marks the
				// attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum
							.valueOf(result.getString(idx)));
				else
					setAccessPermissionValidityInvalid();

				idx = attributes.indexOf("category") + 3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				idx = attributes.indexOf("uuid") + 3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				idx = attributes.indexOf("shortName") + 3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				// Only a result opened here is closed; a row passed in by the caller stays the
				// caller's to close.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return false;
			} finally {
				// Cleared in finally so a failed load does not leave dbSave disabled.
				m_dbLoop = false;
			}

			// Reset after a successful load, so custom-attribute state held on the object does not
			// outlive the reload.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the two associations, package and access permission, each with false as its
		// argument.
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Saves only an entity that is already bound and persistent, passing null so the update
		// path below is taken; otherwise it does nothing.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Rules, in order: nothing happens while loading; a persistent entity cannot move to another
	 * database; refs must contain a DB_SAVE_BOTH bit. The row is inserted when not persistent and
	 * updated when persistent, and the update runs only when the database argument is null. For
	 * example, dbSave(db) on a persistent entity returns at once, while dbSave() performs the
	 * update.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

		if (m_dbLoop)
			return;

		if (tresosDB != null
				&& m_tresosDB != null
				&& tresosDB != m_tresosDB
				&& m_dbId >= 0)
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");

		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set"); //$NON-NLS-1$

		// An explicit database on an already persistent entity only continues for an
		// associations-only save.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// A parent, when present, must live in the same database; an entity without a parent may
		// still be saved.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database"); //$NON-NLS-1$

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Joins an outer transaction if one is open, and commits or rolls back only a transaction
		// begun here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			/* Start a new transaction */
			if (!hasTransaction)
				accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Associations are stored against the row id, so this path needs a persistent
				// entity.
				if (m_dbId < 0)
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							"Entity is not persistent"); //$NON-NLS-1$

				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("DiagnosticReadDTCInformationClass_insertSingleAttributes"); //$NON-NLS-1$
					
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"DiagnosticReadDTCInformationClass_insertSingleAttributes", //$NON-NLS-1$
											accessor
													.createInsertRow(
															"DIA2_DiagnosticCommonElement", //$NON-NLS-1$
															"DiagnosticCommonElement_Type", //$NON-NLS-1$
															new String[]{
																"accessPermissionValidity","category","uuid","shortName"}));
						}
		
						// Parameter order is discriminator first, then the four attributes in the
						// same order as the column list; invalid attributes are written as SQL
						// NULL.
						int idx = 1;
						
						// Write type column
						insertSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);
						
						
						/*
						 * Insert simple SINGLE-VALUE attributes
						 */
						if (isAccessPermissionValidityValid())
							insertSingleAttributes.setString(idx++, getAccessPermissionValidity().toString());
						else
							insertSingleAttributes.setNull(idx++, Types.VARCHAR);
						
						if (isCategoryValid())
							insertSingleAttributes.setString(idx++, getCategory());
						else
							insertSingleAttributes.setNull(idx++, Types.VARCHAR);
						
						if (isUuidValid())
							insertSingleAttributes.setString(idx++, getUuid());
						else
							insertSingleAttributes.setNull(idx++, Types.VARCHAR);

						
						if (isShortNameValid())
							insertSingleAttributes.setString(idx++, getShortName());
						else
							insertSingleAttributes.setNull(idx++, Types.VARCHAR);

						
						// Exactly one inserted row is expected; otherwise an error is queued and
						// the method returns before commit, so the finally block rolls back a
						// transaction it started.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus
											.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$
							return;
						}

						// The generated id is read right after the insert, and custom attributes
						// are saved only after m_dbId holds it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					dbSaveCustomAttributes();
					
					accessor.getPersistentEntityCache().addEntity(this);
										
					// Associations are written after the row exists; the update branch below never
					// saves them, whatever refs holds.
					if ((refs & DB_SAVE_ASSOCIATIONS)!=0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("DiagnosticReadDTCInformationClass_updateSingleAttributes"); //$NON-NLS-1$
					
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"DiagnosticReadDTCInformationClass_updateSingleAttributes", //$NON-NLS-1$
											accessor
													.createUpdateRow(
															"DIA2_DiagnosticCommonElement", "ID", //$NON-NLS-1$ //$NON-NLS-2$
															"DiagnosticCommonElement_Type", //$NON-NLS-1$
															new String[]{
																"accessPermissionValidity","category","uuid","shortName"}));
						}						
						
						// Same parameter order as the insert, followed by the row id for the WHERE
						// clause as parameter 6.
						int idx = 1;
						
						// Write type column
						updateSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);
						
						/*
						 * Update simple SINGLE-VALUE attributes
						 */
						if (isAccessPermissionValidityValid())
							updateSingleAttributes.setString(idx++, getAccessPermissionValidity().toString());
						else
							updateSingleAttributes.setNull(idx++, Types.VARCHAR);
						
						if (isCategoryValid())
							updateSingleAttributes.setString(idx++, getCategory());
						else
							updateSingleAttributes.setNull(idx++, Types.VARCHAR);
						
						if (isUuidValid())
							updateSingleAttributes.setString(idx++, getUuid());
						else
							updateSingleAttributes.setNull(idx++, Types.VARCHAR);
						
						
						if (isShortNameValid())
							updateSingleAttributes.setString(idx++, getShortName());
						else
							updateSingleAttributes.setNull(idx++, Types.VARCHAR);
						
												
						updateSingleAttributes.setLong(idx++, m_dbId);
						// An update touching anything other than exactly one row is reported and
						// left uncommitted.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus
											.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement")); //$NON-NLS-1$
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
						return;
					}
									}
			}

			/* Commit transaction */
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			// Reached after an early return or exception: a transaction begun here that was never
			// committed is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that is not persistent does nothing.
		if (!dbIsPersistent())
			return;

		// References are cleared before the row is removed, and persistence is checked again
		// because unsetting the package can delete this entity along the way.
		unsetAllAccessPermission();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;

		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try {
			/* Start a new transaction */
			if (!hasTransaction)
				accessor.beginTransaction();

			PreparedStatement removeSingleAttributes;

			try {
				removeSingleAttributes = accessor
						.getPreparedStatement("DiagnosticReadDTCInformationClass_removeSingleAttributes"); //$NON-NLS-1$
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor
							.createPreparedStatement(
									"DiagnosticReadDTCInformationClass_removeSingleAttributes", //$NON-NLS-1$
									accessor
											.deleteRowById(
													"DIA2_DiagnosticCommonElement", //$NON-NLS-1$
													"ID")); //$NON-NLS-1$
				}
				removeSingleAttributes.setLong(1, m_dbId);

				// The number of deleted rows is not checked; a failure here is queued and the
				// transaction is still committed.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e1) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e1.getMessage()));
			}

			/* Commit transaction */
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// The cache entry is removed and the entity reset to non-persistent whether or not the row
		// deletion succeeded.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	///////////////////////////////////////////////////////////////////////
	// IClassEntity methods
	//

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists ARPackage and AUTOSAR as allowed parent types, although modelGetParent below looks
		// only at the package.
		return java.util.Arrays.asList(new Class[]{IARPackage.class,IAUTOSAR.class});
		}

	/**
	 * The parent is taken only from the package association, so an entity without a package
	 * reports no parent.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity)getARPackage();
		if (parent != null) return parent;
		return null;
		}

	public boolean modelHasParent() {
		return modelGetParent() != null;
		}

	public IClassEntity newInstance() {
		// Produces a non-persistent entity with a new UUID and no short name.
		return new DiagnosticReadDTCInformationClass();
		}

	public String modelGetName(IClassEntity entity) {
		return null;
		}

	/**
	 * This type holds no children, so every child query by name below reaches the default branch
	 * and throws.
	 */
	public boolean modelAcceptsChilds() {
		return false;
		}

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
		}

	public List<IClassEntity> modelGetChilds() {
		// Returns a new empty mutable list on each call.
		return new LinkedList<>();
		}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<>();
		}

	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

	/**
	 * Built lazily on first use and never rebuilt; concurrent first calls may each build a list,
	 * but the content is the same.
	 */
	private static java.util.List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			java.util.List<String> modelReferenceNames = java.util.Arrays.asList(new String[]{"accessPermission"});
			s_modelReferenceNames = Collections
					.unmodifiableList(modelReferenceNames);
			}
		return s_modelReferenceNames;
		}

	/**
	 * The single-valued reference gives at most one element.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		
		if (getAccessPermission() != null) results.add((IClassEntity)getAccessPermission());
		
		return results;
		}

	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();

		switch (name) {
		case "accessPermission": //$NON-NLS-1$
			if (getAccessPermission() != null) results.add((IClassEntity)getAccessPermission());
			break;
		default:
			// Only accessPermission is a known reference name.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}		
		return results;
		}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "accessPermission": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "accessPermission": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "accessPermission": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		}

	/**
	 * Type-checks the reference, then replaces any current access permission, since the reference
	 * is single-valued.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "accessPermission": //$NON-NLS-1$
			if (!(ref instanceof IDiagnosticAccessPermission))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			setAccessPermission((IDiagnosticAccessPermission)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "accessPermission": //$NON-NLS-1$
			if (!(ref instanceof IDiagnosticAccessPermission))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			// Clears the reference whichever permission is passed; the argument is only
			// type-checked, not compared with the current value.
			setAccessPermission(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "accessPermission": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily like the reference name list; the order matches the columns used by dbLoad and
	 * dbSave.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "accessPermission": //$NON-NLS-1$
			return IDiagnosticAccessPermission.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public java.util.List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			java.util.List<String> modelAttributeNames = java.util.Arrays
					.asList(new String[]{
"accessPermissionValidity","category","uuid","shortName"
});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
			}
		return s_modelAttributeNames;

		}

	/**
	 * Returns an empty list, not null, for an unset attribute, and throws for an unknown name.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();
		switch (name) {
		case "accessPermissionValidity": 
			if (isAccessPermissionValidityValid()) results.add(getAccessPermissionValidity());
			break;
		case "category": 
			if (isCategoryValid()) results.add(getCategory());
			break;
		case "uuid": 
			if (isUuidValid()) results.add(getUuid());
			break;
		case "shortName": 
			if (isShortNameValid()) results.add(getShortName());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
		}

	/**
	 * Unset attributes are skipped, so positions shift: with only category unset the list is
	 * validity, uuid, shortName, and positions cannot be mapped back to names.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		
		if (isAccessPermissionValidityValid()) results.add(getAccessPermissionValidity());
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		
		return results;
		}

	/**
	 * The value is cast to the attribute's type, so a mismatched value throws ClassCastException.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "accessPermissionValidity": //$NON-NLS-1$
			setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum) value);
			break;
		case "category": //$NON-NLS-1$
			setCategory((String) value);
			break;
		case "uuid": //$NON-NLS-1$
			setUuid((String) value);
			break;
		case "shortName": //$NON-NLS-1$
			setShortName((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}

	/**
	 * The value argument is ignored; the named attribute is simply marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "accessPermissionValidity": //$NON-NLS-1$
			setAccessPermissionValidityInvalid();
			break;
		case "category": //$NON-NLS-1$
			setCategoryInvalid();
			break;
		case "uuid": //$NON-NLS-1$
			setUuidInvalid();
			break;
		case "shortName": //$NON-NLS-1$
			setShortNameInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "accessPermissionValidity": //$NON-NLS-1$
			return true;
		case "category": //$NON-NLS-1$
			return true;
		case "uuid": //$NON-NLS-1$
			return true;
		case "shortName": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}

	/**
	 * Types returned here match the casts in modelAddAttribute.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "accessPermissionValidity": //$NON-NLS-1$
			return DiagnosticAccessPermissionValidityEnum.class;
		case "category": //$NON-NLS-1$
			return String.class;
		case "uuid": //$NON-NLS-1$
			return String.class;
		case "shortName": //$NON-NLS-1$
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	///////////////////////////////////////////////////////////////////////
	// Verification
	//

	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// Only AbstractVerifier instances run checks, the inherited ones first and then the
		// type-specific ones; a null or other verifier only adds a status entry, and only when a
		// status is given.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifyDiagnosticReadDTCInformationClass(
					this, status);
			
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.readdtcinformation.DiagnosticReadDTCInformationClass")); //$NON-NLS-1$
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(
								verifier.getClass().getName(),
								"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.readdtcinformation.DiagnosticReadDTCInformationClass")); //$NON-NLS-1$
		}
	}
	///////////////////////////////////////////////////////////////////////
	// Custom attribute definitions
	//

	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this entity's key, so results
		// depend on what was registered for that model type.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticReadDTCInformationClass"); //$NON-NLS-1$
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticReadDTCInformationClass", attributeName); //$NON-NLS-1$
	}
}
