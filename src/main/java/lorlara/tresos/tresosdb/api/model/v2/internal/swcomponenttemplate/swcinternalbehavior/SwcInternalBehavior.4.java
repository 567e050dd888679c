package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.InstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent internal behavior with three child aggregations, each loaded lazily from the database
 * on first access and kept in insertion order.
 */
public class SwcInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity, IIdentifiableClassEntity, ISwcInternalBehavior, IConstants, IModelElementNames {

	// child aggregations
	private LinkedHashSet<IPortAPIOption> m_portAPIOptions = null;
	/**
	 * A null collection means not yet loaded; every accessor loads first and is then guaranteed a
	 * non-null collection.
	 */
	private LinkedHashSet<IInstantiationDataDefProps> m_instantiationDataDefPropss = null;
	private LinkedHashMap<String, IRunnableEntity> m_runnables = null;

	// property PortAPIOption
	private HashSet<IPortAPIOption> m_dbIsSetPortAPIOptions = new HashSet<IPortAPIOption>(4);

	/**
	 * Clears the child's foreign key to NULL. It deliberately reuses the statement key of the set
	 * operation, so both share one cached UPDATE whose parameter 1 is the parent column and
	 * parameter 2 the child ID. Failures are queued, not thrown.
	 */
	private void dbUnsetPortAPIOption(IPortAPIOption portAPIOption) {
		if (dbIsPersistent() && portAPIOption.dbIsPersistent() && m_dbIsSetPortAPIOptions.contains(portAPIOption)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// The prepared statement is shared under one key, so binding its parameters and
			// executing must happen under the accessor lock.
			synchronized (accessor) {
				long otherId = portAPIOption.dbGetId();
				final String key = "SwcInternalBehavior_dbSetPortAPIOption";
				PreparedStatement query = accessor.getPreparedStatement( key);
				try {
					if (query == null) {
						query = accessor.createPreparedStatement( key, accessor.createUpdateRow("SWC2_PortAPIOption", "ID", null, new String[] { "PortAPIOption_SwcInternalBehavior_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			}
		}
		// The link is forgotten even when no UPDATE ran or it failed, so a later set writes the
		// row again.
		m_dbIsSetPortAPIOptions.remove(portAPIOption);
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadPortAPIOption(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Load state is tracked per entity type, not per instance. Slot 1 is this property
				// and slot 2 is InstantiationDataDefProps, so each property needs its own slot
				// number.
				if (cache.isLoaded( dbGetType(), 1)) {
					if (!recurse) {
						if (m_portAPIOptions == null) {
							m_portAPIOptions = new LinkedHashSet<IPortAPIOption>();
						}
						return;
					}
					// With recurse, the already loaded set is dropped and rebuilt from the rows
					// read below.
					m_portAPIOptions = null;
				}
				List<String> dbLoadAttributesPortAPIOption = Arrays.asList(new String[] {"enableTakeAddress", "indirectAPI", "errorHandling", "transformerStatusForwarding" });
				final String key = "SwcInternalBehavior_dbLoadPortAPIOption";
				PreparedStatement query = accessor.getPreparedStatement( key);
				try {
					if (query == null) {
					query = accessor.createPreparedStatement( key,
						accessor.createSelectRow(
							"SWC2_PortAPIOption",
							"ID", 
							null,
							"PortAPIOption_SwcInternalBehavior_ID",
							dbLoadAttributesPortAPIOption.toArray(new String[dbLoadAttributesPortAPIOption.size()])
						));
					}
				
					// One query loads the options of every SwcInternalBehavior, not just this one.
					// Each pair carries the parent ID from the foreign key column, and the loop
					// hands each option to that parent.
					List<Pair<Long, IPortAPIOption>> referencedIds = new ArrayList<Pair<Long, IPortAPIOption>>();
					PortAPIOption.dbClassLoadPortAPIOption(m_tresosDB, query, dbLoadAttributesPortAPIOption, recurse, referencedIds);
					boolean isDbClassLoadSwcInternalBehavior = false;
				
					for (Pair<Long, IPortAPIOption> referencedId : referencedIds) {
						long id = (long) referencedId.getFirst();
						ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity( dbGetType(), id);
						// An unknown parent ID triggers at most one full class load of
						// SwcInternalBehavior per call, not one per row.
						if (other == null && !isDbClassLoadSwcInternalBehavior) {
							dbClassLoadSwcInternalBehavior( m_tresosDB, false);
							isDbClassLoadSwcInternalBehavior = true;
							other = (ISwcInternalBehavior) cache.getEntity( dbGetType(), id);
						}
						if (other instanceof SwcInternalBehavior) {
							if (((SwcInternalBehavior) other).m_portAPIOptions == null) {
								((SwcInternalBehavior) other).m_portAPIOptions = new LinkedHashSet<IPortAPIOption>();
							}
							((SwcInternalBehavior) other).m_portAPIOptions.add(referencedId.getLast());
							((SwcInternalBehavior) other).m_dbIsSetPortAPIOptions.add(referencedId.getLast());
						}
					}
					// Set only after every row is distributed. An exception skips it, so the next
					// call loads again.
					cache.setLoaded( dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set even when the entity is not persistent or the load failed.
		synchronized (this) {
			if (m_portAPIOptions == null) {
				m_portAPIOptions = new LinkedHashSet<IPortAPIOption>();
			}
		}
	}
	
	/**
	 * Writes the parent link of every current child in insertion order. A never-loaded set is
	 * replaced by an empty one instead of being loaded.
	 */
	protected void dbSavePortAPIOption( int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_portAPIOptions != null) {
				Iterator<IPortAPIOption> i = m_portAPIOptions.iterator();
				while (i.hasNext()) {
					dbSetPortAPIOption( i.next(), ref);
				}
			} else {
				m_portAPIOptions = new LinkedHashSet<IPortAPIOption>();
			}
		}
	}
	
	// property InstantiationDataDefProps
	protected void setInstantiationDataDefPropss_( Set<IInstantiationDataDefProps> instantiationDataDefPropss) {
		// Replaces the whole set by removing every current child and then adding the given ones. A
		// null argument leaves it empty.
		Set<? extends IInstantiationDataDefProps> entities = getInstantiationDataDefPropss();
		if (entities != null) {
			for (IInstantiationDataDefProps i: entities) {
				removeInstantiationDataDefProps( i);
			}
		}
		if (instantiationDataDefPropss != null) {
			for (IInstantiationDataDefProps i: instantiationDataDefPropss) {
				addInstantiationDataDefProps( i);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<InstantiationDataDefProps> getInstantiationDataDefPropss_() {
		dbLoadInstantiationDataDefProps( false);
		// Unchecked cast; callers rely on every element being an InstantiationDataDefProps.
		return (LinkedHashSet) m_instantiationDataDefPropss;
	}

	/**
	 * Adding a child already present does nothing. Otherwise the child's non-recursive setter is
	 * called; this method does not touch the set directly.
	 */
	@Override
	public void addInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
		Assert.assertNotNull("instantiationDataDefProps", instantiationDataDefProps);
		dbLoadInstantiationDataDefProps( false);
		if (m_instantiationDataDefPropss.contains( instantiationDataDefProps)) {
			return;
		}
		checkAddInstantiationDataDefProps( instantiationDataDefProps);
		((InstantiationDataDefProps) instantiationDataDefProps).nonRecursiveSetSwcInternalBehavior( this);
	}
	
	/**
	 * Does no checks and no null assertion; it is for callers that already validated the child.
	 */
	public void nonRecursiveAddInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
		dbLoadInstantiationDataDefProps( false);
		m_instantiationDataDefPropss.add( instantiationDataDefProps);
		dbSetInstantiationDataDefProps( instantiationDataDefProps);
		clearShortNameCache();
	}

	/**
	 * A null child passes silently. A child that has a TresosDB but no parent counts as a root and
	 * is rejected, as is a child from a different TresosDB.
	 */
	private void checkAddInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
		if (instantiationDataDefProps == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) instantiationDataDefProps).modelGetParent();
		if (instantiationDataDefProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException( 3, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && instantiationDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() != instantiationDataDefProps.dbGetTresosDB()) {
			throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB");
		}
		
		if (instantiationDataDefProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild( (IIdentifiableClassEntity) instantiationDataDefProps);
		}
	}

	/**
	 * Also clears the child's back reference. The non-recursive variant below leaves it alone for
	 * callers driven from the child side.
	 */
	@Override
	public void removeInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
		Assert.assertNotNull("instantiationDataDefProps", instantiationDataDefProps);
		dbLoadInstantiationDataDefProps( false);
		if (m_instantiationDataDefPropss.contains( instantiationDataDefProps)) {
			m_instantiationDataDefPropss.remove( instantiationDataDefProps);
			instantiationDataDefProps.setSwcInternalBehavior( null);
			dbUnsetInstantiationDataDefProps( instantiationDataDefProps);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
		Assert.assertNotNull("instantiationDataDefProps", instantiationDataDefProps);
		dbLoadInstantiationDataDefProps( false);
		if (m_instantiationDataDefPropss.contains( instantiationDataDefProps)) {
			m_instantiationDataDefPropss.remove( instantiationDataDefProps);
			dbUnsetInstantiationDataDefProps( instantiationDataDefProps);
			clearShortNameCache();
		}
	}

	protected void unsetAllInstantiationDataDefProps() throws TresosDBException {
		dbLoadInstantiationDataDefProps( false);
		if (m_instantiationDataDefPropss == null) {
			return;
		}
		// Iterates a copy, so the set may change during the loop without breaking iteration. It is
		// cleared afterwards in any case.
		List<IInstantiationDataDefProps> list = new ArrayList<IInstantiationDataDefProps>( m_instantiationDataDefPropss);
		for (IInstantiationDataDefProps instantiationDataDefProps : list) {
			instantiationDataDefProps.setSwcInternalBehavior( null);
			dbUnsetInstantiationDataDefProps( instantiationDataDefProps);
		}
		m_instantiationDataDefPropss.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends IInstantiationDataDefProps> getInstantiationDataDefPropss() throws TresosDBException {
		dbLoadInstantiationDataDefProps( false);
		// A read-only view of the live set, not a copy, so later changes show through.
		return Collections.unmodifiableSet( m_instantiationDataDefPropss);
	}

	@Override
	public boolean isInstantiationDataDefPropsOptional() {
		return true;
	}

	private void dbSetInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
		// Uses ref 3, so an already persistent child is not saved again; only ref 2 forces a
		// re-save.
		dbSetInstantiationDataDefProps( instantiationDataDefProps, 3);
	}

	private HashSet<IInstantiationDataDefProps> m_dbIsSetInstantiationDataDefPropss = new HashSet<IInstantiationDataDefProps>(4);

	private void dbSetInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The child must be persistent before its ID can be written, so it is saved first
				// when needed.
				if (!instantiationDataDefProps.dbIsPersistent()) {
					((IPersistentEntity) instantiationDataDefProps).dbSave( m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) instantiationDataDefProps).dbSave( m_tresosDB, ref);
				}
				// The UPDATE runs once per child. The child is recorded only after success, so a
				// failed update is retried on the next save.
				if (!m_dbIsSetInstantiationDataDefPropss.contains(instantiationDataDefProps)) {
					long otherId = instantiationDataDefProps.dbGetId();
					final String key = "SwcInternalBehavior_dbSetInstantiationDataDefProps";
					PreparedStatement query = accessor.getPreparedStatement( key);
					try {
						if (query == null) {
							query = accessor.createPreparedStatement( key, accessor.createUpdateRow("SWC2_InstantiationDataDefProps", "ID", null, new String[] { "InstantiationDataDefProps_SwcInternalBehavior_ID" }));
						}
						query.setLong(1, (long) m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetInstantiationDataDefPropss.add(instantiationDataDefProps);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps) {
		if (dbIsPersistent() && instantiationDataDefProps.dbIsPersistent() && m_dbIsSetInstantiationDataDefPropss.contains( instantiationDataDefProps)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = instantiationDataDefProps.dbGetId();
				final String key = "SwcInternalBehavior_dbSetInstantiationDataDefProps";
				PreparedStatement query = accessor.getPreparedStatement( key);
				try {
					if (query == null) {
						query = accessor.createPreparedStatement( key, accessor.createUpdateRow("SWC2_InstantiationDataDefProps", "ID", null, new String[] { "InstantiationDataDefProps_SwcInternalBehavior_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			}
		}
		m_dbIsSetInstantiationDataDefPropss.remove( instantiationDataDefProps);
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadInstantiationDataDefProps(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded( dbGetType(), 2)) {
					if (!recurse) {
						if (m_instantiationDataDefPropss == null) {
							m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
						}
						return;
					}
					m_instantiationDataDefPropss = null;
				}
				// No extra attributes are read for this child type; only the ID and parent columns
				// are selected.
				List<String> dbLoadAttributesInstantiationDataDefProps = Arrays.asList(new String[] {});
				final String key = "SwcInternalBehavior_dbLoadInstantiationDataDefProps";
				PreparedStatement query = accessor.getPreparedStatement( key);
				try {
					if (query == null) {
					query = accessor.createPreparedStatement( key,
						accessor.createSelectRow(
							"SWC2_InstantiationDataDefProps",
							"ID", 
							null,
							"InstantiationDataDefProps_SwcInternalBehavior_ID",
							dbLoadAttributesInstantiationDataDefProps.toArray(new String[dbLoadAttributesInstantiationDataDefProps.size()])
						));
					}
				
					List<Pair<Long, IInstantiationDataDefProps>> referencedIds = new ArrayList<Pair<Long, IInstantiationDataDefProps>>();
					InstantiationDataDefProps.dbClassLoadInstantiationDataDefProps(m_tresosDB, query, dbLoadAttributesInstantiationDataDefProps, recurse, referencedIds);
					boolean isDbClassLoadSwcInternalBehavior = false;
				
					for (Pair<Long, IInstantiationDataDefProps> referencedId : referencedIds) {
						long id = (long) referencedId.getFirst();
						ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity( dbGetType(), id);
						if (other == null && !isDbClassLoadSwcInternalBehavior) {
							dbClassLoadSwcInternalBehavior( m_tresosDB, false);
							isDbClassLoadSwcInternalBehavior = true;
							other = (ISwcInternalBehavior) cache.getEntity( dbGetType(), id);
						}
						if (other instanceof SwcInternalBehavior) {
							if (((SwcInternalBehavior) other).m_instantiationDataDefPropss == null) {
								((SwcInternalBehavior) other).m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
							}
							((SwcInternalBehavior) other).m_instantiationDataDefPropss.add(referencedId.getLast());
							((SwcInternalBehavior) other).m_dbIsSetInstantiationDataDefPropss.add(referencedId.getLast());
						}
					}
					cache.setLoaded( dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_instantiationDataDefPropss == null) {
				m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
			}
		}
	}
	
	protected void dbSaveInstantiationDataDefProps( int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_instantiationDataDefPropss != null) {
				Iterator<IInstantiationDataDefProps> i = m_instantiationDataDefPropss.iterator();
				while (i.hasNext()) {
					dbSetInstantiationDataDefProps( i.next(), ref);
				}
			} else {
				m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
			}
		}
	}
	
	// property Runnables
	protected void setRunnables_( Map<String, IRunnableEntity> runnables) {
		// Replaces all runnables. A null map leaves none.
		Map<String, ? extends IRunnableEntity> entities = getRunnables();
		if (entities != null) {
			for (IRunnableEntity i: entities.values()) {
				removeRunnable( i);
			}
		}
		if (runnables != null) {
			for (IRunnableEntity i: runnables.values()) {
				addRunnable( i);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, RunnableEntity> getRunnables_() {
		dbLoadRunnable( false);
		return (LinkedHashMap) m_runnables;
	}

	@Override
	public void addRunnable( IRunnableEntity runnable) throws TresosDBException {
		Assert.assertNotNull("runnable", runnable);
		// Runnables are keyed by their short name at insertion time, so an empty name is rejected
		// before loading.
		Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());
		dbLoadRunnable( false);
		// Re-adding the same instance does nothing. A different runnable with the same short name
		// fails with code 1 and names the existing one's path.
		if (m_runnables.containsKey( runnable.getShortName())) {
			if (m_runnables.get( runnable.getShortName()) == runnable) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_runnables.get( runnable.getShortName());
			throw new TresosDBException( 1, "A child with the short name " + runnable.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddRunnable( runnable);
		((RunnableEntity) runnable).nonRecursiveSetSwcInternalBehavior( this);
	}

	/**
	 * put replaces any existing runnable under the same short name; no duplicate check is made
	 * here.
	 */
	public void nonRecursiveAddRunnable( IRunnableEntity runnable) throws TresosDBException {
		dbLoadRunnable( false);
		m_runnables.put( runnable.getShortName(), runnable);
		dbSetRunnable( runnable);
		clearShortNameCache();
	}

	/**
	 * Same rules as the InstantiationDataDefProps check: null passes, a root child or one from
	 * another TresosDB is rejected.
	 */
	private void checkAddRunnable( IRunnableEntity runnable) throws TresosDBException {
		if (runnable == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) runnable).modelGetParent();
		if (runnable.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException( 3, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && runnable.dbGetTresosDB() != null && dbGetTresosDB() != runnable.dbGetTresosDB()) {
			throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB");
		}
		
		if (runnable instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild( (IIdentifiableClassEntity) runnable);
		}
	}

}
