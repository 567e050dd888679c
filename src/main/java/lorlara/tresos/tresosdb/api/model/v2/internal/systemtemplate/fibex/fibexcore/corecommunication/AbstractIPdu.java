/*
 * Stores IPdu entities as rows of SYS2_Pdu and manages each PDU's optional child link to one
 * ContainedIPduProps row. The static loaders run a prepared select while holding the shared
 * accessor's lock. Each row becomes an entity whose class is chosen from the row's discriminator
 * through the factory and built by reflection, unless the persistent entity cache already holds
 * it. The child link is a foreign key column on the child's table. It is loaded lazily for all
 * PDUs with one query, guarded by the cache's loaded flag. Setting the link is delegated to the
 * child's nonRecursiveSetIPdu, and nonRecursiveSetContainedIPduProps is the matching setter on
 * this side. Most SQL failures are queued as errors on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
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
 * Abstract base for concrete IPdu classes. For reflective loading, each subclass must offer a
 * public (TresosDB, long) constructor and a public (TresosDB, long, ResultSet, List) constructor.
 */
public abstract class AbstractIPdu extends AbstractPdu implements IPersistentEntity,
		IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu, IConstants,
		IModelElementNames {

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check stops repeated propagation when the same database is set again.
		// Without it, the child would be re-attached on every call.
		if (m_tresosDB == tresosDB) return;
		
		super.dbSetTresosDB(tresosDB);
		// The child shares this PDU's database, so moving the PDU also moves an already loaded
		// child.
		if (m_containedIPduProps != null) 
			((AbstractARObject) m_containedIPduProps).dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every SYS2_Pdu row whose discriminator maps to an IIPdu class. The statement is
	 * created once under its name and then reused from the accessor.
	 */
	public static LinkedHashSet<IIPdu> dbClassLoadAbstractIPdu(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = null;
		selectIds = accessor.getPreparedStatement("AbstractIPdu_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("AbstractIPdu_selectIds",
					accessor.createSelectIds("SYS2_Pdu", "ID", "Pdu_Type", null));
			return dbClassLoadAbstractIPdu(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads a single PDU by id. Returns null when the id has no row, when the row's type is not an
	 * IIPdu, or when binding the id fails.
	 */
	public static IIPdu dbClassLoadAbstractIPdu(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractIPdu_selectClassById",
				accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", null));
			try {
				selectClassById.setLong(1, id);
			} catch (SQLException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return null;
			}
			LinkedHashSet<IIPdu> loadedClasses = dbClassLoadAbstractIPdu(
				 tresosDB, selectClassById, null, recurse);
			// A set with two members cannot occur for one id, so taking the first element is
			// enough.
			return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IIPdu> dbClassLoadAbstractIPdu(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractIPdu(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * When referingIds is given, the last column of each row is read as a long and paired with the
	 * created entity. This lets a caller that selects rows with a foreign key match each entity to
	 * the id it refers to.
	 */
	public static LinkedHashSet<IIPdu> dbClassLoadAbstractIPdu(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IIPdu>> referingIds) {
		
		LinkedHashSet<IIPdu> classes = new LinkedHashSet<IIPdu>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is shared, so the whole execute-and-iterate step is serialized on it.
			// This keeps another thread from interleaving queries while the result set is open.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				// A null result, like a failed query, gives an empty set rather than null.
				if (result == null) return classes;

				// The column count is read only when pairs are wanted. -1 marks the case where it
				// is unused.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IIPdu o = dbClassLoadCreateClassAbstractIPdu(tresosDB, result, attributes);
					// Rows whose discriminator does not resolve to an IIPdu class are skipped
					// without an error.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) referingIds.add(
							new Pair<Long, IIPdu>(new Long(result.getLong(columns)), o));
				}

				result.close();
			}

			// Referenced entities are loaded only after the result set is closed and the lock
			// released, so their own queries do not run inside this iteration.
			if (recurse) {
				for (IIPdu o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	public static LinkedHashMap<String, IIPdu> dbClassLoadIdentifiableAbstractIPdu(TresosDB tresosDB, 
			 PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractIPdu(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Same as the set loader, but keyed by short name. If two rows share a short name, the later
	 * entity replaces the earlier one and keeps the earlier one's position in iteration order.
	 */
	public static LinkedHashMap<String, IIPdu> dbClassLoadIdentifiableAbstractIPdu(TresosDB tresosDB, 
			 PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIPdu>> referingIds) {
		LinkedHashMap<String, IIPdu> classes = new LinkedHashMap<String, IIPdu>();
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

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IIPdu o = dbClassLoadCreateClassAbstractIPdu(tresosDB, result, attributes); 
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					
					if (referingIds != null) referingIds.add(
						new Pair<Long, IIPdu>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			} 
			
			if (recurse) {
				for (IIPdu o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	/**
	 * Column 1 holds the id and column 2 the discriminator. Any further columns are read by the
	 * four-argument constructor when attributes are given.
	 */
	private static IIPdu dbClassLoadCreateClassAbstractIPdu(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || (!IIPdu.class.isAssignableFrom(type)))
				return null;
			
			// The cache is keyed by AbstractPdu rather than the concrete type. As a result, a PDU
			// already created through any Pdu loader is returned as the same instance.
			IIPdu o = (IIPdu) accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
			if (o == null) {
				try {
					// Without attributes, the entity is created by id only. With attributes, the
					// constructor reads those columns from the current row.
					if (attributes == null) {
					Constructor<?> c = type.getConstructor(
							new Class[] { TresosDB.class, Long.TYPE });
					o = (IIPdu) c.newInstance(new Object[] { tresosDB, id });
				
					} else {
						Constructor<?> c = type.getConstructor(
							new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class});
						o = (IIPdu) c.newInstance(new Object[] { tresosDB, id, result, attributes});
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures, such as a missing constructor, surface as an unchecked
					// exception instead of a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": "+ e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Both links load without recursion, so loading references does not cascade further.
		dbLoadARPackage(false);
		dbLoadContainedIPduProps(false);
	}
	
	/**
	 * Deletes children before the parent link, then custom attributes, then the SYS2_Pdu row.
	 * Finally it detaches this object by removing it from the cache, nulling the database and
	 * setting the id to -1.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// A PDU that was never saved, or was already deleted, is left untouched.
		if (!dbIsPersistent()) return;
		
		// Unset references
		unsetAllContainedIPduProps();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened only if the caller has none. In that case the commit and the
		// possible rollback also happen only here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractIPdu_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("AbstractIPdu_removeSingleAttributes",
							accessor.deleteRowById("SYS2_Pdu", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// A failed delete is only queued, so the transaction is still committed.
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// roll back a transaction started here that was not committed
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// The entity is removed from the cache even when the delete statement failed.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Holds the child. Null means either that there is no child or that the link has not been
	 * loaded yet, which is why every accessor loads first.
	 */
	private IContainedIPduProps m_containedIPduProps = null;
	protected void setContainedIPduProps_(IContainedIPduProps containedIPduProps) {
		setContainedIPduProps(containedIPduProps);
	}
	/**
	 * The cast holds only while the child is a ContainedIPduProps instance.
	 */
	protected ContainedIPduProps getContainedIPduProps_() {
		dbLoadContainedIPduProps(false);
		return (ContainedIPduProps) m_containedIPduProps;
	}
	
	/**
	 * Does not write the field itself. It asks the child side to change its back link: clearing
	 * the current child's link when given null, or pointing the new child at this PDU.
	 */
	@Override
	public void setContainedIPduProps(IContainedIPduProps containedIPduProps)
			throws TresosDBException {
		dbLoadContainedIPduProps(false);
		// Also covers setting null when no child exists. This guarantees that the cast below only
		// runs on a non-null current child.
		if (m_containedIPduProps == containedIPduProps) return;
		checkSetContainedIPduProps(containedIPduProps);
		if (containedIPduProps == null)
			((ContainedIPduProps) m_containedIPduProps).nonRecursiveSetIPdu(null);
			else
			((ContainedIPduProps) containedIPduProps).nonRecursiveSetIPdu(this);
	}

	// Used internally by the reverse method
	public void nonRecursiveSetContainedIPduProps(IContainedIPduProps containedIPduProps) throws TresosDBException {
		// Updates only this side of the link. A non-null child is persisted and its foreign key is
		// written. Null clears the field in memory only.
		dbLoadContainedIPduProps(false);
		if (m_containedIPduProps == containedIPduProps) return;
		m_containedIPduProps = containedIPduProps;
		if (m_containedIPduProps != null) // also saves new class entity
			dbSetContainedIPduProps(m_containedIPduProps);
		// A changed child can change short-name lookups, so cached names are discarded.
		clearShortNameCache();
	}
	
	/**
	 * Rejects a child that is persisted without a parent (a root entity), and a child from another
	 * TresosDB. For identifiable children it also runs the short-name uniqueness check.
	 */
	private void checkSetContainedIPduProps(IContainedIPduProps containedIPduProps) throws TresosDBException {
		if (containedIPduProps == null) return;

		// check if parent is already set
		IClassEntity parent = ((IClassEntity) containedIPduProps).modelGetParent();
		if ((containedIPduProps.dbGetTresosDB() != null) && (parent == null)) {
			// ...if it is in a dbEntity tree, but the parent is not
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (containedIPduProps.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != containedIPduProps.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
			
		if ((containedIPduProps instanceof IIdentifiableClassEntity)) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) containedIPduProps);
		}
	}

	protected void unsetAllContainedIPduProps() throws TresosDBException {
		setContainedIPduProps(null);
	}
	/**
	 * This method returns the value of the ‘containedIPduProps’ link.
	 * @return The child class entity (may be null)
	 * @throws TresosDBException 
	 */
	@Override
	public IContainedIPduProps getContainedIPduProps() throws TresosDBException {
		dbLoadContainedIPduProps(false);
		return m_containedIPduProps;
	}

	/**
	 * This method returns the value of the ‘containedIPduProps’ link.
	 * @return The child class entity (non-null)
	 * @throws TresosDBException 
	 */
	@Override
	public IContainedIPduProps getValidContainedIPduProps() throws TresosDBException {
		// Throws instead of returning null when no child is linked.
		if (!isContainedIPduPropsValid()) throw newInvalidQueryException("ContainedIPduProps");
		return getContainedIPduProps();
	}

	@Override
	public boolean isContainedIPduPropsValid() throws TresosDBException {
		dbLoadContainedIPduProps(false);
		return m_containedIPduProps != null;
	}
	
	@Override
	public boolean isContainedIPduPropsOptional() {
		// The link is always optional, so an IPdu without a child is valid.
		return true;
	}
	private void dbSetContainedIPduProps(IContainedIPduProps containedIPduProps) throws TresosDBException {
		dbSetContainedIPduProps(containedIPduProps, DB_SAVE_BOTH);
	}
	
	/**
	 * Returns quietly while this PDU is not persistent. Otherwise the child is saved first when it
	 * has no id yet, so the foreign key update has an id to target.
	 */
	private void dbSetContainedIPduProps(IContainedIPduProps containedIPduProps, int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			
			// An already persistent child is saved again only for DB_SAVE_ASSOCIATIONS.
			if (!containedIPduProps.dbIsPersistent())
				((IPersistentEntity) containedIPduProps).dbSave(m_tresosDB, ref);
			else
			if (ref == DB_SAVE_ASSOCIATIONS)
				((IPersistentEntity)containedIPduProps).dbSave(m_tresosDB, ref);
				
			long otherId = containedIPduProps.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("AbstractIPdu_dbSetContainedIPduProps");
			try {
				if (query == null)
					query = accessor.createPreparedStatement("AbstractIPdu_dbSetContainedIPduProps",
							accessor.createUpdateRow("SYS2_ContainedIPduProps", "ID", null, 
								new String[] { "ContainedIPduProps_IPdu_ID"}));
				// Parameter 1 receives this PDU's id as the new foreign key value, and parameter 2
				// receives the child's row id.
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
	
	/**
	 * One query loads every ContainedIPduProps row together with its IPdu foreign key and assigns
	 * each child to the PDU it names. A single load therefore fills the link for all cached PDUs
	 * of this type.
	 */
	protected void dbLoadContainedIPduProps(boolean recurse) {
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The loaded flag for this type makes later non-recursive calls free. Passing recurse
			// true forces a reload.
			if ((recurse == false) && (cache.isLoaded(this.dbGetType(), 0))) return;
			List<String> dbLoadAttributesContainedIPduProps = Arrays.asList(
				"collectionSemantics", "headerIdLongHeader", "headerIdShortHeader", "timeout", "trigger", "offset",
				"updateIndicationBitPosition", "priority");
			PreparedStatement query = accessor.getPreparedStatement("AbstractIPdu_dbLoadContainedIPduProps");
			try {
				if (query == null)
					query = accessor.createPreparedStatement("AbstractIPdu_dbLoadContainedIPduProps",
						accessor.createSelectRow("SYS2_ContainedIPduProps", "ID", null, "ContainedIPduProps_IPdu_ID",
							dbLoadAttributesContainedIPduProps.toArray(
								new String[dbLoadAttributesContainedIPduProps.size()])));

				List<Pair<Long, IContainedIPduProps>> referencedIds = new ArrayList<Pair<Long, IContainedIPduProps>>();
				ContainedIPduProps.dbClassLoadContainedIPduProps(m_tresosDB, query, 
					dbLoadAttributesContainedIPduProps, recurse, referencedIds);

				// Cleared first so that a PDU with no referencing row ends up without a child.
				m_containedIPduProps = null;
				boolean isDbClassLoadAbstractIPdu = false;

				for (Pair<Long, IContainedIPduProps> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					IIPdu other = (IIPdu) cache.getEntity(dbGetType(), id);
					// All PDUs are loaded at most once per call. For example, rows referencing ids
					// 5 and 9, with 9 not cached, trigger one full load, and then 9 is looked up
					// again.
					if ((other == null) && !isDbClassLoadAbstractIPdu) {
						dbClassLoadAbstractIPdu(m_tresosDB, false);
						isDbClassLoadAbstractIPdu = true;
						other = (IIPdu) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof AbstractIPdu) {
						((AbstractIPdu) other).m_containedIPduProps = referencedId.getLast();
					}
				}

				// The flag is set only after a query succeeds. A queued failure leaves it unset,
				// so the next access retries.
				cache.setLoaded(dbGetType(), 0);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}			
		}
	}
	
	protected void dbSaveContainedIPduProps(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_containedIPduProps != null))
			dbSetContainedIPduProps(m_containedIPduProps, ref);
	}
	
	/**
	 * Lists the entity types that may own an IPdu.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class,
			IFlexrayArTpChannel.class, IFlexrayArTpConfig.class});
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getARPackage();
		if (parent != null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check IPdus. With recursion, the child is verified as well.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyIPdu(this, status);
			if (recursive && getContainedIPduProps() != null)
				getContainedIPduProps().verify(verifier, true, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu"));
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), 
				"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu"));
		
		}
	}

}
