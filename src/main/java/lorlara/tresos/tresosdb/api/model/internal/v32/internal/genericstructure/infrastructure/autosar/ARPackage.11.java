package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
		IConstants, IModelElementNames {

	/*******************************************************************************
	 * AbstractSignal
	 ******************************************************************************/

	private LinkedHashMap<String, IAbstractSignal> m_abstractSignals = null;

	/**
	 * A null child passes silently. A persisted child without a parent is rejected as a root, a
	 * child from another TresosDB is rejected, and the short name must be free.
	 */
	private void checkAddAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {
		if (abstractSignal == null) return;
		final IClassEntity parent = ((IClassEntity) abstractSignal).modelGetParent();
		if ( (abstractSignal.dbGetTresosDB() != null) && (parent == null) ) throw new TresosDBException(3, "Cannot add root entity as child");
		if ( (dbGetTresosDB() != null) && (abstractSignal.dbGetTresosDB() != null) && (dbGetTresosDB() != abstractSignal.dbGetTresosDB()) ) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		if (abstractSignal instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) abstractSignal);
		}
	}

	@Override
	public void removeAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {
		Assert.assertNotNull("abstractSignal", abstractSignal);
		Assert.assertNotEmpty("abstractSignal.getShortName()", abstractSignal.getShortName());
		dbLoadAbstractSignal(false);
		if (m_abstractSignals.containsKey(abstractSignal.getShortName())) {
			m_abstractSignals.remove(abstractSignal.getShortName());
			// Unlike nonRecursiveRemoveAbstractSignal, this also clears the child's
			// back-reference.
			abstractSignal.setARPackage(null);
			dbUnsetAbstractSignal(abstractSignal);
			clearShortNameCache();
		}
	}

	/**
	 * This removes only this side of the link and leaves the child's ARPackage reference as it is.
	 */
	public void nonRecursiveRemoveAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {
		Assert.assertNotNull("abstractSignal", abstractSignal);
		Assert.assertNotEmpty("abstractSignal.getShortName()", abstractSignal.getShortName());
		dbLoadAbstractSignal(false);
		if (m_abstractSignals.containsKey(abstractSignal.getShortName())) {
			m_abstractSignals.remove(abstractSignal.getShortName());
			dbUnsetAbstractSignal(abstractSignal);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameAbstractSignal(IAbstractSignal abstractSignal, String newShortName) throws TresosDBException {
		// unsafe method that can leave the system in an inconsistent state
		Assert.assertNotNull("abstractSignal", abstractSignal);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadAbstractSignal(false);
		// The identity check rejects a different object that merely shares the short name.
		if (m_abstractSignals.get(abstractSignal.getShortName()) != abstractSignal) throw new TresosDBException(7, "unknown child");
		if (m_abstractSignals.containsKey(newShortName)) throw new TresosDBException(1, "A child with this short name already exists");
		// The map is rebuilt rather than re-keyed, so the child keeps its place in insertion
		// order. Only the key changes here, not the child's short name or its database row.
		LinkedHashMap<String, IAbstractSignal> newAbstractSignals = new LinkedHashMap<>(m_abstractSignals.size());
		for (IAbstractSignal child : m_abstractSignals.values()) {
			String shortname = (child == abstractSignal)?(newShortName):(child.getShortName());
			newAbstractSignals.put(shortname, child);
		}
		m_abstractSignals = newAbstractSignals;
		clearShortNameCache();
	}

	protected void unsetAllAbstractSignal() throws TresosDBException {
		dbLoadAbstractSignal(false);
		if (m_abstractSignals == null) return;
		// The loop works on a copy, so the map can change while children are detached.
		for (IAbstractSignal abstractSignal : new ArrayList<>(m_abstractSignals.values())) {
			abstractSignal.setARPackage(null);
			dbUnsetAbstractSignal(abstractSignal);
 		}
		m_abstractSignals.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String,? extends IAbstractSignal> getAbstractSignals() throws TresosDBException {
		dbLoadAbstractSignal(false);
		// This is an unmodifiable view of the live map, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_abstractSignals);
	}

	@Override
	public boolean isAbstractSignalOptional() {
		return true;
	}

	private void dbSetAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {
		dbSetAbstractSignal(abstractSignal,3);
	}

	private HashSet<IAbstractSignal> m_dbIsSetAbstractSignals = new HashSet<>(4);
	private void dbSetAbstractSignal(final IAbstractSignal abstractSignal,int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Locking the accessor serializes use of the shared cached statement.
			synchronized (accessor) {
				// The child is saved first when it is not persistent, so dbGetId() yields a row id
				// for the UPDATE. With ref 2 even a persistent child is saved again.
				if (!abstractSignal.dbIsPersistent()) {
					((IPersistentEntity) abstractSignal).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) abstractSignal).dbSave(m_tresosDB, ref);
				}
				// m_dbIsSetAbstractSignals holds the children whose parent column already has this
				// package's id. It stops the UPDATE from being repeated and decides whether
				// dbUnsetAbstractSignal writes anything.
				if (!m_dbIsSetAbstractSignals.contains(abstractSignal)) {
					final long otherId = abstractSignal.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetAbstractSignal");
					try {
						if (query == null) {
							// The statement is built once under this name and reused. Parameter 1
							// is the parent id and parameter 2 the child row ID.
							query = accessor.createPreparedStatement("ARPackage_dbSetAbstractSignal",accessor.createUpdateRow("SYS_AbstractSignal","ID",null,new String[]{"ARPackage_AbstractSignal_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is added only after the update ran. A failed update is queued
						// as an error and is tried again on the next call.
						m_dbIsSetAbstractSignals.add(abstractSignal);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetAbstractSignal(IAbstractSignal abstractSignal) {
		// Nothing is written unless this package recorded the link itself.
		if (dbIsPersistent() && abstractSignal.dbIsPersistent() && m_dbIsSetAbstractSignals.contains(abstractSignal)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				final long otherId = abstractSignal.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetAbstractSignal");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetAbstractSignal",accessor.createUpdateRow("SYS_AbstractSignal","ID",null,new String[]{"ARPackage_AbstractSignal_ID"}));
					}
					// This uses the same statement as dbSetAbstractSignal, with the parent column
					// set to NULL.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));;
				}
			}
		}
		// The child is dropped from the set even when no UPDATE ran, for example on a transient
		// package.
		m_dbIsSetAbstractSignals.remove(abstractSignal);
	}

	protected void dbLoadAbstractSignal(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once flag 15 is set for this type, a non-recursive call only makes sure the map
				// exists. A recursive call throws the map away and queries again.
				if (cache.isLoaded(dbGetType(), 15)) {
					if (!recurse) {
						if (m_abstractSignals == null) {
							m_abstractSignals = new LinkedHashMap<>();
						}
						return;
					} else {
						m_abstractSignals = null;
					}
				}
				final List<String> dbLoadAttributesAbstractSignal = Arrays.asList(new String[]{"shortName","category","uuid","length"});
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadAbstractSignal");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadAbstractSignal",accessor.createSelectRow("SYS_AbstractSignal","ID","AbstractSignal_Type","ARPackage_AbstractSignal_ID",dbLoadAttributesAbstractSignal.toArray(new String[dbLoadAttributesAbstractSignal.size()])));
					}
					List<Pair<Long,IAbstractSignal>> referencedIds = new ArrayList<>();
					AbstractSignal.dbClassLoadIdentifiableAbstractSignal(m_tresosDB,query,dbLoadAttributesAbstractSignal,recurse,referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long,IAbstractSignal> entry : referencedIds) {
						long id = entry.getFirst();
						// The select can return children of other packages too. Rows whose parent
						// id is this package fill this map, and the rest are handed to the owning
						// ARPackage instance, so one query serves every package of this type.
						if (id == m_dbId) {
							if (m_abstractSignals == null) {
								m_abstractSignals = new LinkedHashMap<>();
							}
							m_abstractSignals.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetAbstractSignals.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							// A missing owner triggers at most one bulk load of all ARPackages per
							// call. If the owner is still not cached, or is not an ARPackage, that
							// child is not attached anywhere by this load.
							if ( (other == null) && (!isDbClassLoadARPackage) ) {
								dbClassLoadARPackage(m_tresosDB,false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage) other).m_abstractSignals == null) {
									((ARPackage) other).m_abstractSignals = new LinkedHashMap<>();
								}
								((ARPackage) other).m_abstractSignals.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetAbstractSignals.add(entry.getLast());
							}
						}
					}
					// Marking the type as loaded makes later non-recursive calls on any package of
					// this type skip the query.
					cache.setLoaded(dbGetType(), 15);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// This runs for transient packages and after a failed load too, so callers can always use
		// the map afterwards.
		synchronized (this) {
			if (m_abstractSignals == null) {
				m_abstractSignals = new LinkedHashMap<>();
			}
		}
	}

	protected void dbSaveAbstractSignal(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// A map that was never loaded is set to empty instead of being read from the database.
			if (m_abstractSignals != null) {
				for (IAbstractSignal o : m_abstractSignals.values()) {
					dbSetAbstractSignal(o,ref);
				}
			} else {
				m_abstractSignals = new LinkedHashMap<>();
			}
		}
	}

	/*******************************************************************************
	 * SwBaseType
	 ******************************************************************************/

	protected void setSwBaseTypes_(Map<String,ISwBaseType> swBaseTypes) {
		Map<String,? extends ISwBaseType> entities = getSwBaseTypes();
		if (entities != null) {
			for (ISwBaseType entity : entities.values()) {
				removeSwBaseType(entity);
			}
		}
		// A null map leaves the package without base types.
		if (swBaseTypes != null) {
			for (ISwBaseType entity : swBaseTypes.values()) {
				addSwBaseType(entity);
			}
		}
	}

	protected LinkedHashMap<String,SwBaseType> getSwBaseTypes_() {
		dbLoadSwBaseType(false);
		// The raw cast returns the live map, not a copy, and assumes every entry is a SwBaseType.
		return (LinkedHashMap) m_swBaseTypes;
	}

	private LinkedHashMap<String,ISwBaseType> m_swBaseTypes = null;

	@Override
	public void addSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		Assert.assertNotNull("swBaseType", swBaseType);
		Assert.assertNotEmpty("swBaseType.getShortName()", swBaseType.getShortName());
		dbLoadSwBaseType(false);
		if (m_swBaseTypes.containsKey(swBaseType.getShortName())) {
			// Re-adding the same instance does nothing. A different object with the same short
			// name throws code 1.
			if (m_swBaseTypes.get(swBaseType.getShortName()) == swBaseType) return;
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		checkAddSwBaseType(swBaseType);
		((SwBaseType) swBaseType).nonRecursiveSetARPackage(this);
	}

	/**
	 * There are no null or name checks, and put() overwrites an entry with the same short name, so
	 * callers must run the add checks first.
	 */
	public void nonRecursiveAddSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		dbLoadSwBaseType(false);
		m_swBaseTypes.put(swBaseType.getShortName(), swBaseType);
		dbSetSwBaseType(swBaseType);
		clearShortNameCache();
	}

	/**
	 * The same rules apply as in checkAddAbstractSignal.
	 */
	private void checkAddSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		if (swBaseType == null) return;
		final IClassEntity parent = ((IClassEntity) swBaseType).modelGetParent();
		if ( (swBaseType.dbGetTresosDB() != null) && (parent == null) ) throw new TresosDBException(3, "Cannot add root entity as child");
		if ( (dbGetTresosDB() != null) && (swBaseType.dbGetTresosDB() != null) && (dbGetTresosDB() != swBaseType.dbGetTresosDB()) ) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		if (swBaseType instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) swBaseType);
		}
	}

	@Override
	public void removeSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		Assert.assertNotNull("swBaseType", swBaseType);
		Assert.assertNotEmpty("swBaseType.getShortName()", swBaseType.getShortName());
		dbLoadSwBaseType(false);
		if (m_swBaseTypes.containsKey(swBaseType.getShortName())) {
			m_swBaseTypes.remove(swBaseType.getShortName());
			swBaseType.setARPackage(null);
			dbUnsetSwBaseType(swBaseType);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		Assert.assertNotNull("swBaseType", swBaseType);
		Assert.assertNotEmpty("swBaseType.getShortName()", swBaseType.getShortName());
		dbLoadSwBaseType(false);
		if (m_swBaseTypes.containsKey(swBaseType.getShortName())) {
			m_swBaseTypes.remove(swBaseType.getShortName());
			dbUnsetSwBaseType(swBaseType);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameSwBaseType(ISwBaseType swBaseType, String newShortName) throws TresosDBException {
		// unsafe method that can leave the system in an inconsistent state
		Assert.assertNotNull("swBaseType", swBaseType);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSwBaseType(false);
		if (m_swBaseTypes.get(swBaseType.getShortName()) != swBaseType) throw new TresosDBException(7, "unknown child");
		if (m_swBaseTypes.containsKey(newShortName)) throw new TresosDBException(1, "A child with this short name already exists");
		// The map is rebuilt to keep the child's position, and the database is not touched.
		LinkedHashMap<String, ISwBaseType> newSwBaseTypes = new LinkedHashMap<>(m_swBaseTypes.size());
		for (ISwBaseType child : m_swBaseTypes.values()) {
			String shortname = (child == swBaseType)?(newShortName):(child.getShortName());
			newSwBaseTypes.put(shortname, child);
		}
		m_swBaseTypes = newSwBaseTypes;
		clearShortNameCache();
	}

	protected void unsetAllSwBaseType() throws TresosDBException {
		dbLoadSwBaseType(false);
		if (m_swBaseTypes == null) return;
		for (ISwBaseType swBaseType : new ArrayList<>(m_swBaseTypes.values())) {
			swBaseType.setARPackage(null);
			dbUnsetSwBaseType(swBaseType);
 		}
		m_swBaseTypes.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String,? extends ISwBaseType> getSwBaseTypes() throws TresosDBException {
		dbLoadSwBaseType(false);
		return Collections.unmodifiableMap(m_swBaseTypes);
	}

	@Override
	public boolean isSwBaseTypeOptional() {
		return true;
	}

	private void dbSetSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		dbSetSwBaseType(swBaseType,3);
	}

	private HashSet<ISwBaseType> m_dbIsSetSwBaseTypes = new HashSet<>(4);
	private void dbSetSwBaseType(final ISwBaseType swBaseType,int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The save and link rules are the same as in dbSetAbstractSignal, applied to the
				// CMN_SwBaseType row.
				if (!swBaseType.dbIsPersistent()) {
					((IPersistentEntity) swBaseType).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) swBaseType).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetSwBaseTypes.contains(swBaseType)) {
					final long otherId = swBaseType.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwBaseType");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetSwBaseType",accessor.createUpdateRow("CMN_SwBaseType","ID",null,new String[]{"ARPackage_SwBaseType_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is recorded only after the update ran, so a failed link is
						// tried again on the next call.
						m_dbIsSetSwBaseTypes.add(swBaseType);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSwBaseType(ISwBaseType swBaseType) {
		if (dbIsPersistent() && swBaseType.dbIsPersistent() && m_dbIsSetSwBaseTypes.contains(swBaseType)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				final long otherId = swBaseType.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwBaseType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetSwBaseType",accessor.createUpdateRow("CMN_SwBaseType","ID",null,new String[]{"ARPackage_SwBaseType_ID"}));
					}
					// A NULL parent id detaches the base type row and reuses the set statement.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));;
				}
			}
		}
		// The child is dropped from the set even when nothing was written.
		m_dbIsSetSwBaseTypes.remove(swBaseType);
	}

}
