/*
 * Maps a diagnostic FIM alias event group mapping onto rows of the DIA2_DiagnosticCommonElement
 * table. It loads, saves and deletes the category, uuid and shortName columns and two
 * single-valued references, actualEvent and aliasEvent. The static dbClassLoad methods run a
 * prepared query, turn each row into an instance through the PersistentEntityCache or reflection,
 * and can then pull in referenced entities through dbLoadReferenced. Each reference is loaded
 * lazily: the first getter or setter call runs one join query that fills the field on every cached
 * mapping and marks the association loaded in the cache. Writes go through dbSave and the
 * dbSet/dbUnset helpers, which share m_tresosDB, m_dbId and the per-reference m_dbIsSet flags, and
 * skip the database while dbIsPersistent() is false. The model* methods expose the same attributes
 * and references by name for generic tree access and reject unknown names with a
 * TresosDBException.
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.AbstractDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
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
 * m_tresosDB, m_dbId, m_dbLoop and m_customAttributes are assigned here but not declared, so they
 * are inherited instance state. The category, uuid and shortName accessors and the ARPackage and
 * software cluster references are also inherited; this class adds only the two event references.
 */
public class DiagnosticFimAliasEventGroupMapping extends AbstractDiagnosticMapping
		implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticFimAliasEventGroupMapping, IConstants,
		IModelElementNames {

	// IClassEntity interface

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the model interface rather than this implementation class, so code that works by
		// type sees every implementation of the mapping as one kind.
		return IDiagnosticFimAliasEventGroupMapping.class;
	}

	/**
	 * Create a new DiagnosticFimAliasEventGroupMapping.
	 */
	protected DiagnosticFimAliasEventGroupMapping() {
		// Used by newInstance(); the object gets a fresh random uuid but no shortName and stays
		// unsaved (no TresosDB) until dbSave is called with a database.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Create a new DiagnosticFimAliasEventGroupMapping with shortName.
	 * 
	 * @param shortName
	 *            the shortName
	 */
	public DiagnosticFimAliasEventGroupMapping(String shortName) {
		// A null or empty shortName is rejected before any state is set, so a half-built object
		// never gets a uuid.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	// IPersistentEntity interface

	/** The database discriminator value */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
			.getType(DiagnosticFimAliasEventGroupMapping.class);

	/**
	 * Reflective load path: dbClassLoadCreateClass looks this constructor up with
	 * getConstructor(TresosDB, long). getConstructor finds only public constructors, so this
	 * signature and its visibility must stay as they are. It runs its own single-row query through
	 * dbLoad().
	 */
	@Deprecated
	public DiagnosticFimAliasEventGroupMapping(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Second reflective load path, chosen when a caller already holds the row. dbLoad reads the
	 * attribute columns from the current row of result instead of querying again, so the ResultSet
	 * must already be positioned on this entity's row.
	 */
	@Deprecated
	public DiagnosticFimAliasEventGroupMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the database the object already belongs to is a no-op, so the superclass
		// logic only runs on a real change of TresosDB.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load all entities of this type from database
	 * 
	 * @param tresosDB
	 *            the tresos db
	 * @param recurse
	 *            true to recurse
	 * @return list of loaded entities
	 * @throws TresosDBException
	 *             on error
	 */
	public static LinkedHashSet<IDiagnosticFimAliasEventGroupMapping> dbClassLoadDiagnosticFimAliasEventGroupMapping(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The select-ids statement is cached on the accessor under a fixed key, so it is built
		// once per accessor and reused by later calls.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticFimAliasEventGroupMapping_selectIds");
		// createSelectIds is given the type column name, so each row also carries the
		// discriminator that dbClassLoadCreateClass reads from column 2.
		if (selectIds == null) { // create statement
			selectIds = accessor.createPreparedStatement("DiagnosticFimAliasEventGroupMapping_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
							null));
		}
		// attributes is null here, so each new instance is built with the two-argument constructor
		// and loads its own attribute row.
		return dbClassLoadDiagnosticFimAliasEventGroupMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load one entity of this type by id from database
	 * 
	 * @param tresosDB
	 *            the tresos db
	 * @param id
	 *            the id
	 * @param recurse
	 *            true to recurse
	 * @return the loaded entity
	 * @throws TresosDBException
	 *             on error
	 */
	public static IDiagnosticFimAliasEventGroupMapping dbClassLoadDiagnosticFimAliasEventGroupMapping(
			TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// select class id
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this statement is built with createPreparedStatement on every
		// call instead of being fetched from the accessor first.
		PreparedStatement selectClassById = accessor
				.createPreparedStatement("DiagnosticFimAliasEventGroupMapping_selectClassById", accessor
						.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
								null));
		try {
			// Parameter 1 is the row id; if binding it fails, the error is queued on the TresosDB
			// and the caller gets null instead of an exception.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDiagnosticFimAliasEventGroupMapping> loadedClasses = DiagnosticFimAliasEventGroupMapping.dbClassLoadDiagnosticFimAliasEventGroupMapping(
				tresosDB, selectClassById, null, recurse);
		// At most one row matches an id, so the first element of the set is the answer; an empty
		// or null set means no matching row, or a row of another type, and yields null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Create class using statement
	 * 
	 * @param tresosDB
	 *            the tresos db
	 * @param statement
	 *            the statement
	 * @param recurse
	 *            true if recurse through tree
	 * @return the created root-classes
	 */
	public static LinkedHashSet<IDiagnosticFimAliasEventGroupMapping> dbClassLoadDiagnosticFimAliasEventGroupMapping(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Convenience overload without referring-id collection; it delegates with null so the
		// column count is never read.
		return dbClassLoadDiagnosticFimAliasEventGroupMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Create class using statement
	 * 
	 * @param tresosDB
	 *            the currenct tresosdb
	 * @param statement
	 *            the statement
	 * @param attributes
	 *            the attributes
	 * @param recurse
	 *            true if recurse through tree
	 * @param referingIds
	 *            will be filled with all entities loaded
	 * @return some classes
	 */
	public static LinkedHashSet<IDiagnosticFimAliasEventGroupMapping> dbClassLoadDiagnosticFimAliasEventGroupMapping(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticFimAliasEventGroupMapping>> referingIds) {
		// A LinkedHashSet keeps the result-set order, and because the cache returns one shared
		// instance per id, a repeated id adds nothing new.
		LinkedHashSet<IDiagnosticFimAliasEventGroupMapping> classes = new LinkedHashSet<IDiagnosticFimAliasEventGroupMapping>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query, the row walk and the cache lookups run while holding the accessor
			// monitor, so other threads using the same accessor cannot interleave statements or
			// cache updates. Referenced entities are loaded only after the lock is released.
			synchronized (accessor) {
				// retrieve classes
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is reported through the TresosDB error queue and the empty
					// set is returned; callers must check the queue rather than expect an
					// exception.
					return classes;
				}
				if (result == null)
					return classes;

				// loop over result list
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				// The column count is read only when referingIds is given: the last column of each
				// row carries the id of the referring entity. With 6 columns, getLong(6) becomes
				// the first element of each Pair. Otherwise the count stays -1 and is never used.
				while (result.next()) {
					IDiagnosticFimAliasEventGroupMapping o = dbClassLoadCreateClassDiagnosticFimAliasEventGroupMapping(
							tresosDB, result, attributes);
					// Rows whose discriminator maps to no class, or to a class that does not
					// implement the mapping interface, come back as null and are skipped. The
					// returned set can therefore hold fewer entries than there were rows.
					if (o == null)
						continue;

					// add to classes
					classes.add(o);
					// store the referring id from the last column
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticFimAliasEventGroupMapping>(new Long(result
								.getLong(columns)), o));
				}
				// The result set is closed here only on the normal path; an SQLException thrown
				// while walking the rows jumps straight to the outer catch.
				result.close();
			}

			// Referenced entities are loaded for every collected object, including those that came
			// from the cache, so recurse=true always refreshes their references.
			if (recurse) {
				for (IDiagnosticFimAliasEventGroupMapping o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Create class using statement
	 * 
	 * @param tresosDB
	 *            the current tresosdb
	 * @param statement
	 *            the statement
	 * @param attributes
	 *            the attributes to load
	 * @param recurse
	 *            true to recurse
	 * @return map of short-names and identifiables
	 */
	public static LinkedHashMap<String, IDiagnosticFimAliasEventGroupMapping> dbClassLoadIdentifiableDiagnosticFimAliasEventGroupMapping(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticFimAliasEventGroupMapping(tresosDB, statement, attributes, recurse,
				null);
	}

	/**
	 * Create class using statement
	 * 
	 * @param tresosDB
	 *            the current tresosdb
	 * @param statement
	 *            the statement
	 * @param attributes
	 *            the attributes to load
	 * @param recurse
	 *            true to recurse
	 * @param referingIds
	 *            will be filled with the referring ids and the loaded entities
	 * @return map of short-names and identifiables
	 */
	public static LinkedHashMap<String, IDiagnosticFimAliasEventGroupMapping> dbClassLoadIdentifiableDiagnosticFimAliasEventGroupMapping(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticFimAliasEventGroupMapping>> referingIds) {
		// Keyed by shortName in row order. Two rows with the same shortName keep the first key
		// position but the later object replaces the earlier one, so two rows named "A" yield one
		// entry holding the second object. referingIds still receives both pairs.
		LinkedHashMap<String, IDiagnosticFimAliasEventGroupMapping> classes = new LinkedHashMap<String, IDiagnosticFimAliasEventGroupMapping>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// retrieve classes
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// loop over result list
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticFimAliasEventGroupMapping o = dbClassLoadCreateClassDiagnosticFimAliasEventGroupMapping(
							tresosDB, result, attributes);
					if (o == null)
						continue;

					// add to classes
					classes.put(o.getShortName(), o);
					// store the referring id from the last column
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticFimAliasEventGroupMapping>(new Long(result
								.getLong(columns)), o));
				}
				result.close();
			}

			// Recursion covers only the objects left in the map, so a mapping displaced by a
			// duplicate shortName does not get its references loaded.
			if (recurse) {
				for (IDiagnosticFimAliasEventGroupMapping o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Create class using result
	 * 
	 * @param tresosDB
	 *            the tresos db
	 * @param result
	 *            the result
	 * @param attributes
	 *            loaded attributes
	 * @return the class
	 */
	private static IDiagnosticFimAliasEventGroupMapping dbClassLoadCreateClassDiagnosticFimAliasEventGroupMapping(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Row layout: column 1 is the id and column 2 the discriminator; attribute columns, if
			// any, start at column 3.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// get class
			String discriminator = result.getString(2);
			// The factory turns the discriminator back into a Java class; an unknown discriminator
			// yields null and the row is skipped by the caller.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null)
				return null;
			// The table is shared by many diagnostic element types, so rows of unrelated types are
			// filtered out here rather than in SQL.
			if (!IDiagnosticFimAliasEventGroupMapping.class.isAssignableFrom(type))
				return null;

			// get object
			IDiagnosticFimAliasEventGroupMapping o = (IDiagnosticFimAliasEventGroupMapping) accessor
					.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			// The cache is keyed by the common base class AbstractDiagnosticCommonElement and the
			// id, so an object already loaded under any subtype is reused and no second instance
			// is created for the same row.
			if (o == null) {
				// create instance
				try {
					// Without an attribute list the two-argument constructor runs its own query;
					// with one, the four-argument constructor reads the attributes from the
					// current row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticFimAliasEventGroupMapping) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class,
								List.class);
						o = (IDiagnosticFimAliasEventGroupMapping) c.newInstance(tresosDB, id, result, attributes);
					}
					// The new object is cached right after construction so later lookups by id,
					// including those in the association loaders, find this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflective failure, such as a missing public constructor or an exception
					// inside dbLoad, surfaces as an unchecked IllegalStateException carrying the
					// cause.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			// SQL errors while reading the id or discriminator are queued and the row is treated
			// like a skipped one.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing null for both forces dbLoad to run its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Load default attributes of entity
	 * 
	 * @param result
	 *            the result
	 * @param attributes
	 *            list of loaded attributes
	 * @return true on success
	 * @throws TresosDBException
	 *             on error
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the id and the database must be set before loading; a fresh unsaved object has
		// m_dbId below zero and is rejected with CODE_INVALID_PARAMETER.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			// check if loading own statement
			boolean ownQuery = false;
			// Either missing argument triggers a private query, and ownQuery remembers that this
			// method, not the caller, owns the result set and must close it.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("DiagnosticFimAliasEventGroupMapping_selectClassSingleAttributes");
				// attrs fixes the column order of the private query, and attributes is set to the
				// same list so the index lookups below use the same positions.
				String[] attrs = { "category", "uuid", "shortName" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticFimAliasEventGroupMapping_selectClassSingleAttributes",
								accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
										attrs));
					}
					// try to load the object
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No matching row returns false without queuing an error, so a missing entity
					// is reported only by the return value.
					if (result == null || !result.next())
						return false;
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
				// The row must carry exactly this class's discriminator; a row of a subclass or
				// another type is refused with INVALID_TYPE even if the id exists.
				if (!DiagnosticFimAliasEventGroupMapping.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// load attributes
			try {
				// While m_dbLoop is true, dbSave returns at once, so any save triggered by the
				// setters below does not write back the values just read.
				m_dbLoop = true;
				int idx;
				// load category
				idx = attributes.indexOf("category") + 3;
				// Column = position in attributes + 3, skipping id and discriminator. With
				// attributes [category, uuid, shortName], category is column 3, uuid column 4 and
				// shortName column 5. A column of SQL type NULL marks the attribute invalid
				// instead of storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				// load uuid
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				// load shortName
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				// Only a result set this method opened is closed; a caller-supplied result set
				// stays open for the caller to keep reading.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared in finally so a failed load does not leave dbSave disabled for the rest
				// of the object's life.
				m_dbLoop = false;
			}

			// Drops any custom attribute values held from before the load once the row has been
			// read.
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each loader is called with recurse=false, so one already marked loaded in the cache
		// returns without querying.
		dbLoadARPackage(false);
		dbLoadProviderSoftwareCluster(false);
		dbLoadRequesterSoftwareCluster(false);
		dbLoadActualEvent(false);
		dbLoadAliasEvent(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Saving without an explicit database only makes sense for an entity that already has a
		// row; otherwise the call does nothing.
		if (m_tresosDB == null || m_dbId < 0)
			return;
		// DB_SAVE_BOTH writes attributes and, for a new row, the references too.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Guards against saves triggered while dbLoad is filling this object.
		if (m_dbLoop) // is inside
			return;
		// An entity that already has a row in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one of the save flags. If a database is given and the entity
		// already has a row, only a pure DB_SAVE_ASSOCIATIONS request proceeds; any other mode
		// returns at once.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// is it only the references that should be updated
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A given database is adopted as the entity's own before the parent check, so the first
		// save binds the object to it.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			// store tresosdb
			m_tresosDB = tresosDB;
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent from modelGetParent(), the ARPackage, must live in the same database; a
		// parent in another or no database aborts the save with CODE_DATABASE.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		// save
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is started only when none is open, so a save nested in a caller's
		// transaction joins it and leaves commit and rollback to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// only save references ?
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Association-only saves need an existing row, because each reference is stored as
				// a column of this entity's row.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveActualEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveAliasEvent(DB_SAVE_ASSOCIATIONS);
			} else {
				// save attributes
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("DiagnosticFimAliasEventGroupMapping_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor
									.createPreparedStatement("DiagnosticFimAliasEventGroupMapping_insertSingleAttributes", accessor
											.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
													new String[] { "category", "uuid", "shortName" }));
						// Parameters follow createInsertRow's order: 1 is the discriminator, then
						// category, uuid and shortName at 2 to 4. An invalid attribute is written
						// as SQL NULL so dbLoad later restores it as invalid.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
							insertSingleAttributes.setString(2, getCategory());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(3, getUuid());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(4, getShortName());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						// Exactly one inserted row counts as success; anything else queues an
						// error and returns, and the finally block then rolls back a transaction
						// this call started.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
									+ getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is taken right after the insert, before any later
						// statement on the accessor could change what queryId returns.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry come after the id is known, since both
					// are keyed by it.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// save references
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// A new row has no reference columns set yet, so each reference is written
						// now when the refs flags include associations.
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveActualEvent(DB_SAVE_ASSOCIATIONS);
						dbSaveAliasEvent(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// update attributes
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("DiagnosticFimAliasEventGroupMapping_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor
									.createPreparedStatement("DiagnosticFimAliasEventGroupMapping_updateSingleAttributes", accessor
											.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
													new String[] { "category", "uuid", "shortName" }));
						// Same column order as the insert, with the row id added as parameter 5
						// for the WHERE clause.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
							updateSingleAttributes.setString(2, getCategory());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(3, getUuid());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(4, getShortName());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						updateSingleAttributes.setLong(5, m_dbId);
						// An update touching other than one row queues an error and returns
						// without committing.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
									+ " of DIA2_DiagnosticCommonElement"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Committing only when this call began the transaction; the finally block then finds
			// no open transaction and skips the rollback.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this call opened and did not commit, which happens on
			// an SQLException or on an early return from a failed insert or update.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// An unsaved entity has no row, so deleting it does nothing.
		if (!dbIsPersistent())
			return;
		// Clearing every reference first nulls the reference columns and resets the m_dbIsSet
		// flags before the row goes away.
		unsetAllProviderSoftwareCluster();
		unsetAllRequesterSoftwareCluster();
		unsetAllActualEvent();
		unsetAllAliasEvent();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		// The row delete runs in its own transaction unless the caller already holds one, with the
		// same commit and rollback rule as dbSave.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("DiagnosticFimAliasEventGroupMapping_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticFimAliasEventGroupMapping_removeSingleAttributes",
							accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked, so a row already gone still leads to the
				// cleanup below.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// Cleanup runs whatever the delete outcome: the object leaves the cache and returns to the
		// unsaved state (no database, id -1), so a later dbSave(db) would insert a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the shared TresosDBFactory instance, whichever database the entity belongs to.
		return TresosDBFactory.getInstance();
	}

	// one-to-one association 'actualEvent'
	private IDiagnosticFimEventGroup m_actualEvent = null;
	// one-to-one association 'aliasEvent'
	private IDiagnosticFimAliasEventGroup m_aliasEvent = null;

	/**
	 * Set the actualEvent
	 */
	protected void setActualEvent_(IDiagnosticFimEventGroup actualEvent) {
		// Protected wrapper that forwards to the public setter, including its loading and database
		// update.
		setActualEvent(actualEvent);
	}

	/**
	 * Get the actualEvent as implementation class
	 */
	protected DiagnosticFimEventGroup getActualEvent_() {
		// Loads the reference and drops it if its target is no longer persistent before casting
		// the stored interface to the implementation class.
		dbLoadActualEvent(false);
		checkActualEvent();
		return (DiagnosticFimEventGroup) m_actualEvent;
	}

	/**
	 * Loads first so the identity check compares against the stored value and not a not-yet-loaded
	 * null. The old column value is cleared before the new one is written, because
	 * dbSetActualEvent only writes when m_dbIsSetActualEvent is false.
	 */
	@Override
	public void setActualEvent(IDiagnosticFimEventGroup actualEvent) throws TresosDBException {
		// load actualEvent
		dbLoadActualEvent(false);
		// keep old actualEvent
		if (m_actualEvent == actualEvent)
			return;
		// pre-set-check
		checkSetActualEvent(actualEvent);
		// remove old actualEvent from old
		if (m_actualEvent != null)
			dbUnsetActualEvent(m_actualEvent);
		// store new actualEvent
		m_actualEvent = actualEvent;
		// Clearing (null) stops after the unset, leaving the column NULL.
		if (m_actualEvent != null)
			dbSetActualEvent(m_actualEvent);
	}

	/**
	 * Check preconditions for set actualEvent
	 * 
	 * @param actualEvent
	 *            the value to set
	 * @throws TresosDBException
	 *             on error
	 */
	private void checkSetActualEvent(IDiagnosticFimEventGroup actualEvent) throws TresosDBException {
		// Clearing a reference needs no check. Two entities may be linked only if at least one is
		// not yet bound to a database or both share the same one.
		if (actualEvent == null)
			return;
		if (dbGetTresosDB() != null && actualEvent.dbGetTresosDB() != null
				&& dbGetTresosDB() != actualEvent.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unset the current actualEvent
	 */
	protected void unsetAllActualEvent() throws TresosDBException {
		// Used by dbDelete to release the reference before the row is removed.
		setActualEvent(null);
	}

	@Override
	public IDiagnosticFimEventGroup getActualEvent() throws TresosDBException {
		// load actualEvent
		dbLoadActualEvent(false);
		// return actualEvent
		checkActualEvent();
		// After loading and checking, the field holds the current reference or null.
		return m_actualEvent;
	}

	@Override
	public IDiagnosticFimEventGroup getValidActualEvent() throws TresosDBException {
		// Unlike getActualEvent, an absent reference is an error here: callers get the exception
		// from newInvalidQueryException instead of null.
		if (!isActualEventValid())
			throw newInvalidQueryException("ActualEvent");
		return getActualEvent();
	}

	@Override
	public boolean isActualEventValid() throws TresosDBException {
		// load actualEvent
		dbLoadActualEvent(false);
		// is valid?
		checkActualEvent();
		// Valid means a reference is present after the persistence check.
		return m_actualEvent != null;
	}

	@Override
	public boolean isActualEventOptional() {
		// The reference may be absent, which is why getActualEvent can return null.
		return true;
	}

	/**
	 * Drop actualEvent if it is no longer persistent
	 */
	private void checkActualEvent() throws TresosDBException {
		// Only a saved mapping checks its target, and only when one is set.
		if (!dbIsPersistent() || m_actualEvent == null)
			return;

		// A target that has lost its row, for example after its own dbDelete, is dropped through
		// the setter so the column is reset too.
		if (!m_actualEvent.dbIsPersistent())
			setActualEvent(null);
	}

	/**
	 * Store new actualEvent in database
	 * 
	 * @param actualEvent
	 *            the actualEvent
	 * @throws TresosDBException
	 *             on database error
	 */
	private void dbSetActualEvent(IDiagnosticFimEventGroup actualEvent) throws TresosDBException {
		// The full save mode is used when the reference changes through the setter.
		dbSetActualEvent(actualEvent, DB_SAVE_BOTH);
	}

	/** flag if actualEvent has been set */
	private boolean m_dbIsSetActualEvent = false;

	/**
	 * Store new actualEvent in database
	 * 
	 * @param actualEvent
	 *            the actualEvent
	 * @param ref
	 *            the reference save mode
	 * @throws TresosDBException
	 *             on database error
	 */
	private void dbSetActualEvent(IDiagnosticFimEventGroup actualEvent, int ref) throws TresosDBException {
		// An unsaved mapping keeps the reference in memory only; dbSave writes it later through
		// dbSaveActualEvent.
		if (!dbIsPersistent())
			return;
		// store new actualEvent in database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The column holds the target's id, so the target must already have a row; otherwise
			// the error names this entity's nearest identifiable path.
			if (!actualEvent.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticFimAliasEventGroupMapping", "actualEvent",
								getNearestIdentifiableAsPath(), "IDiagnosticFimEventGroup"));
			}
			// The flag means the column already holds the current target, so repeated saves do not
			// issue the same update again.
			if (!m_dbIsSetActualEvent) {
				long otherId = actualEvent.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticFimAliasEventGroupMapping_dbSetActualEvent");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticFimAliasEventGroupMapping_dbSetActualEvent",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
										new String[] { "DiagnosticFimAliasEventGroupMapping_ActualEvent_ID" }));
					// Parameter 1 is the target id for the reference column and parameter 2 this
					// row's id; the statement is shared with dbUnsetActualEvent under the same
					// cache key.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// The flag is set only after the update succeeded; on failure the error is
					// queued and the next save retries.
					m_dbIsSetActualEvent = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Unset the old actualEvent in database
	 * 
	 * @param actualEvent
	 *            the actualEvent
	 */
	private void dbUnsetActualEvent(IDiagnosticFimEventGroup actualEvent) {
		// Only a column this object knows it wrote is cleared, which avoids an update for a
		// reference that was never stored.
		if (dbIsPersistent() && m_dbIsSetActualEvent) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticFimAliasEventGroupMapping_dbSetActualEvent");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticFimAliasEventGroupMapping_dbSetActualEvent",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
										new String[] { "DiagnosticFimAliasEventGroupMapping_ActualEvent_ID" }));
					// Writing NULL detaches the reference in the database; the target entity
					// itself is not touched.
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
		// Reset even when no update ran, so the next dbSetActualEvent always writes the new value.
		m_dbIsSetActualEvent = false;
	}

	/**
	 * Load actualEvent
	 * 
	 * @param recurse
	 *            recurse
	 */
	protected void dbLoadActualEvent(boolean recurse) {
		// An unsaved mapping has nothing to load, so the in-memory field is returned as set.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The loaded mark in the cache is per type and key, so one load serves every mapping
			// instance; recurse=true bypasses the mark and reloads.
			if (!recurse && cache.isLoaded(dbGetType(), 182))
				return;

			// These attribute columns are fetched with the joined event groups, so they can be
			// built from the row without a query of their own.
			List<String> dbLoadAttributesActualEvent = Arrays
					.asList("category", "uuid", "shortName");
			PreparedStatement query = accessor
					.getPreparedStatement("DiagnosticFimAliasEventGroupMapping_dbLoadActualEvent");
			try {
				if (query == null)
					query = accessor.createPreparedStatement("DiagnosticFimAliasEventGroupMapping_dbLoadActualEvent",
							accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
									"DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID",
									"DiagnosticFimAliasEventGroupMapping_ActualEvent_ID",
									dbLoadAttributesActualEvent
											.toArray(new String[dbLoadAttributesActualEvent.size()])));
				// The join returns the event groups, each paired with the id of the mapping row
				// whose reference column points at it.
				List<Pair<Long, IDiagnosticFimEventGroup>> referencedIds = new ArrayList<Pair<Long, IDiagnosticFimEventGroup>>();
				DiagnosticFimEventGroup.dbClassLoadDiagnosticFimEventGroup(m_tresosDB, query, dbLoadAttributesActualEvent, recurse,
						referencedIds);

				// set associated class
				m_actualEvent = null;
				// At most one full load of all mappings is done per call, even when several
				// referring mappings are missing from the cache.
				boolean isDbClassLoadDiagnosticFimAliasEventGroupMapping = false;
				for (Pair<Long, IDiagnosticFimEventGroup> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IDiagnosticFimAliasEventGroupMapping other = (IDiagnosticFimAliasEventGroupMapping) cache.getEntity(dbGetType(), id);
					// A referring mapping not yet cached triggers loading all mappings of this
					// type, then a second lookup; if it is still absent, its pair is skipped.
					if (other == null && !isDbClassLoadDiagnosticFimAliasEventGroupMapping) {
						dbClassLoadDiagnosticFimAliasEventGroupMapping(m_tresosDB, false);
						isDbClassLoadDiagnosticFimAliasEventGroupMapping = true;
						other = (IDiagnosticFimAliasEventGroupMapping) cache.getEntity(dbGetType(), id);
					}
					// Each referring mapping gets its target and the set flag directly, so later
					// dbSave calls on those instances do not rewrite unchanged columns.
					if (other instanceof DiagnosticFimAliasEventGroupMapping) {
						((DiagnosticFimAliasEventGroupMapping) other).m_actualEvent = referencedId.getLast();
						((DiagnosticFimAliasEventGroupMapping) other).m_dbIsSetActualEvent = true;
					}
				}

				// loaded
				cache.setLoaded(dbGetType(), 182);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Save the actualEvent reference
	 * 
	 * @param ref
	 *            the reference save mode
	 * @throws TresosDBException
	 *             on database error
	 */
	protected void dbSaveActualEvent(int ref) throws TresosDBException {
		// Writes the stored reference after an insert or an association-only save; an absent
		// reference leaves the column as it is.
		if (dbIsPersistent() && m_actualEvent != null)
			dbSetActualEvent(m_actualEvent, ref);
	}

	/**
	 * Set the aliasEvent
	 */
	protected void setAliasEvent_(IDiagnosticFimAliasEventGroup aliasEvent) {
		// Protected wrapper that forwards to the public aliasEvent setter.
		setAliasEvent(aliasEvent);
	}

	/**
	 * Get the aliasEvent as implementation class
	 */
	protected DiagnosticFimAliasEventGroup getAliasEvent_() {
		// Same load-and-check path as getAliasEvent, then casts to the implementation class.
		dbLoadAliasEvent(false);
		checkAliasEvent();
		return (DiagnosticFimAliasEventGroup) m_aliasEvent;
	}

	/**
	 * Same protocol as setActualEvent: load, skip when unchanged, check the database, clear the
	 * old column and write the new one.
	 */
	@Override
	public void setAliasEvent(IDiagnosticFimAliasEventGroup aliasEvent) throws TresosDBException {
		// load aliasEvent
		dbLoadAliasEvent(false);
		// keep old aliasEvent
		if (m_aliasEvent == aliasEvent)
			return;
		// pre-set-check
		checkSetAliasEvent(aliasEvent);
		// remove old aliasEvent from old
		if (m_aliasEvent != null)
			dbUnsetAliasEvent(m_aliasEvent);
		// store new aliasEvent
		m_aliasEvent = aliasEvent;
		if (m_aliasEvent != null)
			dbSetAliasEvent(m_aliasEvent);
	}

	/**
	 * Check preconditions for set aliasEvent
	 * 
	 * @param aliasEvent
	 *            the value to set
	 * @throws TresosDBException
	 *             on error
	 */
	private void checkSetAliasEvent(IDiagnosticFimAliasEventGroup aliasEvent) throws TresosDBException {
		// As for actualEvent, a link across two different databases is refused, while null or an
		// unbound target passes.
		if (aliasEvent == null)
			return;
		if (dbGetTresosDB() != null && aliasEvent.dbGetTresosDB() != null
				&& dbGetTresosDB() != aliasEvent.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unset the current aliasEvent
	 */
	protected void unsetAllAliasEvent() throws TresosDBException {
		// Called from dbDelete before the row is removed.
		setAliasEvent(null);
	}

	@Override
	public IDiagnosticFimAliasEventGroup getAliasEvent() throws TresosDBException {
		// load aliasEvent
		dbLoadAliasEvent(false);
		// return aliasEvent
		checkAliasEvent();
		return m_aliasEvent;
	}

	@Override
	public IDiagnosticFimAliasEventGroup getValidAliasEvent() throws TresosDBException {
		// Throws instead of returning null when no aliasEvent is set.
		if (!isAliasEventValid())
			throw newInvalidQueryException("AliasEvent");
		return getAliasEvent();
	}

	@Override
	public boolean isAliasEventValid() throws TresosDBException {
		// load aliasEvent
		dbLoadAliasEvent(false);
		// is valid?
		checkAliasEvent();
		return m_aliasEvent != null;
	}

	@Override
	public boolean isAliasEventOptional() {
		return true;
	}

	/**
	 * Drop aliasEvent if it is no longer persistent
	 */
	private void checkAliasEvent() throws TresosDBException {
		if (!dbIsPersistent() || m_aliasEvent == null)
			return;

		// A target that has lost its row is dropped through the setter, which also nulls the
		// column.
		if (!m_aliasEvent.dbIsPersistent())
			setAliasEvent(null);
	}

	/**
	 * Store new aliasEvent in database
	 * 
	 * @param aliasEvent
	 *            the aliasEvent
	 * @throws TresosDBException
	 *             on database error
	 */
	private void dbSetAliasEvent(IDiagnosticFimAliasEventGroup aliasEvent) throws TresosDBException {
		dbSetAliasEvent(aliasEvent, DB_SAVE_BOTH);
	}

	/** flag if aliasEvent has been set */
	private boolean m_dbIsSetAliasEvent = false;

	/**
	 * Store new aliasEvent in database
	 * 
	 * @param aliasEvent
	 *            the aliasEvent
	 * @param ref
	 *            the reference save mode
	 * @throws TresosDBException
	 *             on database error
	 */
	private void dbSetAliasEvent(IDiagnosticFimAliasEventGroup aliasEvent, int ref) throws TresosDBException {
		// Same rules as dbSetActualEvent, writing
		// DiagnosticFimAliasEventGroupMapping_AliasEvent_ID instead.
		if (!dbIsPersistent())
			return;
		// store new aliasEvent in database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!aliasEvent.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticFimAliasEventGroupMapping", "aliasEvent",
								getNearestIdentifiableAsPath(), "IDiagnosticFimAliasEventGroup"));
			}
			// Skips the update when the current target is already stored.
			if (!m_dbIsSetAliasEvent) {
				long otherId = aliasEvent.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticFimAliasEventGroupMapping_dbSetAliasEvent");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticFimAliasEventGroupMapping_dbSetAliasEvent",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
										new String[] { "DiagnosticFimAliasEventGroupMapping_AliasEvent_ID" }));
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// Set only after a successful update so a failed write is retried on the next
					// save.
					m_dbIsSetAliasEvent = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Unset the old aliasEvent in database
	 * 
	 * @param aliasEvent
	 *            the aliasEvent
	 */
	private void dbUnsetAliasEvent(IDiagnosticFimAliasEventGroup aliasEvent) {
		// Clears the column only if this object wrote it; the flag is reset below in every case.
		if (dbIsPersistent() && m_dbIsSetAliasEvent) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticFimAliasEventGroupMapping_dbSetAliasEvent");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticFimAliasEventGroupMapping_dbSetAliasEvent",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
										new String[] { "DiagnosticFimAliasEventGroupMapping_AliasEvent_ID" }));
					// Writing NULL detaches the alias target in the database.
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
		m_dbIsSetAliasEvent = false;
	}

	/**
	 * Load aliasEvent
	 * 
	 * @param recurse
	 *            recurse
	 */
	protected void dbLoadAliasEvent(boolean recurse) {
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Uses its own cache key, separate from actualEvent's, so the two references are
			// marked loaded independently.
			if (!recurse && cache.isLoaded(dbGetType(), 183))
				return;

			List<String> dbLoadAttributesAliasEvent = Arrays
					.asList("category", "uuid", "shortName");
			PreparedStatement query = accessor
					.getPreparedStatement("DiagnosticFimAliasEventGroupMapping_dbLoadAliasEvent");
			try {
				if (query == null)
					query = accessor.createPreparedStatement("DiagnosticFimAliasEventGroupMapping_dbLoadAliasEvent",
							accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
									"DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID",
									"DiagnosticFimAliasEventGroupMapping_AliasEvent_ID",
									dbLoadAttributesAliasEvent
											.toArray(new String[dbLoadAttributesAliasEvent.size()])));
				// Pairs from the join hold the alias event group and the id of the mapping that
				// refers to it.
				List<Pair<Long, IDiagnosticFimAliasEventGroup>> referencedIds = new ArrayList<Pair<Long, IDiagnosticFimAliasEventGroup>>();
				DiagnosticFimAliasEventGroup.dbClassLoadDiagnosticFimAliasEventGroup(m_tresosDB, query, dbLoadAttributesAliasEvent, recurse,
						referencedIds);

				// set associated class
				m_aliasEvent = null;
				boolean isDbClassLoadDiagnosticFimAliasEventGroupMapping = false;
				for (Pair<Long, IDiagnosticFimAliasEventGroup> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IDiagnosticFimAliasEventGroupMapping other = (IDiagnosticFimAliasEventGroupMapping) cache.getEntity(dbGetType(), id);
					// Loads all mappings of this type at most once per call when a referring
					// mapping is missing from the cache.
					if (other == null && !isDbClassLoadDiagnosticFimAliasEventGroupMapping) {
						dbClassLoadDiagnosticFimAliasEventGroupMapping(m_tresosDB, false);
						isDbClassLoadDiagnosticFimAliasEventGroupMapping = true;
						other = (IDiagnosticFimAliasEventGroupMapping) cache.getEntity(dbGetType(), id);
					}
					// Fills the field and the set flag on whichever cached mapping the row belongs
					// to, not just on this one.
					if (other instanceof DiagnosticFimAliasEventGroupMapping) {
						((DiagnosticFimAliasEventGroupMapping) other).m_aliasEvent = referencedId.getLast();
						((DiagnosticFimAliasEventGroupMapping) other).m_dbIsSetAliasEvent = true;
					}
				}

				// loaded
				cache.setLoaded(dbGetType(), 183);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Save the aliasEvent reference
	 * 
	 * @param ref
	 *            the reference save mode
	 * @throws TresosDBException
	 *             on database error
	 */
	protected void dbSaveAliasEvent(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_aliasEvent != null)
			dbSetAliasEvent(m_aliasEvent, ref);
	}

	// IClassEntity interface

	// -----------------------------------
	// parents
	// -----------------------------------

	/**
	 * Return the list of parent types
	 * 
	 * @return a list with parent types or empty
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Two allowed parent types are listed here, while modelGetParent consults only the
		// ARPackage reference.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
		IClassEntity parent;

		// member
		// m_arPackage
		parent = (IClassEntity) getARPackage();
		if (parent != null)
			return parent;

		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Derived from modelGetParent, so it can load the ARPackage reference.
		return modelGetParent() != null;
	}

	// -----------------------------------
	// factory + cloning
	// -----------------------------------

	@Override
	public IClassEntity newInstance() {
		// The instance comes from the protected constructor, with a new uuid and no shortName.
		return new DiagnosticFimAliasEventGroupMapping();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Always null; this entity supplies no name for other entities.
		return null;
	}

	// -----------------------------------
	// child nodes
	// -----------------------------------

	public boolean modelAcceptsChilds() {
		// No containment children; the child methods below return empty lists or throw for any
		// name.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new empty list per call, so callers may add to it without affecting this entity.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// With no cases every name, known or not, is rejected; a null name throws
		// NullPointerException from the string switch instead.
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

	/** the names of all references */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// -----------------------------------
	// references
	// -----------------------------------

	/**
	 * The list of all reference names
	 * 
	 * @return the list of all reference names
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// Built once lazily and shared by all instances; the list is unmodifiable and in the same
		// order modelGetReferences uses.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("providerSoftwareCluster", "requesterSoftwareCluster", "actualEvent", "aliasEvent");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * The list of all references
	 * 
	 * @return the list of all references
	 */
	public List<IClassEntity> modelGetReferences() {
		// Each getter triggers the lazy load on first use; an absent reference is left out, so the
		// list holds zero to four entries in the order provider, requester, actualEvent,
		// aliasEvent.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// m_ProviderSoftwareCluster
		{
			if (getProviderSoftwareCluster() != null)
				results.add((IClassEntity) getProviderSoftwareCluster());
		}
		// m_RequesterSoftwareCluster
		{
			if (getRequesterSoftwareCluster() != null)
				results.add((IClassEntity) getRequesterSoftwareCluster());
		}
		// m_actualEvent
		{
			if (getActualEvent() != null)
				results.add((IClassEntity) getActualEvent());
		}
		// m_aliasEvent
		{
			if (getAliasEvent() != null)
				results.add((IClassEntity) getAliasEvent());
		}
		return results;
	}

	/**
	 * The references of the given name
	 * 
	 * @param name
	 *            the reference name
	 * @return the list of references
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Returns an empty list for a known but unset reference and throws only for an unknown
		// name.
		switch (name) {
		case "providerSoftwareCluster":
			if (getProviderSoftwareCluster() != null)
				results.add((IClassEntity) getProviderSoftwareCluster());
			break;
		case "requesterSoftwareCluster":
			if (getRequesterSoftwareCluster() != null)
				results.add((IClassEntity) getRequesterSoftwareCluster());
			break;
		case "actualEvent":
			if (getActualEvent() != null)
				results.add((IClassEntity) getActualEvent());
			break;
		case "aliasEvent":
			if (getAliasEvent() != null)
				results.add((IClassEntity) getAliasEvent());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * Is the reference atp-splitable
	 * 
	 * @param name
	 *            the reference name
	 * @return true if splitable
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// None of the four references is splittable; the switch still rejects unknown names.
		switch (name) {
		case "providerSoftwareCluster":
			return false;
		case "requesterSoftwareCluster":
			return false;
		case "actualEvent":
			return false;
		case "aliasEvent":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Is the reference autosar orig
	 * 
	 * @param name
	 *            the reference name
	 * @return true if autosar orig
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// All four references report true; unknown names are rejected as in the other reference
		// switches.
		switch (name) {
		case "providerSoftwareCluster":
			return true;
		case "requesterSoftwareCluster":
			return true;
		case "actualEvent":
			return true;
		case "aliasEvent":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Is the reference ordered
	 * 
	 * @param name
	 *            the reference name
	 * @return true if ordered
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// All references are single-valued, so none are ordered.
		switch (name) {
		case "providerSoftwareCluster":
			return false;
		case "requesterSoftwareCluster":
			return false;
		case "actualEvent":
			return false;
		case "aliasEvent":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Add a reference
	 * 
	 * @param name
	 *            the name
	 * @param ref
	 *            the reference
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		// m_ProviderSoftwareCluster
		case "providerSoftwareCluster":
			// The type check comes before the setter, so a wrong type never reaches the database
			// code; the setter then replaces any current target.
			if (!(ref instanceof ICpSoftwareCluster))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			setProviderSoftwareCluster((ICpSoftwareCluster) ref);
			break;
		// m_RequesterSoftwareCluster
		case "requesterSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			setRequesterSoftwareCluster((ICpSoftwareCluster) ref);
			break;
		// m_actualEvent
		case "actualEvent":
			if (!(ref instanceof IDiagnosticFimEventGroup))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticFimEventGroup.class.getSimpleName());
			setActualEvent((IDiagnosticFimEventGroup) ref);
			break;
		// m_aliasEvent
		case "aliasEvent":
			if (!(ref instanceof IDiagnosticFimAliasEventGroup))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticFimAliasEventGroup.class.getSimpleName());
			setAliasEvent((IDiagnosticFimAliasEventGroup) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Remove a reference
	 * 
	 * @param name
	 *            the name
	 * @param ref
	 *            the reference
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		// m_ProviderSoftwareCluster
		case "providerSoftwareCluster":
			// The passed ref is only type-checked; the reference is cleared whichever target it
			// names, since each reference holds at most one target.
			if (!(ref instanceof ICpSoftwareCluster))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			setProviderSoftwareCluster(null);
			break;
		// m_RequesterSoftwareCluster
		case "requesterSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			setRequesterSoftwareCluster(null);
			break;
		// m_actualEvent
		case "actualEvent":
			if (!(ref instanceof IDiagnosticFimEventGroup))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticFimEventGroup.class.getSimpleName());
			// The cast picks the typed setter for a null argument.
			setActualEvent((IDiagnosticFimEventGroup) null);
			break;
		// m_aliasEvent
		case "aliasEvent":
			if (!(ref instanceof IDiagnosticFimAliasEventGroup))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticFimAliasEventGroup.class.getSimpleName());
			setAliasEvent((IDiagnosticFimAliasEventGroup) null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Is the association single-valued?
	 * 
	 * @param name
	 *            name
	 * @return true if single-valued
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// True for all four names, matching the single fields behind them.
		switch (name) {
		case "providerSoftwareCluster":
			return true;
		case "requesterSoftwareCluster":
			return true;
		case "actualEvent":
			return true;
		case "aliasEvent":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Lazily built attribute name list shared by all instances, like the reference name list.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		// m_ProviderSoftwareCluster
		case "providerSoftwareCluster":
			// Declared target types match the instanceof checks in modelAddReference.
			return ICpSoftwareCluster.class;
		// m_RequesterSoftwareCluster
		case "requesterSoftwareCluster":
			return ICpSoftwareCluster.class;
		// m_actualEvent
		case "actualEvent":
			return IDiagnosticFimEventGroup.class;
		// m_aliasEvent
		case "aliasEvent":
			return IDiagnosticFimAliasEventGroup.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// -----------------------------------
	// attributes
	// -----------------------------------

	@Override
	public List<String> modelGetAttributeNames() {
		// Same lazy unmodifiable pattern as the reference names; the order matches the columns
		// used in dbLoad and dbSave.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute yields an empty list instead of a null element.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if (isUuidValid())
				results.add(getUuid());
			break;
		case "shortName":
			if (isShortNameValid())
				results.add(getShortName());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Invalid attributes are omitted, so positions in the list do not identify attributes:
		// with only shortName valid, the list is just that one value.
		List<Object> results = new LinkedList<Object>();
		// m_category
		{
			if (isCategoryValid())
				results.add(getCategory());
		}
		// m_uuid
		{
			if (isUuidValid())
				results.add(getUuid());
		}
		// m_shortName
		{
			if (isShortNameValid())
				results.add(getShortName());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		// m_category
		case "category":
			// The value is cast to String, so a value of another type throws ClassCastException
			// before any change.
			setCategory((String) value);
			break;
		// m_uuid
		case "uuid":
			setUuid((String) value);
			break;
		// m_shortName
		case "shortName":
			setShortName((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		// m_category
		case "category":
			// Removal ignores value and marks the attribute invalid; a later dbSave writes NULL
			// for it.
			setCategoryInvalid();
			break;
		// m_uuid
		case "uuid":
			setUuidInvalid();
			break;
		// m_shortName
		case "shortName":
			setShortNameInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every attribute holds a single String value.
		switch (name) {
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
		switch (name) {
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

	// verifier methods
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// call super method
		if (verifier instanceof AbstractVerifier) {
			// The superclass checks run first, then the type-specific ones; other verifier types
			// get a status entry, not an exception.
			super.verify(verifier, recursive, status);
			// call specific method
			((AbstractVerifier) verifier).verifyDiagnosticFimAliasEventGroupMapping(this, status);
		} else if (verifier == null) {
			// A missing verifier is reported only when a status is given; with both null the call
			// has no effect.
			if (status != null)
				status.addStatus(
						TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFimAliasEventGroupMapping"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFimAliasEventGroupMapping"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name, so every
		// instance shares the same set.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"DiagnosticFimAliasEventGroupMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same lookup as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticFimAliasEventGroupMapping",
				attributeName);
	}
}
