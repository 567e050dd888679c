/*
 * Maps one diagnostic read-memory-by-address element onto a row of the shared
 * DIA2_DiagnosticCommonElement table, tagged by DB_DISCRIMINATOR_VALUE in the
 * DiagnosticCommonElement_Type column, and exposes it through a generic name-based model
 * interface. The static dbClassLoad methods run a SELECT under the accessor's lock and turn each
 * row into an instance, either taken from the persistent entity cache or built by a reflective
 * constructor, and can then load referenced entities. The instance methods dbLoad, dbSave and
 * dbDelete read, insert or update, and remove the four single-valued attributes, sharing
 * m_tresosDB and m_dbId, where a negative id means the element has no row yet. The model methods
 * answer by string name: there are no child roles, one single-valued reference "accessPermission",
 * and the attributes accessPermissionValidity, category, uuid and shortName.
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddressClass;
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
 * Implementation class for "DiagnosticReadMemoryByAddressClass".
 */

public class DiagnosticReadMemoryByAddressClass extends
		AbstractDiagnosticServiceClass implements IPersistentEntity,
		IIdentifiableClassEntity, IDiagnosticReadMemoryByAddressClass,
		IConstants, IModelElementNames {

	/**
	 * Used by newInstance to create an empty element; only the UUID is set, from a fresh random
	 * UUID, and no short name is given.
	 */
	protected DiagnosticReadMemoryByAddressClass() {
		super();
		// Setting UUID of this class
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Checks shortName with Assert.assertNotEmpty before storing it, then assigns a random UUID in
	 * the same way as the no-argument constructor.
	 */
	public DiagnosticReadMemoryByAddressClass(String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// Setting UUID of this class
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class, so type comparisons by
	 * callers see IDiagnosticReadMemoryByAddressClass.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticReadMemoryByAddressClass.class;
	}

	// database attributes
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory
			.getInstance().getType(
					DiagnosticReadMemoryByAddressClass.class);

	/**
	 * loads an object from the database.
	 * 
	 * @param tresosDB
	 *            Instance of TresosDB to load element from
	 * @param id
	 *            ID of the element to load
	 */
	@Deprecated
	public DiagnosticReadMemoryByAddressClass(TresosDB tresosDB, long id) {
		// Reflective entry point chosen by
		// dbClassLoadCreateClassDiagnosticReadMemoryByAddressClass when no attribute list is
		// given. It binds the database and id, then dbLoad runs its own single-row query. No
		// random UUID is assigned here; dbLoad sets uuid from the stored column or marks it
		// invalid.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public DiagnosticReadMemoryByAddressClass(TresosDB tresosDB, long id,
			ResultSet result, List<String> attributes) {
		// Variant for callers that already hold a positioned ResultSet: dbLoad reads the current
		// row through the given attribute list instead of querying again, and leaves the result
		// set open for the caller.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Setting the same TresosDB again, compared by identity, skips the superclass work
		// entirely.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all objects of class DiagnosticReadMemoryByAddressClass.
	 * 
	 * @param tresosDB
	 *            TresosDB to lookup the class
	 * @param recurse
	 *            If true referenced classes are loaded too.
	 */
	public static LinkedHashSet<IDiagnosticReadMemoryByAddressClass> dbClassLoadDiagnosticReadMemoryByAddressClass(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads all candidate rows of the shared table. Whether a row actually becomes an instance
		// is decided per row in dbClassLoadCreateClassDiagnosticReadMemoryByAddressClass, which
		// maps the type column through the factory.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("DiagnosticReadMemoryByAddressClass_selectIds");
		// The statement is created and registered under its name only on first use; later calls
		// find it in the accessor.
		if (selectIds == null) {
			selectIds = accessor
					.createPreparedStatement(
							"DiagnosticReadMemoryByAddressClass_selectIds",
							accessor.createSelectIds(
									"DIA2_DiagnosticCommonElement", "ID",
									"DiagnosticCommonElement_Type", null));
		}
		// Passes null attributes, so each new instance is built with the (TresosDB, long)
		// constructor and loads itself with its own query.
		return dbClassLoadDiagnosticReadMemoryByAddressClass(tresosDB,
				selectIds, null, recurse);
	}

	/**
	 * Loads an instance of DiagnosticReadMemoryByAddressClass.
	 * 
	 * @param tresosDB
	 *            TresosDB to load the instance from
	 * @param id
	 *            ID of the instance to load
	 * @exception TresosDBException
	 *                database operation failed
	 */
	public static IDiagnosticReadMemoryByAddressClass dbClassLoadDiagnosticReadMemoryByAddressClass(
			TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"DiagnosticReadMemoryByAddressClass_selectClassById",
						accessor.createSelectRowById(
								"DIA2_DiagnosticCommonElement", "ID",
								"DiagnosticCommonElement_Type", null));
		// A failure to bind the single id parameter is queued as FAILED_SELECT and null is
		// returned instead of throwing.
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticReadMemoryByAddressClass> loadedClasses = dbClassLoadDiagnosticReadMemoryByAddressClass(
				tresosDB, selectClassById, null, recurse);
		// Returns the first element of the set, or null when the id has no row or the row's type
		// does not map to this interface.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses
				.iterator().next()
				: null;
	}

	/**
	 * Loads multiple instances of DiagnosticReadMemoryByAddressClass.
	 * 
	 * @param tresosDB
	 *            TresosDB to load the instance from
	 * @param statement
	 *            prepared statement to perform the operation. Must be of type
	 *            SELECT.
	 * @param attributes
	 *            If set, only the listed attributes are loaded and other
	 *            attributes must be initialized by loading method as well.
	 * @exception TresosDBException
	 *                database operation failed
	 */
	public static LinkedHashSet<IDiagnosticReadMemoryByAddressClass> dbClassLoadDiagnosticReadMemoryByAddressClass(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Delegates with referingIds null, so no extra column is read per row.
		return dbClassLoadDiagnosticReadMemoryByAddressClass(tresosDB,
				statement, attributes, recurse, null);
	}

	/**
	 * Loads multiple instances of DiagnosticReadMemoryByAddressClass together
	 * with their DIA2_DiagnosticCommonElement id's there DB storage.
	 * 
	 * @param tresosDB
	 *            TresosDB to load the instance from
	 * @param statement
	 *            prepared statement to perform the operation. Must be of type
	 *            SELECT.
	 * @param attributes
	 *            If set, only the listed attributes are loaded and other
	 *            attributes must be initialized by loading method as well.
	 * @exception TresosDBException
	 *                database operation failed
	 */
	public static LinkedHashSet<IDiagnosticReadMemoryByAddressClass> dbClassLoadDiagnosticReadMemoryByAddressClass(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticReadMemoryByAddressClass>> referingIds) {
		// The set keeps insertion order, so results follow the row order of the query; an entity
		// that the cache returns twice is added only once.
		LinkedHashSet<IDiagnosticReadMemoryByAddressClass> classes = new LinkedHashSet<IDiagnosticReadMemoryByAddressClass>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock covers executing the shared prepared statement and walking its
			// result set; the recursive loading further down runs after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A failed query is queued as FAILED_SELECT and yields the empty set, as does
					// a null result.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// With referingIds set, the last column of each row holds the referring id, so its
				// index is the column count, e.g. 5 for a five-column select. The -1 is never used
				// as an index, because the read below is guarded by the same null check.
				int columns = (referingIds != null) ? result.getMetaData()
						.getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticReadMemoryByAddressClass o = dbClassLoadCreateClassDiagnosticReadMemoryByAddressClass(
							tresosDB, result, attributes);
					// Rows whose type does not map to IDiagnosticReadMemoryByAddressClass come
					// back as null and are skipped.
					if (o == null) {
						continue;
					}
					// fill result structures
					classes.add(o);
					// One pair is added per row, even when the same entity appears in several
					// rows, so this list can be longer than the set.
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticReadMemoryByAddressClass>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after all rows are read and the result set is
			// closed, through dbLoadReferenced on each entity.
			if (recurse) {
				for (IDiagnosticReadMemoryByAddressClass o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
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
	 * Loads multiple instances of DiagnosticReadMemoryByAddressClass.
	 * 
	 * @param tresosDB
	 *            TresosDB to load the instance from
	 * @param statement
	 *            prepared statement to perform the operation. Must be of type
	 *            SELECT.
	 * @param attributes
	 *            If set, only the listed attributes are loaded and other
	 *            attributes must be initialized by loading method as well.
	 * @exception TresosDBException
	 *                database operation failed
	 */
	public static LinkedHashMap<String, IDiagnosticReadMemoryByAddressClass> dbClassLoadIdentifiableDiagnosticReadMemoryByAddressClass(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticReadMemoryByAddressClass(
				tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads multiple instances of DiagnosticReadMemoryByAddressClass together
	 * with their DIA2_DiagnosticCommonElement id's there DB storage.
	 * 
	 * @param tresosDB
	 *            TresosDB to load the instance from
	 * @param statement
	 *            prepared statement to perform the operation. Must be of type
	 *            SELECT.
	 * @param attributes
	 *            If set, only the listed attributes are loaded and other
	 *            attributes must be initialized by loading method as well.
	 * @exception TresosDBException
	 *                database operation failed
	 */
	public static LinkedHashMap<String, IDiagnosticReadMemoryByAddressClass> dbClassLoadIdentifiableDiagnosticReadMemoryByAddressClass(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticReadMemoryByAddressClass>> referingIds) {
		// Same flow as the set loader, but keyed by short name. Two rows with the same short name
		// leave only the later entity in the map, while referingIds still gets a pair for both.
		LinkedHashMap<String, IDiagnosticReadMemoryByAddressClass> classes = new LinkedHashMap<String, IDiagnosticReadMemoryByAddressClass>();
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
				if (result == null) {
					return classes;
				}
				int columns = (referingIds != null) ? result.getMetaData()
						.getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticReadMemoryByAddressClass o = dbClassLoadCreateClassDiagnosticReadMemoryByAddressClass(
							tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// fill result structures
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticReadMemoryByAddressClass>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticReadMemoryByAddressClass o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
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
	 * loads a class instance by id and discriminator string.
	 */
	private static IDiagnosticReadMemoryByAddressClass dbClassLoadCreateClassDiagnosticReadMemoryByAddressClass(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			// The loaders expect column 1 to hold the ID and column 2 the type string, with
			// attribute columns from column 3 on.
			long id = result.getLong(1); // ID
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2); // DiagnosticCommonElement_Type
			// The discriminator is mapped to a class through the factory, so a row of any class
			// assignable to the interface is accepted, not only this exact class.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null
					|| !IDiagnosticReadMemoryByAddressClass.class
							.isAssignableFrom(type)) {
				return null;
			}
			// First: lookup class
			IDiagnosticReadMemoryByAddressClass o = (IDiagnosticReadMemoryByAddressClass) accessor
					.getPersistentEntityCache().getEntity(
							AbstractDiagnosticCommonElement.class, id);
			// A cache hit, keyed by the common base class and id, returns the already-loaded
			// instance, so one row yields one object. Values in the current row are then not
			// applied to it.
			if (o == null) {
				// Second: create instance
				try {
					// Without an attribute list the two-argument constructor loads the row by
					// itself; otherwise the four-argument one reads the current row of this result
					// set.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class,
								long.class);
						o = (IDiagnosticReadMemoryByAddressClass) c
								.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class,
								long.class, ResultSet.class, List.class);
						o = (IDiagnosticReadMemoryByAddressClass) c
								.newInstance(tresosDB, id, result, attributes);
					}
					// New instances are cached so that later loads of the same id reuse them.
					accessor.getPersistentEntityCache().addEntity(
							(IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure, such as a missing constructor with these parameter
					// types, becomes an unchecked IllegalStateException that carries the cause.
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
		// Null arguments make dbLoad run its own query for m_dbId.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		// A stored id and an attached TresosDB are both required, and both are checked before the
		// lock is taken.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// The method runs its own query when either argument is missing, because the column
			// positions below are derived from the attribute list.
			if (result == null || attributes == null) {
				ownQuery = true;
				// Load single valued attributes from database.
				PreparedStatement stmnt = accessor
						.getPreparedStatement("DiagnosticReadMemoryByAddressClass_selectClassSingleAttributes");
				// This order fixes the column layout: ID, type, then these four, so
				// accessPermissionValidity is column 3 and shortName is column 6.
				final String[] attrs = new String[] { "accessPermissionValidity",
						"category", "uuid", "shortName", };
				try {
					if (stmnt == null) {
						stmnt = accessor
								.createPreparedStatement(
										"DiagnosticReadMemoryByAddressClass_selectClassSingleAttributes",
										accessor.createSelectRowById(
												"DIA2_DiagnosticCommonElement",
												"ID",
												"DiagnosticCommonElement_Type",
												attrs));
					}
					// Replaces any list passed by the caller, so that the index lookups below
					// match the columns just selected.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// When there is no row for m_dbId, the method returns false without queuing an
					// error.
					if (result == null || !result.next()) {
						return false;
					}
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
			try {
				String discriminator = result.getString(2); // DiagnosticCommonElement_Type
				// Requires an exact string match with this class's own discriminator, so a row
				// stored for a different type fails with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.INVALID_TYPE(getClass().getSimpleName(),
									Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is true, dbSave returns at once, so applying the loaded values
				// through the setters writes nothing back. The finally block resets the flag on
				// every path.
				m_dbLoop = true;
				// load single valued attributes
				int idx = attributes.indexOf("accessPermissionValidity") + 3;
				// The column index is the list position plus 3, to skip ID and type; with the
				// default list, category at position 1 is column 4. A column whose metadata type
				// is NULL marks the attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum
							.valueOf(result.getString(idx)));
				} else {
					setAccessPermissionValidityInvalid();
				}

				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// A result set passed in by the caller stays open; only the one opened here is
				// closed.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// m_customAttributes is reset only after a successful load; every failing path above
			// keeps its earlier value.
			m_customAttributes = null;
			return true;
		}

	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Called by the class loaders when recurse is true; loads the owning ARPackage first and
		// then the accessPermission reference, passing false to each.
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an element that has no row or no database. Otherwise dbSave(null,
		// DB_SAVE_BOTH) takes the update branch and rewrites the single-attribute row;
		// associations are written only by the insert branch or the associations-only branch.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Attaches the element to tresosDB on its first save. For an element already stored in
		// this same database, the early-return check in dbSave makes this call do nothing.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// check for recursion
		if (m_dbLoop) {
			// While dbLoad applies values this flag is set, so no write happens during loading.
			return;
		}
		// check for tresosDB
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0) {
			// A stored element cannot move to another TresosDB; an element without a row may be
			// attached to a new one.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		// check references flags
		if ((refs & DB_SAVE_BOTH) == 0) {
			// refs must contain at least one of the bits in DB_SAVE_BOTH.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// avoid recursions
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// With an explicit database and a stored element, only refs equal to
			// DB_SAVE_ASSOCIATIONS continues past this point. DB_SAVE_BOTH returns here, so
			// attribute updates of stored elements go through the null-database path.
			return;
		}
		// switch TresosDB
		if (tresosDB == null) {
			// A null argument means the current database; a non-null one, having passed the checks
			// above, becomes the element's database.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent ARPackage must already belong to the same database; an element without a
		// parent passes this check.
		final IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null
				&& parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		// get accessor
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is running, and only that transaction is
		// committed here; inside an outer transaction the caller decides.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Associations can be written only for an element that already has a row.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				// Change references
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// save DIA2_DiagnosticCommonElement single attributes to
				// database
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("DiagnosticReadMemoryByAddressClass_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor
								.createPreparedStatement(
										"DiagnosticReadMemoryByAddressClass_insertSingleAttributes",
										accessor.createInsertRow(
												"DIA2_DiagnosticCommonElement",
												"DiagnosticCommonElement_Type",
												new String[] {
														"accessPermissionValidity",
														"category", "uuid",
														"shortName", }));
					}

					// Parameter 1 is the type column, and parameters 2 to 5 follow the attribute
					// array order; an invalid attribute is written as a VARCHAR NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isAccessPermissionValidityValid()) {
						insertSingleAttributes.setString(2,
								getAccessPermissionValidity().toString());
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
					// Anything other than exactly one inserted row queues FAILED_UPDATE and
					// returns. The finally block then rolls back a transaction opened here, and
					// m_dbId stays negative.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to add "
										+ getClass().getSimpleName()
										+ " to database"));
						return;
					}
					// The generated key of the insert becomes the element's id; from here on the
					// element counts as stored.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Both steps follow queryId, so the custom attributes and the cache entry are tied
				// to the new id.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// For DB_SAVE_BOTH the associations are written right after the insert. A refs
				// value without the DB_SAVE_ASSOCIATIONS bit leaves them for a later
				// associations-only save.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("DiagnosticReadMemoryByAddressClass_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor
								.createPreparedStatement(
										"DiagnosticReadMemoryByAddressClass_updateSingleAttributes",
										accessor.createUpdateRow(
												"DIA2_DiagnosticCommonElement",
												"ID",
												"DiagnosticCommonElement_Type",
												new String[] {
														"accessPermissionValidity",
														"category", "uuid",
														"shortName", }));
					}

					// Uses the same parameter layout as the insert, with the row id bound as
					// parameter 6 to select the row.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isAccessPermissionValidityValid()) {
						updateSingleAttributes.setString(2,
								getAccessPermissionValidity().toString());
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
					// Anything other than exactly one updated row queues FAILED_UPDATE, and the
					// finally block rolls back a transaction opened here.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to update row " + m_dbId
										+ " of DIA2_DiagnosticCommonElement"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
			return;
		} finally {
			// The transaction is still open here only if this call began it and did not reach the
			// commit, that is after an early return or an exception, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an element that has no row does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// remove references
		unsetAllAccessPermission();
		// References are cleared before the row is removed, with the parent package cleared last.
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// remove custom attributes
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("DiagnosticReadMemoryByAddressClass_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor
							.createPreparedStatement(
									"DiagnosticReadMemoryByAddressClass_removeSingleAttributes",
									accessor.deleteRowById(
											"DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The count of deleted rows is not checked; a failure is only queued, and the
				// local cleanup below still runs.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Whatever the delete outcome, the element leaves the cache and loses its database and id,
		// so a later dbSave with a database inserts it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Lists the types an element may sit under; modelGetParent below consults only the ARPackage.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>> asList(IARPackage.class,
				IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Returns an empty element with a new random UUID, not a copy of this one.
		return (IClassEntity) new DiagnosticReadMemoryByAddressClass();
	}

	@Override
	public String modelGetName(final IClassEntity entity) {
		// Returns null for every entity, since this type has no child roles to name.
		return null;
	}

	/**
	 * The element has no child roles: every child query returns an empty list, and every
	 * name-based child method below throws CODE_INVALID_TYPE for any name.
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
		// Returns a new mutable list on each call, so callers may add to it without affecting the
		// element.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	/**
	 * Built lazily on the first call to modelGetReferenceNames and then shared by all instances as
	 * an unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays
					.asList(new String[] { "accessPermission", });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The list has at most one entry, since accessPermission is single-valued.
		if (getAccessPermission() != null) {
			// accessPermission
			results.add((IClassEntity) getAccessPermission());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "accessPermission": {
			// accessPermission
			if (getAccessPermission() != null) {
				results.add((IClassEntity) getAccessPermission());
			}
		}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
					+ name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
		case "accessPermission": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
					+ name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
		case "accessPermission": {
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
					+ name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
		case "accessPermission": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
					+ name);
		}
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
		case "accessPermission": {
			// The type is checked first, so a wrong ref throws before the current permission is
			// replaced. Being single-valued, setAccessPermission overwrites any earlier value.
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDiagnosticAccessPermission.class.getSimpleName());
			}
			setAccessPermission((IDiagnosticAccessPermission) ref);
		}
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
					+ name);
		}
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
		case "accessPermission": {
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDiagnosticAccessPermission.class.getSimpleName());
			}
			// The given ref is only type-checked, not compared with the current value, so any
			// IDiagnosticAccessPermission clears the reference.
			setAccessPermission(null);
		}
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
					+ name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
		case "accessPermission": {
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
					+ name);
		}
	}

	/**
	 * Lazily built and shared unmodifiable list of the four attribute names, in the same order as
	 * the database columns.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Only "accessPermission" is known; any other name throws CODE_INVALID_TYPE.
	 */
	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
		case "accessPermission": {
			return IDiagnosticAccessPermission.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
					+ name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(new String[] {
					"accessPermissionValidity", "category", "uuid", "shortName", });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name) {
		// An invalid attribute gives an empty list rather than a null element, while an unknown
		// name throws.
		final List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "accessPermissionValidity": {
			if (isAccessPermissionValidityValid()) {
				results.add(getAccessPermissionValidity());
			}
		}
			break;
		case "category": {
			if (isCategoryValid()) {
				results.add(getCategory());
			}
		}
			break;
		case "uuid": {
			if (isUuidValid()) {
				results.add(getUuid());
			}
		}
			break;
		case "shortName": {
			if (isShortNameValid()) {
				results.add(getShortName());
			}
		}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Holds values only, in the fixed order accessPermissionValidity, category, uuid,
		// shortName. Invalid ones are left out, so positions shift: with category invalid, the
		// uuid comes second.
		final List<Object> results = new LinkedList<Object>();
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
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
		case "accessPermissionValidity": {
			// The value is cast to the attribute's type, so a value of the wrong type throws
			// ClassCastException; since each attribute is single-valued, "add" replaces the
			// current value.
			setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum) value);
		}
			break;
		case "category": {
			setCategory((String) value);
		}
			break;
		case "uuid": {
			setUuid((String) value);
		}
			break;
		case "shortName": {
			setShortName((String) value);
		}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name);
		}
	}

	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
		case "accessPermissionValidity": {
			// The value argument is ignored; the named attribute simply becomes invalid.
			setAccessPermissionValidityInvalid();
		}
			break;
		case "category": {
			setCategoryInvalid();
		}
			break;
		case "uuid": {
			setUuidInvalid();
		}
			break;
		case "shortName": {
			setShortNameInvalid();
		}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
		case "accessPermissionValidity": {
			return true;
		}
		case "category": {
			return true;
		}
		case "uuid": {
			return true;
		}
		case "shortName": {
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name);
		}
	}

	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
		case "accessPermissionValidity": {
			return DiagnosticAccessPermissionValidityEnum.class;
		}
		case "category": {
			return String.class;
		}
		case "uuid": {
			return String.class;
		}
		case "shortName": {
			return String.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {

		// Only an AbstractVerifier runs both the inherited checks and this type's own check. A
		// null verifier records MISSING_VERIFIER and any other verifier records
		// INCOMPATIBLE_VERIFIER, each only when status is not null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticReadMemoryByAddressClass(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticReadMemoryByAddressClass"));
			}
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
								"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticReadMemoryByAddressClass"));
			return;
		}

	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and a fixed entity name, so every
		// instance of this class gets the same set.
		return AttributeDefinitionRegistry
				.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
						"DiagnosticReadMemoryByAddressClass");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry
				.getAttributeDefinition(dbGetFactory().getModelType(),
						"DiagnosticReadMemoryByAddressClass", attributeName);
	}

}
