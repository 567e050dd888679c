/*
 * Persists a network-management coordinator in a relational store and exposes it through a generic
 * model interface. Five optional scalar attributes live in one row of SYS2_NmCoordinator, and a
 * bit mask records which of them are set. Every setter writes the row back through dbSave once the
 * object belongs to a database. A many-valued link to NmNode entities lives in
 * REF2_NmCoordinator_nmNode, and a single NmEcu link serves as the model parent; both are loaded
 * lazily for all coordinators at once through the shared persistent entity cache. Loading and link
 * changes lock the DatabaseAccessor, and loading sets m_dbLoop so that the setters it calls do not
 * write values back.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances come from the factory or from the static loaders below. The cache keeps one instance
 * per database ID, so links loaded for one coordinator are written straight into the fields of
 * other coordinators.
 */
public class NmCoordinator extends AbstractARObject implements IPersistentEntity, 
		INmCoordinator, IConstants, IModelElementNames {

	
	/**
	 * One bit per optional attribute: 0x01 index, 0x02 shutdown delay timer, 0x04 active
	 * coordinator, 0x08 global coordinator time, 0x10 sync support. A cleared bit means the
	 * attribute is unset and is stored as SQL NULL. For example, after only setIndex and
	 * setNmCoordSyncSupport the mask is 0x11.
	 */
	private long m_validMask = 0;
	protected long m_index;
	protected double m_nmShutdownDelayTimer;
	protected boolean m_nmActiveCoordinator;
	protected double m_nmGlobalCoordinatorTime;
	protected boolean m_nmCoordSyncSupport;

	/**
	 * Bare instance used by newInstance; it joins a database only through dbSave(TresosDB).
	 */
	public NmCoordinator() { /* Do nothing. */ }
	public Class<? extends IEntity> getClassType() {
		return INmCoordinator.class;
	}
	public Class<?> dbGetType() {
		return NmCoordinator.class;
	}

	/**
	 * Internal use: Do not invoke directly! Create a new object by using the
	 * corresponding factory.
	 */
	@Deprecated
	public NmCoordinator(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Runs its own single-row query for id. If no row exists, dbLoad returns false and every
		// attribute stays unset.
		dbLoad();
	}

	/**
	 * Internal use: Do not invoke directly! Create a new object by using the
	 * corresponding factory.
	 */
	@Deprecated
	public NmCoordinator(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the attributes from the caller's current result row, which avoids a second query
		// per entity.
		dbLoad(result, attributes);
	}

	public void dbSetTresosDB(TresosDB tresosDB) {
		// When the database is the same, it returns early so the superclass is not asked to
		// reattach.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every coordinator row. The select-ID statement is cached in the accessor under a fixed
	 * name and is built only on first use.
	 */
	public static LinkedHashSet<INmCoordinator> dbClassLoadNmCoordinator(TresosDB tresosDB, 
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("NmCoordinator_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("NmCoordinator_selectIds", 
				accessor.createSelectIds("SYS2_NmCoordinator", "ID", null, null));
		}
		return dbClassLoadNmCoordinator(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one coordinator by ID. It returns null when binding the ID fails or no row matches; an
	 * instance already cached for that ID is returned as it is.
	 */
	public static INmCoordinator dbClassLoadNmCoordinator(TresosDB tresosDB,
			long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("NmCoordinator_selectClassById", 
			accessor.createSelectRowById("SYS2_NmCoordinator", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<INmCoordinator> loadedClasses = dbClassLoadNmCoordinator(tresosDB,
			selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 
				? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<INmCoordinator> dbClassLoadNmCoordinator(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadNmCoordinator(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader shared by the overloads. It runs the statement under the accessor lock and turns
	 * each row into a coordinator, reusing cached instances; the set keeps row order and drops
	 * repeats. On a query failure the error is queued and the entities read so far are returned,
	 * never null.
	 */
	public static LinkedHashSet<INmCoordinator> dbClassLoadNmCoordinator(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, INmCoordinator>> referingIds) {
		LinkedHashSet<INmCoordinator> classes = new LinkedHashSet<INmCoordinator>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result is handled like an empty one.
				if (result == null) {
					return classes;
				}
				// When referring IDs are wanted, the last column of each row holds the ID of the
				// entity that points at the loaded one, so the column count is read once to
				// address that column.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					INmCoordinator o = dbClassLoadCreateClassNmCoordinator(tresosDB, 
							result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// Each pair links a referring ID to a loaded entity. dbLoadNmNode and
						// dbLoadNmEcu use these pairs to fill the link fields of the referring
						// coordinators.
						referingIds.add(new Pair<Long, INmCoordinator>(new Long(result.getLong(columns)), 
							o));
					}
				}
				result.close();
			}
			// Referenced links are loaded only after the lock block has ended and the result set
			// is closed.
			if (recurse) {
				for (INmCoordinator o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Internal use only.
	 */
	private static INmCoordinator dbClassLoadCreateClassNmCoordinator(TresosDB tresosDB, 
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			INmCoordinator o = (INmCoordinator) accessor.getPersistentEntityCache().getEntity(
				NmCoordinator.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new NmCoordinator(tresosDB, id);
				} else {
					o = new NmCoordinator(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Copies the five scalar columns into the fields. With no result set or no attribute list, it
	 * queries the row for m_dbId itself and returns false when the row is absent or the query
	 * fails; otherwise it reads the caller's current row. Custom attributes are cleared
	 * afterwards.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both an ID and a database are required; an object reset by dbDelete (ID -1, no database)
		// throws here.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("NmCoordinator_selectClassSingleAttributes");
				// The order of this array fixes the column positions read below.
				String[] attrs = new String[] { "INDEX_", "nmShutdownDelayTimer", 
					"nmActiveCoordinator", "nmGlobalCoordinatorTime", "nmCoordSyncSupport" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("NmCoordinator_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS2_NmCoordinator", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// With no row for this ID the fields keep their previous values.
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
				// The setters below call dbSave, which returns at once while m_dbLoop is set, so
				// values read from the row are not written back to it. The finally block clears
				// the flag even on error.
				m_dbLoop = true;
				
				// List position plus two gives the JDBC column. INDEX_ at position 0 maps to
				// column 2, just after the ID column; nmGlobalCoordinatorTime at position 3 maps
				// to column 5.
				int idx = attributes.indexOf("INDEX_") + 2; // + 1 for base get + 1 for m_dbId
				// A column whose metadata type is NULL marks the attribute unset instead of
				// storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setIndex(result.getLong(idx));
				} else {
					setIndexInvalid();
				}
				
				idx = attributes.indexOf("nmShutdownDelayTimer") + 2; // + 1 for base get + 1 for m_dbId
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmShutdownDelayTimer(result.getDouble(idx));
				} else {
					setNmShutdownDelayTimerInvalid();
				}
				
				idx = attributes.indexOf("nmActiveCoordinator") + 2; // + 1 for base get + 1 for m_dbId
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmActiveCoordinator(result.getBoolean(idx));
				} else {
					setNmActiveCoordinatorInvalid();
				}
				
				idx = attributes.indexOf("nmGlobalCoordinatorTime") + 2; // + 1 for base get + 1 for m_dbId
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmGlobalCoordinatorTime(result.getDouble(idx));
				} else {
					setNmGlobalCoordinatorTimeInvalid();
				}
				
				idx = attributes.indexOf("nmCoordSyncSupport") + 2; // + 1 for base get + 1 for m_dbId
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmCoordSyncSupport(result.getBoolean(idx));
				} else {
					setNmCoordSyncSupportInvalid();
				}
				
				// Only a result set opened here is closed; a caller's result set stays open for
				// its remaining rows.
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
		}

		return true;
	}

	/**
	 * Each link kind is loaded by one query shared by all coordinators, and the query is skipped
	 * once the cache marks it as loaded.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadNmNode(false);
		dbLoadNmEcu(false);
	}

	/**
	 * Every setter goes through here. An object without a database or without an ID only changes
	 * in memory.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) {
			return; // not (yet) part of the database and never was saved
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves into the given database, or into the object's own database when the argument is null.
	 * A new object (negative ID) is inserted and receives its generated ID; an existing object has
	 * its row updated; with refs equal to DB_SAVE_ASSOCIATIONS only the link tables are written. A
	 * transaction is opened and committed here only when none is active.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		// An object already persisted in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An already persisted object that is given a database again is not inserted again; only
		// an associations save continues.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent NmEcu must already belong to the same database, so a coordinator is saved
		// after its ECU.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether the caller owns a transaction; only a transaction begun here is
		// committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}		
			
			// An associations-only save needs an existing row, because the link rows carry its ID.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						"Entity is not persistent");
				} else {
					dbSaveNmNode(DB_SAVE_ASSOCIATIONS);
					dbSaveNmEcu(DB_SAVE_ASSOCIATIONS);
				}
			} else if (m_dbId < 0) {
				// Save single attributes
				PreparedStatement insertSingleAttributes = 
					accessor.getPreparedStatement("NmCoordinator_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("NmCoordinator_insertSingleAttributes", 
							accessor.createInsertRow("SYS2_NmCoordinator", null, 
							new String[] { "INDEX_", "nmShutdownDelayTimer", "nmActiveCoordinator", 
							"nmGlobalCoordinatorTime", "nmCoordSyncSupport" }));
					}
					// Parameters follow the order of the column array. Unset attributes are bound
					// as typed NULLs.
					if (isIndexValid()) {
						insertSingleAttributes.setLong(1, getIndex());
					} else {
						insertSingleAttributes.setNull(1, Types.INTEGER);
					}
					if (isNmShutdownDelayTimerValid()) {
						insertSingleAttributes.setDouble(2, getNmShutdownDelayTimer());
					} else {
						insertSingleAttributes.setNull(2, Types.DOUBLE);
					}
					if (isNmActiveCoordinatorValid()) {
						insertSingleAttributes.setBoolean(3, getNmActiveCoordinator());
					} else {
						insertSingleAttributes.setNull(3, Types.BOOLEAN);
					}
					if (isNmGlobalCoordinatorTimeValid()) {
						insertSingleAttributes.setDouble(4, getNmGlobalCoordinatorTime());
					} else {
						insertSingleAttributes.setNull(4, Types.DOUBLE);
					}
					if (isNmCoordSyncSupportValid()) {
						insertSingleAttributes.setBoolean(5, getNmCoordSyncSupport());
					} else {
						insertSingleAttributes.setNull(5, Types.BOOLEAN);
					}
					// Exactly one inserted row is expected. Otherwise the error is queued, and the
					// finally block rolls back any transaction begun here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE
								("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// Takes the generated ID of the new row. From here on the object is
					// persistent, and later setters update this row.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// The object is cached under its new ID, so the loaders return this instance
				// instead of building a second one.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) this);
				// Links are saved only after the ID exists, because their rows contain this
				// coordinator's ID.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveNmNode(DB_SAVE_ASSOCIATIONS);
					dbSaveNmEcu(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Save single attributes
				PreparedStatement updateSingleAttributes = 
					accessor.getPreparedStatement("NmCoordinator_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("NmCoordinator_updateSingleAttributes", 
							accessor.createUpdateRow("SYS2_NmCoordinator", "ID", null, 
							new String[] { "INDEX_", "nmShutdownDelayTimer", "nmActiveCoordinator", 
							"nmGlobalCoordinatorTime", "nmCoordSyncSupport" }));
					}
					if (isIndexValid()) {
						updateSingleAttributes.setLong(1, getIndex());
					} else {
						updateSingleAttributes.setNull(1, Types.INTEGER);
					}
					if (isNmShutdownDelayTimerValid()) {
						updateSingleAttributes.setDouble(2, getNmShutdownDelayTimer());
					} else {
						updateSingleAttributes.setNull(2, Types.DOUBLE);
					}
					if (isNmActiveCoordinatorValid()) {
						updateSingleAttributes.setBoolean(3, getNmActiveCoordinator());
					} else {
						updateSingleAttributes.setNull(3, Types.BOOLEAN);
					}
					if (isNmGlobalCoordinatorTimeValid()) {
						updateSingleAttributes.setDouble(4, getNmGlobalCoordinatorTime());
					} else {
						updateSingleAttributes.setNull(4, Types.DOUBLE);
					}
					if (isNmCoordSyncSupportValid()) {
						updateSingleAttributes.setBoolean(5, getNmCoordSyncSupport());
					} else {
						updateSingleAttributes.setNull(5, Types.BOOLEAN);
					}
					// Parameter 6 is the ID that selects the row; parameters 1 to 5 follow the
					// same order as the insert.
					updateSingleAttributes.setLong(6, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE
								("Failed to update row " + m_dbId + " of SYS2_NmCoordinator"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Only a transaction begun here is committed; an outer caller commits its own.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Reached after a commit, an early return or an exception. A transaction begun here
			// that is still open at this point is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes the links, custom attributes and row, then detaches the object from the cache and
	 * the database. An object that is not persistent is left untouched.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		// Disconnect from referred objects
		unsetAllNmNode();
		// When an NmEcu is linked, clearing it reaches dbUnsetNmEcu, which calls dbDelete again.
		// That inner call finds m_nmEcu already null, deletes the row and resets the ID, so the
		// check below then ends the outer call.
		unsetAllNmEcu();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		// Remove from DB
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NmCoordinator_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement
						("NmCoordinator_removeSingleAttributes", 
							accessor.deleteRowById("SYS2_NmCoordinator", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked; a missing row is not reported here.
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

		// After this the object has no database and ID -1, so later dbSave() calls change memory
		// only.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// ---------------------------------------------------------------------------------------------------------------------
	// References
	// ---------------------------------------------------------------------------------------------------------------------

	private LinkedHashSet<INmNode> m_nmNodes = null;
	/**
	 * m_nmNodes just above stays null until dbLoadNmNode runs, and it becomes null again after
	 * unsetAllNmNode. m_nmEcu holds the linked ECU, which modelGetParent returns as the parent.
	 */
	private INmEcu m_nmEcu = null;

	/**
	 * Each scalar setter stores the value, sets its mask bit and saves at once. On a persistent
	 * object, setIndex(5) therefore issues one UPDATE of the row with INDEX_ = 5.
	 */
	public synchronized void setIndex(long index) throws TresosDBException {
		m_index = index;
		m_validMask |= 0x01;
		dbSave();
	}

	public synchronized long getIndex() {
		return m_index;
	}

	/**
	 * Strict getter: it throws while the bit is clear. getIndex returns the raw field, which may
	 * hold a default or a stale value.
	 */
	public synchronized long getValidIndex() throws TresosDBException {
		if (!isIndexValid()) {
			throw newInvalidQueryException("Index");
		}
		return getIndex();
	}

	public synchronized boolean isIndexValid() {
		return (m_validMask & 0x01) == 0x01;
	}

	public synchronized boolean isIndexOptional() {
		return true;
	}

	/**
	 * Clears only the bit. The field keeps its old value, and the save binds NULL for the column.
	 */
	public synchronized void setIndexInvalid() throws TresosDBException {
		m_validMask &= ~0x01;
		dbSave();
	}
	public synchronized void setNmShutdownDelayTimer(double nmShutdownDelayTimer) throws TresosDBException {
		m_nmShutdownDelayTimer = nmShutdownDelayTimer;
		m_validMask |= 0x02;
		dbSave();
	}

	public synchronized double getNmShutdownDelayTimer() {
		return m_nmShutdownDelayTimer;
	}

	/**
	 * Same pattern as getValidIndex, checking bit 0x02.
	 */
	public synchronized double getValidNmShutdownDelayTimer() throws TresosDBException {
		if (!isNmShutdownDelayTimerValid()) {
			throw newInvalidQueryException("NmShutdownDelayTimer");
		}
		return getNmShutdownDelayTimer();
	}

	public synchronized boolean isNmShutdownDelayTimerValid() {
		return (m_validMask & 0x02) == 0x02;
	}

	public synchronized boolean isNmShutdownDelayTimerOptional() {
		return true;
	}

	public synchronized void setNmShutdownDelayTimerInvalid() throws TresosDBException {
		m_validMask &= ~0x02;
		dbSave();
	}
	public synchronized void setNmActiveCoordinator(boolean nmActiveCoordinator) throws TresosDBException {
		m_nmActiveCoordinator = nmActiveCoordinator;
		m_validMask |= 0x04;
		dbSave();
	}

	public synchronized boolean getNmActiveCoordinator() {
		return m_nmActiveCoordinator;
	}

	public synchronized boolean getValidNmActiveCoordinator() throws TresosDBException {
		if (!isNmActiveCoordinatorValid()) {
			throw newInvalidQueryException("NmActiveCoordinator");
		}
		return getNmActiveCoordinator();
	}

	public synchronized boolean isNmActiveCoordinatorValid() {
		return (m_validMask & 0x04) == 0x04;
	}

	public synchronized boolean isNmActiveCoordinatorOptional() {
		return true;
	}

	public synchronized void setNmActiveCoordinatorInvalid() throws TresosDBException {
		m_validMask &= ~0x04;
		dbSave();
	}
	/**
	 * Same pattern as the other setters, using bit 0x08.
	 */
	public synchronized void setNmGlobalCoordinatorTime(double nmGlobalCoordinatorTime) throws TresosDBException {
		m_nmGlobalCoordinatorTime = nmGlobalCoordinatorTime;
		m_validMask |= 0x08;
		dbSave();
	}

	public synchronized double getNmGlobalCoordinatorTime() {
		return m_nmGlobalCoordinatorTime;
	}

	public synchronized double getValidNmGlobalCoordinatorTime() throws TresosDBException {
		if (!isNmGlobalCoordinatorTimeValid()) {
			throw newInvalidQueryException("NmGlobalCoordinatorTime");
		}
		return getNmGlobalCoordinatorTime();
	}

	public synchronized boolean isNmGlobalCoordinatorTimeValid() {
		return (m_validMask & 0x08) == 0x08;
	}

	public synchronized boolean isNmGlobalCoordinatorTimeOptional() {
		return true;
	}

	public synchronized void setNmGlobalCoordinatorTimeInvalid() throws TresosDBException {
		m_validMask &= ~0x08;
		dbSave();
	}
	public synchronized void setNmCoordSyncSupport(boolean nmCoordSyncSupport) throws TresosDBException {
		m_nmCoordSyncSupport = nmCoordSyncSupport;
		m_validMask |= 0x10;
		dbSave();
	}

	public synchronized boolean getNmCoordSyncSupport() {
		return m_nmCoordSyncSupport;
	}

	public synchronized boolean getValidNmCoordSyncSupport() throws TresosDBException {
		if (!isNmCoordSyncSupportValid()) {
			throw newInvalidQueryException("NmCoordSyncSupport");
		}
		return getNmCoordSyncSupport();
	}

	public synchronized boolean isNmCoordSyncSupportValid() {
		return (m_validMask & 0x10) == 0x10;
	}

	public synchronized boolean isNmCoordSyncSupportOptional() {
		return true;
	}

	public synchronized void setNmCoordSyncSupportInvalid() throws TresosDBException {
		m_validMask &= ~0x10;
		dbSave();
	}

	/**
	 * Replaces the whole node set. The current set is copied first because removeNmNode changes
	 * m_nmNodes while it is being walked. Each removal and each addition writes its own reference
	 * row.
	 */
	protected void setNmNodes_(Set<INmNode> nmNodes) {
		Set<? extends INmNode> entities = getNmNodes();
		if (entities != null) {
			for (INmNode entity : new ArrayList<INmNode>(entities)) {
				removeNmNode(entity);
			}
		}
		if (nmNodes != null) {
			for (INmNode entity : nmNodes) {
				addNmNode(entity);
			}
		}
	}

	/**
	 * The raw cast returns the live internal set typed as AbstractNmNode, so callers see later
	 * changes to it.
	 */
	protected LinkedHashSet<AbstractNmNode> getNmNodes_() {
		dbLoadNmNode(false);
		checkNmNode();
		@SuppressWarnings({ "unchecked", "rawtypes" })
		LinkedHashSet<AbstractNmNode> result = (LinkedHashSet) m_nmNodes;
		return result;
	}

	/**
	 * A node that is already present is ignored. Otherwise the node is added in memory, and a
	 * reference row is then inserted when this coordinator is persistent.
	 */
	public void addNmNode(INmNode nmNode) throws TresosDBException {
		Assert.assertNotNull("nmNode", nmNode);
		dbLoadNmNode(false);
		if (m_nmNodes.contains(nmNode)) {
			return;
		}
		checkAddNmNode(nmNode);
		m_nmNodes.add(nmNode);
		dbSetNmNode(nmNode);
	}

	/**
	 * Entities in two different databases cannot be linked; a side without a database is accepted.
	 */
	private void checkAddNmNode(INmNode nmNode) throws TresosDBException {
		if (this.dbGetTresosDB() != null && nmNode.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != nmNode.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	public void removeNmNode(INmNode nmNode) throws TresosDBException {
		Assert.assertNotNull("nmNode", nmNode);
		dbLoadNmNode(false);
		// Removing a node that is not in the set does nothing.
		if (!m_nmNodes.contains(nmNode)) {
			return;
		}
		m_nmNodes.remove(nmNode);
		dbUnsetNmNode(nmNode);
	}

	protected void unsetAllNmNode() throws TresosDBException {
		// Deletes all of this coordinator's reference rows with one statement and sets the field
		// back to null. The next access then starts from an empty set when the cache marks links
		// as loaded.
		Set<? extends INmNode> nmNodes = m_nmNodes;
		m_nmNodes = null;
		dbUnsetNmNode(nmNodes);
	}

	/**
	 * Read-only view of the live set. It is loaded first and cleared of nodes that are no longer
	 * persistent.
	 */
	public Set<? extends INmNode> getNmNodes() throws TresosDBException {
		dbLoadNmNode(false);
		checkNmNode();
		return Collections.unmodifiableSet(m_nmNodes);
	}

	/**
	 * Only a persistent coordinator is purged. Dangling nodes are collected first, because
	 * removing them inside the loop over m_nmNodes would break the iteration.
	 */
	private void checkNmNode() throws TresosDBException {
		if (dbIsPersistent()) {
			// Drop references to entities that are no longer persistent.
			Set<INmNode> dangling = null;
			for (INmNode nmNode : m_nmNodes) {
				if (!nmNode.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<INmNode>();
					}
					dangling.add(nmNode);
				}
			}
			if (dangling != null) {
				m_nmNodes.removeAll(dangling);
				// Deletes through the statement that deleteRowByExclusionSelect builds from the
				// reference table and SYS2_NmNode, then drops the written-row markers of the
				// dangling nodes.
				dbUnsetNmNodes_Dangling(dangling);
			}
		}
	}

	public boolean isNmNodeOptional() {
		return true;
	}

	private void dbSetNmNode(INmNode nmNode) throws TresosDBException {
		dbSetNmNode(nmNode, DB_SAVE_BOTH);
	}

	/**
	 * Nodes whose reference row is known to exist. This keeps dbSetNmNode from inserting a second
	 * row for the same pair, and lets dbUnsetNmNode skip deletes for rows that were never written.
	 */
	private HashSet<INmNode> m_dbIsSetNmNodes = new HashSet<INmNode>(4);

	/**
	 * Does nothing for a coordinator outside a database. A persistent coordinator refuses a
	 * non-persistent node with CODE_STATE. SQL and database errors are queued rather than thrown,
	 * and the node is then not marked as written.
	 */
	private void dbSetNmNode(INmNode nmNode, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			if (!nmNode.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, 
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NmCoordinator", "nmNode", 
					getNearestIdentifiableAsPath(), "INmNode"));
			}
			// Inserts once per node; repeating the call for a marked node does nothing.
			if (!m_dbIsSetNmNodes.contains(nmNode)) {
				long otherId = nmNode.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("NmCoordinator_dbSetNmNode");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("NmCoordinator_dbSetNmNode", 
							accessor.createInsertRow("REF2_NmCoordinator_nmNode", null, 
							new String[] { "ID", "NmCoordinator_NmNode_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetNmNodes.add(nmNode);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetNmNode(INmNode nmNode) {
		// Deletes the pair's row only when both ends are persistent and the row is marked as
		// written; the marker is dropped in every case.
		if (dbIsPersistent() && nmNode.dbIsPersistent() && m_dbIsSetNmNodes.contains(nmNode)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("NmCoordinator_dbUnSetNmNode");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("NmCoordinator_dbUnSetNmNode", 
							accessor.deleteRowById2("REF2_NmCoordinator_nmNode", "ID", 
							"NmCoordinator_NmNode_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, nmNode.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetNmNodes.remove(nmNode);
	}

	private void dbUnsetNmNodes_Dangling(Set<INmNode> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement
						("NmCoordinator_dbUnSetNmNodes_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement
							("NmCoordinator_dbUnSetNmNodes_Dangling", 
							accessor.deleteRowByExclusionSelect("REF2_NmCoordinator_nmNode", "ID", 
							"NmCoordinator_NmNode_ID", "SYS2_NmNode", "ID"));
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
		m_dbIsSetNmNodes.removeAll(dangling);
	}

	/**
	 * Bulk variant used by unsetAllNmNode. One delete by this coordinator's ID covers every node.
	 * The passed set, which may be null, is used only to clear the markers.
	 */
	private void dbUnsetNmNode(Set<? extends INmNode> nmNodes) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("NmCoordinator_dbUnSetAllNmNode");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("NmCoordinator_dbUnSetAllNmNode", 
							accessor.deleteRowById("REF2_NmCoordinator_nmNode", "ID"));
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
		if (nmNodes != null) {
			for (INmNode nmNode : nmNodes) {
				m_dbIsSetNmNodes.remove(nmNode);
			}
		}
	}

	/**
	 * Loads the node links of all coordinators at once. Slot 0 of the cache's loaded flags for
	 * this class records that the join has run; after that, without recurse, the method only makes
	 * sure m_nmNodes is non-null. With recurse it discards this coordinator's set and runs the
	 * query again.
	 */
	protected void dbLoadNmNode(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 0 is shared by every coordinator, so the first load by any instance serves
				// all of them.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_nmNodes == null) {
							m_nmNodes = new LinkedHashSet<INmNode>();
						}
						return;
					}
					m_nmNodes = null;
				}
				// The same attribute names go into the join and into AbstractNmNode's loader, so
				// each node can be built from the joined row.
				List<String> dbLoadAttributesNmNode = Arrays.asList(new String[] 
						{ "category", "uuid", "shortName", "nmNodeId", "nmPassiveModeEnabled", 
						"nmCoordCluster", "nmCoordinatorRole", "nmMsgReducedTime", "nmMsgCycleOffset", 
						"nmCarWakeUpFilterEnabled", "nmCarWakeUpRxEnabled", "allNmMessagesKeepAwake", 
						"nmInstanceId", "nmMsgCycleOffset", "allNmMessagesKeepAwake" });
				PreparedStatement query = accessor.getPreparedStatement("NmCoordinator_dbLoadNmNode");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("NmCoordinator_dbLoadNmNode", 
							accessor.createSelectIdsFromJoin("SYS2_NmNode", "ID", "NmNode_Type", 
							"REF2_NmCoordinator_nmNode", "ID", "NmCoordinator_NmNode_ID", 
							dbLoadAttributesNmNode.toArray(new String[dbLoadAttributesNmNode.size()])));
					}
					List<Pair<Long, INmNode>> referencedIds = new ArrayList<Pair<Long, INmNode>>();
					AbstractNmNode.dbClassLoadAbstractNmNode(m_tresosDB, query, 
						dbLoadAttributesNmNode, recurse, referencedIds);
					// If a referring coordinator is not cached, all coordinators are loaded once,
					// which caches every existing ID. Later misses are not retried.
					boolean isDbClassLoadNmCoordinator = false;
					for (Pair<Long, INmNode> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						INmCoordinator other = (INmCoordinator) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadNmCoordinator) {
							dbClassLoadNmCoordinator(m_tresosDB, false);
							isDbClassLoadNmCoordinator = true;
							other = (INmCoordinator) cache.getEntity(dbGetType(), id);
						}
						// The link goes into the referring coordinator's own fields, so one query
						// fills the sets of every coordinator. The marker records that the row
						// already exists.
						if (other != null) {
							if (((NmCoordinator) other).m_nmNodes == null) {
								((NmCoordinator) other).m_nmNodes = new LinkedHashSet<INmNode>();
							}
							((NmCoordinator) other).m_nmNodes.add(referencedId.getLast());
							((NmCoordinator) other).m_dbIsSetNmNodes.add(referencedId.getLast());
						}
					}
					// Set after the loop even when no rows came back, so an empty table is not
					// queried again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Ensures a non-null set on every path, including non-persistent coordinators and failed
		// queries.
		if (m_nmNodes == null) {
			m_nmNodes = new LinkedHashSet<INmNode>();
		}
	}

	/**
	 * Writes a reference row for each in-memory node not yet marked as written. It runs after an
	 * insert and for associations-only saves.
	 */
	protected void dbSaveNmNode(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_nmNodes != null) {
				for (INmNode o : m_nmNodes) {
					dbSetNmNode(o, ref);
				}
			} else {
				m_nmNodes = new LinkedHashSet<INmNode>();
			}
		}
	}
	protected void setNmEcu_(INmEcu nmEcu) {
		setNmEcu(nmEcu);
	}

	protected NmEcu getNmEcu_() {

		dbLoadNmEcu(false);
		return (NmEcu) m_nmEcu;

	}

	/**
	 * Returns at once when the ECU is unchanged; otherwise it validates the new ECU, then relinks
	 * both ends.
	 */
	public void setNmEcu(INmEcu nmEcu) throws TresosDBException {
		dbLoadNmEcu(false);
		if (m_nmEcu == nmEcu) {
			return;
		}
		checkSetNmEcu(nmEcu);
		nonRecursiveSetNmEcu(nmEcu);
	}

	/**
	 * Public entry that relinks without checkSetNmEcu, and the order matters. The old ECU is
	 * detached first. A null value then deletes this coordinator through dbUnsetNmEcu and detaches
	 * it from its database. A non-null value first unlinks the coordinator the new ECU had, then
	 * links both ends and adopts the ECU's database.
	 */
	public void nonRecursiveSetNmEcu(INmEcu nmEcu) throws TresosDBException  {

		// Make sure that the current value is loaded
		dbLoadNmEcu(false);
		
		// If equal, we don't have to set anything
		if (m_nmEcu == nmEcu) {
			return;
		}

		// Remember old one for later on
		INmEcu old = m_nmEcu;

		// Detach the old parent from this coordinator
		if(old instanceof NmEcu) {
			((NmEcu) old).nonRecursiveSetNmCoordinator(null);
		}


		// Did we get null for our new value?
		if(nmEcu == null) {
			// unlink old one
			m_nmEcu = null;
			// For a persistent coordinator this runs dbDelete, which removes the row and its
			// references.
			dbUnsetNmEcu(old);
			dbSetTresosDB(null);
		}

		// Directly push the new value in.
		m_nmEcu = nmEcu;

		// If we are not null, set ourself to the other value.
		if (m_nmEcu != null) {
			// An ECU holds a single coordinator, so its previous coordinator is unlinked before
			// this one is attached.
			if(m_nmEcu.getNmCoordinator() instanceof NmCoordinator) {
				((NmCoordinator) m_nmEcu.getNmCoordinator()).nonRecursiveSetNmEcu(null);
			}
			if (m_nmEcu instanceof NmEcu) { 
				((NmEcu) m_nmEcu).nonRecursiveSetNmCoordinator(this);
			}
			// The coordinator follows its parent into the ECU's database.
			dbSetTresosDB(m_nmEcu.dbGetTresosDB());
			dbSetNmEcu(m_nmEcu);
		}
	}

	private void checkSetNmEcu(INmEcu nmEcu) throws TresosDBException {
		if (nmEcu == null) {
			return;
		}

		// A coordinator that is already in a database and has no parent ECU counts as a root, and
		// it cannot be given one here.
		if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot set parent of root entity");
		}
		if (this.dbGetTresosDB() != null && nmEcu.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != nmEcu.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clearing the ECU deletes a persistent coordinator, because dbUnsetNmEcu calls dbDelete.
	 */
	protected void unsetAllNmEcu() throws TresosDBException {
		setNmEcu(null);
	}

	public INmEcu getNmEcu() throws TresosDBException {
		dbLoadNmEcu(false);
		return m_nmEcu;
	}

	public INmEcu getValidNmEcu() throws TresosDBException {
		if (!isNmEcuValid()) {
			throw newInvalidQueryException("NmEcu");
		}
		return getNmEcu();
	}

	/**
	 * Valid means an ECU is linked once the links are loaded.
	 */
	public boolean isNmEcuValid() throws TresosDBException {
		dbLoadNmEcu(false);
		return m_nmEcu != null;
	}

	public boolean isNmEcuOptional() {
		return true;
	}

	private void dbSetNmEcu(INmEcu nmEcu) throws TresosDBException {
		dbSetNmEcu(nmEcu, DB_SAVE_BOTH);
	}

	private void dbSetNmEcu(INmEcu nmEcu, int ref) throws TresosDBException {
	}

	/**
	 * Unlinking from the parent ECU removes the coordinator itself; the ECU argument is not used.
	 */
	private void dbUnsetNmEcu(INmEcu nmEcu) {
		this.dbDelete();
	}

	/**
	 * Loads the ECU links of all coordinators with one join between SYS2_NmEcu and
	 * SYS2_NmCoordinator, tracked by slot 1 of the cache's loaded flags. With recurse it runs
	 * again even when already loaded. A non-persistent coordinator keeps the ECU it holds in
	 * memory.
	 */
	protected void dbLoadNmEcu(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 1)) {
				List<String> dbLoadAttributesNmEcu = Arrays.asList(new String[] { "category", "uuid", 
					"shortName", "nmRemoteSleepIndEnabled", "nmPassiveModeEnabled", "nmNodeDetectionEnabled", 
					"nmNodeIdEnabled", "nmBusSynchronizationEnabled", "nmRepeatMsgIndEnabled", 
					"nmComControlEnabled", "nmStateChangeIndEnabled", "nmUserDataEnabled", 
					"nmPduRxIndicationEnabled", "nmCycletimeMainFunction", "nmMultipleChannelsEnabled" });
				PreparedStatement query = accessor.getPreparedStatement("NmCoordinator_dbLoadNmEcu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("NmCoordinator_dbLoadNmEcu", 
							accessor.createSelectIdsFromJoin("SYS2_NmEcu", "ID", null, 
							"SYS2_NmCoordinator", "ID", "NmCoordinator_NmEcu_ID", 
							dbLoadAttributesNmEcu.toArray(new String[dbLoadAttributesNmEcu.size()])));
					}
					List<Pair<Long, INmEcu>> referencedIds = new ArrayList<Pair<Long, INmEcu>>();
					NmEcu.dbClassLoadNmEcu(m_tresosDB, query, dbLoadAttributesNmEcu, 
						recurse, referencedIds);
					// This coordinator's link is cleared before the loop, so it stays null unless
					// a row names it.
					m_nmEcu = null;
					boolean isDbClassLoadNmCoordinator = false;
					for (Pair<Long, INmEcu> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						INmCoordinator other = (INmCoordinator) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadNmCoordinator) {
							dbClassLoadNmCoordinator(m_tresosDB, false);
							isDbClassLoadNmCoordinator = true;
							other = (INmCoordinator) cache.getEntity(dbGetType(), id);
						}
						// The instanceof test also skips a null lookup, which happens when the ID
						// is still missing after the full load.
						if (other instanceof NmCoordinator) {
							((NmCoordinator) other).m_nmEcu = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveNmEcu(int ref) throws TresosDBException {
		// Only a linked ECU is written.
		if (dbIsPersistent() && m_nmEcu != null) {
			dbSetNmEcu(m_nmEcu, ref);
		}
	}

	/**
	 * Types that may contain a coordinator. modelGetParent below looks only at the NmEcu link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, INmConfig.class, INmEcu.class);
	}

	/**
	 * Returns the linked NmEcu, or null when none is set; the call may trigger dbLoadNmEcu.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getNmEcu();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		return new NmCoordinator();
	}

	/**
	 * No names are derived for child entities; this always returns null.
	 */
	public String modelGetName(IClassEntity entity) {
		
		return null;
	}

	/**
	 * Coordinators hold no children. Every named child query below falls to the default branch and
	 * throws CODE_INVALID_TYPE; only the unnamed forms return empty lists.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	public List<String> modelGetChildNames() {
		
return Collections.emptyList();

	}

    public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();		
				
		

		return results;
	}

	public List<IClassEntity> modelGetChilds(String name) {
		
return new LinkedList<IClassEntity>();

	}

	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first use and shared by all instances, like s_modelAttributeNames further down.
	 */
	private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The only reference name is "nmNode".
	 */
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { "nmNode" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>) (Collection) getNmNodes());
		return results;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "nmNode":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getNmNodes());
			return results;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "nmNode":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "nmNode":
			return true;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "nmNode":
			return false;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown reference type " + name);
		}
	}

	/**
	 * Type-checked entry point for generic model code. A ref of the wrong type or an unknown name
	 * throws CODE_INVALID_TYPE.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "nmNode":
			if (!(ref instanceof INmNode)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + INmNode.class.getSimpleName());
			} else {
				addNmNode((INmNode) ref);
			}
			return;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "nmNode":
			if (!(ref instanceof INmNode)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"ref is not derived from " + INmNode.class.getSimpleName());
			} else {
				removeNmNode((INmNode) ref);
			}
			return;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "nmNode":
			return false;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "nmNode":
			return INmNode.class;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown association " + name);
		}
	}

	/**
	 * The model name is "index", while the column is INDEX_.
	 */
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { 
				"index", "nmShutdownDelayTimer", 
					"nmActiveCoordinator", "nmGlobalCoordinatorTime", "nmCoordSyncSupport" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an unset attribute, and a one-element list holding the boxed value
	 * otherwise.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "index":
			if (isIndexValid()) {
				results.add(Long.valueOf(getIndex()));
			}
			break;
		
		case "nmShutdownDelayTimer":
			if (isNmShutdownDelayTimerValid()) {
				results.add(Double.valueOf(getNmShutdownDelayTimer()));
			}
			break;
		
		case "nmActiveCoordinator":
			if (isNmActiveCoordinatorValid()) {
				results.add(Boolean.valueOf(getNmActiveCoordinator()));
			}
			break;
		
		case "nmGlobalCoordinatorTime":
			if (isNmGlobalCoordinatorTimeValid()) {
				results.add(Double.valueOf(getNmGlobalCoordinatorTime()));
			}
			break;
		
		case "nmCoordSyncSupport":
			if (isNmCoordSyncSupportValid()) {
				results.add(Boolean.valueOf(getNmCoordSyncSupport()));
			}
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Only set attributes are included, so positions shift. With only nmActiveCoordinator and
	 * nmCoordSyncSupport set, the list holds two Booleans, and position 0 is not the index.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isIndexValid()) {
			results.add(Long.valueOf(getIndex()));
		}
		if (isNmShutdownDelayTimerValid()) {
			results.add(Double.valueOf(getNmShutdownDelayTimer()));
		}
		if (isNmActiveCoordinatorValid()) {
			results.add(Boolean.valueOf(getNmActiveCoordinator()));
		}
		if (isNmGlobalCoordinatorTimeValid()) {
			results.add(Double.valueOf(getNmGlobalCoordinatorTime()));
		}
		if (isNmCoordSyncSupportValid()) {
			results.add(Boolean.valueOf(getNmCoordSyncSupport()));
		}
		
		return results;
	}

	/**
	 * The value must be the exact boxed type. For "index", an Integer fails the Long cast with
	 * ClassCastException. Each case saves the row through its setter.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "index":
			setIndex(((Long) value).longValue());
			break;
		
		case "nmShutdownDelayTimer":
			setNmShutdownDelayTimer(((Double) value).doubleValue());
			break;
		
		case "nmActiveCoordinator":
			setNmActiveCoordinator(((Boolean) value).booleanValue());
			break;
		
		case "nmGlobalCoordinatorTime":
			setNmGlobalCoordinatorTime(((Double) value).doubleValue());
			break;
		
		case "nmCoordSyncSupport":
			setNmCoordSyncSupport(((Boolean) value).booleanValue());
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}

	/**
	 * The value is ignored. The named attribute is marked unset and saved as NULL.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "index":
			setIndexInvalid();
			break;
		
		case "nmShutdownDelayTimer":
			setNmShutdownDelayTimerInvalid();
			break;
		
		case "nmActiveCoordinator":
			setNmActiveCoordinatorInvalid();
			break;
		
		case "nmGlobalCoordinatorTime":
			setNmGlobalCoordinatorTimeInvalid();
			break;
		
		case "nmCoordSyncSupport":
			setNmCoordSyncSupportInvalid();
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "index":
			return true;
		
		case "nmShutdownDelayTimer":
			return true;
		
		case "nmActiveCoordinator":
			return true;
		
		case "nmGlobalCoordinatorTime":
			return true;
		
		case "nmCoordSyncSupport":
			return true;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}

	/**
	 * Primitive class objects that match the setter parameter types.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "index":
			return Long.TYPE;
		
		case "nmShutdownDelayTimer":
			return Double.TYPE;
		
		case "nmActiveCoordinator":
			return Boolean.TYPE;
		
		case "nmGlobalCoordinatorTime":
			return Double.TYPE;
		
		case "nmCoordSyncSupport":
			return Boolean.TYPE;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier can check a coordinator. A null or foreign verifier checks nothing
	 * and, when a status is given, adds an entry naming this class.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyNmCoordinator(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.NmCoordinator"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(), 
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.NmCoordinator"));
			}
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name
	 * "NmCoordinator".
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NmCoordinator");
	}
	
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NmCoordinator", attributeName);
	}
}
