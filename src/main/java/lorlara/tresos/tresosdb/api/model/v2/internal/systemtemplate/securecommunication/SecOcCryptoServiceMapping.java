/*
 * Persists and loads one kind of crypto service mapping as a row of the SYS2_CryptoServiceMapping
 * table, where a type column (the discriminator) tells this kind apart from other mappings stored
 * in the same table. Static loaders run a prepared statement, turn each matching row into a cached
 * instance created by reflection, and can then pull in the referenced entities; dbLoad fills the
 * three scalar attributes from a row. Three optional single-valued references (a key, an
 * authentication primitive and a queue) live in fields and are stored as foreign-key columns of
 * the same row. These fields are loaded lazily for all mappings at once through a join query, and
 * the shared PersistentEntityCache records that the load is done. dbSave inserts or updates the
 * row inside a transaction that it opens only when none is active, and dbDelete clears the
 * references before it removes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ISecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Entity that binds a mapping row to its optional key, authentication primitive and queue, and
 * exposes them and the scalar attributes both through typed accessors and through the generic
 * name-based model* methods.
 */
public class SecOcCryptoServiceMapping
		extends AbstractCryptoServiceMapping
		implements IPersistentEntity, IIdentifiableClassEntity, ISecOcCryptoServiceMapping, IConstants, IModelElementNames {

	/**
	 * Used by newInstance; the entity gets a random UUID but no short name, and stays unsaved
	 * until dbSave is called with a TresosDB.
	 */
	protected SecOcCryptoServiceMapping() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty short name through Assert before anything is set; the new entity gets a
	 * random UUID and is held only in memory until it is saved.
	 */
	public SecOcCryptoServiceMapping(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}


	/**
	 * Reports the public interface rather than this implementation class, so callers that compare
	 * entity types see ISecOcCryptoServiceMapping.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISecOcCryptoServiceMapping.class;
	}

	/**
	 * Computed once at class initialisation from the factory singleton. It is written into the
	 * type column on every insert and update, and dbLoad compares the row's column 2 against it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SecOcCryptoServiceMapping.class);

	/**
	 * Looked up by reflection with the exact parameter list (TresosDB, long) when a loader has no
	 * attribute list, so its signature must not change; dbLoad then runs its own select for this
	 * id.
	 */
	@Deprecated
	public SecOcCryptoServiceMapping(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Looked up by reflection with the exact parameter list (TresosDB, long, ResultSet, List) when
	 * a loader passes attributes; the ResultSet must already be positioned on this entity's row.
	 */
	@Deprecated
	public SecOcCryptoServiceMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Does nothing when the entity is already bound to the same TresosDB, so super.dbSetTresosDB
	 * runs only on a real change.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * The id statement is created on first use and kept by the accessor under its name, so later
	 * calls reuse it. No attribute list is passed, so each new instance is built with the
	 * (TresosDB, long) constructor and runs a select of its own.
	 */
	public static LinkedHashSet<ISecOcCryptoServiceMapping> dbClassLoadSecOcCryptoServiceMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SecOcCryptoServiceMapping_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("SecOcCryptoServiceMapping_selectIds",
					accessor.createSelectIds("SYS2_CryptoServiceMapping", "ID", "CryptoServiceMapping_Type", null));
		return dbClassLoadSecOcCryptoServiceMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Builds the by-id statement on each call and binds the id as parameter 1. A binding failure
	 * is queued as an error and gives null, and so does a missing row or a row whose type column
	 * belongs to another mapping kind.
	 */
	public static ISecOcCryptoServiceMapping dbClassLoadSecOcCryptoServiceMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SecOcCryptoServiceMapping_selectClassById",
				accessor.createSelectRowById("SYS2_CryptoServiceMapping", "ID", "CryptoServiceMapping_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISecOcCryptoServiceMapping> loadedClasses = dbClassLoadSecOcCryptoServiceMapping(tresosDB, selectClassById, null, recurse);
		// The set keeps row order, so the first element is the entity of the first returned row.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument form but without collecting referring ids.
	 */
	public static LinkedHashSet<ISecOcCryptoServiceMapping> dbClassLoadSecOcCryptoServiceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSecOcCryptoServiceMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Failures are queued on the TresosDB and never thrown, so callers always get a set, possibly
	 * empty or partly filled. The result set is read while holding the accessor lock, so no other
	 * thread using this accessor can run statements on it during the iteration.
	 */
	public static LinkedHashSet<ISecOcCryptoServiceMapping> dbClassLoadSecOcCryptoServiceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISecOcCryptoServiceMapping>> referingIds) {
		LinkedHashSet<ISecOcCryptoServiceMapping> classes = new LinkedHashSet<ISecOcCryptoServiceMapping>();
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
				// Only join queries pass referingIds; their last column carries the id of the row
				// that refers to the loaded entity. For a result of 6 columns, getLong(6) is
				// paired with each entity. -1 marks the unused case.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISecOcCryptoServiceMapping entity = dbClassLoadCreateClassSecOcCryptoServiceMapping(tresosDB, result, attributes);
					// A null entity means the row's type column names a class outside this
					// interface, or a select error was queued; the row is skipped.
					if (entity == null)
						continue;
					// The same cached instance can come from several rows. The set keeps it once,
					// while referingIds still gets one pair per row so every referrer is resolved.
					classes.add(entity);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISecOcCryptoServiceMapping>(new Long(result.getLong(columns)), entity));
				}
				result.close();
			}
			// Referenced entities are loaded only after the lock block ends and the result set is
			// closed, so the nested loads run their own queries.
			if (recurse)
				for (ISecOcCryptoServiceMapping entity: classes)
					((IPersistentEntity) entity).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Like the set-returning loader, but keys the result by short name.
	 */
	public static LinkedHashMap<String, ISecOcCryptoServiceMapping> dbClassLoadIdentifiableSecOcCryptoServiceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSecOcCryptoServiceMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * When two rows share a short name, put keeps the later entity while the key keeps its first
	 * position in iteration order. A null short name becomes a null key, which LinkedHashMap
	 * accepts.
	 */
	public static LinkedHashMap<String, ISecOcCryptoServiceMapping> dbClassLoadIdentifiableSecOcCryptoServiceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISecOcCryptoServiceMapping>> referingIds) {
		LinkedHashMap<String, ISecOcCryptoServiceMapping> classes = new LinkedHashMap<String, ISecOcCryptoServiceMapping>();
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
					ISecOcCryptoServiceMapping entity = dbClassLoadCreateClassSecOcCryptoServiceMapping(tresosDB, result, attributes);
					if (entity == null)
						continue;
					// Keyed by short name, so this map holds at most one entity per name even when
					// the rows are distinct.
					classes.put(entity.getShortName(), entity);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISecOcCryptoServiceMapping>(new Long(result.getLong(columns)), entity));
				}
				result.close();
			}
			if (recurse)
				for (ISecOcCryptoServiceMapping entity: classes.values())
					((IPersistentEntity) entity).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Reads the id from column 1 and the type string from column 2, and maps the type string to a
	 * class through the factory. The cache is keyed by AbstractCryptoServiceMapping.class, so
	 * every mapping kind shares one id space there, and a row already in the cache yields the
	 * existing instance without reloading it.
	 */
	private static ISecOcCryptoServiceMapping dbClassLoadCreateClassSecOcCryptoServiceMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows of other mapping kinds share this table; their type strings give classes that
			// are not ISecOcCryptoServiceMapping, and they are skipped with null.
			if (type == null || ! ISecOcCryptoServiceMapping.class.isAssignableFrom(type))
				return null;
			ISecOcCryptoServiceMapping entity = (ISecOcCryptoServiceMapping) accessor.getPersistentEntityCache().getEntity(AbstractCryptoServiceMapping.class, id);
			if (entity == null) {
				try {
					// Picks the constructor by whether attributes were supplied: without them the
					// entity queries itself, with them it reads from the current row of this
					// result set.
					if (attributes == null) {
						Constructor<?> constructor = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
						entity = (ISecOcCryptoServiceMapping)constructor.newInstance(tresosDB, id);
					} else {
						Constructor<?> constructor = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
						entity = (ISecOcCryptoServiceMapping)constructor.newInstance(tresosDB, id, result, attributes);
					}
					// Caching right after construction makes later rows with the same id and later
					// lookups return this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
				} catch (Exception e) {
					// Reflection failures, including exceptions thrown inside the constructor,
					// become an unchecked IllegalStateException rather than a queued error.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			return entity;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Passing nulls makes dbLoad issue its own single-row select.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Requires a non-negative id and a bound TresosDB, otherwise it throws. When result or
	 * attributes is null it runs its own select and advances to the row; a caller that passes both
	 * must have the cursor on the row already. It returns false when no row is found or on any
	 * queued error.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SecOcCryptoServiceMapping_selectClassSingleAttributes");
				// The order here fixes the column layout: after id and type, category is column 3,
				// uuid column 4 and shortName column 5.
				String[] attrs = {"category","uuid","shortName"};
				try {
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("SecOcCryptoServiceMapping_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS2_CryptoServiceMapping", "ID", "CryptoServiceMapping_Type", attrs));
					// attributes is replaced so that the index lookup below matches the columns of
					// this select.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// Exact string equality: a row whose type column holds any other value is rejected
				// with INVALID_TYPE and nothing is read.
				String discriminator = result.getString(2);
				if (! DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is true dbSave returns at once, so any save reached from the
				// setters during loading writes nothing; the finally block resets it even after an
				// exception.
				m_dbLoop = true;
				// Column = position in attributes + 3, because columns 1 and 2 hold id and type.
				// With {"category","uuid","shortName"}, category is at position 0 and reads column
				// 3. Each of the three names must appear in attributes.
				int idx = attributes.indexOf("category") + 3;
				// A column that the result metadata reports as Types.NULL marks the attribute
				// invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				// Only a result set opened here is closed; a caller's result set stays open so the
				// caller can keep iterating it.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Each load is non-recursive and returns early once its reference kind is marked loaded in the
	 * cache, so repeated calls cost one query per kind at most.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSystemMapping(false);
		dbLoadCryptoServiceKey(false);
		dbLoadAuthentication(false);
		dbLoadCryptoServiceQueue(false);
	}

	/**
	 * Writes only when the entity is already bound and has an id; an unsaved entity is left alone.
	 * Passing null keeps the bound TresosDB.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) // only save if persistent
			dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Binds the entity to the given TresosDB if it is not yet saved there, writing both the row
	 * and its references.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Guards run in a fixed order: skip while loading, reject a different TresosDB for a saved
	 * entity, demand at least one of the DB_SAVE_BOTH bits in refs, then skip a repeat save to the
	 * given TresosDB unless only associations are asked for. After that the row is inserted or
	 * updated inside a transaction.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;
		if (tresosDB != null && m_tresosDB != null && m_tresosDB != tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// For example, dbSave(db) on an entity already stored in db with id 5 and refs
		// DB_SAVE_BOTH returns here without writing anything.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent is the system mapping; a parent held in another TresosDB, or in none, is
		// rejected before any write.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null)
			if (parentEntity.dbGetTresosDB() != tresosDB)
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// When the caller already holds a transaction, this call joins it and neither commits nor
		// rolls back; only a transaction begun here is ended here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// Association-only mode needs an existing row because every foreign-key write binds
			// m_dbId as the row key.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveCryptoServiceKey(DB_SAVE_ASSOCIATIONS);
				dbSaveAuthentication(DB_SAVE_ASSOCIATIONS);
				dbSaveCryptoServiceQueue(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) { // INSERT
				// Parameter 1 is the type string and 2 to 4 are category, uuid and shortName; an
				// invalid attribute is bound as SQL NULL.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SecOcCryptoServiceMapping_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("SecOcCryptoServiceMapping_insertSingleAttributes",
								accessor.createInsertRow("SYS2_CryptoServiceMapping", "CryptoServiceMapping_Type", new String[]{"category","uuid","shortName"}));
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						insertSingleAttributes.setString(2, getCategory());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString(4, getShortName());
					else
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					// Anything other than exactly one inserted row is treated as failure. The
					// early return skips the commit, so the finally block rolls back the
					// transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
						return;
					}
					// The generated id must be fetched right after the insert on the same
					// accessor, before any other statement runs on it.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes, cache entry and foreign-key writes come only after m_dbId is
				// assigned, since each of them needs the new id.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveCryptoServiceKey(DB_SAVE_ASSOCIATIONS);
					dbSaveAuthentication(DB_SAVE_ASSOCIATIONS);
					dbSaveCryptoServiceQueue(DB_SAVE_ASSOCIATIONS);
				}
			} else { // UPDATE
				// Same parameter layout as the insert with the id added as parameter 5; this
				// branch rewrites only the scalar columns and leaves the foreign-key columns as
				// they are.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SecOcCryptoServiceMapping_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("SecOcCryptoServiceMapping_updateSingleAttributes",
								accessor.createUpdateRow("SYS2_CryptoServiceMapping", "ID", "CryptoServiceMapping_Type", new String[]{"category","uuid","shortName"}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						updateSingleAttributes.setString(2, getCategory());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString(4, getShortName());
					else
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					updateSingleAttributes.setLong(5, m_dbId);
					// The update must hit exactly one row; otherwise the error is queued and the
					// open transaction is rolled back in finally.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_CryptoServiceMapping"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// When this call began the transaction and it is still open, an early return or
			// exception skipped the commit, so everything written here is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Does nothing for an unsaved entity. Each unset call writes NULL into its foreign-key column
	 * before the row is removed, and the parent goes last.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		unsetAllCryptoServiceKey();
		unsetAllAuthentication();
		unsetAllCryptoServiceQueue();
		unsetAllSystemMapping();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SecOcCryptoServiceMapping_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("SecOcCryptoServiceMapping_removeSingleAttributes",
							accessor.deleteRowById("SYS2_CryptoServiceMapping", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked here; errors are only queued.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Runs whether or not the delete succeeded. Afterwards the entity is unbound with id -1,
		// so dbSave() does nothing and dbSave(db) would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Always the factory singleton, whichever TresosDB the entity is bound to.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * In-memory key reference. It is null when unset or not yet loaded, and it is filled for all
	 * mappings by dbLoadCryptoServiceKey.
	 */
	private ICryptoServiceKey m_cryptoServiceKey = null;

	protected void setCryptoServiceKey_(ICryptoServiceKey cryptoServiceKey) {
		setCryptoServiceKey(cryptoServiceKey);
	}

	/**
	 * Casts to the concrete CryptoServiceKey, so a different implementation of ICryptoServiceKey
	 * held here raises ClassCastException.
	 */
	protected CryptoServiceKey getCryptoServiceKey_() {
		dbLoadCryptoServiceKey(false);
		checkCryptoServiceKey();
		return (CryptoServiceKey) m_cryptoServiceKey;
	}

	/**
	 * Loads first so the identity check compares against the stored value; setting the same object
	 * writes nothing. The old foreign key is cleared before the new one is written, and passing
	 * null only clears it.
	 */
	@Override
	public void setCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException {
		dbLoadCryptoServiceKey(false);
		if (m_cryptoServiceKey == cryptoServiceKey)
			return;
		checkSetCryptoServiceKey(cryptoServiceKey);
		if (m_cryptoServiceKey != null) {
			dbUnsetCryptoServiceKey(m_cryptoServiceKey);
		}
		m_cryptoServiceKey = cryptoServiceKey;
		if (m_cryptoServiceKey != null) {
			dbSetCryptoServiceKey(m_cryptoServiceKey);
		}
	}
	
	/**
	 * The cross-database check applies only when both sides are bound; an unbound side passes.
	 */
	private void checkSetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException {
		if (cryptoServiceKey == null)
			return;
		if (dbGetTresosDB() != null && cryptoServiceKey.dbGetTresosDB() != null)
			if (dbGetTresosDB() != cryptoServiceKey.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllCryptoServiceKey() throws TresosDBException {
		setCryptoServiceKey(null);
	}

	/**
	 * Loading and pruning both run before the field is read, so the caller never gets a key that
	 * is no longer persistent while this entity is.
	 */
	@Override
	public ICryptoServiceKey getCryptoServiceKey() throws TresosDBException {
		dbLoadCryptoServiceKey(false);
		checkCryptoServiceKey();
		return m_cryptoServiceKey;
	}

	/**
	 * Unlike getCryptoServiceKey, an unset reference raises the invalid-query error instead of
	 * returning null.
	 */
	@Override
	public ICryptoServiceKey getValidCryptoServiceKey() throws TresosDBException {
		if (!isCryptoServiceKeyValid())
			throw newInvalidQueryException("CryptoServiceKey");
		return getCryptoServiceKey();
	}

	@Override
	public boolean isCryptoServiceKeyValid() throws TresosDBException {
		dbLoadCryptoServiceKey(false);
		checkCryptoServiceKey();
		return m_cryptoServiceKey != null;
	}

	@Override
	public boolean isCryptoServiceKeyOptional() {
		return true;
	}
	
	/**
	 * A referenced key that was deleted while this entity stays persistent is dropped through the
	 * setter, so the foreign-key column is cleared as well.
	 */
	private void checkCryptoServiceKey() throws TresosDBException {
		if (dbIsPersistent() && m_cryptoServiceKey != null && !m_cryptoServiceKey.dbIsPersistent())
			setCryptoServiceKey(null);
	}

	private void dbSetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException {
		dbSetCryptoServiceKey(cryptoServiceKey, DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign-key column is known to hold the current key. dbSet skips its write
	 * when it is true, and dbUnset writes NULL only when it is true and always clears it.
	 */
	private boolean m_dbIsSetCryptoServiceKey = false;

	/**
	 * An unsaved mapping keeps the reference in memory only; dbSaveCryptoServiceKey writes it
	 * after the insert. The key itself must already be persistent, otherwise CODE_STATE is thrown.
	 * Parameter 1 is the key id and parameter 2 is this row's id.
	 */
	private void dbSetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!cryptoServiceKey.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SecOcCryptoServiceMapping", "cryptoServiceKey", getNearestIdentifiableAsPath(), "ICryptoServiceKey"));
				if (!m_dbIsSetCryptoServiceKey) {
					long otherId = cryptoServiceKey.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SecOcCryptoServiceMapping_dbSetCryptoServiceKey");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SecOcCryptoServiceMapping_dbSetCryptoServiceKey",
								accessor.createUpdateRow("SYS2_CryptoServiceMapping", "ID", null, new String[]{"SecOcCryptoServiceMapping_CryptoServiceKey_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetCryptoServiceKey = true;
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
	 * Shares the named update statement with dbSetCryptoServiceKey; binding SQL NULL as parameter
	 * 1 empties the foreign-key column of this row.
	 */
	private void dbUnsetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) {
		if (dbIsPersistent() && m_dbIsSetCryptoServiceKey) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SecOcCryptoServiceMapping_dbSetCryptoServiceKey");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SecOcCryptoServiceMapping_dbSetCryptoServiceKey",
							accessor.createUpdateRow("SYS2_CryptoServiceMapping", "ID", null, new String[]{"SecOcCryptoServiceMapping_CryptoServiceKey_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetCryptoServiceKey = false;
	}

	/**
	 * The loaded mark is per entity type with slot 1 (authentication uses 2 and the queue 3), not
	 * per instance. One join query therefore fills the key of every mapping row in the cache, and
	 * recurse forces it to run again.
	 */
	protected void dbLoadCryptoServiceKey(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1))
					return;
				// The same list builds the join's column list and tells the key loader where each
				// attribute sits, so the two stay aligned.
				List<String> dbLoadAttributesCryptoServiceKey = Arrays.asList(new String[]{"category","uuid","shortName",
						"algorithmFamily","length","keyGeneration","keyStorageType"});
				PreparedStatement query = accessor.getPreparedStatement("SecOcCryptoServiceMapping_dbLoadCryptoServiceKey");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SecOcCryptoServiceMapping_dbLoadCryptoServiceKey",
							accessor.createSelectIdsFromJoin("SYS2_CryptoServiceKey", "ID", null, "SYS2_CryptoServiceMapping", "ID", 
							"SecOcCryptoServiceMapping_CryptoServiceKey_ID",
							dbLoadAttributesCryptoServiceKey.toArray(new String[dbLoadAttributesCryptoServiceKey.size()])));
					}
					List<Pair<Long, ICryptoServiceKey>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceKey>>();
					CryptoServiceKey.dbClassLoadCryptoServiceKey(m_tresosDB, query, dbLoadAttributesCryptoServiceKey, recurse, referencedIds);
					// Cleared first so that, when no row refers from this mapping, the key stays
					// null after loading.
					m_cryptoServiceKey = null;
					boolean isDbClassLoadSecOcCryptoServiceMapping = false;
					for (Pair<Long, ICryptoServiceKey> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						// Example: pairs (10, key 7) and (11, key 8) give mapping 10 key 7 and
						// mapping 11 key 8. A mapping id missing from the cache triggers one full
						// load of all mappings, guarded by the flag, before it is looked up again.
						ISecOcCryptoServiceMapping other = (ISecOcCryptoServiceMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSecOcCryptoServiceMapping) {
							dbClassLoadSecOcCryptoServiceMapping(m_tresosDB, false);
							isDbClassLoadSecOcCryptoServiceMapping = true;
							other = (ISecOcCryptoServiceMapping) cache.getEntity(dbGetType(), id);
						}
						// The instanceof test also rejects a null lookup, so ids that still cannot
						// be found are skipped.
						if (other instanceof SecOcCryptoServiceMapping) {
							((SecOcCryptoServiceMapping) other).m_cryptoServiceKey = referencedId.getLast();
							((SecOcCryptoServiceMapping) other).m_dbIsSetCryptoServiceKey = true;
						}
					}
					// Marked loaded even when no rows came back, so later non-recursive calls skip
					// the query.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Rewrites the foreign key after an insert; it writes nothing while m_dbIsSetCryptoServiceKey
	 * is already true.
	 */
	protected void dbSaveCryptoServiceKey(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_cryptoServiceKey != null)
			dbSetCryptoServiceKey(m_cryptoServiceKey, ref);
	}

	/**
	 * In-memory authentication reference, loaded for all mappings by dbLoadAuthentication and
	 * stored in the Authentication foreign-key column.
	 */
	private ICryptoServicePrimitive m_authentication = null;

	protected void setAuthentication_(ICryptoServicePrimitive authentication) {
		setAuthentication(authentication);
	}

	/**
	 * Casts to the concrete CryptoServicePrimitive after loading and pruning.
	 */
	protected CryptoServicePrimitive getAuthentication_() {
		dbLoadAuthentication(false);
		checkAuthentication();
		return (CryptoServicePrimitive) m_authentication;
	}

	/**
	 * Same sequence as setCryptoServiceKey: load, skip an identical value, check the database,
	 * clear the old column, then write the new one.
	 */
	@Override
	public void setAuthentication(ICryptoServicePrimitive authentication) throws TresosDBException {
		dbLoadAuthentication(false);
		if (m_authentication == authentication)
			return;
		checkSetAuthentication(authentication);
		if (m_authentication != null) {
			dbUnsetAuthentication(m_authentication);
		}
		m_authentication = authentication;
		if (m_authentication != null) {
			dbSetAuthentication(m_authentication);
		}
	}
	
	/**
	 * Rejects a primitive bound to a different TresosDB; null or unbound values pass.
	 */
	private void checkSetAuthentication(ICryptoServicePrimitive authentication) throws TresosDBException {
		if (authentication == null)
			return;
		if (dbGetTresosDB() != null && authentication.dbGetTresosDB() != null)
			if (dbGetTresosDB() != authentication.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllAuthentication() throws TresosDBException {
		setAuthentication(null);
	}

	@Override
	public ICryptoServicePrimitive getAuthentication() throws TresosDBException {
		dbLoadAuthentication(false);
		checkAuthentication();
		return m_authentication;
	}

	/**
	 * Throws the invalid-query error when no primitive is set.
	 */
	@Override
	public ICryptoServicePrimitive getValidAuthentication() throws TresosDBException {
		if (!isAuthenticationValid())
			throw newInvalidQueryException("Authentication");
		return getAuthentication();
	}

	@Override
	public boolean isAuthenticationValid() throws TresosDBException {
		dbLoadAuthentication(false);
		checkAuthentication();
		return m_authentication != null;
	}

	@Override
	public boolean isAuthenticationOptional() {
		return true;
	}
	
	/**
	 * Drops a primitive that stopped being persistent, clearing its column through the setter.
	 */
	private void checkAuthentication() throws TresosDBException {
		if (dbIsPersistent() && m_authentication != null && !m_authentication.dbIsPersistent())
			setAuthentication(null);
	}

	private void dbSetAuthentication(ICryptoServicePrimitive authentication) throws TresosDBException {
		dbSetAuthentication(authentication, DB_SAVE_BOTH);
	}

	/**
	 * True while the Authentication foreign-key column holds the current primitive; it guards
	 * against rewrites and redundant clears in the same way as the key flag.
	 */
	private boolean m_dbIsSetAuthentication = false;

	/**
	 * Writes the primitive id into this row's Authentication column only when this mapping is
	 * persistent; a non-persistent primitive raises CODE_STATE.
	 */
	private void dbSetAuthentication(ICryptoServicePrimitive authentication, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!authentication.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SecOcCryptoServiceMapping", "authentication", getNearestIdentifiableAsPath(), "ICryptoServicePrimitive"));
				if (!m_dbIsSetAuthentication) {
					long otherId = authentication.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SecOcCryptoServiceMapping_dbSetAuthentication");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SecOcCryptoServiceMapping_dbSetAuthentication",
								accessor.createUpdateRow("SYS2_CryptoServiceMapping", "ID", null, new String[]{"SecOcCryptoServiceMapping_Authentication_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetAuthentication = true;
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
	 * Writes SQL NULL into the Authentication column only when the flag says a value was written,
	 * and resets the flag in every case.
	 */
	private void dbUnsetAuthentication(ICryptoServicePrimitive authentication) {
		if (dbIsPersistent() && m_dbIsSetAuthentication) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SecOcCryptoServiceMapping_dbSetAuthentication");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SecOcCryptoServiceMapping_dbSetAuthentication",
							accessor.createUpdateRow("SYS2_CryptoServiceMapping", "ID", null, new String[]{"SecOcCryptoServiceMapping_Authentication_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetAuthentication = false;
	}

	/**
	 * Uses cache slot 2; one join over SYS2_CryptoServicePrimitive assigns the authentication of
	 * every cached mapping, and then the slot is marked loaded.
	 */
	protected void dbLoadAuthentication(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2))
					return;
				// Column list shared by the join query and the primitive loader, in the order the
				// loader reads them.
				List<String> dbLoadAttributesAuthentication = Arrays.asList(new String[]{"category","uuid","shortName",
						"algorithmFamily","algorithmSecondaryFamily","algorithmMode"});
				PreparedStatement query = accessor.getPreparedStatement("SecOcCryptoServiceMapping_dbLoadAuthentication");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SecOcCryptoServiceMapping_dbLoadAuthentication",
							accessor.createSelectIdsFromJoin("SYS2_CryptoServicePrimitive", "ID", null, "SYS2_CryptoServiceMapping", "ID", 
							"SecOcCryptoServiceMapping_Authentication_ID",
							dbLoadAttributesAuthentication.toArray(new String[dbLoadAttributesAuthentication.size()])));
					}
					List<Pair<Long, ICryptoServicePrimitive>> referencedIds = new ArrayList<Pair<Long, ICryptoServicePrimitive>>();
					CryptoServicePrimitive.dbClassLoadCryptoServicePrimitive(m_tresosDB, query, dbLoadAttributesAuthentication, recurse, referencedIds);
					// Reset so that this mapping ends up with null when no joined row refers from
					// it.
					m_authentication = null;
					boolean isDbClassLoadSecOcCryptoServiceMapping = false;
					for (Pair<Long, ICryptoServicePrimitive> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						ISecOcCryptoServiceMapping other = (ISecOcCryptoServiceMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSecOcCryptoServiceMapping) {
							dbClassLoadSecOcCryptoServiceMapping(m_tresosDB, false);
							isDbClassLoadSecOcCryptoServiceMapping = true;
							other = (ISecOcCryptoServiceMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SecOcCryptoServiceMapping) {
							((SecOcCryptoServiceMapping) other).m_authentication = referencedId.getLast();
							((SecOcCryptoServiceMapping) other).m_dbIsSetAuthentication = true;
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
	 * Writes the stored primitive after an insert, unless its column is already marked as written.
	 */
	protected void dbSaveAuthentication(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_authentication != null)
			dbSetAuthentication(m_authentication, ref);
	}

	/**
	 * In-memory queue reference, loaded for all mappings by dbLoadCryptoServiceQueue and stored in
	 * the CryptoServiceQueue foreign-key column.
	 */
	private ICryptoServiceQueue m_cryptoServiceQueue = null;

	protected void setCryptoServiceQueue_(ICryptoServiceQueue cryptoServiceQueue) {
		setCryptoServiceQueue(cryptoServiceQueue);
	}

	/**
	 * Casts to the concrete CryptoServiceQueue after loading and pruning.
	 */
	protected CryptoServiceQueue getCryptoServiceQueue_() {
		dbLoadCryptoServiceQueue(false);
		checkCryptoServiceQueue();
		return (CryptoServiceQueue) m_cryptoServiceQueue;
	}

	/**
	 * Same sequence as the other two setters; null clears the column and a repeated value writes
	 * nothing.
	 */
	@Override
	public void setCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException {
		dbLoadCryptoServiceQueue(false);
		if (m_cryptoServiceQueue == cryptoServiceQueue)
			return;
		checkSetCryptoServiceQueue(cryptoServiceQueue);
		if (m_cryptoServiceQueue != null) {
			dbUnsetCryptoServiceQueue(m_cryptoServiceQueue);
		}
		m_cryptoServiceQueue = cryptoServiceQueue;
		if (m_cryptoServiceQueue != null) {
			dbSetCryptoServiceQueue(m_cryptoServiceQueue);
		}
	}
	
	/**
	 * Rejects a queue bound to a different TresosDB; null or unbound values pass.
	 */
	private void checkSetCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException {
		if (cryptoServiceQueue == null)
			return;
		if (dbGetTresosDB() != null && cryptoServiceQueue.dbGetTresosDB() != null)
			if (dbGetTresosDB() != cryptoServiceQueue.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllCryptoServiceQueue() throws TresosDBException {
		setCryptoServiceQueue(null);
	}

	@Override
	public ICryptoServiceQueue getCryptoServiceQueue() throws TresosDBException {
		dbLoadCryptoServiceQueue(false);
		checkCryptoServiceQueue();
		return m_cryptoServiceQueue;
	}

	/**
	 * Throws the invalid-query error when no queue is set.
	 */
	@Override
	public ICryptoServiceQueue getValidCryptoServiceQueue() throws TresosDBException {
		if (!isCryptoServiceQueueValid())
			throw newInvalidQueryException("CryptoServiceQueue");
		return getCryptoServiceQueue();
	}

	@Override
	public boolean isCryptoServiceQueueValid() throws TresosDBException {
		dbLoadCryptoServiceQueue(false);
		checkCryptoServiceQueue();
		return m_cryptoServiceQueue != null;
	}

	@Override
	public boolean isCryptoServiceQueueOptional() {
		return true;
	}
	
	/**
	 * Drops a queue that stopped being persistent, clearing its column through the setter.
	 */
	private void checkCryptoServiceQueue() throws TresosDBException {
		if (dbIsPersistent() && m_cryptoServiceQueue != null && !m_cryptoServiceQueue.dbIsPersistent())
			setCryptoServiceQueue(null);
	}

	private void dbSetCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException {
		dbSetCryptoServiceQueue(cryptoServiceQueue, DB_SAVE_BOTH);
	}

	/**
	 * True while the CryptoServiceQueue column holds the current queue; set by dbSet and by the
	 * loader, cleared by dbUnset.
	 */
	private boolean m_dbIsSetCryptoServiceQueue = false;

	/**
	 * Writes the queue id into this row only for a persistent mapping; the queue must be
	 * persistent, otherwise CODE_STATE is thrown.
	 */
	private void dbSetCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!cryptoServiceQueue.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SecOcCryptoServiceMapping", "cryptoServiceQueue", getNearestIdentifiableAsPath(), "ICryptoServiceQueue"));
				if (!m_dbIsSetCryptoServiceQueue) {
					long otherId = cryptoServiceQueue.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SecOcCryptoServiceMapping_dbSetCryptoServiceQueue");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SecOcCryptoServiceMapping_dbSetCryptoServiceQueue",
								accessor.createUpdateRow("SYS2_CryptoServiceMapping", "ID", null, new String[]{"SecOcCryptoServiceMapping_CryptoServiceQueue_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetCryptoServiceQueue = true;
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
	 * Writes SQL NULL into the queue column only when the flag says a value was written, and
	 * always resets the flag.
	 */
	private void dbUnsetCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) {
		if (dbIsPersistent() && m_dbIsSetCryptoServiceQueue) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SecOcCryptoServiceMapping_dbSetCryptoServiceQueue");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SecOcCryptoServiceMapping_dbSetCryptoServiceQueue",
							accessor.createUpdateRow("SYS2_CryptoServiceMapping", "ID", null, new String[]{"SecOcCryptoServiceMapping_CryptoServiceQueue_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetCryptoServiceQueue = false;
	}

	/**
	 * Uses cache slot 3; one join over SYS2_CryptoServiceQueue assigns the queue of every cached
	 * mapping, and the slot is marked loaded even when no rows return.
	 */
	protected void dbLoadCryptoServiceQueue(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 3))
					return;
				List<String> dbLoadAttributesCryptoServiceQueue = Arrays.asList(new String[]{"category","uuid","shortName",
						"queueSize"});
				PreparedStatement query = accessor.getPreparedStatement("SecOcCryptoServiceMapping_dbLoadCryptoServiceQueue");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SecOcCryptoServiceMapping_dbLoadCryptoServiceQueue",
							accessor.createSelectIdsFromJoin("SYS2_CryptoServiceQueue", "ID", null, "SYS2_CryptoServiceMapping", "ID", 
							"SecOcCryptoServiceMapping_CryptoServiceQueue_ID",
							dbLoadAttributesCryptoServiceQueue.toArray(new String[dbLoadAttributesCryptoServiceQueue.size()])));
					}
					List<Pair<Long, ICryptoServiceQueue>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceQueue>>();
					CryptoServiceQueue.dbClassLoadCryptoServiceQueue(m_tresosDB, query, dbLoadAttributesCryptoServiceQueue, recurse, referencedIds);
					// Reset so that this mapping ends up with null when no joined row refers from
					// it.
					m_cryptoServiceQueue = null;
					boolean isDbClassLoadSecOcCryptoServiceMapping = false;
					for (Pair<Long, ICryptoServiceQueue> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						ISecOcCryptoServiceMapping other = (ISecOcCryptoServiceMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSecOcCryptoServiceMapping) {
							dbClassLoadSecOcCryptoServiceMapping(m_tresosDB, false);
							isDbClassLoadSecOcCryptoServiceMapping = true;
							other = (ISecOcCryptoServiceMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SecOcCryptoServiceMapping) {
							((SecOcCryptoServiceMapping) other).m_cryptoServiceQueue = referencedId.getLast();
							((SecOcCryptoServiceMapping) other).m_dbIsSetCryptoServiceQueue = true;
						}
					}
					cache.setLoaded(dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the stored queue after an insert, unless its column is already marked as written.
	 */
	protected void dbSaveCryptoServiceQueue(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_cryptoServiceQueue != null)
			dbSetCryptoServiceQueue(m_cryptoServiceQueue, ref);
	}

	/**
	 * Lists the four container types accepted as parents of this entity.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class});
	}

	/**
	 * The system mapping is the only parent this entity reports; without one it has none.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getSystemMapping();
		if(parent != null) 
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * A fresh, unsaved instance with a random UUID and no short name or references.
	 */
	@Override
	public IClassEntity newInstance() {
		return new SecOcCryptoServiceMapping();
	}

	/**
	 * Returns null for every entity passed in.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * The entity holds no children, so every child method below returns an empty list or throws
	 * CODE_INVALID_TYPE for any name.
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
		// A new mutable empty list on each call.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Built lazily by modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// The list is built on first use and then returned as the same unmodifiable object.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
					new String[]{"cryptoServiceKey","authentication","cryptoServiceQueue"}
					);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Order is key, authentication, queue, and unset references are left out, so the list has zero
	 * to three entries. Each getter runs its lazy load, which after the first time returns at
	 * once.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getCryptoServiceKey() != null) results.add((IClassEntity) getCryptoServiceKey());
		if (getAuthentication() != null) results.add((IClassEntity) getAuthentication());
		if (getCryptoServiceQueue() != null) results.add((IClassEntity) getCryptoServiceQueue());
		return results;
	}

	/**
	 * Returns at most one entity for a known name; an unknown name throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "cryptoServiceKey":
			if (getCryptoServiceKey() != null) results.add((IClassEntity) getCryptoServiceKey());
			break;
		case "authentication":
			if (getAuthentication() != null) results.add((IClassEntity) getAuthentication());
			break;
		case "cryptoServiceQueue":
			if (getCryptoServiceQueue() != null) results.add((IClassEntity) getCryptoServiceQueue());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		return results;
	}

	/**
	 * None of the three references can be split.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "cryptoServiceKey":
			return false;
		case "authentication":
			return false;
		case "cryptoServiceQueue":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * All three references report true here.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "cryptoServiceKey":
			return true;
		case "authentication":
			return true;
		case "cryptoServiceQueue":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * None of the three references is ordered, since each holds at most one target.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "cryptoServiceKey":
			return false;
		case "authentication":
			return false;
		case "cryptoServiceQueue":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * Each reference holds one target, so adding replaces the current one. A null ref fails the
	 * instanceof test and throws instead of clearing.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "cryptoServiceKey":
			if (!(ref instanceof ICryptoServiceKey))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "+ICryptoServiceKey.class.getSimpleName());
			setCryptoServiceKey((ICryptoServiceKey) ref);
			break;
		case "authentication":
			if (!(ref instanceof ICryptoServicePrimitive))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "+ICryptoServicePrimitive.class.getSimpleName());
			setAuthentication((ICryptoServicePrimitive) ref);
			break;
		case "cryptoServiceQueue":
			if (!(ref instanceof ICryptoServiceQueue))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "+ICryptoServiceQueue.class.getSimpleName());
			setCryptoServiceQueue((ICryptoServiceQueue) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * ref is only type-checked, and the reference is cleared whether or not ref is the current
	 * target; a null ref throws.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "cryptoServiceKey":
			if (!(ref instanceof ICryptoServiceKey))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "+ICryptoServiceKey.class.getSimpleName());
			setCryptoServiceKey(null);
			break;
		case "authentication":
			if (!(ref instanceof ICryptoServicePrimitive))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "+ICryptoServicePrimitive.class.getSimpleName());
			setAuthentication(null);
			break;
		case "cryptoServiceQueue":
			if (!(ref instanceof ICryptoServiceQueue))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "+ICryptoServiceQueue.class.getSimpleName());
			setCryptoServiceQueue(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * All three references are single-valued.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "cryptoServiceKey":
			return true;
		case "authentication":
			return true;
		case "cryptoServiceQueue":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Built lazily by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Maps each reference name to the interface that modelAddReference requires.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "cryptoServiceKey":
			return ICryptoServiceKey.class;
		case "authentication":
			return ICryptoServicePrimitive.class;
		case "cryptoServiceQueue":
			return ICryptoServiceQueue.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Same three attributes that dbLoad reads and dbSave writes, in the same order.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					new String[]{"category","uuid","shortName"}
					);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns a list of zero or one value; an invalid attribute gives an empty list rather than
	 * null.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "category":
			if(isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if(isUuidValid())
				results.add(getUuid());
			break;
		case "shortName":
			if(isShortNameValid())
				results.add(getShortName());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}

	/**
	 * Invalid attributes are skipped, so positions do not identify names: with category invalid,
	 * the first element is the uuid.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}

	/**
	 * The value is cast to String, so a value of another type raises ClassCastException; a valid
	 * value replaces the current one.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * value is ignored; the named attribute is marked invalid and afterwards dbSave binds it as
	 * SQL NULL.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * All three attributes are single-valued.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * All three attributes are strings.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * An AbstractVerifier runs the inherited checks first and then the checks specific to this
	 * type. A null verifier adds a MISSING_VERIFIER status and any other verifier adds
	 * INCOMPATIBLE_VERIFIER; both are skipped when status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifySecOcCryptoServiceMapping(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.SecOcCryptoServiceMapping"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.SecOcCryptoServiceMapping"));
			}
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and this entity's name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SecOcCryptoServiceMapping");
	}

	/**
	 * Looks up a single definition by attribute name, under the same model type and entity name as
	 * the full map.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SecOcCryptoServiceMapping", attributeName);
	}

}
