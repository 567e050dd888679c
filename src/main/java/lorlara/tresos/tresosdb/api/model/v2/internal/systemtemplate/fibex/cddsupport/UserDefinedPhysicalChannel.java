/*
 * Persists one kind of physical channel and exposes it through a generic model API. Its three
 * string attributes (category, uuid, shortName) map to rows of SYS2_PhysicalChannel, and its
 * triggerings and references are reached by name. Static dbClassLoad methods run a select and turn
 * each row into an instance through the factory and a reflective constructor, reusing instances
 * already held in the accessor's persistent-entity cache. The instance methods dbLoad, dbSave and
 * dbDelete read, write and remove the row, sharing m_tresosDB and m_dbId as persistence state; a
 * negative id means not stored. The model* methods answer queries about children, references and
 * attributes by switching on fixed role names.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Instances are either new (random UUID, no id) or bound to a database row through the deprecated
 * loading constructors; dbSave moves a new instance to the bound state and dbDelete moves it back.
 */
public class UserDefinedPhysicalChannel extends AbstractPhysicalChannel
		implements IPersistentEntity, IIdentifiableClassEntity, IUserDefinedPhysicalChannel, IConstants,
		IModelElementNames {
	/**
	 * No-argument constructor used by newInstance; it assigns a fresh random UUID but sets no
	 * short name.
	 */
	protected UserDefinedPhysicalChannel() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a short name refused by Assert.assertNotEmpty before storing it, then assigns a
	 * random UUID so the uuid attribute is valid from the start and is written by the first
	 * insert.
	 */
	public UserDefinedPhysicalChannel(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);

		// init required properties (if any)
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IUserDefinedPhysicalChannel.class;
	}

	/**
	 * Type code written to the PhysicalChannel_Type column on every insert and update and compared
	 * exactly in dbLoad; it is taken from the factory once, when the class initializes.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
			.getType(UserDefinedPhysicalChannel.class);


	/**
	 * Constructor invoked reflectively by the row factory when no attribute list is given: it
	 * binds database and id, then dbLoad runs its own single-row query for this id.
	 */
	@Deprecated
	public UserDefinedPhysicalChannel(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@SuppressWarnings("javadoc")
	@Deprecated
	public UserDefinedPhysicalChannel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	// tresosdb internal method to inject object to tresosdb

	@SuppressWarnings("javadoc")
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Setting the same database again returns at once, so the superclass rebinding only runs
		// on an actual change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Selects all ids of SYS2_PhysicalChannel with a statement cached under
	 * UserDefinedPhysicalChannel_selectIds, created on the first call and reused afterwards. Rows
	 * whose type is neither this interface nor a subtype are dropped by the row factory, so the
	 * set holds only matching channels.
	 */
	public static LinkedHashSet<IUserDefinedPhysicalChannel> dbClassLoadUserDefinedPhysicalChannel(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("UserDefinedPhysicalChannel_selectIds"); //$NON-NLS-1$
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("UserDefinedPhysicalChannel_selectIds", //$NON-NLS-1$
					accessor.createSelectIds("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		return dbClassLoadUserDefinedPhysicalChannel(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entity by its database id. Unlike the set loader, this method creates its prepared
	 * statement on every call. Returns null when the id cannot be bound (the error is queued),
	 * when no row matches, or when the row's type is unrelated; otherwise the single element of
	 * the loaded set.
	 */
	public static IUserDefinedPhysicalChannel dbClassLoadUserDefinedPhysicalChannel(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor
				.createPreparedStatement("UserDefinedPhysicalChannel_selectClassById", //$NON-NLS-1$
						accessor.createSelectRowById("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IUserDefinedPhysicalChannel> loadedClasses = dbClassLoadUserDefinedPhysicalChannel(tresosDB,
				selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Overload that does not collect referring ids.
	 */
	public static LinkedHashSet<IUserDefinedPhysicalChannel> dbClassLoadUserDefinedPhysicalChannel(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadUserDefinedPhysicalChannel(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Executes statement and builds one entity per row, keeping row order; since cached instances
	 * are reused, a row reached twice adds the same object and the set keeps it once. Query and
	 * SQL failures are queued on tresosDB as FAILED_SELECT and return whatever was collected so
	 * far, possibly an empty set, never null.
	 */
	@SuppressWarnings("unchecked")
	public static LinkedHashSet<IUserDefinedPhysicalChannel> dbClassLoadUserDefinedPhysicalChannel(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IUserDefinedPhysicalChannel>> referingIds) {

		LinkedHashSet<IUserDefinedPhysicalChannel> classes = new LinkedHashSet<IUserDefinedPhysicalChannel>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor keeps other threads that also synchronize on it from
			// using the shared statements while this result set is read.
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

				// When referring ids are wanted, the last column of each row holds the referring
				// id; with six columns, getLong(6) is paired with the entity. The -1 placeholder
				// is never read, because referingIds is null in that case.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IUserDefinedPhysicalChannel o = dbClassLoadCreateClassUserDefinedPhysicalChannel(tresosDB, result,
							attributes);
					// Null stands for an unknown or unrelated type code or an SQL error already
					// queued for this row; the row is skipped and the loop continues.
					if (o == null) {
						continue;
					}

					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IUserDefinedPhysicalChannel>(Long.valueOf(result.getLong(columns)),
								o));
					}
				}
				result.close();
			}
			// Referenced data is loaded only after the result set is closed and the lock released,
			// so the nested loading done by dbLoadReferenced never runs while this cursor is open.
			if (recurse) {
				for (IUserDefinedPhysicalChannel o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Same loading as the set variant, but keyed by short name. If two rows share a short name,
	 * the later entity replaces the earlier value while the key keeps its first position;
	 * referingIds still receives a pair for both rows.
	 */
	public static LinkedHashMap<String, IUserDefinedPhysicalChannel> dbClassLoadIdentifiableUserDefinedPhysicalChannel(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableUserDefinedPhysicalChannel(tresosDB, statement, attributes, recurse, null);
	}

	@SuppressWarnings("unchecked")
	public static LinkedHashMap<String, IUserDefinedPhysicalChannel> dbClassLoadIdentifiableUserDefinedPhysicalChannel(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IUserDefinedPhysicalChannel>> referingIds) {

		LinkedHashMap<String, IUserDefinedPhysicalChannel> classes = new LinkedHashMap<String, IUserDefinedPhysicalChannel>();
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

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IUserDefinedPhysicalChannel o = dbClassLoadCreateClassUserDefinedPhysicalChannel(tresosDB, result,
							attributes);
					if (o == null) {
						continue;
					}

					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IUserDefinedPhysicalChannel>(Long.valueOf(result.getLong(columns)),
								o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IUserDefinedPhysicalChannel o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Turns the current row into an entity: column 1 is the id and column 2 the type code, which
	 * the factory maps to a Java class. An instance cached under AbstractPhysicalChannel and that
	 * id is returned unchanged, so repeated loads of one row yield one object; otherwise a new
	 * instance is built and registered in the cache.
	 */
	@SuppressWarnings("unchecked")
	private static IUserDefinedPhysicalChannel dbClassLoadCreateClassUserDefinedPhysicalChannel(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A subtype of the interface passes this check, so a row of a derived type is built
			// with that type's own constructor rather than this class's.
			if ((type == null) || (IUserDefinedPhysicalChannel.class.isAssignableFrom(type) == false)) {
				// ignore unknown or unrelated types
				return null;
			}

			IUserDefinedPhysicalChannel o = (IUserDefinedPhysicalChannel) accessor.getPersistentEntityCache()
					.getEntity(AbstractPhysicalChannel.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						// The resolved type must declare both public constructor signatures. Any
						// reflective failure, including an exception thrown by dbLoad inside the
						// constructor, is rethrown as an IllegalStateException naming the class.
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
						o = (IUserDefinedPhysicalChannel) c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
					} else {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class,
								List.class });
						o = (IUserDefinedPhysicalChannel) c
								.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			// An SQL error while reading id or type is queued and the row yields null, which the
			// callers skip.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	// tresosdb internal method to initialize object
	@SuppressWarnings("fallthrough")
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("UserDefinedPhysicalChannel_selectClassSingleAttributes"); //$NON-NLS-1$
				// The select built from this array returns id, type code and then these
				// attributes, which is the layout the +3 offsets below rely on.
				String[] attrs = new String[] { "category", "uuid", "shortName" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("UserDefinedPhysicalChannel_selectClassSingleAttributes", //$NON-NLS-1$
								accessor.createSelectRowById("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
										attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves the cursor onto the single row; a missing row returns false
					// without queueing an error.
					if ((result == null) || (result.next() == false)) {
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
				String discriminator = result.getString(2);
				// An exact type match is required here, while the class loaders accept subtypes; a
				// row stored for another type is reported as INVALID_TYPE with this class name and
				// the id.
				if (DB_DISCRIMINATOR_VALUE.equals(discriminator) == false) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is true, dbSave returns at once, so a save reached from these
				// setters cannot write a half-loaded state back; the finally block clears the flag
				// even after an SQL error.
				m_dbLoop = true;

				// Attribute columns start after id and type, so list position 0 maps to column 3:
				// with the own query's list, category is column 3, uuid column 4 and shortName
				// column 5. A column whose reported type is NULL marks the attribute invalid
				// instead of setting a value.
				int idx = attributes.indexOf("category") + 3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				} 
				
				idx = attributes.indexOf("uuid") + 3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				} 
				
				idx = attributes.indexOf("shortName") + 3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				} 
				
				// Only a result set opened by this method is closed; a caller's cursor stays open
				// for its remaining rows.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// delete cached custom attributes
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadISignalTriggering(false);
		dbLoadCommunicationCluster(false);
		dbLoadCommConnector(false);
		dbLoadFrameTriggering(false);
		dbLoadPduTriggering(false);
		dbLoadManagedPhysicalChannel(false);
	}

	@SuppressWarnings("fallthrough")
	@Override
	public void dbSave() throws TresosDBException {
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			// not stored in database
			return;
		}

		dbSave(null, DB_SAVE_BOTH);
	}

	@SuppressWarnings("fallthrough")
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	// stores object with all referenced objects to the deployd model
	@SuppressWarnings("fallthrough")
	@Override
	public void dbSave(TresosDB pTresosDB, int refs) throws TresosDBException {
		// A save reached while dbLoad is filling fields is ignored.
		if (m_dbLoop) {
			return;
		}
		if ((pTresosDB != null) && (m_tresosDB != null) && (pTresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB"); //$NON-NLS-1$
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		}
		// When a database is given explicitly and the object already has an id, only a pure
		// reference save (refs == DB_SAVE_ASSOCIATIONS) proceeds. Other masks return without doing anything.
		if (((pTresosDB != null) && (m_dbId >= 0)) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		// An explicit database is adopted into m_tresosDB before any write, so queued errors and
		// the cache entry below refer to the same database.
		TresosDB tresosDB = pTresosDB;
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent is the communication cluster; if its database differs from the target, the
		// save is refused before a transaction is opened.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when the caller has none, and then the commit and the
		// rollback in finally belong to this call alone. Any return inside the try skips the
		// commit, so the finally rolls back, for example after a failed insert.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}
			// The association-only path needs an existing row, otherwise it throws CODE_STATE.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
				dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveCommConnector(DB_SAVE_ASSOCIATIONS);
				dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
				dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
				dbSaveManagedPhysicalChannel(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// store object itself (insert object)
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("UserDefinedPhysicalChannel_insertSingleAttributes"); //$NON-NLS-1$
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"UserDefinedPhysicalChannel_insertSingleAttributes", //$NON-NLS-1$
									accessor.createInsertRow("SYS2_PhysicalChannel", "PhysicalChannel_Type", //$NON-NLS-1$ //$NON-NLS-2$
											new String[] {	"category", "uuid", "shortName" }) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							);
						}
						// Parameter 1 is the type code and parameters 2 to 4 follow the attribute
						// array order; an invalid attribute is written as SQL NULL of type
						// VARCHAR.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(4, getShortName());
						} else {
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						// Exactly one inserted row is expected; any other count queues
						// FAILED_UPDATE and returns with m_dbId still negative.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " //$NON-NLS-1$
									+ getClass().getSimpleName() + " to database")); //$NON-NLS-1$
							return;
						}
						// The generated id is fetched right after the insert, so custom
						// attributes, the cache entry and the child saves that follow all run with
						// the entity already holding its id.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// Registering the instance lets later class loads of this id return this same
					// object.
					accessor.getPersistentEntityCache().addEntity(this);

					// Child triggerings are stored as entities before any association is written.
					dbSaveISignalTriggering(DB_SAVE_ENTITY);

					dbSaveFrameTriggering(DB_SAVE_ENTITY);

					dbSavePduTriggering(DB_SAVE_ENTITY);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveISignalTriggering(
								DB_SAVE_ASSOCIATIONS);
						dbSaveCommunicationCluster(
								DB_SAVE_ASSOCIATIONS);
						dbSaveCommConnector(
								DB_SAVE_ASSOCIATIONS);
						dbSaveFrameTriggering(
								DB_SAVE_ASSOCIATIONS);
						dbSavePduTriggering(
								DB_SAVE_ASSOCIATIONS);
						dbSaveManagedPhysicalChannel(
								DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// store object itself (update object)
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("UserDefinedPhysicalChannel_updateSingleAttributes"); //$NON-NLS-1$
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"UserDefinedPhysicalChannel_updateSingleAttributes", //$NON-NLS-1$
									accessor.createUpdateRow("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
											new String[] {	"category", "uuid", "shortName" }) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
											);
						}
						// Uses the same parameter layout as the insert, with the id as parameter
						// 5; the type code is rewritten on every update. Only this attribute row
						// is written: children and associations are not saved on this path, and a
						// row count other than one queues FAILED_UPDATE.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(4, getShortName());
						} else {
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						updateSingleAttributes.setLong(5, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId //$NON-NLS-1$
									+ " of SYS2_PhysicalChannel")); //$NON-NLS-1$
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if ((hasTransaction == false) && (accessor.hasTransaction())) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (dbIsPersistent() == false) {
			// not stored in database
			return;
		}

		unsetAllISignalTriggering();
		unsetAllFrameTriggering();
		unsetAllPduTriggering();
		unsetAllCommConnector();
		unsetAllManagedPhysicalChannel();
		unsetAllCommunicationCluster();
		// Unsetting the parent may already have deleted this entity.
		if (dbIsPersistent() == false) {
			return;
		}
		// Custom attributes are removed before the main row.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("UserDefinedPhysicalChannel_removeSingleAttributes"); //$NON-NLS-1$
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"UserDefinedPhysicalChannel_removeSingleAttributes", //$NON-NLS-1$
							accessor.deleteRowById("SYS2_PhysicalChannel", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A TresosDBException here is queued as FAILED_UPDATE and the transaction is still
				// committed; the affected row count is not checked.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if ((hasTransaction == false) && (accessor.hasTransaction())) {
				accessor.rollbackTransaction();
			}
		}
		// The entity is then dropped from the cache and reset to the unstored state (no database,
		// id -1), so a later dbSave with a database inserts it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, 										// ARPackage
								lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class, // AUTOSAR
								lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getCommunicationCluster();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		return new UserDefinedPhysicalChannel();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		if ((entity instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering) &&
			(entity.modelGetParent() == this)) {
			return "iSignalTriggering"; //$NON-NLS-1$
		}
		if ((entity instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering) &&
			(entity.modelGetParent() == this)) {
			return "frameTriggering"; //$NON-NLS-1$
		}
		if ((entity instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering) &&
			(entity.modelGetParent() == this)) {
			return "pduTriggering"; //$NON-NLS-1$
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on first use and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("iSignalTriggering", "frameTriggering", //$NON-NLS-1$ //$NON-NLS-2$
					"pduTriggering"); //$NON-NLS-1$
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {

		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getISignalTriggerings_().values());
		results.addAll(getFrameTriggerings_().values());
		results.addAll(getPduTriggerings_().values());

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "iSignalTriggering": //$NON-NLS-1$
			results.addAll(getISignalTriggerings_().values());
			break;
		case "frameTriggering": //$NON-NLS-1$
			results.addAll(getFrameTriggerings_().values());
			break;
		case "pduTriggering": //$NON-NLS-1$
			results.addAll(getPduTriggerings_().values());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}

		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "iSignalTriggering": //$NON-NLS-1$
			if (child instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " //$NON-NLS-1$
								+ lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering.class
										.getSimpleName());
			}
			addISignalTriggering((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering) child);
			break;
		case "frameTriggering": //$NON-NLS-1$
			if (child instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " //$NON-NLS-1$
								+ lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering.class
										.getSimpleName());
			}
			addFrameTriggering((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering) child);
			break;
		case "pduTriggering": //$NON-NLS-1$
			if (child instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " //$NON-NLS-1$
								+ lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering.class
										.getSimpleName());
			}
			addPduTriggering((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "iSignalTriggering": //$NON-NLS-1$
			if (child instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " //$NON-NLS-1$
								+ lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering.class
										.getSimpleName());
			}
			removeISignalTriggering((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering) child);
			break;
		case "frameTriggering": //$NON-NLS-1$
			if (child instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " //$NON-NLS-1$
								+ lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering.class
										.getSimpleName());
			}
			removeFrameTriggering((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering) child);
			break;
		case "pduTriggering": //$NON-NLS-1$
			if (child instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " //$NON-NLS-1$
								+ lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering.class
										.getSimpleName());
			}
			removePduTriggering((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "iSignalTriggering": //$NON-NLS-1$
			return false;
		case "frameTriggering": //$NON-NLS-1$
			return false;
		case "pduTriggering": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "iSignalTriggering": //$NON-NLS-1$
			return true;
		case "frameTriggering": //$NON-NLS-1$
			return true;
		case "pduTriggering": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "iSignalTriggering": //$NON-NLS-1$
			return false;
		case "frameTriggering": //$NON-NLS-1$
			return false;
		case "pduTriggering": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "iSignalTriggering": //$NON-NLS-1$
			return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering.class;
		case "frameTriggering": //$NON-NLS-1$
			return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering.class;
		case "pduTriggering": //$NON-NLS-1$
			return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}
	/**
	 * Built on first use and shared by all instances as an unmodifiable list of the two reference
	 * roles.
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("commConnector", //$NON-NLS-1$
					"managedPhysicalChannel"); //$NON-NLS-1$
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>) (Collection) getCommConnectors());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getManagedPhysicalChannels());
		return results;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "commConnector": //$NON-NLS-1$
			results.addAll((Collection<? extends IClassEntity>) (Collection) getCommConnectors());
			break;
		case "managedPhysicalChannel": //$NON-NLS-1$
			results.addAll((Collection<? extends IClassEntity>) (Collection) getManagedPhysicalChannels());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name); 
		}

		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "commConnector": //$NON-NLS-1$
			return false;
		case "managedPhysicalChannel": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name); 
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "commConnector": //$NON-NLS-1$
			return true;
		case "managedPhysicalChannel": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name); 
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "commConnector": //$NON-NLS-1$
			return false;
		case "managedPhysicalChannel": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name); 
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "commConnector": //$NON-NLS-1$
			if (ref instanceof ICommunicationConnector == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " //$NON-NLS-1$
								+ ICommunicationConnector.class.getSimpleName());
			}
			addCommConnector((ICommunicationConnector) ref);
			break;
		case "managedPhysicalChannel": //$NON-NLS-1$
			if (ref instanceof IPhysicalChannel == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " //$NON-NLS-1$
								+ IPhysicalChannel.class.getSimpleName());
			}
			addManagedPhysicalChannel((IPhysicalChannel) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "commConnector": //$NON-NLS-1$
			if (ref instanceof ICommunicationConnector == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " //$NON-NLS-1$
								+ lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector.class
										.getSimpleName());
			}
			removeCommConnector((ICommunicationConnector) ref);
			break;
		case "managedPhysicalChannel": //$NON-NLS-1$
			if (ref instanceof IPhysicalChannel == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " //$NON-NLS-1$
								+ lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel.class
										.getSimpleName());
			}
			removeManagedPhysicalChannel((IPhysicalChannel) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "commConnector": //$NON-NLS-1$
			return false;
		case "managedPhysicalChannel": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "commConnector": //$NON-NLS-1$
			return ICommunicationConnector.class;
		case "managedPhysicalChannel": //$NON-NLS-1$
			return IPhysicalChannel.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	/**
	 * Built on first use and shared by all instances as an unmodifiable list of the three
	 * attribute names.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", //$NON-NLS-1$ //$NON-NLS-2$
					"shortName"); //$NON-NLS-1$
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category": //$NON-NLS-1$
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid": //$NON-NLS-1$
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "shortName": //$NON-NLS-1$
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;
	}

	// collects the values of all valid single value attributes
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

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category": //$NON-NLS-1$
			setCategory((String) value);
			break;
		case "uuid": //$NON-NLS-1$
			setUuid((String) value);
			break;
		case "shortName": //$NON-NLS-1$
			setShortName((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category": //$NON-NLS-1$
			setCategoryInvalid();
			break;
		case "uuid": //$NON-NLS-1$
			setUuidInvalid();
			break;
		case "shortName": //$NON-NLS-1$
			setShortNameInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category": //$NON-NLS-1$
			return true;
		case "uuid": //$NON-NLS-1$
			return true;
		case "shortName": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/**
	 * Every attribute is typed as String, matching the casts in modelAddAttribute.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category": //$NON-NLS-1$
			return String.class;
		case "uuid": //$NON-NLS-1$
			return String.class;
		case "shortName": //$NON-NLS-1$
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyUserDefinedPhysicalChannel(this, status);
		} else {
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
							"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport.UserDefinedPhysicalChannel")); //$NON-NLS-1$
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport.UserDefinedPhysicalChannel")); //$NON-NLS-1$
				}
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"UserDefinedPhysicalChannel");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition by attribute name under the same model type and entity name as
		// getCustomAttributeDefinitions.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"UserDefinedPhysicalChannel", attributeName);
	}

}
