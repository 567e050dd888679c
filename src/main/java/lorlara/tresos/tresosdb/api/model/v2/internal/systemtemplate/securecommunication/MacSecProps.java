package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecLocalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.MacSecFailPermissiveModeEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent, lazily loaded entity for one SYS2_MacSecProps row. It has four optional attributes,
 * an optional contained child (macSecKayConfig) and a parent (couplingPort), and nothing ties it
 * to a database until it is saved or a parent is set. Bits 0x1, 0x2 and 0x4 of m_validMask mark
 * autoStart, sakRekeyTimeSpan and onFailPermissiveModeTimeout as valid, while onFailPermissiveMode
 * counts as valid when it is non-null. For example, setting only autoStart and the timeout gives a
 * mask of 0x5.
 */
public class MacSecProps extends AbstractARObject implements IPersistentEntity, IMacSecProps, IConstants, IModelElementNames {
	/** bit mask to note which attributes are valid */
	private long m_validMask = 0;

	/** attribute autoStart */
	protected boolean m_autoStart;

	/** attribute sakRekeyTimeSpan */
	protected double m_sakRekeyTimeSpan;

	/** attribute onFailPermissiveMode */
	protected MacSecFailPermissiveModeEnum m_onFailPermissiveMode;

	/** attribute onFailPermissiveModeTimeout */
	protected double m_onFailPermissiveModeTimeout;

	/**
	 * A new instance has no database and an id the save path treats as unsaved. Setters on it
	 * change memory only until it is saved or given a parent port.
	 */
	public MacSecProps() {
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		return IMacSecProps.class;
	}
	
	/**
	 * Returns type of entity in database
	 * @return type of entity as a class
	 */
	@Override
	public Class<?> dbGetType() {
		return MacSecProps.class;
	}

	/** constructor for loading obj from DB */
	@Deprecated
	public MacSecProps(TresosDB tresosDB, long id) {
		// Loads attribute values at once. Without a row for the id, dbLoad returns false and the
		// fields keep their defaults.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/** constructor for loading obj from DB */
	@Deprecated
	public MacSecProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes from the caller's current row instead of issuing its own query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Sets the tresos database
	 * @param tresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Identity check stops the propagation when the database is already the same, so the call
		// is cheap to repeat.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// The contained child always follows this entity into the same database, or out of it when
		// null is passed.
		if (m_macSecKayConfig != null) {
			((AbstractARObject) m_macSecKayConfig).dbSetTresosDB(tresosDB);
		}
	}
	
	/******************************************************************************************************
	 ******* Methods for loading from and saving to the database ******************************************
	 *****************************************************************************************************/

	/**Methods for CLASS Loading from the database*/
	/**
	 * Load all classes defined in database
	 * @param tresosDB database to read from
	 * @return list of all loaded classes
	 * @throws TresosDBException if an error occurred
	 */
	public static LinkedHashSet<IMacSecProps> dbClassLoadMacSecProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached on the accessor under this key, so the SQL is built only on the
		// first call.
		PreparedStatement st = accessor.getPreparedStatement("MacSecProps_selectIds");
		if (st == null) {
			PreparedStatement sql = accessor.createSelectIds("SYS2_MacSecProps", "ID", null, null);
			st = accessor.createPreparedStatement("MacSecProps_selectIds", sql);
		}
		return dbClassLoadMacSecProps(tresosDB, st, null, recurse);
	}
	
	/**
	 * Load one specific entity from database
	 * @param tresosDB database to read from
	 * @param id id of entity to read
	 * @return loaded entity
	 * @throws TresosDBException if an error occurred
	 */
	public static IMacSecProps dbClassLoadMacSecProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement sql = accessor.createSelectRowById("SYS2_MacSecProps", "ID", null, null);
		// Unlike the select-all variant, this statement is created anew on every call and not
		// looked up first.
		PreparedStatement st = accessor.createPreparedStatement("MacSecProps_selectClassById", sql);
		try {
			st.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IMacSecProps> result = dbClassLoadMacSecProps(tresosDB, st, null, recurse);
		// An id with no row, or a failed query, yields null rather than an exception.
		if (result == null || result.size() <= 0) {
			return null;
		}
		return result.iterator().next();
	}
	
	/**
	 * Load entities from database
	 * @param tresosDB database to read from
	 * @param statement statement to execute
	 * @param attributes list of attributes that should be initialized
	 * @return set of loaded entities
	 */
	public static LinkedHashSet<IMacSecProps> dbClassLoadMacSecProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadMacSecProps(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Load entities from database
	 * @param tresosDB database to read from
	 * @param st statement to execute
	 * @param attributes list of attributes that should be initialized
	 * @param referingIds container for ids of referencing class
	 * @return set of loaded classes
	 */
	public static LinkedHashSet<IMacSecProps> dbClassLoadMacSecProps(TresosDB tresosDB, 
			PreparedStatement st, List<String> attributes, 
			boolean recurse, List<Pair<Long,IMacSecProps>> referingIds) {
		// Errors are queued on the database rather than thrown, so callers get whatever was read
		// before the failure, possibly an empty set.
		LinkedHashSet<IMacSecProps> classes = new LinkedHashSet<IMacSecProps>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the row loop hold the accessor lock. Loading of referenced entities
			// below runs after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(st);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// The column count is only needed when a referring id is collected, and the
				// referring id is always the last column of the row.
				int columns = -1;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					// A null here means an SQL error was already queued, and the row is skipped.
					IMacSecProps o = dbClassLoadCreateClassMacSecProps(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// Pairs the referring id in the last column with the entity, so the caller
						// can attach the entity to the object that points at it.
						referingIds.add(new Pair<Long,IMacSecProps>(result.getLong(columns), o));
					}
				}
				// The result is closed only on the normal path. An SQLException inside the loop
				// skips this close.
				result.close();
			}
			// With recurse set, every loaded entity also loads its child and parent port.
			if (recurse) {
				for (IMacSecProps o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Creates a class of the type of this class 
	 * @param tresosDB database to use
	 * @param result result to read from
	 * @param attributes list of attributes to initialize
	 * @return newly created entity
	 * @throws TresosDBException if an error occurred
	 */
	private static IMacSecProps dbClassLoadCreateClassMacSecProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Reuses the cached instance for this id, so each row maps to at most one object and
			// earlier in-memory state is kept.
			IMacSecProps o = (IMacSecProps)accessor.getPersistentEntityCache().getEntity(MacSecProps.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new MacSecProps(tresosDB, id);
				} else {
					o = new MacSecProps(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**Methods for OBJECT Loading from the database*/
	/**
	 * Load data from database
	 * @return true if data was loaded successfully
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Load data from database
	 * @param result result to get data from
	 * @param attributes list of attributes that should be initialized
	 * @return true if data was loaded successfully
	 * @throws TresosDBException if an error occurred
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Loading needs both an id and a database. Missing either throws instead of queuing an
		// error.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the result or the attribute list is missing, the method runs its own
			// single-row query for all four attributes, and the given result is then not used.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("MacSecProps_selectClassSingleAttributes");
				String[] attrs = new String[] {
				"autoStart",
				"sakRekeyTimeSpan",
				"onFailPermissiveMode",
				"onFailPermissiveModeTimeout"
				};
				try {
					if (stmnt == null) {
						PreparedStatement sql = accessor.createSelectRowById("SYS2_MacSecProps", "ID", null, attrs);
						stmnt = accessor.createPreparedStatement("MacSecProps_selectClassSingleAttributes", sql);
					}
					// The attribute order here defines the column order used by the index
					// arithmetic below.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for this id returns false and leaves all fields untouched.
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
				// While m_dbLoop is set, the dbSave() call in each setter returns at once, so
				// loading never writes the values back. The finally block clears it even on error.
				m_dbLoop = true;
				int idx;
				// Column 1 holds the ID, and JDBC columns start at 1, so an attribute's column is
				// its list position plus 2. For example, sakRekeyTimeSpan at position 1 is read
				// from column 3.
				idx = attributes.indexOf("autoStart") + 2;
				// A column whose reported type is NULL makes the attribute invalid instead of
				// assigning a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setAutoStart(result.getBoolean(idx));
				} else {
					setAutoStartInvalid();
				}
				idx = attributes.indexOf("sakRekeyTimeSpan") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSakRekeyTimeSpan(result.getDouble(idx));
				} else {
					setSakRekeyTimeSpanInvalid();
				}
				idx = attributes.indexOf("onFailPermissiveMode") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// Reads back the text written with toString() on save. Enum valueOf throws
					// IllegalArgumentException for text that names no constant, and only
					// SQLException is caught here.
					setOnFailPermissiveMode(MacSecFailPermissiveModeEnum.valueOf(result.getString(idx)));
				} else {
					setOnFailPermissiveModeInvalid();
				}
				idx = attributes.indexOf("onFailPermissiveModeTimeout") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setOnFailPermissiveModeTimeout(result.getDouble(idx));
				} else {
					setOnFailPermissiveModeTimeoutInvalid();
				}
				// A result supplied by the caller stays open so the caller can keep iterating it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * Load referenced entities
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadMacSecKayConfig(false);
		dbLoadCouplingPort(false);
	}
	
	/**Methods for CLASS Saving to the database*/
	/**Methods for OBJECT Saving to the database*/
	/**
	 * Save object to database
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Setters call this, so changes to an entity that is not yet persistent are never written.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Save object to database
	 * @param tresosDB database to use
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Save object to database
	 * @param tresosDB database to use
	 * @param refs flag that tells which references should be persisted
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Suppresses writes triggered by setters while dbLoad is filling the fields.
		if (m_dbLoop) {
			return;
		}
		// An entity that already has an id cannot be saved into a second database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// Bit 0x1 means write the row and 0x2 means persist the references, so refs must set at
		// least one of them. 3 means both.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An explicit database plus an existing id means the row already exists. Only a
		// references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on from here.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// With no database passed, the entity's own database is used. Otherwise the entity adopts
		// the one passed.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent must already belong to the target database, because the row would otherwise
		// point outside it.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a caller's open transaction if there is one, and only begins, commits and rolls
		// back its own.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// A references-only save rewrites no attributes and needs an existing id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveMacSecKayConfig(DB_SAVE_ASSOCIATIONS);
				dbSaveCouplingPort(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// The insert binds parameters 1 to 4 in the same order as the column list. Invalid
				// attributes are stored as SQL NULL, which dbLoad turns back into invalid.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MacSecProps_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						PreparedStatement sql = accessor.createInsertRow("SYS2_MacSecProps", null, new String[] {			
							"autoStart",
							"sakRekeyTimeSpan",
							"onFailPermissiveMode",
							"onFailPermissiveModeTimeout"
						});
						insertSingleAttributes = accessor.createPreparedStatement("MacSecProps_insertSingleAttributes", sql);
					}
					if (isAutoStartValid()) {
						insertSingleAttributes.setBoolean(1, getAutoStart());
					} else {
						insertSingleAttributes.setNull(1, Types.BOOLEAN);
					}
					if (isSakRekeyTimeSpanValid()) {
						insertSingleAttributes.setDouble(2, getSakRekeyTimeSpan());
					} else {
						insertSingleAttributes.setNull(2, Types.DOUBLE);
					}
					if (isOnFailPermissiveModeValid()) {
						insertSingleAttributes.setString(3, getOnFailPermissiveMode().toString());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isOnFailPermissiveModeTimeoutValid()) {
						insertSingleAttributes.setDouble(4, getOnFailPermissiveModeTimeout());
					} else {
						insertSingleAttributes.setNull(4, Types.DOUBLE);
					}
					// Exactly one inserted row is required. On any other count the method returns
					// before the commit, so the finally block rolls back its own transaction.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The new id must be taken before custom attributes, the cache entry and the
					// child link are written, since all of them key on it.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// The child's foreign key is written on every insert. The child's own references
				// are saved only when refs includes 0x2.
				dbSaveMacSecKayConfig(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveMacSecKayConfig(DB_SAVE_ASSOCIATIONS);
					dbSaveCouplingPort(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MacSecProps_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						PreparedStatement sql = accessor.createUpdateRow("SYS2_MacSecProps", "ID", null, new String[] {			
							"autoStart",
							"sakRekeyTimeSpan",
							"onFailPermissiveMode",
							"onFailPermissiveModeTimeout"
						});
						updateSingleAttributes = accessor.createPreparedStatement("MacSecProps_updateSingleAttributes", sql);
					}
					if (isAutoStartValid()) {
						updateSingleAttributes.setBoolean(1, getAutoStart());
					} else {
						updateSingleAttributes.setNull(1, Types.BOOLEAN);
					}
					if (isSakRekeyTimeSpanValid()) {
						updateSingleAttributes.setDouble(2, getSakRekeyTimeSpan());
					} else {
						updateSingleAttributes.setNull(2, Types.DOUBLE);
					}
					if (isOnFailPermissiveModeValid()) {
						updateSingleAttributes.setString(3, getOnFailPermissiveMode().toString());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isOnFailPermissiveModeTimeoutValid()) {
						updateSingleAttributes.setDouble(4, getOnFailPermissiveModeTimeout());
					} else {
						updateSingleAttributes.setNull(4, Types.DOUBLE);
					}
					// Parameter 5 is the WHERE id that follows the four attribute columns.
					updateSingleAttributes.setLong(5, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_MacSecProps"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Early returns above skip this commit, so the finally block then rolls back a
			// transaction this method opened.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction still open here means the commit was not reached. It is rolled back
			// only if this method began it.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**Methods for DELETE in the database*/
	/**
	 * Delete object from database
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that is not persisted does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		
		// The child and the parent port are released before the row is removed.
		unsetAllMacSecKayConfig();
		unsetAllCouplingPort();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MacSecProps_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					PreparedStatement sql = accessor.deleteRowById("SYS2_MacSecProps", "ID");
					removeSingleAttributes = accessor.createPreparedStatement("MacSecProps_removeSingleAttributes", sql);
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
		// After deletion the entity leaves the cache and counts as not persistent again: no
		// database and id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}


	/**@return factory for tresos DB indicated by "this"*/
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/******************************************************************************************************
	 ******* local variables ******************************************************************************
	 *****************************************************************************************************/
	/** child macSecKayConfig and parent couplingPort */
	private IMacSecLocalKayProps m_macSecKayConfig = null;
	private ICouplingPort m_couplingPort = null;
	
	/******************************************************************************************************
	 ******* attributes ***********************************************************************************
	 *****************************************************************************************************/
	/**
	 * Set autoStart attribute
	 * @param _autoStart value to set
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public synchronized void setAutoStart(final boolean _autoStart) throws TresosDBException {
		m_autoStart = _autoStart;
		// Sets only this attribute's valid bit. The other bits are untouched.
		m_validMask |= 0x1L;
		dbSave();
	}
	
	/**
	 * Get autoStart attribute
	 * @return current value
	 */
	@Override
	public synchronized boolean getAutoStart() {
		return m_autoStart;
	}
	
	/**
	 * Get autoStart attribute. Throws an Exception if attribute is invalid.
	 * @return autoStart attribute of MacSecProps
	 * @throws TresosDBException if attribute value is set invalid
	 */
	@Override
	public synchronized boolean getValidAutoStart() throws TresosDBException {
		// An invalid attribute makes this getter throw, while getAutoStart would return the stale
		// field value.
		if (!isAutoStartValid()) {
			throw newInvalidQueryException("AutoStart");
		}
		return getAutoStart();
	}
	
	/**
	 * Get state of AutoStart attribute.
	 * @return true if attribute is valid, otherwise false
	 */
	@Override
	public synchronized boolean isAutoStartValid() {
		// Both sides are compared with the mask so that other set bits do not affect the result.
		return (m_validMask & 0x1L) == 0x1L;
	}
	
	/**
	 * Returns the optionality of this attribute
	 * @return always true, the attribute is optional
	 */
	@Override
	public synchronized boolean isAutoStartOptional() {
		return true;
	}
	
	/**
	 * Set the AutoStart attribute to invalid state
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public synchronized void setAutoStartInvalid() throws TresosDBException {
		// Clears only the valid bit. The stored field value stays in memory but is written as
		// NULL.
		m_validMask &= ~0x1L;
		dbSave();
	}
	
	/**
	 * Set sakRekeyTimeSpan attribute
	 * @param _sakRekeyTimeSpan value to set
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public synchronized void setSakRekeyTimeSpan(final double _sakRekeyTimeSpan) throws TresosDBException {
		m_sakRekeyTimeSpan = _sakRekeyTimeSpan;
		m_validMask |= 0x2L;
		dbSave();
	}
	
	/**
	 * Get sakRekeyTimeSpan attribute
	 * @return current value
	 */
	@Override
	public synchronized double getSakRekeyTimeSpan() {
		return m_sakRekeyTimeSpan;
	}
	
	/**
	 * Get sakRekeyTimeSpan attribute. Throws an Exception if attribute is invalid.
	 * @return sakRekeyTimeSpan attribute of MacSecProps
	 * @throws TresosDBException if attribute value is set invalid
	 */
	@Override
	public synchronized double getValidSakRekeyTimeSpan() throws TresosDBException {
		if (!isSakRekeyTimeSpanValid()) {
			throw newInvalidQueryException("SakRekeyTimeSpan");
		}
		return getSakRekeyTimeSpan();
	}
	
	/**
	 * Get state of SakRekeyTimeSpan attribute.
	 * @return true if attribute is valid, otherwise false
	 */
	@Override
	public synchronized boolean isSakRekeyTimeSpanValid() {
		return (m_validMask & 0x2L) == 0x2L;
	}
	
	/**
	 * Returns the optionality of this attribute
	 * @return always true, the attribute is optional
	 */
	@Override
	public synchronized boolean isSakRekeyTimeSpanOptional() {
		return true;
	}
	
	/**
	 * Set the SakRekeyTimeSpan attribute to invalid state
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public synchronized void setSakRekeyTimeSpanInvalid() throws TresosDBException {
		m_validMask &= ~0x2L;
		dbSave();
	}
	
	/**
	 * Set onFailPermissiveMode attribute
	 * @param _onFailPermissiveMode value to set
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public synchronized void setOnFailPermissiveMode(final MacSecFailPermissiveModeEnum _onFailPermissiveMode) throws TresosDBException {
		// This attribute has no mask bit, and validity is simply a non-null value. Passing null
		// therefore makes it invalid.
		m_onFailPermissiveMode = _onFailPermissiveMode;
		dbSave();
	}
	
	/**
	 * Get onFailPermissiveMode attribute
	 * @return current value
	 */
	@Override
	public synchronized MacSecFailPermissiveModeEnum getOnFailPermissiveMode() {
		return m_onFailPermissiveMode;
	}
	
	/**
	 * Get onFailPermissiveMode attribute. Throws an Exception if attribute is invalid.
	 * @return onFailPermissiveMode attribute of MacSecProps
	 * @throws TresosDBException if attribute value is set invalid
	 */
	@Override
	public synchronized MacSecFailPermissiveModeEnum getValidOnFailPermissiveMode() throws TresosDBException {
		if (!isOnFailPermissiveModeValid()) {
			throw newInvalidQueryException("OnFailPermissiveMode");
		}
		return getOnFailPermissiveMode();
	}
	
	/**
	 * Get state of OnFailPermissiveMode attribute.
	 * @return true if attribute is valid, otherwise false
	 */
	@Override
	public synchronized boolean isOnFailPermissiveModeValid() {
		// Null is the invalid state for the enum attribute.
		return m_onFailPermissiveMode != null;
	}
	
	/**
	 * Returns the optionality of this attribute
	 * @return always true, the attribute is optional
	 */
	@Override
	public synchronized boolean isOnFailPermissiveModeOptional() {
		return true;
	}
	
	/**
	 * Set the OnFailPermissiveMode attribute to invalid state
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public synchronized void setOnFailPermissiveModeInvalid() throws TresosDBException {
		m_onFailPermissiveMode = null;
		dbSave();
	}
	
	/**
	 * Set onFailPermissiveModeTimeout attribute
	 * @param _onFailPermissiveModeTimeout value to set
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public synchronized void setOnFailPermissiveModeTimeout(final double _onFailPermissiveModeTimeout) throws TresosDBException {
		m_onFailPermissiveModeTimeout = _onFailPermissiveModeTimeout;
		m_validMask |= 0x4L;
		dbSave();
	}
	
	/**
	 * Get onFailPermissiveModeTimeout attribute
	 * @return current value
	 */
	@Override
	public synchronized double getOnFailPermissiveModeTimeout() {
		return m_onFailPermissiveModeTimeout;
	}
	
	/**
	 * Get onFailPermissiveModeTimeout attribute. Throws an Exception if attribute is invalid.
	 * @return onFailPermissiveModeTimeout attribute of MacSecProps
	 * @throws TresosDBException if attribute value is set invalid
	 */
	@Override
	public synchronized double getValidOnFailPermissiveModeTimeout() throws TresosDBException {
		if (!isOnFailPermissiveModeTimeoutValid()) {
			throw newInvalidQueryException("OnFailPermissiveModeTimeout");
		}
		return getOnFailPermissiveModeTimeout();
	}
	
	/**
	 * Get state of OnFailPermissiveModeTimeout attribute.
	 * @return true if attribute is valid, otherwise false
	 */
	@Override
	public synchronized boolean isOnFailPermissiveModeTimeoutValid() {
		return (m_validMask & 0x4L) == 0x4L;
	}
	
	/**
	 * Returns the optionality of this attribute
	 * @return always true, the attribute is optional
	 */
	@Override
	public synchronized boolean isOnFailPermissiveModeTimeoutOptional() {
		return true;
	}
	
	/**
	 * Set the OnFailPermissiveModeTimeout attribute to invalid state
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public synchronized void setOnFailPermissiveModeTimeoutInvalid() throws TresosDBException {
		m_validMask &= ~0x4L;
		dbSave();
	}

	/******************************************************************************************************
	 ******* associations *********************************************************************************
	 *****************************************************************************************************/
	/** Reference macSecKayConfig */
	/** set macSecKayConfig */
	protected void setMacSecKayConfig_(IMacSecLocalKayProps _macSecKayConfig) {
		setMacSecKayConfig(_macSecKayConfig);
	}
	
	/**
	 * Get macSecKayConfig as implementation class
	 * @return current value
	 */
	protected MacSecLocalKayProps getMacSecKayConfig_() {
		dbLoadMacSecKayConfig(false);
		return (MacSecLocalKayProps) m_macSecKayConfig;
	}
	
	/** 
	 * Set the macSecKayConfig
	 * @param _macSecKayConfig value to set
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public void setMacSecKayConfig(IMacSecLocalKayProps _macSecKayConfig) throws TresosDBException {
		// Loads the current link first so the identity check compares against the database state.
		dbLoadMacSecKayConfig(false);
		if (m_macSecKayConfig == _macSecKayConfig) {
			return;
		}
		checkSetMacSecKayConfig(_macSecKayConfig);
		// The field is not assigned here but through the child's nonRecursiveSetMacSecProps. The
		// null branch is reached only when a child is currently set, because equal values returned
		// above.
		if (_macSecKayConfig == null) {
			((MacSecLocalKayProps)m_macSecKayConfig).nonRecursiveSetMacSecProps(null);
		} else {
			((MacSecLocalKayProps)_macSecKayConfig).nonRecursiveSetMacSecProps(this);
		}
	}

	/**
	 * Set macSecKayConfig without recursion (recusive setMacSecProps is skipped)
	 * @param _macSecKayConfig value to set
	 * @throws TresosDBException if an error occurred
	 */
	public void nonRecursiveSetMacSecKayConfig(IMacSecLocalKayProps _macSecKayConfig) throws TresosDBException {
		// Entry point for the child side. It skips the checks and the call back to the child, so
		// the two sides do not recurse into each other.
		dbLoadMacSecKayConfig(false);
		if (m_macSecKayConfig == _macSecKayConfig) {
			return;
		}
		m_macSecKayConfig = _macSecKayConfig;
		// Only a non-null child gets its foreign key written. Clearing the link changes nothing in
		// the database from this side.
		if (m_macSecKayConfig != null) {
			dbSetMacSecKayConfig(m_macSecKayConfig);
		}
	}

	/**
	 * Checks that _macSecKayConfig is not a persisted root entity and that both entities are part of the same tresos DB
	 * @param _macSecKayConfig value to set
	 * @throws TresosDBException if a check failed
	 */
	private void checkSetMacSecKayConfig(IMacSecLocalKayProps _macSecKayConfig) throws TresosDBException {
		if (_macSecKayConfig == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)_macSecKayConfig).modelGetParent();
		// A persisted child without a parent is a root entity and cannot be nested.
		if (_macSecKayConfig.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Both entities may be unsaved, but if both have a database it must be the same one.
		if (this.dbGetTresosDB() != null && _macSecKayConfig.dbGetTresosDB() != null && this.dbGetTresosDB() != _macSecKayConfig.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/** removed macSecKayConfig */
	protected void unsetAllMacSecKayConfig() throws TresosDBException {
		setMacSecKayConfig(null);
	}
	
	/**
	 * Get macSecKayConfig attribute
	 * @return current value
	 */
	@Override
	public IMacSecLocalKayProps getMacSecKayConfig() throws TresosDBException {
		dbLoadMacSecKayConfig(false);
		return m_macSecKayConfig;
	}

	/**
	 * Get macSecKayConfig attribute. Throws an Exception if attribute is invalid.
	 * @return macSecKayConfig attribute of MacSecProps
	 * @throws TresosDBException if attribute value is set invalid
	 */
	@Override
	public IMacSecLocalKayProps getValidMacSecKayConfig() throws TresosDBException {
		if (!isMacSecKayConfigValid()) {
			throw newInvalidQueryException("MacSecKayConfig");
		}
		return getMacSecKayConfig();
	}
	
	/**
	 * Get state of MacSecKayConfig attribute.
	 * @return true if attribute is valid, otherwise false
	 */
	@Override
	public boolean isMacSecKayConfigValid() throws TresosDBException {
		dbLoadMacSecKayConfig(false);
		return m_macSecKayConfig != null;
	}
	
	/**
	 * Returns the optionality of this attribute
	 * @return always true, the attribute is optional
	 */
	@Override
	public boolean isMacSecKayConfigOptional() {
		return true;
	}
	
	/** 
	 * Set the macSecKayConfig at database level 
	 * @param _macSecKayConfig value to set
	 * @throws TresosDBException if a database error occurred
	 */
	private void dbSetMacSecKayConfig(IMacSecLocalKayProps _macSecKayConfig) throws TresosDBException {
		dbSetMacSecKayConfig(_macSecKayConfig, DB_SAVE_BOTH);
	}
	
	/** 
	 * Set the macSecKayConfig at database level 
	 * @param _macSecKayConfig value to set
	 * @param ref where references should also be persisted
	 * @throws TresosDBException if a database error occurred
	 */
	private void dbSetMacSecKayConfig(IMacSecLocalKayProps _macSecKayConfig, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The child is saved first if it has no id yet, because its id is needed for the
			// update. With ref == DB_SAVE_ASSOCIATIONS an already persisted child is saved again so that its
			// references are written.
			if (!_macSecKayConfig.dbIsPersistent()) {
				((IPersistentEntity)_macSecKayConfig).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)_macSecKayConfig).dbSave(m_tresosDB, ref);
			}
			long otherId = _macSecKayConfig.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("MacSecProps_dbSetMacSecKayConfig");
			try {
				if (query == null) {
					PreparedStatement sql = accessor.createUpdateRow("SYS2_MacSecLocalKayProps", "ID", null, new String[] {
						"MacSecLocalKayProps_MacSecProps_ID",
					});
					query = accessor.createPreparedStatement("MacSecProps_dbSetMacSecKayConfig", sql);
				}
				// Parameter 1 is the foreign key value, this entity's id, and parameter 2 selects
				// the child row.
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

	/** 
	 * Load macSecKayConfig from database (to make sure it is available)
	 * @param recurse should referenced entities be loaded recursively
	 */
	protected void dbLoadMacSecKayConfig(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		List<Pair<Long, IMacSecLocalKayProps>> referencedIds;
		synchronized (accessor) {
			if (!recurse) {
				// Slot 0 of the loaded flags stands for macSecKayConfig and slot 1 for
				// couplingPort. Once a slot is set, non-recursive calls skip the query.
				if (cache.isLoaded(dbGetType(), 0)) {
					return;
				}
			}
			final List<String> dbLoadAttributesMacSecKayConfig = Arrays.asList(new String[] {
				"keyServerPriority",
				"role",
				"destinationMacAddress",
				"sourceMacAddress",
			});
			PreparedStatement query = accessor.getPreparedStatement("MacSecProps_dbLoadMacSecKayConfig");
			try {
				if (query == null) {
					PreparedStatement sql = accessor.createSelectRow("SYS2_MacSecLocalKayProps", "ID", null, "MacSecLocalKayProps_MacSecProps_ID", dbLoadAttributesMacSecKayConfig.toArray(new String[dbLoadAttributesMacSecKayConfig.size()]));
					query = accessor.createPreparedStatement("MacSecProps_dbLoadMacSecKayConfig", sql);
				}
				referencedIds = new ArrayList<Pair<Long, IMacSecLocalKayProps>>();
				MacSecLocalKayProps.dbClassLoadMacSecLocalKayProps(m_tresosDB, query, dbLoadAttributesMacSecKayConfig, recurse, referencedIds);
				// Cleared first so that when no child row refers to this entity the link ends up
				// null and not stale.
				m_macSecKayConfig = null;
				boolean isDbClassLoadMacSecProps = false;
				for (Pair<Long, IMacSecLocalKayProps> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IMacSecProps other = (IMacSecProps)cache.getEntity(this.dbGetType(), id);
					// The query covers all child rows, not just this entity's. A missing owner
					// triggers one load of every MacSecProps, and the flag stops that happening
					// again for each pair.
					if (other == null && !isDbClassLoadMacSecProps) {
						MacSecProps.dbClassLoadMacSecProps(m_tresosDB, false);
						isDbClassLoadMacSecProps = true;
						other = (IMacSecProps)cache.getEntity(this.dbGetType(), id);
					}
					// Links each child to its owning instance, which may be a different
					// MacSecProps than this one. A single query fills the whole class.
					if (other instanceof MacSecProps) {
						((MacSecProps)other).m_macSecKayConfig = referencedId.getLast();
					}
				}
				// Marks the class as loaded even if no row matched, so later getters do not query
				// again.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/** 
	 * Saves the reference macSecKayConfig to database
	 * @param ref where references should also be persisted
	 */
	protected void dbSaveMacSecKayConfig(int ref) throws TresosDBException {
		// Nothing is written for an entity that is not persisted or has no child.
		if (!dbIsPersistent() || m_macSecKayConfig == null) {
			return;
		}
		dbSetMacSecKayConfig(m_macSecKayConfig, ref);
	}


	/** Reference couplingPort */
	/** set couplingPort */
	protected void setCouplingPort_(ICouplingPort _couplingPort) {
		setCouplingPort(_couplingPort);
	}
	
	/**
	 * Get couplingPort as implementation class
	 * @return current value
	 */
	protected CouplingPort getCouplingPort_() {
		dbLoadCouplingPort(false);
		return (CouplingPort) m_couplingPort;
	}
	
	/** 
	 * Set the couplingPort
	 * @param _couplingPort value to set
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public void setCouplingPort(ICouplingPort _couplingPort) throws TresosDBException {
		dbLoadCouplingPort(false);
		if (m_couplingPort == _couplingPort) {
			return;
		}
		checkSetCouplingPort(_couplingPort);
		nonRecursiveSetCouplingPort(_couplingPort);
	}

	/**
	 * Set couplingPort without recursion (recusive setMacSecProps is skipped)
	 * @param _couplingPort value to set
	 * @throws TresosDBException if an error occurred
	 */
	public void nonRecursiveSetCouplingPort(ICouplingPort _couplingPort) throws TresosDBException {
		dbLoadCouplingPort(false);
		if (m_couplingPort == _couplingPort) {
			return;
		}
		ICouplingPort old = m_couplingPort;
		// The old port is detached first so it no longer lists this entity.
		if (old instanceof CouplingPort) {
			((CouplingPort)old).nonRecursiveRemoveMacSecProps(this);
		}
		// Clearing the parent deletes this entity's row and detaches it from the database, so a
		// MacSecProps cannot outlive its port in the database.
		if (_couplingPort == null) {
			m_couplingPort = null;
			dbUnsetCouplingPort(old);
			//we have been removed, so don't belong to any TresosDB any more
			dbSetTresosDB(null);
		}
		// Also reached after the null branch above, where it leaves the field null.
		m_couplingPort = _couplingPort;
		if (m_couplingPort != null) {
			if (m_couplingPort instanceof CouplingPort) {
				 ((CouplingPort)m_couplingPort).nonRecursiveAddMacSecProps(this);
			}
			//we have been added to a new TresosDB, so update our TresosDB
			dbSetTresosDB(m_couplingPort.dbGetTresosDB());
			// The parent link has no column of its own to write here, and this call does nothing.
			// The link is read back by the join on MacSecProps_CouplingPort_ID.
			dbSetCouplingPort(m_couplingPort);
		}
	}

	/**
	 * Checks that this is not a persisted root entity and that both entities are part of the same tresos DB
	 * @param _couplingPort value to set
	 * @throws TresosDBException if a check failed
	 */
	private void checkSetCouplingPort(ICouplingPort _couplingPort) throws TresosDBException {
		if (_couplingPort == null) {
			return;
		}
		// A persisted entity with no parent is a root and cannot be reparented.
		if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (this.dbGetTresosDB() != null && _couplingPort.dbGetTresosDB() != null && this.dbGetTresosDB() != _couplingPort.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/** remove couplingPort */
	protected void unsetAllCouplingPort() throws TresosDBException {
		setCouplingPort(null);
	}
	
	/**
	 * Get couplingPort attribute
	 * @return current value
	 */
	@Override
	public ICouplingPort getCouplingPort() throws TresosDBException {
		dbLoadCouplingPort(false);
		return m_couplingPort;
	}

	/**
	 * Get couplingPort attribute. Throws an Exception if attribute is invalid.
	 * @return couplingPort attribute of MacSecProps
	 * @throws TresosDBException if attribute value is set invalid
	 */
	@Override
	public ICouplingPort getValidCouplingPort() throws TresosDBException {
		if (!isCouplingPortValid()) {
			throw newInvalidQueryException("CouplingPort");
		}
		return getCouplingPort();
	}
	
	/**
	 * Get state of CouplingPort attribute.
	 * @return true if attribute is valid, otherwise false
	 */
	@Override
	public boolean isCouplingPortValid() throws TresosDBException {
		// Validity depends on the link loaded from the database, so this may run a query.
		return getCouplingPort() != null;
	}
	
	/**
	 * Returns the optionality of this attribute
	 * @return always true, the attribute is optional
	 */
	@Override
	public boolean isCouplingPortOptional() {
		return true;
	}
	
	/** 
	 * Set the couplingPort at database level 
	 * @param _couplingPort value to set
	 * @throws TresosDBException if a database error occurred
	 */
	private void dbSetCouplingPort(ICouplingPort _couplingPort) throws TresosDBException {
		dbSetCouplingPort(_couplingPort, DB_SAVE_BOTH);
	}
	
	/** 
	 * Set the couplingPort at database level 
	 * @param _couplingPort value to set
	 * @param ref where references should also be persisted
	 * @throws TresosDBException if a database error occurred
	 */
	private void dbSetCouplingPort(ICouplingPort _couplingPort, int ref) throws TresosDBException {
		//no own database representation
	}

	/** Removes this entity from database once couplingPort is unset */
	private void dbUnsetCouplingPort(ICouplingPort _couplingPort) throws TresosDBException {
		// Dropping the parent removes this entity from the database entirely.
		dbDelete();
	}

	/** 
	 * Load couplingPort from database (to make sure it is available)
	 * @param recurse should referenced entities be loaded recursively
	 */
	protected void dbLoadCouplingPort(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		List<Pair<Long, ICouplingPort>> referencedIds;
		synchronized (accessor) {
			if (!recurse) {
				if (cache.isLoaded(dbGetType(), 1)) {
					return;
				}
			}
			final List<String> dbLoadAttributesCouplingPort = Arrays.asList(new String[] {
				"category",
				"uuid",
				"shortName",
				"connectionNegotiationBehavior",
				"couplingPortSpeed",
				"physicalLayerType",
				"couplingPortRole",
				"macLayerType",
				"receiveActivity",
			});
			PreparedStatement query = accessor.getPreparedStatement("MacSecProps_dbLoadCouplingPort");
			try {
				if (query == null) {
					// Selects the port rows joined through
					// SYS2_MacSecProps.MacSecProps_CouplingPort_ID. As with the child, one run
					// assigns the port to every cached MacSecProps.
					PreparedStatement sql = accessor.createSelectIdsFromJoin("SYS2_CouplingPort", "ID", null, "SYS2_MacSecProps", "ID", "MacSecProps_CouplingPort_ID", dbLoadAttributesCouplingPort.toArray(new String[dbLoadAttributesCouplingPort.size()]));
					query = accessor.createPreparedStatement("MacSecProps_dbLoadCouplingPort", sql);
				}
				referencedIds = new ArrayList<Pair<Long, ICouplingPort>>();
				CouplingPort.dbClassLoadCouplingPort(m_tresosDB, query, dbLoadAttributesCouplingPort, recurse, referencedIds);
				m_couplingPort = null;
				boolean isDbClassLoadMacSecProps = false;
				for (Pair<Long, ICouplingPort> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IMacSecProps other = (IMacSecProps)cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadMacSecProps) {
						MacSecProps.dbClassLoadMacSecProps(m_tresosDB, false);
						isDbClassLoadMacSecProps = true;
						other = (IMacSecProps)cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof MacSecProps) {
						((MacSecProps)other).m_couplingPort = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/** 
	 * Saves the reference couplingPort to database
	 * @param ref where references should also be persisted
	 */
	protected void dbSaveCouplingPort(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_couplingPort == null) {
			return;
		}
		dbSetCouplingPort(m_couplingPort, ref);
	}


	/******************************************************************************************************
	 ******* verifier entries *****************************************************************************
	 *****************************************************************************************************/
	/**
	 * Get list of all entities types that may be parents for this entity as containment
	 * @return
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			ICouplingElement.class,
			ICouplingPort.class,
			IEcuInstance.class,
			IEthernetCommunicationController.class});
	}

	/******************************************************************************************************
	 ******* model  ***************************************************************************************
	 *****************************************************************************************************/
	/**
	 * Get parent of this entity
	 * @return parent or null if no parent is available
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// The parent is always the coupling port. With no port the entity has no parent, even
		// though getParentTypes lists other container types.
		parent = (IClassEntity) getCouplingPort(); if (parent != null) { return parent; }
		return null;
	}
	
	/**
	 * Returns true if this entity has a parent
	 * @return value if this entity has a parent
	 * @throws TresosDBException if an error occurred
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Creates an instance of this entity. This is similar to clone, but will not copy the contents.
	 * @return new entity of class MacSecProps
	 */
	@Override
	public IClassEntity newInstance() {
		return new MacSecProps();
	}
	
	/**
	 * Returns the name (role or attribute-name of assoc) of child/ref/attribute for given object
	 * @param entity to return name for
	 * @return name of entity, null if an error occurred
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Matches by identity, so an equal but distinct object gets null.
		if (entity instanceof IMacSecLocalKayProps && getMacSecKayConfig() == entity) {
		    return "macSecKayConfig";
		} else {
			return null;
		}
	}
		
	/**
	 * Returns true if this entity accepts children
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	/**
	 * Returns a list of all valid child type-names available as a string
	 * @return list of type names for all childs that may accept a model-entity
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Built on first use without locking. Concurrent first calls may each build the list, but
		// the lists are equal and unmodifiable.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"macSecKayConfig"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * Returns a list of all child objects uncluding contained references
	 * @return list of all childs
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity macSecKayConfig = (IClassEntity) getMacSecKayConfig();
		if (macSecKayConfig != null) {
			results.add(macSecKayConfig);
		}
		return results;
	}
	
	/**
	 * Returns a list of all children of given type name
	 * @param name typename of children to return
	 * @return list of children
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "macSecKayConfig": {
			IClassEntity macSecKayConfig = (IClassEntity) getMacSecKayConfig();
			if (macSecKayConfig != null) {
				results.add(macSecKayConfig);
			}
			return results;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Add given object to child of given typename
	 * @param name child-typename
	 * @param child entity to add
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "macSecKayConfig": {
			if (!(child instanceof IMacSecLocalKayProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMacSecLocalKayProps.class.getSimpleName());
			}
			setMacSecKayConfig((IMacSecLocalKayProps)child);
			return;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Remove given object from children of given typename
	 * @param name typename of children
	 * @param child entity to remve
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "macSecKayConfig": {
			if (!(child instanceof IMacSecLocalKayProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMacSecLocalKayProps.class.getSimpleName());
			}
			// Clears the single child slot whichever IMacSecLocalKayProps is passed.
			setMacSecKayConfig(null);
			return;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Create model class attributeisSingleValue().
	 * @param name to check
	 * @return true if name represents a single value
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "macSecKayConfig":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Create model class attributeisAtpSplitable().
	 * @param name to check
	 * @return true if name represents an ATP splitable value
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "macSecKayConfig":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Create model class attributeisOrdered().
	 * @param name to check
	 * @return true if name represents an ordered value
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "macSecKayConfig":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Create model class attributegetAttributeType().
	 * @param name to get type for
	 * @return type of the attribute
	 * @throws TresosDBException if an error occurred
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "macSecKayConfig":
			return IMacSecLocalKayProps.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Create model class association manyModelReferenceToOne().
	 * @return list of reference names
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	
	/**
	 * Create model class association manyModelReferenceToOne().
	 * @return list of References (for all reference names)
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Create model class association manyModelReferenceToOne().
	 * @param name of reference to return
	 * @return list of References for given reference name
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	/**
	 * Create model class association manyModelReferenceToOne().
	 * @param name to check
	 * @return true if name represents an ATP splitable value
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Create model class association manyModelReferenceToOne().
	 * @param name to check
	 * @return true if name represents an ATP splitable value
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Create model class association manyModelReferenceToOne().
	 * @param name to check
	 * @return true if name represents an ordered value
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Create model class association manyModelReferenceToOne().
	 * @param name type of reference to add
	 * @param ref reference
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Create model class association manyModelReferenceToOne().
	 * @param name type if reference to remove
	 * @param ref reference
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Create model class association manyModelReferenceToOne().
	 * @param name to check
	 * @return true if name represents a single value
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;
	/**
	 * Create model class association manyModelReferenceToOne().
	 * @param name to return type for
	 * @return type to get
	 * @throws TresosDBException if an error occurred
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Create model class attributegetModelAttribute().
	 * @return list of model attribute names
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"autoStart",
				"sakRekeyTimeSpan",
				"onFailPermissiveMode",
				"onFailPermissiveModeTimeout"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Create model class attributegetModelAttribute().
	 * @param name to return type for
	 * @return list of attributes for given name
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "autoStart": {
			// Returns an empty list for an invalid attribute and a one-element list otherwise.
			if (isAutoStartValid()) {
				results.add(Boolean.valueOf(getAutoStart()));
			}
			break;
		}
		case "sakRekeyTimeSpan": {
			if (isSakRekeyTimeSpanValid()) {
				results.add(Double.valueOf(getSakRekeyTimeSpan()));
			}
			break;
		}
		case "onFailPermissiveMode": {
			if (isOnFailPermissiveModeValid()) {
				results.add(getOnFailPermissiveMode());
			}
			break;
		}
		case "onFailPermissiveModeTimeout": {
			if (isOnFailPermissiveModeTimeoutValid()) {
				results.add(Double.valueOf(getOnFailPermissiveModeTimeout()));
			}
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Returns a list of all valid attribute values of this entity
	 * @return list of all attribute values
	 * @throws TresosDBException if an error occurred
	 */
	public List<Object> modelGetAttributes() {
		// Invalid attributes are skipped, so positions are not fixed. With only the timeout valid,
		// the list holds a single Double.
		List<Object> results = new LinkedList<Object>();
		if (isAutoStartValid()) {
			results.add(Boolean.valueOf(getAutoStart()));
		}
		if (isSakRekeyTimeSpanValid()) {
			results.add(Double.valueOf(getSakRekeyTimeSpan()));
		}
		if (isOnFailPermissiveModeValid()) {
			results.add(getOnFailPermissiveMode());
		}
		if (isOnFailPermissiveModeTimeoutValid()) {
			results.add(Double.valueOf(getOnFailPermissiveModeTimeout()));
		}
		return results;
	}
	
	/**
	 * Create model class attributeaddAttribute().
	 * @param name of attribute to modify
	 * @param value of attribute to set
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "autoStart":
			// The value must match the attribute type. A wrong type throws ClassCastException, and
			// a null Boolean or Double throws NullPointerException on unboxing.
			setAutoStart(((Boolean)value).booleanValue());
			break;
		case "sakRekeyTimeSpan":
			setSakRekeyTimeSpan(((Double)value).doubleValue());
			break;
		case "onFailPermissiveMode":
			// A null value here leaves onFailPermissiveMode invalid, since null is its invalid
			// state.
			setOnFailPermissiveMode((MacSecFailPermissiveModeEnum)value);
			break;
		case "onFailPermissiveModeTimeout":
			setOnFailPermissiveModeTimeout(((Double)value).doubleValue());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Create model class attributeremoveAttribute().
	 * @param name of attribute to remove
	 * @param value to remove
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "autoStart":
			setAutoStartInvalid();
			break;
		case "sakRekeyTimeSpan":
			setSakRekeyTimeSpanInvalid();
			break;
		case "onFailPermissiveMode":
			setOnFailPermissiveModeInvalid();
			break;
		case "onFailPermissiveModeTimeout":
			setOnFailPermissiveModeTimeoutInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Create model class attributeisSingleValue().
	 * @param name to check
	 * @return true if name represents a single value
	 * @throws TresosDBException if an error occurred
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "autoStart":
			return true;
		case "sakRekeyTimeSpan":
			return true;
		case "onFailPermissiveMode":
			return true;
		case "onFailPermissiveModeTimeout":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Create model class attributegetAttributeType().
	 * @param name to get type for
	 * @return type of the attribute
	 * @throws TresosDBException if an error occurred
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "autoStart":
			return boolean.class;
		case "sakRekeyTimeSpan":
			return double.class;
		case "onFailPermissiveMode":
			return MacSecFailPermissiveModeEnum.class;
		case "onFailPermissiveModeTimeout":
			return double.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/******************************************************************************************************
	 ******* verification *********************************************************************************
	 *****************************************************************************************************/

	/**
	 * Verifier that checks generatable constraints
	 * @param verifier verifier to use
	 * @param recursive if true, childs will also get verified, otherwise only this element will be verified
	 * @param status status to add failures to, may be null
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier can check this entity. A null verifier or another kind of verifier
		// only adds a status entry, and nothing is reported when status is null.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyMacSecProps(this, status);
			if (recursive) {
				if (getMacSecKayConfig() != null) { 
					getMacSecKayConfig().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecProps"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecProps"));
			}
		}
	}

	/**
	 * Get a list of all defined custom attributes
	 * @return list of defined custom attributes of the entity
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the model type of the factory and the
		// fixed entity name "MacSecProps".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "MacSecProps");
	}

	/**
	 * Get a custom attribute by name
	 * @param attributeName name of attribute to get
	 * @return attribute or null if not defined
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "MacSecProps", attributeName);
	}
}
