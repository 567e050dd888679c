/*
 * Persists one AUTOSAR-style computation entity in the SWC_Compu table and keeps its containment
 * links in memory and in the database. It owns at most one CompuConst default value and a set of
 * CompuScale children, both linked by foreign-key columns in the child tables. It can hang under a
 * CompuMethod through one of two parent links, read through joins on columns of SWC_Compu. Each
 * association loads lazily: the first access runs one query for every Compu at once, hands each
 * result to its owner in the PersistentEntityCache, and sets a per-association loaded flag (slots
 * 0 to 3) so later accesses skip the query. Database work locks the shared DatabaseAccessor, and
 * most SQL failures are queued on the TresosDB instead of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Uses the inherited m_tresosDB and m_dbId; save and load code treats m_dbId below zero as "no row
 * yet", and dbDelete sets it back to -1.
 */
public class Compu extends AbstractARObject
	implements
		IPersistentEntity,
		ICompu,
		IConstants,
		IModelElementNames {

	/** Contruct a new empty Compu Object. */
	public Compu() {
		;
	}

	/**
	 * Gives the public interface type, while dbGetType below gives the concrete class that serves
	 * as the cache key for entity lookups and the loaded flags.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Class<? extends IEntity> getClassType() {
		return (Class<? extends IEntity>)ICompu.class;
	}

	@Override
	public Class<?> dbGetType() {
		// Every cache call in this class (getEntity, isLoaded, setLoaded) passes this value, so
		// all Compu instances share one set of loaded flags.
		return Compu.class;
	}

	/**
	 * Loads the Compu with the given id from the given database.
	 */
	@Deprecated
	public Compu(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, which throws if the id is negative or the
		// database is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/** 
	 * Loads the Compu with the given id using the given result row and attributes.
	 */
	@Deprecated
	public Compu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// The row and attribute list go to dbLoad, which checks the same preconditions as the
		// id-only constructor.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns at once when nothing changes, so the child walk below runs only on a real switch
		// of database.
		if(m_tresosDB == tresosDB) return;

		super.dbSetTresosDB(tresosDB);

		// Passes the new database to the contained children (default value and scales) but not to
		// the parent CompuMethod links.
		if(m_compuDefaultValue != null) {
			((AbstractARObject)m_compuDefaultValue).dbSetTresosDB(tresosDB);
		}
		if(m_compuScales != null) {
			for(ICompuScale child : m_compuScales) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Load all Compu instances from database.
	 */
	public static LinkedHashSet<ICompu> dbClassLoadCompu(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		// Prepared statements are cached on the accessor by name, so the id query is built only on
		// the first call and reused afterwards.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("Compu_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("Compu_selectIds",
				accessor.createSelectIds("SWC_Compu", "ID", null, null));
		}
		// Passing null attributes makes each row build its Compu through the id-only constructor.
		return dbClassLoadCompu(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load a class with the given dbId that exists in the database.
	 */
	public static ICompu dbClassLoadCompu(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is registered under this name on each call, with the id bound to parameter
		// 1.
		PreparedStatement selectClassById = accessor.createPreparedStatement("Compu_selectClassById",
			accessor.createSelectRowById("SWC_Compu", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch(SQLException e) {
			// A bind failure is queued as a failed select and turns into a null result, not an
			// exception.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		// The query is by primary key, so the set holds at most the one matching entity; null is
		// returned when there is no row.
		LinkedHashSet<ICompu> loadedClasses = dbClassLoadCompu(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Low level database method for loading instances of Compu.
	 * Intended use is to execute the given statement.
	 */
	public static LinkedHashSet<ICompu> dbClassLoadCompu(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		// Forwards with no referring-id list, so the loader below never reads the extra owner
		// column.
		return dbClassLoadCompu(tresosDB, statement, attributes, recurse, (List<Pair<Long, ICompu>>)null);
	}

	/**
	 * When referingIds is given, the statement's last column must hold the id of the owning
	 * entity. Each loaded object is then paired with that id, which lets the association loaders
	 * attach children to the right Compu.
	 */
	public static LinkedHashSet<ICompu> dbClassLoadCompu(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ICompu>> referingIds) {
		final LinkedHashSet<ICompu> classes = new LinkedHashSet<ICompu>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock keeps the query, the row walk and the close from
			// interleaving with other users of the same accessor.
			synchronized(accessor) {
				//issue the query and collect the results
				ResultSet result = null;
				try {
					// If the query fails, the error is queued and an empty set is returned.
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}
				// getColumnCount is also the 1-based index of the last column, which is where the
				// owner id is read; -1 marks it as unused.
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				ICompu o;
				while(result.next()) {
					// Column 1 holds the entity id.
					o = dbClassLoadCreateClassCompu(tresosDB, result, attributes);
					// A null comes back only when reading the row failed and an error was already
					// queued; that row is skipped.
					if(o == null) continue;
					classes.add(o);
					if(referingIds != null) referingIds.add(new Pair<Long, ICompu>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced associations are loaded only after the lock is released and the result is
			// closed, so nested loads run their own queries.
			if(recurse) {
				for(ICompu o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch(SQLException e) {
			// SQL errors from metadata, row iteration or close are queued, and whatever entities
			// were collected before the failure are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Works as an identity map. An id already in the cache returns the cached object, so two
	 * queries that both return id 7 give the same Compu instance rather than two copies.
	 */
	private static ICompu dbClassLoadCreateClassCompu(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ICompu o = (ICompu)accessor.getPersistentEntityCache().getEntity(Compu.class, id);
			if(o == null) {
				// With no attribute list the id-only constructor is used; otherwise the current
				// row is handed to the row constructor.
				if(attributes == null) o = new Compu(tresosDB, id);
				else o = new Compu(tresosDB, id, result, attributes);
				// New objects are cached right away, so a later row or a parent lookup with the
				// same id finds this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// The no-argument form passes no row or attributes.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw; the load cannot run without an id and a database.
		if(m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"id is not set");
		}
		if(m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Clears the cached custom attributes under the accessor lock and returns true once the
		// preconditions hold.
		synchronized(accessor) {
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each association loader is called with recurse false, so it queries only when the cache
		// flag for its slot is still unset.
		dbLoadCompuDefaultValue(false);
		dbLoadCompuScale(false);
		dbLoadCompuMethodOfCompuPhysToInternal(false);
		dbLoadCompuMethodOfCompuInternalToPhys(false);
	}

	/**
	 * Save the persistent object to the database (assigned to the TresosDB
	 * object at database load or after dbSave(tresosDB) was executed).
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Without a database or an id, this form saves nothing; the first save must go through
		// dbSave(tresosDB).
		if(m_tresosDB == null) return;
		if(m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns at once while the inherited m_dbLoop flag is set.
		if(m_dbLoop) return;
		// An object that already has an id in one TresosDB cannot be saved into a different one.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}
		// An object that is already persistent and gets an explicit database is done unless only
		// associations were asked for. For example, dbSave(db) on a saved Compu, which passes
		// DB_SAVE_BOTH, returns here.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

		// A null argument means the database already assigned to the object is used.
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent comes from whichever CompuMethod link is set, and it must live in the same
		// database before this object can be written.
		IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE,
			"Parent element is not part of the database");

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is started and committed only when the caller has none open, so a save
		// nested in an outer transaction joins that transaction.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) accessor.beginTransaction();

			//handle full persistence
			if(refs == DB_SAVE_ASSOCIATIONS) {
				// An associations-only save rewrites links from an existing row, so it needs an
				// id.
				if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE,
					"Entity is not persistent");

				// Writes the links of all four associations again, in the same order as
				// dbLoadReferenced.
				dbSaveCompuDefaultValue(DB_SAVE_ASSOCIATIONS);
				dbSaveCompuScale(DB_SAVE_ASSOCIATIONS);
				dbSaveCompuMethodOfCompuPhysToInternal(DB_SAVE_ASSOCIATIONS);
				dbSaveCompuMethodOfCompuInternalToPhys(DB_SAVE_ASSOCIATIONS);
			} else if(m_dbId < 0) {
				//save single attributes in SWC_Compu table
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Compu_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("Compu_insertSingleAttributes",
							accessor.createInsertRow("SWC_Compu", null, new String[0]));
					}
					// Anything other than one affected row is queued as an error; the early return
					// skips the commit, so the finally block rolls back a transaction opened here.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The id must be set before the cache insert and the child saves, because
					// those writes put m_dbId into the children's foreign-key columns.
					m_dbId = accessor.queryId();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes are written only once the row and its id exist.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				//set containment relations
				dbSaveCompuDefaultValue(DB_SAVE_ENTITY);
				dbSaveCompuScale(DB_SAVE_ENTITY);

				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveCompuDefaultValue(DB_SAVE_ASSOCIATIONS);
					dbSaveCompuScale(DB_SAVE_ASSOCIATIONS);
					dbSaveCompuMethodOfCompuPhysToInternal(DB_SAVE_ASSOCIATIONS);
					dbSaveCompuMethodOfCompuInternalToPhys(DB_SAVE_ASSOCIATIONS);
				}
			}

			//finish database transaction
			if(!hasTransaction) accessor.commitTransaction();
		} finally {
			// Runs when this call opened the transaction but did not reach the commit, whether by
			// return or by exception; the open transaction is then rolled back.
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Delete the object from the database. After this call {@link #dbIsPersistent()}
	 * returns false.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an object that is not persistent does nothing.
		if(!dbIsPersistent()) return;

		//delete referenced objects
		unsetAllCompuDefaultValue();
		unsetAllCompuScale();
		// When a parent link is set, clearing it goes through dbUnset, which calls dbDelete again
		// on this object; that nested call can finish the whole deletion before control returns
		// here.
		unsetAllCompuMethodOfCompuPhysToInternal();
		unsetAllCompuMethodOfCompuInternalToPhys();

		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		// Custom attributes are deleted before the row itself.
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		//start database transaction
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) accessor.beginTransaction();

			//delete containment relation and single attributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Compu_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("Compu_removeSingleAttributes",
						accessor.deleteRowById("SWC_Compu", "ID"));
				}
				// Parameter 1 of the delete statement is the row id.
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of affected rows is not checked; only exceptions are queued as
				// errors.
				accessor.executeUpdate(removeSingleAttributes);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			//finish database transaction
			if(!hasTransaction) accessor.commitTransaction();
		} catch(SQLException e) {
			// An SQLException from the transaction calls or the bind is queued, and the finally
			// block still rolls back a transaction opened here.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// The object leaves the cache and loses its database and id, so a later dbSave(tresosDB)
		// inserts it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory instance; its model type is the key for the custom attribute
		// definitions at the end of the class.
		return TresosDBFactory.getInstance();
	}


	/** LinkedHashSets or LinkedHashMaps to store local fields. */
	private ICompuConst m_compuDefaultValue = null;
	/**
	 * Stays null until the first load or access creates the set; insertion order decides the order
	 * of the children.
	 */
	private LinkedHashSet<ICompuScale> m_compuScales = null;
	/**
	 * Parent link whose back reference is read with getCompuPhysToInternal; filled by the slot 2
	 * loader.
	 */
	private ICompuMethod m_compuMethodOfCompuPhysToInternal = null;
	/**
	 * Parent link whose back reference is read with getCompuInternalToPhys; filled by the slot 3
	 * loader.
	 */
	private ICompuMethod m_compuMethodOfCompuInternalToPhys = null;

	/** Setter or getter functions for containment association compuDefaultValue. */
	protected void setCompuDefaultValue_(ICompuConst compuDefaultValue) {
		// The underscore variants give the same behaviour to callers that use the concrete types;
		// the getter below casts to CompuConst.
		setCompuDefaultValue(compuDefaultValue);
	}
	protected CompuConst getCompuDefaultValue_() {
		// Loads first, so the cast returns the stored value rather than an unloaded null.
		dbLoadCompuDefaultValue(false);
		return (CompuConst)m_compuDefaultValue;
	}
	
	public void setCompuDefaultValue(ICompuConst compuDefaultValue) throws TresosDBException {
		// Loading before the comparison keeps a stale null from passing the equality check when
		// the database already holds a default value.
		dbLoadCompuDefaultValue(false);
		if(m_compuDefaultValue == compuDefaultValue) {
			return;
		}

		checkSetCompuDefaultValue(compuDefaultValue);
		// The field is not written here; the change goes through CompuConst.nonRecursiveSetCompu,
		// with null for the current child or with this for the new one. Null reaches this branch
		// only when a current value exists, because two nulls return at the equality check.
		if(compuDefaultValue == null) {
			((CompuConst)m_compuDefaultValue).nonRecursiveSetCompu(null);
		} else {
			((CompuConst)compuDefaultValue).nonRecursiveSetCompu(this);
		}
	}
	
	/**
	 * Sets the field and writes the foreign key only for a non-null value; clearing the value
	 * changes no row here.
	 */
	public void nonRecursiveSetCompuDefaultValue(ICompuConst compuDefaultValue) throws TresosDBException {
		dbLoadCompuDefaultValue(false);
		if(m_compuDefaultValue == compuDefaultValue) return;

		m_compuDefaultValue = compuDefaultValue;

		if (m_compuDefaultValue != null) {
			dbSetCompuDefaultValue(m_compuDefaultValue);
		}
	}
	
	/**
	 * Null is accepted because clearing needs no checks.
	 */
	private void checkSetCompuDefaultValue(ICompuConst compuDefaultValue) throws TresosDBException {
		if(compuDefaultValue == null) return;

		//either root element or child element!
		final IClassEntity parent = ((IClassEntity)compuDefaultValue).modelGetParent();
		// A candidate that has a database but no parent is a root entity and may not become a
		// child.
		if(compuDefaultValue.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add root entity as child");
		}
		// When both sides have a database, it must be the same one; a candidate that is not yet
		// persistent passes.
		if(dbGetTresosDB() != null && compuDefaultValue.dbGetTresosDB() != null) {
			if(dbGetTresosDB() != compuDefaultValue.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
			}
		}
	}
	
	protected void unsetAllCompuDefaultValue() throws TresosDBException {
		// Detaching goes through the normal setter, so the child's back link is cleared as well.
		setCompuDefaultValue(null);
	}

	public ICompuConst getCompuDefaultValue() throws TresosDBException {
		// Each getter loads lazily first, so the returned value reflects the database once
		// persistent.
		dbLoadCompuDefaultValue(false);
		return m_compuDefaultValue;
	}
	
	
	
	public boolean isCompuDefaultValueValid() throws TresosDBException {
		dbLoadCompuDefaultValue(false);
		return m_compuDefaultValue != null;
	}

	
	public boolean isCompuDefaultValueOptional() {
		// The default value may be absent.
		return true;
	}
	
	private void dbSetCompuDefaultValue(final ICompuConst compuDefaultValue) throws TresosDBException {
			// The one-argument form writes with DB_SAVE_BOTH.
			dbSetCompuDefaultValue(compuDefaultValue, DB_SAVE_BOTH);
	}

	private void dbSetCompuDefaultValue(final ICompuConst compuDefaultValue, final int ref) throws TresosDBException {
		// Does nothing until this Compu has a row, because the child's foreign key needs m_dbId.
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				//check/save compuDefaultValue entity
				if(compuDefaultValue.dbIsPersistent() == false) {
					((IPersistentEntity)compuDefaultValue).dbSave(m_tresosDB, ref);
				} else {
					//in case of a full export save child again
					if(ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)compuDefaultValue).dbSave(m_tresosDB, ref);
				}
				final long otherId = compuDefaultValue.dbGetId();

				//database update
				PreparedStatement query = accessor.getPreparedStatement("Compu_dbSetCompuDefaultValue");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("Compu_dbSetCompuDefaultValue",
							accessor.createUpdateRow("SWC_CompuConst", "ID", null, new String[] {"CompuConst_Compu_ID"}));
					}
					
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch(SQLException e) {
					// Both exception kinds are queued rather than thrown, so the in-memory link
					// stays set even if the row update fails.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
	}

	/**
	 * Cache slot 0 covers this association for all Compu instances. One query loads every
	 * CompuConst that has an owner, and each one is stored on its owning Compu. For example, if
	 * Compu 5 and Compu 9 each own one, the first call from Compu 5 fills both fields and later
	 * calls from 9 skip the query.
	 */
	protected void dbLoadCompuDefaultValue(boolean recurse) {
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(recurse || !cache.isLoaded(dbGetType(), 0)) {
					// These column names choose which CompuConst attributes the select returns;
					// the loader uses the same list to fill each object.
					final List<String> dbLoadAttributes = Arrays.asList(new String[]{
						"v",
						"vt"
					});

					PreparedStatement query = accessor.getPreparedStatement("Compu_dbLoadCompuDefaultValue");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("Compu_dbLoadCompuDefaultValue",
								accessor.createSelectRow("SWC_CompuConst", "ID", null, "CompuConst_Compu_ID",
								dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
						}
						final List<Pair<Long, ICompuConst>> referencedIds = new ArrayList<Pair<Long, ICompuConst>>();
						CompuConst.dbClassLoadCompuConst(m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
						// The field of this instance is reset before distributing, so it ends up
						// null when no row names this Compu as owner.
						m_compuDefaultValue = null;
						boolean isDbClassLoadCompu = false;
						for(Pair<Long, ICompuConst> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							ICompu other = (ICompu)cache.getEntity(dbGetType(), id);
							// An owner missing from the cache triggers one full load of all Compu
							// rows; the flag stops a second full load within the same pass.
							if(other == null && !isDbClassLoadCompu) {
								//force preload of parent
								dbClassLoadCompu(m_tresosDB, false);
								isDbClassLoadCompu = true;
								other = (ICompu)cache.getEntity(dbGetType(), id);
							}
							// An owner that is still missing after the full load gives null here,
							// and its row is skipped.
							if(other instanceof Compu) ((Compu)other).m_compuDefaultValue = referencedId.getLast();
						}
						// The flag is set only after a successful pass; on a TresosDBException it
						// stays unset, so the next access tries again.
						cache.setLoaded(dbGetType(), 0);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveCompuDefaultValue(final int ref) throws TresosDBException {
		// Writes the link only when this Compu is persistent and actually has a default value.
		if(dbIsPersistent() && m_compuDefaultValue != null) {
			dbSetCompuDefaultValue(m_compuDefaultValue, ref);
		}
	}
	/** Setter or getter functions for containment association compuScale. */
	protected void setCompuScales_(Set<ICompuScale> compuScales) {
		// Each current scale is removed through removeCompuScale, which changes m_compuScales, so
		// the loop walks a copy. A null argument leaves the set empty.
		Set<? extends ICompuScale> entities = getCompuScales();
		if(entities != null) {
			for(ICompuScale entity : new ArrayList<ICompuScale>(entities)) {
				removeCompuScale(entity);
			}
		}
		
		if(compuScales != null) {
			for(ICompuScale entity : compuScales) {
				addCompuScale(entity);
			}
		}
	}
	
	/**
	 * The cast only changes the declared element type; the caller gets the live field, not a copy.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<CompuScale> getCompuScales_() {
		dbLoadCompuScale(false);
		Object result = m_compuScales;
		return (LinkedHashSet<CompuScale>) result;
	}
	
	public void addCompuScale(ICompuScale compuScale) throws TresosDBException {
		// Null is rejected by the assertion and an existing member returns at once, so a duplicate
		// add changes nothing.
		Assert.assertNotNull("compuScale", compuScale);
		dbLoadCompuScale(false);
		if(m_compuScales.contains(compuScale)) return;
	
		checkAddCompuScale(compuScale);
		((CompuScale)compuScale).nonRecursiveSetCompu(this);
	
	}
	
	public void nonRecursiveAddCompuScale(ICompuScale compuScale) throws TresosDBException {
	
		// Adds to the set and writes the foreign key without calling back to the child; a repeated
		// add leaves the set unchanged, and the key is not written twice once it is recorded as
		// written.
		dbLoadCompuScale(false);
		m_compuScales.add(compuScale);
	
		dbSetCompuScale(compuScale);
	}
	
	
	
	private void checkAddCompuScale(ICompuScale compuScale) throws TresosDBException {
		if(compuScale == null) return;

		//either root element or child element!
		final IClassEntity parent = ((IClassEntity)compuScale).modelGetParent();
		// Same rules as for the default value: a root entity with a database cannot become a
		// child, and both sides must share one database.
		if(compuScale.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add root entity as child");
		}
		if(dbGetTresosDB() != null && compuScale.dbGetTresosDB() != null) {
			if(dbGetTresosDB() != compuScale.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
			}
		}
		
	}
	
	public void removeCompuScale(ICompuScale compuScale) throws TresosDBException {
		Assert.assertNotNull("compuScale", compuScale);
		dbLoadCompuScale(false);
		// Order matters: the scale leaves the set first, then its own parent is cleared, then its
		// foreign key is set to NULL.
		if(m_compuScales.contains(compuScale)) {
			m_compuScales.remove(compuScale);
			compuScale.setCompu(null);
			dbUnsetCompuScale(compuScale);
		}
	}
	
	public void nonRecursiveRemoveCompuScale(ICompuScale compuScale) throws TresosDBException {
		// Unlike removeCompuScale, the child's side is not updated; this form is for the child to
		// call while it changes its own parent.
		Assert.assertNotNull("compuScale", compuScale);
		dbLoadCompuScale(false);
		if(m_compuScales.contains(compuScale)) {
			m_compuScales.remove(compuScale);
	
			dbUnsetCompuScale(compuScale);
		}
	}
	
	protected void unsetAllCompuScale() throws TresosDBException{
		dbLoadCompuScale(false);
		// Stays null only if the load above did not create the set; then there is nothing to
		// detach.
		if(m_compuScales == null)
			return;
		
		// Walks a copy because setCompu(null) on a child may remove it from m_compuScales during
		// the loop.
		for(ICompuScale compuScale : new ArrayList<ICompuScale>(m_compuScales)) {
			compuScale.setCompu(null);
			dbUnsetCompuScale(compuScale);
		}
		
		m_compuScales.clear();
	}
	
	public Set<? extends ICompuScale> getCompuScales() throws TresosDBException {
		dbLoadCompuScale(false);
		// Read-only view of the live set, so later adds and removes show through it.
		return Collections.unmodifiableSet(m_compuScales);
	}
	
	
	public boolean isCompuScaleOptional() {
		// The scale list may be empty.
		return true;
	}
	
	private void dbSetCompuScale(final ICompuScale compuScale) throws TresosDBException {
			// The one-argument form writes with DB_SAVE_BOTH.
			dbSetCompuScale(compuScale, DB_SAVE_BOTH);
	}

	/**
	 * Scales whose foreign key already points at this Compu; it keeps the update from repeating,
	 * and an unset acts only on links that were written. It starts with capacity 4.
	 */
	private HashSet<ICompuScale> m_dbIsSetCompuScales = new HashSet<ICompuScale>(4);
	private void dbSetCompuScale(final ICompuScale compuScale, final int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				//check/save compuScale entity
				if(compuScale.dbIsPersistent() == false) {
					((IPersistentEntity)compuScale).dbSave(m_tresosDB, ref);
				} else {
					//in case of a full export save child again
					if(ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)compuScale).dbSave(m_tresosDB, ref);
				}
				// The update is skipped for a scale already recorded. For example,
				// nonRecursiveAddCompuScale followed by dbSaveCompuScale writes the key only once.
				if(m_dbIsSetCompuScales.contains(compuScale) == false) {
					final long otherId = compuScale.dbGetId();

					//database update
					PreparedStatement query = accessor.getPreparedStatement("Compu_dbSetCompuScale");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("Compu_dbSetCompuScale",
								accessor.createUpdateRow("SWC_CompuScale", "ID", null, new String[] {"CompuScale_Compu_ID"}));
						}
						
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The scale is recorded only after the update ran without an exception.
						m_dbIsSetCompuScales.add(compuScale);
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetCompuScale(ICompuScale compuScale) {
		// Clears the key in the database only when both sides have rows and the link was recorded
		// as written; otherwise only the record is dropped.
		if(dbIsPersistent() && compuScale.dbIsPersistent() && m_dbIsSetCompuScales.contains(compuScale)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				final long otherId = compuScale.dbGetId();

				//database update
				PreparedStatement query = accessor.getPreparedStatement("Compu_dbSetCompuScale");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("Compu_dbSetCompuScale",
							accessor.createUpdateRow("SWC_CompuScale", "ID", null, new String[] {"CompuScale_Compu_ID"}));
					}
					
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
		// Runs in every case, so a later add writes the key again.
		m_dbIsSetCompuScales.remove(compuScale);
	}
	
	/**
	 * Cache slot 1 covers all scale links. A call with recurse false after the first load only
	 * makes sure the set exists. A call with recurse true drops this instance's set and reloads
	 * from the database.
	 */
	protected void dbLoadCompuScale(boolean recurse) {
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(cache.isLoaded(dbGetType(), 1)) {
					if(recurse) {
						m_compuScales = null;
					} else {
						if(m_compuScales == null) m_compuScales = new LinkedHashSet<ICompuScale>();
						return;
					}
				}

				final List<String> dbLoadAttributes = Arrays.asList(new String[] {
					"shortLabel",
					"lowerLimit",
					"lowerLimitIntervalType",
					"upperLimit",
					"upperLimitIntervalType"
				});

				PreparedStatement query = accessor.getPreparedStatement("Compu_dbLoadCompuScale");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("Compu_dbLoadCompuScale",
							accessor.createSelectRow("SWC_CompuScale", "ID", null, "CompuScale_Compu_ID",
							dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
					}
					final List<Pair<Long, ICompuScale>> referencedIds = new ArrayList<Pair<Long, ICompuScale>>();
					// Each returned scale is paired with the Compu id taken from the last column
					// of its row.
					CompuScale.dbClassLoadCompuScale(m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
					boolean isDbClassLoadCompu = false;
					for(Pair<Long, ICompuScale> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ICompu other = (ICompu)cache.getEntity(dbGetType(), id);
						// As in the other loaders, a missing owner triggers at most one full load
						// of all Compu rows in this pass.
						if(other == null && !isDbClassLoadCompu) {
							//force preload of parent
							dbClassLoadCompu(m_tresosDB, false);
							isDbClassLoadCompu = true;
							other = (ICompu)cache.getEntity(dbGetType(), id);
						}
						if(other instanceof Compu) {
							// Each scale is added to its owner's set and to the written-link
							// record, so a later remove can clear its key.
							if(((Compu)other).m_compuScales == null) ((Compu)other).m_compuScales = new LinkedHashSet<ICompuScale>();
							((Compu)other).m_compuScales.add(referencedId.getLast());
							((Compu)other).m_dbIsSetCompuScales.add(referencedId.getLast());
						}
					}
					// The flag is set only after a successful pass; a TresosDBException leaves it
					// unset for a retry.
					cache.setLoaded(dbGetType(), 1);
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Always hold the compuScales
		synchronized(this) {
			if(m_compuScales == null) m_compuScales = new LinkedHashSet<ICompuScale>();
		}

	}

	protected void dbSaveCompuScale(final int ref) throws TresosDBException {
		// A persistent Compu writes each scale link; with no set yet, an empty one is created
		// instead.
		if(dbIsPersistent()) {
			if(m_compuScales != null) {
				for(ICompuScale o : m_compuScales) {
 					dbSetCompuScale(o, ref);
				}
			} else {
				m_compuScales = new LinkedHashSet<ICompuScale>();
			}
		}
	}
	/** Setter or getter functions for containment association compuMethodOfCompuPhysToInternal. */
	protected void setCompuMethodOfCompuPhysToInternal_(ICompuMethod compuMethodOfCompuPhysToInternal) {
		// The underscore variants pass through to the public methods; the getter casts to
		// CompuMethod.
		setCompuMethodOfCompuPhysToInternal(compuMethodOfCompuPhysToInternal);
	}
	protected CompuMethod getCompuMethodOfCompuPhysToInternal_() {
		dbLoadCompuMethodOfCompuPhysToInternal(false);
		return (CompuMethod)m_compuMethodOfCompuPhysToInternal;
	}
	
	public void setCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethodOfCompuPhysToInternal) throws TresosDBException {
		// Loading first ensures the equality check sees the parent stored in the database.
		dbLoadCompuMethodOfCompuPhysToInternal(false);
		if(m_compuMethodOfCompuPhysToInternal == compuMethodOfCompuPhysToInternal) {
			return;
		}

		// Validation runs before any link changes, so a rejected parent leaves the object as it
		// was.
		checkSetCompuMethodOfCompuPhysToInternal(compuMethodOfCompuPhysToInternal);
		nonRecursiveSetCompuMethodOfCompuPhysToInternal(compuMethodOfCompuPhysToInternal);
	}
	
	public void nonRecursiveSetCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethodOfCompuPhysToInternal) throws TresosDBException {
		dbLoadCompuMethodOfCompuPhysToInternal(false);
		if(m_compuMethodOfCompuPhysToInternal == compuMethodOfCompuPhysToInternal) return;

		// The old parent's back reference is cleared first so it stops pointing at this Compu.
		final ICompuMethod old = m_compuMethodOfCompuPhysToInternal;
		if(old instanceof CompuMethod) ((CompuMethod)old).nonRecursiveSetCompuPhysToInternal(null);

		//remove myself from existing parent association
		if(compuMethodOfCompuPhysToInternal == null) {
			m_compuMethodOfCompuPhysToInternal = null;
			dbUnsetCompuMethodOfCompuPhysToInternal(old);
			dbSetTresosDB(null);
		}

		m_compuMethodOfCompuPhysToInternal = compuMethodOfCompuPhysToInternal;

		//set myself to new parent association
		if(m_compuMethodOfCompuPhysToInternal != null) {
			//purge old parent (only one parentType possible)
			if(m_compuMethodOfCompuPhysToInternal.getCompuPhysToInternal() instanceof Compu) {
				((Compu)m_compuMethodOfCompuPhysToInternal.getCompuPhysToInternal()).nonRecursiveSetCompuMethodOfCompuPhysToInternal(null);	
			}
			if(m_compuMethodOfCompuPhysToInternal instanceof CompuMethod) {
				((CompuMethod)m_compuMethodOfCompuPhysToInternal).nonRecursiveSetCompuPhysToInternal(this);
			}
			// The Compu takes the parent's database, and dbSetTresosDB passes it on to the
			// contained children.
			dbSetTresosDB(m_compuMethodOfCompuPhysToInternal.dbGetTresosDB());
			dbSetCompuMethodOfCompuPhysToInternal(m_compuMethodOfCompuPhysToInternal);
		}
	}
	
	private void checkSetCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethodOfCompuPhysToInternal) throws TresosDBException {
		if(compuMethodOfCompuPhysToInternal == null) return;

		//either root element or child element!
		if(dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot set parent of root entity");
		}
		// When both sides have a database, it must be the same one.
		if(dbGetTresosDB() != null && compuMethodOfCompuPhysToInternal.dbGetTresosDB() != null) {
			if(dbGetTresosDB() != compuMethodOfCompuPhysToInternal.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
			}
		}
	}
	
	protected void unsetAllCompuMethodOfCompuPhysToInternal() throws TresosDBException {
		// Clearing goes through the public setter, which for a set parent ends in deleting this
		// Compu's row.
		setCompuMethodOfCompuPhysToInternal(null);
	}

	public ICompuMethod getCompuMethodOfCompuPhysToInternal() throws TresosDBException {
		dbLoadCompuMethodOfCompuPhysToInternal(false);
		return m_compuMethodOfCompuPhysToInternal;
	}
	
	
	
	public boolean isCompuMethodOfCompuPhysToInternalValid() throws TresosDBException {
		dbLoadCompuMethodOfCompuPhysToInternal(false);
		return m_compuMethodOfCompuPhysToInternal != null;
	}

	
	public boolean isCompuMethodOfCompuPhysToInternalOptional() {
		// The parent link may be absent.
		return true;
	}
	
	private void dbSetCompuMethodOfCompuPhysToInternal(final ICompuMethod compuMethodOfCompuPhysToInternal) throws TresosDBException {
			dbSetCompuMethodOfCompuPhysToInternal(compuMethodOfCompuPhysToInternal, DB_SAVE_BOTH);
	}

	private void dbSetCompuMethodOfCompuPhysToInternal(final ICompuMethod compuMethodOfCompuPhysToInternal, final int ref) throws TresosDBException {
	}

	private void dbUnsetCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethodOfCompuPhysToInternal) {
		// Unsetting this parent link deletes this Compu itself, by way of dbDelete.
		dbDelete();
	}
	
	/**
	 * Cache slot 2: one join query from SWC_CompuMethod to SWC_Compu on
	 * Compu_CompuMethodOfCompuPhysToInternal_ID loads the parent of every Compu. The Compu id
	 * comes back in the last column and picks which instance gets the method.
	 */
	protected void dbLoadCompuMethodOfCompuPhysToInternal(boolean recurse) throws TresosDBException {
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(recurse || !cache.isLoaded(dbGetType(), 2)) {
					final List<String> dbLoadAttributes = Arrays.asList(new String[]{
						"category",
						"shortName",
						"uuid",
						"displayFormat"
					});

					PreparedStatement query = accessor.getPreparedStatement("Compu_dbLoadCompuMethodOfCompuPhysToInternal");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("Compu_dbLoadCompuMethodOfCompuPhysToInternal",
								accessor.createSelectIdsFromJoin("SWC_CompuMethod", "ID", null, "SWC_Compu", "ID",
								"Compu_CompuMethodOfCompuPhysToInternal_ID", dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
						}
						final List<Pair<Long, ICompuMethod>> referencedIds = new ArrayList<Pair<Long, ICompuMethod>>();
						CompuMethod.dbClassLoadCompuMethod(m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
						// This instance is reset first, so it ends up null when no row names it.
						m_compuMethodOfCompuPhysToInternal = null;
						boolean isDbClassLoadCompu = false;
						for(Pair<Long, ICompuMethod> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							ICompu other = (ICompu)cache.getEntity(dbGetType(), id);
							// A Compu missing from the cache triggers at most one full load of all
							// Compu rows per pass.
							if(other == null && !isDbClassLoadCompu) {
								//force preload of parent
								dbClassLoadCompu(m_tresosDB, false);
								isDbClassLoadCompu = true;
								other = (ICompu)cache.getEntity(dbGetType(), id);
							}
							if(other instanceof Compu) ((Compu)other).m_compuMethodOfCompuPhysToInternal = referencedId.getLast();
						}
						// The flag is set only after success; a failed query leaves slot 2 unset
						// for a retry.
						cache.setLoaded(dbGetType(), 2);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveCompuMethodOfCompuPhysToInternal(final int ref) throws TresosDBException {
		// Writes the link only for a persistent Compu that has this parent.
		if(dbIsPersistent() && m_compuMethodOfCompuPhysToInternal != null) {
			dbSetCompuMethodOfCompuPhysToInternal(m_compuMethodOfCompuPhysToInternal, ref);
		}
	}
	/** Setter or getter functions for containment association compuMethodOfCompuInternalToPhys. */
	protected void setCompuMethodOfCompuInternalToPhys_(ICompuMethod compuMethodOfCompuInternalToPhys) {
		// The underscore variants pass through to the public methods; the getter casts to
		// CompuMethod.
		setCompuMethodOfCompuInternalToPhys(compuMethodOfCompuInternalToPhys);
	}
	protected CompuMethod getCompuMethodOfCompuInternalToPhys_() {
		dbLoadCompuMethodOfCompuInternalToPhys(false);
		return (CompuMethod)m_compuMethodOfCompuInternalToPhys;
	}
	
	public void setCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethodOfCompuInternalToPhys) throws TresosDBException {
		// Loads first so the comparison sees the stored parent.
		dbLoadCompuMethodOfCompuInternalToPhys(false);
		if(m_compuMethodOfCompuInternalToPhys == compuMethodOfCompuInternalToPhys) {
			return;
		}

		// Validation runs before any state changes.
		checkSetCompuMethodOfCompuInternalToPhys(compuMethodOfCompuInternalToPhys);
		nonRecursiveSetCompuMethodOfCompuInternalToPhys(compuMethodOfCompuInternalToPhys);
	}
	
	public void nonRecursiveSetCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethodOfCompuInternalToPhys) throws TresosDBException {
		dbLoadCompuMethodOfCompuInternalToPhys(false);
		if(m_compuMethodOfCompuInternalToPhys == compuMethodOfCompuInternalToPhys) return;

		// The old parent's back reference is cleared first.
		final ICompuMethod old = m_compuMethodOfCompuInternalToPhys;
		if(old instanceof CompuMethod) ((CompuMethod)old).nonRecursiveSetCompuInternalToPhys(null);

		//remove myself from existing parent association
		if(compuMethodOfCompuInternalToPhys == null) {
			m_compuMethodOfCompuInternalToPhys = null;
			dbUnsetCompuMethodOfCompuInternalToPhys(old);
			dbSetTresosDB(null);
		}

		m_compuMethodOfCompuInternalToPhys = compuMethodOfCompuInternalToPhys;

		//set myself to new parent association
		if(m_compuMethodOfCompuInternalToPhys != null) {
			//purge old parent (only one parentType possible)
			if(m_compuMethodOfCompuInternalToPhys.getCompuInternalToPhys() instanceof Compu) {
				((Compu)m_compuMethodOfCompuInternalToPhys.getCompuInternalToPhys()).nonRecursiveSetCompuMethodOfCompuInternalToPhys(null);	
			}
			if(m_compuMethodOfCompuInternalToPhys instanceof CompuMethod) {
				((CompuMethod)m_compuMethodOfCompuInternalToPhys).nonRecursiveSetCompuInternalToPhys(this);
			}
			// The Compu takes the parent's database, which passes on to its children.
			dbSetTresosDB(m_compuMethodOfCompuInternalToPhys.dbGetTresosDB());
			dbSetCompuMethodOfCompuInternalToPhys(m_compuMethodOfCompuInternalToPhys);
		}
	}
	
	private void checkSetCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethodOfCompuInternalToPhys) throws TresosDBException {
		if(compuMethodOfCompuInternalToPhys == null) return;

		//either root element or child element!
		if(dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot set parent of root entity");
		}
		// Both sides must share a database when both have one.
		if(dbGetTresosDB() != null && compuMethodOfCompuInternalToPhys.dbGetTresosDB() != null) {
			if(dbGetTresosDB() != compuMethodOfCompuInternalToPhys.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
			}
		}
	}
	
	protected void unsetAllCompuMethodOfCompuInternalToPhys() throws TresosDBException {
		// Goes through the public setter, so clearing a set parent ends in dbDelete.
		setCompuMethodOfCompuInternalToPhys(null);
	}

	public ICompuMethod getCompuMethodOfCompuInternalToPhys() throws TresosDBException {
		dbLoadCompuMethodOfCompuInternalToPhys(false);
		return m_compuMethodOfCompuInternalToPhys;
	}
	
	
	
	public boolean isCompuMethodOfCompuInternalToPhysValid() throws TresosDBException {
		dbLoadCompuMethodOfCompuInternalToPhys(false);
		return m_compuMethodOfCompuInternalToPhys != null;
	}

	
	public boolean isCompuMethodOfCompuInternalToPhysOptional() {
		// The parent link may be absent.
		return true;
	}
	
	private void dbSetCompuMethodOfCompuInternalToPhys(final ICompuMethod compuMethodOfCompuInternalToPhys) throws TresosDBException {
			dbSetCompuMethodOfCompuInternalToPhys(compuMethodOfCompuInternalToPhys, DB_SAVE_BOTH);
	}

	private void dbSetCompuMethodOfCompuInternalToPhys(final ICompuMethod compuMethodOfCompuInternalToPhys, final int ref) throws TresosDBException {
	}

	private void dbUnsetCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethodOfCompuInternalToPhys) {
		// Unsetting this parent link deletes this Compu itself, as in the other parent
		// association.
		dbDelete();
	}
	
	/**
	 * Cache slot 3: the same join-and-distribute scheme as slot 2, on the column
	 * Compu_CompuMethodOfCompuInternalToPhys_ID.
	 */
	protected void dbLoadCompuMethodOfCompuInternalToPhys(boolean recurse) throws TresosDBException {
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(recurse || !cache.isLoaded(dbGetType(), 3)) {
					final List<String> dbLoadAttributes = Arrays.asList(new String[]{
						"category",
						"shortName",
						"uuid",
						"displayFormat"
					});

					PreparedStatement query = accessor.getPreparedStatement("Compu_dbLoadCompuMethodOfCompuInternalToPhys");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("Compu_dbLoadCompuMethodOfCompuInternalToPhys",
								accessor.createSelectIdsFromJoin("SWC_CompuMethod", "ID", null, "SWC_Compu", "ID",
								"Compu_CompuMethodOfCompuInternalToPhys_ID", dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
						}
						final List<Pair<Long, ICompuMethod>> referencedIds = new ArrayList<Pair<Long, ICompuMethod>>();
						CompuMethod.dbClassLoadCompuMethod(m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
						// This instance is reset so it ends up null when no row names it.
						m_compuMethodOfCompuInternalToPhys = null;
						boolean isDbClassLoadCompu = false;
						for(Pair<Long, ICompuMethod> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							ICompu other = (ICompu)cache.getEntity(dbGetType(), id);
							// At most one full Compu load per pass fills in missing owners.
							if(other == null && !isDbClassLoadCompu) {
								//force preload of parent
								dbClassLoadCompu(m_tresosDB, false);
								isDbClassLoadCompu = true;
								other = (ICompu)cache.getEntity(dbGetType(), id);
							}
							if(other instanceof Compu) ((Compu)other).m_compuMethodOfCompuInternalToPhys = referencedId.getLast();
						}
						// Set only after a successful pass.
						cache.setLoaded(dbGetType(), 3);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveCompuMethodOfCompuInternalToPhys(final int ref) throws TresosDBException {
		// Writes only for a persistent Compu that has this parent.
		if(dbIsPersistent() && m_compuMethodOfCompuInternalToPhys != null) {
			dbSetCompuMethodOfCompuInternalToPhys(m_compuMethodOfCompuInternalToPhys, ref);
		}
	}

	//Implementation of interface methods for class Compu

	/** Returns a list of all possible Model Types where this Class can be contained in. */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Returns a new fixed list of three container interface types on each call.
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			ICompuMethod.class
		);
	}

	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// The phys-to-internal parent is checked first; if both links were set, it is the one
		// returned. Both getters may trigger a lazy load.
		parent = (IClassEntity)getCompuMethodOfCompuPhysToInternal();
		if(parent != null) return parent;
		
		parent = (IClassEntity)getCompuMethodOfCompuInternalToPhys();
		if(parent != null) return parent;
		
		return null;
	}

	public boolean modelHasParent() {
		// True when either parent link is set.
		return modelGetParent() != null;
	}


		
	public IClassEntity newInstance() {
		// Returns a new, empty Compu that has no database or id.
		return new Compu();
	}


	public String modelGetName(IClassEntity entity) {
		// The default value is matched by identity with the current value.
		if(entity instanceof ICompuConst) {
			if(getCompuDefaultValue() == entity) return "compuDefaultValue";
		}
		if(entity instanceof ICompuScale) {
			// A scale gets a role name only if its own parent is this Compu; any other entity
			// yields null.
			if(entity.modelGetParent() == this) return "compuScale";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on the first call and then shared, read-only, by all instances.
	 */
	private static List<String> s_modelChildNames = null;
	public List<String> modelGetChildNames() {
		if(s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"compuDefaultValue",
				"compuScale");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The default value comes first (when set), then the scales in set order.
		IClassEntity compuDefaultValue = (IClassEntity)getCompuDefaultValue();
		if(compuDefaultValue != null) results.add(compuDefaultValue);
		results.addAll(getCompuScales_());
		return results;
	}

	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unknown role names throw with CODE_INVALID_TYPE.
		switch(name) {
			case "compuDefaultValue": {
				IClassEntity compuDefaultValue = (IClassEntity)getCompuDefaultValue();
				if(compuDefaultValue != null) results.add(compuDefaultValue);
				break;
			}
			case "compuScale": {
				results.addAll(getCompuScales_());
				break;
			}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
		return results;
	}

	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
			case "compuDefaultValue": {
				// The child's type is checked before delegating; the default value role replaces
				// the current value.
				if(!(child instanceof ICompuConst)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ICompuConst.class.getSimpleName());
				}
				setCompuDefaultValue((ICompuConst)child);
				break;
			}
			case "compuScale": {
				if(!(child instanceof ICompuScale)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ICompuScale.class.getSimpleName());
				}
				// Uses the full add, so the duplicate check and the parent-side update both apply.
				addCompuScale((ICompuScale)child);
				break;
			}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			case "compuDefaultValue": {
				// Only the child's type is checked; the current default value is cleared whichever
				// ICompuConst is passed.
				if(!(child instanceof ICompuConst)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ICompuConst.class.getSimpleName());
				}
				setCompuDefaultValue(null);
				break;
			}
			case "compuScale": {
				if(!(child instanceof ICompuScale)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ICompuScale.class.getSimpleName());
				}
				// A scale that is not a member is ignored by removeCompuScale.
				removeCompuScale((ICompuScale)child);
				break;
			}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}
	/**
	 * The default value holds one child and the scales hold many; any other name throws.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
				case "compuDefaultValue":
					return true;
				case "compuScale":
					return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}
	/**
	 * Neither role can be split; any other name throws.
	 */
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
				case "compuDefaultValue":
					return false;
				case "compuScale":
					return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}
	/**
	 * Neither role is ordered, which is why the sort below throws for both.
	 */
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
				case "compuDefaultValue":
					return false;
				case "compuScale":
					return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}
	/**
	 * Each case throws: the two known roles as not ordered, others as unknown.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
				case "compuDefaultValue":
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Containment reference " + name + " is not ordered");
				case "compuScale":
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * Gives the interface type each role accepts, the same types modelAddChild checks.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
				case "compuDefaultValue":
					return ICompuConst.class;
				case "compuScale":
					return ICompuScale.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * Compu has no association references, so the name list is empty and every lookup or change by
	 * name throws.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		// A new empty list is returned on each call.
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	/**
	 * No model attributes are exposed: the name list is empty and every access by name throws.
	 */
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		// A new empty list is returned on each call.
		return new LinkedList<Object>();
	}

	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity; recursion reaches the contained children
		// but not the parent links.
		if(verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyCompu(this, status);
			if(recursive) {
				if(getCompuDefaultValue() != null) {
					getCompuDefaultValue().verify(verifier, true, status);
				}
				for(ICompuScale child : getCompuScales_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if(verifier == null) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.Compu"));
		} else {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.Compu"));
		} 
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the entity
		// name "Compu".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(),
				"Compu");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up a single definition by the same two keys plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(),
				"Compu",
				attributeName);
	}

}
