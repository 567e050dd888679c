/*
 * Reads, caches, links and deletes atomic software component types stored in relational tables,
 * building each instance reflectively from a query row and keeping it in the accessor's persistent
 * entity cache. The static loaders run a prepared select while holding the database accessor's
 * lock. They map each row's discriminator column to a concrete class through the factory and reuse
 * a cached instance or construct a new one. The instance side keeps two lazily loaded relations, a
 * set of internal behaviors and one symbol-props child. Each relation is filled for every cached
 * component of the type by one query, then marked as loaded under a numbered slot (3 and 4).
 * Deletion first unsets all relations, then removes the table row inside a transaction and
 * detaches the instance.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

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

public abstract class AbstractAtomicSoftwareComponentType extends AbstractComponentType implements
		IPersistentEntity, IIdentifiableClassEntity,
		IAtomicSoftwareComponentType, IConstants, IModelElementNames {

	/**
	 * Set the {@link TresosDB} instance in which the model is persisted.
	 * 
	 * @param tresosDB
	 *            The {@link TresosDB} for this model.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {

		// Returns early when already attached to this same instance, so neither the superclass nor
		// the symbol-props child is notified again.
		if (m_tresosDB == tresosDB) {
			return;
		}

		// first change to super class
		super.dbSetTresosDB(tresosDB);

		// COLLECTIONS GENERALIZATIONS
		if (m_symbolProps != null) {
			((AbstractARObject) m_symbolProps).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads every row of SWC_ComponentType whose discriminator maps to an atomic type. No
	 * attribute list is passed, so each new instance is built through its (TresosDB, long)
	 * constructor and reads nothing else from the row.
	 */
	public static LinkedHashSet<IAtomicSoftwareComponentType> dbClassLoadAbstractAtomicSoftwareComponentType(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement query = accessor
				.getPreparedStatement("AbstractAtomicSoftwareComponentType_selectIds");
		// The select statement is registered under a fixed name on first use, so later calls on
		// the same accessor reuse it instead of building new SQL.
		if (query == null) {
			query = accessor.createPreparedStatement(
					"AbstractAtomicSoftwareComponentType_selectIds", accessor
							.createSelectIds("SWC_ComponentType",
									"ID", "ComponentType_Type", null));
		}
		return dbClassLoadAbstractAtomicSoftwareComponentType(tresosDB, query,
				null, recurse);
	}

	/**
	 * Loads one component by database id. Returns null when binding the id fails (the error is
	 * queued), when no row matches, or when the row's discriminator does not map to an atomic
	 * type.
	 */
	public static IAtomicSoftwareComponentType dbClassLoadAbstractAtomicSoftwareComponentType(
			TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement query = accessor
				.createPreparedStatement(
						"AbstractAtomicSoftwareComponentType_selectClassById",
						accessor.createSelectRowById("SWC_ComponentType",
								"ID", "ComponentType_Type", null));
		try {
			query.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}

		LinkedHashSet<IAtomicSoftwareComponentType> loadedClasses = dbClassLoadAbstractAtomicSoftwareComponentType(
				tresosDB, query, null, recurse);
		// The result set keeps insertion order, so this is the entity built from the first row
		// returned, if any.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
				.iterator().next() : null;
	}

	public static LinkedHashSet<IAtomicSoftwareComponentType> dbClassLoadAbstractAtomicSoftwareComponentType(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {

		return dbClassLoadAbstractAtomicSoftwareComponentType(tresosDB,
				statement, attributes, recurse, null);
	}

	/**
	 * Core loader that the other overloads delegate to. Errors are queued on the TresosDB instead
	 * of being thrown, and whatever was collected so far is returned. Rows that cannot be turned
	 * into an atomic component are skipped. When referingIds is given, one pair is recorded per
	 * row, holding the value of the row's last column and the entity.
	 */
	public static LinkedHashSet<IAtomicSoftwareComponentType> dbClassLoadAbstractAtomicSoftwareComponentType(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IAtomicSoftwareComponentType>> referingIds) {

		LinkedHashSet<IAtomicSoftwareComponentType> classes = new LinkedHashSet<IAtomicSoftwareComponentType>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null){
					return classes;
				}

				// The column count doubles as the index of the last column; for a statement
				// selecting ID, discriminator and one join column it is 3, so getLong(3) reads the
				// referring id. It is only computed when pairs are wanted.
				int columns = referingIds != null ? result.getMetaData()
						.getColumnCount() : -1;

				while (result.next()) {
					IAtomicSoftwareComponentType o = dbClassLoadCreateClassAbstractAtomicSoftwareComponentType(
							tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// The cache hands back the same instance for a repeated id, so a component
					// appearing in several rows is stored once, while each of those rows still
					// adds its own pair below.
					classes.add(o);
					// remember the referring id from the last column
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IAtomicSoftwareComponentType>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// load from refs
			if (recurse) {
				for (IAtomicSoftwareComponentType o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IAtomicSoftwareComponentType> dbClassLoadIdentifiableAbstractAtomicSoftwareComponentType(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {

		return dbClassLoadIdentifiableAbstractAtomicSoftwareComponentType(
				tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same loading steps as the set-based loader, but results are keyed by short name. A later row
	 * whose entity has an equal short name replaces the earlier entry, while both rows still add a
	 * referring pair.
	 */
	public static LinkedHashMap<String, IAtomicSoftwareComponentType> dbClassLoadIdentifiableAbstractAtomicSoftwareComponentType(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IAtomicSoftwareComponentType>> referingIds) {

		LinkedHashMap<String, IAtomicSoftwareComponentType> classes = new LinkedHashMap<String, IAtomicSoftwareComponentType>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null){
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData()
						.getColumnCount() : -1;

				while (result.next()) {
					IAtomicSoftwareComponentType o = dbClassLoadCreateClassAbstractAtomicSoftwareComponentType(
							tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					// remember the referring id from the last column
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IAtomicSoftwareComponentType>(
								new Long(result.getLong(columns)), o));
					}

				}
				result.close();
			}

			// load from refs
			if (recurse) {
				for (IAtomicSoftwareComponentType o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 holds the id and column 2 the discriminator. Returns null for rows that are not
	 * atomic components, and null after queueing the error when an SQLException occurs. Reflection
	 * failures are not queued; they surface as an unchecked IllegalStateException.
	 */
	private static IAtomicSoftwareComponentType dbClassLoadCreateClassAbstractAtomicSoftwareComponentType(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A discriminator the factory does not know, or one naming a non-atomic component
			// class, yields null, and the caller skips the row.
			if (type == null
					|| !IAtomicSoftwareComponentType.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed on AbstractComponentType.class, so an instance already loaded
			// through another component-type loader with the same id is reused here.
			IAtomicSoftwareComponentType o = (IAtomicSoftwareComponentType) accessor
					.getPersistentEntityCache().getEntity(AbstractComponentType.class, id);
			if (o == null) {
				try {
					// Without an attribute list the two-argument constructor is used; with one,
					// the four-argument constructor receives the current row so it can read the
					// named attributes from it.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(
								new Class<?>[] { TresosDB.class, long.class });
						o = (IAtomicSoftwareComponentType) c
								.newInstance(new Object[] { tresosDB, id });
					} else {
						Constructor<?> c = type.getConstructor(
								new Class<?>[] { TresosDB.class, long.class,
										ResultSet.class, List.class });
						o = (IAtomicSoftwareComponentType) c
								.newInstance(new Object[] { tresosDB, id,
										result, attributes });
					}
					// Registering the new instance means every later lookup of this id returns
					// this same object.
					accessor.getPersistentEntityCache()
							.addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					throw new IllegalStateException(
							"Cannot access class " + type.getName() + ": "
									+ e.getMessage(),
							e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}
		return null;
	}

	// *********************************************************************
	// DB Helpers
	// *********************************************************************

	@Override
	public void dbLoadReferenced() throws TresosDBException {

		// ASSOCIATIONS
		dbLoadPortGroup(false);
		// Each relation is loaded with recurse set to false, so only this component's direct
		// relations are filled and the objects they refer to are not loaded further.
		dbLoadPort(false);
		dbLoadARPackage(false);

		// COLLECTIONS
		dbLoadInternalBehavior(false);

		// COLLECTIONS GENERALIZATIONS
		dbLoadSymbolProps(false);
	}

	/**
	 * Delete all referenced data and delete yourself.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException {

		// An entity that was never persisted has no row to remove.
		if (!dbIsPersistent()) {
			// not yet persistent
			return;
		}

		// ASSOCIATIONS
		unsetAllPortGroup();
		// Relations are cleared before the row is deleted. The owning ARPackage is unset last,
		// after the child-side relations.
		unsetAllPort();

		// COMPOSITIONS
		unsetAllSymbolProps();

		// COLLECTIONS
		unsetAllInternalBehavior();

		// ASSOCIATIONS
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the component's own row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when the caller has none, so a delete
		// inside an outer transaction becomes part of it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			try {
				PreparedStatement query = accessor.getPreparedStatement(
						"AbstractAtomicSoftwareComponentType_removeSingleAttributes");
				if (query == null) {
					query = accessor.createPreparedStatement(
							"AbstractAtomicSoftwareComponentType_removeSingleAttributes",
							accessor.deleteRowById("SWC_ComponentType",
									"ID"));
				}

				// The single statement parameter is this entity's row id.
				query.setLong(1, m_dbId);

				accessor.executeUpdate(query);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

		} finally {
			// Rolls back only a transaction begun here that is still open, which happens when an
			// SQLException skipped the commit.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// Removing the entity from the cache and detaching it happen whether or not the row delete
		// succeeded.
		accessor.getPersistentEntityCache().removeEntity(this);

		// reset db id to orphanize
		m_tresosDB = null;
		// With the database reference cleared and the id set to -1, the instance is detached from
		// the store.
		m_dbId = -1;
	}

	// *********************************************************************
	// Misc
	// *********************************************************************

	/*
	 * Returns the DB factory *
	 * 
	 * @return DB factory
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Null until the first load or add. From then on it keeps behaviors in insertion order and is
	 * never replaced by null, except during a recursive reload.
	 */
	private LinkedHashSet<IInternalBehavior> m_internalBehaviors = null;

	/**
	 * The single symbol-props child, or null when none is linked.
	 */
	private ISymbolProps m_symbolProps = null;

	/*************************************/
	/** SETTER/GETTER/ADD/REMOVE STARTS **/
	/*************************************/

	protected void setInternalBehaviors_(
			Set<IInternalBehavior> internalBehaviors) {
		// The entities are copied into a list first because the returned set is a read-only view
		// of the field that removeInternalBehavior changes; iterating the view while removing
		// would fail.
		Set<? extends IInternalBehavior> entities = getInternalBehaviors();
		if (entities != null) {
			for (IInternalBehavior entity : new ArrayList<IInternalBehavior>(entities)) {
				removeInternalBehavior(entity);
			}
		}
		// A null argument clears the relation and adds nothing.
		if (internalBehaviors != null) {
			for (IInternalBehavior entity : internalBehaviors) {
				addInternalBehavior(entity);
			}
		}
	}

	protected LinkedHashSet<InternalBehavior> getInternalBehaviors_() {
		// load attributes
		dbLoadInternalBehavior(false);

		// just cast to concrete class
		checkInternalBehavior();
		// Passing through Object allows the unchecked cast to the concrete element type. The
		// elements themselves are not checked, so this holds only when every member is an
		// InternalBehavior.
		Object result = m_internalBehaviors;
		return (LinkedHashSet<InternalBehavior>) result;
	}

	@Override
	public void addInternalBehavior(IInternalBehavior internalBehavior)
			throws TresosDBException {
		Assert.assertNotNull("internalBehavior", internalBehavior);
		// load attributes
		dbLoadInternalBehavior(false);

		// After the load above the field is never null, so a duplicate add is a quiet no-op.
		if (m_internalBehaviors.contains(internalBehavior)) {
			// already set
			return;
		}

		checkAddInternalBehavior(internalBehavior);

		m_internalBehaviors.add(internalBehavior);
		// The behavior's back-link is set only after it has joined this component's set.
		internalBehavior.setComponent(this);

		dbSetInternalBehavior(internalBehavior);
	}

	/**
	 * Rejects the add only when both sides are attached to different TresosDB instances; an entity
	 * not attached to any database on either side passes.
	 */
	private void checkAddInternalBehavior(IInternalBehavior internalBehavior)
			throws TresosDBException {
		// reject entities that belong to another tresosDB
		if (dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null
				&& dbGetTresosDB() != internalBehavior.dbGetTresosDB()) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeInternalBehavior(IInternalBehavior internalBehavior)
			throws TresosDBException {
		Assert.assertNotNull("internalBehavior", internalBehavior);
		// load attributes
		dbLoadInternalBehavior(false);

		// Removing a behavior that is not a member does nothing.
		if (!m_internalBehaviors.contains(internalBehavior)) {
			// not set
			return;
		}

		m_internalBehaviors.remove(internalBehavior);
		internalBehavior.setComponent(null);
		dbUnsetInternalBehavior(internalBehavior);
	}

	protected void unsetAllInternalBehavior() throws TresosDBException {
		// load attributes
		dbLoadInternalBehavior(false);
		if (m_internalBehaviors == null) {
			return;
		}
		Set<? extends IInternalBehavior> internalBehaviors = m_internalBehaviors;
		// The old set is swapped for an empty one before the back-links are cleared, so the field
		// is already empty while each behavior is detached.
		m_internalBehaviors = new LinkedHashSet<IInternalBehavior>();
		// The copy keeps the loop independent of the set being detached.
		for (IInternalBehavior internalBehavior : new ArrayList<IInternalBehavior>(
				internalBehaviors)) {
			internalBehavior.setComponent(null);
		}
		dbUnsetInternalBehavior(internalBehaviors);
	}

	/**
	 * relation between a software component and a specific definition of its
	 * behavior , including the description of ECU resources regarding memory,
	 * runtime, processing and communication needs, in terms of irv, drv, era,
	 * arrivalinterval.
	 * 
	 * @return association list
	 * @throws TresosDBException
	 */
	@Override
	public Set<? extends IInternalBehavior> getInternalBehaviors()
			throws TresosDBException {
		// load attributes
		dbLoadInternalBehavior(false);

		// Members that are no longer persistent are pruned before the view is returned.
		checkInternalBehavior();

		// The returned set is a read-only live view, so it reflects later adds and removes on this
		// component.
		return Collections.unmodifiableSet(m_internalBehaviors);
	}

	/**
	 * Only runs for a persistent owner. Non-persistent members are collected first and removed
	 * afterwards, so the set is not changed while it is being iterated.
	 */
	private void checkInternalBehavior() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IInternalBehavior> dangling = null;
			for (IInternalBehavior internalBehavior : m_internalBehaviors) {
				if (!internalBehavior.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IInternalBehavior>();
					}
					dangling.add(internalBehavior);
				}
			}
			if (dangling != null) {
				m_internalBehaviors.removeAll(dangling);
				for (IInternalBehavior internalBehavior : dangling) {
					internalBehavior.setComponent(null);
					dbUnsetInternalBehavior(internalBehavior);
				}
			}
		}
	}

	@Override
	public boolean isInternalBehaviorOptional() {
		return false;
	}

	private void dbSetInternalBehavior(IInternalBehavior internalBehavior)
			throws TresosDBException {
		dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
	}

	private void dbSetInternalBehavior(IInternalBehavior internalBehavior,
			int ref) throws TresosDBException {

	}

	private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior) {

	}

	private void dbUnsetInternalBehavior(
			Set<? extends IInternalBehavior> internalBehaviors) {

	}

	/**
	 * Loads the behavior relation for all cached components of this type at once, using
	 * loaded-flag slot 3 of the type. A loaded flag without recurse only ensures the field exists;
	 * recurse resets the field and reloads. Whatever happens, the field is non-null on return,
	 * even for a non-persistent owner.
	 */
	protected void dbLoadInternalBehavior(boolean recurse)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The flag belongs to the type, not to this instance, so one successful load
				// serves every instance of the type.
				if (cache.isLoaded(dbGetType(), 3)) {
					if (recurse) {
						// setting to null will indicate, that we want to load
						// references
						m_internalBehaviors = null;
					} else {
						if (m_internalBehaviors == null) {
							m_internalBehaviors = new LinkedHashSet<IInternalBehavior>();
						}
						return;
					}
				}
				// Attribute names handed to the behavior constructor; their order must match the
				// columns the join select produces.
				List<String> dbLoadAttributesInternalBehavior = Arrays.asList(
						new String[] { "shortName", "category", "uuid",
								"supportsMultipleInstantiation" });
				PreparedStatement query = accessor.getPreparedStatement(
						"AbstractAtomicSoftwareComponentType_dbLoadInternalBehavior");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"AbstractAtomicSoftwareComponentType_dbLoadInternalBehavior",
										accessor.createSelectIdsFromJoin(
												"SWC_InternalBehavior",
												"ID", null,
												"REF_AtomicSoftwareComponentType_internalBehavior",
												"ID",
												"AtomicSoftwareComponentType_InternalBehavior_ID",
												dbLoadAttributesInternalBehavior
														.toArray(new String[dbLoadAttributesInternalBehavior
																.size()])));
					}
					// Each pair holds the referring component id, taken from the join table's last
					// column, and the loaded behavior.
					List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();
					InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB,
							query, dbLoadAttributesInternalBehavior, recurse,
							referencedIds);
					// Guards the full-table component load so it runs at most once per call,
					// however many referring ids are missing from the cache.
					boolean isDbClassLoadAbstractAtomicSoftwareComponentType = false;
					for (Pair<Long, IInternalBehavior> referencedId : referencedIds) {
						// get referencing object to add referenced object
						long id = referencedId.getFirst();
						IAtomicSoftwareComponentType other = (IAtomicSoftwareComponentType) cache
								.getEntity(this.dbGetType(), id);
						if (other == null
								&& !isDbClassLoadAbstractAtomicSoftwareComponentType) {
							dbClassLoadAbstractAtomicSoftwareComponentType(
									m_tresosDB, false);
							isDbClassLoadAbstractAtomicSoftwareComponentType = true;
							other = (IAtomicSoftwareComponentType) cache
									.getEntity(this.dbGetType(), id);

						}
						// An id still missing after the full load leaves other null, so that pair
						// is skipped.
						if (other instanceof AbstractAtomicSoftwareComponentType) {
							if (((AbstractAtomicSoftwareComponentType) other).m_internalBehaviors == null) {
								((AbstractAtomicSoftwareComponentType) other).m_internalBehaviors = new LinkedHashSet<IInternalBehavior>();
							}
							((AbstractAtomicSoftwareComponentType) other).m_internalBehaviors
									.add(referencedId.getLast());
						}
					}

					// A component that has no rows in the join gets an empty set here rather than
					// staying null.
					if (m_internalBehaviors == null) {
						m_internalBehaviors = new LinkedHashSet<IInternalBehavior>();
					}
					// Marked loaded only after all pairs are distributed; an exception before this
					// point leaves the flag unset, so the next call retries.
					cache.setLoaded(dbGetType(), 3);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));

				}
			}
		}
		// Covers non-persistent components, which skip the database branch entirely.
		synchronized (this) {
			if (m_internalBehaviors == null) {
				m_internalBehaviors = new LinkedHashSet<IInternalBehavior>();
			}
		}
	}

	/**
	 * For a persistent owner, only guarantees the field is non-null.
	 */
	protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_internalBehaviors == null) {
			m_internalBehaviors = new LinkedHashSet<IInternalBehavior>();
		}
	}

	/**
	 * Goes through the public setter, so the checks and the child's back-link update both apply.
	 */
	protected void setSymbolProps_(ISymbolProps symbolProps) {
		setSymbolProps(symbolProps);
	}

	protected SymbolProps getSymbolProps_() {
		// load attributes
		dbLoadSymbolProps(false);
		// Assumes the linked child is the concrete SymbolProps class.
		return (SymbolProps) m_symbolProps;
	}

	@Override
	public void setSymbolProps(ISymbolProps symbolProps)
			throws TresosDBException {
		// load attributes
		dbLoadSymbolProps(false);
		// Same instance, including both being null, is a no-op, so the null branch below always
		// has a current child to unlink.
		if (m_symbolProps == symbolProps) {
			return;
		}

		checkSetSymbolProps(symbolProps);

		// let the child update the link
		if (symbolProps == null) {
			((SymbolProps) m_symbolProps)
					.nonRecursiveSetAtomicSoftwareComponentType(null);
		} else {
			((SymbolProps) symbolProps)
					.nonRecursiveSetAtomicSoftwareComponentType(this);
		}
	}

	/**
	 * The method that actually stores the field. A non-null child gets its database link written,
	 * and the short-name cache is cleared after any change.
	 */
	public void nonRecursiveSetSymbolProps(ISymbolProps symbolProps)
			throws TresosDBException {
		// load attributes
		dbLoadSymbolProps(false);
		if (m_symbolProps == symbolProps) {
			return;
		}

		m_symbolProps = symbolProps;
		// Setting the field to null writes nothing to the database here.
		if (m_symbolProps != null) {
			dbSetSymbolProps(m_symbolProps);
		}
		clearShortNameCache();
	}

	/**
	 * Null is always accepted. Otherwise the child must have a parent if it is attached to a
	 * database, must not belong to another TresosDB, and an identifiable child must pass the
	 * short-name check for new children.
	 */
	private void checkSetSymbolProps(ISymbolProps symbolProps)
			throws TresosDBException {
		if (symbolProps == null) {
			return;
		}

		// a persisted entity without parent is a root and cannot become a child
		IClassEntity parent = ((IClassEntity) symbolProps).modelGetParent();
		if (symbolProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}

		// reject entities that belong to another tresosDB
		if (dbGetTresosDB() != null && symbolProps.dbGetTresosDB() != null
				&& dbGetTresosDB() != symbolProps.dbGetTresosDB()) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

		if (symbolProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) symbolProps);
		}
	}

	protected void unsetAllSymbolProps() throws TresosDBException {
		// When no child is linked, the setter returns at its no-op check.
		setSymbolProps(null);
	}

	/**
	 * Defines the additional needed properties used to characterize the specific
	 * AtomicSwComponent.
	 * 
	 * @return symbol props
	 * @throws TresosDBException
	 */
	@Override
	public ISymbolProps getSymbolProps() throws TresosDBException {
		// load attributes
		dbLoadSymbolProps(false);

		return m_symbolProps;
	}

	/**
	 * @return true if symbol props is set
	 * @throws TresosDBException
	 */
	@Override
	public boolean isSymbolPropsValid() throws TresosDBException {
		// load attributes
		dbLoadSymbolProps(false);

		return m_symbolProps != null;
	}

	@Override
	public boolean isSymbolPropsOptional() {
		// Symbol props are optional, unlike internal behaviors.
		return true;
	}

	private void dbSetSymbolProps(ISymbolProps symbolProps)
			throws TresosDBException {
		dbSetSymbolProps(symbolProps, DB_SAVE_BOTH);
	}

	/**
	 * Only acts for a persistent owner. A child not yet persisted is saved first so that it has an
	 * id; an already persisted child is saved again only when ref is DB_SAVE_ASSOCIATIONS.
	 */
	private void dbSetSymbolProps(ISymbolProps symbolProps, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!symbolProps.dbIsPersistent()) {
					((IPersistentEntity) symbolProps).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) symbolProps).dbSave(m_tresosDB, ref);
				}
				long otherId = symbolProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
						"AbstractAtomicSoftwareComponentType_dbSetSymbolProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"AbstractAtomicSoftwareComponentType_dbSetSymbolProps",
								accessor.createUpdateRow("SWC_SymbolProps",
										"ID", null,
										new String[] { "SymbolProps_AtomicSoftwareComponentType_ID" }));
					}
					// Parameter 1 fills the child's foreign-key column with this component's id,
					// and parameter 2 selects the child's row by its id.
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
	 * Loads the symbol-props link for all cached components of this type, using loaded-flag slot
	 * 4. Unlike the behavior loader, recurse forces a reload even when the flag is already set.
	 */
	protected void dbLoadSymbolProps(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 4)) {
					// Attribute names handed to the SymbolProps constructor; their order must
					// match the selected columns.
					List<String> dbLoadAttributesSymbolProps = Arrays.asList(
							new String[] { "shortName", "category", "uuid",
									"symbol" });
					PreparedStatement query = accessor.getPreparedStatement(
							"AbstractAtomicSoftwareComponentType_dbLoadSymbolProps");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"AbstractAtomicSoftwareComponentType_dbLoadSymbolProps",
									accessor.createSelectRow(
											"SWC_SymbolProps", "ID", null,
											"SymbolProps_AtomicSoftwareComponentType_ID",
											dbLoadAttributesSymbolProps
													.toArray(new String[dbLoadAttributesSymbolProps
															.size()])));
						}
						List<Pair<Long, ISymbolProps>> referencedIds = new ArrayList<Pair<Long, ISymbolProps>>();
						SymbolProps.dbClassLoadSymbolProps(m_tresosDB, query,
								dbLoadAttributesSymbolProps, recurse,
								referencedIds);
						// Only this instance is reset. If no row refers to it, its child stays
						// null, while other components are changed only when a row names them.
						m_symbolProps = null;
						boolean isDbClassLoadAbstractAtomicSoftwareComponentType = false;
						for (Pair<Long, ISymbolProps> referencedId : referencedIds) {
							// get referencing object to add referenced object
							long id = referencedId.getFirst();
							IAtomicSoftwareComponentType other = (IAtomicSoftwareComponentType) cache
									.getEntity(this.dbGetType(), id);
							// As with behaviors, a missing referrer triggers at most one full load
							// of all atomic components in this call.
							if (other == null
									&& !isDbClassLoadAbstractAtomicSoftwareComponentType) {
								dbClassLoadAbstractAtomicSoftwareComponentType(
										m_tresosDB, false);
								isDbClassLoadAbstractAtomicSoftwareComponentType = true;
								other = (IAtomicSoftwareComponentType) cache
										.getEntity(this.dbGetType(), id);

							}
							if (other instanceof AbstractAtomicSoftwareComponentType) {
								((AbstractAtomicSoftwareComponentType) other).m_symbolProps = referencedId
										.getLast();
							}
						}
						// The loaded flag and the short-name cache reset are skipped when a
						// TresosDBException is caught, so the next call loads again.
						cache.setLoaded(dbGetType(), 4);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));

					}
				}
			}
		}
	}

	protected void dbSaveSymbolProps(int ref) throws TresosDBException {
		// Writes the link only when this component is persistent and a child is set.
		if (dbIsPersistent() && m_symbolProps != null) {
			dbSetSymbolProps(m_symbolProps, ref);
		}
	}

	/**************************************/
	/** SETTER/GETTER/ADD/REMOVE ENDS **/
	/**************************************/

	/**
	 * Gets the allowed parent types.
	 *
	 * @return the parent types
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		// A component may be placed under an ARPackage or directly under the AUTOSAR root.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * Returns the parent or null if this object has no parent.
	 *
	 * @return the parent
	 */
	@Override
	public IClassEntity modelGetParent() {

		// check ARPackage
		IClassEntity parent = (IClassEntity) this.getARPackage();
		// Only the ARPackage association is consulted; when it is unset the method returns null.
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * Returns true if this object has a parent else false.
	 *
	 * @return true, if successful
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Verify.
	 *
	 * @param verifier the verifier
	 * @param recursive the recursive
	 * @param status the status
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {

		// With a null status nothing is reported. Otherwise a not-supported status naming this
		// class is added, and the verifier and recursive flag are not used.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					"lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractAtomicSoftwareComponentType"));
		}
	}

}
