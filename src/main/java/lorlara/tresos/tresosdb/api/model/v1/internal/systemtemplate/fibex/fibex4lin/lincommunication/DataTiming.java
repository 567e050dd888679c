/*
 * Stores an entity with two optional attributes, delay and positionInTable, as rows of
 * SYS_RelativelyScheduledTiming, where a type column tells it apart from the other types in that
 * table. The static loaders run a query, turn each row into an instance, reuse instances already
 * in the persistent entity cache, and can then load each instance's references. Instance methods
 * read one row (dbLoad), insert or update it (dbSave), or remove it (dbDelete); the save and
 * delete methods open their own transaction only when none is active. The single free-format child
 * is linked through a foreign-key column in SYS_FreeFormat and is loaded lazily, for every
 * DataTiming at once. The model* methods expose that child, the scheduleTable reference and the
 * two attributes by name, and throw on any other name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IDataTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implements IPersistentEntity so the loaders and other entities can call dbSave, dbLoad and
 * dbLoadReferenced on it through that interface.
 */
public class DataTiming extends RelativelyScheduledTiming implements IPersistentEntity, IDataTiming, IConstants, IModelElementNames
{
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class, so callers see the
		// type as IDataTiming.
		return IDataTiming.class;
	}
	
	/**
	 * Builds a detached instance with no database or id; newInstance uses it.
	 */
	public DataTiming(){}
	
	/**
	 * Written to the type column on every insert and update, and compared in dbLoad so that a row
	 * of another type is rejected.
	 */
	public static final String DB_DISCRIMINATOR_VALUE =
		TresosDBFactory.getInstance().getType(DataTiming.class);
	
	/**
	 * The loader looks up this exact (TresosDB, long) signature by reflection when it has no
	 * attribute list, so the signature must not change; it reads the row at once with its own
	 * query.
	 */
	@Deprecated
	public DataTiming(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Looked up by reflection when the caller already has a result set on the right row plus the
	 * matching attribute names; it reads from that row and runs no query of its own.
	 */
	@Deprecated
	public DataTiming(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early when the database is unchanged, which also stops a parent and child from
		// passing the same value back and forth.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);

		// The child free format is moved to the same database so the pair never spans two
		// databases.
		if (m_freeFormat != null) {
			((AbstractARObject) m_freeFormat).dbSetTresosDB(tresosDB);
		}
	}
	
	/**
	 * Loads every DataTiming row without attribute values; the prepared statement is cached under
	 * its name, so it is built only on the first call for each accessor.
	 */
	public static LinkedHashSet<IDataTiming> dbClassLoadDataTiming(TresosDB tresosDB, 
			boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DataTiming_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("DataTiming_selectIds",
				accessor.createSelectIds("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", null));
		}
		return dbClassLoadDataTiming(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads the single row with the given id and returns the entity, or null when the row is
	 * missing, has another type, or the id cannot be bound.
	 */
	public static IDataTiming dbClassLoadDataTiming(TresosDB tresosDB, 
			long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this one asks for a new statement on every call instead of
		// looking up a cached one.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DataTiming_selectClassById",
				accessor.createSelectRowById("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", null));
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		final LinkedHashSet<IDataTiming> loadedClasses = dbClassLoadDataTiming(tresosDB, selectClassById, null, recurse);
		
		return loadedClasses != null && loadedClasses.size() > 0 ?
				loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IDataTiming> dbClassLoadDataTiming(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDataTiming(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Central loader: each row becomes an entity, or is skipped when its type is not an
	 * IDataTiming. Rows are walked while holding the accessor lock, so no other query runs in
	 * between. References are loaded only after the lock is released and only when recurse is set.
	 * An SQLException is queued and the entities built so far are still returned.
	 */
	public static LinkedHashSet<IDataTiming> dbClassLoadDataTiming(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDataTiming>> referingIds)
	{
		final LinkedHashSet<IDataTiming> classes = new LinkedHashSet<IDataTiming>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDataTiming o;
			
			synchronized(accessor)
			{
				ResultSet result = null;
				
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// When referingIds is given, the last column of each row is read as the id of the
				// referring entity; for columns ID, type and one foreign key the count is 3, so
				// getLong(3) supplies the first element of each pair.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					o = dbClassLoadCreateClassDataTiming(tresosDB, result, attributes);
					// A null from the factory step means the row's type is not a DataTiming (or
					// reading it failed), so the row is skipped and not added.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDataTiming>(
								new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}

			// Recursion happens outside the synchronized block, so referenced loads can run their
			// own queries.
			if (recurse)
			{
				for (IDataTiming o2 : classes)
					((IPersistentEntity) o2).dbLoadReferenced();
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	/**
	 * Column 1 holds the id and column 2 the type value; the factory maps the type value to a
	 * class, and subclasses are accepted, so a row of a derived type is built by that type's own
	 * constructor.
	 */
	private static IDataTiming dbClassLoadCreateClassDataTiming(TresosDB tresosDB, 
			ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IDataTiming.class.isAssignableFrom(type))
				return null;
			// The cache is keyed by RelativelyScheduledTiming.class and the id, so one row always
			// yields the same object across loads.
			IDataTiming o = (IDataTiming) accessor.getPersistentEntityCache().getEntity(
					RelativelyScheduledTiming.class, id);
			if (o == null)
			{
				try
				{
					Constructor<?> c;
					
					if (attributes == null)
					{
						c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IDataTiming) c.newInstance(tresosDB, id);
					}
					else
					{
						c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IDataTiming) c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering the new instance means later loads of the same id reuse it
					// instead of building a duplicate.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					// Any reflection failure, such as a missing constructor, becomes an unchecked
					// IllegalStateException instead of a queued error.
					throw new IllegalStateException("Cannot access class " +
						type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing two nulls makes the full dbLoad run its own single-row query.
		return dbLoad(null, null);
	}
	
	@Override
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both the id and the database must be set before loading; a detached instance cannot be
		// read.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			boolean ownQuery = false;
			
			// If either the result set or the attribute list is missing, both are replaced by this
			// method's own query, so a caller cannot supply just one of them.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DataTiming_selectClassSingleAttributes");
				
				// The order of this array fixes the column positions read below.
				String[] attrs = {
						/*0 0*/"delay",
						/*1 1*/"positionInTable",
						};
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("DataTiming_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null)
						return false;
					// No row for this id yields false, and the fields keep their current values.
					if (!result.next())
						return false;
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
				
				// The type value must match exactly; a row written for another type is reported as
				// INVALID_TYPE and nothing is read.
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
				// dbSave returns at once while this flag is set, so any save that reaches it while
				// the setters below run does nothing; finally clears the flag on every exit.
				m_dbLoop = true;

				int idx;
				
				// Attribute columns follow ID (column 1) and type (column 2), so the position in
				// the list plus 3 gives the column: "delay" at index 0 is read from column 3 and
				// "positionInTable" at index 1 from column 4.
				idx = attributes.indexOf("delay") + 3;
				// A column whose metadata type is SQL NULL leaves the attribute marked invalid
				// instead of reading a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setDelay(result.getDouble(idx));
				}
				else
				{
					setDelayInvalid();
				}
				idx = attributes.indexOf("positionInTable") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPositionInTable(result.getLong(idx));
				}
				else
				{
					setPositionInTableInvalid();
				}
				
				// Only a result set opened here is closed; a caller's result set stays open for
				// its own row loop.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			
			// Cleared after a successful load only; every failure path returns before this line.
			m_customAttributes = null;
			return true;
		}
	}
	
	
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads each relation with recurse false, so the cache's loaded flags can skip queries
		// already run.
		dbLoadScheduleTable(false);
		dbLoadLinFrameTriggering(false);
		
		/*
		 * set free format
		 */
		dbLoadFreeFormat(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// The no-argument save only rewrites an entity that is already persisted; a new entity
		// must be saved through dbSave(TresosDB).
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Skips the save while dbLoad is filling fields.
		if (m_dbLoop)
			return;
		// A persisted entity cannot be saved into a different database.
		if (tresosDB != null && m_tresosDB != null &&
				tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one bit of DB_SAVE_BOTH; a value of zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Saving into an explicitly given TresosDB does nothing for an already persisted entity
		// unless only references are requested (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A given database becomes this entity's database; otherwise the current one is used.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent comes from the lin frame triggering and must already belong to the target
		// database.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when none is active, so a save nested in
		// another save joins the outer transaction.
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// refs == DB_SAVE_ASSOCIATIONS rewrites only the references of an already persisted entity; its own row
			// is not touched.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
				dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS);
				dbSaveFreeFormat(DB_SAVE_ASSOCIATIONS);
			}
			 else if (m_dbId < 0)
			{
				// Insert path: parameter 1 is the type value, 2 is delay, 3 is positionInTable,
				// and an invalid attribute is written as SQL NULL.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataTiming_insertSingleAttributes");
				
				try
				{
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("DataTiming_insertSingleAttributes",
							accessor.createInsertRow("SYS_RelativelyScheduledTiming", "RelativelyScheduledTiming_Type",
									new String[] {
											/*0 0*/"delay",
											/*1 1*/"positionInTable",
											}));
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isDelayValid()) {
						insertSingleAttributes.setDouble(2, getDelay());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.DOUBLE);
					}
					if (isPositionInTableValid()) {
						insertSingleAttributes.setLong(3, getPositionInTable());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.INTEGER);
					}
					
					// Anything other than exactly one inserted row is queued as an error; the
					// return skips the commit, so the finally block rolls back a transaction
					// opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id makes m_dbId non-negative, so later saves take the update
					// path and the entity counts as persistent.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// These steps need the new id, so they follow the insert: custom attributes, then
				// the cache entry, then the child free format.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				dbSaveFreeFormat(DB_SAVE_ENTITY);
				
				// Associations are written only after this row exists, since the foreign keys
				// point at its id.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
					dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS);
					dbSaveFreeFormat(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update path: parameters 1 to 3 are bound as for the insert, and parameter 4 is
				// the id that picks the row.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataTiming_updateSingleAttributes");
				
				try
				{
					if (updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement("DataTiming_updateSingleAttributes",
							accessor.createUpdateRow("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type",
									new String[] {
											/*0 0*/"delay",
											/*1 1*/"positionInTable",
											}));
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isDelayValid()) {
						updateSingleAttributes.setDouble(2, getDelay());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.DOUBLE);
					}
					if (isPositionInTableValid()) {
						updateSingleAttributes.setLong(3, getPositionInTable());
					}
					else
					{
						updateSingleAttributes.setNull(3, Types.INTEGER);
					}
					updateSingleAttributes.setLong(4, m_dbId);

					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_RelativelyScheduledTiming"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			// Rolls back only a transaction opened here and still open, which covers early returns
			// and exceptions.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
		// References are unset before the row is removed, so no foreign key is left pointing at
		// the deleted id.
		unsetAllFreeFormat();
		unsetAllScheduleTable();
		unsetAllLinFrameTriggering();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataTiming_removeSingleAttributes");
				
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("DataTiming_removeSingleAttributes",
						accessor.deleteRowById("SYS_RelativelyScheduledTiming", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// Detaches the instance: with no database, dbSave() does nothing, and with id -1 a later
		// dbSave(TresosDB) inserts a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	/* property freeFormat */
	private IFreeFormat m_freeFormat = null;
	
	protected void setFreeFormat_(IFreeFormat freeFormat)
	{
		setFreeFormat(freeFormat);
	}
	
	protected FreeFormat getFreeFormat_()
	{
		dbLoadFreeFormat(false);
		return (FreeFormat) m_freeFormat;
	}

	/**
	 * Loads the stored link first, so the comparison uses database state. This method never
	 * assigns m_freeFormat itself; it hands the change to the FreeFormat side.
	 */
	@Override
	public void setFreeFormat(IFreeFormat freeFormat) throws TresosDBException
	{
		dbLoadFreeFormat(false);
		if (m_freeFormat == freeFormat)
			return;
		checkSetFreeFormat(freeFormat);
		// A null argument only gets here when m_freeFormat is non-null, because equal values
		// returned earlier, so the cast object is not null.
		if (freeFormat == null)
		{
			((FreeFormat) m_freeFormat).nonRecursiveSetDataTiming(null);
		}
		else
		{
			((FreeFormat) freeFormat).nonRecursiveSetDataTiming(this);
		}
	}
	
	/**
	 * Sets the field directly and writes the foreign key when the new value is non-null; clearing
	 * to null changes only the field.
	 */
	public void nonRecursiveSetFreeFormat(IFreeFormat freeFormat) throws TresosDBException
	{
		dbLoadFreeFormat(false);
		if (m_freeFormat == freeFormat)
			return;
		m_freeFormat = freeFormat;
		if (m_freeFormat != null)
			dbSetFreeFormat(m_freeFormat);
	}
	
	/**
	 * Rejects a free format that is persisted but has no parent, since that makes it a root
	 * entity, and one stored in a different database.
	 */
	private void checkSetFreeFormat(IFreeFormat freeFormat) throws TresosDBException
	{
		if (freeFormat == null)
			return;
		IClassEntity parent = ((IClassEntity) freeFormat).modelGetParent();
		if (freeFormat.dbGetTresosDB() != null &&
				parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null &&
				freeFormat.dbGetTresosDB() != null &&
				dbGetTresosDB() != freeFormat.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllFreeFormat() throws TresosDBException
	{
		setFreeFormat(null);
	}

	@Override
	public IFreeFormat getFreeFormat() throws TresosDBException
	{
		dbLoadFreeFormat(false);
		return m_freeFormat;
	}

	@Override
	public boolean isFreeFormatValid() throws TresosDBException
	{
		dbLoadFreeFormat(false);
		return m_freeFormat != null;
	}

	@Override
	public boolean isFreeFormatOptional() {
		return true;
	}
	
	private void dbSetFreeFormat(IFreeFormat freeFormat) throws TresosDBException
	{
		dbSetFreeFormat(freeFormat, DB_SAVE_BOTH);
	}
	
	/**
	 * Runs only when this entity is persisted. A new child is saved first so it has an id, and a
	 * persisted one is saved again only for association saves. The child's row in SYS_FreeFormat
	 * then gets FreeFormat_DataTiming_ID set to this id: parameter 1 is this id and parameter 2 is
	 * the child id.
	 */
	private void dbSetFreeFormat(IFreeFormat freeFormat, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized(accessor)
			{
				if (!freeFormat.dbIsPersistent())
					((IPersistentEntity) freeFormat).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) freeFormat).dbSave(m_tresosDB, ref);
				}
				long otherId = freeFormat.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DataTiming_dbSetFreeFormat");
				
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("DataTiming_dbSetFreeFormat",
							accessor.createUpdateRow("SYS_FreeFormat", "ID", null, new String[]{"FreeFormat_DataTiming_ID"})
						);
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Lazy bulk load: bit 1<<2 of this type's loaded flags in the cache records that the
	 * free-format relation has been read for all DataTiming instances, so later calls skip the
	 * query unless recurse is set.
	 */
	protected void dbLoadFreeFormat(boolean recurse)
	{
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized(accessor)
		{
			if (recurse || !cache.isLoaded(dbGetType(), (1<<2)))
				 {
					List<String> dbLoadAttributesFreeFormat = Arrays.asList(new String[]{});
					PreparedStatement query = accessor.getPreparedStatement(
					"DataTiming_dbLoadFreeFormat");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("DataTiming_dbLoadFreeFormat",
								accessor.createSelectRow("SYS_FreeFormat", "ID", null, "FreeFormat_DataTiming_ID",
								dbLoadAttributesFreeFormat.toArray(new String[dbLoadAttributesFreeFormat.size()])));
						// Each pair holds a DataTiming id from the foreign-key column and the free
						// format that refers to it.
						List<Pair<Long, IFreeFormat>> referencedIds = new ArrayList<Pair<Long,IFreeFormat>>();
						FreeFormat.dbClassLoadFreeFormat(m_tresosDB, query, dbLoadAttributesFreeFormat, recurse, referencedIds);
						
						// Reset before the loop, so this instance ends with null when no
						// free-format row points at it.
						m_freeFormat = null;
						boolean isDbClassLoadDataTiming = false;
						
						// Rows with foreign keys 7 and 9 give DataTiming 7 and 9 their free
						// formats; when id 9 is not cached, all DataTimings are loaded once, then
						// the lookup is retried.
						for (Pair<Long, IFreeFormat> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IDataTiming other = (IDataTiming) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadDataTiming)
							{
								dbClassLoadDataTiming(m_tresosDB, false);
								isDbClassLoadDataTiming = true;
								other = (IDataTiming) cache.getEntity(dbGetType(), id);
							}
							// Writes other instances' fields directly, with no setter, so loading
							// causes no database writes.
							if (other instanceof DataTiming)
								((DataTiming) other).m_freeFormat = referencedId.getLast();
						}
						
						// Set only after success; on an exception the flag stays unset and the
						// next access queries again.
						cache.setLoaded(dbGetType(), (1<<2));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
		}
	}
	
	/**
	 * Does nothing for a detached entity or one without a free format.
	 */
	protected void dbSaveFreeFormat(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_freeFormat != null)
			dbSetFreeFormat(m_freeFormat, ref);
	}
	
	/**
	 * Returns a fixed list of the five types allowed as a parent.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, ILinFrameTriggering.class, IPhysicalChannel.class);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public IClassEntity modelGetParent() {

		// The parent is the lin frame triggering, or null when none is set.
		IClassEntity parent;
		parent = (IClassEntity) getLinFrameTriggering();
		if (parent != null)
			return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		return new DataTiming();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns "freeFormat" only for the entity that is the current free format, and null for
		// anything else.
		if (entity instanceof IFreeFormat)
		{
		 if (getFreeFormat() == entity)
				return "freeFormat";
		}
		return null;
	}
	
	@Override
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on the first call and then returned as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
	new String[]{
			"freeFormat",
		});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		IClassEntity freeFormat = (IClassEntity) getFreeFormat();
		if (freeFormat != null)
			results.add(freeFormat);
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// A switch on a null String throws NullPointerException, so every name-based model method
		// needs a non-null name.
		switch (name) {
			case "freeFormat":
			{
				IClassEntity freeFormat = (IClassEntity) getFreeFormat();
				if (freeFormat != null)
					results.add(freeFormat);
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		
		switch (name) {
			case "freeFormat":
				if (!(child instanceof IFreeFormat))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFreeFormat.class.getSimpleName());
				setFreeFormat((IFreeFormat) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		
		switch (name) {
			case "freeFormat":
				if (!(child instanceof IFreeFormat))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFreeFormat.class.getSimpleName());
				// The given child is only type-checked; whatever free format is set gets cleared.
				setFreeFormat((IFreeFormat) null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		
		switch (name) {
			case "freeFormat":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		
		switch (name) {
			case "freeFormat":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		
		switch (name) {
			case "freeFormat":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator ) {
		
		switch (name) {
			case "freeFormat":
				// Sorting is rejected because the containment is single-valued.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public Class<?> modelGetChildType(String name) {
		
		switch (name) {
			case "freeFormat":
				return IFreeFormat.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(
	new String[]{
			"scheduleTable",
	});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * scheduleTable is the only non-containment reference exposed.
	 */
	@Override
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		if (getScheduleTable() != null)
			results.add((IClassEntity) getScheduleTable());
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (name) {
			case "scheduleTable":
				if (getScheduleTable() != null)
					results.add((IClassEntity) getScheduleTable());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		
		switch (name) {
			case "scheduleTable":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		
		switch (name) {
			case "scheduleTable":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		
		switch (name) {
			case "scheduleTable":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator ) {
		
		switch (name) {
			case "scheduleTable":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		
		switch (name) {
			case "scheduleTable":
				if (!(ref instanceof ILinScheduleTable))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName());
				setScheduleTable((ILinScheduleTable) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		
		switch (name) {
			case "scheduleTable":
				if (!(ref instanceof ILinScheduleTable))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName());
				// As with children, the given reference is only type-checked before the current
				// schedule table is cleared.
				setScheduleTable((ILinScheduleTable) null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		
		switch (name) {
			case "scheduleTable":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public Class<?> modelGetReferenceType(String name) {
		
		switch (name) {
			case "scheduleTable":
				return ILinScheduleTable.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
	new String[]{
			"delay",
			"positionInTable",
	});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		
		switch (name) {
			case "delay":
				if (isDelayValid()){
					results.add(getDelay());
				}
				break;
			case "positionInTable":
				if (isPositionInTableValid()){
					results.add(getPositionInTable());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	@Override
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		if (isDelayValid()){
			results.add(getDelay());
		}
		if (isPositionInTableValid()){
			results.add(getPositionInTable());
		}
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		
		switch (name) {
			case "delay":
				// The Object is cast to Double and unboxed, so it must be a Double; an Integer
				// throws ClassCastException.
				setDelay((double) value);
				break;
			case "positionInTable":
				// Same rule: only a Long is accepted, not an Integer.
				setPositionInTable((long) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		
		switch (name) {
			case "delay":
				// The value is ignored; removing marks the attribute invalid.
				setDelayInvalid();
				break;
			case "positionInTable":
				setPositionInTableInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		
		switch (name) {
			case "delay":
				return true;
			case "positionInTable":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public Class<?> modelGetAttributeType(String name) {
		
		switch (name) {
			case "delay":
				return Double.TYPE;
			case "positionInTable":
				return Long.TYPE;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Order: inherited checks first, then this type's checks, then the free format when
		// recursive. A null verifier or a verifier of another type only adds a status, and nothing
		// is added when status is null.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			
			((AbstractVerifier) verifier).verifyDataTiming(this, status);
			
			if (recursive) {
				if (getFreeFormat() != null) {
					getFreeFormat().verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.DataTiming"));
			}
		}
		else if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.DataTiming"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are found by the factory's model type and the literal entity name
		// "DataTiming".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataTiming");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataTiming", attributeName);
	}
}
