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
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.services.EcuSwComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An AUTOSAR package holding datatypes, internal behaviors and ECU software compositions, each
 * keyed by short name in insertion order. A null map means not loaded yet; every accessor loads
 * first, and the load always leaves the map non-null.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

	private LinkedHashMap<String, IDatatype> m_datatypes = null;
	/**
	 * Children whose owner column already holds this package's ID. This set skips redundant
	 * updates and decides whether an unset writes anything.
	 */
	private HashSet<IDatatype> m_dbIsSetDatatypes = new HashSet<IDatatype>(4);
	private LinkedHashMap<String, IInternalBehavior> m_internalBehaviors = null;
	private LinkedHashMap<String, IEcuSwComposition> m_ecuSwCompositions = null;

	private void dbUnsetDatatype(IDatatype datatype) {

		// Nothing is written unless both rows exist and the link was recorded as set.
		if (dbIsPersistent() && datatype.dbIsPersistent()) {
			if (m_dbIsSetDatatypes.contains(datatype)) {

				final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

				synchronized (dba) {

					long id2 = datatype.dbGetId();

					// get a prepared statement
					PreparedStatement statement = dba.getPreparedStatement("ARPackage_dbSetDatatype");

					try {

						// prepared statement was not cached -> create / store a new one
						if (statement == null) {
							statement = dba.createPreparedStatement("ARPackage_dbSetDatatype",
									dba.createUpdateRow("SWC_Datatype", "ID", null, new String[] { "ARPackage_Datatype_ID" }));
						}

						// set parameters
						int i = 1;
						// Shares the set statement; binding NULL as the owner column detaches the
						// child row from any package.
						statement.setNull(i++, Types.INTEGER);
						statement.setLong(i++, id2);

						// perform update
						dbExecuteUpdate(statement);

					} catch (SQLException e) {
						// add error to TresosDB
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						// add error to TresosDB
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		// Dropped from the set even when nothing was written or the update failed, so a later set
		// for this child is not skipped.
		m_dbIsSetDatatypes.remove(datatype);
	}

	protected void dbLoadDatatype(boolean recurse) {
		if (dbIsPersistent()) {

			final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = dba.getPersistentEntityCache();

			synchronized (dba) {

				// check if children were loaded
				if (cache.isLoaded(dbGetType(), 8)) {
					// children already loaded
					if (!recurse) {
						// the required recursive depth has been reached
						if (m_datatypes == null) {
							m_datatypes = new LinkedHashMap<String, IDatatype>();
						}
						return;
					}
					// otherwise continue with recursively loading
					m_datatypes = null;
				}

				// One list builds both the select columns and the loader's attribute list, so the
				// two stay in step.
				List<String> dbLoadAttributes = Arrays.asList(new String[] { "shortName", "category", "uuid", "numberOfBits",
						"encoding_String", "maxNumberOfChars", "allowNaN", "encoding_Enum", "encoding_String" });

				// get a prepared statement
				PreparedStatement statement = dba.getPreparedStatement("ARPackage_dbLoadDatatype");

				try {

					// prepared statement was not available in the cache -> create / store a new one
					if (statement == null) {
						statement = dba.createPreparedStatement("ARPackage_dbLoadDatatype", dba.createSelectRow("SWC_Datatype",
								"ID", "Datatype_Type", "ARPackage_Datatype_ID",
								dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
					}

					List<Pair<Long, IDatatype>> referencedIds = new ArrayList<Pair<Long, IDatatype>>();

					AbstractDatatype.dbClassLoadIdentifiableAbstractDatatype(m_tresosDB, statement, dbLoadAttributes, recurse, referencedIds);

					boolean isDbClassLoadARPackage = false;
					// Rows are not limited to this package. Each pair holds the owning package's
					// ID and the loaded child, and the child is filed under that owner.
					for (Pair<Long, IDatatype> pair : referencedIds) {
						long id2 = pair.getFirst().longValue();

						// child belongs to this package -> create reference
						if (id2 == m_dbId) {

							// instantiate local map if neccessary
							if (m_datatypes == null) {
								m_datatypes = new LinkedHashMap<String, IDatatype>();
							}
							// Keyed by short name, so a later child with the same name replaces
							// the earlier one.
							m_datatypes.put(pair.getLast().getShortName(), pair.getLast());

							m_dbIsSetDatatypes.add(pair.getLast());
							continue;
						}

						// child belongs to another package -> attach it there
						IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id2);
						// The package table is loaded at most once per call. A child whose owner
						// is still not cached, or is not an ARPackage, ends up in no map.
						if (other == null && !isDbClassLoadARPackage) {
							// load all packages once so that the owner can be found in the cache
							dbClassLoadARPackage(m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage) cache.getEntity(dbGetType(), id2);
						}
						if (other instanceof ARPackage) {
							ARPackage otherPackage = (ARPackage) other;
							if (otherPackage.m_datatypes == null) {
								otherPackage.m_datatypes = new LinkedHashMap<String, IDatatype>();
							}
							otherPackage.m_datatypes.put(pair.getLast().getShortName(), pair.getLast());
							otherPackage.m_dbIsSetDatatypes.add(pair.getLast());
						}

					}

					// mark as already loaded
					cache.setLoaded(dbGetType(), 8);
					// Reached only when the load went through. After a TresosDBException the flag
					// stays unset, so the next call loads again.
					clearShortNameCache();

				} catch (TresosDBException e) {
					// add error to TresosDB
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// make sure local map is instantiated
		synchronized (this) {
			// Runs even when not persistent or when the load failed, so callers can dereference
			// the map without a null check. This locks the instance, not the database accessor.
			if (m_datatypes == null) {
				m_datatypes = new LinkedHashMap<String, IDatatype>();
			}

		}
	}

	protected void dbSaveDatatype(int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			// A null map was never loaded, so there is nothing to write; an empty one is allocated
			// instead.
			if (m_datatypes != null) {
				for (IDatatype o : m_datatypes.values()) {
					dbSetDatatype(o, ref);
				}
			} else {
				// ensure that the collection is at least allocated
				m_datatypes = new LinkedHashMap<String, IDatatype>();
			}

		}

	}

	/**
	 * Replaces all children: every current child is removed, then each given one is added. A null
	 * argument only clears.
	 */
	protected void setInternalBehaviors_(Map<String, IInternalBehavior> internalBehaviors) {
		Map<String, ? extends IInternalBehavior> entities = getInternalBehaviors();
		if (entities != null) {
			for (IInternalBehavior entity : entities.values()) {
				removeInternalBehavior(entity);
			}
		}
		if (internalBehaviors != null) {
			for (IInternalBehavior entity : internalBehaviors.values()) {
				addInternalBehavior(entity);
			}
		}
	}

	protected LinkedHashMap<String, InternalBehavior> getInternalBehaviors_() {
		dbLoadInternalBehavior(false);
		Object result = m_internalBehaviors;
		// Unchecked cast. Entries are not checked, so an element that is not an InternalBehavior
		// fails only where it is read as one.
		return (LinkedHashMap) result;
	}

	@Override
	public void addInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		Assert.assertNotNull("internalBehavior", internalBehavior);
		Assert.assertNotEmpty("internalBehavior.getShortName()", internalBehavior.getShortName());
		dbLoadInternalBehavior(false);
		// The same instance already present is a no-op. A different child with that short name is
		// rejected with code 1.
		if (m_internalBehaviors.containsKey(internalBehavior.getShortName())) {
			if (m_internalBehaviors.get(internalBehavior.getShortName()) == internalBehavior) {
				return;
			} else {
				throw new TresosDBException(1, "A child with this short name already exists");
			}
		}
		// The map is not changed here. After the checks, the child is given this package as owner,
		// which requires the concrete InternalBehavior class.
		checkAddInternalBehavior(internalBehavior);

		((InternalBehavior) internalBehavior).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		dbLoadInternalBehavior(false);
		// No duplicate check: put silently replaces a child registered under the same short name.
		m_internalBehaviors.put(internalBehavior.getShortName(), internalBehavior);

		dbSetInternalBehavior(internalBehavior);

		clearShortNameCache();
	}

	private void checkAddInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		if (internalBehavior == null)
			return; // ignore

		// The cast is unconditional, so every child must also be an IClassEntity.
		IClassEntity parent = ((IClassEntity) internalBehavior).modelGetParent();
		// A child that is already in a database but has no parent is the root of its own tree.
		if (internalBehavior.dbGetTresosDB() != null && parent == null) {
			// InternalBehavior is root of a separate tree, cannot add it to this entity
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// Rejected only when both sides know their database; a child with no database yet passes.
		if (this.dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null && this.dbGetTresosDB() != internalBehavior.dbGetTresosDB()) {
			// InternalBehavior cannot be element from another TresosDB
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}

		if (internalBehavior instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) internalBehavior);
		}
	}

	@Override
	public void removeInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		Assert.assertNotNull("internalBehavior", internalBehavior);
		Assert.assertNotEmpty("internalBehavior.getShortName()", internalBehavior.getShortName());
		dbLoadInternalBehavior(false);
		// Matching is by short name only, not by identity.
		if (m_internalBehaviors.containsKey(internalBehavior.getShortName())) {

			// Removed from the map before the owner is cleared. A call back into
			// nonRecursiveRemoveInternalBehavior during setARPackage(null) then finds no entry and
			// does nothing.
			m_internalBehaviors.remove(internalBehavior.getShortName());
			internalBehavior.setARPackage(null);

			dbUnsetInternalBehavior(internalBehavior);

			clearShortNameCache();
		}
	}

	/**
	 * Like removeInternalBehavior, but leaves the child's owner untouched.
	 */
	public void nonRecursiveRemoveInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		Assert.assertNotNull("internalBehavior", internalBehavior);
		Assert.assertNotEmpty("internalBehavior.getShortName()", internalBehavior.getShortName());
		dbLoadInternalBehavior(false);
		if (m_internalBehaviors.containsKey(internalBehavior.getShortName())) {
			m_internalBehaviors.remove(internalBehavior.getShortName());
			dbUnsetInternalBehavior(internalBehavior);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameInternalBehavior(IInternalBehavior internalBehavior, String newShortName) throws TresosDBException {
		Assert.assertNotNull("internalBehavior", internalBehavior);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadInternalBehavior(false);
		// The child must be registered by identity under its current short name, otherwise code 7.
		if (m_internalBehaviors.get(internalBehavior.getShortName()) != internalBehavior) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_internalBehaviors.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// Rebuilt rather than re-keyed so the order is kept: renaming B to X in {A, B, C} gives
		// {A, X, C}. Only the key changes; the child's own short name and its database row are not
		// touched.
		LinkedHashMap<String, IInternalBehavior> newInternalBehaviors = new LinkedHashMap<String, IInternalBehavior>(m_internalBehaviors.size());
		for (IInternalBehavior child : m_internalBehaviors.values()) {
			String shortname = (child == internalBehavior ? newShortName : child.getShortName());
			newInternalBehaviors.put(shortname, child);
		}
		m_internalBehaviors = newInternalBehaviors;

		clearShortNameCache();
	}

	protected void unsetAllInternalBehavior() throws TresosDBException {
		dbLoadInternalBehavior(false);
		if (m_internalBehaviors == null) {
			return;
		}
		// Iterates a copy because setARPackage(null) may change the map while looping.
		for (IInternalBehavior internalBehavior : new ArrayList<IInternalBehavior>(m_internalBehaviors.values())) {
			internalBehavior.setARPackage(null);
			dbUnsetInternalBehavior(internalBehavior);
		}
		m_internalBehaviors.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IInternalBehavior> getInternalBehaviors() throws TresosDBException {
		dbLoadInternalBehavior(false);
		return Collections.unmodifiableMap(m_internalBehaviors);
	}

	@Override
	public boolean isInternalBehaviorOptional() {
		return true;
	}

	private void dbSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		// Uses ref 3. Only ref 2 forces a save of a child that is already persistent.
		dbSetInternalBehavior(internalBehavior, 3);
	}

	private HashSet<IInternalBehavior> m_dbIsSetInternalBehaviors = new HashSet<IInternalBehavior>(4);

	private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			synchronized (dba) {
				// save other element if it isn't stored in database
				if (!internalBehavior.dbIsPersistent()) {
					((IPersistentEntity) internalBehavior).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					// ensures all references of the other element are stored
					((IPersistentEntity) internalBehavior).dbSave(m_tresosDB, ref);
				}
				// Checked only after the save above, so ref 2 still saves an already-linked child.
				if (m_dbIsSetInternalBehaviors.contains(internalBehavior)) {
					return;
				}
				// A child that was not persistent was saved above, so it has an ID here.
				long id2 = internalBehavior.dbGetId();
				PreparedStatement statement = dba.getPreparedStatement("ARPackage_dbSetInternalBehavior");
				// The child enters the set only after the update succeeds. A failure is queued,
				// not thrown, and the next call tries again.
				try {
					// prepared statement was not cached -> create / store a new one
					if (statement == null) {
						statement = dba.createPreparedStatement("ARPackage_dbSetInternalBehavior",
								dba.createUpdateRow("SWC_InternalBehavior", "ID", null, new String[] { "ARPackage_InternalBehavior_ID" }));
					}

					// set parameters
					int i = 1;
					// Parameter order follows createUpdateRow: the owner column value comes first,
					// then the child's ID for the key condition. The unset path binds NULL in the
					// first slot of the same cached statement.
					statement.setLong(i++, m_dbId);
					statement.setLong(i++, id2);

					// perform update
					dbExecuteUpdate(statement);

					// memorize reference to avoid redundant db access
					m_dbIsSetInternalBehaviors.add(internalBehavior);

				} catch (SQLException e) {
					// add error to TresosDB
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					// add error to TresosDB
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior) {

		if (dbIsPersistent() && internalBehavior.dbIsPersistent()) {
			if (m_dbIsSetInternalBehaviors.contains(internalBehavior)) {

				final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

				synchronized (dba) {

					long id2 = internalBehavior.dbGetId();

					// get a prepared statement
					PreparedStatement statement = dba.getPreparedStatement("ARPackage_dbSetInternalBehavior");

					try {

						// prepared statement was not cached -> create / store a new one
						if (statement == null) {
							statement = dba.createPreparedStatement("ARPackage_dbSetInternalBehavior",
									dba.createUpdateRow("SWC_InternalBehavior", "ID", null, new String[] { "ARPackage_InternalBehavior_ID" }));
						}

						// set parameters
						int i = 1;
						statement.setNull(i++, Types.INTEGER);
						statement.setLong(i++, id2);

						// perform update
						dbExecuteUpdate(statement);

					} catch (SQLException e) {
						// add error to TresosDB
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						// add error to TresosDB
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		// Dropped from the set even when nothing was written or the update failed, so a later
		// dbSetInternalBehavior writes the link again.
		m_dbIsSetInternalBehaviors.remove(internalBehavior);
	}

	/**
	 * Same loading rules as dbLoadDatatype, with its own loaded slot.
	 */
	protected void dbLoadInternalBehavior(boolean recurse) {
		if (dbIsPersistent()) {

			final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = dba.getPersistentEntityCache();

			synchronized (dba) {

				// check if children were loaded
				if (cache.isLoaded(dbGetType(), 9)) {
					// children already loaded
					if (!recurse) {
						// the required recursive depth has been reached
						if (m_internalBehaviors == null) {
							m_internalBehaviors = new LinkedHashMap<String, IInternalBehavior>();
						}
						return;
					}
					// otherwise continue with recursively loading
					m_internalBehaviors = null;
				}

				List<String> dbLoadAttributes = Arrays.asList(new String[] { "shortName", "category", "uuid", "supportsMultipleInstantiation" });

				// get a prepared statement
				PreparedStatement statement = dba.getPreparedStatement("ARPackage_dbLoadInternalBehavior");

				try {

					// prepared statement was not available in the cache -> create / store a new one
					if (statement == null) {
						statement = dba.createPreparedStatement("ARPackage_dbLoadInternalBehavior", dba.createSelectRow("SWC_InternalBehavior",
								"ID", null, "ARPackage_InternalBehavior_ID", dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
					}

					List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();

					InternalBehavior.dbClassLoadIdentifiableInternalBehavior(m_tresosDB, statement, dbLoadAttributes, recurse, referencedIds);

					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, IInternalBehavior> pair : referencedIds) {
						long id2 = pair.getFirst().longValue();

						// child belongs to this package -> create reference
						if (id2 == m_dbId) {

							// instantiate local map if neccessary
							if (m_internalBehaviors == null) {
								m_internalBehaviors = new LinkedHashMap<String, IInternalBehavior>();
							}
							m_internalBehaviors.put(pair.getLast().getShortName(), pair.getLast());

							m_dbIsSetInternalBehaviors.add(pair.getLast());
							continue;
						}

						// child belongs to another package -> attach it there
						IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id2);
						if (other == null && !isDbClassLoadARPackage) {
							// load all packages once so that the owner can be found in the cache
							dbClassLoadARPackage(m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage) cache.getEntity(dbGetType(), id2);
						}
						if (other instanceof ARPackage) {
							ARPackage otherPackage = (ARPackage) other;
							if (otherPackage.m_internalBehaviors == null) {
								otherPackage.m_internalBehaviors = new LinkedHashMap<String, IInternalBehavior>();
							}
							otherPackage.m_internalBehaviors.put(pair.getLast().getShortName(), pair.getLast());
							otherPackage.m_dbIsSetInternalBehaviors.add(pair.getLast());
						}

					}

					// mark as already loaded
					cache.setLoaded(dbGetType(), 9);
					clearShortNameCache();

				} catch (TresosDBException e) {
					// add error to TresosDB
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// make sure local map is instantiated
		synchronized (this) {
			if (m_internalBehaviors == null) {
				m_internalBehaviors = new LinkedHashMap<String, IInternalBehavior>();
			}
		}
	}

	protected void dbSaveInternalBehavior(int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			if (m_internalBehaviors != null) {
				for (IInternalBehavior o : m_internalBehaviors.values()) {
					dbSetInternalBehavior(o, ref);
				}
			} else {
				// ensure that the collection is at least allocated
				m_internalBehaviors = new LinkedHashMap<String, IInternalBehavior>();
			}

		}

	}

	/**
	 * Same replace-all rules as setInternalBehaviors_.
	 */
	protected void setEcuSwCompositions_(Map<String, IEcuSwComposition> ecuSwCompositions) {
		Map<String, ? extends IEcuSwComposition> entities = getEcuSwCompositions();
		if (entities != null) {
			for (IEcuSwComposition entity : entities.values()) {
				removeEcuSwComposition(entity);
			}
		}
		if (ecuSwCompositions != null) {
			for (IEcuSwComposition entity : ecuSwCompositions.values()) {
				addEcuSwComposition(entity);
			}
		}
	}

	protected LinkedHashMap<String, EcuSwComposition> getEcuSwCompositions_() {
		dbLoadEcuSwComposition(false);
		Object result = m_ecuSwCompositions;
		return (LinkedHashMap) result;
	}

	@Override
	public void addEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
		Assert.assertNotNull("ecuSwComposition", ecuSwComposition);
		Assert.assertNotEmpty("ecuSwComposition.getShortName()", ecuSwComposition.getShortName());
		dbLoadEcuSwComposition(false);
		// The same instance already present is a no-op. A different child with that short name is
		// rejected with code 1.
		if (m_ecuSwCompositions.containsKey(ecuSwComposition.getShortName())) {
			if (m_ecuSwCompositions.get(ecuSwComposition.getShortName()) == ecuSwComposition) {
				return;
			} else {
				throw new TresosDBException(1, "A child with this short name already exists");
			}
		}
		checkAddEcuSwComposition(ecuSwComposition);

		((EcuSwComposition) ecuSwComposition).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
		dbLoadEcuSwComposition(false);
		// No duplicate check: put silently replaces a child registered under the same short name.
		m_ecuSwCompositions.put(ecuSwComposition.getShortName(), ecuSwComposition);

		dbSetEcuSwComposition(ecuSwComposition);

		clearShortNameCache();
	}

	private void checkAddEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
		if (ecuSwComposition == null)
			return; // ignore

		// The cast is unconditional. The same root and database checks apply as for internal
		// behaviors.
		IClassEntity parent = ((IClassEntity) ecuSwComposition).modelGetParent();
		if (ecuSwComposition.dbGetTresosDB() != null && parent == null) {
			// EcuSwComposition is root of a separate tree, cannot add it to this entity
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && ecuSwComposition.dbGetTresosDB() != null && this.dbGetTresosDB() != ecuSwComposition.dbGetTresosDB()) {
			// EcuSwComposition cannot be element from another TresosDB
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}

		if (ecuSwComposition instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) ecuSwComposition);
		}
	}

}
