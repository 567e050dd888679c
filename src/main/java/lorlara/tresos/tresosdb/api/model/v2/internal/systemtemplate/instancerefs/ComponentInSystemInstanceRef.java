/*
 * Persists one component-in-system instance reference as a row of
 * SYS2_ComponentInSystemInstanceRef. Its three outgoing references are written to the database as
 * they change: a set of context components held in a join table, and a target component and a
 * context composition held in columns. Eight owner references serve as possible parents, and
 * clearing any one of them deletes the row through dbDelete. Every reference loads lazily: the
 * first access runs one query over all rows of this type, fills the field on each cached instance
 * and sets a per-type flag in the PersistentEntityCache. dbSave inserts the row before writing
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.SwComponentPrototypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.J1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ISwComponentPrototypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;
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

/**
 * Implementation of AUTOSAR entity "ComponentInSystemInstanceRef".
 * 
 */
@SuppressWarnings("all")
public class ComponentInSystemInstanceRef extends AbstractARObject implements IPersistentEntity, IComponentInSystemInstanceRef, IConstants, IModelElementNames {
	
/* Creators */
	
	/**
	 * Creates new model object. It is not automatically added to the TresosDB.
	 */
	public ComponentInSystemInstanceRef() {
		// nothing to do
	}
	
	/** Get meta-model type. */
	public Class<? extends IEntity> getClassType() {
		// The interface, not this implementation class, is reported as the meta-model type.
		// dbGetType below returns the implementation class instead, and the two serve different
		// lookups.
		return IComponentInSystemInstanceRef.class;
	}
	
/* IPersistentEntity implementation */

	@Override
	public Class<?> dbGetType() {
		// The implementation class is the key for the PersistentEntityCache. getEntity and
		// addEntity use it, and every dbLoad method passes it with a slot number from 0 to 10 to
		// isLoaded and setLoaded. Changing it would split cached instances and loaded flags across
		// two keys.
		return ComponentInSystemInstanceRef.class;
	}
	
	/**
	 * Constructor called by the static load methods. Does not put the object in
	 * the cache. Is loading values from db.
	 */
	@SuppressWarnings("deprecation")
	@Deprecated
	public ComponentInSystemInstanceRef(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad runs, because it throws a TresosDBException when
		// the id is negative or the database is null. The object is not added to the cache here;
		// the static row creator does that right after construction.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Constructor called by the static load methods. Does not put the object in
	 * the cache. Is loading values from db.
	 */
	@SuppressWarnings("deprecation")
	@Deprecated
	public ComponentInSystemInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The row and attribute list are handed to dbLoad, which only clears the custom attributes
		// under the accessor lock. A row-based load and an id-based load therefore end in the same
		// state.
		dbLoad(result, attributes);
	}
	
	@Override	
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early on the same database avoids repeating the superclass work. The
		// nonRecursiveSet methods call this each time an owner changes, often with the database
		// the entity already has.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}		
	
	/**
	 * Load all instances.
	 * 
	 * @param tresosDB TresosDB
	 * @param recurse boolean
	 * @return LinkedHashSet<IComponentInSystemInstanceRef>
	 */
	public static LinkedHashSet<IComponentInSystemInstanceRef> dbClassLoadComponentInSystemInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ComponentInSystemInstanceRef_selectIds");
		if (selectIds == null) {
			// The select statement is cached by name on the accessor and created only on the first
			// call. Later calls reuse it, so the name string must stay unique to this query.
			selectIds = accessor.createPreparedStatement("ComponentInSystemInstanceRef_selectIds", accessor.createSelectIds("SYS2_ComponentInSystemInstanceRef", "ID", null, null));
		}
		// Passing null attributes makes the row creator use the id-only constructor for every new
		// instance. No referring ids are collected.
		return dbClassLoadComponentInSystemInstanceRef(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Load instances by id.
	 * 
	 * @param tresosDB TresosDB
	 * @param id long
	 * @param recurse boolean
	 */
	public static IComponentInSystemInstanceRef dbClassLoadComponentInSystemInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created and registered under its name on every call, rather than
		// looked up first as in the all-instances loader. The row id is its only parameter.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ComponentInSystemInstanceRef_selectClassById", accessor.createSelectRowById("SYS2_ComponentInSystemInstanceRef", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			// An SQL failure while binding is queued on the database and reported to the caller as
			// null instead of being thrown.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IComponentInSystemInstanceRef> loadedClasses = dbClassLoadComponentInSystemInstanceRef(tresosDB, selectClassById, null, recurse);
		// The set holds only rows matching the id. An id with no row, say 42, gives an empty set
		// and so null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Load instances from select.
	 * 
	 * @param tresosDB TresosDB
	 * @param statement PreparedStatement
	 * @param attributes List<String>
	 * @param recurse boolean
	 * @return LinkedHashSet<IComponentInSystemInstanceRef>
	 */
	public static LinkedHashSet<IComponentInSystemInstanceRef> dbClassLoadComponentInSystemInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadComponentInSystemInstanceRef(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Load instances from select.
	 * 
	 * @param tresosDB TresosDB
	 * @param statement PreparedStatement
	 * @param attributes List<String>
	 * @param recurse boolean
	 * @param referingIds List<Pair<Long, IComponentInSystemInstanceRef>>
	 * @return LinkedHashSet<IComponentInSystemInstanceRef>
	 */
	public static LinkedHashSet<IComponentInSystemInstanceRef> dbClassLoadComponentInSystemInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IComponentInSystemInstanceRef>> referingIds) {
		// Returns instances in result order without duplicates. On any failure the error is queued
		// and whatever was collected so far is returned, so this method never returns null.
		LinkedHashSet<IComponentInSystemInstanceRef> classes = new LinkedHashSet<IComponentInSystemInstanceRef>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// lock result set
			synchronized (accessor)
			{
				// run query
				ResultSet result = null;
				// The whole read of the result set happens while holding the accessor's monitor.
				// Every dbSet, dbUnset and dbLoad method in this class takes the same lock, so
				// their statements on this accessor do not interleave with the iteration.
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query yields an empty set with the error queued, not an exception.
					return classes;
				}
				if (result == null)
					return classes;
				// The column count is read only when referring ids are wanted, because the
				// referring id is taken from the last column; for a five-column row, column 5 is
				// read. When no list is given the value stays -1 and is never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// create object from result set
					IComponentInSystemInstanceRef o = dbClassLoadCreateClassComponentInSystemInstanceRef(tresosDB, result, attributes);
					// A row whose creation hit an SQL error comes back as null and is skipped, so
					// one bad row does not stop the rest.
					if (o == null)
						continue;
					
					// add object to loop back list
					classes.add(o);
					
					// add refering id and object to list
					if (referingIds != null) {
						// Each pair links the referring row's id (first) to the loaded object
						// (last). The dbLoad methods below use the first to find the owning
						// instance in the cache.
						referingIds.add(new Pair<Long, IComponentInSystemInstanceRef>(new Long(result.getLong(columns)), o));
					}
				}						
				result.close();
			}
			
			// recurse loop back list
			if (recurse) {
				// References are loaded only after the loop has finished and the result set is
				// closed. The further queries run by dbLoadReferenced therefore never run while
				// this query's result is still open.
				for (IComponentInSystemInstanceRef o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// An SQLException from reading the metadata or a row ends the loop. The objects
			// already read are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	private static IComponentInSystemInstanceRef dbClassLoadCreateClassComponentInSystemInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// get id
			long id = result.getLong(1);
			
			// The id was read from column 1, which every statement passed to this loader starts
			// with. The cache lookup below keeps one object per id, so loading the same row again
			// returns the existing instance.
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();		
			
			// ensure that the object is only created once
			IComponentInSystemInstanceRef o = (IComponentInSystemInstanceRef)accessor.getPersistentEntityCache().getEntity(ComponentInSystemInstanceRef.class, id);
			if (o == null) {
				if (attributes == null) {
					// Without an attribute list the id-only constructor is used; with one, the
					// row-based constructor receives the current row. Both call dbLoad before the
					// entity is cached.
					o = new ComponentInSystemInstanceRef(tresosDB, id);
				} else {
					o = new ComponentInSystemInstanceRef(tresosDB, id, result, attributes);
				}
				// Registering the new object lets later getEntity calls find this same instance,
				// including the owner lookups in the dbLoad methods.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		// The no-argument form passes nulls; the two-argument form ignores both and only resets
		// the custom attributes.
		return dbLoad(null, null);
	}

	/**
	 * Load object from db.
	 * 
	 * @param result ResultSet
	 * @param attributes List<String>
	 * @return  always true
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// error checking
		if (m_dbId < 0)	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		// Nothing besides the custom attributes is read. The entity has no attributes of its own
		// (modelGetAttributeNames is empty), and each reference is fetched by its dbLoad method on
		// first access. The method returns true whenever it does not throw.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// lock result set
		synchronized (accessor)
		{
			// reset custom attributes
			m_customAttributes = null;
		}
		return true;
	}	
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each call passes recurse false. A reference whose slot flag is already set for this type
		// costs only a cache check; otherwise its join query runs and fills that reference on
		// every cached instance.
		dbLoadContextComponent(false);
		dbLoadTargetComponent(false);
		dbLoadContextComposition(false);
		dbLoadSwcToEcuMapping(false);
		dbLoadComponentClustering(false);
		dbLoadComponentSeparation(false);
		dbLoadSwcToEcuMappingConstraint(false);
		dbLoadSwcToImplMapping(false);
		dbLoadJ1939ControllerApplication(false);
		dbLoadSwcToApplicationPartitionMapping(false);
		dbLoadSwComponentPrototypeAssignment(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// An entity that was never saved, or is detached, is skipped here. For a saved entity the
		// call reaches dbSave(null, DB_SAVE_BOTH): the null database keeps m_tresosDB, and since
		// m_dbId is already set, no row is inserted and no reference is written. Besides the
		// parent check, only an empty transaction runs.
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Passes both flags, so a new entity gets its row and its references in one transaction.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// break possible save loops using m_dbLoop
		if (m_dbLoop) {
			// m_dbLoop comes from the superclass. While it is set, every save call returns at
			// once, which ends cycles of entities saving each other.
			return;
		}
		
		// argument checking
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			// Only an entity that already has an id is bound to its database. An unsaved one may
			// be given any database, which then replaces m_tresosDB below.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// make clear that types of refs must be explicitely set
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// refs works as a bit mask. 1 inserts a new row, 2 writes references, and 3 does both. For
		// example, with refs 4 the check above fails because 4 & 3 is 0. An object that already
		// has an id and is given an explicit database only does work for refs == DB_SAVE_ASSOCIATIONS; any other
		// value returns here.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		
		// From here on tresosDB and m_tresosDB are the same object. A null argument falls back to
		// the stored database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// modelGetParent loads the owner references on demand, and the parent must already be in
		// the target database. Owners therefore have to be saved before the entity they hold.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		// get db accessor
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// enter transaction
		boolean hasTransaction = accessor.hasTransaction();
		
		// Transactions nest by ownership. Only a call that found none open begins, commits and, on
		// failure, rolls back; inside an outer transaction every change is left to the caller.
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// The associations-only mode needs an existing row, because every reference write
			// binds m_dbId as the row key.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
				dbSaveTargetComponent(DB_SAVE_ASSOCIATIONS);
				dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcToEcuMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveComponentClustering(DB_SAVE_ASSOCIATIONS);
				dbSaveComponentSeparation(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcToEcuMappingConstraint(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcToImplMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveJ1939ControllerApplication(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcToApplicationPartitionMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveSwComponentPrototypeAssignment(DB_SAVE_ASSOCIATIONS);
			} else {
				// save if new
				if (m_dbId < 0) {
					// The insert lists no columns, so the row gets only its key. The reference
					// columns are filled afterwards by the writers below.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ComponentInSystemInstanceRef_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("ComponentInSystemInstanceRef_insertSingleAttributes", accessor.createInsertRow("SYS2_ComponentInSystemInstanceRef", null, new String[]{	}));
						}
			
						// Exactly one inserted row is expected. Otherwise the error is queued and
						// the method returns with m_dbId still negative, and the finally block
						// rolls back any transaction this call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// queryId supplies the new key. The custom-attribute save and every
						// reference writer run after this point, so they can bind it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					dbSaveCustomAttributes();
					
					// make new object accessible by registering it in the cache
					accessor.getPersistentEntityCache().addEntity(this);
					
					// save contained references
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// Of these eleven writers only the first three issue SQL: context
						// components go to the join table, and the target component and context
						// composition go to their columns. The eight owner writers reach empty
						// dbSet methods.
						dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
						dbSaveTargetComponent(DB_SAVE_ASSOCIATIONS);
						dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
						dbSaveSwcToEcuMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveComponentClustering(DB_SAVE_ASSOCIATIONS);
						dbSaveComponentSeparation(DB_SAVE_ASSOCIATIONS);
						dbSaveSwcToEcuMappingConstraint(DB_SAVE_ASSOCIATIONS);
						dbSaveSwcToImplMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveJ1939ControllerApplication(DB_SAVE_ASSOCIATIONS);
						dbSaveSwcToApplicationPartitionMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveSwComponentPrototypeAssignment(DB_SAVE_ASSOCIATIONS);
					}
				}									
			}			
			if (!hasTransaction) {
				// Commits only when this call opened the transaction; otherwise the outer caller
				// commits.
				accessor.commitTransaction();
			}
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				// This block also runs after a commit, but then no transaction is open. It rolls
				// back only when this call opened one and an early return or exception skipped the
				// commit.
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// A transient entity has no row and no references to clear.
		if (!dbIsPersistent()) {
			return;
		}
		
		// release associations to delete contained entities
		unsetAllContextComponent();
		// Together with the context-component step above, the three outgoing references are
		// cleared first, while the row still exists. Their dbUnset methods touch the database only
		// for a persistent entity. The owner references follow, and clearing an owner that is set
		// calls dbDelete again from inside this call.
		unsetAllTargetComponent();
		unsetAllContextComposition();
		// Worked case: with a SwcToEcuMapping set, setSwcToEcuMapping(null) reaches
		// dbUnsetSwcToEcuMapping, which re-enters dbDelete. That nested call finds this field
		// already null, deletes the row, drops the cache entry and resets m_tresosDB and m_dbId.
		// The remaining unset calls then find the entity transient and do nothing.
		unsetAllSwcToEcuMapping();
		unsetAllComponentClustering();
		unsetAllComponentSeparation();
		unsetAllSwcToEcuMappingConstraint();
		unsetAllSwcToImplMapping();
		unsetAllJ1939ControllerApplication();
		unsetAllSwcToApplicationPartitionMapping();
		unsetAllSwComponentPrototypeAssignment();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete custom attributes
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// enter transaction
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				// The row delete uses a named statement cached on the accessor, bound to this
				// entity's id.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ComponentInSystemInstanceRef_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("ComponentInSystemInstanceRef_removeSingleAttributes", accessor.deleteRowById("SYS2_ComponentInSystemInstanceRef", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes); 
			} catch (TresosDBException e) {
				// A failed delete is queued but does not stop the commit, so a transaction opened
				// here still completes.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {			
			// setLong can raise an SQLException. It is queued the same way, and the finally block
			// rolls back.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// no access to this object through the cache
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// With no database and id -1 the object is transient again. A later dbSave with a database
		// would insert it as a new row with a new id.
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance shares the factory singleton. It also supplies the model type used for
		// the custom attribute lookups at the end of the class.
		return TresosDBFactory.getInstance();
	}	
	
// reference "contextComponent"
	private LinkedHashSet<ISwComponentPrototype> m_contextComponents = null;

	/**
	 * Replaces the whole set: each current member is removed, which deletes its join row, and then
	 * each new one is added. The members are copied into a list first, because
	 * getContextComponents returns a view of the very set that removeContextComponent shrinks. A
	 * null argument just clears the set.
	 */
	protected void setContextComponents_(Set<ISwComponentPrototype> contextComponents) {
		Set<? extends ISwComponentPrototype> entities = getContextComponents();
		if (entities != null) {
			for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities)) {
				removeContextComponent(entity);
			}
		}
		if (contextComponents != null) {
		for (ISwComponentPrototype entity : contextComponents) {
			addContextComponent(entity);
		}
		}
	}

	/**
	 * Returns the live set itself, not the read-only view that getContextComponents gives, after
	 * the same load and dangling check. The cast to the implementation element type is unchecked.
	 */
	protected LinkedHashSet<SwComponentPrototype> getContextComponents_() {
		dbLoadContextComponent(false);
		// dbLoadContextComponent always leaves a non-null set, which the dangling check iterates
		// without a null test.
		checkContextComponent();
		Object result = m_contextComponents;
		return (LinkedHashSet<SwComponentPrototype>)result;
	}

	@Override
	public void addContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException {
		Assert.assertNotNull("contextComponent", contextComponent);
		// The set is loaded before the duplicate check, so a member that is already stored is
		// recognised; adding the same prototype twice changes nothing.
		dbLoadContextComponent(false);
		if (m_contextComponents.contains(contextComponent)) {
			return;
		}
		// The database check runs before the set is touched, so a rejected prototype leaves both
		// the set and the join table unchanged.
		checkAddContextComponent(contextComponent);
		m_contextComponents.add(contextComponent);
		// For a persistent entity this writes the join row at once; otherwise the row is written
		// later by dbSaveContextComponent.
		dbSetContextComponent(contextComponent);
	}
	
	private void checkAddContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException {
		// Only two distinct, non-null databases conflict. A prototype or entity that is not yet in
		// any database may always be linked.
		if ((dbGetTresosDB() != null) && (contextComponent.dbGetTresosDB() != null) && (dbGetTresosDB() != contextComponent.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException {
		Assert.assertNotNull("contextComponent", contextComponent);
		dbLoadContextComponent(false);
		if (!m_contextComponents.contains(contextComponent)) {
			return;
		}
		m_contextComponents.remove(contextComponent);
		// The join row is deleted only if it was recorded as written, and the prototype is always
		// dropped from that record.
		dbUnsetContextComponent(contextComponent);
	}
	
	protected void unsetAllContextComponent() throws TresosDBException {
		// The field is nulled before the delete, so the next access rebuilds an empty set through
		// dbLoadContextComponent. The delete removes every join row with this id, including rows
		// for members never loaded into memory.
		Set<? extends ISwComponentPrototype> contextComponents = m_contextComponents;
		m_contextComponents = null;
		dbUnsetContextComponent(contextComponents);
	}

	@Override
	public Set<? extends ISwComponentPrototype> getContextComponents() throws TresosDBException {
		dbLoadContextComponent(false);
		checkContextComponent();
		// The result is a read-only view backed by m_contextComponents, so it changes as members
		// are added or removed later.
		return Collections.unmodifiableSet(m_contextComponents);
	}

	private void checkContextComponent() throws TresosDBException {
		// Only a persistent entity prunes. Members whose own dbIsPersistent is false, such as a
		// prototype deleted elsewhere, are taken out: with {A, B} and B deleted, dangling is {B},
		// the set becomes {A}, and the dangling join rows are removed.
		if (dbIsPersistent()) {
			Set<ISwComponentPrototype> dangling = null;
			for (ISwComponentPrototype contextComponent : m_contextComponents) {
				if (!contextComponent.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<ISwComponentPrototype>();
					}
					dangling.add(contextComponent);
				}
			}
			if (dangling != null) {
				m_contextComponents.removeAll(dangling);
				dbUnsetContextComponents_Dangling(dangling);
			}
		}
	}
	@Override
	public boolean isContextComponentOptional() {
		return true;
	}
	
	/**
	 * Saves contextComponent.
	 * 
	 * @param contextComponent ISwComponentPrototype
	 */	
	private void dbSetContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException {
		dbSetContextComponent(contextComponent, DB_SAVE_BOTH);
	}
	
	/**
	 * Records which members already have a join row. A repeated save then does not insert the same
	 * pair twice, and an unset deletes only rows that exist. Loading marks every loaded member as
	 * written.
	 */
	private HashSet<ISwComponentPrototype> m_dbIsSetContextComponents = new HashSet<ISwComponentPrototype>(4);

	/**
	 * Saves contextComponent.
	 * 
	 * @param contextComponent ISwComponentPrototype
	 * @param ref int
	 */	
	private void dbSetContextComponent(ISwComponentPrototype contextComponent, int ref) throws TresosDBException {
		// A transient entity writes and records nothing, so dbSaveContextComponent can write every
		// member once the row exists.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A prototype with no row has no id for the join row. Referencing it is refused
				// with a state error that names the reference and this entity's path.
				if (!contextComponent.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"ComponentInSystemInstanceRef", 
									"contextComponent", 
									getNearestIdentifiableAsPath(), 
									"ISwComponentPrototype"));
				}

				if (!m_dbIsSetContextComponents.contains(contextComponent)) {

					long otherId = contextComponent.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbSetContextComponent");
					try {
						if (query == null)
						{
							// The join table pairs this entity's id, in column ID, with the
							// prototype's id. Parameters 1 and 2 follow that order.
							query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbSetContextComponent", accessor.createInsertRow("REF2_ComponentInSystemInstanceRef_contextComponent", null, new String[]{"ID", "ComponentInSystemInstanceRef_ContextComponent_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);		
						// The pair is recorded only after the insert succeeds. On failure the
						// error is queued and the member stays unrecorded, so a later save tries
						// again.
						m_dbIsSetContextComponents.add(contextComponent);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetContextComponent(ISwComponentPrototype contextComponent)
	{
		// Both sides must be persistent and the pair recorded. A prototype that is already deleted
		// is left to the dangling cleanup, which works by exclusion rather than by id.
		if (dbIsPersistent() && contextComponent.dbIsPersistent())
		{
			if (m_dbIsSetContextComponents.contains(contextComponent)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbUnSetContextComponent");
					try {
						if (query == null)
						{
							// The delete matches on both columns, so it removes exactly one pair.
							query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbUnSetContextComponent", accessor.deleteRowById2("REF2_ComponentInSystemInstanceRef_contextComponent", "ID", "ComponentInSystemInstanceRef_ContextComponent_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, contextComponent.dbGetId());					
						dbExecuteUpdate(query);		
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetContextComponents.remove(contextComponent);
	}
	
	private void dbUnsetContextComponents_Dangling(Set<ISwComponentPrototype> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbUnSetContextComponents_Dangling");
				try {
					if (query == null)
					{
						// Only this entity's id is bound. The statement, built from the join table
						// and SWC2_SwComponentPrototype, chooses which rows go; the dangling set
						// is used afterwards only to update the written-row record.
						query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbUnSetContextComponents_Dangling", accessor.deleteRowByExclusionSelect("REF2_ComponentInSystemInstanceRef_contextComponent", "ID", "ComponentInSystemInstanceRef_ContextComponent_ID", "SWC2_SwComponentPrototype", "ID"));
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
		m_dbIsSetContextComponents.removeAll(dangling);
	}
	
	private void dbUnsetContextComponent(Set<? extends ISwComponentPrototype> contextComponents)
	{
		// Deletes every join row for this id in one statement, whatever the in-memory set held.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbUnSetAllContextComponent");
				try {
					if (query == null)
					{
						query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbUnSetAllContextComponent", accessor.deleteRowById("REF2_ComponentInSystemInstanceRef_contextComponent", "ID"));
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
		// A null argument means no set was held. The database rows are gone either way, and only
		// the written-row record for known members is cleared.
		if (contextComponents == null) return;
		for (ISwComponentPrototype contextComponent : contextComponents)
		{
			m_dbIsSetContextComponents.remove(contextComponent);
		}
		return;
	}

	/**
	 * Loads contextComponent.
	 * 
	 * @param recurse boolean
	 */
	protected void dbLoadContextComponent(boolean recurse) {
		// Slot 0 of the per-type flags covers this reference. If it is set and recurse is false,
		// the method only ensures a non-null set; with recurse true the field is dropped and the
		// query runs again. A transient entity skips the database entirely.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(this.dbGetType(), 0)) {
					if (!recurse) {
						if (m_contextComponents == null) {
							m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
						}
						return;
					} else {
						m_contextComponents = null;
					}
				}
			List<String> dbLoadAttributesContextComponent = Arrays.asList(new String[]{"category", "uuid", "shortName"});
			
			PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbLoadContextComponent");
			try {
				if (query == null)
				{
					// The statement is built once and cached. The prototype loader reads the
					// owning entity's id from the last column of each row.
					query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbLoadContextComponent", accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null, "REF2_ComponentInSystemInstanceRef_contextComponent", "ID", "ComponentInSystemInstanceRef_ContextComponent_ID", dbLoadAttributesContextComponent.toArray(new String[dbLoadAttributesContextComponent.size()])));
				}
				List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
				// No parameter is bound, so the query covers the whole join table. One run fills
				// the set of every ComponentInSystemInstanceRef in the cache, not only this one.
				SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesContextComponent, recurse, referencedIds);
				boolean isDbClassLoadComponentInSystemInstanceRef = false;
				for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IComponentInSystemInstanceRef other = (IComponentInSystemInstanceRef)cache.getEntity(dbGetType(), id);
					// An owner id missing from the cache triggers one load of all instances of
					// this class. The flag limits that to once per call, and ids still missing
					// afterwards are skipped.
					if (other == null && !isDbClassLoadComponentInSystemInstanceRef) {
						dbClassLoadComponentInSystemInstanceRef(m_tresosDB, false);
						isDbClassLoadComponentInSystemInstanceRef = true;
						other = (IComponentInSystemInstanceRef)cache.getEntity(dbGetType(), id);
					}
					if (other != null) {
						// The member joins the owner's set and is marked written, because the join
						// row it came from already exists.
						if (((ComponentInSystemInstanceRef)other).m_contextComponents == null) {
							((ComponentInSystemInstanceRef)other).m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
						}
						((ComponentInSystemInstanceRef)other).m_contextComponents.add(referencedId.getLast());
						((ComponentInSystemInstanceRef)other).m_dbIsSetContextComponents.add(referencedId.getLast());
					}
				}
				// Setting the flag marks the reference as loaded for the whole type, so the next
				// access on any other instance returns early.
				cache.setLoaded(this.dbGetType(), 0);	
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			}
		}
		// A transient entity, or one whose load failed, still ends with an empty set, so callers
		// can use the field without a null check.
		if (m_contextComponents == null) {
			m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
		}
	}

	/**
	 * Saves contextComponent.
	 * 
	 * @param ref int
	 */
	protected void dbSaveContextComponent(int ref) throws TresosDBException {
		// Writes a join row for each member not yet recorded. With no set loaded, an empty one is
		// created and nothing is written.
		if (dbIsPersistent()) {
			if (m_contextComponents != null) {
				for (ISwComponentPrototype o : m_contextComponents) {
					dbSetContextComponent(o, ref);
				}
			} else {
				m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
			}
		}
	}
// reference "targetComponent"
	private ISwComponentPrototype m_targetComponent = null;

	/**
	 * Same as setTargetComponent; the checks and database writes happen there.
	 */
	protected void setTargetComponent_(ISwComponentPrototype targetComponent) {
		setTargetComponent(targetComponent);
	}

	/**
	 * Loads and prunes like getTargetComponent, then casts to the implementation class
	 * SwComponentPrototype.
	 */
	protected SwComponentPrototype getTargetComponent_() {
		dbLoadTargetComponent(false);
		checkTargetComponent();
		return (SwComponentPrototype)m_targetComponent;
	}

	@Override
	public void setTargetComponent(ISwComponentPrototype targetComponent) throws TresosDBException {
		// Loading first makes the comparison use the stored value. Setting the current target
		// again is a no-op.
		dbLoadTargetComponent(false);
		if (m_targetComponent == targetComponent) {
			return;
		}
		checkSetTargetComponent(targetComponent);
		// The old value is unset before the new one is written. Unsetting clears
		// m_dbIsSetTargetComponent, and dbSetTargetComponent writes only while that flag is false,
		// so the reverse order would leave the old id in the column.
		if (m_targetComponent != null) {
			dbUnsetTargetComponent(m_targetComponent);
		}
		m_targetComponent = targetComponent;
		if (m_targetComponent != null) {
			dbSetTargetComponent(m_targetComponent);
		}	
	}
	
	private void checkSetTargetComponent(ISwComponentPrototype targetComponent) throws TresosDBException {
		// null always passes the check; this is how unsetAllTargetComponent and the dangling check
		// clear the reference.
		if (targetComponent == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && (targetComponent.dbGetTresosDB() != null) && (dbGetTresosDB() != targetComponent.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllTargetComponent() throws TresosDBException {
		setTargetComponent(null);
	}

	@Override
	public ISwComponentPrototype getTargetComponent() throws TresosDBException {
		dbLoadTargetComponent(false);
		checkTargetComponent();
		return m_targetComponent;
	}

	@Override
	public ISwComponentPrototype getValidTargetComponent() throws TresosDBException {
		// Unlike getTargetComponent, this throws the invalid-query exception when no target is
		// set, after the same load and dangling check.
		if (!isTargetComponentValid()) {
			throw newInvalidQueryException("TargetComponent");
		}
		return getTargetComponent();
	}

	@Override
	public boolean isTargetComponentValid() throws TresosDBException {
		dbLoadTargetComponent(false);
		checkTargetComponent();
		return m_targetComponent != null;
	}

	@Override
	public boolean isTargetComponentOptional() {
		return false;
	}
	
	private void checkTargetComponent() throws TresosDBException {
		// A target that lost its row is cleared through setTargetComponent, which also writes NULL
		// to the column while this entity is persistent.
		if (dbIsPersistent()) {
			if (m_targetComponent != null) {
				if (!m_targetComponent.dbIsPersistent()) {
					setTargetComponent(null);
				}
			}
		}
	}
	
	/**
	 * Saves targetComponent.
	 * 
	 * @param targetComponent ISwComponentPrototype
	 */	
	private void dbSetTargetComponent(ISwComponentPrototype targetComponent) throws TresosDBException {
		dbSetTargetComponent(targetComponent, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the column holds the current target's id, which stops dbSetTargetComponent from
	 * rewriting it. Loading sets it, and every unset clears it.
	 */
	private boolean m_dbIsSetTargetComponent = false;

	/**
	 * Saves targetComponent.
	 * 
	 * @param targetComponent ISwComponentPrototype
	 * @param ref int
	 */	
	private void dbSetTargetComponent(ISwComponentPrototype targetComponent, int ref) throws TresosDBException {
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A target without a row has no id to store, so it is refused with a state error.
				if (!targetComponent.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"ComponentInSystemInstanceRef", 
									"targetComponent", 
									getNearestIdentifiableAsPath(), 
									"ISwComponentPrototype"));
				}
				if (!m_dbIsSetTargetComponent) {
				long otherId = targetComponent.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbSetTargetComponent");
				try {
					if (query == null)
					{
						// createUpdateRow sets the one listed column for the row with the given
						// ID. Parameter 1 is the column value and parameter 2 is the row id.
						query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbSetTargetComponent", accessor.createUpdateRow("SYS2_ComponentInSystemInstanceRef", "ID", null, new String[]{"ComponentInSystemInstanceRef_TargetComponent_ID"}));
					}
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// The flag is set only after a successful update. A failed update is queued,
					// and the next save retries it.
					m_dbIsSetTargetComponent = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				}
			}
		}
	}
	
	private void dbUnsetTargetComponent(ISwComponentPrototype targetComponent)
	{
		if (dbIsPersistent())
		{
			if (m_dbIsSetTargetComponent) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					// The setter's named statement is reused, with NULL as the value.
					PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbSetTargetComponent");
					try {
						if (query == null)
						{
							query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbSetTargetComponent", accessor.createUpdateRow("SYS2_ComponentInSystemInstanceRef", "ID", null, new String[]{"ComponentInSystemInstanceRef_TargetComponent_ID"}));
						}
						// Type code 4 is java.sql.Types.INTEGER, used as the SQL type of the NULL
						// written into the id column.
						query.setNull(1, 4);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);		
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The flag is reset even for a transient entity, so a later save writes the new target.
		m_dbIsSetTargetComponent = false;
	}

	/**
	 * Loads targetComponent.
	 * 
	 * @param recurse boolean
	 */
	protected void dbLoadTargetComponent(boolean recurse) {
		// Slot 1 covers this reference. With recurse true the loaded flag is ignored and the query
		// runs again.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType(), 1)) return;
				List<String> dbLoadAttributesTargetComponent = Arrays.asList(new String[]{"category", "uuid", "shortName"});
				
				PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbLoadTargetComponent");
			try {
				if (query == null)
				{
					// The join matches prototype ids against the target column of this type's
					// table. No parameter is bound, so one run assigns the target of every cached
					// instance.
					query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbLoadTargetComponent", accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null, "SYS2_ComponentInSystemInstanceRef", "ID", "ComponentInSystemInstanceRef_TargetComponent_ID", dbLoadAttributesTargetComponent.toArray(new String[dbLoadAttributesTargetComponent.size()])));
				}
				List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
				SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesTargetComponent, recurse, referencedIds);
				// Only this instance is reset before the results are spread. If no row names it as
				// owner, its target stays null; other instances keep their values unless a row
				// overwrites them.
				m_targetComponent = null;
				boolean isDbClassLoadComponentInSystemInstanceRef = false;
				for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IComponentInSystemInstanceRef other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadComponentInSystemInstanceRef) {
						dbClassLoadComponentInSystemInstanceRef(m_tresosDB, false);
						isDbClassLoadComponentInSystemInstanceRef = true;
						other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					}
					// instanceof also rejects null, so an owner id that stays unknown after the
					// full load is skipped.
					if (other instanceof ComponentInSystemInstanceRef) {
						((ComponentInSystemInstanceRef)other).m_targetComponent = referencedId.getLast();
						((ComponentInSystemInstanceRef)other).m_dbIsSetTargetComponent = true;
					}
				}
				cache.setLoaded(this.dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			}
		}
	}

	/**
	 * Saves targetComponent.
	 * 
	 * @param ref int
	 */
	protected void dbSaveTargetComponent(int ref) throws TresosDBException {
		// Nothing is written when no target is set, and the column is left as it is.
		if (dbIsPersistent() && m_targetComponent != null) {
			dbSetTargetComponent(m_targetComponent, ref);
		}
	}
// reference "contextComposition"
	private IRootSwCompositionPrototype m_contextComposition = null;

	protected void setContextComposition_(IRootSwCompositionPrototype contextComposition) {
		setContextComposition(contextComposition);
	}

	/**
	 * Casts to the implementation class RootSwCompositionPrototype after the load and dangling
	 * check.
	 */
	protected RootSwCompositionPrototype getContextComposition_() {
		dbLoadContextComposition(false);
		checkContextComposition();
		return (RootSwCompositionPrototype)m_contextComposition;
	}

	@Override
	public void setContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException {
		// Follows the same flow as setTargetComponent: load, no-op on the same value, database
		// check, unset the old column value, then write the new one.
		dbLoadContextComposition(false);
		if (m_contextComposition == contextComposition) {
			return;
		}
		checkSetContextComposition(contextComposition);
		if (m_contextComposition != null) {
			dbUnsetContextComposition(m_contextComposition);
		}
		m_contextComposition = contextComposition;
		if (m_contextComposition != null) {
			dbSetContextComposition(m_contextComposition);
		}	
	}
	
	private void checkSetContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException {
		if (contextComposition == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && (contextComposition.dbGetTresosDB() != null) && (dbGetTresosDB() != contextComposition.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllContextComposition() throws TresosDBException {
		setContextComposition(null);
	}

	@Override
	public IRootSwCompositionPrototype getContextComposition() throws TresosDBException {
		dbLoadContextComposition(false);
		checkContextComposition();
		return m_contextComposition;
	}

	@Override
	public IRootSwCompositionPrototype getValidContextComposition() throws TresosDBException {
		if (!isContextCompositionValid()) {
			throw newInvalidQueryException("ContextComposition");
		}
		return getContextComposition();
	}

	@Override
	public boolean isContextCompositionValid() throws TresosDBException {
		dbLoadContextComposition(false);
		checkContextComposition();
		return m_contextComposition != null;
	}

	@Override
	public boolean isContextCompositionOptional() {
		return true;
	}
	
	/**
	 * A composition that lost its row is cleared, which also writes NULL to its column.
	 */
	private void checkContextComposition() throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_contextComposition != null) {
				if (!m_contextComposition.dbIsPersistent()) {
					setContextComposition(null);
				}
			}
		}
	}
	
	/**
	 * Saves contextComposition.
	 * 
	 * @param contextComposition IRootSwCompositionPrototype
	 */	
	private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException {
		dbSetContextComposition(contextComposition, DB_SAVE_BOTH);
	}
	
	/**
	 * Plays the same role for the composition column as m_dbIsSetTargetComponent does for the
	 * target: true while the column holds the current value.
	 */
	private boolean m_dbIsSetContextComposition = false;

	/**
	 * Saves contextComposition.
	 * 
	 * @param contextComposition IRootSwCompositionPrototype
	 * @param ref int
	 */	
	private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition, int ref) throws TresosDBException {
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!contextComposition.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"ComponentInSystemInstanceRef", 
									"contextComposition", 
									getNearestIdentifiableAsPath(), 
									"IRootSwCompositionPrototype"));
				}
				if (!m_dbIsSetContextComposition) {
				long otherId = contextComposition.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbSetContextComposition");
				try {
					if (query == null)
					{
						// Writes the composition id into its own column of this entity's row;
						// parameter 2 is the row id.
						query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbSetContextComposition", accessor.createUpdateRow("SYS2_ComponentInSystemInstanceRef", "ID", null, new String[]{"ComponentInSystemInstanceRef_ContextComposition_ID"}));
					}
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetContextComposition = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				}
			}
		}
	}
	
	private void dbUnsetContextComposition(IRootSwCompositionPrototype contextComposition)
	{
		if (dbIsPersistent())
		{
			if (m_dbIsSetContextComposition) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbSetContextComposition");
					try {
						if (query == null)
						{
							query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbSetContextComposition", accessor.createUpdateRow("SYS2_ComponentInSystemInstanceRef", "ID", null, new String[]{"ComponentInSystemInstanceRef_ContextComposition_ID"}));
						}
						// NULL, typed as INTEGER, clears the column, reusing the setter's named
						// statement.
						query.setNull(1, 4);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);		
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetContextComposition = false;
	}

	/**
	 * Loads contextComposition.
	 * 
	 * @param recurse boolean
	 */
	protected void dbLoadContextComposition(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 2 of the per-type flags belongs to this reference.
				if (!recurse && cache.isLoaded(this.dbGetType(), 2)) return;
				List<String> dbLoadAttributesContextComposition = Arrays.asList(new String[]{"category", "uuid", "shortName"});
				
				PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbLoadContextComposition");
			try {
				if (query == null)
				{
					// Joins SYS2_RootSwCompositionPrototype on the composition column. No
					// parameter is bound, so the results are spread over every cached instance.
					query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbLoadContextComposition", accessor.createSelectIdsFromJoin("SYS2_RootSwCompositionPrototype", "ID", null, "SYS2_ComponentInSystemInstanceRef", "ID", "ComponentInSystemInstanceRef_ContextComposition_ID", dbLoadAttributesContextComposition.toArray(new String[dbLoadAttributesContextComposition.size()])));
				}
				List<Pair<Long, IRootSwCompositionPrototype>> referencedIds = new ArrayList<Pair<Long, IRootSwCompositionPrototype>>();
				RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(m_tresosDB, query, dbLoadAttributesContextComposition, recurse, referencedIds);
				// Reset before spreading, so an instance with no composition row ends with null.
				m_contextComposition = null;
				boolean isDbClassLoadComponentInSystemInstanceRef = false;
				for (Pair<Long, IRootSwCompositionPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IComponentInSystemInstanceRef other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadComponentInSystemInstanceRef) {
						dbClassLoadComponentInSystemInstanceRef(m_tresosDB, false);
						isDbClassLoadComponentInSystemInstanceRef = true;
						other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof ComponentInSystemInstanceRef) {
						((ComponentInSystemInstanceRef)other).m_contextComposition = referencedId.getLast();
						((ComponentInSystemInstanceRef)other).m_dbIsSetContextComposition = true;
					}
				}
				cache.setLoaded(this.dbGetType(), 2);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			}
		}
	}

	/**
	 * Saves contextComposition.
	 * 
	 * @param ref int
	 */
	protected void dbSaveContextComposition(int ref) throws TresosDBException {
		// Only a composition that is set is written.
		if (dbIsPersistent() && m_contextComposition != null) {
			dbSetContextComposition(m_contextComposition, ref);
		}
	}
// reference "swcToEcuMapping"
	private ISwcToEcuMapping m_swcToEcuMapping = null;

	/**
	 * Delegates to setSwcToEcuMapping, which checks the argument and then updates both sides.
	 */
	protected void setSwcToEcuMapping_(ISwcToEcuMapping swcToEcuMapping) {
		setSwcToEcuMapping(swcToEcuMapping);
	}

	/**
	 * Unlike the outgoing references, owner getters do no dangling check; they only load and
	 * return the field.
	 */
	protected SwcToEcuMapping getSwcToEcuMapping_() {
		dbLoadSwcToEcuMapping(false);
		return (SwcToEcuMapping)m_swcToEcuMapping;
	}

	@Override
	public void setSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException {
		dbLoadSwcToEcuMapping(false);
		if (m_swcToEcuMapping == swcToEcuMapping) {
			return;
		}
		// The checks run only here. nonRecursiveSetSwcToEcuMapping, which is public, skips them
		// and does not call back into the mapping's recursive setters.
		checkSetSwcToEcuMapping(swcToEcuMapping);
		nonRecursiveSetSwcToEcuMapping(swcToEcuMapping);
	}
	
	/**
	 * Non recursive set method.
	 * 
	 * @param swcToEcuMapping ISwcToEcuMapping
	 */
	public void nonRecursiveSetSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException {
		// Keeps both ends in step without recursion: the old mapping drops this entity through
		// nonRecursiveRemoveComponent, and the new one adds it through nonRecursiveAddComponent.
		// Moving from mapping M1 to M2 removes the entity from M1, adds it to M2 and takes M2's
		// database, with no row deleted.
		dbLoadSwcToEcuMapping(false);
		if (m_swcToEcuMapping == swcToEcuMapping) {
			return;
		}
		ISwcToEcuMapping old = m_swcToEcuMapping;
		if (old instanceof SwcToEcuMapping) {
			((SwcToEcuMapping)old).nonRecursiveRemoveComponent(this);
		}
		// Clearing the owner removes the entity from the database. The field is nulled first, so
		// the dbDelete reached through dbUnsetSwcToEcuMapping sees no owner to unset again. For a
		// persistent entity, dbSetTresosDB(null) then returns at once, because dbDelete already
		// cleared m_tresosDB.
		if (swcToEcuMapping == null) {
			m_swcToEcuMapping = null;			
			dbUnsetSwcToEcuMapping(old);
			dbSetTresosDB(null);
		}
		
		// For a null argument this assigns null again, and the block below is skipped.
		m_swcToEcuMapping = swcToEcuMapping;
		if (m_swcToEcuMapping != null) {
			if (m_swcToEcuMapping instanceof SwcToEcuMapping) {
				((SwcToEcuMapping)m_swcToEcuMapping).nonRecursiveAddComponent(this);
			}
			// The entity takes the owner's database, which is null for an owner not yet saved.
			dbSetTresosDB(m_swcToEcuMapping.dbGetTresosDB());
			// dbSetSwcToEcuMapping has an empty body, so linking to an owner writes nothing to
			// this entity's row.
			dbSetSwcToEcuMapping(m_swcToEcuMapping);
		}
	}	
	
	private void checkSetSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException {
		if (swcToEcuMapping == null) {
			return;
		}
		// A persistent entity that has no owner at all may not be given one. modelHasParent checks
		// all eight owner references, loading each on first use.
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (swcToEcuMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != swcToEcuMapping.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllSwcToEcuMapping() throws TresosDBException {
		setSwcToEcuMapping(null);
	}

	@Override
	public ISwcToEcuMapping getSwcToEcuMapping() throws TresosDBException {
		dbLoadSwcToEcuMapping(false);
		return m_swcToEcuMapping;
	}

	@Override
	public ISwcToEcuMapping getValidSwcToEcuMapping() throws TresosDBException {
		if (!isSwcToEcuMappingValid()) {
			throw newInvalidQueryException("SwcToEcuMapping");
		}
		return getSwcToEcuMapping();
	}

	@Override
	public boolean isSwcToEcuMappingValid() throws TresosDBException {
		return getSwcToEcuMapping() != null;
	}

	@Override
	public boolean isSwcToEcuMappingOptional() {
		return true;
	}
	
	/**
	 * Saves swcToEcuMapping.
	 * 
	 * @param swcToEcuMapping ISwcToEcuMapping
	 */	
	private void dbSetSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException {
		dbSetSwcToEcuMapping(swcToEcuMapping, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves swcToEcuMapping.
	 * 
	 * @param swcToEcuMapping ISwcToEcuMapping
	 * @param ref int
	 */	
	private void dbSetSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, int ref) throws TresosDBException {
		// nothing is stored for this association here
	}
	
	/**
	 * Losing this owner is persisted by deleting the entity together with its row, custom
	 * attributes and join rows.
	 */
	private void dbUnsetSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Loads swcToEcuMapping.
	 * 
	 * @param recurse boolean
	 */
	protected void dbLoadSwcToEcuMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 3. The owner id is read from the
				// ComponentInSystemInstanceRef_SwcToEcuMapping_ID column of this type's table.
				if (!recurse && cache.isLoaded(this.dbGetType(), 3)) return;
				List<String> dbLoadAttributesSwcToEcuMapping = Arrays.asList(new String[]{"category", "uuid", "shortName"});
				
				PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbLoadSwcToEcuMapping");
			try {
				if (query == null)
				{
					query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbLoadSwcToEcuMapping", accessor.createSelectIdsFromJoin("SYS2_SwcToEcuMapping", "ID", null, "SYS2_ComponentInSystemInstanceRef", "ID", "ComponentInSystemInstanceRef_SwcToEcuMapping_ID", dbLoadAttributesSwcToEcuMapping.toArray(new String[dbLoadAttributesSwcToEcuMapping.size()])));
				}
				List<Pair<Long, ISwcToEcuMapping>> referencedIds = new ArrayList<Pair<Long, ISwcToEcuMapping>>();
				SwcToEcuMapping.dbClassLoadSwcToEcuMapping(m_tresosDB, query, dbLoadAttributesSwcToEcuMapping, recurse, referencedIds);
				m_swcToEcuMapping = null;
				boolean isDbClassLoadComponentInSystemInstanceRef = false;
				for (Pair<Long, ISwcToEcuMapping> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IComponentInSystemInstanceRef other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadComponentInSystemInstanceRef) {
						dbClassLoadComponentInSystemInstanceRef(m_tresosDB, false);
						isDbClassLoadComponentInSystemInstanceRef = true;
						other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					}
					// Owner references have no written flag, since their dbSet methods store
					// nothing; only the field is filled.
					if (other instanceof ComponentInSystemInstanceRef) {
						((ComponentInSystemInstanceRef)other).m_swcToEcuMapping = referencedId.getLast();
					}
				}
				cache.setLoaded(this.dbGetType(), 3);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			}
		}
	}

	/**
	 * Saves swcToEcuMapping.
	 * 
	 * @param ref int
	 */
	protected void dbSaveSwcToEcuMapping(int ref) throws TresosDBException {
		// Runs for an owner that is set, but reaches an empty method, so no SQL is issued.
		if (dbIsPersistent() && m_swcToEcuMapping != null) {
			dbSetSwcToEcuMapping(m_swcToEcuMapping, ref);
		}
	}
// reference "componentClustering"
	private IComponentClustering m_componentClustering = null;

	protected void setComponentClustering_(IComponentClustering componentClustering) {
		setComponentClustering(componentClustering);
	}

	protected ComponentClustering getComponentClustering_() {
		dbLoadComponentClustering(false);
		return (ComponentClustering)m_componentClustering;
	}

	@Override
	public void setComponentClustering(IComponentClustering componentClustering) throws TresosDBException {
		dbLoadComponentClustering(false);
		if (m_componentClustering == componentClustering) {
			return;
		}
		checkSetComponentClustering(componentClustering);
		nonRecursiveSetComponentClustering(componentClustering);
	}
	
	/**
	 * Non recursive set method.
	 * 
	 * @param componentClustering IComponentClustering
	 */
	public void nonRecursiveSetComponentClustering(IComponentClustering componentClustering) throws TresosDBException {
		dbLoadComponentClustering(false);
		if (m_componentClustering == componentClustering) {
			return;
		}
		// The old clustering drops this entity from its clustered components. Clearing then
		// deletes this entity, while switching to another clustering only moves it.
		IComponentClustering old = m_componentClustering;
		if (old instanceof ComponentClustering) {
			((ComponentClustering)old).nonRecursiveRemoveClusteredComponent(this);
		}
		if (componentClustering == null) {
			m_componentClustering = null;			
			dbUnsetComponentClustering(old);
			dbSetTresosDB(null);
		}
		
		m_componentClustering = componentClustering;
		if (m_componentClustering != null) {
			// The new clustering lists this entity among its clustered components through the
			// non-recursive adder, so it does not call back here.
			if (m_componentClustering instanceof ComponentClustering) {
				((ComponentClustering)m_componentClustering).nonRecursiveAddClusteredComponent(this);
			}
			dbSetTresosDB(m_componentClustering.dbGetTresosDB());
			dbSetComponentClustering(m_componentClustering);
		}
	}	
	
	private void checkSetComponentClustering(IComponentClustering componentClustering) throws TresosDBException {
		if (componentClustering == null) {
			return;
		}
		// The same rules apply as for the SwcToEcuMapping owner: no parent for a persistent entity
		// without one, and no link across two databases.
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (componentClustering.dbGetTresosDB() != null) && (dbGetTresosDB() != componentClustering.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllComponentClustering() throws TresosDBException {
		setComponentClustering(null);
	}

	@Override
	public IComponentClustering getComponentClustering() throws TresosDBException {
		dbLoadComponentClustering(false);
		return m_componentClustering;
	}

	@Override
	public IComponentClustering getValidComponentClustering() throws TresosDBException {
		if (!isComponentClusteringValid()) {
			throw newInvalidQueryException("ComponentClustering");
		}
		return getComponentClustering();
	}

	@Override
	public boolean isComponentClusteringValid() throws TresosDBException {
		return getComponentClustering() != null;
	}

	@Override
	public boolean isComponentClusteringOptional() {
		return true;
	}
	
	/**
	 * Saves componentClustering.
	 * 
	 * @param componentClustering IComponentClustering
	 */	
	private void dbSetComponentClustering(IComponentClustering componentClustering) throws TresosDBException {
		dbSetComponentClustering(componentClustering, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves componentClustering.
	 * 
	 * @param componentClustering IComponentClustering
	 * @param ref int
	 */	
	private void dbSetComponentClustering(IComponentClustering componentClustering, int ref) throws TresosDBException {
		// nothing is stored for this association here
	}
	
	/**
	 * Clearing the clustering deletes this entity from the database.
	 */
	private void dbUnsetComponentClustering(IComponentClustering componentClustering) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Loads componentClustering.
	 * 
	 * @param recurse boolean
	 */
	protected void dbLoadComponentClustering(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 4. mappingScope is the only attribute fetched with the clustering.
				if (!recurse && cache.isLoaded(this.dbGetType(), 4)) return;
				List<String> dbLoadAttributesComponentClustering = Arrays.asList(new String[]{"mappingScope"});
				
				PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbLoadComponentClustering");
			try {
				if (query == null)
				{
					// Clusterings are read from SYS2_MappingConstraint, the table also used by the
					// separation and ECU mapping constraint loads. MappingConstraint_Type is
					// passed as its type column.
					query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbLoadComponentClustering", accessor.createSelectIdsFromJoin("SYS2_MappingConstraint", "ID", "MappingConstraint_Type", "SYS2_ComponentInSystemInstanceRef", "ID", "ComponentInSystemInstanceRef_ComponentClustering_ID", dbLoadAttributesComponentClustering.toArray(new String[dbLoadAttributesComponentClustering.size()])));
				}
				List<Pair<Long, IComponentClustering>> referencedIds = new ArrayList<Pair<Long, IComponentClustering>>();
				ComponentClustering.dbClassLoadComponentClustering(m_tresosDB, query, dbLoadAttributesComponentClustering, recurse, referencedIds);
				m_componentClustering = null;
				boolean isDbClassLoadComponentInSystemInstanceRef = false;
				for (Pair<Long, IComponentClustering> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IComponentInSystemInstanceRef other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadComponentInSystemInstanceRef) {
						dbClassLoadComponentInSystemInstanceRef(m_tresosDB, false);
						isDbClassLoadComponentInSystemInstanceRef = true;
						other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof ComponentInSystemInstanceRef) {
						((ComponentInSystemInstanceRef)other).m_componentClustering = referencedId.getLast();
					}
				}
				cache.setLoaded(this.dbGetType(), 4);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			}
		}
	}

	/**
	 * Saves componentClustering.
	 * 
	 * @param ref int
	 */
	protected void dbSaveComponentClustering(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_componentClustering != null) {
			dbSetComponentClustering(m_componentClustering, ref);
		}
	}
// reference "componentSeparation"
	private IComponentSeparation m_componentSeparation = null;

	protected void setComponentSeparation_(IComponentSeparation componentSeparation) {
		setComponentSeparation(componentSeparation);
	}

	protected ComponentSeparation getComponentSeparation_() {
		dbLoadComponentSeparation(false);
		return (ComponentSeparation)m_componentSeparation;
	}

	@Override
	public void setComponentSeparation(IComponentSeparation componentSeparation) throws TresosDBException {
		dbLoadComponentSeparation(false);
		if (m_componentSeparation == componentSeparation) {
			return;
		}
		checkSetComponentSeparation(componentSeparation);
		nonRecursiveSetComponentSeparation(componentSeparation);
	}
	
	/**
	 * Non recursive set method.
	 * 
	 * @param componentSeparation IComponentSeparation
	 */
	public void nonRecursiveSetComponentSeparation(IComponentSeparation componentSeparation) throws TresosDBException {
		dbLoadComponentSeparation(false);
		if (m_componentSeparation == componentSeparation) {
			return;
		}
		// The old separation drops this entity from its separated components. As with the other
		// owners, clearing deletes this entity, while switching only moves it.
		IComponentSeparation old = m_componentSeparation;
		if (old instanceof ComponentSeparation) {
			((ComponentSeparation)old).nonRecursiveRemoveSeparatedComponent(this);
		}
		if (componentSeparation == null) {
			m_componentSeparation = null;			
			dbUnsetComponentSeparation(old);
			dbSetTresosDB(null);
		}
		
		m_componentSeparation = componentSeparation;
		if (m_componentSeparation != null) {
			if (m_componentSeparation instanceof ComponentSeparation) {
				((ComponentSeparation)m_componentSeparation).nonRecursiveAddSeparatedComponent(this);
			}
			dbSetTresosDB(m_componentSeparation.dbGetTresosDB());
			dbSetComponentSeparation(m_componentSeparation);
		}
	}	
	
	private void checkSetComponentSeparation(IComponentSeparation componentSeparation) throws TresosDBException {
		if (componentSeparation == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (componentSeparation.dbGetTresosDB() != null) && (dbGetTresosDB() != componentSeparation.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllComponentSeparation() throws TresosDBException {
		setComponentSeparation(null);
	}

	@Override
	public IComponentSeparation getComponentSeparation() throws TresosDBException {
		dbLoadComponentSeparation(false);
		return m_componentSeparation;
	}

	@Override
	public IComponentSeparation getValidComponentSeparation() throws TresosDBException {
		if (!isComponentSeparationValid()) {
			throw newInvalidQueryException("ComponentSeparation");
		}
		return getComponentSeparation();
	}

	@Override
	public boolean isComponentSeparationValid() throws TresosDBException {
		return getComponentSeparation() != null;
	}

	@Override
	public boolean isComponentSeparationOptional() {
		return true;
	}
	
	/**
	 * Saves componentSeparation.
	 * 
	 * @param componentSeparation IComponentSeparation
	 */	
	private void dbSetComponentSeparation(IComponentSeparation componentSeparation) throws TresosDBException {
		dbSetComponentSeparation(componentSeparation, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves componentSeparation.
	 * 
	 * @param componentSeparation IComponentSeparation
	 * @param ref int
	 */	
	private void dbSetComponentSeparation(IComponentSeparation componentSeparation, int ref) throws TresosDBException {
		// nothing is stored for this association here
	}
	
	/**
	 * Clearing the separation deletes this entity.
	 */
	private void dbUnsetComponentSeparation(IComponentSeparation componentSeparation) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Loads componentSeparation.
	 * 
	 * @param recurse boolean
	 */
	protected void dbLoadComponentSeparation(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 5.
				if (!recurse && cache.isLoaded(this.dbGetType(), 5)) return;
				List<String> dbLoadAttributesComponentSeparation = Arrays.asList(new String[]{"mappingScope"});
				
				PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbLoadComponentSeparation");
			try {
				if (query == null)
				{
					// Reads the same SYS2_MappingConstraint table as the clustering load, through
					// a different owner column.
					query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbLoadComponentSeparation", accessor.createSelectIdsFromJoin("SYS2_MappingConstraint", "ID", "MappingConstraint_Type", "SYS2_ComponentInSystemInstanceRef", "ID", "ComponentInSystemInstanceRef_ComponentSeparation_ID", dbLoadAttributesComponentSeparation.toArray(new String[dbLoadAttributesComponentSeparation.size()])));
				}
				List<Pair<Long, IComponentSeparation>> referencedIds = new ArrayList<Pair<Long, IComponentSeparation>>();
				ComponentSeparation.dbClassLoadComponentSeparation(m_tresosDB, query, dbLoadAttributesComponentSeparation, recurse, referencedIds);
				m_componentSeparation = null;
				boolean isDbClassLoadComponentInSystemInstanceRef = false;
				for (Pair<Long, IComponentSeparation> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IComponentInSystemInstanceRef other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadComponentInSystemInstanceRef) {
						dbClassLoadComponentInSystemInstanceRef(m_tresosDB, false);
						isDbClassLoadComponentInSystemInstanceRef = true;
						other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof ComponentInSystemInstanceRef) {
						((ComponentInSystemInstanceRef)other).m_componentSeparation = referencedId.getLast();
					}
				}
				cache.setLoaded(this.dbGetType(), 5);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			}
		}
	}

	/**
	 * Saves componentSeparation.
	 * 
	 * @param ref int
	 */
	protected void dbSaveComponentSeparation(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_componentSeparation != null) {
			dbSetComponentSeparation(m_componentSeparation, ref);
		}
	}
// reference "swcToEcuMappingConstraint"
	private ISwcToEcuMappingConstraint m_swcToEcuMappingConstraint = null;

	protected void setSwcToEcuMappingConstraint_(ISwcToEcuMappingConstraint swcToEcuMappingConstraint) {
		setSwcToEcuMappingConstraint(swcToEcuMappingConstraint);
	}

	protected SwcToEcuMappingConstraint getSwcToEcuMappingConstraint_() {
		dbLoadSwcToEcuMappingConstraint(false);
		return (SwcToEcuMappingConstraint)m_swcToEcuMappingConstraint;
	}

	@Override
	public void setSwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint) throws TresosDBException {
		dbLoadSwcToEcuMappingConstraint(false);
		if (m_swcToEcuMappingConstraint == swcToEcuMappingConstraint) {
			return;
		}
		checkSetSwcToEcuMappingConstraint(swcToEcuMappingConstraint);
		nonRecursiveSetSwcToEcuMappingConstraint(swcToEcuMappingConstraint);
	}
	
	/**
	 * Non recursive set method.
	 * 
	 * @param swcToEcuMappingConstraint ISwcToEcuMappingConstraint
	 */
	public void nonRecursiveSetSwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint) throws TresosDBException {
		dbLoadSwcToEcuMappingConstraint(false);
		if (m_swcToEcuMappingConstraint == swcToEcuMappingConstraint) {
			return;
		}
		ISwcToEcuMappingConstraint old = m_swcToEcuMappingConstraint;
		// The constraint holds a single component, so on its side the old link is set to null
		// rather than removed from a list.
		if (old instanceof SwcToEcuMappingConstraint) {
			((SwcToEcuMappingConstraint)old).nonRecursiveSetComponent(null);
		}
		if (swcToEcuMappingConstraint == null) {
			m_swcToEcuMappingConstraint = null;			
			dbUnsetSwcToEcuMappingConstraint(old);
			dbSetTresosDB(null);
		}
		
		m_swcToEcuMappingConstraint = swcToEcuMappingConstraint;
		if (m_swcToEcuMappingConstraint != null) {
			// Before linking, the component that the new constraint currently holds is detached.
			// Passing null makes that component run this same method, which deletes it when it
			// points back at the constraint; then the constraint is pointed at this entity.
			// Example: constraint C held R1; setting C on R2 deletes R1 and leaves C with R2.
			if (m_swcToEcuMappingConstraint.getComponent() instanceof ComponentInSystemInstanceRef) {
				((ComponentInSystemInstanceRef)m_swcToEcuMappingConstraint.getComponent()).nonRecursiveSetSwcToEcuMappingConstraint(null);
			}
			if (m_swcToEcuMappingConstraint instanceof SwcToEcuMappingConstraint) {
				((SwcToEcuMappingConstraint)m_swcToEcuMappingConstraint).nonRecursiveSetComponent(this);
			}
			dbSetTresosDB(m_swcToEcuMappingConstraint.dbGetTresosDB());
			dbSetSwcToEcuMappingConstraint(m_swcToEcuMappingConstraint);
		}
	}	
	
	private void checkSetSwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint) throws TresosDBException {
		if (swcToEcuMappingConstraint == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (swcToEcuMappingConstraint.dbGetTresosDB() != null) && (dbGetTresosDB() != swcToEcuMappingConstraint.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllSwcToEcuMappingConstraint() throws TresosDBException {
		setSwcToEcuMappingConstraint(null);
	}

	@Override
	public ISwcToEcuMappingConstraint getSwcToEcuMappingConstraint() throws TresosDBException {
		dbLoadSwcToEcuMappingConstraint(false);
		return m_swcToEcuMappingConstraint;
	}

	@Override
	public ISwcToEcuMappingConstraint getValidSwcToEcuMappingConstraint() throws TresosDBException {
		if (!isSwcToEcuMappingConstraintValid()) {
			throw newInvalidQueryException("SwcToEcuMappingConstraint");
		}
		return getSwcToEcuMappingConstraint();
	}

	@Override
	public boolean isSwcToEcuMappingConstraintValid() throws TresosDBException {
		dbLoadSwcToEcuMappingConstraint(false);
		return m_swcToEcuMappingConstraint != null;
	}

	@Override
	public boolean isSwcToEcuMappingConstraintOptional() {
		return true;
	}
	
	/**
	 * Saves swcToEcuMappingConstraint.
	 * 
	 * @param swcToEcuMappingConstraint ISwcToEcuMappingConstraint
	 */	
	private void dbSetSwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint) throws TresosDBException {
		dbSetSwcToEcuMappingConstraint(swcToEcuMappingConstraint, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves swcToEcuMappingConstraint.
	 * 
	 * @param swcToEcuMappingConstraint ISwcToEcuMappingConstraint
	 * @param ref int
	 */	
	private void dbSetSwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, int ref) throws TresosDBException {
		// nothing is stored for this association here
	}
	
	/**
	 * Declared without a throws clause, as are the model methods that throw TresosDBException.
	 * That exception type is therefore unchecked and can still escape from dbDelete here.
	 */
	private void dbUnsetSwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint) {
		dbDelete();
	}

	/**
	 * Loads swcToEcuMappingConstraint.
	 * 
	 * @param recurse boolean
	 */
	protected void dbLoadSwcToEcuMappingConstraint(boolean recurse) throws TresosDBException {
		// Slot 6. swcToEcuMappingConstraintType is the attribute fetched with each constraint from
		// the shared SYS2_MappingConstraint table.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType(), 6)) return;
				List<String> dbLoadAttributesSwcToEcuMappingConstraint = Arrays.asList(new String[]{"swcToEcuMappingConstraintType"});
				
				PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbLoadSwcToEcuMappingConstraint");
			try {
				if (query == null)
				{
					query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbLoadSwcToEcuMappingConstraint", accessor.createSelectIdsFromJoin("SYS2_MappingConstraint", "ID", "MappingConstraint_Type", "SYS2_ComponentInSystemInstanceRef", "ID", "ComponentInSystemInstanceRef_SwcToEcuMappingConstraint_ID", dbLoadAttributesSwcToEcuMappingConstraint.toArray(new String[dbLoadAttributesSwcToEcuMappingConstraint.size()])));
				}
				List<Pair<Long, ISwcToEcuMappingConstraint>> referencedIds = new ArrayList<Pair<Long, ISwcToEcuMappingConstraint>>();
				SwcToEcuMappingConstraint.dbClassLoadSwcToEcuMappingConstraint(m_tresosDB, query, dbLoadAttributesSwcToEcuMappingConstraint, recurse, referencedIds);
				m_swcToEcuMappingConstraint = null;
				boolean isDbClassLoadComponentInSystemInstanceRef = false;
				for (Pair<Long, ISwcToEcuMappingConstraint> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IComponentInSystemInstanceRef other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadComponentInSystemInstanceRef) {
						dbClassLoadComponentInSystemInstanceRef(m_tresosDB, false);
						isDbClassLoadComponentInSystemInstanceRef = true;
						other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof ComponentInSystemInstanceRef) {
						((ComponentInSystemInstanceRef)other).m_swcToEcuMappingConstraint = referencedId.getLast();
					}
				}
				cache.setLoaded(this.dbGetType(), 6);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			}
		}
	}

	/**
	 * Saves swcToEcuMappingConstraint.
	 * 
	 * @param ref int
	 */
	protected void dbSaveSwcToEcuMappingConstraint(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_swcToEcuMappingConstraint != null) {
			dbSetSwcToEcuMappingConstraint(m_swcToEcuMappingConstraint, ref);
		}
	}
// reference "swcToImplMapping"
	private ISwcToImplMapping m_swcToImplMapping = null;

	protected void setSwcToImplMapping_(ISwcToImplMapping swcToImplMapping) {
		setSwcToImplMapping(swcToImplMapping);
	}

	protected SwcToImplMapping getSwcToImplMapping_() {
		dbLoadSwcToImplMapping(false);
		return (SwcToImplMapping)m_swcToImplMapping;
	}

	@Override
	public void setSwcToImplMapping(ISwcToImplMapping swcToImplMapping) throws TresosDBException {
		dbLoadSwcToImplMapping(false);
		if (m_swcToImplMapping == swcToImplMapping) {
			return;
		}
		checkSetSwcToImplMapping(swcToImplMapping);
		nonRecursiveSetSwcToImplMapping(swcToImplMapping);
	}
	
	/**
	 * Non recursive set method.
	 * 
	 * @param swcToImplMapping ISwcToImplMapping
	 */
	public void nonRecursiveSetSwcToImplMapping(ISwcToImplMapping swcToImplMapping) throws TresosDBException {
		dbLoadSwcToImplMapping(false);
		if (m_swcToImplMapping == swcToImplMapping) {
			return;
		}
		ISwcToImplMapping old = m_swcToImplMapping;
		// Like the ECU mapping, an implementation mapping holds many components: the old one
		// removes this entity from its list and the new one adds it.
		if (old instanceof SwcToImplMapping) {
			((SwcToImplMapping)old).nonRecursiveRemoveComponent(this);
		}
		if (swcToImplMapping == null) {
			m_swcToImplMapping = null;			
			dbUnsetSwcToImplMapping(old);
			dbSetTresosDB(null);
		}
		
		m_swcToImplMapping = swcToImplMapping;
		if (m_swcToImplMapping != null) {
			if (m_swcToImplMapping instanceof SwcToImplMapping) {
				((SwcToImplMapping)m_swcToImplMapping).nonRecursiveAddComponent(this);
			}
			dbSetTresosDB(m_swcToImplMapping.dbGetTresosDB());
			dbSetSwcToImplMapping(m_swcToImplMapping);
		}
	}	
	
	private void checkSetSwcToImplMapping(ISwcToImplMapping swcToImplMapping) throws TresosDBException {
		if (swcToImplMapping == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (swcToImplMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != swcToImplMapping.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllSwcToImplMapping() throws TresosDBException {
		setSwcToImplMapping(null);
	}

	@Override
	public ISwcToImplMapping getSwcToImplMapping() throws TresosDBException {
		dbLoadSwcToImplMapping(false);
		return m_swcToImplMapping;
	}

	@Override
	public ISwcToImplMapping getValidSwcToImplMapping() throws TresosDBException {
		if (!isSwcToImplMappingValid()) {
			throw newInvalidQueryException("SwcToImplMapping");
		}
		return getSwcToImplMapping();
	}

	@Override
	public boolean isSwcToImplMappingValid() throws TresosDBException {
		return getSwcToImplMapping() != null;
	}

	@Override
	public boolean isSwcToImplMappingOptional() {
		return true;
	}
	
	/**
	 * Saves swcToImplMapping.
	 * 
	 * @param swcToImplMapping ISwcToImplMapping
	 */	
	private void dbSetSwcToImplMapping(ISwcToImplMapping swcToImplMapping) throws TresosDBException {
		dbSetSwcToImplMapping(swcToImplMapping, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves swcToImplMapping.
	 * 
	 * @param swcToImplMapping ISwcToImplMapping
	 * @param ref int
	 */	
	private void dbSetSwcToImplMapping(ISwcToImplMapping swcToImplMapping, int ref) throws TresosDBException {
		// nothing is stored for this association here
	}
	
	/**
	 * Clearing the implementation mapping deletes this entity.
	 */
	private void dbUnsetSwcToImplMapping(ISwcToImplMapping swcToImplMapping) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Loads swcToImplMapping.
	 * 
	 * @param recurse boolean
	 */
	protected void dbLoadSwcToImplMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 7.
				if (!recurse && cache.isLoaded(this.dbGetType(), 7)) return;
				List<String> dbLoadAttributesSwcToImplMapping = Arrays.asList(new String[]{"category", "uuid", "shortName"});
				
				PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbLoadSwcToImplMapping");
			try {
				if (query == null)
				{
					// The owner id comes from the SwcToImplMapping column of this type's table.
					query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbLoadSwcToImplMapping", accessor.createSelectIdsFromJoin("SYS2_SwcToImplMapping", "ID", null, "SYS2_ComponentInSystemInstanceRef", "ID", "ComponentInSystemInstanceRef_SwcToImplMapping_ID", dbLoadAttributesSwcToImplMapping.toArray(new String[dbLoadAttributesSwcToImplMapping.size()])));
				}
				List<Pair<Long, ISwcToImplMapping>> referencedIds = new ArrayList<Pair<Long, ISwcToImplMapping>>();
				SwcToImplMapping.dbClassLoadSwcToImplMapping(m_tresosDB, query, dbLoadAttributesSwcToImplMapping, recurse, referencedIds);
				m_swcToImplMapping = null;
				boolean isDbClassLoadComponentInSystemInstanceRef = false;
				for (Pair<Long, ISwcToImplMapping> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IComponentInSystemInstanceRef other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadComponentInSystemInstanceRef) {
						dbClassLoadComponentInSystemInstanceRef(m_tresosDB, false);
						isDbClassLoadComponentInSystemInstanceRef = true;
						other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof ComponentInSystemInstanceRef) {
						((ComponentInSystemInstanceRef)other).m_swcToImplMapping = referencedId.getLast();
					}
				}
				cache.setLoaded(this.dbGetType(), 7);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			}
		}
	}

	/**
	 * Saves swcToImplMapping.
	 * 
	 * @param ref int
	 */
	protected void dbSaveSwcToImplMapping(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_swcToImplMapping != null) {
			dbSetSwcToImplMapping(m_swcToImplMapping, ref);
		}
	}
// reference "j1939ControllerApplication"
	private IJ1939ControllerApplication m_j1939ControllerApplication = null;

	protected void setJ1939ControllerApplication_(IJ1939ControllerApplication j1939ControllerApplication) {
		setJ1939ControllerApplication(j1939ControllerApplication);
	}

	protected J1939ControllerApplication getJ1939ControllerApplication_() {
		dbLoadJ1939ControllerApplication(false);
		return (J1939ControllerApplication)m_j1939ControllerApplication;
	}

	@Override
	public void setJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication) throws TresosDBException {
		dbLoadJ1939ControllerApplication(false);
		if (m_j1939ControllerApplication == j1939ControllerApplication) {
			return;
		}
		checkSetJ1939ControllerApplication(j1939ControllerApplication);
		nonRecursiveSetJ1939ControllerApplication(j1939ControllerApplication);
	}
	
	/**
	 * Non recursive set method.
	 * 
	 * @param j1939ControllerApplication IJ1939ControllerApplication
	 */
	public void nonRecursiveSetJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication) throws TresosDBException {
		dbLoadJ1939ControllerApplication(false);
		if (m_j1939ControllerApplication == j1939ControllerApplication) {
			return;
		}
		IJ1939ControllerApplication old = m_j1939ControllerApplication;
		// A controller application holds one prototype, so on the old one's side the link is set
		// to null.
		if (old instanceof J1939ControllerApplication) {
			((J1939ControllerApplication)old).nonRecursiveSetSwComponentPrototype(null);
		}
		if (j1939ControllerApplication == null) {
			m_j1939ControllerApplication = null;			
			dbUnsetJ1939ControllerApplication(old);
			dbSetTresosDB(null);
		}
		
		m_j1939ControllerApplication = j1939ControllerApplication;
		if (m_j1939ControllerApplication != null) {
			// If the new application currently holds another ComponentInSystemInstanceRef, that
			// one is detached first. Passing null makes it clear its own link and so delete
			// itself, as with the mapping constraint.
			if (m_j1939ControllerApplication.getSwComponentPrototype() instanceof ComponentInSystemInstanceRef) {
				((ComponentInSystemInstanceRef)m_j1939ControllerApplication.getSwComponentPrototype()).nonRecursiveSetJ1939ControllerApplication(null);
			}
			if (m_j1939ControllerApplication instanceof J1939ControllerApplication) {
				((J1939ControllerApplication)m_j1939ControllerApplication).nonRecursiveSetSwComponentPrototype(this);
			}
			dbSetTresosDB(m_j1939ControllerApplication.dbGetTresosDB());
			dbSetJ1939ControllerApplication(m_j1939ControllerApplication);
		}
	}	
	
	private void checkSetJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication) throws TresosDBException {
		if (j1939ControllerApplication == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (j1939ControllerApplication.dbGetTresosDB() != null) && (dbGetTresosDB() != j1939ControllerApplication.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllJ1939ControllerApplication() throws TresosDBException {
		setJ1939ControllerApplication(null);
	}

	@Override
	public IJ1939ControllerApplication getJ1939ControllerApplication() throws TresosDBException {
		dbLoadJ1939ControllerApplication(false);
		return m_j1939ControllerApplication;
	}

	@Override
	public IJ1939ControllerApplication getValidJ1939ControllerApplication() throws TresosDBException {
		if (!isJ1939ControllerApplicationValid()) {
			throw newInvalidQueryException("J1939ControllerApplication");
		}
		return getJ1939ControllerApplication();
	}

	@Override
	public boolean isJ1939ControllerApplicationValid() throws TresosDBException {
		dbLoadJ1939ControllerApplication(false);
		return m_j1939ControllerApplication != null;
	}

	@Override
	public boolean isJ1939ControllerApplicationOptional() {
		return true;
	}
	
	/**
	 * Saves j1939ControllerApplication.
	 * 
	 * @param j1939ControllerApplication IJ1939ControllerApplication
	 */	
	private void dbSetJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication) throws TresosDBException {
		dbSetJ1939ControllerApplication(j1939ControllerApplication, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves j1939ControllerApplication.
	 * 
	 * @param j1939ControllerApplication IJ1939ControllerApplication
	 * @param ref int
	 */	
	private void dbSetJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication, int ref) throws TresosDBException {
		// nothing is stored for this association here
	}
	
	/**
	 * Clearing the controller application deletes this entity.
	 */
	private void dbUnsetJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication) {
		dbDelete();
	}

	/**
	 * Loads j1939ControllerApplication.
	 * 
	 * @param recurse boolean
	 */
	protected void dbLoadJ1939ControllerApplication(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 8. functionId is fetched alongside category, uuid and shortName.
				if (!recurse && cache.isLoaded(this.dbGetType(), 8)) return;
				List<String> dbLoadAttributesJ1939ControllerApplication = Arrays.asList(new String[]{"category", "uuid", "shortName", "functionId"});
				
				PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbLoadJ1939ControllerApplication");
			try {
				if (query == null)
				{
					query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbLoadJ1939ControllerApplication", accessor.createSelectIdsFromJoin("SYS2_J1939ControllerApplication", "ID", null, "SYS2_ComponentInSystemInstanceRef", "ID", "ComponentInSystemInstanceRef_J1939ControllerApplication_ID", dbLoadAttributesJ1939ControllerApplication.toArray(new String[dbLoadAttributesJ1939ControllerApplication.size()])));
				}
				List<Pair<Long, IJ1939ControllerApplication>> referencedIds = new ArrayList<Pair<Long, IJ1939ControllerApplication>>();
				J1939ControllerApplication.dbClassLoadJ1939ControllerApplication(m_tresosDB, query, dbLoadAttributesJ1939ControllerApplication, recurse, referencedIds);
				m_j1939ControllerApplication = null;
				boolean isDbClassLoadComponentInSystemInstanceRef = false;
				for (Pair<Long, IJ1939ControllerApplication> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IComponentInSystemInstanceRef other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadComponentInSystemInstanceRef) {
						dbClassLoadComponentInSystemInstanceRef(m_tresosDB, false);
						isDbClassLoadComponentInSystemInstanceRef = true;
						other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof ComponentInSystemInstanceRef) {
						((ComponentInSystemInstanceRef)other).m_j1939ControllerApplication = referencedId.getLast();
					}
				}
				cache.setLoaded(this.dbGetType(), 8);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			}
		}
	}

	/**
	 * Saves j1939ControllerApplication.
	 * 
	 * @param ref int
	 */
	protected void dbSaveJ1939ControllerApplication(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_j1939ControllerApplication != null) {
			dbSetJ1939ControllerApplication(m_j1939ControllerApplication, ref);
		}
	}
// reference "swcToApplicationPartitionMapping"
	private ISwcToApplicationPartitionMapping m_swcToApplicationPartitionMapping = null;

	protected void setSwcToApplicationPartitionMapping_(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) {
		setSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);
	}

	protected SwcToApplicationPartitionMapping getSwcToApplicationPartitionMapping_() {
		dbLoadSwcToApplicationPartitionMapping(false);
		return (SwcToApplicationPartitionMapping)m_swcToApplicationPartitionMapping;
	}

	@Override
	public void setSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException {
		dbLoadSwcToApplicationPartitionMapping(false);
		if (m_swcToApplicationPartitionMapping == swcToApplicationPartitionMapping) {
			return;
		}
		checkSetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);
		nonRecursiveSetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);
	}
	
	/**
	 * Non recursive set method.
	 * 
	 * @param swcToApplicationPartitionMapping ISwcToApplicationPartitionMapping
	 */
	public void nonRecursiveSetSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException {
		dbLoadSwcToApplicationPartitionMapping(false);
		if (m_swcToApplicationPartitionMapping == swcToApplicationPartitionMapping) {
			return;
		}
		ISwcToApplicationPartitionMapping old = m_swcToApplicationPartitionMapping;
		// The link is single-valued on the mapping side too, so the old mapping's prototype is set
		// to null.
		if (old instanceof SwcToApplicationPartitionMapping) {
			((SwcToApplicationPartitionMapping)old).nonRecursiveSetSwComponentPrototype(null);
		}
		if (swcToApplicationPartitionMapping == null) {
			m_swcToApplicationPartitionMapping = null;			
			dbUnsetSwcToApplicationPartitionMapping(old);
			dbSetTresosDB(null);
		}
		
		m_swcToApplicationPartitionMapping = swcToApplicationPartitionMapping;
		if (m_swcToApplicationPartitionMapping != null) {
			// A component previously held by the new mapping loses it, and is deleted through its
			// own null assignment, before this entity is set on the mapping.
			if (m_swcToApplicationPartitionMapping.getSwComponentPrototype() instanceof ComponentInSystemInstanceRef) {
				((ComponentInSystemInstanceRef)m_swcToApplicationPartitionMapping.getSwComponentPrototype()).nonRecursiveSetSwcToApplicationPartitionMapping(null);
			}
			if (m_swcToApplicationPartitionMapping instanceof SwcToApplicationPartitionMapping) {
				((SwcToApplicationPartitionMapping)m_swcToApplicationPartitionMapping).nonRecursiveSetSwComponentPrototype(this);
			}
			dbSetTresosDB(m_swcToApplicationPartitionMapping.dbGetTresosDB());
			dbSetSwcToApplicationPartitionMapping(m_swcToApplicationPartitionMapping);
		}
	}	
	
	private void checkSetSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException {
		if (swcToApplicationPartitionMapping == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (swcToApplicationPartitionMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != swcToApplicationPartitionMapping.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllSwcToApplicationPartitionMapping() throws TresosDBException {
		setSwcToApplicationPartitionMapping(null);
	}

	@Override
	public ISwcToApplicationPartitionMapping getSwcToApplicationPartitionMapping() throws TresosDBException {
		dbLoadSwcToApplicationPartitionMapping(false);
		return m_swcToApplicationPartitionMapping;
	}

	@Override
	public ISwcToApplicationPartitionMapping getValidSwcToApplicationPartitionMapping() throws TresosDBException {
		if (!isSwcToApplicationPartitionMappingValid()) {
			throw newInvalidQueryException("SwcToApplicationPartitionMapping");
		}
		return getSwcToApplicationPartitionMapping();
	}

	@Override
	public boolean isSwcToApplicationPartitionMappingValid() throws TresosDBException {
		dbLoadSwcToApplicationPartitionMapping(false);
		return m_swcToApplicationPartitionMapping != null;
	}

	@Override
	public boolean isSwcToApplicationPartitionMappingOptional() {
		return true;
	}
	
	/**
	 * Saves swcToApplicationPartitionMapping.
	 * 
	 * @param swcToApplicationPartitionMapping ISwcToApplicationPartitionMapping
	 */	
	private void dbSetSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException {
		dbSetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves swcToApplicationPartitionMapping.
	 * 
	 * @param swcToApplicationPartitionMapping ISwcToApplicationPartitionMapping
	 * @param ref int
	 */	
	private void dbSetSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping, int ref) throws TresosDBException {
		// nothing is stored for this association here
	}
	
	/**
	 * Clearing the partition mapping deletes this entity.
	 */
	private void dbUnsetSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) {
		dbDelete();
	}

	/**
	 * Loads swcToApplicationPartitionMapping.
	 * 
	 * @param recurse boolean
	 */
	protected void dbLoadSwcToApplicationPartitionMapping(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 9.
				if (!recurse && cache.isLoaded(this.dbGetType(), 9)) return;
				List<String> dbLoadAttributesSwcToApplicationPartitionMapping = Arrays.asList(new String[]{"category", "uuid", "shortName"});
				
				PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbLoadSwcToApplicationPartitionMapping");
			try {
				if (query == null)
				{
					query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbLoadSwcToApplicationPartitionMapping", accessor.createSelectIdsFromJoin("SYS2_SwcToApplicationPartitionMapping", "ID", null, "SYS2_ComponentInSystemInstanceRef", "ID", "ComponentInSystemInstanceRef_SwcToApplicationPartitionMapping_ID", dbLoadAttributesSwcToApplicationPartitionMapping.toArray(new String[dbLoadAttributesSwcToApplicationPartitionMapping.size()])));
				}
				List<Pair<Long, ISwcToApplicationPartitionMapping>> referencedIds = new ArrayList<Pair<Long, ISwcToApplicationPartitionMapping>>();
				SwcToApplicationPartitionMapping.dbClassLoadSwcToApplicationPartitionMapping(m_tresosDB, query, dbLoadAttributesSwcToApplicationPartitionMapping, recurse, referencedIds);
				m_swcToApplicationPartitionMapping = null;
				boolean isDbClassLoadComponentInSystemInstanceRef = false;
				for (Pair<Long, ISwcToApplicationPartitionMapping> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IComponentInSystemInstanceRef other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadComponentInSystemInstanceRef) {
						dbClassLoadComponentInSystemInstanceRef(m_tresosDB, false);
						isDbClassLoadComponentInSystemInstanceRef = true;
						other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof ComponentInSystemInstanceRef) {
						((ComponentInSystemInstanceRef)other).m_swcToApplicationPartitionMapping = referencedId.getLast();
					}
				}
				cache.setLoaded(this.dbGetType(), 9);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			}
		}
	}

	/**
	 * Saves swcToApplicationPartitionMapping.
	 * 
	 * @param ref int
	 */
	protected void dbSaveSwcToApplicationPartitionMapping(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_swcToApplicationPartitionMapping != null) {
			dbSetSwcToApplicationPartitionMapping(m_swcToApplicationPartitionMapping, ref);
		}
	}
// reference "swComponentPrototypeAssignment"
	private ISwComponentPrototypeAssignment m_swComponentPrototypeAssignment = null;

	protected void setSwComponentPrototypeAssignment_(ISwComponentPrototypeAssignment swComponentPrototypeAssignment) {
		setSwComponentPrototypeAssignment(swComponentPrototypeAssignment);
	}

	protected SwComponentPrototypeAssignment getSwComponentPrototypeAssignment_() {
		dbLoadSwComponentPrototypeAssignment(false);
		return (SwComponentPrototypeAssignment)m_swComponentPrototypeAssignment;
	}

	@Override
	public void setSwComponentPrototypeAssignment(ISwComponentPrototypeAssignment swComponentPrototypeAssignment) throws TresosDBException {
		dbLoadSwComponentPrototypeAssignment(false);
		if (m_swComponentPrototypeAssignment == swComponentPrototypeAssignment) {
			return;
		}
		checkSetSwComponentPrototypeAssignment(swComponentPrototypeAssignment);
		nonRecursiveSetSwComponentPrototypeAssignment(swComponentPrototypeAssignment);
	}
	
	/**
	 * Non recursive set method.
	 * 
	 * @param swComponentPrototypeAssignment ISwComponentPrototypeAssignment
	 */
	public void nonRecursiveSetSwComponentPrototypeAssignment(ISwComponentPrototypeAssignment swComponentPrototypeAssignment) throws TresosDBException {
		dbLoadSwComponentPrototypeAssignment(false);
		if (m_swComponentPrototypeAssignment == swComponentPrototypeAssignment) {
			return;
		}
		ISwComponentPrototypeAssignment old = m_swComponentPrototypeAssignment;
		// The assignment holds one component, reached through nonRecursiveSetSwComponent.
		if (old instanceof SwComponentPrototypeAssignment) {
			((SwComponentPrototypeAssignment)old).nonRecursiveSetSwComponent(null);
		}
		if (swComponentPrototypeAssignment == null) {
			m_swComponentPrototypeAssignment = null;			
			dbUnsetSwComponentPrototypeAssignment(old);
			dbSetTresosDB(null);
		}
		
		m_swComponentPrototypeAssignment = swComponentPrototypeAssignment;
		if (m_swComponentPrototypeAssignment != null) {
			// If the assignment held another instance reference before, that one is detached and
			// so deleted; then the assignment is pointed at this entity.
			if (m_swComponentPrototypeAssignment.getSwComponent() instanceof ComponentInSystemInstanceRef) {
				((ComponentInSystemInstanceRef)m_swComponentPrototypeAssignment.getSwComponent()).nonRecursiveSetSwComponentPrototypeAssignment(null);
			}
			if (m_swComponentPrototypeAssignment instanceof SwComponentPrototypeAssignment) {
				((SwComponentPrototypeAssignment)m_swComponentPrototypeAssignment).nonRecursiveSetSwComponent(this);
			}
			dbSetTresosDB(m_swComponentPrototypeAssignment.dbGetTresosDB());
			dbSetSwComponentPrototypeAssignment(m_swComponentPrototypeAssignment);
		}
	}	
	
	private void checkSetSwComponentPrototypeAssignment(ISwComponentPrototypeAssignment swComponentPrototypeAssignment) throws TresosDBException {
		if (swComponentPrototypeAssignment == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (swComponentPrototypeAssignment.dbGetTresosDB() != null) && (dbGetTresosDB() != swComponentPrototypeAssignment.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllSwComponentPrototypeAssignment() throws TresosDBException {
		setSwComponentPrototypeAssignment(null);
	}

	@Override
	public ISwComponentPrototypeAssignment getSwComponentPrototypeAssignment() throws TresosDBException {
		dbLoadSwComponentPrototypeAssignment(false);
		return m_swComponentPrototypeAssignment;
	}

	@Override
	public ISwComponentPrototypeAssignment getValidSwComponentPrototypeAssignment() throws TresosDBException {
		if (!isSwComponentPrototypeAssignmentValid()) {
			throw newInvalidQueryException("SwComponentPrototypeAssignment");
		}
		return getSwComponentPrototypeAssignment();
	}

	@Override
	public boolean isSwComponentPrototypeAssignmentValid() throws TresosDBException {
		dbLoadSwComponentPrototypeAssignment(false);
		return m_swComponentPrototypeAssignment != null;
	}

	@Override
	public boolean isSwComponentPrototypeAssignmentOptional() {
		return true;
	}
	
	/**
	 * Saves swComponentPrototypeAssignment.
	 * 
	 * @param swComponentPrototypeAssignment ISwComponentPrototypeAssignment
	 */	
	private void dbSetSwComponentPrototypeAssignment(ISwComponentPrototypeAssignment swComponentPrototypeAssignment) throws TresosDBException {
		dbSetSwComponentPrototypeAssignment(swComponentPrototypeAssignment, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves swComponentPrototypeAssignment.
	 * 
	 * @param swComponentPrototypeAssignment ISwComponentPrototypeAssignment
	 * @param ref int
	 */	
	private void dbSetSwComponentPrototypeAssignment(ISwComponentPrototypeAssignment swComponentPrototypeAssignment, int ref) throws TresosDBException {
		// nothing is stored for this association here
	}
	
	/**
	 * Clearing the assignment deletes this entity.
	 */
	private void dbUnsetSwComponentPrototypeAssignment(ISwComponentPrototypeAssignment swComponentPrototypeAssignment) {
		dbDelete();
	}

	/**
	 * Loads swComponentPrototypeAssignment.
	 * 
	 * @param recurse boolean
	 */
	protected void dbLoadSwComponentPrototypeAssignment(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 10, the last of the eleven flags used by this type.
				if (!recurse && cache.isLoaded(this.dbGetType(), 10)) return;
				// The join for the assignment is built with an empty attribute list.
				List<String> dbLoadAttributesSwComponentPrototypeAssignment = Arrays.asList(new String[]{});
				
				PreparedStatement query = accessor.getPreparedStatement("ComponentInSystemInstanceRef_dbLoadSwComponentPrototypeAssignment");
			try {
				if (query == null)
				{
					query = accessor.createPreparedStatement("ComponentInSystemInstanceRef_dbLoadSwComponentPrototypeAssignment", accessor.createSelectIdsFromJoin("SYS2_SwComponentPrototypeAssignment", "ID", null, "SYS2_ComponentInSystemInstanceRef", "ID", "ComponentInSystemInstanceRef_SwComponentPrototypeAssignment_ID", dbLoadAttributesSwComponentPrototypeAssignment.toArray(new String[dbLoadAttributesSwComponentPrototypeAssignment.size()])));
				}
				List<Pair<Long, ISwComponentPrototypeAssignment>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototypeAssignment>>();
				SwComponentPrototypeAssignment.dbClassLoadSwComponentPrototypeAssignment(m_tresosDB, query, dbLoadAttributesSwComponentPrototypeAssignment, recurse, referencedIds);
				m_swComponentPrototypeAssignment = null;
				boolean isDbClassLoadComponentInSystemInstanceRef = false;
				for (Pair<Long, ISwComponentPrototypeAssignment> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IComponentInSystemInstanceRef other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadComponentInSystemInstanceRef) {
						dbClassLoadComponentInSystemInstanceRef(m_tresosDB, false);
						isDbClassLoadComponentInSystemInstanceRef = true;
						other = (IComponentInSystemInstanceRef)cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof ComponentInSystemInstanceRef) {
						((ComponentInSystemInstanceRef)other).m_swComponentPrototypeAssignment = referencedId.getLast();
					}
				}
				cache.setLoaded(this.dbGetType(), 10);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			}
		}
	}

	/**
	 * Saves swComponentPrototypeAssignment.
	 * 
	 * @param ref int
	 */
	protected void dbSaveSwComponentPrototypeAssignment(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_swComponentPrototypeAssignment != null) {
			dbSetSwComponentPrototypeAssignment(m_swComponentPrototypeAssignment, ref);
		}
	}

	
/* Parent/Child/Attributes/References stuff */
	
	/**
	 * Get parent model object types.
	 * 
	 * @return List<Class<? extends IEntity>>
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// A static list of fifteen interface types. It is wider than modelGetParent, which only
		// looks at the eight owner references held in this class. The trailing comma in the array
		// initializer is legal Java.
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IComponentClustering.class, IComponentSeparation.class, ICpSoftwareCluster.class, ICpSoftwareClusterMappingSet.class, IJ1939ControllerApplication.class, ISwComponentMappingConstraints.class, ISwComponentPrototypeAssignment.class, ISwcToApplicationPartitionMapping.class, ISwcToEcuMapping.class, ISwcToEcuMappingConstraint.class, ISwcToImplMapping.class, ISystem.class, ISystemMapping.class, });
	}
	

	/**
	 * Checks the owners in a fixed order and returns the first one that is set, so when two are
	 * set the earlier one wins: with both a SwcToImplMapping and a J1939ControllerApplication set,
	 * the mapping is returned. Each getter may run its load query the first time for this type.
	 */
	public IClassEntity modelGetParent() {    
	  IClassEntity parent = null;
	  parent = (IClassEntity)getSwcToEcuMapping();
	  if (parent != null) {
	    return parent;
	  }
	  parent = (IClassEntity)getComponentClustering();
	  if (parent != null) {
	    return parent;
	  }
	  parent = (IClassEntity)getComponentSeparation();
	  if (parent != null) {
	    return parent;
	  }
	  parent = (IClassEntity)getSwcToEcuMappingConstraint();
	  if (parent != null) {
	    return parent;
	  }
	  parent = (IClassEntity)getSwcToImplMapping();
	  if (parent != null) {
	    return parent;
	  }
	  parent = (IClassEntity)getJ1939ControllerApplication();
	  if (parent != null) {
	    return parent;
	  }
	  parent = (IClassEntity)getSwcToApplicationPartitionMapping();
	  if (parent != null) {
	    return parent;
	  }
	  parent = (IClassEntity)getSwComponentPrototypeAssignment();
	  if (parent != null) {
	    return parent;
	  }
	  return null;
	}


	public boolean modelHasParent() {
		// Runs modelGetParent in full; for an entity with no owner, that means loading all eight
		// owner references.
		return modelGetParent() != null;
	}
	
	/**
	 * Creates new instance of model object without saving it to the database.
	 * 
	 * @return IClassEntity
	 */
	public IClassEntity newInstance() {
		return new ComponentInSystemInstanceRef();
	}

	/**
	 * Get name of contained model object.
	 * 
	 * @param entity IClassEntity
	 */
	public String modelGetName(IClassEntity entity) {
		return null; // null if meta-model defines no identifier
	}


	public boolean modelAcceptsChilds() {
		return false; // false if class has no childs
	}

	public List<String> modelGetChildNames() {		
		// No child roles exist. The name list is the shared immutable empty list, while the child
		// getters below return a new, empty, mutable list on every call.
		return Collections.emptyList();
	}
	

	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	

	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			default:
				// The switch has only a default branch, so every name is rejected.
				// TresosDBException is thrown here without a throws clause, so it is unchecked.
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
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Shared by all instances and built on the first call. Two threads racing on that call each
	 * build an equal list, and one of them stays.
	 */
	private static List<String> s_modelReferenceNames = null;

	public List<String> modelGetReferenceNames(){
		if (s_modelReferenceNames == null) {
			// Only the three outgoing references are listed; the eight owner references are not
			// exposed through this generic API.
			List<String> modelReferenceNames = Arrays.asList(new String[] {"contextComponent","targetComponent","contextComposition"});
			s_modelReferenceNames =  Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The double cast through the raw Collection changes the element type without a copy.
		// getContextComponents also drops dangling members first.
		results.addAll((Collection<? extends IClassEntity>)(Collection)getContextComponents());
		// Each call to getTargetComponent repeats its load and dangling check.
		if (getTargetComponent() != null) {
			results.add((IClassEntity)getTargetComponent());
		}
		if (getContextComposition() != null) {
			results.add((IClassEntity)getContextComposition());
		}
		return results;
	}
	

	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "contextComponent":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getContextComponents());
				break;
			case "targetComponent":
				if (getTargetComponent() != null) {
					results.add((IClassEntity)getTargetComponent());
				}
				break;
			case "contextComposition":
				if (getContextComposition() != null) {
					results.add((IClassEntity)getContextComposition());
				}
				break;
			default:
				// Unknown names, including the owner references, throw.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "contextComponent":
				return false;
			case "targetComponent":
				return false;
			case "contextComposition":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "contextComponent":
				return true;
			case "targetComponent":
				return true;
			case "contextComposition":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Only contextComponent is ordered. Its LinkedHashSet keeps insertion order, and the database
	 * load adds members in query result order.
	 */
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "contextComponent":
				return true;
			case "targetComponent":
				return false;
			case "contextComposition":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Each case type-checks the argument, then adds to the set for the multi-valued reference or
	 * replaces the value for the single-valued ones. A second prototype given for targetComponent
	 * replaces the first.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "contextComponent":
				if (!(ref instanceof ISwComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
				}
				addContextComponent((ISwComponentPrototype)ref);
				break;
			case "targetComponent":
				if (!(ref instanceof ISwComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
				}
				setTargetComponent((ISwComponentPrototype)ref);
				break;
			case "contextComposition":
				if (!(ref instanceof IRootSwCompositionPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
				}
				setContextComposition((IRootSwCompositionPrototype)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "contextComponent":
				if (!(ref instanceof ISwComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
				}
				removeContextComponent((ISwComponentPrototype)ref);
				break;
			case "targetComponent":
				if (!(ref instanceof ISwComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
				}
				// The ref is only type-checked. The single-valued target is cleared whatever it
				// currently holds, so removing prototype P while the target is Q clears Q.
				setTargetComponent(null);
				break;
			case "contextComposition":
				if (!(ref instanceof IRootSwCompositionPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
				}
				setContextComposition(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "contextComponent":
				return false;
			case "targetComponent":
				return true;
			case "contextComposition":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "contextComponent":
				return ISwComponentPrototype.class;
			case "targetComponent":
				return ISwComponentPrototype.class;
			case "contextComposition":
				return IRootSwCompositionPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public List<String> modelGetAttributeNames() {		
		return Collections.emptyList();
	}
	

	public List<Object> modelGetAttribute(String name) {
		// The entity has no attributes, so every name is rejected here. Custom attributes go
		// through the definition lookups at the end of the class instead.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}

	public void modelAddAttribute(String name, Object value) {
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

	/**
	 * Verify myself.
	 * 
	 * @param verifier IVerifier
	 * @param recursive boolean
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Double dispatch: an AbstractVerifier gets its entity-specific method, while a missing or
		// foreign verifier only adds a status. With a null status nothing is reported at all.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyComponentInSystemInstanceRef(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ComponentInSystemInstanceRef"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ComponentInSystemInstanceRef"));
			}
		}
	}
	
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name string, so the
		// name must match the one they were registered under.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ComponentInSystemInstanceRef");
	}
	
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ComponentInSystemInstanceRef", attributeName);
	}	
}
