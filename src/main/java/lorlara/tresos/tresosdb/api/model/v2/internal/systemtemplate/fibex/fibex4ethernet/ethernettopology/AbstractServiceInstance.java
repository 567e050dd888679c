/*
 * Persists abstract service instances and keeps four relations in step between memory and the
 * database. These are an optional method-activation routing group, a set of capability records, a
 * set of routing groups stored in a separate reference table, and a parent service instance
 * collection set. Static loaders run a prepared SELECT, build the concrete subclass by reflection
 * from a type column and register it in the shared PersistentEntityCache. Each relation loads
 * lazily: one query fills that field on every cached instance and marks a per-type slot as loaded.
 * SQL failures are queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.tagwithoptionalvalue.TagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.PduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
import java.util.Set;

/**
 * Concrete subclasses are created only by reflection in
 * dbClassLoadCreateClassAbstractServiceInstance, which uses Class.getConstructor. Each subclass
 * must therefore expose public constructors taking (TresosDB, long) and (TresosDB, long,
 * ResultSet, List); otherwise loading fails with an IllegalStateException.
 */
public abstract class AbstractServiceInstance extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IAbstractServiceInstance, IConstants, IModelElementNames {
	/**
	 * Bit mask of optional scalar attributes that currently hold a set value. Bit 0x01 stands for
	 * the major version: setMajorVersion sets it and setMajorVersionInvalid clears it,
	 * independently of the stored number.
	 */
	private long m_validMask = 0L;


	@Override
	public Class<?> dbGetType() {
		// Returns the abstract class, not the runtime subclass, so every subclass shares one key
		// space in PersistentEntityCache. The same key is used for cache.getEntity lookups and for
		// the per-relation loaded flags, which is why one relation query can serve all subclasses
		// at once.
		return AbstractServiceInstance.class;
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check stops the same TresosDB from being pushed again into the children on
		// repeated calls, for example when a parent re-attaches an instance that is already
		// attached.
		if(m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		// Only the method-activation routing group and the capability records follow this instance
		// into the new TresosDB. Routing groups and the parent collection set are left untouched.
		if(m_methodActivationRoutingGroup != null)
			((AbstractARObject)m_methodActivationRoutingGroup).dbSetTresosDB(tresosDB);
		if(m_capabilityRecords != null)
			for(ITagWithOptionalValue child : m_capabilityRecords)
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
	}
	/**
	 * Load all abstractServiceInstances from database.
	 * @param tresosDB TresosDB to be used.
	 * @param recurse Flag indicating if references should be loaded too.
	 * @return Loaded abstractServiceInstances.
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IAbstractServiceInstance> dbClassLoadAbstractServiceInstance(TresosDB tresosDB, boolean recurse)
		throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached on the accessor by name. The statement is built on first
		// use and reused afterwards; it selects the ID and the type column of every row, which
		// dbClassLoadCreateClassAbstractServiceInstance reads as columns 1 and 2.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractServiceInstance_selectIds");
		if(selectIds == null) {
		    selectIds = accessor.createPreparedStatement("AbstractServiceInstance_selectIds", 
		    		accessor.createSelectIds("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", null));
		}
	    return dbClassLoadAbstractServiceInstance(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Create abstractServiceInstance identified by id.
	 * @param tresosDB TresosDB to be used.
	 * @param id Id.
	 * @param recurse Flag indicating if references should be loaded too.
	 * @return Created abstractServiceInstance
	 * @throws TresosDBException
	 */
	public static IAbstractServiceInstance dbClassLoadAbstractServiceInstance(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This single-row select is built on every call instead of being looked up by name first.
		// Its one parameter is bound to the requested id below.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractServiceInstance_selectClassById", 
        		accessor.createSelectRowById("SYS2_AbstractServiceInstance", "ID", 
        				"AbstractServiceInstance_Type", null));
        try {
	        selectClassById.setLong(1, id);
        } catch (SQLException e) {
			// A failure while binding the id is queued as a failed select, and the method returns
			// null as if no row existed.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
        }

        LinkedHashSet<IAbstractServiceInstance> loadedClasses = dbClassLoadAbstractServiceInstance(tresosDB, selectClassById, null, recurse);
        // Returns null when no row matched, or when the row's type column did not map to a service
        // instance class, because such rows are skipped by the builder.
        return (loadedClasses != null && loadedClasses.size() > 0) ?
        		loadedClasses.iterator().next() : null;
	}

	/**
	 * Build the abstractServiceInstances given by an SQL query (including recursion).
	 * @param tresosDB TresosDB to be used.
	 * @param statement Select object, which returns the ids abstractServiceInstances to be read.
	 * @param attributes List getter for base attribute: null for all attributes.
	 * @param recurse Flag indicating if references should be loaded too.
	 * @return Built abstractServiceInstances.
	 */
	public static LinkedHashSet<IAbstractServiceInstance> dbClassLoadAbstractServiceInstance(TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no referring-id list, so only the built entities are returned.
		return dbClassLoadAbstractServiceInstance(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Build the abstractServiceInstances given by an SQL query (including recursion).
	 * @param tresosDB TresosDB to be used.
	 * @param statement Select statement, which returns the ids of abstractServiceInstances to be read.
	 * @param attributes List getter for base attribute: null for all attributes.
	 * @param recurse Flag indicating if references should be loaded too.
	 * @param referingIds List of pairs: If not null, it will be filled by pairs of
	 *        refered entity id and this entity itself.
	 * @return Built abstractServiceInstances.
	 */
	public static LinkedHashSet<IAbstractServiceInstance> dbClassLoadAbstractServiceInstance(TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAbstractServiceInstance>> referingIds) {
		// LinkedHashSet keeps the query's row order. Two rows with the same id resolve to the same
		// cached instance, so that instance appears only once.
		LinkedHashSet<IAbstractServiceInstance> classes = new LinkedHashSet<IAbstractServiceInstance>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor serializes this read with every other method here
			// that synchronizes on the accessor, including the ones that share its named prepared
			// statements.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result set is treated as an empty result, not as an error.
				if(result == null)
					return classes;
				// The id of the referring entity is read from the last column of each row. For
				// example, a query returning five columns yields result.getLong(5) for each pair.
				// The value -1 is used only when no pairs are wanted.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IAbstractServiceInstance o = dbClassLoadCreateClassAbstractServiceInstance(tresosDB, result, attributes);
					// Rows with an unknown or unsuitable type column yield null and are skipped,
					// so the returned set can be smaller than the row count.
					if(o == null)
						continue;
					classes.add(o);
					if(referingIds != null)
						referingIds.add(new Pair<Long, IAbstractServiceInstance>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced relations are loaded only after the result set is closed. This means the
			// nested queries issued by dbLoadReferenced never run while these rows are still being
			// read.
			if(recurse)
				for(IAbstractServiceInstance o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
		} catch (SQLException e) {
			// Any SQLException from metadata, iteration or close is queued. The entities built up
			// to that point are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Load the abstractServiceInstances given by an SQL query, keyed by short name.
	 * @param tresosDB TresosDB to be used.
	 * @param statement Select statement, which returns the ids of abstractServiceInstances to be read.
	 * @param attributes List getter for base attribute: null for all attributes.
	 * @param recurse Flag indicating if references should be loaded too.
	 * @return Loaded abstractServiceInstances.
	 */
	public static LinkedHashMap<String, IAbstractServiceInstance> dbClassLoadIdentifiableAbstractServiceInstance(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractServiceInstance(tresosDB, statement, attributes, recurse, null);
		}
	

	/**
	 * Load all abstractServiceInstances from database (including recursion).
	 * @param tresosDB TresosDB to be used.
	 * @param statement Select statement, which returns the ids of abstractServiceInstances to be read.
	 * @param attributes List getter for base attribute: null for all attributes.
	 * @param recurse Flag indicating if references should be loaded too.
	 * @param referingIds List of pairs: If not null, it will be filled by pairs of
	 *        refered entity id and this entity itself.
	 * @return Built abstractServiceInstances.
	 */
	public static LinkedHashMap<String, IAbstractServiceInstance> dbClassLoadIdentifiableAbstractServiceInstance(TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAbstractServiceInstance>> referingIds) {
		// Keyed by short name in row order. If two rows share a short name, the later one replaces
		// the earlier in the map, although both are still added to referingIds.
		LinkedHashMap<String, IAbstractServiceInstance> classes = new LinkedHashMap<String, IAbstractServiceInstance>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null)
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IAbstractServiceInstance o = dbClassLoadCreateClassAbstractServiceInstance(tresosDB, result, attributes);
					if(o == null)
						continue;
					// getShortName is read right after construction, so it depends on the
					// attributes the constructor loaded from this row.
					classes.put(o.getShortName(), o);
					if(referingIds != null)
						referingIds.add(new Pair<Long, IAbstractServiceInstance>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if(recurse)
				for(IAbstractServiceInstance o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	/**
	 * Create abstractServiceInstances (without adding to TresosDB)
	 * @param tresosDB TresosDB to be used.
	 * @param result Database result to be used.
	 * @param attributes List getter for base attribute: null for all attributes.
	 * @return Created abstractServiceInstances.
	 */
	private static IAbstractServiceInstance dbClassLoadCreateClassAbstractServiceInstance(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException {
		try {
			// Column 1 must hold the id and column 2 the type discriminator. The factory maps the
			// discriminator to a class, or to null when it is unknown.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type != null && IAbstractServiceInstance.class.isAssignableFrom(type)) {
				// The cache is checked first. An instance already in memory is returned as-is, and
				// the current row's attribute values are not applied to it.
				IAbstractServiceInstance o = (IAbstractServiceInstance)accessor.getPersistentEntityCache().getEntity(AbstractServiceInstance.class, id);
				if(o == null) {
					try {
						// With no attribute list, only the id is given to the constructor. With a
						// list, the four-argument constructor reads those attributes from the
						// current row of the shared result set.
						if(attributes == null) {
					        Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, Long.TYPE});
					        o = (IAbstractServiceInstance)c.newInstance(new Object[] {tresosDB, new Long(id)});
						}
						else {
					        Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
					        o = (IAbstractServiceInstance)c.newInstance(new Object[] {tresosDB, new Long(id), result, attributes});
						}
						// The new instance is registered immediately, so later rows and later id
						// lookups in the same load find this object instead of creating a second
						// one.
						accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
					}
					catch(Exception e) {
						// Any reflection failure, such as a missing public constructor or an
						// exception inside the constructor, is rethrown as an unchecked
						// IllegalStateException rather than queued.
						throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
					}
				}
				return o;
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	public void dbLoadReferenced()
		throws TresosDBException {
		// Each relation loads with recurse false. Once its cache slot is marked loaded for this
		// type, these calls make no further queries.
		dbLoadMethodActivationRoutingGroup(false);
		dbLoadCapabilityRecord(false);
		dbLoadRoutingGroup(false);
		dbLoadServiceInstanceCollectionSet(false);
	}

	/**
	 * Delete model element and references from TresosDB.
	 * @throws TresosDBException for any exception resulting from the TresosDB.
	 */
	public void dbDelete()
			throws TresosDBException {
		// An entity that was never stored, or was already deleted, has nothing to remove.
		if(!dbIsPersistent())
			return;
		// All relations are cleared before the row is deleted. Clearing the parent goes through
		// nonRecursiveSetServiceInstanceCollectionSet, which calls dbDelete again. That nested
		// call completes the whole deletion, hence the persistence re-check that follows.
		unsetAllMethodActivationRoutingGroup();
		unsetAllCapabilityRecord();
		unsetAllRoutingGroup();
		unsetAllServiceInstanceCollectionSet();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		// Custom attributes are removed before the instance's own row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// If the caller already holds a transaction, the delete joins it and leaves commit to the
		// caller. Otherwise the method opens its own transaction and commits it here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();
			try {
			    PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractServiceInstance_removeSingleAttributes");
			    if(removeSingleAttributes == null) {
			    	removeSingleAttributes = accessor.createPreparedStatement("AbstractServiceInstance_removeSingleAttributes",
			    			accessor.deleteRowById("SYS2_AbstractServiceInstance", "ID"));
			    }
		    	removeSingleAttributes.setLong(1, m_dbId);
    			accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete statement is queued, not thrown, so an own transaction is still
				// committed afterwards.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A rollback happens only for a transaction this method opened that is still open,
			// which means an SQLException prevented the commit.
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// The instance is evicted from the cache and its TresosDB and id are cleared, so later id
		// lookups cannot return this detached object.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null; m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance reports the same singleton factory, whatever TresosDB it belongs to.
		return TresosDBFactory.getInstance();
	}
	private IPduActivationRoutingGroup m_methodActivationRoutingGroup = null;
	private LinkedHashSet<ITagWithOptionalValue> m_capabilityRecords = null;
	private LinkedHashSet<ISoAdRoutingGroup> m_routingGroups = null;
	private IServiceInstanceCollectionSet m_serviceInstanceCollectionSet = null;
	/**
	 * Holds the last value set. It stays meaningful only while bit 0x01 of m_validMask is set.
	 */
	protected long m_majorVersion;
	
	@Override
	public synchronized void setMajorVersion(long majorVersion)
		throws TresosDBException {
		m_majorVersion = majorVersion;
		// Marks the value as present before saving, so the persisted state includes the valid bit.
		m_validMask |= 0x01;
		dbSave();
	}

	@Override
	public synchronized long getMajorVersion() {
		// optional scalar
		return m_majorVersion;
	}

	@Override
	public synchronized long getValidMajorVersion()
		throws TresosDBException {
		// Throws while the valid bit is clear, even though getMajorVersion would still return the
		// field, for example 0 before any set.
		if(!isMajorVersionValid())
			 throw newInvalidQueryException("MajorVersion");
		return getMajorVersion();
	}

	@Override
	public synchronized boolean isMajorVersionValid() {
		return (m_validMask & 0x01) == 0x01;
	}

	@Override
	public synchronized boolean isMajorVersionOptional() {
		return true;
	}

	@Override
	public synchronized void setMajorVersionInvalid()
		throws TresosDBException {
		// Clears only the valid bit. m_majorVersion keeps its old number, and getMajorVersion
		// keeps returning it.
		m_validMask &= ~0x01;
		dbSave();
	}

	/**
	 * This method declares no exception yet calls a setter that declares TresosDBException. That
	 * compiles only because TresosDBException is an unchecked exception, so callers of these
	 * protected helpers can still see it thrown.
	 */
	protected void setMethodActivationRoutingGroup_(IPduActivationRoutingGroup methodActivationRoutingGroup) {
		setMethodActivationRoutingGroup(methodActivationRoutingGroup);
	}

	protected PduActivationRoutingGroup getMethodActivationRoutingGroup_() {
		dbLoadMethodActivationRoutingGroup(false);
		return (PduActivationRoutingGroup)m_methodActivationRoutingGroup;
	}

	@Override
	public void setMethodActivationRoutingGroup(IPduActivationRoutingGroup methodActivationRoutingGroup)
		throws TresosDBException {
		// The relation is loaded first, so the equality check compares against the stored group
		// and not an unloaded null.
		dbLoadMethodActivationRoutingGroup(false);
		if(m_methodActivationRoutingGroup == methodActivationRoutingGroup)
			return;
		// Validation runs before either side is changed, so a rejected group leaves both sides as
		// they were.
		checkSetMethodActivationRoutingGroup(methodActivationRoutingGroup);
		// The field is not assigned here; the change is delegated to the group's
		// nonRecursiveSetAbstractServiceInstance. When null is passed, the current group is
		// non-null, because equal values returned early above, so the cast applies to an existing
		// group.
		if(methodActivationRoutingGroup == null)
		{
			((PduActivationRoutingGroup)m_methodActivationRoutingGroup).nonRecursiveSetAbstractServiceInstance(null);
		}
		else
		{
			((PduActivationRoutingGroup)methodActivationRoutingGroup).nonRecursiveSetAbstractServiceInstance(this);
		}
	}

	/**
	 * <b>Do not use this method unless you know what you are doing.</b>
	 *
	 * It does not restore the consistency of the AUTOSAR - DB correctly.
	 * It may lead to unexpected sideeffects!
	 *
	 * @param methodActivationRoutingGroup Entity to be set.
	 */
	public void nonRecursiveSetMethodActivationRoutingGroup(IPduActivationRoutingGroup methodActivationRoutingGroup)
		throws TresosDBException {
		dbLoadMethodActivationRoutingGroup(false);
		if(m_methodActivationRoutingGroup == methodActivationRoutingGroup)
			return;
		// Only this side's field changes. The group is not told, which is why the public setter
		// must be used to keep both sides consistent.
		m_methodActivationRoutingGroup = methodActivationRoutingGroup;
		// Setting a group writes its foreign key. Clearing to null writes nothing to the database
		// from this side.
		if(m_methodActivationRoutingGroup != null)
			dbSetMethodActivationRoutingGroup(m_methodActivationRoutingGroup);
		// The short-name cache is cleared because the set of children carrying short names has
		// changed.
		clearShortNameCache();
	}

	private void checkSetMethodActivationRoutingGroup(IPduActivationRoutingGroup methodActivationRoutingGroup)
		throws TresosDBException {
		if(methodActivationRoutingGroup == null)
			return;
		IClassEntity parent = ((IClassEntity)methodActivationRoutingGroup).modelGetParent();
		// A group that is stored but has no parent counts as a root and is rejected. A group not
		// yet stored, with a null TresosDB, passes this check and the next one.
		if(methodActivationRoutingGroup.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if(dbGetTresosDB() != null && methodActivationRoutingGroup.dbGetTresosDB() != null &&
				dbGetTresosDB() != methodActivationRoutingGroup.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		// Identifiable groups are also checked for short-name clashes with this instance's
		// existing children.
		if(methodActivationRoutingGroup instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)methodActivationRoutingGroup);
	}

	protected void unsetAllMethodActivationRoutingGroup()
		throws TresosDBException {
		setMethodActivationRoutingGroup(null);
	}

	@Override
	public IPduActivationRoutingGroup getMethodActivationRoutingGroup()
		throws TresosDBException {
		dbLoadMethodActivationRoutingGroup(false);
		return m_methodActivationRoutingGroup;
	}

	@Override
	public IPduActivationRoutingGroup getValidMethodActivationRoutingGroup()
		throws TresosDBException {
		if(!isMethodActivationRoutingGroupValid())
			 throw newInvalidQueryException("MethodActivationRoutingGroup");
		return getMethodActivationRoutingGroup();
	}

	@Override
	public boolean isMethodActivationRoutingGroupValid()
		throws TresosDBException {
		dbLoadMethodActivationRoutingGroup(false);
		return m_methodActivationRoutingGroup != null;
	}

	@Override
	public boolean isMethodActivationRoutingGroupOptional() {
		return true;
	}
    
	private void dbSetMethodActivationRoutingGroup(IPduActivationRoutingGroup methodActivationRoutingGroup)
		throws TresosDBException {
	    // The default mode saves both the referenced entity and the association.
	    dbSetMethodActivationRoutingGroup(methodActivationRoutingGroup, DB_SAVE_BOTH);
	}
	    
	private void dbSetMethodActivationRoutingGroup(IPduActivationRoutingGroup methodActivationRoutingGroup, int ref)
	    throws TresosDBException {
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    		synchronized(accessor) {				
	    	        // A group that is not yet stored is first saved into this TresosDB so it gets
	    	        // an id. A stored group is saved again only in DB_SAVE_ASSOCIATIONS mode.
	    	        if(!methodActivationRoutingGroup.dbIsPersistent())
	    	        	((IPersistentEntity)methodActivationRoutingGroup).dbSave(m_tresosDB, ref);
	    	        else if(ref == DB_SAVE_ASSOCIATIONS)
	    	        	((IPersistentEntity)methodActivationRoutingGroup).dbSave(m_tresosDB, ref);
	    	        long otherId = methodActivationRoutingGroup.dbGetId();
	    	        PreparedStatement query = accessor.getPreparedStatement("AbstractServiceInstance_dbSetMethodActivationRoutingGroup");
	    	    	try {
		    	        if(query == null) {
		    	            query = accessor.createPreparedStatement("AbstractServiceInstance_dbSetMethodActivationRoutingGroup", 
		    	            		accessor.createUpdateRow("SYS2_PduActivationRoutingGroup", "ID", null, 
		    	            				new String[]{"PduActivationRoutingGroup_AbstractServiceInstance_ID"}));
		    	        }
		    	        // Parameter 1 is the new foreign-key value and parameter 2 selects the
		    	        // group row. For example, instance 7 with group 12 sets the column in row
		    	        // 12 to 7.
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
    
	protected void dbLoadMethodActivationRoutingGroup(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 0 of the per-type loaded flags tracks this relation. Passing recurse forces
				// a reload even when the slot is already set.
				if(recurse || !cache.isLoaded(dbGetType(), 0)) {
					// These attribute names are both selected by the query and handed to the group
					// constructor for each row.
					List<String> dbLoadAttributesMethodActivationRoutingGroup = Arrays.asList(new String[] {"category", "uuid", "shortName", "eventGroupControlType"});
		    		PreparedStatement query = accessor.getPreparedStatement("AbstractServiceInstance_dbLoadMethodActivationRoutingGroup");
		    		try {
		    			if(query == null) {
		        			query = accessor.createPreparedStatement("AbstractServiceInstance_dbLoadMethodActivationRoutingGroup", 
		        					accessor.createSelectRow("SYS2_PduActivationRoutingGroup", "ID", null, 
		        	        				"PduActivationRoutingGroup_AbstractServiceInstance_ID", dbLoadAttributesMethodActivationRoutingGroup.toArray(new String[dbLoadAttributesMethodActivationRoutingGroup.size()])));
		    			}
		    			List<Pair<Long, IPduActivationRoutingGroup>> referencedIds;
		    			referencedIds = new ArrayList<Pair<Long, IPduActivationRoutingGroup>>();
		    			// The query has no bound parameters, so it fetches every group row that
		    			// carries this foreign key. The load therefore fills the relation for all
		    			// instances in one go. Each pair holds the referring instance id and the
		    			// group.
		    			PduActivationRoutingGroup.dbClassLoadPduActivationRoutingGroup(m_tresosDB, query, dbLoadAttributesMethodActivationRoutingGroup, recurse, referencedIds);
		    			// This field is reset before the pairs are applied. An instance that no
		    			// row refers to ends with a null group.
		    			m_methodActivationRoutingGroup = null;
		    			boolean isDbClassLoadAbstractServiceInstance = false;
		    			for(Pair<Long, IPduActivationRoutingGroup> referencedId : referencedIds) {
		    				long id = referencedId.getFirst().longValue();
		    				IAbstractServiceInstance other = (IAbstractServiceInstance)cache.getEntity(dbGetType(), id);
		    				// If a referring instance is not cached, all service instances are
		    				// loaded once; the flag prevents repeated full loads. The lookup is
		    				// then retried, and ids that are still unknown are skipped.
		    				if(other == null && !isDbClassLoadAbstractServiceInstance) {
		    					AbstractServiceInstance.dbClassLoadAbstractServiceInstance(m_tresosDB, false);
		    					isDbClassLoadAbstractServiceInstance = true;
		    					other = (IAbstractServiceInstance)cache.getEntity(dbGetType(), id);
		    				}
		    				if(other instanceof AbstractServiceInstance)
		    					((AbstractServiceInstance)other).m_methodActivationRoutingGroup = referencedId.getLast();
		    			}
		    			// Once the slot is set, later calls on any instance of this type skip the
		    			// query.
		    			cache.setLoaded(dbGetType(), 0);
			    		clearShortNameCache();
	    			} catch (TresosDBException e) {
	    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    			}
			}
			}
		}
	}
    
	protected void dbSaveMethodActivationRoutingGroup(int ref) 
		throws TresosDBException {
		// Re-writes the foreign key during a save in the given mode. An absent group writes
		// nothing.
		if(dbIsPersistent())
			if(m_methodActivationRoutingGroup != null)
				dbSetMethodActivationRoutingGroup(m_methodActivationRoutingGroup, ref);
	}
    
	protected void setCapabilityRecords_(Set<ITagWithOptionalValue> capabilityRecords) {
		// Every current record is removed through removeCapabilityRecord, iterating over a copy
		// because removal changes the set. Then each new record is added, and null leaves the set
		// empty.
		Set<? extends ITagWithOptionalValue> entities = getCapabilityRecords();
		if(entities != null)
			for(ITagWithOptionalValue entity : new ArrayList<ITagWithOptionalValue>(entities))
				removeCapabilityRecord(entity);
		if(capabilityRecords != null)
			for(ITagWithOptionalValue entity : capabilityRecords)
				addCapabilityRecord(entity);
	}

	protected LinkedHashSet<TagWithOptionalValue> getCapabilityRecords_() {
		dbLoadCapabilityRecord(false);
		Object result = m_capabilityRecords;
		// Unchecked cast through Object to expose the concrete element type. It holds as long as
		// every stored record is a TagWithOptionalValue.
		return (LinkedHashSet<TagWithOptionalValue>)result;
	}

	@Override
	public void addCapabilityRecord(ITagWithOptionalValue capabilityRecord)
		throws TresosDBException {
		Assert.assertNotNull("capabilityRecord", capabilityRecord);
		dbLoadCapabilityRecord(false);
			// A record already present is ignored, so adding twice has no effect and no second
			// write.
			if(m_capabilityRecords.contains(capabilityRecord))
				return;
		// After the checks, the record is told its new parent. This method does not insert into
		// m_capabilityRecords itself; that is left to the record's
		// nonRecursiveSetAbstractServiceInstance.
		checkAddCapabilityRecord(capabilityRecord);
		((TagWithOptionalValue)capabilityRecord).nonRecursiveSetAbstractServiceInstance(this);
	}

	/**
	 * <b>Do not use this method unless you know what you are doing.</b>
	 *
	 * It does not restore the consistency of the AUTOSAR - DB correctly.
	 * It may lead to unexpected sideeffects!
	 *
	 * @param capabilityRecord Entity to be added.
	 */
	public void nonRecursiveAddCapabilityRecord(ITagWithOptionalValue capabilityRecord)
		throws TresosDBException {
		dbLoadCapabilityRecord(false);
		// Adds without validation or a back-link. A record already in the set stays once, and
		// dbSetCapabilityRecord skips the update if its link is already recorded as written.
		m_capabilityRecords.add(capabilityRecord);
		dbSetCapabilityRecord(capabilityRecord);
		clearShortNameCache();
	}

	private void checkAddCapabilityRecord(ITagWithOptionalValue capabilityRecord)
		throws TresosDBException {
		if(capabilityRecord == null)
			return;
		IClassEntity parent = ((IClassEntity)capabilityRecord).modelGetParent();
		if(capabilityRecord.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if(dbGetTresosDB() != null && capabilityRecord.dbGetTresosDB() != null &&
				dbGetTresosDB() != capabilityRecord.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if(capabilityRecord instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)capabilityRecord);
	}

	@Override
	public void removeCapabilityRecord(ITagWithOptionalValue capabilityRecord)
		throws TresosDBException {
		Assert.assertNotNull("capabilityRecord", capabilityRecord);
		dbLoadCapabilityRecord(false);
		// Absent records are ignored. For a present record, it is dropped from the set, told to
		// clear its parent, and its foreign key is set to NULL if this instance had written it.
		if(m_capabilityRecords.contains(capabilityRecord)) {
			m_capabilityRecords.remove(capabilityRecord);
				capabilityRecord.setAbstractServiceInstance(null);
				dbUnsetCapabilityRecord(capabilityRecord);
			clearShortNameCache();
		}
	}

	/**
	 * <b>Do not use this method unless you know what you are doing.</b>
	 *
	 * It does not restore the consistency of the AUTOSAR - DB correctly.
	 * It may lead to unexpected sideeffects!
	 *
	 * @param capabilityRecord Entity to be removed.
	 */
	public void nonRecursiveRemoveCapabilityRecord(ITagWithOptionalValue capabilityRecord)
		throws TresosDBException {
		Assert.assertNotNull("capabilityRecord", capabilityRecord);
		dbLoadCapabilityRecord(false);
		// Same as removeCapabilityRecord but without clearing the record's own parent reference.
		if(m_capabilityRecords.contains(capabilityRecord)) {
			m_capabilityRecords.remove(capabilityRecord);
				dbUnsetCapabilityRecord(capabilityRecord);
			clearShortNameCache();
		}
	}
	
	protected void unsetAllCapabilityRecord()
		throws TresosDBException {
		dbLoadCapabilityRecord(false);
		if(m_capabilityRecords == null)
			return;
			// Iterates over a copy, so the set may change while each record's parent is cleared
			// without breaking the loop. The set is emptied afterwards in any case.
			for(ITagWithOptionalValue capabilityRecord : new ArrayList<ITagWithOptionalValue>(m_capabilityRecords)) {
				capabilityRecord.setAbstractServiceInstance(null);
				dbUnsetCapabilityRecord(capabilityRecord);
			}
		m_capabilityRecords.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends ITagWithOptionalValue> getCapabilityRecords()
		throws TresosDBException {
		dbLoadCapabilityRecord(false);
		// Read-only view of the loaded set, never null after dbLoadCapabilityRecord. Changes must
		// go through the add and remove methods.
		return Collections.unmodifiableSet(m_capabilityRecords);
	}

	@Override
	public boolean isCapabilityRecordOptional() {
		return true;
	}
    
	private void dbSetCapabilityRecord(ITagWithOptionalValue capabilityRecord)
		throws TresosDBException {
	    dbSetCapabilityRecord(capabilityRecord, DB_SAVE_BOTH);
	}

	/**
	 * Records whose foreign key this instance has written or loaded. Repeated saves skip records
	 * already in it, and unset writes NULL only for records in it.
	 */
	private HashSet<ITagWithOptionalValue> m_dbIsSetCapabilityRecords = new HashSet<ITagWithOptionalValue>(4);
	    
	private void dbSetCapabilityRecord(ITagWithOptionalValue capabilityRecord, int ref)
		throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
		        // The record is saved before the tracking check, so a stored record is still
		        // re-saved in DB_SAVE_ASSOCIATIONS mode even when its link is already written.
		        if(!capabilityRecord.dbIsPersistent())
		        	((IPersistentEntity)capabilityRecord).dbSave(m_tresosDB, ref);
		        else if(ref == DB_SAVE_ASSOCIATIONS)
		        	((IPersistentEntity)capabilityRecord).dbSave(m_tresosDB, ref);
				if(m_dbIsSetCapabilityRecords.contains(capabilityRecord))
					return;
				long otherId = capabilityRecord.dbGetId();
		        PreparedStatement query = accessor.getPreparedStatement("AbstractServiceInstance_dbSetCapabilityRecord");
		    	try {
			        if(query == null) {
			            query = accessor.createPreparedStatement("AbstractServiceInstance_dbSetCapabilityRecord", 
			            		accessor.createUpdateRow("CMN2_TagWithOptionalValue", "ID", null, 
			            				new String[]{"TagWithOptionalValue_AbstractServiceInstance_ID"}));
			        }
			        // Writes this instance's id into the record's row. Tracking is added only
			        // after the update returns without an exception, so a failed write is
			        // attempted again on the next save.
			        query.setLong(1, m_dbId);
					query.setLong(2, otherId);
			        dbExecuteUpdate(query);
					m_dbIsSetCapabilityRecords.add(capabilityRecord);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetCapabilityRecord(ITagWithOptionalValue capabilityRecord) {
		// The NULL update runs only when both sides are stored and the link was tracked as
		// written.
		if (dbIsPersistent() && capabilityRecord.dbIsPersistent()) {
			if(m_dbIsSetCapabilityRecords.contains(capabilityRecord)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					long otherId = capabilityRecord.dbGetId();
			        PreparedStatement query = accessor.getPreparedStatement("AbstractServiceInstance_dbSetCapabilityRecord");
			    	try {
				        if(query == null) {
				            query = accessor.createPreparedStatement("AbstractServiceInstance_dbSetCapabilityRecord", 
				            		accessor.createUpdateRow("CMN2_TagWithOptionalValue", "ID", null, 
				            				new String[]{"TagWithOptionalValue_AbstractServiceInstance_ID"}));
				        }
				        // The shared set statement is reused with a SQL NULL in the foreign-key
				        // column, which detaches the record row without deleting it.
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
		}
		// The tracking entry is removed in every case, including when nothing was written because
		// either side was not stored.
		m_dbIsSetCapabilityRecords.remove(capabilityRecord);
	}
    
	protected void dbLoadCapabilityRecord(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 1 tracks this relation. When it is already loaded and no reload is
				// requested, only a non-null set is ensured. A reload discards this instance's set
				// before querying again.
				if(cache.isLoaded(dbGetType(), 1)) {
						if(!recurse) {
							if(m_capabilityRecords == null)
								m_capabilityRecords = new LinkedHashSet<ITagWithOptionalValue>();
							return;
						}
					m_capabilityRecords = null;
				}
				List<String> dbLoadAttributesCapabilityRecord = Arrays.asList(new String[] {"key", "value", "sequenceOffset"});
		        PreparedStatement query = accessor.getPreparedStatement("AbstractServiceInstance_dbLoadCapabilityRecord");
		        try {
			        if(query == null) {
			            query = accessor.createPreparedStatement("AbstractServiceInstance_dbLoadCapabilityRecord", 
			            		accessor.createSelectRow("CMN2_TagWithOptionalValue", "ID", null, 
			            				"TagWithOptionalValue_AbstractServiceInstance_ID", dbLoadAttributesCapabilityRecord.toArray(new String[dbLoadAttributesCapabilityRecord.size()])));
			        }
			        List<Pair<Long, ITagWithOptionalValue>> referencedIds;
			        referencedIds = new ArrayList<Pair<Long, ITagWithOptionalValue>>();
				    // One query fetches every record row carrying this foreign key, with the
				    // referring instance id last in each row.
				    TagWithOptionalValue.dbClassLoadTagWithOptionalValue(m_tresosDB, query, dbLoadAttributesCapabilityRecord, recurse, referencedIds);
					boolean isDbClassLoadAbstractServiceInstance = false;
					for(Pair<Long, ITagWithOptionalValue> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IAbstractServiceInstance other = (IAbstractServiceInstance)cache.getEntity(dbGetType(), id);
	    				if(other == null && !isDbClassLoadAbstractServiceInstance) {
	    					AbstractServiceInstance.dbClassLoadAbstractServiceInstance(m_tresosDB, false);
	    					isDbClassLoadAbstractServiceInstance = true;
	    					other = (IAbstractServiceInstance)cache.getEntity(dbGetType(), id);
	    				}
						// The owning instance's set and its tracking set both receive the record.
						// Marking it as written lets a later remove issue the NULL update.
						// Re-adding during a reload is a no-op, because both are hash sets.
						if(other instanceof AbstractServiceInstance) {
							if(((AbstractServiceInstance)other).m_capabilityRecords == null)
								((AbstractServiceInstance)other).m_capabilityRecords = new LinkedHashSet<ITagWithOptionalValue>();
							((AbstractServiceInstance)other).m_capabilityRecords.add(referencedId.getLast());
							((AbstractServiceInstance)other).m_dbIsSetCapabilityRecords.add(referencedId.getLast());
						}
					}
					// Marks slot 1 for the whole type, so other instances answer from memory
					// afterwards.
					cache.setLoaded(dbGetType(), 1);
		    		clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
			// Runs even for non-stored instances, so add, remove and get can always use the set
			// without a null check.
			synchronized(this) {
		if(m_capabilityRecords == null)
			m_capabilityRecords = new LinkedHashSet<ITagWithOptionalValue>();
			}
	}
    
	protected void dbSaveCapabilityRecord(int ref) 
		throws TresosDBException {
		if(dbIsPersistent()) {
			// Writes every record's link in the given mode. A set that was never loaded is
			// replaced by an empty one and nothing is written.
			if(m_capabilityRecords != null)
				for(ITagWithOptionalValue o : m_capabilityRecords)
			        dbSetCapabilityRecord(o, ref);
			else
				m_capabilityRecords = new LinkedHashSet<ITagWithOptionalValue>();
		}
	}
    
	protected void setRoutingGroups_(Set<ISoAdRoutingGroup> routingGroups) {
		// Follows the capability-record pattern: every current group is removed through
		// removeRoutingGroup over a copy, then each new group is added.
		Set<? extends ISoAdRoutingGroup> entities = getRoutingGroups();
		if(entities != null)
			for(ISoAdRoutingGroup entity : new ArrayList<ISoAdRoutingGroup>(entities))
				removeRoutingGroup(entity);
		if(routingGroups != null)
			for(ISoAdRoutingGroup entity : routingGroups)
				addRoutingGroup(entity);
	}

	protected LinkedHashSet<SoAdRoutingGroup> getRoutingGroups_() {
		dbLoadRoutingGroup(false);
		// Drops groups that are no longer stored before exposing the set.
		checkRoutingGroup();
		Object result = m_routingGroups;
		return (LinkedHashSet<SoAdRoutingGroup>)result;
	}

	@Override
	public void addRoutingGroup(ISoAdRoutingGroup routingGroup)
		throws TresosDBException {
		Assert.assertNotNull("routingGroup", routingGroup);
		dbLoadRoutingGroup(false);
			// Groups are references and not children. This instance adds the group to its own set
			// and inserts a reference row, without touching the group itself. Any non-stored
			// entries are later dropped by checkRoutingGroup.
			if(m_routingGroups.contains(routingGroup))
				return;
		checkAddRoutingGroup(routingGroup);
		m_routingGroups.add(routingGroup);
		dbSetRoutingGroup(routingGroup);
	}

	private void checkAddRoutingGroup(ISoAdRoutingGroup routingGroup)
		throws TresosDBException {
		// Only the same-TresosDB rule applies here. There are no root or short-name checks,
		// because the group does not become a child.
		if(dbGetTresosDB() != null && routingGroup.dbGetTresosDB() != null &&
				dbGetTresosDB() != routingGroup.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	@Override
	public void removeRoutingGroup(ISoAdRoutingGroup routingGroup)
		throws TresosDBException {
		Assert.assertNotNull("routingGroup", routingGroup);
		dbLoadRoutingGroup(false);
		// Removing a group that is not in the set has no effect.
		if(!m_routingGroups.contains(routingGroup))
			return;
		m_routingGroups.remove(routingGroup);
		dbUnsetRoutingGroup(routingGroup);
	}
	
	protected void unsetAllRoutingGroup()
		throws TresosDBException {
		// The set is detached and left null, and one statement deletes every reference row of this
		// instance. The next dbLoadRoutingGroup call recreates an empty set, since slot 2 remains
		// marked as loaded.
		Set<? extends ISoAdRoutingGroup> routingGroups = m_routingGroups;
		m_routingGroups = null;
		dbUnsetRoutingGroup(routingGroups);
	}

	@Override
	public Set<? extends ISoAdRoutingGroup> getRoutingGroups()
		throws TresosDBException {
		dbLoadRoutingGroup(false);
		checkRoutingGroup();
		// Read-only view after loading and after pruning groups that are no longer stored.
		return Collections.unmodifiableSet(m_routingGroups);
	}
	
	private void checkRoutingGroup()
		throws TresosDBException {
		if(dbIsPersistent()) {
			Set<ISoAdRoutingGroup> dangling = null;
			// The set is non-null here because every caller loads the relation first. Only stored
			// instances are checked.
			for(ISoAdRoutingGroup routingGroup : m_routingGroups)
				if(!routingGroup.dbIsPersistent()) {
					if(dangling == null)
						dangling = new HashSet<ISoAdRoutingGroup>();
					dangling.add(routingGroup);
				}
			if(dangling != null) {
				// Non-stored groups are removed from memory. A single statement bound to this
				// instance's id then deletes the matching reference rows, built from the reference
				// table together with the routing group table.
				m_routingGroups.removeAll(dangling);
				dbUnsetRoutingGroups_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isRoutingGroupOptional() {
		return true;
	}
    
	
	private void dbSetRoutingGroup(ISoAdRoutingGroup routingGroup)
	    throws TresosDBException {
	    dbSetRoutingGroup(routingGroup, DB_SAVE_BOTH);
	}

	/**
	 * Groups whose reference row exists, from an insert or a load. It prevents duplicate inserts
	 * and limits deletes to known rows.
	 */
	private HashSet<ISoAdRoutingGroup> m_dbIsSetRoutingGroups = new HashSet<ISoAdRoutingGroup>(4);
	    
	private void dbSetRoutingGroup(ISoAdRoutingGroup routingGroup, int ref)
	    throws TresosDBException {
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    		synchronized(accessor) {				
			        // A stored instance may reference only stored groups. Otherwise a CODE_STATE
			        // exception names this instance's path and the routing group role.
			        if(!routingGroup.dbIsPersistent())
			        	throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractServiceInstance", "routingGroup", getNearestIdentifiableAsPath(), "ISoAdRoutingGroup"));
					if(m_dbIsSetRoutingGroups.contains(routingGroup))
						return;
					long otherId = routingGroup.dbGetId();
			        PreparedStatement query = accessor.getPreparedStatement("AbstractServiceInstance_dbSetRoutingGroup");
			    	try {
				        if(query == null) {
				            query = accessor.createPreparedStatement("AbstractServiceInstance_dbSetRoutingGroup", 
				            		accessor.createInsertRow("REF2_AbstractServiceInstance_routingGroup", null, 
				            				new String[]{"ID", "AbstractServiceInstance_RoutingGroup_ID"}));
				        }
				        // Inserts one reference row of this instance's id and the group's id.
				        // Tracking is updated only after a successful insert, so a failed insert
				        // is retried on the next save.
				        query.setLong(1, m_dbId);
						query.setLong(2, otherId);
				        dbExecuteUpdate(query);
						m_dbIsSetRoutingGroups.add(routingGroup);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
	
	    		}
		}
	}
    
	private void dbUnsetRoutingGroup(ISoAdRoutingGroup routingGroup) {
		if (dbIsPersistent() && routingGroup.dbIsPersistent()) {
			if(m_dbIsSetRoutingGroups.contains(routingGroup)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AbstractServiceInstance_dbUnSetRoutingGroup");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("AbstractServiceInstance_dbUnSetRoutingGroup", 
								accessor.deleteRowById2("REF2_AbstractServiceInstance_routingGroup", "ID", "AbstractServiceInstance_RoutingGroup_ID"));
					}
					// Deletes exactly the row that matches both this instance and the group.
					query.setLong(1, m_dbId);
					query.setLong(2, routingGroup.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				}
			}
		}
		// Tracking is cleared even when no delete ran.
		m_dbIsSetRoutingGroups.remove(routingGroup);
		}

	private void dbUnsetRoutingGroups_Dangling(Set<ISoAdRoutingGroup> dangling) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {				
				PreparedStatement query = accessor.getPreparedStatement("AbstractServiceInstance_dbUnSetRoutingGroups_Dangling");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("AbstractServiceInstance_dbUnSetRoutingGroups_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_AbstractServiceInstance_routingGroup", "ID", "AbstractServiceInstance_RoutingGroup_ID", 
										"SYS2_SoAdRoutingGroup", "ID"));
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
		m_dbIsSetRoutingGroups.removeAll(dangling);
	}

	private void dbUnsetRoutingGroup(Set<? extends ISoAdRoutingGroup> routingGroups) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {				
				PreparedStatement query = accessor.getPreparedStatement("AbstractServiceInstance_dbUnSetAllRoutingGroup");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("AbstractServiceInstance_dbUnSetAllRoutingGroup",
								accessor.deleteRowById("REF2_AbstractServiceInstance_routingGroup", "ID"));
					}
					// Deletes every reference row of this instance at once, then forgets the given
					// groups in tracking. A null set only skips the tracking cleanup.
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if(routingGroups != null)
			for(ISoAdRoutingGroup routingGroup : routingGroups)
				m_dbIsSetRoutingGroups.remove(routingGroup);
	}
    
	protected void dbLoadRoutingGroup(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 2 follows the same pattern as slot 1: when loaded, only a non-null set is
				// ensured unless a reload discards this instance's set and queries again.
				if(cache.isLoaded(dbGetType(), 2)) {
						if(!recurse) {
							if(m_routingGroups == null)
								m_routingGroups = new LinkedHashSet<ISoAdRoutingGroup>();
							return;
						}
					m_routingGroups = null;
				}
				List<String> dbLoadAttributesRoutingGroup = Arrays.asList(new String[] {"category", "uuid", "shortName", "eventGroupControlType"});
		        PreparedStatement query = accessor.getPreparedStatement("AbstractServiceInstance_dbLoadRoutingGroup");
		        try {
			        if(query == null) {
			            query = accessor.createPreparedStatement("AbstractServiceInstance_dbLoadRoutingGroup", 
			            		accessor.createSelectIdsFromJoin("SYS2_SoAdRoutingGroup", "ID", null, 
			    				"REF2_AbstractServiceInstance_routingGroup", "ID", "AbstractServiceInstance_RoutingGroup_ID", dbLoadAttributesRoutingGroup.toArray(new String[dbLoadAttributesRoutingGroup.size()])));
			        }
			        List<Pair<Long, ISoAdRoutingGroup>> referencedIds;
			        referencedIds = new ArrayList<Pair<Long, ISoAdRoutingGroup>>();
				    SoAdRoutingGroup.dbClassLoadSoAdRoutingGroup(m_tresosDB, query, dbLoadAttributesRoutingGroup, recurse, referencedIds);
		    			boolean isDbClassLoadAbstractServiceInstance = false;
		    			for(Pair<Long, ISoAdRoutingGroup> referencedId : referencedIds) {
		    				long id = referencedId.getFirst().longValue();
		    				IAbstractServiceInstance other = (IAbstractServiceInstance)cache.getEntity(dbGetType(), id);
		    				if(other == null && !isDbClassLoadAbstractServiceInstance) {
		    					AbstractServiceInstance.dbClassLoadAbstractServiceInstance(m_tresosDB, false);
		    					isDbClassLoadAbstractServiceInstance = true;
		    					other = (IAbstractServiceInstance)cache.getEntity(dbGetType(), id);
		    				}
					// Both the instance's set and its tracking set receive the group, so a later
					// remove deletes the reference row.
					if(other != null) {
						if(((AbstractServiceInstance)other).m_routingGroups == null)
							((AbstractServiceInstance)other).m_routingGroups = new LinkedHashSet<ISoAdRoutingGroup>();
						((AbstractServiceInstance)other).m_routingGroups.add(referencedId.getLast());
						((AbstractServiceInstance)other).m_dbIsSetRoutingGroups.add(referencedId.getLast());
					}
				}
				cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
			// Runs outside the lock and for non-stored instances too, so callers never see a null
			// set.
			if(m_routingGroups == null)
				m_routingGroups = new LinkedHashSet<ISoAdRoutingGroup>();
	}
    
	protected void dbSaveRoutingGroup(int ref) 
		throws TresosDBException {
		if(dbIsPersistent()) {
			// Inserts missing reference rows for every group in the set. Groups already tracked
			// are skipped, and a non-stored group throws.
			if(m_routingGroups != null)
				for(ISoAdRoutingGroup o : m_routingGroups)
					dbSetRoutingGroup(o, ref);
			else
				m_routingGroups = new LinkedHashSet<ISoAdRoutingGroup>();
		}
	}
	
	protected void setServiceInstanceCollectionSet_(IServiceInstanceCollectionSet serviceInstanceCollectionSet) {
		// Delegates to the validating setter, so the same parent rules apply.
		setServiceInstanceCollectionSet(serviceInstanceCollectionSet);
	}

	protected ServiceInstanceCollectionSet getServiceInstanceCollectionSet_() {
		dbLoadServiceInstanceCollectionSet(false);
		return (ServiceInstanceCollectionSet)m_serviceInstanceCollectionSet;
	}

	@Override
	public void setServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet)
		throws TresosDBException {
		// The parent is loaded before comparing, so setting the current parent again returns
		// without side effects.
		dbLoadServiceInstanceCollectionSet(false);
		if(m_serviceInstanceCollectionSet == serviceInstanceCollectionSet)
			return;
		checkSetServiceInstanceCollectionSet(serviceInstanceCollectionSet);
		nonRecursiveSetServiceInstanceCollectionSet(serviceInstanceCollectionSet);
	}

	/**
	 * <b>Do not use this method unless you know what you are doing.</b>
	 *
	 * It does not restore the consistency of the AUTOSAR - DB correctly.
	 * It may lead to unexpected sideeffects!
	 *
	 * @param serviceInstanceCollectionSet Entity to set.
	 */
	public void nonRecursiveSetServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet)
		throws TresosDBException {
		dbLoadServiceInstanceCollectionSet(false);
		if(m_serviceInstanceCollectionSet == serviceInstanceCollectionSet)
			return;
		IServiceInstanceCollectionSet old = m_serviceInstanceCollectionSet;
		// The old parent drops this instance from its own collection first, whether the new value
		// is another parent or null.
		if(old instanceof ServiceInstanceCollectionSet)
			((ServiceInstanceCollectionSet)old).nonRecursiveRemoveServiceInstance(this);
		// Clearing the parent deletes this instance and all its relations from the database
		// through dbDelete. It then detaches it from the TresosDB, and all later assignments work
		// on a detached object.
		if(serviceInstanceCollectionSet == null) {
			m_serviceInstanceCollectionSet = null;
	    	dbUnsetServiceInstanceCollectionSet(old);
			dbSetTresosDB(null);
		}
		m_serviceInstanceCollectionSet = serviceInstanceCollectionSet;
		if(m_serviceInstanceCollectionSet != null) {
			// The new parent registers this instance. This instance then adopts the parent's
			// TresosDB, which also reaches the owned group and records through dbSetTresosDB.
			if(m_serviceInstanceCollectionSet instanceof ServiceInstanceCollectionSet)
				((ServiceInstanceCollectionSet)m_serviceInstanceCollectionSet).nonRecursiveAddServiceInstance(this);
			dbSetTresosDB(m_serviceInstanceCollectionSet.dbGetTresosDB());
			dbSetServiceInstanceCollectionSet(m_serviceInstanceCollectionSet);
		}
	}

	private void checkSetServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet)
		throws TresosDBException {
		if(serviceInstanceCollectionSet == null)
			return;
		// A stored instance without a parent is treated as a root, and giving it a parent is
		// refused.
		if(dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if(dbGetTresosDB() != null && serviceInstanceCollectionSet.dbGetTresosDB() != null &&
				dbGetTresosDB() != serviceInstanceCollectionSet.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllServiceInstanceCollectionSet()
		throws TresosDBException {
		// Because clearing the parent triggers dbDelete, this also removes the instance from the
		// database.
		setServiceInstanceCollectionSet(null);
	}

	@Override
	public IServiceInstanceCollectionSet getServiceInstanceCollectionSet()
		throws TresosDBException {
		dbLoadServiceInstanceCollectionSet(false);
		return m_serviceInstanceCollectionSet;
	}

	@Override
	public IServiceInstanceCollectionSet getValidServiceInstanceCollectionSet()
		throws TresosDBException {
		if(!isServiceInstanceCollectionSetValid())
			 throw newInvalidQueryException("ServiceInstanceCollectionSet");
		return getServiceInstanceCollectionSet();
	}

	@Override
	public boolean isServiceInstanceCollectionSetValid()
		throws TresosDBException {
		// Goes through the getter so the relation is loaded before it is tested.
		return getServiceInstanceCollectionSet() != null;
	}

	@Override
	public boolean isServiceInstanceCollectionSetOptional() {
		return true;
	}
    
	private void dbSetServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet)
		throws TresosDBException {
	    dbSetServiceInstanceCollectionSet(serviceInstanceCollectionSet, DB_SAVE_BOTH);
	}
	    
	private void dbSetServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet, int ref)
		throws TresosDBException {
        // Intentionally empty: nothing is written for the parent relation from this side.
	}

	private void dbUnsetServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet) {
		// Removing the parent link deletes this whole instance from the database.
		dbDelete();
	}
    
	protected void dbLoadServiceInstanceCollectionSet(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 3 tracks the parent relation and follows the slot 0 pattern: one query for
				// all instances, and recurse forces a reload.
				if(recurse || !cache.isLoaded(dbGetType(), 3)) {
					List<String> dbLoadAttributesServiceInstanceCollectionSet = Arrays.asList(new String[] {"category", "uuid", "shortName"});
		    		PreparedStatement query = accessor.getPreparedStatement("AbstractServiceInstance_dbLoadServiceInstanceCollectionSet");
		    		try {
		    			if(query == null) {
		        			query = accessor.createPreparedStatement("AbstractServiceInstance_dbLoadServiceInstanceCollectionSet", 
		        					accessor.createSelectIdsFromJoin("SYS2_ServiceInstanceCollectionSet", "ID", null, 
		        	        				"SYS2_AbstractServiceInstance", "ID", "ServiceInstanceCollectionSet_ServiceInstance_ID", dbLoadAttributesServiceInstanceCollectionSet.toArray(new String[dbLoadAttributesServiceInstanceCollectionSet.size()])));
		    			}
		    			List<Pair<Long, IServiceInstanceCollectionSet>> referencedIds;
		    			referencedIds = new ArrayList<Pair<Long, IServiceInstanceCollectionSet>>();
		    			ServiceInstanceCollectionSet.dbClassLoadServiceInstanceCollectionSet(m_tresosDB, query, dbLoadAttributesServiceInstanceCollectionSet, recurse, referencedIds);
		    			// Reset first, so an instance that no row refers to ends with no parent.
		    			m_serviceInstanceCollectionSet = null;
		    			boolean isDbClassLoadAbstractServiceInstance = false;
		    			for(Pair<Long, IServiceInstanceCollectionSet> referencedId : referencedIds) {
		    				long id = referencedId.getFirst().longValue();
		    				IAbstractServiceInstance other = (IAbstractServiceInstance)cache.getEntity(dbGetType(), id);
		    				if(other == null && !isDbClassLoadAbstractServiceInstance) {
		    					AbstractServiceInstance.dbClassLoadAbstractServiceInstance(m_tresosDB, false);
		    					isDbClassLoadAbstractServiceInstance = true;
		    					other = (IAbstractServiceInstance)cache.getEntity(dbGetType(), id);
		    				}
		    				if(other instanceof AbstractServiceInstance)
		    					((AbstractServiceInstance)other).m_serviceInstanceCollectionSet = referencedId.getLast();
		    			}
		    			cache.setLoaded(dbGetType(), 3);
			    		clearShortNameCache();
	    			} catch (TresosDBException e) {
	    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    			}
			}
			}
		}
	}
    
	protected void dbSaveServiceInstanceCollectionSet(int ref) 
		throws TresosDBException {
		// Hands the parent to the save hook, which writes nothing from this side.
		if(dbIsPersistent())
			if(m_serviceInstanceCollectionSet != null)
				dbSetServiceInstanceCollectionSet(m_serviceInstanceCollectionSet, ref);
	}
    
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the types accepted as parents. modelGetParent below, however, reports only the
		// collection set.
		return Arrays.asList(new Class[] {
				IARPackage.class, IAUTOSAR.class, IApplicationEndpoint.class, ICommunicationCluster.class, 
				IEthernetPhysicalChannel.class, IServiceInstanceCollectionSet.class, ISoAdConfig.class, 
				ISocketAddress.class
		});
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent is taken only from the collection set, which is loaded on demand. Any other
		// value yields null, and modelHasParent follows it.
		IClassEntity parent = (IClassEntity)getServiceInstanceCollectionSet();
		if(parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier runs the inherited checks, then this type's checks, and when
		// recursive descends into the method-activation group and the capability records. Routing
		// groups and the parent are not verified from here.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyAbstractServiceInstance(this, status);
			if(recursive) {
				if(getMethodActivationRoutingGroup() != null)
					getMethodActivationRoutingGroup().verify(verifier, true, status);
				// The internal getter loads the records and always returns a non-null set, even
				// for instances that were never stored.
				for(ITagWithOptionalValue child : getCapabilityRecords_())
					child.verify(verifier, true, status);
			}
		}
		else if(verifier == null) {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractServiceInstance"));
		}
		else if(status != null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractServiceInstance"));
	}

	@Override
	public void setShortName(String shortName)
		throws TresosDBException {
		// An unchanged name returns early; the reference check covers null equal to null, and
		// equals covers equal text.
		if(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		if(!m_dbLoop)
		{
			IEntity parent = getServiceInstanceCollectionSet();
			if(parent != null)
			{
				// A parent of any other type makes the rename fail with CODE_INVALID_TYPE before
				// any name changes.
				if(!(parent instanceof ServiceInstanceCollectionSet))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ServiceInstanceCollectionSet.class.getSimpleName());
				// Under the parent's monitor, the parent is told of the rename before the name is
				// stored, so concurrent renames in the same parent run one at a time.
				synchronized(parent) {
					((ServiceInstanceCollectionSet)parent).renameServiceInstance(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// Without a parent, or while m_dbLoop is set, the name is stored directly and no parent is
		// told.
		super.setShortName(shortName);
	}

}
