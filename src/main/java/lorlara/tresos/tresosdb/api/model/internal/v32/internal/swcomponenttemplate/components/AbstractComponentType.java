/*
 * Maps software component types onto rows of SWC_ComponentType and keeps their three associations
 * (port groups, ports and the owning ARPackage) both in memory and in the database. The static
 * loaders run a SELECT, build one subclass instance per row, choosing the class from a
 * discriminator column, and share instances through the PersistentEntityCache. Each association is
 * loaded lazily by a bulk query that fills the maps of every cached component type at once and
 * then marks the association as loaded in the cache, which is why most accessors call a dbLoad
 * method first. Child links are stored as foreign keys on the child rows, while the parent link is
 * stored on the package side, and clearing the parent deletes this entity. Database work runs
 * while synchronized on the DatabaseAccessor, and SQL failures are mostly queued on the TresosDB
 * rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public abstract class AbstractComponentType extends
		AbstractIdentifiable implements
					IPersistentEntity,
					IIdentifiableClassEntity,
					IComponentType,
					IConstants,
					IModelElementNames {

	@Override
	public Class<?> dbGetType() {
		// Every subclass reports this same class unless it overrides the method, so the cache
		// lookups and the loaded flags keyed by dbGetType() are shared by all component type
		// subclasses.
		return AbstractComponentType.class;
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The early return stops repeated propagation when the same TresosDB is set again, for
		// example when a parent and its children pass the same database back and forth.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		// Only children that are already loaded are updated; a null map means nothing has been
		// read yet, and no load is triggered here.
		if (m_portGroups != null) {
			for (IPortGroup child : m_portGroups.values() ) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_ports != null) {
			for (IPortPrototype child : m_ports.values() ) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	// class loading

	/**
	 * Loads all instances of AbstractComponentType from the TresosDB.
	 */
	public static LinkedHashSet<IComponentType> dbClassLoadAbstractComponentType(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The statement is cached in the accessor under a fixed name, so the SQL is built only on
		// the first call and reused afterwards.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// select all entities
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractComponentType_selectIds");
		if (null == selectIds){
			selectIds = accessor.createPreparedStatement("AbstractComponentType_selectIds", accessor.createSelectIds(
				"SWC_ComponentType", "ID",
				"ComponentType_Type", null
			) );
		}

		// Passing null attributes makes each instance use the (TresosDB, long) constructor, so
		// only the id and the discriminator are read from the rows.
		return dbClassLoadAbstractComponentType(tresosDB, selectIds, null, recurse);
	}
	/**
	 * Loads just the specified TresosDB id.
	 * The returned object will be null if the entity of not of type AbstractComponentType.
	 */
	public static IComponentType dbClassLoadAbstractComponentType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// The statement is created on every call and bound to one id, so the result set holds at
		// most one row.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// select the specified entity
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractComponentType_selectClassById", accessor.createSelectRowById(
			"SWC_ComponentType", "ID",
			"ComponentType_Type", null
		) );
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A bind failure is queued on the TresosDB and reported as null, the same result as an
			// id that is missing or of another type.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IComponentType> loadedClasses = dbClassLoadAbstractComponentType(tresosDB, selectClassById, null, recurse);
		// A result that is null or empty yields null; otherwise the single loaded element is
		// returned.
		return loadedClasses != null && loadedClasses.size() > 0
			? loadedClasses.iterator().next()
			: null;
	}

	public static LinkedHashSet<IComponentType> dbClassLoadAbstractComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates without a list for referring ids, so no extra last column is expected in the
		// statement.
		return dbClassLoadAbstractComponentType(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all instances which are returned by the specified <i>statement</i>.
	 * All loaded classes will be instances of a subclass of AbstractComponentType.
	 *
	 * If <i>referingIds</i> is not <code>null</code>, all loaded classes will 
	 * be added to it, each paired with the id of a property value.
	 *
	 * This is possible if and only the statement contains the value as the 
	 * last select clause.
	 *
	 * @param  statement  a SELECT statement which must select the id of the 
	 *                     loaded table row in the first column 
	 *                     and an additional last column if <i>referingIds</i> is 
	 *                     not null
	 * 
	 * @param  referingIds null or a list where all loaded objects of this 
	 *                     class will be stored along with the id of the 
	 *                     specified last column in the SELECT statement
	 */
	public static LinkedHashSet<IComponentType> dbClassLoadAbstractComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IComponentType>> referingIds) {
		// An empty set is returned for a failed query, a null result or no matching rows; callers
		// cannot tell these cases apart except through the queued errors.
		LinkedHashSet<IComponentType>  classes  = new LinkedHashSet<IComponentType> ();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock while the rows are read keeps other users of the same
			// accessor from running statements in between.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (null == result) return classes;
				// The column count is the index of the last column, and it holds the referring id;
				// -1 is never used because it is only read when referingIds is not null.
				int columns = referingIds != null
					? result.getMetaData().getColumnCount()
					: -1;
				while(result.next()) {
					IComponentType o = dbClassLoadCreateClassAbstractComponentType(tresosDB, result, attributes);
					// Rows whose discriminator does not name an IComponentType class are skipped
					// rather than reported.
					if (null == o) continue;
					classes.add(o);
					if (referingIds != null) {
						// Example: if the statement selects id, discriminator, attributes and an
						// owner id of 42, every loaded object is paired with 42 and the caller can
						// hand it to the entity with id 42.
						referingIds.add(new Pair<Long, IComponentType>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced associations are loaded after the result set is closed and the lock is
			// released, so these nested queries cannot interfere with the iteration above.
			if (recurse) {
				for (IComponentType o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// SQL errors from reading the rows or the metadata are queued; whatever was collected
			// before the error is still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IComponentType> dbClassLoadIdentifiableAbstractComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractComponentType(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set-based loader, but keyed by short name; if two rows share a short name,
	 * the later row replaces the earlier one in the map.
	 */
	public static LinkedHashMap<String, IComponentType> dbClassLoadIdentifiableAbstractComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IComponentType>> referingIds) {
		LinkedHashMap<String, IComponentType>  classes  = new LinkedHashMap<String, IComponentType> ();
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
				if (null == result) return classes;
				int columns = referingIds != null
					? result.getMetaData().getColumnCount()
					: -1;
				while(result.next()) {
					IComponentType o = dbClassLoadCreateClassAbstractComponentType(tresosDB, result, attributes);
					if (null == o) continue;
					// The instance is fully constructed before getShortName() is called, so the
					// key reflects whatever the constructor read for the short name.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IComponentType>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IComponentType o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	@SuppressWarnings("unchecked")
	private static IComponentType dbClassLoadCreateClassAbstractComponentType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 must hold the row id and column 2 the discriminator, which the factory
			// turns into a concrete class.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			@SuppressWarnings("rawtypes")
			Class type = (Class) tresosDB.getFactory().getClass        (discriminator);
			// A discriminator that is unknown to the factory, or names a class outside
			// IComponentType, makes the row count as not belonging to this type.
			if (null == type || !IComponentType.class.isAssignableFrom(type)) {
				return null;
			}
			// Looking in the cache first keeps a single Java object per database id, so entities
			// that are already loaded keep their in-memory state.
			IComponentType o = (IComponentType)
				accessor.getPersistentEntityCache().getEntity(AbstractComponentType.class, id);
			if (null == o) {
				try {
					// With an attribute list, the four-argument constructor reads those columns
					// from the current row; the statement must select them in the listed order
					// after the id and discriminator.
					if (null == attributes) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IComponentType) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IComponentType) c.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance is cached immediately, so later rows or nested loads that
					// reach the same id get this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures, such as a missing constructor, are turned into an
					// unchecked IllegalStateException rather than queued, unlike SQL errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	// load referenced

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each association is loaded with recurse false, so associations that are already marked
		// as loaded cause no further queries.
		dbLoadPortGroup(false);
		dbLoadPort(false);
		dbLoadARPackage(false);
	}

	// delete

	@Override
	public void dbDelete() throws TresosDBException {
		// An entity that is not persistent has no row to delete, so nothing is changed.
		if (!dbIsPersistent())
			return;

		// Children and the parent are detached first so that their foreign keys are cleared before
		// this row goes away.
		unsetAllPortGroup();
		unsetAllPort();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Only after the custom attributes are removed is the own row deleted, inside a
		// transaction.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The entity begins and commits its own transaction only when none is active, so it can
		// also run inside a transaction owned by the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractComponentType_removeSingleAttributes");
				if (null == removeSingleAttributes) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractComponentType_removeSingleAttributes",
						accessor.deleteRowById("SWC_ComponentType", "ID") );
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed DELETE is queued but does not stop the commit, so the in-memory
				// detachment below still happens.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If this method opened the transaction and the commit was not reached or failed, the
			// transaction is still open here and is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// Leaving the cache and clearing the TresosDB and id turns the object back into a detached
		// in-memory entity.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every component type returns the same shared factory instance.
		return TresosDBFactory.getInstance();
	}

	// PortGroups

	private LinkedHashMap<String, IPortGroup> m_portGroups = null;

	/**
	 * Replaces the whole collection in two steps: all current children are removed, then the new
	 * ones are added. If an add throws, the earlier removals stay in effect.
	 */
	protected void setPortGroups_(Map<String, IPortGroup> portGroups) {
		Map<String, ? extends IPortGroup> entities = getPortGroups();
		if (entities != null) {
			// Removal changes m_portGroups, so the loop iterates over a copy of the values.
			for (IPortGroup entity: new ArrayList<IPortGroup>(entities.values())) {
				removePortGroup(entity);
			}
		}
		if (portGroups != null) {
			for (IPortGroup entity: portGroups.values()) {
				addPortGroup(entity);
			}
		}
	}

	/**
	 * The double cast through Object reinterprets the map without copying it; callers get the live
	 * internal map.
	 */
	protected LinkedHashMap<String, PortGroup> getPortGroups_() {
		dbLoadPortGroup(false);
		return (LinkedHashMap<String, PortGroup> )(Object) m_portGroups;
	}

	@Override
	public void addPortGroup(IPortGroup portGroup) throws TresosDBException {
		// The short name is the map key, so a null or empty name is rejected before any lookup.
		Assert.assertNotNull("portGroup", portGroup);
		Assert.assertNotEmpty("portGroup.getShortName()", portGroup.getShortName());
		dbLoadPortGroup(false);
		// Adding the same object again does nothing, while a different object with a name that is
		// already taken is a duplicate error.
		if (m_portGroups.containsKey(portGroup.getShortName())) {
			if (m_portGroups.get(portGroup.getShortName()) == portGroup)
				return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// The map is not changed here; the child is told its new parent through
		// nonRecursiveSetComponentType.
		checkAddPortGroup(portGroup);
		((PortGroup) portGroup).nonRecursiveSetComponentType(this);
	}

	/*
	 * (non-JavaDoc)
	 * Internal use only. Add the specified IPortGroup to this object without further actions.
	 */
	public void nonRecursiveAddPortGroup(IPortGroup portGroup) throws TresosDBException {
		// Puts the child into the map without validation and writes its foreign key; callers must
		// already have done the checks from addPortGroup.
		dbLoadPortGroup(false);
		m_portGroups.put(portGroup.getShortName(), portGroup);
		// Writing the link may also save the child first if it is not persistent yet, which is
		// done inside dbSetPortGroup.
		dbSetPortGroup(portGroup);
		// clear cache
		clearShortNameCache();
	}

	/**
	 * A null child passes; the assertions in addPortGroup already reject null on that path.
	 */
	private void checkAddPortGroup(IPortGroup portGroup) throws TresosDBException {
		if (null == portGroup) {
			return;
		}
		IClassEntity parent = ((IClassEntity) portGroup).modelGetParent();
		// A child that has a TresosDB but no parent is a root entity and cannot be moved under a
		// component type.
		if (null != portGroup.dbGetTresosDB() && null == parent) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Both sides must use the same TresosDB when both have one; a child without one is
		// accepted and takes over this entity's database later.
		if (null != dbGetTresosDB() && null != portGroup.dbGetTresosDB() && dbGetTresosDB() != portGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (portGroup instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) portGroup);
		}
	}

	@Override
	public void removePortGroup(IPortGroup portGroup) throws TresosDBException {
		Assert.assertNotNull("portGroup", portGroup);
		Assert.assertNotEmpty("portGroup.getShortName()", portGroup.getShortName());
		dbLoadPortGroup(false);
		// The child is found by short name only, so a different object with the same name also
		// causes the stored entry to be removed.
		if (m_portGroups.containsKey(portGroup.getShortName())) { // do not check for identity
			m_portGroups.remove(portGroup.getShortName());
			// Clearing the child's component type happens after the map entry is removed, so any
			// callback from the child finds nothing left to remove.
			portGroup.setComponentType(null);
			dbUnsetPortGroup(portGroup);
			// clear cache
			clearShortNameCache();
		}
	}

	/*
	 * (non-JavaDoc)
	 * Internal use only. Remove the specified IPortGroup from this object without further actions.
	 */
	public void nonRecursiveRemovePortGroup(IPortGroup portGroup) throws TresosDBException {
		Assert.assertNotNull("portGroup", portGroup);
		Assert.assertNotEmpty("portGroup.getShortName()", portGroup.getShortName());
		dbLoadPortGroup(false);
		if (m_portGroups.containsKey(portGroup.getShortName())) { // do not check for identity
			m_portGroups.remove(portGroup.getShortName());
			// Unlike removePortGroup, the child's component type is left unchanged; this variant
			// is meant for the child side to call.
			dbUnsetPortGroup(portGroup);
			// clear cache
			clearShortNameCache();
		}
	}

	/*
	 * (non-JavaDoc)
	 * Internal use only. Set the short name of the specified IPortGroup to the new short name.
	 */
	@Deprecated
	@Internal
	public void renamePortGroup(IPortGroup portGroup, String newShortName) throws TresosDBException {
		Assert.assertNotNull("portGroup", portGroup);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadPortGroup(false);
		// The child must be the exact object stored under its current name, not just an object
		// with an equal name.
		if (m_portGroups.get(portGroup.getShortName()) != portGroup)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_portGroups.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		// The map is rebuilt so that the renamed child keeps its position. Example: keys A, B, C
		// with B renamed to X become A, X, C instead of A, C, X.
		LinkedHashMap<String, IPortGroup> newPortGroups = new LinkedHashMap<String, IPortGroup>(m_portGroups.size());
		for (IPortGroup child : m_portGroups.values()) {
			String shortname = child == portGroup
				? newShortName
				: child.getShortName();
			newPortGroups.put(shortname, child);
		}
		// Only the key changes here; the child's own short name is updated by its setter, as
		// setShortName in this class does for the package.
		m_portGroups = newPortGroups;
		// clear cache
		clearShortNameCache();
	}

	protected void unsetAllPortGroup() throws TresosDBException {
		dbLoadPortGroup(false);
		if (null == m_portGroups)
			return;
		// A copy is iterated because setComponentType(null) on a child may call back into this
		// object and change m_portGroups.
		for (IPortGroup portGroup : new ArrayList<IPortGroup>(m_portGroups.values())) {
			portGroup.setComponentType(null);
			dbUnsetPortGroup(portGroup);
		}
		// The map is cleared afterwards so that entries left in place by the callbacks are dropped
		// as well.
		m_portGroups.clear();
		// clear cache
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IPortGroup> getPortGroups() throws TresosDBException {
		dbLoadPortGroup(false);
		// The returned view is read-only but live: later changes to the port groups show through
		// it.
		return Collections.unmodifiableMap(m_portGroups);
	}

	@Override
	public boolean isPortGroupOptional() {
		return true;
	}

	private void dbSetPortGroup(IPortGroup portGroup) throws TresosDBException {
		dbSetPortGroup(portGroup, DB_SAVE_BOTH);
	}

	/**
	 * Holds the children whose foreign key in the database already points at this row, so the
	 * UPDATE is done only once per child and the unset is done only when a link exists.
	 */
	private HashSet<IPortGroup> m_dbIsSetPortGroups = new HashSet<IPortGroup>(4);

	private void dbSetPortGroup(IPortGroup portGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				// A transient child is saved first so that it has an id for the foreign key; a
				// persistent child is only re-saved when associations are being saved.
				if (!portGroup.dbIsPersistent()) {
					((IPersistentEntity)portGroup).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS){
					((IPersistentEntity)portGroup).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetPortGroups.contains(portGroup)) {
					long otherId = portGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AbstractComponentType_dbSetPortGroup");
					try {
						if (null == query) {
							query = accessor.createPreparedStatement("AbstractComponentType_dbSetPortGroup", accessor.createUpdateRow(
								"SWC_PortGroup", "ID",
								null, new String[] { "ComponentType_PortGroup_ID" } ) );
						}
						// Parameter 1 is the new foreign key value (this row's id) and parameter 2
						// selects the child row by its id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is marked as linked only after the UPDATE succeeds; a failure
						// is queued and the write is tried again on the next call.
						m_dbIsSetPortGroups.add(portGroup);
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
		// The foreign key is cleared only when both rows exist and the link was recorded as
		// written.
		if (dbIsPersistent() && portGroup.dbIsPersistent() && m_dbIsSetPortGroups.contains(portGroup)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				long otherId = portGroup.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractComponentType_dbSetPortGroup");
				try {
					if (null == query) {
						query = accessor.createPreparedStatement("AbstractComponentType_dbSetPortGroup", accessor.createUpdateRow(
							"SWC_PortGroup", "ID",
							null, new String[] { "ComponentType_PortGroup_ID"} ) );
					}
					// The same UPDATE statement as for setting is reused, with SQL NULL as the new
					// foreign key value.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The tracking entry is dropped in every case, including when nothing was written to the
		// database.
		m_dbIsSetPortGroups.remove(portGroup);
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadPortGroup(boolean recurse) {
		// A transient entity only gets an empty map at the end of this method; nothing is read
		// from the database.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Once the association is flagged as loaded for this type, further calls without
				// recurse only make sure the map exists. With recurse, the map is reset and every
				// row is read again.
				if (cache.isLoaded(dbGetType(), 7)) {
					if (!recurse) {
						if (null == m_portGroups)
							m_portGroups =  new LinkedHashMap<String, IPortGroup>();
						return;
					} else {
						m_portGroups = null;
					}
				}
				final List<String> dbLoadAttributesPortGroup = Arrays.asList(new String[] {
					"shortName",
					"category",
					"uuid"
				} );
				PreparedStatement query = accessor.getPreparedStatement("AbstractComponentType_dbLoadPortGroup");
				try {
					if (null == query) {
						// The query selects every port group row together with its owner id as the
						// last column, so a single query serves all component types.
						query = accessor.createPreparedStatement("AbstractComponentType_dbLoadPortGroup", accessor.createSelectRow(
							"SWC_PortGroup", "ID",
							null,
							"ComponentType_PortGroup_ID",
							dbLoadAttributesPortGroup.toArray(new String[dbLoadAttributesPortGroup.size()]) ) );
					}
					List<Pair<Long, IPortGroup>> referencedIds = new ArrayList<Pair<Long, IPortGroup>>();
					// Pairs each loaded port group with its owner id, which the loop below uses to
					// hand it to the right component type.
					PortGroup.dbClassLoadIdentifiablePortGroup(m_tresosDB, query, dbLoadAttributesPortGroup, recurse, referencedIds);
					boolean isDbClassLoadAbstractComponentType = false;
					// Example: with owner ids 5, 5 and 9 and this entity being 5, two port groups
					// go into this map and one goes to the cached entity with id 9.
					for (Pair<Long, IPortGroup> entry : referencedIds) {
						long id = entry.getFirst().longValue();
						if (id == m_dbId) {
							if (null == m_portGroups)
								m_portGroups =  new LinkedHashMap<String, IPortGroup>();
							m_portGroups.put(entry.getLast().getShortName(), (IPortGroup) entry.getLast());
							m_dbIsSetPortGroups.add(entry.getLast());
						} else {
							IComponentType other = (IComponentType)
								cache.getEntity(dbGetType(), id);
							// A missing owner triggers at most one bulk load of all component
							// types per call, after which the cache is checked again.
							if (null == other && !isDbClassLoadAbstractComponentType) {
								dbClassLoadAbstractComponentType(m_tresosDB, false);
								isDbClassLoadAbstractComponentType = true;
								other = (IComponentType)
									cache.getEntity(dbGetType(), id);
							}
							// Owners that are still not found, or are of another type, are skipped
							// and their port groups are not attached anywhere.
							if (other instanceof AbstractComponentType) {
								if (null == ((AbstractComponentType) other).m_portGroups)
									((AbstractComponentType) other).m_portGroups =  new LinkedHashMap<String, IPortGroup>();
								((AbstractComponentType) other).m_portGroups.put(entry.getLast().getShortName(), (IPortGroup) entry.getLast());
								((AbstractComponentType) other).m_dbIsSetPortGroups.add(entry.getLast());
							}
						}
					}
					// The flag is set only when the query and the distribution finish without a
					// TresosDBException, so a failed load is tried again next time.
					cache.setLoaded(dbGetType(), 7);
					// clear cache
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Whatever happened above, m_portGroups is non-null when this method returns, so callers
		// can use the map without a null check.
		synchronized(this) {
			if (null == m_portGroups)
				m_portGroups =  new LinkedHashMap<String, IPortGroup>();
		}
	}

	/**
	 * Writes the foreign key of every loaded child with the given save mode; children that were
	 * never loaded are not read here, and the map is only initialised.
	 */
	protected void dbSavePortGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_portGroups != null) {
				for (IPortGroup o : m_portGroups.values()) {
					dbSetPortGroup(o, ref);
				}
			} else {
				m_portGroups = new LinkedHashMap<String, IPortGroup>();
			}
		}
	}
	// Ports

	private LinkedHashMap<String, IPortPrototype> m_ports = null;

	protected void setPorts_(Map<String, IPortPrototype> ports) {
		Map<String, ? extends IPortPrototype> entities = getPorts();
		if (entities != null) {
			for (IPortPrototype entity: new ArrayList<IPortPrototype>(entities.values())) {
				removePort(entity);
			}
		}
		if (ports != null) {
			for (IPortPrototype entity: ports.values()) {
				addPort(entity);
			}
		}
	}

	/**
	 * The double cast through Object reinterprets the map without copying it; callers get the live
	 * internal map.
	 */
	protected LinkedHashMap<String, AbstractPortPrototype> getPorts_() {
		dbLoadPort(false);
		return (LinkedHashMap<String, AbstractPortPrototype> )(Object) m_ports;
	}

	@Override
	public void addPort(IPortPrototype port) throws TresosDBException {
		// The short name is the map key, so a null or empty name is rejected before any lookup.
		Assert.assertNotNull("port", port);
		Assert.assertNotEmpty("port.getShortName()", port.getShortName());
		dbLoadPort(false);
		// Adding the same object again does nothing, while a different object with a name that is
		// already taken is a duplicate error.
		if (m_ports.containsKey(port.getShortName())) {
			if (m_ports.get(port.getShortName()) == port)
				return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// After the checks, the link is made from the port's side through
		// nonRecursiveSetComponentType; this method does not touch m_ports itself.
		checkAddPort(port);
		((AbstractPortPrototype) port).nonRecursiveSetComponentType(this);
	}

	/*
	 * (non-JavaDoc)
	 * Internal use only. Add the specified IPortPrototype to this object without further actions.
	 */
	public void nonRecursiveAddPort(IPortPrototype port) throws TresosDBException {
		// Puts the port into the map without validation and writes its foreign key; the checks of
		// addPort must already have been done.
		dbLoadPort(false);
		m_ports.put(port.getShortName(), port);
		dbSetPort(port);
		// clear cache
		clearShortNameCache();
	}

	private void checkAddPort(IPortPrototype port) throws TresosDBException {
		if (null == port) {
			return;
		}
		IClassEntity parent = ((IClassEntity) port).modelGetParent();
		// A port that has a TresosDB but no parent is a root entity and cannot be attached.
		if (null != port.dbGetTresosDB() && null == parent) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Both sides must use the same TresosDB when both have one; a port without one is
		// accepted.
		if (null != dbGetTresosDB() && null != port.dbGetTresosDB() && dbGetTresosDB() != port.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (port instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) port);
		}
	}

	@Override
	public void removePort(IPortPrototype port) throws TresosDBException {
		Assert.assertNotNull("port", port);
		Assert.assertNotEmpty("port.getShortName()", port.getShortName());
		dbLoadPort(false);
		// The port is found by short name only, so a different object with the same name also
		// causes the stored entry to be removed.
		if (m_ports.containsKey(port.getShortName())) { // do not check for identity
			m_ports.remove(port.getShortName());
			port.setComponentType(null);
			dbUnsetPort(port);
			// clear cache
			clearShortNameCache();
		}
	}

	/*
	 * (non-JavaDoc)
	 * Internal use only. Remove the specified IPortPrototype from this object without further actions.
	 */
	public void nonRecursiveRemovePort(IPortPrototype port) throws TresosDBException {
		Assert.assertNotNull("port", port);
		Assert.assertNotEmpty("port.getShortName()", port.getShortName());
		dbLoadPort(false);
		if (m_ports.containsKey(port.getShortName())) { // do not check for identity
			m_ports.remove(port.getShortName());
			// Unlike removePort, the port's component type is left unchanged; this variant is
			// meant for the port side to call.
			dbUnsetPort(port);
			// clear cache
			clearShortNameCache();
		}
	}

	/*
	 * (non-JavaDoc)
	 * Internal use only. Set the short name of the specified IPortPrototype to the new short name.
	 */
	@Deprecated
	@Internal
	public void renamePort(IPortPrototype port, String newShortName) throws TresosDBException {
		Assert.assertNotNull("port", port);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadPort(false);
		// The port must be the exact object stored under its current name.
		if (m_ports.get(port.getShortName()) != port)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_ports.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		// The map is rebuilt so that the renamed port keeps its position in the iteration order.
		LinkedHashMap<String, IPortPrototype> newPorts = new LinkedHashMap<String, IPortPrototype>(m_ports.size());
		for (IPortPrototype child : m_ports.values()) {
			String shortname = child == port
				? newShortName
				: child.getShortName();
			newPorts.put(shortname, child);
		}
		m_ports = newPorts;
		// clear cache
		clearShortNameCache();
	}

	protected void unsetAllPort() throws TresosDBException {
		dbLoadPort(false);
		if (null == m_ports)
			return;
		// A copy is iterated because setComponentType(null) on a port may call back and change
		// m_ports.
		for (IPortPrototype port : new ArrayList<IPortPrototype>(m_ports.values())) {
			port.setComponentType(null);
			dbUnsetPort(port);
		}
		m_ports.clear();
		// clear cache
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IPortPrototype> getPorts() throws TresosDBException {
		dbLoadPort(false);
		// The returned view is read-only but live: later changes to the ports show through it.
		return Collections.unmodifiableMap(m_ports);
	}

	@Override
	public boolean isPortOptional() {
		return true;
	}

	private void dbSetPort(IPortPrototype port) throws TresosDBException {
		dbSetPort(port, DB_SAVE_BOTH);
	}

	/**
	 * Holds the ports whose foreign key column already points at this row, which prevents repeated
	 * UPDATEs.
	 */
	private HashSet<IPortPrototype> m_dbIsSetPorts = new HashSet<IPortPrototype>(4);

	private void dbSetPort(IPortPrototype port, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				// A transient port is saved first so that it has an id; a persistent one is only
				// re-saved when associations are being saved.
				if (!port.dbIsPersistent()) {
					((IPersistentEntity)port).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS){
					((IPersistentEntity)port).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetPorts.contains(port)) {
					long otherId = port.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AbstractComponentType_dbSetPort");
					try {
						if (null == query) {
							query = accessor.createPreparedStatement("AbstractComponentType_dbSetPort", accessor.createUpdateRow(
								"SWC_PortPrototype", "ID",
								null, new String[] { "ComponentType_Port_ID" } ) );
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The port is marked as linked only after the UPDATE succeeds, so a failed
						// write is tried again later.
						m_dbIsSetPorts.add(port);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetPort(IPortPrototype port) {
		// The foreign key is cleared only when both rows exist and the link was recorded as
		// written.
		if (dbIsPersistent() && port.dbIsPersistent() && m_dbIsSetPorts.contains(port)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				long otherId = port.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractComponentType_dbSetPort");
				try {
					if (null == query) {
						query = accessor.createPreparedStatement("AbstractComponentType_dbSetPort", accessor.createUpdateRow(
							"SWC_PortPrototype", "ID",
							null, new String[] { "ComponentType_Port_ID"} ) );
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The tracking entry is dropped in every case, including when nothing was written to the
		// database.
		m_dbIsSetPorts.remove(port);
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadPort(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Once ports are flagged as loaded for this type, only the map is ensured, unless
				// recurse forces a full reload.
				if (cache.isLoaded(dbGetType(), 8)) {
					if (!recurse) {
						if (null == m_ports)
							m_ports =  new LinkedHashMap<String, IPortPrototype>();
						return;
					} else {
						m_ports = null;
					}
				}
				final List<String> dbLoadAttributesPort = Arrays.asList(new String[] {
					"shortName",
					"category",
					"uuid"
				} );
				PreparedStatement query = accessor.getPreparedStatement("AbstractComponentType_dbLoadPort");
				try {
					if (null == query) {
						// The discriminator column PortPrototype_Type lets the abstract port
						// loader create the concrete port subclass for each row.
						query = accessor.createPreparedStatement("AbstractComponentType_dbLoadPort", accessor.createSelectRow(
							"SWC_PortPrototype", "ID",
							"PortPrototype_Type",
							"ComponentType_Port_ID",
							dbLoadAttributesPort.toArray(new String[dbLoadAttributesPort.size()]) ) );
					}
					List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
					AbstractPortPrototype.dbClassLoadIdentifiableAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPort, recurse, referencedIds);
					boolean isDbClassLoadAbstractComponentType = false;
					for (Pair<Long, IPortPrototype> entry : referencedIds) {
						long id = entry.getFirst().longValue();
						if (id == m_dbId) {
							if (null == m_ports)
								m_ports =  new LinkedHashMap<String, IPortPrototype>();
							m_ports.put(entry.getLast().getShortName(), (IPortPrototype) entry.getLast());
							m_dbIsSetPorts.add(entry.getLast());
						} else {
							IComponentType other = (IComponentType)
								cache.getEntity(dbGetType(), id);
							// At most one bulk load of all component types is done per call, to
							// resolve owners that are not yet cached.
							if (null == other && !isDbClassLoadAbstractComponentType) {
								dbClassLoadAbstractComponentType(m_tresosDB, false);
								isDbClassLoadAbstractComponentType = true;
								other = (IComponentType)
									cache.getEntity(dbGetType(), id);
							}
							if (other instanceof AbstractComponentType) {
								if (null == ((AbstractComponentType) other).m_ports)
									((AbstractComponentType) other).m_ports =  new LinkedHashMap<String, IPortPrototype>();
								((AbstractComponentType) other).m_ports.put(entry.getLast().getShortName(), (IPortPrototype) entry.getLast());
								((AbstractComponentType) other).m_dbIsSetPorts.add(entry.getLast());
							}
						}
					}
					// The flag is set only when the query and the distribution succeed, so a
					// failed load is tried again next time.
					cache.setLoaded(dbGetType(), 8);
					// clear cache
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// After this method, m_ports is never null.
		synchronized(this) {
			if (null == m_ports)
				m_ports =  new LinkedHashMap<String, IPortPrototype>();
		}
	}

	/**
	 * Writes the foreign keys of the loaded ports with the given save mode; if the ports were
	 * never loaded, only an empty map is created.
	 */
	protected void dbSavePort(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_ports != null) {
				for (IPortPrototype o : m_ports.values()) {
					dbSetPort(o, ref);
				}
			} else {
				m_ports = new LinkedHashMap<String, IPortPrototype>();
			}
		}
	}
	// ARPackage

	private IARPackage m_aRPackage = null;

	protected void setARPackage_(IARPackage aRPackage) {
		// Goes through the checked public setter, so a root entity or a package from another
		// TresosDB is rejected.
		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		// Loading first makes the identity comparison use the stored parent rather than a field
		// that was never filled.
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/*
	 * (non-JavaDoc)
	 * Internal use only. Set the specified IARPackage to this object without further actions.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		// Setting the current package again changes nothing.
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		IARPackage old = m_aRPackage;
		// The old package drops this entity before anything else changes, so the component type is
		// never listed in two packages.
		if (old instanceof ARPackage) {
			((ARPackage) old).nonRecursiveRemoveComponentType(this);
		}
		// With null: the field is cleared, the old link is undone through dbUnsetARPackage, which
		// deletes this entity, and the TresosDB is cleared on this entity and its loaded children.
		if (null == aRPackage) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			// The package's collection is updated directly without its checks, since
			// checkSetARPackage has already run on the public path.
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddComponentType(this);
			}
			// The entity takes over the package's TresosDB; dbSetTresosDB also passes it to the
			// loaded port groups and ports.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) {
			return;
		}
		// An entity that has a TresosDB but no parent is a root and cannot be given one.
		if (null != dbGetTresosDB() && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (null != dbGetTresosDB() && null != aRPackage.dbGetTresosDB() && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllARPackage() throws TresosDBException {
		// Clearing the parent goes through nonRecursiveSetARPackage(null), which deletes this
		// entity from the database when it has a parent.
		setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException {
		// The package is required, as isARPackageOptional reports, so a missing package makes this
		// false.
		return getARPackage() != null;
	}

	@Override
	public boolean isARPackageOptional() {
		return false;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/**
	 * The link lives on the package side through ARPackage_ComponentType_ID, so saving this side
	 * writes nothing.
	 */
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
		// nothing to store on this side
	}

	private void dbUnsetARPackage(IARPackage aRPackage) {
		// removing the parent deletes this entity
		dbDelete();
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Unlike ports and port groups, no empty value is created here; null is a valid
				// result that means no parent.
				if (!recurse && cache.isLoaded(dbGetType(), 9))
					return;
				final List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {
					"shortName",
					"category",
					"uuid"
				} );
				PreparedStatement query = accessor.getPreparedStatement("AbstractComponentType_dbLoadARPackage");
				try {
					if (null == query) {
						// The join links each package row to the component type rows through
						// ARPackage_ComponentType_ID, and the component type id ends up as the
						// last column.
						query = accessor.createPreparedStatement("AbstractComponentType_dbLoadARPackage", accessor.createSelectIdsFromJoin(
							"CMN_ARPackage", "ID",
							null,
							"SWC_ComponentType", "ID", "ARPackage_ComponentType_ID",
							dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()]) ) );
					}
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
					// Clearing first means this entity ends up with no parent if no row refers to
					// it.
					m_aRPackage = null;
					boolean isDbClassLoadAbstractComponentType = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						// The first value of each pair is a component type id; that entity, looked
						// up in the cache, gets the package assigned directly without any
						// callbacks.
						IComponentType other = (IComponentType)
							cache.getEntity(dbGetType(), id);
						if (null == other && !isDbClassLoadAbstractComponentType) {
							dbClassLoadAbstractComponentType(m_tresosDB, false);
							isDbClassLoadAbstractComponentType = true;
							other = (IComponentType)
								cache.getEntity(dbGetType(), id);
						}
						if (other instanceof AbstractComponentType) {
							((AbstractComponentType) other).m_aRPackage = (IARPackage) referencedId.getLast();
						}
					}
					// The flag is set only after a successful load, so one query assigns parents
					// to all cached component types and later calls return early.
					cache.setLoaded(dbGetType(), 9);
					// clear cache
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Delegates to dbSetARPackage, which stores nothing, so this has no database effect.
			if (null != m_aRPackage)
				dbSetARPackage(m_aRPackage, ref);
		}
	}

	// parent

	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists both possible parent types, while modelGetParent below only consults the
		// ARPackage.
		return Arrays.asList ( new Class[] {
			IARPackage.class,
			IAUTOSAR.class
		} );
	}

	@Override
	public IClassEntity modelGetParent() {
		// The getter loads the association first, so the parent is correct even when it has not
		// been read yet.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// not supported
		if (status != null) {
			// Verification is never performed; a null status means the call has no effect at all.
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(AbstractComponentType.class.getName()));
		}
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Unchanged names, including null to null, return without any action.
		if (! ( m_shortName == shortName ||  ( m_shortName != null &&  m_shortName.equals(shortName) ) ) ) {
			// set a new short name
			if (! m_dbLoop) {
				// Without a parent there is no name index to update, so only the field changes.
				IEntity parent = getARPackage();
				if (parent == null) {
					super.setShortName(shortName);
					return;
				}
				// Renaming relies on the ARPackage implementation for its name index, so any other
				// parent type is rejected.
				if ( ! (parent instanceof ARPackage))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName() );
				// Locking the parent keeps its key update and this entity's name change together,
				// as seen by other code that locks the same package.
				synchronized (parent) {
					((ARPackage) parent).renameComponentType(this, shortName);
					super.setShortName(shortName);
					return;
				}
			}
			// When m_dbLoop is set, the parent is bypassed and only the field is updated.
			super.setShortName(shortName);
		}
	}
}
