/*
 * Stores a signal I-PDU as one SYS_Pdu row, tagged with a Pdu_Type discriminator, and keeps two
 * containments in step with that row. The first is at most one IPduTiming, linked by
 * IPduTiming_SignalIPdu_ID in SYS_IPduTiming. The second is a short-name-keyed set of
 * ISignalToIPduMapping children, linked by SignalIPdu_SignalToPduMapping_ID. The static
 * dbClassLoad methods turn query rows into cached instances, and dbLoad fills the five scalar
 * attributes of one row. Children load lazily, with one query per containment for all instances,
 * guarded by per-type flags in the shared PersistentEntityCache.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The entity is persistent once m_tresosDB is set and m_dbId is 0 or more; dbDelete resets m_dbId
 * to -1. Most containment methods first call their dbLoad helper, so in-memory state matches the
 * database before they compare or change anything.
 */
public class SignalIPdu
	extends AbstractIPdu
	implements IPersistentEntity, IIdentifiableClassEntity, ISignalIPdu, IConstants, IModelElementNames {

	/**
	 * protected (non-javadoc) Constructor. Only needed for internal use.
	 * NOTE: This constructor is used internal/must not be used.
	 */
	protected SignalIPdu() {
		// Used by newInstance. It gets a fresh random UUID but no short name, so the caller must
		// set one before anything that needs a short name.
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * public Constructor
	 * @param shortName: shortName of the new object
	 */
	public SignalIPdu(String shortName) throws NullPointerException, IllegalArgumentException {
		// The short name is checked for null or empty before any state is set. A new UUID is
		// generated, so two entities built from the same name still differ by uuid.
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return ISignalIPdu.class;
	}

	/**
	 * Computed once per class load from the factory. It is written as the first insert and update
	 * parameter and compared against column 2 in dbLoad, so a row of another Pdu type is rejected
	 * there.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SignalIPdu.class);

	/**
	 * @deprecated (non-javadoc) NOTE: This constructor is used internal/must not be used.
	 * 
	 */
	@Deprecated
	public SignalIPdu(TresosDB tresosDB, long id) {
		// Called reflectively by dbClassLoadCreateClassSignalIPdu when no attribute list is given.
		// It binds to an existing row and runs its own select through dbLoad().
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * @deprecated (non-javadoc) NOTE: This constructor is used internal/must not be used.
	 * 
	 */
	@Deprecated
	public SignalIPdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reflective variant that reads the attributes from a result row the caller has already
		// positioned. This avoids a second query per entity when bulk-loading.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Moves this entity and every loaded child to another database handle. Children that are not
	 * loaded yet (null field or map) are skipped.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning when the handle is unchanged stops repeated propagation through the child
		// calls.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_iPduTimingSpecification != null) {
			((AbstractARObject) m_iPduTimingSpecification).dbSetTresosDB(tresosDB);
		}
		if (m_signalToPduMappings != null) {
			for (IISignalToIPduMapping child : m_signalToPduMappings.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	// loading class methods
	// -------------------------

	public static LinkedHashSet<ISignalIPdu> dbClassLoadSignalIPdu(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every SignalIPdu row of SYS_Pdu. The select statement is built once, stored in the
		// accessor under a fixed key, and reused afterwards.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SignalIPdu_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SignalIPdu_selectIds", accessor.createSelectIds("SYS_Pdu", "ID", "Pdu_Type", null));
		}
		return dbClassLoadSignalIPdu(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single row by database id, binding the id as parameter 1. The statement is created
	 * through createPreparedStatement on every call, not fetched from the accessor first.
	 */
	public static ISignalIPdu dbClassLoadSignalIPdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SignalIPdu_selectClassById", accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failure binding the id is queued as an error, not thrown, and the caller gets
			// null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISignalIPdu> loadedClasses = dbClassLoadSignalIPdu(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity or null. A wrong type, a missing row or a failed query
		// all give null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument loader, without collecting owner ids.
	 */
	public static LinkedHashSet<ISignalIPdu> dbClassLoadSignalIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSignalIPdu(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement and turns each row into an entity through
	 * dbClassLoadCreateClassSignalIPdu, keeping query order in the set. When referingIds is given,
	 * the last column of each row is paired with its entity. The child loaders use this to find
	 * each row's owner.
	 */
	public static LinkedHashSet<ISignalIPdu> dbClassLoadSignalIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISignalIPdu>> referingIds) {
		LinkedHashSet<ISignalIPdu> classes = new LinkedHashSet<ISignalIPdu>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is locked while the result set is walked, so other threads cannot use
			// its shared statements in the meantime.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// The last column holds the referring id. For example, with columns ID,
				// discriminator and two attributes plus the owner column, columns is 5 and
				// getLong(5) reads the owner.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISignalIPdu o = dbClassLoadCreateClassSignalIPdu(tresosDB, result, attributes);
					// A null entity means the row's discriminator maps to a class that is not an
					// ISignalIPdu. Such rows are skipped and also left out of referingIds.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISignalIPdu>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced objects are loaded only after the lock is released, and each
			// dbLoadReferenced call runs its own queries.
			if (recurse) {
				for (ISignalIPdu o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, ISignalIPdu> dbClassLoadIdentifiableSignalIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSignalIPdu(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set loader, but it keys the result by short name. If two rows share a short
	 * name, the later entity replaces the earlier value while keeping the first key's position.
	 * Both are still added to referingIds.
	 */
	public static LinkedHashMap<String, ISignalIPdu> dbClassLoadIdentifiableSignalIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISignalIPdu>> referingIds) {
		LinkedHashMap<String, ISignalIPdu> classes = new LinkedHashMap<String, ISignalIPdu>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISignalIPdu o = dbClassLoadCreateClassSignalIPdu(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISignalIPdu>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (ISignalIPdu o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Builds or reuses the entity for the current row. The result set must already be on a row,
	 * with the id in column 1 and the discriminator in column 2.
	 */
	@SuppressWarnings("unchecked")
	private static ISignalIPdu dbClassLoadCreateClassSignalIPdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a concrete class. An unknown value gives null,
			// and the row is then ignored.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ISignalIPdu.class.isAssignableFrom(type))
				return null;
			// The cache is keyed under AbstractPdu, so a Pdu already loaded through a sibling type
			// is returned as is and not rebuilt.
			ISignalIPdu o = (ISignalIPdu) accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
			if (o == null) {
				try {
					// Without an attribute list the entity must query its own row. With a list it
					// reads the attributes from this same result row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class,
								long.class);
						o = (ISignalIPdu) c.newInstance(tresosDB, id
								);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class,
								long.class, ResultSet.class, List.class);
						o = (ISignalIPdu) c.newInstance(tresosDB, id
								, result, attributes);
					}
					// New instances are cached right away, so later lookups of the same id in this
					// load reuse them.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures become an unchecked IllegalStateException; they are not
					// queued like SQL errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	// loading methods
	// ---------------

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own select for this id.
		return dbLoad(null, null);
	}

	/**
	 * Fills the scalar attributes from a row. Either the caller's positioned result with its
	 * attribute list is used, or a fresh select of five attributes by m_dbId. Returns false after
	 * queuing an error on any failure, on a missing row, or on a discriminator mismatch.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A select is run if either argument is null. In that case a result passed in alone is
			// ignored and its attribute list is replaced.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SignalIPdu_selectClassSingleAttributes");
				String[] attrs = new String[] {
					"length",
					"unusedBitPattern",
					"shortName",
					"category",
					"uuid"};
				try {
					if (stmnt==null) {
						stmnt = accessor.createPreparedStatement("SignalIPdu_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The new result must be moved to its first row. No row means the id no longer
					// exists, and false is returned with no error queued.
					if (result==null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// Checks that the row was written by this class. For example, a row whose Pdu_Type
				// belongs to another Pdu subtype queues INVALID_TYPE and leaves this object
				// unchanged.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// dbSave returns at once while this flag is set, so the setters below do not write
				// the values straight back to the database.
				m_dbLoop = true;
				// attribute columns follow the ID and discriminator columns
				int idx = attributes.indexOf("length")+3;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// setting a value. For example, "length" at list index 0 reads column 3.
				if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
					setLength(result.getLong(idx));
				} else {
					setLengthInvalid();
				}
				idx = attributes.indexOf("unusedBitPattern")+3;
				if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
					setUnusedBitPattern(result.getLong(idx));
				} else {
					setUnusedBitPatternInvalid();
				}
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				// Only a result this method opened is closed. A caller's result stays open, and
				// the caller keeps iterating it.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// reset custom attributes
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads the package, timing and mapping links non-recursively. The timing and mapping loads
	 * fill every cached SignalIPdu in one pass, not just this one.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
		dbLoadIPduTimingSpecification(false);
		dbLoadSignalToPduMapping(false);
	}

	/**
	 * Has no effect on an entity that is not attached and persistent. Otherwise it updates the row
	 * and rewrites all associations.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts or updates the SYS_Pdu row and then writes child links, depending on refs and on
	 * whether the entity already has an id. Errors during the write are queued and the method
	 * returns early; only parameter and state violations are thrown.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Re-entry while dbLoad is filling attributes is ignored.
		if (m_dbLoop)
			return;
		// An entity saved in one TresosDB cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must have bit 1 or bit 2 set. refs == DB_SAVE_ASSOCIATIONS only saves the package, timing and mapping
		// links of an entity that already has a row. Any other value inserts or updates the row,
		// and for a new row bit 2 also adds that link pass.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Passing a database for an entity that is already persistent does nothing unless only
		// associations are being saved. Row updates therefore go through the null-database path.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A null argument means the entity's own database. A non-null one is adopted, which
		// attaches a new entity.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent (the package) must already live in the same database. Otherwise the row would
		// point at a parent it cannot reach.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Saves nested inside a caller's transaction join it. Only a transaction opened here is
		// committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// The association-only save needs the row id for the foreign keys, so a new entity
				// is rejected.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveIPduTimingSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveSignalToPduMapping(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// Insert path for a new entity. The statement is built once and cached under a
				// fixed key.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SignalIPdu_insertSingleAttributes");
				try {
					if (insertSingleAttributes==null) {
						insertSingleAttributes = accessor.createPreparedStatement("SignalIPdu_insertSingleAttributes",
								accessor.createInsertRow("SYS_Pdu", "Pdu_Type", new String[] {
										"length",
										"unusedBitPattern",
										"shortName",
										"category",
										"uuid"
									}));
					}
					// Parameter 1 is the discriminator and parameters 2 to 6 follow the attribute
					// array order. Any attribute not marked valid is written as SQL NULL, which
					// dbLoad reads back as invalid.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isLengthValid()) {
						insertSingleAttributes.setLong(2, getLength());
					} else {
						insertSingleAttributes.setNull(2, 4);
					}
					if (isUnusedBitPatternValid()) {
						insertSingleAttributes.setLong(3, getUnusedBitPattern());
					} else {
						insertSingleAttributes.setNull(3, 4);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(4, getShortName());
					} else {
						insertSingleAttributes.setNull(4, 12);
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(5, getCategory());
					} else {
						insertSingleAttributes.setNull(5, 12);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(6, getUuid());
					} else {
						insertSingleAttributes.setNull(6, 12);
					}
					// Anything other than exactly one inserted row counts as failure. The return
					// skips the commit, so the finally block rolls back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The id the accessor reports for the insert becomes this entity's id. From
					// here on dbIsPersistent is true and the child link writes can run.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// Custom attributes are saved only after the id exists, since they refer to this
				// row.
				dbSaveCustomAttributes();
				
				// The entity is cached before the children are saved, so their loads and links can
				// resolve this owner by id.
				accessor.getPersistentEntityCache().addEntity(this);
				// The entity pass saves the children and writes their foreign keys. The optional
				// association pass then saves the package, timing and mapping associations.
				dbSaveIPduTimingSpecification(DB_SAVE_ENTITY);
				dbSaveSignalToPduMapping(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveIPduTimingSpecification(DB_SAVE_ASSOCIATIONS);
					dbSaveSignalToPduMapping(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update path for an existing row, built once and cached like the insert
				// statement.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SignalIPdu_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
								"SignalIPdu_updateSingleAttributes", accessor.createUpdateRow(
										"SYS_Pdu", "ID", "Pdu_Type", new String[] {
										"length",
										"unusedBitPattern",
										"shortName",
										"category",
										"uuid"
									}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isLengthValid()) {
						updateSingleAttributes.setLong(2, getLength());
					} else {
						updateSingleAttributes.setNull(2, 4);
					}
					if (isUnusedBitPatternValid()) {
						updateSingleAttributes.setLong(3, getUnusedBitPattern());
					} else {
						updateSingleAttributes.setNull(3, 4);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(4, getShortName());
					} else {
						updateSingleAttributes.setNull(4, 12);
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(5, getCategory());
					} else {
						updateSingleAttributes.setNull(5, 12);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(6, getUuid());
					} else {
						updateSingleAttributes.setNull(6, 12);
					}
					
					// The row id is the last parameter (7), after the discriminator and the five
					// attributes.
					updateSingleAttributes.setLong(7, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_Pdu"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// The commit happens only on a transaction opened here, after every step above has
			// succeeded.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// The transaction is still open here only if an early return or exception skipped the
			// commit, so this rolls back the partial save.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Detaches the children and the parent, deletes custom attributes and the row, and then drops
	 * the entity from the cache and the database. A non-persistent entity is left untouched.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		// Children are unlinked before the row goes, so their foreign-key columns no longer point
		// at this id.
		unsetAllIPduTimingSpecification();
		unsetAllSignalToPduMapping();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row they refer to.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SignalIPdu_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SignalIPdu_removeSingleAttributes",
							accessor.deleteRowById("SYS_Pdu", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// The entity is uncached and detached even if the delete queued an error or was rolled
		// back.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	// API methods
	// -----------

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// attributes and containments
	// ---------------------------

	private IIPduTiming m_iPduTimingSpecification = null;

	/**
	 * Internal setter that goes through the public setter and its checks.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void setIPduTimingSpecification_(
			IIPduTiming iPduTimingSpecification) {
		setIPduTimingSpecification(iPduTimingSpecification);
	}

	/**
	 * Returns the loaded timing cast to the concrete IPduTiming class; a child of another
	 * implementing class would fail the cast.
	 */
	protected IPduTiming getIPduTimingSpecification_() {
		dbLoadIPduTimingSpecification(false);
		return (IPduTiming) m_iPduTimingSpecification;
	}

	/**
	 * Assigns through the child. This method never writes m_iPduTimingSpecification itself. The
	 * field changes only in nonRecursiveSetIPduTimingSpecification or the loader.
	 */
	@Override
	public void setIPduTimingSpecification(IIPduTiming iPduTimingSpecification) throws TresosDBException {
		dbLoadIPduTimingSpecification(false);
		// Loading first makes this comparison use the database state. It also returns early when
		// both values are null, before the null branch below dereferences the current child.
		if (m_iPduTimingSpecification == iPduTimingSpecification)
			return;
		checkSetIPduTimingSpecification(iPduTimingSpecification);
		// Clearing tells the current timing to drop its owner. Setting tells the new timing to
		// take this entity as owner.
		if (iPduTimingSpecification == null) {
			((IPduTiming) m_iPduTimingSpecification).nonRecursiveSetSignalIPdu(null);
		} else {
			((IPduTiming) iPduTimingSpecification).nonRecursiveSetSignalIPdu(this);
		}
	}

	/**
	 * Sets this side of the link only. A non-null child's foreign key is written at once when this
	 * entity is persistent.
	 */
	public void nonRecursiveSetIPduTimingSpecification(IIPduTiming iPduTimingSpecification) throws TresosDBException {
		dbLoadIPduTimingSpecification(false);
		if (m_iPduTimingSpecification == iPduTimingSpecification)
			return;
		m_iPduTimingSpecification = iPduTimingSpecification;
		if (m_iPduTimingSpecification != null) {
			dbSetIPduTimingSpecification(m_iPduTimingSpecification);
		}
		clearShortNameCache();
	}

	/**
	 * A null child needs no checks, because clearing is always allowed.
	 */
	private void checkSetIPduTimingSpecification(IIPduTiming iPduTimingSpecification) throws TresosDBException {
		if (iPduTimingSpecification == null)
			return;
		IClassEntity parent = ((IClassEntity)iPduTimingSpecification).modelGetParent();
		// A child that is already stored but has no parent counts as a root, and a root cannot be
		// added under another entity.
		if (iPduTimingSpecification.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && iPduTimingSpecification.dbGetTresosDB() != null && dbGetTresosDB() != iPduTimingSpecification.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		// Short-name uniqueness among this entity's children is checked only for identifiable
		// children.
		if (iPduTimingSpecification instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) iPduTimingSpecification);
	}
	
	/**
	 * Used by dbDelete to detach the timing child before the row is removed.
	 */
	protected void unsetAllIPduTimingSpecification() throws TresosDBException {
		setIPduTimingSpecification(null);
	}

	@Override
	public IIPduTiming getIPduTimingSpecification() throws TresosDBException {
		dbLoadIPduTimingSpecification(false);
		return m_iPduTimingSpecification;
	}

	@Override
	public boolean isIPduTimingSpecificationValid() throws TresosDBException {
		dbLoadIPduTimingSpecification(false);
		return m_iPduTimingSpecification != null;
	}

	/**
	 * Reported as required even though the field may be null.
	 */
	@Override
	public boolean isIPduTimingSpecificationOptional() {
		return false;
	}

	private void dbSetIPduTimingSpecification(IIPduTiming iPduTimingSpecification) throws TresosDBException {
		dbSetIPduTimingSpecification(iPduTimingSpecification, DB_SAVE_BOTH);
	}

	/**
	 * Writes IPduTiming_SignalIPdu_ID for one child. Nothing happens while this entity is not
	 * persistent; dbSave calls this again after the insert.
	 */
	private void dbSetIPduTimingSpecification(IIPduTiming iPduTimingSpecification, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A new child is saved first so it has an id to update. An existing child is saved
				// again only in the association pass.
				if (!iPduTimingSpecification.dbIsPersistent()) {
					((IPersistentEntity) iPduTimingSpecification).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) iPduTimingSpecification).dbSave(m_tresosDB, ref);
				}
				long otherId = iPduTimingSpecification.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SignalIPdu_dbSetIPduTimingSpecification");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SignalIPdu_dbSetIPduTimingSpecification",
								accessor.createUpdateRow("SYS_IPduTiming", "ID", null,
										new String[] { "IPduTiming_SignalIPdu_ID" }));
					}
					// Parameter 1 sets the owner column to this id, and parameter 2 selects the
					// child row by its own id.
					query.setLong(1, m_dbId);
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

	/**
	 * Loads timing links for every SignalIPdu in one query and stores each timing in its owner's
	 * field. Afterwards the per-type flag 1 is set, so later calls skip the query unless recurse
	 * is true.
	 */
	protected void dbLoadIPduTimingSpecification(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
					List<String> dbLoadAttributesIPduTimingSpecification = Arrays.asList(new String[] {
							"minimumDelay"
					});
					PreparedStatement query = accessor.getPreparedStatement("SignalIPdu_dbLoadIPduTimingSpecification");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SignalIPdu_dbLoadIPduTimingSpecification",
									accessor.createSelectRow("SYS_IPduTiming", "ID", null,
											"IPduTiming_SignalIPdu_ID",
											dbLoadAttributesIPduTimingSpecification.toArray(new String[dbLoadAttributesIPduTimingSpecification.size()])));
						}
						// Each pair holds the owner id from the row's last column and the loaded
						// timing.
						List<Pair<Long, IIPduTiming>> referencedIds = new ArrayList<Pair<Long,IIPduTiming>>();
						IPduTiming.dbClassLoadIPduTiming(m_tresosDB, query, dbLoadAttributesIPduTimingSpecification, recurse, referencedIds);
						// Cleared first, so this entity ends with null if no timing row points at
						// it.
						m_iPduTimingSpecification = null;
						boolean isDbClassLoadSignalIPdu = false;
						for (Pair<Long,IIPduTiming> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISignalIPdu other = (ISignalIPdu) cache.getEntity(dbGetType(), id);
							// An owner missing from the cache triggers one bulk load of all
							// SignalIPdus. Later misses in the same pass are then just looked up
							// again.
							if (other == null && !isDbClassLoadSignalIPdu) {
								dbClassLoadSignalIPdu(m_tresosDB, false);
								isDbClassLoadSignalIPdu = true;
								other = (ISignalIPdu) cache.getEntity(dbGetType(), id);
							}
							// Owners that still cannot be found, or are of another class, are
							// skipped, so their timing stays unassigned.
							if (other instanceof SignalIPdu) {
								((SignalIPdu)other).m_iPduTimingSpecification = referencedId.getLast();
							}
						}
						// Set even if some owners were skipped, so the cache is treated as
						// complete until a recursive reload.
						cache.setLoaded(dbGetType(), 1);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Rewrites the timing link during dbSave. It has no effect without a timing or before the
	 * entity has an id.
	 */
	protected void dbSaveIPduTimingSpecification(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_iPduTimingSpecification != null) {
			dbSetIPduTimingSpecification(m_iPduTimingSpecification, ref);
		}
	}


	/**
	 * Children keyed by short name in insertion order. It stays null until the first load, and
	 * every loader leaves it non-null.
	 */
	private LinkedHashMap<String, IISignalToIPduMapping> m_signalToPduMappings = null;

	/**
	 * Replaces every mapping: each current one is removed, then each given one is added. A null
	 * map just removes everything.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void setSignalToPduMappings_(
			Map<String, IISignalToIPduMapping> signalToPduMappings) {
		Map<String, ? extends IISignalToIPduMapping> entities = getSignalToPduMappings();
		if (entities != null) {
			// Iterates a copy, because the returned map is an unmodifiable view of the live map
			// that the removals change.
			for (IISignalToIPduMapping entity : new ArrayList<IISignalToIPduMapping>(entities.values())) {
				removeSignalToPduMapping(entity);
			}
		}
		if (signalToPduMappings != null) {
			for (IISignalToIPduMapping entity : signalToPduMappings.values()) {
				addSignalToPduMapping(entity);
			}
		}
	}

	/**
	 * Returns the live map, not a read-only view, so callers of this internal getter can change
	 * the children directly.
	 */
	@SuppressWarnings({"unchecked", "rawtypes", "cast"})
	protected LinkedHashMap<String, ISignalToIPduMapping> getSignalToPduMappings_() {
		dbLoadSignalToPduMapping(false);
		return ((LinkedHashMap<String, ISignalToIPduMapping>) (LinkedHashMap) m_signalToPduMappings);
	}

	/**
	 * Adds through the child, which is told to take this entity as owner. The map itself is filled
	 * by nonRecursiveAddSignalToPduMapping.
	 */
	@Override
	public void addSignalToPduMapping(IISignalToIPduMapping signalToPduMapping) throws TresosDBException {
		Assert.assertNotNull("signalToPduMapping", signalToPduMapping);
		Assert.assertNotEmpty("signalToPduMapping.getShortName()", signalToPduMapping.getShortName());
		dbLoadSignalToPduMapping(false);
		// Re-adding the same object is a no-op. A different object with an equal short name is
		// rejected as a duplicate.
		if (m_signalToPduMappings.containsKey(signalToPduMapping.getShortName())) {
			if (m_signalToPduMappings.get(signalToPduMapping.getShortName()) == signalToPduMapping)
				return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		checkAddSignalToPduMapping(signalToPduMapping);
		((ISignalToIPduMapping) signalToPduMapping).nonRecursiveSetSignalIPdu(this);
	}

	/**
	 * Puts the child under its current short name, replacing any entry with that name, and writes
	 * its foreign key if this entity is persistent.
	 */
	public void nonRecursiveAddSignalToPduMapping(IISignalToIPduMapping signalToPduMapping) throws TresosDBException {
		dbLoadSignalToPduMapping(false);
		m_signalToPduMappings.put(signalToPduMapping.getShortName(), signalToPduMapping);
		dbSetSignalToPduMapping(signalToPduMapping);
		clearShortNameCache();
	}

	/**
	 * Same rules as for the timing child: no stored root entities, no entities from another
	 * database, unique short names.
	 */
	private void checkAddSignalToPduMapping(IISignalToIPduMapping signalToPduMapping) throws TresosDBException {
		if (signalToPduMapping == null)
			return;
		IClassEntity parent = ((IClassEntity)signalToPduMapping).modelGetParent();
		if (signalToPduMapping.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && signalToPduMapping.dbGetTresosDB() != null && dbGetTresosDB() != signalToPduMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (signalToPduMapping instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) signalToPduMapping);
	}

	/**
	 * Removes the entry under the child's short name, tells the child to drop its owner, then
	 * clears the stored link. A name that is not in the map is ignored.
	 */
	@Override
	public void removeSignalToPduMapping(IISignalToIPduMapping signalToPduMapping) throws TresosDBException {
		Assert.assertNotNull("signalToPduMapping", signalToPduMapping);
		Assert.assertNotEmpty("signalToPduMapping.getShortName()", signalToPduMapping.getShortName());
		dbLoadSignalToPduMapping(false);
		// The lookup uses the short name only, not object identity.
		if (m_signalToPduMappings.containsKey(signalToPduMapping.getShortName())) {
			m_signalToPduMappings.remove(signalToPduMapping.getShortName());
			signalToPduMapping.setSignalIPdu(null);
			dbUnsetSignalToPduMapping(signalToPduMapping);
			clearShortNameCache();
		}
	}

	/**
	 * Removes this side only. The child's owner is left untouched, for callers that update the
	 * other side themselves.
	 */
	public void nonRecursiveRemoveSignalToPduMapping(IISignalToIPduMapping signalToPduMapping) throws TresosDBException {
		Assert.assertNotNull("signalToPduMapping", signalToPduMapping);
		Assert.assertNotEmpty("signalToPduMapping.getShortName()", signalToPduMapping.getShortName());
		dbLoadSignalToPduMapping(false);
		if (m_signalToPduMappings.containsKey(signalToPduMapping.getShortName())) {
			m_signalToPduMappings.remove(signalToPduMapping.getShortName());
			dbUnsetSignalToPduMapping(signalToPduMapping);
			clearShortNameCache();
		}
	}

	/**
	 * Rekeys a child while keeping its place in the order. For example, renaming b in {a, b, c} to
	 * x gives {a, x, c}. The child's own short name is not changed here.
	 */
	@Deprecated
	@Internal
	public void renameSignalToPduMapping(IISignalToIPduMapping signalToPduMapping, String newShortName) throws TresosDBException {
		Assert.assertNotNull("signalToPduMapping", signalToPduMapping);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSignalToPduMapping(false);
		// The entry under the child's current name must be this same object. Otherwise the child
		// is treated as unknown.
		if (m_signalToPduMappings.get(signalToPduMapping.getShortName()) != signalToPduMapping)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_signalToPduMappings.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		// A new map is built because a LinkedHashMap cannot change a key in place without losing
		// its position.
		LinkedHashMap<String, IISignalToIPduMapping> newSignalToPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>(m_signalToPduMappings.size());
		for (IISignalToIPduMapping child : m_signalToPduMappings.values()) {
			String shortname = child == signalToPduMapping ? newShortName : child.getShortName();
			newSignalToPduMappings.put(shortname, child);
		}
		m_signalToPduMappings = newSignalToPduMappings;
		clearShortNameCache();
	}

	/**
	 * Detaches every mapping child, both the owner link and the stored foreign key, and leaves an
	 * empty map. dbDelete uses it.
	 */
	protected void unsetAllSignalToPduMapping() throws TresosDBException {
		dbLoadSignalToPduMapping(false);
		if (m_signalToPduMappings == null)
			return;
		// Iterates a copy, so the loop is not affected if the calls inside change the map.
		for (IISignalToIPduMapping signalToPduMapping : new ArrayList<IISignalToIPduMapping>(m_signalToPduMappings.values())) {
			signalToPduMapping.setSignalIPdu(null);
			dbUnsetSignalToPduMapping(signalToPduMapping);
		}
		m_signalToPduMappings.clear();
		clearShortNameCache();
	}

	/**
	 * The loader guarantees a non-null map, so this returns an empty view rather than null when
	 * there are no children.
	 */
	@Override
	public Map<String, ? extends IISignalToIPduMapping> getSignalToPduMappings() throws TresosDBException {
		dbLoadSignalToPduMapping(false);
		return Collections.unmodifiableMap(m_signalToPduMappings);
	}

	@Override
	public boolean isSignalToPduMappingOptional() {
		return true;
	}

	private void dbSetSignalToPduMapping(IISignalToIPduMapping signalToPduMapping) throws TresosDBException {
		dbSetSignalToPduMapping(signalToPduMapping, DB_SAVE_BOTH);
	}

	/**
	 * Mappings whose owner column already holds this id. It lets the setter skip repeated updates
	 * and lets the unsetter clear only links that were written.
	 */
	private HashSet<IISignalToIPduMapping> m_dbIsSetSignalToPduMappings = new HashSet<IISignalToIPduMapping>(4);

	/**
	 * Same ordering as the timing link: the child is saved if new, or re-saved in the association
	 * pass, and then the owner column is written.
	 */
	private void dbSetSignalToPduMapping(IISignalToIPduMapping signalToPduMapping, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!signalToPduMapping.dbIsPersistent()) {
					((IPersistentEntity) signalToPduMapping).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) signalToPduMapping).dbSave(m_tresosDB, ref);
				}
				// The update runs once per child. The child is recorded only after the update
				// succeeds, so a failed write is tried again next time.
				if (!m_dbIsSetSignalToPduMappings.contains(signalToPduMapping)) {
					long otherId = signalToPduMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SignalIPdu_dbSetSignalToPduMapping");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SignalIPdu_dbSetSignalToPduMapping",
									accessor.createUpdateRow("SYS_ISignalToIPduMapping", "ID", null,
											new String[] { "SignalIPdu_SignalToPduMapping_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetSignalToPduMappings.add(signalToPduMapping);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Clears the owner column of a child previously linked to this row.
	 */
	private void dbUnsetSignalToPduMapping(IISignalToIPduMapping signalToPduMapping) {
		if (dbIsPersistent() && signalToPduMapping.dbIsPersistent() && m_dbIsSetSignalToPduMappings.contains(signalToPduMapping)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = signalToPduMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SignalIPdu_dbSetSignalToPduMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SignalIPdu_dbSetSignalToPduMapping",
								accessor.createUpdateRow("SYS_ISignalToIPduMapping", "ID", null,
										new String[] { "SignalIPdu_SignalToPduMapping_ID" }));
					}
					// Parameter 1 writes NULL into the owner column, detaching the child row.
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
		// Always forgotten, even when no update ran, so a later add writes the link again.
		m_dbIsSetSignalToPduMappings.remove(signalToPduMapping);
	}

	/**
	 * Loads mapping children for every SignalIPdu in one query and distributes them to their
	 * owners' maps. Per-type flag 2 then makes later calls only ensure an empty map unless recurse
	 * is true.
	 */
	protected void dbLoadSignalToPduMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once loaded, a non-recursive call just makes sure the map exists. A recursive
				// call discards this entity's map and queries again.
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_signalToPduMappings==null) {
							m_signalToPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
						}
						return;
					}
					m_signalToPduMappings = null;
				}
				List<String> dbLoadAttributesSignalToPduMapping = Arrays.asList(new String[] {
						"shortName",
						"category",
						"uuid",
						"packingByteOrder",
						"startPosition",
						"transferProperty",
						"updateIndicationBitPosition"
				});
				PreparedStatement query = accessor.getPreparedStatement("SignalIPdu_dbLoadSignalToPduMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SignalIPdu_dbLoadSignalToPduMapping",
								accessor.createSelectRow("SYS_ISignalToIPduMapping", "ID", null,
										"SignalIPdu_SignalToPduMapping_ID",
										dbLoadAttributesSignalToPduMapping.toArray(new String[dbLoadAttributesSignalToPduMapping.size()])));
					}
					List<Pair<Long, IISignalToIPduMapping>> referencedIds = new ArrayList<Pair<Long,IISignalToIPduMapping>>();
					ISignalToIPduMapping.dbClassLoadIdentifiableISignalToIPduMapping(m_tresosDB, query, dbLoadAttributesSignalToPduMapping, recurse, referencedIds);
					boolean isDbClassLoadSignalIPdu = false;
					for (Pair<Long,IISignalToIPduMapping> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows owned by this entity go straight into its map and are marked as
						// already linked.
						if (id == m_dbId) {
							if (m_signalToPduMappings == null) {
								m_signalToPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
							}
							m_signalToPduMappings.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetSignalToPduMappings.add(entry.getLast());
						} else {
							// Rows of other owners fill those owners' maps. If an owner is not
							// cached, all SignalIPdus are bulk-loaded once.
							ISignalIPdu other = (ISignalIPdu) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSignalIPdu) {
								dbClassLoadSignalIPdu(m_tresosDB, false);
								isDbClassLoadSignalIPdu = true;
								other = (ISignalIPdu) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof SignalIPdu) {
								if (((SignalIPdu)other).m_signalToPduMappings == null) {
									((SignalIPdu)other).m_signalToPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
								}
								((SignalIPdu)other).m_signalToPduMappings.put(entry.getLast().getShortName(), entry.getLast());
								((SignalIPdu)other).m_dbIsSetSignalToPduMappings.add(entry.getLast());
							}
						}
					}
					// Marks the mappings of this type as loaded even when some owners could not be
					// found.
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Ensures a non-null map for entities that are not persistent or had no rows, so callers
		// never see null.
		synchronized(this) {
			if (m_signalToPduMappings==null) {
				m_signalToPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
			}
		}
	}

	/**
	 * During dbSave, links every loaded mapping child. An entity with no loaded map gets an empty
	 * one instead.
	 */
	protected void dbSaveSignalToPduMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_signalToPduMappings != null) {
				for (IISignalToIPduMapping o : m_signalToPduMappings.values()) {
					dbSetSignalToPduMapping(o, ref);
				}
			} else {
				m_signalToPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
			}
		}
	}

	// IClassEntity implementation
	// ---------------------------
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		// The types allowed as parent of this entity.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}

	/**
	 * Only the package counts as the parent, so an entity with no package reports none.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Goes through the protected constructor, so the copy gets a new UUID and no short name.
	 */
	@Override
	public IClassEntity newInstance() {
		return new SignalIPdu();
	}

	/**
	 * Names the containment that holds the given child. The timing is matched by identity with the
	 * loaded timing. A mapping is matched by its parent being this entity, not by map membership.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IIPduTiming && getIPduTimingSpecification() == entity) {
			return "iPduTimingSpecification";
		} else if (entity instanceof IISignalToIPduMapping && entity.modelGetParent() == this) {
			return "signalToPduMapping";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on the first call and shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {"iPduTimingSpecification", "signalToPduMapping"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Timing first, if set, then the mappings in map order.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity iPduTimingSpecification = (IClassEntity)getIPduTimingSpecification();
		if (iPduTimingSpecification != null)
			results.add(iPduTimingSpecification);
		results.addAll(getSignalToPduMappings_().values());
		return results;
	}

	/**
	 * Only the two containment names are accepted; any other name throws.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "iPduTimingSpecification":
			IClassEntity iPduTimingSpecification = (IClassEntity)getIPduTimingSpecification();
			if (iPduTimingSpecification != null)
				results.add(iPduTimingSpecification);
			break;
		case "signalToPduMapping":
			results.addAll(getSignalToPduMappings_().values());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Checks the type, then delegates. A timing replaces any existing one, and a mapping goes
	 * through the duplicate-name rules of addSignalToPduMapping.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "iPduTimingSpecification":
			if (!(child instanceof IIPduTiming))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIPduTiming.class.getSimpleName());
			setIPduTimingSpecification((IIPduTiming) child);
			break;
		case "signalToPduMapping":
			if (!(child instanceof IISignalToIPduMapping))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalToIPduMapping.class.getSimpleName());
			addSignalToPduMapping((IISignalToIPduMapping) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "iPduTimingSpecification":
			if (!(child instanceof IIPduTiming))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIPduTiming.class.getSimpleName());
			// Clears whatever timing is set. The passed child is only type-checked and not
			// compared with the current timing.
			setIPduTimingSpecification(null);
			break;
		case "signalToPduMapping":
			if (!(child instanceof IISignalToIPduMapping))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalToIPduMapping.class.getSimpleName());
			removeSignalToPduMapping((IISignalToIPduMapping) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Timing holds at most one child, while the mapping containment holds many.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "iPduTimingSpecification":
			return true;
		case "signalToPduMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "iPduTimingSpecification":
			return false;
		case "signalToPduMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "iPduTimingSpecification":
			return false;
		case "signalToPduMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Neither containment is ordered, so every name throws here.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "iPduTimingSpecification":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		case "signalToPduMapping":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "iPduTimingSpecification":
			return IIPduTiming.class;
		case "signalToPduMapping":
			return IISignalToIPduMapping.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * This class declares no association references, so the reference queries return empty and the
	 * by-name ones throw.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	/**
	 * A new empty list on each call, which the caller may change.
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * The same five names, in the same order, as the insert, update and load statements.
	 */
	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "length", "unusedBitPattern", "shortName", "category", "uuid" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	/**
	 * Gives an empty list for an invalid attribute and a one-element list otherwise.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "length":
			if (isLengthValid())
				results.add(getLength());
			break;
		case "unusedBitPattern":
			if (isUnusedBitPatternValid())
				results.add(getUnusedBitPattern());
			break;
		case "shortName":
			if (isShortNameValid())
				results.add(getShortName());
			break;
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if (isUuidValid())
				results.add(getUuid());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	/**
	 * Valid values only, in a fixed order, so positions shift. For example, with length invalid,
	 * element 0 is the unusedBitPattern.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isLengthValid())
			results.add(getLength());
		if (isUnusedBitPatternValid())
			results.add(getUnusedBitPattern());
		if (isShortNameValid())
			results.add(getShortName());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		return results;
	}
	/**
	 * Casts the value to the attribute's type; a value of the wrong type fails the cast. Each
	 * attribute is single-valued, so adding overwrites.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "length":
			setLength(( Long) value);
			break;
		case "unusedBitPattern":
			setUnusedBitPattern(( Long) value);
			break;
		case "shortName":
			setShortName(( String) value);
			break;
		case "category":
			setCategory(( String) value);
			break;
		case "uuid":
			setUuid(( String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * The value is ignored; the attribute is marked invalid, which later saves write as NULL.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "length":
			setLengthInvalid();
			break;
		case "unusedBitPattern":
			setUnusedBitPatternInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "length":
			return true;
		case "unusedBitPattern":
			return true;
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * The numeric attributes report the primitive long, while modelAddAttribute expects a boxed
	 * Long.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "length":
			return long.class;
		case "unusedBitPattern":
			return long.class;
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Verification is not implemented. A non-null status receives a not-supported entry, and the
	 * verifier and recursive arguments are unused.
	 */
	@Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
		    status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(SignalIPdu.class.getCanonicalName()));
		}
	}

	/**
	 * Custom attribute definitions are looked up in the registry by the factory's model type and
	 * the fixed entity name "SignalIPdu".
	 */
	@Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SignalIPdu");
    }

	@Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SignalIPdu", attributeName);
    }
}
