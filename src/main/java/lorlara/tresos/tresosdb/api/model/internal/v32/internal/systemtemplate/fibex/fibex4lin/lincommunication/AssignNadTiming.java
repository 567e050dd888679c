/*
 * Maps one LIN "assign NAD" timing entry to a row of the shared SYS_RelativelyScheduledTiming
 * table and exposes it to generic, name-based model code. Rows carry an ID in column 1 and a type
 * discriminator in column 2. The static loaders run a query, turn each row into a cached or newly
 * constructed instance, and can then load its associations. dbLoad copies the positionInTable,
 * delay and newNad columns into the setters while m_dbLoop is raised, so the saves those setters
 * trigger are skipped. dbSave and dbDelete insert, update or remove the row inside a transaction
 * they open only when none is active. The model* methods describe the entity to reflective
 * callers: no children, two single-valued references and three single-valued attributes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNadTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AssignNadTiming extends AbstractAssignmentTimingType implements IPersistentEntity,IAssignNadTiming, IConstants, IModelElementNames {
	
	/**
	 * Tag that marks rows of this class: written as parameter 1 of every insert and update, and
	 * compared with column 2 of every row dbLoad reads.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(AssignNadTiming.class); //$NON-NLS-1$

	/**
	 * Holds the NAD value, which counts only while bit value 1 of m_validMask is set; clearing
	 * that bit leaves the old number here but writes NULL to the database.
	 */
	protected long m_newNad;

	/* bitmask indicating which fields are valid
	 */
	private long m_validMask = 0;
				
	/**
	 * Intended method to create new objects. 
	 */
	public AssignNadTiming()
	{
		// The new object is not yet persistent; it gets a row only through dbSave(TresosDB), which
		// takes the insert branch.
		super();
	}
	
	public Class<? extends IEntity> getClassType()
	{
		// Returns the interface, not the implementation class, so callers that compare entity
		// types by this value see every implementation as IAssignNadTiming.
		return IAssignNadTiming.class;
	}


	/**
	 * To load object from data base .
	 */
	@Deprecated
	public AssignNadTiming(TresosDB tresosDB, long id)
	{
		// Both fields must be set before dbLoad, which throws when the id is negative or the
		// database is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The boolean result is ignored: when no row exists or the type does not match, the object
		// stays in its default state and only a queued error shows the failure.
		dbLoad();
	}

	/**
	 * To load object from an already queried result set.
	 */
	@Deprecated
	public AssignNadTiming(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the row the result set already points to; the caller must have called next() and
		// must pass attribute names that match the selected columns.
		dbLoad(result, attributes);
	}
	

	/*
	 * Intended method to change TresosDB object
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// TresosDB class variable is used to do a identity check.
		// no need to copy the data again, when tresosDB object stays the same 
		if(m_tresosDB == tresosDB)
		{
			// nothing to do
			return;
		}
		// Reached only for a different database; passing the same instance again returns early
		// without copying anything.
		super.dbSetTresosDB(tresosDB);
	}
	
	/*
	 * Load all objects of that class from data base
	 */
	public static LinkedHashSet<IAssignNadTiming> dbClassLoadAssignNadTiming(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached on the accessor by name, so the select is built once and
		// then reused by later calls.
		PreparedStatement selectIds = accessor.getPreparedStatement("AssignNadTiming_selectIds"); //$NON-NLS-1$
		
		if (selectIds == null)
		{
			// No attribute list is given, so only the ID and type columns are selected; each row
			// is later built through the (TresosDB, long) constructor, which runs its own query
			// for the attributes.
			selectIds = accessor.createPreparedStatement(
					"AssignNadTiming_selectIds", 
					accessor.createSelectIds(
						"SYS_RelativelyScheduledTiming", //$NON-NLS-1$
						"ID", //$NON-NLS-1$
						"RelativelyScheduledTiming_Type", //$NON-NLS-1$
						null)); 
		}

		// Rows whose type resolves to a class outside IAssignNadTiming are dropped during row
		// mapping, so the set holds only this entity type.
		return dbClassLoadAssignNadTiming(tresosDB, selectIds, null, recurse); 
	}

	public static IAssignNadTiming dbClassLoadAssignNadTiming(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created and registered on every call instead of first being looked up
		// in the accessor cache.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"AssignNadTiming_selectClassById", //$NON-NLS-1$ 
				accessor.createSelectRowById(
						"SYS_RelativelyScheduledTiming", //$NON-NLS-1$ 
						"ID", //$NON-NLS-1$
						"RelativelyScheduledTiming_Type", //$NON-NLS-1$
						null));
		
		try
		{
			// Binds the single ID parameter; a failure here is queued as a select error, and null
			// is returned just as it is when no row exists.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IAssignNadTiming> loadedClasses = dbClassLoadAssignNadTiming(tresosDB, selectClassById, null, recurse); 
		if (loadedClasses != null && loadedClasses.size() > 0)
		{
			// An ID identifies at most one row, so the first element is the result; an empty set
			// means the row was missing or had another type.
			return loadedClasses.iterator().next();
		}
		return null;
	}

	public static LinkedHashSet<IAssignNadTiming> dbClassLoadAssignNadTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Passing null for the referring IDs means no (ID, entity) pairs are collected.
		return dbClassLoadAssignNadTiming(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashSet<IAssignNadTiming> dbClassLoadAssignNadTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,List<Pair<Long,IAssignNadTiming>> referingIds)
	{
		final LinkedHashSet<IAssignNadTiming> classes = new LinkedHashSet<IAssignNadTiming>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the shared accessor for the whole query, because named statements and result
			// sets live on it and would clash with concurrent loaders.
			synchronized(accessor)
			{
				ResultSet result = null;
				
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query returns an empty set after queuing an error, so callers
					// cannot tell failure from no rows except by checking the queued errors.
					return classes;
				}
				if(result == null)
				{
					return classes;
				} 
				IAssignNadTiming o = null;
				
				// When pairs are requested, the last column of the result holds the referring ID;
				// for a four-column result that is column 4. The value -1 is never read, because
				// pairs are only built when referingIds is non-null.
				int columns = referingIds != null?result.getMetaData().getColumnCount():-1;
				while( result.next() )
				{
					o = dbClassLoadCreateClassAssignNadTiming(tresosDB, result, attributes);
					if (o == null)
					{
						// Rows that map to null (unknown or foreign type, or a read error already
						// queued) are skipped instead of ending the loop.
						continue;
					}
					
					// The LinkedHashSet keeps query order and drops a second copy when the entity
					// cache returns the same instance for a repeated ID.
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IAssignNadTiming>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Associations are loaded after the lock on the accessor is released.
			// TresosDBException is unchecked here (this method does not declare it), so failures
			// during that step reach the caller as exceptions.
			if(recurse)
			{
				for(IAssignNadTiming it : classes )
				{
					((IPersistentEntity)it).dbLoadReferenced();
				}	
			}
		}
		catch( SQLException e )
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IAssignNadTiming dbClassLoadCreateClassAssignNadTiming(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			// The factory resolves the discriminator to a class, which may be any type assignable
			// to IAssignNadTiming, and that class is the one constructed.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || IAssignNadTiming.class.isAssignableFrom(  type ) == false )
			{
				return null; 
			}
			// The cache is keyed by the table's root class RelativelyScheduledTiming plus the ID,
			// so every timing subtype shares one key space and a row already in memory is reused
			// instead of loaded twice.
			IAssignNadTiming o = (IAssignNadTiming) accessor.getPersistentEntityCache().getEntity(RelativelyScheduledTiming.class, id);
			if( o == null )
			{
				try
				{
					Constructor<?> c;
					if (attributes == null)
					{
						// With no attribute list, the load constructor is used, and it queries the
						// row again by ID.
						c = type.getConstructor( TresosDB.class, long.class );
						o = (IAssignNadTiming) c.newInstance(tresosDB, id);
					}
					else
					{
						// With an attribute list, the result-set constructor is used, and it reads
						// the columns of the current row directly without another query.
						c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
						o = (IAssignNadTiming) c.newInstance(tresosDB, id, result, attributes);
					} 
					
					// Registering right after construction makes later loads of the same ID return
					// this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch(Exception e)
				{
					// Any reflection failure, including an exception thrown by the constructor
					// itself, is rethrown unchecked and names the class that could not be built.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); //  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			return o; 
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	public boolean dbLoad() throws TresosDBException
	{
		// Passing two nulls makes dbLoad run its own query by ID.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative ID means the object was never saved or has been deleted.
		if( m_dbId < 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" ); //$NON-NLS-1$
		}
		if(m_tresosDB == null)
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" ); //$NON-NLS-1$
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized(accessor)
		{
			boolean ownQuery = false;
			
			// If either argument is missing, both are replaced: the row is fetched again by ID,
			// and the local attrs list supplies the column order used below.
			if( result == null || attributes == null )
			{
				ownQuery = true;
				PreparedStatement stmnt;
				stmnt = accessor.getPreparedStatement("AssignNadTiming_selectClassSingleAttributes"); //$NON-NLS-1$
				String[] attrs = { 
						"positionInTable", //$NON-NLS-1$
						"delay", //$NON-NLS-1$
						"newNad", //$NON-NLS-1$
						};
				try
				{
					if(stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
								"AssignNadTiming_selectClassSingleAttributes", //$NON-NLS-1$
								accessor.createSelectRowById(
									"SYS_RelativelyScheduledTiming", //$NON-NLS-1$ 
									"ID", //$NON-NLS-1$
									"RelativelyScheduledTiming_Type", //$NON-NLS-1$
									attrs));
					}
					// Must describe the same order as attrs, because the column indexes below are
					// computed from positions in this list.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId );
					result = accessor.executeQuery( stmnt );
					// No row for this ID returns false without queuing an error; a query or
					// binding failure queues one.
					if(result == null || !result.next())
					{
						return false;
					} 
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				String discriminator = result.getString(2);
				// Guards against an ID that belongs to another subtype stored in the same table.
				if( DB_DISCRIMINATOR_VALUE.equals(discriminator) == false )
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),Long.toString(m_dbId)));
					return false;
				}
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try
			{
				// While this flag is set, dbSave returns at once, so the setters below update
				// memory without writing the row they were just read from.
				m_dbLoop = true;
				
				// indexOf is 0-based and JDBC columns are 1-based after ID (1) and type (2), so
				// with attrs the indexes are 3, 4 and 5. A caller-supplied list must contain every
				// name, because a missing one gives -1 + 3 = 2, the type column.
				int idx = attributes.indexOf( "positionInTable" ) + 3; //$NON-NLS-1$
				// A column reported as SQL NULL marks the attribute invalid, matching the NULLs
				// dbSave writes for invalid values.
				if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
				{
					setPositionInTable( result.getLong(idx) );
				}
				else
				{
					setPositionInTableInvalid();
				}
				
				idx = attributes.indexOf( "delay" ) + 3; //$NON-NLS-1$
				if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
				{
					setDelay( result.getDouble(idx) );
				}
				else
				{
					setDelayInvalid();
				}
				
				idx = attributes.indexOf( "newNad" ) + 3; //$NON-NLS-1$
				if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
				{
					setNewNad( result.getLong(idx) );
				}
				else
				{
					setNewNadInvalid();
				}
				
				
				if(ownQuery)
				{
					// Only a result set opened here is closed; a caller's result set stays open
					// for its own row loop.
					result.close();
				}
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// Reset in finally, so a read error cannot leave saving switched off for this
				// object.
				m_dbLoop = false;
			}
			
			m_customAttributes = null;
			return true;
		}
	}
	
	/*
	 * Load referenced objects and associations from data base
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		// Called by the class loaders when recurse is true, after the object itself has been
		// loaded from its row.
		dbLoadScheduleTable(false);
		dbLoadLinFrameTriggering(false);
		dbLoadAssignedController(false);
	} 
	
	/*
	 * Write already persistent object to data base
	 * 
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Writes only when the object is already persistent, so the setters on a new object change
		// memory only.
		if(m_tresosDB != null && m_dbId  >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/*
	 * Write non persistent object to data base
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/*
	 * Write object to data base
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Suppresses writes triggered by setters while dbLoad is filling the object.
		if(m_dbLoop)
		{
			return;
		}
		// A persistent object belongs to exactly one database and cannot be saved into a second
		// one.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId  >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
		}
		if((refs & DB_SAVE_BOTH) == 0)
		{
			// refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		}

		// An object that is already persistent and is given a database is not rewritten, unless
		// only references are requested (refs == DB_SAVE_ASSOCIATIONS). Updates to its attributes go through dbSave()
		// with no argument instead.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
		{
			return;
		}

		if(tresosDB == null)
		{
			// A null argument means saving into the database the object already belongs to; a
			// non-null one attaches the object before the insert runs.
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
	
		final IEntity parentEntity = (IEntity) modelGetParent();
		// The frame triggering parent, if any, must already be in the same database, so parents
		// have to be saved before this entity.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins an outer transaction when one is open, and begins, commits or rolls back only a
		// transaction it started itself.
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if(hasTransaction == false)
			{
				accessor.beginTransaction();
			} 
		
			
			if( refs == DB_SAVE_ASSOCIATIONS )
			{
				// only write references
				if( m_dbId < 0 )
				{
					// Associations are stored against the row ID, so they cannot be written before
					// the row exists.
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" ); //$NON-NLS-1$
				}

				this.dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
				this.dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS);
				this.dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);

			}
			else if (m_dbId < 0)
			{
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AssignNadTiming_insertSingleAttributes"); //$NON-NLS-1$
				try
				{
					if(insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement(
								"AssignNadTiming_insertSingleAttributes", //$NON-NLS-1$ 
								accessor.createInsertRow(
									"SYS_RelativelyScheduledTiming", //$NON-NLS-1$ 
									"RelativelyScheduledTiming_Type", //$NON-NLS-1$ 
									new String[]{ 
											"positionInTable", //$NON-NLS-1$
											"delay", //$NON-NLS-1$
											"newNad", //$NON-NLS-1$
											}));
					}
						
					// Parameter order is type, positionInTable, delay, newNad; each invalid value
					// is written as NULL with its SQL type.
					insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE);
					
					if(isPositionInTableValid())
					{
						insertSingleAttributes.setLong( 2, getPositionInTable() );
					}
					else
					{
						insertSingleAttributes.setNull(2, java.sql.Types.INTEGER );
					}
					
					if(isDelayValid())
					{
						insertSingleAttributes.setDouble( 3, getDelay() );
					}
					else
					{
						insertSingleAttributes.setNull(3, java.sql.Types.DOUBLE );
					}
					
					if(isNewNadValid())
					{
						insertSingleAttributes.setLong( 4, getNewNad() );
					}
					else
					{
						insertSingleAttributes.setNull(4, java.sql.Types.INTEGER );
					}
					
						
					// Exactly one inserted row is expected. An early return here skips the commit,
					// so the finally block rolls back a transaction this call began.
					if(accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); //$NON-NLS-1$//$NON-NLS-2$
						return;
					}
					// The new ID makes the object persistent and must be set before the custom
					// attributes and cache entry, which rely on it.
					m_dbId  = accessor.queryId(); 
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				this.dbSaveCustomAttributes();
				
				// Cached only after a successful insert, so class loaders find this instance
				// instead of building a copy.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);
				
				// Reached here only when the attribute bit is set; associations are also written
				// when refs carries their bit, as with DB_SAVE_BOTH.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					this.dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
					this.dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS);
					this.dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
				}
								
			}
			else
			{
				// Reached by dbSave() on a persistent object; it rewrites only the type and the
				// three attribute columns, not the custom attributes or associations.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("AssignNadTiming_updateSingleAttributes"); //$NON-NLS-1$
				try
				{
					if(updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement(
								"AssignNadTiming_updateSingleAttributes", //$NON-NLS-1$ 
								accessor.createUpdateRow(
									"SYS_RelativelyScheduledTiming", //$NON-NLS-1$ 
									"ID", //$NON-NLS-1$
									"RelativelyScheduledTiming_Type", //$NON-NLS-1$ 
									new String[]{ 
											"positionInTable", //$NON-NLS-1$
											"delay", //$NON-NLS-1$
											"newNad", //$NON-NLS-1$
											}));
					}
						
					updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE);
					
					if(isPositionInTableValid())
					{
						updateSingleAttributes.setLong( 2, getPositionInTable() );
					}
					else
					{
						updateSingleAttributes.setNull(2, java.sql.Types.INTEGER );
					}
					
					if(isDelayValid())
					{
						updateSingleAttributes.setDouble( 3, getDelay() );
					}
					else
					{
						updateSingleAttributes.setNull(3, java.sql.Types.DOUBLE );
					}
					
					if(isNewNadValid())
					{
						updateSingleAttributes.setLong( 4, getNewNad() );
					}
					else
					{
						updateSingleAttributes.setNull(4, java.sql.Types.INTEGER );
					}
					
						
					// Parameter 5 is the ID for the row filter, after the same four values that
					// the insert uses.
					updateSingleAttributes.setLong(5, m_dbId);
					// Any count other than one is queued as an error, and the return leaves the
					// finally block to roll back a transaction opened here.
					if(accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+ m_dbId + " of " + "SYS_RelativelyScheduledTiming")); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				
			}
			if(hasTransaction == false)
			{
				accessor.commitTransaction();
			}
		}
		catch( SQLException e )
		{
			// SQL errors are queued rather than thrown; the finally block then rolls back the
			// transaction if this call opened it.
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			// Still true when the commit was skipped by an early return or an exception, which
			// undoes partial writes of a transaction opened here.
			if(hasTransaction == false && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}	
	
	

	
	/*
	 * Delete object from data base
	 */
	public void dbDelete() throws TresosDBException
	{
		if(!dbIsPersistent())
		{
			return;
		}
		
		// Associations are removed before the row so the linked entities do not keep pointing at
		// it.
		unsetAllScheduleTable();
		unsetAllAssignedController();
		
		unsetAllLinFrameTriggering();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
		{
			return;
		}

		
		// Custom attributes are deleted before the owning row is removed.
		dbDeleteCustomAttributes();	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
	
		try
		{
			if(hasTransaction == false)
			{
				accessor.beginTransaction();
			}
			
			try
			{
				// delete from attribute table
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AssignNadTiming_removeSingleAttributes"); //$NON-NLS-1$
				if(removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
							"AssignNadTiming_removeSingleAttributes", //$NON-NLS-1$ 
							accessor.deleteRowById(
								"SYS_RelativelyScheduledTiming", //$NON-NLS-1$
								"ID")); //$NON-NLS-1$
				}
					
				removeSingleAttributes.setLong( 1, m_dbId );
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if(hasTransaction == false)
			{
				accessor.commitTransaction();
			}
		}
		catch( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if(hasTransaction == false && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		// After detaching, m_dbId is -1, so dbSave() does nothing until the object is saved into a
		// database again.
		accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance(); 
	}
	
	// attributes methods
	public synchronized void setNewNad(long newNad) throws TresosDBException
	{
		// Records the value, marks it valid, then persists it immediately when the object is
		// attached; during dbLoad the save is suppressed.
		m_newNad = newNad;
		m_validMask |=  1;
		dbSave();
	}
	
	public synchronized long getNewNad()
	{
		return m_newNad;
	}
	
	public  synchronized boolean isNewNadValid()
	{
		// Only bit value 1 of the mask is used in this class. Example: mask 0 gives false,
		// setNewNad makes it 1 and true, setNewNadInvalid clears it back to 0.
		return (m_validMask & 1) == 1;
	}	
	
	public  synchronized boolean isNewNadOptional()
	{
		// newNad is mandatory, so callers should not treat a missing value as allowed.
		return false;
	}


	public synchronized void setNewNadInvalid() throws TresosDBException
	{
		// Clears only bit 1 and keeps m_newNad; the next save writes NULL for this column.
		m_validMask &= ~1;
		dbSave();
	}

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the types allowed as parents, although modelGetParent only ever returns the frame
		// triggering.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, ILinFrameTriggering.class, IPhysicalChannel.class);
	}

	public IClassEntity modelGetParent()
	{
		// The frame triggering is the only parent; when it is unset the result is null and dbSave
		// skips its parent check.
		IClassEntity parent = (IClassEntity) getLinFrameTriggering();
		if (parent !=null)
		{
			return parent;			
		}
				
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	public IClassEntity newInstance()
	{
		// Returns a new, non-persistent instance with no valid attributes of its own.
		return new AssignNadTiming();
	}

	public String modelGetName(IClassEntity entity)
	{
		// The entity has no short name, so null is returned for any argument.
		return null;
	}	
	
	
	public boolean modelAcceptsChilds()
	{
		// No child kinds exist, so every child query below either returns an empty result or
		// throws.
		return false;
	}
	
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}
		
	public List<IClassEntity> modelGetChilds()
	{
		// A fresh empty list is returned on each call, so callers may add to it without affecting
		// the entity.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	} 

	public List<IClassEntity> modelGetChilds( String name )
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	public void modelAddChild( String name, IClassEntity child )
	{
		// Every name, even an empty string, reaches default and throws; a null name throws
		// NullPointerException, as Java does for a switch on a null String.
		switch( name )
		{ 
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );				
		}
	}
	
	public void modelRemoveChild( String name, IClassEntity child )
	{
		switch( name )
		{ 
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );				
		}
	}
	public boolean modelIsSingleValueChild(String name)
	{
		switch( name )
		{ 
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );				
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch( name )
		{ 
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );				
		}
	}

		
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$				
		}
	}
	
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$				
		}
	}
	
	
	
	/**
	 * Built lazily on first use; two threads may both build it, but they produce equal,
	 * unmodifiable lists.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		switch( name )
		{ 
		
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );				
		}

	}
	
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			// The frame triggering is the parent and not a reference, so only these two names are
			// listed.
			List<String> modelReferenceNames = Arrays.asList(
				"scheduleTable","assignedController"
		);
			
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	} 
	
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Includes only references that are set, in the fixed order schedule table then
		// controller, so the list holds 0 to 2 entries.
		if (getScheduleTable() != null)
		{
			results.add( (IClassEntity) getScheduleTable() );
		}
		if (getAssignedController() != null)
		{
			results.add( (IClassEntity) getAssignedController() );
		}
		
		return results;
	} 
	public List<IClassEntity> modelGetReferences( String name )
	{
		// For a known name the list has 0 or 1 entries, because both references are single-valued.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch( name )
		{ 
			case "scheduleTable":
				if (getScheduleTable() != null)
				{
					results.add( (IClassEntity) getScheduleTable() );
				}
				break;
			case "assignedController":
				if (getAssignedController() != null)
				{
					results.add( (IClassEntity) getAssignedController() );
				}
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );				
		}
		
		return results;
	} 
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch( name )
		{ 
			case "scheduleTable":
				return false;
			case "assignedController":
				return false;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );				
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch( name )
		{ 
			case "scheduleTable":
				return true;
			case "assignedController":
				return true;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );				
		}
	}


	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
			case "scheduleTable":
				return false;
			case "assignedController":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$				
		}
	}
	
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		
		switch(name)
		{
			case "scheduleTable":
				// Both references are single-valued, so sorting them is refused.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$
			case "assignedController":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$				
		}
	}
	
		
	
		
	public void modelAddReference( String name, IClassEntity ref )
	{
		switch( name )
		{ 
			
				case "scheduleTable":
					// A null ref fails instanceof and is rejected, so references are cleared only
					// through modelRemoveReference.
					if( ref instanceof ILinScheduleTable == false )
					{
						throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName() );				
					}
					setScheduleTable( (ILinScheduleTable)ref );
					break;
				
			
				case "assignedController":
					if( ref instanceof ILinCommunicationController == false )
					{
						throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinCommunicationController.class.getSimpleName() );				
					}
					setAssignedController( (ILinCommunicationController)ref );
					break;
				
				
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );				
		}	
	}
	

	

	public void modelRemoveReference( String name, IClassEntity ref )
	{
		switch( name )
		{ 
			
				case "scheduleTable":
					if( ref instanceof ILinScheduleTable == false )
					{
						throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName() );				
					}
					// ref is only type-checked, not compared with the current value; the reference
					// is cleared either way.
					setScheduleTable( null );
					break;
				
			
				case "assignedController":
					if( ref instanceof ILinCommunicationController == false )
					{
						throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinCommunicationController.class.getSimpleName() );				
					}
					setAssignedController( null );
					break;
				
				
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );				
		}	
	}
	
	public boolean modelIsSingleValueReference( String name )
	{
		switch( name )
		{ 
			
				case "scheduleTable":
					return true;
				
			
				case "assignedController":
					return true;
				
				
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );				
		}	
	}
	
	
	
	/**
	 * Built lazily on the first call to modelGetAttributeNames, like the reference name list.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch( name )
		{ 
			
				case "scheduleTable":
					return ILinScheduleTable.class;
				
			
				case "assignedController":
					return ILinCommunicationController.class;
				
				
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );				

					
		}	
	}

	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// The names must match the column names used by dbLoad and dbSave.
			List<String> modelAttributeNames = Arrays.asList(
					"positionInTable","delay","newNad"
		);
			
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	} 
	
	
	
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
	
		// Each case yields an empty list when the attribute is invalid, and a boxed value
		// otherwise.
		switch( name )
		{ 
			
				case "positionInTable":
					if (isPositionInTableValid())
					{
						results.add( getPositionInTable() );
					}
					break;
			
				case "delay":
					if (isDelayValid())
					{
						results.add( getDelay() );
					}
					break;
			
				case "newNad":
					if (isNewNadValid())
					{
						results.add( getNewNad() );
					}
					break;
			
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );				
		}
		
		return results;
	} 
	
	public List<Object> modelGetAttributes()
	{
		// Invalid values are skipped, so positions shift. Example: with delay invalid, the list is
		// [positionInTable, newNad] and newNad sits at index 1.
		List<Object> results = new LinkedList<Object>();
		
				if (isPositionInTableValid())
				{
					results.add( getPositionInTable() );
				}
				if (isDelayValid())
				{
					results.add( getDelay() );
				}
				if (isNewNadValid())
				{
					results.add( getNewNad() );
				}
		
		return results;
	} 

	
	
	public void modelAddAttribute( String name, Object value )
	{
		switch( name )
		{ 
			
				case "positionInTable":
					// The value must be a Long: an Integer throws ClassCastException and null
					// throws NullPointerException when it is unboxed.
					setPositionInTable( (Long) value );
					break;
				
			
				case "delay":
					// The value must be a Double for the same reason; a Float or a Long is
					// rejected by the cast.
					setDelay( (Double) value );
					break;
				
			
				case "newNad":
					setNewNad( (Long) value );
					break;
				
				
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );				
		}	
	}
	public void modelRemoveAttribute( String name, Object value )
	{
		// value is ignored; removing an attribute only marks it invalid, which also triggers a
		// save when the object is attached.
		switch( name )
		{ 
			
				case "positionInTable":
					setPositionInTableInvalid();
					break;
				
			
				case "delay":
					setDelayInvalid();
					break;
				
			
				case "newNad":
					setNewNadInvalid();
					break;
				
				
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );				
		}	
	}
		

	
	
	public boolean modelIsSingleValueAttribute( String name )
	{
		switch( name )
		{ 
			
				case "positionInTable":
					return true;
				
			
				case "delay":
					return true;
				
			
				case "newNad":
					return true;
				
				
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );				
		}	
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		switch( name )
		{ 
			
				case "positionInTable":
					// Primitive classes are reported, while modelGetAttribute returns boxed
					// values.
					return long.class;
				
			
				case "delay":
					return double.class;
				
			
				case "newNad":
					return long.class;
				
				
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );				
		}	
	}

	
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
			// Verification is never performed here: verifier and recursive are ignored, and a null
			// status makes this a no-op.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignNadTiming"));
			}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are found by the factory's model type together with the fixed entity name,
		// not by the runtime class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AssignNadTiming");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "AssignNadTiming", attributeName);
	}
}
