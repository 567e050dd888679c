/*
 * Maps one triggering entity onto the SYS_ISignalTriggering table and keeps its links in memory
 * and in the database in step. Static dbClassLoad methods run a query, reuse instances from the
 * PersistentEntityCache or build new ones, and can then load their references. dbLoad fills
 * shortName, category and uuid from a row. Each link (signal, ports, the two timing children, the
 * parent channel) has a field, a dbLoadX method that fills that field for every cached triggering
 * at once and marks a per-type slot as loaded, and dbSet/dbUnset methods that write the matching
 * column or join row. Getters and setters call dbLoadX first, and dbSave and dbDelete wrap their
 * writes in a transaction when the caller has none open.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.CyclicTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.EventControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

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
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Represents an I-Signal Triggering.
 */
public class ISignalTriggering extends AbstractIdentifiable implements
        IPersistentEntity, IIdentifiableClassEntity, IISignalTriggering,
        IConstants, IModelElementNames {

    /**
     * Default constructor. Only required for internal use.
     */
    protected ISignalTriggering() {
        // Used by newInstance. The entity starts with a fresh random UUID and no short name, and
        // nothing here assigns m_tresosDB or m_dbId.
        setUuid(UUID.randomUUID().toString());
    }

    public ISignalTriggering(String shortName) {
        // Rejects a missing or empty short name before anything is stored. Because the UUID is
        // random, two triggerings built with the same name still differ by uuid.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface type. dbGetType reports the implementation class instead,
        // and that class is the key for the entity cache and for the per-link loaded flags.
        return IISignalTriggering.class;
    }

	@Override
	public Class<?> dbGetType() {
		// Every cache lookup and every isLoaded/setLoaded slot in this class is keyed by this
		// value, so loaders for different links share one set of flags for the whole type.
		return ISignalTriggering.class;
	}

	/**
	 * Constructor.
	 * </p>
	 * Loads all primitive attributes. References must be loaded separately.
	 *
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public ISignalTriggering(TresosDB tresosDB, long id) {
		// Binds the database and id before calling dbLoad, which throws when either is unset. Only
		// shortName, category and uuid are read; links stay unloaded until a getter or
		// dbLoadReferenced asks for them.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor.
	 * </p>
	 * Sets the fetched primitive values and loads additional attributes when
	 * necessary. References must be loaded separately.
	 *
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public ISignalTriggering(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes from the row the cursor is on now. The caller owns the ResultSet
		// and must have positioned it; dbLoad neither advances nor closes it in this case.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Overridden in order to update dependent entities (cardinality 1-1).
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check stops repeated propagation when the same database is assigned again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// The two timing objects are contained children, so they follow this entity into the new
		// database. The signal and port references are left as they are.
		if (m_cyclicTiming != null) {
			((AbstractARObject)m_cyclicTiming).dbSetTresosDB(tresosDB);
		}
		if (m_eventControlledTiming != null) {
			((AbstractARObject)m_eventControlledTiming).dbSetTresosDB(tresosDB);
		}
	}

	public static LinkedHashSet<IISignalTriggering> dbClassLoadISignalTriggering(TresosDB tresosDB, boolean recurse) throws TresosDBException {
			// statement
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select-all-ids statement is cached in the accessor under a fixed key, so it is built
		// on the first call and reused afterwards. The result holds every triggering row as
		// objects in query order.
		PreparedStatement selectIds = accessor.getPreparedStatement("ISignalTriggering_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
			        "ISignalTriggering_selectIds",
					accessor.createSelectIds("SYS_ISignalTriggering", "ID", null, null));
		}
		return dbClassLoadISignalTriggering(tresosDB, selectIds, null, recurse);
	}

	public static IISignalTriggering dbClassLoadISignalTriggering(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
			// statement
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created through createPreparedStatement on each call rather than looked
		// up with getPreparedStatement first. A failure while binding the id is queued as an error
		// and yields null.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
		        "ISignalTriggering_selectClassById",
				accessor.createSelectRowById("SYS_ISignalTriggering", "ID", null, null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IISignalTriggering> loadedClasses = dbClassLoadISignalTriggering(tresosDB, selectClassById, null, recurse);
		// Only the first element is returned. A null or empty set, from an unknown id or a failed
		// query, gives null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IISignalTriggering> dbClassLoadISignalTriggering(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Passes no referingIds list, so the loader does not read the extra trailing column.
		return dbClassLoadISignalTriggering(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IISignalTriggering> dbClassLoadISignalTriggering(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IISignalTriggering>> referingIds) {
		// A LinkedHashSet keeps the objects in the order the query returns them.
		LinkedHashSet<IISignalTriggering> classes = new LinkedHashSet<IISignalTriggering>();
		try {
				// query
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// All cursor work happens while holding the accessor's monitor, so other code that
			// locks the accessor cannot run a statement in between. The recurse step further down
			// runs after the lock is released.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
                    // A failed query is queued on the database, and the empty set is returned
                    // instead of throwing.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	                return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referingIds is wanted, the last column of each row is read as the id of the
				// entity that refers to the loaded one. For example, with 5 columns,
				// result.getLong(5) is paired with the object. The count is fetched once; -1 marks
				// it as unused.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
	
					// results
				while (result.next()) {
					// Rows whose object could not be built are skipped rather than ending the
					// loop. A cached object met in two rows is added to the set only once, while
					// referingIds still gets one pair per row.
					IISignalTriggering o = dbClassLoadCreateClassISignalTriggering(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IISignalTriggering>(new Long(result.getLong(columns)),o));
					}
				}
				result.close();
			}

				// recurse ?
			if (recurse) {
				for (IISignalTriggering o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        return classes;
		}
	}

	public static LinkedHashMap<String, IISignalTriggering> dbClassLoadIdentifiableISignalTriggering(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableISignalTriggering(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IISignalTriggering> dbClassLoadIdentifiableISignalTriggering(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IISignalTriggering>> referingIds) {
		// Same flow as the set-based loader, but the result is keyed by short name and keeps
		// insertion order.
		LinkedHashMap<String, IISignalTriggering> classes = new LinkedHashMap<String, IISignalTriggering>();
		try {
				// query
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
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
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

					// results
				while (result.next()) {
					IISignalTriggering o = dbClassLoadCreateClassISignalTriggering(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// If two rows carry the same short name, put keeps the later object. For
					// example, rows A("T1") then B("T1") leave only B in the map, though both
					// pairs still go to referingIds.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IISignalTriggering>(new Long(result.getLong(columns)),o));
					}
				}
				result.close();
			}

				// recurse ?
			if (recurse) {
				for (IISignalTriggering o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        return classes;
		}
	}

	private static IISignalTriggering dbClassLoadCreateClassISignalTriggering(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		// Column 1 of every row is the id; attribute columns follow it, which is why dbLoad
		// offsets attribute positions by two.
		try {
				// id
			long id = result.getLong(1);
			// Does it already exist in the cache? If yes, we're done.
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache lookup keeps a single object per stored row. If it were skipped, two loads
			// would give two objects for the same row, and their link fields would drift apart.
			IISignalTriggering o = (IISignalTriggering) accessor.getPersistentEntityCache().getEntity(ISignalTriggering.class, id);
			if (o == null) {
				// With no attribute list, the new object runs its own dbLoad query by id. With a
				// list, the values are read from the current row of the outer query.
				if (attributes == null) {
					o = new ISignalTriggering(tresosDB, id);
				} else {
					o = new ISignalTriggering(tresosDB, id, result, attributes);
				}
				// Registering the new object right away lets later rows and later loaders with the
				// same id reuse it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad issue its own query by m_dbId.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the id and the database must be set; a negative id means the entity was never
		// stored or has been deleted.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
				// cache/query
			boolean ownQuery = false;
			// If either argument is null, a private query runs. The attribute list is then
			// replaced by the fixed three-name list, so the column positions below match the
			// statement built here.
			if (result == null || attributes == null) {
				ownQuery = true;
		
					// statement
				PreparedStatement stmnt = accessor.getPreparedStatement("ISignalTriggering_selectClassSingleAttributes");
				String[] attrs = { "shortName", "category", "uuid" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
						        "ISignalTriggering_selectClassSingleAttributes", 
								accessor.createSelectRowById("SYS_ISignalTriggering", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
			
						// execute
					result = accessor.executeQuery(stmnt);
					// When no row exists for the id, the method returns false without touching any
					// field.
					if (result == null || !(result.next())) {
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
	
				// Results.
			try {
				// While m_dbLoop is set, setShortName skips renaming through the parent channel
				// and dbSave returns at once, so values copied from the row are not treated as
				// user edits. The finally block clears the flag on every exit.
				m_dbLoop = true;
				int idx;

				// shortName
				idx = attributes.indexOf("shortName") + 2;
				// A column whose metadata type is NULL marks the attribute invalid rather than
				// storing a null string.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				// category
				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				// uuid
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

					// clean up
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Reached only on success. Failures return false earlier and leave m_customAttributes
			// as it was.
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each call fills its link for every cached triggering and marks its slot, so once one
		// entity has loaded its references, the others do not query again for the same link.
		dbLoadSignal(false);
		dbLoadISignalPort(false);
		dbLoadCyclicTiming(false);
		dbLoadEventControlledTiming(false);
		dbLoadPhysicalChannel(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// Returns without saving for an entity that was never stored or is detached. Passing null
		// makes the inner call use the bound database.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {

		// When the object is already stored and a database is passed, the inner call returns
		// without writing, so this overload only inserts new entities.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves triggered while dbLoad copies values from a row are ignored.
		if (m_dbLoop) {
			return;
		}
		// An object stored in one database cannot be saved into another. An unsaved object may be
		// saved into any database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit mask tested against DB_SAVE_BOTH; a value with neither the entity bit nor
		// the association bit is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An entity that is already stored is not saved again into the given TresosDB, unless only
		// references are requested (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		} else if (tresosDB == null) {
			// With no database given, the bound one is used. Otherwise the given one is adopted
			// before the parent check below.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// modelGetParent loads the channel link of a stored entity. A parent bound to another
		// database, or to none, aborts the save with CODE_DATABASE before any transaction starts.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
	
			// get DB connection
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if the caller has none. The finally block rolls back only a
		// transaction opened here that is still open, so an early return or exception undoes the
		// partial writes, while an outer transaction is left to its owner.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// This branch rewrites the links of an already stored entity. Links already marked as
			// written are skipped by their dbSet methods, while the timing children are saved
			// again with DB_SAVE_ASSOCIATIONS.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveISignalPort(DB_SAVE_ASSOCIATIONS);
				dbSaveCyclicTiming(DB_SAVE_ASSOCIATIONS);
				dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
	
			} else if (m_dbId < 0) {
	
				// insert
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ISignalTriggering_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						// Parameters 1 to 3 are shortName, category and uuid in that order; an
						// invalid value is bound as SQL NULL of type VARCHAR.
						insertSingleAttributes = accessor.createPreparedStatement("ISignalTriggering_insertSingleAttributes",
							accessor.createInsertRow("SYS_ISignalTriggering", null, new String[] { "shortName", "category", "uuid" }));
					}

					// shortName
	                if (isShortNameValid()) {
		                insertSingleAttributes.setString(1, getShortName());
	                } else {
	                	insertSingleAttributes.setNull(1, Types.VARCHAR);
	                }

					// category
	                if (isCategoryValid()) {
		                insertSingleAttributes.setString(2, getCategory());
	                } else {
	                	insertSingleAttributes.setNull(2, Types.VARCHAR);
	                }

					// uuid
	                if (isUuidValid()) {
		                insertSingleAttributes.setString(3, getUuid());
	                } else {
	                	insertSingleAttributes.setNull(3, Types.VARCHAR);
	                }

					// execute
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated key becomes this entity's id. Custom attributes, the cache
					// entry and the children's foreign keys all need it, so it is taken straight
					// after the insert.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attribute values are stored only after m_dbId is known.
				dbSaveCustomAttributes();
				// Cached under (ISignalTriggering.class, id), so loaders that meet this id later
				// get this instance.
				accessor.getPersistentEntityCache().addEntity(this);

				// The timing children are saved as entities now that m_dbId exists, because their
				// rows carry this triggering's id in their own link columns. They are saved again
				// below only if associations are requested.
				dbSaveCyclicTiming(DB_SAVE_ENTITY);
				dbSaveEventControlledTiming(DB_SAVE_ENTITY);
				// Links are written only when refs includes the association bit. With the entity
				// bit alone, references stay in memory until a later association save.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSignal(DB_SAVE_ASSOCIATIONS);
					dbSaveISignalPort(DB_SAVE_ASSOCIATIONS);
					dbSaveCyclicTiming(DB_SAVE_ASSOCIATIONS);
					dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
					dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				}
	
			} else {
	
				// update
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ISignalTriggering_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						// For an existing row, only the three scalar columns are rewritten, with
						// parameter 4 binding the row id. Links are not touched in this branch,
						// whatever refs holds.
						updateSingleAttributes = accessor.createPreparedStatement("ISignalTriggering_updateSingleAttributes",
							accessor.createUpdateRow("SYS_ISignalTriggering", "ID", null, new String[] { "shortName", "category", "uuid" }));
					}

					// shortName
	                if (isShortNameValid()) {
		                updateSingleAttributes.setString(1, getShortName());
	                } else {
	                	updateSingleAttributes.setNull(1, Types.VARCHAR);
	                }

					// category
	                if (isCategoryValid()) {
		                updateSingleAttributes.setString(2, getCategory());
	                } else {
	                	updateSingleAttributes.setNull(2, Types.VARCHAR);
	                }

					// uuid
	                if (isUuidValid()) {
		                updateSingleAttributes.setString(3, getUuid());
	                } else {
	                	updateSingleAttributes.setNull(3, Types.VARCHAR);
	                }
					updateSingleAttributes.setLong(4, m_dbId);
					// Exactly one updated row is expected. Otherwise an error is queued and the
					// finally block rolls back a transaction opened here.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_ISignalTriggering"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Only a transaction opened by this call is committed; after the commit, the finally
			// check finds none open.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        return;
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A triggering that was never stored, or is already deleted, has nothing to remove.
		if (!dbIsPersistent()) {
			return;
		}

		// Children are detached first, then references, and the parent link last.
		// setPhysicalChannel(null) reaches dbUnsetPhysicalChannel, which calls dbDelete again;
		// that nested call finds m_physicalChannel already null, so it goes on to delete the row,
		// drop the cache entry and reset the id.
		unsetAllCyclicTiming();
		unsetAllEventControlledTiming();
		unsetAllSignal();
		unsetAllISignalPort();
		unsetAllPhysicalChannel();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attribute values are removed while m_dbId still identifies this row.
		dbDeleteCustomAttributes();
		
			// get DB connection
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ISignalTriggering_removeSingleAttributes");
				if (removeSingleAttributes == null) { 
					removeSingleAttributes = accessor.createPreparedStatement("ISignalTriggering_removeSingleAttributes",
							accessor.deleteRowById("SYS_ISignalTriggering", "ID"));
				}
				// Any row count is accepted here. A thrown TresosDBException is queued, and the
				// transaction is still committed.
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

			// Update object cache
		accessor.getPersistentEntityCache().removeEntity(this);

			// Invalidate ID
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every triggering returns the same factory singleton.
		return TresosDBFactory.getInstance();
	}

    /*************************************************************************************************
     * References
     *************************************************************************************************/

	private IISignal m_signal = null;
	
	/**
	 * A null set means the ports are not loaded yet or were cleared by unsetAllISignalPort. After
	 * dbLoadISignalPort returns, the set is non-null, which the add, remove and get methods rely
	 * on.
	 */
	private LinkedHashSet<ISignalPort> m_iSignalPorts = null;
	
	/**
	 * Contained child. The link is stored in the child's own row, in
	 * SYS_CyclicTiming.CyclicTiming_ISignalTriggering_ID.
	 */
	private ICyclicTiming m_cyclicTiming = null;
	
	/**
	 * Contained child. The link is stored in
	 * SYS_EventControlledTiming.EventControlledTiming_ISignalTriggering_ID.
	 */
	private IEventControlledTiming m_eventControlledTiming = null;
	
	/**
	 * Parent of this triggering; modelGetParent returns it, and clearing it deletes the
	 * triggering's row.
	 */
	private IPhysicalChannel m_physicalChannel = null;

    /*************************************************************************************************
     * Associations (References)
     *************************************************************************************************/

    // Non-Recursive

    protected void setSignal_(IISignal signal) {
    	// Delegates to setSignal, so the same loading and database checks apply.
    	setSignal(signal);
    }

    /**
     * Returns the implementation type ISignal. The cast fails with ClassCastException if a
     * different IISignal implementation was set.
     */
    protected ISignal getSignal_() {
    	dbLoadSignal(false);
    	checkSignal();
        return (ISignal)m_signal;
    }

    // Recursive

    @Override
	public void setSignal(IISignal signal) throws TresosDBException {
    	// The stored link is loaded first, so the comparison and the unset below act on the real
    	// current value. The old column value is cleared before the new id is written, which
    	// resets m_dbIsSetSignal between the two steps.
    	dbLoadSignal(false);
        if (m_signal == signal) {
            return;
        }
        checkSetSignal(signal);
        if (m_signal != null) {
        	dbUnsetSignal(m_signal);
        }
        m_signal = signal;
        if (m_signal != null) {
        	dbSetSignal(m_signal);
        }
    }

    private void checkSetSignal(IISignal signal) throws TresosDBException {
		// Null is accepted, since it clears the link.
		if (signal == null) {
			return;
		}
		// A signal from another database is refused only when both sides are bound. An unbound
		// signal passes this check, but dbSetSignal then throws CODE_STATE if this triggering is
		// stored.
		if (dbGetTresosDB() != null && signal.dbGetTresosDB() != null && dbGetTresosDB() != signal.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSignal() throws TresosDBException {
		// Clears the link in memory and, for a stored triggering, in the link column.
		setSignal(null);
	}

	@Override
	public IISignal getSignal() throws TresosDBException {
    	// checkSignal may drop a target that is no longer stored, so this getter can return null
    	// after the signal was deleted elsewhere.
    	dbLoadSignal(false);
		checkSignal();
		return m_signal;
	}

	@Override
	public boolean isSignalValid() throws TresosDBException {
    	dbLoadSignal(false);
		checkSignal();
		return m_signal != null;
	}

	@Override
	public boolean isSignalOptional() {
		// The signal link is mandatory, unlike the ports and timing children.
		return false;
	}

    private void checkSignal() throws TresosDBException {
    	// A stored triggering that points at a signal no longer stored drops it through
    	// setSignal(null), which also clears the column when it was written.
    	if (dbIsPersistent() && m_signal != null && !m_signal.dbIsPersistent()) {
    		setSignal(null);
    	}
    }

    private void dbSetSignal(IISignal signal) throws TresosDBException {
		dbSetSignal(signal, DB_SAVE_BOTH);
	}

	/**
	 * Marks that the link column of this row already holds the current signal's id, whether
	 * written by dbSetSignal or found by dbLoadSignal. Repeated saves then skip the update, and
	 * dbUnsetSignal skips clearing a column that was never set.
	 */
	private boolean m_dbIsSetSignal = false;
	
	private void dbSetSignal(IISignal signal, int ref) throws TresosDBException {
		// Only a stored triggering writes. An unstored one keeps the link in memory, and
		// dbSaveSignal writes it after the insert.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The target must already be stored, because its id goes into
				// ISignalTriggering_Signal_ID.
				if (!signal.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ISignalTriggering", "signal", getNearestIdentifiableAsPath(), "IISignal"));
				}
				if (!m_dbIsSetSignal) {
					long otherId = signal.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbSetSignal");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ISignalTriggering_dbSetSignal",
						        accessor.createUpdateRow("SYS_ISignalTriggering", "ID", null, new String[] { "ISignalTriggering_Signal_ID" }));
						}
						// Parameter 1 is the new column value and parameter 2 the row id. The flag
						// is set only after the update succeeds, so a failed write is tried again
						// on the next save.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetSignal = true;
					} catch (SQLException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSignal(IISignal signal) {
		if (dbIsPersistent() && m_dbIsSetSignal) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbSetSignal");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ISignalTriggering_dbSetSignal",
					        accessor.createUpdateRow("SYS_ISignalTriggering", "ID", null, new String[] { "ISignalTriggering_Signal_ID" }));
					}
					// The same cached statement writes SQL NULL into the link column.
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
		// The flag is reset even when nothing was written, so the next dbSetSignal always writes
		// the new id.
		m_dbIsSetSignal = false;
	}

	protected void dbLoadSignal(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 0 of the per-type loaded flags covers the signal link of every triggering.
				// Once it is set, later calls return without a query unless recurse is true.
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					List<String> dbLoadAttributesSignal = Arrays.asList(new String[] { "shortName", "category", "uuid" });
					PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbLoadSignal");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ISignalTriggering_dbLoadSignal",
						        accessor.createSelectIdsFromJoin("SYS_ISignal", "ID", null, "SYS_ISignalTriggering", "ID", "ISignalTriggering_Signal_ID",
							        dbLoadAttributesSignal.toArray(new String[dbLoadAttributesSignal.size()])));
						}
						List<Pair<Long, IISignal>> referencedIds = new ArrayList<Pair<Long, IISignal>>();
						// One join query returns every signal referenced from any triggering row,
						// together with the referring triggering id, so the links of all cached
						// triggerings are filled in one pass.
						ISignal.dbClassLoadISignal(m_tresosDB, query, dbLoadAttributesSignal, recurse, referencedIds);
						// This object's field is cleared first; if no row refers from it, the
						// field stays null after the loop.
						m_signal = null;
						boolean isDbClassLoadISignalTriggering = false;
						for (Pair<Long, IISignal> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IISignalTriggering other = (IISignalTriggering) cache.getEntity(dbGetType(), id);
							// A referring id that is not in the cache triggers one full load of
							// all triggerings, at most once per call as tracked by the flag, and
							// the lookup is then repeated. Ids still unknown are skipped.
							if (other == null && !isDbClassLoadISignalTriggering) {
								dbClassLoadISignalTriggering(m_tresosDB, false);
								isDbClassLoadISignalTriggering = true;
								other = (IISignalTriggering) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ISignalTriggering) {
								((ISignalTriggering)other).m_signal = referencedId.getLast();
								((ISignalTriggering)other).m_dbIsSetSignal = true;
							}
						}
						// The slot is marked only after a successful pass; a queued failure leaves
						// it unset, so the next access queries again.
						cache.setLoaded(dbGetType(), 0);
					} catch (TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveSignal(int ref) throws TresosDBException {
		// Nothing is written when m_dbIsSetSignal already marks the link as stored, so calling
		// this on every association save adds no update.
		if (dbIsPersistent() && m_signal != null) {
			dbSetSignal(m_signal, ref);
		}
	}
	
    // Non-Recursive

    protected void setISignalPorts_(Set<ISignalPort> iSignalPorts) {
    	// The current set is copied into a list before removing, because getISignalPorts returns a
    	// view of m_iSignalPorts, and removing while iterating that view would throw
    	// ConcurrentModificationException. Ports that are in both sets are removed and then added
    	// again, so their join rows are deleted and inserted anew.
    	Set<? extends ISignalPort> entities = getISignalPorts();
    	if (entities != null) {
   			for (ISignalPort entity : new ArrayList<ISignalPort>(entities)) {
   	    		removeISignalPort(entity);
    		}
    	}
    	if (iSignalPorts != null) {
    		for (ISignalPort entity : iSignalPorts) {
        		addISignalPort(entity);
    		}
    	}
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
	protected LinkedHashSet<SignalPort> getISignalPorts_() {
    	// Returns the live field rather than the unmodifiable view, through an unchecked cast to
    	// SignalPort elements.
    	dbLoadISignalPort(false);
    	checkISignalPort();
    	Object result = m_iSignalPorts; 
        return (LinkedHashSet<SignalPort>) result;
    }

    // Recursive

    @Override
	public void addISignalPort(ISignalPort iSignalPort) throws TresosDBException {
    	Assert.assertNotNull("iSignalPort", iSignalPort);
    	dbLoadISignalPort(false);
		// Adding a port that is already in the set does nothing. Otherwise the database check
		// runs, the set grows, and a stored triggering inserts one join row.
		if (m_iSignalPorts.contains(iSignalPort)) {
			return;
		}
		checkAddISignalPort(iSignalPort);
		m_iSignalPorts.add(iSignalPort);
		dbSetISignalPort(iSignalPort);
	}

	private void checkAddISignalPort(ISignalPort iSignalPort) throws TresosDBException {
		// As for the signal, a port bound to a different database is refused only when both sides
		// are bound.
		if (dbGetTresosDB() != null && iSignalPort.dbGetTresosDB() != null && dbGetTresosDB() != iSignalPort.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeISignalPort(ISignalPort iSignalPort) throws TresosDBException {
		Assert.assertNotNull("iSignalPort", iSignalPort);
    	dbLoadISignalPort(false);
		// Removing a port that is not in the set does nothing and issues no statement.
		if (!m_iSignalPorts.contains(iSignalPort)) {
			return;
		}
		m_iSignalPorts.remove(iSignalPort);
		dbUnsetISignalPort(iSignalPort);
	}

	protected void unsetAllISignalPort() throws TresosDBException {
		// The field becomes null, and all join rows of this triggering are deleted with one
		// statement. On the next access, dbLoadISignalPort finds slot 1 already loaded and creates
		// an empty set.
		Set<? extends ISignalPort> iSignalPorts = m_iSignalPorts;
		m_iSignalPorts = null;
		dbUnsetISignalPort(iSignalPorts);
	}

	@Override
	public Set<? extends ISignalPort> getISignalPorts() throws TresosDBException {
    	dbLoadISignalPort(false);
		checkISignalPort();
		// The returned view reflects later additions and removals, because it wraps the live set.
		return Collections.unmodifiableSet(m_iSignalPorts);
	}

    private void checkISignalPort() throws TresosDBException {
    	if (dbIsPersistent()) {
    		Set<ISignalPort> dangling = null;
    		// Ports that are no longer stored are gathered first and removed afterwards, since
    		// removing inside the loop over m_iSignalPorts would break the iteration. Their join
    		// rows are then handled with one statement.
    		for (ISignalPort iSignalPort : m_iSignalPorts) {
    			if (!iSignalPort.dbIsPersistent()) {
    				if (dangling == null) {
    					dangling = new HashSet<ISignalPort>();
    				}
    				dangling.add(iSignalPort);
    			}
    		}
    		if (dangling != null) {
    			m_iSignalPorts.removeAll(dangling);
            	dbUnsetISignalPorts_Dangling(dangling);
    		}
    	}
    }

	@Override
	public boolean isISignalPortOptional() {
		// A triggering may have no ports.
		return true;
	}

	private void dbSetISignalPort(ISignalPort iSignalPort) throws TresosDBException {
		dbSetISignalPort(iSignalPort, DB_SAVE_BOTH);
	}
	
	/**
	 * Ports whose join row is known to exist for this triggering, filled by dbSetISignalPort and
	 * dbLoadISignalPort. dbSetISignalPort skips these, so a second save does not insert a
	 * duplicate row.
	 */
	private HashSet<ISignalPort> m_dbIsSetISignalPorts = new HashSet<ISignalPort>(4);
	
	private void dbSetISignalPort(ISignalPort iSignalPort, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A port must be stored before a stored triggering can reference it; otherwise
				// CODE_STATE is thrown.
				if (!iSignalPort.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ISignalTriggering", "iSignalPort", getNearestIdentifiableAsPath(), "ISignalPort"));
				}
				if (!m_dbIsSetISignalPorts.contains(iSignalPort)) {
					long otherId = iSignalPort.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbSetISignalPort");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ISignalTriggering_dbSetISignalPort",
						        accessor.createInsertRow("REF_ISignalTriggering_iSignalPort", null, new String[] { "ID", "ISignalTriggering_ISignalPort_ID" }));
						}
						// Insert order is (ID, ISignalTriggering_ISignalPort_ID): this
						// triggering's id first, then the port's id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetISignalPorts.add(iSignalPort);
					} catch (SQLException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetISignalPort(ISignalPort iSignalPort) {
		// Deletes only the pair row (this id, port id), and only if both sides are stored and the
		// row is tracked. The tracking entry is dropped in every case.
		if (dbIsPersistent() && iSignalPort.dbIsPersistent() && m_dbIsSetISignalPorts.contains(iSignalPort)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbUnSetISignalPort");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ISignalTriggering_dbUnSetISignalPort",
							accessor.deleteRowById2("REF_ISignalTriggering_iSignalPort", "ID", "ISignalTriggering_ISignalPort_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, iSignalPort.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetISignalPorts.remove(iSignalPort);
	}

	private void dbUnsetISignalPorts_Dangling(Set<ISignalPort> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbUnSetISignalPorts_Dangling");
				try {
					if (query == null) {
						// Removes join rows of this triggering through a statement built by
						// deleteRowByExclusionSelect against SYS_CommConnectorPort ids, binding
						// only this triggering's id. Afterwards the dangling ports leave the
						// tracking set.
						query = accessor.createPreparedStatement("ISignalTriggering_dbUnSetISignalPorts_Dangling",
					        accessor.deleteRowByExclusionSelect("REF_ISignalTriggering_iSignalPort", "ID", "ISignalTriggering_ISignalPort_ID", "SYS_CommConnectorPort", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		        } catch (TresosDBException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		        }
			}
		}
		m_dbIsSetISignalPorts.removeAll(dangling);
    }

	private void dbUnsetISignalPort(Set<? extends ISignalPort> iSignalPorts) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbUnSetAllISignalPort");
				try {
					if (query == null) {
						// Deletes every join row whose ID is this triggering, whatever ports the
						// in-memory set held.
						query = accessor.createPreparedStatement("ISignalTriggering_dbUnSetAllISignalPort",
					        accessor.deleteRowById("REF_ISignalTriggering_iSignalPort", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		        } catch (TresosDBException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		        }
			}
		}
		// The tracking set loses only the ports that were in memory; a null set, meaning never
		// loaded, skips this loop.
		if (iSignalPorts != null) {
			for (ISignalPort iSignalPort : iSignalPorts) {
				m_dbIsSetISignalPorts.remove(iSignalPort);
			}
		}
    }

	protected void dbLoadISignalPort(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 1 is the ports flag. When it is set and recurse is false, the method only
				// makes sure the set exists; with recurse, this object's set is dropped and the
				// full join query runs again.
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_iSignalPorts == null) {
							m_iSignalPorts = new LinkedHashSet<ISignalPort>();
						}
						return;
					} else {
						m_iSignalPorts = null;
					}
				}
				// The join reads these port attributes plus the CommConnectorPort_Type column, and
				// SignalPort.dbClassLoadSignalPort builds the port objects from them.
				List<String> dbLoadAttributesISignalPort = Arrays.asList(new String[] { "communicationDirection", "shortName", "category", "uuid", "timeout" });
				PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbLoadISignalPort");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ISignalTriggering_dbLoadISignalPort",
						        accessor.createSelectIdsFromJoin("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", "REF_ISignalTriggering_iSignalPort", "ID", "ISignalTriggering_ISignalPort_ID",
						        dbLoadAttributesISignalPort.toArray(new String[dbLoadAttributesISignalPort.size()])));
					}
					List<Pair<Long, ISignalPort>> referencedIds = new ArrayList<Pair<Long, ISignalPort>>();
					SignalPort.dbClassLoadSignalPort(m_tresosDB, query, dbLoadAttributesISignalPort, recurse, referencedIds);
					boolean isDbClassLoadISignalTriggering = false;
					for (Pair<Long, ISignalPort> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IISignalTriggering other = (IISignalTriggering) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadISignalTriggering) {
							dbClassLoadISignalTriggering(m_tresosDB, false);
							isDbClassLoadISignalTriggering = true;
							other = (IISignalTriggering) cache.getEntity(dbGetType(), id);
						}
						// Unlike the single-valued links, port sets are added to rather than
						// replaced. Each port is marked as having its join row, so
						// dbSetISignalPort will not insert it again.
						if (other != null) {
							if(((ISignalTriggering)other).m_iSignalPorts == null) {
								((ISignalTriggering)other).m_iSignalPorts = new LinkedHashSet<ISignalPort>();
							}
							((ISignalTriggering)other).m_iSignalPorts.add(referencedId.getLast());
							((ISignalTriggering)other).m_dbIsSetISignalPorts.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// This also runs for an unstored triggering, so whenever the method returns normally the
		// field is non-null.
		if (m_iSignalPorts == null) {
			m_iSignalPorts = new LinkedHashSet<ISignalPort>();
		}
	}

	protected void dbSaveISignalPort(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Inserts join rows only for ports not yet tracked. A null field is replaced by an
			// empty set, and nothing is written.
			if (m_iSignalPorts != null) {
				for (ISignalPort o : m_iSignalPorts) {
					dbSetISignalPort(o, ref);
				}
			} else {
				m_iSignalPorts = new LinkedHashSet<ISignalPort>();
			}
		}
	}
	
    // Non-Recursive

    protected void setCyclicTiming_(ICyclicTiming cyclicTiming) {
    	// Delegates to setCyclicTiming, so the change goes through the child's side as well.
    	setCyclicTiming(cyclicTiming);
    }

    protected CyclicTiming getCyclicTiming_() {
    	// Returns the implementation class; another ICyclicTiming implementation in the field
    	// would fail the cast.
    	dbLoadCyclicTiming(false);
        return (CyclicTiming)m_cyclicTiming;
    }

    // Recursive

    @Override
	public void setCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException {
    	// After loading, the change is requested from the timing's side. The new timing receives
    	// nonRecursiveSetISignalTriggering(this); for null, the current timing receives null, and
    	// it is non-null because it differed from the argument. This method never assigns
    	// m_cyclicTiming itself; nonRecursiveSetCyclicTiming does.
    	dbLoadCyclicTiming(false);
        if (m_cyclicTiming == cyclicTiming) {
            return;
        }
        checkSetCyclicTiming(cyclicTiming);
        
        if (cyclicTiming == null) {
			((CyclicTiming) m_cyclicTiming).nonRecursiveSetISignalTriggering(null);
		} else {
			((CyclicTiming)cyclicTiming).nonRecursiveSetISignalTriggering(this);
		}
    }

	public void nonRecursiveSetCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException {
		dbLoadCyclicTiming(false);
		if (m_cyclicTiming == cyclicTiming) {
			return;
		}
		// Assigns the field without calling back into the timing. A non-null timing gets its link
		// column written; null only clears the field.
		m_cyclicTiming = cyclicTiming;
		if (m_cyclicTiming != null) {
			dbSetCyclicTiming(m_cyclicTiming);
		}
		// Update shortNames
		clearShortNameCache();
	}

    private void checkSetCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException {
		if (cyclicTiming == null) {
			return;
		}
		// A timing that is bound to a database but has no parent is a root and cannot be adopted;
		// an unbound timing may have no parent. An identifiable timing is then passed to
		// checkAddNewShortNameChild.
		IClassEntity parent = ((IClassEntity)cyclicTiming).modelGetParent();
		if (cyclicTiming.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && cyclicTiming.dbGetTresosDB() != null && dbGetTresosDB() != cyclicTiming.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (cyclicTiming instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)cyclicTiming);
		}
	}

	protected void unsetAllCyclicTiming() throws TresosDBException {
		// If no timing is set, setCyclicTiming(null) finds the field equal to the argument and
		// returns.
		setCyclicTiming(null);
	}

	@Override
	public ICyclicTiming getCyclicTiming() throws TresosDBException {
    	dbLoadCyclicTiming(false);
		return m_cyclicTiming;
	}

	@Override
	public boolean isCyclicTimingValid() throws TresosDBException {
    	dbLoadCyclicTiming(false);
		return m_cyclicTiming != null;
	}

	@Override
	public boolean isCyclicTimingOptional() {
		return true;
	}

	private void dbSetCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException {
		dbSetCyclicTiming(cyclicTiming, DB_SAVE_BOTH);
	}
	
	private void dbSetCyclicTiming(ICyclicTiming cyclicTiming, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// An unsaved child is first saved into this triggering's database so that it has
				// an id. With DB_SAVE_ASSOCIATIONS, a stored child is saved again so its own links
				// get written.
				if (!cyclicTiming.dbIsPersistent()) {
					((IPersistentEntity)cyclicTiming).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)cyclicTiming).dbSave(m_tresosDB, ref);
				}
				long otherId = cyclicTiming.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbSetCyclicTiming");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ISignalTriggering_dbSetCyclicTiming",
							accessor.createUpdateRow("SYS_CyclicTiming", "ID", null, new String[] { "CyclicTiming_ISignalTriggering_ID" }));
					}
					// Parameter 1 puts this triggering's id into the child's link column, and
					// parameter 2 selects the child's row. No flag is kept, so the update runs on
					// every call.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbLoadCyclicTiming(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 2 covers the cyclic-timing link. Rows of SYS_CyclicTiming are selected by
				// their triggering-id column, and each pair's first value names the owning
				// triggering.
				if (recurse || !cache.isLoaded(dbGetType(), 2)) {
					List<String> dbLoadAttributesCyclicTiming = Arrays.asList(new String[] { "finalRepetitions" });
					PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbLoadCyclicTiming");
						try {
						if (query == null) {
							query = accessor.createPreparedStatement("ISignalTriggering_dbLoadCyclicTiming",
								accessor.createSelectRow("SYS_CyclicTiming", "ID", null, "CyclicTiming_ISignalTriggering_ID",
								dbLoadAttributesCyclicTiming.toArray(new String[dbLoadAttributesCyclicTiming.size()])));
						}
						List<Pair<Long, ICyclicTiming>> referencedIds = new ArrayList<Pair<Long, ICyclicTiming>>();
						CyclicTiming.dbClassLoadCyclicTiming(m_tresosDB, query, dbLoadAttributesCyclicTiming, recurse, referencedIds);
						// This field is cleared first, and each pair then sets the field of its
						// owner. If several rows name the same triggering, the last one wins.
						m_cyclicTiming = null;
						boolean isDbClassLoadISignalTriggering = false;
						for (Pair<Long, ICyclicTiming> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IISignalTriggering other = (IISignalTriggering) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadISignalTriggering) {
								dbClassLoadISignalTriggering(m_tresosDB, false);
								isDbClassLoadISignalTriggering = true;
								other = (IISignalTriggering) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ISignalTriggering) {
								((ISignalTriggering)other).m_cyclicTiming = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 2);
						// Update shortNames
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * ref is passed through: the insert path saves the child with DB_SAVE_ENTITY, and association
	 * saves pass DB_SAVE_ASSOCIATIONS.
	 */
	protected void dbSaveCyclicTiming(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_cyclicTiming != null) {
			dbSetCyclicTiming(m_cyclicTiming, ref);
		}
	}
	
    // Non-Recursive

    protected void setEventControlledTiming_(IEventControlledTiming eventControlledTiming) {
    	// Delegates to setEventControlledTiming, so the change goes through the child's side as
    	// well.
    	setEventControlledTiming(eventControlledTiming);
    }

    protected EventControlledTiming getEventControlledTiming_() {
    	dbLoadEventControlledTiming(false);
        // Returns the implementation class; another IEventControlledTiming implementation in the
        // field would fail the cast.
        return (EventControlledTiming)m_eventControlledTiming;
    }

    // Recursive

    @Override
	public void setEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException {
    	// Same hand-off as for the cyclic timing: the new child, or for null the current non-null
    	// child, receives nonRecursiveSetISignalTriggering. The field is written only in
    	// nonRecursiveSetEventControlledTiming.
    	dbLoadEventControlledTiming(false);
        if (m_eventControlledTiming == eventControlledTiming) {
            return;
        }
        checkSetEventControlledTiming(eventControlledTiming);
        
        if (eventControlledTiming == null) {
			((EventControlledTiming) m_eventControlledTiming).nonRecursiveSetISignalTriggering(null);
		} else {
			((EventControlledTiming)eventControlledTiming).nonRecursiveSetISignalTriggering(this);
		}
    }

	public void nonRecursiveSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException {
		dbLoadEventControlledTiming(false);
		if (m_eventControlledTiming == eventControlledTiming) {
			return;
		}
		// A non-null child has its link column written; null only clears the field.
		m_eventControlledTiming = eventControlledTiming;
		if (m_eventControlledTiming != null) {
			dbSetEventControlledTiming(m_eventControlledTiming);
		}
		// Update shortNames
		clearShortNameCache();
	}

    private void checkSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException {
		if (eventControlledTiming == null) {
			return;
		}
		// A bound child with no parent is a root and is refused, as is a child from another
		// database. An identifiable child is then passed to checkAddNewShortNameChild.
		IClassEntity parent = ((IClassEntity)eventControlledTiming).modelGetParent();
		if (eventControlledTiming.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && eventControlledTiming.dbGetTresosDB() != null && dbGetTresosDB() != eventControlledTiming.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (eventControlledTiming instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)eventControlledTiming);
		}
	}

	protected void unsetAllEventControlledTiming() throws TresosDBException {
		// Does nothing if no event-controlled timing is set.
		setEventControlledTiming(null);
	}

	@Override
	public IEventControlledTiming getEventControlledTiming() throws TresosDBException {
    	dbLoadEventControlledTiming(false);
		return m_eventControlledTiming;
	}

	@Override
	public boolean isEventControlledTimingValid() throws TresosDBException {
    	dbLoadEventControlledTiming(false);
		return m_eventControlledTiming != null;
	}

	@Override
	public boolean isEventControlledTimingOptional() {
		return true;
	}

	private void dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException {
		dbSetEventControlledTiming(eventControlledTiming, DB_SAVE_BOTH);
	}
	
	private void dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// An unsaved child is saved first so that it has an id; an association save also
				// re-saves a stored child.
				if (!eventControlledTiming.dbIsPersistent()) {
					((IPersistentEntity)eventControlledTiming).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)eventControlledTiming).dbSave(m_tresosDB, ref);
				}
				long otherId = eventControlledTiming.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbSetEventControlledTiming");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ISignalTriggering_dbSetEventControlledTiming",
							accessor.createUpdateRow("SYS_EventControlledTiming", "ID", null, new String[] { "EventControlledTiming_ISignalTriggering_ID" }));
					}
					// Writes this triggering's id into EventControlledTiming_ISignalTriggering_ID
					// of the child's row.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbLoadEventControlledTiming(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 3 covers this link. Rows are selected from SYS_EventControlledTiming by
				// their triggering-id column, reading numberOfRepeats.
				if (recurse || !cache.isLoaded(dbGetType(), 3)) {
					List<String> dbLoadAttributesEventControlledTiming = Arrays.asList(new String[] { "numberOfRepeats" });
					PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbLoadEventControlledTiming");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ISignalTriggering_dbLoadEventControlledTiming",
								accessor.createSelectRow("SYS_EventControlledTiming", "ID", null, "EventControlledTiming_ISignalTriggering_ID",
								dbLoadAttributesEventControlledTiming.toArray(new String[dbLoadAttributesEventControlledTiming.size()])));
						}
						List<Pair<Long, IEventControlledTiming>> referencedIds = new ArrayList<Pair<Long, IEventControlledTiming>>();
						EventControlledTiming.dbClassLoadEventControlledTiming(m_tresosDB, query, dbLoadAttributesEventControlledTiming, recurse, referencedIds);
						// Cleared first, so a triggering without a matching row ends with null; if
						// several rows name one triggering, the last one wins.
						m_eventControlledTiming = null;
						boolean isDbClassLoadISignalTriggering = false;
						for (Pair<Long, IEventControlledTiming> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IISignalTriggering other = (IISignalTriggering) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadISignalTriggering) {
								dbClassLoadISignalTriggering(m_tresosDB, false);
								isDbClassLoadISignalTriggering = true;
								other = (IISignalTriggering) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ISignalTriggering) {
								((ISignalTriggering)other).m_eventControlledTiming = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 3);
						// Update shortNames
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveEventControlledTiming(int ref) throws TresosDBException {
		// Passes ref through, as for the cyclic timing.
		if (dbIsPersistent() && m_eventControlledTiming != null) {
			dbSetEventControlledTiming(m_eventControlledTiming, ref);
		}
	}
	
    // Non-Recursive

    protected void setPhysicalChannel_(IPhysicalChannel physicalChannel) {
    	// Delegates to setPhysicalChannel, including the database delete when the channel is
    	// cleared.
    	setPhysicalChannel(physicalChannel);
    }

    protected PhysicalChannel getPhysicalChannel_() {
    	// Returns the implementation class; another IPhysicalChannel implementation would fail the
    	// cast.
    	dbLoadPhysicalChannel(false);
        return (PhysicalChannel)m_physicalChannel;
    }

    // Recursive

    @Override
	public void setPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
    	// After loading and the check, the work is handed to nonRecursiveSetPhysicalChannel, which
    	// also updates the channels' own collections.
    	dbLoadPhysicalChannel(false);
        if (m_physicalChannel == physicalChannel) {
            return;
        }
		checkSetPhysicalChannel(physicalChannel);
		nonRecursiveSetPhysicalChannel(physicalChannel);
    }

	public void nonRecursiveSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
		dbLoadPhysicalChannel(false);
		if (m_physicalChannel == physicalChannel) {
			return;
		}
		// The old channel drops this triggering before the new one adds it. For example, moving
		// from channel A to channel B calls A.nonRecursiveRemoveISignalTriggering(this) and then
		// B.nonRecursiveAddISignalTriggering(this).
		IPhysicalChannel old = m_physicalChannel;
		if (old instanceof PhysicalChannel) {
			((PhysicalChannel)old).nonRecursiveRemoveISignalTriggering(this);
		}
		// Clearing the parent deletes this triggering from the database through
		// dbUnsetPhysicalChannel, then unbinds it and its timing children with
		// dbSetTresosDB(null).
		if (physicalChannel == null) {
			m_physicalChannel = null;
			dbUnsetPhysicalChannel(old);
			dbSetTresosDB(null);
		}
		m_physicalChannel = physicalChannel;
		if (m_physicalChannel != null) {
			if (m_physicalChannel instanceof PhysicalChannel) {
				((PhysicalChannel)m_physicalChannel).nonRecursiveAddISignalTriggering(this);
			}
			// A triggering placed under a channel adopts the channel's database, and dbSetTresosDB
			// passes that database on to the timing children.
			dbSetTresosDB(m_physicalChannel.dbGetTresosDB());
			dbSetPhysicalChannel(m_physicalChannel);
		}
	}

    private void checkSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
		if (physicalChannel == null) {
			return;
		}
		// A stored triggering with no parent is a root and cannot be given one. The second check
		// refuses a channel from another database when both sides are bound.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && physicalChannel.dbGetTresosDB() != null && dbGetTresosDB() != physicalChannel.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllPhysicalChannel() throws TresosDBException {
		// For a triggering that has a channel, this path ends in dbDelete.
		setPhysicalChannel(null);
	}

	@Override
	public IPhysicalChannel getPhysicalChannel() throws TresosDBException {
    	dbLoadPhysicalChannel(false);
		return m_physicalChannel;
	}

	@Override
	public boolean isPhysicalChannelValid() throws TresosDBException {
		// Goes through getPhysicalChannel, so the link is loaded first.
		return getPhysicalChannel() != null;
	}

	@Override
	public boolean isPhysicalChannelOptional() {
		// The parent channel is mandatory.
		return false;
	}

	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
		dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH);
	}
	
	/**
	 * This method has an empty body, so dbSavePhysicalChannel and nonRecursiveSetPhysicalChannel
	 * issue no statement for this link from this class.
	 */
	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel, int ref) throws TresosDBException {
	}

	private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel) {
		// The argument is not used: losing the parent deletes this triggering's own row and its
		// links.
		dbDelete();
	}

	protected void dbLoadPhysicalChannel(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 4 covers the parent link. The join reads PhysicalChannel_Type along with
				// the listed attributes, and PhysicalChannel.dbClassLoadPhysicalChannel builds the
				// channel objects.
				if (recurse || !cache.isLoaded(dbGetType(), 4)) {
					List<String> dbLoadAttributesPhysicalChannel = Arrays.asList(new String[] { "shortName", "category", "uuid", "channelName" });
					PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbLoadPhysicalChannel");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ISignalTriggering_dbLoadPhysicalChannel",
							        accessor.createSelectIdsFromJoin("SYS_PhysicalChannel", "ID", "PhysicalChannel_Type", "SYS_ISignalTriggering", "ID", "PhysicalChannel_ISignalTriggering_ID",
							        dbLoadAttributesPhysicalChannel.toArray(new String[dbLoadAttributesPhysicalChannel.size()])));
						}
						List<Pair<Long, IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IPhysicalChannel>>();
						PhysicalChannel.dbClassLoadPhysicalChannel(m_tresosDB, query, dbLoadAttributesPhysicalChannel, recurse, referencedIds);
						// Cleared first; each pair then sets the parent of the triggering it
						// names, for every cached triggering.
						m_physicalChannel = null;
						boolean isDbClassLoadISignalTriggering = false;
						for (Pair<Long, IPhysicalChannel> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IISignalTriggering other = (IISignalTriggering) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadISignalTriggering) {
								dbClassLoadISignalTriggering(m_tresosDB, false);
								isDbClassLoadISignalTriggering = true;
								other = (IISignalTriggering) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ISignalTriggering) {
								((ISignalTriggering)other).m_physicalChannel = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 4);
						// Update shortNames
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSavePhysicalChannel(int ref) throws TresosDBException {
		// Reaches the empty dbSetPhysicalChannel, so no statement results.
		if (dbIsPersistent() && m_physicalChannel != null) {
			dbSetPhysicalChannel(m_physicalChannel, ref);
		}
	}
	
    /*************************************************************************************************
     * Reflection (Model Interface)
     *************************************************************************************************/

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists four possible parent types, while modelGetParent consults only the physical
        // channel.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class });
    }

    @Override
	public IClassEntity modelGetParent() {
        IClassEntity parent;

        // For a stored entity, this triggers dbLoadPhysicalChannel. A null result means the
        // triggering is detached or a root.
        parent = (IClassEntity) getPhysicalChannel();
        if (parent != null) {
            return parent;
        }
        
        return null;
    }

    @Override
	public boolean modelHasParent() {
        // The parent link is loaded on every call, because modelGetParent reads it through the
        // getter.
        return (modelGetParent() != null);
    }

    @Override
	public IClassEntity newInstance() {
        // Each instance has a new random UUID and no short name or database.
        return new ISignalTriggering();
    }

    @Override
	public String modelGetName(IClassEntity entity) {
        // Compares by identity against the loaded children and returns the role name. An entity
        // that is neither child gives null.
        if (entity instanceof ICyclicTiming && getCyclicTiming() == entity) {
            return "cyclicTiming";
        }
        if (entity instanceof IEventControlledTiming && getEventControlledTiming() == entity) {
            return "eventControlledTiming";
        }
        return null;
    }

	public boolean modelAcceptsChilds() {
		return true;
	}

    private static List<String> s_modelChildNames = null;
    
    @Override
	public List<String> modelGetChildNames() {
        // Built once on first use, shared by all instances and unmodifiable.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "cyclicTiming", "eventControlledTiming" } );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
	public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results;

        // The order is cyclicTiming then eventControlledTiming. Absent children are left out, so
        // the list holds 0 to 2 entries.
        results = new LinkedList<IClassEntity>();

        IClassEntity cyclicTiming = (IClassEntity)getCyclicTiming();
        if (cyclicTiming != null) {
            results.add(cyclicTiming);
        }
        IClassEntity eventControlledTiming = (IClassEntity)getEventControlledTiming();
        if (eventControlledTiming != null) {
            results.add(eventControlledTiming);
        }
 
       return results;
    }

    @Override
	public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results;

        results = new LinkedList<IClassEntity>();

        // A switch on a null String throws NullPointerException; unknown names raise
        // CODE_INVALID_TYPE.
        switch(name) {
            case "cyclicTiming" :
                IClassEntity cyclicTiming = (IClassEntity)getCyclicTiming(); 
                if (cyclicTiming != null) {
                    results.add(cyclicTiming);
                }
                break;
            case "eventControlledTiming" :
                IClassEntity eventControlledTiming = (IClassEntity)getEventControlledTiming(); 
                if (eventControlledTiming != null) {
                    results.add(eventControlledTiming);
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
        return results;
    }
    
    @Override
	public void modelAddChild(String name, IClassEntity child) {
    	switch(name) {
	        case "cyclicTiming" :
                // The type is checked before the setter runs. Because each slot is single-valued,
                // adding replaces the existing child instead of adding a second one.
                if (!(child instanceof ICyclicTiming)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + ICyclicTiming.class.getSimpleName());
                }
                setCyclicTiming((ICyclicTiming)child);
                break;
	        case "eventControlledTiming" :
                if (!(child instanceof IEventControlledTiming)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IEventControlledTiming.class.getSimpleName());
                }
                setEventControlledTiming((IEventControlledTiming)child);
                break;
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }

    @Override
	public void modelRemoveChild(String name, IClassEntity child) {
    	switch(name) {
	        case "cyclicTiming" :
                // Clears the slot whatever instance is passed, as long as its type matches.
                if (!(child instanceof ICyclicTiming)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + ICyclicTiming.class.getSimpleName());
                }
                setCyclicTiming(null);
                break;
	        case "eventControlledTiming" :
                if (!(child instanceof IEventControlledTiming)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IEventControlledTiming.class.getSimpleName());
                }
                setEventControlledTiming(null);
                break;
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }
    
    @Override
	public boolean modelIsSingleValueChild(String name) {
        // Both child slots hold at most one entity.
        switch(name) {
            case "cyclicTiming" :
                return true;
            case "eventControlledTiming" :
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
	public boolean modelIsChildAtpSplitable(String name) {
        // Neither child role is splittable.
        switch(name) {
            case "cyclicTiming" :
                return false;
            case "eventControlledTiming" :
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
	public boolean modelIsChildOrdered(String name) {
        // Neither child role is ordered, which is why sorting below is refused.
        switch(name) {
            case "cyclicTiming" :
                return false;
            case "eventControlledTiming" :
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    	// Every branch throws: known names are unordered, and other names are unknown.
    	switch(name) {
	        case "cyclicTiming" :
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
	        case "eventControlledTiming" :
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }
	
	public Class<?> modelGetChildType(String name) {
	    switch(name) {
	        // Returns the interface type each role accepts, matching the instanceof checks in
	        // modelAddChild.
	        case "cyclicTiming" : return ICyclicTiming.class;
	        case "eventControlledTiming" : return IEventControlledTiming.class;
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	}

    private static List<String> s_modelReferenceNames = null;

    @Override
	public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // Built once on first use. Only non-containment links are listed; the parent channel
            // is not among them.
            List<String> modelReferenceNames = Arrays.asList(new String[] { "signal", "iSignalPort" } );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results;

        results = new LinkedList<IClassEntity>();

        // Each getSignal call loads and checks the link. The signal comes first, then the ports in
        // set order through a raw cast of the unmodifiable view.
        if (getSignal() != null) {
            results.add((IClassEntity)getSignal());
        }
        results.addAll((Collection<? extends IClassEntity>) (Collection) getISignalPorts());
 
        return results;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
	public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results;

        results = new LinkedList<IClassEntity>();

        // A null name throws NullPointerException in the switch; "iSignalPort" yields all ports
        // and "signal" at most one entity.
        switch(name) {
            case "signal" :
                if (getSignal() != null) {
                    results.add((IClassEntity)getSignal());
                }
                break;
            case "iSignalPort" :
                results.addAll((Collection<? extends IClassEntity>) (Collection) getISignalPorts());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        
        return results;
    }
    
    @Override
	public boolean modelIsReferenceAtpSplitable(String name) {
        // Neither reference is splittable.
        switch(name) {
            case "signal" :
                return false;
            case "iSignalPort" :
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
	public boolean modelIsReferenceAutosarOrig(String name) {
        // Both references report true.
        switch(name) {
            case "signal" :
                return true;
            case "iSignalPort" :
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
	public boolean modelIsReferenceOrdered(String name) {
        // Neither reference is ordered.
        switch(name) {
            case "signal" :
                return false;
            case "iSignalPort" :
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        // Every branch throws, since neither reference is ordered.
        switch(name) {
            case "signal" :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "iSignalPort" :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
	public void modelAddReference(String name, IClassEntity ref) {
    	switch(name) {
	        case "signal" :
                // "signal" replaces the current signal, while "iSignalPort" adds to the set and
                // ignores duplicates.
                if (!(ref instanceof IISignal)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IISignal.class.getSimpleName());
                }
                setSignal((IISignal)ref);
                break;
	        case "iSignalPort" :
                if (!(ref instanceof ISignalPort)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ISignalPort.class.getSimpleName());
                }
                addISignalPort((ISignalPort)ref);
                break;
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
    }

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
    	switch(name) {
	        case "signal" :
                if (!(ref instanceof IISignal)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IISignal.class.getSimpleName());
                }
                // Clears the signal whatever instance is passed, as long as it is an IISignal.
                setSignal(null);
                break;
	        case "iSignalPort" :
                if (!(ref instanceof ISignalPort)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ISignalPort.class.getSimpleName());
                }
                // Removes exactly the given port; a port not in the set is ignored.
                removeISignalPort((ISignalPort)ref);
                break;
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
    }

    @Override
	public boolean modelIsSingleValueReference(String name) {
        // The signal is single-valued and the ports are a set.
        switch(name) {
            case "signal" :
                return true;
            case "iSignalPort" :
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built lazily by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
	    switch(name) {
	        // Returns the interface type each reference accepts, matching the instanceof checks in
	        // modelAddReference.
	        case "signal" : return IISignal.class;
	        case "iSignalPort" : return ISignalPort.class;
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}

	@Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // Same names and order as the columns in dbLoad and in the insert and update
            // statements.
            List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid" } );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results;

        results = new LinkedList<Object>();

        switch(name) {
            case "shortName" : 
                // An invalid value gives an empty list, not a list holding null.
                if (isShortNameValid()) {
                	results.add(getShortName());
                }
                break;
            case "category" : 
                if (isCategoryValid()) {
                	results.add(getCategory());
                }
                break;
            case "uuid" : 
                if (isUuidValid()) {
                	results.add(getUuid());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    /**
     * Invalid values are skipped without a placeholder, so a position in the list does not
     * identify the attribute. For example, with only uuid valid the list is [uuid].
     */
    public List<Object> modelGetAttributes() {
        List<Object> results;

        results = new LinkedList<Object>();

        if (isShortNameValid()) {
        	results.add(getShortName());
        }
        if (isCategoryValid()) {
        	results.add(getCategory());
        }
        if (isUuidValid()) {
        	results.add(getUuid());
        }

        return results;
    }

    @Override
	public void modelAddAttribute(String name, Object value) {
    	switch(name) {
	        case "shortName" :
		        // Casts to String, so a value of another type throws ClassCastException. shortName
		        // goes through the override below and is renamed via the parent channel.
		        setShortName((String)value);
	            break;
	        case "category" :
		        setCategory((String)value);
	            break;
	        case "uuid" :
		        setUuid((String)value);
	            break;
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }

    @Override
	public void modelRemoveAttribute(String name, Object value) {
    	switch(name) {
	        case "shortName" :
		        // The value argument is not used; the attribute is simply marked invalid.
		        setShortNameInvalid();
	            break;
	        case "category" :
		        setCategoryInvalid();
	            break;
	        case "uuid" :
		        setUuidInvalid();
	            break;
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }

    @Override
	public boolean modelIsSingleValueAttribute(String name) {
        // All three attributes are single-valued.
        switch(name) {
            case "shortName" :
                return true;
            case "category" :
                return true;
            case "uuid" :
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

	public Class<?> modelGetAttributeType(String name) {
	    switch(name) {
	        // All three attributes are strings.
	        case "shortName" : return String.class;
	        case "category" : return String.class;
	        case "uuid" : return String.class;
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	}

    /*************************************************************************************************
     * Verification
     *************************************************************************************************/

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// A null status means nothing is reported. Otherwise, verification-not-supported is
		// recorded under the fully qualified class name.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
				"lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering"
			));
		}
	}

    /*************************************************************************************************
     * Custom Attribute Definitions/Values
     *************************************************************************************************/

	@Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // The lookup is keyed by the factory's model type and the literal entity name, not by this
        // class object.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ISignalTriggering");
    }

	@Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Uses the same key as getCustomAttributeDefinitions, plus the attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ISignalTriggering", attributeName);
    }
 
    /*************************************************************************************************
     * Overridden Methods (IIdentifiable)
     *************************************************************************************************/

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Two nulls or equal strings count as unchanged; renaming "T1" to "T1" does nothing.
		// Outside dbLoad, a triggering under a channel asks the channel to rename it and then
		// stores the name, both under the channel's lock.
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
			if (!m_dbLoop) {
		        IEntity parent = getPhysicalChannel();
		        if (parent != null) {
		            // A parent that is not the PhysicalChannel implementation cannot perform the
		            // rename, so the call fails with CODE_INVALID_TYPE.
		            if (!(parent instanceof PhysicalChannel)) {
		                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + PhysicalChannel.class.getSimpleName());
		            }
					synchronized(parent) {
						((PhysicalChannel)parent).renameISignalTriggering(this, shortName);
						super.setShortName(shortName);
					}
		            return;
		        }
			}
			// With no parent, or while dbLoad copies values, the name is stored directly.
			super.setShortName(shortName);
		}
	}
}
