package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmProperties;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmRateLimitation;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmTrafficLimitation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
import java.util.UUID;

@SuppressWarnings("unused")
public class IdsmProperties extends AbstractIdsCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IIdsmProperties, IConstants, IModelElementNames {

	/***
	 * DO NOT USE
	 */
	protected IdsmProperties() {
		
		// Every instance created here gets a fresh random UUID; the short name stays unset.
		setUuid(UUID.randomUUID().toString());
	}

	/***
	 * @param shortName
	 */
	public IdsmProperties(String shortName) {
		
		// A null or empty short name is rejected before anything is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IIdsmProperties.class;
	}
	
	/***
	 * The discriminator value for this factory
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(IdsmProperties.class);

	/***
	 * DO NOT USE
	 *
	 * Loads this entity from the TresosDB with a given id
	 *
	 * @param tresosDB the tresosDB
	 * @param id	   the id
	 */

	@Deprecated
	public IdsmProperties(TresosDB tresosDB, long id) {
		// The row is read at once. If no row exists for the id, dbLoad returns false and the
		// attributes stay unset.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/***
	 * DO NOT USE
	 *
	 * Loads this entity from the TresosDB with a given id initialize operation
	 * with a given ResultSet
	 *
	 * @param tresosDB	  the TresosDB
	 * @param id		  the id
	 * @param result	  the ResultSet
	 * @param attributes  the list of attributes
	 * @throws TresosDBException on unexpected errors
	 */

	@Deprecated
	public IdsmProperties(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns on the same database, so the propagation below runs only when the database
		// changes.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);

		// Only children already loaded are moved; a null map means none were loaded yet.
		if (m_trafficLimitationFilters != null) {
			for (IIdsmTrafficLimitation child : m_trafficLimitationFilters.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_rateLimitationFilters != null) {
			for (IIdsmRateLimitation child : m_rateLimitationFilters.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

	}

	/***
	 * DO NOT USE
	 *
	 * Loads all IdsmProperties instances from the database
	 *
	 * @param tresosDB the TresosDB
	 * @param recurse  if all child objects are to be preloaded
	 * @return the list of classes
	 * @throws TresosDBException on unexpected errors
	 */

	public static LinkedHashSet<IIdsmProperties> dbClassLoadIdsmProperties(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("IdsmProperties_selectIds");
		if (selectIds == null) {
			// Built once per accessor and reused under its name.
			selectIds = accessor.createPreparedStatement("IdsmProperties_selectIds", accessor.createSelectIds("IdsCommonElement", "ID", "IdsCommonElement_Type", null));
		}

		return dbClassLoadIdsmProperties(tresosDB, selectIds, null, recurse);
	}

	/***
	 * DO NOT USE
	 *
	 * Loads the IdsmProperties instance with the given id from the database
	 *
	 * @param tresosDB the TresosDB
	 * @param id	   the entity id
	 * @param recurse  if all child objects are to be preloaded
	 * @return the IdsmProperties instance
	 * @throws TresosDBException on unexpected errors
	 */

	public static IIdsmProperties dbClassLoadIdsmProperties(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// This statement is created on every call rather than taken from the named statements of
		// the accessor.
		PreparedStatement selectClassById = accessor.createPreparedStatement("IdsmProperties_selectClassById", //
				accessor.createSelectRowById("IdsCommonElement", "ID", "IdsCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

			return null;
		}
		LinkedHashSet<IIdsmProperties> loadedClasses = dbClassLoadIdsmProperties(tresosDB, selectClassById, null, recurse);

		// Only the first instance counts. An empty result or a failed query yields null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/***
	 * DO NOT USE
	 *
	 * Loads all IdsmProperties instances from the database based on a
	 * PreparedStatement
	 *
	 * @param tresosDB	   the TresosDB
	 * @param statement	   the prepared statement
	 * @param attributes   the attributes to load
	 * @param recurse	   if all child objects are to be preloaded
	 * @return the list of classes
	 */

	public static LinkedHashSet<IIdsmProperties> dbClassLoadIdsmProperties(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdsmProperties(tresosDB, statement, attributes, recurse, null);
	}

	/***
	 * DO NOT USE
	 *
	 * Loads all IdsmProperties instances from the database based on a
	 * PreparedStatement
	 *
	 * @param tresosDB	   the TresosDB
	 * @param statement	   the prepared statement
	 * @param attributes   the attributes to load
	 * @param recurse	   if all child objects are to be preloaded
	 * @param referingIds  optional list of tuples of referring id and created
	 *                     IdsmProperties object
	 * @return the list of classes
	 */

	public static LinkedHashSet<IIdsmProperties> dbClassLoadIdsmProperties(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIdsmProperties>> referingIds) {
		// A cached instance that two rows resolve to appears once, in the order of first
		// appearance.
		LinkedHashSet<IIdsmProperties> classes = new LinkedHashSet<IIdsmProperties>();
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

				// Only read when referring ids are requested. The id of the referring owner is
				// taken from the last column of each row, so the select must put it last.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IIdsmProperties o = dbClassLoadCreateClassIdsmProperties(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IIdsmProperties>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced objects are loaded after the lock is released, and only for the instances
			// returned.
			if (recurse) {
				for (IIdsmProperties o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;

		} catch (SQLException e) {
			// On an SQL error the objects collected so far are returned along with the queued
			// error.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

			return classes;
		}

	}

	/***
	 * DO NOT USE
	 *
	 * Loads all IdsmProperties instances from the database based on a
	 * PreparedStatement
	 *
	 * @param tresosDB	   the TresosDB
	 * @param statement	   the prepared statement
	 * @param attributes   the attributes to load
	 * @param recurse	   if all child objects are to be preloaded
	 * @return the list of classes
	 */

	public static LinkedHashMap<String, IIdsmProperties> dbClassLoadIdentifiableIdsmProperties(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableIdsmProperties(tresosDB, statement, attributes, recurse, null);
	}

	/***
	 * DO NOT USE
	 *
	 * Loads all IdsmProperties instances from the database based on a
	 * PreparedStatement
	 *
	 * @param tresosDB	   the TresosDB
	 * @param statement	   the prepared statement
	 * @param attributes   the attributes to load
	 * @param recurse	   if all child objects are to be preloaded
	 * @param referingIds  optional list of tuples of referring id and created
	 *                     IdsmProperties object
	 * @return the list of classes
	 */

	public static LinkedHashMap<String, IIdsmProperties> dbClassLoadIdentifiableIdsmProperties(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIdsmProperties>> referingIds) {
		LinkedHashMap<String, IIdsmProperties> classes = new LinkedHashMap<String, IIdsmProperties>();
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
					IIdsmProperties o = dbClassLoadCreateClassIdsmProperties(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					// Keyed by short name. A later row with the same short name replaces the value
					// but keeps the position of the first key.
					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IIdsmProperties>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse) {
				for (IIdsmProperties o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

			return classes;
		}

	}

	/***
	 * DO NOT USE
	 *
	 * @param tresosDB	  the TresosDB
	 * @param result	  the ResultSet
	 * @param attributes  the attributes to load
	 * @return the IdsmProperties instance
	 * @throws TresosDBException on unexpected errors
	 */

	private static IIdsmProperties dbClassLoadCreateClassIdsmProperties(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			Class<?> type = tresosDB.getFactory().getClass(discriminator);

			// Rows of other types in the shared table give null, and the callers skip them.
			if (type == null || !IIdsmProperties.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by the common base class and id. A row already loaded returns the
			// cached instance, and its fields are not refreshed from this row.
			IIdsmProperties o = (IIdsmProperties) accessor.getPersistentEntityCache().getEntity(AbstractIdsCommonElement.class, id);
			if (o == null) {
				try {
					// Without an attribute list, the (TresosDB, long) constructor reloads the row
					// itself; otherwise the current row is passed in. Both constructors are looked
					// up on the concrete type, so every type mapped here must declare them.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IIdsmProperties) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IIdsmProperties) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures are rethrown unchecked, unlike SQL errors, which are
					// only queued.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

			return null;
		}
	}

	/***
	 * Initializes this object with a ResultSet
	 *
	 * @throws TresosDBException type 3 is the id is not set type 3 if the
	 *                           TresosDB is not set on execution errors
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/***
	 * Initializes this object with a ResultSet
	 *
	 * @param result	  the result set
	 * @param attributes  the list of attributes
	 * @throws TresosDBException type 3 is the id is not set type 3 if the
	 *                           TresosDB is not set on execution errors
	 */

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the id and the database must be set before loading; if either is missing, type 3 is
		// thrown.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			boolean ownQuery = false;

			// If either the row or the attribute list is missing, the row is queried here by id
			// with the fixed attribute list, and this method then also closes the result.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("IdsmProperties_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "uuid", "shortName" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("IdsmProperties_selectClassSingleAttributes", //
								accessor.createSelectRowById("IdsCommonElement", "ID", "IdsCommonElement_Type", //
										attrs));
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row for this id returns false without queuing an error.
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

				// check class
				String discriminator = result.getString(2);
				// The stored discriminator must match this class exactly; a row of any other type
				// is refused with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));

					return false;
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

				return false;
			}

			try {
				// While this flag is set, dbSave returns at once, so nothing reached from the
				// setters below can write the row back during loading. The finally block clears
				// the flag on every path.
				m_dbLoop = true;

				int idx;

				// Column positions follow the select layout. Column 1 is the id, column 2 the
				// discriminator, and the requested attributes start at column 3 in the order of
				// attributes. With attributes ["category", "uuid", "shortName"], category is read
				// from column 3, uuid from 4 and shortName from 5. Every name read here must be in
				// attributes.
				idx = attributes.indexOf("category") + 3;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// setting a value.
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

				if (ownQuery) {
					result.close();
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

				return false;
			} finally {
				m_dbLoop = false;
			}

			// Drops cached custom attributes, only after a successful load.
			m_customAttributes = null;

			return true;
		}

	}

	/***
	 * Loads all references and child objects
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);

		dbLoadTrafficLimitationFilter(false);

		dbLoadRateLimitationFilter(false);
	}

	/***
	 * Saves this object to the database
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity without a database or row; a first save goes through
		// dbSave(TresosDB).
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/***
	 * Saves this object to the database
	 *
	 * @param tresosDB the db to save it
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/***
	 * Saves this object to the database possible exceptions are type 3, saved
	 * to another tresos db or refs not set type 6, parent element not part of
	 * the database type 8, entity not persistent when saving references only
	 *
	 * @param tresosDB the db to save to
	 * @param refs	   how to save references
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

		// Set only while dbLoad applies column values; saving then would write back a half-loaded
		// row.
		if (m_dbLoop) {
			return;
		}

		// An entity stays bound to the first database it was saved to; a persistent entity handed
		// to another one is rejected with type 3.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs is a bit set. Bit 1 saves the own row and bit 2 saves the references. 0 is
		// rejected, 3 does both, and 2 alone only re-saves references and requires the entity to
		// be persistent already.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Saving an already persistent entity with an explicit database does nothing unless only
		// references are to be saved. Attribute changes reach the row through dbSave() without
		// arguments, which passes null.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if the caller has none, and only such an own transaction is
		// committed here. Otherwise the caller's transaction is joined.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveTrafficLimitationFilter(DB_SAVE_ASSOCIATIONS);
				dbSaveRateLimitationFilter(DB_SAVE_ASSOCIATIONS);
			} else {

				if (m_dbId < 0) {

					// create a new db entry
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IdsmProperties_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("IdsmProperties_insertSingleAttributes", accessor.createInsertRow("IdsCommonElement", "IdsCommonElement_Type",
									new String[] { "category", "uuid", "shortName" }));
						}

						// Parameter 1 is always the discriminator and parameters 2 to 4 follow the
						// order category, uuid, shortName. An invalid attribute is written as SQL
						// NULL.
						insertSingleAttributes.setString(1, IdsmProperties.DB_DISCRIMINATOR_VALUE);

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

						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							// Exactly one inserted row is expected. Anything else queues an error
							// and returns, and the finally block rolls back an own transaction.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));

							return;
						}

						// get the new id
						m_dbId = accessor.queryId();

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

						return;
					}

					// Custom attributes and the cache entry need the id just read, so they come
					// after queryId.
					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// All child rows are written first with refs 1 and only then, with refs 2, the
					// references. This way every row exists before references between them are
					// saved.
					dbSaveTrafficLimitationFilter(DB_SAVE_ENTITY);
					dbSaveRateLimitationFilter(DB_SAVE_ENTITY);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

						// save foreign references
						dbSaveTrafficLimitationFilter(DB_SAVE_ASSOCIATIONS);
						dbSaveRateLimitationFilter(DB_SAVE_ASSOCIATIONS);
					}
				}
				// update db entry
				else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IdsmProperties_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("IdsmProperties_updateSingleAttributes", accessor.createUpdateRow("IdsCommonElement", "ID",
									"IdsCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
						}

						updateSingleAttributes.setString(1, IdsmProperties.DB_DISCRIMINATOR_VALUE);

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

						// In the update the row id is parameter 5, after the discriminator and the
						// three attributes.
						updateSingleAttributes.setLong(5, m_dbId);

						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of IdsCommonElement"));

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
			return;
		} finally {
			// Any early return or exception before the commit leaves the own transaction open, so
			// it is rolled back here. A caller's transaction is left to the caller.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/***
	 * Deletes this object from the TresosDB
	 *
	 * @throws TresosDBException on unexpected errors
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that was never saved does nothing.
		if (!dbIsPersistent()) {
			return;
		}

		// delete all child objects
		unsetAllTrafficLimitationFilter();
		unsetAllRateLimitationFilter();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}

		// delete all custom attributes
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// delete single attribute row
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IdsmProperties_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("IdsmProperties_removeSingleAttributes", accessor.deleteRowById("IdsCommonElement", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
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

		// Cache removal and the reset happen even if the delete failed, since errors are only
		// queued.
		accessor.getPersistentEntityCache().removeEntity(this);

		// delete tresosdb and id reference
		m_tresosDB = null;
		// -1 puts the entity back into the unsaved state that the m_dbId checks in this class test
		// for.
		m_dbId = -1;
	}

	/***
	 * @return the TresosDBFactory
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// ---------------------------------------------------------------------------
	// ----- TRAFFICLIMITATIONFILTER ---------------------------------------------
	// ---------------------------------------------------------------------------

	/** the mirrored members of referer */
	private LinkedHashMap<String, IIdsmTrafficLimitation> m_trafficLimitationFilters = null;

	/***
	 * Internal method. DO NOT USE !
	 *
	 * @param trafficLimitationFilters the objects to add
	 */
	protected void setTrafficLimitationFilters_(Map<String, IIdsmTrafficLimitation> trafficLimitationFilters) {

		Map<String, ? extends IIdsmTrafficLimitation> entities = getTrafficLimitationFilters();
		if (entities != null) {
			for (IIdsmTrafficLimitation entity : new ArrayList<IIdsmTrafficLimitation>(entities.values())) {
				removeTrafficLimitationFilter(entity);
			}
		}

		if (trafficLimitationFilters != null) {
			for (IIdsmTrafficLimitation entity : trafficLimitationFilters.values()) {
				addTrafficLimitationFilter(entity);
			}
		}
	}

	/***
	 * Internal method. DO NOT USE !
	 *
	 * @return trafficLimitationFilters
	 */
	protected LinkedHashMap<String, IdsmTrafficLimitation> getTrafficLimitationFilters_() {
		dbLoadTrafficLimitationFilter(false);

		@SuppressWarnings({ "unchecked", "rawtypes" })
		LinkedHashMap<String, IdsmTrafficLimitation> result = (LinkedHashMap) m_trafficLimitationFilters;
		return result;
	}

	/***
	 * Adds the reference to a trafficLimitationFilter
	 *
	 * @param trafficLimitationFilter the object to add
	 * @throws TresosDBException on illegal parameters
	 */

	@Override
	public void addTrafficLimitationFilter(IIdsmTrafficLimitation trafficLimitationFilter) throws TresosDBException {
		Assert.assertNotNull("trafficLimitationFilter", trafficLimitationFilter);
		Assert.assertNotEmpty("trafficLimitationFilter.getShortName()", trafficLimitationFilter.getShortName());

		dbLoadTrafficLimitationFilter(false);

		// Adding the same object under its name again does nothing. A different object with the
		// same short name is rejected with type 1.
		if (m_trafficLimitationFilters.containsKey(trafficLimitationFilter.getShortName())) {
			if (m_trafficLimitationFilters.get(trafficLimitationFilter.getShortName()) == trafficLimitationFilter) {
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + trafficLimitationFilter.getShortName() + " already exists in " + ((IIdentifiableClassEntity) m_trafficLimitationFilters.get(trafficLimitationFilter.getShortName())).modelGetAsPath());
		}

		// After the checks, the link is made from the child's side through
		// nonRecursiveSetIdsmProperties.
		checkAddTrafficLimitationFilter(trafficLimitationFilter);

		((IdsmTrafficLimitation) trafficLimitationFilter).nonRecursiveSetIdsmProperties(this);
	}

	/***
	 * Adds the reference to a trafficLimitationFilter without the inverse
	 * references
	 *
	 * @param trafficLimitationFilter the object to add
	 * @throws TresosDBException on illegal parameters
	 * @see IdsmProperties#addTrafficLimitationFilter(IIdsmTrafficLimitation)
	 */

	public void nonRecursiveAddTrafficLimitationFilter(IIdsmTrafficLimitation trafficLimitationFilter) throws TresosDBException {
		dbLoadTrafficLimitationFilter(false);

		// No duplicate check here, so an entry with the same short name is replaced.
		m_trafficLimitationFilters.put(trafficLimitationFilter.getShortName(), trafficLimitationFilter);

		dbSetTrafficLimitationFilter(trafficLimitationFilter);

		clearShortNameCache();
	}

	/***
	 * Checks if the object could be added as a trafficLimitationFilter
	 *
	 * @param trafficLimitationFilter the object to add
	 * @throws TresosDBException type 3 if adding a root entity as child type 3 if
	 *                           adding an entity of another tresosdb
	 */

	private void checkAddTrafficLimitationFilter(IIdsmTrafficLimitation trafficLimitationFilter) throws TresosDBException {
		if (trafficLimitationFilter == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) trafficLimitationFilter).modelGetParent();

		// A child that belongs to a database but has no parent is a root entity and cannot be
		// placed under this one.
		if (trafficLimitationFilter.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && trafficLimitationFilter.dbGetTresosDB() != null && dbGetTresosDB() != trafficLimitationFilter.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (trafficLimitationFilter instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) trafficLimitationFilter);
		}
	}

	/***
	 * Removes a trafficLimitationFilter from the list
	 *
	 * @param trafficLimitationFilter the object remove
	 * @throws TresosDBException on illegal parameters
	 */

	@Override
	public void removeTrafficLimitationFilter(IIdsmTrafficLimitation trafficLimitationFilter) throws TresosDBException {
		Assert.assertNotNull("trafficLimitationFilter", trafficLimitationFilter);
		Assert.assertNotEmpty("trafficLimitationFilter.getShortName()", trafficLimitationFilter.getShortName());

		dbLoadTrafficLimitationFilter(false);

		// The lookup is by short name only. Whatever child is stored under that name is removed,
		// even if it is another object than the argument.
		if (m_trafficLimitationFilters.containsKey(trafficLimitationFilter.getShortName())) {
			m_trafficLimitationFilters.remove(trafficLimitationFilter.getShortName());

			// The child side is detached as well; nonRecursiveRemoveTrafficLimitationFilter leaves
			// it as it is.
			trafficLimitationFilter.setIdsmProperties(null);

			// remove connection to the database in cross referenced mode
			dbUnsetTrafficLimitationFilter(trafficLimitationFilter);

			clearShortNameCache();
		}
	}

	/***
	 * Removes a trafficLimitationFilter from the list without the inverse
	 * references
	 *
	 * @param trafficLimitationFilter the object to remove
	 * @throws TresosDBException on illegal parameters
	 * @see IdsmProperties#removeTrafficLimitationFilter(IIdsmTrafficLimitation)
	 */

	public void nonRecursiveRemoveTrafficLimitationFilter(IIdsmTrafficLimitation trafficLimitationFilter) throws TresosDBException {
		Assert.assertNotNull("trafficLimitationFilter", trafficLimitationFilter);
		Assert.assertNotEmpty("trafficLimitationFilter.getShortName()", trafficLimitationFilter.getShortName());

		dbLoadTrafficLimitationFilter(false);

		if (m_trafficLimitationFilters.containsKey(trafficLimitationFilter.getShortName())) {
			m_trafficLimitationFilters.remove(trafficLimitationFilter.getShortName());

			// remove connection to the database in cross referenced mode
			dbUnsetTrafficLimitationFilter(trafficLimitationFilter);

			clearShortNameCache();
		}
	}

	/***
	 * Renames a trafficLimitationFilter in the list
	 *
	 * @param trafficLimitationFilter the object to rename
	 * @param newShortName            the new shortname
	 * @throws TresosDBException type 7 if the child is unknown type 1 if the new
	 *                           short name already exists
	 */
	@Deprecated
	@Internal
	public void renameTrafficLimitationFilter(IIdsmTrafficLimitation trafficLimitationFilter, String newShortName) throws TresosDBException {
		Assert.assertNotNull("trafficLimitationFilter", trafficLimitationFilter);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadTrafficLimitationFilter(false);

		// The child must be stored under its current short name as this very object, otherwise
		// type 7 is thrown.
		if (m_trafficLimitationFilters.get(trafficLimitationFilter.getShortName()) != trafficLimitationFilter) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}

		if (m_trafficLimitationFilters.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// The map is rebuilt so that the renamed child keeps its position in insertion order. Only
		// the key changes here; this method does not set the child's own short name.
		LinkedHashMap<String, IIdsmTrafficLimitation> newTrafficLimitationFilters = new LinkedHashMap<String, IIdsmTrafficLimitation>(m_trafficLimitationFilters.size());
		for (IIdsmTrafficLimitation child : m_trafficLimitationFilters.values()) {
			String shortname = child == trafficLimitationFilter ? newShortName : child.getShortName();
			newTrafficLimitationFilters.put(shortname, child);
		}
		m_trafficLimitationFilters = newTrafficLimitationFilters;

		clearShortNameCache();
	}

	protected void unsetAllTrafficLimitationFilter() throws TresosDBException {
		dbLoadTrafficLimitationFilter(false);

		if (m_trafficLimitationFilters == null) {
			return;
		}

		// Iterates over a copy because the map may change while children are detached; it is
		// cleared afterwards in any case.
		for (IIdsmTrafficLimitation trafficLimitationFilter : new ArrayList<IIdsmTrafficLimitation>(m_trafficLimitationFilters.values())) {
			trafficLimitationFilter.setIdsmProperties(null);

			// remove connection to the database in cross referenced mode
			dbUnsetTrafficLimitationFilter(trafficLimitationFilter);
		}

		m_trafficLimitationFilters.clear();

		clearShortNameCache();
	}

	/***
	 * Gets the list of trafficLimitationFilters
	 *
	 * @return the trafficLimitationFilters
	 * @throws TresosDBException on unexpected errors
	 */

	@Override
	public Map<String, ? extends IIdsmTrafficLimitation> getTrafficLimitationFilters() throws TresosDBException {
		dbLoadTrafficLimitationFilter(false);
		// Read-only view of the live map, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_trafficLimitationFilters);
	}

	/***
	 * Checks if the trafficLimitationFilter reference is optional.
	 *
	 * @return true if the reference is optional
	 */

	@Override
	public boolean isTrafficLimitationFilterOptional() {
		return true;
	}

	/***
	 * Sets the database pointer to this new trafficLimitationFilter
	 *
	 * @param trafficLimitationFilter the object to add
	 * @throws TresosDBException on unexpected errors
	 */

	private void dbSetTrafficLimitationFilter(IIdsmTrafficLimitation trafficLimitationFilter) throws TresosDBException {
		dbSetTrafficLimitationFilter(trafficLimitationFilter, DB_SAVE_BOTH);
	}

	/** Class internal flag if connection was established. */
	private HashSet<IIdsmTrafficLimitation> m_dbIsSetTrafficLimitationFilters = new HashSet<IIdsmTrafficLimitation>(4);

	/***
	 * Sets the database pointer to this new trafficLimitationFilter
	 *
	 * @param trafficLimitationFilter the object to add
	 * @param ref					  how to set the reference
	 * @throws TresosDBException on unexpected errors
	 */

	private void dbSetTrafficLimitationFilter(IIdsmTrafficLimitation trafficLimitationFilter, int ref) throws TresosDBException {
		// Nothing is written while this entity has no row; dbSaveTrafficLimitationFilter writes
		// the owner columns after the insert.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// A child not yet saved is saved first with the same ref so that it has an id for the
			// update. A saved child is saved again only when ref is 2.
			synchronized (accessor) {
				// insert trafficLimitationFilter into referenced table
				if (!trafficLimitationFilter.dbIsPersistent()) {
					((IPersistentEntity) trafficLimitationFilter).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) trafficLimitationFilter).dbSave(m_tresosDB, ref);
				}

				// The owner column is written only once per child. The set is filled here and by
				// the loader, and emptied by dbUnsetTrafficLimitationFilter.
				if (!m_dbIsSetTrafficLimitationFilters.contains(trafficLimitationFilter)) {
					long otherId = trafficLimitationFilter.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("IdsmProperties_dbSetTrafficLimitationFilter");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("IdsmProperties_dbSetTrafficLimitationFilter", accessor.createUpdateRow("AbstractSecurityIdsmInstanceFilter", "ID", null, new String[] { "IdsmProperties_TrafficLimitationFilter_ID" }));
						}

						// Parameter 1 is the owner id to store, parameter 2 the id of the filter
						// row.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetTrafficLimitationFilters.add(trafficLimitationFilter);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/***
	 * Sets the database pointer to null to this trafficLimitationFilter
	 *
	 * @param trafficLimitationFilter the object to remove
	 */

	private void dbUnsetTrafficLimitationFilter(IIdsmTrafficLimitation trafficLimitationFilter) {
		if (dbIsPersistent() && trafficLimitationFilter.dbIsPersistent() && m_dbIsSetTrafficLimitationFilters.contains(trafficLimitationFilter)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = trafficLimitationFilter.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("IdsmProperties_dbSetTrafficLimitationFilter");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("IdsmProperties_dbSetTrafficLimitationFilter", accessor.createUpdateRow("AbstractSecurityIdsmInstanceFilter", "ID", null, new String[] { "IdsmProperties_TrafficLimitationFilter_ID" }));
					}

					// Clearing uses the same update statement with NULL as owner.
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

		// The child is forgotten even when nothing was written, so a later add writes the owner
		// column again.
		m_dbIsSetTrafficLimitationFilters.remove(trafficLimitationFilter);
	}

	/***
	 * Loads the set of references from the database
	 *
	 * @param recurse if all child objects are to be preloaded
	 * @throws TresosDBException on unexpected errors
	 */

	protected void dbLoadTrafficLimitationFilter(boolean recurse) {

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {

				// The cache keeps one loaded flag per type and relation. Once it is set, a
				// non-recursive call only makes sure the map exists, while a recursive call
				// discards the map and queries again.
				if (cache.isLoaded(dbGetType(), 7)) {

					if (!recurse) {
						if (m_trafficLimitationFilters == null) {
							m_trafficLimitationFilters = new LinkedHashMap<String, IIdsmTrafficLimitation>();
						}

						return;
					}

					m_trafficLimitationFilters = null;
				}

				// These names fix the column order of the select, and the same list is passed to
				// the loader that reads the columns.
				final List<String> dbLoadAttributesTrafficLimitationFilter = Arrays.asList("category", "uuid", "shortName", "timeInterval", "maxBytesInInterval");

				PreparedStatement query = accessor.getPreparedStatement("IdsmProperties_dbLoadTrafficLimitationFilter");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("IdsmProperties_dbLoadTrafficLimitationFilter", //
								accessor.createSelectRow("AbstractSecurityIdsmInstanceFilter", "ID", "AbstractSecurityIdsmInstanceFilter_Type", "IdsmProperties_TrafficLimitationFilter_ID", //
										dbLoadAttributesTrafficLimitationFilter.toArray(new String[dbLoadAttributesTrafficLimitationFilter.size()])));
					}

					List<Pair<Long, IIdsmTrafficLimitation>> referencedIds = new ArrayList<Pair<Long, IIdsmTrafficLimitation>>();

					// One query returns the filters of every owner, each paired with its owner id.
					// One call therefore fills the maps of all cached IdsmProperties, which is why
					// the flag below covers the whole type.
					IdsmTrafficLimitation.dbClassLoadIdentifiableIdsmTrafficLimitation(m_tresosDB, query, dbLoadAttributesTrafficLimitationFilter, recurse, referencedIds);

					boolean isDbClassLoadIdsmProperties = false;

					for (Pair<Long, IIdsmTrafficLimitation> entry : referencedIds) {
						final long id = entry.getFirst();

						// filtered owning table id (=this)
						if (id == m_dbId) {
							if (m_trafficLimitationFilters == null) {
								m_trafficLimitationFilters = new LinkedHashMap<String, IIdsmTrafficLimitation>();
							}

							m_trafficLimitationFilters.put(entry.getLast().getShortName(), entry.getLast());

							// Marks the owner column as already written, so
							// dbSetTrafficLimitationFilter does not update it again.
							m_dbIsSetTrafficLimitationFilters.add(entry.getLast());
						} else {
							// get the other owner from the cache
							IIdsmProperties other = (IIdsmProperties) cache.getEntity(dbGetType(), id);
							// load all IdsmProperties at most once if the owner is not cached
							if (other == null && !isDbClassLoadIdsmProperties) {
								// Done at most once per call. An owner that is still not cached
								// afterwards, or is not an IdsmProperties, does not get the
								// filter.
								dbClassLoadIdsmProperties(m_tresosDB, false);
								isDbClassLoadIdsmProperties = true;

								other = (IIdsmProperties) cache.getEntity(dbGetType(), id);
							}

							// register the child at its owner
							if (other instanceof IdsmProperties) {
								if (((IdsmProperties) other).m_trafficLimitationFilters == null) {
									((IdsmProperties) other).m_trafficLimitationFilters = new LinkedHashMap<String, IIdsmTrafficLimitation>();
								}

								((IdsmProperties) other).m_trafficLimitationFilters.put(entry.getLast().getShortName(), entry.getLast());

								((IdsmProperties) other).m_dbIsSetTrafficLimitationFilters.add(entry.getLast());
							}
						}
					}

					// Set even when the query returned no rows, so later non-recursive calls do
					// not query again.
					cache.setLoaded(dbGetType(), 7);

					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Leaves the map non-null on every path, also when this entity is not persistent or the
		// query failed. The add, remove and get methods rely on that.
		synchronized (this) {
			if (m_trafficLimitationFilters == null) {
				m_trafficLimitationFilters = new LinkedHashMap<String, IIdsmTrafficLimitation>();
			}
		}
	}

	/***
	 * Saves the set of references to the database
	 *
	 * @param ref how to save the relation
	 * @throws TresosDBException on unexpected errors
	 */

	protected void dbSaveTrafficLimitationFilter(int ref) throws TresosDBException {

		if (dbIsPersistent()) {
			if (m_trafficLimitationFilters != null) {
				for (IIdsmTrafficLimitation o : m_trafficLimitationFilters.values()) {
					dbSetTrafficLimitationFilter(o, ref);
				}
			} else {
				// A map that was never loaded has no children to save. It is set to empty so that
				// later access finds a map.
				m_trafficLimitationFilters = new LinkedHashMap<String, IIdsmTrafficLimitation>();
			}
		}
	}

	// ---------------------------------------------------------------------------
	// ----- RATELIMITATIONFILTER ------------------------------------------------
	// ---------------------------------------------------------------------------

	/** the mirrored members of referer */
	private LinkedHashMap<String, IIdsmRateLimitation> m_rateLimitationFilters = null;

	/***
	 * Internal method. DO NOT USE !
	 *
	 * @param rateLimitationFilters the objects to add
	 */
	protected void setRateLimitationFilters_(Map<String, IIdsmRateLimitation> rateLimitationFilters) {

		Map<String, ? extends IIdsmRateLimitation> entities = getRateLimitationFilters();
		if (entities != null) {
			for (IIdsmRateLimitation entity : new ArrayList<IIdsmRateLimitation>(entities.values())) {
				removeRateLimitationFilter(entity);
			}
		}

		if (rateLimitationFilters != null) {
			for (IIdsmRateLimitation entity : rateLimitationFilters.values()) {
				addRateLimitationFilter(entity);
			}
		}
	}

	/***
	 * Internal method. DO NOT USE !
	 *
	 * @return rateLimitationFilters
	 */
	protected LinkedHashMap<String, IdsmRateLimitation> getRateLimitationFilters_() {
		dbLoadRateLimitationFilter(false);

		@SuppressWarnings({ "unchecked", "rawtypes" })
		LinkedHashMap<String, IdsmRateLimitation> result = (LinkedHashMap) m_rateLimitationFilters;
		return result;
	}

	/***
	 * Adds the reference to a rateLimitationFilter
	 *
	 * @param rateLimitationFilter the object to add
	 * @throws TresosDBException on illegal parameters
	 */

	@Override
	public void addRateLimitationFilter(IIdsmRateLimitation rateLimitationFilter) throws TresosDBException {
		Assert.assertNotNull("rateLimitationFilter", rateLimitationFilter);
		Assert.assertNotEmpty("rateLimitationFilter.getShortName()", rateLimitationFilter.getShortName());

		dbLoadRateLimitationFilter(false);

		if (m_rateLimitationFilters.containsKey(rateLimitationFilter.getShortName())) {
			if (m_rateLimitationFilters.get(rateLimitationFilter.getShortName()) == rateLimitationFilter) {
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + rateLimitationFilter.getShortName() + " already exists in " + ((IIdentifiableClassEntity) m_rateLimitationFilters.get(rateLimitationFilter.getShortName())).modelGetAsPath());
		}

		checkAddRateLimitationFilter(rateLimitationFilter);

		((IdsmRateLimitation) rateLimitationFilter).nonRecursiveSetIdsmProperties(this);
	}

	/***
	 * Adds the reference to a rateLimitationFilter without the inverse references
	 *
	 * @param rateLimitationFilter the object to add
	 * @throws TresosDBException on illegal parameters
	 * @see IdsmProperties#addRateLimitationFilter(IIdsmRateLimitation)
	 */

	public void nonRecursiveAddRateLimitationFilter(IIdsmRateLimitation rateLimitationFilter) throws TresosDBException {
		dbLoadRateLimitationFilter(false);

		m_rateLimitationFilters.put(rateLimitationFilter.getShortName(), rateLimitationFilter);

		dbSetRateLimitationFilter(rateLimitationFilter);

		clearShortNameCache();
	}

	/***
	 * Checks if the object could be added as a rateLimitationFilter
	 *
	 * @param rateLimitationFilter the object to add
	 * @throws TresosDBException type 3 if adding a root entity as child type 3 if
	 *                           adding an entity of another tresosdb
	 */

	private void checkAddRateLimitationFilter(IIdsmRateLimitation rateLimitationFilter) throws TresosDBException {
		if (rateLimitationFilter == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) rateLimitationFilter).modelGetParent();

		if (rateLimitationFilter.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && rateLimitationFilter.dbGetTresosDB() != null && dbGetTresosDB() != rateLimitationFilter.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (rateLimitationFilter instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) rateLimitationFilter);
		}
	}

	/***
	 * Removes a rateLimitationFilter from the list
	 *
	 * @param rateLimitationFilter the object remove
	 * @throws TresosDBException on illegal parameters
	 */

	@Override
	public void removeRateLimitationFilter(IIdsmRateLimitation rateLimitationFilter) throws TresosDBException {
		Assert.assertNotNull("rateLimitationFilter", rateLimitationFilter);
		Assert.assertNotEmpty("rateLimitationFilter.getShortName()", rateLimitationFilter.getShortName());

		dbLoadRateLimitationFilter(false);

		// Removal is by short name only, as for traffic limitation filters.
		if (m_rateLimitationFilters.containsKey(rateLimitationFilter.getShortName())) {
			m_rateLimitationFilters.remove(rateLimitationFilter.getShortName());

			rateLimitationFilter.setIdsmProperties(null);

			// remove connection to the database in cross referenced mode
			dbUnsetRateLimitationFilter(rateLimitationFilter);

			clearShortNameCache();
		}
	}

	/***
	 * Removes a rateLimitationFilter from the list without the inverse
	 * references
	 *
	 * @param rateLimitationFilter the object to remove
	 * @throws TresosDBException on illegal parameters
	 * @see IdsmProperties#removeRateLimitationFilter(IIdsmRateLimitation)
	 */

	public void nonRecursiveRemoveRateLimitationFilter(IIdsmRateLimitation rateLimitationFilter) throws TresosDBException {
		Assert.assertNotNull("rateLimitationFilter", rateLimitationFilter);
		Assert.assertNotEmpty("rateLimitationFilter.getShortName()", rateLimitationFilter.getShortName());

		dbLoadRateLimitationFilter(false);

		if (m_rateLimitationFilters.containsKey(rateLimitationFilter.getShortName())) {
			m_rateLimitationFilters.remove(rateLimitationFilter.getShortName());

			// remove connection to the database in cross referenced mode
			dbUnsetRateLimitationFilter(rateLimitationFilter);

			clearShortNameCache();
		}
	}

	/***
	 * Renames a rateLimitationFilter in the list
	 *
	 * @param rateLimitationFilter the object to rename
	 * @param newShortName         the new shortname
	 * @throws TresosDBException type 7 if the child is unknown type 1 if the new
	 *                           short name already exists
	 */
	@Deprecated
	@Internal
	public void renameRateLimitationFilter(IIdsmRateLimitation rateLimitationFilter, String newShortName) throws TresosDBException {
		Assert.assertNotNull("rateLimitationFilter", rateLimitationFilter);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadRateLimitationFilter(false);

		if (m_rateLimitationFilters.get(rateLimitationFilter.getShortName()) != rateLimitationFilter) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}

		if (m_rateLimitationFilters.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		LinkedHashMap<String, IIdsmRateLimitation> newRateLimitationFilters = new LinkedHashMap<String, IIdsmRateLimitation>(m_rateLimitationFilters.size());
		for (IIdsmRateLimitation child : m_rateLimitationFilters.values()) {
			// Only the key changes; the child's own short name is not set here.
			String shortname = child == rateLimitationFilter ? newShortName : child.getShortName();
			newRateLimitationFilters.put(shortname, child);
		}
		m_rateLimitationFilters = newRateLimitationFilters;

		clearShortNameCache();
	}

	protected void unsetAllRateLimitationFilter() throws TresosDBException {
		dbLoadRateLimitationFilter(false);

		if (m_rateLimitationFilters == null) {
			return;
		}

		for (IIdsmRateLimitation rateLimitationFilter : new ArrayList<IIdsmRateLimitation>(m_rateLimitationFilters.values())) {
			rateLimitationFilter.setIdsmProperties(null);

			// remove connection to the database in cross referenced mode
			dbUnsetRateLimitationFilter(rateLimitationFilter);
		}

		m_rateLimitationFilters.clear();

		clearShortNameCache();
	}

	/***
	 * Gets the list of rateLimitationFilters
	 *
	 * @return the rateLimitationFilters
	 * @throws TresosDBException on unexpected errors
	 */

	@Override
	public Map<String, ? extends IIdsmRateLimitation> getRateLimitationFilters() throws TresosDBException {
		dbLoadRateLimitationFilter(false);
		return Collections.unmodifiableMap(m_rateLimitationFilters);
	}

	/***
	 * Checks if the rateLimitationFilter reference is optional.
	 *
	 * @return true if the reference is optional
	 */

	@Override
	public boolean isRateLimitationFilterOptional() {
		return true;
	}

	/***
	 * Sets the database pointer to this new rateLimitationFilter
	 *
	 * @param rateLimitationFilter the object to add
	 * @throws TresosDBException on unexpected errors
	 */

	private void dbSetRateLimitationFilter(IIdsmRateLimitation rateLimitationFilter) throws TresosDBException {
		dbSetRateLimitationFilter(rateLimitationFilter, DB_SAVE_BOTH);
	}

	/** Class internal flag if connection was established. */
	private HashSet<IIdsmRateLimitation> m_dbIsSetRateLimitationFilters = new HashSet<IIdsmRateLimitation>(4);

	/***
	 * Sets the database pointer to this new rateLimitationFilter
	 *
	 * @param rateLimitationFilter the object to add
	 * @param ref                  how to set the reference
	 * @throws TresosDBException on unexpected errors
	 */

	private void dbSetRateLimitationFilter(IIdsmRateLimitation rateLimitationFilter, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// insert rateLimitationFilter into referenced table
				if (!rateLimitationFilter.dbIsPersistent()) {
					((IPersistentEntity) rateLimitationFilter).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) rateLimitationFilter).dbSave(m_tresosDB, ref);
				}

				// The owner column is written only once per child, as for traffic limitation
				// filters.
				if (!m_dbIsSetRateLimitationFilters.contains(rateLimitationFilter)) {
					long otherId = rateLimitationFilter.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("IdsmProperties_dbSetRateLimitationFilter");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("IdsmProperties_dbSetRateLimitationFilter", accessor.createUpdateRow("AbstractSecurityIdsmInstanceFilter", "ID", null, new String[] { "IdsmProperties_RateLimitationFilter_ID" }));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetRateLimitationFilters.add(rateLimitationFilter);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/***
	 * Sets the database pointer to null to this rateLimitationFilter
	 *
	 * @param rateLimitationFilter the object to remove
	 */

	private void dbUnsetRateLimitationFilter(IIdsmRateLimitation rateLimitationFilter) {
		if (dbIsPersistent() && rateLimitationFilter.dbIsPersistent() && m_dbIsSetRateLimitationFilters.contains(rateLimitationFilter)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = rateLimitationFilter.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("IdsmProperties_dbSetRateLimitationFilter");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("IdsmProperties_dbSetRateLimitationFilter", accessor.createUpdateRow("AbstractSecurityIdsmInstanceFilter", "ID", null, new String[] { "IdsmProperties_RateLimitationFilter_ID" }));
					}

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

		// The child is forgotten even when nothing was written.
		m_dbIsSetRateLimitationFilters.remove(rateLimitationFilter);
	}

	/***
	 * Loads the set of references from the database
	 *
	 * @param recurse if all child objects are to be preloaded
	 * @throws TresosDBException on unexpected errors
	 */

	protected void dbLoadRateLimitationFilter(boolean recurse) {

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {

				// Same scheme as the traffic limitation relation, with its own loaded flag.
				if (cache.isLoaded(dbGetType(), 8)) {

					if (!recurse) {
						if (m_rateLimitationFilters == null) {
							m_rateLimitationFilters = new LinkedHashMap<String, IIdsmRateLimitation>();
						}

						return;
					}

					m_rateLimitationFilters = null;
				}

				// These names fix the column order of the select for rate limitation filters.
				final List<String> dbLoadAttributesRateLimitationFilter = Arrays.asList("category", "uuid", "shortName", "timeInterval", "maxEventsInInterval");

				PreparedStatement query = accessor.getPreparedStatement("IdsmProperties_dbLoadRateLimitationFilter");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("IdsmProperties_dbLoadRateLimitationFilter", //
								accessor.createSelectRow("AbstractSecurityIdsmInstanceFilter", "ID", "AbstractSecurityIdsmInstanceFilter_Type", "IdsmProperties_RateLimitationFilter_ID", //
										dbLoadAttributesRateLimitationFilter.toArray(new String[dbLoadAttributesRateLimitationFilter.size()])));
					}

					List<Pair<Long, IIdsmRateLimitation>> referencedIds = new ArrayList<Pair<Long, IIdsmRateLimitation>>();

					IdsmRateLimitation.dbClassLoadIdentifiableIdsmRateLimitation(m_tresosDB, query, dbLoadAttributesRateLimitationFilter, recurse, referencedIds);

					boolean isDbClassLoadIdsmProperties = false;

					for (Pair<Long, IIdsmRateLimitation> entry : referencedIds) {
						final long id = entry.getFirst();

						// filtered owning table id (=this)
						if (id == m_dbId) {
							if (m_rateLimitationFilters == null) {
								m_rateLimitationFilters = new LinkedHashMap<String, IIdsmRateLimitation>();
							}

							m_rateLimitationFilters.put(entry.getLast().getShortName(), entry.getLast());

							// Marks the owner column as already written for this child.
							m_dbIsSetRateLimitationFilters.add(entry.getLast());
						} else {
							// get the other owner from the cache
							IIdsmProperties other = (IIdsmProperties) cache.getEntity(dbGetType(), id);
							// load all IdsmProperties at most once if the owner is not cached
							if (other == null && !isDbClassLoadIdsmProperties) {
								// At most once per call; owners still missing afterwards do not
								// get the filter.
								dbClassLoadIdsmProperties(m_tresosDB, false);
								isDbClassLoadIdsmProperties = true;

								other = (IIdsmProperties) cache.getEntity(dbGetType(), id);
							}

							// register the child at its owner
							if (other instanceof IdsmProperties) {
								if (((IdsmProperties) other).m_rateLimitationFilters == null) {
									((IdsmProperties) other).m_rateLimitationFilters = new LinkedHashMap<String, IIdsmRateLimitation>();
								}

								((IdsmProperties) other).m_rateLimitationFilters.put(entry.getLast().getShortName(), entry.getLast());

								((IdsmProperties) other).m_dbIsSetRateLimitationFilters.add(entry.getLast());
							}
						}
					}

					cache.setLoaded(dbGetType(), 8);

					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		synchronized (this) {
			if (m_rateLimitationFilters == null) {
				m_rateLimitationFilters = new LinkedHashMap<String, IIdsmRateLimitation>();
			}
		}
	}

	/***
	 * Saves the set of references to the database
	 *
	 * @param ref how to save the relation
	 * @throws TresosDBException on unexpected errors
	 */

	protected void dbSaveRateLimitationFilter(int ref) throws TresosDBException {

		if (dbIsPersistent()) {
			if (m_rateLimitationFilters != null) {
				for (IIdsmRateLimitation o : m_rateLimitationFilters.values()) {
					dbSetRateLimitationFilter(o, ref);
				}
			} else {
				m_rateLimitationFilters = new LinkedHashMap<String, IIdsmRateLimitation>();
			}
		}
	}

	// ---------------------------------------------------------------------------
	// ----- Model methods
	// ---------------------------------------------------------------------------
	/**
	 * @return list of allowed parents
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * @see IModelElement#modelGetParent()
	 */
	@Override
	public IClassEntity modelGetParent() {
		// Only an ARPackage is reported as parent; without one the result is null.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * @see IModelElement#modelHasParent()
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * @see IModelElement#newInstance()
	 */
	@Override
	public IClassEntity newInstance() {
		return new IdsmProperties();
	}

	/**
	 * @see IModelElement#modelGetName(IModelElement)
	 */
	@Override
	public String modelGetName(IClassEntity entity) {

		// A child gets its role name only if this object is its parent; any other entity gives
		// null.
		if (entity instanceof IIdsmTrafficLimitation && entity.modelGetParent() == this) {
			return "trafficLimitationFilter";
		}
		if (entity instanceof IIdsmRateLimitation && entity.modelGetParent() == this) {
			return "rateLimitationFilter";
		}

		return null;
	}

	/**
	 *
	 * @see IModelElement#modelAcceptsChilds()
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/** the names of all child elements */
	private static List<String> s_modelChildNames = null;

	/**
	 * @see IModelElement#modelGetChildNames()
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Built on first use and then shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("trafficLimitationFilter", "rateLimitationFilter");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * @see IModelElement#modelGetChilds()
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		results.addAll(getTrafficLimitationFilters_().values());

		results.addAll(getRateLimitationFilters_().values());

		return results;
	}

	/**
	 * @see IModelElement#modelGetChilds(String)
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {

		case "trafficLimitationFilter": {
			results.addAll(getTrafficLimitationFilters_().values());
			break;
		}

		case "rateLimitationFilter": {
			results.addAll(getRateLimitationFilters_().values());
			break;
		}

		default:
			// Names other than the two child roles are rejected with type 2, as in the other
			// name-based model methods.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	/**
	 * @see IModelElement#modelAddChild(String, IModelElement)
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {

		switch (name) {

		case "trafficLimitationFilter": {
			if (!(child instanceof IIdsmTrafficLimitation)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIdsmTrafficLimitation.class.getSimpleName());
			}
			addTrafficLimitationFilter((IIdsmTrafficLimitation) child);
			break;
		}

		case "rateLimitationFilter": {
			if (!(child instanceof IIdsmRateLimitation)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIdsmRateLimitation.class.getSimpleName());
			}
			addRateLimitationFilter((IIdsmRateLimitation) child);
			break;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @see IModelElement#modelRemoveChild(String, IModelElement)
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {

		switch (name) {

		case "trafficLimitationFilter": {
			if (!(child instanceof IIdsmTrafficLimitation)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIdsmTrafficLimitation.class.getSimpleName());
			}
			removeTrafficLimitationFilter((IIdsmTrafficLimitation) child);
			break;
		}

		case "rateLimitationFilter": {
			if (!(child instanceof IIdsmRateLimitation)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIdsmRateLimitation.class.getSimpleName());
			}
			removeRateLimitationFilter((IIdsmRateLimitation) child);
			break;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @see IModelElement#modelIsSingleValueChild(String)
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {

		case "trafficLimitationFilter": {
			return false;
		}

		case "rateLimitationFilter": {
			return false;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @see IModelElement#modelIsChildAtpSplitable(String)
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {

		case "trafficLimitationFilter": {
			return false;
		}

		case "rateLimitationFilter": {
			return false;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @see IModelElement#modelIsChildOrdered(String)
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {

		case "trafficLimitationFilter": {
			return false;
		}

		case "rateLimitationFilter": {
			return false;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @see IModelElement#modelGetChildType(String)
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {

		case "trafficLimitationFilter": {
			return IIdsmTrafficLimitation.class;
		}

		case "rateLimitationFilter": {
			return IIdsmRateLimitation.class;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @return the names of all reference elements
	 */

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	/**
	 * @return list of all reference elements
	 */

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * @param name the name of the reference
	 * @return list of all reference elements
	 */

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// This type has no association references, so every reference query throws type 2.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * @param name the name of the reference
	 * @return if the reference splittable
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @param name the name of the reference
	 * @return if the reference a special reference
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @param name the name of the reference
	 * @return if the reference is ordered
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @param name the name of the reference
	 * @param ref  the reference to add
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// The switch has no cases, so every name ends in the type 2 exception.
		switch (name) {
		default:
			break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * @param name the name of the reference
	 * @param ref  the reference to remove
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * @param name the name of the reference
	 * @return is there only a single value
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * @param name the name of the reference
	 * @return the type of the reference
	 */

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/** the names of all attributes */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Gets a list of attribute names
	 *
	 * @return list of all attribute names
	 */

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Gets an attribute from the object
	 *
	 * @param name the attribute name
	 * @return the attribute
	 */

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute yields an empty list, not null.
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

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Gets a list of all attributes from the object
	 *
	 * @return list of all attributes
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

		return results;
	}

	/**
	 * Adds an attribute to the object
	 *
	 * @param name  the attribute name
	 * @param value the attribute value
	 */

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {

		case "category": {
			// The value is cast to String, so other types throw ClassCastException.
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

	/**
	 * Removes am attributes from the object
	 *
	 * @param name  the attribute name
	 * @param value the attribute value
	 */

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// value is ignored; the attribute is only marked invalid.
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

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Check if there is possible more than one value
	 *
	 * @param name the attribute name
	 * @return is there more than one value allowed
	 */

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {

		case "category": {
			return true;
		}

		case "uuid": {
			return true;
		}

		case "shortName": {
			return true;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Gets the type of the attribute
	 *
	 * @param name the attribute name
	 * @return the type of the attribute
	 */

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {

		case "category": {
			return String.class;
		}

		case "uuid": {
			return String.class;
		}

		case "shortName": {
			return String.class;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/***
	 * Runs the verifier for this object and adds the status objects to status if
	 * available
	 *
	 * @param verifier  the verifier to run
	 * @param recursive true if the check is to run recursively
	 * @param status	the status object
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier checks the object, and children are verified only when
		// recursive is set. Other verifiers, or none, only add a status entry, and only when
		// status is not null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifyIdsmProperties(this, status);

			if (recursive) {

				for (IIdsmTrafficLimitation child : getTrafficLimitationFilters_().values()) {
					child.verify(verifier, true, status);
				}

				for (IIdsmRateLimitation child : getRateLimitationFilters_().values()) {
					child.verify(verifier, true, status);
				}

			}
		} else {
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmProperties"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmProperties"));
				}
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the model type of the factory and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IdsmProperties");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IdsmProperties", attributeName);
	}

}
