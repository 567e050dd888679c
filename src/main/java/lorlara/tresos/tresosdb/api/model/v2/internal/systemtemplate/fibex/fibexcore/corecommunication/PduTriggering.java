/*
 * Keeps one row of SYS2_PduTriggering in memory together with its links: ISignal triggerings, one
 * IPdu, IPdu ports, a parent physical channel, owned TriggerIPduSendCondition children and one
 * SecOc crypto mapping. The static dbClassLoad methods turn query rows into cached instances, so
 * there is one object per database id. Each association is filled lazily by its own dbLoad method,
 * which loads that association for every cached PduTriggering at once and then marks a per-type
 * slot (0 to 5) as loaded. Setters change memory first and then write link rows or columns through
 * the shared DatabaseAccessor. SQL failures are queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.SecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ISecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

@SuppressWarnings("all")
public class PduTriggering extends AbstractIdentifiable implements
		IPersistentEntity, IIdentifiableClassEntity, IPduTriggering,
		IConstants, IModelElementNames {

	/**
	 * Used by newInstance. The entity gets a fresh random UUID but no short name, so a caller must
	 * set the name before it is usable as an identifiable.
	 */
	protected PduTriggering() {
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Assert rejects a null or empty short name before anything is stored. The UUID is random, so
	 * two triggerings built with the same name still differ by UUID.
	 */
	public PduTriggering(String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * getClassType reports the public interface, while dbGetType reports the implementation class.
	 * The entity cache and the loaded-slot flags in the dbLoad methods are keyed on dbGetType.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IPduTriggering.class;
	}

	@Override
	public Class<?> dbGetType() {
		return PduTriggering.class;
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public PduTriggering(TresosDB tresosDB, long id) {
		// Loads category, uuid and shortName with a single-row query by id. dbLoad throws only for
		// an unset id or database. A missing row or an SQL error returns false and leaves the
		// fields unset, so the object exists with only its id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public PduTriggering(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes) {
		// Reads the attributes from the row the caller has already positioned. The caller keeps
		// ownership of result and must not advance it until this returns, because dbLoad does not
		// close a result it did not open.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged stops repeated calls from a parent from
		// walking the children again. Otherwise the new database is passed down to each
		// send-condition child already in memory. A null child set means the children were never
		// loaded, and they are skipped.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_triggerIPduSendConditions != null)
			for (ITriggerIPduSendCondition child : m_triggerIPduSendConditions)
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
	}

	/**
	 * @param tresosDB TresosDB from which the entities are being loaded
	 * @param recurse If 'true' also load all referenced objects
	 * @return Set of loaded entities
	 * @throws TresosDBException 
	 */
	public static LinkedHashSet<IPduTriggering> dbClassLoadPduTriggering(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The statement is cached under a fixed key so later calls reuse it. It is built without
		// any filter column or attribute list, and nothing is bound to it before it runs, so it
		// returns the id of every PduTriggering row.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("PduTriggering_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement(
					"PduTriggering_selectIds", accessor.createSelectIds(
							"SYS2_PduTriggering", "ID", null, null));
		return dbClassLoadPduTriggering(tresosDB, selectIds, null, recurse);
	}

	/**
	 * @return Loaded entity, <code>null</code> if entity could not be loaded
	 * @throws TresosDBException 
	 */
	public static IPduTriggering dbClassLoadPduTriggering(TresosDB tresosDB,
			long id, boolean recurse) throws TresosDBException {
		// This variant builds a new statement on each call and binds the id as its only parameter.
		// The result is the first loaded entity, or null when the row is missing or binding the
		// parameter fails.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor
				.createPreparedStatement("PduTriggering_selectClassById",
						accessor.createSelectRowById("SYS2_PduTriggering",
								"ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IPduTriggering> loadedClasses = dbClassLoadPduTriggering(
				tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses
				.iterator().next() : null;
	}

	/**
	 * @param tresosDB TresosDB from which the entities are being loaded
	 * @param statement prepared statement for database access, retrieving entity ids in first column
	 * @param attributes list of attributes to load from select of ids (set to <code>null</code> to force fully load)
	 * @param recurse <code>true</code> to also load referenced entities
	 * @return Set of loaded entities
	 */
	public static LinkedHashSet<IPduTriggering> dbClassLoadPduTriggering(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadPduTriggering(tresosDB, statement, attributes,
				recurse, null);
	}

	/**
	 * @param tresosDB TresosDB from which the entities are being loaded
	 * @param statement prepared statement for database access, retrieving entity ids in first column (may include recurse ids in last column)
	 * @param attributes list of attributes to load from select of ids (set to <code>null</code> to force fully load)
	 * @param recurse <code>true</code> to also load referenced entities
	 * @param referingIds table where refering (recurse) ids are stored
	 * @return Set of loaded entities
	 */
	public static LinkedHashSet<IPduTriggering> dbClassLoadPduTriggering(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IPduTriggering>> referingIds) {
		// Insertion order follows the row order of the query. The accessor lock is held while the
		// cursor is read, so another thread cannot run a query on the same accessor in between.
		LinkedHashSet<IPduTriggering> classes = new LinkedHashSet<IPduTriggering>();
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
				if (result == null)
					return classes;
				// With referingIds given, the statement carries the referring owner id in its last
				// column. The column count is therefore read once and used as that index: in a
				// three-column result the owner id comes from column 3. Without referingIds the
				// value stays -1 and is not read.
				int columns = referingIds != null ? result.getMetaData()
						.getColumnCount() : -1;
				while (result.next()) {
					IPduTriggering o = dbClassLoadCreateClassPduTriggering(
							tresosDB, result, attributes);
					// A row whose entity fails to load yields null and is skipped. The returned
					// set and referingIds can therefore hold fewer entries than the query returned
					// rows.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IPduTriggering>(
								new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced data is loaded only after the result set is closed and the lock released.
			// The nested queries of dbLoadReferenced therefore do not run while this cursor is
			// open.
			if (recurse)
				for (IPduTriggering o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}
	}

	/**
	 * @param tresosDB TresosDB from which the entities are being loaded
	 * @param statement prepared statement for database access, retrieving entity ids in first column
	 * @param attributes list of attributes to load from select of ids (set to <code>null</code> to force fully load)
	 * @param recurse <code>true</code> to also load referenced entities
	 * @return Map of loaded entities accessed by names
	 */
	public static LinkedHashMap<String, IPduTriggering> dbClassLoadIdentifiablePduTriggering(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiablePduTriggering(tresosDB, statement,
				attributes, recurse, null);
	}

	/**
	 * @param tresosDB TresosDB from which the entities are being loaded
	 * @param statement prepared statement for database access, retrieving entity ids in first column (may include recurse ids in last column)
	 * @param attributes list of attributes to load from select of ids (set to <code>null</code> to force fully load)
	 * @param recurse <code>true</code> to also load referenced entities
	 * @param referingIds table where refering (recurse) ids are stored
	 * @return Map of loaded entities accessed by names
	 */
	public static LinkedHashMap<String, IPduTriggering> dbClassLoadIdentifiablePduTriggering(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IPduTriggering>> referingIds) {
		LinkedHashMap<String, IPduTriggering> classes = new LinkedHashMap<String, IPduTriggering>();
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
				if (result == null)
					return classes;
				int columns = referingIds != null ? result.getMetaData()
						.getColumnCount() : -1;
				while (result.next()) {
					IPduTriggering o = dbClassLoadCreateClassPduTriggering(
							tresosDB, result, attributes);
					if (o == null)
						continue;
					// Entities are keyed by short name. If two rows share a short name, the second
					// replaces the first's value, while the map keeps the position at which the
					// name was first inserted.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IPduTriggering>(
								new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
				for (IPduTriggering o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}
	}

	/**
	 * @return the cached or newly created entity, <code>null</code> on a database error
	 */
	private static IPduTriggering dbClassLoadCreateClassPduTriggering(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			// Column 1 always holds the entity id. The cache lookup keeps one instance per id, so
			// loading the same row twice returns the object that already carries the in-memory
			// links. A new instance either reloads itself with its own query (attributes null) or
			// reads from this row, and is then added to the cache.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IPduTriggering o = (IPduTriggering) accessor
					.getPersistentEntityCache().getEntity(
							PduTriggering.class, id);
			if (o == null) {
				if (attributes == null)
					o = new PduTriggering(tresosDB, id);
				else
					o = new PduTriggering(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity(
						(IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own single-row query instead of reading from a
		// caller's result.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		// These two preconditions are thrown, unlike the SQL failures below, which are only
		// queued.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is null, both are replaced. The attribute list becomes the one
			// the statement was built from, so the index lookup below matches its columns.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("PduTriggering_selectClassSingleAttributes");
				String[] attrs = { "category", "uuid", "shortName" };
				try {
					if (stmnt == null)
						stmnt = accessor
								.createPreparedStatement(
										"PduTriggering_selectClassSingleAttributes",
										accessor
												.createSelectRowById(
														"SYS2_PduTriggering",
														"ID", null, attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null) {
						return false;
					} else if (!result.next()) {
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
				// While m_dbLoop is true, dbSave returns at once and setShortName skips the rename
				// through the parent channel. Applying loaded values therefore triggers neither a
				// save nor a rename in the parent.
				m_dbLoop = true;
				// The column index is the attribute's list position plus 2, because positions
				// start at 0 and column 1 holds the id. With attributes [category, uuid,
				// shortName], category is read from column 2 and shortName from column 4. A column
				// whose reported type is Types.NULL makes the value invalid instead of setting it.
				int idx = attributes.indexOf("category") + 2;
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
				// Only a result opened here is closed. A caller's result stays open so its loop
				// can move on to further rows.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The finally block clears the flag on every exit, including the SQL error path.
				// Otherwise later saves and renames of this entity would be skipped.
				m_dbLoop = false;
			}
			// Cached custom attributes are reset to null after every successful load.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each association is loaded without recursion. Every loader returns at once when its slot
		// is already marked, so calling this for many entities costs about one query per
		// association, not one per entity.
		dbLoadISignalTriggering(false);
		dbLoadIPdu(false);
		dbLoadIPduPort(false);
		dbLoadPhysicalChannel(false);
		dbLoadTriggerIPduSendCondition(false);
		dbLoadSecOcCryptoMapping(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Only an entity that already has a database and an id is written. Passing null makes the
		// three-argument dbSave use the current database and take the update path.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// A save reached during dbLoad is ignored, so values being applied from a row are not
		// written back.
		if (m_dbLoop)
			return;
		// Saving into a different database from the one the entity is already stored in throws.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		// refs is a bit mask and must share at least one bit with DB_SAVE_BOTH. A value of 0
		// throws.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Giving a database for an already persistent entity does nothing unless only associations
		// are requested. For example, dbSave(db) on a stored triggering writes nothing, while
		// dbSave() with no argument updates its row.
		if (tresosDB != null && m_dbId >= 0
				&& refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent must live in the target database. A triggering without a physical channel has
		// no parent and passes.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is started only when none is open, so a nested save joins its caller's
		// transaction. The outer finally rolls back only a transaction this call began that is
		// still open; that is the case after every early return or exception before the commit.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			try {
				if (!hasTransaction)
					accessor.beginTransaction();
				// An association-only save needs an existing row, because every link row or column
				// refers to this entity's id.
				if (refs == DB_SAVE_ASSOCIATIONS) {
					if (m_dbId < 0) {
						throw new TresosDBException(TresosDBException.CODE_STATE,
								"Entity is not persistent");
					}
					dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
					dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
					dbSaveIPduPort(DB_SAVE_ASSOCIATIONS);
					dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
					dbSaveTriggerIPduSendCondition(DB_SAVE_ASSOCIATIONS);
					dbSaveSecOcCryptoMapping(DB_SAVE_ASSOCIATIONS);
				} else {
					if (m_dbId < 0) {
						// Insert path: parameters 1 to 3 are category, uuid and shortName, in the
						// column order given to createInsertRow. An invalid value is written as
						// SQL NULL.
						PreparedStatement insertSingleAttributes = accessor
								.getPreparedStatement("PduTriggering_insertSingleAttributes");
						try {
							if (insertSingleAttributes == null)
								insertSingleAttributes = accessor
										.createPreparedStatement(
												"PduTriggering_insertSingleAttributes",
												accessor
														.createInsertRow(
																"SYS2_PduTriggering",
																null,
																new String[] {
																		"category",
																		"uuid",
																		"shortName" }));
							if (isCategoryValid())
								insertSingleAttributes.setString(1,
										getCategory());
							else
								insertSingleAttributes.setNull(1, Types.VARCHAR);
							if (isUuidValid())
								insertSingleAttributes.setString(2, getUuid());
							else
								insertSingleAttributes.setNull(2, Types.VARCHAR);
							if (isShortNameValid())
								insertSingleAttributes.setString(3,
										getShortName());
							else
								insertSingleAttributes.setNull(3, Types.VARCHAR);
							// Exactly one inserted row counts as success. queryId then supplies
							// the id of the new row, which is what makes the entity persistent for
							// the calls that follow.
							if (accessor
									.executeUpdate(insertSingleAttributes) == 1) {
								m_dbId = accessor.queryId();
							} else {
								m_tresosDB
										.queueError(TresosDBOperationStatus
												.FAILED_UPDATE("Failed to add "
														+ getClass()
																.getSimpleName()
														+ " to database"));
								// Returning here leaves the transaction open, and the finally
								// block rolls back a transaction begun by this call.
								return;
							}
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
							return;
						}
						// After the id exists, custom attributes are saved, the entity joins the
						// cache, and the children are saved with DB_SAVE_ENTITY. Children come
						// after the insert because their link column holds this id. Associations
						// are written only when refs includes that bit.
						dbSaveCustomAttributes();
						accessor.getPersistentEntityCache().addEntity(this);
						dbSaveTriggerIPduSendCondition(DB_SAVE_ENTITY);
						if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
							dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
							dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
							dbSaveIPduPort(DB_SAVE_ASSOCIATIONS);
							dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
							dbSaveTriggerIPduSendCondition(DB_SAVE_ASSOCIATIONS);
							dbSaveSecOcCryptoMapping(DB_SAVE_ASSOCIATIONS);
						}
					} else {
						// Update path: the three attributes are bound as parameters 1 to 3 and the
						// row id as parameter 4. Any affected-row count other than one queues an
						// error and returns, and the transaction is then rolled back if this call
						// began it.
						PreparedStatement updateSingleAttributes = accessor
								.getPreparedStatement("PduTriggering_updateSingleAttributes");
						try {
							if (updateSingleAttributes == null)
								updateSingleAttributes = accessor
										.createPreparedStatement(
												"PduTriggering_updateSingleAttributes",
												accessor
														.createUpdateRow(
																"SYS2_PduTriggering",
																"ID",
																null,
																new String[] {
																		"category",
																		"uuid",
																		"shortName" }));
							if (isCategoryValid())
								updateSingleAttributes.setString(1,
										getCategory());
							else
								updateSingleAttributes.setNull(1, Types.VARCHAR);
							if (isUuidValid())
								updateSingleAttributes.setString(2, getUuid());
							else
								updateSingleAttributes.setNull(2, Types.VARCHAR);
							if (isShortNameValid())
								updateSingleAttributes.setString(3,
										getShortName());
							else
								updateSingleAttributes.setNull(3, Types.VARCHAR);
							updateSingleAttributes.setLong(4, m_dbId);
							if (accessor
									.executeUpdate(updateSingleAttributes) != 1) {
								m_tresosDB
										.queueError(TresosDBOperationStatus
												.FAILED_UPDATE("Failed to update row "
														+ m_dbId
														+ " of SYS2_PduTriggering"));
								return;
							}
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
							return;
						}
					}
				}
				// Commit happens only in the call that began the transaction. A nested save leaves
				// committing to its caller.
				if (!hasTransaction)
					accessor.commitTransaction();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A transient entity has nothing to remove, and the call returns without touching its
		// in-memory links.
		if (!dbIsPersistent())
			return;
		// Children are detached first, then the references, and the parent last.
		unsetAllTriggerIPduSendCondition();
		unsetAllISignalTriggering();
		unsetAllIPdu();
		unsetAllIPduPort();
		unsetAllSecOcCryptoMapping();
		// setPhysicalChannel(null) reaches nonRecursiveSetPhysicalChannel, whose
		// dbUnsetPhysicalChannel calls dbDelete again. That nested call removes the row and clears
		// the database and id before control returns here.
		unsetAllPhysicalChannel();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attribute rows are removed before this entity's own row, while the id is still
		// set.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			try {
				if (!hasTransaction)
					accessor.beginTransaction();
				try {
					PreparedStatement removeSingleAttributes = accessor
							.getPreparedStatement("PduTriggering_removeSingleAttributes");
					if (removeSingleAttributes == null)
						removeSingleAttributes = accessor
								.createPreparedStatement(
										"PduTriggering_removeSingleAttributes",
										accessor.deleteRowById(
												"SYS2_PduTriggering", "ID"));
					removeSingleAttributes.setLong(1, m_dbId);
					// The affected-row count is not checked, so deleting a row that is already
					// gone is not reported.
					accessor.executeUpdate(removeSingleAttributes);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
				if (!hasTransaction)
					accessor.commitTransaction();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// These steps run after the transaction block whatever its outcome. The entity leaves the
		// cache and loses its database and id even when the delete error was only queued.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// ISignalTriggerings
	private LinkedHashSet<IISignalTriggering> m_iSignalTriggerings = null;

	/**
	 * The whole set is replaced through removeISignalTriggering and addISignalTriggering, so each
	 * link row is deleted or inserted. The current set is copied first because each removal
	 * changes the set that the view wraps. A null argument leaves the set empty.
	 */
	protected void setISignalTriggerings_(
			Set<IISignalTriggering> iSignalTriggerings) {
		Set<? extends IISignalTriggering> entities = getISignalTriggerings();
		if (entities != null) {
			for (IISignalTriggering entity : new ArrayList<IISignalTriggering>(entities)) {
				removeISignalTriggering(entity);
			}
		}
		if (iSignalTriggerings != null) {
			for (IISignalTriggering entity : iSignalTriggerings) {
				addISignalTriggering(entity);
			}
		}
	}

	/**
	 * Returns the internal set itself rather than the unmodifiable view, cast to the
	 * implementation type, after the same load and dangling check as the public getter.
	 */
	protected LinkedHashSet<ISignalTriggering> getISignalTriggerings_() {
		dbLoadISignalTriggering(false);
		checkISignalTriggering();
		Object result = m_iSignalTriggerings;
		return (LinkedHashSet<ISignalTriggering>) result;
	}

	@Override
	public void addISignalTriggering(IISignalTriggering iSignalTriggering)
			throws TresosDBException {
		// Null is rejected and a duplicate is ignored. The target is added to the set before its
		// link row is written. When this triggering is persistent and the target is not,
		// dbSetISignalTriggering throws after the in-memory add.
		Assert.assertNotNull("iSignalTriggering", iSignalTriggering);
		dbLoadISignalTriggering(false);
		if (m_iSignalTriggerings.contains(iSignalTriggering))
			return;
		checkAddISignalTriggering(iSignalTriggering);
		m_iSignalTriggerings.add(iSignalTriggering);
		dbSetISignalTriggering(iSignalTriggering);
	}

	private void checkAddISignalTriggering(
			IISignalTriggering iSignalTriggering) throws TresosDBException {
		// Only a clash between two non-null databases is rejected. A target, or this entity,
		// without a database passes.
		if (dbGetTresosDB() != null && iSignalTriggering.dbGetTresosDB() != null
				&& dbGetTresosDB() != iSignalTriggering.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeISignalTriggering(IISignalTriggering iSignalTriggering)
			throws TresosDBException {
		Assert.assertNotNull("iSignalTriggering", iSignalTriggering);
		dbLoadISignalTriggering(false);
		// Removing an absent entry does nothing. The link row is deleted only when both ends are
		// persistent and the pair is recorded in m_dbIsSetISignalTriggerings.
		if (!m_iSignalTriggerings.contains(iSignalTriggering))
			return;
		m_iSignalTriggerings.remove(iSignalTriggering);
		dbUnsetISignalTriggering(iSignalTriggering);
	}

	protected void unsetAllISignalTriggering() throws TresosDBException {
		// The field is nulled so that the next dbLoadISignalTriggering recreates it, empty if slot
		// 0 is already loaded. Then every link row for this id is deleted in one statement.
		Set<? extends IISignalTriggering> iSignalTriggerings = m_iSignalTriggerings;
		m_iSignalTriggerings = null;
		dbUnsetISignalTriggering(iSignalTriggerings);
	}

	@Override
	public Set<? extends IISignalTriggering> getISignalTriggerings()
			throws TresosDBException {
		dbLoadISignalTriggering(false);
		checkISignalTriggering();
		// Callers get a read-only view of the live set, so later additions and removals show
		// through it.
		return Collections.unmodifiableSet(m_iSignalTriggerings);
	}

	private void checkISignalTriggering() throws TresosDBException {
		// Only a persistent owner prunes. Targets that are no longer persistent are dropped from
		// memory, and their link rows are removed with an exclusion-select delete against
		// SYS2_ISignalTriggering.
		if (dbIsPersistent()) {
			Set<IISignalTriggering> dangling = null;
			for (IISignalTriggering iSignalTriggering : m_iSignalTriggerings) {
				if (!iSignalTriggering.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IISignalTriggering>();
					dangling.add(iSignalTriggering);
				}
			}
			if (dangling != null) {
				m_iSignalTriggerings.removeAll(dangling);
				dbUnsetISignalTriggerings_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isISignalTriggeringOptional() {
		return true;
	}

	private void dbSetISignalTriggering(IISignalTriggering iSignalTriggering)
			throws TresosDBException {
		dbSetISignalTriggering(iSignalTriggering, DB_SAVE_BOTH);
	}

	/**
	 * Records which targets already have a link row, so repeated saves insert each pair once.
	 * dbLoadISignalTriggering fills it with loaded links, and each dbUnset method removes entries.
	 */
	private HashSet<IISignalTriggering> m_dbIsSetISignalTriggerings = new HashSet<IISignalTriggering>(
			4);

	private void dbSetISignalTriggering(IISignalTriggering iSignalTriggering,
			int ref) throws TresosDBException {
		// For a transient owner nothing is written. The rows are inserted later by
		// dbSaveISignalTriggering, once the insert has given this entity an id. A non-persistent
		// target throws CODE_STATE.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!iSignalTriggering.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"PduTriggering", "iSignalTriggering",
									getNearestIdentifiableAsPath(),
									"IISignalTriggering"));
				}
				if (!m_dbIsSetISignalTriggerings.contains(iSignalTriggering)) {
					long otherId = iSignalTriggering.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("PduTriggering_dbSetISignalTriggering");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"PduTriggering_dbSetISignalTriggering",
											accessor
													.createInsertRow(
															"REF2_PduTriggering_iSignalTriggering",
															null,
															new String[] {
																	"ID",
																	"PduTriggering_ISignalTriggering_ID" }));
						}
						// Parameter 1 is this id and parameter 2 the target id, matching the
						// columns ID and PduTriggering_ISignalTriggering_ID. The pair is recorded
						// only after the insert succeeds, so a failed insert is tried again on the
						// next save.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetISignalTriggerings.add(iSignalTriggering);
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
	 * Deletes the single row for this pair by both ids. The tracking entry is removed whether or
	 * not a delete ran.
	 */
	private void dbUnsetISignalTriggering(IISignalTriggering iSignalTriggering) {
		if (dbIsPersistent() && iSignalTriggering.dbIsPersistent()
				&& m_dbIsSetISignalTriggerings.contains(iSignalTriggering)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("PduTriggering_dbUnSetISignalTriggering");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PduTriggering_dbUnSetISignalTriggering",
										accessor
												.deleteRowById2(
														"REF2_PduTriggering_iSignalTriggering",
														"ID",
														"PduTriggering_ISignalTriggering_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, iSignalTriggering.dbGetId());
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
		m_dbIsSetISignalTriggerings.remove(iSignalTriggering);
	}

	/**
	 * One statement bound only to this id removes every link row of this owner whose target is
	 * covered by the exclusion select on SYS2_ISignalTriggering. Afterwards the dangling targets
	 * are forgotten.
	 */
	private void dbUnsetISignalTriggerings_Dangling(
			Set<IISignalTriggering> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("PduTriggering_dbUnSetISignalTriggerings_Dangling");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PduTriggering_dbUnSetISignalTriggerings_Dangling",
										accessor
												.deleteRowByExclusionSelect(
														"REF2_PduTriggering_iSignalTriggering",
														"ID",
														"PduTriggering_ISignalTriggering_ID",
														"SYS2_ISignalTriggering",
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
		m_dbIsSetISignalTriggerings.removeAll(dangling);
	}

	/**
	 * Deletes every link row of this owner by id alone, then removes each given target from the
	 * tracking set. A null set skips that clean-up.
	 */
	private void dbUnsetISignalTriggering(
			Set<? extends IISignalTriggering> iSignalTriggerings) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("PduTriggering_dbUnSetAllISignalTriggering");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PduTriggering_dbUnSetAllISignalTriggering",
										accessor
												.deleteRowById(
														"REF2_PduTriggering_iSignalTriggering",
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
		if (iSignalTriggerings != null)
			for (IISignalTriggering iSignalTriggering : iSignalTriggerings)
				m_dbIsSetISignalTriggerings.remove(iSignalTriggering);
	}

	/**
	 * Uses loaded slot 0. Nothing is bound to the join statement, so it returns the links of all
	 * PduTriggerings. Each Pair holds the owning triggering's id first and the referenced entity
	 * last.
	 */
	protected void dbLoadISignalTriggering(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// When the slot is loaded and no recursion is asked for, this only makes sure the
				// set is not null. With recursion, this instance's set is discarded and rebuilt.
				// Other cached instances add the reloaded entries to the sets they already hold.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_iSignalTriggerings == null)
							m_iSignalTriggerings = new LinkedHashSet<IISignalTriggering>();
						return;
					}
					m_iSignalTriggerings = null;
				}
				List<String> dbLoadAttributesISignalTriggering = Arrays
						.asList(new String[] { "category", "uuid",
								"shortName" });
				PreparedStatement query = accessor
						.getPreparedStatement("PduTriggering_dbLoadISignalTriggering");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PduTriggering_dbLoadISignalTriggering",
										accessor
												.createSelectIdsFromJoin(
														"SYS2_ISignalTriggering",
														"ID",
														null,
														"REF2_PduTriggering_iSignalTriggering",
														"ID",
														"PduTriggering_ISignalTriggering_ID",
														dbLoadAttributesISignalTriggering
																.toArray(new String[dbLoadAttributesISignalTriggering
																		.size()])));
					}
					List<Pair<Long, IISignalTriggering>> referencedIds = new ArrayList<Pair<Long, IISignalTriggering>>();
					ISignalTriggering.dbClassLoadISignalTriggering(m_tresosDB,
							query, dbLoadAttributesISignalTriggering, recurse,
							referencedIds);
					// If an owner id is not in the cache, every PduTriggering row is loaded once,
					// guarded by the flag, and the lookup is tried again. Owners still missing
					// after that are skipped.
					boolean isDbClassLoadPduTriggering = false;
					for (Pair<Long, IISignalTriggering> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IPduTriggering other = (IPduTriggering) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadPduTriggering) {
							dbClassLoadPduTriggering(m_tresosDB, false);
							isDbClassLoadPduTriggering = true;
							other = (IPduTriggering) cache.getEntity(
									dbGetType(), id);
						}
						if (other != null) {
							if (((PduTriggering) other).m_iSignalTriggerings == null)
								((PduTriggering) other).m_iSignalTriggerings = new LinkedHashSet<IISignalTriggering>();
							((PduTriggering) other).m_iSignalTriggerings
									.add(referencedId.getLast());
							((PduTriggering) other).m_dbIsSetISignalTriggerings
									.add(referencedId.getLast());
						}
					}
					// The slot is marked only after a successful load. After a TresosDBException
					// it stays unmarked, so the next call queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A non-persistent entity, or one whose load failed, ends with an empty set rather than
		// null.
		if (m_iSignalTriggerings == null)
			m_iSignalTriggerings = new LinkedHashSet<IISignalTriggering>();
	}

	/**
	 * Writes a row for each in-memory link not yet recorded as written. It runs after the first
	 * insert has given this entity an id. A null set becomes an empty one.
	 */
	protected void dbSaveISignalTriggering(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_iSignalTriggerings != null) {
				for (IISignalTriggering o : m_iSignalTriggerings)
					dbSetISignalTriggering(o, ref);
			} else
				m_iSignalTriggerings = new LinkedHashSet<IISignalTriggering>();
		}
	}

	// IPdu
	private IPdu m_iPdu = null;

	/**
	 * Delegates to setIPdu, so the same load, checks and column writes apply.
	 */
	protected void setIPdu_(IPdu iPdu) {
		setIPdu(iPdu);
	}

	/**
	 * Same load and dangling check as getIPdu, with the result cast to AbstractPdu.
	 */
	protected AbstractPdu getIPdu_() {
		dbLoadIPdu(false);
		checkIPdu();
		return (AbstractPdu) m_iPdu;
	}

	@Override
	public void setIPdu(IPdu iPdu) throws TresosDBException {
		// The stored value is loaded first so the comparison sees it. Setting the same instance
		// does nothing. Otherwise the old column value is cleared, which also resets
		// m_dbIsSetIPdu, before the new id is written.
		dbLoadIPdu(false);
		if (m_iPdu == iPdu)
			return;
		checkSetIPdu(iPdu);
		if (m_iPdu != null)
			dbUnsetIPdu(m_iPdu);
		m_iPdu = iPdu;
		if (m_iPdu != null)
			dbSetIPdu(m_iPdu);
	}

	/**
	 * A null IPdu is allowed and means clearing the reference. Only a clash between two non-null
	 * databases throws.
	 */
	private void checkSetIPdu(IPdu iPdu) throws TresosDBException {
		if (iPdu == null)
			return;
		if (dbGetTresosDB() != null && iPdu.dbGetTresosDB() != null
				&& dbGetTresosDB() != iPdu.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Clearing goes through setIPdu, so for a persistent entity the column is set to NULL.
	 */
	protected void unsetAllIPdu() throws TresosDBException {
		setIPdu(null);
	}

	@Override
	public IPdu getIPdu() throws TresosDBException {
		dbLoadIPdu(false);
		checkIPdu();
		return m_iPdu;
	}

	@Override
	public IPdu getValidIPdu() throws TresosDBException {
		// IPdu is the one required reference here (isIPduOptional is false). Asking for a valid
		// value while none is set throws the exception built by newInvalidQueryException.
		if (isIPduValid() == false)
			throw newInvalidQueryException("IPdu");
		return getIPdu();
	}

	@Override
	public boolean isIPduValid() throws TresosDBException {
		dbLoadIPdu(false);
		checkIPdu();
		return m_iPdu != null;
	}

	@Override
	public boolean isIPduOptional() {
		return false;
	}

	private void checkIPdu() throws TresosDBException {
		// If the referenced Pdu has left the database, the reference is cleared through
		// setIPdu(null), which also writes NULL to the column.
		if (dbIsPersistent() && m_iPdu != null && m_iPdu.dbIsPersistent() == false) {
			setIPdu(null);
		}
	}

	private void dbSetIPdu(IPdu iPdu) throws TresosDBException {
		dbSetIPdu(iPdu, DB_SAVE_BOTH);
	}

	/**
	 * True while this row's PduTriggering_IPdu_ID column holds a target id. It guards dbSetIPdu
	 * against rewriting and dbUnsetIPdu against a needless update.
	 */
	private boolean m_dbIsSetIPdu = false;

	private void dbSetIPdu(IPdu iPdu, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!iPdu.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"PduTriggering", "iPdu",
									getNearestIdentifiableAsPath(), "IPdu"));
				}
				// Writes the target id into this entity's own row: parameter 1 is the column value
				// and parameter 2 the row id. The write happens only while the flag is false, and
				// setIPdu always unsets the old value first, so a replacement is written.
				if (!m_dbIsSetIPdu) {
					long otherId = iPdu.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("PduTriggering_dbSetIPdu");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"PduTriggering_dbSetIPdu",
											accessor
													.createUpdateRow(
															"SYS2_PduTriggering",
															"ID",
															null,
															new String[] { "PduTriggering_IPdu_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetIPdu = true;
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
	 * Reuses the statement cached by dbSetIPdu, binding SQL NULL as parameter 1. The flag is
	 * cleared in every case.
	 */
	private void dbUnsetIPdu(IPdu iPdu) {
		if (dbIsPersistent() && m_dbIsSetIPdu) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("PduTriggering_dbSetIPdu");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PduTriggering_dbSetIPdu",
										accessor
												.createUpdateRow(
														"SYS2_PduTriggering",
														"ID",
														null,
														new String[] { "PduTriggering_IPdu_ID" }));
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
		m_dbIsSetIPdu = false;
	}

	/**
	 * Uses loaded slot 1. The join on PduTriggering_IPdu_ID returns the Pdu of every triggering
	 * that has one, and each is handed to its owning cached instance.
	 */
	protected void dbLoadIPdu(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse
						&& cache.isLoaded(dbGetType(), 1))
					return;
				List<String> dbLoadAttributesIPdu = Arrays.asList(new String[] {
						"category", "uuid", "shortName", "length",
						"metaDataLength", "hasDynamicLength", "diagPduType",
						"selectorFieldByteOrder", "selectorFieldStartPosition",
						"selectorFieldLength", "unusedBitPattern", "triggerMode",
						"nmVoteInformation", "nmDataInformation",
						"unusedBitPattern", "unusedBitPattern", "cddType",
						"cddType", "diagnosticMessageType", "containerTimeout",
						"containerTrigger", "headerType",
						"rxAcceptContainedIPdu", "thresholdSize",
						"unusedBitPattern", "minimumTxContainerQueueSize",
						"minimumRxContainerQueueSize", "useAsCryptographicIPdu",
						"useSecuredPduHeader", "dynamicRuntimeLengthHandling" });
				PreparedStatement query = accessor
						.getPreparedStatement("PduTriggering_dbLoadIPdu");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PduTriggering_dbLoadIPdu",
										accessor
												.createSelectIdsFromJoin(
														"SYS2_Pdu",
														"ID",
														"Pdu_Type",
														"SYS2_PduTriggering",
														"ID",
														"PduTriggering_IPdu_ID",
														dbLoadAttributesIPdu
																.toArray(new String[dbLoadAttributesIPdu
																		.size()])));
					}
					List<Pair<Long, IPdu>> referencedIds = new ArrayList<Pair<Long, IPdu>>();
					AbstractPdu.dbClassLoadAbstractPdu(m_tresosDB, query,
							dbLoadAttributesIPdu, recurse, referencedIds);
					// This instance is cleared before the results are handed out, so a triggering
					// without a Pdu ends with null. Other cached triggerings not in the result
					// keep their previous value.
					m_iPdu = null;
					boolean isDbClassLoadPduTriggering = false;
					for (Pair<Long, IPdu> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IPduTriggering other = (IPduTriggering) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadPduTriggering) {
							dbClassLoadPduTriggering(m_tresosDB, false);
							isDbClassLoadPduTriggering = true;
							other = (IPduTriggering) cache.getEntity(
									dbGetType(), id);
						}
						// instanceof is also false for a null lookup, so unknown owners are
						// skipped.
						if (other instanceof PduTriggering) {
							((PduTriggering) other).m_iPdu = referencedId
									.getLast();
							((PduTriggering) other).m_dbIsSetIPdu = true;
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

	/**
	 * Rewrites the column only for a persistent entity with a Pdu set. dbSetIPdu skips the write
	 * if the flag shows the column is already set.
	 */
	protected void dbSaveIPdu(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_iPdu != null) {
			dbSetIPdu(m_iPdu, ref);
		}
	}

	// IPduPorts
	private LinkedHashSet<IIPduPort> m_iPduPorts = null;

	/**
	 * Same replace-all scheme as setISignalTriggerings_: the current set is copied, each entry
	 * removed, then each new one added, each with its own link-row write.
	 */
	protected void setIPduPorts_(Set<IIPduPort> iPduPorts) {
		Set<? extends IIPduPort> entities = getIPduPorts();
		if (entities != null) {
			for (IIPduPort entity : new ArrayList<IIPduPort>(entities)) {
				removeIPduPort(entity);
			}
		}
		if (iPduPorts != null) {
			for (IIPduPort entity : iPduPorts) {
				addIPduPort(entity);
			}
		}
	}

	/**
	 * Returns the internal port set, cast to the implementation type, after loading and pruning
	 * dangling entries.
	 */
	protected LinkedHashSet<IPduPort> getIPduPorts_() {
		dbLoadIPduPort(false);
		checkIPduPort();
		Object result = m_iPduPorts;
		return (LinkedHashSet<IPduPort>) result;
	}

	@Override
	public void addIPduPort(IIPduPort iPduPort) throws TresosDBException {
		// Null is rejected and a duplicate is ignored. The port enters the set before
		// dbSetIPduPort writes its row, and that write throws for a non-persistent port when this
		// entity is persistent.
		Assert.assertNotNull("iPduPort", iPduPort);
		dbLoadIPduPort(false);
		if (m_iPduPorts.contains(iPduPort))
			return;
		checkAddIPduPort(iPduPort);
		m_iPduPorts.add(iPduPort);
		dbSetIPduPort(iPduPort);
	}

	/**
	 * Throws only when both sides have a database and the two differ.
	 */
	private void checkAddIPduPort(IIPduPort iPduPort) throws TresosDBException {
		if (dbGetTresosDB() != null && iPduPort.dbGetTresosDB() != null
				&& dbGetTresosDB() != iPduPort.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeIPduPort(IIPduPort iPduPort) throws TresosDBException {
		Assert.assertNotNull("iPduPort", iPduPort);
		dbLoadIPduPort(false);
		// Absent ports are ignored. The REF2 row is deleted only when both ends are persistent and
		// the pair is recorded.
		if (!m_iPduPorts.contains(iPduPort))
			return;
		m_iPduPorts.remove(iPduPort);
		dbUnsetIPduPort(iPduPort);
	}

	protected void unsetAllIPduPort() throws TresosDBException {
		// Nulls the field, then deletes every port link row of this id at once. The next load
		// recreates the set.
		Set<? extends IIPduPort> iPduPorts = m_iPduPorts;
		m_iPduPorts = null;
		dbUnsetIPduPort(iPduPorts);
	}

	@Override
	public Set<? extends IIPduPort> getIPduPorts() throws TresosDBException {
		dbLoadIPduPort(false);
		checkIPduPort();
		return Collections.unmodifiableSet(m_iPduPorts);
	}

	private void checkIPduPort() throws TresosDBException {
		// Only a persistent owner prunes. Ports that are no longer persistent are dropped, and
		// their rows are removed by an exclusion-select delete against SYS2_CommConnectorPort.
		if (dbIsPersistent()) {
			Set<IIPduPort> dangling = null;
			for (IIPduPort iPduPort : m_iPduPorts) {
				if (!iPduPort.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IIPduPort>();
					dangling.add(iPduPort);
				}
			}
			if (dangling != null) {
				m_iPduPorts.removeAll(dangling);
				dbUnsetIPduPorts_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isIPduPortOptional() {
		return true;
	}

	private void dbSetIPduPort(IIPduPort iPduPort) throws TresosDBException {
		dbSetIPduPort(iPduPort, DB_SAVE_BOTH);
	}

	/**
	 * Records which ports already have a row in REF2_PduTriggering_iPduPort, so each pair is
	 * inserted once.
	 */
	private HashSet<IIPduPort> m_dbIsSetIPduPorts = new HashSet<IIPduPort>(4);

	private void dbSetIPduPort(IIPduPort iPduPort, int ref)
			throws TresosDBException {
		// Nothing is written for a transient owner. dbSaveIPduPort writes the rows after the
		// insert. A recorded pair is skipped, and the pair is recorded only after a successful
		// insert.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!iPduPort.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"PduTriggering", "iPduPort",
									getNearestIdentifiableAsPath(),
									"IIPduPort"));
				}
				if (!m_dbIsSetIPduPorts.contains(iPduPort)) {
					long otherId = iPduPort.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("PduTriggering_dbSetIPduPort");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"PduTriggering_dbSetIPduPort",
											accessor
													.createInsertRow(
															"REF2_PduTriggering_iPduPort",
															null,
															new String[] {
																	"ID",
																	"PduTriggering_IPduPort_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetIPduPorts.add(iPduPort);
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
	 * Deletes by the pair of ids (owner, port). The tracking entry is dropped even when no delete
	 * ran.
	 */
	private void dbUnsetIPduPort(IIPduPort iPduPort) {
		if (dbIsPersistent() && iPduPort.dbIsPersistent()
				&& m_dbIsSetIPduPorts.contains(iPduPort)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("PduTriggering_dbUnSetIPduPort");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PduTriggering_dbUnSetIPduPort",
										accessor
												.deleteRowById2(
														"REF2_PduTriggering_iPduPort",
														"ID",
														"PduTriggering_IPduPort_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, iPduPort.dbGetId());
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
		m_dbIsSetIPduPorts.remove(iPduPort);
	}

	/**
	 * Bound only to this id. Dangling targets are forgotten afterwards whether or not the delete
	 * succeeded.
	 */
	private void dbUnsetIPduPorts_Dangling(Set<IIPduPort> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("PduTriggering_dbUnSetIPduPorts_Dangling");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PduTriggering_dbUnSetIPduPorts_Dangling",
										accessor
												.deleteRowByExclusionSelect(
														"REF2_PduTriggering_iPduPort",
														"ID",
														"PduTriggering_IPduPort_ID",
														"SYS2_CommConnectorPort",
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
		m_dbIsSetIPduPorts.removeAll(dangling);
	}

	/**
	 * Deletes all port rows of this owner by id. A null set skips clearing the tracking entries.
	 */
	private void dbUnsetIPduPort(Set<? extends IIPduPort> iPduPorts) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("PduTriggering_dbUnSetAllIPduPort");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PduTriggering_dbUnSetAllIPduPort",
										accessor
												.deleteRowById(
														"REF2_PduTriggering_iPduPort",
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
		if (iPduPorts != null)
			for (IIPduPort iPduPort : iPduPorts)
				m_dbIsSetIPduPorts.remove(iPduPort);
	}

	/**
	 * Uses loaded slot 2 and the same shape as the ISignal triggering loader. The join reads
	 * SYS2_CommConnectorPort, with CommConnectorPort_Type passed as the type column, for the links
	 * of all triggerings, and hands each to its owner.
	 */
	protected void dbLoadIPduPort(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_iPduPorts == null)
							m_iPduPorts = new LinkedHashSet<IIPduPort>();
						return;
					}
					m_iPduPorts = null;
				}
				List<String> dbLoadAttributesIPduPort = Arrays
						.asList(new String[] {
								"communicationDirection",
								"category",
								"uuid", "shortName",
								"IPduSignalProcessing", "keyId",
								"rxSecurityVerification",
								"timestampRxAcceptanceWindow",
								"useAuthDataFreshness" });
				PreparedStatement query = accessor
						.getPreparedStatement("PduTriggering_dbLoadIPduPort");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PduTriggering_dbLoadIPduPort",
										accessor
												.createSelectIdsFromJoin(
														"SYS2_CommConnectorPort",
														"ID",
														"CommConnectorPort_Type",
														"REF2_PduTriggering_iPduPort",
														"ID",
														"PduTriggering_IPduPort_ID",
														dbLoadAttributesIPduPort
																.toArray(new String[dbLoadAttributesIPduPort
																		.size()])));
					}
					List<Pair<Long, IIPduPort>> referencedIds = new ArrayList<Pair<Long, IIPduPort>>();
					IPduPort.dbClassLoadIPduPort(m_tresosDB, query,
							dbLoadAttributesIPduPort, recurse, referencedIds);
					boolean isDbClassLoadPduTriggering = false;
					for (Pair<Long, IIPduPort> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IPduTriggering other = (IPduTriggering) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadPduTriggering) {
							dbClassLoadPduTriggering(m_tresosDB, false);
							isDbClassLoadPduTriggering = true;
							other = (IPduTriggering) cache.getEntity(
									dbGetType(), id);
						}
						if (other != null) {
							if (((PduTriggering) other).m_iPduPorts == null)
								((PduTriggering) other).m_iPduPorts = new LinkedHashSet<IIPduPort>();
							((PduTriggering) other).m_iPduPorts
									.add(referencedId.getLast());
							((PduTriggering) other).m_dbIsSetIPduPorts
									.add(referencedId.getLast());
						}
					}
					// The slot is marked only after success. A queued TresosDBException leaves it
					// unmarked, so the next access queries again.
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A non-persistent or failed load still ends with an empty, non-null set.
		if (m_iPduPorts == null)
			m_iPduPorts = new LinkedHashSet<IIPduPort>();
	}

	/**
	 * Inserts rows for ports not yet recorded. A null set becomes empty.
	 */
	protected void dbSaveIPduPort(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_iPduPorts != null) {
				for (IIPduPort o : m_iPduPorts)
					dbSetIPduPort(o, ref);
			} else
				m_iPduPorts = new LinkedHashSet<IIPduPort>();
		}
	}

	// PhysicalChannel
	private IPhysicalChannel m_physicalChannel = null;

	protected void setPhysicalChannel_(IPhysicalChannel physicalChannel) {
		setPhysicalChannel(physicalChannel);
	}

	/**
	 * Unlike the other single references, no dangling check runs here before the parent is
	 * returned.
	 */
	protected AbstractPhysicalChannel getPhysicalChannel_() {
		dbLoadPhysicalChannel(false);
		return (AbstractPhysicalChannel) m_physicalChannel;
	}

	@Override
	public void setPhysicalChannel(IPhysicalChannel physicalChannel)
			throws TresosDBException {
		// Checks run only when the value actually changes. nonRecursiveSetPhysicalChannel then
		// updates both this entity and the channels' lists.
		dbLoadPhysicalChannel(false);
		if (m_physicalChannel == physicalChannel)
			return;
		checkSetPhysicalChannel(physicalChannel);
		nonRecursiveSetPhysicalChannel(physicalChannel);
	}

	public void nonRecursiveSetPhysicalChannel(IPhysicalChannel physicalChannel)
			throws TresosDBException {
		// Loading first makes the comparison and the old value match the stored parent.
		dbLoadPhysicalChannel(false);
		if (m_physicalChannel == physicalChannel)
			return;
		IPhysicalChannel old = m_physicalChannel;
		// Removes this from the old channel's list through the non-recursive call, so that call
		// does not come back here.
		if (old instanceof AbstractPhysicalChannel)
			((AbstractPhysicalChannel) old).nonRecursiveRemovePduTriggering(this);
		// Detaching clears the field before dbUnsetPhysicalChannel deletes this entity's row,
		// children and links. dbSetTresosDB(null) then takes the database away from this entity
		// and its loaded children.
		if (physicalChannel == null) {
			m_physicalChannel = null;
			dbUnsetPhysicalChannel(old);
			dbSetTresosDB(null);
		}
		m_physicalChannel = physicalChannel;
		// Attaching registers this entity with the new channel's list and adopts the channel's
		// database, which dbSetTresosDB passes on to the children.
		if (m_physicalChannel != null) {
			if (m_physicalChannel instanceof AbstractPhysicalChannel)
				((AbstractPhysicalChannel) m_physicalChannel).nonRecursiveAddPduTriggering(this);
			dbSetTresosDB(m_physicalChannel.dbGetTresosDB());
			dbSetPhysicalChannel(m_physicalChannel);
		}
	}

	private void checkSetPhysicalChannel(IPhysicalChannel physicalChannel)
			throws TresosDBException {
		if (physicalChannel == null)
			return;
		// A triggering that has a database but no parent counts as a root and cannot be given a
		// parent. A triggering without a database can still be attached.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null
				&& physicalChannel.dbGetTresosDB() != null
				&& dbGetTresosDB() != physicalChannel.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllPhysicalChannel() throws TresosDBException {
		setPhysicalChannel(null);
	}

	@Override
	public IPhysicalChannel getPhysicalChannel() throws TresosDBException {
		dbLoadPhysicalChannel(false);
		return m_physicalChannel;
	}

	@Override
	public IPhysicalChannel getValidPhysicalChannel() throws TresosDBException {
		if (isPhysicalChannelValid() == false)
			throw newInvalidQueryException("PhysicalChannel");
		return getPhysicalChannel();
	}

	@Override
	public boolean isPhysicalChannelValid() throws TresosDBException {
		// The physical channel is optional, so validity only means a parent is set.
		return getPhysicalChannel() != null;
	}

	@Override
	public boolean isPhysicalChannelOptional() {
		return true;
	}

	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel)
			throws TresosDBException {
		dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH);
	}

	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel, int ref)
			throws TresosDBException {
		// nothing is written from this side for the parent channel
	}

	private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel) {
		// a triggering detached from its channel is removed from the database
		dbDelete();
	}

	/**
	 * Uses loaded slot 3. The join on PhysicalChannel_PduTriggering_ID gives every cached
	 * triggering its channel. There is no written-flag because this side stores nothing for the
	 * parent.
	 */
	protected void dbLoadPhysicalChannel(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse
						&& cache.isLoaded(dbGetType(), 3))
					return;
				List<String> dbLoadAttributesPhysicalChannel = Arrays
						.asList(new String[] { "category", "uuid",
								"shortName", "channelName",
								"busIdleTimeoutPeriod" });
				PreparedStatement query = accessor
						.getPreparedStatement("PduTriggering_dbLoadPhysicalChannel");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PduTriggering_dbLoadPhysicalChannel",
										accessor
												.createSelectIdsFromJoin(
														"SYS2_PhysicalChannel",
														"ID",
														"PhysicalChannel_Type",
														"SYS2_PduTriggering",
														"ID",
														"PhysicalChannel_PduTriggering_ID",
														dbLoadAttributesPhysicalChannel
																.toArray(new String[dbLoadAttributesPhysicalChannel
																		.size()])));
					}
					List<Pair<Long, IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IPhysicalChannel>>();
					AbstractPhysicalChannel.dbClassLoadAbstractPhysicalChannel(m_tresosDB, query, dbLoadAttributesPhysicalChannel, recurse, referencedIds);
					// This instance's parent is cleared first, so a triggering without a channel
					// row ends with null.
					m_physicalChannel = null;
					boolean isDbClassLoadPduTriggering = false;
					for (Pair<Long, IPhysicalChannel> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IPduTriggering other = (IPduTriggering) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadPduTriggering) {
							dbClassLoadPduTriggering(m_tresosDB, false);
							isDbClassLoadPduTriggering = true;
							other = (IPduTriggering) cache.getEntity(
									dbGetType(), id);
						}
						if (other instanceof PduTriggering) {
							((PduTriggering) other).m_physicalChannel = referencedId
									.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 3);
					// The short-name cache is reset after the parent links are rebuilt.
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSavePhysicalChannel(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_physicalChannel != null) {
			dbSetPhysicalChannel(m_physicalChannel, ref);
		}
	}

	// TriggerIPduSendConditions
	private LinkedHashSet<ITriggerIPduSendCondition> m_triggerIPduSendConditions = null;

	/**
	 * Replace-all through removeTriggerIPduSendCondition and addTriggerIPduSendCondition on a copy
	 * of the current set, so each child's parent link is updated.
	 */
	protected void setTriggerIPduSendConditions_(
			Set<ITriggerIPduSendCondition> triggerIPduSendConditions) {
		Set<? extends ITriggerIPduSendCondition> entities = getTriggerIPduSendConditions();
		if (entities != null) {
			for (ITriggerIPduSendCondition entity : new ArrayList<ITriggerIPduSendCondition>(entities)) {
				removeTriggerIPduSendCondition(entity);
			}
		}
		if (triggerIPduSendConditions != null) {
			for (ITriggerIPduSendCondition entity : triggerIPduSendConditions) {
				addTriggerIPduSendCondition(entity);
			}
		}
	}

	/**
	 * Returns the live child set cast to the implementation type. modelGetChilds and verify
	 * iterate it.
	 */
	protected LinkedHashSet<TriggerIPduSendCondition> getTriggerIPduSendConditions_() {
		dbLoadTriggerIPduSendCondition(false);
		Object result = m_triggerIPduSendConditions;
		return (LinkedHashSet<TriggerIPduSendCondition>) result;
	}

	@Override
	public void addTriggerIPduSendCondition(
			ITriggerIPduSendCondition triggerIPduSendCondition)
			throws TresosDBException {
		Assert.assertNotNull("triggerIPduSendCondition",
				triggerIPduSendCondition);
		// Null is rejected and children already present are ignored. This method does not add to
		// the set itself: after the checks it hands over to the child's
		// nonRecursiveSetPduTriggering.
		dbLoadTriggerIPduSendCondition(false);
		if (m_triggerIPduSendConditions.contains(triggerIPduSendCondition))
			return;
		checkAddTriggerIPduSendCondition(triggerIPduSendCondition);
		(( TriggerIPduSendCondition ) triggerIPduSendCondition).nonRecursiveSetPduTriggering(this);
	}

	public void nonRecursiveAddTriggerIPduSendCondition(
			ITriggerIPduSendCondition triggerIPduSendCondition)
			throws TresosDBException {
		// Performs no checks. It adds the child, writes its link column when persistent, and
		// clears the short-name cache because the named children have changed.
		dbLoadTriggerIPduSendCondition(false);		
		m_triggerIPduSendConditions.add(triggerIPduSendCondition);
		dbSetTriggerIPduSendCondition(triggerIPduSendCondition);
		clearShortNameCache();
	}

	private void checkAddTriggerIPduSendCondition(
			ITriggerIPduSendCondition triggerIPduSendCondition)
			throws TresosDBException {
		if (triggerIPduSendCondition == null)
			return;
		// A child that has a database but no parent counts as a root and is refused. The
		// short-name check then rejects a name already used among this entity's children.
		IClassEntity parent = ((IClassEntity) triggerIPduSendCondition).modelGetParent();
		if (triggerIPduSendCondition.dbGetTresosDB() != null
				&& parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null
				&& triggerIPduSendCondition.dbGetTresosDB() != null
				&& dbGetTresosDB() != triggerIPduSendCondition.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
		if (triggerIPduSendCondition instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) triggerIPduSendCondition);
	}

	@Override
	public void removeTriggerIPduSendCondition(
			ITriggerIPduSendCondition triggerIPduSendCondition)
			throws TresosDBException {
		Assert.assertNotNull("triggerIPduSendCondition",
				triggerIPduSendCondition);
		dbLoadTriggerIPduSendCondition(false);
		// The child is removed from the set before setPduTriggering(null) is called on it. After
		// that, its link column is written as NULL and the short-name cache is cleared.
		if (m_triggerIPduSendConditions.contains(triggerIPduSendCondition)) {
			m_triggerIPduSendConditions.remove(triggerIPduSendCondition);
			triggerIPduSendCondition.setPduTriggering(null);
			dbUnsetTriggerIPduSendCondition(triggerIPduSendCondition);
			clearShortNameCache();
		}
	}

	/**
	 * The same removal without calling back into the child, for use when the child side starts the
	 * change.
	 */
	public void nonRecursiveRemoveTriggerIPduSendCondition(
			ITriggerIPduSendCondition triggerIPduSendCondition)
			throws TresosDBException {
		Assert.assertNotNull("triggerIPduSendCondition",
				triggerIPduSendCondition);
		dbLoadTriggerIPduSendCondition(false);
		if (m_triggerIPduSendConditions.contains(triggerIPduSendCondition)) {
			m_triggerIPduSendConditions.remove(triggerIPduSendCondition);
			dbUnsetTriggerIPduSendCondition(triggerIPduSendCondition);
			clearShortNameCache();
		}
	}

	protected void unsetAllTriggerIPduSendCondition() throws TresosDBException {
		dbLoadTriggerIPduSendCondition(false);
		if (m_triggerIPduSendConditions == null)
			return;
		// Iterates a copy so that changes to the set during setPduTriggering(null) do not affect
		// the loop. The set is cleared afterwards in any case.
		for (ITriggerIPduSendCondition triggerIPduSendCondition : new ArrayList<ITriggerIPduSendCondition>(
				m_triggerIPduSendConditions)) {
			triggerIPduSendCondition.setPduTriggering(null);
			dbUnsetTriggerIPduSendCondition(triggerIPduSendCondition);
		}
		m_triggerIPduSendConditions.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends ITriggerIPduSendCondition> getTriggerIPduSendConditions()
			throws TresosDBException {
		dbLoadTriggerIPduSendCondition(false);
		return Collections.unmodifiableSet(m_triggerIPduSendConditions);
	}

	@Override
	public boolean isTriggerIPduSendConditionOptional() {
		return true;
	}

	private void dbSetTriggerIPduSendCondition(
			ITriggerIPduSendCondition triggerIPduSendCondition)
			throws TresosDBException {
		dbSetTriggerIPduSendCondition(triggerIPduSendCondition, DB_SAVE_BOTH);
	}

	/**
	 * Records which children already carry this id in their link column, so each link is written
	 * once.
	 */
	private HashSet<ITriggerIPduSendCondition> m_dbIsSetTriggerIPduSendConditions = new HashSet<ITriggerIPduSendCondition>(
			4);

	private void dbSetTriggerIPduSendCondition(
			ITriggerIPduSendCondition triggerIPduSendCondition, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The child needs its own row before its link column can be set, so a transient
				// child is saved first with the same ref. With ref == DB_SAVE_ASSOCIATIONS, a persistent child is
				// saved as well.
				if (!triggerIPduSendCondition.dbIsPersistent()) {
					((IPersistentEntity) triggerIPduSendCondition).dbSave(
							m_tresosDB,
							ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) triggerIPduSendCondition).dbSave(
							m_tresosDB,
							ref);
				}
				// The link lives on the child's row: parameter 1 is this id as the column value
				// and parameter 2 the child's row id. This is the reverse of the IPdu statement,
				// where parameter 1 is the target id.
				if (!m_dbIsSetTriggerIPduSendConditions
						.contains(triggerIPduSendCondition)) {
					long otherId = triggerIPduSendCondition.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("PduTriggering_dbSetTriggerIPduSendCondition");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"PduTriggering_dbSetTriggerIPduSendCondition",
											accessor
													.createUpdateRow(
															"SYS2_TriggerIPduSendCondition",
															"ID",
															null,
															new String[] { "TriggerIPduSendCondition_PduTriggering_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetTriggerIPduSendConditions
								.add(triggerIPduSendCondition);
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

	private void dbUnsetTriggerIPduSendCondition(
			ITriggerIPduSendCondition triggerIPduSendCondition) {
		// Writes NULL into the child's link column only when both are persistent and the link is
		// recorded. The record is dropped in every case.
		if (dbIsPersistent() && triggerIPduSendCondition.dbIsPersistent()
				&& m_dbIsSetTriggerIPduSendConditions
						.contains(triggerIPduSendCondition)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = triggerIPduSendCondition.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("PduTriggering_dbSetTriggerIPduSendCondition");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PduTriggering_dbSetTriggerIPduSendCondition",
										accessor
												.createUpdateRow(
														"SYS2_TriggerIPduSendCondition",
														"ID",
														null,
														new String[] { "TriggerIPduSendCondition_PduTriggering_ID" }));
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
		m_dbIsSetTriggerIPduSendConditions.remove(triggerIPduSendCondition);
	}

	/**
	 * Uses loaded slot 4. The select reads child rows filtered by
	 * TriggerIPduSendCondition_PduTriggering_ID with an empty attribute list, and hands each child
	 * to its owner.
	 */
	protected void dbLoadTriggerIPduSendCondition(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 4)) {
					if (!recurse) {
						if (m_triggerIPduSendConditions == null)
							m_triggerIPduSendConditions = new LinkedHashSet<ITriggerIPduSendCondition>();
						return;
					}
					m_triggerIPduSendConditions = null;
				}
				List<String> dbLoadAttributesTriggerIPduSendCondition = Arrays
						.asList(new String[] {});
				PreparedStatement query = accessor
						.getPreparedStatement("PduTriggering_dbLoadTriggerIPduSendCondition");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PduTriggering_dbLoadTriggerIPduSendCondition",
										accessor
												.createSelectRow(
														"SYS2_TriggerIPduSendCondition",
														"ID",
														null,
														"TriggerIPduSendCondition_PduTriggering_ID",
														dbLoadAttributesTriggerIPduSendCondition
																.toArray(new String[dbLoadAttributesTriggerIPduSendCondition
																		.size()])));
					}
					List<Pair<Long, ITriggerIPduSendCondition>> referencedIds = new ArrayList<Pair<Long, ITriggerIPduSendCondition>>();
					TriggerIPduSendCondition
							.dbClassLoadTriggerIPduSendCondition(m_tresosDB,
									query,
									dbLoadAttributesTriggerIPduSendCondition,
									recurse, referencedIds);
					boolean isDbClassLoadPduTriggering = false;
					for (Pair<Long, ITriggerIPduSendCondition> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IPduTriggering other = (IPduTriggering) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadPduTriggering) {
							dbClassLoadPduTriggering(m_tresosDB, false);
							isDbClassLoadPduTriggering = true;
							other = (IPduTriggering) cache.getEntity(
									dbGetType(), id);
						}
						if (other instanceof PduTriggering) {
							if (((PduTriggering) other).m_triggerIPduSendConditions == null)
								((PduTriggering) other).m_triggerIPduSendConditions = new LinkedHashSet<ITriggerIPduSendCondition>();
							((PduTriggering) other).m_triggerIPduSendConditions
									.add(referencedId.getLast());
							((PduTriggering) other).m_dbIsSetTriggerIPduSendConditions
									.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 4);
					// The short-name cache is reset because the set of named children has just
					// been rebuilt.
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Locks this entity rather than the accessor, so the non-null guarantee also holds for
		// non-persistent entities that never took the accessor lock.
		synchronized (this) {
			if (m_triggerIPduSendConditions == null)
				m_triggerIPduSendConditions = new LinkedHashSet<ITriggerIPduSendCondition>();
		}
	}

	/**
	 * Called with DB_SAVE_ENTITY right after the insert, so each transient child is saved and then
	 * linked. Called with DB_SAVE_ASSOCIATIONS, each child saves its own associations too.
	 */
	protected void dbSaveTriggerIPduSendCondition(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_triggerIPduSendConditions != null) {
				for (ITriggerIPduSendCondition o : m_triggerIPduSendConditions)
					dbSetTriggerIPduSendCondition(o, ref);
			} else
				m_triggerIPduSendConditions = new LinkedHashSet<ITriggerIPduSendCondition>();
		}
	}

	// SecOcCryptoMapping
	private ISecOcCryptoServiceMapping m_secOcCryptoMapping = null;

	protected void setSecOcCryptoMapping_(
			ISecOcCryptoServiceMapping secOcCryptoMapping) {
		// Delegates to setSecOcCryptoMapping, so the same checks and column writes apply.
		setSecOcCryptoMapping(secOcCryptoMapping);
	}

	protected SecOcCryptoServiceMapping getSecOcCryptoMapping_() {
		dbLoadSecOcCryptoMapping(false);
		checkSecOcCryptoMapping();
		return (SecOcCryptoServiceMapping) m_secOcCryptoMapping;
	}

	@Override
	public void setSecOcCryptoMapping(
			ISecOcCryptoServiceMapping secOcCryptoMapping)
			throws TresosDBException {
		// The same unset-then-set sequence as setIPdu, on column
		// PduTriggering_SecOcCryptoMapping_ID of this row.
		dbLoadSecOcCryptoMapping(false);
		if (m_secOcCryptoMapping == secOcCryptoMapping)
			return;
		checkSetSecOcCryptoMapping(secOcCryptoMapping);
		if (m_secOcCryptoMapping != null)
			dbUnsetSecOcCryptoMapping(m_secOcCryptoMapping);
		m_secOcCryptoMapping = secOcCryptoMapping;
		if (m_secOcCryptoMapping != null)
			dbSetSecOcCryptoMapping(m_secOcCryptoMapping);
	}

	private void checkSetSecOcCryptoMapping(
			ISecOcCryptoServiceMapping secOcCryptoMapping)
			throws TresosDBException {
		// null clears the mapping. Only a clash between two non-null databases throws.
		if (secOcCryptoMapping == null)
			return;
		if (dbGetTresosDB() != null
				&& secOcCryptoMapping.dbGetTresosDB() != null
				&& dbGetTresosDB() != secOcCryptoMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllSecOcCryptoMapping() throws TresosDBException {
		setSecOcCryptoMapping(null);
	}

	@Override
	public ISecOcCryptoServiceMapping getSecOcCryptoMapping()
			throws TresosDBException {
		dbLoadSecOcCryptoMapping(false);
		checkSecOcCryptoMapping();
		return m_secOcCryptoMapping;
	}

	@Override
	public ISecOcCryptoServiceMapping getValidSecOcCryptoMapping()
			throws TresosDBException {
		// Optional, but asking for a valid value while none is set throws, as for IPdu.
		if (isSecOcCryptoMappingValid() == false)
			throw newInvalidQueryException("SecOcCryptoMapping");
		return getSecOcCryptoMapping();
	}

	@Override
	public boolean isSecOcCryptoMappingValid() throws TresosDBException {
		dbLoadSecOcCryptoMapping(false);
		checkSecOcCryptoMapping();
		return m_secOcCryptoMapping != null;
	}

	@Override
	public boolean isSecOcCryptoMappingOptional() {
		return true;
	}

	private void checkSecOcCryptoMapping() throws TresosDBException {
		// A mapping that has left the database is cleared through setSecOcCryptoMapping(null),
		// which writes NULL.
		if (dbIsPersistent() && m_secOcCryptoMapping != null
				&& m_secOcCryptoMapping.dbIsPersistent() == false) {
			setSecOcCryptoMapping(null);
		}
	}

	private void dbSetSecOcCryptoMapping(
			ISecOcCryptoServiceMapping secOcCryptoMapping)
			throws TresosDBException {
		dbSetSecOcCryptoMapping(secOcCryptoMapping, DB_SAVE_BOTH);
	}

	/**
	 * True while the mapping column holds an id. It guards against rewriting and needless
	 * clearing.
	 */
	private boolean m_dbIsSetSecOcCryptoMapping = false;

	private void dbSetSecOcCryptoMapping(
			ISecOcCryptoServiceMapping secOcCryptoMapping, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!secOcCryptoMapping.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"PduTriggering", "secOcCryptoMapping",
									getNearestIdentifiableAsPath(),
									"ISecOcCryptoServiceMapping"));
				}
				// Same parameter order as dbSetIPdu: the target id is the column value and this id
				// selects the row.
				if (!m_dbIsSetSecOcCryptoMapping) {
					long otherId = secOcCryptoMapping.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("PduTriggering_dbSetSecOcCryptoMapping");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"PduTriggering_dbSetSecOcCryptoMapping",
											accessor
													.createUpdateRow(
															"SYS2_PduTriggering",
															"ID",
															null,
															new String[] { "PduTriggering_SecOcCryptoMapping_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetSecOcCryptoMapping = true;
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

	private void dbUnsetSecOcCryptoMapping(
			ISecOcCryptoServiceMapping secOcCryptoMapping) {
		// Shares the statement key with dbSetSecOcCryptoMapping and binds NULL. The flag is
		// cleared in every case.
		if (dbIsPersistent() && m_dbIsSetSecOcCryptoMapping) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("PduTriggering_dbSetSecOcCryptoMapping");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"PduTriggering_dbSetSecOcCryptoMapping",
										accessor
												.createUpdateRow(
														"SYS2_PduTriggering",
														"ID",
														null,
														new String[] { "PduTriggering_SecOcCryptoMapping_ID" }));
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
		m_dbIsSetSecOcCryptoMapping = false;
	}

	protected void dbLoadSecOcCryptoMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Uses loaded slot 5. The condition is the inverse form of the early return used
				// by the other loaders and has the same meaning. This instance is cleared before
				// the mappings are handed out.
				if (recurse
						|| !cache.isLoaded(dbGetType(), 5)) {
					List<String> dbLoadAttributesSecOcCryptoMapping = Arrays
							.asList(new String[] { "category", "uuid",
									"shortName" });
					PreparedStatement query = accessor
							.getPreparedStatement("PduTriggering_dbLoadSecOcCryptoMapping");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"PduTriggering_dbLoadSecOcCryptoMapping",
											accessor
													.createSelectIdsFromJoin(
															"SYS2_CryptoServiceMapping",
															"ID",
															"CryptoServiceMapping_Type",
															"SYS2_PduTriggering",
															"ID",
															"PduTriggering_SecOcCryptoMapping_ID",
															dbLoadAttributesSecOcCryptoMapping
																	.toArray(new String[dbLoadAttributesSecOcCryptoMapping
																			.size()])));
						}
						List<Pair<Long, ISecOcCryptoServiceMapping>> referencedIds = new ArrayList<Pair<Long, ISecOcCryptoServiceMapping>>();
						SecOcCryptoServiceMapping
								.dbClassLoadSecOcCryptoServiceMapping(
										m_tresosDB, query,
										dbLoadAttributesSecOcCryptoMapping,
										recurse, referencedIds);
						m_secOcCryptoMapping = null;
						boolean isDbClassLoadPduTriggering = false;
						for (Pair<Long, ISecOcCryptoServiceMapping> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							IPduTriggering other = (IPduTriggering) cache
									.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadPduTriggering) {
								dbClassLoadPduTriggering(m_tresosDB, false);
								isDbClassLoadPduTriggering = true;
								other = (IPduTriggering) cache.getEntity(
										dbGetType(), id);
							}
							if (other instanceof PduTriggering) {
								((PduTriggering) other).m_secOcCryptoMapping = (ISecOcCryptoServiceMapping) referencedId
										.getLast();
								((PduTriggering) other).m_dbIsSetSecOcCryptoMapping = true;
							}
						}
						cache.setLoaded(dbGetType(), 5);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes the column only for a persistent entity with a mapping set.
	 */
	protected void dbSaveSecOcCryptoMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_secOcCryptoMapping != null) {
				dbSetSecOcCryptoMapping(m_secOcCryptoMapping, ref);
			}
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists four possible parent types, but modelGetParent resolves only the physical channel.
		return Arrays.asList(new Class[] { IARPackage.class,
				IAUTOSAR.class, ICommunicationCluster.class,
				IPhysicalChannel.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent comes from getPhysicalChannel, so asking for it may run the slot 3 load.
		IClassEntity parent = (IClassEntity) getPhysicalChannel();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new PduTriggering();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Names only send conditions whose parent is this entity. Any other entity gives null.
		if ((entity instanceof ITriggerIPduSendCondition) && entity.modelGetParent() == this)
			return "triggerIPduSendCondition";
		return null;
	}		

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Built on first use and shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays
					.asList(new String[] { "triggerIPduSendCondition" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getTriggerIPduSendConditions_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Every name-based model method accepts only the names listed by its own names method. Any
		// other name throws CODE_INVALID_TYPE.
		switch (name) {
		case "triggerIPduSendCondition": {
			results.addAll(getTriggerIPduSendConditions_());
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "triggerIPduSendCondition": {
			// The type is checked before delegating, so a wrong child type throws
			// CODE_INVALID_TYPE instead of a ClassCastException.
			if (!(child instanceof ITriggerIPduSendCondition))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
						+ ITriggerIPduSendCondition.class.getSimpleName());
			addTriggerIPduSendCondition((ITriggerIPduSendCondition) child);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "triggerIPduSendCondition": {
			if (!(child instanceof ITriggerIPduSendCondition))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
						+ ITriggerIPduSendCondition.class.getSimpleName());
			removeTriggerIPduSendCondition((ITriggerIPduSendCondition) child);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		boolean result = false;
		// Send conditions are many-valued, not splittable and unordered.
		switch (name) {
		case "triggerIPduSendCondition": {
			result = false;
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return result;
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		boolean result = false;
		switch (name) {
		case "triggerIPduSendCondition": {
			result = false;
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return result;
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		boolean result = false;
		switch (name) {
		case "triggerIPduSendCondition": {
			result = false;
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return result;
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Gives the interface type expected for the child name.
	 */
	public Class<?> modelGetChildType(String name) {
		Class<?> ClassEntityType = null;
		switch (name) {
		case "triggerIPduSendCondition": {
			ClassEntityType = ITriggerIPduSendCondition.class;
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return ClassEntityType;
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// physicalChannel is not listed, so the parent link is not exposed or editable as a
		// reference.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays
					.asList(new String[] {
							"iSignalTriggering",
							"iPdu",
							"iPduPort",
							"secOcCryptoMapping" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;	
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Order: ISignal triggerings, then IPdu, ports and the crypto mapping. Null single values
		// are left out, so the list size varies.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getISignalTriggerings());
		if (getIPdu() != null)
			results.add((IClassEntity) getIPdu());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduPorts());
		if (getSecOcCryptoMapping() != null)
			results.add((IClassEntity) getSecOcCryptoMapping());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each case returns the same values as the matching getter, wrapped in a list. A single
		// reference that is not set gives an empty list.
		switch (name) {
		case "iSignalTriggering": {
			results.addAll((Collection<? extends IClassEntity>) (Collection) getISignalTriggerings());
			break;
		}
		case "iPdu": {
			if (getIPdu() != null)
				results.add((IClassEntity) getIPdu());
			break;
		}
		case "iPduPort": {
			results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduPorts());
			break;
		}
		case "secOcCryptoMapping": {
			if (getSecOcCryptoMapping() != null)
				results.add((IClassEntity) getSecOcCryptoMapping());
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		boolean result = false;
		switch (name) {
		case "iSignalTriggering": {
			result = false;
			break;
		}
		case "iPdu": {
			result = false;
			break;
		}
		case "iPduPort": {
			result = false;
			break;
		}
		case "secOcCryptoMapping": {
			result = false;
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return result;
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		boolean result = false;
		// All four references report true here, while none is splittable or ordered.
		switch (name) {
		case "iSignalTriggering": {
			result = true;
			break;
		}
		case "iPdu": {
			result = true;
			break;
		}
		case "iPduPort": {
			result = true;
			break;
		}
		case "secOcCryptoMapping": {
			result = true;
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return result;
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		boolean result = false;
		switch (name) {
		case "iSignalTriggering": {
			result = false;
			break;
		}
		case "iPdu": {
			result = false;
			break;
		}
		case "iPduPort": {
			result = false;
			break;
		}
		case "secOcCryptoMapping": {
			result = false;
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return result;
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "iSignalTriggering": {
			if (!(ref instanceof IISignalTriggering))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IISignalTriggering.class.getSimpleName());
			addISignalTriggering((IISignalTriggering) ref);
			break;
		}
		case "iPdu": {
			if (!(ref instanceof IPdu))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IPdu.class.getSimpleName());
			// Single references are set, many-valued ones added, through the same setters and
			// adders as the typed API.
			setIPdu((IPdu) ref);
			break;
		}
		case "iPduPort": {
			if (!(ref instanceof IIPduPort))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IIPduPort.class.getSimpleName());
			addIPduPort((IIPduPort) ref);
			break;
		}
		case "secOcCryptoMapping": {
			if (!(ref instanceof ISecOcCryptoServiceMapping))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ ISecOcCryptoServiceMapping.class.getSimpleName());
			setSecOcCryptoMapping((ISecOcCryptoServiceMapping) ref);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "iSignalTriggering": {
			if (!(ref instanceof IISignalTriggering))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IISignalTriggering.class.getSimpleName());
			removeISignalTriggering((IISignalTriggering) ref);
			break;
		}
		case "iPdu": {
			if (!(ref instanceof IPdu))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IPdu.class.getSimpleName());
			// The ref is only type-checked. The single value is cleared whatever entity was
			// passed.
			setIPdu(null);
			break;
		}
		case "iPduPort": {
			if (!(ref instanceof IIPduPort))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IIPduPort.class.getSimpleName());
			removeIPduPort((IIPduPort) ref);
			break;
		}
		case "secOcCryptoMapping": {
			if (!(ref instanceof ISecOcCryptoServiceMapping))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ ISecOcCryptoServiceMapping.class.getSimpleName());
			setSecOcCryptoMapping(null);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		boolean result = false;
		switch (name) {
		case "iSignalTriggering": {
			result = false;
			break;
		}
		case "iPdu": {
			result = true;
			break;
		}
		case "iPduPort": {
			result = false;
			break;
		}
		case "secOcCryptoMapping": {
			result = true;
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		return result;
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Gives the interface type expected for each reference name.
	 */
	public Class<?> modelGetReferenceType(String name) {
		Class<?> ClassEntityType = null;
		switch (name) {
		case "iSignalTriggering": {
			ClassEntityType = IISignalTriggering.class;
			break;
		}
		case "iPdu": {
			ClassEntityType = IPdu.class;
			break;
		}
		case "iPduPort": {
			ClassEntityType = IIPduPort.class;
			break;
		}
		case "secOcCryptoMapping": {
			ClassEntityType = ISecOcCryptoServiceMapping.class;
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		return ClassEntityType;
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays
					.asList(new String[] { "category",
							"uuid", "shortName" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;	
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category": {
			// An invalid attribute gives an empty list rather than a list holding null.
			if (isCategoryValid())
				results.add(getCategory());
			break;
		}
		case "uuid": {
			if (isUuidValid())
				results.add(getUuid());
			break;
		}
		case "shortName": {
			if (isShortNameValid())
				results.add(getShortName());
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		// Values are positional with invalid ones left out, so an index does not identify an
		// attribute. For example, with no category the uuid comes first.
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category": {
			// The value is cast to String, so a value of another type throws ClassCastException.
			setCategory((String) value);
			break;
		}
		case "uuid": {
			setUuid((String) value);
			break;
		}
		case "shortName": {
			setShortName((String) value);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category": {
			// The value argument is ignored. The attribute is just marked invalid.
			setCategoryInvalid();
			break;
		}
		case "uuid": {
			setUuidInvalid();
			break;
		}
		case "shortName": {
			setShortNameInvalid();
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All three attributes are single-valued.
		boolean result = false;
		switch (name) {
		case "category": {
			result = true;
			break;
		}
		case "uuid": {
			result = true;
			break;
		}
		case "shortName": {
			result = true;
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return result;
	}

	public Class<?> modelGetAttributeType(String name) {
		Class<?> ClassEntityType = null;
		switch (name) {
		case "category": {
			// All three attributes are typed as String.
			ClassEntityType = String.class;
			break;
		}
		case "uuid": {
			ClassEntityType = String.class;
			break;
		}
		case "shortName": {
			ClassEntityType = String.class;
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return ClassEntityType;
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// Only AbstractVerifier is supported. It checks inherited rules, then this triggering,
		// then each send condition when recursive. A null or foreign verifier adds a status entry
		// if a status is given, and nothing is verified.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyPduTriggering(this, status);
			if (recursive) {
				for (ITriggerIPduSendCondition child : getTriggerIPduSendConditions_())
					child.verify(verifier, true, status);
			}
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering"));
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
								"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// PduTriggering.
		return AttributeDefinitionRegistry
				.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
						"PduTriggering");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory()
				.getModelType(), "PduTriggering", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// The guard treats two nulls, or equal strings, as no change.
		if (m_shortName == shortName
				|| (m_shortName != null && m_shortName.equals(shortName)))
			return;
		// Outside a database load, a triggering with a parent is renamed through the channel while
		// the parent is locked, so the channel can update its own records for the name along with
		// the field. A parent not derived from AbstractPhysicalChannel throws. Without a parent,
		// or during load, only the field changes.
		if (!m_dbLoop) {
			IEntity parent = (IEntity) getPhysicalChannel();
			if (parent != null) {
				if (!(parent instanceof AbstractPhysicalChannel)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
							+ AbstractPhysicalChannel.class.getSimpleName());
				}
				synchronized (parent) {
					((AbstractPhysicalChannel) parent).renamePduTriggering(this,
							shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}

}
