/*
 * Stores cycle-repetition entities as rows of the SYS_CommunicationCycle table and exposes their
 * two attributes, baseCycle and cycleRepetition, to the generic model API. The static loaders run
 * a select and turn each row into an instance. They do this through the factory class mapped from
 * the row's discriminator and the shared persistent-entity cache, then optionally load referenced
 * timing objects. Instance methods fill the fields from a row, insert or update the row inside a
 * transaction, or delete it. Every setter calls dbSave() at once, and the m_dbLoop flag turns
 * those saves off while a load is filling fields. Child and reference operations that take a name
 * reject every name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray;

import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.CycleRepetitionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.ICycleRepetition;

import java.sql.PreparedStatement;

public class CycleRepetition extends AbstractCommunicationCycle
implements IPersistentEntity, ICycleRepetition, 
lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants, 
lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames
{
	/** Mask for valid attributes */
	private long m_validMask;
	
	/**
	 * Starts with no attribute marked valid; newInstance() uses this constructor to create
	 * detached instances.
	 */
	public CycleRepetition()
	{
		/** Initialize mask for valid attributes */
		m_validMask = 0L;
	}

	/**
	 * Reports the public interface rather than this implementation class as the entity's type.
	 */
	public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() 
	{
        return ICycleRepetition.class;
	}
	

	/**
	 * Written as the first parameter of every insert and update, and compared with column 2 on
	 * load. This lets rows of other types in the same table be told apart; it is computed once
	 * from the factory when the class initialises.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory.getInstance().getType(CycleRepetition.class);
	protected long m_baseCycle;
	/**
	 * Null means the attribute is unset; there is no mask bit for this field.
	 */
	protected CycleRepetitionType m_cycleRepetition;
	
	// constructor stuff
	
	/** Framework constructor */
	@Deprecated
    public CycleRepetition(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id)
    {
		// Database and id must be in place before dbLoad, which throws if either is missing and
		// otherwise runs its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
    }
    
    /** Framework constructor */
	@Deprecated
    public CycleRepetition(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> attributes)
    {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Fills fields from the caller's current row; attributes must name both attributes in the
		// order of their columns, which start at column 3.
		dbLoad(result,attributes);
    }
    
	public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) 
	{
		// Returns early when the database is unchanged, so the superclass handling runs only on an
		// actual change.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}
	
	// static methods
	
	/**
	 * Load all classes of this type from db.
	 */
	public static java.util.LinkedHashSet<ICycleRepetition> dbClassLoadCycleRepetition(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Looks up a statement registered under this key and registers a new one on first use, so
		// later calls reuse it.
		PreparedStatement selectIds = accessor.getPreparedStatement("CycleRepetition_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("CycleRepetition_selectIds",
					accessor.createSelectIds("SYS_CommunicationCycle","ID","CommunicationCycle_Type",null));
		}
		// Null attributes make each newly built instance use the two-argument constructor, which
		// then queries its own attribute values.
		return dbClassLoadCycleRepetition(tresosDB,selectIds,null,recurse);
	}
	
	/**
	 * Load sepcific class of this type from db.
	 */
	public static ICycleRepetition dbClassLoadCycleRepetition(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Parameter 1 of this single-row select is the id bound just below.
		PreparedStatement selectClassById = accessor.createPreparedStatement("CycleRepetition_selectClassById",
			accessor.createSelectRowById("SYS_CommunicationCycle","ID","CommunicationCycle_Type",null));
		try {
			selectClassById.setLong(1, id);
		} catch (java.sql.SQLException e) {
			// A failure to bind the id is queued as an error and reported as null instead of being
			// thrown.
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		java.util.LinkedHashSet<ICycleRepetition> loadedClasses = dbClassLoadCycleRepetition(tresosDB,selectClassById,null,recurse);
		// Only the first loaded entity is returned; an empty set, as after a query error, gives
		// null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load classes of this type from db using the given prepared statement. If the
	 * attributes list is not null it must contain a list of the specific attributes to load.
	 */
	public static java.util.LinkedHashSet<ICycleRepetition> dbClassLoadCycleRepetition(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse)
	{
		// Passes no referring-id list, so no id pairs are collected.
		return dbClassLoadCycleRepetition(tresosDB,statement,attributes,recurse,null);
	}

	/**
	 * Load classes of this type from db using the given prepared statement. If the
	 * attributes list is not null it must contain a list of the specific attributes to load.
	 */
	public static java.util.LinkedHashSet<ICycleRepetition> dbClassLoadCycleRepetition(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<Pair<Long,ICycleRepetition>> referingIds)
	{
		// Returned on every path, including errors, so callers get whatever was loaded before a
		// failure, possibly nothing.
		java.util.LinkedHashSet<ICycleRepetition> classes = new java.util.LinkedHashSet<>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Serialises this read with other code that locks the same accessor for as long as the
			// result set is open.
			synchronized(accessor) 
			{
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// When pairs are requested, the referring id is read from the last column of each
				// row; a 5-column result gives getLong(5).
				int columns = -1;
				if (referingIds != null)
					columns = result.getMetaData().getColumnCount();
				while (result.next())
				{
					// A null comes back for rows whose class is not an ICycleRepetition and for
					// rows hit by an SQL error; such rows are skipped.
					ICycleRepetition o = dbClassLoadCreateClassCycleRepetition(tresosDB,result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long,ICycleRepetition>(
								Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced objects load only after the lock is released and the result closed, once
			// per entity in load order.
			if (recurse)
			{
				for (ICycleRepetition o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}
		
	/**
	 * Reads column 1 as the id and column 2 as the discriminator, then reuses a cached entity for
	 * that id or builds the mapped class by reflection. If attributes is null the (TresosDB, long)
	 * constructor is chosen and the instance queries its own values. Otherwise the four-argument
	 * constructor reads from this row. Reflection failures become IllegalStateException; SQL
	 * errors are queued and give null.
	 */
	@SuppressWarnings("unchecked")
	private static ICycleRepetition dbClassLoadCreateClassCycleRepetition(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Assignability, not equality, is checked, so subtypes the factory maps the
			// discriminator to are accepted and unrelated types in the same table are skipped.
			if (type == null || !ICycleRepetition.class.isAssignableFrom(type))
				return null;
			// Looked up under AbstractCommunicationCycle.class, so an entity already created with
			// that key is reused instead of being constructed twice.
			ICycleRepetition o = (ICycleRepetition)accessor.
				getPersistentEntityCache().getEntity(AbstractCommunicationCycle.class, id);
			if (o == null)
			{
				try {
					if (attributes == null)
					{
						java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[] { 
								lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class });
						o = (ICycleRepetition) c.newInstance(new Object[] { tresosDB, id });
					}
					else
					{
						java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[] { 
								lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, java.sql.ResultSet.class, java.util.List.class });
						o = (ICycleRepetition) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// Only newly built entities are cached; a cache hit is returned without
					// re-reading its attributes from this row.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					throw new java.lang.IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	// database accessing methods
	
	public boolean dbLoad() 
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Null arguments make the two-argument form select the row itself.
		return dbLoad(null,null);
	}

	/**
	 * Fills both attributes from a row positioned on this entity: the caller's row, or a row it
	 * selects by m_dbId if either argument is null. It returns false when no row is found, the
	 * discriminator differs or an SQL error occurs, and those errors are queued rather than
	 * thrown. A missing id or database throws instead.
	 */
	public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) 
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (m_dbId < 0L)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) 
		{
			boolean ownQuery = false;
			// Both arguments are needed to use the caller's row; if only one is given it is
			// ignored and a fresh query runs.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.
				getPreparedStatement("CycleRepetition_selectClassSingleAttributes");
				// The own query returns id, discriminator, then these columns in this order,
				// matching the offsets used below.
				String[] attrs = new String[] { "baseCycle", "cycleRepetition" };
				try {
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
							"CycleRepetition_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS_CommunicationCycle","ID", "CommunicationCycle_Type", attrs));
					}
					attributes = java.util.Arrays.asList(attrs);
					// set the id to select
					stmnt.setLong(1,m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the selected row; no row means no entry with this id, and
					// false is returned with no error queued.
					if (result == null || !result.next())
						return false;
				}
				catch (java.sql.SQLException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				String discriminator = result.getString(2);
				// Rejects a row stored for another type so its columns are not read as this type's
				// attributes; the queued error names the class and id.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(
						this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While set, the setters' dbSave calls return at once, so loaded values are not
				// written back.
				m_dbLoop = true;
				// List index plus 3 skips the id and discriminator columns: baseCycle at index 0
				// is column 3, cycleRepetition at index 1 is column 4. Both names must therefore
				// be in the list.
				int idx = attributes.indexOf("baseCycle")+3;
				// When metadata reports the column type as Types.NULL the attribute is marked
				// unset instead of being read.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setBaseCycle(result.getLong(idx));
				else
					setBaseCycleInvalid();
				idx = attributes.indexOf("cycleRepetition")+3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setCycleRepetition(CycleRepetitionType.valueOf(result.getString(idx)));
				else
					setCycleRepetitionInvalid();
				// Only a result this method opened is closed; the caller's result stays open for
				// its own loop.
				if (ownQuery)
					result.close();
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Runs on every exit so later setter calls save again even after an SQL error.
				m_dbLoop = false;
			}
			// Cleared only after a successful load; failed loads return earlier and leave it as it
			// was.
			m_customAttributes = null;
		}
		return true;
	}
	
	public void dbLoadReferenced() 
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// The referenced data loaded here is the absolutely-scheduled timing, with false passed as
		// the flag.
		dbLoadAbsolutelyScheduledTiming(false);
	}

	

	
	public void dbSave() 
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Does nothing for an entity without a database or id, so setters can run on a fresh
		// instance without touching any database.
		if (m_tresosDB != null && m_dbId >= 0L)
			dbSave(null,DB_SAVE_BOTH);
	}
	
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) 
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Passes DB_SAVE_BOTH; for an entity already persistent, the early return below makes this
		// call write nothing.
		dbSave(tresosDB,DB_SAVE_BOTH);
	}

	/**
	 * Inserts a new row or updates the existing one inside a transaction. refs must share a bit
	 * with DB_SAVE_BOTH. Exactly DB_SAVE_ASSOCIATIONS saves only the timing association of a
	 * persistent entity. Any other such value writes the attribute row, and for a new row it also
	 * saves the association when the DB_SAVE_ASSOCIATIONS bit is set.
	 */
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) 
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Returns while dbLoad fills fields, so setter calls made by the load do not write back.
		if (m_dbLoop)
			return;

		// An entity persisted in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
				lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
				lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// With an explicit database and a persistent entity only an association save continues, so
		// attribute updates of a persistent entity arrive through dbSave() with a null database.
		if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		// Null means the current database; a non-null one attaches the entity before anything is
		// written.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
			
		// The parent, the absolutely-scheduled timing, must belong to the same database; having no
		// parent is allowed.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null)
		{
			if (parentEntity.dbGetTresosDB() != tresosDB)
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened; only a transaction begun here is
		// committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0L)
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
						"Entity is not persistent");
				dbSaveAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0L)
				{
					// insert a new row holding the attribute values
					PreparedStatement insertSingleAttributes = accessor.
						getPreparedStatement("CycleRepetition_insertSingleAttributes");
	        		try {
	        			if (insertSingleAttributes == null)
	        			{
	        				insertSingleAttributes = accessor.createPreparedStatement(
	        					"CycleRepetition_insertSingleAttributes",
	        				 	accessor.createInsertRow("SYS_CommunicationCycle", "CommunicationCycle_Type",
	       	         	        	new String[] { "baseCycle", "cycleRepetition" }));
	        			}
	        			// Parameter 1 is the discriminator, then baseCycle and cycleRepetition in
	        			// the order given to createInsertRow.
	        			insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	        			// An unset baseCycle is written as SQL NULL rather than whatever
	        			// m_baseCycle still holds.
	        			if (isBaseCycleValid())
	        				insertSingleAttributes.setLong(2, getBaseCycle());
	        			else
	        				insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
	        			if (isCycleRepetitionValid())
	        				insertSingleAttributes.setString(3, getCycleRepetition().toString());
	        			else
	        				insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
	        			// Exactly one inserted row is expected. Otherwise the error is queued and
	        			// the method returns before commit, and the finally block rolls back any
	        			// transaction it began.
	        			if (accessor.executeUpdate(insertSingleAttributes) != 1)
	        			{
	        				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(
	        					"Failed to add "+this.getClass().getSimpleName()+" to database"));
	        				return;
	        			}
		        		// The accessor supplies the id of the inserted row, which makes the entity
		        		// persistent for the steps below.
		        		m_dbId = accessor.queryId();
	        		} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
	        			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        			return;
	        		} 
					// Custom attributes and the cache entry come after the id is set because both
					// use it.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
		        	// The association is saved only when refs carries the DB_SAVE_ASSOCIATIONS
		        	// bit.
		        	if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
		        		dbSaveAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
				}
				else
				{
					PreparedStatement updateSingleAttributes = accessor.
						getPreparedStatement("CycleRepetition_updateSingleAttributes");
	        		try {
	        			if (updateSingleAttributes == null)
	        			{
	        				updateSingleAttributes = accessor.createPreparedStatement(
	        					"CycleRepetition_updateSingleAttributes",
	        				 	accessor.createUpdateRow("SYS_CommunicationCycle","ID","CommunicationCycle_Type",
	       	         	        	new String[] { "baseCycle", "cycleRepetition" }));
	        			}
	        			// Same parameter layout as the insert, so values written on update match
	        			// those written on insert.
	        			updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	        			if (isBaseCycleValid())
	        				updateSingleAttributes.setLong(2, getBaseCycle());
	        			else
	        				updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
	        			if (isCycleRepetitionValid())
	        				updateSingleAttributes.setString(3, getCycleRepetition().toString());
	        			else
	        				updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
	        			// The row id is bound after the three value parameters.
	        			updateSingleAttributes.setLong(4,m_dbId);
	        			// A count other than one, such as zero when no row has this id, queues an
	        			// error and leaves rollback to the finally block.
	        			if (accessor.executeUpdate(updateSingleAttributes) != 1)
	        			{
	        				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+Long.toString(
	        					m_dbId)+" of SYS_CommunicationCycle"));
	        				return;
	        			}
	        		} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
	        			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        			return;
	        		}
				}				
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Reached on every exit: if this method began a transaction that is still open after
			// an early return or exception, it is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction(); 
		}
	}
	
	/**
	 * Removes the timing association first, then custom attributes, then the row. Errors from the
	 * delete statement are queued, not thrown, so the entity is detached from cache, database and
	 * id in every case the method reaches its end.
	 */
	public void dbDelete() 
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!dbIsPersistent())
			return;

		unsetAllAbsolutelyScheduledTiming();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.
					getPreparedStatement("CycleRepetition_removeSingleAttributes");
    			if (removeSingleAttributes == null)
    			{
    				removeSingleAttributes = accessor.createPreparedStatement(
    					"CycleRepetition_removeSingleAttributes",
    				 	accessor.deleteRowById("SYS_CommunicationCycle", "ID"));
    			}
				removeSingleAttributes.setLong(1,m_dbId);
				// The affected row count is not checked, so an id with no row still leads to
				// detaching.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction(); 
		}
		// After this, m_dbId is -1, so a later dbSave(TresosDB) takes the insert path and gets a
		// new id.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() 
	{
        // Returns the singleton from TresosDBFactory.getInstance(), the same one used for
        // DB_DISCRIMINATOR_VALUE, not the factory of the attached database.
        return lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory.getInstance();
	}
	

	/**
	 * Sets bit 0 before saving, so the update writes this value rather than NULL.
	 */
	public synchronized void setBaseCycle(long baseCycle) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		this.m_baseCycle = baseCycle;
		this.m_validMask |= 1L<<0;
		dbSave();
	}
	
	public synchronized long getBaseCycle() {
		return this.m_baseCycle;
	}

	public synchronized boolean isBaseCycleValid() {
		// Isolates bit 0: mask 1 gives true, mask 0 gives false.
		return ((this.m_validMask>>0) & 1L) == 1L;
	}

	public synchronized boolean isBaseCycleOptional() {
		return false;
	}

	public synchronized void setBaseCycleInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Clears bit 0 but keeps m_baseCycle, so getBaseCycle still returns the old number; check
		// isBaseCycleValid first.
		this.m_validMask &= ~(1L<<0);
		dbSave();
	}
	
	
	
	/**
	 * Passing null has the same effect as setCycleRepetitionInvalid, because validity is just
	 * non-null.
	 */
	public synchronized void setCycleRepetition(CycleRepetitionType cycleRepetition) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		this.m_cycleRepetition = cycleRepetition;
		dbSave();
	}
	
	public synchronized CycleRepetitionType getCycleRepetition() {
		return this.m_cycleRepetition;
	}

	public synchronized boolean isCycleRepetitionValid() {
		return this.m_cycleRepetition != null;
	}

	public synchronized boolean isCycleRepetitionOptional() {
		return false;
	}

	public synchronized void setCycleRepetitionInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		this.m_cycleRepetition = null;
		dbSave();
	}
	
    

	// modelling interface

    public static java.util.List<Class<? extends IEntity>> getParentTypes() {
        // Lists the parent interface types the model accepts, while modelGetParent itself returns
        // only the absolutely-scheduled timing or null.
        return java.util.Arrays.asList(
        		lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage.class,
        		lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR.class,
        		lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming.class,
        		lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster.class,
        		lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering.class,
        		lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel.class); 
    }

    
    
    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
     */
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent()
    {
        lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = null;
        // The timing object is cast to IClassEntity; a null timing yields a null parent.
        parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) this.getAbsolutelyScheduledTiming();
        if (parent != null) return parent;
        return null;
    }

    public boolean modelHasParent() {return (this.modelGetParent() != null);}
    
    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
     */
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
        return new CycleRepetition();
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity)
    {
		// Returns null for every entity passed in.
		return null;
    }
    
    
    
    /**
     * No child slots exist, which is why the named child operations below reject every name.
     */
    public boolean modelAcceptsChilds() {return false;}
    
    
    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
     */
    public java.util.List<String> modelGetChildNames() {
		return java.util.Collections.emptyList();
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
     */
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds()
    {
        // A new, mutable, empty list on each call.
        java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		return results;
    }
    
    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
     */
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
        java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		return results;
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		// With only a default branch, every name throws; a null name already throws
		// NullPointerException from the string switch.
		switch (name) {

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name);
		}
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch (name) {

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name);
		}
    }
    
    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
     */
    public boolean modelIsSingleValueChild(String name) {
		switch (name) {

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name);
		}
    }
    
    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
     */
    public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name);
		}
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(java.lang.String)
     */
    public boolean modelIsChildOrdered(String name) {
		switch (name) {

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name);
		}
    }

    public void modelSortOrderedChilds(String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator) {
		switch (name) {

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name);
		}
    }
    
    public Class<?> modelGetChildType(String name)
    {
		switch (name) {

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name);
		}
    }
    
    
    
    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
     */
    public java.util.List<String> modelGetReferenceNames() {
		// Immutable empty list, since this type declares no references.
		return java.util.Collections.emptyList();
    }
    
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
        java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		return results;
    }
    
    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(java.lang.String)
     */
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name) {
		// Throws for every name, whereas modelGetReferences() returns an empty list.
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, 
				name + " is not an association reference");
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(java.lang.String)
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(java.lang.String)
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(java.lang.String)
     */
    public boolean modelIsReferenceOrdered(String name) {
		switch (name) {

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
    }

    public void modelSortOrderedReferences(String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator) {
		switch (name) {

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
    }
    
    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch (name) {

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }
    
    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch (name) {

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }

    
    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(java.lang.String)
     */
    public boolean modelIsSingleValueReference(String name) {
		switch (name) {

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }
    
    
    
    public Class<?> modelGetReferenceType(String name)
    {
		switch (name) {

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }
    
    
    
    /**
     * Built lazily and shared by all instances as an unmodifiable list. Concurrent first calls may
     * each build an equal list, and either one may be kept.
     */
    private static java.util.List<String> s_modelAttributeNames = null; 
    
    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
     */
    public java.util.List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
        	java.util.List<String> modelAttributeNames = java.util.Arrays.asList("baseCycle", "cycleRepetition");
        	s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
     */
    public java.util.List<Object> modelGetAttribute(String name) {
        // Yields an empty list for an unset attribute and one element for a set one, so the size
        // tells whether a value exists.
        java.util.List<Object> results = new java.util.LinkedList<Object>();
        switch (name) {
        case "baseCycle":
			if (isBaseCycleValid())
				results.add(Long.valueOf(getBaseCycle()));
        	break;
        case "cycleRepetition":
			if (isCycleRepetitionValid())
				results.add(getCycleRepetition());
        	break;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
        return results;
    }

    public java.util.List<Object> modelGetAttributes()
    {
        // Only set values are added, in declared order, so positions shift: with baseCycle unset,
        // the cycleRepetition value sits at index 0.
        java.util.List<Object> results = new java.util.LinkedList<Object>();
        	if (isBaseCycleValid())
				results.add(Long.valueOf(getBaseCycle()));
        	if (isCycleRepetitionValid())
				results.add(getCycleRepetition());
        return results;
    }
    
    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(java.lang.String, java.lang.Object)
     */
    public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "baseCycle":
			// The value must be a Long: null unboxing throws NullPointerException and another type
			// throws ClassCastException. The setter saves at once.
			setBaseCycle((Long) value);
			break;
		case "cycleRepetition":
			// A null value is accepted and unsets the attribute, because validity is non-null.
			setCycleRepetition((CycleRepetitionType) value);
			break;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    }
    
    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(java.lang.String, java.lang.Object)
     */
    public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the attribute is marked unset and saved.
		switch (name) {
		case "baseCycle":
			setBaseCycleInvalid();
			break;
		case "cycleRepetition":
			setCycleRepetitionInvalid();
			break;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    }    
        
    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(java.lang.String)
     */
    public boolean modelIsSingleValueAttribute(String name) {
		// Both attributes hold at most one value, matching the zero-or-one lists returned by
		// modelGetAttribute.
		switch (name) {
		case "baseCycle":
			return true;
		case "cycleRepetition":
			return true;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    }    
    
    public Class<?> modelGetAttributeType(String name)
    {
		switch (name) {
		case "baseCycle":
			// Reports primitive long, while modelGetAttribute returns boxed Long values.
			return long.class;
		case "cycleRepetition":
			return CycleRepetitionType.class;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    }
    
    
    
    // verification and validation
    
	public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status) 
	{
		// No checks run; a non-null status receives a not-supported entry naming this class, and a
		// null status makes the call do nothing.
		if (status != null)
		{
   			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
   				"lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.CycleRepetition"));
		} 	
    }
	
    
    
    public java.util.Map<String,lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Looked up on each call by the factory's model type and the fixed entity name, so
		// definitions registered under that name apply to every instance.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CycleRepetition");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Same lookup keys as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CycleRepetition", attributeName);
	}
	
}
