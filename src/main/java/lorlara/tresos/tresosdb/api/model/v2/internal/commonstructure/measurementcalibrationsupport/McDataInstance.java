/*
 * Stores McDataInstance entities in the database behind TresosDB and exposes them as generic model
 * nodes. Seven scalar attributes map to the columns of CMN2_McDataInstance. Owned children, the
 * flatMapEntry reference and three possible parents are kept as foreign-key columns on one side of
 * each link. They are loaded lazily and class-wide through the PersistentEntityCache, with one
 * "loaded" slot per association, numbered 0 to 9. The setters of this class write through: an
 * attribute setter calls dbSave, and a link setter updates both in-memory ends and then the
 * foreign key. The static dbClassLoad methods turn query rows into cached instances, dbSave
 * inserts or updates the row and cascades to owned children, dbDelete detaches every link before
 * removing the row, and the model* methods give a name-based view of the same data.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IImplementationElementInParameterInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IRoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSwPrototypingAccess;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptSwPrototypingAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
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
 * Implements IMcDataInstance on top of AbstractIdentifiable, so category, uuid and shortName come
 * from the superclass. This class adds symbol, arraySize, role and displayIdentifier plus all
 * links. An object can live without a database (no TresosDB, negative id), and the link helpers
 * then work purely in memory. The methods that lock the accessor nest freely, because a Java
 * thread can re-enter a monitor it already holds.
 */
public class McDataInstance extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity,
		IMcDataInstance, IConstants, IModelElementNames {

	/**
	 * Validity flags for primitive attributes, which cannot use null to mean "unset". Only bit 0
	 * is used, for arraySize: when it is 1, m_arraySize counts as set.
	 */
	private long m_validMask = 0;
	/**
	 * The String attributes use null as invalid: isSymbolValid, isRoleValid and
	 * isDisplayIdentifierValid test exactly that, and dbSave writes SQL NULL for them.
	 */
	protected String m_symbol;
	/**
	 * Meaningful only while bit 0 of m_validMask is set; setArraySizeInvalid clears the bit but
	 * keeps the old number here.
	 */
	protected long m_arraySize;
	protected String m_role;

	protected String m_displayIdentifier;

	/**
	 * No-argument form used by newInstance. It leaves shortName unset, so the object must be named
	 * before addSubElement accepts it, since that method asserts a non-empty short name. Both
	 * constructors that do not load from the database assign a fresh random UUID.
	 */
	protected McDataInstance() {
		// we create a new unique UUID
		setUuid(UUID.randomUUID().toString());

	}

	/**
	 * Rejects a null or empty short name through Assert before anything else happens; the new
	 * object is not yet bound to any database.
	 */
	public McDataInstance(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// we create a new unique UUID
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Public API type of the entity. dbGetType below returns the implementation class instead, and
	 * that class is the key for the entity cache and for its per-association loaded slots.
	 */
	public Class<? extends IEntity> getClassType() {
		return IMcDataInstance.class;
	}

	public Class<?> dbGetType() {
		return McDataInstance.class;
	}

	/**
	 * Binds the object to an existing row and fills the attributes with a separate query; dbLoad
	 * throws when id is negative or tresosDB is null. Putting the object into the entity cache is
	 * left to the caller, as dbClassLoadCreateClassMcDataInstance does.
	 */
	@Deprecated
	public McDataInstance(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Binds the object to an existing row and reads its attributes from the current row of result.
	 * attributes lists the selected columns in order after the ID column; dbLoad explains the
	 * column arithmetic.
	 */
	@Deprecated
	public McDataInstance(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Moves this object and every owned child onto another database handle. The identity test at
	 * the top ends the walk at any node that already has the target, so repeated or cyclic links
	 * stop there. flatMapEntry and the parent fields are not followed, because this object does
	 * not own them. The link setters call this with null when a parent is removed, and with the
	 * parent's database when one is set.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_instanceInMemory != null)
			((AbstractARObject) m_instanceInMemory).dbSetTresosDB(tresosDB);
		if (m_resultingProperties != null)
			((AbstractARObject) m_resultingProperties).dbSetTresosDB(tresosDB);
		if (m_subElements != null) {
			for (IMcDataInstance child : m_subElements.values())
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
		}
		if (m_mcDataAssignments != null) {
			for (IRoleBasedMcDataAssignment child : m_mcDataAssignments)
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
		}
		if (m_mcDataAccessDetails != null)
			((AbstractARObject) m_mcDataAccessDetails).dbSetTresosDB(tresosDB);
		if (m_resultingRptSwPrototypingAccess != null)
			((AbstractARObject) m_resultingRptSwPrototypingAccess)
					.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of CMN2_McDataInstance. The ID-only statement is built once and afterwards
	 * fetched from the accessor by name. Because no attribute list is passed, each new entity runs
	 * its own attribute query in dbLoad, while entities already in the cache are reused unchanged.
	 * The link loaders call this when an owner id is missing from the cache.
	 */
	public static LinkedHashSet<IMcDataInstance> dbClassLoadMcDataInstance(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("McDataInstance_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"McDataInstance_selectIds", accessor.createSelectIds(
							"CMN2_McDataInstance", "ID", null, null));
		}
		return dbClassLoadMcDataInstance(tresosDB, selectIds,
				(List<String>) null, recurse);
	}

	/**
	 * Loads one row by id and returns its entity. It returns null when the row is absent or the id
	 * cannot be bound to the statement.
	 */
	public static IMcDataInstance dbClassLoadMcDataInstance(
			TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"McDataInstance_selectClassById",
				accessor.createSelectRowById("CMN2_McDataInstance", "ID",
						null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return (null);
		}
		LinkedHashSet<IMcDataInstance> loadedClasses = dbClassLoadMcDataInstance(
				tresosDB, selectClassById, (List<String>) null, recurse);
		// The shared loader keeps query order in a LinkedHashSet, so iterator().next() gives the
		// entity of the first returned row.
		return (loadedClasses != null && loadedClasses.size() > 0
				? loadedClasses.iterator().next()
				: null);
	}

	/**
	 * Convenience form without referring ids; the overload below does the work.
	 */
	public static LinkedHashSet<IMcDataInstance> dbClassLoadMcDataInstance(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadMcDataInstance(tresosDB, statement, attributes,
				recurse, (List<Pair<Long, IMcDataInstance>>) null);
	}

	/**
	 * Core row loader. It runs statement under the accessor lock, turns each row into a cached
	 * McDataInstance and keeps query order in a LinkedHashSet. When referingIds is given, the
	 * statement must carry the referring owner id as its last column, and each entity is paired
	 * with that id so the caller can attach it. Query and SQL errors are queued on tresosDB, and
	 * the entities read so far are returned instead of an exception.
	 */
	public static LinkedHashSet<IMcDataInstance> dbClassLoadMcDataInstance(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IMcDataInstance>> referingIds) {
		LinkedHashSet<IMcDataInstance> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// series of nested methods in synchronized block for lock
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return (classes);
				}
				if (result == null)
					return (classes);
				// if referingIds is set, we read additional columns
				int columns = referingIds != null
						? result.getMetaData().getColumnCount()
						: -1;
				while (result.next()) {
					IMcDataInstance o = dbClassLoadCreateClassMcDataInstance(
							tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IMcDataInstance>(
								result.getLong(columns), o));
					}
				}
				result.close();
			}
			// Referenced children are loaded only after the lock is released and the cursor is
			// closed. Each dbLoadReferenced call takes the accessor lock again for its own
			// queries.
			if (recurse)
				for (IMcDataInstance o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			return (classes);
		} catch (SQLException e) {
			tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return (classes);
		}
	}

	/**
	 * Like the set loader, but keys the entities by short name for callers that build a
	 * name-indexed map such as m_subElements.
	 */
	public static LinkedHashMap<String, IMcDataInstance> dbClassLoadIdentifiableMcDataInstance(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableMcDataInstance(tresosDB, statement,
				attributes, recurse,
				(List<Pair<Long, IMcDataInstance>>) null);
	}

	/**
	 * Same flow as dbClassLoadMcDataInstance with referring ids, but it returns a LinkedHashMap
	 * keyed by getShortName. If two rows share a short name, put keeps the first key's position
	 * and stores the later entity, so the map holds only one of them. The referingIds list still
	 * receives both pairs.
	 */
	public static LinkedHashMap<String, IMcDataInstance> dbClassLoadIdentifiableMcDataInstance(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IMcDataInstance>> referingIds) {
		LinkedHashMap<String, IMcDataInstance> classes = new LinkedHashMap<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// series of nested methods in synchronized block for lock
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return (classes);
				}
				if (result == null)
					return (classes);
				// if referingIds is set, we read additional columns
				int columns = referingIds != null
						? result.getMetaData().getColumnCount()
						: -1;
				while (result.next()) {
					IMcDataInstance o = dbClassLoadCreateClassMcDataInstance(
							tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IMcDataInstance>(
								result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse)
				for (IMcDataInstance o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			return (classes);
		} catch (SQLException e) {
			tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return (classes);
		}
	}

	/**
	 * Turns the current row into an entity; column 1 must hold the ID. An entity already cached
	 * for that id is returned as it is and the row's other columns are ignored, so each stored row
	 * has one Java object. Otherwise a new object is built, reading its attributes from the row
	 * when a list is given or querying itself when not, and it is added to the cache. A
	 * SQLException is queued and yields null, which the callers skip.
	 */
	private static IMcDataInstance dbClassLoadCreateClassMcDataInstance(
			TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IMcDataInstance o = (IMcDataInstance) accessor
					.getPersistentEntityCache()
					.getEntity(McDataInstance.class, id);
			if (o == null) {
				if (attributes == null) {
					// no attribute list given, so the entity loads itself
					o = new McDataInstance(tresosDB, id);
				} else {
					// attributes were selected with the row, so we read
					// them from the result
					o = new McDataInstance(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache()
						.addEntity((IPersistentEntity) o);
			}
			return (o);
		} catch (SQLException e) {
			tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return (null);
		}
	}

	/**
	 * Reloads the attributes through this object's own query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return (dbLoad(null, null));
	}

	/**
	 * Fills the seven scalar attributes from a result row. With no row or no attribute list, it
	 * prepares a select of those seven columns by ID, once per accessor. It returns false when
	 * that row does not exist or a query fails. The whole read runs under the accessor lock, like
	 * every use of the shared prepared statements in this class.
	 */
	public boolean dbLoad(ResultSet result,
			List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Set when the result set belongs to this call; only such a result set is closed here,
			// so a caller's result set stays open for its own loop.
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement(
						"McDataInstance_selectClassSingleAttributes");
				String[] attrs = { "category", "uuid", "shortName", "symbol",
						"arraySize", "role", "displayIdentifier" };
				try {
					if (stmnt == null) {
						stmnt = accessor
								.createPreparedStatement(
										"McDataInstance_selectClassSingleAttributes",
										accessor.createSelectRowById(
												"CMN2_McDataInstance", "ID",
												null, attrs));
					}
					// object will be loaded from DB
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next())
						return (false);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return (false);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return (false);
				}
			}
			try {
				// While m_dbLoop is set, the dbSave behind each setter returns at once and
				// setShortName skips the parent rename. Loading therefore neither writes the row
				// back nor touches parent maps, and the finally block clears the flag on every
				// exit.
				m_dbLoop = true;
				// The column index is the attribute's list position plus 2: JDBC counts from 1 and
				// column 1 is ID. With the seven-name list, category at position 0 is column 2 and
				// displayIdentifier at position 6 is column 8.
				int idx = attributes.indexOf("category") + 2;
				// A column whose metadata type is Types.NULL makes the attribute invalid instead
				// of setting it. For category, uuid and shortName this goes through the
				// superclass's invalid setters.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("symbol") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSymbol(result.getString(idx));
				} else {
					setSymbolInvalid();
				}
				// arraySize is read with getLong. setArraySize also sets validity bit 0, while
				// setArraySizeInvalid clears it.
				idx = attributes.indexOf("arraySize") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setArraySize(result.getLong(idx));
				} else {
					setArraySizeInvalid();
				}
				idx = attributes.indexOf("role") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setRole(result.getString(idx));
				} else {
					setRoleInvalid();
				}
				idx = attributes.indexOf("displayIdentifier") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setDisplayIdentifier(result.getString(idx));
				} else {
					setDisplayIdentifierInvalid();
				}
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return (false);
			} finally {
				// reset loop back to false
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return (true);
		}
	}

	/**
	 * Resolves every association with recurse false, in slot order 0 to 9. Each loader works for
	 * the whole class: its first call fills the field on every cached McDataInstance and marks the
	 * slot loaded. Calling this for many instances therefore runs each association query once.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadInstanceInMemory(false);
		dbLoadFlatMapEntry(false);
		dbLoadResultingProperties(false);
		dbLoadSubElement(false);
		dbLoadMcSupportDataOfMcParameterInstance(false);
		dbLoadMcSupportDataOfMcVariableInstance(false);
		dbLoadMcDataInstance(false);
		dbLoadMcDataAssignment(false);
		dbLoadMcDataAccessDetails(false);
		dbLoadResultingRptSwPrototypingAccess(false);
	}

	/**
	 * Write-through entry used by the attribute setters of this class. It does nothing for an
	 * object without a database or without a row, so edits to a detached object stay in memory
	 * until it is saved with a database.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves into tresosDB, writing both the row and the associations.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Central save. refs is tested bitwise: it must share a bit with DB_SAVE_BOTH, and it equals
	 * DB_SAVE_ASSOCIATIONS for a links-only pass. After an insert, any value carrying the
	 * DB_SAVE_ASSOCIATIONS bit also writes the links. The work runs inside the caller's
	 * transaction when one is open, and inside its own otherwise.
	 */
	public void dbSave(TresosDB tresosDB,
			int refs) throws TresosDBException {
		// Saves triggered by setters while dbLoad fills attributes are ignored.
		if (m_dbLoop)
			return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// A stored entity handed a database again needs no row write; only a links-only request
		// continues. This keeps cascades that revisit an already saved child from inserting it
		// twice.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			return;
		// Without an argument the current database is used. With one, the object adopts it, which
		// is how a new child joins its parent's database during cascades.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent, when there is one, must already belong to the target database. A child is
		// therefore saved only into the database its parent is in.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If a transaction is already open, this save joins it and leaves commit or rollback to
		// its owner.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// refs == DB_SAVE_ASSOCIATIONS saves only the references of a stored entity
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				dbSaveInstanceInMemory(DB_SAVE_ASSOCIATIONS);
				dbSaveFlatMapEntry(DB_SAVE_ASSOCIATIONS);
				dbSaveResultingProperties(DB_SAVE_ASSOCIATIONS);
				dbSaveSubElement(DB_SAVE_ASSOCIATIONS);
				dbSaveMcSupportDataOfMcParameterInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveMcSupportDataOfMcVariableInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveMcDataAssignment(DB_SAVE_ASSOCIATIONS);
				dbSaveMcDataAccessDetails(DB_SAVE_ASSOCIATIONS);
				dbSaveResultingRptSwPrototypingAccess(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// New row: the seven attributes are bound as parameters 1 to 7 in the column
					// order of the insert, with SQL NULL for invalid ones; arraySize uses
					// Types.INTEGER for its NULL.
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement(
									"McDataInstance_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"McDataInstance_insertSingleAttributes",
											accessor.createInsertRow(
													"CMN2_McDataInstance",
													null, new String[] { "category",
															"uuid", "shortName",
															"symbol", "arraySize",
															"role", "displayIdentifier" }));
						}
						if (isCategoryValid())
							insertSingleAttributes.setString(1, getCategory());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(2, getUuid());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(3, getShortName());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isSymbolValid())
							insertSingleAttributes.setString(4, getSymbol());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						if (isArraySizeValid())
							insertSingleAttributes.setLong(5, getArraySize());
						else
							insertSingleAttributes.setNull(5, Types.INTEGER);
						if (isRoleValid())
							insertSingleAttributes.setString(6, getRole());
						else
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						if (isDisplayIdentifierValid())
							insertSingleAttributes.setString(7,
									getDisplayIdentifier());
						else
							insertSingleAttributes.setNull(7, Types.VARCHAR);
						// Anything other than exactly one inserted row is queued as an error. The
						// early return skips the commit, so the finally block rolls back a
						// transaction this call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to add "
											+ getClass().getSimpleName()
											+ " to database"));
							return;
						}
						// The generated key becomes this object's id before the child savers below
						// run, because they write this id into the children's foreign keys.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// The entity is cached before its children are saved, so class-wide loaders
					// and lookups by id find this same object.
					accessor.getPersistentEntityCache().addEntity(this);
					// Owned children are saved first with DB_SAVE_ENTITY; each is inserted if new
					// and gets its foreign key to this row. flatMapEntry and the parent links are
					// not owned, so they appear only in the association pass.
					dbSaveInstanceInMemory(DB_SAVE_ENTITY);
					dbSaveResultingProperties(DB_SAVE_ENTITY);
					dbSaveSubElement(DB_SAVE_ENTITY);
					dbSaveMcDataAssignment(DB_SAVE_ENTITY);
					dbSaveMcDataAccessDetails(DB_SAVE_ENTITY);
					dbSaveResultingRptSwPrototypingAccess(DB_SAVE_ENTITY);
					// Association pass: with the links bit set, every link is written again with
					// DB_SAVE_ASSOCIATIONS, which also makes already stored children save their
					// own links.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveInstanceInMemory(DB_SAVE_ASSOCIATIONS);
						dbSaveFlatMapEntry(DB_SAVE_ASSOCIATIONS);
						dbSaveResultingProperties(DB_SAVE_ASSOCIATIONS);
						dbSaveSubElement(DB_SAVE_ASSOCIATIONS);
						dbSaveMcSupportDataOfMcParameterInstance(
								DB_SAVE_ASSOCIATIONS);
						dbSaveMcSupportDataOfMcVariableInstance(
								DB_SAVE_ASSOCIATIONS);
						dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
						dbSaveMcDataAssignment(DB_SAVE_ASSOCIATIONS);
						dbSaveMcDataAccessDetails(DB_SAVE_ASSOCIATIONS);
						dbSaveResultingRptSwPrototypingAccess(
								DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Existing row: the same seven parameters, plus the row ID as parameter 8 for
					// the WHERE clause. Children are not visited on this path.
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement(
									"McDataInstance_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"McDataInstance_updateSingleAttributes",
											accessor.createUpdateRow(
													"CMN2_McDataInstance", "ID",
													null,
													new String[] { "category",
															"uuid", "shortName",
															"symbol", "arraySize",
															"role", "displayIdentifier" }));
						}
						if (isCategoryValid())
							updateSingleAttributes.setString(1, getCategory());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(2, getUuid());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(3, getShortName());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isSymbolValid())
							updateSingleAttributes.setString(4, getSymbol());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						if (isArraySizeValid())
							updateSingleAttributes.setLong(5, getArraySize());
						else
							updateSingleAttributes.setNull(5, Types.INTEGER);
						if (isRoleValid())
							updateSingleAttributes.setString(6, getRole());
						else
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						if (isDisplayIdentifierValid())
							updateSingleAttributes.setString(7,
									getDisplayIdentifier());
						else
							updateSingleAttributes.setNull(7, Types.VARCHAR);
						updateSingleAttributes.setLong(8, m_dbId);
						// Anything other than one updated row is queued as an error, and a
						// transaction this call opened is rolled back by the finally block.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to update row "
											+ m_dbId + " of CMN2_McDataInstance"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Only a transaction opened by this call is committed here.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only when this call opened the transaction and it is still open, as after
			// an early return or a SQLException.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Removes this entity from the database. Owned children are detached first, through their own
	 * link setters. Clearing a parent link calls back into dbDelete through the dbUnset helper, so
	 * the second persistence check stops this outer call when the inner one has already removed
	 * the row. Afterwards the object is out of the cache with id -1, and saving it again inserts a
	 * fresh row.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		unsetAllInstanceInMemory();
		unsetAllResultingProperties();
		unsetAllSubElement();
		unsetAllMcDataAssignment();
		unsetAllMcDataAccessDetails();
		unsetAllResultingRptSwPrototypingAccess();
		// flatMapEntry is only a reference: unsetting it writes NULL into this row's column and
		// leaves the descriptor stored.
		unsetAllFlatMapEntry();
		// Parent links come last. A non-null parent is cleared through its nonRecursive setter,
		// which removes this object from the parent's collection and deletes the row through the
		// nested dbDelete.
		unsetAllMcSupportDataOfMcParameterInstance();
		unsetAllMcSupportDataOfMcVariableInstance();
		unsetAllMcDataInstance();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are deleted before the entity row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement(
								"McDataInstance_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"McDataInstance_removeSingleAttributes",
							accessor.deleteRowById("CMN2_McDataInstance", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * All instances return the factory singleton; its model type selects the custom attribute
	 * definitions further down.
	 */
	public ITresosDBFactory dbGetFactory() {
		return (TresosDBFactory.getInstance());
	}

	/**
	 * Owned single child. The foreign key
	 * ImplementationElementInParameterInstanceRef_McDataInstance_ID lives on the child's row; the
	 * field is filled lazily by dbLoadInstanceInMemory, slot 0.
	 */
	private IImplementationElementInParameterInstanceRef m_instanceInMemory = null;

	/**
	 * Reference that this object does not own; the target's id is stored in this row's
	 * McDataInstance_FlatMapEntry_ID column. Slot 1.
	 */
	private IFlatInstanceDescriptor m_flatMapEntry = null;

	/**
	 * Owned single child, with the foreign key SwDataDefProps_McDataInstance_ID on the child's
	 * row. Slot 2.
	 */
	private ISwDataDefProps m_resultingProperties = null;

	/**
	 * Owned children keyed by short name, in insertion order. The map is null until the first
	 * dbLoadSubElement, which creates it even without a database. The foreign key
	 * McDataInstance_SubElement_ID lives on each child's row. Slot 3.
	 */
	private LinkedHashMap<String, IMcDataInstance> m_subElements = null;

	/**
	 * Parent when this object is a parameter instance of a McSupportData; slot 4. modelGetParent
	 * checks this field first, then the two parent fields below.
	 */
	private IMcSupportData m_mcSupportDataOfMcParameterInstance = null;

	/**
	 * Parent when this object is a variable instance of a McSupportData; slot 5.
	 */
	private IMcSupportData m_mcSupportDataOfMcVariableInstance = null;

	/**
	 * Parent McDataInstance that holds this object in its sub-element map; slot 6.
	 */
	private IMcDataInstance m_mcDataInstance = null;

	/**
	 * Owned children without names, in insertion order. The foreign key
	 * RoleBasedMcDataAssignment_McDataInstance0_ID lives on each child's row. Slot 7.
	 */
	private LinkedHashSet<IRoleBasedMcDataAssignment> m_mcDataAssignments = null;

	/**
	 * Owned single child, with the foreign key McDataAccessDetails_McDataInstance_ID on the
	 * child's row. Slot 8.
	 */
	private IMcDataAccessDetails m_mcDataAccessDetails = null;

	/**
	 * Owned single child, with the foreign key RptSwPrototypingAccess_McDataInstance_ID on the
	 * child's row. Slot 9.
	 */
	private IRptSwPrototypingAccess m_resultingRptSwPrototypingAccess = null;

	/**
	 * Sets the value of the symbol property.
	 */
	public synchronized void setSymbol(String symbol)
			throws TresosDBException {
		// The value is stored first and the whole row written after it, so for a stored object
		// each attribute change is one UPDATE of all seven columns.
		m_symbol = symbol;
		dbSave();
	}

	/**
	 * Gets the value of the symbol property.
	 */
	public synchronized String getSymbol() {
		return (m_symbol);
	}

	/**
	 * Strict getter: an unset symbol raises the exception built by newInvalidQueryException
	 * instead of returning null.
	 */
	public synchronized String getValidSymbol() throws TresosDBException {
		if (!isSymbolValid())
			throw newInvalidQueryException("Symbol");
		return (getSymbol());
	}

	public synchronized boolean isSymbolValid() {
		return (m_symbol != null);
	}

	/**
	 * Every attribute and link of this class reports itself as optional.
	 */
	public synchronized boolean isSymbolOptional() {
		return (true);
	}

	public synchronized void setSymbolInvalid() throws TresosDBException {
		// Null makes the symbol invalid, and the following dbSave writes SQL NULL to its column.
		m_symbol = null;
		dbSave();
	}

	/**
	 * Sets the value of the arraySize property.
	 */
	public synchronized void setArraySize(long arraySize)
			throws TresosDBException {
		m_arraySize = arraySize;
		// Bit 0 of m_validMask records that arraySize is set. Any long, 0 included, is stored as a
		// set value, so validity cannot come from the number itself.
		m_validMask |= (1 << 0);
		dbSave();
	}

	/**
	 * Gets the value of the arraySize property.
	 */
	public synchronized long getArraySize() {
		return (m_arraySize);
	}

	public synchronized long getValidArraySize() throws TresosDBException {
		if (!isArraySizeValid())
			throw newInvalidQueryException("ArraySize");
		return (getArraySize());
	}

	public synchronized boolean isArraySizeValid() {
		// Example: a mask of 0 means invalid; after setArraySize(3) the mask is 1 and this returns
		// true; after setArraySizeInvalid it is 0 again, while getArraySize still returns 3.
		return ((m_validMask & (1 << 0)) == (1 << 0));
	}

	public synchronized boolean isArraySizeOptional() {
		return (true);
	}

	public synchronized void setArraySizeInvalid() throws TresosDBException {
		// Clears bit 0 only; m_arraySize keeps its last value, which getArraySize still returns.
		m_validMask &= ~(1 << 0);
		dbSave();
	}

	/**
	 * Sets the value of the role property.
	 */
	public synchronized void setRole(String role)
			throws TresosDBException {
		m_role = role;
		dbSave();
	}

	/**
	 * Gets the value of the role property.
	 */
	public synchronized String getRole() {
		return (m_role);
	}

	public synchronized String getValidRole() throws TresosDBException {
		if (!isRoleValid())
			throw newInvalidQueryException("Role");
		return (getRole());
	}

	public synchronized boolean isRoleValid() {
		return (m_role != null);
	}

	public synchronized boolean isRoleOptional() {
		return (true);
	}

	public synchronized void setRoleInvalid() throws TresosDBException {
		m_role = null;
		dbSave();
	}

	/**
	 * Sets the value of the displayIdentifier property.
	 */
	public synchronized void setDisplayIdentifier(String displayIdentifier)
			throws TresosDBException {
		m_displayIdentifier = displayIdentifier;
		dbSave();
	}

	/**
	 * Gets the value of the displayIdentifier property.
	 */
	public synchronized String getDisplayIdentifier() {
		return (m_displayIdentifier);
	}

	public synchronized String getValidDisplayIdentifier()
			throws TresosDBException {
		if (!isDisplayIdentifierValid())
			throw newInvalidQueryException("DisplayIdentifier");
		return (getDisplayIdentifier());
	}

	public synchronized boolean isDisplayIdentifierValid() {
		return (m_displayIdentifier != null);
	}

	public synchronized boolean isDisplayIdentifierOptional() {
		return (true);
	}

	public synchronized void setDisplayIdentifierInvalid()
			throws TresosDBException {
		m_displayIdentifier = null;
		dbSave();
	}

	/**
	 * Protected pass-through to the public setter. It needs no throws clause because
	 * TresosDBException is unchecked, which is also why callers across this class can let it
	 * propagate.
	 */
	protected void setInstanceInMemory_(
			IImplementationElementInParameterInstanceRef instanceInMemory) {
		setInstanceInMemory(instanceInMemory);
	}

	protected ImplementationElementInParameterInstanceRef getInstanceInMemory_() {
		dbLoadInstanceInMemory(false);
		return ((ImplementationElementInParameterInstanceRef) m_instanceInMemory);
	}

	/**
	 * Does not assign m_instanceInMemory itself. After the checks it hands the link to the child's
	 * nonRecursiveSetMcDataInstance, passing this to attach or, on the current child, null to
	 * detach. Equal old and new values return before any check, which also ensures the current
	 * child is non-null in the detach branch.
	 */
	public void setInstanceInMemory(
			IImplementationElementInParameterInstanceRef instanceInMemory)
			throws TresosDBException {
		dbLoadInstanceInMemory(false);
		if (m_instanceInMemory == instanceInMemory)
			return;
		checkSetInstanceInMemory(instanceInMemory);
		if (instanceInMemory == null) {
			((ImplementationElementInParameterInstanceRef) m_instanceInMemory)
					.nonRecursiveSetMcDataInstance(null);
		} else {
			((ImplementationElementInParameterInstanceRef) instanceInMemory)
					.nonRecursiveSetMcDataInstance(this);
		}
	}

	/**
	 * Field-only update for calls coming from the child's side. It stores the new child and, when
	 * this object is stored, writes this id into the child's foreign key. Setting null only drops
	 * the in-memory link and writes nothing.
	 */
	public void nonRecursiveSetInstanceInMemory(
			IImplementationElementInParameterInstanceRef instanceInMemory)
			throws TresosDBException {
		dbLoadInstanceInMemory(false);
		if (m_instanceInMemory == instanceInMemory)
			return;
		m_instanceInMemory = instanceInMemory;
		if (m_instanceInMemory != null) {
			dbSetInstanceInMemory(m_instanceInMemory);
		}
		clearShortNameCache();
	}

	/**
	 * Rejects a stored child that has no parent, that is a root entity, and a child stored in
	 * another database; a child without a database passes both tests. Identifiable children must
	 * also pass the superclass's checkAddNewShortNameChild.
	 */
	private void checkSetInstanceInMemory(
			IImplementationElementInParameterInstanceRef instanceInMemory)
			throws TresosDBException {
		if (instanceInMemory == null)
			return;
		IClassEntity parent = ((IClassEntity) instanceInMemory).modelGetParent();
		if ((instanceInMemory.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null
				&& instanceInMemory.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != instanceInMemory.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
		if (instanceInMemory instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild(
					(IIdentifiableClassEntity) instanceInMemory);
		}
	}

	/**
	 * Used by dbDelete to detach the child through the normal setter.
	 */
	protected void unsetAllInstanceInMemory() throws TresosDBException {
		setInstanceInMemory(null);
	}

	public IImplementationElementInParameterInstanceRef getInstanceInMemory()
			throws TresosDBException {
		dbLoadInstanceInMemory(false);
		return (m_instanceInMemory);
	}

	public IImplementationElementInParameterInstanceRef getValidInstanceInMemory()
			throws TresosDBException {
		if (!isInstanceInMemoryValid())
			throw newInvalidQueryException("InstanceInMemory");
		return (getInstanceInMemory());
	}

	/**
	 * Triggers the lazy load first, so for a stored object the answer reflects the database.
	 */
	public boolean isInstanceInMemoryValid() throws TresosDBException {
		dbLoadInstanceInMemory(false);
		return (m_instanceInMemory != null);
	}

	public boolean isInstanceInMemoryOptional() {
		return (true);
	}

	private void dbSetInstanceInMemory(
			IImplementationElementInParameterInstanceRef instanceInMemory)
			throws TresosDBException {
		dbSetInstanceInMemory(instanceInMemory, DB_SAVE_BOTH);
	}

	/**
	 * Stores the link on the child's row: the child's foreign key column gets this object's id. A
	 * child not yet stored is saved first with the same ref. A stored child is saved again only
	 * for ref == DB_SAVE_ASSOCIATIONS, to write its references. Nothing happens while this object is not stored.
	 */
	private void dbSetInstanceInMemory(
			IImplementationElementInParameterInstanceRef instanceInMemory,
			int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!instanceInMemory.dbIsPersistent()) {
					((IPersistentEntity) instanceInMemory).dbSave(m_tresosDB,
							ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) instanceInMemory).dbSave(m_tresosDB,
							ref);
				}
				long otherId = instanceInMemory.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
						"McDataInstance_dbSetInstanceInMemory");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"McDataInstance_dbSetInstanceInMemory",
										accessor.createUpdateRow(
												"CMN2_ImplementationElementInParameterInstanceRef",
												"ID", null,
												new String[] {
														"ImplementationElementInParameterInstanceRef_McDataInstance_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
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

	/**
	 * Resolves instanceInMemory for all cached McDataInstance objects at once. One query selects
	 * every ImplementationElementInParameterInstanceRef row together with its owner id, and each
	 * pair goes to the owner found in the cache. Slot 0 is then marked, so later calls on any
	 * instance return at the top. This object's field is reset first, so it stays null when no row
	 * points to it.
	 */
	protected void dbLoadInstanceInMemory(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// recurse true forces a reload and also passes recursion on to the child loader.
				if (!recurse && cache.isLoaded(dbGetType(), 0))
					return;
				List<String> dbLoadAttributesInstanceInMemory = Arrays
						.asList(new String[] {});
				PreparedStatement query = accessor.getPreparedStatement(
						"McDataInstance_dbLoadInstanceInMemory");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"McDataInstance_dbLoadInstanceInMemory",
								accessor.createSelectRow(
										"CMN2_ImplementationElementInParameterInstanceRef",
										"ID", null,
										"ImplementationElementInParameterInstanceRef_McDataInstance_ID",
										dbLoadAttributesInstanceInMemory
												.toArray(new String[dbLoadAttributesInstanceInMemory
														.size()])));
					}
					List<Pair<Long, IImplementationElementInParameterInstanceRef>> referencedIds =
							new ArrayList<Pair<Long, IImplementationElementInParameterInstanceRef>>();
					ImplementationElementInParameterInstanceRef
							.dbClassLoadImplementationElementInParameterInstanceRef(
									m_tresosDB, query,
									dbLoadAttributesInstanceInMemory,
									recurse, referencedIds);
					m_instanceInMemory = null;
					boolean isDbClassLoadMcDataInstance = false;
					// Example: pairs (5, a) and (9, b) set instance 5's field to a and instance
					// 9's field to b. If owner 9 is not cached, all McDataInstance rows are loaded
					// once, guarded by the flag, and the lookup is retried. An owner that is still
					// missing leaves its pair unused.
					for (Pair<Long, IImplementationElementInParameterInstanceRef> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IMcDataInstance other = (IMcDataInstance) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadMcDataInstance) {
							dbClassLoadMcDataInstance(m_tresosDB, false);
							isDbClassLoadMcDataInstance = true;
							other = (IMcDataInstance) cache
									.getEntity(dbGetType(), id);
						}
						if (other instanceof McDataInstance) {
							((McDataInstance) other).m_instanceInMemory =
									referencedId.getLast();
						}
					}
					// The slot is marked only after a pass without errors; a queued error leaves
					// it open, so the next access tries again.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves the current child again with ref: DB_SAVE_ENTITY inserts it if new,
	 * DB_SAVE_ASSOCIATIONS also makes a stored child write its own links, and the foreign key is
	 * rewritten in both cases.
	 */
	protected void dbSaveInstanceInMemory(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_instanceInMemory != null) {
				dbSetInstanceInMemory(m_instanceInMemory, ref);
			}
		}
	}

	protected void setFlatMapEntry_(IFlatInstanceDescriptor flatMapEntry) {
		setFlatMapEntry(flatMapEntry);
	}

	/**
	 * Loads the reference and drops it if its target has lost its row, then returns it as the
	 * implementation type.
	 */
	protected FlatInstanceDescriptor getFlatMapEntry_() {
		dbLoadFlatMapEntry(false);
		checkFlatMapEntry();
		return ((FlatInstanceDescriptor) m_flatMapEntry);
	}

	/**
	 * Unlike the child setters, this reference setter assigns the field here. It first clears the
	 * column for the old target, then writes the new id when this object is stored. The target is
	 * not saved by this call, so it must already be persistent whenever this object is; otherwise
	 * dbSetFlatMapEntry throws CODE_STATE.
	 */
	public void setFlatMapEntry(
			IFlatInstanceDescriptor flatMapEntry)
			throws TresosDBException {
		dbLoadFlatMapEntry(false);
		if (m_flatMapEntry == flatMapEntry)
			return;
		checkSetFlatMapEntry(flatMapEntry);
		if (m_flatMapEntry != null) {
			dbUnsetFlatMapEntry(m_flatMapEntry);
		}
		m_flatMapEntry = flatMapEntry;
		if (m_flatMapEntry != null) {
			dbSetFlatMapEntry(m_flatMapEntry);
		}
	}

	/**
	 * Only the database check applies to the reference; the parent and short-name checks of the
	 * child setters are absent here.
	 */
	private void checkSetFlatMapEntry(
			IFlatInstanceDescriptor flatMapEntry)
			throws TresosDBException {
		if (flatMapEntry == null)
			return;
		if (dbGetTresosDB() != null && flatMapEntry.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != flatMapEntry.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllFlatMapEntry() throws TresosDBException {
		setFlatMapEntry(null);
	}

	public IFlatInstanceDescriptor getFlatMapEntry()
			throws TresosDBException {
		dbLoadFlatMapEntry(false);
		checkFlatMapEntry();
		return (m_flatMapEntry);
	}

	public IFlatInstanceDescriptor getValidFlatMapEntry()
			throws TresosDBException {
		if (!isFlatMapEntryValid())
			throw newInvalidQueryException("FlatMapEntry");
		return (getFlatMapEntry());
	}

	public boolean isFlatMapEntryValid() throws TresosDBException {
		dbLoadFlatMapEntry(false);
		checkFlatMapEntry();
		return (m_flatMapEntry != null);
	}

	public boolean isFlatMapEntryOptional() {
		return (true);
	}

	/**
	 * A persistent object forgets a target that is no longer stored and clears the column through
	 * setFlatMapEntry(null). Every getter of the reference runs this check first.
	 */
	private void checkFlatMapEntry() throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_flatMapEntry != null && !m_flatMapEntry.dbIsPersistent()) {
				setFlatMapEntry(null);
			}
		}
	}

	private void dbSetFlatMapEntry(IFlatInstanceDescriptor flatMapEntry)
			throws TresosDBException {
		dbSetFlatMapEntry(flatMapEntry, DB_SAVE_BOTH);
	}

	/**
	 * True while this row's McDataInstance_FlatMapEntry_ID holds the current target's id, so
	 * repeated saves skip the UPDATE. dbSetFlatMapEntry and the loader set it; dbUnsetFlatMapEntry
	 * clears it.
	 */
	private boolean m_dbIsSetFlatMapEntry = false;

	private void dbSetFlatMapEntry(IFlatInstanceDescriptor flatMapEntry,
			int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!flatMapEntry.dbIsPersistent()) {
					// A reference cannot be stored to a target that has no row; the NLS message
					// names this entity's path and the expected type.
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"McDataInstance", "flatMapEntry",
									getNearestIdentifiableAsPath(),
									"IFlatInstanceDescriptor"));
				}
				if (!m_dbIsSetFlatMapEntry) {
					long otherId = flatMapEntry.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"McDataInstance_dbSetFlatMapEntry");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"McDataInstance_dbSetFlatMapEntry",
									accessor.createUpdateRow(
											"CMN2_McDataInstance", "ID",
											null,
											new String[] {
													"McDataInstance_FlatMapEntry_ID" }));
						}
						// Parameter 1 is the target id written into the column and parameter 2
						// selects this row. The child links work the other way round, writing this
						// id into the other row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetFlatMapEntry = true;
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

	private void dbUnsetFlatMapEntry(IFlatInstanceDescriptor flatMapEntry) {
		if (dbIsPersistent()) {
			if (m_dbIsSetFlatMapEntry) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement(
							"McDataInstance_dbSetFlatMapEntry");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"McDataInstance_dbSetFlatMapEntry",
									accessor.createUpdateRow(
											"CMN2_McDataInstance", "ID",
											null,
											new String[] {
													"McDataInstance_FlatMapEntry_ID" }));
						}
						// Writes SQL NULL into the reference column, using the same named
						// statement as the set path.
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
		// The flag is cleared even when nothing was written, so a later set on a stored object
		// writes the column again.
		m_dbIsSetFlatMapEntry = false;
	}

	/**
	 * Class-wide loader for the reference, slot 1. A join from CMN2_FlatInstanceDescriptor to
	 * CMN2_McDataInstance over McDataInstance_FlatMapEntry_ID yields each descriptor with the id
	 * of the McDataInstance row pointing to it, plus four attribute columns. Owners loaded this
	 * way also get m_dbIsSetFlatMapEntry set, since their column already holds that id.
	 */
	protected void dbLoadFlatMapEntry(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1))
					return;
				List<String> dbLoadAttributesFlatMapEntry = Arrays
						.asList(new String[] { "category", "uuid", "shortName",
								"role" });
				PreparedStatement query = accessor.getPreparedStatement(
						"McDataInstance_dbLoadFlatMapEntry");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"McDataInstance_dbLoadFlatMapEntry",
										accessor.createSelectIdsFromJoin(
												"CMN2_FlatInstanceDescriptor",
												"ID", null,
												"CMN2_McDataInstance", "ID",
												"McDataInstance_FlatMapEntry_ID",
												dbLoadAttributesFlatMapEntry
														.toArray(new String[dbLoadAttributesFlatMapEntry
																.size()])));
					}
					List<Pair<Long, IFlatInstanceDescriptor>> referencedIds =
							new ArrayList<Pair<Long, IFlatInstanceDescriptor>>();
					FlatInstanceDescriptor.dbClassLoadFlatInstanceDescriptor(
							m_tresosDB, query, dbLoadAttributesFlatMapEntry,
							recurse, referencedIds);
					m_flatMapEntry = null;
					boolean isDbClassLoadMcDataInstance = false;
					for (Pair<Long, IFlatInstanceDescriptor> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IMcDataInstance other = (IMcDataInstance) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadMcDataInstance) {
							dbClassLoadMcDataInstance(m_tresosDB, false);
							isDbClassLoadMcDataInstance = true;
							other = (IMcDataInstance) cache
									.getEntity(dbGetType(), id);
						}
						if (other instanceof McDataInstance) {
							((McDataInstance) other).m_flatMapEntry =
									referencedId.getLast();
							((McDataInstance) other).m_dbIsSetFlatMapEntry =
									true;
						}
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveFlatMapEntry(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_flatMapEntry != null) {
				dbSetFlatMapEntry(m_flatMapEntry, ref);
			}
		}
	}

	protected void setResultingProperties_(
			ISwDataDefProps resultingProperties) {
		setResultingProperties(resultingProperties);
	}

	protected SwDataDefProps getResultingProperties_() {
		dbLoadResultingProperties(false);
		return ((SwDataDefProps) m_resultingProperties);
	}

	/**
	 * Same pattern as setInstanceInMemory: after the checks, the link is made from the child's
	 * side through SwDataDefProps.nonRecursiveSetMcDataInstance, and null is sent to the current
	 * child to detach it.
	 */
	public void setResultingProperties(
			ISwDataDefProps resultingProperties)
			throws TresosDBException {
		dbLoadResultingProperties(false);
		if (m_resultingProperties == resultingProperties)
			return;
		checkSetResultingProperties(resultingProperties);
		if (resultingProperties == null) {
			((SwDataDefProps) m_resultingProperties)
					.nonRecursiveSetMcDataInstance(null);
		} else {
			((SwDataDefProps) resultingProperties)
					.nonRecursiveSetMcDataInstance(this);
		}
	}

	/**
	 * Field-side half of the link. It writes this id into the child's
	 * SwDataDefProps_McDataInstance_ID when this object is stored; null writes nothing.
	 */
	public void nonRecursiveSetResultingProperties(
			ISwDataDefProps resultingProperties)
			throws TresosDBException {
		dbLoadResultingProperties(false);
		if (m_resultingProperties == resultingProperties)
			return;
		m_resultingProperties = resultingProperties;
		if (m_resultingProperties != null) {
			dbSetResultingProperties(m_resultingProperties);
		}
		clearShortNameCache();
	}

	/**
	 * Same three checks as checkSetInstanceInMemory: no stored root as child, no child from
	 * another database, and the short-name check for identifiable children.
	 */
	private void checkSetResultingProperties(
			ISwDataDefProps resultingProperties)
			throws TresosDBException {
		if (resultingProperties == null)
			return;
		IClassEntity parent = ((IClassEntity) resultingProperties).modelGetParent();
		if ((resultingProperties.dbGetTresosDB() != null)
				&& (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null
				&& resultingProperties.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != resultingProperties.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
		if (resultingProperties instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild(
					(IIdentifiableClassEntity) resultingProperties);
		}
	}

	protected void unsetAllResultingProperties() throws TresosDBException {
		setResultingProperties(null);
	}

	public ISwDataDefProps getResultingProperties()
			throws TresosDBException {
		dbLoadResultingProperties(false);
		return (m_resultingProperties);
	}

	public ISwDataDefProps getValidResultingProperties()
			throws TresosDBException {
		if (!isResultingPropertiesValid())
			throw newInvalidQueryException("ResultingProperties");
		return (getResultingProperties());
	}

	public boolean isResultingPropertiesValid() throws TresosDBException {
		dbLoadResultingProperties(false);
		return (m_resultingProperties != null);
	}

	public boolean isResultingPropertiesOptional() {
		return (true);
	}

	private void dbSetResultingProperties(
			ISwDataDefProps resultingProperties) throws TresosDBException {
		dbSetResultingProperties(resultingProperties, DB_SAVE_BOTH);
	}

	/**
	 * A new child is first saved into this database so that it has an id. Then the child's
	 * SwDataDefProps_McDataInstance_ID is set to this id: parameter 1 is the value and parameter 2
	 * selects the child row.
	 */
	private void dbSetResultingProperties(
			ISwDataDefProps resultingProperties,
			int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!resultingProperties.dbIsPersistent()) {
					((IPersistentEntity) resultingProperties).dbSave(m_tresosDB,
							ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) resultingProperties).dbSave(m_tresosDB,
							ref);
				}
				long otherId = resultingProperties.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
						"McDataInstance_dbSetResultingProperties");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"McDataInstance_dbSetResultingProperties",
								accessor.createUpdateRow("CMN2_SwDataDefProps",
										"ID", null,
										new String[] { "SwDataDefProps_McDataInstance_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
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

	/**
	 * Class-wide loader for slot 2. Besides the owner id it selects twelve SwDataDefProps
	 * attribute columns for the entities that SwDataDefProps.dbClassLoadSwDataDefProps creates.
	 * Owners receive their child as in dbLoadInstanceInMemory.
	 */
	protected void dbLoadResultingProperties(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2))
					return;
				List<String> dbLoadAttributesResultingProperties = Arrays
						.asList(new String[] { "additionalNativeTypeQualifier",
								"displayFormat", "stepSize", "swAlignment",
								"swCalibrationAccess", "swImplPolicy",
								"swIntendedResolution", "swIsVirtual",
								"swValueBlockSize", "displayPresentation",
								"mcFunction", "swInterpolationMethod" });
				PreparedStatement query = accessor.getPreparedStatement(
						"McDataInstance_dbLoadResultingProperties");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"McDataInstance_dbLoadResultingProperties",
										accessor.createSelectRow("CMN2_SwDataDefProps",
												"ID", null,
												"SwDataDefProps_McDataInstance_ID",
												dbLoadAttributesResultingProperties
														.toArray(new String[dbLoadAttributesResultingProperties
																.size()])));
					}
					List<Pair<Long, ISwDataDefProps>> referencedIds =
							new ArrayList<Pair<Long, ISwDataDefProps>>();
					SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query,
							dbLoadAttributesResultingProperties, recurse,
							referencedIds);
					m_resultingProperties = null;
					boolean isDbClassLoadMcDataInstance = false;
					for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IMcDataInstance other = (IMcDataInstance) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadMcDataInstance) {
							dbClassLoadMcDataInstance(m_tresosDB, false);
							isDbClassLoadMcDataInstance = true;
							other = (IMcDataInstance) cache
									.getEntity(dbGetType(), id);
						}
						if (other instanceof McDataInstance) {
							((McDataInstance) other).m_resultingProperties =
									referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveResultingProperties(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_resultingProperties != null) {
				dbSetResultingProperties(m_resultingProperties, ref);
			}
		}
	}

	/**
	 * Replaces the whole sub-element map. Every current child is removed through removeSubElement,
	 * iterating over a copy because each removal changes the map; then each child of the argument
	 * is added by name. A null argument simply empties the map.
	 */
	protected void setSubElements_(
			Map<String, IMcDataInstance> subElements) {
		Map<String, ? extends IMcDataInstance> entities = getSubElements();
		if (entities != null) {
			for (IMcDataInstance entity : new ArrayList<IMcDataInstance>(entities.values()))
				removeSubElement(entity);
		}
		if (subElements != null) {
			for (IMcDataInstance entity : subElements.values())
				addSubElement(entity);
		}
	}

	/**
	 * Returns the internal map itself, cast raw to the implementation type, not a view or copy.
	 * Changes made through it bypass the link and database bookkeeping.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected LinkedHashMap<String, McDataInstance> getSubElements_() {
		dbLoadSubElement(false);
		Object result = m_subElements;
		return ((LinkedHashMap) result);
	}

	/**
	 * Adds a named child. The same object already under its name returns at once; a different
	 * object with that name raises CODE_DUPLICATE_ENTRY naming the current holder's path.
	 * Otherwise the link is made from the child's side. Its nonRecursiveSetMcDataInstance removes
	 * it from any previous parent, records this object as parent, calls nonRecursiveAddSubElement
	 * here and adopts this database.
	 */
	public void addSubElement(IMcDataInstance subElement)
			throws TresosDBException {
		Assert.assertNotNull("subElement", subElement);
		Assert.assertNotEmpty("subElement.getShortName()",
				subElement.getShortName());
		dbLoadSubElement(false);
		if (m_subElements.containsKey(subElement.getShortName())) {
			if (m_subElements.get(subElement.getShortName()) == subElement)
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity =
					(IIdentifiableClassEntity) m_subElements
							.get(subElement.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with the short name " + subElement.getShortName()
							+ " already exists in "
							+ iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddSubElement(subElement);
		((McDataInstance) subElement)
				.nonRecursiveSetMcDataInstance(this);
	}

	/**
	 * Map-side half of the link, called from the child's nonRecursiveSetMcDataInstance. put
	 * replaces any entry with the same name without a check, so duplicate control stays in
	 * addSubElement. dbSetSubElement saves a new child into this database and writes its foreign
	 * key.
	 */
	public void nonRecursiveAddSubElement(IMcDataInstance subElement)
			throws TresosDBException {
		dbLoadSubElement(false);
		m_subElements.put(subElement.getShortName(), subElement);
		dbSetSubElement(subElement);
		clearShortNameCache();
	}

	private void checkAddSubElement(IMcDataInstance subElement)
			throws TresosDBException {
		if (subElement == null)
			return;
		IClassEntity parent = ((IClassEntity) subElement).modelGetParent();
		if ((subElement.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && subElement.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != subElement.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
		if (subElement instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild(
					(IIdentifiableClassEntity) subElement);
		}
	}

	/**
	 * Removes a child found under its short name; a name that is not present is ignored. The
	 * child's setMcDataInstance(null) reaches its dbUnsetMcDataInstance and so its dbDelete, so a
	 * stored child loses its row. dbUnsetSubElement then finds the child no longer persistent and
	 * only drops it from the written set.
	 */
	public void removeSubElement(IMcDataInstance subElement)
			throws TresosDBException {
		Assert.assertNotNull("subElement", subElement);
		Assert.assertNotEmpty("subElement.getShortName()",
				subElement.getShortName());
		dbLoadSubElement(false);
		if (m_subElements.containsKey(subElement.getShortName())) {
			m_subElements.remove(subElement.getShortName());
			subElement.setMcDataInstance(null);
			dbUnsetSubElement(subElement);
			clearShortNameCache();
		}
	}

	/**
	 * Map-side removal, called from the child's link setter. It clears the foreign key but leaves
	 * the child's parent field alone.
	 */
	public void nonRecursiveRemoveSubElement(IMcDataInstance subElement)
			throws TresosDBException {
		Assert.assertNotNull("subElement", subElement);
		Assert.assertNotEmpty("subElement.getShortName()",
				subElement.getShortName());
		dbLoadSubElement(false);
		if (m_subElements.containsKey(subElement.getShortName())) {
			m_subElements.remove(subElement.getShortName());
			dbUnsetSubElement(subElement);
			clearShortNameCache();
		}
	}

	/**
	 * Re-keys one child without moving it. Example: keys a, b, c with b renamed to x give a, x, c,
	 * because the map is rebuilt in the old order. The child's own short name is not changed here;
	 * setShortName calls this under the parent's lock and then sets the name. No database write is
	 * needed, because the foreign key holds an id, not a name.
	 */
	@Deprecated
	@Internal
	public void renameSubElement(IMcDataInstance subElement,
			String newShortName) throws TresosDBException {
		Assert.assertNotNull("subElement", subElement);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSubElement(false);
		if (m_subElements.get(subElement.getShortName()) != subElement)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_subElements.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
		LinkedHashMap<String, IMcDataInstance> newSubElements =
				new LinkedHashMap<>(m_subElements.size());
		for (IMcDataInstance child : m_subElements.values()) {
			String shortname = (child == subElement
					? newShortName
					: child.getShortName());
			newSubElements.put(shortname, child);
		}
		m_subElements = newSubElements;
		clearShortNameCache();
	}

	/**
	 * Detaches every child for dbDelete. The copy is needed because each setMcDataInstance(null)
	 * calls back nonRecursiveRemoveSubElement, which removes that child from this map during the
	 * loop; clear then empties whatever is left.
	 */
	protected void unsetAllSubElement() throws TresosDBException {
		dbLoadSubElement(false);
		if (m_subElements == null)
			return;
		for (IMcDataInstance subElement : new ArrayList<IMcDataInstance>(
				m_subElements.values())) {
			subElement.setMcDataInstance(null);
			dbUnsetSubElement(subElement);
		}
		m_subElements.clear();
		clearShortNameCache();
	}

	/**
	 * Read-only view backed by the live map, so later additions show through it.
	 */
	public Map<String, ? extends IMcDataInstance> getSubElements()
			throws TresosDBException {
		dbLoadSubElement(false);
		return (Collections.unmodifiableMap(m_subElements));
	}

	public boolean isSubElementOptional() {
		return (true);
	}

	private void dbSetSubElement(IMcDataInstance subElement)
			throws TresosDBException {
		dbSetSubElement(subElement, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key is known to hold this id, either written here or found by the
	 * loader, so dbSetSubElement can skip the UPDATE. Membership follows the children's equals and
	 * hashCode.
	 */
	private HashSet<IMcDataInstance> m_dbIsSetSubElements =
			new HashSet<>(4);

	/**
	 * A new child is first saved into this database. Its McDataInstance_SubElement_ID is then set
	 * to this id, with parameter 1 as the value and parameter 2 as the child's id, unless the
	 * child is already recorded. A stored child is saved again only in a links-only pass.
	 */
	private void dbSetSubElement(IMcDataInstance subElement, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!subElement.dbIsPersistent()) {
					((IPersistentEntity) subElement).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) subElement).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetSubElements.contains(subElement)) {
					long otherId = subElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"McDataInstance_dbSetSubElement");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"McDataInstance_dbSetSubElement",
									accessor.createUpdateRow(
											"CMN2_McDataInstance",
											"ID", null, new String[] {
													"McDataInstance_SubElement_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetSubElements.add(subElement);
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
	 * Clears the child's foreign key when it was written and both rows still exist; the child
	 * leaves the written set in every case.
	 */
	private void dbUnsetSubElement(IMcDataInstance subElement) {
		if (dbIsPersistent() && subElement.dbIsPersistent()) {
			if (m_dbIsSetSubElements.contains(subElement)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = subElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"McDataInstance_dbSetSubElement");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"McDataInstance_dbSetSubElement",
									accessor.createUpdateRow(
											"CMN2_McDataInstance",
											"ID", null, new String[] {
													"McDataInstance_SubElement_ID" }));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);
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
		m_dbIsSetSubElements.remove(subElement);
	}

	/**
	 * Class-wide loader for slot 3. When the slot is already loaded it only makes sure the map
	 * exists, unless recurse asks for a reload, which first drops this object's map. The query
	 * selects child rows with their owner id and all seven attributes, so new children are built
	 * from the row. A pair owned by this object goes straight into the map; others go to their
	 * cached owner.
	 */
	protected void dbLoadSubElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 3)) {
					if (!recurse) {
						// object is already loaded
						if (m_subElements == null) {
							m_subElements =
									new LinkedHashMap<String, IMcDataInstance>();
						}
						return;
					}
					// discard the stored child elements before reloading them
					m_subElements = null;
				}
				List<String> dbLoadAttributesSubElement = Arrays
						.asList(new String[] { "category", "uuid", "shortName",
								"symbol", "arraySize", "role",
								"displayIdentifier" });
				PreparedStatement query = accessor.getPreparedStatement(
						"McDataInstance_dbLoadSubElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"McDataInstance_dbLoadSubElement",
								accessor.createSelectRow("CMN2_McDataInstance",
										"ID", null,
										"McDataInstance_SubElement_ID",
										dbLoadAttributesSubElement.toArray(
												new String[dbLoadAttributesSubElement
														.size()])));
					}
					List<Pair<Long, IMcDataInstance>> referencedIds =
							new ArrayList<Pair<Long, IMcDataInstance>>();
					dbClassLoadIdentifiableMcDataInstance(m_tresosDB, query,
							dbLoadAttributesSubElement, recurse,
							referencedIds);
					boolean isDbClassLoadMcDataInstance = false;
					for (Pair<Long, IMcDataInstance> entry : referencedIds) {
						long id = entry.getFirst();
						// The owner is this object, so no cache lookup is needed. The child is
						// also marked as written, since its foreign key already holds this id.
						if (id == m_dbId) {
							if (m_subElements == null) {
								m_subElements =
										new LinkedHashMap<String, IMcDataInstance>();
							}
							m_subElements.put(entry.getLast().getShortName(),
									entry.getLast());
							m_dbIsSetSubElements.add(entry.getLast());
							continue;
						}
						IMcDataInstance other = (IMcDataInstance) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadMcDataInstance) {
							dbClassLoadMcDataInstance(m_tresosDB, false);
							isDbClassLoadMcDataInstance = true;
							other = (IMcDataInstance) cache
									.getEntity(dbGetType(), id);
						}
						if (other instanceof McDataInstance) {
							if (((McDataInstance) other).m_subElements == null) {
								((McDataInstance) other).m_subElements =
										new LinkedHashMap<String, IMcDataInstance>();
							}
							((McDataInstance) other).m_subElements.put(
									entry.getLast().getShortName(),
									entry.getLast());
							((McDataInstance) other).m_dbIsSetSubElements.add(entry
									.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Placed outside the database branch, so a detached object also gets an empty map and
		// later code can use m_subElements without null checks. Locking on this keeps two threads
		// from each creating a map.
		synchronized (this) {
			if (m_subElements == null) {
				// in case we have no persistence
				m_subElements = new LinkedHashMap<String, IMcDataInstance>();
			}
		}
	}

	/**
	 * Saves each child again with ref. When the map was never created it is created empty and
	 * nothing is written.
	 */
	protected void dbSaveSubElement(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_subElements != null) {
				for (IMcDataInstance o : m_subElements.values()) {
					dbSetSubElement(o, ref);
				}
			} else {
				m_subElements = new LinkedHashMap<String, IMcDataInstance>();
			}
		}
	}

	protected void setMcSupportDataOfMcParameterInstance_(
			IMcSupportData mcSupportDataOfMcParameterInstance) {
		setMcSupportDataOfMcParameterInstance(mcSupportDataOfMcParameterInstance);
	}

	protected McSupportData getMcSupportDataOfMcParameterInstance_() {
		dbLoadMcSupportDataOfMcParameterInstance(false);
		return ((McSupportData) m_mcSupportDataOfMcParameterInstance);
	}

	/**
	 * Sets the owning McSupportData in the parameter-instance role. After the checks it goes
	 * straight to the nonRecursive setter, which updates both sides itself.
	 */
	public void setMcSupportDataOfMcParameterInstance(
			IMcSupportData mcSupportDataOfMcParameterInstance)
			throws TresosDBException {
		dbLoadMcSupportDataOfMcParameterInstance(false);
		if (m_mcSupportDataOfMcParameterInstance == mcSupportDataOfMcParameterInstance)
			return;
		checkSetMcSupportDataOfMcParameterInstance(
				mcSupportDataOfMcParameterInstance);
		nonRecursiveSetMcSupportDataOfMcParameterInstance(
				mcSupportDataOfMcParameterInstance);
	}

	/**
	 * Moves this object between McSupportData parents. It first removes itself from the old
	 * parent's parameter-instance list. A new parent gets this object added to its list, and this
	 * object adopts the parent's database. Example: moving from parent p to parent q removes it
	 * from p and adds it to q without deleting anything, because the null branch is skipped.
	 */
	public void nonRecursiveSetMcSupportDataOfMcParameterInstance(
			IMcSupportData mcSupportDataOfMcParameterInstance)
			throws TresosDBException {
		dbLoadMcSupportDataOfMcParameterInstance(false);
		if (m_mcSupportDataOfMcParameterInstance == mcSupportDataOfMcParameterInstance)
			return;
		IMcSupportData old = m_mcSupportDataOfMcParameterInstance;
		if (old instanceof McSupportData) {
			((McSupportData) old)
					.nonRecursiveRemoveMcParameterInstance(this);
		}
		// Clearing deletes this object's row. The field is set to null before the dbUnset call, so
		// dbDelete's own unset finds no parent and does not recurse again; dbSetTresosDB(null)
		// then detaches the object and its owned children.
		if (mcSupportDataOfMcParameterInstance == null) {
			m_mcSupportDataOfMcParameterInstance = null;
			dbUnsetMcSupportDataOfMcParameterInstance(old);
			dbSetTresosDB(null);
		}
		m_mcSupportDataOfMcParameterInstance = mcSupportDataOfMcParameterInstance;
		if (m_mcSupportDataOfMcParameterInstance != null) {
			if (m_mcSupportDataOfMcParameterInstance instanceof McSupportData) {
				((McSupportData) m_mcSupportDataOfMcParameterInstance)
						.nonRecursiveAddMcParameterInstance(this);
			}
			dbSetTresosDB(m_mcSupportDataOfMcParameterInstance.dbGetTresosDB());
			dbSetMcSupportDataOfMcParameterInstance(
					m_mcSupportDataOfMcParameterInstance);
		}
	}

	/**
	 * A stored object without any parent counts as a root and cannot be given one. The new parent
	 * must also share this object's database when both have one.
	 */
	private void checkSetMcSupportDataOfMcParameterInstance(
			IMcSupportData mcSupportDataOfMcParameterInstance)
			throws TresosDBException {
		if (mcSupportDataOfMcParameterInstance == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null
				&& mcSupportDataOfMcParameterInstance.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != mcSupportDataOfMcParameterInstance
					.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllMcSupportDataOfMcParameterInstance()
			throws TresosDBException {
		setMcSupportDataOfMcParameterInstance(null);
	}

	public IMcSupportData getMcSupportDataOfMcParameterInstance()
			throws TresosDBException {
		dbLoadMcSupportDataOfMcParameterInstance(false);
		return (m_mcSupportDataOfMcParameterInstance);
	}

	public IMcSupportData getValidMcSupportDataOfMcParameterInstance()
			throws TresosDBException {
		if (!isMcSupportDataOfMcParameterInstanceValid())
			throw newInvalidQueryException("McSupportDataOfMcParameterInstance");
		return (getMcSupportDataOfMcParameterInstance());
	}

	public boolean isMcSupportDataOfMcParameterInstanceValid()
			throws TresosDBException {
		return (getMcSupportDataOfMcParameterInstance() != null);
	}

	public boolean isMcSupportDataOfMcParameterInstanceOptional() {
		return (true);
	}

	private void dbSetMcSupportDataOfMcParameterInstance(
			IMcSupportData mcSupportDataOfMcParameterInstance)
			throws TresosDBException {
		dbSetMcSupportDataOfMcParameterInstance(
				mcSupportDataOfMcParameterInstance, DB_SAVE_BOTH);
	}

	private void dbSetMcSupportDataOfMcParameterInstance(
			IMcSupportData mcSupportDataOfMcParameterInstance,
			int ref) throws TresosDBException {
	}

	/**
	 * Losing this parent deletes this object's row.
	 */
	private void dbUnsetMcSupportDataOfMcParameterInstance(
			IMcSupportData mcSupportDataOfMcParameterInstance) {
		dbDelete();
	}

	/**
	 * Class-wide loader for slot 4. It selects McSupportData rows joined to CMN2_McDataInstance
	 * through the McSupportData_McParameterInstance_ID column. Each pair carries a McDataInstance
	 * id and the McSupportData to store as that instance's parent.
	 */
	protected void dbLoadMcSupportDataOfMcParameterInstance(
			boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 4))
					return;
				List<String> dbLoadAttributesMcSupportDataOfMcParameterInstance =
						Arrays.asList(new String[] {});
				PreparedStatement query = accessor.getPreparedStatement(
						"McDataInstance_dbLoadMcSupportDataOfMcParameterInstance");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"McDataInstance_dbLoadMcSupportDataOfMcParameterInstance",
										accessor.createSelectIdsFromJoin("CMN2_McSupportData",
												"ID", null,
												"CMN2_McDataInstance",
												"ID",
												"McSupportData_McParameterInstance_ID",
												dbLoadAttributesMcSupportDataOfMcParameterInstance
														.toArray(new String[dbLoadAttributesMcSupportDataOfMcParameterInstance
																.size()])));
					}
					List<Pair<Long, IMcSupportData>> referencedIds =
							new ArrayList<Pair<Long, IMcSupportData>>();
					McSupportData.dbClassLoadMcSupportData(m_tresosDB, query,
							dbLoadAttributesMcSupportDataOfMcParameterInstance,
							recurse, referencedIds);
					m_mcSupportDataOfMcParameterInstance = null;
					boolean isDbClassLoadMcDataInstance = false;
					for (Pair<Long, IMcSupportData> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IMcDataInstance other = (IMcDataInstance) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadMcDataInstance) {
							dbClassLoadMcDataInstance(m_tresosDB, false);
							isDbClassLoadMcDataInstance = true;
							other = (IMcDataInstance) cache
									.getEntity(dbGetType(), id);
						}
						if (other instanceof McDataInstance) {
							((McDataInstance) other).m_mcSupportDataOfMcParameterInstance =
									referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveMcSupportDataOfMcParameterInstance(
			int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_mcSupportDataOfMcParameterInstance != null) {
				dbSetMcSupportDataOfMcParameterInstance(
						m_mcSupportDataOfMcParameterInstance, ref);
			}
		}
	}

	protected void setMcSupportDataOfMcVariableInstance_(
			IMcSupportData mcSupportDataOfMcVariableInstance) {
		setMcSupportDataOfMcVariableInstance(mcSupportDataOfMcVariableInstance);
	}

	protected McSupportData getMcSupportDataOfMcVariableInstance_() {
		dbLoadMcSupportDataOfMcVariableInstance(false);
		return ((McSupportData) m_mcSupportDataOfMcVariableInstance);
	}

	/**
	 * Variable-instance counterpart of setMcSupportDataOfMcParameterInstance, with the same
	 * checks.
	 */
	public void setMcSupportDataOfMcVariableInstance(
			IMcSupportData mcSupportDataOfMcVariableInstance)
			throws TresosDBException {
		dbLoadMcSupportDataOfMcVariableInstance(false);
		if (m_mcSupportDataOfMcVariableInstance == mcSupportDataOfMcVariableInstance)
			return;
		checkSetMcSupportDataOfMcVariableInstance(
				mcSupportDataOfMcVariableInstance);
		nonRecursiveSetMcSupportDataOfMcVariableInstance(
				mcSupportDataOfMcVariableInstance);
	}

	/**
	 * Same flow as the parameter-instance setter, using the variable-instance list of
	 * McSupportData. Clearing to null deletes this row; a new parent adds this object and passes
	 * on its database.
	 */
	public void nonRecursiveSetMcSupportDataOfMcVariableInstance(
			IMcSupportData mcSupportDataOfMcVariableInstance)
			throws TresosDBException {
		dbLoadMcSupportDataOfMcVariableInstance(false);
		if (m_mcSupportDataOfMcVariableInstance == mcSupportDataOfMcVariableInstance)
			return;
		IMcSupportData old = m_mcSupportDataOfMcVariableInstance;
		if (old instanceof McSupportData) {
			((McSupportData) old)
					.nonRecursiveRemoveMcVariableInstance(this);
		}
		if (mcSupportDataOfMcVariableInstance == null) {
			m_mcSupportDataOfMcVariableInstance = null;
			dbUnsetMcSupportDataOfMcVariableInstance(old);
			dbSetTresosDB(null);
		}
		m_mcSupportDataOfMcVariableInstance = mcSupportDataOfMcVariableInstance;
		if (m_mcSupportDataOfMcVariableInstance != null) {
			if (m_mcSupportDataOfMcVariableInstance instanceof McSupportData) {
				((McSupportData) m_mcSupportDataOfMcVariableInstance)
						.nonRecursiveAddMcVariableInstance(this);
			}
			dbSetTresosDB(m_mcSupportDataOfMcVariableInstance.dbGetTresosDB());
			dbSetMcSupportDataOfMcVariableInstance(
					m_mcSupportDataOfMcVariableInstance);
		}
	}

	private void checkSetMcSupportDataOfMcVariableInstance(
			IMcSupportData mcSupportDataOfMcVariableInstance)
			throws TresosDBException {
		if (mcSupportDataOfMcVariableInstance == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null
				&& mcSupportDataOfMcVariableInstance.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != mcSupportDataOfMcVariableInstance
					.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllMcSupportDataOfMcVariableInstance()
			throws TresosDBException {
		setMcSupportDataOfMcVariableInstance(null);
	}

	public IMcSupportData getMcSupportDataOfMcVariableInstance()
			throws TresosDBException {
		dbLoadMcSupportDataOfMcVariableInstance(false);
		return (m_mcSupportDataOfMcVariableInstance);
	}

	public IMcSupportData getValidMcSupportDataOfMcVariableInstance()
			throws TresosDBException {
		if (!isMcSupportDataOfMcVariableInstanceValid())
			throw newInvalidQueryException("McSupportDataOfMcVariableInstance");
		return (getMcSupportDataOfMcVariableInstance());
	}

	public boolean isMcSupportDataOfMcVariableInstanceValid()
			throws TresosDBException {
		return (getMcSupportDataOfMcVariableInstance() != null);
	}

	public boolean isMcSupportDataOfMcVariableInstanceOptional() {
		return (true);
	}

	private void dbSetMcSupportDataOfMcVariableInstance(
			IMcSupportData mcSupportDataOfMcVariableInstance)
			throws TresosDBException {
		dbSetMcSupportDataOfMcVariableInstance(
				mcSupportDataOfMcVariableInstance, DB_SAVE_BOTH);
	}

	private void dbSetMcSupportDataOfMcVariableInstance(
			IMcSupportData mcSupportDataOfMcVariableInstance,
			int ref) throws TresosDBException {
	}

	/**
	 * Losing this parent deletes this object's row.
	 */
	private void dbUnsetMcSupportDataOfMcVariableInstance(
			IMcSupportData mcSupportDataOfMcVariableInstance) {
		dbDelete();
	}

	/**
	 * Class-wide loader for slot 5, joining over McSupportData_McVariableInstance_ID; otherwise it
	 * works like the slot 4 loader.
	 */
	protected void dbLoadMcSupportDataOfMcVariableInstance(
			boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 5))
					return;
				List<String> dbLoadAttributesMcSupportDataOfMcVariableInstance =
						Arrays.asList(new String[] {});
				PreparedStatement query = accessor.getPreparedStatement(
						"McDataInstance_dbLoadMcSupportDataOfMcVariableInstance");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"McDataInstance_dbLoadMcSupportDataOfMcVariableInstance",
										accessor.createSelectIdsFromJoin("CMN2_McSupportData",
												"ID", null,
												"CMN2_McDataInstance",
												"ID",
												"McSupportData_McVariableInstance_ID",
												dbLoadAttributesMcSupportDataOfMcVariableInstance
														.toArray(new String[dbLoadAttributesMcSupportDataOfMcVariableInstance
																.size()])));
					}
					List<Pair<Long, IMcSupportData>> referencedIds =
							new ArrayList<Pair<Long, IMcSupportData>>();
					McSupportData.dbClassLoadMcSupportData(m_tresosDB, query,
							dbLoadAttributesMcSupportDataOfMcVariableInstance,
							recurse, referencedIds);
					m_mcSupportDataOfMcVariableInstance = null;
					boolean isDbClassLoadMcDataInstance = false;
					for (Pair<Long, IMcSupportData> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IMcDataInstance other = (IMcDataInstance) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadMcDataInstance) {
							dbClassLoadMcDataInstance(m_tresosDB, false);
							isDbClassLoadMcDataInstance = true;
							other = (IMcDataInstance) cache
									.getEntity(dbGetType(), id);
						}
						if (other instanceof McDataInstance) {
							((McDataInstance) other).m_mcSupportDataOfMcVariableInstance =
									referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 5);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveMcSupportDataOfMcVariableInstance(
			int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_mcSupportDataOfMcVariableInstance != null) {
				dbSetMcSupportDataOfMcVariableInstance(
						m_mcSupportDataOfMcVariableInstance, ref);
			}
		}
	}

	protected void setMcDataInstance_(IMcDataInstance mcDataInstance) {
		setMcDataInstance(mcDataInstance);
	}

	protected McDataInstance getMcDataInstance_() {
		dbLoadMcDataInstance(false);
		return ((McDataInstance) m_mcDataInstance);
	}

	/**
	 * Sets the parent McDataInstance; the nonRecursive setter updates both sides.
	 */
	public void setMcDataInstance(IMcDataInstance mcDataInstance)
			throws TresosDBException {
		dbLoadMcDataInstance(false);
		if (m_mcDataInstance == mcDataInstance)
			return;
		checkSetMcDataInstance(mcDataInstance);
		nonRecursiveSetMcDataInstance(mcDataInstance);
	}

	/**
	 * Same flow as the McSupportData parent setters: leave the old parent's map, delete this row
	 * when cleared, or join the new parent's map and adopt its database. Joining goes through the
	 * parent's nonRecursiveAddSubElement, which saves this object into the parent's database when
	 * it has no row yet.
	 */
	public void nonRecursiveSetMcDataInstance(
			IMcDataInstance mcDataInstance) throws TresosDBException {
		dbLoadMcDataInstance(false);
		if (m_mcDataInstance == mcDataInstance)
			return;
		IMcDataInstance old = m_mcDataInstance;
		if (old instanceof McDataInstance) {
			((McDataInstance) old).nonRecursiveRemoveSubElement(this);
		}
		if (mcDataInstance == null) {
			m_mcDataInstance = null;
			dbUnsetMcDataInstance(old);
			dbSetTresosDB(null);
		}
		m_mcDataInstance = mcDataInstance;
		if (m_mcDataInstance != null) {
			if (m_mcDataInstance instanceof McDataInstance) {
				((McDataInstance) m_mcDataInstance)
						.nonRecursiveAddSubElement(this);
			}
			// The parent's database, possibly null, becomes that of this object and its owned
			// children.
			dbSetTresosDB(m_mcDataInstance.dbGetTresosDB());
			dbSetMcDataInstance(m_mcDataInstance);
		}
	}

	private void checkSetMcDataInstance(IMcDataInstance mcDataInstance)
			throws TresosDBException {
		if (mcDataInstance == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null
				&& mcDataInstance.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != mcDataInstance.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllMcDataInstance() throws TresosDBException {
		setMcDataInstance(null);
	}

	public IMcDataInstance getMcDataInstance()
			throws TresosDBException {
		dbLoadMcDataInstance(false);
		return (m_mcDataInstance);
	}

	public IMcDataInstance getValidMcDataInstance()
			throws TresosDBException {
		if (!isMcDataInstanceValid())
			throw newInvalidQueryException("McDataInstance");
		return (getMcDataInstance());
	}

	public boolean isMcDataInstanceValid() throws TresosDBException {
		return (getMcDataInstance() != null);
	}

	public boolean isMcDataInstanceOptional() {
		return (true);
	}

	private void dbSetMcDataInstance(IMcDataInstance mcDataInstance)
			throws TresosDBException {
		dbSetMcDataInstance(mcDataInstance, DB_SAVE_BOTH);
	}

	private void dbSetMcDataInstance(IMcDataInstance mcDataInstance,
			int ref) throws TresosDBException {
	}

	/**
	 * Losing the parent McDataInstance deletes this row, so removing a sub element from its parent
	 * deletes the sub element's row.
	 */
	private void dbUnsetMcDataInstance(IMcDataInstance mcDataInstance) {
		dbDelete();
	}

	/**
	 * Class-wide loader for slot 6. The self-join of CMN2_McDataInstance over
	 * McDataInstance_SubElement_ID yields parent rows with the seven attributes, each paired with
	 * the id of the McDataInstance that receives it as parent. The parents loaded this way enter
	 * the cache like any other row.
	 */
	protected void dbLoadMcDataInstance(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 6))
					return;
				List<String> dbLoadAttributesMcDataInstance = Arrays
						.asList(new String[] { "category", "uuid", "shortName",
								"symbol", "arraySize", "role",
								"displayIdentifier" });
				PreparedStatement query = accessor.getPreparedStatement(
						"McDataInstance_dbLoadMcDataInstance");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"McDataInstance_dbLoadMcDataInstance",
										accessor.createSelectIdsFromJoin("CMN2_McDataInstance",
												"ID", null,
												"CMN2_McDataInstance",
												"ID",
												"McDataInstance_SubElement_ID",
												dbLoadAttributesMcDataInstance
														.toArray(new String[dbLoadAttributesMcDataInstance
																.size()])));
					}
					List<Pair<Long, IMcDataInstance>> referencedIds =
							new ArrayList<Pair<Long, IMcDataInstance>>();
					dbClassLoadMcDataInstance(m_tresosDB, query,
							dbLoadAttributesMcDataInstance, recurse,
							referencedIds);
					m_mcDataInstance = null;
					boolean isDbClassLoadMcDataInstance = false;
					for (Pair<Long, IMcDataInstance> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IMcDataInstance other = (IMcDataInstance) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadMcDataInstance) {
							dbClassLoadMcDataInstance(m_tresosDB, false);
							isDbClassLoadMcDataInstance = true;
							other = (IMcDataInstance) cache
									.getEntity(dbGetType(), id);
						}
						if (other instanceof McDataInstance) {
							((McDataInstance) other).m_mcDataInstance =
									referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 6);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveMcDataInstance(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_mcDataInstance != null) {
				dbSetMcDataInstance(
						m_mcDataInstance, ref);
			}
		}
	}

	/**
	 * Replaces all assignments: each current one is removed through removeMcDataAssignment,
	 * iterating over a copy of the set, and then each assignment of the argument is added.
	 */
	protected void setMcDataAssignments_(
			Set<IRoleBasedMcDataAssignment> mcDataAssignments) {
		Set<? extends IRoleBasedMcDataAssignment> entities =
				getMcDataAssignments();
		if (entities != null) {
			for (IRoleBasedMcDataAssignment entity : new ArrayList<IRoleBasedMcDataAssignment>(entities))
				removeMcDataAssignment(entity);
		}
		if (mcDataAssignments != null) {
			for (IRoleBasedMcDataAssignment entity : mcDataAssignments)
				addMcDataAssignment(entity);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected LinkedHashSet<RoleBasedMcDataAssignment> getMcDataAssignments_() {
		dbLoadMcDataAssignment(false);
		Object result = m_mcDataAssignments;
		return ((LinkedHashSet) result);
	}

	/**
	 * Adds an assignment unless the set already holds it. After the checks, the link is made from
	 * the assignment's side through nonRecursiveSetMcDataInstance0.
	 */
	public void addMcDataAssignment(
			IRoleBasedMcDataAssignment mcDataAssignment)
			throws TresosDBException {
		Assert.assertNotNull("mcDataAssignment", mcDataAssignment);
		dbLoadMcDataAssignment(false);
		if (m_mcDataAssignments.contains(mcDataAssignment))
			return;
		checkAddMcDataAssignment(mcDataAssignment);
		((RoleBasedMcDataAssignment) mcDataAssignment)
				.nonRecursiveSetMcDataInstance0(this);
	}

	/**
	 * Set-side half of the link; adding a duplicate leaves the set unchanged.
	 * dbSetMcDataAssignment saves a new assignment and writes its foreign key.
	 */
	public void nonRecursiveAddMcDataAssignment(
			IRoleBasedMcDataAssignment mcDataAssignment)
			throws TresosDBException {
		dbLoadMcDataAssignment(false);
		m_mcDataAssignments.add(mcDataAssignment);
		dbSetMcDataAssignment(mcDataAssignment);
		clearShortNameCache();
	}

	private void checkAddMcDataAssignment(
			IRoleBasedMcDataAssignment mcDataAssignment)
			throws TresosDBException {
		if (mcDataAssignment == null)
			return;
		IClassEntity parent = ((IClassEntity) mcDataAssignment).modelGetParent();
		if ((mcDataAssignment.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null
				&& mcDataAssignment.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != mcDataAssignment.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
		if (mcDataAssignment instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild(
					(IIdentifiableClassEntity) mcDataAssignment);
		}
	}

	/**
	 * Removes the assignment from the set, clears its side of the link through
	 * setMcDataInstance0(null), and clears its foreign key if that was written.
	 */
	public void removeMcDataAssignment(
			IRoleBasedMcDataAssignment mcDataAssignment)
			throws TresosDBException {
		Assert.assertNotNull("mcDataAssignment", mcDataAssignment);
		dbLoadMcDataAssignment(false);
		if (m_mcDataAssignments.contains(mcDataAssignment)) {
			m_mcDataAssignments.remove(mcDataAssignment);
			mcDataAssignment.setMcDataInstance0(null);
			dbUnsetMcDataAssignment(mcDataAssignment);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveMcDataAssignment(
			IRoleBasedMcDataAssignment mcDataAssignment)
			throws TresosDBException {
		Assert.assertNotNull("mcDataAssignment", mcDataAssignment);
		dbLoadMcDataAssignment(false);
		if (m_mcDataAssignments.contains(mcDataAssignment)) {
			m_mcDataAssignments.remove(mcDataAssignment);
			dbUnsetMcDataAssignment(mcDataAssignment);
			clearShortNameCache();
		}
	}

	/**
	 * Detaches all assignments for dbDelete, iterating over a copy so that callbacks from
	 * setMcDataInstance0 cannot disturb the loop.
	 */
	protected void unsetAllMcDataAssignment() throws TresosDBException {
		dbLoadMcDataAssignment(false);
		if (m_mcDataAssignments == null)
			return;
		for (IRoleBasedMcDataAssignment mcDataAssignment : new ArrayList<IRoleBasedMcDataAssignment>(
				m_mcDataAssignments)) {
			mcDataAssignment.setMcDataInstance0(null);
			dbUnsetMcDataAssignment(mcDataAssignment);
		}
		m_mcDataAssignments.clear();
		clearShortNameCache();
	}

	public Set<? extends IRoleBasedMcDataAssignment> getMcDataAssignments()
			throws TresosDBException {
		dbLoadMcDataAssignment(false);
		return (Collections.unmodifiableSet(m_mcDataAssignments));
	}

	public boolean isMcDataAssignmentOptional() {
		return (true);
	}

	private void dbSetMcDataAssignment(
			IRoleBasedMcDataAssignment mcDataAssignment)
			throws TresosDBException {
		dbSetMcDataAssignment(mcDataAssignment, DB_SAVE_BOTH);
	}

	/**
	 * Assignments whose foreign key is known to hold this id; it works like m_dbIsSetSubElements.
	 */
	private HashSet<IRoleBasedMcDataAssignment> m_dbIsSetMcDataAssignments =
			new HashSet<>(4);

	/**
	 * A new assignment is saved first. Its RoleBasedMcDataAssignment_McDataInstance0_ID is then
	 * set to this id, with parameter 1 as the value and parameter 2 as the assignment's id, unless
	 * it is already recorded.
	 */
	private void dbSetMcDataAssignment(
			IRoleBasedMcDataAssignment mcDataAssignment, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!mcDataAssignment.dbIsPersistent()) {
					((IPersistentEntity) mcDataAssignment).dbSave(m_tresosDB,
							ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) mcDataAssignment).dbSave(m_tresosDB,
							ref);
				}
				if (!m_dbIsSetMcDataAssignments.contains(mcDataAssignment)) {
					long otherId = mcDataAssignment.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"McDataInstance_dbSetMcDataAssignment");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"McDataInstance_dbSetMcDataAssignment",
									accessor.createUpdateRow(
											"CMN2_RoleBasedMcDataAssignment",
											"ID", null, new String[] {
													"RoleBasedMcDataAssignment_McDataInstance0_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetMcDataAssignments.add(mcDataAssignment);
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

	private void dbUnsetMcDataAssignment(
			IRoleBasedMcDataAssignment mcDataAssignment) {
		if (dbIsPersistent() && mcDataAssignment.dbIsPersistent()) {
			if (m_dbIsSetMcDataAssignments.contains(mcDataAssignment)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = mcDataAssignment.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"McDataInstance_dbSetMcDataAssignment");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"McDataInstance_dbSetMcDataAssignment",
									accessor.createUpdateRow(
											"CMN2_RoleBasedMcDataAssignment",
											"ID", null, new String[] {
													"RoleBasedMcDataAssignment_McDataInstance0_ID" }));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);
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
		m_dbIsSetMcDataAssignments.remove(mcDataAssignment);
	}

	/**
	 * Class-wide loader for slot 7, with the same reload rules as dbLoadSubElement: a loaded slot
	 * only ensures the set exists, unless recurse drops it and reloads. Only the role column is
	 * selected along with the owner id. Each assignment is added to its owner's set and marked as
	 * written.
	 */
	protected void dbLoadMcDataAssignment(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 7)) {
					if (!recurse) {
						// object is already loaded
						if (m_mcDataAssignments == null) {
							m_mcDataAssignments =
									new LinkedHashSet<IRoleBasedMcDataAssignment>();
						}
						return;
					}
					// discard the stored child elements before reloading them
					m_mcDataAssignments = null;
				}
				List<String> dbLoadAttributesMcDataAssignment = Arrays
						.asList(new String[] { "role" });
				PreparedStatement query = accessor.getPreparedStatement(
						"McDataInstance_dbLoadMcDataAssignment");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"McDataInstance_dbLoadMcDataAssignment",
								accessor.createSelectRow(
										"CMN2_RoleBasedMcDataAssignment", "ID",
										null,
										"RoleBasedMcDataAssignment_McDataInstance0_ID",
										dbLoadAttributesMcDataAssignment.toArray(
												new String[dbLoadAttributesMcDataAssignment
														.size()])));
					}
					List<Pair<Long, IRoleBasedMcDataAssignment>> referencedIds =
							new ArrayList<Pair<Long, IRoleBasedMcDataAssignment>>();
					RoleBasedMcDataAssignment.dbClassLoadRoleBasedMcDataAssignment(
							m_tresosDB, query,
							dbLoadAttributesMcDataAssignment, recurse,
							referencedIds);
					boolean isDbClassLoadMcDataInstance = false;
					for (Pair<Long, IRoleBasedMcDataAssignment> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IMcDataInstance other = (IMcDataInstance) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadMcDataInstance) {
							dbClassLoadMcDataInstance(m_tresosDB, false);
							isDbClassLoadMcDataInstance = true;
							other = (IMcDataInstance) cache
									.getEntity(dbGetType(), id);
						}
						if (other instanceof McDataInstance) {
							if (((McDataInstance) other).m_mcDataAssignments == null) {
								((McDataInstance) other).m_mcDataAssignments =
										new LinkedHashSet<IRoleBasedMcDataAssignment>();
							}
							((McDataInstance) other).m_mcDataAssignments.add(referencedId
									.getLast());
							((McDataInstance) other).m_dbIsSetMcDataAssignments
									.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 7);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// As for sub elements, a detached object also ends up with an empty set, created under
		// this object's lock.
		synchronized (this) {
			if (m_mcDataAssignments == null) {
				// in case we have no persistence
				m_mcDataAssignments = new LinkedHashSet<IRoleBasedMcDataAssignment>();
			}
		}
	}

	protected void dbSaveMcDataAssignment(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_mcDataAssignments != null) {
				for (IRoleBasedMcDataAssignment o : m_mcDataAssignments) {
					dbSetMcDataAssignment(o, ref);
				}
			} else {
				m_mcDataAssignments =
						new LinkedHashSet<IRoleBasedMcDataAssignment>();
			}
		}
	}

	protected void setMcDataAccessDetails_(
			IMcDataAccessDetails mcDataAccessDetails) {
		setMcDataAccessDetails(mcDataAccessDetails);
	}

	protected McDataAccessDetails getMcDataAccessDetails_() {
		dbLoadMcDataAccessDetails(false);
		return ((McDataAccessDetails) m_mcDataAccessDetails);
	}

	/**
	 * Same pattern as setResultingProperties, linking through
	 * McDataAccessDetails.nonRecursiveSetMcDataInstance.
	 */
	public void setMcDataAccessDetails(
			IMcDataAccessDetails mcDataAccessDetails)
			throws TresosDBException {
		dbLoadMcDataAccessDetails(false);
		if (m_mcDataAccessDetails == mcDataAccessDetails)
			return;
		checkSetMcDataAccessDetails(mcDataAccessDetails);
		if (mcDataAccessDetails == null) {
			((McDataAccessDetails) m_mcDataAccessDetails)
					.nonRecursiveSetMcDataInstance(null);
		} else {
			((McDataAccessDetails) mcDataAccessDetails)
					.nonRecursiveSetMcDataInstance(this);
		}
	}

	/**
	 * Field-side half of the link; it writes this id into the child's
	 * McDataAccessDetails_McDataInstance_ID when this object is stored.
	 */
	public void nonRecursiveSetMcDataAccessDetails(
			IMcDataAccessDetails mcDataAccessDetails)
			throws TresosDBException {
		dbLoadMcDataAccessDetails(false);
		if (m_mcDataAccessDetails == mcDataAccessDetails)
			return;
		m_mcDataAccessDetails = mcDataAccessDetails;
		if (m_mcDataAccessDetails != null) {
			dbSetMcDataAccessDetails(m_mcDataAccessDetails);
		}
		clearShortNameCache();
	}

	private void checkSetMcDataAccessDetails(
			IMcDataAccessDetails mcDataAccessDetails)
			throws TresosDBException {
		if (mcDataAccessDetails == null)
			return;
		IClassEntity parent = ((IClassEntity) mcDataAccessDetails).modelGetParent();
		if ((mcDataAccessDetails.dbGetTresosDB() != null)
				&& (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null
				&& mcDataAccessDetails.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != mcDataAccessDetails.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
		if (mcDataAccessDetails instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild(
					(IIdentifiableClassEntity) mcDataAccessDetails);
		}
	}

	protected void unsetAllMcDataAccessDetails() throws TresosDBException {
		setMcDataAccessDetails(null);
	}

	public IMcDataAccessDetails getMcDataAccessDetails()
			throws TresosDBException {
		dbLoadMcDataAccessDetails(false);
		return (m_mcDataAccessDetails);
	}

	public IMcDataAccessDetails getValidMcDataAccessDetails()
			throws TresosDBException {
		if (!isMcDataAccessDetailsValid())
			throw newInvalidQueryException("McDataAccessDetails");
		return (getMcDataAccessDetails());
	}

	public boolean isMcDataAccessDetailsValid() throws TresosDBException {
		dbLoadMcDataAccessDetails(false);
		return (m_mcDataAccessDetails != null);
	}

	public boolean isMcDataAccessDetailsOptional() {
		return (true);
	}

	private void dbSetMcDataAccessDetails(
			IMcDataAccessDetails mcDataAccessDetails)
			throws TresosDBException {
		dbSetMcDataAccessDetails(mcDataAccessDetails, DB_SAVE_BOTH);
	}

	private void dbSetMcDataAccessDetails(
			IMcDataAccessDetails mcDataAccessDetails,
			int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!mcDataAccessDetails.dbIsPersistent()) {
					((IPersistentEntity) mcDataAccessDetails).dbSave(m_tresosDB,
							ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) mcDataAccessDetails).dbSave(m_tresosDB,
							ref);
				}
				long otherId = mcDataAccessDetails.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
						"McDataInstance_dbSetMcDataAccessDetails");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"McDataInstance_dbSetMcDataAccessDetails",
								accessor.createUpdateRow("CMN2_McDataAccessDetails",
										"ID", null,
										new String[] { "McDataAccessDetails_McDataInstance_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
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

	/**
	 * Class-wide loader for slot 8; no attribute columns are selected besides the owner id.
	 */
	protected void dbLoadMcDataAccessDetails(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 8))
					return;
				List<String> dbLoadAttributesMcDataAccessDetails = Arrays
						.asList(new String[] {});
				PreparedStatement query = accessor.getPreparedStatement(
						"McDataInstance_dbLoadMcDataAccessDetails");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"McDataInstance_dbLoadMcDataAccessDetails",
								accessor.createSelectRow("CMN2_McDataAccessDetails",
										"ID", null,
										"McDataAccessDetails_McDataInstance_ID",
										dbLoadAttributesMcDataAccessDetails.toArray(
												new String[dbLoadAttributesMcDataAccessDetails
														.size()])));
					}
					List<Pair<Long, IMcDataAccessDetails>> referencedIds =
							new ArrayList<Pair<Long, IMcDataAccessDetails>>();
					McDataAccessDetails.dbClassLoadMcDataAccessDetails(
							m_tresosDB, query,
							dbLoadAttributesMcDataAccessDetails, recurse,
							referencedIds);
					m_mcDataAccessDetails = null;
					boolean isDbClassLoadMcDataInstance = false;
					for (Pair<Long, IMcDataAccessDetails> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IMcDataInstance other = (IMcDataInstance) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadMcDataInstance) {
							dbClassLoadMcDataInstance(m_tresosDB, false);
							isDbClassLoadMcDataInstance = true;
							other = (IMcDataInstance) cache
									.getEntity(dbGetType(), id);
						}
						if (other instanceof McDataInstance) {
							((McDataInstance) other).m_mcDataAccessDetails =
									referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 8);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveMcDataAccessDetails(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_mcDataAccessDetails != null) {
				dbSetMcDataAccessDetails(m_mcDataAccessDetails, ref);
			}
		}
	}

	protected void setResultingRptSwPrototypingAccess_(
			IRptSwPrototypingAccess resultingRptSwPrototypingAccess) {
		setResultingRptSwPrototypingAccess(resultingRptSwPrototypingAccess);
	}

	protected RptSwPrototypingAccess getResultingRptSwPrototypingAccess_() {
		dbLoadResultingRptSwPrototypingAccess(false);
		return ((RptSwPrototypingAccess) m_resultingRptSwPrototypingAccess);
	}

	/**
	 * Same pattern as setResultingProperties, linking through
	 * RptSwPrototypingAccess.nonRecursiveSetMcDataInstance.
	 */
	public void setResultingRptSwPrototypingAccess(
			IRptSwPrototypingAccess resultingRptSwPrototypingAccess)
			throws TresosDBException {
		dbLoadResultingRptSwPrototypingAccess(false);
		if (m_resultingRptSwPrototypingAccess == resultingRptSwPrototypingAccess)
			return;
		checkSetResultingRptSwPrototypingAccess(
				resultingRptSwPrototypingAccess);
		if (resultingRptSwPrototypingAccess == null) {
			((RptSwPrototypingAccess) m_resultingRptSwPrototypingAccess)
					.nonRecursiveSetMcDataInstance(null);
		} else {
			((RptSwPrototypingAccess) resultingRptSwPrototypingAccess)
					.nonRecursiveSetMcDataInstance(this);
		}
	}

	public void nonRecursiveSetResultingRptSwPrototypingAccess(
			IRptSwPrototypingAccess resultingRptSwPrototypingAccess)
			throws TresosDBException {
		dbLoadResultingRptSwPrototypingAccess(false);
		if (m_resultingRptSwPrototypingAccess == resultingRptSwPrototypingAccess)
			return;
		m_resultingRptSwPrototypingAccess =
				resultingRptSwPrototypingAccess;
		if (m_resultingRptSwPrototypingAccess != null) {
			dbSetResultingRptSwPrototypingAccess(
					m_resultingRptSwPrototypingAccess);
		}
		clearShortNameCache();
	}

	private void checkSetResultingRptSwPrototypingAccess(
			IRptSwPrototypingAccess resultingRptSwPrototypingAccess)
			throws TresosDBException {
		if (resultingRptSwPrototypingAccess == null)
			return;
		IClassEntity parent = ((IClassEntity) resultingRptSwPrototypingAccess).modelGetParent();
		if ((resultingRptSwPrototypingAccess.dbGetTresosDB() != null)
				&& (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null
				&& resultingRptSwPrototypingAccess.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != resultingRptSwPrototypingAccess
					.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
		if (resultingRptSwPrototypingAccess instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild(
					(IIdentifiableClassEntity) resultingRptSwPrototypingAccess);
		}
	}

	protected void unsetAllResultingRptSwPrototypingAccess()
			throws TresosDBException {
		setResultingRptSwPrototypingAccess(null);
	}

	public IRptSwPrototypingAccess getResultingRptSwPrototypingAccess()
			throws TresosDBException {
		dbLoadResultingRptSwPrototypingAccess(false);
		return (m_resultingRptSwPrototypingAccess);
	}

	public IRptSwPrototypingAccess getValidResultingRptSwPrototypingAccess()
			throws TresosDBException {
		if (!isResultingRptSwPrototypingAccessValid())
			throw newInvalidQueryException("ResultingRptSwPrototypingAccess");
		return (getResultingRptSwPrototypingAccess());
	}

	public boolean isResultingRptSwPrototypingAccessValid()
			throws TresosDBException {
		dbLoadResultingRptSwPrototypingAccess(false);
		return (m_resultingRptSwPrototypingAccess != null);
	}

	public boolean isResultingRptSwPrototypingAccessOptional() {
		return (true);
	}

	private void dbSetResultingRptSwPrototypingAccess(
			IRptSwPrototypingAccess resultingRptSwPrototypingAccess)
			throws TresosDBException {
		dbSetResultingRptSwPrototypingAccess(resultingRptSwPrototypingAccess,
				DB_SAVE_BOTH);
	}

	private void dbSetResultingRptSwPrototypingAccess(
			IRptSwPrototypingAccess resultingRptSwPrototypingAccess,
			int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!resultingRptSwPrototypingAccess.dbIsPersistent()) {
					((IPersistentEntity) resultingRptSwPrototypingAccess).dbSave(
							m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) resultingRptSwPrototypingAccess).dbSave(
							m_tresosDB, ref);
				}
				long otherId = resultingRptSwPrototypingAccess.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
						"McDataInstance_dbSetResultingRptSwPrototypingAccess");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"McDataInstance_dbSetResultingRptSwPrototypingAccess",
								accessor.createUpdateRow("CMN2_RptSwPrototypingAccess",
										"ID", null,
										new String[] { "RptSwPrototypingAccess_McDataInstance_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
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

	/**
	 * Class-wide loader for slot 9, selecting rptReadAccess, rptWriteAccess and rptHookAccess with
	 * the owner id.
	 */
	protected void dbLoadResultingRptSwPrototypingAccess(
			boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 9))
					return;
				List<String> dbLoadAttributesResultingRptSwPrototypingAccess =
						Arrays.asList(new String[] { "rptReadAccess",
								"rptWriteAccess", "rptHookAccess" });
				PreparedStatement query = accessor.getPreparedStatement(
						"McDataInstance_dbLoadResultingRptSwPrototypingAccess");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"McDataInstance_dbLoadResultingRptSwPrototypingAccess",
										accessor.createSelectRow("CMN2_RptSwPrototypingAccess",
												"ID", null,
												"RptSwPrototypingAccess_McDataInstance_ID",
												dbLoadAttributesResultingRptSwPrototypingAccess
														.toArray(new String[dbLoadAttributesResultingRptSwPrototypingAccess
																.size()])));
					}
					List<Pair<Long, IRptSwPrototypingAccess>> referencedIds =
							new ArrayList<Pair<Long, IRptSwPrototypingAccess>>();
					RptSwPrototypingAccess.dbClassLoadRptSwPrototypingAccess(
							m_tresosDB, query,
							dbLoadAttributesResultingRptSwPrototypingAccess,
							recurse, referencedIds);
					m_resultingRptSwPrototypingAccess = null;
					boolean isDbClassLoadMcDataInstance = false;
					for (Pair<Long, IRptSwPrototypingAccess> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IMcDataInstance other = (IMcDataInstance) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadMcDataInstance) {
							dbClassLoadMcDataInstance(m_tresosDB, false);
							isDbClassLoadMcDataInstance = true;
							other = (IMcDataInstance) cache
									.getEntity(dbGetType(), id);
						}
						if (other instanceof McDataInstance) {
							((McDataInstance) other).m_resultingRptSwPrototypingAccess =
									referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 9);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveResultingRptSwPrototypingAccess(
			int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_resultingRptSwPrototypingAccess != null) {
				dbSetResultingRptSwPrototypingAccess(
						m_resultingRptSwPrototypingAccess, ref);
			}
		}
	}

	/**
	 * The five container types the model accepts for this entity; three of them match the parent
	 * fields of this class.
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		return (Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class,
				IImplementation.class, IMcDataInstance.class, IMcSupportData.class }));
	}

	/**
	 * Returns the first parent field that is set, in the order parameter-instance McSupportData,
	 * variable-instance McSupportData, then parent McDataInstance. Each getter loads its slot on
	 * first use, so this call can run queries.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getMcSupportDataOfMcParameterInstance();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getMcSupportDataOfMcVariableInstance();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getMcDataInstance();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		return (new McDataInstance());
	}

	/**
	 * Names the role under which entity is a child of this object. Single children match by
	 * identity with the current field; sub elements and assignments match when their own parent is
	 * this object. The flatMapEntry reference and any other entity give null.
	 */
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IImplementationElementInParameterInstanceRef
				&& getInstanceInMemory() == entity)
			return ("instanceInMemory");
		if (entity instanceof ISwDataDefProps
				&& getResultingProperties() == entity)
			return ("resultingProperties");
		if (entity instanceof IMcDataInstance
				&& entity.modelGetParent() == this) {
			return ("subElement");
		}
		if (entity instanceof IRoleBasedMcDataAssignment
				&& entity.modelGetParent() == this) {
			return ("mcDataAssignment");
		}
		if (entity instanceof IMcDataAccessDetails
				&& getMcDataAccessDetails() == entity)
			return ("mcDataAccessDetails");
		if (entity instanceof IRptSwPrototypingAccess
				&& getResultingRptSwPrototypingAccess() == entity)
			return ("resultingRptSwPrototypingAccess");
		return (null);
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * Built on first call and kept in a static field shared by all instances; two threads racing
	 * here would each build an equal list, so callers see the same names.
	 */
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays
					.asList(new String[] { "instanceInMemory",
							"resultingProperties", "subElement",
							"mcDataAssignment", "mcDataAccessDetails",
							"resultingRptSwPrototypingAccess" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Children in the order of modelGetChildNames; the sub-element and assignment collections
	 * contribute all their members, each in insertion order.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity instanceInMemory =
				(IClassEntity) getInstanceInMemory();
		if (instanceInMemory != null)
			results.add(instanceInMemory);
		IClassEntity resultingProperties =
				(IClassEntity) getResultingProperties();
		if (resultingProperties != null)
			results.add(resultingProperties);
		results.addAll(getSubElements_().values());
		results.addAll(getMcDataAssignments_());
		IClassEntity mcDataAccessDetails =
				(IClassEntity) getMcDataAccessDetails();
		if (mcDataAccessDetails != null)
			results.add(mcDataAccessDetails);
		IClassEntity resultingRptSwPrototypingAccess = (IClassEntity) getResultingRptSwPrototypingAccess();
		if (resultingRptSwPrototypingAccess != null)
			results.add(resultingRptSwPrototypingAccess);
		return results;
	}

	/**
	 * An unknown name throws CODE_INVALID_TYPE; a known name with no child gives an empty list.
	 */
	public List<IClassEntity> modelGetChilds(
			String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "instanceInMemory": {
			IClassEntity instanceInMemory = (IClassEntity) getInstanceInMemory();
			if (instanceInMemory != null)
				results.add(instanceInMemory);
		}
			break;
		case "resultingProperties": {
			IClassEntity resultingProperties =
					(IClassEntity) getResultingProperties();
			if (resultingProperties != null)
				results.add(resultingProperties);
		}
			break;
		case "subElement": {
			results.addAll(getSubElements_().values());
		}
			break;
		case "mcDataAssignment": {
			results.addAll(getMcDataAssignments_());
		}
			break;
		case "mcDataAccessDetails": {
			IClassEntity mcDataAccessDetails =
					(IClassEntity) getMcDataAccessDetails();
			if (mcDataAccessDetails != null)
				results.add(mcDataAccessDetails);
		}
			break;
		case "resultingRptSwPrototypingAccess": {
			IClassEntity resultingRptSwPrototypingAccess = (IClassEntity) getResultingRptSwPrototypingAccess();
			if (resultingRptSwPrototypingAccess != null)
				results.add(resultingRptSwPrototypingAccess);
		}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		return (results);
	}

	/**
	 * Routes a generic add to the typed setter or adder after a type check; for single-valued
	 * roles this replaces the current child.
	 */
	public void modelAddChild(
			String name, IClassEntity child) {
		switch (name) {
		case "instanceInMemory":
			if (!(child instanceof IImplementationElementInParameterInstanceRef)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ IImplementationElementInParameterInstanceRef.class
										.getSimpleName());
			}
			setInstanceInMemory(
					(IImplementationElementInParameterInstanceRef) child);
			break;
		case "resultingProperties":
			if (!(child instanceof ISwDataDefProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ISwDataDefProps.class
								.getSimpleName());
			}
			setResultingProperties((ISwDataDefProps) child);
			break;
		case "subElement":
			if (!(child instanceof IMcDataInstance)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IMcDataInstance.class
								.getSimpleName());
			}
			addSubElement((IMcDataInstance) child);
			break;
		case "mcDataAssignment":
			if (!(child instanceof IRoleBasedMcDataAssignment)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IRoleBasedMcDataAssignment.class
								.getSimpleName());
			}
			addMcDataAssignment((IRoleBasedMcDataAssignment) child);
			break;
		case "mcDataAccessDetails":
			if (!(child instanceof IMcDataAccessDetails)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IMcDataAccessDetails.class
								.getSimpleName());
			}
			setMcDataAccessDetails((IMcDataAccessDetails) child);
			break;
		case "resultingRptSwPrototypingAccess":
			if (!(child instanceof IRptSwPrototypingAccess)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IRptSwPrototypingAccess.class
								.getSimpleName());
			}
			setResultingRptSwPrototypingAccess(
					(IRptSwPrototypingAccess) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * Single-valued roles are cleared whichever child is passed, as long as its type fits; for
	 * collections, the given child is removed.
	 */
	public void modelRemoveChild(
			String name, IClassEntity child) {
		switch (name) {
		case "instanceInMemory":
			if (!(child instanceof IImplementationElementInParameterInstanceRef)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ IImplementationElementInParameterInstanceRef.class
										.getSimpleName());
			}
			setInstanceInMemory(
					(IImplementationElementInParameterInstanceRef) null);
			break;
		case "resultingProperties":
			if (!(child instanceof ISwDataDefProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ISwDataDefProps.class
								.getSimpleName());
			}
			setResultingProperties((ISwDataDefProps) null);
			break;
		case "subElement":
			if (!(child instanceof IMcDataInstance)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IMcDataInstance.class
								.getSimpleName());
			}
			removeSubElement((IMcDataInstance) child);
			break;
		case "mcDataAssignment":
			if (!(child instanceof IRoleBasedMcDataAssignment)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IRoleBasedMcDataAssignment.class
								.getSimpleName());
			}
			removeMcDataAssignment((IRoleBasedMcDataAssignment) child);
			break;
		case "mcDataAccessDetails":
			if (!(child instanceof IMcDataAccessDetails)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IMcDataAccessDetails.class
								.getSimpleName());
			}
			setMcDataAccessDetails((IMcDataAccessDetails) null);
			break;
		case "resultingRptSwPrototypingAccess":
			if (!(child instanceof IRptSwPrototypingAccess)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IRptSwPrototypingAccess.class
								.getSimpleName());
			}
			setResultingRptSwPrototypingAccess(
					(IRptSwPrototypingAccess) null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * subElement and mcDataAssignment are collections; the other four roles hold at most one
	 * child.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "instanceInMemory":
			return (true);
		case "resultingProperties":
			return (true);
		case "subElement":
			return (false);
		case "mcDataAssignment":
			return (false);
		case "mcDataAccessDetails":
			return (true);
		case "resultingRptSwPrototypingAccess":
			return (true);
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "instanceInMemory":
			return (false);
		case "resultingProperties":
			return (false);
		case "subElement":
			return (false);
		case "mcDataAssignment":
			return (false);
		case "mcDataAccessDetails":
			return (false);
		case "resultingRptSwPrototypingAccess":
			return (false);
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
	}

	/**
	 * Only subElement reports an order, matching its LinkedHashMap; assignments sit in a
	 * LinkedHashSet but report no order.
	 */
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "instanceInMemory":
			return (false);
		case "resultingProperties":
			return (false);
		case "subElement":
			return (true);
		case "mcDataAssignment":
			return (false);
		case "mcDataAccessDetails":
			return (false);
		case "resultingRptSwPrototypingAccess":
			return (false);
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "instanceInMemory":
			return (IImplementationElementInParameterInstanceRef.class);
		case "resultingProperties":
			return (ISwDataDefProps.class);
		case "subElement":
			return (IMcDataInstance.class);
		case "mcDataAssignment":
			return (IRoleBasedMcDataAssignment.class);
		case "mcDataAccessDetails":
			return (IMcDataAccessDetails.class);
		case "resultingRptSwPrototypingAccess":
			return (IRptSwPrototypingAccess.class);
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
	}

	/**
	 * flatMapEntry is the only reference. It is listed apart from the children because this object
	 * does not own the descriptor or cascade saves to it.
	 */
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays
					.asList(new String[] { "flatMapEntry" });
			s_modelReferenceNames =
					Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Goes through getFlatMapEntry, so a target that has lost its row is cleared from this object
	 * here as well.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getFlatMapEntry() != null)
			results.add((IClassEntity) getFlatMapEntry());
		return results;
	}

	public List<IClassEntity> modelGetReferences(
			String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "flatMapEntry":
			if (getFlatMapEntry() != null)
				results.add((IClassEntity) getFlatMapEntry());
			return (results);
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "flatMapEntry":
			return (false);
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "flatMapEntry":
			return (true);
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "flatMapEntry":
			return (false);
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	/**
	 * Sets the reference after a type check; setFlatMapEntry's persistence rule applies.
	 */
	public void modelAddReference(
			String name, IClassEntity ref) {
		switch (name) {
		case "flatMapEntry":
			if (!(ref instanceof IFlatInstanceDescriptor)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IFlatInstanceDescriptor.class
								.getSimpleName());
			}
			setFlatMapEntry((IFlatInstanceDescriptor) ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}

	}

	public void modelRemoveReference(
			String name, IClassEntity ref) {
		switch (name) {
		case "flatMapEntry":
			if (!(ref instanceof IFlatInstanceDescriptor)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IFlatInstanceDescriptor.class
								.getSimpleName());
			}
			setFlatMapEntry((IFlatInstanceDescriptor) null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}

	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "flatMapEntry":
			return (true);
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "flatMapEntry":
			return (IFlatInstanceDescriptor.class);
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	/**
	 * The same seven names, in the same order, as the columns used by dbLoad and dbSave.
	 */
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"category", "uuid", "shortName", "symbol", "arraySize",
					"role", "displayIdentifier" });
			s_modelAttributeNames = Collections.unmodifiableList(
					modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * An invalid attribute yields an empty list rather than null; arraySize is boxed to Long.
	 */
	public List<Object> modelGetAttribute(String name) {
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
		case "symbol":
			if (isSymbolValid()) {
				results.add(getSymbol());
			}
			break;
		case "arraySize":
			if (isArraySizeValid()) {
				results.add((Long) getArraySize());
			}
			break;
		case "role":
			if (isRoleValid()) {
				results.add(getRole());
			}
			break;
		case "displayIdentifier":
			if (isDisplayIdentifierValid()) {
				results.add(getDisplayIdentifier());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values only, in attribute order, skipping invalid ones, so list positions do not identify
	 * attributes when any of them is unset.
	 */
	public List<Object> modelGetAttributes() {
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
		if (isSymbolValid()) {
			results.add(getSymbol());
		}
		if (isArraySizeValid()) {
			results.add((Long) getArraySize());
		}
		if (isRoleValid()) {
			results.add(getRole());
		}
		if (isDisplayIdentifierValid()) {
			results.add(getDisplayIdentifier());
		}
		return results;
	}

	/**
	 * Casts value to the attribute's type. A value of another type fails with ClassCastException,
	 * and a null arraySize fails on unboxing with NullPointerException. Each setter writes through
	 * to the database.
	 */
	public void modelAddAttribute(
			String name, Object value) {
		switch (name) {
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "symbol":
			setSymbol((String) value);
			break;
		case "arraySize":
			setArraySize((Long) value);
			break;
		case "role":
			setRole((String) value);
			break;
		case "displayIdentifier":
			setDisplayIdentifier((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/**
	 * value is ignored; the named attribute is made invalid.
	 */
	public void modelRemoveAttribute(
			String name, Object value) {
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
		case "symbol":
			setSymbolInvalid();
			break;
		case "arraySize":
			setArraySizeInvalid();
			break;
		case "role":
			setRoleInvalid();
			break;
		case "displayIdentifier":
			setDisplayIdentifierInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return (true);
		case "uuid":
			return (true);
		case "shortName":
			return (true);
		case "symbol":
			return (true);
		case "arraySize":
			return (true);
		case "role":
			return (true);
		case "displayIdentifier":
			return (true);
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
	}

	/**
	 * arraySize reports the primitive long.class, whereas modelGetAttribute hands its value out
	 * boxed as Long.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return (String.class);
		case "uuid":
			return (String.class);
		case "shortName":
			return (String.class);
		case "symbol":
			return (String.class);
		case "arraySize":
			return (long.class);
		case "role":
			return (String.class);
		case "displayIdentifier":
			return (String.class);
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
	}

	/**
	 * Verifies only with an AbstractVerifier: superclass checks first, then this class's checks,
	 * then, when recursive, each owned child. The flatMapEntry reference and the parents are not
	 * visited. A null or foreign verifier only adds a status entry, and only when status is
	 * non-null.
	 */
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyMcDataInstance(this, status);
			if (recursive) {
				if (getInstanceInMemory() != null)
					getInstanceInMemory().verify(verifier, true, status);
				if (getResultingProperties() != null)
					getResultingProperties().verify(verifier, true, status);
				for (IMcDataInstance child : getSubElements_().values()) {
					child.verify(verifier, true, status);
				}
				for (IRoleBasedMcDataAssignment child : getMcDataAssignments_()) {
					child.verify(verifier, true, status);
				}
				if (getMcDataAccessDetails() != null)
					getMcDataAccessDetails().verify(verifier, true, status);
				if (getResultingRptSwPrototypingAccess() != null)
					getResultingRptSwPrototypingAccess().verify(verifier, true, status);
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.MISSING_VERIFIER(
								"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataInstance")); //$NON-NLS-1$
			}
		} else {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
								verifier.getClass().getName(),
								"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataInstance")); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Definitions come from the registry under the factory's model type and the entity name
	 * McDataInstance.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "McDataInstance");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {

		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "McDataInstance", attributeName);
	}

	/**
	 * Renames while keeping the parent's name index in step. Equal names, including two nulls,
	 * return at once. Outside dbLoad, the first parent found, in modelGetParent's order, re-keys
	 * this child before the name changes here; a parent of an unexpected class raises
	 * CODE_INVALID_TYPE. During dbLoad, or with no parent, only the superclass sets the name.
	 */
	public void setShortName(String shortName)
			throws TresosDBException {
		if (m_shortName == shortName
				|| (m_shortName != null && m_shortName.equals(shortName)))
			return;
		if (!m_dbLoop) {
			IEntity parent = getMcSupportDataOfMcParameterInstance();
			if (parent != null) {
				if (!(parent instanceof McSupportData)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + McSupportData.class
									.getSimpleName());
				}
				// The parent's lock keeps its re-keying and this name change together. A rename to
				// a name the parent already holds throws before this object's name changes.
				synchronized (parent) {
					((McSupportData) parent).renameMcParameterInstance(this,
							shortName);
					super.setShortName(shortName);
				}
				return;
			}
			parent = getMcSupportDataOfMcVariableInstance();
			if (parent != null) {
				if (!(parent instanceof McSupportData)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + McSupportData.class
									.getSimpleName());
				}
				synchronized (parent) {
					((McSupportData) parent).renameMcVariableInstance(this,
							shortName);
					super.setShortName(shortName);
				}
				return;
			}
			parent = getMcDataInstance();
			if (parent != null) {
				if (!(parent instanceof McDataInstance)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + McDataInstance.class
									.getSimpleName());
				}
				synchronized (parent) {
					((McDataInstance) parent).renameSubElement(this,
							shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}

}
