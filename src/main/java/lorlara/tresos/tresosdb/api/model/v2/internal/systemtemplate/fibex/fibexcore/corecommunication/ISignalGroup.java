/*
 * Maps a signal group of the system model onto the SYS2_ISignalGroup table and keeps its fields in
 * memory and its database rows in step. It holds three plain attributes (category, uuid,
 * shortName), a parent ARPackage, and four associations. A SystemSignalGroup and a
 * DataTransformation are each stored as an id column of the group's own row. ISignals are stored
 * as rows of the REF2_ISignalGroup_iSignal link table, and owned TransformationISignalProps
 * children keep a column that points back to the group. Associations load lazily and for the whole
 * class: the first access runs one join query, fills the field on every cached group the rows
 * name, and marks the association loaded in the shared PersistentEntityCache. Setters change
 * memory first and then write the matching row; dbSave inserts or updates the group's own row
 * inside a transaction, and dbDelete detaches everything before it removes that row.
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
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
 * The persistence state comes from m_tresosDB and m_dbId. A negative m_dbId means the group has no
 * row: dbLoad refuses such a group, dbSave inserts a new row for it, and dbDelete sets m_dbId back
 * to -1. The model* methods at the end expose the same data by string name, for generic traversal
 * of the model tree and its references.
 */
public class ISignalGroup extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IISignalGroup, IConstants, IModelElementNames {

	/** Constructs an instance with deferred initialization. */
	protected ISignalGroup() {
		// Initialize with a unique random value
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructs an instance of type ISignalGroup
	 *
	 * @param shortName
	 */
	public ISignalGroup(String shortName) {
		// The short name is checked with Assert.assertNotEmpty before it is stored. The
		// no-argument constructor, which newInstance uses, skips this check and leaves shortName
		// unset.
		Assert.assertNotEmpty("shortName", shortName);
		// A new group has no parent package yet, so the overridden setShortName finds no ARPackage
		// and goes straight to the superclass without a rename.
		setShortName(shortName);
		// Initialize with a unique random value
		setUuid(UUID.randomUUID().toString());
	}

	// Type specific implementation of getClassType()
	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface type. dbGetType below returns this implementation class
		// instead, and every cache lookup and loaded-flag in this file is keyed on dbGetType.
		return IISignalGroup.class;
	}

	/**	Type specific dbGetType() implementation. */
	@Override
	public Class<?> dbGetType() {
		return ISignalGroup.class;
	}

	@Deprecated
	public ISignalGroup(TresosDB tresosDB, long id) {
		// The database and the id are bound before dbLoad runs, because dbLoad throws when either
		// one is unset. Calling dbLoad with no result set makes it run its own single-row query
		// for this id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public ISignalGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes from the row that the caller's result set is currently on, instead
		// of querying again. The attributes list gives the column order, and dbLoad expects the ID
		// in column 1.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged stops the same database from being pushed
		// through the child tree again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		//	Propagate the database to the child elements
		super.dbSetTresosDB(tresosDB);
		// Only the owned TransformationISignalProps children follow the database; references such
		// as ISignals and the system signal group are left as they are. The children field can
		// still be null here if they were never loaded.
		if (m_transformationISignalPropss != null) {
			for (ITransformationISignalProps child : m_transformationISignalPropss) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	public static LinkedHashSet<IISignalGroup> dbClassLoadISignalGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The select-all statement is cached on the accessor under a fixed name. It is built only
		// on the first call, and later calls reuse it.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ISignalGroup_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ISignalGroup_selectIds", accessor.createSelectIds("SYS2_ISignalGroup", "ID", null, null));
		}
		// With null attributes, each group that is not yet cached builds itself through the
		// id-only constructor, which costs one extra query per group.
		return dbClassLoadISignalGroup(tresosDB, selectIds, null, recurse);
	}

	public static IISignalGroup dbClassLoadISignalGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A new statement is created on every call rather than looked up in the accessor first.
		// Its single parameter is the row id.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"ISignalGroup_selectClassById",
				accessor.createSelectRowById("SYS2_ISignalGroup", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failure to bind the id is queued on the database, not thrown. The caller gets
			// null, which is the same result as for an id that has no row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IISignalGroup> loadedClasses = dbClassLoadISignalGroup(tresosDB, selectClassById, null, recurse);
		// The query selects by id, so the set holds at most one group. An empty set or a null set
		// yields null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next():null;
	}

	public static LinkedHashSet<IISignalGroup> dbClassLoadISignalGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadISignalGroup(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IISignalGroup> dbClassLoadISignalGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IISignalGroup>> referingIds) {
		// The results keep the order of the query. dbClassLoadCreateClassISignalGroup returns the
		// cached instance for an id it has already seen, so a repeated id adds nothing new to the
		// set.
		LinkedHashSet<IISignalGroup> classes = new LinkedHashSet<IISignalGroup>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// All reads hold the accessor's lock. This way the result set and the shared entity
			// cache are never used by two threads at once through these methods.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A query failure is queued as FAILED_SELECT and yields an empty set. Callers
					// can tell this apart from a table with no rows only by the queued error.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referring ids are wanted, the last column of each row, at index
				// getColumnCount(), is read as the id of the row that refers to the entity. With
				// five columns, that is column 5. The value -1 marks the column as unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IISignalGroup o = dbClassLoadCreateClassISignalGroup(tresosDB, result, attributes);
					// A row whose id could not be read gives null and is skipped; the loop goes on
					// with the next row.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// Each pair links a referring id to the loaded entity. One entity can
						// appear in several pairs when several rows refer to it.
						referingIds.add(new Pair<Long, IISignalGroup>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced associations are loaded only after the lock block has ended and the
			// result set is closed. dbLoadReferenced runs its own further queries through the same
			// accessor.
			if (recurse) {
				for (IISignalGroup o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IISignalGroup> dbClassLoadIdentifiableISignalGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableISignalGroup(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IISignalGroup> dbClassLoadIdentifiableISignalGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IISignalGroup>> referingIds) {
		// Same flow as the set variant, but the result is keyed by short name. If two rows share a
		// short name, the later row replaces the earlier one in the map, while both stay in the
		// entity cache.
		LinkedHashMap<String, IISignalGroup> classes = new LinkedHashMap<String, IISignalGroup>();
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
				if (result == null) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IISignalGroup o = dbClassLoadCreateClassISignalGroup(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IISignalGroup>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IISignalGroup o: classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IISignalGroup dbClassLoadCreateClassISignalGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			IISignalGroup o;
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// If the id is already cached, that instance is returned, so every load path shares
			// one object per row. The id is always read from column 1.
			o = (IISignalGroup) accessor.getPersistentEntityCache().getEntity(ISignalGroup.class, id);
			if (o == null) {
				// Null attributes means the row holds only the id, so the constructor queries the
				// attributes itself. Otherwise the constructor reads them from the current row.
				if (attributes == null) {
					o = new ISignalGroup(tresosDB, id);
				} else {
					o = new ISignalGroup(tresosDB, id, result, attributes);
				}
				// The new instance is cached before it is returned, so later rows or joins with
				// the same id reuse it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing two nulls makes dbLoad run its own query for this group's row.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the id and the database must be set, and a missing one is thrown as an exception.
		// Query failures further down are queued instead and reported as false.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A missing result set or a missing attribute list each trigger the method's own
			// query. A caller therefore cannot supply one of them without the other.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ISignalGroup_selectClassSingleAttributes");
				// The statement selects these three columns by id, in this order. attributes is
				// then built from the same array, so the index lookups below match the query.
				String[] attrs = new String[] {
						"category",
						"uuid",
						"shortName",
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ISignalGroup_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_ISignalGroup", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null) {
						return false;
					}
					// When there is no row for this id, the method returns false and leaves the
					// fields unchanged.
					if (!result.next()) {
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
				// m_dbLoop stays true while the setters run. During that time setShortName skips
				// the rename in the parent, and dbSave returns at once. The finally block resets
				// the flag even when reading fails.
				m_dbLoop = true;
				// The column index is the attribute's position in the list plus 2, because JDBC
				// columns start at 1 and column 1 holds the ID. With the default list, category is
				// column 2, uuid column 3 and shortName column 4. An attribute missing from the
				// list gives indexOf -1, which points at column 1.
				int idx = attributes.indexOf("category") + 2;
				// When the metadata reports the column type as Types.NULL, the attribute is marked
				// invalid rather than set to a value.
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
				// A result set supplied by the caller is left open, because the caller is still
				// stepping through its rows.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Drops whatever custom attributes the group held, so nothing from before the reload
			// is kept.
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads every association of the group. Each load touches a different field and runs at
		// most once per database because of the loaded-flags in the cache.
		dbLoadSystemSignalGroup(false);
		dbLoadISignal(false);
		dbLoadARPackage(false);
		dbLoadComBasedSignalGroupTransformation(false);
		dbLoadTransformationISignalProps(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for a group that was never stored or is detached. Saving a new group needs
		// the dbSave overload that takes a database.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns at once while dbLoad is filling the fields, so setters called during a load do
		// not write back the values just read.
		if (m_dbLoop) {
			return;
		}
		// A group that already has a row in one database cannot be saved into another. A group
		// that is not yet stored may still switch databases.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH. A value of 0, or any value outside
		// those bits, is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When a database is passed for an entity that is already stored, only refs == DB_SAVE_ASSOCIATIONS has any
		// effect; every other value returns without writing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		// From here on, tresosDB is the target. A given database is adopted as the group's own;
		// when none is given, the current one is used.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// The group cannot be stored unless its parent package belongs to the same target
		// database; a parent with no database fails as well.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction that is already open belongs to the caller, and this method neither
		// commits nor rolls it back. Otherwise the method opens its own transaction for its
		// writes.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// This branch only rewrites the association rows of a group that is already stored.
			// The group's own row is left untouched.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// refs == DB_SAVE_ASSOCIATIONS needs an existing row and throws for an unsaved entity.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSystemSignalGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveISignal(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveComBasedSignalGroupTransformation(DB_SAVE_ASSOCIATIONS);
				dbSaveTransformationISignalProps(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Insert path: the three attributes are bound as parameters 1 to 3, in the
					// column order given here. Invalid attributes are stored as SQL NULL.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ISignalGroup_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("ISignalGroup_insertSingleAttributes", accessor.createInsertRow("SYS2_ISignalGroup", null, new String[] {
									"category",
									"uuid",
									"shortName",
							}));
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(1, getCategory());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(2, getUuid());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						// Any result other than exactly one inserted row is queued as an error and
						// the method returns. The finally block then rolls back a transaction that
						// this call began.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The new row id is read right after the insert. The association writes
						// below need it, because every row they write points at this group.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// The group is cached before its children are saved. Loads triggered while
					// saving then find this instance instead of building a second one for the same
					// id.
					accessor.getPersistentEntityCache().addEntity(this);
					// Owned children are saved first with DB_SAVE_ENTITY, so each unsaved child
					// gets its row and its pointer back to this group. The association pass below
					// then finds them stored.
					dbSaveTransformationISignalProps(DB_SAVE_ENTITY);
					// Associations are written only when refs has the association bit, as
					// DB_SAVE_BOTH does. With DB_SAVE_ENTITY alone, the references stay in memory
					// until a later save with DB_SAVE_ASSOCIATIONS.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSystemSignalGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveISignal(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveComBasedSignalGroupTransformation(DB_SAVE_ASSOCIATIONS);
						dbSaveTransformationISignalProps(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path for an existing row: only the three attributes are rewritten,
					// with parameter 4 as the row id. Associations are not touched on this path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ISignalGroup_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("ISignalGroup_updateSingleAttributes", accessor.createUpdateRow("SYS2_ISignalGroup", "ID", null, new String[] {
									"category",
									"uuid",
									"shortName",
							}));
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(2, getUuid());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(4, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SYS2_ISignalGroup"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only a transaction that was opened here. The finally block then finds no
			// open transaction and does nothing.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// After an early return or an exception, a transaction opened by this call is still
			// open and is rolled back here. A failed insert therefore leaves no partial row.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A group without a row has nothing to delete, and it keeps all its references in memory.
		if (!dbIsPersistent()) {
			return;
		}

		// Remove references:
		unsetAllTransformationISignalProps();
		unsetAllSystemSignalGroup();
		unsetAllISignal();
		unsetAllComBasedSignalGroupTransformation();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the group's own row, which the statement below
		// deletes by ID.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ISignalGroup_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ISignalGroup_removeSingleAttributes", accessor.deleteRowById("SYS2_ISignalGroup", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is queued, not thrown. The detach from cache and database below
				// still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After the delete, the group leaves the cache and drops its database link. m_dbId of -1
		// is the value dbLoad and dbSave treat as having no row, so the group can later be saved
		// again as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	// Type specific implementation of dbGetFactory()
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * The single reference stored in the ISignalGroup_SystemSignalGroup_ID column of this group's
	 * row. It is null both when unset and before the first load.
	 */
	private ISystemSignalGroup m_systemSignalGroup = null;
	/**
	 * Null until dbLoadISignal runs, or after unsetAllISignal clears it. The public methods load
	 * first, so they never see null. The links themselves live in REF2_ISignalGroup_iSignal.
	 */
	private LinkedHashSet<IISignal> m_iSignals = null;
	/**
	 * The parent package. It decides what modelGetParent returns and whether setShortName renames
	 * the group within a package.
	 */
	private IARPackage m_aRPackage = null;
	/**
	 * The single reference stored in the ISignalGroup_ComBasedSignalGroupTransformation_ID column
	 * of this group's row.
	 */
	private IDataTransformation m_comBasedSignalGroupTransformation = null;
	/**
	 * The owned children. Each child's row holds this group's id in
	 * TransformationISignalProps_ISignalGroup_ID.
	 */
	private LinkedHashSet<ITransformationISignalProps> m_transformationISignalPropss = null;

	protected void setSystemSignalGroup_(ISystemSignalGroup systemSignalGroup) {
		setSystemSignalGroup(systemSignalGroup);
	}

	/**
	 * Runs the same load and dangling check as the public getter, but casts the result to the
	 * implementation class.
	 */
	protected SystemSignalGroup getSystemSignalGroup_() {
		dbLoadSystemSignalGroup(false);
		checkSystemSignalGroup();
		return (SystemSignalGroup)m_systemSignalGroup;
	}

	@Override
	public void setSystemSignalGroup(ISystemSignalGroup systemSignalGroup) throws TresosDBException {
		// Loads the stored value first, so the identity check compares against the database state
		// and not against a null that was never loaded.
		dbLoadSystemSignalGroup(false);
		if (m_systemSignalGroup == systemSignalGroup) {
			return;
		}
		// The database check runs before anything changes, so a rejected value leaves both memory
		// and the row untouched.
		checkSetSystemSignalGroup(systemSignalGroup);
		if (m_systemSignalGroup != null) {
			// The old column value is cleared before the new one is written. Replacing A with B
			// runs one update to NULL and then one update to B's id.
			dbUnsetSystemSignalGroup(m_systemSignalGroup);
		}
		m_systemSignalGroup = systemSignalGroup;
		if (m_systemSignalGroup != null) {
			dbSetSystemSignalGroup(m_systemSignalGroup);
		}
	}

	private void checkSetSystemSignalGroup(ISystemSignalGroup systemSignalGroup) throws TresosDBException {
		if (systemSignalGroup == null) {
			return;
		}
		// Refuses only when both sides belong to databases and those databases differ. A target
		// with no database passes here, but dbSetSystemSignalGroup throws if this group is stored
		// and the target is not.
		if (dbGetTresosDB() != null && systemSignalGroup.dbGetTresosDB() != null && dbGetTresosDB() != systemSignalGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSystemSignalGroup() throws TresosDBException {
		setSystemSignalGroup(null);
	}

	@Override
	public ISystemSignalGroup getSystemSignalGroup() throws TresosDBException {
		dbLoadSystemSignalGroup(false);
		// The dangling check can itself write to the database, so this getter may clear the
		// reference when the target's row is gone.
		checkSystemSignalGroup();
		return m_systemSignalGroup;
	}

	@Override
	public ISystemSignalGroup getValidSystemSignalGroup() throws TresosDBException {
		// Throws instead of returning null, so callers get either a present reference or an
		// exception.
		if (!isSystemSignalGroupValid()) {
			throw newInvalidQueryException("SystemSignalGroup");
		}
		return getSystemSignalGroup();
	}

	@Override
	public boolean isSystemSignalGroupValid() throws TresosDBException {
		dbLoadSystemSignalGroup(false);
		checkSystemSignalGroup();
		return m_systemSignalGroup != null;
	}

	@Override
	public boolean isSystemSignalGroupOptional() {
		// Reports the reference as mandatory to the model layer, although the setter and the
		// getter both accept null.
		return false;
	}

	private void checkSystemSignalGroup() throws TresosDBException {
		// Applies only to a stored group. A target that is no longer stored is dropped through the
		// setter, which also writes NULL into the column.
		if (dbIsPersistent() && m_systemSignalGroup != null && !(m_systemSignalGroup.dbIsPersistent())) {
			// Remove dangling entity
			setSystemSignalGroup(null);
		}
	}

	private void dbSetSystemSignalGroup(ISystemSignalGroup systemSignalGroup) throws TresosDBException {
		dbSetSystemSignalGroup(systemSignalGroup, DB_SAVE_BOTH);
	}

	/**
	 * True when the column is known to hold the current reference's id, either written here or
	 * read by dbLoadSystemSignalGroup. It stops repeated updates and tells
	 * dbUnsetSystemSignalGroup whether a NULL write is needed.
	 */
	private boolean m_dbIsSetSystemSignalGroup = false;

	private void dbSetSystemSignalGroup(ISystemSignalGroup systemSignalGroup, int ref) throws TresosDBException {
		// A group that is not stored writes nothing now. dbSave later writes the column through
		// dbSaveSystemSignalGroup.
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// With this setter, we are not able to create a new child element
			if (!systemSignalGroup.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY ("ISignalGroup", "systemSignalGroup", getNearestIdentifiableAsPath(), "ISystemSignalGroup"));
			}
			// This check comes after the target test, so a stored group still refuses an unstored
			// target even when the flag is already set.
			if (m_dbIsSetSystemSignalGroup) {
				return;
			}
			long otherId = systemSignalGroup.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("ISignalGroup_dbSetSystemSignalGroup");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ISignalGroup_dbSetSystemSignalGroup", accessor.createUpdateRow("SYS2_ISignalGroup", "ID", null, new String[] {
							"ISignalGroup_SystemSignalGroup_ID",
					}));
				}
				// Parameter 1 is the new column value and parameter 2 is the row id, which is the
				// layout of createUpdateRow in every update of this file.
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				// The flag is set only after the update ran without error, so a failed write is
				// tried again on the next save.
				m_dbIsSetSystemSignalGroup = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetSystemSignalGroup(ISystemSignalGroup systemSignalGroup) {
		if (dbIsPersistent() && m_dbIsSetSystemSignalGroup) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ISignalGroup_dbSetSystemSignalGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ISignalGroup_dbSetSystemSignalGroup", accessor.createUpdateRow("SYS2_ISignalGroup", "ID", null, new String[] {
							"ISignalGroup_SystemSignalGroup_ID",
						}));
					}
					// Writes SQL NULL using the same cached update statement that sets the
					// reference.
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
		// The flag is reset even when nothing was written, so a later set on a stored group always
		// writes the column.
		m_dbIsSetSystemSignalGroup = false;
	}

	@SuppressWarnings("nls")
	protected void dbLoadSystemSignalGroup(boolean recurse) {
		// A group that is not stored has no rows to join with, and it keeps its value in memory.
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Slot 0 of this type's loaded-flags covers systemSignalGroup for all groups. Once it
			// is set, a non-recursive call does nothing; recurse true forces a reload.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			List<String> dbLoadAttributesSystemSignalGroup = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
			});
			PreparedStatement query = accessor.getPreparedStatement("ISignalGroup_dbLoadSystemSignalGroup");
			try {
				if (query == null) {
					// Joins SYS2_SystemSignalGroup to SYS2_ISignalGroup over
					// ISignalGroup_SystemSignalGroup_ID. One query returns every group's target,
					// with the referring group's id in the last column.
					query = accessor.createPreparedStatement("ISignalGroup_dbLoadSystemSignalGroup", accessor.createSelectIdsFromJoin("SYS2_SystemSignalGroup", "ID", null, "SYS2_ISignalGroup", "ID", "ISignalGroup_SystemSignalGroup_ID", dbLoadAttributesSystemSignalGroup.toArray(new String[dbLoadAttributesSystemSignalGroup.size()])));
				}
				List<Pair<Long, ISystemSignalGroup>> referencedIds = new ArrayList<Pair<Long, ISystemSignalGroup>>();
				SystemSignalGroup.dbClassLoadSystemSignalGroup(m_tresosDB, query, dbLoadAttributesSystemSignalGroup, recurse, referencedIds);
				// This group's field is reset first, so it ends up null after the reload when no
				// row refers from it.
				m_systemSignalGroup = null;
				boolean isDbClassLoadISignalGroup = false;
				for (Pair<Long, ISystemSignalGroup> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					IISignalGroup other = (IISignalGroup) cache.getEntity(dbGetType(), id);
					// A referring group that is not yet cached triggers one load of all groups, at
					// most once per pass because of the flag. An id still missing after that load
					// is skipped.
					if (other == null && !isDbClassLoadISignalGroup) {
						dbClassLoadISignalGroup(m_tresosDB, false);
						isDbClassLoadISignalGroup = true;
						other = (IISignalGroup) cache.getEntity(dbGetType(), id);
					}
					// The fields of the other cached groups are filled directly, so after this
					// single call no group of this database needs its own query for this
					// association.
					if (other instanceof ISignalGroup) {
						((ISignalGroup)other).m_systemSignalGroup = referencedId.getLast();
						((ISignalGroup)other).m_dbIsSetSystemSignalGroup = true;
					}
				}
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	protected void dbSaveSystemSignalGroup(int ref) throws TresosDBException {
		// Nothing is written when the group is not stored or the reference is unset; a null
		// reference is not written as NULL here.
		if (!dbIsPersistent() || m_systemSignalGroup == null) {
			return;
		}
		dbSetSystemSignalGroup(m_systemSignalGroup, ref);
	}

	protected void setISignals_(Set<IISignal> iSignals) {
		// Replaces the whole set. Each current signal is removed, which deletes its link row,
		// before each new one is added. A signal present in both sets is therefore unlinked and
		// then linked again.
		Set<? extends IISignal> entities = getISignals();
		if (entities != null) {
			// Iterates over a copy, because removeISignal changes the underlying set during the
			// loop.
			for (IISignal entity : new ArrayList<IISignal>(entities)) {
				removeISignal(entity);
			}
		}
		if (iSignals != null) {
			for (IISignal entity : iSignals) {
				addISignal(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<ISignal> getISignals_() {
		// Returns the live set cast to the implementation type, not a read-only view. Changes made
		// through it write nothing to the database.
		dbLoadISignal(false);
		checkISignal();
		Object result = m_iSignals;
		return (LinkedHashSet<ISignal>)result;
	}

	@Override
	public void addISignal(IISignal iSignal) throws TresosDBException {
		// Null is refused. A signal already in the set is ignored, so adding the same signal twice
		// writes only one link row.
		Assert.assertNotNull("iSignal", iSignal);
		dbLoadISignal(false);
		if (m_iSignals.contains(iSignal)) {
			return;
		}
		checkAddISignal(iSignal);
		// The set in memory changes before the write. If the link insert fails, the signal stays
		// in the set and the error is queued.
		m_iSignals.add(iSignal);
		dbSetISignal(iSignal);
	}

	private void checkAddISignal(IISignal iSignal) throws TresosDBException {
		if (dbGetTresosDB() != null && iSignal.dbGetTresosDB() != null && dbGetTresosDB() != iSignal.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	@Override
	public void removeISignal(IISignal iSignal) throws TresosDBException {
		Assert.assertNotNull("iSignal", iSignal);
		dbLoadISignal(false);
		if (!m_iSignals.contains(iSignal)) {
			return;
		}
		// Removes the signal from memory, then deletes its link row if that row is recorded as
		// existing.
		m_iSignals.remove(iSignal);
		dbUnsetISignal(iSignal);
	}

	protected void unsetAllISignal() throws TresosDBException {
		// The field becomes null rather than empty. The next dbLoadISignal gives an empty set
		// without a query, because the class-wide loaded flag stays set. The delete removes every
		// link row of this group by ID, whatever memory held.
		Set<? extends IISignal> iSignals = m_iSignals;
		m_iSignals = null;
		dbUnsetISignal(iSignals);
	}

	@Override
	public Set<? extends IISignal> getISignals() throws TresosDBException {
		dbLoadISignal(false);
		checkISignal();
		// The caller gets a read-only view of the live set, so later changes to the group show
		// through it.
		return Collections.unmodifiableSet(m_iSignals);
	}

	private void checkISignal() throws TresosDBException {
		// Dangling signals are collected in a separate set, because elements cannot be removed
		// from m_iSignals while it is being iterated.
		if (dbIsPersistent()) {
			// Search for dangling entities
			Set<IISignal> dangling = null;
			for (IISignal iSignal : m_iSignals) {
				if (!iSignal.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IISignal>();
					}
					dangling.add(iSignal);
				}
			}
			if (dangling != null) {
				m_iSignals.removeAll(dangling);
				// One statement deletes this group's link rows through an exclusion select against
				// SYS2_ISignal, instead of one delete per dangling signal.
				dbUnsetISignals_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isISignalOptional() {
		return true;
	}

	private void dbSetISignal(IISignal iSignal) throws TresosDBException {
		dbSetISignal(iSignal, DB_SAVE_BOTH);
	}

	/**
	 * The signals whose link row is known to exist. A recorded signal is not inserted again, and
	 * only recorded signals get a delete in dbUnsetISignal.
	 */
	private HashSet<IISignal> m_dbIsSetISignals = new HashSet<IISignal>(4);

	private void dbSetISignal(IISignal iSignal, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// A link row needs the target's id, so an unstored signal is refused with an exception
			// rather than a queued error.
			if (!iSignal.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY ("ISignalGroup", "iSignal", getNearestIdentifiableAsPath(), "IISignal"));
			}
			if (m_dbIsSetISignals.contains(iSignal)) {
				return;
			}
			long otherId = iSignal.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("ISignalGroup_dbSetISignal");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ISignalGroup_dbSetISignal", accessor.createInsertRow("REF2_ISignalGroup_iSignal", null, new String[] {
							"ID",
							"ISignalGroup_ISignal_ID",
					}));
				}
				// In the link row, ID holds this group's id and ISignalGroup_ISignal_ID holds the
				// signal's id; there is one row per pair.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				m_dbIsSetISignals.add(iSignal);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetISignal(IISignal iSignal) {
		// A delete runs only when both ends are stored and the row is recorded. The record is
		// cleared in every case.
		if (dbIsPersistent() && iSignal.dbIsPersistent() && m_dbIsSetISignals.contains(iSignal)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ISignalGroup_dbUnSetISignal");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ISignalGroup_dbUnSetISignal", accessor.deleteRowById2("REF2_ISignalGroup_iSignal", "ID", "ISignalGroup_ISignal_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, iSignal.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetISignals.remove(iSignal);
	}

	private void dbUnsetISignals_Dangling(Set<IISignal> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ISignalGroup_dbUnSetISignals_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ISignalGroup_dbUnSetISignals_Dangling", accessor.deleteRowByExclusionSelect("REF2_ISignalGroup_iSignal", "ID", "ISignalGroup_ISignal_ID", "SYS2_ISignal", "ID"));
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
		// The dangling signals are forgotten even when this group is not stored.
		m_dbIsSetISignals.removeAll(dangling);
	}

	private void dbUnsetISignal(Set<? extends IISignal> iSignals) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ISignalGroup_dbUnSetAllISignal");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ISignalGroup_dbUnSetAllISignal", accessor.deleteRowById("REF2_ISignalGroup_iSignal", "ID"));
					}
					// Deletes every link row of this group in one statement. The given set only
					// decides which records are forgotten afterwards.
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (iSignals != null) {
			for  (IISignal iSignal : iSignals) {
				m_dbIsSetISignals.remove(iSignal);
			}
		}
	}

	@SuppressWarnings("nls")
	protected void dbLoadISignal(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 1 holds the loaded flag for ISignals. When it is set, a plain call only
				// makes sure the set is not null; recurse clears this group's set and reloads.
				// Other groups' sets are not cleared: they take in the reloaded links again, and
				// the LinkedHashSet keeps them free of duplicates.
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_iSignals == null) {
							m_iSignals = new LinkedHashSet<IISignal>();
						}
						return;
					}
					m_iSignals = null;
				}
				// These six names are passed as the column order for reading each joined signal
				// row.
				List<String> dbLoadAttributesISignal = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"length",
					"dataTypePolicy",
					"ISignalType",
				});

				PreparedStatement query = accessor.getPreparedStatement("ISignalGroup_dbLoadISignal");
				try {
					if (query == null) {
						// Joins SYS2_ISignal with the link table, so each row is one pair of
						// signal and group. A signal shared by two groups comes back twice, once
						// per group id.
						query = accessor.createPreparedStatement("ISignalGroup_dbLoadISignal", accessor.createSelectIdsFromJoin("SYS2_ISignal", "ID", null, "REF2_ISignalGroup_iSignal", "ID", "ISignalGroup_ISignal_ID", dbLoadAttributesISignal.toArray(new String[dbLoadAttributesISignal.size()])));
					}
					List<Pair<Long, IISignal>> referencedIds = new ArrayList<Pair<Long, IISignal>>();
					ISignal.dbClassLoadISignal(m_tresosDB, query, dbLoadAttributesISignal, recurse, referencedIds);
					boolean isDbClassLoadISignalGroup = false;
					for (Pair<Long, IISignal> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IISignalGroup other = (IISignalGroup) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadISignalGroup) {
							dbClassLoadISignalGroup(m_tresosDB, false);
							isDbClassLoadISignalGroup = true;
							other = (IISignalGroup) cache.getEntity(dbGetType(), id);
						}
						// Both the set and its record of existing link rows are filled, so a later
						// add of the same signal writes nothing.
						if (other != null) {
							if (((ISignalGroup)other).m_iSignals == null) {
								((ISignalGroup)other).m_iSignals = new LinkedHashSet<IISignal>();
							}
							((ISignalGroup)other).m_iSignals.add(referencedId.getLast());
							((ISignalGroup)other).m_dbIsSetISignals.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Makes sure the set is never null on return, even for an unstored group or after a failed
		// query. addISignal and removeISignal rely on this.
		if (m_iSignals == null) {
			m_iSignals = new LinkedHashSet<IISignal>();
		}
	}

	protected void dbSaveISignal(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Writes a link row for each signal not yet recorded; recorded signals are skipped.
			if (m_iSignals != null) {
				for(IISignal o : m_iSignals) {
					dbSetISignal(o, ref);
				}
			} else {
				// A null set becomes an empty one, so callers can use the field directly after a
				// save.
				m_iSignals = new LinkedHashSet<IISignal>();
			}
		}
	}

	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	/**
	 * Unlike the other reference getters, this one runs no dangling check; it only loads and
	 * casts.
	 */
	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}

	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		// Loads the stored parent first, so setting the same package again does nothing.
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return;
		}
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Updates both sides of the parent link: the group leaves the old package's list, joins the
	 * new one and takes the new package's database. The package side is changed through
	 * ARPackage's non-recursive methods.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return;
		}
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage) {
			((ARPackage) old).nonRecursiveRemoveISignalGroup(this);
		}
		// Setting null removes the group from the database: dbUnsetARPackage runs dbDelete, and
		// then the group is detached from any database. m_aRPackage is cleared before dbDelete, so
		// the nested unsetAllARPackage sees no parent and returns at once.
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		// This line is also reached for null, where it only keeps the field null.
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddISignalGroup(this);
			}
			// A group moved into a stored package takes that package's database, and dbSetTresosDB
			// passes it on to the group's owned children.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) {
			return;
		}
		// A stored group with no parent is a root, and a root cannot be moved under a package.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	@Override
	public IARPackage getValidARPackage() throws TresosDBException {
		if (!isARPackageValid()) {
			throw newInvalidQueryException("ARPackage");
		}
		return getARPackage();
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException {
		// Valid means a parent is present. The check goes through getARPackage, so the lazy load
		// runs first.
		return getARPackage() != null;
	}

	@Override
	public boolean isARPackageOptional() {
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	// Intentionally empty
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}

	private void dbUnsetARPackage(IARPackage aRPackage) {
		// Losing its parent package deletes this group's row and all of its links through
		// dbDelete.
		dbDelete();
	}

	@SuppressWarnings("nls")
	protected void dbLoadARPackage(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Slot 2 holds the loaded flag for the parent package.
			if (!recurse && cache.isLoaded(dbGetType(), 2)) {
				return;
			}
			List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
			});
			PreparedStatement query = accessor.getPreparedStatement("ISignalGroup_dbLoadARPackage");
			try {
				if (query == null) {
					// Joins CMN2_ARPackage to this group's table over the
					// ARPackage_ISignalGroup_ID column, which gives every group's parent package
					// in one query.
					query = accessor.createPreparedStatement("ISignalGroup_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_ISignalGroup", "ID", "ARPackage_ISignalGroup_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
				}
				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
				m_aRPackage = null;
				boolean isDbClassLoadISignalGroup = false;
				for (Pair<Long, IARPackage> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					IISignalGroup other = (IISignalGroup) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadISignalGroup) {
						dbClassLoadISignalGroup(m_tresosDB, false);
						isDbClassLoadISignalGroup = true;
						other = (IISignalGroup) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ISignalGroup) {
						((ISignalGroup)other).m_aRPackage = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 2);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_aRPackage == null) {
			return;
		}
		dbSetARPackage(m_aRPackage, ref);
	}

	protected void setComBasedSignalGroupTransformation_(IDataTransformation comBasedSignalGroupTransformation) {
		setComBasedSignalGroupTransformation(comBasedSignalGroupTransformation);
	}

	protected DataTransformation getComBasedSignalGroupTransformation_() {
		dbLoadComBasedSignalGroupTransformation(false);
		checkComBasedSignalGroupTransformation();
		return (DataTransformation)m_comBasedSignalGroupTransformation;
	}

	@Override
	public void setComBasedSignalGroupTransformation(IDataTransformation comBasedSignalGroupTransformation) throws TresosDBException {
		// Same flow as setSystemSignalGroup, using the
		// ISignalGroup_ComBasedSignalGroupTransformation_ID column: load, identity check, database
		// check, NULL write, then the new id.
		dbLoadComBasedSignalGroupTransformation(false);
		if (m_comBasedSignalGroupTransformation == comBasedSignalGroupTransformation) {
			return;
		}
		checkSetComBasedSignalGroupTransformation(comBasedSignalGroupTransformation);
		if (m_comBasedSignalGroupTransformation != null) {
			dbUnsetComBasedSignalGroupTransformation(m_comBasedSignalGroupTransformation);
		}
		m_comBasedSignalGroupTransformation = comBasedSignalGroupTransformation;
		if (m_comBasedSignalGroupTransformation != null) {
			dbSetComBasedSignalGroupTransformation(m_comBasedSignalGroupTransformation);
		}
	}

	private void checkSetComBasedSignalGroupTransformation(IDataTransformation comBasedSignalGroupTransformation) throws TresosDBException {
		if (comBasedSignalGroupTransformation == null) {
			return;
		}
		if (dbGetTresosDB() != null && comBasedSignalGroupTransformation.dbGetTresosDB() != null && dbGetTresosDB() != comBasedSignalGroupTransformation.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllComBasedSignalGroupTransformation() throws TresosDBException {
		setComBasedSignalGroupTransformation(null);
	}

	@Override
	public IDataTransformation getComBasedSignalGroupTransformation() throws TresosDBException {
		dbLoadComBasedSignalGroupTransformation(false);
		checkComBasedSignalGroupTransformation();
		return m_comBasedSignalGroupTransformation;
	}

	@Override
	public IDataTransformation getValidComBasedSignalGroupTransformation() throws TresosDBException {
		if (!isComBasedSignalGroupTransformationValid()) {
			throw newInvalidQueryException("ComBasedSignalGroupTransformation");
		}
		return getComBasedSignalGroupTransformation();
	}

	@Override
	public boolean isComBasedSignalGroupTransformationValid() throws TresosDBException {
		dbLoadComBasedSignalGroupTransformation(false);
		checkComBasedSignalGroupTransformation();
		return m_comBasedSignalGroupTransformation != null;
	}

	@Override
	public boolean isComBasedSignalGroupTransformationOptional() {
		return true;
	}

	private void checkComBasedSignalGroupTransformation() throws TresosDBException {
		// For a stored group, a transformation that is no longer stored is cleared through the
		// setter, which also writes NULL into the column.
		if (dbIsPersistent() && m_comBasedSignalGroupTransformation != null && !(m_comBasedSignalGroupTransformation.dbIsPersistent())) {
			// Remove dangling entity
			setComBasedSignalGroupTransformation(null);
		}
	}

	private void dbSetComBasedSignalGroupTransformation(IDataTransformation comBasedSignalGroupTransformation) throws TresosDBException {
		dbSetComBasedSignalGroupTransformation(comBasedSignalGroupTransformation, DB_SAVE_BOTH);
	}

	/**
	 * Same meaning as m_dbIsSetSystemSignalGroup, but for the transformation column.
	 */
	private boolean m_dbIsSetComBasedSignalGroupTransformation = false;

	private void dbSetComBasedSignalGroupTransformation(IDataTransformation comBasedSignalGroupTransformation, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// With this setter, we are not able to create a new child element
			if (!comBasedSignalGroupTransformation.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY ("ISignalGroup", "comBasedSignalGroupTransformation", getNearestIdentifiableAsPath(), "IDataTransformation"));
			}
			if (m_dbIsSetComBasedSignalGroupTransformation) {
				return;
			}
			long otherId = comBasedSignalGroupTransformation.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("ISignalGroup_dbSetComBasedSignalGroupTransformation");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ISignalGroup_dbSetComBasedSignalGroupTransformation", accessor.createUpdateRow("SYS2_ISignalGroup", "ID", null, new String[] {
							"ISignalGroup_ComBasedSignalGroupTransformation_ID",
					}));
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetComBasedSignalGroupTransformation = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetComBasedSignalGroupTransformation(IDataTransformation comBasedSignalGroupTransformation) {
		if (dbIsPersistent() && m_dbIsSetComBasedSignalGroupTransformation) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ISignalGroup_dbSetComBasedSignalGroupTransformation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ISignalGroup_dbSetComBasedSignalGroupTransformation", accessor.createUpdateRow("SYS2_ISignalGroup", "ID", null, new String[] {
							"ISignalGroup_ComBasedSignalGroupTransformation_ID",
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
		m_dbIsSetComBasedSignalGroupTransformation = false;
	}

	@SuppressWarnings("nls")
	protected void dbLoadComBasedSignalGroupTransformation(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Slot 3 holds this association's loaded flag.
			if (!recurse && cache.isLoaded(dbGetType(), 3)) {
				return;
			}
			// Adds the two columns specific to DataTransformation after the three shared ones, in
			// the order DataTransformation.dbClassLoadDataTransformation receives them.
			List<String> dbLoadAttributesComBasedSignalGroupTransformation = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"executeDespiteDataUnavailability",
					"dataTransformationKind",
			});
			PreparedStatement query = accessor.getPreparedStatement("ISignalGroup_dbLoadComBasedSignalGroupTransformation");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ISignalGroup_dbLoadComBasedSignalGroupTransformation", accessor.createSelectIdsFromJoin("SYS2_DataTransformation", "ID", null, "SYS2_ISignalGroup", "ID", "ISignalGroup_ComBasedSignalGroupTransformation_ID", dbLoadAttributesComBasedSignalGroupTransformation.toArray(new String[dbLoadAttributesComBasedSignalGroupTransformation.size()])));
				}
				List<Pair<Long, IDataTransformation>> referencedIds = new ArrayList<Pair<Long, IDataTransformation>>();
				DataTransformation.dbClassLoadDataTransformation(m_tresosDB, query, dbLoadAttributesComBasedSignalGroupTransformation, recurse, referencedIds);
				// This group's field is reset first, so a group that is no longer referenced ends
				// up with null.
				m_comBasedSignalGroupTransformation = null;
				boolean isDbClassLoadISignalGroup = false;
				for (Pair<Long, IDataTransformation> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					IISignalGroup other = (IISignalGroup) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadISignalGroup) {
						dbClassLoadISignalGroup(m_tresosDB, false);
						isDbClassLoadISignalGroup = true;
						other = (IISignalGroup) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ISignalGroup) {
						((ISignalGroup)other).m_comBasedSignalGroupTransformation = referencedId.getLast();
						((ISignalGroup)other).m_dbIsSetComBasedSignalGroupTransformation = true;
					}
				}
				cache.setLoaded(dbGetType(), 3);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	protected void dbSaveComBasedSignalGroupTransformation(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_comBasedSignalGroupTransformation == null) {
			return;
		}
		dbSetComBasedSignalGroupTransformation(m_comBasedSignalGroupTransformation, ref);
	}

	protected void setTransformationISignalPropss_(Set<ITransformationISignalProps> transformationISignalPropss) {
		// Replaces all children. Each current child is removed, which clears its pointer back to
		// the group and its column, before the new ones are added.
		Set<? extends ITransformationISignalProps> entities = getTransformationISignalPropss();
		if (entities != null) {
			for (ITransformationISignalProps entity : new ArrayList<ITransformationISignalProps>(entities)) {
				removeTransformationISignalProps(entity);
			}
		}
		if (transformationISignalPropss != null) {
			for (ITransformationISignalProps entity : transformationISignalPropss) {
				addTransformationISignalProps(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<AbstractTransformationISignalProps> getTransformationISignalPropss_() {
		// Children have no dangling check, and the live set is returned cast to the abstract type.
		dbLoadTransformationISignalProps(false);
		Object result = m_transformationISignalPropss;
		return (LinkedHashSet<AbstractTransformationISignalProps>)result;
	}

	@Override
	public void addTransformationISignalProps(ITransformationISignalProps transformationISignalProps) throws TresosDBException {
		Assert.assertNotNull("transformationISignalProps", transformationISignalProps);
		dbLoadTransformationISignalProps(false);
		// A child that is already held is ignored.
		if (m_transformationISignalPropss.contains(transformationISignalProps)) {
			return;
		}
		// The child's own non-recursive setter links it to this group. This method does not add to
		// m_transformationISignalPropss itself; only nonRecursiveAddTransformationISignalProps
		// does that.
		checkAddTransformationISignalProps(transformationISignalProps);
		((AbstractTransformationISignalProps)transformationISignalProps).nonRecursiveSetISignalGroup(this);
	}

	public void nonRecursiveAddTransformationISignalProps(ITransformationISignalProps transformationISignalProps) throws TresosDBException {
		dbLoadTransformationISignalProps(false);
		// Adds the child in memory, then saves or links its row. A child that is not yet stored is
		// saved here when this group is stored.
		m_transformationISignalPropss.add(transformationISignalProps);
		dbSetTransformationISignalProps(transformationISignalProps);
		clearShortNameCache();
	}

	private void checkAddTransformationISignalProps(ITransformationISignalProps transformationISignalProps) throws TresosDBException {
		if (transformationISignalProps == null) {
			return;
		}
		// A stored child without a parent is a root entity and cannot be adopted.
		IClassEntity parent = ((IClassEntity)transformationISignalProps).modelGetParent();
		if (transformationISignalProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && transformationISignalProps.dbGetTresosDB() != null && dbGetTresosDB() != transformationISignalProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (transformationISignalProps instanceof IIdentifiableClassEntity)
		{
			// Only identifiable children go through the short-name check; other children are added
			// without it.
			checkAddNewShortNameChild((IIdentifiableClassEntity)transformationISignalProps);
		}
	}

	@Override
	public void removeTransformationISignalProps(ITransformationISignalProps transformationISignalProps) throws TresosDBException {
		Assert.assertNotNull("transformationISignalProps", transformationISignalProps);
		dbLoadTransformationISignalProps(false);
		if (m_transformationISignalPropss.contains(transformationISignalProps)) {
			m_transformationISignalPropss.remove(transformationISignalProps);
			// Clears the child's side of the link as well.
			// nonRecursiveRemoveTransformationISignalProps does the same steps without touching
			// the child.
			transformationISignalProps.setISignalGroup(null);
			dbUnsetTransformationISignalProps(transformationISignalProps);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveTransformationISignalProps(ITransformationISignalProps transformationISignalProps) throws TresosDBException {
		Assert.assertNotNull("transformationISignalProps", transformationISignalProps);
		dbLoadTransformationISignalProps(false);
		if (m_transformationISignalPropss.contains(transformationISignalProps)) {
			m_transformationISignalPropss.remove(transformationISignalProps);
			dbUnsetTransformationISignalProps(transformationISignalProps);
			clearShortNameCache();
		}
	}

	protected void unsetAllTransformationISignalProps() throws TresosDBException {
		dbLoadTransformationISignalProps(false);
		if (m_transformationISignalPropss == null)
		{
			return;
		}
		// Iterates over a copy, because setISignalGroup(null) on a child may change the set during
		// the loop. The set is cleared afterwards in any case.
		for (ITransformationISignalProps transformationISignalProps : new ArrayList<ITransformationISignalProps>(m_transformationISignalPropss)) {
			transformationISignalProps.setISignalGroup(null);
			dbUnsetTransformationISignalProps(transformationISignalProps);
		}
		m_transformationISignalPropss.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends ITransformationISignalProps> getTransformationISignalPropss() throws TresosDBException {
		dbLoadTransformationISignalProps(false);
		return Collections.unmodifiableSet(m_transformationISignalPropss);
	}

	@Override
	public boolean isTransformationISignalPropsOptional() {
		return true;
	}

	private void dbSetTransformationISignalProps(ITransformationISignalProps transformationISignalProps) throws TresosDBException {
		dbSetTransformationISignalProps(transformationISignalProps, DB_SAVE_BOTH);
	}

	private HashSet<ITransformationISignalProps> m_dbIsSetTransformationISignalPropss = new HashSet<ITransformationISignalProps>(4);

	private void dbSetTransformationISignalProps(ITransformationISignalProps transformationISignalProps, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Unlike references, a child that is not yet stored is saved here into this group's
			// database, so adding a new child to a stored group creates its row. A stored child is
			// saved again only for DB_SAVE_ASSOCIATIONS, so that its own links get written.
			if (!transformationISignalProps.dbIsPersistent()) {
				((IPersistentEntity)transformationISignalProps).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)transformationISignalProps).dbSave(m_tresosDB, ref);
			}
			// The pointer back to the group is written once per child, but the saves above still
			// run on every call.
			if (m_dbIsSetTransformationISignalPropss.contains(transformationISignalProps)) {
				return;
			}
			long otherId = transformationISignalProps.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("ISignalGroup_dbSetTransformationISignalProps");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ISignalGroup_dbSetTransformationISignalProps", accessor.createUpdateRow("SYS2_TransformationISignalProps", "ID", null, new String[] {
							"TransformationISignalProps_ISignalGroup_ID",
					}));
				}
				// The column lives in the child's table: parameter 1 is this group's id, and
				// parameter 2 selects the child's row.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				m_dbIsSetTransformationISignalPropss.add(transformationISignalProps);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetTransformationISignalProps(ITransformationISignalProps transformationISignalProps) {
		if (dbIsPersistent() && transformationISignalProps.dbIsPersistent() && m_dbIsSetTransformationISignalPropss.contains(transformationISignalProps)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = transformationISignalProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ISignalGroup_dbSetTransformationISignalProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ISignalGroup_dbSetTransformationISignalProps", accessor.createUpdateRow("SYS2_TransformationISignalProps", "ID", null, new String[] {
							"TransformationISignalProps_ISignalGroup_ID",
						}));
					}
					// Writes NULL into the child's pointer back to the group and leaves the
					// child's row in place.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTransformationISignalPropss.remove(transformationISignalProps);
	}

	@SuppressWarnings("nls")
	protected void dbLoadTransformationISignalProps(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 4 holds the children's loaded flag. recurse resets only this group's set
				// before reloading.
				if (cache.isLoaded(dbGetType(), 4)) {
					if (!recurse) {
						if (m_transformationISignalPropss == null) {
							m_transformationISignalPropss = new LinkedHashSet<ITransformationISignalProps>();
						}
						return;
					}
					m_transformationISignalPropss = null;
				}
				// The attributes read for each child by the abstract loader, in this column order.
				List<String> dbLoadAttributesTransformationISignalProps = Arrays.asList(new String[] {
					"csErrorReaction",
					"dataLength",
					"maxDataLength",
					"minDataLength",
					"sourceId",
					"interfaceVersion",
					"messageType",
					"sessionHandlingSR",
					"sizeOfArrayLengthFields",
					"sizeOfStructLengthFields",
					"sizeOfUnionLengthFields",
					"implementsSOMEIPStringHandling",
					"isDynamicLengthFieldSize",
					"implementsLegacyStringSerialization",
					"sizeOfStringLengthFields",
				});
				PreparedStatement query = accessor.getPreparedStatement("ISignalGroup_dbLoadTransformationISignalProps");
				try {
					if (query == null) {
						// Selects child rows directly from SYS2_TransformationISignalProps rather
						// than through a link table, because each child row holds its group's id
						// in TransformationISignalProps_ISignalGroup_ID. The
						// TransformationISignalProps_Type column is passed as well.
						query = accessor.createPreparedStatement("ISignalGroup_dbLoadTransformationISignalProps", accessor.createSelectRow("SYS2_TransformationISignalProps", "ID", "TransformationISignalProps_Type", "TransformationISignalProps_ISignalGroup_ID", dbLoadAttributesTransformationISignalProps.toArray(new String[dbLoadAttributesTransformationISignalProps.size()])));
					}
					List<Pair<Long, ITransformationISignalProps>> referencedIds = new ArrayList<Pair<Long, ITransformationISignalProps>>();
					AbstractTransformationISignalProps.dbClassLoadAbstractTransformationISignalProps(m_tresosDB, query, dbLoadAttributesTransformationISignalProps, recurse, referencedIds);
					boolean isDbClassLoadISignalGroup = false;
					for (Pair<Long, ITransformationISignalProps> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IISignalGroup other = (IISignalGroup) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadISignalGroup) {
							dbClassLoadISignalGroup(m_tresosDB, false);
							isDbClassLoadISignalGroup = true;
							other = (IISignalGroup) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ISignalGroup) {
							if (((ISignalGroup)other).m_transformationISignalPropss == null) {
								((ISignalGroup)other).m_transformationISignalPropss = new LinkedHashSet<ITransformationISignalProps>();
							}
							((ISignalGroup)other).m_transformationISignalPropss.add(referencedId.getLast());
							((ISignalGroup)other).m_dbIsSetTransformationISignalPropss.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The final null check runs under this group's own lock, so every caller gets a non-null
		// set, even for a group that is not stored.
		synchronized (this){
			if (m_transformationISignalPropss == null) {
				m_transformationISignalPropss = new LinkedHashSet<ITransformationISignalProps>();
			}
		}
	}

	protected void dbSaveTransformationISignalProps(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Each child is saved or linked again with the given ref. DB_SAVE_ENTITY, as sent by
			// dbSave, creates missing child rows; DB_SAVE_ASSOCIATIONS saves every child again so
			// its links are written.
			if (m_transformationISignalPropss != null) {
				for(ITransformationISignalProps o : m_transformationISignalPropss) {
					dbSetTransformationISignalProps(o, ref);
				}
			} else {
				m_transformationISignalPropss = new LinkedHashSet<ITransformationISignalProps>();
			}
		}
	}
	// *****************************************************************************************
	// IClassEntity
	// ***************************************************************************************** 

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Names both the package and the AUTOSAR root as allowed parent types, while
		// modelGetParent below only ever returns the package.
		return Arrays.asList(IARPackage.class,
				IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// The parent is taken from the package reference, which is loaded on first use. Null means
		// a root group or a detached one.
		parent = (IClassEntity) getARPackage();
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
		// Builds an empty group with only a random uuid and no short name, for generic model code
		// to fill in.
		return new ISignalGroup();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof ITransformationISignalProps) {
			// Only a child whose parent is this group gets the role name; any other entity yields
			// null.
			if (entity.modelGetParent() == this) {
				return "transformationISignalProps";
			}
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Built once and shared by all instances as a read-only list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {"transformationISignalProps"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Collects the children through the internal getter, so the lazy load runs first.
		results.addAll(getTransformationISignalPropss_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// transformationISignalProps is the only known child role, and any other name throws.
		switch (name) {
		case "transformationISignalProps":
			results.addAll(getTransformationISignalPropss_());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "transformationISignalProps":
			if (!(child instanceof ITransformationISignalProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransformationISignalProps.class.getSimpleName()); //$NON-NLS-1$
			}
			// Delegates to the typed add, which applies its duplicate, root, database and
			// short-name checks.
			addTransformationISignalProps((ITransformationISignalProps) child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "transformationISignalProps":
			if (!(child instanceof ITransformationISignalProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransformationISignalProps.class.getSimpleName()); //$NON-NLS-1$
			}
			removeTransformationISignalProps((ITransformationISignalProps) child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Children form a many-valued, unordered role that is not splittable.
		switch (name) {
		case "transformationISignalProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "transformationISignalProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "transformationISignalProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "transformationISignalProps":
			return ITransformationISignalProps.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// The parent package is left out of the reference names, because it counts as the
			// parent and not as a reference.
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"systemSignalGroup",
				"iSignal",
				"comBasedSignalGroupTransformation",
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Single references appear only when they are set. The order of the result is the system
		// signal group, then the signals in set order, then the transformation.
		if (getSystemSignalGroup() != null) {
			results.add((IClassEntity) getSystemSignalGroup());
		}
		// The double cast through a raw Collection changes the element type of the set; each
		// signal must also be an IClassEntity at run time.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getISignals());
		if (getComBasedSignalGroupTransformation() != null) {
			results.add((IClassEntity) getComBasedSignalGroupTransformation());
		}
		return results;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "systemSignalGroup":
			if (getSystemSignalGroup() != null) {
				results.add((IClassEntity) getSystemSignalGroup());
			}
			break;
		case "iSignal":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getISignals());
			break;
		case "comBasedSignalGroupTransformation":
			if (getComBasedSignalGroupTransformation() != null) {
				results.add((IClassEntity) getComBasedSignalGroupTransformation());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "systemSignalGroup":
			return false;
		case "iSignal":
			return false;
		case "comBasedSignalGroupTransformation":
			// The transformation is the only reference reported as splittable.
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "systemSignalGroup":
			return true;
		case "iSignal":
			return true;
		case "comBasedSignalGroupTransformation":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "systemSignalGroup":
			return false;
		case "iSignal":
			return false;
		case "comBasedSignalGroupTransformation":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "systemSignalGroup":
			if (!(ref instanceof ISystemSignalGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignalGroup.class.getSimpleName()); //$NON-NLS-1$
			}
			setSystemSignalGroup((ISystemSignalGroup) ref);
			break;
		case "iSignal":
			if (!(ref instanceof IISignal)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName()); //$NON-NLS-1$
			}
			addISignal((IISignal) ref);
			break;
		case "comBasedSignalGroupTransformation":
			if (!(ref instanceof IDataTransformation)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataTransformation.class.getSimpleName()); //$NON-NLS-1$
			}
			setComBasedSignalGroupTransformation((IDataTransformation) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "systemSignalGroup":
			if (!(ref instanceof ISystemSignalGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignalGroup.class.getSimpleName()); //$NON-NLS-1$
			}
			// Removing a single reference clears it whatever ref was passed; only the type of ref
			// is checked.
			setSystemSignalGroup(null);
			break;
		case "iSignal":
			if (!(ref instanceof IISignal)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName()); //$NON-NLS-1$
			}
			removeISignal((IISignal) ref);
			break;
		case "comBasedSignalGroupTransformation":
			if (!(ref instanceof IDataTransformation)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataTransformation.class.getSimpleName()); //$NON-NLS-1$
			}
			setComBasedSignalGroupTransformation(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "systemSignalGroup":
			return true;
		case "iSignal":
			return false;
		case "comBasedSignalGroupTransformation":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "systemSignalGroup":
			return ISystemSignalGroup.class;
		case "iSignal":
			return IISignal.class;
		case "comBasedSignalGroupTransformation":
			return IDataTransformation.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// The attribute names, in the same order as the columns that dbLoad and dbSave read
			// and write.
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"category",
				"uuid",
				"shortName",
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns an empty list for an invalid attribute and a one-element list otherwise.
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Returns values only, without names, and skips invalid ones, so positions shift. With
		// category invalid, the list is [uuid, shortName].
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
			// Values are cast to String, so any other type raises a ClassCastException.
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is not used. Removing marks the attribute invalid, which dbSave then
		// stores as SQL NULL.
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type. The inherited checks run first, then the
		// group's own checks, then each child's when recursive is true.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyISignalGroup(this, status);
			if (recursive) {
				for (ITransformationISignalProps child : getTransformationISignalPropss_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// With no verifier, or with a verifier of another kind, nothing is checked; a status
			// entry is added when a status object is given.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalGroup")); // $NON-NLS-1$
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalGroup")); // $NON-NLS-1$
			}
		}
	}
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name ISignalGroup.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "ISignalGroup");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "ISignalGroup", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// The same string, or null on both sides, returns early. This also keeps a reload from
		// renaming the group within its parent.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
		{
			return;
		}
		// During dbLoad the value comes from the database, so it is set directly, without a rename
		// in the parent package.
		if (!m_dbLoop) {
			IEntity parent = (IEntity)getARPackage();
			if (parent != null) {
				if (!(parent instanceof ARPackage)) {
					// A parent that is not the ARPackage implementation is refused, because the
					// rename goes through ARPackage.
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName()); //$NON-NLS-1$
				}
				// Under the parent's lock, the package is told of the rename before the field
				// changes. No other rename that takes the same package lock can run between these
				// two steps.
				synchronized(parent) {
					((ARPackage)parent).renameISignalGroup(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
}
