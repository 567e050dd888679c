/*
 * Stores and loads one kind of service-needs model element as a row of the CMN2_ServiceNeeds
 * table, where the ServiceNeeds_Type column tells the kinds apart. The static loaders run a
 * prepared query and turn each row into an instance by reflection, using one of two constructors.
 * They reuse any instance already held in the accessor's entity cache and, on request, also load
 * the elements it refers to. Instance methods read the three string attributes category, uuid and
 * shortName, and insert, update or delete the row, opening their own transaction when none is
 * running. The generic model queries report no children and no references, and a parent taken from
 * one of three dependency links.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpActivationLineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds only the category, uuid and shortName strings plus up to three parent links; the inherited
 * m_tresosDB and m_dbId bind an instance to one database and one row, and a negative id means the
 * element has no row yet.
 */
public class DoIpActivationLineNeeds extends AbstractDoIpServiceNeeds implements IPersistentEntity,
		IIdentifiableClassEntity, IDoIpActivationLineNeeds, IConstants, IModelElementNames {
	/**
	 * No-argument constructor used by newInstance; it gives the element a fresh random UUID but no
	 * shortName, so it skips the shortName check done by the public constructor.
	 */
	protected DoIpActivationLineNeeds() {
		super();
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	* Constructs a DoIpActivationLineNeeds model element with shortName
	* 
	* @param shortName the shortName of the new model element.
	*/
	public DoIpActivationLineNeeds(String shortName) {
		super();
		// The shortName is passed through Assert.assertNotEmpty before it is stored.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// Each new element gets its own random UUID string; a later dbLoad replaces it with the
		// stored value when that column is not null.
		setUuid(java.util.UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this class, so type comparisons by callers use
		// the model type.
		return IDoIpActivationLineNeeds.class;
	}

	/**
	 * Type tag written as the first insert and update parameter and compared with column 2 of a
	 * loaded row; the factory supplies it once, when the class is initialised.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
			.getType(DoIpActivationLineNeeds.class);

	/**
	 * @deprecated It is not necessary to call this constructor - it will be called when loading from the database.
	 */
	@Deprecated
	public DoIpActivationLineNeeds(TresosDB tresosDB, long id) {
		super();
		// Database and row id must be set before dbLoad, which throws if either is missing; the
		// reflective row loader calls this constructor when no attribute list is given.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * @deprecated It is not necessary to call this constructor - it will be called when loading from the database.
	 */
	@Deprecated
	public DoIpActivationLineNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Takes the attribute values from the caller's current row instead of running a query of
		// its own; the reflective row loader calls this constructor when an attribute list is
		// supplied.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Binding to the database the element already belongs to does nothing; any other value is
		// handed to the superclass.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IDoIpActivationLineNeeds> dbClassLoadDoIpActivationLineNeeds(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The all-rows statement is cached on the accessor under a fixed key and created only on
		// first use.
		PreparedStatement selectIds = accessor.getPreparedStatement("DoIpActivationLineNeeds_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DoIpActivationLineNeeds_selectIds",
					accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		// Rows whose type tag does not map to this interface are dropped by the row loader, so
		// only matching elements come back.
		return dbClassLoadDoIpActivationLineNeeds(tresosDB, selectIds, null, recurse);
	}

	public static IDoIpActivationLineNeeds dbClassLoadDoIpActivationLineNeeds(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the all-rows loader, this statement is created on every call rather than looked
		// up in the cache first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DoIpActivationLineNeeds_selectClassById",
				accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failure binding the id is queued on the database instead of thrown, and the caller
			// receives null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDoIpActivationLineNeeds> loadedClasses = dbClassLoadDoIpActivationLineNeeds(tresosDB,
				selectClassById, null, recurse);
		// Only the first loaded element is returned; a null or empty set gives null, for example
		// when the row with this id holds another kind of element.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDoIpActivationLineNeeds> dbClassLoadDoIpActivationLineNeeds(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same load without collecting the ids of referring elements.
		return dbClassLoadDoIpActivationLineNeeds(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IDoIpActivationLineNeeds> dbClassLoadDoIpActivationLineNeeds(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDoIpActivationLineNeeds>> referingIds) {
		// The LinkedHashSet keeps row order, and because cached instances come back as the same
		// object, a repeated row adds nothing.
		LinkedHashSet<IDoIpActivationLineNeeds> classes = new LinkedHashSet<IDoIpActivationLineNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locks the accessor for as long as the result set is open, so other code that locks
			// the same accessor waits until all rows are read.
			synchronized (accessor) {
				java.sql.ResultSet result = null;
				try {
					// A failed query is queued on the database and gives an empty set rather than
					// an exception.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referring ids are wanted, the last column of each row holds the referring
				// element's id; for example, with 5 columns, getLong(5) is paired with the loaded
				// element. The -1 is never read because referingIds is null in that case.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDoIpActivationLineNeeds o = dbClassLoadCreateClassDoIpActivationLineNeeds(tresosDB, result,
							attributes);
					// Rows that the row loader could not turn into this type come back as null and
					// are skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDoIpActivationLineNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced elements are loaded only when recurse is set, and only after every row
			// has been read and the result set closed.
			if (recurse) {
				for (IDoIpActivationLineNeeds o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			// SQL errors are queued, and the elements gathered up to that point are still
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IDoIpActivationLineNeeds> dbClassLoadIdentifiableDoIpActivationLineNeeds(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same load as the set variant, but the elements are returned keyed by shortName.
		return dbClassLoadIdentifiableDoIpActivationLineNeeds(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IDoIpActivationLineNeeds> dbClassLoadIdentifiableDoIpActivationLineNeeds(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDoIpActivationLineNeeds>> referingIds) {
		LinkedHashMap<String, IDoIpActivationLineNeeds> classes = new LinkedHashMap<String, IDoIpActivationLineNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDoIpActivationLineNeeds o = dbClassLoadCreateClassDoIpActivationLineNeeds(tresosDB, result,
							attributes);
					if (o == null) {
						continue;
					}
					// Keys are shortNames, so a later row with the same shortName replaces the
					// earlier element but keeps the earlier position in the map; a null shortName
					// becomes a null key.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDoIpActivationLineNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (IDoIpActivationLineNeeds o : classes.values()) {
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
	 * Builds the element for the current row, reading the row id from column 1 and the type tag
	 * from column 2.
	 */
	private static IDoIpActivationLineNeeds dbClassLoadCreateClassDoIpActivationLineNeeds(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			@SuppressWarnings({ "rawtypes" })
			Class type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || (!IDoIpActivationLineNeeds.class.isAssignableFrom(type))) {
				return null;
			}

			// The cache is looked up by the base service-needs class and the id, so an instance
			// already loaded for this row is returned as it is, without being reloaded.
			IDoIpActivationLineNeeds o = (IDoIpActivationLineNeeds) accessor.getPersistentEntityCache()
					.getEntity(AbstractServiceNeeds.class, id);
			if (o == null) {
				try {
					// Without an attribute list, the two-argument database constructor runs its
					// own query; with a list, the four-argument constructor reads the values from
					// this result row.
					if (attributes == null) {
						@SuppressWarnings("unchecked")
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (IDoIpActivationLineNeeds) c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
					} else {
						@SuppressWarnings("unchecked")
						Constructor<?> c = type.getConstructor(
								new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IDoIpActivationLineNeeds) c
								.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
					}
					// New instances are cached, so a later load of the same id returns this same
					// object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection or constructor failure, including an exception thrown by
					// dbLoad inside the constructor, is rethrown unchecked with the class name.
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
		// Passes no result set, so the attributes are fetched by a query run for this element
		// alone.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A missing id or database is a caller error and is thrown, not queued.
		if (m_dbId < 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the result set or the attribute list is missing, the method runs its own
			// single-row query and ignores whichever of the two was passed.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;

				java.sql.PreparedStatement stmnt = accessor
						.getPreparedStatement("DoIpActivationLineNeeds_selectClassSingleAttributes");
				// The order of this array fixes the columns: with the id in column 1 and the type
				// tag in column 2, category is column 3, uuid column 4 and shortName column 5.
				String[] attrs = { "category", "uuid", "shortName" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DoIpActivationLineNeeds_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// If no row has this id, or no result set comes back, the method returns false
					// without queuing an error.
					if ((result == null) || (!result.next())) {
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
			String discriminator;
			try {
				discriminator = result.getString(2);
				// A row of another element type is rejected: an error naming this class and the id
				// is queued, and false is returned.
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
				// While m_dbLoop is set, dbSave returns at once, so any save triggered by the
				// setters below does nothing; the finally block clears the flag on every path.
				m_dbLoop = true;

				// The column is the attribute's position in the list plus 3, which skips the id
				// and type columns; for example, category at position 0 gives column 3. An
				// attribute missing from the list gives indexOf -1, which becomes column 2, the
				// type column.
				int idx = attributes.indexOf("category") + 3;
				// A column whose reported SQL type is NULL marks the attribute invalid instead of
				// setting it to null.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// Only a result set opened by this method is closed here; a result set passed in
				// stays open for the caller's row loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// m_customAttributes is cleared after every successful load.
			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the three parent links one after another, each with the flag false.
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// A plain save does nothing for an element that is not bound to a database or has no row;
		// otherwise it saves attributes and associations to the bound database.
		if ((m_tresosDB != null) && (m_dbId >= 0L)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns at once while dbLoad is applying stored values to this element.
		if (m_dbLoop) {
			return;
		}
		// An element that already has a row in one database cannot be saved into another.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing a database for an element that already has a row does nothing unless refs asks
		// for associations only.
		if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}

		// A null argument means the currently bound database; a non-null argument binds the
		// element to it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// A parent that is present must already belong to the same database, so a child cannot be
		// written ahead of its parent.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here; an enclosing
		// transaction is left to whoever opened it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// An associations-only save needs an existing row and writes only the three parent
			// links.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0L) {
				// Insert path for a new element: parameter 1 is the type tag and parameters 2 to 4
				// are the attributes, with an invalid attribute written as a VARCHAR null
				// (java.sql.Types code 12).
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("DoIpActivationLineNeeds_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
								"DoIpActivationLineNeeds_insertSingleAttributes",
								accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type",
										new String[] { "category", "uuid", "shortName" }));
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					} else {
						insertSingleAttributes.setNull(2, 12);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					} else {
						insertSingleAttributes.setNull(3, 12);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(4, getShortName());
					} else {
						insertSingleAttributes.setNull(4, 12);
					}
					// Any result other than exactly one inserted row is queued as an error;
					// returning here skips the commit, so the finally block rolls back a
					// transaction opened by this call.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The id returned by queryId becomes m_dbId, so the element has a row before
					// its custom attributes and cache entry are written.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// Parent links are written only after the row exists, and only when refs includes
				// the associations bit.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update path for an element that already has a row; parameter 5 is the row id,
				// and only the type tag and attributes are rewritten, not the parent links.
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("DoIpActivationLineNeeds_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
								"DoIpActivationLineNeeds_updateSingleAttributes",
								accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type",
										new String[] { "category", "uuid", "shortName" }));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					} else {
						updateSingleAttributes.setNull(2, 12);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					} else {
						updateSingleAttributes.setNull(3, 12);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(4, getShortName());
					} else {
						updateSingleAttributes.setNull(4, 12);
					}
					updateSingleAttributes.setLong(5, m_dbId);
					// An update that touches anything other than exactly one row is queued and,
					// like a failed insert, ends without a commit.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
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
		} finally {
			// Rolls back when this call opened a transaction that is still open, which happens
			// after an early return or an SQL error before the commit.
			if ((!hasTransaction) && (accessor.hasTransaction())) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an element that has no row does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// All three parent links are cleared before the row itself is removed.
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("DoIpActivationLineNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"DoIpActivationLineNeeds_removeSingleAttributes",
							accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of affected rows is not checked; a TresosDBException is queued, and
				// the transaction opened here is still committed.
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
			if ((!hasTransaction) && (accessor.hasTransaction())) {
				accessor.rollbackTransaction();
			}
		}
		// Whatever happened to the delete, the element leaves the cache and is unbound, with its
		// id reset to -1, so a later dbSave would insert a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the element types that may contain this one.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class,
				IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class,
				IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent is the first non-null of the three dependency links, checked in this order;
		// for example, with both a SWC service dependency and a BSW service dependency set, the
		// SWC one is returned.
		IClassEntity parent = (IClassEntity) getSwcServiceDependency();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getBswModuleDependency();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getBswServiceDependency();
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
		// Returns a fresh instance with a random UUID, no shortName and no database binding.
		return new DoIpActivationLineNeeds();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// No child naming applies to this element, so null is returned for any entity.
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		// This element has no children: the list queries return empty results, and each query by
		// name below throws.
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new list is returned on each call, so callers can modify it.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Every name falls to the default branch and throws; a null name throws
		// NullPointerException from the switch on a String.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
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
		// This element has no association references, so every name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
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

	/**
	 * Shared read-only list of attribute names, built on the first request.
	 */
	private static java.util.List<String> s_modelAttributeNames = null;

	@Override
	public java.util.List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			java.util.List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid",
					"shortName" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Gives an empty list for an invalid attribute and a one-element list for a set one; an
		// unknown name throws.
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Values come in the fixed order category, uuid, shortName, and invalid ones are left out,
		// so positions shift: with category invalid, uuid is at index 0.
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
			// The value must be a String; any other type causes a ClassCastException.
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored: removing marks the named attribute invalid, whatever
		// value was passed.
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Each of the three attributes holds a single value.
		switch (name) {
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
		switch (name) {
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

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// With an AbstractVerifier, the inherited checks run first and then the checks for this
		// element; a null or other kind of verifier only adds a status entry, and only when status
		// is non-null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDoIpActivationLineNeeds(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpActivationLineNeeds"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpActivationLineNeeds"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// name of this element kind.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),
				"DoIpActivationLineNeeds");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),
				"DoIpActivationLineNeeds", attributeName);
	}

}
