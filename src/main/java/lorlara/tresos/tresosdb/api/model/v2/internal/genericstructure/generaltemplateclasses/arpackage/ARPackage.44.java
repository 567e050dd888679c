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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PostBuildVariantCriterionValueSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

	/**
	 * A null map means the children have not been loaded yet. Every accessor calls the load method
	 * first, and that method replaces null with a map.
	 */
	private LinkedHashMap<String, ISwAxisType> m_swAxisTypes = null; // <SwAxisType>

	// aggregated elements start

	private LinkedHashMap<String, IPostBuildVariantCriterionValueSet> m_postBuildVariantCriterionValueSets = null; // <PostBuildVariantCriterionValueSet>

	// aggregated elements end


	private HashSet<ISwAxisType> m_dbIsSetSwAxisTypes = new HashSet<ISwAxisType>(4);
	protected void dbLoadSwAxisType(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag covers this relation for every ARPackage at once, because one
				// query below fills the children of all packages. When it is already set, a
				// non-recursive call only makes sure the map exists. A recursive call drops the
				// map and runs the query again.
				if (cache.isLoaded(dbGetType(), 58)) {
					if (!recurse) {
						if (m_swAxisTypes == null) {
							m_swAxisTypes = new LinkedHashMap<String, ISwAxisType>();
						}
						return;
					}
					m_swAxisTypes = null;
				}
				List<String> dbLoadAttributesSwAxisType = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwAxisType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadSwAxisType", accessor.createSelectRow("CMN2_SwAxisType", "ID", null, "ARPackage_SwAxisType_ID", dbLoadAttributesSwAxisType.toArray(new String[dbLoadAttributesSwAxisType.size()])));
					}
					// Each pair holds the owning package id and one child. The query returns rows
					// for all owners, so every row goes to whichever package it names.
					final List<Pair<Long, ISwAxisType>> referencedIds = new ArrayList<Pair<Long, ISwAxisType>>();
					SwAxisType.dbClassLoadIdentifiableSwAxisType(m_tresosDB, query, dbLoadAttributesSwAxisType, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, ISwAxisType> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_swAxisTypes == null) {
								m_swAxisTypes = new LinkedHashMap<String, ISwAxisType>();
							}
							m_swAxisTypes.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetSwAxisTypes.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							// All ARPackages are bulk-loaded at most once per call, and only when
							// an owner is not cached yet. Owners that are still missing after that
							// load are skipped.
							if (other == null && !isDbClassLoadARPackage) {
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage) other).m_swAxisTypes == null) {
									((ARPackage) other).m_swAxisTypes = new LinkedHashMap<String, ISwAxisType>();
								}
								((ARPackage) other).m_swAxisTypes.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetSwAxisTypes.add(entry.getLast());
							}
						}
					}
					// The flag is set only after every row has been handed out. If the load fails,
					// the flag stays unset and the next call tries again.
					cache.setLoaded(dbGetType(), 58);
					clearShortNameCache();
				} catch (TresosDBException e) {
					// Errors are queued rather than thrown. The caller then goes on with whatever
					// map state exists, which the block below makes non-null.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// This runs even when the package is not persistent or the load failed, so the map is
		// never null once a load method returns.
		synchronized (this) {
			if (m_swAxisTypes == null) {
				m_swAxisTypes = new LinkedHashMap<String, ISwAxisType>();
			}
		}
	}

	protected void dbSaveSwAxisType(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// A null map means the children were never loaded or added, so there is nothing to
			// link. The map is set to empty instead.
			if (m_swAxisTypes != null) {
				for (ISwAxisType swAxisType : m_swAxisTypes.values()) {
					dbSetSwAxisType(swAxisType, ref);
				}
			} else {
				m_swAxisTypes = new LinkedHashMap<String, ISwAxisType>();
			}
		}
	}

	// aggregated elements start

	protected void setPostBuildVariantCriterionValueSets_(Map<String, IPostBuildVariantCriterionValueSet> postBuildVariantCriterionValueSets) {
		// The setter replaces everything: all current children are removed first, and a null
		// argument leaves the package with no children.
		Map<String, ? extends IPostBuildVariantCriterionValueSet> entities = getPostBuildVariantCriterionValueSets();
		if (entities != null) {
			for (IPostBuildVariantCriterionValueSet entity : entities.values()) {
				removePostBuildVariantCriterionValueSet(entity);
			}
		}
		if (postBuildVariantCriterionValueSets != null) {
			for (IPostBuildVariantCriterionValueSet entity : postBuildVariantCriterionValueSets.values()) {
				addPostBuildVariantCriterionValueSet(entity);
			}
		}
	}

	protected LinkedHashMap<String, PostBuildVariantCriterionValueSet> getPostBuildVariantCriterionValueSets_() {
		dbLoadPostBuildVariantCriterionValueSet(false);
		// This is an unchecked raw cast. A ClassCastException appears only when a caller reads an
		// entry of another implementation as the concrete type.
		return (LinkedHashMap) m_postBuildVariantCriterionValueSets;
	}

	@Override
	public void addPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet) throws TresosDBException {
		Assert.assertNotNull("postBuildVariantCriterionValueSet", postBuildVariantCriterionValueSet);
		Assert.assertNotEmpty("postBuildVariantCriterionValueSet.getShortName()", postBuildVariantCriterionValueSet.getShortName());
		dbLoadPostBuildVariantCriterionValueSet(false);
		// Adding the same instance under its short name again does nothing. A different instance
		// under that name is rejected with code 1.
		if (m_postBuildVariantCriterionValueSets.containsKey(postBuildVariantCriterionValueSet.getShortName())) {
			if (m_postBuildVariantCriterionValueSets.get(postBuildVariantCriterionValueSet.getShortName()) == postBuildVariantCriterionValueSet) {
				return;
			} else {
				IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_postBuildVariantCriterionValueSets.get(postBuildVariantCriterionValueSet.getShortName());
				throw new TresosDBException(1, "A child with the short name " + postBuildVariantCriterionValueSet.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
		}
		checkAddPostBuildVariantCriterionValueSet(postBuildVariantCriterionValueSet);
		((PostBuildVariantCriterionValueSet) postBuildVariantCriterionValueSet).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet) throws TresosDBException {
		dbLoadPostBuildVariantCriterionValueSet(false);
		// There is no null or duplicate check here, and an existing entry with the same short name
		// is overwritten.
		m_postBuildVariantCriterionValueSets.put(postBuildVariantCriterionValueSet.getShortName(), postBuildVariantCriterionValueSet);
		dbSetPostBuildVariantCriterionValueSet(postBuildVariantCriterionValueSet);
		clearShortNameCache();
	}

	private void checkAddPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet) throws TresosDBException {
		if (postBuildVariantCriterionValueSet == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) postBuildVariantCriterionValueSet).modelGetParent();
		// A child that belongs to a database but has no parent counts as a root and cannot be
		// added. A child that has no database yet passes this check.
		if (postBuildVariantCriterionValueSet.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null) {
			// Parent and child must belong to the same TresosDB, unless either side has none.
			if ((postBuildVariantCriterionValueSet.dbGetTresosDB() != null) && dbGetTresosDB() != postBuildVariantCriterionValueSet.dbGetTresosDB()) {
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
			}
		}
		if (postBuildVariantCriterionValueSet instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) postBuildVariantCriterionValueSet);
		}
	}

	@Override
	public void removePostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet) throws TresosDBException  {
		Assert.assertNotNull("postBuildVariantCriterionValueSet", postBuildVariantCriterionValueSet);
		Assert.assertNotEmpty("postBuildVariantCriterionValueSet.getShortName()", postBuildVariantCriterionValueSet.getShortName());
		dbLoadPostBuildVariantCriterionValueSet(false);
		if (m_postBuildVariantCriterionValueSets.containsKey(postBuildVariantCriterionValueSet.getShortName())) {
			m_postBuildVariantCriterionValueSets.remove(postBuildVariantCriterionValueSet.getShortName());
			// Unlike the non-recursive variant, this also clears the child's back reference before
			// detaching it in the database.
			postBuildVariantCriterionValueSet.setARPackage(null);
			dbUnsetPostBuildVariantCriterionValueSet(postBuildVariantCriterionValueSet);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemovePostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet) throws TresosDBException  {
		Assert.assertNotNull("postBuildVariantCriterionValueSet", postBuildVariantCriterionValueSet);
		Assert.assertNotEmpty("postBuildVariantCriterionValueSet.getShortName()", postBuildVariantCriterionValueSet.getShortName());
		dbLoadPostBuildVariantCriterionValueSet(false);
		// Only this side is updated. The child's own parent reference is left as it is.
		if (m_postBuildVariantCriterionValueSets.containsKey(postBuildVariantCriterionValueSet.getShortName())) {
			m_postBuildVariantCriterionValueSets.remove(postBuildVariantCriterionValueSet.getShortName());
			dbUnsetPostBuildVariantCriterionValueSet(postBuildVariantCriterionValueSet);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renamePostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet  postBuildVariantCriterionValueSet, String newShortName) throws TresosDBException {
		Assert.assertNotNull("postBuildVariantCriterionValueSet", postBuildVariantCriterionValueSet);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadPostBuildVariantCriterionValueSet(false);
		// The child must be the very instance stored under its current short name. An equal but
		// different object is reported as unknown.
		if (m_postBuildVariantCriterionValueSets.get(postBuildVariantCriterionValueSet.getShortName()) != postBuildVariantCriterionValueSet) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_postBuildVariantCriterionValueSets.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// The map is rebuilt so the renamed child keeps its position in insertion order. Only the
		// map key changes; the child object is not touched here.
		LinkedHashMap<String, IPostBuildVariantCriterionValueSet> newPostBuildVariantCriterionValueSets = new LinkedHashMap<String, IPostBuildVariantCriterionValueSet>(m_postBuildVariantCriterionValueSets.size());
		for (IPostBuildVariantCriterionValueSet child : m_postBuildVariantCriterionValueSets.values()) {
			String shortname = child == postBuildVariantCriterionValueSet ? newShortName : child.getShortName();
			newPostBuildVariantCriterionValueSets.put(shortname, child);
		}
		m_postBuildVariantCriterionValueSets = newPostBuildVariantCriterionValueSets;
		clearShortNameCache();
	}
	protected void unsetAllPostBuildVariantCriterionValueSet() throws TresosDBException {
		dbLoadPostBuildVariantCriterionValueSet(false);
		if (m_postBuildVariantCriterionValueSets == null) {
			return;
		}
		// A copy is iterated, so the loop is not disturbed if a callee removes entries from the
		// map.
		for (IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet : new ArrayList<IPostBuildVariantCriterionValueSet>(m_postBuildVariantCriterionValueSets.values())) {
			postBuildVariantCriterionValueSet.setARPackage(null);
			dbUnsetPostBuildVariantCriterionValueSet(postBuildVariantCriterionValueSet);
		}
		m_postBuildVariantCriterionValueSets.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IPostBuildVariantCriterionValueSet> getPostBuildVariantCriterionValueSets() throws TresosDBException {
		dbLoadPostBuildVariantCriterionValueSet(false);
		// The returned view is read-only, and changes must go through the add, remove and rename
		// methods. It reflects later changes to the map, but not the map swapped in by a rename.
		return Collections.unmodifiableMap(m_postBuildVariantCriterionValueSets);
	}

	@Override
	public boolean isPostBuildVariantCriterionValueSetOptional() {
		// A package may have zero of these children.
		return true;
	}

	// aggregated elements end

	private void dbSetPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet) throws TresosDBException {
		// The default save mode for links made through the public API is 3.
		dbSetPostBuildVariantCriterionValueSet(postBuildVariantCriterionValueSet, 3);
	}

	private HashSet<IPostBuildVariantCriterionValueSet> m_dbIsSetPostBuildVariantCriterionValueSets = new HashSet<IPostBuildVariantCriterionValueSet>(4);
	private void dbSetPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// An unsaved child is saved first so it has an id for the link update. An already
				// persistent child is saved again only when ref is 2.
				if (!postBuildVariantCriterionValueSet.dbIsPersistent()) {
					((IPersistentEntity) postBuildVariantCriterionValueSet).dbSave(m_tresosDB, ref);
				} else {
					if (ref == 2) {
						((IPersistentEntity) postBuildVariantCriterionValueSet).dbSave(m_tresosDB, ref);
					}
				}
				// The child's foreign key is written only once. Members of this set already point
				// at this package, so the update is skipped for them.
				if (!m_dbIsSetPostBuildVariantCriterionValueSets.contains(postBuildVariantCriterionValueSet)) {
					long otherId = postBuildVariantCriterionValueSet.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPostBuildVariantCriterionValueSet");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetPostBuildVariantCriterionValueSet", accessor.createUpdateRow("CMN2_PostBuildVariantCriterionValueSet", "ID", null, new String[] { "ARPackage_PostBuildVariantCriterionValueSet_ID" }));
						}
						// The update sets the parent column to this package's id (parameter 1) on
						// the row whose ID is the child's id (parameter 2).
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetPostBuildVariantCriterionValueSets.add(postBuildVariantCriterionValueSet);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

	}
	private void dbUnsetPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet) {
		if (dbIsPersistent() && postBuildVariantCriterionValueSet.dbIsPersistent()) {
			// The database is updated only for a child this package recorded as linked. The record
			// is removed in every case, even when nothing was written.
			if (m_dbIsSetPostBuildVariantCriterionValueSets.contains(postBuildVariantCriterionValueSet)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = postBuildVariantCriterionValueSet.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPostBuildVariantCriterionValueSet");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetPostBuildVariantCriterionValueSet", accessor.createUpdateRow("CMN2_PostBuildVariantCriterionValueSet", "ID", null, new String[] { "ARPackage_PostBuildVariantCriterionValueSet_ID" }));
						}
						// The same statement as the link update is reused with the parent column
						// bound to SQL NULL, which detaches the child row.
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
		}
		m_dbIsSetPostBuildVariantCriterionValueSets.remove(postBuildVariantCriterionValueSet);
	}
	protected void dbLoadPostBuildVariantCriterionValueSet(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 59)) {
					if (!recurse) {
						if (m_postBuildVariantCriterionValueSets == null) {
							m_postBuildVariantCriterionValueSets = new LinkedHashMap<String, IPostBuildVariantCriterionValueSet>();
						}
						return;
					}
					m_postBuildVariantCriterionValueSets = null;
				}
				List<String> dbLoadAttributesPostBuildVariantCriterionValueSet = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadPostBuildVariantCriterionValueSet");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadPostBuildVariantCriterionValueSet", accessor.createSelectRow("CMN2_PostBuildVariantCriterionValueSet", "ID", null, "ARPackage_PostBuildVariantCriterionValueSet_ID", dbLoadAttributesPostBuildVariantCriterionValueSet.toArray(new String[dbLoadAttributesPostBuildVariantCriterionValueSet.size()])));
					}
					final List<Pair<Long, IPostBuildVariantCriterionValueSet>> referencedIds = new ArrayList<Pair<Long, IPostBuildVariantCriterionValueSet>>();
					PostBuildVariantCriterionValueSet.dbClassLoadIdentifiablePostBuildVariantCriterionValueSet(m_tresosDB, query, dbLoadAttributesPostBuildVariantCriterionValueSet, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					// Same distribution as the axis-type load. Rows owned by this package fill its
					// own map, and other rows fill the cached owner's map. Each child is also
					// recorded as already linked in the database.
					for (Pair<Long, IPostBuildVariantCriterionValueSet> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_postBuildVariantCriterionValueSets == null) {
								m_postBuildVariantCriterionValueSets = new LinkedHashMap<String, IPostBuildVariantCriterionValueSet>();
							}
							m_postBuildVariantCriterionValueSets.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPostBuildVariantCriterionValueSets.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadARPackage) {
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage) other).m_postBuildVariantCriterionValueSets == null) {
									((ARPackage) other).m_postBuildVariantCriterionValueSets = new LinkedHashMap<String, IPostBuildVariantCriterionValueSet>();
								}
								((ARPackage) other).m_postBuildVariantCriterionValueSets.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetPostBuildVariantCriterionValueSets.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 59);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_postBuildVariantCriterionValueSets == null) {
				m_postBuildVariantCriterionValueSets = new LinkedHashMap<String, IPostBuildVariantCriterionValueSet>();
			}
		}
	}

	protected void dbSavePostBuildVariantCriterionValueSet(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// As with axis types, a null map means nothing was loaded, so no link is written.
			// Otherwise each child is linked with the given ref.
			if (m_postBuildVariantCriterionValueSets != null) {
				for (IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet : m_postBuildVariantCriterionValueSets.values()) {
					dbSetPostBuildVariantCriterionValueSet(postBuildVariantCriterionValueSet, ref);
				}
			} else {
				m_postBuildVariantCriterionValueSets = new LinkedHashMap<String, IPostBuildVariantCriterionValueSet>();
			}
		}
	}

}
