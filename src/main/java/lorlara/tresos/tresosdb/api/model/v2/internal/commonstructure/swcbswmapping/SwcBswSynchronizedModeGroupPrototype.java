/*
 * Stores one synchronized mode group entity as a row of CMN2_SwcBswSynchronizedModeGroupPrototype
 * and exposes it as a model node with one parent (the SwcBswMapping), one child (the swcModeGroup
 * instance ref) and one reference (bswModeGroup). The static dbClassLoad methods run prepared
 * queries and turn rows into instances through the accessor's PersistentEntityCache, so an id
 * already in the cache yields the existing object. Associations load lazily: each getter first
 * calls a dbLoadX method, which fills that field on every cached instance in one query and marks
 * loaded index 0, 1 or 2 for the type. Saving has two passes, one that inserts the row and the
 * child and one that writes foreign keys when DB_SAVE_ASSOCIATIONS is requested. Deletion clears
 * child, reference and parent before the row is removed.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.PModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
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
 * Row identity is m_dbId together with m_tresosDB, both set by the constructors, save and delete
 * code below; dbIsPersistent() is the gate that decides whether a change stays in memory or is
 * also written through the DatabaseAccessor, and dbDelete makes it false by clearing both fields.
 */
public class SwcBswSynchronizedModeGroupPrototype
    		extends
    			AbstractARObject
    		implements
    			IPersistentEntity,
    			ISwcBswSynchronizedModeGroupPrototype,
    			IConstants,
    			IModelElementNames
    {
    
    // Constructors
    public SwcBswSynchronizedModeGroupPrototype() {
    	// nothing to do
    }
    
    @Override
    public Class<? extends IEntity> getClassType() {
    	return ISwcBswSynchronizedModeGroupPrototype.class;
    }
    
    /**
     * The concrete class, not the interface, is the key for every cache lookup and for the loaded
     * flags used by the dbLoadX methods, so all instances of this class share one set of flags per
     * accessor.
     */
    @Override
    public Class<?> dbGetType() {
    	return SwcBswSynchronizedModeGroupPrototype.class;
    }
    
    /**
     * Binds the instance to an existing row and calls dbLoad at once; since dbLoad only drops
     * custom attributes, the three association fields stay empty until a getter triggers the
     * matching dbLoadX.
     */
    @Deprecated
    public SwcBswSynchronizedModeGroupPrototype(TresosDB tresosDB, long id) {
    	m_tresosDB = tresosDB;
    	m_dbId = id;
    	dbLoad();
    }
    
    /**
     * Used when a query already produced the row; the ResultSet and attribute list go to dbLoad,
     * which does not read them because this type has no single-valued columns.
     */
    @Deprecated
    public SwcBswSynchronizedModeGroupPrototype(TresosDB tresosDB, long id, ResultSet result,
    		List<String> attributes) {
    	m_tresosDB = tresosDB;
    	m_dbId = id;
    	dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
    	// Returning when the database is unchanged stops repeated propagation; otherwise the child
    	// instance ref is moved along so it ends up in the same database as this entity.
    	if (m_tresosDB == tresosDB)
    		return;
    	super.dbSetTresosDB(tresosDB);
    	
    	// propagate to children
    	if (m_swcModeGroup != null)
    		((AbstractARObject) m_swcModeGroup).dbSetTresosDB(tresosDB);
    }
    
    // ******** Implements IPersistentEntity ********
    
    // TresosDB implementation
    
    public static LinkedHashSet<ISwcBswSynchronizedModeGroupPrototype> dbClassLoadSwcBswSynchronizedModeGroupPrototype(TresosDB tresosDB,
    		boolean recurse)
    			throws TresosDBException {
    	// Loads every row of the table. The id-only select is built on the first call and stored
    	// in the accessor under its key, so later calls find it with getPreparedStatement and skip
    	// building it again.
    	DatabaseAccessor da = tresosDB.getDatabaseAccessor();
    
    	PreparedStatement selectIds = da
    			.getPreparedStatement(
    					"SwcBswSynchronizedModeGroupPrototype_selectIds");
    	if (selectIds == null) {
    		PreparedStatement ids = da
    				.createSelectIds("CMN2_SwcBswSynchronizedModeGroupPrototype", "ID", null, null);
    		selectIds = da.createPreparedStatement(
    				"SwcBswSynchronizedModeGroupPrototype_selectIds", ids);
    	}
    	// Null attributes make each new instance go through the two-argument constructor, which
    	// loads the row by id instead of reading columns from this query.
    	return dbClassLoadSwcBswSynchronizedModeGroupPrototype(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Loads the single entity with the given id. Unlike the all-rows variant this select is
     * rebuilt on each call; its one parameter is the id, e.g. 42, so the query yields at most one
     * row and the result is that cached or new instance, or null when no row matches or binding
     * the id fails. Failures are queued on the TresosDB, not thrown.
     */
    public static ISwcBswSynchronizedModeGroupPrototype dbClassLoadSwcBswSynchronizedModeGroupPrototype(TresosDB tresosDB,
    		long id, boolean recurse)
    			throws TresosDBException {
    	DatabaseAccessor da = tresosDB.getDatabaseAccessor();
    
    	PreparedStatement selectClassById = da
    			.createPreparedStatement(
    					"SwcBswSynchronizedModeGroupPrototype_selectClassById",
    					da.createSelectRowById("CMN2_SwcBswSynchronizedModeGroupPrototype",
    							"ID", null, null));
    	try {
    		selectClassById.setLong(1, id);
    	} catch (SQLException e) {
    		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    		return null;
    	}
    	LinkedHashSet<ISwcBswSynchronizedModeGroupPrototype> loadedClasses = dbClassLoadSwcBswSynchronizedModeGroupPrototype(tresosDB, selectClassById,
    			null, recurse);
    	// The set keeps query order, so with one row iterator().next() is that row's entity; an
    	// empty or null set gives null.
    	return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    public static LinkedHashSet<ISwcBswSynchronizedModeGroupPrototype> dbClassLoadSwcBswSynchronizedModeGroupPrototype(TresosDB tresosDB,
    		PreparedStatement statement, List<String> attributes, boolean recurse) {
    	// Overload without referring ids, for callers that only want the entities themselves.
    	return dbClassLoadSwcBswSynchronizedModeGroupPrototype(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Core loader. Each row becomes an instance via the cache; when referingIds is given, the long
     * in the query's last column is paired with the loaded entity so the caller can attach it to
     * the referring object. Errors are queued on the TresosDB and the set gathered so far is
     * returned, so a failing query shows up as fewer results, not as an exception.
     */
    public static LinkedHashSet<ISwcBswSynchronizedModeGroupPrototype> dbClassLoadSwcBswSynchronizedModeGroupPrototype(TresosDB tresosDB,
    		PreparedStatement statement, List<String> attributes, boolean recurse,
    		List<Pair<Long, ISwcBswSynchronizedModeGroupPrototype>> referingIds) {
    	LinkedHashSet<ISwcBswSynchronizedModeGroupPrototype> classes = new LinkedHashSet<ISwcBswSynchronizedModeGroupPrototype>();
    
    	try {
    		DatabaseAccessor da = tresosDB.getDatabaseAccessor();
    		// Executing the query and reading the ResultSet happen while holding the accessor's
    		// monitor, so other code locking the same accessor waits until the ResultSet is
    		// closed.
    		synchronized (da) {
    			ResultSet result = null;
    			try {
    				result = da.executeQuery(statement);
    			} catch (TresosDBException e) {
    				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    				return classes;
    			}
    			if (result == null)
    				return classes;
    
    			// The column count doubles as the index of the last column, e.g. a result with 5
    			// columns reads the referring id with getLong(5); -1 marks that no referring ids
    			// are collected.
    			int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
    
    			while (result.next()) {
    				ISwcBswSynchronizedModeGroupPrototype entity = dbClassLoadCreateClassSwcBswSynchronizedModeGroupPrototype(
    						tresosDB, result, attributes);
    				// A null entity means its id column could not be read; the error is already
    				// queued, so the row is skipped and the loop goes on.
    				if (entity == null)
    					continue;
    
    				classes.add(entity);
    				if (referingIds != null)
    					referingIds.add(new Pair(new Long(result.getLong(columns)), entity));
    			}
    
    			// close ResultSet
    			result.close();
    		}
    
    		// Runs after the lock is released; for each loaded entity dbLoadReferenced loads its
    		// three associations, each still guarded by its loaded flag.
    		if (recurse) {
    			for (ISwcBswSynchronizedModeGroupPrototype entity : classes) {
    				((IPersistentEntity) entity).dbLoadReferenced();
    			}
    		}
    	} catch (SQLException e) {
    		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    		return classes;
    	}
    	return classes;
    }
    
    /**
     * Column 1 always holds the id. The cache is checked first, so a row that is already loaded
     * returns the same object; only on a miss is a new instance built, with the constructor chosen
     * by whether attributes were supplied, and then registered so the next load of that id finds
     * it.
     */
    private static ISwcBswSynchronizedModeGroupPrototype dbClassLoadCreateClassSwcBswSynchronizedModeGroupPrototype(TresosDB tresosDB,
    		ResultSet result, List<String> attributes) throws TresosDBException {
    	try {
    		long id = result.getLong(1);
    		DatabaseAccessor da = tresosDB.getDatabaseAccessor();
    
    		ISwcBswSynchronizedModeGroupPrototype entity = (ISwcBswSynchronizedModeGroupPrototype) da
    				.getPersistentEntityCache()
    				.getEntity(SwcBswSynchronizedModeGroupPrototype.class, id);
    		if (entity == null) {
    			if (attributes == null) {
    				entity = new SwcBswSynchronizedModeGroupPrototype(tresosDB, id);
    			} else {
    				entity = new SwcBswSynchronizedModeGroupPrototype(tresosDB, id, result, attributes);
    			}
    			da.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
    		}
    		return entity;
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
     * Needs both a non-negative id and a database, else CODE_INVALID_PARAMETER is thrown. Apart
     * from those checks the only work is dropping the cached custom attributes under the accessor
     * lock; association fields are filled later by the dbLoadX methods, and the arguments are not
     * read.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    	if (m_dbId < 0)
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
    				"id is not set");
    	if (m_tresosDB == null)
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
    				"TresosDB is not set");
    
    	DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
    
    	synchronized (da) {
    
    		// clear custom attributes
    		m_customAttributes = null;
    
    	}
    
    	return true;
    }
    
    @Override
    public void dbLoadReferenced() throws TresosDBException {
    	// Each call passes recurse false, so an association whose loaded flag is already set for
    	// this type costs no query.
    	dbLoadBswModeGroup(false);
    	dbLoadSwcBswMapping(false);
    	dbLoadSwcModeGroup(false);
    }
    
    @Override
    public void dbSave() throws TresosDBException {
    	// A transient entity is not saved here; a persistent one goes to the full save against its
    	// own database, which is passed as null so dbSave keeps m_tresosDB.
    	if (m_tresosDB == null || m_dbId < 0)
    		return;
    	dbSave(null, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
    	dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Two-pass save. With DB_SAVE_ENTITY a new entity gets its row, custom attributes and child;
     * with DB_SAVE_ASSOCIATIONS on an entity that already has an id only foreign keys are written;
     * DB_SAVE_BOTH on a new entity does both in one call. Other code can so give every entity an
     * id before any reference between them is written.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    	if (m_dbLoop) // breaks endless loops
    		return;
    	if (tresosDB != null) {
    		// A row that already exists in one database cannot be saved into another; a transient
    		// entity (id below zero) may switch databases freely.
    		if (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
    					"Object is already saved to another TresosDB");
    		}
    	}
    	// refs must share at least one bit with DB_SAVE_BOTH; for example 0 is rejected before any
    	// state changes.
    	if ((refs & DB_SAVE_BOTH) == 0) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
    				"refs is not set");
    	}
    
    	// if object is already saved to this TresosDB
    	if (tresosDB != null && m_dbId >= 0) {
    		// single save or nothing to do at all
    		if (refs != DB_SAVE_ASSOCIATIONS) {
    			// An explicit database plus an existing id means the row is already there, so only
    			// a pure association pass goes on. dbSave() passes a null database, so for it this
    			// shortcut is not taken and the branches below decide.
    			return;
    		}
    	}
    
    	// From here tresosDB is the target: a given database is adopted by the entity, otherwise
    	// the entity's current database is used.
    	if (tresosDB != null) {
    		m_tresosDB = tresosDB;
    	} else {
    		tresosDB = m_tresosDB;
    	}
    
    	IEntity parent = (IEntity) modelGetParent();
    	// The parent must already belong to the target database; a parent in another database or
    	// not yet saved stops the save with CODE_DATABASE.
    	if (parent != null && parent.dbGetTresosDB() != tresosDB) {
    		throw new TresosDBException(
    				TresosDBException.CODE_DATABASE,
    				"Parent element is not part of the database");
    	}
    
    	DatabaseAccessor da = tresosDB.getDatabaseAccessor();
    	// Only the call that opens the transaction commits it or rolls it back; nested saves
    	// started from here see hasTransaction true and join the outer transaction.
    	boolean hasTransaction = da.hasTransaction();
    	try {
    		if (!hasTransaction) {
    			da.beginTransaction();
    		}
    		// A reference-only pass (refs == DB_SAVE_ASSOCIATIONS) needs the row to exist, because references are
    		// written as updates against m_dbId.
    		if (refs == DB_SAVE_ASSOCIATIONS) {
    			if (m_dbId < 0) {
    				throw new TresosDBException(TresosDBException.CODE_STATE,
    						"Entity is not persistent");
    			}
    			// save referenced elements
    			dbSaveBswModeGroup(DB_SAVE_ASSOCIATIONS);
    			dbSaveSwcBswMapping(DB_SAVE_ASSOCIATIONS);
    			dbSaveSwcModeGroup(DB_SAVE_ASSOCIATIONS);
    		} else {
    			// An entity that already has an id is not inserted again, so a DB_SAVE_BOTH save
    			// of a persisted entity writes nothing in this branch.
    			if (m_dbId < 0) {
    				// save single attributes
    				PreparedStatement insertSingleAttributes = da
    						.getPreparedStatement(
    								"SwcBswSynchronizedModeGroupPrototype_insertSingleAttributes");
    				try {
    					if (insertSingleAttributes == null) {
    						// An empty attribute array makes the insert carry no columns beyond
    						// the generated key, since this type has no single-valued attributes.
    						String[] attrs = new String[0];
    						PreparedStatement insertRow = da.createInsertRow("CMN2_SwcBswSynchronizedModeGroupPrototype",
    								null, attrs);
    						insertSingleAttributes = da
    								.createPreparedStatement(
    										"SwcBswSynchronizedModeGroupPrototype_insertSingleAttributes",
    										insertRow);
    					}
    					// Exactly one row must be affected. Otherwise the error is queued and the
    					// method returns with m_dbId still negative, so the entity stays transient
    					// and the finally block rolls back the transaction opened here.
    					if (da.executeUpdate(insertSingleAttributes) != 1) {
    						m_tresosDB.queueError(TresosDBOperationStatus
    								.FAILED_UPDATE("Failed to add "
    										+ getClass()
    												.getSimpleName()
    										+ " to database"));
    						return;
    					}
    
    					// queryId reads the key generated by the insert just executed, so it must
    					// follow the insert directly on the same accessor.
    					m_dbId = da.queryId();
    
    				} catch (TresosDBException e) {
    					m_tresosDB.queueError(TresosDBOperationStatus
    							.FAILED_UPDATE(e.getMessage()));
    					return;
    				}
    
    				// save custom attributes
    				dbSaveCustomAttributes();
    
    				// Registering only after the id exists lets later loads of this id return this
    				// very instance instead of building a second one.
    				da.getPersistentEntityCache().addEntity(this);
    
    				// save children
    				dbSaveSwcModeGroup(DB_SAVE_ENTITY);
    
    				// Association writes run only when requested. With DB_SAVE_ENTITY alone the
    				// bswModeGroup foreign key stays unwritten until a later DB_SAVE_ASSOCIATIONS
    				// pass, and the child is saved again in that pass so its own references are
    				// stored too.
    				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
    					// save referenced elements
    					dbSaveBswModeGroup(DB_SAVE_ASSOCIATIONS);
    					dbSaveSwcBswMapping(DB_SAVE_ASSOCIATIONS);
    					dbSaveSwcModeGroup(DB_SAVE_ASSOCIATIONS);
    				}
    			}
    		}
    		// Committing here only when no outer transaction existed keeps a caller's enclosing
    		// transaction open.
    		if (!hasTransaction) {
    			da.commitTransaction();
    		}
    	} finally {
    		// unexpected exception? -> rollback if no transaction had been started before
    		if (!hasTransaction && da.hasTransaction()) {
    			da.rollbackTransaction();
    		}
    	}
    }
    
    @Override
    public void dbDelete() throws TresosDBException {
    	// A transient entity has no row, so there is nothing to delete.
    	if (!dbIsPersistent())
    		return;
    
    	// first delete children and references
    	unsetAllSwcModeGroup();
    	// Clears the bswModeGroup foreign key in the database, but only when m_dbIsSetBswModeGroup
    	// shows it was written.
    	unsetAllBswModeGroup();
    	// Unsetting the parent ends in nonRecursiveSetSwcBswMapping(null), which calls
    	// dbUnsetSwcBswMapping and so dbDelete again; that inner call finds the associations
    	// already cleared, deletes the row and resets id and database, so this outer call stops at
    	// the next check.
    	unsetAllSwcBswMapping();
    
    	// Unsetting the parent may already have deleted this entity.
    	if (!dbIsPersistent())
    		return;
    	// delete custom attributes
    	dbDeleteCustomAttributes();
    
    	// now delete element
    	DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
    
    	// Same transaction ownership as in dbSave: begin, commit and rollback happen here only
    	// when no transaction was open before.
    	boolean hasTransaction = da.hasTransaction();
    	try {
    		if (!hasTransaction)
    			da.beginTransaction();
    		try {
    			PreparedStatement removeSingleAttributes = da
    					.getPreparedStatement(
    							"SwcBswSynchronizedModeGroupPrototype_removeSingleAttributes");
    			if (removeSingleAttributes == null) {
    				removeSingleAttributes = da
    						.createPreparedStatement(
    								"SwcBswSynchronizedModeGroupPrototype_removeSingleAttributes",
    								da.deleteRowById(
    										"CMN2_SwcBswSynchronizedModeGroupPrototype", "ID"));
    			}
    			// The delete statement's single parameter is this entity's id.
    			removeSingleAttributes.setLong(1, m_dbId);
    			da.executeUpdate(removeSingleAttributes);
    		} catch (TresosDBException e) {
    			// A failed delete is queued as an error; the transaction is still committed and
    			// the entity is still dropped from the cache below.
    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    		}
    		if (!hasTransaction) {
    			da.commitTransaction();
    		}
    	} catch (SQLException e) {
    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	} finally {
    		// unexpected exception? -> rollback if no transaction had been started before
    		if (!hasTransaction && da.hasTransaction()) {
    			da.rollbackTransaction();
    		}
    	}
    
    	// Removing the instance from the cache means a later load of the same id builds a fresh
    	// object instead of returning this detached one.
    	da.getPersistentEntityCache().removeEntity(this);
    
    	// force dbIsPersistent() to be false
    	m_tresosDB = null;
    	m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory() {
    	// Every instance returns the shared factory singleton, which is also used to look up the
    	// model type for custom attributes.
    	return TresosDBFactory.getInstance();
    }
    
    // ******** Implements ISwcBswSynchronizedModeGroupPrototype ********
    
    // Associations
    
    private IModeDeclarationGroupPrototype m_bswModeGroup = null;
    
    /**
     * Parent of this entity; modelGetParent reads it, and dbLoadSwcBswMapping fills it by joining
     * on this table's SwcBswSynchronizedModeGroupPrototype_SwcBswMapping_ID column.
     */
    private ISwcBswMapping m_swcBswMapping = null;
    
    /**
     * Single child. Its foreign key lives in the child's table
     * SWC2_ModeGroupInAtomicSwcInstanceRef and points back at this row's id, so writing the link
     * updates the child's row, not this one.
     */
    private IPModeGroupInAtomicSwcInstanceRef m_swcModeGroup = null;
    
    // Interface
    
    @SuppressWarnings("unchecked")
    protected void setBswModeGroup_(
    		IModeDeclarationGroupPrototype bswModeGroup) {
    	setBswModeGroup(bswModeGroup);
    }
    
    @SuppressWarnings("unchecked")
    protected ModeDeclarationGroupPrototype getBswModeGroup_() {
    	// Loads and validates like the public getter, then casts to the concrete class; a
    	// reference of another implementation would fail that cast with ClassCastException.
    	dbLoadBswModeGroup(false);
    	checkBswModeGroup();
    	return (ModeDeclarationGroupPrototype) m_bswModeGroup;
    }
    
    @Override
    public void setBswModeGroup(
    		IModeDeclarationGroupPrototype bswModeGroup)
    			throws TresosDBException {
    	// Loading first makes the comparison see the stored value. The old reference is cleared in
    	// the database before the new one is written: dbUnset resets m_dbIsSetBswModeGroup, which
    	// lets dbSet issue its update. Setting the same object again returns without any write.
    	dbLoadBswModeGroup(false);
    	if (m_bswModeGroup == bswModeGroup)
    		return;
    	checkSetBswModeGroup(bswModeGroup);
    	if (m_bswModeGroup != null) {
    		dbUnsetBswModeGroup(m_bswModeGroup);
    	}
    
    	// set new BswModeGroup
    	m_bswModeGroup = bswModeGroup;
    	if (m_bswModeGroup != null) {
    		dbSetBswModeGroup(m_bswModeGroup);
    	}
    }
    
    /**
     * A null target is always accepted. Otherwise the reference is refused only when both sides
     * are bound to two different databases; for example a transient target, whose database is
     * null, passes.
     */
    private void checkSetBswModeGroup(IModeDeclarationGroupPrototype bswModeGroup)
    		throws TresosDBException {
    	if (bswModeGroup == null)
    		return;
    
    	// in a different database?
    	if (!(dbGetTresosDB() == null || bswModeGroup.dbGetTresosDB() == null || dbGetTresosDB() == bswModeGroup
    			.dbGetTresosDB())) {
    		throw new TresosDBException(
    				TresosDBException.CODE_INVALID_PARAMETER,
    				"Cannot add reference to entity in another TresosDB");
    	}
    }
    
    protected void unsetAllBswModeGroup() throws TresosDBException {
    	// Goes through the normal setter, so the stored foreign key is set to NULL as well.
    	setBswModeGroup(null);
    }
    
    @Override
    public IModeDeclarationGroupPrototype getBswModeGroup()
    throws TresosDBException {
    	dbLoadBswModeGroup(false);
    	checkBswModeGroup();
    	return m_bswModeGroup;
    }
    
    @Override
    public IModeDeclarationGroupPrototype getValidBswModeGroup()
    throws TresosDBException {
    	if (!isBswModeGroupValid()) {
    		// Unlike getBswModeGroup, which returns null when nothing is set, this variant throws
    		// the invalid-query exception in that case.
    		throw newInvalidQueryException("BswModeGroup");
    	}
    	return getBswModeGroup();
    }
    
    @Override
    public boolean isBswModeGroupValid() throws TresosDBException {
    	dbLoadBswModeGroup(false);
    	checkBswModeGroup();
    	return m_bswModeGroup != null;
    }
    
    @Override
    public boolean isBswModeGroupOptional() {
    	// The reference may be absent, which matches the null checks in the getters and
    	// isBswModeGroupValid.
    	return true;
    }
    
    /**
     * Drops a reference whose target is no longer persistent while this entity is, for example
     * after the target was deleted; the getters then return null instead of a target that has left
     * the database, and the NULL is written to the column too.
     */
    private void checkBswModeGroup() throws TresosDBException {
    	if (dbIsPersistent() && m_bswModeGroup != null
    			&& !m_bswModeGroup.dbIsPersistent()) {
    		setBswModeGroup(null);
    	}
    }
    
    private void dbSetBswModeGroup(IModeDeclarationGroupPrototype bswModeGroup)
    		throws TresosDBException {
    	// Delegates with DB_SAVE_BOTH; the overload is also reached from dbSaveBswModeGroup with
    	// the caller's ref.
    	dbSetBswModeGroup(bswModeGroup, DB_SAVE_BOTH);
    }
    
    /**
     * True while the BswModeGroup_ID column is known to hold the current reference, either written
     * by dbSet or found by dbLoadBswModeGroup; it stops dbSet from repeating an update and tells
     * dbUnset whether a NULL must be written.
     */
    private boolean m_dbIsSetBswModeGroup = false;
    
    private void dbSetBswModeGroup(IModeDeclarationGroupPrototype bswModeGroup, int ref)
    		throws TresosDBException {
    	// A transient entity writes nothing here and keeps the reference in memory; dbSave later
    	// writes it through dbSaveBswModeGroup once this row has an id. The target itself must
    	// already be persistent, else CODE_STATE is thrown.
    	if (dbIsPersistent()) {
    		DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
    		synchronized (da) {
    			// check if bswModeGroup is persistent
    			if (!bswModeGroup.dbIsPersistent()) {
    				throw new TresosDBException(
    						TresosDBException.CODE_STATE,
    						TresosDBNLS
    								.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
    										"SwcBswSynchronizedModeGroupPrototype",
    										"bswModeGroup",
    										getNearestIdentifiableAsPath(),
    										"IModeDeclarationGroupPrototype"));
    			}
    			if (!m_dbIsSetBswModeGroup) {
    				long otherId = bswModeGroup.dbGetId();
    
    				PreparedStatement query = da
    						.getPreparedStatement(
    								"SwcBswSynchronizedModeGroupPrototype_dbSetBswModeGroup");
    				try {
    					if (query == null) {
    						String[] attrs = new String[] {"SwcBswSynchronizedModeGroupPrototype_BswModeGroup_ID"};
    						PreparedStatement updateRow = da.createUpdateRow("CMN2_SwcBswSynchronizedModeGroupPrototype", "ID", null,
    								attrs);
    						query = da
    								.createPreparedStatement(
    										"SwcBswSynchronizedModeGroupPrototype_dbSetBswModeGroup",
    										updateRow);
    					}
    					// Parameter 1 is the new column value and parameter 2 the row id in the
    					// WHERE clause; every update statement in this class is bound in this
    					// order.
    					query.setLong(1, otherId);
    					query.setLong(2, m_dbId);
    					dbExecuteUpdate(query);
    					// The flag is set only after the update ran without exception, so a failed
    					// write is tried again by the next dbSet.
    					m_dbIsSetBswModeGroup = true;
    				} catch (SQLException e) {
    					m_tresosDB.queueError(TresosDBOperationStatus
    							.FAILED_UPDATE(e.getMessage()));
    				} catch (TresosDBException e) {
    					m_tresosDB.queueError(TresosDBOperationStatus
    							.FAILED_UPDATE(e.getMessage()));
    				}
    			}
    		}
    	}
    }
    
    /**
     * Writes NULL into the same column using the statement cached under the dbSet key, so setting
     * and clearing share one prepared statement. The flag is cleared even when nothing was
     * written, so the next dbSet writes again.
     */
    private void dbUnsetBswModeGroup(IModeDeclarationGroupPrototype bswModeGroup) {
    	if (dbIsPersistent()) {
    		if (m_dbIsSetBswModeGroup) {
    			DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
    			synchronized (da) {
    				PreparedStatement query = da
    						.getPreparedStatement(
    								"SwcBswSynchronizedModeGroupPrototype_dbSetBswModeGroup");
    				try {
    					if (query == null) {
    						String[] attrs = new String[] {"SwcBswSynchronizedModeGroupPrototype_BswModeGroup_ID"};
    						PreparedStatement updateRow = da.createUpdateRow("CMN2_SwcBswSynchronizedModeGroupPrototype", "ID", null,
    								attrs);
    						query = da
    								.createPreparedStatement(
    										"SwcBswSynchronizedModeGroupPrototype_dbSetBswModeGroup",
    										updateRow);
    					}
    					// SQL NULL clears the foreign key; the INTEGER type code goes along with
    					// the null value.
    					query.setNull(1, Types.INTEGER);
    					query.setLong(2, m_dbId);
    					dbExecuteUpdate(query);
    				} catch (SQLException e) {
    					m_tresosDB.queueError(TresosDBOperationStatus
    							.FAILED_UPDATE(e.getMessage()));
    				} catch (TresosDBException e) {
    					m_tresosDB.queueError(TresosDBOperationStatus
    							.FAILED_UPDATE(e.getMessage()));
    				}
    			}
    		}
    	}
    	m_dbIsSetBswModeGroup = false;
    }
    
    /**
     * Loads this reference for all entities of this type in one join query instead of one query
     * per entity. Index 0 of the cache's loaded flags stands for this association; once set, later
     * calls on any instance return at once unless recurse is true.
     */
    protected void dbLoadBswModeGroup(boolean recurse) {
    	if (!dbIsPersistent()) {
    		return;
    	}
    
    	DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
    	PersistentEntityCache cache = da.getPersistentEntityCache();
    	synchronized (da) {
    		// Proceeds when recurse is true or index 0 is not yet marked; for example recurse
    		// false on an already loaded type returns here without a query.
    		if (!(recurse || !cache.isLoaded(dbGetType(), 0))) {
    			return;
    		}
    		// These attributes of the referenced ModeDeclarationGroupPrototype are read from the
    		// same query, so the targets can be built from the rows without a second select.
    		List<String> dbLoadAttributesBswModeGroup = Arrays
    				.asList(new String[] {"category", "uuid", "shortName",
    						"swCalibrationAccess"});
    		PreparedStatement query = da
    				.getPreparedStatement(
    						"SwcBswSynchronizedModeGroupPrototype_dbLoadBswModeGroup");
    		try {
    			if (query == null) {
    				String[] attrs = dbLoadAttributesBswModeGroup
    						.toArray(new String[dbLoadAttributesBswModeGroup
    								.size()]);
    				// The loader pairs each row's last column with the loaded target, so this join
    				// must deliver the id of the referring SwcBswSynchronizedModeGroupPrototype
    				// row as that column.
    				PreparedStatement selectIdsFromJoin = da
    						.createSelectIdsFromJoin("CMN2_ModeDeclarationGroupPrototype",
    								"ID", null,
    								"CMN2_SwcBswSynchronizedModeGroupPrototype", "ID",
    								"SwcBswSynchronizedModeGroupPrototype_BswModeGroup_ID",
    								attrs);
    				query = da
    						.createPreparedStatement(
    								"SwcBswSynchronizedModeGroupPrototype_dbLoadBswModeGroup",
    								selectIdsFromJoin);
    			}
    
    			// Filled by the class loader with one pair per row: first the referring entity's
    			// id, last the loaded target.
    			List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
    			// load referenced entities
    			ModeDeclarationGroupPrototype
    					.dbClassLoadModeDeclarationGroupPrototype(
    							m_tresosDB, query,
    							dbLoadAttributesBswModeGroup, recurse,
    							referencedIds);
    
    			// first reset existing references
    			m_bswModeGroup = null;
    			// Makes sure the full table load below runs at most once per call, however many
    			// referring ids are missing from the cache.
    			boolean isDbClassLoadSwcBswSynchronizedModeGroupPrototype = false;
    			for (Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds) {
    				// get referencing SwcBswSynchronizedModeGroupPrototype from
    				// cache
    				long id = referencedId.getFirst();
    				ISwcBswSynchronizedModeGroupPrototype other = (ISwcBswSynchronizedModeGroupPrototype) cache
    						.getEntity(dbGetType(), id);
    				// A referring id not yet in the cache triggers one load of all instances of
    				// this type; an id still missing afterwards leaves other null, which the
    				// instanceof test below skips.
    				if (other == null
    						&& !isDbClassLoadSwcBswSynchronizedModeGroupPrototype) {
    					// load all SwcBswSynchronizedModeGroupPrototype to fill
    					// cache
    					dbClassLoadSwcBswSynchronizedModeGroupPrototype(
    							m_tresosDB, false);
    					isDbClassLoadSwcBswSynchronizedModeGroupPrototype = true;
    					other = (ISwcBswSynchronizedModeGroupPrototype) cache
    							.getEntity(dbGetType(), id);
    				}
    				// The field and its flag are set directly on the referring instance, which may
    				// differ from this one, because the reference is stored in that instance's own
    				// row.
    				if (other instanceof SwcBswSynchronizedModeGroupPrototype) {
    					((SwcBswSynchronizedModeGroupPrototype) other).m_bswModeGroup = referencedId
    							.getLast();
    					((SwcBswSynchronizedModeGroupPrototype) other).m_dbIsSetBswModeGroup = true;
    				}
    			}
    			// Marked loaded even when no row matched, so entities without a reference do not
    			// query again; e.g. an empty result still sets index 0 and leaves m_bswModeGroup
    			// null.
    			cache.setLoaded(dbGetType(), 0);
    		} catch (TresosDBException e) {
    			m_tresosDB.queueError(TresosDBOperationStatus
    					.FAILED_SELECT(e.getMessage()));
    		}
    	}
    }
    
    protected void dbSaveBswModeGroup(int ref)
    throws TresosDBException {
    	// Only a persistent entity with a set reference writes; the write itself is skipped when
    	// the flag shows the column already holds it.
    	if (dbIsPersistent()) {
    		if (m_bswModeGroup != null) {
    			dbSetBswModeGroup(m_bswModeGroup, ref);
    		}
    	}
    }
    
    @SuppressWarnings("unchecked")
    protected void setSwcBswMapping_(ISwcBswMapping swcBswMapping) {
    	setSwcBswMapping(swcBswMapping);
    }
    
    @SuppressWarnings("unchecked")
    protected SwcBswMapping getSwcBswMapping_() {
    	dbLoadSwcBswMapping(false);
    	// Casts to the concrete SwcBswMapping class after loading; another implementation would
    	// fail with ClassCastException.
    	return (SwcBswMapping) m_swcBswMapping;
    }
    
    @Override
    public void setSwcBswMapping(ISwcBswMapping swcBswMapping)
    		throws TresosDBException {
    	// Loads first so the comparison sees the stored parent, checks the move is allowed, then
    	// hands over to the non-recursive setter that updates both sides.
    	dbLoadSwcBswMapping(false);
    	if (m_swcBswMapping == swcBswMapping)
    		return;
    	checkSetSwcBswMapping(swcBswMapping);
    	nonRecursiveSetSwcBswMapping(swcBswMapping);
    }
    
    /**
     * Updates this entity and the parent's list through the parent's non-recursive methods.
     * Passing null deletes this entity via dbUnsetSwcBswMapping and then detaches it from any
     * database; passing a parent adopts that parent's database, which dbSetTresosDB passes on to
     * the child.
     */
    public void nonRecursiveSetSwcBswMapping(ISwcBswMapping swcBswMapping) throws TresosDBException {
    	dbLoadSwcBswMapping(false);
    	if (m_swcBswMapping == swcBswMapping)
    		return;
    	ISwcBswMapping old = m_swcBswMapping;
    	// The old parent drops this entity from its list first, so it no longer lists an entity
    	// that is moving away or being deleted.
    	if (old instanceof SwcBswMapping) {
    		((SwcBswMapping) old).nonRecursiveRemoveSynchronizedModeGroup(this);
    	}
    	if (swcBswMapping == null) {
    		m_swcBswMapping = null;
    		dbUnsetSwcBswMapping(old);
    		// After the delete this entity and its child are unbound from the database; this must
    		// come after dbUnsetSwcBswMapping, since dbDelete needs m_tresosDB.
    		dbSetTresosDB(null);
    	}
    
    	m_swcBswMapping = swcBswMapping;
    	if (m_swcBswMapping != null) {
    		if (m_swcBswMapping instanceof SwcBswMapping) {
    			((SwcBswMapping) m_swcBswMapping).nonRecursiveAddSynchronizedModeGroup(this);
    		}
    		// now we can set the TresosDB (after the object is assigned to
    		// the model tree)
    		dbSetTresosDB(m_swcBswMapping.dbGetTresosDB());
    
    		dbSetSwcBswMapping(m_swcBswMapping);
    	}
    }
    
    /**
     * A persisted entity without a parent is a root and cannot be placed under a parent; e.g. an
     * entity in a database whose getSwcBswMapping() returns null is rejected. A parent in a
     * different database is refused as well.
     */
    private void checkSetSwcBswMapping(ISwcBswMapping swcBswMapping)
    		throws TresosDBException {
    	if (swcBswMapping == null)
    		return;
    	if (dbGetTresosDB() != null && !modelHasParent())
    		throw new TresosDBException(
    				TresosDBException.CODE_INVALID_PARAMETER,
    				"Cannot set parent of root entity");
    	// in a different database?
    	if (!(dbGetTresosDB() == null || swcBswMapping.dbGetTresosDB() == null || dbGetTresosDB() == swcBswMapping
    			.dbGetTresosDB())) {
    		throw new TresosDBException(
    				TresosDBException.CODE_INVALID_PARAMETER,
    				"Cannot add reference to entity in another TresosDB");
    	}
    }
    
    protected void unsetAllSwcBswMapping() throws TresosDBException {
    	// Through the normal setter this deletes the entity, because removing the parent calls
    	// dbDelete.
    	setSwcBswMapping(null);
    }
    
    @Override
    public ISwcBswMapping getSwcBswMapping() throws TresosDBException {
    	dbLoadSwcBswMapping(false);
    	return m_swcBswMapping;
    }
    
    @Override
    public ISwcBswMapping getValidSwcBswMapping() throws TresosDBException {
    	if (!isSwcBswMappingValid()) {
    		throw newInvalidQueryException("SwcBswMapping");
    	}
    	// Throws the invalid-query exception when no parent is set, instead of returning null like
    	// getSwcBswMapping.
    	return getSwcBswMapping();
    }
    
    @Override
    public boolean isSwcBswMappingValid() throws TresosDBException {
    	// SwcBswMapping is the parent of SwcBswSynchronizedModeGroupPrototype
    	return getSwcBswMapping() != null;
    }
    
    @Override
    public boolean isSwcBswMappingOptional() {
    	// The parent is reported as optional, matching a transient entity that has not been placed
    	// under a mapping yet.
    	return true;
    }
    
    private void dbSetSwcBswMapping(ISwcBswMapping swcBswMapping)
    		throws TresosDBException {
    	dbSetSwcBswMapping(swcBswMapping, DB_SAVE_BOTH);
    }
    
    private void dbSetSwcBswMapping(ISwcBswMapping swcBswMapping, int ref)
    		throws TresosDBException {
    }
    
    /**
     * Losing the parent is treated as deletion: the argument is not read and dbDelete removes this
     * entity and its child.
     */
    private void dbUnsetSwcBswMapping(ISwcBswMapping swcBswMapping)
    		throws TresosDBException {
    	// swcBswMapping is a parent of current object => delete current object
    	dbDelete();
    }
    
    /**
     * Same scheme as dbLoadBswModeGroup, using index 1 of the loaded flags; there is no written
     * flag for the parent, so only the field is set.
     */
    protected void dbLoadSwcBswMapping(boolean recurse) {
    	if (!dbIsPersistent()) {
    		return;
    	}
    
    	DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
    	PersistentEntityCache cache = da.getPersistentEntityCache();
    	synchronized (da) {
    		if (!(recurse || !cache.isLoaded(dbGetType(), 1))) {
    			return;
    		}
    		// These SwcBswMapping attributes come from the same join, so the parent objects can be
    		// built from the rows.
    		List<String> dbLoadAttributesSwcBswMapping = Arrays
    				.asList(new String[] {"category", "uuid", "shortName"});
    		PreparedStatement query = da
    				.getPreparedStatement(
    						"SwcBswSynchronizedModeGroupPrototype_dbLoadSwcBswMapping");
    		try {
    			if (query == null) {
    				String[] attrs = dbLoadAttributesSwcBswMapping
    						.toArray(new String[dbLoadAttributesSwcBswMapping
    								.size()]);
    				// Joins CMN2_SwcBswMapping on this table's SwcBswMapping_ID column; the last
    				// column must again carry the referring row's id for the loader's pairing.
    				PreparedStatement selectIdsFromJoin = da
    						.createSelectIdsFromJoin("CMN2_SwcBswMapping",
    								"ID", null,
    								"CMN2_SwcBswSynchronizedModeGroupPrototype", "ID",
    								"SwcBswSynchronizedModeGroupPrototype_SwcBswMapping_ID",
    								attrs);
    				query = da
    						.createPreparedStatement(
    								"SwcBswSynchronizedModeGroupPrototype_dbLoadSwcBswMapping",
    								selectIdsFromJoin);
    			}
    
    			List<Pair<Long, ISwcBswMapping>> referencedIds = new ArrayList<Pair<Long, ISwcBswMapping>>();
    			// load referenced entities
    			SwcBswMapping.dbClassLoadSwcBswMapping(m_tresosDB, query,
    					dbLoadAttributesSwcBswMapping, recurse, referencedIds);
    
    			// first reset existing references
    			m_swcBswMapping = null;
    			boolean isDbClassLoadSwcBswSynchronizedModeGroupPrototype = false;
    			for (Pair<Long, ISwcBswMapping> referencedId : referencedIds) {
    				// get referencing SwcBswSynchronizedModeGroupPrototype from
    				// cache
    				long id = referencedId.getFirst();
    				ISwcBswSynchronizedModeGroupPrototype other = (ISwcBswSynchronizedModeGroupPrototype) cache
    						.getEntity(dbGetType(), id);
    				if (other == null
    						&& !isDbClassLoadSwcBswSynchronizedModeGroupPrototype) {
    					// load all SwcBswSynchronizedModeGroupPrototype to fill
    					// cache
    					dbClassLoadSwcBswSynchronizedModeGroupPrototype(
    							m_tresosDB, false);
    					isDbClassLoadSwcBswSynchronizedModeGroupPrototype = true;
    					other = (ISwcBswSynchronizedModeGroupPrototype) cache
    							.getEntity(dbGetType(), id);
    				}
    				// Only the referring instance's field is set; the parent's child list is not
    				// touched from here.
    				if (other instanceof SwcBswSynchronizedModeGroupPrototype) {
    					((SwcBswSynchronizedModeGroupPrototype) other).m_swcBswMapping = referencedId
    							.getLast();
    				}
    			}
    			// Marked loaded after the loop, so later getSwcBswMapping calls on any instance of
    			// this type skip the query.
    			cache.setLoaded(dbGetType(), 1);
    		} catch (TresosDBException e) {
    			m_tresosDB.queueError(TresosDBOperationStatus
    					.FAILED_UPDATE(e.getMessage()));
    		}
    	}
    }
    
    protected void dbSaveSwcBswMapping(int ref)
    throws TresosDBException {
    	// Only a persistent entity with a parent reaches the write step.
    	if (dbIsPersistent()) {
    		if (m_swcBswMapping != null) {
    			dbSetSwcBswMapping(m_swcBswMapping, ref);
    		}
    	}
    }
    
    @SuppressWarnings("unchecked")
    protected void setSwcModeGroup_(IPModeGroupInAtomicSwcInstanceRef swcModeGroup) {
    	setSwcModeGroup(swcModeGroup);
    }
    
    @SuppressWarnings("unchecked")
    protected PModeGroupInAtomicSwcInstanceRef getSwcModeGroup_() {
    	dbLoadSwcModeGroup(false);
    	return (PModeGroupInAtomicSwcInstanceRef) m_swcModeGroup;
    }
    
    /**
     * Never assigns m_swcModeGroup itself: the change is routed through the child's non-recursive
     * setter. Clearing passes null to the current child, setting passes this to the new one; a
     * null argument with no current child already returned at the equality check, so the cast does
     * not see null.
     */
    @Override
    public void setSwcModeGroup(IPModeGroupInAtomicSwcInstanceRef swcModeGroup)
    		throws TresosDBException {
    	dbLoadSwcModeGroup(false);
    	if (m_swcModeGroup == swcModeGroup)
    		return;
    	checkSetSwcModeGroup(swcModeGroup);
    	// the child side of the association updates this entity
    	if (swcModeGroup == null) {
    		((PModeGroupInAtomicSwcInstanceRef) m_swcModeGroup).nonRecursiveSetSwcBswSynchronizedModeGroupPrototype(null);
    	} else {
    		((PModeGroupInAtomicSwcInstanceRef) swcModeGroup).nonRecursiveSetSwcBswSynchronizedModeGroupPrototype(this);
    	}
    }
    
    /**
     * Assigns the field and, for a non-null child, saves the child if needed and writes its
     * foreign key; with null only the field is cleared here.
     */
    public void nonRecursiveSetSwcModeGroup(IPModeGroupInAtomicSwcInstanceRef swcModeGroup) throws TresosDBException {
    	dbLoadSwcModeGroup(false);
    	if (m_swcModeGroup == swcModeGroup)
    		return;
    
    	m_swcModeGroup = swcModeGroup;
    	if (m_swcModeGroup != null) {
    		dbSetSwcModeGroup(m_swcModeGroup);
    	}
    }
    
    /**
     * A child that is in a database but has no parent counts as a root entity and cannot be
     * attached; a child in another database is refused too.
     */
    private void checkSetSwcModeGroup(IPModeGroupInAtomicSwcInstanceRef swcModeGroup)
    		throws TresosDBException {
    	if (swcModeGroup == null)
    		return;
    	IClassEntity parent = ((IClassEntity) swcModeGroup).modelGetParent();
    	if (swcModeGroup.dbGetTresosDB() != null && parent == null) {
    		throw new TresosDBException(
    				TresosDBException.CODE_INVALID_PARAMETER,
    				"Cannot add root entity as child");
    	}
    	// in a different database?
    	if (!(dbGetTresosDB() == null || swcModeGroup.dbGetTresosDB() == null || dbGetTresosDB() == swcModeGroup
    			.dbGetTresosDB())) {
    		throw new TresosDBException(
    				TresosDBException.CODE_INVALID_PARAMETER,
    				"Cannot add reference to entity in another TresosDB");
    	}
    }
    
    protected void unsetAllSwcModeGroup() throws TresosDBException {
    	// Clears the child through the child side, as setSwcModeGroup does for null.
    	setSwcModeGroup(null);
    }
    
    @Override
    public IPModeGroupInAtomicSwcInstanceRef getSwcModeGroup()
    		throws TresosDBException {
    	dbLoadSwcModeGroup(false);
    	return m_swcModeGroup;
    }
    
    @Override
    public IPModeGroupInAtomicSwcInstanceRef getValidSwcModeGroup()
    		throws TresosDBException {
    	if (!isSwcModeGroupValid()) {
    		throw newInvalidQueryException("SwcModeGroup");
    	}
    	// Throws the invalid-query exception when no child is set, where getSwcModeGroup returns
    	// null.
    	return getSwcModeGroup();
    }
    
    @Override
    public boolean isSwcModeGroupValid() throws TresosDBException {
    	dbLoadSwcModeGroup(false);
    	return m_swcModeGroup != null;
    }
    
    @Override
    public boolean isSwcModeGroupOptional() {
    	return true;
    }
    
    private void dbSetSwcModeGroup(IPModeGroupInAtomicSwcInstanceRef swcModeGroup)
    		throws TresosDBException {
    	dbSetSwcModeGroup(swcModeGroup, DB_SAVE_BOTH);
    }
    
    private void dbSetSwcModeGroup(IPModeGroupInAtomicSwcInstanceRef swcModeGroup, int ref)
    		throws TresosDBException {
    	// Unlike the bswModeGroup reference, the child is saved on demand with the caller's ref
    	// passed on, so a transient child gets its id here before the foreign key is written. A
    	// transient parent writes nothing; dbSave writes the child later.
    	if (dbIsPersistent()) {
    		DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
    		synchronized (da) {
    			// The child must have an id before its foreign key can be set. With ref == DB_SAVE_ASSOCIATIONS an
    			// already persistent child is saved again so that its own references are written.
    			if (!swcModeGroup.dbIsPersistent()) {
    				// swcModeGroup is not persistent yet, so save it
    				((IPersistentEntity) swcModeGroup).dbSave(m_tresosDB, ref);
    			} else if (ref == DB_SAVE_ASSOCIATIONS) {
    				// save again to store its references
    				((IPersistentEntity) swcModeGroup).dbSave(m_tresosDB, ref);
    			}
    
    			// Read after the possible save above, so a child saved just now contributes its
    			// new id.
    			long otherId = swcModeGroup.dbGetId();
    
    			PreparedStatement query = da
    					.getPreparedStatement(
    							"SwcBswSynchronizedModeGroupPrototype_dbSetSwcModeGroup");
    			try {
    				if (query == null) {
    					String[] attrs = new String[] {"PModeGroupInAtomicSwcInstanceRef_SwcBswSynchronizedModeGroupPrototype_ID"};
    					PreparedStatement updateRow = da.createUpdateRow(
    							"SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", null,
    							attrs);
    					query = da
    							.createPreparedStatement(
    									"SwcBswSynchronizedModeGroupPrototype_dbSetSwcModeGroup",
    									updateRow);
    				}
    				// The value is this entity's id and the WHERE id is the child's, because the
    				// foreign key column lives in the child's table.
    				query.setLong(1, m_dbId);
    				query.setLong(2, otherId);
    				dbExecuteUpdate(query);
    			} catch (SQLException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus
    						.FAILED_UPDATE(e.getMessage()));
    			} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus
    						.FAILED_UPDATE(e.getMessage()));
    			}
    		}
    	}
    }
    
    /**
     * Uses index 2 of the loaded flags. Unlike the two joins above, this query selects straight
     * from the child table, filtered by the type column and by the foreign key that points back at
     * this table.
     */
    protected void dbLoadSwcModeGroup(boolean recurse) {
    	if (!dbIsPersistent()) {
    		return;
    	}
    
    	DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
    	PersistentEntityCache cache = da.getPersistentEntityCache();
    	synchronized (da) {
    		if (!(recurse || !cache.isLoaded(dbGetType(), 2))) {
    			return;
    		}
    		// No extra attributes are read for the children in this query.
    		List<String> dbLoadAttributesSwcModeGroup = Arrays
    				.asList(new String[] {});
    		PreparedStatement query = da
    				.getPreparedStatement(
    						"SwcBswSynchronizedModeGroupPrototype_dbLoadSwcModeGroup");
    		try {
    			if (query == null) {
    				String[] attrs = dbLoadAttributesSwcModeGroup
    						.toArray(new String[dbLoadAttributesSwcModeGroup
    								.size()]);
    				PreparedStatement selectRow = da.createSelectRow(
    						"SWC2_ModeGroupInAtomicSwcInstanceRef", "ID",
    						"ModeGroupInAtomicSwcInstanceRef_Type",
    						"PModeGroupInAtomicSwcInstanceRef_SwcBswSynchronizedModeGroupPrototype_ID",
    						attrs);
    				query = da
    						.createPreparedStatement(
    								"SwcBswSynchronizedModeGroupPrototype_dbLoadSwcModeGroup",
    								selectRow);
    			}
    
    			// Pairs from the loader hold the owning entity's id first and the child second,
    			// taken from the foreign key column.
    			List<Pair<Long, IPModeGroupInAtomicSwcInstanceRef>> referencedIds = new ArrayList<Pair<Long, IPModeGroupInAtomicSwcInstanceRef>>();
    			// load referenced entities
    			PModeGroupInAtomicSwcInstanceRef.dbClassLoadPModeGroupInAtomicSwcInstanceRef(
    					m_tresosDB, query, dbLoadAttributesSwcModeGroup, recurse,
    					referencedIds);
    
    			// first reset existing references
    			m_swcModeGroup = null;
    			boolean isDbClassLoadSwcBswSynchronizedModeGroupPrototype = false;
    			for (Pair<Long, IPModeGroupInAtomicSwcInstanceRef> referencedId : referencedIds) {
    				// get referencing SwcBswSynchronizedModeGroupPrototype from
    				// cache
    				long id = referencedId.getFirst();
    				ISwcBswSynchronizedModeGroupPrototype other = (ISwcBswSynchronizedModeGroupPrototype) cache
    						.getEntity(dbGetType(), id);
    				if (other == null
    						&& !isDbClassLoadSwcBswSynchronizedModeGroupPrototype) {
    					// load all SwcBswSynchronizedModeGroupPrototype to fill
    					// cache
    					dbClassLoadSwcBswSynchronizedModeGroupPrototype(
    							m_tresosDB, false);
    					isDbClassLoadSwcBswSynchronizedModeGroupPrototype = true;
    					other = (ISwcBswSynchronizedModeGroupPrototype) cache
    							.getEntity(dbGetType(), id);
    				}
    				// Sets the child field on whichever cached instance owns the child, not only
    				// on this one.
    				if (other instanceof SwcBswSynchronizedModeGroupPrototype) {
    					((SwcBswSynchronizedModeGroupPrototype) other).m_swcModeGroup = referencedId
    							.getLast();
    				}
    			}
    			// Marked loaded even when no child rows exist, so entities without a child do not
    			// query again.
    			cache.setLoaded(dbGetType(), 2);
    		} catch (TresosDBException e) {
    			m_tresosDB.queueError(TresosDBOperationStatus
    					.FAILED_UPDATE(e.getMessage()));
    		}
    	}
    }
    
    protected void dbSaveSwcModeGroup(int ref)
    throws TresosDBException {
    	// Only a persistent entity with a child saves it; dbSave calls this with DB_SAVE_ENTITY
    	// first and DB_SAVE_ASSOCIATIONS later.
    	if (dbIsPersistent()) {
    		if (m_swcModeGroup != null) {
    			dbSetSwcModeGroup(m_swcModeGroup, ref);
    		}
    	}
    }
    
    // ******** Implements IClassEntity ********
    
    public static List<Class<? extends IEntity>> getParentTypes() {
    	// Lists three possible parent types, while modelGetParent only ever returns the
    	// SwcBswMapping.
    	return Arrays.asList((Class<? extends IEntity>) IARPackage.class,
    			IAUTOSAR.class, ISwcBswMapping.class);
    }
    
    @Override
    public IClassEntity modelGetParent() {
    	// Goes through getSwcBswMapping, so asking for the parent can trigger the lazy parent
    	// query.
    	IClassEntity parent;
    
    	// get parent of SwcBswMapping
    	parent = (IClassEntity) getSwcBswMapping();
    	if (parent != null) {
    		return parent;
    	}
    
    	return null;
    }
    
    public boolean modelHasParent() {
    	// Loads the parent as well, which is why checkSetSwcBswMapping can rely on it for
    	// persisted entities.
    	return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance() {
    	// Returns a blank transient instance with no database, id or associations.
    	return new SwcBswSynchronizedModeGroupPrototype();
    }
    
    @Override
    public String modelGetName(IClassEntity entity) {
    	// Returns "swcModeGroup" only when the argument is the current child; any other entity,
    	// including one of the same type, gives null.
    	if (entity instanceof IPModeGroupInAtomicSwcInstanceRef) {
    		if (getSwcModeGroup() == entity)
    			return "swcModeGroup";
    	}
    	return null;
    }
    
    public boolean modelAcceptsChilds() {
    	return true;
    }
    
    private static List<String> s_modelChildNames = null;
    
    @Override
    public List<String> modelGetChildNames() {
    	// Built on first use and kept in a static field, so all instances share one unmodifiable
    	// list.
    	if (s_modelChildNames == null) {
    		List<String> modelChildNames = Arrays
    				.asList(new String[] {"swcModeGroup"});
    		s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    	}
    	return s_modelChildNames;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds() {
    	// Yields an empty list or one element, since the only child association is single-valued.
    	List<IClassEntity> results = new LinkedList<IClassEntity>();
    	IClassEntity child;
    	child = (IClassEntity) getSwcModeGroup();
    	if (child != null)
    		results.add(child);
    	return results;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
    	List<IClassEntity> results = new LinkedList<IClassEntity>();
    	// Unknown names throw CODE_INVALID_TYPE, and a null name throws NullPointerException from
    	// the string switch; the same holds for the switches below.
    	switch (name) {
    		case "swcModeGroup" :
    			IClassEntity swcModeGroup = (IClassEntity) getSwcModeGroup();
    			if (swcModeGroup != null)
    				results.add(swcModeGroup);
    			return results;
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
    							+ name);
    	}
    }
    
    @Override
    public void modelAddChild(String name, IClassEntity child) {
    	switch (name) {
    		case "swcModeGroup" :
    			if (child instanceof IPModeGroupInAtomicSwcInstanceRef) {
    				// Delegates to setSwcModeGroup so the root and database checks and the
    				// child-side update all apply.
    				setSwcModeGroup((IPModeGroupInAtomicSwcInstanceRef) child);
    			} else {
    				throw new TresosDBException(
    						TresosDBException.CODE_INVALID_TYPE, "child"
    								+ " is not derived from "
    								+ IPModeGroupInAtomicSwcInstanceRef.class.getSimpleName());
    			}
    			break;
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
    							+ name);
    	}
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
    	switch (name) {
    		case "swcModeGroup" :
    			if (child instanceof IPModeGroupInAtomicSwcInstanceRef) {
    				// The child argument is only type-checked; whichever child is passed, the
    				// current one is cleared.
    				setSwcModeGroup(null);
    			} else {
    				throw new TresosDBException(
    						TresosDBException.CODE_INVALID_TYPE, "child"
    								+ " is not derived from "
    								+ IPModeGroupInAtomicSwcInstanceRef.class.getSimpleName());
    			}
    			break;
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
    							+ name);
    	}
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name) {
    	switch (name) {
    		case "swcModeGroup" :
    			// The child association holds at most one instance, matching the single field
    			// m_swcModeGroup.
    			return true;
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
    							+ name);
    	}
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
    	switch (name) {
    		case "swcModeGroup" :
    			return false;
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
    							+ name);
    	}
    }
    
    @Override
    public boolean modelIsChildOrdered(String name) {
    	switch (name) {
    		case "swcModeGroup" :
    			return false;
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
    							+ name);
    	}
    }
    
    /**
     * Lazily filled by modelGetReferenceNames and shared by all instances, like s_modelChildNames.
     */
    private static List<String> s_modelReferenceNames = null;
    
    public Class<?> modelGetChildType(String name) {
    	switch (name) {
    		case "swcModeGroup" :
    			// Reports the interface type, so any implementation of it passes the check in
    			// modelAddChild.
    			return IPModeGroupInAtomicSwcInstanceRef.class;
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
    							+ name);
    	}
    }
    
    @Override
    public List<String> modelGetReferenceNames() {
    	// Built once and unmodifiable, listing the single reference name this type supports.
    	if (s_modelReferenceNames == null) {
    		List<String> modelReferenceNames = Arrays
    				.asList(new String[] {"bswModeGroup"});
    		s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    	}
    	return s_modelReferenceNames;
    }
    
    public List<IClassEntity> modelGetReferences() {
    	// Reads through getBswModeGroup, so the list can trigger the lazy load and drops a target
    	// that is no longer persistent.
    	List<IClassEntity> results = new LinkedList<IClassEntity>();
    	IClassEntity ref;
    	ref = (IClassEntity) getBswModeGroup();
    	if (ref != null)
    		results.add(ref);
    	return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
    	List<IClassEntity> results = new LinkedList<IClassEntity>();
    	switch (name) {
    		case "bswModeGroup" :
    			// Uses the validating getter, so a stale target is cleared before it could be
    			// returned.
    			IClassEntity bswModeGroup = (IClassEntity) getBswModeGroup();
    			if (bswModeGroup != null)
    				results.add(bswModeGroup);
    			return results;
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE,
    					"Unknown reference type " + name);
    	}
    }
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
    	switch (name) {
    		case "bswModeGroup" :
    			return false;
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE,
    					"Unknown reference type " + name);
    	}
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
    	switch (name) {
    		case "bswModeGroup" :
    			return true;
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE,
    					"Unknown reference type " + name);
    	}
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name) {
    	switch (name) {
    		case "bswModeGroup" :
    			return false;
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE,
    					"Unknown reference type " + name);
    	}
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
    	switch (name) {
    		case "bswModeGroup" :
    			if (ref instanceof IModeDeclarationGroupPrototype) {
    				// Routes through setBswModeGroup, so the database check and the foreign key
    				// write happen as for direct calls.
    				setBswModeGroup((IModeDeclarationGroupPrototype) ref);
    			} else {
    				throw new TresosDBException(
    						TresosDBException.CODE_INVALID_TYPE, "ref"
    								+ " is not derived from "
    								+ IModeDeclarationGroupPrototype.class.getSimpleName());
    			}
    			break;
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE,
    					"Unknown association " + name);
    	}
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
    	switch (name) {
    		case "bswModeGroup" :
    			if (ref instanceof IModeDeclarationGroupPrototype) {
    				// The ref is only type-checked; the current reference is cleared whatever
    				// target is passed.
    				setBswModeGroup(null);
    			} else {
    				throw new TresosDBException(
    						TresosDBException.CODE_INVALID_TYPE, "ref"
    								+ " is not derived from "
    								+ IModeDeclarationGroupPrototype.class.getSimpleName());
    			}
    			break;
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE,
    					"Unknown association " + name);
    	}
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name) {
    	switch (name) {
    		case "bswModeGroup" :
    			// The reference is single-valued, so setting a new target replaces the previous
    			// one.
    			return true;
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE,
    					"Unknown association " + name);
    	}
    }
    
    public Class<?> modelGetReferenceType(String name) {
    	switch (name) {
    		case "bswModeGroup" :
    			return IModeDeclarationGroupPrototype.class;
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE,
    					"Unknown association " + name);
    	}
    }
    
    @Override
    public List<String> modelGetAttributeNames() {
    	// This type has no attributes, so the list is always empty and every attribute accessor
    	// below rejects any name.
    	return Collections.emptyList();
    }
    
    @Override
    public List<Object> modelGetAttribute(String name) {
    	// Always throws, since no attribute names exist for this type.
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
    			name + " is not an attribute");
    }
    
    public List<Object> modelGetAttributes() {
    	// Returns a new empty list on each call because there are no attribute values to collect.
    	List<Object> results = new LinkedList<Object>();
    
    	return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value) {
    	String key = name;
    	int index = -1;
    	// The hash switch has no cases, so index stays -1 and every name reaches the default
    	// branch and throws; the same holds for the three methods below.
    	switch (key.hashCode()) {
    	}
    	switch (index) {
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
    							+ name);
    	}
    
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value) {
    	String key = name;
    	int index = -1;
    	switch (key.hashCode()) {
    	}
    	switch (index) {
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
    							+ name);
    	}
    
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
    	String key = name;
    	int index = -1;
    	switch (key.hashCode()) {
    	}
    	switch (index) {
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
    							+ name);
    	}
    }
    
    public Class<?> modelGetAttributeType(String name) {
    	String key = name;
    	int index = -1;
    	switch (key.hashCode()) {
    	}
    	switch (index) {
    		default :
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
    							+ name);
    	}
    }
    
    @Override
    public void verify(IVerifier verifier, boolean recursive,
    		APIOperationStatus status) {
    	// Only an AbstractVerifier can check this type; with recursive set, verification then
    	// descends into the child if one exists.
    	if (verifier instanceof AbstractVerifier) {
    		((AbstractVerifier) verifier).verifySwcBswSynchronizedModeGroupPrototype(this, status);
    		if (recursive && getSwcModeGroup() != null)
    			getSwcModeGroup().verify(verifier, recursive, status);
    	} else if (verifier == null) {
    		// A missing verifier is reported through the status, and nothing is reported when
    		// status is null as well.
    		if (status != null) {
    			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
    					"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswSynchronizedModeGroupPrototype"));
    		}
    	} else {
    		// Any other verifier type is reported as incompatible, naming both the verifier class
    		// and this class.
    		if (status != null) {
    			status.addStatus(
    					TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
    							verifier.getClass()
    									.getName(),
    							"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswSynchronizedModeGroupPrototype"));
    		}
    	}
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    	// Definitions are looked up by the factory's model type together with this entity's name,
    	// so all instances of the type share them.
    	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
    			dbGetFactory().getModelType(),
    			"SwcBswSynchronizedModeGroupPrototype");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    	// Looks up one definition by attribute name under the same model type and entity name as
    	// the map above.
    	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
    			"SwcBswSynchronizedModeGroupPrototype",
    			attributeName);
    }
}
