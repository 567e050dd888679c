/*
 * Stores cyclic BSW event entities as rows of the BSW_BswEvent table, told apart by a type
 * discriminator column, and exposes them through a generic name-based model interface. The static
 * dbClassLoad methods run a query and hand each row to dbClassLoadCreateClassBswCyclicEvent, which
 * returns a cached instance or builds one through reflection. That construction in turn calls
 * dbLoad to copy the row's columns into the fields. Setters flag an attribute as valid and call
 * dbSave at once, which inserts or updates the row inside a transaction. The transaction is opened
 * only when the caller has none, and m_dbLoop suppresses those saves while dbLoad fills the
 * fields. The model methods answer by name for an entity with no children, one reference
 * (startsOnEvent) and four attributes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswCyclicEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Implementation of BswCyclicEvent
 */
public class BswCyclicEvent extends AbstractBswEvent implements
		IPersistentEntity, IIdentifiableClassEntity, IBswCyclicEvent, IConstants, IModelElementNames {
	/**
	 * Bit 0 records whether m_cycleTime holds a value; it starts at 0, so a new event's cycle time
	 * counts as invalid until setCycleTime runs, e.g. 0 becomes 1 after the first set.
	 */
	private long m_validMask = 0L;

	/**
	 * No-arg construction used by newInstance; it gives the event a fresh random UUID but leaves
	 * the short name unset and the entity outside any database.
	 */
	protected BswCyclicEvent() {
		super();

		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty short name through Assert before anything is stored; every instance
	 * built here gets its own random UUID.
	 */
	public BswCyclicEvent(String shortName) {
		super();

		
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the interface rather than this implementation class, so callers comparing types see
	 * IBswCyclicEvent.
	 */
	@Override
	public java.lang.Class<? extends IEntity> getClassType() {
		return IBswCyclicEvent.class;
	}

	/**
	 * Discriminator value
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
			BswCyclicEvent.class);

	/**
	 * Only meaningful while bit 0 of m_validMask is set; when the bit is clear, saves write SQL
	 * NULL for this column instead of this value.
	 */
	protected double m_cycleTime;

	/**
	 * Reflective target for loading by id alone: it binds the database and id first, because
	 * dbLoad checks both, and then runs its own single-row query to fill the fields.
	 */
	@Deprecated
	public BswCyclicEvent(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective target when a row is already positioned in a result set; the attribute list gives
	 * the order of the value columns that dbLoad reads from that row.
	 */
	@Deprecated
	public BswCyclicEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Returns early when the same database is passed again, so only a real change reaches the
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
	 * Loads every BSW_BswEvent row; the select statement is created once and then reused from the
	 * accessor under its name. Rows whose discriminator maps to another event type are dropped
	 * later, during per-row creation.
	 */
	public static LinkedHashSet<IBswCyclicEvent> dbClassLoadBswCyclicEvent(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("BswCyclicEvent_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("BswCyclicEvent_selectIds", accessor
					.createSelectIds("BSW_BswEvent", "ID", "BswEvent_Type", null));
		}

		return dbClassLoadBswCyclicEvent(tresosDB, selectIds, null, recurse);
	}

	/**
	 * A new prepared statement is built on each call rather than fetched by name. A bind failure
	 * queues an error and returns null, and an id with no matching row also gives null.
	 */
	public static IBswCyclicEvent dbClassLoadBswCyclicEvent(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"BswCyclicEvent_selectClassById", accessor.createSelectRowById(
						"BSW_BswEvent", "ID", "BswEvent_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IBswCyclicEvent> loadedClasses = dbClassLoadBswCyclicEvent(tresosDB,
				selectClassById, null, recurse);
		// Takes the first loaded entity, or null when the set is empty.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator()
				.next() : null;
	}

	/**
	 * Convenience form that does not collect the values of the referring-id column.
	 */
	public static LinkedHashSet<IBswCyclicEvent> dbClassLoadBswCyclicEvent(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadBswCyclicEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader. The accessor lock is held while iterating, because per-row creation may read
	 * columns from the current row. Errors are queued on the database rather than thrown, and
	 * whatever was loaded up to that point is returned.
	 */
	public static LinkedHashSet<IBswCyclicEvent> dbClassLoadBswCyclicEvent(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IBswCyclicEvent>> referingIds) {
		LinkedHashSet<IBswCyclicEvent> classes = new LinkedHashSet<IBswCyclicEvent>();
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
				// Only when referring ids are collected is the column count fetched; the last
				// column then holds the referring id, e.g. 7 columns means getLong(7).
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IBswCyclicEvent event = dbClassLoadCreateClassBswCyclicEvent(tresosDB,
							result, attributes);
					// Null means the row belongs to an unrelated type or its columns could not be
					// read; such rows are skipped silently.
					if (event == null) {
						continue;
					}
					// The set keeps query order, and a repeated id adds nothing, because creation
					// returns the same cached instance.
					classes.add(event);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBswCyclicEvent>(
								new Long(result.getLong(columns)), event));
					}
				}
				result.close();
			}

			// Referenced entities are loaded after the lock is released and the result set is
			// closed, so that their own queries run on a fresh statement.
			if (recurse) {
				for (IBswCyclicEvent event : classes) {
					((IPersistentEntity) event).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Convenience form of the shortName-keyed loader without collecting the values of the
	 * referring-id column.
	 */
	public static LinkedHashMap<String, IBswCyclicEvent> dbClassLoadIdentifiableBswCyclicEvent(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse) {
		return dbClassLoadIdentifiableBswCyclicEvent(tresosDB, statement, attributes, recurse,
				null);
	}

	/**
	 * Same flow as the set-based loader, but it keys each entity by its short name. Two rows with
	 * the same short name leave only the later entity in the map, at the position the first one
	 * took.
	 */
	public static LinkedHashMap<String, IBswCyclicEvent> dbClassLoadIdentifiableBswCyclicEvent(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IBswCyclicEvent>> referingIds) {
		LinkedHashMap<String, IBswCyclicEvent> classes = new LinkedHashMap<String, IBswCyclicEvent>();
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
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IBswCyclicEvent event = dbClassLoadCreateClassBswCyclicEvent(tresosDB,
							result, attributes);
					if (event == null) {
						continue;
					}
					classes.put(event.getShortName(), event);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBswCyclicEvent>(
								new Long(result.getLong(columns)), event));
					}
				}
				result.close();
			}

			if (recurse) {
				for (IBswCyclicEvent event : classes.values()) {
					((IPersistentEntity) event).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}

		return classes;
	}

	/**
	 * Column 1 is the row id and column 2 the discriminator. An unknown or incompatible type
	 * yields null, and a reflection failure becomes an IllegalStateException.
	 */
	private static IBswCyclicEvent dbClassLoadCreateClassBswCyclicEvent(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// isAssignableFrom also admits subclasses of the event interface, not just this exact
			// class.
			if (type == null || !IBswCyclicEvent.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by the AbstractBswEvent class and the id. An entity already in
			// memory is returned unchanged, so its fields are not refreshed from this row.
			IBswCyclicEvent event = (IBswCyclicEvent) accessor.getPersistentEntityCache()
					.getEntity(AbstractBswEvent.class, id);
			if (event == null) {
				try {
					// Without an attribute list the (TresosDB, long) constructor is used, which
					// reloads the row by its own query; otherwise the current row is read
					// directly.
					if (attributes == null) {
						java.lang.reflect.Constructor<?> constructor = type.getConstructor(
								TresosDB.class, long.class);
						event = (IBswCyclicEvent) constructor.newInstance(tresosDB, id);
					} else {
						java.lang.reflect.Constructor<?> constructor = type.getConstructor(
								TresosDB.class, long.class, ResultSet.class, List.class);
						event = (IBswCyclicEvent) constructor.newInstance(tresosDB, id, result,
								attributes);
					}
					// Registering the new instance means later loads of the same id return this
					// object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) event);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName()
							+ ": " + e.getMessage(), e);
				}

			}

			return event;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Requires a non-negative id and a bound database, otherwise it throws. It returns false, with
	 * an error queued where one occurred, if no row exists, the discriminator differs or a read
	 * fails.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, the supplied result is ignored and this entity's own
			// row is queried. In that case result.next() positions it, whereas a caller-supplied
			// result must already be on the row.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("BswCyclicEvent_selectClassSingleAttributes");
				String attrs[] = new String[] {
					"shortName",
					"category",
					"uuid",
					"cycleTime"
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"BswCyclicEvent_selectClassSingleAttributes", accessor
										.createSelectRowById("BSW_BswEvent", "ID",
												"BswEvent_Type", attrs));
					}
					// The list is replaced by the same four names used in the select, so the index
					// arithmetic below matches that statement's column order.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || result.next() == false) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
							.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
							.getMessage()));
					return false;
				}
			}

			try {
				final String discriminator = result.getString(2);
				// This requires the exact discriminator of this class, which is stricter than the
				// assignability test used by the static loader.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass()
							.getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e1) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1
						.getMessage()));
				return false;
			}

			try {
				// While this flag is set, dbSave returns immediately, so setters such as
				// setCycleTime do not write back the values being read; the finally block clears
				// it again.
				m_dbLoop = true;

				// Column = list position + 3 because JDBC columns start at 1 after the ID and type
				// columns; e.g. with [shortName, category, uuid, cycleTime], cycleTime at position
				// 3 maps to column 6. The test checks the column's declared type in the metadata,
				// not this row's value.
				int idx = attributes.indexOf("shortName") + 3; // First 2 columns contain
																				// the ID and RowType
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 3; // First 2 columns contain
																				// the ID and RowType
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3; // First 2 columns contain the
																			// ID and RowType
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("cycleTime") + 3; // First 2 columns contain
																				// the ID and RowType
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCycleTime(result.getDouble(idx));
				} else {
					setCycleTimeInvalid();
				}
				
				// Only a result set this method opened is closed; a caller's result stays open so
				// the caller can move on to further rows.
				if (ownQuery) {
					result.close();
				}
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Called by the static loaders when recurse is true; it loads the startsOnEvent and
	 * bswBehavior associations, in that order.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		
		dbLoadStartsOnEvent(false);
		dbLoadBswBehavior(false);
	}

	/**
	 * An entity with no database or no id is left alone, so setters on a detached event change
	 * only memory. Otherwise both attributes and associations are saved into the bound database.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0L) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves with both attribute and association parts into the given database, or into the bound
	 * one when it is null.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Returns at once while dbLoad is filling fields. It throws when the entity is already stored
	 * in a different database, when refs lacks both save bits, or when the parent lives in another
	 * database.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}

		if (tresosDB != null) {
			if (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Object is already saved to another TresosDB");
			}
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}
		// Example: dbSave(db) on an event that already has an id returns here, so updates to a
		// stored event go through the null-database form used by dbSave().
		if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
			return; // Nothing to do
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent is the owning BswBehavior, if any; an event whose parent is stored elsewhere
		// cannot be saved here.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether the caller already holds a transaction, so that this method commits or
		// rolls back only a transaction it began itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS writes only the references and requires an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveBswBehavior(DB_SAVE_ASSOCIATIONS);
				
			} else {
				// insert or update
				if (m_dbId < 0) {
					// Insert path. Parameter 1 is the discriminator and parameters 2 to 5 follow
					// the order of the column name array, so both must stay aligned; an invalid
					// attribute is written as SQL NULL.
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("BswCyclicEvent_insertSingleAttributes");
					try {
						// Create insert row
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"BswCyclicEvent_insertSingleAttributes", accessor
											.createInsertRow("BSW_BswEvent", "BswEvent_Type",
													new String[] {
														"shortName",
														"category",
														"uuid",
														"cycleTime"
													}));
						}
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid()) {
							insertSingleAttributes.setString(2, getShortName());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(3, getCategory());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(4, getUuid());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isCycleTimeValid()) {
							insertSingleAttributes.setDouble(5, getCycleTime());
						} else {
							insertSingleAttributes.setNull(5, Types.DOUBLE);
						}

						// Anything other than exactly one inserted row queues an error and
						// returns; the finally block then rolls back a transaction this method
						// opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to add "
											+ getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is taken before custom attributes and cache
						// registration, since the cache looks entities up by this id.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// Associations are written only when refs carries the association bit, as it
					// does for the both-parts form.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);
						
						dbSaveBswBehavior(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path. It rewrites all four attributes and the discriminator, binds
					// the id as parameter 6 after the five value columns, and leaves associations
					// untouched.
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("BswCyclicEvent_updateSingleAttributes");
					try {
						// Create update row
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"BswCyclicEvent_updateSingleAttributes", accessor
											.createUpdateRow("BSW_BswEvent", "ID",
													"BswEvent_Type", new String[] {
														"shortName",
														"category",
														"uuid",
														"cycleTime"
													}));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid()) {
						updateSingleAttributes.setString(2, getShortName());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(3, getCategory());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(4, getUuid());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isCycleTimeValid()) {
							updateSingleAttributes.setDouble(5, getCycleTime());
						} else {
							updateSingleAttributes.setNull(5, Types.DOUBLE);
						}
						updateSingleAttributes.setLong(6, m_dbId);

						// Exactly one row must change; a missing row for m_dbId queues an error,
						// and a transaction this method opened is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of BSW_BswEvent"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// A transaction this method opened that is still open here means commit was never
			// reached, through an early return or an exception, so it is rolled back.
			if (hasTransaction == false && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Does nothing for a non-persistent entity. References are cleared first, persistence is
	 * checked again, and then the custom attributes and the row are deleted.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		unsetAllStartsOnEvent();
		unsetAllBswBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		// The row delete joins the caller's transaction or runs in its own, using the same commit
		// and rollback rule as dbSave.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}
			{ // Single attributes
				try {
					PreparedStatement removeSingleAttributes = accessor
							.getPreparedStatement("BswCyclicEvent_removeSingleAttributes");
					if (removeSingleAttributes == null) {
						removeSingleAttributes = accessor.createPreparedStatement(
								"BswCyclicEvent_removeSingleAttributes", accessor
										.deleteRowById("BSW_BswEvent", "ID"));
					}

					removeSingleAttributes.setLong(1, m_dbId);
					accessor.executeUpdate(removeSingleAttributes);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
							.getMessage()));
				}
			}
			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (hasTransaction == false && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// The entity leaves the cache and is detached from the database, so a later dbSave() call
		// returns without writing.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Sets the value and its validity bit, then saves right away; on a detached event, dbSave
	 * returns without writing, so only memory changes.
	 */
	@Override
	public synchronized void setCycleTime(double cycleTime)
			throws TresosDBException {
		m_cycleTime = cycleTime;
		m_validMask |= 1L << 0;

		dbSave();
	}

	@Override
	public synchronized double getCycleTime() {
		return m_cycleTime;
	}

	@Override
	public synchronized boolean isCycleTimeValid() {
		// Example: with m_validMask equal to 1, the masked value 1 equals 1 and the method answers
		// true; with 0 it answers false.
		return (m_validMask & (1L << 0)) == (1L << 0);
	}

	@Override
	public synchronized boolean isCycleTimeOptional() {
		return false;
	}

	@Override
	public synchronized void setCycleTimeInvalid()
			throws TresosDBException {
		m_validMask &= ~(1L << 0);

		dbSave();
	}

	
	/**
	 * Lists three acceptable parent types, although modelGetParent below consults only the
	 * BswBehavior association.
	 */
	public static java.util.List<java.lang.Class<? extends IEntity>> getParentTypes() {
		return java.util.Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			IBswBehavior.class
		);
	}
	


	/**
	 * The parent is the BswBehavior returned by getBswBehavior, or null; dbSave uses it to require
	 * that parent and event share one database.
	 */
	@Override
	public IClassEntity modelGetParent() {
		

		IClassEntity parent = null;
		parent = (IClassEntity) getBswBehavior();
		if (parent != null) {
			return parent;
		}

		return null;
		
	}

	/**
	 * Is true exactly when a BswBehavior is attached.
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	

	/**
	 * The new instance is unsaved and gets a fresh UUID from the no-arg constructor.
	 */
	@Override
	public IClassEntity newInstance() {
		return new BswCyclicEvent();
	}

	/**
	 * Gives null for every entity passed in.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {

		return null;
	}

	
	/**
	 * The event holds no children, which is why the child-related methods below all fail for any
	 * name.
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
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
		
	}



	/**
	 * The switch has no cases, so every child name reaches the exception; the same holds for the
	 * other child methods that follow.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		
		String key = name;
		switch (key) {
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		
		
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		
		switch (name) {
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		
		switch (name) {
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		
		
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		
		switch (name) {
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		
		switch (name) {
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		
		switch (name) {
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		
	}

	public Class<?> modelGetChildType(String name) {
		
		switch (name) {
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		
	}

	/**
	 * Built on the first call and shared by all instances; the unmodifiable wrapper stops callers
	 * from altering it.
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames() {
		
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("startsOnEvent");
			
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Holds at most one entry, because startsOnEvent is single-valued.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		if (getStartsOnEvent() != null) {
			results.add((IClassEntity) getStartsOnEvent());
		}

		return results;
	}

	/**
	 * Example: "startsOnEvent" gives an empty list or the one linked entity; any other name
	 * throws.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (name) {
			case "startsOnEvent":
				
				if (getStartsOnEvent() != null) {
					results.add((IClassEntity) getStartsOnEvent());
				}
				
				return results;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		
		
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		
		switch (name) {
			case "startsOnEvent":
				
				return false;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		
		switch (name) {
			case "startsOnEvent":
				
				return true;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		
		switch (name) {
			case "startsOnEvent":
				
				return false;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		
	}

	/**
	 * Since startsOnEvent is not ordered, asking to sort it throws just as an unknown name does.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		
		switch (name) {
			case "startsOnEvent":
				
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		
	}

	/**
	 * Requires an IBswSchedulableEntity; a null ref fails the instanceof test and throws. A valid
	 * ref replaces any event already linked.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		
		switch (name) {
			case "startsOnEvent":
				
				if (!(ref instanceof IBswSchedulableEntity)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswSchedulableEntity.class.getSimpleName());
				}
				setStartsOnEvent((IBswSchedulableEntity) ref);
				
				return;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		
		
	}

	/**
	 * The passed ref is only type-checked; whichever entity is currently linked gets cleared, even
	 * if it is not that ref.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		
		switch (name) {
			case "startsOnEvent":
				
				if (!(ref instanceof IBswSchedulableEntity)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswSchedulableEntity.class.getSimpleName());
				}
				setStartsOnEvent(null);
				
				return;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		
		
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		
		switch (name) {
			case "startsOnEvent":
				
				return true;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		
	}

	/**
	 * Lazily created and shared like the reference names; its order matches the column order used
	 * by the select, insert and update statements.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		
		switch (name) {
			case "startsOnEvent":
				
				return IBswSchedulableEntity.class;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		
	}

	@Override
	public List<String> modelGetAttributeNames() {
		
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid", "cycleTime");
			
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Yields an empty list for an invalid attribute and a single value otherwise; the cycle time
	 * comes back as a boxed Double.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		
		switch (name) {
			case "shortName":

				if (isShortNameValid()) {
					results.add(getShortName());
				}

				break;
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
			case "cycleTime":

				if (isCycleTimeValid()) {
					results.add(getCycleTime());
				}

				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}

	/**
	 * Invalid attributes are skipped, so positions are not fixed; e.g. with an invalid category
	 * the list is [shortName, uuid, cycleTime].
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isCycleTimeValid()) {
			results.add(getCycleTime());
		}
		
		return results;
	}

	/**
	 * Values are cast to the attribute's type, so a wrong type throws ClassCastException and a
	 * null cycle time fails on unboxing. The cycleTime setter saves right away.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		
		switch (name) {
			case "shortName":

				setShortName((String) value);

				break;
			case "category":

				setCategory((String) value);

				break;
			case "uuid":

				setUuid((String) value);

				break;
			case "cycleTime":

				setCycleTime((Double) value);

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
		
		switch (name) {
			case "shortName":

				setShortNameInvalid();

				break;
			case "category":

				setCategoryInvalid();

				break;
			case "uuid":

				setUuidInvalid();

				break;
			case "cycleTime":

				setCycleTimeInvalid();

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
			case "cycleTime":

				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		
	}

	/**
	 * The cycle time is declared as primitive double, although modelGetAttribute hands it out
	 * boxed.
	 */
	public Class<?> modelGetAttributeType(String name) {
		
		switch (name) {
			case "shortName":

				return String.class;
			case "category":

				return String.class;
			case "uuid":

				return String.class;
			case "cycleTime":

				return double.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		
	}

	/**
	 * No checks run; the verifier and recursive flag are ignored, and a non-null status only
	 * receives a not-supported entry.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswCyclicEvent"));
		}
		
	}

	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name
	 * BswCyclicEvent.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswCyclicEvent");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswCyclicEvent", attributeName);
	}
	
}
