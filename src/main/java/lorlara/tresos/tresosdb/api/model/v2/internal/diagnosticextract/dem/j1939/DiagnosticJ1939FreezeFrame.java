/*
 * Stores a J1939 freeze frame in a relational database as one row of the shared common-element
 * table, keyed by ID and tagged with a type discriminator. Spn references live in a junction
 * table, and the node reference lives in a foreign-key column of the element's own row. The static
 * dbClassLoad methods run a query, map each row to a class through its discriminator, and reuse
 * the cached instance or build and cache a new one by reflection. Instance methods load the three
 * string attributes, insert or update the row inside a transaction they open only when none is
 * active, and remove references before deleting the row. Spn and node references are loaded
 * lazily, once per type, for all freeze frames at once; m_dbIsSetSpns and m_dbIsSetNode record
 * which links already exist in the database. The model* methods expose attributes and references
 * by name for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939FreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Database backed implementation of {@link IDiagnosticJ1939FreezeFrame}.
 **/
public class DiagnosticJ1939FreezeFrame extends AbstractDiagnosticCommonElement
		implements IPersistentEntity, IIdentifiableClassEntity,
		IDiagnosticJ1939FreezeFrame, IConstants, IModelElementNames {

	/**
	 * Creates a new DiagnosticJ1939FreezeFrame instance with a random UUID.
	 */
	protected DiagnosticJ1939FreezeFrame() {
		// Used by newInstance(); no short name is set here, so the caller must supply it before
		// the element is meaningful.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new DiagnosticJ1939FreezeFrame instance.
	 * 
	 * @param shortName
	 *            the short name.
	 */
	public DiagnosticJ1939FreezeFrame(String shortName) {
		// An empty or null short name fails the assertion before any state is set. The random uuid
		// gives each new instance a distinct identifier until dbLoad replaces it with the stored
		// value.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/*
	 * IClassEntity model access methods.
	 */

	/**
	 * Get the API Interface associated with this model class.
	 * 
	 * @return the DiagnosticJ1939FreezeFrame API interface.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticJ1939FreezeFrame.class;
	}

	// Constant for DB discriminator value of DiagnosticJ1939FreezeFrame
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory
			.getInstance().getType(DiagnosticJ1939FreezeFrame.class);

	/**
	 * Create a new DiagnosticJ1939FreezeFrame with database connection and
	 * load attributes.
	 * 
	 * @param tresosDB
	 *            TresosDB the element is stored in.
	 * @param id
	 *            database id, value must be greater or equal zero.
	 * 
	 * @deprecated
	 */
	@Deprecated
	public DiagnosticJ1939FreezeFrame(TresosDB tresosDB, long id) {
		// Loads at once; dbLoad throws when id is negative or tresosDB is null.
		// dbClassLoadCreateClassDiagnosticJ1939FreezeFrame calls this constructor by reflection
		// when no attribute list is given.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Create a new DiagnosticJ1939FreezeFrame with database connection and
	 * load the specified attributes.<br>
	 * If <code>result==null</code> or <code>attributes==null</code> the
	 * attributes of the class are loaded with all its own attributes.
	 * 
	 * @param tresosDB
	 *            TresosDB the element is stored in.
	 * @param id
	 *            database id, value must be greater or equal zero.
	 * @param result
	 *            ResultSet with loaded attribute values.
	 * @param attributes
	 *            List of attributes to load.
	 * 
	 * @deprecated
	 */
	@Deprecated
	public DiagnosticJ1939FreezeFrame(TresosDB tresosDB, long id,
			ResultSet result, List<String> attributes) {
		// Called by reflection when an attribute list is given. The result set must already be
		// positioned on this element's row, so dbLoad reads the columns from it without running
		// its own query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the same database returns early instead of running the superclass rebinding
		// again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IDiagnosticJ1939FreezeFrame> dbClassLoadDiagnosticJ1939FreezeFrame(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The statement is created once under its key and then fetched from the accessor. It
		// selects rows of the common-element table with no extra attribute columns, and rows of
		// other subtypes are dropped later by the discriminator check.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor
				.getPreparedStatement("DiagnosticJ1939FreezeFrame_selectIds");
		if (selectIds == null) {
			selectIds = accessor
					.createPreparedStatement(
							"DiagnosticJ1939FreezeFrame_selectIds", accessor
									.createSelectIds(
											"DIA2_DiagnosticCommonElement",
											"ID",
											"DiagnosticCommonElement_Type",
											null));

		}

		// A null attribute list makes every newly built instance use the (TresosDB, long)
		// constructor, which runs its own single-row query.
		return dbClassLoadDiagnosticJ1939FreezeFrame(tresosDB, selectIds, null,
				recurse);
	}

	public static IDiagnosticJ1939FreezeFrame dbClassLoadDiagnosticJ1939FreezeFrame(
			TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// This overload creates the statement under its key on every call, not fetching it first,
		// and binds the requested ID as parameter 1.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"DiagnosticJ1939FreezeFrame_selectClassById", accessor
						.createSelectRowById("DIA2_DiagnosticCommonElement",
								"ID", "DiagnosticCommonElement_Type", null));

		try {
			// A failure here is queued on the database and reported as a null result rather than
			// thrown.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}

		LinkedHashSet<IDiagnosticJ1939FreezeFrame> loadedClasses = dbClassLoadDiagnosticJ1939FreezeFrame(
				tresosDB, selectClassById, null, recurse);

		// Null covers three cases: no row with that ID, a row whose discriminator is not a freeze
		// frame, or a failed query.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses
				.iterator().next()
				: null;
	}

	public static LinkedHashSet<IDiagnosticJ1939FreezeFrame> dbClassLoadDiagnosticJ1939FreezeFrame(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Passing null for referingIds means no owner-id pairs are collected.
		return dbClassLoadDiagnosticJ1939FreezeFrame(tresosDB, statement,
				attributes, recurse, null);
	}

	public static LinkedHashSet<IDiagnosticJ1939FreezeFrame> dbClassLoadDiagnosticJ1939FreezeFrame(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticJ1939FreezeFrame>> referingIds) {
		// A LinkedHashSet keeps the rows in query order. On a failed query the set is returned
		// empty, and on a failure while reading rows it holds the elements read before the
		// failure.
		LinkedHashSet<IDiagnosticJ1939FreezeFrame> classes = new LinkedHashSet<IDiagnosticJ1939FreezeFrame>();

		try {

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Statement execution and row iteration happen while holding the accessor's lock,
			// because the accessor hands out shared prepared statements.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// When owner ids are requested, the last column of the result holds the id of the
				// referring element. For example, a five-column result reads column 5 for every
				// row. The count is computed once, before the loop.
				int columns = referingIds != null ? result.getMetaData()
						.getColumnCount() : -1;

				// Rows whose discriminator does not map to a freeze-frame class yield null and are
				// skipped.
				while (result.next()) {
					IDiagnosticJ1939FreezeFrame o = dbClassLoadCreateClassDiagnosticJ1939FreezeFrame(
							tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticJ1939FreezeFrame>(
								new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			} // synchronized(accessor)

			// Recursion runs only after the result set is closed and the lock released. Each
			// loaded element then loads its ARPackage, spn and node references.
			if (recurse) {
				for (IDiagnosticJ1939FreezeFrame o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}
	}

	/**
	 * Works like the set variant, but keyed by short name. A later row with the same short name
	 * replaces the earlier value, and the entry keeps the first key's position in the map. The
	 * referingIds list still receives a pair for both rows.
	 */
	public static LinkedHashMap<String, IDiagnosticJ1939FreezeFrame> dbClassLoadIdentifiableDiagnosticJ1939FreezeFrame(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticJ1939FreezeFrame(tresosDB,
				statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IDiagnosticJ1939FreezeFrame> dbClassLoadIdentifiableDiagnosticJ1939FreezeFrame(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticJ1939FreezeFrame>> referingIds) {
		LinkedHashMap<String, IDiagnosticJ1939FreezeFrame> classes = new LinkedHashMap<String, IDiagnosticJ1939FreezeFrame>();

		try {

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData()
						.getColumnCount() : -1;

				while (result.next()) {
					IDiagnosticJ1939FreezeFrame o = dbClassLoadCreateClassDiagnosticJ1939FreezeFrame(
							tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticJ1939FreezeFrame>(
								new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			} // synchronized(accessor)

			if (recurse) {
				for (IDiagnosticJ1939FreezeFrame o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}
	}

	/**
	 * Column 1 is the ID and column 2 the discriminator. The cache is looked up under
	 * AbstractDiagnosticCommonElement.class, so all common-element subtypes share one id space
	 * there. getConstructor finds only public constructors, which is why the two loading
	 * constructors are public. A reflection failure becomes an unchecked IllegalStateException
	 * instead of a queued error.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static IDiagnosticJ1939FreezeFrame dbClassLoadCreateClassDiagnosticJ1939FreezeFrame(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null
					|| !(IDiagnosticJ1939FreezeFrame.class.isAssignableFrom(type))) {
				return null;
			}
			IDiagnosticJ1939FreezeFrame o = (IDiagnosticJ1939FreezeFrame) accessor
					.getPersistentEntityCache().getEntity(
							AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(
								TresosDB.class, long.class);
						o = (IDiagnosticJ1939FreezeFrame) c.newInstance(
								tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(
								TresosDB.class, long.class, ResultSet.class,
								List.class);
						o = (IDiagnosticJ1939FreezeFrame) c.newInstance(
								tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity(
							(IPersistentEntity) o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class "
							+ type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
	}

	/**
	 * Load the attribute values from the database.
	 * <p>
	 * The ID of the entity must be set to load the attributes.
	 * 
	 * @return <code>true</code> if loading was successful <code>false</code>
	 *         otherwise.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing null for both arguments makes dbLoad run its own query for this element's row.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		// Missing preconditions are thrown, while query problems are queued and reported as false.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {
			boolean ownQuery = false;
			// A result set passed with a null attribute list is ignored, and the own query
			// replaces it.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor
						.getPreparedStatement("DiagnosticJ1939FreezeFrame_selectClassSingleAttributes");
				// The select returns ID, type, then these attributes in order, so category is
				// column 3, uuid column 4 and shortName column 5. The later lookups compute this
				// as indexOf + 3.
				String[] attrs = { "category", "uuid", "shortName" };
				try {
					if (stmnt == null) {
						stmnt = accessor
								.createPreparedStatement(
										"DiagnosticJ1939FreezeFrame_selectClassSingleAttributes",
										accessor.createSelectRowById(
												"DIA2_DiagnosticCommonElement",
												"ID",
												"DiagnosticCommonElement_Type",
												attrs));

					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queueing an error.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// The discriminator check stops a row of another common-element subtype from being
				// loaded into this instance. The INVALID_TYPE error names the class and the id.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.INVALID_TYPE(this.getClass().getSimpleName(),
									Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return false;
			}

			try {
				// While m_dbLoop is set, dbSave returns at once, so any save reached from the
				// setters during loading does nothing. The finally block clears the flag even when
				// reading fails.
				m_dbLoop = true;
				int idx = attributes.indexOf("category") + 3;
				// The null test uses the column type from the result metadata. A NULL-typed column
				// marks the attribute invalid instead of setting it. For example, with the default
				// list, category idx = 0 + 3 = 3.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				// Only a result set opened here is closed. A caller's result set stays open so the
				// caller can move on to further rows.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// The inherited custom attribute holder is cleared after every successful load.
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each reference kind is loaded non-recursively, so referenced elements do not load their
		// own references here.
		dbLoadARPackage(false);
		dbLoadSpn(false);
		dbLoadNode(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Without arguments, an unbound or never-saved element is left alone, and only an already
		// stored element is written back to its own database.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// This guard makes saves triggered by setters during dbLoad do nothing.
		if (m_dbLoop) {
			return;
		}
		// An element already stored in one database cannot be saved into another. Passing null or
		// the same database is allowed.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		// refs must carry at least one bit of DB_SAVE_BOTH. For example, refs == 0 throws, while
		// DB_SAVE_ASSOCIATIONS alone passes.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An element that already has an ID needs no new insert when a database is passed, so only
		// a pure reference save (refs == DB_SAVE_ASSOCIATIONS) goes on.
		if (tresosDB != null && m_dbId >= 0
				&& refs != DB_SAVE_ASSOCIATIONS) {
			// This means the update branch below is reached only through dbSave() or dbSave(null,
			// ...), on an element that already has an ID.
			return;
		}

		// Null means the current database; otherwise the element is bound to the given database
		// before the parent check.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// A parent bound to a different database is rejected. A null parent is allowed.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null
				&& parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is opened only when none is active, so the save joins a caller's
		// transaction and commits only its own. Early returns skip the commit, and the finally
		// block then rolls back a transaction opened here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// The association-only path writes links only, so it needs an existing row ID.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}

				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveSpn(DB_SAVE_ASSOCIATIONS);
				dbSaveNode(DB_SAVE_ASSOCIATIONS);
			} else {

				if (m_dbId < 0) {

					// Insert Aggregation
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("DiagnosticJ1939FreezeFrame_insertSingleAttributes");
					// Parameter 1 is the discriminator and parameters 2 to 4 are category, uuid
					// and shortName. An invalid attribute is stored as a VARCHAR NULL.
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"DiagnosticJ1939FreezeFrame_insertSingleAttributes",
											accessor.createInsertRow(
													"DIA2_DiagnosticCommonElement",
													"DiagnosticCommonElement_Type",
													new String[] {
															"category",
															"uuid",
															"shortName"}));

						}
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isCategoryValid()) {
							insertSingleAttributes.setString(2,
									getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(3,
									getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(4,
									getShortName());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}

						// Exactly one inserted row is expected. Any other count queues an error
						// and returns, which rolls back a transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to add "
											+ this.getClass().getSimpleName()
											+ " to database"));
							return;
						}
						// The generated ID must be set before the steps below, because the
						// junction and foreign-key writes bind m_dbId.
						m_dbId = accessor.queryId();

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Save junction attributes only when we are storing class
					dbSaveCustomAttributes();
					// Caching the instance makes later loads of this ID return this same object
					// instead of constructing a new one.
					accessor.getPersistentEntityCache().addEntity(this);

					// Skipped when refs lacks the association bit, in which case only the row and
					// custom attributes are written.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveSpn(DB_SAVE_ASSOCIATIONS);
						dbSaveNode(DB_SAVE_ASSOCIATIONS);
					}
				} else {

					// Update Aggregation
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("DiagnosticJ1939FreezeFrame_updateSingleAttributes");
					// The update binds the discriminator first, the three attributes as parameters
					// 2 to 4, and the row ID as parameter 5. This branch writes neither references
					// nor custom attributes.
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"DiagnosticJ1939FreezeFrame_updateSingleAttributes",
											accessor
													.createUpdateRow(
															"DIA2_DiagnosticCommonElement",
															"ID",
															"DiagnosticCommonElement_Type",
															new String[] {
																	"category",
																	"uuid",
																	"shortName"}));

						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2,
									getCategory());

						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());

						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(4,
									getShortName());

						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(5, m_dbId);
						// An update count other than one queues an error naming the row and table,
						// then returns.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to update row "
											+ m_dbId + " of DIA2_DiagnosticCommonElement"));
							return;
						}

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {

		// An element that was never stored, or is already deleted, is left untouched.
		if (!dbIsPersistent()) {
			return;
		}

		// Remove Assoziations
		unsetAllSpn();
		// References are cleared before the row is removed. The spn step deletes every junction
		// row of this ID in one statement, and the node step nulls the foreign-key column.
		unsetAllNode();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete junction attributes only when deleting class
		dbDeleteCustomAttributes();

		// The transaction handling matches dbSave: a transaction is opened only if none is active,
		// and one opened here is rolled back when the commit is not reached.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Remove Aggregation
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {

				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("DiagnosticJ1939FreezeFrame_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticJ1939FreezeFrame_removeSingleAttributes",
							accessor.deleteRowById(
									"DIA2_DiagnosticCommonElement", "ID"));

				}
				removeSingleAttributes.setLong(1, m_dbId);
				// Unlike the save path, the affected row count is not checked here.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
						.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// These steps run even after a queued delete failure. The ID is reset to -1, the unsaved
		// value that dbLoad and dbSave test with m_dbId < 0.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Null until the first load. It then mirrors the junction rows in load or insertion order,
	 * which modelIsReferenceOrdered reports as ordered.
	 */
	private LinkedHashSet<IDiagnosticJ1939Spn> m_spns = null;

	/**
	 * The current members are copied into a list first, because removeSpn changes m_spns while
	 * getSpns only gives a live view of it. Passing null just clears all spns.
	 */
	protected void setSpns_(Set<IDiagnosticJ1939Spn> spns) {
		Set<? extends IDiagnosticJ1939Spn> entities = getSpns();
		if (entities != null) {
			for (IDiagnosticJ1939Spn entity : new ArrayList<IDiagnosticJ1939Spn>(entities)) {
				removeSpn(entity);
			}
		}
		if (spns != null) {
			for (IDiagnosticJ1939Spn entity : spns) {
				addSpn(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<DiagnosticJ1939Spn> getSpns_() {
		dbLoadSpn(false);
		checkSpn();
		Object result = m_spns;
		return (LinkedHashSet<DiagnosticJ1939Spn>) result;
	}

	@Override
	public void addSpn(IDiagnosticJ1939Spn spn) throws TresosDBException {
		// Null is rejected. An spn already present is ignored, so no duplicate junction row is
		// attempted.
		Assert.assertNotNull("spn", spn);
		dbLoadSpn(false);
		if (m_spns.contains(spn)) {
			return;
		}

		checkAddSpn(spn);
		m_spns.add(spn);
		dbSetSpn(spn);
	}

	/**
	 * The check passes when either side is not yet bound to a database.
	 */
	private void checkAddSpn(IDiagnosticJ1939Spn spn)
			throws TresosDBException {
		if (dbGetTresosDB() != null && spn.dbGetTresosDB() != null
				&& dbGetTresosDB() != spn.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeSpn(IDiagnosticJ1939Spn spn) throws TresosDBException {

		Assert.assertNotNull("spn", spn);
		dbLoadSpn(false);
		if (!m_spns.contains(spn)) {
			return;
		}

		m_spns.remove(spn);
		dbUnsetSpn(spn);
	}

	/**
	 * The field is nulled and every junction row for this ID is deleted in one statement. Tracking
	 * entries are dropped only for members that were loaded, so a never-loaded set clears the
	 * database rows but no tracking.
	 */
	protected void unsetAllSpn() throws TresosDBException {
		Set<? extends IDiagnosticJ1939Spn> spns = m_spns;
		m_spns = null;
		dbUnsetSpn(spns);
	}

	@Override
	public Set<? extends IDiagnosticJ1939Spn> getSpns()
			throws TresosDBException {
		dbLoadSpn(false);
		checkSpn();
		// The returned set is a read-only view that reflects later additions and removals.
		return Collections.unmodifiableSet(m_spns);
	}

	// Drops references to spns that are no longer persistent
	private void checkSpn() throws TresosDBException {
		// Nothing is checked until this element is stored. Dangling members are collected first
		// and removed afterwards, so the set is not changed while it is being iterated.
		if (dbIsPersistent()) {
			Set<IDiagnosticJ1939Spn> dangling = null;
			for (IDiagnosticJ1939Spn spn : m_spns) {
				if (!spn.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IDiagnosticJ1939Spn>();
					}
					dangling.add(spn);
				}
			}
			if (dangling != null) {
				m_spns.removeAll(dangling);
				dbUnsetSpns_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isSpnOptional() {
		return true;
	}

	private void dbSetSpn(IDiagnosticJ1939Spn spn) throws TresosDBException {
		dbSetSpn(spn, DB_SAVE_BOTH);
	}

	/**
	 * Holds the spns whose junction row is known to exist, so repeated saves do not insert the
	 * same link twice.
	 */
	private HashSet<IDiagnosticJ1939Spn> m_dbIsSetSpns = new HashSet<IDiagnosticJ1939Spn>(
			4);

	private void dbSetSpn(IDiagnosticJ1939Spn spn, int ref)
			throws TresosDBException {
		// On an element that is not yet stored nothing is written here; dbSaveSpn writes the link
		// after the insert instead.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// Check if other object is persistent
				if (!spn.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
							.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticJ1939FreezeFrame", "spn",
									getNearestIdentifiableAsPath(),
									"IDiagnosticJ1939Spn"));
				}

				// Check if relationsship exists in database
				if (!m_dbIsSetSpns.contains(spn)) {

					long otherId = spn.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("DiagnosticJ1939FreezeFrame_dbSetSpn");
					try {

						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"DiagnosticJ1939FreezeFrame_dbSetSpn",
											accessor
													.createInsertRow(
															"REF2_DiagnosticJ1939FreezeFrame_spn",
															null,
															new String[] {
																	"ID",
																	"DiagnosticJ1939FreezeFrame_Spn_ID"}));

						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Tracking is updated only after the insert succeeds. After a queued
						// failure, a later call tries the insert again.
						m_dbIsSetSpns.add(spn);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}

				}
			}
		}
	}

	/**
	 * A junction row is deleted only when both sides are stored and the link is tracked. The
	 * tracking entry is dropped in every case.
	 */
	private void dbUnsetSpn(IDiagnosticJ1939Spn spn) {
		if (dbIsPersistent() && spn.dbIsPersistent()) {
			if (m_dbIsSetSpns.contains(spn)) {
				// Erase relationship
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor
							.getPreparedStatement("DiagnosticJ1939FreezeFrame_dbUnSetSpn");
					try {

						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"DiagnosticJ1939FreezeFrame_dbUnSetSpn",
											accessor
													.deleteRowById2(
															"REF2_DiagnosticJ1939FreezeFrame_spn",
															"ID",
															"DiagnosticJ1939FreezeFrame_Spn_ID"));

						}
						query.setLong(1, m_dbId);
						query.setLong(2, spn.dbGetId());
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetSpns.remove(spn);
	}

	/**
	 * The delete statement is built from the junction table and the common-element table and binds
	 * only this element's ID, so it is not limited to the members of dangling.
	 */
	private void dbUnsetSpns_Dangling(Set<IDiagnosticJ1939Spn> dangling) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticJ1939FreezeFrame_dbUnSetSpns_Dangling");
				try {

					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"DiagnosticJ1939FreezeFrame_dbUnSetSpns_Dangling",
										accessor
												.deleteRowByExclusionSelect(
														"REF2_DiagnosticJ1939FreezeFrame_spn",
														"ID",
														"DiagnosticJ1939FreezeFrame_Spn_ID",
														"DIA2_DiagnosticCommonElement",
														"ID"));

					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSpns.removeAll(dangling);
	}

	/**
	 * One statement removes every junction row for this ID, whatever set is passed. The passed set
	 * only decides which tracking entries are dropped.
	 */
	private void dbUnsetSpn(Set<? extends IDiagnosticJ1939Spn> spns) {
		if (dbIsPersistent()) {
			// Erase relationship
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticJ1939FreezeFrame_dbUnSetAllSpn");
				try {

					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"DiagnosticJ1939FreezeFrame_dbUnSetAllSpn",
										accessor
												.deleteRowById(
														"REF2_DiagnosticJ1939FreezeFrame_spn",
														"ID"));

					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (spns != null) {
			for (IDiagnosticJ1939Spn spn : spns) {
				m_dbIsSetSpns.remove(spn);
			}
		}
	}

	/**
	 * Loading happens once per type. The first call fetches the junction rows of all freeze frames
	 * and hands each spn to its owning frame. After that the cache flag makes non-recursive calls
	 * only ensure the set exists. recurse == true discards this element's set and reloads.
	 */
	protected void dbLoadSpn(boolean recurse) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			boolean isDbClassLoadDiagnosticJ1939Spn = false;

			synchronized (accessor) {

				if (cache.isLoaded(dbGetType(), 196)) {
					if (!recurse) {
						if (m_spns == null) {
							m_spns = new LinkedHashSet<IDiagnosticJ1939Spn>();
						}
						return;
					} else {
						m_spns = null;
					}
				}

				// dbLoadAttributesSpn defines all necessary attributes that
				// are needed to create 'Spn' from 'DiagnosticJ1939Spn'
				List<String> dbLoadAttributesSpn = Arrays.asList(new String[] {
						"category", "uuid", "shortName", "spn"});

				// The query returns the spn rows with these attribute columns plus the owning
				// frame's ID last. DiagnosticJ1939Spn reads that last column into the pairs.
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticJ1939FreezeFrame_dbLoadSpn");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"DiagnosticJ1939FreezeFrame_dbLoadSpn",
										accessor
												.createSelectIdsFromJoin(
														"DIA2_DiagnosticCommonElement",
														"ID",
														"DiagnosticCommonElement_Type",
														"REF2_DiagnosticJ1939FreezeFrame_spn",
														"ID",
														"DiagnosticJ1939FreezeFrame_Spn_ID",
														dbLoadAttributesSpn
																.toArray(new String[dbLoadAttributesSpn
																		.size()])));

					}

					List<Pair<Long, IDiagnosticJ1939Spn>> referencedIds = new ArrayList<Pair<Long, IDiagnosticJ1939Spn>>();

					DiagnosticJ1939Spn.dbClassLoadDiagnosticJ1939Spn(
							m_tresosDB, query, dbLoadAttributesSpn, recurse,
							referencedIds);

					for (Pair<Long, IDiagnosticJ1939Spn> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticJ1939FreezeFrame other = (IDiagnosticJ1939FreezeFrame) cache
								.getEntity(dbGetType(), id);
						// When an owner is not cached, every freeze frame is loaded once per call
						// and the lookup is retried. A second missing owner does not trigger
						// another bulk load.
						if (other == null && !isDbClassLoadDiagnosticJ1939Spn) {
							dbClassLoadDiagnosticJ1939FreezeFrame(m_tresosDB,
									false);
							isDbClassLoadDiagnosticJ1939Spn = true;
							other = (IDiagnosticJ1939FreezeFrame) cache
									.getEntity(dbGetType(), id);
						}
						if (other != null) {
							// Owners other than this element get their sets and tracking filled
							// here too, which is why one query serves all freeze frames.
							if (((DiagnosticJ1939FreezeFrame) other).m_spns == null) {
								((DiagnosticJ1939FreezeFrame) other).m_spns = new LinkedHashSet<IDiagnosticJ1939Spn>();
							}

							((DiagnosticJ1939FreezeFrame) other).m_spns
									.add(referencedId.getLast());
							((DiagnosticJ1939FreezeFrame) other).m_dbIsSetSpns
									.add(referencedId.getLast());
						}

					}
					// The flag is set only after the distribution completes. A queued failure
					// leaves it unset, so the next access retries.
					cache.setLoaded(dbGetType(), 196);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
							.getMessage()));
				}
			}
		}
		// Unbound elements, and stored elements without links, end with an empty set, so callers
		// can use m_spns without a null check.
		if (m_spns == null) {
			m_spns = new LinkedHashSet<IDiagnosticJ1939Spn>();
		}
	}

	/**
	 * Writes a junction row for each in-memory spn. Tracking skips links already stored, and an
	 * unloaded set becomes an empty one.
	 */
	protected void dbSaveSpn(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_spns != null) {
				for (IDiagnosticJ1939Spn o : m_spns) {
					dbSetSpn(o, ref);
				}
			} else {
				m_spns = new LinkedHashSet<IDiagnosticJ1939Spn>();
			}
		}
	}

	/**
	 * The single node reference, stored as a foreign-key column in this element's own row rather
	 * than in a junction table.
	 */
	private IDiagnosticJ1939Node m_node = null;

	protected void setNode_(IDiagnosticJ1939Node node) {
		setNode(node);
	}

	protected DiagnosticJ1939Node getNode_() {
		dbLoadNode(false);
		checkNode();
		return (DiagnosticJ1939Node) m_node;
	}

	@Override
	public void setNode(IDiagnosticJ1939Node node) throws TresosDBException {

		// Loading first makes the comparison use the stored node. The old key is cleared before
		// the new one is written, and passing null only clears it.
		dbLoadNode(false);
		if (m_node == node) {
			return;
		}

		checkSetNode(node);
		if (m_node != null) {
			dbUnsetNode(m_node);
		}

		m_node = node;

		if (m_node != null) {
			dbSetNode(m_node);
		}
	}

	private void checkSetNode(IDiagnosticJ1939Node node)
			throws TresosDBException {
		// Clearing the node with null always passes the database check.
		if (node == null) {
			return;
		}
		if (dbGetTresosDB() != null && node.dbGetTresosDB() != null
				&& dbGetTresosDB() != node.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllNode() throws TresosDBException {
		setNode(null);
	}

	@Override
	public IDiagnosticJ1939Node getNode() throws TresosDBException {
		dbLoadNode(false);
		checkNode();
		return m_node;
	}

	@Override
	public IDiagnosticJ1939Node getValidNode() throws TresosDBException {
		// Throws a query exception naming "Node" when no stored node exists, instead of returning
		// null.
		if (!isNodeValid()) {
			throw newInvalidQueryException("Node");
		}
		return getNode();
	}

	@Override
	public boolean isNodeValid() throws TresosDBException {
		dbLoadNode(false);
		checkNode();
		return m_node != null;
	}

	@Override
	public boolean isNodeOptional() {
		return true;
	}

	// Drops the node reference if the node is no longer persistent
	private void checkNode() throws TresosDBException {
		// A node that lost persistence is dropped through setNode(null), which also nulls the
		// foreign-key column.
		if (dbIsPersistent()) {
			if (m_node != null && !m_node.dbIsPersistent()) {
				setNode(null);
			}
		}
	}

	private void dbSetNode(IDiagnosticJ1939Node node)
			throws TresosDBException {
		dbSetNode(node, DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign-key column is known to hold a node ID. dbUnsetNode resets it, so
	 * after a node is replaced, dbSetNode writes the new ID.
	 */
	private boolean m_dbIsSetNode = false;

	private void dbSetNode(IDiagnosticJ1939Node node, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// Check if other object is persistent
				if (!node.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
							.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticJ1939FreezeFrame", "node",
									getNearestIdentifiableAsPath(),
									"IDiagnosticJ1939Node"));
				}

				// Check if relationsship exists in database
				if (!m_dbIsSetNode) {

					long otherId = node.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("DiagnosticJ1939FreezeFrame_dbSetNode");
					try {

						if (query == null) {
							// The update binds the node ID as parameter 1 and this row's ID as
							// parameter 2.
							query = accessor
									.createPreparedStatement(
											"DiagnosticJ1939FreezeFrame_dbSetNode",
											accessor
													.createUpdateRow(
															"DIA2_DiagnosticCommonElement",
															"ID",
															null,
															new String[] {"DiagnosticJ1939FreezeFrame_Node_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetNode = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}

				}
			}
		}
	}

	private void dbUnsetNode(IDiagnosticJ1939Node node) {
		if (dbIsPersistent()) {
			if (m_dbIsSetNode) {
				// Erase relationship
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					// The same cached update statement as dbSetNode is used here, with NULL bound
					// as parameter 1 to clear the column.
					PreparedStatement query = accessor
							.getPreparedStatement("DiagnosticJ1939FreezeFrame_dbSetNode");
					try {

						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"DiagnosticJ1939FreezeFrame_dbSetNode",
											accessor
													.createUpdateRow(
															"DIA2_DiagnosticCommonElement",
															"ID",
															null,
															new String[] {"DiagnosticJ1939FreezeFrame_Node_ID"}));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetNode = false;
	}

	protected void dbLoadNode(boolean recurse) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			boolean isDbClassLoadDiagnosticJ1939Node = false;

			synchronized (accessor) {

				// Only a non-recursive call after an earlier load is skipped. A recursive call
				// always queries again.
				if (!(!recurse && cache.isLoaded(dbGetType(), 197))) {
					// The query joins the common-element table with itself on the foreign-key
					// column, returning each node with its owning frame's ID last.
					List<String> dbLoadAttributesNode = Arrays
							.asList(new String[] {"category", "uuid",
									"shortName"});

					PreparedStatement query = accessor
							.getPreparedStatement("DiagnosticJ1939FreezeFrame_dbLoadNode");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"DiagnosticJ1939FreezeFrame_dbLoadNode",
											accessor
													.createSelectIdsFromJoin(
															"DIA2_DiagnosticCommonElement",
															"ID",
															"DiagnosticCommonElement_Type",
															"DIA2_DiagnosticCommonElement",
															"ID",
															"DiagnosticJ1939FreezeFrame_Node_ID",
															dbLoadAttributesNode
																	.toArray(new String[dbLoadAttributesNode
																			.size()])));

						}

						List<Pair<Long, IDiagnosticJ1939Node>> referencedIds = new ArrayList<Pair<Long, IDiagnosticJ1939Node>>();
						DiagnosticJ1939Node.dbClassLoadDiagnosticJ1939Node(
								m_tresosDB, query, dbLoadAttributesNode,
								recurse, referencedIds);

						// This element's node is reset before distribution, so a frame with no
						// matching row ends with null.
						m_node = null;
						for (Pair<Long, IDiagnosticJ1939Node> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IDiagnosticJ1939FreezeFrame other = (IDiagnosticJ1939FreezeFrame) cache
									.getEntity(dbGetType(), id);
							if (other == null
									&& !isDbClassLoadDiagnosticJ1939Node) {
								dbClassLoadDiagnosticJ1939FreezeFrame(
										m_tresosDB, false);
								isDbClassLoadDiagnosticJ1939Node = true;
								other = (IDiagnosticJ1939FreezeFrame) cache
										.getEntity(dbGetType(), id);
							}
							// The instanceof test also rejects a null owner that is still missing
							// after the bulk load.
							if (other instanceof DiagnosticJ1939FreezeFrame) {
								((DiagnosticJ1939FreezeFrame) other).m_node = referencedId
										.getLast();
								((DiagnosticJ1939FreezeFrame) other).m_dbIsSetNode = true;
							}

						}
						cache.setLoaded(dbGetType(), 197);

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
								.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Nothing is written when no node is set, so a stored null column stays as it is.
	 */
	protected void dbSaveNode(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_node != null) {
			dbSetNode(m_node, ref);
		}
	}

	/**
	 * Lists the two types this element may appear under, in a new list on each call.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			IARPackage.class, //
			IAUTOSAR.class //
		);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Only the containing package counts as the parent; without one the result is null, which
		// modelHasParent reports as false.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}

		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// The new instance has a random uuid, no short name and no database binding.
		return new DiagnosticJ1939FreezeFrame();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns null for any entity passed.
		return null;
	}

	/**
	 * A freeze frame has no children, so every child query below either returns an empty list or
	 * throws for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every name throws. A null name throws
		// NullPointerException from the string switch itself.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on the first call to modelGetReferenceNames and then shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"spn", //
				"node" //
				);

			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences() {
		// Spns come first, in set order, then the node if present. Both getters trigger their lazy
		// loads.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		results.addAll((Collection<? extends IClassEntity>) (Collection) getSpns());
		if (getNode() != null) {
			results.add((IClassEntity) getNode());
		}

		return results;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
		case "spn":
			// Each name returns a new list. An unknown name throws, and the lists reflect the lazy
			// loads.
			results.addAll((Collection<? extends IClassEntity>) (Collection) getSpns());
			break;

		case "node":
			if (getNode() != null) {
				results.add((IClassEntity) getNode());
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "spn":
			return false;

		case "node":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "spn":
			return true;

		case "node":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "spn":
			// Spn order is the insertion or load order kept by the LinkedHashSet.
			return true;

		case "node":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "spn":
			if (!(ref instanceof IDiagnosticJ1939Spn)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticJ1939Spn.class.getSimpleName());
			}

			// The same checks as addSpn apply, including ignoring duplicates and rejecting
			// references to another database.
			addSpn((IDiagnosticJ1939Spn) ref);
			break;
		case "node":
			if (!(ref instanceof IDiagnosticJ1939Node)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticJ1939Node.class.getSimpleName());
			}

			setNode((IDiagnosticJ1939Node) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "spn":
			if (!(ref instanceof IDiagnosticJ1939Spn)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticJ1939Spn.class.getSimpleName());
			}

			removeSpn((IDiagnosticJ1939Spn) ref);
			break;

		case "node":
			if (!(ref instanceof IDiagnosticJ1939Node)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticJ1939Node.class.getSimpleName());
			}

			// After the type check, the current node is cleared whichever node instance ref is.
			setNode(null);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "spn":
			return false;

		case "node":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on the first call to modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "spn":
			return IDiagnosticJ1939Spn.class;

		case "node":
			return IDiagnosticJ1939Node.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"category", //
				"uuid", //
				"shortName" //
				);

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// The list is empty when the attribute is invalid and holds one value when it is valid.
		List<Object> results = new LinkedList<Object>();

		switch (name) {
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;

		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;

		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	public List<Object> modelGetAttributes() {
		// Values come without names and invalid ones are omitted, so positions shift. For example,
		// with category invalid, uuid is at index 0.
		List<Object> results = new LinkedList<Object>();

		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			// A value that is not a String throws ClassCastException from the cast.
			setCategory((String) value);
			break;

		case "uuid":
			setUuid((String) value);
			break;

		case "shortName":
			setShortName((String) value);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored; the named attribute is simply marked invalid.
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;

		case "uuid":
			setUuidInvalid();
			break;

		case "shortName":
			setShortNameInvalid();
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;

		case "uuid":
			return true;

		case "shortName":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;

		case "uuid":
			return String.class;

		case "shortName":
			return String.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// Only an AbstractVerifier runs the superclass checks followed by the freeze-frame checks.
		// A null or foreign verifier only adds a status entry, and only when status is not null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticJ1939FreezeFrame(
					this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER(
								"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939FreezeFrame"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(
								verifier.getClass().getName(),
								"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939FreezeFrame"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "DiagnosticJ1939FreezeFrame");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "DiagnosticJ1939FreezeFrame",
				attributeName);
	}
}
