/*
 * Persists a BlockState entity, whose own columns are category, uuid and shortName, to the
 * BlockState table through prepared statements that the DatabaseAccessor keeps under fixed names.
 * Loading goes through the accessor's persistent entity cache, so each database id maps to one
 * object. The optional IdsmInstance parent link is not read with the row. On first access,
 * dbLoadIdsmInstance fills it for every cached BlockState with one join query. Setting or clearing
 * that parent moves the entity between databases or deletes it. The reflective model API reports
 * no children or references and the three string attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IBlockState;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implements both the persistence contract (dbLoad, dbSave, dbDelete, dbLoadReferenced) and the
 * generic model contract, so the same object serves as database row and model node.
 */
public class BlockState
	extends lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable
	implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity,lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity,lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IBlockState,lorlara.tresos.tresosdb.api.model.v2.internal.IConstants,lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames
{
	// Protected constructor used by newInstance()
	protected BlockState()
	{
		// A fresh random UUID is assigned on every construction; the database constructors
		// overwrite it when dbLoad reads the stored uuid column.
		this.setUuid(java.util.UUID.randomUUID().toString());
	}
	
	
	/**
	 * <p>Creates an instance of {@link lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.BlockState} with the given parameters.</p>
	 * 
	 * @param shortName short name, must not be empty
	 */
	public BlockState(String shortName)
	{
		// Rejects an empty short name before anything is set, so a failed assertion leaves no
		// half-initialised uuid.
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName",shortName);
		this.setShortName(shortName);
		this.setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * The model interface is reported here, while dbGetType below returns the implementation
	 * class, which the entity cache uses as its key.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IBlockState.class;
	}
	
	@Override
	public Class<?> dbGetType()
	{
		return BlockState.class;
	}
	/**
	 * <p>Creates an instance of {@link lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.BlockState} with the given parameters.</p>
	 * 
	 * @param tresosDB TresosDB
	 * @param id database id of this class
	 * @deprecated master constructor (use dbClassLoadBlockState)
	 */
	@Deprecated
	public BlockState(TresosDB tresosDB,long id)
	{
		// The database and id must be assigned before dbLoad, because dbLoad throws when the id is
		// negative or the TresosDB is null.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		this.dbLoad();
	}
	/**
	 * <p>Creates an instance of {@link lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.BlockState} with the given parameters.</p>
	 * 
	 * @param tresosDB TresosDB
	 * @param id database id of this class
	 * @param result result set
	 * @param attributes attribute names
	 * @throws TresosDBException
	 * @deprecated master constructor (use dbClassLoadBlockState)
	 */
	@Deprecated
	public BlockState(TresosDB tresosDB,long id,java.sql.ResultSet result,List<String> attributes)
	{
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		this.dbLoad(result,attributes);
	}
	
	/**
	 * Skips the superclass work when the entity already belongs to this database, so repeated
	 * parent assignments within one database have no further effect.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if(this.m_tresosDB == tresosDB)return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every BlockState row. The select-ids statement is built once and then reused from the
	 * accessor by name. No attribute list is passed, so each new entity runs its own single-row
	 * query in dbLoad.
	 */
	public static LinkedHashSet<IBlockState> dbClassLoadBlockState(TresosDB tresosDB,boolean recurse) throws TresosDBException
	{
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		java.sql.PreparedStatement ps = accessor.getPreparedStatement("BlockState_selectIds");
		if(ps==null)
		{
			// Only the ID column is selected; the later constructor call then performs the
			// attribute query per row.
			ps = accessor.createPreparedStatement("BlockState_selectIds",accessor.createSelectIds("BlockState","ID",null,null));
		}
		return dbClassLoadBlockState(tresosDB,ps,null,recurse);
	}
	
	// Returns null if not found
	public static IBlockState dbClassLoadBlockState(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException
	{
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call rather than looked up first, and it binds the
		// requested id as parameter 1.
		java.sql.PreparedStatement ps = accessor.createPreparedStatement("BlockState_selectClassById",accessor.createSelectRowById("BlockState","ID",null,null));
		try
		{
			ps.setLong(1,id);
		}
		catch(java.sql.SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IBlockState> loadedClasses = dbClassLoadBlockState(tresosDB,ps,null,recurse);
		// A missing row, a failed query or a null set all yield null; otherwise the single
		// matching entity is returned.
		return (loadedClasses==null || loadedClasses.size()<=0)?null:loadedClasses.iterator().next();
	}
	
	public static LinkedHashSet<IBlockState> dbClassLoadBlockState(TresosDB tresosDB,java.sql.PreparedStatement statement,List<String> attributes,boolean recurse)
	{
		return dbClassLoadBlockState(tresosDB,statement,attributes,recurse,null);
	}
	// referingIds can be null (not needed)
	public static LinkedHashSet<IBlockState> dbClassLoadBlockState(TresosDB tresosDB,java.sql.PreparedStatement statement,List<String> attributes,boolean recurse,List<Pair<Long,IBlockState>> referingIds)
	{
		// Failures are queued on the TresosDB instead of thrown, so callers get whatever was
		// collected before the error, possibly an empty set, never null.
		LinkedHashSet<IBlockState> classes = new LinkedHashSet<IBlockState>();
		try
		{
			java.sql.ResultSet result = null;
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and iteration over the result set are done under the accessor lock,
			// so other code synchronising on the same accessor cannot interleave statements on the
			// shared connection meanwhile.
			synchronized(accessor)
			{
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result==null)return classes;
				
				// The column count is only read when referring ids are wanted; the last column of
				// each row then holds the id of the row that referred to this entity.
				int columns= (referingIds != null)?result.getMetaData().getColumnCount():-1;
				while(result.next())
				{
					IBlockState o = dbClassLoadCreateClassBlockState(tresosDB,result,attributes);
					if(o==null)continue;
					classes.add(o);
					// Each pair records which referring row produced which entity.
					// dbLoadIdsmInstance uses these pairs to set parent fields without extra
					// queries.
					if(referingIds!=null)referingIds.add(new Pair<Long,IBlockState>(new Long(result.getLong(columns)),o));// referring ID is the last column
				}
				result.close();
			}
			// Referenced data is loaded after the lock block ends, so the nested queries in
			// dbLoadReferenced run only after this result set has been closed.
			if(recurse)
			{
				for(IBlockState o:classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	public static LinkedHashMap<String,IBlockState> dbClassLoadIdentifiableBlockState(TresosDB tresosDB,java.sql.PreparedStatement statement,List<String> attributes,boolean recurse)
	{
		return dbClassLoadIdentifiableBlockState(tresosDB,statement,attributes,recurse,null);
	}
	// referingIds can be null (not needed); the loaded entities are keyed by short name
	public static LinkedHashMap<String,IBlockState> dbClassLoadIdentifiableBlockState(TresosDB tresosDB,java.sql.PreparedStatement statement,List<String> attributes,boolean recurse,List<Pair<Long,IBlockState>> referingIds)
	{
		// Same algorithm as the set-based loader, but results are keyed by short name. If two rows
		// share a short name, the later entity replaces the earlier one and keeps the first key's
		// position in iteration order.
		LinkedHashMap<String,IBlockState> classes = new LinkedHashMap<String,IBlockState>();
		try
		{
			java.sql.ResultSet result = null;
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result==null)return classes;
				
				int columns= (referingIds != null)?result.getMetaData().getColumnCount():-1;
				while(result.next())
				{
					IBlockState o = dbClassLoadCreateClassBlockState(tresosDB,result,attributes);
					if(o==null)continue;
					// The short name is read right after creation or a cache hit, so entities
					// loaded from a row must already have their attributes set here.
					classes.put(o.getShortName(),o);
					if(referingIds!=null)referingIds.add(new Pair<Long,IBlockState>(new Long(result.getLong(columns)),o));// referring ID is the last column
				}
				result.close();
			}
			if(recurse)
			{
				for(IBlockState o:classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	// returns the cached entity for the ID in the first column or creates and caches a new one
	private static IBlockState dbClassLoadCreateClassBlockState(TresosDB tresosDB,java.sql.ResultSet result,List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 is always the entity id, regardless of which attribute columns follow it.
			long id = result.getLong(1);
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache lookup guarantees one object per id. A row for an already cached entity
			// returns that object unchanged, without refreshing its attributes from this row.
			IBlockState o = (IBlockState)accessor.getPersistentEntityCache().getEntity(BlockState.class,id);
			if(o==null)
			{
				// Without an attribute list the constructor issues its own query; with one it
				// reads the current row of the caller's result set, so the cursor must already be
				// positioned on it.
				if(attributes==null)o = new BlockState(tresosDB,id);
				else o = new BlockState(tresosDB,id,result,attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch(java.sql.SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	// loads the single attributes of this entity
	// prevents short name change events, etc
	// does not load references -> must be loaded by dbLoadReferenced()
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return this.dbLoad(null,null);
	}

	/**
	 * When result or attributes is missing, the method runs its own query. Otherwise it reads the
	 * caller's current row, whose column 1 is the id and whose attribute columns follow in the
	 * order of the attributes list.
	 */
	public boolean dbLoad(java.sql.ResultSet result,List<String> attributes) throws TresosDBException
	{
		if(this.m_dbId<0)throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER ,"id is not set");
		if(this.m_tresosDB==null)throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER ,"TresosDB is not set");
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			boolean ownQuery = false;
			// Both result and attributes are needed to read a caller-supplied row, so a missing
			// one makes the method query the single row itself.
			if(result==null || attributes==null)
			{
				ownQuery = true;
				java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("BlockState_selectClassSingleAttributes");
				String[] attrs = new String[] {"category","uuid","shortName"};
				try
				{
					if(stmnt==null)stmnt = accessor.createPreparedStatement("BlockState_selectClassSingleAttributes",accessor.createSelectRowById("BlockState","ID",null,attrs));
					attributes=java.util.Arrays.asList(attrs);
					stmnt.setLong(1,this.m_dbId);
					result = accessor.executeQuery(stmnt);
					if(result==null || !result.next())return false;
				}
				catch(java.sql.SQLException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch(TresosDBException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				// While the flag is set, setShortName skips the parent rename and dbSave returns
				// at once, so loading values cannot trigger parent updates or write back to the
				// database.
				this.m_dbLoop = true;
				// Column index is list position plus two because column 1 holds the ID. For
				// example, "uuid" at list index 1 is read from column 3.
				int idx=attributes.indexOf("category")+2;
				// When the column's type is reported as SQL NULL, the attribute is marked invalid
				// instead of being set to a null string.
				if(result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL)
				{
					this.setCategory(result.getString(idx));
				}
				else// NULL
					this.setCategoryInvalid();
				
				idx=attributes.indexOf("uuid")+2;
				if(result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL)
				{
					this.setUuid(result.getString(idx));
				}
				else// NULL
					this.setUuidInvalid();
				
				idx=attributes.indexOf("shortName")+2;
				if(result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL)
				{
					this.setShortName(result.getString(idx));
				}
				else// NULL
					this.setShortNameInvalid();
				
				
				// Only a result set opened here is closed; a caller's result set is left open for
				// its own iteration.
				if(ownQuery)result.close();
			}
			catch(java.sql.SQLException e)
			{
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				this.m_dbLoop = false;
			}
			// Reached only after all three attributes were read; every failure path returns false
			// before this point.
			this.m_customAttributes = null;
			return true;
		}
	}
	
	// loads all references (parent is optional)
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loading the parent link is the only reference this entity has; without recursion it
		// loads just the link and not the parent's own references.
		this.dbLoadIdsmInstance(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// if there is no db connection then nothing to do anymore
		if(m_tresosDB!=null && m_dbId>=0)this.dbSave(null,DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		this.dbSave(tresosDB,DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException
	{
		// A save issued while attributes are being loaded from the database is ignored, so the
		// load never writes back.
		if(this.m_dbLoop)return;
		
		// check if 'this' is already part of another TresosDB is so throw exception
		if(tresosDB!=null && this.m_tresosDB!=null && tresosDB!=this.m_tresosDB && this.m_dbId>=0)throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER ,"Object is already saved to another TresosDB");
		// Requires at least one bit of DB_SAVE_BOTH. Next, an explicit TresosDB on an already
		// saved entity makes the call a no-op unless only associations are saved, so row updates
		// happen only through the no-argument dbSave path, which passes null.
		if((refs&DB_SAVE_BOTH)==0)throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER ,"refs is not set");
		// if 'this' is already saved and a connection (tresosDB) is given then saving is skipped unless only references are saved
		if(tresosDB!=null && this.m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS)return;
		
		// prepare the local connection variable
		if(tresosDB==null)
		{
			tresosDB = this.m_tresosDB;
		}
		else
		{
			this.m_tresosDB = tresosDB;
		}
		
		// check if parent is valid
		IEntity parentEntity = (IEntity)this.modelGetParent();
		// The parent must live in the same database, because the parent link is stored through
		// that database.
		if(parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB)throw new TresosDBException(TresosDBException.CODE_DATABASE ,"Parent element is not part of the database");
		
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when the caller has none. Inside an
		// outer transaction this method leaves commit or rollback to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if(!hasTransaction)accessor.beginTransaction();
			
			// save only the references
			if(refs==DB_SAVE_ASSOCIATIONS)
			{
				// Saving associations alone needs an existing row; an unsaved entity has no id to
				// relate to.
				if(this.m_dbId<0)throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				this.dbSaveIdsmInstance(DB_SAVE_ASSOCIATIONS);
			}
			else if(this.m_dbId<0)
			{
				java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("BlockState_insertSingleAttributes");
				try
				{
					// Parameters 1 to 3 follow the column order category, uuid, shortName given to
					// createInsertRow, and an invalid attribute is written as a VARCHAR NULL.
					if(stmnt==null)stmnt = accessor.createPreparedStatement("BlockState_insertSingleAttributes",accessor.createInsertRow("BlockState",null,new String[] {"category","uuid","shortName"}));
					
					if(this.isCategoryValid())stmnt.setString(1,this.getCategory());
					else stmnt.setNull(1,java.sql.Types.VARCHAR);
					
					if(this.isUuidValid())stmnt.setString(2,this.getUuid());
					else stmnt.setNull(2,java.sql.Types.VARCHAR);
					
					if(this.isShortNameValid())stmnt.setString(3,this.getShortName());
					else stmnt.setNull(3,java.sql.Types.VARCHAR);
					
					// Anything other than exactly one inserted row is queued as a failure. The
					// early return skips the commit, so the finally block rolls back the
					// transaction opened here.
					if(accessor.executeUpdate(stmnt)!=1)
					{
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
						return;
					}
					// The generated key becomes the entity id, which marks the entity as
					// persistent for all later m_dbId checks.
					this.m_dbId = accessor.queryId();
				}
				catch(TresosDBException e)
				{
					// re-queue error
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry are added only after the id exists, since
				// both are keyed by it.
				this.dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// dbSaveIdsmInstance delegates to dbSetIdsmInstance, whose body is empty, so no
				// association row is written here.
				if((refs&DB_SAVE_ASSOCIATIONS)!=0)
				{
					this.dbSaveIdsmInstance(DB_SAVE_ASSOCIATIONS);
				}
			}
			else// already saved -> update
			{
				java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("BlockState_updateSingleAttributes");
				try
				{
					// The three attributes fill parameters 1 to 3 and the row id fills parameter
					// 4, the ID condition of the update.
					if(stmnt==null)stmnt = accessor.createPreparedStatement("BlockState_updateSingleAttributes",accessor.createUpdateRow("BlockState","ID",null,new String[] {"category","uuid","shortName"}));
					if(this.isCategoryValid())stmnt.setString(1,this.getCategory());
					else stmnt.setNull(1,java.sql.Types.VARCHAR);
					if(this.isUuidValid())stmnt.setString(2,this.getUuid());
					else stmnt.setNull(2,java.sql.Types.VARCHAR);
					if(this.isShortNameValid())stmnt.setString(3,this.getShortName());
					else stmnt.setNull(3,java.sql.Types.VARCHAR);
					stmnt.setLong(4,this.m_dbId);
					if(accessor.executeUpdate(stmnt)!=1)
					{
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+this.m_dbId+" of BlockState"));
						return;
					}
				}
				catch(TresosDBException e)
				{
					// re-queue error
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			
			
			// Commits only a transaction this call opened. Early returns above skip this line, and
			// the finally block then rolls back.
			if(!hasTransaction)accessor.commitTransaction();
		}
		catch(java.sql.SQLException e)
		{
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// rollback if transaction is left open
			if(!hasTransaction && accessor.hasTransaction())accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// if not attached nothing to do
		if(!this.dbIsPersistent())return;// not saved
		
		// remove the reference to the parent
		this.unsetAllIdsmInstance();
		
		// Unsetting the parent may already have deleted this entity.
		if(!this.dbIsPersistent())return;
		// Custom attributes are removed before the row, while the id is still valid.
		this.dbDeleteCustomAttributes();
		
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		// Uses the same own-transaction rule as dbSave: it begins and commits only when none is
		// open, and rolls back in finally if this call's transaction stays open.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if(!hasTransaction)accessor.beginTransaction();
			try
			{
				java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("BlockState_removeSingleAttributes");
				
				if(stmnt==null)stmnt = accessor.createPreparedStatement("BlockState_removeSingleAttributes",accessor.deleteRowById("BlockState","ID"));
				
				stmnt.setLong(1,this.m_dbId);
				accessor.executeUpdate(stmnt);
			}
			catch(TresosDBException e)
			{
				// re-queue error
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}			
			
			if(!hasTransaction)accessor.commitTransaction();
		}
		catch(java.sql.SQLException e)
		{
			// re-queue error
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if(!hasTransaction && accessor.hasTransaction())accessor.rollbackTransaction();
		}
		
		// The cache entry is removed even when the row delete queued an error, so the object is
		// detached either way.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		this.m_tresosDB=null;
		// An id of -1 makes the m_dbId<0 checks in dbSave treat this object as new, so saving it
		// again inserts a new row.
		this.m_dbId = -1;
	}	
	
	@Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
	{
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
	}

	/**
	 * Parent link, read lazily from the database by dbLoadIdsmInstance; null means either no
	 * parent or not yet loaded on a non-persistent entity.
	 */
	private IIdsmInstance m_idsmInstance = null;	
	protected void setIdsmInstance_(IIdsmInstance idsmInstance)
	{
		this.setIdsmInstance(idsmInstance);
	}
	/**
	 * Loads the link first, then casts to the implementation class; a parent of another
	 * IIdsmInstance implementation would fail this cast.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmInstance getIdsmInstance_()// returns the correct object class
	{
		this.dbLoadIdsmInstance(false);
		return (IdsmInstance)this.m_idsmInstance;
	}
	@Override
	public void setIdsmInstance(IIdsmInstance idsmInstance) throws TresosDBException
	{
		// Loading first makes the equality check compare against the stored parent rather than an
		// unloaded null.
		this.dbLoadIdsmInstance(false);
		// just return if the value did not change
		if(this.m_idsmInstance==idsmInstance)return;
		
		this.checkSetIdsmInstance(idsmInstance);
		this.nonRecursiveSetIdsmInstance(idsmInstance); // ATTENTION: variable is set here!
	}

	public void nonRecursiveSetIdsmInstance(IIdsmInstance idsmInstance) throws TresosDBException
	{
		// just return if the value did not change
		this.dbLoadIdsmInstance(false);
		if(this.m_idsmInstance==idsmInstance)return;
		
		// The old parent is kept so its child list can be updated and, on null, the removal can be
		// passed on. The old parent's non-recursive remove updates only its own list and does not
		// call back into this method.
		IIdsmInstance old = this.m_idsmInstance;
		
		
		// first remove reference to old parent
		if(old instanceof IdsmInstance)// remove old parent
			((IdsmInstance)old).nonRecursiveRemoveBlockState(this);
		
		// delete this entity and unset tresosDB
		if(idsmInstance==null)
		{
			// Clearing the parent deletes this entity through dbUnsetIdsmInstance and then
			// detaches it from its database, so a BlockState without a parent does not remain
			// stored.
			this.m_idsmInstance = null;
			this.dbUnsetIdsmInstance(old);
			this.dbSetTresosDB(null);
		}
		
		this.m_idsmInstance = idsmInstance;
		
		if(this.m_idsmInstance!=null)
		{
			// The new parent's list gets this entity without a call back, and the entity then
			// joins the parent's database before the link is stored.
			if(this.m_idsmInstance instanceof IdsmInstance)// check if it the local implementation class
				((IdsmInstance)this.m_idsmInstance).nonRecursiveAddBlockState(this);
			// move this entity to the other tresosdb object
			this.dbSetTresosDB(this.m_idsmInstance.dbGetTresosDB());
			this.dbSetIdsmInstance(this.m_idsmInstance);
		}
	}
	
	private void checkSetIdsmInstance(IIdsmInstance idsmInstance) throws TresosDBException
	{
		// Clearing the parent is always allowed; the checks below only restrict assigning one.
		if(idsmInstance==null) return;

		// a persistent root entity cannot get a parent
		if(this.dbGetTresosDB()!=null && !this.modelHasParent())throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER ,"Cannot set parent of root entity");
		// check if other entity is  part of a different TresosDB object
		if(this.dbGetTresosDB()!=null && idsmInstance.dbGetTresosDB()!=null && this.dbGetTresosDB()!=idsmInstance.dbGetTresosDB())throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER ,"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllIdsmInstance() throws TresosDBException
	{
		this.setIdsmInstance(null);
		// no unsetAllChilds
	}

	@Override
	public IIdsmInstance getIdsmInstance() throws TresosDBException
	{
		this.dbLoadIdsmInstance(false);// load from the database if persistent
		return m_idsmInstance;
	}

	@Override
	public IIdsmInstance getValidIdsmInstance() throws TresosDBException
	{
		// Validity means a non-null parent after loading, so this throws for an entity without a
		// parent.
		if(!this.isIdsmInstanceValid())throw newInvalidQueryException("IdsmInstance");
		return this.getIdsmInstance();
	}
	
	@Override
	public boolean isIdsmInstanceValid() throws TresosDBException
	{
		return this.getIdsmInstance()!=null;
	}
	
	@Override
	public boolean isIdsmInstanceOptional()
	{
		return true;
	}
	
	private void dbSetIdsmInstance(IIdsmInstance idsmInstance) throws TresosDBException
	{
		this.dbSetIdsmInstance(idsmInstance,DB_SAVE_BOTH);
	}

	/**
	 * Saving the parent link is routed here by both dbSetIdsmInstance overloads and by
	 * dbSaveIdsmInstance, and nothing is written.
	 */
	private void dbSetIdsmInstance(IIdsmInstance idsmInstance,int ref) throws TresosDBException
	{
		// intentionally empty
	}
	/**
	 * Unsetting the parent deletes this entity. dbDelete then calls setIdsmInstance(null) again,
	 * which returns at once because the field is already null, so the recursion ends after one
	 * level.
	 */
	private void dbUnsetIdsmInstance(IIdsmInstance idsmInstance)
	{
		this.dbDelete();
	}

	/**
	 * Loads parent links for all BlockState entities in one query, not just for this one. A
	 * per-type flag in the cache (slot 0) makes later calls skip the query unless recurse is true.
	 */
	protected void dbLoadIdsmInstance(boolean recurse)
	{
		// do not load if not persistent
		if(!this.dbIsPersistent())return;
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor)
		{
			if(recurse || !cache.isLoaded(this.dbGetType(),0))
			{
				// These names describe the columns of the joined IdsmInstance rows and are handed
				// to the IdsmInstance loader as its attribute list.
				List<String> dbLoadAttributesIdsmInstance = Arrays.asList(new String[]{"category","uuid","shortName","idsmInstanceId","timestampFormat"});
				java.sql.PreparedStatement query = accessor.getPreparedStatement("BlockState_dbLoadIdsmInstance");
				try
				{
					// The join links IdsCommonElement rows to BlockState rows through the
					// IdsmInstance_BlockState_ID column, so each result pairs a BlockState id with
					// its owning IdsmInstance.
					if(query==null)query=accessor.createPreparedStatement("BlockState_dbLoadIdsmInstance",accessor.createSelectIdsFromJoin("IdsCommonElement","ID","IdsCommonElement_Type","BlockState","ID","IdsmInstance_BlockState_ID",dbLoadAttributesIdsmInstance.toArray(new String[dbLoadAttributesIdsmInstance.size()])));
					List<Pair<Long,IIdsmInstance>> referencedIds = new ArrayList<Pair<Long,IIdsmInstance>>();
					IdsmInstance.dbClassLoadIdsmInstance(this.m_tresosDB,query,dbLoadAttributesIdsmInstance,recurse,referencedIds);
					// Cleared first so that, if no joined row names this entity, it ends up with
					// no parent.
					this.m_idsmInstance=null;
					boolean isDbClassLoadBlockState = false;
					for(Pair<Long,IIdsmInstance> referencedId:referencedIds)
					{
						long id = referencedId.getFirst();
						IBlockState other = (IBlockState)cache.getEntity(this.dbGetType(),id);
						// A BlockState id not yet in the cache triggers one full load of all
						// BlockState rows; the flag stops this from repeating for later misses in
						// the same loop.
						if(other==null && !isDbClassLoadBlockState)
						{
							BlockState.dbClassLoadBlockState(this.m_tresosDB,false);
							isDbClassLoadBlockState = true;
							other = (IBlockState)cache.getEntity(this.dbGetType(),id);
						}
						// The field is assigned directly rather than through setIdsmInstance, so
						// no parent list update, database move or delete is triggered during
						// loading.
						if(other instanceof BlockState)((BlockState)other).m_idsmInstance = referencedId.getLast();
					}
					// Marked as loaded only after the loop finishes without an exception, so a
					// failed query lets a later call try again.
					cache.setLoaded(this.dbGetType(),0);
					this.clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveIdsmInstance(int ref) throws TresosDBException
	{
		if(this.dbIsPersistent())
		{
			if(this.m_idsmInstance != null)
			{
				this.dbSetIdsmInstance(this.m_idsmInstance,ref);
			}
		}
	}
	
	/**
	 * Lists three possible parent types, while modelGetParent below only ever returns the
	 * IdsmInstance link.
	 */
	public static java.util.List<Class<? extends IEntity>> getParentTypes()
	{
		return java.util.Arrays.asList(new Class[]{IARPackage.class,IAUTOSAR.class,IIdsmInstance.class});
	}
	
	/**
	 * Reads the parent through getIdsmInstance, so asking for the parent of a persistent entity
	 * may trigger the bulk link load.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity)getIdsmInstance();
		if(parent!=null) return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent()!=null;
	}
	
	/**
	 * Uses the protected constructor, so the new object has a random UUID, no short name and no
	 * database.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new BlockState();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	/**
	 * BlockState has no child kinds, so every child-related lookup by name below throws for any
	 * name.
	 */
	@Override
	public void modelAddChild(String name,IClassEntity child)
	{
		switch(name)
		{
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	@Override
	public void modelRemoveChild(String name,IClassEntity child)
	{
		switch(name)
		{
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Every name throws, because this entity has no association references at all.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}

	@Override
	public void modelAddReference(String name,IClassEntity ref)
	{
		switch(name)
		{
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}

	@Override
	public void modelRemoveReference(String name,IClassEntity ref)
	{
		switch(name)
		{
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}		
	
	/**
	 * Built on the first call and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		if(s_modelAttributeNames==null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[]{"category","uuid","shortName"});
			s_modelAttributeNames=Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise, since each
	 * attribute holds a single value.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
			case "category":
			if(this.isCategoryValid())results.add(this.getCategory());
			break;
			
			case "uuid":
			if(this.isUuidValid())results.add(this.getUuid());
			break;
			
			case "shortName":
			if(this.isShortNameValid())results.add(this.getShortName());
			break;
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
		return results;
	}
	
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if(this.isCategoryValid())results.add(this.getCategory());
		if(this.isUuidValid())results.add(this.getUuid());
		if(this.isShortNameValid())results.add(this.getShortName());
		return results;
	}

	/**
	 * Each attribute holds a single value, so adding replaces the current one; a value that is not
	 * a String fails the cast.
	 */
	@Override
	public void modelAddAttribute(String name,Object value)
	{
		switch(name)
		{
			case "category":
			this.setCategory((String)value);
			break;
			
			case "uuid":
			this.setUuid((String)value);
			break;
			
			case "shortName":
			this.setShortName((String)value);
			break;
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	/**
	 * The passed value is ignored; removal just marks the named attribute invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name,Object value)
	{
		switch(name)
		{
			case "category":
			this.setCategoryInvalid();
			break;
			
			case "uuid":
			this.setUuidInvalid();
			break;
			
			case "shortName":
			this.setShortNameInvalid();
			break;
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
			case "category":
			return true;
			
			case "uuid":
			return true;
			
			case "shortName":
			return true;
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
			case "category":
			return String.class;
			
			case "uuid":
			return String.class;
			
			case "shortName":
			return String.class;
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}
	
	/**
	 * Only AbstractVerifier instances run the checks, first the inherited ones and then the
	 * BlockState-specific ones. A null or foreign verifier only adds a status entry, and only when
	 * status is non-null.
	 */
	@Override
	public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier,boolean recursive,APIOperationStatus status)
	{
		if(verifier instanceof AbstractVerifier)
		{
			super.verify(verifier,recursive,status);
			
			((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)verifier).verifyBlockState(this,status);
		}
		else if(verifier==null)
		{
			if(status!=null)status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(BlockState.class.getCanonicalName()));
		}
		else
		{
			if(status!=null)status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),BlockState.class.getCanonicalName()));
		}
	}
	
	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name
	 * "BlockState".
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BlockState");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BlockState", attributeName); 
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Proceeds only on a real change, compared by reference first and then by equals, so
		// null-to-null and equal strings are skipped.
		if(m_shortName!=shortName&&(m_shortName==null||!m_shortName.equals(shortName)))
		{
			// During dbLoad the parent is neither read nor notified; reading it here would start
			// the bulk link load in the middle of loading a row.
			if(!this.m_dbLoop)
			{
				IEntity parent = this.getIdsmInstance();
				if(parent!=null)
				{
					if(parent instanceof IdsmInstance)
					{
						// The parent's rename and this object's own short name update happen under
						// the parent's lock, so another thread synchronising on the parent sees
						// both changes or neither.
						synchronized(parent)// lock on parent
						{
							((IdsmInstance)parent).renameBlockState(this,shortName);
							super.setShortName(shortName);
						}
					}
					else// should never happen -> makes only sense if modified in local classes
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,"parent is not derived from "+IdsmInstance.class.getSimpleName());
					return;
				}
			}
			// Reached when loading or when there is no parent; in both cases only the local short
			// name changes.
			super.setShortName(shortName);// be sure to set it
		}
	}		
}
