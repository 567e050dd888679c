package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//-- SwDataDefProps
public class SwDataDefProps extends AbstractARObject implements IPersistentEntity, ISwDataDefProps,IConstants,IModelElementNames
{	
	//-- method FlatInstanceDescriptor (bi-directional)
	public void nonRecursiveSetFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor) throws TresosDBException
	{
		// Loading first makes the identity check below compare against the stored link rather than
		// a not-yet-loaded null.
		dbLoadFlatInstanceDescriptor(false);
		
		if(m_flatInstanceDescriptor==flatInstanceDescriptor) return;
		
		IFlatInstanceDescriptor old=m_flatInstanceDescriptor;
		
		// Breaks the old partner's back link first, so that partner no longer points at this
		// entity once the field changes.
		if(old instanceof FlatInstanceDescriptor) ((FlatInstanceDescriptor)old).nonRecursiveSetSwDataDefProps(null);
		// Passing null ends in dbUnsetFlatInstanceDescriptor, which calls dbDelete on this entity,
		// and detaches it from its TresosDB; the assignment below then stores null again and the
		// block after it is skipped.
		if(flatInstanceDescriptor==null){
			
			m_flatInstanceDescriptor=null;
			dbUnsetFlatInstanceDescriptor(old);
			dbSetTresosDB(null); 
		}
		
		m_flatInstanceDescriptor=flatInstanceDescriptor;
		if(m_flatInstanceDescriptor!=null){
		
			// Keeps the link one-to-one: the SwDataDefProps the new descriptor held before is
			// released through its own null branch, which runs dbDelete on it, before the
			// descriptor is pointed at this one.
			if(m_flatInstanceDescriptor.getSwDataDefProps() instanceof SwDataDefProps) ((SwDataDefProps)m_flatInstanceDescriptor.getSwDataDefProps()).nonRecursiveSetFlatInstanceDescriptor(null);
			if(m_flatInstanceDescriptor instanceof FlatInstanceDescriptor) ((FlatInstanceDescriptor)m_flatInstanceDescriptor).nonRecursiveSetSwDataDefProps(this);
			// This entity takes the TresosDB of its partner, so an unattached entity joins
			// whatever database it is linked into.
			dbSetTresosDB(m_flatInstanceDescriptor.dbGetTresosDB());
			dbSetFlatInstanceDescriptor(m_flatInstanceDescriptor);
		}

		
	}

	/**
	 * Null always passes, which is how unsetAllFlatInstanceDescriptor clears the link. A non-null
	 * partner is refused when this entity is a root in a TresosDB, or when both sides are in
	 * different TresosDBs; a side without a TresosDB is not compared.
	 */
	private void checkSetFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor) throws TresosDBException
	{
		if(flatInstanceDescriptor==null) return;
		
		if(dbGetTresosDB()!=null && modelHasParent()==false) throw new TresosDBException(3, "Cannot set parent of root entity");
		
		if(dbGetTresosDB()!=null && flatInstanceDescriptor.dbGetTresosDB()!=null && dbGetTresosDB()!=flatInstanceDescriptor.dbGetTresosDB()) throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
		
	}
	
	/**
	 * Goes through setFlatInstanceDescriptor, so clearing also runs the null branch and deletes
	 * this entity through dbDelete.
	 */
	protected void unsetAllFlatInstanceDescriptor() throws TresosDBException
	{
		setFlatInstanceDescriptor(null);
	}
	
	@Override
	public IFlatInstanceDescriptor getFlatInstanceDescriptor() throws TresosDBException
	{
		dbLoadFlatInstanceDescriptor(false);
		return m_flatInstanceDescriptor;
	}

	@Override
	public IFlatInstanceDescriptor getValidFlatInstanceDescriptor() throws TresosDBException
	{
		// Throws when nothing is linked; the link is optional, so callers that accept null should
		// use getFlatInstanceDescriptor.
		if(isFlatInstanceDescriptorValid()==false) throw newInvalidQueryException("FlatInstanceDescriptor");
		return getFlatInstanceDescriptor();
	}
	
	@Override
	public boolean isFlatInstanceDescriptorValid() throws TresosDBException
	{
		dbLoadFlatInstanceDescriptor(false);
		return (m_flatInstanceDescriptor!=null);
	}
		
	@Override
	public boolean isFlatInstanceDescriptorOptional()
	{
		// The link may be absent, which is why getValidFlatInstanceDescriptor exists to throw
		// instead of returning null.
		return true;
	}
	
	private IFlatInstanceDescriptor m_flatInstanceDescriptor=null;
	
	private void dbSetFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor) throws TresosDBException
	{
		dbSetFlatInstanceDescriptor(flatInstanceDescriptor,3);
		
	}
	private void dbSetFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, int ref) throws TresosDBException
	{
	}
	
	private void dbUnsetFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor)
	{
		dbDelete();
	}
	
	protected void dbLoadFlatInstanceDescriptor(boolean recurse) throws TresosDBException
	{
		// A transient entity has no rows, so the field itself is the only state and the getters
		// return it as is.
		if(dbIsPersistent()==false) return;
		
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache=accessor.getPersistentEntityCache();
		
		// Holding the accessor lock makes the loaded check, the query and the loaded mark one
		// step, so two callers locking the same accessor cannot both load or see half-filled
		// links.
		synchronized(accessor)
		{
			//check if single-valued entity already loaded
			if(recurse==true){}
			else if(cache.isLoaded(dbGetType(), 19)) return;		
			
			//load
			List<String> dbLoadAttributesFlatInstanceDescriptor=Arrays.<String>asList(
				new String[]{
					"category"
					,"uuid"
					,"shortName",
					"role",
				}
			);
			
			// Statements are cached by name on the accessor and built only on first use; the same
			// attribute list goes into the select and into dbClassLoadFlatInstanceDescriptor, so
			// change it in one place only.
			PreparedStatement query=accessor.getPreparedStatement("SwDataDefProps_dbLoadFlatInstanceDescriptor");
			try
			{
				//create query and cache the statement
				if(query==null)
				{
					query=accessor.createPreparedStatement("SwDataDefProps_dbLoadFlatInstanceDescriptor",
				    	accessor.createSelectIdsFromJoin("CMN2_FlatInstanceDescriptor", "ID",null,"CMN2_SwDataDefProps","ID","SwDataDefProps_FlatInstanceDescriptor_ID",dbLoadAttributesFlatInstanceDescriptor.toArray(new String[dbLoadAttributesFlatInstanceDescriptor.size()])));
				}
				
				List<Pair<Long,IFlatInstanceDescriptor>> referencedIds=new ArrayList<Pair<Long,IFlatInstanceDescriptor>>();
				// One query fetches the link rows for every SwDataDefProps of this type, not just
				// this one, so the loop below fills the field on each cached peer, and the loaded
				// mark set afterwards covers the type and slot rather than this instance.
				FlatInstanceDescriptor.dbClassLoadFlatInstanceDescriptor(m_tresosDB,query,dbLoadAttributesFlatInstanceDescriptor,recurse,referencedIds);
				
				//set loaded links
				m_flatInstanceDescriptor=null;
				// Allows at most one bulk class load per call, however many ids miss the cache; an
				// id still missing after that load is skipped, because instanceof is false for
				// null.
				boolean isDbClassLoadSwDataDefProps=false;
				
				for(Pair<Long,IFlatInstanceDescriptor> referencedId:referencedIds){
							
							long id=referencedId.getFirst();
							ISwDataDefProps other=(ISwDataDefProps)cache.getEntity(dbGetType(),id);
							if(other==null&&isDbClassLoadSwDataDefProps==false){
								dbClassLoadSwDataDefProps(m_tresosDB,false);
								isDbClassLoadSwDataDefProps=true;
								other=(ISwDataDefProps)cache.getEntity(dbGetType(),id);
							}
							if(other instanceof SwDataDefProps) ((SwDataDefProps)other).m_flatInstanceDescriptor=referencedId.getLast();
							
				}
				
				//set entity as loaded
				cache.setLoaded(dbGetType(), 19);
	
			}
			catch(TresosDBException e)
			{
				// The error is queued instead of thrown and the loaded mark is never set on this
				// path, so the next getter call runs the query again; until then the field keeps
				// null or its previous value.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
		}
	}
	
	protected void dbSaveFlatInstanceDescriptor(int ref) throws TresosDBException
	{
		if(dbIsPersistent()==false) return;
		// Nothing happens for a transient entity, and only a non-null link is written.
		if(m_flatInstanceDescriptor!=null) dbSetFlatInstanceDescriptor(m_flatInstanceDescriptor,ref);
	}
	
	//SystemSignal (bi-directional)
	protected void setSystemSignal_(ISystemSignal systemSignal)
	{
		setSystemSignal(systemSignal);
	}
	
	/**
	 * The cast throws ClassCastException if the linked signal is some other ISystemSignal
	 * implementation; null passes through.
	 */
	protected SystemSignal getSystemSignal_()
	{
		dbLoadSystemSignal(false);
		return (SystemSignal)m_systemSignal;
	}
	
	
	private ISystemSignal m_systemSignal=null;
	
	
	/**
	 * Loads, returns early on the same object, validates, then relinks;
	 * nonRecursiveSetSystemSignal does the same relinking without checkSetSystemSignal.
	 */
	@Override
	public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		dbLoadSystemSignal(false);
		if(m_systemSignal==systemSignal) return;
		checkSetSystemSignal(systemSignal);	
		nonRecursiveSetSystemSignal(systemSignal);
	}

	public void nonRecursiveSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		dbLoadSystemSignal(false);
		if(m_systemSignal==systemSignal) return;
		
		ISystemSignal old=m_systemSignal;
		// On a SystemSignal this link is mirrored by its PhysicalProps property.
		if(old instanceof SystemSignal) ((SystemSignal)old).nonRecursiveSetPhysicalProps(null);
		if(systemSignal==null){
			
			m_systemSignal=null;
			dbUnsetSystemSignal(old);
			dbSetTresosDB(null); 
		}
		
		m_systemSignal=systemSignal;
		if(m_systemSignal!=null){
		
			// Same one-to-one step as for the descriptor: the SwDataDefProps that was the new
			// signal's PhysicalProps is released first.
			if(m_systemSignal.getPhysicalProps() instanceof SwDataDefProps) ((SwDataDefProps)m_systemSignal.getPhysicalProps()).nonRecursiveSetSystemSignal(null);
			if(m_systemSignal instanceof SystemSignal) ((SystemSignal)m_systemSignal).nonRecursiveSetPhysicalProps(this);
			dbSetTresosDB(m_systemSignal.dbGetTresosDB());
			dbSetSystemSignal(m_systemSignal);
		}

		
	}

	private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		if(systemSignal==null) return;
		
		if(dbGetTresosDB()!=null && modelHasParent()==false) throw new TresosDBException(3, "Cannot set parent of root entity");
		
		if(dbGetTresosDB()!=null && systemSignal.dbGetTresosDB()!=null && dbGetTresosDB()!=systemSignal.dbGetTresosDB()) throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
		
	}
	
	protected void unsetAllSystemSignal() throws TresosDBException
	{
		setSystemSignal(null);
	}
	
	@Override
	public ISystemSignal getSystemSignal() throws TresosDBException
	{
		dbLoadSystemSignal(false);
		return m_systemSignal;
	}

	@Override
	public ISystemSignal getValidSystemSignal() throws TresosDBException
	{
		if(isSystemSignalValid()==false) throw newInvalidQueryException("SystemSignal");
		return getSystemSignal();
	}
	
	@Override
	public boolean isSystemSignalValid() throws TresosDBException
	{
		dbLoadSystemSignal(false);
		return (m_systemSignal!=null);
	}
		
	@Override
	public boolean isSystemSignalOptional()
	{
		return true;
	}
	
	private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		dbSetSystemSignal(systemSignal,3);
		
	}
	private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException
	{
	}
	
	private void dbUnsetSystemSignal(ISystemSignal systemSignal)
	{
		dbDelete();
	}
	
	protected void dbLoadSystemSignal(boolean recurse) throws TresosDBException
	{
		if(dbIsPersistent()==false) return;
		
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache=accessor.getPersistentEntityCache();
		
		synchronized(accessor)
		{
			//check if single-valued entity already loaded
			if(recurse==true){}
			else if(cache.isLoaded(dbGetType(), 20)) return;		
			
			//load
			List<String> dbLoadAttributesSystemSignal=Arrays.<String>asList(
				new String[]{
					"category"
					,"uuid"
					,"shortName",
					"dynamicLength",
				}
			);
			
			PreparedStatement query=accessor.getPreparedStatement("SwDataDefProps_dbLoadSystemSignal");
			try
			{
				//create query and cache the statement
				if(query==null)
				{
					query=accessor.createPreparedStatement("SwDataDefProps_dbLoadSystemSignal",
				    	accessor.createSelectIdsFromJoin("SYS2_SystemSignal", "ID",null,"CMN2_SwDataDefProps","ID","SwDataDefProps_SystemSignal_ID",dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
				}
				
				List<Pair<Long,ISystemSignal>> referencedIds=new ArrayList<Pair<Long,ISystemSignal>>();
				SystemSignal.dbClassLoadSystemSignal(m_tresosDB,query,dbLoadAttributesSystemSignal,recurse,referencedIds);
				
				//set loaded links
				m_systemSignal=null;
				boolean isDbClassLoadSwDataDefProps=false;
				
				for(Pair<Long,ISystemSignal> referencedId:referencedIds){
							
							long id=referencedId.getFirst();
							ISwDataDefProps other=(ISwDataDefProps)cache.getEntity(dbGetType(),id);
							if(other==null&&isDbClassLoadSwDataDefProps==false){
								dbClassLoadSwDataDefProps(m_tresosDB,false);
								isDbClassLoadSwDataDefProps=true;
								other=(ISwDataDefProps)cache.getEntity(dbGetType(),id);
							}
							if(other instanceof SwDataDefProps) ((SwDataDefProps)other).m_systemSignal=referencedId.getLast();
							
				}
				
				//set entity as loaded
				cache.setLoaded(dbGetType(), 20);
	
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
		}
	}
	
	protected void dbSaveSystemSignal(int ref) throws TresosDBException
	{
		if(dbIsPersistent()==false) return;
		if(m_systemSignal!=null) dbSetSystemSignal(m_systemSignal,ref);
	}
	
	//ISignal (bi-directional)
	protected void setISignal_(IISignal iSignal)
	{
		setISignal(iSignal);
	}
	
	/**
	 * The cast throws ClassCastException if the linked signal is some other IISignal
	 * implementation; null passes through.
	 */
	protected ISignal getISignal_()
	{
		dbLoadISignal(false);
		return (ISignal)m_iSignal;
	}
	
	
	private IISignal m_iSignal=null;
	
	
	@Override
	public void setISignal(IISignal iSignal) throws TresosDBException
	{
		dbLoadISignal(false);
		if(m_iSignal==iSignal) return;
		checkSetISignal(iSignal);	
		nonRecursiveSetISignal(iSignal);
	}

	public void nonRecursiveSetISignal(IISignal iSignal) throws TresosDBException
	{
		dbLoadISignal(false);
		if(m_iSignal==iSignal) return;
		
		IISignal old=m_iSignal;
		// On an ISignal this link is mirrored by its NetworkRepresentationProps property.
		if(old instanceof ISignal) ((ISignal)old).nonRecursiveSetNetworkRepresentationProps(null);
		if(iSignal==null){
			
			m_iSignal=null;
			dbUnsetISignal(old);
			dbSetTresosDB(null); 
		}
		
		m_iSignal=iSignal;
		if(m_iSignal!=null){
		
			// The SwDataDefProps that was the new ISignal's NetworkRepresentationProps is released
			// first, keeping the link one-to-one.
			if(m_iSignal.getNetworkRepresentationProps() instanceof SwDataDefProps) ((SwDataDefProps)m_iSignal.getNetworkRepresentationProps()).nonRecursiveSetISignal(null);
			if(m_iSignal instanceof ISignal) ((ISignal)m_iSignal).nonRecursiveSetNetworkRepresentationProps(this);
			dbSetTresosDB(m_iSignal.dbGetTresosDB());
			dbSetISignal(m_iSignal);
		}

		
	}

	private void checkSetISignal(IISignal iSignal) throws TresosDBException
	{
		if(iSignal==null) return;
		
		if(dbGetTresosDB()!=null && modelHasParent()==false) throw new TresosDBException(3, "Cannot set parent of root entity");
		
		if(dbGetTresosDB()!=null && iSignal.dbGetTresosDB()!=null && dbGetTresosDB()!=iSignal.dbGetTresosDB()) throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
		
	}
	
	protected void unsetAllISignal() throws TresosDBException
	{
		setISignal(null);
	}
	
	@Override
	public IISignal getISignal() throws TresosDBException
	{
		dbLoadISignal(false);
		return m_iSignal;
	}

	@Override
	public IISignal getValidISignal() throws TresosDBException
	{
		if(isISignalValid()==false) throw newInvalidQueryException("ISignal");
		return getISignal();
	}
	
	@Override
	public boolean isISignalValid() throws TresosDBException
	{
		dbLoadISignal(false);
		return (m_iSignal!=null);
	}
		
	@Override
	public boolean isISignalOptional()
	{
		return true;
	}
	
	private void dbSetISignal(IISignal iSignal) throws TresosDBException
	{
		dbSetISignal(iSignal,3);
		
	}
	private void dbSetISignal(IISignal iSignal, int ref) throws TresosDBException
	{
	}
	
	private void dbUnsetISignal(IISignal iSignal)
	{
		dbDelete();
	}
	
	protected void dbLoadISignal(boolean recurse) throws TresosDBException
	{
		if(dbIsPersistent()==false) return;
		
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache=accessor.getPersistentEntityCache();
		
		synchronized(accessor)
		{
			//check if single-valued entity already loaded
			if(recurse==true){}
			else if(cache.isLoaded(dbGetType(), 21)) return;		
			
			//load
			List<String> dbLoadAttributesISignal=Arrays.<String>asList(
				new String[]{
					"category"
					,"uuid"
					,"shortName",
					"length",
					"dataTypePolicy",
					"ISignalType",
				}
			);
			
			PreparedStatement query=accessor.getPreparedStatement("SwDataDefProps_dbLoadISignal");
			try
			{
				//create query and cache the statement
				if(query==null)
				{
					query=accessor.createPreparedStatement("SwDataDefProps_dbLoadISignal",
				    	accessor.createSelectIdsFromJoin("SYS2_ISignal", "ID",null,"CMN2_SwDataDefProps","ID","SwDataDefProps_ISignal_ID",dbLoadAttributesISignal.toArray(new String[dbLoadAttributesISignal.size()])));
				}
				
				List<Pair<Long,IISignal>> referencedIds=new ArrayList<Pair<Long,IISignal>>();
				ISignal.dbClassLoadISignal(m_tresosDB,query,dbLoadAttributesISignal,recurse,referencedIds);
				
				//set loaded links
				m_iSignal=null;
				boolean isDbClassLoadSwDataDefProps=false;
				
				for(Pair<Long,IISignal> referencedId:referencedIds){
							
							long id=referencedId.getFirst();
							ISwDataDefProps other=(ISwDataDefProps)cache.getEntity(dbGetType(),id);
							if(other==null&&isDbClassLoadSwDataDefProps==false){
								dbClassLoadSwDataDefProps(m_tresosDB,false);
								isDbClassLoadSwDataDefProps=true;
								other=(ISwDataDefProps)cache.getEntity(dbGetType(),id);
							}
							if(other instanceof SwDataDefProps) ((SwDataDefProps)other).m_iSignal=referencedId.getLast();
							
				}
				
				//set entity as loaded
				cache.setLoaded(dbGetType(), 21);
	
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
		}
	}
	
	protected void dbSaveISignal(int ref) throws TresosDBException
	{
		if(dbIsPersistent()==false) return;
		if(m_iSignal!=null) dbSetISignal(m_iSignal,ref);
	}
	
	//DataPrototypeTransformationProps (bi-directional)
	protected void setDataPrototypeTransformationProps_(IDataPrototypeTransformationProps dataPrototypeTransformationProps)
	{
		setDataPrototypeTransformationProps(dataPrototypeTransformationProps);
	}
	
	/**
	 * The cast throws ClassCastException for any other IDataPrototypeTransformationProps
	 * implementation; null passes through.
	 */
	protected DataPrototypeTransformationProps getDataPrototypeTransformationProps_()
	{
		dbLoadDataPrototypeTransformationProps(false);
		return (DataPrototypeTransformationProps)m_dataPrototypeTransformationProps;
	}
	
	
	private IDataPrototypeTransformationProps m_dataPrototypeTransformationProps=null;
	
	
	@Override
	public void setDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException
	{
		dbLoadDataPrototypeTransformationProps(false);
		if(m_dataPrototypeTransformationProps==dataPrototypeTransformationProps) return;
		checkSetDataPrototypeTransformationProps(dataPrototypeTransformationProps);	
		nonRecursiveSetDataPrototypeTransformationProps(dataPrototypeTransformationProps);
	}

	public void nonRecursiveSetDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException
	{
		dbLoadDataPrototypeTransformationProps(false);
		if(m_dataPrototypeTransformationProps==dataPrototypeTransformationProps) return;
		
		IDataPrototypeTransformationProps old=m_dataPrototypeTransformationProps;
		
		// On a DataPrototypeTransformationProps this link is mirrored by its
		// NetworkRepresentationProps property, the same property name used on ISignal.
		if(old instanceof DataPrototypeTransformationProps) ((DataPrototypeTransformationProps)old).nonRecursiveSetNetworkRepresentationProps(null);
		if(dataPrototypeTransformationProps==null){
			
			m_dataPrototypeTransformationProps=null;
			dbUnsetDataPrototypeTransformationProps(old);
			dbSetTresosDB(null); 
		}
		
		m_dataPrototypeTransformationProps=dataPrototypeTransformationProps;
		if(m_dataPrototypeTransformationProps!=null){
		
			// The previous NetworkRepresentationProps of the new partner is released first,
			// keeping the link one-to-one.
			if(m_dataPrototypeTransformationProps.getNetworkRepresentationProps() instanceof SwDataDefProps) ((SwDataDefProps)m_dataPrototypeTransformationProps.getNetworkRepresentationProps()).nonRecursiveSetDataPrototypeTransformationProps(null);
			if(m_dataPrototypeTransformationProps instanceof DataPrototypeTransformationProps) ((DataPrototypeTransformationProps)m_dataPrototypeTransformationProps).nonRecursiveSetNetworkRepresentationProps(this);
			dbSetTresosDB(m_dataPrototypeTransformationProps.dbGetTresosDB());
			dbSetDataPrototypeTransformationProps(m_dataPrototypeTransformationProps);
		}
	
		
	}	
}
