package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.NvBlockNeedsReliabilityEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.NvBlockNeedsWritingPriorityEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.NvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.RamBlockStatusControlEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcNvBlockNeeds;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Persistent SwcNvBlockNeeds stored in the shared CMN_ServiceNeeds table and told apart from other
 * ServiceNeeds types by the ServiceNeeds_Type discriminator. callBackPorts and serviceCallPorts
 * are owned children linked by a column in the child's table. defaultBlock and mirrorBlock are
 * references stored in columns of this row. nvDataPortPrototypes are rows in a separate link
 * table. Collections and references load lazily, and most database failures are queued through
 * queueError rather than thrown.
 */
@SuppressWarnings({ "javadoc", "serial", "unused", "nls" })
public class SwcNvBlockNeeds
	extends NvBlockNeeds
	implements IPersistentEntity, IIdentifiableClassEntity, ISwcNvBlockNeeds, IConstants, IModelElementNames {

	/*************************************************************************/
	protected SwcNvBlockNeeds() {
		// Used by newInstance. The entity is transient, with a fresh random UUID and no id.
		setUuid(UUID.randomUUID().toString());

	} // END constructor()

	// shortName must be non-empty. The entity stays transient until it is saved into a TresosDB.
	public SwcNvBlockNeeds(String shortName) {
		// check preconditions
		Assert.assertNotEmpty("shortName", shortName);

		// init member variables
		setShortName(shortName);

		// init db variables
		setUuid(UUID.randomUUID().toString());

	} // END constructor(String shortName)

	// Returns the model interface, not this implementation class.
	public Class<? extends IEntity> getClassType() {
		return ISwcNvBlockNeeds.class;

	} // END getClassType()

	/*************************************************************************/
	/* db access methods
	/*************************************************************************/

	/**
	* Discriminator value for this class.
	*/
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcNvBlockNeeds.class);

	// Reflection target of dbClassLoadCreateClassSwcNvBlockNeeds. It loads the row at once, so id
	// must exist. No UUID is generated; it comes from the row.
	@Deprecated
	public SwcNvBlockNeeds(TresosDB tresosDB, long id) {
		// check preconditions
		// nothing to check

		// init member variables
		m_tresosDB = tresosDB;
		m_dbId = id;

		// load class
		dbLoad();

	} // END constructor(TresosDB tresosDB, long id)

	// Reflection target when a query already holds the attribute columns. result must already be
	// on the row of id, and it stays open for the caller.
	@Deprecated
	public SwcNvBlockNeeds(
		TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// check preconditions
		// nothing to check

		// init member variables
		m_tresosDB = tresosDB;
		m_dbId = id;

		// load class
		dbLoad(result, attributes);

	} // END constructor(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)

	// Moves this entity and its owned children to tresosDB. defaultBlock, mirrorBlock and
	// nvDataPortPrototypes are not owned and are not moved.
	public void dbSetTresosDB(TresosDB tresosDB) {
		// check preconditions
		// nothing to check

		// check for recursive cause
		if (m_tresosDB == tresosDB) {
			// Also ends the recursion when a child leads back to an entity that has already been
			// moved.
			return;
		}

		// init member variables
		super.dbSetTresosDB(tresosDB);

		// process recursives
		if (m_callBackPorts != null) {
			// A null collection was never loaded, so there are no children in memory to move.
			for (IRoleBasedPPortAssignment child : m_callBackPorts) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_serviceCallPorts != null) {
			for (IRoleBasedRPortAssignment child : m_serviceCallPorts) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}

	} // END dbSetTresosDB(TresosDB tresosDB)

	// Selects every row of CMN_ServiceNeeds, of every type; rows of other types are dropped in
	// dbClassLoadCreateClassSwcNvBlockNeeds. The dbLoad* methods below use this as a preload when
	// a referring id is not yet in the cache.
	public static
	LinkedHashSet<ISwcNvBlockNeeds> dbClassLoadSwcNvBlockNeeds(
		TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// init local variables
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Named prepared statements are created once per accessor and then reused by name. A
		// statement must therefore always be built from the same column list.
		PreparedStatement selectIds = accessor.getPreparedStatement("SwcNvBlockNeeds_selectIds");
		if (selectIds == null) {
			selectIds =
				accessor.createPreparedStatement(
					"SwcNvBlockNeeds_selectIds",
					accessor.createSelectIds(
						"CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}

		// select ids and load classes
		return dbClassLoadSwcNvBlockNeeds(tresosDB, selectIds, null, recurse);

	} // END dbClassLoadSwcNvBlockNeeds(TresosDB tresosDB, boolean recurse)

	// Returns the first entity loaded for id, or null when the row is absent, of another type, or
	// the id could not be bound.
	public static ISwcNvBlockNeeds dbClassLoadSwcNvBlockNeeds(
		TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// check preconditions
		// nothing to check

		// init local variables
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById =
			accessor.createPreparedStatement(
				"SwcNvBlockNeeds_selectClassById",
				accessor.createSelectRowById(
					"CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));

		// init prepared statement
		try {
			selectClassById.setLong(1, id);

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// A binding failure is queued and reported as null, not thrown.
			return null;

		}

		// select by id
		LinkedHashSet<ISwcNvBlockNeeds> loadedClasses =
			dbClassLoadSwcNvBlockNeeds(tresosDB, selectClassById, null, recurse);

		// verify result
		return loadedClasses != null && loadedClasses.size() > 0
			? loadedClasses.iterator().next() : null;

	} // END dbClassLoadSwcNvBlockNeeds(TresosDB tresosDB, long id, boolean recurse)

	public static LinkedHashSet<ISwcNvBlockNeeds> dbClassLoadSwcNvBlockNeeds(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSwcNvBlockNeeds(tresosDB, statement, attributes, recurse, null);
	}

	// Runs statement and builds one entity per row. When referingIds is given, it receives for
	// each entity the value of the last result column, which the join queries fill with the
	// referring row's id. SQL failures are queued and give an empty or partial set, never an
	// exception.
	public static LinkedHashSet<ISwcNvBlockNeeds> dbClassLoadSwcNvBlockNeeds(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, ISwcNvBlockNeeds>> referingIds) {
		// create result data container
		LinkedHashSet<ISwcNvBlockNeeds> classes = new LinkedHashSet<ISwcNvBlockNeeds>();

		// catch sql exceptions which are not expected to happen
		try {
			// try to get result set
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock covers the query, the row walk and the close, so no other thread
			// runs statements on this accessor while rows are read.
			synchronized (accessor) {
				// execute query
				ResultSet result = null;
				// A failing query yields an empty set with a queued error.
				try {
					result = accessor.executeQuery(statement);

				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;

				}

				// verify result succeeded
				if (result == null) {
					return classes;

				}

				// create entities
				int columns = referingIds != null
					? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// create entity instance
					ISwcNvBlockNeeds o = dbClassLoadCreateClassSwcNvBlockNeeds(tresosDB, result, attributes);

					// verify result
					if (o == null) {
						// invalid entry, merrily continue
						continue;

					}

					// insert entity into result set
					classes.add(o);

					// remember referencing id
					if (referingIds != null) {
						// The referring id is read from the last column, getColumnCount(). It is
						// read only when referingIds is given; otherwise columns stays -1 and is
						// not used.
						referingIds.add(new Pair<Long, ISwcNvBlockNeeds>(new Long(result.getLong(columns)), o));

					}

				}

				// close result set
				result.close();

			}

			// recurse object tree
			if (recurse) {
				// Referenced objects are loaded only after the result set is closed and the
				// accessor lock released.
				for (ISwcNvBlockNeeds o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();

				}

			}

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

		}

		// return result
		return classes;

	} // END dbClassLoadSwcNvBlockNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcNvBlockNeeds>> referingIds)

	public static LinkedHashMap<String, ISwcNvBlockNeeds> dbClassLoadIdentifiableSwcNvBlockNeeds(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSwcNvBlockNeeds(tresosDB, statement, attributes, recurse, null);
	}

	// Same as the set variant, but keyed by shortName. With duplicate shortNames, the later row
	// replaces the earlier one in the map, while referingIds still receives both.
	public static LinkedHashMap<String, ISwcNvBlockNeeds> dbClassLoadIdentifiableSwcNvBlockNeeds(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, ISwcNvBlockNeeds>> referingIds) {
		// create result data container
		LinkedHashMap<String, ISwcNvBlockNeeds> classes = new LinkedHashMap<String, ISwcNvBlockNeeds>();

		// catch sql exceptions which are not expected to happen
		try {
			// try to get result set
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// execute query
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);

				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;

				}

				// verify result succeeded
				if (result == null) {
					return classes;

				}

				// create entities
				int columns = referingIds != null
					? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// create entity instance
					ISwcNvBlockNeeds o = dbClassLoadCreateClassSwcNvBlockNeeds(tresosDB, result, attributes);

					// verify result
					if (o == null) {
						// invalid entry, merrily continue
						continue;

					}

					// insert entity into result set
					classes.put(o.getShortName(), o);

					// remember referencing id
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISwcNvBlockNeeds>(new Long(result.getLong(columns)), o));

					}

				}

				// close result set
				result.close();

			}

			// recurse object tree
			if (recurse) {
				for (ISwcNvBlockNeeds o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();

				}

			}

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

		}

		// return result
		return classes;

	} // END dbClassLoadIdentifiableSwcNvBlockNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcNvBlockNeeds>> referingIds)

	// Column 1 is the id and column 2 the discriminator. The discriminator is resolved to a class
	// through the factory, and the cached entity for the id is reused when there is one.
	private static ISwcNvBlockNeeds dbClassLoadCreateClassSwcNvBlockNeeds(
		TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		// catch sql exceptions which are not expected to happen
		try {
			// read id
			long id = result.getLong(1);

			// get accessor
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// retrieve discriminator
			String discriminator = result.getString(2);

			// resolve discriminator
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A type that is unknown or not an ISwcNvBlockNeeds returns null, so the caller skips
			// the row.
			if (type == null || !ISwcNvBlockNeeds.class.isAssignableFrom(type)) {
				// invalid entry, merrily continue
				return null;

			}

			// check if we already have this entity in memory
			ISwcNvBlockNeeds o =
				(ISwcNvBlockNeeds)accessor.getPersistentEntityCache().getEntity(
					ServiceNeeds.class, id);

			// create entity if not already in memory
			if (o == null) {
				// The cache is keyed by the base class ServiceNeeds, so one id maps to one entity
				// across all ServiceNeeds types. An entity already in memory is returned as it is
				// and is not refreshed from this row. A new entity is added to the cache only
				// after its constructor has run its dbLoad.
				try {
					// get constructor
					Constructor<?> c;
					// Without attributes, the (TresosDB, long) constructor runs its own query.
					// With attributes, the four-argument constructor reads the current row of
					// result. Both are looked up by exact signature, so the deprecated
					// constructors above must keep their parameter lists.
					if (attributes == null) {
						// get constructor
						c = type.getConstructor(
							new Class[] { TresosDB.class, Long.TYPE });

						// invoke constructor
						o = (ISwcNvBlockNeeds)c.newInstance(
							new Object[] { tresosDB, new Long(id) });

					} else {
						// get constructor
						c = type.getConstructor(
							new Class[] {
								TresosDB.class, Long.TYPE, ResultSet.class, List.class });

						// invoke constructor
						o = (ISwcNvBlockNeeds)c.newInstance(
							new Object[] { tresosDB, new Long(id), result, attributes });

					}

					// add to model cache
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);

				} catch (Exception e) {
					// Reflection failures, including exceptions thrown by the constructor's
					// dbLoad, surface here as an unchecked IllegalStateException rather than going
					// to the error queue.
					throw new IllegalStateException(
						"Cannot access class " + type.getName() + ": " + e.getMessage(), e);

				}

			}

			return o;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;

		}

	} // END dbClassLoadCreateClassSwcNvBlockNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes)

	public boolean dbLoad() throws TresosDBException {
		// check preconditions
		// nothing to check

		// pass of to external load method
		return dbLoad(null, null);

	} // END dbLoad()

	// Loads the scalar attributes of this row. With both result and attributes given, result must
	// already sit on this entity's row. With either one absent, a query by m_dbId is run here.
	// Returns false when the row is absent, the discriminator differs or a read fails; these
	// errors are queued, not thrown.
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// check preconditions
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		}

		// init local variables
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;

			// Both arguments are replaced when either is null, so a caller's attribute list is
			// ignored unless a result set comes with it.
			if (result == null || attributes == null) {
				ownQuery = true;

				// init local variables
				PreparedStatement stmnt = accessor.getPreparedStatement("SwcNvBlockNeeds_selectClassSingleAttributes");

				// init local variables for external execution
				String[] attrs =
					new String[] {
						"NDataSets", "readonly", "reliability", "resistantToChangedSw", "restoreAtStart", "writeOnlyOnce", "writingFrequency",
						"writingPriority", "ramBlockStatusControl", "storeAtShutdown", "shortName", "category", "uuid"};

				// execute external statement query
				try {
					// create if necessary
					if (stmnt == null) {
						stmnt =
							accessor.createPreparedStatement(
								"SwcNvBlockNeeds_selectClassSingleAttributes",
								accessor.createSelectRowById(
									"CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));

					}

					// set arguments
					attributes = Arrays.asList(attrs);

					// Parameter 1 of the select-by-id statement is the row id.
					stmnt.setLong(1, m_dbId);

					// execute query
					result = accessor.executeQuery(stmnt);

					// verify result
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

			try {
				// check if discriminator is matching
				String discriminator = result.getString(2);
				// The table holds all ServiceNeeds types, so a row of another type is refused with
				// INVALID_TYPE rather than read as this class.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					// we are not capable of handling this type of class
					m_tresosDB.queueError(
						TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long
							.toString(m_dbId)));
					return false;

				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;

			}

			// m_dbLoop stays true until the finally block below. While it is set, dbSave returns
			// at once, so any dbSave reached from the setter calls below writes nothing back to
			// the row being read.
			try {
				// lock object between begin end of operation
				m_dbLoop = true;

				// init class model members
				// process NDataSets

				// read parameter
				int idx = attributes.indexOf("NDataSets") + 3;
				// Column = list position + 3. JDBC columns start at 1, and columns 1 and 2 hold
				// the id and the discriminator, so attribute 0 ("NDataSets") is column 3 and
				// attribute 12 ("uuid") is column 15. Every name read below must appear in
				// attributes, because indexOf gives -1 for an absent name and the column would
				// then be 2. A column whose metadata type is Types.NULL marks the attribute
				// invalid; any other column type is read and parsed.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// NDataSets is stored as text, as written with setString in dbSave, and parsed
					// back with Long.valueOf. Non-numeric text throws NumberFormatException, which
					// the SQLException handler below does not catch.
					setNDataSets(Long.valueOf(result.getString(idx)));

				} else {
					setNDataSetsInvalid();

				}

				// process readonly

				// read parameter
				idx = attributes.indexOf("readonly") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setReadonly(result.getBoolean(idx));

				} else {
					setReadonlyInvalid();

				}

				// process reliability

				// read parameter
				idx = attributes.indexOf("reliability") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The save paths store enums with toString() and valueOf reads them back, so
					// the stored text must equal a constant name exactly. Any other text throws
					// IllegalArgumentException.
					setReliability(NvBlockNeedsReliabilityEnum.valueOf(result.getString(idx)));

				} else {
					setReliabilityInvalid();

				}

				// process resistantToChangedSw

				// read parameter
				idx = attributes.indexOf("resistantToChangedSw") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setResistantToChangedSw(result.getBoolean(idx));

				} else {
					setResistantToChangedSwInvalid();

				}

				// process restoreAtStart

				// read parameter
				idx = attributes.indexOf("restoreAtStart") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setRestoreAtStart(result.getBoolean(idx));

				} else {
					setRestoreAtStartInvalid();

				}

				// process writeOnlyOnce

				// read parameter
				idx = attributes.indexOf("writeOnlyOnce") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setWriteOnlyOnce(result.getBoolean(idx));

				} else {
					setWriteOnlyOnceInvalid();

				}

				// process writingFrequency

				// read parameter
				idx = attributes.indexOf("writingFrequency") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setWritingFrequency(Long.valueOf(result.getString(idx)));

				} else {
					setWritingFrequencyInvalid();

				}

				// process writingPriority

				// read parameter
				idx = attributes.indexOf("writingPriority") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setWritingPriority(NvBlockNeedsWritingPriorityEnum.valueOf(result.getString(idx)));

				} else {
					setWritingPriorityInvalid();

				}

				// process ramBlockStatusControl

				// read parameter
				idx = attributes.indexOf("ramBlockStatusControl") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setRamBlockStatusControl(RamBlockStatusControlEnum.valueOf(result.getString(idx)));

				} else {
					setRamBlockStatusControlInvalid();

				}

				// process storeAtShutdown

				// read parameter
				idx = attributes.indexOf("storeAtShutdown") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setStoreAtShutdown(result.getBoolean(idx));

				} else {
					setStoreAtShutdownInvalid();

				}

				// process shortName

				// read parameter
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));

				} else {
					setShortNameInvalid();

				}

				// process category

				// read parameter
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));

				} else {
					setCategoryInvalid();

				}

				// process uuid

				// read parameter
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));

				} else {
					setUuidInvalid();

				}

				// Only a result set opened here is closed. A caller's result set stays open so its
				// loop can continue with next().
				if (ownQuery) {
					// close result set
					result.close();

				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;

			} finally {
				// unlock object
				m_dbLoop = false;

			}

			// invalidate custom attributes
			m_customAttributes = null;

		}

		// Reached only after every attribute was read; the false returns above skip the reset of
		// m_customAttributes.
		return true;

	} // END dbLoad(ResultSet result, List<String> attributes)

	public void dbLoadReferenced() throws TresosDBException {
		// load referenced objects (single values)
		dbLoadInternalBehavior(false);
		dbLoadBswModuleDependency(false);
		dbLoadNvBlockDescriptor(false);

		dbLoadDefaultBlock(false);

		// load callBackPorts
		dbLoadCallBackPort(false);
		// load serviceCallPorts

		dbLoadServiceCallPort(false);

		dbLoadMirrorBlock(false);

		// load nvDataPortPrototypes
		dbLoadNvDataPortPrototype(false);

	} // END dbLoadReferenced()

	// A transient entity or one without a TresosDB returns without writing anything.
	public void dbSave() throws TresosDBException {
		// check preconditions
		if (m_tresosDB == null || m_dbId < 0) {
			// nothing to update
			return;

		}

		dbSave(null, DB_SAVE_BOTH);

	} // END dbSave()

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);

	} // END dbSave(TresosDB tresosDB)

	// refs is a bit mask. Bit 2 saves references (defaultBlock, mirrorBlock, nvDataPortPrototypes,
	// children's references). The row itself is written whenever the entity has no id yet.
	// Examples: 3 on a new entity inserts the row and children, then saves references; 1 inserts
	// row and children only; 2 on a saved entity only writes references; 2 on a new entity throws;
	// 4 has neither low bit and throws.
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// check preconditions
		if (m_dbLoop) {
			// Returns silently while dbLoad is copying values into this object.
			return;

		}

		// An entity that already has an id in one TresosDB cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		}

		// Any refs without bit 1 or bit 2 is refused.
		if ((refs & DB_SAVE_BOTH) == 0) {
			// nothing to do
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		}

		// Given an explicit TresosDB, an entity that already has an id is left untouched unless
		// refs is exactly 2. Only a null tresosDB, as from dbSave(), reaches the UPDATE branch for
		// a saved entity.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// nothing to do..
			return;

		} else if (tresosDB == null) {
			tresosDB = m_tresosDB;

		} else {
			m_tresosDB = tresosDB;

		}

		// init local variables
		// verify if parent is part of tresosDB model
		IEntity parentEntity = (IEntity)modelGetParent();
		// A parent, when set, must already belong to the target TresosDB, so parents are saved
		// before their children.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// begin transaction if query is not part of higher level transaction
		boolean hasTransaction = accessor.hasTransaction();

		// A transaction is opened and committed here only when no caller holds one. The finally
		// block rolls back this method's own transaction when an early return or an exception
		// skipped the commit. Inside a caller's transaction, failures are only queued and the
		// caller decides.
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();

			}

			// in case of references, we can get dbId from object, else we
			// have to execute insert statement
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// do a fast save of references
				// sanity check
				if (m_dbId < 0) {
					// we have to save everything
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				}

				// init class model members
				// save internalBehavior
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				// save bswModuleDependency
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				// save nvBlockDescriptor
				dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
				// save defaultBlock
				dbSaveDefaultBlock(DB_SAVE_ASSOCIATIONS);
				// save callBackPorts
				dbSaveCallBackPort(DB_SAVE_ASSOCIATIONS);
				// save serviceCallPorts
				dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);

				// Needs an existing id. This branch writes no scalar attributes, only references
				// and the children's references.
				dbSaveMirrorBlock(DB_SAVE_ASSOCIATIONS);
				// save nvDataPortPrototypes
				dbSaveNvDataPortPrototype(DB_SAVE_ASSOCIATIONS);

			} else if (m_dbId < 0) {
				// init prepared statement
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcNvBlockNeeds_insertSingleAttributes");
				try {
					// verify prepared statement
					if (insertSingleAttributes == null) {
						insertSingleAttributes =
							accessor.createPreparedStatement(
								"SwcNvBlockNeeds_insertSingleAttributes",
								accessor.createInsertRow(
									"CMN_ServiceNeeds", "ServiceNeeds_Type", new String[] { "NDataSets", "readonly", 
									"reliability", "resistantToChangedSw", "restoreAtStart", "writeOnlyOnce", "writingFrequency", 
									"writingPriority", "ramBlockStatusControl", "storeAtShutdown", "shortName", "category", 
									"uuid" }));

					}

					// set discriminator value
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					// set parameters

					// set NDataSets
					if (isNDataSetsValid()) {
						// Parameter 1 is the discriminator, so attribute n of the column list is
						// parameter n+1: NDataSets is 2, uuid is 14. Invalid attributes are
						// written as SQL NULL, which dbLoad reads back as invalid.
						insertSingleAttributes.setString(2, getNDataSets().toString());

					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);

					}

					// set readonly
					if (isReadonlyValid()) {
						insertSingleAttributes.setBoolean(3, getReadonly());

					} else {
						insertSingleAttributes.setNull(3, Types.BOOLEAN);

					}

					// set reliability
					if (isReliabilityValid()) {
						insertSingleAttributes.setString(4, getReliability().toString());

					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);

					}

					// set resistantToChangedSw
					if (isResistantToChangedSwValid()) {
						insertSingleAttributes.setBoolean(5, getResistantToChangedSw());

					} else {
						insertSingleAttributes.setNull(5, Types.BOOLEAN);

					}

					// set restoreAtStart
					if (isRestoreAtStartValid()) {
						insertSingleAttributes.setBoolean(6, getRestoreAtStart());

					} else {
						insertSingleAttributes.setNull(6, Types.BOOLEAN);

					}

					// set writeOnlyOnce
					if (isWriteOnlyOnceValid()) {
						insertSingleAttributes.setBoolean(7, getWriteOnlyOnce());

					} else {
						insertSingleAttributes.setNull(7, Types.BOOLEAN);

					}

					// set writingFrequency
					if (isWritingFrequencyValid()) {
						insertSingleAttributes.setString(8, getWritingFrequency().toString());

					} else {
						insertSingleAttributes.setNull(8, Types.VARCHAR);

					}

					// set writingPriority
					if (isWritingPriorityValid()) {
						insertSingleAttributes.setString(9, getWritingPriority().toString());

					} else {
						insertSingleAttributes.setNull(9, Types.VARCHAR);

					}

					// set ramBlockStatusControl
					if (isRamBlockStatusControlValid()) {
						insertSingleAttributes.setString(10, getRamBlockStatusControl().toString());

					} else {
						insertSingleAttributes.setNull(10, Types.VARCHAR);

					}

					// set storeAtShutdown
					if (isStoreAtShutdownValid()) {
						insertSingleAttributes.setBoolean(11, getStoreAtShutdown());

					} else {
						insertSingleAttributes.setNull(11, Types.BOOLEAN);

					}

					// set shortName
					if (isShortNameValid()) {
						insertSingleAttributes.setString(12, getShortName());

					} else {
						insertSingleAttributes.setNull(12, Types.VARCHAR);

					}

					// set category
					if (isCategoryValid()) {
						insertSingleAttributes.setString(13, getCategory());

					} else {
						insertSingleAttributes.setNull(13, Types.VARCHAR);

					}

					// set uuid
					if (isUuidValid()) {
						insertSingleAttributes.setString(14, getUuid());

					} else {
						insertSingleAttributes.setNull(14, Types.VARCHAR);

					}

					// insert row
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + getClass().getSimpleName() + " to database"));
						return;

					}

					// query for id
					m_dbId = accessor.queryId();

				} catch (TresosDBException e) {
					// A failed insert returns before custom attributes, the cache entry or
					// children are touched, and an own transaction is rolled back in the finally
					// block.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;

				}

				// save custom attributes
				dbSaveCustomAttributes();

				// add object to cache
				accessor.getPersistentEntityCache().addEntity(this);

				// save callBackPorts: other object may refer to this object during
				// dbSave(), so save necessary object before saving referenced
				// objects
				dbSaveCallBackPort(DB_SAVE_ENTITY);
				// save serviceCallPorts: other object may refer to this object during
				// dbSave(), so save necessary object before saving referenced
				// objects
				dbSaveServiceCallPort(DB_SAVE_ENTITY);

				// save references
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// save internalBehavior
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					// save bswModuleDependency
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
					// save nvBlockDescriptor
					dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
					// save defaultBlock
					dbSaveDefaultBlock(DB_SAVE_ASSOCIATIONS);
					// save callBackPorts
					dbSaveCallBackPort(DB_SAVE_ASSOCIATIONS);
					// save serviceCallPorts
					dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);

					// Runs only with bit 2 set. callBackPorts and serviceCallPorts pass through
					// twice: first as rows with ref 1 above, then with ref 2 for their own
					// references.
					dbSaveMirrorBlock(DB_SAVE_ASSOCIATIONS);
					// save nvDataPortPrototypes
					dbSaveNvDataPortPrototype(DB_SAVE_ASSOCIATIONS);

				}

			} else {
				// init prepared statement
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcNvBlockNeeds_updateSingleAttributes");
				try {
					// verify prepared statement
					if (updateSingleAttributes == null) {
						updateSingleAttributes =
							accessor.createPreparedStatement(
								"SwcNvBlockNeeds_updateSingleAttributes",
								accessor.createUpdateRow(
									"CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "NDataSets", "readonly", 
									"reliability", "resistantToChangedSw", "restoreAtStart", "writeOnlyOnce", "writingFrequency", 
									"writingPriority", "ramBlockStatusControl", "storeAtShutdown", "shortName", "category", 
									"uuid" }));

					}

					// set discriminator value
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					// init class model members
					// set NDataSets
					if (isNDataSetsValid()) {
						updateSingleAttributes.setString(2, getNDataSets().toString());

					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);

					}

					// set readonly
					if (isReadonlyValid()) {
						updateSingleAttributes.setBoolean(3, getReadonly());

					} else {
						updateSingleAttributes.setNull(3, Types.BOOLEAN);

					}

					// set reliability
					if (isReliabilityValid()) {
						updateSingleAttributes.setString(4, getReliability().toString());

					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);

					}

					// set resistantToChangedSw
					if (isResistantToChangedSwValid()) {
						updateSingleAttributes.setBoolean(5, getResistantToChangedSw());

					} else {
						updateSingleAttributes.setNull(5, Types.BOOLEAN);

					}

					// set restoreAtStart
					if (isRestoreAtStartValid()) {
						updateSingleAttributes.setBoolean(6, getRestoreAtStart());

					} else {
						updateSingleAttributes.setNull(6, Types.BOOLEAN);

					}

					// set writeOnlyOnce
					if (isWriteOnlyOnceValid()) {
						updateSingleAttributes.setBoolean(7, getWriteOnlyOnce());

					} else {
						updateSingleAttributes.setNull(7, Types.BOOLEAN);

					}

					// set writingFrequency
					if (isWritingFrequencyValid()) {
						updateSingleAttributes.setString(8, getWritingFrequency().toString());

					} else {
						updateSingleAttributes.setNull(8, Types.VARCHAR);

					}

					// set writingPriority
					if (isWritingPriorityValid()) {
						updateSingleAttributes.setString(9, getWritingPriority().toString());

					} else {
						updateSingleAttributes.setNull(9, Types.VARCHAR);

					}

					// set ramBlockStatusControl
					if (isRamBlockStatusControlValid()) {
						updateSingleAttributes.setString(10, getRamBlockStatusControl().toString());

					} else {
						updateSingleAttributes.setNull(10, Types.VARCHAR);

					}

					// set storeAtShutdown
					if (isStoreAtShutdownValid()) {
						updateSingleAttributes.setBoolean(11, getStoreAtShutdown());

					} else {
						updateSingleAttributes.setNull(11, Types.BOOLEAN);

					}

					// set shortName
					if (isShortNameValid()) {
						updateSingleAttributes.setString(12, getShortName());

					} else {
						updateSingleAttributes.setNull(12, Types.VARCHAR);

					}

					// set category
					if (isCategoryValid()) {
						updateSingleAttributes.setString(13, getCategory());

					} else {
						updateSingleAttributes.setNull(13, Types.VARCHAR);

					}

					// set uuid
					if (isUuidValid()) {
						updateSingleAttributes.setString(14, getUuid());

					} else {
						updateSingleAttributes.setNull(14, Types.VARCHAR);

					}

					// The update binds the same 14 parameters as the insert, plus the row id as
					// parameter 15.
					updateSingleAttributes.setLong(15, m_dbId);
					// Exactly one row must change. Zero means no row with this id exists; this is
					// queued as a failed update and rolls back an own transaction.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
								+ m_dbId + " of CMN_ServiceNeeds"));
						return;

					}

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;

				}

			}

			if (!hasTransaction) {
				accessor.commitTransaction();

			}

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

		} finally {
			// hasTransaction still being true here means the commit above was not reached.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();

			}

		}

	} // END dbSave(TresosDB tresosDB, int refs)

	// Links are cleared before the row goes: children and references first, then the parent links,
	// then custom attributes, and finally the row itself. No child row is deleted by this method;
	// children only lose their link to this row.
	public void dbDelete() throws TresosDBException {
		// check preconditions
		if (!dbIsPersistent()) {
			// nothing to delete
			return;

		}

		// unset back references to avoid integrity problems
		// unset callBackPorts
		unsetAllCallBackPort();
		// unset serviceCallPorts
		unsetAllServiceCallPort();
		// unset defaultBlock
		unsetAllDefaultBlock();
		// unset mirrorBlock
		unsetAllMirrorBlock();
		// unset nvDataPortPrototypes
		unsetAllNvDataPortPrototype();

		unsetAllInternalBehavior();
		unsetAllBswModuleDependency();
		unsetAllNvBlockDescriptor();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete custom attributes
		dbDeleteCustomAttributes();

		// get accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// begin transaction
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();

			}

			// remove object from db
			try {
				// init prepared statement
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcNvBlockNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes =
						accessor.createPreparedStatement(
							"SwcNvBlockNeeds_removeSingleAttributes",
							accessor.deleteRowById("CMN_ServiceNeeds", "ID"));

				}

				// delete row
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

		// remove from model cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// clear id
		m_tresosDB = null;
		// -1 is the not-persisted marker tested by the m_dbId < 0 checks. A later dbSave(tresosDB)
		// inserts a new row with a new id.
		m_dbId = -1;

	} // END dbDelete()

	public ITresosDBFactory dbGetFactory() {
		// get runtime specific factory instance
		return TresosDBFactory.getInstance();

	} // END dbGetFactory()

	/*************************************************************************/
	/* class model members
	/*************************************************************************/

	/* generated class model members */
	private ICalprmElementPrototype m_defaultBlock =
		null;
	// The collections stay null until their first lazy load. Every getter goes through dbLoad*,
	// which replaces null with an empty set, so only code reading the fields directly must handle
	// null.
	private java.util.LinkedHashSet<IRoleBasedPPortAssignment> m_callBackPorts =
		null;
	private java.util.LinkedHashSet<IRoleBasedRPortAssignment> m_serviceCallPorts =
		null;
	private IPerInstanceMemory m_mirrorBlock =
		null;
	private java.util.LinkedHashSet<IPortPrototype> m_nvDataPortPrototypes =
		null;

	/*************************************************************************/
	/* class model elements
	/*************************************************************************/

	/* attributes */

	/* Attribute defaultBlock */
	protected void setDefaultBlock_(ICalprmElementPrototype defaultBlock) {
		// set value
		setDefaultBlock(defaultBlock);

	} // END setDefaultBlock_(ICalprmElementPrototype defaultBlock)

	// Casts to the implementation type, so a value of another ICalprmElementPrototype
	// implementation throws ClassCastException.
	protected CalprmElementPrototype getDefaultBlock_() {
		// load lazy loaded elements
		dbLoadDefaultBlock(false);

		// check for strong object coherency
		checkDefaultBlock();

		// return requested entity
		return (CalprmElementPrototype)m_defaultBlock;

	} // END getDefaultBlock_()

	// Setting the same instance is a no-op, and null clears the reference. The old column value is
	// cleared before the new one is written, so the written flag starts false for the new target.
	// When this entity is persistent, the new target must be persistent too, or dbSetDefaultBlock
	// throws TresosDBException 8.
	public void setDefaultBlock(ICalprmElementPrototype defaultBlock)
	throws TresosDBException {
		// load lazy loaded elements
		dbLoadDefaultBlock(false);

		// check preconditions
		if (m_defaultBlock == defaultBlock) {
			// nothing to do
			return;

		}

		// check if entity can be referenced
		checkSetDefaultBlock(defaultBlock);

		// unset previous refered entity to uphold database coherency
		if (m_defaultBlock != null) {
			dbUnsetDefaultBlock(m_defaultBlock);

		}

		// set reference to entity
		m_defaultBlock = defaultBlock;

		// save relation if required
		if (m_defaultBlock != null) {
			dbSetDefaultBlock(m_defaultBlock);

		}

	} // END setDefaultBlock(ICalprmElementPrototype defaultBlock)

	// null always passes. Only a target in a different TresosDB is refused, and only when both
	// sides have one.
	private void checkSetDefaultBlock(ICalprmElementPrototype defaultBlock) throws TresosDBException {
		// check preconditions
		if (defaultBlock == null) {
			// we always accept unset operations
			return;

		}

		// check tresosDB
		if (dbGetTresosDB() != null && defaultBlock.dbGetTresosDB() != null
			&& dbGetTresosDB() != defaultBlock.dbGetTresosDB()) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		}

	} // END checkSetDefaultBlock(ICalprmElementPrototype defaultBlock)

	// Used by dbDelete; clears both the field and the column through setDefaultBlock.
	protected void unsetAllDefaultBlock() throws TresosDBException {
		setDefaultBlock(null);

	} // END unsetAllDefaultBlock()

	public ICalprmElementPrototype getDefaultBlock() throws TresosDBException {
		// load lazy loaded elements
		dbLoadDefaultBlock(false);

		// check for strong object coherency
		checkDefaultBlock();

		// return requested entity
		return m_defaultBlock;

	} // END getDefaultBlock()

	// Valid means set. A reference whose target no longer has an id is cleared first by
	// checkDefaultBlock.
	public boolean isDefaultBlockValid() throws TresosDBException {
		// load lazy loaded elements
		dbLoadDefaultBlock(false);

		// check for strong object coherency
		checkDefaultBlock();

		// return assignment validation
		return m_defaultBlock != null;

	} // END isDefaultBlockValid()

	public boolean isDefaultBlockOptional() {
		// check if model element is optional
		return true;

	} // END isDefaultBlockOptional()

	// Drops a reference whose target is no longer persistent and clears the column with it.
	private void checkDefaultBlock() throws TresosDBException {
		// verify referenced entities exist in database
		if (dbIsPersistent() && m_defaultBlock != null && !m_defaultBlock.dbIsPersistent()) {
			// referenced entity is not saved, unset reference
			setDefaultBlock(null);

		}

	} // END checkDefaultBlock()

	private void dbSetDefaultBlock(ICalprmElementPrototype defaultBlock) throws TresosDBException {
		// call inner method
		dbSetDefaultBlock(defaultBlock, DB_SAVE_BOTH);

	} // END dbSetDefaultBlock(ICalprmElementPrototype defaultBlock)

	// True while the SwcNvBlockNeeds_DefaultBlock_ID column is known to hold the current value,
	// whether written here or found by dbLoadDefaultBlock.
	private boolean m_dbIsSetDefaultBlock = false;

	// Writes the referenced id into this row's SwcNvBlockNeeds_DefaultBlock_ID column. Does
	// nothing for a transient entity; the value is written later by dbSaveDefaultBlock.
	private void dbSetDefaultBlock(ICalprmElementPrototype defaultBlock, int ref) throws TresosDBException {
		// check preconditions
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!defaultBlock.dbIsPersistent()) {
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"SwcNvBlockNeeds", "defaultBlock", getNearestIdentifiableAsPath(), "ICalprmElementPrototype"));

				}

				// Skips the UPDATE when the column already holds the value.
				if (!m_dbIsSetDefaultBlock) {
					// get ids if necessary
					long otherId = defaultBlock.dbGetId();

					// init prepared statement
					PreparedStatement query = accessor.getPreparedStatement("SwcNvBlockNeeds_dbSetDefaultBlock");
					try {
						// verify prepared statement
						if (query == null) {
							query =
								accessor.createPreparedStatement(
									"SwcNvBlockNeeds_dbSetDefaultBlock",
									accessor.createUpdateRow(
										"CMN_ServiceNeeds", "ID", null, new String[] { "SwcNvBlockNeeds_DefaultBlock_ID" }));

						}

						// set arguments
						query.setLong(1, otherId);
						// Parameter 1 is the referenced id and parameter 2 this row's id.
						// dbUnsetDefaultBlock uses the same statement with NULL in parameter 1.
						query.setLong(2, m_dbId);

						// execute query
						dbExecuteUpdate(query);

						// set flag
						m_dbIsSetDefaultBlock = true;

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					}

				}

			}

		}

	} // END dbSetDefaultBlock(ICalprmElementPrototype defaultBlock, int ref)

	// Clears the column only when this object wrote or loaded it; the flag is reset in every case.
	private void dbUnsetDefaultBlock(ICalprmElementPrototype defaultBlock) {
		// check preconditions
		if (dbIsPersistent() && m_dbIsSetDefaultBlock) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// init prepared statement
				PreparedStatement query = accessor.getPreparedStatement("SwcNvBlockNeeds_dbSetDefaultBlock");
				try {
					// verify prepared statement
					if (query == null) {
						query =
							accessor.createPreparedStatement(
								"SwcNvBlockNeeds_dbSetDefaultBlock",
								accessor.createUpdateRow(
									"CMN_ServiceNeeds", "ID", null, new String[] { "SwcNvBlockNeeds_DefaultBlock_ID" }));

					}

					// unset arguments
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					// execute query
					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				}

			}

		}

		// release flag
		m_dbIsSetDefaultBlock = false;

	} // END dbUnsetDefaultBlock(ICalprmElementPrototype defaultBlock)

	protected void dbLoadDefaultBlock(boolean recurse) {
		// check preconditions
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// The loaded flag is kept per entity type, not per instance. One join query fills
			// defaultBlock for every SwcNvBlockNeeds in the cache, so later calls on any instance
			// skip the query. recurse=true bypasses the flag and reads again. Slots 13 to 17 are
			// the numbers this class passes to isLoaded/setLoaded, one per reference, and each
			// reference must use the same number in both calls.
			synchronized (accessor) {
				// single reference, check if references are already loaded
				if (!recurse && cache.isLoaded(dbGetType(), 13)) {
					return;

				}

				// init attributes for referenced entity
				List<String> dbLoadAttributesDefaultBlock = Arrays.asList(
					new String[] { "shortName", "category", "uuid" });

				// init prepared statement
				PreparedStatement query = accessor.getPreparedStatement("SwcNvBlockNeeds_dbLoadDefaultBlock");
				try {
					// verify prepared statement
					if (query == null) {
						query =
							accessor.createPreparedStatement(
								"SwcNvBlockNeeds_dbLoadDefaultBlock",
								accessor.createSelectIdsFromJoin(
									"SWC_CalprmElementPrototype", "ID", null, "CMN_ServiceNeeds", "ID", "SwcNvBlockNeeds_DefaultBlock_ID", 
									dbLoadAttributesDefaultBlock.toArray(new String[dbLoadAttributesDefaultBlock.size()])) );

					}

					// load referenced entities from database
					List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long, ICalprmElementPrototype>>();
					// Each pair holds the id of the referring SwcNvBlockNeeds row first and the
					// loaded CalprmElementPrototype second. The statement is built from the same
					// attribute list, so the columns match what the loader reads.
					CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesDefaultBlock, recurse, referencedIds);

					// reset current value
					m_defaultBlock = null;

					// m_defaultBlock was cleared just above, so this instance keeps null when no
					// joined row refers from it.
					boolean isDbClassLoadSwcNvBlockNeeds = false;

					// update backreferences
					for (Pair<Long, ICalprmElementPrototype> referencedId : referencedIds) {
						// get id of this object
						long id = referencedId.getFirst();

						// get referenced object
						ISwcNvBlockNeeds other = (ISwcNvBlockNeeds)cache.getEntity(dbGetType(), id);
						// A referring id that is not yet in the cache triggers at most one full
						// load of all SwcNvBlockNeeds rows per call. Ids still unresolved after
						// that are skipped by the instanceof test.
						if (other == null && !isDbClassLoadSwcNvBlockNeeds) {
							// subclass is not loaded we must preload all classes to get a consistent cache
							SwcNvBlockNeeds.dbClassLoadSwcNvBlockNeeds(m_tresosDB, false);
							isDbClassLoadSwcNvBlockNeeds = true;

							// rereference
							other = (ISwcNvBlockNeeds)cache.getEntity(dbGetType(), id);

						}

						// check if object is part of Data model
						if (other instanceof SwcNvBlockNeeds) {
							// set referenced entity
							((SwcNvBlockNeeds)other).m_defaultBlock =
								(ICalprmElementPrototype)referencedId.getLast();

							// set flag to skip database queries
							((SwcNvBlockNeeds)other).m_dbIsSetDefaultBlock = true;

						}

					}

					// flag all references as valid (independently of whether references are present or not)
					cache.setLoaded(dbGetType(), 13);

				} catch (TresosDBException e) {
					// The slot is flagged only after the query succeeded, so a failure leaves it
					// unflagged and the next access queries again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

				}

			} // END synchronized (accessor)

		} // END if (dbIsPersistent())

	} // END dbLoadDefaultBlock(boolean recurse)

	// Needs the row to exist; a null reference writes nothing.
	protected void dbSaveDefaultBlock(int ref) throws TresosDBException {
		// check preconditions
		if (dbIsPersistent() && m_defaultBlock != null) {
			// save reference
			dbSetDefaultBlock(m_defaultBlock, ref);

		}

	} // END dbSaveDefaultBlock(int ref)

	/* Attribute callBackPorts */
	protected void setCallBackPorts_(java.util.Set<IRoleBasedPPortAssignment> callBackPorts) {
		// clear current referenced entities
		Set<? extends IRoleBasedPPortAssignment> entities = getCallBackPorts();
		if (entities != null) {
			for (IRoleBasedPPortAssignment entity : new ArrayList<IRoleBasedPPortAssignment>(entities)) {
				// remove entity
				removeCallBackPort(entity);

			}

		}

		// check if reference is set
		if (callBackPorts != null) {
			// add referenced entities
			for (IRoleBasedPPortAssignment entity : callBackPorts) {
				// add entity
				addCallBackPort(entity);

			}

		}

	} // END setCallBackPorts_(java.util.Set<IRoleBasedPPortAssignment> callBackPorts)

	protected LinkedHashSet<RoleBasedPPortAssignment> getCallBackPorts_() {
		// load lazy loaded elements
		dbLoadCallBackPort(false);

		// return requested collection
		Object result = m_callBackPorts;
		// Returns the live set rather than the read-only view, so changes made through it bypass
		// the database links.
		return (LinkedHashSet<RoleBasedPPortAssignment>)result;

	} // END getCallBackPorts_()

	// This method does not put the child into m_callBackPorts itself. It sets the child's back
	// reference through RoleBasedPPortAssignment.nonRecursiveSetSwcNvBlockNeeds, so callBackPort
	// must be that implementation or a ClassCastException follows. A child already present is a
	// no-op.
	public void addCallBackPort(IRoleBasedPPortAssignment callBackPort) throws TresosDBException {
		// check preconditions
		Assert.assertNotNull("callBackPort", callBackPort);

		// load lazy loaded elements
		dbLoadCallBackPort(false);

		// check preconditions
		if (m_callBackPorts.contains(callBackPort)) {
			// nothing to do
			return;

		}

		// check if entity can be added to aggregation member
		checkAddCallBackPort(callBackPort);

		// set back reference
		((RoleBasedPPortAssignment)callBackPort).nonRecursiveSetSwcNvBlockNeeds(this);

	} // END addCallBackPort(IRoleBasedPPortAssignment callBackPort)

	// Entry used from the child side. No checks run here: the child is added, saved if still
	// transient, linked in the database, and the shortName cache is cleared.
	public void nonRecursiveAddCallBackPort(IRoleBasedPPortAssignment callBackPort) throws TresosDBException {
		// load lazy loaded elements
		dbLoadCallBackPort(false);

		// add entity to entity container
		m_callBackPorts.add(callBackPort);

		// save relation if required
		dbSetCallBackPort(callBackPort);

		// notify shortName cache of entity add
		clearShortNameCache();

	} // END nonRecursiveAddCallBackPort(IRoleBasedPPortAssignment callBackPort)

	// A persisted entity without a parent counts as a root and cannot become a child. A TresosDB
	// mismatch is refused, and identifiable children must pass this container's shortName check.
	private void checkAddCallBackPort(IRoleBasedPPortAssignment callBackPort) throws TresosDBException {
		// check preconditions
		if (callBackPort == null) {
			// we always accept new objects with empty reference
			return;

		}

		// check if parent
		IClassEntity parent = ((IClassEntity)callBackPort).modelGetParent();
		if (callBackPort.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		}

		// check tresosDB
		if (dbGetTresosDB() != null && callBackPort.dbGetTresosDB() != null
			&& dbGetTresosDB() != callBackPort.dbGetTresosDB()) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		}

		// check shortName container
		if (callBackPort instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)callBackPort);

	} // END checkAddCallBackPort(IRoleBasedPPortAssignment callBackPort)

	// The child leaves the set before its back reference is cleared, so a call back into
	// nonRecursiveRemoveCallBackPort finds nothing and returns. The child row is not deleted here;
	// only its link column is set to NULL.
	public void removeCallBackPort(IRoleBasedPPortAssignment callBackPort) throws TresosDBException {
		// check preconditions
		Assert.assertNotNull("callBackPort", callBackPort);

		// load lazy loaded elements
		dbLoadCallBackPort(false);

		// check preconditions
		if (!m_callBackPorts.contains(callBackPort)) {
			// nothing to do
			return;

		}

		// remove entity from entity container
		m_callBackPorts.remove(callBackPort);

		// set back reference
		callBackPort.setSwcNvBlockNeeds(null);

		// remove relation from database
		dbUnsetCallBackPort(callBackPort);

		// notify shortName cache of entity remove
		clearShortNameCache();

	} // END removeCallBackPort(IRoleBasedPPortAssignment callBackPort)

	// Used from the child side: removes the child and its database link without touching the
	// child's back reference.
	public void nonRecursiveRemoveCallBackPort(IRoleBasedPPortAssignment callBackPort) throws TresosDBException {
		// check preconditions
		Assert.assertNotNull("callBackPort", callBackPort);

		// load lazy loaded elements
		dbLoadCallBackPort(false);

		// check preconditions
		if (!m_callBackPorts.contains(callBackPort)) {
			// nothing to do
			return;

		}

		// remove entity from entity container
		m_callBackPorts.remove(callBackPort);

		// remove relation from database
		dbUnsetCallBackPort(callBackPort);

		// notify shortName cache of entity remove
		clearShortNameCache();

	} // END nonRecursiveRemoveCallBackPort(IRoleBasedPPortAssignment callBackPort)

	// Detaches every child. Child rows are not deleted here; their link column is set to NULL.
	protected void unsetAllCallBackPort() throws TresosDBException {
		// load lazy loaded elements
		dbLoadCallBackPort(false);

		// check preconditions
		if (m_callBackPorts == null) {
			// nothing to do
			return;

		}

		// clear all entity references from collection
		// use temporary collection to avoid ConcurrentModificationExceptions
		for (IRoleBasedPPortAssignment callBackPort : new ArrayList<IRoleBasedPPortAssignment>(m_callBackPorts)) {
			// set back reference
			callBackPort.setSwcNvBlockNeeds(null);

			// remove relation from database
			dbUnsetCallBackPort(callBackPort);

		}

		// remove all entity from entity container
		m_callBackPorts.clear();

		// notify shortName cache of entity remove
		clearShortNameCache();

	} // END unsetAllCallBackPort()

	// A read-only view of the live set. Changes go through add and remove so the database link
	// follows them.
	public java.util.Set<? extends IRoleBasedPPortAssignment> getCallBackPorts() throws TresosDBException {
		// load lazy loaded elements
		dbLoadCallBackPort(false);

		// return requested collection
		return Collections.unmodifiableSet(m_callBackPorts);

	} // END getCallBackPorts()

	public boolean isCallBackPortOptional() {
		// check if model element is optional
		return true;

	} // END isCallBackPortOptional()

	private void dbSetCallBackPort(IRoleBasedPPortAssignment callBackPort) throws TresosDBException {
		// call inner method
		dbSetCallBackPort(callBackPort, DB_SAVE_BOTH);

	} // END dbSetCallBackPort(IRoleBasedPPortAssignment callBackPort)

	// Children whose link column already holds this row's id; dbSetCallBackPort skips them.
	private HashSet<IRoleBasedPPortAssignment> m_dbIsSetCallBackPorts =
		new HashSet<IRoleBasedPPortAssignment>(4);

	// Unlike the single references, a transient child is saved here with the given ref before it
	// is linked. With ref 2, an already persistent child saves its own references again. Nothing
	// happens while this entity is transient.
	private void dbSetCallBackPort(IRoleBasedPPortAssignment callBackPort, int ref) throws TresosDBException {
		// check preconditions
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// lazy save aggregated objects
				if (!callBackPort.dbIsPersistent()) {
					// save entity
					((IPersistentEntity)callBackPort).dbSave(m_tresosDB, ref);

				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// save references of the entity
					((IPersistentEntity)callBackPort).dbSave(m_tresosDB, ref);

				}

				// link to model if necessary
				if (!m_dbIsSetCallBackPorts.contains(callBackPort)) {
					// get ids if necessary
					long otherId = callBackPort.dbGetId();

					// init prepared statement
					PreparedStatement query = accessor.getPreparedStatement("SwcNvBlockNeeds_dbSetCallBackPort");
					try {
						// verify prepared statement
						if (query == null) {
							query =
								accessor.createPreparedStatement(
									"SwcNvBlockNeeds_dbSetCallBackPort",
									accessor.createUpdateRow(
										"SWC_RoleBasedPPortAssignment", "ID", null, new String[] { "RoleBasedPPortAssignment_SwcNvBlockNeeds_ID" }));

						}

						// set arguments
						query.setLong(1, m_dbId);
						// Parameter 1 is this row's id, written into the child's
						// RoleBasedPPortAssignment_SwcNvBlockNeeds_ID column; parameter 2 selects
						// the child row.
						query.setLong(2, otherId);

						// execute query
						dbExecuteUpdate(query);

						// set flag
						m_dbIsSetCallBackPorts.add(callBackPort);

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					}

				}

			}

		}

	} // END dbSetCallBackPort(IRoleBasedPPortAssignment callBackPort, int ref)

	// Only a link where both sides have an id and which this object wrote or loaded is cleared;
	// the flag is dropped in every case.
	private void dbUnsetCallBackPort(IRoleBasedPPortAssignment callBackPort) {
		// check preconditions
		if (dbIsPersistent() && callBackPort.dbIsPersistent()
			&& m_dbIsSetCallBackPorts.contains(callBackPort)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// get ids if necessary
				long otherId = callBackPort.dbGetId();

				// init prepared statement
				PreparedStatement query = accessor.getPreparedStatement("SwcNvBlockNeeds_dbSetCallBackPort");
				try {
					// verify prepared statement
					if (query == null) {
						query =
							accessor.createPreparedStatement(
								"SwcNvBlockNeeds_dbSetCallBackPort",
								accessor.createUpdateRow(
									"SWC_RoleBasedPPortAssignment", "ID", null, new String[] { "RoleBasedPPortAssignment_SwcNvBlockNeeds_ID" }));

					}

					// set arguments
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);

					// execute query
					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				}

			}

		}

		// release flag
		m_dbIsSetCallBackPorts.remove(callBackPort);

	} // END dbUnsetCallBackPort(IRoleBasedPPortAssignment callBackPort)

	// Loads the children of all SwcNvBlockNeeds of this type with one query (slot 14). Without
	// recurse, a set flag only makes sure the collection exists. With recurse, this instance's set
	// is dropped and the query rerun, and set semantics keep the other instances from getting
	// duplicates.
	protected void dbLoadCallBackPort(boolean recurse) {
		// check preconditions
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// aggregation, check if entities are already loaded
				if (cache.isLoaded(dbGetType(), 14)) {
					// no automatic recursion
					if (!recurse) {
						// create empty collection if necessary
						if (m_callBackPorts == null) {
							m_callBackPorts =
								new LinkedHashSet<IRoleBasedPPortAssignment>();

						}

						return;

					}

					// reset current container
					m_callBackPorts = null;

				}

				// init attributes for referenced collection (after above reset!!)
				List<String> dbLoadAttributesCallBackPort = Arrays
					.asList(new String[] { "role" });

				// init prepared statement
				PreparedStatement query = accessor.getPreparedStatement("SwcNvBlockNeeds_dbLoadCallBackPort");
				try {
					// verify prepared statement
					if (query == null) {
						query =
							accessor.createPreparedStatement(
								"SwcNvBlockNeeds_dbLoadCallBackPort",
								accessor.createSelectRow(
									"SWC_RoleBasedPPortAssignment", "ID", null, "RoleBasedPPortAssignment_SwcNvBlockNeeds_ID", 
									dbLoadAttributesCallBackPort.toArray(new String[dbLoadAttributesCallBackPort.size()])) );

					}

					// load collection from database
					List<Pair<Long, IRoleBasedPPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedPPortAssignment>>();
					// Each pair carries the owner's id, taken from the child's link column, first
					// and the child second.
					RoleBasedPPortAssignment.dbClassLoadRoleBasedPPortAssignment(m_tresosDB, query, dbLoadAttributesCallBackPort, recurse, referencedIds);

					boolean isDbClassLoadSwcNvBlockNeeds = false;

					// update backreferences
					for (Pair<Long, IRoleBasedPPortAssignment> referencedId : referencedIds) {
						// get id of this object
						long id = referencedId.getFirst();

						// get referenced object
						ISwcNvBlockNeeds other = (ISwcNvBlockNeeds)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSwcNvBlockNeeds) {
							// subclass is not loaded we must preload all classes to get a consistent cache
							SwcNvBlockNeeds.dbClassLoadSwcNvBlockNeeds(m_tresosDB, false);
							isDbClassLoadSwcNvBlockNeeds = true;

							// rereference
							other = (ISwcNvBlockNeeds)cache.getEntity(dbGetType(), id);

						}

						// check if object is part of Data model
						if (other instanceof SwcNvBlockNeeds) {
							// insert entity into result set
							if (((SwcNvBlockNeeds)other).m_callBackPorts == null) {
								((SwcNvBlockNeeds)other).m_callBackPorts =
									new LinkedHashSet<IRoleBasedPPortAssignment>();

							}

							((SwcNvBlockNeeds)other).m_callBackPorts.add(referencedId.getLast());

							// set flag to skip database queries
							((SwcNvBlockNeeds)other).m_dbIsSetCallBackPorts.add(referencedId
								.getLast());

						}

					}

					// flag all references as valid (independently of whether references are present or not)
					cache.setLoaded(dbGetType(), 14);

					// updraded cached shortName mechanism
					clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				}

			}

		}

		// create empty collection if necessary
		synchronized (this) {
			// A transient entity ends here with an empty set and no query.
			if (m_callBackPorts == null) {
				m_callBackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();

			}

		}

	} // END dbLoadCallBackPort(boolean recurse)

	// Writes all in-memory children with the given ref. A null set was never loaded, so there is
	// nothing to save and an empty set is put in its place.
	protected void dbSaveCallBackPort(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// save elements to database
			if (m_callBackPorts != null) {
				for (IRoleBasedPPortAssignment o : m_callBackPorts) {
					// add object to data model
					dbSetCallBackPort(o, ref);

				}

			} else {
				// set m_elementName to empty value (collection is lazy-loaded)
				m_callBackPorts =
					new LinkedHashSet<IRoleBasedPPortAssignment>();

			}

		}

	} // END dbSaveCallBackPort(int ref)

	/* Attribute serviceCallPorts */
	protected void setServiceCallPorts_(java.util.Set<IRoleBasedRPortAssignment> serviceCallPorts) {
		// clear current referenced entities
		Set<? extends IRoleBasedRPortAssignment> entities = getServiceCallPorts();
		if (entities != null) {
			for (IRoleBasedRPortAssignment entity : new ArrayList<IRoleBasedRPortAssignment>(entities)) {
				// remove entity
				removeServiceCallPort(entity);

			}

		}

		// check if reference is set
		if (serviceCallPorts != null) {
			// add referenced entities
			for (IRoleBasedRPortAssignment entity : serviceCallPorts) {
				// add entity
				addServiceCallPort(entity);

			}

		}

	} // END setServiceCallPorts_(java.util.Set<IRoleBasedRPortAssignment> serviceCallPorts)

	// Returns the live set, as getCallBackPorts_ does.
	protected LinkedHashSet<RoleBasedRPortAssignment> getServiceCallPorts_() {
		// load lazy loaded elements
		dbLoadServiceCallPort(false);

		// return requested collection
		Object result = m_serviceCallPorts;
		return (LinkedHashSet<RoleBasedRPortAssignment>)result;

	} // END getServiceCallPorts_()

	// Same rules as addCallBackPort. The child must be a RoleBasedRPortAssignment, and its back
	// reference is what records the membership.
	public void addServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
		// check preconditions
		Assert.assertNotNull("serviceCallPort", serviceCallPort);

		// load lazy loaded elements
		dbLoadServiceCallPort(false);

		// check preconditions
		if (m_serviceCallPorts.contains(serviceCallPort)) {
			// nothing to do
			return;

		}

		// check if entity can be added to aggregation member
		checkAddServiceCallPort(serviceCallPort);

		// set back reference
		((RoleBasedRPortAssignment)serviceCallPort).nonRecursiveSetSwcNvBlockNeeds(this);

	} // END addServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)

	// Child-side entry without checks, as nonRecursiveAddCallBackPort.
	public void nonRecursiveAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
		// load lazy loaded elements
		dbLoadServiceCallPort(false);

		// add entity to entity container
		m_serviceCallPorts.add(serviceCallPort);

		// save relation if required
		dbSetServiceCallPort(serviceCallPort);

		// notify shortName cache of entity add
		clearShortNameCache();

	} // END nonRecursiveAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)

	// Same checks as checkAddCallBackPort.
	private void checkAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
		// check preconditions
		if (serviceCallPort == null) {
			// we always accept new objects with empty reference
			return;

		}

		// check if parent
		IClassEntity parent = ((IClassEntity)serviceCallPort).modelGetParent();
		if (serviceCallPort.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		}

		// check tresosDB
		if (dbGetTresosDB() != null && serviceCallPort.dbGetTresosDB() != null
			&& dbGetTresosDB() != serviceCallPort.dbGetTresosDB()) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		}

		// check shortName container
		if (serviceCallPort instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)serviceCallPort);

	} // END checkAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)

	// Same order as removeCallBackPort: the set first, then the back reference, then the link
	// column set to NULL.
	public void removeServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
		// check preconditions
		Assert.assertNotNull("serviceCallPort", serviceCallPort);

		// load lazy loaded elements
		dbLoadServiceCallPort(false);

		// check preconditions
		if (!m_serviceCallPorts.contains(serviceCallPort)) {
			// nothing to do
			return;

		}

		// remove entity from entity container
		m_serviceCallPorts.remove(serviceCallPort);

		// set back reference
		serviceCallPort.setSwcNvBlockNeeds(null);

		// remove relation from database
		dbUnsetServiceCallPort(serviceCallPort);

		// notify shortName cache of entity remove
		clearShortNameCache();

	} // END removeServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)

	public void nonRecursiveRemoveServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
		// check preconditions
		Assert.assertNotNull("serviceCallPort", serviceCallPort);

		// load lazy loaded elements
		dbLoadServiceCallPort(false);

		// check preconditions
		if (!m_serviceCallPorts.contains(serviceCallPort)) {
			// nothing to do
			return;

		}

		// remove entity from entity container
		m_serviceCallPorts.remove(serviceCallPort);

		// remove relation from database
		dbUnsetServiceCallPort(serviceCallPort);

		// notify shortName cache of entity remove
		clearShortNameCache();

	} // END nonRecursiveRemoveServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)

	// Detaches every service call child; their rows stay and only the link column is cleared.
	protected void unsetAllServiceCallPort() throws TresosDBException {
		// load lazy loaded elements
		dbLoadServiceCallPort(false);

		// check preconditions
		if (m_serviceCallPorts == null) {
			// nothing to do
			return;

		}

		// clear all entity references from collection
		// use temporary collection to avoid ConcurrentModificationExceptions
		for (IRoleBasedRPortAssignment serviceCallPort : new ArrayList<IRoleBasedRPortAssignment>(m_serviceCallPorts)) {
			// set back reference
			serviceCallPort.setSwcNvBlockNeeds(null);

			// remove relation from database
			dbUnsetServiceCallPort(serviceCallPort);

		}

		// remove all entity from entity container
		m_serviceCallPorts.clear();

		// notify shortName cache of entity remove
		clearShortNameCache();

	} // END unsetAllServiceCallPort()

	public java.util.Set<? extends IRoleBasedRPortAssignment> getServiceCallPorts() throws TresosDBException {
		// load lazy loaded elements
		dbLoadServiceCallPort(false);

		// return requested collection
		return Collections.unmodifiableSet(m_serviceCallPorts);

	} // END getServiceCallPorts()

	public boolean isServiceCallPortOptional() {
		// check if model element is optional
		return true;

	} // END isServiceCallPortOptional()

	private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
		// call inner method
		dbSetServiceCallPort(serviceCallPort, DB_SAVE_BOTH);

	} // END dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)

	// Children whose RoleBasedRPortAssignment_SwcNvBlockNeeds_ID already holds this row's id.
	private HashSet<IRoleBasedRPortAssignment> m_dbIsSetServiceCallPorts =
		new HashSet<IRoleBasedRPortAssignment>(4);

	// Same cascade as dbSetCallBackPort: a transient child is saved first, and the link goes into
	// the child's RoleBasedRPortAssignment_SwcNvBlockNeeds_ID column.
	private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort, int ref) throws TresosDBException {
		// check preconditions
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// lazy save aggregated objects
				if (!serviceCallPort.dbIsPersistent()) {
					// save entity
					((IPersistentEntity)serviceCallPort).dbSave(m_tresosDB, ref);

				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// save references of the entity
					((IPersistentEntity)serviceCallPort).dbSave(m_tresosDB, ref);

				}

				// link to model if necessary
				if (!m_dbIsSetServiceCallPorts.contains(serviceCallPort)) {
					// get ids if necessary
					long otherId = serviceCallPort.dbGetId();

					// init prepared statement
					PreparedStatement query = accessor.getPreparedStatement("SwcNvBlockNeeds_dbSetServiceCallPort");
					try {
						// verify prepared statement
						if (query == null) {
							query =
								accessor.createPreparedStatement(
									"SwcNvBlockNeeds_dbSetServiceCallPort",
									accessor.createUpdateRow(
										"SWC_RoleBasedRPortAssignment", "ID", null, new String[] { "RoleBasedRPortAssignment_SwcNvBlockNeeds_ID" }));

						}

						// set arguments
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						// execute query
						dbExecuteUpdate(query);

						// set flag
						m_dbIsSetServiceCallPorts.add(serviceCallPort);

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					}

				}

			}

		}

	} // END dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort, int ref)

	// Same conditions as dbUnsetCallBackPort.
	private void dbUnsetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) {
		// check preconditions
		if (dbIsPersistent() && serviceCallPort.dbIsPersistent()
			&& m_dbIsSetServiceCallPorts.contains(serviceCallPort)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// get ids if necessary
				long otherId = serviceCallPort.dbGetId();

				// init prepared statement
				PreparedStatement query = accessor.getPreparedStatement("SwcNvBlockNeeds_dbSetServiceCallPort");
				try {
					// verify prepared statement
					if (query == null) {
						query =
							accessor.createPreparedStatement(
								"SwcNvBlockNeeds_dbSetServiceCallPort",
								accessor.createUpdateRow(
									"SWC_RoleBasedRPortAssignment", "ID", null, new String[] { "RoleBasedRPortAssignment_SwcNvBlockNeeds_ID" }));

					}

					// set arguments
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);

					// execute query
					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				}

			}

		}

		// release flag
		m_dbIsSetServiceCallPorts.remove(serviceCallPort);

	} // END dbUnsetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)

	// Slot 15; same scheme as dbLoadCallBackPort.
	protected void dbLoadServiceCallPort(boolean recurse) {
		// check preconditions
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// aggregation, check if entities are already loaded
				if (cache.isLoaded(dbGetType(), 15)) {
					// no automatic recursion
					if (!recurse) {
						// create empty collection if necessary
						if (m_serviceCallPorts == null) {
							m_serviceCallPorts =
								new LinkedHashSet<IRoleBasedRPortAssignment>();

						}

						return;

					}

					// reset current container
					m_serviceCallPorts = null;

				}

				// init attributes for referenced collection (after above reset!!)
				List<String> dbLoadAttributesServiceCallPort = Arrays
					.asList(new String[] { "role" });

				// init prepared statement
				PreparedStatement query = accessor.getPreparedStatement("SwcNvBlockNeeds_dbLoadServiceCallPort");
				try {
					// verify prepared statement
					if (query == null) {
						query =
							accessor.createPreparedStatement(
								"SwcNvBlockNeeds_dbLoadServiceCallPort",
								accessor.createSelectRow(
									"SWC_RoleBasedRPortAssignment", "ID", null, "RoleBasedRPortAssignment_SwcNvBlockNeeds_ID", 
									dbLoadAttributesServiceCallPort.toArray(new String[dbLoadAttributesServiceCallPort.size()])) );

					}

					// load collection from database
					List<Pair<Long, IRoleBasedRPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedRPortAssignment>>();
					RoleBasedRPortAssignment.dbClassLoadRoleBasedRPortAssignment(m_tresosDB, query, dbLoadAttributesServiceCallPort, recurse, referencedIds);

					boolean isDbClassLoadSwcNvBlockNeeds = false;

					// update backreferences
					for (Pair<Long, IRoleBasedRPortAssignment> referencedId : referencedIds) {
						// get id of this object
						long id = referencedId.getFirst();

						// get referenced object
						ISwcNvBlockNeeds other = (ISwcNvBlockNeeds)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSwcNvBlockNeeds) {
							// subclass is not loaded we must preload all classes to get a consistent cache
							SwcNvBlockNeeds.dbClassLoadSwcNvBlockNeeds(m_tresosDB, false);
							isDbClassLoadSwcNvBlockNeeds = true;

							// rereference
							other = (ISwcNvBlockNeeds)cache.getEntity(dbGetType(), id);

						}

						// check if object is part of Data model
						if (other instanceof SwcNvBlockNeeds) {
							// insert entity into result set
							if (((SwcNvBlockNeeds)other).m_serviceCallPorts == null) {
								((SwcNvBlockNeeds)other).m_serviceCallPorts =
									new LinkedHashSet<IRoleBasedRPortAssignment>();

							}

							((SwcNvBlockNeeds)other).m_serviceCallPorts.add(referencedId.getLast());

							// set flag to skip database queries
							((SwcNvBlockNeeds)other).m_dbIsSetServiceCallPorts.add(referencedId
								.getLast());

						}

					}

					// flag all references as valid (independently of whether references are present or not)
					cache.setLoaded(dbGetType(), 15);

					// updraded cached shortName mechanism
					clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				}

			}

		}

		// create empty collection if necessary
		synchronized (this) {
			if (m_serviceCallPorts == null) {
				m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();

			}

		}

	} // END dbLoadServiceCallPort(boolean recurse)

	// Same as dbSaveCallBackPort for the service call children.
	protected void dbSaveServiceCallPort(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// save elements to database
			if (m_serviceCallPorts != null) {
				for (IRoleBasedRPortAssignment o : m_serviceCallPorts) {
					// add object to data model
					dbSetServiceCallPort(o, ref);

				}

			} else {
				// set m_elementName to empty value (collection is lazy-loaded)
				m_serviceCallPorts =
					new LinkedHashSet<IRoleBasedRPortAssignment>();

			}

		}

	} // END dbSaveServiceCallPort(int ref)

	/* Attribute mirrorBlock */
	protected void setMirrorBlock_(IPerInstanceMemory mirrorBlock) {
		// check preconditions
		// nothing to check

		// set value
		setMirrorBlock(mirrorBlock);

	} // END setMirrorBlock_(IPerInstanceMemory mirrorBlock)

	// Casts to the implementation type, so another IPerInstanceMemory implementation throws
	// ClassCastException.
	protected PerInstanceMemory getMirrorBlock_() {
		// load lazy loaded elements
		dbLoadMirrorBlock(false);

		// check for strong object coherency
		checkMirrorBlock();

		// return requested entity
		return (PerInstanceMemory)m_mirrorBlock;

	} // END getMirrorBlock_()

	// Same rules as setDefaultBlock. The value goes into SwcNvBlockNeeds_MirrorBlock_ID, and a
	// persistent entity needs a persistent target.
	public void setMirrorBlock(IPerInstanceMemory mirrorBlock)
	throws TresosDBException {
		// load lazy loaded elements
		dbLoadMirrorBlock(false);

		// check preconditions
		if (m_mirrorBlock == mirrorBlock) {
			// nothing to do
			return;

		}

		// check if entity can be referenced
		checkSetMirrorBlock(mirrorBlock);

		// unset previous refered entity to uphold database coherency
		if (m_mirrorBlock != null) {
			dbUnsetMirrorBlock(m_mirrorBlock);

		}

		// set reference to entity
		m_mirrorBlock = mirrorBlock;

		// save relation if required
		if (m_mirrorBlock != null) {
			dbSetMirrorBlock(m_mirrorBlock);

		}

	} // END setMirrorBlock(IPerInstanceMemory mirrorBlock)

	private void checkSetMirrorBlock(IPerInstanceMemory mirrorBlock) throws TresosDBException {
		// check preconditions
		if (mirrorBlock == null) {
			// we always accept unset operations
			return;

		}

		// check tresosDB
		if (dbGetTresosDB() != null && mirrorBlock.dbGetTresosDB() != null
			&& dbGetTresosDB() != mirrorBlock.dbGetTresosDB()) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		}

	} // END checkSetMirrorBlock(IPerInstanceMemory mirrorBlock)

	protected void unsetAllMirrorBlock() throws TresosDBException {
		setMirrorBlock(null);

	} // END unsetAllMirrorBlock()

	public IPerInstanceMemory getMirrorBlock() throws TresosDBException {
		// load lazy loaded elements
		dbLoadMirrorBlock(false);

		// check for strong object coherency
		checkMirrorBlock();

		// return requested entity
		return m_mirrorBlock;

	} // END getMirrorBlock()

	public boolean isMirrorBlockValid() throws TresosDBException {
		// load lazy loaded elements
		dbLoadMirrorBlock(false);

		// check for strong object coherency
		checkMirrorBlock();

		// return assignment validation
		return m_mirrorBlock != null;

	} // END isMirrorBlockValid()

	public boolean isMirrorBlockOptional() {
		// check if model element is optional
		return true;

	} // END isMirrorBlockOptional()

	// Drops a mirror block that is no longer persistent and clears the column.
	private void checkMirrorBlock() throws TresosDBException {
		// verify referenced entities exist in database
		if (dbIsPersistent() && m_mirrorBlock != null && !m_mirrorBlock.dbIsPersistent()) {
			// referenced entity is not saved, unset reference
			setMirrorBlock(null);

		}

	} // END checkMirrorBlock()

	private void dbSetMirrorBlock(IPerInstanceMemory mirrorBlock) throws TresosDBException {
		// call inner method
		dbSetMirrorBlock(mirrorBlock, DB_SAVE_BOTH);

	} // END dbSetMirrorBlock(IPerInstanceMemory mirrorBlock)

	// True while SwcNvBlockNeeds_MirrorBlock_ID is known to hold the current value.
	private boolean m_dbIsSetMirrorBlock = false;

	private void dbSetMirrorBlock(IPerInstanceMemory mirrorBlock, int ref) throws TresosDBException {
		// check preconditions
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!mirrorBlock.dbIsPersistent()) {
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"SwcNvBlockNeeds", "mirrorBlock", getNearestIdentifiableAsPath(), "IPerInstanceMemory"));

				}

				if (!m_dbIsSetMirrorBlock) {
					// get ids if necessary
					long otherId = mirrorBlock.dbGetId();

					// init prepared statement
					PreparedStatement query = accessor.getPreparedStatement("SwcNvBlockNeeds_dbSetMirrorBlock");
					try {
						// verify prepared statement
						if (query == null) {
							query =
								accessor.createPreparedStatement(
									"SwcNvBlockNeeds_dbSetMirrorBlock",
									accessor.createUpdateRow(
										"CMN_ServiceNeeds", "ID", null, new String[] { "SwcNvBlockNeeds_MirrorBlock_ID" }));

						}

						// set arguments
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						// execute query
						dbExecuteUpdate(query);

						// set flag
						m_dbIsSetMirrorBlock = true;

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					}

				}

			}

		}

	} // END dbSetMirrorBlock(IPerInstanceMemory mirrorBlock, int ref)

	// Clears the column only when this object wrote or loaded it; the flag is reset in every case.
	private void dbUnsetMirrorBlock(IPerInstanceMemory mirrorBlock) {
		// check preconditions
		if (dbIsPersistent() && m_dbIsSetMirrorBlock) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// init prepared statement
				PreparedStatement query = accessor.getPreparedStatement("SwcNvBlockNeeds_dbSetMirrorBlock");
				try {
					// verify prepared statement
					if (query == null) {
						query =
							accessor.createPreparedStatement(
								"SwcNvBlockNeeds_dbSetMirrorBlock",
								accessor.createUpdateRow(
									"CMN_ServiceNeeds", "ID", null, new String[] { "SwcNvBlockNeeds_MirrorBlock_ID" }));

					}

					// unset arguments
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					// execute query
					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				}

			}

		}

		// release flag
		m_dbIsSetMirrorBlock = false;

	} // END dbUnsetMirrorBlock(IPerInstanceMemory mirrorBlock)

	// Slot 16. The attribute list also names type and typeDefinition, and the statement is built
	// from the same list, so both must change together.
	protected void dbLoadMirrorBlock(boolean recurse) {
		// check preconditions
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// single reference, check if references are already loaded
				if (!recurse && cache.isLoaded(dbGetType(), 16)) {
					return;

				}

				// init attributes for referenced entity
				List<String> dbLoadAttributesMirrorBlock = Arrays
					.asList(new String[] { "shortName", "category", "uuid", "type", "typeDefinition" });

				// init prepared statement
				PreparedStatement query = accessor.getPreparedStatement("SwcNvBlockNeeds_dbLoadMirrorBlock");
				try {
					// verify prepared statement
					if (query == null) {
						query =
							accessor.createPreparedStatement(
								"SwcNvBlockNeeds_dbLoadMirrorBlock",
								accessor.createSelectIdsFromJoin(
									"SWC_PerInstanceMemory", "ID", null, "CMN_ServiceNeeds", "ID", "SwcNvBlockNeeds_MirrorBlock_ID", 
									dbLoadAttributesMirrorBlock.toArray(new String[dbLoadAttributesMirrorBlock.size()])) );

					}

					// load referenced entities from database
					List<Pair<Long, IPerInstanceMemory>> referencedIds = new ArrayList<Pair<Long, IPerInstanceMemory>>();
					// Pairs carry the referring SwcNvBlockNeeds id first and the PerInstanceMemory
					// second.
					PerInstanceMemory.dbClassLoadPerInstanceMemory(m_tresosDB, query, dbLoadAttributesMirrorBlock, recurse, referencedIds);

					// reset current value
					m_mirrorBlock = null;

					boolean isDbClassLoadSwcNvBlockNeeds = false;

					// update backreferences
					for (Pair<Long, IPerInstanceMemory> referencedId : referencedIds) {
						// get id of this object
						long id = referencedId.getFirst();

						// get referenced object
						ISwcNvBlockNeeds other = (ISwcNvBlockNeeds)cache.getEntity(dbGetType(), id);
						// At most one full preload per call, as in dbLoadDefaultBlock.
						if (other == null && !isDbClassLoadSwcNvBlockNeeds) {
							// subclass is not loaded we must preload all classes to get a consistent cache
							SwcNvBlockNeeds.dbClassLoadSwcNvBlockNeeds(m_tresosDB, false);
							isDbClassLoadSwcNvBlockNeeds = true;

							// rereference
							other = (ISwcNvBlockNeeds)cache.getEntity(dbGetType(), id);

						}

						// check if object is part of Data model
						if (other instanceof SwcNvBlockNeeds) {
							// set referenced entity
							((SwcNvBlockNeeds)other).m_mirrorBlock = referencedId.getLast();

							// set flag to skip database queries
							((SwcNvBlockNeeds)other).m_dbIsSetMirrorBlock = true;

						}

					}

					// flag all references as valid (independently of whether references are present or not)
					cache.setLoaded(dbGetType(), 16);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

				}

			} // END synchronized (accessor)

		} // END if (dbIsPersistent())

	} // END dbLoadMirrorBlock(boolean recurse)

	protected void dbSaveMirrorBlock(int ref) throws TresosDBException {
		// check preconditions
		if (dbIsPersistent() && m_mirrorBlock != null) {
			// save reference
			dbSetMirrorBlock(m_mirrorBlock, ref);

		}

	} // END dbSaveMirrorBlock(int ref)

	/* Attribute nvDataPortPrototypes */
	protected void setNvDataPortPrototypes_(java.util.Set<IPortPrototype> nvDataPortPrototypes) {
		// clear current referenced entities
		Set<? extends IPortPrototype> entities = getNvDataPortPrototypes();
		if (entities != null) {
			for (IPortPrototype entity : new ArrayList<IPortPrototype>(entities)) {
				// remove entity
				removeNvDataPortPrototype(entity);

			}

		}

		// check if reference is set
		if (nvDataPortPrototypes != null) {
			// add referenced entities
			for (IPortPrototype entity : nvDataPortPrototypes) {
				// add entity
				addNvDataPortPrototype(entity);

			}

		}

	} // END setNvDataPortPrototypes_(java.util.Set<IPortPrototype> nvDataPortPrototypes)

	// Returns the live set after dropping ports that lost their id.
	protected LinkedHashSet<AbstractPortPrototype> getNvDataPortPrototypes_() {
		// load lazy loaded elements
		dbLoadNvDataPortPrototype(false);

		// check for strong object coherency
		checkNvDataPortPrototype();

		// return requested collection
		Object result = m_nvDataPortPrototypes;
		return (LinkedHashSet<AbstractPortPrototype>)result;

	} // END getNvDataPortPrototypes_()

	// A plain reference, not ownership: no back reference is set and the port is not saved. When
	// this entity is persistent, the port must already be persistent.
	public void addNvDataPortPrototype(IPortPrototype nvDataPortPrototype) throws TresosDBException {
		// check preconditions
		Assert.assertNotNull("nvDataPortPrototype", nvDataPortPrototype);

		// load lazy loaded elements
		dbLoadNvDataPortPrototype(false);

		// check preconditions
		if (m_nvDataPortPrototypes.contains(nvDataPortPrototype)) {
			// nothing to do
			return;

		}

		// check if entity can be referenced
		checkAddNvDataPortPrototype(nvDataPortPrototype);

		// add entity to entity container
		m_nvDataPortPrototypes.add(nvDataPortPrototype);

		// save relation if required
		dbSetNvDataPortPrototype(nvDataPortPrototype);

	} // END addNvDataPortPrototype(IPortPrototype nvDataPortPrototype)

	// No null check here; addNvDataPortPrototype has already asserted non-null.
	private void checkAddNvDataPortPrototype(IPortPrototype nvDataPortPrototype) throws TresosDBException {
		// check tresosDB
		if (dbGetTresosDB() != null && nvDataPortPrototype.dbGetTresosDB() != null
			&& dbGetTresosDB() != nvDataPortPrototype.dbGetTresosDB()) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		}

	} // END checkAddNvDataPortPrototype(IPortPrototype nvDataPortPrototype)

	// Deletes only the link row; the port itself is not touched.
	public void removeNvDataPortPrototype(IPortPrototype nvDataPortPrototype) throws TresosDBException {
		// check preconditions
		Assert.assertNotNull("nvDataPortPrototype", nvDataPortPrototype);

		// load lazy loaded elements
		dbLoadNvDataPortPrototype(false);

		// check preconditions
		if (!m_nvDataPortPrototypes.contains(nvDataPortPrototype)) {
			// nothing to do
			return;

		}

		// remove entity from entity container
		m_nvDataPortPrototypes.remove(nvDataPortPrototype);

		// remove relation from database
		dbUnsetNvDataPortPrototype(nvDataPortPrototype);

	} // END removeNvDataPortPrototype(IPortPrototype nvDataPortPrototype)

	// The field becomes null, so the next access either queries again or, with the type already
	// flagged loaded, starts from an empty set. All link rows of this id go with one statement.
	protected void unsetAllNvDataPortPrototype() throws TresosDBException {
		// remember current elements
		Set<? extends IPortPrototype> nvDataPortPrototypes = m_nvDataPortPrototypes;

		// delete all entities from entity container
		m_nvDataPortPrototypes = null;

		// remove relation from database
		dbUnsetNvDataPortPrototype(nvDataPortPrototypes);

	} // END unsetAllNvDataPortPrototype()

	// A read-only view after dangling ports have been dropped.
	public java.util.Set<? extends IPortPrototype> getNvDataPortPrototypes() throws TresosDBException {
		// load lazy loaded elements
		dbLoadNvDataPortPrototype(false);

		// check for strong object coherency
		checkNvDataPortPrototype();

		// return requested collection
		return Collections.unmodifiableSet(m_nvDataPortPrototypes);

	} // END getNvDataPortPrototypes()

	// Ports that lost their id are dropped from memory, and their link rows are removed.
	private void checkNvDataPortPrototype() throws TresosDBException {
		// check preconditions
		if (dbIsPersistent()) {
			// removed elements from entity container which are not stored in database
			Set<IPortPrototype> dangling = null;
			// This loop only collects; removal happens after it, so m_nvDataPortPrototypes is not
			// changed while being iterated.
			for (IPortPrototype nvDataPortPrototype : m_nvDataPortPrototypes) {
				if (!nvDataPortPrototype.dbIsPersistent()) {
					// we have found a removed entity
					if (dangling == null) {
						dangling = new HashSet<IPortPrototype>();

					}

					// add dangling entity reference
					dangling.add(nvDataPortPrototype);

				}

			}

			// remove dangling entity references
			if (dangling != null) {
				m_nvDataPortPrototypes.removeAll(dangling);

				// remove relation from database
				dbUnsetNvDataPortPrototypes_Dangling(dangling);

			}

		}

	} // END checkNvDataPortPrototype()

	public boolean isNvDataPortPrototypeOptional() {
		// check if model element is optional
		return true;

	} // END isNvDataPortPrototypeOptional()

	private void dbSetNvDataPortPrototype(IPortPrototype nvDataPortPrototype) throws TresosDBException {
		// call inner method
		dbSetNvDataPortPrototype(nvDataPortPrototype, DB_SAVE_BOTH);

	} // END dbSetNvDataPortPrototype(IPortPrototype nvDataPortPrototype)

	// Ports whose link row (this id, port id) is known to exist.
	private java.util.HashSet<IPortPrototype> m_dbIsSetNvDataPortPrototypes =
		new java.util.HashSet<IPortPrototype>(4);

	// Inserts one row (this id, port id) into REF_SwcNvBlockNeeds_nvDataPortPrototype; the port
	// must already have an id.
	private void dbSetNvDataPortPrototype(IPortPrototype nvDataPortPrototype, int ref) throws TresosDBException {
		// check preconditions
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!nvDataPortPrototype.dbIsPersistent()) {
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"SwcNvBlockNeeds", "nvDataPortPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));

				}

				// The flag set prevents inserting the same pair twice.
				if (!m_dbIsSetNvDataPortPrototypes.contains(nvDataPortPrototype)) {
					// get ids if necessary
					long otherId = nvDataPortPrototype.dbGetId();

					// init prepared statement
					PreparedStatement query = accessor.getPreparedStatement("SwcNvBlockNeeds_dbSetNvDataPortPrototype");
					try {
						// verify prepared statement
						if (query == null) {
							query =
								accessor.createPreparedStatement(
									"SwcNvBlockNeeds_dbSetNvDataPortPrototype",
									accessor.createInsertRow(
										"REF_SwcNvBlockNeeds_nvDataPortPrototype", null, new String[] { "ID", "SwcNvBlockNeeds_NvDataPortPrototype_ID" }));

						}

						// set arguments
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						// execute query
						dbExecuteUpdate(query);

						// set flag
						m_dbIsSetNvDataPortPrototypes.add(nvDataPortPrototype);

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					}

				}

			}

		}

	} // END dbSetNvDataPortPrototype(IPortPrototype nvDataPortPrototype, int ref)

	// Deletes the one link row matching both ids, and only when both sides are persistent and the
	// link is known.
	private void dbUnsetNvDataPortPrototype(IPortPrototype nvDataPortPrototype) {
		// check preconditions
		if (dbIsPersistent() && nvDataPortPrototype.dbIsPersistent()
			&& m_dbIsSetNvDataPortPrototypes.contains(nvDataPortPrototype)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// init prepared statement
				PreparedStatement query = accessor.getPreparedStatement("SwcNvBlockNeeds_dbUnSetNvDataPortPrototype");
				try {
					// verify prepared statement
					if (query == null) {
						query =
							accessor.createPreparedStatement(
								"SwcNvBlockNeeds_dbUnSetNvDataPortPrototype",
								accessor.deleteRowById2(
									"REF_SwcNvBlockNeeds_nvDataPortPrototype", "ID", "SwcNvBlockNeeds_NvDataPortPrototype_ID"));

					}

					// unset n:m: relation arguments
					query.setLong(1, m_dbId);
					query.setLong(2, nvDataPortPrototype.dbGetId());

					// execute query
					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				}

			}

		}

		// release n:m relation flag
		m_dbIsSetNvDataPortPrototypes.remove(nvDataPortPrototype);

	} // END dbUnsetNvDataPortPrototype(IPortPrototype nvDataPortPrototype)

	// A single statement bound only to this row's id covers all dangling links. The given set only
	// clears flags.
	private void dbUnsetNvDataPortPrototypes_Dangling(Set<IPortPrototype> dangling) {
		// check preconditions
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// init prepared statement
				PreparedStatement query = accessor.getPreparedStatement("SwcNvBlockNeeds_dbUnSetNvDataPortPrototypes_Dangling");
				try {
					// verify prepared statement
					if (query == null) {
						query =
							accessor.createPreparedStatement(
								"SwcNvBlockNeeds_dbUnSetNvDataPortPrototypes_Dangling",
								accessor.deleteRowByExclusionSelect(
									"REF_SwcNvBlockNeeds_nvDataPortPrototype", "ID", "SwcNvBlockNeeds_NvDataPortPrototype_ID", 
									"SWC_PortPrototype", "ID"));

					}

					// unset arguments
					query.setLong(1, m_dbId);

					// execute query
					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				}

			}

		}

		// release flag
		m_dbIsSetNvDataPortPrototypes.removeAll(dangling);

	} // END dbUnsetNvDataPortPrototypes_Dangling(Set<IPortPrototype> dangling)

	// Deletes every link row of this id. The set argument only clears flags; null, for a
	// collection never loaded, leaves the flags as they are.
	private void dbUnsetNvDataPortPrototype(Set<? extends IPortPrototype> nvDataPortPrototypes) {
		// check preconditions
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// init prepared statement
				PreparedStatement query = accessor.getPreparedStatement("SwcNvBlockNeeds_dbUnSetAllNvDataPortPrototype");
				try {
					// verify prepared statement
					if (query == null) {
						query =
							accessor.createPreparedStatement(
								"SwcNvBlockNeeds_dbUnSetAllNvDataPortPrototype",
								accessor.deleteRowById(
									"REF_SwcNvBlockNeeds_nvDataPortPrototype", "ID"));

					}

					// unset arguments
					query.setLong(1, m_dbId);

					// execute query
					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				}

			}

		}

		// release variable
		if (nvDataPortPrototypes != null) {
			for (IPortPrototype nvDataPortPrototype : nvDataPortPrototypes) {
				m_dbIsSetNvDataPortPrototypes.remove(nvDataPortPrototype);

			}

		}

	} // END dbUnsetNvDataPortPrototype(Set<? extends IPortPrototype> nvDataPortPrototypes)

	// Slot 17. Joins through the link table, so one query fills the port collections of all
	// instances in the cache.
	protected void dbLoadNvDataPortPrototype(boolean recurse) {
		// check preconditions
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// check if entities are already loaded
				if (cache.isLoaded(dbGetType(), 17)) {
					// no automatic recursion
					if (!recurse) {
						// create empty collection if necessary
						if (m_nvDataPortPrototypes == null) {
							m_nvDataPortPrototypes =
								new LinkedHashSet<IPortPrototype>();

						}

						return;

					}

					// reset current container
					m_nvDataPortPrototypes = null;

				}

				// init attributes for referenced collection (after above reset!!)
				List<String> dbLoadAttributesNvDataPortPrototype = Arrays
					.asList(new String[] { "shortName", "category", "uuid" });

				// init prepared statement
				PreparedStatement query = accessor.getPreparedStatement("SwcNvBlockNeeds_dbLoadNvDataPortPrototype");
				try {
					// verify prepared statement
					if (query == null) {
						query =
							accessor.createPreparedStatement(
								"SwcNvBlockNeeds_dbLoadNvDataPortPrototype",
								accessor.createSelectIdsFromJoin(
									"SWC_PortPrototype", "ID", "PortPrototype_Type", "REF_SwcNvBlockNeeds_nvDataPortPrototype", "ID", "SwcNvBlockNeeds_NvDataPortPrototype_ID", 
									dbLoadAttributesNvDataPortPrototype.toArray(new String[dbLoadAttributesNvDataPortPrototype.size()])) );

					}

					// load collection from database
					List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
					// Pairs carry the owner id from the link table first and the port second.
					AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesNvDataPortPrototype, recurse, referencedIds);

					boolean isDbClassLoadSwcNvBlockNeeds = false;

					// update backreferences
					for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
						// get id of this object
						long id = referencedId.getFirst();

						// get referenced object
						ISwcNvBlockNeeds other = (ISwcNvBlockNeeds)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSwcNvBlockNeeds) {
							// subclass is not loaded we must preload all classes to get a consistent cache
							SwcNvBlockNeeds.dbClassLoadSwcNvBlockNeeds(m_tresosDB, false);
							isDbClassLoadSwcNvBlockNeeds = true;

							// rereference
							other = (ISwcNvBlockNeeds)cache.getEntity(dbGetType(), id);

						}

						// check if object is part of Data model
						if (other != null) {
							// insert entity into result set
							if (((SwcNvBlockNeeds)other).m_nvDataPortPrototypes == null) {
								((SwcNvBlockNeeds)other).m_nvDataPortPrototypes =
									new LinkedHashSet<IPortPrototype>();

							}

							((SwcNvBlockNeeds)other).m_nvDataPortPrototypes.add(referencedId
								.getLast());

							// set flag to skip database queries
							((SwcNvBlockNeeds)other).m_dbIsSetNvDataPortPrototypes
								.add(referencedId.getLast());

						}

					}

					// flag all references as valid (independently of whether references are present or not)
					cache.setLoaded(dbGetType(), 17);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				}

			}

		}

		// create empty collection if necessary
		if (m_nvDataPortPrototypes == null) {
			m_nvDataPortPrototypes = new LinkedHashSet<IPortPrototype>();

		}

	} // END dbLoadNvDataPortPrototype(boolean recurse)

	// Writes link rows for all in-memory ports. Ports are never saved from here, so an unsaved
	// port throws TresosDBException 8.
	protected void dbSaveNvDataPortPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// save elements to database
			if (m_nvDataPortPrototypes != null) {
				for (IPortPrototype o : m_nvDataPortPrototypes) {
					// add object to data model
					dbSetNvDataPortPrototype(o, ref);

				}

			} else {
				// set m_elementName to empty value (collection is lazy-loaded)
				m_nvDataPortPrototypes =
					new LinkedHashSet<IPortPrototype>();

			}

		}

	} // END dbSaveNvDataPortPrototype(int ref)

	/*************************************************************************/
	/* model implementation
	/*************************************************************************/

	public static java.util.List<Class<? extends IEntity>> getParentTypes() {
		// Types that may own this entity in the model.
		return Arrays.asList(
			new Class[] {
				IARPackage.class, IAUTOSAR.class, IBswModuleDependency.class, IBswModuleDescription.class, 
				IInternalBehavior.class, INvBlockDescriptor.class, INvBlockSwComponentType.class });

	} // END getParentTypes()

	// The first back reference found wins, in the order internalBehavior, bswModuleDependency,
	// nvBlockDescriptor.
	public IClassEntity modelGetParent() {
		// generic parent model element access
		IClassEntity parent;

		/* validate back references */
		// test if back reference is set
		parent = (IClassEntity)getInternalBehavior();
		if (parent != null) {
			// return parent model element
			return parent;

		}

		// test if back reference is set
		parent = (IClassEntity)getBswModuleDependency();
		if (parent != null) {
			// return parent model element
			return parent;

		}

		// test if back reference is set
		parent = (IClassEntity)getNvBlockDescriptor();
		if (parent != null) {
			// return parent model element
			return parent;

		}

		// no back reference is set, so we have no parent
		return null;

	} // END modelGetParent()

	public boolean modelHasParent() {
		return modelGetParent() != null;

	} // END modelHasParent()

	// A new transient instance with a fresh UUID and no shortName.
	public IClassEntity newInstance() {
		return new SwcNvBlockNeeds();

	} // END newInstance()

	// Role names are spelled "callbackPort" with a lower-case b, unlike the field names. Every
	// switch below and modelGetChildNames must use the same spelling. Returns null for any entity
	// not owned by this one.
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IRoleBasedPPortAssignment && entity.modelGetParent() == this) {
			return "callbackPort";

		} else if (entity instanceof IRoleBasedRPortAssignment && entity.modelGetParent() == this) {
			return "serviceCallPort";

		}

		return null;

	} // END modelGetName(IClassEntity entity)

	public boolean modelAcceptsChilds() {
		// accepts childs
		return true;

	} // END modelAcceptsChilds()

	private static List<String> s_modelChildNames = null;

	// Racing first calls each build an equal list, so whichever one is kept returns the same
	// names.
	public List<String> modelGetChildNames() {
		// init result data
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "callbackPort", "serviceCallPort" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);

		}

		return s_modelChildNames;

	} // END modelGetChildNames()

	// Returns a new list with the callBackPorts first, then the serviceCallPorts.
	public List<IClassEntity> modelGetChilds() {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

		// add aggregated elements
		// callbackPort
		results.addAll(getCallBackPorts_());

		// serviceCallPort
		results.addAll(getServiceCallPorts_());

		// return aggregated values
		return results;

	} // END modelGetChilds()

	@SuppressWarnings("incomplete-switch")
	public List<IClassEntity> modelGetChilds(String name) {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

		// A null name throws NullPointerException from the String switch; unknown names throw
		// TresosDBException 2.
		switch (name) {
			case "callbackPort":
				results.addAll(getCallBackPorts_());
				break;

			case "serviceCallPort":
				results.addAll(getServiceCallPorts_());
				break;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		// return aggregated values
		return results;

	} // END modelGetChilds(String)

	// The child's type is checked before delegating, so a wrong type gives TresosDBException 2
	// instead of a cast failure.
	@SuppressWarnings("incomplete-switch")
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "callbackPort":
				if (!(child instanceof IRoleBasedPPortAssignment)) {
					throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());

				}

				addCallBackPort((IRoleBasedPPortAssignment)child);
				break;

			case "serviceCallPort":
				if (!(child instanceof IRoleBasedRPortAssignment)) {
					throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());

				}

				addServiceCallPort((IRoleBasedRPortAssignment)child);
				break;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	} // END modelAddChild(String, IClassEntity)

	@SuppressWarnings("incomplete-switch")
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "callbackPort":
				if (!(child instanceof IRoleBasedPPortAssignment)) {
					throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());

				}

				removeCallBackPort((IRoleBasedPPortAssignment)child);
				break;

			case "serviceCallPort":
				if (!(child instanceof IRoleBasedRPortAssignment)) {
					throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());

				}

				removeServiceCallPort((IRoleBasedRPortAssignment)child);
				break;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	} // END modelRemoveChild(String, IClassEntity)

	@SuppressWarnings("incomplete-switch")
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "callbackPort":
				return false;

			case "serviceCallPort":
				return false;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	} // END modelIsSingleValueChild(String)

	@SuppressWarnings("incomplete-switch")
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "callbackPort":
				return false;

			case "serviceCallPort":
				return false;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	} // END modelIsChildAtpSplitable(String)

	@SuppressWarnings("incomplete-switch")
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "callbackPort":
				return false;

			case "serviceCallPort":
				return false;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	} // END modelIsChildOrdered(String)

	// Always throws, because no containment here is ordered.
	@SuppressWarnings("incomplete-switch")
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "callbackPort":
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

			case "serviceCallPort":
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	} // END modelSortOrderedChilds(String, Comparator<IClassEntity>)

	private static List<String> s_modelReferenceNames = null;

	@SuppressWarnings("incomplete-switch")
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "callbackPort":
				return IRoleBasedPPortAssignment.class;

			case "serviceCallPort":
				return IRoleBasedRPortAssignment.class;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	} // END modelGetChildType(String)

	public List<String> modelGetReferenceNames() {
		// init result data
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { "defaultBlock", "mirrorBlock", "nvDataPortPrototype" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);

		}

		return s_modelReferenceNames;

	} // END modelGetReferenceNames()

	// Order is defaultBlock, mirrorBlock, then the ports; absent single references are left out.
	public List<IClassEntity> modelGetReferences() {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

		// add single valued/aggregated elements
		// defaultBlock
		if (getDefaultBlock() != null) {
			results.add((IClassEntity)getDefaultBlock());

		}

		// mirrorBlock
		if (getMirrorBlock() != null) {
			results.add((IClassEntity)getMirrorBlock());

		}

		// nvDataPortPrototype
		results.addAll((Collection<? extends IClassEntity>)(Collection)getNvDataPortPrototypes());

		// return aggregated/single values
		return results;

	} // END modelGetReferences()

	@SuppressWarnings("incomplete-switch")
	public List<IClassEntity> modelGetReferences(String name) {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

		switch (name) {
			case "defaultBlock":
				// return object
				if (getDefaultBlock() != null) {
					results.add((IClassEntity)getDefaultBlock());

				}

				break;

			case "mirrorBlock":
				// return object
				if (getMirrorBlock() != null) {
					results.add((IClassEntity)getMirrorBlock());

				}

				break;

			case "nvDataPortPrototype":
				// return collection
				results.addAll((Collection<? extends IClassEntity>)(Collection)getNvDataPortPrototypes());
				break;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		// return aggregated/single values
		return results;

	} // END modelGetReferences(String)

	@SuppressWarnings("incomplete-switch")
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "defaultBlock":
				return false;

			case "mirrorBlock":
				return false;

			case "nvDataPortPrototype":
				return false;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

	} // END modelIsReferenceAtpSplitable(String)

	@SuppressWarnings("incomplete-switch")
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "defaultBlock":
				return true;

			case "mirrorBlock":
				return true;

			case "nvDataPortPrototype":
				return true;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

	} // END modelIsReferenceAutosarOrig(String)

	@SuppressWarnings("incomplete-switch")
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "defaultBlock":
				return false;

			case "mirrorBlock":
				return false;

			case "nvDataPortPrototype":
				return false;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

	} // END modelIsReferenceOrdered(String)

	// Always throws, because no reference here is ordered.
	@SuppressWarnings("incomplete-switch")
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "defaultBlock":
				// single value elements are never ordered
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

			case "mirrorBlock":
				// single value elements are never ordered
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

			case "nvDataPortPrototype":
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

	} // END modelSortOrderedReferences(String, Comparator<IClassEntity>)

	@SuppressWarnings("incomplete-switch")
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "defaultBlock":
				if (!(ref instanceof ICalprmElementPrototype)) {
					throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());

				}

				setDefaultBlock((ICalprmElementPrototype)ref);
				break;

			case "mirrorBlock":
				if (!(ref instanceof IPerInstanceMemory)) {
					throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IPerInstanceMemory.class.getSimpleName());

				}

				setMirrorBlock((IPerInstanceMemory)ref);
				break;

			case "nvDataPortPrototype":
				if (!(ref instanceof IPortPrototype)) {
					throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IPortPrototype.class.getSimpleName());

				}

				addNvDataPortPrototype((IPortPrototype)ref);
				break;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	} // END modelAddReference(String, IClassEntity)

	@SuppressWarnings("incomplete-switch")
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "defaultBlock":
				if (!(ref instanceof ICalprmElementPrototype)) {
					throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());

				}

				// Only the type of ref is checked; the current value is cleared even when ref is a
				// different entity.
				setDefaultBlock(null);
				break;

			case "mirrorBlock":
				if (!(ref instanceof IPerInstanceMemory)) {
					throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IPerInstanceMemory.class.getSimpleName());

				}

				// Same as defaultBlock: any IPerInstanceMemory clears the current mirror block.
				setMirrorBlock(null);
				break;

			case "nvDataPortPrototype":
				if (!(ref instanceof IPortPrototype)) {
					throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IPortPrototype.class.getSimpleName());

				}

				removeNvDataPortPrototype((IPortPrototype)ref);
				break;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	} // END modelRemoveReference(String, IClassEntity)

	@SuppressWarnings("incomplete-switch")
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "defaultBlock":
				return true;

			case "mirrorBlock":
				return true;

			case "nvDataPortPrototype":
				return false;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	} // END modelIsSingleValueReference(String)

	private static List<String> s_modelAttributeNames = null;

	@SuppressWarnings("incomplete-switch")
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "defaultBlock":
				return ICalprmElementPrototype.class;

			case "mirrorBlock":
				return IPerInstanceMemory.class;

			case "nvDataPortPrototype":
				return IPortPrototype.class;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	} // END modelGetReferenceType(String)

	public List<String> modelGetAttributeNames() {
		// init result data
		if (s_modelAttributeNames == null) {
			// Model names use "nDataSets" while the database column is "NDataSets", so the model
			// and column name lists must not be mixed.
			List<String> modelAttributeNames =
				Arrays.asList(
					new String[] {
						"nDataSets", "readonly", "reliability", "resistantToChangedSw", "restoreAtStart", "writeOnlyOnce", "writingFrequency", 
						"writingPriority", "ramBlockStatusControl", "storeAtShutdown", "shortName", "category", "uuid" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);

		}

		return s_modelAttributeNames;

	} // END modelGetAttributeNames()

	// Returns an empty list for an invalid attribute and one element otherwise.
	@SuppressWarnings("incomplete-switch")
	public List<Object> modelGetAttribute(String name) {
		java.util.List<Object> results = new java.util.LinkedList<Object>();

		switch (name) {
			case "nDataSets":
				// return single valued parameter
				// check if value is set
				if (isNDataSetsValid()) {
					results.add(getNDataSets());

				}

				break;

			case "readonly":
				// return single valued parameter
				// check if value is set
				if (isReadonlyValid()) {
					results.add(getReadonly());

				}

				break;

			case "reliability":
				// return single valued parameter
				// check if value is set
				if (isReliabilityValid()) {
					results.add(getReliability());

				}

				break;

			case "resistantToChangedSw":
				// return single valued parameter
				// check if value is set
				if (isResistantToChangedSwValid()) {
					results.add(getResistantToChangedSw());

				}

				break;

			case "restoreAtStart":
				// return single valued parameter
				// check if value is set
				if (isRestoreAtStartValid()) {
					results.add(getRestoreAtStart());

				}

				break;

			case "writeOnlyOnce":
				// return single valued parameter
				// check if value is set
				if (isWriteOnlyOnceValid()) {
					results.add(getWriteOnlyOnce());

				}

				break;

			case "writingFrequency":
				// return single valued parameter
				// check if value is set
				if (isWritingFrequencyValid()) {
					results.add(getWritingFrequency());

				}

				break;

			case "writingPriority":
				// return single valued parameter
				// check if value is set
				if (isWritingPriorityValid()) {
					results.add(getWritingPriority());

				}

				break;

			case "ramBlockStatusControl":
				// return single valued parameter
				// check if value is set
				if (isRamBlockStatusControlValid()) {
					results.add(getRamBlockStatusControl());

				}

				break;

			case "storeAtShutdown":
				// return single valued parameter
				// check if value is set
				if (isStoreAtShutdownValid()) {
					results.add(getStoreAtShutdown());

				}

				break;

			case "shortName":
				// return single valued parameter
				// check if value is set
				if (isShortNameValid()) {
					results.add(getShortName());

				}

				break;

			case "category":
				// return single valued parameter
				// check if value is set
				if (isCategoryValid()) {
					results.add(getCategory());

				}

				break;

			case "uuid":
				// return single valued parameter
				// check if value is set
				if (isUuidValid()) {
					results.add(getUuid());

				}

				break;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		// return single valued parameter
		return results;

	} // END modelGetAttribute(String)

	// Only valid attributes are added, so positions shift when any is invalid and cannot be mapped
	// back to names by index.
	public List<Object> modelGetAttributes() {
		java.util.List<Object> results = new java.util.LinkedList<Object>();

		// add single value parameter to results
		// nDataSets
		// check if value is set
		if (isNDataSetsValid()) {
			results.add(getNDataSets());

		}

		// readonly
		// check if value is set
		if (isReadonlyValid()) {
			results.add(getReadonly());

		}

		// reliability
		// check if value is set
		if (isReliabilityValid()) {
			results.add(getReliability());

		}

		// resistantToChangedSw
		// check if value is set
		if (isResistantToChangedSwValid()) {
			results.add(getResistantToChangedSw());

		}

		// restoreAtStart
		// check if value is set
		if (isRestoreAtStartValid()) {
			results.add(getRestoreAtStart());

		}

		// writeOnlyOnce
		// check if value is set
		if (isWriteOnlyOnceValid()) {
			results.add(getWriteOnlyOnce());

		}

		// writingFrequency
		// check if value is set
		if (isWritingFrequencyValid()) {
			results.add(getWritingFrequency());

		}

		// writingPriority
		// check if value is set
		if (isWritingPriorityValid()) {
			results.add(getWritingPriority());

		}

		// ramBlockStatusControl
		// check if value is set
		if (isRamBlockStatusControlValid()) {
			results.add(getRamBlockStatusControl());

		}

		// storeAtShutdown
		// check if value is set
		if (isStoreAtShutdownValid()) {
			results.add(getStoreAtShutdown());

		}

		// shortName
		// check if value is set
		if (isShortNameValid()) {
			results.add(getShortName());

		}

		// category
		// check if value is set
		if (isCategoryValid()) {
			results.add(getCategory());

		}

		// uuid
		// check if value is set
		if (isUuidValid()) {
			results.add(getUuid());

		}

		// return single valued parameters
		return results;

	} // END modelGetAttributes()

	// value must have the type given by modelGetAttributeType. Booleans are unboxed, so null
	// throws NullPointerException; other types throw ClassCastException.
	@SuppressWarnings("incomplete-switch")
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "nDataSets":
				setNDataSets((Long)value);
				break;

			case "readonly":
				setReadonly(((Boolean)value).booleanValue());
				break;

			case "reliability":
				setReliability((NvBlockNeedsReliabilityEnum)value);
				break;

			case "resistantToChangedSw":
				setResistantToChangedSw(((Boolean)value).booleanValue());
				break;

			case "restoreAtStart":
				setRestoreAtStart(((Boolean)value).booleanValue());
				break;

			case "writeOnlyOnce":
				setWriteOnlyOnce(((Boolean)value).booleanValue());
				break;

			case "writingFrequency":
				setWritingFrequency((Long)value);
				break;

			case "writingPriority":
				setWritingPriority((NvBlockNeedsWritingPriorityEnum)value);
				break;

			case "ramBlockStatusControl":
				setRamBlockStatusControl((RamBlockStatusControlEnum)value);
				break;

			case "storeAtShutdown":
				setStoreAtShutdown(((Boolean)value).booleanValue());
				break;

			case "shortName":
				setShortName((String)value);
				break;

			case "category":
				setCategory((String)value);
				break;

			case "uuid":
				setUuid((String)value);
				break;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

	} // END modelAddAttribute(String, Object)

	// value is ignored. The attribute is marked invalid and is later saved as NULL.
	@SuppressWarnings("incomplete-switch")
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "nDataSets":
				setNDataSetsInvalid();
				break;

			case "readonly":
				setReadonlyInvalid();
				break;

			case "reliability":
				setReliabilityInvalid();
				break;

			case "resistantToChangedSw":
				setResistantToChangedSwInvalid();
				break;

			case "restoreAtStart":
				setRestoreAtStartInvalid();
				break;

			case "writeOnlyOnce":
				setWriteOnlyOnceInvalid();
				break;

			case "writingFrequency":
				setWritingFrequencyInvalid();
				break;

			case "writingPriority":
				setWritingPriorityInvalid();
				break;

			case "ramBlockStatusControl":
				setRamBlockStatusControlInvalid();
				break;

			case "storeAtShutdown":
				setStoreAtShutdownInvalid();
				break;

			case "shortName":
				setShortNameInvalid();
				break;

			case "category":
				setCategoryInvalid();
				break;

			case "uuid":
				setUuidInvalid();
				break;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

	} // END modelRemoveAttribute(String, Object)

	@SuppressWarnings("incomplete-switch")
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "nDataSets":
				return true;

			case "readonly":
				return true;

			case "reliability":
				return true;

			case "resistantToChangedSw":
				return true;

			case "restoreAtStart":
				return true;

			case "writeOnlyOnce":
				return true;

			case "writingFrequency":
				return true;

			case "writingPriority":
				return true;

			case "ramBlockStatusControl":
				return true;

			case "storeAtShutdown":
				return true;

			case "shortName":
				return true;

			case "category":
				return true;

			case "uuid":
				return true;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

	} // END modelIsSingleValueAttribute(String)

	// Booleans report the primitive Boolean.TYPE, although modelAddAttribute takes Boolean
	// objects.
	@SuppressWarnings("incomplete-switch")
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "nDataSets":
				return Long.class;

			case "readonly":
				return Boolean.TYPE;

			case "reliability":
				return NvBlockNeedsReliabilityEnum.class;

			case "resistantToChangedSw":
				return Boolean.TYPE;

			case "restoreAtStart":
				return Boolean.TYPE;

			case "writeOnlyOnce":
				return Boolean.TYPE;

			case "writingFrequency":
				return Long.class;

			case "writingPriority":
				return NvBlockNeedsWritingPriorityEnum.class;

			case "ramBlockStatusControl":
				return RamBlockStatusControlEnum.class;

			case "storeAtShutdown":
				return Boolean.TYPE;

			case "shortName":
				return String.class;

			case "category":
				return String.class;

			case "uuid":
				return String.class;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

	} // END modelGetAttributeType(String)

	/*************************************************************************
	 * Data model integrity verifier implementation.
	 *************************************************************************/

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// add verification not supported status
		if (status != null) {
			// Always reports that verification is not supported; nothing is checked, and a null
			// status is ignored.
			status.addStatus(
				TresosDBAPIOperationStatus
					.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcNvBlockNeeds"));

		}

	} // END verify(IVerifier verifier, boolean recursive, APIOperationStatus status)

	// Looked up by the factory's model type and the fixed name "SwcNvBlockNeeds".
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory()
			.getModelType(), "SwcNvBlockNeeds");

	} // END getCustomAttributeDefinitions()

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
			"SwcNvBlockNeeds", attributeName);

	} // END getCustomAttributeDefinition(String attributeName)

} // END class SwcNvBlockNeeds
