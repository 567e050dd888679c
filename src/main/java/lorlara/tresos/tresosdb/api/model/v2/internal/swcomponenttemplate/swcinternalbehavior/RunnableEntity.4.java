package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.VariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames
{
	/**
	 * Null until the first dbLoad call. Keyed by short name, and keeps insertion order.
	 */
	private LinkedHashMap<String, IVariableAccess> m_dataSendPoints = null;
	private LinkedHashMap<String, IWaitPoint> m_waitPoints = null;
	private LinkedHashMap<String, IServerCallPoint> m_serverCallPoints = null;

	// --- Implementation for interface IPersistentEntity
	private HashSet<IVariableAccess> m_dbIsSetDataSendPoints = new HashSet<>(4);

	/**
	 * Loads the data send points of every RunnableEntity of this type in one query, then hands
	 * each row to its owner by the owner id. The cache flag (slot 1) is kept per type, not per
	 * instance, so one call fills all loaded RunnableEntity objects. When this returns,
	 * m_dataSendPoints is never null.
	 */
	protected void dbLoadDataSendPoint( boolean recurse )
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized ( accessor )
			{
				// When another instance has already run the type-wide load, this instance's
				// entries are already filled in, or it has none, so an empty map is correct.
				if ( cache.isLoaded( dbGetType(), 1 ) )
				{
					if ( !recurse )
					{
						if ( m_dataSendPoints == null )
						{
							m_dataSendPoints = new LinkedHashMap<>();
						}
						return;
					}
					// With recurse set, the map is dropped so it is rebuilt from the database rows
					// instead of merged into stale entries.
					m_dataSendPoints = null;
				}
				List<String> dbLoadAttributesDataSendPoint = Arrays.asList( new String[] { "returnValueProvision", "category", "uuid", "shortName", "scope" } );
				PreparedStatement query = accessor.getPreparedStatement( "RunnableEntity_dbLoadDataSendPoint" ); //$NON-NLS-1$
				try
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement( "RunnableEntity_dbLoadDataSendPoint", //$NON-NLS-1$
								accessor.createSelectRow( "SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", "RunnableEntity_DataSendPoint_ID", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
										dbLoadAttributesDataSendPoint.toArray( new String[dbLoadAttributesDataSendPoint.size()] ) ) );
					}
					List<Pair<Long, IVariableAccess>> referencedIds = new ArrayList<>();
					VariableAccess.dbClassLoadIdentifiableVariableAccess( m_tresosDB, query, dbLoadAttributesDataSendPoint, recurse, referencedIds );
					boolean isDbClassLoadRunnableEntity = false;
					for ( Pair<Long, IVariableAccess> entry : referencedIds )
					{
						long id = entry.getFirst().longValue();
						if ( id == m_dbId )
						{
							if ( m_dataSendPoints == null )
							{
								m_dataSendPoints = new LinkedHashMap<>();
							}
							m_dataSendPoints.put( entry.getLast().getShortName(), entry.getLast() );
							m_dbIsSetDataSendPoints.add( entry.getLast() );
						}
						else
						{
							// A row can belong to a RunnableEntity that is not yet in the cache.
							// All RunnableEntity objects are class-loaded at most once per call,
							// and the lookup is retried. If the owner is still missing, the row is
							// dropped.
							IRunnableEntity other = (IRunnableEntity)cache.getEntity( dbGetType(), id );
							if ( ( other == null ) && !isDbClassLoadRunnableEntity )
							{
								dbClassLoadRunnableEntity( m_tresosDB, false );
								isDbClassLoadRunnableEntity = true;
								other = (IRunnableEntity)cache.getEntity( dbGetType(), id );
							}
							if ( other instanceof RunnableEntity )
							{
								if ( ((RunnableEntity)other).m_dataSendPoints == null )
								{
									((RunnableEntity)other).m_dataSendPoints = new LinkedHashMap<>();
								}
								((RunnableEntity)other).m_dataSendPoints.put( entry.getLast().getShortName(), entry.getLast() );
								((RunnableEntity)other).m_dbIsSetDataSendPoints.add( entry.getLast() );
							}
						}
					}
					// The flag is set only after every row was distributed. On a TresosDBException
					// the error is queued, not thrown, and the flag stays unset, so the next call
					// retries the load.
					cache.setLoaded( dbGetType(), 1 );
					clearShortNameCache();
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		// Also runs when the entity is not persistent or the load failed, so callers can use the
		// map without a null check.
		synchronized ( this )
		{
			if ( m_dataSendPoints == null )
			{
				m_dataSendPoints = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Writes the owner link for each data send point. A null map means nothing was loaded or
	 * added, so it is replaced by an empty one.
	 */
	protected void dbSaveDataSendPoint( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			if ( m_dataSendPoints != null )
			{
				for ( IVariableAccess o : m_dataSendPoints.values() )
				{
					dbSetDataSendPoint( o, ref );
				}
			}
			else
			{
				m_dataSendPoints = new LinkedHashMap<>();
			}
		}
	}

	// --- Implementation for interface IRunnableEntity

	protected void setWaitPoints_( Map<String, IWaitPoint> waitPoints )
	{
		// All current wait points are removed before the new ones are added, so a name present in
		// both maps ends up bound to the new instance.
		Map<String, ? extends IWaitPoint> entities = getWaitPoints();
		if ( entities != null )
		{
			for ( IWaitPoint entity : entities.values() )
			{
				removeWaitPoint( entity );
			}
		}
		if ( waitPoints != null )
		{
			for ( IWaitPoint entity : waitPoints.values() )
			{
				addWaitPoint( entity );
			}
		}
	}

	/**
	 * Returns the live backing map, not a copy. Writes through it bypass the database link
	 * handling. The cast assumes every entry is a WaitPoint.
	 */
	protected LinkedHashMap<String, WaitPoint> getWaitPoints_()
	{
		dbLoadWaitPoint( false );
		@SuppressWarnings( { "unchecked", "rawtypes" } )
		Object result = m_waitPoints;
		return (LinkedHashMap)result;
	}

	/**
	 * Adds a child Element {@link IWaitPoint} to the RunnableEntity.
	 * 
	 * @param waitPoint
	 *            the WaitPoint instance
	 */
	@Override
	public void addWaitPoint( IWaitPoint waitPoint ) throws TresosDBException
	{
		// The same instance already registered under its name makes this a no-op. A different
		// instance with that name fails with code 1.
		Assert.assertNotNull( "waitPoint", waitPoint ); //$NON-NLS-1$
		Assert.assertNotEmpty( "waitPoint.getShortName()", waitPoint.getShortName() ); //$NON-NLS-1$
		dbLoadWaitPoint( false );
		if ( m_waitPoints.containsKey( waitPoint.getShortName() ) )
		{
			if ( m_waitPoints.get( waitPoint.getShortName() ) == waitPoint )
			{
				return;
			}
			String message = "A child with the short name " + waitPoint.getShortName() + " already exists in " + ((IIdentifiableClassEntity)m_waitPoints.get( waitPoint.getShortName() )).modelGetAsPath(); //$NON-NLS-1$ //$NON-NLS-2$
			throw new TresosDBException( 1, message );
		}
		// This method does not insert into m_waitPoints itself. After the checks it passes the
		// link to the child's setter. The cast fails for IWaitPoint implementations other than
		// WaitPoint.
		checkAddWaitPoint( waitPoint );
		((WaitPoint)waitPoint).nonRecursiveSetRunnableEntity( this );
	}

	/**
	 * Adds a child Element {@link IWaitPoint} to the RunnableEntity
	 * without setting the bidirectional relation.
	 * 
	 * @param waitPoint
	 *            the WaitPoint instance
	 * @throws TresosDBException
	 */
	public void nonRecursiveAddWaitPoint( IWaitPoint waitPoint ) throws TresosDBException
	{
		dbLoadWaitPoint( false );
		m_waitPoints.put( waitPoint.getShortName(), waitPoint );
		dbSetWaitPoint( waitPoint );
		clearShortNameCache();
	}

	private void checkAddWaitPoint( IWaitPoint entity ) throws TresosDBException
	{
		if ( entity == null )
		{
			return;
		}
		// A child that belongs to a TresosDB but has no parent counts as a root and is rejected.
		// Children with no TresosDB pass the first two checks.
		IClassEntity parent = ((IClassEntity)entity).modelGetParent();
		if ( ( entity.dbGetTresosDB() != null ) && ( parent == null ) )
		{
			throw new TresosDBException( 3, "Cannot add root entity as child" ); //$NON-NLS-1$
		}
		if ( ( dbGetTresosDB() != null ) && ( entity.dbGetTresosDB() != null ) && ( dbGetTresosDB() != entity.dbGetTresosDB() ) )
		{
			throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" ); //$NON-NLS-1$
		}
		if ( entity instanceof IIdentifiableClassEntity )
		{
			checkAddNewShortNameChild( (IIdentifiableClassEntity)entity );
		}
	}

	/**
	 * Removes a child Element {@link IWaitPoint} from the RunnableEntity.
	 * 
	 * @param waitPoint
	 *            the WaitPoint instance
	 */
	@Override
	public void removeWaitPoint( IWaitPoint waitPoint ) throws TresosDBException
	{
		Assert.assertNotNull( "waitPoint", waitPoint ); //$NON-NLS-1$
		Assert.assertNotEmpty( "waitPoint.getShortName()", waitPoint.getShortName() ); //$NON-NLS-1$
		dbLoadWaitPoint( false );
		// Removal is keyed by short name only. An unknown name does nothing.
		if ( m_waitPoints.containsKey( waitPoint.getShortName() ) )
		{
			m_waitPoints.remove( waitPoint.getShortName() );
			waitPoint.setRunnableEntity( null );
			dbUnsetWaitPoint( waitPoint );
			clearShortNameCache();
		}
	}

	/**
	 * Removes a child Element {@link IWaitPoint} from the RunnableEntity
	 * without setting the bidirectional relation.
	 * 
	 * @param waitPoint
	 *            the waitPoint
	 * @throws TresosDBException
	 */
	public void nonRecursiveRemoveWaitPoint( IWaitPoint waitPoint ) throws TresosDBException
	{
		Assert.assertNotNull( "waitPoint", waitPoint ); //$NON-NLS-1$
		Assert.assertNotEmpty( "waitPoint.getShortName()", waitPoint.getShortName() ); //$NON-NLS-1$
		dbLoadWaitPoint( false );
		if ( m_waitPoints.containsKey( waitPoint.getShortName() ) )
		{
			m_waitPoints.remove( waitPoint.getShortName() );
			dbUnsetWaitPoint( waitPoint );
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameWaitPoint( IWaitPoint waitPoint, String newShortName ) throws TresosDBException
	{
		Assert.assertNotNull( "waitPoint", waitPoint ); //$NON-NLS-1$
		Assert.assertNotEmpty( "newShortName", newShortName ); //$NON-NLS-1$
		dbLoadWaitPoint( false );
		// Only the exact instance registered under its current short name can be renamed (code 7).
		// Renaming to the current name also fails with code 1, because that key exists.
		if ( m_waitPoints.get( waitPoint.getShortName() ) != waitPoint )
		{
			throw new TresosDBException( 7, "unknown child" ); //$NON-NLS-1$
		}
		if ( m_waitPoints.containsKey( newShortName ) )
		{
			throw new TresosDBException( 1, "A child with this short name already exists" ); //$NON-NLS-1$
		}
		// LinkedHashMap cannot change a key in place, so the map is rebuilt to keep the order. For
		// example, keys a, b, c with b renamed to x become a, x, c. Only the map key changes here,
		// not the child's own short name or any row.
		LinkedHashMap<String, IWaitPoint> newWaitPoints = new LinkedHashMap<>( m_waitPoints.size() );
		for ( IWaitPoint child : m_waitPoints.values() )
		{
			String shortname = ( child == waitPoint ) ? newShortName : child.getShortName();
			newWaitPoints.put( shortname, child );
		}
		m_waitPoints = newWaitPoints;
		clearShortNameCache();
	}

	protected void unsetAllWaitPoint() throws TresosDBException
	{
		dbLoadWaitPoint( false );
		if ( m_waitPoints == null )
		{
			return;
		}
		// Iterates over a snapshot, so changes to m_waitPoints made during the loop do not affect
		// it.
		for ( IWaitPoint waitPoint : new ArrayList<>( m_waitPoints.values() ) )
		{
			waitPoint.setRunnableEntity( null );
			dbUnsetWaitPoint( waitPoint );
		}
		m_waitPoints.clear();
		clearShortNameCache();
	}

	/**
	 * A read-only view that still reflects later adds and removes. It never returns null.
	 */
	@Override
	public Map<String, ? extends IWaitPoint> getWaitPoints() throws TresosDBException
	{
		dbLoadWaitPoint( false );
		return Collections.unmodifiableMap( m_waitPoints );
	}

	@Override
	public boolean isWaitPointOptional()
	{
		return true;
	}

	/**
	 * Ordinary add path, which uses ref 3. Only a ref of 2 forces a re-save of an already
	 * persistent child.
	 */
	private void dbSetWaitPoint( IWaitPoint waitPoint ) throws TresosDBException
	{
		dbSetWaitPoint( waitPoint, 3 );
	}

	// --- Implementation for interface IPersistentEntity
	private HashSet<IWaitPoint> m_dbIsSetWaitPoints = new HashSet<>( 4 );

	/**
	 * A child that is not yet persistent is saved first so that dbGetId() has a row to point at. A
	 * ref of 2 saves the child again even when it is already persistent.
	 */
	private void dbSetWaitPoint( IWaitPoint waitPoint, int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor )
			{
				if ( !waitPoint.dbIsPersistent() )
				{
					( (IPersistentEntity)waitPoint ).dbSave( m_tresosDB, ref );
				}
				else if ( ref == 2 )
				{
					( (IPersistentEntity)waitPoint ).dbSave( m_tresosDB, ref );
				}
				// The owner link is written once per child. A child is added to the set only after
				// the update succeeded, so a failed update is retried on the next call.
				if ( !m_dbIsSetWaitPoints.contains( waitPoint ) )
				{
					long otherId = waitPoint.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement( "RunnableEntity_dbSetWaitPoint" ); //$NON-NLS-1$
					try
					{
						if ( query == null )
						{
							query = accessor.createPreparedStatement( "RunnableEntity_dbSetWaitPoint", accessor.createUpdateRow( //$NON-NLS-1$
									"SWC2_WaitPoint", "ID", null, new String[] { "RunnableEntity_WaitPoint_ID" } ) ); //$NON-NLS-1$ //$NON-NLS-2$
						}
						// Parameter 1 is the RunnableEntity_WaitPoint_ID column value and
						// parameter 2 selects the WaitPoint row by ID.
						query.setLong( 1, m_dbId );
						query.setLong( 2, otherId );
						dbExecuteUpdate( query );
						m_dbIsSetWaitPoints.add( waitPoint );
					}
					catch ( SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}
			}
		}
	}

	/**
	 * Clears the foreign key in the WaitPoint row. It shares the prepared statement with
	 * dbSetWaitPoint because both update the same column.
	 */
	private void dbUnsetWaitPoint( IWaitPoint waitPoint )
	{
		if ( dbIsPersistent() && waitPoint.dbIsPersistent() && m_dbIsSetWaitPoints.contains( waitPoint ) )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor )
			{
				long otherId = waitPoint.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "RunnableEntity_dbSetWaitPoint" ); //$NON-NLS-1$
				try
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement( "RunnableEntity_dbSetWaitPoint", accessor.createUpdateRow( //$NON-NLS-1$
								"SWC2_WaitPoint", "ID", null, new String[] { "RunnableEntity_WaitPoint_ID" } ) ); //$NON-NLS-1$ //$NON-NLS-2$
					}
					// Type 4 is java.sql.Types.INTEGER, used for the SQL NULL.
					query.setNull( 1, 4 );
					query.setLong( 2, otherId );
					dbExecuteUpdate( query );
				}
				catch ( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		// The child leaves the tracking set even if no update ran or the update failed.
		m_dbIsSetWaitPoints.remove( waitPoint );
	}

	/**
	 * Same type-wide load as dbLoadDataSendPoint, but for wait points, using cache slot 2.
	 */
	protected void dbLoadWaitPoint( boolean recurse )
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized ( accessor )
			{
				if ( cache.isLoaded( dbGetType(), 2 ) )
				{
					if ( !recurse )
					{
						if ( m_waitPoints == null )
						{
							m_waitPoints = new LinkedHashMap<>();
						}
						return;
					}
					m_waitPoints = null;
				}
				List<String> dbLoadAttributesWaitPoint = Arrays.asList( new String[] { "category", "uuid", "shortName", "timeout" } );
				PreparedStatement query = accessor.getPreparedStatement( "RunnableEntity_dbLoadWaitPoint" ); //$NON-NLS-1$
				try
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement( "RunnableEntity_dbLoadWaitPoint", accessor.createSelectRow( "SWC2_WaitPoint", "ID", null, "RunnableEntity_WaitPoint_ID", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								dbLoadAttributesWaitPoint.toArray( new String[dbLoadAttributesWaitPoint.size()] ) ) );
					}
					List<Pair<Long, IWaitPoint>> referencedIds = new ArrayList<>();
					WaitPoint.dbClassLoadIdentifiableWaitPoint( m_tresosDB, query, dbLoadAttributesWaitPoint, recurse, referencedIds );
					boolean isDbClassLoadRunnableEntity = false;
					for ( Pair<Long, IWaitPoint> entry : referencedIds )
					{
						long id = entry.getFirst().longValue();
						if ( id == m_dbId )
						{
							if ( m_waitPoints == null )
							{
								m_waitPoints = new LinkedHashMap<>();
							}
							m_waitPoints.put( entry.getLast().getShortName(), entry.getLast() );
							m_dbIsSetWaitPoints.add( entry.getLast() );
						}
						else
						{
							IRunnableEntity other = (IRunnableEntity)cache.getEntity( dbGetType(), id );
							if ( ( other == null ) && !isDbClassLoadRunnableEntity )
							{
								dbClassLoadRunnableEntity( m_tresosDB, false );
								isDbClassLoadRunnableEntity = true;
								other = (IRunnableEntity)cache.getEntity( dbGetType(), id );
							}
							if ( other instanceof RunnableEntity )
							{
								if ( ((RunnableEntity)other).m_waitPoints == null )
								{
									((RunnableEntity)other).m_waitPoints = new LinkedHashMap<>();
								}
								((RunnableEntity)other).m_waitPoints.put( entry.getLast().getShortName(), entry.getLast() );
								((RunnableEntity)other).m_dbIsSetWaitPoints.add( entry.getLast() );
							}
						}
					}
					cache.setLoaded( dbGetType(), 2 );
					clearShortNameCache();
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		synchronized ( this )
		{
			if ( m_waitPoints == null )
			{
				m_waitPoints = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Same as dbSaveDataSendPoint, for wait points.
	 */
	protected void dbSaveWaitPoint( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			if ( m_waitPoints != null )
			{
				for ( IWaitPoint o : m_waitPoints.values() )
				{
					dbSetWaitPoint( o, ref );
				}
			}
			else
			{
				m_waitPoints = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Same replace-all order as setWaitPoints_, for server call points.
	 */
	protected void setServerCallPoints_( Map<String, IServerCallPoint> serverCallPoints )
	{
		Map<String, ? extends IServerCallPoint> entities = getServerCallPoints();
		if ( entities != null )
		{
			for ( IServerCallPoint entity : entities.values() )
			{
				removeServerCallPoint( entity );
			}
		}
		if ( serverCallPoints != null )
		{
			for ( IServerCallPoint entity : serverCallPoints.values() )
			{
				addServerCallPoint( entity );
			}
		}
	}

	/**
	 * Returns the live backing map. The cast assumes every entry is an AbstractServerCallPoint.
	 */
	protected LinkedHashMap<String, AbstractServerCallPoint> getServerCallPoints_()
	{
		dbLoadServerCallPoint( false );
		@SuppressWarnings( { "unchecked", "rawtypes" } )
		Object result = m_serverCallPoints;
		return (LinkedHashMap)result;
	}

	/**
	 * Adds a child Element {@link IServerCallPoint} to the RunnableEntity.
	 * 
	 * @param serverCallPoint
	 *            the ServerCallPoint instance
	 */
	@Override
	public void addServerCallPoint( IServerCallPoint serverCallPoint ) throws TresosDBException
	{
		// Same duplicate rule as addWaitPoint. The cast at the end rejects IServerCallPoint
		// implementations other than AbstractServerCallPoint.
		Assert.assertNotNull( "serverCallPoint", serverCallPoint ); //$NON-NLS-1$
		Assert.assertNotEmpty( "serverCallPoint.getShortName()", serverCallPoint.getShortName() ); //$NON-NLS-1$
		dbLoadServerCallPoint( false );
		if ( m_serverCallPoints.containsKey( serverCallPoint.getShortName() ) )
		{
			if ( m_serverCallPoints.get( serverCallPoint.getShortName() ) == serverCallPoint )
			{
				return;
			}
			String message = "A child with the short name " + serverCallPoint.getShortName() + " already exists in " + ((IIdentifiableClassEntity)m_serverCallPoints.get( serverCallPoint.getShortName() )).modelGetAsPath(); //$NON-NLS-1$ //$NON-NLS-2$
			throw new TresosDBException( 1, message );
		}
		checkAddServerCallPoint( serverCallPoint );
		((AbstractServerCallPoint)serverCallPoint).nonRecursiveSetRunnableEntity( this );
	}

	/**
	 * Adds a child Element {@link IServerCallPoint} to the RunnableEntity
	 * without setting the bidirectional relation.
	 * 
	 * @param serverCallPoint
	 *            the ServerCallPoint instance
	 * @throws TresosDBException
	 */
	public void nonRecursiveAddServerCallPoint( IServerCallPoint serverCallPoint ) throws TresosDBException
	{
		dbLoadServerCallPoint( false );
		m_serverCallPoints.put( serverCallPoint.getShortName(), serverCallPoint );
		dbSetServerCallPoint( serverCallPoint );
		clearShortNameCache();
	}

	private void checkAddServerCallPoint( IServerCallPoint entity ) throws TresosDBException
	{
		if ( entity == null )
		{
			return;
		}
		// Same root and cross-TresosDB rules as checkAddWaitPoint.
		IClassEntity parent = ((IClassEntity)entity).modelGetParent();
		if ( ( entity.dbGetTresosDB() != null ) && ( parent == null ) )
		{
			throw new TresosDBException( 3, "Cannot add root entity as child" ); //$NON-NLS-1$
		}
		if ( ( dbGetTresosDB() != null ) && ( entity.dbGetTresosDB() != null ) && ( dbGetTresosDB() != entity.dbGetTresosDB() ) )
		{
			throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" ); //$NON-NLS-1$
		}
		if ( entity instanceof IIdentifiableClassEntity )
		{
			checkAddNewShortNameChild( (IIdentifiableClassEntity)entity );
		}
	}

	/**
	 * Removes a child Element {@link IServerCallPoint} from the
	 * RunnableEntity.
	 * 
	 * @param serverCallPoint
	 *            the ServerCallPoint instance
	 */
	@Override
	public void removeServerCallPoint( IServerCallPoint serverCallPoint ) throws TresosDBException
	{
		Assert.assertNotNull( "serverCallPoint", serverCallPoint ); //$NON-NLS-1$
		Assert.assertNotEmpty( "serverCallPoint.getShortName()", serverCallPoint.getShortName() ); //$NON-NLS-1$
		dbLoadServerCallPoint( false );
		// Keyed by short name only. An unknown name does nothing.
		if ( m_serverCallPoints.containsKey( serverCallPoint.getShortName() ) )
		{
			m_serverCallPoints.remove( serverCallPoint.getShortName() );
			serverCallPoint.setRunnableEntity( null );
			dbUnsetServerCallPoint( serverCallPoint );
			clearShortNameCache();
		}
	}

}
