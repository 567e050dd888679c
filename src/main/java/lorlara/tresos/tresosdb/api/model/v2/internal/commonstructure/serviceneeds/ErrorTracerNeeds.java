/*
 * Maps one service-needs entity to a row of CMN2_ServiceNeeds, tagged by its discriminator and
 * carrying category, uuid and shortName, and manages its traced-failure children, whose rows in
 * CMN2_TracedFailure point back through an owner column. Static loaders run a prepared statement,
 * turn each row into an instance through the factory's discriminator-to-class lookup and
 * reflection, and reuse any instance already in the accessor's entity cache, so one database id
 * yields one object. Children are loaded lazily: the first access runs one query over the children
 * table, hands every row to its owner and then marks the type as loaded in the cache. Saving
 * inserts or updates the row inside a transaction it opens only when none is running, then writes
 * each child's owner column, so the entity needs an id before children can be linked. The rest
 * exposes the generic model view: one child role, no references and three single-valued string
 * attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * State inherited from the base class drives everything here: m_tresosDB is the database the
 * entity belongs to, m_dbId is its row id with any negative value meaning not yet persistent, and
 * m_dbLoop is raised while dbLoad copies row values into the setters. TresosDBException is thrown
 * from methods with no throws clause (for example the deprecated constructors and the model switch
 * methods), so it is an unchecked exception and can leave any of these methods.
 */
public class ErrorTracerNeeds extends AbstractServiceNeeds
		implements IPersistentEntity,
		lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity,
		lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds,
		lorlara.tresos.tresosdb.api.model.v2.internal.IConstants,
		lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames {
	// ////////////////////////////////////////////////////////////////////////////
	// / constructor
	protected ErrorTracerNeeds() {
		// Gives the instance only a fresh random UUID; shortName stays unset, so the result is the
		// blank object handed out by newInstance and filled in afterwards through setters or
		// modelAddAttribute.
		super.setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Public constructor for new, not yet persistent entities: m_dbId keeps its unsaved value
	 * until dbSave with a TresosDB inserts the row.
	 */
	public ErrorTracerNeeds(String shortName) {
		// An empty short name is rejected before any field is set, because children and the
		// entity's path are keyed by it.
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
		super.setShortName(shortName);
		super.setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface type rather than the implementation class, so callers comparing
	 * entity kinds see the API type.
	 */
	@Override
	public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
		return lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds.class;
	}

	// ////////////////////////////////////////////////////////////////////////////
	// / database section

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
			.getType(ErrorTracerNeeds.class);

	/**
	 * Reflection target used by the row mapper when no attribute list is passed: it binds the
	 * database and id, then dbLoad runs its own single-row query; a missing row or a type mismatch
	 * is queued by dbLoad and leaves the attributes unset.
	 */
	@Deprecated
	public ErrorTracerNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflection target used when the caller already holds the row: result must be positioned on
	 * that row and attributes must name the columns from the third onward, so no extra query is
	 * made.
	 */
	@Deprecated
	public ErrorTracerNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returning early when the database is unchanged avoids walking the children again; otherwise
	 * the new database is passed to every loaded child, while a null map means the children were
	 * never loaded and there is nothing to pass on.
	 */
	@Override
	public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_tracedFailures != null)
			for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure child : m_tracedFailures.values())
				((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject) child).dbSetTresosDB(tresosDB);
	}

	// ////////////////////////////////////////////////////////////////////////////
	// / loading ErrorTracerNeeds by different attributes

	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds> dbClassLoadErrorTracerNeeds(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Loads every service-needs row through a statement cached in the accessor under a fixed
		// name and built only on first use; null attributes make each row be loaded by its own
		// constructor query, and rows whose discriminator is not an IErrorTracerNeeds type are
		// dropped by the row mapper.
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB
				.getDatabaseAccessor();

		java.sql.PreparedStatement selectIds = accessor
				.getPreparedStatement("ErrorTracerNeeds_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("ErrorTracerNeeds_selectIds",
					accessor.createSelectIds("CMN2_ServiceNeeds", "ID",
							"ServiceNeeds_Type", null));

		return dbClassLoadErrorTracerNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entity by database id; returns null when binding fails, when no row matches, or
	 * when the row's discriminator names a class outside IErrorTracerNeeds.
	 */
	public static lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds dbClassLoadErrorTracerNeeds(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB
				.getDatabaseAccessor();

		// Unlike the other loaders, this statement is built on every call rather than fetched from
		// the accessor first, and its single parameter is the row id.
		java.sql.PreparedStatement selectClassById = accessor
				.createPreparedStatement("ErrorTracerNeeds_selectClassById", accessor
						.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return null;
		}

		java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds> loadedClasses = ErrorTracerNeeds
				.dbClassLoadErrorTracerNeeds(tresosDB, selectClassById, null, recurse);

		// The set holds at most one element for a single id, so the first element is the answer;
		// both an empty and a null set give null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next()
				: null;
	}

	/**
	 * Convenience overload that collects no owner ids.
	 */
	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds> dbClassLoadErrorTracerNeeds(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement,
			java.util.List<String> attributes, boolean recurse) {
		return dbClassLoadErrorTracerNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader: runs statement, maps each row to an entity and returns them in row order; on
	 * any failure the error is queued and whatever was collected so far is returned, never null.
	 */
	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds> dbClassLoadErrorTracerNeeds(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement,
			java.util.List<String> attributes, boolean recurse,
			java.util.List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds>> referingIds) {
		java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds> classes = new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds>();
		try {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB
					.getDatabaseAccessor();
			// The accessor is locked while its shared statement runs and the result set is read,
			// so no other thread can reuse the same prepared statement or connection in between.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					// A failed query gives an empty set rather than null, so callers such as the
					// single-id loader must test for emptiness.
					return classes;
				}
				if (result == null)
					return classes;
				// When owner ids are wanted, the owner id is taken from the last column of the
				// result; for a six-column result getLong(6) reads it for every row. The count is
				// read once because every row has the same shape.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds o = dbClassLoadCreateClassErrorTracerNeeds(
							tresosDB, result, attributes);
					// Rows of an unrelated type come back as null from the mapper and are skipped
					// without an error.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new lorlara.tresos.lib2.util.Pair(
								new java.lang.Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced parents and children are loaded only after the result set is closed,
			// because each dbLoadReferenced call issues further queries on the same accessor.
			if (recurse)
				for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds o : classes)
					((IPersistentEntity) o)
							.dbLoadReferenced();
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Same as the set loader but keyed by each entity's short name, for children whose names must
	 * be unique within a parent.
	 */
	public static java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds> dbClassLoadIdentifiableErrorTracerNeeds(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement,
			java.util.List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableErrorTracerNeeds(tresosDB, statement, attributes, recurse,
				null);
	}

	/**
	 * Returns an insertion-ordered map from short name to entity; errors are queued and the
	 * entries gathered so far are returned, never null.
	 */
	public static java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds> dbClassLoadIdentifiableErrorTracerNeeds(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement,
			java.util.List<String> attributes, boolean recurse,
			java.util.List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds>> referingIds) {
		java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds> classes = new java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds>();
		try {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB
					.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds o = dbClassLoadCreateClassErrorTracerNeeds(
							tresosDB, result, attributes);
					if (o == null)
						continue;
					// A later row with the same short name replaces the earlier entry in the map,
					// yet both rows still add a pair to referingIds.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new lorlara.tresos.lib2.util.Pair(
								new java.lang.Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
				for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds o : classes
						.values())
					((IPersistentEntity) o)
							.dbLoadReferenced();
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Turns the current row into an entity: column 1 is the id and column 2 the discriminator,
	 * which the factory maps to a concrete class. Rows of a class that is not an IErrorTracerNeeds
	 * give null. The cache is looked up under AbstractServiceNeeds, so an entity already loaded
	 * through any service-needs loader is returned as is, keeping the values it already holds in
	 * memory instead of this row's.
	 */
	@SuppressWarnings("unchecked")
	private static lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds dbClassLoadCreateClassErrorTracerNeeds(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, ResultSet result,
			java.util.List<String> attributes)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		try {
			long id = result.getLong(1);
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB
					.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null
					|| !lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds.class
							.isAssignableFrom(type))
				return null;
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds o = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds) accessor
					.getPersistentEntityCache().getEntity(
							AbstractServiceNeeds.class,
							id);
			if (o == null) {
				try {
					if (attributes == null) {
						// No attribute list means the row cannot be reused, so the (TresosDB,
						// long) constructor is picked and it reloads its own row.
						java.lang.reflect.Constructor<?> c = type.getConstructor(
								lorlara.tresos.tresosdb.api.model.TresosDB.class,
								long.class);
						o = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds) c
								.newInstance(tresosDB, id);
					} else {
						// With an attribute list the four-argument constructor reads the values
						// straight from the current row of result.
						java.lang.reflect.Constructor<?> c = type.getConstructor(
								lorlara.tresos.tresosdb.api.model.TresosDB.class,
								long.class,
								java.sql.ResultSet.class,
								java.util.List.class);
						o = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds) c
								.newInstance(tresosDB, id, result, attributes);
					}
					// Registering the new instance in the cache makes the next load of the same id
					// return this object instead of building another.
					accessor.getPersistentEntityCache().addEntity(
							(lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure, including an exception thrown inside the
					// constructor, is rethrown as an unchecked IllegalStateException, which the
					// loaders' SQLException handlers do not catch.
					throw new java.lang.IllegalStateException("Cannot access class "
							+ type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	// ////////////////////////////////////////////////////////////////////////////
	// / loading this object

	@Override
	public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Reloads this entity's own row; passing nulls makes the core method build and run its own
		// query.
		return dbLoad(null, null);
	}

	/**
	 * Copies category, uuid and shortName from the database row into this object and returns false
	 * on any queued failure. Requires a non-negative id and an attached TresosDB, otherwise it
	 * throws. If either result or attributes is null, both are replaced by the method's own query
	 * and column list.
	 */
	public boolean dbLoad(ResultSet result, java.util.List<String> attributes)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (m_dbId < 0)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
		if (m_tresosDB == null)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB
				.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor
						.getPreparedStatement("ErrorTracerNeeds_selectClassSingleAttributes");

				// The order of these names fixes the column order of the query built below, and
				// the same array becomes the attribute list used to find each column.
				String[] attrs = new String[] { "category", "uuid", "shortName" };

				try {
					if (stmnt == null)
						stmnt = accessor
								.createPreparedStatement(
										"ErrorTracerNeeds_selectClassSingleAttributes",
										accessor.createSelectRowById("CMN2_ServiceNeeds", "ID",
												"ServiceNeeds_Type", attrs));

					attributes = java.util.Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves to the only row; a result supplied by the caller is instead
					// expected to be positioned on its row already.
					if (result == null || !result.next())
						return false;
				} catch (java.sql.SQLException e) {
					m_tresosDB
							.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
									.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB
							.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
									.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// The row's discriminator must equal this class's own value exactly; otherwise
				// INVALID_TYPE is queued with the class name and id and nothing is copied.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB
							.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
									.INVALID_TYPE(this.getClass().getSimpleName(),
											java.lang.Long.toString(m_dbId)));
					return false;
				}
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// Raised while setters run, so a dbSave reached from a setter during loading
				// returns at once instead of writing the half-loaded values back.
				m_dbLoop = true;

				// Columns 1 and 2 are the id and the discriminator, so an attribute at zero-based
				// list position i sits in JDBC column i + 3: with the list category, uuid,
				// shortName, category reads column 3, uuid 4 and shortName 5. All three names must
				// be in attributes, since a missing name gives -1 + 3 = 2, the discriminator
				// column.
				int idx = attributes.indexOf("category") + 3;
				// The test reads the column's declared SQL type from the metadata, not the row's
				// value; a NULL value in a text column reaches setCategory as null, because
				// getString returns null for SQL NULL.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				// Only a result set this method opened is closed; a caller's result set stays open
				// so the caller can keep reading rows.
				if (ownQuery) {
					result.close();
				}
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared in finally so a failed load never leaves the entity unable to save.
				m_dbLoop = false;
			}

			// Custom attribute values held in memory are dropped after each successful load.
			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced()
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Loads the three parent links and the child collection without recursing, so a recursive
		// class load goes one level deep from each loaded entity.
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
		dbLoadTracedFailure(false);
	}

	// ////////////////////////////////////////////////////////////////////////////
	// / saving this object

	@Override
	public void dbSave()
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Saves only an entity that already has both a database and an id; a new entity must be
		// saved with the TresosDB overload.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Saves the row and its associations in one call.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit mask: with the DB_SAVE_ASSOCIATIONS bit alone only links are written,
	 * otherwise the row is inserted or updated. A persistent entity saved with an explicit
	 * database and any refs other than associations-only is left alone.
	 */
	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Skipped while dbLoad is copying values in, so loading never triggers a write.
		if (m_dbLoop)
			return;

		// check tresosDB object
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");

		// With none of the DB_SAVE_BOTH bits set nothing would be written, so the call is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// nothing to do for an already persistent entity unless outgoing references are saved
		if (tresosDB != null && m_dbId >= 0
				&& refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A null database means the entity's own one is used; a given database is adopted by the
		// entity here, before the parent check.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// check parent entity
		lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity) modelGetParent();
		// A parent in another database, or one not yet in any, blocks the save; an entity without
		// a parent passes.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB
				.getDatabaseAccessor();
		// Transactions nest by ownership: this call begins, commits or rolls back only a
		// transaction it opened itself, and otherwise leaves the surrounding transaction to its
		// caller.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// Writing associations needs the row id, so this branch throws CODE_STATE for an
			// entity that was never inserted.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
							lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
							"Entity is not persistent");

				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveTracedFailure(DB_SAVE_ASSOCIATIONS);
			} else {
				// Insert path: the row does not exist yet, so the id is known only after the
				// insert.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("ErrorTracerNeeds_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"ErrorTracerNeeds_insertSingleAttributes",
											accessor.createInsertRow(
													"CMN2_ServiceNeeds",
													"ServiceNeeds_Type",
													new String[] { "category", "uuid",
															"shortName" }));

						// Parameter 1 is the discriminator and parameters 2 to 4 follow the column
						// list category, uuid, shortName; an invalid attribute is stored as SQL
						// NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isCategoryValid())
							insertSingleAttributes.setString(2, getCategory());
						else
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);

						if (isUuidValid())
							insertSingleAttributes.setString(3, getUuid());
						else
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

						if (isShortNameValid())
							insertSingleAttributes.setString(4, getShortName());
						else
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);

						// Exactly one inserted row is expected; on any other count the error is
						// queued and the early return skips the commit, so the finally block rolls
						// back a transaction this call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB
									.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
											.FAILED_UPDATE("Failed to add "
													+ this.getClass().getSimpleName()
													+ " to database"));
							return;
						}
						// The generated id is fetched right after the insert; from here on the
						// entity counts as persistent and children can store this id.
						m_dbId = accessor.queryId();
					} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB
								.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();
					// Registering in the cache makes loaders return this very object for the new
					// id.
					accessor.getPersistentEntityCache().addEntity(this);
					// Saves children that are not persistent yet and writes their owner column;
					// this is possible only now that m_dbId is set.
					dbSaveTracedFailure(DB_SAVE_ENTITY);
					// When associations were requested as well, the links of the three parent
					// kinds and the children are written in the same transaction.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveTracedFailure(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path: all three attributes and the discriminator are rewritten for
					// the existing row.
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("ErrorTracerNeeds_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"ErrorTracerNeeds_updateSingleAttributes",
											accessor.createUpdateRow(
													"CMN2_ServiceNeeds",
													"ID",
													"ServiceNeeds_Type",
													new String[] { "category", "uuid",
															"shortName" }));

						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isCategoryValid())
							updateSingleAttributes.setString(2, getCategory());
						else
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);

						if (isUuidValid())
							updateSingleAttributes.setString(3, getUuid());
						else
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

						if (isShortNameValid())
							updateSingleAttributes.setString(4, getShortName());
						else
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);

						// Parameter 5 is the row id used to pick the row to update, after the four
						// value parameters.
						updateSingleAttributes.setLong(5, m_dbId);

						// No matching row, or more than one, queues an error and returns without
						// committing, so an owned transaction is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB
									.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
											.FAILED_UPDATE("Failed to update row " + m_dbId
													+ " of CMN2_ServiceNeeds"));
							return;
						}
					} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB
								.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Reached only when every step succeeded; a TresosDBException thrown above skips it
			// and leaves the finally block to roll back.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
					.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If this call opened a transaction that is still open, because of an early return or
			// an exception, it is rolled back here.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete()
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Deleting a non-persistent entity does nothing. Children and the three parent links are
		// cleared first, so the rows pointing at this one lose their owner before the row itself
		// is removed.
		if (!dbIsPersistent())
			return;

		unsetAllTracedFailure();
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the main row while the id is still valid.
		dbDeleteCustomAttributes();

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB
				.getDatabaseAccessor();
		// Same ownership rule as in dbSave: only a transaction opened here is committed or rolled
		// back here.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("ErrorTracerNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor
							.createPreparedStatement(
									"ErrorTracerNeeds_removeSingleAttributes",
									accessor.deleteRowById("CMN2_ServiceNeeds",
											"ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// Removes the row with this id; a failure is queued and the commit still follows.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB
						.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
					.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// remove from cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// reset db data
		m_tresosDB = null;
		// The cache entry has been removed above and the database link cleared, so the object
		// becomes a plain unsaved entity; -1 marks it as not persistent for every m_dbId < 0 test.
		m_dbId = -1L;
	}

	// ////////////////////////////////////////////////////////////////////////////
	// / DB functions of base class (overriding method)

	@Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
		// Always the shared factory instance, whichever database the entity is attached to.
		return TresosDBFactory.getInstance();
	}

	// ////////////////////////////////////////////////////////////////////////////
	// / ErrorTracerNeeds members

	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure> m_tracedFailures = null;

	/**
	 * Replaces all children: the current ones are removed first, from a copied list because
	 * removal changes the live map, then each entry of the new map is added with the full checks.
	 * If an add throws, the old children are already gone. A null map just empties the collection.
	 */
	protected void setTracedFailures_(
			Map<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure> tracedFailures) {
		Map<String, ? extends lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure> entities = getTracedFailures();
		if (entities != null) {
			for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure entity : new ArrayList<lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure>(
					entities.values())) {
				removeTracedFailure(entity);
			}
		}
		if (tracedFailures != null) {
			for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure entity : tracedFailures
					.values()) {
				addTracedFailure(entity);
			}
		}
	}

	/**
	 * Returns the live internal map after lazy loading, viewed with AbstractTracedFailure values
	 * through an unchecked double cast; no copy is made, so the caller sees later changes.
	 */
	protected LinkedHashMap<String, AbstractTracedFailure> getTracedFailures_() {
		dbLoadTracedFailure(false);
		return (LinkedHashMap<String, AbstractTracedFailure>) (LinkedHashMap<?, ?>) m_tracedFailures;
	}

	/**
	 * Adds a child by short name. The same instance already stored under that name is a no-op;
	 * another instance under that name throws CODE_DUPLICATE_ENTRY naming the existing child's
	 * path. This method puts nothing into the map itself; the entry depends on the child's
	 * nonRecursiveSetErrorTracerNeeds with this entity.
	 */
	@Override
	public void addTracedFailure(
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure tracedFailure)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("tracedFailure", tracedFailure);
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("tracedFailure.getShortName()",
				tracedFailure.getShortName());
		dbLoadTracedFailure(false);
		if (m_tracedFailures.containsKey(tracedFailure.getShortName())) {
			if (m_tracedFailures.get(tracedFailure.getShortName()) == tracedFailure)
				return;
			lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity iIdentifiableClassEntity = (lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) m_tracedFailures
					.get(tracedFailure.getShortName());
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with the short name " + tracedFailure.getShortName()
							+ " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddTracedFailure(tracedFailure);
		((AbstractTracedFailure) tracedFailure)
				.nonRecursiveSetErrorTracerNeeds(this);
	}

	// Adds the child without setting its back reference to this entity.
	public void nonRecursiveAddTracedFailure(
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure tracedFailure)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Unlike addTracedFailure, this performs no null, name or duplicate checks and simply
		// overwrites any child stored under the same short name; if this entity is persistent the
		// child's owner column is written at once.
		dbLoadTracedFailure(false);
		m_tracedFailures.put(tracedFailure.getShortName(), tracedFailure);
		dbSetTracedFailure(tracedFailure);
		clearShortNameCache();
	}

	/**
	 * A child already in a database but without a parent is a root entity and cannot be adopted; a
	 * child in another database than this one is refused; then the short name must be free among
	 * this entity's named children. A null child passes silently.
	 */
	private void checkAddTracedFailure(
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure tracedFailure)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {

		if (tracedFailure == null)
			return;

		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) tracedFailure)
				.modelGetParent();
		if (tracedFailure.dbGetTresosDB() != null && parent == null) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		} else if (dbGetTresosDB() != null && tracedFailure.dbGetTresosDB() != null
				&& dbGetTresosDB() != tracedFailure.dbGetTresosDB()) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

		if (tracedFailure instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)
			checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) tracedFailure);
	}

	/**
	 * Lookup is by short name only. The entry is removed from the map before the child's
	 * back-reference is cleared, so if that setter calls back into nonRecursiveRemoveTracedFailure
	 * the entry is already gone and the callback does nothing. An unknown name is ignored.
	 */
	@Override
	public void removeTracedFailure(
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure tracedFailure)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("tracedFailure", tracedFailure);
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("tracedFailure.getShortName()",
				tracedFailure.getShortName());
		dbLoadTracedFailure(false);
		if (m_tracedFailures.containsKey(tracedFailure.getShortName())) {
			m_tracedFailures.remove(tracedFailure.getShortName());
			tracedFailure.setErrorTracerNeeds(null);
			dbUnsetTracedFailure(tracedFailure);
			clearShortNameCache();
		}
	}

	/**
	 * Same removal without touching the child's back-reference, for the case where the child side
	 * is already clearing it.
	 */
	public void nonRecursiveRemoveTracedFailure(
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure tracedFailure)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("tracedFailure", tracedFailure);
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("tracedFailure.getShortName()",
				tracedFailure.getShortName());
		dbLoadTracedFailure(false);
		if (m_tracedFailures.containsKey(tracedFailure.getShortName())) {
			m_tracedFailures.remove(tracedFailure.getShortName());
			dbUnsetTracedFailure(tracedFailure);
			clearShortNameCache();
		}
	}

	/**
	 * Only the map key changes; the child's own short name and the database are not touched here.
	 * The named instance must be the one stored under its current name, and the new name must be
	 * free.
	 */
	@SuppressWarnings("dep-ann")
	@Internal
	@Deprecated
	public void renameTracedFailure(
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure tracedFailure,
			String newShortName)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("tracedFailure", tracedFailure);
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadTracedFailure(false);
		if (m_tracedFailures.get(tracedFailure.getShortName()) != tracedFailure)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_MODEL, "unknown child");
		if (m_tracedFailures.containsKey(newShortName))
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");

		// LinkedHashMap cannot change a key in place without moving the entry to the end, so the
		// map is rebuilt in the same order: children A, B, C with B renamed to X become A, X, C.
		LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure> newTracedFailures = new LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure>(
				m_tracedFailures.size());
		for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure child : m_tracedFailures
				.values()) {
			String shortname = (child == tracedFailure) ? newShortName : child.getShortName();
			newTracedFailures.put(shortname, child);
		}
		m_tracedFailures = newTracedFailures;
		clearShortNameCache();
	}

	/**
	 * Detaches every child and clears every owner link; the loop runs over a copy because clearing
	 * a back-reference may change the map, and the map is emptied at the end in any case.
	 */
	protected void unsetAllTracedFailure()
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadTracedFailure(false);
		if (m_tracedFailures == null)
			return;
		for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure tracedFailure : new ArrayList<lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure>(
				m_tracedFailures.values())) {
			tracedFailure.setErrorTracerNeeds(null);
			dbUnsetTracedFailure(tracedFailure);
		}
		m_tracedFailures.clear();
		clearShortNameCache();
	}

	/**
	 * Read-only view over the live map after lazy loading; it reflects later adds and removes.
	 */
	public Map<String, ? extends lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure> getTracedFailures()
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadTracedFailure(false);
		return java.util.Collections.unmodifiableMap(m_tracedFailures);
	}

	/**
	 * Zero children is a valid state for this role.
	 */
	public boolean isTracedFailureOptional() {
		return true;
	}

	/**
	 * Default link write: saves the child completely if needed before linking it.
	 */
	private void dbSetTracedFailure(
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure tracedFailure)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetTracedFailure(tracedFailure,
				DB_SAVE_BOTH);
	}

	/**
	 * Children whose owner column is known to hold this entity's id, filled by successful link
	 * writes and by loading; it lets repeated link calls skip the UPDATE and lets unlinking clear
	 * only links that were written.
	 */
	private HashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure> m_dbIsSetTracedFailures = new HashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure>(
			4);

	/**
	 * Writes the child's owner column only while this entity is persistent; before the first
	 * insert the link is written later by dbSaveTracedFailure. A child without a row is saved
	 * first to get its id, and a persistent child is saved again only on an associations pass.
	 */
	private void dbSetTracedFailure(
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure tracedFailure,
			int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB
					.getDatabaseAccessor();
			synchronized (accessor) {
				if (!tracedFailure.dbIsPersistent()) {
					((IPersistentEntity) tracedFailure).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) tracedFailure).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetTracedFailures.contains(tracedFailure)) {
					long otherId = tracedFailure.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement(
									"ErrorTracerNeeds_dbSetTracedFailure");
					try {
						if (query == null)
							query = accessor
									.createPreparedStatement(
											"ErrorTracerNeeds_dbSetTracedFailure",
											accessor.createUpdateRow(
													"CMN2_TracedFailure",
													"ID",
													null,
													new String[] { "ErrorTracerNeeds_TracedFailure_ID" }));
						// Parameter 1 is the new owner id and parameter 2 the child's row id
						// selecting the row to update.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after a successful update; a failure is queued and left
						// unrecorded, so the next call tries again.
						m_dbIsSetTracedFailures.add(tracedFailure);
					} catch (SQLException e) {
						m_tresosDB
								.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
					} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB
								.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Clears the owner column with the same statement as dbSetTracedFailure, only for a link
	 * recorded as written and when both sides are persistent.
	 */
	private void dbUnsetTracedFailure(
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure tracedFailure) {
		if (dbIsPersistent() && tracedFailure.dbIsPersistent()
				&& m_dbIsSetTracedFailures.contains(tracedFailure)) {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB
					.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = tracedFailure.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement(
								"ErrorTracerNeeds_dbSetTracedFailure");
				try {
					if (query == null)
						query = accessor
								.createPreparedStatement(
										"ErrorTracerNeeds_dbSetTracedFailure",
										accessor.createUpdateRow(
												"CMN2_TracedFailure",
												"ID",
												null,
												new String[] { "ErrorTracerNeeds_TracedFailure_ID" }));
					// SQL NULL in the owner column detaches the child row while leaving it in the
					// children table.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB
							.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB
							.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The record is dropped even when no update ran, for example while this entity is not
		// persistent.
		m_dbIsSetTracedFailures.remove(tracedFailure);
	}

	/**
	 * Loads children lazily for all entities of this type at once. The cache flag for dbGetType()
	 * and 15 (the same pair set at the end) says whether that happened: if so and recurse is
	 * false, only the map is made non-null; recurse forces a fresh load. The query binds no owner
	 * parameter, so rows of any owner come back with the owner id and are handed to that owner.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadTracedFailure(boolean recurse) {
		if (dbIsPersistent()) {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB
					.getDatabaseAccessor();
			lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor
					.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 15)) {
					if (!recurse) {
						if (m_tracedFailures == null)
							m_tracedFailures = new LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure>();
						return;
					}
					m_tracedFailures = null;
				}
				List<String> dbLoadAttributesTracedFailure = java.util.Arrays.asList("category",
						"uuid", "shortName", "id_");
				PreparedStatement query = accessor
						.getPreparedStatement("ErrorTracerNeeds_dbLoadTracedFailure");
				try {
					if (query == null)
						query = accessor
								.createPreparedStatement("ErrorTracerNeeds_dbLoadTracedFailure",
										accessor.createSelectRow(
												"CMN2_TracedFailure",
												"ID",
												"TracedFailure_Type",
												"ErrorTracerNeeds_TracedFailure_ID",
												dbLoadAttributesTracedFailure.toArray(new String[dbLoadAttributesTracedFailure
														.size()])));
					List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure>> referencedIds = new ArrayList<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure>>();
					AbstractTracedFailure
							.dbClassLoadIdentifiableAbstractTracedFailure(m_tresosDB, query,
									dbLoadAttributesTracedFailure, recurse, referencedIds);
					boolean isDbClassLoadErrorTracerNeeds = false;
					for (lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows owned by this entity go straight into its map and are recorded as
						// linked.
						if (id == m_dbId) {
							if (m_tracedFailures == null)
								m_tracedFailures = new LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure>();
							m_tracedFailures.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetTracedFailures.add(entry.getLast());
						} else {
							lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds) cache
									.getEntity(dbGetType(), id);
							// A missing owner triggers one full load of all entities of this type,
							// at most once per call; later missing owners are looked up in the
							// cache only. Example: rows (owner 7, F1) and (owner 9, F2) on entity
							// 7: F1 lands here, and if 9 is not cached the full load brings it in
							// before F2 is added to its map.
							if (other == null && !isDbClassLoadErrorTracerNeeds) {
								dbClassLoadErrorTracerNeeds(m_tresosDB, false);
								isDbClassLoadErrorTracerNeeds = true;
								other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds) cache
										.getEntity(dbGetType(), id);
							}
							// Owners that are still missing, or that are not ErrorTracerNeeds
							// instances, do not receive the child.
							if (other instanceof ErrorTracerNeeds) {
								if (((ErrorTracerNeeds) other).m_tracedFailures == null)
									((ErrorTracerNeeds) other).m_tracedFailures = new LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure>();
								((ErrorTracerNeeds) other).m_tracedFailures.put(entry.getLast()
										.getShortName(), entry.getLast());
								((ErrorTracerNeeds) other).m_dbIsSetTracedFailures.add(entry
										.getLast());
							}
						}
					}
					// Set only after all rows were handed out, so other entities of this type skip
					// the query from now on.
					cache.setLoaded(dbGetType(), 15);
					clearShortNameCache();
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB
							.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs for persistent and non-persistent entities alike, so after this call
		// m_tracedFailures is never null and callers can use it without a check.
		synchronized (this) {
			if (m_tracedFailures == null)
				m_tracedFailures = new LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure>();
		}
	}

	/**
	 * Links every child currently held; a never-loaded map is replaced by an empty one so later
	 * calls find it non-null. Nothing is written while the entity is not persistent.
	 */
	protected void dbSaveTracedFailure(int ref)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			if (m_tracedFailures != null) {
				for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure o : m_tracedFailures
						.values())
					dbSetTracedFailure(o, ref);
			} else
				m_tracedFailures = new LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure>();
		}
	}

	/**
	 * Static list of the nine interface types named as possible parents of this entity.
	 */
	public static List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
		return java.util.Arrays.asList(new Class[] {
				lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,
				lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class,
				lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType.class,
				lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior.class,
				lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency.class,
				lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription.class,
				lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency.class,
				lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior.class,
				lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency.class });
	}

	/**
	 * Returns the first set parent in a fixed order: service dependency of a software component,
	 * then BSW module dependency, then BSW service dependency; if more than one is set, the
	 * earlier one wins, and with none set the entity counts as having no parent.
	 */
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = null;

		parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getSwcServiceDependency();
		if (parent != null)
			return parent;
		parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getBswModuleDependency();
		if (parent != null)
			return parent;
		parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getBswServiceDependency();
		if (parent != null)
			return parent;

		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Decided by the same three-step lookup as modelGetParent.
		return modelGetParent() != null;
	}

	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
		// A blank instance with a random UUID and no short name, detached from any database.
		return new ErrorTracerNeeds();
	}

	@Override
	public String modelGetName(
			lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
		// Names the role only for a traced failure whose parent is this entity; any other entity,
		// including a traced failure owned elsewhere, gives null.
		if (entity instanceof lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure) {
			if (entity.modelGetParent() == this) {
				return "tracedFailure";
			}
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		// The entity always accepts children in its traced-failure role.
		return true;
	}

	private static List<String> s_modelChildNames = null;

	public java.util.List<java.lang.String> modelGetChildNames() {
		// Built on first use and kept static; two threads may each build it, but both build equal
		// unmodifiable lists.
		if (ErrorTracerNeeds.s_modelChildNames == null) {
			List<String> modelChildNames = java.util.Arrays.asList("tracedFailure");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return ErrorTracerNeeds.s_modelChildNames;
	}

	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
		// Returns a fresh list copied from the lazily loaded map, so changes to it do not reach
		// the children.
		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		results.addAll(getTracedFailures_().values());
		return results;
	}

	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(
			java.lang.String name) {
		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		// A switch on a String throws NullPointerException for a null name; any name other than
		// the one role throws CODE_INVALID_TYPE.
		switch (name) {
		case "tracedFailure":
			results.addAll(getTracedFailures_().values());
			break;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
							+ name);
		}
		return results;
	}

	public void modelAddChild(java.lang.String name,
			lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch (name) {
		case "tracedFailure":
			// The type is checked first so a wrong child fails with a clear message instead of a
			// ClassCastException; the add then runs all duplicate and database checks.
			if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure))
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
						lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure.class
										.getSimpleName());
			addTracedFailure(
					(lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure) child);
			break;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
							+ name);
		}
	}

	public void modelRemoveChild(java.lang.String name,
			lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch (name) {
		case "tracedFailure":
			// Removal by role goes through removeTracedFailure, so it clears the child's
			// back-reference and its owner column too.
			if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure))
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
						lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure.class
										.getSimpleName());
			removeTracedFailure(
					(lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure) child);
			break;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
							+ name);
		}
	}

	public boolean modelIsSingleValueChild(java.lang.String name) {
		switch (name) {
		case "tracedFailure":
			// The traced-failure role holds many children, matching the name-keyed map.
			return false;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
							+ name);
		}
	}

	public boolean modelIsChildAtpSplitable(java.lang.String name) {
		switch (name) {
		case "tracedFailure":
			// The traced-failure role is never split.
			return false;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
							+ name);
		}
	}

	public boolean modelIsChildOrdered(java.lang.String name) {
		switch (name) {
		case "tracedFailure":
			// Children are keyed by name and reported as unordered, even though the map keeps
			// insertion order.
			return false;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
							+ name);
		}
	}

	public java.lang.Class<?> modelGetChildType(java.lang.String name) {
		switch (name) {
		case "tracedFailure":
			// Declared child type is the interface, so any implementation passes modelAddChild's
			// check.
			return lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure.class;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
							+ name);
		}
	}

	// ////////////////////////////////////////////////////////////////////////////
	// / IClassEntity (references)

	public java.util.List<java.lang.String> modelGetReferenceNames() {
		// This entity has no association references, so the list of reference names is empty.
		return java.util.Collections.emptyList();
	}

	/**
	 * A new, empty and modifiable list on every call.
	 */
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		return results;
	}

	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(
			java.lang.String name) {
		// Every reference name is unknown here, so any name throws CODE_INVALID_TYPE.
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
				lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name
						+ " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(java.lang.String name) {
		String key = name;
		int index = -1;
		// The switch has no case labels, so every name reaches the default and throws; a null name
		// fails earlier with NullPointerException from hashCode.
		switch (key.hashCode()) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(java.lang.String name) {
		String key = name;
		int index = -1;
		// Same as modelIsReferenceAtpSplitable: every name throws, and a null name raises
		// NullPointerException first.
		switch (key.hashCode()) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(java.lang.String name) {
		String key = name;
		int index = -1;
		// Every name throws, since there are no references to order.
		switch (key.hashCode()) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public void modelAddReference(java.lang.String name,
			lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		String key = name;
		int index = -1;
		// Adding any reference throws CODE_INVALID_TYPE naming the association; ref is never
		// examined.
		switch (key.hashCode()) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	public void modelRemoveReference(java.lang.String name,
			lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		String key = name;
		int index = -1;
		// Removing any reference throws the same way; ref is never examined.
		switch (key.hashCode()) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(java.lang.String name) {
		String key = name;
		int index = -1;
		// Every name throws, since no association exists to describe.
		switch (key.hashCode()) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	public java.lang.Class<?> modelGetReferenceType(java.lang.String name) {
		String key = name;
		int index = -1;
		// Every name throws; no reference type is ever returned.
		switch (key.hashCode()) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	// ////////////////////////////////////////////////////////////////////////////
	// / IClassEntity (attributes)

	private static List<String> s_modelAttributeNames = null;

	public java.util.List<java.lang.String> modelGetAttributeNames() {
		// Built on first use and kept static; the order matches the column order used by dbLoad
		// and dbSave.
		if (ErrorTracerNeeds.s_modelAttributeNames == null) {
			List<String> modelAttributeNames = java.util.Arrays.asList("category", "uuid",
					"shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return ErrorTracerNeeds.s_modelAttributeNames;
	}

	public java.util.List<java.lang.Object> modelGetAttribute(java.lang.String name) {

		// Returns a list of zero or one value: an invalid attribute gives an empty list, never
		// null.
		List<java.lang.Object> results = new LinkedList<java.lang.Object>();
		switch (name) {
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if (isUuidValid())
				results.add(getUuid());
			break;
		case "shortName":
			if (isShortNameValid())
				results.add(getShortName());
			break;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
							+ name);
		}
		return results;
	}

	public java.util.List<java.lang.Object> modelGetAttributes() {
		// Only valid attributes are added, so positions shift: with category invalid the result is
		// uuid, shortName, and the list itself does not say which value is which.
		List<java.lang.Object> results = new LinkedList<java.lang.Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}

	public void modelAddAttribute(java.lang.String name, java.lang.Object value) {
		switch (name) {
		case "category":
			// Values are cast to String, so a value of another type throws ClassCastException;
			// being single-valued, each add replaces the current value.
			setCategory((java.lang.String) value);
			break;
		case "uuid":
			setUuid((java.lang.String) value);
			break;
		case "shortName":
			setShortName((java.lang.String) value);
			break;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
							+ name);
		}
	}

	public void modelRemoveAttribute(java.lang.String name, java.lang.Object value) {
		switch (name) {
		case "category":
			// The value argument is ignored; removing an attribute just marks it invalid, which
			// dbSave then stores as SQL NULL.
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
							+ name);
		}
	}

	public boolean modelIsSingleValueAttribute(java.lang.String name) {
		switch (name) {
		case "category":
			// All three attributes hold exactly one value.
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
							+ name);
		}
	}

	public java.lang.Class<?> modelGetAttributeType(java.lang.String name) {
		switch (name) {
		case "category":
			// All three attributes are strings.
			return java.lang.String.class;
		case "uuid":
			return java.lang.String.class;
		case "shortName":
			return java.lang.String.class;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
							+ name);
		}
	}

	// ////////////////////////////////////////////////////////////////////////////
	// / IVerifiable

	@Override
	public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive,
			lorlara.tresos.lib2.api.log.APIOperationStatus status) {
		// Only AbstractVerifier subclasses are used: the base class checks run first, then the
		// entity-specific check, then every child when recursive, each child always checked
		// recursively in turn. A null verifier or any other verifier type only adds a status
		// entry, and nothing happens at all when status is null.
		if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) verifier)
					.verifyErrorTracerNeeds(this, status);
			if (recursive)
				for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure child : getTracedFailures_()
						.values())
					child.verify(verifier, true, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ErrorTracerNeeds"));
		} else if (status != null)
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus
					.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ErrorTracerNeeds"));
	}

	// ////////////////////////////////////////////////////////////////////////////
	// / Custom Attributes

	@Override
	public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions come from the registry keyed by the factory's model type and the fixed
		// entity name ErrorTracerNeeds, not by the runtime class name.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry
				.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
						"ErrorTracerNeeds");
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		// Looks up one definition under the same model type and entity name; the result for an
		// unknown attribute name is whatever the registry returns.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry
				.getAttributeDefinition(dbGetFactory().getModelType(),
						"ErrorTracerNeeds", attributeName);
	}

}
