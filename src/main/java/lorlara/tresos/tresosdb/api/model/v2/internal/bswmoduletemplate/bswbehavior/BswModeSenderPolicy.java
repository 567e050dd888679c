/*
 * Persists one mode sender policy as a row of BSW2_BswModeSenderPolicy, holding two optional
 * scalars (queueLength, enhancedModeApi) and three associations: an owned ack-request child whose
 * foreign key sits in the child's table, a provided mode group whose id sits in this row, and a
 * parent internal behavior. The static loaders run a prepared statement under the accessor lock,
 * reuse instances from PersistentEntityCache or build and cache new ones, and can then load each
 * instance's associations. Association getters load lazily, but each load fills the field of every
 * cached policy at once and then marks a per-type slot (0, 1 or 2) as loaded. Scalar setters write
 * straight through dbSave, which inserts a row when m_dbId is below zero and otherwise updates it.
 * The model* methods expose the same attributes, child and reference by name for generic tree
 * access.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * m_tresosDB, m_dbId, m_dbLoop and m_customAttributes are inherited; an m_dbId below zero marks an
 * instance with no row yet, and most database paths test that before touching the accessor.
 */
public class BswModeSenderPolicy extends AbstractARObject implements IPersistentEntity, IBswModeSenderPolicy, IConstants, IModelElementNames {

	/*
	 * Field for valid attributes.
	 */
	private long m_validMask = 0;



	
	/** Basic constructor to be used by generated load method for instances of IBswModeSenderPolicy **/
	public BswModeSenderPolicy() {
	}



	/**
	 * Returns the public interface, while dbGetType returns the implementation class; the entity
	 * cache and its loaded-slot flags are keyed by dbGetType, not by this value.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IBswModeSenderPolicy.class;
	}



	@Override
	public Class<?> dbGetType() {
		return BswModeSenderPolicy.class;
	}



	/**
	 * Initialize with TresosDB and ID
	 * 
	 * @deprecated: Please use factory to create the object
	 * 
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public BswModeSenderPolicy(TresosDB tresosDB, long id) {
		// Both fields must be assigned before dbLoad, which throws TresosDBException for an id
		// below zero or a missing database; that exception propagates out of this constructor.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Initialize with TresosDB , ID and ResultSet
	 * 
	 * @deprecated: Please use factory to create the object
	 * 
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public BswModeSenderPolicy(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the scalars from the row the caller's ResultSet is already positioned on instead
		// of running its own query; attributes gives the order of the attribute columns after the
		// ID column.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}



	/**
	 * The identity check stops repeated propagation; otherwise the new database is passed on to
	 * the owned ack request, read from the field directly so no lazy load is triggered.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);
		if (m_ackRequest != null)
		{
			((AbstractARObject)m_ackRequest).dbSetTresosDB(tresosDB);
		}
	}



	/**
	 * Loads all objects of this type from database with TresosDB
	 *
	 * @param tresosDB
	 * @param recurse
	 * @return
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IBswModeSenderPolicy> dbClassLoadBswModeSenderPolicy(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The statement is cached in the accessor under a fixed name and built only on first use;
		// it selects IDs only, so attributes stays null and each new instance runs its own dbLoad
		// query.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("BswModeSenderPolicy_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("BswModeSenderPolicy_selectIds", accessor.createSelectIds("BSW2_BswModeSenderPolicy", "ID", null, null));
		}

		return dbClassLoadBswModeSenderPolicy(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads object of type IBswModeSenderPolicy from database with given TresosDB and ID.
	 *
	 * @param tresosDB
	 * @param id
	 * @param recurse
	 * @return
	 * @throws TresosDBException
	 */
	public static IBswModeSenderPolicy dbClassLoadBswModeSenderPolicy(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// The statement is built and registered on every call and bound to the requested id as
		// parameter 1.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("BswModeSenderPolicy_selectClassById", accessor.createSelectRowById("BSW2_BswModeSenderPolicy", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IBswModeSenderPolicy> loadedClasses = dbClassLoadBswModeSenderPolicy(tresosDB, selectClassById, null, recurse);
		// A missing row, a failed query or a skipped row all leave the set empty, so the caller
		// gets null rather than an exception.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}



	/**
	 * Loads objects of type IBswModeSenderPolicy.
	 *
	 * @param tresosDB Database for which this query should be executed.
	 * @param statement PreparedStatement to execute
	 * @param attributes Ordered list of attributes which could have been loaded from
	 *                   database.
	 * @param recurse
	 * @return
	 */
	public static LinkedHashSet<IBswModeSenderPolicy> dbClassLoadBswModeSenderPolicy(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passing null for referingIds sets the column count to -1 below, so the last column is
		// never read as a referring id.
		return dbClassLoadBswModeSenderPolicy(tresosDB, statement, attributes, recurse, null);
	}



	/**
	 * Loads objects of type IBswModeSenderPolicy.
	 *
	 * @param tresosDB Database for which this query should be executed.
	 * @param statement PreparedStatement to execute
	 * @param attributes Ordered list of attributes which could have been loaded from
	 *                   database.
	 * @param recurse
	 * @param referingIds If not null, the list will be completed with pairs of ids of referring entities. The Long 
	 * 					  is read from the last column of each result row.
	 * @return
	 */
	public static LinkedHashSet<IBswModeSenderPolicy> dbClassLoadBswModeSenderPolicy(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IBswModeSenderPolicy>> referingIds) {
		// Errors are queued on the database rather than thrown, so the caller always gets a set,
		// possibly empty or partial; the LinkedHashSet keeps query order and collapses rows that
		// resolve to the same cached instance.
		LinkedHashSet<IBswModeSenderPolicy> classes = new LinkedHashSet<IBswModeSenderPolicy>();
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
				if (result == null)
				{
					return classes;
				}

				// referingId behind attributes!
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					// A null result means reading this row failed and an error was already queued;
					// the row is skipped and the loop goes on.
					IBswModeSenderPolicy o = dbClassLoadCreateClassBswModeSenderPolicy(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}

					classes.add(o);
					if (referingIds != null)
					{
						// referingId! 
						referingIds.add(new Pair<Long, IBswModeSenderPolicy>(new Long(result.getLong(columns)), o));
					}

				}
				result.close();
			}

			// post processing
			if (recurse)
			{
				// Associations are loaded only after the lock block has closed the result set, so
				// each dbLoadReferenced call runs its own queries without the outer cursor still
				// open.
				for (IBswModeSenderPolicy o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Column 1 always holds the ID; the cache lookup ensures one instance per row, so a row loaded
	 * twice returns the object already in memory and its fields are not reread.
	 */
	private static IBswModeSenderPolicy dbClassLoadCreateClassBswModeSenderPolicy(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IBswModeSenderPolicy o = (IBswModeSenderPolicy)accessor.getPersistentEntityCache().getEntity(BswModeSenderPolicy.class, id);
			if (o == null)
			{
				// Without an attribute list the constructor issues its own single-row query; with
				// one it reads the scalars from the current row of this result.
				if (attributes == null)
				{
					o = new BswModeSenderPolicy(tresosDB, id);
				}
				else
				{
					o = new BswModeSenderPolicy(tresosDB, id, result, attributes);
				}

				// Registering the new instance lets later loads and the association loaders find
				// it by id instead of building a second object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}



	/**
	 * Load only single valued properties from database.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls forces the own-query branch of the overload below.
		return dbLoad(null, null);
	}



	/**
	 * Use prefetched result sets from database to load only single valued properties.
	 *
	 * @param result Result set to use to load properties from the database
	 * @param attributes Ordered list of attributes which could have been loaded from
	 *                   database.
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw instead of queueing, unlike the query failures below, so a caller
		// without an id or database sees the error at once.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {
			// If result or attributes is null we should load attributes on our own
			boolean ownQuery = false;
			// Either argument being null triggers a fresh select of the two scalars for m_dbId;
			// attributes is then replaced with that same two-name list, so the column arithmetic
			// below works for both paths.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("BswModeSenderPolicy_selectClassSingleAttributes");
				String[] attrs = new String[] { "queueLength", "enhancedModeApi", };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("BswModeSenderPolicy_selectClassSingleAttributes", accessor.createSelectRowById("BSW2_BswModeSenderPolicy", "ID", null, attrs));
					}

					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for the id, or no result at all, returns false with the fields
					// untouched; next() also positions the cursor on the single row.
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

			// Fill class attributes
			try {
				// While m_dbLoop is true, each setter's dbSave returns at once, so applying values
				// just read does not write them back; the finally block clears the flag on every
				// exit.
				m_dbLoop = true;

                int idx;

                // JDBC columns start at 1 and column 1 is the ID, so an attribute at list index i
                // sits in column i + 2: queueLength at 0 reads column 2 and enhancedModeApi at 1
                // reads column 3.
                idx = attributes.indexOf("queueLength") + 2;
                // A NULL column type marks the value invalid; otherwise the value is read as text
                // and parsed with Long.valueOf, matching the VARCHAR string binding that dbSave
                // uses when writing it.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
	                setQueueLength(Long.valueOf(result.getString(idx)));
                }
                else {
	                setQueueLengthInvalid();
                }

                idx = attributes.indexOf("enhancedModeApi") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
	                setEnhancedModeApi(result.getBoolean(idx));
                }
                else {
	                setEnhancedModeApiInvalid();
                }

				// Only a result set opened here is closed; a caller's result stays open so it can
				// advance to further rows.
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



	/*
	 * Called after the instances are loaded; loads the associated and referenced entities.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each loader is a no-op once its slot is marked loaded in the cache, so calling this for
		// every instance of a batch costs one query per association, not one per instance.
		dbLoadAckRequest(false);
		dbLoadProvidedModeGroup(false);
		dbLoadBswInternalBehavior(false);

	}



	/**
	 * Acts only on a persistent instance; passing a null database makes the full overload fall
	 * back to m_tresosDB and take its update branch, rewriting this row.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			// If object is already saved but not to all references, save em all now!
			dbSave(null, DB_SAVE_BOTH);
		}
	}



	/**
	 * DB_SAVE_BOTH writes the row and then the associations.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}



	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set by dbLoad while it applies loaded values, so setter calls during loading never reach
		// the database.
		if (m_dbLoop) {
			return;
		}

		// An instance with a row in one database cannot be saved into another; a non-persistent
		// instance can be saved into any database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected before any state
		// changes.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Work is done when no database is given, when there is no row yet, or when only
		// associations are requested; a persistent instance passed its own database with
		// DB_SAVE_BOTH returns here without writing anything.
		if (tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS) {
			if (tresosDB == null) {
				tresosDB = m_tresosDB;
			} else {
				m_tresosDB = tresosDB;
			}
		} else {
			// Nothing to do
			return;
		}

		// The parent must already live in the target database, so a policy can only be saved after
		// its internal behavior; modelGetParent may trigger a lazy load of that parent.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction already open at the caller is joined and left for the caller to finish;
		// otherwise one is begun here, committed at the end, and rolled back in finally if an
		// early return or exception skipped the commit.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Save references only
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// An association-only save needs this row's id for the foreign keys.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				{
					dbSaveAckRequest(DB_SAVE_ASSOCIATIONS);
					dbSaveProvidedModeGroup(DB_SAVE_ASSOCIATIONS);
					dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);

				}

			} else if (m_dbId < 0) {
				// Invalid values are bound as SQL NULL so a later dbLoad reads them back as
				// invalid; queueLength is stored as a string and enhancedModeApi as a boolean.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswModeSenderPolicy_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("BswModeSenderPolicy_insertSingleAttributes", accessor.createInsertRow("BSW2_BswModeSenderPolicy", null,
								new String[] { "queueLength", "enhancedModeApi" }));
					}

					if (isQueueLengthValid()) {
						insertSingleAttributes.setString(1, getQueueLength().toString());
					}
					else {
						insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}

					if (isEnhancedModeApiValid()) {
						insertSingleAttributes.setBoolean(2, getEnhancedModeApi());
					}
					else {
						insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
					}

					// Exactly one inserted row is expected; any other count queues an error and
					// returns, and the finally block then rolls back a transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}

					// The generated id must be read right after the insert, before custom
					// attributes, cache registration or the child's foreign key use m_dbId.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// The ack request's foreign key points at this row, so the child is written only
				// after m_dbId is set. With refs == DB_SAVE_BOTH it is written again below to store its own
				// references.
				dbSaveAckRequest(DB_SAVE_ENTITY);
				// DB_SAVE_ENTITY alone stops after the child's row; with the associations bit the
				// child is saved again and the mode group column is written.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					{
						dbSaveAckRequest(DB_SAVE_ASSOCIATIONS);
						dbSaveProvidedModeGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);

					}

				}
			} else {
				// Parameters 1 and 2 are the two values and parameter 3 the id in the WHERE
				// clause.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswModeSenderPolicy_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("BswModeSenderPolicy_updateSingleAttributes", accessor.createUpdateRow("BSW2_BswModeSenderPolicy", "ID", null,
								new String[] { "queueLength", "enhancedModeApi" }));
					}

					if (isQueueLengthValid()) {
						updateSingleAttributes.setString(1, getQueueLength().toString());
					}
					else {
						updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}

					if (isEnhancedModeApiValid()) {
						updateSingleAttributes.setBoolean(2, getEnhancedModeApi());
					}
					else {
						updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
					}
					updateSingleAttributes.setLong(3, m_dbId);

					// Any count other than one, for example zero when the row was removed
					// elsewhere, queues an error and returns so the transaction is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW2_BswModeSenderPolicy"));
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
			return;
		} finally {
			// Still holding a transaction here means the commit was skipped, so only a transaction
			// this call opened is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}



	@Override
	public void dbDelete() throws TresosDBException {
		// Returns at once for an instance with no row or database, so deleting twice is harmless.
		if (!dbIsPersistent()) {
			// Object is already deleted
			return;
		}

        // Associations are undone before the row goes: the ack request is told to drop this
        // policy, the mode group column is cleared, and dropping a non-null parent runs dbDelete
        // again through dbUnsetBswInternalBehavior.
        unsetAllAckRequest();
        unsetAllProvidedModeGroup();
        unsetAllBswInternalBehavior();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();

		// The accessor is taken while m_tresosDB is still set; it is reused for the cache removal
		// after the field is cleared.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswModeSenderPolicy_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("BswModeSenderPolicy_removeSingleAttributes", accessor.deleteRowById("BSW2_BswModeSenderPolicy", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so deleting a row that is already gone
				// does not queue an error.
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

		// After this the instance is detached: m_dbId of -1 makes dbIsPersistent fail and every
		// lazy loader skips the database.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}



	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Owned child; its table, not this one, holds the foreign key column pointing at this row.
	 */
	private IBswModeSwitchAckRequest m_ackRequest = null;
	/**
	 * Plain reference whose id is stored in BswModeSenderPolicy_ProvidedModeGroup_ID of this row.
	 */
	private IModeDeclarationGroupPrototype m_providedModeGroup = null;
	/**
	 * True while that column is known to hold the current mode group id; it stops
	 * dbSetProvidedModeGroup from rewriting it and tells dbUnsetProvidedModeGroup whether a NULL
	 * must be written.
	 */
	private boolean m_dbIsSetProvidedModeGroup = false;
	/**
	 * Parent; detaching it deletes this entity.
	 */
	private IBswInternalBehavior m_bswInternalBehavior = null;





    /**
     * A null value means the attribute is unset.
     */
    protected Long m_queueLength;



    @Override
	public synchronized void setQueueLength(Long queueLength) throws TresosDBException {
        m_queueLength = queueLength;
		// Writes through only when the instance is persistent and not inside dbLoad.
		dbSave();
	}



	@Override
	public synchronized Long getQueueLength() {
        return m_queueLength;
	}



	@Override
	public synchronized Long getValidQueueLength() throws TresosDBException {
		if (!isQueueLengthValid()) {
			// Unlike getQueueLength, which returns null for an unset value, this throws.
			throw newInvalidQueryException("QueueLength");
		}
        return getQueueLength();
	}



	@Override
	public synchronized boolean isQueueLengthValid() {
        return m_queueLength != null;
	}



	@Override
	public synchronized boolean isQueueLengthOptional() {
		// Both scalars and all three associations report optional, so an unset value is never an
		// error on its own.
		return true;
	}



	@Override
	public synchronized void setQueueLengthInvalid() throws TresosDBException {
        m_queueLength = null;
		dbSave();
	}



    /**
     * Only meaningful while bit 0 of m_validMask is set; the default false is indistinguishable
     * from an explicit false otherwise.
     */
    protected boolean m_enhancedModeApi;



    @Override
	public synchronized void setEnhancedModeApi(boolean enhancedModeApi) throws TresosDBException {
        m_enhancedModeApi = enhancedModeApi;
		// Sets bit 0: a mask of 0 becomes 1, so isEnhancedModeApiValid turns true.
		m_validMask |= 1 << 0;
		dbSave();
	}



	@Override
	public synchronized boolean getEnhancedModeApi() {
        return m_enhancedModeApi;
	}



	@Override
	public synchronized boolean getValidEnhancedModeApi() throws TresosDBException {
		if (!isEnhancedModeApiValid()) {
			throw newInvalidQueryException("EnhancedModeApi");
		}
        return getEnhancedModeApi();
	}



	@Override
	public synchronized boolean isEnhancedModeApiValid() {
		// Shifting by zero and masking with 1 tests the lowest bit only: a mask of 1 gives true, 0
		// gives false.
		return ((m_validMask >> 0) & 1) == 1;
	}



	@Override
	public synchronized boolean isEnhancedModeApiOptional() {
		return true;
	}



	@Override
	public synchronized void setEnhancedModeApiInvalid() throws TresosDBException {
		// Clears bit 0 (mask 1 becomes 0) but leaves m_enhancedModeApi as it was;
		// getEnhancedModeApi still returns the old value while getValidEnhancedModeApi throws.
		m_validMask &= ~(1 << 0);
		dbSave();
	}







	/**
	 * No throws clause is needed because TresosDBException is unchecked, as the model* methods
	 * that throw it without declaring it show.
	 */
	protected void setAckRequest_(IBswModeSwitchAckRequest ackRequest) {
		setAckRequest(ackRequest);
	}



	/**
	 * The cast assumes the stored child is the BswModeSwitchAckRequest implementation; another
	 * implementation of the interface would cause a ClassCastException here.
	 */
	protected BswModeSwitchAckRequest getAckRequest_() {
		dbLoadAckRequest(false);
		return (BswModeSwitchAckRequest)m_ackRequest;
	}



	@Override
	public void setAckRequest(IBswModeSwitchAckRequest ackRequest) throws TresosDBException {
		// The field is not written in this method; the change goes through the child's
		// nonRecursiveSetBswModeSenderPolicy, this one with null on the current child and the
		// other with this policy on the new one. If both are null the equality check returns
		// first, so the cast below never meets null.
		dbLoadAckRequest(false);
		if (m_ackRequest == ackRequest) {
			return;
		}

		checkSetAckRequest(ackRequest);

		if (ackRequest == null) {
			((BswModeSwitchAckRequest)(m_ackRequest)).nonRecursiveSetBswModeSenderPolicy(null);
		} else {
			((BswModeSwitchAckRequest)(ackRequest)).nonRecursiveSetBswModeSenderPolicy(this);
		}

	}



	/**
	 * Sets the field without calling back into the child; only a non-null child gets its foreign
	 * key written, so passing null leaves the database column alone.
	 */
	public void nonRecursiveSetAckRequest(IBswModeSwitchAckRequest ackRequest) throws TresosDBException {
		dbLoadAckRequest(false);
		if (m_ackRequest == ackRequest) {
			return;
		}
		{
			m_ackRequest = ackRequest;
			if (m_ackRequest != null) {
				dbSetAckRequest(m_ackRequest);
			}
		}
	}



	/**
	 * A child with a database but no parent is a root and cannot be adopted; a child from a
	 * different database is rejected; a child not yet in any database passes and is saved later.
	 */
	private void checkSetAckRequest(IBswModeSwitchAckRequest ackRequest) throws TresosDBException {
		if (ackRequest == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) ackRequest).modelGetParent();
		if (ackRequest.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && ackRequest.dbGetTresosDB() != null && dbGetTresosDB() != ackRequest.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}


	}



	protected void unsetAllAckRequest() throws TresosDBException {
		setAckRequest(null);
	}



	@Override
	public IBswModeSwitchAckRequest getAckRequest() throws TresosDBException {
		dbLoadAckRequest(false);
		return m_ackRequest;
	}



	@Override
	public IBswModeSwitchAckRequest getValidAckRequest() throws TresosDBException {
		if (!isAckRequestValid()) {
			throw newInvalidQueryException("AckRequest");
		}

		return getAckRequest();
	}



	@Override
	public boolean isAckRequestValid() throws TresosDBException {
		dbLoadAckRequest(false);

		return m_ackRequest != null;
	}



	@Override
	public boolean isAckRequestOptional() {
		return true;
	}



	/**
	 * Default is DB_SAVE_BOTH, so a child that is not yet persistent gets its row and its own
	 * associations.
	 */
	private void dbSetAckRequest(IBswModeSwitchAckRequest ackRequest) throws TresosDBException {
		dbSetAckRequest(ackRequest, DB_SAVE_BOTH);
	}



	private void dbSetAckRequest(IBswModeSwitchAckRequest ackRequest, int ref) throws TresosDBException {
		// For a non-persistent policy nothing is written; the key is written later when dbSave
		// reaches dbSaveAckRequest.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// The foreign key lives in the ack request's table, so the child must have a row
				// before its column can be updated. With ref == DB_SAVE_ASSOCIATIONS an already persistent child is
				// saved again so its own references are written.
				if (!ackRequest.dbIsPersistent()) {
					((IPersistentEntity)ackRequest).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)ackRequest).dbSave(m_tresosDB, ref);
				}

				// The child has an id only after the save above, which is why saving must come
				// first; parameter 1 is this policy's id for the key column and parameter 2 the
				// child row to update.
				long otherId = ackRequest.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswModeSenderPolicy_dbSetAckRequest");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswModeSenderPolicy_dbSetAckRequest", accessor.createUpdateRow("BSW2_BswModeSwitchAckRequest", "ID", null, new String[] { "BswModeSwitchAckRequest_BswModeSenderPolicy_ID" }));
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
	 * Slot 0 of the cache covers the whole type: the query returns ack requests paired with the id
	 * of the policy they point at, and each pair is assigned to the matching cached policy, so
	 * after one call every instance skips the query unless recurse is true.
	 */
	protected void dbLoadAckRequest(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}
				List<String> dbLoadAttributesAckRequest = Arrays.asList(new String[] { "timeout" });
				PreparedStatement query = accessor.getPreparedStatement("BswModeSenderPolicy_dbLoadAckRequest");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswModeSenderPolicy_dbLoadAckRequest", accessor.createSelectRow("BSW2_BswModeSwitchAckRequest", "ID", null, "BswModeSwitchAckRequest_BswModeSenderPolicy_ID",
								dbLoadAttributesAckRequest.toArray(new String[dbLoadAttributesAckRequest.size()])));
					}
					List<Pair<Long, IBswModeSwitchAckRequest>> referencedIds = new ArrayList<Pair<Long, IBswModeSwitchAckRequest>>();
					BswModeSwitchAckRequest.dbClassLoadBswModeSwitchAckRequest(m_tresosDB, query, dbLoadAttributesAckRequest, recurse, referencedIds);

					// Cleared before distribution so a policy with no pointing child ends with
					// null rather than a stale child.
					m_ackRequest = null;

					boolean isDbClassLoadBswModeSenderPolicy = false;

					// Load references to this list directly from other side
					for (Pair<Long, IBswModeSwitchAckRequest> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IBswModeSenderPolicy other = (IBswModeSenderPolicy)cache.getEntity(dbGetType(), id);
						// On a cache miss all policy rows are loaded once per call (the flag stops
						// repeats) and the lookup is retried; a pair whose policy is still missing
						// is dropped.
						if (other == null && !isDbClassLoadBswModeSenderPolicy) {
							dbClassLoadBswModeSenderPolicy(m_tresosDB, false);
							isDbClassLoadBswModeSenderPolicy = true;
							other = (IBswModeSenderPolicy)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof BswModeSenderPolicy) {
							((BswModeSenderPolicy) other).m_ackRequest = referencedId.getLast();

						}
					}

					// Marked even if no pairs came back, so the absence of children is also
					// cached.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}



	/**
	 * Writes the key only when this policy is persistent and has a child; ref is passed down so
	 * DB_SAVE_ASSOCIATIONS also saves an existing child's own references.
	 */
	protected void dbSaveAckRequest(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_ackRequest != null)
			{
				dbSetAckRequest(m_ackRequest, ref);
			}
		}
	}



	protected void setProvidedModeGroup_(IModeDeclarationGroupPrototype providedModeGroup) {
		setProvidedModeGroup(providedModeGroup);
	}



	/**
	 * Runs the same dangling-reference check as the public getter before casting.
	 */
	protected ModeDeclarationGroupPrototype getProvidedModeGroup_() {
		dbLoadProvidedModeGroup(false);
		checkProvidedModeGroup();
		return (ModeDeclarationGroupPrototype) m_providedModeGroup;
	}



	@Override
	public void setProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup) throws TresosDBException {
		// The lazy load first, so the identity check compares against the stored value and not a
		// field never loaded.
		dbLoadProvidedModeGroup(false);
		if (m_providedModeGroup == providedModeGroup) {
			return;
		}

		checkSetProvidedModeGroup(providedModeGroup);

		// The old column must be cleared first because dbSetProvidedModeGroup writes only while
		// m_dbIsSetProvidedModeGroup is false, and the unset step is what resets that flag.
		if (m_providedModeGroup != null) {
			dbUnsetProvidedModeGroup(m_providedModeGroup);
		}

		m_providedModeGroup = providedModeGroup;

		if (m_providedModeGroup != null) {
			dbSetProvidedModeGroup(m_providedModeGroup);
		}
	}



	/**
	 * Only the database check applies: a mode group from another database is rejected, one with no
	 * database yet passes here but dbSetProvidedModeGroup refuses it while this policy is
	 * persistent.
	 */
	private void checkSetProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup) throws TresosDBException {
		if (providedModeGroup == null) {
			// Removing the reference is always allowed
			return;
		}

		if (dbGetTresosDB() != null && providedModeGroup.dbGetTresosDB() != null && dbGetTresosDB() != providedModeGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}


	}



	protected void unsetAllProvidedModeGroup() throws TresosDBException {
		setProvidedModeGroup(null);
	}



	@Override
	public IModeDeclarationGroupPrototype getProvidedModeGroup() throws TresosDBException {
		dbLoadProvidedModeGroup(false);
		checkProvidedModeGroup();

		return m_providedModeGroup;
	}



	@Override
	public IModeDeclarationGroupPrototype getValidProvidedModeGroup() throws TresosDBException {
		if (!isProvidedModeGroupValid()) {
			throw newInvalidQueryException("ProvidedModeGroup");
		}

		return getProvidedModeGroup();
	}



	@Override
	public boolean isProvidedModeGroupValid() throws TresosDBException {
		dbLoadProvidedModeGroup(false);
		checkProvidedModeGroup();

		return m_providedModeGroup != null;
	}



	@Override
	public boolean isProvidedModeGroupOptional() {
		return true;
	}



	/**
	 * A persistent policy pointing at a mode group that has lost its row drops the reference,
	 * which also clears the column; getters then return null instead of a detached object.
	 */
	private void checkProvidedModeGroup() throws TresosDBException {
		if (dbIsPersistent() && m_providedModeGroup != null && !m_providedModeGroup.dbIsPersistent()) {
			setProvidedModeGroup(null);
		}
	}



	private void dbSetProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup) throws TresosDBException {
		dbSetProvidedModeGroup(providedModeGroup, DB_SAVE_BOTH);
	}



	/**
	 * Unlike the ack request, a referenced mode group is not saved on demand; it must already be
	 * persistent or a CODE_STATE exception is thrown.
	 */
	private void dbSetProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				if (!providedModeGroup.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswModeSenderPolicy", "providedModeGroup", getNearestIdentifiableAsPath(),
							"IModeDeclarationGroupPrototype"));
				}
				// Skips the update when the column already holds the id, for example when dbSave
				// with DB_SAVE_ASSOCIATIONS runs after setProvidedModeGroup already wrote it.
				if (!m_dbIsSetProvidedModeGroup) {
					long otherId = providedModeGroup.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("BswModeSenderPolicy_dbSetProvidedModeGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BswModeSenderPolicy_dbSetProvidedModeGroup", accessor.createUpdateRow("BSW2_BswModeSenderPolicy", "ID", null,
									new String[] { "BswModeSenderPolicy_ProvidedModeGroup_ID" }));
						}
						// Parameter 1 is the new column value and parameter 2 the id of this row;
						// the flag is set only after the update returns without error.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetProvidedModeGroup = true;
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
	 * Reuses the same cached statement as the setter, binding NULL as the value; a non-persistent
	 * policy or an unwritten column skips the update but still resets the flag.
	 */
	private void dbUnsetProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup) {
		if (dbIsPersistent() && m_dbIsSetProvidedModeGroup) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModeSenderPolicy_dbSetProvidedModeGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswModeSenderPolicy_dbSetProvidedModeGroup", accessor.createUpdateRow("BSW2_BswModeSenderPolicy", "ID", null,
								new String[] { "BswModeSenderPolicy_ProvidedModeGroup_ID" }));
					}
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
		m_dbIsSetProvidedModeGroup = false;
	}



	/**
	 * Slot 1 works like the ack-request slot: the join yields mode groups paired with the policy
	 * rows that reference them, and every matching cached policy gets its field and flag set.
	 */
	protected void dbLoadProvidedModeGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
				List<String> dbLoadAttributesProvidedModeGroup = Arrays.asList(new String[] { "category", "uuid", "shortName", "swCalibrationAccess" });
				PreparedStatement query = accessor.getPreparedStatement("BswModeSenderPolicy_dbLoadProvidedModeGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswModeSenderPolicy_dbLoadProvidedModeGroup", accessor.createSelectIdsFromJoin("CMN2_ModeDeclarationGroupPrototype", "ID", null,
								"BSW2_BswModeSenderPolicy", "ID", "BswModeSenderPolicy_ProvidedModeGroup_ID",
								dbLoadAttributesProvidedModeGroup.toArray(new String[dbLoadAttributesProvidedModeGroup.size()])));
					}
					List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
					ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesProvidedModeGroup, recurse, referencedIds);

					// Reset first so a policy whose column is NULL ends with no reference after
					// the load.
					m_providedModeGroup = null;

					boolean isDbClassLoadBswModeSenderPolicy = false;

					// Load all referenced objects who are not loaded yet
					for (Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IBswModeSenderPolicy other = (IBswModeSenderPolicy)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadBswModeSenderPolicy) {
							dbClassLoadBswModeSenderPolicy(m_tresosDB, false);
							isDbClassLoadBswModeSenderPolicy = true;
							other = (IBswModeSenderPolicy)cache.getEntity(dbGetType(), id);
						}
						// The flag is set because the loaded value came from this very column, so
						// a later dbSave must not rewrite it.
						if (other instanceof BswModeSenderPolicy) {
							((BswModeSenderPolicy) other).m_providedModeGroup = referencedId.getLast();
							((BswModeSenderPolicy) other).m_dbIsSetProvidedModeGroup = true;

						}
					}

					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}



	/**
	 * Has an effect only while m_dbIsSetProvidedModeGroup is false, because dbSetProvidedModeGroup
	 * skips an already written column.
	 */
	protected void dbSaveProvidedModeGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_providedModeGroup != null)
			{
				dbSetProvidedModeGroup(m_providedModeGroup, ref);
			}

		}
	}



	protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior) {
		setBswInternalBehavior(bswInternalBehavior);
	}



	protected BswInternalBehavior getBswInternalBehavior_() {
		dbLoadBswInternalBehavior(false);
		return (BswInternalBehavior)m_bswInternalBehavior;
	}



	@Override
	public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
		// Validation runs only for a real change; the actual work, including the parent's list, is
		// in nonRecursiveSetBswInternalBehavior.
		dbLoadBswInternalBehavior(false);
		if (m_bswInternalBehavior == bswInternalBehavior) {
			return;
		}

		checkSetBswInternalBehavior(bswInternalBehavior);

		nonRecursiveSetBswInternalBehavior(bswInternalBehavior);

	}



	/**
	 * Public so the parent's side can update this end without calling back into its own list code;
	 * the identity check makes a repeated call with the current parent a no-op.
	 */
	public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
		dbLoadBswInternalBehavior(false);
		if (m_bswInternalBehavior == bswInternalBehavior) {
			return;
		}
		// Kept so the old parent can be told to drop this policy and, when detaching, passed to
		// dbUnsetBswInternalBehavior.
		IBswInternalBehavior old = m_bswInternalBehavior;

		if (old instanceof BswInternalBehavior)
		{
			((BswInternalBehavior)old).nonRecursiveRemoveModeSenderPolicy(this);
		}

		// Detaching from the parent deletes this entity: dbUnsetBswInternalBehavior calls
		// dbDelete, and the field is nulled first so the nested dbDelete's own unset of the parent
		// returns at once.
		if (bswInternalBehavior == null) {
			m_bswInternalBehavior = null;
			dbUnsetBswInternalBehavior(old);

			// Leaves the detached instance without a database even when dbDelete returned early
			// because the instance was not persistent.
			dbSetTresosDB(null);

		}

        // Runs for both branches; after a detach it just stores null again.
        m_bswInternalBehavior = bswInternalBehavior;

		if (m_bswInternalBehavior != null) {
			if (m_bswInternalBehavior instanceof BswInternalBehavior) {
				((BswInternalBehavior)m_bswInternalBehavior).nonRecursiveAddModeSenderPolicy(this);
			}
			// The policy takes the parent's database, and dbSetTresosDB passes it on to the ack
			// request; dbSetBswInternalBehavior writes nothing because the parent side stores the
			// link.
			dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
			dbSetBswInternalBehavior(m_bswInternalBehavior);
		}

	}



	/**
	 * A persistent policy without a parent is a root and cannot be given one; modelHasParent may
	 * trigger the lazy parent load.
	 */
	private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
		if (bswInternalBehavior == null) {
			return;
		}

		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && bswInternalBehavior.dbGetTresosDB() != null && dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}


	}



	protected void unsetAllBswInternalBehavior() throws TresosDBException {
		setBswInternalBehavior(null);
	}



	@Override
	public IBswInternalBehavior getBswInternalBehavior() throws TresosDBException {
		dbLoadBswInternalBehavior(false);
		return m_bswInternalBehavior;
	}



	@Override
	public IBswInternalBehavior getValidBswInternalBehavior() throws TresosDBException {
		if (!isBswInternalBehaviorValid()) {
			throw newInvalidQueryException("BswInternalBehavior");
		}

		return getBswInternalBehavior();
	}



	@Override
	public boolean isBswInternalBehaviorValid() throws TresosDBException {
		// Goes through the getter, so the lazy load runs before the null test.
		return (getBswInternalBehavior() != null);
	}



	@Override
	public boolean isBswInternalBehaviorOptional() {
		return true;
	}



	private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
		dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
	}



	// The parent association is stored on the parent's side, nothing to write here
	private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, int ref) throws TresosDBException {
	}



	/**
	 * A policy detached from its parent does not stay in the database; the argument is unused.
	 */
	private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
		dbDelete();
	}



	/**
	 * Slot 2 follows the same pattern; the join reads internal behaviors, with
	 * InternalBehavior_Type as the type column, through the policy rows'
	 * BswModeSenderPolicy_BswInternalBehavior_ID.
	 */
	protected void dbLoadBswInternalBehavior(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
				List<String> dbLoadAttributesBswInternalBehavior = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("BswModeSenderPolicy_dbLoadBswInternalBehavior");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswModeSenderPolicy_dbLoadBswInternalBehavior", accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "BSW2_BswModeSenderPolicy",
								"ID", "BswModeSenderPolicy_BswInternalBehavior_ID", dbLoadAttributesBswInternalBehavior.toArray(new String[dbLoadAttributesBswInternalBehavior.size()])));
					}
					List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IBswInternalBehavior>>();
					BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query, dbLoadAttributesBswInternalBehavior, recurse, referencedIds);

					// Reset first so a policy whose link is NULL ends with no parent after the
					// load.
					m_bswInternalBehavior = null;

					boolean isDbClassLoadBswModeSenderPolicy = false;

					// Load references to this list directly from other side
					for (Pair<Long, IBswInternalBehavior> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IBswModeSenderPolicy other = (IBswModeSenderPolicy)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadBswModeSenderPolicy) {
							dbClassLoadBswModeSenderPolicy(m_tresosDB, false);
							isDbClassLoadBswModeSenderPolicy = true;
							other = (IBswModeSenderPolicy)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof BswModeSenderPolicy) {
							((BswModeSenderPolicy) other).m_bswInternalBehavior = referencedId.getLast();

						}
					}

					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}



	/**
	 * dbSetBswInternalBehavior has an empty body, so this writes nothing.
	 */
	protected void dbSaveBswInternalBehavior(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_bswInternalBehavior != null)
			{
				dbSetBswInternalBehavior(m_bswInternalBehavior, ref);
			}
		}
	}





	/**
	 * Lists four possible parent types, yet modelGetParent below consults only the internal
	 * behavior.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class,IAUTOSAR.class,IBswInternalBehavior.class,IBswModuleDescription.class);
	}

	/**
	 * The parent comes from the lazily loaded internal behavior; null marks a root for
	 * checkSetAckRequest and checkSetBswInternalBehavior.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;

		// Direct parent reference

		parent = (IClassEntity) getBswInternalBehavior();
		if (parent != null) {
			return parent;
		}


		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new BswModeSenderPolicy();
	}

	/**
	 * Matches by identity with the current child, which is lazily loaded; any other entity,
	 * including the parent or the mode group, yields null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IBswModeSwitchAckRequest && (getAckRequest() == entity))
			return "ackRequest";
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on the first call and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] {
					"ackRequest"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}

	/**
	 * Only the owned ack request counts as a child; the parent and the provided mode group are not
	 * included.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Single valued association
		IClassEntity ackRequest = (IClassEntity) getAckRequest();
		if (ackRequest != null)
		{
			results.add(ackRequest);
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A switch on a null String throws NullPointerException, so name must not be null here or
		// in the other name-based switches.
		switch (name)
		{
			case "ackRequest":
			{
				// Single valued association
				IClassEntity ackRequest = (IClassEntity) getAckRequest();
				if (ackRequest != null)
				{
					results.add(ackRequest);
				}
				
				return results;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name)
		{
			case "ackRequest":
				// The type is checked before setAckRequest, so a wrong child type fails without
				// touching either side.
				if (!(child instanceof IBswModeSwitchAckRequest)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswModeSwitchAckRequest.class.getSimpleName());
				}
				setAckRequest((IBswModeSwitchAckRequest)(child));

				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name)
		{
			case "ackRequest":
				if (!(child instanceof IBswModeSwitchAckRequest)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswModeSwitchAckRequest.class.getSimpleName());
				}
				// Clears whatever child is set; the passed child is checked only for its type, not
				// compared with the current one.
				setAckRequest(null);

				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * The ack request is single-valued, unordered and not splitable, matching the one-field
	 * storage above.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name)
		{
			case "ackRequest":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name)
		{
			case "ackRequest":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name)
		{
			case "ackRequest":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first use by modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name)
		{
			case "ackRequest":
				return IBswModeSwitchAckRequest.class;				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] {
					"providedModeGroup"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	/**
	 * Calls getProvidedModeGroup twice, each time running the lazy load and the dangling-reference
	 * check; the list has zero or one entry.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		if (getProvidedModeGroup() != null)
			results.add((IClassEntity)getProvidedModeGroup());

		return results;
	}

	/**
	 * Same zero-or-one list as modelGetReferences, but only for the known name; any other name
	 * throws.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "providedModeGroup":
			{
				if (getProvidedModeGroup() != null)
					results.add((IClassEntity)getProvidedModeGroup());

				return results;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * The mode group reference is single-valued, unordered and not splitable.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name)
		{
			case "providedModeGroup":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name)
		{
			case "providedModeGroup":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name)
		{
			case "providedModeGroup":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Replaces any existing reference, since setProvidedModeGroup clears the old column before
	 * writing the new id.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name)
		{
			case "providedModeGroup":
				if (!(ref instanceof IModeDeclarationGroupPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
				}
				setProvidedModeGroup((IModeDeclarationGroupPrototype)ref);

				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removes the current reference regardless of which mode group is passed, as long as it has
	 * the right type.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name)
		{
			case "providedModeGroup":
				if (!(ref instanceof IModeDeclarationGroupPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
				}
				setProvidedModeGroup(null);

				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name)
		{
			case "providedModeGroup":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on first use by modelGetAttributeNames, in the order queueLength then enhancedModeApi.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name)
		{
			case "providedModeGroup":
				return IModeDeclarationGroupPrototype.class;				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"queueLength",
					"enhancedModeApi"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	/**
	 * An unset attribute yields an empty list rather than a null element, so a caller can tell
	 * unset apart from a stored value.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name){
			case "queueLength":
				if (isQueueLengthValid()) {
					results.add(getQueueLength());
				}

				break;
			case "enhancedModeApi":
				if (isEnhancedModeApiValid()) {
					results.add(getEnhancedModeApi());
				}

				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values are appended in the same order as modelGetAttributeNames, but unset ones are left
	 * out, so positions can shift: with only enhancedModeApi set the list holds one element.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		// Single valued
		if (isQueueLengthValid()) {
			results.add(getQueueLength());
		}

		// Single valued
		if (isEnhancedModeApiValid()) {
			results.add(getEnhancedModeApi());
		}

		return results;
	}

	/**
	 * Casts fail with ClassCastException for wrong types; a null queueLength marks it invalid like
	 * setQueueLengthInvalid, while a null enhancedModeApi throws on unboxing.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name)
		{
			case "queueLength":
				setQueueLength((Long)value);
				break;
			case "enhancedModeApi":
				setEnhancedModeApi((Boolean)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the attribute is simply marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name)
		{
			case "queueLength":
				setQueueLengthInvalid();
				break;
			case "enhancedModeApi":
				setEnhancedModeApiInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name)
		{
			case "queueLength":
				return true;
			case "enhancedModeApi":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * queueLength reports the boxed Long because it can be null, enhancedModeApi the primitive
	 * boolean whose validity sits in the mask.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name)
		{
			case "queueLength":
				return Long.class;
			case "enhancedModeApi":
				return boolean.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/**
	 * Only an AbstractVerifier can check this type; recursion reaches the ack request child alone,
	 * and a missing or unsuitable verifier adds a status only when status is non-null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyBswModeSenderPolicy(this, status);
			if(recursive){
				if (getAckRequest() != null) {
					getAckRequest().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(BswModeSenderPolicy.class.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), BswModeSenderPolicy.class.getName()));
			}
		}
	}


	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name, so every
	 * instance of this class shares one set.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswModeSenderPolicy");
	}

	/**
	 * A name with no definition gets whatever the registry returns for an unknown attribute.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswModeSenderPolicy", attributeName);
	}
}
