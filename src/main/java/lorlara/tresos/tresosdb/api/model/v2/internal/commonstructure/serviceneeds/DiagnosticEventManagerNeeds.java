/*
 * Maps one diagnostic event manager needs element onto database rows and onto the generic
 * model-navigation interface. Its single-value attributes live in one row of CMN2_ServiceNeeds.
 * That table is shared with other service-needs types, which the ServiceNeeds_Type discriminator
 * tells apart. Its audience list lives in ATR2_DiagnosticCapabilityElement_Audience rows keyed by
 * that row's id. Static loaders run a select and turn each row into an instance, taken from the
 * accessor's persistent entity cache or built by a reflective constructor, and can then load the
 * referenced dependency links. Instance methods load, save and delete rows inside transactions,
 * using named prepared statements that are created lazily and synchronized on the
 * DatabaseAccessor, while m_dbLoop suppresses saves during a load.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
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
 * Persistent element with no children and no references; it can sit under one of three dependency
 * links. A negative m_dbId together with a null m_tresosDB marks an object that is not stored,
 * which is the state dbDelete leaves behind.
 */
public class DiagnosticEventManagerNeeds extends AbstractDiagnosticCapabilityElement implements
		IPersistentEntity, IIdentifiableClassEntity, IDiagnosticEventManagerNeeds, IConstants,
		IModelElementNames {

	/**
	 * Constructor for a new tresosDB object
	 */
	protected DiagnosticEventManagerNeeds() {
		// Used by newInstance: it sets only a fresh random UUID and no short name, so it skips the
		// non-empty check of the public constructor.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor for a new tresosDB object
	 * @param shortName the short name
	 */
	public DiagnosticEventManagerNeeds(String shortName) {
		// check input
		Assert.assertNotEmpty("shortName", shortName);

		// set data
		setShortName(shortName);

		// set UUID
		setUuid(UUID.randomUUID().toString());
	}

	

	@SuppressWarnings("unchecked")
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the API interface rather than this implementation class, so type comparisons
		// made through getClassType see IDiagnosticEventManagerNeeds.
		return IDiagnosticEventManagerNeeds.class;
	}

	/** Database discriminator value */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
			DiagnosticEventManagerNeeds.class);

	/**
	 * Loads an DiagnosticEventManagerNeeds from the database
	 * @param tresosDB the TresosDB
	 * @param id the database id
	 */
	@Deprecated
	public DiagnosticEventManagerNeeds(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, which throws when the id is negative or the
		// TresosDB is null. The loader reaches this constructor by reflection when no attribute
		// list is given, so the object issues its own select by id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Loads an DiagnosticEventManagerNeeds from the database
	 * @param tresosDB the TresosDB
	 * @param id the database id
	 * @param result the DB result
	 * @param attributes the list of attribute to fill
	 */
	@Deprecated
	public DiagnosticEventManagerNeeds(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes) {
		// Reached by reflection when the caller's select already returned the attribute columns,
		// so dbLoad reads the result's current row instead of querying again.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the same database does nothing; only a different instance is passed on to
		// the superclass.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all DiagnosticEventManagerNeeds from the database
	 * @param tresosDB the TresosDB
	 * @param recurse whether to recursively load all sub elements
	 * @return a set of all DiagnosticEventManagerNeeds
	 * @throws TresosDBException if a database error occurs
	 */
	public static LinkedHashSet<IDiagnosticEventManagerNeeds> dbClassLoadDiagnosticEventManagerNeeds(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Statements are cached on the accessor under fixed names: a null lookup means first use,
		// and the statement is then built and registered so later calls reuse it.
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEventManagerNeeds_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("DiagnosticEventManagerNeeds_selectIds",
				accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		// No attribute list is passed, so each matching row's object is built through the loading
		// constructor, which runs its own select for the attributes.
		return dbClassLoadDiagnosticEventManagerNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads an DiagnosticEventManagerNeeds from the database
	 * @param tresosDB the TresosDB
	 * @param id the database id
	 * @param recurse whether to load contents recursively
	 * @return the DiagnosticEventManagerNeeds, or null if it could not be loaded form the database
	 * @throws TresosDBException if a database error occurs
	 */
	public static IDiagnosticEventManagerNeeds dbClassLoadDiagnosticEventManagerNeeds(TresosDB tresosDB,
			long id, boolean recurse) throws TresosDBException {
		// select DiagnosticEventManagerNeeds by id
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the all-rows loader, this statement is created on every call rather than looked
		// up in the accessor's cache first.
		PreparedStatement selectClassById = accessor
			.createPreparedStatement("DiagnosticEventManagerNeeds_selectClassById", accessor
				.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));

		// set prepared statement parameters
		try {
			// Parameter 1 is the row id. A failure here is queued as a select error and null is
			// returned rather than thrown.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDiagnosticEventManagerNeeds> loadedClasses = dbClassLoadDiagnosticEventManagerNeeds(
			tresosDB, selectClassById, null, recurse);
		// A select by id yields at most the one matching row, so the first element is the result.
		// An empty set gives null, as when the row's discriminator maps to another service-needs
		// type.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator()
			.next() : null;
	}

	/**
	 * Loads DiagnosticEventManagerNeeds from the database
	 * @param tresosDB the TresosDB
	 * @param statement the prepared statement for selection
	 * @param attributes the list of attributes
	 * @param recurse whether load contents recursively
	 * @return the DiagnosticEventManagerNeeds set
	 * @throws TresosDBException if a database error occurs
	 */
	public static LinkedHashSet<IDiagnosticEventManagerNeeds> dbClassLoadDiagnosticEventManagerNeeds(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no referer list, so no last-column id is collected.
		return dbClassLoadDiagnosticEventManagerNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads DiagnosticEventManagerNeeds from the database
	 * @param tresosDB the TresosDB
	 * @param statement the prepared statement for selection
	 * @param attributes the list of attributes
	 * @param recurse whether load contents recursively
	 * @param referingIds optional list to which all referer ids will be added or null
	 * @return the DiagnosticEventManagerNeeds set
	 * @throws TresosDBException if a database error occurs
	 */
	public static LinkedHashSet<IDiagnosticEventManagerNeeds> dbClassLoadDiagnosticEventManagerNeeds(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticEventManagerNeeds>> referingIds) {
		// The LinkedHashSet keeps row order. Because the cache hands back the same instance for an
		// id, a second row with an already added id does not add a duplicate.
		LinkedHashSet<IDiagnosticEventManagerNeeds> classes = new LinkedHashSet<IDiagnosticEventManagerNeeds>();
		try {
			// execute prepared statement
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock is held across the whole loop because creating objects touches the entity
			// cache, and dbLoad, reached through the constructor, locks the same accessor again,
			// which reentrant monitors allow.
			synchronized (accessor) {	// synchronized access to PreparedStatement and PersistentEntityCache
				ResultSet result = null;
				try {
					// Execution errors are queued rather than thrown, and the caller gets the
					// empty set.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// The referer id is read from the last column of each row, so a statement used
				// with referingIds must select it last. Without a list, the metadata lookup is
				// skipped and columns stays -1, which is never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticEventManagerNeeds o = dbClassLoadCreateClassDiagnosticEventManagerNeeds(tresosDB,
						result, attributes);
					// Rows whose discriminator maps to no class, or to a class that is not an
					// IDiagnosticEventManagerNeeds, yield null and are skipped.
					if (o == null)
						continue;
					classes.add(o);
					// Each kept row adds one pair of referer id and object. Two rows pointing at
					// the same object therefore give two pairs, though the set holds the object
					// once.
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticEventManagerNeeds>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced elements load only after the result is closed and the accessor lock is
			// released, one object after the other in set order.
			if (recurse) {
				for (IDiagnosticEventManagerNeeds o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes; // succeeded
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Loads DiagnosticEventManagerNeeds from the database
	 * @param tresosDB the TresosDB
	 * @param statement the prepared statement for selection
	 * @param attributes the list of attributes
	 * @param recurse whether load contents recursively
	 * @return the DiagnosticEventManagerNeeds set
	 * @throws TresosDBException if a database error occurs
	 */
	public static LinkedHashMap<String, IDiagnosticEventManagerNeeds> dbClassLoadIdentifiableDiagnosticEventManagerNeeds(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no referer list.
		return dbClassLoadIdentifiableDiagnosticEventManagerNeeds(tresosDB, statement, attributes, recurse,
			null);
	}

	/**
	 * Loads DiagnosticEventManagerNeeds from the database
	 * @param tresosDB the TresosDB
	 * @param statement the prepared statement for selection
	 * @param attributes the list of attributes
	 * @param recurse whether load contents recursively
	 * @param referingIds optional list to which all referer ids will be added or null
	 * @return the DiagnosticEventManagerNeeds set
	 * @throws TresosDBException if a database error occurs
	 */
	public static LinkedHashMap<String, IDiagnosticEventManagerNeeds> dbClassLoadIdentifiableDiagnosticEventManagerNeeds(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticEventManagerNeeds>> referingIds) {
		// Same flow as the set-based loader, but results are keyed by short name for lookups by
		// identifier.
		LinkedHashMap<String, IDiagnosticEventManagerNeeds> classes = new LinkedHashMap<String, IDiagnosticEventManagerNeeds>();
		try {
			// execute prepared statement
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {	// synchronized access to PreparedStatement and PersistentEntityCache
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticEventManagerNeeds o = dbClassLoadCreateClassDiagnosticEventManagerNeeds(tresosDB,
						result, attributes);
					if (o == null)
						continue;
					// If two rows share a short name, the later object replaces the earlier one
					// while the key keeps its first position in the map. Both rows still add a
					// pair to referingIds.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticEventManagerNeeds>(new Long(result.getLong(columns)), o));
				}
				// Closed only on the normal path; after an SQLException the catch returns without
				// closing it.
				result.close();
			}
			if (recurse) {
				for (IDiagnosticEventManagerNeeds o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes; // succeeded
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Turns the current result row into an instance: column 1 is the id, and column 2 is the
	 * discriminator, which the factory maps to a class. The cache is keyed by AbstractServiceNeeds
	 * and id, so an object already loaded for that id is returned unchanged. Otherwise the class's
	 * (TresosDB, long) constructor loads it, or the four-argument constructor reads this row when
	 * attributes is given.
	 */
	private static IDiagnosticEventManagerNeeds dbClassLoadCreateClassDiagnosticEventManagerNeeds(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		// get row id
		try {
			long id = result.getLong(1);

			// get or create transient object for database id
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// get discriminator value
			String discriminator = result.getString(2);
			// get class of object
			Class<?> type = tresosDB.getFactory().getClass(discriminator);

			// check type, may be wrong for abstract classes
			if (type == null || !IDiagnosticEventManagerNeeds.class.isAssignableFrom(type))
				return null;

			// retrieve existing object
			IDiagnosticEventManagerNeeds o = (IDiagnosticEventManagerNeeds) accessor
				.getPersistentEntityCache()
				.getEntity(AbstractServiceNeeds.class, id);
			// Only a cache miss creates and caches an object, so within one accessor cache each id
			// maps to a single instance.
			if (o == null) {
				// create transient representation
				try {
					if (attributes == null) {
						// load entity
						Constructor<?> constructor = type
								.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticEventManagerNeeds) constructor.newInstance(tresosDB, id);
					} else {
						// use existing database result
						Constructor<?> constructor = type
								.getConstructor(TresosDB.class, long.class, ResultSet.class,
									List.class);
						o = (IDiagnosticEventManagerNeeds) constructor.newInstance(tresosDB, id,
							result, attributes);
					}

					// add entity to cache
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Wraps a missing constructor or any exception thrown while loading. type is
					// non-null here because a null type returned earlier.
					throw new IllegalStateException("Cannot access class " + type.getName()
						+ ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// An SQL error reading id or discriminator is queued, and the row is treated as not
			// loadable.
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Null arguments make dbLoad run its own select by id for all five attributes.
		return dbLoad(null, null);
	}

	/**
	 * Fills the single-value attributes from a row and returns false after a queued error, a
	 * missing row or a wrong discriminator. Columns 1 and 2 hold id and discriminator, and
	 * attribute i of the list sits at column i + 3. For example, "securityAccessLevel" at index 1
	 * of the own list is read from column 4, and "shortName" at index 4 from column 7.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the object was never saved or has been deleted; both checks throw
		// rather than queue.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {		// synchronized access to PreparedStatement

			boolean ownQuery = false;
			// The caller's row is used only if both the result and the attribute list are
			// supplied. Otherwise the fixed five-attribute list replaces attributes, so column
			// positions match the own statement.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
					.getPreparedStatement("DiagnosticEventManagerNeeds_selectClassSingleAttributes");
				String[] attrs = { "diagRequirement", "securityAccessLevel", "category", "uuid",
						"shortName" };
				try {
					if (stmnt == null) {
						// Create IDLE SELECT statement
						stmnt = accessor.createPreparedStatement(
							"DiagnosticEventManagerNeeds_selectClassSingleAttributes", accessor
								.createSelectRowById("CMN2_ServiceNeeds", "ID",
									"ServiceNeeds_Type", attrs));
					}
					// From here on, attributes names the own statement's columns, so the index
					// arithmetic below serves both paths alike.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// next() moves the own result onto its row. A caller-supplied result must
					// already be positioned on the row to read.
					if (result == null || !result.next()) {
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
				// Rejects an id that belongs to another service-needs type in the shared table;
				// the error names this class and the id.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass()
						.getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// setting attributes

			// single-value attributes
			try {
				// While m_dbLoop is true, dbSave returns without writing, so the setters below
				// cannot trigger a write-back of the values being loaded.
				m_dbLoop = true;
				int idx;
				// diagRequirement
				idx = 2 + attributes.indexOf("diagRequirement") + 1;

				// A column whose metadata type is Types.NULL counts as absent, and the attribute
				// is marked invalid instead of being set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setDiagRequirement(result.getString(idx));
				} else {
					setDiagRequirementInvalid();
				}

				// securityAccessLevel
				idx = 2 + attributes.indexOf("securityAccessLevel") + 1;

				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The level is stored as text and parsed back with Long.valueOf, which throws
					// NumberFormatException on text that is not a decimal long.
					setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
				} else {
					setSecurityAccessLevelInvalid();
				}

				// category
				idx = 2 + attributes.indexOf("category") + 1;

				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				// uuid
				idx = 2 + attributes.indexOf("uuid") + 1;

				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				// shortName
				idx = 2 + attributes.indexOf("shortName") + 1;

				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				// Only a result this method opened is closed; a caller's result stays open for the
				// caller's row loop.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset even after an SQL error, so later saves are not silently suppressed.
				m_dbLoop = false;
			}

			// multi-value attributes
			flushAudience();

			// Cached custom attributes are dropped on every successful load.
			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the three possible parent links, each with false; the superclass's handling
		// decides what that argument means.
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);

	}

	/**
	 * Fills the audience list lazily and once: an existing list is kept, and an object that is not
	 * persistent gets an empty list without a query. The check runs under the object's lock and
	 * the query under the accessor's, so the two locks are never held together.
	 */
	private void dbLoadAudiences() throws TresosDBException {
		synchronized (this) {		// synchronized access to list
			if (m_audiences != null)
				return;
			if (!dbIsPersistent()) {
				setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
				return;
			}
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) { // synchronized access to PreparedStatement
			PreparedStatement selectMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticEventManagerNeeds_selectMultiAttributeAudience");
			try {
				if (selectMultiAttributeAudience == null) {
					// Create IDLE SELECT statement
					selectMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticEventManagerNeeds_selectMultiAttributeAudience", 
							accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID", null, "ROWID", new String[] {"audience"}));
				}
				ArrayList<DiagnosticAudienceEnum> v = new ArrayList<DiagnosticAudienceEnum>();
				// Rows are selected by this owner's id. Column 2 holds the enum name, and
				// Enum.valueOf throws IllegalArgumentException for a name not in
				// DiagnosticAudienceEnum.
				selectMultiAttributeAudience.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);
				if (result != null) {
					while (result.next()){
						v.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
					}
				}
				// The list is set even when the query gave no result, which leaves the audience
				// list empty.
				setAudiences_(v);

				result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	@Override
	public void dbSave() throws TresosDBException {
		// An object that was never saved is not inserted by this form. A null database makes the
		// save use m_tresosDB.
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Full save into the given database: a new object is inserted along with its links, while
		// one that is already persistent is left as it is.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit mask. DB_SAVE_ASSOCIATIONS alone saves the dependency links of a stored
	 * object, other values insert or update the attributes, and a new insert also saves the links
	 * when that bit is set. The transaction is begun, committed and rolled back here only if none
	 * was open on entry. An early return after a queued error skips the commit, so the finally
	 * rolls back.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set by dbLoad while it fills attributes, so saving is skipped during a load.
		if (m_dbLoop)
			return;

		// check for inconsistent states of the object
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");

		// check mode
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// do nothing if the object is already saved and mode is not fixed
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// set TresosDB object
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// check parent
		IEntity parent = (IEntity) modelGetParent();
		// The parent reported by modelGetParent must already belong to the same database, so
		// parents have to be saved before this element.
		if (parent != null && parent.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembered so that a caller's outer transaction is neither committed nor rolled back
		// here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// begin transaction
			if (!hasTransaction)
				accessor.beginTransaction();

			// add/update object
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// fix id and references for object
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				// Association-only mode needs an existing id, because the links refer to this row.
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);

			} else {
				// update attributes for object
				if (m_dbId >= 0) {
					// update single-value attributes
					{
						// UPDATE attributes
						PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("DiagnosticEventManagerNeeds_updateSingleAttributes");
						try {
							if (updateSingleAttributes == null) {
								// Create IDLE UPDATE statement
								updateSingleAttributes = accessor.createPreparedStatement(
									"DiagnosticEventManagerNeeds_updateSingleAttributes", accessor
										.createUpdateRow("CMN2_ServiceNeeds", "ID",
											"ServiceNeeds_Type", new String[] { "diagRequirement",
													"securityAccessLevel", "category", "uuid", "shortName"}));
							}

							//set parameter values

							updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

							// Parameter 1 is the discriminator. Parameters 2 to 6 follow the order
							// diagRequirement, securityAccessLevel, category, uuid, shortName, and
							// 7 is the row id. An invalid attribute is written as SQL NULL, which
							// dbLoad reads back as invalid.
							if (isDiagRequirementValid()) {
								updateSingleAttributes.setString(2, getDiagRequirement());
							} else {
								updateSingleAttributes.setNull(2, Types.VARCHAR);
							}

							if (isSecurityAccessLevelValid()) {
								// Stored as its decimal text, matching the Long.valueOf parse in
								// dbLoad.
								updateSingleAttributes.setString(3, getSecurityAccessLevel().toString());
							} else {
								updateSingleAttributes.setNull(3, Types.VARCHAR);
							}

							if (isCategoryValid()) {
								updateSingleAttributes.setString(4, getCategory());
							} else {
								updateSingleAttributes.setNull(4, Types.VARCHAR);
							}

							if (isUuidValid()) {
								updateSingleAttributes.setString(5, getUuid());
							} else {
								updateSingleAttributes.setNull(5, Types.VARCHAR);
							}

							if (isShortNameValid()) {
								updateSingleAttributes.setString(6, getShortName());
							} else {
								updateSingleAttributes.setNull(6, Types.VARCHAR);
							}
							updateSingleAttributes.setLong(7, m_dbId);
							// Exactly one row must change. Zero means the row is gone, and the
							// method stops with the transaction left for the rollback in the
							// finally.
							if (accessor.executeUpdate(updateSingleAttributes) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
								return;
							}

						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}   						
					}
					// update multi-value attribute audience

					{
						// The audiences are read into memory before their rows are deleted below.
						// dbLoadAudiences queries only while the list is still null, so loading it
						// after the delete would find no rows.
						dbLoadAudiences();
						PreparedStatement deleteMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticEventManagerNeeds_deleteMultiAttributeAudience");
						try {	
							if (deleteMultiAttributeAudience == null) {
								// Create IDLE DELETE statement
								deleteMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticEventManagerNeeds_deleteMultiAttributeAudience", 
										accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
							}

							deleteMultiAttributeAudience.setLong(1, m_dbId);
							// All audience rows of this owner are removed and rewritten from the
							// current list. A delete error is only queued, and the inserts still
							// run.
							accessor.executeUpdate(deleteMultiAttributeAudience);
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}

						PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticEventManagerNeeds_insertMultiAttributeAudience");
						try {
							if (insertMultiAttributeAudience == null) {
								// Create IDLE INSERT statement
								insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticEventManagerNeeds_insertMultiAttributeAudience", 
										accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] {"DiagnosticCapabilityElement_ID", "audience"}));
							}

							// Writes one row per value in list order, with the enum name as text,
							// so duplicate values in the list become duplicate rows.
							for (DiagnosticAudienceEnum value : getAudiences()) {
								insertMultiAttributeAudience.setLong(1, m_dbId);
								insertMultiAttributeAudience.setString(2, value.toString());
								if (accessor.executeUpdate(insertMultiAttributeAudience) != 1) {
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience"));
									return;
								}
							}
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}   	
					}
				} else {
					// insert single-value attributes
					{
						// Insert path for a new object: the parameters are the discriminator and
						// then the five attributes, with no id because the database assigns it.
						PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticEventManagerNeeds_insertSingleAttributes");
						try {	
							if (insertSingleAttributes == null) {
								// Create IDLE INSERT statement
								insertSingleAttributes = accessor.createPreparedStatement("DiagnosticEventManagerNeeds_insertSingleAttributes", 
										accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName" }));
							}

							insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

							if (isDiagRequirementValid()) {
								insertSingleAttributes.setString(2, getDiagRequirement());
							} else {
								insertSingleAttributes.setNull(2, Types.VARCHAR);
							}

							if (isSecurityAccessLevelValid()) {
								insertSingleAttributes.setString(3, getSecurityAccessLevel().toString());
							} else {
								insertSingleAttributes.setNull(3, Types.VARCHAR);
							}

							if (isCategoryValid()) {
								insertSingleAttributes.setString(4, getCategory());
							} else {
								insertSingleAttributes.setNull(4, Types.VARCHAR);
							}

							if (isUuidValid()) {
								insertSingleAttributes.setString(5, getUuid());
							} else {
								insertSingleAttributes.setNull(5, Types.VARCHAR);
							}

							if (isShortNameValid()) {
								insertSingleAttributes.setString(6, getShortName());
							} else {
								insertSingleAttributes.setNull(6, Types.VARCHAR);
							}

							if (accessor.executeUpdate(insertSingleAttributes) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass()
											.getSimpleName() + " to database"));
								return;
							}

							// set database id
							m_dbId = accessor.queryId();

						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}   	
					}

					// Runs only after queryId has set m_dbId from the insert, since the custom
					// attributes, the cache entry and the audience rows all need the new id.
					dbSaveCustomAttributes();

					// add to persistent entity cache
					accessor.getPersistentEntityCache().addEntity(this);

					// insert multi-value attribute audience
					{
						PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticEventManagerNeeds_insertMultiAttributeAudience");
						try {
							if (insertMultiAttributeAudience == null) {
								// Create IDLE INSERT statement
								insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticEventManagerNeeds_insertMultiAttributeAudience", 
										accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] {"DiagnosticCapabilityElement_ID", "audience"}));
							}

							// A new object has no old audience rows, so the list is inserted
							// without a prior delete.
							for (DiagnosticAudienceEnum value : getAudiences()) {
								insertMultiAttributeAudience.setLong(1, m_dbId);
								insertMultiAttributeAudience.setString(2, value.toString());
								if (accessor.executeUpdate(insertMultiAttributeAudience) != 1) {
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass()
												.getSimpleName() + " to database"));
									return;
								}
							}
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}   	
					}

					// save references
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// Links are saved last, once the row and its cache entry exist.
						dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);

					}
				}
			}

			// commit transaction
			if (!hasTransaction)
				accessor.commitTransaction();

		} catch (SQLException e) {
			// Only SQL errors are caught here. A TresosDBException from begin, commit or the link
			// saves propagates after the finally has run.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// rollback transaction only if we started it
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Nothing to delete for an object that is not stored.
		if (!dbIsPersistent())
			return;
		// Dependency links are removed first. Since one of them can be the parent, that step may
		// already delete this element and reset it, which the check below catches.
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the element's own rows, outside the transaction
		// begun below.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// begin transaction
			if (!hasTransaction)
				accessor.beginTransaction();

			// remove from ATR2_DiagnosticCapabilityElement_Audience table
			{
				// Audience rows are deleted before the main row because they refer to its id.
				PreparedStatement removeMultiAttributeAudience = accessor
						.getPreparedStatement("DiagnosticEventManagerNeeds_removeMultiAttributeAudience");
				try {
					if (removeMultiAttributeAudience == null) {
						// Create IDLE DELETE statement
						removeMultiAttributeAudience = accessor
								.createPreparedStatement(
										"DiagnosticEventManagerNeeds_removeMultiAttributeAudience",
										accessor.deleteRowById(
												"ATR2_DiagnosticCapabilityElement_Audience",
												"DiagnosticCapabilityElement_ID"));
					}

					removeMultiAttributeAudience.setLong(1, m_dbId);
					accessor.executeUpdate(removeMultiAttributeAudience);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

			// remove from the CMN2_ServiceNeeds table 
			try {
				PreparedStatement removeSingleAttributes = accessor
					.getPreparedStatement("DiagnosticEventManagerNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					// Create IDLE DELETE statement
					removeSingleAttributes = accessor.createPreparedStatement(
						"DiagnosticEventManagerNeeds_removeSingleAttributes", accessor
							.deleteRowById("CMN2_ServiceNeeds", "ID"));
				}

				// The main row is deleted by id. As with the audience delete, a failure is only
				// queued and the commit still follows.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// commit transaction
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// rollback transaction only if we started it
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// remove from persistent entity cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// The object leaves the cache and is unbound even if a delete error was queued. It becomes
		// transient again, so a later dbSave with a database inserts it as new.
		m_tresosDB = null;
		m_dbId = -1;
	}


	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the shared factory singleton, whichever database the object belongs to.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Returns the list of supported parent entity types
	 * @return a List object containing the supported parent entity types
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists nine accepted parent types, while modelGetParent looks only at the three
		// dependency links.
		return Arrays
			.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class,
	                IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class });
	}

	@SuppressWarnings("unchecked")
	@Override
	public IClassEntity modelGetParent() {

		// The first non-null link wins, in the order getSwcServiceDependency,
		// getBswModuleDependency, getBswServiceDependency; the result is null when none is set.
		IClassEntity parent = (IClassEntity) getSwcServiceDependency();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getBswModuleDependency();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getBswServiceDependency();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// True exactly when one of the three dependency links is set.
		return modelGetParent() != null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public IClassEntity newInstance() {
		// The returned instance carries a fresh UUID and no short name.
		return new DiagnosticEventManagerNeeds();
	}

	@SuppressWarnings("unchecked")
	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns null for every entity passed in.
		return null;
	}
	@SuppressWarnings("unchecked")
	public boolean modelAcceptsChilds() {
		// No child kinds exist, which matches the empty child lists and the child methods that
		// throw for every name.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Each call returns a new mutable list, always empty.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {

		return new LinkedList<IClassEntity>();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Only the default branch exists, so every name is rejected with CODE_INVALID_TYPE. A null
		// name throws NullPointerException from the string switch instead.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
				+ name);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// As with adding, no child name is accepted.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
				+ name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Throws for every name, since no child kinds exist.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
				+ name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// Throws for every name, since no child kinds exist.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
				+ name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		// Throws for every name, since no child kinds exist.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
				+ name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		// Throws for every name, since no child kinds exist.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
				+ name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// No reference names, consistent with the reference methods below that reject every name.
		return Collections.emptyList();
	}

	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences() {
		// Each call returns a new mutable list, always empty.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Every name is rejected, including names of parent links.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
			+ " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// Throws for every name, since no references exist.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
				+ name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Throws for every name, since no references exist.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
				+ name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// Throws for every name, since no references exist.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
				+ name);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// No association can be added; every name throws CODE_INVALID_TYPE.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
				+ name);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// No association can be removed; every name throws CODE_INVALID_TYPE.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
				+ name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Throws for every name, since no associations exist.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
				+ name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		// Throws for every name, since no associations exist.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
				+ name);
		}
	}

	/**
	 * Built on first use and then shared by all instances; its order matches the attribute
	 * switches below.
	 */
	private static List<String> s_modelAttributeNames = null;
	@SuppressWarnings("unchecked")
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = (Arrays.asList(
					"audience",
                    "diagRequirement",
                    "securityAccessLevel",
                    "category",
                    "uuid",
                    "shortName"
					));
			// Wrapped as unmodifiable so callers cannot change the shared list.
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Each call returns a new list. A single-value attribute gives one element when valid and
		// none when invalid, while audience gives every value.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "audience":
			results.addAll(getAudiences_());
			break;
		case "diagRequirement":
			if (isDiagRequirementValid())
				results.add(getDiagRequirement());
			break;
		case "securityAccessLevel":
			if (isSecurityAccessLevelValid())
				results.add(getSecurityAccessLevel());
			break;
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
				+ name);
		}
		return results;
	}

	@SuppressWarnings({ "unchecked" })
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		// Values are flattened without names: audience values first, then the valid single-value
		// attributes in declaration order, so positions shift when one is invalid. With two
		// audiences, category invalid and the rest valid, shortName is the sixth element.
		results.addAll(getAudiences_());
		if (isDiagRequirementValid())
			results.add(getDiagRequirement());
		if (isSecurityAccessLevelValid())
			results.add(getSecurityAccessLevel());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "audience":
			// audience appends a value, and the single-value names replace the current one. A
			// value of the wrong type throws ClassCastException, for example an Integer given for
			// securityAccessLevel, which expects a Long.
			addAudience((DiagnosticAudienceEnum) value);
			break;
		case "diagRequirement":
			setDiagRequirement((String) value);
			break;
		case "securityAccessLevel":
			setSecurityAccessLevel((Long) value);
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
				+ name);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "audience":
			// Only audience uses the given value. For single-value attributes the value is ignored
			// and the attribute is marked invalid.
			removeAudience((DiagnosticAudienceEnum) value);
			break;
		case "diagRequirement":
			setDiagRequirementInvalid();
			break;
		case "securityAccessLevel":
			setSecurityAccessLevelInvalid();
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
				+ name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "audience":
			// audience is the only multi-value attribute, matching how modelGetAttribute and
			// modelAddAttribute treat it.
			return false;
		case "diagRequirement":
			return true;
		case "securityAccessLevel":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
				+ name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "audience":
			// These types match the casts in modelAddAttribute.
			return DiagnosticAudienceEnum.class;
		case "diagRequirement":
			return String.class;
		case "securityAccessLevel":
			return Long.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
				+ name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier subclasses run checks: the superclass checks first, then the
		// type-specific ones. A null or foreign verifier only adds a status, and nothing at all
		// happens when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticEventManagerNeeds(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticEventManagerNeeds.class.getName()));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass()
					.getName(),
						DiagnosticEventManagerNeeds.class.getName()));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looked up by the factory's model type and this class's simple name, taken from the class
		// literal, so any subclass also gets these definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(	dbGetFactory().getModelType(), 
																			DiagnosticEventManagerNeeds.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same model type and class-name key as above, narrowed to the named attribute.
		return AttributeDefinitionRegistry.getAttributeDefinition(	dbGetFactory().getModelType(), 
																	DiagnosticEventManagerNeeds.class.getSimpleName(),
											  			    		attributeName);
	}
}
