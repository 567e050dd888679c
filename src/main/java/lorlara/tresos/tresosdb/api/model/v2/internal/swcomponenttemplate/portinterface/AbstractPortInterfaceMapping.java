/*
 * Stores port interface mapping entities in a database table and loads them back, building the
 * concrete subclass named by a discriminator column and reusing instances held in the accessor's
 * entity cache. Every loader (all rows, one id, or a caller's statement into a set or a short-name
 * map) sends each row through one creator method; with recurse set, each loaded entity then loads
 * its references. The only reference kept here is the parent mapping set. Setting the parent
 * updates both sides of the link, and clearing it deletes the entity's row. Parents are loaded in
 * bulk for all mappings at once, and the cache marks that load as done for the whole type.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Base for the concrete mapping classes, which are built by reflection, so each must have public
 * constructors taking (TresosDB, long) and (TresosDB, long, ResultSet, List).
 */
@SuppressWarnings({"all"})
public abstract class AbstractPortInterfaceMapping extends AbstractIdentifiable implements 
IPersistentEntity
, IIdentifiableClassEntity, IPortInterfaceMapping, IConstants, IModelElementNames {

	// ==== [dbGetType] ================================================================
	@Override
	public Class<?> dbGetType() {
		// Used as the cache key for every subclass instance, so all mappings share one id space
		// and one loaded flag in the cache.
		return AbstractPortInterfaceMapping.class;
	}
	
	// ==== [dbSetTresosDB] ==========================================================
	@Override
	public void dbSetTresosDB (TresosDB tresosDB) {
		// Returns early when the database is unchanged, so the superclass is called only on a real
		// change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	// ==== [dbClassLoadAbstractPortInterfaceMapping] -- entry =============================
	public static LinkedHashSet<IPortInterfaceMapping> dbClassLoadAbstractPortInterfaceMapping (TresosDB tresosDB, boolean recurse)
	throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				
		// Looked up by name in the accessor and created only on first use; later calls reuse it.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractPortInterfaceMapping_selectIds");
		if (selectIds == null) {
			// Selects the id and the "PortInterfaceMapping_Type" discriminator of every row; the
			// row creator reads column 1 as the id and column 2 as the discriminator.
			selectIds = accessor.createPreparedStatement(
				"AbstractPortInterfaceMapping_selectIds",
				accessor.createSelectIds(
					"SWC2_PortInterfaceMapping", 
					"ID", 
					"PortInterfaceMapping_Type",
					null
				)
			);
		}
		
		// No attribute list is passed, so each new entity is built with the (TresosDB, long)
		// constructor.
		return dbClassLoadAbstractPortInterfaceMapping(tresosDB, selectIds, null, recurse);
	}
	
	
	// ==== [dbClassLoadAbstractPortInterfaceMapping] -- id ==========================
	public static IPortInterfaceMapping dbClassLoadAbstractPortInterfaceMapping (TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Not looked up by name first, so createPreparedStatement is called on every single-id
		// load.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"AbstractPortInterfaceMapping_selectClassById",
			accessor.createSelectRowById(
				"SWC2_PortInterfaceMapping",
				"ID", 
				"PortInterfaceMapping_Type",
				null
			)
		);
		
		try {
			// Binds the id to the statement's only parameter; a binding failure is queued and
			// yields null instead of throwing.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		
		LinkedHashSet<IPortInterfaceMapping> loadedClasses = 
			dbClassLoadAbstractPortInterfaceMapping(tresosDB, selectClassById, null, recurse);
		// Returns the first entity, or null when no row matched, the discriminator named no
		// mapping type, or the query failed.
		return loadedClasses != null && loadedClasses.size()>0 ? 
			loadedClasses.iterator().next() : 
			null;
	}
	
	// ==== [dbClassLoadAbstractPortInterfaceMapping] -- set ===========================
	public static LinkedHashSet<IPortInterfaceMapping> dbClassLoadAbstractPortInterfaceMapping (
		TresosDB tresosDB, 
		PreparedStatement statement, 
		List<String> attributes, 
		boolean recurse
	) {
		// Delegates with no list of referring ids.
		return dbClassLoadAbstractPortInterfaceMapping(tresosDB, statement, attributes, recurse, null);
	}

	
	// ==== [dbClassLoadAbstractPortInterfaceMapping] -- set ===========================
	public static LinkedHashSet<IPortInterfaceMapping> dbClassLoadAbstractPortInterfaceMapping (
			TresosDB tresosDB, 
			PreparedStatement statement, 
			List<String> attributes,
			boolean recurse,
			List<Pair<Long,IPortInterfaceMapping>> referingIds)  {
		// Keeps query order; an entity returned twice from the cache is stored only once.
		LinkedHashSet<IPortInterfaceMapping> classes = new LinkedHashSet<IPortInterfaceMapping>();
						
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the accessor's monitor during the query and row walk, so other code that also
			// locks the accessor, such as dbLoadPortInterfaceMappingSet, cannot run in between.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is queued on the database and gives an empty set, not an
					// exception.
					return classes;
				}
				if (result == null) return classes;
				
				// When referring ids are collected, the last column holds the id that refers to
				// each row's entity; with 5 columns, getLong(5) is paired with the created object.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IPortInterfaceMapping o = 
						dbClassLoadCreateClassAbstractPortInterfaceMapping(tresosDB, result, attributes);
					// Rows whose discriminator names no mapping type are skipped.
					if (o == null) continue;
					
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long,IPortInterfaceMapping>(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}
			
			// References are loaded only after every row is read and the lock is released, so each
			// dbLoadReferenced call can run its own queries.
			if (recurse) {
				for (IPortInterfaceMapping o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// Errors while reading rows are queued, and the entities gathered so far are still
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		
		return classes;
	}
	
	// ==== [dbClassLoadIdentifiableAbstractPortInterfaceMapping] -- identifiable set =================
	public static LinkedHashMap<String,IPortInterfaceMapping> dbClassLoadIdentifiableAbstractPortInterfaceMapping (
			TresosDB tresosDB, 
			PreparedStatement statement, 
			List<String> attributes, 
			boolean recurse)  {
		return dbClassLoadIdentifiableAbstractPortInterfaceMapping(tresosDB, statement, attributes, recurse, null);
	}
	
	// ==== [dbClassLoadIdentifiableAbstractPortInterfaceMapping] -- identifiable set =================
	public static LinkedHashMap<String,IPortInterfaceMapping> dbClassLoadIdentifiableAbstractPortInterfaceMapping (
			TresosDB tresosDB, 
			PreparedStatement statement, 
			List<String> attributes, 
			boolean recurse,
			List<Pair<Long,IPortInterfaceMapping>> referingIds) {
		// Keyed by short name: a later row with the same short name replaces the earlier entity
		// but keeps that key's original position.
		LinkedHashMap<String,IPortInterfaceMapping> classes = new LinkedHashMap<String,IPortInterfaceMapping>();
						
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
				if (result == null) return classes;
				
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IPortInterfaceMapping o = 
						dbClassLoadCreateClassAbstractPortInterfaceMapping(tresosDB, result, attributes);
					if (o == null) continue;
					
					// A null short name is a valid key in the map.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long,IPortInterfaceMapping>(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}
			
			if (recurse) {
				for (IPortInterfaceMapping o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		
		return classes;
	}
	
	// ==== [dbClassLoadCreateClassAbstractPortInterfaceMapping] ===============
	private static IPortInterfaceMapping dbClassLoadCreateClassAbstractPortInterfaceMapping (
		TresosDB tresosDB, 
		ResultSet result, 
		List<String> attributes
	)
	throws TresosDBException {
		try {
			// Column 1 is the id, and column 2 is the discriminator that the factory maps to a
			// concrete class.
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Returning null makes both callers skip the row instead of failing the whole load.
			if (type == null || !IPortInterfaceMapping.class.isAssignableFrom(type)) {
				return null;
			}
				
			
			// ---- first check cache ----------------------------------------------------------------------------
			IPortInterfaceMapping o = (IPortInterfaceMapping) 
				accessor.getPersistentEntityCache().getEntity(
					AbstractPortInterfaceMapping.class, 
					id
				);
			// The cache key is the base class, so an instance of any subclass with this id is
			// found. A cached object is returned as it is, and its attributes are not refreshed
			// from the row.
			if (o == null) {
				try {
					// Without an attribute list the entity gets only its id. Otherwise the
					// subclass constructor reads the listed attribute columns from the current
					// row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IPortInterfaceMapping) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IPortInterfaceMapping) c.newInstance(tresosDB, id, result, attributes);
					}
					// Caching the new entity makes later rows or loads with the same id return
					// this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures, such as a missing constructor or an exception thrown
					// inside it, become an unchecked exception rather than a queued error.
					throw new IllegalStateException(
						"Cannot access class " + type.getName() + ": " + e.getMessage(), e
					);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	// ==== [dbLoadReferenced] ==============================================
	public void dbLoadReferenced () throws TresosDBException {	
		// The parent set is the only reference of this type. With recurse false, the load is
		// skipped once the type is marked loaded.
		dbLoadPortInterfaceMappingSet(false);
	}
	
	// ==== [dbDelete] - AbstractPortInterfaceMapping ================================
	public void dbDelete () throws TresosDBException {
		// A transient entity has no row to delete.
		if (!dbIsPersistent()) return;
		
		// == unset all contained references ============================================================
		unsetAllPortInterfaceMappingSet();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();
				
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Joins a transaction the caller already opened; it begins, commits or rolls back only a
		// transaction it started itself.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction) accessor.beginTransaction();
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
					"AbstractPortInterfaceMapping_removeSingleAttributes"
				);
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"AbstractPortInterfaceMapping_removeSingleAttributes",
						accessor.deleteRowById(
							"SWC2_PortInterfaceMapping", 
							"ID"
						)
					); 										
				}
				// m_dbId binds the delete statement's single id parameter.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is queued rather than thrown; the commit and the cache removal
				// below still run.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}					
			
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If this method opened the transaction and it is still open because the commit was
			// not reached, it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// ======================================================================
				
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// clean up vars
		m_tresosDB = null;
		// Detaches the object from its database and resets its id to -1.
		m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory () {
		// Always returns the shared factory singleton, whatever database this entity belongs to.
		return TresosDBFactory.getInstance();
	}

	
	
	
									// ==== [AbstractPortInterfaceMapping] - PortInterfaceMappingSet - Single ====
	
	private IPortInterfaceMappingSet m_portInterfaceMappingSet = null;
	
	protected void setPortInterfaceMappingSet_ (IPortInterfaceMappingSet portInterfaceMappingSet) {
		setPortInterfaceMappingSet(portInterfaceMappingSet);
	}
	
	// Loads the parent first, then casts it to the concrete set class.
	protected PortInterfaceMappingSet getPortInterfaceMappingSet_ () {
		dbLoadPortInterfaceMappingSet(false);	// ensure, that parent is already loaded
		return (PortInterfaceMappingSet) m_portInterfaceMappingSet;
	}
		
	// ==== [setPortInterfaceMappingSet] - single - 1:m ==============================================
	public void setPortInterfaceMappingSet (IPortInterfaceMappingSet portInterfaceMappingSet)
	throws TresosDBException {
		// Loading first makes the comparison use the stored parent rather than a not-yet-loaded
		// null.
		dbLoadPortInterfaceMappingSet(false);			// ensure, that all items are already loaded
		if (m_portInterfaceMappingSet == portInterfaceMappingSet) {	
			return;
		}
		
		// check before changing
		checkSetPortInterfaceMappingSet( portInterfaceMappingSet );
		
		// The check runs before any change, so a rejected parent leaves both sides of the link
		// untouched.
		nonRecursiveSetPortInterfaceMappingSet( portInterfaceMappingSet );
	}
	
	
	// Changes the link without the checks. It removes this mapping from the old set, then either
	// deletes the entity (new parent null) or adds it to the new set, takes that set's database
	// and records the link.
	public void nonRecursiveSetPortInterfaceMappingSet (IPortInterfaceMappingSet portInterfaceMappingSet)
	throws TresosDBException {
		
		dbLoadPortInterfaceMappingSet(false);			// ensure, that all items are already loaded
		if (m_portInterfaceMappingSet == portInterfaceMappingSet) {
			return;
		}

		// The old parent is kept so the old set can drop this mapping before the field changes.
		IPortInterfaceMappingSet old = m_portInterfaceMappingSet;
		
		// ---- remove _from_ old ------------------------------------------
		if (old instanceof PortInterfaceMappingSet) {
			((PortInterfaceMappingSet) old).nonRecursiveRemovePortInterfaceMapping( this );
		}
		
				
		// Clearing the parent deletes this entity's row and detaches it from its database, so a
		// mapping does not outlive its set.
		if (portInterfaceMappingSet == null) {
			m_portInterfaceMappingSet = null;
			dbUnsetPortInterfaceMappingSet(old);
			dbSetTresosDB(null);
		} 
		// Also runs when the new parent is null, which leaves the field null and skips the block
		// below.
		m_portInterfaceMappingSet = portInterfaceMappingSet;
		if (m_portInterfaceMappingSet != null) {
			
			// ---- add _to_ new -------------------------------------------------
			if (m_portInterfaceMappingSet instanceof PortInterfaceMappingSet) {
				((PortInterfaceMappingSet) m_portInterfaceMappingSet).nonRecursiveAddPortInterfaceMapping( this );
			}
			
			// The mapping takes over the new set's database, so adding it to a stored set brings
			// it into that database.
			dbSetTresosDB(m_portInterfaceMappingSet.dbGetTresosDB());
			dbSetPortInterfaceMappingSet(m_portInterfaceMappingSet);
		}
	}
	

	
	
	// ==== [checkSetPortInterfaceMappingSet] ================================================
	private void checkSetPortInterfaceMappingSet (IPortInterfaceMappingSet portInterfaceMappingSet)
	throws TresosDBException {
		// Clearing the parent is always allowed.
		if (portInterfaceMappingSet == null) return;
		// A persistent entity without a parent is treated as a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent()) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
				"Cannot set parent of root entity"
			);
		// Both sides persistent in different databases is rejected; if either side is transient,
		// the check passes.
		if (dbGetTresosDB() != null && portInterfaceMappingSet.dbGetTresosDB() != null
			&& dbGetTresosDB() != portInterfaceMappingSet.dbGetTresosDB()) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
				"Cannot add reference to entity in another TresosDB"
			);
	}
	
	// ==== [unsetAllPortInterfaceMappingSet] ========================================================
	protected void unsetAllPortInterfaceMappingSet ()
	throws TresosDBException {
		// The cast selects the interface overload. This goes through the checked setter, which,
		// for a persistent entity with a parent, deletes the entity.
		setPortInterfaceMappingSet((IPortInterfaceMappingSet) null);
	}
	
	// ==== [getPortInterfaceMappingSet] =====================================================
	public IPortInterfaceMappingSet getPortInterfaceMappingSet ()
	throws TresosDBException {
		dbLoadPortInterfaceMappingSet(false);			// ensure, that all items are already loaded
		return m_portInterfaceMappingSet;
	}
	
	// ==== [getValidPortInterfaceMappingSet] ================================================
	public IPortInterfaceMappingSet getValidPortInterfaceMappingSet ()
	throws TresosDBException {
		// Throws when there is no parent; otherwise returns the same value as
		// getPortInterfaceMappingSet.
		if (!isPortInterfaceMappingSetValid()) {
			throw newInvalidQueryException("PortInterfaceMappingSet");
		}
		return getPortInterfaceMappingSet();
	}
	
	// ==== [isPortInterfaceMappingSetValid] =================================================
	public boolean isPortInterfaceMappingSetValid() throws TresosDBException {
		return getPortInterfaceMappingSet() != null;
	}
	
	// ==== [isPortInterfaceMappingSetOptional] ==============================================
	public boolean isPortInterfaceMappingSetOptional() {
		// The parent is reported as optional, even though validity requires one.
		return true;
	}
	// ==== [dbSetPortInterfaceMappingSet] -- IReferenceable =================================================
	private void dbSetPortInterfaceMappingSet (IPortInterfaceMappingSet portInterfaceMappingSet)
	throws TresosDBException {
		dbSetPortInterfaceMappingSet(portInterfaceMappingSet, DB_SAVE_BOTH);
	}
	
	// nothing is written here for the parent link
	@SuppressWarnings("unused")
	private void dbSetPortInterfaceMappingSet (IPortInterfaceMappingSet portInterfaceMappingSet, int ref)
	throws TresosDBException {
	}
	
	
	// ==== [dbUnsetPortInterfaceMappingSet] -- IContains =======================================
	private void dbUnsetPortInterfaceMappingSet(IPortInterfaceMappingSet portInterfaceMappingSet) {
		// Unlinking from the parent deletes this mapping entirely; the old set argument is not
		// used.
		dbDelete();
	}
	
	// ==== [dbLoadPortInterfaceMappingSet] -- IContains ================================================
	protected void dbLoadPortInterfaceMappingSet (boolean recurse) {
		// A transient entity has no stored parent to load.
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// One flag covers the whole mapping type: once any mapping has loaded parents, later
			// calls without recurse return at once, while calls with recurse always run the query
			// again.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			
			// Set attributes to read from each joined row, passed both to the query builder and to
			// the set constructors.
			List<String> dbLoadAttributesPortInterfaceMappingSet = Arrays.asList(new String[] {
				"category", "uuid", "shortName"
			});
			PreparedStatement query = accessor.getPreparedStatement(
				"AbstractPortInterfaceMapping_dbLoadPortInterfaceMappingSet");
			try {
				
				if (query == null) {
					// The set loader pairs each set with the value of its query's last column,
					// which is looked up below as a mapping id.
					query = accessor.createPreparedStatement(
					"AbstractPortInterfaceMapping_dbLoadPortInterfaceMappingSet",
					accessor.createSelectIdsFromJoin(
							"SWC2_PortInterfaceMappingSet", 
							"ID", 
							null, 
							"SWC2_PortInterfaceMapping",
							"ID",
							"PortInterfaceMappingSet_PortInterfaceMapping_ID",
							dbLoadAttributesPortInterfaceMappingSet.toArray(new String[dbLoadAttributesPortInterfaceMappingSet.size()]))
					);
				}
			
				List<Pair<Long,IPortInterfaceMappingSet>> referencedIds = new ArrayList<Pair<Long,IPortInterfaceMappingSet>>();
				PortInterfaceMappingSet.dbClassLoadPortInterfaceMappingSet( 
					m_tresosDB, 
					query, 
					dbLoadAttributesPortInterfaceMappingSet, 
					recurse,
					referencedIds
				);
				// update references
				m_portInterfaceMappingSet = null;
				// Guards the full mapping load so it runs at most once per call.
				boolean isDbClassLoadAbstractPortInterfaceMapping = false;
				for (Pair<Long,IPortInterfaceMappingSet> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					IPortInterfaceMapping other = (IPortInterfaceMapping) 
						cache.getEntity(dbGetType(), id);
					// A mapping id missing from the cache triggers one non-recursive load of all
					// mappings, which fills the cache; later misses are then skipped.
					if (other == null && !isDbClassLoadAbstractPortInterfaceMapping) {
						// try once only
						dbClassLoadAbstractPortInterfaceMapping(m_tresosDB, false);
						isDbClassLoadAbstractPortInterfaceMapping = true;	// avoid looping
						other = (IPortInterfaceMapping) 
							cache.getEntity(dbGetType(), id);
					}
					// Writes the parent field directly on every listed mapping, not only this one,
					// so one query fills the parents of all mappings without the setter's two-way
					// update.
					if (other instanceof AbstractPortInterfaceMapping) {
						((AbstractPortInterfaceMapping) other).m_portInterfaceMappingSet = referencedId.getLast();
					}
					
				}
			
				// Set only after the fields are updated. This mapping's field was cleared first,
				// so a mapping with no joined row ends up without a parent.
				cache.setLoaded(dbGetType(), 0);
				clearShortNameCache();
			} catch (TresosDBException e) {
				// On failure the error is queued and the loaded flag stays unset, so the next call
				// tries again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	// ==== [dbSavePortInterfaceMappingSet] ===========================================
	protected void dbSavePortInterfaceMappingSet(int ref) throws TresosDBException {
		// Transient entities have no stored link.
		if (!dbIsPersistent()) return;
		if (m_portInterfaceMappingSet != null) {
			dbSetPortInterfaceMappingSet(m_portInterfaceMappingSet, ref);
		}
	}
	
	
	// ==== [getParentTypes] ================================================================
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the possible parent types; modelGetParent here resolves only the mapping set.
		return Arrays.<Class<? extends IEntity>>asList(
			IARPackage.class, 
			IAUTOSAR.class, 
			IPortInterfaceMappingSet.class
		);
	}
	
	// ==== [modelGetParent] ==========================================================
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		
		// Loads the parent if needed; gives null for a transient mapping or one without a set.
		parent = (IClassEntity) getPortInterfaceMappingSet();
		if (parent != null) {
			return parent;
		}
		
		return null;
	}
	
	// ==== [modelHasParent] ==========================================================
	public boolean modelHasParent() {
		// Used by checkSetPortInterfaceMappingSet to recognize root entities.
		return modelGetParent() != null;
	}
		
	// ==== [verify] ========================================================================
	@Override
	public void verify (IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier instances run checks, the superclass checks first and then the
		// mapping-specific ones. A null or other verifier only adds a status entry when a status
		// is given.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyPortInterfaceMapping(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
					"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractPortInterfaceMapping"
				));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
					verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractPortInterfaceMapping" 					
				));
			}
		}
	}
	
	
	// ====== [setShortName] -- AbstractPortInterfaceMapping ======================
	public void setShortName ( final java.lang.String shortName )
	throws TresosDBException {
		// Compares by reference, then by equals, so null to null and equal strings are no-ops.
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
			// When m_dbLoop is set, the parent is bypassed and the name is set directly.
			if (!m_dbLoop) {
				IEntity parent = getPortInterfaceMappingSet();
				if (parent != null) {
					// A parent that is not the concrete set class is rejected, because the rename
					// must go through that class.
					if (!(parent instanceof PortInterfaceMappingSet)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
							"parent is not derived from " + PortInterfaceMappingSet.class.getSimpleName()
						);
					}
					// The set is told first, under a lock on the parent; if it throws, the name
					// stays unchanged.
					synchronized (parent) {
						((PortInterfaceMappingSet) parent).renamePortInterfaceMapping(this, shortName);
						super.setShortName( shortName );
					}
					return;
				}
			} 
			// With no parent, or with m_dbLoop set, the name is set directly.
			super.setShortName(shortName);
		}
	}
	
	
}
