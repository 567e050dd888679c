/*
 * Persists one RuleArguments model element in a relational store and exposes it through the
 * generic model API. It holds three lazily loaded multi-value attributes: two lists of Numerical
 * and one list of String, each in its own side table keyed by this entity's id. It also holds a
 * set of NumericalOrText children and a single RuleBasedValueSpecification that acts as its
 * parent. Static loaders run a select, reuse instances from the accessor's persistent entity cache
 * and can follow references. Getters fill fields on first use; dbSave and dbDelete write through
 * named prepared statements inside a transaction that they open only when none is active. The
 * string-keyed model* methods map the names "vtf", "v", "vf" and "vt" onto the typed accessors,
 * and statements that touch the accessor run while holding its monitor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;

/**
 * Implementing IPersistentEntity lets the loaders, the cache and other entities call dbSave,
 * dbLoadReferenced and the other lifecycle methods without knowing the concrete class.
 */
public class RuleArguments
	extends lorlara.tresos.tresosdb.api.internal.model.AbstractARObject
	implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity,
	lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments,
	lorlara.tresos.tresosdb.api.model.v2.internal.IConstants,
	lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames {

	/**
	 * Get class type of this entity.
	 * <p>
	 * @return                    Class type
	 */
	@Override
	public java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
		// Returns the public interface, not this implementation class, so API callers see the
		// element as IRuleArguments; dbGetType below reports the concrete class instead.
		return lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments.class;
	}

	/**
	 * Get type of this entity.
	 * <p>
	 * @return                    Type
	 */
	@Override
	public java.lang.Class<? extends Object> dbGetType() {
		// The concrete class is the key that dbLoadVtf and dbLoadRuleBasedValueSpecification pass
		// to the cache for lookups by id and for the per-type loaded flags 0 and 1. Changing it
		// would split cached instances from the ones the loaders store under RuleArguments.class.
		return lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments.class;
	}



	/**
	 * Builds an entity with no TresosDB attached, as newInstance does; it gets a database id only
	 * when the insert branch of dbSave assigns one from queryId.
	 */
	public RuleArguments() {
	}

	/**
	 * Instance should only be obtained via static methods.
	 * <p>
	 * @see                       #dbClassLoadRuleArguments(lorlara.tresos.tresosdb.api.model.TresosDB, long, boolean)
	 */
	@Deprecated
	public RuleArguments(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad runs, because dbLoad throws TresosDBException when
		// the id is negative or the model is null. That exception is unchecked, since this
		// constructor declares none, so it leaves the constructor unchanged.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// dbLoad only clears the cached attribute lists here, so building an instance issues no
		// query; each list is read from the database the first time its getter runs.
		dbLoad();
	}

	/**
	 * Instance should only be obtained via static methods.
	 * <p>
	 * @see                       #dbClassLoadRuleArguments(lorlara.tresos.tresosdb.api.model.TresosDB, java.sql.PreparedStatement, java.util.List, boolean)
	 */
	@Deprecated
	public RuleArguments(
		lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
		long id,
		java.sql.ResultSet result,
		java.util.List<String> attributes)
	{
		// Used when a select already returned this row. The result set and attribute names are
		// forwarded to dbLoad, whose body does not read them, so the outcome matches the
		// two-argument constructor.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Moves this entity, and every child already held in m_vtfs, to another TresosDB. Returning
	 * early when the model is unchanged keeps repeated calls cheap and stops the walk at a subtree
	 * that already belongs to the target.
	 */
	@Override
	public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);

		// A null set means no children have been loaded into memory; none are fetched here, so
		// only children already present are moved.
		if (m_vtfs != null) {
			// Each child is cast to AbstractARObject, so a child object from any other
			// implementation raises ClassCastException partway through the loop.
			for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText child : m_vtfs)
				((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Load all entities of the concrete model.
	 * <p>
	 * @param tresosDB            Model to load entities from
	 * @param recurse             Loads child entities recursively
	 * @return                    Loaded entities
	 */
	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments> dbClassLoadRuleArguments(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Load entities from database
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor under a string name: the first call
		// builds the statement and later calls reuse it. The name must stay unique to this query.
		java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("RuleArguments_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("RuleArguments_selectIds",
				accessor.createSelectIds("CMN2_RuleArguments", "ID", null, null));
		}
		// Null attributes make each new entity go through the (tresosDB, id) constructor; the last
		// argument decides whether the references of every loaded entity are also read.
		return dbClassLoadRuleArguments(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load an entity of the concrete model.
	 * <p>
	 * @param tresosDB            Model to load entity from
	 * @param id                  Database id of entity to load
	 * @param recurse             Loads child entities recursively
	 * @return                    Loaded entity
	 */
	public static lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments dbClassLoadRuleArguments(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Load entity from database
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This overload calls createPreparedStatement on each invocation and does no
		// getPreparedStatement lookup first, so the named statement is rebuilt with every
		// single-id load.
		java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("RuleArguments_selectClassById",
			accessor.createSelectRowById("CMN2_RuleArguments", "ID", null, null));
		try {
			// The id fills the only parameter of the select-by-id statement. A binding failure is
			// queued on the model as FAILED_SELECT and the method returns null instead of
			// throwing.
			selectClassById.setLong(1, id);
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments> loadedClasses = dbClassLoadRuleArguments(tresosDB, selectClassById, null, recurse);
		// The set is in row order, so the first element is returned. An id with no matching row
		// gives an empty set and therefore null, the same value that a select failure produces.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load entities of the concrete model.
	 * <p>
	 * @param tresosDB            Model to load entities from
	 * @param statement           Loads all selected entities
	 * @param attributes          Loads all selected attributes
	 * @param recurse             Loads child entities recursively
	 * @return                    Loaded entities
	 */
	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments> dbClassLoadRuleArguments(
		lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
		java.sql.PreparedStatement statement,
		java.util.List<String> attributes,
		boolean recurse)
	{
		// A null referingIds list means the column count is not read and no (referring id, entity)
		// pairs are collected.
		return dbClassLoadRuleArguments(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Internal helper method for loading entities of the concrete model.
	 * <p>
	 * @param tresosDB            Model to load entities from
	 * @param statement           Loads all selected entities
	 * @param attributes          Loads all selected attributes
	 * @param recurse             Loads child entities recursively
	 * @param referingIds         List for reference ids of loaded entities
	 * @return                    Loaded entities
	 */
	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments> dbClassLoadRuleArguments(
		lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
		java.sql.PreparedStatement statement,
		java.util.List<String> attributes,
		boolean recurse,
		java.util.List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments>> referingIds)
	{
		// LinkedHashSet keeps select order and drops repeats. If the same id appears in two rows,
		// the cache returns the same instance both times, so the set holds it once.
		java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments> classes = new java.util.LinkedHashSet<>();
		try {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// While this monitor is held, other code that synchronizes on the accessor cannot run
			// statements, so the shared prepared statement and its result set are not reused
			// mid-iteration.
			synchronized (accessor) {
				// Execute selection of all entities
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failing execute queues FAILED_SELECT and returns the still-empty set;
					// callers cannot tell this case from a select that matched nothing.
					return classes;
				}
				if (result == null)
					return classes;
				// Load all selected entities
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// Null comes back only when reading the id raised SQLException; that row is
					// skipped. A TresosDBException thrown from a constructor is not caught here
					// and propagates out of the loader.
					lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments o = dbClassLoadCreateClassRuleArguments(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments>(result.getLong(columns), o));
				}
				result.close();
			}

			// If recursive loading is on then load referenced entities recursively
			if (recurse) {
				// References are followed only after the accessor monitor is released and the
				// result set is closed; each dbLoadReferenced call runs its own queries.
				for (Object o : classes)
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
			}
		} catch (java.sql.SQLException e) {
			// An SQLException while reading metadata or rows is queued as FAILED_SELECT, and the
			// entities collected so far are still returned.
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Turns the current row into an entity with a cache-first policy, so each id maps to one
	 * in-memory instance per accessor. Column 1 of the row must hold the id.
	 */
	private static lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments dbClassLoadCreateClassRuleArguments(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		try {
			long id = result.getLong(1);
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Check if entity is already cached
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments o = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments)accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments.class, id);
			if (o == null) {
				// Create new entity and load all attributes and non-saved associations
				if (attributes == null)
					o = new lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments(tresosDB, id);
				else
					o = new lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments(tresosDB, id, result, attributes);
				// Only newly created instances are registered; a later load of the same id then
				// finds this instance instead of building a second one.
				accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o);
			}
			return o;
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		// Reached only after reading the id failed, and the error has already been queued by then.
		return null;
	}

	/**
	 * Load entity from database.
	 * <p>
	 * @return                    Whether reload was successful
	 */
	@Override
	public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Load entity from database or result.
	 * <p>
	 * @param result              Database result
	 * @param attributes          Loads all selected attributes
	 * @return                    Whether reload was successful
	 */
	public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Negative ids mark an entity that was never saved or has been deleted (dbDelete sets -1);
		// such an entity has no rows to load.
		if (m_dbId < 0)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The lists are cleared under the accessor monitor, so this cannot interleave with a
		// dbLoadVs, dbLoadVfs or dbLoadVts query, which run under the same monitor.
		synchronized (accessor) {
			// Reset multi-value members
			flushV();
			flushVf();
			flushVt();
			// Reset custom attributes
			m_customAttributes = null;
		}

		// The result reports only that both preconditions passed; no query has run yet.
		return true;
	}

	/**
	 * Called by the static loaders when recursion is on. It loads only the child set and the
	 * parent link, each with recurse false, so it does not descend further itself.
	 */
	@Override
	public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Load references of this entity from database
		dbLoadVtf(false);
		// The parent link is read after the children; both loaders fill the matching fields of
		// every cached RuleArguments instance, not just this one.
		dbLoadRuleBasedValueSpecification(false);
	}

	/**
	 * Ensure that multi-value attribute is loaded.
	 */
	private void dbLoadVs()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// The loaded check and the transient case run under this entity's monitor. A transient
		// entity gets an empty list, so values added before the first save build up in memory
		// without any query.
		synchronized (this) {
			// If attribute is already loaded do nothing
			if (m_vs != null)
				return;

			if (!dbIsPersistent()) {
				setVs_(new java.util.ArrayList<>());
				return;
			}
		}

		// The query runs under the accessor monitor; callers that hold this entity's monitor, such
		// as getVs, therefore take the two locks in the order entity first, accessor second.
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Load attribute from database
			java.sql.PreparedStatement selectMultiAttributeV = accessor.getPreparedStatement("RuleArguments_selectMultiAttributeV");
			try {
				if (selectMultiAttributeV == null) {
					selectMultiAttributeV = accessor.createPreparedStatement("RuleArguments_selectMultiAttributeV",
						accessor.createSelectRowById("ATR2_RuleArguments_V", "RuleArguments_ID", null, "ROWID", new String[] { "v" }));
				}

				// Select contents from database
				java.util.ArrayList<lorlara.tresos.tresosdb.api.model.types.Numerical> v = new java.util.ArrayList<>();
				// The only parameter is this entity's id, so each entity reads just its own rows.
				selectMultiAttributeV.setLong(1, m_dbId);
				java.sql.ResultSet result = accessor.executeQuery(selectMultiAttributeV);
				if (result != null) {
					while (result.next())
						v.add(lorlara.tresos.tresosdb.api.model.types.Numerical.valueOf(result.getString(2)));
				}
				// A null result leaves the new list empty, so a missing result set reads as "no
				// values" rather than leaving the attribute unloaded.
				setVs_(v);
				result.close();
			} catch (java.sql.SQLException e) {
				// On a failure the list is not assigned, so m_vs keeps its previous null and a
				// later call runs the query again.
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	/**
	 * Ensure that multi-value attribute is loaded.
	 */
	private void dbLoadVfs()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Same lazy-load protocol as dbLoadVs, for the Vf list and its side table
		// ATR2_RuleArguments_Vf.
		synchronized (this) {
			// If attribute is already loaded do nothing
			if (m_vfs != null)
				return;

			if (!dbIsPersistent()) {
				setVfs_(new java.util.ArrayList<>());
				return;
			}
		}

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Load attribute from database
			java.sql.PreparedStatement selectMultiAttributeVf = accessor.getPreparedStatement("RuleArguments_selectMultiAttributeVf");
			try {
				if (selectMultiAttributeVf == null) {
					selectMultiAttributeVf = accessor.createPreparedStatement("RuleArguments_selectMultiAttributeVf",
						accessor.createSelectRowById("ATR2_RuleArguments_Vf", "RuleArguments_ID", null, "ROWID", new String[] { "vf" }));
				}

				// Select contents from database
				java.util.ArrayList<lorlara.tresos.tresosdb.api.model.types.Numerical> v = new java.util.ArrayList<>();
				selectMultiAttributeVf.setLong(1, m_dbId);
				java.sql.ResultSet result = accessor.executeQuery(selectMultiAttributeVf);
				if (result != null) {
					while (result.next())
						v.add(lorlara.tresos.tresosdb.api.model.types.Numerical.valueOf(result.getString(2)));
				}
				setVfs_(v);
				result.close();
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	/**
	 * Ensure that multi-value attribute is loaded.
	 */
	private void dbLoadVts()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Same lazy-load protocol as dbLoadVs for the Vt list. The values are plain strings, so no
		// parsing step is needed.
		synchronized (this) {
			// If attribute is already loaded do nothing
			if (m_vts != null)
				return;

			if (!dbIsPersistent()) {
				setVts_(new java.util.ArrayList<>());
				return;
			}
		}

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Load attribute from database
			java.sql.PreparedStatement selectMultiAttributeVt = accessor.getPreparedStatement("RuleArguments_selectMultiAttributeVt");
			try {
				if (selectMultiAttributeVt == null) {
					selectMultiAttributeVt = accessor.createPreparedStatement("RuleArguments_selectMultiAttributeVt",
						accessor.createSelectRowById("ATR2_RuleArguments_Vt", "RuleArguments_ID", null, "ROWID", new String[] { "vt" }));
				}

				// Select contents from database
				java.util.ArrayList<String> v = new java.util.ArrayList<>();
				selectMultiAttributeVt.setLong(1, m_dbId);
				java.sql.ResultSet result = accessor.executeQuery(selectMultiAttributeVt);
				if (result != null) {
					while (result.next())
						v.add(result.getString(2));
				}
				setVts_(v);
				result.close();
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Save entity to database.
	 */
	@Override
	public void dbSave()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Do not save if entity is not part of a TresosDB or was deleted
		if (m_tresosDB == null || m_dbId < 0)
			return;

		// Passing null keeps the current TresosDB. Because tresosDB is null, the "already
		// persistent" early exit in the three-argument overload does not fire, so a persistent
		// entity has all its multi-value rows rewritten.
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Save entity.
	 * <p>
	 * @param tresosDB            Database model to save entity to
	 */
	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// An explicit TresosDB together with DB_SAVE_BOTH: on an entity that already has an id,
		// the early exit inside the overload returns without writing anything.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save entity.
	 * <p>
	 * @param tresosDB            Database model to save entity to
	 * @param refs                Specifies whether to save references to entity
	 */
	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Avoid unwanted recursive calls
		if (m_dbLoop)
			return;

		// An entity that already has an id belongs to one model; moving it to another TresosDB is
		// rejected rather than producing rows in two stores.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// Check link reference flags
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// Do not save if entity is already persistent and is not 1-way save
		if (tresosDB != null && m_dbId >= 0 && (refs != DB_SAVE_ASSOCIATIONS))
			return;

		// After this step tresosDB and m_tresosDB name the same model, and all later statements
		// and error queueing use it.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// Do not add entity to TresosDB if it is a child of an unsaved entity
		lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent();
		// The parent reached through getRuleBasedValueSpecification must already belong to the
		// target model. A parent must therefore be saved before its arguments, or this throws a
		// CODE_DATABASE exception.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		// Save entity to database
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// When a transaction is already open, this save joins it and neither commits nor rolls
		// back. Only the outermost call, the one that began the transaction, finishes it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// Save references pointing to entity
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// The association pass writes links keyed by this entity's id, so it requires that
				// the entity's row already exists.
				if (m_dbId < 0)
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");

				// Save incoming references to entity
				dbSaveVtf(DB_SAVE_ASSOCIATIONS);
				dbSaveRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);
			}
			else {
				// For an entity that has a row, each side table is rewritten in full: all rows for
				// this id are deleted, then one row is inserted per value in the in-memory list.
				if (m_dbId >= 0) {
						// Remove all multi-value elements
						dbLoadVs();
						java.sql.PreparedStatement deleteMultiAttributeV = accessor.getPreparedStatement("RuleArguments_deleteMultiAttributeV");
						try {
							if (deleteMultiAttributeV == null) {
								deleteMultiAttributeV = accessor.createPreparedStatement("RuleArguments_deleteMultiAttributeV",
									accessor.deleteRowById("ATR2_RuleArguments_V", "RuleArguments_ID"));
							}
							// A failed delete only queues an error; the insert loop below still
							// runs for this attribute.
							deleteMultiAttributeV.setLong(1, m_dbId);
							accessor.executeUpdate(deleteMultiAttributeV);
						} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}

						// Add all multi-value elements
						java.sql.PreparedStatement insertMultiAttributeV = accessor.getPreparedStatement("RuleArguments_insertMultiAttributeV");
						try {
							if (insertMultiAttributeV == null) {
								insertMultiAttributeV = accessor.createPreparedStatement("RuleArguments_insertMultiAttributeV",
									accessor.createInsertRow("ATR2_RuleArguments_V", null, new String[] { "RuleArguments_ID", "v" }));
							}
							// The list was loaded before the delete above, so a list never read
							// before is written back unchanged.
							for (lorlara.tresos.tresosdb.api.model.types.Numerical value : getVs()) {
								// Each value becomes one row (entity id, text). If an insert
								// reports a count other than 1, the method returns. When this call
								// opened the transaction, the finally block then rolls it back.
								// Example: for values [a, b, c] where the insert of b reports 0,
								// the row for a is undone as well.
								insertMultiAttributeV.setLong(1, m_dbId);
								insertMultiAttributeV.setString(2, value.toString());
								if (accessor.executeUpdate(insertMultiAttributeV) != 1) {
									m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute v"));
									return;
								}
							}
						} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
						// Remove all multi-value elements
						dbLoadVfs();
						// dbLoadVfs runs before the delete for the same reason as V: a list not
						// yet read would otherwise be empty after the delete and write nothing
						// back.
						java.sql.PreparedStatement deleteMultiAttributeVf = accessor.getPreparedStatement("RuleArguments_deleteMultiAttributeVf");
						try {
							if (deleteMultiAttributeVf == null) {
								deleteMultiAttributeVf = accessor.createPreparedStatement("RuleArguments_deleteMultiAttributeVf",
									accessor.deleteRowById("ATR2_RuleArguments_Vf", "RuleArguments_ID"));
							}
							deleteMultiAttributeVf.setLong(1, m_dbId);
							accessor.executeUpdate(deleteMultiAttributeVf);
						} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}

						// Add all multi-value elements
						java.sql.PreparedStatement insertMultiAttributeVf = accessor.getPreparedStatement("RuleArguments_insertMultiAttributeVf");
						try {
							if (insertMultiAttributeVf == null) {
								insertMultiAttributeVf = accessor.createPreparedStatement("RuleArguments_insertMultiAttributeVf",
									accessor.createInsertRow("ATR2_RuleArguments_Vf", null, new String[] { "RuleArguments_ID", "vf" }));
							}
							for (lorlara.tresos.tresosdb.api.model.types.Numerical value : getVfs()) {
								insertMultiAttributeVf.setLong(1, m_dbId);
								insertMultiAttributeVf.setString(2, value.toString());
								if (accessor.executeUpdate(insertMultiAttributeVf) != 1) {
									m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute vf"));
									return;
								}
							}
						} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
						// Remove all multi-value elements
						dbLoadVts();
						// The Vt table follows the same delete-then-insert rewrite, with the
						// string values bound unchanged.
						java.sql.PreparedStatement deleteMultiAttributeVt = accessor.getPreparedStatement("RuleArguments_deleteMultiAttributeVt");
						try {
							if (deleteMultiAttributeVt == null) {
								deleteMultiAttributeVt = accessor.createPreparedStatement("RuleArguments_deleteMultiAttributeVt",
									accessor.deleteRowById("ATR2_RuleArguments_Vt", "RuleArguments_ID"));
							}
							deleteMultiAttributeVt.setLong(1, m_dbId);
							accessor.executeUpdate(deleteMultiAttributeVt);
						} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}

						// Add all multi-value elements
						java.sql.PreparedStatement insertMultiAttributeVt = accessor.getPreparedStatement("RuleArguments_insertMultiAttributeVt");
						try {
							if (insertMultiAttributeVt == null) {
								insertMultiAttributeVt = accessor.createPreparedStatement("RuleArguments_insertMultiAttributeVt",
									accessor.createInsertRow("ATR2_RuleArguments_Vt", null, new String[] { "RuleArguments_ID", "vt" }));
							}
							for (String value : getVts()) {
								insertMultiAttributeVt.setLong(1, m_dbId);
								insertMultiAttributeVt.setString(2, value);
								if (accessor.executeUpdate(insertMultiAttributeVt) != 1) {
									m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute vt"));
									return;
								}
							}
						} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
				}
				else {
					// Add entity to database
					java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RuleArguments_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("RuleArguments_insertSingleAttributes",
								accessor.createInsertRow("CMN2_RuleArguments", null, new String[] {  }));
						}
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The new id is read immediately after the insert on the same accessor;
						// every row written below depends on it as the RuleArguments_ID foreign
						// key.
						m_dbId = accessor.queryId();
					} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are saved only after m_dbId is set, since their rows refer
					// to it.
					dbSaveCustomAttributes();

					// The entity is registered in the cache once it has an id, so loaders that
					// later query this id get this instance rather than a new copy.
					accessor.getPersistentEntityCache().addEntity(this);

						// Add all multi-value elements
						java.sql.PreparedStatement insertMultiAttributeV = accessor.getPreparedStatement("RuleArguments_insertMultiAttributeV");
						try {
							if (insertMultiAttributeV == null) {
								insertMultiAttributeV = accessor.createPreparedStatement("RuleArguments_insertMultiAttributeV",
									accessor.createInsertRow("ATR2_RuleArguments_V", null, new String[] { "RuleArguments_ID", "v" }));
							}
							// For a first save, values added while the entity was transient are
							// still in m_vs and are written here. For example, after addV(x) and
							// addV(y) on a new entity, this loop inserts two rows.
							for (lorlara.tresos.tresosdb.api.model.types.Numerical value : getVs()) {
								insertMultiAttributeV.setLong(1, m_dbId);
								insertMultiAttributeV.setString(2, value.toString());
								if (accessor.executeUpdate(insertMultiAttributeV) != 1) {
									m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
									return;
								}
							}
						} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
						// Add all multi-value elements
						java.sql.PreparedStatement insertMultiAttributeVf = accessor.getPreparedStatement("RuleArguments_insertMultiAttributeVf");
						try {
							if (insertMultiAttributeVf == null) {
								insertMultiAttributeVf = accessor.createPreparedStatement("RuleArguments_insertMultiAttributeVf",
									accessor.createInsertRow("ATR2_RuleArguments_Vf", null, new String[] { "RuleArguments_ID", "vf" }));
							}
							for (lorlara.tresos.tresosdb.api.model.types.Numerical value : getVfs()) {
								insertMultiAttributeVf.setLong(1, m_dbId);
								insertMultiAttributeVf.setString(2, value.toString());
								if (accessor.executeUpdate(insertMultiAttributeVf) != 1) {
									m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
									return;
								}
							}
						} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
						// Add all multi-value elements
						java.sql.PreparedStatement insertMultiAttributeVt = accessor.getPreparedStatement("RuleArguments_insertMultiAttributeVt");
						try {
							if (insertMultiAttributeVt == null) {
								insertMultiAttributeVt = accessor.createPreparedStatement("RuleArguments_insertMultiAttributeVt",
									accessor.createInsertRow("ATR2_RuleArguments_Vt", null, new String[] { "RuleArguments_ID", "vt" }));
							}
							for (String value : getVts()) {
								insertMultiAttributeVt.setLong(1, m_dbId);
								insertMultiAttributeVt.setString(2, value);
								if (accessor.executeUpdate(insertMultiAttributeVt) != 1) {
									m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
									return;
								}
							}
						} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
					// Save outgoing references from entity
					dbSaveVtf(DB_SAVE_ENTITY);
					// A bit test, unlike the equality test at the top of this method, so any refs
					// value that includes the association bit also writes incoming links in the
					// same transaction.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// Save incoming references to entity
						dbSaveVtf(DB_SAVE_ASSOCIATIONS);
						dbSaveRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);
					}
				}
			}

			// Commit happens only when this call began the transaction and every step completed.
			// An early return skips it and leaves the rollback to the finally block.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Any path that left the self-started transaction open, whether an early return or an
			// exception, is rolled back. A transaction owned by a caller is left untouched.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Delete entity from database.
	 */
	@Override
	public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// A transient entity has no rows, so deleting it is a no-op.
		if (!dbIsPersistent())
			return;

		// Delete all associations with this instance
		unsetAllVtf();
		// This goes through setRuleBasedValueSpecification(null). When a parent is set,
		// nonRecursiveSetRuleBasedValueSpecification calls dbUnsetRuleBasedValueSpecification, and
		// that calls dbDelete again, so the whole delete may already have completed by the time
		// this returns.
		unsetAllRuleBasedValueSpecification();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Delete custom attribute values
		dbDeleteCustomAttributes();

		// Side-table rows are removed before the main row, so no RuleArguments_ID value is left
		// pointing at a missing entity.
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// Remove all multi-value attributes from entity
				java.sql.PreparedStatement removeMultiAttributeV = accessor.getPreparedStatement("RuleArguments_removeMultiAttributeV");
				try {
					if (removeMultiAttributeV == null) {
						removeMultiAttributeV = accessor.createPreparedStatement("RuleArguments_removeMultiAttributeV",
							accessor.deleteRowById("ATR2_RuleArguments_V", "RuleArguments_ID"));
					}
					// The same id parameter is used for all three side tables; each delete clears
					// every value of one attribute at once.
					removeMultiAttributeV.setLong(1, m_dbId);
					accessor.executeUpdate(removeMultiAttributeV);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				java.sql.PreparedStatement removeMultiAttributeVf = accessor.getPreparedStatement("RuleArguments_removeMultiAttributeVf");
				try {
					if (removeMultiAttributeVf == null) {
						removeMultiAttributeVf = accessor.createPreparedStatement("RuleArguments_removeMultiAttributeVf",
							accessor.deleteRowById("ATR2_RuleArguments_Vf", "RuleArguments_ID"));
					}
					removeMultiAttributeVf.setLong(1, m_dbId);
					accessor.executeUpdate(removeMultiAttributeVf);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				java.sql.PreparedStatement removeMultiAttributeVt = accessor.getPreparedStatement("RuleArguments_removeMultiAttributeVt");
				try {
					if (removeMultiAttributeVt == null) {
						removeMultiAttributeVt = accessor.createPreparedStatement("RuleArguments_removeMultiAttributeVt",
							accessor.deleteRowById("ATR2_RuleArguments_Vt", "RuleArguments_ID"));
					}
					removeMultiAttributeVt.setLong(1, m_dbId);
					accessor.executeUpdate(removeMultiAttributeVt);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				// Remove entity from database
				try {
					java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RuleArguments_removeSingleAttributes");
					if (removeSingleAttributes == null) {
						removeSingleAttributes = accessor.createPreparedStatement("RuleArguments_removeSingleAttributes",
							accessor.deleteRowById("CMN2_RuleArguments", "ID"));
					}
					removeSingleAttributes.setLong(1, m_dbId);
					// The main row is removed last, inside the same transaction as the side tables
					// when this call opened one.
					accessor.executeUpdate(removeSingleAttributes);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// The entity is taken out of the cache and detached, so dbIsPersistent becomes false; a
		// repeat call then returns at the first check, and a later dbSave starts a fresh insert.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
		// All entities of this model share one factory instance; getCustomAttributeDefinitions
		// uses it to learn the model type.
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
	}

	/**
	 * A null value means "not loaded". Getters fill the list from the side table on demand, and
	 * dbLoad resets it to null.
	 */
	protected java.util.List<lorlara.tresos.tresosdb.api.model.types.Numerical> m_vs = null;
	protected java.util.List<lorlara.tresos.tresosdb.api.model.types.Numerical> m_vfs = null;
	protected java.util.List<String> m_vts = null;
	/**
	 * The child set; null until dbLoadVtf or dbSaveVtf initializes it. dbLoadVtf also fills this
	 * field on other cached RuleArguments instances.
	 */
	private java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText> m_vtfs = null;
	/**
	 * The parent link. dbLoadRuleBasedValueSpecification sets it for every cached instance that a
	 * join row points at.
	 */
	private lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification m_ruleBasedValueSpecification = null;

	/**
	 * Replaces the list reference without saving; the loaders use it after a query, and dbSave
	 * writes whatever list is current the next time it runs.
	 */
	@SuppressWarnings("unchecked")
	protected void setVs_(java.util.List<lorlara.tresos.tresosdb.api.model.types.Numerical> vs) {
		m_vs = vs;
	}

	/**
	 * Returns the live list rather than a view, so changes made through it skip addV and removeV
	 * and their automatic dbSave.
	 */
	@SuppressWarnings("unchecked")
	protected java.util.List<lorlara.tresos.tresosdb.api.model.types.Numerical> getVs_() {
		dbLoadVs();
		return m_vs;
	}

	/**
	 * Get 'V' attribute values.
	 * <p>
	 * @return                    'V' attribute values
	 */
	@Override
	public synchronized java.util.List<? extends lorlara.tresos.tresosdb.api.model.types.Numerical> getVs() {
		// The unmodifiable view wraps the live list, so values added or removed later show up to a
		// caller that still holds the view.
		dbLoadVs();
		return java.util.Collections.unmodifiableList(m_vs);
	}

	/**
	 * Add 'V' attribute value.
	 * <p>
	 * @param v                   'V' attribute value to add
	 */
	@Override
	public synchronized void addV(lorlara.tresos.tresosdb.api.model.types.Numerical v) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// A null value is rejected up front; it could not be written back, since dbSave calls
		// toString on each value.
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("v", v);
		dbLoadVs();
		try {
			m_vs.add(v);
		} catch (java.lang.ClassCastException e) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
		}
		// Each add triggers a save. On a persistent entity that rewrites all three side tables, so
		// adding n values one by one does n full rewrites; on a transient entity dbSave returns at
		// once.
		dbSave();
	}

	/**
	 * Remove 'V' attribute value.
	 * <p>
	 * @param v                   'V' attribute value to remove
	 */
	@Override
	public synchronized void removeV(lorlara.tresos.tresosdb.api.model.types.Numerical v) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("v", v);
		dbLoadVs();
		// Matching uses equals, and only the first equal element is removed. When no element
		// matches, nothing changes and no save runs.
		if (m_vs.contains(v)) {
			m_vs.remove(v);
			dbSave();
		}
	}
	/**
	 * Drops the cached list so the next access reloads it from the database; dbLoad calls this.
	 */
	protected void flushV() {
		m_vs = null;
	}
	@Override
	public synchronized boolean isVOptional() {
		// Reported as optional, so an empty V list is valid for this element.
		return true;
	}
	@SuppressWarnings("unchecked")
	protected void setVfs_(java.util.List<lorlara.tresos.tresosdb.api.model.types.Numerical> vfs) {
		m_vfs = vfs;
	}

	@SuppressWarnings("unchecked")
	protected java.util.List<lorlara.tresos.tresosdb.api.model.types.Numerical> getVfs_() {
		dbLoadVfs();
		return m_vfs;
	}

	/**
	 * Get 'Vf' attribute values.
	 * <p>
	 * @return                    'Vf' attribute values
	 */
	@Override
	public synchronized java.util.List<? extends lorlara.tresos.tresosdb.api.model.types.Numerical> getVfs() {
		dbLoadVfs();
		return java.util.Collections.unmodifiableList(m_vfs);
	}

	/**
	 * Add 'Vf' attribute value.
	 * <p>
	 * @param vf                   'Vf' attribute value to add
	 */
	@Override
	public synchronized void addVf(lorlara.tresos.tresosdb.api.model.types.Numerical vf) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Same add-then-save contract as addV, for the Vf list.
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("vf", vf);
		dbLoadVfs();
		try {
			m_vfs.add(vf);
		} catch (java.lang.ClassCastException e) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
		}
		dbSave();
	}

	/**
	 * Remove 'Vf' attribute value.
	 * <p>
	 * @param vf                   'Vf' attribute value to remove
	 */
	@Override
	public synchronized void removeVf(lorlara.tresos.tresosdb.api.model.types.Numerical vf) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("vf", vf);
		dbLoadVfs();
		// Same contract as removeV: only a value that is present causes a save.
		if (m_vfs.contains(vf)) {
			m_vfs.remove(vf);
			dbSave();
		}
	}
	protected void flushVf() {
		m_vfs = null;
	}
	@Override
	public synchronized boolean isVfOptional() {
		return true;
	}
	@SuppressWarnings("unchecked")
	protected void setVts_(java.util.List<String> vts) {
		m_vts = vts;
	}

	@SuppressWarnings("unchecked")
	protected java.util.List<String> getVts_() {
		dbLoadVts();
		return m_vts;
	}

	/**
	 * Get 'Vt' attribute values.
	 * <p>
	 * @return                    'Vt' attribute values
	 */
	@Override
	public synchronized java.util.List<? extends String> getVts() {
		dbLoadVts();
		return java.util.Collections.unmodifiableList(m_vts);
	}

	/**
	 * Add 'Vt' attribute value.
	 * <p>
	 * @param vt                   'Vt' attribute value to add
	 */
	@Override
	public synchronized void addVt(String vt) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Same add-then-save contract as addV, for string values.
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("vt", vt);
		dbLoadVts();
		try {
			m_vts.add(vt);
		} catch (java.lang.ClassCastException e) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
		}
		dbSave();
	}

	/**
	 * Remove 'Vt' attribute value.
	 * <p>
	 * @param vt                   'Vt' attribute value to remove
	 */
	@Override
	public synchronized void removeVt(String vt) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("vt", vt);
		dbLoadVts();
		// String equality decides the match, so removing "a" drops one row with exactly that text
		// on the next rewrite.
		if (m_vts.contains(vt)) {
			m_vts.remove(vt);
			dbSave();
		}
	}
	protected void flushVt() {
		m_vts = null;
	}
	@Override
	public synchronized boolean isVtOptional() {
		return true;
	}
	/**
	 * Replaces the whole child set through removeVtf and addVtf, so every database link and
	 * back-link is updated one child at a time.
	 */
	@SuppressWarnings("unchecked")
	protected void setVtfs_(java.util.Set<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText> vtfs) {
		java.util.Set<? extends lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText> entities = getVtfs();
		if (entities != null) {
			// The current set is copied first: getVtfs returns a live view of m_vtfs, and
			// removeVtf changes m_vtfs during the loop.
			for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText entity : new java.util.ArrayList<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText>(entities))
				removeVtf(entity);
		}
		if (vtfs != null) {
			for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText entity : vtfs)
				addVtf(entity);
		}
	}

	/**
	 * The unchecked cast through a wildcard relies on every stored child being a NumericalOrText
	 * implementation; the model child accessors read the set through this method.
	 */
	@SuppressWarnings("unchecked")
	protected java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NumericalOrText> getVtfs_() {
		dbLoadVtf(false);
		return (java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NumericalOrText>)(java.util.LinkedHashSet<?>)m_vtfs;
	}

	/**
	 * Add 'Vtf' child entity.
	 * <p>
	 * @param vtf                  'Vtf' child entity to add
	 */
	@Override
	public void addVtf(lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText vtf)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Do not accept invalid input
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("vtf", vtf);

		// Adding a child that is already present returns without checks or writes.
		dbLoadVtf(false);
		if (m_vtfs.contains(vtf))
			return;
		// The membership and database rules are checked before the child is changed; the link
		// itself is made by the child's nonRecursiveSetRuleArguments, and this method does not add
		// to m_vtfs directly.
		checkAddVtf(vtf);
		((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NumericalOrText)vtf).nonRecursiveSetRuleArguments(this);
	}

	public void nonRecursiveAddVtf(lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText vtf)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Adds without a membership check, since the set ignores repeats, and writes the foreign
		// key. dbSetVtf skips the write when the child is already marked as set.
		dbLoadVtf(false);
		m_vtfs.add(vtf);
		dbSetVtf(vtf);
	}

	/**
	 * A null child passes this check; addVtf rejects null before it gets here.
	 */
	private void checkAddVtf(lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText vtf)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Do not add entity to TresosDB if it is already part of a persistent TresosDB
		if (vtf == null)
			return;
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)vtf).modelGetParent();
		// A child that already belongs to a TresosDB but has no parent is a root element there and
		// cannot become a child.
		if (vtf.dbGetTresosDB() != null && parent == null)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// Both sides must belong to the same model when both belong to one; an entity with no
		// TresosDB on either side is allowed.
		if (dbGetTresosDB() != null && vtf.dbGetTresosDB() != null && dbGetTresosDB() != vtf.dbGetTresosDB())
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Remove 'Vtf' child entity.
	 * <p>
	 * @param vtf                  'Vtf' child entity to remove
	 */
	@Override
	public void removeVtf(lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText vtf)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Do not accept invalid input
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("vtf", vtf);

		dbLoadVtf(false);
		// A child that is not in the set leaves the set, the child and the database unchanged.
		if (m_vtfs.contains(vtf)) {
			m_vtfs.remove(vtf);
			vtf.setRuleArguments(null);
			dbUnsetVtf(vtf);
		}
	}

	/**
	 * Removes only this side of the link and its foreign key; the child's own parent field is not
	 * cleared here.
	 */
	public void nonRecursiveRemoveVtf(lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText vtf)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Do not accept invalid input
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("vtf", vtf);

		dbLoadVtf(false);
		if (m_vtfs.contains(vtf)) {
			m_vtfs.remove(vtf);
			dbUnsetVtf(vtf);
		}
	}
	protected void unsetAllVtf() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadVtf(false);
		if (m_vtfs == null)
			return;
		// Iterates over a copy because the loop changes the children, and clear runs only after
		// every link has been removed.
		java.util.List<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText> elements = new java.util.ArrayList<>(m_vtfs);
		for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText vtf : elements) {
			vtf.setRuleArguments(null);
			dbUnsetVtf(vtf);
		}
		m_vtfs.clear();
	}

	/**
	 * Get 'Vtf' child entities.
	 * <p>
	 * @return                     'Vtf' child entities
	 */
	@Override
	public java.util.Set<? extends lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText> getVtfs() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadVtf(false);
		// A read-only view of the live set, so a caller sees later additions and removals.
		return java.util.Collections.unmodifiableSet(m_vtfs);
	}

	/**
	 * Check if Vtf is optional.
	 * <p>
	 * @return                     True if Vtf is optional
	 */
	@Override
	public boolean isVtfOptional() {
		return true;
	}

	private void dbSetVtf(lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText vtf) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetVtf(vtf, DB_SAVE_BOTH);
	}
	/**
	 * Records the children whose foreign key already holds this id. dbSetVtf uses it to skip
	 * repeated UPDATEs, and dbUnsetVtf clears only what was written.
	 */
	private java.util.HashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText> m_dbIsSetVtfs = new java.util.HashSet<>(4);
	private void dbSetVtf(
		lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText vtf,
		int ref)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Set property in database
		if (dbIsPersistent()) {
			// Database writes happen only for a persistent entity; a transient parent keeps its
			// children in memory, and dbSaveVtf writes their links later.
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Save dependencies
				if (!vtf.dbIsPersistent())
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)vtf).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)vtf).dbSave(m_tresosDB, ref);

				// Once marked, a child is not written again until dbUnsetVtf removes the mark.
				if (!m_dbIsSetVtfs.contains(vtf)) {
					// The id is read after the save above, so a child that was just inserted has
					// its new id here.
					long otherId = vtf.dbGetId();
					// Set property in database
					java.sql.PreparedStatement query = accessor.getPreparedStatement("RuleArguments_dbSetVtf");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("RuleArguments_dbSetVtf",
								accessor.createUpdateRow("CMN2_NumericalOrText", "ID", null, new String[] { "NumericalOrText_RuleArguments_ID" }));
						}
						// Parameter 1 is the foreign key value (this entity's id) and parameter 2
						// selects the child row by its ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is marked only after the update returned, so a failed write
						// leaves it unmarked for the next attempt.
						m_dbIsSetVtfs.add(vtf);
					} catch (java.sql.SQLException e) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetVtf(lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText vtf) {
		// Unset property in database
		if (dbIsPersistent() && vtf.dbIsPersistent() && m_dbIsSetVtfs.contains(vtf)) {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = vtf.dbGetId();
				// Unset property in database
				java.sql.PreparedStatement query = accessor.getPreparedStatement("RuleArguments_dbSetVtf");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RuleArguments_dbSetVtf",
							accessor.createUpdateRow("CMN2_NumericalOrText", "ID", null, new String[] { "NumericalOrText_RuleArguments_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The mark is dropped even when no UPDATE ran, so a child that is added again is written
		// afresh.
		m_dbIsSetVtfs.remove(vtf);
	}

	/**
	 * Loads the children of every RuleArguments in one query, then distributes them by owner id. A
	 * per-type flag in the cache records that this has happened.
	 */
	protected void dbLoadVtf(boolean recurse) {
		if (dbIsPersistent()) {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// If references are already loaded do nothing
				if (cache.isLoaded(dbGetType(), 0)) {
					// Once the type is marked loaded, a non-recursive call only makes sure this
					// instance has a set. An entity that had no children in that bulk load gets an
					// empty set.
					if (!recurse) {
						// Initialize unloaded references
						if (m_vtfs == null) {
							// Initialize unloaded reference to empty collection
							m_vtfs = new java.util.LinkedHashSet<>();
						}
						return;
					}
					// A recursive call reloads: this instance's set is cleared and refilled by the
					// distribution loop below.
					m_vtfs = null;
				}

				// Load references from database
				java.util.List<String> dbLoadAttributesVtf = java.util.Arrays.asList(new String[] { "vf", "vt" });
				// No id parameter is bound on this statement, so one execution covers the children
				// of all RuleArguments. The loader also reads the vf and vt attribute columns of
				// each child.
				java.sql.PreparedStatement query = accessor.getPreparedStatement("RuleArguments_dbLoadVtf");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RuleArguments_dbLoadVtf",
							accessor.createSelectRow("CMN2_NumericalOrText", "ID", null, "NumericalOrText_RuleArguments_ID",
								dbLoadAttributesVtf.toArray(new String[dbLoadAttributesVtf.size()])));
					}
					java.util.List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText>> referencedIds = new java.util.ArrayList<>();
					// The pairs carry each child's owner id in their first element, read from the
					// last column of the row.
					lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NumericalOrText.dbClassLoadNumericalOrText(m_tresosDB, query, dbLoadAttributesVtf, recurse, referencedIds);

					// Add all loaded references to this entity
					boolean isDbClassLoadRuleArguments = false;
					for (lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments)cache.getEntity(dbGetType(), id);
						// The first owner id missing from the cache triggers one load of all
						// RuleArguments; later misses in the same pass do not reload. Example:
						// twelve children whose owners include two uncached ones cause exactly one
						// class load.
						if (other == null && !isDbClassLoadRuleArguments) {
							// Referenced entity is not loaded yet, so load all entities of this class from database now
							dbClassLoadRuleArguments(m_tresosDB, false);
							isDbClassLoadRuleArguments = true;
							other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments)cache.getEntity(dbGetType(), id);
						}
						// The instanceof test also filters out a null when the owner is still
						// missing after the class load; such a child is then attached to no
						// RuleArguments.
						if (other instanceof lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments) {
							if (((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments)other).m_vtfs == null)
								((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments)other).m_vtfs = new java.util.LinkedHashSet<>();
							((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments)other).m_vtfs.add(referencedId.getLast());
							((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments)other).m_dbIsSetVtfs.add(referencedId.getLast());
						}
					}
					// The loaded flag is set only after the distribution finished; a failing load
					// leaves it unset, so the next call queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Transient entities, and persistent ones whose load failed, still end up with an empty
		// set, so callers can iterate m_vtfs without a null check.
		synchronized (this) {
			// Initialize unloaded references
			if (m_vtfs == null) {
				// Initialize unloaded reference to empty collection
				m_vtfs = new java.util.LinkedHashSet<>();
			}
		}
	}

	protected void dbSaveVtf(int ref)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Set property in database
		if (dbIsPersistent()) {
			// Only children already in memory are written; a null set becomes empty and nothing is
			// loaded from the database.
			if (m_vtfs != null) {
				// Save all loaded references
				for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText o : m_vtfs)
					dbSetVtf(o, ref);
			}
			else
				m_vtfs = new java.util.LinkedHashSet<>();
		}
	}

	/**
	 * Delegates to the public setter, so the membership checks and back-link updates apply here as
	 * well.
	 */
	@SuppressWarnings("unchecked")
	protected void setRuleBasedValueSpecification_(lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification ruleBasedValueSpecification) {
		setRuleBasedValueSpecification(ruleBasedValueSpecification);
	}

	protected lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedValueSpecification getRuleBasedValueSpecification_() {
		dbLoadRuleBasedValueSpecification(false);
		return (lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedValueSpecification)m_ruleBasedValueSpecification;
	}

	/**
	 * Set 'RuleBasedValueSpecification' reference.
	 * <p>
	 * @param ruleBasedValueSpecification 'RuleBasedValueSpecification' reference to set
	 * or null to unset 'RuleBasedValueSpecification' reference.
	 */
	@Override
	public void setRuleBasedValueSpecification(lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification ruleBasedValueSpecification)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Setting the current parent again returns before any check runs.
		dbLoadRuleBasedValueSpecification(false);
		if (m_ruleBasedValueSpecification == ruleBasedValueSpecification)
			return;
		checkSetRuleBasedValueSpecification(ruleBasedValueSpecification);
		nonRecursiveSetRuleBasedValueSpecification(ruleBasedValueSpecification);
	}

	public void nonRecursiveSetRuleBasedValueSpecification(lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification ruleBasedValueSpecification)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadRuleBasedValueSpecification(false);
		if (m_ruleBasedValueSpecification == ruleBasedValueSpecification)
			return;
		// The old parent is kept so that its back link can be cleared and, when unsetting, this
		// entity's rows deleted.
		lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification old = m_ruleBasedValueSpecification;

		// The old parent loses its reference to these arguments before the new one is set, so it
		// does not keep pointing at an entity it no longer owns.
		if (old instanceof lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedValueSpecification)
			((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedValueSpecification)old).nonRecursiveSetArguments(null);

		// Unset reference?
		if (ruleBasedValueSpecification == null) {
			// The field is cleared before the delete: dbDelete sets the parent to null again, and
			// with the field already null that inner call returns at the identity check instead of
			// recursing.
			m_ruleBasedValueSpecification = null;
			dbUnsetRuleBasedValueSpecification(old);
			// After the delete, the entity and any loaded children are detached from the model.
			dbSetTresosDB(null);
		}

		m_ruleBasedValueSpecification = ruleBasedValueSpecification;
		if (m_ruleBasedValueSpecification != null) {
			// The new parent may already hold other arguments; those lose their parent link first,
			// so a specification keeps one RuleArguments.
			if (m_ruleBasedValueSpecification.getArguments() instanceof lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments)
				((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments)m_ruleBasedValueSpecification.getArguments()).nonRecursiveSetRuleBasedValueSpecification(null);
			if (m_ruleBasedValueSpecification instanceof lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedValueSpecification)
				((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedValueSpecification)m_ruleBasedValueSpecification).nonRecursiveSetArguments(this);
			// The arguments take the parent's TresosDB, and dbSetTresosDB passes it on to the
			// loaded children.
			dbSetTresosDB(m_ruleBasedValueSpecification.dbGetTresosDB());
			dbSetRuleBasedValueSpecification(m_ruleBasedValueSpecification);
		}
	}

	private void checkSetRuleBasedValueSpecification(lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification ruleBasedValueSpecification) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Unsetting is always allowed; the null case is handled by
		// nonRecursiveSetRuleBasedValueSpecification.
		if (ruleBasedValueSpecification == null)
			return;
		// Do not add entity to TresosDB if it is already part of a persistent TresosDB
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		// A parent in another model is rejected; either side having no TresosDB passes.
		if (dbGetTresosDB() != null && ruleBasedValueSpecification.dbGetTresosDB() != null && dbGetTresosDB() != ruleBasedValueSpecification.dbGetTresosDB())
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllRuleBasedValueSpecification() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Routes through the public setter; when a parent is set this deletes the entity, which
		// dbDelete relies on.
		setRuleBasedValueSpecification(null);
	}

	/**
	 * Get 'RuleBasedValueSpecification' reference.
	 * <p>
	 * @return                    'RuleBasedValueSpecification' reference
	 */
	@Override
	public lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification getRuleBasedValueSpecification() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadRuleBasedValueSpecification(false);
		return m_ruleBasedValueSpecification;
	}
	@Override
	public lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification getValidRuleBasedValueSpecification() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Throws when no parent is set, so callers that require a parent do not get a null back.
		if (!isRuleBasedValueSpecificationValid())
			throw newInvalidQueryException("RuleBasedValueSpecification");
		return getRuleBasedValueSpecification();
	}

	/**
	 * Checks whether query to 'RuleBasedValueSpecification' reference fulfills upper bound.
	 * <p>
	 * @return                    True if query will return a single result
	 */
	@Override
	public boolean isRuleBasedValueSpecificationValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Loads the link first, so a persistent entity whose join row is not yet in memory is not
		// reported as having no parent.
		dbLoadRuleBasedValueSpecification(false);
		return m_ruleBasedValueSpecification != null;
	}

	/**
	 * Check if RuleBasedValueSpecification is optional.
	 * <p>
	 * @return                     True if RuleBasedValueSpecification is optional
	 */
	@Override
	public boolean isRuleBasedValueSpecificationOptional() {
		return true;
	}

	private void dbSetRuleBasedValueSpecification(
		lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification ruleBasedValueSpecification)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbSetRuleBasedValueSpecification(ruleBasedValueSpecification, DB_SAVE_BOTH);
	}
	private void dbSetRuleBasedValueSpecification(
		lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification ruleBasedValueSpecification,
		int ref)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{

	}

	private void dbUnsetRuleBasedValueSpecification(
		lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification ruleBasedValueSpecification)
	{
		// A RuleArguments without a parent does not keep its rows: removing the parent deletes
		// this entity, and the argument is not read.
		dbDelete();
	}

	protected void dbLoadRuleBasedValueSpecification(boolean recurse)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// A transient entity has no join rows to read and keeps its in-memory parent field.
		if (dbIsPersistent()) {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// If reference is already loaded do nothing
				if (!recurse && cache.isLoaded(dbGetType(), 1))
					return;

				// Load references from database
				java.util.List<String> dbLoadAttributesRuleBasedValueSpecification = java.util.Arrays.asList(new String[] { "rule", "maxSizeToFill" });
				java.sql.PreparedStatement query = accessor.getPreparedStatement("RuleArguments_dbLoadRuleBasedValueSpecification");
				try {
					if (query == null) {
						// The statement joins the specification table with this class's table
						// through RuleArguments_RuleBasedValueSpecification_ID, and also reads the
						// rule and maxSizeToFill columns of each specification.
						query = accessor.createPreparedStatement("RuleArguments_dbLoadRuleBasedValueSpecification",
							accessor.createSelectIdsFromJoin("CMN2_RuleBasedValueSpecification", "ID", null,
								"CMN2_RuleArguments", "ID",
								"RuleArguments_RuleBasedValueSpecification_ID",
								dbLoadAttributesRuleBasedValueSpecification.toArray(new String[dbLoadAttributesRuleBasedValueSpecification.size()])));
					}
					java.util.List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification>> referencedIds = new java.util.ArrayList<>();
					lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedValueSpecification.dbClassLoadRuleBasedValueSpecification(m_tresosDB, query, dbLoadAttributesRuleBasedValueSpecification, recurse, referencedIds);

					// Add all loaded references to this entity
					m_ruleBasedValueSpecification = null;
					boolean isDbClassLoadRuleArguments = false;
					for (lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						// The first element of each pair is a RuleArguments id taken from the
						// join; the loop attaches the specification to that instance, not only to
						// this one.
						lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadRuleArguments) {
							// Referenced entity is not loaded yet, so load all entities of this class from database now
							dbClassLoadRuleArguments(m_tresosDB, false);
							isDbClassLoadRuleArguments = true;
							other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments) {
							((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments)other).m_ruleBasedValueSpecification = referencedId.getLast();
						}
					}
					// Flag 1 marks the parent links of this type as loaded; later non-recursive
					// calls return without a query, even for entities the join did not cover.
					cache.setLoaded(dbGetType(), 1);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveRuleBasedValueSpecification(int ref)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Set property in database
		if (dbIsPersistent() && m_ruleBasedValueSpecification != null) {
			// Save reference
			dbSetRuleBasedValueSpecification(m_ruleBasedValueSpecification, ref);
		}
	}

	/**
	 * Get all possible types of the parent of this entity.
	 * <p>
	 * @return                    All possible parent entity types
	 */
	public static java.util.List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
		// A fixed-size list built on each call; adding to or removing from it throws
		// UnsupportedOperationException.
		return java.util.Arrays.asList(new Class[] {
			lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,
			lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType.class,
			lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo.class,
			lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation.class,
			lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior.class,
			lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription.class,
			lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation.class,
			lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification.class,
			lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey.class,
			lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps.class,
			lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement.class,
			lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier.class,
			lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula.class,
			lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition.class,
			lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition.class,
			lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition.class,
			lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord.class,
			lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType.class,
			lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter.class,
			lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement.class,
			lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent.class,
			lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier.class,
			lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults.class,
			lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine.class,
			lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine.class,
			lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine.class,
			lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument.class,
			lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage.class,
			lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap.class,
			lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal.class,
			lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior.class,
			lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalRuleBasedValueSpecification.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedAxisCont.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueCont.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg.class,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior.class,
			lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal.class,
			lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps.class,
			lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype.class,
		});
	}

	/**
	 * Get parent of this entity.
	 * <p>
	 * @return                    Parent of entity or null if no parent is set
	 */
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
		// The specification is the only parent source, so an entity without one counts as a root
		// for the model API and for the check in dbSave.
		lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification parent = getRuleBasedValueSpecification();
		if (parent != null)
			return (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)parent;
		return null;
	}

	/**
	 * Checks whether this entity has a parent.
	 * <p>
	 * @return                    True if entity has a parent
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Get a new instance of this entity's class.
	 * <p>
	 * @return                    New instance
	 */
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
		// Returns a transient instance with no TresosDB and no values, created by the no-argument
		// constructor.
		return new lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments();
	}

	/**
	 * Get name of a child.
	 * <p>
	 * @param child               Child to obtain name from
	 * @return                    Name of child
	 */
	@Override
	public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		// Only an INumericalOrText child whose modelGetParent is this instance is named "vtf"; any
		// other entity gets null.
		if (child instanceof lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText && child.modelGetParent() == this)
			return "vtf";
		return null;
	}

	/**
	 * Child entities can be added at runtime.
	 * <p>
	 * @return                    Child entities accept runtime inserts
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on first request without locking; threads that race here each build an equal
	 * unmodifiable list, so either result serves.
	 */
	private static java.util.List<String> s_modelChildNames = null;

	/**
	 * Get names of all child entity types.
	 * <p>
	 * @return                    Names of child entity types.
	 */
	@Override
	public java.util.List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			java.util.List<String> modelChildNames = java.util.Arrays.asList(new String[] {
				"vtf",
			});
			s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Get all child entities.
	 * <p>
	 * @return                    All child entities
	 */
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<>();
		// Copies the children into a new list, so callers may change the result without touching
		// the child set.
		results.addAll(getVtfs_());
		return results;
	}

	/**
	 * Get child entities of a certain type.
	 * <p>
	 * @param name                Name of child type
	 * @return                    Child entities of type <code>name</code>
	 */
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<>();
		// A null name throws NullPointerException from the string switch before any
		// TresosDBException check.
		switch (name) {
			case "vtf":
				results.addAll(getVtfs_());
				return results;
		}
		// Reached for every name other than "vtf", because the one case returns.
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Add child entity.
	 * <p>
	 * @param name                Name of child type
	 * @param child               Child entity to add
	 */
	@Override
	public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch (name) {
			case "vtf":
				// The type check comes before the cast, so a wrong child type raises
				// TresosDBException instead of ClassCastException.
				if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText))
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText.class.getSimpleName());
				addVtf((lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText)child);
				return;
		}
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Remove child entity.
	 * <p>
	 * @param name                Name of child type
	 * @param child               Child entity to remove
	 */
	@Override
	public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch (name) {
			case "vtf":
				if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText))
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText.class.getSimpleName());
				// Goes through removeVtf, so the child's parent field and the database foreign key
				// are both cleared.
				removeVtf((lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText)child);
				return;
		}
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Check if child entity has upper bound of 1.
	 * <p>
	 * @param name                Name of child type
	 * @return                    True if entity has upper bound of 1
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "vtf":
				// The children form an unordered set of any size; modelIsChildOrdered and
				// modelIsChildAtpSplitable give the same false answer for "vtf".
				return false;
		}
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Check if child entity is ATP split.
	 * <p>
	 * @param name                Name of child type
	 * @return                    True if entity is ATP split
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "vtf":
				return false;
		}
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Check if child entity is ordered.
	 * <p>
	 * @param name                Name of child type
	 * @return                    True if entity is ordered
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "vtf":
				return false;
		}
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Get type name of child entity.
	 * <p>
	 * @param name                Name of child type
	 * @return                    Type name of child entity
	 */
	public java.lang.Class<?> modelGetChildType(String name) {
		switch (name) {
			case "vtf":
				// Reports the interface type that modelAddChild checks before it adds a child.
				return lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText.class;
		}
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Get names of all association types.
	 * <p>
	 * @return                    Names of association types.
	 */
	@Override
	public java.util.List<String> modelGetReferenceNames() {
		// An immutable empty list: this element has no association references.
		return java.util.Collections.emptyList();
	}

	/**
	 * Get all associated entities.
	 * <p>
	 * @return                    All associated entities
	 */
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
		// Unlike modelGetReferenceNames, this returns a new mutable empty list on each call.
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<>();
		return results;
	}

	/**
	 * Get associated entities of a certain type.
	 * <p>
	 * @param name                Name of association type
	 * @return                    Associated entities of type <code>name</code>
	 */
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name) {
		// Every name is rejected, matching the empty list of reference names.
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * Check if reference is ATP split.
	 * <p>
	 * @param name                Name of reference type
	 * @return                    True if reference is ATP split
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// This entity has no references, so every name is unknown
		String key = name;
		int index = -1;
		// With no cases, index keeps -1 and the name check throws; a null name throws
		// NullPointerException from hashCode first.
		switch (key.hashCode()) {
		}
		if (index == -1)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		return false;
	}

	/**
	 * Check if reference is AUTOSAR original.
	 * <p>
	 * @param name                Name of reference type
	 * @return                    True if reference is AUTOSAR original
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// This entity has no references, so every name is unknown
		String key = name;
		int index = -1;
		// Same name check as modelIsReferenceAtpSplitable, with the same result for any name.
		switch (key.hashCode()) {
		}
		if (index == -1)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		return true;
	}

	/**
	 * Check if reference is ordered.
	 * <p>
	 * @param name                Name of association type
	 * @return                    True if reference is ordered
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// This entity has no references, so every name is unknown
		String key = name;
		int index = -1;
		switch (key.hashCode()) {
		}
		if (index == -1)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		return false;
	}

	/**
	 * Add reference.
	 * <p>
	 * @param name                Name of association type
	 * @param ref                 References to add
	 */
	@Override
	public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		// This entity has no references, so every name is unknown
		String key = name;
		int index = -1;
		// No name can match, so modelAddReference throws for every call and changes nothing.
		switch (key.hashCode()) {
		}
		if (index == -1)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		return;
	}

	/**
	 * Remove reference.
	 * <p>
	 * @param name                Name of association type
	 * @param ref                 References to remove
	 */
	@Override
	public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		// This entity has no references, so every name is unknown
		String key = name;
		int index = -1;
		switch (key.hashCode()) {
		}
		if (index == -1)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		return;
	}

	/**
	 * Check if reference has upper bound of 1.
	 * <p>
	 * @param name                Name of reference type
	 * @return                    True if reference has upper bound of 1
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// This entity has no references, so every name is unknown
		String key = name;
		int index = -1;
		switch (key.hashCode()) {
		}
		if (index == -1)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		return false;
	}

	/**
	 * Lazily built cache for modelGetAttributeNames, on the same unsynchronized first-use pattern
	 * as s_modelChildNames.
	 */
	private static java.util.List<String> s_modelAttributeNames = null;

	/**
	 * Get type name of reference.
	 * <p>
	 * @param name                Name of reference type
	 * @return                    Type name of reference
	 */
	public Class<?> modelGetReferenceType(String name) {
		// This entity has no references, so every name is unknown
		String key = name;
		int index = -1;
		switch (key.hashCode()) {
		}
		if (index == -1)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		return null;
	}

	/**
	 * Get names of all attribute types.
	 * <p>
	 * @return                    Names of attribute types.
	 */
	@Override
	public java.util.List<String> modelGetAttributeNames() {
		// The order v, vf, vt here matches the order in which modelGetAttributes concatenates the
		// values.
		if (s_modelAttributeNames == null) {
			java.util.List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {
				"v",
				"vf",
				"vt",
			});
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Get attributes of a certain type.
	 * <p>
	 * @param name                Name of attribute type
	 * @return                    Attributes of type <code>name</code>
	 */
	@Override
	public java.util.List<Object> modelGetAttribute(String name) {
		java.util.List<Object> results = new java.util.LinkedList<>();
		switch (name) {
			case "v":
				// The live list from getVs_ is copied into the result, so changes to the result do
				// not reach the entity or the database.
				results.addAll(getVs_());
				break;
			case "vf":
				results.addAll(getVfs_());
				break;
			case "vt":
				results.addAll(getVts_());
				break;
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Get all attributes.
	 * <p>
	 * @return                    All attributes.
	 */
	public java.util.List<Object> modelGetAttributes() {
		// Values from all three attributes are concatenated with no marker. For example, v = [1,
		// 2], vf = [3] and vt = ["a"] give [1, 2, 3, "a"], so the source attribute of each value
		// cannot be recovered.
		java.util.List<Object> results = new java.util.LinkedList<>();
		results.addAll(getVs_());
		results.addAll(getVfs_());
		results.addAll(getVts_());
		return results;
	}

	/**
	 * Add attribute.
	 * <p>
	 * @param name                Name of attribute type
	 * @param value               Attributes to add
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "v":
				// The cast happens before addV, so a value of the wrong type raises
				// ClassCastException and no attribute changes.
				addV((lorlara.tresos.tresosdb.api.model.types.Numerical)value);
				break;
			case "vf":
				addVf((lorlara.tresos.tresosdb.api.model.types.Numerical)value);
				break;
			case "vt":
				addVt((String)value);
				break;
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Remove attribute.
	 * <p>
	 * @param name                Name of attribute type
	 * @param value               Attributes to remove
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "v":
				// Goes through removeV, so a value that is present triggers a save and an absent
				// one changes nothing.
				removeV((lorlara.tresos.tresosdb.api.model.types.Numerical)value);
				break;
			case "vf":
				removeVf((lorlara.tresos.tresosdb.api.model.types.Numerical)value);
				break;
			case "vt":
				removeVt((String)value);
				break;
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Check if attribute has upper bound of 1.
	 * <p>
	 * @param name                Name of attribute type
	 * @return                    True if attribute has upper bound of 1
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All three attributes are multi-valued; any other name is rejected below.
		switch (name) {
			case "v":
				return false;
			case "vf":
				return false;
			case "vt":
				return false;
		}
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	/**
	 * Get type name of attribute.
	 * <p>
	 * @param name                Name of attribute type
	 * @return                    Type name of attribute
	 */
	public java.lang.Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "v":
				// Both numeric attributes use Numerical; the value type of vt is String.
				return lorlara.tresos.tresosdb.api.model.types.Numerical.class;
			case "vf":
				return lorlara.tresos.tresosdb.api.model.types.Numerical.class;
			case "vt":
				return String.class;
		}
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	/**
	 * Verify entity using <code>verifier</code>.
	 * <p>
	 * @param verifier            Verifier
	 * @param recursive           Whether to verify child entities recursively.
	 * @param status              Return status
	 */
	@Override
	public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status) {
		// Only AbstractVerifier subclasses can check this element; the element is checked first,
		// then its children in set order when recursive is true.
		if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) {
			((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)verifier).verifyRuleArguments(this, status);
			if (recursive) {
				// Each child is verified recursively whatever the caller passed, so a recursive
				// call reaches the whole subtree.
				for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText child : getVtfs_())
					child.verify(verifier, true, status);
			}
		} else if (verifier == null) {
			// With a null status, a missing or incompatible verifier is not reported.
			if (status != null)
				status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments"));
		} else {
			if (status != null)
				status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments"));
		}
	}

	/**
	 * Get custom attribute definitions of entity.
	 * <p>
	 * @return                    All custom attribute definitions of this entity
	 */
	@Override
	public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed key "RuleArguments",
		// so every instance of this class shares them.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			dbGetFactory().getModelType(), "RuleArguments");
	}

	/**
	 * Get custom attribute definition of entity.
	 * <p>
	 * @param attributeName       Name of attribute definition
	 * @return                    Required attribute definition for custom attributes for this entity.
	 */
	@Override
	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same model type and key as getCustomAttributeDefinitions, narrowed to the one
		// attribute name.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(
			dbGetFactory().getModelType(), "RuleArguments", attributeName);
	}

}
