/*
 * Maps one internal triggering point to a row of the SWC2_AbstractAccessPoint table, which other
 * access point types share, told apart by a discriminator column. Static loaders run a prepared
 * statement, resolve each row's discriminator to a class, reuse instances from the persistent
 * entity cache or build new ones by reflection, and can then load the owning runnable entity.
 * Instance state is m_tresosDB and m_dbId, which decide whether the element is persistent, plus
 * m_dbLoop, which stays raised while dbLoad applies row values so that setter-triggered saves do
 * nothing. Setters call dbSave, so a change to a persisted element is written through at once. The
 * generic model accessors expose five single-valued attributes by name and reject every child or
 * reference name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.trigger;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.RteApiReturnValueProvisionEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Persistent entity for one triggering point. The five single-valued attributes
 * returnValueProvision, category, uuid, shortName and swImplPolicy live in one table row next to
 * the discriminator. The owning runnable entity is kept in m_runnableEntity and filled lazily from
 * a join query.
 */
public class InternalTriggeringPoint extends AbstractAccessPoint implements IPersistentEntity, IIdentifiableClassEntity, IInternalTriggeringPoint, IConstants, IModelElementNames
{

	/**
	 * Used by newInstance to create a blank, unpersisted element. Only a fresh random UUID is
	 * assigned, so shortName stays unset until a setter runs.
	 */
	protected InternalTriggeringPoint()
	{
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * The name is checked by Assert before any state is set. The UUID is random, so two elements
	 * built with the same short name still differ by uuid.
	 */
	public InternalTriggeringPoint(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the interface rather than this concrete class, so type checks that use it treat
	 * every implementation of IInternalTriggeringPoint alike.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IInternalTriggeringPoint.class;
	}
		
	/** Database discriminator value of the concrete type for persisting this element */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(InternalTriggeringPoint.class);
	/**
	 * Null means swImplPolicy is unset. isSwImplPolicyValid tests exactly this, and the save paths
	 * write SQL NULL for it.
	 */
	protected SwImplPolicyEnum m_swImplPolicy;
	
	/**
	 * dbClassLoadCreateClassInternalTriggeringPoint calls this constructor by reflection when it
	 * has no attribute list. dbLoad then runs its own single-row query for this id, so a negative
	 * id or a null tresosDB makes construction throw.
	 */
	@Deprecated
	public InternalTriggeringPoint(final TresosDB tresosDB, final long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective constructor for a caller that already holds a result row positioned on this
	 * element and the list of attribute columns it contains, so dbLoad reads that row instead of
	 * querying again.
	 */
	@Deprecated
	public InternalTriggeringPoint(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Sets the tresosDB.
	 * 
	 * This method has no effect when called with the object's current TresosDB instance.
	 * 
	 * @param tresosDB is the TresosDB instance
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB)
	{
		// Identity comparison: only the very same TresosDB object short-circuits. A distinct
		// instance, even an equivalent one, still reaches the superclass.
		if( m_tresosDB == tresosDB )
		{
			return;
		}
			
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Load instances of this class from database.
	 * 
	 * @param tresosDB is the tresos database
	 * @param recurse, if true, recursive load all associations
	 * 
	 * @return the loaded classes
	 * 
	 * @throws TresosDBException on any error
	 */
	public static LinkedHashSet<IInternalTriggeringPoint> dbClassLoadInternalTriggeringPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException 
	{
 		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
 	
 		// The statement is looked up by key and built only on first use, so later calls reuse the
 		// cached SQL.
 		PreparedStatement selectIds = accessor.getPreparedStatement("InternalTriggeringPoint_selectIds");
		if( selectIds == null )
		{
			// The trailing null selects no attribute columns. The loader below therefore receives
			// attributes == null, and each new element runs its own dbLoad query.
			selectIds = accessor.createPreparedStatement("InternalTriggeringPoint_selectIds", 
				accessor.createSelectIds("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", null));
		}
	 	
		// No referring ids are collected for a plain load of all rows.
		return dbClassLoadInternalTriggeringPoint(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load instances of this class from database with given id.
	 * 
	 * @param tresosDB is the tresos database
	 * @param id is the id of the instance to load
	 * @param recurse, if true, recurse all associations when loading
	 * 
	 * @return null if there is no class with given id, the loaded class otherwise
	 * 
	 * @throws TresosDBException on any error
	 */
	public static IInternalTriggeringPoint dbClassLoadInternalTriggeringPoint(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
 		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

 		// Unlike the load-all variant, this builds the statement on every call instead of first
 		// looking up a cached one.
 		PreparedStatement selectClassById = accessor.createPreparedStatement("InternalTriggeringPoint_selectClassById",
 				accessor.createSelectRowById("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", null));
		
		try
		{
			// Binds the id to the statement's only placeholder. A binding failure is queued on
			// tresosDB, and null is returned instead of an exception.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) 
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IInternalTriggeringPoint> loadedClasses = dbClassLoadInternalTriggeringPoint(tresosDB, selectClassById, null, recurse);
		
		// Returns the first element in insertion order. An empty set yields null, for example for
		// an unknown id or for a row whose discriminator names a type that is not a triggering
		// point.
		return loadedClasses != null && loadedClasses.size() > 0 
			? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads instances of this class from database using given statement.
	 * 
	 * @param tresosDB is the tresos database
	 * @param statement selecting required rows from database
	 * @param attributes the attributes selected with the statement
	 * @param recurse - if true recurse into associations when loading
	 * 
	 * @return the loaded classes
	 */
	public static LinkedHashSet<IInternalTriggeringPoint> dbClassLoadInternalTriggeringPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadInternalTriggeringPoint(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads instances of this class from database using given statement.
	 * 
	 * @param tresosDB is the tresos database
	 * @param statement the statement selecting required rows from database
	 * @param attributes the attributes selected during load
	 * @param recurse, if true recurse into associations when loading
	 * @param referingIds the result parameter for ids of referencing classes - the last column of the required
	 * statement has to contain the ids of the referencing entities
	 * 
	 * @return the load instances of this class
	 */
	public static LinkedHashSet<IInternalTriggeringPoint> dbClassLoadInternalTriggeringPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<java.lang.Long, IInternalTriggeringPoint>> referingIds)
	{
		// LinkedHashSet keeps the rows in query order. On any failure the set built so far,
		// possibly empty, is returned, and the error is only queued on tresosDB.
		LinkedHashSet<IInternalTriggeringPoint> classes = new LinkedHashSet<IInternalTriggeringPoint>();
		
		try
		{
	 		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock serializes use of the shared statement and result set
			// with other loaders of the same accessor.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) 
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if( result == null )
				{
					return classes;
				}
				
				// The column count is read only when referring ids are wanted, because the last
				// column holds the id of the referencing entity. For example, with 10 columns each
				// pair gets result.getLong(10).
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while( result.next() )
				{
					// Rows whose discriminator does not resolve to an IInternalTriggeringPoint
					// type come back null and are skipped, so they add no referring id either.
					IInternalTriggeringPoint o = dbClassLoadCreateClassInternalTriggeringPoint(tresosDB, result, attributes);
					if( o == null )
					{
						continue;
					}

					classes.add(o);

					if( referingIds != null )
					{
						referingIds.add( new Pair<java.lang.Long, IInternalTriggeringPoint>( new Long(result.getLong(columns)), o )  );
					}
				}
	
				result.close();
			}
			
			// Associations are loaded only after the result set is closed and the accessor lock is
			// released, since dbLoadReferenced issues queries of its own.
			if( recurse ) 
			{
				for (IInternalTriggeringPoint o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
			return classes;
	 	}
		catch (SQLException e) 
	 	{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	 		return classes;
	 	}
	}
	
	/**
	 * Load instances of this class from result set into map.
	 * 
	 * @param tresosDB is the tresos database
	 * @param statement selecting required rows from database
	 * @param attributes the attributes selected with the statement
	 * @param recurse - if true recurse into associations when loading
	 * 
	 * @return the loaded classes
	 */
	public static LinkedHashMap<String, IInternalTriggeringPoint> dbClassLoadIdentifiableInternalTriggeringPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableInternalTriggeringPoint(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set loader, but the result is keyed by short name. If two rows share a
	 * name, the later one replaces the earlier in the map. Every row still adds its referring-id
	 * pair, and every created instance stays in the entity cache.
	 */
	public static LinkedHashMap<String, IInternalTriggeringPoint> dbClassLoadIdentifiableInternalTriggeringPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,List<Pair<Long,IInternalTriggeringPoint>> referingIds)
	{
		LinkedHashMap<String, IInternalTriggeringPoint> classes = new LinkedHashMap<String, IInternalTriggeringPoint>();
		
		try
		{
	 		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) 
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if( result == null )
				{
					return classes;
				}
				
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while( result.next() )
				{
					IInternalTriggeringPoint o = dbClassLoadCreateClassInternalTriggeringPoint(tresosDB, result, attributes);
					if( o == null )
					{
						continue;
					}

					classes.put(o.getShortName(), o);
					
					if( referingIds != null )
					{
						referingIds.add( new Pair<Long, IInternalTriggeringPoint>( new Long(result.getLong(columns)), o )  );
					}
				}
	
				result.close();
			}
			
			if( recurse ) 
			{
				for (IInternalTriggeringPoint o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
			return classes;
	 	}
		catch (SQLException e) 
	 	{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	 		return classes;
	 	}
	}
	
	private static IInternalTriggeringPoint dbClassLoadCreateClassInternalTriggeringPoint(final TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try
		{
			// Column 1 must be the row id and column 2 the discriminator. The discriminator is
			// resolved to a concrete class through the factory, which filters out rows of sibling
			// access point types in the same table.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if( type == null || !IInternalTriggeringPoint.class.isAssignableFrom(type) )
			{
				return null;
			}
			
			// The cache is keyed by AbstractAccessPoint and the row id. An element already in
			// memory is returned unchanged, and this row's values are not applied to it.
			IInternalTriggeringPoint o = (IInternalTriggeringPoint) accessor.getPersistentEntityCache().getEntity(AbstractAccessPoint.class, id);
			if( o == null )
			{
				try
				{
					// The constructor is chosen by attributes. Without a list, the new element
					// queries its own row. With a list, it reads the current row of result, so
					// result must not be advanced before construction returns.
					if( attributes == null )
					{
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
						o = (IInternalTriggeringPoint)c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						o = (IInternalTriggeringPoint)c.newInstance(tresosDB, id, result, attributes);
					}
					
					// Registering in the cache right after construction makes later loads of the
					// same id return this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch( Exception e )
				{
					// Reflection failures, such as a subtype without the expected constructor,
					// become an unchecked IllegalStateException rather than a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing no row and no attributes makes dbLoad run its own single-row query.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Preconditions: a non-negative id and an attached database. Either failure throws, unlike
		// the query failures below, which are only queued.
		if( m_dbId < 0 )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if( m_tresosDB == null )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If the row or its attribute list is missing, both are replaced. The own query
			// selects the five attributes in a fixed order, and attributes is set to that same
			// order so the indexOf lookups below find each name.
			if( result == null || attributes == null ) // query class single attributes
			{
				ownQuery = true;
	
		 		PreparedStatement stmnt = accessor.getPreparedStatement("InternalTriggeringPoint_selectClassSingleAttributes");
		 		String[] attrs = new String[] { "returnValueProvision", "category", "uuid", "shortName", "swImplPolicy" };
		 		try
		 		{
					if( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement("InternalTriggeringPoint_selectClassSingleAttributes", 
								accessor.createSelectRowById("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", attrs));
					}
		
					attributes = Arrays.asList(attrs);
		
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Finding no row for the id, for example after the row was deleted, returns
					// false without queuing an error.
					if( result == null || !result.next() )
					{
						return false;
					}
				}
		 		catch( SQLException e )
		 		{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
		 		}
		 		catch( TresosDBException e)
		 		{
		 			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		 			return false;
		 		}
			}

	 		try
	 		{
	 			// Rejects a row that belongs to another type sharing the table. Because equals is
	 			// called on the constant, a null discriminator also fails this check.
	 			String discriminator = result.getString(2);
	 			if( !DB_DISCRIMINATOR_VALUE.equals(discriminator) )
	 			{
	 				m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
	 				return false;
	 			}
	 		}
	 		catch (SQLException e) 
	 		{
	 			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	 			return false;
	 		}
			
			try {
				// m_dbLoop is raised while the setters run. Calls such as setSwImplPolicy's dbSave
				// then return at once, and setShortName skips the parent rename. The finally block
				// lowers the flag again even when reading fails.
				m_dbLoop = true;
				
				// The column index is the attribute's list position plus 3, because JDBC columns
				// start at 1, column 1 is the id and column 2 the discriminator. For example, in
				// the own query category is at position 1, so its value is read from column 4.
				int idx = attributes.indexOf("returnValueProvision")+3;
				// Only a column whose SQL type is reported as NULL leads to the invalid setter.
				// Otherwise the stored text is parsed with the enum's valueOf, which throws
				// IllegalArgumentException for a name the enum does not define.
				if( result.getMetaData().getColumnType(idx) != Types.NULL )
                setReturnValueProvision( RteApiReturnValueProvisionEnum.valueOf( result.getString(idx) ) );
                else
                setReturnValueProvisionInvalid();
                
				idx = attributes.indexOf("category")+3;
				if( result.getMetaData().getColumnType(idx) != Types.NULL )
                setCategory( result.getString(idx) );
                else
                setCategoryInvalid();
                
				idx = attributes.indexOf("uuid")+3;
				if( result.getMetaData().getColumnType(idx) != Types.NULL )
                setUuid( result.getString(idx) );
                else
                setUuidInvalid();
                
				idx = attributes.indexOf("shortName")+3;
				if( result.getMetaData().getColumnType(idx) != Types.NULL )
                setShortName( result.getString(idx) );
                else
                setShortNameInvalid();
                
				idx = attributes.indexOf("swImplPolicy")+3;
				if( result.getMetaData().getColumnType(idx) != Types.NULL )
                setSwImplPolicy( SwImplPolicyEnum.valueOf( result.getString(idx) ) );
                else
                setSwImplPolicyInvalid();
                				
				// Only a result this method opened itself is closed. A caller-supplied result
				// stays open for the caller's row loop.
				if( ownQuery ) 
				{
					result.close();
				}
			}
			catch( SQLException e ) 
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			
			// Cached custom attributes are dropped only on a successful load; the failure paths
			// above return before reaching this point.
			m_customAttributes = null;
			
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// The only association of this type is the owning runnable entity, loaded here without
		// recursion.
		dbLoadRunnableEntity(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException
	{
		// Saves only when the element is already attached and persisted. For a new or detached
		// element this is a no-op, which lets the setters call dbSave unconditionally.
		if( m_tresosDB != null && m_dbId >= 0 )
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(final TresosDB tresosDB, final int refs) throws TresosDBException
	{
		// Returns silently while dbLoad is applying row values, so a load never writes back what
		// it just read.
		if( m_dbLoop )
			return;
		
		// An element already persisted in one database cannot be saved into a different one.
		// Passing the same instance, or null, is allowed.
		if( tresosDB != null&& m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH; otherwise the call throws.
		if( (refs & DB_SAVE_BOTH) == 0 )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// With an explicit database, an element that is already persisted is only touched for a
		// references-only save (refs == DB_SAVE_ASSOCIATIONS).
		if( tresosDB != null&& m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
			return;
		
		// An explicitly given database adopts this element. Otherwise the element's current
		// database is used.
		TresosDB db = tresosDB;
		if( db == null )
		{
			db = m_tresosDB;
		}
		else
		{
			m_tresosDB = db;
		}
		
		IEntity parentEntity = (IEntity)modelGetParent();
		// A parent, when present, must belong to the very database the row is saved into.
		if( parentEntity != null && parentEntity.dbGetTresosDB() != db)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = db.getDatabaseAccessor();
		// Nested use: if a transaction is already open, this method neither begins nor commits it
		// and leaves both steps to the outer caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if( !hasTransaction )
				accessor.beginTransaction();
			
			// A references-only save needs an existing row and touches only the runnable entity
			// association.
			if( refs == DB_SAVE_ASSOCIATIONS )
			{
				if( m_dbId < 0 )
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// An element with m_dbId < 0 has no row yet and is inserted. Parameter 1 is the
				// discriminator, and parameters 2 to 6 follow the attribute array order, with each
				// invalid attribute written as SQL NULL.
				if( m_dbId < 0 )
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("InternalTriggeringPoint_insertSingleAttributes");
					try
					{
						if( insertSingleAttributes == null )
						{
							insertSingleAttributes =
								accessor.createPreparedStatement("InternalTriggeringPoint_insertSingleAttributes", 
									accessor.createInsertRow("SWC2_AbstractAccessPoint", 
									"AbstractAccessPoint_Type", 
											new String[] { "returnValueProvision", "category", "uuid", "shortName", "swImplPolicy" }));
						}
		
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if( isReturnValueProvisionValid() )
                    	insertSingleAttributes.setString(2, getReturnValueProvision().toString());
                    	else
                    	insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    	if( isCategoryValid() )
                    	insertSingleAttributes.setString(3, getCategory());
                    	else
                    	insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    	if( isUuidValid() )
                    	insertSingleAttributes.setString(4, getUuid());
                    	else
                    	insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    	if( isShortNameValid() )
                    	insertSingleAttributes.setString(5, getShortName());
                    	else
                    	insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    	if( isSwImplPolicyValid() )
                    	insertSingleAttributes.setString(6, getSwImplPolicy().toString());
                    	else
                    	insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                    		
						// Exactly one row must be inserted. Any other count queues an error and
						// returns early, and the finally block then rolls back a transaction this
						// method opened.
						if( accessor.executeUpdate(insertSingleAttributes) != 1 )
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
			
						// The key generated by the insert becomes the id that marks this element
						// persistent. It is set before the custom attributes are saved and the
						// element is cached, so both steps see the new id.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) 
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
				
					// Associations are written after the insert only when refs includes the
					// associations bit.
					if( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
					{
						dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// Same parameter layout as the insert, plus parameter 7, which binds the ID
					// column of the row being updated.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("InternalTriggeringPoint_updateSingleAttributes");
					try
					{
						if( updateSingleAttributes == null )
						{
							updateSingleAttributes =
								accessor.createPreparedStatement("InternalTriggeringPoint_updateSingleAttributes", 
									accessor.createUpdateRow("SWC2_AbstractAccessPoint", 
									"ID", 
									"AbstractAccessPoint_Type", 
									new String[] { "returnValueProvision", "category", "uuid", "shortName", "swImplPolicy" }));
						}
		
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if( isReturnValueProvisionValid() )
		                updateSingleAttributes.setString(2, getReturnValueProvision().toString());
		                else
		                updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
		                if( isCategoryValid() )
		                updateSingleAttributes.setString(3, getCategory());
		                else
		                updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
		                if( isUuidValid() )
		                updateSingleAttributes.setString(4, getUuid());
		                else
		                updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
		                if( isShortNameValid() )
		                updateSingleAttributes.setString(5, getShortName());
		                else
		                updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
		                if( isSwImplPolicyValid() )
		                updateSingleAttributes.setString(6, getSwImplPolicy().toString());
		                else
		                updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
		                		
						updateSingleAttributes.setLong(7, m_dbId);
		
						// An update that affects no row, or more than one, queues an error and
						// leaves the open transaction to the rollback in finally.
						if( accessor.executeUpdate(updateSingleAttributes) != 1 )
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_AbstractAccessPoint"));
							return;
						}
					}
					catch (TresosDBException e) 
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
		
			// Commits only a transaction this method began itself.
			if( !hasTransaction )
				accessor.commitTransaction();
		}
		catch (SQLException e) 
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally 
		{
			// Runs on every exit. If this method began the transaction and it is still open,
			// meaning the commit was skipped or failed, the transaction is rolled back.
			if( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
	}	
		
	@Override
	public void dbDelete() throws TresosDBException
	{
		// An element without a row has nothing to delete.
		if( !dbIsPersistent() )
			return;
		
		// Detaching from a non-null parent goes through nonRecursiveSetRunnableEntity, which calls
		// dbUnsetRunnableEntity and so re-enters dbDelete. In that inner call the parent is
		// already null, so the inner call deletes the row itself.
		unsetAllRunnableEntity();

		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent() )
			return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
		
			if( !hasTransaction )
				accessor.beginTransaction();

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("InternalTriggeringPoint_removeSingleAttributes");
				if( removeSingleAttributes == null )
				{
					removeSingleAttributes =  
						accessor.createPreparedStatement("InternalTriggeringPoint_removeSingleAttributes", 
							accessor.deleteRowById("SWC2_AbstractAccessPoint", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
			
				// The affected row count is not checked here, so an id without a row passes
				// without a queued error.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if( !hasTransaction )
				accessor.commitTransaction();
		}
		catch (SQLException e) 
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally 
		{
			if( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
		
		// The cache entry and the database link are cleared even when the delete statement failed
		// and its error was only queued. With m_dbId at -1, a later dbSave() does nothing until a
		// database is passed explicitly.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
		
	/**
	 * The owning runnable entity, or null when there is none. Read paths call dbLoadRunnableEntity
	 * first, and that call can overwrite this field from the database.
	 */
	private IRunnableEntity m_runnableEntity = null;

    /**
     * Writes through at once via dbSave(). For an unpersisted element, or while dbLoad runs, that
     * call does nothing.
     */
    @Override
	public synchronized void setSwImplPolicy(SwImplPolicyEnum swImplPolicy) throws TresosDBException
	{
        m_swImplPolicy = swImplPolicy;
        dbSave();
    }
    
    @Override
	public synchronized SwImplPolicyEnum getSwImplPolicy()
	{
        return m_swImplPolicy;
    }
    
    @Override
	public synchronized SwImplPolicyEnum getValidSwImplPolicy() throws TresosDBException
	{
        // Throws instead of returning null, so callers can tell an unset policy apart from a
        // value.
        if( !isSwImplPolicyValid() )
        {
            throw newInvalidQueryException("SwImplPolicy");
        }
        
        return getSwImplPolicy();
    }
    
    @Override
	public synchronized boolean isSwImplPolicyValid()
	{
        return m_swImplPolicy != null;
    }

	/**
	 * swImplPolicy may stay unset, which is stored as SQL NULL.
	 */
	@Override
	public synchronized boolean isSwImplPolicyOptional()
	{
		return true;
	}

    /**
     * Marks the policy unset and, for a persisted element, writes NULL to its column through
     * dbSave().
     */
    @Override
	public synchronized void setSwImplPolicyInvalid() throws TresosDBException
	{
        m_swImplPolicy = null;
        dbSave();
    }
    
    /**
     * Typed bridges for related classes. The getter casts to RunnableEntity, so a parent of
     * another IRunnableEntity implementation causes a ClassCastException.
     */
    protected void setRunnableEntity_(IRunnableEntity runnableEntity)
    {
    	this.setRunnableEntity(runnableEntity);
    }
    
    protected RunnableEntity getRunnableEntity_()
    {
    	dbLoadRunnableEntity(false);
        return (RunnableEntity) m_runnableEntity;
    }
    
	@Override
    public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
	{
		// Loading first makes the identity check compare against the stored parent, not against a
		// field that has not been loaded yet.
		dbLoadRunnableEntity(false);
		
		if( m_runnableEntity == runnableEntity )
		{
			return;
		}

		// Validation runs before any state changes, so a rejected parent leaves both sides of the
		// link untouched.
		checkSetRunnableEntity(runnableEntity);
		nonRecursiveSetRunnableEntity(runnableEntity);
	}
	
	/**
	 * Updates both sides of the link without going back through the public setter. The old parent
	 * drops this element and the new one adds it through their non-recursive methods, so the two
	 * objects do not call each other endlessly.
	 */
	public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
	{
		dbLoadRunnableEntity(false);
	
		if( m_runnableEntity == runnableEntity )
		{
			return;
		}
	
		IRunnableEntity old = m_runnableEntity;
		if( old instanceof RunnableEntity )
		{
			((RunnableEntity)old).nonRecursiveRemoveInternalTriggeringPoint(this);
		}

		// Clearing the parent deletes this element's row through dbUnsetRunnableEntity and then
		// detaches it from its database.
		if( runnableEntity == null )
        {
	        m_runnableEntity = null;
	        dbUnsetRunnableEntity(old);
	        dbSetTresosDB(null);
        }
        
		m_runnableEntity = runnableEntity;
		
		if( m_runnableEntity != null )
		{
			if( m_runnableEntity instanceof RunnableEntity )
			{
				((RunnableEntity)m_runnableEntity).nonRecursiveAddInternalTriggeringPoint(this);
			}

			// Takes over the parent's database, so an element attached to a persisted runnable
			// entity joins that database.
			dbSetTresosDB(m_runnableEntity.dbGetTresosDB());

			dbSetRunnableEntity(m_runnableEntity);
		}
	}
	
	/**
	 * A null parent is always accepted, because clearing the link needs no checks.
	 */
	private void checkSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
	{
		if( runnableEntity == null )
		{
			return;
		}

		// An element that is attached to a database but has no parent counts as a root, and a root
		// cannot be given a parent.
		if( dbGetTresosDB() != null && !modelHasParent() )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			
		// Rejected only when both sides are attached to different databases. An element or parent
		// not attached to any database passes.
		if( dbGetTresosDB() != null && runnableEntity.dbGetTresosDB() != null 
			&& dbGetTresosDB() != runnableEntity.dbGetTresosDB() )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	/**
	 * Called by dbDelete to detach from the parent. That detach is also what removes the row when
	 * a parent exists.
	 */
	protected void unsetAllRunnableEntity() throws TresosDBException
	{
		setRunnableEntity(null);
	}
	
	@Override
	public IRunnableEntity getRunnableEntity() throws TresosDBException
	{
		dbLoadRunnableEntity(false);
		return m_runnableEntity;
	}
	
	@Override
	public IRunnableEntity getValidRunnableEntity() throws TresosDBException
	{
		if( !isRunnableEntityValid() )
			throw newInvalidQueryException("RunnableEntity");
		
		return getRunnableEntity();
	}
	
	@Override
	public boolean isRunnableEntityValid() throws TresosDBException
	{
		// Goes through getRunnableEntity, so a database load may happen before the answer is
		// given.
		return getRunnableEntity() != null;
	}

	@Override
	public boolean isRunnableEntityOptional()
	{
		return true;
	}

	
	private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
	{
		dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
	}
	
	private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref) throws TresosDBException
	{
	}
	
	private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity)
	{
		dbDelete();
	}
	
	/**
	 * Loads the parent links of all triggering points in one go. A join query returns each
	 * runnable entity together with the id of the triggering point it owns, and the cache's loaded
	 * mark stops later calls from repeating the query unless recurse is set.
	 */
	protected void dbLoadRunnableEntity(boolean recurse)
	{
		if( !dbIsPersistent() )
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// Returns at once when the cache already marks this association as loaded for this
			// type. recurse forces a new load.
			if( !recurse && cache.isLoaded(dbGetType(), 19) )
				return;
			
			// These runnable entity attribute columns are selected in the join. The same list is
			// passed to its loader, so it can read the columns by position.
			List<String> dbLoadAttributesRunnableEntity = Arrays.asList(new String[] {"minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName", "symbol", "canBeInvokedConcurrently"});		
			PreparedStatement dbLoadRunnableEntity = accessor.getPreparedStatement("InternalTriggeringPoint_dbLoadRunnableEntity");
			try
			{
				if( dbLoadRunnableEntity == null )
				{
					dbLoadRunnableEntity = accessor.createPreparedStatement("InternalTriggeringPoint_dbLoadRunnableEntity",  
						accessor.createSelectIdsFromJoin("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", "SWC2_AbstractAccessPoint", "ID", "RunnableEntity_InternalTriggeringPoint_ID", dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])));
				}
				
				// For each returned row, the loader adds the triggering point id from the last
				// column, paired with the runnable entity that owns it.
				List<Pair<Long, IRunnableEntity> > referencedIds = new ArrayList<Pair<Long, IRunnableEntity> >();
				RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, dbLoadRunnableEntity, dbLoadAttributesRunnableEntity, recurse, referencedIds);

			    // Reset before the loop, so this element ends up without a parent when no row
			    // names it.
			    m_runnableEntity = null;
			    
				boolean isDbClassLoadInternalTriggeringPoint = false;
				for( Pair<Long, IRunnableEntity> referencedId : referencedIds )
				{
					long id = referencedId.getFirst();
					
					IInternalTriggeringPoint other = (IInternalTriggeringPoint) cache.getEntity(dbGetType(), id);
					// A triggering point missing from the cache triggers one bulk load of all
					// triggering points, at most once per call, and the lookup is then retried.
					// Ids that are still missing are skipped.
					if( other == null && !isDbClassLoadInternalTriggeringPoint )
					{
						dbClassLoadInternalTriggeringPoint(m_tresosDB, false);
						isDbClassLoadInternalTriggeringPoint = true;
						other = (IInternalTriggeringPoint) cache.getEntity(dbGetType(), id);
					}
						
					// Sets the field directly on each matched element, including elements other
					// than this one, without notifying the runnable entity and without saving.
					if( other instanceof InternalTriggeringPoint )
					{
						((InternalTriggeringPoint)other).m_runnableEntity = (IRunnableEntity)referencedId.getLast();
					}
				}
	
				// Marks the association as loaded for the whole type, so other instances skip the
				// query on their next read.
				cache.setLoaded(dbGetType(), 19);
				
				clearShortNameCache();
			}
			catch( TresosDBException e ) 
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		}
	}
	
	protected void dbSaveRunnableEntity(int ref) throws TresosDBException
	{
		// Nothing is saved for an element that is not persistent or has no parent.
		if( !dbIsPersistent() || m_runnableEntity == null )
			return;
			
		dbSetRunnableEntity(m_runnableEntity, ref);
	}
	
	/**
	 * Lists the interface types accepted as parents of this element; modelGetParent itself only
	 * consults the runnable entity.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IRunnableEntity.class, ISwcInternalBehavior.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// getRunnableEntity may load from the database first. With no runnable entity the result
		// is null, which makes modelHasParent false.
		IClassEntity parent = (IClassEntity)getRunnableEntity();
		if( parent != null )
		{
			return parent;
		}
			
		return null;
	}
	
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
    /**
     * Returns a new, unpersisted element with a fresh random UUID and no short name. Nothing is
     * copied from this instance.
     */
    @Override
	public IClassEntity newInstance()
	{
        return new InternalTriggeringPoint();
    }

    @Override
	public String modelGetName(IClassEntity entity)
	{
    	return null;
    }

    /**
     * This type defines no child kinds, so every name-based child method below ends in a default
     * branch that throws TresosDBException.
     */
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
		// Always empty, because no child kinds exist.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}
		
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name) 
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) 
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) 
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) 
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) 
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
    public Class<?> modelGetChildType(String name)
    {
    	switch (name) 
    	{
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }

    /**
     * Likewise no association references exist. modelGetReferences returns an empty list, and each
     * name-based reference method throws.
     */
    @Override
	public List<String> modelGetReferenceNames()
	{
    	return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) 
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
		
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) 
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
		
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) 
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
		
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) 
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override	
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) 
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override	
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) 
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

    public Class<?> modelGetReferenceType(String name)
    {
    	switch (name) 
    	{
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
    }
    
	/**
	 * Built once on first use and shared by all instances. The order matches the column order used
	 * by dbLoad and by both save statements.
	 */
	private static List<String> s_modelAttributeNames = null;
	
    @Override
	public List<String> modelGetAttributeNames()
	{
		if( s_modelAttributeNames == null )
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {"returnValueProvision", "category", "uuid", "shortName", "swImplPolicy"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
        // Returns at most one value: an empty list when the attribute is unset, otherwise a single
        // element. An unknown name throws.
        List<Object> results = new LinkedList<Object>();
    	
    	switch (name) 
    	{
    	case "returnValueProvision":
    		if( isReturnValueProvisionValid() )
            results.add(getReturnValueProvision());
            break;
    	case "category":
    		if( isCategoryValid() )
            results.add(getCategory());
            break;
    	case "uuid":
    		if( isUuidValid() )
            results.add(getUuid());
            break;
    	case "shortName":
    		if( isShortNameValid() )
            results.add(getShortName());
            break;
    	case "swImplPolicy":
    		if( isSwImplPolicyValid() )
            results.add(getSwImplPolicy());
            break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    	
        return results;
	}
	
    public List<Object> modelGetAttributes()
    {
    	// Holds only valid attributes, in declaration order, so positions shift when one is unset.
    	// For example, with category unset, uuid moves from index 2 to index 1.
    	List<Object> results = new LinkedList<Object>();
    	
    	if( isReturnValueProvisionValid() )
    		results.add(getReturnValueProvision());	
    	if( isCategoryValid() )
    		results.add(getCategory());	
    	if( isUuidValid() )
    		results.add(getUuid());	
    	if( isShortNameValid() )
    		results.add(getShortName());	
    	if( isSwImplPolicyValid() )
    		results.add(getSwImplPolicy());	
        return results;
    }
    
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// The value must have the type that modelGetAttributeType reports for the name, or the
		// cast throws ClassCastException. A null value is handed straight to the setter.
		switch (name) 
		{
        case "returnValueProvision":
            setReturnValueProvision((RteApiReturnValueProvisionEnum)value);
            break;
        case "category":
            setCategory((String)value);
            break;
        case "uuid":
            setUuid((String)value);
            break;
        case "shortName":
            setShortName((String)value);
            break;
        case "swImplPolicy":
            setSwImplPolicy((SwImplPolicyEnum)value);
            break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; the named attribute is simply marked invalid.
		switch (name) 
		{
        case "returnValueProvision":
            setReturnValueProvisionInvalid();
            break;
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        case "swImplPolicy":
            setSwImplPolicyInvalid();
            break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// Every known attribute holds a single value, and an unknown name throws as in the other
		// accessors.
		switch (name) 
		{
		case "returnValueProvision":
		    return true;
		case "category":
		    return true;
		case "uuid":
		    return true;
		case "shortName":
		    return true;
		case "swImplPolicy":
		    return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    /**
     * Returns the Java type that modelAddAttribute expects for each name; the enum-valued
     * attributes are stored as their text names.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name) 
        {
        case "returnValueProvision":
            return RteApiReturnValueProvisionEnum.class;					
        case "category":
            return String.class;					
        case "uuid":
            return String.class;					
        case "shortName":
            return String.class;					
        case "swImplPolicy":
            return SwImplPolicyEnum.class;					
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses run checks: the superclass checks first, then the
		// type-specific hook. A null verifier, or one of another kind, only records a status, and
		// nothing at all is recorded when status is null.
		if( verifier instanceof AbstractVerifier )
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyInternalTriggeringPoint(this, status);
		}
		else if( verifier == null )
		{
			if( status != null )
			{
	    		status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.trigger.InternalTriggeringPoint"));
			}
		}
		else if( status != null )
		{
    		status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.trigger.InternalTriggeringPoint"));
		}
	}

    @Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by model type and a fixed entity name rather than by runtime
		// class, so subclasses share the same custom attribute definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "InternalTriggeringPoint" );
	}
	
    @Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{	
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "InternalTriggeringPoint", attributeName );
	}
	/**
	 * An unchanged name, including null to null, returns at once. Outside a load, a RunnableEntity
	 * parent is asked to rename this element first, under the parent's lock, before the local name
	 * changes. A parent of another IRunnableEntity type throws. During dbLoad, or with no parent,
	 * the superclass setter runs directly.
	 */
	@Override
	public void setShortName( String shortName ) throws TresosDBException
	{
	    if ( m_shortName == shortName || ( m_shortName != null && m_shortName.equals( shortName ) ) ) return;
	    
	    if ( !m_dbLoop )
	    {
	        IEntity parent = getRunnableEntity(); 
	        if ( parent != null  )
	        {
	            if ( !( parent instanceof RunnableEntity ) )
	                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + RunnableEntity.class.getSimpleName());
	            synchronized (parent) 
	            {
	                ((RunnableEntity)parent).renameInternalTriggeringPoint( this, shortName );
	                super.setShortName( shortName );
	            }
	            return;
	        }
	    }
	    super.setShortName( shortName );
	}
	
}
