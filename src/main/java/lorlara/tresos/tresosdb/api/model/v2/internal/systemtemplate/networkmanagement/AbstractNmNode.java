/*
 * Persists one network-management node entity in relational tables through the shared
 * DatabaseAccessor and keeps the in-memory object graph in step with those tables. The static
 * loaders run a query, map each row's discriminator to a concrete class through the factory, build
 * it by reflection and register it in the PersistentEntityCache, so one row id maps to one object.
 * Each instance holds four scalar attributes and two single references kept as foreign-key columns
 * of SYS2_NmNode. It also holds two PDU sets kept as rows of join tables, and a parent cluster
 * link. References load lazily: the first access runs one joined query that fills that reference
 * on every node and marks a numbered cache slot as loaded. Later accesses skip the database.
 * Changes are written at once, and most database failures are queued on the TresosDB as operation
 * statuses instead of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NmPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.NmCoordinatorRoleEnum;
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
 * Abstract base for node subclasses; the static loaders require each concrete subclass to offer
 * public constructors taking (TresosDB, long) and (TresosDB, long, ResultSet, List), or loading
 * fails with an IllegalStateException.
 */
public abstract class AbstractNmNode
extends AbstractIdentifiable
implements
	IPersistentEntity
	, IIdentifiableClassEntity
	, INmNode
	, IConstants
	, IModelElementNames
{
	
	/**  
	 * class persistence functions
	 */
	
	@Override
	public Class<?> dbGetType() { return AbstractNmNode.class; }
	
	/**
	 * When dbDelete has already cleared m_tresosDB, the detach call that nonRecursiveSetNmCluster
	 * makes right after it compares null with null and returns here, so the superclass is not
	 * asked to detach twice.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) { return; }
		super.dbSetTresosDB(tresosDB);
		
	}
	
	/**
	 * loads all objects of the class from the database
	 * and returns a <code>Set</code> of them
	 * or empty <code>Set</code> if none exist
	 *
	 * @param tresosDB the <code>TresosDB</code> model
	 * @param recurse true, if recursively referenced entities shall be loaded too, otherwise false
	 *
	 * @return a <code>Set</code> of all loaded objects
	 * or empty <code>Set</code> if none exist
	 *
	 * @throws TresosDBException thrown, if load could not be performed
	 */
	public static LinkedHashSet<INmNode> dbClassLoadAbstractNmNode(
		TresosDB tresosDB
		, boolean recurse
	)
	throws TresosDBException
	{
		// The statement is looked up by name and created only on first use, then reused from the
		// accessor; it selects the ID and the NmNode_Type discriminator of every SYS2_NmNode row.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractNmNode_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				"AbstractNmNode_selectIds"
				, accessor.createSelectIds(
					"SYS2_NmNode"
					, "ID"
					, "NmNode_Type"
					, null
				)
			);
		}
		// Passing null attributes makes each new entity use the (TresosDB, long) constructor, so
		// no attribute values are read from this query.
		return dbClassLoadAbstractNmNode(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * loads an object of the class from the database
	 * and returns it
	 * or <code>null</code> if it doesn't exist
	 *
	 * @param tresosDB the <code>TresosDB</code> model
	 * @param id the internal unique id of the object to load
	 * @param recurse true, if recursively referenced entities shall be loaded too, otherwise false
	 *
	 * @return the loaded object
	 * or <code>null</code> if it doesn't exist
	 *
	 * @throws TresosDBException thrown, if load could not be performed
	 */
	public static INmNode dbClassLoadAbstractNmNode(
		TresosDB tresosDB
		, long id
		, boolean recurse
	)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this one creates the statement on each call under the same
		// name instead of looking up a cached one first; parameter 1 is the row id.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"AbstractNmNode_selectClassById"
			, accessor.createSelectRowById(
				"SYS2_NmNode"
				, "ID"
				, "NmNode_Type"
				, null
			)
		);
		try {
			selectClassById.setLong(1, id);
		} catch (java.sql.SQLException e) {
			// A binding failure yields null, the same as an absent row, so callers can tell the
			// two apart only from the queued error.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<INmNode> loadedClasses = dbClassLoadAbstractNmNode(tresosDB, selectClassById, null, recurse);
		// The set keeps row order, so with several matching rows the first one read wins; an empty
		// set maps to null.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}
	
	public static LinkedHashSet<INmNode> dbClassLoadAbstractNmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractNmNode(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * When referingIds is given, each created entity is paired with the value in the result's last
	 * column; the reference loaders build joins whose last column is the referring row's id, and
	 * they use these pairs to attach the entity to that row. Failures are queued, and the entities
	 * read so far are still returned.
	 */
	public static LinkedHashSet<INmNode> dbClassLoadAbstractNmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INmNode>> referingIds) {
		LinkedHashSet<INmNode> classes = new LinkedHashSet<INmNode>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the accessor serializes use of the shared prepared statements and their
			// result sets across threads.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A query that cannot run gives an empty set, not an exception.
					return classes;
				}
				if (result == null) { return classes; }
				// The column count is read only when pairs are wanted; -1 is a placeholder that is
				// never used as an index.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					INmNode o = dbClassLoadCreateClassAbstractNmNode(tresosDB, result, attributes);
					// Rows whose discriminator maps to no INmNode class are skipped; rows
					// resolving to an already cached object add nothing new, because the set holds
					// that same instance.
					if (o == null) { continue; }
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, INmNode>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// Referenced entities load only after the result set is closed, so each nested load
			// runs its own query instead of interleaving with this cursor.
			if (recurse) {
				for (INmNode o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes; 
	}
	
	public static LinkedHashMap<String, INmNode> dbClassLoadIdentifiableAbstractNmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractNmNode(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same as the set variant, but keyed by short name: a later row with an equal short name
	 * replaces the earlier value at the earlier key's position, while referingIds still receives a
	 * pair for both rows.
	 */
	public static LinkedHashMap<String, INmNode> dbClassLoadIdentifiableAbstractNmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INmNode>> referingIds) {
		LinkedHashMap<String, INmNode> classes = new LinkedHashMap<String, INmNode>();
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
				if (result == null) { return classes; }
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					INmNode o = dbClassLoadCreateClassAbstractNmNode(tresosDB, result, attributes);
					if (o == null) { continue; }
					// The short name comes from the entity object, which for a cached entity may
					// differ from the attributes in this row.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, INmNode>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (INmNode o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes; 
	}
	
	// instantiates a INmNode of correct class from the discriminator
	// (taken from database) and returns it
	private static INmNode dbClassLoadCreateClassAbstractNmNode(TresosDB tresosDB, ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		// Column positions follow the select layout of the loaders above: 1 is the ID and 2 the
		// discriminator.
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory turns the discriminator string into a class; an unknown value or a class
			// that is not an INmNode returns null so the caller skips the row.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !INmNode.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by AbstractNmNode.class, so every subclass shares one id space
			// here, and a cached instance is reused as is without applying this row's attribute
			// values to it.
			INmNode o = (INmNode) accessor.getPersistentEntityCache().getEntity(AbstractNmNode.class, id);
			if (o == null) {
				try {
					Constructor<?> c = null;
					// With no attribute list only the id is passed; otherwise the constructor
					// receives the result set positioned on the current row plus the list naming
					// the columns it may read.
					if (attributes == null) {
						c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (INmNode) c.newInstance(new Object[] { tresosDB, id });
					} else {
						c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (INmNode) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// Registering right after construction makes later loads of the same id return
					// this exact instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch(Exception e) {
					// Reflection failures such as a missing constructor are rethrown unchecked
					// instead of queued, unlike SQL errors.
					throw new java.lang.IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o; 
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;	
	}
	
	/**
	 * Each reference is loaded with recurse false, so a reference whose cache slot is already
	 * marked loaded costs no query; the order matches the slot numbers 0 to 4.
	 */
	@Override
	public void dbLoadReferenced()
		throws TresosDBException {
		dbLoadNmIfEcu(false);
		dbLoadTxNmPdu(false);
		dbLoadRxNmPdu(false);
		dbLoadController(false);
		dbLoadNmCluster(false);
	}
	
	/**
	 * Deletion first drops every reference: the two single references null their columns, the two
	 * PDU sets delete their join rows, and the parent is unset last. Unsetting the parent calls
	 * this method again through dbUnsetNmCluster, so the row is usually removed by that nested
	 * call, and the outer call stops at the second persistence check.
	 */
	@Override
	public void dbDelete()
	throws TresosDBException
	{
		if (!dbIsPersistent()) { return; }
		unsetAllNmIfEcu();
		unsetAllTxNmPdu();
		unsetAllRxNmPdu();
		unsetAllController();
		unsetAllNmCluster();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) { return; }
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened only when the caller has none, so a caller's surrounding
		// transaction decides commit or rollback for this delete.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) { accessor.beginTransaction(); }
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractNmNode_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractNmNode_removeSingleAttributes", accessor.deleteRowById("SYS2_NmNode", "ID"));
					
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A failing delete statement is queued here and does not prevent the commit that
				// follows.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
			if (!hasTransaction) { accessor.commitTransaction(); }
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Reaching this with our own transaction still open means the commit did not complete,
			// so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// The entity leaves the cache only after its references and row are gone, then the model
		// and id are cleared, detaching the object.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * returns the <code>ITresosDBFactory</code> instance used by
	 * all implementations of this API
	 * 
	 * @return the <code>ITresosDBFactory</code> instance
	 */
	@Override
	public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }
	
	
	/**  
	 * field persistence functions
	 */
	
	private long m_validMask = 0;
	
	/**
	 * data members
	 */
	
	protected long m_nmNodeId;
	protected boolean m_nmPassiveModeEnabled;
	protected long m_nmCoordCluster;
	protected NmCoordinatorRoleEnum m_nmCoordinatorRole;
	
	
	// attribute NmNodeId
	@Override
	public synchronized void setNmNodeId(long nmNodeId) throws TresosDBException {
		// Every setter stores the value, sets its bit and calls dbSave, so each single attribute
		// change triggers its own save.
		m_nmNodeId = nmNodeId;
		m_validMask |= (1l << 0);
		dbSave();
	}
	
	@Override
	public synchronized long getNmNodeId() {
		// Returns the stored value whether or not it is valid, for example 0 on a node where it
		// was never set; use getValidNmNodeId to enforce validity.
		return m_nmNodeId;
	}
	
	@Override
	public synchronized long getValidNmNodeId()
		throws TresosDBException {
		// Throws rather than return a value that was never set or was marked invalid.
		if (!isNmNodeIdValid()) { throw newInvalidQueryException("NmNodeId"); }
		return getNmNodeId();
	}
	@Override
	public synchronized boolean isNmNodeIdValid() {
		// 1L is the mask for bit 0, written without a shift.
		return (m_validMask & (1L)) == (1L);
	}
	@Override
	public synchronized boolean isNmNodeIdOptional() {
		return true;
	}
	@Override
	public synchronized void setNmNodeIdInvalid()
		throws TresosDBException {
		// Only the bit is cleared; m_nmNodeId keeps its old number, which getNmNodeId still
		// returns.
		m_validMask &= ~(1L << 0);
		dbSave();
	}
	
	
	// attribute NmPassiveModeEnabled
	@Override
	public synchronized void setNmPassiveModeEnabled(boolean nmPassiveModeEnabled) throws TresosDBException {
		m_nmPassiveModeEnabled = nmPassiveModeEnabled;
		// Bit 1 (value 2) marks this attribute valid.
		m_validMask |= (1l << 1);
		dbSave();
	}
	
	@Override
	public synchronized boolean getNmPassiveModeEnabled() {
		return m_nmPassiveModeEnabled;
	}
	
	@Override
	public synchronized boolean getValidNmPassiveModeEnabled()
		throws TresosDBException {
		if (!isNmPassiveModeEnabledValid()) { throw newInvalidQueryException("NmPassiveModeEnabled"); }
		return getNmPassiveModeEnabled();
	}
	@Override
	public synchronized boolean isNmPassiveModeEnabledValid() {
		// True only when bit 1 is set, for example mask 3 (bits 0 and 1) gives true and mask 5
		// gives false.
		return (m_validMask & (1L << 1)) == (1L << 1);
	}
	@Override
	public synchronized boolean isNmPassiveModeEnabledOptional() {
		return true;
	}
	@Override
	public synchronized void setNmPassiveModeEnabledInvalid()
		throws TresosDBException {
		// The stored boolean survives; only its validity bit is cleared before saving.
		m_validMask &= ~(1L << 1);
		dbSave();
	}
	
	
	// attribute NmCoordCluster
	@Override
	public synchronized void setNmCoordCluster(long nmCoordCluster) throws TresosDBException {
		m_nmCoordCluster = nmCoordCluster;
		// Bit 2 (value 4) marks this attribute valid.
		m_validMask |= (1l << 2);
		dbSave();
	}
	
	@Override
	public synchronized long getNmCoordCluster() {
		return m_nmCoordCluster;
	}
	
	@Override
	public synchronized long getValidNmCoordCluster()
		throws TresosDBException {
		if (!isNmCoordClusterValid()) { throw newInvalidQueryException("NmCoordCluster"); }
		return getNmCoordCluster();
	}
	@Override
	public synchronized boolean isNmCoordClusterValid() {
		// True only when bit 2 is set, for example mask 4 or 7, false for mask 3.
		return (m_validMask & (1L << 2)) == (1L << 2);
	}
	@Override
	public synchronized boolean isNmCoordClusterOptional() {
		return true;
	}
	@Override
	public synchronized void setNmCoordClusterInvalid()
		throws TresosDBException {
		// The stored number stays in m_nmCoordCluster; only bit 2 is cleared.
		m_validMask &= ~(1L << 2);
		dbSave();
	}
	
	
	// attribute NmCoordinatorRole
	@Override
	public synchronized void setNmCoordinatorRole(NmCoordinatorRoleEnum nmCoordinatorRole) throws TresosDBException {
		// The enum needs no mask bit because null means invalid, so passing null here has the same
		// effect as setNmCoordinatorRoleInvalid.
		m_nmCoordinatorRole = nmCoordinatorRole;
		dbSave();
	}
	
	@Override
	public synchronized NmCoordinatorRoleEnum getNmCoordinatorRole() {
		return m_nmCoordinatorRole;
	}
	
	@Override
	public synchronized NmCoordinatorRoleEnum getValidNmCoordinatorRole()
		throws TresosDBException {
		if (!isNmCoordinatorRoleValid()) { throw newInvalidQueryException("NmCoordinatorRole"); }
		return getNmCoordinatorRole();
	}
	@Override
	public synchronized boolean isNmCoordinatorRoleValid() {
		// Validity is non-null, in contrast to the bitmask used for the primitive attributes.
		return m_nmCoordinatorRole != null;
	}
	@Override
	public synchronized boolean isNmCoordinatorRoleOptional() {
		return true;
	}
	@Override
	public synchronized void setNmCoordinatorRoleInvalid()
		throws TresosDBException {
		// Clearing the value is the invalid marker, so unlike the primitive attributes, the old
		// role is not kept.
		m_nmCoordinatorRole = null;
		dbSave();
	}
	
	
	/**  
	 * reference persistence functions
	 */
	
	private INmEcu m_nmIfEcu = null;
	
	/**
	 * reference access methods
	 */
	
	protected void setNmIfEcu_(INmEcu nmIfEcu) { setNmIfEcu(nmIfEcu); }
	
	/**
	 * Loads the reference on first use and drops it if its target has been deleted, then hands it
	 * out as the concrete type for use inside the package.
	 */
	protected NmEcu getNmIfEcu_() {
		dbLoadNmIfEcu(false);
		checkNmIfEcu();
		return (NmEcu) m_nmIfEcu;
	}
	
	/**
	 * The load must come first so the identity comparison sees the database state; afterwards the
	 * old column value is cleared, the field assigned and the new id written, in that order.
	 */
	@Override
	public void setNmIfEcu(INmEcu nmIfEcu)
		throws TresosDBException
	{
		dbLoadNmIfEcu(false);
		if (m_nmIfEcu == nmIfEcu) {
			return;
		}
		checkSetNmIfEcu(nmIfEcu);
		if (m_nmIfEcu != null) {
			dbUnsetNmIfEcu(m_nmIfEcu);
		}
		m_nmIfEcu = nmIfEcu;
		if (m_nmIfEcu != null) {
			dbSetNmIfEcu(m_nmIfEcu);
		}
	}
	
	/**
	 * Rejects the target only when both sides belong to models and they differ; a detached node or
	 * detached target passes this check.
	 */
	private void checkSetNmIfEcu(INmEcu nmIfEcu)
		throws TresosDBException
	{
		if (nmIfEcu == null) { return; }
		// check if nmIfEcu can be referenced
		if (dbGetTresosDB() != null
			&& nmIfEcu.dbGetTresosDB() != null
			&& dbGetTresosDB() != nmIfEcu.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Used by dbDelete; clears the column through the normal setter path.
	 */
	protected void unsetAllNmIfEcu()
		throws TresosDBException
	{
		setNmIfEcu(null);
	}
	
	@Override
	public INmEcu getNmIfEcu()
		throws TresosDBException
	{
		dbLoadNmIfEcu(false);
		// Prunes a target that is no longer persistent while this node is, which also nulls the
		// stored column, so callers never receive a deleted ECU.
		checkNmIfEcu();
		return m_nmIfEcu;
	}
	
	@Override
	public INmEcu getValidNmIfEcu()
		throws TresosDBException
	{
		if (!isNmIfEcuValid()) { throw newInvalidQueryException("NmIfEcu"); }
		return getNmIfEcu();
	}
	
	@Override
	public boolean isNmIfEcuValid()
		throws TresosDBException
	{
		// Unlike the scalar validity checks, this can hit the database and modify the reference
		// through the prune.
		dbLoadNmIfEcu(false);
		checkNmIfEcu();
		return (m_nmIfEcu != null);
	}
	
	@Override
	public boolean isNmIfEcuOptional() {
		return true;
	}
	
	private void checkNmIfEcu()
		throws TresosDBException
	{
		// Only a persistent node prunes; a detached node keeps whatever reference it holds.
		if (dbIsPersistent() && m_nmIfEcu != null && !m_nmIfEcu.dbIsPersistent()) {
			setNmIfEcu(null);
		}
	}
	
	/**
	 *	persistence support methods for reference NmIfEcu
	 */
	
	private void dbSetNmIfEcu(INmEcu nmIfEcu)
		throws TresosDBException
	{
		// DB_SAVE_BOTH comes from IConstants and fills the ref argument of the two-argument form.
		dbSetNmIfEcu(nmIfEcu, DB_SAVE_BOTH);
	}
	
	/**
	 * True when the NmNode_NmIfEcu_ID column is known to hold the current reference, so a repeat
	 * save skips the update.
	 */
	private boolean m_dbIsSetNmIfEcu = false;
	
	/**
	 * Writes only for a persistent node, and refuses a target without a database id by throwing.
	 * The update binds the target id first and this node's id second.
	 */
	private void dbSetNmIfEcu(INmEcu nmIfEcu, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!nmIfEcu.dbIsPersistent()) { throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractNmNode", "nmIfEcu", getNearestIdentifiableAsPath(), "INmEcu")); }
				if (!m_dbIsSetNmIfEcu) {
					long otherId = nmIfEcu.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AbstractNmNode_dbSetNmIfEcu");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractNmNode_dbSetNmIfEcu", accessor.createUpdateRow("SYS2_NmNode", "ID", null, new String[] { "NmNode_NmIfEcu_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after a successful update; on failure the error is
						// queued and the flag stays false, so a later dbSaveNmIfEcu tries again.
						m_dbIsSetNmIfEcu = true;
					} catch (java.sql.SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Reuses the statement name of the set path and binds SQL NULL in place of the target id, so
	 * both paths share one prepared statement.
	 */
	private void dbUnsetNmIfEcu(INmEcu nmIfEcu)
	{
		if (this.dbIsPersistent() && this.m_dbIsSetNmIfEcu) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				PreparedStatement query =
					accessor.getPreparedStatement("AbstractNmNode_dbSetNmIfEcu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"AbstractNmNode_dbSetNmIfEcu"
							, accessor.createUpdateRow(
								"SYS2_NmNode"
								, "ID"
								, null
								,  new String[] { "NmNode_NmIfEcu_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, this.m_dbId);
					
					this.dbExecuteUpdate(query);
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(
									e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(
									e.getMessage()));
				}
			}
		}
		// Cleared in every case, including a detached node or a failed update, so the next set
		// writes the column again.
		this.m_dbIsSetNmIfEcu = false;
	}
	
	/**
	 * Cache slot 0 of this type marks that the ECU link of every node has been read, so one joined
	 * query serves all nodes. With recurse false it runs only while the slot is unset.
	 */
	protected void dbLoadNmIfEcu(boolean recurse)
	{
		if (!this.dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized(accessor) {
			
			if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {
				
				// The same column list drives the join's select and the NmEcu constructor that
				// reads those columns from the result.
				java.util.List<String> dbLoadAttributesNmIfEcu =
					java.util.Arrays.asList(new String [] { "category", "uuid", "shortName", "nmRemoteSleepIndEnabled", "nmPassiveModeEnabled", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmBusSynchronizationEnabled", "nmRepeatMsgIndEnabled", "nmComControlEnabled", "nmStateChangeIndEnabled", "nmUserDataEnabled", "nmPduRxIndicationEnabled", "nmCycletimeMainFunction", "nmMultipleChannelsEnabled" });
				PreparedStatement query =
					accessor.getPreparedStatement("AbstractNmNode_dbLoadNmIfEcu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"AbstractNmNode_dbLoadNmIfEcu"
							, accessor.createSelectIdsFromJoin(
								"SYS2_NmEcu"
								, "ID"
								, null
								, "SYS2_NmNode"
								, "ID"
								, "NmNode_NmIfEcu_ID"
								, dbLoadAttributesNmIfEcu.toArray(
									new String[dbLoadAttributesNmIfEcu.size()])));
					}
					List<Pair<Long, INmEcu>> referencedIds = new ArrayList<Pair<Long, INmEcu>>();
					// Each pair holds the referring node id from the join's last column and the
					// loaded ECU. For example, nodes 10 and 11 both pointing at ECU 5 give two
					// pairs, and both nodes receive that ECU.
					NmEcu.dbClassLoadNmEcu(this.m_tresosDB, query, dbLoadAttributesNmIfEcu, recurse, referencedIds);
					// This node is reset first, so if no row refers to it, it ends with no
					// reference instead of a stale one.
					m_nmIfEcu = null;
					boolean abstractNmNodeLoaded = false;
					for (Pair<Long, INmEcu> referencedId : referencedIds) {
						// look, if object is already loaded (cache) and initialize reference
						long id = referencedId.getFirst();
						INmNode other = (INmNode) cache.getEntity(this.dbGetType(), id);
						// check, if instance is of load class (to prevent override inherited references)
						if (other == null && !abstractNmNodeLoaded) {
							// load all instances from db
							AbstractNmNode.dbClassLoadAbstractNmNode(this.m_tresosDB, false);
							abstractNmNodeLoaded = true;
							other = (INmNode) cache.getEntity(this.dbGetType(), id);
						}
						// Writing the field directly bypasses setNmIfEcu, so nothing is written
						// back; marking the flag records that the column already holds this value.
						if (other instanceof AbstractNmNode) {
							// set contained reference
							((AbstractNmNode) other).m_nmIfEcu =
								referencedId.getLast();
							// set database synchronization flag
							((AbstractNmNode) other).m_dbIsSetNmIfEcu = true;
						}
					}
					// The slot is marked only after success; a queued failure leaves it unset, so
					// the next access queries again.
					cache.setLoaded(this.dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_SELECT(
									e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes the column only when the flag shows it has not been written yet, for example after an
	 * earlier failed update.
	 */
	protected void dbSaveNmIfEcu(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && m_nmIfEcu != null) {
			dbSetNmIfEcu(m_nmIfEcu, ref);
		}
	}
	
	
	/**  
	 * reference persistence functions
	 */
	
	private LinkedHashSet<INmPdu> m_txNmPdus = null;
	
	/**
	 * the following methods are specific to the Set
	 */
	
	protected void setTxNmPdus_(java.util.Set<INmPdu> txNmPdus) {
		// The current set is an unmodifiable view over the live set, hence the copy. Every old
		// member is removed and then the new ones added, so a PDU present in both has its join row
		// deleted and inserted again.
		java.util.Set<? extends INmPdu> entities = getTxNmPdus();
		if (entities != null) {
			// iterate over a copy, the removal changes the underlying set
			for (INmPdu entity : new ArrayList<INmPdu>(entities)) { removeTxNmPdu(entity); }
		}
		if (txNmPdus != null) {
			for (INmPdu entity : txNmPdus) { addTxNmPdu(entity); }
		}
	}
	
	protected java.util.LinkedHashSet<NmPdu> getTxNmPdus_() {
		dbLoadTxNmPdu(false);
		checkTxNmPdu();
		// The cast goes through Object to reinterpret the live set's element type; no copy is
		// made, so changes to the set show up in the result.
		@SuppressWarnings("unchecked") java.util.LinkedHashSet<NmPdu> result = (java.util.LinkedHashSet<NmPdu>) (Object) m_txNmPdus;
		return result;
	}
	
	
	/**
	 * contained methods
	 */
	
	@Override
	public void addTxNmPdu(INmPdu txNmPdu)
		throws TresosDBException
	{
		// A null argument is rejected; the load guarantees m_txNmPdus is not null before contains
		// is called, and adding a member already present does nothing.
		Assert.assertNotNull("txNmPdu", txNmPdu);
		
		dbLoadTxNmPdu(false);
		if (m_txNmPdus.contains(txNmPdu)) {
			return;
		}
		// The cross-model check runs before the in-memory add, so a rejected PDU never enters the
		// set.
		checkAddTxNmPdu(txNmPdu);
		m_txNmPdus.add(txNmPdu);
		dbSetTxNmPdu(txNmPdu);
	}
	
	private void checkAddTxNmPdu(INmPdu txNmPdu)
		throws TresosDBException
	{
		if (dbGetTresosDB() != null
			&& txNmPdu.dbGetTresosDB() != null
			&& dbGetTresosDB() != txNmPdu.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	@Override
	public void removeTxNmPdu(INmPdu txNmPdu)
		throws TresosDBException
	{
		Assert.assertNotNull("txNmPdu", txNmPdu);
		
		dbLoadTxNmPdu(false);
		// Removing a PDU that is not a member does nothing and issues no delete.
		if (!m_txNmPdus.contains(txNmPdu)) { return; }
		m_txNmPdus.remove(txNmPdu);
		dbUnsetTxNmPdu(txNmPdu);
	}
	
	protected void unsetAllTxNmPdu()
		throws TresosDBException
	{
		// The set is dropped without loading, and every join row of this node is deleted in one
		// statement; the next dbLoadTxNmPdu sees slot 1 as loaded and recreates an empty set.
		java.util.Set<? extends INmPdu> txNmPdus = m_txNmPdus;
		m_txNmPdus = null;
		dbUnsetTxNmPdu(txNmPdus);
	}
	
	@Override
	public java.util.Set<? extends INmPdu> getTxNmPdus()
		throws TresosDBException
	{
		dbLoadTxNmPdu(false);
		checkTxNmPdu();
		// Returns a read-only view of the live set after deleted PDUs have been pruned.
		return java.util.Collections.unmodifiableSet(m_txNmPdus);
	}
	
	private void checkTxNmPdu()
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			// Dangling members are collected first and removed afterwards, because removing inside
			// the loop would break the iteration.
			java.util.Set<INmPdu> dangling = null;
			for (INmPdu txNmPdu : m_txNmPdus) {
				if (!txNmPdu.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new java.util.HashSet<INmPdu>();
					}
					dangling.add(txNmPdu);
				}
			}
			if (dangling != null) {
				m_txNmPdus.removeAll(dangling);
				// One statement, bound only to this node's id, handles all dangling rows instead
				// of one delete per PDU.
				dbUnsetTxNmPdus_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isTxNmPduOptional() {
		return true;
	}
	
	
	/**
	 *	persistence additions 
	 */
	
	private void dbSetTxNmPdu(INmPdu txNmPdu)
		throws TresosDBException
	{
		dbSetTxNmPdu(txNmPdu, DB_SAVE_BOTH);
	}
	
	/**
	 * PDUs whose join row is known to exist; it stops duplicate inserts and decides whether a
	 * single delete is issued.
	 */
	private java.util.HashSet<INmPdu> m_dbIsSetTxNmPdus =
		new java.util.HashSet<INmPdu>(4);
	
	private void dbSetTxNmPdu(INmPdu txNmPdu, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!txNmPdu.dbIsPersistent()) {
					throw new TresosDBException(
						TresosDBException.CODE_STATE
						, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"AbstractNmNode"
							, "txNmPdu"
							, getNearestIdentifiableAsPath()
							, "INmPdu"));
				}
				// An insert runs only for a PDU not yet flagged, so a repeated dbSaveTxNmPdu adds
				// no duplicate join rows.
				if (!m_dbIsSetTxNmPdus.contains(txNmPdu)) {
					long otherId = txNmPdu.dbGetId();
					PreparedStatement query =
						accessor.getPreparedStatement("AbstractNmNode_dbSetTxNmPdu");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
								"AbstractNmNode_dbSetTxNmPdu"
								, accessor.createInsertRow(
									"REF2_NmNode_txNmPdu"
									, null
									, new String [] { "ID", "NmNode_TxNmPdu_ID" }));
						}
						// Parameter order follows the column list: this node's id first, the PDU
						// id second.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetTxNmPdus.add(txNmPdu);
					} catch (java.sql.SQLException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(
									e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(
									e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetTxNmPdu(INmPdu txNmPdu)
	{
		// A delete runs only when both ends are persistent and the row was recorded as written;
		// otherwise only the flag is cleared.
		if (dbIsPersistent() && txNmPdu.dbIsPersistent() && m_dbIsSetTxNmPdus.contains(txNmPdu)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query =
					accessor.getPreparedStatement("AbstractNmNode_dbUnSetTxNmPdu");
				try {
					if (query == null) {
					query = accessor.createPreparedStatement(
						"AbstractNmNode_dbUnSetTxNmPdu"
						, accessor.deleteRowById2(
							"REF2_NmNode_txNmPdu"
							, "ID"
							, "NmNode_TxNmPdu_ID"));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, txNmPdu.dbGetId());
				dbExecuteUpdate(query);
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
								e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
								e.getMessage()));
				}
			}
		}
		m_dbIsSetTxNmPdus.remove(txNmPdu);
	}
	
	private void dbUnsetTxNmPdus_Dangling(
			java.util.Set<INmPdu> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query =
					accessor.getPreparedStatement("AbstractNmNode_dbUnSetTxNmPdus_Dangling");
				try {
					if (query == null) {
					query = accessor.createPreparedStatement(
						"AbstractNmNode_dbUnSetTxNmPdus_Dangling"
						, accessor.deleteRowByExclusionSelect(
							"REF2_NmNode_txNmPdu"
							, "ID"
							, "NmNode_TxNmPdu_ID"
							, "SYS2_Pdu"
							, "ID"));
				}
				query.setLong(1, m_dbId);
				dbExecuteUpdate(query);
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
								e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
								e.getMessage()));
				}
			}
		}
		m_dbIsSetTxNmPdus.removeAll(dangling);
	}
	
	/**
	 * Deletes every join row of this node regardless of the set passed in; the argument only
	 * decides which flags are cleared, and null clears none.
	 */
	private void dbUnsetTxNmPdu(
			java.util.Set<? extends INmPdu> txNmPdus) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query =
					accessor.getPreparedStatement("AbstractNmNode_dbUnSetAllTxNmPdu");
				try {
					if (query == null) {
					query = accessor.createPreparedStatement(
						"AbstractNmNode_dbUnSetAllTxNmPdu"
						, accessor.deleteRowById(
							"REF2_NmNode_txNmPdu"
							, "ID"));
				}
				query.setLong(1, m_dbId);
				dbExecuteUpdate(query);
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
								e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
								e.getMessage()));
				}
			}
		}
		if (txNmPdus != null) {
			for (INmPdu txNmPdu : txNmPdus) {
				m_dbIsSetTxNmPdus.remove(txNmPdu);
			}
		}
	}
	
	/**
	 * A detached node just gets an empty set to work with. For a persistent one, cache slot 1
	 * marks that the transmit PDUs of all nodes are read, and one joined query fills every cached
	 * node's set. For example, join rows (10, p1), (10, p2), (11, p1) give node 10 the set {p1,
	 * p2} and node 11 the set {p1}.
	 */
	protected void dbLoadTxNmPdu(boolean recurse) {
		if (!dbIsPersistent()) {
			if (m_txNmPdus == null) { m_txNmPdus = new java.util.LinkedHashSet<INmPdu>(); }
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized(accessor) {
			if (cache.isLoaded(dbGetType(), 1)) {
				if (!recurse) {
					if (m_txNmPdus == null) { m_txNmPdus = new java.util.LinkedHashSet<INmPdu>(); }
					return;
				}
				// With recurse, only this node's set is discarded; other nodes keep their sets and
				// the reloaded rows are added to them, so members that would still arrive are not
				// duplicated.
				m_txNmPdus = null;
			}
			
			java.util.List<String> dbLoadAttributesTxNmPdu =
				java.util.Arrays.asList(new String [] { "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "nmVoteInformation", "nmDataInformation", "unusedBitPattern" });
			PreparedStatement query =
				accessor.getPreparedStatement("AbstractNmNode_dbLoadTxNmPdu");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
						"AbstractNmNode_dbLoadTxNmPdu"
						, accessor.createSelectIdsFromJoin(
							"SYS2_Pdu"
							, "ID"
							, "Pdu_Type"
							, "REF2_NmNode_txNmPdu"
							, "ID"
							, "NmNode_TxNmPdu_ID"
							, dbLoadAttributesTxNmPdu.toArray(
							new String[dbLoadAttributesTxNmPdu.size()])));
				}
				List<Pair<Long, INmPdu>> referencedIds =
					new ArrayList<Pair<Long, INmPdu>>();
				NmPdu.dbClassLoadNmPdu(m_tresosDB, query, dbLoadAttributesTxNmPdu, recurse, referencedIds);
				boolean abstractNmNodeLoaded = false;
				for (Pair<Long, INmPdu> referencedId : referencedIds) {
					// look, if object is already loaded (cache) and initialize reference
					long id = referencedId.getFirst();
					INmNode other = (INmNode) cache.getEntity(dbGetType(), id);
					// check, if instance is of load class (to prevent override inherited references)
					if (other == null && !abstractNmNodeLoaded) {
						// load all instances from db
						AbstractNmNode.dbClassLoadAbstractNmNode(m_tresosDB, false);
						abstractNmNodeLoaded = true;
						other = (INmNode) cache.getEntity(dbGetType(), id);
					}
					// Any cached node is used here, where the single-reference loaders test
					// instanceof; members and flags are added together so a later save writes
					// nothing for them.
					if (other != null) {
						// set containing reference
						if (((AbstractNmNode) other).m_txNmPdus == null) {
							((AbstractNmNode) other).m_txNmPdus = new java.util.LinkedHashSet<INmPdu>();
						}
						((AbstractNmNode) other).m_txNmPdus.add(referencedId.getLast());
						// set database synchronization flag
						((AbstractNmNode) other).m_dbIsSetTxNmPdus.add(referencedId.getLast());
					}
				}
				// Marked only on success, so a queued failure lets the next access retry the
				// query.
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		// m_txNmPdus is not null on any normal return, even after a failed query, which addTxNmPdu
		// and removeTxNmPdu rely on.
		if (m_txNmPdus == null) { m_txNmPdus = new java.util.LinkedHashSet<INmPdu>(); }
	}
	
	/**
	 * Inserts join rows only for members not yet flagged; a null set becomes an empty one without
	 * touching the database.
	 */
	protected void dbSaveTxNmPdu(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_txNmPdus != null) {
				for (INmPdu o : m_txNmPdus) {
					dbSetTxNmPdu(o, ref);
				}
			} else {
				m_txNmPdus = new java.util.LinkedHashSet<INmPdu>();
			}
		}
	}
	
	
	/**  
	 * reference persistence functions
	 */
	
	private LinkedHashSet<INmPdu> m_rxNmPdus = null;
	
	/**
	 * the following methods are specific to the Set
	 */
	
	protected void setRxNmPdus_(java.util.Set<INmPdu> rxNmPdus) {
		// Removal before addition means a PDU in both the old and new sets has its join row
		// deleted and inserted again.
		java.util.Set<? extends INmPdu> entities = getRxNmPdus();
		if (entities != null) {
			// iterate over a copy, the removal changes the underlying set
			for (INmPdu entity : new ArrayList<INmPdu>(entities)) { removeRxNmPdu(entity); }
		}
		if (rxNmPdus != null) {
			for (INmPdu entity : rxNmPdus) { addRxNmPdu(entity); }
		}
	}
	
	protected java.util.LinkedHashSet<NmPdu> getRxNmPdus_() {
		dbLoadRxNmPdu(false);
		checkRxNmPdu();
		// Hands out the live set under the concrete element type; no copy is made.
		@SuppressWarnings("unchecked") java.util.LinkedHashSet<NmPdu> result = (java.util.LinkedHashSet<NmPdu>) (Object) m_rxNmPdus;
		return result;
	}
	
	
	/**
	 * contained methods
	 */
	
	@Override
	public void addRxNmPdu(INmPdu rxNmPdu)
		throws TresosDBException
	{
		// Null is rejected and an existing member is ignored; the load guarantees the set exists
		// before the lookup.
		Assert.assertNotNull("rxNmPdu", rxNmPdu);
		
		dbLoadRxNmPdu(false);
		if (m_rxNmPdus.contains(rxNmPdu)) {
			return;
		}
		checkAddRxNmPdu(rxNmPdu);
		m_rxNmPdus.add(rxNmPdu);
		dbSetRxNmPdu(rxNmPdu);
	}
	
	private void checkAddRxNmPdu(INmPdu rxNmPdu)
		throws TresosDBException
	{
		if (dbGetTresosDB() != null
			&& rxNmPdu.dbGetTresosDB() != null
			&& dbGetTresosDB() != rxNmPdu.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	@Override
	public void removeRxNmPdu(INmPdu rxNmPdu)
		throws TresosDBException
	{
		Assert.assertNotNull("rxNmPdu", rxNmPdu);
		
		dbLoadRxNmPdu(false);
		if (!m_rxNmPdus.contains(rxNmPdu)) { return; }
		m_rxNmPdus.remove(rxNmPdu);
		dbUnsetRxNmPdu(rxNmPdu);
	}
	
	protected void unsetAllRxNmPdu()
		throws TresosDBException
	{
		// Drops the in-memory set and deletes all receive join rows of this node at once, without
		// loading them first.
		java.util.Set<? extends INmPdu> rxNmPdus = m_rxNmPdus;
		m_rxNmPdus = null;
		dbUnsetRxNmPdu(rxNmPdus);
	}
	
	@Override
	public java.util.Set<? extends INmPdu> getRxNmPdus()
		throws TresosDBException
	{
		dbLoadRxNmPdu(false);
		checkRxNmPdu();
		// Read-only view over the live set, pruned of PDUs that are no longer persistent.
		return java.util.Collections.unmodifiableSet(m_rxNmPdus);
	}
	
	private void checkRxNmPdu()
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			// Collect first, remove afterwards, so the loop never modifies the set it walks.
			java.util.Set<INmPdu> dangling = null;
			for (INmPdu rxNmPdu : m_rxNmPdus) {
				if (!rxNmPdu.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new java.util.HashSet<INmPdu>();
					}
					dangling.add(rxNmPdu);
				}
			}
			if (dangling != null) {
				m_rxNmPdus.removeAll(dangling);
				dbUnsetRxNmPdus_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isRxNmPduOptional() {
		return true;
	}
	
	
	/**
	 *	persistence additions 
	 */
	
	private void dbSetRxNmPdu(INmPdu rxNmPdu)
		throws TresosDBException
	{
		dbSetRxNmPdu(rxNmPdu, DB_SAVE_BOTH);
	}
	
	/**
	 * PDUs whose receive join row is known to exist; it guards against duplicate inserts and
	 * unneeded deletes.
	 */
	private java.util.HashSet<INmPdu> m_dbIsSetRxNmPdus =
		new java.util.HashSet<INmPdu>(4);
	
	private void dbSetRxNmPdu(INmPdu rxNmPdu, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!rxNmPdu.dbIsPersistent()) {
					throw new TresosDBException(
						TresosDBException.CODE_STATE
						, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"AbstractNmNode"
							, "rxNmPdu"
							, getNearestIdentifiableAsPath()
							, "INmPdu"));
				}
				// Skips the insert for a PDU already flagged, which makes repeated saves harmless.
				if (!m_dbIsSetRxNmPdus.contains(rxNmPdu)) {
					long otherId = rxNmPdu.dbGetId();
					PreparedStatement query =
						accessor.getPreparedStatement("AbstractNmNode_dbSetRxNmPdu");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
								"AbstractNmNode_dbSetRxNmPdu"
								, accessor.createInsertRow(
									"REF2_NmNode_rxNmPdu"
									, null
									, new String [] { "ID", "NmNode_RxNmPdu_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetRxNmPdus.add(rxNmPdu);
					} catch (java.sql.SQLException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(
									e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(
									e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetRxNmPdu(INmPdu rxNmPdu)
	{
		// Needs both ends persistent and a recorded row before deleting; the flag is cleared in
		// every case.
		if (dbIsPersistent() && rxNmPdu.dbIsPersistent() && m_dbIsSetRxNmPdus.contains(rxNmPdu)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query =
					accessor.getPreparedStatement("AbstractNmNode_dbUnSetRxNmPdu");
				try {
					if (query == null) {
					query = accessor.createPreparedStatement(
						"AbstractNmNode_dbUnSetRxNmPdu"
						, accessor.deleteRowById2(
							"REF2_NmNode_rxNmPdu"
							, "ID"
							, "NmNode_RxNmPdu_ID"));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, rxNmPdu.dbGetId());
				dbExecuteUpdate(query);
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
								e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
								e.getMessage()));
				}
			}
		}
		m_dbIsSetRxNmPdus.remove(rxNmPdu);
	}
	
	private void dbUnsetRxNmPdus_Dangling(
			java.util.Set<INmPdu> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query =
					accessor.getPreparedStatement("AbstractNmNode_dbUnSetRxNmPdus_Dangling");
				try {
					if (query == null) {
					query = accessor.createPreparedStatement(
						"AbstractNmNode_dbUnSetRxNmPdus_Dangling"
						, accessor.deleteRowByExclusionSelect(
							"REF2_NmNode_rxNmPdu"
							, "ID"
							, "NmNode_RxNmPdu_ID"
							, "SYS2_Pdu"
							, "ID"));
				}
				query.setLong(1, m_dbId);
				dbExecuteUpdate(query);
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
								e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
								e.getMessage()));
				}
			}
		}
		m_dbIsSetRxNmPdus.removeAll(dangling);
	}
	
	/**
	 * One delete by node id removes every receive row; the passed set only decides which flags are
	 * cleared.
	 */
	private void dbUnsetRxNmPdu(
			java.util.Set<? extends INmPdu> rxNmPdus) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query =
					accessor.getPreparedStatement("AbstractNmNode_dbUnSetAllRxNmPdu");
				try {
					if (query == null) {
					query = accessor.createPreparedStatement(
						"AbstractNmNode_dbUnSetAllRxNmPdu"
						, accessor.deleteRowById(
							"REF2_NmNode_rxNmPdu"
							, "ID"));
				}
				query.setLong(1, m_dbId);
				dbExecuteUpdate(query);
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
								e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
								e.getMessage()));
				}
			}
		}
		if (rxNmPdus != null) {
			for (INmPdu rxNmPdu : rxNmPdus) {
				m_dbIsSetRxNmPdus.remove(rxNmPdu);
			}
		}
	}
	
	/**
	 * Same scheme as the transmit loader but with slot 2 and the receive join table; the set is
	 * not null on any normal return.
	 */
	protected void dbLoadRxNmPdu(boolean recurse) {
		if (!dbIsPersistent()) {
			if (m_rxNmPdus == null) { m_rxNmPdus = new java.util.LinkedHashSet<INmPdu>(); }
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized(accessor) {
			// With recurse, this node's set is rebuilt while other nodes' sets are only added to.
			if (cache.isLoaded(dbGetType(), 2)) {
				if (!recurse) {
					if (m_rxNmPdus == null) { m_rxNmPdus = new java.util.LinkedHashSet<INmPdu>(); }
					return;
				}
				m_rxNmPdus = null;
			}
			
			java.util.List<String> dbLoadAttributesRxNmPdu =
				java.util.Arrays.asList(new String [] { "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "nmVoteInformation", "nmDataInformation", "unusedBitPattern" });
			PreparedStatement query =
				accessor.getPreparedStatement("AbstractNmNode_dbLoadRxNmPdu");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
						"AbstractNmNode_dbLoadRxNmPdu"
						, accessor.createSelectIdsFromJoin(
							"SYS2_Pdu"
							, "ID"
							, "Pdu_Type"
							, "REF2_NmNode_rxNmPdu"
							, "ID"
							, "NmNode_RxNmPdu_ID"
							, dbLoadAttributesRxNmPdu.toArray(
							new String[dbLoadAttributesRxNmPdu.size()])));
				}
				List<Pair<Long, INmPdu>> referencedIds =
					new ArrayList<Pair<Long, INmPdu>>();
				NmPdu.dbClassLoadNmPdu(m_tresosDB, query, dbLoadAttributesRxNmPdu, recurse, referencedIds);
				boolean abstractNmNodeLoaded = false;
				for (Pair<Long, INmPdu> referencedId : referencedIds) {
					// look, if object is already loaded (cache) and initialize reference
					long id = referencedId.getFirst();
					INmNode other = (INmNode) cache.getEntity(dbGetType(), id);
					// check, if instance is of load class (to prevent override inherited references)
					if (other == null && !abstractNmNodeLoaded) {
						// load all instances from db
						AbstractNmNode.dbClassLoadAbstractNmNode(m_tresosDB, false);
						abstractNmNodeLoaded = true;
						other = (INmNode) cache.getEntity(dbGetType(), id);
					}
					if (other != null) {
						// set containing reference
						if (((AbstractNmNode) other).m_rxNmPdus == null) {
							((AbstractNmNode) other).m_rxNmPdus = new java.util.LinkedHashSet<INmPdu>();
						}
						((AbstractNmNode) other).m_rxNmPdus.add(referencedId.getLast());
						// set database synchronization flag
						((AbstractNmNode) other).m_dbIsSetRxNmPdus.add(referencedId.getLast());
					}
				}
				cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		if (m_rxNmPdus == null) { m_rxNmPdus = new java.util.LinkedHashSet<INmPdu>(); }
	}
	
	/**
	 * Writes any receive member not yet flagged as stored; a null set is replaced by an empty one.
	 */
	protected void dbSaveRxNmPdu(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_rxNmPdus != null) {
				for (INmPdu o : m_rxNmPdus) {
					dbSetRxNmPdu(o, ref);
				}
			} else {
				m_rxNmPdus = new java.util.LinkedHashSet<INmPdu>();
			}
		}
	}
	
	
	/**  
	 * reference persistence functions
	 */
	
	private ICommunicationController m_controller = null;
	
	/**
	 * reference access methods
	 */
	
	protected void setController_(ICommunicationController controller) { setController(controller); }
	
	/**
	 * Loads and prunes like getController, then returns the concrete controller type.
	 */
	protected AbstractCommunicationController getController_() {
		dbLoadController(false);
		checkController();
		return (AbstractCommunicationController) m_controller;
	}
	
	/**
	 * Loads first so the identity check sees stored state, then clears the old column before
	 * writing the new id.
	 */
	@Override
	public void setController(ICommunicationController controller)
		throws TresosDBException
	{
		dbLoadController(false);
		if (m_controller == controller) {
			return;
		}
		checkSetController(controller);
		if (m_controller != null) {
			dbUnsetController(m_controller);
		}
		m_controller = controller;
		if (m_controller != null) {
			dbSetController(m_controller);
		}
	}
	
	/**
	 * Only conflicting models are rejected; a null or detached controller passes.
	 */
	private void checkSetController(ICommunicationController controller)
		throws TresosDBException
	{
		if (controller == null) { return; }
		// check if controller can be referenced
		if (dbGetTresosDB() != null
			&& controller.dbGetTresosDB() != null
			&& dbGetTresosDB() != controller.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllController()
		throws TresosDBException
	{
		setController(null);
	}
	
	@Override
	public ICommunicationController getController()
		throws TresosDBException
	{
		dbLoadController(false);
		checkController();
		return m_controller;
	}
	
	@Override
	public ICommunicationController getValidController()
		throws TresosDBException
	{
		if (!isControllerValid()) { throw newInvalidQueryException("Controller"); }
		return getController();
	}
	
	@Override
	public boolean isControllerValid()
		throws TresosDBException
	{
		dbLoadController(false);
		checkController();
		return (m_controller != null);
	}
	
	@Override
	public boolean isControllerOptional() {
		return true;
	}
	
	private void checkController()
		throws TresosDBException
	{
		// A controller deleted while this node is persistent is dropped, which also nulls the
		// column.
		if (dbIsPersistent() && m_controller != null && !m_controller.dbIsPersistent()) {
			setController(null);
		}
	}
	
	/**
	 *	persistence support methods for reference Controller
	 */
	
	private void dbSetController(ICommunicationController controller)
		throws TresosDBException
	{
		dbSetController(controller, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the controller column is known to match m_controller, so a repeat save skips the
	 * update.
	 */
	private boolean m_dbIsSetController = false;
	
	/**
	 * Throws for a non-persistent controller on a persistent node; otherwise the update binds the
	 * controller id first, then this node's id, and sets the flag only on success.
	 */
	private void dbSetController(ICommunicationController controller, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!controller.dbIsPersistent()) { throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractNmNode", "controller", getNearestIdentifiableAsPath(), "ICommunicationController")); }
				if (!m_dbIsSetController) {
					long otherId = controller.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AbstractNmNode_dbSetController");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractNmNode_dbSetController", accessor.createUpdateRow("SYS2_NmNode", "ID", null, new String[] { "NmNode_Controller_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetController = true;
					} catch (java.sql.SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Shares the set path's statement name and writes SQL NULL; the flag is cleared whether or not
	 * the update ran.
	 */
	private void dbUnsetController(ICommunicationController controller)
	{
		if (this.dbIsPersistent() && this.m_dbIsSetController) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				PreparedStatement query =
					accessor.getPreparedStatement("AbstractNmNode_dbSetController");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"AbstractNmNode_dbSetController"
							, accessor.createUpdateRow(
								"SYS2_NmNode"
								, "ID"
								, null
								,  new String[] { "NmNode_Controller_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, this.m_dbId);
					
					this.dbExecuteUpdate(query);
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(
									e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(
									e.getMessage()));
				}
			}
		}
		this.m_dbIsSetController = false;
	}
	
	/**
	 * The join reads from SYS2_CommunicationController together with its
	 * CommunicationController_Type discriminator, so the loader can build each controller's
	 * concrete class. One query fills the controller of every cached node.
	 */
	protected void dbLoadController(boolean recurse)
	{
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized(accessor) {
			
			if (recurse || !cache.isLoaded(dbGetType(), 3)) {
				
				java.util.List<String> dbLoadAttributesController =
					java.util.Arrays.asList(new String [] { "category", "uuid", "shortName", "wakeUpByControllerSupported", "microPerCycle", "externRateCorrection", "keySlotUsedForStartUp", "delayCompensationB", "delayCompensationA", "keySlotUsedForSync", "clusterDriftDamping", "microInitialOffsetB", "acceptedStartupRange", "latestTX", "microtickDuration", "listenTimeout", "allowHaltDueToClock", "allowPassiveToActive", "maximumDynamicPayloadLength", "wakeUpPattern", "keySlotID", "samplesPerMicrotick", "externOffsetCorrection", "microInitialOffsetA", "decodingCorrection", "macroInitialOffsetA", "macroInitialOffsetB", "offsetCorrectionOut", "rateCorrectionOut", "nmVectorEarlyUpdate", "secondKeySlotId", "twoKeySlotMode", "fallBackInternal", "keySlotOnlyEnabled", "externalSync", "protocolVersion", "timeBaseJitter", "timeBase", "configuredNad", "supplierId", "functionId", "variantId", "initialNad", "nasTimeout", "assignNad", "saveConfiguration", "applWatchdogLimit", "expectedTxTrigger", "externalClockSynchronisation", "initialRefOffset", "master", "timeMasterPriority", "timeTriggeredCanLevel", "txEnableWindowLength", "maximumTransmitBufferLength", "maximumReceiveBufferLength", "macUnicastAddress", "maximumTransmissionUnit", "macLayerType", "slaveActAsPassiveCommunicationSlave", "slaveQualifiedUnexpectedLinkDownTime" });
				PreparedStatement query =
					accessor.getPreparedStatement("AbstractNmNode_dbLoadController");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"AbstractNmNode_dbLoadController"
							, accessor.createSelectIdsFromJoin(
								"SYS2_CommunicationController"
								, "ID"
								, "CommunicationController_Type"
								, "SYS2_NmNode"
								, "ID"
								, "NmNode_Controller_ID"
								, dbLoadAttributesController.toArray(
									new String[dbLoadAttributesController.size()])));
					}
					List<Pair<Long, ICommunicationController>> referencedIds = new ArrayList<Pair<Long, ICommunicationController>>();
					AbstractCommunicationController.dbClassLoadAbstractCommunicationController(m_tresosDB, query, dbLoadAttributesController, recurse, referencedIds);
					// This node is reset before the results are applied, so a node that no row
					// refers to ends with no controller.
					m_controller = null;
					boolean abstractNmNodeLoaded = false;
					for (Pair<Long, ICommunicationController> referencedId : referencedIds) {
						// look, if object is already loaded (cache) and initialize reference
						long id = referencedId.getFirst();
						INmNode other = (INmNode) cache.getEntity(this.dbGetType(), id);
						// check, if instance is of load class (to prevent override inherited references)
						if (other == null && !abstractNmNodeLoaded) {
							// load all instances from db
							AbstractNmNode.dbClassLoadAbstractNmNode(this.m_tresosDB, false);
							abstractNmNodeLoaded = true;
							other = (INmNode) cache.getEntity(this.dbGetType(), id);
						}
						// Direct field writes avoid a round trip to the database; the flag records
						// that the column already holds this id.
						if (other instanceof AbstractNmNode) {
							// set contained reference
							((AbstractNmNode) other).m_controller =
								referencedId.getLast();
							// set database synchronization flag
							((AbstractNmNode) other).m_dbIsSetController = true;
						}
					}
					// Left unset on failure so the query is retried on the next access.
					cache.setLoaded(this.dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_SELECT(
									e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Only writes when a controller is set and its column has not been written yet.
	 */
	protected void dbSaveController(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && m_controller != null) {
			dbSetController(m_controller, ref);
		}
	}
	
	
	/**  
	 * reference persistence functions
	 */
	
	private INmCluster m_nmCluster = null;
	
	/**
	 * reference access methods
	 */
	
	protected void setNmCluster_(INmCluster nmCluster) { setNmCluster(nmCluster); }
	
	/**
	 * Unlike the other references, no persistence prune runs before the parent is returned.
	 */
	protected AbstractNmCluster getNmCluster_() {
		dbLoadNmCluster(false);
		return (AbstractNmCluster) m_nmCluster;
	}
	
	/**
	 * Validates the new parent, then delegates to the non-recursive path that updates both sides.
	 */
	@Override
	public void setNmCluster(INmCluster nmCluster)
		throws TresosDBException
	{
		dbLoadNmCluster(false);
		if (m_nmCluster == nmCluster) {
			return;
		}
		checkSetNmCluster(nmCluster);
		nonRecursiveSetNmCluster(nmCluster);
	}
	
	/**
	 * Updates the old and new cluster through their non-recursive methods so neither calls back
	 * into this node. Moving from cluster A to B removes the node from A, adds it to B and takes
	 * B's model, with no database delete. Passing null deletes the node and detaches it.
	 */
	public void nonRecursiveSetNmCluster(INmCluster nmCluster)
	throws TresosDBException
	{
		dbLoadNmCluster(false);
		if (m_nmCluster == nmCluster) { return; }
		INmCluster old = m_nmCluster;
		// Only cluster objects of this package's base class are told about the change; other
		// INmCluster implementations are just replaced.
		if (old instanceof AbstractNmCluster) {
			((AbstractNmCluster) old).nonRecursiveRemoveNmNode(this);
		}
		if (nmCluster == null) {
			m_nmCluster = null;
			// Losing the parent deletes this node through dbUnsetNmCluster, which is why
			// m_nmCluster is cleared first: the recursive dbDelete then finds no parent to unset.
			dbUnsetNmCluster(old);
			dbSetTresosDB(null);
		}
		m_nmCluster = nmCluster;
		if (m_nmCluster != null) {
			if (m_nmCluster instanceof AbstractNmCluster) {
				((AbstractNmCluster) m_nmCluster).nonRecursiveAddNmNode(this);
			}
			// The node joins its new parent's model before any reference write, so later writes
			// use that model's accessor.
			dbSetTresosDB(m_nmCluster.dbGetTresosDB());
			dbSetNmCluster(m_nmCluster);
		}
	}
	
	/**
	 * On a node attached to a model, a new parent is accepted only if it already has one, so a
	 * parentless attached node stays a root. A parent from another model is rejected as well.
	 */
	private void checkSetNmCluster(INmCluster nmCluster)
		throws TresosDBException
	{
		if (nmCluster == null) { return; }
		// check if object have parent
		if (dbGetTresosDB() != null) {
			if(!modelHasParent())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// check if nmCluster can be referenced
		if (dbGetTresosDB() != null
			&& nmCluster.dbGetTresosDB() != null
			&& dbGetTresosDB() != nmCluster.dbGetTresosDB())
		{
			
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllNmCluster()
		throws TresosDBException
	{
		setNmCluster(null);
	}
	
	@Override
	public INmCluster getNmCluster()
		throws TresosDBException
	{
		dbLoadNmCluster(false);
		return m_nmCluster;
	}
	
	@Override
	public INmCluster getValidNmCluster()
		throws TresosDBException
	{
		if (!isNmClusterValid()) { throw newInvalidQueryException("NmCluster"); }
		return getNmCluster();
	}
	
	@Override
	public boolean isNmClusterValid()
		throws TresosDBException
	{
		// Goes through getNmCluster, so it may run the load query.
		return (getNmCluster() != null);
	}
	
	@Override
	public boolean isNmClusterOptional() {
		return true;
	}
	
	/**
	 *	persistence support methods for island entity NmCluster
	 */
	
	private void dbSetNmCluster(INmCluster nmCluster)
		throws TresosDBException
	{
		dbSetNmCluster(nmCluster, DB_SAVE_BOTH);
	}
	
	/**
	 * The body is empty: this class writes no column for the parent link, and dbLoadNmCluster only
	 * reads it.
	 */
	private void dbSetNmCluster(INmCluster nmCluster, int ref)
		throws TresosDBException
	{
	}
	
	/**
	 * Dropping the parent means the node itself is removed from the database.
	 */
	private void dbUnsetNmCluster(INmCluster nmCluster)
	{
		dbDelete();
	}
	
	/**
	 * Slot 4 marks that the parents of all nodes have been read; each referring node in the result
	 * gets its cluster field set directly, and this node is reset first so a missing row means no
	 * parent.
	 */
	protected void dbLoadNmCluster(boolean recurse)
	{
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized(accessor) {
			
			if (recurse || !cache.isLoaded(dbGetType(), 4)) {
				
				java.util.List<String> dbLoadAttributesNmCluster =
					java.util.Arrays.asList(new String [] { "category", "uuid", "shortName", "nmSynchronizingNetwork", "nmChannelSleepMaster", "nmChannelId", "nmPncParticipation", "nmNodeIdEnabled", "nmRepeatMsgIndEnabled", "nmNodeDetectionEnabled", "pncClusterVectorLength", "nmChannelActive", "nmNetworkTimeout", "nmWaitBusSleepTime", "nmMsgCycleTime", "nmMessageTimeoutTime", "nmRemoteSleepIndicationTime", "nmRepeatMessageTime", "nmBusloadReductionActive", "nmUserDataLength", "nmCbvPosition", "nmNidPosition", "nmImmediateNmTransmissions", "nmImmediateNmCycleTime", "nmCarWakeUpRxEnabled", "nmCarWakeUpBitPosition", "nmCarWakeUpFilterEnabled", "nmCarWakeUpFilterNodeId", "nmRemoteSleepIndicationTime", "nmMessageTimeoutTime", "nmRepeatMessageTime", "nmDetectionLock", "nmDataEnabled", "nmRepetitionCycle", "nmVotingCycle", "nmDataCycle", "nmReadySleepCount", "nmRepeatMessageBitActive", "nmControlBitVectorActive", "nmMainFunctionPeriod", "nmCarWakeUpBitPosition", "nmCarWakeUpFilterEnabled", "nmCarWakeUpFilterNodeId", "nmCarWakeUpRxEnabled", "nmMessageTimeoutTime", "nmRemoteSleepIndicationTime", "nmRepeatMessageTime", "nmChannelActive", "nmNetworkTimeout", "nmWaitBusSleepTime", "nmNidPosition", "nmCbvPosition", "nmMsgCycleTime", "nmImmediateNmTransmissions", "nmImmediateNmCycleTime", "addressClaimEnabled" });
				PreparedStatement query =
					accessor.getPreparedStatement("AbstractNmNode_dbLoadNmCluster");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"AbstractNmNode_dbLoadNmCluster"
							, accessor.createSelectIdsFromJoin(
								"SYS2_NmCluster"
								, "ID"
								, "NmCluster_Type"
								, "SYS2_NmNode"
								, "ID"
								, "NmCluster_NmNode_ID"
								, dbLoadAttributesNmCluster.toArray(
									new String[dbLoadAttributesNmCluster.size()])));
					}
					List<Pair<Long, INmCluster>> referencedIds = new ArrayList<Pair<Long, INmCluster>>();
					AbstractNmCluster.dbClassLoadAbstractNmCluster(m_tresosDB, query, dbLoadAttributesNmCluster, recurse, referencedIds);
					m_nmCluster = null;
					boolean abstractNmNodeLoaded = false;
					for (Pair<Long, INmCluster> referencedId : referencedIds) {
						// look, if object is already loaded (cache) and initialize reference
						long id = referencedId.getFirst();
						INmNode other = (INmNode) cache.getEntity(this.dbGetType(), id);
						// check, if instance is of load class (to prevent override inherited references)
						if (other == null && !abstractNmNodeLoaded) {
							// load all instances from db
							AbstractNmNode.dbClassLoadAbstractNmNode(this.m_tresosDB, false);
							abstractNmNodeLoaded = true;
							other = (INmNode) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof AbstractNmNode) {
							// set containing reference 
							((AbstractNmNode) other).m_nmCluster =
								referencedId.getLast();
						}
					}
					cache.setLoaded(this.dbGetType(), 4);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(
									e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveNmCluster(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && m_nmCluster != null) {
			dbSetNmCluster(m_nmCluster, ref);
		}
	}
	
	
	/**
	 * parent management
	 */
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the types accepted as parents, while modelGetParent below returns only the cluster
		// link.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, INmCluster.class, INmConfig.class });
	}
	
	@Override
	public IClassEntity modelGetParent() { IClassEntity parent = (IClassEntity) getNmCluster(); return (parent != null ? parent : null); }
	
	@Override
	public boolean modelHasParent() { return modelGetParent() != null; }
	
	/**
	 * Only a verifier derived from AbstractVerifier runs, covering both the inherited checks and
	 * the node checks; a null or foreign verifier only adds a status entry, and only when status
	 * is not null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		
		if (verifier instanceof AbstractVerifier) {
			
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyNmNode(this, status);
		} else {
			if(verifier == null) {
				if (status != null) { status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.AbstractNmNode")); }
			} else {
				if (status != null) { status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.AbstractNmNode")); }
			}
		}
		
	}
	
	
	
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// A rename runs only on a real change: identical references or equal strings skip it, and
		// null replaced by null does nothing.
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName)) ) {
			// When m_dbLoop is false and a cluster parent exists, the parent renames its entry
			// before this node stores the new name, both inside a lock on the parent, so other
			// code that synchronizes on that cluster sees both changes together.
			if (!m_dbLoop) {
				IEntity parent = this.getNmCluster();
				if (parent != null) {
					if (parent instanceof AbstractNmCluster) {
						synchronized (parent) {
							((AbstractNmCluster)parent).renameNmNode(this, shortName);
							super.setShortName(shortName);
						}
					} else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + AbstractNmCluster.class.getSimpleName());
					return;
				}
			}
			// Without a parent, or while m_dbLoop is set, only the node's own short name changes.
			super.setShortName(shortName);
		}
	}
}
