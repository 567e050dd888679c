/*
 * Maps one instance-reference entity onto a row of table SWC2_PTriggerInAtomicSwcTypeInstanceRef
 * and keeps its links in memory: two plain references, contextPPort and targetTrigger, each stored
 * as a foreign-key column of the row, and three container slots, SwcBswSynchronizedTrigger,
 * ExternalTriggeringPoint and TransformerHardErrorEvent, of which the first one set is the parent.
 * The static dbClassLoad methods run queries under the DatabaseAccessor lock and go through the
 * PersistentEntityCache, so each stored id is represented by one shared object. Every getter first
 * calls its dbLoad method, which fills that slot for all instances of the type in one joined query
 * and then marks the slot as loaded in the cache. dbSave inserts the row and afterwards writes the
 * references, while dbDelete clears references and containers before removing the row. The model*
 * methods expose the two references by name to generic model code and reject all child and
 * attribute names.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswSynchronizedTrigger;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.TransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.trigger.ExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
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
import java.util.Map;

/**
 * Persistence state lives in the inherited m_tresosDB and m_dbId: dbSave inserts a row only while
 * m_dbId is below zero, and dbDelete resets m_dbId to -1 and m_tresosDB to null, so an object
 * moves between detached and stored only through those two methods.
 */
@SuppressWarnings("all")
public class PTriggerInAtomicSwcTypeInstanceRef extends AbstractARObject implements IPersistentEntity, IPTriggerInAtomicSwcTypeInstanceRef, IConstants, IModelElementNames 
{
	/**
	 * Creates a detached object with no database and no row; newInstance uses it, and it gets a
	 * row only once dbSave is called with a TresosDB.
	 */
	public PTriggerInAtomicSwcTypeInstanceRef ()
	{
	}
	
	@Override
	public Class<? extends IEntity> getClassType ()
	{
		return IPTriggerInAtomicSwcTypeInstanceRef.class;
	}

	/**
	 * The implementation class, not the interface, is the key under which the
	 * PersistentEntityCache stores instances and the per-slot loaded flags that the dbLoad*
	 * methods check and set.
	 */
	@Override
	public Class<?> dbGetType() 
	{
		return PTriggerInAtomicSwcTypeInstanceRef.class;
	}
	
	/**
	 * Binds the object to an existing row id; dbLoad throws if id is negative or tresosDB is null,
	 * and otherwise only resets custom attributes, so every reference and container stays unloaded
	 * until a getter asks for it.
	 */
	@Deprecated
	public PTriggerInAtomicSwcTypeInstanceRef ( TresosDB tresosDB, long id )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// lazy loading, initalize only attributes
		dbLoad();
	}
	
	/**
	 * Used when the row is already available in a ResultSet; dbLoad receives result and
	 * attributes, but since this type has no plain attributes it ends up doing the same as the
	 * two-argument constructor.
	 */
	@Deprecated
	public PTriggerInAtomicSwcTypeInstanceRef ( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
				
		// lazy loading, initalize only attributes
		dbLoad( result, attributes );
	}

	/**
	 * Skips the inherited work when the object already belongs to tresosDB; the nonRecursiveSet*
	 * methods call this with the container's database on every attach and with null on detach, so
	 * repeated attaches to one database cost nothing.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
	  if (m_tresosDB == tresosDB) return;
	  super.dbSetTresosDB(tresosDB);	
	}

	/**
	 * Loads every row of the table: the id-only select is built on the first call, kept in the
	 * accessor under a fixed statement name, and reused afterwards. Objects already in the cache
	 * are returned as they are rather than rebuilt, so existing in-memory changes survive.
	 */
	public static LinkedHashSet<IPTriggerInAtomicSwcTypeInstanceRef> dbClassLoadPTriggerInAtomicSwcTypeInstanceRef ( TresosDB tresosDB, boolean recurse ) throws TresosDBException 
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_selectIds" );
		if ( selectIds == null )
		{
			selectIds = accessor.createPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_selectIds", 
				accessor.createSelectIds( "SWC2_PTriggerInAtomicSwcTypeInstanceRef", "ID", null, null ) );
		}
		return dbClassLoadPTriggerInAtomicSwcTypeInstanceRef( tresosDB, selectIds, null, recurse );
	}
	
	/**
	 * Loads one row by id and returns the first match, or null when no row exists, when binding
	 * the id fails, or when the query fails; failures are queued on tresosDB instead of being
	 * thrown.
	 */
	public static IPTriggerInAtomicSwcTypeInstanceRef dbClassLoadPTriggerInAtomicSwcTypeInstanceRef ( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException 
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_selectClassById", 
			accessor.createSelectRowById( "SWC2_PTriggerInAtomicSwcTypeInstanceRef", "ID", null, null ) );
		try 
		{
			selectClassById.setLong( 1, id );
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		LinkedHashSet<IPTriggerInAtomicSwcTypeInstanceRef> loadedClasses = dbClassLoadPTriggerInAtomicSwcTypeInstanceRef( tresosDB, selectClassById, null, recurse );
		// The null check also covers the empty set that the core loader returns after a failed
		// query, so a caller sees the same null for a missing row and for a query error.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IPTriggerInAtomicSwcTypeInstanceRef> dbClassLoadPTriggerInAtomicSwcTypeInstanceRef ( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) 
	{
		return dbClassLoadPTriggerInAtomicSwcTypeInstanceRef ( tresosDB, statement, attributes, recurse, null );
	}
	
	/**
	 * Core loader: executes statement while holding the accessor lock, turns each row into a
	 * cached instance and, when referingIds is given, pairs each instance with the value in the
	 * last column of the row. The dbLoad* methods below pass such a list to the loaders of the
	 * referenced types in exactly this way to learn which row of this table points at each loaded
	 * object.
	 */
	public static LinkedHashSet<IPTriggerInAtomicSwcTypeInstanceRef> dbClassLoadPTriggerInAtomicSwcTypeInstanceRef ( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IPTriggerInAtomicSwcTypeInstanceRef>> referingIds ) 
	{
		LinkedHashSet<IPTriggerInAtomicSwcTypeInstanceRef> classes = new LinkedHashSet<IPTriggerInAtomicSwcTypeInstanceRef>();
		try 
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized ( accessor )
			{
				ResultSet result = null;
				try
				{
					// A failed execute is queued as FAILED_SELECT and yields the empty set, so the
					// caller cannot tell it apart from a table without rows; a null result is
					// treated the same way.
					result = accessor.executeQuery( statement );
				} 
				catch ( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null ) return classes;
				
				// The column count is read only when referring ids are wanted, because the joined
				// queries put the referring row's id in the last column; with four columns, for
				// example, getLong(4) gives that id, while -1 is never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while ( result.next() )
				{
					IPTriggerInAtomicSwcTypeInstanceRef o = dbClassLoadCreateClassPTriggerInAtomicSwcTypeInstanceRef( tresosDB, result, attributes );
					// A null comes from the row factory after a SQLException on that row; the row
					// is skipped and the remaining rows are still read.
					if ( o == null ) continue;
					// As a LinkedHashSet, classes keeps row order and holds each cached object
					// once, while referingIds gets one pair per row: two rows yielding the same id
					// add two pairs but only one set entry.
					classes.add( o );
					if ( referingIds != null )
						referingIds.add( new Pair<Long,IPTriggerInAtomicSwcTypeInstanceRef>( new Long( result.getLong( columns ) ), o ) );
				}
				// The result is closed only after a full read; an exception thrown by next or
				// getLong leaves this line and goes straight to the SQLException handler below.
				result.close();
			}
			
			// Associations are loaded after the lock block ends and the result is closed, so each
			// dbLoadReferenced call can run its own queries; with recurse false only the bare
			// objects are returned.
			if ( recurse )
			{
				for ( IPTriggerInAtomicSwcTypeInstanceRef o : classes )
					((IPersistentEntity)o).dbLoadReferenced();
			}

			return classes;
		} catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		
		return classes;
	}
	
	/**
	 * Reads the id from column 1 and returns the cached object for that id when there is one,
	 * which keeps one in-memory object per stored row; otherwise builds one, with the lazy
	 * constructor when attributes is null and the row-based one otherwise, and registers it in the
	 * cache before returning so later loads find it.
	 */
	private static IPTriggerInAtomicSwcTypeInstanceRef dbClassLoadCreateClassPTriggerInAtomicSwcTypeInstanceRef ( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
	{
		try 
		{
			long id = result.getLong( 1 );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IPTriggerInAtomicSwcTypeInstanceRef o = ( IPTriggerInAtomicSwcTypeInstanceRef )accessor.getPersistentEntityCache().getEntity( PTriggerInAtomicSwcTypeInstanceRef.class, id );
			if ( o == null )
			{
				if ( attributes == null )
					o = new PTriggerInAtomicSwcTypeInstanceRef( tresosDB, id );
				else
					o = new PTriggerInAtomicSwcTypeInstanceRef( tresosDB, id, result, attributes );
				accessor.getPersistentEntityCache().addEntity( ( IPersistentEntity )o );
			}
			return o;
		} catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad( null, null );
	}

	/**
	 * Validates that the object is bound, with an id of zero or more and a TresosDB set, and
	 * clears the inherited m_customAttributes under the accessor lock; the association fields are
	 * left untouched and load lazily through their getters.
	 */
	public boolean dbLoad ( ResultSet result, List<String> attributes ) throws TresosDBException
	{
		if ( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		if ( m_tresosDB == null ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized ( accessor )
		{
            m_customAttributes = null;
		}

		return true;
	}
	
	@Override
	public void dbLoadReferenced () throws TresosDBException
	{
		// Each call passes false, so a slot that the cache already marks as loaded for this type
		// is not queried again; all five slots are covered, containers as well as references.
		dbLoadContextPPort( false );
		dbLoadSwcBswSynchronizedTrigger( false );
		dbLoadExternalTriggeringPoint( false );
		dbLoadTargetTrigger( false );
		dbLoadTransformerHardErrorEvent( false );
	}
	
	@Override
	public void dbSave () throws TresosDBException
	{
		// For an already stored object this reaches dbSave(null, DB_SAVE_BOTH), where neither the
		// associations-only branch nor the insert branch applies, so only the transaction guard
		// runs.
		if ( m_tresosDB != null && m_dbId >= 0 )
			dbSave( null, DB_SAVE_BOTH );
	}
	
	@Override
	public void dbSave ( TresosDB tresosDB ) throws TresosDBException
	{
		// Saving into an explicit database always asks for both the row and its associations.
		dbSave( tresosDB, DB_SAVE_BOTH );
	}
	
	@Override
	public void dbSave ( TresosDB tresosDB, int refs ) throws TresosDBException
	{
	    // While the inherited m_dbLoop flag is set, the call returns at once and nothing is saved.
	    if (m_dbLoop) return;

		if ( tresosDB != null )
		{
			// An object already stored in one TresosDB cannot be saved into a different one; a
			// detached object, with m_dbId below zero, may be saved into any database.
			if ( m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}
		
		// refs must contain at least one bit of DB_SAVE_BOTH, otherwise the call is rejected
		// before any state changes.
		if ( ( refs & DB_SAVE_BOTH ) == 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		
		// Saving an already stored object into its own database with any refs other than
		// DB_SAVE_ASSOCIATIONS does nothing; only the associations-only save continues.
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
			return; // entity has already been saved
		
		// With tresosDB null the object's own database is used; a non-null one is bound to the
		// object before any work, so the parent check and the accessor below use that database.
		if ( tresosDB == null )
			tresosDB = m_tresosDB; // set "unloaded" TresosDB
		else
			m_tresosDB = tresosDB; // set new TresosDB
		
		// The parent, found through modelGetParent, must already belong to the same database; a
		// container in another database, or a detached one, makes the save throw before a
		// transaction is started.
		IEntity parentEntity = (IEntity)modelGetParent();
		if ( parentEntity != null )
		{
			if ( parentEntity.dbGetTresosDB() != tresosDB )
				throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
		}
		
		// start transaction, transation guard
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a call that finds no open transaction begins and commits one; inside an outer
		// transaction the outer caller keeps control of commit and rollback, and the finally block
		// below leaves that transaction alone.
		boolean hasTransaction = accessor.hasTransaction();
		try 
		{
			if ( !hasTransaction )
				accessor.beginTransaction();
			
			// save references
			if ( refs == DB_SAVE_ASSOCIATIONS ) // only save changed references
			{
				// entity must be loaded in that DB
				if ( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				
				// The associations-only path needs an existing row, since each dbSave* call writes
				// into this row by m_dbId; each writes only when its slot is non-null and the key
				// is not yet marked as written.
				dbSaveContextPPort( DB_SAVE_ASSOCIATIONS );
				dbSaveSwcBswSynchronizedTrigger( DB_SAVE_ASSOCIATIONS );
				dbSaveExternalTriggeringPoint( DB_SAVE_ASSOCIATIONS );
				dbSaveTargetTrigger( DB_SAVE_ASSOCIATIONS );
				dbSaveTransformerHardErrorEvent( DB_SAVE_ASSOCIATIONS );
			}
			else if ( m_dbId < 0 ) // save new object
			{
				// add entry to database
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_insertSingleAttributes" );
				try
				{
					if ( insertSingleAttributes == null )
					{
						// The insert lists no columns, so the new row starts with only its
						// generated id; the reference columns are filled by the updates that
						// follow.
						insertSingleAttributes = accessor.createPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_insertSingleAttributes", 
							accessor.createInsertRow( "SWC2_PTriggerInAtomicSwcTypeInstanceRef", null, new String[] { } ) );
					}

					// Anything other than exactly one inserted row is queued as FAILED_UPDATE and
					// the method returns; because no commit happened, the finally block rolls back
					// a transaction begun here.
					if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
						return;
					}
					
					// queryId fetches the id the database generated for the insert, and from here
					// on m_dbId is zero or more, which the later saves, loads and the cache rely
					// on.
					m_dbId = accessor.queryId();
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}
				
				// Custom attributes are saved after m_dbId has been set, within the same
				// transaction as the insert.
				dbSaveCustomAttributes();
				
				// add to database cache
				accessor.getPersistentEntityCache().addEntity( this );
				
				// With DB_SAVE_BOTH the references are written in the same transaction as the
				// insert; a refs value without the DB_SAVE_ASSOCIATIONS bit stores the bare row,
				// and a later call with DB_SAVE_ASSOCIATIONS writes the references.
				if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
				{

					// save references
					dbSaveContextPPort( DB_SAVE_ASSOCIATIONS );
					dbSaveSwcBswSynchronizedTrigger( DB_SAVE_ASSOCIATIONS );
					dbSaveExternalTriggeringPoint( DB_SAVE_ASSOCIATIONS );
					dbSaveTargetTrigger( DB_SAVE_ASSOCIATIONS );
					dbSaveTransformerHardErrorEvent( DB_SAVE_ASSOCIATIONS );
				}
			}
			
			// commit transaction
			if ( !hasTransaction )
				accessor.commitTransaction();
		}
		finally
		{
			// roll back if the transaction was not committed
			if ( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException 
	{
		// A detached object has no row, so there is nothing to delete.
		if ( !dbIsPersistent() ) return;
		
 		// unset references
		unsetAllContextPPort();
		// Reference slots are cleared first; each setX(null) writes NULL into its foreign-key
		// column while the row still exists and resets the written flag.
		unsetAllTargetTrigger();
		
		// unset containers
		unsetAllSwcBswSynchronizedTrigger();
		// Clearing a set container runs nonRecursiveSet*(null), whose dbUnset* calls dbDelete
		// again; that nested call deletes the row and detaches the object, so the persistence
		// check after these calls returns early. Example: with only an ExternalTriggeringPoint
		// attached, the first container unset finds nothing and the second one performs the whole
		// delete.
		unsetAllExternalTriggeringPoint();
		unsetAllTransformerHardErrorEvent();
		
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() ) return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		
		// update database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try 
		{
			if ( !hasTransaction )
				accessor.beginTransaction();
			
			// A failed delete statement is queued as FAILED_UPDATE and does not stop the commit,
			// the cache removal, or the detach that follow.
			try 
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_removeSingleAttributes" );
				if ( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_removeSingleAttributes", 
						accessor.deleteRowById( "SWC2_PTriggerInAtomicSwcTypeInstanceRef", "ID" ) );
				}
				
				// The delete is keyed by this row's id, bound before it is reset further down.
				removeSingleAttributes.setLong( 1, m_dbId );
				accessor.executeUpdate( removeSingleAttributes );
			}
			catch ( TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
			
			// commit transaction
			if ( !hasTransaction )
				accessor.commitTransaction();
		} 
		catch ( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			// roll back if the transaction was not committed
			if ( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
		
		// remove from cache
		accessor.getPersistentEntityCache().removeEntity( this );
		
		// remove TresosDB and id
		m_tresosDB = null;
		// After this the object counts as detached: dbIsPersistent-guarded methods skip the
		// database, and dbSave with a TresosDB argument would insert it again as a new row.
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Holds the contextPPort reference (0..1); accessors call dbLoadContextPPort first, so a
	 * stored object sees the persisted value rather than the initial null.
	 */
	private IAbstractProvidedPortPrototype m_contextPPort = null;
	
	protected void setContextPPort_ ( IAbstractProvidedPortPrototype contextPPort )
	{
		setContextPPort ( contextPPort );
	}
	
	protected AbstractProvidedPortPrototype getContextPPort_ ()
	{
		dbLoadContextPPort( false );
		checkContextPPort();
		// The result is cast to the internal implementation class that package code works with.
		return (AbstractProvidedPortPrototype)m_contextPPort;
	}
	
	/**
	 * Loads first so the comparison sees the stored value, returns when the same object is passed,
	 * then clears the old foreign key before writing the new one. Example: changing from port A to
	 * port B issues one update writing NULL and one writing B's id; passing null runs only the
	 * first.
	 */
	@Override
	public void setContextPPort ( IAbstractProvidedPortPrototype contextPPort ) throws TresosDBException
	{
		dbLoadContextPPort( false );
		if ( m_contextPPort == contextPPort ) return;
		checkSetContextPPort( contextPPort );
		if ( m_contextPPort != null ) dbUnsetContextPPort( m_contextPPort );
		m_contextPPort = contextPPort;
		if ( m_contextPPort != null ) dbSetContextPPort( m_contextPPort );
	}

	/**
	 * Rejects only a target bound to a different TresosDB than this object; a null target, a
	 * detached target, or a detached owner all pass.
	 */
	private void checkSetContextPPort ( IAbstractProvidedPortPrototype ref ) throws TresosDBException
	{
		if ( ref == null ) return;
		if ( dbGetTresosDB() != null )
		{
			if ( ref.dbGetTresosDB() != null )
			{
				if ( dbGetTresosDB() != ref.dbGetTresosDB() )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
				}
			}
		}
	}

	/**
	 * Also used by dbDelete so that the column is cleared while the row still exists.
	 */
	protected void unsetAllContextPPort () throws TresosDBException
    {
		setContextPPort( null );
	}
		
	@Override
	public IAbstractProvidedPortPrototype getContextPPort() throws TresosDBException
	{
		dbLoadContextPPort( false );
		checkContextPPort();
		return m_contextPPort;
	}
	
	@Override
	public IAbstractProvidedPortPrototype getValidContextPPort () throws TresosDBException
	{
		// Throws the inherited invalid-query exception when the slot is empty, instead of
		// returning null as getContextPPort does.
		if ( !isContextPPortValid() ) throw newInvalidQueryException( "ContextPPort" );
		return getContextPPort();
	}
	
	@Override
	public boolean isContextPPortValid() throws TresosDBException
	{
		dbLoadContextPPort( false );
		checkContextPPort();
		return m_contextPPort != null;
	}
	
	@Override
	public boolean isContextPPortOptional()
	{
		return true; // 0..1
	}
	
	/**
	 * If the referenced port has been deleted and is no longer persistent while this object is
	 * stored, the reference is dropped through setContextPPort(null), which also writes NULL into
	 * the column before the getter returns.
	 */
	private void checkContextPPort () throws TresosDBException
	{
		// is this element persistent and is the reference object not persistent?
		if ( dbIsPersistent() && m_contextPPort != null && !m_contextPPort.dbIsPersistent() )
		{
			// unset the reference to the element
			setContextPPort( null );
		}
	}
	
	private void dbSetContextPPort ( IAbstractProvidedPortPrototype ref ) throws TresosDBException
	{
		dbSetContextPPort( ref, DB_SAVE_BOTH );
	}
	
	/**
	 * True when the row's foreign-key column is known to hold the current contextPPort id; a
	 * successful write or dbLoadContextPPort sets it, dbUnsetContextPPort clears it, and while it
	 * is set a save does not rewrite the key.
	 */
	private boolean m_dbIsSetContextPPort = false;
	
	/**
	 * Writes only for a stored owner, and then requires the target to be stored as well, throwing
	 * otherwise; for a detached owner nothing is written here, and dbSave later writes the value
	 * through dbSaveContextPPort.
	 */
	private void dbSetContextPPort ( IAbstractProvidedPortPrototype ref, int refs ) throws TresosDBException
	{		
		// object persistent?
		if ( dbIsPersistent() )
		{
			// synchronize with database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor )
			{
				if ( !ref.dbIsPersistent() )
					throw new TresosDBException( TresosDBException.CODE_STATE, 
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "PTriggerInAtomicSwcTypeInstanceRef", "contextPPort", getNearestIdentifiableAsPath(), "IAbstractProvidedPortPrototype" ) );
				
				if ( !m_dbIsSetContextPPort )
				{
					// object is not referenced -> add it
					long otherId = ref.dbGetId();
					
					// The update statement is looked up by name and built only once;
					// dbUnsetContextPPort shares the same name and statement.
					PreparedStatement query = accessor.getPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbSetContextPPort" );
					try 
					{
						if ( query == null )
						{
							query = accessor.createPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbSetContextPPort", 
								accessor.createUpdateRow( "SWC2_PTriggerInAtomicSwcTypeInstanceRef", "ID", null, new String[] { "PTriggerInAtomicSwcTypeInstanceRef_ContextPPort_ID" } ) );
						}
						// Parameter 1 takes the target's id and parameter 2 this row's id.
						query.setLong( 1, otherId );
						query.setLong( 2, m_dbId );
						
						dbExecuteUpdate( query );
						// The flag is set only after the update has succeeded; on error the
						// failure is queued and the flag stays false, so the next save tries the
						// write again.
						m_dbIsSetContextPPort = true;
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
	 * Reuses the statement of dbSetContextPPort but writes SQL NULL into the column, and only when
	 * the key is marked as written for a stored owner.
	 */
	private void dbUnsetContextPPort ( IAbstractProvidedPortPrototype ref )
	{
        if ( dbIsPersistent() )
        {
            if ( m_dbIsSetContextPPort )
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized ( accessor )
                {
                    PreparedStatement query = accessor.getPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbSetContextPPort" );
                    try 
                    {
                        if ( query == null )
                        {
                            query = accessor.createPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbSetContextPPort",
                                accessor.createUpdateRow( "SWC2_PTriggerInAtomicSwcTypeInstanceRef", "ID", null, new String[] { "PTriggerInAtomicSwcTypeInstanceRef_ContextPPort_ID" } ) );
                        }
                        query.setNull( 1, 4 );
                        query.setLong( 2, m_dbId );
                        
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
        }
        // Cleared in every case, so after any unset the next dbSetContextPPort issues a write.
        m_dbIsSetContextPPort = false;
	}
	
	/**
	 * Loads the contextPPort of every instance of this type in one joined query, once per cache
	 * unless recurse is true; the join selects the referenced ports, using PortPrototype_Type as
	 * the type column, together with category, uuid and shortName, and appends the id of the
	 * referring row.
	 */
	protected void dbLoadContextPPort ( boolean recurse )
	{
		// object persistent?
		if ( dbIsPersistent() )
		{
			// synchronize with database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized ( accessor )
			{
				// check for not loaded
				if ( recurse || !cache.isLoaded( dbGetType(), 0 ) )
				{   
					// attribute names (identifier not included)
					List<String> dbLoadAttributesContextPPort = Arrays.asList( new String[] { 
						"category", "uuid", "shortName" } );
			        
					PreparedStatement query = accessor.getPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbLoadContextPPort" );
					try 
					{
						if ( query == null )
						{
							query = accessor.createPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbLoadContextPPort", 
								accessor.createSelectIdsFromJoin(
									"SWC2_PortPrototype", "ID",
									"PortPrototype_Type", "SWC2_PTriggerInAtomicSwcTypeInstanceRef", "ID",
									"PTriggerInAtomicSwcTypeInstanceRef_ContextPPort_ID",
									dbLoadAttributesContextPPort.toArray( new String[dbLoadAttributesContextPPort.size()] )
								)
							);
						}
						
						// Each pair holds the id of a row of this type and the port that row
						// refers to.
						List<Pair<Long,IAbstractProvidedPortPrototype>> referencedIds = new ArrayList<Pair<Long,IAbstractProvidedPortPrototype>>();
						AbstractProvidedPortPrototype.dbClassLoadAbstractProvidedPortPrototype ( m_tresosDB, query, dbLoadAttributesContextPPort, recurse, referencedIds );
						
						// reset before setting the loaded references
						m_contextPPort = null;
						
						// set list of references
						boolean isDbClassLoadPTriggerInAtomicSwcTypeInstanceRef = false;
						// Only this object's field is reset beforehand; other instances are
						// overwritten only when a row refers from them. An id missing from the
						// cache causes one full load of this table, and the flag keeps that to one
						// load per call even when several ids are missing.
						for ( Pair<Long,IAbstractProvidedPortPrototype> referencedId : referencedIds )
						{
							long id = referencedId.getFirst().longValue();
							IPTriggerInAtomicSwcTypeInstanceRef other = ( IPTriggerInAtomicSwcTypeInstanceRef )cache.getEntity( dbGetType(), id );
							if ( other == null && !isDbClassLoadPTriggerInAtomicSwcTypeInstanceRef )
							{
								dbClassLoadPTriggerInAtomicSwcTypeInstanceRef( m_tresosDB, false );
								
								// load all instances only once
								isDbClassLoadPTriggerInAtomicSwcTypeInstanceRef = true;
								
								// query in cache again
								other = ( IPTriggerInAtomicSwcTypeInstanceRef )cache.getEntity( dbGetType(), id );
							}
							// Loaded references are marked as written, so a later save does not
							// update the column again.
							if ( other instanceof PTriggerInAtomicSwcTypeInstanceRef )
							{								
								(( PTriggerInAtomicSwcTypeInstanceRef )other).m_contextPPort = ( IAbstractProvidedPortPrototype )referencedId.getLast();
								(( PTriggerInAtomicSwcTypeInstanceRef )other).m_dbIsSetContextPPort = true;
							}
						}
						
						// The slot is marked as loaded only when no exception occurred; on error
						// the failure is queued and the next access queries again.
						cache.setLoaded( dbGetType(), 0 );
					}
					catch ( TresosDBException e )
			        {
	                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
	                }

				}
			}
		}
	}
	
	/**
	 * Called by dbSave once the row exists; a null slot writes nothing, so a NULL column is left
	 * as it is.
	 */
	protected void dbSaveContextPPort ( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			if ( m_contextPPort != null )
				dbSetContextPPort( m_contextPPort, ref );
		}
	}
	
	/**
	 * First of the three container slots, checked first by modelGetParent; setting it links both
	 * sides through nonRecursiveSetSwcBswSynchronizedTrigger.
	 */
	private ISwcBswSynchronizedTrigger m_swcBswSynchronizedTrigger = null;
	
	protected void setSwcBswSynchronizedTrigger_ ( ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger )
	{
		setSwcBswSynchronizedTrigger ( swcBswSynchronizedTrigger );
	}
	
	protected SwcBswSynchronizedTrigger getSwcBswSynchronizedTrigger_ () 
	{
		dbLoadSwcBswSynchronizedTrigger( false );
		return (SwcBswSynchronizedTrigger)m_swcBswSynchronizedTrigger;
	}
	
	/**
	 * Public entry: validates with checkSetSwcBswSynchronizedTrigger before relinking; the
	 * non-recursive variant skips the checks and is what this class calls on other instances.
	 */
	@Override
	public void setSwcBswSynchronizedTrigger ( ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger ) throws TresosDBException
	{
		dbLoadSwcBswSynchronizedTrigger( false );
		if ( m_swcBswSynchronizedTrigger == swcBswSynchronizedTrigger ) return;
		checkSetSwcBswSynchronizedTrigger( swcBswSynchronizedTrigger );
		nonRecursiveSetSwcBswSynchronizedTrigger( swcBswSynchronizedTrigger );
	}

	/**
	 * Keeps both sides consistent: the old container's swcTrigger is cleared, and a non-null new
	 * container first detaches any other instance it held, then gets this object as its
	 * swcTrigger, and this object moves into the container's TresosDB. Passing null detaches the
	 * object and, through dbUnsetSwcBswSynchronizedTrigger, deletes its row, so removing the
	 * container removes this entity as well.
	 */
	public void nonRecursiveSetSwcBswSynchronizedTrigger ( ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger ) throws TresosDBException
	{
		dbLoadSwcBswSynchronizedTrigger( false );
		if ( m_swcBswSynchronizedTrigger == swcBswSynchronizedTrigger ) return;

		// remove old container or reference
		ISwcBswSynchronizedTrigger old = m_swcBswSynchronizedTrigger;		
		// Only the internal implementation class offers the non-recursive setter; other
		// implementations of the interface are not updated.
		if ( old instanceof SwcBswSynchronizedTrigger )
			((SwcBswSynchronizedTrigger)old).nonRecursiveSetSwcTrigger( null );

		// remove entity completely
		if ( swcBswSynchronizedTrigger == null ) // deleted
		{
			// The field is cleared before dbUnsetSwcBswSynchronizedTrigger so that the nested
			// dbDelete finds an empty slot and does not enter this method again.
			m_swcBswSynchronizedTrigger = null;
			dbUnsetSwcBswSynchronizedTrigger( old ); 
			dbSetTresosDB( null );
		}
		
		m_swcBswSynchronizedTrigger = swcBswSynchronizedTrigger;

		if ( m_swcBswSynchronizedTrigger != null )
		{
			// If the new container already held another instance of this type, that instance is
			// detached first, which deletes it; moving object Y into a container that holds X
			// therefore removes X's row.
			if ( m_swcBswSynchronizedTrigger.getSwcTrigger() instanceof PTriggerInAtomicSwcTypeInstanceRef )
				(( PTriggerInAtomicSwcTypeInstanceRef )m_swcBswSynchronizedTrigger.getSwcTrigger()).nonRecursiveSetSwcBswSynchronizedTrigger( null );
			
			if ( m_swcBswSynchronizedTrigger instanceof SwcBswSynchronizedTrigger )
				((SwcBswSynchronizedTrigger)m_swcBswSynchronizedTrigger).nonRecursiveSetSwcTrigger( this );
			
			// The object joins the container's database here, before any save; dbSetTresosDB
			// returns early when it is already there.
			dbSetTresosDB( m_swcBswSynchronizedTrigger.dbGetTresosDB() );
			dbSetSwcBswSynchronizedTrigger( m_swcBswSynchronizedTrigger );
		}
	}
	
	/**
	 * Applies only to an object already bound to a database: such an object must have a parent
	 * before it can be moved, and the new container must not belong to another TresosDB; a null
	 * container always passes.
	 */
	private void checkSetSwcBswSynchronizedTrigger ( ISwcBswSynchronizedTrigger ref ) throws TresosDBException
	{
		if ( ref == null ) return;
		if ( dbGetTresosDB() != null )
		{
			if ( !modelHasParent() )
				throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
			if ( ref.dbGetTresosDB() != null )
			{
				if ( dbGetTresosDB() != ref.dbGetTresosDB() )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
				}
			}
		}
	}

	protected void unsetAllSwcBswSynchronizedTrigger () throws TresosDBException
    {
		setSwcBswSynchronizedTrigger( null );
	}
		
	@Override
	public ISwcBswSynchronizedTrigger getSwcBswSynchronizedTrigger() throws TresosDBException
	{
		dbLoadSwcBswSynchronizedTrigger( false );
		return m_swcBswSynchronizedTrigger;
	}
	
	@Override
	public ISwcBswSynchronizedTrigger getValidSwcBswSynchronizedTrigger () throws TresosDBException
	{
		// Throws the inherited invalid-query exception when no SwcBswSynchronizedTrigger is set.
		if ( !isSwcBswSynchronizedTriggerValid() ) throw newInvalidQueryException( "SwcBswSynchronizedTrigger" );
		return getSwcBswSynchronizedTrigger();
	}
	
	@Override
	public boolean isSwcBswSynchronizedTriggerValid() throws TresosDBException
	{
		dbLoadSwcBswSynchronizedTrigger( false );
		return m_swcBswSynchronizedTrigger != null;
	}
	
	@Override
	public boolean isSwcBswSynchronizedTriggerOptional()
	{
		return true; // 0..1
	}
	
	private void dbSetSwcBswSynchronizedTrigger ( ISwcBswSynchronizedTrigger ref ) throws TresosDBException
	{
		dbSetSwcBswSynchronizedTrigger( ref, DB_SAVE_BOTH );
	}
	
	private void dbSetSwcBswSynchronizedTrigger ( ISwcBswSynchronizedTrigger ref, int refs ) throws TresosDBException
	{
	}
	
	/**
	 * Removing the container removes this entity: dbDelete clears its references and deletes its
	 * row.
	 */
	private void dbUnsetSwcBswSynchronizedTrigger ( ISwcBswSynchronizedTrigger ref )
	{
		dbDelete();
	}
	
	/**
	 * Same scheme as dbLoadContextPPort with slot 1: the join uses no type column and loads no
	 * attributes, and unlike the reference slots no written flag is set for the loaded values.
	 */
	protected void dbLoadSwcBswSynchronizedTrigger ( boolean recurse ) throws TresosDBException
	{
		// object persistent?
		if ( dbIsPersistent() )
		{
			// synchronize with database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized ( accessor )
			{
				// check for not loaded
				if ( recurse || !cache.isLoaded( dbGetType(), 1 ) )
				{   
					// attribute names (identifier not included)
					List<String> dbLoadAttributesSwcBswSynchronizedTrigger = Arrays.asList( new String[] { 
						 } );
			        
					PreparedStatement query = accessor.getPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbLoadSwcBswSynchronizedTrigger" );
					try 
					{
						if ( query == null )
						{
							query = accessor.createPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbLoadSwcBswSynchronizedTrigger", 
								accessor.createSelectIdsFromJoin(
									"CMN2_SwcBswSynchronizedTrigger", "ID",
									null, "SWC2_PTriggerInAtomicSwcTypeInstanceRef", "ID",
									"PTriggerInAtomicSwcTypeInstanceRef_SwcBswSynchronizedTrigger_ID",
									dbLoadAttributesSwcBswSynchronizedTrigger.toArray( new String[dbLoadAttributesSwcBswSynchronizedTrigger.size()] )
								)
							);
						}
						
						List<Pair<Long,ISwcBswSynchronizedTrigger>> referencedIds = new ArrayList<Pair<Long,ISwcBswSynchronizedTrigger>>();
						SwcBswSynchronizedTrigger.dbClassLoadSwcBswSynchronizedTrigger ( m_tresosDB, query, dbLoadAttributesSwcBswSynchronizedTrigger, recurse, referencedIds );
						
						// reset before setting the loaded references
						m_swcBswSynchronizedTrigger = null;
						
						// set list of references
						boolean isDbClassLoadPTriggerInAtomicSwcTypeInstanceRef = false;
						for ( Pair<Long,ISwcBswSynchronizedTrigger> referencedId : referencedIds )
						{
							long id = referencedId.getFirst().longValue();
							IPTriggerInAtomicSwcTypeInstanceRef other = ( IPTriggerInAtomicSwcTypeInstanceRef )cache.getEntity( dbGetType(), id );
							if ( other == null && !isDbClassLoadPTriggerInAtomicSwcTypeInstanceRef )
							{
								dbClassLoadPTriggerInAtomicSwcTypeInstanceRef( m_tresosDB, false );
								
								// load all instances only once
								isDbClassLoadPTriggerInAtomicSwcTypeInstanceRef = true;
								
								// query in cache again
								other = ( IPTriggerInAtomicSwcTypeInstanceRef )cache.getEntity( dbGetType(), id );
							}
							if ( other instanceof PTriggerInAtomicSwcTypeInstanceRef )
							{								
								(( PTriggerInAtomicSwcTypeInstanceRef )other).m_swcBswSynchronizedTrigger = ( ISwcBswSynchronizedTrigger )referencedId.getLast();
							}
						}
						
						// A failure in this loader is queued as FAILED_UPDATE, while the reference
						// loaders queue FAILED_SELECT.
						cache.setLoaded( dbGetType(), 1 );
					}
					catch ( TresosDBException e )
			        {
	                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
	                }

				}
			}
		}
	}
	
	protected void dbSaveSwcBswSynchronizedTrigger ( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			if ( m_swcBswSynchronizedTrigger != null )
				dbSetSwcBswSynchronizedTrigger( m_swcBswSynchronizedTrigger, ref );
		}
	}
	
	/**
	 * Second container slot; modelGetParent uses it only when no SwcBswSynchronizedTrigger is set.
	 */
	private IExternalTriggeringPoint m_externalTriggeringPoint = null;
	
	protected void setExternalTriggeringPoint_ ( IExternalTriggeringPoint externalTriggeringPoint )
	{
		setExternalTriggeringPoint ( externalTriggeringPoint );
	}
	
	protected ExternalTriggeringPoint getExternalTriggeringPoint_ () 
	{
		dbLoadExternalTriggeringPoint( false );
		return (ExternalTriggeringPoint)m_externalTriggeringPoint;
	}
	
	@Override
	public void setExternalTriggeringPoint ( IExternalTriggeringPoint externalTriggeringPoint ) throws TresosDBException
	{
		dbLoadExternalTriggeringPoint( false );
		if ( m_externalTriggeringPoint == externalTriggeringPoint ) return;
		checkSetExternalTriggeringPoint( externalTriggeringPoint );
		nonRecursiveSetExternalTriggeringPoint( externalTriggeringPoint );
	}

	/**
	 * Mirrors nonRecursiveSetSwcBswSynchronizedTrigger with the ExternalTriggeringPoint's trigger
	 * as the other side: null detaches and deletes this entity, while a non-null point is taken
	 * from any instance that held it and its TresosDB is adopted.
	 */
	public void nonRecursiveSetExternalTriggeringPoint ( IExternalTriggeringPoint externalTriggeringPoint ) throws TresosDBException
	{
		dbLoadExternalTriggeringPoint( false );
		if ( m_externalTriggeringPoint == externalTriggeringPoint ) return;

		// remove old container or reference
		IExternalTriggeringPoint old = m_externalTriggeringPoint;		
		if ( old instanceof ExternalTriggeringPoint )
			((ExternalTriggeringPoint)old).nonRecursiveSetTrigger( null );

		// remove entity completely
		if ( externalTriggeringPoint == null ) // deleted
		{
			// Cleared before the delete so the nested dbDelete finds the slot empty and returns
			// from setExternalTriggeringPoint without recursing.
			m_externalTriggeringPoint = null;
			dbUnsetExternalTriggeringPoint( old ); 
			dbSetTresosDB( null );
		}
		
		m_externalTriggeringPoint = externalTriggeringPoint;

		if ( m_externalTriggeringPoint != null )
		{
			// Another instance that the point already triggered is detached and thereby deleted
			// before this object is linked.
			if ( m_externalTriggeringPoint.getTrigger() instanceof PTriggerInAtomicSwcTypeInstanceRef )
				(( PTriggerInAtomicSwcTypeInstanceRef )m_externalTriggeringPoint.getTrigger()).nonRecursiveSetExternalTriggeringPoint( null );
			
			if ( m_externalTriggeringPoint instanceof ExternalTriggeringPoint )
				((ExternalTriggeringPoint)m_externalTriggeringPoint).nonRecursiveSetTrigger( this );
			
			dbSetTresosDB( m_externalTriggeringPoint.dbGetTresosDB() );
			dbSetExternalTriggeringPoint( m_externalTriggeringPoint );
		}
	}
	
	/**
	 * Same rules as for the first container: a bound object needs an existing parent, and the
	 * point must not belong to another TresosDB.
	 */
	private void checkSetExternalTriggeringPoint ( IExternalTriggeringPoint ref ) throws TresosDBException
	{
		if ( ref == null ) return;
		if ( dbGetTresosDB() != null )
		{
			if ( !modelHasParent() )
				throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
			if ( ref.dbGetTresosDB() != null )
			{
				if ( dbGetTresosDB() != ref.dbGetTresosDB() )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
				}
			}
		}
	}

	protected void unsetAllExternalTriggeringPoint () throws TresosDBException
    {
		setExternalTriggeringPoint( null );
	}
		
	@Override
	public IExternalTriggeringPoint getExternalTriggeringPoint() throws TresosDBException
	{
		dbLoadExternalTriggeringPoint( false );
		return m_externalTriggeringPoint;
	}
	
	@Override
	public IExternalTriggeringPoint getValidExternalTriggeringPoint () throws TresosDBException
	{
		if ( !isExternalTriggeringPointValid() ) throw newInvalidQueryException( "ExternalTriggeringPoint" );
		return getExternalTriggeringPoint();
	}
	
	@Override
	public boolean isExternalTriggeringPointValid() throws TresosDBException
	{
		dbLoadExternalTriggeringPoint( false );
		return m_externalTriggeringPoint != null;
	}
	
	@Override
	public boolean isExternalTriggeringPointOptional()
	{
		return true; // 0..1
	}
	
	private void dbSetExternalTriggeringPoint ( IExternalTriggeringPoint ref ) throws TresosDBException
	{
		dbSetExternalTriggeringPoint( ref, DB_SAVE_BOTH );
	}
	
	private void dbSetExternalTriggeringPoint ( IExternalTriggeringPoint ref, int refs ) throws TresosDBException
	{
	}
	
	/**
	 * Losing this container also deletes this entity's row through dbDelete.
	 */
	private void dbUnsetExternalTriggeringPoint ( IExternalTriggeringPoint ref )
	{
		dbDelete();
	}
	
	/**
	 * Slot 2 of the shared loaded flags; the join reads only ids from SWC2_ExternalTriggeringPoint
	 * and, like the other container loaders, sets no written flag.
	 */
	protected void dbLoadExternalTriggeringPoint ( boolean recurse ) throws TresosDBException
	{
		// object persistent?
		if ( dbIsPersistent() )
		{
			// synchronize with database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized ( accessor )
			{
				// check for not loaded
				if ( recurse || !cache.isLoaded( dbGetType(), 2 ) )
				{   
					// attribute names (identifier not included)
					List<String> dbLoadAttributesExternalTriggeringPoint = Arrays.asList( new String[] { 
						 } );
			        
					PreparedStatement query = accessor.getPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbLoadExternalTriggeringPoint" );
					try 
					{
						if ( query == null )
						{
							query = accessor.createPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbLoadExternalTriggeringPoint", 
								accessor.createSelectIdsFromJoin(
									"SWC2_ExternalTriggeringPoint", "ID",
									null, "SWC2_PTriggerInAtomicSwcTypeInstanceRef", "ID",
									"PTriggerInAtomicSwcTypeInstanceRef_ExternalTriggeringPoint_ID",
									dbLoadAttributesExternalTriggeringPoint.toArray( new String[dbLoadAttributesExternalTriggeringPoint.size()] )
								)
							);
						}
						
						List<Pair<Long,IExternalTriggeringPoint>> referencedIds = new ArrayList<Pair<Long,IExternalTriggeringPoint>>();
						ExternalTriggeringPoint.dbClassLoadExternalTriggeringPoint ( m_tresosDB, query, dbLoadAttributesExternalTriggeringPoint, recurse, referencedIds );
						
						// reset before setting the loaded references
						m_externalTriggeringPoint = null;
						
						// set list of references
						boolean isDbClassLoadPTriggerInAtomicSwcTypeInstanceRef = false;
						for ( Pair<Long,IExternalTriggeringPoint> referencedId : referencedIds )
						{
							long id = referencedId.getFirst().longValue();
							IPTriggerInAtomicSwcTypeInstanceRef other = ( IPTriggerInAtomicSwcTypeInstanceRef )cache.getEntity( dbGetType(), id );
							if ( other == null && !isDbClassLoadPTriggerInAtomicSwcTypeInstanceRef )
							{
								dbClassLoadPTriggerInAtomicSwcTypeInstanceRef( m_tresosDB, false );
								
								// load all instances only once
								isDbClassLoadPTriggerInAtomicSwcTypeInstanceRef = true;
								
								// query in cache again
								other = ( IPTriggerInAtomicSwcTypeInstanceRef )cache.getEntity( dbGetType(), id );
							}
							if ( other instanceof PTriggerInAtomicSwcTypeInstanceRef )
							{								
								(( PTriggerInAtomicSwcTypeInstanceRef )other).m_externalTriggeringPoint = ( IExternalTriggeringPoint )referencedId.getLast();
							}
						}
						
						cache.setLoaded( dbGetType(), 2 );
					}
					catch ( TresosDBException e )
			        {
	                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
	                }

				}
			}
		}
	}
	
	protected void dbSaveExternalTriggeringPoint ( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			if ( m_externalTriggeringPoint != null )
				dbSetExternalTriggeringPoint( m_externalTriggeringPoint, ref );
		}
	}
	
	/**
	 * Plain reference (0..1) to a trigger, stored as a foreign key like contextPPort; unlike the
	 * container slots it plays no part in finding the parent.
	 */
	private ITrigger m_targetTrigger = null;
	
	protected void setTargetTrigger_ ( ITrigger targetTrigger )
	{
		setTargetTrigger ( targetTrigger );
	}
	
	protected Trigger getTargetTrigger_ () 
	{
		dbLoadTargetTrigger( false );
		checkTargetTrigger();
		return (Trigger)m_targetTrigger;
	}
	
	/**
	 * Same order as setContextPPort: load, compare, check the database, write NULL for the old
	 * target, then write the new id.
	 */
	@Override
	public void setTargetTrigger ( ITrigger targetTrigger ) throws TresosDBException
	{
		dbLoadTargetTrigger( false );
		if ( m_targetTrigger == targetTrigger ) return;
		checkSetTargetTrigger( targetTrigger );
		if ( m_targetTrigger != null ) dbUnsetTargetTrigger( m_targetTrigger );
		m_targetTrigger = targetTrigger;
		if ( m_targetTrigger != null ) dbSetTargetTrigger( m_targetTrigger );
	}

	/**
	 * Rejects only a trigger bound to a different TresosDB; null or detached values pass.
	 */
	private void checkSetTargetTrigger ( ITrigger ref ) throws TresosDBException
	{
		if ( ref == null ) return;
		if ( dbGetTresosDB() != null )
		{
			if ( ref.dbGetTresosDB() != null )
			{
				if ( dbGetTresosDB() != ref.dbGetTresosDB() )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
				}
			}
		}
	}

	protected void unsetAllTargetTrigger () throws TresosDBException
    {
		setTargetTrigger( null );
	}
		
	@Override
	public ITrigger getTargetTrigger() throws TresosDBException
	{
		dbLoadTargetTrigger( false );
		checkTargetTrigger();
		return m_targetTrigger;
	}
	
	@Override
	public ITrigger getValidTargetTrigger () throws TresosDBException
	{
		// Throws the inherited invalid-query exception when no target trigger is set.
		if ( !isTargetTriggerValid() ) throw newInvalidQueryException( "TargetTrigger" );
		return getTargetTrigger();
	}
	
	@Override
	public boolean isTargetTriggerValid() throws TresosDBException
	{
		dbLoadTargetTrigger( false );
		checkTargetTrigger();
		return m_targetTrigger != null;
	}
	
	@Override
	public boolean isTargetTriggerOptional()
	{
		return true; // 0..1
	}
	
	/**
	 * A trigger that is no longer persistent is dropped from a stored object, which also writes
	 * NULL into the column.
	 */
	private void checkTargetTrigger () throws TresosDBException
	{
		// is this element persistent and is the reference object not persistent?
		if ( dbIsPersistent() && m_targetTrigger != null && !m_targetTrigger.dbIsPersistent() )
		{
			// unset the reference to the element
			setTargetTrigger( null );
		}
	}
	
	private void dbSetTargetTrigger ( ITrigger ref ) throws TresosDBException
	{
		dbSetTargetTrigger( ref, DB_SAVE_BOTH );
	}
	
	/**
	 * True while the TargetTrigger foreign-key column is known to hold the current target's id;
	 * same life cycle as m_dbIsSetContextPPort.
	 */
	private boolean m_dbIsSetTargetTrigger = false;
	
	/**
	 * Writes for a stored owner only and throws when the trigger itself is not stored; a detached
	 * owner keeps the value in memory until dbSave writes it.
	 */
	private void dbSetTargetTrigger ( ITrigger ref, int refs ) throws TresosDBException
	{		
		// object persistent?
		if ( dbIsPersistent() )
		{
			// synchronize with database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor )
			{
				if ( !ref.dbIsPersistent() )
					throw new TresosDBException( TresosDBException.CODE_STATE, 
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "PTriggerInAtomicSwcTypeInstanceRef", "targetTrigger", getNearestIdentifiableAsPath(), "ITrigger" ) );
				
				if ( !m_dbIsSetTargetTrigger )
				{
					// object is not referenced -> add it
					long otherId = ref.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbSetTargetTrigger" );
					try 
					{
						if ( query == null )
						{
							query = accessor.createPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbSetTargetTrigger", 
								accessor.createUpdateRow( "SWC2_PTriggerInAtomicSwcTypeInstanceRef", "ID", null, new String[] { "PTriggerInAtomicSwcTypeInstanceRef_TargetTrigger_ID" } ) );
						}
						query.setLong( 1, otherId );
						query.setLong( 2, m_dbId );
						
						dbExecuteUpdate( query );
						// Set only after a successful update, so a failed write is retried by the
						// next save.
						m_dbIsSetTargetTrigger = true;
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
	
	private void dbUnsetTargetTrigger ( ITrigger ref )
	{
        if ( dbIsPersistent() )
        {
            if ( m_dbIsSetTargetTrigger )
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized ( accessor )
                {
                    PreparedStatement query = accessor.getPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbSetTargetTrigger" );
                    try 
                    {
                        if ( query == null )
                        {
                            query = accessor.createPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbSetTargetTrigger",
                                accessor.createUpdateRow( "SWC2_PTriggerInAtomicSwcTypeInstanceRef", "ID", null, new String[] { "PTriggerInAtomicSwcTypeInstanceRef_TargetTrigger_ID" } ) );
                        }
                        // Writes SQL NULL into the TargetTrigger column of this row.
                        query.setNull( 1, 4 );
                        query.setLong( 2, m_dbId );
                        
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
        }
        // Cleared in every case, so the next dbSetTargetTrigger issues a write.
        m_dbIsSetTargetTrigger = false;
	}
	
	/**
	 * Slot 3; the joined select also returns category, uuid, shortName and swImplPolicy for each
	 * trigger, so these attributes arrive with the same query.
	 */
	protected void dbLoadTargetTrigger ( boolean recurse )
	{
		// object persistent?
		if ( dbIsPersistent() )
		{
			// synchronize with database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized ( accessor )
			{
				// check for not loaded
				if ( recurse || !cache.isLoaded( dbGetType(), 3 ) )
				{   
					// attribute names (identifier not included)
					List<String> dbLoadAttributesTargetTrigger = Arrays.asList( new String[] { 
						"category", "uuid", "shortName", "swImplPolicy" } );
			        
					PreparedStatement query = accessor.getPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbLoadTargetTrigger" );
					try 
					{
						if ( query == null )
						{
							query = accessor.createPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbLoadTargetTrigger", 
								accessor.createSelectIdsFromJoin(
									"CMN2_Trigger", "ID",
									null, "SWC2_PTriggerInAtomicSwcTypeInstanceRef", "ID",
									"PTriggerInAtomicSwcTypeInstanceRef_TargetTrigger_ID",
									dbLoadAttributesTargetTrigger.toArray( new String[dbLoadAttributesTargetTrigger.size()] )
								)
							);
						}
						
						List<Pair<Long,ITrigger>> referencedIds = new ArrayList<Pair<Long,ITrigger>>();
						Trigger.dbClassLoadTrigger ( m_tresosDB, query, dbLoadAttributesTargetTrigger, recurse, referencedIds );
						
						// reset before setting the loaded references
						m_targetTrigger = null;
						
						// set list of references
						boolean isDbClassLoadPTriggerInAtomicSwcTypeInstanceRef = false;
						for ( Pair<Long,ITrigger> referencedId : referencedIds )
						{
							long id = referencedId.getFirst().longValue();
							IPTriggerInAtomicSwcTypeInstanceRef other = ( IPTriggerInAtomicSwcTypeInstanceRef )cache.getEntity( dbGetType(), id );
							if ( other == null && !isDbClassLoadPTriggerInAtomicSwcTypeInstanceRef )
							{
								dbClassLoadPTriggerInAtomicSwcTypeInstanceRef( m_tresosDB, false );
								
								// load all instances only once
								isDbClassLoadPTriggerInAtomicSwcTypeInstanceRef = true;
								
								// query in cache again
								other = ( IPTriggerInAtomicSwcTypeInstanceRef )cache.getEntity( dbGetType(), id );
							}
							if ( other instanceof PTriggerInAtomicSwcTypeInstanceRef )
							{								
								(( PTriggerInAtomicSwcTypeInstanceRef )other).m_targetTrigger = ( ITrigger )referencedId.getLast();
								(( PTriggerInAtomicSwcTypeInstanceRef )other).m_dbIsSetTargetTrigger = true;
							}
						}
						
						// Marked only after the loop finished without an exception.
						cache.setLoaded( dbGetType(), 3 );
					}
					catch ( TresosDBException e )
			        {
	                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
	                }

				}
			}
		}
	}
	
	protected void dbSaveTargetTrigger ( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			if ( m_targetTrigger != null )
				dbSetTargetTrigger( m_targetTrigger, ref );
		}
	}
	
	/**
	 * Third container slot, checked last by modelGetParent.
	 */
	private ITransformerHardErrorEvent m_transformerHardErrorEvent = null;
	
	protected void setTransformerHardErrorEvent_ ( ITransformerHardErrorEvent transformerHardErrorEvent )
	{
		setTransformerHardErrorEvent ( transformerHardErrorEvent );
	}
	
	protected TransformerHardErrorEvent getTransformerHardErrorEvent_ () 
	{
		dbLoadTransformerHardErrorEvent( false );
		return (TransformerHardErrorEvent)m_transformerHardErrorEvent;
	}
	
	@Override
	public void setTransformerHardErrorEvent ( ITransformerHardErrorEvent transformerHardErrorEvent ) throws TresosDBException
	{
		dbLoadTransformerHardErrorEvent( false );
		if ( m_transformerHardErrorEvent == transformerHardErrorEvent ) return;
		checkSetTransformerHardErrorEvent( transformerHardErrorEvent );
		nonRecursiveSetTransformerHardErrorEvent( transformerHardErrorEvent );
	}

	/**
	 * Mirrors the other container setters with the TransformerHardErrorEvent's trigger as the
	 * other side: null detaches and deletes this entity, a non-null event is taken from any
	 * instance that held it and its database is adopted.
	 */
	public void nonRecursiveSetTransformerHardErrorEvent ( ITransformerHardErrorEvent transformerHardErrorEvent ) throws TresosDBException
	{
		dbLoadTransformerHardErrorEvent( false );
		if ( m_transformerHardErrorEvent == transformerHardErrorEvent ) return;

		// remove old container or reference
		ITransformerHardErrorEvent old = m_transformerHardErrorEvent;		
		if ( old instanceof TransformerHardErrorEvent )
			((TransformerHardErrorEvent)old).nonRecursiveSetTrigger( null );

		// remove entity completely
		if ( transformerHardErrorEvent == null ) // deleted
		{
			// Cleared before the delete so the nested dbDelete finds the slot empty.
			m_transformerHardErrorEvent = null;
			dbUnsetTransformerHardErrorEvent( old ); 
			dbSetTresosDB( null );
		}
		
		m_transformerHardErrorEvent = transformerHardErrorEvent;

		if ( m_transformerHardErrorEvent != null )
		{
			// An instance previously linked to this event is detached, and thereby deleted, before
			// this object is linked.
			if ( m_transformerHardErrorEvent.getTrigger() instanceof PTriggerInAtomicSwcTypeInstanceRef )
				(( PTriggerInAtomicSwcTypeInstanceRef )m_transformerHardErrorEvent.getTrigger()).nonRecursiveSetTransformerHardErrorEvent( null );
			
			if ( m_transformerHardErrorEvent instanceof TransformerHardErrorEvent )
				((TransformerHardErrorEvent)m_transformerHardErrorEvent).nonRecursiveSetTrigger( this );
			
			dbSetTresosDB( m_transformerHardErrorEvent.dbGetTresosDB() );
			dbSetTransformerHardErrorEvent( m_transformerHardErrorEvent );
		}
	}
	
	/**
	 * A bound object needs an existing parent, and the event must not belong to another TresosDB.
	 */
	private void checkSetTransformerHardErrorEvent ( ITransformerHardErrorEvent ref ) throws TresosDBException
	{
		if ( ref == null ) return;
		if ( dbGetTresosDB() != null )
		{
			if ( !modelHasParent() )
				throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
			if ( ref.dbGetTresosDB() != null )
			{
				if ( dbGetTresosDB() != ref.dbGetTresosDB() )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
				}
			}
		}
	}

	protected void unsetAllTransformerHardErrorEvent () throws TresosDBException
    {
		setTransformerHardErrorEvent( null );
	}
		
	@Override
	public ITransformerHardErrorEvent getTransformerHardErrorEvent() throws TresosDBException
	{
		dbLoadTransformerHardErrorEvent( false );
		return m_transformerHardErrorEvent;
	}
	
	@Override
	public ITransformerHardErrorEvent getValidTransformerHardErrorEvent () throws TresosDBException
	{
		if ( !isTransformerHardErrorEventValid() ) throw newInvalidQueryException( "TransformerHardErrorEvent" );
		return getTransformerHardErrorEvent();
	}
	
	@Override
	public boolean isTransformerHardErrorEventValid() throws TresosDBException
	{
		dbLoadTransformerHardErrorEvent( false );
		return m_transformerHardErrorEvent != null;
	}
	
	@Override
	public boolean isTransformerHardErrorEventOptional()
	{
		return true; // 0..1
	}
	
	private void dbSetTransformerHardErrorEvent ( ITransformerHardErrorEvent ref ) throws TresosDBException
	{
		dbSetTransformerHardErrorEvent( ref, DB_SAVE_BOTH );
	}
	
	private void dbSetTransformerHardErrorEvent ( ITransformerHardErrorEvent ref, int refs ) throws TresosDBException
	{
	}
	
	/**
	 * Losing this container deletes this entity's row through dbDelete.
	 */
	private void dbUnsetTransformerHardErrorEvent ( ITransformerHardErrorEvent ref )
	{
		dbDelete();
	}
	
	/**
	 * Slot 4; the join reads from CMN2_AbstractEvent with AbstractEvent_Type as type column and
	 * category, uuid and shortName as attributes.
	 */
	protected void dbLoadTransformerHardErrorEvent ( boolean recurse ) throws TresosDBException
	{
		// object persistent?
		if ( dbIsPersistent() )
		{
			// synchronize with database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized ( accessor )
			{
				// check for not loaded
				if ( recurse || !cache.isLoaded( dbGetType(), 4 ) )
				{   
					// attribute names (identifier not included)
					List<String> dbLoadAttributesTransformerHardErrorEvent = Arrays.asList( new String[] { 
						"category", "uuid", "shortName" } );
			        
					PreparedStatement query = accessor.getPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbLoadTransformerHardErrorEvent" );
					try 
					{
						if ( query == null )
						{
							query = accessor.createPreparedStatement( "PTriggerInAtomicSwcTypeInstanceRef_dbLoadTransformerHardErrorEvent", 
								accessor.createSelectIdsFromJoin(
									"CMN2_AbstractEvent", "ID",
									"AbstractEvent_Type", "SWC2_PTriggerInAtomicSwcTypeInstanceRef", "ID",
									"PTriggerInAtomicSwcTypeInstanceRef_TransformerHardErrorEvent_ID",
									dbLoadAttributesTransformerHardErrorEvent.toArray( new String[dbLoadAttributesTransformerHardErrorEvent.size()] )
								)
							);
						}
						
						List<Pair<Long,ITransformerHardErrorEvent>> referencedIds = new ArrayList<Pair<Long,ITransformerHardErrorEvent>>();
						TransformerHardErrorEvent.dbClassLoadTransformerHardErrorEvent ( m_tresosDB, query, dbLoadAttributesTransformerHardErrorEvent, recurse, referencedIds );
						
						// reset before setting the loaded references
						m_transformerHardErrorEvent = null;
						
						// set list of references
						boolean isDbClassLoadPTriggerInAtomicSwcTypeInstanceRef = false;
						for ( Pair<Long,ITransformerHardErrorEvent> referencedId : referencedIds )
						{
							long id = referencedId.getFirst().longValue();
							IPTriggerInAtomicSwcTypeInstanceRef other = ( IPTriggerInAtomicSwcTypeInstanceRef )cache.getEntity( dbGetType(), id );
							if ( other == null && !isDbClassLoadPTriggerInAtomicSwcTypeInstanceRef )
							{
								dbClassLoadPTriggerInAtomicSwcTypeInstanceRef( m_tresosDB, false );
								
								// load all instances only once
								isDbClassLoadPTriggerInAtomicSwcTypeInstanceRef = true;
								
								// query in cache again
								other = ( IPTriggerInAtomicSwcTypeInstanceRef )cache.getEntity( dbGetType(), id );
							}
							if ( other instanceof PTriggerInAtomicSwcTypeInstanceRef )
							{								
								(( PTriggerInAtomicSwcTypeInstanceRef )other).m_transformerHardErrorEvent = ( ITransformerHardErrorEvent )referencedId.getLast();
							}
						}
						
						// Marked only when no exception occurred; a failure is queued as
						// FAILED_UPDATE and the next access queries again.
						cache.setLoaded( dbGetType(), 4 );
					}
					catch ( TresosDBException e )
			        {
	                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
	                }

				}
			}
		}
	}
	
	protected void dbSaveTransformerHardErrorEvent ( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			if ( m_transformerHardErrorEvent != null )
				dbSetTransformerHardErrorEvent( m_transformerHardErrorEvent, ref );
		}
	}
			

	/**
	 * Returns a new fixed-size list on each call; modelGetParent itself checks only the three
	 * container slots.
	 */
	public static List<Class<? extends IEntity>> getParentTypes () {
		return Arrays.asList( new Class[] { 
			IARPackage.class, 
			IAUTOSAR.class, 
			IAtomicSwComponentType.class, 
			IExternalTriggeringPoint.class, 
			IRunnableEntity.class, 
			ISwcBswMapping.class, 
			ISwcBswSynchronizedTrigger.class, 
			ISwcInternalBehavior.class, 
			ITransformerHardErrorEvent.class 
			} );
	}
		
	/**
	 * Priority is SwcBswSynchronizedTrigger, then ExternalTriggeringPoint, then
	 * TransformerHardErrorEvent; each getter may run a lazy load, and null means no container is
	 * set, which checkSet* and dbSave then treat accordingly.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		
		parent = (IClassEntity)getSwcBswSynchronizedTrigger();
		if ( parent != null )
			return parent;

		parent = (IClassEntity)getExternalTriggeringPoint();
		if ( parent != null )
			return parent;

		parent = (IClassEntity)getTransformerHardErrorEvent();
		if ( parent != null )
			return parent;
		
		return null;
	}
	
	/**
	 * Used by the checkSet* methods to refuse moving a bound object that has no container.
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance()
	{
		// Returns a detached object, as the public constructor does.
		return new PTriggerInAtomicSwcTypeInstanceRef();
	}
	
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Returns null for any argument, since this entity carries no name.
		return null;
	}
	
	public boolean modelAcceptsChilds() { return false; }
	
	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}
	
	/**
	 * This type has no children: the listing methods return new empty lists, and every per-name
	 * child query below throws.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();		
		// this entity has no children
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds( String name )
	{
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Any child name is unknown here, so adding and removing always throw TresosDBException with
	 * CODE_INVALID_TYPE.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	@Override	
	public void modelRemoveChild(String name, IClassEntity child)
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	/**
	 * Built on the first modelGetReferenceNames call and then shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType ( String name )
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		if ( s_modelReferenceNames == null )
		{
			List<String> modelReferenceNames = Arrays.asList( new String[] { 
				"contextPPort", 
				"targetTrigger" 
				} );
			// The unmodifiable wrapper keeps callers from changing the shared list.
			s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
		}
		return s_modelReferenceNames;		
	}
	
	/**
	 * Lists contextPPort before targetTrigger; each getter runs twice per present reference, and
	 * the second call finds the slot already loaded.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();		
		
		if ( getContextPPort() != null )
			results.add( ( IClassEntity )getContextPPort() );
		
		if ( getTargetTrigger() != null )
			results.add( ( IClassEntity )getTargetTrigger() );

		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences( String name )
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();		
		// A null name throws NullPointerException from the string switch, and an unknown name
		// throws TresosDBException.
		switch ( name )
		{
		case "contextPPort":
		{
			if ( getContextPPort() != null )
				results.add( ( IClassEntity )getContextPPort() );
			break;
		}
		case "targetTrigger":
		{
			if ( getTargetTrigger() != null )
				results.add( ( IClassEntity )getTargetTrigger() );
			break;
		}
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}	
		return results;
	}
	
	/**
	 * Both references answer alike here and in the two queries below: not atp-splitable, marked as
	 * AUTOSAR originals, and unordered.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		switch ( name )
		{
		case "contextPPort":
			return false;
		case "targetTrigger":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch ( name )
		{
		case "contextPPort":
			return true;
		case "targetTrigger":
			return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}	
	}
	
	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		switch ( name )
		{
		case "contextPPort":
			return false;
		case "targetTrigger":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}	
	}
	
	/**
	 * Both references are single-valued, so adding replaces the current target through the setter;
	 * a ref of the wrong type throws before anything changes.
	 */
	@Override
	public void modelAddReference( String name, IClassEntity ref )
	{
		switch ( name )
		{
		case "contextPPort":
			if ( ref instanceof IAbstractProvidedPortPrototype )
			{
				setContextPPort( ( IAbstractProvidedPortPrototype )ref );
				break;
			}
			else
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractProvidedPortPrototype.class.getSimpleName() );
		case "targetTrigger":
			if ( ref instanceof ITrigger )
			{
				setTargetTrigger( ( ITrigger )ref );
				break;
			}
			else
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITrigger.class.getSimpleName() );
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	/**
	 * The given ref is only type-checked, not compared with the current target, so passing any
	 * port clears contextPPort and any trigger clears targetTrigger.
	 */
	@Override
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		switch ( name )
		{
		case "contextPPort":
			if ( ref instanceof IAbstractProvidedPortPrototype )
			{
				setContextPPort( null );
				break;
			}
			else
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractProvidedPortPrototype.class.getSimpleName() );
		case "targetTrigger":
			if ( ref instanceof ITrigger )
			{
				setTargetTrigger( null );
				break;
			}
			else
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITrigger.class.getSimpleName() );
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference( String name )
	{
		switch ( name )
		{
		case "contextPPort":
			return true;
		case "targetTrigger":
			return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}	
	}

	/**
	 * Returns the interface types that modelAddReference accepts for each name.
	 */
	public Class<?> modelGetReferenceType( String name )
	{
		switch ( name )
		{
		case "contextPPort":
			return IAbstractProvidedPortPrototype.class;
		case "targetTrigger":
			return ITrigger.class;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}	
	}
	
	
	/**
	 * This type has no attributes: the name list is empty and every per-name call below throws.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		return Collections.emptyList();
	}
	
	@Override
	public List<Object> modelGetAttribute( String name )
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute" );
	}
	
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();		
		// this entity has no attributes
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	}
	
	@Override	
	public void modelRemoveAttribute(String name, Object value)
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	}
	
	/**
	 * Dispatches to the verifier's type-specific method; a null or foreign verifier only adds a
	 * status entry, and only when status is non-null, so nothing is thrown.
	 */
	@Override
	public void verify ( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		if ( verifier instanceof AbstractVerifier )
		{
			(( AbstractVerifier )verifier).verifyPTriggerInAtomicSwcTypeInstanceRef( this, status );
		}
		else if ( verifier == null )
		{
			if ( status != null )
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.PTriggerInAtomicSwcTypeInstanceRef" ) );
		}
		else
		{
			if ( status != null )
				status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.PTriggerInAtomicSwcTypeInstanceRef" ) );
		}
	}
	
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and this entity's type name, so
		// all instances share them.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "PTriggerInAtomicSwcTypeInstanceRef" );
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "PTriggerInAtomicSwcTypeInstanceRef", attributeName );
	}
}
