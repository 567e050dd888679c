/*
 * Maps one requester entry of an assembly connector onto a row of
 * SWC_AssemblyConnectorPrototype_requester and keeps three single-valued links on it. Two of the
 * links, a component prototype and an R-port prototype, are stored as foreign-key columns of that
 * row. The third is the owning AssemblyConnectorPrototype, which acts as the parent. Static
 * dbClassLoad methods run a select, reuse instances already held in the accessor's
 * PersistentEntityCache or build and register new ones, and can pair each loaded entity with the
 * id of the row that refers to it. Each link loads lazily: the first access runs one join query,
 * hands every result to the requester that refers to it, and marks a per-type slot (0, 1 or 2) as
 * loaded so later calls skip the query. dbSave inserts a row to get an id and then writes the link
 * columns, while clearing the parent link deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.AssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IAssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_requester;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * AssemblyConnectorPrototype_requester implementation class.
 * 
 * Class for modeling requester in requester-provider-pattern.
 */
public class AssemblyConnectorPrototype_requester extends    AbstractARObject
                                               implements   IPersistentEntity,
                                                            IAssemblyConnectorPrototype_requester,
                                                            IConstants,
                                                            IModelElementNames {


	/**
	 * Builds a detached instance with no TresosDB and with the id at its inherited default.
	 * newInstance returns one of these, and dbSave(tresosDB) can later give it a row.
	 */
	public AssemblyConnectorPrototype_requester() {
		// NOP
	}
	
    // Implementation of IEntity
	@Override
	public Class<? extends IEntity> getClassType() { return IAssemblyConnectorPrototype_requester.class; }
	/**
	 * Returns the implementation class, not the interface that getClassType returns. Every
	 * PersistentEntityCache lookup and every loaded-slot flag in this class is keyed on this
	 * value.
	 */
	@Override
	public Class<?> dbGetType() { return AssemblyConnectorPrototype_requester.class; }

    /**
     * Binds the instance to an existing row. dbLoad() throws if the id is negative or the TresosDB
     * is null, and otherwise only resets the custom attribute cache.
     */
    @Deprecated
	public AssemblyConnectorPrototype_requester(TresosDB tresosDB, long id) {

		// The TresosDB must be assigned before dbLoad, which reads m_tresosDB to reach the
		// accessor.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

    /**
     * Used by the class loader when the select already returned attribute columns; dbLoad here
     * still only resets the custom attribute cache.
     */
    @Deprecated
	public AssemblyConnectorPrototype_requester(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {

		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
     * Set the TresosDB for that element. Used internally.
	 * @param tresosDB
     */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
	
		// Returns early when the TresosDB is unchanged, so the base-class handling only runs on a
		// real change, including the change to null when the parent link is cleared.
		if (m_tresosDB == tresosDB) { return; }
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load all AssemblyConnectorPrototype_requesters from database as members of the TresosDB.
	 * @param tresosDB
	 * @param recurse If true also directly connected referenced objects are loaded.
	 * @return set of loaded instances
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IAssemblyConnectorPrototype_requester> dbClassLoadAssemblyConnectorPrototype_requester(TresosDB tresosDB, boolean recurse)
		throws TresosDBException {

		// Prepared statements are cached on the accessor under a string key; the select-all-ids
		// statement is built only on the first call and reused afterwards.
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement query = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_requester_selectIds");
		if (query == null) {
			
			// Builds a select over the ID column of the requester table; the two nulls leave the
			// type column and extra attribute columns unset.
			query = dbAccessor.createPreparedStatement("AssemblyConnectorPrototype_requester_selectIds", dbAccessor.createSelectIds("SWC_AssemblyConnectorPrototype_requester", "ID", null, null));
		}
		// Passes null attributes, so each new row is built through the (tresosDB, id) constructor,
		// and null referring ids, so no id pairs are collected.
		return dbClassLoadAssemblyConnectorPrototype_requester(tresosDB, query, null, recurse);
	}
	/**
	 * Load single AssemblyConnectorPrototype_requester with the given id.
	 * @param tresosDB
	 * @param id
	 * @param recurse If true also directly connected referenced objects are loaded.
	 * @return the loaded instance or null
	 * @throws TresosDBException
	 */
	public static IAssemblyConnectorPrototype_requester dbClassLoadAssemblyConnectorPrototype_requester(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException {

		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		// Builds a fresh row-by-id statement on every call instead of looking one up with
		// getPreparedStatement first.
		PreparedStatement query = dbAccessor.createPreparedStatement("AssemblyConnectorPrototype_requester_selectClassById", dbAccessor.createSelectRowById("SWC_AssemblyConnectorPrototype_requester", "ID", null, null));

		try {

			// Binds the id to the single placeholder. A binding failure is queued on the TresosDB
			// and reported as null rather than thrown.
			query.setLong(1, id);
		}
		catch (SQLException e) {

			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IAssemblyConnectorPrototype_requester> results = dbClassLoadAssemblyConnectorPrototype_requester(tresosDB, query, null, recurse);
		// The id selects at most one row, so the first element of the ordered set is the entity;
		// an empty or null set gives null.
		return results != null && results.size() > 0 ? results.iterator().next() : null;
	}

	/**
	 * Convenience form for callers that do not need the referring-id pairs.
	 */
	public static LinkedHashSet<IAssemblyConnectorPrototype_requester> dbClassLoadAssemblyConnectorPrototype_requester(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {

		return dbClassLoadAssemblyConnectorPrototype_requester(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement, turns each row into a cached or new entity, and optionally records
	 * (referring id, entity) pairs for the link loaders. Execution and SQL failures are queued on
	 * the TresosDB, never thrown, so the caller always gets a set, possibly empty or partial.
	 */
	@SuppressWarnings("resource")
	public static LinkedHashSet<IAssemblyConnectorPrototype_requester> dbClassLoadAssemblyConnectorPrototype_requester(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAssemblyConnectorPrototype_requester>> referingIds) {

		// A LinkedHashSet keeps row order and drops repeats: when two rows resolve to the same
		// cached instance, it appears once in the result.
		LinkedHashSet<IAssemblyConnectorPrototype_requester> result = new LinkedHashSet<IAssemblyConnectorPrototype_requester>();

		try {

			// The accessor's monitor covers the query and the cache updates below, so another
			// thread on the same accessor cannot create a second instance for the same id.
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor) {

				ResultSet rs = null;
				try { rs = dbAccessor.executeQuery(statement); }
				catch (TresosDBException e) {

					// A failed execution is queued and yields an empty set.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return result;
				}
				// A null result set is treated like an empty one.
				if (rs == null) { return result; }

				// The referring id is expected in the last column
				int referingIdIndex = -1;
				// Join queries built by the link loaders append the id of the referring row as the
				// final column; plain selects do not, and callers then pass null here.
				if (referingIds != null) {

					// JDBC columns are 1-based, so the column count is the index of the final
					// column. For example, with the columns ID, category, shortName, uuid and
					// referring id, the index is 5.
					referingIdIndex = rs.getMetaData().getColumnCount();
				}
				// Column 1 holds the entity id, which the helper reads to decide between cache hit
				// and construction.
				while (rs.next()) {

					IAssemblyConnectorPrototype_requester t = dbClassLoadCreateClassAssemblyConnectorPrototype_requester(tresosDB, rs, attributes);
					// The helper returns null when reading the row failed; the error is already
					// queued, so the row is skipped.
					if (t == null) { continue; }
					result.add(t);
					
					// A pair is recorded for every row, even when the set already holds the
					// entity, because several referring rows may point at the same target and each
					// needs its own pair.
					if (referingIds != null) {

						referingIds.add(new Pair<Long, IAssemblyConnectorPrototype_requester>(new Long(rs.getLong(referingIdIndex)), t));
					}
				}
				// The result set is closed while the accessor is still locked.
				rs.close();
			}

			// Recursion runs after the lock is released; each loaded entity then loads its three
			// links, one level deep, since dbLoadReferenced passes false.
			if (recurse) {
				for (IAssemblyConnectorPrototype_requester it : result) {

					((IPersistentEntity)it).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {

			// An SQL failure while reading rows is queued, and the entities collected before it
			// are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return result;
	}
	/** To be called only from external member loading with already selected result set */
    private static IAssemblyConnectorPrototype_requester dbClassLoadCreateClassAssemblyConnectorPrototype_requester(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {

		// Reads the id and returns the one cached instance for it, creating and registering an
		// instance on a cache miss.
		try {
    		// Get the id
			long id = result.getLong(1);
    
	        // Check if the element is already loaded
	        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
	        // The cache key is the implementation class plus the row id, so one row maps to at
	        // most one live object per accessor.
	        IAssemblyConnectorPrototype_requester it = (IAssemblyConnectorPrototype_requester)dbAccessor.getPersistentEntityCache().getEntity(AssemblyConnectorPrototype_requester.class, id);
	
	        // If the object is already loaded from db do nothing
	        if (it == null) {
	
	            // Create the class and add to the cache
				if (attributes == null) { it = new AssemblyConnectorPrototype_requester(tresosDB, id); }
				else { it = new AssemblyConnectorPrototype_requester(tresosDB, id, result, attributes); }
	            // Registering the instance right away lets later rows of the same result, and
	            // later link loads, reuse it.
	            dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)it);
	        }
			return it;
		}
		catch (SQLException e) {

			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// Returning null tells the caller to skip the row.
			return null;
		}
	}

	/**
	 * Delegates with no pre-selected row; in this class the result set and attribute list are not
	 * read.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {

		return dbLoad(null, null);
	}

	/**
	 * Load the element with the id m_dbId of that type from the db.
	 * Resets the cached custom attributes.
	 * @param result ResultSet that already contains the desired row. This avoids the need of performing another select query.
	 * @param attributes List or attribute names also contained in result set. This list is needed to optimize queries.
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		// A negative id means the object was never saved or has been deleted, and dbLoad refuses
		// to run then.
		if (m_dbId < 0) {

            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
		if (m_tresosDB == null) {

			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		// The reset runs under the accessor lock, like every other change to shared load state in
		// this class.
		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized (dbAccessor) {

			// Only cached custom attributes are dropped. The row has no own attribute columns, and
			// the three links are reloaded on demand by their dbLoad methods.
			m_customAttributes = null;
		}
		// Always reports success once the preconditions hold.
		return true;
	}

	/**
	 * Load all direct connected referenced elements, this method is called by the class load methods
	 * if recurse is set. Note that elements instantiated directly have to call this themselves.
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {

        // Loads component prototype, then R-port prototype, then parent. Each call is a no-op once
        // its loaded slot is set for this type.
        dbLoadComponentPrototype(false);
		dbLoadRPortPrototype(false);
		dbLoadAssemblyConnectorPrototype(false);
	}

	/**
	 * Save object to database, updates all changes.
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException {

		// Only an object that already has a TresosDB and an id is saved here. The call passes
		// null, so the early return for a known database does not apply, the insert branch is
		// skipped because the id exists, and the method ends after the parent check and its own
		// transaction.
		if ((m_tresosDB != null) && (m_dbId >= 0)) { dbSave(null, DB_SAVE_BOTH); }
	}
	/**
	 * Save to given TresosDB. If an other TresosDB is already set, throws error.
     * If the container is not as part of the TresosDB instance throw error.
	 * @param tresosDB TresosDB containing the data of the element
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB)
		throws TresosDBException {

		// The default of DB_SAVE_BOTH inserts the row and then writes the link columns.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/**
	 * Save the element and its references to database.
	 * If the container is not as part of the database throw error.
	 * @param tresosDB TresosDB containing the data of the element
	 * @param refs bit field of reference types
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException {

		// Prevent from infinite recursive loop
		if (m_dbLoop == true) { return; }

		// Check if we have a valid db
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB)) {

			// Moving to another TresosDB is only rejected once a row exists. An unsaved object may
			// switch databases, and the assignment below then adopts the new one.
			if (m_dbId >= 0) {

				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}
		// refs must share at least one bit with DB_SAVE_BOTH; zero or unrelated bits are rejected
		// before any database work.
		if ((refs & DB_SAVE_BOTH) == 0) {

			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An object already stored in the given database needs nothing more unless the caller
		// asked for the association pass only.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {

			return;
		}
		// A null argument falls back to the current database, and a non-null one is adopted, so
		// the rest of the method always works on tresosDB.
		if (tresosDB == null) { tresosDB = m_tresosDB; }
		else { m_tresosDB = tresosDB; }
		
		{
			// The parent must already belong to the target database, so a container has to be
			// saved before its requester.
			IEntity entity = (IEntity)modelGetParent();
			if ((entity != null) && (entity.dbGetTresosDB() != tresosDB)) {

				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		// Add all data to database
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		// Joins a caller's transaction when one is open, and otherwise begins and ends its own.
		// This keeps a nested save inside the outer commit or rollback.
		boolean hasTransaction = dbAccessor.hasTransaction();
		try {
			if (hasTransaction == false) { dbAccessor.beginTransaction(); }

			// If only composition references has to be saved create references with parent
			if (refs == DB_SAVE_ASSOCIATIONS) {

				// The association pass updates columns of an existing row by id, so it needs a row
				// first.
				if (m_dbId < 0) {
					
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				// Writes the component prototype and R-port prototype columns; the parent write
				// has an empty body, so no column changes for it.
				dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveAssemblyConnectorPrototype(DB_SAVE_ASSOCIATIONS);
			}
			else {

				// If no id is set add myself to database
				if (m_dbId < 0) {

					// The insert names no columns, because the row exists only so the database can
					// assign it an id; the link columns are filled by later updates.
					PreparedStatement query = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_requester_insertSingleAttributes");
					try {

						if (query == null) {

							query = dbAccessor.createPreparedStatement("AssemblyConnectorPrototype_requester_insertSingleAttributes", dbAccessor.createInsertRow("SWC_AssemblyConnectorPrototype_requester", null, new String[] { }));
						}

						int count = dbAccessor.executeUpdate(query);
						// Exactly one inserted row is expected. Any other count queues an error
						// and returns, and the finally block then rolls back the transaction
						// opened here.
						if (count != 1) {
	
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
	
						// Get id from row id
						m_dbId = dbAccessor.queryId();
					}
					catch (TresosDBException e) {
	
						// Insert failures are queued, not thrown; the early return leaves the id
						// negative, and the finally block rolls back.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Save custom attributes
					dbSaveCustomAttributes();

					// Push on internal maps
					dbAccessor.getPersistentEntityCache().addEntity(this);
	
					// Create all composition references if option is set, otherwise ignore all
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// The link columns are written only after the id exists, because their
						// updates select the row by m_dbId.
						dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveAssemblyConnectorPrototype(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			
			// Commits only a transaction begun by this call; an outer transaction stays open for
			// its owner.
			if (hasTransaction == false) { dbAccessor.commitTransaction(); }
		}
		// If there was an exception roll back the transaction if necessary
		finally {
			// If the commit was not reached, through an exception or an early return, a
			// transaction begun here is still open and is rolled back. An outer transaction is
			// never touched.
			if ((hasTransaction == false) && (dbAccessor.hasTransaction())) {

				dbAccessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Delete entity and all references, composition and all other attributes.
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException {

        // Check if not persistent
		if (dbIsPersistent() == false) { return; }

        // Unset all references
		unsetAllComponentPrototype();
		// Clears the R-port column the same way as the component column before it: through the
		// setter, which nulls the foreign key.
		unsetAllRPortPrototype();
		// When a parent is set, clearing it reaches dbUnsetAssemblyConnectorPrototype, which calls
		// dbDelete again. That nested call finds the parent field already null and completes the
		// whole deletion; with no parent, the setter returns at once and deletion continues here.
		unsetAllAssemblyConnectorPrototype();
		
        // Unsetting the parent may already have deleted this entity.
        if (dbIsPersistent() == false) { return; }
        // Delete all custom attributes
        dbDeleteCustomAttributes();

        // Delete all single attributes and references from database
        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		// Uses the same own-or-join transaction pattern as dbSave.
		boolean hasTransaction = dbAccessor.hasTransaction();
		try {

			if (hasTransaction == false) { dbAccessor.beginTransaction(); }
			try {
	
				// Single attributes
				PreparedStatement query = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_requester_removeSingleAttributes");
				if (query == null) {

					// The delete statement is cached under its own key and has the row id as its
					// single parameter.
					query = dbAccessor.createPreparedStatement("AssemblyConnectorPrototype_requester_removeSingleAttributes", dbAccessor.deleteRowById("SWC_AssemblyConnectorPrototype_requester", "ID"));
				}
	
				// m_dbId is still valid here; it is only reset after the cache entry is removed.
				query.setLong(1, m_dbId);
				// The number of deleted rows is not checked; a statement failure is queued by the
				// catch below.
				dbAccessor.executeUpdate(query);
			}
			catch (TresosDBException e) {
	
				// A failed delete is queued, yet the commit below still runs and the object is
				// still detached afterwards.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// Commits only a transaction this call began.
			if (hasTransaction == false) { dbAccessor.commitTransaction(); }
		}
		catch (SQLException e) {

			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		// If there was an exception roll back the transaction if necessary
		finally {
			// Rolls back a transaction begun here if the commit did not happen.
			if ((hasTransaction == false) && (dbAccessor.hasTransaction())) {
	
				dbAccessor.rollbackTransaction();
			}
		}

		// Remove from internal maps
		dbAccessor.getPersistentEntityCache().removeEntity(this);
		// Detaching the TresosDB and setting the id to -1 make later dbLoad calls fail, and a
		// later dbSave(tresosDB) take the insert path.
		m_tresosDB = null;
		m_dbId = -1;
	}
	
    /**
     * Returns the factory used to create this model.
     * @return Factory of the model.
     */
	@Override
	public ITresosDBFactory dbGetFactory() {

		// Every instance reports the same shared factory.
		return TresosDBFactory.getInstance();
	}
    
	///////////////////////////////////////////////////////////////////////////
	// Reference componentPrototype
	///////////////////////////////////////////////////////////////////////////
	private IComponentPrototype m_componentPrototype = null;
	
	/** For internal usage only! */
	protected void setComponentPrototype_(IComponentPrototype componentPrototype) { setComponentPrototype(componentPrototype); }
	/** For internal usage only! */
	protected ComponentPrototype getComponentPrototype_() {

		// Load the object from the database
		dbLoadComponentPrototype(false);
		// Drops a link whose target has since stopped being persistent before handing it out.
		checkComponentPrototype();
        // Casts to the concrete class; this only succeeds while the stored link is a
        // ComponentPrototype or null.
        return (ComponentPrototype)m_componentPrototype;
	}
	
	/**
	 * Changes the component prototype link in memory and, for a persistent requester, in the
	 * database. The current value is loaded first so that the comparison and the unset below see
	 * the stored link and not a stale null.
	 */
	@Override
	public void setComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {

		dbLoadComponentPrototype(false);
		if (m_componentPrototype == componentPrototype) { return; }
		// Validation runs before any state changes, so a rejected target leaves the old link and
		// its column as they were.
		checkSetComponentPrototype(componentPrototype);
		if (m_componentPrototype != null) {

			// Unsetting first clears m_dbIsSetComponentPrototype. Without that, the write below
			// would be skipped by the flag check and the column would keep the old id.
			dbUnsetComponentPrototype(m_componentPrototype);
		}
		
		m_componentPrototype = componentPrototype;
		if (m_componentPrototype != null) {

			// A null target leaves the column at NULL from the unset above.
			dbSetComponentPrototype(m_componentPrototype);
		}
	}

	/**
	 * Null is always accepted because it clears the link. Otherwise the call fails only when both
	 * sides already belong to different databases; an unbound side passes.
	 */
	private void checkSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		
		if (componentPrototype == null) { return; }

		// The referenced objects have to be database members of the same TresosDB than the composition is part of
		if ((dbGetTresosDB() != null) && (componentPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != componentPrototype.dbGetTresosDB())) {
	
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/** For internal usage only! */
	protected void unsetAllComponentPrototype() throws TresosDBException { setComponentPrototype(null); }
	/**
	 * Loads the link lazily and clears it if its target has since been deleted.
	 */
	@Override
	public IComponentPrototype getComponentPrototype() throws TresosDBException {

		// Load the object from the database
		dbLoadComponentPrototype(false);
		// Also runs for a requester that is not yet stored; checkComponentPrototype then changes
		// nothing.
		checkComponentPrototype();
        return m_componentPrototype;
    }

	/** Returns true if a single reference is set */
	@Override
    public boolean isComponentPrototypeValid() throws TresosDBException {

		// Load the object from the database
		dbLoadComponentPrototype(false);
		// The validity answer reflects the link only after removing a target that is no longer
		// persistent.
		checkComponentPrototype();
        return (m_componentPrototype != null);
    }

	/** Returns true if a single reference is modeled as optional. */
	@Override
    public boolean isComponentPrototypeOptional() { return false; }

	/**
	 * In this model element the object may be referenced but is already deleted.
	 * In this method the references are checked for whether they remain valid. If not they are removed here.
	 * @throws TresosDBException
	 */
	private void checkComponentPrototype() throws TresosDBException {

        // Only a stored requester prunes links. A target that lost its persistence is cleared
        // through the setter, which also nulls the column.
        if (dbIsPersistent() && (m_componentPrototype != null)) {
            if (!m_componentPrototype.dbIsPersistent()) {
				setComponentPrototype(null);
            }
        }
	}

	/** Writes the reference to the database. */
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {

		// Callers outside the save pass always use DB_SAVE_BOTH.
		dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
	}
	/**
	 * True while the column is known to hold the current target's id, either because this object
	 * wrote it or because the bulk loader filled it. The writer checks it to avoid a second
	 * update.
	 */
	private boolean m_dbIsSetComponentPrototype = false;
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException {
		
		// Check if connection is allowed at this time
		if (dbIsPersistent()) {
	
			// A requester that is not stored keeps the link only in memory; dbSave writes it later
			// through dbSaveComponentPrototype.
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor) {

            	// The column can only hold the id of a stored target, so linking to an unsaved
            	// target throws a state error.
            	if (!componentPrototype.dbIsPersistent()) {
	
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AssemblyConnectorPrototype_requester", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
        	    }

				// Skips the update when the column already holds the link.
				if (!m_dbIsSetComponentPrototype) {
	
					long other_id = componentPrototype.dbGetId();
					PreparedStatement query = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_requester_dbSetComponentPrototype");
	
					try {

						if (query == null) {

							// The update statement sets only the listed foreign-key column and is
							// shared with dbUnsetComponentPrototype under the same key.
							query = dbAccessor.createPreparedStatement("AssemblyConnectorPrototype_requester_dbSetComponentPrototype", dbAccessor.createUpdateRow("SWC_AssemblyConnectorPrototype_requester", "ID", null, new String[] { "AssemblyConnectorPrototype_requester_ComponentPrototype_ID" }));
						}
						
						// Parameter 1 is the new column value and parameter 2 is the row id in the
						// ID condition, following the order of the createUpdateRow arguments.
						query.setLong(1, other_id);
						query.setLong(2, m_dbId);
	
						dbExecuteUpdate(query);
						// The flag is set only after a successful update, so a failed write leaves
						// it false and the next call tries again.
						m_dbIsSetComponentPrototype = true;
					}
					catch (SQLException e) {
	
						// Statement and binding failures are queued on the TresosDB instead of
						// propagating.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {

						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}

			}
		}
	}

	/** Clears the reference in the database. */
	private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
		
		// The column is cleared only for a stored requester whose column was marked as written.
		if ((dbIsPersistent()) && (m_dbIsSetComponentPrototype)) {
	
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor) {

				// Reuses the statement that sets the link, binding NULL as the new value.
				PreparedStatement query = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_requester_dbSetComponentPrototype");

				try {

					if (query == null) {

						query = dbAccessor.createPreparedStatement("AssemblyConnectorPrototype_requester_dbSetComponentPrototype", dbAccessor.createUpdateRow("SWC_AssemblyConnectorPrototype_requester", "ID", null, new String[] { "AssemblyConnectorPrototype_requester_ComponentPrototype_ID" }));
					}
					
					// Writes SQL NULL into the foreign-key column, declared as INTEGER for the
					// driver.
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
		// The flag is reset in every case, including for an unsaved object, so the next set always
		// attempts a write.
		m_dbIsSetComponentPrototype = false;
	}

	/**
	 * Loads the component prototype links of all stored requesters in one join query, not just
	 * this one. Slot 0 of the loaded flags for this type records that it ran; later calls skip the
	 * query unless recurse is true.
	 */
	@SuppressWarnings("resource")
    protected void dbLoadComponentPrototype(boolean recurse) {

		if (dbIsPersistent()) {
			
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache dbCache = dbAccessor.getPersistentEntityCache();
			synchronized (dbAccessor) {

                // recurse forces a reload even when the slot is already marked.
                if (recurse || (!dbCache.isLoaded(dbGetType(), 0))) {

					// These attribute columns are selected with each target id so that
					// ComponentPrototype instances can be built from the joined row.
					List<String> attNames = Arrays.asList(new String[] { "category", "shortName", "uuid" });
					PreparedStatement componentPrototypeQuery = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_requester_dbLoadComponentPrototype");
					try {
						
						if (componentPrototypeQuery == null) {

							// Joins the component prototype table to the requester table through
							// the requester's foreign-key column. The class loader reads the
							// referring requester id from the final column.
							componentPrototypeQuery = dbAccessor.createPreparedStatement(
								"AssemblyConnectorPrototype_requester_dbLoadComponentPrototype", 
								dbAccessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", 
									null, "SWC_AssemblyConnectorPrototype_requester", "ID", 
									"AssemblyConnectorPrototype_requester_ComponentPrototype_ID", 
									attNames.toArray(new String[attNames.size()])));
						}

						List<Pair<Long, IComponentPrototype>> idMap = new ArrayList<Pair<Long, IComponentPrototype>>();
						// Fills idMap with one (requester id, component prototype) pair for each
						// requester whose column points at a target.
						ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, componentPrototypeQuery, attNames, recurse, idMap);
						// Clears this requester's own link first, so it stays null when no row
						// refers from it.
						m_componentPrototype = null;

						// Guards the fallback below so that at most one full load of all
						// requesters happens per call.
						boolean constructorLoaded = false;
						for (Pair<Long, IComponentPrototype> it : idMap) {

							// Set the reference on the referring requester
							long id = ((Long)it.getFirst()).longValue();

							IAssemblyConnectorPrototype_requester valueObject = (IAssemblyConnectorPrototype_requester)dbCache.getEntity(dbGetType(), id);
							// A referring requester missing from the cache triggers one load of
							// every requester row. For example, with pairs for ids 5, 7 and 9 and
							// an empty cache, the miss on 5 loads all rows, and the lookups for 7
							// and 9 then hit.
							if ((valueObject == null) && (!constructorLoaded)) {

								dbClassLoadAssemblyConnectorPrototype_requester(m_tresosDB, false);
								constructorLoaded = true;
								valueObject = (IAssemblyConnectorPrototype_requester)dbCache.getEntity(dbGetType(), id);
							}

							// The instanceof test also skips an id that is still not cached after
							// the full load.
							if (valueObject instanceof AssemblyConnectorPrototype_requester) {

								((AssemblyConnectorPrototype_requester)valueObject).m_componentPrototype = it.getLast();
								((AssemblyConnectorPrototype_requester)valueObject).m_dbIsSetComponentPrototype = true;
							}
						}

						// Marks slot 0 so later calls from any requester of this type reuse the
						// distributed links.
						dbCache.setLoaded(dbGetType(), 0);
					}
					catch (TresosDBException e) {

						// Load failures are queued; the slot stays unmarked, so the next access
						// tries again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
    }
    /**
     * Called by dbSave once the row exists. It writes the link only when one is set in memory, and
     * the set flag stops a second write.
     */
    protected void dbSaveComponentPrototype(int ref) throws TresosDBException {

        if (dbIsPersistent()) {

			if (m_componentPrototype != null) {

				dbSetComponentPrototype(m_componentPrototype, ref);
			}
		}
    }
	///////////////////////////////////////////////////////////////////////////
	// Reference rPortPrototype
	///////////////////////////////////////////////////////////////////////////
	private IRPortPrototype m_rPortPrototype = null;
	
	/** For internal usage only! */
	protected void setRPortPrototype_(IRPortPrototype rPortPrototype) { setRPortPrototype(rPortPrototype); }
	/** For internal usage only! */
	protected RPortPrototype getRPortPrototype_() {

		// Load the object from the database
		dbLoadRPortPrototype(false);
		// Removes a link whose R-port target is no longer persistent.
		checkRPortPrototype();
        // Casts to the concrete class; this only succeeds while the link is an RPortPrototype or
        // null.
        return (RPortPrototype)m_rPortPrototype;
	}
	
	/**
	 * Follows the same load, compare, validate, unset and write sequence as the component
	 * prototype setter, on the R-port foreign-key column.
	 */
	@Override
	public void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {

		dbLoadRPortPrototype(false);
		if (m_rPortPrototype == rPortPrototype) { return; }
		// Rejects a target from another database before any state changes.
		checkSetRPortPrototype(rPortPrototype);
		if (m_rPortPrototype != null) {

			// Unsetting first resets m_dbIsSetRPortPrototype so the write below is not skipped.
			dbUnsetRPortPrototype(m_rPortPrototype);
		}
		
		m_rPortPrototype = rPortPrototype;
		if (m_rPortPrototype != null) {

			dbSetRPortPrototype(m_rPortPrototype);
		}
	}

	/**
	 * Accepts null, and rejects only a target bound to a different database than this one.
	 */
	private void checkSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
		
		if (rPortPrototype == null) { return; }

		// The referenced objects have to be database members of the same TresosDB than the composition is part of
		if ((dbGetTresosDB() != null) && (rPortPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != rPortPrototype.dbGetTresosDB())) {
	
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/** For internal usage only! */
	protected void unsetAllRPortPrototype() throws TresosDBException { setRPortPrototype(null); }
	/**
	 * Loads lazily through slot 1 and clears a deleted target before returning.
	 */
	@Override
	public IRPortPrototype getRPortPrototype() throws TresosDBException {

		// Load the object from the database
		dbLoadRPortPrototype(false);
		checkRPortPrototype();
        return m_rPortPrototype;
    }

	/** Returns true if a single reference is set */
	@Override
    public boolean isRPortPrototypeValid() throws TresosDBException {

		// Load the object from the database
		dbLoadRPortPrototype(false);
		// Reports true only for a target that is still persistent after pruning.
		checkRPortPrototype();
        return (m_rPortPrototype != null);
    }

	/** Returns true if a single reference is modeled as optional. */
	@Override
    public boolean isRPortPrototypeOptional() { return false; }

	/**
	 * In this model element the object may be referenced but is already deleted.
	 * In this method the references are checked for whether they remain valid. If not they are removed here.
	 * @throws TresosDBException
	 */
	private void checkRPortPrototype() throws TresosDBException {

        // Only a stored requester prunes; a non-persistent target is cleared through the setter,
        // which also nulls the column.
        if (dbIsPersistent() && (m_rPortPrototype != null)) {
            if (!m_rPortPrototype.dbIsPersistent()) {
				setRPortPrototype(null);
            }
        }
	}

	/** Writes the reference to the database. */
	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {

		// Writes with DB_SAVE_BOTH outside the save pass.
		dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH);
	}
	/**
	 * True while the R-port column is known to hold the current target's id, set by a successful
	 * write or by the bulk loader.
	 */
	private boolean m_dbIsSetRPortPrototype = false;
	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype, int ref) throws TresosDBException {
		
		// Check if connection is allowed at this time
		if (dbIsPersistent()) {
	
			// An unsaved requester keeps the R-port link in memory until dbSave writes it.
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor) {

            	// The R-port target must already have an id, because its id is what the column
            	// stores.
            	if (!rPortPrototype.dbIsPersistent()) {
	
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AssemblyConnectorPrototype_requester", "rPortPrototype", getNearestIdentifiableAsPath(), "IRPortPrototype"));
        	    }

				if (!m_dbIsSetRPortPrototype) {
	
					long other_id = rPortPrototype.dbGetId();
					PreparedStatement query = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_requester_dbSetRPortPrototype");
	
					try {

						if (query == null) {

							// The update sets only the R-port foreign-key column;
							// dbUnsetRPortPrototype shares this statement key.
							query = dbAccessor.createPreparedStatement("AssemblyConnectorPrototype_requester_dbSetRPortPrototype", dbAccessor.createUpdateRow("SWC_AssemblyConnectorPrototype_requester", "ID", null, new String[] { "AssemblyConnectorPrototype_requester_RPortPrototype_ID" }));
						}
						
						// Binds the target id first and the requester's row id second.
						query.setLong(1, other_id);
						query.setLong(2, m_dbId);
	
						dbExecuteUpdate(query);
						// Marked as written only after the update succeeded, so a failure is
						// retried on the next call.
						m_dbIsSetRPortPrototype = true;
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

	/** Clears the reference in the database. */
	private void dbUnsetRPortPrototype(IRPortPrototype rPortPrototype) {
		
		// Issues the clearing update only when the column was marked as written.
		if ((dbIsPersistent()) && (m_dbIsSetRPortPrototype)) {
	
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor) {

				PreparedStatement query = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_requester_dbSetRPortPrototype");

				try {

					if (query == null) {

						query = dbAccessor.createPreparedStatement("AssemblyConnectorPrototype_requester_dbSetRPortPrototype", dbAccessor.createUpdateRow("SWC_AssemblyConnectorPrototype_requester", "ID", null, new String[] { "AssemblyConnectorPrototype_requester_RPortPrototype_ID" }));
					}
					
					// Stores SQL NULL in the R-port foreign-key column.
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
		// Reset unconditionally so a later set always writes.
		m_dbIsSetRPortPrototype = false;
	}

	/**
	 * Same bulk scheme as the component prototype loader, using slot 1. The join runs over the
	 * port prototype table and passes the PortPrototype_Type column where the component query
	 * passes null.
	 */
	@SuppressWarnings("resource")
    protected void dbLoadRPortPrototype(boolean recurse) {

		if (dbIsPersistent()) {
			
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache dbCache = dbAccessor.getPersistentEntityCache();
			synchronized (dbAccessor) {

                // recurse forces a reload even after slot 1 is marked.
                if (recurse || (!dbCache.isLoaded(dbGetType(), 1))) {

					List<String> attNames = Arrays.asList(new String[] { "category", "shortName", "uuid" });
					PreparedStatement rPortPrototypeQuery = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_requester_dbLoadRPortPrototype");
					try {
						
						if (rPortPrototypeQuery == null) {

							rPortPrototypeQuery = dbAccessor.createPreparedStatement(
								"AssemblyConnectorPrototype_requester_dbLoadRPortPrototype", 
								dbAccessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", 
									"PortPrototype_Type", "SWC_AssemblyConnectorPrototype_requester", "ID", 
									"AssemblyConnectorPrototype_requester_RPortPrototype_ID", 
									attNames.toArray(new String[attNames.size()])));
						}

						List<Pair<Long, IRPortPrototype>> idMap = new ArrayList<Pair<Long, IRPortPrototype>>();
						// RPortPrototype's class loader fills idMap with (requester id, R-port)
						// pairs taken from the final column of each joined row.
						RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB, rPortPrototypeQuery, attNames, recurse, idMap);
						// Cleared first so a requester with no referring row ends with a null
						// link.
						m_rPortPrototype = null;

						boolean constructorLoaded = false;
						for (Pair<Long, IRPortPrototype> it : idMap) {

							// Set the reference on the referring requester
							long id = ((Long)it.getFirst()).longValue();

							IAssemblyConnectorPrototype_requester valueObject = (IAssemblyConnectorPrototype_requester)dbCache.getEntity(dbGetType(), id);
							// At most one full requester load per call fills cache misses.
							if ((valueObject == null) && (!constructorLoaded)) {

								dbClassLoadAssemblyConnectorPrototype_requester(m_tresosDB, false);
								constructorLoaded = true;
								valueObject = (IAssemblyConnectorPrototype_requester)dbCache.getEntity(dbGetType(), id);
							}

							// Skips any id still missing from the cache after the full load.
							if (valueObject instanceof AssemblyConnectorPrototype_requester) {

								((AssemblyConnectorPrototype_requester)valueObject).m_rPortPrototype = it.getLast();
								((AssemblyConnectorPrototype_requester)valueObject).m_dbIsSetRPortPrototype = true;
							}
						}

						// Marks slot 1 so later accesses skip the join.
						dbCache.setLoaded(dbGetType(), 1);
					}
					catch (TresosDBException e) {

						// A failed load is queued and slot 1 stays unmarked.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
    }
    /**
     * Called from dbSave; writes the R-port column only when a link is set in memory.
     */
    protected void dbSaveRPortPrototype(int ref) throws TresosDBException {

        if (dbIsPersistent()) {

			if (m_rPortPrototype != null) {

				dbSetRPortPrototype(m_rPortPrototype, ref);
			}
		}
    }
	///////////////////////////////////////////////////////////////////////////
	// Reference assemblyConnectorPrototype
	///////////////////////////////////////////////////////////////////////////
	private IAssemblyConnectorPrototype m_assemblyConnectorPrototype = null;
	
	/** For internal usage only! */
	protected void setAssemblyConnectorPrototype_(IAssemblyConnectorPrototype assemblyConnectorPrototype) { setAssemblyConnectorPrototype(assemblyConnectorPrototype); }
	/** For internal usage only! */
	protected AssemblyConnectorPrototype getAssemblyConnectorPrototype_() {

		// Load the object from the database
		dbLoadAssemblyConnectorPrototype(false);
        // Unlike the other two links, the parent link is not pruned for deleted targets before it
        // is returned.
        return (AssemblyConnectorPrototype)m_assemblyConnectorPrototype;
	}
	
	/**
	 * Applies the root and database checks, then delegates the two-sided relinking to the
	 * non-recursive setter.
	 */
	@Override
	public void setAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype) throws TresosDBException {

		// If the objects are the same return
		dbLoadAssemblyConnectorPrototype(false);
		// A call with the current parent returns before validation, so the root check cannot
		// reject it.
		if (m_assemblyConnectorPrototype == assemblyConnectorPrototype) { return; }
		checkSetAssemblyConnectorPrototype(assemblyConnectorPrototype);
		nonRecursiveSetAssemblyConnectorPrototype(assemblyConnectorPrototype);
	}

	/**
	 * Relinks both sides of the one-to-one parent link without the checks. The old parent loses
	 * this requester, and the new parent gets this requester in place of any other it held.
	 * Clearing the parent deletes a stored requester.
	 */
	public void nonRecursiveSetAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype) throws TresosDBException {

		// If the objects are the same return
		dbLoadAssemblyConnectorPrototype(false);
		// The second load and comparison also cover callers that enter here directly, without the
		// public setter.
		if (m_assemblyConnectorPrototype == assemblyConnectorPrototype) { return; }

		// Remove the old container
		IAssemblyConnectorPrototype old = m_assemblyConnectorPrototype;
		// The old parent's requester slot is cleared first, so it no longer points at this object.
		if (old instanceof AssemblyConnectorPrototype) {

			((AssemblyConnectorPrototype)old).nonRecursiveSetRequester(null);
		}
		// When the parent is cleared, the field is nulled before dbUnset runs dbDelete. The nested
		// dbDelete then finds no parent to clear and finishes the deletion, after which this
		// object is detached from its database.
		if (assemblyConnectorPrototype == null) {
			
			m_assemblyConnectorPrototype = null;
			dbUnsetAssemblyConnectorPrototype(old);
			dbSetTresosDB(null);
		}
		
		// Set the new container
		m_assemblyConnectorPrototype = assemblyConnectorPrototype;
		// If the new parent already holds another requester, that requester is detached first
		// through this same method. When it is stored, that also deletes it.
		if (m_assemblyConnectorPrototype != null) {

			// Detach the requester currently held by the new container
			if (m_assemblyConnectorPrototype.getRequester() instanceof AssemblyConnectorPrototype_requester) {

				((AssemblyConnectorPrototype_requester)m_assemblyConnectorPrototype.getRequester()).nonRecursiveSetAssemblyConnectorPrototype(null);
			}
			// Registers this object as the parent's requester, completing the reverse side of the
			// link.
			if (m_assemblyConnectorPrototype instanceof AssemblyConnectorPrototype) {

				((AssemblyConnectorPrototype)m_assemblyConnectorPrototype).nonRecursiveSetRequester(this);
			}
			
			// The requester takes over its parent's database, so a requester attached to a stored
			// parent shares that TresosDB.
			dbSetTresosDB(m_assemblyConnectorPrototype.dbGetTresosDB());
			// The two-argument writer has an empty body, so no column of this row changes; the
			// parent side is handled by the parent's own setter above.
			dbSetAssemblyConnectorPrototype(m_assemblyConnectorPrototype);
		}
	}

	/**
	 * Null always passes because it detaches. A requester bound to a database that has no parent
	 * is treated as a root and cannot receive one.
	 */
	private void checkSetAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype) throws TresosDBException {
		
		if (assemblyConnectorPrototype == null) { return; }

		// A persistent entity without parent is a root and cannot get a parent
		if ((dbGetTresosDB() != null) && (!modelHasParent())) {
	
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// The referenced objects have to be database members of the same TresosDB than the composition is part of
		if ((dbGetTresosDB() != null) && (assemblyConnectorPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != assemblyConnectorPrototype.dbGetTresosDB())) {
	
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/** For internal usage only! */
	protected void unsetAllAssemblyConnectorPrototype() throws TresosDBException { setAssemblyConnectorPrototype(null); }
	/**
	 * Returns the parent after the lazy load through slot 2; modelGetParent and the checks all go
	 * through here.
	 */
	@Override
	public IAssemblyConnectorPrototype getAssemblyConnectorPrototype() throws TresosDBException {

		// Load the object from the database
		dbLoadAssemblyConnectorPrototype(false);
        return m_assemblyConnectorPrototype;
    }

	/** Returns true if a single reference is set */
	@Override
    public boolean isAssemblyConnectorPrototypeValid() throws TresosDBException {

		// Load the object from the database
		dbLoadAssemblyConnectorPrototype(false);

        // The parent link is modelled as optional, so false is an allowed answer here.
        return (m_assemblyConnectorPrototype != null);
    }

	/** Returns true if a single reference is modeled as optional. */
	@Override
    public boolean isAssemblyConnectorPrototypeOptional() { return true; }

	/**
	 * Reached from nonRecursiveSetAssemblyConnectorPrototype when a new parent is set.
	 */
	private void dbSetAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype) throws TresosDBException {

		dbSetAssemblyConnectorPrototype(assemblyConnectorPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Also reached from dbSaveAssemblyConnectorPrototype during dbSave, which therefore writes
	 * nothing for the parent link.
	 */
	private void dbSetAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype, int ref) throws TresosDBException {
		
		// Intentionally empty
	}

	/**
	 * dbDelete returns at once for an unsaved requester, so detaching one only clears the
	 * in-memory links.
	 */
	private void dbUnsetAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype) {
	
		// The container of the composite reference is the parent, therefore on removing from container the composite is deleted
		this.dbDelete();
	}

	/**
	 * Loads the parent of every stored requester in one join over the connector prototype table,
	 * using the ConnectorPrototype_Type column and slot 2. Unlike the two reference loaders, it
	 * keeps no written flag and queues failures as FAILED_UPDATE.
	 */
	@SuppressWarnings("resource")
    protected void dbLoadAssemblyConnectorPrototype(boolean recurse) throws TresosDBException {

		if (dbIsPersistent()) {
			
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache dbCache = dbAccessor.getPersistentEntityCache();
			synchronized (dbAccessor) {

                // recurse forces a reload even after slot 2 is marked.
                if (recurse || (!dbCache.isLoaded(dbGetType(), 2))) {

					List<String> attNames = Arrays.asList(new String[] { "category", "shortName", "uuid" });
					PreparedStatement assemblyConnectorPrototypeQuery = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_requester_dbLoadAssemblyConnectorPrototype");
					try {
						
						if (assemblyConnectorPrototypeQuery == null) {

							assemblyConnectorPrototypeQuery = dbAccessor.createPreparedStatement(
								"AssemblyConnectorPrototype_requester_dbLoadAssemblyConnectorPrototype", 
								dbAccessor.createSelectIdsFromJoin("SWC_ConnectorPrototype", "ID", 
									"ConnectorPrototype_Type", "SWC_AssemblyConnectorPrototype_requester", "ID", 
									"AssemblyConnectorPrototype_requester_AssemblyConnectorPrototype_ID", 
									attNames.toArray(new String[attNames.size()])));
						}

						List<Pair<Long, IAssemblyConnectorPrototype>> idMap = new ArrayList<Pair<Long, IAssemblyConnectorPrototype>>();
						// AssemblyConnectorPrototype's class loader yields (requester id, parent)
						// pairs from the final join column.
						AssemblyConnectorPrototype.dbClassLoadAssemblyConnectorPrototype(m_tresosDB, assemblyConnectorPrototypeQuery, attNames, recurse, idMap);
						// Cleared first so a requester without a referring row ends with no
						// parent.
						m_assemblyConnectorPrototype = null;

						boolean constructorLoaded = false;
						for (Pair<Long, IAssemblyConnectorPrototype> it : idMap) {

							// Set the container reference of the contained member
							long id = ((Long)it.getFirst()).longValue();

							IAssemblyConnectorPrototype_requester valueObject = (IAssemblyConnectorPrototype_requester)dbCache.getEntity(dbGetType(), id);
							// One full requester load per call fills cache misses before the
							// parent is assigned.
							if ((valueObject == null) && (!constructorLoaded)) {

								dbClassLoadAssemblyConnectorPrototype_requester(m_tresosDB, false);
								constructorLoaded = true;
								valueObject = (IAssemblyConnectorPrototype_requester)dbCache.getEntity(dbGetType(), id);
							}

							// The field is assigned directly, so the parent's requester side is
							// not touched during loading.
							if (valueObject instanceof AssemblyConnectorPrototype_requester) {

								((AssemblyConnectorPrototype_requester)valueObject).m_assemblyConnectorPrototype = it.getLast();
							}
						}

						// Marks slot 2 so modelGetParent and the setters skip the join afterwards.
						dbCache.setLoaded(dbGetType(), 2);
					}
					catch (TresosDBException e) {

						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
    }
    /**
     * Called by dbSave; for this link it ends in the empty writer.
     */
    protected void dbSaveAssemblyConnectorPrototype(int ref) throws TresosDBException {

        if (dbIsPersistent()) {

			if (m_assemblyConnectorPrototype != null) {

				dbSetAssemblyConnectorPrototype(m_assemblyConnectorPrototype, ref);
			}
		}
    }

	// Implementation of IEntity
	public static List<Class<? extends IEntity>> getParentTypes() { return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAssemblyConnectorPrototype.class, ICompositionType.class }); }

	/**
	 * The parent is the owning connector, which may trigger the lazy slot-2 load.
	 */
	@Override
	public IClassEntity modelGetParent() {

		IClassEntity parent = (IClassEntity)getAssemblyConnectorPrototype();
		if (parent != null) { return parent; }
		return null;
	}

	/**
	 * The root check in checkSetAssemblyConnectorPrototype uses this test, so it also loads the
	 * parent on demand.
	 */
	public boolean modelHasParent() { return (modelGetParent() != null); }

	/**
	 * Returns a detached instance built by the no-argument constructor.
	 */
	@Override
	public IClassEntity newInstance() { return new AssemblyConnectorPrototype_requester(); }
	
	/**
	 * This entity has no name of its own, so null is returned for any argument.
	 */
	@Override
	public String modelGetName(IClassEntity entity) { return null; }
	
	/**
	 * The requester owns no children, which matches the child lookups below that have no cases.
	 */
	public boolean modelAcceptsChilds() { return false; }
	
	@Override
	public List<String> modelGetChildNames() { return Collections.emptyList(); }
	
	/**
	 * Returns a new empty list on each call.
	 */
	@Override
    public List<IClassEntity> modelGetChilds() {
		
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Returns an empty list whatever name is passed.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) { return (List<IClassEntity>)new LinkedList<IClassEntity>(); }
	
	/**
	 * The switch has no cases, so every name, known or not, throws. TresosDBException is thrown
	 * here without a throws clause, so it must be an unchecked exception.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {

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

	/**
	 * Throws for every name because no child kinds exist.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Throws for every name because no child kinds exist.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Throws for every name because no child kinds exist.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * No child lists exist to sort, so every name throws.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Shared across instances and filled on the first call to modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Throws for every name because no child kinds exist.
	 */
	public Class<?> modelGetChildType(String name) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Lists only the two reference links; the parent link is exposed through modelGetParent
	 * instead.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		
		if (s_modelReferenceNames == null) {
			
			List<String> tempNames = Arrays.asList(new String[] {

				"componentPrototype",
				"rPortPrototype"
			});
			// Wrapped as unmodifiable so callers cannot change the shared list.
			s_modelReferenceNames = Collections.unmodifiableList(tempNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Each getter runs twice per link, once for the test and once for the add, and both calls load
	 * and prune. The order is component prototype, then R-port prototype.
	 */
	public List<IClassEntity> modelGetReferences() {
		
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getComponentPrototype() != null) { results.add((IClassEntity)getComponentPrototype()); }
		if (getRPortPrototype() != null) { results.add((IClassEntity)getRPortPrototype()); }
		
		return results;
	}
	
	/**
	 * Returns a list of zero or one element for a known link name, and throws for any other name.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {

		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {

			case "componentPrototype":
				if (getComponentPrototype() != null) { results.add((IClassEntity)getComponentPrototype()); }
				break;

			case "rPortPrototype":
				if (getRPortPrototype() != null) { results.add((IClassEntity)getRPortPrototype()); }
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}
	
	/**
	 * Neither reference link is splitable.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {

		switch (name) {

			case "componentPrototype":
				return false;

			case "rPortPrototype":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Both reference links report true; unknown names throw.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {

		switch (name) {

			case "componentPrototype":
				return true;

			case "rPortPrototype":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Both links are single-valued and therefore unordered.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {

		switch (name) {

			case "componentPrototype":
				return false;

			case "rPortPrototype":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Always throws: the two known links are not ordered, and any other name is unknown.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {

		switch (name) {

			case "componentPrototype":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

			case "rPortPrototype":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Both links are single-valued, so adding goes through the setter and replaces any current
	 * target. A ref of the wrong type is rejected before anything changes.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {

		switch (name) {

			case "componentPrototype":
				if (!(ref instanceof IComponentPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName()); }
				setComponentPrototype((IComponentPrototype)ref);
				break;

			case "rPortPrototype":
				if (!(ref instanceof IRPortPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName()); }
				setRPortPrototype((IRPortPrototype)ref);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * After the type check, the link is cleared no matter which instance ref is.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {

		switch (name) {

			case "componentPrototype":
				if (!(ref instanceof IComponentPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName()); }
				setComponentPrototype(null);
				break;

			case "rPortPrototype":
				if (!(ref instanceof IRPortPrototype)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName()); }
				setRPortPrototype(null);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Both known links hold at most one target.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {

		switch (name) {

			case "componentPrototype":
				return true;

			case "rPortPrototype":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Returns the interface type a ref must implement to pass modelAddReference.
	 */
	public Class<?> modelGetReferenceType(String name) {

		switch (name) {

			case "componentPrototype":
				return IComponentPrototype.class;

			case "rPortPrototype":
				return IRPortPrototype.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * The requester has no attributes, so the attribute operations below all have no cases.
	 */
	@Override
	public List<String> modelGetAttributeNames() { return Collections.emptyList(); }

	/**
	 * Every name throws.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	/**
	 * Always returns a new empty list.
	 */
	public List<Object> modelGetAttributes() {
		
		return new LinkedList<Object>();
	}
	
	/**
	 * Every name throws, since no attributes are defined.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Every name throws, since no attributes are defined.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Every name throws, since no attributes are defined.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Every name throws, since no attributes are defined.
	 */
	public Class<?> modelGetAttributeType(String name) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Passes this entity to the verifier's requester-specific check when the verifier extends
	 * AbstractVerifier. Otherwise it records a missing or incompatible verifier status, and
	 * nothing is recorded when status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

		if (verifier instanceof AbstractVerifier) { ((AbstractVerifier)verifier).verifyAssemblyConnectorPrototype_requester(this, status); }
		else if (verifier == null) {

			// The fully qualified class name identifies this entity type in the missing-verifier
			// status.
			if (status != null) { status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_requester")); }
		}
		else {

			// Reports the verifier's runtime class next to this entity's class name.
			if (status != null) { status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_requester")); }
		}
	}

	/**
	 * Custom attribute definitions are looked up in a registry by the factory's model type and the
	 * entity name string.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {

		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AssemblyConnectorPrototype_requester");
	}
	/**
	 * Looks up one definition by attribute name under the same model type and entity name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {

		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "AssemblyConnectorPrototype_requester", attributeName);
	}

}
