/*
 * Persists one IPduTiming model element, mapping an optional floating-point minimumDelay to a row
 * of SYS2_IPduTiming, owning at most one TransmissionModeDeclaration child and hanging under at
 * most one ISignalIPdu parent. The static loaders run a prepared statement and resolve every
 * returned id through the PersistentEntityCache, so each database id maps to one in-memory object.
 * Setters write through at once via dbSave, which inserts when m_dbId is negative and updates
 * otherwise. The child and parent links are loaded lazily and in bulk: the first access fills the
 * link of every cached IPduTiming and sets a per-type loaded flag (slot 0 for the child, slot 1
 * for the parent), so later calls return early. The generic model* methods expose the same child
 * and attribute by name and report no association references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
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
 * Database-backed implementation of IIPduTiming, combining the persistence protocol of
 * IPersistentEntity with the name-based model access used by generic tree code.
 */
public class IPduTiming extends AbstractARObject implements IPersistentEntity, IIPduTiming, IConstants, IModelElementNames {

	/**
	 * Bit 0 records whether minimumDelay has been set; when it is clear, the value is stored as
	 * SQL NULL and reported as absent by the model accessors.
	 */
	private long m_validMask = 0;
	/**
	 * Holds the last value given to setMinimumDelay; it stays readable through getMinimumDelay
	 * even after bit 0 of m_validMask is cleared.
	 */
	protected double m_minimumDelay;

	/**
	 * Creates a detached instance with no TresosDB, as newInstance does; nothing is read or
	 * written until it is saved into a database.
	 */
	public IPduTiming() {
		// empty
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IIPduTiming.class;
	}

	@Override
	public Class<?> dbGetType() {
		return IPduTiming.class;
	}

	/**
	 * Loads the single attributes with its own query right away, so dbLoad throws if the id is
	 * negative or the TresosDB is null.
	 */
	@Deprecated
	public IPduTiming(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the attributes from the row the caller has already positioned in result, with column
	 * positions taken from the attributes list.
	 */
	@Deprecated
	public IPduTiming(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * The identity check returns before the superclass runs when the database is unchanged;
	 * otherwise the new database is passed on to the owned child, but not to the parent
	 * ISignalIPdu.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// do nothing if already set
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_transmissionModeDeclaration != null) {
			((AbstractARObject) m_transmissionModeDeclaration).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Selects every ID of SYS2_IPduTiming; the statement is stored under a name in the accessor,
	 * so it is built only on the first call.
	 */
	public static LinkedHashSet<IIPduTiming> dbClassLoadIPduTiming(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("IPduTiming_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("IPduTiming_selectIds", accessor.createSelectIds("SYS2_IPduTiming", "ID", null, null));
		}
		return dbClassLoadIPduTiming(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Unlike the loader above, this builds its statement on every call, binds the id as parameter
	 * 1 and returns the first loaded object, or null when no row matched or binding failed.
	 */
	public static IIPduTiming dbClassLoadIPduTiming(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("IPduTiming_selectClassById", accessor.createSelectRowById("SYS2_IPduTiming", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IIPduTiming> loadedClasses = dbClassLoadIPduTiming(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	
	public static LinkedHashSet<IIPduTiming> dbClassLoadIPduTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIPduTiming(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core loader: it iterates the result while holding the accessor lock and builds or reuses one
	 * object per row. When referingIds is given, the last column of each row is read as a foreign
	 * id and paired with the object, which lets callers distribute links. Referenced entities are
	 * loaded only after the lock is released. SQL errors are queued on the TresosDB rather than
	 * thrown, so callers may receive a partial set.
	 */
	public static LinkedHashSet<IIPduTiming> dbClassLoadIPduTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIPduTiming>> referingIds) {
		LinkedHashSet<IIPduTiming> classes = new LinkedHashSet<IIPduTiming>();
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
				// The foreign-id column is the last column, found once from the metadata; -1 marks
				// that no pairs are collected.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IIPduTiming o = dbClassLoadCreateClassIPduTiming(tresosDB, result, attributes);
					// A null result means the creator already queued an SQL error for this row, so
					// the row is skipped and the others are still loaded.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IIPduTiming>(result.getLong(columns), o));
					}
				}
				// The result is closed only on the normal path; the early returns above happen
				// before any rows are read.
				result.close();
			}
			if (recurse) {
				for (IIPduTiming o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Column 1 must hold the row id. A cached object for that id is returned as is, without
	 * re-reading its row; otherwise a new object is built and added to the cache so later lookups
	 * of the same id reuse it.
	 */
	private static IIPduTiming dbClassLoadCreateClassIPduTiming(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IIPduTiming o = (IIPduTiming) accessor.getPersistentEntityCache().getEntity(IPduTiming.class, id);
			if (o == null) {
				// With no attribute list, the constructor runs its own single-row query instead of
				// reading the current row.
				if (attributes == null) {
					o = new IPduTiming(tresosDB, id);
				} else {
					o = new IPduTiming(tresosDB, id, result, attributes);
				}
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
	 * Column 1 holds the ID and attribute columns follow from column 2 in list order, which is why
	 * 2 is added to the list index: for attributes ["minimumDelay"], indexOf gives 0 and the value
	 * is read from column 2. Returns false, with no exception, when the query fails or finds no
	 * row.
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
			boolean ownQuery = false;
			// A row without its column list, or a list without a row, cannot be read, so either
			// missing piece triggers a fresh query by m_dbId.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("IPduTiming_selectClassSingleAttributes");

				String[] attrs = new String[] { "minimumDelay" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("IPduTiming_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_IPduTiming", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row gives false, so a deleted or unknown id does not raise an
					// exception.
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
				// While m_dbLoop is true, dbSave returns immediately, so setting fields from the
				// loaded row does not write the same values back to the database; the finally
				// block always resets it.
				m_dbLoop = true;
			
				int idx = attributes.indexOf("minimumDelay") + 2;
				// A column reported as Types.NULL marks the attribute as unset, which clears bit 0
				// of m_validMask instead of storing a number.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMinimumDelay(result.getDouble(idx));
				} else {
					setMinimumDelayInvalid();
				}

				// Only a result set opened by this method is closed; a caller's result stays open
				// so it can move on to further rows.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
		}
		m_customAttributes = null;

		return true;
	}

	/**
	 * Loads the owned child link first and then the parent link; both calls return early when
	 * their loaded flag is already set.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// load object references
		dbLoadTransmissionModeDeclaration(false);
		// load reverse object references
		dbLoadISignalIPdu(false);
	}

	/**
	 * Only an object that is already persistent is written back; for a detached object this is a
	 * no-op, so setters on it change memory only.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit set: DB_SAVE_ENTITY writes the row, DB_SAVE_ASSOCIATIONS writes links, and
	 * DB_SAVE_BOTH covers both. A call that names a database for an already persistent object
	 * returns early unless it asks for associations only; for example dbSave(db, DB_SAVE_BOTH) on
	 * a saved object does nothing, while dbSave() passes null and reaches the update branch.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set during dbLoad, so saves triggered by the load's own setters are skipped.
		if (m_dbLoop) {
			return;
		}

		// An object already stored in one TresosDB may not be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// quiet exit if object is loaded and no save of references is set
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// With no database argument the stored one is used; otherwise the object adopts the given
		// database before the parent check.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, if any, must already belong to the target database, so a child is never
		// stored ahead of its parent.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when none is open, letting this save join
		// an enclosing transaction; the finally block rolls back one begun here whenever an early
		// return or exception skipped the commit.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// An associations-only save needs a row id to link to, hence the exception for a
			// non-persistent entity.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveTransmissionModeDeclaration(DB_SAVE_ASSOCIATIONS);
				dbSaveISignalIPdu(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IPduTiming_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
 							// The insert lists only minimumDelay; the ID comes from the database
 							// and is read back with queryId.
 							insertSingleAttributes = accessor.createPreparedStatement("IPduTiming_insertSingleAttributes", accessor.createInsertRow("SYS2_IPduTiming", null, new String[] { "minimumDelay" }));
 						}
 						if (isMinimumDelayValid()) {
 							insertSingleAttributes.setDouble(1, getMinimumDelay());
 						} else {
 							// An unset attribute is stored as SQL NULL, which dbLoad later turns
 							// back into the invalid state.
 							insertSingleAttributes.setNull(1, Types.DOUBLE);
 						}
 					
						// Exactly one inserted row is expected; any other count queues an error
						// and returns, and the finally block rolls back a transaction begun here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// queryId reads the generated id of the insert just executed, so no other
						// statement may run on the accessor in between.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					// The object enters the cache before its child is saved, so lookups by this id
					// during the child's save resolve to this instance; the child row is stored
					// first and its link is written afterwards.
					accessor.getPersistentEntityCache().addEntity(this);
					dbSaveTransmissionModeDeclaration(DB_SAVE_ENTITY);
					// if save of object reference is set
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveTransmissionModeDeclaration(DB_SAVE_ASSOCIATIONS);
						dbSaveISignalIPdu(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					//existing
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IPduTiming_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
 							updateSingleAttributes = accessor.createPreparedStatement("IPduTiming_updateSingleAttributes", accessor.createUpdateRow("SYS2_IPduTiming", "ID", null, new String[] { "minimumDelay" }));
 						}
 						if (isMinimumDelayValid()) {
 							updateSingleAttributes.setDouble(1, getMinimumDelay());
 						} else {
 							updateSingleAttributes.setNull(1, Types.DOUBLE);
 						}
						// Parameter 1 is the new minimumDelay and parameter 2 is the ID matched by
						// the update's WHERE clause.
						updateSingleAttributes.setLong(2, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_IPduTiming"));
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
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Clears the child link first; clearing the parent link next runs
		// nonRecursiveSetISignalIPdu, which deletes this entity through dbUnsetISignalIPdu.
		unsetAllTransmissionModeDeclaration();
		unsetAllISignalIPdu();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row itself, outside the transaction started
		// below.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			//delete it with its single values
			try {
				PreparedStatement removeSingleAttributes= accessor.getPreparedStatement("IPduTiming_removeSingleAttributes");
				if (removeSingleAttributes== null) {
					removeSingleAttributes= accessor.createPreparedStatement("IPduTiming_removeSingleAttributes", accessor.deleteRowById("SYS2_IPduTiming", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so deleting an already missing row
				// passes silently.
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
		// After the row is gone the object leaves the cache and is detached: m_tresosDB becomes
		// null and m_dbId -1, so dbIsPersistent turns false and a later dbSave inserts a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Owned child link; its foreign key lives on the child's row and it is filled lazily by
	 * dbLoadTransmissionModeDeclaration.
	 */
	private ITransmissionModeDeclaration m_transmissionModeDeclaration = null;
	/**
	 * Parent link, filled lazily by dbLoadISignalIPdu from the IPduTiming_ISignalIPdu_ID column of
	 * this entity's row.
	 */
	private IISignalIPdu m_iSignalIPdu = null;

	/**
	 * Marks the value as set and writes it through at once; the write does nothing for a detached
	 * object or during dbLoad.
	 */
	@Override
	public synchronized void setMinimumDelay(double minimumDelay) throws TresosDBException {
		m_minimumDelay = minimumDelay;
		m_validMask |= 1;
		dbSave();
	}

	@Override
	public synchronized double getMinimumDelay() {
		return m_minimumDelay;
	}

	/**
	 * Unlike getMinimumDelay, this refuses to return a value that was never set or was cleared.
	 */
	@Override
	public synchronized double getValidMinimumDelay() throws TresosDBException {
		if (!isMinimumDelayValid()) {
			throw newInvalidQueryException("MinimumDelay");
		}
		return getMinimumDelay();
	}

	@Override
	public synchronized boolean isMinimumDelayValid() {
		return (m_validMask & 1) == 1;
	}

	/**
	 * The attribute may be left unset, which is why it has a valid bit.
	 */
	@Override
	public synchronized boolean isMinimumDelayOptional() {
		return true;
	}

	/**
	 * Only the valid bit is cleared; the old number stays in m_minimumDelay but is saved as SQL
	 * NULL.
	 */
	@Override
	public synchronized void setMinimumDelayInvalid() throws TresosDBException {
		m_validMask &= (~1);
		dbSave();
	}
	protected void setTransmissionModeDeclaration_(ITransmissionModeDeclaration transmissionModeDeclaration) {
		setTransmissionModeDeclaration(transmissionModeDeclaration);
	}

	protected TransmissionModeDeclaration getTransmissionModeDeclaration_() {
		dbLoadTransmissionModeDeclaration(false);
		return (TransmissionModeDeclaration) m_transmissionModeDeclaration;
	}

	/**
	 * Loads the stored link first so the equality test compares against the persisted child; the
	 * equality return also keeps the null branch from running when no child exists. This method
	 * never assigns m_transmissionModeDeclaration itself: it hands the change to the child's
	 * nonRecursiveSetIPduTiming, called on the old child when clearing and on the new child
	 * otherwise.
	 */
	@Override
	public void setTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {
		dbLoadTransmissionModeDeclaration(false);
		if (m_transmissionModeDeclaration == transmissionModeDeclaration)
			return;
		checkSetTransmissionModeDeclaration(transmissionModeDeclaration);
		if (transmissionModeDeclaration == null) {
			((TransmissionModeDeclaration) m_transmissionModeDeclaration).nonRecursiveSetIPduTiming(null);
		} else {
			((TransmissionModeDeclaration) transmissionModeDeclaration).nonRecursiveSetIPduTiming(this);
		}
	}

	/**
	 * One-sided half of the child link: it assigns the field and, for a non-null child, writes
	 * this id into the child's row; clearing to null writes nothing here.
	 */
	public void nonRecursiveSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {
		dbLoadTransmissionModeDeclaration(false);
		if (m_transmissionModeDeclaration == transmissionModeDeclaration)
			return;
		m_transmissionModeDeclaration = transmissionModeDeclaration;
		if (m_transmissionModeDeclaration != null)
			dbSetTransmissionModeDeclaration(m_transmissionModeDeclaration);
	}

	/**
	 * Two rules for a new child: one already stored in a database must have a parent, since a
	 * stored root entity cannot be reparented, and both objects must not belong to different
	 * databases.
	 */
	private void checkSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {
		if (transmissionModeDeclaration == null) { // avoid null pointer exception
			return;
		}
		IClassEntity parent = ((IClassEntity) transmissionModeDeclaration).modelGetParent();
		if (transmissionModeDeclaration.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && transmissionModeDeclaration.dbGetTresosDB() != null && dbGetTresosDB() != transmissionModeDeclaration.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");	
		}
	}

	/**
	 * Clearing the single child is all that dbDelete needs for the owned side.
	 */
	protected void unsetAllTransmissionModeDeclaration() throws TresosDBException {
		setTransmissionModeDeclaration(null);
	}


	@Override
	public ITransmissionModeDeclaration getTransmissionModeDeclaration() throws TresosDBException {
		dbLoadTransmissionModeDeclaration(false);
		return m_transmissionModeDeclaration;
	}

	@Override
	public ITransmissionModeDeclaration getValidTransmissionModeDeclaration() throws TresosDBException {
		if (!isTransmissionModeDeclarationValid()) {
			throw newInvalidQueryException("TransmissionModeDeclaration");
		}
		return getTransmissionModeDeclaration();
	}

	/**
	 * Triggers the lazy load, then reports whether a child is linked.
	 */
	@Override
	public boolean isTransmissionModeDeclarationValid() throws TresosDBException {
		dbLoadTransmissionModeDeclaration(false);
		return m_transmissionModeDeclaration != null;
	}

	@Override
	public boolean isTransmissionModeDeclarationOptional() {
		return true;
	}

	private void dbSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {
		dbSetTransmissionModeDeclaration(transmissionModeDeclaration, DB_SAVE_BOTH);
	}

	/**
	 * Only a persistent owner writes anything. A non-persistent child is saved first so it has an
	 * id; a persistent child is re-saved only for associations-only saves. The update then sets
	 * TransmissionModeDeclaration_IPduTiming_ID on the child's row, with parameter 1 being this id
	 * and parameter 2 the child id matched by the WHERE clause.
	 */
	private void dbSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!transmissionModeDeclaration.dbIsPersistent()) {
					((IPersistentEntity) transmissionModeDeclaration).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) transmissionModeDeclaration).dbSave(m_tresosDB, ref);
				}

				long otherId = transmissionModeDeclaration.dbGetId();
				PreparedStatement query  = accessor.getPreparedStatement("IPduTiming_dbSetTransmissionModeDeclaration");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("IPduTiming_dbSetTransmissionModeDeclaration", accessor.createUpdateRow("SYS2_TransmissionModeDeclaration", "ID", null, new String[] { "TransmissionModeDeclaration_IPduTiming_ID" }));
					}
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

	/**
	 * Loads the child links of all IPduTiming objects in one query and marks slot 0 of the cache
	 * flags for this type; later calls with recurse false return at once, while recurse true
	 * forces a reload. Each returned pair gives the owning IPduTiming id and the child, and the
	 * child is assigned to whatever cached owner has that id.
	 */
	protected void dbLoadTransmissionModeDeclaration(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}
				List<String> dbLoadAttributesTransmissionModeDeclaration = Arrays.asList(new String[] {	});
				PreparedStatement query  = accessor.getPreparedStatement("IPduTiming_dbLoadTransmissionModeDeclaration");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("IPduTiming_dbLoadTransmissionModeDeclaration", accessor.createSelectRow("SYS2_TransmissionModeDeclaration", "ID", null, "TransmissionModeDeclaration_IPduTiming_ID", dbLoadAttributesTransmissionModeDeclaration.toArray(new String[dbLoadAttributesTransmissionModeDeclaration.size()])));
					}
					List<Pair<Long, ITransmissionModeDeclaration>> referencedIds = new ArrayList<Pair<Long,ITransmissionModeDeclaration>>();
					TransmissionModeDeclaration.dbClassLoadTransmissionModeDeclaration(m_tresosDB, query, dbLoadAttributesTransmissionModeDeclaration, recurse, referencedIds);

					// Only this instance is cleared before distributing, so it stays null when no
					// child row refers to it; other cached instances keep their link unless a row
					// reassigns it.
					m_transmissionModeDeclaration = null;
					boolean isDbClassLoadIPduTiming = false;
					for (Pair<Long, ITransmissionModeDeclaration> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IIPduTiming other = (IIPduTiming) cache.getEntity(dbGetType(), id);
						// If an owner id is not cached, every IPduTiming is loaded once into the
						// cache; the flag stops this full load from repeating for later pairs.
						if (other == null && !isDbClassLoadIPduTiming) {
							dbClassLoadIPduTiming(m_tresosDB, false); //load all instances of IPduTiming into the cache
							isDbClassLoadIPduTiming = true;
							other = (IIPduTiming) cache.getEntity(dbGetType(), id);
						}
						// instanceof also fails for null, so an id still not found after the full
						// load is skipped.
						if (other instanceof IPduTiming) {
							((IPduTiming) other).m_transmissionModeDeclaration = (ITransmissionModeDeclaration) referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Re-writes the child link of a persistent owner with the given save mode; with no child there
	 * is nothing to write.
	 */
	protected void dbSaveTransmissionModeDeclaration(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_transmissionModeDeclaration != null) {
			dbSetTransmissionModeDeclaration(m_transmissionModeDeclaration, ref);
		}
	}
	protected void setISignalIPdu_(IISignalIPdu iSignalIPdu) {
		setISignalIPdu(iSignalIPdu);
	}

	protected ISignalIPdu getISignalIPdu_() {
		dbLoadISignalIPdu(false);
		return (ISignalIPdu) m_iSignalIPdu;
	}

	/**
	 * Validates the new parent, then delegates to the one-sided setter, which also updates the
	 * parent's side.
	 */
	@Override
	public void setISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {
		dbLoadISignalIPdu(false);
		if (m_iSignalIPdu == iSignalIPdu)
			return;
		checkSetISignalIPdu(iSignalIPdu);
		nonRecursiveSetISignalIPdu(iSignalIPdu);
	}

	/**
	 * Unlinks the old parent's timing specification first. Setting null then deletes this entity
	 * through dbUnsetISignalIPdu and detaches it from the database. Setting a new parent first
	 * unlinks that parent's previous timing object, since a parent holds only one, then links the
	 * parent to this object, adopts the parent's database and records the link.
	 */
	public void nonRecursiveSetISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {
		dbLoadISignalIPdu(false);
		if (m_iSignalIPdu == iSignalIPdu)
			return;
		IISignalIPdu old = m_iSignalIPdu;
		if (old instanceof ISignalIPdu) {
			((ISignalIPdu) old).nonRecursiveSetIPduTimingSpecification(null);
		}
		if (iSignalIPdu == null) {
			m_iSignalIPdu = null;
			dbUnsetISignalIPdu(old);
			// dbDelete runs first, so by this point the entity is already removed from the
			// database and cache.
			dbSetTresosDB(null);
		}
		m_iSignalIPdu = iSignalIPdu;
		if (m_iSignalIPdu != null) {
			// The parent's earlier timing object is detached so the parent ends up pointing only
			// at this instance.
			if (m_iSignalIPdu.getIPduTimingSpecification() instanceof IPduTiming) {
				((IPduTiming) m_iSignalIPdu.getIPduTimingSpecification()).nonRecursiveSetISignalIPdu(null);
			}
			if (m_iSignalIPdu instanceof ISignalIPdu) {
				((ISignalIPdu) m_iSignalIPdu).nonRecursiveSetIPduTimingSpecification(this);
			}
			// Moves this object and its child into the parent's database; dbSetTresosDB returns
			// early when they already match.
			dbSetTresosDB(m_iSignalIPdu.dbGetTresosDB());
			dbSetISignalIPdu(m_iSignalIPdu);
		}
	}

	/**
	 * A stored object without a parent counts as a root and may not be given one; the parent must
	 * also not sit in another database.
	 */
	private void checkSetISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {
		if (iSignalIPdu == null) { // avoid null pointer exception
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && iSignalIPdu.dbGetTresosDB() != null && dbGetTresosDB() != iSignalIPdu.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");	
		}
	}

	protected void unsetAllISignalIPdu() throws TresosDBException {
		setISignalIPdu(null);
	}


	@Override
	public IISignalIPdu getISignalIPdu() throws TresosDBException {
		dbLoadISignalIPdu(false);
		return m_iSignalIPdu;
	}

	@Override
	public IISignalIPdu getValidISignalIPdu() throws TresosDBException {
		if (!isISignalIPduValid()) {
			throw newInvalidQueryException("ISignalIPdu");
		}
		return getISignalIPdu();
	}

	@Override
	public boolean isISignalIPduValid() throws TresosDBException {
		dbLoadISignalIPdu(false);
		return m_iSignalIPdu != null;
	}

	@Override
	public boolean isISignalIPduOptional() {
		return true;
	}

	private void dbSetISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {
		dbSetISignalIPdu(iSignalIPdu, DB_SAVE_BOTH);
	}

	private void dbSetISignalIPdu(IISignalIPdu iSignalIPdu, int ref) throws TresosDBException {
		// the reference is stored on this entity's row, nothing to update here
	}

	/**
	 * Clearing the parent link removes this whole entity through dbDelete rather than updating a
	 * column.
	 */
	private void dbUnsetISignalIPdu(IISignalIPdu iSignalIPdu) {
		dbDelete();
	}

	/**
	 * Loads the parent links of all IPduTiming objects through a join of SYS2_Pdu with
	 * SYS2_IPduTiming on IPduTiming_ISignalIPdu_ID and marks slot 1 of the cache flags. The listed
	 * attributes are passed along so the parent objects can be built from the joined rows;
	 * distribution to cached owners, and the one-time full load of missing owners, work as in the
	 * child loader.
	 */
	protected void dbLoadISignalIPdu(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
				List<String> dbLoadAttributesISignalIPdu = Arrays.asList(new String[] {	"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "unusedBitPattern"	});
				PreparedStatement query  = accessor.getPreparedStatement("IPduTiming_dbLoadISignalIPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("IPduTiming_dbLoadISignalIPdu", accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type"	, "SYS2_IPduTiming", "ID", "IPduTiming_ISignalIPdu_ID", dbLoadAttributesISignalIPdu.toArray(new String[dbLoadAttributesISignalIPdu.size()])));
					}
					List<Pair<Long, IISignalIPdu>> referencedIds = new ArrayList<Pair<Long,IISignalIPdu>>();
					ISignalIPdu.dbClassLoadISignalIPdu(m_tresosDB, query, dbLoadAttributesISignalIPdu, recurse, referencedIds);

					// This instance starts with no parent, so it stays null when no joined row
					// names it.
					m_iSignalIPdu = null;
					boolean isDbClassLoadIPduTiming = false;
					for (Pair<Long, IISignalIPdu> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IIPduTiming other = (IIPduTiming) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadIPduTiming) {
							dbClassLoadIPduTiming(m_tresosDB, false); //load all instances of IPduTiming into the cache
							isDbClassLoadIPduTiming = true;
							other = (IIPduTiming) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof IPduTiming) {
							((IPduTiming) other).m_iSignalIPdu = (IISignalIPdu) referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * dbSetISignalIPdu writes nothing, so this call has no effect on the database.
	 */
	protected void dbSaveISignalIPdu(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_iSignalIPdu != null) {
			dbSetISignalIPdu(m_iSignalIPdu, ref);
		}
	}

	/**
	 * Lists three possible parent types, but modelGetParent resolves only the ISignalIPdu link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IISignalIPdu.class });
	}

	/**
	 * Goes through getISignalIPdu, so asking for the parent may trigger the lazy parent load.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getISignalIPdu();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * A false result for a stored object is what checkSetISignalIPdu treats as a root entity.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new IPduTiming();
	}

	/**
	 * Returns the role name only for the current child; any other entity gives null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof ITransmissionModeDeclaration && getTransmissionModeDeclaration() == entity) {
			return "transmissionModeDeclaration";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * The list is built once per class on first call and then shared as an unmodifiable list.
	 */
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "transmissionModeDeclaration" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Holds zero or one element, as the child role is single-valued.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity transmissionModeDeclaration = (IClassEntity) getTransmissionModeDeclaration();
		if (transmissionModeDeclaration != null) {
			results.add(transmissionModeDeclaration);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Every role name except transmissionModeDeclaration throws, and so do the other
		// name-based child queries below.
		switch (name) {
			case "transmissionModeDeclaration":
				IClassEntity transmissionModeDeclaration = (IClassEntity) getTransmissionModeDeclaration();
				if (transmissionModeDeclaration != null) {
					results.add(transmissionModeDeclaration);
				}
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Adding replaces any existing child, because the role holds one value and this delegates to
	 * the setter.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "transmissionModeDeclaration":
				if (!(child instanceof ITransmissionModeDeclaration)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransmissionModeDeclaration.class.getSimpleName());
				}
				setTransmissionModeDeclaration((ITransmissionModeDeclaration) child);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The passed child is only type-checked; whatever child is currently linked is removed.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "transmissionModeDeclaration":
				if (!(child instanceof ITransmissionModeDeclaration)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransmissionModeDeclaration.class.getSimpleName());
				}
				setTransmissionModeDeclaration(null);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "transmissionModeDeclaration":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "transmissionModeDeclaration":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "transmissionModeDeclaration":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "transmissionModeDeclaration":
				return ITransmissionModeDeclaration.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * IPduTiming has no association references: the name list is empty and every name-based
	 * reference query below throws.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "minimumDelay" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list when minimumDelay is unset and a one-element list otherwise, so
	 * callers test for presence by size.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "minimumDelay":
				if (isMinimumDelayValid()) {
					results.add(getMinimumDelay());
				}
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Same content as modelGetAttribute("minimumDelay"), since it is the only attribute.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isMinimumDelayValid()) {
			results.add(getMinimumDelay());
		}
		return results;
	}

	/**
	 * The value is cast to Double and unboxed, so null gives a NullPointerException and any other
	 * type a ClassCastException.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "minimumDelay":
				setMinimumDelay((Double) value);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The passed value is ignored; removing always clears the attribute whatever value was given.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "minimumDelay":
				setMinimumDelayInvalid();
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "minimumDelay":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "minimumDelay":
				return double.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier checks this entity, and with recursive set it also checks the
	 * child. A null verifier or one of another type adds a status entry naming this class, when a
	 * status object is given, and nothing is verified.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyIPduTiming(this, status);
			if (recursive) {
				if (getTransmissionModeDeclaration() != null) {
					getTransmissionModeDeclaration().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming"));
			}
		}
	}
	
	/**
	 * Custom attribute definitions come from the registry, keyed by the factory's model type and
	 * the entity name IPduTiming.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IPduTiming");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IPduTiming", attributeName);
	}
}
