/*
 * Stores a TTCAN physical channel entity as a row of the SYS2_PhysicalChannel table and exposes it
 * to generic model walkers by role name. The static dbClassLoad methods run a query and check each
 * row's type column against the factory. For each matching row they reuse an entity already held
 * in the accessor's cache or build one reflectively, and they can then load its referenced
 * entities. dbLoad, dbSave and dbDelete map the single attributes category, uuid and shortName to
 * the columns after ID and type. These methods share m_tresosDB and m_dbId, where an id below zero
 * marks an entity with no row. The model methods answer through fixed name switches covering three
 * child triggering roles, two reference roles and the three attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Rows of different physical channel kinds share one table and are told apart by the
 * PhysicalChannel_Type column, whose value for this class is DB_DISCRIMINATOR_VALUE.
 */
public class TtcanPhysicalChannel
		extends AbstractCanPhysicalChannel
		implements IPersistentEntity, IIdentifiableClassEntity, ITtcanPhysicalChannel, IConstants, IModelElementNames {
	// ----------------------------------------------------------------------
	// General stuff
	// ----------------------------------------------------------------------

	/** 
	 * Create a new instance.
	 */
	protected TtcanPhysicalChannel() {
		// Each new instance gets a fresh random UUID, while the short name stays unset;
		// newInstance builds its copies this way.
		setUuid(UUID.randomUUID().toString());
	}

	/** 
	 * Create a new instance with a short-name. 
	 */
	public TtcanPhysicalChannel(String shortName) {
		// An empty short name is rejected before any field is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface type rather than this implementation class.
		return ITtcanPhysicalChannel.class;
	}

	/** Used discriminator value in database */
	public static final String DB_DISCRIMINATOR_VALUE =
			TresosDBFactory.getInstance().getType(TtcanPhysicalChannel.class);

	/** 
	 * Create an instance and load it from database. 
	 * @deprecated use the dbClassLoad methods to retrieve entities
	 */
	@Deprecated
	public TtcanPhysicalChannel(TresosDB tresosDB, long id) {
		// The database and id must be set before dbLoad, which throws when either is missing. The
		// loader reaches this constructor reflectively when no attribute list was given, so each
		// such row costs one more query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Create an instance and load it from database,
	 * using a preloaded result set and attributes.
	 * @deprecated use the dbClassLoad methods to retrieve entities
	 */
	@Deprecated
	public TtcanPhysicalChannel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// The loader reaches this constructor reflectively when its query already carries
		// attribute columns. The result must be positioned on this entity's row, and dbLoad reads
		// the named attributes from it without closing it.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Attaching to the database already held is a no-op and skips the superclass handling.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	// ----------------------------------------------------------------------
	// TtcanPhysicalChannel
	// ----------------------------------------------------------------------

	// --- Loading of TtcanPhysicalChannel
	/**
	 * Loads a set of TtcanPhysicalChannel objects from database.
	 * This is the preffered method to retrieve TtcanPhysicalChannel objects
	 * from database.
	 */
	public static LinkedHashSet<ITtcanPhysicalChannel> dbClassLoadTtcanPhysicalChannel(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		// The ID query is kept in the accessor under a fixed name and built on first use. It
		// selects only the ID and type columns, so every matched row is then loaded by its own
		// query through the two-argument constructor.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TtcanPhysicalChannel_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("TtcanPhysicalChannel_selectIds",
					accessor.createSelectIds("SYS2_PhysicalChannel",
							"ID",
							"PhysicalChannel_Type",
							null));
		}
		// No attribute list and no referring ids are passed, so rows load through the per-row
		// query path.
		return dbClassLoadTtcanPhysicalChannel(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a TtcanPhysicalChannel object from database.
	 */
	public static ITtcanPhysicalChannel dbClassLoadTtcanPhysicalChannel(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This by-id select is built through createPreparedStatement on every call and has no
		// attribute columns, so the entity also loads through the two-argument constructor.
		PreparedStatement selectClassById = accessor.createPreparedStatement("TtcanPhysicalChannel_selectClassById",
				accessor.createSelectRowById("SYS2_PhysicalChannel",
						"ID",
						"PhysicalChannel_Type",
						null));
		try {
			// Parameter 1 is the row ID placeholder of the by-id select; a failure to set it is
			// queued and yields null.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITtcanPhysicalChannel> loadedClasses =
				dbClassLoadTtcanPhysicalChannel(tresosDB, selectClassById, null, recurse);
		// An id with no row, a row of another channel kind or a failed query all leave the set
		// empty, so the result is null.
		return (loadedClasses != null && loadedClasses.size() > 0) ?
				loadedClasses.iterator().next() :
				null;
	}

	/**
	 * Loads a set of TtcanPhysicalChannel objects from database.
	 */
	public static LinkedHashSet<ITtcanPhysicalChannel>
			dbClassLoadTtcanPhysicalChannel(
					TresosDB tresosDB, PreparedStatement statement,
					List<String> attributes, boolean recurse) {
		// Delegates with referingIds null, so no extra column is read from the rows.
		return dbClassLoadTtcanPhysicalChannel(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads a set of TtcanPhysicalChannel objects from database.
	 */
	public static LinkedHashSet<ITtcanPhysicalChannel>
			dbClassLoadTtcanPhysicalChannel(
					TresosDB tresosDB, PreparedStatement statement,
					List<String> attributes, boolean recurse,
					List<Pair<Long, ITtcanPhysicalChannel>> referingIds) {
		// A failed query or an SQLException is queued on tresosDB rather than thrown, and the
		// entities gathered so far are returned, which may be none.
		LinkedHashSet<ITtcanPhysicalChannel> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held for the whole walk over the result. The reflective
			// constructors call dbLoad, which locks the same accessor again; this works because
			// Java monitors are reentrant for the thread that owns them.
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
				// When referingIds is wanted, the last column of each row is read as the referring
				// id, so the query must append that column after ID and type. With three columns,
				// getLong(3) is paired with the entity; otherwise the metadata is not consulted.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ITtcanPhysicalChannel o =
							dbClassLoadCreateClassTtcanPhysicalChannel(tresosDB, result, attributes);
					// Rows whose type is unknown to the factory or is not a TTCAN channel come
					// back as null and are skipped, so a query over all physical channels yields
					// only the TTCAN ones.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ITtcanPhysicalChannel>(Long.valueOf(result.getLong(columns)),
								o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after the accessor lock has been released, and
			// only when recurse is set.
			if (recurse) {
				for (ITtcanPhysicalChannel o : classes) {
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
	 * Loads a set of TtcanPhysicalChannel objects from database.
	 */
	public static LinkedHashMap<String, ITtcanPhysicalChannel> dbClassLoadIdentifiableTtcanPhysicalChannel(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Delegates with referingIds null, so no extra column is read from the rows.
		return dbClassLoadIdentifiableTtcanPhysicalChannel(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads a set of TtcanPhysicalChannel objects from database.
	 */
	public static LinkedHashMap<String, ITtcanPhysicalChannel> dbClassLoadIdentifiableTtcanPhysicalChannel(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, ITtcanPhysicalChannel>> referingIds) {
		// Follows the same walk as the set loader, but the entities are keyed by short name in row
		// order.
		LinkedHashMap<String, ITtcanPhysicalChannel> classes = new LinkedHashMap<>();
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
					ITtcanPhysicalChannel o =
							dbClassLoadCreateClassTtcanPhysicalChannel(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Two rows with the same short name keep a single map entry: the later entity
					// replaces the value at the first key's position, while referingIds still
					// receives both pairs.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ITtcanPhysicalChannel>(Long.valueOf(result.getLong(columns)),
								o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (ITtcanPhysicalChannel o : classes.values()) {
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
	 * Internal method to create an TtcanPhysicalChannel object out of a result set.
	 */
	private static ITtcanPhysicalChannel dbClassLoadCreateClassTtcanPhysicalChannel(TresosDB tresosDB, ResultSet result,
			List<String> attributes)
					throws TresosDBException {
		try {
			// In every query this loader reads, column 1 holds the row ID and column 2 the type
			// discriminator.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// determine the correct type
			String discriminator = result.getString(2);
			// The factory maps the discriminator back to an implementation class; any class
			// implementing ITtcanPhysicalChannel passes the check below.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);

			if (type == null) {
				// unknown discriminator, so it can not be a TtcanPhysicalChannel
				return null;
			}

			if (!ITtcanPhysicalChannel.class.isAssignableFrom(type)) {
				// not a TtcanPhysicalChannel type
				return null;
			}

			// check if object already in cache
			ITtcanPhysicalChannel o = (ITtcanPhysicalChannel) accessor.getPersistentEntityCache()
					.getEntity(AbstractPhysicalChannel.class, id);
			
			// The cache lookup above uses AbstractPhysicalChannel and the row ID as its key. A hit
			// is returned as it stands, without reading this row's attributes again.
			if (o == null) {
				try {
					// Without an attribute list, the (TresosDB, long) constructor runs its own
					// query. With a list, the four-argument constructor reads the attributes
					// straight from the current row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ITtcanPhysicalChannel)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ITtcanPhysicalChannel)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new entity is added to the cache that the lookup above consults.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflective failure, including a missing constructor or an exception
					// thrown while loading, is rethrown unchecked with the class name instead of
					// being queued.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	// --- Loading of attributes
	/**
	 * Loads the attributes of this object from database.
	 */
	@Override
	public boolean dbLoad()
			throws TresosDBException {
		// Passing two nulls makes dbLoad issue its own query for this entity's row.
		return dbLoad(null, null);
	}

	/**
	 * Loads the attributes of this object from database.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		// A negative id means the entity has no row, so there is nothing to load.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A caller-supplied row is used only when both the row and its attribute list are
			// given. Otherwise this method runs its own single-row query for the three attributes
			// in fixed order.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("TtcanPhysicalChannel_selectClassSingleAttributes");
				String[] attrs = {"category", "uuid", "shortName"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("TtcanPhysicalChannel_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS2_PhysicalChannel",
										"ID",
										"PhysicalChannel_Type",
										attrs));
					}
					// Replaces the caller's list so that the index arithmetic below matches the
					// columns of this query.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Moves to the only row; when the id has no row, the method returns false and
					// no attribute is changed.
					if (result == null || !result.next()) {
						// no data in database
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

			// check discriminator value
			try {
				// A row written for another channel kind carries a different discriminator and is
				// refused with INVALID_TYPE.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// load the attributes
			try {
				// While m_dbLoop is set, dbSave returns at once, so a save reached from the
				// setters below writes nothing back.
				m_dbLoop = true;
					   
				// Attribute columns follow ID and type, so a name's position in attributes plus 3
				// gives its column. For the list category, uuid, shortName, category is column 3
				// and shortName is column 5.
				int idx = attributes.indexOf("category") + 3;
				// When the result metadata reports Types.NULL as the column's type, the attribute
				// is marked invalid instead of being set from the row.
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

				// Only a result opened in this method is closed; a caller's result is still being
				// walked by the loader loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so that a failed read does not leave saving disabled.
				m_dbLoop = false;
			}
			// Cleared only after all three attributes were read without error.
			m_customAttributes = null;
			return true;
		}
	}

	/** Loads all referenced objects.
	 */
	@Override
	public void dbLoadReferenced()
			throws TresosDBException {
		// The class loaders call this after releasing the accessor lock when recurse is set.
		dbLoadISignalTriggering(false);
		dbLoadCommunicationCluster(false);
		dbLoadCommConnector(false);
		dbLoadFrameTriggering(false);
		dbLoadPduTriggering(false);
		dbLoadManagedPhysicalChannel(false);
	}

	// --- Writing of TtcanPhysicalChannel
	@Override
	public void dbSave()
			throws TresosDBException {
		// The no-argument save only rewrites an entity that is already stored and attached. It
		// passes a null database, which reaches the update branch below.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB)
			throws TresosDBException {
		// Requests both the entity row and its associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs)
			throws TresosDBException {
		// Set while dbLoad copies columns into fields, so any save triggered during loading is
		// dropped.
		if (m_dbLoop) {
			return;
		}
		// An entity stored in one database cannot be saved into another one; passing its own
		// database or null is allowed.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit set, and at least one of the two low bits must be set. refs == DB_SAVE_ASSOCIATIONS saves
		// only the references of a stored entity. Any other value either inserts a new row, saving
		// owned triggerings too and references as well when bit 2 is set, or updates the
		// attributes of an existing row.
		if ((refs & DB_SAVE_BOTH) == 0) {
			// For example, refs equal to 0 throws here.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// With an explicit database, an already stored entity is left untouched unless only
		// associations are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument reuses the attached database, while a non-null one attaches the entity
		// to it before the parent check.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// A communication cluster parent, when set, must belong to the same database, so the
		// parent has to be saved first.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is running and is committed only by the call that
		// opened it. The finally block rolls it back if it is still open, so an early return or
		// exception before the commit undoes this call's writes. An outer transaction is left to
		// its owner.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// With only the associations bit set, the entity must already have a row; nothing is
			// inserted or updated.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// save references only
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
				dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveCommConnector(DB_SAVE_ASSOCIATIONS);
				dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
				dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
				dbSaveManagedPhysicalChannel(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// save the attributes
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TtcanPhysicalChannel_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("TtcanPhysicalChannel_insertSingleAttributes",
								accessor.createInsertRow("SYS2_PhysicalChannel",
										"PhysicalChannel_Type",
										new String[] {"category", "uuid", "shortName"}));
					}
					// Parameter 1 is the discriminator and parameters 2 to 4 follow the column
					// list. An invalid attribute is written as SQL NULL of type VARCHAR.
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
					// Exactly one inserted row is expected. Otherwise the error is queued, and
					// returning lets the finally block roll back a transaction this call opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated key becomes the entity id, which makes the entity persistent
					// for the steps below and for later saves.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// These run once m_dbId holds the new id.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				
				// The owned triggerings of all three kinds are saved as entities before any
				// association pass runs. With refs equal to DB_SAVE_ENTITY alone, no references
				// are written.
				dbSaveISignalTriggering(DB_SAVE_ENTITY);
				dbSaveFrameTriggering(DB_SAVE_ENTITY);
				dbSavePduTriggering(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
					dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
					dbSaveCommConnector(DB_SAVE_ASSOCIATIONS);
					dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
					dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
					dbSaveManagedPhysicalChannel(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// update the attributes
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TtcanPhysicalChannel_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("TtcanPhysicalChannel_updateSingleAttributes",
								accessor.createUpdateRow("SYS2_PhysicalChannel",
										"ID",
										"PhysicalChannel_Type",
										new String[] {"category", "uuid", "shortName"}));
					}
					// Uses the same parameter layout as the insert, plus parameter 5, which
					// carries the row ID that selects the row to update.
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
					updateSingleAttributes.setLong(5, m_dbId);
					// Zero or several updated rows count as a failure and roll back a transaction
					// opened here.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +
								m_dbId + " of SYS2_PhysicalChannel"));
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
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	// --- Deleting of TtcanPhysicalChannel
	/**
	 * Deletes this object from database.
	 */
	@Override
	public void dbDelete()
			throws TresosDBException {
		// An entity without a row has nothing to delete.
		if (!dbIsPersistent()) {
			return;
		}

		// delete all references
		unsetAllISignalTriggering();
		unsetAllFrameTriggering();
		unsetAllPduTriggering();
		unsetAllCommConnector();
		unsetAllManagedPhysicalChannel();
		// The cluster is cleared last; it is the parent that modelGetParent reports.
		unsetAllCommunicationCluster();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row itself and outside the transaction opened
		// below.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// delete the single attributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TtcanPhysicalChannel_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("TtcanPhysicalChannel_removeSingleAttributes",
							accessor.deleteRowById("SYS2_PhysicalChannel",
									"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked; a failed delete is queued and execution
				// continues.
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

		// The entity is detached after the delete attempt, whatever the outcome. It is removed
		// from the cache and left with no database and id -1, which dbSave treats as an entity
		// with no row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// ----------------------------------------------------------------------
	// Model related stuff
	// ----------------------------------------------------------------------
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Names three parent kinds, while modelGetParent below resolves the parent only through
		// the communication cluster.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class,ICommunicationCluster.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Without a communication cluster the entity reports no parent, and dbSave then skips its
		// parent check.
		IClassEntity parent = (IClassEntity) getCommunicationCluster();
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
		// The copy comes from the protected constructor, so it has a new UUID and no short name.
		return new TtcanPhysicalChannel();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// A child role name is returned only for an entity whose parent is this channel;
		// referenced or unrelated entities get null.
		if (entity instanceof IISignalTriggering && entity.modelGetParent() == this) {
			return "iSignalTriggering";
		}
		if (entity instanceof IFrameTriggering && entity.modelGetParent() == this) {
			return "frameTriggering";
		}
		if (entity instanceof IPduTriggering && entity.modelGetParent() == this) {
			return "pduTriggering";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Built on the first call and then shared by every instance as an unmodifiable list; its
		// order matches modelGetChilds.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
					"iSignalTriggering",
					"frameTriggering",
					"pduTriggering");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();
		// The list holds the signal, frame and PDU triggerings in that order, each group in the
		// iteration order of its map's values.
		results.addAll(getISignalTriggerings_().values());
		results.addAll(getFrameTriggerings_().values());
		results.addAll(getPduTriggerings_().values());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		// A name outside the three roles throws TresosDBException unchecked, since the method
		// declares no throws clause. A null name makes the string switch throw
		// NullPointerException.
		switch (name) {
		case "iSignalTriggering":
			results.addAll(getISignalTriggerings_().values());
			break;
		case "frameTriggering":
			results.addAll(getFrameTriggerings_().values());
			break;
		case "pduTriggering":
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
		case "iSignalTriggering":
			// A child of the wrong type is rejected before the add method runs.
			if (!(child instanceof IISignalTriggering)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IISignalTriggering.class.getSimpleName());
			}
			addISignalTriggering((IISignalTriggering)child);
			break;
		case "frameTriggering":
			if (!(child instanceof IFrameTriggering)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IFrameTriggering.class.getSimpleName());
			}
			addFrameTriggering((IFrameTriggering)child);
			break;
		case "pduTriggering":
			if (!(child instanceof IPduTriggering)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IPduTriggering.class.getSimpleName());
			}
			addPduTriggering((IPduTriggering)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "iSignalTriggering":
			// Applies the same role and type check as modelAddChild, then calls the matching
			// remove method.
			if (!(child instanceof IISignalTriggering)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IISignalTriggering.class.getSimpleName());
			}
			removeISignalTriggering((IISignalTriggering)child);
			break;
		case "frameTriggering":
			if (!(child instanceof IFrameTriggering)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IFrameTriggering.class.getSimpleName());
			}
			removeFrameTriggering((IFrameTriggering)child);
			break;
		case "pduTriggering":
			if (!(child instanceof IPduTriggering)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IPduTriggering.class.getSimpleName());
			}
			removePduTriggering((IPduTriggering)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// All three child roles are multi-valued.
		switch (name) {
		case "iSignalTriggering":
			return false;
		case "frameTriggering":
			return false;
		case "pduTriggering":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// All three child roles can be split.
		switch (name) {
		case "iSignalTriggering":
			return true;
		case "frameTriggering":
			return true;
		case "pduTriggering":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		// None of the child roles keeps an order.
		switch (name) {
		case "iSignalTriggering":
			return false;
		case "frameTriggering":
			return false;
		case "pduTriggering":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "iSignalTriggering":
			return IISignalTriggering.class;
		case "frameTriggering":
			return IFrameTriggering.class;
		case "pduTriggering":
			return IPduTriggering.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames() {
		// Built on the first call, like the child names, and shared by every instance.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
					"commConnector",
					"managedPhysicalChannel");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		// The raw Collection cast lets the typed connector and channel collections be added as
		// IClassEntity; connectors come first, then managed channels.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getCommConnectors());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getManagedPhysicalChannels());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();
		switch (name) {
		case "commConnector":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getCommConnectors());
			break;
		case "managedPhysicalChannel":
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
		// Neither reference role can be split.
		switch (name) {
		case "commConnector":
			return false;
		case "managedPhysicalChannel":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "commConnector":
			return true;
		case "managedPhysicalChannel":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "commConnector":
			return false;
		case "managedPhysicalChannel":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "commConnector":
			// A reference of the wrong type is rejected before the add method runs.
			if (!(ref instanceof ICommunicationConnector)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICommunicationConnector.class.getSimpleName());
			}
			addCommConnector((ICommunicationConnector)ref);
			break;
		case "managedPhysicalChannel":
			if (!(ref instanceof IPhysicalChannel)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IPhysicalChannel.class.getSimpleName());
			}
			addManagedPhysicalChannel((IPhysicalChannel)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "commConnector":
			if (!(ref instanceof ICommunicationConnector)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICommunicationConnector.class.getSimpleName());
			}
			removeCommConnector((ICommunicationConnector)ref);
			break;
		case "managedPhysicalChannel":
			if (!(ref instanceof IPhysicalChannel)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IPhysicalChannel.class.getSimpleName());
			}
			removeManagedPhysicalChannel((IPhysicalChannel)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "commConnector":
			return false;
		case "managedPhysicalChannel":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "commConnector":
			return ICommunicationConnector.class;
		case "managedPhysicalChannel":
			return IPhysicalChannel.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		// Built on the first call and shared by every instance; the order matches
		// modelGetAttributes.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					"category",
					"uuid",
					"shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute yields an empty list rather than a null entry.
		List<Object> results = new LinkedList<>();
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
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Returns the three attributes in fixed order and leaves out invalid ones, so positions shift
	 * when an earlier attribute is unset.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			// The value is cast to String, so any other type throws ClassCastException, while null
			// passes the cast.
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the named attribute is marked invalid whatever is passed.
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
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All three attributes hold a single String value.
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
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
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier first runs the inherited checks and then the TTCAN-specific one. A
		// null or foreign verifier only adds a status entry, and with a null status nothing is
		// recorded.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifyTtcanPhysicalChannel(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanPhysicalChannel"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanPhysicalChannel"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and a fixed entity name, so every
		// instance gets the same set.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TtcanPhysicalChannel");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "TtcanPhysicalChannel", attributeName);
	}

}
