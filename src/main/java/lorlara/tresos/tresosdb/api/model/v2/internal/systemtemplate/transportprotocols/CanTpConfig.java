/*
 * Maps one transport-protocol configuration onto a row of the SYS2_TpConfig table, marked by a
 * type column, and keeps its five kinds of children in lazily filled collections: tpNodes,
 * tpAddresss and tpChannels keyed by short name, and tpConnections and tpEcus as sets. Loading
 * runs through static loaders that turn query rows into cached instances, then through
 * per-collection loaders that read the child tables by their foreign-key column and hand each
 * child to its owning config. Saving and deleting run inside a transaction that is opened only
 * when none is already open. A per-row index in the accessor's PersistentEntityCache records which
 * collections are loaded, and the m_dbIsSet sets record which child links are already written. The
 * model* methods expose the same children, the single communicationCluster reference and three
 * string attributes through generic name-based calls.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Implements the TresosDB interface <em>ICanTpConfig</em>. 
 */
@SuppressWarnings("unused")
public class CanTpConfig extends AbstractTpConfig
	implements IPersistentEntity, IIdentifiableClassEntity, ICanTpConfig, IConstants, IModelElementNames {

	/**
	 * Create an empty object with a fresh UUID.
	 */
	protected CanTpConfig() {
		// Used by newInstance; the object starts transient, with no database and an invalid dbId,
		// until dbSave(TresosDB) inserts it.
		super();
        // Each transient instance gets a random UUID at once; when the row is loaded later, dbLoad
        // overwrites it with the stored value.
        setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Create a new instance of a CanTpConfig.
	 */
		public CanTpConfig(String shortName) {
			super();
			// Short names are the keys of the parent's child maps, so an empty name is rejected
			// here before it can be stored.
			Assert.assertNotEmpty("shortName", shortName);
			setShortName(shortName);
	        setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the interface rather than the implementation class, so type checks on the entity
		// match ICanTpConfig and its subtypes.
		return ICanTpConfig.class;
	}
	
	/**
	 * The value stored in the discriminator column of the table 'SYS2_TpConfig' for
	 * this class.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanTpConfig.class);
	
	/**
	 * Initialize the object as a database object and load its single valued
	 * attributes from the database.
	 * This constructor should never be used. 
	 * 
	 * @param tresosDB The TresosDB of this object.
	 * @param id The ID of this object.
	 */
	@Deprecated
	public CanTpConfig(TresosDB tresosDB, long id) {
		super();
		// The database and id have to be set before dbLoad runs, because dbLoad throws when either
		// is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The boolean result is dropped; if the load fails, the object keeps its default field
		// values and the cause is in the database's error queue.
		dbLoad();
	}
	
	/**
	 * Initialize the object as a database object. The referenced objects are not
	 * loaded; they are retrieved when they are needed.
	 * This constructor should never be used.
	 * 
	 * @param tresosDB The TresosDB of this object.
	 * @param id The ID of this object.
	 */
	@Deprecated
	public CanTpConfig(TresosDB tresosDB, long id, ResultSet result, java.util.List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The caller has already positioned result on the row; attributes names the columns that
		// follow ID and type, in order, and dbLoad reads them at offset +3.
		dbLoad(result, attributes);
	}

	public void dbSetTresosDB(TresosDB tresosDB) {
		// Identity check: reassigning the same database does nothing, which also stops repeated
		// walks over the children.
		if (m_tresosDB == tresosDB) {
			return; // nothing to change
		}
		// The parent class updates this object's own link before the children are moved with it.
		super.dbSetTresosDB(tresosDB);
		// A null collection has never been loaded; it is skipped so that changing the database
		// does not start a query. Only children already in memory are moved.
		if (m_tpNodes != null) {
		for (ICanTpNode child : m_tpNodes.values()) {
			((AbstractARObject)child).dbSetTresosDB(tresosDB);
        }
		}
		if (m_tpAddresss != null) {
		for (ICanTpAddress child : m_tpAddresss.values()) {
			((AbstractARObject)child).dbSetTresosDB(tresosDB);
        }
		}
		if (m_tpConnections != null) {
		for (ICanTpConnection child : m_tpConnections) {
			((AbstractARObject)child).dbSetTresosDB(tresosDB);
        }
		}
		if (m_tpEcus != null) {
		for (ICanTpEcu child : m_tpEcus) {
			((AbstractARObject)child).dbSetTresosDB(tresosDB);
        }
    	}
		if (m_tpChannels != null) {
		for (ICanTpChannel child : m_tpChannels.values()) {
			((AbstractARObject)child).dbSetTresosDB(tresosDB);
        }
		}
	}

	/**
	 * Load the class from the database. The referenced objects are not
	 * loaded; they are retrieved when they are needed.
	 * This method should never be used.
	 *
	 * @param tresosDB The tresosDB containing the class to load.
	 * @param recurse If TRUE, the referenced objects of each loaded object are loaded too.
	 * @return The set of loaded classes.
	 */
	public static LinkedHashSet<ICanTpConfig> dbClassLoadCanTpConfig(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor by name, so the SQL is built only the
		// first time this loader runs for the accessor.
		PreparedStatement selectIds = accessor.getPreparedStatement("CanTpConfig_selectIds");
		if (selectIds == null) {
			// The null attribute list builds a select of ID and type only. Each row is then built
			// through the two-argument constructor, which runs its own dbLoad query for the
			// attributes.
			selectIds = accessor.createPreparedStatement("CanTpConfig_selectIds", accessor.createSelectIds(
				"SYS2_TpConfig",
				"ID",
				"TpConfig_Type",
				null
				));
		}
		// Subtype filtering happens per row in dbClassLoadCreateClassCanTpConfig: rows whose type
		// column does not map to an ICanTpConfig class are dropped there.
		return dbClassLoadCanTpConfig(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Load the object with the given ID from the database. The referenced objects are not
	 * loaded; they are retrieved when they are needed.
	 * This method should never be used.
	 *
	 * @param tresosDB The tresosDB containing the object to load.
	 * @param id The ID of the object to load.
	 * @param recurse If TRUE, the referenced objects of the loaded object are loaded too.
	 * @return The loaded object or null on error or if no object with the given ID exists.
	 */
	public static ICanTpConfig dbClassLoadCanTpConfig(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call rather than looked up first, and the ID is bound
		// to parameter 1 below.
		PreparedStatement selectClassById = accessor.createPreparedStatement("CanTpConfig_selectClassById", accessor.createSelectRowById(
			"SYS2_TpConfig",
			"ID",
			"TpConfig_Type",
			null
			));
		try {
			// An error while binding the ID is queued, and the lookup reports no object.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICanTpConfig> loadedClasses = dbClassLoadCanTpConfig(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded instance, or null when the query failed, found no row, or the
		// row's type was not an ICanTpConfig.
		return (loadedClasses != null && loadedClasses.size() > 0)? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load the class from the database. The referenced objects are not
	 * loaded; they are retrieved when they are needed.
	 * This method should not be used.
	 *
	 * @param tresosDB The tresosDB containing the class to load.
	 * @param recurse If TRUE, the referenced objects of each loaded object are loaded too.
	 * @return The set of loaded classes.
	 */
	public static LinkedHashSet<ICanTpConfig> dbClassLoadCanTpConfig(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
		// Convenience overload that does not collect referring ids.
		return dbClassLoadCanTpConfig(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load the class from the database. The referenced objects are not
	 * loaded; they are retrieved when they are needed.
	 * This method should not be used.
	 *
	 * @param tresosDB The tresosDB containing the class to load.
	 * @param recurse If TRUE, the referenced objects of each loaded object are loaded too.
	 * @param referingIds a list where ids refering to the object added are returned (only for internal purpose) 
	 * @return The set of loaded classes.
	 */	
	public static LinkedHashSet<ICanTpConfig> dbClassLoadCanTpConfig(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, List<Pair<Long,ICanTpConfig>> referingIds) {
		// The set is returned on every path, including errors, so a caller gets an empty or
		// partial set; a failure shows only through the queued errors.
		LinkedHashSet<ICanTpConfig> classes = new LinkedHashSet<ICanTpConfig>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the accessor keeps the execution of the statement and the walk over its
			// cursor from interleaving with other users of the same accessor.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed execution is queued and reported as an empty set instead of being
					// rethrown.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referring ids are requested, the query's last column must hold the foreign
				// key. For example, if the metadata reports 10 columns, column 10 is read as the
				// referring id.
				int columns = (referingIds != null)? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICanTpConfig o = dbClassLoadCreateClassCanTpConfig(tresosDB, result, attributes);
					// A null comes back for rows of an incompatible type or after an SQL error
					// while reading the row; such rows are skipped.
					if (o == null) {
						continue;
					}
					// Insertion order follows the query; a cached instance that appears on two
					// rows is stored once.
					classes.add(o);
					if (referingIds != null) {
						// The pair is recorded even when the instance came from the cache, so the
						// per-collection loaders can still place it under its owner. getLong turns
						// a SQL NULL key into 0.
						referingIds.add(new Pair<Long,ICanTpConfig>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded after the cursor is closed and the accessor lock is released,
			// so the nested queries do not run while this result set is open.
			if (recurse) {
				for (ICanTpConfig o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			// SQL errors from the metadata or the cursor are queued; whatever was collected before
			// the error is still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Load the class from the database. The referenced objects are not
	 * loaded; they are retrieved when they are needed.
	 * This method should not be used.
	 *
	 * @param tresosDB The tresosDB containing the class to load.
	 * @param recurse If TRUE, the referenced objects of each loaded object are loaded too.
	 * @return The set of loaded classes.
	 */
	public static LinkedHashMap<String,ICanTpConfig> dbClassLoadIdentifiableCanTpConfig(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
		// Convenience overload of the short-name keyed loader that does not collect referring ids.
		return dbClassLoadIdentifiableCanTpConfig(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Load the class from the database. The referenced objects are not
	 * loaded; they are retrieved when they are needed.
	 * This method should not be used.
	 *
	 * @param tresosDB The tresosDB containing the class to load.
	 * @param recurse If TRUE, the referenced objects of each loaded object are loaded too.
	 * @param referingIds a list where ids refering to the object added are returned (only for internal purpose) 
	 * @return The set of loaded classes.
	 */
	public static LinkedHashMap<String,ICanTpConfig> dbClassLoadIdentifiableCanTpConfig(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, List<Pair<Long,ICanTpConfig>> referingIds) {
		// Same flow as the set-based loader, but keyed by short name: if two rows carry the same
		// short name, the later one replaces the earlier one in the map, while referringIds still
		// receives both.
		LinkedHashMap<String,ICanTpConfig> classes = new LinkedHashMap<String,ICanTpConfig>();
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
				// The last column again carries the owner's foreign key when referringIds is
				// requested.
				int columns = (referingIds != null)? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICanTpConfig o = dbClassLoadCreateClassCanTpConfig(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// The map key is read from the instance; for an instance taken from the cache
					// this is its current in-memory name, not necessarily the name in this row.
					classes.put(o.getShortName(),o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long,ICanTpConfig>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				// Recursion walks the map values, so an instance displaced by a duplicate short
				// name does not get its references loaded here.
				for (ICanTpConfig o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Turns the current row into an instance: column 1 is the ID and column 2 the type
	 * discriminator, and one shared instance is kept per ID through the cache.
	 */
	private static ICanTpConfig dbClassLoadCreateClassCanTpConfig(TresosDB tresosDB, ResultSet result, java.util.List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a class. Any class that implements
			// ICanTpConfig is accepted, so rows of subtypes are built as their own class.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ICanTpConfig.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache key is AbstractTpConfig and the ID, so every TpConfig subtype shares one
			// identity space. An instance already cached is returned as it is, without re-reading
			// this row's attributes.
			ICanTpConfig o = (ICanTpConfig)accessor.getPersistentEntityCache().getEntity(AbstractTpConfig.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						// With no attribute list, the (TresosDB, long) constructor is used and it
						// runs its own single-row query; otherwise the four-argument constructor
						// reads the current row directly.
						Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
						o = (ICanTpConfig)c.newInstance(new Object[]{tresosDB, id});
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
						o = (ICanTpConfig)c.newInstance(new Object[]{tresosDB, id, result, attributes});
					}
					// The new instance is cached right after construction, so later rows and link
					// lookups with the same ID reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Reflection failures, such as a missing constructor or one that throws,
					// escape as an unchecked IllegalStateException rather than being queued.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			// An SQL error while reading ID or type is queued, and the row is treated as unusable.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 *  Load the object's values from the database. The object's single valued
	 *  attributes are loaded. The associations, compositions and aggregations are 
	 *  not loaded. They are retrieved from the DB when needed.
	 *  
	 *  @return true, if the object was successfully created.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing null for both arguments makes dbLoad run its own query by ID.
		return dbLoad(null, null);
	}
		
	/**
	 *  Load the object's values from the result set of a database query. The object's 
	 *  single valued attributes are loaded. The associations, compositions and 
	 *  aggregations are not loaded. They are retrieved from the DB when needed.
	 *  When calling this method a query like 'SELECT ID, TYPE, BaseAttribute, attributes FROM TABLE' is expected.
	 *  The resultset must contain all database columns of attributes and the attributes list must contain for each
	 *  column its attributes name.
	 *  
	 *  @param result ResultSet containing a set of the object's attribute values.
	 *  @param attributes List of corresponding attributes in the result set.
	 *  @return true, if the object was successfully created.
	 */
	public boolean dbLoad(ResultSet result, java.util.List<String> attributes) throws TresosDBException {
		// A negative m_dbId marks a transient object, which has no row to load.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Records whether this call opened the result set, so that only a result set opened
			// here is closed here.
			boolean ownQuery = false;
			// If either argument is null, both are replaced: a caller's result set without an
			// attribute list is ignored and the row is queried again.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConfig_selectClassSingleAttributes");
				// The order of this array fixes the columns: with ID and type at 1 and 2, category
				// is read from 3, uuid from 4 and shortName from 5.
				String[] attrs = new String[] {
			    "category",
			    "uuid",
			    "shortName"
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("CanTpConfig_selectClassSingleAttributes", 
							accessor.createSelectRowById("SYS2_TpConfig", "ID", "TpConfig_Type", attrs));
					}
					// The attribute list is replaced with the one matching this query, so the
					// index arithmetic below works the same for both paths.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the single row; if no row has this ID, the load fails
					// without queuing an error.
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
				// The stored type must equal this class's discriminator exactly; a row of another
				// type is reported as INVALID_TYPE and nothing is loaded.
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
				// m_dbLoop stays true while the setters run, so a dbSave reached from them returns
				// at once instead of writing the half-loaded object back. The finally block resets
				// it.
				m_dbLoop = true;
				int idx;
				// Column = position in attributes + 3: list index 0 plus 1 for JDBC's 1-based
				// columns plus 2 for the ID and type columns. With the default list this gives
				// category at column 3.
				idx = attributes.indexOf("category") + 3;
				// The column's metadata type, not the row value, decides whether the setter is
				// called or the attribute is marked invalid.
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
				// A caller-supplied result set stays open, because the caller still iterates over
				// it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Custom attributes held in memory are discarded after a successful load of the row.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * Load the object's associations, compositions and
	 * aggregations. Just the references to the associated/aggregated/composed objects
	 * are loaded. 
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// References are loaded first, then the five child collections. Each loader returns at
		// once if its collection is already marked loaded in the cache.
		dbLoadCommunicationCluster(false);
		dbLoadARPackage(false);
		dbLoadTpNode(false);
		dbLoadTpAddress(false);
		dbLoadTpConnection(false);
		dbLoadTpEcu(false);
		dbLoadTpChannel(false);
	}
	
	/**
	 *  Insert a new object in the database or 
	 *  update the attributes of the actual row if the object exists in the DB.
	 */
	public void dbSave() throws TresosDBException {
		// Without a database or an ID there is nothing to update; a first insert has to go through
		// dbSave(TresosDB).
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		// A null database makes the three-argument overload use m_tresosDB.
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Insert a new object in the database or 
	 * update the attributes of the actual row if the object exists in the DB
	 * and referenced objects are saved recursively.
	 * 
	 * @param tresosDB the TresosDB where the object is saved.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both the row and its links. For an object that is already persistent in this
		// database, this call returns without writing; see the early return in dbSave(TresosDB,
		// int).
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 *  Insert a new object in the database or 
	 *  update the attributes of the actual row if the object exists in the DB.
	 * 
	 * @param tresosDB the TresosDB where the object is saved. 
	 * @param refs 1 saves this object, 2 saves the referenced objects of an already persistent object,
	 *  3 saves this object and its referenced objects.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saving is skipped while dbLoad is setting attributes.
		if (m_dbLoop) {
			return;
		}
		// A persistent object cannot move to another database; only a transient one, or a call
		// naming the same or no database, gets through.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit mask; a value that shares no bit with DB_SAVE_BOTH is rejected before any
		// work is done.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When a database is given and the object already has an ID, only DB_SAVE_ASSOCIATIONS
		// goes on. For example, dbSave(db) on a saved config does nothing, while dbSave() updates
		// its attributes.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// The given database is adopted; if none is given, the current one is used.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent must already live in the same database. A config without an ARPackage passes
		// as a root, but an unsaved parent makes this throw, so parents are saved first.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed only when none is open; otherwise the work joins
		// the caller's transaction and the caller commits.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// Associations-only mode writes the links of an existing row and touches no attribute
			// columns.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveTpNode(DB_SAVE_ASSOCIATIONS);
				dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
				dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
				dbSaveTpEcu(DB_SAVE_ASSOCIATIONS);
				dbSaveTpChannel(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// Insert path: the object has no row yet.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanTpConfig_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("CanTpConfig_insertSingleAttributes", accessor.createInsertRow("SYS2_TpConfig", "TpConfig_Type", new String[] {
		    		   "category",
		    		   "uuid",
		    		   "shortName"
						}));
					}
					// Parameter 1 is the type discriminator; parameters 2 to 4 follow the column
					// array category, uuid, shortName. Invalid attributes are stored as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					} else {
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					} else {
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(4, getShortName());
					} else {
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					// Exactly one inserted row counts as success. On any other count the error is
					// queued and the method returns without committing, so the finally block rolls
					// back a transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated key becomes this object's ID, and from here on it counts as
					// persistent for the child link writers below.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes can only be written once the row ID exists.
				dbSaveCustomAttributes();
				
				// The object is cached before its children are saved, so loaders that resolve
				// owner IDs through the cache find this instance.
				accessor.getPersistentEntityCache().addEntity(this);
				// First pass: each child is inserted as an entity and its foreign key set to this
				// row; references are not yet written. Doing every collection before the second
				// pass lets references between siblings resolve to saved rows.
				dbSaveTpNode(DB_SAVE_ENTITY);
				dbSaveTpAddress(DB_SAVE_ENTITY);
				dbSaveTpConnection(DB_SAVE_ENTITY);
				dbSaveTpEcu(DB_SAVE_ENTITY);
				dbSaveTpChannel(DB_SAVE_ENTITY);
				// Second pass, only when associations are requested: the references of this object
				// and of each child are written, now that all of the rows exist.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveTpNode(DB_SAVE_ASSOCIATIONS);
					dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
					dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
					dbSaveTpEcu(DB_SAVE_ASSOCIATIONS);
					dbSaveTpChannel(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update path for an existing row: only the three attribute columns and the type
				// column are rewritten; children and links are left as they are.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanTpConfig_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("CanTpConfig_updateSingleAttributes", accessor.createUpdateRow("SYS2_TpConfig", "ID", "TpConfig_Type",
						new String[] {
		    		   "category",
		    		   "uuid",
		    		   "shortName"
		    		}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					} else {
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					} else {
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(4, getShortName());
					} else {
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					// Parameter 5 is the ID in the WHERE clause, after the type column and the
					// three attributes.
					updateSingleAttributes.setLong(5, m_dbId);
					// An update that affects anything other than one row, for example a row
					// deleted meanwhile, is queued as a failure and the transaction opened here is
					// rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TpConfig"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) {
				// The commit happens only if this call opened the transaction; after it,
				// hasTransaction() is false, so the finally block does not roll back.
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Any early return or exception leaves a transaction that this call opened still open,
			// and it is rolled back here; an outer transaction is left to its owner.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Delete the object from the database.
	 */
	public void dbDelete() throws TresosDBException {
		// A transient object has no row; nothing is deleted and no link is changed.
		if (!dbIsPersistent()) {
			return;
		}
		// Every child is detached and its foreign key set to NULL before the row goes, then the
		// references and the parent link are cleared.
		unsetAllTpNode();
		unsetAllTpAddress();
		unsetAllTpConnection();
		unsetAllTpEcu();
		unsetAllTpChannel();
		unsetAllCommunicationCluster();
		unsetAllARPackage();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
	        try {
        	    if (!hasTransaction) {
                    	accessor.beginTransaction();
        	    }
        	    try {
					// The same table-and-ID delete statement is cached under this name for every
					// CanTpConfig.
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanTpConfig_removeSingleAttributes");
					if (removeSingleAttributes == null) {
						removeSingleAttributes = accessor.createPreparedStatement("CanTpConfig_removeSingleAttributes", accessor.deleteRowById("SYS2_TpConfig", "ID"));
					}
					removeSingleAttributes.setLong(1, m_dbId);
					// The number of deleted rows is not checked; a missing row is not reported.
					accessor.executeUpdate(removeSingleAttributes);
        	    } catch (TresosDBException e) {
					// A failed delete is queued, but the transaction is still committed, so the
					// detach updates made above are kept.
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
	        // Whatever the delete's outcome, the object leaves the cache and becomes transient
	        // again, with no database and ID -1.
	        accessor.getPersistentEntityCache().removeEntity(this);
	        m_tresosDB = null;
	        m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory() {
		// The singleton factory is returned regardless of the database this object belongs to.
		return TresosDBFactory.getInstance();
	}
	

	/**
	 * Children keyed by short name; null until first loaded or touched. After any dbLoadTpNode
	 * call it is non-null, possibly empty.
	 */
	private LinkedHashMap<String, ICanTpNode> m_tpNodes = null;
	/**
	 * Address children keyed by short name; the same null-until-loaded rule applies.
	 */
	private LinkedHashMap<String, ICanTpAddress> m_tpAddresss = null;
	/**
	 * Connection children held as a set, so membership relies on their equals and hashCode, not on
	 * a short name.
	 */
	private LinkedHashSet<ICanTpConnection> m_tpConnections = null;
	/**
	 * ECU children, also a set; these are filled from SYS2_CanTpEcu by dbLoadTpEcu.
	 */
	private LinkedHashSet<ICanTpEcu> m_tpEcus = null;
	/**
	 * Channel children keyed by short name, filled from SYS2_CanTpChannel.
	 */
	private LinkedHashMap<String, ICanTpChannel> m_tpChannels = null;
	
    /**
     * Replaces the whole collection by removing every current child and then adding each new one.
     * A child present in both is removed and added back, so its link is cleared and written again.
     */
    protected void setTpNodes_(Map<String, ICanTpNode> tpNodes) {
		Map<String, ? extends ICanTpNode> entities = getTpNodes();
		if (entities != null) {
			// The values are copied first because removeTpNode changes m_tpNodes during the loop.
			for (ICanTpNode entity : new ArrayList<ICanTpNode>(entities.values())) {
				removeTpNode(entity);
            }
	    }
	    if (tpNodes != null) {
			for (ICanTpNode entity : tpNodes.values()) {
				addTpNode(entity);
            }
	    }
    }
	
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, CanTpNode> getTpNodes_() {
		dbLoadTpNode(false);
		Object result = m_tpNodes;
		return (LinkedHashMap<String, CanTpNode>)result;
    }
	
	/**
	 * Adding is by short name: adding the same instance again does nothing, and a different
	 * instance with a name already taken raises DUPLICATE_ENTRY, naming the existing child's path.
	 */
	public void addTpNode(ICanTpNode tpNode) throws TresosDBException {
		Assert.assertNotNull("tpNode", tpNode);
		Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());
		// Loading first ensures the duplicate check sees children stored in the database, not only
		// the ones added in this session.
		dbLoadTpNode(false);
		if (m_tpNodes.containsKey(tpNode.getShortName())) {
			if (m_tpNodes.get(tpNode.getShortName()) == tpNode) {
				return;
			}
			final IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity) m_tpNodes.get(tpNode.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + tpNode.getShortName() + " already exists in " + existingChild.modelGetAsPath());
		}
		// Root, database and short-name checks run before the child is cast to CanTpNode and given
		// this config; another ICanTpNode implementation fails that cast.
		checkAddTpNode(tpNode);
		((CanTpNode)tpNode).nonRecursiveSetCanTpConfig(this);
    }
	
	/**
	 * Adds without any checks and overwrites any entry with the same short name, then writes the
	 * foreign key if this config is persistent.
	 */
	public void nonRecursiveAddTpNode(ICanTpNode tpNode) throws TresosDBException {
		dbLoadTpNode(false);
		m_tpNodes.put(tpNode.getShortName(), tpNode);
		dbSetTpNode(tpNode);
		clearShortNameCache();
	}
	
	/**
	 * A child that has a database but no parent is treated as a root and refused. Children from a
	 * different database are also refused, while a transient child or a transient config skips
	 * that check.
	 */
	private void checkAddTpNode(ICanTpNode tpNode) throws TresosDBException {
		if (tpNode == null) { return; }
		IClassEntity parent = ((IClassEntity)tpNode).modelGetParent();
		if (tpNode.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && tpNode.dbGetTresosDB() != null && dbGetTresosDB() != tpNode.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (tpNode instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)tpNode);
		}
    }
		
	/**
	 * Membership is decided by short name; the child is told it has no config, its foreign key is
	 * cleared and the name cache is reset. An unknown name does nothing.
	 */
	public void removeTpNode(ICanTpNode tpNode) throws TresosDBException {
		Assert.assertNotNull("tpNode", tpNode);
		Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());
		dbLoadTpNode(false);
		if (m_tpNodes.containsKey(tpNode.getShortName())) {
			m_tpNodes.remove(tpNode.getShortName());
			tpNode.setCanTpConfig(null);
			dbUnsetTpNode(tpNode);
			clearShortNameCache();
		}
    }
	
	/**
	 * Same as removeTpNode but without calling back into the child, for use when the child side
	 * has already changed its link.
	 */
	public void nonRecursiveRemoveTpNode(ICanTpNode tpNode) throws TresosDBException {
		Assert.assertNotNull("tpNode", tpNode);
		Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());
		dbLoadTpNode(false);
		if (m_tpNodes.containsKey(tpNode.getShortName())) {
			m_tpNodes.remove(tpNode.getShortName());
			dbUnsetTpNode(tpNode);
			clearShortNameCache();
		}    
	}
	
	@Deprecated
	@Internal
	public void renameTpNode(ICanTpNode tpNode, String newShortName) throws TresosDBException {
		Assert.assertNotNull("tpNode", tpNode);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadTpNode(false);
		// The child must be the exact instance stored under its current name, otherwise the call
		// fails as an unknown child.
		if (m_tpNodes.get(tpNode.getShortName()) != tpNode) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		// The new name must be free; renaming to the child's current name also fails here, because
		// that key exists.
		if (m_tpNodes.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		LinkedHashMap<String, ICanTpNode> newTpNodes = new LinkedHashMap<String, ICanTpNode>(m_tpNodes.size());
		for (ICanTpNode child : m_tpNodes.values()) {
			String shortname = (child == tpNode)? newShortName : child.getShortName();
			newTpNodes.put(shortname, child);
		}
		m_tpNodes = newTpNodes;
		clearShortNameCache();
	}
 			
    /**
     * Detaches every child from this config and clears its foreign key; used by dbDelete before
     * the row is removed.
     */
    protected void unsetAllTpNode() throws TresosDBException {
		dbLoadTpNode(false);
		if (m_tpNodes == null) { return; }
		// A copy is iterated so that callbacks from setCanTpConfig cannot disturb the loop over
		// the map.
		for (ICanTpNode tpNode : new ArrayList<ICanTpNode>(m_tpNodes.values())) {
			tpNode.setCanTpConfig(null);
			dbUnsetTpNode(tpNode);
        }
        m_tpNodes.clear();
        clearShortNameCache();
	}
	
	public Map<String, ? extends ICanTpNode> getTpNodes() throws TresosDBException {
		dbLoadTpNode(false);
		// A read-only view over the live map: later adds and removes show through it, but callers
		// cannot change it.
		return Collections.unmodifiableMap(m_tpNodes);
    }
	
    /**
     * The model marks this child collection as required.
     */
    public boolean isTpNodeOptional() {
    	return false;
    }
    

	/**
	 * Writes a child link for both entity and references.
	 */
	private void dbSetTpNode(ICanTpNode tpNode) throws TresosDBException {
		dbSetTpNode(tpNode, DB_SAVE_BOTH);
    }
	
	/**
	 * Children whose foreign key is known to point at this row. It is filled by the loaders and by
	 * successful link writes, and emptied by unlinking, so repeated saves skip the UPDATE for
	 * links already written.
	 */
	private HashSet<ICanTpNode> m_dbIsSetTpNodes = new HashSet<ICanTpNode>(4);
	
	private void dbSetTpNode(ICanTpNode tpNode, int ref) throws TresosDBException {
    	// For a transient config nothing is written. The links are stored later by dbSaveTpNode(DB_SAVE_ENTITY)
    	// from dbSave.
    	if (dbIsPersistent()) {
    		// A transient child is saved first so it has an ID for the foreign-key update; a
    		// persistent child is saved again only when references are requested.
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
                    	if (!tpNode.dbIsPersistent()) {
                            ((IPersistentEntity)tpNode).dbSave(m_tresosDB, ref);
                    	} else if (ref == DB_SAVE_ASSOCIATIONS) {
                            ((IPersistentEntity)tpNode).dbSave(m_tresosDB, ref);
                    	}
			// Only children not yet recorded as linked get the UPDATE.
			if (!m_dbIsSetTpNodes.contains(tpNode)) {
                    		long otherId = tpNode.dbGetId();
                    		PreparedStatement query = accessor.getPreparedStatement("CanTpConfig_dbSetTpNode");
                    		try {
                    			if (query == null) {
                    				query = accessor.createPreparedStatement("CanTpConfig_dbSetTpNode", accessor.createUpdateRow("SYS2_CanTpNode", "ID", null, new String[] {
                    		    			"CanTpConfig_TpNode_ID"
                    				}));
                    			}
                    			// Parameter 1 is the new foreign-key value, this config's ID;
                    			// parameter 2 selects the child row by its ID.
                    			query.setLong(1, m_dbId);
                    			query.setLong(2, otherId);
                    			dbExecuteUpdate(query);
                        		// The child is recorded only after the update succeeded; on a
                        		// queued error it stays unrecorded, so the next save tries again.
                        		m_dbIsSetTpNodes.add(tpNode);
			    			} catch (SQLException e) {
                		 		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    		} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    		}
                        }
		}
    	}
    }

	/**
	 * Clears a child's foreign key, only when both sides are persistent and the link was recorded
	 * as written; in every other case nothing is sent to the database.
	 */
	private void dbUnsetTpNode(ICanTpNode tpNode) {
		if (dbIsPersistent() && tpNode.dbIsPersistent() && m_dbIsSetTpNodes.contains(tpNode)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = tpNode.dbGetId();
				// The statement name and SQL are shared with dbSetTpNode; only parameter 1
				// differs, bound here to SQL NULL.
				PreparedStatement query = accessor.getPreparedStatement("CanTpConfig_dbSetTpNode");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CanTpConfig_dbSetTpNode", accessor.createUpdateRow("SYS2_CanTpNode", "ID", null, new String[] {
	                		    			"CanTpConfig_TpNode_ID"
						}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
        }
        // The record is dropped even when no SQL ran, so a child added again later is linked
        // afresh.
        m_dbIsSetTpNodes.remove(tpNode);
    }
	
    @SuppressWarnings("unchecked")
	protected void dbLoadTpNode(boolean recurse) {
    	if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Index 0 in the cache marks tpNodes as loaded for this entity type. When it is
				// loaded and no recursion is asked for, the only work left is making sure the map
				// exists, which gives an empty map to a config without children.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_tpNodes == null) {
							m_tpNodes = new LinkedHashMap<String, ICanTpNode>();
						}
						return;
					}
					// A recursive reload drops only this instance's map; other configs keep
					// theirs, and the children are put into them again under the same keys.
					m_tpNodes = null;
				}
				// These names must match the columns the CanTpNode loader reads, in this order,
				// after ID and type.
				List<String> dbLoadAttributesTpNode = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"stMin",
					"timeoutAr",
					"timeoutAs",
					"maxFcWait"
				});
				PreparedStatement query = accessor.getPreparedStatement("CanTpConfig_dbLoadTpNode");
				try {
					if (query == null) {
        	        	query = accessor.createPreparedStatement("CanTpConfig_dbLoadTpNode", accessor.createSelectRow(
						    "SYS2_CanTpNode",
						    "ID",
						     null,
						"CanTpConfig_TpNode_ID", 
						dbLoadAttributesTpNode.toArray(new String[dbLoadAttributesTpNode.size()])));
        	        }
					List<Pair<Long,ICanTpNode>> referencedIds = new ArrayList<Pair<Long,ICanTpNode>>();
        	        // The child loader returns, for each row, the owning config's ID (read from
        	        // the last column) paired with the child instance.
        	        CanTpNode.dbClassLoadIdentifiableCanTpNode(m_tresosDB, query, dbLoadAttributesTpNode, recurse, referencedIds);
					boolean isDbClassLoadCanTpConfig = false;
					for (Pair<Long,ICanTpNode> entry : referencedIds) {
                		long id = entry.getFirst();
                		// Children of this instance go straight into its map and are recorded as
                		// already linked.
                		if (id == m_dbId) {
                			if (m_tpNodes == null) {
							    m_tpNodes = new LinkedHashMap<String, ICanTpNode>();
						    }
                			m_tpNodes.put(entry.getLast().getShortName(), entry.getLast());
		    	           	    	m_dbIsSetTpNodes.add(entry.getLast());
		    	        	    continue;
                		}
        	        	// Other owners are looked up in the cache. At most one full load of all
        	        	// configs happens per call: with uncached owners 7, 8 and 9, the first
        	        	// triggers it and the others are then found in the cache.
        	        	ICanTpConfig other = (ICanTpConfig)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadCanTpConfig) {
							dbClassLoadCanTpConfig(m_tresosDB, false);
							isDbClassLoadCanTpConfig = true;
							other = (ICanTpConfig)cache.getEntity(dbGetType(), id);
						}
                		// An owner not found, or of another type, gets nothing; this includes
                		// children with a NULL key, which getLong reads as ID 0.
                		if (other instanceof CanTpConfig) {
							if (((CanTpConfig)other).m_tpNodes == null) {
								((CanTpConfig)other).m_tpNodes = new LinkedHashMap<String, ICanTpNode>();
							}
							((CanTpConfig)other).m_tpNodes.put(entry.getLast().getShortName(), entry.getLast());
		    	            ((CanTpConfig)other).m_dbIsSetTpNodes.add(entry.getLast());
                		}
					}
					// The flag is set only after distribution, and only if no exception was
					// thrown, so a failed load is tried again on the next access.
					cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
    	// Guarantees a non-null map for transient objects and after a failed query, so callers can
    	// use m_tpNodes without a null check.
    	synchronized (this) {
    		if (m_tpNodes == null) {
    			m_tpNodes = new LinkedHashMap<String, ICanTpNode>();
			}
    	}
	}

    /**
     * Writes the link of each child in memory. A collection never loaded is just created empty, so
     * children not yet read from the database are left untouched.
     */
    protected void dbSaveTpNode(int ref) throws TresosDBException {
    	if (dbIsPersistent()) {
    		if (m_tpNodes != null) {
				for (ICanTpNode o : m_tpNodes.values()) {
					  dbSetTpNode(o, ref);
				}
    		} else {
				m_tpNodes = new LinkedHashMap<String, ICanTpNode>();
			}
    	}
    }
	
    /**
     * Replaces all address children by removing each current one and adding each new one, in the
     * same way as setTpNodes_.
     */
    protected void setTpAddresss_(Map<String, ICanTpAddress> tpAddresss) {
		Map<String, ? extends ICanTpAddress> entities = getTpAddresss();
		if (entities != null) {
			for (ICanTpAddress entity : new ArrayList<ICanTpAddress>(entities.values())) {
				removeTpAddress(entity);
            }
	    }
	    if (tpAddresss != null) {
			for (ICanTpAddress entity : tpAddresss.values()) {
				addTpAddress(entity);
            }
	    }
    }
	
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, CanTpAddress> getTpAddresss_() {
		dbLoadTpAddress(false);
		Object result = m_tpAddresss;
		return (LinkedHashMap<String, CanTpAddress>)result;
    }
	
	/**
	 * Same short-name rules as addTpNode: the same instance is a no-op, and another instance under
	 * a taken name raises DUPLICATE_ENTRY.
	 */
	public void addTpAddress(ICanTpAddress tpAddress) throws TresosDBException {
		Assert.assertNotNull("tpAddress", tpAddress);
		Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());
		dbLoadTpAddress(false);
		if (m_tpAddresss.containsKey(tpAddress.getShortName())) {
			if (m_tpAddresss.get(tpAddress.getShortName()) == tpAddress) {
				return;
			}
			final IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity) m_tpAddresss.get(tpAddress.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + tpAddress.getShortName() + " already exists in " + existingChild.modelGetAsPath());
		}
		// Checks run first; then the cast to CanTpAddress gives the child this config, and other
		// ICanTpAddress implementations fail that cast.
		checkAddTpAddress(tpAddress);
		((CanTpAddress)tpAddress).nonRecursiveSetCanTpConfig(this);
    }
	
	/**
	 * Puts the address without checks, replacing any entry with the same short name, and writes
	 * its foreign key when this config is persistent.
	 */
	public void nonRecursiveAddTpAddress(ICanTpAddress tpAddress) throws TresosDBException {
		dbLoadTpAddress(false);
		m_tpAddresss.put(tpAddress.getShortName(), tpAddress);
		dbSetTpAddress(tpAddress);
		clearShortNameCache();
	}
	
	/**
	 * Refuses parentless persistent addresses and addresses from another database, then applies
	 * the short-name check for new children.
	 */
	private void checkAddTpAddress(ICanTpAddress tpAddress) throws TresosDBException {
		if (tpAddress == null) { return; }
		IClassEntity parent = ((IClassEntity)tpAddress).modelGetParent();
		if (tpAddress.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && tpAddress.dbGetTresosDB() != null && dbGetTresosDB() != tpAddress.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (tpAddress instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)tpAddress);
		}
    }
		
	/**
	 * Removal is by short name; the child is detached, its foreign key nulled, and the name cache
	 * cleared.
	 */
	public void removeTpAddress(ICanTpAddress tpAddress) throws TresosDBException {
		Assert.assertNotNull("tpAddress", tpAddress);
		Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());
		dbLoadTpAddress(false);
		if (m_tpAddresss.containsKey(tpAddress.getShortName())) {
			m_tpAddresss.remove(tpAddress.getShortName());
			tpAddress.setCanTpConfig(null);
			dbUnsetTpAddress(tpAddress);
			clearShortNameCache();
		}
    }
	
	/**
	 * Removes without calling back into the address.
	 */
	public void nonRecursiveRemoveTpAddress(ICanTpAddress tpAddress) throws TresosDBException {
		Assert.assertNotNull("tpAddress", tpAddress);
		Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());
		dbLoadTpAddress(false);
		if (m_tpAddresss.containsKey(tpAddress.getShortName())) {
			m_tpAddresss.remove(tpAddress.getShortName());
			dbUnsetTpAddress(tpAddress);
			clearShortNameCache();
		}    
	}
	
	@Deprecated
	@Internal
	public void renameTpAddress(ICanTpAddress tpAddress, String newShortName) throws TresosDBException {
		Assert.assertNotNull("tpAddress", tpAddress);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadTpAddress(false);
		if (m_tpAddresss.get(tpAddress.getShortName()) != tpAddress) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_tpAddresss.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		LinkedHashMap<String, ICanTpAddress> newTpAddresss = new LinkedHashMap<String, ICanTpAddress>(m_tpAddresss.size());
		for (ICanTpAddress child : m_tpAddresss.values()) {
			String shortname = (child == tpAddress)? newShortName : child.getShortName();
			newTpAddresss.put(shortname, child);
		}
		m_tpAddresss = newTpAddresss;
		clearShortNameCache();
	}
 			
    /**
     * Detaches every address and nulls its foreign key, iterating a copy of the values.
     */
    protected void unsetAllTpAddress() throws TresosDBException {
		dbLoadTpAddress(false);
		if (m_tpAddresss == null) { return; }
		for (ICanTpAddress tpAddress : new ArrayList<ICanTpAddress>(m_tpAddresss.values())) {
			tpAddress.setCanTpConfig(null);
			dbUnsetTpAddress(tpAddress);
        }
        m_tpAddresss.clear();
        clearShortNameCache();
	}
	
	public Map<String, ? extends ICanTpAddress> getTpAddresss() throws TresosDBException {
		dbLoadTpAddress(false);
		// A read-only live view of the address map.
		return Collections.unmodifiableMap(m_tpAddresss);
    }
	
    public boolean isTpAddressOptional() {
    	return false;
    }
    

	private void dbSetTpAddress(ICanTpAddress tpAddress) throws TresosDBException {
		dbSetTpAddress(tpAddress, DB_SAVE_BOTH);
    }
	
	/**
	 * Addresses whose CanTpConfig_TpAddress_ID column is known to hold this config's ID.
	 */
	private HashSet<ICanTpAddress> m_dbIsSetTpAddresss = new HashSet<ICanTpAddress>(4);
	
	/**
	 * Saves a transient address before linking it; a persistent one is saved again only for
	 * DB_SAVE_ASSOCIATIONS, then its foreign key is written once.
	 */
	private void dbSetTpAddress(ICanTpAddress tpAddress, int ref) throws TresosDBException {
    	if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
                    	if (!tpAddress.dbIsPersistent()) {
                            ((IPersistentEntity)tpAddress).dbSave(m_tresosDB, ref);
                    	} else if (ref == DB_SAVE_ASSOCIATIONS) {
                            ((IPersistentEntity)tpAddress).dbSave(m_tresosDB, ref);
                    	}
			if (!m_dbIsSetTpAddresss.contains(tpAddress)) {
                    		long otherId = tpAddress.dbGetId();
                    		PreparedStatement query = accessor.getPreparedStatement("CanTpConfig_dbSetTpAddress");
                    		try {
                    			if (query == null) {
                    				query = accessor.createPreparedStatement("CanTpConfig_dbSetTpAddress", accessor.createUpdateRow("SYS2_CanTpAddress", "ID", null, new String[] {
                    		    			"CanTpConfig_TpAddress_ID"
                    				}));
                    			}
                    			// Parameter 1 is this config's ID, parameter 2 the address row to
                    			// update in SYS2_CanTpAddress.
                    			query.setLong(1, m_dbId);
                    			query.setLong(2, otherId);
                    			dbExecuteUpdate(query);
                        		m_dbIsSetTpAddresss.add(tpAddress);
			    			} catch (SQLException e) {
                		 		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    		} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    		}
                        }
		}
    	}
    }

	/**
	 * Nulls the address's foreign key only if the link was recorded as written; the record is
	 * dropped either way.
	 */
	private void dbUnsetTpAddress(ICanTpAddress tpAddress) {
		if (dbIsPersistent() && tpAddress.dbIsPersistent() && m_dbIsSetTpAddresss.contains(tpAddress)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = tpAddress.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CanTpConfig_dbSetTpAddress");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CanTpConfig_dbSetTpAddress", accessor.createUpdateRow("SYS2_CanTpAddress", "ID", null, new String[] {
	                		    			"CanTpConfig_TpAddress_ID"
						}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
        }
        m_dbIsSetTpAddresss.remove(tpAddress);
    }
	
    @SuppressWarnings("unchecked")
	protected void dbLoadTpAddress(boolean recurse) {
    	if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_tpAddresss == null) {
							m_tpAddresss = new LinkedHashMap<String, ICanTpAddress>();
						}
						return;
					}
					m_tpAddresss = null;
				}
				// The columns read after ID and type; the last two are address-specific fields,
				// and the loader appends the foreign key as the final column.
				List<String> dbLoadAttributesTpAddress = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"tpAddressExtensionValue",
					"tpAddress"
				});
				PreparedStatement query = accessor.getPreparedStatement("CanTpConfig_dbLoadTpAddress");
				try {
					if (query == null) {
        	        	query = accessor.createPreparedStatement("CanTpConfig_dbLoadTpAddress", accessor.createSelectRow(
						    "SYS2_CanTpAddress",
						    "ID",
						     null,
						"CanTpConfig_TpAddress_ID", 
						dbLoadAttributesTpAddress.toArray(new String[dbLoadAttributesTpAddress.size()])));
        	        }
					List<Pair<Long,ICanTpAddress>> referencedIds = new ArrayList<Pair<Long,ICanTpAddress>>();
        	        CanTpAddress.dbClassLoadIdentifiableCanTpAddress(m_tresosDB, query, dbLoadAttributesTpAddress, recurse, referencedIds);
					boolean isDbClassLoadCanTpConfig = false;
					for (Pair<Long,ICanTpAddress> entry : referencedIds) {
                		long id = entry.getFirst();
                		// Rows owned by this instance go straight into its own map.
                		if (id == m_dbId) {
                			if (m_tpAddresss == null) {
							    m_tpAddresss = new LinkedHashMap<String, ICanTpAddress>();
						    }
                			m_tpAddresss.put(entry.getLast().getShortName(), entry.getLast());
		    	           	    	m_dbIsSetTpAddresss.add(entry.getLast());
		    	        	    continue;
                		}
        	        	ICanTpConfig other = (ICanTpConfig)cache.getEntity(dbGetType(), id);
						// The full table of configs is loaded at most once per call, and only when
						// an owner is missing from the cache.
						if (other == null && !isDbClassLoadCanTpConfig) {
							dbClassLoadCanTpConfig(m_tresosDB, false);
							isDbClassLoadCanTpConfig = true;
							other = (ICanTpConfig)cache.getEntity(dbGetType(), id);
						}
                		if (other instanceof CanTpConfig) {
							if (((CanTpConfig)other).m_tpAddresss == null) {
								((CanTpConfig)other).m_tpAddresss = new LinkedHashMap<String, ICanTpAddress>();
							}
							((CanTpConfig)other).m_tpAddresss.put(entry.getLast().getShortName(), entry.getLast());
		    	            ((CanTpConfig)other).m_dbIsSetTpAddresss.add(entry.getLast());
                		}
					}
					// Marks addresses loaded for this type only after all rows have been
					// distributed.
					cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
    	// Ensures the map exists even when the object is transient or the query failed.
    	synchronized (this) {
    		if (m_tpAddresss == null) {
    			m_tpAddresss = new LinkedHashMap<String, ICanTpAddress>();
			}
    	}
	}

    /**
     * Writes links for the addresses in memory; if none were loaded, an empty map is created and
     * nothing is written.
     */
    protected void dbSaveTpAddress(int ref) throws TresosDBException {
    	if (dbIsPersistent()) {
    		if (m_tpAddresss != null) {
				for (ICanTpAddress o : m_tpAddresss.values()) {
					  dbSetTpAddress(o, ref);
				}
    		} else {
				m_tpAddresss = new LinkedHashMap<String, ICanTpAddress>();
			}
    	}
    }
	
    /**
     * Replaces all connections. The old set is copied before removal because removeTpConnection
     * changes m_tpConnections.
     */
    protected void setTpConnections_(Set<ICanTpConnection> tpConnections) {
		Set<? extends ICanTpConnection> entities = getTpConnections();
		if (entities != null) {
			for (ICanTpConnection entity : new ArrayList<ICanTpConnection>(entities)) {
				removeTpConnection(entity);
            }
	    }
	    if (tpConnections != null) {
			for (ICanTpConnection entity : tpConnections) {
				addTpConnection(entity);
            }
	    }
    }
	
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<CanTpConnection> getTpConnections_() {
		dbLoadTpConnection(false);
		Object result = m_tpConnections;
		return (LinkedHashSet<CanTpConnection>)result;
    }
	
	/**
	 * Connections have no short-name key: an element already in the set, by equals, makes this a
	 * no-op, and anything else goes on to the checks.
	 */
	public void addTpConnection(ICanTpConnection tpConnection) throws TresosDBException {
		Assert.assertNotNull("tpConnection", tpConnection);
		dbLoadTpConnection(false);
		if (m_tpConnections.contains(tpConnection)) {
			return;
		}
		// The checks may still apply the short-name rule if the connection is identifiable; the
		// cast to CanTpConnection then gives it this config.
		checkAddTpConnection(tpConnection);
		((CanTpConnection)tpConnection).nonRecursiveSetCanTpConfig(this);
    }
	
	/**
	 * Adds to the set without checks and writes the link when persistent.
	 */
	public void nonRecursiveAddTpConnection(ICanTpConnection tpConnection) throws TresosDBException {
		dbLoadTpConnection(false);
		m_tpConnections.add(tpConnection);
		dbSetTpConnection(tpConnection);
		clearShortNameCache();
	}
	
	/**
	 * Root and cross-database checks as for the keyed children; the short-name check applies only
	 * if the connection implements IIdentifiableClassEntity.
	 */
	private void checkAddTpConnection(ICanTpConnection tpConnection) throws TresosDBException {
		if (tpConnection == null) { return; }
		IClassEntity parent = ((IClassEntity)tpConnection).modelGetParent();
		if (tpConnection.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && tpConnection.dbGetTresosDB() != null && dbGetTresosDB() != tpConnection.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (tpConnection instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)tpConnection);
		}
    }
		
	/**
	 * Membership is by equals; a connection that is present is detached, its key nulled and the
	 * name cache cleared.
	 */
	public void removeTpConnection(ICanTpConnection tpConnection) throws TresosDBException {
		Assert.assertNotNull("tpConnection", tpConnection);
		dbLoadTpConnection(false);
		if (m_tpConnections.contains(tpConnection)) {
			m_tpConnections.remove(tpConnection);
			tpConnection.setCanTpConfig(null);
			dbUnsetTpConnection(tpConnection);
			clearShortNameCache();
		}
    }
	
	/**
	 * Removal without the callback into the connection.
	 */
	public void nonRecursiveRemoveTpConnection(ICanTpConnection tpConnection) throws TresosDBException {
		Assert.assertNotNull("tpConnection", tpConnection);
		dbLoadTpConnection(false);
		if (m_tpConnections.contains(tpConnection)) {
			m_tpConnections.remove(tpConnection);
			dbUnsetTpConnection(tpConnection);
			clearShortNameCache();
		}    
	}
	
 			
    /**
     * Detaches every connection before the set is cleared; used when this config is deleted.
     */
    protected void unsetAllTpConnection() throws TresosDBException {
		dbLoadTpConnection(false);
		if (m_tpConnections == null) { return; }
		for (ICanTpConnection tpConnection : new ArrayList<ICanTpConnection>(m_tpConnections)) {
			tpConnection.setCanTpConfig(null);
			dbUnsetTpConnection(tpConnection);
        }
        m_tpConnections.clear();
        clearShortNameCache();
	}
	
	public Set<? extends ICanTpConnection> getTpConnections() throws TresosDBException {
		dbLoadTpConnection(false);
		// A read-only live view of the connection set.
		return Collections.unmodifiableSet(m_tpConnections);
    }
	
    public boolean isTpConnectionOptional() {
    	return false;
    }
    

	private void dbSetTpConnection(ICanTpConnection tpConnection) throws TresosDBException {
		dbSetTpConnection(tpConnection, DB_SAVE_BOTH);
    }
	
	/**
	 * Connections whose CanTpConnection_CanTpConfig_ID column is known to point at this row.
	 */
	private HashSet<ICanTpConnection> m_dbIsSetTpConnections = new HashSet<ICanTpConnection>(4);
	
	/**
	 * Saves the connection if it is transient, or again for references, then sets its foreign key
	 * in the shared SYS2_TpConnection table.
	 */
	private void dbSetTpConnection(ICanTpConnection tpConnection, int ref) throws TresosDBException {
    	if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
                    	if (!tpConnection.dbIsPersistent()) {
                            ((IPersistentEntity)tpConnection).dbSave(m_tresosDB, ref);
                    	} else if (ref == DB_SAVE_ASSOCIATIONS) {
                            ((IPersistentEntity)tpConnection).dbSave(m_tresosDB, ref);
                    	}
			if (!m_dbIsSetTpConnections.contains(tpConnection)) {
                    		long otherId = tpConnection.dbGetId();
                    		PreparedStatement query = accessor.getPreparedStatement("CanTpConfig_dbSetTpConnection");
                    		try {
                    			if (query == null) {
                    				// Connections live in a table with its own type column; this
                    				// update addresses the row by ID alone.
                    				query = accessor.createPreparedStatement("CanTpConfig_dbSetTpConnection", accessor.createUpdateRow("SYS2_TpConnection", "ID", null, new String[] {
                    		    			"CanTpConnection_CanTpConfig_ID"
                    				}));
                    			}
                    			query.setLong(1, m_dbId);
                    			query.setLong(2, otherId);
                    			dbExecuteUpdate(query);
                        		m_dbIsSetTpConnections.add(tpConnection);
			    			} catch (SQLException e) {
                		 		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    		} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    		}
                        }
		}
    	}
    }

	/**
	 * Clears the connection's foreign key when the link was recorded, and forgets the record.
	 */
	private void dbUnsetTpConnection(ICanTpConnection tpConnection) {
		if (dbIsPersistent() && tpConnection.dbIsPersistent() && m_dbIsSetTpConnections.contains(tpConnection)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = tpConnection.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CanTpConfig_dbSetTpConnection");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CanTpConfig_dbSetTpConnection", accessor.createUpdateRow("SYS2_TpConnection", "ID", null, new String[] {
	                		    			"CanTpConnection_CanTpConfig_ID"
						}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
        }
        m_dbIsSetTpConnections.remove(tpConnection);
    }
	
    @SuppressWarnings("unchecked")
	protected void dbLoadTpConnection(boolean recurse) {
    	if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_tpConnections == null) {
							m_tpConnections = new LinkedHashSet<ICanTpConnection>();
						}
						return;
					}
					m_tpConnections = null;
				}
				// The column names that the connection loader maps after ID and type; unlike the
				// keyed children, no shortName column is read.
				List<String> dbLoadAttributesTpConnection = Arrays.asList(new String[] {
					"timeoutBs",
					"timeoutCr",
					"transmitCancellation",
					"timeoutCs",
					"paddingActivation",
					"maxBlockSize",
					"addressingFormat",
					"timeoutBr",
					"taType",
					"cancellation"
				});
				PreparedStatement query = accessor.getPreparedStatement("CanTpConfig_dbLoadTpConnection");
				try {
					if (query == null) {
        	        	query = accessor.createPreparedStatement("CanTpConfig_dbLoadTpConnection", accessor.createSelectRow(
						    "SYS2_TpConnection",
						    "ID",
						    "TpConnection_Type",
						"CanTpConnection_CanTpConfig_ID", 
						dbLoadAttributesTpConnection.toArray(new String[dbLoadAttributesTpConnection.size()])));
        	        }
					List<Pair<Long,ICanTpConnection>> referencedIds = new ArrayList<Pair<Long,ICanTpConnection>>();
        	        // The set-based loader is used, since connections are not keyed by name.
        	        CanTpConnection.dbClassLoadCanTpConnection(m_tresosDB, query, dbLoadAttributesTpConnection, recurse, referencedIds);
					boolean isDbClassLoadCanTpConfig = false;
					// There is no separate branch for this instance: its own connections also
					// arrive through the cache lookup, which finds this object when it is cached.
					for (Pair<Long,ICanTpConnection> referencedId : referencedIds) {
                		long id = referencedId.getFirst();
                		ICanTpConfig other = (ICanTpConfig)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadCanTpConfig) {
							dbClassLoadCanTpConfig(m_tresosDB, false);
							isDbClassLoadCanTpConfig = true;
							other = (ICanTpConfig)cache.getEntity(dbGetType(), id);
						}
                		// Owners found are given the connection in their set and marked as linked;
                		// owners of another type or missing ones are skipped.
                		if (other instanceof CanTpConfig) {
							if (((CanTpConfig)other).m_tpConnections == null) {
								((CanTpConfig)other).m_tpConnections = new LinkedHashSet<ICanTpConnection>();
							}
							((CanTpConfig)other).m_tpConnections.add(referencedId.getLast());
							((CanTpConfig)other).m_dbIsSetTpConnections.add(referencedId.getLast());
                		}
					}
					// Sets the loaded flag for connections only after the distribution has
					// finished.
					cache.setLoaded(dbGetType(), 2);
                    clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
    	// A non-null set is guaranteed on every path.
    	synchronized (this) {
    		if (m_tpConnections == null) {
    			m_tpConnections = new LinkedHashSet<ICanTpConnection>();
			}
    	}
	}

    /**
     * Writes links only for connections already in memory.
     */
    protected void dbSaveTpConnection(int ref) throws TresosDBException {
    	if (dbIsPersistent()) {
    		if (m_tpConnections != null) {
				for (ICanTpConnection o : m_tpConnections) {
					  dbSetTpConnection(o, ref);
				}
    		} else {
				m_tpConnections = new LinkedHashSet<ICanTpConnection>();
			}
    	}
    }
	
    /**
     * Replaces the ECU set by removal and re-adding, through the checked add and remove methods.
     */
    protected void setTpEcus_(Set<ICanTpEcu> tpEcus) {
		Set<? extends ICanTpEcu> entities = getTpEcus();
		if (entities != null) {
			for (ICanTpEcu entity : new ArrayList<ICanTpEcu>(entities)) {
				removeTpEcu(entity);
            }
	    }
	    if (tpEcus != null) {
			for (ICanTpEcu entity : tpEcus) {
				addTpEcu(entity);
            }
	    }
    }
	
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<CanTpEcu> getTpEcus_() {
		dbLoadTpEcu(false);
		Object result = m_tpEcus;
		return (LinkedHashSet<CanTpEcu>)result;
    }
	
	/**
	 * Set membership by equals decides whether the ECU is already present; there is no short-name
	 * conflict check before the shared checks.
	 */
	public void addTpEcu(ICanTpEcu tpEcu) throws TresosDBException {
		Assert.assertNotNull("tpEcu", tpEcu);
		dbLoadTpEcu(false);
		if (m_tpEcus.contains(tpEcu)) {
			return;
		}
		checkAddTpEcu(tpEcu);
		((CanTpEcu)tpEcu).nonRecursiveSetCanTpConfig(this);
    }
	
	/**
	 * Adds an ECU without checks and links it when persistent.
	 */
	public void nonRecursiveAddTpEcu(ICanTpEcu tpEcu) throws TresosDBException {
		dbLoadTpEcu(false);
		m_tpEcus.add(tpEcu);
		dbSetTpEcu(tpEcu);
		clearShortNameCache();
	}
	
	/**
	 * Refuses parentless persistent ECUs and ECUs from another database, and applies the
	 * short-name rule when the ECU is identifiable.
	 */
	private void checkAddTpEcu(ICanTpEcu tpEcu) throws TresosDBException {
		if (tpEcu == null) { return; }
		IClassEntity parent = ((IClassEntity)tpEcu).modelGetParent();
		if (tpEcu.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && tpEcu.dbGetTresosDB() != null && dbGetTresosDB() != tpEcu.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (tpEcu instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)tpEcu);
		}
    }
		
	/**
	 * Detaches a present ECU, nulls its foreign key and clears the name cache.
	 */
	public void removeTpEcu(ICanTpEcu tpEcu) throws TresosDBException {
		Assert.assertNotNull("tpEcu", tpEcu);
		dbLoadTpEcu(false);
		if (m_tpEcus.contains(tpEcu)) {
			m_tpEcus.remove(tpEcu);
			tpEcu.setCanTpConfig(null);
			dbUnsetTpEcu(tpEcu);
			clearShortNameCache();
		}
    }
	
	/**
	 * Removes an ECU without the callback into it.
	 */
	public void nonRecursiveRemoveTpEcu(ICanTpEcu tpEcu) throws TresosDBException {
		Assert.assertNotNull("tpEcu", tpEcu);
		dbLoadTpEcu(false);
		if (m_tpEcus.contains(tpEcu)) {
			m_tpEcus.remove(tpEcu);
			dbUnsetTpEcu(tpEcu);
			clearShortNameCache();
		}    
	}
	
 			
    /**
     * Detaches every ECU, iterating a copy of the set.
     */
    protected void unsetAllTpEcu() throws TresosDBException {
		dbLoadTpEcu(false);
		if (m_tpEcus == null) { return; }
		for (ICanTpEcu tpEcu : new ArrayList<ICanTpEcu>(m_tpEcus)) {
			tpEcu.setCanTpConfig(null);
			dbUnsetTpEcu(tpEcu);
        }
        m_tpEcus.clear();
        clearShortNameCache();
	}
	
	public Set<? extends ICanTpEcu> getTpEcus() throws TresosDBException {
		dbLoadTpEcu(false);
		// A read-only live view of the ECU set.
		return Collections.unmodifiableSet(m_tpEcus);
    }
	
    public boolean isTpEcuOptional() {
    	return false;
    }
    

	private void dbSetTpEcu(ICanTpEcu tpEcu) throws TresosDBException {
		dbSetTpEcu(tpEcu, DB_SAVE_BOTH);
    }
	
	/**
	 * ECUs whose CanTpEcu_CanTpConfig_ID column is known to hold this config's ID.
	 */
	private HashSet<ICanTpEcu> m_dbIsSetTpEcus = new HashSet<ICanTpEcu>(4);
	
	/**
	 * Saves a transient ECU, or saves it again for references, then writes its foreign key once.
	 */
	private void dbSetTpEcu(ICanTpEcu tpEcu, int ref) throws TresosDBException {
    	if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
                    	if (!tpEcu.dbIsPersistent()) {
                            ((IPersistentEntity)tpEcu).dbSave(m_tresosDB, ref);
                    	} else if (ref == DB_SAVE_ASSOCIATIONS) {
                            ((IPersistentEntity)tpEcu).dbSave(m_tresosDB, ref);
                    	}
			if (!m_dbIsSetTpEcus.contains(tpEcu)) {
                    		long otherId = tpEcu.dbGetId();
                    		PreparedStatement query = accessor.getPreparedStatement("CanTpConfig_dbSetTpEcu");
                    		try {
                    			if (query == null) {
                    				query = accessor.createPreparedStatement("CanTpConfig_dbSetTpEcu", accessor.createUpdateRow("SYS2_CanTpEcu", "ID", null, new String[] {
                    		    			"CanTpEcu_CanTpConfig_ID"
                    				}));
                    			}
                    			query.setLong(1, m_dbId);
                    			query.setLong(2, otherId);
                    			dbExecuteUpdate(query);
                        		m_dbIsSetTpEcus.add(tpEcu);
			    			} catch (SQLException e) {
                		 		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    		} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    		}
                        }
		}
    	}
    }

	/**
	 * Nulls an ECU's foreign key when the link is recorded, and drops the record in all cases.
	 */
	private void dbUnsetTpEcu(ICanTpEcu tpEcu) {
		if (dbIsPersistent() && tpEcu.dbIsPersistent() && m_dbIsSetTpEcus.contains(tpEcu)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = tpEcu.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CanTpConfig_dbSetTpEcu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CanTpConfig_dbSetTpEcu", accessor.createUpdateRow("SYS2_CanTpEcu", "ID", null, new String[] {
	                		    			"CanTpEcu_CanTpConfig_ID"
						}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
        }
        m_dbIsSetTpEcus.remove(tpEcu);
    }
	
    @SuppressWarnings("unchecked")
	protected void dbLoadTpEcu(boolean recurse) {
    	if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 3)) {
					if (!recurse) {
						if (m_tpEcus == null) {
							m_tpEcus = new LinkedHashSet<ICanTpEcu>();
						}
						return;
					}
					m_tpEcus = null;
				}
				List<String> dbLoadAttributesTpEcu = Arrays.asList(new String[] {
					"cycleTimeMainFunction"
				});
				PreparedStatement query = accessor.getPreparedStatement("CanTpConfig_dbLoadTpEcu");
				try {
					if (query == null) {
        	        	query = accessor.createPreparedStatement("CanTpConfig_dbLoadTpEcu", accessor.createSelectRow(
						    "SYS2_CanTpEcu",
						    "ID",
						     null,
						"CanTpEcu_CanTpConfig_ID", 
						dbLoadAttributesTpEcu.toArray(new String[dbLoadAttributesTpEcu.size()])));
        	        }
					List<Pair<Long,ICanTpEcu>> referencedIds = new ArrayList<Pair<Long,ICanTpEcu>>();
        	        // ECUs are loaded into a set, and every owner, this one included, is resolved
        	        // through the cache.
        	        CanTpEcu.dbClassLoadCanTpEcu(m_tresosDB, query, dbLoadAttributesTpEcu, recurse, referencedIds);
					boolean isDbClassLoadCanTpConfig = false;
					for (Pair<Long,ICanTpEcu> referencedId : referencedIds) {
                		long id = referencedId.getFirst();
                		ICanTpConfig other = (ICanTpConfig)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadCanTpConfig) {
							dbClassLoadCanTpConfig(m_tresosDB, false);
							isDbClassLoadCanTpConfig = true;
							other = (ICanTpConfig)cache.getEntity(dbGetType(), id);
						}
                		// Only owners that are CanTpConfig instances receive the ECU.
                		if (other instanceof CanTpConfig) {
							if (((CanTpConfig)other).m_tpEcus == null) {
								((CanTpConfig)other).m_tpEcus = new LinkedHashSet<ICanTpEcu>();
							}
							((CanTpConfig)other).m_tpEcus.add(referencedId.getLast());
							((CanTpConfig)other).m_dbIsSetTpEcus.add(referencedId.getLast());
                		}
					}
					// Sets the loaded flag for ECUs after distribution.
					cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
    	// Leaves the ECU set non-null on every path.
    	synchronized (this) {
    		if (m_tpEcus == null) {
    			m_tpEcus = new LinkedHashSet<ICanTpEcu>();
			}
    	}
	}

    /**
     * Writes links for the ECUs in memory; an unloaded collection becomes empty without a query.
     */
    protected void dbSaveTpEcu(int ref) throws TresosDBException {
    	if (dbIsPersistent()) {
    		if (m_tpEcus != null) {
				for (ICanTpEcu o : m_tpEcus) {
					  dbSetTpEcu(o, ref);
				}
    		} else {
				m_tpEcus = new LinkedHashSet<ICanTpEcu>();
			}
    	}
    }
	
    /**
     * Replaces all channels by removing each current one and adding each new one through the
     * checked methods.
     */
    protected void setTpChannels_(Map<String, ICanTpChannel> tpChannels) {
		Map<String, ? extends ICanTpChannel> entities = getTpChannels();
		if (entities != null) {
			for (ICanTpChannel entity : new ArrayList<ICanTpChannel>(entities.values())) {
				removeTpChannel(entity);
            }
	    }
	    if (tpChannels != null) {
			for (ICanTpChannel entity : tpChannels.values()) {
				addTpChannel(entity);
            }
	    }
    }
	
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, CanTpChannel> getTpChannels_() {
		dbLoadTpChannel(false);
		Object result = m_tpChannels;
		return (LinkedHashMap<String, CanTpChannel>)result;
    }
	
	/**
	 * Short-name rules: the same instance is a no-op, and a different instance under an existing
	 * name raises DUPLICATE_ENTRY.
	 */
	public void addTpChannel(ICanTpChannel tpChannel) throws TresosDBException {
		Assert.assertNotNull("tpChannel", tpChannel);
		Assert.assertNotEmpty("tpChannel.getShortName()", tpChannel.getShortName());
		dbLoadTpChannel(false);
		if (m_tpChannels.containsKey(tpChannel.getShortName())) {
			if (m_tpChannels.get(tpChannel.getShortName()) == tpChannel) {
				return;
			}
			final IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity) m_tpChannels.get(tpChannel.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + tpChannel.getShortName() + " already exists in " + existingChild.modelGetAsPath());
		}
		// After the checks, the cast to CanTpChannel gives the channel this config.
		checkAddTpChannel(tpChannel);
		((CanTpChannel)tpChannel).nonRecursiveSetCanTpConfig(this);
    }
	
	/**
	 * Puts a channel without checks, overwriting by name, and links it when persistent.
	 */
	public void nonRecursiveAddTpChannel(ICanTpChannel tpChannel) throws TresosDBException {
		dbLoadTpChannel(false);
		m_tpChannels.put(tpChannel.getShortName(), tpChannel);
		dbSetTpChannel(tpChannel);
		clearShortNameCache();
	}
	
	/**
	 * Same root, database and short-name checks as for the other children.
	 */
	private void checkAddTpChannel(ICanTpChannel tpChannel) throws TresosDBException {
		if (tpChannel == null) { return; }
		IClassEntity parent = ((IClassEntity)tpChannel).modelGetParent();
		if (tpChannel.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && tpChannel.dbGetTresosDB() != null && dbGetTresosDB() != tpChannel.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (tpChannel instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)tpChannel);
		}
    }
		
	/**
	 * Removal by short name with the callback into the channel and a cleared foreign key.
	 */
	public void removeTpChannel(ICanTpChannel tpChannel) throws TresosDBException {
		Assert.assertNotNull("tpChannel", tpChannel);
		Assert.assertNotEmpty("tpChannel.getShortName()", tpChannel.getShortName());
		dbLoadTpChannel(false);
		if (m_tpChannels.containsKey(tpChannel.getShortName())) {
			m_tpChannels.remove(tpChannel.getShortName());
			tpChannel.setCanTpConfig(null);
			dbUnsetTpChannel(tpChannel);
			clearShortNameCache();
		}
    }
	
	/**
	 * Removal by short name without the callback into the channel.
	 */
	public void nonRecursiveRemoveTpChannel(ICanTpChannel tpChannel) throws TresosDBException {
		Assert.assertNotNull("tpChannel", tpChannel);
		Assert.assertNotEmpty("tpChannel.getShortName()", tpChannel.getShortName());
		dbLoadTpChannel(false);
		if (m_tpChannels.containsKey(tpChannel.getShortName())) {
			m_tpChannels.remove(tpChannel.getShortName());
			dbUnsetTpChannel(tpChannel);
			clearShortNameCache();
		}    
	}
	
	@Deprecated
	@Internal
	public void renameTpChannel(ICanTpChannel tpChannel, String newShortName) throws TresosDBException {
		Assert.assertNotNull("tpChannel", tpChannel);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadTpChannel(false);
		if (m_tpChannels.get(tpChannel.getShortName()) != tpChannel) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_tpChannels.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		LinkedHashMap<String, ICanTpChannel> newTpChannels = new LinkedHashMap<String, ICanTpChannel>(m_tpChannels.size());
		for (ICanTpChannel child : m_tpChannels.values()) {
			String shortname = (child == tpChannel)? newShortName : child.getShortName();
			newTpChannels.put(shortname, child);
		}
		m_tpChannels = newTpChannels;
		clearShortNameCache();
	}
 			
    /**
     * Detaches all channels and clears the map.
     */
    protected void unsetAllTpChannel() throws TresosDBException {
		dbLoadTpChannel(false);
		if (m_tpChannels == null) { return; }
		for (ICanTpChannel tpChannel : new ArrayList<ICanTpChannel>(m_tpChannels.values())) {
			tpChannel.setCanTpConfig(null);
			dbUnsetTpChannel(tpChannel);
        }
        m_tpChannels.clear();
        clearShortNameCache();
	}
	
	public Map<String, ? extends ICanTpChannel> getTpChannels() throws TresosDBException {
		dbLoadTpChannel(false);
		// A read-only live view of the channel map.
		return Collections.unmodifiableMap(m_tpChannels);
    }
	
    public boolean isTpChannelOptional() {
    	return false;
    }
    

	private void dbSetTpChannel(ICanTpChannel tpChannel) throws TresosDBException {
		dbSetTpChannel(tpChannel, DB_SAVE_BOTH);
    }
	
	/**
	 * Channels whose CanTpConfig_TpChannel_ID column is known to hold this config's ID.
	 */
	private HashSet<ICanTpChannel> m_dbIsSetTpChannels = new HashSet<ICanTpChannel>(4);
	
	/**
	 * Saves the channel when it is transient or when references are requested, then writes its
	 * foreign key once.
	 */
	private void dbSetTpChannel(ICanTpChannel tpChannel, int ref) throws TresosDBException {
    	if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
                    	if (!tpChannel.dbIsPersistent()) {
                            ((IPersistentEntity)tpChannel).dbSave(m_tresosDB, ref);
                    	} else if (ref == DB_SAVE_ASSOCIATIONS) {
                            ((IPersistentEntity)tpChannel).dbSave(m_tresosDB, ref);
                    	}
			if (!m_dbIsSetTpChannels.contains(tpChannel)) {
                    		long otherId = tpChannel.dbGetId();
                    		PreparedStatement query = accessor.getPreparedStatement("CanTpConfig_dbSetTpChannel");
                    		try {
                    			if (query == null) {
                    				query = accessor.createPreparedStatement("CanTpConfig_dbSetTpChannel", accessor.createUpdateRow("SYS2_CanTpChannel", "ID", null, new String[] {
                    		    			"CanTpConfig_TpChannel_ID"
                    				}));
                    			}
                    			query.setLong(1, m_dbId);
                    			query.setLong(2, otherId);
                    			dbExecuteUpdate(query);
                        		m_dbIsSetTpChannels.add(tpChannel);
			    			} catch (SQLException e) {
                		 		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    		} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    		}
                        }
		}
    	}
    }

	/**
	 * Nulls the channel's foreign key when the link was recorded as written.
	 */
	private void dbUnsetTpChannel(ICanTpChannel tpChannel) {
		if (dbIsPersistent() && tpChannel.dbIsPersistent() && m_dbIsSetTpChannels.contains(tpChannel)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = tpChannel.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CanTpConfig_dbSetTpChannel");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CanTpConfig_dbSetTpChannel", accessor.createUpdateRow("SYS2_CanTpChannel", "ID", null, new String[] {
	                		    			"CanTpConfig_TpChannel_ID"
						}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
        }
        m_dbIsSetTpChannels.remove(tpChannel);
    }
	
    @SuppressWarnings("unchecked")
	protected void dbLoadTpChannel(boolean recurse) {
    	if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 4)) {
					if (!recurse) {
						if (m_tpChannels == null) {
							m_tpChannels = new LinkedHashMap<String, ICanTpChannel>();
						}
						return;
					}
					m_tpChannels = null;
				}
				List<String> dbLoadAttributesTpChannel = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"channelId",
					"channelMode"
				});
				PreparedStatement query = accessor.getPreparedStatement("CanTpConfig_dbLoadTpChannel");
				try {
					if (query == null) {
        	        	query = accessor.createPreparedStatement("CanTpConfig_dbLoadTpChannel", accessor.createSelectRow(
						    "SYS2_CanTpChannel",
						    "ID",
						     null,
						"CanTpConfig_TpChannel_ID", 
						dbLoadAttributesTpChannel.toArray(new String[dbLoadAttributesTpChannel.size()])));
        	        }
					List<Pair<Long,ICanTpChannel>> referencedIds = new ArrayList<Pair<Long,ICanTpChannel>>();
        	        CanTpChannel.dbClassLoadIdentifiableCanTpChannel(m_tresosDB, query, dbLoadAttributesTpChannel, recurse, referencedIds);
					boolean isDbClassLoadCanTpConfig = false;
					for (Pair<Long,ICanTpChannel> entry : referencedIds) {
                		long id = entry.getFirst();
                		// This instance's own channels are placed directly into its map.
                		if (id == m_dbId) {
                			if (m_tpChannels == null) {
							    m_tpChannels = new LinkedHashMap<String, ICanTpChannel>();
						    }
                			m_tpChannels.put(entry.getLast().getShortName(), entry.getLast());
		    	           	    	m_dbIsSetTpChannels.add(entry.getLast());
		    	        	    continue;
                		}
        	        	ICanTpConfig other = (ICanTpConfig)cache.getEntity(dbGetType(), id);
						// A missing owner triggers at most one full load of the configs per call.
						if (other == null && !isDbClassLoadCanTpConfig) {
							dbClassLoadCanTpConfig(m_tresosDB, false);
							isDbClassLoadCanTpConfig = true;
							other = (ICanTpConfig)cache.getEntity(dbGetType(), id);
						}
                		if (other instanceof CanTpConfig) {
							if (((CanTpConfig)other).m_tpChannels == null) {
								((CanTpConfig)other).m_tpChannels = new LinkedHashMap<String, ICanTpChannel>();
							}
							((CanTpConfig)other).m_tpChannels.put(entry.getLast().getShortName(), entry.getLast());
		    	            ((CanTpConfig)other).m_dbIsSetTpChannels.add(entry.getLast());
                		}
					}
					// Sets the loaded flag for channels after distribution.
					cache.setLoaded(dbGetType(), 4);
                    clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
    	// Guarantees a non-null channel map.
    	synchronized (this) {
    		if (m_tpChannels == null) {
    			m_tpChannels = new LinkedHashMap<String, ICanTpChannel>();
			}
    	}
	}

    /**
     * Writes links for the channels in memory; nothing is loaded from the database here.
     */
    protected void dbSaveTpChannel(int ref) throws TresosDBException {
    	if (dbIsPersistent()) {
    		if (m_tpChannels != null) {
				for (ICanTpChannel o : m_tpChannels.values()) {
					  dbSetTpChannel(o, ref);
				}
    		} else {
				m_tpChannels = new LinkedHashMap<String, ICanTpChannel>();
			}
    	}
    }

	/*
	 * Model implementation
	 */
	
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
    	// The model allows either an ARPackage or the top-level AUTOSAR element as parent type.
    	return Arrays.asList(new Class[]{ IARPackage.class, IAUTOSAR.class });
	}
	
	public IClassEntity modelGetParent() {
                // Only the ARPackage link is consulted; null means no parent, which dbSave treats
                // as a root and checkAdd treats as a root entity.
                IClassEntity parent = (IClassEntity)getARPackage();
                if (parent != null) {
			return parent;
		}
        return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	public IClassEntity newInstance() {
		// Uses the protected constructor, so the copy is transient with a fresh UUID and no short
		// name.
		return new CanTpConfig();
	}
	
	public String modelGetName(IClassEntity entity) {
		    		// Returns the role name of a direct child; an entity whose parent is not this
		    		// object gets null even if its type matches.
		    		if (entity instanceof ICanTpNode && entity.modelGetParent() == this) {
		    			 return "tpNode";
		    		}
		    		if (entity instanceof ICanTpAddress && entity.modelGetParent() == this) {
		    			 return "tpAddress";
		    		}
		    		if (entity instanceof ICanTpConnection && entity.modelGetParent() == this) {
		    			 return "tpConnection";
		    		}
		    		if (entity instanceof ICanTpEcu && entity.modelGetParent() == this) {
		    			 return "tpEcu";
		    		}
		    		if (entity instanceof ICanTpChannel && entity.modelGetParent() == this) {
		    			 return "tpChannel";
		    		}
		    		return null;
    }
    	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
        /**
         * Built lazily and unsynchronized; two threads may both build it, but both build equal
         * read-only lists.
         */
        private static List<String> s_modelChildNames = null;
	
	public List<String> modelGetChildNames() {
                        if (s_modelChildNames == null) {
                		List<String> modelChildNames = Arrays.asList(new String[] {
		    			 "tpNode",
		    			 "tpAddress",
		    			 "tpConnection",
		    			 "tpEcu",
		    			 "tpChannel"
                	     });
                		// Wrapped read-only so the shared static list cannot be changed by
                		// callers.
                		s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
                        return s_modelChildNames;
	}
	
	/**
	 * Children come in the order nodes, addresses, connections, ECUs, channels; each getter may
	 * first trigger that collection's batch load.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		results.addAll(getTpNodes_().values());
		results.addAll(getTpAddresss_().values());
		results.addAll(getTpConnections_());
		results.addAll(getTpEcus_());
		results.addAll(getTpChannels_().values());
		return results;
	}
	
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    	// A switch on a null String throws NullPointerException, and an unknown role throws
    	// INVALID_TYPE.
    	switch (name) {
    	    	case "tpNode":
    			results.addAll(getTpNodes_().values());
    			break;
    	    	case "tpAddress":
    			results.addAll(getTpAddresss_().values());
    			break;
    	    	case "tpConnection":
    			results.addAll(getTpConnections_());
    			break;
    	    	case "tpEcu":
    			results.addAll(getTpEcus_());
    			break;
    	    	case "tpChannel":
    			results.addAll(getTpChannels_().values());
    			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
	    return results;
	}
		
	public void modelAddChild(String name, IClassEntity child) {
    	switch (name) {
    	    	case "tpNode":
    		// The type is checked before the cast so a wrong child gives INVALID_TYPE rather than
    		// a ClassCastException; the add method then applies the short-name and database rules.
    		if (!(child instanceof ICanTpNode)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICanTpNode.class.getSimpleName());
    		}
    		addTpNode((ICanTpNode) child);
    		break;
    	    	case "tpAddress":
    		if (!(child instanceof ICanTpAddress)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICanTpAddress.class.getSimpleName());
    		}
    		addTpAddress((ICanTpAddress) child);
    		break;
    	    	case "tpConnection":
    		if (!(child instanceof ICanTpConnection)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICanTpConnection.class.getSimpleName());
    		}
    		addTpConnection((ICanTpConnection) child);
    		break;
    	    	case "tpEcu":
    		if (!(child instanceof ICanTpEcu)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICanTpEcu.class.getSimpleName());
    		}
    		addTpEcu((ICanTpEcu) child);
    		break;
    	    	case "tpChannel":
    		if (!(child instanceof ICanTpChannel)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICanTpChannel.class.getSimpleName());
    		}
    		addTpChannel((ICanTpChannel) child);
    		break;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
	}
	
	public void modelRemoveChild(String name, IClassEntity child) {
    	switch (name) {
    	    	case "tpNode":
    		// The same type guard is used before removal; removal then goes through the
    		// callback-sending remove method.
    		if (!(child instanceof ICanTpNode)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICanTpNode.class.getSimpleName());
    		}
    		removeTpNode((ICanTpNode) child);
    		break;
    	    	case "tpAddress":
    		if (!(child instanceof ICanTpAddress)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICanTpAddress.class.getSimpleName());
    		}
    		removeTpAddress((ICanTpAddress) child);
    		break;
    	    	case "tpConnection":
    		if (!(child instanceof ICanTpConnection)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICanTpConnection.class.getSimpleName());
    		}
    		removeTpConnection((ICanTpConnection) child);
    		break;
    	    	case "tpEcu":
    		if (!(child instanceof ICanTpEcu)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICanTpEcu.class.getSimpleName());
    		}
    		removeTpEcu((ICanTpEcu) child);
    		break;
    	    	case "tpChannel":
    		if (!(child instanceof ICanTpChannel)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICanTpChannel.class.getSimpleName());
    		}
    		removeTpChannel((ICanTpChannel) child);
    		break;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
	}
	
	/**
	 * Every child role of this class is multi-valued.
	 */
	public boolean modelIsSingleValueChild(String name) {
    	switch (name) {
    	    	case "tpNode":
    		return false;
    	    	case "tpAddress":
    		return false;
    	    	case "tpConnection":
    		return false;
    	    	case "tpEcu":
    		return false;
    	    	case "tpChannel":
    		return false;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
	}
	
	/**
	 * No child role is marked splitable.
	 */
	public boolean modelIsChildAtpSplitable(String name) {
    	switch (name) {
    	    	case "tpNode":
    		return false;
    	    	case "tpAddress":
    		return false;
    	    	case "tpConnection":
    		return false;
    	    	case "tpEcu":
    		return false;
    	    	case "tpChannel":
    		return false;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
	}
	
	/**
	 * No child role keeps a meaningful order in the model, although the maps and sets keep
	 * insertion order.
	 */
	public boolean modelIsChildOrdered(String name) {
    	switch (name) {
    	    	case "tpNode":
    		return false;
    	    	case "tpAddress":
    		return false;
    	    	case "tpConnection":
    		return false;
    	    	case "tpEcu":
    		return false;
    	    	case "tpChannel":
    		return false;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
	}
	
	/**
	 * Returns interface types, matching the instanceof guards of modelAddChild.
	 */
	public Class<?> modelGetChildType(String name) {
    	switch (name) {
    	    	case "tpNode":
    		return ICanTpNode.class;
    	    	case "tpAddress":
    		return ICanTpAddress.class;
    	    	case "tpConnection":
    		return ICanTpConnection.class;
    	    	case "tpEcu":
    		return ICanTpEcu.class;
    	    	case "tpChannel":
    		return ICanTpChannel.class;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
	}
	
	/**
	 * communicationCluster is the only reference name; any other name throws.
	 */
	public boolean modelIsReferenceOrdered(String name) {
    	switch (name) {
    	    	case "communicationCluster":
    		return false;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
	}
	
	public boolean modelIsReferenceAtpSplitable(String name) {
    	switch (name) {
    	    	case "communicationCluster":
    		return false;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
	}
	
	/**
	 * The single reference is flagged true here, unlike the ordered and splitable queries.
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
    	switch (name) {
    	    	case "communicationCluster":
    		return true;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
	}
	
    	/**
    	 * Built lazily, like the child names, and shared by all instances.
    	 */
    	private static List<String> s_modelReferenceNames = null;
	
	public List<String> modelGetReferenceNames() {
                        if (s_modelReferenceNames == null) {
                		List<String> modelReferenceNames = Arrays.asList(new String[] {
                	     				"communicationCluster"
                	     });
                		s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
                        return s_modelReferenceNames;
	}
	
	/**
	 * Holds zero or one element, depending on whether a cluster is set.
	 */
	public List<IClassEntity> modelGetReferences() {
        	List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
	    	if (getCommunicationCluster() != null) {
	    		results.add((IClassEntity) getCommunicationCluster());
		}
        	return results;
	}
	
	/**
	 * Returns inside the case, so the default branch is reached only for unknown names.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
        	List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        	switch (name) {
        			    	    	    case "communicationCluster":
        			    			    	    if (getCommunicationCluster() != null) {
        			    			    	    	 results.add((IClassEntity) getCommunicationCluster());
        			    			    	    }
        			    			    	    return results;
        	    		default:
        	    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        	    	}
	}
		
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
	    	    	case "communicationCluster":
	    			if (!(ref instanceof ICommunicationCluster)) {
	    				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
	    			}
	    		// Setting replaces any cluster already referenced, because the reference is
	    		// single-valued.
	    		setCommunicationCluster((ICommunicationCluster) ref);
	    		return;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
	}
	
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
	    	    	case "communicationCluster":
	    			if (!(ref instanceof ICommunicationCluster)) {
	    				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
	    			}
	    		// The argument is only type-checked; whatever cluster is set is cleared, even if
	    		// it differs from ref.
	    		setCommunicationCluster(null);
	    		return;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
	}
	
	/**
	 * The reference holds one cluster at most.
	 */
	public boolean modelIsSingleValueReference(String name) {
    	switch (name) {
    	    	case "communicationCluster":
    		return true;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
	}
	
	public Class<?> modelGetReferenceType(String name) {
    	switch (name) {
    	    	case "communicationCluster":
    		return ICommunicationCluster.class;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
	}
	
    	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * Lists the three string attributes in the same order as the database columns.
	 */
	public List<String> modelGetAttributeNames() {
                        if (s_modelAttributeNames == null) {
                		List<String> modelAttributeNames = Arrays.asList(new String[] {
                	     				"category",
                	     				"uuid",
                	     				"shortName"
                	     });
                		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
                        return s_modelAttributeNames;
	}
	
	/**
	 * An invalid attribute gives an empty list rather than a null element.
	 */
	public List<Object> modelGetAttribute(String name) {
    	List<Object> results = new java.util.LinkedList<Object>();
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
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    	return results;
	}
	
	/**
	 * Invalid attributes are left out, so positions shift: with category invalid, the result is
	 * [uuid, shortName].
	 */
	public List<Object> modelGetAttributes() {
        		    	List<Object> results = new java.util.LinkedList<Object>();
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
	 * The cast throws ClassCastException for a non-String value, while a null value passes the
	 * cast and goes to the setter.
	 */
	public void modelAddAttribute(String name, Object value) {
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
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
	}
	
	/**
	 * The value is ignored; the named attribute is simply marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value) {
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
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
	}
	
	/**
	 * All three attributes hold a single value.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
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
	
	/**
	 * All three attributes are typed as String.
	 */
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

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier knows verifyCanTpConfig; the parent class's checks run first, then
		// this class's, then each child recursively when requested.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyCanTpConfig(this, status);
			if (recursive) {
		    	// The recursive walk reads the child collections, which may load them from the
		    	// database first.
		    	for (ICanTpNode child : getTpNodes_().values()) {
		    		child.verify(verifier, true, status);
		    	}
		    	for (ICanTpAddress child : getTpAddresss_().values()) {
		    		child.verify(verifier, true, status);
		    	}
		    	for (ICanTpConnection child : getTpConnections_()) {
		    		child.verify(verifier, true, status);
		    	}
		    	for (ICanTpEcu child : getTpEcus_()) {
		    		child.verify(verifier, true, status);
		    	}
		    	for (ICanTpChannel child : getTpChannels_().values()) {
		    		child.verify(verifier, true, status);
		    	}
			}
		} else if (verifier == null) {
			// A null verifier records MISSING_VERIFIER; nothing is recorded when status is null.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(CanTpConfig.class.getName()));
			}
		} else {
			if (status != null) {
				// Any other verifier type records INCOMPATIBLE_VERIFIER with both class names.
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), CanTpConfig.class.getName()));
			}
		}
	}


	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the literal entity name
		// CanTpConfig, not by the runtime class name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanTpConfig");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// A single definition, looked up with the same model type and entity name as the full map.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanTpConfig", attributeName);
	}
}
