/*
 * Loads, caches, links and deletes the persistent diagnostic mode elements stored in table
 * DIA2_DiagnosticEnvModeElement. The static loaders run a query, turn each row into a concrete
 * subclass chosen by the row's type discriminator, and share instances through the accessor's
 * PersistentEntityCache so one id yields one object. Each element holds an optional parent
 * DiagnosticEnvironmentalCondition in a field that is filled lazily for all cached elements at
 * once by a join query. Setting, clearing or renaming goes through the parent's mode-element list.
 * Clearing the parent deletes the element's row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable;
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

public abstract class AbstractDiagnosticEnvModeElement extends AbstractReferrable implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticEnvModeElement, IConstants, IModelElementNames {

	/**
	 * Returns the abstract class, not getClass(), so every subclass shares one cache key space and
	 * one set of loaded flags; this matches the key used in
	 * dbClassLoadCreateClassAbstractDiagnosticEnvModeElement and
	 * dbLoadDiagnosticEnvironmentalCondition.
	 */
	@Override
	public Class<?> dbGetType() {
		return AbstractDiagnosticEnvModeElement.class;
	}

	/**
	 * Returns early when the database is unchanged, so repeated parent assignments skip the
	 * superclass work.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table; the statement is built once, stored under its name in the
	 * accessor and reused on later calls.
	 */
	public static LinkedHashSet<IDiagnosticEnvModeElement> dbClassLoadAbstractDiagnosticEnvModeElement(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement query = databaseAccessor.getPreparedStatement("AbstractDiagnosticEnvModeElement_selectIds");
		if (query == null) {
			query = databaseAccessor.createPreparedStatement("AbstractDiagnosticEnvModeElement_selectIds", databaseAccessor.createSelectIds("DIA2_DiagnosticEnvModeElement", "ID", "DiagnosticEnvModeElement_Type", null));
		}
		return dbClassLoadAbstractDiagnosticEnvModeElement(tresosDB, query, null, recurse);
	}

	/**
	 * Returns the element with the given id, or null when no row matches or the id cannot be
	 * bound; unlike the load-all variant, this builds a new statement on every call.
	 */
	public static IDiagnosticEnvModeElement dbClassLoadAbstractDiagnosticEnvModeElement(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement query = databaseAccessor.createPreparedStatement("AbstractDiagnosticEnvModeElement_selectClassById", databaseAccessor.createSelectRowById("DIA2_DiagnosticEnvModeElement", "ID", "DiagnosticEnvModeElement_Type", null));
		try {
			query.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IDiagnosticEnvModeElement> loadedClasses = dbClassLoadAbstractDiagnosticEnvModeElement(tresosDB, query, null, recurse);
		// The id query yields at most the rows with that id, so the first element of the ordered
		// set is the result.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticEnvModeElement> dbClassLoadAbstractDiagnosticEnvModeElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractDiagnosticEnvModeElement(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader: runs the query while holding the accessor's lock, builds or reuses one element
	 * per row, and returns them in row order. Query and SQL errors are queued on the TresosDB, and
	 * the elements gathered so far are returned instead of throwing. When referingIds is given,
	 * each element is also paired with the value in the row's last column.
	 */
	public static LinkedHashSet<IDiagnosticEnvModeElement> dbClassLoadAbstractDiagnosticEnvModeElement(TresosDB tresosDB, PreparedStatement query, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticEnvModeElement>> referingIds) {
		final LinkedHashSet<IDiagnosticEnvModeElement> classes =  new LinkedHashSet<IDiagnosticEnvModeElement>();
		ResultSet result;
		try {
			final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			int columns = -1;
			synchronized (databaseAccessor) {
				result = null;
				try {
					result = databaseAccessor.executeQuery(query);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// The referring id is read from the last column, so callers passing referingIds
				// must select it as the final column; otherwise columns stays -1 and is never
				// read.
				if (referingIds != null)
					columns = result.getMetaData().getColumnCount();
				while (result.next()) {
					final IDiagnosticEnvModeElement o = dbClassLoadCreateClassAbstractDiagnosticEnvModeElement(tresosDB, result, attributes);
					// Rows whose discriminator names no suitable type come back as null and are
					// skipped.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticEnvModeElement>(Long.valueOf(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced data is loaded after the lock is released and the result set is closed,
			// so the nested queries do not run against an open cursor.
			if (recurse) {
				for (IDiagnosticEnvModeElement o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IDiagnosticEnvModeElement> dbClassLoadIdentifiableAbstractDiagnosticEnvModeElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractDiagnosticEnvModeElement(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same as the set loader, but keys the result by short name. If two rows share a short name,
	 * the later element replaces the earlier one's value, and the key keeps its first position in
	 * the map.
	 */
	public static LinkedHashMap<String, IDiagnosticEnvModeElement> dbClassLoadIdentifiableAbstractDiagnosticEnvModeElement(TresosDB tresosDB, PreparedStatement query, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticEnvModeElement>> referingIds) {
		final LinkedHashMap<String, IDiagnosticEnvModeElement> classes =  new LinkedHashMap<String, IDiagnosticEnvModeElement>();
		ResultSet result;
		try {
			final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			int columns = -1;
			synchronized (databaseAccessor) {
				result = null;
				try {
					result = databaseAccessor.executeQuery(query);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				if (referingIds != null)
					columns = result.getMetaData().getColumnCount();
				while (result.next()) {
					final IDiagnosticEnvModeElement o = dbClassLoadCreateClassAbstractDiagnosticEnvModeElement(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticEnvModeElement>(Long.valueOf(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticEnvModeElement o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Column 1 holds the id and column 2 the type discriminator. The cache is consulted first, so
	 * a row for an element already in memory returns that instance without reading the row's
	 * attributes.
	 */
	private static IDiagnosticEnvModeElement dbClassLoadCreateClassAbstractDiagnosticEnvModeElement(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			
			final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a class; unknown types or types that are not
			// mode elements yield null so the caller skips the row.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IDiagnosticEnvModeElement.class.isAssignableFrom(type))
				return null;
			IDiagnosticEnvModeElement o = (IDiagnosticEnvModeElement) databaseAccessor.getPersistentEntityCache().getEntity(AbstractDiagnosticEnvModeElement.class, id);
			if (o == null) {
				try {
					Constructor<?> con;
					// Without an attribute list, the (TresosDB, long) constructor creates an
					// element that holds only its id; with one, the four-argument constructor also
					// receives the result set to read those attribute columns from the current
					// row.
					if (attributes == null) {
						con = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticEnvModeElement) con.newInstance(tresosDB, id);
					} else {
						con = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticEnvModeElement) con.newInstance(tresosDB, id, result, attributes);
					}
					// Registering the new instance makes later loads of the same id return this
					// object.
					databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e) {
					// Reflection failures become an unchecked exception, so they pass through the
					// loaders' SQLException handlers to the caller.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Only the parent link is a referenced value here; it is loaded without recursion.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadDiagnosticEnvironmentalCondition(false);
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		// Clearing the parent runs nonRecursiveSetDiagnosticEnvironmentalCondition, whose null
		// branch calls back into dbDelete.
		unsetAllDiagnosticEnvironmentalCondition();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		// The row delete joins a transaction the caller already holds; otherwise this method opens
		// and commits its own.
		final boolean hasTransaction = databaseAccessor.hasTransaction();
		try {
			if (!hasTransaction)
				databaseAccessor.beginTransaction();
			try {
				PreparedStatement query = databaseAccessor.getPreparedStatement("AbstractDiagnosticEnvModeElement_removeSingleAttributes");
				if (query == null) {
					query = databaseAccessor.createPreparedStatement("AbstractDiagnosticEnvModeElement_removeSingleAttributes", databaseAccessor.deleteRowById("DIA2_DiagnosticEnvModeElement", "ID"));
				}
				query.setLong(1, m_dbId);
				databaseAccessor.executeUpdate(query);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				databaseAccessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && databaseAccessor.hasTransaction())
				databaseAccessor.rollbackTransaction();
		}
		// Even when the delete failed and was only queued as an error, the element is dropped from
		// the cache and detached from its database.
		databaseAccessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	
	/**
	 * Parent link; null means either no parent or not yet loaded, which is why every accessor
	 * loads before reading it.
	 */
	private IDiagnosticEnvironmentalCondition m_diagnosticEnvironmentalCondition = null;

	protected void setDiagnosticEnvironmentalCondition_(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition) {
		setDiagnosticEnvironmentalCondition(diagnosticEnvironmentalCondition);
	}

	/**
	 * Loads first, then casts to the concrete condition class used in this package.
	 */
	protected DiagnosticEnvironmentalCondition getDiagnosticEnvironmentalCondition_() {
		dbLoadDiagnosticEnvironmentalCondition(false);
		return (DiagnosticEnvironmentalCondition) m_diagnosticEnvironmentalCondition;
	}

	/**
	 * Validates only when the value changes, then delegates the actual relinking.
	 */
	@Override
	public void setDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition) throws TresosDBException {
		dbLoadDiagnosticEnvironmentalCondition(false);
		if (m_diagnosticEnvironmentalCondition == diagnosticEnvironmentalCondition)
			return;
		checkSetDiagnosticEnvironmentalCondition(diagnosticEnvironmentalCondition);
		nonRecursiveSetDiagnosticEnvironmentalCondition(diagnosticEnvironmentalCondition);
	}

	/**
	 * Order matters: the element leaves the old parent's list first. When the new parent is null,
	 * the field is cleared, the element's row is deleted and it is detached from the database.
	 * Otherwise it joins the new parent's list, takes the parent's TresosDB and then saves the
	 * link.
	 */
	public void nonRecursiveSetDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition) throws TresosDBException {
		dbLoadDiagnosticEnvironmentalCondition(false);
		if (m_diagnosticEnvironmentalCondition == diagnosticEnvironmentalCondition)
			return;
		final IDiagnosticEnvironmentalCondition old = m_diagnosticEnvironmentalCondition;
		if (old instanceof DiagnosticEnvironmentalCondition) {
			((DiagnosticEnvironmentalCondition) old).nonRecursiveRemoveModeElement(this);
		}
		if (diagnosticEnvironmentalCondition == null) {
			m_diagnosticEnvironmentalCondition = null;
			dbUnsetDiagnosticEnvironmentalCondition(old);
			dbSetTresosDB(null);
		}
		// Reached in both branches; with a null argument this repeats the clear and the following
		// block is skipped.
		m_diagnosticEnvironmentalCondition = diagnosticEnvironmentalCondition;
		if (m_diagnosticEnvironmentalCondition != null) {
			if (m_diagnosticEnvironmentalCondition instanceof DiagnosticEnvironmentalCondition)
				((DiagnosticEnvironmentalCondition) m_diagnosticEnvironmentalCondition).nonRecursiveAddModeElement(this);
			dbSetTresosDB(m_diagnosticEnvironmentalCondition.dbGetTresosDB());
			dbSetDiagnosticEnvironmentalCondition(m_diagnosticEnvironmentalCondition);
		}
	}

	/**
	 * Null is always allowed, since clearing is how elements are deleted. An element that is
	 * already in a database but has no parent counts as a root and may not be given one, and both
	 * sides must live in the same TresosDB when both are set.
	 */
	private void checkSetDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition) throws TresosDBException {
		if (null == diagnosticEnvironmentalCondition)
			return;
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && diagnosticEnvironmentalCondition.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticEnvironmentalCondition.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllDiagnosticEnvironmentalCondition() throws TresosDBException {
		setDiagnosticEnvironmentalCondition(null);
	}

	@Override
	public IDiagnosticEnvironmentalCondition getDiagnosticEnvironmentalCondition() throws TresosDBException {
		dbLoadDiagnosticEnvironmentalCondition(false);
		return m_diagnosticEnvironmentalCondition;
	}
	
	/**
	 * Throws instead of returning null when no parent is set.
	 */
	@Override
	public IDiagnosticEnvironmentalCondition getValidDiagnosticEnvironmentalCondition() throws TresosDBException {
		if (!isDiagnosticEnvironmentalConditionValid())
			throw newInvalidQueryException("DiagnosticEnvironmentalCondition");
		return getDiagnosticEnvironmentalCondition();
	}

	@Override
	public boolean isDiagnosticEnvironmentalConditionValid() throws TresosDBException {
		return getDiagnosticEnvironmentalCondition() != null;
	}

	/**
	 * Always optional, so an element without a parent is valid to the model.
	 */
	@Override
	public boolean isDiagnosticEnvironmentalConditionOptional() {
		return true;
	}

	private void dbSetDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition) throws TresosDBException {
		dbSetDiagnosticEnvironmentalCondition(diagnosticEnvironmentalCondition, DB_SAVE_BOTH);
	}

	private void dbSetDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition, int ref) throws TresosDBException {}

	/**
	 * The parent argument is not used; losing the parent deletes this element from the database.
	 */
	private void dbUnsetDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition) {
		dbDelete();
	}

	/**
	 * Loads the parent of every mode element at once through a join from condition rows to mode
	 * element rows, and marks type slot 1 as loaded. Later calls then return immediately unless
	 * recurse is set. Elements that are not persistent keep their in-memory parent.
	 */
	protected void dbLoadDiagnosticEnvironmentalCondition(boolean recurse) {
		if (!dbIsPersistent())
			return;
		final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
		synchronized (databaseAccessor) {
			if (!recurse && persistentEntityCache.isLoaded(dbGetType(), 1))
				return;
			// These attributes are fetched with each condition, so the parent objects can be built
			// from the join rows alone.
			final List<String> dbLoadAttributesDiagnosticEnvironmentalCondition = Arrays.asList(new String[] {"category", "uuid", "shortName"});
			PreparedStatement query = databaseAccessor.getPreparedStatement("AbstractDiagnosticEnvModeElement_dbLoadDiagnosticEnvironmentalCondition");
			try {
				if (query == null)
					query = databaseAccessor.createPreparedStatement("AbstractDiagnosticEnvModeElement_dbLoadDiagnosticEnvironmentalCondition", databaseAccessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticEnvModeElement", "ID", "DiagnosticEnvironmentalCondition_ModeElement_ID", dbLoadAttributesDiagnosticEnvironmentalCondition.toArray(new String[dbLoadAttributesDiagnosticEnvironmentalCondition.size()])));
				final List<Pair<Long, IDiagnosticEnvironmentalCondition>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEnvironmentalCondition>>();
				DiagnosticEnvironmentalCondition.dbClassLoadDiagnosticEnvironmentalCondition(m_tresosDB, query, dbLoadAttributesDiagnosticEnvironmentalCondition, recurse, referencedIds);
				// Only this element's field is cleared here, so if no row names it as a child it
				// ends with no parent.
				m_diagnosticEnvironmentalCondition = null;
				boolean abstractLoaded = false;
				// Each pair holds a mode element id and its condition. For example, pairs (7, C1)
				// and (9, C2) with only element 7 cached: 7 gets C1 directly, while 9 triggers one
				// full load of all elements, after which element 9 is looked up again and gets C2.
				for (Pair<Long, IDiagnosticEnvironmentalCondition> referencedId : referencedIds) {
					final long id = referencedId.getFirst().longValue();
					IDiagnosticEnvModeElement other = (IDiagnosticEnvModeElement) persistentEntityCache.getEntity(dbGetType(), id);
					// load all elements once if a referenced element is not cached yet
					if (other == null && !abstractLoaded) {
						dbClassLoadAbstractDiagnosticEnvModeElement(m_tresosDB, false);
						abstractLoaded = true;
						other = (IDiagnosticEnvModeElement) persistentEntityCache.getEntity(dbGetType(), id);
					}
					// Ids that are still not cached after the full load are ignored.
					if (other instanceof AbstractDiagnosticEnvModeElement)
						((AbstractDiagnosticEnvModeElement) other).m_diagnosticEnvironmentalCondition = (IDiagnosticEnvironmentalCondition) referencedId.getLast();
				}
				persistentEntityCache.setLoaded(dbGetType(), 1);
				// The short name cache is cleared because the parent links it may depend on have
				// just been rebuilt.
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Saves the parent link only when this element is persistent and has a parent.
	 */
	protected void dbSaveDiagnosticEnvironmentalCondition(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		if (null == m_diagnosticEnvironmentalCondition)
			return;
		dbSetDiagnosticEnvironmentalCondition(m_diagnosticEnvironmentalCondition, ref);
	}

	/**
	 * Lists the parent types accepted by the model. modelGetParent consults only the condition, so
	 * an element under a package or the root reports no parent.
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		return (List<Class<? extends IEntity>>)(List<?>) Arrays.asList(new Class<?>[] {IARPackage.class, IAUTOSAR.class, IDiagnosticEnvironmentalCondition.class});
	}

	/**
	 * The parent is the loaded condition, so this may trigger the bulk parent load.
	 */
	@Override
	public IClassEntity modelGetParent() {
		final IClassEntity parent = (IClassEntity) getDiagnosticEnvironmentalCondition();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Only an AbstractVerifier can check this type, and it runs after the inherited checks. A null
	 * or foreign verifier only adds a status entry, and only when status is given.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticEnvModeElement(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.AbstractDiagnosticEnvModeElement"));
		} else if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.AbstractDiagnosticEnvModeElement"));
	}

	/**
	 * The null-safe equality test makes renaming to the current name a no-op.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		// When m_dbLoop is set, or there is no parent, the name is changed locally without
		// involving the parent.
		if (!m_dbLoop) {
			IEntity parent = getDiagnosticEnvironmentalCondition();
			if (parent != null) {
				if (!(parent instanceof DiagnosticEnvironmentalCondition))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + DiagnosticEnvironmentalCondition.class.getSimpleName());
				// Holding the parent's monitor makes the parent's rename and the local name change
				// happen together for other threads that lock the parent.
				synchronized (parent) {
					((DiagnosticEnvironmentalCondition) parent).renameModeElement(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}

}
