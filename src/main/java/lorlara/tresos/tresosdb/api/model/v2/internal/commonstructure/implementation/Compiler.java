/*
 * Persists a compiler description as one row of table CMN2_Compiler, with seven optional string
 * attributes and one optional parent link to an implementation. Category, uuid and shortName are
 * handled through the superclass, while vendor, name, version and options are held here. The
 * static dbClassLoad methods run a query, reuse instances already in the accessor's
 * PersistentEntityCache or build new ones that read their row through dbLoad, and register them in
 * that cache. Each attribute setter stores the value and calls dbSave, which rewrites the row once
 * the object is persistent; dbSave(TresosDB) inserts a new row. The parent link is loaded lazily
 * for all compilers in one join query, and clearing it deletes the compiler's row; the model*
 * methods give by-name access to the seven attributes and reject every child or reference name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * m_dbId counts as unset while negative: dbSave inserts a row for it, dbSave() from the setters
 * does nothing, and dbDelete sets it back to -1. m_dbLoop is true while dbLoad copies a row into
 * the fields, which makes dbSave return early and lets setShortName skip the parent rename.
 */
public class Compiler extends AbstractIdentifiable implements IPersistentEntity,IIdentifiableClassEntity,ICompiler,IConstants,IModelElementNames
{
	// needed by newInstance
	protected Compiler()
		{
		// Gives the new object a random UUID but no shortName, unlike the public constructor.
		setUuid(UUID.randomUUID().toString());
		}
		
	/**
	 * Requires a non-empty shortName; setShortName goes through the override at the end of this
	 * class, which consults the parent link before storing the name.
	 */
	public Compiler(String shortName)
		{
		Assert.assertNotEmpty("shortName",shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
		}
	
	/**
	 * getClassType reports the public interface, while dbGetType returns this class; the latter is
	 * the key under which compilers sit in the PersistentEntityCache and whose loaded flag
	 * dbLoadImplementation sets.
	 */
	@Override
	public Class<? extends IEntity> getClassType()									{ return ICompiler.class; }
	
	// needed by the persistence layer
	@Override
	public Class<?> dbGetType()														{ return Compiler.class; }
	
	// needed by dbClassLoad
	@Deprecated
	public Compiler(TresosDB tresosDB,long id)
		{
		// Binds to the database and reads the row at once through dbLoad's own query; a missing
		// row makes dbLoad return false and the fields keep their defaults, while a negative id or
		// a null database throws TresosDBException.
		m_tresosDB=tresosDB;
		m_dbId=id;
		dbLoad();
		}

	// needed by dbClassLoad
	@Deprecated
	public Compiler(TresosDB tresosDB,long id,ResultSet result,List<String> attributes)
		{
		// Copies the attributes from the row the caller's ResultSet is positioned on, so no extra
		// query runs; attributes lists the column names in order, starting at column 2.
		m_tresosDB=tresosDB;
		m_dbId=id;
		dbLoad(result,attributes);
		}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
		{
		// Returns before the superclass runs when the database is unchanged.
		if (m_tresosDB==tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		}
	
	/**
	 * Loads every row id of CMN2_Compiler. The statement is created once and then reused from the
	 * accessor under the name Compiler_selectIds. Because no attribute list is passed, each
	 * compiler not yet cached is built with the id-only constructor, which runs its own attribute
	 * query per row.
	 */
	public static LinkedHashSet<ICompiler> dbClassLoadCompiler(TresosDB tresosDB,boolean recurse) throws TresosDBException
		{
		DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();

		PreparedStatement stmnt=accessor.getPreparedStatement("Compiler_selectIds");
		if (stmnt==null) stmnt=accessor.createPreparedStatement("Compiler_selectIds",accessor.createSelectIds("CMN2_Compiler","ID",null,null));
		return dbClassLoadCompiler(tresosDB,stmnt,null,recurse);
		}
	
	/**
	 * Builds a single-row select by id and reuses the general loader. A failure to bind the id is
	 * queued as an error and gives null, and so does an id with no row, since the loader then
	 * returns an empty set.
	 */
	public static ICompiler dbClassLoadCompiler(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException
		{
		DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
		
		PreparedStatement stmnt=accessor.createPreparedStatement("Compiler_selectClassById",accessor.createSelectRowById("CMN2_Compiler","ID",null,null));
		
		try
			{
			stmnt.setLong(1,id);
			}
		catch (SQLException e)
			{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
			}
		
		LinkedHashSet<ICompiler> loadedClasses=dbClassLoadCompiler(tresosDB,stmnt,null,recurse);
		return loadedClasses!=null && loadedClasses.size()>0?loadedClasses.iterator().next():null;
		}
	
	/**
	 * Same as the next method, but without collecting referring ids.
	 */
	public static LinkedHashSet<ICompiler> dbClassLoadCompiler(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse)
		{
		return dbClassLoadCompiler(tresosDB,statement,attributes,recurse,null);
		}
	
	/**
	 * Runs statement and turns each row into a compiler whose id is in column 1, keeping result
	 * order. When referingIds is given, the last column of every row is paired with the compiler
	 * built from it. SQL and query errors are queued on tresosDB instead of thrown, and the set
	 * then holds whatever was built before the failure.
	 */
	public static LinkedHashSet<ICompiler> dbClassLoadCompiler(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse,List<Pair<Long,ICompiler>> referingIds)
		{
		LinkedHashSet<ICompiler> classes=new LinkedHashSet<ICompiler>();

		try
			{
			DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
			
			// Holding the accessor's lock keeps the query, the cursor walk and the cache lookups
			// in one piece relative to the other methods here that lock the same accessor, such as
			// dbLoad and dbLoadImplementation.
			synchronized(accessor)
				{
				ResultSet result=null;
				
				try
					{
					result=accessor.executeQuery(statement);
					}
				catch (TresosDBException e)
					{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
					}

				if (result==null) return classes;
				
				// The column count is read only when pairs are wanted, and the referring id is
				// taken from that last column. For example, a row with ID, seven attributes and
				// one referring id has 9 columns, so column 9 is read.
				int columns=referingIds!=null?result.getMetaData().getColumnCount():-1;
				
				while (result.next())
					{
					ICompiler o=dbClassLoadCreateClassCompiler(tresosDB,result,attributes);
					// A row whose id could not be read yields null and is skipped. Two rows with
					// the same id return the same cached instance, so the set keeps it once while
					// referingIds gets one pair per row.
					if (o==null) continue;				
					classes.add(o);
					if (referingIds!=null)
						{
						referingIds.add(new Pair<>(new Long(result.getLong(columns)),o));
						}
					}
				
				result.close();
				}

			// Referenced entities are loaded only after the lock is released and the result
			// closed; for this class dbLoadReferenced loads the implementation links.
			if (recurse)
				{
				for (ICompiler o:classes)
					{
					((IPersistentEntity)o).dbLoadReferenced();
					}
				}
			}
		catch (SQLException e)
			{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		
		return classes;
		}
	
	public static LinkedHashMap<String,ICompiler> dbClassLoadIdentifiableCompiler(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse)
		{
		return dbClassLoadIdentifiableCompiler(tresosDB,statement,attributes,recurse,null);
		}
	
	/**
	 * Same loading as dbClassLoadCompiler, but the result is keyed by shortName in row order.
	 */
	public static LinkedHashMap<String,ICompiler> dbClassLoadIdentifiableCompiler(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse,List<Pair<Long,ICompiler>> referingIds)
		{
		LinkedHashMap<String,ICompiler> classes=new LinkedHashMap<String,ICompiler>();

		try
			{
			DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
			
			synchronized(accessor)
				{
				ResultSet result=null;
				
				try
					{
					result=accessor.executeQuery(statement);
					}
				catch (TresosDBException e)
					{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
					}

				if (result==null) return classes;

				int columns=referingIds!=null?result.getMetaData().getColumnCount():-1;
				
				while (result.next())
					{
					ICompiler o=dbClassLoadCreateClassCompiler(tresosDB,result,attributes);
				
					if (o==null) continue;
						
					// A compiler whose shortName is already present replaces the earlier value but
					// keeps the key's original position, so the map can hold fewer entries than
					// rows read.
					classes.put(o.getShortName(),o);			
					
					if (referingIds!=null)
						{
						referingIds.add(new Pair<>(new Long(result.getLong(columns)),o));
						}
					}
				
				result.close();
				}

			if (recurse)
				{
				for (ICompiler o:classes.values())
					{
					((IPersistentEntity)o).dbLoadReferenced();
					}
				}
			}
		catch (SQLException e)
			{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		
		return classes;
		}
	
	/**
	 * Returns the cached compiler for the id in column 1, or builds one and adds it to the cache.
	 * Without an attribute list the new object runs its own query; with one it reads the current
	 * row. TresosDBException from the constructors is unchecked and passes to the caller, while an
	 * SQLException is queued and gives null.
	 */
	private static ICompiler dbClassLoadCreateClassCompiler(TresosDB tresosDB,ResultSet result,List<String> attributes) throws TresosDBException
		{
		ICompiler o;
		
		try
			{
			long id=result.getLong(1);
			DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
			
			o=(ICompiler)accessor.getPersistentEntityCache().getEntity(Compiler.class,id);
			if (o==null)
				{
				if (attributes==null)
						o=new Compiler(tresosDB,id);
				else
						o=new Compiler(tresosDB,id,result,attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
			}
		catch (SQLException e)
			{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
			}
		
		return o;
		}
	
	@Override
	public boolean dbLoad() throws TresosDBException
		{
		return dbLoad(null,null);
		}
	
	public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException
		{
		// These two preconditions throw; every later failure is queued on m_tresosDB and returns
		// false.
		if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		if (m_tresosDB==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor)
			{
			boolean ownQuery=false;
			
			// If either argument is missing, both are replaced: a statement selecting the seven
			// attribute columns by id is run, and attributes becomes that fixed list, so the index
			// mapping below matches the query's column order.
			if (result==null || attributes==null)
				{
				ownQuery=true;
				
				PreparedStatement stmnt=accessor.getPreparedStatement("Compiler_selectClassSingleAttributes");
				String attrs[]={"category","uuid","shortName","vendor","name","version","options"};
	
				try
					{
					if (stmnt==null) stmnt=accessor.createPreparedStatement("Compiler_selectClassSingleAttributes",accessor.createSelectRowById("CMN2_Compiler","ID",null,attrs));
					
					attributes=Arrays.asList(attrs);
					stmnt.setLong(1,m_dbId);
					result=accessor.executeQuery(stmnt);
					// A missing row returns false and leaves every field as it was.
					if (result==null || !result.next()) return false;
					}
				catch (SQLException e)
					{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
					}
				catch (TresosDBException e)
					{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
					}
				}
						
			try
				{
				// While m_dbLoop is set, each setter's dbSave call returns at once, so copying the
				// row into the fields writes nothing back and setShortName does not ask the parent
				// to rename. The finally block clears it on every exit.
				m_dbLoop=true;
				// reset attributes, in case they are invalidated now
				int idx=attributes.indexOf("category")+2;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) setCategory(result.getString(idx));
				else setCategoryInvalid();
				idx=attributes.indexOf("uuid")+2;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) setUuid(result.getString(idx));
				else setUuidInvalid();
				idx=attributes.indexOf("shortName")+2;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) setShortName(result.getString(idx));
				else setShortNameInvalid();
				idx=attributes.indexOf("vendor")+2;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) setVendor(result.getString(idx));
				else setVendorInvalid();
				idx=attributes.indexOf("name")+2;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) setName(result.getString(idx));
				else setNameInvalid();
				idx=attributes.indexOf("version")+2;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) setVersion(result.getString(idx));
				else setVersionInvalid();
				idx=attributes.indexOf("options")+2;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) setOptions(result.getString(idx));
				else setOptionsInvalid();
			
				// Only a result set opened here is closed; a caller's result stays open for its
				// own cursor loop.
				if (ownQuery) result.close();
				}
			catch (SQLException e)
				{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
				}
			finally 
				{
				m_dbLoop=false;
				}
			
			m_customAttributes=null;
			}
		
		return true;
		}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
		{
		// Loads the parent links without forcing a reload if they are already marked loaded.
		dbLoadImplementation(false);
		}
		
	// needed by the persistence layer
	@Override
	public void dbSave() throws TresosDBException
		{
		// The setters call this. It does nothing until the object is bound and persistent, so a
		// detached object only changes in memory; after that, every setter rewrites the whole row.
		if (m_tresosDB==null || m_dbId<0) return;
		dbSave(null,DB_SAVE_BOTH);
		}
		
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
		{
		dbSave(tresosDB,DB_SAVE_BOTH);
		}
	
	@Override
	public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException
		{
		// The checks run in this order: a save during dbLoad is ignored; saving to a second
		// database throws once persistent; refs must carry a DB_SAVE_BOTH bit; an already
		// persistent object saved with an explicit database returns unless only associations are
		// asked for. For example, dbSave(db) on a persistent compiler in db does nothing, while
		// dbSave(null,DB_SAVE_BOTH) from a setter reaches the update branch.
		if (m_dbLoop) return;
		if (tresosDB!=null) { if (m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB"); }
		if ((refs&DB_SAVE_BOTH)==0x00) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) return;
		// A null database means the one already bound; a given one is adopted.
		if (tresosDB==null)
				tresosDB=m_tresosDB;
		else
				m_tresosDB=tresosDB;
				
		// check parent entity
		IEntity parentEntity=(IEntity)modelGetParent();
		// The parent, looked up through the lazily loaded implementation link, must live in the
		// same database.
		if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		
		DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when the caller has none, so saves
		// inside a caller's transaction join it.
		boolean hasTransaction=accessor.hasTransaction();
		
		try
			{
			if (!hasTransaction) accessor.beginTransaction();
			
			// Associations-only saves need an existing row and touch no columns.
			if (refs==DB_SAVE_ASSOCIATIONS)
				{
				if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
				}
			else if (m_dbId<0)
				{
				PreparedStatement stmnt=accessor.getPreparedStatement("Compiler_insertSingleAttributes");
		
				try
					{
					// Parameters 1 to 7 follow the column order of the insert statement; an
					// invalid attribute is written as SQL NULL.
					if (stmnt==null) stmnt=accessor.createPreparedStatement("Compiler_insertSingleAttributes",accessor.createInsertRow("CMN2_Compiler",null,new String[]{"category","uuid","shortName","vendor","name","version","options"}));
						
			
					if (isCategoryValid()) stmnt.setString(1,getCategory()); else stmnt.setNull(1,Types.VARCHAR);
					if (isUuidValid()) stmnt.setString(2,getUuid()); else stmnt.setNull(2,Types.VARCHAR);
					if (isShortNameValid()) stmnt.setString(3,getShortName()); else stmnt.setNull(3,Types.VARCHAR);
					if (isVendorValid()) stmnt.setString(4,getVendor()); else stmnt.setNull(4,Types.VARCHAR);
					if (isNameValid()) stmnt.setString(5,getName()); else stmnt.setNull(5,Types.VARCHAR);
					if (isVersionValid()) stmnt.setString(6,getVersion()); else stmnt.setNull(6,Types.VARCHAR);
					if (isOptionsValid()) stmnt.setString(7,getOptions()); else stmnt.setNull(7,Types.VARCHAR);
					
					// Returning here skips the commit, so the finally block rolls back a
					// transaction opened by this call.
					if (accessor.executeUpdate(stmnt)!=1)
						{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
						return;
						}
					
					// The id assigned by the database becomes m_dbId, making the object
					// persistent; the object is then added to the entity cache, so later loads by
					// id return this same instance.
					m_dbId=accessor.queryId();
					}
				catch (TresosDBException e)
					{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
					}
				
				// Custom attributes are saved after the row and its id exist.
				dbSaveCustomAttributes();
				
				accessor.getPersistentEntityCache().addEntity(this);
			
				// With DB_SAVE_BOTH this also reaches dbSaveImplementation, which issues no SQL
				// for this association.
				if ((refs&DB_SAVE_ASSOCIATIONS)!=0x00) dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
				}
			else
				{
				PreparedStatement stmnt=accessor.getPreparedStatement("Compiler_updateSingleAttributes");
				
				try
					{
					// Same seven parameters as the insert, plus the row id as parameter 8 to
					// select the row.
					if (stmnt==null) stmnt=accessor.createPreparedStatement("Compiler_updateSingleAttributes",accessor.createUpdateRow("CMN2_Compiler","ID",null,new String[]{"category","uuid","shortName","vendor","name","version","options"}));
												
					if (isCategoryValid()) stmnt.setString(1,getCategory()); else stmnt.setNull(1,Types.VARCHAR);
					if (isUuidValid()) stmnt.setString(2,getUuid()); else stmnt.setNull(2,Types.VARCHAR);
					if (isShortNameValid()) stmnt.setString(3,getShortName()); else stmnt.setNull(3,Types.VARCHAR);
					if (isVendorValid()) stmnt.setString(4,getVendor()); else stmnt.setNull(4,Types.VARCHAR);
					if (isNameValid()) stmnt.setString(5,getName()); else stmnt.setNull(5,Types.VARCHAR);
					if (isVersionValid()) stmnt.setString(6,getVersion()); else stmnt.setNull(6,Types.VARCHAR);
					if (isOptionsValid()) stmnt.setString(7,getOptions()); else stmnt.setNull(7,Types.VARCHAR);
					stmnt.setLong(8,m_dbId);
									
					// Any count other than exactly one updated row is queued as an error and
					// rolled back if this call opened the transaction.
					if (accessor.executeUpdate(stmnt)!=1)
						{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN2_Compiler"));
						return;
						}
					}
				catch (TresosDBException e)
					{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
					}
				}
			
			if (!hasTransaction) accessor.commitTransaction();
			}		
		catch (SQLException e)
			{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		
		finally
			{
			// Rolls back only a transaction this call opened and did not commit, which covers the
			// early returns and the SQLException path.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
			}
		}
	
	// needed by the persistence layer
	@Override
	public void dbDelete() throws TresosDBException
		{
		// A non-persistent object has no row, so nothing happens.
		if (!dbIsPersistent()) return;

		// Clearing the parent goes through nonRecursiveSetImplementation, whose
		// dbUnsetImplementation calls dbDelete again; that inner call deletes the row and detaches
		// the object, so the outer call stops at the next check. With no parent,
		// setImplementation(null) returns early and the delete continues here.
		unsetAllImplementation();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction=accessor.hasTransaction();
		
		try
			{
			if (!hasTransaction) accessor.beginTransaction();
			
			try
				{
				PreparedStatement stmnt=accessor.getPreparedStatement("Compiler_removeSingleAttributes");
				if (stmnt==null) stmnt=accessor.createPreparedStatement("Compiler_removeSingleAttributes",accessor.deleteRowById("CMN2_Compiler","ID"));
				
				stmnt.setLong(1,m_dbId);
				
				accessor.executeUpdate(stmnt);
				}
			catch (TresosDBException e)
				{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			
			if (!hasTransaction) accessor.commitTransaction();
			}
		catch (SQLException e)
			{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		finally
			{
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
			}

		// After the database work the object leaves the cache and is detached; with m_tresosDB
		// null and m_dbId -1, the setters' dbSave() does nothing.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB=null;
		m_dbId=-1;
		}
	
	// needed by the persistence layer
	@Override
	public ITresosDBFactory dbGetFactory()
		{
		// Supplies the model type used by the custom attribute lookups below.
		return TresosDBFactory.getInstance();
		}
	
	/**
	 * Parent implementation. Read it through getImplementation, because the field is filled lazily
	 * for all compilers at once and stays null until then.
	 */
	private IImplementation m_implementation=null;
	
	/**
	 * Own attributes, where null means invalid (unset); all four are optional.
	 */
	protected String m_vendor;
	protected String m_name;
	protected String m_version;
	protected String m_options;
	
	/**
	 * Like every attribute setter here, this stores the value and then calls dbSave(), which
	 * rewrites the row only when persistent and not inside dbLoad. Since validity is a null check,
	 * setVendor(null) has the same effect as setVendorInvalid().
	 */
	@Override
	public synchronized void setVendor(String vendor) throws TresosDBException
		{
		m_vendor=vendor;
		dbSave();
		}
	
	@Override
	public synchronized String getVendor()
		{
		return m_vendor;
		}
	
	/**
	 * Throws the invalid-query exception when vendor is null, instead of returning null like
	 * getVendor.
	 */
	@Override
	public synchronized String getValidVendor() throws TresosDBException
		{
		if (!isVendorValid()) throw newInvalidQueryException("Vendor");
		return getVendor();
		}
	
	@Override
	public synchronized boolean isVendorValid()
		{
		return m_vendor!=null;
		}
	
	/**
	 * Always true, so a row may be saved with vendor unset, which stores SQL NULL in that column.
	 */
	@Override
	public synchronized boolean isVendorOptional()
		{
		return true;
		}

	@Override
	public synchronized void setVendorInvalid() throws TresosDBException
		{
		m_vendor=null;
		dbSave();
		}
	
	/**
	 * Same pattern as setVendor, for the name column (parameter 5 of insert and update).
	 */
	@Override
	public synchronized void setName(String name) throws TresosDBException
		{
		m_name=name;
		dbSave();
		}
	
	@Override
	public synchronized String getName()
		{
		return m_name;
		}
	
	@Override
	public synchronized String getValidName() throws TresosDBException
		{
		if (!isNameValid()) throw newInvalidQueryException("Name");
		return getName();
		}
	
	@Override
	public synchronized boolean isNameValid()
		{
		return m_name!=null;
		}
	
	@Override
	public synchronized boolean isNameOptional()
		{
		return true;
		}

	@Override
	public synchronized void setNameInvalid() throws TresosDBException
		{
		m_name=null;
		dbSave();
		}
	
	/**
	 * Same pattern, for the version column (parameter 6).
	 */
	@Override
	public synchronized void setVersion(String version) throws TresosDBException
		{
		m_version=version;
		dbSave();
		}
	
	@Override
	public synchronized String getVersion()
		{
		return m_version;
		}
	
	@Override
	public synchronized String getValidVersion() throws TresosDBException
		{
		if (!isVersionValid()) throw newInvalidQueryException("Version");
		return getVersion();
		}
	
	@Override
	public synchronized boolean isVersionValid()
		{
		return m_version!=null;
		}
	
	@Override
	public synchronized boolean isVersionOptional()
		{
		return true;
		}

	@Override
	public synchronized void setVersionInvalid() throws TresosDBException
		{
		m_version=null;
		dbSave();
		}
	
	/**
	 * Same pattern, for the options column (parameter 7); the value is stored as one string, and
	 * nothing here splits or parses it.
	 */
	@Override
	public synchronized void setOptions(String options) throws TresosDBException
		{
		m_options=options;
		dbSave();
		}
	
	@Override
	public synchronized String getOptions()
		{
		return m_options;
		}
	
	@Override
	public synchronized String getValidOptions() throws TresosDBException
		{
		if (!isOptionsValid()) throw newInvalidQueryException("Options");
		return getOptions();
		}
	
	@Override
	public synchronized boolean isOptionsValid()
		{
		return m_options!=null;
		}
	
	@Override
	public synchronized boolean isOptionsOptional()
		{
		return true;
		}

	@Override
	public synchronized void setOptionsInvalid() throws TresosDBException
		{
		m_options=null;
		dbSave();
		}
	
	/**
	 * Goes through the public setter, so the database checks and the lazy load apply.
	 */
	protected void setImplementation_(IImplementation implementation)
		{
		setImplementation(implementation);
		}
	
	/**
	 * Loads the link first; the cast throws ClassCastException if the parent is an IImplementation
	 * not derived from AbstractImplementation.
	 */
	protected AbstractImplementation getImplementation_()
		{
		dbLoadImplementation(false);
		return (AbstractImplementation)m_implementation;
		}
	
	/**
	 * Set association Implementation.
	 */
	@Override
	public void setImplementation(IImplementation implementation) throws TresosDBException
		{
		// make sure the current association is loaded before comparing
		dbLoadImplementation(false);
		// Assigning the current parent again is a no-op, so nothing is re-linked or deleted.
		if (m_implementation==implementation) return;
				
		// Validation runs before any state changes, so a rejected parent leaves both sides as they
		// were.
		checkSetImplementation(implementation);
		
		nonRecursiveSetImplementation(implementation);
		}
	
	public void nonRecursiveSetImplementation(IImplementation implementation) throws TresosDBException
		{
		// make sure the current association is loaded before comparing
		dbLoadImplementation(false);
		// Unlike setImplementation, no checks from checkSetImplementation run here; the
		// same-parent shortcut is repeated because this method is public and may be called
		// directly.
		if (m_implementation==implementation) return;
		
		// remember old implementation
		IImplementation old=m_implementation;
		
		// The old parent's list is updated first, through its non-recursive removal method.
		if (old instanceof AbstractImplementation)
			{
			((AbstractImplementation)old).nonRecursiveRemoveCompiler(this);
			}
		
		// Clearing the parent deletes this compiler's row and detaches it; the field is nulled
		// before the delete, so the unset step inside dbDelete finds nothing left to clear.
		if (implementation==null)
			{
			m_implementation=null;
			
			dbUnsetImplementation(old);
			
			dbSetTresosDB(null);
			}
		
		// For a non-null parent this moves the compiler: it is registered with the new parent,
		// takes over that parent's database, and dbSetImplementation is called, which writes
		// nothing.
		m_implementation=implementation;
		
		if (m_implementation!=null)
			{
			if (m_implementation instanceof AbstractImplementation)
				{
				((AbstractImplementation)m_implementation).nonRecursiveAddCompiler(this);
				}
			
			dbSetTresosDB(m_implementation.dbGetTresosDB());
			
			dbSetImplementation(m_implementation);
			}
		}
	
	private void checkSetImplementation(IImplementation implementation) throws TresosDBException
		{
		// A null parent needs no checks. Otherwise, an object bound to a database but with no
		// parent (a root) cannot be given one, and both objects, if bound, must share one
		// database. For example, a compiler saved directly with dbSave(db) and no parent gets a
		// TresosDBException here.
		if (implementation==null) return;
		
		// check for database context
		if (dbGetTresosDB()!=null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
		// check for database collision
		if (dbGetTresosDB()!=null && implementation.dbGetTresosDB()!=null && dbGetTresosDB()!=implementation.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	
	protected void unsetAllImplementation() throws TresosDBException
		{
		// Compilers have only this one parent link, so clearing it is all the unsetting needed;
		// dbDelete uses it to remove the row.
		setImplementation(null);
		}
	
	/**
	 * Get association Implementation.
	 */
	@Override
	public IImplementation getImplementation() throws TresosDBException
		{
		// Triggers the one-time bulk load of links for all compilers before reading the field.
		dbLoadImplementation(false);
		return m_implementation;
		}
	
	/**
	 * Get association Implementation, failing if it is not set.
	 */
	@Override
	public IImplementation getValidImplementation() throws TresosDBException
		{
		// Throws when no parent is set; the validity check itself already loads the link.
		if (!isImplementationValid()) throw newInvalidQueryException("Implementation");
		return getImplementation();
		}
	
	/**
	 * Check if is valid to get association Implementation.
	 */
	@Override
	public boolean isImplementationValid() throws TresosDBException
		{
		// Loads the links as a side effect, like getImplementation.
		return getImplementation()!=null;
		}
	
	/**
	 * Check if is optional to get association Implementation.
	 */
	@Override
	public boolean isImplementationOptional()
		{
		return true;
		}
	
	private void dbSetImplementation(IImplementation implementation) throws TresosDBException
		{
		dbSetImplementation(implementation,DB_SAVE_BOTH);
		}
	
	/**
	 * dbSave and dbSaveImplementation reach this method, so they issue no SQL for this
	 * association.
	 */
	private void dbSetImplementation(IImplementation implementation,int ref) throws TresosDBException
		{
		// intentionally empty
		}
	
	/**
	 * The argument is not used. After nonRecursiveSetImplementation has loaded and cleared
	 * m_implementation, the unset step inside dbDelete sees null and returns.
	 */
	private void dbUnsetImplementation(IImplementation implementation)
		{
		// we are a composite child, removing us from the parent deletes us
		dbDelete();
		}
	
	/*
	 * Loads the implementations of all compilers at once, unless already loaded.
	 * With recurse set they are reloaded and their references are loaded too.
	 */
	protected void dbLoadImplementation(boolean recurse)
		{
		// Only persistent compilers load links; a detached object keeps whatever m_implementation
		// holds.
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache=accessor.getPersistentEntityCache();
		
		synchronized(accessor)
			{
			// The loaded flag is per type (key 0), not per object: the first call loads the links
			// of every compiler, and later calls return here unless recurse forces a reload.
			if (!recurse && cache.isLoaded(dbGetType(),0)) return;
		
			// These implementation columns are selected with each row, so the implementations can
			// be built from the join result without one query each.
			List<String> dbLoadAttributesImplementation=Arrays.asList("category","uuid","shortName","programmingLanguage","vendorId","usedCodeGenerator","swVersion","requiredRTEVendor","arReleaseVersion","vendorApiInfix");
			PreparedStatement stmnt=accessor.getPreparedStatement("Compiler_dbLoadImplementation");
	
			try
				{
				// The join over CMN2_Implementation and CMN2_Compiler on
				// Implementation_Compiler_ID yields implementations together with a referring
				// compiler id, which the loader returns as pairs in referencedIds.
				if (stmnt==null) stmnt=accessor.createPreparedStatement("Compiler_dbLoadImplementation",accessor.createSelectIdsFromJoin("CMN2_Implementation","ID","Implementation_Type","CMN2_Compiler","ID","Implementation_Compiler_ID",dbLoadAttributesImplementation.toArray(new String[dbLoadAttributesImplementation.size()])));
			
				List<Pair<Long,IImplementation>> referencedIds=new ArrayList<Pair<Long,IImplementation>>();
				AbstractImplementation.dbClassLoadAbstractImplementation(m_tresosDB,stmnt,dbLoadAttributesImplementation,recurse,referencedIds);
				
				// This compiler is cleared first, so it ends with no parent when no row refers to
				// it; other compilers only change when a pair names them.
				m_implementation=null;
				
				boolean isDbClassLoadCompiler=false;
				
				for (Pair<Long,IImplementation> referencedId:referencedIds)
					{
					long id=((Long)referencedId.getFirst()).longValue();
					ICompiler other=(ICompiler)cache.getEntity(dbGetType(),id);
					
					// A referred compiler missing from the cache triggers at most one load of all
					// compilers per call, tracked by isDbClassLoadCompiler, instead of one query
					// per miss. For example, three unknown ids cause a single full load, and each
					// lookup is then retried.
					if (other==null && !isDbClassLoadCompiler)
						{
						// ensure that all compilers are loaded
						dbClassLoadCompiler(m_tresosDB,false);
						isDbClassLoadCompiler=true;
						other=(ICompiler)cache.getEntity(dbGetType(),id);
						}
						
					// An id still unknown after that, or mapped to another type, is skipped.
					if (other instanceof Compiler)
						{
						((Compiler)other).m_implementation=(IImplementation)referencedId.getLast();
						}
					}
				
				// The flag is set only on success; after a TresosDBException it stays unset, so
				// the next call tries again.
				cache.setLoaded(dbGetType(),0);
				
				clearShortNameCache();
				}
			catch (TresosDBException e)
				{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
				}
			}
		}
	
	protected void dbSaveImplementation(int ref) throws TresosDBException
		{
		// Nothing to do for a detached object or one without a parent.
		if (!dbIsPersistent() || m_implementation==null) return;
		
		dbSetImplementation(m_implementation,ref);
		}
	
	public static List<Class<? extends IEntity>> getParentTypes()
		{
		// Returns a fixed list of three interface types; modelGetParent below looks only at the
		// implementation link.
		return Arrays.asList(IARPackage.class,IAUTOSAR.class,IImplementation.class);
		}
	
	@Override
	public IClassEntity modelGetParent()
		{
		// The lookup loads the links lazily, and the cast requires the implementation to also be
		// an IClassEntity.
		IClassEntity parent=(IClassEntity)getImplementation();
		if (parent!=null)
			return parent;
		
		return null;
		} 
	
	@Override
	public boolean modelHasParent()
		{
		return modelGetParent()!=null;
		}
	
	@Override
	public IClassEntity newInstance()
		{
		// Builds a blank object through the protected constructor, so it has a random UUID and no
		// shortName.
		return new Compiler();
		}
	
	@Override
	public String modelGetName(IClassEntity entity)
		{
		// Returns null whatever entity is passed.
		return null;
		}
	
	public boolean modelAcceptsChilds()
		{
		// Compilers have no child entities: the child lists are empty, and every by-name child
		// query below throws INVALID_TYPE because each switch has only a default branch.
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
		List<IClassEntity> results=new LinkedList<IClassEntity>();

		return results;
		}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
		{
		return new LinkedList<IClassEntity>();
		}
	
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
		// References work the same way: no names, an empty list, and every by-name query throws.
		return Collections.emptyList();
		}
	
	public List<IClassEntity> modelGetReferences()
		{
		List<IClassEntity> results=new LinkedList<IClassEntity>();
		
		return results;
		}
			
	@Override
	public List<IClassEntity> modelGetReferences(String name)
		{
		// Throws for any name, since no association references exist.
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
	
	/**
	 * Built on the first call of modelGetAttributeNames and shared by all instances; the list is
	 * unmodifiable.
	 */
	private static List<String> s_modelAttributeNames=null;
	
	public Class<?> modelGetReferenceType(String name)
		{
		switch(name)
			{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
			}
		}
	
	@Override
	public List<String> modelGetAttributeNames()
		{
		// The order equals the column order of dbLoad's select and of the insert and update
		// statements.
		if (s_modelAttributeNames==null)
			{
			// attributes of the super class followed by the own ones
			List<String> modelAttributeNames=Arrays.asList("category",
					"uuid",
					"shortName",
					"vendor",
					"name",
					"version",
					"options");
			s_modelAttributeNames=Collections.unmodifiableList(modelAttributeNames);
			}

		return s_modelAttributeNames;
		}

	@Override
	public List<Object> modelGetAttribute(String name)
		{
		// A single-valued attribute yields a list of zero or one element, empty when the attribute
		// is invalid; an unknown name throws INVALID_TYPE.
		List<Object> results=new LinkedList<Object>();
		
		switch(name)
			{
			case "category":
				if (isCategoryValid()) results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid()) results.add(getUuid());
				break;
			case "shortName":
				if (isShortNameValid()) results.add(getShortName());
				break;
			case "vendor":
				if (isVendorValid()) results.add(getVendor());
				break;
			case "name":
				if (isNameValid()) results.add(getName());
				break;
			case "version":
				if (isVersionValid()) results.add(getVersion());
				break;
			case "options":
				if (isOptionsValid()) results.add(getOptions());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
			}
			
		return results;
		}
	
	public List<Object> modelGetAttributes()
		{
		// Values come in the fixed attribute order, but invalid ones are left out, so positions do
		// not map to names: with vendor unset the list has 6 entries and name sits at index 3.
		List<Object> results=new LinkedList<Object>();
		
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		if (isVendorValid()) results.add(getVendor());
		if (isNameValid()) results.add(getName());
		if (isVersionValid()) results.add(getVersion());
		if (isOptionsValid()) results.add(getOptions());
		
		return results;
		}

	@Override
	public void modelAddAttribute(String name,Object value)
		{
		// Adding replaces the single value through the matching setter, so a persistent object is
		// saved at once; a value that is not a String throws ClassCastException.
		switch(name)
			{
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "vendor":
				setVendor((String)value);
				break;
			case "name":
				setName((String)value);
				break;
			case "version":
				setVersion((String)value);
				break;
			case "options":
				setOptions((String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
			}
		}

	@Override
	public void modelRemoveAttribute(String name,Object value)
		{
		// The value is ignored: removing makes the attribute invalid regardless of what was
		// passed.
		switch(name)
			{
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "vendor":
				setVendorInvalid();
				break;
			case "name":
				setNameInvalid();
				break;
			case "version":
				setVersionInvalid();
				break;
			case "options":
				setOptionsInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
			}
		}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
		{
		// Every known attribute is single-valued; unknown names throw.
		switch(name)
			{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "vendor":
				return true;
			case "name":
				return true;
			case "version":
				return true;
			case "options":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
			}
		}
	
	public Class<?> modelGetAttributeType(String name)
		{
		// All seven attributes are strings.
		switch(name)
			{
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "vendor":
				return String.class;
			case "name":
				return String.class;
			case "version":
				return String.class;
			case "options":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
			}
		}
	
	@Override
	public void verify(IVerifier verifier,boolean recursive,APIOperationStatus status)
		{
		// Only AbstractVerifier subclasses verify, running the superclass checks first and then
		// the compiler-specific ones. A null verifier, or one of another type, is reported on
		// status when status is given, and nothing is verified.
		if (verifier instanceof AbstractVerifier)
			{
			super.verify(verifier,recursive,status);
			
			((AbstractVerifier)verifier).verifyCompiler(this,status);
			}
		else if (verifier==null)
			{
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.Compiler"));
			}
		else
			{
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.Compiler"));
			}
		}

	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
		{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// Compiler, so all compilers share one set.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"Compiler");
		}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
		{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"Compiler",attributeName);
		}

	@Override
	public void setShortName(String shortName) throws TresosDBException
		{
		// Setting an equal name does nothing; the identity check also covers the case where both
		// are null.
		if ((m_shortName==shortName) || (m_shortName!=null && m_shortName.equals(shortName))) ; else
			{
			// During dbLoad, and for a compiler without a parent, only the superclass stores the
			// name.
			if (!m_dbLoop)
				{
				IEntity parent=getImplementation();
				if (parent!=null)
					{
					// With a parent, it must be an AbstractImplementation, or a TresosDBException
					// is thrown before anything changes. The parent's renameCompiler gets the new
					// name before the superclass stores it, both while holding the parent's lock,
					// and the return keeps the name from being set twice.
					if (!(parent instanceof AbstractImplementation)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from "+AbstractImplementation.class.getSimpleName());
					
					synchronized(parent)
						{
						((AbstractImplementation)parent).renameCompiler(this,shortName);
						super.setShortName(shortName);
						}
			
					return;
					}
				}
		
			super.setShortName(shortName);
			}
		}
	}
