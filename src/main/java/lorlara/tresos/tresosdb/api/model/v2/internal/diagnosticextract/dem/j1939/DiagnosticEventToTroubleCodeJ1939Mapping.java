/*
 * Stores a mapping element that links a diagnostic event to a J1939 trouble code as one row of the
 * shared DIA2_DiagnosticCommonElement table, with DB_DISCRIMINATOR_VALUE in its type column. The
 * static dbClassLoad methods run a query and turn each matching row into an instance through the
 * persistent entity cache and the deprecated constructors. Those constructors call dbLoad, which
 * copies category, uuid and shortName from the row. dbSave inserts or updates that row inside a
 * transaction, which it opens only when none is running, and writes the trouble code and
 * diagnostic event references into their own ID columns of the same row. References are loaded
 * lazily for all mappings at once and marked as loaded in the cache, so later reads come from
 * memory, and the model methods expose the three attributes and four references by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939;

import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticEventToTroubleCodeJ1939Mapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.AbstractDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeJ1939;

import java.sql.ResultSet;
import java.sql.Types;

/**
 * Each of the two references declared here is kept as an in-memory field plus a flag that records
 * whether the database column is known to hold the current target's id. The ARPackage and software
 * cluster references are read and written through dbLoad, dbSave and unsetAll methods provided by
 * the supertypes.
 */
public class DiagnosticEventToTroubleCodeJ1939Mapping extends AbstractDiagnosticMapping
implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticEventToTroubleCodeJ1939Mapping, lorlara.tresos.tresosdb.api.model.v2.internal.IConstants, lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames {


	/**
	 * Creates a detached instance with a fresh random UUID and no short name; newInstance returns
	 * objects built this way.
	 */
	protected DiagnosticEventToTroubleCodeJ1939Mapping() {
		super();
		setUuid(java.util.UUID.randomUUID().toString());
	}
	/**
	 * Checks shortName with Assert.assertNotEmpty before storing it, then assigns a fresh random
	 * UUID, so every new mapping starts with its own identifier.
	 */
	public DiagnosticEventToTroubleCodeJ1939Mapping(String shortName) {
		super();
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class as the entity type.
	 */
	@Override
	public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
		return IDiagnosticEventToTroubleCodeJ1939Mapping.class;
	}

	/**
	 * Type string written into the DiagnosticCommonElement_Type column on insert and update, and
	 * compared with column 2 by dbLoad. It is taken from the factory, so a row carrying any other
	 * type string is rejected by dbLoad with INVALID_TYPE.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(DiagnosticEventToTroubleCodeJ1939Mapping.class);

	/**
	 * Loading constructor that dbClassLoadCreateClassDiagnosticEventToTroubleCodeJ1939Mapping
	 * finds by reflection. It binds the object to tresosDB and id and then reads the row through
	 * dbLoad with its own query. Read errors are queued on tresosDB instead of being thrown; only
	 * a negative id or a null database throws.
	 */
	@SuppressWarnings("deprecation")
	@Deprecated
	public DiagnosticEventToTroubleCodeJ1939Mapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	/**
	 * Variant for a caller that has already positioned result on this entity's row. dbLoad reads
	 * the attribute columns from that row without running a query and leaves the result set open,
	 * because the caller's loop still uses it.
	 */
	@SuppressWarnings("deprecation")
	@Deprecated
	public DiagnosticEventToTroubleCodeJ1939Mapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Does nothing when the entity is already bound to the same TresosDB instance, compared by
	 * reference.
	 */
	@Override
	public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row picked by the cached "selectIds" statement and returns those whose type
	 * string resolves to this interface. The statement is created on first use and then reused
	 * under the same name. With recurse true, each loaded mapping also loads its references.
	 */
	public static java.util.LinkedHashSet<IDiagnosticEventToTroubleCodeJ1939Mapping> dbClassLoadDiagnosticEventToTroubleCodeJ1939Mapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticEventToTroubleCodeJ1939Mapping(tresosDB, selectIds, null, recurse);
	}
	/**
	 * Loads one mapping by id. It returns the first instance produced, or null when the row is
	 * missing, belongs to another type, or binding the id fails; a binding failure is also queued
	 * as FAILED_SELECT.
	 */
	public static IDiagnosticEventToTroubleCodeJ1939Mapping dbClassLoadDiagnosticEventToTroubleCodeJ1939Mapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (final java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final java.util.LinkedHashSet<IDiagnosticEventToTroubleCodeJ1939Mapping> loadedClasses = dbClassLoadDiagnosticEventToTroubleCodeJ1939Mapping(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	/**
	 * Overload that does not collect referring ids.
	 */
	public static java.util.LinkedHashSet<IDiagnosticEventToTroubleCodeJ1939Mapping> dbClassLoadDiagnosticEventToTroubleCodeJ1939Mapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticEventToTroubleCodeJ1939Mapping(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Core loader. It runs the statement while holding the accessor lock and converts each row
	 * with dbClassLoadCreateClassDiagnosticEventToTroubleCodeJ1939Mapping. Results are kept in
	 * query order in a LinkedHashSet, so an entity returned twice appears only once, and rows that
	 * do not resolve to this type are skipped. SQL and query errors are queued on tresosDB and the
	 * set collected so far is returned, so the result is never null.
	 */
	public static java.util.LinkedHashSet<IDiagnosticEventToTroubleCodeJ1939Mapping> dbClassLoadDiagnosticEventToTroubleCodeJ1939Mapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticEventToTroubleCodeJ1939Mapping>> referingIds) {
		final java.util.LinkedHashSet<IDiagnosticEventToTroubleCodeJ1939Mapping> classes = new java.util.LinkedHashSet<IDiagnosticEventToTroubleCodeJ1939Mapping>();
		try {
			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// With referingIds given, the last column of each row is read as the id of the
				// referring entity. For example, a five-column join row yields the pair
				// (getLong(5), loaded mapping). The -1 value is never used as a column, because
				// the read only happens when referingIds is non-null.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
				while (result.next()) {
					final IDiagnosticEventToTroubleCodeJ1939Mapping o = dbClassLoadCreateClassDiagnosticEventToTroubleCodeJ1939Mapping(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IDiagnosticEventToTroubleCodeJ1939Mapping>(new Long(result.getLong(columns)), o));
					}
				}
				// The result set is closed only after a full pass; the recursive loads below run
				// after the accessor lock has been released.
				result.close();
			}
			// Referenced entities are loaded only after every row has been turned into an object,
			// so each one sees the complete set already in the cache.
			if (recurse) {
				for (final IDiagnosticEventToTroubleCodeJ1939Mapping o:classes) {
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (final java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Overload of the name-keyed loader that does not collect referring ids.
	 */
	public static java.util.LinkedHashMap<String, IDiagnosticEventToTroubleCodeJ1939Mapping> dbClassLoadIdentifiableDiagnosticEventToTroubleCodeJ1939Mapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticEventToTroubleCodeJ1939Mapping(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Works like the set-based loader but keys each mapping by its short name in a LinkedHashMap.
	 * A later row with an equal short name replaces the earlier value while keeping its position,
	 * and a null short name becomes the null key.
	 */
	public static java.util.LinkedHashMap<String, IDiagnosticEventToTroubleCodeJ1939Mapping> dbClassLoadIdentifiableDiagnosticEventToTroubleCodeJ1939Mapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticEventToTroubleCodeJ1939Mapping>> referingIds) {
		final java.util.LinkedHashMap<String, IDiagnosticEventToTroubleCodeJ1939Mapping> classes = new java.util.LinkedHashMap<String, IDiagnosticEventToTroubleCodeJ1939Mapping>();
		try {
			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
				while (result.next()) {
					final IDiagnosticEventToTroubleCodeJ1939Mapping o = dbClassLoadCreateClassDiagnosticEventToTroubleCodeJ1939Mapping(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IDiagnosticEventToTroubleCodeJ1939Mapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (final IDiagnosticEventToTroubleCodeJ1939Mapping o:classes.values()) {
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (final java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Turns one result row into a mapping. Column 1 is the id and column 2 is the type string,
	 * which the factory maps to a class; an unknown class or one not assignable to
	 * IDiagnosticEventToTroubleCodeJ1939Mapping gives null. An instance already held in the
	 * persistent entity cache under AbstractDiagnosticCommonElement.class and this id is returned
	 * unchanged, so repeated loads share one object and keep its in-memory changes. Otherwise a
	 * new one is built by reflection and added to the cache.
	 */
	private static IDiagnosticEventToTroubleCodeJ1939Mapping dbClassLoadCreateClassDiagnosticEventToTroubleCodeJ1939Mapping(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		long id;
		String discriminator;
		Class<?> type;
		try {
			id = result.getLong(1);
			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			discriminator = result.getString(2);
			type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IDiagnosticEventToTroubleCodeJ1939Mapping.class.isAssignableFrom(type)) {
				return null;
			}
			IDiagnosticEventToTroubleCodeJ1939Mapping o = (IDiagnosticEventToTroubleCodeJ1939Mapping)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);		
			if (o == null) {
				try {
					// Without an attribute list the two-argument constructor is used, so dbLoad
					// runs its own query. With a list, the four-argument constructor reads the row
					// the cursor is already on.
					if (attributes == null) {
						@SuppressWarnings("deprecation")
						java.lang.reflect.Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class);
						o = (IDiagnosticEventToTroubleCodeJ1939Mapping)c.newInstance(tresosDB, id);
					} else {
						@SuppressWarnings("deprecation")
						java.lang.reflect.Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, java.sql.ResultSet.class, java.util.List.class);
						o = (IDiagnosticEventToTroubleCodeJ1939Mapping)c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o);
				} catch (final Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (final java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * Reloads the attributes with a fresh query by passing no result set.
	 */
	@Override
	public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException  {
		return dbLoad(null, null);
	}
	/**
	 * Copies category, uuid and shortName from a row into this object. It requires an id of at
	 * least 0 and a bound TresosDB, and throws otherwise. It returns false without an error when
	 * the row is absent, false with a queued error when reading fails or the type string differs,
	 * and true once the attributes are set.
	 */
	public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (m_dbId < 0) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Load attributes from database
			boolean ownQuery = false;
			// A caller's result set is used only when both result and attributes are given.
			// Otherwise a select by id is prepared once, cached by name, and attributes is
			// replaced with the fixed three-name list that matches the columns of that select.
			if (result == null || attributes == null) {
				ownQuery = true;
				java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_selectClassSingleAttributes");
				final String[] attrs = new String[]{	"category",
														"uuid",
														"shortName" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					attributes = java.util.Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);		
					// next() moves the new cursor onto the single row; no row means the id is not
					// in the table, which is reported as false.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (final java.sql.SQLException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			// FIRST COLUMN is ID!
			try {
				// Check type of persistent entity
				final String discriminator = result.getString(2);
				// Guards against loading a row of another element kind that shares this table into
				// this class.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (final java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is true, dbSave returns at once, so no save runs while the
				// setters below change attributes. The finally block clears the flag on every
				// path.
				m_dbLoop = true;
				// Set values of attributes
				// Since result might contain all ordered attributes
				// we ASSUME that attributes is ordered similar to
				// the metadata of result!
				int idx = attributes.indexOf("category") + 3;
				// The column is the attribute's index in attributes plus 3, because JDBC columns
				// start at 1 and columns 1 and 2 hold the ID and the type. With the fixed list,
				// category at index 0 is column 3, uuid column 4 and shortName column 5. A column
				// whose metadata type is Types.NULL marks the attribute invalid instead of storing
				// a value.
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
				// Close result set created in this function
				if (ownQuery) {
					// Only a result set opened by this method is closed; a caller's result set
					// stays open for the caller's next() loop.
					result.close();
				}
			} catch (final java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}	
			// Custom attribute values held on the entity are dropped after every successful load.
			m_customAttributes = null;
			
			return true;
		}
	}
	/**
	 * Loads every reference kind without recursion. The trouble code and diagnostic event loaders
	 * below work across the whole type: they fill the field of every cached mapping and then mark
	 * that kind as loaded, so a second call runs no query.
	 */
	@Override
	public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadARPackage(false);
		dbLoadProviderSoftwareCluster(false);
		dbLoadRequesterSoftwareCluster(false);
		dbLoadTroubleCodeJ1939(false);
		dbLoadDiagnosticEvent(false);
	}

	/**
	 * The plain save acts only on an entity that is already persistent and bound to a database. A
	 * detached entity returns without writing, so a first save has to go through dbSave(tresosDB).
	 */
	@Override
	public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	/**
	 * Saves attributes and references in one call. For a new entity this inserts the row into
	 * tresosDB; for a persistent one, a non-null tresosDB makes the three-argument form return
	 * without writing.
	 */
	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/**
	 * Central save, where refs selects the work. DB_SAVE_ASSOCIATIONS only rewrites the reference
	 * columns of an existing row. Any other value that shares a bit with DB_SAVE_BOTH writes the
	 * attribute row: an insert when the id is below 0, an update otherwise. A newly inserted row
	 * also gets its references when the associations bit is set. Failures are queued on m_tresosDB
	 * and end the save without committing.
	 */
	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// While dbLoad is setting attributes, any save that reaches this point returns without
		// writing.
		if (m_dbLoop) {
			return;
		}
		// A persistent entity may not be saved into a second TresosDB instance.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; for example, a value of 0 throws.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// If the entity is already persistent, a call with an explicit TresosDB only writes
		// references (refs == DB_SAVE_ASSOCIATIONS). Every other refs value returns without writing anything.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// Save with specific TresosDB is only valid if this object is not persistent
			// (e.g. copying)
			return;
		}
		// A null argument means the database already bound; a non-null one binds the entity to it,
		// which is how a new entity gets its first database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		final lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent();
		// The parent returned by modelGetParent must belong to the same TresosDB; a detached
		// parent or one in another database throws before anything is written.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened. Only when none is open does this method
		// begin, commit and, in the finally block, roll back its own.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Writing only the references needs an existing row to update.
				if (m_dbId < 0) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveTroubleCodeJ1939(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Insert path: the statement is prepared once and then reused under its name.
					java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{
									"category",
									"uuid",
									"shortName" }));
						}
						// Parameter 1 is the type string and parameters 2 to 4 are category, uuid
						// and shortName. Each attribute is bound as a VARCHAR NULL when it is
						// invalid.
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
						// Any result other than exactly one inserted row queues FAILED_UPDATE and
						// returns. The finally block then rolls back the transaction if this
						// method began it.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// m_dbId is set here
						m_dbId = accessor.queryId();
					} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry need the new id, so they follow the
					// insert. Registering the entity lets later class loads return this object
					// instead of building a second one.
					dbSaveCustomAttributes();
					// Register entity at cache
					accessor.getPersistentEntityCache().addEntity(this);
					// References can only be written once the row exists. With refs == DB_SAVE_ENTITY they are
					// left for a later call.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);	
						dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);	
						dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);	
						dbSaveTroubleCodeJ1939(DB_SAVE_ASSOCIATIONS);		
						dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);		
					}
				} else {
					// The update path writes only the attribute columns. References of a
					// persistent entity are written by their setters or by a DB_SAVE_ASSOCIATIONS
					// call.
					java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{
									"category",
									"uuid",
									"shortName" }));
						}
						// Binds the same parameters as the insert, with the id as parameter 5. An
						// update that changes anything other than exactly one row, for example
						// when the row is gone, queues FAILED_UPDATE and returns.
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
						updateSingleAttributes.setLong(5, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));	
							return;
						}
					} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only a transaction begun here; an enclosing transaction is left for its
			// owner.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final java.sql.SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only when this method began the transaction and it is still open, as
			// after an early return or an exception.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Clears each reference through its unsetAll method, then removes custom attributes and the
	 * row. It then unregisters the entity from the cache and detaches it by clearing m_tresosDB
	 * and setting the id to -1. An entity that is not persistent returns at once.
	 */
	@Override
	public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Do the unset of all containments and references
		unsetAllProviderSoftwareCluster();
		unsetAllRequesterSoftwareCluster();
		unsetAllTroubleCodeJ1939();
		unsetAllDiagnosticEvent();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		
		// Steps from here on run only while the entity is still persistent after the references
		// were cleared.
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				// A failed delete is queued as FAILED_UPDATE, and the entity is still unregistered
				// and detached below.
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final java.sql.SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Unregister from persistent entity cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// After detaching, dbSave() does nothing. dbSave(tresosDB) would insert a new row with a
		// new id, because the id is -1.
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	@Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
		// Returns the shared factory singleton.
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance(); 
					
	}
	
	
	/**
	 * Trouble code referenced by this mapping, or null. It is filled lazily by
	 * dbLoadTroubleCodeJ1939, possibly while another mapping runs the load, because that loader
	 * sets the field on every mapping it finds.
	 */
	private IDiagnosticTroubleCodeJ1939 m_troubleCodeJ1939 = null;
	
	protected void setTroubleCodeJ1939_(final IDiagnosticTroubleCodeJ1939 troubleCodeJ1939) {
		// Goes through the public setter, with the same loading and database writes.
		setTroubleCodeJ1939(troubleCodeJ1939);
	}	
	
	/**
	 * Same as getTroubleCodeJ1939 but cast to the implementation class; a reference of another
	 * IDiagnosticTroubleCodeJ1939 implementation throws ClassCastException.
	 */
	protected DiagnosticTroubleCodeJ1939 getTroubleCodeJ1939_() {
		dbLoadTroubleCodeJ1939(false);
		checkTroubleCodeJ1939();
		return (DiagnosticTroubleCodeJ1939)m_troubleCodeJ1939;
	}	

	/**
	 * Loads the stored value first, so the identity check and the unset work on it. Setting the
	 * same instance does nothing. Otherwise the old column value is cleared and the new id
	 * written, each only when this entity is persistent. On a detached entity only the field
	 * changes, and the insert in dbSave writes it later.
	 */
	@Override
	public void setTroubleCodeJ1939(final IDiagnosticTroubleCodeJ1939 troubleCodeJ1939) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadTroubleCodeJ1939(false);
		// Check preconditions
		if (m_troubleCodeJ1939 == troubleCodeJ1939) {
			return;
		}
		// Checked before the old value is cleared, so a value from another database throws while
		// the current reference stays as it was.
		checkSetTroubleCodeJ1939(troubleCodeJ1939);
		// Unset old and set new
		if (m_troubleCodeJ1939 != null) {
			dbUnsetTroubleCodeJ1939(m_troubleCodeJ1939);
		}
		m_troubleCodeJ1939 = troubleCodeJ1939;
		if (m_troubleCodeJ1939 != null) {
			dbSetTroubleCodeJ1939(m_troubleCodeJ1939);
		}
	}	

	/**
	 * Rejects only a value bound to a different TresosDB; null values and detached values pass.
	 */
	private void checkSetTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 troubleCodeJ1939) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (troubleCodeJ1939 == null) {
			return;
		}
		if (dbGetTresosDB() != null && troubleCodeJ1939.dbGetTresosDB() != null && dbGetTresosDB() != troubleCodeJ1939.dbGetTresosDB()) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}		
	}

	/**
	 * dbDelete calls this; clearing through the setter also writes NULL into the column.
	 */
	protected void unsetAllTroubleCodeJ1939() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		setTroubleCodeJ1939(null);
	}	
	
	/**
	 * Loads lazily, then drops a reference whose target is no longer persistent, so a persistent
	 * mapping never returns a deleted trouble code.
	 */
	@Override
	public IDiagnosticTroubleCodeJ1939 getTroubleCodeJ1939() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadTroubleCodeJ1939(false);
		checkTroubleCodeJ1939();
		return m_troubleCodeJ1939;
	} 
	
	/**
	 * Throws the exception built by newInvalidQueryException when no trouble code is set; for this
	 * reference, valid means non-null.
	 */
	@Override
	public IDiagnosticTroubleCodeJ1939 getValidTroubleCodeJ1939() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!isTroubleCodeJ1939Valid()) {
			throw newInvalidQueryException("TroubleCodeJ1939");
		}
		return getTroubleCodeJ1939();
	} 
	
	@Override
	public boolean isTroubleCodeJ1939Valid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Runs the same lazy load and stale-target check as the getter before testing for null.
		dbLoadTroubleCodeJ1939(false);
		checkTroubleCodeJ1939();
		return m_troubleCodeJ1939 != null;
	} 
	
	@Override
	public boolean isTroubleCodeJ1939Optional() {
		return true;
	}

	/**
	 * Applies only to a persistent mapping. The clear goes through the setter, which also writes
	 * NULL into the row.
	 */
	private void checkTroubleCodeJ1939() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent() && m_troubleCodeJ1939 != null && !m_troubleCodeJ1939.dbIsPersistent()) {
			setTroubleCodeJ1939(null);
		}				
	}

	private void dbSetTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 troubleCodeJ1939) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetTroubleCodeJ1939(troubleCodeJ1939, DB_SAVE_BOTH);				
	}	
	
	/**
	 * True while the reference column is known to hold the current target's id. It is set after a
	 * successful write or by the type-wide loader, and cleared by every unset. While it is true,
	 * the writer skips rewriting the same id on later saves.
	 */
	private boolean m_dbIsSetTroubleCodeJ1939 = false;
	/**
	 * Writes the target's id into the reference column of this row, and does so only for a
	 * persistent entity. The target must be persistent too, otherwise CODE_STATE is thrown with
	 * the path of the nearest identifiable element. Nothing runs when the flag shows the column is
	 * already written. A failure is queued and leaves the flag false, so a later dbSave writes the
	 * id again.
	 */
	private void dbSetTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 troubleCodeJ1939, final int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!troubleCodeJ1939.dbIsPersistent()) { 
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
						lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticEventToTroubleCodeJ1939Mapping", "troubleCodeJ1939", getNearestIdentifiableAsPath(), "IDiagnosticTroubleCodeJ1939"));
				}
				if (!m_dbIsSetTroubleCodeJ1939) {
					final long otherId = troubleCodeJ1939.dbGetId();
					java.sql.PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_dbSetTroubleCodeJ1939");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_dbSetTroubleCodeJ1939", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticEventToTroubleCodeJ1939Mapping_TroubleCodeJ1939_ID"}));
						}
						// Parameter 1 is the referenced id and parameter 2 is this row's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetTroubleCodeJ1939 = true;
					} catch (final java.sql.SQLException e) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes NULL into the reference column, reusing the statement registered by the writer.
	 * Nothing runs unless this entity is persistent and the flag shows a value was written. The
	 * flag is cleared in every case, including a failed update.
	 */
	private void dbUnsetTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 troubleCodeJ1939) {
		if (dbIsPersistent() && m_dbIsSetTroubleCodeJ1939) {
			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				java.sql.PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_dbSetTroubleCodeJ1939");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_dbSetTroubleCodeJ1939", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticEventToTroubleCodeJ1939Mapping_TroubleCodeJ1939_ID"}));
					}
					query.setNull(1,Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (final java.sql.SQLException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}	
		m_dbIsSetTroubleCodeJ1939 = false;
	}

	/**
	 * Lazy load across the whole type. A join of DIA2_DiagnosticCommonElement with itself over the
	 * reference column returns the referenced trouble codes, each with the referring mapping's id
	 * in the last column. Each pair is copied into the field and flag of the cached mapping with
	 * that id. Key 187 is then marked as loaded for this type, so later calls on any mapping skip
	 * the query unless recurse is true.
	 */
	@SuppressWarnings("deprecation")
	protected void dbLoadTroubleCodeJ1939(final boolean recurse) {
		if (dbIsPersistent()) {
			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(this.dbGetType(), 187)) {
					// The same list builds the join statement and tells the trouble code loader
					// which names the selected columns carry, so both stay in one order.
					final java.util.List<String> dbLoadAttributesTroubleCodeJ1939 = java.util.Arrays.asList(new String[]{
							"category",
							"uuid",
							"shortName",
							"j1939DtcValue",
							"fmi",
							"kind"
						});
					java.sql.PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_dbLoadTroubleCodeJ1939");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_dbLoadTroubleCodeJ1939", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticEventToTroubleCodeJ1939Mapping_TroubleCodeJ1939_ID", dbLoadAttributesTroubleCodeJ1939.toArray(new String[dbLoadAttributesTroubleCodeJ1939.size()])));
						}  
						final java.util.List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticTroubleCodeJ1939>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticTroubleCodeJ1939>>();
						DiagnosticTroubleCodeJ1939.dbClassLoadDiagnosticTroubleCodeJ1939(m_tresosDB, query, dbLoadAttributesTroubleCodeJ1939, recurse, referencedIds);
						// First reset all implemented and ancestor connections before adding new connections
						m_troubleCodeJ1939 = null;
						// Loads all mappings at most once, and only when a referring id is not
						// cached yet. For example, three rows whose mappings are missing trigger
						// one class load, after which all lookups go to the cache.
						boolean isDbClassLoadDiagnosticEventToTroubleCodeJ1939Mapping = false;
						for (final lorlara.tresos.lib2.util.Pair<Long, IDiagnosticTroubleCodeJ1939> referencedId:referencedIds) {
							final long id = referencedId.getFirst();
							IDiagnosticEventToTroubleCodeJ1939Mapping other = (IDiagnosticEventToTroubleCodeJ1939Mapping)cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadDiagnosticEventToTroubleCodeJ1939Mapping) {
								// Load all DiagnosticEventToTroubleCodeJ1939Mapping, which have not be load due to lazy loading
								dbClassLoadDiagnosticEventToTroubleCodeJ1939Mapping(m_tresosDB, false);
								isDbClassLoadDiagnosticEventToTroubleCodeJ1939Mapping = true;
								other = (IDiagnosticEventToTroubleCodeJ1939Mapping)cache.getEntity(this.dbGetType(), id);
							}
							// The instanceof test also skips ids that are still unknown after the
							// class load, since null is not an instance.
							if (other instanceof DiagnosticEventToTroubleCodeJ1939Mapping) {
								((DiagnosticEventToTroubleCodeJ1939Mapping)other).m_troubleCodeJ1939 = referencedId.getLast();	
								((DiagnosticEventToTroubleCodeJ1939Mapping)other).m_dbIsSetTroubleCodeJ1939 = true; 				
							}
						}
						// Set only after the loop completes. A query error is queued and leaves
						// the kind unmarked, so the next access tries again.
						cache.setLoaded(this.dbGetType(), 187);
					} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}				
	}

	/**
	 * Writes the current reference during dbSave; a null field writes nothing and leaves the
	 * column as it is.
	 */
	protected void dbSaveTroubleCodeJ1939(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent() && m_troubleCodeJ1939 != null) {
			dbSetTroubleCodeJ1939(m_troubleCodeJ1939, ref);
		}
	}	


	/**
	 * Diagnostic event referenced by this mapping, stored in the
	 * DiagnosticEventToTroubleCodeJ1939Mapping_DiagnosticEvent_ID column. It is handled like the
	 * trouble code reference, with its own flag and cache key 188.
	 */
	private IDiagnosticEvent m_diagnosticEvent = null;
	
	protected void setDiagnosticEvent_(final IDiagnosticEvent diagnosticEvent) {
		setDiagnosticEvent(diagnosticEvent);
	}	
	
	/**
	 * Casts to the DiagnosticEvent implementation; an event of any other IDiagnosticEvent
	 * implementation throws ClassCastException.
	 */
	protected DiagnosticEvent getDiagnosticEvent_() {
		dbLoadDiagnosticEvent(false);
		checkDiagnosticEvent();
		return (DiagnosticEvent)m_diagnosticEvent;
	}	

	/**
	 * Follows the same sequence as the trouble code setter: lazy load, identity check, database
	 * check, NULL for the old target and the id for the new one.
	 */
	@Override
	public void setDiagnosticEvent(final IDiagnosticEvent diagnosticEvent) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadDiagnosticEvent(false);
		// Check preconditions
		if (m_diagnosticEvent == diagnosticEvent) {
			return;
		}
		checkSetDiagnosticEvent(diagnosticEvent);
		// Unset old and set new
		if (m_diagnosticEvent != null) {
			dbUnsetDiagnosticEvent(m_diagnosticEvent);
		}
		m_diagnosticEvent = diagnosticEvent;
		if (m_diagnosticEvent != null) {
			dbSetDiagnosticEvent(m_diagnosticEvent);
		}
	}	

	/**
	 * A null event or a detached event passes; only an event bound to a different TresosDB throws.
	 */
	private void checkSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (diagnosticEvent == null) {
			return;
		}
		if (dbGetTresosDB() != null && diagnosticEvent.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticEvent.dbGetTresosDB()) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}		
	}

	/**
	 * dbDelete calls this; the column is reset to NULL when it had been written.
	 */
	protected void unsetAllDiagnosticEvent() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		setDiagnosticEvent(null);
	}	
	
	@Override
	public IDiagnosticEvent getDiagnosticEvent() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// A persistent mapping whose event is no longer persistent loses the reference here before
		// the value is returned.
		dbLoadDiagnosticEvent(false);
		checkDiagnosticEvent();
		return m_diagnosticEvent;
	} 
	
	@Override
	public IDiagnosticEvent getValidDiagnosticEvent() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Throws when the event is unset, after the same lazy load as the getter.
		if (!isDiagnosticEventValid()) {
			throw newInvalidQueryException("DiagnosticEvent");
		}
		return getDiagnosticEvent();
	} 
	
	@Override
	public boolean isDiagnosticEventValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadDiagnosticEvent(false);
		checkDiagnosticEvent();
		return m_diagnosticEvent != null;
	} 
	
	@Override
	public boolean isDiagnosticEventOptional() {
		return true;
	}

	/**
	 * Clearing through the setter also writes NULL into this row's event column.
	 */
	private void checkDiagnosticEvent() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent() && m_diagnosticEvent != null && !m_diagnosticEvent.dbIsPersistent()) {
			setDiagnosticEvent(null);
		}				
	}

	private void dbSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetDiagnosticEvent(diagnosticEvent, DB_SAVE_BOTH);				
	}	
	
	/**
	 * Mirrors the column state for the event reference; once true, later saves skip the update.
	 */
	private boolean m_dbIsSetDiagnosticEvent = false;
	/**
	 * A detached target throws CODE_STATE. A failed update is queued and leaves the flag false, so
	 * a later save repeats it.
	 */
	private void dbSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent, final int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!diagnosticEvent.dbIsPersistent()) { 
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
						lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticEventToTroubleCodeJ1939Mapping", "diagnosticEvent", getNearestIdentifiableAsPath(), "IDiagnosticEvent"));
				}
				if (!m_dbIsSetDiagnosticEvent) {
					final long otherId = diagnosticEvent.dbGetId();
					java.sql.PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_dbSetDiagnosticEvent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_dbSetDiagnosticEvent", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticEventToTroubleCodeJ1939Mapping_DiagnosticEvent_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetDiagnosticEvent = true;
					} catch (final java.sql.SQLException e) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * NULL is written only when the flag shows an id was stored. The flag is reset afterwards even
	 * if that update failed.
	 */
	private void dbUnsetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) {
		if (dbIsPersistent() && m_dbIsSetDiagnosticEvent) {
			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				java.sql.PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_dbSetDiagnosticEvent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_dbSetDiagnosticEvent", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticEventToTroubleCodeJ1939Mapping_DiagnosticEvent_ID"}));
					}
					query.setNull(1,Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (final java.sql.SQLException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}	
		m_dbIsSetDiagnosticEvent = false;
	}

	/**
	 * Loads every event referenced through the event column in one join query, assigns each one to
	 * the mapping named by its last column, and marks key 188 as loaded for the type.
	 */
	@SuppressWarnings("deprecation")
	protected void dbLoadDiagnosticEvent(final boolean recurse) {
		if (dbIsPersistent()) {
			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(this.dbGetType(), 188)) {
					// Fourteen names, passed both to the join statement and to
					// DiagnosticEvent.dbClassLoadDiagnosticEvent so that the selected columns and
					// their names line up.
					final java.util.List<String> dbLoadAttributesDiagnosticEvent = java.util.Arrays.asList(new String[]{
							"category",
							"uuid",
							"shortName",
							"agingAllowed",
							"clearEventBehavior",
							"eventClearAllowed",
							"eventFailureCycleCounterThreshold",
							"eventKind",
							"prestorageFreezeFrame",
							"recoverableInSameOperationCycle",
							"prestoredFreezeframeStoredInNvm",
							"associatedEventIdentification",
							"clearEventAllowedBehavior",
							"confirmationThreshold"
						});
					java.sql.PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_dbLoadDiagnosticEvent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticEventToTroubleCodeJ1939Mapping_dbLoadDiagnosticEvent", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticEventToTroubleCodeJ1939Mapping_DiagnosticEvent_ID", dbLoadAttributesDiagnosticEvent.toArray(new String[dbLoadAttributesDiagnosticEvent.size()])));
						}  
						final java.util.List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticEvent>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticEvent>>();
						DiagnosticEvent.dbClassLoadDiagnosticEvent(m_tresosDB, query, dbLoadAttributesDiagnosticEvent, recurse, referencedIds);
						// First reset all implemented and ancestor connections before adding new connections
						m_diagnosticEvent = null;
						// Guards the full class load of mappings so it runs at most once per call,
						// however many referring ids are missing from the cache.
						boolean isDbClassLoadDiagnosticEventToTroubleCodeJ1939Mapping = false;
						for (final lorlara.tresos.lib2.util.Pair<Long, IDiagnosticEvent> referencedId:referencedIds) {
							final long id = referencedId.getFirst();
							IDiagnosticEventToTroubleCodeJ1939Mapping other = (IDiagnosticEventToTroubleCodeJ1939Mapping)cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadDiagnosticEventToTroubleCodeJ1939Mapping) {
								// Load all DiagnosticEventToTroubleCodeJ1939Mapping, which have not be load due to lazy loading
								dbClassLoadDiagnosticEventToTroubleCodeJ1939Mapping(m_tresosDB, false);
								isDbClassLoadDiagnosticEventToTroubleCodeJ1939Mapping = true;
								other = (IDiagnosticEventToTroubleCodeJ1939Mapping)cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof DiagnosticEventToTroubleCodeJ1939Mapping) {
								((DiagnosticEventToTroubleCodeJ1939Mapping)other).m_diagnosticEvent = referencedId.getLast();	
								((DiagnosticEventToTroubleCodeJ1939Mapping)other).m_dbIsSetDiagnosticEvent = true; 				
							}
						}
						// Reached only when no query exception occurred; otherwise the error is
						// queued and the next access retries.
						cache.setLoaded(this.dbGetType(), 188);
					} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}				
	}

	/**
	 * Called by dbSave with DB_SAVE_ASSOCIATIONS; writes nothing when no event is set or the flag
	 * says the column is current.
	 */
	protected void dbSaveDiagnosticEvent(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent() && m_diagnosticEvent != null) {
			dbSetDiagnosticEvent(m_diagnosticEvent, ref);
		}
	}	
										


	// Model Element Interface

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
		// Lists ARPackage and AUTOSAR as the parent kinds; modelGetParent below consults only the
		// ARPackage reference.
		return java.util.Arrays.asList(new java.lang.Class[]{lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class, lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class});
	}
	
	/**
	 * Returns the ARPackage, or null when none is set; dbSave requires this parent to be in the
	 * same database as the entity.
	 */
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
		// Return parent in the following order
		{
			final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)this.getARPackage();
			if (parent != null) {
				return parent;
			}
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
		
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
		// A fresh detached instance with its own random UUID; no attributes or references are
		// copied.
		return new DiagnosticEventToTroubleCodeJ1939Mapping();		
	}

	@Override
	public String modelGetName(final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
		// Returns null for any entity passed in.
		return null;
	}

	/**
	 * This element has no children: the child lists are empty, and each name-based child method
	 * below throws CODE_INVALID_TYPE for every name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@Override
	public java.util.List<String> modelGetChildNames() {
		return java.util.Collections.emptyList();
	}
	
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
		final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		return results;
	}

	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(final String name) {
		final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		return results;
	}

	/**
	 * A null name throws NullPointerException from the string switch before it reaches the default
	 * case.
	 */
	@Override
	public void modelAddChild(final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch(name) {
		default: {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
	}

	@Override
	public void modelRemoveChild(final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch(name) {
		default: {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
	}

	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch(name) {
		default: {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch(name) {
		default: {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
	}

	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch(name) {
		default: {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
	}
	
	/**
	 * Built on the first call of modelGetReferenceNames and then shared by all instances.
	 */
	private static java.util.List<String> s_modelReferenceNames = null;
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Class<?> modelGetChildType(final String name) {
		switch(name) {
		default: {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
	}
	/**
	 * Lazily built unmodifiable list: the two software cluster names come first, then
	 * troubleCodeJ1939 and diagnosticEvent. The ARPackage is not listed, as it is treated as the
	 * parent.
	 */
	@Override
	public java.util.List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			java.util.List<String> modelReferenceNames = new java.util.LinkedList<String>();
			modelReferenceNames.add("providerSoftwareCluster");
			modelReferenceNames.add("requesterSoftwareCluster");
			modelReferenceNames.add("troubleCodeJ1939");
			modelReferenceNames.add("diagnosticEvent");
			s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;	
	}
	
	/**
	 * Collects the non-null references in the order of modelGetReferenceNames. Each getter is
	 * called twice; for the trouble code and the event, the first call may run the lazy load and
	 * the second reads the loaded field.
	 */
	@SuppressWarnings("unchecked")
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
		final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		if (getProviderSoftwareCluster() != null) {
			results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getProviderSoftwareCluster());
		}
		if (getRequesterSoftwareCluster() != null) {
			results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getRequesterSoftwareCluster());
		}
		if (getTroubleCodeJ1939() != null) {
			results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getTroubleCodeJ1939());
		}
		if (getDiagnosticEvent() != null) {
			results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getDiagnosticEvent());
		}
		return results;
	}
	
	/**
	 * Returns an empty or one-element list for a known name and throws CODE_INVALID_TYPE for any
	 * other.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(final String name) {
		final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		switch(name) {
			case "providerSoftwareCluster": {
				if (getProviderSoftwareCluster() != null) {
					results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getProviderSoftwareCluster());
				}
				break;
			}
			case "requesterSoftwareCluster": {
				if (getRequesterSoftwareCluster() != null) {
					results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getRequesterSoftwareCluster());
				}
				break;
			}
			case "troubleCodeJ1939": {
				if (getTroubleCodeJ1939() != null) {
					results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getTroubleCodeJ1939());
				}
				break;
			}
			case "diagnosticEvent": {
				if (getDiagnosticEvent() != null) {
					results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getDiagnosticEvent());
				}
				break;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	    return results;
	} 
	
    /**
     * None of the four references is splitable; unknown names throw.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {
		switch(name) {
			case "providerSoftwareCluster": {
				return false;
			}
			case "requesterSoftwareCluster": {
				return false;
			}
			case "troubleCodeJ1939": {
				return false;
			}
			case "diagnosticEvent": {
				return false;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}	
	
    /**
     * Returns true for all four known references; unknown names throw.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
		switch(name) {
			case "providerSoftwareCluster": {
				return true;
			}
			case "requesterSoftwareCluster": {
				return true;
			}
			case "troubleCodeJ1939": {
				return true;
			}
			case "diagnosticEvent": {
				return true;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}	
	
    /**
     * No reference is ordered, as each holds at most one target.
     */
    @Override
    public boolean modelIsReferenceOrdered(final String name) {
		switch(name) {
			case "providerSoftwareCluster": {
				return false;
			}
			case "requesterSoftwareCluster": {
				return false;
			}
			case "troubleCodeJ1939": {
				return false;
			}
			case "diagnosticEvent": {
				return false;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

    /**
     * Type-checks ref and then sets it. Because every reference is single-valued, adding replaces
     * the current target. A null ref fails the instanceof test and throws.
     */
    @Override
    public void modelAddReference(final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch(name) {
			case "providerSoftwareCluster": {
				if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster.class.getSimpleName());
				}
				setProviderSoftwareCluster((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster)ref);
				break;
			}
			case "requesterSoftwareCluster": {
				if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster.class.getSimpleName());
				}
				setRequesterSoftwareCluster((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster)ref);
				break;
			}
			case "troubleCodeJ1939": {
				if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939.class.getSimpleName());
				}
				setTroubleCodeJ1939((lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939)ref);
				break;
			}
			case "diagnosticEvent": {
				if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent.class.getSimpleName());
				}
				setDiagnosticEvent((lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent)ref);
				break;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
    }
	
	/**
	 * After ref passes the type check, the named reference is cleared, whether or not its current
	 * target is ref.
	 */
	@Override
	public void modelRemoveReference(final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch(name) {
			case "providerSoftwareCluster": {
				if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster.class.getSimpleName());
				}
				setProviderSoftwareCluster(null);
				break;
			}
			case "requesterSoftwareCluster": {
				if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster.class.getSimpleName());
				}
				setRequesterSoftwareCluster(null);
				break;
			}
			case "troubleCodeJ1939": {
				if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939.class.getSimpleName());
				}
				setTroubleCodeJ1939(null);
				break;
			}
			case "diagnosticEvent": {
				if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent.class.getSimpleName());
				}
				setDiagnosticEvent(null);
				break;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}	
	
	/**
	 * Every reference holds at most one target; unknown names throw.
	 */
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch(name) {
			case "providerSoftwareCluster": {
				return true;
			}
			case "requesterSoftwareCluster": {
				return true;
			}
			case "troubleCodeJ1939": {
				return true;
			}
			case "diagnosticEvent": {
				return true;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	} 
	
	/**
	 * Built on the first call of modelGetAttributeNames and then shared by all instances.
	 */
	private static java.util.List<String> s_modelAttributeNames = null;
	
	@SuppressWarnings("rawtypes")
	public Class<?> modelGetReferenceType(final String name) {
		switch(name) {
			case "providerSoftwareCluster": {
				return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster.class;
			}
			case "requesterSoftwareCluster": {
				return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster.class;
			}
			case "troubleCodeJ1939": {
				return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939.class;
			}
			case "diagnosticEvent": {
				return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent.class;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	/**
	 * Lists the three attributes in the order dbLoad and dbSave use for their columns.
	 */
	@Override
	public java.util.List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			java.util.List<String> modelAttributeNames = new java.util.LinkedList<String>();
			modelAttributeNames.add("category");
			modelAttributeNames.add("uuid");
			modelAttributeNames.add("shortName");
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	} 
	
	/**
	 * Returns an empty list for an invalid attribute and a single String otherwise.
	 */
	@Override
	public java.util.List<Object> modelGetAttribute(final String name) {
		final java.util.List<Object> results = new java.util.LinkedList<Object>();
		switch(name) {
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
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
			
		}
		return results;
	}
	
	/**
	 * Adds the valid attributes in category, uuid, shortName order and skips invalid ones, so
	 * positions shift. For example, with only uuid invalid, the list is [category, shortName].
	 */
	public java.util.List<Object> modelGetAttributes() {
		final java.util.List<Object> results = new java.util.LinkedList<Object>();
		// Add attributes to results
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
	 * Casts value to String, so any other type throws ClassCastException; since each attribute is
	 * single-valued, adding overwrites the old value.
	 */
	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch(name) {
			case "category": {
				setCategory((String)value);
				break;
			}
			case "uuid": {
				setUuid((String)value);
				break;
			}
			case "shortName": {
				setShortName((String)value);
				break;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}	
	
	/**
	 * Ignores value and marks the attribute invalid, which later saves write as NULL.
	 */
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch(name) {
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
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}	
	
	/**
	 * All three attributes hold a single value; unknown names throw.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch(name) {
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
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	} 
	
	/**
	 * Each attribute is a String; unknown names throw.
	 */
	@SuppressWarnings("rawtypes")
	public Class<?> modelGetAttributeType(final String name) {
		switch(name) {
			case "category": {
				return java.lang.String.class;
			}
			case "uuid": {
				return java.lang.String.class;
			}
			case "shortName": {
				return java.lang.String.class;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	} 

	/**
	 * With an AbstractVerifier, the inherited checks run first and then the mapping-specific
	 * check. A null verifier adds MISSING_VERIFIER, and any other verifier type adds
	 * INCOMPATIBLE_VERIFIER, in both cases only when status is non-null.
	 */
	@Override
	public void verify(final lorlara.tresos.tresosdb.api.model.IVerifier verifier, final boolean recursive, final lorlara.tresos.lib2.api.log.APIOperationStatus status) {
		// Check verifier
		if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)verifier).verifyDiagnosticEventToTroubleCodeJ1939Mapping(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticEventToTroubleCodeJ1939Mapping"));
			}
		} else {
			if (status != null) {
				status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticEventToTroubleCodeJ1939Mapping"));
			}
		}
	}
	
	/**
	 * Definitions come from the registry, keyed by the factory's model type and the entity name
	 * DiagnosticEventToTroubleCodeJ1939Mapping.
	 */
	@Override
	public java.util.Map<String,lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		@SuppressWarnings("deprecation")
		final java.util.Map<String,lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> customAttributesDefinitions = lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticEventToTroubleCodeJ1939Mapping");
		return customAttributesDefinitions;
	}
	
	/**
	 * Looks up a single definition in the same registry by attribute name; the registry decides
	 * what an unknown name returns.
	 */
	@Override
	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		@SuppressWarnings("deprecation")
		final lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition customAttributesDefinition = lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticEventToTroubleCodeJ1939Mapping", attributeName);
		return customAttributesDefinition;
	}
}
