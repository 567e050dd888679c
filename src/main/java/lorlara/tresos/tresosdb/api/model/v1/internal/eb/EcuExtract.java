/*
 * Maps an ECU extract entity onto table EB_EcuExtract, with a contained set of components, four
 * single-valued references and an AUTOSAR parent. Each relation loads lazily on first access. One
 * class-wide query fills that relation for every EcuExtract in the database, hands the results to
 * cached owners and marks a numbered slot, 0 to 5, as loaded in the PersistentEntityCache. Setters
 * change the field and, once the entity is persistent, write or null the foreign key at once;
 * m_dbIsSet* flags track what is already stored. dbSave inserts the row and then writes
 * associations in a second pass, and dbDelete clears every relation before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.eb;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v1.eb.IEcuExtract;
import lorlara.tresos.tresosdb.api.model.v1.eb._instanceref.IEcuExtract_component;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.eb._instanceref.EcuExtract_component;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.AUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.CompositionType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.services.EcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An instance is either transient, with no TresosDB and a negative m_dbId, or bound to a row. Most
 * database work below is gated on dbIsPersistent(), so on a transient object the setters only
 * change fields and nothing is written until dbSave.
 */
@SuppressWarnings("unused")
public class EcuExtract extends AbstractARObject
	implements IPersistentEntity, IEcuExtract, IConstants, IModelElementNames
{
	/**
	 * Creates a transient entity with no database and no row; newInstance builds new objects
	 * through this constructor.
	 */
	public EcuExtract() {
	}

	/**
	 * Reports the public interface type, while dbGetType returns the implementation class. The
	 * implementation class is the key for every PersistentEntityCache lookup and loaded-slot flag
	 * in this class.
	 */
	public Class<? extends IEntity> getClassType() {
		return IEcuExtract.class;
	}

	@Override
	public Class<?> dbGetType() {
		return EcuExtract.class;
	}

	/**
	 * Binds to an existing row and loads it at once through dbLoad, which throws if the id is
	 * negative or tresosDB is null. The row loader below uses this form when it is given no
	 * attribute list.
	 */
	@Deprecated
	public EcuExtract(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Same as the two-argument form, but it passes the current result row and the attribute names
	 * on to dbLoad. The loader uses it when a relation query has already selected those columns.
	 */
	@Deprecated
	public EcuExtract(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * A move to another TresosDB is passed down to each component already in memory. While
	 * m_components is still null, because it is not yet loaded, nothing is propagated. The
	 * identity check ends the call when the same database is set again, so propagation does not
	 * repeat.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) return;

		super.dbSetTresosDB(tresosDB);

		if (m_components != null) {
			for (IEcuExtract_component child : m_components) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads every EcuExtract in the database. The select-all-ids statement is built on first use
	 * and kept in the accessor under EcuExtract_selectIds, and later calls reuse it.
	 */
	public static LinkedHashSet<IEcuExtract> dbClassLoadEcuExtract(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("EcuExtract_selectIds");
		if (selectIds == null) {
			PreparedStatement query = accessor.createSelectIds("EB_EcuExtract", "ID", null, null);
			selectIds = accessor.createPreparedStatement("EcuExtract_selectIds", query);
		}
		return dbClassLoadEcuExtract(tresosDB, selectIds, null, recurse);
	}

	/** Load single IEcuExtract by id
	  */
	public static IEcuExtract dbClassLoadEcuExtract(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		// A new statement with the id bound as parameter 1 is made on each call. The first loaded
		// entity is returned, or null when no row matches or the binding fails with an SQL error,
		// which is queued.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("EcuExtract_selectClassById",
			accessor.createSelectRowById("EB_EcuExtract", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IEcuExtract> loadedClasses =
			dbClassLoadEcuExtract(tresosDB, selectClassById, null, recurse);

		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IEcuExtract> dbClassLoadEcuExtract(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with no referring-id list, so the result rows are read as entity rows only.
		return dbClassLoadEcuExtract(tresosDB, statement, attributes, recurse, null);
	}

	/** load instances of IEcuExtract from statement
	  */
	public static LinkedHashSet<IEcuExtract> dbClassLoadEcuExtract(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, IEcuExtract>> referingIds)
	{
		// The LinkedHashSet keeps the query's row order. An id that occurs twice maps to the same
		// cached object, so it appears in the set once.
		LinkedHashSet<IEcuExtract> classes = new LinkedHashSet<IEcuExtract>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the reading of rows run under the accessor lock because the named
			// statements and the entity cache belong to the shared accessor. The recursive loading
			// of relations starts only after this block ends.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;

				// When referingIds is given, each row's owner id is read from its last column. For
				// a row with 3 columns, getLong(3) yields the owner. The value -1 means no owner
				// column is read.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IEcuExtract o = dbClassLoadCreateClassEcuExtract(
						tresosDB, result, attributes);
					// A row whose entity could not be built, with its SQL error already queued, is
					// skipped and the loop goes on.
					if (o == null) continue;

					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IEcuExtract>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// With recurse, each loaded entity then loads all six of its relations through
			// dbLoadReferenced.
			if (recurse) {
				for (IEcuExtract o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (java.sql.SQLException e) {
			// SQL errors are queued, not thrown. Entities read before the failure are still
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Maps one row to an entity. Column 1 holds the id, and the entity cache is checked first so
	 * that each id yields one shared object. Only on a cache miss is a new instance built and
	 * registered; a cached instance is returned as it is, and the row is not read again.
	 */
	private static IEcuExtract dbClassLoadCreateClassEcuExtract(
		TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try {
			long id = result.getLong(1);

			IEcuExtract o = null;

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			o = (IEcuExtract)accessor.getPersistentEntityCache().getEntity(EcuExtract.class, id);

			if (o == null) {
				if (attributes == null) {
					o = new EcuExtract(tresosDB, id);
				} else {
					o = new EcuExtract(tresosDB, id, result, attributes);
				}

				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}

			return o;
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return null;
	}

	/**
	 * Loads with no result row at hand, so the attribute-list path is not taken.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Requires a non-negative id and a TresosDB and otherwise throws CODE_INVALID_PARAMETER.
	 * EcuExtract has no attribute columns (modelGetAttributeNames is empty). Loading therefore
	 * only drops the cached custom attributes under the accessor lock, and the relations stay lazy
	 * until first access.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			m_customAttributes = null;

		}

		return true;
	}

	/**
	 * Forces all six relations in a fixed order: components, top-level composition, system, ECU
	 * software composition, ECU instance, AUTOSAR parent. Each call returns early when its slot is
	 * already loaded.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadComponent(false);

		dbLoadTopLevelComposition(false);

		dbLoadSystem(false);

		dbLoadEcuSwComposition(false);

		dbLoadEcuInstance(false);

		dbLoadAUTOSAR(false);
	}

	/**
	 * Acts only on an entity that is already attached and has an id. It passes null so that the
	 * database stays m_tresosDB, with DB_SAVE_BOTH.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves into tresosDB with both the entity pass and the association pass.
	 */
	public void dbSave(TresosDB tresosDB)
		throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException
	{
		// Returns at once while the inherited m_dbLoop flag is set.
		if (m_dbLoop) return;

		// An entity that has an id in one database cannot be saved into another one.
		if (tresosDB != null && m_tresosDB != null &&
			tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Object is already saved to another TresosDB");
		}

		// refs is a bit mask. It must share at least one bit with DB_SAVE_BOTH, so the value 0 is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"refs is not set");
		}

		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// an already persistent entity is only saved again with refs=2
			return;
		}

		// A null tresosDB means the current database. A non-null one is adopted here, before the
		// parent check below.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent, loaded through getAUTOSAR, must already be in the target database, so a
		// parent has to be saved before its EcuExtract. A root with no parent passes this check.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is opened only when the caller has none. If the commit is not reached, the
		// finally block rolls it back; this covers thrown exceptions and the early returns after a
		// failed insert.
		boolean hasTransaction = accessor.hasTransaction();
		try {

		if (!hasTransaction) accessor.beginTransaction();

		// Association-only pass. The row must already exist. Each relation writes its link again,
		// and components are saved again with DB_SAVE_ASSOCIATIONS. When m_dbId is set and refs is
		// anything else, neither branch writes.
		if (refs == DB_SAVE_ASSOCIATIONS) {
			if (m_dbId < 0) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
					"Entity is not persistent");
			}

			dbSaveComponent(DB_SAVE_ASSOCIATIONS);

			dbSaveTopLevelComposition(DB_SAVE_ASSOCIATIONS);

			dbSaveSystem(DB_SAVE_ASSOCIATIONS);

			dbSaveEcuSwComposition(DB_SAVE_ASSOCIATIONS);

			dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);

			dbSaveAUTOSAR(DB_SAVE_ASSOCIATIONS);

		} else if (m_dbId < 0) {
			// insert entity
			PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EcuExtract_insertSingleAttributes");
			try {
				if (insertSingleAttributes == null) {
					// The insert names no columns, because the row gets only its generated ID
					// here. Its foreign keys are filled later by update statements.
					PreparedStatement query = accessor.createInsertRow("EB_EcuExtract", null, new String[0]);
					insertSingleAttributes = accessor.createPreparedStatement("EcuExtract_insertSingleAttributes", query);
				}

				// Exactly one row must be inserted. Otherwise the error is queued and the method
				// returns with m_dbId still negative, and the finally block rolls the transaction
				// back.
				if (accessor.executeUpdate(insertSingleAttributes) != 1) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
						"Failed to add " + getClass().getSimpleName() + " to database"));
					return;
				}

				// m_dbId takes the id the database generated for the new row. The relation writers
				// below need this id.
				m_dbId = accessor.queryId();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}

			dbSaveCustomAttributes();

			// The entity is cached before the relation writes, so a lookup by this id during those
			// writes finds this instance and does not build a second one.
			accessor.getPersistentEntityCache().addEntity(this);

			// persist mandatory relationships
			dbSaveComponent(DB_SAVE_ENTITY); // set relationship only

			// The single references are written only in this pass. Each dbSetX throws when its
			// target is not yet persistent, so those targets must already be saved.
			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

				dbSaveComponent(DB_SAVE_ASSOCIATIONS);

				dbSaveTopLevelComposition(DB_SAVE_ASSOCIATIONS);

				dbSaveSystem(DB_SAVE_ASSOCIATIONS);

				dbSaveEcuSwComposition(DB_SAVE_ASSOCIATIONS);

				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);

				dbSaveAUTOSAR(DB_SAVE_ASSOCIATIONS);

			}

		}

		if (!hasTransaction) accessor.commitTransaction();

		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Clears every relation before the row is deleted. The component foreign keys and the four
	 * reference columns are nulled, and the parent is unset last.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) return;

		unsetAllComponent();

		unsetAllTopLevelComposition();

		unsetAllSystem();

		unsetAllEcuSwComposition();

		unsetAllEcuInstance();

		// When a parent is set, unsetAllAUTOSAR reaches dbUnsetAUTOSAR, which calls dbDelete
		// again. That nested call deletes the row and resets m_dbId, so the check below then ends
		// this outer call.
		unsetAllAUTOSAR();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// delete all custom attributes which belong to this EcuExtract
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();

		try {

			if (!hasTransaction) accessor.beginTransaction();

			try {
				// delete entity
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EcuExtract_removeSingleAttributes");
				// The delete statement is built once and cached under its name. A failed delete is
				// queued, not thrown, and the transaction is still committed.
				if (removeSingleAttributes == null) {
					PreparedStatement query = accessor.deleteRowById("EB_EcuExtract", "ID");
					removeSingleAttributes = accessor.createPreparedStatement(
					    "EcuExtract_removeSingleAttributes", query);
				}
				removeSingleAttributes.setLong(1, m_dbId	);

				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}


			if (!hasTransaction) accessor.commitTransaction();

		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// The entity leaves the cache and becomes transient again, with no database and an id of
		// -1, so a later dbSave would insert a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Always the shared factory instance; the custom-attribute lookups at the end read its model
	 * type.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Contained components, or null until dbLoadComponent or dbSaveComponent creates the set. The
	 * LinkedHashSet keeps insertion order and rejects duplicates.
	 */
	private LinkedHashSet<IEcuExtract_component> m_components = null;
	/**
	 * Replaces the whole set. It removes each current component while looping over a copy, because
	 * removeComponent changes m_components, and then adds each new one. A null argument only
	 * empties the set.
	 */
	protected void setComponents_(Set<IEcuExtract_component> components)
	{
		Set<? extends IEcuExtract_component> entities = getComponents();
		if (entities != null) {
			for (IEcuExtract_component entity : new ArrayList<IEcuExtract_component>(entities))
				removeComponent(entity);
		}

		if (components != null) {
			for (IEcuExtract_component entity : components)
				addComponent(entity);
		}
	}

	/**
	 * Loads and returns the live set, cast to the implementation element type for internal
	 * callers.
	 */
	protected LinkedHashSet<EcuExtract_component> getComponents_()
	{
		dbLoadComponent(false);
		return (LinkedHashSet)m_components;
	}

	/**
	 * Does not put the component into m_components itself. After the checks it hands the link to
	 * the component's nonRecursiveSetEcuExtract. Adding a component that is already present does
	 * nothing.
	 */
	public void addComponent(IEcuExtract_component component)
		throws TresosDBException
	{
		Assert.assertNotNull("component", component);

		dbLoadComponent(false);

		if (m_components.contains(component)) return;
		checkAddComponent(component);

		((EcuExtract_component)component).nonRecursiveSetEcuExtract(this);
	}

	/**
	 * Adds without telling the component, and writes the foreign key at once through
	 * dbSetComponent when this entity is persistent. No null or database checks are made here.
	 */
	public void nonRecursiveAddComponent(IEcuExtract_component component)
		throws TresosDBException
	{
		dbLoadComponent(false);

		m_components.add(component);
		dbSetComponent(component);
	}

	@SuppressWarnings("unused")
	private void checkAddComponent(IEcuExtract_component component)
		throws TresosDBException
	{
		if (component == null) return;

		IClassEntity parent = ((IClassEntity)component).modelGetParent();
		if (component.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && component.dbGetTresosDB() != null &&
			dbGetTresosDB() != component.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Order matters. The component leaves the set before component.setEcuExtract(null), so any
	 * call back into the remove methods finds it gone and does nothing. The foreign key is then
	 * nulled in the database.
	 */
	public void removeComponent(IEcuExtract_component component)
		throws TresosDBException
	{
		Assert.assertNotNull("component", component);

		dbLoadComponent(false);

		if (m_components.contains(component)) {
			m_components.remove(component);
			component.setEcuExtract(null);
			dbUnsetComponent(component);
		}
	}

	/**
	 * Like removeComponent, but it leaves the component's own back link as it is.
	 */
	public void nonRecursiveRemoveComponent(IEcuExtract_component component)
		throws TresosDBException
	{
		Assert.assertNotNull("component", component);

		dbLoadComponent(false);

		if (m_components.contains(component)) {
			m_components.remove(component);
			dbUnsetComponent(component);
		}
	}

	/**
	 * Loops over a copy because m_components may change while each component's back link is
	 * cleared. The set is then emptied in one step.
	 */
	protected void unsetAllComponent() throws TresosDBException {
		dbLoadComponent(false);
		if (m_components == null) return;

		for (IEcuExtract_component component : new ArrayList<IEcuExtract_component>(m_components)) {
			component.setEcuExtract(null);
			dbUnsetComponent(component);
		}

		m_components.clear();
	}

	/**
	 * Returns a read-only view, not a copy, so later adds and removes show through it.
	 */
	public Set<? extends IEcuExtract_component> getComponents()
		throws TresosDBException
	{
		dbLoadComponent(false);

		return Collections.unmodifiableSet(m_components);
	}

	/**
	 * The component set may be empty.
	 */
	public boolean isComponentOptional()
	{
		return true;
	}

	private void dbSetComponent(IEcuExtract_component component)
		throws TresosDBException
	{
		dbSetComponent(component, DB_SAVE_BOTH);
	}

	/**
	 * Components whose foreign key is known to point at this entity in the database.
	 * dbSetComponent skips the update for them, and dbUnsetComponent issues an update only for
	 * them. dbLoadComponent fills it for the rows it loads.
	 */
	private HashSet<IEcuExtract_component> m_dbIsSetComponents = new HashSet<IEcuExtract_component>(4);

	/**
	 * Does nothing while this entity is transient. A transient component is saved first with ref,
	 * and a persistent one is saved again only in the associations pass.
	 */
	private void dbSetComponent(IEcuExtract_component component, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				if (!component.dbIsPersistent()) {
					((IPersistentEntity)component).dbSave(m_tresosDB, ref);

				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)component).dbSave(m_tresosDB, ref);
				}

				// The update sets EcuExtract_component_EcuExtract_ID to this id (parameter 1) on
				// the EB_EcuExtract_component row whose ID is the component's id (parameter 2).
				// The component is marked only on success. On failure the error is queued, and the
				// next call tries again.
				if (!m_dbIsSetComponents.contains(component)) {
					long otherId = component.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("EcuExtract_dbSetComponent");
					try {
						if (query == null) {
							PreparedStatement sql = accessor.createUpdateRow("EB_EcuExtract_component",
								"ID", null, new String[]{"EcuExtract_component_EcuExtract_ID"});
							query = accessor.createPreparedStatement("EcuExtract_dbSetComponent", sql);
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);

						m_dbIsSetComponents.add(component);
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
	 * Nulls the component's foreign key with the statement cached by dbSetComponent. This happens
	 * only when both sides are persistent and the key was written. The tracking entry is removed
	 * in every case.
	 */
	private void dbUnsetComponent(IEcuExtract_component component)
	{
		if (dbIsPersistent() && component.dbIsPersistent()) {
			if (m_dbIsSetComponents.contains(component)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = component.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("EcuExtract_dbSetComponent");
					try {
						if (query == null) {
							PreparedStatement sql = accessor.createUpdateRow("EB_EcuExtract_component",
 							"ID", null, new String[]{"EcuExtract_component_EcuExtract_ID"});
							query = accessor.createPreparedStatement("EcuExtract_dbSetComponent", sql);
						}

						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
					} catch (java.sql.SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		m_dbIsSetComponents.remove(component);
	}

	/**
	 * Loaded slot 0 covers the components of all EcuExtracts at once. With recurse the slot is
	 * ignored, and m_components is reset before the reload.
	 */
	protected void dbLoadComponent(boolean recurse) {
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {

				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_components == null) {
							m_components = new LinkedHashSet<IEcuExtract_component>();
						}
						return;
					}

					m_components = null;
				}

				List<String> dbLoadAttributesComponent = Arrays.asList(new String[]{  });

				PreparedStatement query = accessor.getPreparedStatement("EcuExtract_dbLoadComponent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuExtract_dbLoadComponent",
							accessor.createSelectRow("EB_EcuExtract_component", "ID",
							null, "EcuExtract_component_EcuExtract_ID", dbLoadAttributesComponent.toArray(
							new String[dbLoadAttributesComponent.size()])));
					}

					// Each pair holds the owning EcuExtract's id and the loaded component. Owners
					// are looked up in the cache. On the first miss all EcuExtracts are loaded
					// once, and later misses are not retried, so a row whose owner still cannot be
					// found is skipped.
					List<Pair<Long, IEcuExtract_component>> referencedIds = new ArrayList<Pair<Long, IEcuExtract_component>>();
					EcuExtract_component.dbClassLoadEcuExtract_component(
						m_tresosDB, query, dbLoadAttributesComponent, recurse, referencedIds);

					boolean isDbClassLoadEcuExtract = false;
					for (Pair<Long, IEcuExtract_component> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IEcuExtract other = (IEcuExtract)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadEcuExtract) {
							dbClassLoadEcuExtract(m_tresosDB, false);
							isDbClassLoadEcuExtract = true;
							other = (IEcuExtract)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof EcuExtract) {
							// Other owners get their sets here as well, so one query serves every
							// EcuExtract. The entries also go into m_dbIsSetComponents, since
							// their key is already stored.
							if (((EcuExtract)other).m_components == null) {
								((EcuExtract)other).m_components = new LinkedHashSet<IEcuExtract_component>();
							}
							((EcuExtract)other).m_components.add(referencedId.getLast());
							((EcuExtract)other).m_dbIsSetComponents.add(referencedId.getLast());
						}
					}

					// The slot is marked only when the query succeeded. After an error it stays
					// unloaded, and the next access queries again.
					cache.setLoaded(dbGetType(), 0);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Leaves a non-null set behind, also for a transient entity, so the callers above can use
		// m_components directly.
		synchronized (this) {
			if (m_components == null) {
				m_components = new LinkedHashSet<IEcuExtract_component>	();
			}
		}
	}

	/**
	 * Writes the key for each component in memory. When the set was never created, an empty one is
	 * made without loading from the database.
	 */
	protected void dbSaveComponent(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_components != null) {
				for (IEcuExtract_component o : m_components) dbSetComponent(o, ref);
			} else {
				// force the creation of the m_components
				m_components = new LinkedHashSet<IEcuExtract_component>();
			}
		}
	}

	protected void setTopLevelComposition_(ICompositionType topLevelComposition)
	{
		setTopLevelComposition(topLevelComposition);
	}

	/**
	 * Loads the reference, drops it if its target is stale, and returns the field cast to the
	 * implementation class.
	 */
	protected CompositionType getTopLevelComposition_()
	{
		dbLoadTopLevelComposition(false);
		checkTopLevelComposition();

		return (CompositionType)m_topLevelComposition;
	}

	/**
	 * Setting the same object again does nothing. Otherwise the old column value is nulled first,
	 * which also clears m_dbIsSetTopLevelComposition so that the new id gets written. Example:
	 * with A stored, setting B nulls the column and then writes B's id.
	 */
	public void setTopLevelComposition(ICompositionType topLevelComposition)
		throws TresosDBException
	{
		dbLoadTopLevelComposition(false);
		if (m_topLevelComposition == topLevelComposition) return;

		checkSetTopLevelComposition(topLevelComposition);

		if (m_topLevelComposition != null) dbUnsetTopLevelComposition(m_topLevelComposition);

		m_topLevelComposition = topLevelComposition;

		if (m_topLevelComposition != null) {
			dbSetTopLevelComposition(m_topLevelComposition);
		}
	}

	/**
	 * A null target always passes. Otherwise only a target bound to a different database is
	 * rejected.
	 */
	private void checkSetTopLevelComposition(ICompositionType topLevelComposition)
		throws TresosDBException
	{
		if (topLevelComposition == null) return;

		if (dbGetTresosDB() != null && topLevelComposition.dbGetTresosDB() != null &&
			dbGetTresosDB() != topLevelComposition.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clearing through the setter also nulls the column in the database.
	 */
	protected void unsetAllTopLevelComposition() throws TresosDBException
	{
		setTopLevelComposition(null);
	}

	public ICompositionType getTopLevelComposition()
		throws TresosDBException
	{
		dbLoadTopLevelComposition(false);
		checkTopLevelComposition();

		return m_topLevelComposition;
	}

	public boolean isTopLevelCompositionValid()
		throws TresosDBException
	{
		dbLoadTopLevelComposition(false);
		checkTopLevelComposition();

		return m_topLevelComposition != null;
	}

	public boolean isTopLevelCompositionOptional()
	{
		return true;
	}

	/**
	 * Drops the reference lazily once its target is no longer persistent, for instance after it
	 * was deleted, and nulls the column. A transient EcuExtract keeps the reference as it is.
	 */
	private void checkTopLevelComposition()
		throws TresosDBException
	{
		if (!dbIsPersistent() || m_topLevelComposition == null) return;

		if (!m_topLevelComposition.dbIsPersistent()) {
			setTopLevelComposition(null);
		}
	}

	/**
	 * True while the EcuExtract_TopLevelComposition_ID column is known to hold the current
	 * target's id. One flag is enough because the reference has a single value.
	 */
	private boolean m_dbIsSetTopLevelComposition = false;
	private ICompositionType m_topLevelComposition = null;
	private void dbSetTopLevelComposition(ICompositionType topLevelComposition)
		throws TresosDBException
	{
		dbSetTopLevelComposition(topLevelComposition, DB_SAVE_BOTH);
	}

	/**
	 * Unlike a component, a transient target is not saved here. It raises CODE_STATE, and
	 * setTopLevelComposition has already stored the field by then.
	 */
	private void dbSetTopLevelComposition(ICompositionType topLevelComposition, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

			if (!topLevelComposition.dbIsPersistent()) {
				// reffering to not persistent entity is not allowed
				throw new TresosDBException(TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuExtract",
						"topLevelComposition", getNearestIdentifiableAsPath(),
						"ICompositionType"));
			}

			// Skips the write when the column is already set. Parameter 1 is the target id and
			// parameter 2 is this row's ID, the reverse of the component update, where the key
			// lives on the other table.
			if (!m_dbIsSetTopLevelComposition)
			{
				long otherId = topLevelComposition.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("EcuExtract_dbSetTopLevelComposition");

				try {
					if (query == null) {
						PreparedStatement sql = accessor.createUpdateRow("EB_EcuExtract",
 							"ID", null, new String[]{"EcuExtract_TopLevelComposition_ID"});
						query = accessor.createPreparedStatement("EcuExtract_dbSetTopLevelComposition", sql);
					}

					query.setLong(1, otherId);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);

						m_dbIsSetTopLevelComposition = true;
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
	 * Nulls the column only if it was written. The flag is reset in every case, even when this
	 * entity is transient.
	 */
	private void dbUnsetTopLevelComposition(ICompositionType topLevelComposition)
	{
		if (dbIsPersistent()) {
			if (m_dbIsSetTopLevelComposition) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {

					PreparedStatement query = accessor.getPreparedStatement("EcuExtract_dbSetTopLevelComposition");

					try {
						if (query == null) {
							PreparedStatement sql = accessor.createUpdateRow("EB_EcuExtract",
 							"ID", null, new String[]{"EcuExtract_TopLevelComposition_ID"});
							query = accessor.createPreparedStatement("EcuExtract_dbSetTopLevelComposition", sql);
						}

						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
					} catch (java.sql.SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		m_dbIsSetTopLevelComposition = false;
	}

	/**
	 * Slot 1 of the cache. The join reads the composition rows that
	 * EB_EcuExtract.EcuExtract_TopLevelComposition_ID points to, with their category, shortName
	 * and uuid, for all EcuExtracts at once.
	 */
	protected void dbLoadTopLevelComposition(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 1)) return;

			List<String> dbLoadAttributesTopLevelComposition = Arrays.asList(new String[]{"category",
				"shortName", "uuid"});

			PreparedStatement query = accessor.getPreparedStatement("EcuExtract_dbLoadTopLevelComposition");

			try {
				if (query == null) {
					query = accessor.createPreparedStatement("EcuExtract_dbLoadTopLevelComposition",
						accessor.createSelectIdsFromJoin("SWC_ComponentType", "ID",
						"ComponentType_Type", "EB_EcuExtract", "ID",
						"EcuExtract_TopLevelComposition_ID", dbLoadAttributesTopLevelComposition.toArray(
						new String[dbLoadAttributesTopLevelComposition.size()])));
				}

				List<Pair<Long, ICompositionType>> referencedIds = new ArrayList<Pair<Long, ICompositionType>>();
				CompositionType.dbClassLoadCompositionType(
					m_tresosDB, query, dbLoadAttributesTopLevelComposition, recurse, referencedIds);

				// This entity's own field is cleared before the results are handed out, so it ends
				// up null when no row references a target. Other owners get their value and flag
				// in the loop.
				m_topLevelComposition = null;

				boolean isDbClassLoadEcuExtract = false;
				for (Pair<Long, ICompositionType> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IEcuExtract other = (IEcuExtract)cache.getEntity(dbGetType(), id);

					if (other == null && !isDbClassLoadEcuExtract) {
						dbClassLoadEcuExtract(m_tresosDB, false);
						isDbClassLoadEcuExtract = true;
						other = (IEcuExtract)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof EcuExtract) {
						((EcuExtract)other).m_topLevelComposition = referencedId.getLast();
						((EcuExtract)other).m_dbIsSetTopLevelComposition = true;
					}
				}

				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			}
		}
	}

	/**
	 * Writes the link again only when a target is set. dbSetTopLevelComposition still skips the
	 * update while its flag is true.
	 */
	protected void dbSaveTopLevelComposition(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_topLevelComposition != null) {
				dbSetTopLevelComposition(m_topLevelComposition, ref);
			}
		}
	}

	protected void setSystem_(ISystem system)
	{
		setSystem(system);
	}

	/**
	 * Loads the system reference, drops it if stale, and returns the field cast to the internal
	 * System class.
	 */
	protected lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System getSystem_()
	{
		dbLoadSystem(false);
		checkSystem();

		return (lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System)m_system;
	}

	/**
	 * Same steps as setTopLevelComposition, on column EcuExtract_System_ID. The same object
	 * returns early; otherwise the database check runs, the old value is unset, and the new one is
	 * written.
	 */
	public void setSystem(ISystem system)
		throws TresosDBException
	{
		dbLoadSystem(false);
		if (m_system == system) return;

		checkSetSystem(system);

		if (m_system != null) dbUnsetSystem(m_system);

		m_system = system;

		if (m_system != null) {
			dbSetSystem(m_system);
		}
	}

	/**
	 * A system from another TresosDB is refused. A system with no database yet passes here, but it
	 * fails later in dbSetSystem if this entity is persistent.
	 */
	private void checkSetSystem(ISystem system)
		throws TresosDBException
	{
		if (system == null) return;

		if (dbGetTresosDB() != null && system.dbGetTresosDB() != null &&
			dbGetTresosDB() != system.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSystem() throws TresosDBException
	{
		setSystem(null);
	}

	public ISystem getSystem()
		throws TresosDBException
	{
		dbLoadSystem(false);
		checkSystem();

		return m_system;
	}

	public boolean isSystemValid()
		throws TresosDBException
	{
		dbLoadSystem(false);
		checkSystem();

		return m_system != null;
	}

	public boolean isSystemOptional()
	{
		return true;
	}

	/**
	 * Reading through getSystem or isSystemValid can therefore write to the database, when the
	 * stored system has been deleted.
	 */
	private void checkSystem()
		throws TresosDBException
	{
		if (!dbIsPersistent() || m_system == null) return;

		if (!m_system.dbIsPersistent()) {
			setSystem(null);
		}
	}

	/**
	 * Tracks whether EcuExtract_System_ID already holds m_system's id, so repeated saves issue no
	 * update.
	 */
	private boolean m_dbIsSetSystem = false;
	private ISystem m_system = null;
	private void dbSetSystem(ISystem system)
		throws TresosDBException
	{
		dbSetSystem(system, DB_SAVE_BOTH);
	}

	private void dbSetSystem(ISystem system, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

			// If this throws, the field keeps the new value, because setSystem assigns it before
			// calling here.
			if (!system.dbIsPersistent()) {
				// reffering to not persistent entity is not allowed
				throw new TresosDBException(TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuExtract",
						"system", getNearestIdentifiableAsPath(),
						"ISystem"));
			}

			// Binds the target id first and this row's ID second, matching the SET-then-WHERE
			// order of the cached update.
			if (!m_dbIsSetSystem)
			{
				long otherId = system.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("EcuExtract_dbSetSystem");

				try {
					if (query == null) {
						PreparedStatement sql = accessor.createUpdateRow("EB_EcuExtract",
 							"ID", null, new String[]{"EcuExtract_System_ID"});
						query = accessor.createPreparedStatement("EcuExtract_dbSetSystem", sql);
					}

					query.setLong(1, otherId);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);

						m_dbIsSetSystem = true;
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
	 * The update reuses the statement under EcuExtract_dbSetSystem, with the value bound as SQL
	 * NULL.
	 */
	private void dbUnsetSystem(ISystem system)
	{
		if (dbIsPersistent()) {
			if (m_dbIsSetSystem) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {

					PreparedStatement query = accessor.getPreparedStatement("EcuExtract_dbSetSystem");

					try {
						if (query == null) {
							PreparedStatement sql = accessor.createUpdateRow("EB_EcuExtract",
 							"ID", null, new String[]{"EcuExtract_System_ID"});
							query = accessor.createPreparedStatement("EcuExtract_dbSetSystem", sql);
						}

						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
					} catch (java.sql.SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		m_dbIsSetSystem = false;
	}

	/**
	 * Slot 2 of the cache. The join also reads systemVersion for each system, so System objects
	 * arrive with that column filled.
	 */
	protected void dbLoadSystem(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 2)) return;

			List<String> dbLoadAttributesSystem = Arrays.asList(new String[]{"category", "shortName",
				"uuid", "systemVersion"});

			PreparedStatement query = accessor.getPreparedStatement("EcuExtract_dbLoadSystem");

			try {
				if (query == null) {
					query = accessor.createPreparedStatement("EcuExtract_dbLoadSystem",
						accessor.createSelectIdsFromJoin("SYS_System", "ID",
						null, "EB_EcuExtract", "ID", "EcuExtract_System_ID",
						dbLoadAttributesSystem.toArray(new String[dbLoadAttributesSystem.size()])));
				}

				List<Pair<Long, ISystem>> referencedIds = new ArrayList<Pair<Long, ISystem>>();
				lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System.dbClassLoadSystem(
					m_tresosDB, query, dbLoadAttributesSystem, recurse, referencedIds);

				// Cleared before the loop, so an extract with no referenced system reads as null
				// afterwards.
				m_system = null;

				boolean isDbClassLoadEcuExtract = false;
				for (Pair<Long, ISystem> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IEcuExtract other = (IEcuExtract)cache.getEntity(dbGetType(), id);

					if (other == null && !isDbClassLoadEcuExtract) {
						dbClassLoadEcuExtract(m_tresosDB, false);
						isDbClassLoadEcuExtract = true;
						other = (IEcuExtract)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof EcuExtract) {
						((EcuExtract)other).m_system = referencedId.getLast();
						((EcuExtract)other).m_dbIsSetSystem = true;
					}
				}

				cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			}
		}
	}

	/**
	 * Called from both dbSave passes; a null system writes nothing.
	 */
	protected void dbSaveSystem(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_system != null) {
				dbSetSystem(m_system, ref);
			}
		}
	}

	protected void setEcuSwComposition_(IEcuSwComposition ecuSwComposition)
	{
		setEcuSwComposition(ecuSwComposition);
	}

	protected EcuSwComposition getEcuSwComposition_()
	{
		dbLoadEcuSwComposition(false);
		checkEcuSwComposition();

		return (EcuSwComposition)m_ecuSwComposition;
	}

	/**
	 * Follows the same unset-then-set steps on column EcuExtract_EcuSwComposition_ID, so at most
	 * one composition id is ever written for this row.
	 */
	public void setEcuSwComposition(IEcuSwComposition ecuSwComposition)
		throws TresosDBException
	{
		dbLoadEcuSwComposition(false);
		if (m_ecuSwComposition == ecuSwComposition) return;

		checkSetEcuSwComposition(ecuSwComposition);

		if (m_ecuSwComposition != null) dbUnsetEcuSwComposition(m_ecuSwComposition);

		m_ecuSwComposition = ecuSwComposition;

		if (m_ecuSwComposition != null) {
			dbSetEcuSwComposition(m_ecuSwComposition);
		}
	}

	/**
	 * A null composition or one without a database always passes; only a different TresosDB is
	 * refused.
	 */
	private void checkSetEcuSwComposition(IEcuSwComposition ecuSwComposition)
		throws TresosDBException
	{
		if (ecuSwComposition == null) return;

		if (dbGetTresosDB() != null && ecuSwComposition.dbGetTresosDB() != null &&
			dbGetTresosDB() != ecuSwComposition.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllEcuSwComposition() throws TresosDBException
	{
		setEcuSwComposition(null);
	}

	public IEcuSwComposition getEcuSwComposition()
		throws TresosDBException
	{
		dbLoadEcuSwComposition(false);
		checkEcuSwComposition();

		return m_ecuSwComposition;
	}

	public boolean isEcuSwCompositionValid()
		throws TresosDBException
	{
		dbLoadEcuSwComposition(false);
		checkEcuSwComposition();

		return m_ecuSwComposition != null;
	}

	public boolean isEcuSwCompositionOptional()
	{
		return true;
	}

	/**
	 * Nulls both the field and the column once the referenced composition is no longer persistent.
	 */
	private void checkEcuSwComposition()
		throws TresosDBException
	{
		if (!dbIsPersistent() || m_ecuSwComposition == null) return;

		if (!m_ecuSwComposition.dbIsPersistent()) {
			setEcuSwComposition(null);
		}
	}

	/**
	 * The flag and the field are changed together by setEcuSwComposition and by the loader below.
	 */
	private boolean m_dbIsSetEcuSwComposition = false;
	private IEcuSwComposition m_ecuSwComposition = null;
	private void dbSetEcuSwComposition(IEcuSwComposition ecuSwComposition)
		throws TresosDBException
	{
		dbSetEcuSwComposition(ecuSwComposition, DB_SAVE_BOTH);
	}

	private void dbSetEcuSwComposition(IEcuSwComposition ecuSwComposition, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

			// A transient composition is refused with CODE_STATE and the entity's nearest
			// identifiable path in the message.
			if (!ecuSwComposition.dbIsPersistent()) {
				// reffering to not persistent entity is not allowed
				throw new TresosDBException(TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuExtract",
						"ecuSwComposition", getNearestIdentifiableAsPath(),
						"IEcuSwComposition"));
			}

			if (!m_dbIsSetEcuSwComposition)
			{
				long otherId = ecuSwComposition.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("EcuExtract_dbSetEcuSwComposition");

				try {
					if (query == null) {
						PreparedStatement sql = accessor.createUpdateRow("EB_EcuExtract",
							"ID", null, new String[]{"EcuExtract_EcuSwComposition_ID"});
						query = accessor.createPreparedStatement("EcuExtract_dbSetEcuSwComposition", sql);
					}

					query.setLong(1, otherId);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);

						m_dbIsSetEcuSwComposition = true;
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
	 * Clears the column whatever composition is passed, since the parameter is not read and the
	 * row holds one key.
	 */
	private void dbUnsetEcuSwComposition(IEcuSwComposition ecuSwComposition)
	{
		if (dbIsPersistent()) {
			if (m_dbIsSetEcuSwComposition) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {

					PreparedStatement query = accessor.getPreparedStatement("EcuExtract_dbSetEcuSwComposition");

					try {
						if (query == null) {
							PreparedStatement sql = accessor.createUpdateRow("EB_EcuExtract",
							"ID", null, new String[]{"EcuExtract_EcuSwComposition_ID"});
							query = accessor.createPreparedStatement("EcuExtract_dbSetEcuSwComposition", sql);
						}

						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
					} catch (java.sql.SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		m_dbIsSetEcuSwComposition = false;
	}

	/**
	 * Slot 3 of the cache. The join goes from SWC_EcuSwComposition through
	 * EcuExtract_EcuSwComposition_ID and reads category, shortName and uuid.
	 */
	protected void dbLoadEcuSwComposition(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 3)) return;

			List<String> dbLoadAttributesEcuSwComposition = Arrays.asList(new String[]{"category",
				"shortName", "uuid"});

			PreparedStatement query = accessor.getPreparedStatement("EcuExtract_dbLoadEcuSwComposition");

			try {
				if (query == null) {
					query = accessor.createPreparedStatement("EcuExtract_dbLoadEcuSwComposition",
						accessor.createSelectIdsFromJoin("SWC_EcuSwComposition", "ID",
						null, "EB_EcuExtract", "ID", "EcuExtract_EcuSwComposition_ID",
						dbLoadAttributesEcuSwComposition.toArray(new String[dbLoadAttributesEcuSwComposition.size()])));
				}

				List<Pair<Long, IEcuSwComposition>> referencedIds = new ArrayList<Pair<Long, IEcuSwComposition>>();
				EcuSwComposition.dbClassLoadEcuSwComposition(
					m_tresosDB, query, dbLoadAttributesEcuSwComposition, recurse, referencedIds);

				m_ecuSwComposition = null;

				boolean isDbClassLoadEcuExtract = false;
				for (Pair<Long, IEcuSwComposition> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IEcuExtract other = (IEcuExtract)cache.getEntity(dbGetType(), id);

					if (other == null && !isDbClassLoadEcuExtract) {
						dbClassLoadEcuExtract(m_tresosDB, false);
						isDbClassLoadEcuExtract = true;
						other = (IEcuExtract)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof EcuExtract) {
						((EcuExtract)other).m_ecuSwComposition = referencedId.getLast();
						((EcuExtract)other).m_dbIsSetEcuSwComposition = true;
					}
				}

				cache.setLoaded(dbGetType(), 3);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			}
		}
	}

	protected void dbSaveEcuSwComposition(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_ecuSwComposition != null) {
				dbSetEcuSwComposition(m_ecuSwComposition, ref);
			}
		}
	}

	protected void setEcuInstance_(IEcuInstance ecuInstance)
	{
		setEcuInstance(ecuInstance);
	}

	protected EcuInstance getEcuInstance_()
	{
		dbLoadEcuInstance(false);
		checkEcuInstance();

		return (EcuInstance)m_ecuInstance;
	}

	/**
	 * Same replace steps for the ECU instance, on column EcuExtract_EcuInstance_ID.
	 */
	public void setEcuInstance(IEcuInstance ecuInstance)
		throws TresosDBException
	{
		dbLoadEcuInstance(false);
		if (m_ecuInstance == ecuInstance) return;

		checkSetEcuInstance(ecuInstance);

		if (m_ecuInstance != null) dbUnsetEcuInstance(m_ecuInstance);

		m_ecuInstance = ecuInstance;

		if (m_ecuInstance != null) {
			dbSetEcuInstance(m_ecuInstance);
		}
	}

	private void checkSetEcuInstance(IEcuInstance ecuInstance)
		throws TresosDBException
	{
		if (ecuInstance == null) return;

		if (dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null &&
			dbGetTresosDB() != ecuInstance.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllEcuInstance() throws TresosDBException
	{
		setEcuInstance(null);
	}

	public IEcuInstance getEcuInstance()
		throws TresosDBException
	{
		dbLoadEcuInstance(false);
		checkEcuInstance();

		return m_ecuInstance;
	}

	public boolean isEcuInstanceValid()
		throws TresosDBException
	{
		dbLoadEcuInstance(false);
		checkEcuInstance();

		return m_ecuInstance != null;
	}

	public boolean isEcuInstanceOptional()
	{
		return true;
	}

	/**
	 * Like the other checks, this returns early for a transient extract, so stale targets stay in
	 * place until it is saved.
	 */
	private void checkEcuInstance()
		throws TresosDBException
	{
		if (!dbIsPersistent() || m_ecuInstance == null) return;

		if (!m_ecuInstance.dbIsPersistent()) {
			setEcuInstance(null);
		}
	}

	private boolean m_dbIsSetEcuInstance = false;
	private IEcuInstance m_ecuInstance = null;
	private void dbSetEcuInstance(IEcuInstance ecuInstance)
		throws TresosDBException
	{
		dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
	}

	private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

			// Requires the ECU instance to have been saved already; the CODE_STATE message names
			// the field ecuInstance.
			if (!ecuInstance.dbIsPersistent()) {
				// reffering to not persistent entity is not allowed
				throw new TresosDBException(TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuExtract",
						"ecuInstance", getNearestIdentifiableAsPath(),
						"IEcuInstance"));
			}

			// Once the flag is set, further dbSave passes skip this update until
			// dbUnsetEcuInstance clears it.
			if (!m_dbIsSetEcuInstance)
			{
				long otherId = ecuInstance.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("EcuExtract_dbSetEcuInstance");

				try {
					if (query == null) {
						PreparedStatement sql = accessor.createUpdateRow("EB_EcuExtract",
 							"ID", null, new String[]{"EcuExtract_EcuInstance_ID"});
						query = accessor.createPreparedStatement("EcuExtract_dbSetEcuInstance", sql);
					}

					query.setLong(1, otherId);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);

						m_dbIsSetEcuInstance = true;
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
			}
		}
	}

	private void dbUnsetEcuInstance(IEcuInstance ecuInstance)
	{
		if (dbIsPersistent()) {
			if (m_dbIsSetEcuInstance) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {

					PreparedStatement query = accessor.getPreparedStatement("EcuExtract_dbSetEcuInstance");

					try {
						if (query == null) {
							PreparedStatement sql = accessor.createUpdateRow("EB_EcuExtract",
 							"ID", null, new String[]{"EcuExtract_EcuInstance_ID"});
							query = accessor.createPreparedStatement("EcuExtract_dbSetEcuInstance", sql);
						}

						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
					} catch (java.sql.SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		m_dbIsSetEcuInstance = false;
	}

	/**
	 * Slot 4 of the cache. The join reads nine columns of each SYS_EcuInstance row, so the
	 * instances are filled without a second query.
	 */
	protected void dbLoadEcuInstance(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 4)) return;

			List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[]{"category", "shortName",
				"uuid", "wakeUpOverBusSupported", "diagnosticAddress", "comProcessingPeriod", "comConfigurationId",
				"sleepModeSupported", "pduRConfigurationId"});

			PreparedStatement query = accessor.getPreparedStatement("EcuExtract_dbLoadEcuInstance");

			try {
				if (query == null) {
					query = accessor.createPreparedStatement("EcuExtract_dbLoadEcuInstance",
						accessor.createSelectIdsFromJoin("SYS_EcuInstance", "ID",
						null, "EB_EcuExtract", "ID", "EcuExtract_EcuInstance_ID",
						dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
				}

				List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
				EcuInstance.dbClassLoadEcuInstance(
					m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);

				m_ecuInstance = null;

				boolean isDbClassLoadEcuExtract = false;
				for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IEcuExtract other = (IEcuExtract)cache.getEntity(dbGetType(), id);

					if (other == null && !isDbClassLoadEcuExtract) {
						dbClassLoadEcuExtract(m_tresosDB, false);
						isDbClassLoadEcuExtract = true;
						other = (IEcuExtract)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof EcuExtract) {
						((EcuExtract)other).m_ecuInstance = referencedId.getLast();
						((EcuExtract)other).m_dbIsSetEcuInstance = true;
					}
				}

				cache.setLoaded(dbGetType(), 4);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			}
		}
	}

	/**
	 * Writes the ECU instance link only when one is held.
	 */
	protected void dbSaveEcuInstance(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_ecuInstance != null) {
				dbSetEcuInstance(m_ecuInstance, ref);
			}
		}
	}

	protected void setAUTOSAR_(IAUTOSAR aUTOSAR)
	{
		setAUTOSAR(aUTOSAR);
	}

	/**
	 * Loads the parent and returns it cast to the implementation class, without a staleness check.
	 */
	protected AUTOSAR getAUTOSAR_()
	{
		dbLoadAUTOSAR(false);

		return (AUTOSAR)m_aUTOSAR;
	}

	/**
	 * Checks only a non-null new parent, then delegates to nonRecursiveSetAUTOSAR, which also
	 * keeps the AUTOSAR side in step.
	 */
	public void setAUTOSAR(IAUTOSAR aUTOSAR)
		throws TresosDBException
	{
		dbLoadAUTOSAR(false);

		if (m_aUTOSAR == aUTOSAR) return;

		checkSetAUTOSAR(aUTOSAR);

		nonRecursiveSetAUTOSAR(aUTOSAR);
	}

	/**
	 * Moves this extract between parents. The old parent forgets it first. Clearing the parent
	 * deletes this entity from the database and detaches it. A new parent first has its current
	 * EcuExtract detached and is then linked to this one.
	 */
	public void nonRecursiveSetAUTOSAR(IAUTOSAR aUTOSAR)
		throws TresosDBException
	{
		dbLoadAUTOSAR(false);

		if (m_aUTOSAR == aUTOSAR) return;

		IAUTOSAR old = m_aUTOSAR;
		if (old instanceof AUTOSAR) {
			((AUTOSAR)old).nonRecursiveSetEcuExtract(null);
		}

		// With no new parent, the field is cleared before dbUnsetAUTOSAR is called, so the nested
		// dbDelete finds no parent in unsetAllAUTOSAR and recursion stops there.
		if (aUTOSAR == null) {
		 	m_aUTOSAR = null;

			dbUnsetAUTOSAR(old);

			dbSetTresosDB(null);
		}

		m_aUTOSAR = aUTOSAR;

		if (m_aUTOSAR != null) {
			// An AUTOSAR holds one EcuExtract. The previous occupant is detached with a null
			// parent, and through dbUnsetAUTOSAR that deletes it from the database if it is
			// persistent.
			if (m_aUTOSAR.getEcuExtract() instanceof EcuExtract) {
				((EcuExtract)m_aUTOSAR.getEcuExtract()).nonRecursiveSetAUTOSAR(null);
			}

			if (m_aUTOSAR instanceof AUTOSAR) {
				((AUTOSAR)m_aUTOSAR).nonRecursiveSetEcuExtract(this);
			}

			// Adopting the parent's database also reaches the loaded components through
			// dbSetTresosDB.
			dbSetTresosDB(m_aUTOSAR.dbGetTresosDB());

			dbSetAUTOSAR(m_aUTOSAR);
		}
	}

	private void checkSetAUTOSAR(IAUTOSAR aUTOSAR)
		throws TresosDBException
	{
		if (aUTOSAR == null) return;

		// An entity already in a database without a parent is a root and cannot be given a parent.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && aUTOSAR.dbGetTresosDB() != null &&
			dbGetTresosDB() != aUTOSAR.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllAUTOSAR() throws TresosDBException
	{
		setAUTOSAR(null);
	}

	public IAUTOSAR getAUTOSAR()
		throws TresosDBException
	{
		dbLoadAUTOSAR(false);

		return m_aUTOSAR;
	}

	public boolean isAUTOSARValid()
		throws TresosDBException
	{
		dbLoadAUTOSAR(false);

		return m_aUTOSAR != null;
	}

	public boolean isAUTOSAROptional()
	{
		return true;
	}

	/**
	 * Parent link; unlike the four references it has no m_dbIsSet flag.
	 */
	private IAUTOSAR m_aUTOSAR = null;
	private void dbSetAUTOSAR(IAUTOSAR aUTOSAR)
		throws TresosDBException
	{
		dbSetAUTOSAR(aUTOSAR, DB_SAVE_BOTH);
	}

	private void dbSetAUTOSAR(IAUTOSAR aUTOSAR, int ref)
		throws TresosDBException
	{

	}

	/**
	 * Detaching from the parent deletes this entity, together with its custom attributes and its
	 * relation links.
	 */
	private void dbUnsetAUTOSAR(IAUTOSAR aUTOSAR)
	{
		dbDelete();
	}

	/**
	 * Slot 5 of the cache. Parents are read from CMN_AUTOSAR through
	 * EB_EcuExtract.EcuExtract_AUTOSAR_ID, with no extra attributes.
	 */
	protected void dbLoadAUTOSAR(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 5)) return;

			List<String> dbLoadAttributesAUTOSAR = Arrays.asList(new String[]{  });

			PreparedStatement query = accessor.getPreparedStatement("EcuExtract_dbLoadAUTOSAR");

			try {
				if (query == null) {
					query = accessor.createPreparedStatement("EcuExtract_dbLoadAUTOSAR",
						accessor.createSelectIdsFromJoin("CMN_AUTOSAR", "ID",
						null, "EB_EcuExtract", "ID", "EcuExtract_AUTOSAR_ID",
						dbLoadAttributesAUTOSAR.toArray(new String[dbLoadAttributesAUTOSAR.size()])));
				}

				List<Pair<Long, IAUTOSAR>> referencedIds = new ArrayList<Pair<Long, IAUTOSAR>>();
				AUTOSAR.dbClassLoadAUTOSAR(
					m_tresosDB, query, dbLoadAttributesAUTOSAR, recurse, referencedIds);

				// As with the references, this entity's parent is cleared first and then
				// reassigned only if a row names it.
				m_aUTOSAR = null;

				boolean isDbClassLoadEcuExtract = false;
				for (Pair<Long, IAUTOSAR> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IEcuExtract other = (IEcuExtract)cache.getEntity(dbGetType(), id);

					if (other == null && !isDbClassLoadEcuExtract) {
						dbClassLoadEcuExtract(m_tresosDB, false);
						isDbClassLoadEcuExtract = true;
						other = (IEcuExtract)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof EcuExtract) {
						((EcuExtract)other).m_aUTOSAR = referencedId.getLast();
					}
				}

				cache.setLoaded(dbGetType(), 5);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			}
		}
	}

	protected void dbSaveAUTOSAR(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_aUTOSAR != null) {
				dbSetAUTOSAR(m_aUTOSAR, ref);
			}
		}
	}

	/**
	 * AUTOSAR is the only parent type, which matches modelGetParent.
	 */
	public static List<Class<? extends IEntity> > getParentTypes() {
		return Arrays.asList(new Class[]{
			IAUTOSAR.class});
	}

	/**
	 * Triggers the parent load. A null result marks a root entity.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getAUTOSAR();
		if (parent != null) return parent;

		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		return new EcuExtract();
	}

	/**
	 * Only a component whose parent is this extract gets a role name; any other entity, including
	 * a referenced one, gets null.
	 */
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IEcuExtract_component &&
		    entity.modelGetParent() == this) {
			return "component" ; // $NON-NLS-1$
		}

		return null;
	}

	public boolean modelAcceptsChilds() {
		return (true);
	}

	private static List<String> s_modelChildNames = null;
	/**
	 * Built on the first call and shared by all instances as an unmodifiable list.
	 */
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[]{
				"component"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}

	/**
	 * Returns a new list filled from the loaded set, so changes to the list do not touch the
	 * model.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		results.addAll(getComponents_());

		return results;
	}

	/**
	 * "component" is the only child role. Any other name throws CODE_INVALID_TYPE, as in the other
	 * name-switch methods below.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case    "component" :
			{
				  results.addAll(getComponents_());
			}

			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	/**
	 * The child's type is checked before addComponent is called, so a wrong type fails with
	 * CODE_INVALID_TYPE and not with a ClassCastException.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name) {
		case    "component" :
			if (!(child instanceof IEcuExtract_component)) throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +
					IEcuExtract_component.class.getSimpleName());

			addComponent((IEcuExtract_component)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
		case    "component" :
			if (!(child instanceof IEcuExtract_component)) throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +
					IEcuExtract_component.class.getSimpleName());

			removeComponent((IEcuExtract_component)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
		case    "component" :
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
		case    "component":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {
		case    "component":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Components are not ordered, so sorting throws for the known name as well as for unknown
	 * ones.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {
		case    "component":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * The default case falls through to the throw after the switch.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case    "component":
			return IEcuExtract_component.class;
		default:
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * The four references that are not containments; the AUTOSAR parent is not among them.
	 */
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[]{
				"topLevelComposition",
				"system",
				"ecuSwComposition",
				"ecuInstance"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	/**
	 * The order is fixed: top-level composition, system, ECU software composition, ECU instance.
	 * Each getter loads its slot and may drop a stale target. It is called twice, and the second
	 * call finds the slot already loaded.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		if (getTopLevelComposition() != null) {
			results.add((IClassEntity)getTopLevelComposition());
		}

		if (getSystem() != null) {
			results.add((IClassEntity)getSystem());
		}

		if (getEcuSwComposition() != null) {
			results.add((IClassEntity)getEcuSwComposition());
		}

		if (getEcuInstance() != null) {
			results.add((IClassEntity)getEcuInstance());
		}

		return results;
	}

	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
		case    "topLevelComposition" :
			if (getTopLevelComposition() != null) {
				results.add((IClassEntity)getTopLevelComposition());
			}

			break;
		case    "system" :
			if (getSystem() != null) {
				results.add((IClassEntity)getSystem());
			}

			break;
		case    "ecuSwComposition" :
			if (getEcuSwComposition() != null) {
				results.add((IClassEntity)getEcuSwComposition());
			}

			break;
		case    "ecuInstance" :
			if (getEcuInstance() != null) {
				results.add((IClassEntity)getEcuInstance());
			}

			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) {
		case    "topLevelComposition":
			return false;
		case    "system":
			return false;
		case    "ecuSwComposition":
			return false;
		case    "ecuInstance":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * All four references report true here, and false for the splitable and ordered queries.
	 */
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) {
		case    "topLevelComposition":
			return true;
		case    "system":
			return true;
		case    "ecuSwComposition":
			return true;
		case    "ecuInstance":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) {
		case    "topLevelComposition":
			return false;
		case    "system":
			return false;
		case    "ecuSwComposition":
			return false;
		case    "ecuInstance":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Each known reference has a single value, so each case throws. Only the message differs from
	 * the throw for unknown names after the switch.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {
		case    "topLevelComposition":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case    "system":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case    "ecuSwComposition":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case    "ecuInstance":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	/**
	 * Setting through this entry replaces the current target, since each reference holds one
	 * value.
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
		case    "topLevelComposition" :
			if (!(ref instanceof ICompositionType)) throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
					ICompositionType.class.getSimpleName());

			setTopLevelComposition((ICompositionType)ref);
			break;
		case    "system" :
			if (!(ref instanceof ISystem)) throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
					ISystem.class.getSimpleName());

			setSystem((ISystem)ref);
			break;
		case    "ecuSwComposition" :
			if (!(ref instanceof IEcuSwComposition)) throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
					IEcuSwComposition.class.getSimpleName());

			setEcuSwComposition((IEcuSwComposition)ref);
			break;
		case    "ecuInstance" :
			if (!(ref instanceof IEcuInstance)) throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
					IEcuInstance.class.getSimpleName());

			setEcuInstance((IEcuInstance)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Only the type of ref is checked. The slot is cleared whatever entity it holds.
	 */
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
		case    "topLevelComposition" :
			if (!(ref instanceof ICompositionType)) throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
					ICompositionType.class.getSimpleName());

			setTopLevelComposition(null);
			break;
		case    "system" :
			if (!(ref instanceof ISystem)) throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
					ISystem.class.getSimpleName());

			setSystem(null);
			break;
		case    "ecuSwComposition" :
			if (!(ref instanceof IEcuSwComposition)) throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
					IEcuSwComposition.class.getSimpleName());

			setEcuSwComposition(null);
			break;
		case    "ecuInstance" :
			if (!(ref instanceof IEcuInstance)) throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
					IEcuInstance.class.getSimpleName());

			setEcuInstance(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {
		case    "topLevelComposition" :
			return true;
		case    "system" :
			return true;
		case    "ecuSwComposition" :
			return true;
		case    "ecuInstance" :
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case    "topLevelComposition":
			return ICompositionType.class;
		case    "system":
			return ISystem.class;
		case    "ecuSwComposition":
			return IEcuSwComposition.class;
		case    "ecuInstance":
			return IEcuInstance.class;
		default:
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * EcuExtract has no attributes. The name list and the value list are empty, and each call on a
	 * named attribute throws.
	 */
	public  List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	public List<Object> modelGetAttribute(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();


		return results;
	}

	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {

		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * With an AbstractVerifier the extract is checked, and with recursive each component verifies
	 * itself recursively too. A null verifier records MISSING_VERIFIER and any other kind records
	 * INCOMPATIBLE_VERIFIER. With a null status nothing is recorded.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyEcuExtract(this, status);

			if (recursive) {
				for (IEcuExtract_component child : getComponents_()) {
					child.verify(verifier, true, status);
				}
			}
		} else {
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v1.internal.eb.EcuExtract"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v1.internal.eb.EcuExtract"));
				}
			}
		}
	}

	/**
	 * Custom attribute definitions are looked up in the registry by the factory's model type and
	 * the entity name EcuExtract.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EcuExtract");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EcuExtract", attributeName);
	}

}
