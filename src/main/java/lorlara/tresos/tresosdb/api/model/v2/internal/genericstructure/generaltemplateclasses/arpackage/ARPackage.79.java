package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.DltContext;
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.LogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltContext;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Package entity holding two child collections, each keyed by short name in insertion order. A
 * child row stores the ID of its owning package in its own table.
 */
public class ARPackage extends AbstractIdentifiable 
		implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

	/**
	 * Null until the first load. The public methods call dbLoadLogAndTraceMessageCollectionSet
	 * before reading it, which leaves it non-null.
	 */
	private LinkedHashMap<String, ILogAndTraceMessageCollectionSet> m_logAndTraceMessageCollectionSets = null;

	private LinkedHashMap<String, IDltContext> m_dltContexts = null;



	@Override
	public void removeLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException{
		Assert.assertNotNull("logAndTraceMessageCollectionSet", logAndTraceMessageCollectionSet);
		Assert.assertNotEmpty("logAndTraceMessageCollectionSet.getShortName()", logAndTraceMessageCollectionSet.getShortName());

		// Matching is by short name; a name that is not present is silently ignored.
		dbLoadLogAndTraceMessageCollectionSet(false);
		if (m_logAndTraceMessageCollectionSets.containsKey(logAndTraceMessageCollectionSet.getShortName())){
			m_logAndTraceMessageCollectionSets.remove(logAndTraceMessageCollectionSet.getShortName());
			logAndTraceMessageCollectionSet.setARPackage(null);
			dbUnsetLogAndTraceMessageCollectionSet(logAndTraceMessageCollectionSet);
			clearShortNameCache();
		}

	}

	/**
	 * Same as removeLogAndTraceMessageCollectionSet, but the child's ARPackage reference is left
	 * untouched, so no call goes back into the child.
	 */
	public void nonRecursiveRemoveLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException{
		Assert.assertNotNull("logAndTraceMessageCollectionSet", logAndTraceMessageCollectionSet);
		Assert.assertNotEmpty("logAndTraceMessageCollectionSet.getShortName()", logAndTraceMessageCollectionSet.getShortName());

		dbLoadLogAndTraceMessageCollectionSet(false);
		if (m_logAndTraceMessageCollectionSets.containsKey(logAndTraceMessageCollectionSet.getShortName())){
			m_logAndTraceMessageCollectionSets.remove(logAndTraceMessageCollectionSet.getShortName());
			dbUnsetLogAndTraceMessageCollectionSet(logAndTraceMessageCollectionSet);
			clearShortNameCache();
		}

	}

	@Internal
	@Deprecated
	public void renameLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet, String newShortName) throws TresosDBException{
		Assert.assertNotNull("logAndTraceMessageCollectionSet", logAndTraceMessageCollectionSet);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadLogAndTraceMessageCollectionSet(false);
		// Identity check: the child must be stored under its current short name, otherwise error 7
		// is thrown.
		if (m_logAndTraceMessageCollectionSets.get(logAndTraceMessageCollectionSet.getShortName()) != logAndTraceMessageCollectionSet) {
			throw new TresosDBException(7, "unknown child");
		}

		if (m_logAndTraceMessageCollectionSets.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}

		// The map is rebuilt rather than removing and re-putting the key, so the renamed child
		// keeps its place in the iteration order. Only the map key changes here: nothing is
		// written to the database and the child's own short name is not set.
		LinkedHashMap<String, ILogAndTraceMessageCollectionSet> newLogAndTraceMessageCollectionSets = new LinkedHashMap<String, ILogAndTraceMessageCollectionSet>(m_logAndTraceMessageCollectionSets.size());
		for (ILogAndTraceMessageCollectionSet child : m_logAndTraceMessageCollectionSets.values()) {
			String shortname = (child == logAndTraceMessageCollectionSet) ? newShortName : child.getShortName();
			newLogAndTraceMessageCollectionSets.put(shortname, child);
		}
		m_logAndTraceMessageCollectionSets = newLogAndTraceMessageCollectionSets;
		
		clearShortNameCache();

	}

	protected void unsetAllLogAndTraceMessageCollectionSet() throws TresosDBException{
		dbLoadLogAndTraceMessageCollectionSet(false);
		
		if (m_logAndTraceMessageCollectionSets == null) {
			return;
		}
		
		// Iterates a copy so the map does not change underneath the loop while children are
		// detached. The map is cleared only afterwards.
		for (ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet : new ArrayList<ILogAndTraceMessageCollectionSet>(m_logAndTraceMessageCollectionSets.values())) {
			logAndTraceMessageCollectionSet.setARPackage(null);
			dbUnsetLogAndTraceMessageCollectionSet(logAndTraceMessageCollectionSet);
		}
		
		m_logAndTraceMessageCollectionSets.clear();
		
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ILogAndTraceMessageCollectionSet> getLogAndTraceMessageCollectionSets() throws TresosDBException {
		dbLoadLogAndTraceMessageCollectionSet(false);
		
		// Read-only view of the live map; later additions and removals show through it.
		return Collections.unmodifiableMap(m_logAndTraceMessageCollectionSets);
	}

	@Override
	public boolean isLogAndTraceMessageCollectionSetOptional() {
		 return true;
	}

	private void dbSetLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException{
		dbSetLogAndTraceMessageCollectionSet(logAndTraceMessageCollectionSet, 3);
	}

	/**
	 * Children whose owner column already holds this package's ID; later saves skip the update for
	 * them. An entry is added only after the update succeeded.
	 */
	private HashSet<ILogAndTraceMessageCollectionSet> m_dbIsSetLogAndTraceMessageCollectionSets = new HashSet<ILogAndTraceMessageCollectionSet>(4);

	private void dbSetLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet, int ref) throws TresosDBException{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!logAndTraceMessageCollectionSet.dbIsPersistent()) {
					((IPersistentEntity) logAndTraceMessageCollectionSet).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) logAndTraceMessageCollectionSet).dbSave(m_tresosDB, ref);
				}

				if (!m_dbIsSetLogAndTraceMessageCollectionSets.contains(logAndTraceMessageCollectionSet)) {
					long otherId = logAndTraceMessageCollectionSet.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetLogAndTraceMessageCollectionSet");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetLogAndTraceMessageCollectionSet", accessor.createUpdateRow("LogAndTraceMessageCollectionSet", "ID", null, new String[] { "ARPackage_LogAndTraceMessageCollectionSet_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetLogAndTraceMessageCollectionSets.add(logAndTraceMessageCollectionSet);
					} catch (SQLException e) {
						// Database failures are queued on the TresosDB rather than thrown. The
						// child is not marked, so the next save tries the update again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet){
		if (dbIsPersistent() && logAndTraceMessageCollectionSet.dbIsPersistent() && m_dbIsSetLogAndTraceMessageCollectionSets.contains(logAndTraceMessageCollectionSet)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = logAndTraceMessageCollectionSet.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetLogAndTraceMessageCollectionSet");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetLogAndTraceMessageCollectionSet", accessor.createUpdateRow("LogAndTraceMessageCollectionSet", "ID", null, new String[] { "ARPackage_LogAndTraceMessageCollectionSet_ID" }));
					}
					// Set and unset share one cached statement. Binding NULL to the owner column
					// detaches the child row.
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
		// The mark is dropped even when no update ran or the update failed, so a later save writes
		// the owner column again.
		m_dbIsSetLogAndTraceMessageCollectionSets.remove(logAndTraceMessageCollectionSet);
	}

	protected void dbLoadLogAndTraceMessageCollectionSet(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// The loaded flag is kept per entity type in the shared cache, so once any package
				// has run this query, every package returns here. With recurse set, this map is
				// discarded and the query runs again.
				if (cache.isLoaded(dbGetType(), 104)) {
					if (recurse) {
						m_logAndTraceMessageCollectionSets = null;
					} else {
						if (m_logAndTraceMessageCollectionSets == null) {
							m_logAndTraceMessageCollectionSets = new LinkedHashMap<String, ILogAndTraceMessageCollectionSet>();
						}
						return;
					}
				}
				List<String> dbLoadAttributesLogAndTraceMessageCollectionSet = Arrays.asList(new String[]{ "category", "uuid", "shortName" });

				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadLogAndTraceMessageCollectionSet");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadLogAndTraceMessageCollectionSet", accessor.createSelectRow("LogAndTraceMessageCollectionSet", "ID", null, "ARPackage_LogAndTraceMessageCollectionSet_ID", dbLoadAttributesLogAndTraceMessageCollectionSet.toArray(new String[dbLoadAttributesLogAndTraceMessageCollectionSet.size()])));
					}

					List<Pair<Long, ILogAndTraceMessageCollectionSet>> referencedIds = new ArrayList<Pair<Long, ILogAndTraceMessageCollectionSet>>();

					// One query fills referencedIds with the collection sets of every package,
					// each paired with the ID of its owning package. Sets owned by other packages
					// are therefore attached below as well.
					LogAndTraceMessageCollectionSet.dbClassLoadIdentifiableLogAndTraceMessageCollectionSet(m_tresosDB, query, dbLoadAttributesLogAndTraceMessageCollectionSet, recurse, referencedIds);

					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, ILogAndTraceMessageCollectionSet> entry : referencedIds) {

						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_logAndTraceMessageCollectionSets == null) {
								m_logAndTraceMessageCollectionSets = new LinkedHashMap<String, ILogAndTraceMessageCollectionSet>();
							}
							m_logAndTraceMessageCollectionSets.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetLogAndTraceMessageCollectionSets.add(entry.getLast());
						} else {
							// the set belongs to another package: attach it there, loading all packages once if needed
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							// All packages are loaded at most once per call, and only when an
							// owner is missing from the cache. If the owner is still missing
							// afterwards, the set is not attached anywhere.
							if (other == null && !isDbClassLoadARPackage) {
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage) other).m_logAndTraceMessageCollectionSets == null) {
									((ARPackage) other).m_logAndTraceMessageCollectionSets = new LinkedHashMap<String, ILogAndTraceMessageCollectionSet>();
								}
								((ARPackage) other).m_logAndTraceMessageCollectionSets.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetLogAndTraceMessageCollectionSets.add(entry.getLast());
							}
						}
					}
					// Reached only when nothing threw. After a queued error the flag stays unset,
					// so the next call runs the query again.
					cache.setLoaded(dbGetType(), 104);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Callers can rely on a non-null map after this method, whether or not the entity is
		// persistent and even after a failed load.
		synchronized (this) {
			if (m_logAndTraceMessageCollectionSets == null) {
				m_logAndTraceMessageCollectionSets = new LinkedHashMap<String, ILogAndTraceMessageCollectionSet>();
			}
		}
	}

	/**
	 * Children are written only if the map was loaded. A map that was never loaded just becomes
	 * empty, and nothing is written.
	 */
	protected void dbSaveLogAndTraceMessageCollectionSet(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_logAndTraceMessageCollectionSets != null) {
				for (ILogAndTraceMessageCollectionSet o : m_logAndTraceMessageCollectionSets.values()) {
					dbSetLogAndTraceMessageCollectionSet(o, ref);
				}
			} else {
				m_logAndTraceMessageCollectionSets = new LinkedHashMap<String, ILogAndTraceMessageCollectionSet>();
			}
		}
	}

	protected void setDltContexts_(Map<String, IDltContext> dltContexts) {
		Map<String, ? extends IDltContext> entities = getDltContexts();
		if (entities != null) {
			for (IDltContext entity : entities.values()) {
				removeDltContext(entity);
			}
		}
		if (dltContexts != null) {
			for (IDltContext entity : dltContexts.values()) {
				addDltContext(entity);
			}
		}
	}

	/**
	 *	Returns the internal map itself; changes made to it bypass the checks
	 *	of the add, remove and rename methods.
	 */
	protected LinkedHashMap<String, DltContext> getDltContexts_(){
		dbLoadDltContext(false);

		return (LinkedHashMap) m_dltContexts;
	}

	@Override
	public void addDltContext(IDltContext dltContext) throws TresosDBException {
		Assert.assertNotNull("dltContext", dltContext);
		Assert.assertNotEmpty("dltContext.getShortName()", dltContext.getShortName());
		dbLoadDltContext(false);
		// Adding the same object again is a no-op. A different child with the same short name
		// throws error 1, naming the path of the child already present.
		if (m_dltContexts.containsKey(dltContext.getShortName())) {
			if (m_dltContexts.get(dltContext.getShortName()) == dltContext) {
				return;
			} else {
				throw new TresosDBException(1, "A child with the short name " + dltContext.getShortName() + " already exists in " + ((IIdentifiableClassEntity) m_dltContexts.get(dltContext.getShortName())).modelGetAsPath());
			}
		}
		// Validation runs before the child is linked. This method does not put the child into the
		// map itself.
		checkAddDltContext(dltContext);
		((DltContext) dltContext).nonRecursiveSetARPackage(this);
	}

	/**
	 * No argument checks and no duplicate check here: an existing entry with the same short name
	 * is replaced.
	 */
	public void nonRecursiveAddDltContext(IDltContext dltContext) throws TresosDBException {
		dbLoadDltContext(false);
		m_dltContexts.put(dltContext.getShortName(), dltContext);
		dbSetDltContext(dltContext);
		clearShortNameCache();
	}

	private void checkAddDltContext(IDltContext entity) throws TresosDBException {
	    // A null entity passes all checks.
	    if (entity == null) {
	      return;
	    }
	    IClassEntity parent = ((IClassEntity) entity).modelGetParent();
	    // An entity that belongs to a TresosDB but has no parent counts as a root and cannot
	    // become a child.
	    if ((entity.dbGetTresosDB() != null) && (parent == null)) {
	      throw new TresosDBException(3, "Cannot add root entity as child");
	    }
	    // Entities from two different TresosDB instances cannot be linked. The check is skipped
	    // when either side has no TresosDB.
	    if ((dbGetTresosDB() != null) && (entity.dbGetTresosDB() != null) && (dbGetTresosDB() != entity.dbGetTresosDB())) {
	      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	    }
	    if ((entity instanceof IIdentifiableClassEntity)) {
	      checkAddNewShortNameChild((IIdentifiableClassEntity)entity);
	    }
	}

	@Override
	public void removeDltContext(IDltContext dltContext) throws TresosDBException {
		Assert.assertNotNull("dltContext", dltContext);
		Assert.assertNotEmpty("dltContext.getShortName()", dltContext.getShortName());

		dbLoadDltContext(false);
		if (m_dltContexts.containsKey(dltContext.getShortName())){
			m_dltContexts.remove(dltContext.getShortName());
			dltContext.setARPackage(null);
			dbUnsetDltContext(dltContext);
			clearShortNameCache();
		}

	}

	/**
	 * Like removeDltContext, but the child's ARPackage reference is not cleared.
	 */
	public void nonRecursiveRemoveDltContext(IDltContext dltContext) throws TresosDBException{
		Assert.assertNotNull("dltContext", dltContext);
		Assert.assertNotEmpty("dltContext.getShortName()", dltContext.getShortName());

		dbLoadDltContext(false);
		if (m_dltContexts.containsKey(dltContext.getShortName())){
			m_dltContexts.remove(dltContext.getShortName());
			dbUnsetDltContext(dltContext);
			clearShortNameCache();
		}

	}

	@Internal
	@Deprecated
	public void renameDltContext(IDltContext dltContext, String newShortName) throws TresosDBException{
		Assert.assertNotNull("dltContext", dltContext);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadDltContext(false);
		if (m_dltContexts.get(dltContext.getShortName()) != dltContext) {
			throw new TresosDBException(7, "unknown child");
		}

		if (m_dltContexts.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}

		LinkedHashMap<String, IDltContext> newDltContexts = new LinkedHashMap<String, IDltContext>(m_dltContexts.size());
		for (IDltContext child : m_dltContexts.values()) {
			String shortname = (child == dltContext) ? newShortName : child.getShortName();
			newDltContexts.put(shortname, child);
		}
		m_dltContexts = newDltContexts;
		
		clearShortNameCache();

	}

	protected void unsetAllDltContext() throws TresosDBException{
		dbLoadDltContext(false);
		
		if (m_dltContexts == null) {
			return;
		}
		
		for (IDltContext dltContext : new ArrayList<IDltContext>(m_dltContexts.values())) {
			dltContext.setARPackage(null);
			dbUnsetDltContext(dltContext);
		}
		
		m_dltContexts.clear();
		
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IDltContext> getDltContexts() throws TresosDBException {
		dbLoadDltContext(false);
		
		return Collections.unmodifiableMap(m_dltContexts);
	}

	@Override
	public boolean isDltContextOptional() {
		 return true;
	}

	private void dbSetDltContext(IDltContext dltContext) throws TresosDBException{
		dbSetDltContext(dltContext, 3);
	}

	private HashSet<IDltContext> m_dbIsSetDltContexts = new HashSet<IDltContext>(4);

	private void dbSetDltContext(IDltContext dltContext, int ref) throws TresosDBException{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!dltContext.dbIsPersistent()) {
					((IPersistentEntity) dltContext).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) dltContext).dbSave(m_tresosDB, ref);
				}

				if (!m_dbIsSetDltContexts.contains(dltContext)) {
					long otherId = dltContext.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDltContext");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetDltContext", accessor.createUpdateRow("DltContext", "ID", null, new String[] { "ARPackage_DltContext_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetDltContexts.add(dltContext);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetDltContext(IDltContext dltContext){
		if (dbIsPersistent() && dltContext.dbIsPersistent() && m_dbIsSetDltContexts.contains(dltContext)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = dltContext.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDltContext");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetDltContext", accessor.createUpdateRow("DltContext", "ID", null, new String[] { "ARPackage_DltContext_ID" }));
					}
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
		m_dbIsSetDltContexts.remove(dltContext);
	}

}
