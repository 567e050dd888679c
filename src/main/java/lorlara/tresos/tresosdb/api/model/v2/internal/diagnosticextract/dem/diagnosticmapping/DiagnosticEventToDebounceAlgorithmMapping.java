package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticdebouncingalgorithm.DiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent;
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
 * Implementation of <code>IDiagnosticEventToDebounceAlgorithmMapping</code>.
 * 
 */
public class DiagnosticEventToDebounceAlgorithmMapping extends AbstractDiagnosticMapping implements
		IPersistentEntity, IIdentifiableClassEntity, IDiagnosticEventToDebounceAlgorithmMapping, IConstants,
		IModelElementNames {

	/**
	 * Constructor used by newInstance
	 */
	protected DiagnosticEventToDebounceAlgorithmMapping() {
		// A fresh random uuid is given to every object built for newInstance. It has no short name
		// until one is set.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor to create new entities
	 */
	public DiagnosticEventToDebounceAlgorithmMapping(String shortName) {
		// An empty short name is rejected before any state is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	// Implementation of checked cast
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticEventToDebounceAlgorithmMapping.class;
	}

	/**
	 * Definition of the ApiModelType discriminator value for database access
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
			DiagnosticEventToDebounceAlgorithmMapping.class);

	/**
	 * Internal constructor to construct an entity which is contained in the database.
	 * 
	 * @param tresosDB
	 *            The database.
	 * @param id
	 *            The database id of the entity represented by this object.
	 */
	@Deprecated
	public DiagnosticEventToDebounceAlgorithmMapping(TresosDB tresosDB, long id) {
		// The row is loaded at construction, so the object is usable without a separate dbLoad
		// call.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Internal constructor to construct an entity which is contained in the database.
	 * 
	 * @param tresosDB
	 *            The database.
	 * @param id
	 *            The database id of the entity represented by this object.
	 * @param result
	 *            The result set containing the attributes to load from.
	 * @param attributes
	 *            The list of attribute names.
	 */
	@Deprecated
	public DiagnosticEventToDebounceAlgorithmMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Rebinding to the same database is a no-op, so the state kept by the superclass is not
		// reset.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Statically load a set of DiagnosticEventToDebounceAlgorithmMapping types from the database
	 * 
	 * @param tresosDB
	 *            The database to load the attributes of
	 * @param recurse
	 *            Recursively load the relations
	 * @return set
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IDiagnosticEventToDebounceAlgorithmMapping> dbClassLoadDiagnosticEventToDebounceAlgorithmMapping(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is built once per accessor and then reused under this name.
		PreparedStatement selectIds = accessor
				.getPreparedStatement("DiagnosticEventToDebounceAlgorithmMapping_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticEventToDebounceAlgorithmMapping_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
							null));
		}
		return dbClassLoadDiagnosticEventToDebounceAlgorithmMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Statically load one DiagnosticEventToDebounceAlgorithmMapping from the database
	 * 
	 * @param tresosDB
	 *            The database to load the one DiagnosticEventToDebounceAlgorithmMapping
	 * @param id
	 *            The id of the one DiagnosticEventToDebounceAlgorithmMapping
	 * @param recurse
	 *            Recursively load the relations
	 * @return the loaded one object
	 * @throws TresosDBException
	 */
	public static IDiagnosticEventToDebounceAlgorithmMapping dbClassLoadDiagnosticEventToDebounceAlgorithmMapping(
			TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Parameter 1 is the requested id. The set returned below holds at most one entity, and
		// null means no row or an error.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"DiagnosticEventToDebounceAlgorithmMapping_selectClassById",
				accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
						null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticEventToDebounceAlgorithmMapping> loadedClasses = dbClassLoadDiagnosticEventToDebounceAlgorithmMapping(
				tresosDB, selectClassById, null, recurse);
		// Returns null both when no row matches and when the row's type is not a mapping.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
				.iterator().next() : null;
	}

	/**
	 * Statically load <code>DiagnosticEventToDebounceAlgorithmMapping</code> objects from a <code>ResultSet</code>.
	 * 
	 * @param tresosDB
	 *            The database to load the objects of.
	 * @param statement
	 *            The statement to get the results from.
	 * @param attributes
	 *            The list of attribute names we have preloaded
	 * @param recurse
	 *            Flag which is passed to the created object to control recursion of loading model elements from
	 *            database
	 * @return new objects of all <code>DiagnosticEventToDebounceAlgorithmMapping</code> objects of the
	 *         <code>ResultSet</code>.
	 */
	public static LinkedHashSet<IDiagnosticEventToDebounceAlgorithmMapping> dbClassLoadDiagnosticEventToDebounceAlgorithmMapping(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticEventToDebounceAlgorithmMapping(tresosDB, statement, attributes, recurse,
				null);
	}

	/**
	 * Statically load <code>DiagnosticEventToDebounceAlgorithmMapping</code> objects from a <code>ResultSet</code>.
	 * 
	 * @param tresosDB
	 *            The database to load the objects of.
	 * @param statement
	 *            The statement to get the results from.
	 * @param attributes
	 *            The list of attribute names we have preloaded
	 * @param dbClassLoadRecurse
	 *            Flag which is passed to the created object to control recursion of loading model elements from
	 *            database
	 * @param referingIds
	 *            The database ids of the refering classes. Used to create the backrefences of the matching classes.
	 * @return new objects of all <code>DiagnosticEventToDebounceAlgorithmMapping</code> objects of the
	 *         <code>ResultSet</code>.
	 */
	public static LinkedHashSet<IDiagnosticEventToDebounceAlgorithmMapping> dbClassLoadDiagnosticEventToDebounceAlgorithmMapping(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean dbClassLoadRecurse,
			List<Pair<Long, IDiagnosticEventToDebounceAlgorithmMapping>> referingIds) {
		// Buffers all results
		LinkedHashSet<IDiagnosticEventToDebounceAlgorithmMapping> classes = new LinkedHashSet<IDiagnosticEventToDebounceAlgorithmMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the read of all rows run under the accessor lock. The recursive
			// loading of references runs after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// On a failed query the error is queued and an empty set is returned instead
					// of throwing.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The referring id is read from the last column, which is looked up only when the
				// caller collects back-references.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticEventToDebounceAlgorithmMapping entity = dbClassLoadCreateClassDiagnosticEventToDebounceAlgorithmMapping(
							tresosDB, result, attributes);
					// Skip rows that could not be created
					if (entity == null) {
						// Rows of other types, or rows whose read failed, are left out of the
						// result without error.
						continue;
					}
					classes.add(entity);
					if (referingIds != null) {
						// Each pair links the id of the referring object to the entity loaded from
						// this row.
						referingIds.add(new Pair(new Long(result.getLong(columns)), entity));
					}
				}
				result.close();
			}
			// Recurse if flag was set
			if (dbClassLoadRecurse)
				for (IDiagnosticEventToDebounceAlgorithmMapping entity : classes)
					((IPersistentEntity) entity).dbLoadReferenced();

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Statically load a map of DiagnosticEventToDebounceAlgorithmMapping objects, keyed by short name
	 * 
	 * @param tresosDB
	 *            The database to load the objects of.
	 * @param statement
	 *            The statement to get the results from.
	 * @param attributes
	 *            The list of attribute names we have preloaded
	 * @param recurse
	 *            Recursively load the relations
	 * @return map
	 */
	public static LinkedHashMap<String, IDiagnosticEventToDebounceAlgorithmMapping> dbClassLoadIdentifiableDiagnosticEventToDebounceAlgorithmMapping(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticEventToDebounceAlgorithmMapping(tresosDB, statement, attributes,
				recurse, null);
	}

	/**
	 * Statically load <code>DiagnosticEventToDebounceAlgorithmMapping</code> objects from a <code>ResultSet</code>.
	 * 
	 * @param tresosDB
	 *            The database to load the objects of.
	 * @param statement
	 *            The statement to get the results from.
	 * @param attributes
	 *            The list of attribute names we have preloaded
	 * @param dbClassLoadRecurse
	 *            Flag which is passed to the created object to control recursion of loading model elements from
	 *            database
	 * @param referingIds
	 *            The database ids of the refering classes. Used to create the backrefences of the matching classes.
	 * @return new objects of all <code>DiagnosticEventToDebounceAlgorithmMapping</code> objects of the
	 *         <code>ResultSet</code>.
	 */
	public static LinkedHashMap<String, IDiagnosticEventToDebounceAlgorithmMapping> dbClassLoadIdentifiableDiagnosticEventToDebounceAlgorithmMapping(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean dbClassLoadRecurse,
			List<Pair<Long, IDiagnosticEventToDebounceAlgorithmMapping>> referingIds) {
		// Buffers all results
		LinkedHashMap<String, IDiagnosticEventToDebounceAlgorithmMapping> classes = new LinkedHashMap<String, IDiagnosticEventToDebounceAlgorithmMapping>();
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
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticEventToDebounceAlgorithmMapping entity = dbClassLoadCreateClassDiagnosticEventToDebounceAlgorithmMapping(
							tresosDB, result, attributes);
					// Skip rows that could not be created
					if (entity == null) {
						continue;
					}
					// Keyed by short name, so a later row with the same name replaces an earlier
					// one in the map. The back-reference list still receives both rows.
					classes.put(entity.getShortName(), entity);
					if (referingIds != null) {
						referingIds.add(new Pair(new Long(result.getLong(columns)), entity));
					}
				}
				result.close();
			}
			// Recurse if flag was set
			if (dbClassLoadRecurse)
				for (IDiagnosticEventToDebounceAlgorithmMapping entity : classes.values())
					((IPersistentEntity) entity).dbLoadReferenced();

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Internal static entity creation method
	 * 
	 * @param tresosDB
	 * @param result
	 * @param attributes
	 * @return entity
	 * @throws TresosDBException
	 */
	@SuppressWarnings("unchecked")
	private static IDiagnosticEventToDebounceAlgorithmMapping dbClassLoadCreateClassDiagnosticEventToDebounceAlgorithmMapping(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Get the entity id
			long id = result.getLong(1);

			// Get the ApiModelType discriminator value to determine
			// which constructor of which class should be used
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			// Check if the model type discriminator value does exist
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A row whose discriminator is unknown to the factory, or names a class that is not a
			// mapping, is skipped by returning null.
			if (type == null || !IDiagnosticEventToDebounceAlgorithmMapping.class.isAssignableFrom(type))
				return null;

			// Try to get the already loaded instance
			IDiagnosticEventToDebounceAlgorithmMapping entity = (IDiagnosticEventToDebounceAlgorithmMapping) accessor
					.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			// The cache ensures one instance per row id. An instance that is already loaded is
			// returned unchanged, without reading this row's columns into it.
			if (entity == null) {
				// If the instance does not exists
				try {
					// Instantiate the entity class
					if (attributes == null) {
						// Without preloaded attributes the (TresosDB, long) constructor is used,
						// and it queries its own row. Every class matched by the discriminator
						// must provide this public constructor.
						Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class);
						entity = (IDiagnosticEventToDebounceAlgorithmMapping) constructor.newInstance(tresosDB, id);
					} else {
						// With preloaded attributes, the constructor reads the current row of
						// result. It must not advance the cursor.
						Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class, ResultSet.class,
								List.class);
						entity = (IDiagnosticEventToDebounceAlgorithmMapping) constructor.newInstance(tresosDB, id,
								result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
				} catch (Exception e) {
					// Any reflection or constructor failure becomes an unchecked exception, unlike
					// SQL errors, which are only queued.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return entity;
		} catch (SQLException e) {
			// An SQL error skips only this row. The caller's loop goes on with the next one.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;// If an exception occurs we skip the creation of the entity in this case
		}
	}

	/**
	 * Load single attributes
	 * 
	 * @return <code>true</code> if loaded successfully
	 * @throws TresosDBException
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Load single attributes
	 * 
	 * @param result
	 *            a previous query result containing the attributes
	 * @param attributes
	 * @return <code>true</code> if loaded successfully
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Check preconditions
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// If we have no database result for a previous query
			boolean ownQuery = false;
			// A fresh query is issued when either argument is missing. It then supplies its own
			// attribute list in the order the columns were selected.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("DiagnosticEventToDebounceAlgorithmMapping_selectClassSingleAttributes");

				// Collect all values for single value attributes
				String[] attrs = { "category", "uuid", "shortName" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"DiagnosticEventToDebounceAlgorithmMapping_selectClassSingleAttributes",
								accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
										"DiagnosticCommonElement_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Check if an object exists
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;// If an exception occurs we skip this object
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;// If an exception occurs we skip this object
				}
			}
			// Check if the type matches
			try {
				// Only a row whose discriminator is exactly this class's value is accepted. Any
				// other type is reported and nothing is loaded.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
							Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;// If an exception occurs we skip this object
			}

			try {
				// While this is set, dbSave returns at once, so the setters called below cannot
				// write the values being loaded back to the database.
				m_dbLoop = true;// Avoid loops

				int idx;
				// Columns 1 and 2 hold the row id and the type discriminator, so attribute columns
				// start at 3. For example, "category" at list index 0 is column 3 and "shortName"
				// at index 2 is column 5. Every name read here must therefore be in attributes, in
				// the same order the query selected them.
				idx = attributes.indexOf("category") + 3;
				// A column reported as Types.NULL marks the attribute invalid instead of storing a
				// value.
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
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;// If an exception occurs we skip this object
			} finally {
				// Reset in finally so that an SQL failure during loading does not leave saving
				// switched off for this object.
				m_dbLoop = false;
			}
			// Clear the cached custom attributes
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Load references
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
		dbLoadProviderSoftwareCluster(false);
		dbLoadRequesterSoftwareCluster(false);
		dbLoadDebounceAlgorithm(false);
		dbLoadDiagnosticEvent(false);
	}

	/**
	 * Save this object to the database. Database must be set before.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Do nothing if not yet persistent or the database is not set

		if (m_tresosDB == null || m_dbId < 0)
			return;

		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Save this object to the given database.
	 * 
	 * @param tresosDB
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save this object to the database.
	 * 
	 * @param tresosDB
	 * @param refs
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;

		// Check preconditions
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs is a bit set. 3 saves the attributes and the references, 2 saves only the
		// references, and 1 inserts the attributes without the references. A value with neither
		// low bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An object that is already persistent and is given an explicit database is written again
		// only for a references-only save (refs 2). Any other refs value returns here.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// Get definitive tresosDB and check parent
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;// Save under another tresosDB, reset it here
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent (the ARPackage) must already belong to the target database, so a child cannot
		// be saved before its parent.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		// Start database transaction
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only the outermost caller begins and commits. Nested saves of referenced entities join
		// the running transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// Start a database transaction if one does not exist
			// If successively or recursively invoked, the transaction is not started again and does not commited!
			if (!hasTransaction)
				accessor.beginTransaction();

			// References can only be written for an existing row, because they are stored as id
			// columns on this object's own row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Only save the references
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveDebounceAlgorithm(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
			} else {
				// Save single attributes
				if (m_dbId < 0) {
					// Insert single attributes
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("DiagnosticEventToDebounceAlgorithmMapping_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"DiagnosticEventToDebounceAlgorithmMapping_insertSingleAttributes",
									accessor.createInsertRow("DIA2_DiagnosticCommonElement",
											"DiagnosticCommonElement_Type",
											new String[] { "category", "uuid", "shortName" }));
						}
						// Set the values
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						// Parameter 1 is the discriminator. Parameters 2 to 4 follow the column
						// order category, uuid, shortName given to createInsertRow, and an invalid
						// attribute is stored as SQL NULL.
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

						// Execute the statement
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
									+ getClass().getSimpleName() + " to database"));
							// Returning here skips the commit. The finally block rolls back a
							// transaction that was opened in this call.
							return;
						}
						// The new id must be read straight after the insert. Both the custom
						// attribute save and the cache registration below key on it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// The entity is registered in the cache before its references are written.
					// This lets lookups by id during reference saving find this instance.
					accessor.getPersistentEntityCache().addEntity(this);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveDebounceAlgorithm(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update the single attributes
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("DiagnosticEventToDebounceAlgorithmMapping_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"DiagnosticEventToDebounceAlgorithmMapping_updateSingleAttributes",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
											"DiagnosticCommonElement_Type",
											new String[] { "category", "uuid", "shortName" }));
						}
						// Set the values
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

						// The row id is bound last, after the discriminator and the three
						// attribute values.
						updateSingleAttributes.setLong(5, m_dbId);

						// Execute the statement
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
									+ m_dbId + " of DIA2_DiagnosticCommonElement"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// This rolls back only a transaction this call opened that was not committed. That
			// covers the early returns after a failed insert or update, which skip the commit
			// above.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Delete this object in the database
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Do nothing if not persistent
		if (!dbIsPersistent())
			return;

		// Unset references
		unsetAllProviderSoftwareCluster();
		unsetAllRequesterSoftwareCluster();
		unsetAllDebounceAlgorithm();
		unsetAllDiagnosticEvent();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Delete Custom Attributes
		dbDeleteCustomAttributes();

		// Delete single attributes and references in a transaction
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The references are cleared while the object is still persistent, so their columns are
		// nulled inside the database before the row is removed.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// Start a database transaction if one does not exist
			// If successively or recursively invoked, the transaction is not started again and does not commited!
			if (!hasTransaction)
				accessor.beginTransaction();

			try {
				// Remove the entity
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("DiagnosticEventToDebounceAlgorithmMapping_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor
							.createPreparedStatement(
									"DiagnosticEventToDebounceAlgorithmMapping_removeSingleAttributes",
									accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				// Execute the statement
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A removal failure is only queued. The transaction still commits and the object
				// is still made non-persistent below.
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

		// Make this object non-persistent
		accessor.getPersistentEntityCache().removeEntity(this);
		// The object becomes transient even after a queued failure. A later dbSave inserts it as a
		// new row.
		m_tresosDB = null;
		m_dbId = -1;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Implementation of checked IDiagnosticEventToDebounceAlgorithmMapping interface
	// -----------------------------------------------------------------------------------------------------------------

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	private IDiagnosticDebounceAlgorithmProps m_debounceAlgorithm = null;

	private IDiagnosticEvent m_diagnosticEvent = null;

	protected void setDebounceAlgorithm_(
			IDiagnosticDebounceAlgorithmProps debounceAlgorithm) {
		setDebounceAlgorithm(debounceAlgorithm);
	}

	/**
	 * The cast assumes the target is a DiagnosticDebounceAlgorithmProps or null; another
	 * implementation of the interface fails here.
	 */
	protected DiagnosticDebounceAlgorithmProps getDebounceAlgorithm_() {
		dbLoadDebounceAlgorithm(false);
		checkDebounceAlgorithm();
		return (DiagnosticDebounceAlgorithmProps) m_debounceAlgorithm;
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void setDebounceAlgorithm(
			IDiagnosticDebounceAlgorithmProps debounceAlgorithm)
			throws TresosDBException {
		// If this attribute is set, make sure its loaded before
		dbLoadDebounceAlgorithm(false);

		// Return if nothing changes
		if (m_debounceAlgorithm == debounceAlgorithm)
			return;

		// Do some sanity checks
		checkSetDebounceAlgorithm(debounceAlgorithm);

		// Remove the old instance
		if (m_debounceAlgorithm != null)
			dbUnsetDebounceAlgorithm(m_debounceAlgorithm);
		// The old target's column is cleared before the field changes and the new one is written
		// after. The load at the start of this setter ensures the old value is known, so a stale
		// column is not left behind.
		m_debounceAlgorithm = debounceAlgorithm;

		// Add the new instance
		if (m_debounceAlgorithm != null)
			dbSetDebounceAlgorithm(m_debounceAlgorithm);
	}

	/**
	 * Helper method checking whether setting debounceAlgorithm is allowed
	 * 
	 * @param debounceAlgorithm
	 * @throws TresosDBException
	 */
	private void checkSetDebounceAlgorithm(
			IDiagnosticDebounceAlgorithmProps debounceAlgorithm)
			throws TresosDBException {
		// Accept unset
		if (debounceAlgorithm == null)
			return;

		// Check that the entity of the reference is not already part of another
		// tresosDB in a non invalid state if this element is part of a
		// tresosDB in a non invalid state.
		if (dbGetTresosDB() != null && debounceAlgorithm.dbGetTresosDB() != null
				&& dbGetTresosDB() != debounceAlgorithm.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Helper method unsetting all references in debounceAlgorithm
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllDebounceAlgorithm() throws TresosDBException {
		setDebounceAlgorithm(null);
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public IDiagnosticDebounceAlgorithmProps getDebounceAlgorithm()
			throws TresosDBException {
		dbLoadDebounceAlgorithm(false);
		// The load runs first, then the check. A target that is no longer persistent while this
		// object is persistent is dropped and its column cleared before the value is returned.
		checkDebounceAlgorithm();
		return m_debounceAlgorithm;
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public IDiagnosticDebounceAlgorithmProps getValidDebounceAlgorithm()
			throws TresosDBException {
		// Throws instead of returning null when no debounce algorithm is set.
		if (!isDebounceAlgorithmValid())
			throw newInvalidQueryException("DebounceAlgorithm"); //$NON-NLS-1$
		return getDebounceAlgorithm();
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean isDebounceAlgorithmValid() throws TresosDBException {
		// Valid only when a target is set after loading and after dropping a target that is no
		// longer persistent.
		dbLoadDebounceAlgorithm(false);
		checkDebounceAlgorithm();
		return m_debounceAlgorithm != null;
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean isDebounceAlgorithmOptional() {
		return true;
	}

	/**
	 * Helper method for checking the debounceAlgorithm attribute
	 * 
	 * @throws TresosDBException
	 */
	private void checkDebounceAlgorithm() throws TresosDBException {
		// Null the reference if the referenced entity is non
		// persistent and we also are persistent.
		if (dbIsPersistent() && m_debounceAlgorithm != null
				&& !m_debounceAlgorithm.dbIsPersistent())
			setDebounceAlgorithm(null);
	}

	/**
	 * Add the given entity to the reference representing the debounceAlgorithm
	 * 
	 * @param debounceAlgorithm
	 * @throws TresosDBException
	 */
	private void dbSetDebounceAlgorithm(
			IDiagnosticDebounceAlgorithmProps debounceAlgorithm)
			throws TresosDBException {
		dbSetDebounceAlgorithm(debounceAlgorithm, DB_SAVE_BOTH);
	}

	/**
	 * True once this object's reference column holds the current target, whether written by
	 * dbSetDebounceAlgorithm or found by dbLoadDebounceAlgorithm. It suppresses repeated updates
	 * and gates the NULL write on unset.
	 */
	private boolean m_dbIsSetDebounceAlgorithm = false;

	/**
	 * Add the given entity to the reference representing the debounceAlgorithm
	 * 
	 * @param debounceAlgorithm
	 * @param ref
	 * @throws TresosDBException
	 */
	private void dbSetDebounceAlgorithm(
			IDiagnosticDebounceAlgorithmProps debounceAlgorithm, int ref)
			throws TresosDBException {
		// Only for persistent entities
		if (!dbIsPersistent())
			return;

		// Synchronize on the db, so it is not accessed simultaneously
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The persistence check of the target comes before the "already set" shortcut. A
		// non-persistent target is always rejected, even when the flag is set.
		synchronized (accessor) {
			// We only can set persistent objects
			if (!debounceAlgorithm.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
								"DiagnosticEventToDebounceAlgorithmMapping", //$NON-NLS-1$
								"debounceAlgorithm", //$NON-NLS-1$
								getNearestIdentifiableAsPath(), "IDiagnosticDebounceAlgorithmProps")); //$NON-NLS-1$

			// Check if subsequently or recursively called
			if (m_dbIsSetDebounceAlgorithm)
				return;

			// Get the database id of the referenced entity
			long otherId = debounceAlgorithm.dbGetId();

			// Update the real attribute
			PreparedStatement query = accessor
					.getPreparedStatement("DiagnosticEventToDebounceAlgorithmMapping_dbSetDebounceAlgorithm");
			try {
				if (query == null) {
					query = accessor
							.createPreparedStatement(
									"DiagnosticEventToDebounceAlgorithmMapping_dbSetDebounceAlgorithm",
									accessor.createUpdateRow(
											"DIA2_DiagnosticCommonElement", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
											new String[] { "DiagnosticEventToDebounceAlgorithmMapping_DebounceAlgorithm_ID" })); //$NON-NLS-1$
				}
				// Parameter 1 is the new column value (the target's id) and parameter 2 selects
				// this object's row.
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				// The flag is raised only after the update succeeded. After a failure the next
				// save tries the write again.
				m_dbIsSetDebounceAlgorithm = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Helper method for removing the given instance from the debounceAlgorithm reference
	 * 
	 * @param debounceAlgorithm
	 */
	private void dbUnsetDebounceAlgorithm(
			IDiagnosticDebounceAlgorithmProps debounceAlgorithm) {
		// Only necessary for persistent entities which have a set reference
		if (dbIsPersistent() && m_dbIsSetDebounceAlgorithm) {
			// Nothing is written for a transient object or when the column was never set, but the
			// flag below is reset in either case.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticEventToDebounceAlgorithmMapping_dbSetDebounceAlgorithm");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"DiagnosticEventToDebounceAlgorithmMapping_dbSetDebounceAlgorithm",
										accessor.createUpdateRow(
												"DIA2_DiagnosticCommonElement", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
												new String[] { "DiagnosticEventToDebounceAlgorithmMapping_DebounceAlgorithm_ID" })); //$NON-NLS-1$
					}

					// Remove the entity
					query.setNull(1, Types.INTEGER);
					// The same cached statement as the set path is used, with NULL as the column
					// value, to clear the reference.
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Reset even when nothing was written, so a later set on a persistent object always writes
		// the column.
		m_dbIsSetDebounceAlgorithm = false;
	}

	/**
	 * Load references for debounceAlgorithm
	 * 
	 * @param recurse
	 */
	@SuppressWarnings("unused")
	protected void dbLoadDebounceAlgorithm(boolean recurse) {
		// Only works for persistent instances
		if (!dbIsPersistent())
			return;

		// Avoid loading loops by checking the cache
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		// The loaded mark is stored per entity type, not per object. The first non-recursive call
		// loads this reference for every mapping, and later calls skip the query until a recursive
		// load is requested. 0x7F keeps this mark apart from the diagnosticEvent mark 0x80.
		synchronized (accessor) {
			// Check if subsequently or recursively called
			if (!recurse && cache.isLoaded(dbGetType(), 0x7F))
				return;

			// Create attribute list of referenced object for creating the
			// referenced object.
			List<String> dbLoadAttributesDebounceAlgorithm = Arrays
					.asList(new String[] {
							"category", "uuid", "shortName", "debounceBehavior", "debounceCounterStorage" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			// Now read the object
			PreparedStatement query = accessor
					.getPreparedStatement("DiagnosticEventToDebounceAlgorithmMapping_dbLoadDebounceAlgorithm");
			try {
				if (query == null) {
					// The query was not created yet
					query = accessor
							.createPreparedStatement(
									"DiagnosticEventToDebounceAlgorithmMapping_dbLoadDebounceAlgorithm",
									accessor.createSelectIdsFromJoin(
											"DIA2_DiagnosticDebounceAlgorithmProps", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
											"DIA2_DiagnosticCommonElement", "ID", //$NON-NLS-1$ //$NON-NLS-2$
											"DiagnosticEventToDebounceAlgorithmMapping_DebounceAlgorithm_ID", //$NON-NLS-1$
											dbLoadAttributesDebounceAlgorithm.toArray(new String[dbLoadAttributesDebounceAlgorithm
													.size()])));
				}

				List<Pair<Long, IDiagnosticDebounceAlgorithmProps>> referencedIds = new ArrayList<Pair<Long, IDiagnosticDebounceAlgorithmProps>>();
				// No id parameter is bound, so the join returns the debounce algorithm for every
				// mapping row. Each pair holds the referencing mapping's id and the loaded target.
				DiagnosticDebounceAlgorithmProps.dbClassLoadDiagnosticDebounceAlgorithmProps(m_tresosDB, query,
						dbLoadAttributesDebounceAlgorithm, recurse, referencedIds);

				// Set the instance in this object and if needed in the referenced objects
				m_debounceAlgorithm = null;
				// The full load of all mappings runs at most once per call, even when several
				// referencing mappings are missing from the cache.
				boolean isDbClassLoadDiagnosticEventToDebounceAlgorithmMapping = false;
				for (Pair<Long, IDiagnosticDebounceAlgorithmProps> referencedId : referencedIds) {
					// Set the loaded instance
					long id = referencedId.getFirst();
					IDiagnosticEventToDebounceAlgorithmMapping other = (IDiagnosticEventToDebounceAlgorithmMapping) cache
							.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadDiagnosticEventToDebounceAlgorithmMapping) {
						dbClassLoadDiagnosticEventToDebounceAlgorithmMapping(m_tresosDB, false);
						isDbClassLoadDiagnosticEventToDebounceAlgorithmMapping = true;
						other = (IDiagnosticEventToDebounceAlgorithmMapping) cache.getEntity(dbGetType(), id);
					}
					// The target is set directly on every referencing mapping, not only on this
					// one. The flag records that the column already holds the value, so a later
					// set does not write it again.
					if (other instanceof DiagnosticEventToDebounceAlgorithmMapping) {
						((DiagnosticEventToDebounceAlgorithmMapping) other).m_debounceAlgorithm = referencedId
								.getLast();
						((DiagnosticEventToDebounceAlgorithmMapping) other).m_dbIsSetDebounceAlgorithm = true;
					}
				}

				// Set only after the loop completes. After a queued failure the next call retries
				// the query.
				cache.setLoaded(dbGetType(), 0x7F);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Save references for debounceAlgorithm
	 * 
	 * @param ref
	 * @throws TresosDBException
	 */
	protected void dbSaveDebounceAlgorithm(int ref)
			throws TresosDBException {
		// Simple save if not containment
		if (dbIsPersistent() && m_debounceAlgorithm != null) {
			dbSetDebounceAlgorithm(m_debounceAlgorithm, ref);
		}
	}

	protected void setDiagnosticEvent_(
			IDiagnosticEvent diagnosticEvent) {
		setDiagnosticEvent(diagnosticEvent);
	}

	/**
	 * The cast assumes the target is a DiagnosticEvent or null.
	 */
	protected DiagnosticEvent getDiagnosticEvent_() {
		dbLoadDiagnosticEvent(false);
		checkDiagnosticEvent();
		return (DiagnosticEvent) m_diagnosticEvent;
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void setDiagnosticEvent(
			IDiagnosticEvent diagnosticEvent)
			throws TresosDBException {
		// If this attribute is set, make sure its loaded before
		dbLoadDiagnosticEvent(false);

		// Return if nothing changes
		if (m_diagnosticEvent == diagnosticEvent)
			return;

		// Do some sanity checks
		checkSetDiagnosticEvent(diagnosticEvent);

		// Remove the old instance
		if (m_diagnosticEvent != null)
			dbUnsetDiagnosticEvent(m_diagnosticEvent);
		m_diagnosticEvent = diagnosticEvent;

		// Add the new instance
		if (m_diagnosticEvent != null)
			dbSetDiagnosticEvent(m_diagnosticEvent);
	}

	/**
	 * Helper method checking whether setting diagnosticEvent is allowed
	 * 
	 * @param diagnosticEvent
	 * @throws TresosDBException
	 */
	private void checkSetDiagnosticEvent(
			IDiagnosticEvent diagnosticEvent)
			throws TresosDBException {
		// Accept unset
		if (diagnosticEvent == null)
			return;

		// Check that the entity of the reference is not already part of another
		// tresosDB in a non invalid state if this element is part of a
		// tresosDB in a non invalid state.
		if (dbGetTresosDB() != null && diagnosticEvent.dbGetTresosDB() != null
				&& dbGetTresosDB() != diagnosticEvent.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Helper method unsetting all references in diagnosticEvent
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllDiagnosticEvent() throws TresosDBException {
		setDiagnosticEvent(null);
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public IDiagnosticEvent getDiagnosticEvent()
			throws TresosDBException {
		dbLoadDiagnosticEvent(false);
		// A target that is no longer persistent is dropped, and its column cleared, before being
		// returned.
		checkDiagnosticEvent();
		return m_diagnosticEvent;
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public IDiagnosticEvent getValidDiagnosticEvent()
			throws TresosDBException {
		// Throws instead of returning null when no event is set.
		if (!isDiagnosticEventValid())
			throw newInvalidQueryException("DiagnosticEvent"); //$NON-NLS-1$
		return getDiagnosticEvent();
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean isDiagnosticEventValid() throws TresosDBException {
		dbLoadDiagnosticEvent(false);
		checkDiagnosticEvent();
		return m_diagnosticEvent != null;
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean isDiagnosticEventOptional() {
		return true;
	}

	/**
	 * Helper method for checking the diagnosticEvent attribute
	 * 
	 * @throws TresosDBException
	 */
	private void checkDiagnosticEvent() throws TresosDBException {
		// Null the reference if the referenced entity is non
		// persistent and we also are persistent.
		if (dbIsPersistent() && m_diagnosticEvent != null
				&& !m_diagnosticEvent.dbIsPersistent())
			setDiagnosticEvent(null);
	}

	/**
	 * Add the given entity to the reference representing the diagnosticEvent
	 * 
	 * @param diagnosticEvent
	 * @throws TresosDBException
	 */
	private void dbSetDiagnosticEvent(
			IDiagnosticEvent diagnosticEvent)
			throws TresosDBException {
		dbSetDiagnosticEvent(diagnosticEvent, DB_SAVE_BOTH);
	}

	/**
	 * True once the event column on this row holds the current target, whether written here or
	 * found by dbLoadDiagnosticEvent.
	 */
	private boolean m_dbIsSetDiagnosticEvent = false;

	/**
	 * Add the given entity to the reference representing the diagnosticEvent
	 * 
	 * @param diagnosticEvent
	 * @param ref
	 * @throws TresosDBException
	 */
	private void dbSetDiagnosticEvent(
			IDiagnosticEvent diagnosticEvent, int ref)
			throws TresosDBException {
		// Only for persistent entities
		if (!dbIsPersistent())
			return;

		// Synchronize on the db, so it is not accessed simultaneously
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// We only can set persistent objects
			if (!diagnosticEvent.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
								"DiagnosticEventToDebounceAlgorithmMapping", //$NON-NLS-1$
								"diagnosticEvent", //$NON-NLS-1$
								getNearestIdentifiableAsPath(), "IDiagnosticEvent")); //$NON-NLS-1$

			// Check if subsequently or recursively called
			if (m_dbIsSetDiagnosticEvent)
				return;

			// Get the database id of the referenced entity
			long otherId = diagnosticEvent.dbGetId();

			// Update the real attribute
			PreparedStatement query = accessor
					.getPreparedStatement("DiagnosticEventToDebounceAlgorithmMapping_dbSetDiagnosticEvent");
			try {
				if (query == null) {
					query = accessor
							.createPreparedStatement(
									"DiagnosticEventToDebounceAlgorithmMapping_dbSetDiagnosticEvent",
									accessor.createUpdateRow(
											"DIA2_DiagnosticCommonElement", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
											new String[] { "DiagnosticEventToDebounceAlgorithmMapping_DiagnosticEvent_ID" })); //$NON-NLS-1$
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				// Raised only after a successful update, so a failed write is retried on the next
				// save.
				m_dbIsSetDiagnosticEvent = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Helper method for removing the given instance from the diagnosticEvent reference
	 * 
	 * @param diagnosticEvent
	 */
	private void dbUnsetDiagnosticEvent(
			IDiagnosticEvent diagnosticEvent) {
		// Only necessary for persistent entities which have a set reference
		if (dbIsPersistent() && m_dbIsSetDiagnosticEvent) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticEventToDebounceAlgorithmMapping_dbSetDiagnosticEvent");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"DiagnosticEventToDebounceAlgorithmMapping_dbSetDiagnosticEvent",
										accessor.createUpdateRow(
												"DIA2_DiagnosticCommonElement", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
												new String[] { "DiagnosticEventToDebounceAlgorithmMapping_DiagnosticEvent_ID" })); //$NON-NLS-1$
					}

					// Remove the entity
					query.setNull(1, Types.INTEGER);
					// Clears this row's event column through the statement shared with
					// dbSetDiagnosticEvent.
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Reset unconditionally so the next set writes the column again.
		m_dbIsSetDiagnosticEvent = false;
	}

	/**
	 * Load references for diagnosticEvent
	 * 
	 * @param recurse
	 */
	@SuppressWarnings("unused")
	protected void dbLoadDiagnosticEvent(boolean recurse) {
		// Only works for persistent instances
		if (!dbIsPersistent())
			return;

		// Avoid loading loops by checking the cache
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		// Same scheme as dbLoadDebounceAlgorithm, with its own loaded mark 0x80 so the two
		// references are tracked separately.
		synchronized (accessor) {
			// Check if subsequently or recursively called
			if (!recurse && cache.isLoaded(dbGetType(), 0x80))
				return;

			// Create attribute list of referenced object for creating the
			// referenced object.
			List<String> dbLoadAttributesDiagnosticEvent = Arrays
					.asList(new String[] {
							"category", "uuid", "shortName", "agingAllowed", "clearEventBehavior", "eventClearAllowed", "eventFailureCycleCounterThreshold", "eventKind", "prestorageFreezeFrame", "recoverableInSameOperationCycle", "prestoredFreezeframeStoredInNvm", "associatedEventIdentification", "clearEventAllowedBehavior", "confirmationThreshold" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
			// Now read the object
			PreparedStatement query = accessor
					.getPreparedStatement("DiagnosticEventToDebounceAlgorithmMapping_dbLoadDiagnosticEvent");
			try {
				if (query == null) {
					// The query was not created yet
					query = accessor
							.createPreparedStatement(
									"DiagnosticEventToDebounceAlgorithmMapping_dbLoadDiagnosticEvent",
									accessor.createSelectIdsFromJoin(
											"DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
											"DIA2_DiagnosticCommonElement", "ID", //$NON-NLS-1$ //$NON-NLS-2$
											"DiagnosticEventToDebounceAlgorithmMapping_DiagnosticEvent_ID", //$NON-NLS-1$
											dbLoadAttributesDiagnosticEvent.toArray(new String[dbLoadAttributesDiagnosticEvent
													.size()])));
				}

				List<Pair<Long, IDiagnosticEvent>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEvent>>();
				// Unbound join over all mapping rows, so every cached mapping receives its event
				// in one pass.
				DiagnosticEvent.dbClassLoadDiagnosticEvent(m_tresosDB, query, dbLoadAttributesDiagnosticEvent,
						recurse, referencedIds);

				// Set the instance in this object and if needed in the referenced objects
				m_diagnosticEvent = null;
				boolean isDbClassLoadDiagnosticEventToDebounceAlgorithmMapping = false;
				for (Pair<Long, IDiagnosticEvent> referencedId : referencedIds) {
					// Set the loaded instance
					long id = referencedId.getFirst();
					IDiagnosticEventToDebounceAlgorithmMapping other = (IDiagnosticEventToDebounceAlgorithmMapping) cache
							.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadDiagnosticEventToDebounceAlgorithmMapping) {
						dbClassLoadDiagnosticEventToDebounceAlgorithmMapping(m_tresosDB, false);
						isDbClassLoadDiagnosticEventToDebounceAlgorithmMapping = true;
						other = (IDiagnosticEventToDebounceAlgorithmMapping) cache.getEntity(dbGetType(), id);
					}
					// As for the debounce algorithm, the reference and its "column set" flag are
					// written into each matching cached mapping.
					if (other instanceof DiagnosticEventToDebounceAlgorithmMapping) {
						((DiagnosticEventToDebounceAlgorithmMapping) other).m_diagnosticEvent = referencedId
								.getLast();
						((DiagnosticEventToDebounceAlgorithmMapping) other).m_dbIsSetDiagnosticEvent = true;
					}
				}

				cache.setLoaded(dbGetType(), 0x80);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Save references for diagnosticEvent
	 * 
	 * @param ref
	 * @throws TresosDBException
	 */
	protected void dbSaveDiagnosticEvent(int ref)
			throws TresosDBException {
		// Simple save if not containment
		if (dbIsPersistent() && m_diagnosticEvent != null) {
			dbSetDiagnosticEvent(m_diagnosticEvent, ref);
		}
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Implementation of checked interface IClassEntity
	// -----------------------------------------------------------------------------------------------------------------

	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		// Only the ARPackage reference is used as parent. The result is null when no package is
		// set.
		IClassEntity parent = (IClassEntity) ((IDiagnosticEventToDebounceAlgorithmMapping) this).getARPackage();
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
		return new DiagnosticEventToDebounceAlgorithmMapping();
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Implementation of checked interface IIdentifiableClassEntity
	// -----------------------------------------------------------------------------------------------------------------

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		List<String> childNames = Collections.emptyList();
		return childNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// This type has no children, so every child name is rejected.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Build lazily
		if (s_modelReferenceNames == null) {
			// Built lazily without synchronization. A concurrent first call may build an identical
			// list twice.
			List<String> modelReferenceNames = Arrays.asList(new String[] {
					"providerSoftwareCluster", "requesterSoftwareCluster", "debounceAlgorithm", "diagnosticEvent" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getter may trigger a lazy load and may drop a target that is no longer persistent.
		if (!(((IDiagnosticEventToDebounceAlgorithmMapping) this).getProviderSoftwareCluster() == null)) {
			results.add((IClassEntity) ((IDiagnosticEventToDebounceAlgorithmMapping) this).getProviderSoftwareCluster());
		}
		if (!(((IDiagnosticEventToDebounceAlgorithmMapping) this).getRequesterSoftwareCluster() == null)) {
			results.add((IClassEntity) ((IDiagnosticEventToDebounceAlgorithmMapping) this)
					.getRequesterSoftwareCluster());
		}
		if (!(((IDiagnosticEventToDebounceAlgorithmMapping) this).getDebounceAlgorithm() == null)) {
			results.add((IClassEntity) ((IDiagnosticEventToDebounceAlgorithmMapping) this).getDebounceAlgorithm());
		}
		if (!(((IDiagnosticEventToDebounceAlgorithmMapping) this).getDiagnosticEvent() == null)) {
			results.add((IClassEntity) ((IDiagnosticEventToDebounceAlgorithmMapping) this).getDiagnosticEvent());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "providerSoftwareCluster":
			if (!(((IDiagnosticEventToDebounceAlgorithmMapping) this).getProviderSoftwareCluster() == null)) {
				results.add((IClassEntity) ((IDiagnosticEventToDebounceAlgorithmMapping) this)
						.getProviderSoftwareCluster());
			}
			break;
		case "requesterSoftwareCluster":
			if (!(((IDiagnosticEventToDebounceAlgorithmMapping) this).getRequesterSoftwareCluster() == null)) {
				results.add((IClassEntity) ((IDiagnosticEventToDebounceAlgorithmMapping) this)
						.getRequesterSoftwareCluster());
			}
			break;
		case "debounceAlgorithm":
			if (!(((IDiagnosticEventToDebounceAlgorithmMapping) this).getDebounceAlgorithm() == null)) {
				results.add((IClassEntity) ((IDiagnosticEventToDebounceAlgorithmMapping) this).getDebounceAlgorithm());
			}
			break;
		case "diagnosticEvent":
			if (!(((IDiagnosticEventToDebounceAlgorithmMapping) this).getDiagnosticEvent() == null)) {
				results.add((IClassEntity) ((IDiagnosticEventToDebounceAlgorithmMapping) this).getDiagnosticEvent());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return false;
		case "requesterSoftwareCluster":
			return false;
		case "debounceAlgorithm":
			return false;
		case "diagnosticEvent":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return true;
		case "requesterSoftwareCluster":
			return true;
		case "debounceAlgorithm":
			return true;
		case "diagnosticEvent":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return false;
		case "requesterSoftwareCluster":
			return false;
		case "debounceAlgorithm":
			return false;
		case "diagnosticEvent":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "providerSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName()); //$NON-NLS-1$
			((IDiagnosticEventToDebounceAlgorithmMapping) this).setProviderSoftwareCluster((ICpSoftwareCluster) ref);
			break;
		case "requesterSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName()); //$NON-NLS-1$
			((IDiagnosticEventToDebounceAlgorithmMapping) this)
					.setRequesterSoftwareCluster((ICpSoftwareCluster) ref);
			break;
		case "debounceAlgorithm":
			if (!(ref instanceof IDiagnosticDebounceAlgorithmProps))
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticDebounceAlgorithmProps.class
								.getSimpleName()); //$NON-NLS-1$
			((IDiagnosticEventToDebounceAlgorithmMapping) this)
					.setDebounceAlgorithm((IDiagnosticDebounceAlgorithmProps) ref);
			break;
		case "diagnosticEvent":
			if (!(ref instanceof IDiagnosticEvent))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticEvent.class.getSimpleName()); //$NON-NLS-1$
			((IDiagnosticEventToDebounceAlgorithmMapping) this)
					.setDiagnosticEvent((IDiagnosticEvent) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "providerSoftwareCluster":
			// ref is only type-checked. The current reference is cleared whether or not it is the
			// object passed in.
			if (!(ref instanceof ICpSoftwareCluster))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName()); //$NON-NLS-1$
			((IDiagnosticEventToDebounceAlgorithmMapping) this).setProviderSoftwareCluster(null);
			break;
		case "requesterSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName()); //$NON-NLS-1$
			((IDiagnosticEventToDebounceAlgorithmMapping) this).setRequesterSoftwareCluster(null);
			break;
		case "debounceAlgorithm":
			if (!(ref instanceof IDiagnosticDebounceAlgorithmProps))
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticDebounceAlgorithmProps.class
								.getSimpleName()); //$NON-NLS-1$
			((IDiagnosticEventToDebounceAlgorithmMapping) this).setDebounceAlgorithm(null);
			break;
		case "diagnosticEvent":
			if (!(ref instanceof IDiagnosticEvent))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticEvent.class.getSimpleName()); //$NON-NLS-1$
			((IDiagnosticEventToDebounceAlgorithmMapping) this).setDiagnosticEvent(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return true;
		case "requesterSoftwareCluster":
			return true;
		case "debounceAlgorithm":
			return true;
		case "diagnosticEvent":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return ICpSoftwareCluster.class;
		case "requesterSoftwareCluster":
			return ICpSoftwareCluster.class;
		case "debounceAlgorithm":
			return IDiagnosticDebounceAlgorithmProps.class;
		case "diagnosticEvent":
			return IDiagnosticEvent.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Build lazily
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category":
			if (((IDiagnosticEventToDebounceAlgorithmMapping) this).isCategoryValid()) {
				results.add(((IDiagnosticEventToDebounceAlgorithmMapping) this).getCategory());
			}
			break;
		case "uuid":
			if (((IDiagnosticEventToDebounceAlgorithmMapping) this).isUuidValid()) {
				results.add(((IDiagnosticEventToDebounceAlgorithmMapping) this).getUuid());
			}
			break;
		case "shortName":
			if (((IDiagnosticEventToDebounceAlgorithmMapping) this).isShortNameValid()) {
				results.add(((IDiagnosticEventToDebounceAlgorithmMapping) this).getShortName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (((IDiagnosticEventToDebounceAlgorithmMapping) this).isCategoryValid()) {
			results.add(((IDiagnosticEventToDebounceAlgorithmMapping) this).getCategory());
		}
		if (((IDiagnosticEventToDebounceAlgorithmMapping) this).isUuidValid()) {
			results.add(((IDiagnosticEventToDebounceAlgorithmMapping) this).getUuid());
		}
		if (((IDiagnosticEventToDebounceAlgorithmMapping) this).isShortNameValid()) {
			results.add(((IDiagnosticEventToDebounceAlgorithmMapping) this).getShortName());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			((IDiagnosticEventToDebounceAlgorithmMapping) this)
					.setCategory((String) value);
			break;
		case "uuid":
			((IDiagnosticEventToDebounceAlgorithmMapping) this)
					.setUuid((String) value);
			break;
		case "shortName":
			((IDiagnosticEventToDebounceAlgorithmMapping) this)
					.setShortName((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// value is ignored, and the attribute is marked invalid instead of removed by value.
		switch (name) {
		case "category":
			((IDiagnosticEventToDebounceAlgorithmMapping) this)
					.setCategoryInvalid();
			break;
		case "uuid":
			((IDiagnosticEventToDebounceAlgorithmMapping) this)
					.setUuidInvalid();
			break;
		case "shortName":
			((IDiagnosticEventToDebounceAlgorithmMapping) this)
					.setShortNameInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// A null or foreign verifier is recorded in status, when one is given, instead of
		// throwing.
		if (verifier instanceof AbstractVerifier) {
			// Verify attributes and references
			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifyDiagnosticEventToDebounceAlgorithmMapping(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToDebounceAlgorithmMapping")); //$NON-NLS-1$
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToDebounceAlgorithmMapping")); //$NON-NLS-1$
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by model type and the entity name string, not
		// by class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"DiagnosticEventToDebounceAlgorithmMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"DiagnosticEventToDebounceAlgorithmMapping", attributeName);
	}

}
