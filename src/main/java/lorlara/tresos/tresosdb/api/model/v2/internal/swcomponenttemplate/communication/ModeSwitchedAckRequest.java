/*
 * Maps one persisted element, stored as a row of table SWC2_ModeSwitchedAckRequest, that holds a
 * single double attribute, timeout, and is owned by one ModeSwitchSenderComSpec. The static
 * dbClassLoad methods run prepared statements and build entities through the
 * PersistentEntityCache, so one id always yields one shared object. dbLoad reads the row, and
 * dbSave inserts or updates it. Setters write through at once when the entity is persistent. The
 * owner link is loaded lazily for all instances of this type at once by
 * dbLoadModeSwitchSenderComSpec. Clearing that link deletes the entity, and dbDelete in turn
 * clears the link, so the two paths call each other.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

/**
<p>
<b>Java class to handle ModeSwitchedAckRequest.</b>
</p>
*/
public class ModeSwitchedAckRequest
	extends AbstractARObject
	implements
		IPersistentEntity,
		IModeSwitchedAckRequest,
		IConstants,
		IModelElementNames
{

	/**
	 * Bit 0 records whether timeout is valid. Starting at 1 means a new entity has a valid timeout
	 * of 0 until setTimeoutInvalid clears the bit.
	 */
	private long m_validMask = 1L;

	public ModeSwitchedAckRequest()
	{
		super();
	}
	
	/**
	 * Returns the public interface type, while dbGetType below returns the implementation class.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return IModeSwitchedAckRequest.class;
	}
	
	/**
	 * dbLoadModeSwitchSenderComSpec uses this implementation class as the key for cache lookups
	 * and for the per-type loaded flag, matching the key
	 * dbClassLoadCreateClassModeSwitchedAckRequest uses when it stores entities.
	 */
	public Class<?> dbGetType()
	{
		return ModeSwitchedAckRequest.class;
	}
	
	/**
	 * Binds the entity to a database and id and then reads timeout with its own query. dbLoad
	 * throws TresosDBException if id is negative or tresosDB is null.
	 */
	@Deprecated
	public ModeSwitchedAckRequest(TresosDB tresosDB, long id )
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id ;
		dbLoad();
	}
	
	/**
	 * Reads timeout from the caller's current row of result instead of querying. attributes gives
	 * the order of the selected attribute columns that follow the ID column.
	 */
	@Deprecated
	public ModeSwitchedAckRequest( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id ;
		dbLoad( result, attributes );
	}
	
	
	/**
	 * Returning early when the database is unchanged keeps repeated calls cheap. It also lets
	 * nonRecursiveSetModeSwitchSenderComSpec pass null after dbDelete has already cleared
	 * m_tresosDB.
	 */
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		if ( m_tresosDB == tresosDB )
		{
			return;
		}
		super.dbSetTresosDB( tresosDB );
	}
	
	/**
	 * Selects every ID in the table and returns one entity per row, in query order, with
	 * duplicates collapsed by the set.
	 */
	public static LinkedHashSet<IModeSwitchedAckRequest> dbClassLoadModeSwitchedAckRequest( TresosDB tresosDB, boolean recurse )
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached in the accessor under its name, so it is built only on the first
		// call.
		PreparedStatement statement = accessor.getPreparedStatement( "ModeSwitchedAckRequest_selectIds" );
		if ( statement == null )
		{
			statement = accessor.createPreparedStatement( "ModeSwitchedAckRequest_selectIds",
							accessor.createSelectIds(
								"SWC2_ModeSwitchedAckRequest",
								"ID",
								null,
								null
							)
						);
		}
		// Passing null attributes makes each entity that is not yet cached load timeout with its
		// own dbLoad query.
		return dbClassLoadModeSwitchedAckRequest( tresosDB, statement, null, recurse );
	}
	
	public static IModeSwitchedAckRequest dbClassLoadModeSwitchedAckRequest( TresosDB tresosDB, long id, boolean recurse )
		throws TresosDBException
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Unlike the other loaders, this call builds the statement on every call instead of
			// looking it up first.
			PreparedStatement statement = accessor.createPreparedStatement( "ModeSwitchedAckRequest_selectClassById",
							accessor.createSelectRowById( 
								"SWC2_ModeSwitchedAckRequest",
								"ID",
								 null,
								 null
							)
						);
			try
			{
				statement.setLong( 1, id );
			}
			catch( SQLException e )
			{
				tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return null;
			}
			LinkedHashSet<IModeSwitchedAckRequest> loadedClasses = dbClassLoadModeSwitchedAckRequest( tresosDB, statement, null, recurse );
			// Returns the single matching entity, or null when no row has this id or the query
			// failed.
			return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
		}
	
	/**
	 * For internal usage only
	 */
	public static LinkedHashSet<IModeSwitchedAckRequest> dbClassLoadModeSwitchedAckRequest( 
					TresosDB tresosDB,
					PreparedStatement statement,
					List<String> attributes,
					boolean recurse
				)
	{
		return dbClassLoadModeSwitchedAckRequest( tresosDB, statement, attributes, recurse, null );
	}
	
	/**
	 * Runs statement and turns each row into a cached entity. When referingIds is given, each
	 * entity is paired with the id read from the last column of its row, so the statement must
	 * select the referring id last.
	 */
	public static LinkedHashSet<IModeSwitchedAckRequest> dbClassLoadModeSwitchedAckRequest( 
					TresosDB tresosDB,
					PreparedStatement statement,
					List<String> attributes,
					boolean recurse,
					List<Pair<Long,IModeSwitchedAckRequest>> referingIds// Long[refering Id, IModeSwitchedAckRequest]
				)
	{
		LinkedHashSet <IModeSwitchedAckRequest> classes = new LinkedHashSet <IModeSwitchedAckRequest>();
		try 
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query, the row loop and the close all run under the accessor's lock, so no other
			// thread shares the statement or result set meanwhile. Errors are queued, and whatever
			// was collected so far is returned.
			synchronized ( accessor )
			{
				ResultSet result = null;
				try 
				{
					result = accessor.executeQuery( statement );
				} 
				catch( TresosDBException e ) 
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				
				if ( result == null )
				{
					return classes;
				}
				// The column count is only needed to find the last column, which holds the
				// referring id. -1 marks it as unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while( result.next() )
				{
					IModeSwitchedAckRequest o = dbClassLoadCreateClassModeSwitchedAckRequest( tresosDB, result, attributes );
					// A null here means reading the id failed and the error is already queued, so
					// the row is skipped.
					if ( o == null )
					{
						continue;
					}
					classes.add( o );
					if ( referingIds != null )
					{
						referingIds.add( new Pair<Long,IModeSwitchedAckRequest>( new Long( result.getLong( columns ) ), o ) );
					}
				}
				result.close();
			}
			// Referenced links are loaded after the lock is released and the result set is closed,
			// because dbLoadReferenced issues further queries.
			if ( recurse )
			{
				for ( IModeSwitchedAckRequest o : classes )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch( SQLException e ) 
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
		return classes;
	}
	
	/**
	 * Reads the id from column 1 and returns the cached entity for it if one exists. Otherwise it
	 * builds a new entity, adds it to the cache and returns it, so later loads of the same id
	 * reuse the object.
	 */
	private static IModeSwitchedAckRequest dbClassLoadCreateClassModeSwitchedAckRequest( 
					TresosDB tresosDB, ResultSet result, List<String> attributes )
		throws TresosDBException 
		{
			try
			{
				long id = result.getLong( 1 );
				DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				IModeSwitchedAckRequest o = (IModeSwitchedAckRequest)accessor.getPersistentEntityCache().getEntity( ModeSwitchedAckRequest.class, id );
				if ( o == null )
				{
					// Without attribute names the new entity cannot read from this row, so the
					// constructor runs a separate query while the outer result set is still open.
					if ( attributes == null )
					{
						o = new ModeSwitchedAckRequest( tresosDB, id );
					}
					else
					{
						o = new ModeSwitchedAckRequest( tresosDB, id, result, attributes );
					}
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
				}
				return o;
			}
			catch( SQLException e )
			{
				tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return null;
			}
		}
	

	public boolean dbLoad()
		throws TresosDBException
	{
		return dbLoad( null, null );
	}
	
	/**
	 * Fills timeout either from a supplied row or, when result or attributes is null, from its own
	 * single-row query. It returns false when the row is missing or SQL fails; in that case the
	 * error is queued and the fields stay unchanged.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes )
		throws TresosDBException
	{
		if( m_dbId < 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		}
		if ( m_tresosDB == null )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized ( accessor )
		{
			boolean ownQuery = false;
			// Both arguments are needed to read a caller's row. If either is missing, the method
			// queries by m_dbId and closes the result itself.
			if ( result == null ||  attributes == null )	
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "ModeSwitchedAckRequest_selectClassSingleAttributes" );
				String[] attrs = { "timeout" };
				try
				{
					if ( stmnt == null )
					{
						stmnt =	accessor.createPreparedStatement( "ModeSwitchedAckRequest_selectClassSingleAttributes",
								accessor.createSelectRowById( 
										"SWC2_ModeSwitchedAckRequest", 
										"ID",
										null,
										attrs
									)
								);
					}
					// Replacing attributes with the own query's column list keeps the index lookup
					// below valid for either source.
					attributes = Arrays.asList( attrs );
					stmnt.setLong( 1, m_dbId );
			
					result = accessor.executeQuery( stmnt );
					// A missing row means the id no longer exists, so false is returned without
					// touching timeout.
					if ( result == null || !result.next() )
					{
						return false;
					}
				}
				catch( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}
			
			try 
			{
				// While m_dbLoop is set, the setters below reach dbSave, which returns at once, so
				// loading never writes the loaded value back.
				m_dbLoop = true;
				// ATTRIBUTE SQL type: Double / Imported SQL Type: 8
				int idx;
				idx = attributes.indexOf( "timeout" );
				// Column 1 is ID, and attribute i sits at column i + 2. For example, attributes
				// ["timeout"] gives indexOf 0, so column 2.
				idx += 2;
				// The check uses the column's metadata type. When that is java.sql.Types.NULL,
				// timeout is marked invalid instead of read.
				if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
				{
					setTimeout( result.getDouble( idx ) );
				}
				else
				{
					setTimeoutInvalid();
				}
				// A caller-supplied result set belongs to the caller's row loop, so only a result
				// set opened here is closed.
				if ( ownQuery )
				{
					result.close();
				}
			}
			catch( SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			
			// Clears m_customAttributes after every successful load.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * Loads only the owner link, non-recursively.
	 */
	public void dbLoadReferenced()
			throws TresosDBException
	{
		dbLoadModeSwitchSenderComSpec( false );
	}

	/**
	 * Does nothing for an entity without a database or id, so setters on unsaved entities only
	 * change memory.
	 */
	public void dbSave()
		throws TresosDBException
	{
		if ( m_tresosDB != null && m_dbId >= 0 )
		{
			dbSave( null, DB_SAVE_BOTH );
		}
	}
	
	public void dbSave( TresosDB tresosDB )
		throws TresosDBException
	{
		dbSave( tresosDB, DB_SAVE_BOTH );
	}
	
	/**
	 * Inserts the row when m_dbId is negative and updates it otherwise. refs ==
	 * DB_SAVE_ASSOCIATIONS only saves the owner link. Errors during SQL work are queued rather
	 * than thrown; argument and state problems throw TresosDBException.
	 */
	public void dbSave( TresosDB tresosDB, int refs )
		throws TresosDBException
	{
		// Set by dbLoad, so setter calls made while loading stop here.
		if ( m_dbLoop )
		{
			return;
		}
		// An entity already persisted in one database cannot be saved into another.
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}
		
		if ( ( refs & DB_SAVE_BOTH ) == 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}
		
		// Saving an already persistent object into a given TresosDB is a no-op unless only the
		// link is requested (refs == DB_SAVE_ASSOCIATIONS).
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
		{
			return;
		}
		
		// A null argument means the entity's own database; a non-null one binds the entity to it.
		if ( tresosDB == null )
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		
		{
			// modelGetParent loads the owner link, so the owner must already live in the same
			// database before the child can be saved.
			IEntity parentEntity = (IEntity) modelGetParent();
			if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
			{
				throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
			}
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when the caller has none. It is then committed below, or
		// rolled back in finally, while an outer transaction is left to its owner.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction )
			{
				accessor.beginTransaction();
			}
			if ( refs == DB_SAVE_ASSOCIATIONS )
			{
				if ( m_dbId < 0 )
				{
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				}
				dbSaveModeSwitchSenderComSpec( DB_SAVE_ASSOCIATIONS );
			}
			else if ( m_dbId < 0 )
			{
			// Inserts the timeout column only. The database assigns the ID, which queryId reads
			// back below.
			PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "ModeSwitchedAckRequest_insertSingleAttributes" );
			try				
				{
					if ( insertSingleAttributes == null )
					{
						insertSingleAttributes = accessor.createPreparedStatement( "ModeSwitchedAckRequest_insertSingleAttributes",
										accessor.createInsertRow( 
											"SWC2_ModeSwitchedAckRequest",
											null, 
											new String[] { "timeout" } 
										)
									);
					}
					// An invalid timeout is stored as SQL NULL with type 8, java.sql.Types.DOUBLE.
					// dbLoad turns a NULL column type back into an invalid timeout.
					int idx = 1;
					if ( isTimeoutValid() )
					{
						insertSingleAttributes.setDouble( idx++, getTimeout() );
					}
					else
					{
						insertSingleAttributes.setNull( idx++, 8 );
					}
					// Returning here skips the commit, so finally sees the transaction still open
					// and rolls back the insert when this method opened it.
					if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
						return;
					}
					m_dbId = accessor.queryId();
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}
				
				// Custom attributes, the cache entry and the link are handled only after m_dbId
				// holds the new id, because each of them is keyed by it.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity( this );
				if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
				{
					dbSaveModeSwitchSenderComSpec( DB_SAVE_ASSOCIATIONS );
				}
			}
			else
			{
				// Rewrites timeout in the existing row that m_dbId identifies.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "ModeSwitchedAckRequest_updateSingleAttributes" );
				try
				{
					if ( updateSingleAttributes == null )
					{
						updateSingleAttributes = accessor.createPreparedStatement( "ModeSwitchedAckRequest_updateSingleAttributes",
										accessor.createUpdateRow(
											"SWC2_ModeSwitchedAckRequest",
											"ID",
											null,
											new String[] { "timeout" }
										)
									);
					}
					int idx = 1;
					{ // ATTRIBUTE SQL Type: Double / Imported SQL Type: 8
						if ( isTimeoutValid() )
						{
							updateSingleAttributes.setDouble( idx++, getTimeout() );
						}
						else
						{
							updateSingleAttributes.setNull( idx++, 8 );
						}
					}
					// The ID binds after all attribute columns, as the WHERE parameter of the
					// update statement.
					updateSingleAttributes.setLong( idx++, m_dbId );
					if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SWC2_ModeSwitchedAckRequest" ) );
						return;
					}
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}
			}
			if ( !hasTransaction )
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
			// Reached with a transaction still open only after an early return or an exception. In
			// either case the work is undone, but only when this call began the transaction.
			if ( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Deletes the entity's row and custom attributes, then detaches the entity from the cache and
	 * the database. A non-persistent entity is left as it is.
	 */
	public void dbDelete()
		throws TresosDBException
	{
		if ( !dbIsPersistent() )
		{
			return;
		}
		
		// With an owner set, this clears the link, which calls dbDelete again through
		// dbUnsetModeSwitchSenderComSpec. That inner call finds no link left, deletes the row and
		// resets m_dbId, so the check below returns. Without an owner, the link is already null,
		// nothing happens, and deletion continues here.
		unsetAllModeSwitchSenderComSpec();
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() )
		{
			return;
		}
		// Custom attributes are removed while m_dbId still holds the id they are keyed by.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction )
			{
				accessor.beginTransaction();
			}
						try
				{
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "ModeSwitchedAckRequest_removeSingleAttributes" );
					if ( removeSingleAttributes == null )
					{
						removeSingleAttributes = accessor.createPreparedStatement( "ModeSwitchedAckRequest_removeSingleAttributes",
										accessor.deleteRowById(
											"SWC2_ModeSwitchedAckRequest",
											"ID"
										)
									);
					}
					// The number of deleted rows is not checked.
					removeSingleAttributes.setLong( 1, m_dbId );
					accessor.executeUpdate( removeSingleAttributes );
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
						if ( !hasTransaction )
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
			if ( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}
		// Resetting m_tresosDB and m_dbId puts the entity in the state that dbSave and the
		// persistence checks treat as not saved.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Meaningful only while bit 0 of m_validMask is set.
	 */
	protected double m_timeout = 0;
	
	/**
	 * Marks timeout valid and writes it through to the row at once if the entity is persistent.
	 * During dbLoad, m_dbLoop suppresses that write.
	 */
	public synchronized void setTimeout( double timeout )
		throws TresosDBException
	{
		m_timeout = timeout;
		m_validMask |= 1l;
		dbSave();
	}
	
	public synchronized double getTimeout()
	{
		return m_timeout;
	}
	
	/**
	 * Same as getTimeout but throws when timeout has been marked invalid, instead of returning the
	 * stale value.
	 */
	public synchronized double getValidTimeout()
		throws TresosDBException
	{
		if ( !isTimeoutValid() )
		{
			throw newInvalidQueryException( "Timeout" );
		}
		return getTimeout(); 
	}
	
	public synchronized boolean isTimeoutValid()
	{
		return ( m_validMask & 1 ) == 1;
	}
	
	public synchronized boolean isTimeoutOptional()
	{
		return false;
	}
	
	/**
	 * Clears bit 0 and persists at once, so the column is written as NULL.
	 */
	public synchronized void setTimeoutInvalid()
		throws TresosDBException
	{
		m_validMask &= ~(1l);
		dbSave();
	}

	/*
	Setter/Getter for modeSwitchSenderComSpec
	*/
	private IModeSwitchSenderComSpec m_modeSwitchSenderComSpec = null;
	
	protected void setModeSwitchSenderComSpec_( IModeSwitchSenderComSpec modeSwitchSenderComSpec )
	{
		setModeSwitchSenderComSpec( modeSwitchSenderComSpec );
	}
	
	/**
	 * Loads the link first, then casts it to the implementation class.
	 */
	protected ModeSwitchSenderComSpec getModeSwitchSenderComSpec_()
	{
		dbLoadModeSwitchSenderComSpec( false );
		return ( ModeSwitchSenderComSpec )m_modeSwitchSenderComSpec;
	}
	
	/**
	 * Loads the current link, does nothing if it is unchanged, validates the new value, then
	 * updates both sides of the link. Passing null deletes this entity from its database.
	 */
	public void setModeSwitchSenderComSpec( IModeSwitchSenderComSpec modeSwitchSenderComSpec )
		throws TresosDBException
	{
		dbLoadModeSwitchSenderComSpec( false );
		if ( m_modeSwitchSenderComSpec == modeSwitchSenderComSpec )
		{
			return;
		}
		checkSetModeSwitchSenderComSpec( modeSwitchSenderComSpec );
		nonRecursiveSetModeSwitchSenderComSpec( modeSwitchSenderComSpec );
	}
	
	/**
	 * Changes the link on both sides without re-validating. Because it calls only the
	 * non-recursive setters on the other side, the two classes do not call back into each other.
	 */
	public void nonRecursiveSetModeSwitchSenderComSpec( IModeSwitchSenderComSpec modeSwitchSenderComSpec )
		throws TresosDBException
	{
		dbLoadModeSwitchSenderComSpec( false );
		if ( m_modeSwitchSenderComSpec == modeSwitchSenderComSpec )
		{
			return;
		}
		
		IModeSwitchSenderComSpec old = m_modeSwitchSenderComSpec;
		
		// The old owner's back-reference to this entity is cleared first.
		if ( old instanceof ModeSwitchSenderComSpec )
		{
			(( ModeSwitchSenderComSpec )old ).nonRecursiveSetModeSwitchedAck( null );
		}
		
		
		if ( modeSwitchSenderComSpec == null )
		{
			// The field is cleared before dbUnsetModeSwitchSenderComSpec runs dbDelete. That inner
			// dbDelete then finds nothing to unset and returns, so the two methods do not recurse
			// further.
			m_modeSwitchSenderComSpec = null;
			dbUnsetModeSwitchSenderComSpec( old );
			// dbDelete has normally cleared m_tresosDB already, in which case this returns at
			// once.
			dbSetTresosDB( null );
		}
		
		m_modeSwitchSenderComSpec = modeSwitchSenderComSpec;
		
		if ( m_modeSwitchSenderComSpec != null )
		{
			
			// An owner holds one acknowledgement request, so any request it held before is
			// detached first. Detaching it with null also deletes that request from its database.
			if ( m_modeSwitchSenderComSpec.getModeSwitchedAck() instanceof ModeSwitchedAckRequest )
			{
				( ( ModeSwitchedAckRequest )m_modeSwitchSenderComSpec.getModeSwitchedAck() ).nonRecursiveSetModeSwitchSenderComSpec( null );
			}
			
			if ( m_modeSwitchSenderComSpec instanceof ModeSwitchSenderComSpec )
			{
				(( ModeSwitchSenderComSpec )m_modeSwitchSenderComSpec ).nonRecursiveSetModeSwitchedAck( this );
			}
			// The entity takes the owner's database, so a child attached to a persisted owner
			// joins that database.
			dbSetTresosDB( m_modeSwitchSenderComSpec.dbGetTresosDB() );
			dbSetModeSwitchSenderComSpec( m_modeSwitchSenderComSpec );
		}
	}
	
	/**
	 * A null owner is always accepted. Otherwise the owner must share this entity's database
	 * whenever both have one.
	 */
	private void checkSetModeSwitchSenderComSpec( IModeSwitchSenderComSpec modeSwitchSenderComSpec )
		throws TresosDBException
	{
		if ( modeSwitchSenderComSpec == null )
		{
			return;
		}
		// An entity that is in a database but has no owner is treated as a root and cannot be
		// given one.
		if ( dbGetTresosDB() != null && !modelHasParent() )
		{
			 throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );

		}
		if ( dbGetTresosDB() != null && modeSwitchSenderComSpec.dbGetTresosDB() != null && dbGetTresosDB() != modeSwitchSenderComSpec.dbGetTresosDB() )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
	}
	
	/**
	 * Used by dbDelete. With the single-valued link, unsetting it is a set to null.
	 */
	protected void unsetAllModeSwitchSenderComSpec()
		throws TresosDBException
	{
		setModeSwitchSenderComSpec( null );
	}
	
	/**
	 * Loads the link on first use for every entity of this type, then returns the field.
	 */
	public IModeSwitchSenderComSpec getModeSwitchSenderComSpec()
		throws TresosDBException
	{
		dbLoadModeSwitchSenderComSpec( false );
		return m_modeSwitchSenderComSpec;
	}
	
	public IModeSwitchSenderComSpec getValidModeSwitchSenderComSpec()
		throws TresosDBException
	{
		if ( !isModeSwitchSenderComSpecValid() )
		{
			throw newInvalidQueryException( "ModeSwitchSenderComSpec" );
		}
		return getModeSwitchSenderComSpec();
	}
	
	public boolean isModeSwitchSenderComSpecValid()
		throws TresosDBException
	{
		dbLoadModeSwitchSenderComSpec( false );
		return m_modeSwitchSenderComSpec != null;
	}
	
	public boolean isModeSwitchSenderComSpecOptional()
	{
		return true;
	}
	
	
	/**
	 * For internal usage only
	 */
	private void dbSetModeSwitchSenderComSpec( IModeSwitchSenderComSpec modeSwitchSenderComSpec )
		throws TresosDBException
	{
		// Forwards with DB_SAVE_BOTH.
		dbSetModeSwitchSenderComSpec( modeSwitchSenderComSpec, DB_SAVE_BOTH );
	}
	
	/**
	 * For internal usage only
	 */
	private void dbSetModeSwitchSenderComSpec( IModeSwitchSenderComSpec modeSwitchSenderComSpec, int ref )
		throws TresosDBException
	{
	}
	
	// removing the parent link deletes this entity
	private void dbUnsetModeSwitchSenderComSpec( IModeSwitchSenderComSpec modeSwitchSenderComSpec )
	{
		dbDelete();
	}
	
	/**
	 * The owner link has no column of its own here. It is found by joining SWC2_PPortComSpec rows
	 * to this table through ModeSwitchedAckRequest_ModeSwitchSenderComSpec_ID, and one query fills
	 * the field of every cached entity of this type.
	 */
	protected void dbLoadModeSwitchSenderComSpec( boolean recurse )
		throws TresosDBException
	{
		if ( !dbIsPersistent() )
		{
			return;
		}
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized ( accessor )
		{
			// The per-type flag, slot 0, makes the join run once per cache unless recurse forces a
			// reload.
			if ( recurse || !cache.isLoaded( dbGetType(), 0 ) )
			{
				// These owner attributes are selected together with the join, so owner entities
				// can be built from the same rows.
				List<String> dbLoadAttributesModeSwitchSenderComSpec = Arrays.asList( new String[] { "queueLength", "enhancedModeApi" } );
				PreparedStatement query = accessor.getPreparedStatement( "ModeSwitchedAckRequest_dbLoadModeSwitchSenderComSpec" );
				try
				{
					if( query == null )
					{
											query = accessor.createPreparedStatement( "ModeSwitchedAckRequest_dbLoadModeSwitchSenderComSpec",
											accessor.createSelectIdsFromJoin( 
												"SWC2_PPortComSpec",
												"ID",
												"PPortComSpec_Type",
												"SWC2_ModeSwitchedAckRequest",
												"ID",
												"ModeSwitchedAckRequest_ModeSwitchSenderComSpec_ID",
												dbLoadAttributesModeSwitchSenderComSpec.toArray( new String[ dbLoadAttributesModeSwitchSenderComSpec.size() ] )
											)
									);
					}
					List<Pair<Long,IModeSwitchSenderComSpec>> referencedIds = new ArrayList<Pair<Long,IModeSwitchSenderComSpec>>();
					ModeSwitchSenderComSpec.dbClassLoadModeSwitchSenderComSpec( m_tresosDB, query, dbLoadAttributesModeSwitchSenderComSpec, recurse, referencedIds );
					// Cleared first, so an entity no row refers to ends up with a null owner.
					m_modeSwitchSenderComSpec = null;
					// Ensures the fallback load of all IDs below runs at most once, however many
					// referring ids miss the cache.
					boolean isDbClassLoadModeSwitchedAckRequest = false;
					for ( Pair<Long,IModeSwitchSenderComSpec> referencedId : referencedIds )
					{
						long id = referencedId.getFirst().longValue();
						IModeSwitchedAckRequest other = ( IModeSwitchedAckRequest )cache.getEntity( dbGetType(), id );
						if ( other == null && !isDbClassLoadModeSwitchedAckRequest )
						{
							// Loads every ID of this table into the cache, then retries the
							// lookup.
							dbClassLoadModeSwitchedAckRequest( m_tresosDB, false );
							isDbClassLoadModeSwitchedAckRequest = true;
							other = ( IModeSwitchedAckRequest )cache.getEntity( dbGetType(), id );
						}
						// Assigning the field directly, without the setters, avoids write-back and
						// link checks while loading.
						if ( other instanceof ModeSwitchedAckRequest )
						{
							( ( ModeSwitchedAckRequest )other ).m_modeSwitchSenderComSpec = referencedId.getLast();
						}
					}
					// Marked as loaded only after all pairs are applied. A TresosDBException skips
					// this line, so the next access tries again.
					cache.setLoaded( dbGetType(), 0 );
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}
	
	/**
	 * Does nothing until the entity is persisted and has an owner.
	 */
	protected void dbSaveModeSwitchSenderComSpec( int ref )
		throws TresosDBException
	{
		// saves only the m_modeSwitchSenderComSpec -> no delete statements necessary
		if ( dbIsPersistent() && m_modeSwitchSenderComSpec != null )
		{
			dbSetModeSwitchSenderComSpec( m_modeSwitchSenderComSpec, ref );
		}
	}
	
	/**
	 * Lists five entity types that may act as parents.
	 */
	public static java.util.List<java.lang.Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList( 
			IARPackage.class,
			IAUTOSAR.class,
			IAbstractProvidedPortPrototype.class,
			IModeSwitchSenderComSpec.class,
			ISwComponentType.class
		);
	}
	
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	public IClassEntity newInstance()
	{
		return new ModeSwitchedAckRequest();
	}
	
	/**
	 * Calling the getter loads the link, so the parent is known even on a fresh entity from the
	 * database.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity )getModeSwitchSenderComSpec();
		if ( parent != null )
		{
			return parent;
		}
		return null;
	}
	
	/**
	 * Entities of this type have no name.
	 */
	public String modelGetName( IClassEntity entity )
	{
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		return false;
	}
	
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<IClassEntity>();
	}
	
	public List<IClassEntity> modelGetChilds( String name )
	{
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Nothing is accepted as a child, so every name throws. TresosDBException is thrown without a
	 * throws clause, so it is unchecked.
	 */
	public void modelAddChild( String name, IClassEntity child )
	{
		switch ( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	public void modelRemoveChild( String name, IClassEntity child )
	{
		switch ( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );

		}
	}
	
	public boolean modelIsSingleValueChild( String name )
	{
		switch ( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );

		}
	}
	
	public boolean modelIsChildAtpSplitable( String name )
	{
		switch ( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );

		}
	}
	
	public boolean modelIsChildOrdered( String name )
	{
		switch ( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );

		}
	}
	
	public java.lang.Class<?> modelGetChildType( String name )
	{
		switch ( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );

		}
	}
	
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Throws for every name, since the type has no association references.
	 */
	public List<IClassEntity> modelGetReferences( String name )
	{
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
	}
	
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		switch ( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );

		}
	}
	
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch ( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );

		}
	}
	
	public boolean modelIsReferenceOrdered( String name )
	{
		switch ( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );

		}
	}
	
	public void modelAddReference( String name, IClassEntity ref )
	{
		switch ( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );

		}
	}
	
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		switch ( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );

		}
	}
	
	public boolean modelIsSingleValueReference( String name )
	{
		switch ( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );

		}
	}
	
	public java.lang.Class<?> modelGetReferenceType( String name )
	{
		switch ( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );

		}
	}
	
	
	
	/**
	 * Built on first call and shared by all instances afterwards. The list cannot be modified.
	 */
	private static List<String> s_modelAttributeNames = null;
	public List<String> modelGetAttributeNames()
	{
		if ( s_modelAttributeNames == null )
		{
			List<String> modelAttributeNames = Arrays.asList( new String[] { "timeout" } );
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list when timeout is invalid and one boxed Double when it is valid, and
	 * throws for any other name.
	 */
	@SuppressWarnings("incomplete-switch")
	public List<Object> modelGetAttribute( String name )
	{
		List<Object> results = new LinkedList<Object>();
		switch ( name )
		{
			case "timeout":
				if ( isTimeoutValid() ) { results.add( getTimeout() ); }
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		return results;
	}
	
	/**
	 * For internal usage only
	 */
	public List<Object> modelGetAttributes()
	{
		// Holds the same values as modelGetAttribute("timeout").
		List<Object> results = new LinkedList<Object>();
		if ( isTimeoutValid() ) { results.add( getTimeout() ); }
		return results;
	}
	
	/**
	 * value must be a Double: any other type fails the cast, and null fails the unboxing. The
	 * value is stored through setTimeout, so it persists at once.
	 */
	public void modelAddAttribute( String name, Object value )
	{
		switch ( name )
		{
			case "timeout":
				setTimeout( ( ( Double )value ).doubleValue() ); 
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	/**
	 * Ignores value and marks timeout invalid, which writes NULL to the row.
	 */
	public void modelRemoveAttribute( String name, Object value )
	{
		switch ( name )
		{
			case "timeout":
				setTimeoutInvalid();
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	public boolean modelIsSingleValueAttribute( String name )
	{
		switch ( name )
		{
			case "timeout":
				return true;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	/**
	 * Reports primitive double, while modelGetAttribute returns boxed Double values.
	 */
	public java.lang.Class<?> modelGetAttributeType( String name )
	{
		switch ( name )
		{
			case "timeout":
				return double.class;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	/**
	 * Dispatches to the entity's check in AbstractVerifier. A null or other verifier type only
	 * adds a status entry, and only when status is non-null.
	 */
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		if ( verifier instanceof AbstractVerifier )
		{
			( ( AbstractVerifier )verifier ).verifyModeSwitchedAckRequest( this, status );
		}
		else if ( verifier == null )
		{
			if ( status != null )
			{
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ModeSwitchedAckRequest" ) );
			}
		}
		else if ( status != null )
		{
			status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ModeSwitchedAckRequest" ) );
		}
	}
	
	/**
	 * Definitions are looked up by the factory's model type and this entity's name, so they are
	 * shared across instances.
	 */
	public java.util.Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "ModeSwitchedAckRequest" );
	}
	
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "ModeSwitchedAckRequest", attributeName );
	}

}
