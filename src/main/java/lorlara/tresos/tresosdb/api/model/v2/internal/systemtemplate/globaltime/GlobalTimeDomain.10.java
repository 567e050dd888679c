package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IAbstractGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeCorrectionProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.INetworkSegmentIdentification;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class GlobalTimeDomain extends AbstractIdentifiable
implements IPersistentEntity, IIdentifiableClassEntity, IGlobalTimeDomain, IConstants, IModelElementNames
{
	private INetworkSegmentIdentification m_networkSegmentId = null;

	/**
	 * Same as getNetworkSegmentId but cast to the concrete class. The stored value must therefore
	 * be a NetworkSegmentIdentification.
	 */
	protected NetworkSegmentIdentification getNetworkSegmentId_()
	{
		dbLoadNetworkSegmentId(false);
		return (NetworkSegmentIdentification)m_networkSegmentId;
	}

	@Override
	public void setNetworkSegmentId(INetworkSegmentIdentification networkSegmentId) throws TresosDBException
	{
		dbLoadNetworkSegmentId( false );
		// The identity check also covers clearing an already empty link, so the cast of
		// m_networkSegmentId below never sees null when the argument is null.
		if( m_networkSegmentId == networkSegmentId ) return;
		checkSetNetworkSegmentId(networkSegmentId);
		// The field is not assigned here; the link is set or cleared through the segment's
		// nonRecursiveSetGlobalTimeDomain, so both sides go through one path.
		if (networkSegmentId == null)
		{
			((NetworkSegmentIdentification)m_networkSegmentId).nonRecursiveSetGlobalTimeDomain( null );
		} else
		{
			((NetworkSegmentIdentification)networkSegmentId).nonRecursiveSetGlobalTimeDomain( this );
		}
	}

	/**
	 * Updates only this side of the link. It loads first so that a later lazy load cannot
	 * overwrite the new value.
	 */
	public void nonRecursiveSetNetworkSegmentId(INetworkSegmentIdentification networkSegmentId) throws TresosDBException
	{
		dbLoadNetworkSegmentId( false );
		if( m_networkSegmentId == networkSegmentId ) return;
		m_networkSegmentId = networkSegmentId;
		// Only a non-null segment is written, and the link is stored in the segment's row.
		// Clearing changes just the in-memory field here.
		if (m_networkSegmentId != null)
		{
			dbSetNetworkSegmentId( (m_networkSegmentId) );
		}
		clearShortNameCache();
	}

	private void checkSetNetworkSegmentId(INetworkSegmentIdentification networkSegmentId)throws TresosDBException
	{
		// Clearing needs no checks.
		if (networkSegmentId == null) return;
		IClassEntity parent = ((IClassEntity)networkSegmentId).modelGetParent();
		// A persistent segment without a parent is a root entity and may not be attached as a
		// child.
		if( networkSegmentId.dbGetTresosDB() != null && parent == null ) throw new TresosDBException( 3, "Cannot add root entity as child" );
		// Cross-database links are rejected only when both sides already belong to a database. An
		// unattached entity on either side passes.
		if (dbGetTresosDB() != null && networkSegmentId.dbGetTresosDB() != null && dbGetTresosDB() != networkSegmentId.dbGetTresosDB())
		{
			throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" );
		}
		if( networkSegmentId instanceof IIdentifiableClassEntity ) checkAddNewShortNameChild( (IIdentifiableClassEntity)networkSegmentId );
	}

	protected void unsetAllNetworkSegmentId() throws TresosDBException
	{
		setNetworkSegmentId( null );
	}

	@Override
	public INetworkSegmentIdentification getNetworkSegmentId() throws TresosDBException
	{
		dbLoadNetworkSegmentId( false );
		return m_networkSegmentId;
	}

	@Override
	public INetworkSegmentIdentification getValidNetworkSegmentId() throws TresosDBException
	{
		// Throws instead of returning null when no segment is set.
		if( !isNetworkSegmentIdValid() ) throw newInvalidQueryException( "NetworkSegmentId" );
		return getNetworkSegmentId();
	}

	@Override
	public boolean isNetworkSegmentIdValid() throws TresosDBException
	{
		dbLoadNetworkSegmentId( false );
		return m_networkSegmentId != null;
	}

	@Override
	public boolean isNetworkSegmentIdOptional()
	{
		return true;
	}

	private void dbSetNetworkSegmentId(INetworkSegmentIdentification networkSegmentId) throws TresosDBException
	{
		dbSetNetworkSegmentId( networkSegmentId, 3 );
	}

	private void dbSetNetworkSegmentId(INetworkSegmentIdentification networkSegmentId, int ref) throws TresosDBException
	{
		if( !dbIsPersistent() ) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor )
		{
			// The segment is saved first when it is not yet persistent, so that dbGetId below
			// returns a real id. With ref 2 it is saved again even if already persistent.
			if( !networkSegmentId.dbIsPersistent() ) ((IPersistentEntity)networkSegmentId).dbSave( m_tresosDB, ref );
			else if( ref == 2 ) ((IPersistentEntity)networkSegmentId).dbSave( m_tresosDB, ref );
			long otherId = networkSegmentId.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement( "GlobalTimeDomain_dbSetNetworkSegmentId" );
			try
			{
				// The statement is built once and then reused from the accessor under this name.
				if( query == null )
				query = accessor.createPreparedStatement( "GlobalTimeDomain_dbSetNetworkSegmentId",
						accessor.createUpdateRow( "SYS2_NetworkSegmentIdentification", "ID", null, new String[] { "NetworkSegmentIdentification_GlobalTimeDomain_ID" } ) );
				// This domain's id and the segment's id are bound in this order, so the update
				// writes the link into the segment's row.
				query.setLong( 1, m_dbId );
				query.setLong( 2, otherId );
				dbExecuteUpdate( query );
			} catch (SQLException e)
			{
				// Failures are queued instead of thrown, so the in-memory link stays set even when
				// the row was not updated.
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}

	protected void dbLoadNetworkSegmentId(boolean recurse)
	{
		if( !dbIsPersistent() ) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized( accessor )
		{
			// A single query loads this link for every domain of the type. Once flag 15 is set for
			// the type, later calls return at once unless recurse forces a reload.
			if( !recurse && cache.isLoaded( dbGetType(), 15 ) ) return;
			List<String> dbLoadAttributesNetworkSegmentId = Arrays.asList( "networkSegmentId" );
			PreparedStatement query = accessor.getPreparedStatement( "GlobalTimeDomain_dbLoadNetworkSegmentId" );
			try
			{
				if( query == null )
				query = accessor.createPreparedStatement( "GlobalTimeDomain_dbLoadNetworkSegmentId",
						accessor.createSelectRow( "SYS2_NetworkSegmentIdentification", "ID", null, "NetworkSegmentIdentification_GlobalTimeDomain_ID",
							dbLoadAttributesNetworkSegmentId.toArray( new String[dbLoadAttributesNetworkSegmentId.size()] ) ) );
				List<Pair<Long, INetworkSegmentIdentification>> referencedIds = new ArrayList<Pair<Long, INetworkSegmentIdentification>>();
				NetworkSegmentIdentification.dbClassLoadNetworkSegmentIdentification( m_tresosDB, query, dbLoadAttributesNetworkSegmentId, recurse, referencedIds );
				// Reset first so that a domain whose id is not among the loaded rows ends up with
				// no segment.
				m_networkSegmentId = null;
				boolean isDbClassLoadGlobalTimeDomain = false;
				for( Pair<Long, INetworkSegmentIdentification> referencedId:referencedIds )
				{
					long id = referencedId.getFirst();
					IGlobalTimeDomain other = (IGlobalTimeDomain)cache.getEntity( dbGetType(), id );
					// A domain missing from the cache triggers one class-wide load of all domains,
					// at most once per call. Ids still not found after that are skipped.
					if( other == null && !isDbClassLoadGlobalTimeDomain )
					{
						dbClassLoadGlobalTimeDomain( m_tresosDB, false );
						isDbClassLoadGlobalTimeDomain = true;
						other = (IGlobalTimeDomain)cache.getEntity( dbGetType(), id );
					}
					// Fills the field of whichever domain the row belongs to, not only this one.
					if( other instanceof GlobalTimeDomain ) ((GlobalTimeDomain)other).m_networkSegmentId = referencedId.getLast();
				}
				// Reached only when no exception occurred, so a failed load is retried on the next
				// access.
				cache.setLoaded( dbGetType(), 15 );
				clearShortNameCache();
			} catch (TresosDBException e)
			{
				// Errors are queued on the database rather than thrown, so callers see the field
				// as it was left.
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}

	/**
	 * Rewrites the link with the given ref; an empty link writes nothing.
	 */
	protected void dbSaveNetworkSegmentId(int ref) throws TresosDBException
	{
		if( !dbIsPersistent() ) return;
		if ((m_networkSegmentId != null))
		{
			dbSetNetworkSegmentId( (m_networkSegmentId), ref );
		}
	}

	static public List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList( IARPackage.class, IAUTOSAR.class );
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		// Only the ARPackage counts as parent. A domain without one reports no parent.
		parent = (IClassEntity)getARPackage();
		if( parent != null ) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return ( ( modelGetParent() != null ) ? true : false );
	}

	@Override
	public IClassEntity newInstance()
	{
		return new GlobalTimeDomain();
	}

	@Override
	public String modelGetName( IClassEntity entity )
	{
		// Multi-value children are matched by parent, single-value ones by identity with the
		// current slot value.
		if( ( entity instanceof IGlobalTimeGateway ) && entity.modelGetParent() == this ) return "gateway";
		if( ( entity instanceof IGlobalTimeSlave ) && entity.modelGetParent() == this ) return "slave";
		// Order matters: globalTimeDomainProperty and globalTimeDomainProps share a type, and so
		// do globalTimeMaster and master. An entity held in both slots gets the name tested first.
		if( ( entity instanceof IAbstractGlobalTimeDomainProps ) && (IAbstractGlobalTimeDomainProps)getGlobalTimeDomainProperty() == entity ) return "globalTimeDomainProperty";
		if( ( entity instanceof IGlobalTimeMaster ) && (IGlobalTimeMaster)getGlobalTimeMaster() == entity ) return "globalTimeMaster";
		if( ( entity instanceof IGlobalTimeCorrectionProps ) && (IGlobalTimeCorrectionProps)getGlobalTimeCorrectionProps() == entity ) return "globalTimeCorrectionProps";
		if( ( entity instanceof IAbstractGlobalTimeDomainProps ) && (IAbstractGlobalTimeDomainProps)getGlobalTimeDomainProps() == entity ) return "globalTimeDomainProps";
		if( ( entity instanceof IGlobalTimeMaster ) && (IGlobalTimeMaster)getMaster() == entity ) return "master";
		if( ( entity instanceof INetworkSegmentIdentification ) && (INetworkSegmentIdentification)getNetworkSegmentId() == entity ) return "networkSegmentId";
		// Null means the entity is not a child of this domain.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames()
	{
		// Built on first use. Concurrent first calls may each build the list, always with equal
		// content.
		if( s_modelChildNames == null )
		{
			List<String> modelChildNames = Arrays.asList( "gateway", "slave", "globalTimeDomainProperty", "globalTimeMaster", "globalTimeCorrectionProps", "globalTimeDomainProps", "master", "networkSegmentId" );
			s_modelChildNames = Collections.unmodifiableList( modelChildNames );
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Children are listed in the same order as modelGetChildNames, and empty single-value
		// slots are left out.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll( getGateways_().values() );
		results.addAll( getSlaves_().values() );
		IClassEntity globalTimeDomainProperty = (IClassEntity)getGlobalTimeDomainProperty();
		if( globalTimeDomainProperty != null ) results.add( globalTimeDomainProperty );
		IClassEntity globalTimeMaster = (IClassEntity)getGlobalTimeMaster();
		if( globalTimeMaster != null ) results.add( globalTimeMaster );
		IClassEntity globalTimeCorrectionProps = (IClassEntity)getGlobalTimeCorrectionProps();
		if( globalTimeCorrectionProps != null ) results.add( globalTimeCorrectionProps );
		IClassEntity globalTimeDomainProps = (IClassEntity)getGlobalTimeDomainProps();
		if( globalTimeDomainProps != null ) results.add( globalTimeDomainProps );
		IClassEntity master = (IClassEntity)getMaster();
		if( master != null ) results.add( master );
		IClassEntity networkSegmentId = (IClassEntity)getNetworkSegmentId();
		if( networkSegmentId != null ) results.add( networkSegmentId );
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds( String name )
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch( name )
		{
			case "gateway": results.addAll( getGateways_().values() ); break;
			case "slave": results.addAll( getSlaves_().values() ); break;
			case "globalTimeDomainProperty":
				IClassEntity globalTimeDomainProperty = (IClassEntity)getGlobalTimeDomainProperty();
				if( globalTimeDomainProperty != null ) results.add( globalTimeDomainProperty );
				break;
			case "globalTimeMaster":
				IClassEntity globalTimeMaster = (IClassEntity)getGlobalTimeMaster();
				if( globalTimeMaster != null ) results.add( globalTimeMaster );
				break;
			case "globalTimeCorrectionProps":
				IClassEntity globalTimeCorrectionProps = (IClassEntity)getGlobalTimeCorrectionProps();
				if( globalTimeCorrectionProps != null ) results.add( globalTimeCorrectionProps );
				break;
			case "globalTimeDomainProps":
				IClassEntity globalTimeDomainProps = (IClassEntity)getGlobalTimeDomainProps();
				if( globalTimeDomainProps != null ) results.add( globalTimeDomainProps );
				break;
			case "master":
				IClassEntity master = (IClassEntity)getMaster();
				if( master != null ) results.add( master );
				break;
			case "networkSegmentId":
				IClassEntity networkSegmentId = (IClassEntity)getNetworkSegmentId();
				if( networkSegmentId != null ) results.add( networkSegmentId );
				break;
			// TresosDBException is unchecked here, so an unknown name escapes without a throws
			// clause.
			default: throw new TresosDBException( 2, "Unknown child type " + name );
		}
		return results;
	}

	/**
	 * The name picks the slot and the child must match its type, otherwise an exception is thrown
	 * before anything changes.
	 */
	@Override
	public void modelAddChild( String name, IClassEntity child )
	{
		switch( name )
		{
			case "gateway":
				if (!(child instanceof IGlobalTimeGateway)) throw new TresosDBException( 2, "child is not derived from " + IGlobalTimeGateway.class.getSimpleName() );
				addGateway( (IGlobalTimeGateway)child );
				break;
			case "slave":
				if (!(child instanceof IGlobalTimeSlave)) throw new TresosDBException( 2, "child is not derived from " + IGlobalTimeSlave.class.getSimpleName() );
				addSlave( (IGlobalTimeSlave)child );
				break;
			case "globalTimeDomainProperty":
				if (!(child instanceof IAbstractGlobalTimeDomainProps)) throw new TresosDBException( 2, "child is not derived from " + IAbstractGlobalTimeDomainProps.class.getSimpleName() );
				setGlobalTimeDomainProperty( (IAbstractGlobalTimeDomainProps)child );
				break;
			case "globalTimeMaster":
				if (!(child instanceof IGlobalTimeMaster)) throw new TresosDBException( 2, "child is not derived from " + IGlobalTimeMaster.class.getSimpleName() );
				setGlobalTimeMaster( (IGlobalTimeMaster)child );
				break;
			case "globalTimeCorrectionProps":
				if (!(child instanceof IGlobalTimeCorrectionProps)) throw new TresosDBException( 2, "child is not derived from " + IGlobalTimeCorrectionProps.class.getSimpleName() );
				setGlobalTimeCorrectionProps( (IGlobalTimeCorrectionProps)child );
				break;
			case "globalTimeDomainProps":
				if (!(child instanceof IAbstractGlobalTimeDomainProps)) throw new TresosDBException( 2, "child is not derived from " + IAbstractGlobalTimeDomainProps.class.getSimpleName() );
				setGlobalTimeDomainProps( (IAbstractGlobalTimeDomainProps)child );
				break;
			case "master":
				if (!(child instanceof IGlobalTimeMaster)) throw new TresosDBException( 2, "child is not derived from " + IGlobalTimeMaster.class.getSimpleName() );
				setMaster( (IGlobalTimeMaster)child );
				break;
			case "networkSegmentId":
				if (!(child instanceof INetworkSegmentIdentification)) throw new TresosDBException( 2, "child is not derived from " + INetworkSegmentIdentification.class.getSimpleName() );
				setNetworkSegmentId( (INetworkSegmentIdentification)child );
				break;
			default: throw new TresosDBException( 2, "Unknown child type " + name );
		}
	}

	/**
	 * For single-value children the slot is cleared whatever child is passed, as long as it has
	 * the right type.
	 */
	@Override
	public void modelRemoveChild( String name, IClassEntity child )
	{
		switch( name )
		{
			case "gateway":
				if (!(child instanceof IGlobalTimeGateway)) throw new TresosDBException( 2, "child is not derived from " + IGlobalTimeGateway.class.getSimpleName() );
				removeGateway( (IGlobalTimeGateway)child );
				break;
			case "slave":
				if (!(child instanceof IGlobalTimeSlave)) throw new TresosDBException( 2, "child is not derived from " + IGlobalTimeSlave.class.getSimpleName() );
				removeSlave( (IGlobalTimeSlave)child );
				break;
			case "globalTimeDomainProperty":
				if (!(child instanceof IAbstractGlobalTimeDomainProps)) throw new TresosDBException( 2, "child is not derived from " + IAbstractGlobalTimeDomainProps.class.getSimpleName() );
				setGlobalTimeDomainProperty( null );
				break;
			case "globalTimeMaster":
				if (!(child instanceof IGlobalTimeMaster)) throw new TresosDBException( 2, "child is not derived from " + IGlobalTimeMaster.class.getSimpleName() );
				setGlobalTimeMaster( null );
				break;
			case "globalTimeCorrectionProps":
				if (!(child instanceof IGlobalTimeCorrectionProps)) throw new TresosDBException( 2, "child is not derived from " + IGlobalTimeCorrectionProps.class.getSimpleName() );
				setGlobalTimeCorrectionProps( null );
				break;
			case "globalTimeDomainProps":
				if (!(child instanceof IAbstractGlobalTimeDomainProps)) throw new TresosDBException( 2, "child is not derived from " + IAbstractGlobalTimeDomainProps.class.getSimpleName() );
				setGlobalTimeDomainProps( null );
				break;
			case "master":
				if (!(child instanceof IGlobalTimeMaster)) throw new TresosDBException( 2, "child is not derived from " + IGlobalTimeMaster.class.getSimpleName() );
				setMaster( null );
				break;
			case "networkSegmentId":
				if (!(child instanceof INetworkSegmentIdentification)) throw new TresosDBException( 2, "child is not derived from " + INetworkSegmentIdentification.class.getSimpleName() );
				setNetworkSegmentId( null );
				break;
			default: throw new TresosDBException( 2, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		// Only gateway and slave hold several children; every other name holds at most one.
		switch( name )
		{
			case "gateway": return false;
			case "slave": return false;
			case "globalTimeDomainProperty": return true;
			case "globalTimeMaster": return true;
			case "globalTimeCorrectionProps": return true;
			case "globalTimeDomainProps": return true;
			case "master": return true;
			case "networkSegmentId": return true;
			default: throw new TresosDBException( 2, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{
		switch( name )
		{
			case "gateway": return false;
			case "slave": return false;
			case "globalTimeDomainProperty": return false;
			case "globalTimeMaster": return false;
			case "globalTimeCorrectionProps": return false;
			case "globalTimeDomainProps": return false;
			case "master": return false;
			case "networkSegmentId": return false;
			default: throw new TresosDBException( 2, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsChildOrdered( String name )
	{
		switch( name )
		{
			case "gateway": return false;
			case "slave": return false;
			case "globalTimeDomainProperty": return false;
			case "globalTimeMaster": return false;
			case "globalTimeCorrectionProps": return false;
			case "globalTimeDomainProps": return false;
			case "master": return false;
			case "networkSegmentId": return false;
			default: throw new TresosDBException( 2, "Unknown child type " + name );
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * globalTimeDomainProperty and globalTimeDomainProps report the same type, as do
	 * globalTimeMaster and master.
	 */
	public Class<?> modelGetChildType( String name )
	{
		switch( name )
		{
			case "gateway": return IGlobalTimeGateway.class;
			case "slave": return IGlobalTimeSlave.class;
			case "globalTimeDomainProperty": return IAbstractGlobalTimeDomainProps.class;
			case "globalTimeMaster": return IGlobalTimeMaster.class;
			case "globalTimeCorrectionProps": return IGlobalTimeCorrectionProps.class;
			case "globalTimeDomainProps": return IAbstractGlobalTimeDomainProps.class;
			case "master": return IGlobalTimeMaster.class;
			case "networkSegmentId": return INetworkSegmentIdentification.class;
			default: throw new TresosDBException( 2, "Unknown child type " + name );
		}
	}

}
