/*
 * Maps rows of the SYS_ClientServerCompositeTypeMapping table to cached entity objects and manages
 * four single-valued references per entity: an argument prototype held as a plain reference, and
 * an array element mapping, a record element mapping and a client-server-to-signal-group mapping,
 * which act as possible parents. The static loaders run a prepared query, resolve each row's
 * discriminator to a concrete class through the factory, and reuse or create instances in the
 * PersistentEntityCache. Each getter and setter first calls its dbLoad method. That method runs
 * one join query per type and slot index, then hands the loaded references to every cached
 * mapping, not only the caller. Setting a parent slot keeps the other side's back pointer in step
 * through nonRecursive calls, and clearing a parent slot deletes this entity from the database.
 * Database work locks the shared DatabaseAccessor, and most SQL failures are queued on the
 * TresosDB as errors instead of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.ArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract base class for the model entity IClientServerCompositeTypeMapping.
 */
@SuppressWarnings("unused")
public abstract class AbstractClientServerCompositeTypeMapping extends AbstractARObject implements IPersistentEntity, IClientServerCompositeTypeMapping, IConstants, IModelElementNames {

/* ----------------------------------------------------------------------- */
/* Start of DB code                                                        */
/* ----------------------------------------------------------------------- */

/* Methods needed for performing generic operations */

	// Method needed for getting the correct method collection
	@Override
	public Class<?> dbGetType(){
		// Returns the abstract class instead of the runtime subclass, so cache lookups, loaded
		// flags and isLoaded slots are keyed on one type shared by every concrete subclass.
		return AbstractClientServerCompositeTypeMapping.class;
	}
	@Override
	public void dbSetTresosDB(TresosDB tresosDB){
		// The parent setters call this with the parent's database on every assignment; returning
		// early keeps repeated calls with the same database from reaching the superclass again.
		if(m_tresosDB == tresosDB) return; // already set
		super.dbSetTresosDB(tresosDB);
	}
    /** 
     * Loads all instances of the table SYS_ClientServerCompositeTypeMapping.
	 * @see PersistentEntityCache
	 */
    public static LinkedHashSet<IClientServerCompositeTypeMapping> dbClassLoadAbstractClientServerCompositeTypeMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached in the accessor under this name and is built only on the first
		// call that finds it missing.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_selectIds");
		if(selectIds == null){
			String attributes = null;
			selectIds = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_selectIds", accessor.createSelectIds("SYS_ClientServerCompositeTypeMapping","ID","ClientServerCompositeTypeMapping_Type", attributes));
		}
		// Null attributes select the constructor that takes only the database and id, and null
		// referring ids skip collecting foreign-key pairs.
		return dbClassLoadAbstractClientServerCompositeTypeMapping(tresosDB,selectIds,null,recurse);
	}
	/** 
     * Generates an instance of the entity IClientServerCompositeTypeMapping with a given ID.
	 * @see PersistentEntityCache
	 */
    public static IClientServerCompositeTypeMapping dbClassLoadAbstractClientServerCompositeTypeMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is built on every call without first looking up a cached one; its single
		// parameter is the row id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_selectClassById", accessor.createSelectRowById("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type",null));
		try{
			selectClassById.setLong(1, id);
		}catch(SQLException e){
			// A binding failure is reported as a queued select error and the caller gets null
			// instead of an exception.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IClientServerCompositeTypeMapping> loadedClasses = dbClassLoadAbstractClientServerCompositeTypeMapping(tresosDB, selectClassById, null, recurse);
		// Yields the first entity, or null when no row matched, the discriminator named no
		// suitable class, or the query failed.
		return (loadedClasses != null && loadedClasses.size() > 0)?loadedClasses.iterator().next():null;
	}
	/**
	 * Executes a SQL-query for getting a set of instances of the model type:IClientServerCompositeTypeMapping
	 * @see PreparedStatement
	 */
	public static LinkedHashSet<IClientServerCompositeTypeMapping> dbClassLoadAbstractClientServerCompositeTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse){
		// Delegates with no referring-id list, so only the entity set is produced.
		return dbClassLoadAbstractClientServerCompositeTypeMapping(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Executes a SQL-query for getting a set of instances of the model type table:SYS_ClientServerCompositeTypeMapping
	 * @see PreparedStatement
	 */
	public static LinkedHashSet<IClientServerCompositeTypeMapping> dbClassLoadAbstractClientServerCompositeTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IClientServerCompositeTypeMapping>> referingIds){
		// Insertion order follows row order, and a row whose id maps to an already cached instance
		// adds that same object, so duplicates appear once.
		LinkedHashSet<IClientServerCompositeTypeMapping> classes = new LinkedHashSet<IClientServerCompositeTypeMapping>();
		
        try {
            IClientServerCompositeTypeMapping o; 
            int columns;
           
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The query and the whole result iteration hold the accessor lock, the same lock the
			// instance load and set methods take.
			synchronized(accessor){
	            ResultSet result = null;
				try{
					result = accessor.executeQuery(statement);
				}catch(TresosDBException e){
					// A failing query ends the load with an empty set and a queued error; nothing
					// is thrown to the caller.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
	
				if(result==null){
		        	return classes;
				}else{
					// When referring ids are wanted, the last column of each row is read as the id
					// of the referring row; with three columns, getLong(3) is paired with the
					// entity built from that row.
					if(referingIds != null)
						columns = result.getMetaData().getColumnCount();
					else
						columns = -1;
					while(result.next()){
						o = dbClassLoadCreateClassAbstractClientServerCompositeTypeMapping(tresosDB, result, attributes);
						// Rows whose discriminator names no matching class come back as null and
						// are dropped here.
						if(o == null){
							continue;
						}
						classes.add(o);
						
						if(referingIds != null)
							referingIds.add(new Pair<Long, IClientServerCompositeTypeMapping>(new Long(result.getLong(columns)), o));
					}
		            result.close();
		        }
			}
			// Referenced entities are loaded only after the accessor lock is released, once for
			// each entity in the set.
			if(recurse){
				for(IClientServerCompositeTypeMapping o0:classes){
					((IPersistentEntity)o0).dbLoadReferenced();
				}
			}

        } catch (SQLException e) {
			// An SQL error while reading rows keeps the entities collected so far and returns them
			// with a queued error.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
        }

		
        return classes;
	}
	/**
	 * Generate an instance of the model type:IClientServerCompositeTypeMapping
	 * @see PersistentEntityCache
	 * @see Constructor
	 */
	private static IClientServerCompositeTypeMapping dbClassLoadCreateClassAbstractClientServerCompositeTypeMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException{
		IClientServerCompositeTypeMapping o = null;
        try {
            // create instance for id if not in the cache else return cached instance
    		long id = result.getLong(1);// attr:ID
        
    		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    		String discriminator = result.getString(2);
    		
    		Class<?> type;
    		
    		// The factory maps the discriminator to a class; an unknown name or a class outside
    		// IClientServerCompositeTypeMapping makes the row skip with null.
    		type = tresosDB.getFactory().getClass(discriminator);
    		if(type==null || !IClientServerCompositeTypeMapping.class.isAssignableFrom(type)){return null;}
    		
    		
    		// An instance already in the cache is returned as is, so row data never overwrites an
    		// object that callers may already hold.
    		o = (IClientServerCompositeTypeMapping)accessor.getPersistentEntityCache().getEntity(AbstractClientServerCompositeTypeMapping.class,id);
			if(o == null){
				try {
					// Without an attribute list the (TresosDB, long) constructor is used; with
					// one, the constructor that also reads the current ResultSet row.
					// getConstructor finds only public constructors, so subclasses must declare
					// them public.
					if(attributes == null){
						Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class});
						o = (IClientServerCompositeTypeMapping)c.newInstance(new Object[]{tresosDB,id});
					}else{
						Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
						o = (IClientServerCompositeTypeMapping)c.newInstance(new Object[]{tresosDB,id, result, attributes});
					}
					// Caching the new instance lets later rows with the same id and the reference
					// loaders below find it instead of building a second object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Reflection failures become an unchecked exception, unlike SQL errors, which
					// are queued.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": "+e.getMessage(),e);
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
        return o;
	}
	@Override
	public void dbLoadReferenced() throws TresosDBException{
		
		// Each of the four loads is skipped when its slot is already marked loaded in the cache,
		// so repeated calls cost no queries.
		dbLoadArgument(false);// ref:ClientServerCompositeTypeMapping_Argument_ID (SWC_ArgumentPrototype)
		dbLoadClientServerArrayElementMapping(false);// ref:ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID (SYS_ClientServerArrayElementMapping)
		dbLoadClientServerRecordElementMapping(false);// ref:ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID (SYS_ClientServerRecordElementMapping)
		dbLoadClientServerToSignalGroupMapping(false);// ref:ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID (SYS_DataMapping)
	}
	@Override
	public void dbDelete() throws TresosDBException{
		// An entity that was never stored or is already detached has nothing to delete.
		if(!dbIsPersistent())return;// object is not persistent 
		// Clearing the argument writes NULL to its column; clearing a parent slot runs dbUnset for
		// that slot, which calls dbDelete again and may fully delete and detach this entity before
		// control returns here.
		unsetAllArgument(); 
		unsetAllClientServerArrayElementMapping(); 
		unsetAllClientServerRecordElementMapping(); 
		unsetAllClientServerToSignalGroupMapping(); 
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())return;

		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// A transaction is opened here only when none is active, so a caller's transaction is
		// joined and left for the caller to commit.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			try{
				if(!hasTransaction) accessor.beginTransaction();
			
				try{
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_removeSingleAttributes");
					if(removeSingleAttributes == null){
						removeSingleAttributes = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_removeSingleAttributes", accessor.deleteRowById("SYS_ClientServerCompositeTypeMapping", "ID"));
					}
					removeSingleAttributes.setLong(1, m_dbId);
					// Deletes this entity's row by id; parameter 1 carries m_dbId.
					accessor.executeUpdate(removeSingleAttributes);
						
					
				}catch(TresosDBException e){
					// A failed delete is queued as an error, and the commit below still runs.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				if(!hasTransaction) accessor.commitTransaction();
			}catch(SQLException e){
				 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
        }finally{
			// Rolls back only a transaction this method opened and that is still active, which
			// happens when an SQL error skipped the commit.
			if(!hasTransaction && accessor.hasTransaction())accessor.rollbackTransaction(); // rollback the transaction if an error occured
        }

		
		// These steps run after both a successful and a queued-failed delete; m_dbId of -1
		// together with a null database marks the object as no longer stored.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;// This entity belongs to no database
		m_dbId = -1;
	}
/* End code generated for the methods needed for performing generic operations */

	@Override
	public ITresosDBFactory dbGetFactory(){
		// Every instance returns the same shared factory.
		return TresosDBFactory.getInstance();
	}
	
/* ----------------------------------------------------------------------- */
/* End of DB code                                                          */
/* ----------------------------------------------------------------------- */	

	private IArgumentPrototype m_argument=null;
	/**
	 * The three parent-side references; modelGetParent returns the first non-null of them in this
	 * declaration order.
	 */
	private IClientServerArrayElementMapping m_clientServerArrayElementMapping=null;
	private IClientServerRecordElementMapping m_clientServerRecordElementMapping=null;
	private IClientServerToSignalGroupMapping m_clientServerToSignalGroupMapping=null;
	protected void setArgument_(IArgumentPrototype argument)
	{
		setArgument(argument);
	}

	/**
	 * Casts to the concrete ArgumentPrototype, so an argument of another implementation causes a
	 * ClassCastException here.
	 */
	protected ArgumentPrototype getArgument_()
	{
		dbLoadArgument(false);
		checkArgument();
		return (ArgumentPrototype)m_argument;
	}

	@Override
	public void setArgument(IArgumentPrototype argument) throws TresosDBException{
		// Loading first makes m_argument reflect the stored value, so the identity check and the
		// unset of the old value compare against the database state.
		dbLoadArgument(false);
		if(m_argument==argument) {return;}
		checkSetArgument(argument);
		
		if (m_argument != null) {
			// The old column value is cleared before the new one is written; passing null
			// therefore only clears it.
			dbUnsetArgument(m_argument);
		}
		m_argument = argument;
		if (m_argument != null) {
			dbSetArgument(m_argument);
		}
	}
	private void checkSetArgument(IArgumentPrototype argument) throws TresosDBException{
		if(argument==null) {return;}
		// Only entities that both belong to a database and to different ones are rejected; either
		// side without a database passes.
		if(dbGetTresosDB()!=null && argument.dbGetTresosDB()!=null && dbGetTresosDB()!=argument.dbGetTresosDB()) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");}
	}
	protected void unsetAllArgument() throws TresosDBException{
		setArgument(null);
	}

	@Override
	public IArgumentPrototype getArgument() throws TresosDBException {
		dbLoadArgument(false);
		checkArgument();
		return m_argument;
	}
	@Override
	public boolean isArgumentValid() throws TresosDBException {
		dbLoadArgument(false);
		checkArgument();
		return (m_argument != null);
	}
	@Override
	public boolean isArgumentOptional() {
		return true;
	}
	
	/**
	 * An argument that was deleted from the database since it was loaded is dropped, which also
	 * writes NULL to the column through setArgument.
	 */
	private void checkArgument()throws TresosDBException{
		// refCheck:ClientServerCompositeTypeMapping_Argument_ID
		if(dbIsPersistent() && m_argument!=null && !m_argument.dbIsPersistent()) {setArgument(null);}
	}

	// simple ref
	private void dbSetArgument(IArgumentPrototype argument) throws TresosDBException {dbSetArgument(argument,DB_SAVE_BOTH);}
	/**
	 * True while the row's argument column holds the current reference; set by a successful update
	 * or by the loader, and cleared by dbUnsetArgument, so redundant updates are skipped.
	 */
	private boolean m_dbIsSetArgument=false;
	private void dbSetArgument(IArgumentPrototype argument,int ref) throws TresosDBException
	{
		// A transient entity keeps the reference only in memory; it is written later through
		// dbSaveArgument.
		if(!dbIsPersistent()) {return;}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor){
			// The referenced argument must already be stored, since its id goes into the column;
			// this is thrown, not queued.
			if (!argument.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractClientServerCompositeTypeMapping","argument",getNearestIdentifiableAsPath(),"IArgumentPrototype"));
			if(m_dbIsSetArgument) {return;}
			long otherId = argument.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbSetArgument");

			try{
				if(query == null){
					// Parameter 1 takes the argument's id and parameter 2 this row's id, the same
					// layout dbUnsetArgument binds with NULL.
					query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbSetArgument", accessor.createUpdateRow("SYS_ClientServerCompositeTypeMapping","ID",null,new String[]{"ClientServerCompositeTypeMapping_Argument_ID"}));
				}

				query.setLong(1, otherId);
				query.setLong(2,m_dbId);
				
				dbExecuteUpdate(query);
				
				// The flag is set only after a successful update, so a queued failure leaves it
				// false and the next save tries again.
				m_dbIsSetArgument = true;
			}catch(SQLException e){
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				
			}catch(TresosDBException e){
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}


	
	private void dbUnsetArgument(IArgumentPrototype argument){
		// Without a write recorded by the flag there is nothing to clear in the row, so no
		// statement runs.
		if(dbIsPersistent() && m_dbIsSetArgument){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){

				PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbSetArgument");
				try{
					if(query == null){
						query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbSetArgument", accessor.createUpdateRow("SYS_ClientServerCompositeTypeMapping","ID",null,new String[]{"ClientServerCompositeTypeMapping_Argument_ID"}));
					}

					// Reuses the statement built for dbSetArgument and binds NULL as the argument
					// id to clear the column.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2,m_dbId);
					
					dbExecuteUpdate(query);
					
					
						
					}catch(SQLException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch(TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is cleared even when no update ran or the update failed.
		m_dbIsSetArgument = false;
	}
	protected void dbLoadArgument(boolean recurse){
		
		if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor){
				// Slot 0 records that argument references were loaded for every mapping of this
				// type, so one query serves all instances until a recursive load is requested.
				if(!recurse && cache.isLoaded(dbGetType(),0)){return;}
				
				// attr:category
				// attr:shortName
				// attr:uuid
				// attr:direction
				List<String> dbLoadAttributesArgument = Arrays.asList("category","shortName","uuid","direction");

				PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadArgument");
				try {
					if(query == null){
						// Joins the argument table to this table through the argument id column;
						// each resulting pair holds a composite mapping id and the argument that
						// row references.
						query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadArgument", accessor.createSelectIdsFromJoin("SWC_ArgumentPrototype", "ID", null, "SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Argument_ID", dbLoadAttributesArgument.toArray(new String[dbLoadAttributesArgument.size()])));
					}
					
					List<Pair<Long,IArgumentPrototype>> referencedIds = new ArrayList<Pair<Long,IArgumentPrototype>>();
					ArgumentPrototype.dbClassLoadArgumentPrototype(m_tresosDB,query,dbLoadAttributesArgument,recurse,referencedIds);
					

					// Cleared before the distribution loop so that, when no row references an
					// argument for this entity, the field ends up null.
					m_argument = null;
					boolean isDbClassLoadAbstractClientServerCompositeTypeMapping=false;
					IClientServerCompositeTypeMapping other;
					for(Pair<Long,IArgumentPrototype> referencedId:referencedIds){
						long id = referencedId.getFirst();
						other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
						// A referring mapping missing from the cache triggers one full load of
						// this table per call, and the lookup is retried; with ids 5 and 9 both
						// uncached, id 5 triggers the load and id 9 is then found directly.
						if(other==null && !isDbClassLoadAbstractClientServerCompositeTypeMapping){dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, false);isDbClassLoadAbstractClientServerCompositeTypeMapping=true;other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);}
						// Values from the database are assigned straight to the field of each
						// cached mapping, bypassing the setter, and the flag records that the
						// column already holds them.
						if(other instanceof AbstractClientServerCompositeTypeMapping){((AbstractClientServerCompositeTypeMapping)other).m_argument = referencedId.getLast();((AbstractClientServerCompositeTypeMapping)other).m_dbIsSetArgument = true;}
					}
					// Marked loaded even when no pairs came back; an exception above skips this,
					// so the next call queries again.
					cache.setLoaded(dbGetType(),0);	
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes the held argument to the row when stored; dbSetArgument returns early when the flag
	 * shows it is already written.
	 */
	protected void dbSaveArgument(int ref)throws TresosDBException{
		// refCheck:ClientServerCompositeTypeMapping_Argument_ID
		if(dbIsPersistent() && m_argument != null){
			dbSetArgument(m_argument,ref);
		}
		return;
	}
	protected void setClientServerArrayElementMapping_(IClientServerArrayElementMapping clientServerArrayElementMapping)
	{
		setClientServerArrayElementMapping(clientServerArrayElementMapping);
	}
	protected ClientServerArrayElementMapping getClientServerArrayElementMapping_()
	{
		dbLoadClientServerArrayElementMapping(false);
		return (ClientServerArrayElementMapping)m_clientServerArrayElementMapping;
	}

	@Override
	public void setClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping)
        throws TresosDBException
	{
		// Loading first makes the identity check compare with the stored parent, not an unloaded
		// null.
		dbLoadClientServerArrayElementMapping(false);
		if(m_clientServerArrayElementMapping==clientServerArrayElementMapping) {return;}
		checkSetClientServerArrayElementMapping(clientServerArrayElementMapping);
		
		
		nonRecursiveSetClientServerArrayElementMapping(clientServerArrayElementMapping);
	}
	/**
	 * Public and callable from the element mapping side; it reaches the other object only through
	 * that object's nonRecursive methods, so the two setters do not call each other in a loop.
	 */
	public void nonRecursiveSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping)
        throws TresosDBException
	{
		dbLoadClientServerArrayElementMapping(false);
		if(m_clientServerArrayElementMapping==clientServerArrayElementMapping) {return;}
		IClientServerArrayElementMapping old = m_clientServerArrayElementMapping;
		// The previous element mapping loses its pointer back to this object.
		if(old instanceof ClientServerArrayElementMapping) 
		{
			((ClientServerArrayElementMapping)old).nonRecursiveSetComplexTypeMapping(null);
		}
		
		// The field is nulled before dbUnset so that the dbDelete it calls finds this slot already
		// empty; the entity's row is then deleted and it is detached from its database.
		if (clientServerArrayElementMapping == null)
		{
			m_clientServerArrayElementMapping = null;

			dbUnsetClientServerArrayElementMapping(old);
			dbSetTresosDB(null);
		}
		m_clientServerArrayElementMapping = clientServerArrayElementMapping;
		if (m_clientServerArrayElementMapping != null)
		{
			// When the new element mapping already points to a composite mapping, that mapping is
			// told to clear its slot, which runs its own null path through this method.
			if(m_clientServerArrayElementMapping.getComplexTypeMapping() instanceof AbstractClientServerCompositeTypeMapping)
			{
				((AbstractClientServerCompositeTypeMapping)m_clientServerArrayElementMapping.getComplexTypeMapping()).nonRecursiveSetClientServerArrayElementMapping(null);
			}
			// Sets the back pointer on the new element mapping to this object.
			if(m_clientServerArrayElementMapping instanceof ClientServerArrayElementMapping)
			{
				((ClientServerArrayElementMapping)m_clientServerArrayElementMapping).nonRecursiveSetComplexTypeMapping(this);
			}

			// The entity takes on its parent's database, so a child attached to a stored parent
			// joins the same database.
			dbSetTresosDB(m_clientServerArrayElementMapping.dbGetTresosDB());
			dbSetClientServerArrayElementMapping(m_clientServerArrayElementMapping);
		}
	}
	private void checkSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException{
		if(clientServerArrayElementMapping==null) {return;}
		// modelHasParent checks all three parent slots, so an entity stored in a database with
		// none of them set is treated as a root and is refused a parent.
		if(dbGetTresosDB()!=null && !modelHasParent()) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");}
		// Rejects a parent from another database; either side without a database passes.
		if(dbGetTresosDB()!=null && clientServerArrayElementMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=clientServerArrayElementMapping.dbGetTresosDB()) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");}
	}
	protected void unsetAllClientServerArrayElementMapping() throws TresosDBException{
		setClientServerArrayElementMapping(null);
	}

	@Override
	public IClientServerArrayElementMapping getClientServerArrayElementMapping() throws TresosDBException {
		dbLoadClientServerArrayElementMapping(false);
		return m_clientServerArrayElementMapping;
	}
	@Override
	public boolean isClientServerArrayElementMappingValid() throws TresosDBException {
		dbLoadClientServerArrayElementMapping(false);
		return (m_clientServerArrayElementMapping != null);
	}
	@Override
	public boolean isClientServerArrayElementMappingOptional() {
		return true;
	}
	
	

	// complex ref; the reference is stored on the side of the parent
	
	private void dbSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException{dbSetClientServerArrayElementMapping(clientServerArrayElementMapping,DB_SAVE_BOTH);}
	private void dbSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping,int ref) throws TresosDBException
	{
	}

	private void dbUnsetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping){
		// delete this object
		dbDelete();
	}
	/**
	 * Same scheme as the argument load with slot 1, but no attribute columns are requested and no
	 * write flag is tracked for this slot.
	 */
	protected void dbLoadClientServerArrayElementMapping(boolean recurse) throws TresosDBException {
		
		if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor){
				if(!recurse && cache.isLoaded(dbGetType(),1)){return;}
				
				List<String> dbLoadAttributesClientServerArrayElementMapping = Arrays.asList();

				PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerArrayElementMapping");
				try {
					if(query == null){
						// Joins the array element mapping table to this table through its array
						// element mapping id column, giving pairs of composite mapping id and
						// element mapping.
						query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerArrayElementMapping", accessor.createSelectIdsFromJoin("SYS_ClientServerArrayElementMapping", "ID", null, "SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID", dbLoadAttributesClientServerArrayElementMapping.toArray(new String[dbLoadAttributesClientServerArrayElementMapping.size()])));
					}
					
					List<Pair<Long,IClientServerArrayElementMapping>> referencedIds = new ArrayList<Pair<Long,IClientServerArrayElementMapping>>();
					ClientServerArrayElementMapping.dbClassLoadClientServerArrayElementMapping(m_tresosDB,query,dbLoadAttributesClientServerArrayElementMapping,recurse,referencedIds);
					

					// Cleared first so an entity with no referencing row ends up with a null
					// parent in this slot.
					m_clientServerArrayElementMapping = null;
					boolean isDbClassLoadAbstractClientServerCompositeTypeMapping=false;
					IClientServerCompositeTypeMapping other;
					for(Pair<Long,IClientServerArrayElementMapping> referencedId:referencedIds){
						long id = referencedId.getFirst();
						other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
						// At most one full load of this table per call fills cache misses before
						// the lookup is retried.
						if(other==null && !isDbClassLoadAbstractClientServerCompositeTypeMapping){dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, false);isDbClassLoadAbstractClientServerCompositeTypeMapping=true;other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);}
						if(other instanceof AbstractClientServerCompositeTypeMapping){((AbstractClientServerCompositeTypeMapping)other).m_clientServerArrayElementMapping = referencedId.getLast();}
					}
					// Marked loaded only after the loop; a queued error leaves the slot unloaded
					// so the next access tries again.
					cache.setLoaded(dbGetType(),1);	
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

				}
		}
		
		
	}
	
	/**
	 * Only calls the slot's write method when a parent is held and this entity is stored.
	 */
	protected void dbSaveClientServerArrayElementMapping(int ref)throws TresosDBException{

		// refCheck:ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID
		if(dbIsPersistent() && m_clientServerArrayElementMapping != null){
			dbSetClientServerArrayElementMapping(m_clientServerArrayElementMapping,ref);
		}
		return;
	}
	protected void setClientServerRecordElementMapping_(IClientServerRecordElementMapping clientServerRecordElementMapping)
	{
		setClientServerRecordElementMapping(clientServerRecordElementMapping);
	}
	protected ClientServerRecordElementMapping getClientServerRecordElementMapping_()
	{
		dbLoadClientServerRecordElementMapping(false);
		return (ClientServerRecordElementMapping)m_clientServerRecordElementMapping;
	}

	@Override
	public void setClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping)
        throws TresosDBException
	{
		// Loading first makes the identity check compare with the stored parent, not an unloaded
		// null.
		dbLoadClientServerRecordElementMapping(false);
		if(m_clientServerRecordElementMapping==clientServerRecordElementMapping) {return;}
		checkSetClientServerRecordElementMapping(clientServerRecordElementMapping);
		
		
		nonRecursiveSetClientServerRecordElementMapping(clientServerRecordElementMapping);
	}
	/**
	 * Same protocol as the array element slot: the other side is changed only through its
	 * nonRecursive methods.
	 */
	public void nonRecursiveSetClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping)
        throws TresosDBException
	{
		dbLoadClientServerRecordElementMapping(false);
		if(m_clientServerRecordElementMapping==clientServerRecordElementMapping) {return;}
		IClientServerRecordElementMapping old = m_clientServerRecordElementMapping;
		// The previous record element mapping loses its pointer back to this object.
		if(old instanceof ClientServerRecordElementMapping) 
		{
			((ClientServerRecordElementMapping)old).nonRecursiveSetComplexTypeMapping(null);
		}
		
		// Nulling the field before dbUnset lets the dbDelete it calls find this slot empty; the
		// row is then deleted and the entity detached.
		if (clientServerRecordElementMapping == null)
		{
			m_clientServerRecordElementMapping = null;

			dbUnsetClientServerRecordElementMapping(old);
			dbSetTresosDB(null);
		}
		m_clientServerRecordElementMapping = clientServerRecordElementMapping;
		if (m_clientServerRecordElementMapping != null)
		{
			// A composite mapping already attached to the new record element mapping is told to
			// clear its slot, running the null path on it.
			if(m_clientServerRecordElementMapping.getComplexTypeMapping() instanceof AbstractClientServerCompositeTypeMapping)
			{
				((AbstractClientServerCompositeTypeMapping)m_clientServerRecordElementMapping.getComplexTypeMapping()).nonRecursiveSetClientServerRecordElementMapping(null);
			}
			if(m_clientServerRecordElementMapping instanceof ClientServerRecordElementMapping)
			{
				((ClientServerRecordElementMapping)m_clientServerRecordElementMapping).nonRecursiveSetComplexTypeMapping(this);
			}

			// The entity takes on the database of its new parent.
			dbSetTresosDB(m_clientServerRecordElementMapping.dbGetTresosDB());
			dbSetClientServerRecordElementMapping(m_clientServerRecordElementMapping);
		}
	}
	private void checkSetClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping) throws TresosDBException{
		if(clientServerRecordElementMapping==null) {return;}
		// An entity stored in a database with no parent in any of the three slots counts as a root
		// and cannot get a parent.
		if(dbGetTresosDB()!=null && !modelHasParent()) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");}
		if(dbGetTresosDB()!=null && clientServerRecordElementMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=clientServerRecordElementMapping.dbGetTresosDB()) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");}
	}
	protected void unsetAllClientServerRecordElementMapping() throws TresosDBException{
		setClientServerRecordElementMapping(null);
	}

	@Override
	public IClientServerRecordElementMapping getClientServerRecordElementMapping() throws TresosDBException {
		dbLoadClientServerRecordElementMapping(false);
		return m_clientServerRecordElementMapping;
	}
	@Override
	public boolean isClientServerRecordElementMappingValid() throws TresosDBException {
		dbLoadClientServerRecordElementMapping(false);
		return (m_clientServerRecordElementMapping != null);
	}
	@Override
	public boolean isClientServerRecordElementMappingOptional() {
		return true;
	}
	
	

	// complex ref; the reference is stored on the side of the parent
	
	private void dbSetClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping) throws TresosDBException{dbSetClientServerRecordElementMapping(clientServerRecordElementMapping,DB_SAVE_BOTH);}
	private void dbSetClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping,int ref) throws TresosDBException
	{
	}

	private void dbUnsetClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping){
		// delete this object
		dbDelete();
	}
	/**
	 * Same loading scheme as the array element slot, using cache slot 2 and the record element
	 * mapping id column.
	 */
	protected void dbLoadClientServerRecordElementMapping(boolean recurse) throws TresosDBException {
		
		if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor){
				if(!recurse && cache.isLoaded(dbGetType(),2)){return;}
				
				List<String> dbLoadAttributesClientServerRecordElementMapping = Arrays.asList();

				PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerRecordElementMapping");
				try {
					if(query == null){
						query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerRecordElementMapping", accessor.createSelectIdsFromJoin("SYS_ClientServerRecordElementMapping", "ID", null, "SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID", dbLoadAttributesClientServerRecordElementMapping.toArray(new String[dbLoadAttributesClientServerRecordElementMapping.size()])));
					}
					
					List<Pair<Long,IClientServerRecordElementMapping>> referencedIds = new ArrayList<Pair<Long,IClientServerRecordElementMapping>>();
					ClientServerRecordElementMapping.dbClassLoadClientServerRecordElementMapping(m_tresosDB,query,dbLoadAttributesClientServerRecordElementMapping,recurse,referencedIds);
					

					// Cleared first so an entity with no referencing row ends up null in this
					// slot.
					m_clientServerRecordElementMapping = null;
					boolean isDbClassLoadAbstractClientServerCompositeTypeMapping=false;
					IClientServerCompositeTypeMapping other;
					for(Pair<Long,IClientServerRecordElementMapping> referencedId:referencedIds){
						long id = referencedId.getFirst();
						other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
						// At most one full load of this table per call fills cache misses before
						// the lookup is retried.
						if(other==null && !isDbClassLoadAbstractClientServerCompositeTypeMapping){dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, false);isDbClassLoadAbstractClientServerCompositeTypeMapping=true;other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);}
						if(other instanceof AbstractClientServerCompositeTypeMapping){((AbstractClientServerCompositeTypeMapping)other).m_clientServerRecordElementMapping = referencedId.getLast();}
					}
					// Marked loaded only after the loop; a queued error leaves the slot unloaded
					// so the next access tries again.
					cache.setLoaded(dbGetType(),2);	
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

				}
		}
		
		
	}
	
	/**
	 * Only calls the slot's write method when a parent is held and this entity is stored.
	 */
	protected void dbSaveClientServerRecordElementMapping(int ref)throws TresosDBException{

		// refCheck:ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID
		if(dbIsPersistent() && m_clientServerRecordElementMapping != null){
			dbSetClientServerRecordElementMapping(m_clientServerRecordElementMapping,ref);
		}
		return;
	}
	protected void setClientServerToSignalGroupMapping_(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
	{
		setClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
	}
	protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_()
	{
		dbLoadClientServerToSignalGroupMapping(false);
		return (ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping;
	}

	@Override
	public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
        throws TresosDBException
	{
		// Loading first makes the identity check compare with the stored parent, not an unloaded
		// null.
		dbLoadClientServerToSignalGroupMapping(false);
		if(m_clientServerToSignalGroupMapping==clientServerToSignalGroupMapping) {return;}
		checkSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
		
		
		nonRecursiveSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
	}
	/**
	 * Unlike the element slots, the other side is updated with add and remove calls instead of a
	 * single back pointer, and no earlier composite mapping is detached from it.
	 */
	public void nonRecursiveSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
        throws TresosDBException
	{
		dbLoadClientServerToSignalGroupMapping(false);
		if(m_clientServerToSignalGroupMapping==clientServerToSignalGroupMapping) {return;}
		IClientServerToSignalGroupMapping old = m_clientServerToSignalGroupMapping;
		// Removes this object from the previous signal group mapping through its nonRecursive
		// remove.
		if(old instanceof ClientServerToSignalGroupMapping) 
		{
			((ClientServerToSignalGroupMapping)old).nonRecursiveRemoveCompositeTypeMapping(this);
		}
		
		// Nulling the field before dbUnset lets the dbDelete it calls find this slot empty; the
		// row is then deleted and the entity detached.
		if (clientServerToSignalGroupMapping == null)
		{
			m_clientServerToSignalGroupMapping = null;

			dbUnsetClientServerToSignalGroupMapping(old);
			dbSetTresosDB(null);
		}
		m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;
		if (m_clientServerToSignalGroupMapping != null)
		{
			// Registers this object with the new signal group mapping through its nonRecursive
			// add.
			if(m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping)
			{
				((ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping).nonRecursiveAddCompositeTypeMapping(this);
			}

			// The entity takes on the database of its new parent.
			dbSetTresosDB(m_clientServerToSignalGroupMapping.dbGetTresosDB());
			dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping);
		}
	}
	private void checkSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException{
		if(clientServerToSignalGroupMapping==null) {return;}
		// An entity stored in a database with no parent in any of the three slots counts as a root
		// and cannot get a parent.
		if(dbGetTresosDB()!=null && !modelHasParent()) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");}
		if(dbGetTresosDB()!=null && clientServerToSignalGroupMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=clientServerToSignalGroupMapping.dbGetTresosDB()) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");}
	}
	protected void unsetAllClientServerToSignalGroupMapping() throws TresosDBException{
		setClientServerToSignalGroupMapping(null);
	}

	@Override
	public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException {
		dbLoadClientServerToSignalGroupMapping(false);
		return m_clientServerToSignalGroupMapping;
	}
	@Override
	public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException {
		// Goes through the getter, so it loads the slot the same way as the other validity checks.
		return (getClientServerToSignalGroupMapping() != null);
	}
	@Override
	public boolean isClientServerToSignalGroupMappingOptional() {
		return true;
	}
	
	

	// complex ref; the reference is stored on the side of the parent
	
	private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException{dbSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping,DB_SAVE_BOTH);}
	private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping,int ref) throws TresosDBException
	{
	}

	private void dbUnsetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException{
		// delete this object
		dbDelete();
	}
	/**
	 * Same loading scheme with cache slot 3, using the signal group mapping id column of this
	 * table.
	 */
	protected void dbLoadClientServerToSignalGroupMapping(boolean recurse){
		
		if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor){
				if(!recurse && cache.isLoaded(dbGetType(),3)){return;}
				
				List<String> dbLoadAttributesClientServerToSignalGroupMapping = Arrays.asList();

				PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerToSignalGroupMapping");
				try {
					if(query == null){
						// Joins SYS_DataMapping and passes DataMapping_Type as its discriminator
						// column, unlike the two element slots, which pass null.
						query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerToSignalGroupMapping", accessor.createSelectIdsFromJoin("SYS_DataMapping", "ID", "DataMapping_Type", "SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID", dbLoadAttributesClientServerToSignalGroupMapping.toArray(new String[dbLoadAttributesClientServerToSignalGroupMapping.size()])));
					}
					
					List<Pair<Long,IClientServerToSignalGroupMapping>> referencedIds = new ArrayList<Pair<Long,IClientServerToSignalGroupMapping>>();
					ClientServerToSignalGroupMapping.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB,query,dbLoadAttributesClientServerToSignalGroupMapping,recurse,referencedIds);
					

					// Cleared first so an entity with no referencing row ends up null in this
					// slot.
					m_clientServerToSignalGroupMapping = null;
					boolean isDbClassLoadAbstractClientServerCompositeTypeMapping=false;
					IClientServerCompositeTypeMapping other;
					for(Pair<Long,IClientServerToSignalGroupMapping> referencedId:referencedIds){
						long id = referencedId.getFirst();
						other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
						// At most one full load of this table per call fills cache misses before
						// the lookup is retried.
						if(other==null && !isDbClassLoadAbstractClientServerCompositeTypeMapping){dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, false);isDbClassLoadAbstractClientServerCompositeTypeMapping=true;other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);}
						if(other instanceof AbstractClientServerCompositeTypeMapping){((AbstractClientServerCompositeTypeMapping)other).m_clientServerToSignalGroupMapping = referencedId.getLast();}
					}
					// Marked loaded only after the loop; a queued error leaves the slot unloaded
					// so the next access tries again.
					cache.setLoaded(dbGetType(),3);	
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

				}
		}
		
		
	}
	
	/**
	 * Only calls the slot's write method when a parent is held and this entity is stored.
	 */
	protected void dbSaveClientServerToSignalGroupMapping(int ref)throws TresosDBException{

		// refCheck:ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID
		if(dbIsPersistent() && m_clientServerToSignalGroupMapping != null){
			dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping,ref);
		}
		return;
	}

	/**
	 * Lists nine parent types for this entity type, while modelGetParent below looks only at the
	 * three parent slots this class holds.
	 */
	public static List<Class<? extends IEntity>> getParentTypes(){
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IClientServerArrayElementMapping.class, IClientServerArrayTypeMapping.class, IClientServerRecordElementMapping.class, IClientServerRecordTypeMapping.class, IClientServerToSignalGroupMapping.class, ISystem.class, ISystemMapping.class);
	}

	@Override
	public IClassEntity modelGetParent(){
		// Checks array element, record element, then signal group mapping and returns the first
		// non-null one; each getter may run its load query on first use.
		IClassEntity parent;
		parent = (IClassEntity) getClientServerArrayElementMapping();
		if(parent != null) return parent;
		parent = (IClassEntity) getClientServerRecordElementMapping();
		if(parent != null) return parent;
		parent = (IClassEntity) getClientServerToSignalGroupMapping();
		if(parent != null) return parent;
		return null;
	}
	/**
	 * Used by the parent checks in the setters, so a check can trigger loads of all three parent
	 * slots.
	 */
	public boolean modelHasParent(){
		return modelGetParent() != null;
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier checks this entity; a null or foreign verifier adds a status
		// entry when a status is given and never throws.
		if(verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyClientServerCompositeTypeMapping(this, status);
		} else if(verifier == null) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.AbstractClientServerCompositeTypeMapping"));
		} else {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.AbstractClientServerCompositeTypeMapping"));
		}
	}

}
