/*
 * Stores one FlexRay communication connector as a row of SYS_CommunicationConnector and exposes it
 * through a generic, name-based model interface. The static dbClassLoad methods run a prepared
 * query, map each row's discriminator column to a class through the factory, and either reuse the
 * instance held in the accessor's entity cache or build one reflectively; they can then load each
 * entity's associations. dbLoad copies eight attribute columns into the setters while m_dbLoop is
 * set, so the saves those setters trigger do nothing during loading. Outside loading, the two
 * setters declared here call dbSave, which writes the row once the entity is attached and
 * persistent. dbSave inserts or updates inside a transaction it opens only when none is active,
 * dbDelete clears associations before removing the row and detaching, and the model* methods
 * dispatch on role names, with ecuCommPortInstance the only child role and channel and
 * commController the only references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexRayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.PncGatewayTypeEnum;

import java.lang.reflect.Constructor;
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
 * Concrete connector entity built on the inherited fields m_tresosDB, m_dbId and m_dbLoop. A
 * negative m_dbId means the entity has no row yet (insert on save, no-op on delete), and a null
 * m_tresosDB means it is detached.
 */
public class FlexRayCommunicationConnector extends CommunicationConnector
implements  IPersistentEntity, IIdentifiableClassEntity,
				   IFlexRayCommunicationConnector,
	IConstants
	,IModelElementNames
{

	/**
	 * Validity bits for the two attributes declared in this class: bit 0 (value 1) for
	 * wakeUpChannel and bit 1 (value 2) for nmReadySleepTime. A cleared bit means the attribute is
	 * unset and is written as SQL NULL, whatever the field still holds.
	 */
	private long m_validMask = 0L;

	/**
	 * Constructor for internal use.
	 */
	protected FlexRayCommunicationConnector() {
		super();
		// Each construction draws a new random UUID; newInstance uses this constructor, so its
		// result has a UUID but no short name.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Create new FlexRayCommunicationConnector element
	 * @param shortName Function sets mandatory attribute shortName at creation time.
	 */
	public FlexRayCommunicationConnector(final String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class, so type comparisons
		// through getClassType see IFlexRayCommunicationConnector.
		return IFlexRayCommunicationConnector.class;
	}

	/**
	 * Type string the factory assigns to this class. It is written into the discriminator column
	 * on insert and update, and column 2 must equal it on load or dbLoad rejects the row with
	 * INVALID_TYPE.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexRayCommunicationConnector.class);
	/**
	 * The attribute for the "wakeUpChannel" role.
	 */
	protected boolean m_wakeUpChannel;
	/**
	 * The attribute for the "nmReadySleepTime" role.
	 */
	protected double m_nmReadySleepTime;

	/**
	 * @deprecated This constructor is for internal use only. Do not use it.
	 */
	@Deprecated
	public FlexRayCommunicationConnector(final TresosDB tresosDB, final long id) {
		// Database and id must be set before dbLoad, which checks both and then runs its own
		// single-row query; dbClassLoadCreateClass calls this constructor reflectively when no
		// attribute list is given.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * @deprecated This constructor is for internal use only. Do not use it.
	 */
	@Deprecated
	public FlexRayCommunicationConnector(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		// Reads attributes from the row the caller's ResultSet is currently on, so the caller must
		// not advance it first; the result set is left open for the caller's next row.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		this.dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Skips the inherited switch when the entity already belongs to this database.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads the rows returned by a select-ids statement over the connector table; rows whose
	 * discriminator maps to some other class are dropped in dbClassLoadCreateClass. Passing null
	 * attributes makes each new instance issue its own attribute query through dbLoad.
	 */
	public static LinkedHashSet<IFlexRayCommunicationConnector> dbClassLoadFlexRayCommunicationConnector(final TresosDB tresosDB,
						final boolean recurse)
		throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Prepared statements are cached in the accessor under a name, so the SQL is built only on
		// the first call and reused afterwards.
		PreparedStatement selectIds = accessor.getPreparedStatement("FlexRayCommunicationConnector_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("FlexRayCommunicationConnector_selectIds",
							accessor.createSelectIds("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", null));
		}
		return dbClassLoadFlexRayCommunicationConnector(tresosDB, selectIds, null, recurse
																								);
	}

	public static IFlexRayCommunicationConnector dbClassLoadFlexRayCommunicationConnector(final TresosDB tresosDB,
										final long id, final boolean recurse)
		throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Unlike the set loader, this statement is created on every call instead of being fetched
		// from the cache first; the id is then bound to parameter 1.
		PreparedStatement selectClassById = accessor.createPreparedStatement("FlexRayCommunicationConnector_selectClassById",
							accessor.createSelectRowById("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type",
								null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A binding failure is queued on the database and null is returned instead of an
			// exception.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IFlexRayCommunicationConnector> loadedClasses =
						dbClassLoadFlexRayCommunicationConnector(tresosDB, selectClassById, null, recurse
																						);
		// An empty set, from a missing row, a type mismatch or a failed query, yields null.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

	public static LinkedHashSet<IFlexRayCommunicationConnector> dbClassLoadFlexRayCommunicationConnector(final TresosDB tresosDB,
						final PreparedStatement statement,
						final List<String> attributes, final boolean recurse) {
		// Overload without the collection of referring ids.
		return dbClassLoadFlexRayCommunicationConnector(tresosDB, statement, attributes, recurse, null
																										);
	}

	/**
	 * Core loader: runs the statement under the accessor's lock, turns each row into an entity
	 * with dbClassLoadCreateClass and keeps them in query order. SQL and query errors are queued
	 * on tresosDB rather than thrown, and whatever was collected so far is returned. When
	 * referingIds is given, the statement's last column is read as a long and paired with each
	 * entity.
	 */
	public static LinkedHashSet<IFlexRayCommunicationConnector> dbClassLoadFlexRayCommunicationConnector(final TresosDB tresosDB,
						final PreparedStatement statement,
						final List<String> attributes, final boolean recurse,
						final List<Pair<Long, IFlexRayCommunicationConnector>> referingIds) {
		final LinkedHashSet<IFlexRayCommunicationConnector> classes = new LinkedHashSet<IFlexRayCommunicationConnector>();

		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Other code synchronized on the same accessor waits until every row of this result
			// set has been read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					// A failed query is queued and gives an empty set rather than an exception.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// The column count is fetched only when referingIds needs it; with 5 columns,
				// getLong(5) reads the last one. The -1 is never used as an index, because the
				// read below sits behind the same null check.
				final int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				IFlexRayCommunicationConnector o;
				while (result.next()) {
					o = dbClassLoadCreateClassFlexRayCommunicationConnector(tresosDB, result, attributes
																																);
					// Null means the row's discriminator maps to a class that is not a FlexRay
					// connector, or an SQL error was queued, so the row is skipped.
					if (o == null) {
						continue;
					}
					// Set insertion keeps query order; the same cached instance returned for two
					// rows is kept once.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IFlexRayCommunicationConnector>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Associations are loaded only after the result set is closed and the lock released,
			// so no result set from this query is still open while those loads run their own
			// queries.
			if (recurse) {
				for (final IFlexRayCommunicationConnector o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (final SQLException e) {
			// SQL errors during iteration are queued and the entities read so far are returned. A
			// TresosDBException from dbLoadReferenced, or an IllegalStateException from
			// construction, is not caught here and propagates.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	public static LinkedHashMap<String, IFlexRayCommunicationConnector> dbClassLoadIdentifiableFlexRayCommunicationConnector(final TresosDB tresosDB,
						final PreparedStatement statement,
						final List<String> attributes, final boolean recurse) {
		return dbClassLoadIdentifiableFlexRayCommunicationConnector(tresosDB, statement, attributes, recurse, null
																										);
	}

	/**
	 * Same loading as the set-returning loader, but results are keyed by short name.
	 */
	public static LinkedHashMap<String, IFlexRayCommunicationConnector> dbClassLoadIdentifiableFlexRayCommunicationConnector(final TresosDB tresosDB,
						final PreparedStatement statement,
						final List<String> attributes, final boolean recurse,
						final List<Pair<Long, IFlexRayCommunicationConnector>> referingIds) {
		final LinkedHashMap<String, IFlexRayCommunicationConnector> classes = new LinkedHashMap<String, IFlexRayCommunicationConnector>();

		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				final int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				IFlexRayCommunicationConnector o;
				while (result.next()) {
					o = dbClassLoadCreateClassFlexRayCommunicationConnector(tresosDB, result, attributes
																																);
					if (o == null) {
						continue;
					}
					// If two rows share a short name, the later entity replaces the earlier value
					// while the key keeps its first position in iteration order. Both still go
					// into referingIds, but with recurse set only the surviving entity has its
					// associations loaded.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IFlexRayCommunicationConnector>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (final IFlexRayCommunicationConnector o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Builds or reuses the entity for the current row: column 1 holds the id and column 2 the
	 * discriminator, which the factory maps to a class. Null is returned when the discriminator is
	 * unknown or maps outside IFlexRayCommunicationConnector, so subclasses of the interface are
	 * accepted.
	 */
	private static IFlexRayCommunicationConnector dbClassLoadCreateClassFlexRayCommunicationConnector(final TresosDB tresosDB,
						final ResultSet result,
						final List<String> attributes) throws TresosDBException {
		IFlexRayCommunicationConnector o = null;

		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IFlexRayCommunicationConnector.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by CommunicationConnector.class plus id, so an instance already
			// loaded under any connector type is returned as it is, without its attributes being
			// read again.
			o = (IFlexRayCommunicationConnector)accessor.getPersistentEntityCache().getEntity(CommunicationConnector.class, id);
			if (o == null) {
				try {
					Constructor<?> c;
					// Without an attribute list the two-argument constructor runs dbLoad's own
					// query; with one, the four-argument constructor reads the columns of the
					// current row directly.
					if (attributes == null) {
						c = type.getConstructor(TresosDB.class, long.class);
						o = (IFlexRayCommunicationConnector)c.newInstance(tresosDB, id);
					} else {
						c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IFlexRayCommunicationConnector)c.newInstance(tresosDB, id, result, attributes);
					}
					// Only newly built instances are registered, so later loads of the same id get
					// this object back from the cache.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (final Exception e) {
					// Any reflection or constructor failure, including a subclass that lacks the
					// required constructor, becomes an unchecked IllegalStateException.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
		} catch (final SQLException e) {
			// An SQL error leaves o null, so the calling loader skips the row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return o;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passes no row, which makes dbLoad query the row itself.
		return dbLoad(null, null);
	}

	@Override
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the id and the database must be set before loading; after dbDelete the id is -1 and
		// the database null, so a deleted entity cannot be reloaded.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		} else if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A missing ResultSet or attribute list means the caller has no row to offer, so the
			// full eight-column query is run here and its result is closed at the end.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("FlexRayCommunicationConnector_selectClassSingleAttributes");
				// The order of these names fixes the offsets used below: ID is column 1, the
				// discriminator column 2, and attrs[i] is column i + 3.
				final String[] attrs = {											"nmAddress", 		"pncGatewayType", 		"nmEnabled", 		"shortName", 		"category", 		"uuid",
															"wakeUpChannel", 		"nmReadySleepTime"		};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("FlexRayCommunicationConnector_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the single row; when no row exists, false is returned
					// without queuing an error.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}

			}
			try {
				final String discriminator = result.getString(2);
				// Keeps a row written for a different class from being loaded into this object; a
				// row whose discriminator names another connector class is rejected with
				// INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// suppress saving while the attributes are being loaded
				m_dbLoop = true;

						// Each name's position in attributes plus 3 gives its column: with the
						// default list nmAddress is index 0, so column 3, and nmReadySleepTime is
						// index 7, so column 10. A list supplied by the caller must contain all
						// eight names, since a missing one gives -1 + 3 = 2, the discriminator
						// column.
						int idx = attributes.indexOf("nmAddress") + 3;
						// A column whose metadata type is Types.NULL marks the attribute invalid
						// instead of setting a value; the test looks at the column's reported
						// type, not at wasNull for this row.
						if (result.getMetaData().getColumnType(idx) != Types.NULL) {
							setNmAddress(result.getLong(idx));
						} else {
							setNmAddressInvalid();
						}
						idx = attributes.indexOf("pncGatewayType") + 3;
						if (result.getMetaData().getColumnType(idx) != Types.NULL) {
							// The stored text is turned back into a constant with valueOf, so it
							// must equal a constant's name; other text throws
							// IllegalArgumentException, which is not caught here.
							setPncGatewayType(PncGatewayTypeEnum.valueOf(result.getString(idx)));
						} else {
							setPncGatewayTypeInvalid();
						}
						idx = attributes.indexOf("nmEnabled") + 3;
						if (result.getMetaData().getColumnType(idx) != Types.NULL) {
							setNmEnabled(result.getBoolean(idx));
						} else {
							setNmEnabledInvalid();
						}
						idx = attributes.indexOf("shortName") + 3;
						if (result.getMetaData().getColumnType(idx) != Types.NULL) {
							setShortName(result.getString(idx));
						} else {
							setShortNameInvalid();
						}
						idx = attributes.indexOf("category") + 3;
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
						idx = attributes.indexOf("wakeUpChannel") + 3;
						if (result.getMetaData().getColumnType(idx) != Types.NULL) {
							setWakeUpChannel(result.getBoolean(idx));
						} else {
							setWakeUpChannelInvalid();
						}
						idx = attributes.indexOf("nmReadySleepTime") + 3;
						if (result.getMetaData().getColumnType(idx) != Types.NULL) {
							setNmReadySleepTime(result.getDouble(idx));
						} else {
							setNmReadySleepTimeInvalid();
						}
				// Only a result this method opened itself is closed; a caller's result set stays
				// open for its loop.
				if (ownQuery) {
					result.close();
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset even when reading fails, so later setter calls save again.
				m_dbLoop = false;
			}
			// Cleared only after all attributes were read; the failure paths above return before
			// this line.
			m_customAttributes = null;
		}

		return true;
	}

	/**
	 * Called by the class loaders when recurse is true, after the entity's own row has been read.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// channel
        dbLoadChannel(false);
		// ecuCommPortInstance
        dbLoadEcuCommPortInstance(false);
		// commController
        dbLoadCommController(false);
		// ecuInstance
        dbLoadEcuInstance(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// The setters call this after each change. It writes only when the entity is attached and
		// persistent, so changes to a new or detached object stay in memory until dbSave(TresosDB)
		// stores it.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		// Saving into a given database writes the row and its associations together; the rules for
		// already stored entities are in the three-argument overload.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
		if (m_dbLoop) {
			// prevent loops when saving references
			return;
		}
		// An entity already stored in one database cannot be saved into another; passing its own
		// database, or null, is allowed.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH; 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An explicit database plus an already persistent entity is a no-op unless refs is exactly
		// DB_SAVE_ASSOCIATIONS, so dbSave(TresosDB) does not rewrite stored objects. With null the
		// entity's own database is used; otherwise the new database is adopted before anything is
		// written.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		} else if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		final IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, resolved through the ECU instance link, must already live in the same
		// database, so a child cannot be stored before its parent; a missing parent is allowed.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Nested saves join the caller's transaction; only a call that opened the transaction
		// commits it or rolls it back.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS saves only the references and never touches the row, so the entity must
			// already be persistent.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
                dbSaveChannel(DB_SAVE_ASSOCIATIONS);
                dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
                dbSaveCommController(DB_SAVE_ASSOCIATIONS);
                dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexRayCommunicationConnector_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("FlexRayCommunicationConnector_insertSingleAttributes",
							accessor.createInsertRow("SYS_CommunicationConnector", "CommunicationConnector_Type", new String[]{"nmAddress",
							"pncGatewayType", "nmEnabled", "shortName", "category", "uuid", "wakeUpChannel", "nmReadySleepTime"}));
					}
					// Parameter 1 is the discriminator and parameters 2 to 9 the attributes in the
					// order of the column list; an invalid attribute is bound as a typed SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isNmAddressValid()) {
						insertSingleAttributes.setLong(2, getNmAddress());
					} else {
						insertSingleAttributes.setNull(2, Types.INTEGER);
					}
					if (isPncGatewayTypeValid()) {
						insertSingleAttributes.setString(3, getPncGatewayType().toString());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isNmEnabledValid()) {
						insertSingleAttributes.setBoolean(4, getNmEnabled());
					} else {
						insertSingleAttributes.setNull(4, Types.BOOLEAN);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(5, getShortName());
					} else {
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(6, getCategory());
					} else {
						insertSingleAttributes.setNull(6, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(7, getUuid());
					} else {
						insertSingleAttributes.setNull(7, Types.VARCHAR);
					}
					if (isWakeUpChannelValid()) {
						insertSingleAttributes.setBoolean(8, getWakeUpChannel());
					} else {
						insertSingleAttributes.setNull(8, Types.BOOLEAN);
					}
					if (isNmReadySleepTimeValid()) {
						insertSingleAttributes.setDouble(9, getNmReadySleepTime());
					} else {
						insertSingleAttributes.setNull(9, Types.DOUBLE);
					}

					// Anything but exactly one inserted row queues an error and returns; m_dbId
					// stays negative, and the finally block rolls back a transaction opened by
					// this call.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated key becomes the entity id, which also lets the setters' later
					// saves take the update branch.
					m_dbId = accessor.queryId();
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes are saved only once the new id has been assigned.
				dbSaveCustomAttributes();

				// Registered in the cache right after the insert, so loaders looking up this id
				// get this same object.
				accessor.getPersistentEntityCache().addEntity(this);
                // Port instances are saved as entities on every insert, even when refs excludes
                // associations; the association links of all four roles are written only when the
                // association bit is set.
                dbSaveEcuCommPortInstance(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveChannel(DB_SAVE_ASSOCIATIONS);
                    dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
                    dbSaveCommController(DB_SAVE_ASSOCIATIONS);
                    dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                } // end if
			} else {
				// The update branch rewrites only the row: it saves neither custom attributes,
				// port instances nor associations, whatever refs holds.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexRayCommunicationConnector_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("FlexRayCommunicationConnector_updateSingleAttributes",
							accessor.createUpdateRow("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", new String[]{"nmAddress",
							"pncGatewayType", "nmEnabled", "shortName", "category", "uuid", "wakeUpChannel", "nmReadySleepTime"}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isNmAddressValid()) {
						updateSingleAttributes.setLong(2, getNmAddress());
					} else {
						updateSingleAttributes.setNull(2, Types.INTEGER);
					}
					if (isPncGatewayTypeValid()) {
						updateSingleAttributes.setString(3, getPncGatewayType().toString());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isNmEnabledValid()) {
						updateSingleAttributes.setBoolean(4, getNmEnabled());
					} else {
						updateSingleAttributes.setNull(4, Types.BOOLEAN);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(5, getShortName());
					} else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(6, getCategory());
					} else {
						updateSingleAttributes.setNull(6, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(7, getUuid());
					} else {
						updateSingleAttributes.setNull(7, Types.VARCHAR);
					}
					if (isWakeUpChannelValid()) {
						updateSingleAttributes.setBoolean(8, getWakeUpChannel());
					} else {
						updateSingleAttributes.setNull(8, Types.BOOLEAN);
					}
					if (isNmReadySleepTimeValid()) {
						updateSingleAttributes.setDouble(9, getNmReadySleepTime());
					} else {
						updateSingleAttributes.setNull(9, Types.DOUBLE);
					}
					// The id is bound last, as parameter 10, after the nine values laid out as for
					// the insert.
					updateSingleAttributes.setLong(10, m_dbId);
					// A count other than one, such as 0 when no row has this id, queues an error
					// and returns, so a transaction opened here is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommunicationConnector"));
						return;
					}
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Reached only when no branch returned early; the commit happens only if this call
			// opened the transaction.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// After a commit no transaction remains, so this rolls back only after an early return
			// or an exception, and only in a transaction this call opened.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	} // end public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that has no row does nothing.
		if (!dbIsPersistent()) {
			return;
		}
        // All four associations are cleared before the row is deleted, the ECU instance link last.
        unsetAllEcuCommPortInstance();
        unsetAllChannel();
        unsetAllCommController();
        unsetAllEcuInstance();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexRayCommunicationConnector_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("FlexRayCommunicationConnector_removeSingleAttributes",
						accessor.deleteRowById("SYS_CommunicationConnector", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked, so an id with no row passes without an
				// error; a TresosDBException is queued rather than thrown.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// The cache entry and the database link are dropped even when the delete error was only
		// queued; afterwards id -1 makes dbLoad refuse the object and dbSave() skip it.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	} // end public void dbDelete() throws TresosDBException

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	@Override
	public synchronized void setWakeUpChannel(final boolean wakeUpChannel) throws TresosDBException {
		// Stores the value, sets bit 0 and saves at once; while dbLoad runs, m_dbLoop turns that
		// save into a no-op.
		m_wakeUpChannel = wakeUpChannel;
		m_validMask |= (1L << 0);
		dbSave();
	}

	@Override
	public synchronized boolean getWakeUpChannel() {
		return m_wakeUpChannel;
	}

	@Override
	public synchronized boolean isWakeUpChannelValid() {
		// True only when bit 0 is set: mask 3 (both attributes valid) gives true, mask 2 gives
		// false.
		return (m_validMask & (1L << 0)) == (1L << 0);
	}

	@Override
	public synchronized boolean isWakeUpChannelOptional() {
		// wakeUpChannel is reported as required, while nmReadySleepTime below is optional.
		return false;
	}

	@Override
	public synchronized void setWakeUpChannelInvalid() throws TresosDBException {
		// Clears only the validity bit: m_wakeUpChannel keeps its last value and the getter still
		// returns it, but saves write NULL. Mask 3 becomes 2.
		m_validMask &= ~(1L << 0);
		dbSave();
	}

	@Override
	public synchronized void setNmReadySleepTime(final double nmReadySleepTime) throws TresosDBException {
		m_nmReadySleepTime = nmReadySleepTime;
		// Same pattern as wakeUpChannel, using bit 1 (value 2).
		m_validMask |= (1L << 1);
		dbSave();
	}

	@Override
	public synchronized double getNmReadySleepTime() {
		// Returns the stored value even when the attribute is invalid; a value never set reads as
		// 0.0, so check isNmReadySleepTimeValid first.
		return m_nmReadySleepTime;
	}

	@Override
	public synchronized boolean isNmReadySleepTimeValid() {
		return (m_validMask & (1L << 1)) == (1L << 1);
	}

	@Override
	public synchronized boolean isNmReadySleepTimeOptional() {
		return true;
	}

	@Override
	public synchronized void setNmReadySleepTimeInvalid() throws TresosDBException {
		m_validMask &= ~(1L << 1);
		dbSave();
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists three possible container types, but modelGetParent resolves only the ECU instance
		// link, so for the other two it returns null.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuInstance.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// ecuInstance
		{
			// The only parent link consulted; its database is compared with the target database in
			// dbSave.
			final IClassEntity parent = (IClassEntity)getEcuInstance();
			if (parent != null) {
				return parent;
			}
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Returns a new, unattached instance with a fresh UUID and no attributes loaded.
		return new FlexRayCommunicationConnector();
	}

	@Override
	public String modelGetName(final IClassEntity entity) {
		// Names the containment role only for a port whose parent is this connector; any other
		// entity, including a port owned by another connector, gets null.
		if (entity instanceof ICommConnectorPort && entity.modelGetParent() == this) {
			return "ecuCommPortInstance";
		}
		return null;
	} // modelGetName

	@Override
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Built on the first call and then shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList(
				"ecuCommPortInstance");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Port instances are the only children; their references are copied into a new list, so
		// changing the result leaves the owning collection untouched.
		results.addAll(getEcuCommPortInstances_().values());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Any name other than ecuCommPortInstance throws TresosDBException with CODE_INVALID_TYPE;
		// the other child methods below follow the same rule.
		switch (name) {
			case "ecuCommPortInstance":
				results.addAll(getEcuCommPortInstances_().values());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		switch (name) {
			case "ecuCommPortInstance":
				// A child that is not a port fails before the collection is changed.
				if (!(child instanceof ICommConnectorPort)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ICommConnectorPort.class.getSimpleName());
				}
				addEcuCommPortInstance((ICommConnectorPort)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
			case "ecuCommPortInstance":
				if (!(child instanceof ICommConnectorPort)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ICommConnectorPort.class.getSimpleName());
				}
				removeEcuCommPortInstance((ICommConnectorPort)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch (name)
		{
			case "ecuCommPortInstance":
				// ecuCommPortInstance holds many ports, unordered and not splitable, which is why
				// sorting it below always throws.
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name)
		{
			case "ecuCommPortInstance":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name)
		{
			case "ecuCommPortInstance":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
		switch (name) {
			case "ecuCommPortInstance":
				// Always throws: the only child role is unordered, and unknown names are rejected
				// as well.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Reference role names, built on first use by modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public Class<?> modelGetChildType(final String name) {
		switch (name) {
			case "ecuCommPortInstance":
				return ICommConnectorPort.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Only channel and commController are listed; the ECU instance is reported as the parent
		// and ports as children, not as references.
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList(
				"channel",
				"commController");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@Override
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unset references are left out, so the list has zero, one or two entries.
		if (getChannel() != null) {
			results.add((IClassEntity)getChannel());
		}
		if (getCommController() != null) {
			results.add((IClassEntity)getCommController());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "channel":
				if (getChannel() != null) {
					results.add((IClassEntity)getChannel());
				}
				break;
			case "commController":
				if (getCommController() != null) {
					results.add((IClassEntity)getCommController());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name)
		{
			case "channel":
				return false;
			case "commController":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		// Both references are reported as AUTOSAR original references; they are also single-valued
		// and unordered.
		switch(name) {
			case "channel":
				return true;
			case "commController":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name)
		{
			case "channel":
				return false;
			case "commController":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
		switch (name) {
			case "channel":
				// Sorting is refused for both single-valued references, and unknown names also
				// throw.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "commController":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "channel":
				if (!(ref instanceof IPhysicalChannel)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
				}
				// Replaces any current channel, since the role holds a single value.
				setChannel((IPhysicalChannel)ref);
				break;
			case "commController":
				if (!(ref instanceof ICommunicationController)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationController.class.getSimpleName());
				}
				setCommController((ICommunicationController)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "channel":
				if (!(ref instanceof IPhysicalChannel)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
				}
				// Clears the channel whatever channel was passed; ref is only type-checked, not
				// compared with the current value.
				setChannel(null);
				break;
			case "commController":
				if (!(ref instanceof ICommunicationController)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationController.class.getSimpleName());
				}
				setCommController(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name)
		{
			case "channel":
				return true;
			case "commController":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Attribute names, built on first use by modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public Class<?> modelGetReferenceType(final String name) {
		switch(name) {
			case "channel":
				return IPhysicalChannel.class;
			case "commController":
				return ICommunicationController.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// The same eight names, in the same order, as the columns read by dbLoad and written
			// by dbSave.
			final List<String> modelAttributeNames = Arrays.asList(
				"nmAddress",
				"pncGatewayType",
				"nmEnabled",
				"shortName",
				"category",
				"uuid",
				"wakeUpChannel",
				"nmReadySleepTime");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name) {
		final List<Object> results = new LinkedList<Object>();
		switch (name) {
			// Each case yields an empty list for an unset attribute and a one-element list
			// otherwise; nmReadySleepTime set to 2.5 gives [2.5], boxed as Double.
			case "nmAddress":
				if (isNmAddressValid()) {
					results.add(getNmAddress());
				}
				break;
			case "pncGatewayType":
				if (isPncGatewayTypeValid()) {
					results.add(getPncGatewayType());
				}
				break;
			case "nmEnabled":
				if (isNmEnabledValid()) {
					results.add(getNmEnabled());
				}
				break;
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
			case "wakeUpChannel":
				if (isWakeUpChannelValid()) {
					results.add(getWakeUpChannel());
				}
				break;
			case "nmReadySleepTime":
				if (isNmReadySleepTimeValid()) {
					results.add(getNmReadySleepTime());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	@Override
	public List<Object> modelGetAttributes() {
		// Values of all valid attributes in the fixed name order, without their names; invalid
		// ones are skipped, so positions shift, and with only shortName and uuid valid the list
		// holds two entries.
		final List<Object> results = new LinkedList<Object>();
		if (isNmAddressValid()) {
			results.add(getNmAddress());
		}
		if (isPncGatewayTypeValid()) {
			results.add(getPncGatewayType());
		}
		if (isNmEnabledValid()) {
			results.add(getNmEnabled());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isWakeUpChannelValid()) {
			results.add(getWakeUpChannel());
		}
		if (isNmReadySleepTimeValid()) {
			results.add(getNmReadySleepTime());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name)
		{
			case "nmAddress":
				// value is cast to the boxed type, so an Integer passed for nmAddress throws
				// ClassCastException; a null for wakeUpChannel or nmReadySleepTime, whose setters
				// take primitives, throws NullPointerException on unboxing.
				setNmAddress((Long)value);
				break;
			case "pncGatewayType":
				setPncGatewayType((PncGatewayTypeEnum)value);
				break;
			case "nmEnabled":
				setNmEnabled((Boolean)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "wakeUpChannel":
				setWakeUpChannel((Boolean)value);
				break;
			case "nmReadySleepTime":
				setNmReadySleepTime((Double)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
			case "nmAddress":
				// value is ignored: removing an attribute only clears its validity, and the
				// Invalid setters save at once.
				setNmAddressInvalid();
				break;
			case "pncGatewayType":
				setPncGatewayTypeInvalid();
				break;
			case "nmEnabled":
				setNmEnabledInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "wakeUpChannel":
				setWakeUpChannelInvalid();
				break;
			case "nmReadySleepTime":
				setNmReadySleepTimeInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name)
		{
			case "nmAddress":
				// Every attribute holds exactly one value.
				return true;
			case "pncGatewayType":
				return true;
			case "nmEnabled":
				return true;
			case "shortName":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "wakeUpChannel":
				return true;
			case "nmReadySleepTime":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
			case "nmAddress":
				// Numbers and flags are reported as primitive classes, while modelAddAttribute
				// expects the boxed forms Long, Boolean and Double.
				return long.class;
			case "pncGatewayType":
				return PncGatewayTypeEnum.class;
			case "nmEnabled":
				return boolean.class;
			case "shortName":
				return String.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "wakeUpChannel":
				return boolean.class;
			case "nmReadySleepTime":
				return double.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// No checks are made and recursive is ignored; a non-null status receives a not-supported
		// entry naming this class, and a null status makes the call a no-op.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
				"lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexRayCommunicationConnector"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name, so they
		// are the same for every instance of this class in that model.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexRayCommunicationConnector");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexRayCommunicationConnector",
			attributeName);
	}
}
