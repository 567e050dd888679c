/*
 * Maps an OBD control service-needs element onto a row of CMN2_ServiceNeeds plus its audience rows
 * in ATR2_DiagnosticCapabilityElement_Audience, and exposes its attributes through a generic
 * name-based model interface. The static loaders run a prepared query and turn each row into an
 * instance. Each instance comes from the persistent entity cache, or is built by reflection from
 * the class that the row's discriminator names. Instances read their single-value columns in
 * dbLoad. dbSave either updates or inserts those columns, rewrites the audience rows, and saves
 * the parent associations, inside a transaction it opens only when none is active. setTestId and
 * setTestIdInvalid call dbSave, so the m_dbLoop flag that dbLoad raises while it calls setters is
 * what stops a load from writing its own values back. dbDelete unsets the parent links, removes
 * the rows, and detaches the instance from the cache and the database.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdControlServiceNeeds;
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
 * 
 * This class represents a {@link IObdControlServiceNeeds}
 * 
 */
@SuppressWarnings("unused")
public class ObdControlServiceNeeds extends AbstractDiagnosticCapabilityElement implements IPersistentEntity, IIdentifiableClassEntity, IObdControlServiceNeeds, IConstants, IModelElementNames {

	/**
	 * Creates a new empty {@link ObdControlServiceNeeds}.
	 */
	protected ObdControlServiceNeeds() {
		// Used by newInstance to build an empty element; no short name is set, and the database id
		// and TresosDB are left as the superclass leaves them.
		super();
		// Every new instance gets a fresh random UUID; when the instance is loaded from the
		// database, dbLoad later replaces it with the value of the uuid column.
		setUuid(UUID.randomUUID().toString());
		
	}
	
	/**
	 * Creates a new {@link ObdControlServiceNeeds} and assigns the given value to the shortName property.
	 * @param shortName The value assigned to the shortName property. Must not be null or empty.
	 */
	public ObdControlServiceNeeds(String shortName) {
		super();
		// The short name is checked before any state is set, so a null or empty name is rejected
		// before the UUID is generated.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
		
	}
	
	/**
	* @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
	*/
	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the model interface, not this concrete class, so code comparing class types sees
		// every implementation of IObdControlServiceNeeds as the same type.
		return IObdControlServiceNeeds.class;
	}

	/**
	 * Discriminator value identifying this type in the database.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ObdControlServiceNeeds.class);

	/**
	 * Stores the value of the testId property.
	 */
	protected Long m_testId;
	
	/**
	 * @deprecated Use {@link ObdControlServiceNeeds#ObdControlServiceNeeds(String)} to create new instances.
	 * @param tresosDB The cache aware TresosDB.
	 * @param id Unique ID of the element within the database.
	 */
	@Deprecated
	public ObdControlServiceNeeds(TresosDB tresosDB, long id) {
		super();
		// Both the database and the id must be set before dbLoad runs, because dbLoad throws a
		// TresosDBException when m_dbId is negative or m_tresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// dbLoad runs its own query by id here; its boolean result is dropped, so a missing row or
		// a wrong discriminator shows up only as an error queued on the TresosDB, or as no error
		// at all for a missing row.
		dbLoad();
	}
	
	/**
	 * @deprecated Use {@link ObdControlServiceNeeds#ObdControlServiceNeeds(String)} to create new instances.
	 * @param tresosDB The cache aware TresosDB.
	 * @param id Unique ID of the element within the database.
	 * @param result The JDBC result set.
	 * @param attributes List of attributes to initialize.
	 */
	@Deprecated
	public ObdControlServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		// The loaders pick this constructor by reflection when they pass an attribute list; dbLoad
		// then reads the row the caller's result set is already positioned on, instead of running
		// a query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	* @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
	*/
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when this instance is already bound to the same TresosDB, so a repeated
		// bind never reaches the superclass; any other value, including null, is delegated.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	
	/**
	* Loads all {@link ObdControlServiceNeeds} objects from the database
	* @param tresosDB The cache aware TresosDB.
	* @param recurse If true all referenced and all composite elements are loaded immediately.
	* @return All loaded {@link ObdControlServiceNeeds} objects form the database. 
	* @throws TresosDBException On error.
	*/
	public static LinkedHashSet<IObdControlServiceNeeds> dbClassLoadObdControlServiceNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The accessor caches prepared statements by name; the first call builds the SQL and
		// stores it, and later calls reuse the stored statement.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("ObdControlServiceNeeds_selectIds");
		if (selectIds == null) {
			// The statement selects the ID and discriminator columns of CMN2_ServiceNeeds,
			// matching the column 1 and column 2 layout that
			// dbClassLoadCreateClassObdControlServiceNeeds reads.
			selectIds = accessor.createPreparedStatement("ObdControlServiceNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		// The attribute list is null, so each row is instantiated through the two-argument
		// constructor, and that constructor issues its own per-id query for the attribute values.
		return dbClassLoadObdControlServiceNeeds(tresosDB, selectIds, null, recurse);
	}
	
	
	/**
	* Loads the {@link ObdControlServiceNeeds} object with a given ID from the database.
	* @param tresosDB The cache aware TresosDB.
	* @param id The ID of the {@link ObdControlServiceNeeds} to load.
	* @param recurse If true all referenced and all composite elements are loaded immediately.
	* @return The loaded {@link ObdControlServiceNeeds} object or null if the entity was not found.
	* @throws TresosDBException On error.
	*/
	public static IObdControlServiceNeeds dbClassLoadObdControlServiceNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The selected row contains only the ID and discriminator columns, since the attribute
		// list passed to createSelectRowById is null.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ObdControlServiceNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try {
			// The id is bound to the single parameter; if binding fails, the error is queued and
			// null is returned without running the query.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IObdControlServiceNeeds> loadedClasses = dbClassLoadObdControlServiceNeeds(tresosDB, selectClassById, null, recurse);
		// Returns null when no row matched or when the row's discriminator maps to a type that is
		// not an IObdControlServiceNeeds; otherwise it returns the first and only instance.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	
	/**
	 * Loads {@link IObdControlServiceNeeds} objects.
	 * @param tresosDB The {@link TresosDB} that shall aggregate the loaded objects.
	 * @param statement The prepared SQL statement.
	 * @param attributes All attribute columns of the table.
	 * @param recurse If true all referenced and all composite elements are loaded immediately.
	 *                If false only the first level composite elements are load - all referenced 
	 *                elements are loaded as far as it is necessary to instantiate the returned class. 
	 * @return List of created instances.
	 */
	public static LinkedHashSet<IObdControlServiceNeeds> dbClassLoadObdControlServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passes no referring-id list, so the loader reads no extra column from the result set.
		return dbClassLoadObdControlServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads {@link IObdControlServiceNeeds} objects.
	 * @param tresosDB The {@link TresosDB} that shall aggregate the loaded objects.
	 * @param statement The prepared SQL statement.
	 * @param attributes All attribute columns of the table.
	 * @param recurse If true all referenced and all composite elements are loaded immediately.
	 *                If false only the first level composite elements are load - all referenced 
	 *                elements are loaded as far as it is necessary to instantiate the returned class. 
	 * @param referingIds List that will be filled with pairs of IDs of referring elements
	 * and the corresponding loaded element.
	 * @return List of created instances.
	 */
	public static LinkedHashSet<IObdControlServiceNeeds> dbClassLoadObdControlServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdControlServiceNeeds>> referingIds) {
		// The LinkedHashSet keeps the row order of the query and holds a cached instance only
		// once, even if several rows resolve to it.
		LinkedHashSet<IObdControlServiceNeeds> classes = new LinkedHashSet<IObdControlServiceNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Execution and iteration of the shared statement happen under the accessor's lock, so
			// other users of the same accessor cannot run statements in between.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query is queued as an error and reported as an empty set, not
					// thrown, so callers cannot tell a failure from zero rows by the return value.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referring ids are requested, the last column of the result holds the
				// referring element's id; for example, with 5 columns result.getLong(5) is read.
				// The value -1 is never used as an index.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// Returns null for rows whose discriminator names an unrelated type; those
					// rows are skipped, so the set can hold fewer entries than the result had
					// rows.
					IObdControlServiceNeeds o = dbClassLoadCreateClassObdControlServiceNeeds(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// One pair is added per row, in row order, even when the instance was
						// already in the set from an earlier row.
						referingIds.add(new Pair<Long, IObdControlServiceNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				// The result set is closed before the lock is released.
				result.close();
			}
			// With recurse, the referenced parents are loaded only after all rows are read,
			// outside the accessor lock, so each dbLoadReferenced call can run its own queries.
			if (recurse) {
						for (IObdControlServiceNeeds o : classes) {
									((IPersistentEntity) o).dbLoadReferenced();
						}
			}
			return classes;
		} catch (SQLException e) {
			// On an SQL error during iteration, the error is queued and the instances collected so
			// far are returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Loads {@link IObdControlServiceNeeds} objects.
	 * @param tresosDB The {@link TresosDB} that shall aggregate the loaded objects.
	 * @param statement The prepared SQL statement.
	 * @param attributes All attribute columns of the table.
	 * @param recurse If true all referenced and all composite elements are loaded immediately.
	 *                If false only the first level composite elements are load - all referenced 
	 *                elements are loaded as far as it is necessary to instantiate the returned class. 
	 * @return Map of created instances. The key is the short name of the element.
	 */
	public static LinkedHashMap<String, IObdControlServiceNeeds> dbClassLoadIdentifiableObdControlServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passes no referring-id list, so the last result column is not read.
		return dbClassLoadIdentifiableObdControlServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads {@link IObdControlServiceNeeds} objects.
	 * @param tresosDB The {@link TresosDB} that shall aggregate the loaded objects.
	 * @param statement The prepared SQL statement.
	 * @param attributes All attribute columns of the table.
	 * @param recurse If true all referenced and all composite elements are loaded immediately.
	 *                If false only the first level composite elements are load - all referenced 
	 *                elements are loaded as far as it is necessary to instantiate the returned class. 
	 * @param referingIds List that will be filled with pairs of IDs of referring elements
	 * and the corresponding loaded element.
	 * @return Map of created instances. The key is the short name of the element.
	 */
	public static LinkedHashMap<String, IObdControlServiceNeeds> dbClassLoadIdentifiableObdControlServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdControlServiceNeeds>> referingIds) {
		// Instances are keyed by short name in row order; a row whose short name is already a key
		// replaces the earlier value but keeps that key's original position.
		LinkedHashMap<String, IObdControlServiceNeeds> classes = new LinkedHashMap<String, IObdControlServiceNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The statement runs and its rows are read under the accessor's lock, as in the
			// set-returning loader.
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
				// The last result column carries the referring id when a list is given; -1 is only
				// a placeholder that is never read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IObdControlServiceNeeds o = dbClassLoadCreateClassObdControlServiceNeeds(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// The key is read after construction, so it is whatever short name dbLoad set,
					// or the cached instance's current short name.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IObdControlServiceNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced elements are loaded for the map's values after the result set is closed
			// and the lock is left.
			if (recurse) {
						for (IObdControlServiceNeeds o : classes.values()) {
									((IPersistentEntity) o).dbLoadReferenced();
						}
			}
			return classes;
		} catch (SQLException e) {
			// SQL errors are queued, and the partly filled map is returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Creates a {@link ObdControlServiceNeeds} object. Tries to find the {@link ObdControlServiceNeeds} in the 
	 * persistent entity cache. If the entity could not be found a new entity is created.
	 * @param tresosDB The aggregating {@link TresosDB}.
	 * @param result The JDBC result set.
	 * @param attributes Array of all attribute names in the result set. 
	 * @return The instantiated {@link ObdControlServiceNeeds} object, that is part of the aggregating {@link TresosDB}.
	 */
	private static IObdControlServiceNeeds dbClassLoadCreateClassObdControlServiceNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is the row id and column 2 the discriminator; every query built in this
			// class puts these two columns first.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the stored discriminator string back to an implementation class,
			// which may be a subclass.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A discriminator the factory does not know, or one that names a class outside the
			// IObdControlServiceNeeds hierarchy, gives null, and the caller skips that row.
			if (type == null || !IObdControlServiceNeeds.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is looked up by AbstractServiceNeeds.class and the id, so an instance
			// loaded earlier for the same row is reused whichever service-needs subclass it is,
			// and its in-memory state is kept.
			IObdControlServiceNeeds o = (IObdControlServiceNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
			if (o == null) {
				try {
					Constructor<?> c;
					// Without an attribute list, the (TresosDB, long) constructor queries the row
					// itself; with one, the four-argument constructor reads the attributes from
					// the current row of this result set.
					if (attributes == null) {
						c = type.getConstructor(TresosDB.class, long.class);
						o = (IObdControlServiceNeeds) c.newInstance(tresosDB, id);
					} else {
						c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IObdControlServiceNeeds) c.newInstance(tresosDB, id, result, attributes);
					}
					// Newly built instances are registered in the cache, so later loads of the
					// same id return this object instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection or constructor failure is rethrown as an unchecked
					// IllegalStateException, not queued like SQL errors, and it wraps the original
					// cause.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			// An SQL error while reading the id or discriminator is queued and reported as null,
			// so the row is skipped.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
    	
	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls forces dbLoad to run its own query by m_dbId.
		return dbLoad(null, null);
	}
	
    	
	/**
	 * Loads the single value attributes of this element from the given result set,
	 * or queries them from the database if no result set or attribute list is given.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both preconditions throw rather than queue, so they show up at the caller, including
		// inside the deprecated constructors.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// If either the result set or the attribute list is missing, both are replaced: the
			// method queries the row itself and uses its own fixed attribute list.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ObdControlServiceNeeds_selectClassSingleAttributes");
			    // The order of this array sets the order of the selected columns after ID and
			    // discriminator, which the indexOf arithmetic below depends on.
			    String[] attrs = new String[] {
			    	"diagRequirement",
			    	"securityAccessLevel",
			    	"category",
			    	"uuid",
			    	"shortName",
			    	"testId",
			    };
			    try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ObdControlServiceNeeds_selectClassSingleAttributes", 
							accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}
					// Replaces any attribute list the caller gave, so that the indexOf lookups
					// below match the columns of the query just built.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null) {
						return false;
					}
					// A missing row returns false without queuing an error; a null result set does
					// the same.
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
			try {
				// Column 2 must hold exactly this class's discriminator value; a row stored for
				// any other type, including a subclass, is rejected with an INVALID_TYPE error.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is true, dbSave returns immediately, so the setters called below
				// only change fields and do not write the just-read values back.
				m_dbLoop = true;
				// attribute columns follow the ID and discriminator columns (1-based)
				int idx;
				// Columns are 1-based, with ID in column 1 and discriminator in column 2, so
				// attribute i sits in column i + 3; with the fixed list, diagRequirement at index
				// 0 is column 3 and testId at index 5 is column 8.
				idx = attributes.indexOf("diagRequirement") + 3;
				// Null handling uses the column's declared type from the result metadata, not the
				// value of this row; only a column declared as Types.NULL makes the attribute
				// invalid.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setDiagRequirement(result.getString(idx));
				} else {
					setDiagRequirementInvalid();
				}
				idx = attributes.indexOf("securityAccessLevel") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					// securityAccessLevel is stored as text and parsed with Long.valueOf; a
					// non-numeric string throws NumberFormatException, which the SQLException
					// handler below does not catch.
					setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
				} else {
					setSecurityAccessLevelInvalid();
				}
				idx = attributes.indexOf("category") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("testId") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					// testId is parsed from text in the same way as securityAccessLevel, matching
					// dbSave, which writes it with toString.
					setTestId(Long.valueOf(result.getString(idx)));
				} else {
					setTestIdInvalid();
				}
				// Only a result set this method opened is closed; a result set from the caller
				// stays open for the caller's row loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is cleared even when a read fails, so later setter calls persist again.
				m_dbLoop = false;
			}
			// These resets run only after a successful load; each error path above returns before
			// reaching them.
			flushAudience();
			m_customAttributes = null;
			return true;
		}
	}
	
    @Override
    public void dbLoadReferenced() throws TresosDBException {
    	
		// The three parent links loaded here are the same three that modelGetParent checks, in the
		// same order.
		dbLoadSwcServiceDependency(false);
    			
		dbLoadBswModuleDependency(false);
    			
		dbLoadBswServiceDependency(false);
    			
	}
    		
	private void dbLoadAudiences() throws TresosDBException {
		// The check of m_audiences and the persistence test happen under the instance lock; the
		// query below runs under the accessor lock instead, so the two locks are never held
		// together.
		synchronized (this) {
		if (m_audiences != null) {
			return;
		}
		if (!dbIsPersistent()) {
			// An element that is not persistent gets an empty audience list and no query is run.
			setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
			return;
		}
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			PreparedStatement selectMultiAttributeAudience = accessor.getPreparedStatement("ObdControlServiceNeeds_selectMultiAttributeAudience");
			try {
				if (selectMultiAttributeAudience == null) {
					// Audience values come from a separate table, keyed by this element's id in
					// DiagnosticCapabilityElement_ID.
					selectMultiAttributeAudience = accessor.createPreparedStatement("ObdControlServiceNeeds_selectMultiAttributeAudience", accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID", null, "ROWID", new String[] { "audience" }));
				}
				ArrayList<DiagnosticAudienceEnum> v = new ArrayList<DiagnosticAudienceEnum>();
				selectMultiAttributeAudience.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);
				if (result != null) {
					while (result.next()) {
						// Column 2 holds the enum constant's name; DiagnosticAudienceEnum.valueOf
						// throws IllegalArgumentException for an unknown name, and this method
						// does not catch it.
						v.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
					}
				}
				// The list is set even when the query gave no result set, leaving an empty list;
				// on a caught SQL or database error it is not set and m_audiences keeps its
				// previous value.
				setAudiences_(v);
				if (result != null) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// An instance not yet attached to a database, or not yet persisted, ignores saves; this
		// lets setters such as setTestId run on a new element without touching the database.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// The full save always passes DB_SAVE_BOTH.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
	 */
	@Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Suppresses saves triggered by setters while dbLoad is filling the fields.
		if (m_dbLoop) {
			return;
		}
		// A persisted element cannot be written into a different TresosDB; it must first be
		// deleted from the one it belongs to.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must have at least one bit that DB_SAVE_BOTH covers; a value with none of them is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When a database is given for an element that is already persisted, only an
		// associations-only save goes on; dbSave(sameDb) on a persisted element therefore returns
		// here without writing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null argument means reuse the current database; a non-null one binds this element to
		// it before anything is written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, if any, must already belong to the target database, so parents are saved
		// before their children.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active and is committed only by this call; an
		// outer caller's transaction is left for that caller to finish.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// The associations-only path needs an existing row, because the association saves
				// refer to m_dbId.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
						
			} else {
				// An existing row is updated, and its audience rows are rewritten; this branch
				// does not save associations, whatever refs holds.
				if (m_dbId >= 0) {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ObdControlServiceNeeds_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							// Parameter layout: 1 is the discriminator, 2 to 7 are the attributes
							// in the listed order, and 8 is the id in the WHERE clause.
							updateSingleAttributes = accessor.createPreparedStatement("ObdControlServiceNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "testId"}));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if(isDiagRequirementValid()) {
							updateSingleAttributes.setString(2, getDiagRequirement());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);							
						}
						if(isSecurityAccessLevelValid()) {
							// Long values are written as text, the form that dbLoad parses back
							// with Long.valueOf.
							updateSingleAttributes.setString(3, getSecurityAccessLevel().toString());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if(isCategoryValid()) {
							updateSingleAttributes.setString(4, getCategory());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);							
						}
						if(isUuidValid()) {
							updateSingleAttributes.setString(5, getUuid());
						} else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);							
						}
						if(isShortNameValid()) {
							updateSingleAttributes.setString(6, getShortName());
						} else {
							updateSingleAttributes.setNull(6, Types.VARCHAR);							
						}
						if(isTestIdValid()) {
							updateSingleAttributes.setString(7, getTestId().toString());
						} else {
							updateSingleAttributes.setNull(7, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(8, m_dbId);
						// Exactly one row must change; otherwise the error is queued and the
						// method returns before committing, so the finally block rolls back any
						// transaction it opened.
						if(accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					} 
					// Loads the audience values from the database if they are not yet in memory,
					// before the audience rows are deleted below; a list already in memory is kept
					// as it is.
					dbLoadAudiences();
					PreparedStatement deleteMultiAttributeAudience = accessor.getPreparedStatement("ObdControlServiceNeeds_deleteMultiAttributeAudience");
					try {
						if (deleteMultiAttributeAudience == null) {
							deleteMultiAttributeAudience = accessor.createPreparedStatement("ObdControlServiceNeeds_deleteMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
						}
						deleteMultiAttributeAudience.setLong(1, m_dbId);
						// All audience rows of this element are deleted and then inserted again
						// from memory; the number of deleted rows is not checked, so zero is fine.
						accessor.executeUpdate(deleteMultiAttributeAudience);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} 
					PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("ObdControlServiceNeeds_insertMultiAttributeAudience");
					try {
						if (insertMultiAttributeAudience == null) {
							insertMultiAttributeAudience = accessor.createPreparedStatement("ObdControlServiceNeeds_insertMultiAttributeAudience", 
								accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", 
									null, 
									new String[] { "DiagnosticCapabilityElement_ID", "audience" }));
						}
						// Each audience value becomes one row; the first failed insert stops the
						// loop and returns, leaving the transaction to the rollback in the finally
						// block when this call opened it.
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
				} else {
					// Insert single value attributes
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ObdControlServiceNeeds_insertSingleAttributes");
					try {
					    if (insertSingleAttributes == null) {
					    	insertSingleAttributes = accessor.createPreparedStatement("ObdControlServiceNeeds_insertSingleAttributes", 
								accessor.createInsertRow("CMN2_ServiceNeeds", 
									"ServiceNeeds_Type", 
									new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "testId"}));
						}
						// Parameter layout: 1 is the discriminator and 2 to 7 are the attributes
						// in the same order as the update; the id is generated by the database.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if(isDiagRequirementValid()) {
							insertSingleAttributes.setString(2, getDiagRequirement());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);							
						}
						if(isSecurityAccessLevelValid()) {
							insertSingleAttributes.setString(3, getSecurityAccessLevel().toString());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if(isCategoryValid()) {
							insertSingleAttributes.setString(4, getCategory());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);							
						}
						if(isUuidValid()) {
							insertSingleAttributes.setString(5, getUuid());
						} else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);							
						}
						if(isShortNameValid()) {
							insertSingleAttributes.setString(6, getShortName());
						} else {
							insertSingleAttributes.setNull(6, Types.VARCHAR);							
						}
						if(isTestIdValid()) {
							insertSingleAttributes.setString(7, getTestId().toString());
						} else {
							insertSingleAttributes.setNull(7, Types.VARCHAR);
						}
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is read right after the insert, so m_dbId becomes
						// non-negative and later saves take the update path.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry both need the new id, so they are
					// handled only after queryId.
					dbSaveCustomAttributes();
					// The cache is keyed by id, so the element can only be registered once its row
					// exists.
					accessor.getPersistentEntityCache().addEntity(this);
					PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("ObdControlServiceNeeds_insertMultiAttributeAudience");
					try {
						if (insertMultiAttributeAudience == null) {
							insertMultiAttributeAudience = accessor.createPreparedStatement("ObdControlServiceNeeds_insertMultiAttributeAudience", 
								accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", 
									null, 
									new String[] { "DiagnosticCapabilityElement_ID", "audience" }));
						}
						for (DiagnosticAudienceEnum value : getAudiences()) {
							insertMultiAttributeAudience.setLong(1, m_dbId);
							insertMultiAttributeAudience.setString(2, value.toString());
							if (accessor.executeUpdate(insertMultiAttributeAudience) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
								return;
							}
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					} 
					// On insert, associations are saved only when refs includes
					// DB_SAVE_ASSOCIATIONS.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
								dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
								dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
								
					}
				}
			}
			if (!hasTransaction) {
				// Committing here clears the active transaction, so the rollback in the finally
				// block does nothing on success.
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// The rollback applies only to a transaction opened by this call that is still open,
			// which is the case after an early return or an exception.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
		
	/**
	* @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
	*/
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// The parent links are unset before any rows are removed.
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are deleted before the transaction below begins, so a later rollback
		// does not restore them.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Audience rows are removed before the main row, and a failure here is queued and does
			// not stop the removal of the main row.
			PreparedStatement removeMultiAttributeAudience = accessor.getPreparedStatement("ObdControlServiceNeeds_removeMultiAttributeAudience");
			try {
				if (removeMultiAttributeAudience == null) {
					removeMultiAttributeAudience = accessor.createPreparedStatement("ObdControlServiceNeeds_removeMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
				}
				removeMultiAttributeAudience.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeAudience);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ObdControlServiceNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ObdControlServiceNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
				}
				// The main row is deleted by its id; the number of affected rows is not checked.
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
		// Detaching happens even when errors were queued above; with m_tresosDB null and m_dbId
		// set to -1, dbSave() becomes a no-op and dbIsPersistent-guarded paths treat the element
		// as new.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	* @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
	*/
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * @see IObdControlServiceNeeds#setTestId(Long)
	 */
	@Override
	public synchronized void setTestId(Long testId) throws TresosDBException {
		
		// The value is stored and saved at once; the save does nothing when the element is
		// detached or while dbLoad runs.
		m_testId = testId;
		dbSave();
	}
	
	
	/**
	* @see IObdControlServiceNeeds#getTestId()
	*/
	@Override
	public synchronized Long getTestId() {
		return m_testId;
	}
	
	/**
	 * @see IObdControlServiceNeeds#getValidTestId()
	 */
	@Override
	public synchronized Long getValidTestId() throws TresosDBException {
		if (!isTestIdValid()) {  
			// An unset testId is reported by throwing the exception built by
			// newInvalidQueryException instead of returning null.
			throw newInvalidQueryException("TestId");
		}
		return getTestId();
	}
	
	/**
	 * @see IObdControlServiceNeeds#isTestIdValid()
	 */
	@Override
	public synchronized boolean isTestIdValid() {
		// Validity means only that the value is non-null; any Long, including 0 or a negative
		// value, counts as valid.
		return m_testId != null;
	}
	
	/**
	 * @see IObdControlServiceNeeds#isTestIdOptional()
	 */
	@Override
	public synchronized boolean isTestIdOptional() {
		// testId is always optional for this element.
		return true;
	}
	
	/**
	 * @see IObdControlServiceNeeds#setTestIdInvalid()
	 */
	@Override
	public synchronized void setTestIdInvalid() throws TresosDBException {
		
		// Null is the invalid state; the next save writes it as SQL NULL.
		m_testId = null;
		dbSave();
	}
	
	
	 /**
	 * Returns the types of elements that can contain this element.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Returns a fixed-size list backed by a new array on each call, so element assignment
		// works but adding or removing throws UnsupportedOperationException.
		return Arrays.asList(new Class[] { 
			IARPackage.class, 
			IAUTOSAR.class, 
			IAtomicSwComponentType.class, 
			IBswInternalBehavior.class, 
			IBswModuleDependency.class, 
			IBswModuleDescription.class, 
			IBswServiceDependency.class, 
			ISwcInternalBehavior.class, 
			ISwcServiceDependency.class 
		}); 
	}
	
	/**
	* @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
	*/
	@Override
	public IClassEntity modelGetParent() {
		// The links are checked in a fixed order, so if more than one is set, the
		// SwcServiceDependency link wins, then BswModuleDependency, then BswServiceDependency.
		IClassEntity parent;
		parent = (IClassEntity) getSwcServiceDependency();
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
	
	/**
	 * @see IObdControlServiceNeeds#modelHasParent()
	*/
	@Override
	public boolean modelHasParent() {
		// True exactly when one of the three parent links checked by modelGetParent is set.
		return modelGetParent() != null;
	}		
	
	/**
	* @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
	*/
	@Override
	public IClassEntity newInstance() {
		// The copy starts empty, with a new random UUID and no database binding.
		return new ObdControlServiceNeeds();
	}
		
			
	/**
	* @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	*/
	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns null for any entity passed in.
		return null;
	}
	
	/**
	 * This element never holds children, so every child-query method below returns an empty list
	 * or throws.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	
	/**
	 * @see IObdControlServiceNeeds#modelGetChildNames()
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Returns the shared immutable empty list, which callers cannot modify.
		return Collections.emptyList();
	}
	
	/**
	* @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
	*/
	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new mutable empty list is built on each call.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	
	/**
	 * @see IObdControlServiceNeeds#modelGetChilds(String)
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {											
		// Ignores the name and returns a new empty list; no name is rejected.
		return new LinkedList<IClassEntity>();							
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelAddChild(String, IClassEntity)
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every name throws; the method declares no
		// throws clause, so TresosDBException is an unchecked exception.
		switch (name) {
													
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}						
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelRemoveChild(String, IClassEntity)
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// Every child name is rejected, because the element has no child roles.
		switch (name) {
													
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}						
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelIsSingleValueChild(String)
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Every name throws, because no child role exists to be single- or multi-valued.
		switch (name) {
													
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}						
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelIsChildAtpSplitable(String)
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// No child role exists, so any name is reported as unknown.
		switch (name) {
													
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}						
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelIsChildOrdered(String)
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		// Any name throws, since ordering is defined only for child roles and there are none.
		switch (name) {
													
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}						
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelGetChildType(String)
	 */
	public Class<?> modelGetChildType(String name) {
		// No child types exist; every name is rejected with CODE_INVALID_TYPE.
		switch (name) {
													
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}						
	}
	
	
	/**
	 * @see IObdControlServiceNeeds#modelGetReferenceNames()
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// No association references exist, so an immutable empty list is returned.
		return Collections.emptyList();
	}
	
	/**
	* @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences()
	*/
	public List<IClassEntity> modelGetReferences() {
		// A new mutable empty list is returned on each call, since there are no references.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelGetReferences(String)
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Every name is rejected, unlike modelGetChilds(String), which returns an empty list.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelIsReferenceAtpSplitable(String)
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// Every reference name throws, because this element has no references.
		switch (name) {
													
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}						
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelIsReferenceAutosarOrig(String)
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Any reference name is unknown here and throws.
		switch (name) {
													
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}						
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelIsReferenceOrdered(String)
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// Any reference name throws, since there are no references to order.
		switch (name) {
													
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}						
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelAddReference(String, IClassEntity)
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Every association name is rejected; no reference can be added.
		switch (name) {
													
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}						
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelRemoveReference(String, IClassEntity)
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// No association exists to remove from, so every name throws.
		switch (name) {
													
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}						
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelIsSingleValueReference(String)
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Any name throws, since there are no associations.
		switch (name) {
													
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}						
	}
	
	/**
	 * Built lazily by the first call to modelGetAttributeNames and then shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;
					
	/**
	 * @see IObdControlServiceNeeds#modelGetReferenceType(String)
	 */
	public Class<?> modelGetReferenceType(String name) {
		// Every name throws, since no reference types exist.
		switch (name) {
													
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}						
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelGetAttributeNames()
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// The audience attribute comes first, followed by the single-value attributes in the
			// same order as the columns read by dbLoad.
			List<String> modelAttributeNames = Arrays.asList(new String[] { 
				"audience",
				"diagRequirement",
				"securityAccessLevel",
				"category",
				"uuid",
				"shortName",
				"testId",
			});
			// The list is wrapped as unmodifiable, so callers cannot change the shared static
			// list.
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	* @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(String)
	*/
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "audience": {
				// The multi-valued audience contributes all of its values; each single-value case
				// below adds nothing when the value is invalid, so testId null gives an empty list
				// and testId 7 gives [7].
				results.addAll(getAudiences_());
				break;
			}	
			case "diagRequirement": {
				if (isDiagRequirementValid()) {
					results.add(getDiagRequirement());
				}
				break;
			}	
			case "securityAccessLevel": {
				if (isSecurityAccessLevelValid()) {
					results.add(getSecurityAccessLevel());
				}
				break;
			}	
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
			case "testId": {
				if (isTestIdValid()) {
					results.add(getTestId());
				}
				break;
			}	
			default:
				// An unknown name throws; a known but invalid attribute gives an empty list
				// instead.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelGetAttributes()
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		// The values are flattened without labels, and invalid attributes are left out, so
		// positions are not fixed: audiences A and B with only shortName valid give [A, B,
		// shortName].
		results.addAll(getAudiences_());
		
		if(isDiagRequirementValid()){
			results.add(getDiagRequirement());
		}
			
		if(isSecurityAccessLevelValid()){
			results.add(getSecurityAccessLevel());
		}
			
		if(isCategoryValid()){
			results.add(getCategory());
		}
			
		if(isUuidValid()){
			results.add(getUuid());
		}
			
		if(isShortNameValid()){
			results.add(getShortName());
		}
			
		if(isTestIdValid()){
			results.add(getTestId());
		}
			
		return results;
	}	
	
	/**
	 * @see IObdControlServiceNeeds#modelAddAttribute(String, Object)
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "audience":
				// audience adds one value to the multi-valued list, while every other name
				// replaces its single value; a value of the wrong class throws ClassCastException
				// at the cast.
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
			case "testId":
				setTestId((Long) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelRemoveAttribute(String, Object)
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "audience": 
				// For single-value attributes the given value is ignored and the attribute is
				// simply made invalid; only audience removes the specific value.
				removeAudience((DiagnosticAudienceEnum)value);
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
			case "testId": 
				setTestIdInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelIsSingleValueAttribute(String)
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// audience is the only multi-valued attribute.
		switch (name) {
			case "audience": 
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
			case "testId": 
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * @see IObdControlServiceNeeds#modelGetAttributeType(String)
	 */
	public Class<?> modelGetAttributeType(String name) {
		// Both Long attributes are held as Long in memory but stored as text columns by dbSave.
		switch (name) {
			case "audience": 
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
			case "testId": 
				return Long.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * @see IObdControlServiceNeeds#verify(IVerifier, boolean, APIOperationStatus)
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier subclasses actually verify; the superclass checks run first, then
		// the checks for this class.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyObdControlServiceNeeds(this, status);
		} else {
			// A missing or foreign verifier is recorded on the status as MISSING_VERIFIER or
			// INCOMPATIBLE_VERIFIER, and nothing is recorded when the status is null.
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ObdControlServiceNeeds.class.getName()));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ObdControlServiceNeeds.class.getName()));
				}
			}
		}
	}
	
	/**
	 * Gets a map of all AbstractAttributeDefinitions with the specified parent type.
	 *
	 * @return Not null. Map of AbstractAttributeDefinitions.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "ObdControlServiceNeeds", not by the runtime class, so a subclass gets the same
		// definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ObdControlServiceNeeds");
	}
	
	/**
	 * Gets an AbstractAttributeDefinition by name.
	 *
	 * @return AbstractAttributeDefinition. Null if no suitable AbstractAttributeDefinition has been found.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
		// Uses the same model type and entity name key as getCustomAttributeDefinitions, narrowed
		// to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ObdControlServiceNeeds", attributeName);
	}
	
	
}
