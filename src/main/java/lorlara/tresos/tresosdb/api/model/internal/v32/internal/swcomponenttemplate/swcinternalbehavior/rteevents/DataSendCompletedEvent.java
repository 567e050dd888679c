/*
 * Stores one kind of RTE event as a row in SWC_RTEEvent, marked with a factory-supplied
 * discriminator, and keeps its name, category and uuid attributes, its single event-source
 * reference to a data send point, and a mode-dependency child. The static dbClassLoad methods run
 * a query and turn each row into a cached instance through
 * dbClassLoadCreateClassDataSendCompletedEvent. When recurse is set they also call
 * dbLoadReferenced on each instance, and otherwise references load lazily on first access. dbSave
 * inserts or updates the row inside a transaction that it opens only when none is active, and
 * dbDelete clears references before removing the row. The model* methods answer generic,
 * name-based questions about children, references and attributes, and they throw for any name they
 * don't know. Database work goes through the shared DatabaseAccessor and its
 * PersistentEntityCache, and most of it synchronizes on that accessor.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataSendPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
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
 * An instance is either detached or persistent; a negative m_dbId sends dbSave down the insert
 * path, and several methods check dbIsPersistent before touching the database.
 */
public class DataSendCompletedEvent extends AbstractRTEEvent implements
		IPersistentEntity, IIdentifiableClassEntity, IDataSendCompletedEvent,
		IConstants, IModelElementNames {

	/* **********************************************************************
	 * class section
	 * ********************************************************************** */

	protected DataSendCompletedEvent() {
		// Gives the event a fresh random UUID and no short name; newInstance uses this constructor
		// for generic creation.
		setUuid( UUID.randomUUID().toString() );
	}

	public DataSendCompletedEvent(final String shortName) {
		// Rejects a null or empty name before any field is set; each new event also gets a random
		// UUID.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName );
		setUuid( UUID.randomUUID().toString() );
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the model interface, not this implementation class.
		return IDataSendCompletedEvent.class;
	}

	/* **********************************************************************
	 * optional database section
	 * ********************************************************************** */

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
			.getType(DataSendCompletedEvent.class );
	
	/**
	 * database constructor, loads the entity with the given ID
	 */
	@Deprecated
	public DataSendCompletedEvent(final TresosDB tresosDB, final long id) {
		// Both fields must be set before dbLoad runs, because dbLoad throws if either one is
		// missing; with no result set given, dbLoad runs its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * database constructor, loads the entity from the given result row
	 */
	@Deprecated
	public DataSendCompletedEvent(final TresosDB tresosDB, final long id,
			final ResultSet result, final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the attribute columns from the row the result set currently points at, with no
		// further query; the result set stays open for the caller.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// When the database is the same there is nothing to do; otherwise the base class handles
		// the switch.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/* **********************************************************************
	 * optional database section (general SQL query methods)
	 * ********************************************************************** */

	/**
	 * retrieve all stored objects
	 * @param tresosDB database in which the objects are stored
	 * @param recurse enable or disable recursive loading of referenced objects
	 * @return all stored objects
	 * @throws TresosDBException
	 */
	static public LinkedHashSet<IDataSendCompletedEvent> dbClassLoadDataSendCompletedEvent(
			final TresosDB tresosDB, final boolean recurse)
			throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select statement is built on first use and then reused from the accessor under this
		// key.
		PreparedStatement selectIds = accessor.getPreparedStatement("DataSendCompletedEvent_selectIds");
		if (selectIds == null) {
			final PreparedStatement query = accessor.createSelectIds("SWC_RTEEvent", "ID",
					"RTEEvent_Type", null );
			selectIds = accessor.createPreparedStatement("DataSendCompletedEvent_selectIds", query);
		}
		
		// Null attributes make each new instance load itself through its own query in the
		// (TresosDB, long) constructor.
		return dbClassLoadDataSendCompletedEvent(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * retrieve stored object by given ID
	 * @param tresosDB database in which the object is stored
	 * @param id ID of object
	 * @param recurse enable or disable recursive loading of referenced objects
	 * @return stored object by given ID
	 * @throws TresosDBException
	 */
	static public IDataSendCompletedEvent dbClassLoadDataSendCompletedEvent(
			final TresosDB tresosDB, final long id, final boolean recurse)
			throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is built under the same key on every call instead of being looked up
		// first, and the requested ID is then bound as parameter 1.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DataSendCompletedEvent_selectClassById",
				accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", null ));
		try {
			selectClassById.setLong(1, id );
		} catch (SQLException e) {
			// A binding failure is queued on the database rather than thrown, and the caller just
			// gets null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		final LinkedHashSet<IDataSendCompletedEvent> loadedClasses = dbClassLoadDataSendCompletedEvent(tresosDB, selectClassById, null, recurse);
		// Yields the first loaded object, or null when the ID has no row, the row's type does not
		// fit, or the query failed.
		return (loadedClasses != null)&&(loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * general query method
	 * @param tresosDB database in which the objects are stored
	 * @param statement Statement which returns the ID's to retrieve objects
	 * @param recurse enable or disable recursive loading of referenced objects
	 * @return queried objects
	 * @throws TresosDBException
	 */
	static public LinkedHashSet<IDataSendCompletedEvent> dbClassLoadDataSendCompletedEvent(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse) {
		return dbClassLoadDataSendCompletedEvent(tresosDB, statement, attributes,
				recurse, null);
	}

	/**
	 * general query method with ID's of the referencing objects
	 * @param tresosDB database in which the objects are stored
	 * @param statement Statement which returns the ID's to retrieve objects
	 * @param recurse enable or disable recursive loading of referenced objects
	 * @param referingIds optional ID's of the referencing objects
	 * @return queried objects
	 * @throws TresosDBException
	 */
	static public LinkedHashSet<IDataSendCompletedEvent> dbClassLoadDataSendCompletedEvent(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse,
			final List<Pair<Long, IDataSendCompletedEvent>> referingIds) {
		// The set keeps the row order of the query.
		final LinkedHashSet<IDataSendCompletedEvent> classes = new LinkedHashSet<IDataSendCompletedEvent>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor stays locked while the cursor is walked, so other loads on the same
			// accessor wait.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A query failure is queued and an empty set is returned instead of an
					// exception.
					return classes;
				}
				if (result == null) return classes;
				// With referingIds, the last column of each row holds the ID of the referencing
				// entity: for a 5-column result it is read with getLong(5). Without the list the
				// value stays -1 and is never read.
				final int columns = (referingIds != null) ? result.getMetaData()
						.getColumnCount() : -1;
				while (result.next()) {
					final IDataSendCompletedEvent o = dbClassLoadCreateClassDataSendCompletedEvent(tresosDB, result, attributes );
					// A row whose discriminator names an unknown type, or a type outside this
					// interface, is skipped.
					if (o == null) continue;
					// Instances come from the entity cache, so a repeated ID gives the same object
					// and the set holds it once.
					classes.add(o);
					if (referingIds != null) {
						// A pair is recorded for each row that yields an object, so one object can
						// appear in several pairs with different referring IDs.
						referingIds.add(new Pair<Long, IDataSendCompletedEvent>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced objects are loaded only after the result set is closed and the lock is
			// released.
			if (recurse) {
				for (final IDataSendCompletedEvent o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * general query method for identifiable objects
	 * @see #dbClassLoadDataSendCompletedEvent(TresosDB, PreparedStatement, List, boolean)
	 * @param tresosDB database in which the objects are stored
	 * @param statement Statement which returns the ID's to retrieve objects
	 * @param recurse enable or disable recursive loading of referenced objects
	 * @return queried objects
	 * @throws TresosDBException
	 */
	static public LinkedHashMap<String, IDataSendCompletedEvent> dbClassLoadIdentifiableDataSendCompletedEvent(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse) {
		return dbClassLoadIdentifiableDataSendCompletedEvent(tresosDB, statement, attributes,
				recurse, null);
	}

	/**
	 * general query method for identifiable objects with ID's of the referencing objects
	 * @see #dbClassLoadDataSendCompletedEvent(TresosDB, PreparedStatement, List, boolean, List)
	 * @param tresosDB database in which the objects are stored
	 * @param statement Statement which returns the ID's to retrieve objects
	 * @param recurse enable or disable recursive loading of referenced objects
	 * @param referingIds optional ID's of the referencing objects
	 * @return queried objects
	 * @throws TresosDBException
	 */
	static public LinkedHashMap<String, IDataSendCompletedEvent> dbClassLoadIdentifiableDataSendCompletedEvent(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse,
			final List<Pair<Long, IDataSendCompletedEvent>> referingIds) {
		// Follows the same flow as the set variant, but the results are keyed by short name.
		final LinkedHashMap<String, IDataSendCompletedEvent> classes = new LinkedHashMap<String, IDataSendCompletedEvent>();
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
				if (result == null) return classes;
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IDataSendCompletedEvent o = dbClassLoadCreateClassDataSendCompletedEvent(tresosDB, result, attributes );
					if (o == null) continue;
					// A duplicate short name replaces the earlier value, while LinkedHashMap keeps
					// the key in its first position: for rows A then B both named X, the map holds
					// only B.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDataSendCompletedEvent>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				// Only objects left in the map are recursed into; a replaced object is skipped,
				// although its referring pair stays in referingIds.
				for (final IDataSendCompletedEvent o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * create object of type DataSendCompletedEvent or derived type according to the discriminator value of the current row of <code>result</code>
	 * @param tresosDB database in which the object is stored
	 * @param result ResultSet at a valid row to create the object
	 * @return new created object
	 * @throws TresosDBException
	 */
	static private IDataSendCompletedEvent dbClassLoadCreateClassDataSendCompletedEvent(
			final TresosDB tresosDB, final ResultSet result, final List<String> attributes)
			throws TresosDBException {
		try {
			// Column 1 is the row ID and column 2 the discriminator, and every select used with
			// this method must keep that layout.
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			// The factory maps the discriminator to an implementation class, which may be a
			// subtype, so the constructor is found by reflection on that class.
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null) return null;
			else if (!IDataSendCompletedEvent.class.isAssignableFrom(type)) return null;

			// entity already loaded?
			IDataSendCompletedEvent o = (IDataSendCompletedEvent)accessor.getPersistentEntityCache().getEntity(AbstractRTEEvent.class, id );
			if (o == null) {
				try {
					// With no attribute list, the two-argument constructor runs dbLoad's own
					// query. With a list, the four-argument constructor reads the current row, so
					// the cursor must not move before it returns.
					if (attributes == null) {
						final Constructor<?> c = type.getConstructor(TresosDB.class, long.class );
						o = (IDataSendCompletedEvent )c.newInstance(tresosDB, id);
					} else {
						final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class );
						o = (IDataSendCompletedEvent )c.newInstance(tresosDB, id, result, attributes );
					}
					// The new instance is registered, so later rows and reference loads that meet
					// the same ID reuse it.
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
				} catch (Exception e) {
					// A missing constructor or a failed construction becomes an unchecked
					// exception, whereas SQL errors are only queued.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e );
				}
			}
			return o;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		// Reached only after an SQL error has been queued.
		return null;
	}
	
	/* **********************************************************************
	 * optional database section (implements IPersistentEntity)
	 * ********************************************************************** */

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad issue its own query for m_dbId.
		return dbLoad(null, null );
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		// Both checks run before the lock is taken, so an unsaved or detached object cannot be
		// loaded.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// open the query if not given
			boolean ownQuery = false;
			// If either value is null, a fresh query runs and any half-given pair is ignored; the
			// attribute list is then replaced by the three fixed names in select order.
			if ((result == null)||(attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement(
						"DataSendCompletedEvent_selectClassSingleAttributes" );
				final String[] attrs = new String[] {
					"shortName",
					"category",
					"uuid"
					};
				
				try {
					if (stmnt == null) {
						final PreparedStatement query = accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", attrs );
						stmnt = accessor.createPreparedStatement("DataSendCompletedEvent_selectClassSingleAttributes",
								query);	
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt );
					// When the ID has no row, false is returned and no error is queued.
					if ((result == null)||(result.next() == false)) return false;
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			// check discriminator
			try {
				final String discriminator = result.getString(2);
				// The row must carry exactly this class's discriminator, unlike the class loader,
				// which also accepts subtypes. A mismatch is queued as INVALID_TYPE together with
				// the ID.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
							Long.toString(m_dbId)));
					return false;
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			// load single attributes
			int idx;
			try {
				// While this flag is set, any dbSave reached through the setters below returns at
				// once, so loading does not write the values straight back; the finally block
				// always clears it.
				m_dbLoop = true;

				// Attribute columns start after the ID and the discriminator, so a name's list
				// index plus 3 gives its column: category has index 1 and is read from column 4.
				// The list must contain all three names.
				idx = attributes.indexOf("shortName") + 3;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of setting a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx)); else setShortNameInvalid();
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx)); else setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx)); else setUuidInvalid();

				// Only a result set opened here is closed; a caller's result set stays open for
				// its row loop.
				if (ownQuery) result.close();
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			
			// After a successful load, the custom attribute values held by this object are
			// dropped.
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each reference is loaded with recurse false, so a reference kind that is already marked
		// as loaded in the cache is not queried again.
		dbLoadStartOnEvent(false);
		dbLoadModeDependency(false);
		dbLoadInternalBehavior(false);
		dbLoadEventSource(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Only an attached, already persistent object is saved here; a new object needs
		// dbSave(TresosDB) to choose its database.
		if ((m_tresosDB != null)&&(m_dbId >= 0)) dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH );
	}

	@Override
	public void dbSave(TresosDB tresosDB, final int refs)
			throws TresosDBException {
		// Saves reached from inside dbLoad are ignored.
		if (m_dbLoop) return;
		// A persistent object cannot move to a different database, while an object not yet saved
		// may take the one passed in.
		if ((tresosDB != null)&&(m_tresosDB != null)&&(tresosDB != m_tresosDB)&&(m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB" );
		}
		// refs must contain at least one of the DB_SAVE_BOTH bits.
		if ((refs & DB_SAVE_BOTH)==0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		} else if ((tresosDB != null)&&(m_dbId >= 0)&&(refs != DB_SAVE_ASSOCIATIONS)) {
			return; // ignore a general save
		}

		// The given database becomes this object's database before any row is written, and it
		// stays so even if a later step fails.
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		final IEntity parentEntity = (IEntity) modelGetParent();
		// An entity without a parent passes this check, but a parent in no database or in another
		// database makes it throw.
		if ((parentEntity != null)&&(parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so a caller's own transaction covers
		// this save and is committed by that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			// An associations-only save writes references for an existing row, so it needs m_dbId
			// to be set.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent" );
				
			dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
			dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
			dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
			dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// For a new row, insert parameter 1 is the discriminator and parameters 2 to 4 are
				// shortName, category and uuid, with NULL for invalid values.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataSendCompletedEvent_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						final PreparedStatement query = accessor.createInsertRow("SWC_RTEEvent",
								"RTEEvent_Type", new String[] {
								"shortName",
								"category",
								"uuid"
						});
						insertSingleAttributes = accessor.createPreparedStatement("DataSendCompletedEvent_insertSingleAttributes",
								query);	
					}

					insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
					if (isShortNameValid()) insertSingleAttributes.setString( 2, getShortName()); else insertSingleAttributes.setNull( 2, Types.VARCHAR );
					if (isCategoryValid()) insertSingleAttributes.setString( 3, getCategory()); else insertSingleAttributes.setNull( 3, Types.VARCHAR );
					if (isUuidValid()) insertSingleAttributes.setString( 4, getUuid()); else insertSingleAttributes.setNull( 4, Types.VARCHAR );
				
					// Exactly one inserted row is expected. Otherwise the error is queued, and the
					// early return leaves the open transaction to the rollback in finally.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + getClass().getSimpleName() + " to database" ));
						return;
					}
					// The generated ID is read back right after the insert.
					m_dbId = accessor.queryId();
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
					return;
				}

				// Custom attributes and the cache entry need the new ID, so they come after
				// queryId.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
			
			// The mode dependency is saved as an entity after every insert, whether or not
			// references were requested.
			dbSaveModeDependency(DB_SAVE_ENTITY);
			// References are written in the same call only when bit 2 was requested. Otherwise a
			// later refs == DB_SAVE_ASSOCIATIONS call writes them.
			if ((refs & DB_SAVE_ASSOCIATIONS)!=0) {
			dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
			dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
			dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
			dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
			}
			} else {
				// For an existing row, the parameters are the same as for the insert, plus the row
				// ID as parameter 5 to pick the row.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataSendCompletedEvent_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						final PreparedStatement query = accessor.createUpdateRow("SWC_RTEEvent", "ID",
								"RTEEvent_Type", new String[] {
								"shortName",
								"category",
								"uuid"
						});
						updateSingleAttributes = accessor.createPreparedStatement("DataSendCompletedEvent_updateSingleAttributes",
								query);	
					}
					
					updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
					if (isShortNameValid()) updateSingleAttributes.setString( 2, getShortName() ); else updateSingleAttributes.setNull( 2, Types.VARCHAR );
					if (isCategoryValid()) updateSingleAttributes.setString( 3, getCategory() ); else updateSingleAttributes.setNull( 3, Types.VARCHAR );
					if (isUuidValid()) updateSingleAttributes.setString( 4, getUuid() ); else updateSingleAttributes.setNull( 4, Types.VARCHAR );
					updateSingleAttributes.setLong( 5, m_dbId );

					// Any row count other than 1 is queued and then rolled back, just like a
					// failed insert.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of SWC_RTEEvent" ));
						return;
					}
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
					return;
				}
			}
			// Only a transaction opened here is committed.
			if (!hasTransaction) accessor.commitTransaction();
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction that this call opened and that is still open is rolled back. This
			// happens after an SQLException, a thrown TresosDBException or an early return.
			if ((!hasTransaction)&&(accessor.hasTransaction())) accessor.rollbackTransaction();
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// An object that was never saved, or was already deleted, needs nothing.
		if (!dbIsPersistent()) return;
		
		// References and the mode dependency are cleared first, while this object is still
		// persistent, so their unset paths still update the database.
		this.unsetAllModeDependency();
		this.unsetAllStartOnEvent();
		this.unsetAllEventSource();
		this.unsetAllInternalBehavior();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataSendCompletedEvent_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					// The delete statement binds only the row ID.
					final PreparedStatement query = accessor.deleteRowById("SWC_RTEEvent", "ID" );
					removeSingleAttributes = accessor.createPreparedStatement("DataSendCompletedEvent_removeSingleAttributes", query);	
				}
				removeSingleAttributes.setLong( 1, m_dbId );
				// The update count is ignored here.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
			}

			if (!hasTransaction) accessor.commitTransaction();
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if ((!hasTransaction)&&(accessor.hasTransaction())) accessor.rollbackTransaction();
		}
		// Cache removal and the reset to no database and ID -1 happen even when the delete itself
		// queued an error.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/* **********************************************************************
	 * model section
	 * ********************************************************************** */
	
	/* *********************************************
	 *  eventSource 
	 * ********************************************* */

	private IDataSendPoint m_eventSource = null;
	
	protected void setEventSource_(final IDataSendPoint eventSource ) {
		setEventSource( eventSource );
	}

	/**
	 * Works like getEventSource but returns the DataSendPoint implementation type; any other
	 * IDataSendPoint implementation would throw ClassCastException here.
	 */
	protected DataSendPoint getEventSource_() {
		dbLoadEventSource(false);
		checkEventSource();
		return (DataSendPoint) m_eventSource;
	}

	@Override
	public void setEventSource(final IDataSendPoint eventSource ) throws TresosDBException {
		// The stored value is loaded first, so the identity check and the unset below compare
		// against the database state and not an unloaded null.
		dbLoadEventSource(false);
		if (m_eventSource == eventSource) return;
		// A target in a different database is rejected before any state changes.
		checkSetEventSource(eventSource);
		
		// The old column value is cleared before the new one is written. This also resets
		// m_dbIsSetEventSource, so dbSetEventSource does not skip the write.
		if (m_eventSource != null) dbUnsetEventSource(m_eventSource);
		m_eventSource = eventSource;
		if (m_eventSource != null) dbSetEventSource(m_eventSource);
	}
	
	private void checkSetEventSource( final IDataSendPoint eventSource ) throws TresosDBException {
		if (eventSource == null) return;
		// Only two attached objects in different databases are refused; if either side is
		// detached, the reference is accepted.
		if ((this.dbGetTresosDB() != null)
				&& (eventSource.dbGetTresosDB() != null)
				&& (this.dbGetTresosDB() != eventSource.dbGetTresosDB())) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB" );
		}
	}
	
	protected void unsetAllEventSource() throws TresosDBException {
		// Passing null runs the unset path, which clears the database column if it was written.
		setEventSource(null);
	}
	
	@Override
	public IDataSendPoint getEventSource() throws TresosDBException {
		dbLoadEventSource(false);
		// A persistent event whose target has been deleted drops the reference here, so callers
		// get null.
		checkEventSource();
		return m_eventSource;
	}
	
	@Override
	public boolean isEventSourceValid() throws TresosDBException {
		dbLoadEventSource(false);
		checkEventSource();
		return (m_eventSource != null);
	}

	@Override
	public boolean isEventSourceOptional() {
		// Reports the reference as mandatory, though setEventSource still accepts null.
		return false;
	}

	private void checkEventSource() throws TresosDBException {
		// This applies only while this event is persistent; a detached event keeps a reference to
		// a detached target.
		if ((dbIsPersistent())
				&&(m_eventSource != null)
				&&(!m_eventSource.dbIsPersistent())) {
			setEventSource(null);
		}
	}
	
	private void dbSetEventSource(final IDataSendPoint eventSource)
			throws TresosDBException {
		dbSetEventSource(eventSource, DB_SAVE_BOTH );
	}

	/**
	 * Set once the column has been written, so repeated saves skip the update until
	 * dbUnsetEventSource clears the flag.
	 */
	private boolean m_dbIsSetEventSource = false;
	private void dbSetEventSource(final IDataSendPoint eventSource, final int ref )
			throws TresosDBException {
		// A detached event writes nothing; its reference is written later by dbSaveEventSource
		// during a save.
		if (!dbIsPersistent()) return;
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// A persistent event may only point to a persistent target, and the exception message
			// includes this entity's path.
			if (!eventSource.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"DataSendCompletedEvent", "eventSource", getNearestIdentifiableAsPath(),
						"IDataSendPoint" ));
			}
			if (m_dbIsSetEventSource) return;
			final long otherId = eventSource.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("DataSendCompletedEvent_dbSetEventSource");
			try {
				if (query == null) {
					// The update sets only DataSendCompletedEvent_EventSource_ID: parameter 1 is
					// the target's ID and parameter 2 is this row's ID.
					final PreparedStatement stmnt = accessor.createUpdateRow("SWC_RTEEvent",
							"ID", null, new String[] { "DataSendCompletedEvent_EventSource_ID" });
					query = accessor.createPreparedStatement("DataSendCompletedEvent_dbSetEventSource", stmnt);	
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				// The flag is set only after the update has run, so after a queued failure it
				// stays false and a later save tries again.
				m_dbIsSetEventSource = true;
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	private void dbUnsetEventSource( final IDataSendPoint eventSource ) {
		// NULL is written to the column only when this event is persistent and the column was
		// written before.
		if ((dbIsPersistent())&&(m_dbIsSetEventSource)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// This uses the same cached statement key as dbSetEventSource, and both build the
				// same statement, so whichever runs first creates it.
				PreparedStatement query = accessor.getPreparedStatement("DataSendCompletedEvent_dbSetEventSource");
				try {
					if (query == null) {
						final PreparedStatement stmnt = accessor.createUpdateRow("SWC_RTEEvent",
								"ID", null, new String[] {
							"DataSendCompletedEvent_EventSource_ID" });
						query = accessor.createPreparedStatement("DataSendCompletedEvent_dbSetEventSource", stmnt);	
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is cleared in every case, including detached events and queued failures.
		m_dbIsSetEventSource = false;
	}
	
	protected void dbLoadEventSource( final boolean recurse ) {
		// A detached event keeps its reference in memory only.
		if (!dbIsPersistent()) return;
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Unless recurse is set, a loaded mark for this type in the cache makes the call
			// return. The first call loads the references of every event of this type in one query
			// and then sets that mark.
			if ((!recurse)&&(cache.isLoaded(dbGetType(), 2)))
				return;
			final List<String> dbLoadAttributesEventSource = Arrays.asList( new String[] { "shortName", "category", "uuid" } );

			PreparedStatement query = accessor.getPreparedStatement("DataSendCompletedEvent_dbLoadEventSource");			
			try {
				if (query == null) {
					// The joined select feeds dbClassLoadDataSendPoint, which fills referencedIds
					// with pairs of a referring event row ID and its loaded send point.
					final PreparedStatement stmnt = accessor.createSelectIdsFromJoin("SWC_DataSendPoint", "ID",
							null, "SWC_RTEEvent", "ID", "DataSendCompletedEvent_EventSource_ID",
							dbLoadAttributesEventSource.toArray(new String[dbLoadAttributesEventSource.size()]));
					query = accessor.createPreparedStatement("DataSendCompletedEvent_dbLoadEventSource", stmnt);
				}

				List<Pair<Long, IDataSendPoint>> referencedIds = new ArrayList<Pair<Long, IDataSendPoint>>();
				DataSendPoint.dbClassLoadDataSendPoint(m_tresosDB, query, dbLoadAttributesEventSource, recurse, referencedIds);

				// This event's reference is reset first, so it stays null if no pair names it.
				m_eventSource = null;
				boolean isDbClassLoadDataSendCompletedEvent = false;
				for (final Pair<Long, IDataSendPoint> referencedId : referencedIds ) {
					long id = referencedId.getFirst();
					IDataSendCompletedEvent other = (IDataSendCompletedEvent) cache.getEntity( dbGetType() , id );
					// An event that is not yet cached triggers one bulk load of all events of this
					// type, at most once per call, and then the lookup is retried.
					if ((other == null)&&(!isDbClassLoadDataSendCompletedEvent)) {
						dbClassLoadDataSendCompletedEvent(m_tresosDB, false);
						isDbClassLoadDataSendCompletedEvent = true;
						other = (IDataSendCompletedEvent) cache.getEntity( dbGetType(), id);
					}
					// The field is assigned directly and marked as written, bypassing
					// setEventSource, so no update is issued for values that came from the
					// database.
					if (other instanceof DataSendCompletedEvent ) {
						((DataSendCompletedEvent) other).m_eventSource = referencedId.getLast();
						((DataSendCompletedEvent) other).m_dbIsSetEventSource = true;
					}
				}
				
				// The type is marked as loaded even when no event has a send point.
				cache.setLoaded(dbGetType(), 2);
			} catch ( final TresosDBException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			}
		}
	}
	
	protected void dbSaveEventSource( final int ref ) throws TresosDBException {
		// Nothing is written for a detached event or a null reference; a null reference is cleared
		// through setEventSource instead.
		if ((!dbIsPersistent())||(m_eventSource == null)) return;
		
		dbSetEventSource(m_eventSource, ref);
	}
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists three possible parent types, although modelGetParent only ever follows the
		// internal behavior.
		return Arrays.asList( new Class[] {
				IARPackage.class,
				IAUTOSAR.class,
				IInternalBehavior.class
		});
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// The event's parent is its internal behavior, and without one it has no parent.
		IClassEntity parent = (IClassEntity) getInternalBehavior();
		if (parent != null) return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		// Creates an unnamed event with a fresh UUID.
		return new DataSendCompletedEvent();
	}
	
	@Override
	public String modelGetName( final IClassEntity entity ) {
		// Names an entity only when it is this event's current mode dependency; any other entity,
		// even one of the same type, yields null.
		if ((entity instanceof IModeDisablingDependency)
				&&(this.getModeDependency() == entity)) return "modeDependency";
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {
		// Built lazily on first use and then shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList( new String[] {
					"modeDependency"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// The list holds at most one child: the mode dependency, if one is set.
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		final IClassEntity modeDependency = (IClassEntity) getModeDependency();
		if (modeDependency != null) results.add(modeDependency);
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "modeDependency":
		{
			IClassEntity modeDependency = (IClassEntity) getModeDependency();
			if (modeDependency != null) results.add(modeDependency);
			return results;
		} default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		switch (name) {
		case "modeDependency":
		{
			// The type check runs before the setter, and a wrong type throws CODE_INVALID_TYPE.
			if (!(child instanceof IModeDisablingDependency)) throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName() );
			setModeDependency((IModeDisablingDependency) child);
			return;
		} default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
		case "modeDependency":
		{
			if (!(child instanceof IModeDisablingDependency)) throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName() );
			// After the type check, the current mode dependency is cleared whatever instance was
			// passed.
			setModeDependency(null);
			return;
		} default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
		case "modeDependency":
			return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
		case "modeDependency":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
		case "modeDependency":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
		switch (name) {
		case "modeDependency":
			// No containment child here is ordered, so sorting throws for every name.
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Gives the interface a child must implement, which matches the check in modelAddChild.
	 */
	public Class<?> modelGetChildType( final String name) {
		switch (name) {
		case "modeDependency":
			return IModeDisablingDependency.class;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList( new String[] {
					"startOnEvent",
					"eventSource"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// References are listed with startOnEvent first and then eventSource; the eventSource
		// getter may load from the database and drop a deleted target.
		if (this.getStartOnEvent() != null) results.add((IClassEntity)this.getStartOnEvent());
		if (this.getEventSource() != null) results.add((IClassEntity)this.getEventSource());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences( final String name ) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "startOnEvent":
			if (this.getStartOnEvent() != null) results.add((IClassEntity)this.getStartOnEvent());
			break;
		case "eventSource":
			if (this.getEventSource() != null) results.add((IClassEntity)this.getEventSource());
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
		case "startOnEvent":
			return false;
		case "eventSource":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
		case "startOnEvent":
			return true;
		case "eventSource":
			return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
		case "startOnEvent":
			return false;
		case "eventSource":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	public void modelSortOrderedReferences( final String name, final Comparator<IClassEntity> comparator) {
		switch (name) {
		case "startOnEvent":
			// Neither reference is ordered, so sorting throws for every name.
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
		case "eventSource":
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
		case "startOnEvent":
		{
			if (!(ref instanceof IRunnableEntity)) throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName() );
			// Each case checks the type before calling the typed setter, so the cross-database
			// check in setEventSource still applies.
			setStartOnEvent( (IRunnableEntity) ref );
			break;
		} case "eventSource":
		{
			if (!(ref instanceof IDataSendPoint)) throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataSendPoint.class.getSimpleName() );
			setEventSource( (IDataSendPoint) ref );
			break;
		} default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
		case "startOnEvent":
		{
			if (!(ref instanceof IRunnableEntity)) throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName() );
			// Once the type matches, the single value is cleared whatever reference was passed.
			setStartOnEvent(null);
			break;
		} case "eventSource":
		{
			if (!(ref instanceof IDataSendPoint)) throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataSendPoint.class.getSimpleName() );
			setEventSource(null);
			break;
		} default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
		case "startOnEvent":
			return true;
		case "eventSource":
			return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType( final String name) {
		switch (name) {
		case "startOnEvent":
			return IRunnableEntity.class;
		case "eventSource":
			return IDataSendPoint.class;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList( new String[] {
					"shortName",
					"category",
					"uuid"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name) {
		final List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "shortName":
		{
			// An invalid attribute gives an empty list, not null.
			if (isShortNameValid()) results.add( getShortName() );
			break;
		}case "category":
		{
			if (isCategoryValid()) results.add( getCategory() );
			break;
		}case "uuid":
		{
			if (isUuidValid()) results.add( getUuid() );
			break;
		} default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();
		// Values come in the order shortName, category, uuid, and invalid ones are left out, so
		// when any value is invalid the positions no longer match the names.
		if (isShortNameValid())
		results.add( getShortName() );
		if (isCategoryValid())
		results.add( getCategory() );
		if (isUuidValid())
		results.add( getUuid() );
		return results;
	}

	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
		case "shortName":
			// The value is cast to String, so any other type throws ClassCastException.
			setShortName( (String) value );
			break;
		case "category":
			setCategory( (String) value );
			break;
		case "uuid":
			setUuid( (String) value );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
		case "shortName":
			// The passed value is ignored, and the attribute is only marked invalid.
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	public Class<?> modelGetAttributeType( final String name) {
		switch (name) {
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
		// Only reports that verification is not supported, and only when a status object is given.
		if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
				"lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataSendCompletedEvent" ));
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataSendCompletedEvent" );
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataSendCompletedEvent", attributeName);
	}
}
