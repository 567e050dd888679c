/*
 * Persists an event entity that carries a period attribute as rows of the CMN2_AbstractEvent
 * table, and exposes it through a generic, name-based model interface of children, references and
 * attributes. Static loaders run a select and map each row's type column to a class through the
 * factory. They reuse instances from the accessor's entity cache or build new ones by reflection,
 * and can then pull in associated entities. dbLoad fills the four single attributes from a row,
 * while dbSave inserts, updates or writes only associations, inside a transaction it opens when
 * none is active. setPeriod and setPeriodInvalid save at once, and a bit mask records whether the
 * period is set, so an unset period is stored as SQL NULL.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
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

/**********************************************************************************************************************
 * class BswTimingEvent
 **********************************************************************************************************************/
public class BswTimingEvent extends AbstractBswScheduleEvent
implements IPersistentEntity, IIdentifiableClassEntity, IBswTimingEvent, IConstants, IModelElementNames{
	/**
	 * Bit 0x1 marks the period as set. Starting at 0 means a new event reports no valid period
	 * until setPeriod runs, and dbSave writes NULL for the period until then.
	 */
	private long m_validMask = 0;

	/**
	 * Used by newInstance to make empty entities. It sets only a fresh random UUID and leaves the
	 * short name unset.
	 */
	protected BswTimingEvent() {
		// add unique id
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The short name must be non-empty and is checked before anything is set. Each instance gets
	 * its own random UUID.
	 */
	public BswTimingEvent(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// add unique id
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the interface type rather than this implementation class, so type comparisons are
	 * made against IBswTimingEvent.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IBswTimingEvent.class;
	}

	/**
	 * Type string the factory assigns to this class. dbSave binds it as parameter 1 of inserts and
	 * updates, and dbLoad accepts a row only when its column 2 equals it exactly.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswTimingEvent.class);

	// looked up via reflection when loading from the database
	@Deprecated
	public BswTimingEvent(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, because dbLoad throws when the id is negative or
		// the database is missing, and it runs its own single-row query for this id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Bulk-load variant: the loader passes its open result set, already positioned on this
	 * entity's row, plus the attribute list, so dbLoad reads columns in place instead of querying
	 * again.
	 */
	@Deprecated
	public BswTimingEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the same database is passed again, so the base class is told only
		// about an actual change.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of CMN2_AbstractEvent whose type maps to this interface. The select is built
	 * once, stored under a name in the accessor, and reused on later calls.
	 */
	public static LinkedHashSet<IBswTimingEvent> dbClassLoadBswTimingEvent(TresosDB tresosDB, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("BswTimingEvent_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("BswTimingEvent_selectIds",
					accessor.createSelectIds("CMN2_AbstractEvent", "ID",
							"AbstractEvent_Type", null));
		}

		// Passing null attributes makes each newly built entity run its own dbLoad query through
		// the two-argument constructor.
		return dbClassLoadBswTimingEvent(tresosDB, selectIds, null, recurse);
	}
	/**
	 * Loads one entity by row id and returns null when the row is missing, is of another type, or
	 * the id cannot be bound.
	 */
	public static IBswTimingEvent dbClassLoadBswTimingEvent(TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A statement is prepared on each call and bound to the requested id as its single
		// parameter.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"BswTimingEvent_selectClassById",
				accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IBswTimingEvent> loadedClasses = dbClassLoadBswTimingEvent(tresosDB, selectClassById, null, recurse);
		// The generic loader yields at most one element for a select by id. An empty set gives
		// null, and errors are queued on the database rather than thrown.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	/**
	 * Overload that collects no referring ids.
	 */
	public static LinkedHashSet<IBswTimingEvent> dbClassLoadBswTimingEvent(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadBswTimingEvent(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Core loader. Rows are read while holding the accessor's lock, and the LinkedHashSet keeps
	 * row order. When referingIds is given, the value in the last column of each row is paired
	 * with the entity; for example, a row (7, type, ..., 42) adds the pair (42, entity). SQL
	 * errors are queued on the database, and the entities gathered so far are returned.
	 */
	public static LinkedHashSet<IBswTimingEvent> dbClassLoadBswTimingEvent(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IBswTimingEvent>> referingIds)
	{
		LinkedHashSet<IBswTimingEvent> classes = new LinkedHashSet<IBswTimingEvent>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A failed query queues an error and returns the empty set; nothing is thrown
					// to the caller.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// The column count is read only when ids must be collected, since the last column
				// holds the referring id.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IBswTimingEvent o = dbClassLoadCreateClassBswTimingEvent(tresosDB, result, attributes);
					// Rows of other event types yield null and are skipped, so the result holds
					// only IBswTimingEvent entities.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBswTimingEvent>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// References are resolved only after the result set is closed and outside the lock,
			// each through the entity's own dbLoadReferenced.
			if (recurse) {
				for (IBswTimingEvent o : classes) ((IPersistentEntity)o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}
	public static LinkedHashMap<String, IBswTimingEvent> dbClassLoadIdentifiableBswTimingEvent(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableBswTimingEvent(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Same as the set loader but keyed by short name. When two rows share a short name, put keeps
	 * the later entity under the earlier key, so only one of them is returned.
	 */
	public static LinkedHashMap<String, IBswTimingEvent> dbClassLoadIdentifiableBswTimingEvent(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IBswTimingEvent>> referingIds)
	{
		LinkedHashMap<String, IBswTimingEvent> classes = new LinkedHashMap<String, IBswTimingEvent>();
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
				if (result == null) return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IBswTimingEvent o = dbClassLoadCreateClassBswTimingEvent(tresosDB, result, attributes);
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBswTimingEvent>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (IBswTimingEvent o : classes.values()) ((IPersistentEntity)o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Turns one result row into an entity. Column 1 is the id and column 2 the type string, which
	 * the factory maps to a class. Unknown types and types outside this interface give null. An
	 * entity already cached under AbstractEvent and this id is returned as it is; otherwise one is
	 * built through the two- or four-argument constructor and cached, so later loads of the same
	 * id return the same object.
	 */
	private static IBswTimingEvent dbClassLoadCreateClassBswTimingEvent(TresosDB tresosDB, ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			@SuppressWarnings("rawtypes")
			Class type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IBswTimingEvent.class.isAssignableFrom(type)) return null;

			IBswTimingEvent o = (IBswTimingEvent)accessor.getPersistentEntityCache().getEntity(
					AbstractEvent.class, id);
			if (o == null) {
				try {
					@SuppressWarnings("unchecked")
					Constructor c;
					// Without an attribute list, the two-argument constructor is used and the
					// entity queries its own row. With a list, the four-argument constructor reads
					// the current row of this result set.
					if (attributes == null) {
						c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IBswTimingEvent)c.newInstance(new Object[]{
								tresosDB, new Long(id)
						});
					} else {
						c = type.getConstructor(new Class[]{
								TresosDB.class, Long.TYPE, ResultSet.class, List.class
						});
						o = (IBswTimingEvent)c.newInstance(new Object[]{
								tresosDB, new Long(id), result, attributes
						});
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any reflection failure, including an exception thrown inside the
					// constructor, surfaces as an unchecked IllegalStateException rather than a
					// queued error.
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
	 * Fills the four single attributes from one row. When both a result set and an attribute list
	 * are given, it reads the caller's current row and leaves closing it to the caller. If either
	 * is null, it runs its own query by m_dbId and returns false when no row comes back. It also
	 * returns false, queuing an error, on SQL failures or when the row's type string differs from
	 * this class's.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		// These two preconditions throw, unlike the query failures below, which are queued and
		// reported through a false result.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;

				// The select is built once with this attribute order and cached under its name.
				// attrs then becomes the attribute list, so the column arithmetic below matches
				// the statement.
				PreparedStatement stmnt = accessor.getPreparedStatement("BswTimingEvent_selectClassSingleAttributes");
				String[] attrs = {
						// attribute list of BswTimingEvent
						"category",
						"uuid",
						"shortName",
						"period"
				};

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("BswTimingEvent_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN2_AbstractEvent", "ID",
										"AbstractEvent_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// result.next() moves onto the single row, which the type check and attribute
					// reads below use.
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
				// Column 2 holds the type string both in this method's own query and in the bulk
				// loaders' selects.
				String discriminator = result.getString(2);
				if (!BswTimingEvent.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While this flag is set, dbSave(TresosDB, int) returns at once, so setters that
				// call dbSave, such as setPeriod, do not write each loaded value back to the row.
				// The finally block clears the flag even on failure.
				m_dbLoop = true;

				// single attributes of BswTimingEvent
				// category
				int idx = attributes.indexOf("category") + 3;
				// Columns 1 and 2 are the id and the type, so an attribute at list index i sits in
				// column i + 3. With the default order, category at index 0 is column 3 and period
				// at index 3 is column 6. A column reported as Types.NULL marks the attribute
				// unset instead of reading it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				// uuid
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				// shortName
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// period
				idx = attributes.indexOf("period") + 3;
				// The period is read as a double. The NULL branch clears bit 0x1 of the valid mask
				// through setPeriodInvalid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPeriod(result.getDouble(idx));
				} else {
					setPeriodInvalid();
				}

				// Only a result set this method opened is closed. One passed in belongs to the
				// bulk loader, which closes it after its loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Drops any custom-attribute values held in memory once the reload has succeeded.
			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Called by the bulk loaders when recurse is set, after all rows are read; resolves the
		// five associations in this fixed order.
		dbLoadActivationReasonRepresentation(false);

		dbLoadStartsOnEvent(false);

		dbLoadBswInternalBehavior(false);

		dbLoadDisabledInMode(false);

		dbLoadContextLimitation(false);
	}

	@Override
	public void dbSave()
	throws TresosDBException
	{
		// A no-argument save writes only an entity that is already stored. For a new entity it
		// does nothing, so setters called before the first dbSave(TresosDB) write nothing.
		if (m_tresosDB == null || m_dbId < 0) return;

		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB)
	throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs)
	throws TresosDBException
	{
		// Set during dbLoad, so values being read in are not written back.
		if (m_dbLoop) return;

		// A stored entity cannot be saved into a different database; the call is refused only when
		// both databases are non-null and differ.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must share at least one bit with DB_SAVE_BOTH, so a refs of 0 throws.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Saving an already persistent entity into an explicitly named database goes on only for
		// reference-only saves (refs == DB_SAVE_ASSOCIATIONS). Any other value returns without writing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

		// A null target means the database the entity already belongs to; a non-null target
		// becomes its database from here on.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// A parent must belong to the same database, so a child is never stored where its parent
		// is not.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when the caller has none open, which lets
		// this save run inside a larger one.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) accessor.beginTransaction();

			// Association-only save: the entity row must already exist, and its single attributes
			// are left untouched.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);

				dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);

				dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);

				dbSaveDisabledInMode(DB_SAVE_ASSOCIATIONS);

				dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswTimingEvent_insertSingleAttributes");
				try {
					// Built once and cached by name. Parameter 1 is the type string, and
					// parameters 2 to 5 follow the column order category, uuid, shortName, period.
					// An unset attribute is bound as SQL NULL of its column type.
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("BswTimingEvent_insertSingleAttributes",
								// attributes from BswTimingEvent
								accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", new String[]{
										// single-value attributes of BswTimingEvent
										"category",
										"uuid",
										"shortName",
										"period"
								}));
					}

					// discriminator
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					// single-value attributes of BswTimingEvent
					// category
					if (isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					// uuid
					if (isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// shortName
					if (isShortNameValid()) {
						insertSingleAttributes.setString(4, getShortName());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// period
					if (isPeriodValid()) {
						insertSingleAttributes.setDouble(5, getPeriod());
					} else {
						insertSingleAttributes.setNull(5, Types.DOUBLE);
					}

					// Anything other than exactly one inserted row queues an error and returns
					// before the commit, so the finally block rolls back a transaction opened
					// here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
								getClass().getSimpleName() + " to database"));
						return;
					}

					// The generated id becomes m_dbId and makes the entity persistent; the steps
					// below rely on it.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();

				// The entity is cached right after insertion, so loaders asking for this id return
				// this same object.
				accessor.getPersistentEntityCache().addEntity(this);

				// disabledInMode children are saved as entities whatever refs holds. The
				// association pass below runs only when refs includes the DB_SAVE_ASSOCIATIONS
				// bit.
				dbSaveDisabledInMode(DB_SAVE_ENTITY);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);

					dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);

					dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);

					dbSaveDisabledInMode(DB_SAVE_ASSOCIATIONS);

					dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Already stored: rewrite the single attributes of row m_dbId, using the insert's
				// parameter order with the id as parameter 6. No associations are saved on this
				// path.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswTimingEvent_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("BswTimingEvent_updateSingleAttributes",
								// attributes from BswTimingEvent
								accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", new String[]{
										// single-value attributes of BswTimingEvent
										"category",
										"uuid",
										"shortName",
										"period"
								}));
					}

					// discriminator
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					// single-value attributes of BswTimingEvent
					// category
					if (isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					// uuid
					if (isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// shortName
					if (isShortNameValid()) {
						updateSingleAttributes.setString(4, getShortName());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// period
					if (isPeriodValid()) {
						updateSingleAttributes.setDouble(5, getPeriod());
					} else {
						updateSingleAttributes.setNull(5, Types.DOUBLE);
					}

					updateSingleAttributes.setLong(6, m_dbId);
					// Anything other than exactly one updated row queues an error and returns
					// before the commit.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_AbstractEvent"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// An own transaction is still open here only after an early return or an exception,
			// and in that case this call's writes are rolled back.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Nothing to delete for an entity that is not stored.
		if (!dbIsPersistent()) return;

		// remove children and references
		unsetAllDisabledInMode();
		unsetAllActivationReasonRepresentation();
		unsetAllStartsOnEvent();
		unsetAllContextLimitation();
		unsetAllBswInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;

		// remove custom attributes
		dbDeleteCustomAttributes();

		// The row is removed in its own transaction unless the caller already holds one. An error
		// while removing it is queued, and the commit still runs.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();

			// remove single attributes of BswTimingEvent
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswTimingEvent_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("BswTimingEvent_removeSingleAttributes",
							accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}

		// Cache removal and the field reset happen even when the delete failed. Afterwards
		// dbSave() returns at once, and dbSave(TresosDB) would insert a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always returns the shared factory instance, which also supplies the model type for the
		// custom attribute lookups below.
		return TresosDBFactory.getInstance();
	}

/**********************************************************************************************************************
 * Implementation of IBswTimingEvent
 **********************************************************************************************************************/
	protected double m_period;
	@Override
	public synchronized void setPeriod(double val)
	throws TresosDBException
	{
		// Each call marks the period valid and saves at once. The save writes only when the entity
		// is already stored and no load is in progress.
		m_period = val;
		m_validMask |= 0x1;
		dbSave();
	}
	@Override
	public synchronized double getPeriod() {
		return m_period;
	}
	@Override
	public synchronized double getValidPeriod()
	throws TresosDBException
	{
		// Throws rather than returning the leftover field value when no period is set.
		if (!isPeriodValid()) throw newInvalidQueryException("Period");
		return getPeriod();
	}
	@Override
	public synchronized boolean isPeriodValid() {
		// Only bit 0x1 is tested, so other bits of the mask do not affect the result.
		return (m_validMask & 0x1) == 1;
	}
	@Override
	public synchronized boolean isPeriodOptional() {
		return true;
	}
	@Override
	public synchronized void setPeriodInvalid()
	throws TresosDBException
	{
		// Clears bit 0x1 but keeps m_period, so getPeriod still returns the old value, while a
		// stored entity gets NULL written for the period.
		m_validMask &= ~0x1;
		dbSave();
	}

	/**
	 * Lists the types that may hold this element. modelGetParent reports an actual parent only
	 * through the internal behavior.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[]{IARPackage.class,
				IAUTOSAR.class,
				IBswInternalBehavior.class,
				IBswModuleDescription.class});
	}

/**********************************************************************************************************************
 * Implementation of IClassEntity
 **********************************************************************************************************************/

	@Override
	public IClassEntity modelGetParent() {
		{
			// The owning internal behavior is the only parent looked up. With none set the entity
			// has no parent, and dbSave then skips its same-database check.
			IClassEntity parent = (IClassEntity)getBswInternalBehavior();
			if (parent != null) return parent;
		}

		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Returns an empty entity with only a fresh UUID, built through the protected constructor.
		return new BswTimingEvent();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Names a child by its role: an instance ref owned by this event is a disabledInMode
		// child. Anything else, including an instance ref owned elsewhere, gives null.
		if (entity instanceof IModeInBswModuleDescriptionInstanceRef) {
			if (entity.modelGetParent() == this) return "disabledInMode";
		}

		return null;
	}

/**********************************************************************************************************************
 * Children
 **********************************************************************************************************************/

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		// Built on the first call and then shared by all instances; the unmodifiable wrapper keeps
		// callers from changing it.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[]{
					"disabledInMode"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new list is built on each call, so callers may change it without touching the entity.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getDisabledInModes_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (name.equals("disabledInMode")) {
			results.addAll(getDisabledInModes_());
			return results;
		}
		// disabledInMode is the only child role, and any other name throws. TresosDBException is
		// unchecked, since these methods declare no throws clause.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		if (name.equals("disabledInMode")) {
			// The child is type-checked first, so a wrong type fails before anything is added.
			if (!(child instanceof IModeInBswModuleDescriptionInstanceRef)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
			}
			addDisabledInMode((IModeInBswModuleDescriptionInstanceRef)child);
			return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		if (name.equals("disabledInMode")) {
			if (!(child instanceof IModeInBswModuleDescriptionInstanceRef)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
			}
			removeDisabledInMode((IModeInBswModuleDescriptionInstanceRef)child);
			return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// For disabledInMode the property queries answer multi-valued, splitable and unordered;
		// any other name throws.
		if (name.equals("disabledInMode")) {
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		if (name.equals("disabledInMode")) {
			return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		if (name.equals("disabledInMode")) {
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public Class<?> modelGetChildType(String name) {
		if (name.equals("disabledInMode")) return IModeInBswModuleDescriptionInstanceRef.class;
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

/**********************************************************************************************************************
 * References
 **********************************************************************************************************************/

	private static List<String> s_modelReferenceNames = null;
	@Override
	public List<String> modelGetReferenceNames() {
		// Three reference roles: activationReasonRepresentation and startsOnEvent are
		// single-valued, while contextLimitation is multi-valued, as modelIsSingleValueReference
		// reports.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[]{
					"activationReasonRepresentation",
					"startsOnEvent",
					"contextLimitation"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unset single references are left out, so the list size varies; contextLimitation entries
		// follow the two single ones.
		if (getActivationReasonRepresentation() != null) results.add((IClassEntity)getActivationReasonRepresentation());
		if (getStartsOnEvent() != null) results.add((IClassEntity)getStartsOnEvent());
		// The raw cast adds the partitions as they are, each taken as an IClassEntity.
		results.addAll((Collection<? extends IClassEntity>)(Collection)getContextLimitations());
		return results;
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (name.equals("activationReasonRepresentation")) {
			if (getActivationReasonRepresentation() != null) results.add((IClassEntity)getActivationReasonRepresentation());
		} else
			if (name.equals("startsOnEvent")) {
				if (getStartsOnEvent() != null) results.add((IClassEntity)getStartsOnEvent());
			} else
				if (name.equals("contextLimitation")) {
					results.addAll((Collection<? extends IClassEntity>)(Collection)getContextLimitations());
				} else
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		if (name.equals("activationReasonRepresentation")) {
			return false;
		} else
			if (name.equals("startsOnEvent")) {
				return false;
			} else
				if (name.equals("contextLimitation")) {
					return false;
				} else
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// All three references answer true here and false to the splitable and ordered queries.
		if (name.equals("activationReasonRepresentation")) {
			return true;
		} else
			if (name.equals("startsOnEvent")) {
				return true;
			} else
				if (name.equals("contextLimitation")) {
					return true;
				} else
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		if (name.equals("activationReasonRepresentation")) {
			return false;
		} else
			if (name.equals("startsOnEvent")) {
				return false;
			} else
				if (name.equals("contextLimitation")) {
					return false;
				} else
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Single-valued roles go through their setter, so a previous target is replaced;
		// contextLimitation adds the partition to the existing ones.
		if (name.equals("activationReasonRepresentation")) {
			if (!(ref instanceof IExecutableEntityActivationReason)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
			}
			setActivationReasonRepresentation((IExecutableEntityActivationReason)ref);
		} else
			if (name.equals("startsOnEvent")) {
				if (!(ref instanceof IBswModuleEntity)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntity.class.getSimpleName());
				}
				setStartsOnEvent((IBswModuleEntity)ref);
			} else
				if (name.equals("contextLimitation")) {
					if (!(ref instanceof IBswDistinguishedPartition)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
					}
					addContextLimitation((IBswDistinguishedPartition)ref);
				} else
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// For the two single-valued roles, ref is only type-checked, and the reference is set to
		// null whatever it currently points to. contextLimitation removes only the given
		// partition.
		if (name.equals("activationReasonRepresentation")) {
			if (!(ref instanceof IExecutableEntityActivationReason)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
			}
			setActivationReasonRepresentation(null);
		} else
			if (name.equals("startsOnEvent")) {
				if (!(ref instanceof IBswModuleEntity)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntity.class.getSimpleName());
				}
				setStartsOnEvent(null);
			} else
				if (name.equals("contextLimitation")) {
					if (!(ref instanceof IBswDistinguishedPartition)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
					}
					removeContextLimitation((IBswDistinguishedPartition)ref);
				} else
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		if (name.equals("activationReasonRepresentation")) {
			return true;
		} else
			if (name.equals("startsOnEvent")) {
				return true;
			} else
				if (name.equals("contextLimitation")) {
					return false;
				} else
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * Returns the interface a target must implement, matching the instanceof checks in
	 * modelAddReference.
	 */
	public Class<?> modelGetReferenceType(String name) {
		if (name.equals("activationReasonRepresentation")) return IExecutableEntityActivationReason.class;
		else
			if (name.equals("startsOnEvent")) return IBswModuleEntity.class;
		else
			if (name.equals("contextLimitation")) return IBswDistinguishedPartition.class;
		else
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

/**********************************************************************************************************************
 * Attributes
 **********************************************************************************************************************/

	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames() {
		// Same order as the columns used by dbLoad and dbSave and as the values in
		// modelGetAttributes.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[]{
					"category",
					"uuid",
					"shortName",
					"period"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An unset attribute gives an empty list rather than null or a default value.
		List<Object> results = new LinkedList<Object>();
		if (name.equals("category")) {
			if (isCategoryValid()) results.add(getCategory());
		} else
			if (name.equals("uuid")) {
				if (isUuidValid()) results.add(getUuid());
			} else
				if (name.equals("shortName")) {
					if (isShortNameValid()) results.add(getShortName());
				} else
					if (name.equals("period")) {
						if (isPeriodValid()) results.add(getPeriod());
					} else
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Only set attributes are included, so positions shift; with category unset, uuid comes
		// first.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		if (isPeriodValid()) results.add(getPeriod());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		if (name.equals("category")) {
			// The value is cast to the attribute's Java type, so a value of the wrong type raises
			// ClassCastException.
			setCategory((String)value);
		} else
			if (name.equals("uuid")) {
				setUuid((String)value);
			} else
				if (name.equals("shortName")) {
					setShortName((String)value);
				} else
					if (name.equals("period")) {
						// The value is cast to Double and unboxed, so a null value throws
						// NullPointerException.
						setPeriod((Double)value);
					} else
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the named attribute is simply marked unset.
		if (name.equals("category")) {
			setCategoryInvalid();
		} else
			if (name.equals("uuid")) {
				setUuidInvalid();
			} else
				if (name.equals("shortName")) {
					setShortNameInvalid();
				} else
					if (name.equals("period")) {
						setPeriodInvalid();
					} else
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		if (name.equals("category")) {
			return true;
		} else
			if (name.equals("uuid")) {
				return true;
			} else
				if (name.equals("shortName")) {
					return true;
				} else
					if (name.equals("period")) {
						return true;
					} else
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	/**
	 * The period is reported as the primitive double, while modelAddAttribute expects a boxed
	 * Double.
	 */
	public Class<?> modelGetAttributeType(String name) {
		if (name.equals("category")) return String.class;
		else
			if (name.equals("uuid")) return String.class;
		else
			if (name.equals("shortName")) return String.class;
		else
			if (name.equals("period")) return double.class;
		else
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

/**********************************************************************************************************************
 * Verification and custom attributes
 **********************************************************************************************************************/

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// A verifier built on AbstractVerifier runs the inherited checks before the ones for this
		// type. A null or other verifier only records a status, and nothing is recorded when
		// status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyBswTimingEvent(this, status);
		} else
			if (verifier == null) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswTimingEvent"));
			} else
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswTimingEvent"));
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attributes are looked up by the factory's model type and this entity's type name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswTimingEvent");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswTimingEvent", attributeName);
	}

}
