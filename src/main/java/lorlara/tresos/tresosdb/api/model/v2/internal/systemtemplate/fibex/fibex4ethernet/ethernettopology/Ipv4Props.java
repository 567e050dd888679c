/*
 * Persists an Ipv4Props entity in a TresosDB database and exposes it through a generic model API.
 * The entity owns up to three optional single-valued children (ARP, auto-IP and fragmentation
 * settings) and has one EthIpProps parent. Static dbClassLoad* methods run a select, reuse or
 * create instances through the accessor's PersistentEntityCache, and can then trigger
 * dbLoadReferenced. Each link is loaded lazily by its own dbLoad* method, which fills that link on
 * every cached instance in one query and then marks a per-type slot in the cache as loaded. dbSave
 * inserts the row before it writes any child foreign key, and the model* methods name the three
 * children and report no attributes or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4ArpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4AutoIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Props;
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
 * The DB_SAVE_* flags and the m_tresosDB, m_dbId and m_dbLoop fields used below are not declared
 * in this class; they come unqualified from the supertypes or from AbstractARObject.
 */
public class Ipv4Props extends AbstractARObject implements IPersistentEntity, IIpv4Props, IConstants, IModelElementNames {

	/**
	 * Leaves the database unbound, so the dbLoad*, dbSet* and dbSave* helpers return early until
	 * dbSave binds a database; newInstance uses this constructor.
	 */
	public Ipv4Props() {
		super();
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IIpv4Props.class;
	}

	/**
	 * The cache keys entities by this implementation class, not by the interface from
	 * getClassType, so every cache lookup and loaded slot below uses dbGetType().
	 */
	@Override
	public Class<?> dbGetType() {
		return Ipv4Props.class;
	}

	/**
	 * Binds the database and id and then calls dbLoad, which throws if the id is negative or the
	 * database is null. dbClassLoadCreateClassIpv4Props uses this form when no attribute list is
	 * given.
	 */
	@Deprecated
	public Ipv4Props(
			final TresosDB tresosDB,
			final long dbId) {
		m_tresosDB = tresosDB;
		m_dbId = dbId;
		dbLoad();
	}

	/**
	 * Same as the constructor above, but hands the current result row and its column names to
	 * dbLoad(result, columnNames).
	 */
	@Deprecated
	public Ipv4Props(
			final TresosDB tresosDB,
			final long dbId,
			final ResultSet result,
			final List<String> columnNames) {
		m_tresosDB = tresosDB;
		m_dbId = dbId;
		dbLoad(result, columnNames);
	}

	@Override
	public void dbSetTresosDB(
			final TresosDB tresosDB) {
		// The identity check ends the walk once the database is already set, so repeated or mutual
		// calls do not propagate again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Only children already held in memory are rebound, and m_ethIpProps is not touched here.
		// The casts assume each child extends AbstractARObject; any other implementation would
		// raise ClassCastException.
		if (m_arpProps != null) {
			((AbstractARObject)m_arpProps).dbSetTresosDB(tresosDB);
		}
		if (m_autoIpProps != null) {
			((AbstractARObject)m_autoIpProps).dbSetTresosDB(tresosDB);
		}
		if (m_fragmentationProps != null) {
			((AbstractARObject)m_fragmentationProps).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads every row id from SYS2_Ipv4Props. Passing null attributes makes each new instance load
	 * itself through the dbLoad constructor instead of reading columns from this row.
	 */
	public static LinkedHashSet<IIpv4Props> dbClassLoadIpv4Props(
			final TresosDB tresosDB,
			final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached by name on the accessor, so this one is built on the
		// first call and reused afterwards.
		PreparedStatement selectIds = accessor.getPreparedStatement("Ipv4Props_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("Ipv4Props_selectIds", accessor.createSelectIds("SYS2_Ipv4Props", "ID", null, null));
		}
		return dbClassLoadIpv4Props(tresosDB, selectIds, null, recurse);
	}

	public static IIpv4Props dbClassLoadIpv4Props(
			final TresosDB tresosDB,
			final long id,
			final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Here the statement is created on every call under the same name instead of being looked
		// up first.
		PreparedStatement query = accessor.createPreparedStatement("Ipv4Props_selectClassById", accessor.createSelectRowById("SYS2_Ipv4Props", "ID", null, null));
		try {
			query.setLong(1, id);
		}
		catch (final SQLException e) {
			// A failure while binding the id is queued on the database and null is returned;
			// nothing is thrown.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IIpv4Props> loadedClasses = dbClassLoadIpv4Props(tresosDB, query, null, recurse);
		// Returns the first entity in query order, or null when no row matched.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IIpv4Props> dbClassLoadIpv4Props(
			final TresosDB tresosDB,
			final PreparedStatement statement,
			final List<String> attributes,
			final boolean recurse) {
		return dbClassLoadIpv4Props(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Main loader. When referingIds is non-null, the last column of each row is read as the id of
	 * the entity that refers to the loaded row, and one pair is added per row. The dbLoad* methods
	 * use that pair to attach children to their owners.
	 */
	public static LinkedHashSet<IIpv4Props> dbClassLoadIpv4Props(
			final TresosDB tresosDB,
			final PreparedStatement statement,
			final List<String> attributes,
			final boolean loadReferences,
			final List<Pair<Long, IIpv4Props>> referingIds) {
		final LinkedHashSet<IIpv4Props> classes = new LinkedHashSet<IIpv4Props>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The result set is read while the accessor's monitor is held, the same lock the
			// dbLoad* and dbSet* methods take around their own statements.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is queued as FAILED_SELECT and an empty set is returned, so
					// callers cannot tell it apart from "no rows".
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// Column count is read only when pairs are wanted. With four columns, for example,
				// the referring id is taken from column 4.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IIpv4Props o = dbClassLoadCreateClassIpv4Props(tresosDB, result, attributes);
					// A null entity means creating it hit an SQLException, which was already
					// queued; the row is skipped.
					if (o == null) {
						continue;
					}
					// Because the cache hands back the same instance for a repeated id, the
					// LinkedHashSet holds each entity once and keeps first-seen query order.
					classes.add(o);
					if (referingIds != null) {
						// Pairs are added per row, so a repeated id still produces one pair for
						// every row that returned it.
						referingIds.add(new Pair<Long, IIpv4Props>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Reference loading runs after the result set is closed and outside the synchronized
			// block; dbLoadReferenced issues its own queries.
			if (loadReferences) {
				for (final IIpv4Props o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (final SQLException e) {
			// SQLExceptions from metadata or iteration are queued, and the set still holds every
			// entity read before the failure.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 of the result row is the entity id.
	 */
	private static IIpv4Props dbClassLoadCreateClassIpv4Props(
			final TresosDB tresosDB,
			final ResultSet result,
			final List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			IIpv4Props o = null;
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Looks in the cache first so each id maps to one instance per accessor. A cached
			// instance is returned as is and is not refreshed from this row.
			o = (IIpv4Props)accessor.getPersistentEntityCache().getEntity(Ipv4Props.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new Ipv4Props(tresosDB, id);
				}
				else
				{
					o = new Ipv4Props(tresosDB, id, result, attributes);
				}
				// New instances are cached right away, so later rows and reference loads with the
				// same id reuse them.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Both checks throw rather than queue; they guard against an entity that was never bound or
	 * has been deleted, since dbDelete sets the id to -1.
	 */
	public boolean dbLoad(
			final ResultSet result,
			final List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Clearing the custom attributes happens under the accessor lock, the lock other
			// readers and writers of this entity also hold.
			m_customAttributes = null;
		}
		// Returns true whenever both checks pass.
		return true;
	}

	/**
	 * Loads all four links with recurse false. Each call returns at once when its slot is already
	 * marked in the cache, so repeated calls cost only the flag checks.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadArpProps(false);
		dbLoadAutoIpProps(false);
		dbLoadFragmentationProps(false);
		dbLoadEthIpProps(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Saves only an entity that is already bound and has an id; the null argument tells the
		// full overload to use the bound database.
		if (m_tresosDB != null && m_dbId >= 0) {
		dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(
			final TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs selects what to write. With DB_SAVE_ASSOCIATIONS alone only child links are written;
	 * otherwise an unsaved entity gets its row and then its links.
	 */
	@Override
	public void dbSave(
			TresosDB tresosDB,
			final int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		// A persistent entity cannot be saved into a second database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0 ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// If the entity already has an id and a database is passed, only an association-only save
		// does any work; any other refs value returns here.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null argument means the bound database; a non-null one is adopted as the bound
		// database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		final IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, which modelGetParent resolves only from EthIpProps, must already belong to
		// the target database. A parent with no database fails this check too.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened, committed and rolled back here only when the caller has none
		// open; otherwise this save joins the caller's transaction.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Association-only saves need an existing row, since each child's foreign key is
				// set to m_dbId.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveArpProps(DB_SAVE_ASSOCIATIONS);
				dbSaveAutoIpProps(DB_SAVE_ASSOCIATIONS);
				dbSaveFragmentationProps(DB_SAVE_ASSOCIATIONS);
				dbSaveEthIpProps(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// When the entity already has an id and refs includes the entity bit, nothing
				// inside this branch runs, so its existing row is not rewritten here.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Ipv4Props_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							// The insert lists no columns, because the row stores no attributes of
							// its own, only the generated id.
							insertSingleAttributes = accessor.createPreparedStatement("Ipv4Props_insertSingleAttributes", accessor.createInsertRow("SYS2_Ipv4Props", null, new String[0]));
						}
						// Any update count other than 1 queues an error and returns. The finally
						// block then rolls back the transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// Takes the id the database just generated. From here on m_dbId is
						// non-negative, which the dbSet* helpers require.
						m_dbId = accessor.queryId();
					}
					catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// The entity is cached before its children are saved, so loads that run while
					// the children save find this instance by id.
					accessor.getPersistentEntityCache().addEntity(this);
					// Children are first saved as entities, then linked only if refs asks for
					// associations. The parent link takes part only in the association pass.
					dbSaveArpProps(DB_SAVE_ENTITY);
					dbSaveAutoIpProps(DB_SAVE_ENTITY);
					dbSaveFragmentationProps(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveArpProps(DB_SAVE_ASSOCIATIONS);
						dbSaveAutoIpProps(DB_SAVE_ASSOCIATIONS);
						dbSaveFragmentationProps(DB_SAVE_ASSOCIATIONS);
						dbSaveEthIpProps(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			// Reached only without an exception or early return. In every other case the finally
			// block sees the transaction still open and rolls it back.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Each link is cleared before the row is deleted. Clearing EthIpProps goes through
		// nonRecursiveSetEthIpProps, which calls dbDelete again on this entity, so the nested call
		// may already finish the deletion.
		unsetAllArpProps();
		unsetAllAutoIpProps();
		unsetAllFragmentationProps();
		unsetAllEthIpProps();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Ipv4Props_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("Ipv4Props_removeSingleAttributes", accessor.deleteRowById("SYS2_Ipv4Props", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (final TresosDBException e) {
				// A failed delete is queued, yet the transaction opened here is still committed,
				// and the cache cleanup below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// The entity leaves the cache and is unbound even if the delete failed. With m_dbId at -1
		// a later dbLoad throws and the dbLoad* helpers return early.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * These fields are filled lazily by the dbLoad* methods. A null value means there is no link,
	 * or, on an unbound entity, that none has been set yet.
	 */
	private IIpv4ArpProps m_arpProps = null;
	private IIpv4AutoIpProps m_autoIpProps = null;
	private IIpv4FragmentationProps m_fragmentationProps = null;
	private IEthIpProps m_ethIpProps = null;

	/**
	 * Protected wrappers used by other code in this package.
	 */
	protected void setArpProps_(
			final IIpv4ArpProps arpProps) {
		setArpProps(arpProps);
	}

	/**
	 * Casts to the implementation type, so a foreign IIpv4ArpProps implementation here would raise
	 * ClassCastException.
	 */
	protected Ipv4ArpProps getArpProps_() {
		dbLoadArpProps(false);
		return (Ipv4ArpProps)m_arpProps;
	}

	@Override
	public void setArpProps(
			final IIpv4ArpProps arpProps) throws TresosDBException {
		// Loading first makes the comparison run against the stored link rather than a field not
		// loaded yet.
		dbLoadArpProps(false);
		if (m_arpProps == arpProps) {
			return;
		}
		checkSetArpProps(arpProps);
		// This setter does not assign m_arpProps itself; it asks the child to change its owner.
		// The null branch is reached only when a child is set, because null against null already
		// returned above.
		if (arpProps == null) {
			((Ipv4ArpProps)m_arpProps).nonRecursiveSetIpv4Props(null);
		}
		else
		{
			((Ipv4ArpProps)arpProps).nonRecursiveSetIpv4Props(this);
		}
	}

	/**
	 * Assigns the field and writes the child's foreign key only when the new value is non-null.
	 * Clearing to null changes the field and nothing in the database here.
	 */
	public void nonRecursiveSetArpProps(
			final IIpv4ArpProps arpProps) throws TresosDBException {
		dbLoadArpProps(false);
		if (m_arpProps == arpProps) {
			return;
		}
		m_arpProps = arpProps;
		if (m_arpProps != null) {
			dbSetArpProps(m_arpProps);
		}
	}

	private void checkSetArpProps(
			final IIpv4ArpProps arpProps) throws TresosDBException {
		// Null always passes, so clearing is never rejected by these checks.
		if (arpProps == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity)arpProps).modelGetParent();
		// A child that is already stored but has no parent counts as a root entity and cannot be
		// attached.
		if (arpProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Both sides must share a database when both are bound; an unbound side is accepted.
		if (dbGetTresosDB() != null && arpProps.dbGetTresosDB() != null && dbGetTresosDB() != arpProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllArpProps() throws TresosDBException {
		setArpProps(null);
	}

	@Override
	public IIpv4ArpProps getArpProps() throws TresosDBException {
		dbLoadArpProps(false);
		return m_arpProps;
	}

	@Override
	public IIpv4ArpProps getValidArpProps() throws TresosDBException {
		// Unlike getArpProps, which returns null when the link is absent, this throws the
		// exception built by newInvalidQueryException.
		if (!isArpPropsValid()) {
			throw newInvalidQueryException("ArpProps");
		}
		return getArpProps();
	}

	@Override
	public boolean isArpPropsValid() throws TresosDBException {
		dbLoadArpProps(false);
		return m_arpProps != null;
	}

	@Override
	public boolean isArpPropsOptional() {
		return true;
	}

	private void dbSetArpProps(
			final IIpv4ArpProps arpProps) throws TresosDBException {
		dbSetArpProps(arpProps, DB_SAVE_BOTH);
	}

	/**
	 * An unsaved child is saved first so it has an id for the update. A persistent child is saved
	 * again only on the association pass.
	 */
	private void dbSetArpProps(
			final IIpv4ArpProps arpProps,
			final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!arpProps.dbIsPersistent()) {
				((IPersistentEntity)arpProps).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)arpProps).dbSave(m_tresosDB, ref);
			}
			final long otherId = arpProps.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("Ipv4Props_dbSetArpProps");
			try {
				if (query == null) {
					// The update sets Ipv4ArpProps_Ipv4Props_ID in the child's SYS2_Ipv4ArpProps
					// row to this entity's id; parameter 1 is the new value and parameter 2 the
					// child's row id.
					query = accessor.createPreparedStatement("Ipv4Props_dbSetArpProps", accessor.createUpdateRow("SYS2_Ipv4ArpProps", "ID", null, new String[] { "Ipv4ArpProps_Ipv4Props_ID" }));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			}
			catch (final SQLException e) {
				// Both SQL and database errors are queued, not thrown, so a failed link write does
				// not stop the caller's save.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbLoadArpProps(
			final boolean recurse) {
		// Unbound or deleted entities have nothing in the database to read, so the in-memory field
		// is left as is.
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The loaded flags are kept per type in the shared cache, not per instance. Slot 0 is
			// arpProps; autoIpProps, fragmentationProps and ethIpProps use 1, 2 and 3. One run of
			// this method fills m_arpProps for every cached Ipv4Props, so later calls on any
			// instance skip it unless recurse forces a reload.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			// The same column list builds the select and tells the child loader which columns to
			// read, so the two must stay in the same order.
			final List<String> dbLoadAttributesArpProps = Arrays.asList(new String[] {
					"tcpIpArpTableEntryTimeout",
					"tcpIpArpNumGratuitousArpOnStartup",
					"tcpIpArpPacketQueueEnabled",
					"tcpIpArpRequestTimeout"
			});
			PreparedStatement query = accessor.getPreparedStatement("Ipv4Props_dbLoadArpProps");
			try {
				if (query == null) {
					// Selects all child rows with their owner column; every pair returned carries
					// the owner id taken from the row's last column.
					query = accessor.createPreparedStatement("Ipv4Props_dbLoadArpProps", accessor.createSelectRow("SYS2_Ipv4ArpProps", "ID", null, "Ipv4ArpProps_Ipv4Props_ID", dbLoadAttributesArpProps.toArray(new String[dbLoadAttributesArpProps.size()])));
				}
				final List<Pair<Long, IIpv4ArpProps>> referencedIds = new ArrayList<Pair<Long, IIpv4ArpProps>>();
				Ipv4ArpProps.dbClassLoadIpv4ArpProps(m_tresosDB, query, dbLoadAttributesArpProps, recurse, referencedIds);
				// This instance is cleared before the loop, so it stays null when no child row
				// names it as owner.
				m_arpProps = null;
				boolean isDbClassLoadIpv4Props = false;
				for (final Pair<Long, IIpv4ArpProps> referencedId : referencedIds) {
					final long id = referencedId.getFirst().longValue();
					IIpv4Props other = (IIpv4Props)cache.getEntity(dbGetType(), id);
					// A missing owner triggers at most one full class load of Ipv4Props per pass,
					// not one per row. It runs with recurse false, so it does not recurse
					// back into these reference loads.
					if (other == null && !isDbClassLoadIpv4Props) {
						dbClassLoadIpv4Props(m_tresosDB, false);
						isDbClassLoadIpv4Props = true;
						other = (IIpv4Props)cache.getEntity(dbGetType(), id);
					}
					// An owner still missing after the class load, or of another type, gets no
					// child; the row is skipped.
					if (other instanceof Ipv4Props) {
						((Ipv4Props)other).m_arpProps = referencedId.getLast();
					}
				}
				// The slot is marked even when some rows had no owner. An exception skips the
				// mark, so the next call queries again.
				cache.setLoaded(dbGetType(), 0);
			}
			catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveArpProps(
			final int ref) throws TresosDBException {
		// Only a bound entity can write a child's foreign key, so this does nothing before the
		// first save.
		if (!dbIsPersistent()) {
			return;
		}
		if (m_arpProps != null) {
			dbSetArpProps(m_arpProps, ref);
		}
	}

	/**
	 * Protected wrappers with the same roles as the ARP ones above.
	 */
	protected void setAutoIpProps_(
			final IIpv4AutoIpProps autoIpProps) {
		setAutoIpProps(autoIpProps);
	}

	protected Ipv4AutoIpProps getAutoIpProps_() {
		dbLoadAutoIpProps(false);
		return (Ipv4AutoIpProps)m_autoIpProps;
	}

	@Override
	public void setAutoIpProps(
			final IIpv4AutoIpProps autoIpProps) throws TresosDBException {
		// Loading first makes the comparison run against the stored link rather than a field not
		// loaded yet.
		dbLoadAutoIpProps(false);
		if (m_autoIpProps == autoIpProps) {
			return;
		}
		checkSetAutoIpProps(autoIpProps);
		// As for ARP, the owner change is delegated to the child. The null branch runs only when a
		// child is currently set.
		if (autoIpProps == null) {
			((Ipv4AutoIpProps)m_autoIpProps).nonRecursiveSetIpv4Props(null);
		}
		else
		{
			((Ipv4AutoIpProps)autoIpProps).nonRecursiveSetIpv4Props(this);
		}
	}

	/**
	 * Assigns the field and writes the foreign key only for a non-null value.
	 */
	public void nonRecursiveSetAutoIpProps(
			final IIpv4AutoIpProps autoIpProps) throws TresosDBException {
		dbLoadAutoIpProps(false);
		if (m_autoIpProps == autoIpProps) {
			return;
		}
		m_autoIpProps = autoIpProps;
		if (m_autoIpProps != null) {
			dbSetAutoIpProps(m_autoIpProps);
		}
	}

	/**
	 * Same rules as checkSetArpProps: null passes, a stored root entity is refused, and both sides
	 * must share a database when both are bound.
	 */
	private void checkSetAutoIpProps(
			final IIpv4AutoIpProps autoIpProps) throws TresosDBException {
		if (autoIpProps == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity)autoIpProps).modelGetParent();
		if (autoIpProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && autoIpProps.dbGetTresosDB() != null && dbGetTresosDB() != autoIpProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllAutoIpProps() throws TresosDBException {
		setAutoIpProps(null);
	}

	@Override
	public IIpv4AutoIpProps getAutoIpProps() throws TresosDBException {
		dbLoadAutoIpProps(false);
		return m_autoIpProps;
	}

	@Override
	public IIpv4AutoIpProps getValidAutoIpProps() throws TresosDBException {
		if (!isAutoIpPropsValid()) {
			throw newInvalidQueryException("AutoIpProps");
		}
		return getAutoIpProps();
	}

	@Override
	public boolean isAutoIpPropsValid() throws TresosDBException {
		dbLoadAutoIpProps(false);
		return m_autoIpProps != null;
	}

	@Override
	public boolean isAutoIpPropsOptional() {
		return true;
	}

	private void dbSetAutoIpProps(
			final IIpv4AutoIpProps autoIpProps) throws TresosDBException {
		dbSetAutoIpProps(autoIpProps, DB_SAVE_BOTH);
	}

	/**
	 * Saves an unsaved child first, then sets Ipv4AutoIpProps_Ipv4Props_ID on that child's row to
	 * this entity's id; errors are queued.
	 */
	private void dbSetAutoIpProps(
			final IIpv4AutoIpProps autoIpProps,
			final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!autoIpProps.dbIsPersistent()) {
				((IPersistentEntity)autoIpProps).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)autoIpProps).dbSave(m_tresosDB, ref);
			}
			final long otherId = autoIpProps.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("Ipv4Props_dbSetAutoIpProps");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("Ipv4Props_dbSetAutoIpProps", accessor.createUpdateRow("SYS2_Ipv4AutoIpProps", "ID", null, new String[] { "Ipv4AutoIpProps_Ipv4Props_ID" }));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			}
			catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Slot 1 of the shared loaded flags. One query fills m_autoIpProps on every cached Ipv4Props.
	 */
	protected void dbLoadAutoIpProps(
			final boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 1)) {
				return;
			}
			final List<String> dbLoadAttributesAutoIpProps = Arrays.asList(new String[] {
					"tcpIpAutoIpInitTimeout"
			});
			PreparedStatement query = accessor.getPreparedStatement("Ipv4Props_dbLoadAutoIpProps");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("Ipv4Props_dbLoadAutoIpProps", accessor.createSelectRow("SYS2_Ipv4AutoIpProps", "ID", null, "Ipv4AutoIpProps_Ipv4Props_ID", dbLoadAttributesAutoIpProps.toArray(new String[dbLoadAttributesAutoIpProps.size()])));
				}
				final List<Pair<Long, IIpv4AutoIpProps>> referencedIds = new ArrayList<Pair<Long, IIpv4AutoIpProps>>();
				Ipv4AutoIpProps.dbClassLoadIpv4AutoIpProps(m_tresosDB, query, dbLoadAttributesAutoIpProps, recurse, referencedIds);
				// Cleared before matching, so an instance that no row names ends up null.
				m_autoIpProps = null;
				boolean isDbClassLoadIpv4Props = false;
				for (final Pair<Long, IIpv4AutoIpProps> referencedId : referencedIds) {
					final long id = referencedId.getFirst().longValue();
					IIpv4Props other = (IIpv4Props)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadIpv4Props) {
						dbClassLoadIpv4Props(m_tresosDB, false);
						isDbClassLoadIpv4Props = true;
						other = (IIpv4Props)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof Ipv4Props) {
						((Ipv4Props)other).m_autoIpProps = referencedId.getLast();
					}
				}
				// Marked only when no exception was raised.
				cache.setLoaded(dbGetType(), 1);
			}
			catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveAutoIpProps(
			final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_autoIpProps != null) {
			dbSetAutoIpProps(m_autoIpProps, ref);
		}
	}

	/**
	 * Protected wrappers with the same roles as the ARP ones above.
	 */
	protected void setFragmentationProps_(
			final IIpv4FragmentationProps fragmentationProps) {
		setFragmentationProps(fragmentationProps);
	}

	protected Ipv4FragmentationProps getFragmentationProps_() {
		dbLoadFragmentationProps(false);
		return (Ipv4FragmentationProps)m_fragmentationProps;
	}

	@Override
	public void setFragmentationProps(
			final IIpv4FragmentationProps fragmentationProps) throws TresosDBException {
		dbLoadFragmentationProps(false);
		if (m_fragmentationProps == fragmentationProps) {
			return;
		}
		checkSetFragmentationProps(fragmentationProps);
		// The null branch runs only when a child is set, because equal values returned earlier.
		if (fragmentationProps == null) {
			((Ipv4FragmentationProps)m_fragmentationProps).nonRecursiveSetIpv4Props(null);
		}
		else
		{
			((Ipv4FragmentationProps)fragmentationProps).nonRecursiveSetIpv4Props(this);
		}
	}

	/**
	 * Assigns the field and writes the foreign key only for a non-null value.
	 */
	public void nonRecursiveSetFragmentationProps(
			final IIpv4FragmentationProps fragmentationProps) throws TresosDBException {
		dbLoadFragmentationProps(false);
		if (m_fragmentationProps == fragmentationProps) {
			return;
		}
		m_fragmentationProps = fragmentationProps;
		if (m_fragmentationProps != null) {
			dbSetFragmentationProps(m_fragmentationProps);
		}
	}

	private void checkSetFragmentationProps(
			final IIpv4FragmentationProps fragmentationProps) throws TresosDBException {
		if (fragmentationProps == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity)fragmentationProps).modelGetParent();
		if (fragmentationProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && fragmentationProps.dbGetTresosDB() != null && dbGetTresosDB() != fragmentationProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllFragmentationProps() throws TresosDBException {
		setFragmentationProps(null);
	}

	@Override
	public IIpv4FragmentationProps getFragmentationProps() throws TresosDBException {
		dbLoadFragmentationProps(false);
		return m_fragmentationProps;
	}

	@Override
	public IIpv4FragmentationProps getValidFragmentationProps() throws TresosDBException {
		if (!isFragmentationPropsValid()) {
			throw newInvalidQueryException("FragmentationProps");
		}
		return getFragmentationProps();
	}

	@Override
	public boolean isFragmentationPropsValid() throws TresosDBException {
		dbLoadFragmentationProps(false);
		return m_fragmentationProps != null;
	}

	@Override
	public boolean isFragmentationPropsOptional() {
		return true;
	}

	private void dbSetFragmentationProps(
			final IIpv4FragmentationProps fragmentationProps) throws TresosDBException {
		dbSetFragmentationProps(fragmentationProps, DB_SAVE_BOTH);
	}

	/**
	 * Saves an unsaved child first, then sets Ipv4FragmentationProps_Ipv4Props_ID on the child's
	 * row to this entity's id.
	 */
	private void dbSetFragmentationProps(
			final IIpv4FragmentationProps fragmentationProps,
			final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!fragmentationProps.dbIsPersistent()) {
				((IPersistentEntity)fragmentationProps).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)fragmentationProps).dbSave(m_tresosDB, ref);
			}
			final long otherId = fragmentationProps.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("Ipv4Props_dbSetFragmentationProps");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("Ipv4Props_dbSetFragmentationProps", accessor.createUpdateRow("SYS2_Ipv4FragmentationProps", "ID", null, new String[] { "Ipv4FragmentationProps_Ipv4Props_ID" }));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			}
			catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbLoadFragmentationProps(
			final boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Slot 2 of the shared loaded flags.
			if (!recurse && cache.isLoaded(dbGetType(), 2)) {
				return;
			}
			// Four columns are read from each fragmentation row; the same list drives the select
			// below.
			final List<String> dbLoadAttributesFragmentationProps = Arrays.asList(new String[] {
					"tcpIpIpFragmentationRxEnabled",
					"tcpIpIpNumFragments",
					"tcpIpIpReassTimeout",
					"tcpIpIpNumReassDgrams"
			});
			PreparedStatement query = accessor.getPreparedStatement("Ipv4Props_dbLoadFragmentationProps");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("Ipv4Props_dbLoadFragmentationProps", accessor.createSelectRow("SYS2_Ipv4FragmentationProps", "ID", null, "Ipv4FragmentationProps_Ipv4Props_ID", dbLoadAttributesFragmentationProps.toArray(new String[dbLoadAttributesFragmentationProps.size()])));
				}
				final List<Pair<Long, IIpv4FragmentationProps>> referencedIds = new ArrayList<Pair<Long, IIpv4FragmentationProps>>();
				Ipv4FragmentationProps.dbClassLoadIpv4FragmentationProps(m_tresosDB, query, dbLoadAttributesFragmentationProps, recurse, referencedIds);
				m_fragmentationProps = null;
				boolean isDbClassLoadIpv4Props = false;
				for (final Pair<Long, IIpv4FragmentationProps> referencedId : referencedIds) {
					final long id = referencedId.getFirst().longValue();
					IIpv4Props other = (IIpv4Props)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadIpv4Props) {
						dbClassLoadIpv4Props(m_tresosDB, false);
						isDbClassLoadIpv4Props = true;
						other = (IIpv4Props)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof Ipv4Props) {
						((Ipv4Props)other).m_fragmentationProps = referencedId.getLast();
					}
				}
				// Marked only when no exception was raised, so a failed load is retried on the
				// next access.
				cache.setLoaded(dbGetType(), 2);
			}
			catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveFragmentationProps(
			final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_fragmentationProps != null) {
			dbSetFragmentationProps(m_fragmentationProps, ref);
		}
	}

	protected void setEthIpProps_(
			final IEthIpProps ethIpProps) {
		setEthIpProps(ethIpProps);
	}

	protected EthIpProps getEthIpProps_() {
		dbLoadEthIpProps(false);
		return (EthIpProps)m_ethIpProps;
	}

	/**
	 * This link points to the parent, so unlike the child setters the work stays on this side in
	 * nonRecursiveSetEthIpProps.
	 */
	@Override
	public void setEthIpProps(
			final IEthIpProps ethIpProps) throws TresosDBException {
		dbLoadEthIpProps(false);
		if (m_ethIpProps == ethIpProps) {
			return;
		}
		checkSetEthIpProps(ethIpProps);
		nonRecursiveSetEthIpProps(ethIpProps);
	}

	public void nonRecursiveSetEthIpProps(
			final IEthIpProps ethIpProps) throws TresosDBException {
		dbLoadEthIpProps(false);
		if (m_ethIpProps == ethIpProps) {
			return;
		}
		// The old parent is told to drop this entity before anything else changes.
		final IEthIpProps old = m_ethIpProps;
		if (old instanceof EthIpProps) {
			((EthIpProps)old).nonRecursiveSetIpv4Props(null);
		}
		// Clearing the parent deletes this entity: dbUnsetEthIpProps runs dbDelete, and the
		// database binding is then set to null.
		if (ethIpProps == null) {
			m_ethIpProps = null;
			dbUnsetEthIpProps(old);
			dbSetTresosDB(null);
		}
		// After a clear this assigns null again; for a new parent it stores the link.
		m_ethIpProps = ethIpProps;
		if (m_ethIpProps != null) {
			// A parent keeps one Ipv4Props, so the one it held before is detached first.
			if (m_ethIpProps.getIpv4Props() instanceof Ipv4Props) {
				((Ipv4Props)m_ethIpProps.getIpv4Props()).nonRecursiveSetEthIpProps(null);
			}
			if (m_ethIpProps instanceof EthIpProps) {
				((EthIpProps)m_ethIpProps).nonRecursiveSetIpv4Props(this);
			}
			// The entity takes the parent's database, and dbSetTresosDB passes it on to any
			// children held in memory.
			dbSetTresosDB(m_ethIpProps.dbGetTresosDB());
			dbSetEthIpProps(m_ethIpProps);
		}
	}

	private void checkSetEthIpProps(
			final IEthIpProps ethIpProps) throws TresosDBException {
		if (ethIpProps == null) {
			return;
		}
		// A bound entity with no parent is treated as a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && ethIpProps.dbGetTresosDB() != null && dbGetTresosDB() != ethIpProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllEthIpProps() throws TresosDBException {
		setEthIpProps(null);
	}

	@Override
	public IEthIpProps getEthIpProps() throws TresosDBException {
		dbLoadEthIpProps(false);
		return m_ethIpProps;
	}

	@Override
	public IEthIpProps getValidEthIpProps() throws TresosDBException {
		if (!isEthIpPropsValid()) {
			throw newInvalidQueryException("EthIpProps");
		}
		return getEthIpProps();
	}

	@Override
	public boolean isEthIpPropsValid() throws TresosDBException {
		dbLoadEthIpProps(false);
		return m_ethIpProps != null;
	}

	@Override
	public boolean isEthIpPropsOptional() {
		return true;
	}

	private void dbSetEthIpProps(
			final IEthIpProps ethIpProps) throws TresosDBException {
		dbSetEthIpProps(ethIpProps, DB_SAVE_BOTH);
	}

	private void dbSetEthIpProps(
			final IEthIpProps ethIpProps,
			final int ref) throws TresosDBException {
	}

	/**
	 * Removing the parent link removes this entity itself through dbDelete.
	 */
	private void dbUnsetEthIpProps(
			final IEthIpProps ethIpProps) {
		dbDelete();
	}

	protected void dbLoadEthIpProps(
			final boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Slot 3 of the shared loaded flags.
			if (!recurse && cache.isLoaded(dbGetType(), 3)) {
				return;
			}
			final List<String> dbLoadAttributesEthIpProps = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName"
			});
			PreparedStatement query = accessor.getPreparedStatement("Ipv4Props_dbLoadEthIpProps");
			try {
				if (query == null) {
					// Joins SYS2_EthIpProps with SYS2_Ipv4Props through Ipv4Props_EthIpProps_ID;
					// the last column of each row is taken as the Ipv4Props id for matching.
					query = accessor.createPreparedStatement("Ipv4Props_dbLoadEthIpProps", accessor.createSelectIdsFromJoin("SYS2_EthIpProps", "ID", null, "SYS2_Ipv4Props", "ID", "Ipv4Props_EthIpProps_ID", dbLoadAttributesEthIpProps.toArray(new String[dbLoadAttributesEthIpProps.size()])));
				}
				final List<Pair<Long, IEthIpProps>> referencedIds = new ArrayList<Pair<Long, IEthIpProps>>();
				EthIpProps.dbClassLoadEthIpProps(m_tresosDB, query, dbLoadAttributesEthIpProps, recurse, referencedIds);
				// Cleared before matching, so an entity that no row names ends with no parent.
				m_ethIpProps = null;
				boolean isDbClassLoadIpv4Props = false;
				for (final Pair<Long, IEthIpProps> referencedId : referencedIds) {
					final long id = referencedId.getFirst().longValue();
					IIpv4Props other = (IIpv4Props)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadIpv4Props) {
						dbClassLoadIpv4Props(m_tresosDB, false);
						isDbClassLoadIpv4Props = true;
						other = (IIpv4Props)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof Ipv4Props) {
						((Ipv4Props)other).m_ethIpProps = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 3);
			}
			catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveEthIpProps(
			final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_ethIpProps != null) {
			dbSetEthIpProps(m_ethIpProps, ref);
		}
	}

	/**
	 * Lists three possible parent types, while modelGetParent below resolves a parent only from
	 * the EthIpProps link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
				IARPackage.class,
				IAUTOSAR.class,
				IEthIpProps.class
		});
	}

	@Override
	public IClassEntity modelGetParent() {
		// The getter may query the database on first use, and null means the entity has no parent.
		IClassEntity parent = (IClassEntity)getEthIpProps();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new Ipv4Props();
	}

	@Override
	public String modelGetName(
			final IClassEntity entity) {
		// Matches by identity against each child link in turn and returns the role name; any other
		// entity, including the EthIpProps parent, gives null.
		if ((entity instanceof IIpv4ArpProps) && getArpProps() == (IIpv4ArpProps)entity) {
			return "arpProps";
		}
		if ((entity instanceof IIpv4AutoIpProps) && getAutoIpProps() == (IIpv4AutoIpProps)entity) {
			return "autoIpProps";
		}
		if ((entity instanceof IIpv4FragmentationProps) && getFragmentationProps() == (IIpv4FragmentationProps)entity) {
			return "fragmentationProps";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on the first call and then shared, unmodifiable, by all instances.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
					"arpProps",
					"autoIpProps",
					"fragmentationProps"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Children come in fixed order arp, autoIp, fragmentation, with absent ones left out; each
	 * getter may trigger its lazy load.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity arpProps = (IClassEntity)getArpProps();
		if (arpProps != null) {
			results.add(arpProps);
		}
		IClassEntity autoIpProps = (IClassEntity)getAutoIpProps();
		if (autoIpProps != null) {
			results.add(autoIpProps);
		}
		IClassEntity fragmentationProps = (IClassEntity)getFragmentationProps();
		if (fragmentationProps != null) {
			results.add(fragmentationProps);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(
			final String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A switch on a null String throws NullPointerException, and unknown names throw
		// TresosDBException, which these signatures can throw without declaring because it is
		// unchecked.
		switch (name) {
		case "arpProps":
			{
				IClassEntity arpProps = (IClassEntity)getArpProps();
				if (arpProps != null) {
					results.add(arpProps);
				}
			}
			break;
		case "autoIpProps":
			{
				IClassEntity autoIpProps = (IClassEntity)getAutoIpProps();
				if (autoIpProps != null) {
					results.add(autoIpProps);
				}
			}
			break;
		case "fragmentationProps":
			{
				IClassEntity fragmentationProps = (IClassEntity)getFragmentationProps();
				if (fragmentationProps != null) {
					results.add(fragmentationProps);
				}
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(
			final String name,
			final IClassEntity child) {
		// The type is checked before the setter runs; the setter then replaces any child already
		// in that slot.
		switch (name) {
		case "arpProps":
			if (!(child instanceof IIpv4ArpProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv4ArpProps.class.getSimpleName());
			}
			setArpProps((IIpv4ArpProps)child);
			break;
		case "autoIpProps":
			if (!(child instanceof IIpv4AutoIpProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv4AutoIpProps.class.getSimpleName());
			}
			setAutoIpProps((IIpv4AutoIpProps)child);
			break;
		case "fragmentationProps":
			if (!(child instanceof IIpv4FragmentationProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv4FragmentationProps.class.getSimpleName());
			}
			setFragmentationProps((IIpv4FragmentationProps)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(
			final String name,
			final IClassEntity child) {
		// Only the child's type is checked: whatever child sits in the slot is cleared, even if it
		// is not the one passed.
		switch (name) {
		case "arpProps":
			if (!(child instanceof IIpv4ArpProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv4ArpProps.class.getSimpleName());
			}
			setArpProps(null);
			break;
		case "autoIpProps":
			if (!(child instanceof IIpv4AutoIpProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv4AutoIpProps.class.getSimpleName());
			}
			setAutoIpProps(null);
			break;
		case "fragmentationProps":
			if (!(child instanceof IIpv4FragmentationProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv4FragmentationProps.class.getSimpleName());
			}
			setFragmentationProps(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Each of the three roles holds at most one child.
	 */
	@Override
	public boolean modelIsSingleValueChild(
			final String name) {
		switch (name) {
		case "arpProps":
			return true;
		case "autoIpProps":
			return true;
		case "fragmentationProps":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(
			final String name) {
		switch (name) {
		case "arpProps":
			return false;
		case "autoIpProps":
			return false;
		case "fragmentationProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(
			final String name) {
		switch (name) {
		case "arpProps":
			return false;
		case "autoIpProps":
			return false;
		case "fragmentationProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Gives the interface type that modelAddChild checks for each role name.
	 */
	public Class<?> modelGetChildType(
			final String name) {
		switch (name) {
		case "arpProps":
			return IIpv4ArpProps.class;
		case "autoIpProps":
			return IIpv4AutoIpProps.class;
		case "fragmentationProps":
			return IIpv4FragmentationProps.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * This entity has no association references, so every reference method below throws for any
	 * name.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(
			final String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(
			final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(
			final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(
			final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(
			final String name,
			final IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(
			final String name,
			final IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(
			final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(
			final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * No plain attributes are modelled here, so each attribute method below throws for any name.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(
			final String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(
			final String name,
			final Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(
			final String name,
			final Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(
			final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(
			final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier is accepted. With recursive set, it also walks the three children
	 * but not the parent.
	 */
	@Override
	public void verify(
			final IVerifier verifier,
			final boolean recursive,
			final APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyIpv4Props(this, status);
			if (recursive) {
				if (getArpProps() != null) {
					getArpProps().verify(verifier, true, status);
				}
				if (getAutoIpProps() != null) {
					getAutoIpProps().verify(verifier, true, status);
				}
				if (getFragmentationProps() != null) {
					getFragmentationProps().verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null) {
			// A null or incompatible verifier only adds a status entry, and only when status is
			// non-null; nothing is thrown.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4Props"));
			}
		}
		else
		{
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4Props"));
			}
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name "Ipv4Props".
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Ipv4Props");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Ipv4Props", attributeName);
	}

}
