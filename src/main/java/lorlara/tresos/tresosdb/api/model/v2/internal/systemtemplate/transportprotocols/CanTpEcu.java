/*
 * Persists one CAN transport-protocol ECU entry in table SYS2_CanTpEcu: an optional double,
 * cycleTimeMainFunction, a reference to an EcuInstance, and a parent link to a CanTpConfig. Static
 * dbClassLoad methods run a query and keep one instance per row ID through the
 * PersistentEntityCache, optionally pulling referenced entities afterwards. Instance dbLoad fills
 * attributes with m_dbLoop raised, so setters do not write back while loading. Once the entity has
 * a row, setters write straight through to the database, and dbSave inserts or updates the row
 * inside a transaction it opens only when none is running. References are loaded lazily for every
 * CanTpEcu at once and marked loaded in the cache, and clearing a non-null parent deletes this
 * entity's row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CanTpEcu extends AbstractARObject
        implements IPersistentEntity, ICanTpEcu, IConstants, IModelElementNames {

	/**
	 * Bit set of which optional attributes hold a value, with bit 0x01 for cycleTimeMainFunction.
	 * When the bit is clear the attribute counts as unset, whatever m_cycleTimeMainFunction still
	 * contains.
	 */
	private long m_validMask = 0;

	//
	// Attributes
	//

	//
	// CycleTimeMainFunction
	//

	protected double m_cycleTimeMainFunction;

	/**
	 * default constructor
	 */
	public CanTpEcu() {
		super();
	}

	@Override
	public java.lang.Class<? extends IEntity> getClassType() {
		// The interface type is what model clients see. dbGetType returns the implementation class
		// instead, and that class is the key for the entity cache and its loaded flags.
		return ICanTpEcu.class;
	}

	@Override
	public java.lang.Class<?> dbGetType() {
		return CanTpEcu.class;
	}

	/**
	 * Database constructor, which will load the class entity from the database
	 * using the id
	 * 
	 * @param tresosDB reference to TresosDB instance, which loaded this class
	 *            entity
	 * @param id id of this class entity
	 * 
	 * @deprecated Do not use this constructor for a new implementation.
	 */
	@Deprecated
	public CanTpEcu(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {
		// Both fields are set before dbLoad runs, because dbLoad throws when the id is negative or
		// no TresosDB is set.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Database constructor, which will load the class entity from the database
	 * using the id. The entity is created from an SQL result set.
	 * 
	 * @param tresosDB reference to TresosDB instance, which loaded this class
	 *            entity
	 * @param id id of this class entity
	 * @param result result set to get the attributes of the class
	 * @param attributes attributes to load, specified by name
	 * 
	 * @deprecated Do not use this constructor for a new implementation.
	 */
	@Deprecated
	public CanTpEcu(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes) {
		// Attribute values come from the current row of result, which the caller has already
		// positioned with next().
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// An unchanged database returns early, so nonRecursiveSetCanTpConfig can pass the parent's
		// database every time without repeating the superclass work.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);

	}

	/**
	 * Loads every CanTpEcu row. The ID-only select is cached in the accessor under its name and
	 * created on first use. Passing null attributes makes each newly created instance run its own
	 * dbLoad query.
	 */
	public static LinkedHashSet<ICanTpEcu> dbClassLoadCanTpEcu(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CanTpEcu_selectIds"); //$NON-NLS-1$
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("CanTpEcu_selectIds", //$NON-NLS-1$
					accessor.createSelectIds("SYS2_CanTpEcu", "ID", null, null));
		}
		return dbClassLoadCanTpEcu(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the entity with the given ID, or null when binding fails or no row matches. An ID
	 * already in the cache yields the cached object without rereading it.
	 */
	public static ICanTpEcu dbClassLoadCanTpEcu(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("CanTpEcu_selectClassById", //$NON-NLS-1$
				accessor.createSelectRowById(
						"SYS2_CanTpEcu", 
						"ID", 
						null,
						null)
				); // get class entity by id
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICanTpEcu> loadedClasses = dbClassLoadCanTpEcu(tresosDB, selectClassById, null, recurse);
		// Only the first loaded entity is returned. An empty or null set gives null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ICanTpEcu> dbClassLoadCanTpEcu(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadCanTpEcu(tresosDB, statement, attributes, recurse,
				null);
	}

	/**
	 * Main loader shared by all overloads. When referingIds is given, the statement is expected to
	 * be a join whose last column holds the ID of the referring row. The method then records one
	 * pair per loaded row, which the reference loaders use to wire both sides.
	 */
	public static LinkedHashSet<ICanTpEcu> dbClassLoadCanTpEcu(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, ICanTpEcu>> referingIds) {

		LinkedHashSet<ICanTpEcu> classes = new LinkedHashSet<ICanTpEcu>();
		try {
			//
			// load all top level class entities
			//
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the shared accessor keeps other threads from using its cached statements
			// while this result set is read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is queued as an error, and the caller gets an empty set, not
					// an exception.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is read once, and only when needed. For example, with five
				// columns the referring ID is read from column 5 for every row.
				int columns = -1;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					ICanTpEcu o = dbClassLoadCreateClassCanTpEcu(tresosDB, result, attributes);
					// A row whose ID could not be read gives null after its error is queued, and
					// it is skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICanTpEcu>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			//
			// load all referenced entities
			//
			if (recurse) {
				// Referenced entities are loaded only after the result set is closed and the
				// accessor lock released, because dbLoadReferenced runs its own queries.
				Iterator<ICanTpEcu> iterator = classes.iterator();
				while (iterator.hasNext()) {
					IPersistentEntity o = (IPersistentEntity) iterator.next();
					o.dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// SQL errors are queued, not thrown. The entities collected before the failure are
			// still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static ICanTpEcu dbClassLoadCreateClassCanTpEcu(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
					throws TresosDBException {
		try {
			// Column 1 always holds the row ID. Any requested attributes follow from column 2.
			long id = result.getLong(1); // get the id of the item to generate
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache lookup keeps one object per database ID. A cached entity is returned as it
			// is, without rereading its attributes from this row.
			ICanTpEcu o = (ICanTpEcu) accessor.getPersistentEntityCache().getEntity(CanTpEcu.class, id);
			if (o == null) {
				// With null attributes the constructor issues its own single-row query. Otherwise
				// it reads the named columns of the current row.
				if (attributes == null) {
					// load from database
					o = new CanTpEcu(tresosDB, id);
				} else {
					// create from result set
					o = new CanTpEcu(tresosDB, id, result, attributes);
				}
				// The new object is registered only after it is constructed, so later rows or
				// loads with the same ID reuse it.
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
		return dbLoad(null, null);
	}

	/**
	 * Fills the attributes either from a caller's row or from its own query by m_dbId. A negative
	 * ID or a missing database throws before anything is read.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// load attributes from database
			boolean ownQuery = false;
			// If either argument is null, the method runs its own query. ownQuery records that it
			// must also close that result set.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CanTpEcu_selectClassSingleAttributes");
				String[] attrs = new String[] { 
						"cycleTimeMainFunction"
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("CanTpEcu_selectClassSingleAttributes",
								accessor.createSelectRowById(
										"SYS2_CanTpEcu",
										"ID",
										null,
										attrs));
					}
					// attributes is rebound to the query's column list, so the index lookup below
					// works the same way for both paths.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// When no row exists for this ID the method returns false, and the in-memory
					// attributes stay unchanged.
					if (result == null ||!result.next()) {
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
			// m_dbLoop makes the dbSave calls inside the setters return at once, so loading never
			// writes back. The finally block clears it even when reading fails.
			try {
				// prevent saving while the attributes are loaded
				m_dbLoop = true;
				//
				// CycleTimeMainFunction
				//
				int idx = attributes.indexOf("cycleTimeMainFunction") + 2;
				// If the column's metadata type is NULL, the validity bit is cleared. Otherwise
				// the double is stored and bit 0x01 is set.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCycleTimeMainFunction(result.getDouble(idx));
				} else {
					setCycleTimeMainFunctionInvalid();
				}
				// The method closes only a result set it opened itself. A caller's result set
				// stays open for its remaining rows.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Any cached custom attributes are dropped after each successful load.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each loader queries at most once until its cache slot is reset, so calling this for
		// every entity in a set costs one join per reference.
		dbLoadEcuInstance(false);
		dbLoadCanTpConfig(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Only entities that have both a database and a row ID write. A transient entity stays in
		// memory until dbSave(TresosDB) inserts it.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Nothing is written while dbLoad is filling the attributes.
		if (m_dbLoop) {
			return;
		}
		// Once an entity has a row in one TresosDB, it cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the bits in DB_SAVE_BOTH. A value of 0 throws.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving into an explicit database when a row already exists does nothing, unless only
		// associations are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null argument keeps the current database. Otherwise the entity adopts the given one
		// before any writing.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		//
		// check if parent is in the same database
		//
		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent must belong to the same database. A parentless entity skips this check.
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE,
						"Parent element is not part of the database");
			}
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The method begins and later commits a transaction only when none is open. An enclosing
		// transaction stays under the caller's control.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// A references-only save (refs == DB_SAVE_ASSOCIATIONS) needs an existing row, since the reference
			// columns are written by ID.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveCanTpConfig(DB_SAVE_ASSOCIATIONS);
			} else {
				// Without a row ID the entity is new: one row is inserted holding only the
				// attribute column.
				if (m_dbId < 0) {
					// add model to database
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanTpEcu_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("CanTpEcu_insertSingleAttributes",
								accessor.createInsertRow("SYS2_CanTpEcu", null, new String[] {
  									"cycleTimeMainFunction"
								}));
						}
						// An invalid attribute is stored as SQL NULL. dbLoad later reads that back
						// as invalid.
						if (isCycleTimeMainFunctionValid()) {
							insertSingleAttributes.setDouble(1, getCycleTimeMainFunction());
						} else {
							insertSingleAttributes.setNull(1, java.sql.Types.DOUBLE);
						}
						// Exactly one row must be inserted. On any other count the error is
						// queued, and the early return lets the finally block roll back a
						// transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
									this.getClass().getSimpleName() +	" to database"));
							return;
						} else {
							// The new row ID is taken from the accessor right after the insert.
							// Everything below depends on it.
							m_dbId = accessor.queryId();
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// The custom attributes and the cache entry need m_dbId, so they are handled
					// only after the insert.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// add all other data after parent
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// Reference columns are written only now, because they are updated by the
						// ID that was just assigned.
						dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
						dbSaveCanTpConfig(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// merge current state with database
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanTpEcu_updateSingleAttributes");
					// An existing row is updated in place. Parameter 1 is the attribute and
					// parameter 2 is the row ID.
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"CanTpEcu_updateSingleAttributes",
									accessor.createUpdateRow("SYS2_CanTpEcu",
									"ID", null, new String[] { 
											"cycleTimeMainFunction"
									}));
						}
						if (isCycleTimeMainFunctionValid()) {
							updateSingleAttributes.setDouble(1, getCycleTimeMainFunction());
						} else {
							updateSingleAttributes.setNull(1, java.sql.Types.DOUBLE);
						}
						updateSingleAttributes.setLong(2, m_dbId);
						// If the count is not exactly one updated row, an error is queued and the
						// transaction opened here rolls back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of SYS2_CanTpEcu"));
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
			// If this call opened the transaction and it is still open, the commit was not reached
			// (early return or error), so everything written here is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}			
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A transient entity has no row, so nothing is deleted.
		if (!dbIsPersistent()) {
			return;
		}
		// remove all parent - child relations to the class
		// unset all EcuInstance
		unsetAllEcuInstance();
		// unset all CanTpConfig
		unsetAllCanTpConfig();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			// With a non-null parent, clearing it goes through dbUnsetCanTpConfig, which calls
			// dbDelete again. That inner call removes the row and resets the ID, so the outer call
			// stops here. With no parent, the flow continues below.
			return;
		}
		// delete the custom attributes
		dbDeleteCustomAttributes();
		// The custom attributes are removed before the entity's own row, and outside the
		// transaction opened below.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// remove the single attributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
						"CanTpEcu_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"CanTpEcu_removeSingleAttributes",	
							accessor.deleteRowById("SYS2_CanTpEcu",
									"ID"));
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
		// After the transaction the entity is detached. It is removed from the cache, its database
		// cleared and its ID set to -1, so the setters' dbSave calls do nothing until
		// dbSave(TresosDB) inserts it again.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	//
	// Reference member declarations
	//
	private IEcuInstance m_ecuInstance = null;
	/**
	 * Both references are filled lazily by dbLoadEcuInstance and dbLoadCanTpConfig. m_canTpConfig
	 * is the parent that modelGetParent returns.
	 */
	private ICanTpConfig m_canTpConfig = null;

	/**
	 * CycleTimeMainFunction attribute
	 */
	@Override
	public synchronized void setCycleTimeMainFunction(double cycleTimeMainFunction)
			throws TresosDBException {
		// The value and the validity bit are set first, so an immediate dbSave writes the new
		// value. During dbLoad, m_dbLoop suppresses that save.
		m_cycleTimeMainFunction = cycleTimeMainFunction;
		m_validMask |= 0x01;
		dbSave();
	}

	@Override
	public synchronized double getCycleTimeMainFunction() {
		return m_cycleTimeMainFunction;
	}

	@Override
	public synchronized double getValidCycleTimeMainFunction() throws TresosDBException {
		// With the bit clear this throws instead of returning the field, which may still hold an
		// earlier value.
		if (!isCycleTimeMainFunctionValid()) {
			throw newInvalidQueryException("CycleTimeMainFunction");
		}
		return getCycleTimeMainFunction();
	}

	@Override
	public synchronized boolean isCycleTimeMainFunctionValid() {
		// For example, a mask of 0x01 gives true and a mask of 0x00 gives false. Any other bits
		// are ignored.
		return (m_validMask & 0x01) == 0x01;
	}

	@Override
	public synchronized boolean isCycleTimeMainFunctionOptional() {
		return true;
	}

	@Override
	public synchronized void setCycleTimeMainFunctionInvalid() throws TresosDBException {
		// Only the bit is cleared, and the field keeps its old value. dbSave then writes SQL NULL
		// for the attribute.
		m_validMask &= (~0x01);
		dbSave();
	}

	protected void setEcuInstance_(IEcuInstance ecuInstance) {
		setEcuInstance(ecuInstance);
	}

	/**
	 * Same steps as getEcuInstance, but the result is cast to the implementation class.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance getEcuInstance_() {
		dbLoadEcuInstance(false);
		checkEcuInstance();
		return (lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance) m_ecuInstance;
	}

	@Override
	public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		// Loading first makes the comparison see the stored reference, not a not-yet-loaded null.
		dbLoadEcuInstance(false);
		if (m_ecuInstance == ecuInstance) {
			return;
		}
		// check argument
		checkSetEcuInstance(ecuInstance);
		// The old column value is cleared before the new one is written. The clear also resets
		// m_dbIsSetEcuInstance, so dbSetEcuInstance does write the new ID.
		if (m_ecuInstance != null) {
			dbUnsetEcuInstance(m_ecuInstance);
		}
		m_ecuInstance = ecuInstance;
		if (m_ecuInstance != null) {
			dbSetEcuInstance(m_ecuInstance);
		}
	}

	private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		// Null is accepted. The cross-database check applies only when both sides have a database.
		// A transient target passes here, but dbSetEcuInstance rejects it when this entity is
		// persistent.
		if (ecuInstance == null) {
			// accept null values
			return;
		}
		if (dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null && 
				dbGetTresosDB() != ecuInstance.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * dbDelete calls this so that the reference column is cleared before the row is removed.
	 */
	protected void unsetAllEcuInstance() throws TresosDBException {
		setEcuInstance(null);
	}

	@Override
	public IEcuInstance getEcuInstance() throws TresosDBException {
		dbLoadEcuInstance(false);
		checkEcuInstance();
		return m_ecuInstance;
	}

	@Override
	public IEcuInstance getValidEcuInstance() throws TresosDBException {
		// Valid means a non-null reference after the lazy load and the detach check.
		if (!isEcuInstanceValid()) {
			throw newInvalidQueryException("EcuInstance");
		}
		return getEcuInstance();
	}

	@Override
	public boolean isEcuInstanceValid() throws TresosDBException {
		dbLoadEcuInstance(false);
		checkEcuInstance();
		return m_ecuInstance != null;
	}

	@Override
	public boolean isEcuInstanceOptional() {
		// Reported as required, yet the field may still be null, as isEcuInstanceValid shows.
		return false;
	}

	private void checkEcuInstance() throws TresosDBException {
		// If this entity is persistent but the referenced one has lost its persistence, the
		// reference is dropped through setEcuInstance(null). That call also clears the stored
		// column.
		if (dbIsPersistent() && m_ecuInstance != null &&
				!m_ecuInstance.dbIsPersistent()) {
			// someone detached the entity, so we don't want to have it
			setEcuInstance(null);
		}
	}

	private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
	}

	/**
	 * True once the reference column holds the current reference, either written here or set by
	 * the bulk load. While true, repeated writes are skipped. dbUnsetEcuInstance clears it.
	 */
	private boolean m_dbIsSetEcuInstance = false;
	private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {
		// A transient entity has no row yet. dbSave writes the column later through
		// dbSaveEcuInstance.
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The target must already have a row ID, because that ID is what gets stored.
			if (!ecuInstance.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
								"CanTpEcu", "ecuInstance", getNearestIdentifiableAsPath(), "IEcuInstance"));
			}
			if (!m_dbIsSetEcuInstance) {
				long otherId = ecuInstance.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CanTpEcu_dbSetEcuInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CanTpEcu_dbSetEcuInstance",
								accessor.createUpdateRow("SYS2_CanTpEcu",
								"ID", null,
								new String[] {"CanTpEcu_EcuInstance_ID"}));
					}
					// Parameter 1 is the referenced ID and parameter 2 is this entity's row ID.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// The flag is set only after a successful update. A failure is queued and
					// leaves it false, so the next save tries again.
					m_dbIsSetEcuInstance = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
		// The column is cleared only when it was written before. The flag below is reset in every
		// case.
		if (dbIsPersistent() && m_dbIsSetEcuInstance) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("CanTpEcu_dbSetEcuInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CanTpEcu_dbSetEcuInstance",
								accessor.createUpdateRow("SYS2_CanTpEcu",
								"ID", null,
								new String[] {"CanTpEcu_EcuInstance_ID"}));
					}
					// SQL NULL in the reference column marks "no EcuInstance".
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetEcuInstance = false;
	}

	/**
	 * Loads the ecuInstance reference for all CanTpEcu entities with one join, not only for this
	 * one.
	 */
	protected void dbLoadEcuInstance(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Returns when cache slot 0 is already marked loaded, unless recurse is set. For
			// example, a second getEcuInstance on any CanTpEcu runs no query.
			if (!(recurse || !cache.isLoaded(dbGetType(), 0))) {
				return;
			}
			// These columns are both selected by the join and handed to the EcuInstance loader.
			// Referenced instances are therefore built from the joined rows, without a query of
			// their own.
			List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[] { 
				"category",
				"uuid",
				"shortName",
		 		"wakeUpOverBusSupported",
	        	"diagnosticAddress",
				"sleepModeSupported",
				"comConfigurationTxTimeBase",
				"comConfigurationRxTimeBase",
				"comConfigurationGwTimeBase",
				"comEnableMDTForCyclicTransmission",
				"pncPrepareSleepTimer",
				"pnResetTime",
				"ethSwitchPortGroupDerivation",
				"v2xSupported",
				"pncSynchronousWakeup",
				"pncNmRequest",
			});
			PreparedStatement query = accessor.getPreparedStatement("CanTpEcu_dbLoadEcuInstance");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("CanTpEcu_dbLoadEcuInstance",
							accessor.createSelectIdsFromJoin(
									"SYS2_EcuInstance", "ID",
									null,
									"SYS2_CanTpEcu", "ID",
									"CanTpEcu_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(
											new String[dbLoadAttributesEcuInstance.size()])));
				}
				// The loader fills this list with pairs of the referring CanTpEcu ID and the
				// EcuInstance on that joined row.
				List<Pair<Long,IEcuInstance>> referencedIds = new ArrayList<Pair<Long,IEcuInstance>>();
				EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance,
						recurse, referencedIds);
				// This instance is cleared first. It gets a reference again only if one of the
				// pairs names its ID.
				m_ecuInstance = null;
				boolean isDbClassLoadCanTpEcu = false;
				for (Pair<Long,IEcuInstance> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					ICanTpEcu other = (ICanTpEcu) cache.getEntity(dbGetType(), id);
					// When a referrer is not cached, all CanTpEcu rows are loaded once and the
					// lookup is retried. The flag keeps later misses from reloading everything
					// again.
					if (other == null && !isDbClassLoadCanTpEcu) {
						CanTpEcu.dbClassLoadCanTpEcu(m_tresosDB, false);
						isDbClassLoadCanTpEcu = true;
						other = (ICanTpEcu) cache.getEntity(dbGetType(), id);
					}
					// The fields are assigned directly, which avoids the setter's database writes.
					// The flag records that the column already holds this value.
					if (other instanceof CanTpEcu) {
						((CanTpEcu) other).m_ecuInstance = referencedId.getLast();
						((CanTpEcu) other).m_dbIsSetEcuInstance = true;
					}
				}
				// Slot 0 marks the ecuInstance reference as loaded for the whole class, which
				// makes later calls skip the join.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * dbSave calls this. The column is rewritten only when m_dbIsSetEcuInstance is still false.
	 */
	protected void dbSaveEcuInstance(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_ecuInstance != null) {
			dbSetEcuInstance(m_ecuInstance, ref);
		}
	}

	protected void setCanTpConfig_(ICanTpConfig canTpConfig) {
		setCanTpConfig(canTpConfig);
	}

	/**
	 * Lazy-loads the parent and casts it to the implementation class, without the detach check
	 * that getEcuInstance_ makes.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpConfig getCanTpConfig_() {
		dbLoadCanTpConfig(false);
		return (lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpConfig) m_canTpConfig;
	}

	@Override
	public void setCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException {
		// Loading first makes the equality check compare against the stored parent.
		dbLoadCanTpConfig(false);
		if (m_canTpConfig == canTpConfig) {
			return;
		}
		checkSetCanTpConfig(canTpConfig);
		nonRecursiveSetCanTpConfig(canTpConfig);
	}

	/**
	 * Unlike setCanTpConfig, this runs no argument check. It updates both this entity and the
	 * parents' child lists without calling back into each other's setters.
	 */
	public void nonRecursiveSetCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException {
		dbLoadCanTpConfig(false);
		if (m_canTpConfig == canTpConfig) {
			return;
		}
		ICanTpConfig old = m_canTpConfig;
		// The old parent drops this entity through its non-recursive remover, so it does not call
		// back into this setter.
		if (old instanceof CanTpConfig) {
			((CanTpConfig) old).nonRecursiveRemoveTpEcu(this);
		}
		// A null parent makes dbUnsetCanTpConfig delete this entity's row and cache entry, and
		// then the database link is cleared. The object lives on in memory as a transient entity.
		if (canTpConfig == null) {
			m_canTpConfig = null;
			dbUnsetCanTpConfig(old);
			dbSetTresosDB(null);
		}
		m_canTpConfig = canTpConfig;
		if (m_canTpConfig != null) {
			if (m_canTpConfig instanceof CanTpConfig) {
				((CanTpConfig) m_canTpConfig).nonRecursiveAddTpEcu(this);
			}
			// The child takes over the parent's database. dbSetTresosDB ignores the call when it
			// is the same database.
			dbSetTresosDB(m_canTpConfig.dbGetTresosDB());
			dbSetCanTpConfig(m_canTpConfig);
		}
	}

	private void checkSetCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException {
		if (canTpConfig == null) {
			// accept null values
			return;
		}
		// An entity that is already in a database without a parent cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && canTpConfig.dbGetTresosDB() != null &&
				dbGetTresosDB() != canTpConfig.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllCanTpConfig() throws TresosDBException {
		setCanTpConfig(null);
	}

	@Override
	public ICanTpConfig getCanTpConfig() throws TresosDBException {
		dbLoadCanTpConfig(false);
		return m_canTpConfig;
	}

	@Override
	public ICanTpConfig getValidCanTpConfig() throws TresosDBException {
		if (!isCanTpConfigValid()) {
			throw newInvalidQueryException("CanTpConfig");
		}
		return getCanTpConfig();
	}

	/**
	 * Valid means a non-null parent after the lazy load.
	 */
	@Override
	public boolean isCanTpConfigValid() throws TresosDBException {
		return getCanTpConfig() != null;
	}

	@Override
	public boolean isCanTpConfigOptional() {
		return true;
	}

	private void dbSetCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException {
		dbSetCanTpConfig(canTpConfig, DB_SAVE_BOTH);
	}

	private void dbSetCanTpConfig(ICanTpConfig canTpConfig,	int ref) throws TresosDBException {
	}

	/**
	 * Losing the parent deletes this entity from the database. The argument is not read.
	 */
	private void dbUnsetCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Same bulk scheme as dbLoadEcuInstance. The join runs over SYS2_TpConfig through
	 * CanTpEcu_CanTpConfig_ID, and the result uses cache slot 1.
	 */
	protected void dbLoadCanTpConfig(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!(recurse || !cache.isLoaded(dbGetType(), 1))) {
				return;
			}
			List<String> dbLoadAttributesCanTpConfig = Arrays.asList(new String[] { 
				"category",
				"uuid",
				"shortName",
			});
			PreparedStatement query = accessor.getPreparedStatement("CanTpEcu_dbLoadCanTpConfig");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("CanTpEcu_dbLoadCanTpConfig",
							accessor.createSelectIdsFromJoin(
								"SYS2_TpConfig", "ID", "TpConfig_Type",
								"SYS2_CanTpEcu", "ID",
									"CanTpEcu_CanTpConfig_ID", dbLoadAttributesCanTpConfig.toArray(
											new String[dbLoadAttributesCanTpConfig.size()])));
				}
				List<Pair<Long,ICanTpConfig>> referencedIds = new ArrayList<Pair<Long,ICanTpConfig>>();
				lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpConfig.dbClassLoadCanTpConfig(
						m_tresosDB, query, dbLoadAttributesCanTpConfig, recurse, referencedIds);
				// This instance is cleared first and set again only when a pair names its ID. No
				// written-flag is kept for this link.
				m_canTpConfig = null;
				boolean isDbClassLoadCanTpEcu = false;
				for (Pair<Long,ICanTpConfig> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					ICanTpEcu other = (ICanTpEcu) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadCanTpEcu) {
						CanTpEcu.dbClassLoadCanTpEcu(m_tresosDB, false);
						isDbClassLoadCanTpEcu = true;
						other = (ICanTpEcu) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof CanTpEcu) {
						((CanTpEcu) other).m_canTpConfig = referencedId.getLast();
					}
				}
				// Slot 1 marks the parent link as loaded for all CanTpEcu entities.
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * dbSave calls this for association writes. It acts only when the entity is persistent and has
	 * a parent.
	 */
	protected void dbSaveCanTpConfig(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_canTpConfig != null) {
			dbSetCanTpConfig(m_canTpConfig, ref);
		}
	}

	/**
	 * Lists the types accepted as parents, in this order.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				ICanTpConfig.class
				);
	}

	//
	// IClassEntity methods
	//

	@Override
	public IClassEntity modelGetParent() {
		// getCanTpConfig triggers the lazy load, so the first call may run the parent join.
		IClassEntity parent = (IClassEntity) getCanTpConfig();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * Runs the same lazy load as modelGetParent. checkSetCanTpConfig relies on this.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new CanTpEcu();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// The name is null for every entity passed in.
		return null;
	}

	/**
	 * This entity has no children. Every child method below returns an empty list or throws.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new empty mutable list is returned on each call.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Only the default branch exists, so every name throws CODE_INVALID_TYPE.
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

	private static List<String> s_modelReferenceNames = null;
	/**
	 * No child names exist, so every name throws CODE_INVALID_TYPE.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// The list is built on the first call and then shared as an unmodifiable list.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
					"ecuInstance",
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Holds at most one element, because ecuInstance is single-valued. Each getEcuInstance
		// call runs the lazy load and the detach check.
		if (getEcuInstance() != null) {
			results.add((IClassEntity) getEcuInstance());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		// "ecuInstance" is the only known reference name. Any other name throws.
		case "ecuInstance":
			if (getEcuInstance() != null) {
				results.add((IClassEntity) getEcuInstance());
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
		case "ecuInstance":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "ecuInstance":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "ecuInstance":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "ecuInstance":
			// The type is checked before the setter runs. A wrong type throws CODE_INVALID_TYPE
			// and leaves the reference unchanged.
			if (!(ref instanceof IEcuInstance)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
			}
			setEcuInstance((IEcuInstance) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "ecuInstance":
			if (!(ref instanceof IEcuInstance)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
			}
			// ref is not compared with the current reference. Any IEcuInstance clears whatever is
			// set.
			setEcuInstance(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "ecuInstance":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;
	/**
	 * Only "ecuInstance" maps to a type. Any other name throws.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "ecuInstance":
			return IEcuInstance.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// Built lazily like the reference names and returned as a shared unmodifiable list.
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"cycleTimeMainFunction",
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "cycleTimeMainFunction":
			// An invalid attribute gives an empty list, and a valid one gives a list with one
			// Double.
			if (isCycleTimeMainFunctionValid()) {
				results.add(Double.valueOf(getCycleTimeMainFunction()));
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCycleTimeMainFunctionValid()) {
			results.add(Double.valueOf(getCycleTimeMainFunction()));
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "cycleTimeMainFunction":
			// value must be a Double. A null value throws NullPointerException on unboxing, and
			// another type throws ClassCastException.
			setCycleTimeMainFunction(((Double) value).doubleValue());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "cycleTimeMainFunction":
			// value is ignored. The attribute is marked invalid, and that is saved when the entity
			// is persistent.
			setCycleTimeMainFunctionInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "cycleTimeMainFunction":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "cycleTimeMainFunction":
			// The primitive double type is reported, matching the getter.
			return double.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	//
	// IEntity methods
	//
	/**
	 * Runs the verify operation of the verifier of this class on the
	 * CanTpEcu instance. If no verifier is given, a missing verifier status
	 * is added; if the verifier is not derived from AbstractVerifier, an
	 * incompatible verifier status is added.
	 * 
	 * @param verifier verifier to verify this CanTpEcu instance
	 * @param recursive not evaluated by this class
	 * @param status status object to store the status information
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// An AbstractVerifier receives this entity through its CanTpEcu hook. The recursive flag
		// is never used.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyCanTpEcu(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpEcu"));
			}
		} else {
			if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpEcu"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "CanTpEcu".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(),
				"CanTpEcu");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(),
				"CanTpEcu",
				attributeName);
	}
}
