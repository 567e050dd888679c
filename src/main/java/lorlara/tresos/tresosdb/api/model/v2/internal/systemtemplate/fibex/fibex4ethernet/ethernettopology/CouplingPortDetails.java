/*
 * Maps one coupling-port-details entity onto a row of SYS2_CouplingPortDetails and manages its
 * relations. It has four child collections (structural elements, priority regenerations and
 * traffic class assignments keyed by short name, plus a set of rate policies), one optional
 * global-time child, a reference to a scheduler and the owning coupling port, which is also its
 * model parent. Each relation loads lazily: the first access runs one query over the whole related
 * table, hands every row to the cached CouplingPortDetails that owns it, and marks a per-relation
 * slot in the PersistentEntityCache so later calls skip the query. Changes go through
 * add/remove/set methods, which update memory and, once the entity is persistent, write or clear
 * foreign keys; m_dbIsSet* sets and flags record which links are already stored. dbSave inserts
 * the row and then saves children in a shallow pass and a deep pass inside one transaction, while
 * dbDelete detaches every relation before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortRatePolicy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortStructuralElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * db-object implementation (internal)
 * 
 */
public class CouplingPortDetails extends AbstractARObject
	implements
		IPersistentEntity
		
		,ICouplingPortDetails
		, IConstants , IModelElementNames
	{
	
	/**
	 * Creates a transient entity with no database and no id; newInstance uses it, and nothing is
	 * written until dbSave runs with a database.
	 */
	public CouplingPortDetails() {
	}
	
	@Override
	public java.lang.Class<? extends IEntity> getClassType() {
		// The public interface is reported here, while dbGetType below returns the implementation
		// class; the entity cache and its loaded-slot flags are keyed by the implementation class.
		return ICouplingPortDetails.class;
	}
	
	/** @category IPersistentEntity */
	public java.lang.Class<?> dbGetType() {
		// Every cache lookup and isLoaded/setLoaded call in this class passes this value, so all
		// instances share one set of loaded-slot flags per database accessor.
		return CouplingPortDetails.class;		
	}
	
	/** @category IPersistentEntity
	 * Creates new instance, sets id and tresosDB and loads it.
	 */
	@Deprecated
	public CouplingPortDetails(TresosDB tresosDB, long id) {
		// Binds a new instance to an existing row and validates it through dbLoad, which throws if
		// the id is negative or the database is null; the row loader uses this form when it has no
		// attribute list.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/** @category IPersistentEntity
	 * Creates new instance, sets id and tresosDB and loads it.
	 */
	@Deprecated
	public CouplingPortDetails (TresosDB tresosDB, long id, ResultSet result, java.util.List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// The dbLoad shown only checks id and database and clears the custom attributes; it does
		// not read from result or attributes, so both forms of the constructor leave the instance
		// in the same state.
		dbLoad(result, attributes);
	}
	
	/** @category IPersistentEntity */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged keeps repeated propagation cheap and
		// stops a subtree that is already switched from being walked again.
		if (m_tresosDB == tresosDB) return;
		
		// set db recursively 
		super.dbSetTresosDB(tresosDB);
		// Only owned children are switched along: the three maps, the rate policy set and the
		// global time props; the scheduler reference and the coupling port keep whatever database
		// they already have.
		if (m_couplingPortStructuralElements != null) {
			for (ICouplingPortStructuralElement child : m_couplingPortStructuralElements.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_ethernetPriorityRegenerations != null) {
			for (IEthernetPriorityRegeneration child : m_ethernetPriorityRegenerations.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_ethernetTrafficClassAssignments != null) {
			for (ICouplingPortTrafficClassAssignment child : m_ethernetTrafficClassAssignments.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_ratePolicys != null) {
			for (ICouplingPortRatePolicy child : m_ratePolicys) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_globalTimeProps != null) {
			((AbstractARObject)m_globalTimeProps).dbSetTresosDB(tresosDB);
		}
	}
	
	/** @category DataAccess */
	public static java.util.LinkedHashSet<ICouplingPortDetails> dbClassLoadCouplingPortDetails (TresosDB tresosDB, boolean recurse)
		throws TresosDBException {
		// All class-level loads go through the accessor, which also serves as the lock object for
		// every database step in this class.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor under a fixed name, so the SQL is built
		// once per accessor and later calls reuse it.
		PreparedStatement selectIds = accessor.getPreparedStatement("CouplingPortDetails_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("CouplingPortDetails_selectIds",
				accessor.createSelectIds("SYS2_CouplingPortDetails", "ID", null, null));
		}
		// Passing null attributes makes each new row go through the two-argument constructor, and
		// passing no referring-id list skips reading the owner column.
		return dbClassLoadCouplingPortDetails (tresosDB, selectIds, null, recurse);
	}
	
	/** @category DataAccess */
	public static ICouplingPortDetails dbClassLoadCouplingPortDetails (TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException {
		// Unlike the all-ids variant, this method builds its statement through
		// createPreparedStatement on every call instead of looking up the cached one first.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("CouplingPortDetails_selectClassById",
			accessor.createSelectRowById("SYS2_CouplingPortDetails", "ID", null, null));
		try {
			// A failure binding the id is queued on the database's error list and turned into a
			// null result, not thrown.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		java.util.LinkedHashSet<ICouplingPortDetails> loadedClasses = dbClassLoadCouplingPortDetails (tresosDB, selectClassById, null, recurse);
		// The id query yields zero or one row; an empty or null set becomes null, otherwise the
		// first loaded entity is returned.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/** @category DataAccess */
	public static java.util.LinkedHashSet<ICouplingPortDetails> dbClassLoadCouplingPortDetails (
		TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
		// Convenience form with no referring-id list, so no owner column is read from the rows.
		return dbClassLoadCouplingPortDetails(tresosDB, statement, attributes, recurse, null);
	}
	
	/** @category DataAccess */
	public static java.util.LinkedHashSet<ICouplingPortDetails> dbClassLoadCouplingPortDetails (
		TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, 
			List<Pair<Long, ICouplingPortDetails>> referingIds) {
		// A LinkedHashSet keeps the entities in result-set order and drops a second row that
		// resolves to the same cached instance.
		java.util.LinkedHashSet<ICouplingPortDetails> classes = new java.util.LinkedHashSet<ICouplingPortDetails>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor while the result set is open keeps other threads from
			// running statements on the same accessor mid-iteration.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A failed query is reported through queueError and yields an empty set, so
					// callers never see the exception.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				// A null result is treated as no rows rather than an error.
				if (result == null) {
					return classes;
				}
				
				// When referring ids are requested the owner id is read from the last column of
				// each row; for example a query returning ID, shortName and an owner column has
				// columns = 3, and getLong(3) becomes the first element of each pair.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// The helper below returns the cached instance when one exists, so loading the
					// same id twice gives the same object.
					ICouplingPortDetails o = dbClassLoadCreateClassCouplingPortDetails (tresosDB, result, attributes);
					// Null means the helper hit an SQLException and already queued it; that row is
					// skipped and the loop goes on.
					if (o == null) continue;
					classes.add(o);
					// Each pair joins the owner id from the row with the entity; the dbLoad*
					// methods of this class use these pairs to hand children to their owners.
					if (referingIds != null) referingIds.add(new Pair(new Long(result.getLong(columns)), o));
				}	
				// The result set is closed before the monitor is released and before any recursive
				// loading starts.
				result.close();
			}
			
			// load referenced entities
			if (recurse) {
				// Recursive loading runs only after the lock is released and the result set is
				// closed, and triggers every lazy relation of each loaded entity.
				for (ICouplingPortDetails o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
		} catch (SQLException e) {
			// SQL errors from metadata, iteration or close are queued; whatever entities were
			// collected before the error are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Resolves one result row to an entity: a cache lookup first, and only on a miss a new
	 * instance that is then registered in the cache.
	 */
	private static ICouplingPortDetails dbClassLoadCreateClassCouplingPortDetails(TresosDB tresosDB, ResultSet result, java.util.List<String> attributes)
		throws TresosDBException {
		try {
			// Column 1 must be the row ID; all select builders used with this loader put ID first.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache holds at most one instance per class and id, so relations assigned to an
			// entity survive later reloads of the same row.
			ICouplingPortDetails o = (ICouplingPortDetails) accessor.getPersistentEntityCache().getEntity(CouplingPortDetails.class, id);
			if (o == null) {
				// Without an attribute list the id-only constructor is used; with one, the
				// result-row constructor is used, though both end in the same validation.
				if (attributes == null)	{
					o = new CouplingPortDetails(tresosDB, id);
				}
				else {
					o = new CouplingPortDetails(tresosDB, id, result, attributes);
				}
				// Registering right after construction lets later rows or relation loaders that
				// carry the same id find this instance instead of building another.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			// The error is queued and null returned; the calling loop skips null entries.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad()
		throws TresosDBException {
		// Delegates with no row data, so only the id and database checks and the custom-attribute
		// reset happen.
		return dbLoad(null, null);
	}

	/**
     * Checks id and tresosDB and resets the custom attributes.
     * @category IPersistentEntity
     */
	public boolean dbLoad(ResultSet result, java.util.List<String> attributes)
		throws TresosDBException {
		
		// A negative id marks an entity that was never inserted or has been deleted; dbDelete
		// resets the id to -1 for that reason.
		if (m_dbId < 0) {
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		if (m_tresosDB == null) {
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Clearing under the accessor lock keeps this reset from interleaving with other
			// database work on the same accessor.
			m_customAttributes = null;
		}
		return true;
	}
	
	/**
	 * @category IPersistentEntity
	 */
	public void dbLoadReferenced()
		throws TresosDBException {
		
		// Each call is a lazy load with recurse false, so relations whose cache slot is already
		// marked loaded cost no query; loading the coupling port here also resolves the model
		// parent.
		dbLoadCouplingPortStructuralElement(false);
		dbLoadEthernetPriorityRegeneration(false);
		dbLoadLastEgressScheduler(false);
		dbLoadEthernetTrafficClassAssignment(false);
		dbLoadCouplingPort(false);
		dbLoadRatePolicy(false);
		dbLoadGlobalTimeProps(false);
	}

	/**
	 * @category IPersistentEntity
	 */
	public void dbSave()
		throws TresosDBException {
		// A transient entity or one without a database is skipped silently; otherwise the null
		// database argument means save into the current one.
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * @category IPersistentEntity
	 */
	public void dbSave(TresosDB tresosDB)
		throws TresosDBException {
		// Saves into the given database with both entity and association passes.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * If refs is 2, saves the children and references deep.
	 * Otherwise, if the entity is not persistent yet, inserts it, saves the children shallow
	 * and, if refs contains 2, also saves the children and references deep.
	 * @category IPersistentEntity
	 */
	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException {
		
		// m_dbLoop is inherited state; while it is set, nested save calls return at once.
		if (m_dbLoop) return;         //already saving
		
		if (tresosDB != null) {
			// A persistent entity cannot move to another database; a transient one, or one whose
			// database is still null, can be adopted by any database.
			if (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
				throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}
		
		// refs must share at least one bit with DB_SAVE_BOTH, otherwise there is nothing to save
		// and the call is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// When a database is passed and the entity is already persistent, only an
		// associations-only call goes on; this keeps a parent's shallow child pass from inserting
		// the same row twice.
		if (refs != DB_SAVE_ASSOCIATIONS && tresosDB != null && m_dbId >= 0) {
			return;
		}
		
		// A null argument reuses the current database; a non-null one is adopted, since the checks
		// above already ruled out a conflict for persistent entities.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} 
		else {
			m_tresosDB = tresosDB;
		}

		// check parent db object
		IEntity parentEntity = (IEntity)modelGetParent();
		// modelGetParent returns the coupling port, so the port must already belong to the target
		// database; save the port before its details, or this throws.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If the caller already has a transaction, this save joins it and neither commits nor
		// rolls back; only a transaction opened here is finished here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// Every insert and foreign-key update below runs in one transaction, so a failure
			// part-way leaves no half-saved tree when this call owns it.
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// An associations-only pass needs an existing row, because every foreign-key update
			// below uses m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					// Reached when a caller asks only for references on an entity that was never
					// inserted.
					throw new TresosDBException (TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// save only deep
				dbSaveCouplingPortStructuralElement(DB_SAVE_ASSOCIATIONS);
				
				dbSaveEthernetPriorityRegeneration(DB_SAVE_ASSOCIATIONS);
				
				dbSaveLastEgressScheduler(DB_SAVE_ASSOCIATIONS);
				
				dbSaveEthernetTrafficClassAssignment(DB_SAVE_ASSOCIATIONS);
				
				dbSaveCouplingPort(DB_SAVE_ASSOCIATIONS);
				
				dbSaveRatePolicy(DB_SAVE_ASSOCIATIONS);
				
				dbSaveGlobalTimeProps(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {
				// The insert path runs only for a non-persistent entity; a persistent entity asked
				// for both passes with a null database skips straight to commit.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CouplingPortDetails_insertSingleAttributes");
				
				try {			
					if (insertSingleAttributes == null) {
						// The insert lists no columns, so the new row holds only its generated ID;
						// every relation is written afterwards by separate UPDATE statements.
						insertSingleAttributes = accessor.createPreparedStatement("CouplingPortDetails_insertSingleAttributes",
							accessor.createInsertRow("SYS2_CouplingPortDetails", null, new String[0]));
					} 
					
					//set id
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					} 
					// After this the id is non-negative, so the entity counts as persistent and
					// the dbSet* helpers, which return early for non-persistent entities, start
					// writing links.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					// Insert errors are queued, not thrown; the early return leaves m_dbId
					// negative and the transaction open for the rollback below.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				

				// Custom attributes are saved only once the row id exists, since they belong to
				// this row.
				dbSaveCustomAttributes();
				
				// Registering in the cache before the children are saved lets a child's save or
				// load find this instance by id.
				accessor.getPersistentEntityCache().addEntity(this);

				// save shallow
				dbSaveCouplingPortStructuralElement(DB_SAVE_ENTITY);
				
				dbSaveEthernetPriorityRegeneration(DB_SAVE_ENTITY);
				
				dbSaveEthernetTrafficClassAssignment(DB_SAVE_ENTITY);
				
				dbSaveRatePolicy(DB_SAVE_ENTITY);
				
				dbSaveGlobalTimeProps(DB_SAVE_ENTITY);
				
				
				// save deep
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveCouplingPortStructuralElement(DB_SAVE_ASSOCIATIONS);
					
					dbSaveEthernetPriorityRegeneration(DB_SAVE_ASSOCIATIONS);
					
					dbSaveLastEgressScheduler(DB_SAVE_ASSOCIATIONS);
					
					dbSaveEthernetTrafficClassAssignment(DB_SAVE_ASSOCIATIONS);
					
					dbSaveCouplingPort(DB_SAVE_ASSOCIATIONS);
					
					dbSaveRatePolicy(DB_SAVE_ASSOCIATIONS);
					
					dbSaveGlobalTimeProps(DB_SAVE_ASSOCIATIONS);
					
				}
			}
			
			// Commit only a transaction this call began; a joined transaction is left for its
			// owner.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			// Still having an own transaction open here means the commit above was not reached,
			// through an exception or an early return, so the work is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes all children and the object from the database. 
	 * @category IPersistentEntity.
	 */
	public void dbDelete()
		throws TresosDBException {
		
		// A transient entity has no row and no stored links, so there is nothing to delete.
		if (!dbIsPersistent()) return;
		
		//remove all couplingPortStructuralElements
		this.unsetAllCouplingPortStructuralElement();
		
		//remove all ethernetPriorityRegenerations
		this.unsetAllEthernetPriorityRegeneration();
		
		//remove all ethernetTrafficClassAssignments
		this.unsetAllEthernetTrafficClassAssignment();
		
		//remove all ratePolicys
		this.unsetAllRatePolicy();
		
		//remove globalTimeProps
		this.unsetAllGlobalTimeProps();
		
		//remove lastEgressScheduler
		this.unsetAllLastEgressScheduler();
		
		//remove couplingPort
		this.unsetAllCouplingPort();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the row, and outside the transaction opened just
		// below.
		dbDeleteCustomAttributes();
		// m_tresosDB is still set here because the check just above found the entity persistent.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				// The delete statement is built once per accessor and deletes by ID, the only
				// parameter.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CouplingPortDetails_removeSingleAttributes");
				
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("CouplingPortDetails_removeSingleAttributes",
						accessor.deleteRowById("SYS2_CouplingPortDetails", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; a missing row is not treated as an
				// error.
				accessor.executeUpdate(removeSingleAttributes);
			} 
			catch (TresosDBException e) {
				// A failing delete is queued and the transaction is still committed.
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
		// The entity leaves the cache and becomes transient again; the -1 id matches the
		// negative-id checks in dbLoad and dbSave, so it can later be saved as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * @category IPersistentEntity
	 */
	public ITresosDBFactory dbGetFactory() {
		// All entities of this model share one factory instance.
		return TresosDBFactory.getInstance();
	}
	
	
	/**
	 * Keyed by short name in insertion order; null until the first dbLoad call, and on normal
	 * return every loader leaves it non-null.
	 */
	private LinkedHashMap<String, ICouplingPortStructuralElement> m_couplingPortStructuralElements = null;
	
	/**
	 * Same layout as the structural element map: short name to child, insertion order, null until
	 * first load.
	 */
	private LinkedHashMap<String, IEthernetPriorityRegeneration> m_ethernetPriorityRegenerations = null;
	
	/**
	 * Single optional reference; the link is stored as a column of this entity's own row, unlike
	 * the children, whose rows point back here.
	 */
	private ICouplingPortScheduler m_lastEgressScheduler = null;
	
	/**
	 * Short name to assignment, insertion order, filled lazily like the other child maps.
	 */
	private LinkedHashMap<String, ICouplingPortTrafficClassAssignment> m_ethernetTrafficClassAssignments = null;
	
	/**
	 * The owning port, which modelGetParent reports as the parent; clearing it deletes this entity
	 * from the database.
	 */
	private ICouplingPort m_couplingPort = null;
	
	/**
	 * Rate policies have no short-name key, so a set is used and duplicates are judged by the
	 * elements' equality.
	 */
	private java.util.LinkedHashSet<ICouplingPortRatePolicy> m_ratePolicys = null;
	
	/**
	 * Single optional owned child; its row points back to this entity.
	 */
	private IGlobalTimeCouplingPortProps m_globalTimeProps = null;
	
	/**
	 * @category SetterAndGetter
	 */
	protected void setCouplingPortStructuralElements_(Map<String, ICouplingPortStructuralElement> couplingPortStructuralElements) {
		// Replacement removes every current child first, iterating over a copy because each remove
		// changes the live map, and then adds the new ones in the given map's order.
		Map<String, ? extends ICouplingPortStructuralElement> entities = getCouplingPortStructuralElements();
		if (entities != null) {
			for (ICouplingPortStructuralElement entity : new ArrayList<ICouplingPortStructuralElement>(entities.values())) {
				removeCouplingPortStructuralElement(entity);
			}
		}
		
		if (couplingPortStructuralElements != null) {
			for (ICouplingPortStructuralElement entity : couplingPortStructuralElements.values()) {
				addCouplingPortStructuralElement(entity);
			}
		}
	}
	
	/**
	 * @category SetterAndGetter
	 */
	protected LinkedHashMap<String, AbstractCouplingPortStructuralElement> getCouplingPortStructuralElements_() {
		// Returns the live internal map cast to the implementation type, so callers of this
		// protected getter see and can change the actual storage.
		dbLoadCouplingPortStructuralElement(false);
		Object result = m_couplingPortStructuralElements;
		
		return (LinkedHashMap<String, AbstractCouplingPortStructuralElement>)result;
	}
	
	/**
	 * @category Setter
	 */
	public void addCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement) throws TresosDBException {
		// A null child or an empty short name fails the assertions before any loading.
		Assert.assertNotNull("couplingPortStructuralElement", couplingPortStructuralElement);
		Assert.assertNotEmpty("couplingPortStructuralElement.getShortName()", couplingPortStructuralElement.getShortName());
		dbLoadCouplingPortStructuralElement(false);
		
		// A name clash with the same instance is a no-op; with a different instance it throws and
		// names the path of the child already stored.
		if (m_couplingPortStructuralElements.containsKey(couplingPortStructuralElement.getShortName())) {
			if (m_couplingPortStructuralElements.get(couplingPortStructuralElement.getShortName()) == couplingPortStructuralElement) return;
			IIdentifiableClassEntity iIdentifiableClassEntity = 
				(IIdentifiableClassEntity) m_couplingPortStructuralElements.get(couplingPortStructuralElement.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, 
				"A child with the short name " + couplingPortStructuralElement.getShortName() + " already exists in " + 
					iIdentifiableClassEntity.modelGetAsPath());
		}
		
		// This method does not touch the map; the map changes only in
		// nonRecursiveAddCouplingPortStructuralElement, so the link is completed from the child's
		// side after the checks pass.
		checkAddCouplingPortStructuralElement(couplingPortStructuralElement);
		((AbstractCouplingPortStructuralElement) couplingPortStructuralElement).nonRecursiveSetCouplingPortDetails(this);		
	}
	
	/**
	 * For internal use only.
	 * Use {@link ICouplingPortStructuralElement#setCouplingPortDetails(ICouplingPortDetails)} instead!
	 * @category InternalSetter
	 */
	public void nonRecursiveAddCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement)
			throws TresosDBException {
		// No duplicate check here: put replaces any child already stored under the same short
		// name.
		dbLoadCouplingPortStructuralElement(false);
		
		m_couplingPortStructuralElements.put(couplingPortStructuralElement.getShortName(), couplingPortStructuralElement);
		// Writes the child's foreign key at once when this entity is persistent, saving the child
		// first if needed.
		dbSetCouplingPortStructuralElement(couplingPortStructuralElement);
	}
	
	private void checkAddCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement) throws TresosDBException {
		// Null passes the check, though the public add asserts non-null before calling it.
		if (couplingPortStructuralElement == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) couplingPortStructuralElement).modelGetParent();
		
		// A child bound to a database but without a parent is a root entity there and may not be
		// made a child.
		if (couplingPortStructuralElement.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		// The cross-database check applies only when both sides are bound; a transient child may
		// join an entity from any database.
		if (dbGetTresosDB() != null && couplingPortStructuralElement.dbGetTresosDB() != null && dbGetTresosDB() != couplingPortStructuralElement.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * @category Setter
	 */
	public void removeCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement) 
			throws TresosDBException {
		// Matching is by short name, so the entry stored under that name is what gets removed.
		Assert.assertNotNull("couplingPortStructuralElement", couplingPortStructuralElement);
		Assert.assertNotEmpty("couplingPortStructuralElement.getShortName()", couplingPortStructuralElement.getShortName());
		
		dbLoadCouplingPortStructuralElement(false);
		
		if (m_couplingPortStructuralElements.containsKey(couplingPortStructuralElement.getShortName())) {
			m_couplingPortStructuralElements.remove(couplingPortStructuralElement.getShortName());
			// After leaving the map the child's back-reference is cleared, and then the stored
			// foreign key, if one was written, is set to null.
			couplingPortStructuralElement.setCouplingPortDetails(null);
			dbUnsetCouplingPortStructuralElement(couplingPortStructuralElement);		
		}
	}
	
	/**
	 * For internal use only.
	 * Use {@link ICouplingPortStructuralElement#setCouplingPortDetails(ICouplingPortDetails)} instead!
	 * @category InternalSetter
	 */
	public void nonRecursiveRemoveCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement) throws TresosDBException {
		// Same as the public remove, but leaves the child's back-reference alone, for calls that
		// start from the child's side.
		Assert.assertNotNull("couplingPortStructuralElement", couplingPortStructuralElement);
		Assert.assertNotEmpty("couplingPortStructuralElement.getShortName()", couplingPortStructuralElement.getShortName());
		
		dbLoadCouplingPortStructuralElement(false);
		
		if (m_couplingPortStructuralElements.containsKey(couplingPortStructuralElement.getShortName())) {
			m_couplingPortStructuralElements.remove(couplingPortStructuralElement.getShortName());
			dbUnsetCouplingPortStructuralElement(couplingPortStructuralElement);		
		}
	}
	
	/**
	 * @deprecated For internal use only.
	 * @category InternalSetter
	 */
	@Internal
	@Deprecated
	public void renameCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement, String newShortName) 
			throws TresosDBException {
		// Only the map key changes here; the child's own short name is not touched by this method.
		Assert.assertNotNull("couplingPortStructuralElement", couplingPortStructuralElement);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadCouplingPortStructuralElement(false);
		
		// The child must be stored under its current name as the same instance; any other case
		// counts as an unknown child.
		if (m_couplingPortStructuralElements.get(couplingPortStructuralElement.getShortName()) != couplingPortStructuralElement) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		
		// The new name must be free; renaming to the child's current name also fails, because that
		// key exists.
		if (m_couplingPortStructuralElements.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		
		// The map is rebuilt rather than updated by remove and put so the child keeps its
		// position; renaming B to X in A, B, C gives A, X, C instead of A, C, X.
		LinkedHashMap<String, ICouplingPortStructuralElement> newCouplingPortStructuralElements =
			new LinkedHashMap<String, ICouplingPortStructuralElement>(m_couplingPortStructuralElements.size());
		for (ICouplingPortStructuralElement child : m_couplingPortStructuralElements.values()) {
			String shortname = child == couplingPortStructuralElement ? newShortName : child.getShortName();
			newCouplingPortStructuralElements.put(shortname, child);
		}
		m_couplingPortStructuralElements = newCouplingPortStructuralElements;
	}
	
	protected void unsetAllCouplingPortStructuralElement() 
			throws TresosDBException {
		// Loading first ensures stored children are known, so they also get detached.
		dbLoadCouplingPortStructuralElement(false);
		
		if (m_couplingPortStructuralElements == null) {
			return;
		}
		// Iterates over a copy because clearing a child's back-reference may call into this entity
		// and change the map during the loop.
		for (ICouplingPortStructuralElement couplingPortStructuralElement : new ArrayList<ICouplingPortStructuralElement>(m_couplingPortStructuralElements.values())) {
			couplingPortStructuralElement.setCouplingPortDetails(null);
			dbUnsetCouplingPortStructuralElement(couplingPortStructuralElement);
		}
		// Clearing at the end also drops any entries the per-child calls did not remove.
		m_couplingPortStructuralElements.clear();
	}
	
	/**
	 * @category Getter
	 */
	public Map<String, ? extends ICouplingPortStructuralElement> getCouplingPortStructuralElements() 
			throws TresosDBException {
		dbLoadCouplingPortStructuralElement(false);
		// A read-only view over the live map, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_couplingPortStructuralElements);
	}
	
	/**
	 * @category DataAccess
	 * @return true, if couplingPortStructuralElements is optional and CouplingPortDetails_CouplingPortStructuralElement_ID column in SYS2_CouplingPortStructuralElement may be <code>null</code>
	 */
	public boolean isCouplingPortStructuralElementOptional() {
		// The Javadoc ties this to whether the child's foreign-key column may be null; here it
		// must not be.
		return false;
	}

	private void dbSetCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement) throws TresosDBException {
		// Single-argument form saves an unsaved child with both passes.
		dbSetCouplingPortStructuralElement(couplingPortStructuralElement, DB_SAVE_BOTH);
	}
	
	// children whose reference to this entity is already stored in the database
	private HashSet<ICouplingPortStructuralElement> m_dbIsSetCouplingPortStructuralElements = new HashSet<ICouplingPortStructuralElement>(4);
	
	/**
	 * Does nothing while this entity is transient; dbSave writes the links once the row exists.
	 */
	private void dbSetCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement, int ref) throws TresosDBException {
		if (!this.dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// An unsaved child is saved with the given mode; a saved one is saved again only in an
			// associations pass, so its own references get written.
			if (!couplingPortStructuralElement.dbIsPersistent()) {
    			((IPersistentEntity)couplingPortStructuralElement).dbSave(m_tresosDB, ref);
    		}
    		else if (ref == DB_SAVE_ASSOCIATIONS) {
    			((IPersistentEntity)couplingPortStructuralElement).dbSave(m_tresosDB, ref);
    		}
    		
    		// The set records links already stored, so each child's foreign key is written at most
    		// once until it is unset.
    		if (!m_dbIsSetCouplingPortStructuralElements.contains(couplingPortStructuralElement)) {
    			long otherId = couplingPortStructuralElement.dbGetId();	
    			
    			PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbSetCouplingPortStructuralElement");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("CouplingPortDetails_dbSetCouplingPortStructuralElement",
    						accessor.createUpdateRow("SYS2_CouplingPortStructuralElement", "ID", null, new String[] {"CouplingPortDetails_CouplingPortStructuralElement_ID"}));
    				}
	    	
    				// Parameter 1 is the new foreign-key value and parameter 2 the child's row ID;
    				// with this id 42 and child id 7, row 7 gets 42 in its owner column.
    				query.setLong(1, m_dbId);
	    	
    				query.setLong(2, otherId);
    				dbExecuteUpdate(query);
	    			// The child is recorded only after the update succeeded, so a failed update is
	    			// retried on the next save.
	    			m_dbIsSetCouplingPortStructuralElements.add(couplingPortStructuralElement);	
	    		} catch (SQLException e) {
	    			// Errors are queued, not thrown, so the caller carries on with the remaining
	    			// children.
	    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    		} catch (TresosDBException e) {
	    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
    		}	
		}
	}
	
	private void dbUnsetCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement) {
		
		// The column is nulled only for links known to be stored; in every case the child leaves
		// the set afterwards.
		if (dbIsPersistent() && couplingPortStructuralElement.dbIsPersistent() && m_dbIsSetCouplingPortStructuralElements.contains(couplingPortStructuralElement)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = couplingPortStructuralElement.dbGetId();
				// Reuses the statement built by dbSet, binding null for the owner column instead
				// of this id.
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbSetCouplingPortStructuralElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CouplingPortDetails_dbSetCouplingPortStructuralElement", 
							accessor.createUpdateRow("SYS2_CouplingPortStructuralElement", "ID", null, new String[] {"CouplingPortDetails_CouplingPortStructuralElement_ID"}));
					}
					// setNull is typed INTEGER so the driver can bind a null for the foreign-key
					// column.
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
		// Removing in all cases means a later add writes the link again.
		m_dbIsSetCouplingPortStructuralElements.remove(couplingPortStructuralElement);
	}
	
	/**
	 * One loader serves every instance: it reads all structural-element rows with an owner column,
	 * gives each row to its owner, and then marks the relation loaded for the whole class.
	 */
	protected void dbLoadCouplingPortStructuralElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once the slot is marked loaded, a non-recursive call only ensures a map exists;
				// a recursive call drops this map and runs the query again.
				if (cache.isLoaded(this.dbGetType(), 0)) {
					if (!recurse) {
						if (m_couplingPortStructuralElements == null) m_couplingPortStructuralElements = new LinkedHashMap<String, ICouplingPortStructuralElement>();
						return;
					}
					m_couplingPortStructuralElements = null;
				}
				
				// The same attribute list builds the select and tells the child loader which
				// columns to read.
				List<String> dbLoadAttributesCouplingPortStructuralElement = Arrays.asList("category", "uuid", "shortName", "portScheduler", "minimumFifoLength", "idleSlope");
				
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbLoadCouplingPortStructuralElement");
				try {
					if (query == null) {
						// The select carries a type column because the row loader works on the
						// abstract structural element class, and the owner column comes last,
						// where the loader reads the owner id.
						query = accessor.createPreparedStatement("CouplingPortDetails_dbLoadCouplingPortStructuralElement", accessor.createSelectRow("SYS2_CouplingPortStructuralElement", "ID", "CouplingPortStructuralElement_Type", "CouplingPortDetails_CouplingPortStructuralElement_ID",
							dbLoadAttributesCouplingPortStructuralElement.toArray(new String[dbLoadAttributesCouplingPortStructuralElement.size()])));
					}
					List<Pair<Long, ICouplingPortStructuralElement>> referencedIds = new ArrayList<Pair<Long, ICouplingPortStructuralElement>>();
					AbstractCouplingPortStructuralElement.dbClassLoadIdentifiableAbstractCouplingPortStructuralElement(
						m_tresosDB, query, dbLoadAttributesCouplingPortStructuralElement, recurse, referencedIds);
					boolean isDbClassLoadCouplingPortDetails = false; 
					
					for (Pair<Long, ICouplingPortStructuralElement> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows owned by this entity go straight into its map and are marked
						// stored, so no UPDATE is issued for them later.
						if (id == m_dbId) {
							if (m_couplingPortStructuralElements == null) m_couplingPortStructuralElements = new LinkedHashMap<String, ICouplingPortStructuralElement>();
							m_couplingPortStructuralElements.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetCouplingPortStructuralElements.add(entry.getLast());
						}
						else {
							// Rows of other owners go to their cached instances, so they need no
							// query of their own.
							ICouplingPortDetails other = (ICouplingPortDetails)cache.getEntity(this.dbGetType(), id);
							
							// On the first missing owner all CouplingPortDetails are loaded once
							// and the lookup is retried; with owners 5, 9, 9 and only 5 cached,
							// the first 9 triggers the class load and the second 9 finds the cache
							// filled.
							if (other == null && !isDbClassLoadCouplingPortDetails) {
								dbClassLoadCouplingPortDetails(m_tresosDB, false);
								isDbClassLoadCouplingPortDetails = true;
								other = (ICouplingPortDetails)cache.getEntity(this.dbGetType(), id);
							}
							
							// An owner that is still not found after the class load is skipped,
							// and its row is not attached anywhere.
							if (other instanceof CouplingPortDetails) {
								if (((CouplingPortDetails)other).m_couplingPortStructuralElements == null) {
									((CouplingPortDetails)other).m_couplingPortStructuralElements = new LinkedHashMap<String, ICouplingPortStructuralElement>();
								}
								((CouplingPortDetails)other).m_couplingPortStructuralElements.put(entry.getLast().getShortName(), entry.getLast());
								((CouplingPortDetails)other).m_dbIsSetCouplingPortStructuralElements.add(entry.getLast());
							}
						}
					}
					
					// The slot is marked only after a successful run; after an error it stays
					// unmarked, so the next access queries again.
					cache.setLoaded(this.dbGetType(), 0);
				} catch (TresosDBException e) {
					// Load errors are queued, not thrown, so the getters still return the map as
					// far as it was filled.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			// Guarantees a non-null map for transient entities and after failed loads, which lets
			// the add and remove methods use the field without null checks.
			if (m_couplingPortStructuralElements == null) m_couplingPortStructuralElements = new LinkedHashMap<String, ICouplingPortStructuralElement>();
		}
	}

	protected void dbSaveCouplingPortStructuralElement(int ref) throws TresosDBException {
		// Children of a transient entity are not saved here; they are saved when this entity is.
		if (!dbIsPersistent()) return;
		if (m_couplingPortStructuralElements != null) {
			for (ICouplingPortStructuralElement o : m_couplingPortStructuralElements.values()) {
    			// Each child is saved with the requested mode and gets its foreign key, unless the
    			// key is already recorded as stored.
    			dbSetCouplingPortStructuralElement(o, ref);
    		}
		}
		else {
			// A map never loaded is replaced by an empty one, as there is nothing in memory to
			// save.
			m_couplingPortStructuralElements = new LinkedHashMap<String, ICouplingPortStructuralElement>();
		}
	}
	
	/**
	 * @category SetterAndGetter
	 */
	protected void setEthernetPriorityRegenerations_(Map<String, IEthernetPriorityRegeneration> ethernetPriorityRegenerations) {
		// Same replace-all pattern as for structural elements: remove over a copy, then add in the
		// given order.
		Map<String, ? extends IEthernetPriorityRegeneration> entities = getEthernetPriorityRegenerationMap();
		if (entities != null) {
			for (IEthernetPriorityRegeneration entity : new ArrayList<IEthernetPriorityRegeneration>(entities.values())) {
				removeEthernetPriorityRegeneration(entity);
			}
		}
		
		if (ethernetPriorityRegenerations != null) {
			for (IEthernetPriorityRegeneration entity : ethernetPriorityRegenerations.values()) {
				addEthernetPriorityRegeneration(entity);
			}
		}
	}
	
	/**
	 * @category SetterAndGetter
	 */
	protected LinkedHashMap<String, EthernetPriorityRegeneration> getEthernetPriorityRegenerations_() {
		// Returns the live map cast to the implementation type, after the lazy load.
		dbLoadEthernetPriorityRegeneration(false);
		Object result = m_ethernetPriorityRegenerations;
		
		return (LinkedHashMap<String, EthernetPriorityRegeneration>)result;
	}
	
	/**
	 * @category Setter
	 */
	public void addEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration) throws TresosDBException {
		// Null or empty short names fail the assertions before any lookup.
		Assert.assertNotNull("ethernetPriorityRegeneration", ethernetPriorityRegeneration);
		Assert.assertNotEmpty("ethernetPriorityRegeneration.getShortName()", ethernetPriorityRegeneration.getShortName());
		dbLoadEthernetPriorityRegeneration(false);
		
		// Same instance under the name is a no-op; a different instance with that name throws with
		// the existing child's path.
		if (m_ethernetPriorityRegenerations.containsKey(ethernetPriorityRegeneration.getShortName())) {
			if (m_ethernetPriorityRegenerations.get(ethernetPriorityRegeneration.getShortName()) == ethernetPriorityRegeneration) return;
			IIdentifiableClassEntity iIdentifiableClassEntity = 
				(IIdentifiableClassEntity) m_ethernetPriorityRegenerations.get(ethernetPriorityRegeneration.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, 
				"A child with the short name " + ethernetPriorityRegeneration.getShortName() + " already exists in " + 
					iIdentifiableClassEntity.modelGetAsPath());
		}
		
		// After checking, the hand-off goes to the child, and the map itself changes only in the
		// non-recursive add.
		checkAddEthernetPriorityRegeneration(ethernetPriorityRegeneration);
		((EthernetPriorityRegeneration) ethernetPriorityRegeneration).nonRecursiveSetCouplingPortDetails(this);		
	}
	
	/**
	 * For internal use only.
	 * Use {@link IEthernetPriorityRegeneration#setCouplingPortDetails(ICouplingPortDetails)} instead!
	 * @category InternalSetter
	 */
	public void nonRecursiveAddEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration)
			throws TresosDBException {
		// put overwrites any entry with the same short name without a check.
		dbLoadEthernetPriorityRegeneration(false);
		
		m_ethernetPriorityRegenerations.put(ethernetPriorityRegeneration.getShortName(), ethernetPriorityRegeneration);
		// Links the child in the database right away when this entity is persistent.
		dbSetEthernetPriorityRegeneration(ethernetPriorityRegeneration);
	}
	
	private void checkAddEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration) throws TresosDBException {
		if (ethernetPriorityRegeneration == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) ethernetPriorityRegeneration).modelGetParent();
		
		// A child that is bound to a database but has no parent is a root there and is refused.
		if (ethernetPriorityRegeneration.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		// The rule on mixing databases applies only when both sides are bound.
		if (dbGetTresosDB() != null && ethernetPriorityRegeneration.dbGetTresosDB() != null && dbGetTresosDB() != ethernetPriorityRegeneration.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * @category Setter
	 */
	public void removeEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration) 
			throws TresosDBException {
		Assert.assertNotNull("ethernetPriorityRegeneration", ethernetPriorityRegeneration);
		Assert.assertNotEmpty("ethernetPriorityRegeneration.getShortName()", ethernetPriorityRegeneration.getShortName());
		
		dbLoadEthernetPriorityRegeneration(false);
		
		// Lookup by short name; removes the map entry, clears the child's back-reference and nulls
		// the stored foreign key.
		if (m_ethernetPriorityRegenerations.containsKey(ethernetPriorityRegeneration.getShortName())) {
			m_ethernetPriorityRegenerations.remove(ethernetPriorityRegeneration.getShortName());
			ethernetPriorityRegeneration.setCouplingPortDetails(null);
			dbUnsetEthernetPriorityRegeneration(ethernetPriorityRegeneration);		
		}
	}
	
	/**
	 * For internal use only.
	 * Use {@link IEthernetPriorityRegeneration#setCouplingPortDetails(ICouplingPortDetails)} instead!
	 * @category InternalSetter
	 */
	public void nonRecursiveRemoveEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration) throws TresosDBException {
		// Used from the child's side: updates map and database but not the child.
		Assert.assertNotNull("ethernetPriorityRegeneration", ethernetPriorityRegeneration);
		Assert.assertNotEmpty("ethernetPriorityRegeneration.getShortName()", ethernetPriorityRegeneration.getShortName());
		
		dbLoadEthernetPriorityRegeneration(false);
		
		if (m_ethernetPriorityRegenerations.containsKey(ethernetPriorityRegeneration.getShortName())) {
			m_ethernetPriorityRegenerations.remove(ethernetPriorityRegeneration.getShortName());
			dbUnsetEthernetPriorityRegeneration(ethernetPriorityRegeneration);		
		}
	}
	
	/**
	 * @deprecated For internal use only.
	 * @category InternalSetter
	 */
	@Internal
	@Deprecated
	public void renameEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration, String newShortName) 
			throws TresosDBException {
		Assert.assertNotNull("ethernetPriorityRegeneration", ethernetPriorityRegeneration);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadEthernetPriorityRegeneration(false);
		
		// The child must be the instance currently stored under its own short name.
		if (m_ethernetPriorityRegenerations.get(ethernetPriorityRegeneration.getShortName()) != ethernetPriorityRegeneration) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		
		// Renaming onto an existing key, including the current one, throws a duplicate error.
		if (m_ethernetPriorityRegenerations.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		
		// Rebuilding keeps insertion order with only the renamed child's key replaced.
		LinkedHashMap<String, IEthernetPriorityRegeneration> newEthernetPriorityRegenerations =
			new LinkedHashMap<String, IEthernetPriorityRegeneration>(m_ethernetPriorityRegenerations.size());
		for (IEthernetPriorityRegeneration child : m_ethernetPriorityRegenerations.values()) {
			String shortname = child == ethernetPriorityRegeneration ? newShortName : child.getShortName();
			newEthernetPriorityRegenerations.put(shortname, child);
		}
		m_ethernetPriorityRegenerations = newEthernetPriorityRegenerations;
	}
	
	protected void unsetAllEthernetPriorityRegeneration() 
			throws TresosDBException {
		dbLoadEthernetPriorityRegeneration(false);
		
		if (m_ethernetPriorityRegenerations == null) {
			return;
		}
		// A copy is iterated because clearing back-references may change the live map.
		for (IEthernetPriorityRegeneration ethernetPriorityRegeneration : new ArrayList<IEthernetPriorityRegeneration>(m_ethernetPriorityRegenerations.values())) {
			ethernetPriorityRegeneration.setCouplingPortDetails(null);
			dbUnsetEthernetPriorityRegeneration(ethernetPriorityRegeneration);
		}
		m_ethernetPriorityRegenerations.clear();
	}
	
	/**
	 * @category Getter
	 * @deprecated Use {@link ICouplingPortDetails#getEthernetPriorityRegenerationMap()} instead!
	 */
	@Deprecated
	public java.util.Set<? extends IEthernetPriorityRegeneration> getEthernetPriorityRegenerations() 
			throws TresosDBException {
		// Builds a fresh read-only set from the map's values in map order; changes to the map
		// after this call do not show in it.
		return Collections.unmodifiableSet(new LinkedHashSet<IEthernetPriorityRegeneration>(getEthernetPriorityRegenerationMap().values()));
	}
	
	/**
	 * @category Getter
	 */
	public Map<String, ? extends IEthernetPriorityRegeneration> getEthernetPriorityRegenerationMap() 
			throws TresosDBException {
		dbLoadEthernetPriorityRegeneration(false);
		// A read-only live view over the regeneration map.
		return Collections.unmodifiableMap(m_ethernetPriorityRegenerations);
	}
	
	/**
	 * @category DataAccess
	 * @return true, if ethernetPriorityRegenerations is optional and CouplingPortDetails_EthernetPriorityRegeneration_ID column in SYS2_EthernetPriorityRegeneration may be <code>null</code>
	 */
	public boolean isEthernetPriorityRegenerationOptional() {
		// The foreign-key column in SYS2_EthernetPriorityRegeneration may be null, as the Javadoc
		// describes.
		return true;
	}

	private void dbSetEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration) throws TresosDBException {
		dbSetEthernetPriorityRegeneration(ethernetPriorityRegeneration, DB_SAVE_BOTH);
	}
	
	// children whose reference to this entity is already stored in the database
	private HashSet<IEthernetPriorityRegeneration> m_dbIsSetEthernetPriorityRegenerations = new HashSet<IEthernetPriorityRegeneration>(4);
	
	/**
	 * Same steps as for structural elements: save the child if needed, then write this id into the
	 * child row once.
	 */
	private void dbSetEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration, int ref) throws TresosDBException {
		if (!this.dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!ethernetPriorityRegeneration.dbIsPersistent()) {
    			((IPersistentEntity)ethernetPriorityRegeneration).dbSave(m_tresosDB, ref);
    		}
    		else if (ref == DB_SAVE_ASSOCIATIONS) {
    			((IPersistentEntity)ethernetPriorityRegeneration).dbSave(m_tresosDB, ref);
    		}
    		
    		// Each regeneration's link is written once and recorded, which stops repeated UPDATEs
    		// across save passes.
    		if (!m_dbIsSetEthernetPriorityRegenerations.contains(ethernetPriorityRegeneration)) {
    			long otherId = ethernetPriorityRegeneration.dbGetId();	
    			
    			PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbSetEthernetPriorityRegeneration");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("CouplingPortDetails_dbSetEthernetPriorityRegeneration",
    						accessor.createUpdateRow("SYS2_EthernetPriorityRegeneration", "ID", null, new String[] {"CouplingPortDetails_EthernetPriorityRegeneration_ID"}));
    				}
	    	
    				// Parameter 1 takes this entity's id, parameter 2 the regeneration's row ID.
    				query.setLong(1, m_dbId);
	    	
    				query.setLong(2, otherId);
    				dbExecuteUpdate(query);
	    			m_dbIsSetEthernetPriorityRegenerations.add(ethernetPriorityRegeneration);	
	    		} catch (SQLException e) {
	    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    		} catch (TresosDBException e) {
	    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
    		}	
		}
	}
	
	private void dbUnsetEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration) {
		
		// Nulling the column happens only for a link known to be stored and both rows persistent.
		if (dbIsPersistent() && ethernetPriorityRegeneration.dbIsPersistent() && m_dbIsSetEthernetPriorityRegenerations.contains(ethernetPriorityRegeneration)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = ethernetPriorityRegeneration.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbSetEthernetPriorityRegeneration");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CouplingPortDetails_dbSetEthernetPriorityRegeneration", 
							accessor.createUpdateRow("SYS2_EthernetPriorityRegeneration", "ID", null, new String[] {"CouplingPortDetails_EthernetPriorityRegeneration_ID"}));
					}
					// Binds null into the owner column through the same statement name used for
					// setting it.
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
		// Dropped from the stored set in every case, so a later add writes the link anew.
		m_dbIsSetEthernetPriorityRegenerations.remove(ethernetPriorityRegeneration);
	}
	
	protected void dbLoadEthernetPriorityRegeneration(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Cache slot for this relation, shared by every CouplingPortDetails of this
				// accessor.
				if (cache.isLoaded(this.dbGetType(), 1)) {
					if (!recurse) {
						if (m_ethernetPriorityRegenerations == null) m_ethernetPriorityRegenerations = new LinkedHashMap<String, IEthernetPriorityRegeneration>();
						return;
					}
					m_ethernetPriorityRegenerations = null;
				}
				
				// Columns read for each regeneration row and passed on to its loader.
				List<String> dbLoadAttributesEthernetPriorityRegeneration = Arrays.asList("shortName", "ingressPriority", "regeneratedPriority");
				
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbLoadEthernetPriorityRegeneration");
				try {
					if (query == null) {
						// No type column is passed, whereas structural elements pass one because
						// their loader sits on the abstract class.
						query = accessor.createPreparedStatement("CouplingPortDetails_dbLoadEthernetPriorityRegeneration", accessor.createSelectRow("SYS2_EthernetPriorityRegeneration", "ID", null, "CouplingPortDetails_EthernetPriorityRegeneration_ID",
							dbLoadAttributesEthernetPriorityRegeneration.toArray(new String[dbLoadAttributesEthernetPriorityRegeneration.size()])));
					}
					List<Pair<Long, IEthernetPriorityRegeneration>> referencedIds = new ArrayList<Pair<Long, IEthernetPriorityRegeneration>>();
					EthernetPriorityRegeneration.dbClassLoadIdentifiableEthernetPriorityRegeneration(
						m_tresosDB, query, dbLoadAttributesEthernetPriorityRegeneration, recurse, referencedIds);
					boolean isDbClassLoadCouplingPortDetails = false; 
					
					for (Pair<Long, IEthernetPriorityRegeneration> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows owned by this entity are added to its own map and recorded as
						// stored.
						if (id == m_dbId) {
							if (m_ethernetPriorityRegenerations == null) m_ethernetPriorityRegenerations = new LinkedHashMap<String, IEthernetPriorityRegeneration>();
							m_ethernetPriorityRegenerations.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetEthernetPriorityRegenerations.add(entry.getLast());
						}
						else {
							ICouplingPortDetails other = (ICouplingPortDetails)cache.getEntity(this.dbGetType(), id);
							
							// A missing owner triggers one class-wide load of CouplingPortDetails
							// per loader run, guarded by the flag.
							if (other == null && !isDbClassLoadCouplingPortDetails) {
								dbClassLoadCouplingPortDetails(m_tresosDB, false);
								isDbClassLoadCouplingPortDetails = true;
								other = (ICouplingPortDetails)cache.getEntity(this.dbGetType(), id);
							}
							
							// Rows whose owner still cannot be found are dropped.
							if (other instanceof CouplingPortDetails) {
								if (((CouplingPortDetails)other).m_ethernetPriorityRegenerations == null) {
									((CouplingPortDetails)other).m_ethernetPriorityRegenerations = new LinkedHashMap<String, IEthernetPriorityRegeneration>();
								}
								((CouplingPortDetails)other).m_ethernetPriorityRegenerations.put(entry.getLast().getShortName(), entry.getLast());
								((CouplingPortDetails)other).m_dbIsSetEthernetPriorityRegenerations.add(entry.getLast());
							}
						}
					}
					
					// Marking the slot means later calls from any instance skip the query.
					cache.setLoaded(this.dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			// On normal return the map is never null, even when no database is attached.
			if (m_ethernetPriorityRegenerations == null) m_ethernetPriorityRegenerations = new LinkedHashMap<String, IEthernetPriorityRegeneration>();
		}
	}

	protected void dbSaveEthernetPriorityRegeneration(int ref) throws TresosDBException {
		// Skipped while transient, as for the other child collections.
		if (!dbIsPersistent()) return;
		if (m_ethernetPriorityRegenerations != null) {
			for (IEthernetPriorityRegeneration o : m_ethernetPriorityRegenerations.values()) {
    			dbSetEthernetPriorityRegeneration(o, ref);
    		}
		}
		else {
			// No map means nothing to save; an empty map is installed for later use.
			m_ethernetPriorityRegenerations = new LinkedHashMap<String, IEthernetPriorityRegeneration>();
		}
	}
	
	/**
	 * @category SetterAndGetter
	 */
	protected void setLastEgressScheduler_(ICouplingPortScheduler lastEgressScheduler) {
		// Delegates to the public setter, so the lazy load, the database check and the link
		// updates all apply.
		setLastEgressScheduler(lastEgressScheduler);
	}
	
	/**
	 * @category SetterAndGetter
	 */
	protected CouplingPortScheduler getLastEgressScheduler_() {
		// Runs the deleted-target check, so a scheduler whose row has been deleted comes back as
		// null.
		dbLoadLastEgressScheduler(false);
		checkLastEgressScheduler();
		
		return (CouplingPortScheduler)m_lastEgressScheduler;
	}
	
	/**
	 * @category Setter
	 */
	public void setLastEgressScheduler(ICouplingPortScheduler lastEgressScheduler)
		throws TresosDBException {
		// Loading first makes sure the comparison and the unset below see the stored reference.
		dbLoadLastEgressScheduler(false);
		
		// Setting the same instance again changes nothing and writes nothing.
		if (m_lastEgressScheduler == lastEgressScheduler) return;
		
		checkSetLastEgressScheduler(lastEgressScheduler);
		
		if (m_lastEgressScheduler != null) {
			// The old link is cleared before the field changes, which also resets the stored flag
			// so the new link gets written.
			dbUnsetLastEgressScheduler(m_lastEgressScheduler);
		}
		m_lastEgressScheduler = lastEgressScheduler;
		if (m_lastEgressScheduler != null) {
			// dbSetLastEgressScheduler throws when this entity is persistent and the new scheduler
			// is not, so save the scheduler first in that case.
			dbSetLastEgressScheduler(m_lastEgressScheduler);
		}
	}
	
	/**
	 * A reference, not a child, so only the database check applies; no root check is made.
	 */
	private void checkSetLastEgressScheduler(ICouplingPortScheduler lastEgressScheduler) throws TresosDBException {
		if (lastEgressScheduler == null) {
			return;
		}
		
		if (dbGetTresosDB() != null && lastEgressScheduler.dbGetTresosDB() != null && dbGetTresosDB() != lastEgressScheduler.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllLastEgressScheduler()
		throws TresosDBException {
		// Clearing the reference also nulls its column when this entity is persistent.
		setLastEgressScheduler(null);
	}

	/**
	 * Get or query-and-get LastEgressScheduler agregation.
	 * @category DataQuery
	 */
	public ICouplingPortScheduler getLastEgressScheduler()
		throws TresosDBException {
		
		// Each read runs the deleted-target check after loading.
		dbLoadLastEgressScheduler(false);
		checkLastEgressScheduler();
		
		return m_lastEgressScheduler;
	}
	
	/**
	 * @category DataQuery
	 */
	public ICouplingPortScheduler getValidLastEgressScheduler()
			throws TresosDBException {
		// Throws the inherited invalid-query exception when no scheduler is set or the one set has
		// been deleted.
		if (!isLastEgressSchedulerValid()) {
			throw newInvalidQueryException("LastEgressScheduler");
		}
		return getLastEgressScheduler();
	}

	/**
	 * @category DataQuery
	 */
	public boolean isLastEgressSchedulerValid()
		throws TresosDBException {
		
		dbLoadLastEgressScheduler(false);
		checkLastEgressScheduler();
		
		// Valid means a scheduler is set and, for a persistent entity, still persistent itself.
		return m_lastEgressScheduler != null;		
	}
	
	/**
	 * @category DataAccess
	 * @return true, if lastEgressScheduler is optional
	 */
	public boolean isLastEgressSchedulerOptional() {
		// The reference may be absent.
		return true;
	}
	
	private void checkLastEgressScheduler() throws TresosDBException {
		
		// Only persistent entities check for deleted targets; a transient entity keeps its
		// reference as is.
		if (!dbIsPersistent()) return;
		
		// check if reference was deleted
		if (m_lastEgressScheduler != null && !((IPersistentEntity)m_lastEgressScheduler).dbIsPersistent()) {
			// reference deleted, so update reference in this Object
			
			// reset reference
			setLastEgressScheduler(null);
		}
	}

	private void dbSetLastEgressScheduler(ICouplingPortScheduler lastEgressScheduler)
		throws TresosDBException {
		dbSetLastEgressScheduler(lastEgressScheduler, DB_SAVE_BOTH);
	}
	
	/**
	 * True once the scheduler's id is stored in this entity's row; the loader sets it for
	 * references read from the database.
	 */
	private boolean m_dbIsSetLastEgressScheduler = false;
	
	private void dbSetLastEgressScheduler(ICouplingPortScheduler lastEgressScheduler, int ref)
		throws TresosDBException {
		// A transient entity stores the reference only in memory; dbSave writes it in the deep
		// pass.
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!((IPersistentEntity)lastEgressScheduler).dbIsPersistent()) {
				// A scheduler without a row cannot be referenced by id, so this throws instead of
				// queueing, unlike the update errors below.
				throw new TresosDBException(
					TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CouplingPortDetails", "lastEgressScheduler", 
						getNearestIdentifiableAsPath(), "ICouplingPortScheduler"));
			}
			// The update runs once per stored link; the flag is reset only by
			// dbUnsetLastEgressScheduler.
			if (!m_dbIsSetLastEgressScheduler) {
				long otherId = lastEgressScheduler.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbSetLastEgressScheduler");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CouplingPortDetails_dbSetLastEgressScheduler",
							accessor.createUpdateRow("SYS2_CouplingPortDetails", "ID", null, new String[] { "CouplingPortDetails_LastEgressScheduler_ID" }));
					}
					// Here the order is reversed from the child links: parameter 1 is the
					// scheduler's id and parameter 2 this entity's id, because the column sits in
					// this entity's own row.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetLastEgressScheduler = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	private void dbUnsetLastEgressScheduler(ICouplingPortScheduler lastEgressScheduler) {
		// Nulls the column only when a link is recorded as stored; the flag is cleared afterwards
		// in every case.
		if (dbIsPersistent() && m_dbIsSetLastEgressScheduler) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbSetLastEgressScheduler");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CouplingPortDetails_dbSetLastEgressScheduler",
							accessor.createUpdateRow("SYS2_CouplingPortDetails", "ID", null, new String[] { "CouplingPortDetails_LastEgressScheduler_ID" }));
					}
					// Binds null as the new value of this row's scheduler column.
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
		m_dbIsSetLastEgressScheduler = false;
	}
	
	/**
	 * Reads all scheduler links at once through a join and hands each scheduler to the
	 * CouplingPortDetails whose row refers to it.
	 */
	protected void dbLoadLastEgressScheduler(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) { 
				// Runs when asked to recurse or when the class-wide slot is unmarked; otherwise
				// the field already holds the loaded value.
				if (recurse || !cache.isLoaded(this.dbGetType(), 2)) {
					List<String> dbLoadAttributesLastEgressScheduler = Arrays.asList("category", "uuid", "shortName", "portScheduler");
					PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbLoadLastEgressScheduler");
					try {
						if (query == null) {
							// The join pairs each structural-element row with the details row
							// whose scheduler column holds its ID; the type column lets the loader
							// build the right scheduler subtype.
							query = accessor.createPreparedStatement("CouplingPortDetails_dbLoadLastEgressScheduler",
								accessor.createSelectIdsFromJoin("SYS2_CouplingPortStructuralElement", "ID", "CouplingPortStructuralElement_Type", "SYS2_CouplingPortDetails", "ID", "CouplingPortDetails_LastEgressScheduler_ID",
								dbLoadAttributesLastEgressScheduler.toArray(new String[dbLoadAttributesLastEgressScheduler.size()])));
						}
						List<Pair<Long, ICouplingPortScheduler>> referencedIds = new ArrayList<Pair<Long, ICouplingPortScheduler>>();
						CouplingPortScheduler.dbClassLoadCouplingPortScheduler(m_tresosDB, query, dbLoadAttributesLastEgressScheduler, recurse, referencedIds);

						// Cleared before distribution, so if no row refers to this entity the
						// reference ends up null.
						m_lastEgressScheduler = null;
						boolean isDbClassLoadCouplingPortDetails = false;
						for (Pair<Long, ICouplingPortScheduler> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							// Owners, including this one, are resolved through the cache, so this
							// instance must be cached, which its load or save path does.
							ICouplingPortDetails other = (ICouplingPortDetails)cache.getEntity(this.dbGetType(), id);
							// A missing owner triggers one class-wide load per run.
							if (other == null && !isDbClassLoadCouplingPortDetails) {
								dbClassLoadCouplingPortDetails(m_tresosDB, false);
								isDbClassLoadCouplingPortDetails = true;
								other = (ICouplingPortDetails)cache.getEntity(this.dbGetType(), id);
							}
							
							// Each found owner gets its scheduler and the stored flag, so no
							// redundant UPDATE is issued later.
							if (other instanceof CouplingPortDetails) {				
								((CouplingPortDetails)other).m_lastEgressScheduler = referencedId.getLast();
								((CouplingPortDetails)other).m_dbIsSetLastEgressScheduler = true;
							}
						}	
						// Marks the scheduler slot for the class so later reads skip the join.
						cache.setLoaded(this.dbGetType(), 2);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}	
		}
	}
	
	protected void dbSaveLastEgressScheduler(int ref)
		throws TresosDBException {
		// A transient entity has no row to write the reference into.
		if (!dbIsPersistent()) return;
		if (m_lastEgressScheduler != null) {
			// Also re-saves the scheduler in an associations pass; a scheduler that is still
			// unsaved makes this throw.
			dbSetLastEgressScheduler(m_lastEgressScheduler, ref);
		}
	}

	/**
	 * @category SetterAndGetter
	 */
	protected void setEthernetTrafficClassAssignments_(Map<String, ICouplingPortTrafficClassAssignment> ethernetTrafficClassAssignments) {
		// Replace-all pattern: remove current assignments over a copy, then add the new ones.
		Map<String, ? extends ICouplingPortTrafficClassAssignment> entities = getEthernetTrafficClassAssignmentMap();
		if (entities != null) {
			for (ICouplingPortTrafficClassAssignment entity : new ArrayList<ICouplingPortTrafficClassAssignment>(entities.values())) {
				removeEthernetTrafficClassAssignment(entity);
			}
		}
		
		if (ethernetTrafficClassAssignments != null) {
			for (ICouplingPortTrafficClassAssignment entity : ethernetTrafficClassAssignments.values()) {
				addEthernetTrafficClassAssignment(entity);
			}
		}
	}
	
	/**
	 * @category SetterAndGetter
	 */
	protected LinkedHashMap<String, CouplingPortTrafficClassAssignment> getEthernetTrafficClassAssignments_() {
		// Returns the live map cast to the implementation type.
		dbLoadEthernetTrafficClassAssignment(false);
		Object result = m_ethernetTrafficClassAssignments;
		
		return (LinkedHashMap<String, CouplingPortTrafficClassAssignment>)result;
	}
	
	/**
	 * @category Setter
	 */
	public void addEthernetTrafficClassAssignment(ICouplingPortTrafficClassAssignment ethernetTrafficClassAssignment) throws TresosDBException {
		// Null or empty short names fail before any lookup.
		Assert.assertNotNull("ethernetTrafficClassAssignment", ethernetTrafficClassAssignment);
		Assert.assertNotEmpty("ethernetTrafficClassAssignment.getShortName()", ethernetTrafficClassAssignment.getShortName());
		dbLoadEthernetTrafficClassAssignment(false);
		
		// Same instance is a no-op; a different instance under an existing name throws with that
		// child's path.
		if (m_ethernetTrafficClassAssignments.containsKey(ethernetTrafficClassAssignment.getShortName())) {
			if (m_ethernetTrafficClassAssignments.get(ethernetTrafficClassAssignment.getShortName()) == ethernetTrafficClassAssignment) return;
			IIdentifiableClassEntity iIdentifiableClassEntity = 
				(IIdentifiableClassEntity) m_ethernetTrafficClassAssignments.get(ethernetTrafficClassAssignment.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, 
				"A child with the short name " + ethernetTrafficClassAssignment.getShortName() + " already exists in " + 
					iIdentifiableClassEntity.modelGetAsPath());
		}
		
		// After the checks, the link is completed from the assignment's side, where the
		// non-recursive add updates the map.
		checkAddEthernetTrafficClassAssignment(ethernetTrafficClassAssignment);
		((CouplingPortTrafficClassAssignment) ethernetTrafficClassAssignment).nonRecursiveSetCouplingPortDetails(this);		
	}
	
	/**
	 * For internal use only.
	 * Use {@link ICouplingPortTrafficClassAssignment#setCouplingPortDetails(ICouplingPortDetails)} instead!
	 * @category InternalSetter
	 */
	public void nonRecursiveAddEthernetTrafficClassAssignment(ICouplingPortTrafficClassAssignment ethernetTrafficClassAssignment)
			throws TresosDBException {
		dbLoadEthernetTrafficClassAssignment(false);
		
		// Overwrites any entry stored under the same short name.
		m_ethernetTrafficClassAssignments.put(ethernetTrafficClassAssignment.getShortName(), ethernetTrafficClassAssignment);
		// Writes the foreign key when this entity is persistent.
		dbSetEthernetTrafficClassAssignment(ethernetTrafficClassAssignment);
	}
	
	private void checkAddEthernetTrafficClassAssignment(ICouplingPortTrafficClassAssignment ethernetTrafficClassAssignment) throws TresosDBException {
		if (ethernetTrafficClassAssignment == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) ethernetTrafficClassAssignment).modelGetParent();
		
		// A bound child with no parent is a root and cannot be added.
		if (ethernetTrafficClassAssignment.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		// Bound entities of two different databases cannot be linked.
		if (dbGetTresosDB() != null && ethernetTrafficClassAssignment.dbGetTresosDB() != null && dbGetTresosDB() != ethernetTrafficClassAssignment.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * @category Setter
	 */
	public void removeEthernetTrafficClassAssignment(ICouplingPortTrafficClassAssignment ethernetTrafficClassAssignment) 
			throws TresosDBException {
		Assert.assertNotNull("ethernetTrafficClassAssignment", ethernetTrafficClassAssignment);
		Assert.assertNotEmpty("ethernetTrafficClassAssignment.getShortName()", ethernetTrafficClassAssignment.getShortName());
		
		dbLoadEthernetTrafficClassAssignment(false);
		
		// Removal looks up by short name, then clears the back-reference and the stored link.
		if (m_ethernetTrafficClassAssignments.containsKey(ethernetTrafficClassAssignment.getShortName())) {
			m_ethernetTrafficClassAssignments.remove(ethernetTrafficClassAssignment.getShortName());
			ethernetTrafficClassAssignment.setCouplingPortDetails(null);
			dbUnsetEthernetTrafficClassAssignment(ethernetTrafficClassAssignment);		
		}
	}
	
	/**
	 * For internal use only.
	 * Use {@link ICouplingPortTrafficClassAssignment#setCouplingPortDetails(ICouplingPortDetails)} instead!
	 * @category InternalSetter
	 */
	public void nonRecursiveRemoveEthernetTrafficClassAssignment(ICouplingPortTrafficClassAssignment ethernetTrafficClassAssignment) throws TresosDBException {
		// Non-recursive variant for calls from the child's side; the child is left unchanged.
		Assert.assertNotNull("ethernetTrafficClassAssignment", ethernetTrafficClassAssignment);
		Assert.assertNotEmpty("ethernetTrafficClassAssignment.getShortName()", ethernetTrafficClassAssignment.getShortName());
		
		dbLoadEthernetTrafficClassAssignment(false);
		
		if (m_ethernetTrafficClassAssignments.containsKey(ethernetTrafficClassAssignment.getShortName())) {
			m_ethernetTrafficClassAssignments.remove(ethernetTrafficClassAssignment.getShortName());
			dbUnsetEthernetTrafficClassAssignment(ethernetTrafficClassAssignment);		
		}
	}
	
	/**
	 * @deprecated For internal use only.
	 * @category InternalSetter
	 */
	@Internal
	@Deprecated
	public void renameEthernetTrafficClassAssignment(ICouplingPortTrafficClassAssignment ethernetTrafficClassAssignment, String newShortName) 
			throws TresosDBException {
		Assert.assertNotNull("ethernetTrafficClassAssignment", ethernetTrafficClassAssignment);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadEthernetTrafficClassAssignment(false);
		
		// The given instance must be stored under its current short name.
		if (m_ethernetTrafficClassAssignments.get(ethernetTrafficClassAssignment.getShortName()) != ethernetTrafficClassAssignment) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		
		// The new key must not be in use.
		if (m_ethernetTrafficClassAssignments.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		
		// Rebuilding keeps the other entries and the renamed one in their original order.
		LinkedHashMap<String, ICouplingPortTrafficClassAssignment> newEthernetTrafficClassAssignments =
			new LinkedHashMap<String, ICouplingPortTrafficClassAssignment>(m_ethernetTrafficClassAssignments.size());
		for (ICouplingPortTrafficClassAssignment child : m_ethernetTrafficClassAssignments.values()) {
			String shortname = child == ethernetTrafficClassAssignment ? newShortName : child.getShortName();
			newEthernetTrafficClassAssignments.put(shortname, child);
		}
		m_ethernetTrafficClassAssignments = newEthernetTrafficClassAssignments;
	}
	
	protected void unsetAllEthernetTrafficClassAssignment() 
			throws TresosDBException {
		dbLoadEthernetTrafficClassAssignment(false);
		
		if (m_ethernetTrafficClassAssignments == null) {
			return;
		}
		// Iterates over a copy since each back-reference change may remove from the live map.
		for (ICouplingPortTrafficClassAssignment ethernetTrafficClassAssignment : new ArrayList<ICouplingPortTrafficClassAssignment>(m_ethernetTrafficClassAssignments.values())) {
			ethernetTrafficClassAssignment.setCouplingPortDetails(null);
			dbUnsetEthernetTrafficClassAssignment(ethernetTrafficClassAssignment);
		}
		m_ethernetTrafficClassAssignments.clear();
	}
	
	/**
	 * @category Getter
	 * @deprecated Use {@link ICouplingPortDetails#getEthernetTrafficClassAssignmentMap()} instead!
	 */
	@Deprecated
	public java.util.Set<? extends ICouplingPortTrafficClassAssignment> getEthernetTrafficClassAssignments() 
			throws TresosDBException {
		// A snapshot of the values in map order, wrapped read-only.
		return Collections.unmodifiableSet(new LinkedHashSet<ICouplingPortTrafficClassAssignment>(getEthernetTrafficClassAssignmentMap().values()));
	}
	
	/**
	 * @category Getter
	 */
	public Map<String, ? extends ICouplingPortTrafficClassAssignment> getEthernetTrafficClassAssignmentMap() 
			throws TresosDBException {
		dbLoadEthernetTrafficClassAssignment(false);
		// A read-only live view of the assignment map.
		return Collections.unmodifiableMap(m_ethernetTrafficClassAssignments);
	}
	
	/**
	 * @category DataAccess
	 * @return true, if ethernetTrafficClassAssignments is optional and CouplingPortDetails_EthernetTrafficClassAssignment_ID column in SYS2_CouplingPortTrafficClassAssignment may be <code>null</code>
	 */
	public boolean isEthernetTrafficClassAssignmentOptional() {
		// The foreign-key column in SYS2_CouplingPortTrafficClassAssignment may be null.
		return true;
	}

	private void dbSetEthernetTrafficClassAssignment(ICouplingPortTrafficClassAssignment ethernetTrafficClassAssignment) throws TresosDBException {
		dbSetEthernetTrafficClassAssignment(ethernetTrafficClassAssignment, DB_SAVE_BOTH);
	}
	
	// children whose reference to this entity is already stored in the database
	private HashSet<ICouplingPortTrafficClassAssignment> m_dbIsSetEthernetTrafficClassAssignments = new HashSet<ICouplingPortTrafficClassAssignment>(4);
	
	/**
	 * Saves the assignment if needed and writes this entity's id into its row once.
	 */
	private void dbSetEthernetTrafficClassAssignment(ICouplingPortTrafficClassAssignment ethernetTrafficClassAssignment, int ref) throws TresosDBException {
		if (!this.dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!ethernetTrafficClassAssignment.dbIsPersistent()) {
    			((IPersistentEntity)ethernetTrafficClassAssignment).dbSave(m_tresosDB, ref);
    		}
    		else if (ref == DB_SAVE_ASSOCIATIONS) {
    			((IPersistentEntity)ethernetTrafficClassAssignment).dbSave(m_tresosDB, ref);
    		}
    		
    		// The stored set prevents repeated UPDATEs of the same link.
    		if (!m_dbIsSetEthernetTrafficClassAssignments.contains(ethernetTrafficClassAssignment)) {
    			long otherId = ethernetTrafficClassAssignment.dbGetId();	
    			
    			PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbSetEthernetTrafficClassAssignment");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("CouplingPortDetails_dbSetEthernetTrafficClassAssignment",
    						accessor.createUpdateRow("SYS2_CouplingPortTrafficClassAssignment", "ID", null, new String[] {"CouplingPortDetails_EthernetTrafficClassAssignment_ID"}));
    				}
	    	
    				// Parameter 1 is this id, parameter 2 the assignment's ID.
    				query.setLong(1, m_dbId);
	    	
    				query.setLong(2, otherId);
    				dbExecuteUpdate(query);
	    			m_dbIsSetEthernetTrafficClassAssignments.add(ethernetTrafficClassAssignment);	
	    		} catch (SQLException e) {
	    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    		} catch (TresosDBException e) {
	    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
    		}	
		}
	}
	
	private void dbUnsetEthernetTrafficClassAssignment(ICouplingPortTrafficClassAssignment ethernetTrafficClassAssignment) {
		
		// The column is nulled only when both rows exist and the link is known to be stored.
		if (dbIsPersistent() && ethernetTrafficClassAssignment.dbIsPersistent() && m_dbIsSetEthernetTrafficClassAssignments.contains(ethernetTrafficClassAssignment)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = ethernetTrafficClassAssignment.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbSetEthernetTrafficClassAssignment");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CouplingPortDetails_dbSetEthernetTrafficClassAssignment", 
							accessor.createUpdateRow("SYS2_CouplingPortTrafficClassAssignment", "ID", null, new String[] {"CouplingPortDetails_EthernetTrafficClassAssignment_ID"}));
					}
					// Binds null into the owner column.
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
		// The stored set forgets the assignment in every case.
		m_dbIsSetEthernetTrafficClassAssignments.remove(ethernetTrafficClassAssignment);
	}
	
	protected void dbLoadEthernetTrafficClassAssignment(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Cache slot for assignments, shared across instances; recurse forces a reload.
				if (cache.isLoaded(this.dbGetType(), 3)) {
					if (!recurse) {
						if (m_ethernetTrafficClassAssignments == null) m_ethernetTrafficClassAssignments = new LinkedHashMap<String, ICouplingPortTrafficClassAssignment>();
						return;
					}
					m_ethernetTrafficClassAssignments = null;
				}
				
				// Only these two columns are read for each assignment row.
				List<String> dbLoadAttributesEthernetTrafficClassAssignment = Arrays.asList("shortName", "trafficClass");
				
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbLoadEthernetTrafficClassAssignment");
				try {
					if (query == null) {
						// No type column; the owner column is last, so the loader pairs each row
						// with its owner id.
						query = accessor.createPreparedStatement("CouplingPortDetails_dbLoadEthernetTrafficClassAssignment", accessor.createSelectRow("SYS2_CouplingPortTrafficClassAssignment", "ID", null, "CouplingPortDetails_EthernetTrafficClassAssignment_ID",
							dbLoadAttributesEthernetTrafficClassAssignment.toArray(new String[dbLoadAttributesEthernetTrafficClassAssignment.size()])));
					}
					List<Pair<Long, ICouplingPortTrafficClassAssignment>> referencedIds = new ArrayList<Pair<Long, ICouplingPortTrafficClassAssignment>>();
					CouplingPortTrafficClassAssignment.dbClassLoadIdentifiableCouplingPortTrafficClassAssignment(
						m_tresosDB, query, dbLoadAttributesEthernetTrafficClassAssignment, recurse, referencedIds);
					boolean isDbClassLoadCouplingPortDetails = false; 
					
					for (Pair<Long, ICouplingPortTrafficClassAssignment> entry : referencedIds) {
						long id = entry.getFirst();
						// This entity's own rows go into its map and are marked stored.
						if (id == m_dbId) {
							if (m_ethernetTrafficClassAssignments == null) m_ethernetTrafficClassAssignments = new LinkedHashMap<String, ICouplingPortTrafficClassAssignment>();
							m_ethernetTrafficClassAssignments.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetEthernetTrafficClassAssignments.add(entry.getLast());
						}
						else {
							ICouplingPortDetails other = (ICouplingPortDetails)cache.getEntity(this.dbGetType(), id);
							
							// One class-wide load per run fills the cache when an owner is
							// missing.
							if (other == null && !isDbClassLoadCouplingPortDetails) {
								dbClassLoadCouplingPortDetails(m_tresosDB, false);
								isDbClassLoadCouplingPortDetails = true;
								other = (ICouplingPortDetails)cache.getEntity(this.dbGetType(), id);
							}
							
							// Assignments whose owner still cannot be found are dropped.
							if (other instanceof CouplingPortDetails) {
								if (((CouplingPortDetails)other).m_ethernetTrafficClassAssignments == null) {
									((CouplingPortDetails)other).m_ethernetTrafficClassAssignments = new LinkedHashMap<String, ICouplingPortTrafficClassAssignment>();
								}
								((CouplingPortDetails)other).m_ethernetTrafficClassAssignments.put(entry.getLast().getShortName(), entry.getLast());
								((CouplingPortDetails)other).m_dbIsSetEthernetTrafficClassAssignments.add(entry.getLast());
							}
						}
					}
					
					// Marked loaded for the whole class only after success.
					cache.setLoaded(this.dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			// On normal return the map is non-null.
			if (m_ethernetTrafficClassAssignments == null) m_ethernetTrafficClassAssignments = new LinkedHashMap<String, ICouplingPortTrafficClassAssignment>();
		}
	}

	protected void dbSaveEthernetTrafficClassAssignment(int ref) throws TresosDBException {
		// Nothing is saved while this entity is transient.
		if (!dbIsPersistent()) return;
		if (m_ethernetTrafficClassAssignments != null) {
			for (ICouplingPortTrafficClassAssignment o : m_ethernetTrafficClassAssignments.values()) {
    			dbSetEthernetTrafficClassAssignment(o, ref);
    		}
		}
		else {
			// A never-loaded map becomes empty; there is nothing to save.
			m_ethernetTrafficClassAssignments = new LinkedHashMap<String, ICouplingPortTrafficClassAssignment>();
		}
	}
	
	/**
	 * @category SetterAndGetter
	 */
	protected void setCouplingPort_(ICouplingPort couplingPort) {
		// Delegates to the public setter, including the checks and the database effects of a
		// parent change.
		setCouplingPort(couplingPort);
	}
	
	/**
	 * @category SetterAndGetter
	 */
	protected CouplingPort getCouplingPort_() {
		// Returns the lazily loaded port cast to the implementation class.
		dbLoadCouplingPort(false);
		return (CouplingPort)m_couplingPort;
	}
	
	/**
	 * @category Setter
	 */
	public void setCouplingPort(ICouplingPort couplingPort)
		throws TresosDBException {
		// Loading first makes the identity check compare against the stored parent.
		dbLoadCouplingPort(false);
		
		if (m_couplingPort == couplingPort) return;
		
		// A null port skips the checks and goes straight to the detach path.
		checkSetCouplingPort(couplingPort);
		
		nonRecursiveSetCouplingPort(couplingPort);
	}
	
	/**
	 * For internal use only.
	 * Use {@link ICouplingPort#setCouplingPortDetails(ICouplingPortDetails)} instead!
	 * @category InternalSetter
	 */
	public void nonRecursiveSetCouplingPort(ICouplingPort couplingPort)
		throws TresosDBException {
		
		// Loads again because this method is also entered directly from the port's side.
		dbLoadCouplingPort(false);
		
		if (m_couplingPort == couplingPort) return;
		
		// The old port is kept to clear its back-reference and to drive the database removal.
		ICouplingPort old = m_couplingPort;
		
		// update opp side ref
		if (old instanceof CouplingPort) {
			((CouplingPort)old).nonRecursiveSetCouplingPortDetails(null);
		}
		// Clearing the parent deletes this entity: dbUnsetCouplingPort calls dbDelete, whose
		// setCouplingPort(null) now finds the field already null and returns, so the nested delete
		// only removes rows and the recursion stops.
		if (couplingPort == null) {
			m_couplingPort = null;
			dbUnsetCouplingPort(old);
			// By now dbDelete has normally set the database to null already, so this call returns
			// at its early-exit check.
			this.dbSetTresosDB(null);
		}
		
		// For the null case this assigns null again, and the block below is skipped.
		m_couplingPort = couplingPort;
		// A port has at most one details entity: any details currently held by the new port are
		// detached first, which deletes them from the database through the same path.
		if (m_couplingPort != null) {
			// unset previous coupling ref
			if (m_couplingPort.getCouplingPortDetails() instanceof CouplingPortDetails) {
				((CouplingPortDetails)m_couplingPort.getCouplingPortDetails()).nonRecursiveSetCouplingPort(null);
			}

			// Sets the port's back-reference without calling back into this setter.
			if (m_couplingPort instanceof CouplingPort) {
				((CouplingPort)m_couplingPort).nonRecursiveSetCouplingPortDetails(this);
			}
			// The details adopt the port's database, and dbSetTresosDB passes it on to all owned
			// children.
			this.dbSetTresosDB(m_couplingPort.dbGetTresosDB());
			dbSetCouplingPort(m_couplingPort);
		}
	}
	
	/**
	 * Null needs no checks, since clearing the parent is always allowed.
	 */
	private void checkSetCouplingPort(ICouplingPort couplingPort) throws TresosDBException {
		if (couplingPort == null) {
			return;
		}
		
		// A bound entity without a parent is a root and cannot be attached under a port.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
		// Both sides must share a database when both are bound.
		if (dbGetTresosDB() != null && couplingPort.dbGetTresosDB() != null && dbGetTresosDB() != couplingPort.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllCouplingPort()
		throws TresosDBException {
		// Clearing the parent this way deletes a persistent entity from the database.
		setCouplingPort(null);
	}

	/**
	 * Get or query-and-get CouplingPort agregation.
	 * @category DataQuery
	 */
	public ICouplingPort getCouplingPort()
		throws TresosDBException {
		
		// The stored port is read lazily through the join in dbLoadCouplingPort.
		dbLoadCouplingPort(false);
		
		return m_couplingPort;
	}
	
	/**
	 * @category DataQuery
	 */
	public ICouplingPort getValidCouplingPort()
			throws TresosDBException {
		// Throws the inherited invalid-query exception when no port is set.
		if (!isCouplingPortValid()) {
			throw newInvalidQueryException("CouplingPort");
		}
		return getCouplingPort();
	}

	/**
	 * @category DataQuery
	 */
	public boolean isCouplingPortValid()
		throws TresosDBException {
		
		dbLoadCouplingPort(false);
		
		// Valid simply means a port is set; no persistence check is made, unlike the scheduler.
		return m_couplingPort != null;		
	}
	
	/**
	 * @category DataAccess
	 * @return true, if couplingPort is optional
	 */
	public boolean isCouplingPortOptional() {
		// Marks the parent link as optional.
		return true;
	}
	
	private void dbSetCouplingPort(ICouplingPort couplingPort)
		throws TresosDBException {
		dbSetCouplingPort(couplingPort, DB_SAVE_BOTH);
	}
	
	private void dbSetCouplingPort(ICouplingPort couplingPort, int ref)
		throws TresosDBException {
	}
	
	/**
	 * Losing the coupling port removes this entity and all its relations from the database.
	 */
	private void dbUnsetCouplingPort(ICouplingPort couplingPort) {
		// delete this entity from the database
		dbDelete();
	}
	
	/**
	 * Reads all port-to-details links through one join and sets each cached details entity's port.
	 */
	protected void dbLoadCouplingPort(boolean recurse)
		throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) { 
				// Re-queries only when asked to recurse or when the slot is still unmarked.
				if (recurse || !cache.isLoaded(this.dbGetType(), 4)) {
					List<String> dbLoadAttributesCouplingPort = Arrays.asList("category", "uuid", "shortName", "connectionNegotiationBehavior", "couplingPortSpeed", "physicalLayerType", "couplingPortRole", "macLayerType", "receiveActivity");
					PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbLoadCouplingPort");					
					try {
						if (query == null) {
							// Joins SYS2_CouplingPort with SYS2_CouplingPortDetails through
							// CouplingPortDetails_CouplingPort_ID; no type column is passed.
							query = accessor.createPreparedStatement("CouplingPortDetails_dbLoadCouplingPort",
								accessor.createSelectIdsFromJoin("SYS2_CouplingPort", "ID", null, "SYS2_CouplingPortDetails", "ID", "CouplingPortDetails_CouplingPort_ID",
								dbLoadAttributesCouplingPort.toArray(new String[dbLoadAttributesCouplingPort.size()])));
						}
						List<Pair<Long, ICouplingPort>> referencedIds = new ArrayList<Pair<Long, ICouplingPort>>();
						CouplingPort.dbClassLoadCouplingPort(m_tresosDB, query, dbLoadAttributesCouplingPort, recurse, referencedIds);
						
						// Cleared first, so a details entity with no matching port row ends up
						// without a parent.
						m_couplingPort = null;
						boolean isDbClassLoadCouplingPortDetails = false;
						for (Pair<Long, ICouplingPort> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ICouplingPortDetails other = (ICouplingPortDetails)cache.getEntity(this.dbGetType(), id);
							// A missing owner causes one class-wide load per run, then a retry.
							if (other == null && !isDbClassLoadCouplingPortDetails) {
								dbClassLoadCouplingPortDetails(m_tresosDB, false);
								isDbClassLoadCouplingPortDetails = true;
								other = (ICouplingPortDetails)cache.getEntity(this.dbGetType(), id);
							}
							
							// Only the field is set here; no stored-link flag exists for the
							// parent link.
							if (other instanceof CouplingPortDetails) {				
								((CouplingPortDetails)other).m_couplingPort = referencedId.getLast();
							}
						}	
						// Marks the parent slot for all instances.
						cache.setLoaded(this.dbGetType(), 4);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}	
		}
	}
	
	protected void dbSaveCouplingPort(int ref)
		throws TresosDBException {
		// Skipped while transient.
		if (!dbIsPersistent()) return;
		if (m_couplingPort != null) {
			dbSetCouplingPort(m_couplingPort, ref);
		}
	}

	/**
	 * @category SetterAndGetter
	 */
	protected void setRatePolicys_(java.util.Set<ICouplingPortRatePolicy> ratePolicys) {
		// Removes current policies over a copy, then adds the new ones in the given set's
		// iteration order.
		java.util.Set<? extends ICouplingPortRatePolicy> entities = getRatePolicys();
		if (entities != null) {
			for (ICouplingPortRatePolicy entity : new ArrayList<ICouplingPortRatePolicy>(entities)) {
				removeRatePolicy(entity);
			}
		}
		
		if (ratePolicys != null) {
			for (ICouplingPortRatePolicy entity : ratePolicys) {
				addRatePolicy(entity);
			}
		}
	}
	
	/**
	 * @category SetterAndGetter
	 */
	protected java.util.LinkedHashSet<CouplingPortRatePolicy> getRatePolicys_() {
		// Returns the live set cast to the implementation element type.
		dbLoadRatePolicy(false);
		Object result = m_ratePolicys;
		
		return (java.util.LinkedHashSet<CouplingPortRatePolicy>)result;
	}
	
	/**
	 * @category Setter
	 */
	public void addRatePolicy(ICouplingPortRatePolicy ratePolicy) throws TresosDBException {
		// Only null is rejected, since rate policies have no short name.
		Assert.assertNotNull("ratePolicy", ratePolicy);
		dbLoadRatePolicy(false);
		
		// Duplicates are judged by the set's equality test, not by name.
		if (m_ratePolicys.contains(ratePolicy)) return;
		
		// After the checks, the link is completed from the policy's side, which calls the
		// non-recursive add.
		checkAddRatePolicy(ratePolicy);
		((CouplingPortRatePolicy) ratePolicy).nonRecursiveSetCouplingPortDetails(this);		
	}
	
	/**
	 * For internal use only.
	 * Use {@link ICouplingPortRatePolicy#setCouplingPortDetails(ICouplingPortDetails)} instead!
	 * @category InternalSetter
	 */
	public void nonRecursiveAddRatePolicy(ICouplingPortRatePolicy ratePolicy)
			throws TresosDBException {
		// No checks here; the set ignores an element it already holds.
		dbLoadRatePolicy(false);
		
		//add new 
		m_ratePolicys.add(ratePolicy);
		// Writes this entity's id into the policy's row once this entity is persistent.
		dbSetRatePolicy(ratePolicy);
	}
	
	private void checkAddRatePolicy(ICouplingPortRatePolicy ratePolicy) throws TresosDBException {
		if (ratePolicy == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) ratePolicy).modelGetParent();
		
		// A bound policy without a parent is a root and is refused.
		if (ratePolicy.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		// Cross-database links are refused when both sides are bound.
		if (dbGetTresosDB() != null && ratePolicy.dbGetTresosDB() != null && dbGetTresosDB() != ratePolicy.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * @category Setter
	 */
	public void removeRatePolicy(ICouplingPortRatePolicy ratePolicy) 
			throws TresosDBException {
		Assert.assertNotNull("ratePolicy", ratePolicy);
		dbLoadRatePolicy(false);
		
		// Removes from the set, clears the policy's back-reference, then nulls its stored link.
		if (m_ratePolicys.contains(ratePolicy)) {
			m_ratePolicys.remove(ratePolicy);
			ratePolicy.setCouplingPortDetails(null);
			dbUnsetRatePolicy(ratePolicy);		
		}
	}
	
	/**
	 * For internal use only.
	 * Use {@link ICouplingPortRatePolicy#setCouplingPortDetails(ICouplingPortDetails)} instead!
	 * @category InternalSetter
	 */
	public void nonRecursiveRemoveRatePolicy(ICouplingPortRatePolicy ratePolicy) throws TresosDBException {
		// For calls from the policy's side: the set and the database change, the policy does not.
		Assert.assertNotNull("ratePolicy", ratePolicy);
		dbLoadRatePolicy(false);
		
		if (m_ratePolicys.contains(ratePolicy)) {
			m_ratePolicys.remove(ratePolicy);
			dbUnsetRatePolicy(ratePolicy);		
		}
	}
	
	protected void unsetAllRatePolicy() 
			throws TresosDBException {
		dbLoadRatePolicy(false);
		
		if (m_ratePolicys == null) {
			return;
		}
		// A copy is iterated because clearing back-references may change the live set.
		for (ICouplingPortRatePolicy ratePolicy : new ArrayList<ICouplingPortRatePolicy>(m_ratePolicys)) {
			ratePolicy.setCouplingPortDetails(null);
			dbUnsetRatePolicy(ratePolicy);
		}
		m_ratePolicys.clear();
	}
	
	/**
	 * @category Getter
	 */
	public java.util.Set<? extends ICouplingPortRatePolicy> getRatePolicys() 
			throws TresosDBException {
		dbLoadRatePolicy(false);
		// A read-only live view of the policy set.
		return Collections.unmodifiableSet(m_ratePolicys);
	}
	
	/**
	 * @category DataAccess
	 * @return true, if ratePolicys is optional and CouplingPortRatePolicy_CouplingPortDetails_ID column in SYS2_CouplingPortRatePolicy may be <code>null</code>
	 */
	public boolean isRatePolicyOptional() {
		// The owner column in SYS2_CouplingPortRatePolicy may be null.
		return true;
	}

	private void dbSetRatePolicy(ICouplingPortRatePolicy ratePolicy) throws TresosDBException {
		dbSetRatePolicy(ratePolicy, DB_SAVE_BOTH);
	}
	
	// children whose reference to this entity is already stored in the database
	private HashSet<ICouplingPortRatePolicy> m_dbIsSetRatePolicys = new HashSet<ICouplingPortRatePolicy>(4);
	
	/**
	 * Saves the policy if needed, then stores this entity's id in its row once.
	 */
	private void dbSetRatePolicy(ICouplingPortRatePolicy ratePolicy, int ref) throws TresosDBException {
		if (!this.dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!ratePolicy.dbIsPersistent()) {
    			((IPersistentEntity)ratePolicy).dbSave(m_tresosDB, ref);
    		}
    		else if (ref == DB_SAVE_ASSOCIATIONS) {
    			((IPersistentEntity)ratePolicy).dbSave(m_tresosDB, ref);
    		}
    		
    		// The stored set stops the same link from being written twice.
    		if (!m_dbIsSetRatePolicys.contains(ratePolicy)) {
    			long otherId = ratePolicy.dbGetId();	
    			
    			PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbSetRatePolicy");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("CouplingPortDetails_dbSetRatePolicy",
    						accessor.createUpdateRow("SYS2_CouplingPortRatePolicy", "ID", null, new String[] {"CouplingPortRatePolicy_CouplingPortDetails_ID"}));
    				}
	    	
    				// Parameter 1 is this id, parameter 2 the policy's ID.
    				query.setLong(1, m_dbId);
	    	
    				query.setLong(2, otherId);
    				dbExecuteUpdate(query);
	    			m_dbIsSetRatePolicys.add(ratePolicy);	
	    		} catch (SQLException e) {
	    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    		} catch (TresosDBException e) {
	    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
    		}	
		}
	}
	
	private void dbUnsetRatePolicy(ICouplingPortRatePolicy ratePolicy) {
		
		// Only a stored link between two persistent rows is nulled in the database.
		if (dbIsPersistent() && ratePolicy.dbIsPersistent() && m_dbIsSetRatePolicys.contains(ratePolicy)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = ratePolicy.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbSetRatePolicy");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CouplingPortDetails_dbSetRatePolicy", 
							accessor.createUpdateRow("SYS2_CouplingPortRatePolicy", "ID", null, new String[] {"CouplingPortRatePolicy_CouplingPortDetails_ID"}));
					}
					// Binds null into the policy's owner column.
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
		// Forgotten in every case so a later add writes the link again.
		m_dbIsSetRatePolicys.remove(ratePolicy);
	}
	
	protected void dbLoadRatePolicy(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Cache slot for rate policies, shared by all instances of this class.
				if (cache.isLoaded(this.dbGetType(), 5)) {
					if (!recurse) {
						if (m_ratePolicys == null) m_ratePolicys = new java.util.LinkedHashSet<ICouplingPortRatePolicy>();
						return;
					}
					m_ratePolicys = null;
				}
				
				// Policy columns read for each row.
				List<String> dbLoadAttributesRatePolicy = Arrays.asList("dataLength", "policyAction", "priority", "timeInterval");
				
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbLoadRatePolicy");
				try {
					if (query == null) {
						// The owner column is CouplingPortRatePolicy_CouplingPortDetails_ID and
						// comes last, where the loader reads the owner id.
						query = accessor.createPreparedStatement("CouplingPortDetails_dbLoadRatePolicy", accessor.createSelectRow("SYS2_CouplingPortRatePolicy", "ID", null, "CouplingPortRatePolicy_CouplingPortDetails_ID",
							dbLoadAttributesRatePolicy.toArray(new String[dbLoadAttributesRatePolicy.size()])));
					}
					List<Pair<Long, ICouplingPortRatePolicy>> referencedIds = new ArrayList<Pair<Long, ICouplingPortRatePolicy>>();
					CouplingPortRatePolicy.dbClassLoadCouplingPortRatePolicy(
						m_tresosDB, query, dbLoadAttributesRatePolicy, recurse, referencedIds);
					boolean isDbClassLoadCouplingPortDetails = false; 
					
					// Unlike the keyed collections, this loop has no direct branch for this
					// entity's own rows; it finds this instance through the cache like any other
					// owner.
					for (Pair<Long, ICouplingPortRatePolicy> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ICouplingPortDetails other = (ICouplingPortDetails)cache.getEntity(this.dbGetType(), id);
						// One class-wide load per run fills in missing owners before the retry.
						if (other == null && !isDbClassLoadCouplingPortDetails) {
							dbClassLoadCouplingPortDetails(m_tresosDB, false);
							isDbClassLoadCouplingPortDetails = true;
							other = (ICouplingPortDetails)cache.getEntity(this.dbGetType(), id);
						}
						
						// Each owner gains the policy in its set, recorded as stored; unknown
						// owners are skipped.
						if (other instanceof CouplingPortDetails) {
							if (((CouplingPortDetails)other).m_ratePolicys == null) {
								((CouplingPortDetails)other).m_ratePolicys = new java.util.LinkedHashSet<ICouplingPortRatePolicy>();
							}
							((CouplingPortDetails)other).m_ratePolicys.add(referencedId.getLast());
							((CouplingPortDetails)other).m_dbIsSetRatePolicys.add(referencedId.getLast());
						}
					}
					
					// Marked loaded only after the loop finishes without error.
					cache.setLoaded(this.dbGetType(), 5);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			// On normal return the set is non-null.
			if (m_ratePolicys == null) m_ratePolicys = new java.util.LinkedHashSet<ICouplingPortRatePolicy>();
		}
	}

	protected void dbSaveRatePolicy(int ref) throws TresosDBException {
		// Nothing is saved while transient.
		if (!dbIsPersistent()) return;
		if (m_ratePolicys != null) {
			for (ICouplingPortRatePolicy o : m_ratePolicys) {
    			dbSetRatePolicy(o, ref);
    		}
		}
		else {
			// A never-loaded set is replaced by an empty one.
			m_ratePolicys = new java.util.LinkedHashSet<ICouplingPortRatePolicy>();
		}
	}
	
	/**
	 * @category SetterAndGetter
	 */
	protected void setGlobalTimeProps_(IGlobalTimeCouplingPortProps globalTimeProps) {
		// Delegates to the public setter, so null clears the current props.
		setGlobalTimeProps(globalTimeProps);
	}
	
	/**
	 * @category SetterAndGetter
	 */
	protected GlobalTimeCouplingPortProps getGlobalTimeProps_() {
		// Returns the lazily loaded props cast to the implementation class.
		dbLoadGlobalTimeProps(false);
		return (GlobalTimeCouplingPortProps)m_globalTimeProps;
	}
	
	/**
	 * @category Setter
	 */
	public void setGlobalTimeProps(IGlobalTimeCouplingPortProps globalTimeProps)
		throws TresosDBException {
		// Loading first makes the identity test and the null branch see the stored child.
		dbLoadGlobalTimeProps(false);
		
		// The same instance changes nothing.
		if (m_globalTimeProps == globalTimeProps) return;
		
		// Null skips the checks; otherwise root and database rules apply.
		checkSetGlobalTimeProps(globalTimeProps);
		
		// Both branches work through the props' non-recursive setter: null detaches the current
		// props, otherwise the new props attach to this entity.
		if (globalTimeProps == null) {
			((GlobalTimeCouplingPortProps) m_globalTimeProps).nonRecursiveSetCouplingPortDetails(null);
		} else {
			((GlobalTimeCouplingPortProps) globalTimeProps).nonRecursiveSetCouplingPortDetails(this);
		}
	}
	
	/**
	 * For internal use only.
	 * Use {@link IGlobalTimeCouplingPortProps#setCouplingPortDetails(ICouplingPortDetails)} instead!
	 * @category InternalSetter
	 */
	public void nonRecursiveSetGlobalTimeProps(IGlobalTimeCouplingPortProps globalTimeProps)
		throws TresosDBException {
		
		// Entry point from the props' side, so it loads and compares again.
		dbLoadGlobalTimeProps(false);
		
		if (m_globalTimeProps == globalTimeProps) return;
		// Only the field changes here; the old props' database link is not cleared in this method.
		m_globalTimeProps = globalTimeProps;
		if (m_globalTimeProps != null) {
			// Writes this entity's id into the new props' row when persistent.
			dbSetGlobalTimeProps(m_globalTimeProps);
		}
	}
	
	private void checkSetGlobalTimeProps(IGlobalTimeCouplingPortProps globalTimeProps) throws TresosDBException {
		if (globalTimeProps == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) globalTimeProps).modelGetParent();
		
		// Bound props without a parent are a root and cannot become a child.
		if (globalTimeProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		// Props from another database are refused when both sides are bound.
		if (dbGetTresosDB() != null && globalTimeProps.dbGetTresosDB() != null && dbGetTresosDB() != globalTimeProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllGlobalTimeProps()
		throws TresosDBException {
		// Detaches the current props through the setter's null branch.
		setGlobalTimeProps(null);
	}

	/**
	 * Get or query-and-get GlobalTimeProps agregation.
	 * @category DataQuery
	 */
	public IGlobalTimeCouplingPortProps getGlobalTimeProps()
		throws TresosDBException {
		
		// Reads the props lazily.
		dbLoadGlobalTimeProps(false);
		
		return m_globalTimeProps;
	}
	
	/**
	 * @category DataQuery
	 */
	public IGlobalTimeCouplingPortProps getValidGlobalTimeProps()
			throws TresosDBException {
		// Throws the inherited invalid-query exception when no props are set.
		if (!isGlobalTimePropsValid()) {
			throw newInvalidQueryException("GlobalTimeProps");
		}
		return getGlobalTimeProps();
	}

	/**
	 * @category DataQuery
	 */
	public boolean isGlobalTimePropsValid()
		throws TresosDBException {
		
		dbLoadGlobalTimeProps(false);
		
		// Valid means the field is non-null after loading.
		return m_globalTimeProps != null;		
	}
	
	/**
	 * @category DataAccess
	 * @return true, if globalTimeProps is optional
	 */
	public boolean isGlobalTimePropsOptional() {
		// Marks the props as optional.
		return true;
	}

	private void dbSetGlobalTimeProps(IGlobalTimeCouplingPortProps globalTimeProps)
		throws TresosDBException {
		dbSetGlobalTimeProps(globalTimeProps, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the props if needed, then writes this entity's id into their row; no stored-link
	 * record exists here, so the UPDATE runs on each call.
	 */
	private void dbSetGlobalTimeProps(IGlobalTimeCouplingPortProps globalTimeProps, int ref)
		throws TresosDBException {
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Unsaved props are inserted with the given mode; saved ones are saved again only in
			// an associations pass.
			if (!globalTimeProps.dbIsPersistent()) {
				((IPersistentEntity)globalTimeProps).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)globalTimeProps).dbSave(m_tresosDB, ref);
			}
			
			long otherId = globalTimeProps.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbSetGlobalTimeProps");
			try {
    			if (query == null)
    				query = accessor.createPreparedStatement("CouplingPortDetails_dbSetGlobalTimeProps",
    					accessor.createUpdateRow("SYS2_GlobalTimeCouplingPortProps", "ID", null, new String[] { "GlobalTimeCouplingPortProps_CouplingPortDetails_ID" }));
    			
				// Parameter 1 is this id, parameter 2 the props' ID.
				query.setLong(1, m_dbId);
    			
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				// Update errors are queued, not thrown.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Reads all props rows with an owner column at once and hands each to its owner.
	 */
	protected void dbLoadGlobalTimeProps(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) { 
				// Re-queries only on recurse or when slot 6 is unmarked.
				if (recurse || !cache.isLoaded(this.dbGetType(), 6)) {
					List<String> dbLoadAttributesGlobalTimeProps = Arrays.asList("propagationDelay");
					PreparedStatement query = accessor.getPreparedStatement("CouplingPortDetails_dbLoadGlobalTimeProps");
					try {
						if (query == null) {
							// Reads the propagationDelay column plus the owner column, which comes
							// last.
							query = accessor.createPreparedStatement("CouplingPortDetails_dbLoadGlobalTimeProps",
								accessor.createSelectRow("SYS2_GlobalTimeCouplingPortProps", "ID", null, "GlobalTimeCouplingPortProps_CouplingPortDetails_ID",
								dbLoadAttributesGlobalTimeProps.toArray(new String[dbLoadAttributesGlobalTimeProps.size()])));
						}
						List<Pair<Long, IGlobalTimeCouplingPortProps>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeCouplingPortProps>>();
						GlobalTimeCouplingPortProps.dbClassLoadGlobalTimeCouplingPortProps(m_tresosDB, query, dbLoadAttributesGlobalTimeProps, recurse, referencedIds);

						// Cleared first, so an entity with no matching row ends up with no props.
						m_globalTimeProps = null;
						boolean isDbClassLoadCouplingPortDetails = false;
						for (Pair<Long, IGlobalTimeCouplingPortProps> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ICouplingPortDetails other = (ICouplingPortDetails)cache.getEntity(this.dbGetType(), id);
							// A missing owner triggers one class-wide load per run.
							if (other == null && !isDbClassLoadCouplingPortDetails) {
								dbClassLoadCouplingPortDetails(m_tresosDB, false);
								isDbClassLoadCouplingPortDetails = true;
								other = (ICouplingPortDetails)cache.getEntity(this.dbGetType(), id);
							}
							
							// Each found owner gets its props; unknown owners are skipped.
							if (other instanceof CouplingPortDetails) {				
								((CouplingPortDetails)other).m_globalTimeProps = referencedId.getLast();
							}
						}	
						// Marks the props slot for all instances.
						cache.setLoaded(this.dbGetType(), 6);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}	
		}
	}
	
	protected void dbSaveGlobalTimeProps(int ref)
		throws TresosDBException {
		// Skipped while transient.
		if (!dbIsPersistent()) return;
		if (m_globalTimeProps != null) {
			dbSetGlobalTimeProps(m_globalTimeProps, ref);
		}
	}

	/**
	 * @category Hierarchy
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// A fixed list of six parent types for generic hierarchy code; no method in this class
		// consults it.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICouplingElement.class, ICouplingPort.class, IEcuInstance.class, IEthernetCommunicationController.class);
	}

	/**
	 * @category Hierarchy
	 * Gets the parent of this element or <code>null</code> if this is a root element.
	 */
	public IClassEntity modelGetParent() {
		// The parent is the coupling port, so asking for the parent may run the port join query.
		IClassEntity parent = (IClassEntity) getCouplingPort();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * @category Hierarchy
	 * Tells, if this element has a parent.
	 */
	public boolean modelHasParent() {
		// True exactly when a coupling port is set.
		return modelGetParent() != null;
	}

	/**
	 * @category Hierarchy
	 * Creates a new instance.
	 */
	public IClassEntity newInstance() {
		// A transient instance with no relations and no database.
		return new CouplingPortDetails();
	}

	/**
	 * @category Hierarchy
	 * Gets the model-name of the attribute or reference
	 * that points to the <code>entity</code> or <code>null</code> if the given entity is no child or reference.
	 *
	 * @see #modelGetChildNames()
	 * @see #modelGetReferenceNames()
	 */
	public String modelGetName(IClassEntity entity) {
		// Collection children are recognised by their parent pointing back to this instance, while
		// the props are recognised by identity with the stored field.
		if (entity instanceof ICouplingPortStructuralElement && entity.modelGetParent() == this) {
			return "couplingPortStructuralElement";
		}
		if (entity instanceof IEthernetPriorityRegeneration && entity.modelGetParent() == this) {
			return "ethernetPriorityRegeneration";
		}
		if (entity instanceof ICouplingPortTrafficClassAssignment && entity.modelGetParent() == this) {
			return "ethernetTrafficClassAssignment";
		}
		if (entity instanceof ICouplingPortRatePolicy && entity.modelGetParent() == this) {
			return "ratePolicy";
		}
		if (entity instanceof IGlobalTimeCouplingPortProps && getGlobalTimeProps() == entity) {
			return "globalTimeProps";
		}
		// Any entity not recognised above gets null.
		return null;
	}

	/**
	 * @category Hierarchy
	 * Tells, if this element can have children.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built once on first use and shared by all instances; its order matches modelGetChilds.
	 */
	private static List<String> s_modelChildNames = null;
	/**
	 * @category Hierarchy
	 * Gets the names of all possible children model-names.
	 */
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			// The list is wrapped read-only so callers cannot change the shared copy.
			List<String> modelChildNames = Arrays.asList("couplingPortStructuralElement", "ethernetPriorityRegeneration", "ethernetTrafficClassAssignment", "ratePolicy", "globalTimeProps");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * @category Hierarchy
	 * Gets all children.
	 */
	public List<IClassEntity> modelGetChilds() {
		// Collects children in a fixed order: structural elements, regenerations, assignments,
		// rate policies, then the props if set; each getter may trigger its lazy load.
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		results.addAll(getCouplingPortStructuralElements_().values());
		results.addAll(getEthernetPriorityRegenerations_().values());
		results.addAll(getEthernetTrafficClassAssignments_().values());
		results.addAll(getRatePolicys_());
		IClassEntity globalTimeProps = (IClassEntity)getGlobalTimeProps();
		if (globalTimeProps != null) results.add(globalTimeProps);
		return results;
	}

	/**
	 * @category Hierarchy
	 * Get children by name.
	 *
	 * @param name model-name of the attribute or reference expecting one or more values
	 * @return all children returned by the getter
	 * @throws TresosDBException, if name is unknown
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    	// A string switch throws NullPointerException for a null name before any case is tried.
    	switch (name) {
    	case "couplingPortStructuralElement": {
    		results.addAll(getCouplingPortStructuralElements_().values());
    		break;
    	}
    	case "ethernetPriorityRegeneration": {
    		results.addAll(getEthernetPriorityRegenerations_().values());
    		break;
    	}
    	case "ethernetTrafficClassAssignment": {
    		results.addAll(getEthernetTrafficClassAssignments_().values());
    		break;
    	}
    	case "ratePolicy": {
    		results.addAll(getRatePolicys_());
    		break;
    	}
    	case "globalTimeProps": {
    		IClassEntity globalTimeProps = (IClassEntity)getGlobalTimeProps();
    		if (globalTimeProps != null) results.add(globalTimeProps);
    		break;
    	}
		default:
			// TresosDBException is thrown here without a throws clause, so it is unchecked.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    	
		return results;
	}

	/**
	 * @category Hierarchy
	 * Adds <code>child</code> to the child list of model-name.
	 *
	 * @param name model-name of the attribute or reference expecting one or more values
	 * @param child the child that must be added
	 * @throws TresosDBException, if name is unknown
	 */
	public void modelAddChild(String name, IClassEntity child) {
    	// Each case checks the child's type, then uses the same typed add or set that direct
    	// callers use.
    	switch (name) {
    	case "couplingPortStructuralElement": {
    		if (!(child instanceof ICouplingPortStructuralElement)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICouplingPortStructuralElement.class.getSimpleName());
    		}
    		addCouplingPortStructuralElement((ICouplingPortStructuralElement)child);
    		break;
    	}
    	case "ethernetPriorityRegeneration": {
    		if (!(child instanceof IEthernetPriorityRegeneration)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEthernetPriorityRegeneration.class.getSimpleName());
    		}
    		addEthernetPriorityRegeneration((IEthernetPriorityRegeneration)child);
    		break;
    	}
    	case "ethernetTrafficClassAssignment": {
    		if (!(child instanceof ICouplingPortTrafficClassAssignment)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICouplingPortTrafficClassAssignment.class.getSimpleName());
    		}
    		addEthernetTrafficClassAssignment((ICouplingPortTrafficClassAssignment)child);
    		break;
    	}
    	case "ratePolicy": {
    		if (!(child instanceof ICouplingPortRatePolicy)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICouplingPortRatePolicy.class.getSimpleName());
    		}
    		addRatePolicy((ICouplingPortRatePolicy)child);
    		break;
    	}
    	case "globalTimeProps": {
    		if (!(child instanceof IGlobalTimeCouplingPortProps)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IGlobalTimeCouplingPortProps.class.getSimpleName());
    		}
    		// For the single-valued props, adding replaces whatever is set.
    		setGlobalTimeProps((IGlobalTimeCouplingPortProps)child);
    		break;
    	}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    	
	}

	/**
	 * @category Hierarchy
	 * Removes <code>child</code> from the child list of model-name.
	 * @throws TresosDBException, if name is unknown
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
    	// Each case checks the type, then calls the typed remove.
    	switch (name) {
    	case "couplingPortStructuralElement": {
    		if (!(child instanceof ICouplingPortStructuralElement)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICouplingPortStructuralElement.class.getSimpleName());
    		}
    		removeCouplingPortStructuralElement((ICouplingPortStructuralElement)child);
    		break;
    	}
    	case "ethernetPriorityRegeneration": {
    		if (!(child instanceof IEthernetPriorityRegeneration)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEthernetPriorityRegeneration.class.getSimpleName());
    		}
    		removeEthernetPriorityRegeneration((IEthernetPriorityRegeneration)child);
    		break;
    	}
    	case "ethernetTrafficClassAssignment": {
    		if (!(child instanceof ICouplingPortTrafficClassAssignment)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICouplingPortTrafficClassAssignment.class.getSimpleName());
    		}
    		removeEthernetTrafficClassAssignment((ICouplingPortTrafficClassAssignment)child);
    		break;
    	}
    	case "ratePolicy": {
    		if (!(child instanceof ICouplingPortRatePolicy)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICouplingPortRatePolicy.class.getSimpleName());
    		}
    		removeRatePolicy((ICouplingPortRatePolicy)child);
    		break;
    	}
    	case "globalTimeProps": {
    		if (!(child instanceof IGlobalTimeCouplingPortProps)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IGlobalTimeCouplingPortProps.class.getSimpleName());
    		}
    		// The passed child is only type-checked; whatever props are set get cleared.
    		setGlobalTimeProps(null);
    		break;
    	}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    	
	}

	/**
	 * @category Hierarchy
	 * Tells, if the model-name expects a single value or multiple values.
	 *
 	 * @param name model-name of the attribute or reference
	 * @throws TresosDBException, if name is unknown
	 */
	public boolean modelIsSingleValueChild(String name) {
    	// Only globalTimeProps holds a single value; the other four names are collections.
    	switch (name) {
    	case "couplingPortStructuralElement": {
    		return false;
    	}
    	case "ethernetPriorityRegeneration": {
    		return false;
    	}
    	case "ethernetTrafficClassAssignment": {
    		return false;
    	}
    	case "ratePolicy": {
    		return false;
    	}
    	case "globalTimeProps": {
    		return true;
    	}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    	
	}

	/**
	 * @category Hierarchy
	 * Tells, if the model-name is ATP-splitable.
	 *
	 * @param name model-name of the attribute or reference
	 * @throws TresosDBException, if name is unknown
	 */
	public boolean modelIsChildAtpSplitable(String name) {
    	// No child name here is ATP-splitable.
    	switch (name) {
    	case "couplingPortStructuralElement": {
    		return false;
    	}
    	case "ethernetPriorityRegeneration": {
    		return false;
    	}
    	case "ethernetTrafficClassAssignment": {
    		return false;
    	}
    	case "ratePolicy": {
    		return false;
    	}
    	case "globalTimeProps": {
    		return false;
    	}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    	
	}

	/**
	 * @category Hierarchy
	 * Tells, if model-name is ordered.
	 *
	 * @param name model-name of the attribute or reference
	 * @throws TresosDBException, if name is unknown
	 */
	public boolean modelIsChildOrdered(String name) {
    	// No child collection here is ordered.
    	switch (name) {
    	case "couplingPortStructuralElement": {
    		return false;
    	}
    	case "ethernetPriorityRegeneration": {
    		return false;
    	}
    	case "ethernetTrafficClassAssignment": {
    		return false;
    	}
    	case "ratePolicy": {
    		return false;
    	}
    	case "globalTimeProps": {
    		return false;
    	}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    	
	}

	/**
	 * Lazily built list of reference names, filled by modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames = null;
	/**
	 * Maps each child name to its interface type; unknown names throw.
	 */
	public Class<?> modelGetChildType(String name) {
    	switch (name) {
    	case "couplingPortStructuralElement": {
    		return ICouplingPortStructuralElement.class;
    	}
    	case "ethernetPriorityRegeneration": {
    		return IEthernetPriorityRegeneration.class;
    	}
    	case "ethernetTrafficClassAssignment": {
    		return ICouplingPortTrafficClassAssignment.class;
    	}
    	case "ratePolicy": {
    		return ICouplingPortRatePolicy.class;
    	}
    	case "globalTimeProps": {
    		return IGlobalTimeCouplingPortProps.class;
    	}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
	}

	/**
	 * @category ReferenceManagement
	 * Gets the names of all possible references.
	 */
	public List<String> modelGetReferenceNames() {
		// Built once on first use; lastEgressScheduler is the only reference name.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("lastEgressScheduler");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * @category ReferenceManagement
	 * Gets all referenced elements.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// Each getter call runs the load and the deleted-target check, so a deleted scheduler is
		// not returned.
		if (this.getLastEgressScheduler() != null) results.add((IClassEntity)this.getLastEgressScheduler());
		return results;
	}

	/**
	 * @category ReferenceManagement
	 * Gets the referenced elements.
	 *
	 * @param name model-name of the reference
	 * @return all references returned by the getter
	 * @throws TresosDBException, if name is unknown
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		// Only lastEgressScheduler is accepted; any other name throws.
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    	switch (name) {
    	case "lastEgressScheduler": {
    		if (this.getLastEgressScheduler() != null) results.add((IClassEntity)this.getLastEgressScheduler());
    		return results;
    	}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
	}

	/**
	 * @category ReferenceManagement
	 * Tells, if the model-name is ATP-splitable.
	 *
	 * @param name model-name of the attribute or reference
	 * @throws TresosDBException, if name is unknown
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
    	// The scheduler reference is not ATP-splitable.
    	switch (name) {
    	case "lastEgressScheduler": {
    		return false;
    	}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
    	
	}

	/**
	 * @category ReferenceManagement
	 * Tells, if the model-name is an AUTOSAR-ORIGINAL.
	 *
	 * @param name model-name of the attribute or reference
	 * @throws TresosDBException, if name is unknown
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
    	// The scheduler reference reports true here.
    	switch (name) {
    	case "lastEgressScheduler": {
    		return true;
    	}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
    	
	}

	/**
	 * @category ReferenceManagement
	 * Tells, if model-name is ordered.
	 *
	 * @param name model-name of the attribute or reference
	 * @throws TresosDBException, if name is unknown
	 */
	public boolean modelIsReferenceOrdered(String name) {
    	// The single reference is not ordered.
    	switch (name) {
    	case "lastEgressScheduler": {
    		return false;
    	}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
    	
	}

	/**
	 * @category ReferenceManagement
	 * Adds the element <code>ref</code> to the element stored by <code>name</code>.
	 *
	 * @param name model-name of the reference
	 * @param ref the element which must be added
	 * @throws TresosDBException, if name is unknown
	 */
	public void modelAddReference(String name, IClassEntity ref) {
    	// Adding to a single-valued reference goes through the setter and replaces the current
    	// scheduler.
    	switch (name) {
    	case "lastEgressScheduler": {
    		if (!(ref instanceof ICouplingPortScheduler)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICouplingPortScheduler.class.getSimpleName());
    		}
    		setLastEgressScheduler((ICouplingPortScheduler)ref);
    		return;
    	}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
    	
	}

	/**
	 * @category ReferenceManagement
	 * Removes the element <code>ref</code> from the element stored by <code>name</code>.
	 *
	 * @param name model-name of the reference
	 * @param ref the element which must be removed
	 * @throws TresosDBException, if name is unknown
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
    	switch (name) {
    	case "lastEgressScheduler": {
    		if (!(ref instanceof ICouplingPortScheduler)) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICouplingPortScheduler.class.getSimpleName());
    		}
    		// The passed ref is only type-checked; whatever scheduler is set gets cleared.
    		setLastEgressScheduler(null);
    		return;
    	}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
    	
	}

	/**
	 * @category ReferenceManagement
	 * Tells, if the model-name expects a single value or multiple values.
	 *
	 * @param name model-name of the attribute or reference
	 * @throws TresosDBException, if name is unknown
	 */
	public boolean modelIsSingleValueReference(String name) {
    	// The scheduler reference holds one value.
    	switch (name) {
    	case "lastEgressScheduler": {
    		return true;
    	}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
    	
	}

	/** @category ReferenceManagement */
	public Class<?> modelGetReferenceType(String name) {
    	// The scheduler reference's type is the scheduler interface.
    	switch (name) {
    	case "lastEgressScheduler": {
    		return ICouplingPortScheduler.class;
    	}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
	}

	/**
	 * @category Attribute
	 * Gets the names of all possible attributes.
	 */
	public List<String> modelGetAttributeNames() {
		// This entity type has no attributes, so the list is always empty.
		return Collections.emptyList();
	}

	/**
	 * @category Attribute
	 * Gets the attribute value(s).
	 *
	 * @param name model-name of the attribute
	 * @throws TresosDBException, always, as this entity has no attributes
	 */
	public List<Object> modelGetAttribute(String name) {
		// Every name is rejected, because no attribute exists.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	/** @category Attribute */
	public List<Object> modelGetAttributes() {
		// A fresh, empty, changeable list on each call.
		List<Object> results = new java.util.LinkedList<Object>();
		return results;
	}

	/**
	 * @category Attribute
	 * Adds <code>value</code> of to the attribute list of model-name.
	 * @param value the value object must be added
	 */
	public void modelAddAttribute(String name, Object value) {
    	// A switch with only a default case, so every name is rejected.
    	switch (name) {
    	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
	}

	/**
	 * @category Attribute
	 * Removes the <code>value</code> of the model-name.
	 */
	public void modelRemoveAttribute(String name, Object value) {
    	// Every name is rejected.
    	switch (name) {
    	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
	}

	/**
	 * @category Attribute
	 * Tells, if model-name is single-valued.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
    	// No attribute names exist, so each lookup throws.
    	switch (name) {
    	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
	}

	/**
	 * @category Attribute
	 * Gets the type of the attribute model-name.
	 */
	public Class<?> modelGetAttributeType(String name) {
    	// Every attribute name is unknown.
    	switch (name) {
    	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
	}

	/**
	 * Verifies the element. Reports a status, if verifier is <code>null</code>
	 * or of incompatible type. If recursive is true, the
	 * children are verified too.
	 *
	 * @param verifier any verifier or <code>null</code>
	 * @param recursive true, if children also should be verified
	 * @param status status object to get back reported problems
	 */
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// Only AbstractVerifier can check this type; recursion visits children in the same order
		// as modelGetChilds and triggers their lazy loads.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyCouplingPortDetails(this, status);
			if (recursive) {
				for (ICouplingPortStructuralElement child : getCouplingPortStructuralElements_().values()) {
					child.verify(verifier, true, status);
				};
				for (IEthernetPriorityRegeneration child : getEthernetPriorityRegenerations_().values()) {
					child.verify(verifier, true, status);
				};
				for (ICouplingPortTrafficClassAssignment child : getEthernetTrafficClassAssignments_().values()) {
					child.verify(verifier, true, status);
				};
				for (ICouplingPortRatePolicy child : getRatePolicys_()) {
					child.verify(verifier, true, status);
				};
				if (getGlobalTimeProps()!=null)
					getGlobalTimeProps().verify(verifier, true, status);;
			}
		}
		else if (verifier == null) {
			// A null verifier is reported as a status, or ignored when status is null too.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortDetails"));
		}
		else {
			// A verifier of another type is reported with its class name; nothing is verified.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortDetails"));
		}
	}
	
	/**
	 * @category AttributeDefinitions
	 * @return the custom attribute definitions of this entity type
	 */
	public  Map<String, AbstractAttributeDefinition>  getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and this entity's
		// fixed type name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CouplingPortDetails");	
	}
	
	/**
	 * @category AttributeDefinitions
	 * @param attributeName the custom attribute name
	 * @return The custom attribute definition
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		// Looks up one custom attribute definition by model type, entity name and attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CouplingPortDetails", attributeName);	
	}

}
