/*
 * Stores and reads back a mapping entity that ties a set of application partitions to at most one
 * ECU partition, with a SystemMapping as its parent. The category, uuid and shortName values sit
 * in one row of SYS2_ApplicationPartitionToEcuPartitionMapping. Each application-partition
 * reference is a row in the REF2 link table, and the ECU partition is a foreign-key column on the
 * main row; the parent is only read back, through a join on a SystemMapping column of the main
 * row. Reference getters load lazily through the dbLoad* methods, which fill the fields of every
 * cached mapping in one pass and set a per-type loaded flag in PersistentEntityCache (slots 0, 1
 * and 2), so that later calls cost no query. dbSave inserts or updates the row and then writes
 * references, while dbDelete unlinks everything, deletes the row and detaches the instance.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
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

/**
 * The fields m_tresosDB, m_dbId, m_dbLoop and m_customAttributes are declared in a supertype. An
 * m_dbId below zero means no row exists yet, and a null m_tresosDB means the entity belongs to no
 * database. The model* methods expose the same attributes and references by name for generic model
 * walkers.
 */
public class ApplicationPartitionToEcuPartitionMapping
		extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IApplicationPartitionToEcuPartitionMapping, IConstants, IModelElementNames {
	/**
	 * Used by newInstance, so a generically created instance has a fresh random UUID but no short
	 * name until one is set.
	 */
	protected ApplicationPartitionToEcuPartitionMapping() {
		super();
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Rejects an empty or null short name through Assert before anything is stored. The new
	 * instance belongs to no database until dbSave is called with a TresosDB or a parent assigns
	 * its own.
	 */
	public ApplicationPartitionToEcuPartitionMapping(String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * getClassType reports the public interface, while dbGetType reports the implementation class.
	 * dbGetType is the key used for PersistentEntityCache lookups and for the loaded flags of the
	 * three reference loaders, so the two must not be swapped.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IApplicationPartitionToEcuPartitionMapping.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return ApplicationPartitionToEcuPartitionMapping.class;
	}
	
	/**
	 * Loads category, uuid and shortName for the given row at once through dbLoad(), which runs
	 * its own query. The class loader uses this constructor when no attribute list comes with the
	 * result set.
	 */
	@Deprecated
	public ApplicationPartitionToEcuPartitionMapping(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Reads the attributes from the current row of a result set that is already positioned. The
	 * attribute values must be in the columns right after the ID column, in the order of the
	 * attributes list.
	 */
	@Deprecated
	public ApplicationPartitionToEcuPartitionMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Returns before the supertype runs when the database is unchanged.
	 * nonRecursiveSetSystemMapping calls this with the parent's database on every reparenting, so
	 * the usual case costs nothing.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of the table. The select statement is built once and then kept in the
	 * accessor under its name, so later calls reuse it.
	 */
	public static LinkedHashSet<IApplicationPartitionToEcuPartitionMapping> dbClassLoadApplicationPartitionToEcuPartitionMapping(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationPartitionToEcuPartitionMapping_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("ApplicationPartitionToEcuPartitionMapping_selectIds", accessor.createSelectIds("SYS2_ApplicationPartitionToEcuPartitionMapping", "ID", null, null));
		}
		return dbClassLoadApplicationPartitionToEcuPartitionMapping(tresosDB, selectIds, null, recurse);
	}
	
	
	/**
	 * Loads a single entity by row id and returns it, or null when the row is missing or the id
	 * cannot be bound. A binding failure queues a FAILED_SELECT and does not throw.
	 */
	public static IApplicationPartitionToEcuPartitionMapping dbClassLoadApplicationPartitionToEcuPartitionMapping(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ApplicationPartitionToEcuPartitionMapping_selectClassById", accessor.createSelectRowById("SYS2_ApplicationPartitionToEcuPartitionMapping", "ID", null , null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IApplicationPartitionToEcuPartitionMapping> loadedClasses = dbClassLoadApplicationPartitionToEcuPartitionMapping(tresosDB, selectClassById, null, recurse);
		// An empty or null set maps to null. Because the class loader checks the cache first, an
		// id that is already cached returns the cached instance and not a new copy.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IApplicationPartitionToEcuPartitionMapping> dbClassLoadApplicationPartitionToEcuPartitionMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadApplicationPartitionToEcuPartitionMapping(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core loader shared by all static entry points. When referingIds is non-null, the query must
	 * return the id of the referring entity as its last column, and one (referring id, entity)
	 * pair is added per row. For example, a join returning ID, category, uuid, shortName and the
	 * referring id has 5 columns, so getLong(5) is read.
	 */
	public static LinkedHashSet<IApplicationPartitionToEcuPartitionMapping> dbClassLoadApplicationPartitionToEcuPartitionMapping(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IApplicationPartitionToEcuPartitionMapping>> referingIds) {
		LinkedHashSet<IApplicationPartitionToEcuPartitionMapping> classes = new LinkedHashSet<IApplicationPartitionToEcuPartitionMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The whole result set is read while holding the accessor's monitor, so other code
			// that synchronizes on the same accessor cannot run statements while this cursor is
			// open.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}
				// The column count is needed only to find the trailing referring-id column, so -1
				// is never used as an index.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					// When two rows resolve to the same cached instance, the set keeps one entry,
					// but referingIds still gets a pair for each row. For example, a partition
					// linked from mappings 10 and 11 appears once in the set and twice in
					// referingIds.
					IApplicationPartitionToEcuPartitionMapping o = dbClassLoadCreateClassApplicationPartitionToEcuPartitionMapping(tresosDB, result, attributes);
					if(o != null) {
						classes.add(o);
						if(referingIds != null) {
							referingIds.add(new Pair<Long, IApplicationPartitionToEcuPartitionMapping>(new Long(result.getLong(columns)), o));
						}
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after the result set is closed and the monitor
			// is released, so their own queries do not overlap this cursor.
			if(recurse) {
				for(IApplicationPartitionToEcuPartitionMapping o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}
	
	/**
	 * Same as the set-based loader, but keyed by short name. A later row with the same short name
	 * replaces the earlier entry, while referingIds still records both rows.
	 */
	public static LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping> dbClassLoadIdentifiableApplicationPartitionToEcuPartitionMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableApplicationPartitionToEcuPartitionMapping(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping> dbClassLoadIdentifiableApplicationPartitionToEcuPartitionMapping(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IApplicationPartitionToEcuPartitionMapping>> referingIds) {
		LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping> classes = new LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}
				// As in the set-based loader, the trailing column holds the referring id and is
				// read only when pairs are requested.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IApplicationPartitionToEcuPartitionMapping o = dbClassLoadCreateClassApplicationPartitionToEcuPartitionMapping(tresosDB, result, attributes);
					if(o != null) {
						classes.put(o.getShortName(), o);
						if(referingIds != null) {
							referingIds.add(new Pair<Long, IApplicationPartitionToEcuPartitionMapping>(new Long(result.getLong(columns)), o));
						}
					}
				}
				result.close();
			}
			if(recurse) {
				for(IApplicationPartitionToEcuPartitionMapping o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}
	
	/**
	 * Takes the id from column 1, returns the cached instance when one exists, and otherwise
	 * builds one and adds it to the cache. This keeps one in-memory object per row id for every
	 * later loader. An SQL error queues FAILED_SELECT and returns null, and the callers then skip
	 * that row.
	 */
	private static IApplicationPartitionToEcuPartitionMapping dbClassLoadCreateClassApplicationPartitionToEcuPartitionMapping(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IApplicationPartitionToEcuPartitionMapping o = (IApplicationPartitionToEcuPartitionMapping)accessor.getPersistentEntityCache().getEntity(ApplicationPartitionToEcuPartitionMapping.class, id);
			if(o == null) {
				if(attributes == null) {
					o = new ApplicationPartitionToEcuPartitionMapping(tresosDB, id);
				} else {
					o = new ApplicationPartitionToEcuPartitionMapping(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * Reloads every single-valued attribute with a fresh query, because both arguments are null.
	 */
	@Override
	public boolean dbLoad()
			throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Needs a row id and a database, and throws CODE_INVALID_PARAMETER if either is missing.
	 * Returns false when the row is missing or the query fails, and true after the attributes are
	 * copied in.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		if(m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if(m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// Without both a result set and an attribute list, the method runs its own select for
			// the fixed list of three attributes. Only such an own result set is closed here; a
			// result set from the caller stays open for the caller's loop.
			if((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ApplicationPartitionToEcuPartitionMapping_selectClassSingleAttributes");
				String[] attrs = new String[] {
					"category",
					"uuid",
					"shortName"
				};
				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("ApplicationPartitionToEcuPartitionMapping_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_ApplicationPartitionToEcuPartitionMapping", "ID", null , attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() positions the cursor on the single row; a missing row means the id no
					// longer exists.
					if((result == null) || !result.next()) {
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
				// While m_dbLoop is true, dbSave returns at once and setShortName skips the parent
				// rename, so filling attributes from the database does not write back or query the
				// parent. The finally block clears the flag even on failure.
				m_dbLoop = true;
				// Column 1 is ID and JDBC columns count from 1, so each attribute sits at its list
				// index plus 2. With the list [category, uuid, shortName], category is read from
				// column 2, uuid from 3 and shortName from 4.
				int idx = attributes.indexOf("category") + 2;
				// When the metadata reports the column type as Types.NULL, the attribute is marked
				// invalid rather than set to a value.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				if(ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * Resolves all three references without recursion. Each loader returns early once its cache
	 * slot is marked loaded, so repeated calls cost no query.
	 */
	@Override
	public void dbLoadReferenced()
			throws TresosDBException {
		dbLoadApplicationPartition(false);
		dbLoadEcuPartition(false);
		dbLoadSystemMapping(false);
	}
	
	/**
	 * Does nothing for an entity that was never stored. Otherwise it writes the row and the
	 * references back to the entity's own database.
	 */
	@Override
	public void dbSave()
			throws TresosDBException {
		if((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB)
			throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs is a bit mask inside DB_SAVE_BOTH, and a value with none of those bits throws.
	 * DB_SAVE_ASSOCIATIONS alone rewrites only the reference rows of a stored entity. Otherwise a
	 * new entity is inserted, its id taken, its custom attributes saved, it is added to the cache
	 * and its references are written. A stored entity has only its single attributes updated on
	 * this path.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
			throws TresosDBException {
		// Saves requested while dbLoad is copying attributes in are ignored.
		if(m_dbLoop) {
			return;
		}
		// A stored entity cannot be moved to a second database; it must be deleted from the first
		// one before it is saved elsewhere.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing a TresosDB for an entity that is already stored returns without writing anything
		// unless only references are asked for (refs == DB_SAVE_ASSOCIATIONS).
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent must already be in the target database. For example, saving a mapping whose
		// SystemMapping is not stored throws CODE_DATABASE before any SQL runs.
		IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity != null) {
			if(parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The method opens a transaction only when none is active, and then commits or rolls back
		// only the transaction it opened. A caller's transaction is left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS rewrites only the references, so the row must already exist.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveApplicationPartition(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuPartition(DB_SAVE_ASSOCIATIONS);
				dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
			} else if(m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ApplicationPartitionToEcuPartitionMapping_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null) {
						// The insert statement sets only the three attribute columns, so the ECU
						// partition column is filled in later by dbSetEcuPartition.
						insertSingleAttributes = accessor.createPreparedStatement("ApplicationPartitionToEcuPartitionMapping_insertSingleAttributes", accessor.createInsertRow("SYS2_ApplicationPartitionToEcuPartitionMapping" , null, new String[] {
							"category",
							"uuid",
							"shortName"
						}));
					}
					// An invalid attribute is stored as SQL NULL, which dbLoad turns back into an
					// invalid attribute.
					if(isCategoryValid()) {
						insertSingleAttributes.setString(1, getCategory());
					} else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if(isUuidValid()) {
						insertSingleAttributes.setString(2, getUuid());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if(isShortNameValid()) {
						insertSingleAttributes.setString(3, getShortName());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// Exactly one inserted row is expected. Any other count queues an error and
					// returns early, and the finally block then rolls back the transaction if this
					// method opened it.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The custom attributes, the cache entry and the reference writes below all
					// depend on this new id.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// Adding the instance to the cache makes later class loads for this id return this
				// object instead of building a copy.
				accessor.getPersistentEntityCache().addEntity(this);
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveApplicationPartition(DB_SAVE_ASSOCIATIONS);
					dbSaveEcuPartition(DB_SAVE_ASSOCIATIONS);
					dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// The update binds the three attributes as parameters 1 to 3 and the row id as
				// parameter 4. References are not rewritten on this path.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ApplicationPartitionToEcuPartitionMapping_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("ApplicationPartitionToEcuPartitionMapping_updateSingleAttributes", accessor.createUpdateRow("SYS2_ApplicationPartitionToEcuPartitionMapping", "ID", null, new String[] {
							"category",
							"uuid",
							"shortName"
						}));
					}
					if(isCategoryValid()) {
						updateSingleAttributes.setString(1, getCategory());
					} else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if(isUuidValid()) {
						updateSingleAttributes.setString(2, getUuid());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if(isShortNameValid()) {
						updateSingleAttributes.setString(3, getShortName());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					updateSingleAttributes.setLong(4, m_dbId);
					if(accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_ApplicationPartitionToEcuPartitionMapping"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Commit happens only for a transaction this method opened. After a commit, the
			// rollback check in the finally block finds no open transaction.
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Reached after any early return or SQL error while this method's own transaction is
			// still open, so a partial insert or update is discarded.
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * References are removed first: link rows, then the ECU column, then the parent. With a parent
	 * set, unsetAllSystemMapping reaches nonRecursiveSetSystemMapping(null), which clears
	 * m_systemMapping and calls dbDelete again. That nested call sees m_systemMapping already
	 * null, finishes the deletion and detaches the instance, so the second persistence check here
	 * returns.
	 */
	@Override
	public void dbDelete()
			throws TresosDBException {
		if(!dbIsPersistent()) {
			return;
		}
		unsetAllApplicationPartition();
		unsetAllEcuPartition();
		unsetAllSystemMapping();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row that their records belong to.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ApplicationPartitionToEcuPartitionMapping_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ApplicationPartitionToEcuPartitionMapping_removeSingleAttributes", accessor.deleteRowById("SYS2_ApplicationPartitionToEcuPartitionMapping", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked here; a failed delete only queues an
				// error, and the commit below still runs.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
			
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// The cache entry is dropped and the instance detached after the transaction ends, even
		// when an SQL error was queued. The instance then counts as never stored, with id -1 and
		// no database.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * A null m_applicationPartitions means the set has not been loaded yet;
	 * dbLoadApplicationPartition replaces null with a set. A null m_ecuPartition means either no
	 * partition or not yet loaded, and the loaded flag in the cache tells the two apart.
	 */
	private LinkedHashSet<IApplicationPartition> m_applicationPartitions = null;
	private IEcuPartition m_ecuPartition = null;
	private ISystemMapping m_systemMapping = null;
	
	/**
	 * Iterates over a copy, because getApplicationPartitions returns a live view of the set that
	 * removeApplicationPartition changes. Iterating the view directly while removing would throw
	 * ConcurrentModificationException. A null argument only clears the set.
	 */
	protected void setApplicationPartitions_(Set<IApplicationPartition> applicationPartitions) {
		Set<? extends IApplicationPartition> entities = getApplicationPartitions();
		if(entities != null) {
			for(IApplicationPartition entity : new ArrayList<IApplicationPartition>(entities)) {
				removeApplicationPartition(entity);
			}
		}
		if(applicationPartitions != null) {
			for(IApplicationPartition entity : applicationPartitions) {
				addApplicationPartition(entity);
			}
		}
	}
	
	/**
	 * The cast to a set of the implementation class is unchecked, and no element is checked at
	 * this point.
	 */
	protected LinkedHashSet<ApplicationPartition> getApplicationPartitions_() {
		dbLoadApplicationPartition(false);
		checkApplicationPartition();
		Object result = m_applicationPartitions;
		return (LinkedHashSet<ApplicationPartition>) result;
	}
	
	/**
	 * Adding a partition that is already present does nothing. Otherwise the partition is added in
	 * memory and, for a stored mapping, a link row is inserted at once; that insert throws if the
	 * partition itself is not stored.
	 */
	@Override
	public void addApplicationPartition(IApplicationPartition applicationPartition)
			throws TresosDBException {
		Assert.assertNotNull("applicationPartition", applicationPartition);
		dbLoadApplicationPartition(false);
		if(m_applicationPartitions.contains(applicationPartition))
			return;
		checkAddApplicationPartition(applicationPartition);
		m_applicationPartitions.add(applicationPartition);
		dbSetApplicationPartition(applicationPartition);
	}
	
	/**
	 * Rejects the reference only when both sides belong to databases and the databases differ. A
	 * side without a database passes.
	 */
	private void checkAddApplicationPartition(IApplicationPartition applicationPartition)
			throws TresosDBException {
		if((dbGetTresosDB() != null && applicationPartition.dbGetTresosDB() != null) && dbGetTresosDB() != applicationPartition.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	/**
	 * Removing a partition that is not present does nothing. The link row is deleted only if this
	 * instance had recorded writing it.
	 */
	@Override
	public void removeApplicationPartition(IApplicationPartition applicationPartition)
			throws TresosDBException {
		Assert.assertNotNull("applicationPartition", applicationPartition);
		dbLoadApplicationPartition(false);
		if(!m_applicationPartitions.contains(applicationPartition))
			return;
		m_applicationPartitions.remove(applicationPartition);
		dbUnsetApplicationPartition(applicationPartition);
	}
	
	/**
	 * Nulls the field before deleting, so any later access goes through the loader. Because the
	 * type stays marked loaded, that later access gets an empty set, which matches the link rows
	 * that were just deleted.
	 */
	protected void unsetAllApplicationPartition()
			throws TresosDBException {
		Set<? extends IApplicationPartition> applicationPartitions = m_applicationPartitions;
		m_applicationPartitions = null;
		dbUnsetApplicationPartition(applicationPartitions);
	}
	
	/**
	 * The returned set is an unmodifiable view over the live field, so later add or remove calls
	 * show through it.
	 */
	@Override
	public Set<? extends IApplicationPartition> getApplicationPartitions()
			throws TresosDBException {
		dbLoadApplicationPartition(false);
		checkApplicationPartition();
		return Collections.unmodifiableSet(m_applicationPartitions);
	}
	
	/**
	 * For a stored mapping, partitions that are no longer stored are dropped from memory. The
	 * dangling-link delete then runs once for this mapping, built from the link table and checked
	 * against SYS2_ApplicationPartition.
	 */
	private void checkApplicationPartition()
			throws TresosDBException {
		if(dbIsPersistent()) {
			Set<IApplicationPartition> dangling = null;
			for(IApplicationPartition applicationPartition : m_applicationPartitions) {
				if(!applicationPartition.dbIsPersistent()) {
					if(dangling == null) {
						dangling = new HashSet<IApplicationPartition>();
					}
					dangling.add(applicationPartition);
				}
			}
			if(dangling != null) {
				m_applicationPartitions.removeAll(dangling);
				dbUnsetApplicationPartitions_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isApplicationPartitionOptional() {
		return true;
	}
	
	private void dbSetApplicationPartition(IApplicationPartition applicationPartition)
			throws TresosDBException {
		dbSetApplicationPartition(applicationPartition, DB_SAVE_BOTH);
	}
	
	/**
	 * Holds the partitions whose link row has already been written or loaded, so repeated saves do
	 * not insert the same row twice. Its initial capacity is 4.
	 */
	private HashSet<IApplicationPartition> m_dbIsSetApplicationPartitions = new HashSet<IApplicationPartition>(4);
	
	/**
	 * Does nothing while this mapping is not stored. Throws CODE_STATE with the path of the
	 * nearest identifiable when the target partition is not stored. On an SQL or database error,
	 * the partition is not recorded as written, so a later dbSaveApplicationPartition tries the
	 * insert again.
	 */
	private void dbSetApplicationPartition(IApplicationPartition applicationPartition, int ref)
			throws TresosDBException {
		if(!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			if(!applicationPartition.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ApplicationPartitionToEcuPartitionMapping", "applicationPartition", getNearestIdentifiableAsPath(), "IApplicationPartition"));
			}
			if(m_dbIsSetApplicationPartitions.contains(applicationPartition)) {
				return;
			}
			long otherId = applicationPartition.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbSetApplicationPartition");
			try {
				if(query == null) {
					query = accessor.createPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbSetApplicationPartition", accessor.createInsertRow("REF2_ApplicationPartitionToEcuPartitionMapping_applicationPartition" , null, new String[] {
							"ID",
							"ApplicationPartitionToEcuPartitionMapping_ApplicationPartition_ID"
					}));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				m_dbIsSetApplicationPartitions.add(applicationPartition);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * The delete runs only for a link that was recorded as written. The record is cleared in every
	 * case, so the in-memory and written states stay in step even when one side is not stored.
	 */
	private void dbUnsetApplicationPartition(IApplicationPartition applicationPartition) {
		if(dbIsPersistent() && applicationPartition.dbIsPersistent()) {
			if(m_dbIsSetApplicationPartitions.contains(applicationPartition)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					PreparedStatement query = accessor.getPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbUnSetApplicationPartition");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbUnSetApplicationPartition", accessor.deleteRowById2("REF2_ApplicationPartitionToEcuPartitionMapping_applicationPartition", "ID", "ApplicationPartitionToEcuPartitionMapping_ApplicationPartition_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, applicationPartition.dbGetId());
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetApplicationPartitions.remove(applicationPartition);
	}
	
	private void dbUnsetApplicationPartitions_Dangling(Set<IApplicationPartition> dangling) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbUnSetApplicationPartitions_Dangling");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbUnSetApplicationPartitions_Dangling", accessor.deleteRowByExclusionSelect("REF2_ApplicationPartitionToEcuPartitionMapping_applicationPartition", "ID", "ApplicationPartitionToEcuPartitionMapping_ApplicationPartition_ID", "SYS2_ApplicationPartition", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetApplicationPartitions.removeAll(dangling);
	}
	
	/**
	 * A single delete keyed by this mapping's ID removes all of its link rows at once. The
	 * written-record entries are then cleared for each partition that was in the set passed in.
	 */
	private void dbUnsetApplicationPartition(Set<? extends IApplicationPartition> applicationPartitions) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbUnSetAllApplicationPartition");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbUnSetAllApplicationPartition", accessor.deleteRowById("REF2_ApplicationPartitionToEcuPartitionMapping_applicationPartition", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if(applicationPartitions != null) {
			for(IApplicationPartition applicationPartition : applicationPartitions) {
				m_dbIsSetApplicationPartitions.remove(applicationPartition);
			}
		}
	}
	
	/**
	 * Uses cache slot 0 for this type. One join query returns every linked partition with the
	 * referring mapping's ID as its last column, and each pair is added to that mapping's set. For
	 * example, link rows 10→A, 10→B and 11→A give mapping 10 {A, B} and mapping 11 {A}. When the
	 * type is already loaded, a non-recursive call only replaces a null set with an empty one,
	 * while a recursive call clears this instance's set and reloads.
	 */
	protected void dbLoadApplicationPartition(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(cache.isLoaded(dbGetType(), 0)) {
					if(!recurse) {
						if(m_applicationPartitions == null) {
							m_applicationPartitions = new LinkedHashSet<IApplicationPartition>();
						}
						return;
					} else {
						m_applicationPartitions = null;
					}
				}
				List<String> dbLoadAttributesApplicationPartition = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName"
				});
				PreparedStatement query = accessor.getPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbLoadApplicationPartition");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbLoadApplicationPartition", accessor.createSelectIdsFromJoin("SYS2_ApplicationPartition", "ID", null, "REF2_ApplicationPartitionToEcuPartitionMapping_applicationPartition", "ID", "ApplicationPartitionToEcuPartitionMapping_ApplicationPartition_ID", dbLoadAttributesApplicationPartition.toArray(new String[dbLoadAttributesApplicationPartition.size()])));
					}
					List<Pair<Long, IApplicationPartition>> referencedIds = new ArrayList<Pair<Long, IApplicationPartition>>();
					ApplicationPartition.dbClassLoadApplicationPartition(m_tresosDB, query, dbLoadAttributesApplicationPartition, recurse, referencedIds);
					boolean isDbClassLoadApplicationPartitionToEcuPartitionMapping = false;
					for(Pair<Long, IApplicationPartition> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// A referring mapping that is not cached triggers one full load of all
						// mappings, at most once per pass, and is then looked up again. A pair
						// whose mapping is still missing is skipped.
						IApplicationPartitionToEcuPartitionMapping other = (IApplicationPartitionToEcuPartitionMapping)cache.getEntity(dbGetType(), id);
						if((other == null) && !isDbClassLoadApplicationPartitionToEcuPartitionMapping) {
							dbClassLoadApplicationPartitionToEcuPartitionMapping(m_tresosDB, false);
							isDbClassLoadApplicationPartitionToEcuPartitionMapping = true;
							other = (IApplicationPartitionToEcuPartitionMapping)cache.getEntity(dbGetType(), id);
						}
						if(other != null) {
							if(((ApplicationPartitionToEcuPartitionMapping)other).m_applicationPartitions == null) {
								((ApplicationPartitionToEcuPartitionMapping)other).m_applicationPartitions = new LinkedHashSet<IApplicationPartition>();
							}
							((ApplicationPartitionToEcuPartitionMapping)other).m_applicationPartitions.add((IApplicationPartition)referencedId.getLast());
							((ApplicationPartitionToEcuPartitionMapping)other).m_dbIsSetApplicationPartitions.add((IApplicationPartition)referencedId.getLast());
						}
					}
					// The slot is marked loaded only after every pair is applied. After a failed
					// query the flag stays unset, so the next access queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A mapping that is not stored never queries and always ends with an empty set in place of
		// null.
		if(m_applicationPartitions == null) {
			m_applicationPartitions = new LinkedHashSet<IApplicationPartition>();
		}
	}
	
	/**
	 * Writes a link row for each partition that has none recorded yet. It throws if any partition
	 * is not stored, and gives a stored mapping an empty set when none was loaded.
	 */
	protected void dbSaveApplicationPartition(int ref)
			throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_applicationPartitions != null) {
				for(IApplicationPartition o : m_applicationPartitions) {
					dbSetApplicationPartition(o, ref);
				}
			} else {
				m_applicationPartitions = new LinkedHashSet<IApplicationPartition>();
			}
		}
	}
	
	protected void setEcuPartition_(IEcuPartition ecuPartition) {
		setEcuPartition(ecuPartition);
	}
	
	protected EcuPartition getEcuPartition_() {
		dbLoadEcuPartition(false);
		checkEcuPartition();
		return (EcuPartition)m_ecuPartition;
	}
	
	/**
	 * Setting the same partition again does nothing. Otherwise the old column value is cleared and
	 * the new id written, so switching from P1 to P2 first writes NULL and clears the written
	 * flag, then writes P2's id and sets the flag again. Passing null only clears the column.
	 */
	@Override
	public void setEcuPartition(IEcuPartition ecuPartition)
			throws TresosDBException {
		dbLoadEcuPartition(false);
		if(m_ecuPartition == ecuPartition)
			return;
		checkSetEcuPartition(ecuPartition);
		if(m_ecuPartition != null) {
			dbUnsetEcuPartition(m_ecuPartition);
		}
		m_ecuPartition = ecuPartition;
		if(m_ecuPartition != null) {
			dbSetEcuPartition(m_ecuPartition);
		}
	}
	
	private void checkSetEcuPartition(IEcuPartition ecuPartition)
			throws TresosDBException {
		if(ecuPartition == null)
			return;
		if((dbGetTresosDB() != null && ecuPartition.dbGetTresosDB() != null) && dbGetTresosDB() != ecuPartition.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllEcuPartition()
			throws TresosDBException {
		setEcuPartition(null);
	}
	
	@Override
	public IEcuPartition getEcuPartition()
			throws TresosDBException {
		dbLoadEcuPartition(false);
		checkEcuPartition();
		return m_ecuPartition;
	}
	
	/**
	 * Throws the invalid-query exception when no ECU partition is referenced, instead of returning
	 * null.
	 */
	@Override
	public IEcuPartition getValidEcuPartition()
			throws TresosDBException {
		if(!isEcuPartitionValid()) {
			throw newInvalidQueryException("EcuPartition");
		}
		return getEcuPartition();
	}
	
	@Override
	public boolean isEcuPartitionValid()
			throws TresosDBException {
		dbLoadEcuPartition(false);
		checkEcuPartition();
		return m_ecuPartition != null;
	}
	
	@Override
	public boolean isEcuPartitionOptional() {
		return true;
	}
	
	/**
	 * A referenced partition that is no longer stored is cleared through setEcuPartition(null),
	 * which also writes NULL into the column.
	 */
	private void checkEcuPartition()
			throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_ecuPartition != null && !m_ecuPartition.dbIsPersistent()) {
				setEcuPartition(null);
			}
		}
	}
	
	private void dbSetEcuPartition(IEcuPartition ecuPartition)
			throws TresosDBException {
		dbSetEcuPartition(ecuPartition, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the foreign-key column is known to hold the current partition's id. It is set by
	 * a successful write or by dbLoadEcuPartition, and cleared by dbUnsetEcuPartition.
	 */
	private boolean m_dbIsSetEcuPartition = false;
	
	/**
	 * Writes the partition id into this mapping's own row rather than a link table. It throws
	 * CODE_STATE for a partition that is not stored, and does nothing when the flag says the
	 * column is already written.
	 */
	private void dbSetEcuPartition(IEcuPartition ecuPartition, int ref)
			throws TresosDBException {
		if(!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			if(!ecuPartition.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ApplicationPartitionToEcuPartitionMapping", "ecuPartition", getNearestIdentifiableAsPath(), "IEcuPartition"));
			}
			if(m_dbIsSetEcuPartition) {
				return;
			}
			long otherId = ecuPartition.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbSetEcuPartition");
			try {
				if(query == null) {
					query = accessor.createPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbSetEcuPartition", accessor.createUpdateRow("SYS2_ApplicationPartitionToEcuPartitionMapping", "ID", null, new String[] {
							"ApplicationPartitionToEcuPartitionMapping_EcuPartition_ID"
					}));
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetEcuPartition = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Shares the prepared statement name and SQL with dbSetEcuPartition; binding NULL as parameter
	 * 1 clears the column. The flag is cleared even when nothing was written.
	 */
	private void dbUnsetEcuPartition(IEcuPartition ecuPartition) {
		if(dbIsPersistent() && (m_dbIsSetEcuPartition)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbSetEcuPartition");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbSetEcuPartition", accessor.createUpdateRow("SYS2_ApplicationPartitionToEcuPartitionMapping", "ID", null, new String[] {
								"ApplicationPartitionToEcuPartitionMapping_EcuPartition_ID"
						}));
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
		m_dbIsSetEcuPartition = false;
	}
	
	/**
	 * Uses cache slot 1. The join reads every ECU partition through the foreign-key column of this
	 * table, with execInUserMode added to its attributes. m_ecuPartition is nulled first, so a
	 * mapping whose column is empty ends with no partition. Each matched cached mapping gets its
	 * partition and is marked as written.
	 */
	protected void dbLoadEcuPartition(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
				List<String> dbLoadAttributesEcuPartition = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"execInUserMode"
				});
				PreparedStatement query = accessor.getPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbLoadEcuPartition");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbLoadEcuPartition", accessor.createSelectIdsFromJoin("SYS2_EcuPartition", "ID", null, "SYS2_ApplicationPartitionToEcuPartitionMapping", "ID", "ApplicationPartitionToEcuPartitionMapping_EcuPartition_ID", dbLoadAttributesEcuPartition.toArray(new String[dbLoadAttributesEcuPartition.size()])));
					}
					List<Pair<Long, IEcuPartition>> referencedIds = new ArrayList<Pair<Long, IEcuPartition>>();
					EcuPartition.dbClassLoadEcuPartition(m_tresosDB, query, dbLoadAttributesEcuPartition, recurse, referencedIds);
					m_ecuPartition = null;
					boolean isDbClassLoadApplicationPartitionToEcuPartitionMapping = false;
					for(Pair<Long, IEcuPartition> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IApplicationPartitionToEcuPartitionMapping other = (IApplicationPartitionToEcuPartitionMapping)cache.getEntity(dbGetType(), id);
						if((other == null) && !isDbClassLoadApplicationPartitionToEcuPartitionMapping) {
							dbClassLoadApplicationPartitionToEcuPartitionMapping(m_tresosDB, false);
							isDbClassLoadApplicationPartitionToEcuPartitionMapping = true;
							other = (IApplicationPartitionToEcuPartitionMapping)cache.getEntity(dbGetType(), id);
						}
						if(other instanceof ApplicationPartitionToEcuPartitionMapping) {
							((ApplicationPartitionToEcuPartitionMapping)other).m_ecuPartition = (IEcuPartition)referencedId.getLast();
							((ApplicationPartitionToEcuPartitionMapping)other).m_dbIsSetEcuPartition = true;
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
	 * Only a stored mapping that has a partition writes; when the flag is set this returns without
	 * SQL.
	 */
	protected void dbSaveEcuPartition(int ref)
			throws TresosDBException {
		if(dbIsPersistent() && (m_ecuPartition != null)) {
			dbSetEcuPartition(m_ecuPartition, ref);
		}
	}
	
	protected void setSystemMapping_(ISystemMapping systemMapping) {
		setSystemMapping(systemMapping);
	}
	
	protected SystemMapping getSystemMapping_() {
		dbLoadSystemMapping(false);
		return (SystemMapping)m_systemMapping;
	}
	
	/**
	 * Setting the same parent again does nothing; otherwise the parent is validated and then
	 * attached.
	 */
	@Override
	public void setSystemMapping(ISystemMapping systemMapping)
			throws TresosDBException {
		dbLoadSystemMapping(false);
		if(m_systemMapping == systemMapping)
			return;
		checkSetSystemMapping(systemMapping);
		nonRecursiveSetSystemMapping(systemMapping);
	}
	
	/**
	 * The old parent drops this mapping through its non-recursive remove, so it does not call back
	 * here. Passing null clears the field before dbUnsetSystemMapping, so the nested dbDelete
	 * finds the parent already gone and completes the deletion, after which the database link is
	 * dropped. A new parent adds this mapping, and this mapping adopts the parent's database.
	 */
	public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping)
			throws TresosDBException {
		dbLoadSystemMapping(false);
		if(m_systemMapping == systemMapping)
			return;
		ISystemMapping old = m_systemMapping;
		if(old instanceof SystemMapping) {
			((SystemMapping)old).nonRecursiveRemoveApplicationPartitionToEcuPartitionMapping(this);
		}
		if(systemMapping == null) {
			m_systemMapping = null;
			dbUnsetSystemMapping(old);
			dbSetTresosDB(null);
		}
		m_systemMapping = systemMapping;
		if(m_systemMapping != null) {
			if(m_systemMapping instanceof SystemMapping) {
				((SystemMapping)m_systemMapping).nonRecursiveAddApplicationPartitionToEcuPartitionMapping(this);
			}
			dbSetTresosDB(m_systemMapping.dbGetTresosDB());
			dbSetSystemMapping(m_systemMapping);
		}
	}
	
	/**
	 * A mapping that is already in a database but has no parent is treated as a root and cannot
	 * get one. The parent must also be in the same database when both have one. A null parent
	 * passes both checks.
	 */
	private void checkSetSystemMapping(ISystemMapping systemMapping)
			throws TresosDBException {
		if(systemMapping == null)
			return;
		if(dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if((dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null) && dbGetTresosDB() != systemMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllSystemMapping()
			throws TresosDBException {
		setSystemMapping(null);
	}
	
	@Override
	public ISystemMapping getSystemMapping()
			throws TresosDBException {
		dbLoadSystemMapping(false);
		return m_systemMapping;
	}
	
	@Override
	public ISystemMapping getValidSystemMapping()
			throws TresosDBException {
		if(!isSystemMappingValid()) {
			throw newInvalidQueryException("SystemMapping");
		}
		return getSystemMapping();
	}
	
	/**
	 * Goes through getSystemMapping, so asking for validity can trigger the parent load.
	 */
	@Override
	public boolean isSystemMappingValid()
			throws TresosDBException {
		return getSystemMapping() != null;
	}
	
	@Override
	public boolean isSystemMappingOptional() {
		return true;
	}
	
	private void dbSetSystemMapping(ISystemMapping systemMapping)
			throws TresosDBException {
		dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
	}
	
	/**
	 * Writes nothing. The parent is read through a SystemMapping column of this table, and this
	 * class never writes that column.
	 */
	private void dbSetSystemMapping(ISystemMapping systemMapping, int ref)
			throws TresosDBException {
		/* nothing to write for the parent relation here */
	}
	
	/**
	 * Clearing the parent deletes this entity from the database, and with it its reference rows
	 * and its cache entry.
	 */
	private void dbUnsetSystemMapping(ISystemMapping systemMapping) {
		/* delete this element from db => automatically removes all relations */
		dbDelete();
	}
	
	/**
	 * Uses cache slot 2. The join reads each parent through the SystemMapping column of this table
	 * and sets m_systemMapping on every matching cached mapping. This one's own field is reset
	 * first, so no matching row leaves it null. The short-name cache is cleared once the slot is
	 * marked loaded.
	 */
	protected void dbLoadSystemMapping(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
				List<String> dbLoadAttributesSystemMapping = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName"
				});
				PreparedStatement query = accessor.getPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbLoadSystemMapping");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ApplicationPartitionToEcuPartitionMapping_dbLoadSystemMapping", accessor.createSelectIdsFromJoin("SYS2_SystemMapping", "ID", null, "SYS2_ApplicationPartitionToEcuPartitionMapping", "ID", "SystemMapping_ApplicationPartitionToEcuPartitionMapping_ID", dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
					}
					List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
					SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);
					m_systemMapping = null;
					boolean isDbClassLoadApplicationPartitionToEcuPartitionMapping = false;
					for(Pair<Long, ISystemMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IApplicationPartitionToEcuPartitionMapping other = (IApplicationPartitionToEcuPartitionMapping)cache.getEntity(dbGetType(), id);
						if((other == null) && !isDbClassLoadApplicationPartitionToEcuPartitionMapping) {
							dbClassLoadApplicationPartitionToEcuPartitionMapping(m_tresosDB, false);
							isDbClassLoadApplicationPartitionToEcuPartitionMapping = true;
							other = (IApplicationPartitionToEcuPartitionMapping)cache.getEntity(dbGetType(), id);
						}
						if(other instanceof ApplicationPartitionToEcuPartitionMapping) {
							((ApplicationPartitionToEcuPartitionMapping)other).m_systemMapping = (ISystemMapping)referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Since dbSetSystemMapping writes nothing, this call has no effect on the database.
	 */
	protected void dbSaveSystemMapping(int ref)
			throws TresosDBException {
		if(dbIsPersistent() && (m_systemMapping != null)) {
			dbSetSystemMapping(m_systemMapping, ref);
		}
	}
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			ISystem.class,
			ISystemMapping.class
		} );
	}
	
	/**
	 * Only the SystemMapping can be the parent here, and reading it can trigger the parent load.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getSystemMapping();
		if(parent != null) {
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
		return new ApplicationPartitionToEcuPartitionMapping();
	}
	
	/**
	 * Returns null for any entity passed in.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	/**
	 * This entity has no children; every child query below throws CODE_INVALID_TYPE for any name,
	 * because each switch has only a default branch.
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
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Built on the first call and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"applicationPartition",
				"ecuPartition"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Lists the application partitions first and then the ECU partition if one is set; the calls
	 * can trigger loads. The cast through a raw Collection bypasses the generic check, and no
	 * element is checked here.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>)(Collection)getApplicationPartitions());
		if(getEcuPartition() != null) {
			results.add((IClassEntity)getEcuPartition());
		}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
			case "applicationPartition":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getApplicationPartitions());
				break;
			case "ecuPartition":
				if(getEcuPartition() != null) {
					results.add((IClassEntity)getEcuPartition());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			case "applicationPartition":
				return false;
			case "ecuPartition":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			case "applicationPartition":
				return true;
			case "ecuPartition":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			case "applicationPartition":
				return false;
			case "ecuPartition":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * For "ecuPartition" the given entity replaces any current partition, because the reference
	 * holds a single value. A ref of the wrong type throws CODE_INVALID_TYPE.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			case "applicationPartition":
				if((ref instanceof IApplicationPartition)) {
					addApplicationPartition((IApplicationPartition)ref);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationPartition.class.getSimpleName());
				}
				break;
			case "ecuPartition":
				if((ref instanceof IEcuPartition)) {
					setEcuPartition((IEcuPartition)ref);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuPartition.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * For "ecuPartition" the current partition is cleared whichever IEcuPartition is passed; only
	 * the type of the ref is checked.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "applicationPartition":
				if((ref instanceof IApplicationPartition)) {
					removeApplicationPartition((IApplicationPartition)ref);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationPartition.class.getSimpleName());
				}
				break;
			case "ecuPartition":
				if((ref instanceof IEcuPartition)) {
					setEcuPartition(null);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuPartition.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			case "applicationPartition":
				return false;
			case "ecuPartition":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Like the reference name list, built on the first call and then shared.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "applicationPartition":
				return IApplicationPartition.class;
			case "ecuPartition":
				return IEcuPartition.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"category",
				"uuid",
				"shortName"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * An invalid attribute gives an empty list, and an unknown name throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "category":
				if(isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			case "uuid":
				if(isUuidValid()) {
					results.add(getUuid());
				}
				break;
			case "shortName":
				if(isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Values come in the order category, uuid, shortName, and invalid ones are skipped, so
	 * positions shift. For example, with category invalid the result is [uuid, shortName].
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if(isCategoryValid()) {
			results.add(getCategory());
		}
		if(isUuidValid()) {
			results.add(getUuid());
		}
		if(isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}
	
	/**
	 * The value is cast to String, so a value of any other type throws ClassCastException.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The value argument is ignored; the named attribute is simply marked invalid.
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
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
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
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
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
	
	/**
	 * Only an AbstractVerifier checks the entity, first through the supertype and then through its
	 * mapping-specific method. A null verifier or a verifier of another type adds a status entry
	 * instead, and only when a status object is given.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyApplicationPartitionToEcuPartitionMapping(this, status);
		} else if(verifier == null) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ApplicationPartitionToEcuPartitionMapping"));
			}
		} else {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ApplicationPartitionToEcuPartitionMapping"));
			}
		}
	}
	
	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name, so every
	 * instance of this class shares the same definitions.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ApplicationPartitionToEcuPartitionMapping");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ApplicationPartitionToEcuPartitionMapping", attributeName);
	}
	
	/**
	 * Runs only when the name really changes: a null old name or unequal text. Outside dbLoad, a
	 * parent that is not a SystemMapping throws. With a SystemMapping parent, the parent rename
	 * and the field update both run while holding the parent's monitor. During dbLoad, or with no
	 * parent, only the field is set; for example, renaming "A" to "A" does nothing.
	 */
	@Override
	public void setShortName(String shortName)
			throws TresosDBException {
		if(m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
			if(!m_dbLoop) {
				IEntity parent = getSystemMapping();
				if(parent != null) {
					if(!(parent instanceof SystemMapping)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SystemMapping.class.getSimpleName());
					}
					synchronized(parent) {
						((SystemMapping)parent).renameApplicationPartitionToEcuPartitionMapping(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			super.setShortName(shortName);
		}
	}
}
