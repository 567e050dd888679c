/*
 * Stores one diagnostic-service model element as a row of the shared DIA2_DiagnosticCommonElement
 * table, told apart from other element types by a discriminator column, and exposes it through a
 * generic name-based model interface. Static loaders run a prepared select, turn each row into an
 * instance through the persistent entity cache or by reflection, and can then load each instance's
 * references. dbLoad reads four single-value attributes by column position; dbSave inserts or
 * updates them and writes foreign-key columns for the two single-value references dataIdentifier
 * and dynamicallyDefineDataIdentifierClass. A reference is loaded lazily: the first access loads
 * it for every instance of this type in one joined query and marks the cache so later accesses
 * skip the query. Setters write through to the database at once when the entity is persistent and
 * only change memory otherwise.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

/**
 * Persistent entity whose single-value attributes sit in columns of the shared table and whose two
 * references are foreign-key columns of its own row; all database work goes through the
 * DatabaseAccessor of the TresosDB it is attached to.
 */
public class DiagnosticDynamicallyDefineDataIdentifier extends AbstractDiagnosticServiceInstance implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticDynamicallyDefineDataIdentifier, IConstants, IModelElementNames {

	/**
	 * Validity bits for attributes held in this class; bit 0 (value 1) marks maxSourceElement as
	 * valid. Bit 0 is set by setMaxSourceElement and cleared by setMaxSourceElementInvalid, and
	 * insert, update and the model attribute accessors all read it.
	 */
	private long	m_validMask	= 0;

	/**
	 * No-argument constructor used by newInstance; the entity gets a fresh random UUID but no
	 * short name and is not attached to any database.
	 */
	protected DiagnosticDynamicallyDefineDataIdentifier() {
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * An empty or missing short name fails the assertion before any field is set, so no half-built
	 * entity is returned.
	 */
	public DiagnosticDynamicallyDefineDataIdentifier(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticDynamicallyDefineDataIdentifier.class;
	}

	/**
	 * Computed once when the class is initialised by asking the factory for this class's type
	 * string. It is written to the type column on every insert and update and compared with column
	 * 2 on every load. The annotation silences the warning about a field of the same name in a
	 * supertype.
	 */
	@SuppressWarnings( "hiding")
	public static final String	DB_DISCRIMINATOR_VALUE	= TresosDBFactory.getInstance().getType(DiagnosticDynamicallyDefineDataIdentifier.class);

	/** Value of maxSourceElement (optional). */
	protected long				m_maxSourceElement;

	/**
	 * Reached by reflection from the static loaders when they pass no attribute list; dbLoad then
	 * runs its own select by id. dbLoad throws when id is negative or tresosDB is null, and a
	 * false result (row missing or wrong type) is not reported here, so the entity keeps its
	 * default field values.
	 */
	@Deprecated
	public DiagnosticDynamicallyDefineDataIdentifier(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reached by reflection when the caller already positioned the result set on this entity's
	 * row; dbLoad reads the attributes from that row using the positions in the given list instead
	 * of issuing its own query.
	 */
	@Deprecated
	public DiagnosticDynamicallyDefineDataIdentifier(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the entity is already attached to the same instance, so re-attaching to
	 * the same database leaves the inherited state untouched.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all objects of class DiagnosticDynamicallyDefineDataIdentifier in
	 * the database.
	 *
	 * @param tresosDB
	 *            A reference to the TresosDB object that should be used for
	 *            loaded entities.
	 * @param recurse
	 *            Flag to indicate if associated objects also should be loaded,
	 *            these objects may occur in redundency though.
	 * @return A list of loaded TresosDB objects, may be empty but not null.
	 */
	public static LinkedHashSet<IDiagnosticDynamicallyDefineDataIdentifier> dbClassLoadDiagnosticDynamicallyDefineDataIdentifier(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor under the simple class name plus a
		// suffix; the statement is built only the first time and reused afterwards. The null
		// attribute list gives rows with just id and discriminator, so each new object runs its
		// own dbLoad.
		PreparedStatement selectIds = accessor.getPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		// Delegates with a null attribute list, so every object created from these rows loads its
		// attributes with a separate query.
		return dbClassLoadDiagnosticDynamicallyDefineDataIdentifier(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads an objects of class DiagnosticDynamicallyDefineDataIdentifier in
	 * the database.
	 *
	 * @param tresosDB
	 *            tresosDB
	 * @param id
	 *            The database object id of the object to be loaded.
	 * @param recurse
	 *            Flag to indicate if associated objects also should be loaded,
	 *            these objects may occur in redundency though.
	 * @return The created TresosDB object or <code>null</code> if this object is not
	 *         persistent or could not be found.
	 */
	public static IDiagnosticDynamicallyDefineDataIdentifier dbClassLoadDiagnosticDynamicallyDefineDataIdentifier(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A fresh statement is built on every call under this key rather than fetched from the
		// accessor first.
		PreparedStatement selectClassById = accessor.createPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			// Parameter 1 of the select-by-id statement is the row id; a failure to bind it is
			// queued as a select error and the method returns null.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticDynamicallyDefineDataIdentifier> loadedClasses = dbClassLoadDiagnosticDynamicallyDefineDataIdentifier(tresosDB, selectClassById, null, recurse);
		// At most one row can match the id, so the first element of the ordered set is the result;
		// an empty set (no row, wrong type or queued error) gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Creates all persistent objects of class
	 * DiagnosticDynamicallyDefineDataIdentifier using the given select
	 * statement. Each row is expected to start with the id followed by the
	 * discriminator.
	 *
	 * @param tresosDB
	 *            tresosDB
	 * @param statement
	 *            statement
	 * @param recurse
	 *            recurse
	 * @return a set (may be empty) of instances
	 */
	public static LinkedHashSet<IDiagnosticDynamicallyDefineDataIdentifier> dbClassLoadDiagnosticDynamicallyDefineDataIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same as the full variant with no list of referring ids collected.
		return dbClassLoadDiagnosticDynamicallyDefineDataIdentifier(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Creates all persistent objects of class
	 * DiagnosticDynamicallyDefineDataIdentifier using the given select
	 * statement. The result set may consist of more than one id field. During
	 * iteration a pair of (<refered id> [, referedId]* <id>,
	 * <DiagnosticDynamicallyDefineDataIdentifier>) is stored in the
	 * <code>referingIds</code> list if this parameter is not null.
	 *
	 * @param tresosDB
	 *            tresosDB
	 * @param statement
	 *            statement
	 * @param referingIds
	 *            referingIds
	 * @param recurse
	 *            recurse
	 * @return A set of objects of type
	 *         IDiagnosticDynamicallyDefineDataIdentifier.
	 */
	public static LinkedHashSet<IDiagnosticDynamicallyDefineDataIdentifier> dbClassLoadDiagnosticDynamicallyDefineDataIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticDynamicallyDefineDataIdentifier>> referingIds) {
		// The insertion-ordered set keeps row order and holds each entity once even when the cache
		// returns the same object for two rows.
		LinkedHashSet<IDiagnosticDynamicallyDefineDataIdentifier> classes = new LinkedHashSet<IDiagnosticDynamicallyDefineDataIdentifier>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor's monitor is held while the result set is read, the same monitor dbLoad
			// and the reference loaders take, so no other statement runs on this accessor between
			// next() calls.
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
				// When referring ids are wanted, the last column of each row holds the id of the
				// referring entity. Example: a joined row with id, discriminator, four attributes
				// and the referring id has seven columns, so getLong(7) is read. The value -1 is
				// never used as a column index because the list is null in that case.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// A null result means the discriminator was unknown or not of this type, or
					// reading the row failed; that row is skipped and the loop goes on.
					IDiagnosticDynamicallyDefineDataIdentifier o = dbClassLoadCreateClassDiagnosticDynamicallyDefineDataIdentifier(tresosDB, result, attributes);
					if (o == null) {
						continue; // failed to load object
					}
					classes.add(o);
					if (referingIds != null) {
						// Each pair records (referring id, loaded entity) so the caller can attach
						// the entity to whatever row referenced it.
						referingIds.add(new Pair<Long, IDiagnosticDynamicallyDefineDataIdentifier>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after the monitor is released and the result set
			// closed, because dbLoadReferenced runs further queries on the same accessor.
			if (recurse) {
				for (IDiagnosticDynamicallyDefineDataIdentifier o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Creates all persistent objects of class
	 * DiagnosticDynamicallyDefineDataIdentifier using the given select
	 * statement. Each row is expected to start with the id followed by the
	 * discriminator.
	 *
	 * @param tresosDB
	 *            tresosDB
	 * @param statement
	 *            statement
	 * @param recurse
	 *            recurse
	 * @return a map (may be empty) of instances by short name
	 */
	public static LinkedHashMap<String, IDiagnosticDynamicallyDefineDataIdentifier> dbClassLoadIdentifiableDiagnosticDynamicallyDefineDataIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same as the full map variant with no list of referring ids collected.
		return dbClassLoadIdentifiableDiagnosticDynamicallyDefineDataIdentifier(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Creates all persistent objects of class
	 * DiagnosticDynamicallyDefineDataIdentifier using the given select
	 * statement. The result set may consist of more than one id field. During
	 * iteration a pair of (<refered id> [, referedId]* <id>,
	 * <DiagnosticDynamicallyDefineDataIdentifier>) is stored in the
	 * <code>referingIds</code> list if this parameter is not null.
	 *
	 * @param tresosDB
	 *            tresosDB
	 * @param statement
	 *            statement
	 * @param referingIds
	 *            referingIds
	 * @param recurse
	 *            recurse
	 * @return A map of objects of type
	 *         IDiagnosticDynamicallyDefineDataIdentifier by short name.
	 */
	public static LinkedHashMap<String, IDiagnosticDynamicallyDefineDataIdentifier> dbClassLoadIdentifiableDiagnosticDynamicallyDefineDataIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticDynamicallyDefineDataIdentifier>> referingIds) {
		// Keyed by short name in row order. Two rows with the same short name leave only the later
		// entity in the map, while the referring-id list still receives a pair for each row.
		LinkedHashMap<String, IDiagnosticDynamicallyDefineDataIdentifier> classes = new LinkedHashMap<String, IDiagnosticDynamicallyDefineDataIdentifier>();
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
				// Same last-column rule as the set variant: the referring id is read from the
				// final column only when a list is passed in.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticDynamicallyDefineDataIdentifier o = dbClassLoadCreateClassDiagnosticDynamicallyDefineDataIdentifier(tresosDB, result, attributes);
					if (o == null) {
						continue; // failed to load object
					}
					// put replaces any earlier entry with an equal short name; a null short name
					// is kept as a single null key.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticDynamicallyDefineDataIdentifier>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticDynamicallyDefineDataIdentifier o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * ResultSet state is assumed to be valid and set to the next row with
	 * result. The 1st field has to be the id.
	 */
	private static IDiagnosticDynamicallyDefineDataIdentifier dbClassLoadCreateClassDiagnosticDynamicallyDefineDataIdentifier(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		// Expects the cursor on a row whose column 1 is the id and column 2 the discriminator;
		// with an attribute list, the attribute columns follow from column 3 on.
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the stored type string back to a class; a string it does not know
			// yields null and the row is skipped.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null) {
				return null;
			}
			// Subtypes of this interface pass the check, so rows of any derived type are built
			// with their own class's constructor.
			if (!IDiagnosticDynamicallyDefineDataIdentifier.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed on the common base class and the id, so an entity already loaded
			// for this row by any loader is returned as is and no second object is made for the
			// same row.
			IDiagnosticDynamicallyDefineDataIdentifier o = (IDiagnosticDynamicallyDefineDataIdentifier) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
					// Without an attribute list the two-argument constructor is used and the
					// entity loads itself with its own query; with a list the four-argument
					// constructor reads from the current row, so the cursor must not move before
					// the constructor returns.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticDynamicallyDefineDataIdentifier) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticDynamicallyDefineDataIdentifier) c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering the new entity makes later rows and later reference loads find
					// this same object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes the other overload run its own select by id.
		return dbLoad(null, null);
	}

	/**
	 * Loading is done lazy, this means, only single value attributes are loaded
	 * here, associations are loaded when requested, i.e. a get methods is
	 * called.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the id and the database must be set before loading; either missing is reported by
		// exception, not by a false result.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the row or the attribute list is missing, both are replaced by a fresh
			// select of this entity's own row, so a caller cannot mix a given row with the default
			// order.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_selectClassSingleAttributes");
				// The order of these names fixes the column positions read below and matches the
				// insert and update column order.
				String[] attrs = { "category", "uuid", "shortName", "maxSourceElement" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					// The list must match the statement just built so that indexOf below finds the
					// right columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for the id means the entity is not stored; false is returned and no
					// field changes.
					if (result == null || !result.next()) {
						return false; // not in DB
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
				String discriminator = result.getString(2);
				// The stored type string must equal this class's exactly; a row written for
				// another type is reported as an invalid type and nothing is read.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is set, the setters' calls to dbSave return at once, so filling
				// fields from the row does not write them back.
				m_dbLoop = true; // avoid further db modifications
				// Columns 1 and 2 are id and discriminator, so an attribute at position p of the
				// list is in column p + 3. Example: with the default list, category is at 0 and
				// read from column 3, maxSourceElement is at 3 and read from column 6. A name
				// absent from a caller's list gives index -1 and so column 2.
				int idx = attributes.indexOf("category") + 3;
				// The test reads the column type from the result set metadata; when that type is
				// Types.NULL the attribute is marked invalid instead of set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("maxSourceElement") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxSourceElement(result.getLong(idx));
				} else {
					setMaxSourceElementInvalid();
				}
				if (ownQuery) {
					// if attributes and result have been loaded here no one may
					// call next() the range of attributes must always be
					// limited by the caller
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared in finally so that an SQL failure part-way through does not leave later
				// saves suppressed.
				m_dbLoop = false;
			}
			// attributes are loaded from DB, remove custom attribute cache
			m_customAttributes = null;
		}
		// True only when the row was found, had the right type and every attribute column was
		// read.
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each reference is loaded without recursion, so the referenced entities' own references
		// stay unloaded until asked for.
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);

		dbLoadDataIdentifier(false);
		dbLoadDynamicallyDefineDataIdentifierClass(false);
	}

	/** {@inheritDoc} */
	@Override
	public void dbSave() throws TresosDBException {
		// A detached or never-saved entity is not written, so setters called on it only change
		// memory until dbSave(TresosDB) is called.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Will always create a new object in the database or update an existing one
	 * with the same id. The use of this method can result in a corrupt database
	 * if the id field has not been used in the correct way. The given TresosDB
	 * becomes the new tresosDB for this object on successful completition of
	 * this operation.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves attributes and references together.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Will always create a new object in the database or update an existing one
	 * with the same id. The use of this method can result in a corrupt database
	 * if the id field has not been used in the correct way. The given TresosDB
	 * becomes the new tresosDB for this object when this operation completes
	 * successfuly.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set only while dbLoad copies a row into fields; any save in that window is skipped.
		if (m_dbLoop) {
			return;
		}
		// An entity already stored in one database cannot be saved into another; a detached entity
		// or one without an id may be given a new database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one of the two lowest bits must be set; for example refs 0 or 4 fails this test
		// and raises an exception.
		if ((3 & refs) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An entity that already has an id is not written again when a database is passed in. Only
		// refs == DB_SAVE_ASSOCIATIONS goes on, to store references.
		if (tresosDB != null && (m_dbId >= 0) && refs != DB_SAVE_ASSOCIATIONS) {
			return; // already persistent
		}
		// A null argument reuses the current database; otherwise the entity is attached to the
		// given one before any write, so errors below are queued on it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// check for consistency of parent elements
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent package, fetched through its getter, must belong to the same database; a
		// parent from another database aborts the save with an exception.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction that is already open is joined and left open; only a transaction started
		// here is committed here, and the finally block rolls it back if any path leaves before
		// that commit.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// a transaction opened here is rolled back in finally unless it
			// was committed
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Saving only references needs a row id to write into, so it is refused for an
				// entity that was never inserted.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// save references only
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);

				dbSaveDataIdentifier(DB_SAVE_ASSOCIATIONS);
				dbSaveDynamicallyDefineDataIdentifierClass(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Insert parameters are: 1 the discriminator, then 2 to 5 category, uuid,
					// shortName and maxSourceElement in that order; an invalid attribute is bound
					// as SQL NULL of the matching type.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName", "maxSourceElement" }));
						}
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(4, getShortName());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isMaxSourceElementValid()) {
							insertSingleAttributes.setLong(5, getMaxSourceElement());
						} else {
							insertSingleAttributes.setNull(5, Types.INTEGER);
						}
						// Exactly one row must be inserted; otherwise the error is queued and the
						// early return lets the finally block roll back a transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id makes the entity persistent, which the custom-attribute
						// save and the reference writes below rely on.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// Caching after the id is known lets loaders find this same object by id
					// instead of building a copy.
					accessor.getPersistentEntityCache().addEntity(this);
					// Reference columns are written only when the association bit is part of refs;
					// each write is skipped if the column already holds the reference.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// save references
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);

						dbSaveDataIdentifier(DB_SAVE_ASSOCIATIONS);
						dbSaveDynamicallyDefineDataIdentifierClass(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// update single attribute data
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName", "maxSourceElement" }));
						}
						// Update binding matches the insert plus parameter 6, the id that selects
						// the row.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(4, getShortName());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isMaxSourceElementValid()) {
							updateSingleAttributes.setLong(5, getMaxSourceElement());
						} else {
							updateSingleAttributes.setNull(5, Types.INTEGER);
						}
						updateSingleAttributes.setLong(6, m_dbId);
						// Anything other than one changed row, such as a row deleted elsewhere, is
						// queued as an update failure and the early return leads to rollback of a
						// transaction opened here.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Reached only when no early return happened, so the commit covers the whole save.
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
	}

	/** {@inheritDoc} */
	@Override
	public void dbDelete() throws TresosDBException {
		// An entity that is not stored has nothing to delete.
		if (!dbIsPersistent()) {
			return;
		}

		// remove references
		unsetAllAccessPermission();

		// Each unset writes NULL into its column while the row still exists, before the parent
		// link is removed last.
		unsetAllDataIdentifier();
		unsetAllDynamicallyDefineDataIdentifierClass();

		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}

		// remove custom attributes prior to deleting the entity
		dbDeleteCustomAttributes();

		// Errors from the delete statement are queued, not thrown, and the transaction opened here
		// is still committed.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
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
		// After the transaction block the entity leaves the cache and is detached; id -1 makes a
		// later dbSave(TresosDB) insert a new row instead of updating.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * In-memory targets of the two single-value references; null until set or filled by a lazy
	 * load.
	 */
	private IDiagnosticDynamicDataIdentifier		m_dataIdentifier							= null;
	private IDiagnosticDynamicallyDefineDataIdentifierClass	m_dynamicallyDefineDataIdentifierClass	= null;

	// maxSourceElement ===============================================

	/** {@inheritDoc} */
	@Override
	public synchronized void setMaxSourceElement(long maxSourceElement) throws TresosDBException {
		// The valid bit is set before dbSave so the write binds the value instead of NULL.
		m_maxSourceElement = maxSourceElement;
		m_validMask |= 1L << 0;
		dbSave();
	}

	/**
	 * Returns the maxSourceElement value, even if it is not valid.
	 * 
	 * @return The value of maxSourceElement.
	 */
	@Override
	public synchronized long getMaxSourceElement() {
		return m_maxSourceElement;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized long getValidMaxSourceElement() throws TresosDBException {
		if (!isMaxSourceElementValid()) {
			throw newInvalidQueryException("MaxSourceElement");
		}
		return getMaxSourceElement();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isMaxSourceElementValid() {
		// Only bit 0 is tested; other bits of the mask do not affect this attribute.
		return ((m_validMask & (1L << 0)) == 1L << 0);
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isMaxSourceElementOptional() {
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setMaxSourceElementInvalid() throws TresosDBException {
		// Only the bit is cleared; the stored number stays, so getMaxSourceElement still returns
		// it while the database column becomes NULL on the next write.
		m_validMask &= ~(1L << 0);
		dbSave();
	}

	// dataIdentifier =================================================

	/**
	 * Sets the dataIdentifier reference.
	 * 
	 * @param dataIdentifier
	 *            the referenced data identifier
	 */
	protected void setDataIdentifier_(IDiagnosticDynamicDataIdentifier dataIdentifier) {
		setDataIdentifier(dataIdentifier);
	}

	/**
	 * Returns the dataIdentifier reference as implementation class.
	 * 
	 * @return the referenced data identifier
	 */
	protected DiagnosticDynamicDataIdentifier getDataIdentifier_() {
		// The cast assumes the implementation class; a target of another implementation of the
		// interface raises ClassCastException here.
		dbLoadDataIdentifier(false);
		checkDataIdentifier();
		return (DiagnosticDynamicDataIdentifier) m_dataIdentifier;
	}

	/** {@inheritDoc} */
	@Override
	public void setDataIdentifier(IDiagnosticDynamicDataIdentifier dataIdentifier) throws TresosDBException {
		// Loading first makes the comparison use the stored reference rather than an unloaded
		// null; setting the same instance again writes nothing.
		dbLoadDataIdentifier(false);
		if (m_dataIdentifier == dataIdentifier) {
			return;
		}
		checkSetDataIdentifier(dataIdentifier);

		// The old column value is cleared before the new one is written, because the write step is
		// skipped while the flag says the column is already set.
		if (m_dataIdentifier != null) {
			dbUnsetDataIdentifier(m_dataIdentifier);
		}
		m_dataIdentifier = dataIdentifier;
		if (m_dataIdentifier != null) {
			dbSetDataIdentifier(m_dataIdentifier);
		}
	}

	private void checkSetDataIdentifier(IDiagnosticDynamicDataIdentifier dataIdentifier) throws TresosDBException {
		// Null always passes; the database check fails only when both entities are attached and to
		// different databases.
		if (dataIdentifier == null) {
			return;
		}
		if (dbGetTresosDB() != null && dataIdentifier.dbGetTresosDB() != null && dbGetTresosDB() != dataIdentifier.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete to clear the column before the row is removed.
	 */
	protected void unsetAllDataIdentifier() throws TresosDBException {
		setDataIdentifier(null);
	}

	/** {@inheritDoc} */
	@Override
	public IDiagnosticDynamicDataIdentifier getDataIdentifier() throws TresosDBException {
		dbLoadDataIdentifier(false);
		checkDataIdentifier();
		return m_dataIdentifier;
	}

	/** {@inheritDoc} */
	@Override
	public IDiagnosticDynamicDataIdentifier getValidDataIdentifier() throws TresosDBException {
		// Throws instead of returning null when no target is set.
		if (!isDataIdentifierValid()) {
			throw newInvalidQueryException("DataIdentifier");
		}
		return getDataIdentifier();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isDataIdentifierValid() throws TresosDBException {
		dbLoadDataIdentifier(false);
		checkDataIdentifier();
		return m_dataIdentifier != null;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isDataIdentifierOptional() {
		return true;
	}

	/**
	 * A target that is no longer stored, for example after its own deletion, is dropped through
	 * the setter, which also writes NULL into this row.
	 */
	private void checkDataIdentifier() throws TresosDBException {
		if (dbIsPersistent() && m_dataIdentifier != null && !m_dataIdentifier.dbIsPersistent()) {
			setDataIdentifier(null);
		}
	}

	private void dbSetDataIdentifier(IDiagnosticDynamicDataIdentifier dataIdentifier) throws TresosDBException {
		dbSetDataIdentifier(dataIdentifier, DB_SAVE_BOTH);
	}

	/**
	 * True when this row's foreign-key column already holds the current target; set by a
	 * successful write or by the lazy loader, and cleared by dbUnsetDataIdentifier.
	 */
	private boolean	m_dbIsSetDataIdentifier	= false;

	private void dbSetDataIdentifier(IDiagnosticDynamicDataIdentifier dataIdentifier, int ref) throws TresosDBException {
		// For an entity that is not stored nothing is written here; dbSaveDataIdentifier writes
		// the column after the insert instead. A stored entity may only reference a stored target,
		// because the target's id is needed.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!dataIdentifier.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticDynamicallyDefineDataIdentifier", "dataIdentifier", getNearestIdentifiableAsPath(), "IDiagnosticDynamicDataIdentifier"));
				}
				if (!m_dbIsSetDataIdentifier) {
					long otherId = dataIdentifier.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_dbSetDataIdentifier");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_dbSetDataIdentifier", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticDynamicallyDefineDataIdentifier_DataIdentifier_ID" }));
						}
						// Parameter 1 is the target's id written into the reference column,
						// parameter 2 this entity's row id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetDataIdentifier = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetDataIdentifier(IDiagnosticDynamicDataIdentifier dataIdentifier) {
		// NULL is written only when a value was stored; the flag is cleared in any case so the
		// next set writes again.
		if (dbIsPersistent() && m_dbIsSetDataIdentifier) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Uses the same cached update statement as the set path; only the bound value
				// differs.
				PreparedStatement query = accessor.getPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_dbSetDataIdentifier");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_dbSetDataIdentifier", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticDynamicallyDefineDataIdentifier_DataIdentifier_ID" }));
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
		m_dbIsSetDataIdentifier = false;
	}

	/**
	 * One joined query fetches the referenced targets for all rows of this type, and the result is
	 * spread onto every cached referring entity.
	 */
	protected void dbLoadDataIdentifier(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The same value is passed to setLoaded below; once set, later calls skip the query
			// unless recurse forces a reload.
			if (recurse || !cache.isLoaded(dbGetType(), 63)) {
				// This list is handed to both the query builder and the target's loader, so the
				// target reads its attributes at these positions from column 3 on.
				List<String> dbLoadAttributesDataIdentifier = Arrays.asList("id_", "category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_dbLoadDataIdentifier");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_dbLoadDataIdentifier", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticDynamicallyDefineDataIdentifier_DataIdentifier_ID", dbLoadAttributesDataIdentifier.toArray(new String[dbLoadAttributesDataIdentifier.size()])));
					}
					List<Pair<Long, IDiagnosticDynamicDataIdentifier>> referencedIds = new ArrayList<Pair<Long, IDiagnosticDynamicDataIdentifier>>();
					// Each pair collected holds the referring row id from the last column and the
					// target entity built from the row.
					DiagnosticDynamicDataIdentifier.dbClassLoadDiagnosticDynamicDataIdentifier(m_tresosDB, query, dbLoadAttributesDataIdentifier, recurse, referencedIds);
					// This entity's own field is cleared first, so if no row refers from it the
					// reference reads as null after loading.
					m_dataIdentifier = null;
					boolean isDbClassLoadDiagnosticDynamicallyDefineDataIdentifier = false;
					for (Pair<Long, IDiagnosticDynamicDataIdentifier> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticDynamicallyDefineDataIdentifier other = (IDiagnosticDynamicallyDefineDataIdentifier) cache.getEntity(dbGetType(), id);
						// A referring entity not yet in the cache causes one full load of this
						// class, at most once per call; after it the lookup is retried.
						if (other == null && !isDbClassLoadDiagnosticDynamicallyDefineDataIdentifier) {
							dbClassLoadDiagnosticDynamicallyDefineDataIdentifier(m_tresosDB, false);
							isDbClassLoadDiagnosticDynamicallyDefineDataIdentifier = true;
							other = (IDiagnosticDynamicallyDefineDataIdentifier) cache.getEntity(dbGetType(), id);
						}
						// Fields are written directly on each referring entity and the flag set,
						// so no write back to the database happens for loaded references.
						if (other instanceof DiagnosticDynamicallyDefineDataIdentifier) {
							((DiagnosticDynamicallyDefineDataIdentifier) other).m_dataIdentifier = referencedId.getLast();
							((DiagnosticDynamicallyDefineDataIdentifier) other).m_dbIsSetDataIdentifier = true;
						}
					}
					// The loaded mark is set only on success; after a queued failure the next
					// access tries the query again.
					cache.setLoaded(dbGetType(), 63);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
				return;
			}
		}
	}

	/**
	 * Writes the column only for a stored entity with a target; the ref argument is passed on but
	 * the write still depends on the flag.
	 */
	protected void dbSaveDataIdentifier(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_dataIdentifier != null) {
			dbSetDataIdentifier(m_dataIdentifier, ref);
		}
	}

	// dynamicallyDefineDataIdentifierClass ===========================

	/**
	 * Sets the dynamicallyDefineDataIdentifierClass reference.
	 * 
	 * @param dynamicallyDefineDataIdentifierClass
	 *            the referenced class
	 */
	protected void setDynamicallyDefineDataIdentifierClass_(IDiagnosticDynamicallyDefineDataIdentifierClass dynamicallyDefineDataIdentifierClass) {
		setDynamicallyDefineDataIdentifierClass(dynamicallyDefineDataIdentifierClass);
	}

	/**
	 * Returns the dynamicallyDefineDataIdentifierClass reference as
	 * implementation class.
	 * 
	 * @return the referenced class
	 */
	protected DiagnosticDynamicallyDefineDataIdentifierClass getDynamicallyDefineDataIdentifierClass_() {
		// Cast to the implementation class, so a target of another implementation raises
		// ClassCastException.
		dbLoadDynamicallyDefineDataIdentifierClass(false);
		checkDynamicallyDefineDataIdentifierClass();
		return (DiagnosticDynamicallyDefineDataIdentifierClass) m_dynamicallyDefineDataIdentifierClass;
	}

	/** {@inheritDoc} */
	@Override
	public void setDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass dynamicallyDefineDataIdentifierClass) throws TresosDBException {
		// Same order as for dataIdentifier: load, compare by identity, check the database, clear
		// the old column, then write the new one.
		dbLoadDynamicallyDefineDataIdentifierClass(false);
		if (m_dynamicallyDefineDataIdentifierClass == dynamicallyDefineDataIdentifierClass) {
			return;
		}
		checkSetDynamicallyDefineDataIdentifierClass(dynamicallyDefineDataIdentifierClass);

		if (m_dynamicallyDefineDataIdentifierClass != null) {
			dbUnsetDynamicallyDefineDataIdentifierClass(m_dynamicallyDefineDataIdentifierClass);
		}
		m_dynamicallyDefineDataIdentifierClass = dynamicallyDefineDataIdentifierClass;
		if (m_dynamicallyDefineDataIdentifierClass != null) {
			dbSetDynamicallyDefineDataIdentifierClass(m_dynamicallyDefineDataIdentifierClass);
		}
	}

	/**
	 * Rejects a target attached to a different database; null or detached targets pass.
	 */
	private void checkSetDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass dynamicallyDefineDataIdentifierClass) throws TresosDBException {
		if (dynamicallyDefineDataIdentifierClass == null) {
			return;
		}
		if (dbGetTresosDB() != null && dynamicallyDefineDataIdentifierClass.dbGetTresosDB() != null && dbGetTresosDB() != dynamicallyDefineDataIdentifierClass.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Called by dbDelete to clear this column before the row is removed.
	 */
	protected void unsetAllDynamicallyDefineDataIdentifierClass() throws TresosDBException {
		setDynamicallyDefineDataIdentifierClass(null);
	}

	/** {@inheritDoc} */
	@Override
	public IDiagnosticDynamicallyDefineDataIdentifierClass getDynamicallyDefineDataIdentifierClass() throws TresosDBException {
		dbLoadDynamicallyDefineDataIdentifierClass(false);
		checkDynamicallyDefineDataIdentifierClass();
		return m_dynamicallyDefineDataIdentifierClass;
	}

	/** {@inheritDoc} */
	@Override
	public IDiagnosticDynamicallyDefineDataIdentifierClass getValidDynamicallyDefineDataIdentifierClass() throws TresosDBException {
		if (!isDynamicallyDefineDataIdentifierClassValid()) {
			throw newInvalidQueryException("DynamicallyDefineDataIdentifierClass");
		}
		return getDynamicallyDefineDataIdentifierClass();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isDynamicallyDefineDataIdentifierClassValid() throws TresosDBException {
		dbLoadDynamicallyDefineDataIdentifierClass(false);
		checkDynamicallyDefineDataIdentifierClass();
		// Valid means a target is set after loading and after a no-longer-stored target has been
		// dropped.
		return m_dynamicallyDefineDataIdentifierClass != null;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isDynamicallyDefineDataIdentifierClassOptional() {
		return true;
	}

	/**
	 * Drops a target that is no longer stored, writing NULL through the setter.
	 */
	private void checkDynamicallyDefineDataIdentifierClass() throws TresosDBException {
		if (dbIsPersistent() && m_dynamicallyDefineDataIdentifierClass != null && !m_dynamicallyDefineDataIdentifierClass.dbIsPersistent()) {
			setDynamicallyDefineDataIdentifierClass(null);
		}
	}

	private void dbSetDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass dynamicallyDefineDataIdentifierClass) throws TresosDBException {
		dbSetDynamicallyDefineDataIdentifierClass(dynamicallyDefineDataIdentifierClass, DB_SAVE_BOTH);
	}

	/**
	 * True when this row's column already holds the current class reference; keeps repeated saves
	 * from writing it again.
	 */
	private boolean	m_dbIsSetDynamicallyDefineDataIdentifierClass	= false;

	private void dbSetDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass dynamicallyDefineDataIdentifierClass, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A stored entity may only reference a stored class because the target's id is
				// written into the column.
				if (!dynamicallyDefineDataIdentifierClass.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticDynamicallyDefineDataIdentifier", "dynamicallyDefineDataIdentifierClass", getNearestIdentifiableAsPath(), "IDiagnosticDynamicallyDefineDataIdentifierClass"));
				}
				if (!m_dbIsSetDynamicallyDefineDataIdentifierClass) {
					long otherId = dynamicallyDefineDataIdentifierClass.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_dbSetDynamicallyDefineDataIdentifierClass");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_dbSetDynamicallyDefineDataIdentifierClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticDynamicallyDefineDataIdentifier_DynamicallyDefineDataIdentifierClass_ID" }));
						}
						// Parameter 1 is the class entity's id, parameter 2 this entity's row id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetDynamicallyDefineDataIdentifierClass = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass dynamicallyDefineDataIdentifierClass) {
		// Writes NULL only when a value is known to be stored, then clears the flag either way.
		if (dbIsPersistent() && m_dbIsSetDynamicallyDefineDataIdentifierClass) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_dbSetDynamicallyDefineDataIdentifierClass");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_dbSetDynamicallyDefineDataIdentifierClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticDynamicallyDefineDataIdentifier_DynamicallyDefineDataIdentifierClass_ID" }));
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
		m_dbIsSetDynamicallyDefineDataIdentifierClass = false;
	}

	protected void dbLoadDynamicallyDefineDataIdentifierClass(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Paired with setLoaded below with the same value; recurse forces the joined query to
			// run again.
			if (recurse || !cache.isLoaded(dbGetType(), 64)) {
				// These six names fix the column positions from column 3 on in the joined rows
				// read by the class entity's loader.
				List<String> dbLoadAttributesDynamicallyDefineDataIdentifierClass = Arrays.asList("accessPermissionValidity", "category", "uuid", "shortName", "checkPerSourceId", "configurationHandling");
				PreparedStatement query = accessor.getPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_dbLoadDynamicallyDefineDataIdentifierClass");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(DiagnosticDynamicallyDefineDataIdentifier.class.getSimpleName() + "_dbLoadDynamicallyDefineDataIdentifierClass", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticDynamicallyDefineDataIdentifier_DynamicallyDefineDataIdentifierClass_ID", dbLoadAttributesDynamicallyDefineDataIdentifierClass.toArray(new String[dbLoadAttributesDynamicallyDefineDataIdentifierClass.size()])));
					}
					List<Pair<Long, IDiagnosticDynamicallyDefineDataIdentifierClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticDynamicallyDefineDataIdentifierClass>>();
					DiagnosticDynamicallyDefineDataIdentifierClass.dbClassLoadDiagnosticDynamicallyDefineDataIdentifierClass(m_tresosDB, query, dbLoadAttributesDynamicallyDefineDataIdentifierClass, recurse, referencedIds);
					// Cleared first so that a missing referring row leaves this entity without a
					// class reference.
					m_dynamicallyDefineDataIdentifierClass = null;
					boolean isDbClassLoadDiagnosticDynamicallyDefineDataIdentifier = false;
					for (Pair<Long, IDiagnosticDynamicallyDefineDataIdentifierClass> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticDynamicallyDefineDataIdentifier other = (IDiagnosticDynamicallyDefineDataIdentifier) cache.getEntity(dbGetType(), id);
						// The full class load runs at most once per call, then the cache lookup is
						// repeated.
						if (other == null && !isDbClassLoadDiagnosticDynamicallyDefineDataIdentifier) {
							dbClassLoadDiagnosticDynamicallyDefineDataIdentifier(m_tresosDB, false);
							isDbClassLoadDiagnosticDynamicallyDefineDataIdentifier = true;
							other = (IDiagnosticDynamicallyDefineDataIdentifier) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof DiagnosticDynamicallyDefineDataIdentifier) {
							((DiagnosticDynamicallyDefineDataIdentifier) other).m_dynamicallyDefineDataIdentifierClass = referencedId.getLast();
							((DiagnosticDynamicallyDefineDataIdentifier) other).m_dbIsSetDynamicallyDefineDataIdentifierClass = true;
						}
					}
					cache.setLoaded(dbGetType(), 64);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
				return;
			}
		}
	}

	/**
	 * Writes the column only for a stored entity that has a class target and only if the flag
	 * shows it is not already written.
	 */
	protected void dbSaveDynamicallyDefineDataIdentifierClass(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_dynamicallyDefineDataIdentifierClass != null) {
			dbSetDynamicallyDefineDataIdentifierClass(m_dynamicallyDefineDataIdentifierClass, ref);
		}
	}

	// ****************************************************************
	// Generic Entity implementation for class
	// DiagnosticDynamicallyDefineDataIdentifier
	// ****************************************************************

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the types allowed as parent; the model parent itself is taken from the package
		// reference only.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/** {@inheritDoc} */
	@Override
	public IClassEntity modelGetParent() {
		// The parent is read through getARPackage, which may trigger a lazy load; no package means
		// no parent.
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

	/** {@inheritDoc} */
	@Override
	public IClassEntity newInstance() {
		// Returns a detached entity with a new random UUID and no short name.
		return new DiagnosticDynamicallyDefineDataIdentifier();
	}

	/** {@inheritDoc} */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Always null, whatever entity is passed in.
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public List<String> modelGetChildNames() {
		// This type has no child roles, so the name list is empty and the child lists are always
		// empty new lists.
		return Collections.emptyList();
	}

	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/** {@inheritDoc} */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// With no child roles, every name falls to the default branch and throws, as in the four
		// methods below.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first call to modelGetReferenceNames and then shared by all instances.
	 */
	private static List<String>	s_modelReferenceNames	= null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// The names match the cases accepted by the reference methods below; the list is
			// wrapped so callers cannot change it.
			List<String> modelReferenceNames = Arrays.asList("accessPermission", "dataIdentifier", "dynamicallyDefineDataIdentifierClass");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		// Order is accessPermission, dataIdentifier, then the class reference; each getter may
		// trigger a lazy load, and unset references are left out.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getAccessPermission() != null) {
			results.add((IClassEntity) getAccessPermission());
		}

		if (getDataIdentifier() != null) {
			results.add((IClassEntity) getDataIdentifier());
		}
		if (getDynamicallyDefineDataIdentifierClass() != null) {
			results.add((IClassEntity) getDynamicallyDefineDataIdentifierClass());
		}
		return results;
	}

	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Returns an empty list for an unset reference and at most one element otherwise; an
		// unknown name throws.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "accessPermission":
			if (getAccessPermission() != null) {
				results.add((IClassEntity) getAccessPermission());
			}
			break;
		case "dataIdentifier":
			if (getDataIdentifier() != null) {
				results.add((IClassEntity) getDataIdentifier());
			}
			break;
		case "dynamicallyDefineDataIdentifierClass":
			if (getDynamicallyDefineDataIdentifierClass() != null) {
				results.add((IClassEntity) getDynamicallyDefineDataIdentifierClass());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "accessPermission":
			return false;
		case "dataIdentifier":
			return false;
		case "dynamicallyDefineDataIdentifierClass":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "accessPermission":
			return true;
		case "dataIdentifier":
			return true;
		case "dynamicallyDefineDataIdentifierClass":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "accessPermission":
			return false;
		case "dataIdentifier":
			return false;
		case "dynamicallyDefineDataIdentifierClass":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Each case checks the type before calling the setter; since every reference holds one
		// target, adding replaces the current one.
		switch (name) {
		case "accessPermission":
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			}
			setAccessPermission((IDiagnosticAccessPermission) ref);
			break;
		case "dataIdentifier":
			if (!(ref instanceof IDiagnosticDynamicDataIdentifier)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDynamicDataIdentifier.class.getSimpleName());
			}
			setDataIdentifier((IDiagnosticDynamicDataIdentifier) ref);
			break;
		case "dynamicallyDefineDataIdentifierClass":
			if (!(ref instanceof IDiagnosticDynamicallyDefineDataIdentifierClass)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDynamicallyDefineDataIdentifierClass.class.getSimpleName());
			}
			setDynamicallyDefineDataIdentifierClass((IDiagnosticDynamicallyDefineDataIdentifierClass) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// The passed reference is only type-checked, not compared with the current target, so any
		// matching-type value clears whatever target is set.
		switch (name) {
		case "accessPermission":
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			}
			setAccessPermission(null);
			break;
		case "dataIdentifier":
			if (!(ref instanceof IDiagnosticDynamicDataIdentifier)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDynamicDataIdentifier.class.getSimpleName());
			}
			setDataIdentifier(null);
			break;
		case "dynamicallyDefineDataIdentifierClass":
			if (!(ref instanceof IDiagnosticDynamicallyDefineDataIdentifierClass)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDynamicallyDefineDataIdentifierClass.class.getSimpleName());
			}
			setDynamicallyDefineDataIdentifierClass(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "accessPermission":
			return true;
		case "dataIdentifier":
			return true;
		case "dynamicallyDefineDataIdentifierClass":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "accessPermission":
			return IDiagnosticAccessPermission.class;
		case "dataIdentifier":
			return IDiagnosticDynamicDataIdentifier.class;
		case "dynamicallyDefineDataIdentifierClass":
			return IDiagnosticDynamicallyDefineDataIdentifierClass.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public List<String> modelGetAttributeNames() {
		// The names and their order match the columns read by dbLoad and the insert and update
		// statements.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "maxSourceElement");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/** {@inheritDoc} */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns an empty list for an invalid attribute and one value otherwise; maxSourceElement
		// comes back boxed as a Long.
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
		case "maxSourceElement":
			if (isMaxSourceElementValid()) {
				results.add(getMaxSourceElement());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values are added without names, so an invalid attribute shifts the rest. Example: with
	 * category invalid the list is uuid, shortName, maxSourceElement.
	 */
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
		if (isMaxSourceElementValid()) {
			results.add(getMaxSourceElement());
		}
		return results;
	}

	/** {@inheritDoc} */
	@Override
	public void modelAddAttribute(String name, Object value) {
		// Values are cast to the attribute's type; a wrong type raises ClassCastException, and a
		// null for maxSourceElement fails when the Long is unboxed.
		switch (name) {
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "maxSourceElement":
			setMaxSourceElement((Long) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; removing marks the attribute invalid, which writes NULL
		// on the next save.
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
		case "maxSourceElement":
			setMaxSourceElementInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "maxSourceElement":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * maxSourceElement is reported as primitive long even though modelGetAttribute returns it
	 * boxed.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "maxSourceElement":
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only a verifier derived from AbstractVerifier is run, first for the inherited checks and
		// then for this type; a null or other verifier only adds a status entry, and a null status
		// suppresses even that.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticDynamicallyDefineDataIdentifier(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.DiagnosticDynamicallyDefineDataIdentifier"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.DiagnosticDynamicallyDefineDataIdentifier"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this entity's type name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticDynamicallyDefineDataIdentifier");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticDynamicallyDefineDataIdentifier", attributeName);
	}
}
