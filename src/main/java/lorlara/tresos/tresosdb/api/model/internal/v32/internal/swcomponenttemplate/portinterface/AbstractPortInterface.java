/*
 * Persists and loads port interface entities stored as rows of the SWC_PortInterface table, where
 * a discriminator column picks the concrete subclass built for each row. The static loaders run a
 * query under the accessor lock, turn each row into a cached instance via reflection and can
 * collect a referring id per row. When asked to recurse, they then load each instance's
 * references. The owning package link is loaded lazily for all port interfaces of the type in one
 * join query, guarded by a per-type loaded flag in the shared entity cache. Setting or clearing
 * the package keeps both sides of the link in step, and clearing it deletes the row and detaches
 * the entity. SQL failures are queued on the TresosDB as status errors rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IPortInterface;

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
 * Abstract base for concrete port interface types; it holds the isService flag, its validity bit
 * and the lazily loaded owning package.
 */
public abstract class AbstractPortInterface extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IPortInterface, IConstants, IModelElementNames {

	/**
	 * Bit mask of attribute validity flags.
	 */
	private long m_validMask = 1;

	//
	// Persistence and database handling stuff.
	//

	public Class<?> dbGetType() {
		// Cache lookups and loaded flags use this class as the key, so every subclass shares one
		// id space in the entity cache.
		return AbstractPortInterface.class;
	}

	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when already attached to the same TresosDB, so repeated attach calls from
		// package changes skip the superclass work.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IPortInterface> dbClassLoadAbstractPortInterface(
		TresosDB tresosDB, boolean recurse
	) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The id-select statement is created once and kept by name in the accessor; later calls
		// reuse it.
		PreparedStatement statement = accessor.getPreparedStatement("AbstractPortInterface_selectIds");
		if (statement == null) {
			String aID = "ID";
			String bTable = "SWC_PortInterface";
			String discriminator = "PortInterface_Type";
			String where = null;
			statement = accessor.createPreparedStatement("AbstractPortInterface_selectIds",
				accessor.createSelectIds(bTable, aID, discriminator, where)
			);
		}
		// No attribute list is passed, so each row is built with the subclass's (TresosDB, long)
		// constructor.
		return dbClassLoadAbstractPortInterface(tresosDB, statement, null, recurse);
	}

	public static IPortInterface dbClassLoadAbstractPortInterface(
		TresosDB tresosDB, long id, boolean recurse
	) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		String aID = "ID";
		String bTable = "SWC_PortInterface";
		String discriminator = "PortInterface_Type";
		String[] where = null;
		PreparedStatement statement = accessor.createPreparedStatement("AbstractPortInterface_selectClassById",
			accessor.createSelectRowById(bTable, aID, discriminator, where)
		);
		try {
			// Binds the requested id; if binding fails, the error is queued and null is returned.
			statement.setLong(1, id);
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}
		LinkedHashSet<IPortInterface> loadedClasses = dbClassLoadAbstractPortInterface(tresosDB, statement, null, recurse);
		// Yields the first loaded entity, or null when no row matched or the row's discriminator
		// names no port interface class.
		return loadedClasses != null && loadedClasses.size() > 0 ?
			loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IPortInterface> dbClassLoadAbstractPortInterface(
		TresosDB tresosDB, PreparedStatement statement,
		List<String> attributes, boolean recurse
	) {
		return dbClassLoadAbstractPortInterface(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IPortInterface> dbClassLoadAbstractPortInterface(
		TresosDB tresosDB, PreparedStatement statement,
		List<String> attributes, boolean recurse,
		List<Pair<Long, IPortInterface>> referingIds
	) {
		// Rows are kept in query order; an entity loaded twice appears once in the set.
		LinkedHashSet<IPortInterface> classes = new LinkedHashSet<IPortInterface>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held while executing and reading the result set, so other code
			// synchronizing on the accessor cannot run statements mid-iteration; recursive loads
			// below run after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException ex) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// When referring ids are wanted, the last column of each row is read as that id;
				// for a three-column row, the value of column 3 is paired with the built entity.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IPortInterface o = AbstractPortInterface.dbClassLoadCreateClassAbstractPortInterface(tresosDB, result, attributes);
					// Rows whose discriminator names no port interface class come back null and
					// are skipped.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IPortInterface>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
				for (IPortInterface o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IPortInterface> dbClassLoadIdentifiableAbstractPortInterface(
		TresosDB tresosDB, PreparedStatement statement,
		List<String> attributes, boolean recurse
	) {
		return dbClassLoadIdentifiableAbstractPortInterface(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set loader but keyed by short name; if two rows share a short name, the later
	 * entity replaces the earlier value while the key keeps its first position.
	 */
	public static LinkedHashMap<String, IPortInterface> dbClassLoadIdentifiableAbstractPortInterface(
		TresosDB tresosDB, PreparedStatement statement,
		List<String> attributes, boolean recurse,
		List<Pair<Long, IPortInterface>> referingIds
	) {
		LinkedHashMap<String, IPortInterface> classes = new LinkedHashMap<String, IPortInterface>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException ex) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IPortInterface o = AbstractPortInterface.dbClassLoadCreateClassAbstractPortInterface(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IPortInterface>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
				for (IPortInterface o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return classes;
		}
	}

	/**
	 * Column 1 of the current row must hold the id and column 2 the discriminator.
	 */
	private static IPortInterface dbClassLoadCreateClassAbstractPortInterface(TresosDB tresosDB,
		ResultSet result, List<String> attributes
	) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !(IPortInterface.class.isAssignableFrom(type)))
				return null; // this result is not a derived class.
			// Reuses the cached instance for this id, so every load of the same row returns the
			// same object.
			IPortInterface o = (IPortInterface) accessor.getPersistentEntityCache().getEntity(
				AbstractPortInterface.class, id
			);
			if (o == null) {
				// get a identifiable derived entity, see if we can construct it
				try {
					// With an attribute list, the subclass constructor that reads those attributes
					// from the current row is used; otherwise the id-only constructor is.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IPortInterface)c.newInstance(new Object[]{tresosDB, id});
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IPortInterface)c.newInstance(new Object[]{tresosDB, id, result, attributes});
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception ex) {
					// Reflection failures, such as a missing constructor, surface as an unchecked
					// exception rather than a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + ex.getMessage(), ex);
				}
			}
			return o;
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}
	}

	public void dbLoadReferenced() throws TresosDBException {
		// Only the owning package counts as a reference here, and it is loaded without recursion.
		dbLoadARPackage(false);
	}

	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		// With a package set, unsetting it clears m_aRPackage, and the nested dbDelete then finds
		// no package, deletes the row and nulls m_tresosDB.
		unsetAllARPackage();
		// Unsetting the package may already have deleted and detached this entity.
		if (m_tresosDB == null)
			return;

		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened; only when none is open does this method
		// begin and commit its own.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try
			{
				PreparedStatement statement;
				statement = accessor.getPreparedStatement("AbstractPortInterface_removeSingleAttributes");
				if (statement == null) {
					String aID = "ID";
					statement = accessor.createPreparedStatement("AbstractPortInterface_removeSingleAttributes",
						accessor.deleteRowById("SWC_PortInterface", aID)
					);
				}
				statement.setLong(1, m_dbId);
				accessor.executeUpdate(statement);
			} catch (TresosDBException ex) {
				// A failed delete is queued, not thrown, and this method's own transaction is
				// still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException ex) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		} finally {
			// Rolls back only a transaction this method opened that is still open, which happens
			// when the commit was not reached.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// After leaving the cache, the entity is detached, with no TresosDB and an id of -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	protected boolean m_isService = false;
	private IARPackage m_aRPackage = null;
	
	@Override
	public synchronized void setIsService(boolean isService)
			throws TresosDBException {
		m_isService = isService;
		// Bit 0 of m_validMask marks isService as valid; the mask starts at 1, so a new instance
		// reports the flag as valid. Each change is written through dbSave.
		m_validMask |= 1;
		dbSave();
	}

	@Override
	public synchronized boolean getIsService() {
		return m_isService;
	}

	@Override
	public synchronized boolean isIsServiceValid() {
		return (m_validMask & 1) == 1;
	}

	@Override
	public synchronized boolean isIsServiceOptional() {
		return false;
	}

	@Override
	public synchronized void setIsServiceInvalid() throws TresosDBException {
		// Clears only bit 0; the stored value of m_isService is kept.
		m_validMask &= ~1;
		dbSave();
	}

	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_()
	{
		// Loads the link first, so the returned package reflects the database.
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// Loading first makes the identity check compare against the stored package; setting the
		// same package again does nothing and skips validation.
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		IARPackage old = m_aRPackage;
		// The old package drops this entity through its non-recursive remover, so it does not call
		// back into this setter.
		if (old instanceof ARPackage)
			((ARPackage) old).nonRecursiveRemovePortInterface(this);
		// Clearing the package deletes the row through dbUnsetARPackage and detaches the entity;
		// the nested dbDelete sees m_aRPackage already null, so the cycle stops there.
		if (aRPackage == null)
		{
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}

		m_aRPackage = aRPackage;
		if (m_aRPackage != null)
		{
			if (m_aRPackage instanceof ARPackage)
				((ARPackage) m_aRPackage).nonRecursiveAddPortInterface(this);
			// The entity joins the new package's TresosDB before the link is stored.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		if (aRPackage == null)
			return;
		// An entity attached to a database but without a parent is a root and cannot be moved
		// under a package, and a package from a different TresosDB is refused too. A null package
		// skips both checks.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllARPackage() throws TresosDBException
	{
		// Delegates to setARPackage, so removal takes the same path as clearing the parent
		// directly, row deletion included.
		setARPackage(null);
	}

	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	public boolean isARPackageValid() throws TresosDBException
	{
		// Valid exactly when a package is set, matching the relation being non-optional.
		return getARPackage() != null;
	}

	public boolean isARPackageOptional()
	{
		return false;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
	}

	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}

	protected void dbLoadARPackage(boolean recurse)
	{
		// Non-persistent entities keep their in-memory link, and nothing is loaded for them.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Slot 0 of the cache's loaded flags for this type records that package links were
				// loaded. One join query fills the links of every cached port interface at once,
				// so later calls skip the query unless recurse is set.
				if (recurse || !cache.isLoaded(dbGetType(), 0))
				{
					// The join selects these package attributes, so package instances are built
					// with their attribute-reading constructor.
					final List<String> dbLoadAttributesARPackage = Arrays.asList("shortName", "category", "uuid");
					PreparedStatement query = accessor.getPreparedStatement("AbstractPortInterface_dbLoadARPackage");
					try
					{
						if (query == null)
						{
							String aIDname = "ID";
							String aTable = "CMN_ARPackage";
							String aIDdesc = null;
							String bIDname = "ID";
							String bTable = "SWC_PortInterface";
							String bIDdesc = "ARPackage_PortInterface_ID";

							String[] attr = dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()]);
							query = accessor.createPreparedStatement(
								"AbstractPortInterface_dbLoadARPackage",
								accessor.createSelectIdsFromJoin(aTable, aIDname, aIDdesc, bTable, bIDname, bIDdesc, attr)
							);
						}

						// Each pair holds the id of a referring port interface row and the package
						// it points to.
						List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
						ARPackage.dbClassLoadARPackage(
							m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds
						);
						// Cleared first, so that if no row refers to this entity, it ends up with
						// no package.
						m_aRPackage = null;
						boolean isDbClassLoadAbstractPortInterface = false;
						for (Pair<Long, IARPackage> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							IPortInterface other = (IPortInterface) cache.getEntity(dbGetType(), id);
							// A referring port interface missing from the cache triggers one full
							// load of all port interfaces, at most once per pass, and then the
							// lookup is retried.
							if (other == null && !isDbClassLoadAbstractPortInterface)
							{
								dbClassLoadAbstractPortInterface(m_tresosDB, false);
								isDbClassLoadAbstractPortInterface = true;
								other = (IPortInterface) cache.getEntity(dbGetType(), id);
							}
							// Writes the field directly, bypassing the setter's back-link and save
							// steps while filling from the database.
							if (other instanceof AbstractPortInterface)
								((AbstractPortInterface)other).m_aRPackage = referencedId.getLast();
						}

						// set flag to not reload on next try
						cache.setLoaded(dbGetType(), 0);
						clearShortNameCache();
					} catch (TresosDBException ex) {
						// An error is queued here before the loaded flag is set, so the next call
						// runs the query again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		// Saves the link only when the entity is persistent and a package is set.
		if (dbIsPersistent())
			if (m_aRPackage != null)
				dbSetARPackage(m_aRPackage, ref);
	}

	//
	// Model helper methods
	//

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the entity types accepted as parents.
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
	}

	public IClassEntity modelGetParent() {
		// getARPackage loads the link lazily, so asking for the parent may run the join query.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null)
			return parent;
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	//
	// Model verifier stuff.
	//

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Reports that verification is not supported; nothing is checked.
		if (status != null)
			status.addStatus(
				TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					AbstractPortInterface.class.getName()
				)
			);
	}
	
	/**
	 * Renames the entity; if it has a parent package, the rename is
	 * also performed through the parent.
	 */
	public void setShortName(String shortName) throws TresosDBException {
		if (m_shortName == shortName)
			return; // same reference (or both null)
		if (m_shortName != null && m_shortName.equals(shortName))
			return; // both non-null and equal
		// While m_dbLoop is set, the name is changed directly without going through the parent.
		if (m_dbLoop) {
			super.setShortName(shortName);
			return;
		}
		IEntity parent = getARPackage();
		// Without a parent there is no sibling list to update, so only this entity's name changes.
		if (parent == null) {
			super.setShortName(shortName);
			return;
		}
		// Only ARPackage offers the rename hook, so any other parent type is rejected before
		// anything changes.
		if (!(parent instanceof ARPackage))
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
		// The parent is locked so its rename and this name change happen together for callers that
		// also lock the parent; if renamePortInterface throws, this entity's name is left
		// unchanged.
		synchronized (parent) {
			((ARPackage)parent).renamePortInterface(this, shortName);
			super.setShortName(shortName);
		}
	}

}
