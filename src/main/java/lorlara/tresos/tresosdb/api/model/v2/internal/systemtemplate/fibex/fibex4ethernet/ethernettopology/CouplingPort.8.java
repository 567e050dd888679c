package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IPlcaProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecProps;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * Coupling Port class.
 * </p>
 * <p>
 * The coupling port is linking an Ethernet Coupling Element and an Ethernet
 * interface. The coupling port holds the coupling port details, PLCA
 * properties, VLAN memberships and MACsec properties as children.
 * </p>
 */
public class CouplingPort extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICouplingPort, IConstants, IModelElementNames {

	private LinkedHashSet<IMacSecProps> m_macSecPropss = null;

	/**
	 * Every current child is removed before the new ones are added. Passing null just clears the
	 * set.
	 */
	protected void setMacSecPropss_(Set<IMacSecProps> macSecPropss) {
		final Set<? extends IMacSecProps> entities = getMacSecPropss();
		if(entities != null) {
			for(final IMacSecProps entity :entities) {
				removeMacSecProps(entity);
			}
		}
		if (macSecPropss != null) {
			for(final IMacSecProps entity :macSecPropss) {
				addMacSecProps(entity);
			}
		}
	}

	/**
	 * Raw cast: every element is assumed to be a MacSecProps.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected LinkedHashSet<MacSecProps> getMacSecPropss_() {
		dbLoadMacSecProps(false);
		Object result = m_macSecPropss;
		return (LinkedHashSet) result;
	}

	/**
	 * Adding a child that is already present does nothing. A null argument fails the assertion.
	 */
	@Override
	public void addMacSecProps(final IMacSecProps macSecProps) throws TresosDBException {
		Assert.assertNotNull("macSecProps", macSecProps);

		dbLoadMacSecProps(false);

		if (m_macSecPropss.contains(macSecProps)) {
			return;
		}
		// This set is not changed directly here. The link is made on the child through
		// nonRecursiveSetCouplingPort, and the cast requires a MacSecProps implementation.
		checkAddMacSecProps(macSecProps);
		((MacSecProps) macSecProps).nonRecursiveSetCouplingPort(this);
	}

	/**
	 * No null or membership check. A repeated call leaves the set unchanged, and the database
	 * update is skipped once the child is marked as set.
	 */
	public void nonRecursiveAddMacSecProps(final IMacSecProps macSecProps) throws TresosDBException {
		dbLoadMacSecProps(false);

		m_macSecPropss.add(macSecProps);
		dbSetMacSecProps(macSecProps);
		clearShortNameCache();
	}

	private void checkAddMacSecProps(final IMacSecProps macSecProps) throws TresosDBException {
		if (macSecProps == null) {
			return;
		}

		// A persistent entity with no parent counts as a root and cannot be added.
		final IClassEntity parent = ((IClassEntity) macSecProps).modelGetParent();

		if (macSecProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3,"Cannot add root entity as child");
		}
		// The check applies only when both sides belong to a TresosDB.
		if (this.dbGetTresosDB() != null && macSecProps.dbGetTresosDB() != null && this.dbGetTresosDB() != macSecProps.dbGetTresosDB()) {
			throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
		}

		if (macSecProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) macSecProps);
		}
	}

	/**
	 * Also clears the child's back-reference through setCouplingPort(null). Removing a non-member
	 * does nothing.
	 */
	@Override
	public void removeMacSecProps(final IMacSecProps macSecProps) throws TresosDBException {
		Assert.assertNotNull("macSecProps", macSecProps);

		dbLoadMacSecProps(false);

		if (m_macSecPropss.contains(macSecProps)) {
			m_macSecPropss.remove(macSecProps);
			macSecProps.setCouplingPort(null);
			dbUnsetMacSecProps(macSecProps);
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removeMacSecProps, this leaves the child's coupling port untouched. It is meant for
	 * when the child side is already being changed.
	 */
	public void nonRecursiveRemoveMacSecProps(final IMacSecProps macSecProps) throws TresosDBException {
		Assert.assertNotNull("macSecProps", macSecProps);

		dbLoadMacSecProps(false);

		if (m_macSecPropss.contains(macSecProps)) {
			m_macSecPropss.remove(macSecProps);
			dbUnsetMacSecProps(macSecProps);
			clearShortNameCache();
		}
	}

	protected void unsetAllMacSecProps() throws TresosDBException {
		dbLoadMacSecProps(false);
		if (m_macSecPropss == null) {
			return;
		}

		// Iterates over a copy, since setCouplingPort(null) on a child may modify m_macSecPropss.
		for (IMacSecProps macSecProps : new ArrayList<IMacSecProps>(m_macSecPropss)) {
			macSecProps.setCouplingPort(null);
			dbUnsetMacSecProps(macSecProps);
		}
		m_macSecPropss.clear();
		clearShortNameCache();
	}

	/**
	 * @return an unmodifiable set of {@link IMacSecProps}.
	 */
	@Override
	public Set<? extends IMacSecProps> getMacSecPropss() throws TresosDBException {
		// The result is a read-only view of the live set, so it reflects later adds and removes.
		dbLoadMacSecProps(false);
		return Collections.unmodifiableSet(m_macSecPropss);
	}

	@Override
	public boolean isMacSecPropsOptional() {
		// A coupling port may have zero MacSecProps, so an empty set is valid.
		return true;
	}

	private void dbSetMacSecProps(IMacSecProps macSecProps) throws TresosDBException {
		dbSetMacSecProps(macSecProps, 3);
	}

	private HashSet<IMacSecProps> m_dbIsSetMacSecPropss = new HashSet<IMacSecProps>(4);

	/**
	 * The child is saved first if it is not yet persistent, so that dbGetId returns a valid row
	 * ID. With ref 2 it is saved again even when already persistent.
	 */
	private void dbSetMacSecProps(IMacSecProps macSecProps, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!macSecProps.dbIsPersistent()) {
					((IPersistentEntity) macSecProps).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) macSecProps).dbSave(m_tresosDB, ref);
				}

				// The update runs only once per child. The child is recorded only after the update
				// succeeds, so a failed update is retried on the next save.
				if (!m_dbIsSetMacSecPropss.contains(macSecProps)) {
					final long otherId = macSecProps.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetMacSecProps");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("CouplingPort_dbSetMacSecProps", accessor.createUpdateRow("SYS2_MacSecProps", "ID", null, new String[] {"MacSecProps_CouplingPort_ID"}));
						}
						// Parameter 1 is the new value of MacSecProps_CouplingPort_ID (this port's
						// ID). Parameter 2 selects the MacSecProps row by ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetMacSecPropss.add(macSecProps);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetMacSecProps(IMacSecProps macSecProps) {
		if (dbIsPersistent() && macSecProps.dbIsPersistent() && m_dbIsSetMacSecPropss.contains(macSecProps)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				final long otherId = macSecProps.dbGetId();

				// Reuses the prepared statement of dbSetMacSecProps. Only the bound values differ.
				PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetMacSecProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CouplingPort_dbSetMacSecProps", accessor.createUpdateRow("SYS2_MacSecProps", "ID", null, new String[] {"MacSecProps_CouplingPort_ID"}));
					}

					// Type code 4 is java.sql.Types.INTEGER. Writing NULL detaches the MacSecProps
					// row from any coupling port.
					query.setNull(1, 4);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The child is dropped from the tracking set even when no update was run or the update
		// failed.
		m_dbIsSetMacSecPropss.remove(macSecProps);
	}

	/**
	 * Loads the MacSecProps of every coupling port in one query, not just this one. Once the
	 * type-wide flag 10 is recorded below, a non-recursive call only makes sure the set exists. A
	 * recursive call clears this port's set and reloads.
	 */
	protected void dbLoadMacSecProps(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 10)) {
					if (!recurse) {
						if (m_macSecPropss == null) {
							m_macSecPropss = new LinkedHashSet<IMacSecProps>();
						}
						return;
					}
					m_macSecPropss = null;
				}

				final List<String> dbLoadAttributesMacSecProps = Arrays.asList("autoStart", "sakRekeyTimeSpan", "onFailPermissiveMode", "onFailPermissiveModeTimeout");
				PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbLoadMacSecProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CouplingPort_dbLoadMacSecProps", accessor.createSelectRow("SYS2_MacSecProps", "ID", null, "MacSecProps_CouplingPort_ID", dbLoadAttributesMacSecProps.toArray(new String[dbLoadAttributesMacSecProps.size()]) ));
					}
					final List<Pair<Long, IMacSecProps>> referencedIds = new ArrayList<Pair<Long, IMacSecProps>>();
					MacSecProps.dbClassLoadMacSecProps(m_tresosDB, query, dbLoadAttributesMacSecProps, recurse, referencedIds);

					boolean isDbClassLoadCouplingPort = false;
					// Each pair is (owning coupling port ID, MacSecProps). The rows are handed to
					// whichever CouplingPort owns them, so other cached ports get their sets
					// filled too.
					for (final Pair<Long, IMacSecProps> referencedId : referencedIds) {
						final long id = (Long) referencedId.getFirst();
						ICouplingPort other = (ICouplingPort) cache.getEntity(dbGetType(), id);
						// If the owner is not in the cache, all coupling ports are class-loaded at
						// most once per call, then the lookup is retried. Owners that are still
						// missing are skipped.
						if (other == null && !isDbClassLoadCouplingPort) {
							dbClassLoadCouplingPort(m_tresosDB, false);
							isDbClassLoadCouplingPort = true;
							other = (ICouplingPort) cache.getEntity(dbGetType(), id);
						}
						// Children loaded here already have their link column set in the database,
						// so they are marked as set. This keeps dbSetMacSecProps from issuing the
						// update again.
						if (other instanceof CouplingPort) {
							if (((CouplingPort) other).m_macSecPropss == null) {
								((CouplingPort) other).m_macSecPropss = new LinkedHashSet<IMacSecProps>();
							}
							((CouplingPort) other).m_macSecPropss.add(referencedId.getLast());
							((CouplingPort) other).m_dbIsSetMacSecPropss.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 10);
					clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs on every path, including non-persistent entities and failed loads, so callers can
		// always use m_macSecPropss without a null check.
		synchronized (this) {
			if (m_macSecPropss == null) {
				m_macSecPropss = new LinkedHashSet<IMacSecProps>();
			}
		}
	}

	/**
	 * If the set was never loaded, it is replaced by an empty set without reading the database.
	 */
	protected void dbSaveMacSecProps(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if (m_macSecPropss != null) {
				for(IMacSecProps o : m_macSecPropss) {
					dbSetMacSecProps(o, ref);
				}
			} else {
				m_macSecPropss = new LinkedHashSet<IMacSecProps>();
			}
		}
	}

	/**
	 * Returns all the types this class supports as parents.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			IARPackage.class
			,IAUTOSAR.class
			,ICouplingElement.class
			,IEcuInstance.class
			,IEthernetCommunicationController.class
		);
	}

	/**
	 * Specified by IClassEntity
	 *
	 * @return {optional} - returns null if the parent is not set.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The coupling element takes precedence over the Ethernet communication controller when
		// both are set.
		IClassEntity parent = (IClassEntity) getCouplingElement();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getEthernetCommunicationController();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * @return {boolean} - indicates if this model element has a parent set.
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * This method will create and return a new instance of this class.
	 *
	 * @return {IClassEntity} - new instance
	 */
	@Override
	public IClassEntity newInstance() {
		return new CouplingPort();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Multi-valued children are matched by their parent. Single-valued children are matched by
		// identity with the current value. Returns null for entities that are not children.
		if (entity instanceof IVlanMembership && entity.modelGetParent() == this) {
			return "vlanMembership";
		}
		if (entity instanceof ICouplingPortDetails && getCouplingPortDetails() == entity) {
			return "couplingPortDetails";
		}
		if (entity instanceof IPlcaProps && getPlcaProps() == entity) {
			return "plcaProps";
		}
		if (entity instanceof IMacSecProps && entity.modelGetParent() == this) {
			return "macSecProps";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Lazy, unsynchronized initialisation. Concurrent first calls may each build the list, but
		// the lists are equal.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"vlanMembership"
				,"couplingPortDetails"
				,"plcaProps"
				,"macSecProps"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Children are listed in the same order as modelGetChildNames. Absent single-valued
		// children are omitted.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getVlanMemberships_());	
		IClassEntity couplingPortDetails = (IClassEntity) getCouplingPortDetails();
		if (couplingPortDetails != null) {
			results.add(couplingPortDetails);
		}
		IClassEntity plcaProps = (IClassEntity) getPlcaProps();
		if (plcaProps != null) {
			results.add(plcaProps);
		}
		results.addAll(getMacSecPropss_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "vlanMembership" : 				results.addAll(getVlanMemberships_());	break;
			case "couplingPortDetails" : {
						IClassEntity couplingPortDetails = (IClassEntity) getCouplingPortDetails();
						if (couplingPortDetails != null) {
							results.add(couplingPortDetails);
						}
				}
				break;
			case "plcaProps" : {
						IClassEntity plcaProps = (IClassEntity) getPlcaProps();
						if (plcaProps != null) {
							results.add(plcaProps);
						}
				}
				break;
			case "macSecProps" : 				results.addAll(getMacSecPropss_());	break;
			default: throw new TresosDBException(2,"Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "vlanMembership" : if (!(child instanceof IVlanMembership)) { 
						throw new TresosDBException(2, "child is not derived from " + IVlanMembership.class.getSimpleName());
					} 
					addVlanMembership((IVlanMembership) child);
					break;
			case "couplingPortDetails" : if (!(child instanceof ICouplingPortDetails)) { 
						throw new TresosDBException(2, "child is not derived from " + ICouplingPortDetails.class.getSimpleName());
					} 
					setCouplingPortDetails((ICouplingPortDetails) child);
					break;
			case "plcaProps" : if (!(child instanceof IPlcaProps)) { 
						throw new TresosDBException(2, "child is not derived from " + IPlcaProps.class.getSimpleName());
					} 
					setPlcaProps((IPlcaProps) child);
					break;
			case "macSecProps" : if (!(child instanceof IMacSecProps)) { 
						throw new TresosDBException(2, "child is not derived from " + IMacSecProps.class.getSimpleName());
					} 
					addMacSecProps((IMacSecProps) child);
					break;
			default: throw new TresosDBException(2,"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "vlanMembership" : if (!(child instanceof IVlanMembership)) { 
						throw new TresosDBException(2, "child is not derived from " + IVlanMembership.class.getSimpleName());
					} 
					removeVlanMembership((IVlanMembership) child);
					break;
			case "couplingPortDetails" : if (!(child instanceof ICouplingPortDetails)) { 
						throw new TresosDBException(2, "child is not derived from " + ICouplingPortDetails.class.getSimpleName());
					} 
					// For single-valued children, the current value is cleared whatever instance
					// is passed, as long as it has the right type.
					setCouplingPortDetails(null);
					break;
			case "plcaProps" : if (!(child instanceof IPlcaProps)) { 
						throw new TresosDBException(2, "child is not derived from " + IPlcaProps.class.getSimpleName());
					} 
					setPlcaProps(null);
					break;
			case "macSecProps" : if (!(child instanceof IMacSecProps)) { 
						throw new TresosDBException(2, "child is not derived from " + IMacSecProps.class.getSimpleName());
					} 
					removeMacSecProps((IMacSecProps) child);
					break;
			default: throw new TresosDBException(2,"Unknown child type " + name);
		}
	}

 	@Override
 	public boolean modelIsSingleValueChild(String name) {
		// Unknown names throw a TresosDBException with code 2, as in every other name switch here.
		switch (name) {
			case "vlanMembership" : return false;
			case "couplingPortDetails" : return true;
			case "plcaProps" : return true;
			case "macSecProps" : return false;
			default: throw new TresosDBException(2,"Unknown child type " + name);
		}
	}

 	@Override
 	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "vlanMembership" : return false;
			case "couplingPortDetails" : return false;
			case "plcaProps" : return false;
			case "macSecProps" : return false;
			default: throw new TresosDBException(2,"Unknown child type " + name);
		}
	}

 	@Override
 	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "vlanMembership" : return false;
			case "couplingPortDetails" : return false;
			case "plcaProps" : return false;
			case "macSecProps" : return false;
			default: throw new TresosDBException(2,"Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "vlanMembership" : return IVlanMembership.class;
			case "couplingPortDetails" : return ICouplingPortDetails.class;
			case "plcaProps" : return IPlcaProps.class;
			case "macSecProps" : return IMacSecProps.class;
			default: throw new TresosDBException(2,"Unknown child type " + name);
		}
	}

}
