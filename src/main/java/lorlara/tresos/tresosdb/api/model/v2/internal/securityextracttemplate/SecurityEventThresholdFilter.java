/*
 * Persists one security event threshold filter, with an interval length, a threshold number,
 * inherited name fields and a link to one owning filter chain, in the shared
 * AbstractSecurityEventFilter table through the database accessor. Static dbClassLoad methods run
 * a query, turn each matching row into a cached instance through reflection on the public
 * (TresosDB, long) constructors, and may then pull in referenced chains. Every setter marks the
 * value valid in a bit mask and calls dbSave, which writes the row only once the entity is
 * persistent; dbLoad raises m_dbLoop so these setter saves are skipped while reading. The model*
 * methods expose the same five attributes by name to generic model code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventFilterChain;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventThresholdFilter;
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

public class SecurityEventThresholdFilter extends AbstractSecurityEventFilter implements IPersistentEntity, IIdentifiableClassEntity,
		ISecurityEventThresholdFilter, IConstants, IModelElementNames {

	/**
	 * Validity bits for this class's own attributes: bit 0x1 is intervalLength and bit 0x2 is
	 * thresholdNumber. For example, 0 becomes 1 after setIntervalLength, 3 after
	 * setThresholdNumber, and 2 after setIntervalLengthInvalid.
	 */
	private long m_validMask = 0;

	/**
	 * Used by newInstance; gives the entity a fresh random UUID and no short name.
	 */
	protected SecurityEventThresholdFilter() {
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty short name through Assert before anything is stored, then assigns a random
	 * UUID.
	 */
	public SecurityEventThresholdFilter(final String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return ISecurityEventThresholdFilter.class;
	}

	/**
	 * Type string that the factory assigns to this class; written into the discriminator parameter
	 * on insert and update, and compared by dbLoad to refuse rows that belong to another filter
	 * type.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
			SecurityEventThresholdFilter.class);

	/**
	 * Stored values are returned by the plain getters even while their validity bit is clear, in
	 * which case they hold whatever was last set or the Java default.
	 */
	protected double m_intervalLength;
	protected long m_thresholdNumber;

	/**
	 * Public so that dbClassLoadCreateClassSecurityEventThresholdFilter can find it by reflection;
	 * reads all attributes for the id with a query of its own.
	 */
	@Deprecated
	public SecurityEventThresholdFilter(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective variant that reads the attributes from the current row of a result set the caller
	 * already positioned, instead of issuing a new query.
	 */
	@Deprecated
	public SecurityEventThresholdFilter(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Returning early when the database is unchanged avoids repeating the superclass work for
		// the same database.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the shared table whose type matches this class; the select statement is
	 * prepared once and reused through the accessor's named statement cache.
	 */
	public static LinkedHashSet<ISecurityEventThresholdFilter> dbClassLoadSecurityEventThresholdFilter(
			final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SecurityEventThresholdFilter_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SecurityEventThresholdFilter_selectIds",
					accessor.createSelectIds("AbstractSecurityEventFilter", "ID", "AbstractSecurityEventFilter_Type",
							null));
		}
		return dbClassLoadSecurityEventThresholdFilter(tresosDB, selectIds, null, recurse);
	}

	/**
	 * A new statement is prepared on each call, bound to the given id, and only the first loaded
	 * instance is returned; null comes back when the bind fails, no row matches, or the row is of
	 * another type.
	 */
	public static ISecurityEventThresholdFilter dbClassLoadSecurityEventThresholdFilter(final TresosDB tresosDB,
			final long id, final boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SecurityEventThresholdFilter_selectClassById",
				accessor.createSelectRowById("AbstractSecurityEventFilter", "ID", "AbstractSecurityEventFilter_Type",
						null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISecurityEventThresholdFilter> loadedClasses = dbClassLoadSecurityEventThresholdFilter(tresosDB,
				selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience form that collects no referring ids.
	 */
	public static LinkedHashSet<ISecurityEventThresholdFilter> dbClassLoadSecurityEventThresholdFilter(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		return dbClassLoadSecurityEventThresholdFilter(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Rows are read while holding the accessor lock so no other caller can run statements on the
	 * same accessor mid-iteration. The result is insertion ordered and an instance seen twice is
	 * kept once. On a failed query or SQL error the error is queued on the database and the rows
	 * gathered so far are returned instead of throwing.
	 */
	public static LinkedHashSet<ISecurityEventThresholdFilter> dbClassLoadSecurityEventThresholdFilter(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse, List<Pair<Long, ISecurityEventThresholdFilter>> referingIds) {
		LinkedHashSet<ISecurityEventThresholdFilter> classes = new LinkedHashSet<ISecurityEventThresholdFilter>();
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
				// When referring ids are wanted, the last column of each row carries them; its
				// index is the column count, for example 7 in a seven-column result.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISecurityEventThresholdFilter o = dbClassLoadCreateClassSecurityEventThresholdFilter(tresosDB,
							result, attributes);
					// Null means the row's discriminator maps to a type that is not a threshold
					// filter, so the row is skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISecurityEventThresholdFilter>(new Long(result.getLong(columns)),
								o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after the lock is released and the result is
			// closed, so the nested loads run their own queries on a free accessor.
			if (recurse) {
				for (ISecurityEventThresholdFilter o : classes) {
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
	 * Convenience form that collects no referring ids.
	 */
	public static LinkedHashMap<String, ISecurityEventThresholdFilter> dbClassLoadIdentifiableSecurityEventThresholdFilter(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		return dbClassLoadIdentifiableSecurityEventThresholdFilter(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same reading loop as the set-returning variant, but the result is keyed by short name in row
	 * order.
	 */
	public static LinkedHashMap<String, ISecurityEventThresholdFilter> dbClassLoadIdentifiableSecurityEventThresholdFilter(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse, List<Pair<Long, ISecurityEventThresholdFilter>> referingIds) {
		LinkedHashMap<String, ISecurityEventThresholdFilter> classes = new LinkedHashMap<String, ISecurityEventThresholdFilter>();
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
					ISecurityEventThresholdFilter o = dbClassLoadCreateClassSecurityEventThresholdFilter(tresosDB,
							result, attributes);
					if (o == null) {
						continue;
					}
					// Two rows with the same short name share a key, so the later row replaces the
					// earlier one in the map.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISecurityEventThresholdFilter>(new Long(result.getLong(columns)),
								o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (ISecurityEventThresholdFilter o : classes.values()) {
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
	 * Column 1 of the row is taken as the database id and column 2 as the type discriminator.
	 */
	@SuppressWarnings("unchecked")
	private static ISecurityEventThresholdFilter dbClassLoadCreateClassSecurityEventThresholdFilter(
			final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows of unknown types or of sibling filter types yield null and are skipped by the
			// callers.
			if (type == null || !ISecurityEventThresholdFilter.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by the shared base class and id, so one row always maps to the
			// same Java instance across loads.
			ISecurityEventThresholdFilter o = (ISecurityEventThresholdFilter) accessor.getPersistentEntityCache()
					.getEntity(AbstractSecurityEventFilter.class, id);
			if (o == null) {
				try {
					// Without an attribute list the (TresosDB, long) constructor reloads the row
					// itself; with one, the four-argument constructor reads from the current row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ISecurityEventThresholdFilter) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ISecurityEventThresholdFilter) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure, including a missing public constructor, surfaces as
					// an unchecked exception rather than a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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
		return dbLoad(null, null);
	}

	/**
	 * Returns true only when all five attributes were read from a row of this exact type. With a
	 * supplied result set the caller must have positioned it on the row; otherwise the method runs
	 * its own query and advances the cursor itself.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Both a result and its attribute list are needed to map columns, so missing either
			// falls back to the fixed five-attribute query by id.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("SecurityEventThresholdFilter_selectClassSingleAttributes");
				String[] attrs = null;
				attrs = new String[] { "category", "uuid", "shortName", "intervalLength", "thresholdNumber", };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SecurityEventThresholdFilter_selectClassSingleAttributes",
								accessor.createSelectRowById("AbstractSecurityEventFilter", "ID",
										"AbstractSecurityEventFilter_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for the id yields false without queuing an error.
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
				// Column 2 holds the discriminator; a row written by another filter type is
				// refused and reported as an invalid type.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
							Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is raised, the setters' calls to dbSave return at once, so
				// loading does not write the values back.
				m_dbLoop = true;
				int idx;
				// Attribute columns start at index 3 after id and discriminator; for the own
				// query, intervalLength sits at list position 3, so its column is 6.
				idx = attributes.indexOf("category") + 3;
				// A NULL column type leaves the attribute marked invalid instead of storing a
				// value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("intervalLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setIntervalLength(result.getDouble(idx));
				} else {
					setIntervalLengthInvalid();
				}
				idx = attributes.indexOf("thresholdNumber") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setThresholdNumber(result.getLong(idx));
				} else {
					setThresholdNumberInvalid();
				}
				// Only a result set created here is closed; one handed in by a caller stays open
				// for its loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Custom attributes are dropped so they are read again from the database on next
			// access.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Only the owning chain is referenced, and it is loaded without recursion.
		dbLoadSecurityEventFilterChain(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Setters call this form, so value changes before the entity has a database and id are
		// kept in memory only.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves triggered by setters during dbLoad end here.
		if (m_dbLoop) {
			return;
		}
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the DB_SAVE_BOTH bits.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent entity into a database again only does work when
		// associations alone are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument means the entity's current database; a non-null one is adopted as the
		// new owner.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent from another database, or one not yet saved while this entity is, is refused so
		// rows never refer across databases.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is opened only when none is running, so nested saves join the caller's
		// transaction and leave committing to it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Association-only saves need an existing row and write no attribute values.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSecurityEventFilterChain(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("SecurityEventThresholdFilter_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
								"SecurityEventThresholdFilter_insertSingleAttributes", accessor.createInsertRow(
										"AbstractSecurityEventFilter", "AbstractSecurityEventFilter_Type", new String[] {
												"category", "uuid", "shortName", "intervalLength", "thresholdNumber" }));
					}
					// Parameter 1 is the discriminator, parameters 2 to 6 are the five attributes
					// in list order, and invalid attributes are stored as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(4, getShortName());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isIntervalLengthValid()) {
						insertSingleAttributes.setDouble(5, getIntervalLength());
					} else {
						insertSingleAttributes.setNull(5, Types.DOUBLE);
					}
					if (isThresholdNumberValid()) {
						insertSingleAttributes.setLong(6, getThresholdNumber());
					} else {
						insertSingleAttributes.setNull(6, Types.INTEGER);
					}
					// Any update count other than one queues an error; the early return skips the
					// commit, so the finally block rolls back a transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is read right after the insert and makes the entity
					// persistent for all later calls.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// The entity is cached only after it has an id, so loaders find this same instance
				// instead of building a second one.
				accessor.getPersistentEntityCache().addEntity(this);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSecurityEventFilterChain(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("SecurityEventThresholdFilter_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
								"SecurityEventThresholdFilter_updateSingleAttributes", accessor.createUpdateRow(
										"AbstractSecurityEventFilter", "ID", "AbstractSecurityEventFilter_Type",
										new String[] { "category", "uuid", "shortName", "intervalLength",
												"thresholdNumber" }));
					}
					// Same parameter layout as the insert, with the row id bound last as parameter
					// 7.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(4, getShortName());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isIntervalLengthValid()) {
						updateSingleAttributes.setDouble(5, getIntervalLength());
					} else {
						updateSingleAttributes.setNull(5, Types.DOUBLE);
					}
					if (isThresholdNumberValid()) {
						updateSingleAttributes.setLong(6, getThresholdNumber());
					} else {
						updateSingleAttributes.setNull(6, Types.INTEGER);
					}
					updateSingleAttributes.setLong(7, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
								+ " of AbstractSecurityEventFilter"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// A transaction still open here was opened by this call and not committed, which
			// happens on early returns and exceptions, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Clearing the chain link goes through dbUnsetSecurityEventFilterChain, which itself calls
		// dbDelete, so the entity can already be gone when this returns.
		unsetAllSecurityEventFilterChain();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are deleted before the entity's own row.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("SecurityEventThresholdFilter_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor
							.createPreparedStatement("SecurityEventThresholdFilter_removeSingleAttributes",
									accessor.deleteRowById("AbstractSecurityEventFilter", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so a missing row passes without
				// error.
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
		// The entity is detached after the delete attempt even when an error was queued, leaving a
		// transient object with id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Read lazily through dbLoadSecurityEventFilterChain; that loader also writes this field
	 * directly on other instances of this class.
	 */
	private ISecurityEventFilterChain m_securityEventFilterChain = null;

	@Override
	public synchronized void setIntervalLength(final double intervalLength) throws TresosDBException {
		m_intervalLength = intervalLength;

		// Setting bit 0x1 marks the interval length as present before the value is saved.
		m_validMask = m_validMask | 0x1;
		dbSave();
	}

	@Override
	public synchronized double getIntervalLength() {
		return m_intervalLength;
	}

	@Override
	public synchronized double getValidIntervalLength() throws TresosDBException {
		if (!isIntervalLengthValid()) {
			throw newInvalidQueryException("IntervalLength");
		}
		return getIntervalLength();
	}

	@Override
	public synchronized boolean isIntervalLengthValid() {
		return (m_validMask & 0x1) == 0x1L;
	}

	@Override
	public synchronized boolean isIntervalLengthOptional() {
		return true;
	}

	@Override
	public synchronized void setIntervalLengthInvalid() throws TresosDBException {
		// Clears only bit 0x1, leaving the threshold bit as it was; the stored number is kept but
		// no longer reported or saved.
		m_validMask = m_validMask & ~0x1L;
		dbSave();
	}

	@Override
	public synchronized void setThresholdNumber(final long thresholdNumber) throws TresosDBException {
		m_thresholdNumber = thresholdNumber;

		// Bit 0x2 records that a threshold number is present.
		m_validMask = m_validMask | 0x2;
		dbSave();
	}

	@Override
	public synchronized long getThresholdNumber() {
		return m_thresholdNumber;
	}

	@Override
	public synchronized long getValidThresholdNumber() throws TresosDBException {
		if (!isThresholdNumberValid()) {
			throw newInvalidQueryException("ThresholdNumber");
		}
		return getThresholdNumber();
	}

	@Override
	public synchronized boolean isThresholdNumberValid() {
		return (m_validMask & 0x2) == 0x2L;
	}

	@Override
	public synchronized boolean isThresholdNumberOptional() {
		return true;
	}

	@Override
	public synchronized void setThresholdNumberInvalid() throws TresosDBException {
		// Clears only bit 0x2; the next save writes NULL for this column.
		m_validMask = m_validMask & ~0x2L;
		dbSave();
	}

	protected void setSecurityEventFilterChain_(final ISecurityEventFilterChain securityEventFilterChain) {
		setSecurityEventFilterChain(securityEventFilterChain);
	}

	/**
	 * Loads the link first, then casts to the concrete chain class, which fails for other chain
	 * implementations.
	 */
	protected SecurityEventFilterChain getSecurityEventFilterChain_() {
		dbLoadSecurityEventFilterChain(false);
		return (SecurityEventFilterChain) m_securityEventFilterChain;
	}

	@Override
	public void setSecurityEventFilterChain(final ISecurityEventFilterChain securityEventFilterChain)
			throws TresosDBException {
		// The link is loaded before comparing so a stored chain is not mistaken for no chain.
		dbLoadSecurityEventFilterChain(false);
		if (m_securityEventFilterChain == securityEventFilterChain) {
			return;
		}
		// Checks run before any link is changed, so a refused call leaves both sides untouched.
		checkSetSecurityEventFilterChain(securityEventFilterChain);
		nonRecursiveSetSecurityEventFilterChain(securityEventFilterChain);
	}

	/**
	 * Updates both ends of the one-to-one link between filter and chain without calling back into
	 * the public setters, which would loop.
	 */
	public void nonRecursiveSetSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain)
			throws TresosDBException {
		dbLoadSecurityEventFilterChain(false);
		if (m_securityEventFilterChain == securityEventFilterChain) {
			return;
		}
		ISecurityEventFilterChain old = m_securityEventFilterChain;
		// The old chain forgets this filter before the link moves.
		if (old instanceof SecurityEventFilterChain) {
			((SecurityEventFilterChain) old).nonRecursiveSetThreshold((ISecurityEventThresholdFilter) null);
		}
		// Detaching from the chain deletes this entity from the database and leaves it transient,
		// since the chain is its parent.
		if (securityEventFilterChain == null) {
			m_securityEventFilterChain = null;
			dbUnsetSecurityEventFilterChain(old);
			dbSetTresosDB(null);
		}
		m_securityEventFilterChain = securityEventFilterChain;
		if (m_securityEventFilterChain != null) {
			// A chain holds one threshold filter, so the filter it currently has loses its chain
			// link before this one takes its place.
			if (m_securityEventFilterChain
					.getThreshold() instanceof lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventThresholdFilter) {
				((SecurityEventThresholdFilter) m_securityEventFilterChain.getThreshold())
						.nonRecursiveSetSecurityEventFilterChain((lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventFilterChain) null);
			}
			if (m_securityEventFilterChain instanceof SecurityEventFilterChain) {
				((SecurityEventFilterChain) m_securityEventFilterChain)
						.nonRecursiveSetThreshold((ISecurityEventThresholdFilter) this);
			}
			// The filter moves into the chain's database, so a filter added to a stored chain
			// shares its database.
			dbSetTresosDB(m_securityEventFilterChain.dbGetTresosDB());
			dbSetSecurityEventFilterChain(m_securityEventFilterChain);
		}
	}

	private void checkSetSecurityEventFilterChain(final ISecurityEventFilterChain securityEventFilterChain)
			throws TresosDBException {
		// Passing null is always allowed and means detaching.
		if (securityEventFilterChain == null) {
			return;
		}
		// A stored entity that has no parent chain is treated as a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && securityEventFilterChain.dbGetTresosDB() != null
				&& dbGetTresosDB() != securityEventFilterChain.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete; goes through the checked setter with null.
	 */
	protected void unsetAllSecurityEventFilterChain() throws TresosDBException {
		setSecurityEventFilterChain((ISecurityEventFilterChain) null);
	}

	@Override
	public ISecurityEventFilterChain getSecurityEventFilterChain() throws TresosDBException {
		dbLoadSecurityEventFilterChain(false);
		return m_securityEventFilterChain;
	}

	@Override
	public ISecurityEventFilterChain getValidSecurityEventFilterChain() throws TresosDBException {
		if (!isSecurityEventFilterChainValid()) {
			throw newInvalidQueryException("SecurityEventFilterChain");
		}
		return getSecurityEventFilterChain();
	}

	@Override
	public boolean isSecurityEventFilterChainValid() throws TresosDBException {
		dbLoadSecurityEventFilterChain(false);
		return m_securityEventFilterChain != null;
	}

	@Override
	public boolean isSecurityEventFilterChainOptional() {
		return true;
	}

	private void dbSetSecurityEventFilterChain(final ISecurityEventFilterChain securityEventFilterChain)
			throws TresosDBException {

		dbSetSecurityEventFilterChain(securityEventFilterChain, DB_SAVE_BOTH);
	}

	private void dbSetSecurityEventFilterChain(final ISecurityEventFilterChain securityEventFilterChain, int ref)
			throws TresosDBException {

	}

	private void dbUnsetSecurityEventFilterChain(final ISecurityEventFilterChain securityEventFilterChain) {
		dbDelete();
	}

	/**
	 * Fills the chain link for every persistent threshold filter in one pass and records that in
	 * the cache, so later calls without recurse return at once.
	 */
	protected void dbLoadSecurityEventFilterChain(final boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse) {
				// Flag 1 on this entity type in the cache marks the chain links as already loaded.
				if (cache.isLoaded(dbGetType(), 1)) {
					return;
				}
			}
			List<String> dbLoadAttributesSecurityEventFilterChain = Arrays
					.asList(new String[] { "category", "uuid", "shortName" });
			PreparedStatement query = accessor.getPreparedStatement("SecurityEventThresholdFilter_dbLoadSecurityEventFilterChain");
			try {
				if (query == null) {
					// Joins chain rows with the shared filter table on the filter's chain id
					// column; each result row carries the chain attributes plus the filter's own
					// id last.
					query = accessor.createPreparedStatement("SecurityEventThresholdFilter_dbLoadSecurityEventFilterChain",
							accessor.createSelectIdsFromJoin("IdsCommonElement", "ID", "IdsCommonElement_Type", "AbstractSecurityEventFilter", "ID",
									"SecurityEventThresholdFilter_SecurityEventFilterChain_ID",
									dbLoadAttributesSecurityEventFilterChain
											.toArray(new String[dbLoadAttributesSecurityEventFilterChain.size()])));
				}
				List<Pair<Long, ISecurityEventFilterChain>> referencedIds = new ArrayList<Pair<Long, ISecurityEventFilterChain>>();
				SecurityEventFilterChain.dbClassLoadSecurityEventFilterChain(m_tresosDB, query,
						dbLoadAttributesSecurityEventFilterChain, recurse, referencedIds);
				// This field is cleared first so a filter with no matching row ends with no chain.
				m_securityEventFilterChain = null;
				boolean isDbClassLoadSecurityEventThresholdFilter = false;
				for (Pair<Long, ISecurityEventFilterChain> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ISecurityEventThresholdFilter other = (ISecurityEventThresholdFilter) cache.getEntity(dbGetType(),
							id);
					// A filter missing from the cache triggers one full load of all threshold
					// filters, and at most once per pass, then the lookup is retried.
					if (other == null && !isDbClassLoadSecurityEventThresholdFilter) {
						dbClassLoadSecurityEventThresholdFilter(m_tresosDB, false);
						isDbClassLoadSecurityEventThresholdFilter = true;
						other = (ISecurityEventThresholdFilter) cache.getEntity(dbGetType(), id);
					}
					// Links are written straight into the fields so no setter, save or back-link
					// update runs during loading.
					if (other instanceof SecurityEventThresholdFilter) {
						((SecurityEventThresholdFilter) other).m_securityEventFilterChain = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 1);

				// Chain assignments can change names seen through the parent, so cached short
				// names are dropped.
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		}
	}

	protected void dbSaveSecurityEventFilterChain(int ref) throws TresosDBException {
		// Transient entities and an unset chain write nothing.
		if (!dbIsPersistent()) {
			return;
		}
		if (m_securityEventFilterChain != null) {
			dbSetSecurityEventFilterChain(m_securityEventFilterChain, ref);
		}
	}

	/**
	 * Types that may hold this entity as a child in the generic model.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, ISecurityEventFilterChain.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The only parent resolved here is the filter chain; loading it may query the database.
		IClassEntity parent;
		parent = (IClassEntity) getSecurityEventFilterChain();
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
		return new SecurityEventThresholdFilter();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * This element has no child elements, so the child accessors below return empty lists.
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
		// With no case labels the index stays -1 and every name ends in the default branch, so
		// every call throws.
		String key = name;
		int caseIndex = -1;
		switch (key.hashCode()) {
		}
		switch (caseIndex) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// Every child name falls through to the exception, as no case is matched.
		String key = name;
		int caseIndex = -1;
		switch (key.hashCode()) {
		}
		switch (caseIndex) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Any name throws, since this element declares no children.
		String key = name;
		int caseIndex = -1;
		switch (key.hashCode()) {
		}
		switch (caseIndex) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// Any name throws the unknown child type exception.
		String key = name;
		int caseIndex = -1;
		switch (key.hashCode()) {
		}
		switch (caseIndex) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		// Any name throws the unknown child type exception.
		String key = name;
		int caseIndex = -1;
		switch (key.hashCode()) {
		}
		switch (caseIndex) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		// No child types exist, so every lookup throws.
		String key = name;
		int caseIndex = -1;
		switch (key.hashCode()) {
		}
		switch (caseIndex) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// Any name reaches the default branch and throws.
		String key = name;
		int caseIndex = -1;
		switch (key.hashCode()) {
		}
		switch (caseIndex) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Any name reaches the default branch and throws.
		String key = name;
		int caseIndex = -1;
		switch (key.hashCode()) {
		}
		switch (caseIndex) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// Any name reaches the default branch and throws.
		String key = name;
		int caseIndex = -1;
		switch (key.hashCode()) {
		}
		switch (caseIndex) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// No association is known, so every add throws.
		String key = name;
		int caseIndex = -1;
		switch (key.hashCode()) {
		}
		switch (caseIndex) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// No association is known, so every remove throws.
		String key = name;
		int caseIndex = -1;
		switch (key.hashCode()) {
		}
		switch (caseIndex) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Every name is unknown and throws.
		String key = name;
		int caseIndex = -1;
		switch (key.hashCode()) {
		}
		switch (caseIndex) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Shared by all instances and built on first use by modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		// Every name is unknown and throws.
		String key = name;
		int caseIndex = -1;
		switch (key.hashCode()) {
		}
		switch (caseIndex) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Built once, then the same read-only list is returned to every caller, in the order used
		// by the database columns.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName",
					"intervalLength", "thresholdNumber" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category": {
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		}
		case "uuid": {
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		}
		case "shortName": {
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		}
		case "intervalLength": {
			if (isIntervalLengthValid()) {
				// Primitive values are boxed so they fit the object list.
				results.add(Double.valueOf(getIntervalLength()));
			}
			break;
		}
		case "thresholdNumber": {
			if (isThresholdNumberValid()) {
				results.add(Long.valueOf(getThresholdNumber()));
			}
			break;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Invalid attributes are left out, so positions shift: with category invalid, the first
		// element is the uuid.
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
		if (isIntervalLengthValid()) {
			results.add(Double.valueOf(getIntervalLength()));
		}
		if (isThresholdNumberValid()) {
			results.add(Long.valueOf(getThresholdNumber()));
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category": {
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
		case "intervalLength": {
			setIntervalLength(((Double) value).doubleValue());
			break;
		}
		case "thresholdNumber": {
			setThresholdNumber(((Long) value).longValue());
			break;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category": {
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
		case "intervalLength": {
			setIntervalLengthInvalid();
			break;
		}
		case "thresholdNumber": {
			setThresholdNumberInvalid();
			break;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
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
		case "intervalLength":
			return true;
		case "thresholdNumber":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		// Numeric attributes report primitive classes, while modelGetAttribute hands out their
		// boxed values.
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "intervalLength":
			return double.class;
		case "thresholdNumber":
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// Only AbstractVerifier subclasses run the checks, first the inherited ones and then the
		// threshold filter checks.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifySecurityEventThresholdFilter((ISecurityEventThresholdFilter) this,
					status);
		} else if (verifier == null) {
			// A missing or foreign verifier is reported through the status when one is given, and
			// otherwise ignored.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventThresholdFilter"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventThresholdFilter"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this entity's fixed name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"SecurityEventThresholdFilter");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Single lookup with the same model type and entity name as above.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"SecurityEventThresholdFilter", attributeName);
	}
}
