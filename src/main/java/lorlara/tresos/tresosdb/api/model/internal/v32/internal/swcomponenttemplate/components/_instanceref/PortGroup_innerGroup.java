/*
 * Persists an entity with no attribute columns of its own as a row in SWC_PortGroup_innerGroup and
 * manages three links: a set of component prototypes held in the join table
 * REF_PortGroup_innerGroup_componentPrototype, one port group stored in column
 * PortGroup_innerGroup_PortGroup_ID, and an owning port group (portGroup0) that serves as the
 * model parent. Static loaders run a prepared statement and reuse entities already in the shared
 * PersistentEntityCache. Each dbLoad method for a reference fills that link for every cached
 * entity of the class with one join query, then marks the link loaded in the cache. Setters change
 * memory first and write to the database only for persistent entities. All database work locks the
 * DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components._instanceref;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.PortGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components._instanceref.IPortGroup_innerGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;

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
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Relies on m_tresosDB and m_dbId inherited from AbstractARObject; a negative m_dbId means no row
 * exists yet, which dbSave tests before inserting and dbDelete restores afterwards.
 */
public class PortGroup_innerGroup extends AbstractARObject implements IPersistentEntity, IPortGroup_innerGroup, IConstants, IModelElementNames {
	/**
	 * Constructor without parameters.
	 */
	public PortGroup_innerGroup() {
		// do nothing
	}

	/**
	 * Reports the public interface type, while dbGetType reports the implementation class.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IPortGroup_innerGroup.class;
	}

	/**
	 * The concrete class is the key under which the PersistentEntityCache stores these entities
	 * and keeps the per-reference loaded flags that the dbLoad methods for references test.
	 */
	@Override
	public Class<?> dbGetType() {
		return PortGroup_innerGroup.class;
	}

	/**
	 * Constructor without extended arguments.
	 * @param tresosDB The TresosDB this instance belongs to
	 * @param id ID of the object in the database
	 * @deprecated you should not create a PersistentEntity directly
	 */
	@Deprecated
	public PortGroup_innerGroup(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// dbLoad only checks that id and database are set and resets the custom attributes;
		// references stay unloaded until a getter or dbLoadReferenced asks for them.
		dbLoad();
	}

	/**
	 * Constructor.
	 * @param tresosDB The TresosDB this instance belongs to
	 * @param id The id of the instance
	 * @param result The result set to take the data for the class from
	 * @param attributes A list of all attributes that should be loaded from the result set
	 * @deprecated you should not create a PersistentEntity directly
	 */
	@Deprecated
	public PortGroup_innerGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The row and attribute list are passed on, but this class has no attribute columns to
		// read from them.
		dbLoad(result, attributes);
	}
	
	/**
	 * Set the tresos database. Used for delayed and dangling entities.
	 * @param tresosDB The tresos database the entity belongs to.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged skips the superclass work, for example
		// when nonRecursiveSetPortGroup0 hands over a parent's database that the entity already
		// has.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table; the id-only select is prepared once and stored in the accessor
	 * under a fixed key, so later calls reuse it.
	 */
	public static LinkedHashSet<IPortGroup_innerGroup> dbClassLoadPortGroup_innerGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("PortGroup_innerGroup_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("PortGroup_innerGroup_selectIds", accessor.createSelectIds("SWC_PortGroup_innerGroup", "ID", null, null));
		}
		
		// With attributes null, each entity not yet cached is built through the (tresosDB, id)
		// constructor.
		return dbClassLoadPortGroup_innerGroup(tresosDB, selectIds, null, recurse);
	}

	public static IPortGroup_innerGroup dbClassLoadPortGroup_innerGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Unlike the other statements, this one is created on every call instead of being looked
		// up in the accessor first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("PortGroup_innerGroup_selectClassById", accessor.createSelectRowById("SWC_PortGroup_innerGroup", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// A failed bind is queued as an error on the database and reported as null, not
			// thrown.
			return null;
		}
		
		LinkedHashSet<IPortGroup_innerGroup> loadedClasses = dbClassLoadPortGroup_innerGroup(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when no row has this id or the query failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Overload for callers that do not need the referring ids collected.
	 */
	public static LinkedHashSet<IPortGroup_innerGroup> dbClassLoadPortGroup_innerGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadPortGroup_innerGroup(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the given statement and turns each row into an entity; callers that join another table
	 * pass referingIds to learn which entity referred to each loaded one.
	 */
	public static LinkedHashSet<IPortGroup_innerGroup> dbClassLoadPortGroup_innerGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPortGroup_innerGroup>> referingIds) {
		LinkedHashSet<IPortGroup_innerGroup> classes = new LinkedHashSet<IPortGroup_innerGroup>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held while the result set is open, so no other thread uses the
			// shared accessor meanwhile.
			synchronized (accessor) {
				ResultSet result = null;
				try {
	    			result = accessor.executeQuery(statement);
	    		} catch (TresosDBException e) {
	    			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    			// Query failures are queued and answered with the empty set, so callers never
	    			// see an exception from here.
	    			return classes;
	    		}
				if(result == null){
					return classes;
				}
				
				// For join queries the last column carries the referring entity's id; with five
				// columns, getLong(5) on each row is paired with the entity built from that row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					IPortGroup_innerGroup o = dbClassLoadCreateClassPortGroup_innerGroup(tresosDB, result, attributes);
					// Null means the row's id could not be read; the row is skipped and the error
					// is already queued.
					if (o == null) {
						continue;
					}
					
					// The LinkedHashSet keeps row order and drops a second row that resolves to
					// the same cached entity.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IPortGroup_innerGroup>(new Long(result.getLong(columns)), o));
					} 					
				}
				
				// The set is returned only after the result set is closed, so recursive loading
				// below never runs with this result set still open.
				result.close();
			}
			
			// Referenced entities are loaded after the lock block, one entity after another, only
			// when recurse is true.
			if (recurse) {
				for (IPortGroup_innerGroup o: classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				} 
			}
			
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Column 1 holds the row id; an entity already cached under that id is returned unchanged, so
	 * each id maps to one object per cache.
	 */
	private static IPortGroup_innerGroup dbClassLoadCreateClassPortGroup_innerGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IPortGroup_innerGroup o = (IPortGroup_innerGroup) accessor.getPersistentEntityCache().getEntity(PortGroup_innerGroup.class, id);
			if (o == null) {
				// Without an attribute list the entity loads itself by id; otherwise it takes its
				// values from the current row.
				if (attributes == null) {
					o = new PortGroup_innerGroup(tresosDB, id);
				} else {
					o = new PortGroup_innerGroup(tresosDB, id, result, attributes);
				}
				
				// Registering the new entity lets later lookups and join loads find it by id
				// instead of creating a second object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Delegates with no row, the form the (tresosDB, id) constructor uses.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both an id and a database are required; a detached or deleted entity (id -1) gets an
		// exception here.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Only resets m_customAttributes under the accessor lock; the entity has no own attribute
		// columns to fetch.
		synchronized (accessor) {
			m_customAttributes = null;
			
		}

		return true;
	}
	
	/**
	 * Loads all three references without recursion; each call returns at once when the cache
	 * already marks that reference loaded for the class.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadComponentPrototype(false);
		dbLoadPortGroup(false);
		dbLoadPortGroup0(false);
	}

	/**
	 * Passes null so the stored database is used; an entity without database or id does nothing
	 * here.
	 */
	public void dbSave() throws TresosDBException {
		//
		// public void dbSave(TresosDB tresosDB) does the action if:
		// o (tresosDB is set or already set) and ((refs == DB_SAVE_ASSOCIATIONS) or (m_dbId < 0))
		//
		
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			// DB_SAVE_BOTH asks for both the row and its associations to be handled by the main
			// dbSave.
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		//
		// public void dbSave(TresosDB tresosDB, int refs) does the action if:
		// o (tresosDB is set or already set) and ((refs == DB_SAVE_ASSOCIATIONS) or (m_dbId < 0))
		//

		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Inserts the row on first save and writes the reference links; a persistent entity is only
	 * re-processed when refs equals DB_SAVE_ASSOCIATIONS.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// If we are in a loop, do nothing, return silently 
		if (m_dbLoop) {
			// m_dbLoop is the guard against re-entering this save through a cycle of references.
			return;
		}
		
		// If a database is given (called by parent), that's the database to be used.
		// If none is given (called by ourself), this must already be set in m_tresosDB.
		
		// m_tresosDB != null && m_tresosDB != tresosDB && m_dbId >= 0: 
		// add object to second tresosDB -> Violation Error
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			// An entity belongs to at most one database once it has an id.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// If caller didnt set any references in the bits 1 and 2, it is a user error!
		if ((refs & DB_SAVE_BOTH) == 0) {
			// refs must carry at least one of the DB_SAVE_BOTH bits.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Already persistent entities are only saved again for their list references
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			// A caller that hands in a database for an already saved entity wants only
			// associations refreshed; any other refs value ends here.
			return;
		}

		// A null argument means reuse the stored database; a given one is adopted, which binds an
		// unsaved entity to it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// The parent, when present, must already be in the same database, so a child cannot be
		// saved before its owning port group is there.
		IEntity parentEntity = (IEntity) ((IClassEntity) this).modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembering whether a transaction was open lets this call nest in a caller's
		// transaction: it only begins, commits or rolls back a transaction it opened itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// Association-only path: the row exists, so only the reference writes are repeated.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Already saved
				
				// Should not happen, but last guarantee!
				if (m_dbId < 0) {
					// The save-associations path needs the row id that the reference rows point
					// to.
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				// Update persistent references
				dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
				dbSavePortGroup0(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0)  {
        		// Not already saved, save to database
				
	   			PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PortGroup_innerGroup_insertSingleAttributes");
				// Row insert path for an entity that has no id yet.
				try {
				    if (insertSingleAttributes == null) {
				        // Insert new object to data base
				    	insertSingleAttributes = accessor.createPreparedStatement("PortGroup_innerGroup_insertSingleAttributes", accessor.createInsertRow("SWC_PortGroup_innerGroup", null, new String [0]));
				    }
		    	    // Any count other than exactly one row is queued as an error and the method
		    	    // returns; since nothing was committed, the finally block rolls back a
		    	    // transaction opened here.
		    	    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
		    	    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					
					// The generated id is read right after the insert, so it is the key of the row
					// just written; the reference writes below depend on it.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// Custom attributes are stored only now because they need the new id.
				dbSaveCustomAttributes();

				// Caching the entity lets join loads of other entities resolve this id to this
				// object.
				accessor.getPersistentEntityCache().addEntity(this);
				
				// Links added while the entity was detached reach the database here, since the
				// setters could not write them without an id.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
	        		// Save references if instructed
					dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
					dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
					dbSavePortGroup0(DB_SAVE_ASSOCIATIONS);
				}
			}
			
			// Reaching the commit means every step above completed without throwing.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			// Roll back a transaction opened here that was not committed
			if (!hasTransaction && accessor.hasTransaction()) {
				// Runs after an early return or an exception, so a half-done save opened here
				// leaves no changes.
				accessor.rollbackTransaction();
			}
		}
	}

	public void dbDelete() throws TresosDBException {
		// Nothing to do for an entity never saved or already deleted.
		if (!dbIsPersistent()) {
			return;
		}

		// Links are removed first; clearing portGroup0 goes through nonRecursiveSetPortGroup0 and
		// dbUnsetPortGroup0 back into dbDelete, so the nested call may already delete this row.
		unsetAllComponentPrototype();
		unsetAllPortGroup();
		unsetAllPortGroup0();
		// Stops the outer call when the nested delete triggered by clearing the parent has already
		// removed the row and reset the id.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attribute rows are removed while the id is still known.
		dbDeleteCustomAttributes();

		// Delete from database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same nesting rule as in dbSave: only a transaction opened here is committed or rolled
		// back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {
				// Prepare delete statement
				PreparedStatement deleteStatement;
				deleteStatement = accessor.getPreparedStatement("PortGroup_innerGroup_removeSingleAttributes");
				if (deleteStatement == null) {
					// The statement is prepared once and stored under a fixed key for reuse.
					deleteStatement = accessor.createPreparedStatement("PortGroup_innerGroup_removeSingleAttributes", accessor.deleteRowById("SWC_PortGroup_innerGroup", "ID"));
				}
				
				// Binds the row id to the statement's single parameter.
				deleteStatement.setLong(1, m_dbId);

				accessor.executeUpdate(deleteStatement);
			} catch (TresosDBException e) {
				// Statement errors are queued, not thrown, so the outer block still reaches the
				// commit.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Roll back a transaction opened here that was not committed
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Removing the entity from the cache means a later load of the same id builds a new
		// object; m_dbId -1 marks the object as unsaved.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		// The factory singleton also supplies the model type used to look up custom attribute
		// definitions.
		return TresosDBFactory.getInstance();
	}

	/**
	 * References.
	 */
	private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;
	/**
	 * Single referenced port group, stored in this entity's own row rather than in a join table.
	 */
	private IPortGroup m_portGroup = null;
	/**
	 * Owning port group, returned by modelGetParent; clearing it deletes this entity.
	 */
	private IPortGroup m_portGroup0 = null;
	
	/**
	 * Sets the reference attribute componentPrototype.
	 * @param componentPrototypes the referenced componentPrototypes
	 */
	protected void setComponentPrototypes_(Set<IComponentPrototype> componentPrototypes) {
		// A copy is iterated because removeComponentPrototype changes the live set while the loop
		// runs.
		Set<? extends IComponentPrototype> entities = new LinkedHashSet<IComponentPrototype>(getComponentPrototypes());
		if (entities != null) {
			for (IComponentPrototype entity: entities) {
				removeComponentPrototype(entity);
			}
		}		
		
		// A null argument clears the set and adds nothing.
		if (componentPrototypes != null) {
			for (IComponentPrototype entity: componentPrototypes) {
				addComponentPrototype(entity);
			}
		}
	}

	/**
	 * @return the referenced ComponentPrototype
	 */
	protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_() {
		// Loading and dropping dangling targets first means the returned set reflects the
		// database.
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		Object result = m_componentPrototypes;
		// Cast through Object because the generic types differ; callers get the live field, not
		// the unmodifiable view that getComponentPrototypes returns.
		return (LinkedHashSet<ComponentPrototype>) result;
	}
	
	public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		Assert.assertNotNull("componentPrototype", componentPrototype);
		
		// Loading first ensures the set is not null and already holds stored links, so the
		// contains test catches duplicates.
		dbLoadComponentPrototype(false);
		// Adding a target twice is a no-op.
		if (m_componentPrototypes.contains(componentPrototype)) {
			return;
		}
		
		// The cross-database check runs before the set changes, so a rejected target leaves the
		// entity untouched.
		checkAddComponentPrototype(componentPrototype);
		m_componentPrototypes.add(componentPrototype);
		
		// Writes the join row only when this entity is persistent; for a detached entity the link
		// stays in memory until dbSaveComponentPrototype writes it during dbSave.
		dbSetComponentPrototype(componentPrototype);
	}

	private void checkAddComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		// Either side without a database passes; only two different databases are rejected.
		if ((dbGetTresosDB() != null) && (componentPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != componentPrototype.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		Assert.assertNotNull("componentPrototype", componentPrototype);
		
		dbLoadComponentPrototype(false);
		// Removing a target that is not linked is a no-op.
		if (!m_componentPrototypes.contains(componentPrototype)) {
			return;
		}
		
		m_componentPrototypes.remove(componentPrototype);
		
		// Deletes the join row only if m_dbIsSetComponentPrototypes shows it was written.
		dbUnsetComponentPrototype(componentPrototype);
	}

	/**
	 * Drops the whole set and deletes all join rows for this id with one statement; the next
	 * dbLoadComponentPrototype call recreates the set.
	 */
	protected void unsetAllComponentPrototype() throws TresosDBException {
		Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
		
		m_componentPrototypes = null;
		
		dbUnsetComponentPrototype(componentPrototypes);
	}

	public Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException {
		dbLoadComponentPrototype(false);
		
		// Drops links to targets that are no longer persistent before handing the set out.
		checkComponentPrototype();
		
		// The view is unmodifiable; changes go through addComponentPrototype and
		// removeComponentPrototype so the database stays in step.
		return Collections.unmodifiableSet(m_componentPrototypes);
	}

	private void checkComponentPrototype() throws TresosDBException {
		// Only a persistent entity is checked; for a detached entity all targets are in memory and
		// none counts as dangling.
		if (dbIsPersistent()) {
			Set<IComponentPrototype> dangling = null;
			
			for (IComponentPrototype componentPrototype: m_componentPrototypes) {
				if (!componentPrototype.dbIsPersistent()) {
					// The set is created only when the first dangling target is found, so the
					// common case allocates nothing.
					if (dangling == null) {
						dangling = new HashSet<IComponentPrototype>();
					}
					dangling.add(componentPrototype);
				}
			}
			
			if (dangling != null) {
				// A prototype deleted elsewhere is dropped from memory here and from the join
				// table below.
				m_componentPrototypes.removeAll(dangling);
				dbUnsetComponentPrototypes_Dangling(dangling);
			}
		}
	}

	public boolean isComponentPrototypeOptional() {
		// The prototype set is reported as required.
		return false;
	}

	private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		// DB_SAVE_BOTH is the flag used by the setters.
		dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Targets whose join row is known to exist; it prevents a second insert for the same pair and
	 * tells dbUnsetComponentPrototype whether a delete is needed.
	 */
	private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A persistent entity may only link to a persistent target, because the join row
				// stores the target's id.
				if (!componentPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PortGroup_innerGroup", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
				}
				
				// Persist data
				if (!m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
					// The id is read only when the pair is not yet marked as written.
					long otherId = componentPrototype.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("PortGroup_innerGroup_dbSetComponentPrototype");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("PortGroup_innerGroup_dbSetComponentPrototype", accessor.createInsertRow("REF_PortGroup_innerGroup_componentPrototype", null, new String[] { "ID", "PortGroup_innerGroup_ComponentPrototype_ID" }));
						}
						// Parameter 1 is this entity's id, parameter 2 the target's id, matching
						// the column order given when the statement is prepared.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						
						// Marked only after the insert ran without error, so a failed insert is
						// attempted again on the next save.
						m_dbIsSetComponentPrototypes.add(componentPrototype);
					} catch (SQLException e) {
						// Errors are queued on the database instead of being thrown to the caller.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		} 
	}
	
	private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
		// dbUnset affects only persistent changes - not modifications on non- persistent objects 
		if (dbIsPersistent() && componentPrototype.dbIsPersistent()) {
			// Nothing is deleted for a pair that was never written.
			if (m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
				// Persist data - update database
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("PortGroup_innerGroup_dbUnSetComponentPrototype");
					try {
						if (query == null) {
							// Deletes the single join row matching both ids.
							query = accessor.createPreparedStatement("PortGroup_innerGroup_dbUnSetComponentPrototype", accessor.deleteRowById2("REF_PortGroup_innerGroup_componentPrototype", "ID", "PortGroup_innerGroup_ComponentPrototype_ID"));
						}
						
						query.setLong(1, m_dbId);
						query.setLong(2, componentPrototype.dbGetId());
							
						// Does the process of updating the database (accessor.executeUpdate)
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} 
				}
			}
		}
		
		// The marker is cleared in every case, also for detached entities, so a later add writes
		// the row afresh.
		m_dbIsSetComponentPrototypes.remove(componentPrototype);
	}
	
	private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> dangling) {
		// dbUnset affects only persistent changes - not modifications on non- persistent objects 
		if (dbIsPersistent()) {
			// Persist data - update database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("PortGroup_innerGroup_dbUnSetComponentPrototypes_Dangling");
				try {
					if (query == null) {
						// The statement is bound only to this entity's id, so one update covers
						// all dangling targets instead of one delete per target.
						query = accessor.createPreparedStatement("PortGroup_innerGroup_dbUnSetComponentPrototypes_Dangling", accessor.deleteRowByExclusionSelect("REF_PortGroup_innerGroup_componentPrototype", "ID", "PortGroup_innerGroup_ComponentPrototype_ID", "SWC_ComponentPrototype", "ID"));
					}
					query.setLong(1, m_dbId);
									
					// Does the process of updating the database (accessor.executeUpdate)
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
			}
		}
		
		// The dangling targets lose their written marker whether or not the database call ran.
		m_dbIsSetComponentPrototypes.removeAll(dangling); 
	}

	private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> componentPrototypes) {
		// dbUnset affects only persistent changes - not modifications on non- persistent objects 
		if (dbIsPersistent()) {
			// Persist data - update database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("PortGroup_innerGroup_dbUnSetAllComponentPrototype");
				try {
					if (query == null) {
						// Deletes every join row whose owner id is this entity's id.
						query = accessor.createPreparedStatement("PortGroup_innerGroup_dbUnSetAllComponentPrototype", accessor.deleteRowById("REF_PortGroup_innerGroup_componentPrototype", "ID")); 
					}
					
					query.setLong(1, m_dbId);
						
					// Does the process of updating the database (accessor.executeUpdate)
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
			}
		}
		
		// The set is null when it was never loaded; then there are no markers to clear.
		if (componentPrototypes != null) {
			for (IComponentPrototype componentPrototype: componentPrototypes) {
				m_dbIsSetComponentPrototypes.remove(componentPrototype);
			}
		}
	}

	/**
	 * Fills the prototype sets of all cached entities of this class from one join query; slot 0 of
	 * the cache's loaded flags records that this was done.
	 */
	protected void dbLoadComponentPrototype(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 0)) {
					// Without recursion a set flag means the data is current, so only a missing
					// set is created; with recursion the set is discarded and the query runs
					// again.
					if (recurse == false) {
						if (m_componentPrototypes == null) {
							m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
						}
						
						return;
					} else {
						m_componentPrototypes = null;
					}
				}
				
				// Only these three columns of each target are read when the targets are built.
				final List<String> dbLoadAttributesComponentPrototype = Arrays.asList(new String[] { "shortName", "category", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("PortGroup_innerGroup_dbLoadComponentPrototype");
				try {
					if (query == null) {
						// The join puts the owner's id in the last column, so a row linking owner
						// 7 to prototype 12 yields the pair (7, prototype 12).
						query = accessor.createPreparedStatement("PortGroup_innerGroup_dbLoadComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "REF_PortGroup_innerGroup_componentPrototype", "ID", "PortGroup_innerGroup_ComponentPrototype_ID", dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()])));
					}
					
					List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
					ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);
					// Ensures the whole class is loaded at most once per call, even when many
					// owners are missing from the cache.
					boolean isDbClassLoadPortGroup_innerGroup = false;
					for (Pair<Long, IComponentPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						// The pair's first value is the owner's id; the owner found may be any
						// cached entity, not only this one.
						IPortGroup_innerGroup other = (IPortGroup_innerGroup) cache.getEntity(dbGetType(), id);
						
						// The referring entity may not be cached yet: load all entities of this class once
						if ((other == null) && !isDbClassLoadPortGroup_innerGroup) {
							// Loading all entities of the class fills the cache so the retry below
							// can find the owner.
							dbClassLoadPortGroup_innerGroup(m_tresosDB, false);
							isDbClassLoadPortGroup_innerGroup = true;
							
							// Try again to get the object from the cache
							other = (IPortGroup_innerGroup) cache.getEntity(dbGetType(), id);
						}

						// An owner still missing after the class load is skipped.
						if (other != null) {
							// Links found in the database are also marked as written, so saving
							// again does not insert them twice.
							if (((PortGroup_innerGroup) other).m_componentPrototypes == null) {
								((PortGroup_innerGroup) other).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>(); 
							}
			
							((PortGroup_innerGroup) other).m_componentPrototypes.add(referencedId.getLast());
							((PortGroup_innerGroup) other).m_dbIsSetComponentPrototypes.add(referencedId.getLast());
						}
					}
					
					// Set only when no error occurred; after a failure the flag stays unset and
					// the next call queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Also reached for detached entities, so callers can use the set without a null check.
		if (m_componentPrototypes == null) {
			m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
		}
	}
	
	/**
	 * Writes a join row for each linked target not yet marked as written; dbSave calls this after
	 * insert.
	 */
	protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_componentPrototypes != null) {
				// LinkedHashSet of references
				for (IComponentPrototype o: m_componentPrototypes) {
					dbSetComponentPrototype(o, ref);
				}
			} else {
				// A persistent entity with no loaded set starts with an empty one.
				m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
			}
		}
	}

	/**
	 * Sets the reference attribute portGroup.
	 * @param portGroup the referenced portGroup
	 */
	protected void setPortGroup_(IPortGroup portGroup) {
		// Delegates to the public setter, so the same checks and database writes apply.
		setPortGroup(portGroup);
	}

	/**
	 * @return the referenced PortGroup
	 */
	protected PortGroup getPortGroup_() {
		// Loads and checks the link like getPortGroup, then casts to the implementation class.
		dbLoadPortGroup(false);

		checkPortGroup();
		return (PortGroup) m_portGroup;
	}

	public void setPortGroup(IPortGroup portGroup) throws TresosDBException {
		// Ensure persistence for the references on this side
		dbLoadPortGroup(false);
		
		// Setting the same target again, including null over null, writes nothing.
		if (m_portGroup == portGroup) {
			return;
		}
		
		checkSetPortGroup(portGroup);
		
		// Removing of old reference (if any)
		if (m_portGroup != null) {
			// Unsetting first writes NULL into the column and clears m_dbIsSetPortGroup, which
			// must be false before dbSetPortGroup writes the new id.
			dbUnsetPortGroup(m_portGroup);
		}
		
		m_portGroup = portGroup;
		if (m_portGroup != null) {
			// A null target only clears the link; nothing is written for it.
			dbSetPortGroup(m_portGroup);
		}
	}
	
	private void checkSetPortGroup(IPortGroup portGroup) throws TresosDBException {
		// Null always passes, since it only clears the link.
		if (portGroup == null) {
			return;
		}
		
		if ((dbGetTresosDB() != null) && (portGroup.dbGetTresosDB() != null) && (dbGetTresosDB() != portGroup.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllPortGroup() throws TresosDBException {
		// Clears the field and writes NULL into the column when a value was stored.
		setPortGroup((IPortGroup) null);
	}

	public IPortGroup getPortGroup() throws TresosDBException {
		dbLoadPortGroup(false);
		
		checkPortGroup();
		// Null when no port group is linked or when the linked one was no longer persistent.
		return m_portGroup;
	}

	public boolean isPortGroupValid() throws TresosDBException {
		dbLoadPortGroup(false);
		
		checkPortGroup();
		// True only when a persistent target is linked after loading.
		return m_portGroup != null;
	}

	public boolean isPortGroupOptional() {
		// The port group is reported as required.
		return false;
	}

	private void checkPortGroup() throws TresosDBException {
		// Be sure target is persistent 
		if (dbIsPersistent() && (m_portGroup != null) && (!m_portGroup.dbIsPersistent())) {
			// A non-persistent target is replaced by null, which also writes NULL into the column
			// when a value was stored.
			setPortGroup(null);
		}
	}

	private void dbSetPortGroup(IPortGroup portGroup) throws TresosDBException {
		// DB_SAVE_BOTH is the flag used by the setters.
		dbSetPortGroup(portGroup, DB_SAVE_BOTH);
	}

	/**
	 * True once PortGroup_innerGroup_PortGroup_ID holds the target's id; one flag suffices because
	 * this link has at most one target.
	 */
	private boolean m_dbIsSetPortGroup = false; 
	private void dbSetPortGroup(IPortGroup portGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The column can only hold the id of a persistent target.
				if (!portGroup.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PortGroup_innerGroup", "portGroup", getNearestIdentifiableAsPath(), "IPortGroup"));
				}
				
				// Persist data
				if (!m_dbIsSetPortGroup) {
					// With the flag already true nothing is written, so changing the target must
					// pass through dbUnsetPortGroup first, as setPortGroup does.
					long otherId = portGroup.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("PortGroup_innerGroup_dbSetPortGroup");
					try {
						if (query == null) {
				    		// Updates this entity's own row; parameter 1 is the new column value
				    		// and parameter 2 the row id.
				    		query = accessor.createPreparedStatement("PortGroup_innerGroup_dbSetPortGroup", accessor.createUpdateRow("SWC_PortGroup_innerGroup", "ID", null, new String[] { "PortGroup_innerGroup_PortGroup_ID" }));
						}
			
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Set only after the update ran without error.
						m_dbIsSetPortGroup = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetPortGroup(IPortGroup portGroup) {
		// dbUnset affects only persistent changes - not modifications on non- persistent objects 
		if (dbIsPersistent() && m_dbIsSetPortGroup) {
			// Reuses the set statement to write NULL into the reference column
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("PortGroup_innerGroup_dbSetPortGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PortGroup_innerGroup_dbSetPortGroup", accessor.createUpdateRow("SWC_PortGroup_innerGroup", "ID", null, new String[] { "PortGroup_innerGroup_PortGroup_ID" }));
					}
					
					// Writing SQL NULL removes the link while keeping the row.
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
		
		// Cleared even when nothing was written, so the next set writes the column.
		m_dbIsSetPortGroup = false; 
	}

	/**
	 * Fills m_portGroup of every cached entity of this class from one join query and records this
	 * in slot 1 of the cache's loaded flags.
	 */
	protected void dbLoadPortGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Unlike the prototype set, a set flag ends the call at once; with recursion the
				// join runs again.
				if ((!recurse) && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
				
				final List<String> dbLoadAttributesPortGroup = Arrays.asList(new String[] { "shortName", "category", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("PortGroup_innerGroup_dbLoadPortGroup");
				try {
					if (query == null) {
						// Joins SWC_PortGroup to this class's table on
						// PortGroup_innerGroup_PortGroup_ID, so each row pairs a port group with
						// the id of the entity pointing at it.
						query = accessor.createPreparedStatement("PortGroup_innerGroup_dbLoadPortGroup", accessor.createSelectIdsFromJoin("SWC_PortGroup", "ID", null, "SWC_PortGroup_innerGroup", "ID", "PortGroup_innerGroup_PortGroup_ID", dbLoadAttributesPortGroup.toArray(new String[dbLoadAttributesPortGroup.size()])));
					}
					
					List<Pair<Long, IPortGroup>> referencedIds = new ArrayList<Pair<Long, IPortGroup>>();
					PortGroup.dbClassLoadPortGroup(m_tresosDB, query, dbLoadAttributesPortGroup, recurse, referencedIds);
					// This entity's link is cleared first so it ends up null when no row refers
					// from it; other entities keep their values unless a row names them.
					m_portGroup = null;

					boolean isDbClassLoadPortGroup_innerGroup = false;
					for (Pair<Long, IPortGroup> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IPortGroup_innerGroup other = (IPortGroup_innerGroup) cache.getEntity(dbGetType(), id);
						
						// The referring entity may not be cached yet: load all entities of this class once
						if ((other == null) && !isDbClassLoadPortGroup_innerGroup) {
							// Loading all entities of the class fills the cache so the retry can
							// find the owner.
							dbClassLoadPortGroup_innerGroup(m_tresosDB, false);
							isDbClassLoadPortGroup_innerGroup = true;
							
							// Try again to get the object from the cache
							other = (IPortGroup_innerGroup) cache.getEntity(dbGetType(), id);
						}
						
						// The instanceof test also rejects a lookup that stayed null.
						if (other instanceof PortGroup_innerGroup) {
							((PortGroup_innerGroup) other).m_portGroup = (IPortGroup) referencedId.getLast();
							((PortGroup_innerGroup) other).m_dbIsSetPortGroup = true;
						}
					}

					// Set only when no error occurred, so a failed load is tried again on the next
					// call.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSavePortGroup(int ref) throws TresosDBException {
		// Writes the column for a linked target unless m_dbIsSetPortGroup already shows it stored.
		if (dbIsPersistent() && (m_portGroup != null)) {
			dbSetPortGroup(m_portGroup, ref);
		}
	}

	/**
	 * Sets the reference attribute portGroup0.
	 * @param portGroup0 the referenced portGroup0
	 */
	protected void setPortGroup0_(IPortGroup portGroup0) {
		// Delegates to the public setter, so detaching through this path also deletes the entity.
		setPortGroup0(portGroup0);
	}

	/**
	 * @return the referenced PortGroup
	 */
	protected PortGroup getPortGroup0_() {
		// Returns the loaded parent without the persistence check that getPortGroup_ applies.
		dbLoadPortGroup0(false);
		return (PortGroup) m_portGroup0;
	}

	public void setPortGroup0(IPortGroup portGroup0) throws TresosDBException {
		// Ensure the parent reference is loaded
		dbLoadPortGroup0(false);
		
		// Setting the same parent again is a no-op.
		if (m_portGroup0 == portGroup0) {
			return;
		}
		
		// The checks run before any change, so a rejected parent leaves both sides untouched.
		checkSetPortGroup0(portGroup0);

		nonRecursiveSetPortGroup0(portGroup0);
	}
	
	/**
	 * Updates both sides of the parent link: the old parent drops this child through
	 * nonRecursiveRemoveInnerGroup and the new one gains it through nonRecursiveAddInnerGroup.
	 */
	public void nonRecursiveSetPortGroup0(IPortGroup portGroup0) throws TresosDBException {
		dbLoadPortGroup0(false);
		if (m_portGroup0 == portGroup0) {
			return;
		}
		
		// Removing of old reference (if any)
		IPortGroup old = m_portGroup0;
		// A null old parent, or one that is not the PortGroup implementation, is not told about
		// the change.
		if (old instanceof PortGroup) {
			((PortGroup) old).nonRecursiveRemoveInnerGroup(this);
		}

		// Detaching works in this order: clear the field, delete the row, then drop the database
		// reference.
		if (portGroup0 == null) {
			m_portGroup0 = null;

			// Detaching from the parent deletes this entity
			dbUnsetPortGroup0(old);
			
			// Runs after the delete, which has already reset the id.
			dbSetTresosDB(null);
		}

		// For a null argument this repeats the assignment above.
		m_portGroup0 = portGroup0;
		// A new parent adds this child, hands over its database to this entity and records the
		// link.
		if (m_portGroup0 != null) {
			// Add to new object 
			if (m_portGroup0 instanceof PortGroup) {
				((PortGroup) m_portGroup0).nonRecursiveAddInnerGroup(this);
			}
			
			// set system reference
			dbSetTresosDB(m_portGroup0.dbGetTresosDB());
			
			// set reference to DB
			dbSetPortGroup0(m_portGroup0);
		}

	}
	
	private void checkSetPortGroup0(IPortGroup portGroup0) throws TresosDBException {
		// Null always passes; it detaches and deletes the entity.
		if (portGroup0 == null) {
			return;
		}
		
		// Check for TresosDB: if TresosDB is given, only same accepted
		if ((dbGetTresosDB() != null) && (!modelHasParent())) {
			// An entity that is in a database but has no parent is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Either side without a database passes; only two different databases are rejected.
		if ((dbGetTresosDB() != null) && (portGroup0.dbGetTresosDB() != null) && (dbGetTresosDB() != portGroup0.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllPortGroup0() throws TresosDBException {
		// Detaching from the parent deletes the entity, see nonRecursiveSetPortGroup0.
		setPortGroup0((IPortGroup) null);
	}
	
	public IPortGroup getPortGroup0() throws TresosDBException {
		// Loads the parent link first, so a freshly loaded entity reports its parent.
		dbLoadPortGroup0(false);
		
		return m_portGroup0;
	}

	public boolean isPortGroup0Valid() throws TresosDBException {
		// True when a parent is linked after loading.
		return getPortGroup0() != null;
	}

	public boolean isPortGroup0Optional() {
		// The parent link is reported as required.
		return false;
	}

	private void dbSetPortGroup0(IPortGroup portGroup0) throws TresosDBException {
		dbSetPortGroup0(portGroup0, DB_SAVE_BOTH);
	}

	private void dbSetPortGroup0(IPortGroup portGroup0, int ref) throws TresosDBException {
	}
	
	/**
	 * Deletes the entity; the nested dbDelete clears portGroup0 again, finds the field already
	 * null and returns, which ends the recursion.
	 */
	private void dbUnsetPortGroup0(IPortGroup portGroup0) throws TresosDBException {
		// Ensure the subject is deleted
		dbDelete();
	}

	/**
	 * Fills m_portGroup0 of every cached entity of this class from one join query and records this
	 * in slot 2 of the cache's loaded flags.
	 */
	protected void dbLoadPortGroup0(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// A set flag ends the call unless recursion forces a reload.
				if ((!recurse) && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
				
				final List<String> dbLoadAttributesPortGroup0 = Arrays.asList(new String[] { "shortName", "category", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("PortGroup_innerGroup_dbLoadPortGroup0");
				try {
					if (query == null) {
			    		// Same join as for portGroup but on column
			    		// PortGroup_innerGroup_PortGroup0_ID, which holds the parent's id.
			    		query = accessor.createPreparedStatement("PortGroup_innerGroup_dbLoadPortGroup0", accessor.createSelectIdsFromJoin("SWC_PortGroup", "ID", null, "SWC_PortGroup_innerGroup", "ID", "PortGroup_innerGroup_PortGroup0_ID", dbLoadAttributesPortGroup0.toArray(new String[dbLoadAttributesPortGroup0.size()])));
					}
					
					List<Pair<Long, IPortGroup>> referencedIds = new ArrayList<Pair<Long, IPortGroup>>();
					PortGroup.dbClassLoadPortGroup(m_tresosDB, query, dbLoadAttributesPortGroup0, recurse, referencedIds);
					// Cleared first so this entity ends up with no parent when no row refers from
					// it.
					m_portGroup0 = null;

					boolean isDbClassLoadPortGroup_innerGroup = false;
					for (Pair<Long, IPortGroup> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IPortGroup_innerGroup other = (IPortGroup_innerGroup) cache.getEntity(dbGetType(), id);
						
						// The referring entity may not be cached yet: load all entities of this class once
						if ((other == null) && !isDbClassLoadPortGroup_innerGroup) {
							// Loading all entities of the class fills the cache so the retry can
							// find the owner.
							dbClassLoadPortGroup_innerGroup(m_tresosDB, false);
							isDbClassLoadPortGroup_innerGroup = true;
							
							// Try again to get the object from the cache
							other = (IPortGroup_innerGroup) cache.getEntity(dbGetType(), id);
						}

						// The instanceof test also rejects a lookup that stayed null.
						if (other instanceof PortGroup_innerGroup) {
							((PortGroup_innerGroup) other).m_portGroup0 = (IPortGroup) referencedId.getLast();
						}
					}
					
					// Set only when no error occurred, so a failed load is tried again on the next
					// call.
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSavePortGroup0(int ref) throws TresosDBException {
		// Runs only for a persistent entity with a parent linked.
		if (dbIsPersistent() && (m_portGroup0 != null)) {
			dbSetPortGroup0(m_portGroup0, ref);
		}
	}

	/**
	 * Lists the four types accepted as parents; modelGetParent itself only follows portGroup0.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(new Class[] {
			IARPackage.class, 
			IAUTOSAR.class, 
			IComponentType.class, 
			IPortGroup.class, 
		});
	}
	
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		
		// The parent is the owning port group; getPortGroup0 loads it first when needed.
		parent = (IClassEntity) getPortGroup0();
		if (parent != null) {
			return parent;
		}
		
		return null;
	}

	public boolean modelHasParent() {
		// checkSetPortGroup0 uses this to tell a root entity from a child.
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		// The new instance is detached and unsaved.
		return new PortGroup_innerGroup();
	}

	public String modelGetName(IClassEntity entity) {
		// The entity reports no name for any child.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// Always false, since the child name list is empty.
		return modelGetChildNames().size() > 0;
	}

	public List<String> modelGetChildNames() {
		// The entity has no containment children.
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
		// Every name falls to the default branch, because this entity declares no children.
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

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first call of modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// Lists componentPrototype and portGroup; the parent link portGroup0 is reached
			// through modelGetParent instead.
			final List<String> modelReferenceNames = Arrays.asList(new String[] { "componentPrototype", "portGroup", });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		// Prototypes come first, followed by the port group when one is linked.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Persistent entities of the entity
		results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());

		// getPortGroup loads and checks the link, so a non-persistent target is cleared here.
		if (getPortGroup() != null) {
			results.add((IClassEntity) getPortGroup());
		}

		return results;
	}

	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Each name builds its own list; an unknown name throws.
		switch (name) {
		case "componentPrototype":
			// Persistent entities of the entity
			results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
			break;
		case "portGroup":
			// Adds nothing when no port group is linked.
			if (getPortGroup() != null) {
				results.add((IClassEntity) getPortGroup());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		// Neither reference is split.
		switch (name) {
		case "componentPrototype":
			return false;
		case "portGroup":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Both references report true here.
		switch (name) {
		case "componentPrototype":
			return true;
		case "portGroup":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		// Neither reference is ordered.
		switch (name) {
		case "componentPrototype":
			return false;
		case "portGroup":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		// Neither reference is ordered, so every name throws.
		switch (name) {
		case "componentPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "portGroup":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		// The type is checked before delegating so a wrong target never reaches the setters.
		switch (name) {
		case "componentPrototype":
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
			}
			
			// Adding an already linked prototype is a no-op.
			addComponentPrototype((IComponentPrototype) ref);
			break;
		case "portGroup":
			if (!(ref instanceof IPortGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortGroup.class.getSimpleName());
			}

			// Replaces any port group linked before.
			setPortGroup((IPortGroup) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "componentPrototype":
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
			}
			
			// Removing a prototype that is not linked is a no-op.
			removeComponentPrototype((IComponentPrototype) ref);
			break;
		case "portGroup":
			if (!(ref instanceof IPortGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortGroup.class.getSimpleName());
			}

			// The ref only needs to pass the type check; the linked port group is cleared
			// whichever one is given.
			setPortGroup(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public boolean modelIsSingleValueReference(String name) {
		// The prototype link holds many targets, the port group link one.
		switch (name) {
	case "componentPrototype":
		return false;
	case "portGroup":
		return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name) {
		// Returns the interface type a target must implement, the same one modelAddReference
		// checks.
		switch (name) {
		case "componentPrototype":
			return IComponentPrototype.class;
		case "portGroup":
			return IPortGroup.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public List<String> modelGetAttributeNames() {
		// The entity has no plain attributes.
		return Collections.emptyList();
	}

	public List<Object> modelGetAttribute(String name) {
		// Any name throws, since no attribute exists.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		// Always empty, matching the empty attribute name list.
		List<Object> results = new LinkedList<Object>();

		return results;
	}
	
	public void modelAddAttribute(String name, Object value) {
		// Every name falls to the default branch.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// No checks run; only a not-supported status with the class name is added, and nothing
		// happens when status is null.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components._instanceref.PortGroup_innerGroup"));
		}
	}

	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this entity's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PortGroup_innerGroup");
	}
	
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		// Same lookup as getCustomAttributeDefinitions, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PortGroup_innerGroup", attributeName);
	}
}
