/*
 * Maps one replication record onto a row of SYS2_SignalIPduReplication: an optional long attribute
 * guarded by a validity bit, a set of referenced signal PDUs kept as rows of a join table, and a
 * single parent link to an ISignalIPdu. Static dbClassLoad methods turn query rows into instances,
 * always consulting the accessor's PersistentEntityCache first so each id maps to one object.
 * Association loaders fetch the links of every instance of this class in one query and then set a
 * per-type loaded flag (0 for the PDU set, 1 for the parent), so later calls on other instances
 * skip the database. Setters write through at once via dbSave, which inserts or updates inside a
 * transaction it opens only when none is active. Clearing the parent link deletes the row, because
 * a replication is not kept without its parent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

@SuppressWarnings("unused")
public class SignalIPduReplication
extends AbstractARObject
implements IPersistentEntity, ISignalIPduReplication, IConstants, IModelElementNames {

	/**
	 * Bit 0x1 records whether pduReplicationVoting holds a value; with the bit cleared, getters
	 * report it invalid and saves bind SQL NULL.
	 */
	private long m_validMask = 0L;

	@Override
	@SuppressWarnings("rawtypes")
	public Class<? extends IEntity> getClassType() {
		return ISignalIPduReplication.class;
	}


	/**
	 * Unlike getClassType, this returns the implementation class, which is the key for cache
	 * lookups and the per-type loaded flags used below.
	 */
	@Override
	public Class<?> dbGetType() {
		return SignalIPduReplication.class;
	}


	/**
	 * Creates a new {@link ISignalIPduReplication} object using persistent attributes read from the database.
	 *
	 * @param tresosDB the {@link TresosDB} containing the persistent data of the object.
	 * @param id the id of the object.
	 */
	@Deprecated
	public SignalIPduReplication(TresosDB tresosDB, long id) {
		// Loads the attribute row right away; dbLoad throws if id is negative or tresosDB is null,
		// so both must be set first.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Creates a new {@link ISignalIPduReplication} object using already loaded persistent attributes.
	 *
	 * @param tresosDB the {@link TresosDB} containing the persistent data of the object.
	 * @param id the id of the object.
	 * @param result the query result holding the attributes.
	 * @param attributes the attribute names of the parameter attributes.
	 */
	@Deprecated
	public SignalIPduReplication(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes from the row the caller's ResultSet is already positioned on,
		// without running a query of its own.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}


	public SignalIPduReplication() {
	}


	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database is unchanged, so the inherited handling only runs on an
		// actual change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);

	}


	/**
	 * Creates a list of {@link ISignalIPduReplication} objects from {@link TresosDB}.
	 *
	 * @param tresosDB the {@link TresosDB} containing the persistent data of objects.
	 * @param recurse determines if created {@link ISignalIPduReplication} objects shall load their referenced entities from the database immediately.
	 * @return an ordered set of {@link ISignalIPduReplication} objects.
	 */
	@SuppressWarnings("unchecked")
	public static LinkedHashSet<ISignalIPduReplication> dbClassLoadSignalIPduReplication(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Prepared statements are kept in the accessor under a name and built on first use; later
		// calls reuse the same statement.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("SignalIPduReplication_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SignalIPduReplication_selectIds", accessor.createSelectIds("SYS2_SignalIPduReplication", "ID", null, null));
		}

		// The cast through a wildcard set retypes the result without copying it.
		return (LinkedHashSet<ISignalIPduReplication>) (LinkedHashSet<?>) dbClassLoadSignalIPduReplication(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Creates an {@link ISignalIPduReplication} object by id.
	 *
	 * @param tresosDB the {@link TresosDB} containing the persistent data of the object.
	 * @param id the id of the object.
	 * @param recurse determines if created {@link ISignalIPduReplication} object shall load their referenced entities from the database immediately.
	 * @return the {@link ISignalIPduReplication} object if found.
	 */
	@SuppressWarnings("unchecked")
	public static ISignalIPduReplication dbClassLoadSignalIPduReplication(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// This statement is built on every call rather than looked up by name first, then bound to
		// the single id parameter.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SignalIPduReplication_selectClassById", accessor.createSelectRowById("SYS2_SignalIPduReplication", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ISignalIPduReplication> loadedClasses = (LinkedHashSet<ISignalIPduReplication>) (LinkedHashSet<?>) dbClassLoadSignalIPduReplication(tresosDB, selectClassById, null, recurse);

		// The query yields at most the one row with this id, so the first element or null for an
		// empty result is returned.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null; 
	}

	/**
	 * Creates a list of {@link ISignalIPduReplication} objects from {@link PreparedStatement} statement.
	 *
	 * @param tresosDB the {@link TresosDB} containing the persistent data of the object.
	 * @param statement a prepared statement used for selecting {@link ISignalIPduReplication}objects.
	 * @param attributes attribute names the statement selects. First and last column is to be expected to contain id, all other columns data - not carrying modification information.
	 * @param recurse determines if created {@link ISignalIPduReplication} objects shall load their referenced entities from the database immediately.
	 * @return an ordered set of {@link ISignalIPduReplication} objects.
	 */
	public static LinkedHashSet<ISignalIPduReplication> dbClassLoadSignalIPduReplication(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passes null for referingIds, so no referencing ids are collected and the column count is
		// never read.
		return dbClassLoadSignalIPduReplication(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * Creates a list of {@link ISignalIPduReplication} objects from {@link PreparedStatement} statement.
	 *
	 * @param tresosDB the {@link TresosDB} containing the persistent data of the object.
	 * @param statement a prepared statement used for selecting {@link ISignalIPduReplication}objects.
	 * @param attributes attribute names the statement selects. First and last column is to be expected to contain id, all other columns data - not carrying modification information.
	 * @param recurse determines if created {@link ISignalIPduReplication} objects shall load their referenced entities from the database immediately.
	 * @param referingIds the list of ids of referencing objects as provided by statement.
	 * @return an ordered set of {@link ISignalIPduReplication} objects.
	 */
	public static LinkedHashSet<ISignalIPduReplication> dbClassLoadSignalIPduReplication(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISignalIPduReplication>> referingIds) {
		LinkedHashSet<ISignalIPduReplication> classes = new LinkedHashSet<ISignalIPduReplication>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
			// Holding the accessor's lock keeps other threads from running statements on the same
			// accessor while this result set is read.
			synchronized (accessor) {
	
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);					
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// On a query failure the error is queued and an empty set is returned; callers
					// cannot tell this apart from no matching rows except through the queued
					// error.
					return classes;
				}
	
	
				if (result == null) {
					return classes;
				}
	
				// The column count is needed only to read the referencing id, which the statement
				// places in the last column; -1 marks that it is unused.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
	
				while (result.next()) {
	
					ISignalIPduReplication o = dbClassLoadCreateClassSignalIPduReplication(tresosDB, result, attributes);
					if (o == null) {
						// A row whose id could not be read yields null and is skipped, so the
						// returned set can hold fewer objects than the query returned rows.
						continue;
					}
	
					classes.add(o);
	
					if (referingIds != null) {
						// Each pair joins the referencing id from the last column with the object
						// built from the same row; callers use it to attach objects to their
						// owners.
						referingIds.add(new Pair<Long, ISignalIPduReplication>(result.getLong(columns), o));
					}
				}
	
				result.close();
			}
			
			// Referenced entities are loaded only after the lock block ends and the result set is
			// closed, so nested loads run their own queries.
			if (recurse) {
				for (ISignalIPduReplication o : classes) {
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
	 * Helper method for creating a {@link ISignalIPduReplication} object from {@link ResultSet}.
	 *
	 * @param tresosDB the {@link TresosDB} containing the persistent data of the object.
	 * @param result a {@link ResultSet} containing the attributes of the object.
	 * @param attributes attribute names contained in result. First and last column is to be expected to contain id, all other columns data.
	 * @return a new {@link ISignalIPduReplication} object.
	 */	
	private static ISignalIPduReplication dbClassLoadCreateClassSignalIPduReplication(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 of every row holds the object's id.
			long id = result.getLong(1);
	
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Returning a cached instance keeps a single object per id; a fresh one is built and
			// cached only when the cache has none.
			ISignalIPduReplication o = (ISignalIPduReplication) accessor.getPersistentEntityCache().getEntity(SignalIPduReplication.class, id);
			if (o == null) {

				// With no attribute list the constructor runs its own single-row query; otherwise
				// it reads the attribute columns of the current row.
				if (attributes == null) {
					o = new SignalIPduReplication(tresosDB, id);
				} else {
					o = new SignalIPduReplication(tresosDB, id, result, attributes);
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

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the object has no row yet, for instance a new object or one reset to
		// -1 by dbDelete.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {
	
			boolean ownQuery = false;
			// If either the result or the attribute list is missing, this method queries the row
			// itself; ownQuery records that it must close that result, while a caller's result is
			// left open for its remaining rows.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
	
				PreparedStatement stmnt = accessor.getPreparedStatement("SignalIPduReplication_selectClassSingleAttributes");
				// Only pduReplicationVoting is stored in this table's attribute columns, so the
				// query selects just that one.
				String[] attrs = new String[] {"pduReplicationVoting"};
	
				try {
	
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SignalIPduReplication_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_SignalIPduReplication", "ID", null, attrs));
					}
	
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the single row; false means no row exists for this id and
					// nothing is loaded.
					if ((result == null) || (result.next() == false)) {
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
				// While m_dbLoop is true, dbSave returns at once, so the setters called below
				// change memory only and do not write the value just read back to the database.
				m_dbLoop = true;
	
				int idx;

				// Column 1 holds the id, attribute columns follow.
				idx = attributes.indexOf("pduReplicationVoting") + 2;
				// With the list ["pduReplicationVoting"], indexOf gives 0 and idx becomes 2, the
				// second column. When the metadata reports a NULL column type the validity bit is
				// cleared instead of reading a value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setPduReplicationVoting(result.getLong(idx));
				} else {
					setPduReplicationVotingInvalid();
				}
	
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so a failed read never leaves dbSave blocked.
				m_dbLoop = false;
			}
	
			// The inherited custom-attribute field is cleared after each successful load of the
			// row.
			m_customAttributes = null;
		}

		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {

		// Both associations are loaded without recursion, so referenced PDUs do not in turn load
		// their own references here.
		dbLoadReplicaPdus(false);			
		dbLoadISignalIPdu(false);			
	}

	@Override
	public void dbSave() throws TresosDBException {
		// An object without a database or row is not saved here, so setters on such an object only
		// change memory until it is saved explicitly.
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}
	
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves are skipped while dbLoad is filling in attributes.
		if (m_dbLoop == true) {
			return;
		}

		if (tresosDB != null) {
			// A persistent object cannot move to a different database; a call passing the database
			// it already belongs to is allowed.
			if ((m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}

		// refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Already persistent in the given database - only a pure reference save has work to do.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}

		// A null argument means the current database; otherwise the object adopts the given one.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		{
			// (Cascaded) save of objects must be performed along the object model and its parents.
			IEntity parentEntity = (IEntity) modelGetParent();
			// A parent outside this database would leave this row unreachable from the parent's
			// side, so the save is refused.
			if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}


		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// When a transaction is already open this save joins it and leaves commit to the outer
		// caller; only the outermost call begins and commits.
		boolean hasTransaction = accessor.hasTransaction();
		try {

			if (hasTransaction == false) {
				accessor.beginTransaction();
			}


			if (refs == DB_SAVE_ASSOCIATIONS) {

				// Association rows refer to this row's id, so an association-only save needs the
				// row to exist already.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveReplicaPdus(DB_SAVE_ASSOCIATIONS);			
				dbSaveISignalIPdu(DB_SAVE_ASSOCIATIONS);			


			} else {

				if (m_dbId < 0) {

					// Object is not persistent - perform insert of object.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SignalIPduReplication_insertSingleAttributes");
	
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("SignalIPduReplication_insertSingleAttributes", accessor.createInsertRow("SYS2_SignalIPduReplication", null, new String[] {"pduReplicationVoting"}));
						}
		
		
						// An unset attribute is stored as SQL NULL, which dbLoad reads back as the
						// invalid state.
						if (isPduReplicationVotingValid()) {
							insertSingleAttributes.setLong(1, getPduReplicationVoting());
						} else {
							insertSingleAttributes.setNull(1, 4);
						}
		
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							// An early return skips the commit below; the finally block then rolls
							// back a transaction this call opened.
							return;
						}
		
						// The new id must be known before the cache entry and association rows,
						// since both depend on m_dbId and persistence checks.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
					// Custom attributes are written only once the row id exists.
					dbSaveCustomAttributes();
	
					accessor.getPersistentEntityCache().addEntity(this);
	
					// When refs carries association bits, links held in memory before the first
					// save now get their join rows.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveReplicaPdus(DB_SAVE_ASSOCIATIONS);			
						dbSaveISignalIPdu(DB_SAVE_ASSOCIATIONS);			
					}
				} else {
	
					// Object is already persistent - perform update of object.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SignalIPduReplication_updateSingleAttributes");
	
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("SignalIPduReplication_updateSingleAttributes", accessor.createUpdateRow("SYS2_SignalIPduReplication", "ID", null, new String[] {"pduReplicationVoting"}));
						}

		
		
						if (isPduReplicationVotingValid()) {
							updateSingleAttributes.setLong(1, getPduReplicationVoting());
						} else {
							updateSingleAttributes.setNull(1, 4);
						}
		
		
						// The row id is bound as the second parameter, after the single attribute
						// column.
						updateSingleAttributes.setLong(2, m_dbId);
	
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							// An update count other than 1 means the row was not found or more
							// than one row matched; the error is queued and the transaction left
							// for rollback.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SignalIPduReplication"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
	
			}


			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Rolls back only a transaction this call opened that is still open, i.e. after an
			// exception or early return before the commit.
			if ((hasTransaction == false) && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {

		// Objects without a row have nothing to delete.
		if (dbIsPersistent() == false) {
			return;
		}

		// Join rows go first, then the parent link; clearing the parent calls dbDelete
		// recursively, which finishes the whole deletion in the inner call.
		unsetAllReplicaPdus();		
		unsetAllISignalIPdu();		

		// Unsetting the parent may already have deleted this entity.
		if (dbIsPersistent() == false) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try {

			if (hasTransaction == false) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SignalIPduReplication_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SignalIPduReplication_removeSingleAttributes", accessor.deleteRowById("SYS2_SignalIPduReplication", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked, so a row that was already gone causes no error
				// here.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}


			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if ((hasTransaction == false) && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// After this the object is detached: no database, id -1, so it counts as not persistent
		// and a later save would insert a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


/**
 * m_replicaPduss stays null until the PDU set is loaded or initialised; every path through
 * dbLoadReplicaPdus leaves it non-null. m_iSignalIPdu is the parent link, loaded lazily by
 * dbLoadISignalIPdu.
 */
private LinkedHashSet<IISignalIPdu> m_replicaPduss = null;
private IISignalIPdu m_iSignalIPdu = null;

	@Override
	public synchronized void setPduReplicationVoting(long pduReplicationVoting) throws TresosDBException {
		this.m_pduReplicationVoting = pduReplicationVoting;

		// The bit is set before saving so dbSave writes the value rather than NULL.
		m_validMask |= 0x1;

		dbSave();
	}

	@Override
	public synchronized long getPduReplicationVoting() {
		return m_pduReplicationVoting;
	}

	@Override
	public synchronized long getValidPduReplicationVoting() throws TresosDBException {
		if (isPduReplicationVotingValid() == false) {
			// Unlike getPduReplicationVoting, which returns the field even when unset, this throws
			// when the validity bit is clear.
			throw newInvalidQueryException("PduReplicationVoting");
		}
		return getPduReplicationVoting();
	}

	@Override
	public synchronized boolean isPduReplicationVotingValid() {
		return (m_validMask & 0x1) == 0x1;
	}

	@Override
	public synchronized boolean isPduReplicationVotingOptional() {
		return true;
	}

	@Override
	public synchronized void setPduReplicationVotingInvalid() throws TresosDBException {
		// Clearing only the bit keeps the old number in the field; the next save stores NULL.
		m_validMask &= ~(0x1);

		dbSave();
	}


protected long m_pduReplicationVoting;

protected void setReplicaPduss_(Set<IISignalIPdu> replicaPduss) {
	// Iterates over a copy because getReplicaPduss returns a read-only view of the same set that
	// removeReplicaPdus changes, which would otherwise fail during iteration.
	Set<? extends IISignalIPdu> entities = getReplicaPduss();
	if (entities != null) {
		for (IISignalIPdu entity : new ArrayList<IISignalIPdu>(entities)) {
			removeReplicaPdus(entity);
		}
	}
	if (replicaPduss != null) {
		for (IISignalIPdu entity : replicaPduss) {
			addReplicaPdus(entity);
		}
	}
}

@SuppressWarnings("unchecked")
protected LinkedHashSet<ISignalIPdu> getReplicaPduss_() {
	dbLoadReplicaPdus(false);
	checkReplicaPdus();

	// Going through Object retypes the set for the return type without copying it.
	final Object result = m_replicaPduss;
	return (LinkedHashSet<ISignalIPdu>) result;
}

	@Override
	public void addReplicaPdus(IISignalIPdu replicaPdus) throws TresosDBException {
		Assert.assertNotNull("replicaPdus", replicaPdus);

		dbLoadReplicaPdus(false);

		// Duplicates are ignored without any database work.
		if (m_replicaPduss.contains(replicaPdus)) {
			return;
		}

		checkAddReplicaPdus(replicaPdus);

		// Memory is updated before the join row; for a non-persistent replication dbSetReplicaPdus
		// writes nothing and the row is created by dbSaveReplicaPdus on the first save.
		m_replicaPduss.add(replicaPdus);

		dbSetReplicaPdus(replicaPdus);

	}

	private void checkAddReplicaPdus(IISignalIPdu replicaPdus) throws TresosDBException {
		// The check only applies when both sides already belong to a database; either side without
		// one is accepted.
		if ((dbGetTresosDB() != null) && (replicaPdus.dbGetTresosDB() != null) && (dbGetTresosDB() != replicaPdus.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeReplicaPdus(IISignalIPdu replicaPdus) throws TresosDBException {
		Assert.assertNotNull("replicaPdus", replicaPdus);

		dbLoadReplicaPdus(false);

		if (m_replicaPduss.contains(replicaPdus) == false) {
			return;
		}

		// The join row is removed only if one was recorded in m_dbIsSetReplicaPduss.
		m_replicaPduss.remove(replicaPdus);

		dbUnsetReplicaPdus(replicaPdus);
	}

	protected void unsetAllReplicaPdus() throws TresosDBException {
		// The field is cleared before the rows are deleted; a later access rebuilds an empty set
		// once the association is marked loaded.
		Set<? extends IISignalIPdu> replicaPduss = m_replicaPduss;
		m_replicaPduss = null;
		dbUnsetReplicaPdus(replicaPduss);
	}

	@Override
	public Set<? extends IISignalIPdu> getReplicaPduss() throws TresosDBException {
		dbLoadReplicaPdus(false);
		checkReplicaPdus();

		// Callers get a read-only view; changes must go through addReplicaPdus and
		// removeReplicaPdus so the join rows follow.
		return Collections.unmodifiableSet(m_replicaPduss);
	}

	private void checkReplicaPdus() throws TresosDBException {
		// Drops references to PDUs that are no longer persistent, from memory and from the join
		// table. For example with members {A, B} where B was deleted, the set becomes {A}.
		if (dbIsPersistent()) {
			Set<IISignalIPdu> dangling = null;
			for (IISignalIPdu replicaPdus : m_replicaPduss) {
				if (replicaPdus.dbIsPersistent() == false) {
					if (dangling == null) {
						dangling = new HashSet<IISignalIPdu>();
					}
					dangling.add(replicaPdus);
				}
			}
			if (dangling != null) {
				m_replicaPduss.removeAll(dangling);
				dbUnsetReplicaPduss_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isReplicaPdusOptional() {
		return false;
	}

	private void dbSetReplicaPdus(IISignalIPdu replicaPdus) throws TresosDBException {
		dbSetReplicaPdus(replicaPdus, DB_SAVE_BOTH);
	}


	/**
	 * Records which references already have a join row, so inserts are not repeated and deletes
	 * only target rows that exist.
	 */
	private HashSet<IISignalIPdu> m_dbIsSetReplicaPduss = new HashSet<IISignalIPdu>(4);

	private void dbSetReplicaPdus(IISignalIPdu replicaPdus, int ref) throws TresosDBException {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				// A persistent replication may only point to persistent PDUs, since the join row
				// needs the target's id.
				if (replicaPdus.dbIsPersistent() == false) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SignalIPduReplication", "replicaPdus", getNearestIdentifiableAsPath(), "IISignalIPdu"));
				}

				if (m_dbIsSetReplicaPduss.contains(replicaPdus) == false) {
				
			
					long otherId = replicaPdus.dbGetId();
	
					PreparedStatement query = accessor.getPreparedStatement("SignalIPduReplication_dbSetReplicaPdus");
	
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SignalIPduReplication_dbSetReplicaPdus", accessor.createInsertRow("REF2_SignalIPduReplication_replicaPdus", null, new String[] {"ID", "SignalIPduReplication_ReplicaPdus_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
		
						dbExecuteUpdate(query);
		
						// The reference is marked only after the insert succeeds; after a failure
						// it stays unmarked and a later save tries again.
						m_dbIsSetReplicaPduss.add(replicaPdus);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetReplicaPdus(IISignalIPdu replicaPdus) {
		// The delete runs only when both sides are persistent and the row was recorded; the marker
		// below is removed in every case.
		if ((dbIsPersistent() && replicaPdus.dbIsPersistent() && (m_dbIsSetReplicaPduss.contains(replicaPdus)))) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
	
				PreparedStatement query = accessor.getPreparedStatement("SignalIPduReplication_dbUnSetReplicaPdus");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SignalIPduReplication_dbUnSetReplicaPdus", accessor.deleteRowById2("REF2_SignalIPduReplication_replicaPdus", "ID", "SignalIPduReplication_ReplicaPdus_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, replicaPdus.dbGetId());
		
					dbExecuteUpdate(query);


				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}

		m_dbIsSetReplicaPduss.remove(replicaPdus);
	}

	private void dbUnsetReplicaPduss_Dangling(Set<IISignalIPdu> dangling) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
	
				PreparedStatement query = accessor.getPreparedStatement("SignalIPduReplication_dbUnSetReplicaPduss_Dangling");

				try {
					if (query == null) {
						// Deletes this replication's join rows using an exclusion select against
						// the SYS2_Pdu ids, which clears rows whose targets have been deleted.
						query = accessor.createPreparedStatement("SignalIPduReplication_dbUnSetReplicaPduss_Dangling", accessor.deleteRowByExclusionSelect("REF2_SignalIPduReplication_replicaPdus", "ID", "SignalIPduReplication_ReplicaPdus_ID", "SYS2_Pdu", "ID"));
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

		// The dangling members lose their markers even if the delete failed.
		m_dbIsSetReplicaPduss.removeAll(dangling);
	}

	private void dbUnsetReplicaPdus(Set<? extends IISignalIPdu> replicaPduss) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
			synchronized (accessor) {
			
				PreparedStatement query = accessor.getPreparedStatement("SignalIPduReplication_dbUnSetAllReplicaPdus");

				try {
					if (query == null) {
						// This deletes every join row of this replication, not just the passed
						// members; the passed set only controls which markers are removed.
						query = accessor.createPreparedStatement("SignalIPduReplication_dbUnSetAllReplicaPdus", accessor.deleteRowById("REF2_SignalIPduReplication_replicaPdus", "ID"));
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
	
		if (replicaPduss != null) {
			for (IISignalIPdu replicaPdus : replicaPduss) {
				m_dbIsSetReplicaPduss.remove(replicaPdus);
			}
		}
	}


	@SuppressWarnings("unchecked")
	protected void dbLoadReplicaPdus(boolean recurse) {
		// Non-persistent objects skip the query and just end with an empty set when none exists.
		if (dbIsPersistent()) {
	
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
	
			synchronized (accessor) {
	
				// Loaded flag 0 is shared by every instance of this class; once set, an instance
				// without a set has no join rows and gets an empty one. With recurse true, this
				// instance's set is discarded and the query runs again.
				if (cache.isLoaded(this.dbGetType(), 0)) {
					if (recurse == false) {
						if (m_replicaPduss == null) {
							m_replicaPduss = new LinkedHashSet<IISignalIPdu>();
						}
						return;
					}
		
					m_replicaPduss = null;
				}

				// The PDU attribute columns are selected along with the ids so the PDUs can be
				// built from the same rows without extra queries.
				List<String> dbLoadAttributesReplicaPdus = Arrays.asList(new String[] {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "unusedBitPattern"});
				PreparedStatement query = accessor.getPreparedStatement("SignalIPduReplication_dbLoadReplicaPdus");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SignalIPduReplication_dbLoadReplicaPdus", accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", "REF2_SignalIPduReplication_replicaPdus", "ID", "SignalIPduReplication_ReplicaPdus_ID", dbLoadAttributesReplicaPdus.toArray(new String[dbLoadAttributesReplicaPdus.size()])));
					}
					List<Pair<Long,IISignalIPdu>> referencedIds = new ArrayList<Pair<Long,IISignalIPdu>>();
					// Loads the join rows of all replications at once; each pair holds the owning
					// replication's id and the PDU it references.
					ISignalIPdu.dbClassLoadISignalIPdu(m_tresosDB, query, dbLoadAttributesReplicaPdus, recurse, referencedIds);
		
					boolean isDbClassLoadSignalIPduReplication = false;
					for (Pair<Long,IISignalIPdu> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						ISignalIPduReplication other = (ISignalIPduReplication) cache.getEntity(this.dbGetType(), id);
						// If an owner is not cached yet, every replication is loaded once per
						// call, then the lookup is retried; the flag prevents repeated full loads.
						if ((other == null) && (isDbClassLoadSignalIPduReplication == false)) {
							dbClassLoadSignalIPduReplication (m_tresosDB, false);
							isDbClassLoadSignalIPduReplication = true;
							other = (ISignalIPduReplication) cache.getEntity(this.dbGetType(), id);
						}
		
						if (other != null) {
							if (((SignalIPduReplication) other).m_replicaPduss == null) {
								((SignalIPduReplication) other).m_replicaPduss = new LinkedHashSet<IISignalIPdu>();
							}
							((SignalIPduReplication) other).m_replicaPduss.add((IISignalIPdu) referencedId.getLast());
							((SignalIPduReplication) other).m_dbIsSetReplicaPduss.add((IISignalIPdu) referencedId.getLast());
						}
					}
		
					// The flag is set only after the whole result has been distributed; a failure
					// leaves it unset so the next access queries again.
					cache.setLoaded(this.dbGetType(), 0);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
	
		// Guarantees a non-null set after non-persistent objects or a failed load.
		if (m_replicaPduss == null) {
			m_replicaPduss = new LinkedHashSet<IISignalIPdu>();
		}
	}

	protected void dbSaveReplicaPdus(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
		
			if (m_replicaPduss != null) {			
				// dbSetReplicaPdus skips members that already have a join row, so repeated saves
				// insert only new links.
				for (IISignalIPdu o : m_replicaPduss) {
					dbSetReplicaPdus(o, ref);
				}
			} else {
				m_replicaPduss = new LinkedHashSet<IISignalIPdu>();
			}
	
		}
	}

	protected void setISignalIPdu_(IISignalIPdu iSignalIPdu) {
		setISignalIPdu(iSignalIPdu);
		
	}

	protected ISignalIPdu getISignalIPdu_() {
		dbLoadISignalIPdu(false);

		return (ISignalIPdu) m_iSignalIPdu;
	}

	@Override
	public void setISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {

		dbLoadISignalIPdu(false);

		// Nothing to be done
		if (m_iSignalIPdu == iSignalIPdu) {
			return;
		}
	
		// Check for invalid associations.
		checkSetISignalIPdu(iSignalIPdu);

		nonRecursiveSetISignalIPdu(iSignalIPdu);
	}
	
	public void nonRecursiveSetISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {

		// Keeps both sides of the parent link in step. Clearing it deletes this replication;
		// setting it detaches whatever replication the new parent held and points the parent back
		// here.
		dbLoadISignalIPdu(false);

		// Nothing to be done
		if (m_iSignalIPdu == iSignalIPdu) {
			return;
		}

		IISignalIPdu old = m_iSignalIPdu;

		// Remove bidirectional reference of the old parent
		if (old instanceof ISignalIPdu) {
			((ISignalIPdu) old).nonRecursiveSetPduReplication(null);
		}

		if (iSignalIPdu == null) {
			// The field must be null before deletion, because dbDelete calls setISignalIPdu(null)
			// again, which would otherwise re-enter this branch instead of returning early.
			m_iSignalIPdu = null;

			dbUnsetISignalIPdu(old);
	
			// Reset TresosDB to null if we are unsetting the parent without setting it again.
			dbSetTresosDB(null);
		}

		// Set the reference object itself.
		m_iSignalIPdu = iSignalIPdu;

		// Detach the new parent's current replication and add bidirectional reference
		if (m_iSignalIPdu != null) {
			// A parent holds one replication; its previous one is detached first, which also
			// deletes that one's row if it has one.
			if (m_iSignalIPdu.getPduReplication() instanceof SignalIPduReplication) {
				((SignalIPduReplication) m_iSignalIPdu.getPduReplication()).nonRecursiveSetISignalIPdu(null);
			}
			if (m_iSignalIPdu instanceof ISignalIPdu) {
				((ISignalIPdu) m_iSignalIPdu).nonRecursiveSetPduReplication(this);
			}

			// The replication adopts the parent's database, so a new parent from another database
			// moves a non-persistent replication with it.
			dbSetTresosDB(m_iSignalIPdu.dbGetTresosDB());
			dbSetISignalIPdu(m_iSignalIPdu);
		}
	}

	private void checkSetISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {
		if (iSignalIPdu == null) {
			return;
		}

		// A replication that has a database but no parent is a root and cannot be given a parent
		// later.
		if ((dbGetTresosDB() != null) && (!modelHasParent())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if ((dbGetTresosDB() != null) && (iSignalIPdu.dbGetTresosDB() != null) && (dbGetTresosDB() != iSignalIPdu.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllISignalIPdu() throws TresosDBException {
		// Clearing the parent ends in dbDelete for a persistent replication.
		setISignalIPdu(null);
	}

	@Override
	public IISignalIPdu getISignalIPdu() throws TresosDBException {
		dbLoadISignalIPdu(false);

		return m_iSignalIPdu;
	}

	@Override
	public IISignalIPdu getValidISignalIPdu() throws TresosDBException  {
		// Throws when there is no parent rather than returning null.
		if (isISignalIPduValid() == false) {
			throw newInvalidQueryException("ISignalIPdu");
		}

       return getISignalIPdu();
	}


	@Override
	public boolean isISignalIPduValid() throws TresosDBException {
		dbLoadISignalIPdu(false);

		return (m_iSignalIPdu != null);
	}

	@Override
	public boolean isISignalIPduOptional() {
		return true;
	}

	private void dbSetISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {
		dbSetISignalIPdu(iSignalIPdu, DB_SAVE_BOTH);
	}

	private void dbSetISignalIPdu(IISignalIPdu iSignalIPdu, int ref) throws TresosDBException {
	}

	private void dbUnsetISignalIPdu(IISignalIPdu iSignalIPdu) {
		// Without its parent the replication is removed from the database.
		dbDelete();
	}

	protected void dbLoadISignalIPdu(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {

				// Loaded flag 1 covers the parent link of every instance; recurse true forces the
				// query again.
				if ((recurse == false) && (cache.isLoaded(this.dbGetType(), 1))) {
					return;
				}

				List<String> dbLoadAttributesISignalIPdu = Arrays.asList(new String[] {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "unusedBitPattern"});
				PreparedStatement query = accessor.getPreparedStatement("SignalIPduReplication_dbLoadISignalIPdu");
				try {
					if (query == null) {
						// Joins the PDU table with this class's table on its ISignalIPdu_ID
						// column, so every row pairs a replication id with its parent PDU.
						query = accessor.createPreparedStatement("SignalIPduReplication_dbLoadISignalIPdu", accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", "SYS2_SignalIPduReplication", "ID", "SignalIPduReplication_ISignalIPdu_ID", dbLoadAttributesISignalIPdu.toArray(new String[dbLoadAttributesISignalIPdu.size()])));
					}
					List<Pair<Long,IISignalIPdu>> referencedIds = new ArrayList<Pair<Long,IISignalIPdu>>();
					ISignalIPdu.dbClassLoadISignalIPdu(m_tresosDB, query, dbLoadAttributesISignalIPdu, recurse, referencedIds);
		
					// Cleared first so an instance without a parent row ends up with null instead
					// of an older value.
					m_iSignalIPdu = null;
					boolean isDbClassLoadSignalIPduReplication = false;
					for (Pair<Long,IISignalIPdu> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						ISignalIPduReplication other = (ISignalIPduReplication) cache.getEntity(this.dbGetType(), id);
						// An uncached owner triggers one full load of all replications per call
						// before the lookup is retried.
						if ((other == null) && (isDbClassLoadSignalIPduReplication == false)) {
							dbClassLoadSignalIPduReplication (m_tresosDB, false);
							isDbClassLoadSignalIPduReplication = true;
							other = (ISignalIPduReplication) cache.getEntity(this.dbGetType(), id);
						}
		
						// instanceof also skips ids still missing from the cache after that load.
						if (other instanceof SignalIPduReplication) {
							((SignalIPduReplication) other).m_iSignalIPdu = (IISignalIPdu) referencedId.getLast();
						}
					}
		
					// Set only after a successful query; a failure leaves the flag unset so the
					// next access retries.
					cache.setLoaded(this.dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveISignalIPdu(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_iSignalIPdu != null) {
				dbSetISignalIPdu(m_iSignalIPdu, ref);
			}
		}
	}


	public static List<Class<? extends IEntity>> getParentTypes(){
		// These are the types that may own a replication; the shown code attaches it only through
		// an ISignalIPdu.
		return Arrays.<Class<? extends IEntity>>asList(
				IARPackage.class,
				IAUTOSAR.class,
				IISignalIPdu.class);
	}

	@Override
	public IClassEntity modelGetParent() {

		IClassEntity parent = null;
		// getISignalIPdu may run the parent query, so asking for the parent can touch the
		// database; the result is the ISignalIPdu or null.
		parent = (IClassEntity) getISignalIPdu();
		if (parent != null) {
			return parent;
		}

		return null;
	}

	public boolean modelHasParent() {
		// dbSave and checkSetISignalIPdu rely on this to tell rooted objects from attached ones.
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		return new SignalIPduReplication();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// A replication has no name of its own here.
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// This entity owns no children, so every child list is empty.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// With no child kinds defined, every name is rejected with CODE_INVALID_TYPE.
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/**
	 * Built on the first call and then shared by all instances as a read-only list.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
					"replicaPdus",
							});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Only the replicaPdus set counts as a reference here; the parent link is left out.
		// Reading it may load the set and drop dangling members.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getReplicaPduss());		
		return results;
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
			case "replicaPdus":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getReplicaPduss());
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			case "replicaPdus":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			case "replicaPdus":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			case "replicaPdus":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			case "replicaPdus":
				if (!(ref instanceof IISignalIPdu)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPdu.class.getSimpleName());
				}
				// Goes through addReplicaPdus, so the database check and join-row write apply as
				// for direct calls.
				addReplicaPdus((IISignalIPdu) ref);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "replicaPdus":
				if (!(ref instanceof IISignalIPdu)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPdu.class.getSimpleName());
				}
				removeReplicaPdus((IISignalIPdu) ref);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			case "replicaPdus":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	/**
	 * Filled on the first call to modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "replicaPdus":
				return IISignalIPdu.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"pduReplicationVoting",
							});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "pduReplicationVoting":
				// An unset attribute yields an empty list rather than a list holding a default.
				if (isPduReplicationVotingValid()) {
					results.add(getPduReplicationVoting());
				}
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isPduReplicationVotingValid()) {
			results.add(getPduReplicationVoting());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			case "pduReplicationVoting":
				// The cast unboxes the value, so a null value throws NullPointerException and a
				// value of another type throws ClassCastException.
				setPduReplicationVoting((Long) value);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "pduReplicationVoting":
				// The value argument is ignored; as a single-valued attribute, removal just clears
				// it.
				setPduReplicationVotingInvalid();
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			case "pduReplicationVoting":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "pduReplicationVoting":
				return long.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only verifiers derived from AbstractVerifier can check this type; a null or other
		// verifier only adds a status entry when status is not null.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifySignalIPduReplication(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduReplication"));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduReplication"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the entity
		// name "SignalIPduReplication".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SignalIPduReplication");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SignalIPduReplication", attributeName);
	}

}
