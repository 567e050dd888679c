package lorlara.tresos.tresosdb.api.model;

import lorlara.tresos.datamodel2.asc.path.ASPathPointer;
import lorlara.tresos.datamodel2.data.node.PathPointer;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.StringUtils;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Class representing 'opened references'.
 */
public class OpenReferences {
	/**
	 * Rows of this table are fully replaced on every save; load reads them back in order of the ID
	 * column.
	 */
	private static final String TABLE_OPEN_REFERENCES = "MAN_OpenReferences";

	private static final String ATTRIBUTE_ID = "ID";
	private static final String ATTRIBUTE_ENTITY_CLASS = "EntityClass";
	private static final String ATTRIBUTE_ENTITY_ID = "EntityID";
	private static final String ATTRIBUTE_REFERENCE_NAME = "RefName"; // e.g. "moduleRef"
	private static final String ATTRIBUTE_REFERENCE_PATH = "RefPath"; // e.g. "/AUTOSAR/EcucDefs/Package/EcucModuleDef1"
	/**
	 * Save joins the sibling paths with ',' and load splits on ',', so a path round-trips only if
	 * it contains no comma.
	 */
	private static final String ATTRIBUTE_SIBLINGS = "Siblings"; // e.g. "/AUTOSAR/EcucDefs/Package,/AUTOSAR/EcucDefs/Package/EcucModuleDef2"

	private static final String STMT_TYPE_INSERT_OPEN_REFERENCE = "OpenReferences_insertRow";
	private static final String STMT_TYPE_DELETEALL_OPEN_REFERENCES = "OpenReferences_deleteAll";
	private static final String STMT_TYPE_LOAD_OPEN_REFERENCES = "OpenReferences_load";

	/**
	 * An entry exists only while its OpenEntityReferences holds at least one reference;
	 * removeOpenReference drops empty ones, so getOpenReferences returns null rather than an empty
	 * object.
	 */
	private final HashMap<IEntity, OpenEntityReferences> m_openReferences = new HashMap<IEntity, OpenEntityReferences>();

	private final TresosDB m_tresosDB;

	@Deprecated
	@Internal
	public OpenReferences(TresosDB tresosDB) {
		Assert.assertNotNull("tresosDB", tresosDB);

		m_tresosDB = tresosDB;
	}

	/**
	 * Marks the specified reference to be 'open'.
	 * After a reload references that have been open when storing will be open after loading again.
	 * @param sourceEntity entity containing the reference
	 * @param referenceName name of the reference
	 * @param path path of the referenced target
	 */
	public synchronized void addOpenReference(IEntity sourceEntity, String referenceName, String path) {
		// The preceding siblings keep the original order of references, e.g.:

		// A:
		// B
		// C
		// D
		// E

		// B:
		// C
		// D
		// E
		// A

		// So we have: A:(C,D,E) B:(C,D,E)
		// If we now put back B to refs of A again, we have (C,D,E,B)
		// But in B the order is (A,C,D,E)
		// -> place B at the beginning again!

		// For each referencename in an entity, save which paths referenced the entity (and which references are left)
		// by setting at set paths of references that were before the reference that was deleted

		List<String> precedingSiblings = getExistingReferences(sourceEntity,referenceName);

		// The siblings are the current references in their order, followed by the paths already
		// open under the same name.
		addOpenReference(sourceEntity, referenceName, path, precedingSiblings);
	}

	/**
	 * Marks the specified reference to be 'open'. For further comments see #addOpenReference(IEntity,String,String).
	 * @param sourceEntity entity containing the reference
	 * @param referenceName of the reference
	 * @param path path of the referenced target
	 * @param precedingSiblings list of <i>paths</i> of preceding siblings
	 */
	public synchronized void addOpenReference(IEntity sourceEntity, String referenceName, String path, List<String> precedingSiblings) {
		// entities without an associated TresosDB are accepted as well
		if (sourceEntity.dbGetTresosDB() != null && sourceEntity.dbGetTresosDB() != m_tresosDB) {
			throw new IllegalArgumentException("Only open references of entities contained in the associated TresosDB may be added!");
		}

		OpenEntityReferences refs = m_openReferences.get(sourceEntity);
		if (refs == null) {
			refs = new OpenEntityReferences();
			m_openReferences.put(sourceEntity, refs);
		}
		// Copied so that later changes to the caller's list cannot alter the stored order.
		refs.add(referenceName, path, new ArrayList<String>(precedingSiblings));
	}

	/**
	 * Returns a list of current reference paths
	 * @param entity entity containing the reference
	 * @param referenceName reference name
	 * @return a list of paths (again).
	 */
	private List<String> getExistingReferences(IEntity entity, String referenceName) {

		List<IClassEntity> references;
		try {
			// Throws ClassCastException for an entity that is not an IClassEntity. If the
			// references cannot be read, the list is empty and a later reinsert goes to index 0.
			references = ((IClassEntity)entity).modelGetReferences(referenceName);
		} catch (TresosDBException ex) {
			return Collections.emptyList();
		}
		List<String> precedingSiblings = new ArrayList<String>();
		for (IClassEntity target : references) {
			try {
				// Paths are stored without their type so they can be compared with the paths that
				// getInsertionIndex computes.
				String path = PathPointer.getWithoutType(target.modelGetNode().getPathOfNode("ASPath"));
				precedingSiblings.add(path);
			} catch (InvalidOperationException e) {/* targets without a path are skipped */}
		}
		// add open references to preceding siblings to allow re-inserting of
		// references into the original order they were before
		OpenEntityReferences refs = m_openReferences.get(entity);
		if (refs != null) {
			List<String> openReferences = refs.getPaths(referenceName); // never null
			precedingSiblings.addAll(openReferences);
		}
		return precedingSiblings;
	}

	/**
	 * Removes an open reference.
	 * @param sourceEntity entity containing the reference
	 * @param referenceName name of the reference
	 * @param path path of the referenced target
	 */
	public synchronized void removeOpenReference(IEntity sourceEntity, String referenceName, String path) {
		OpenEntityReferences refs = m_openReferences.get(sourceEntity);
		if (refs == null) {
			return;
		}
		refs.remove(referenceName, path);
		// Keeps the rule that no empty container is stored. saveToDb throws if it finds one.
		if (refs.isEmpty()) {
			m_openReferences.remove(sourceEntity);
		}
	}

	/**
	 * Removes all open references for the specified entity.
	 * All open references of the entity will be cleared.
	 * @param sourceEntity the entity
	 */
	public synchronized void removeOpenReferences(IEntity sourceEntity) {
		m_openReferences.remove(sourceEntity);
	}

	/**
	 * Returns the set of entities with open references.
	 * Note that the returned set is a copy of the internal
	 * row data! Adding/removing an element to it will not
	 * change open references of the database and this
	 * also applies the other way round!
	 * @return set of entities with at least one open reference
	 */
	public Set<IEntity> getEntitiesWithOpenReferences() {
		// Not synchronized. The copy lets callers iterate while the map changes.
		return new HashSet<IEntity>(m_openReferences.keySet());
	}

	/**
	 * Returns the open references of the specified entity.
	 * @param entity the entity
	 * @return open references of the entity, or null if there are none.
	 */
	public OpenEntityReferences getOpenReferences(IEntity entity) {
		// Returns the stored instance, not a copy.
		return m_openReferences.get(entity);
	}

	/**
	 * Adds the open references of another OpenReferences instance
	 * for the specified entity to this OpenReferences instance.
	 * @param entity entity that is handled
	 * @param references open references to be added
	 */
	public synchronized void addOpenReferences(IEntity entity, OpenEntityReferences references) {
		// entities without an associated TresosDB are accepted as well
		if (entity.dbGetTresosDB() != null && entity.dbGetTresosDB() != m_tresosDB) {
			throw new IllegalArgumentException("Only open references of entities contained in the associated TresosDB may be added!");
		}

		// A null argument is a no-op, but the database check above still throws for an entity of
		// another TresosDB.
		if (references == null) {
			return;
		}

		OpenEntityReferences existing = m_openReferences.get(entity);
		if (existing == null) {
			// Cloned so the caller's instance and this map never share lists.
			m_openReferences.put(entity, references.clone());
		} else {
			// For a path present in both instances, the other instance's sibling list replaces the
			// existing one.
			existing.addAll(references);
		}
	}

	/**
	 * Replaces the in-memory entries with the stored rows. Throws in MEMORY mode.
	 */
	public synchronized void load() {
		if (m_tresosDB.getMode() == TresosDB.Mode.MEMORY) {
			throw new IllegalStateException("OpenReferences can only be loaded from a persistent TresosDB.");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The statement is obtained before clearing, so a failure here leaves the current entries
		// intact.
		PreparedStatement statement = createPreparedStatements(accessor, STMT_TYPE_LOAD_OPEN_REFERENCES);

		m_openReferences.clear();

		// A transaction is begun here only if the caller has none. A caller's transaction is
		// neither committed nor rolled back by this method.
		boolean needTransaction = !accessor.hasTransaction();

		try {
			if (needTransaction) {
				accessor.beginTransaction();
			}

			ResultSet rows = accessor.executeQuery(statement);
			try {
				while (rows.next()) {
					String entityClassName = rows.getString(ATTRIBUTE_ENTITY_CLASS);
					try {
						Class<? extends IEntity> entityClass = m_tresosDB.getFactory().getClass(entityClassName)
								.asSubclass(IEntity.class);
						IEntity entity = m_tresosDB.load(entityClass, rows.getLong(ATTRIBUTE_ENTITY_ID));
						// Rows whose entity can no longer be loaded are dropped without an error.
						if (entity == null) {
							continue;
						}

						String siblingsString = rows.getString(ATTRIBUTE_SIBLINGS);
						// A null Siblings column gives an empty list, which makes a later reinsert
						// go to index 0.
						List<String> siblings = siblingsString != null ? Arrays.asList(siblingsString.split(","))
								: Collections.<String>emptyList();
						// Goes through the public add, so the TresosDB check and the list copy
						// apply to loaded rows as well.
						this.addOpenReference(entity, rows.getString(ATTRIBUTE_REFERENCE_NAME), rows.getString(ATTRIBUTE_REFERENCE_PATH), siblings);

					} catch (ClassCastException e) {
						// The stored class name resolved to a class that is not an IEntity.
						throw new TresosDBException(
								TresosDBException.CODE_INVALID_TYPE,
								"Failed to get requested object: " + e.getMessage(),
								e);
					}
				}
			} finally {
				rows.close();
			}

			if (needTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			throw new TresosDBException(
					TresosDBException.CODE_DATABASE,
					"Failed to get requested object: " + e.getMessage(),
					e);
		} finally {
			// Only for a transaction this method began and that is still open, e.g. when an
			// exception skipped the commit.
			if (needTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction(); // Exception during statement execution --> rollback
			}
		}
	}

	/**
	 * Deletes every stored row, then writes the current map. A failure for one entity is queued
	 * and the others are still saved. A TresosDBException is queued and the whole transaction is
	 * rolled back.
	 */
	public synchronized void save() {
		if (m_tresosDB.getMode() == TresosDB.Mode.MEMORY) {
			throw new IllegalStateException("Only OpenReferences associated with a persistent TresosDB can be saved.");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		PreparedStatement deleteAllOpenRefs = this.createPreparedStatements(accessor, STMT_TYPE_DELETEALL_OPEN_REFERENCES);

		boolean needTransaction = !accessor.hasTransaction();

		try {
			if (needTransaction) {
				accessor.beginTransaction();
			}

			// delete all open references from DB
			accessor.executeUpdate(deleteAllOpenRefs);

			// save given map of open references to database
			List<IEntity> list = new ArrayList<IEntity>(m_openReferences.keySet()); // do not use any iterator (potential concurrent modifications!)
			// saveToDb may remove the entity from m_openReferences, so the loop walks a copy of
			// the keys.
			for (IEntity entity : list) {
				try {
					this.saveToDb(entity);
				} catch (SQLException e) {
					// Get DB error message and queue as a TresosDBError
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

			if (needTransaction) {
				accessor.commitTransaction();
			}
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to empty open reference table in database: " + e.getMessage()));
		} finally {
			if (needTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction(); // Exception during saving --> rollback
			}
		}
	}

	private void saveToDb(IEntity entity) throws SQLException {
		// Entities that are not persistent or belong to another TresosDB are removed from the map,
		// not merely left unsaved.
		if (!entity.dbIsPersistent() || entity.dbGetTresosDB() != m_tresosDB) {
			m_openReferences.remove(entity);
			return;
		}

		// save given open references
		OpenEntityReferences refs = m_openReferences.get(entity);
		// Empty containers are never kept (see removeOpenReference), so reaching this means the
		// map is inconsistent.
		if (refs == null || refs.getNames().size() == 0) {
			throw new IllegalStateException("Error in open references handling!");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PreparedStatement insertOpenReference = this.createPreparedStatements(accessor, STMT_TYPE_INSERT_OPEN_REFERENCE);

		String entityType = m_tresosDB.getFactory().getType(entity.getClassType());
		// Parameters 1 to 5 follow the column order of the insert statement: EntityClass,
		// EntityID, RefName, RefPath, Siblings.
		insertOpenReference.setString(1, entityType);
		insertOpenReference.setLong(2, entity.dbGetId());

		for (String referenceName : refs.getNames()) {
			insertOpenReference.setString(3, referenceName);
			for (String referencePath : refs.getPaths(referenceName)) {
				insertOpenReference.setString(4, referencePath);
				String siblings = StringUtils.join(refs.getPrecedingSiblings(referencePath), ",");
				insertOpenReference.setString(5, siblings);
				// On a failed insert the remaining paths of this entity are skipped. Rows already
				// inserted stay in the transaction.
				if (accessor.executeUpdate(insertOpenReference) != 1) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
					return;
				}
			}
		}

	}

	/**
	 * Statements are cached in the accessor by id and created on first use. An unknown id throws.
	 */
	private PreparedStatement createPreparedStatements(DatabaseAccessor accessor, String stmtId) {
		PreparedStatement result;
		if (STMT_TYPE_LOAD_OPEN_REFERENCES.equals(stmtId)) {
			result = accessor.getPreparedStatement(stmtId);
			if (result == null) {
				result = accessor.createPreparedStatement(stmtId, accessor.createSelectRows(TABLE_OPEN_REFERENCES,
						ATTRIBUTE_ID, null, new String[] { ATTRIBUTE_ENTITY_CLASS, ATTRIBUTE_ENTITY_ID,
								ATTRIBUTE_REFERENCE_NAME, ATTRIBUTE_REFERENCE_PATH, ATTRIBUTE_SIBLINGS }));
			}
		} else if (STMT_TYPE_DELETEALL_OPEN_REFERENCES.equals(stmtId)) {
			result = accessor.getPreparedStatement(stmtId);
			if (result == null) {
				try {
					result = accessor.createPreparedStatement(stmtId,
							accessor.createPreparedStatement("DELETE FROM " + TABLE_OPEN_REFERENCES));
				} catch (SQLException e) {
					throw new TresosDBException(TresosDBException.CODE_DATABASE, "Cannot create statement: "
							+ e.getMessage(), e);
				}
			}
		} else if (STMT_TYPE_INSERT_OPEN_REFERENCE.equals(stmtId)) {
			result = accessor.getPreparedStatement(stmtId);
			if (result == null) {
				result = accessor.createPreparedStatement(
						stmtId,
						accessor.createInsertRow(
								TABLE_OPEN_REFERENCES,
								null,
								new String[] { ATTRIBUTE_ENTITY_CLASS, ATTRIBUTE_ENTITY_ID, ATTRIBUTE_REFERENCE_NAME,
										ATTRIBUTE_REFERENCE_PATH, ATTRIBUTE_SIBLINGS }));
			}
		} else {
			throw new IllegalArgumentException("Invalid statement id: " + stmtId);
		}
		return result;
	}

	/**
	 * Per-entity store: reference name to ordered target paths, and target path to the paths that
	 * preceded it.
	 */
	public class OpenEntityReferences {
		/**
		 * LinkedHashSet keeps the insertion order of paths and ignores a duplicate path.
		 */
		private final HashMap<String, LinkedHashSet<String>> m_refs = new HashMap<String, LinkedHashSet<String>>();
		/**
		 * Keyed by path alone, so the same path under two reference names shares one sibling list.
		 */
		private final HashMap<String, List<String>> ref2precedingSiblings = new HashMap<String, List<String>>();

		private void add(String referenceName, String path, List<String> precedingSiblings) {
			LinkedHashSet<String> paths = m_refs.get(referenceName);
			if (paths == null) {
				paths = new LinkedHashSet<String>();
				m_refs.put(referenceName, paths);
			}
			paths.add(path);
			// Re-adding a known path replaces its sibling list but keeps its original position in
			// the set.
			ref2precedingSiblings.put(path, precedingSiblings);
		}

		private void addAll(OpenEntityReferences other) {
			for (String name : other.getNames()) {
				LinkedHashSet<String> paths = m_refs.get(name);
				if (paths == null) {
					paths = new LinkedHashSet<String>();
					m_refs.put(name, paths);
				}
				paths.addAll(other.getPaths(name));
			}
			// same for ref2precedingSiblings.
			for (String reference : other.ref2precedingSiblings.keySet()) {
				// copy instance not to have two instances point to the same List
				ref2precedingSiblings.put(reference, new ArrayList<String>(
						other.ref2precedingSiblings.get(reference)));
			}
		}

		private void remove(String referenceName, String path) {
			// Siblings are dropped even when the reference name is unknown.
			ref2precedingSiblings.remove(path);
			Set<String> paths = m_refs.get(referenceName);
			if (paths == null) {
				return;
			}
			paths.remove(path);
			if (paths.isEmpty()) {
				m_refs.remove(referenceName);
			}
		}

		private boolean isEmpty() {
			return m_refs.isEmpty();
		}

		public Set<String> getNames() {
			return new HashSet<String>(m_refs.keySet());
		}

		public List<String> getPaths(String referenceName) {
			Set<String> paths = m_refs.get(referenceName);
			if (paths == null) {
				return Collections.emptyList();
			}
			return new ArrayList<String>(paths);
		}

		public List<String> getPrecedingSiblings(String reference) {
			List<String> pSiblings = ref2precedingSiblings.get(reference);
			if (pSiblings == null) {
				return Collections.emptyList();
			}
			// Returns the stored list itself, not a copy.
			return pSiblings;
		}

		@Override
		public int hashCode() {
			// equals is not overridden, so two instances are only equal if they are the same
			// object.
			return m_refs.hashCode();
		}

		@Override
		public String toString() {
			StringBuffer sb = new StringBuffer("(\n");
			for (String name : m_refs.keySet()) {
				sb.append(name).append("-->");
				for (String path : m_refs.get(name)) {
					sb.append(path).append(';');
				}
				sb.append('\n');
			}
			sb.append(')');
			return sb.toString();
		}

		/** copy an instance of this class */
		@Override
		public OpenEntityReferences clone() {
			OpenEntityReferences clone = new OpenEntityReferences();
			// addAll copies each sibling list, so the clone shares no list with this instance.
			clone.addAll(this);
			return clone;
		}
	}

	/**
	 * Re-inserts an open reference at the correct position.
	 * @param entity the entity
	 * @param refName reference name
	 * @param targetPath path to referenced instance
	 * @param targetEntity referenced entity to be inserted in order
	 */
	public void reInsertReference(IEntity entity, String refName, String targetPath, IEntity targetEntity) {
		// insert at the original position instead of just appending the reference.
		int idx = getInsertionIndex(entity, refName, targetPath);
		List<IClassEntity> existingRefs = ((IClassEntity)entity).modelGetReferences(refName);
		
		// remove the current existing references from the index on
		for (int i = idx; i < existingRefs.size(); i++) {
			((IClassEntity)entity).modelRemoveReference(refName, existingRefs.get(i));
		}
		
		// add the current reference
		((IClassEntity)entity).modelAddReference(refName, (IClassEntity)targetEntity);
		
		// and readd all the other old references
		for (int i = idx; i < existingRefs.size(); i++) {
			((IClassEntity)entity).modelAddReference(refName, existingRefs.get(i));
		}
		
		// remove the open reference
		this.removeOpenReference(entity, refName, targetPath);
	}

	/**
	 * Returns the correct insertion index for the given reference.
	 * @param source entity that contains the reference
	 * @param refName name of the reference
	 * @param targetPath target of the reference
	 * @return index to insert target to
	 */
	private int getInsertionIndex(IEntity source, String refName, String targetPath) {
		OpenEntityReferences openEntityRefs = this.getOpenReferences(source);
		if (openEntityRefs == null) {
			// With no recorded siblings the target is inserted first.
			return 0;
		}
		List<String> precedingSiblings = openEntityRefs.getPrecedingSiblings(targetPath);
		if (precedingSiblings.isEmpty()) {
			return 0;
		}
		
		List<IClassEntity> existingRefs = ((IClassEntity)source).modelGetReferences(refName);
		int index = 0;
		for (int i = 0; i < existingRefs.size(); i++) {
			try {
				IClassEntity existingRef = existingRefs.get(i);
				String path = ASPathPointer.getWithoutType(existingRef.modelGetNode().getPathOfNode("ASPath"));
				// The result is one past the last existing reference whose path is among the
				// siblings. Example: existing [C,D,E] with siblings [C,D] gives 2, so the target
				// goes between D and E.
				if (precedingSiblings.contains(path)) {
					index = i + 1;
				}
			} catch (InvalidOperationException ex) {
				// references without a path are skipped
			}
		}
		return index;
	}
}
