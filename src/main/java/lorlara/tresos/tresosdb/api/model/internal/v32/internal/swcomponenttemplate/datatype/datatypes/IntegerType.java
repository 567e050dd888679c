/*
 * Maps an integer data type entity onto rows of the SWC_Datatype table and exposes it through a
 * generic, name-driven model API. The static loaders run a select and turn each row into an
 * instance by reflection, reusing entities already held in the accessor's persistent entity cache,
 * and can then load referenced entities. dbLoad, dbSave and dbDelete read, insert or update, and
 * remove the row holding shortName, category and uuid; a negative m_dbId marks an entity that is
 * not persistent. The model methods describe three single-valued containment children and three
 * string attributes, with no association references, and they throw TresosDBException for unknown
 * names.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IARLimit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IIntegerType;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Instance state such as m_tresosDB, m_dbId, m_dbLoop and m_customAttributes is inherited and not
 * declared here. A row belongs to this class when its Datatype_Type column holds
 * DB_DISCRIMINATOR_VALUE, which the factory resolves for this class.
 */
public class IntegerType extends AbstractRange implements IPersistentEntity,
		IIdentifiableClassEntity, IIntegerType, IConstants, IModelElementNames {
	/**
	 * Constructor which creates an unique ID.
	 */
	protected IntegerType() {
		// Each instance made this way gets a fresh random UUID but no short name; newInstance uses
		// this constructor.
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor which sets the short name and creates an unique ID.
	 * 
	 * @param shortName name
	 */
	public IntegerType(String shortName) {
		// An empty name is rejected before any field is set.
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the model interface, not this implementation class, as the entity's type.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IIntegerType.class;
	}

	// tresosdb specific part

	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(IntegerType.class);

	/**
	 * dbClassLoadCreateClassIntegerType calls this constructor by reflection when no attribute
	 * list is given. dbLoad then runs its own query for the id. Its boolean result is not checked
	 * here, so a failed load shows only as errors queued on the TresosDB.
	 */
	@Deprecated
	public IntegerType(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad();
	}

	/**
	 * Called by reflection when the caller's statement already selected the attribute columns.
	 * result must already be positioned on this entity's row, because dbLoad reads the current row
	 * without advancing it.
	 */
	@Deprecated
	public IntegerType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad(result, attributes);
	}

	/**
	 * Rebinding to the same database is a no-op; only a different database is passed on to the
	 * superclass.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row the cached select statement returns. Because no attribute list is passed,
	 * each new instance re-reads its own row through the two-argument constructor.
	 */
	public static LinkedHashSet<IIntegerType> dbClassLoadIntegerType(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are kept on the accessor under a name, so the SQL is built only on
		// the first call.
		PreparedStatement selectIds = accessor.getPreparedStatement("IntegerType_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("IntegerType_selectIds",
					accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null));
		}
		return dbClassLoadIntegerType(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entity by database id and returns the first instance found, or null. Unlike the
	 * bulk loader, it calls createPreparedStatement on every call without first looking up a
	 * cached statement.
	 */
	public static IIntegerType dbClassLoadIntegerType(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("IntegerType_selectClassById",
				accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// If the id cannot be bound, the error is queued and null is returned instead of an
			// exception being thrown.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IIntegerType> loadedClasses = IntegerType.dbClassLoadIntegerType(tresosDB, selectClassById,
				null, recurse);
		// An empty set, for example an unknown id or a discriminator that is not an integer type,
		// yields null.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

	/**
	 * Load all IntegerType instances into the TresosDB. If an entity is already in the database, it won't be reloaded.

The entity is not checked for integrity, especially the existant, the kind and count of the feature values is not checked, therefore referential integrity can be violated and other exceptions can occure later.

	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @param statement
	 *            SQL select statement which selects IDs and optionally the used attributes of the member fields e.g. "SELECT T.ID FROM Table T"
	 * @param attributes
	 *            Table fields for which statement selects the columns, the names may be accessed on the result set, null means all single attributes,
	 * @param recurse
	 *            load recursive association and containment references
	 * @return IntegerTypes Set of all IntegerType instances
	 */
	public static LinkedHashSet<IIntegerType> dbClassLoadIntegerType(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIntegerType(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load all IntegerType instances into the TresosDB. If an entity is already in the database, it won't be reloaded.

The entity is not checked for integrity, especially the existant, the kind and count of the feature values is not checked, therefore referential integrity can be violated and other exceptions can occure later.

	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @param statement
	 *            SQL select statement which selects IDs and optionally the used attributes of the member fields e.g. "SELECT T.ID FROM Table T"
	 * @param attributes
	 *            Table fields for which statement selects the columns, the names may be accessed on the result set, null means all single attributes,
	 * @param recurse
	 *            load recursive association and containment references
	 * @param referingIds
	 *            List to receive the entity/column pair of the leading ID column and the IntegerType instance
	 * @return IntegerTypes Set of all IntegerType instances
	 */
	public static LinkedHashSet<IIntegerType> dbClassLoadIntegerType(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IIntegerType>> referingIds) {
		// The set keeps rows in query order. The cache returns the same object for the same id, so
		// duplicate rows for one id collapse into one element.
		LinkedHashSet<IIntegerType> classes = new LinkedHashSet<IIntegerType>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the shared accessor is held only while the result set is read, so
			// reading and creating entities is not interleaved with other loads that lock the same
			// accessor.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result means there are no rows to read, so an empty set is returned.
				if (result == null) {
					return classes;
				}
				// When referring IDs are wanted, the last column of the result is read as the
				// referring ID. For example, with five selected columns, getLong(5) is paired with
				// each instance. The value -1 is never used as an index.
				int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					// Rows whose discriminator does not resolve to an IIntegerType type come back
					// as null and are skipped without an error.
					IIntegerType o = dbClassLoadCreateClassIntegerType(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded after the lock is released, in the same order as the
			// set.
			if (recurse) {
				for (IIntegerType o : classes) {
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
	 * Load all IntegerType instances into the TresosDB. If an entity is already in the database, it won't be reloaded.

The entity is not checked for integrity, especially the existant, the kind and count of the feature values is not checked, therefore referential integrity can be violated and other exceptions can occure later.

	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @param statement
	 *            SQL select statement which selects IDs and optionally the used attributes of the member fields e.g. "SELECT T.ID FROM Table T"
	 * @param attributes
	 *            Table fields for which statement selects the columns, null means all single attributes,
	 * @param recurse
	 *            load recursive association and containment references
	 * @return IntegerTypes Map of all IntegerType instances by short name
	 */
	public static LinkedHashMap<String, IIntegerType> dbClassLoadIdentifiableIntegerType(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableIntegerType(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load all IntegerType instances into the TresosDB. If an entity is already in the database, it won't be reloaded.

The entity is not checked for integrity, especially the existant, the kind and count of the feature values is not checked, therefore referential integrity can be violated and other exceptions can occure later.

	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @param statement
	 *            SQL select statement which selects IDs and optionally the used attributes of the member fields e.g. "SELECT T.ID FROM Table T"
	 * @param attributes
	 *            Table fields for which statement selects the columns, the names may be accessed on the result set, null means all single attributes,
	 * @param recurse
	 *            load recursive association and containment references
	 * @param referingIds
	 *            List to receive the entity/column pair of the leading ID column and the IntegerType instance
	 * @return IntegerTypes Map of all IntegerType instances by short name
	 */
	public static LinkedHashMap<String, IIntegerType> dbClassLoadIdentifiableIntegerType(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IIntegerType>> referingIds) {
		// Keyed by short name. A later row with a short name already in the map replaces the
		// earlier instance but keeps its first insertion position. For example, rows A(id 1), B(id
		// 2), A(id 3) give {A→id 3, B→id 2}.
		LinkedHashMap<String, IIntegerType> classes = new LinkedHashMap<String, IIntegerType>();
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
				// The last column is read as the referring ID, as in the set-returning loader.
				// Every loaded instance is recorded, including one that later replaces an earlier
				// map entry.
				int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					IIntegerType o = dbClassLoadCreateClassIntegerType(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IIntegerType o : classes.values()) {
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
	 * Expects column 1 to be the ID and column 2 the discriminator. The factory maps the
	 * discriminator to a class, and any class assignable to IIntegerType is accepted, so subtypes
	 * are built as their own class.
	 */
	private static IIntegerType dbClassLoadCreateClassIntegerType(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !(IIntegerType.class.isAssignableFrom(type))) {
				return null;
			}
			// The cache is keyed by AbstractDatatype.class and the id, so an entity already loaded
			// by any datatype loader with this id is reused instead of being created again.
			IIntegerType o = (IIntegerType) accessor.getPersistentEntityCache().getEntity(AbstractDatatype.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						// Without an attribute list, the two-argument constructor runs its own
						// single-row query. With one, the four-argument constructor reads the
						// current row.
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IIntegerType) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class,
								List.class);
						o = (IIntegerType) c.newInstance(tresosDB, id, result, attributes);
					}
					// The entity is cached right after construction so that later loads of the
					// same id return this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures are not queued like SQL errors; they propagate as an
					// unchecked exception.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),
							e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own select for m_dbId.
		return this.dbLoad(null, null);
	}

	/**
	 * Load single attributes of this instance from the database.

The entity is not checked for integrity, especially the existant, the kind and count of the feature values is not checked, therefore referential integrity can be violated and other exceptions can occure later.

	 * 
	 * @param result
	 *            to read from, the first column must be the ID and columns must correspond to the given attributes
	 * @param attributes
	 *            Table fields which are represented by the columns in the result set, the names may be accessed on the result set, may be null
	 * @return true if able to load
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the id and the database must be set, so this cannot run on a transient instance.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is null, a fresh query is run and any result set passed in is
			// ignored.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("IntegerType_selectClassSingleAttributes");
				// The order of this array decides the column positions read below.
				String[] attrs = new String[] { "shortName", "category", "uuid" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("IntegerType_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queueing an error.
					if (result == null || !result.next()) {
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
				// The discriminator must equal exactly this class's value. The loaders, by
				// contrast, accept any type assignable to IIntegerType.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),
							Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// dbSave returns immediately while m_dbLoop is set, so any save reached from the
				// setters below does nothing. The finally block clears the flag on every path.
				m_dbLoop = true;
				int idx;
				// shortName
				idx = attributes.indexOf("shortName") + 3;
				// This checks the column's SQL type in the metadata, not whether this row's value
				// is NULL. Only a column typed as NULL marks the attribute invalid.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setShortName(result.getString(idx));
				} else {
					this.setShortNameInvalid();
				}
				// category
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setCategory(result.getString(idx));
				} else {
					this.setCategoryInvalid();
				}
				// uuid
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setUuid(result.getString(idx));
				} else {
					this.setUuidInvalid();
				}
				// Only a result set this method opened is closed; one passed in stays open for its
				// caller.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Reached only after a successful load; every failure path returns earlier and leaves
			// m_customAttributes as it was.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the owning package and the three contained children.
		this.dbLoadARPackage(false);
		this.dbLoadSwDataDefProps(false);
		this.dbLoadUpperLimit(false);
		this.dbLoadLowerLimit(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity that was never saved or has no database.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		this.dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		this.dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Guards against saving while dbLoad is filling fields.
		if (m_dbLoop) {
			return;
		}
		// An entity already persisted in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// A persistent entity saved with an explicit database is written only when just
		// associations are requested; otherwise the call returns.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent must already belong to the target database, or the save is refused.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a call that starts the transaction commits it or rolls it back, so nested saves
		// join the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// The associations-only pass needs a database id, so it fails for an entity that has
			// never been inserted.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				this.dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				this.dbSaveUpperLimit(DB_SAVE_ASSOCIATIONS);
				this.dbSaveLowerLimit(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("IntegerType_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("IntegerType_insertSingleAttributes",
									accessor.createInsertRow("SWC_Datatype",
											"Datatype_Type", new String[] {
													"shortName", "category", "uuid" }));
						}
						// Parameter 1 is the discriminator and parameters 2 to 4 follow the
						// attribute array. Invalid attributes are stored as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (this.isShortNameValid()) {
							insertSingleAttributes.setString(2, this.getShortName());
						} else {
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if (this.isCategoryValid()) {
							insertSingleAttributes.setString(3, this.getCategory());
						} else {
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if (this.isUuidValid()) {
							insertSingleAttributes.setString(4, this.getUuid());
						} else {
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						// Exactly one row must be inserted. Returning here skips the commit, so
						// the finally block rolls back a transaction this call started.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// m_dbId becomes non-negative here, so from this point on the entity
						// counts as persistent.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Entity rows are written first: custom attributes, the cache entry, then
					// contained children. The owning package is saved only in the associations
					// pass.
					this.dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					this.dbSaveSwDataDefProps(DB_SAVE_ENTITY);
					this.dbSaveUpperLimit(DB_SAVE_ENTITY);
					this.dbSaveLowerLimit(DB_SAVE_ENTITY);
					// With DB_SAVE_BOTH, the associations are written in the same call right after
					// the entities.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						this.dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
						this.dbSaveUpperLimit(DB_SAVE_ASSOCIATIONS);
						this.dbSaveLowerLimit(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("IntegerType_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("IntegerType_updateSingleAttributes",
									accessor.createUpdateRow("SWC_Datatype", "ID",
											"Datatype_Type", new String[] {
													"shortName", "category", "uuid" }));
						}
						// Same parameter layout as the insert, plus the row id as parameter 5.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (this.isShortNameValid()) {
							updateSingleAttributes.setString(2, this.getShortName());
						} else {
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if (this.isCategoryValid()) {
							updateSingleAttributes.setString(3, this.getCategory());
						} else {
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if (this.isUuidValid()) {
							updateSingleAttributes.setString(4, this.getUuid());
						} else {
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						updateSingleAttributes.setLong(5, m_dbId);
						// The update must touch exactly one row; otherwise the error is queued and
						// the transaction this call started is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of SWC_Datatype"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If the commit was not reached, a transaction this call opened is still active and is
			// rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (!this.dbIsPersistent()) {
			return;
		}
		// Children and the parent link are cleared before the row is removed.
		this.unsetAllSwDataDefProps();
		this.unsetAllUpperLimit();
		this.unsetAllLowerLimit();
		this.unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!this.dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the main row, ahead of the transaction opened
		// below.
		this.dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("IntegerType_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("IntegerType_removeSingleAttributes",
							accessor.deleteRowById("SWC_Datatype", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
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
		// Runs even if the delete failed: the entity leaves the cache and becomes transient, with
		// m_dbId set to -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// model part
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the model types accepted as the parent of an integer type.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Only the owning ARPackage is checked when looking for a parent.
		IClassEntity parent;
		parent = (IClassEntity) this.getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return (this.modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		return new IntegerType();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Children are matched by identity. If one limit object is set as both the upper and the
		// lower limit, "upperLimit" is returned.
		if (entity instanceof ISwDataDefProps && this.getSwDataDefProps() == entity) {
			return "swDataDefProps";
		}
		if (entity instanceof IARLimit && this.getUpperLimit() == entity) {
			return "upperLimit";
		}
		if (entity instanceof IARLimit && this.getLowerLimit() == entity) {
			return "lowerLimit";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on the first call and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("swDataDefProps", "upperLimit", "lowerLimit");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Children are listed in a fixed order (swDataDefProps, upperLimit, lowerLimit), and unset
		// children are left out.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity swDataDefProps = (IClassEntity) this.getSwDataDefProps();
		if (swDataDefProps != null) {
			results.add(swDataDefProps);
		}
		IClassEntity upperLimit = (IClassEntity) this.getUpperLimit();
		if (upperLimit != null) {
			results.add(upperLimit);
		}
		IClassEntity lowerLimit = (IClassEntity) this.getLowerLimit();
		if (lowerLimit != null) {
			results.add(lowerLimit);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A switch on a String throws NullPointerException for a null name. Unknown names throw
		// TresosDBException.
		switch (name) {
		case "swDataDefProps": {
			IClassEntity swDataDefProps = (IClassEntity) this.getSwDataDefProps();
			if (swDataDefProps != null) {
				results.add(swDataDefProps);
			}
			break;
		}
		case "upperLimit": {
			IClassEntity upperLimit = (IClassEntity) this.getUpperLimit();
			if (upperLimit != null) {
				results.add(upperLimit);
			}
			break;
		}
		case "lowerLimit": {
			IClassEntity lowerLimit = (IClassEntity) this.getLowerLimit();
			if (lowerLimit != null) {
				results.add(lowerLimit);
			}
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Every child slot holds a single value, so adding replaces any current child after a type
		// check.
		switch (name) {
		case "swDataDefProps": {
			if (!(child instanceof ISwDataDefProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ISwDataDefProps.class.getSimpleName());
			}
			this.setSwDataDefProps((ISwDataDefProps) child);
			break;
		}
		case "upperLimit": {
			if (!(child instanceof IARLimit)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IARLimit.class.getSimpleName());
			}
			this.setUpperLimit((IARLimit) child);
			break;
		}
		case "lowerLimit": {
			if (!(child instanceof IARLimit)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IARLimit.class.getSimpleName());
			}
			this.setLowerLimit((IARLimit) child);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// Removal clears the slot whenever the child has the right type, even if it is not the
		// child currently set.
		switch (name) {
		case "swDataDefProps": {
			if (!(child instanceof ISwDataDefProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ISwDataDefProps.class.getSimpleName());
			}
			this.setSwDataDefProps(null);
			break;
		}
		case "upperLimit": {
			if (!(child instanceof IARLimit)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IARLimit.class.getSimpleName());
			}
			this.setUpperLimit(null);
			break;
		}
		case "lowerLimit": {
			if (!(child instanceof IARLimit)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IARLimit.class.getSimpleName());
			}
			this.setLowerLimit(null);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// All three children are single-valued.
		switch (name) {
		case "swDataDefProps":
			return true;
		case "upperLimit":
			return true;
		case "lowerLimit":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// No child reference can be split.
		switch (name) {
		case "swDataDefProps":
			return false;
		case "upperLimit":
			return false;
		case "lowerLimit":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		// No child reference is ordered, which is why modelSortOrderedChilds always throws.
		switch (name) {
		case "swDataDefProps":
			return false;
		case "upperLimit":
			return false;
		case "lowerLimit":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "swDataDefProps":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		case "upperLimit":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		case "lowerLimit":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Both limits share the IARLimit type.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "swDataDefProps":
			return ISwDataDefProps.class;
		case "upperLimit":
			return IARLimit.class;
		case "lowerLimit":
			return IARLimit.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// This type has no association references. modelGetReferences() returns an empty list, and
		// every name-based reference method throws.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		// Built on the first call and shared, in the same order as the database attribute array.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns at most one value, and an empty list when the attribute is invalid.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "shortName":
			if (this.isShortNameValid()) {
				results.add(this.getShortName());
			}
			break;
		case "category":
			if (this.isCategoryValid()) {
				results.add(this.getCategory());
			}
			break;
		case "uuid":
			if (this.isUuidValid()) {
				results.add(this.getUuid());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Values appear without names, so positions shift when one is invalid. For example, with
		// category invalid the list is [shortName, uuid].
		List<Object> results = new LinkedList<Object>();
		if (this.isShortNameValid()) {
			results.add(this.getShortName());
		}
		if (this.isCategoryValid()) {
			results.add(this.getCategory());
		}
		if (this.isUuidValid()) {
			results.add(this.getUuid());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			// Each value is cast to String, so a value of another type throws ClassCastException.
			this.setShortName((String) value);
			break;
		case "category":
			this.setCategory((String) value);
			break;
		case "uuid":
			this.setUuid((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the named attribute is simply marked invalid.
		switch (name) {
		case "shortName":
			this.setShortNameInvalid();
			break;
		case "category":
			this.setCategoryInvalid();
			break;
		case "uuid":
			this.setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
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

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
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

	// end modelpart

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// No checks are made: when a status is given, one "verification not supported" entry is
		// added, and a null status makes this a no-op.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus
					.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.IntegerType"));
		}
	}

	// support methods for extended attributes

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the literal entity name
		// "IntegerType".
		return AttributeDefinitionRegistry
				.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "IntegerType");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "IntegerType",
				attributeName);
	}

}
