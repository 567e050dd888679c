/*
 * Persists one record-element mapping entity in the SYS2_ClientServerRecordElementMapping table
 * and exposes it through a generic model interface. It has one owned composite child, one parent
 * record type mapping and three single references: a system signal, an application record element
 * and an implementation data type element. Static class loaders run prepared statements and turn
 * each row into an instance through the accessor's entity cache. Getters first run a relation
 * loader that fills that relation for every cached mapping and then marks it loaded. Setters check
 * the new value, update the in-memory links and write the foreign-key column. dbSave inserts the
 * row and saves links inside one transaction, and dbDelete unlinks everything before removing the
 * row; the cache and loaded flags are shared state, guarded by locking the accessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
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
 * Model entity that is persisted through IPersistentEntity and navigated through the generic model
 * calls. The composite child is its only child, the record type mapping is its only parent, and
 * the signal, application element and implementation element are plain references.
 */
public class ClientServerRecordElementMapping extends AbstractARObject implements IPersistentEntity, IClientServerRecordElementMapping, IConstants, IModelElementNames {

	/**
	 * Builds a transient entity with no database and no id; every database step below checks
	 * dbIsPersistent and skips work until the entity is saved or attached to a parent.
	 */
	public ClientServerRecordElementMapping() {
		super();
	}

	/**
	 * Public interface type reported to model clients, as opposed to the implementation class that
	 * dbGetType returns.
	 */
	public Class<? extends IEntity> getClassType() {
		return IClientServerRecordElementMapping.class;
	}

	/**
	 * Implementation class used as the key for the entity cache and its per-relation loaded flags,
	 * so every instance of this class shares one set of flags.
	 */
	public Class<?> dbGetType() {
		return ClientServerRecordElementMapping.class;
	}

	/**
	 * Binds the instance to an existing row id and runs dbLoad, which only checks the id and
	 * database and resets custom attributes for lazy loading; no columns are read here.
	 */
	@Deprecated
	public ClientServerRecordElementMapping(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Same as the id-only constructor; the row and attribute list are handed to dbLoad, which is
	 * reached when a class loader is given an attribute list.
	 */
	@Deprecated
	public ClientServerRecordElementMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returning when the database is unchanged stops the propagation from running again for the
	 * same value. The new database is pushed down only to the owned composite child, not to the
	 * three references, which belong to other owners.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if(m_complexTypeMapping != null)
			((AbstractARObject)m_complexTypeMapping).dbSetTresosDB(tresosDB);
	}

	// class methods

	public static LinkedHashSet<IClientServerRecordElementMapping> dbClassLoadClientServerRecordElementMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every mapping row. The prepared statement is cached under its name and is created
		// only on the first call; later calls reuse it.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerRecordElementMapping_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("ClientServerRecordElementMapping_selectIds",
					accessor.createSelectIds("SYS2_ClientServerRecordElementMapping", "ID", null, null));
		}
		return dbClassLoadClientServerRecordElementMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the single mapping with the given id and returns it, or null when no row matches or
	 * binding the id fails.
	 */
	public static IClientServerRecordElementMapping dbClassLoadClientServerRecordElementMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on each call, not looked up first, and the id is bound into
		// parameter 1 before execution.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ClientServerRecordElementMapping_selectClassById",
				accessor.createSelectRowById("SYS2_ClientServerRecordElementMapping", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		}
		catch(SQLException e) {
			// A bind failure is queued on the database's error list rather than thrown, so the
			// caller only sees a null result.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IClientServerRecordElementMapping> loadedClasses = dbClassLoadClientServerRecordElementMapping(tresosDB, selectClassById, null, recurse);
		// The set keeps insertion order, so for an id query this is the first and only row's
		// entity; an empty or null set gives null.
		return ((loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
	}

	/**
	 * Convenience form for callers that do not need the referring id of each row.
	 */
	public static LinkedHashSet<IClientServerRecordElementMapping> dbClassLoadClientServerRecordElementMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadClientServerRecordElementMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Executes the statement, makes or reuses one entity per row and, when referingIds is given,
	 * records for each row the id held in its last column with the entity. With recurse set, each
	 * loaded entity then loads all of its relations.
	 */
	public static LinkedHashSet<IClientServerRecordElementMapping> dbClassLoadClientServerRecordElementMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientServerRecordElementMapping>> referingIds) {
		// query database and create new, not yet existing instances
		LinkedHashSet<IClientServerRecordElementMapping> classes = new LinkedHashSet<IClientServerRecordElementMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the reads from the result set run while holding the accessor's lock;
			// the same lock is taken by every relation loader and setter in this class.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e) {
					// Query failures are queued and an empty set is returned, so callers cannot
					// tell a failed query from a query with no rows without checking the queued
					// errors.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if(result == null)
					return classes;

				// The column count is needed only to read the referring id; for example, a
				// three-column result has its referring id read from column 3, and without
				// referingIds the count stays -1 and is never used.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					// A null entity means reading that row failed and the error is already queued,
					// so the row is skipped and the loop moves on.
					IClientServerRecordElementMapping o = dbClassLoadCreateClassClientServerRecordElementMapping(tresosDB, result, attributes);
					if(o == null)
						continue;

					classes.add(o);
					// Pairs are added even for an entity that already sat in the set, so two rows
					// for the same entity give one set entry but two pairs.
					if(referingIds != null)
						referingIds.add(new Pair<Long, IClientServerRecordElementMapping>(new Long(result.getLong(columns)), o));
				}
				// The result set is closed only on the normal path; an SQLException from next or
				// getLong jumps to the catch below without reaching this line.
				result.close();
			}
			// Recursion runs after the lock is released, so each dbLoadReferenced call takes the
			// lock again on its own.
			if(recurse) {
				for(IClientServerRecordElementMapping o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch(SQLException e) {
			// An SQLException part way through still returns the entities collected so far, with
			// the error queued.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Turns one result row into an entity, reading the id from column 1 and reusing any cached
	 * instance with that id so one row id maps to one object.
	 */
	private static IClientServerRecordElementMapping dbClassLoadCreateClassClientServerRecordElementMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// check if entity is already loaded
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// A cache hit returns the existing instance without reading further columns, so
			// in-memory changes on it are kept over the database row.
			IClientServerRecordElementMapping o = (IClientServerRecordElementMapping)accessor.getPersistentEntityCache().getEntity(ClientServerRecordElementMapping.class, id);
			if(o != null)
				return o;

			// load new entity
			if(attributes == null)
				o = new ClientServerRecordElementMapping(tresosDB, id);
			else
				o = new ClientServerRecordElementMapping(tresosDB, id, result, attributes);
			// Adding the new instance before returning makes later rows and later relation loads
			// with the same id get this object.
			accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			return o;
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	// load/save methods

	public boolean dbLoad() throws TresosDBException {
		// Plain reload with no result row; see the two-argument form.
		return dbLoad(null, null);
	}

	/**
	 * Requires both an id (non-negative) and a database and throws CODE_INVALID_PARAMETER
	 * otherwise. No row data is read here; the method returns true whenever it does not throw.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// Clearing the custom attributes under the accessor lock makes the next access to them
			// read them again from the database.
			m_customAttributes = null; // load lazy
		}
		return true;
	}

	/**
	 * Loads the five relations in a fixed order; each loader returns at once when its relation is
	 * already marked loaded for this class, so repeated calls cost only the flag checks.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadComplexTypeMapping(false);
		dbLoadClientServerRecordTypeMapping(false);
		dbLoadSystemSignal(false);
		dbLoadApplicationRecordElement(false);
		dbLoadImplementationRecordElement(false);
	}

	/**
	 * Does nothing for an entity that has no id or no database. For a persistent entity this
	 * becomes dbSave(null, DB_SAVE_BOTH); with neither the refs == DB_SAVE_ASSOCIATIONS pass nor the insert branch taken,
	 * nothing is written.
	 */
	public void dbSave() throws TresosDBException {
		if(m_tresosDB == null || m_dbId < 0)
			return;

		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves the entity and its associations into the given database, adopting it when the entity
	 * has none yet.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Central save. A non-persistent entity is inserted and then, depending on refs, its child and
	 * associations are written; a persistent entity passed a database only goes on for refs ==
	 * DB_SAVE_ASSOCIATIONS.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// check tresosDB, refs and return if already saved
		if(m_dbLoop)
			return;
		// An entity that already has an id in one database cannot be saved into a second one; an
		// unsaved entity may switch databases.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs with none of DB_SAVE_BOTH's bits set, such as 0, is rejected before anything is
		// written.
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Example: dbSave(db, DB_SAVE_BOTH) on an entity that already has an id returns here. Only refs == DB_SAVE_ASSOCIATIONS
		// goes on to re-save its links.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// With no database argument the entity's own database is used; otherwise the argument
		// becomes the entity's database before any writing starts.
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else
			m_tresosDB = tresosDB;

		// check parent
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, the record type mapping, must already live in the same database, so a child
		// cannot be saved before its parent.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		// save to database
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here; when a caller already
		// holds one, this save joins it and leaves the outcome to that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();

			// Association-only pass: the row must already exist, and each of the five relations
			// rewrites its link from the current in-memory values.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				// Only reachable with no database argument, since a database argument plus an id
				// returns early above; an unsaved entity cannot have its links saved alone.
				if(m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveClientServerRecordTypeMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveApplicationRecordElement(DB_SAVE_ASSOCIATIONS);
				dbSaveImplementationRecordElement(DB_SAVE_ASSOCIATIONS);
			}
			else if(m_dbId < 0) {
				// Inserts a row with no attribute columns; only the generated id matters, and
				// every link is written later as an update keyed by that id.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerRecordElementMapping_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("ClientServerRecordElementMapping_insertSingleAttributes",
								accessor.createInsertRow("SYS2_ClientServerRecordElementMapping", null, new String[] { }));
					}
					// Any row count other than one is treated as failure; the return skips the
					// commit, so the finally block rolls back a transaction opened here.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + (this.getClass().getSimpleName()) + " to database"));
						return;
					}
					// The generated id is fetched right after the insert on the same accessor, and
					// from here on dbIsPersistent holds for this entity.
					m_dbId = accessor.queryId();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes are written after the id exists, since their rows are keyed by
				// it.
				dbSaveCustomAttributes();

				// Registering in the cache before saving links lets relation loaders and cache
				// lookups find this instance by its new id during the rest of the save.
				accessor.getPersistentEntityCache().addEntity(this);

				// The owned child is saved as an entity first so it has an id before any
				// association pass needs it.
				dbSaveComplexTypeMapping(DB_SAVE_ENTITY);

				// Association links are written only when refs carries the DB_SAVE_ASSOCIATIONS
				// bit; without it only the row and the child entity are stored.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveClientServerRecordTypeMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
					dbSaveApplicationRecordElement(DB_SAVE_ASSOCIATIONS);
					dbSaveImplementationRecordElement(DB_SAVE_ASSOCIATIONS);
				}
			}
			// The commit runs only on the normal path; after it the accessor no longer reports a
			// transaction, so the finally block does nothing.
			if(!hasTransaction)
				accessor.commitTransaction();
		}
		finally {
			// If this call opened the transaction and an exception or early return skipped the
			// commit, everything written since the begin is rolled back.
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Unlinks the child and references, then detaches from the parent, and only then removes the
	 * row, drops the entity from the cache and marks it transient with id -1.
	 */
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent())
			return;

		// Setting the composite to null asks the current child to detach itself; the three
		// reference clears write NULL into their columns while this row still exists.
		unsetAllComplexTypeMapping();
		unsetAllSystemSignal();
		unsetAllApplicationRecordElement();
		unsetAllImplementationRecordElement();

		// remove from other object
		unsetAllClientServerRecordTypeMapping();

		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		// Custom attributes are removed before the row and outside the transaction below.
		dbDeleteCustomAttributes();

		// Same transaction rule as in dbSave: only a transaction opened here is committed or
		// rolled back here.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerRecordElementMapping_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ClientServerRecordElementMapping_removeSingleAttributes",
							accessor.deleteRowById("SYS2_ClientServerRecordElementMapping", "ID"));
				}
				// The id is bound into the delete statement; a binding SQLException skips the
				// commit and reaches the outer catch.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e) {
				// A failed delete is queued and the commit still runs, so the entity is dropped
				// from the cache below even though its row may remain.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if(!hasTransaction)
				accessor.commitTransaction();
		}
		catch(SQLException e) {
			// Queued without rethrowing; the finally block then rolls back a transaction opened
			// here.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// These steps run whatever the outcome of the delete; afterwards dbIsPersistent is false
		// and later loads and writes on this instance are skipped.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Model factory shared by the model; also supplies the model type used to look up custom
	 * attribute definitions.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Owned child; its link is stored in the composite table's column that points back at this
	 * mapping.
	 */
	private IClientServerCompositeTypeMapping m_complexTypeMapping = null;
	/**
	 * Parent; loaded from this table's record type mapping column, and clearing it deletes this
	 * entity.
	 */
	private IClientServerRecordTypeMapping m_clientServerRecordTypeMapping = null;
	/**
	 * Referenced system signal; the link is stored in this table's SystemSignal_ID column.
	 */
	private ISystemSignal m_systemSignal = null;
	/**
	 * Referenced application record element; the link is stored in this table's
	 * ApplicationRecordElement_ID column.
	 */
	private IApplicationRecordElement m_applicationRecordElement = null;
	/**
	 * Referenced implementation element; the link is stored in this table's
	 * ImplementationRecordElement_ID column.
	 */
	private IImplementationDataTypeElement m_implementationRecordElement = null;

	/**
	 * Internal setter that goes through the full checks and linking of setComplexTypeMapping.
	 */
	protected void setComplexTypeMapping_(IClientServerCompositeTypeMapping complexTypeMapping) {
		setComplexTypeMapping(complexTypeMapping);
	}

	/**
	 * Returns the child cast to the abstract implementation class; the cast fails for a child of
	 * any other implementation.
	 */
	protected AbstractClientServerCompositeTypeMapping getComplexTypeMapping_() {
		dbLoadComplexTypeMapping(false);
		return ((AbstractClientServerCompositeTypeMapping)m_complexTypeMapping);
	}

	/**
	 * Links or unlinks the owned child. The change is carried out by the child's own non-recursive
	 * call, so this method never assigns m_complexTypeMapping itself.
	 */
	public void setComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
		dbLoadComplexTypeMapping(false);
		// Equal values return early, which also means null is passed on only when a child is set,
		// so the cast of the old child below never sees null.
		if(m_complexTypeMapping == complexTypeMapping)
			return;
		// check setting complexTypeMapping
		checkSetComplexTypeMapping(complexTypeMapping);
		// let the complexTypeMapping link itself to (or detach itself from) this recordElementMapping
		if(complexTypeMapping == null)
			((AbstractClientServerCompositeTypeMapping)m_complexTypeMapping).nonRecursiveSetClientServerRecordElementMapping(null);
		else
			((AbstractClientServerCompositeTypeMapping)complexTypeMapping).nonRecursiveSetClientServerRecordElementMapping(this);
	}

	/**
	 * Sets the field without calling back into the child, which prevents a loop when the child
	 * drives the change. A null value clears the field without any database write; a non-null
	 * value writes the link column.
	 */
	public void nonRecursiveSetComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
		dbLoadComplexTypeMapping(false);
		if(m_complexTypeMapping == complexTypeMapping)
			return;
		m_complexTypeMapping = complexTypeMapping;
		if(m_complexTypeMapping != null)
			dbSetComplexTypeMapping(m_complexTypeMapping);
	}

	/**
	 * Rejects a persistent child that has no parent, since that is a root entity, and rejects a
	 * child from a different database; a null or transient child passes.
	 */
	private void checkSetComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
		if(complexTypeMapping == null)
			return;
		IClassEntity parent = ((IClassEntity)complexTypeMapping).modelGetParent();
		if(complexTypeMapping.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if(this.dbGetTresosDB() != null && complexTypeMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != complexTypeMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Used by dbDelete to detach the owned child before the row is removed.
	 */
	protected void unsetAllComplexTypeMapping() throws TresosDBException {
		setComplexTypeMapping(null);
	}

	public IClientServerCompositeTypeMapping getComplexTypeMapping() throws TresosDBException {
		dbLoadComplexTypeMapping(false);
		return m_complexTypeMapping;
	}

	/**
	 * Unlike the plain getter, a missing child raises an invalid-query exception instead of
	 * returning null.
	 */
	public IClientServerCompositeTypeMapping getValidComplexTypeMapping() throws TresosDBException {
		if(!isComplexTypeMappingValid())
			throw newInvalidQueryException("ComplexTypeMapping");
		return getComplexTypeMapping();
	}

	/**
	 * Runs the lazy load first so a child present only in the database counts as valid.
	 */
	public boolean isComplexTypeMappingValid() throws TresosDBException {
		dbLoadComplexTypeMapping(false);
		return m_complexTypeMapping != null;
	}

	/**
	 * The child is optional, so a null value is a valid state.
	 */
	public boolean isComplexTypeMappingOptional() {
		return true;
	}

	/**
	 * Writes the child link with both entity and association saving requested.
	 */
	private void dbSetComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
		dbSetComplexTypeMapping(complexTypeMapping, DB_SAVE_BOTH);
	}

	/**
	 * Saves the child if needed and points its back-reference column at this row. Nothing happens
	 * while this entity is transient; the link is written later from dbSave.
	 */
	private void dbSetComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// save complexTypeMapping if not already saved to database
				if(!complexTypeMapping.dbIsPersistent())
					((IPersistentEntity)complexTypeMapping).dbSave(m_tresosDB, ref);
				else if(ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)complexTypeMapping).dbSave(m_tresosDB, ref);
				// Read after the save so a newly inserted child contributes its fresh id.
				long otherId = complexTypeMapping.dbGetId();
				// update complexTypeMapping to this recordElementMapping
				PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbSetComplexTypeMapping");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbSetComplexTypeMapping",
								accessor.createUpdateRow("SYS2_ClientServerCompositeTypeMapping", "ID", null, new String[] { "ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID" }));
					}
					// Parameter 1 is the back-reference column value, this row's id; parameter 2
					// is the child's id used to select its row.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e) {
					// Write errors are queued, not thrown, so the in-memory link stays set even
					// when the column was not updated.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads the composite child of every mapping at once by reading the composite table, whose
	 * back-reference column names the owning mapping, and assigns each child to its owner.
	 */
	protected void dbLoadComplexTypeMapping(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// The loaded flag is keyed by this class and slot 0, not by this instance, so after
			// one load every mapping skips this query until the flag is cleared.
			synchronized(accessor) {
				// abort, if it shall not recurse and object is already loaded
				if(!recurse && cache.isLoaded(dbGetType(), 0))
					return;
				// create prepared statement
				List<String> dbLoadAttributesComplexTypeMapping = Arrays.asList(new String[] { });
				// The statement selects id, type and back-reference column, with no extra
				// attributes, from the composite table.
				PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbLoadComplexTypeMapping");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbLoadComplexTypeMapping",
								accessor.createSelectRow("SYS2_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", "ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID",
										dbLoadAttributesComplexTypeMapping.toArray(new String[dbLoadAttributesComplexTypeMapping.size()])));
					}
					// load complexTypeMappings from database and assign each to its recordElementMapping
					List<Pair<Long, IClientServerCompositeTypeMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerCompositeTypeMapping>>();
					// The abstract class loader builds each concrete child from its type column
					// and fills referencedIds with (owning mapping id, child) pairs.
					AbstractClientServerCompositeTypeMapping.dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, query, dbLoadAttributesComplexTypeMapping, recurse, referencedIds);
					// Resetting this field first means that, when no row names this mapping, it
					// ends up with no child.
					m_complexTypeMapping = null;
					boolean isDbClassLoadClientServerRecordElementMapping = false;
					// Example: pairs (5, X) and (8, Y) with this mapping's id 8. If mapping 5 is
					// not cached, all mappings are loaded once and 5 is looked up again; 5 gets X
					// and this mapping gets Y.
					for(Pair<Long, IClientServerCompositeTypeMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IClientServerRecordElementMapping other = (IClientServerRecordElementMapping)cache.getEntity(this.dbGetType(), id);
						if(other == null && !isDbClassLoadClientServerRecordElementMapping) {
							ClientServerRecordElementMapping.dbClassLoadClientServerRecordElementMapping(m_tresosDB, false);
							isDbClassLoadClientServerRecordElementMapping = true;
							other = (IClientServerRecordElementMapping)cache.getEntity(this.dbGetType(), id);
						}
						// An owner still missing after the class load is skipped, and the child
						// stays unassigned.
						if(other instanceof ClientServerRecordElementMapping) {
							((ClientServerRecordElementMapping)other).m_complexTypeMapping = referencedId.getLast();
						}
					}
					// Marked only after the loop, so a thrown error leaves the relation unloaded
					// and the next call tries again.
					cache.setLoaded(this.dbGetType(), 0);
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the child link during a save, and only when a child is set and this entity has an id.
	 */
	protected void dbSaveComplexTypeMapping(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_complexTypeMapping != null)
				dbSetComplexTypeMapping(m_complexTypeMapping, ref);
		}
	}

	protected void setClientServerRecordTypeMapping_(IClientServerRecordTypeMapping clientServerRecordTypeMapping) {
		setClientServerRecordTypeMapping(clientServerRecordTypeMapping);
	}

	/**
	 * Returns the parent cast to the concrete implementation; the cast fails for any other
	 * implementation.
	 */
	protected ClientServerRecordTypeMapping getClientServerRecordTypeMapping_() {
		dbLoadClientServerRecordTypeMapping(false);
		return ((ClientServerRecordTypeMapping)m_clientServerRecordTypeMapping);
	}

	/**
	 * Changes the parent after the root and same-database checks; the linking itself, including
	 * deletion when cleared, is done by the non-recursive form.
	 */
	public void setClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping) throws TresosDBException {
		dbLoadClientServerRecordTypeMapping(false);
		if(m_clientServerRecordTypeMapping == clientServerRecordTypeMapping)
			return;
		// check setting clientServerRecordTypeMapping
		checkSetClientServerRecordTypeMapping(clientServerRecordTypeMapping);
		// All side effects on the parent's element list and on the database come from this call.
		nonRecursiveSetClientServerRecordTypeMapping(clientServerRecordTypeMapping);
	}

	/**
	 * Moves this mapping between parents. The old parent drops it from its list, a null parent
	 * deletes it from the database, and a new parent adds it and passes on its database.
	 */
	public void nonRecursiveSetClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping) throws TresosDBException {
		dbLoadClientServerRecordTypeMapping(false);
		if(m_clientServerRecordTypeMapping == clientServerRecordTypeMapping)
			return;
		IClientServerRecordTypeMapping old = m_clientServerRecordTypeMapping;
		// Only the concrete implementation keeps the element list, so other implementations are
		// not told of the removal.
		if(old instanceof ClientServerRecordTypeMapping)
			((ClientServerRecordTypeMapping)old).nonRecursiveRemoveRecordElementMapping(this);
		// Clearing the parent deletes this row, because the parent is the only owner, and then
		// detaches the owned child from the database as well.
		if(clientServerRecordTypeMapping == null) {
			m_clientServerRecordTypeMapping = null;
			// delete from database, since the parent is removed
			dbUnsetClientServerRecordTypeMapping(old);
			// dbDelete has already nulled the database; this call then carries the null down to
			// the owned child.
			dbSetTresosDB(null);
		}
		// Reached in both branches; for null it repeats the assignment, and only the non-null case
		// below does more.
		m_clientServerRecordTypeMapping = clientServerRecordTypeMapping;
		if(m_clientServerRecordTypeMapping != null) {
			if (m_clientServerRecordTypeMapping instanceof ClientServerRecordTypeMapping)
				((ClientServerRecordTypeMapping)m_clientServerRecordTypeMapping).nonRecursiveAddRecordElementMapping(this);
			// The entity takes on the parent's database, which may be null for a transient parent.
			dbSetTresosDB(m_clientServerRecordTypeMapping.dbGetTresosDB());
			// This writer stores nothing, so no column is updated here.
			dbSetClientServerRecordTypeMapping(m_clientServerRecordTypeMapping);
		}
	}

	/**
	 * An entity with a database and no parent is a root and cannot be given a parent; null passes,
	 * since clearing is always allowed here.
	 */
	private void checkSetClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping) throws TresosDBException {
		if(clientServerRecordTypeMapping == null)
			return;
		if(this.dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if(this.dbGetTresosDB() != null && clientServerRecordTypeMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != clientServerRecordTypeMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Used by dbDelete; it runs the full clearing path, which may delete this entity before
	 * dbDelete continues.
	 */
	protected void unsetAllClientServerRecordTypeMapping() throws TresosDBException {
		setClientServerRecordTypeMapping(null);
	}

	public IClientServerRecordTypeMapping getClientServerRecordTypeMapping() throws TresosDBException {
		dbLoadClientServerRecordTypeMapping(false);
		return m_clientServerRecordTypeMapping;
	}

	public IClientServerRecordTypeMapping getValidClientServerRecordTypeMapping() throws TresosDBException {
		if(!isClientServerRecordTypeMappingValid())
			throw newInvalidQueryException("ClientServerRecordTypeMapping");
		return getClientServerRecordTypeMapping();
	}

	/**
	 * The getter runs the lazy load, so this reflects the stored parent too.
	 */
	public boolean isClientServerRecordTypeMappingValid() throws TresosDBException {
		return getClientServerRecordTypeMapping() != null;
	}

	public boolean isClientServerRecordTypeMappingOptional() {
		return true;
	}

	private void dbSetClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping) throws TresosDBException {
		dbSetClientServerRecordTypeMapping(clientServerRecordTypeMapping, DB_SAVE_BOTH);
	}

	/**
	 * Writes nothing; the parent link is not written from this side, neither on set nor during the
	 * association save pass.
	 */
	private void dbSetClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, int ref) throws TresosDBException {
		// do nothing
	}

	/**
	 * Removing the parent removes this mapping from the database.
	 */
	private void dbUnsetClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping) throws TresosDBException{
		dbDelete();
	}

	/**
	 * Loads the parent of every mapping at once by joining the composite table with this table on
	 * the record type mapping column, with the same reset, assign and mark steps as the child
	 * loader, using slot 1.
	 */
	protected void dbLoadClientServerRecordTypeMapping(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// abort, if it shall not recurse and object is already loaded
				if(!recurse && cache.isLoaded(dbGetType(), 1))
					return;
				// create prepared statement
				List<String> dbLoadAttributesClientServerRecordTypeMapping = Arrays.asList(new String[] { });
				PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbLoadClientServerRecordTypeMapping");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbLoadClientServerRecordTypeMapping",
								accessor.createSelectIdsFromJoin("SYS2_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type",
										"SYS2_ClientServerRecordElementMapping", "ID", "ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID",
										dbLoadAttributesClientServerRecordTypeMapping.toArray(new String[dbLoadAttributesClientServerRecordTypeMapping.size()])));
					}
					// load clientServerRecordTypeMappings from database and assign each to its recordElementMapping
					List<Pair<Long, IClientServerRecordTypeMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerRecordTypeMapping>>();
					// Fills referencedIds with (mapping id, parent) pairs from the join.
					ClientServerRecordTypeMapping.dbClassLoadClientServerRecordTypeMapping(m_tresosDB, query, dbLoadAttributesClientServerRecordTypeMapping, recurse, referencedIds);
					// Reset first so a mapping with no joined row ends without a parent.
					m_clientServerRecordTypeMapping = null;
					boolean isDbClassLoadClientServerRecordElementMapping = false;
					for(Pair<Long, IClientServerRecordTypeMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IClientServerRecordElementMapping other = (IClientServerRecordElementMapping)cache.getEntity(this.dbGetType(), id);
						if(other == null && !isDbClassLoadClientServerRecordElementMapping) {
							ClientServerRecordElementMapping.dbClassLoadClientServerRecordElementMapping(m_tresosDB, false);
							isDbClassLoadClientServerRecordElementMapping = true;
							other = (IClientServerRecordElementMapping)cache.getEntity(this.dbGetType(), id);
						}
						if(other instanceof ClientServerRecordElementMapping) {
							((ClientServerRecordElementMapping)other).m_clientServerRecordTypeMapping = referencedId.getLast();
						}
					}
					// Marks slot 1 loaded for the whole class only after every pair is assigned.
					cache.setLoaded(dbGetType(), 1);
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Runs the writer during a save, which stores nothing for this link.
	 */
	protected void dbSaveClientServerRecordTypeMapping(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_clientServerRecordTypeMapping != null)
				dbSetClientServerRecordTypeMapping(m_clientServerRecordTypeMapping, ref);
		}
	}

	protected void setSystemSignal_(ISystemSignal systemSignal) {
		setSystemSignal(systemSignal);
	}

	/**
	 * Cast accessor for internal callers; it also drops a reference to a target that is no longer
	 * persistent.
	 */
	protected SystemSignal getSystemSignal_() {
		dbLoadSystemSignal(false);
		checkSystemSignal();
		return ((SystemSignal)m_systemSignal);
	}

	/**
	 * Replaces the signal reference. The old column value is cleared first, then the new one is
	 * written, so the write-once flag lets the new value through.
	 */
	public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
		dbLoadSystemSignal(false);
		if(m_systemSignal == systemSignal)
			return;
		// check setting systemSignal
		checkSetSystemSignal(systemSignal);
		// clear the stored systemSignal reference, if one was set before
		if(m_systemSignal != null)
			dbUnsetSystemSignal(m_systemSignal);
		// The field changes even if the write below throws because the signal is transient, so
		// memory and database can differ after that exception.
		m_systemSignal = systemSignal;
		if(m_systemSignal != null)
			dbSetSystemSignal(m_systemSignal);
	}

	/**
	 * Only cross-database references are rejected; unlike the parent check, a signal without a
	 * parent is accepted.
	 */
	private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
		if(systemSignal == null)
			return;
		if(this.dbGetTresosDB() != null && systemSignal.dbGetTresosDB() != null && this.dbGetTresosDB() != systemSignal.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Used by dbDelete so the column is nulled while this row still exists.
	 */
	protected void unsetAllSystemSignal() throws TresosDBException {
		setSystemSignal(null);
	}

	/**
	 * The lazy load can run a query, and the persistence check can clear the reference and write
	 * NULL, so a getter call may change the database.
	 */
	public ISystemSignal getSystemSignal() throws TresosDBException {
		dbLoadSystemSignal(false);
		checkSystemSignal();
		return m_systemSignal;
	}

	public ISystemSignal getValidSystemSignal() throws TresosDBException {
		if(!isSystemSignalValid())
			throw newInvalidQueryException("SystemSignal");
		return getSystemSignal();
	}

	/**
	 * Same load and clearing steps as the getter, so a signal deleted elsewhere makes this false.
	 */
	public boolean isSystemSignalValid() throws TresosDBException {
		dbLoadSystemSignal(false);
		checkSystemSignal();
		return m_systemSignal != null;
	}

	public boolean isSystemSignalOptional() {
		return true;
	}

	/**
	 * Acts only while this entity is persistent; a transient mapping keeps references to transient
	 * signals.
	 */
	private void checkSystemSignal() throws TresosDBException {
		// drop the reference, if the referenced entity is no longer persistent
		if(dbIsPersistent() && m_systemSignal != null && !m_systemSignal.dbIsPersistent())
			setSystemSignal(null);
	}

	private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
		dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
	}

	/**
	 * True while the column is known to hold the current signal's id; set by a successful write or
	 * by a load, and cleared by dbUnsetSystemSignal.
	 */
	private boolean m_dbIsSetSystemSignal = false;

	/**
	 * Writes the signal id into this row. The signal must already be persistent, and this entity
	 * must be persistent for anything to happen.
	 */
	private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// Referencing a transient signal is an error, unlike the child link, which saves
				// the child first.
				if(!systemSignal.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerRecordElementMapping", "systemSignal", getNearestIdentifiableAsPath(), "ISystemSignal"));
				// The column is written only while the flag is false. Once it is set, later calls,
				// including the refs == DB_SAVE_ASSOCIATIONS save pass, do not rewrite it. setSystemSignal clears the
				// flag through dbUnsetSystemSignal before a new value arrives, so a changed
				// reference is still written.
				if(!m_dbIsSetSystemSignal) {
					long otherId = systemSignal.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbSetSystemSignal");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbSetSystemSignal",
									accessor.createUpdateRow("SYS2_ClientServerRecordElementMapping", "ID", null, new String[] { "ClientServerRecordElementMapping_SystemSignal_ID" }));
						}
						// Parameter 1 is the new column value, the signal id; parameter 2 is this
						// row's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetSystemSignal = true;
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes NULL into the signal column when it was set, and clears the flag in every case,
	 * including for a transient entity.
	 */
	private void dbUnsetSystemSignal(ISystemSignal systemSignal) {
		// Without the flag nothing was written, so there is nothing to null.
		if(dbIsPersistent() && m_dbIsSetSystemSignal) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbSetSystemSignal");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbSetSystemSignal",
								accessor.createUpdateRow("SYS2_ClientServerRecordElementMapping", "ID", null, new String[] { "ClientServerRecordElementMapping_SystemSignal_ID" }));
					}
					// The same statement as the writer is reused, with a SQL NULL in place of the
					// id.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared even when the update failed, so the next set writes the column again.
		m_dbIsSetSystemSignal = false;
	}

	/**
	 * Loads the signal of every mapping at once by joining the signal table with this table on the
	 * signal column, using slot 2.
	 */
	protected void dbLoadSystemSignal(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// abort, if it shall not recurse and object is already loaded
				if(!recurse && cache.isLoaded(dbGetType(), 2))
					return;
				// create prepared statement
				List<String> dbLoadAttributesSystemSignal = Arrays.asList(new String[] { "category", "uuid", "shortName", "dynamicLength" });
				// The statement also selects the listed signal attributes, so the signal loader
				// can fill those values from the same rows.
				PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbLoadSystemSignal");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbLoadSystemSignal",
								accessor.createSelectIdsFromJoin("SYS2_SystemSignal", "ID", null,
										"SYS2_ClientServerRecordElementMapping", "ID", "ClientServerRecordElementMapping_SystemSignal_ID",
										dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
					}
					// load referenced systemSignals from database and assign each to its recordElementMapping
					List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
					// Builds or reuses signal instances and fills referencedIds with (mapping id,
					// signal) pairs.
					SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse, referencedIds);
					m_systemSignal = null;
					boolean isDbClassLoadClientServerRecordElementMapping = false;
					// A loaded pair marks the column as already holding that signal, so a later
					// save does not rewrite it and a later set nulls it first.
					for(Pair<Long, ISystemSignal> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IClientServerRecordElementMapping other = (IClientServerRecordElementMapping)cache.getEntity(this.dbGetType(), id);
						if(other == null && !isDbClassLoadClientServerRecordElementMapping) {
							ClientServerRecordElementMapping.dbClassLoadClientServerRecordElementMapping(m_tresosDB, false);
							isDbClassLoadClientServerRecordElementMapping = true;
							other = (IClientServerRecordElementMapping)cache.getEntity(this.dbGetType(), id);
						}
						if(other instanceof ClientServerRecordElementMapping) {
							((ClientServerRecordElementMapping)other).m_systemSignal = referencedId.getLast();
							((ClientServerRecordElementMapping)other).m_dbIsSetSystemSignal = true;
						}
					}
					// Marks slot 2 loaded for the whole class.
					cache.setLoaded(dbGetType(), 2);
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * During a save this writes the column only when the write-once flag is false.
	 */
	protected void dbSaveSystemSignal(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_systemSignal != null)
				dbSetSystemSignal(m_systemSignal, ref);
		}
	}

	protected void setApplicationRecordElement_(IApplicationRecordElement applicationRecordElement) {
		setApplicationRecordElement(applicationRecordElement);
	}

	protected ApplicationRecordElement getApplicationRecordElement_() {
		dbLoadApplicationRecordElement(false);
		checkApplicationRecordElement();
		return ((ApplicationRecordElement)m_applicationRecordElement);
	}

	/**
	 * Replaces the application element reference the same way as for the signal: null the old
	 * column first, then write the new id.
	 */
	public void setApplicationRecordElement(IApplicationRecordElement applicationRecordElement) throws TresosDBException {
		dbLoadApplicationRecordElement(false);
		if(m_applicationRecordElement == applicationRecordElement)
			return;
		// check setting applicationRecordElement
		checkSetApplicationRecordElement(applicationRecordElement);
		// clear the stored applicationRecordElement reference, if one was set before
		if(m_applicationRecordElement != null)
			dbUnsetApplicationRecordElement(m_applicationRecordElement);
		m_applicationRecordElement = applicationRecordElement;
		if(m_applicationRecordElement != null)
			dbSetApplicationRecordElement(m_applicationRecordElement);
	}

	/**
	 * Only a reference into a different database is rejected; null passes.
	 */
	private void checkSetApplicationRecordElement(IApplicationRecordElement applicationRecordElement) throws TresosDBException {
		if(applicationRecordElement == null)
			return;
		if(this.dbGetTresosDB() != null && applicationRecordElement.dbGetTresosDB() != null && this.dbGetTresosDB() != applicationRecordElement.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllApplicationRecordElement() throws TresosDBException {
		setApplicationRecordElement(null);
	}

	public IApplicationRecordElement getApplicationRecordElement() throws TresosDBException {
		dbLoadApplicationRecordElement(false);
		checkApplicationRecordElement();
		return m_applicationRecordElement;
	}

	public IApplicationRecordElement getValidApplicationRecordElement() throws TresosDBException {
		if(!isApplicationRecordElementValid())
			throw newInvalidQueryException("ApplicationRecordElement");
		return getApplicationRecordElement();
	}

	public boolean isApplicationRecordElementValid() throws TresosDBException {
		dbLoadApplicationRecordElement(false);
		checkApplicationRecordElement();
		return m_applicationRecordElement != null;
	}

	public boolean isApplicationRecordElementOptional() {
		return true;
	}

	/**
	 * Runs on each getter and validity call, so a stale reference is cleared and written as NULL.
	 */
	private void checkApplicationRecordElement() throws TresosDBException {
		// drop the reference, if the referenced entity is no longer persistent
		if(dbIsPersistent() && m_applicationRecordElement != null && !m_applicationRecordElement.dbIsPersistent())
			setApplicationRecordElement(null);
	}

	private void dbSetApplicationRecordElement(IApplicationRecordElement applicationRecordElement) throws TresosDBException {
		dbSetApplicationRecordElement(applicationRecordElement, DB_SAVE_BOTH);
	}

	/**
	 * Write-once flag for the application element column, with the same rules as the signal's
	 * flag.
	 */
	private boolean m_dbIsSetApplicationRecordElement = false;

	/**
	 * Writes the application element id into this row; the target must be persistent or a
	 * CODE_STATE exception is thrown.
	 */
	private void dbSetApplicationRecordElement(IApplicationRecordElement applicationRecordElement, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!applicationRecordElement.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerRecordElementMapping", "applicationRecordElement", getNearestIdentifiableAsPath(), "IApplicationRecordElement"));
				// Skipped when the column already holds the current value, including during the
				// association save pass.
				if(!m_dbIsSetApplicationRecordElement) {
					long otherId = applicationRecordElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbSetApplicationRecordElement");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbSetApplicationRecordElement",
									accessor.createUpdateRow("SYS2_ClientServerRecordElementMapping", "ID", null, new String[] { "ClientServerRecordElementMapping_ApplicationRecordElement_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetApplicationRecordElement = true;
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Nulls the application element column when it was set and always clears the flag.
	 */
	private void dbUnsetApplicationRecordElement(IApplicationRecordElement applicationRecordElement) {
		if(dbIsPersistent() && m_dbIsSetApplicationRecordElement) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbSetApplicationRecordElement");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbSetApplicationRecordElement",
								accessor.createUpdateRow("SYS2_ClientServerRecordElementMapping", "ID", null, new String[] { "ClientServerRecordElementMapping_ApplicationRecordElement_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetApplicationRecordElement = false;
	}

	/**
	 * Loads the application element of every mapping at once by joining the application composite
	 * element table, whose type column selects the concrete class, with this table, using slot 3.
	 */
	protected void dbLoadApplicationRecordElement(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// abort, if it shall not recurse and object is already loaded
				if(!recurse && cache.isLoaded(dbGetType(), 3))
					return;
				// create prepared statement
				List<String> dbLoadAttributesApplicationRecordElement = Arrays.asList(new String[] { "category", "uuid", "shortName", "isOptional" });
				PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbLoadApplicationRecordElement");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbLoadApplicationRecordElement",
								accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type",
										"SYS2_ClientServerRecordElementMapping", "ID", "ClientServerRecordElementMapping_ApplicationRecordElement_ID",
										dbLoadAttributesApplicationRecordElement.toArray(new String[dbLoadAttributesApplicationRecordElement.size()])));
					}
					// load referenced applicationRecordElements from database and assign each to its recordElementMapping
					List<Pair<Long, IApplicationRecordElement>> referencedIds = new ArrayList<Pair<Long, IApplicationRecordElement>>();
					// Fills referencedIds with (mapping id, application element) pairs.
					ApplicationRecordElement.dbClassLoadApplicationRecordElement(m_tresosDB, query, dbLoadAttributesApplicationRecordElement, recurse, referencedIds);
					// Reset first so a mapping with no joined row ends with no reference.
					m_applicationRecordElement = null;
					boolean isDbClassLoadClientServerRecordElementMapping = false;
					for(Pair<Long, IApplicationRecordElement> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IClientServerRecordElementMapping other = (IClientServerRecordElementMapping)cache.getEntity(this.dbGetType(), id);
						if(other == null && !isDbClassLoadClientServerRecordElementMapping) {
							ClientServerRecordElementMapping.dbClassLoadClientServerRecordElementMapping(m_tresosDB, false);
							isDbClassLoadClientServerRecordElementMapping = true;
							other = (IClientServerRecordElementMapping)cache.getEntity(this.dbGetType(), id);
						}
						if(other instanceof ClientServerRecordElementMapping) {
							((ClientServerRecordElementMapping)other).m_applicationRecordElement = referencedId.getLast();
							((ClientServerRecordElementMapping)other).m_dbIsSetApplicationRecordElement = true;
						}
					}
					// Marks slot 3 loaded for the whole class.
					cache.setLoaded(dbGetType(), 3);
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * During a save this writes the column only when its flag is false.
	 */
	protected void dbSaveApplicationRecordElement(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_applicationRecordElement != null)
				dbSetApplicationRecordElement(m_applicationRecordElement, ref);
		}
	}

	protected void setImplementationRecordElement_(IImplementationDataTypeElement implementationRecordElement) {
		setImplementationRecordElement(implementationRecordElement);
	}

	protected ImplementationDataTypeElement getImplementationRecordElement_() {
		dbLoadImplementationRecordElement(false);
		checkImplementationRecordElement();
		return ((ImplementationDataTypeElement)m_implementationRecordElement);
	}

	/**
	 * Replaces the implementation element reference: null the old column first, then write the new
	 * id.
	 */
	public void setImplementationRecordElement(IImplementationDataTypeElement implementationRecordElement) throws TresosDBException {
		dbLoadImplementationRecordElement(false);
		if(m_implementationRecordElement == implementationRecordElement)
			return;
		// check setting implementationRecordElement
		checkSetImplementationRecordElement(implementationRecordElement);
		// clear the stored implementationRecordElement reference, if one was set before
		if(m_implementationRecordElement != null)
			dbUnsetImplementationRecordElement(m_implementationRecordElement);
		m_implementationRecordElement = implementationRecordElement;
		if(m_implementationRecordElement != null)
			dbSetImplementationRecordElement(m_implementationRecordElement);
	}

	/**
	 * Only a reference into a different database is rejected; null passes.
	 */
	private void checkSetImplementationRecordElement(IImplementationDataTypeElement implementationRecordElement) throws TresosDBException {
		if(implementationRecordElement == null)
			return;
		if(this.dbGetTresosDB() != null && implementationRecordElement.dbGetTresosDB() != null && this.dbGetTresosDB() != implementationRecordElement.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllImplementationRecordElement() throws TresosDBException {
		setImplementationRecordElement(null);
	}

	public IImplementationDataTypeElement getImplementationRecordElement() throws TresosDBException {
		dbLoadImplementationRecordElement(false);
		checkImplementationRecordElement();
		return m_implementationRecordElement;
	}

	public IImplementationDataTypeElement getValidImplementationRecordElement() throws TresosDBException {
		if(!isImplementationRecordElementValid())
			throw newInvalidQueryException("ImplementationRecordElement");
		return getImplementationRecordElement();
	}

	public boolean isImplementationRecordElementValid() throws TresosDBException {
		dbLoadImplementationRecordElement(false);
		checkImplementationRecordElement();
		return m_implementationRecordElement != null;
	}

	public boolean isImplementationRecordElementOptional() {
		return true;
	}

	/**
	 * Runs on each getter and validity call, clearing a stale reference and writing NULL.
	 */
	private void checkImplementationRecordElement() throws TresosDBException {
		// drop the reference, if the referenced entity is no longer persistent
		if(dbIsPersistent() && m_implementationRecordElement != null && !m_implementationRecordElement.dbIsPersistent())
			setImplementationRecordElement(null);
	}

	private void dbSetImplementationRecordElement(IImplementationDataTypeElement implementationRecordElement) throws TresosDBException {
		dbSetImplementationRecordElement(implementationRecordElement, DB_SAVE_BOTH);
	}

	/**
	 * Write-once flag for the implementation element column, with the same rules as the other two
	 * reference flags.
	 */
	private boolean m_dbIsSetImplementationRecordElement = false;

	/**
	 * Writes the implementation element id into this row; the target must be persistent or a
	 * CODE_STATE exception is thrown.
	 */
	private void dbSetImplementationRecordElement(IImplementationDataTypeElement implementationRecordElement, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!implementationRecordElement.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerRecordElementMapping", "implementationRecordElement", getNearestIdentifiableAsPath(), "IImplementationDataTypeElement"));
				// Skipped when the column already holds the current value.
				if(!m_dbIsSetImplementationRecordElement) {
					long otherId = implementationRecordElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbSetImplementationRecordElement");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbSetImplementationRecordElement",
									accessor.createUpdateRow("SYS2_ClientServerRecordElementMapping", "ID", null, new String[] { "ClientServerRecordElementMapping_ImplementationRecordElement_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetImplementationRecordElement = true;
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Nulls the implementation element column when it was set and always clears the flag.
	 */
	private void dbUnsetImplementationRecordElement(IImplementationDataTypeElement implementationRecordElement) {
		if(dbIsPersistent() && m_dbIsSetImplementationRecordElement) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbSetImplementationRecordElement");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbSetImplementationRecordElement",
								accessor.createUpdateRow("SYS2_ClientServerRecordElementMapping", "ID", null, new String[] { "ClientServerRecordElementMapping_ImplementationRecordElement_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetImplementationRecordElement = false;
	}

	/**
	 * Loads the implementation element of every mapping at once by joining the implementation
	 * element table with this table, using slot 4.
	 */
	protected void dbLoadImplementationRecordElement(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// abort, if it shall not recurse and object is already loaded
				if(!recurse && cache.isLoaded(dbGetType(), 4))
					return;
				// create prepared statement
				List<String> dbLoadAttributesImplementationRecordElement = Arrays.asList(new String[] { "category", "uuid", "shortName", "arraySize", "arraySizeSemantics", "arraySizeHandling", "isOptional", "arrayImplPolicy" });
				// This statement requests the longest attribute list of the five loaders, so those
				// element values arrive with the join.
				PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbLoadImplementationRecordElement");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbLoadImplementationRecordElement",
								accessor.createSelectIdsFromJoin("CMN2_ImplementationDataTypeElement", "ID", null,
										"SYS2_ClientServerRecordElementMapping", "ID", "ClientServerRecordElementMapping_ImplementationRecordElement_ID",
										dbLoadAttributesImplementationRecordElement.toArray(new String[dbLoadAttributesImplementationRecordElement.size()])));
					}
					// load referenced implementationRecordElements from database and assign each to its recordElementMapping
					List<Pair<Long, IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeElement>>();
					// Fills referencedIds with (mapping id, implementation element) pairs.
					ImplementationDataTypeElement.dbClassLoadImplementationDataTypeElement(m_tresosDB, query, dbLoadAttributesImplementationRecordElement, recurse, referencedIds);
					m_implementationRecordElement = null;
					boolean isDbClassLoadClientServerRecordElementMapping = false;
					for(Pair<Long, IImplementationDataTypeElement> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IClientServerRecordElementMapping other = (IClientServerRecordElementMapping)cache.getEntity(this.dbGetType(), id);
						if(other == null && !isDbClassLoadClientServerRecordElementMapping) {
							ClientServerRecordElementMapping.dbClassLoadClientServerRecordElementMapping(m_tresosDB, false);
							isDbClassLoadClientServerRecordElementMapping = true;
							other = (IClientServerRecordElementMapping)cache.getEntity(this.dbGetType(), id);
						}
						if(other instanceof ClientServerRecordElementMapping) {
							((ClientServerRecordElementMapping)other).m_implementationRecordElement = referencedId.getLast();
							((ClientServerRecordElementMapping)other).m_dbIsSetImplementationRecordElement = true;
						}
					}
					// Marks slot 4 loaded for the whole class.
					cache.setLoaded(dbGetType(), 4);
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * During a save this writes the column only when its flag is false.
	 */
	protected void dbSaveImplementationRecordElement(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_implementationRecordElement != null)
				dbSetImplementationRecordElement(m_implementationRecordElement, ref);
		}
	}

	// path methods

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Returns a new fixed-size list of nine interface types, in the order written; it allows
		// element replacement but not add or remove.
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			IClientServerArrayElementMapping.class,
			IClientServerArrayTypeMapping.class,
			IClientServerRecordElementMapping.class,
			IClientServerRecordTypeMapping.class,
			IClientServerToSignalGroupMapping.class,
			ISystem.class,
			ISystemMapping.class
		});
	}

	// model methods

	public IClassEntity modelGetParent() {
		// The record type mapping is the only parent source, so a mapping without one has no
		// parent; the getter may load it from the database first.
		IClassEntity parent;
		parent = ((IClassEntity)getClientServerRecordTypeMapping());
		if(parent != null)
			return parent;
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Creates a transient, empty entity of this class.
	 */
	public IClassEntity newInstance() {
		return new ClientServerRecordElementMapping();
	}

	/**
	 * Names the entity only when it is the current composite child; any other entity, including a
	 * reference target, gives null.
	 */
	public String modelGetName(IClassEntity entity) {
		if(entity instanceof IClientServerCompositeTypeMapping && getComplexTypeMapping() == entity)
			return "complexTypeMapping";
		return null;
	}

	// methods to get, set, add child entities

	public boolean modelAcceptsChilds() {
		// This entity always accepts children, here only the complexTypeMapping child.
		return true;
	}

	/**
	 * Shared by all instances and built on the first call to modelGetChildNames.
	 */
	private static List<String> s_modelChildNames = null;

	/**
	 * The first call builds the list and later calls return the same unmodifiable list.
	 */
	public List<String> modelGetChildNames() {
		if(s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "complexTypeMapping" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Holds at most one entry, the composite child, loaded lazily.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity complexTypeMapping = (IClassEntity)getComplexTypeMapping();
		if(complexTypeMapping != null)
			results.add(complexTypeMapping);
		return results;
	}

	/**
	 * Only complexTypeMapping is a known child name; any other name throws, as in the other child
	 * methods.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "complexTypeMapping":
			IClassEntity complexTypeMapping = (IClassEntity)getComplexTypeMapping();
			if(complexTypeMapping != null)
				results.add(complexTypeMapping);
			return results;
		// Unknown names throw CODE_INVALID_TYPE instead of returning an empty list.
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Adding a child replaces any existing composite, since the relation holds one value.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "complexTypeMapping":
			if(!(child instanceof IClientServerCompositeTypeMapping))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName());
			// Runs the full checks, so a root composite or one from another database is rejected.
			setComplexTypeMapping((IClientServerCompositeTypeMapping)child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Only the child's type is checked; whatever composite is currently set is cleared, even if it
	 * is not the given child.
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "complexTypeMapping":
			if(!(child instanceof IClientServerCompositeTypeMapping))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName());
			setComplexTypeMapping(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * The composite relation holds a single value.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "complexTypeMapping":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * The composite child is reported as not splittable.
	 */
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "complexTypeMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * The composite child is reported as unordered.
	 */
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "complexTypeMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	// methods for references

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Maps the child name to the interface a child must implement; modelAddChild checks against
	 * the same type.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "complexTypeMapping":
			return IClientServerCompositeTypeMapping.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * The first call builds the list of the three reference names and later calls return the same
	 * unmodifiable list.
	 */
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { "systemSignal", "applicationRecordElement", "implementationRecordElement" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Each getter runs twice per reference, and each run performs the lazy load and the
	 * persistence check, which may clear a stale reference before it is added.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if( getSystemSignal() != null )
			results.add( (IClassEntity)getSystemSignal() );
		if( getApplicationRecordElement() != null )
			results.add( (IClassEntity)getApplicationRecordElement() );
		if( getImplementationRecordElement() != null )
			results.add( (IClassEntity)getImplementationRecordElement() );
		return results;
	}

	/**
	 * Gives a list of at most one entry for a known reference name; unknown names throw.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "systemSignal":
			if(getSystemSignal() != null)
				results.add((IClassEntity)getSystemSignal());
			break;
		case "applicationRecordElement":
			if(getApplicationRecordElement() != null)
				results.add((IClassEntity)getApplicationRecordElement());
			break;
		case "implementationRecordElement":
			if(getImplementationRecordElement() != null)
				results.add((IClassEntity)getImplementationRecordElement());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		return results;
	}

	/**
	 * None of the three references is splittable.
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "systemSignal":
			return false;
		case "applicationRecordElement":
			return false;
		case "implementationRecordElement":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * All three references are reported true for this flag.
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "systemSignal":
			return true;
		case "applicationRecordElement":
			return true;
		case "implementationRecordElement":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "systemSignal":
			return false;
		case "applicationRecordElement":
			return false;
		case "implementationRecordElement":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * Checks the type, then calls the matching setter, which replaces any current value and writes
	 * the column when this entity is persistent.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "systemSignal":
			if(!(ref instanceof ISystemSignal))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISystemSignal.class.getSimpleName());
			setSystemSignal((ISystemSignal)ref);
			break;
		case "applicationRecordElement":
			if(!(ref instanceof IApplicationRecordElement))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IApplicationRecordElement.class.getSimpleName());
			setApplicationRecordElement((IApplicationRecordElement)ref);
			break;
		case "implementationRecordElement":
			if(!(ref instanceof IImplementationDataTypeElement))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
			setImplementationRecordElement((IImplementationDataTypeElement)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Only the type of ref is checked; the current value of that reference is cleared whether or
	 * not it equals ref.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "systemSignal":
			if(!(ref instanceof ISystemSignal))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISystemSignal.class.getSimpleName());
			setSystemSignal(null);
			break;
		case "applicationRecordElement":
			if(!(ref instanceof IApplicationRecordElement))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IApplicationRecordElement.class.getSimpleName());
			setApplicationRecordElement(null);
			break;
		case "implementationRecordElement":
			if(!(ref instanceof IImplementationDataTypeElement))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
			setImplementationRecordElement(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * All three references hold a single value.
	 */
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "systemSignal":
			return true;
		case "applicationRecordElement":
			return true;
		case "implementationRecordElement":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Maps each reference name to the interface its target must implement, matching the checks in
	 * modelAddReference.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "systemSignal":
			return ISystemSignal.class;
		case "applicationRecordElement":
			return IApplicationRecordElement.class;
		case "implementationRecordElement":
			return IImplementationDataTypeElement.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	// methods for attributes

	public List<String> modelGetAttributeNames() {
		// This entity has no plain attributes, so every attribute call below either returns empty
		// or throws.
		return Collections.emptyList();
	}

	/**
	 * Every name throws, because no attribute exists.
	 */
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an attribute");
	}

	/**
	 * A new empty list on each call.
	 */
	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}

	/**
	 * A switch with only a default case, so every name throws.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * No attribute names exist, so every name throws.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	// special model methods

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// A compatible verifier checks this mapping and, when recursive, its composite child; a
		// null verifier or any other verifier type only adds a status entry, and only when a
		// status is given.
		if(verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyClientServerRecordElementMapping(this, status);
			if(recursive && getComplexTypeMapping() != null)
				getComplexTypeMapping().verify(verifier,  true, status);
		}
		else if(verifier == null) {
			// A null status silently skips the report.
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerRecordElementMapping"));
		}
		else if(status != null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerRecordElementMapping"));
	}

	/**
	 * Definitions are looked up by the factory's model type and this entity's name, so they are
	 * shared by all instances.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientServerRecordElementMapping");
	}

	/**
	 * Looks up one definition by attribute name within the same model type and entity name.
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientServerRecordElementMapping", attributeName);
	}
}
