/*
 * Persists and exposes one mapping entity stored in the SYS2_BusMirrorLinPidToCanIdMapping table:
 * a numeric remappedCanId, one reference to a LIN frame triggering (sourceLinPid), and a parent
 * channel mapping. The static dbClassLoad methods run select statements, reuse instances already
 * held in the accessor's PersistentEntityCache or construct new ones that read their own columns,
 * and can then pull in referenced entities. Setters write through at once: the attribute setters
 * call dbSave, the reference setter rewrites the foreign-key column, and clearing a set parent
 * deletes the row. Association fields are filled lazily by join queries that serve every cached
 * instance in one pass and then mark the type as loaded in the cache. The generic model methods
 * map the names remappedCanId and sourceLinPid onto the typed accessors and throw
 * TresosDBException for any other name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingCan;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorLinPidToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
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

public class BusMirrorLinPidToCanIdMapping extends AbstractARObject implements IPersistentEntity, IBusMirrorLinPidToCanIdMapping, IConstants, IModelElementNames {

	/**
	 * Bit 0x1 records whether remappedCanId holds a value. It is set by setRemappedCanId and
	 * cleared by setRemappedCanIdInvalid, and it decides whether a number or SQL NULL is written
	 * on insert and update.
	 */
	private long m_validMask = 0;

	/**
	 * Only meaningful while bit 0x1 of m_validMask is set. After setRemappedCanIdInvalid the old
	 * number stays here, but isRemappedCanIdValid reports false.
	 */
	protected long m_remappedCanId;

	/**
	 * This class is used to store objects in a TresosDB.
	 */
	public BusMirrorLinPidToCanIdMapping() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface type, whereas dbGetType returns the implementation class
		// that is used as the cache key.
		return IBusMirrorLinPidToCanIdMapping.class;
	}

	/**
	 * Creates the instance with the given id and loads its attributes from the TresosDB.
	 */
	@Deprecated
	public BusMirrorLinPidToCanIdMapping(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, because dbLoad throws when the id is negative or
		// the TresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// Runs a separate single-row query for this id. If no row exists, dbLoad returns false and
		// the instance keeps its default values.
		dbLoad();
	}

	/**
	 * Creates the instance with the given id and loads its attributes from the given ResultSet.
	 */
	@Deprecated
	public BusMirrorLinPidToCanIdMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// Reads the columns from the caller's current row of result without advancing or closing
		// it. Column 1 must be the id, and the named attributes must follow in list order.
		dbLoad(result, attributes);
	}
	
	/**
	 * Sets the TresosDB of this entity unless it is already set to the given one.
	 * 
	 * @param tresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Setting the same TresosDB again would repeat the base-class work, so an identical
		// instance returns early. nonRecursiveSetBusMirrorChannelMappingCan calls this with the
		// parent's TresosDB on every parent change.
		if (m_tresosDB == tresosDB) {
			return;
		}
	
	
		super.dbSetTresosDB(tresosDB);
	}
	
	//------------------------------------------------------------------------------
	// Class Management

	/**
	 * Load all existing instances which are persistent.
	 * 
	 * @param tresosDB
	 * @param recurse	
	 *            If set to false no references are loaded. All loaded elements actually load their 
	 *            elements on request. If set to true everything is loaded immediately.
	 */
	public static LinkedHashSet<IBusMirrorLinPidToCanIdMapping> dbClassLoadBusMirrorLinPidToCanIdMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	 	// Prepared statements are cached on the accessor under a string key and are only built on
	 	// first use. Later calls reuse the same statement object.
	 	PreparedStatement selectIds = accessor.getPreparedStatement("BusMirrorLinPidToCanIdMapping_selectIds");
	 	if (selectIds == null) {
	 		// A select of only the ID column over the whole table. With attributes passed as null
	 		// below, each new instance then loads its own columns through dbLoad.
	 		selectIds = accessor.createPreparedStatement("BusMirrorLinPidToCanIdMapping_selectIds", accessor.createSelectIds("SYS2_BusMirrorLinPidToCanIdMapping", "ID", null, null));
	 	}
	 	// Passes null for attributes, so any instance not already cached is created through the
	 	// constructor that queries its own row.
	 	return dbClassLoadBusMirrorLinPidToCanIdMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns exactly one instance with the given id.
	 * 
	 * @param tresosDB
	 * @param id
	 * @param recurse	
	 *            If set to false no references are loaded. All loaded elements actually load their 
	 *            elements on request. If set to true everything is loaded immediately.
	 * @return the instance with the given id
	 */
	public static IBusMirrorLinPidToCanIdMapping dbClassLoadBusMirrorLinPidToCanIdMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds the by-id statement under its key on every call instead of looking it up first,
		// then binds the requested id as parameter 1.
		PreparedStatement selectClassById = accessor.createPreparedStatement("BusMirrorLinPidToCanIdMapping_selectClassById", accessor.createSelectRowById("SYS2_BusMirrorLinPidToCanIdMapping", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			// A failure to bind is queued on the TresosDB as an error rather than thrown, and the
			// caller receives null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IBusMirrorLinPidToCanIdMapping> loadedClasses = dbClassLoadBusMirrorLinPidToCanIdMapping(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded instance, or null when the query failed or matched no row. An
		// empty set cannot reach iterator().next().
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load instances using a query on the given preparedStatement.
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 *            Either a list of valid property names or null. If set to null all attributes are loaded.
	 * @param recurse	
	 *            If set to false no references are loaded. All loaded elements actually load their 
	 *            elements on request. If set to true everything is loaded immediately.
	 * @return A set of loaded instances
	 */

	public static LinkedHashSet<IBusMirrorLinPidToCanIdMapping> dbClassLoadBusMirrorLinPidToCanIdMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
		boolean recurse) {
		// Delegates with no referring-id list, so no extra column is read from each row.
		return dbClassLoadBusMirrorLinPidToCanIdMapping( tresosDB,  statement,  attributes, recurse, null);
	}

	public static LinkedHashSet<IBusMirrorLinPidToCanIdMapping> dbClassLoadBusMirrorLinPidToCanIdMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IBusMirrorLinPidToCanIdMapping>> referingIds) {
		// A LinkedHashSet keeps result order and drops duplicates. A cached instance returned
		// twice appears only once.
		LinkedHashSet<IBusMirrorLinPidToCanIdMapping> classes = new LinkedHashSet<IBusMirrorLinPidToCanIdMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the accessor keeps the query and row iteration from interleaving with other
			// loads and saves that lock the same accessor.
			synchronized (accessor) {
				
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					// Query failures are queued rather than thrown. The caller receives an empty
					// set, the same result as a query with no rows.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				// When a caller collects referring ids, the join query places that id in the last
				// column. Example: with 4 columns, getLong(4) is paired with the instance built
				// from column 1.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				// Each row yields one instance. A row whose creation fails (null) is skipped, and
				// the remaining rows are still processed.
				while (result.next()) {
					IBusMirrorLinPidToCanIdMapping o = dbClassLoadCreateClassBusMirrorLinPidToCanIdMapping(tresosDB, result, attributes);
					if(o == null) {
						continue;
					}
					classes.add(o);
					
					if (referingIds != null) {
						// Each pair is (id of the row in the last column, loaded entity). The
						// association loaders use these pairs to assign the loaded entity to the
						// right mapping instance.
						referingIds.add(new Pair<Long, IBusMirrorLinPidToCanIdMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded after the lock is released and the result closed, so the
			// nested queries run on a fresh statement execution.
			if (recurse) {
				for (IBusMirrorLinPidToCanIdMapping o: classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			// An SQL failure during iteration is queued. The set still holds the instances
			// gathered before the failure.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
			
		}
		return classes;


	}

	/**
	 * Helper method to load one instance from a ResultSet
	 * 
	 * @param tresosDB
	 * @param result
	 * @param attributes	
	 *            A list of attributes which should be selected. The elements of the list must contain valid property values.
	 * @return the instance loaded
	 */
	private static IBusMirrorLinPidToCanIdMapping dbClassLoadCreateClassBusMirrorLinPidToCanIdMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is always the id, for plain selects as well as joins.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Looks up an existing instance first, so each id maps to a single object per accessor
			// cache and its in-memory state is not overwritten by a reload.
			IBusMirrorLinPidToCanIdMapping o =  (IBusMirrorLinPidToCanIdMapping)accessor.getPersistentEntityCache().getEntity(BusMirrorLinPidToCanIdMapping.class, id);
			
			if (o == null) {
				// Without an attribute list the new instance runs its own query. With one, it
				// reads the values from this result row.
				if (attributes == null) {
					o = new BusMirrorLinPidToCanIdMapping(tresosDB, id);
				}
				else {
					o = new BusMirrorLinPidToCanIdMapping(tresosDB, id, result, attributes);
				}			
				// Registers the new instance so later loads and association lookups find it by
				// class and id.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// The caller treats null as a row to skip.
			return null;
		}
	}

	/**
	 * Loads this instance's attributes from the database
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls forces dbLoad to run its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Helper for load which uses a PreparedStatement if set
	 * 
	 * @param result 	
	 *             The ResultSet to use. If set to <code>null</code> another query is executed.
	 * @param attributes 	
	 *             The attributes which are provided by the ResultSet.  If set to <code>null</code> another query is 
	 *             executed.
	 * @return <code>true</code> if successful
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the entity was never inserted or has been deleted, because dbDelete
		// resets it to -1.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}			

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// All reads happen under the accessor lock shared with the class loaders and association
		// loaders.
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, the method runs its own query. The ownQuery flag
			// later decides whether the result set is closed here.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("BusMirrorLinPidToCanIdMapping_selectClassSingleAttributes");

				// Only remappedCanId is selected, so the attribute list becomes this one name and
				// its value sits in column 2.
				String[] attrs = new String[] {"remappedCanId"}; 
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("BusMirrorLinPidToCanIdMapping_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_BusMirrorLinPidToCanIdMapping", "ID", null, attrs));
					}

					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row or a failed execution yields false without touching any
					// fields.
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
// While m_dbLoop is true, dbSave returns immediately, so the setters called below do not write the
// loaded values back to the database.
m_dbLoop = true;
	
				// column 1 holds the id, attribute columns follow
				int idx = attributes.indexOf( "remappedCanId" )+2;

				// The column's reported SQL type decides the branch. Types.NULL marks the
				// attribute invalid, and any other type reads the value with getLong.
				final int columnType = result.getMetaData().getColumnType(idx);
				if (columnType != java.sql.Types.NULL) {
					setRemappedCanId(result.getLong(idx));
				}
				else
				{
					setRemappedCanIdInvalid();
				}
		 
	
				if (ownQuery) {
					// Only a result set this method opened is closed. A caller-supplied one stays
					// open for the caller's loop.
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
// Reset in finally so that a failed read does not leave dbSave disabled for this instance.
m_dbLoop = false;
			}
			m_customAttributes = null;
			
			return true;
		}
	}

	/**
	 * Loads all referenced objects from the database.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
			// Both loads run non-recursively. Each fills the association for every cached instance
			// and returns early once the cache marks it loaded.
			dbLoadSourceLinPid(false);
			dbLoadBusMirrorChannelMappingCan(false);
	}

	/**
	 * Saves this instance to its database if it is already persistent.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Only an entity that is already persistent is re-saved. A new entity needs
		// dbSave(tresosDB) to get an id.
		if (m_tresosDB != null && m_dbId >= 0) {
			// A null TresosDB makes the three-argument save use the stored m_tresosDB.
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves this instance to a database.
	 */

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// For an entity that is already persistent, the early return in the three-argument method
		// makes this call a no-op.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves this instance to a database.
	 * 
	 * @param tresosDB
	 * @param refs	
	 *            Bit flags selecting what is saved; at least one of the two lowest bits must be set
	 */

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Suppresses writes triggered by setters while dbLoad is filling the fields.
		if (m_dbLoop) {
			return;
		}
		// An entity with an id belongs to its TresosDB. Saving it into a different one is
		// rejected.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one of the flags in DB_SAVE_BOTH must be present. A refs value of zero throws.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing an explicit TresosDB for an entity that is already persistent does nothing,
		// unless only associations are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		// The parent is the channel mapping. It must already live in the same TresosDB, so a child
		// cannot be saved before its parent.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null) {
			if(parentEntity.dbGetTresosDB() != tresosDB){
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		boolean hasTransaction = false;
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so a caller's enclosing transaction
		// controls commit and rollback.
		hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// The associations-only path writes no attribute columns and requires an existing id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				else {
	
					// Only the sourceLinPid column is written. The parent save is a no-op because
					// the parent link is not stored by this entity.
					dbSaveSourceLinPid(DB_SAVE_ASSOCIATIONS);
					dbSaveBusMirrorChannelMappingCan(DB_SAVE_ASSOCIATIONS);
				}
			}
			else if (m_dbId < 0 ) {

				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BusMirrorLinPidToCanIdMapping_insertSingleAttributes"); 
				try {
					if (insertSingleAttributes == null) {
						// Insert of a new row with only remappedCanId. The id column is left for
						// the database to assign.
						insertSingleAttributes = accessor.createPreparedStatement("BusMirrorLinPidToCanIdMapping_insertSingleAttributes", accessor.createInsertRow("SYS2_BusMirrorLinPidToCanIdMapping", null, new String[] {"remappedCanId"}));
					}
	
					if(isRemappedCanIdValid()) {
						insertSingleAttributes.setLong(1, getRemappedCanId());
					} else {
						// An invalid attribute is stored as SQL NULL, which dbLoad later turns
						// back into the invalid state.
						insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
					}
			 
					// Exactly one affected row counts as success. Otherwise the error is queued,
					// and the return path leaves the transaction open, so the finally block rolls
					// it back when this method began it.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
	
					// Reads the id generated by the insert. From here on the entity counts as
					// persistent, and the association saves below depend on it.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					return;
				}
	
				dbSaveCustomAttributes();


				// Caching happens only after the id is known, because the cache is keyed by class
				// and id.
				accessor.getPersistentEntityCache().addEntity(this);
				// Association columns are written only when the refs flags include
				// DB_SAVE_ASSOCIATIONS.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSourceLinPid(DB_SAVE_ASSOCIATIONS);
					dbSaveBusMirrorChannelMappingCan(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
	
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BusMirrorLinPidToCanIdMapping_updateSingleAttributes"); 
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("BusMirrorLinPidToCanIdMapping_updateSingleAttributes", accessor.createUpdateRow("SYS2_BusMirrorLinPidToCanIdMapping", "ID", null, new String[] {"remappedCanId"}));
					}
	
					if(isRemappedCanIdValid()) {
						updateSingleAttributes.setLong(1, getRemappedCanId());
					} else {
						updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
					}
			
					// Parameter 1 is remappedCanId and parameter 2 is the row id in the WHERE
					// clause.
					updateSingleAttributes.setLong(2, m_dbId);
					// No row or more than one row updated counts as failure. The open transaction
					// is then rolled back by the finally block.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_BusMirrorLinPidToCanIdMapping"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
	
	
	

			}
			if (!hasTransaction) {
				// After a commit hasTransaction() is false, so the finally block rolls back only
				// when the commit was not reached.
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					// Covers early returns and exceptions, discarding partial writes of a
					// transaction this method opened.
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * Removes this instance from its TresosDB. The associations are removed 
	 * even if the referenced objects allow multi values.
	 */

	@Override
	public void dbDelete() throws TresosDBException {
		// A transient entity has no row to remove.
		if (!this.dbIsPersistent()) {
			return;
		}

		// Clears the LIN frame reference column before the row is deleted.
		unsetAllSourceLinPid();
		// When a parent is set, clearing it runs nonRecursiveSetBusMirrorChannelMappingCan(null),
		// which calls dbDelete again. That nested call finds the parent already null, so it does
		// not recurse further, and it deletes the row.
		unsetAllBusMirrorChannelMappingCan();

		// Unsetting the parent may already have deleted this entity.
		if (!this.dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row, while the id is still known.
		dbDeleteCustomAttributes();
		boolean hasTransaction = false;
		DatabaseAccessor accessor =m_tresosDB.getDatabaseAccessor();
		hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BusMirrorLinPidToCanIdMapping_removeSingleAttributes"); 
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("BusMirrorLinPidToCanIdMapping_removeSingleAttributes", accessor.deleteRowById("SYS2_BusMirrorLinPidToCanIdMapping", "ID"));
				}
													
				removeSingleAttributes.setLong(1, m_dbId);
				// The row count of the delete is not checked. A missing row ends in the same state
				// as a deleted one.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			

	
	
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}

		// Removing the cache entry stops later loads from returning this deleted instance.
		accessor.getPersistentEntityCache().removeEntity(this);		
		
		m_tresosDB = null;
		// An id of -1 is what the save and load paths treat as not persistent (m_dbId < 0).
		m_dbId = -1;
	}

	/**
	 * Returns the associated TresosDBFactory
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory singleton. Its model type selects the custom attribute
		// definitions below.
		return TresosDBFactory.getInstance();
	}

	@Override
	public Class<?> dbGetType() {
		// This class, not the interface, is the key for cache lookups and for the per-type loaded
		// flags 0 and 1.
		return BusMirrorLinPidToCanIdMapping.class;
	}

	//------------------------------------------------------------------------------
	// Model Interface	
	
	private ILinFrameTriggering m_sourceLinPid = null;

	/**
	 * Parent link. The column that holds it is not written by this class, so its value comes only
	 * from the join in dbLoadBusMirrorChannelMappingCan.
	 */
	private IBusMirrorChannelMappingCan m_busMirrorChannelMappingCan = null;

	/** Attribute remappedCanId 
	 */
	@Override
	public synchronized void setRemappedCanId(long remappedCanId) throws TresosDBException {
		// Write-through setter: the value and the valid bit are set first, then dbSave stores them
		// if the entity is persistent, or does nothing while m_dbLoop is true.
		m_remappedCanId = remappedCanId;
		m_validMask |= 0x1;
		dbSave();
	}
	
	@Override
	public synchronized long getRemappedCanId() {
		// Returns the stored number even when the valid bit is clear. Use getValidRemappedCanId or
		// check isRemappedCanIdValid first.
		return m_remappedCanId;
	}
	
	
	@Override
	public synchronized long getValidRemappedCanId() throws TresosDBException {
		// Throws instead of returning a stale or default number when no value is set.
		if (!isRemappedCanIdValid()) {
			throw newInvalidQueryException( "RemappedCanId" );
		}
		return getRemappedCanId();
	}
	
	@Override
	public synchronized boolean isRemappedCanIdValid() {
		return (m_validMask&0x1) == 0x1;
	}

	@Override
	public synchronized boolean isRemappedCanIdOptional() {
		// Reported as mandatory, although the valid bit can still be cleared.
		return false;
	}
	
	@Override
	public synchronized void setRemappedCanIdInvalid() throws TresosDBException {
		// Clears only the valid bit. dbSave then writes SQL NULL for the column.
		m_validMask &= ~0x1;
		dbSave();
	}


	/** Association SourceLinPid 
	 */

	protected void setSourceLinPid_( ILinFrameTriggering sourceLinPid ) {
		// Delegates to the public setter, so the same TresosDB check and column updates apply.
		setSourceLinPid( sourceLinPid );
	}
	
	protected LinFrameTriggering getSourceLinPid_() {
		// The cast assumes the concrete LinFrameTriggering implementation. A different
		// ILinFrameTriggering would throw ClassCastException here.
		dbLoadSourceLinPid(false);
		checkSourceLinPid();
		return (LinFrameTriggering)m_sourceLinPid;
	}

	/**
	 * Sets sourceLinPid to the given value.
	 * 
	 * @param sourceLinPid
	 */
	@Override
	public void setSourceLinPid(ILinFrameTriggering sourceLinPid) throws TresosDBException {
		// Loads first so the comparison uses the persisted value and not an unloaded null.
		dbLoadSourceLinPid(false);
		if(m_sourceLinPid == sourceLinPid) {
			return;
		}
		// The cross-database check runs before any column is touched, so a rejected value leaves
		// the old reference in place.
		checkSetSourceLinPid(sourceLinPid);
		if (m_sourceLinPid != null) {
			// The old column value is cleared before the new one is written, which resets
			// m_dbIsSetSourceLinPid and lets the new value be stored.
			dbUnsetSourceLinPid(m_sourceLinPid);
		}
		m_sourceLinPid = sourceLinPid;
		if(m_sourceLinPid != null) {
			dbSetSourceLinPid(m_sourceLinPid);
		}
	}
	
	private void checkSetSourceLinPid(ILinFrameTriggering sourceLinPid) throws TresosDBException {
		if (sourceLinPid == null) {
			return;
		}
		// Rejects only when both entities have a TresosDB and they differ. A transient side on
		// either end passes.
		if (dbGetTresosDB() != null && sourceLinPid.dbGetTresosDB() != null && dbGetTresosDB() != sourceLinPid.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllSourceLinPid() throws TresosDBException {
		// Clearing through the setter also writes NULL to the foreign-key column when it was set.
		setSourceLinPid(null);
	}
	
	@Override
	public ILinFrameTriggering getSourceLinPid () throws TresosDBException {
		dbLoadSourceLinPid(false);
		// A reference whose target is no longer persistent is cleared before it is returned.
		checkSourceLinPid();
		return m_sourceLinPid;
	}

	@Override
	public ILinFrameTriggering getValidSourceLinPid () throws TresosDBException {
		// Throws when no reference is set after the lazy load and the persistence check.
		if (!isSourceLinPidValid()) {
			throw newInvalidQueryException( "SourceLinPid" );
		}
		return getSourceLinPid();
	}

	@Override
	public boolean isSourceLinPidValid () throws TresosDBException {
		dbLoadSourceLinPid(false);
		checkSourceLinPid();
		return m_sourceLinPid != null;
	}

	@Override
	public boolean isSourceLinPidOptional() {
		return true;
	}
	private void checkSourceLinPid() throws TresosDBException {
		// When this entity is stored but its target has lost its row, the reference is dropped
		// through the setter, which also nulls the column.
		if (dbIsPersistent() && m_sourceLinPid != null && !m_sourceLinPid.dbIsPersistent()) {
			setSourceLinPid(null);
		}
	}
		
	private void dbSetSourceLinPid( ILinFrameTriggering sourceLinPid ) throws TresosDBException {
		// Uses DB_SAVE_BOTH. The ref argument is not used inside the two-argument variant.
		dbSetSourceLinPid( sourceLinPid, DB_SAVE_BOTH );
	}
	
	/**
	 * True once the foreign-key column holds the current reference. It stops repeated writes and
	 * tells dbUnsetSourceLinPid whether a NULL update is needed.
	 */
	private boolean m_dbIsSetSourceLinPid = false;
	/**
	 * Does nothing for a transient entity. The column is then written by the association step of
	 * the first dbSave after insert.
	 */
	private void dbSetSourceLinPid( ILinFrameTriggering sourceLinPid, int ref ) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				// A stored row may only point at a stored target, because the column holds the
				// target's id.
				if (!sourceLinPid.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BusMirrorLinPidToCanIdMapping", "sourceLinPid", getNearestIdentifiableAsPath(), "ILinFrameTriggering"));
				}
				if (!m_dbIsSetSourceLinPid ) {
					long otherId = sourceLinPid.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement( "BusMirrorLinPidToCanIdMapping_dbSetSourceLinPid");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BusMirrorLinPidToCanIdMapping_dbSetSourceLinPid", accessor.createUpdateRow("SYS2_BusMirrorLinPidToCanIdMapping", "ID", null, new String[] {"BusMirrorLinPidToCanIdMapping_SourceLinPid_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						// Sets the flag only after the update succeeded. A queued failure leaves
						// it false, so a later save retries.
						dbExecuteUpdate(query);
						m_dbIsSetSourceLinPid = true;
					}
					catch (SQLException e) {
						
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}		
		}
	}
	
	/**
	 * Uses the same update statement as the setter, binding NULL instead of a target id.
	 */
	private void dbUnsetSourceLinPid(ILinFrameTriggering sourceLinPid) {
		if (dbIsPersistent()) {
			if (m_dbIsSetSourceLinPid) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)	{
					PreparedStatement query = accessor.getPreparedStatement( "BusMirrorLinPidToCanIdMapping_dbSetSourceLinPid");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BusMirrorLinPidToCanIdMapping_dbSetSourceLinPid", accessor.createUpdateRow("SYS2_BusMirrorLinPidToCanIdMapping", "ID", null, new String[] {"BusMirrorLinPidToCanIdMapping_SourceLinPid_ID"}));
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Reset even for a transient entity, so the next dbSetSourceLinPid after saving writes the
		// column.
		m_dbIsSetSourceLinPid = false;
	}
	
	
	/**
	 * Loads the sourceLinPid link for every cached instance with one join query, not just for this
	 * one.
	 */
	protected void dbLoadSourceLinPid(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Loaded flag 0 for this type marks the sourceLinPid links as loaded. Later
				// non-recursive calls return at once, so the join runs once per cache unless
				// recurse is true.
				if (! recurse && cache.isLoaded(dbGetType(), 0)){
					return;
				}
				// Columns of the joined frame-triggering rows handed to the LIN loader, which
				// reads them after the id column.
				List<String> dbLoadAttributesSourceLinPid = Arrays.asList("category", "uuid", "shortName", "identifier", "linChecksum");
				PreparedStatement query = accessor.getPreparedStatement("BusMirrorLinPidToCanIdMapping_dbLoadSourceLinPid");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BusMirrorLinPidToCanIdMapping_dbLoadSourceLinPid", 
								accessor.createSelectIdsFromJoin("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", "SYS2_BusMirrorLinPidToCanIdMapping", "ID", "BusMirrorLinPidToCanIdMapping_SourceLinPid_ID", dbLoadAttributesSourceLinPid.toArray(new String[dbLoadAttributesSourceLinPid.size()])));
					}
					List<Pair<Long, ILinFrameTriggering>> referencedIds = new ArrayList<Pair<Long, ILinFrameTriggering>>();
					 // Fills referencedIds with pairs of (mapping row id, LinFrameTriggering). The
					 // mapping id is read from the last column of the join.
					 LinFrameTriggering.dbClassLoadLinFrameTriggering(m_tresosDB, query, dbLoadAttributesSourceLinPid, recurse, referencedIds);
					// Reset first, so an instance with no matching join row ends with null.
					m_sourceLinPid = null;
					boolean isDbClassLoadBusMirrorLinPidToCanIdMapping = false;
					for (Pair<Long, ILinFrameTriggering> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IBusMirrorLinPidToCanIdMapping other = (IBusMirrorLinPidToCanIdMapping)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadBusMirrorLinPidToCanIdMapping) {
							// If a mapping id is not cached yet, all mapping rows are loaded once,
							// without recursion, so later ids in the loop are found in the cache.
							dbClassLoadBusMirrorLinPidToCanIdMapping(m_tresosDB, false);
							isDbClassLoadBusMirrorLinPidToCanIdMapping = true;
							other = (IBusMirrorLinPidToCanIdMapping)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof BusMirrorLinPidToCanIdMapping) {
							((BusMirrorLinPidToCanIdMapping) other).m_sourceLinPid = referencedId.getLast() ;
							((BusMirrorLinPidToCanIdMapping) other).m_dbIsSetSourceLinPid = true;
						}
					}
					// The flag is set after all pairs are assigned. A thrown TresosDBException
					// skips it, so the next call retries.
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	protected void dbSaveSourceLinPid(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_sourceLinPid != null) {
				// Writes the column only if the flag says it is not already written.
				dbSetSourceLinPid(m_sourceLinPid, ref);
			}
		}
	}

	/** Association BusMirrorChannelMappingCan 
	 */

	protected void setBusMirrorChannelMappingCan_( IBusMirrorChannelMappingCan busMirrorChannelMappingCan ) {
		// Runs the full public setter, including the root-entity and cross-database checks.
		setBusMirrorChannelMappingCan( busMirrorChannelMappingCan );
	}
	
	protected BusMirrorChannelMappingCan getBusMirrorChannelMappingCan_() {
		dbLoadBusMirrorChannelMappingCan(false);
		// Throws ClassCastException if the parent is an IBusMirrorChannelMappingCan other than the
		// concrete BusMirrorChannelMappingCan.
		return (BusMirrorChannelMappingCan)m_busMirrorChannelMappingCan;
	}

	/**
	 * Sets busMirrorChannelMappingCan to the given value.
	 * 
	 * @param busMirrorChannelMappingCan
	 */
	@Override
	public void setBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan) throws TresosDBException {
		dbLoadBusMirrorChannelMappingCan(false);
		if(m_busMirrorChannelMappingCan == busMirrorChannelMappingCan) {
			return;
		}
		checkSetBusMirrorChannelMappingCan(busMirrorChannelMappingCan);
		// The checks pass, then the link is updated on both sides without the parent calling back
		// into this setter.
		nonRecursiveSetBusMirrorChannelMappingCan(busMirrorChannelMappingCan);
	}
	
	public void nonRecursiveSetBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan) throws TresosDBException {
		// Repeats the lazy load and equality test because this method is public and may be called
		// directly by the parent.
		dbLoadBusMirrorChannelMappingCan(false);
		if(m_busMirrorChannelMappingCan == busMirrorChannelMappingCan) {
			return;
		}
		IBusMirrorChannelMappingCan old = m_busMirrorChannelMappingCan;
		// prevent endless recursion
		if (old instanceof BusMirrorChannelMappingCan) {
			((BusMirrorChannelMappingCan)old).nonRecursiveRemoveLinPidToCanIdMapping(this);
		}
		if (busMirrorChannelMappingCan == null) {
			m_busMirrorChannelMappingCan = null;
			// Detaching from the parent deletes this entity's row, then the TresosDB is cleared.
			// Example: a persistent mapping under parent P, set to null, ends with m_dbId -1 and
			// no TresosDB.
			dbUnsetBusMirrorChannelMappingCan(old);
			dbSetTresosDB(null);
		}
		
		// Reached for both branches. For null it only reassigns null, and the block below is
		// skipped.
		m_busMirrorChannelMappingCan = busMirrorChannelMappingCan;
		if(m_busMirrorChannelMappingCan != null) {
			
			if (m_busMirrorChannelMappingCan instanceof BusMirrorChannelMappingCan) {
				((BusMirrorChannelMappingCan)m_busMirrorChannelMappingCan).nonRecursiveAddLinPidToCanIdMapping(this);
			}
			// A child adopts its parent's TresosDB. dbSetTresosDB returns early when it is already
			// the same one.
			dbSetTresosDB(m_busMirrorChannelMappingCan.dbGetTresosDB());
			dbSetBusMirrorChannelMappingCan(m_busMirrorChannelMappingCan);
		}
	}
	
	private void checkSetBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan) throws TresosDBException {
		if (busMirrorChannelMappingCan == null) {
			return;
		}
		// an entity stored in a TresosDB without a parent is a root entity
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Same rule as for sourceLinPid: both sides in different TresosDB instances are rejected.
		if (dbGetTresosDB() != null && busMirrorChannelMappingCan.dbGetTresosDB() != null && dbGetTresosDB() != busMirrorChannelMappingCan.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllBusMirrorChannelMappingCan() throws TresosDBException {
		// Clearing the parent goes through nonRecursiveSetBusMirrorChannelMappingCan, which
		// deletes the row when a parent was set.
		setBusMirrorChannelMappingCan(null);
	}
	
	@Override
	public IBusMirrorChannelMappingCan getBusMirrorChannelMappingCan () throws TresosDBException {
		dbLoadBusMirrorChannelMappingCan(false);
		// Returns null when there is no parent. After the lazy load, the value comes from the join
		// over the parent table.
		return m_busMirrorChannelMappingCan;
	}

	@Override
	public IBusMirrorChannelMappingCan getValidBusMirrorChannelMappingCan () throws TresosDBException {
		if (!isBusMirrorChannelMappingCanValid()) {
			// Throws when no parent is set.
			throw newInvalidQueryException( "BusMirrorChannelMappingCan" );
		}
		return getBusMirrorChannelMappingCan();
	}

	@Override
	public boolean isBusMirrorChannelMappingCanValid () throws TresosDBException {
		return getBusMirrorChannelMappingCan() != null;
	}

	@Override
	public boolean isBusMirrorChannelMappingCanOptional() {
		return true;
	}
		
	private void dbSetBusMirrorChannelMappingCan( IBusMirrorChannelMappingCan busMirrorChannelMappingCan ) throws TresosDBException {
		// Forwards with DB_SAVE_BOTH to a method with an empty body, so setting a parent writes no
		// column here.
		dbSetBusMirrorChannelMappingCan( busMirrorChannelMappingCan, DB_SAVE_BOTH );
	}
	
	// the parent link is not stored by this entity
	private void dbSetBusMirrorChannelMappingCan( IBusMirrorChannelMappingCan busMirrorChannelMappingCan, int ref ) throws TresosDBException {
	}

	
	private void dbUnsetBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan) throws TresosDBException {
		// Losing the parent removes this entity from the database. The argument is not used.
		dbDelete();
	}
	
	
	protected void dbLoadBusMirrorChannelMappingCan(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Uses loaded flag 1 for this type, separate from flag 0 for sourceLinPid, so each
				// association is joined once per cache.
				if (! recurse && cache.isLoaded(dbGetType(), 1)){
					return;
				}
				List<String> dbLoadAttributesBusMirrorChannelMappingCan = Arrays.asList("category", "uuid", "shortName", "mirrorSourceLinToCanRangeBaseId", "mirrorStatusCanId");
				PreparedStatement query = accessor.getPreparedStatement("BusMirrorLinPidToCanIdMapping_dbLoadBusMirrorChannelMappingCan");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BusMirrorLinPidToCanIdMapping_dbLoadBusMirrorChannelMappingCan", 
								accessor.createSelectIdsFromJoin("SYS2_BusMirrorChannelMapping", "ID", "BusMirrorChannelMapping_Type", "SYS2_BusMirrorLinPidToCanIdMapping", "ID", "BusMirrorLinPidToCanIdMapping_BusMirrorChannelMappingCan_ID", dbLoadAttributesBusMirrorChannelMappingCan.toArray(new String[dbLoadAttributesBusMirrorChannelMappingCan.size()])));
					}
					List<Pair<Long, IBusMirrorChannelMappingCan>> referencedIds = new ArrayList<Pair<Long, IBusMirrorChannelMappingCan>>();
					 // Collects (mapping row id, parent channel mapping) pairs from the join
					 // between the channel mapping table and this table.
					 BusMirrorChannelMappingCan.dbClassLoadBusMirrorChannelMappingCan(m_tresosDB, query, dbLoadAttributesBusMirrorChannelMappingCan, recurse, referencedIds);
					// Reset first, so an instance that no join row names ends up without a parent.
					m_busMirrorChannelMappingCan = null;
					boolean isDbClassLoadBusMirrorLinPidToCanIdMapping = false;
					for (Pair<Long, IBusMirrorChannelMappingCan> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IBusMirrorLinPidToCanIdMapping other = (IBusMirrorLinPidToCanIdMapping)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadBusMirrorLinPidToCanIdMapping) {
							// All mapping rows are loaded once, without recursion, when an id is
							// not yet cached, so the parent can be attached to the new instance.
							dbClassLoadBusMirrorLinPidToCanIdMapping(m_tresosDB, false);
							isDbClassLoadBusMirrorLinPidToCanIdMapping = true;
							other = (IBusMirrorLinPidToCanIdMapping)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof BusMirrorLinPidToCanIdMapping) {
							((BusMirrorLinPidToCanIdMapping) other).m_busMirrorChannelMappingCan = referencedId.getLast() ;
						}
					}
					// Marked loaded after all assignments. Unlike sourceLinPid, no written-state
					// flag is kept for the parent link.
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	protected void dbSaveBusMirrorChannelMappingCan(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_busMirrorChannelMappingCan != null) {
				// Goes to the empty-bodied variant, so the association-save steps write nothing
				// for the parent.
				dbSetBusMirrorChannelMappingCan(m_busMirrorChannelMappingCan, ref);
			}
		}
	}
	

	//------------------------------------------------------------------------------
	// Model Interface	(parents)
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists three possible parent types, while modelGetParent below only looks at the channel
		// mapping.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBusMirrorChannelMappingCan.class);
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// Triggers the lazy parent load, and the cast requires the parent to also be an
		// IClassEntity.
		IClassEntity parent = (IClassEntity)getBusMirrorChannelMappingCan();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	
	/**
	 * Return true if the object has a parent otherwise false.
	 */
	public boolean modelHasParent() {
		// Used by checkSetBusMirrorChannelMappingCan to tell a root entity from a child.
		return modelGetParent() != null;
	}
	
	//------------------------------------------------------------------------------
	// Model Interface	(IClassEntity)

	@Override
	public IClassEntity newInstance() {
		// Creates a transient instance with no TresosDB and id, suitable for a later
		// dbSave(tresosDB).
		return new BusMirrorLinPidToCanIdMapping();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		// This entity has no child roles, so every child-related method below either returns an
		// empty list or throws for any name.
		return Collections.emptyList();
	}
	
	/**
	 * @return	A list of all childs of the entity
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new mutable list per call, so callers may modify it without affecting this entity.
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * @param name the name of the child
	 * @return	A list of all childs of the entity of the given name.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();	
	}
	
	/**
	 * Adds a new child to the list of childs for the given name.
	 * @param name the name of the child
	 * @param child the child
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		default:
			// A switch with only a default branch: every name is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Removes a child from the list of childs for the given name.
	 * @param name the name of the child
	 * @param child the child
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * @param name the name of the single valued child
	 * @return	true if the child is single valued
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * @param name the name of the ATP-splitable child
	 * @return	true if the child is ATP-splitable
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @param name the name of the ordered child
	 * @return	true if the child is ordered
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Lazily built, shared by all instances, and handed out unmodifiable.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * @param name
	 * @return the type of the child
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	//------------------------------------------------------------------------------
	// Model Interface	(associations)


	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// Only sourceLinPid is listed. The parent link is handled through modelGetParent, not
			// as a reference.
			List<String> modelReferenceNames = Arrays.asList(
				"sourceLinPid"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// getSourceLinPid runs the lazy load and the persistence check before the value is used.
		if (getSourceLinPid() != null) {
			results.add((IClassEntity) getSourceLinPid());
		}
		return results;
	}


	/**
	 * @param name the name of the reference
	 * @return	all references of the given name
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		// Yields an empty list when no reference is set, or a list with one entity.
		case "sourceLinPid":
			if (getSourceLinPid() != null) {
				results.add((IClassEntity) getSourceLinPid());
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @param name the name of the reference
	 * @return	true if the reference is ATP-splitable
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "sourceLinPid":
			// Answers for the single known name. Every other name throws, consistent with
			// modelGetReferenceNames.
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * @param name the name of the reference
	 * @return	true if the reference is an AUTOSAR original reference
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "sourceLinPid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @param name the name of the reference
	 * @return	true if the reference is ordered
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "sourceLinPid":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * @param name the name of the reference
	 * @param ref the referenced entity
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "sourceLinPid":
			// The type is checked before the setter runs, so a wrong entity type throws before any
			// change.
			if ( !(ref instanceof ILinFrameTriggering)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinFrameTriggering.class.getSimpleName());
			}
			// Replaces any current reference, because the reference is single-valued.
			setSourceLinPid((ILinFrameTriggering)ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * @param name the name of the reference
	 * @param ref the referenced entity
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "sourceLinPid":
			if ( !(ref instanceof ILinFrameTriggering)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinFrameTriggering.class.getSimpleName());
			}
			// Clears the reference. The passed entity is only type-checked, not compared with the
			// current one.
			setSourceLinPid(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * @param name	the name of the single-valued reference
	 * @return	true if the reference is single-valued
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "sourceLinPid":
			// Single-valued, matching the one field m_sourceLinPid.
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	
	/**
	 * Built on first call of modelGetAttributeNames, same pattern as the reference names.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * @param name
	 * @return the type of the association
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "sourceLinPid":
			// Returns the interface type that modelAddReference checks against.
			return ILinFrameTriggering.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	//------------------------------------------------------------------------------
	// Model Interface	(attributes)

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// The only attribute, the same name that the database column and dbLoad use.
			List<String> modelAttributeNames = Arrays.asList("remappedCanId");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * @param name	the name of the attribute
	 * @return	returns the value of the attribute
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "remappedCanId":
			// Gives an empty list when the valid bit is clear, so callers can tell 'not set' from
			// the number 0.
			if (isRemappedCanIdValid()) {
				results.add(Long.valueOf(getRemappedCanId()));
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		// Holds at most one value, for remappedCanId when it is valid.
		if (isRemappedCanIdValid()) {
			results.add(Long.valueOf(getRemappedCanId()));
		}
		return results;
	}


	/**
	 * Adds a new attribute value
	 * 
	 * @param name
	 *            the name of the attribute
	 * @param value
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "remappedCanId":
			// The value must be a Long. Another type throws ClassCastException and null throws
			// NullPointerException on unboxing, and the setter saves at once.
			setRemappedCanId(((Long)value).longValue());
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Removes the attribute value
	 * 
	 * @param name
	 *            the name of the attribute
	 * @param value
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "remappedCanId":
			// The value is ignored. The attribute is marked invalid and saved as NULL.
			setRemappedCanIdInvalid();
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * @param name	the name of the single-valued attribute
	 * @return	true if the attr is single-valued
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "remappedCanId":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "remappedCanId":
			// Long.TYPE is the primitive long class, matching the long field.
			return Long.TYPE;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}	
	

	/**
	 * Verifies the entity with the given verifier
	 * 
	 * @param verifier
	 * @param recursive
	 * @param status
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Three cases: an AbstractVerifier checks this entity, a null verifier records a
		// missing-verifier status, and any other verifier records an incompatible-verifier status.
		// Status entries are added only when status is not null.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyBusMirrorLinPidToCanIdMapping((IBusMirrorLinPidToCanIdMapping) this, status);
		}
		else if (verifier == null) {
			if (status != null) {
				// The full implementation class name identifies the entity in the status message.
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorLinPidToCanIdMapping"));
			}
		}
		else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorLinPidToCanIdMapping"));
			}
		}
	}
	//------------------------------------------------------------------------------
	//Factory
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name, so
		// every instance of this class shares them.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "BusMirrorLinPidToCanIdMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same lookup narrowed to one attribute name. The result for an unknown name depends on
		// the registry.
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "BusMirrorLinPidToCanIdMapping", attributeName);
	}
	
}
