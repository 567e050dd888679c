/*
 * Maps a communication connector to rows of SYS_CommunicationConnector. Static loaders run a
 * select, take instances from the accessor's PersistentEntityCache or build them reflectively, and
 * can then pull in all four associations. dbLoad, dbSave and dbDelete read, insert, update or
 * remove the row, opening a transaction only when none is open, and the address setters save a
 * stored entity at once. Controller and channel are foreign keys on this row, child ports point
 * back through their own foreign key, and the owning ECU instance is the model parent; each link
 * is filled for all connectors by one query, guarded by cache slots 0 to 3.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * <p>
 * This class represents the realization of the class CommunicationConnector.
 * </p>
 */
public class CommunicationConnector extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICommunicationConnector, IConstants, IModelElementNames {
	/**
	 * Validity bits for the two numeric attributes kept in this class: bit value 1 marks nmAddress
	 * as set and bit value 2 marks tpAddress. A mask of 3 means both are valid; clearing nmAddress
	 * leaves 3 & ~1 = 2. Category, short name and uuid keep their validity through inherited
	 * methods, not in this mask.
	 */
	private long m_validMask = 0x0;

	/**
	 * Constructor for cloning
	 */
	protected CommunicationConnector() {
		// Used by newInstance to make a blank copy target. It gets a fresh random UUID but no
		// short name, and this constructor attaches it to no database, so nothing is written until
		// it is saved.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new entity with the given short name
	 * 
	 * @param shortName The shortName of the entity 
	 */
	public CommunicationConnector(String shortName) {
		// The short name is required and checked first. setShortName runs before any parent or
		// database is known, so getEcuInstance finds nothing and the name is only stored. Each new
		// entity gets its own random UUID.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ICommunicationConnector.class;
	}

	/**
	 * The name used to identify the type of this entity inside the database. This constant
	 * is used to perform a correct loading.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CommunicationConnector.class);
	

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.model.AbstractARObject#dbGetType()
	 */
	@Override
	public Class<?> dbGetType() {
		// This class object is the key under which connectors and their association-loaded flags
		// are kept in the PersistentEntityCache, including for subclasses that reach the cache
		// through this class's loaders.
		return CommunicationConnector.class;
	}

	/**
	 * Do not use this constructor directly to create entities. It loads the entity
	 * with the given id from the database.
	 */
	@Deprecated
	public CommunicationConnector(TresosDB tresosDB, long id) {
		// Attaches the id and database and then runs dbLoad with no result set, so the entity
		// issues its own single-row select. The loaders reach this constructor reflectively when
		// they are given no attribute list.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Do not use this constructor directly to instantiate entities. It is used when
	 * loading entities from a database.
	 */
	@Deprecated
	public CommunicationConnector(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes straight from the caller's current row instead of querying again;
		// attributes gives their order, with the first attribute in column 3. The result set stays
		// open and belongs to the caller.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.model.AbstractARObject#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged also ends the walk down to the child
		// ports, which otherwise move to the new database with this connector. Ports are visited
		// only if the port map already exists.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		if (m_ecuCommPortInstances != null) for (ICommConnectorPort child : m_ecuCommPortInstances.values()) {
			((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
		
	}

	/**
	 * Recursively loads all entities of this class from the database behind tresosDB.
	 * 
	 * @param tresosDB TresosDB to load from
	 * @param recurse If true, all referenced entities will be loaded as well
	 * @return A set of loaded entities, might be empty
	 * @throws TresosDBException If the query fails
	 */
	public static LinkedHashSet<ICommunicationConnector> dbClassLoadCommunicationConnector(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every connector row. The select is prepared once under a fixed name and then
		// reused from the accessor; no attribute list is passed, so each new entity rereads its
		// own attributes through its two-argument constructor.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CommunicationConnector_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("CommunicationConnector_selectIds", 
					accessor.createSelectIds("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", null));
		}
		return dbClassLoadCommunicationConnector(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the CommunicationConnector with the given id from the database.
	 * 
	 * @param tresosDB TresosDB to load from
	 * @param id Database id of the entity to load
	 * @param recurse If true, all referenced entities will be loaded as well.
	 * @return Loaded entity or null, if no entity with the given id was found
	 * @throws TresosDBException If the query fails
	 */
	public static ICommunicationConnector dbClassLoadCommunicationConnector(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select is handed to createPreparedStatement on every call and then bound to the one
		// id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("CommunicationConnector_selectClassById", 
				accessor.createSelectRowById("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", null));
		try {
			// A failed bind is reported through the database's error queue instead of being
			// thrown, and the caller just gets null.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICommunicationConnector> loadedClasses = dbClassLoadCommunicationConnector(tresosDB, selectClassById, null, recurse);
		// Only the first loaded entity is returned; null covers both a missing row and a row whose
		// type is not a connector.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Recursively loads entities using the given prepared statement.
	 * Subclasses are loaded as well.
	 * 
	 * @param tresosDB TresosDB to load entities from
	 * @param statement Prepared statement to use for selection. 
	 *                  First column must be the entity id, second column must be the entity type.
	 *                  Remaining columns must refer to attributes.
	 * @param attributes An ordered list of attributes loaded from each entity, can be null.
	 * @param recurse If true, all referenced entities will be loaded as well.
	 * @return A set of loaded entities, might be empty
	 */
	public static LinkedHashSet<ICommunicationConnector> dbClassLoadCommunicationConnector(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Delegates without a referring-id list, so no extra trailing column is read from the
		// rows.
		return dbClassLoadCommunicationConnector(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Recursively loads entities using the given prepared statement.
	 * Subclasses are loaded as well.
	 * 
	 * @param tresosDB TresosDB to load entities from
	 * @param statement Prepared statement to use for selection. 
	 *                  First column must be the entity id, second column must be the entity type.
	 *                  Remaining columns must refer to attributes.
	 * @param attributes An ordered list of attributes loaded from each entity, can be null.
	 * @param recurse If true, all referenced entities will be loaded as well.
	 * @param referingIds ids of referring entities are added to specified list.
	 * @return A set of loaded entities, might be empty
	 */
	public static LinkedHashSet<ICommunicationConnector> dbClassLoadCommunicationConnector(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICommunicationConnector>> referingIds) {
		// Results keep row order in a LinkedHashSet, and a row whose type is not a connector is
		// skipped. Query and JDBC errors are queued on the database and whatever was loaded so far
		// is returned, so callers get an empty set rather than null.
		LinkedHashSet<ICommunicationConnector> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// All reading of the result set happens while holding the accessor's monitor, the same
			// lock that the entity load, save and link methods take.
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
				
				// has statement a referring field?
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				// When referingIds is given, the referring id is read from the last column, whose
				// index equals the column count; a row of id, type, five attributes and one
				// referring column gives column 8.
				while (result.next()) {
					ICommunicationConnector o = dbClassLoadCreateClassCommunicationConnector(tresosDB, result, attributes);
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICommunicationConnector>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				// Closing here, before the recursive step, means the nested loads of referenced
				// entities run after this result set is closed and after the accessor lock is
				// released.
				result.close();
			}
			
			// Each loaded connector then fills its controller, channel, port and parent links
			// through dbLoadReferenced.
			if (recurse) for (ICommunicationConnector o : classes) {
				((IPersistentEntity)o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Recursively loads entities using the given prepared statement.
	 * Subclasses are loaded as well.
	 * 
	 * @param tresosDB TresosDB to load entities from
	 * @param statement Prepared statement to use for selection. 
	 *                  First column must be the entity id, second column must be the entity type.
	 *                  Remaining columns must refer to attributes.
	 * @param attributes An ordered list of attributes loaded from each entity, can be null.
	 * @param recurse If true, all referenced entities will be loaded as well.
	 * @return A map of loaded entities, might be empty
	 */
	public static LinkedHashMap<String, ICommunicationConnector> dbClassLoadIdentifiableCommunicationConnector(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableCommunicationConnector(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Recursively loads entities using the given prepared statement.
	 * Subclasses are loaded as well.
	 * 
	 * @param tresosDB TresosDB to load entities from
	 * @param statement Prepared statement to use for selection. 
	 *                  First column must be the entity id, second column must be the entity type.
	 *                  Remaining columns must refer to attributes.
	 * @param attributes An ordered list of attributes loaded from each entity, can be null.
	 * @param recurse If true, all referenced entities will be loaded as well.
	 * @param referingIds ids of referring entities are added to specified list.
	 * @return A map of loaded entities, might be empty
	 */
	public static LinkedHashMap<String, ICommunicationConnector> dbClassLoadIdentifiableCommunicationConnector(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICommunicationConnector>> referingIds) {
		LinkedHashMap<String, ICommunicationConnector> classes = new LinkedHashMap<>();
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
				
				// has statement a referring field?
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					ICommunicationConnector o = dbClassLoadCreateClassCommunicationConnector(tresosDB, result, attributes);
					if (o == null) continue;
					// Entities are keyed by short name, so a second row with the same short name
					// replaces the first value while keeping the first key's position in the map.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICommunicationConnector>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			if (recurse) for (ICommunicationConnector o : classes.values()) {
				((IPersistentEntity)o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Creates an instance of the lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector class from a result object. The
	 * entity is first looked up in the PersistentEntityCache of the DatabaseAccessor. If none is found,
	 * a newly created is returned.
	 *
	 * @param tresosDB TresosDB the entity belongs to
	 * @param result ResultSet with column 1 as id and column 2 as type
	 * @return The loaded instance, or null if the type does not match.
	 */
	private static ICommunicationConnector dbClassLoadCreateClassCommunicationConnector(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		// Column 1 must hold the id and column 2 the type name. Errors reading them are queued and
		// give null rather than an exception.
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A type column naming a class that is not a connector yields null, so a select mixing
			// several types can share this loader and drop the foreign rows.
			if (type == null || !ICommunicationConnector.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by CommunicationConnector.class even for subclasses, so one id
			// maps to one instance however it was reached; a cached entity is returned as it is,
			// without rereading its row.
			ICommunicationConnector o = (ICommunicationConnector) accessor.getPersistentEntityCache().getEntity(CommunicationConnector.class, id);
			if (o == null) {
				Constructor<?> c;
				try {
					// Without an attribute list the two-argument constructor reruns the select for
					// this id; with one, the four-argument constructor reads the current row, so
					// the row must not move in between.
					if (attributes == null) {
						c = type.getConstructor(TresosDB.class, long.class);
						o = (ICommunicationConnector)c.newInstance(tresosDB, id);
					} else {
						c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ICommunicationConnector)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new entity enters the cache only after its constructor has loaded it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any reflection failure, including a missing constructor or an exception
					// thrown inside one, becomes an unchecked IllegalStateException that ends the
					// whole load.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Forces the entity to query its own row.
		return dbLoad(null, null);
	}

	/**
	 * Loads the single attributes of this entity, either from the given result or by an own query.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the id and the database must be set before loading; a negative id means the entity
		// has no stored row.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// An own query is made when either the result or the list is missing. The fixed
			// five-attribute list then replaces any list from the caller, so column positions
			// match this select.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CommunicationConnector_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "shortName", "uuid", "nmAddress", "tpAddress"  };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("CommunicationConnector_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// false means no row with this id was found; no field has been changed at this
					// point.
					if (result == null || !result.next()) return false;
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
				// Only an exact match is accepted: a row written for another type, including a
				// subclass, is rejected with INVALID_TYPE instead of being read into this object.
				if (!CommunicationConnector.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				} 
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try {
				// While m_dbLoop is true the setters' dbSave calls return at once and setShortName
				// skips the parent rename. The finally block clears it even when reading fails.
				m_dbLoop = true;
				int idx;
		
				// Column numbers are the attribute's list position plus 3, since columns 1 and 2
				// hold id and type: with the own list category is column 3, nmAddress 6 and
				// tpAddress 7. The list must contain each of the five attributes read here.
				idx = attributes.indexOf("category") + 3;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of reading a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				
				
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				
				
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				
				
				idx = attributes.indexOf("nmAddress") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmAddress(result.getLong(idx));
				} else {
					setNmAddressInvalid();
				}
				
				
				idx = attributes.indexOf("tpAddress") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTpAddress(result.getLong(idx));
				} else {
					setTpAddressInvalid();
				}
				
				// Only a result set opened by this method is closed; a caller's one stays open for
				// the caller's loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Custom attribute values held in memory are dropped after a successful load.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {

		// Each link loader runs with recurse false, so it returns at once if its cache slot is
		// already marked loaded for this class.
		dbLoadCommController(false);
		dbLoadChannel(false);
		dbLoadEcuCommPortInstance(false);
		dbLoadEcuInstance(false);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// An entity that has never been stored is not saved by its own setters; the first save
		// must name a database through dbSave(TresosDB).
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(TresosDB)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(TresosDB, int)
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves triggered while dbLoad fills the fields are ignored, so loading never writes the
		// row back.
		if (m_dbLoop) {
			return;
		}
		// An entity stored in one database cannot be saved into another; an unstored entity may
		// take any database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
	    // An entity that is already persistent and is saved with an explicit TresosDB is skipped,
	    // unless only references are requested (refs == DB_SAVE_ASSOCIATIONS).
	    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		// From here tresosDB is the database in use: the stored one when none was passed,
		// otherwise the passed one, which also becomes this entity's database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		IEntity parentEntity = (IEntity)modelGetParent();
		// The ECU instance that owns this connector must already belong to the same database, so a
		// parent is saved before its connectors.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
	    
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The transaction is opened and committed here only when no outer transaction exists;
		// inside an outer one every write joins it and its owner decides commit or rollback.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// refs == DB_SAVE_ASSOCIATIONS writes only the references of an entity that is already stored; it never
			// inserts this row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
	
				// save referenced objects for a complete save
				dbSaveCommController(DB_SAVE_ASSOCIATIONS);
				dbSaveChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
			} else {
				/*
				 * INSERT
				 */
				if (m_dbId < 0) {
					// The insert binds the type as parameter 1 and the five attributes as
					// parameters 2 to 6, in the order of the column list. An invalid attribute is
					// stored as SQL NULL, typed VARCHAR for text and INTEGER for the two
					// addresses.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CommunicationConnector_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("CommunicationConnector_insertSingleAttributes", 
								accessor.createInsertRow("SYS_CommunicationConnector", "CommunicationConnector_Type", new String[] {
										"category", "shortName", "uuid", "nmAddress", "tpAddress"  }));
						}
						
						insertSingleAttributes.setString(1, CommunicationConnector.DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(4, getUuid());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isNmAddressValid()) {
							insertSingleAttributes.setLong(5, getNmAddress());
						} else {
							insertSingleAttributes.setNull(5, Types.INTEGER);
						}
						if (isTpAddressValid()) {
							insertSingleAttributes.setLong(6, getTpAddress());
						} else {
							insertSingleAttributes.setNull(6, Types.INTEGER);
						}
						// Anything other than one inserted row is queued as an error and returns
						// without commit, so the finally block rolls back a transaction opened
						// here and m_dbId stays unset.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The new row's id is read right after the insert, inside the same
						// transaction.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					dbSaveCustomAttributes();
	
					// The entity is cached only once it has an id, so lookups by that id find this
					// instance instead of loading a copy.
					accessor.getPersistentEntityCache().addEntity(this);
	        		// Ports are written with DB_SAVE_ENTITY: unstored ports are saved first and
	        		// then each port row gets this connector's id as its foreign key.
	        		dbSaveEcuCommPortInstance(DB_SAVE_ENTITY);
	
	        		// save referenced objects for a complete save
	        		if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveCommController(DB_SAVE_ASSOCIATIONS);
						dbSaveChannel(DB_SAVE_ASSOCIATIONS);
						dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
						dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
	        		}
	
				/*
				 * UPDATE
				 */
				} else {
					// An already stored entity saved without an explicit database reaches here and
					// rewrites all five attribute columns of its row; the controller, channel and
					// port links are not written on this path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CommunicationConnector_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("CommunicationConnector_updateSingleAttributes", 
								accessor.createUpdateRow("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", new String[] {
										"category", "shortName", "uuid", "nmAddress", "tpAddress"  }));
						}
						
						updateSingleAttributes.setString(1, CommunicationConnector.DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(4, getUuid());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isNmAddressValid()) {
							updateSingleAttributes.setLong(5, getNmAddress());
						} else {
							updateSingleAttributes.setNull(5, Types.INTEGER);
						}
						if (isTpAddressValid()) {
							updateSingleAttributes.setLong(6, getTpAddress());
						} else {
							updateSingleAttributes.setNull(6, Types.INTEGER);
						}
						// Parameter 7 is the row id that limits the update to this connector.
						updateSingleAttributes.setLong(7, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +
									" of SYS_CommunicationConnector"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// An open transaction is found here only when this call opened it and skipped the
			// commit through an early return or an exception; that partial work is rolled back.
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
		// Deleting an entity that was never stored does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		
		// Links are cleared before the row goes: each port's foreign key is set to NULL and the
		// controller and channel columns are cleared. When a parent is set, unsetting it runs
		// dbDelete again through dbUnsetEcuInstance; that nested call finds no parent left,
		// deletes the row and detaches the entity.
		unsetAllEcuCommPortInstance();
		unsetAllCommController();
		unsetAllChannel();
		unsetAllEcuInstance();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		
		// Custom attributes are removed before, and outside, the transaction opened below.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				/*
				 * remove row
				 */
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CommunicationConnector_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("CommunicationConnector_removeSingleAttributes", 
						accessor.deleteRowById("SYS_CommunicationConnector", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A failure here is queued as an error but does not stop the commit or the
				// detaching below.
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
		
		
		// The entity is then detached: it leaves the cache, and its database and id are reset to
		// null and -1.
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

	//**** Singles 

  protected long m_nmAddress;
  protected long m_tpAddress;
  
  /**
   * @see ICommunicationConnector#setNmAddress(long)
   */
  @Override
	public synchronized void setNmAddress( long nmAddress ) throws TresosDBException {
  	// Storing the value sets bit 1. dbSave then rewrites the whole row when the entity is stored,
  	// so setNmAddress(5) on a stored connector updates all five attribute columns.
  	m_nmAddress = nmAddress;
  	m_validMask |= 1;
  	dbSave();
  }

	/**
	 * @see ICommunicationConnector#getNmAddress()
   */
  @Override
	public synchronized long getNmAddress() {
		// The field is returned whether or not bit 1 is set, so callers check isNmAddressValid
		// first.
		return m_nmAddress; 
	}

	/**
   * @see ICommunicationConnector#isNmAddressValid()
   */
  @Override
	public synchronized boolean isNmAddressValid() {
  	return (m_validMask & 1) == 1;
	}

	/**
   * @see ICommunicationConnector#isNmAddressOptional()
   */
  @Override
	public synchronized boolean isNmAddressOptional() {
  	return true;
	}

	/**
	 * @see ICommunicationConnector#setNmAddressInvalid()
	 */
	@Override
	public synchronized void setNmAddressInvalid() throws TresosDBException {
		// Clears bit 1 but keeps the old number in the field; the next save writes NULL for this
		// column.
		m_validMask = m_validMask & (~1);
		dbSave();
	}

	/**
   * @see ICommunicationConnector#setTpAddress(long)
   */
  @Override
	public synchronized void setTpAddress( long tpAddress ) throws TresosDBException {
  	m_tpAddress = tpAddress;
  	// Same as setNmAddress but marks bit 2.
  	m_validMask |= 2;
  	dbSave();
  }

	/**
	 * @see ICommunicationConnector#getTpAddress()
   */
  @Override
	public synchronized long getTpAddress() {
		return m_tpAddress; 
	}

	/**
   * @see ICommunicationConnector#isTpAddressValid()
   */
  @Override
	public synchronized boolean isTpAddressValid() {
  	// Tests bit 2 only; a mask of 1 reports tpAddress invalid while nmAddress stays valid.
  	return (m_validMask & 2) == 2;
	}

	/**
   * @see ICommunicationConnector#isTpAddressOptional()
   */
  @Override
	public synchronized boolean isTpAddressOptional() {
  	return true;
	}

	/**
	 * @see ICommunicationConnector#setTpAddressInvalid()
	 */
	@Override
	public synchronized void setTpAddressInvalid() throws TresosDBException {
		// Clears bit 2 only: a mask of 3 becomes 1, so nmAddress stays valid.
		m_validMask = m_validMask & (~2);
		dbSave();
	}



	//**** Aggregations 
	/**
   * @see ICommunicationConnector#setCommController(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController)
   */
  protected void setCommController_(ICommunicationController commController)
  {
      setCommController(commController);
  }

  /**
   * @see ICommunicationConnector#getCommController()
   */
  protected CommunicationController getCommController_()
  {
  	// Same as getCommController but cast to the concrete class, so a controller of another
  	// implementation fails here with ClassCastException.
  	dbLoadCommController(false);
  	checkCommController();
      return (CommunicationController) m_commController;
  }
  
  /** 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector#setCommController(ICommunicationController)
   */
	@Override
	public void setCommController(ICommunicationController commController)
			throws TresosDBException {
		// The link is loaded first so the comparison sees the stored value; setting the same
		// object again writes nothing.
		dbLoadCommController(false);
		if (m_commController == commController)
			return;
		// The check runs before the old link is cleared, so a rejected controller leaves the
		// current one in place.
		checkSetCommController(commController);
		if (m_commController != null)
			dbUnsetCommController(m_commController);
		// Order matters: the old column value is cleared, the field updated, then the new id
		// written; a null argument ends after the clear.
		m_commController = commController;
		if (m_commController != null)
			dbSetCommController(m_commController);
	}

	private void checkSetCommController(ICommunicationController commController)
			throws TresosDBException {
		if (commController == null)
			return;
		// Only a controller already attached to a different database is refused; either side
		// without a database passes.
		if (dbGetTresosDB() != null
				&& commController.dbGetTresosDB() != null
				&& dbGetTresosDB() != commController.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
										"Cannot add reference to entity in another TresosDB");
		}
	}

  /**
   * Single-valued link kept as the CommunicationConnector_CommController_ID column on this
   * connector's own row.
   */
  private ICommunicationController m_commController = null;

  /**
   * Used by dbDelete to clear the controller column before the row is removed.
   */
  protected void unsetAllCommController() throws TresosDBException {
  	setCommController((ICommunicationController)null);
  }

  /**
   * @see ICommunicationConnector#getCommController()
   */
	@Override
	public ICommunicationController getCommController() throws TresosDBException {
		// Each read may trigger the one-time bulk load and then drops a controller that is no
		// longer stored.
		dbLoadCommController(false);
		checkCommController();
		return m_commController;
	}
	
  /**
   * @see ICommunicationConnector#isCommControllerValid()
   */
	@Override
	public boolean isCommControllerValid() throws TresosDBException {
		dbLoadCommController(false);
		checkCommController();
		return m_commController != null;
	}

	/**
   * @see ICommunicationConnector#isCommControllerOptional()
   */
	@Override
	public boolean isCommControllerOptional() {
  	return true;
	}

	private void checkCommController() throws TresosDBException {
		// If this connector is stored but its controller no longer is, the link is dropped through
		// setCommController(null), which also writes NULL into the column.
		if (dbIsPersistent() &&
			m_commController != null && 
			!m_commController.dbIsPersistent()) 
		{
			setCommController(null);
		}
	}
	
	private void dbSetCommController(ICommunicationController commController) throws TresosDBException {
		dbSetCommController(commController, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetCommController = false;
	private void dbSetCommController(ICommunicationController commController, int ref) throws TresosDBException {
		// Nothing is written while this connector is unstored; the link reaches the row later
		// through dbSaveCommController during a save that includes associations.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A stored connector may point only at a stored controller, because the column
				// needs the controller's id.
				if (!commController.dbIsPersistent()) {
				  	throw new TresosDBException(TresosDBException.CODE_STATE,
				  			TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CommunicationConnector",
				  					"commController", getNearestIdentifiableAsPath(), "ICommunicationController"));
				}
				// The flag records that the column already holds the current controller, so
				// repeated saves skip the update. It is set only after the update succeeds, so a
				// queued failure is tried again on the next save.
				if (!m_dbIsSetCommController) {
					long otherId = commController.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbSetCommController");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("CommunicationConnector_dbSetCommController", 
									accessor.createUpdateRow("SYS_CommunicationConnector", "ID", null, 
											new String[] { "CommunicationConnector_CommController_ID" }));
						}
						// Parameter 1 is the controller id written into the column, parameter 2
						// the id of this connector's row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetCommController = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetCommController(ICommunicationController commController) {
		// NULL is written only when a link was recorded; the flag is cleared in every case, stored
		// or not.
		if (dbIsPersistent() && m_dbIsSetCommController) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbSetCommController");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CommunicationConnector_dbSetCommController", 
								accessor.createUpdateRow("SYS_CommunicationConnector", "ID", null, 
										new String[] {"CommunicationConnector_CommController_ID" }));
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
		m_dbIsSetCommController = false;
	}

	/**
	 * Fills the controller links of all connectors at once: one join returns every referenced
	 * controller with the id of the connector pointing at it. Slot 0 of the cache's loaded flags
	 * stops later calls from repeating this unless recurse is true.
	 */
	protected void dbLoadCommController(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			List<String> dbLoadAttributesCommController =
					Arrays.asList(new String[] {
							"category", "shortName", "uuid", "wakeUpByControllerSupported", "propagationDelay", "syncJumpWidth", "numberOfSamples", "timeSeg0", "timeSeg1", "nmMsgCycleOffset", "nmMsgReducedTime", "nmUserDataEnabled", "microPerCycle", "dynamicSegmentEnable", "maxDrift", "externRateCorrection", "keySlotUsedForStartUp", "delayCompensationB", "delayCompensationA", "keySlotUsedForSync", "clusterDriftDamping", "microInitialOffsetB", "singleSlotEnabled", "acceptedStartupRange", "latestTX", "microtickDuration", "microPerMacroNom", "listenTimeout", "allowHaltDueToClock", "startUpNode", "syncSlot", "allowPassiveToActive", "maximumDynamicPayloadLength", "wakeUpPattern", "keySlotID", "samplesPerMicrotick", "externOffsetCorrection", "microInitialOffsetA", "decodingCorrection", "macroInitialOffsetA", "macroInitialOffsetB", "offsetCorrectionOut", "rateCorrectionOut", "nmControlBitVectorEnabled", "nmNodeDetectionEnabled", "nmSourceNodeIdentifierEnabled", "nmUserDataEnabled", "timeBaseJitter", "timeBase", "protocolVersion", "configuredNad" });
        PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbLoadCommController");
        try {
					if (query == null) {
						query = accessor.createPreparedStatement("CommunicationConnector_dbLoadCommController",
								accessor.createSelectIdsFromJoin("SYS_CommunicationController", "ID",
										"CommunicationController_Type", "SYS_CommunicationConnector", "ID",
										"CommunicationConnector_CommController_ID", dbLoadAttributesCommController
														.toArray(new String[dbLoadAttributesCommController.size()])));
					}			  
					List<Pair<Long, ICommunicationController>> referencedIds =
																					new ArrayList<Pair<Long, ICommunicationController>>();
					CommunicationController.dbClassLoadCommunicationController(m_tresosDB, query,
																																		 dbLoadAttributesCommController,
																																		 recurse, referencedIds);
					// This connector starts without a controller, so it ends with none when no
					// joined row names it.
					m_commController = null;
					boolean isDbClassLoadCommunicationConnector = false;
					for (Pair<Long, ICommunicationController> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// The pair's first value is the referring connector's id. A connector
						// missing from the cache triggers one load of all connectors, at most once
						// per call; an id still missing after that is skipped.
						ICommunicationConnector other = (ICommunicationConnector) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadCommunicationConnector) {
							dbClassLoadCommunicationConnector(m_tresosDB, false);
							isDbClassLoadCommunicationConnector = true;
							other = (ICommunicationConnector) cache.getEntity(dbGetType(), id);
						}
						// Fields are set directly on each connector, bypassing setCommController,
						// and the flag marks the column as already written so no save rewrites it.
						if (other instanceof CommunicationConnector) {
							((CommunicationConnector) other).m_commController = referencedId.getLast();
							((CommunicationConnector) other).m_dbIsSetCommController = true;
						}
					}
					
					// Slot 0 is marked only after the loop; a query error is queued and leaves it
					// unmarked, so the next call tries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
      }
	}

	protected void dbSaveCommController(int ref) throws TresosDBException {
    // Only a stored connector that has a controller writes anything here.
    if (dbIsPersistent() && m_commController != null) {
    	dbSetCommController(m_commController, ref);
    }
	}	
	
	/**
   * @see ICommunicationConnector#setChannel(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel)
   */
  protected void setChannel_(IPhysicalChannel channel)
  {
      setChannel(channel);
  }

  /**
   * @see ICommunicationConnector#getChannel()
   */
  protected PhysicalChannel getChannel_()
  {
  	dbLoadChannel(false);
  	checkChannel();
      return (PhysicalChannel) m_channel;
  }
  
  /** 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector#setChannel(IPhysicalChannel)
   */
	@Override
	public void setChannel(IPhysicalChannel channel)
			throws TresosDBException {
		// Same rules as setCommController, applied to the CommunicationConnector_Channel_ID
		// column: load, compare, check, clear the old value, write the new one.
		dbLoadChannel(false);
		if (m_channel == channel)
			return;
		checkSetChannel(channel);
		if (m_channel != null)
			dbUnsetChannel(m_channel);
		m_channel = channel;
		if (m_channel != null)
			dbSetChannel(m_channel);
	}

	private void checkSetChannel(IPhysicalChannel channel)
			throws TresosDBException {
		if (channel == null)
			return;
		if (dbGetTresosDB() != null
				&& channel.dbGetTresosDB() != null
				&& dbGetTresosDB() != channel.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
										"Cannot add reference to entity in another TresosDB");
		}
	}

  private IPhysicalChannel m_channel = null;

  protected void unsetAllChannel() throws TresosDBException {
  	setChannel((IPhysicalChannel)null);
  }

  /**
   * @see ICommunicationConnector#getChannel()
   */
	@Override
	public IPhysicalChannel getChannel() throws TresosDBException {
		dbLoadChannel(false);
		checkChannel();
		return m_channel;
	}
	
  /**
   * @see ICommunicationConnector#isChannelValid()
   */
	@Override
	public boolean isChannelValid() throws TresosDBException {
		dbLoadChannel(false);
		checkChannel();
		return m_channel != null;
	}

	/**
   * @see ICommunicationConnector#isChannelOptional()
   */
	@Override
	public boolean isChannelOptional() {
  	return true;
	}

	/**
	 * Drops a channel that is no longer stored once this connector is stored, writing NULL into
	 * the column.
	 */
	private void checkChannel() throws TresosDBException {
		if (dbIsPersistent() &&
			m_channel != null && 
			!m_channel.dbIsPersistent()) 
		{
			setChannel(null);
		}
	}
	
	private void dbSetChannel(IPhysicalChannel channel) throws TresosDBException {
		dbSetChannel(channel, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetChannel = false;
	/**
	 * Mirrors dbSetCommController: it needs a stored channel, writes the channel id into this row,
	 * and m_dbIsSetChannel skips repeat writes and is set only after a successful update.
	 */
	private void dbSetChannel(IPhysicalChannel channel, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!channel.dbIsPersistent()) {
				  	throw new TresosDBException(TresosDBException.CODE_STATE,
				  			TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CommunicationConnector",
				  					"channel", getNearestIdentifiableAsPath(), "IPhysicalChannel"));
				}
				if (!m_dbIsSetChannel) {
					long otherId = channel.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbSetChannel");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("CommunicationConnector_dbSetChannel", 
									accessor.createUpdateRow("SYS_CommunicationConnector", "ID", null, 
											new String[] { "CommunicationConnector_Channel_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetChannel = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetChannel(IPhysicalChannel channel) {
		if (dbIsPersistent() && m_dbIsSetChannel) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbSetChannel");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CommunicationConnector_dbSetChannel", 
								accessor.createUpdateRow("SYS_CommunicationConnector", "ID", null, 
										new String[] {"CommunicationConnector_Channel_ID" }));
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
		m_dbIsSetChannel = false;
	}

	protected void dbLoadChannel(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// Uses cache slot 1 and otherwise repeats the controller bulk load with the four
			// channel attributes; this connector's channel is reset before the joined rows are
			// applied.
			if (!recurse && cache.isLoaded(dbGetType(), 1)) {
				return;
			}
			List<String> dbLoadAttributesChannel =
					Arrays.asList(new String[] {
							"category", "shortName", "uuid", "channelName" });
        PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbLoadChannel");
        try {
					if (query == null) {
						query = accessor.createPreparedStatement("CommunicationConnector_dbLoadChannel",
								accessor.createSelectIdsFromJoin("SYS_PhysicalChannel", "ID",
										"PhysicalChannel_Type", "SYS_CommunicationConnector", "ID",
										"CommunicationConnector_Channel_ID", dbLoadAttributesChannel
														.toArray(new String[dbLoadAttributesChannel.size()])));
					}			  
					List<Pair<Long, IPhysicalChannel>> referencedIds =
																					new ArrayList<Pair<Long, IPhysicalChannel>>();
					PhysicalChannel.dbClassLoadPhysicalChannel(m_tresosDB, query,
																																		 dbLoadAttributesChannel,
																																		 recurse, referencedIds);
					m_channel = null;
					boolean isDbClassLoadCommunicationConnector = false;
					for (Pair<Long, IPhysicalChannel> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ICommunicationConnector other = (ICommunicationConnector) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadCommunicationConnector) {
							dbClassLoadCommunicationConnector(m_tresosDB, false);
							isDbClassLoadCommunicationConnector = true;
							other = (ICommunicationConnector) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof CommunicationConnector) {
							((CommunicationConnector) other).m_channel = referencedId.getLast();
							((CommunicationConnector) other).m_dbIsSetChannel = true;
						}
					}
					
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
      }
	}

	protected void dbSaveChannel(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_channel != null) {
    	dbSetChannel(m_channel, ref);
    }
	}	
	
	/**
   * Replaces all ecuCommPortInstances by the given ones.
   */
	protected void setEcuCommPortInstances_(Map<String, ICommConnectorPort> ecuCommPortInstances) 
	{
			// Replaces the whole set: every current port is removed first, then each given one is
			// added. Iteration is over a copy because removal changes the map; a null argument
			// just empties it.
			Map<String,? extends ICommConnectorPort> entities = getEcuCommPortInstances();
			if(entities != null)
			{
				for(ICommConnectorPort entity : new ArrayList<ICommConnectorPort>(entities.values())) {
						removeEcuCommPortInstance( entity );
				}
			}
			if(ecuCommPortInstances != null)
			{
				for(ICommConnectorPort entity : ecuCommPortInstances.values()) {
						addEcuCommPortInstance( entity );
				}
			}
	}

  /**
   * @see ICommunicationConnector#getEcuCommPortInstances()
   */
  protected LinkedHashMap<String,AbstractCommConnectorPort> getEcuCommPortInstances_()
  {
      dbLoadEcuCommPortInstance(false);
      Object result = m_ecuCommPortInstances;
      // The unchecked cast assumes every stored port is an AbstractCommConnectorPort; the live map
      // itself is returned, not a copy.
      return (LinkedHashMap<String,AbstractCommConnectorPort>)result;
  }
  
  /** 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector#addEcuCommPortInstance(ICommConnectorPort)
   */
	@Override
	public void addEcuCommPortInstance( ICommConnectorPort ecuCommPortInstance ) throws TresosDBException {
		// A port and a non-empty short name are both required, since the short name is the map
		// key.
		Assert.assertNotNull( "ecuCommPortInstance", ecuCommPortInstance);
		Assert.assertNotEmpty( "ecuCommPortInstance.getShortName()", ecuCommPortInstance.getShortName());

		dbLoadEcuCommPortInstance(false);
		// Adding the same port object again is a no-op; a different port under a taken short name
		// is refused with CODE_DUPLICATE_ENTRY.
		if (m_ecuCommPortInstances.containsKey(ecuCommPortInstance.getShortName())){
			if(m_ecuCommPortInstances.get(ecuCommPortInstance.getShortName()) == ecuCommPortInstance)
				return;
			else throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// This method does not put the port into the map; it hands this connector to the port.
		// nonRecursiveAddEcuCommPortInstance is the method that stores the entry and writes the
		// foreign key. The cast requires an AbstractCommConnectorPort.
		checkAddEcuCommPortInstance(ecuCommPortInstance);
		((AbstractCommConnectorPort)ecuCommPortInstance).nonRecursiveSetCommunicationConnector( this );
	}

	/**
	 * Adds without checks and without calling the port: a port with the same short name is
	 * replaced silently. The foreign key is written at once when this connector is stored, and the
	 * short name cache is cleared so lookups see the new child.
	 */
	public void nonRecursiveAddEcuCommPortInstance( ICommConnectorPort ecuCommPortInstance ) throws TresosDBException {
		dbLoadEcuCommPortInstance(false);
		m_ecuCommPortInstances.put(ecuCommPortInstance.getShortName(), ecuCommPortInstance); 
		dbSetEcuCommPortInstance(ecuCommPortInstance);
		clearShortNameCache();
	}
  
	private void checkAddEcuCommPortInstance( ICommConnectorPort ecuCommPortInstance ) throws TresosDBException {
		if (ecuCommPortInstance == null)
			return;
		IClassEntity parent = ((IClassEntity)ecuCommPortInstance).modelGetParent();
		// A port that belongs to a database but has no parent is a root entity and cannot become a
		// child.
		if ((ecuCommPortInstance.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
										"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null
				&& ecuCommPortInstance.dbGetTresosDB() != null
				&& dbGetTresosDB() != ecuCommPortInstance.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
										"Cannot add reference to entity in another TresosDB");
		}
		// Short-name rules for the new child are applied by checkAddNewShortNameChild.
		if (ecuCommPortInstance instanceof IIdentifiableClassEntity)
    	checkAddNewShortNameChild((IIdentifiableClassEntity) ecuCommPortInstance);
	}
		
  /** 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector#removeEcuCommPortInstance( ICommConnectorPort )
   */
	@Override
	public void removeEcuCommPortInstance( ICommConnectorPort ecuCommPortInstance ) throws TresosDBException 
	{
		Assert.assertNotNull( "ecuCommPortInstance", ecuCommPortInstance);
		Assert.assertNotEmpty("ecuCommPortInstance.getShortName()", ecuCommPortInstance.getShortName());
		
		dbLoadEcuCommPortInstance(false);
		// Lookup is by short name, so any port carrying the name of a stored child removes that
		// entry. The entry goes before the port is told, so a call back into this connector's
		// remove methods finds no key and does nothing.
		if (m_ecuCommPortInstances.containsKey(ecuCommPortInstance.getShortName())) {
			m_ecuCommPortInstances.remove(ecuCommPortInstance.getShortName());
			ecuCommPortInstance.setCommunicationConnector((ICommunicationConnector)null);
			dbUnsetEcuCommPortInstance(ecuCommPortInstance);
			clearShortNameCache();
		}
	}
	
	/**
	 * Same as removeEcuCommPortInstance but leaves the port's own connector reference untouched.
	 */
	public void nonRecursiveRemoveEcuCommPortInstance( ICommConnectorPort ecuCommPortInstance ) throws TresosDBException 
	{
		Assert.assertNotNull( "ecuCommPortInstance", ecuCommPortInstance);
		Assert.assertNotEmpty("ecuCommPortInstance.getShortName()", ecuCommPortInstance.getShortName());

		dbLoadEcuCommPortInstance(false);
		if (m_ecuCommPortInstances.containsKey(ecuCommPortInstance.getShortName())) {
			m_ecuCommPortInstances.remove(ecuCommPortInstance.getShortName());
			dbUnsetEcuCommPortInstance(ecuCommPortInstance);
			clearShortNameCache();
		}
	}
	
	/**
	 * Rename the key of the given EcuCommPortInstance to the given name
	 * <b>NEVER EVER USE THIS METHOD.
	 * IT IS ONLY FOR INTERNAL USE</b>
	 * @param ecuCommPortInstance
	 * @param newShortName
	 * @throws TresosDBException 
	 */
	@Internal	
	@Deprecated
	public void renameEcuCommPortInstance( ICommConnectorPort ecuCommPortInstance, String newShortName ) throws TresosDBException 
	{
		Assert.assertNotNull( "ecuCommPortInstance", ecuCommPortInstance);
		Assert.assertNotEmpty( "newShortName", newShortName);

		dbLoadEcuCommPortInstance(false);
		// The port must be the very object stored under its current short name, and the new name
		// must not be taken already.
		if (m_ecuCommPortInstances.get(ecuCommPortInstance.getShortName()) != ecuCommPortInstance) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_ecuCommPortInstances.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
  	}
		
		// The map is rebuilt so the port keeps its place: keys A, B, C with B renamed to X give A,
		// X, C. The port's own short name is not changed here.
		LinkedHashMap <String,ICommConnectorPort> newEcuCommPortInstances = new LinkedHashMap <String,ICommConnectorPort>(m_ecuCommPortInstances.size());
		for (ICommConnectorPort child : m_ecuCommPortInstances.values()) {
			String shortname = (child == ecuCommPortInstance) ? newShortName : child.getShortName();
			newEcuCommPortInstances.put(shortname, child);
		}
		m_ecuCommPortInstances = newEcuCommPortInstances;
		clearShortNameCache();
	}
	
	
	/**
	 * Child ports keyed by short name in insertion order; null until the first load or access
	 * creates it.
	 */
	private LinkedHashMap<String,ICommConnectorPort> m_ecuCommPortInstances = null;

  protected void unsetAllEcuCommPortInstance() throws TresosDBException {
		dbLoadEcuCommPortInstance(false);

		if (m_ecuCommPortInstances == null) return;
		
		// Each port's connector is cleared and its foreign key set to NULL. Looping over a copy
		// keeps the iteration valid if a port calls back to remove itself.
		for (ICommConnectorPort ecuCommPortInstance : new ArrayList<ICommConnectorPort>(m_ecuCommPortInstances.values())) {
			ecuCommPortInstance.setCommunicationConnector((ICommunicationConnector)null);
			dbUnsetEcuCommPortInstance(ecuCommPortInstance);
		}

		m_ecuCommPortInstances.clear();
		clearShortNameCache();
  }

  /**
   * @see ICommunicationConnector#getEcuCommPortInstances()
   */
	@Override
	public Map<String,? extends ICommConnectorPort> getEcuCommPortInstances() throws TresosDBException {
		dbLoadEcuCommPortInstance(false);
		// The unmodifiable map is a view of the current map; a rename swaps in a new map, so a
		// view taken earlier no longer follows changes.
		return Collections.unmodifiableMap(m_ecuCommPortInstances);
	}
	
	/**
   * @see ICommunicationConnector#isEcuCommPortInstanceOptional()
   */
	@Override
	public boolean isEcuCommPortInstanceOptional() {
  	return true;
	}

	private void dbSetEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) throws TresosDBException {
		dbSetEcuCommPortInstance(ecuCommPortInstance, DB_SAVE_BOTH);
	}

	/**
	 * Ports whose foreign key already points at this connector. It skips repeat updates and
	 * decides whether an unset has to write NULL; membership uses the ports' equals and hashCode.
	 */
	private HashSet<ICommConnectorPort> m_dbIsSetEcuCommPortInstances = new HashSet<ICommConnectorPort>(4);
	private void dbSetEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A port that is not yet stored is saved first, so it has an id for the foreign
				// key. With ref == DB_SAVE_ASSOCIATIONS an already stored port is saved again.
				if (!ecuCommPortInstance.dbIsPersistent()) {
					((IPersistentEntity)ecuCommPortInstance).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)ecuCommPortInstance).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetEcuCommPortInstances.contains(ecuCommPortInstance)) {
					long otherId = ecuCommPortInstance.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbSetEcuCommPortInstance");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("CommunicationConnector_dbSetEcuCommPortInstance", 
									accessor.createUpdateRow("SYS_CommConnectorPort", "ID", null, 
											new String[] { "CommunicationConnector_EcuCommPortInstance_ID" }));
						}
						// Unlike the controller link, this foreign key sits on the port's row:
						// parameter 1 is this connector's id and parameter 2 picks the port row to
						// update.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after a successful update, so a failed write is tried
						// again on the next save.
						m_dbIsSetEcuCommPortInstances.add(ecuCommPortInstance);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) {
		// NULL is written only when both sides are stored and the link was recorded; the record is
		// removed in every case.
		if (dbIsPersistent() && ecuCommPortInstance.dbIsPersistent() && m_dbIsSetEcuCommPortInstances.contains(ecuCommPortInstance)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				long otherId = ecuCommPortInstance.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbSetEcuCommPortInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CommunicationConnector_dbSetEcuCommPortInstance", 
								accessor.createUpdateRow("SYS_CommConnectorPort", "ID", null, 
										new String[] { "CommunicationConnector_EcuCommPortInstance_ID" }));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetEcuCommPortInstances.remove(ecuCommPortInstance);
	}

	protected void dbLoadEcuCommPortInstance(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 2 is the loaded flag for ports. Unlike the other loaders, recurse true does
				// not return here: this connector's map is discarded and rebuilt, while other
				// connectors' maps only get entries added or replaced.
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_ecuCommPortInstances == null) {
							m_ecuCommPortInstances = new LinkedHashMap<>();
						}
						return;
					} else {
						m_ecuCommPortInstances = null;
					}
				}

				// One select returns every port row with its referring connector id, so the maps
				// of all connectors are filled in one pass.
				List<String> dbLoadAttributesEcuCommPortInstance = Arrays.asList(new String[] {
						"category", "shortName", "uuid", "communicationDirection", "timeout" });
				PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbLoadEcuCommPortInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CommunicationConnector_dbLoadEcuCommPortInstance",
								accessor.createSelectRow("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type",
										"CommunicationConnector_EcuCommPortInstance_ID", dbLoadAttributesEcuCommPortInstance
														.toArray(new String[dbLoadAttributesEcuCommPortInstance.size()])));
					}
					List<Pair<Long, ICommConnectorPort>> referencedIds = new ArrayList<Pair<Long, ICommConnectorPort>>();
					AbstractCommConnectorPort.dbClassLoadIdentifiableAbstractCommConnectorPort(m_tresosDB, query,
																																											dbLoadAttributesEcuCommPortInstance,
																																											recurse, referencedIds);
					boolean isDbClassLoadCommunicationConnector = false;
					for (Pair<Long, ICommConnectorPort> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows for this connector go straight into its own map; others go to the
						// referring connector, found in the cache or after one full connector
						// load.
						if (id == m_dbId) {
							if (m_ecuCommPortInstances == null) {
								m_ecuCommPortInstances = new LinkedHashMap<>();
							}
							m_ecuCommPortInstances.put(((ICommConnectorPort) entry.getLast()).getShortName(),
																				 entry.getLast());
							m_dbIsSetEcuCommPortInstances.add(entry.getLast());
						} else {
							ICommunicationConnector other = (ICommunicationConnector) cache.getEntity(dbGetType(), id);
							if ((other == null) && !isDbClassLoadCommunicationConnector) {
								dbClassLoadCommunicationConnector(m_tresosDB, false);
								isDbClassLoadCommunicationConnector = true;
								other = (ICommunicationConnector) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof CommunicationConnector) {
								if (((CommunicationConnector) other).m_ecuCommPortInstances == null) {
									((CommunicationConnector) other).m_ecuCommPortInstances =
																						new LinkedHashMap<>();
								}
								((CommunicationConnector) other).m_ecuCommPortInstances
										.put(((ICommConnectorPort) entry.getLast()).getShortName(),
												 entry.getLast());
								((CommunicationConnector) other).m_dbIsSetEcuCommPortInstances
										.add(entry.getLast());
							}
						}
					}
					// The short name cache is cleared because the set of children has changed.
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs even for an unstored connector or after a failed query, so callers can use the map
		// without a null check.
		synchronized (this) {
			if (m_ecuCommPortInstances == null) {
				m_ecuCommPortInstances = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Writes the foreign key for every port in the map, saving unstored ports first. An unstored
	 * connector writes nothing, and a stored one without a map just gets an empty one.
	 */
	protected void dbSaveEcuCommPortInstance(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_ecuCommPortInstances != null) {
				for (ICommConnectorPort o : m_ecuCommPortInstances.values()) {
					dbSetEcuCommPortInstance(o, ref);
				}
			} else {
				m_ecuCommPortInstances = new LinkedHashMap<>();
			}
		}
	}	
	
	/**
   * @see ICommunicationConnector#setEcuInstance(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance)
   */
  protected void setEcuInstance_(IEcuInstance ecuInstance)
  {
      setEcuInstance(ecuInstance);
  }

  /**
   * @see ICommunicationConnector#getEcuInstance()
   */
  protected EcuInstance getEcuInstance_()
  {
  	dbLoadEcuInstance(false);
      // Unlike getCommController, no check for a parent that is no longer stored is made here.
      return (EcuInstance) m_ecuInstance;
  }
  
  /** 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector#setEcuInstance(IEcuInstance)
   */
	@Override
	public void setEcuInstance(IEcuInstance ecuInstance)
			throws TresosDBException {
		// The same object again does nothing; otherwise the checks run and
		// nonRecursiveSetEcuInstance moves this connector.
		dbLoadEcuInstance(false);
		if (m_ecuInstance == ecuInstance)
			return;
		checkSetEcuInstance(ecuInstance);
		nonRecursiveSetEcuInstance(ecuInstance);
	}
	
	/**
	 * Performs the contained setParent but doesn't check if the super parent entity
	 * contains the given element previously
	 * @param ecuInstance
	 * @throws TresosDBException
	 */
	public void nonRecursiveSetEcuInstance(IEcuInstance ecuInstance)
			throws TresosDBException 
	{
		dbLoadEcuInstance(false);
		if (m_ecuInstance == ecuInstance)
			return;
		// The old ECU instance drops this connector from its list first, without calling back
		// here.
		IEcuInstance old = m_ecuInstance;
		if (old instanceof EcuInstance) {
			((EcuInstance)old).nonRecursiveRemoveConnector( this );
		}
		// A null parent removes this connector from the database: the field is cleared first, then
		// dbUnsetEcuInstance runs dbDelete, whose own unsetAllEcuInstance finds no parent and
		// returns; finally the database reference is cleared.
		if (ecuInstance == null) {
			m_ecuInstance = null;
			dbUnsetEcuInstance(old);
			dbSetTresosDB(null);
		}
		// A new parent adds this connector to its list and hands over its database; if that
		// changes the database, the child ports follow through dbSetTresosDB.
		m_ecuInstance = ecuInstance;
		if (m_ecuInstance != null) {
			if (m_ecuInstance instanceof EcuInstance) {
				((EcuInstance)m_ecuInstance).nonRecursiveAddConnector( this );
			}
			dbSetTresosDB(m_ecuInstance.dbGetTresosDB());
			dbSetEcuInstance(m_ecuInstance);
		}
	}
	
	private void checkSetEcuInstance(IEcuInstance ecuInstance)
			throws TresosDBException {
		if (ecuInstance == null)
			return;
		// A connector that is in a database but has no parent is a root entity and cannot be given
		// one.
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null
				&& ecuInstance.dbGetTresosDB() != null
				&& dbGetTresosDB() != ecuInstance.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
										"Cannot add reference to entity in another TresosDB");
		}
	}

  private IEcuInstance m_ecuInstance = null;

  protected void unsetAllEcuInstance() throws TresosDBException {
  	// The cast only selects the overload; the value passed is null, which removes and deletes the
  	// connector as in nonRecursiveSetEcuInstance.
  	setEcuInstance((EcuInstance)null);
  }

  /**
   * @see ICommunicationConnector#getEcuInstance()
   */
	@Override
	public IEcuInstance getEcuInstance() throws TresosDBException {
		dbLoadEcuInstance(false);
		return m_ecuInstance;
	}
	
  /**
   * @see ICommunicationConnector#isEcuInstanceValid()
   */
	@Override
	public boolean isEcuInstanceValid() throws TresosDBException {
		// Goes through getEcuInstance, so the first call may trigger the parent load.
		return getEcuInstance() != null;
	}

	/**
   * @see ICommunicationConnector#isEcuInstanceOptional()
   */
	@Override
	public boolean isEcuInstanceOptional() {
  	return true;
	}

	private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
	}

	private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {
	}

	/**
	 * Clearing the parent link deletes this connector's row and links through dbDelete.
	 */
	private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
		dbDelete();
	}

	protected void dbLoadEcuInstance(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// Slot 3 marks the parent link as loaded for all connectors; the join pairs each ECU
			// instance with the ids of connectors joined through EcuInstance_Connector_ID.
			if (!recurse && cache.isLoaded(dbGetType(), 3)) {
				return;
			}
			List<String> dbLoadAttributesEcuInstance =
					Arrays.asList(new String[] {
							"category", "shortName", "uuid", "wakeUpOverBusSupported", "diagnosticAddress", "comProcessingPeriod", "comConfigurationId", "sleepModeSupported", "pduRConfigurationId"  });
			PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbLoadEcuInstance");
      try {
			  if (query == null) {
					query = accessor.createPreparedStatement("CommunicationConnector_dbLoadEcuInstance", 
							accessor.createSelectIdsFromJoin("SYS_EcuInstance", "ID", null,
									"SYS_CommunicationConnector", "ID", "EcuInstance_Connector_ID", dbLoadAttributesEcuInstance
															.toArray(new String[dbLoadAttributesEcuInstance.size()])));
				}
				List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
				EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse,
				    referencedIds);
				// This connector's parent is reset first, so one named by no joined row ends with
				// none; the parent field is then set directly on each connector found.
				m_ecuInstance = null;
				boolean isDbClassLoadCommunicationConnector = false;	
				for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ICommunicationConnector other = (ICommunicationConnector) cache.getEntity(dbGetType(), id);
					if ((other == null) && !isDbClassLoadCommunicationConnector) {
					  dbClassLoadCommunicationConnector(m_tresosDB, false);
					  isDbClassLoadCommunicationConnector = true;
					  other = (ICommunicationConnector) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof CommunicationConnector)
						((CommunicationConnector) other).m_ecuInstance = referencedId.getLast();
				}
				cache.setLoaded(dbGetType(), 3);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveEcuInstance(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_ecuInstance != null) {
    	dbSetEcuInstance(m_ecuInstance, ref);
    }
	}	
	
	
	//**** Reflection
	/**
	 * Returns the types that may contain this entity.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the declared container types; modelGetParent itself only ever reports an ECU
		// instance.
		return Arrays.asList(new Class[]{
			IARPackage.class,
			IAUTOSAR.class,
			IEcuInstance.class,
		});
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// getEcuInstance may trigger the parent load, so this can run a query on first use.
		IClassEntity parent = (IClassEntity)getEcuInstance();
		if (parent != null) return parent;
		
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		// Creates a blank entity through the cloning constructor, with a new UUID.
		return new CommunicationConnector();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Names a port child only when its parent is this connector; any other entity gets null.
		if (entity instanceof ICommConnectorPort && entity.modelGetParent()==this) return "ecuCommPortInstance";
		return null;
	}
	

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String>	s_modelChildNames			= null;

	@Override
	public List<String> modelGetChildNames() {
		// Built lazily on first call; concurrent first calls may each build an equal list, and the
		// last assignment is kept.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[]{
				"ecuCommPortInstance",
				});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Triggers the port load and returns a new list on each call, so changes to the list do
		// not reach the connector.
		results.addAll(getEcuCommPortInstances_().values());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name)
		{
			case "ecuCommPortInstance" :
				results.addAll(getEcuCommPortInstances_().values());
			break;
			// ecuCommPortInstance is the only child name; any other name throws CODE_INVALID_TYPE,
			// as in the other child switches below.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
		return results;
	}


	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name)
		{
			case "ecuCommPortInstance" :
				// The type is checked before addEcuCommPortInstance applies its own duplicate,
				// root and database checks.
				if(!(child instanceof ICommConnectorPort))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICommConnectorPort.class.getSimpleName());
				addEcuCommPortInstance( (ICommConnectorPort)child );
			break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}




	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name)
		{
			case "ecuCommPortInstance" :
				if(!(child instanceof ICommConnectorPort))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICommConnectorPort.class.getSimpleName());
				// Removal goes by the child's short name, as in removeEcuCommPortInstance.
				removeEcuCommPortInstance( (ICommConnectorPort)child );
			break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name)
		{
			case "ecuCommPortInstance" : return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name)
		{
			case "ecuCommPortInstance" : return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name)
		{
			case "ecuCommPortInstance" : return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name)
		{
			// Port children are unordered, so sorting is refused for them as well.
			case "ecuCommPortInstance" : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+ name +" is not ordered");
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	private static List<String>	s_modelReferenceNames			= null;

	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
			case "ecuCommPortInstance" :
			 return ICommConnectorPort.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[]{
				"commController",
				"channel",
				});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Both links are read through their getters, which may load them and may drop a link whose
		// target is no longer stored.
		if(null != getCommController() )
			results.add((IClassEntity)getCommController());
		if(null != getChannel() )
			results.add((IClassEntity)getChannel());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name)
		{
			case "commController" :
				if(null != getCommController() )
					results.add((IClassEntity)getCommController());
			break;
			case "channel" :
				if(null != getChannel() )
					results.add((IClassEntity)getChannel());
			break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
			case "commController" : return false;
			case "channel" : return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name)
		{
			case "commController" : return true;
			case "channel" : return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name)
		{
			case "commController" : return false;
			case "channel" : return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name)
		{
			case "commController" : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+ name +" is not ordered");
			case "channel" : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+ name +" is not ordered");
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "commController" :
				if(!(ref instanceof ICommunicationController))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationController.class.getSimpleName());
				setCommController( (ICommunicationController)ref );
				break;
			case "channel" :
				if(!(ref instanceof IPhysicalChannel))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPhysicalChannel.class.getSimpleName());
				setChannel( (IPhysicalChannel)ref );
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "commController" :
				if(!(ref instanceof ICommunicationController))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationController.class.getSimpleName());
				// The passed reference only has its type checked; the current link is cleared
				// whichever object it is.
				setCommController((ICommunicationController)null);
				break;
			case "channel" :
				if(!(ref instanceof IPhysicalChannel))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPhysicalChannel.class.getSimpleName());
				setChannel((IPhysicalChannel)null);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) 
	{
		switch(name)
		{
			case "commController" : return true;
			case "channel" : return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	private static List<String>	s_modelAttributeNames			= null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
			case "commController" : return ICommunicationController.class;
			case "channel" : return IPhysicalChannel.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
  
	@Override
	public List<String> modelGetAttributeNames()
	{
	  // The order matches the column order used by dbLoad and by the insert and update statements.
	  if (s_modelAttributeNames == null) {
	    List<String> modelAttributeNames = Arrays.asList(new String[]{
	    	"category",
        "shortName",
        "uuid",
        "nmAddress",
        "tpAddress",

	    });
	    s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	  }
	  return s_modelAttributeNames;
	}


	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
			case "category" :
				// An invalid attribute yields an empty list instead of a value.
				if (isCategoryValid()) results.add( getCategory() );
			break;
			case "shortName" :
				if (isShortNameValid()) results.add( getShortName() );
			break;
			case "uuid" :
				if (isUuidValid()) results.add( getUuid() );
			break;
			case "nmAddress" :
				if (isNmAddressValid()) results.add( getNmAddress() );
			break;
			case "tpAddress" :
				if (isTpAddressValid()) results.add( getTpAddress() );
			break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		// Only valid attributes appear, so positions shift when one is invalid: with only uuid and
		// tpAddress set the list is uuid, tpAddress.
		if (isCategoryValid()) results.add(getCategory());
		if (isShortNameValid()) results.add(getShortName());
		if (isUuidValid()) results.add(getUuid());
		if (isNmAddressValid()) results.add(getNmAddress());
		if (isTpAddressValid()) results.add(getTpAddress());
		return results;
	}


	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name)
		{
			case "category" : setCategory( (String)value ); break;
			case "shortName" : setShortName( (String)value ); break;
			case "uuid" : setUuid( (String)value ); break;
			// The value must be a Long; it is unboxed, so null fails with NullPointerException and
			// an Integer with ClassCastException.
			case "nmAddress" : setNmAddress( (Long)value ); break;
			case "tpAddress" : setTpAddress( (Long)value ); break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name)
		{
			// The value argument is ignored; the attribute is only marked invalid, and the next
			// save writes NULL for it.
			case "category" : setCategoryInvalid();break;
			case "shortName" : setShortNameInvalid();break;
			case "uuid" : setUuidInvalid();break;
			case "nmAddress" : setNmAddressInvalid();break;
			case "tpAddress" : setTpAddressInvalid();break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name)
		{
			case "category" : return true;
			case "shortName" : return true;
			case "uuid" : return true;
			case "nmAddress" : return true;
			case "tpAddress" : return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
			case "category" : return String.class;
			case "shortName" : return String.class;
			case "uuid" : return String.class;
			// The addresses report primitive long, while modelAddAttribute expects them boxed as
			// Long.
			case "nmAddress" : return long.class;
			case "tpAddress" : return long.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// A compatible verifier checks the inherited parts, then this connector, then, when
		// recursive, each port. Any other verifier only adds a status, and nothing at all happens
		// when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyCommunicationConnector(this,status);
			if (recursive) {
				for (ICommConnectorPort child : getEcuCommPortInstances_().values()) {
					child.verify(verifier, true, status);
				}
			}
		} else {
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector"));
				}
			}
		}
	}
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"CommunicationConnector");
	}
    
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"CommunicationConnector" , attributeName);
	}

  @Override
  public void setShortName(String shortName) throws TresosDBException
  {
      // Runs only when the name really changes, by reference or by equals; null to null does
      // nothing.
      if(m_shortName != shortName && (m_shortName==null || !m_shortName.equals(shortName)))
      {
          // During dbLoad the parent is not consulted and the name is set directly.
          if(!m_dbLoop)
          {
              IEntity parent = getEcuInstance();
              if( parent != null)
              {
                  // A parent of another type is refused before anything changes.
                  if(!(parent instanceof EcuInstance))
                      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+EcuInstance.class.getSimpleName());
                  // The parent's renameConnector runs first, then the name is stored; both happen
                  // while holding the parent's monitor.
                  synchronized(parent)
                  {
                      ((EcuInstance)parent).renameConnector(this, shortName);
                      super.setShortName(shortName);
                  }
                  return;
              }
          }
          // Without a parent, or while loading, only the name is stored.
          super.setShortName(shortName);
      }
  }
}
