/*
 * Maps a LIN schedule table model object onto a row of SYS2_LinScheduleTable and keeps its links
 * to schedule table entries, which are its children, and to a LIN physical channel, which is its
 * parent. Static loaders run prepared statements under the database accessor's lock and reuse
 * objects already in the persistent entity cache. Objects they create read their own row through
 * dbLoad. Setters write through dbSave, which inserts the row on first save and updates it
 * afterwards, inside a transaction it opens only when none is running. Child and parent links are
 * loaded lazily on first access, and detaching the table from its channel deletes its row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IScheduleTableEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ResumePosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.RunMode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Each instance is one schedule table. A negative m_dbId means it has no row yet, and m_dbLoop is
 * raised while attributes are read from the database so that the setters don't write them back.
 */
public class LinScheduleTable
   	extends AbstractIdentifiable
   	implements IPersistentEntity, IIdentifiableClassEntity,  ILinScheduleTable, IConstants, IModelElementNames 
{
   /* attributes */
	protected lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.RunMode m_runMode;
	/**
	 * Both enum attributes, this one and m_runMode above, use null to mean invalid: the isValid
	 * methods only test for null, and the save code writes SQL NULL for them.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ResumePosition m_resumePosition;
	
	/**
	 * Creates a new object of class LinScheduleTable.
	 * An uuid is generated automatically, all other attributes
	 * are left invalid.
	 * 
	 */
	protected LinScheduleTable()
	{
        setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Creates a new object of class LinScheduleTable.
	 * The object is not linked to any other object.
	 * An uuid is generated automatically.
	 * @param shortName short name of the new object
	 */
	public LinScheduleTable( String shortName)
	{
	   Assert.assertNotEmpty("shortName", shortName);
	   // This runs the overriding setShortName below. With no channel set yet, it falls through to
	   // the superclass setter without any rename.
	   setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
	}	 

  	/* (non-Javadoc)
  	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
  	 */
  	public Class<? extends IEntity> getClassType()
  	{
  	    // Reports the public interface type, while dbGetType reports this implementation class;
  	    // the entity cache and its loaded flags are keyed by the latter.
  	    return ILinScheduleTable.class;
  	}
	
  	/* (non-Javadoc)
  	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
  	 */
  	public Class<?> dbGetType()
  	{
  	    return LinScheduleTable.class;
  	}

  	/**
  	 * Creates a new instance of class LinScheduleTable bound to a 
  	 * TresosDB database with specified id.
  	 *
  	 * @note Used when loading objects from the database.
  	 * 
	 * @param tresosDB {@link TresosDB} to bind object to
	 * @param id ID of database row that object is bound to
     */
    @Deprecated
    public LinScheduleTable( TresosDB tresosDB, long id)
    {
        // Both fields are set before dbLoad, which throws when m_dbId is negative or m_tresosDB is
        // null. With no row or attribute list given, dbLoad runs its own single-row query.
        m_tresosDB = tresosDB;
        m_dbId = id;        
        dbLoad(); 
    }	 

  	/**
  	 * Creates a new instance of class LinScheduleTable bound to a 
  	 * TresosDB database with specified id.
  	 *
  	 * @note Used when loading objects from the database.
  	 * 
	 * @param tresosDB {@link TresosDB} to bind object to
	 * @param id ID of database row that object is bound to
	 * @param result database row of entity
	 * @param attributes list of loaded/expected attributes
     */
    @Deprecated
    public LinScheduleTable( TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads attributes from the caller's current row instead of querying again. The caller
        // must have positioned result on this entity's row, and attributes must list the column
        // order of that query.
        dbLoad( result, attributes );
    }	 

    /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
    */
   public void dbSetTresosDB( TresosDB tresosDB)
   {
       // Stops the walk when the binding is already in place; otherwise the new database goes to
       // the superclass and then to every loaded table entry.
       if( m_tresosDB == tresosDB)
           return;
       super.dbSetTresosDB( tresosDB);
       // m_tableEntrys stays null until the entries have been loaded or created, so entries that
       // were never loaded are skipped here rather than loaded.
       if( m_tableEntrys != null)
       {
           for( IScheduleTableEntry child : m_tableEntrys)
               ((AbstractARObject)child).dbSetTresosDB( tresosDB);
       }
   }

    /**
    * Loads all LinScheduleTable objects from the database.
    * 
    * @param tresosDB {@link TresosDB} which holds the class entities
    * @param recurse iff true all references to other entities are loaded
    * @return identifiable class entities found in database
    * @throws TresosDBException 
    */
   public static LinkedHashSet<ILinScheduleTable> dbClassLoadLinScheduleTable( TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
   	   // get database accessor
       DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

       // create select statement
       PreparedStatement selectIds = accessor.getPreparedStatement( "LinScheduleTable_selectIds");
       // The statement is cached in the accessor under its name, so it is built only on the first
       // call and reused afterwards.
       if( selectIds == null)
       {
           selectIds = accessor.createPreparedStatement(
               "LinScheduleTable_selectIds",
               accessor.createSelectIds( "SYS2_LinScheduleTable", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
       }
       
       // execute statement and create objects
       return dbClassLoadLinScheduleTable( tresosDB, selectIds, null, recurse);
   }
    
   /**
    * Loads the LinScheduleTable object with the given id from the database.
    * 
    * @param tresosDB {@link TresosDB} which holds the class entity
    * @param id of class entity to be loaded
    * @param recurse iff true all references to other entities are loaded
    * @return identifiable class entity found in database
    * @throws TresosDBException 
    */
   public static ILinScheduleTable dbClassLoadLinScheduleTable( TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
   	   // get database accessor
       DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
       PreparedStatement selectClassById = 
       		accessor.createPreparedStatement(
               "LinScheduleTable_selectClassById",
               accessor.createSelectRowById( "SYS2_LinScheduleTable", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$

       // A failure to bind the id is queued as an error on the database and reported as null
       // rather than thrown.
       try
       {
	       // set id to find
       	   selectClassById.setLong( 1, id);
       }
       catch( SQLException e)
       {
           tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
           return null;
       }
       
       LinkedHashSet<ILinScheduleTable> loadedClasses = dbClassLoadLinScheduleTable( tresosDB, selectClassById, null, recurse);
       // The set keeps query order, so with a row found this returns that one object; no rows, or
       // a failed query that yields an empty set, gives null.
       return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null; 
   }

   /**
    * Creates the object for LinScheduleTable from a database result
    * 
    * @param tresosDB {@link TresosDB} which holds the class entities
    * @param statement to query the entity
    * @param attributes to load or null
    * @param recurse iff true all references to other entities are loaded
    * @return identifiable class entities found in database
    */
   public static LinkedHashSet<ILinScheduleTable> dbClassLoadLinScheduleTable( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
   	   // Passes a null list, so the loader doesn't read the trailing column used for referring
   	   // ids.
   	   return dbClassLoadLinScheduleTable( tresosDB, statement, attributes, recurse, (List<Pair<Long, ILinScheduleTable>>)null);
   }

   /**
    * Creates the object for LinScheduleTable from a database result
    * 
    * @param tresosDB {@link TresosDB} which holds the class entities
    * @param statement to query the entity
    * @param attributes to load or null
    * @param recurse iff true all references to other entities are loaded 
    * @param referingIds receives the ID from the last result column that refers to each loaded entity
    * @return identifiable class entities found in database
    */
   public static LinkedHashSet<ILinScheduleTable> dbClassLoadLinScheduleTable( 
   		TresosDB tresosDB,
   	    PreparedStatement statement, 
   	    List<String> attributes,
   	    boolean recurse,
   	    List<Pair<Long, ILinScheduleTable> > referingIds)
   {
       // Query failures and SQLExceptions are queued on tresosDB instead of thrown, and the set
       // collected up to that point is returned, possibly empty.
       LinkedHashSet<ILinScheduleTable> classes = new LinkedHashSet<ILinScheduleTable>();
       try
       {
           DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
           // The accessor lock is held while the shared prepared statement runs and its rows are
           // read, since the same named statement object is reused by every caller.
           synchronized( accessor)
           {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery( statement);
                }
                catch( TresosDBException e)
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
                    return classes;
                }
                
                // A null result is handled like an empty query: nothing is added and the empty set
                // is returned.
                if( result == null)
                    return classes;
                // The referring id sits in the last column, so the column count is read once from
                // the metadata; with five columns, for example, the id comes from getLong(5). The
                // lookup is skipped when no list is wanted.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                while( result.next())
                {
                    ILinScheduleTable o = dbClassLoadCreateClassLinScheduleTable( tresosDB, result, attributes);
                    // Null means the id couldn't be read and the error was queued; that row is
                    // dropped and the loop goes on with the next one.
                    if( o == null)
                        continue;

                    classes.add( o);                        
                    // Each pair holds the id from the row's last column together with the object,
                    // for callers that then attach the object to the entity that id names.
                    if( referingIds != null)
                    	referingIds.add( new Pair<Long, ILinScheduleTable>( result.getLong( columns), o)); //$NON-NLS-1$
                }
                result.close();
           }

           // Runs after the result set is closed and the lock released; each loaded object then
           // fetches its table entries and its channel through dbLoadReferenced.
           if( recurse)
           {
                for( ILinScheduleTable o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
           }
       }
       catch( SQLException e)
       {
           tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
       }

       return classes;
   }

   /**
    * Creates the object for LinScheduleTable from a database result
    * 
    * @param tresosDB {@link TresosDB} which holds the class entities
    * @param statement to query the entity
    * @param attributes to load or null
    * @param recurse iff true all references to other entities are loaded
    * @return identifiable class entities found in database
    */
   public static LinkedHashMap<String, ILinScheduleTable> dbClassLoadIdentifiableLinScheduleTable( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
   	   return dbClassLoadIdentifiableLinScheduleTable( tresosDB, statement, attributes, recurse, (List<Pair<Long, ILinScheduleTable>>)null);
   }
   
   /**
    * Creates the object for LinScheduleTable from a database result
    * 
    * @param tresosDB {@link TresosDB} which holds the class entities
    * @param statement to query the entity
    * @param attributes to load or null
    * @param recurse iff true all references to other entities are loaded
    * @param referingIds receives the ID from the last result column that refers to each loaded entity
    * @return identifiable class entities found in database
    */
   public static LinkedHashMap<String, ILinScheduleTable> dbClassLoadIdentifiableLinScheduleTable( 
   		TresosDB tresosDB,
   		PreparedStatement statement, 
   		List<String> attributes,
   		boolean recurse,
   		List<Pair<Long, ILinScheduleTable> > referingIds)
   {
       // Same flow as the set-based loader, but keyed by short name. If two rows share a short
       // name, the map keeps the later object at the position where the first one was inserted.
       LinkedHashMap<String, ILinScheduleTable> classes = new LinkedHashMap<String, ILinScheduleTable>();
       try
       {
           DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
           synchronized( accessor)
           {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery( statement);
                }
                catch( TresosDBException e)
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
                    return classes;
                }
                
                if( result == null)
                    return classes;
                
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while( result.next())
                {
                    ILinScheduleTable o = dbClassLoadCreateClassLinScheduleTable( tresosDB, result, attributes);
                    if( o == null)
                        continue;
                    	
                    classes.put( o.getShortName(), o);
                    if( referingIds != null)
                    	referingIds.add( new Pair<Long, ILinScheduleTable>( result.getLong( columns), o)); //$NON-NLS-1$
                }
                result.close();
           }

           if( recurse)
           {
                for( ILinScheduleTable o : classes.values())
                    ((IPersistentEntity)o).dbLoadReferenced();
           }
       }
       catch( SQLException e)
       {
           tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
       }

       return classes;
   }
   
   /**
    * Creates the object for LinScheduleTable from a database result
    * 
    * @param tresosDB {@link TresosDB} which holds the class entities
    * @param result to query the id and object from
    * @param attributes to load or null
    * @return new or cached object
    * @throws TresosDBException 
    */
   private static ILinScheduleTable dbClassLoadCreateClassLinScheduleTable( TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
   	   try
   	   {
	       // Column 1 of every row is the entity id. The cache is asked first, so the same row
	       // yields the same object as earlier loads.
	       long id = result.getLong( 1);
	       // try to get LinScheduleTable object from cache
	       DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	       ILinScheduleTable o = (ILinScheduleTable) accessor.getPersistentEntityCache().getEntity( LinScheduleTable.class, id);
	       if( o == null)
	       {
				// With no attribute list, the new object runs its own query in dbLoad. With a
				// list, it reads its values from the current row of result, which must not be
				// advanced before the constructor returns.
				if( attributes == null)
				{
				    // create LinScheduleTable object with default attribute loading
				    o = new LinScheduleTable( tresosDB, id);
				} 
				else 
				{
				    // create LinScheduleTable object with loading of specified attributes
				    o = new LinScheduleTable( tresosDB, id, result, attributes);
				}
		   		// Caching the object before returning it lets later loads of the same id reuse it
		   		// instead of creating a second object, including loads made while references are
		   		// resolved.
		   		accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o);
	       }
	       return o;
       }
       catch( SQLException e)
       {
           tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
       }
       // Reached only after an SQLException was queued; the callers treat null as a row to skip.
       return null;
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
    */
  	public boolean dbLoad() throws TresosDBException
  	{
  		// Null arguments make dbLoad run its own single-row query for all five attributes.
  		return dbLoad( null, null);
  	}

  	/**
  	 * Load the attributes of the LinScheduleTable from the database.
  	 * @param result database row of entity
  	 * @param attributes list of loaded attributes
  	 * @return true if successful
  	 * @throws TresosDBException 
  	 */
    public boolean dbLoad( ResultSet result, List<String> attributes) throws TresosDBException
    {
        // check for database object to be valid
        if( m_dbId < 0)
        	throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
        // Without a row id or a database there is nothing to query, so these two cases throw
        // instead of queuing an error.
        if( m_tresosDB == null)
        	throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
        
        // get database accessor
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The lock is held across the query and the reading of its columns, so other users of the
        // accessor can't run the cached statement in between.
        synchronized( accessor)
        {
            boolean ownQuery = false;
            
            // If either argument is null, the method uses its own query and replaces both.
            // attributes becomes the fixed list of five names, and result becomes the row fetched
            // by this object's id.
            if( result == null || attributes == null)
            {
            	ownQuery = true;
           		PreparedStatement stmnt = accessor.getPreparedStatement( "LinScheduleTable_selectClassSingleAttributes"); //$NON-NLS-1$
           		String[] attrs = { "category", "uuid", "shortName", "runMode", "resumePosition"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
           		try
           		{
					if( stmnt == null)
					{
					    // create select statement to query all single value
					    // attributes of this object
					    stmnt = accessor.createPreparedStatement(
					        "LinScheduleTable_selectClassSingleAttributes", //$NON-NLS-1$
					        accessor.createSelectRowById( "SYS2_LinScheduleTable", "ID", null, attrs)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
					} 
					// The list must match the column order of the statement built from attrs,
					// because the column positions below are derived from it.
					attributes = Arrays.asList( attrs);
					
					// execute query
					stmnt.setLong( 1, m_dbId);
					result = accessor.executeQuery( stmnt);
					// With no row for this id, or no result at all, the method returns false
					// without touching any attribute, so the object keeps its previous values.
					if( result == null || ! result.next())
						return false;
           		}
           		catch( SQLException e)
           		{
           			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
           			return false;
           		}
           		catch( TresosDBException e)
           		{
           			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
           			return false;
           		}
            }
            
            try
            {
                // set loading flag / prevent recursion
                m_dbLoop = true;
                
                // m_dbLoop is raised first because setRunMode and setResumePosition call dbSave,
                // which returns at once while the flag is set, and setShortName skips the rename
                // in the parent channel. Without the flag, loading would write each value straight
                // back.
                int idx = 0;

                // load attribute category
                idx = attributes.indexOf( "category") + 2; // ID + type //$NON-NLS-1$
                // The column index is the attribute's list position plus 2. For example, category
                // at position 0 is read from column 2 and resumePosition at position 4 from column
                // 6. A column whose metadata type is NULL makes the attribute invalid instead of
                // being read.
                if( result.getMetaData().getColumnType( idx) != java.sql.Types.NULL)
                    setCategory( result.getString( idx));
                else
                    setCategoryInvalid();

                // load attribute uuid
                idx = attributes.indexOf( "uuid") + 2; // ID + type //$NON-NLS-1$
                if( result.getMetaData().getColumnType( idx) != java.sql.Types.NULL)
                    setUuid( result.getString( idx));
                else
                    setUuidInvalid();

                // load attribute shortName
                idx = attributes.indexOf( "shortName") + 2; // ID + type //$NON-NLS-1$
                if( result.getMetaData().getColumnType( idx) != java.sql.Types.NULL)
                    setShortName( result.getString( idx));
                else
                    setShortNameInvalid();

                // load attribute runMode
                idx = attributes.indexOf( "runMode") + 2; // ID + type //$NON-NLS-1$
                // The stored text goes through RunMode.valueOf, which throws
                // IllegalArgumentException for text that names no constant; dbSave writes the
                // value with toString.
                if( result.getMetaData().getColumnType( idx) != java.sql.Types.NULL)
                    setRunMode( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.RunMode.valueOf( result.getString( idx)));
                else
                    setRunModeInvalid();

                // load attribute resumePosition
                idx = attributes.indexOf( "resumePosition") + 2; // ID + type //$NON-NLS-1$
                if( result.getMetaData().getColumnType( idx) != java.sql.Types.NULL)
                    setResumePosition( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ResumePosition.valueOf( result.getString( idx)));
                else
                    setResumePositionInvalid();
                    
                // Only a result set this method opened is closed; a caller's result set stays open
                // for the caller's own loop.
                if( ownQuery)
                	result.close();
            }
            catch( SQLException e)
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
                return false;
            }
            finally
            {
            	// Cleared in finally so that an exception while reading can't leave the object
            	// skipping every later save.
            	m_dbLoop = false;
            }
            // reset custom attributes
            m_customAttributes = null;
            // m_customAttributes is cleared only after all five columns were read; the early false
            // returns above leave it as it was.
            return true;
        }
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        // Loads both associations without recursion; each call returns at once when its loaded
        // flag is already set in the cache for this class.
        dbLoadTableEntry( false);
        dbLoadLinPhysicalChannel( false);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
     */
	public void dbSave() throws TresosDBException
	{
	    // A no-argument save does nothing until the object has both a row and a database, so
	    // setters can be called on a new, unsaved object without writing anything.
	    if( m_tresosDB != null && m_dbId >= 0)
	        dbSave( null, DB_SAVE_BOTH);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	public void dbSave(  TresosDB tresosDB) throws TresosDBException
	{
	    dbSave( tresosDB, DB_SAVE_BOTH);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
	 */
	public void dbSave(  TresosDB tresosDB, int refs) throws TresosDBException
	{
	    // Returns silently rather than with an error, so setter calls made during dbLoad pass
	    // without touching the database.
	    if( m_dbLoop)
	        return;
		// check that the object is not bound to another TresosDB
		if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		    throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
        // check refs
        if( (refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		
		// check if we actually have to write to database
		if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		    return;
		
		// set TresosDB for future saving without parameter
		if( tresosDB == null)
		    tresosDB = m_tresosDB;
		else
		    m_tresosDB = tresosDB;
		
		// Check if parent element is part of the database
		IEntity parentEntity = (IEntity)modelGetParent();
		// By this point, an explicit-database save of an object that already has a row has
		// returned unless only associations were requested, and a first save has bound m_tresosDB
		// for later parameterless saves. A table whose channel belongs to another database, or to
		// none, is refused here; a table with no channel passes.
		if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    // A transaction is opened here only when the caller has none, and commit and rollback
	    // below are limited to that case, so a save nested in a larger transaction becomes part of
	    // it.
	    boolean hasTransaction = accessor.hasTransaction();
		try
		{
            if( ! hasTransaction)
                accessor.beginTransaction();
            
            // refs == DB_SAVE_ASSOCIATIONS writes only the associations and needs an existing row.
            if( refs == DB_SAVE_ASSOCIATIONS)
            {
                // Associations-only mode is for rows that already exist; a table with no row
                // throws here instead of being inserted.
                if( m_dbId < 0)
                	throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent");
            
                // The channel call ends in dbSetLinPhysicalChannel, which writes nothing, so only
                // the table entries' foreign keys and their own associations are saved.
                dbSaveTableEntry( DB_SAVE_ASSOCIATIONS);
                dbSaveLinPhysicalChannel( DB_SAVE_ASSOCIATIONS);
            }
            else if( m_dbId < 0)
			{
			    // insert mode
			        
				// get/create statement for insert
		        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "LinScheduleTable_insertSingleAttributes"); //$NON-NLS-1$
		        
		        try
		        {
					if( insertSingleAttributes == null)
					    insertSingleAttributes = 
					    	accessor.createPreparedStatement(
	                      "LinScheduleTable_insertSingleAttributes", //$NON-NLS-1$
	                      accessor.createInsertRow( 
	                          "SYS2_LinScheduleTable", 
	                          null, 
                              new String[] {
                              	 "category", //$NON-NLS-1$
                              	 "uuid", //$NON-NLS-1$
                              	 "shortName", //$NON-NLS-1$
                              	 "runMode", //$NON-NLS-1$
                              	 "resumePosition" //$NON-NLS-1$
                               } ) );

	                // Parameters follow the order of the column names above, with r counting from
	                // 1 to 5. An invalid attribute is bound as SQL NULL of type VARCHAR.
	                int r = 0;
			        
	                // set value for parameter 1 / attribute category
	                r++;
	                if( isCategoryValid())
					    insertSingleAttributes.setString( r, getCategory());
					else
					    insertSingleAttributes.setNull( r, java.sql.Types.VARCHAR);

	                // set value for parameter 2 / attribute uuid
	                r++;
	                if( isUuidValid())
					    insertSingleAttributes.setString( r, getUuid());
					else
					    insertSingleAttributes.setNull( r, java.sql.Types.VARCHAR);

	                // set value for parameter 3 / attribute shortName
	                r++;
	                if( isShortNameValid())
					    insertSingleAttributes.setString( r, getShortName());
					else
					    insertSingleAttributes.setNull( r, java.sql.Types.VARCHAR);

	                // set value for parameter 4 / attribute runMode
	                r++;
	                // Enum values are stored as their toString text, and dbLoad turns them back
	                // into enums with valueOf.
	                if( isRunModeValid())
					    insertSingleAttributes.setString( r, getRunMode().toString());
					else
					    insertSingleAttributes.setNull( r, java.sql.Types.VARCHAR);

	                // set value for parameter 5 / attribute resumePosition
	                r++;
	                if( isResumePositionValid())
					    insertSingleAttributes.setString( r, getResumePosition().toString());
					else
					    insertSingleAttributes.setNull( r, java.sql.Types.VARCHAR);


			        
			        // execute statement
	                if( accessor.executeUpdate( insertSingleAttributes) != 1)
	                {
	                    // Any row count other than one is queued as an error. The return leaves
	                    // m_dbId negative, and the finally block rolls back a transaction this
	                    // call opened.
	                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database"));
	                    return;
	                }
					
					// The new row's generated id becomes the object's id; everything after this
					// line, including the foreign keys written into the entries, depends on it.
					m_dbId = accessor.queryId();
		        }
		        catch( TresosDBException e)
		        {
		            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); 
		            return;
		        }

		        // write custom attributes
		        dbSaveCustomAttributes();
		        // add object to cache
		        accessor.getPersistentEntityCache().addEntity( this);

		        // The first pass saves each unsaved entry and writes this table's id into its row.
		        // The second pass runs only when refs has the association bit and lets each entry
		        // save its own associations.
		        dbSaveTableEntry( DB_SAVE_ENTITY);
                if( (refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                     dbSaveTableEntry( DB_SAVE_ASSOCIATIONS);
                     dbSaveLinPhysicalChannel( DB_SAVE_ASSOCIATIONS);
                }
			} 
			else
			{
			    // update mode
			        
				// get/create statement for update
		        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "LinScheduleTable_updateSingleAttributes"); //$NON-NLS-1$
		        
		        try
		        {
					// update all single value attributes
					if( updateSingleAttributes == null)
					    updateSingleAttributes = 
					    	accessor.createPreparedStatement(
	                      "LinScheduleTable_updateSingleAttributes", //$NON-NLS-1$
	                      accessor.createUpdateRow( 
	                          "SYS2_LinScheduleTable", 
	                          "ID", 
	                          null, 
                              new String[] {
                              	 "category", //$NON-NLS-1$
                              	 "uuid", //$NON-NLS-1$
                              	 "shortName", //$NON-NLS-1$
                              	 "runMode", //$NON-NLS-1$
                              	 "resumePosition" //$NON-NLS-1$
                               } ) );

	                // Binding works as in the insert. r ends at 5, so the row id takes parameter
	                // 6. Table entries are not saved in update mode.
	                int r = 0;
			    
	                // set value for parameter 1 / attribute category
	                r++;
	                if( isCategoryValid())
					    updateSingleAttributes.setString( r, getCategory());
					else
					    updateSingleAttributes.setNull( r, java.sql.Types.VARCHAR);

	                // set value for parameter 2 / attribute uuid
	                r++;
	                if( isUuidValid())
					    updateSingleAttributes.setString( r, getUuid());
					else
					    updateSingleAttributes.setNull( r, java.sql.Types.VARCHAR);

	                // set value for parameter 3 / attribute shortName
	                r++;
	                if( isShortNameValid())
					    updateSingleAttributes.setString( r, getShortName());
					else
					    updateSingleAttributes.setNull( r, java.sql.Types.VARCHAR);

	                // set value for parameter 4 / attribute runMode
	                r++;
	                if( isRunModeValid())
					    updateSingleAttributes.setString( r, getRunMode().toString());
					else
					    updateSingleAttributes.setNull( r, java.sql.Types.VARCHAR);

	                // set value for parameter 5 / attribute resumePosition
	                r++;
	                if( isResumePositionValid())
					    updateSingleAttributes.setString( r, getResumePosition().toString());
					else
					    updateSingleAttributes.setNull( r, java.sql.Types.VARCHAR);

			        // the last parameter in the update statements is
			        // the table row id.
			        updateSingleAttributes.setLong( r + 1, m_dbId);
			        
			        // execute statement
			        if( accessor.executeUpdate( updateSingleAttributes) != 1)
			        {
			            // An update that changes no row, or more than one, is queued as an error,
			            // and a transaction opened here is rolled back in finally.
			            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_LinScheduleTable")); 
			            return;
			        }
		        }
		        catch( TresosDBException e)
		        {
		            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage())); 
		            return;
		        }
			} 
            // Commit transaction
            if( ! hasTransaction)
                accessor.commitTransaction();
		}
		catch( SQLException e)
		{
		    // An SQLException skips the commit, so the finally block rolls back whatever this call
		    // began.
		    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
		}
		finally
		{
            // A transaction still open here means the commit wasn't reached. Only a transaction
            // opened by this call is rolled back, never one the caller owns.
            if( ! hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
		}
	}

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
     */
    public void dbDelete() throws TresosDBException
    {
        // A table with no row has nothing to delete, and its in-memory links are left as they are.
        if( !dbIsPersistent())
            return;
        // delete all references / integrity
	    unsetAllTableEntry();
		// The entries are detached first, so their foreign keys are cleared while this row still
		// exists. Detaching from a channel ends in dbUnsetLinPhysicalChannel, which calls dbDelete
		// again. That nested call deletes the row, removes the cache entry and sets m_dbId to -1,
		// which is why the check below returns.
		unsetAllLinPhysicalChannel();
        
		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent())
		    return;
		// delete custom attributes
		dbDeleteCustomAttributes();
        
        // Delete the row of SYS2_LinScheduleTable 
        // with ID = m_dbId.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    boolean hasTransaction = accessor.hasTransaction();
		try
		{
            if( ! hasTransaction)
                accessor.beginTransaction();
            
			try
			{
		        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "LinScheduleTable_removeSingleAttributes"); //$NON-NLS-1$
				if( removeSingleAttributes == null)
				    removeSingleAttributes = accessor.createPreparedStatement(
				        "LinScheduleTable_removeSingleAttributes", //$NON-NLS-1$
				        accessor.deleteRowById( "SYS2_LinScheduleTable", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
				
		        removeSingleAttributes.setLong( 1, m_dbId);
		        accessor.executeUpdate( removeSingleAttributes);
			}
			catch( TresosDBException e)
			{
			    // A failed delete is queued, but the transaction is still committed and the object
			    // is unbound below in any case.
			    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
			}

            if( ! hasTransaction)
                accessor.commitTransaction();
		}
		catch( SQLException e)
		{
		    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
		}
		finally
		{
            if( ! hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
		}

		// remove object from cache
		accessor.getPersistentEntityCache().removeEntity( this);
		// With m_tresosDB null and m_dbId at -1, a later dbSave with a database argument takes the
		// insert path again.
		m_tresosDB = null;
		m_dbId = -1;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
     */
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * Null means the entries haven't been loaded or created yet. dbLoadTableEntry replaces null
     * with an empty set, so code running after that call can use the set directly.
     */
    private LinkedHashSet<IScheduleTableEntry> m_tableEntrys = null;

    /**
     * The parent channel. It is assigned by dbLoadLinPhysicalChannel, for this table and for
     * others, and by nonRecursiveSetLinPhysicalChannel; setting it to null deletes this table's
     * row.
     */
    private ILinPhysicalChannel m_linPhysicalChannel = null;

 
    
	//
    // methods for attribute RunMode
	//
	
    /* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable#setRunMode(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.RunMode)
	 */
	public synchronized void setRunMode(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.RunMode runMode) throws TresosDBException
	{
     // The field changes before dbSave, which writes all five attributes. On an unsaved object
     // dbSave does nothing, and the value stays in memory only.
     m_runMode = runMode;
     dbSave();
	}
	
    /* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable#getRunMode()
	 */
	public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.RunMode getRunMode()
	{
     return m_runMode;
	}
	public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.RunMode getValidRunMode() throws TresosDBException
	{
	    // getRunMode returns null for an unset value, while this method throws the exception built
	    // by newInvalidQueryException.
	    if( !isRunModeValid())
	        throw newInvalidQueryException("RunMode"); //$NON-NLS-1$
		return getRunMode();
    }	
	public synchronized boolean isRunModeValid()
	{
		return (m_runMode != null);
	}

	/**
	 * The attribute may stay unset; the row then holds SQL NULL for it.
	 */
	public synchronized boolean isRunModeOptional()
	{
		return true;
	}
	
	public synchronized void setRunModeInvalid() throws TresosDBException
	{
     m_runMode = null;
     dbSave();
	}
	
    //
    // methods for attribute ResumePosition
	//
	
    /* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable#setResumePosition(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ResumePosition)
	 */
	public synchronized void setResumePosition(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ResumePosition resumePosition) throws TresosDBException
	{
     // Writes through the same way as setRunMode; a null argument has the same effect as
     // setResumePositionInvalid.
     m_resumePosition = resumePosition;
     dbSave();
	}
	
    /* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable#getResumePosition()
	 */
	public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ResumePosition getResumePosition()
	{
     return m_resumePosition;
	}
	public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ResumePosition getValidResumePosition() throws TresosDBException
	{
	    if( !isResumePositionValid())
	        throw newInvalidQueryException("ResumePosition"); //$NON-NLS-1$
		return getResumePosition();
    }	
	public synchronized boolean isResumePositionValid()
	{
		return (m_resumePosition != null);
	}

	public synchronized boolean isResumePositionOptional()
	{
		return true;
	}
	
	public synchronized void setResumePositionInvalid() throws TresosDBException
	{
     m_resumePosition = null;
     dbSave();
	}
	

	//
	// methods for association tableEntry
	//

	protected void setTableEntrys_(  java.util.Set<IScheduleTableEntry> tableEntrys) 
	{
	    // The current entries are copied first because removeTableEntry shrinks the set that
	    // getTableEntrys views; iterating the view directly would throw
	    // ConcurrentModificationException. A null argument just removes every entry.
	    java.util.Set<? extends IScheduleTableEntry> entities = getTableEntrys();
	    if( entities != null)
	    {
	    	for( IScheduleTableEntry entity : new ArrayList<IScheduleTableEntry>(entities))
		    	removeTableEntry( entity);
	    }
	    if( tableEntrys != null)
	    {
		    for( IScheduleTableEntry entity : tableEntrys)
		        addTableEntry( entity);
	    }
	} 
	
	/**
	 * The raw cast returns the live set, not a copy, typed as AbstractScheduleTableEntry. Callers
	 * such as modelGetChilds and verify rely on each entry being of that class.
	 */
	protected LinkedHashSet<AbstractScheduleTableEntry> getTableEntrys_()
	{
	    dbLoadTableEntry( false);
	    @SuppressWarnings("unchecked")
		LinkedHashSet<AbstractScheduleTableEntry> result = (LinkedHashSet)m_tableEntrys;
	    return result;
	} 


    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable#addTableEntry(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IScheduleTableEntry)
     */
    public void addTableEntry( IScheduleTableEntry tableEntry) throws TresosDBException
    {
        // The entries are loaded first so the duplicate check sees the stored ones, and an entry
        // already present returns without checks or writes. The link itself is made from the
        // entry's side, through its nonRecursiveSetLinScheduleTable.
        Assert.assertNotNull( "tableEntry", tableEntry);
        dbLoadTableEntry( false);
        if( m_tableEntrys.contains( tableEntry))
        	return;
        checkAddTableEntry( tableEntry);
        ((AbstractScheduleTableEntry) tableEntry).nonRecursiveSetLinScheduleTable( this);
    }

    /**
     * Updates this side only: it adds to the set, writes the foreign key through dbSetTableEntry
     * and clears the short-name cache. It does none of the checks made by addTableEntry and makes
     * no call on the entry.
     */
    public void nonRecursiveAddTableEntry(  IScheduleTableEntry tableEntry) throws TresosDBException
    {
        dbLoadTableEntry( false);
        m_tableEntrys.add( tableEntry);
        dbSetTableEntry( tableEntry);
        clearShortNameCache();
    }

    private void checkAddTableEntry( IScheduleTableEntry tableEntry) throws TresosDBException
    {
        if( tableEntry == null)
            return;
        IClassEntity parent = ((IClassEntity)tableEntry).modelGetParent();
 	// An entry that is bound to a database but has no parent is a root there and may not be placed
 	// under a table.
 	if( (tableEntry.dbGetTresosDB() != null) && (parent == null))
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if( dbGetTresosDB() != null && tableEntry.dbGetTresosDB() != null && dbGetTresosDB() != tableEntry.dbGetTresosDB())
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        // Identifiable entries also go through the superclass short-name check before they are
        // linked.
        if( tableEntry instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild( (IIdentifiableClassEntity)tableEntry);
    }
   
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable#removeTableEntry(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IScheduleTableEntry)
     */
	public void removeTableEntry(  IScheduleTableEntry tableEntry) throws TresosDBException
	{
        Assert.assertNotNull( "tableEntry", tableEntry);
        dbLoadTableEntry( false);
        if( m_tableEntrys.contains( tableEntry))
        {
	        // The entry leaves the set before it is told to drop this table, so any call back into
	        // this table for the same entry finds nothing to remove.
	        m_tableEntrys.remove( tableEntry);
	        tableEntry.setLinScheduleTable( (ILinScheduleTable)null);
            dbUnsetTableEntry(tableEntry);
            clearShortNameCache();
        }
	}

	public void nonRecursiveRemoveTableEntry( IScheduleTableEntry tableEntry) throws TresosDBException
	{
        Assert.assertNotNull( "tableEntry", tableEntry);
        dbLoadTableEntry( false);
        if( m_tableEntrys.contains( tableEntry))
        {
	        m_tableEntrys.remove( tableEntry);
	        dbUnsetTableEntry(tableEntry);
            clearShortNameCache();
        }
	}

	protected void unsetAllTableEntry() throws TresosDBException
	{
	    dbLoadTableEntry( false);
	    if( m_tableEntrys == null)
	    	return;
		// Iterates over a copy because each entry's setLinScheduleTable(null) may change
		// m_tableEntrys; the set is cleared afterwards in any case.
		for( IScheduleTableEntry tableEntry : new ArrayList< IScheduleTableEntry>( m_tableEntrys))
	    {
		    tableEntry.setLinScheduleTable( (ILinScheduleTable)null);
	        dbUnsetTableEntry(tableEntry);
	    }
	    m_tableEntrys.clear();
        clearShortNameCache();
	}

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable#getTableEntrys()
     */
    public java.util.Set<? extends IScheduleTableEntry> getTableEntrys() throws TresosDBException
    {
        dbLoadTableEntry( false);
        // The returned set is a read-only view of the live set, so it reflects later adds and
        // removes.
        return Collections.<IScheduleTableEntry>unmodifiableSet( m_tableEntrys);
    }


    public boolean isTableEntryOptional()
    {
        // Reported as not optional, though the add and remove methods don't enforce any minimum
        // count.
        return false;
    }

    private void dbSetTableEntry( IScheduleTableEntry tableEntry) throws TresosDBException
	{
		dbSetTableEntry( tableEntry, DB_SAVE_BOTH);
	}

	/**
	 * Holds the entries whose row already carries this table's id. It keeps dbSetTableEntry from
	 * writing the same foreign key twice and dbUnsetTableEntry from clearing a key it never wrote.
	 */
	private HashSet<IScheduleTableEntry> m_dbIsSetTableEntrys = new HashSet<IScheduleTableEntry>(4);

	private void dbSetTableEntry( IScheduleTableEntry tableEntry, int ref) throws TresosDBException
	{
	    // When this table has no row, nothing is written and the entry is not recorded;
	    // dbSaveTableEntry writes the keys once the table has its id.
	    if( dbIsPersistent())
	    {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor)
			{
				// save side being set if it is NOT persistent yet
				if( !tableEntry.dbIsPersistent())
				    ((IPersistentEntity)tableEntry).dbSave( m_tresosDB, ref);
				else if( ref == DB_SAVE_ASSOCIATIONS) 
				    ((IPersistentEntity)tableEntry).dbSave( m_tresosDB, ref);
					
                // The entry is saved first so it has an id to address, and an already saved entry
                // is saved again only in associations-only mode. The foreign key itself is written
                // at most once per recorded entry.
                if( ! m_dbIsSetTableEntrys.contains( tableEntry)) 
                {
                    long otherId = tableEntry.dbGetId();
				
					PreparedStatement query = accessor.getPreparedStatement( "LinScheduleTable_dbSetTableEntry"); //$NON-NLS-1$
					try
					{
                        if( query == null)
                            query = 
                                accessor.createPreparedStatement(
                                    "LinScheduleTable_dbSetTableEntry", //$NON-NLS-1$
                                    accessor.createUpdateRow(
                                        "SYS2_ScheduleTableEntry", 
                                        "ID", 
                                        null, 
                                        new String[] {
                    						        	 "ScheduleTableEntry_LinScheduleTable_ID" //$NON-NLS-1$
                                        }));
		
                        // Parameter 1 is the column being set, this table's id; parameter 2 is the
                        // entry row's ID used to find the row.
                        query.setLong( 1, m_dbId);
                        query.setLong( 2, otherId);

                        dbExecuteUpdate( query);
                        // The entry is recorded only after the update ran without error. A failure
                        // is queued and leaves it unrecorded, so a later save tries again.
                        m_dbIsSetTableEntrys.add( tableEntry);
					}
					catch( SQLException e)
					{
					    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					}
					catch( TresosDBException e)
					{
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					}
                }
			}
	    }
	}

	private void dbUnsetTableEntry( IScheduleTableEntry tableEntry)
	{
	    // The entry row's foreign key is cleared only when both sides have rows and this table
	    // wrote the key; the entry leaves the tracking set in every case.
	    if( dbIsPersistent() && tableEntry.dbIsPersistent() && m_dbIsSetTableEntrys.contains( tableEntry))
	    {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor)
			{
				long otherId = tableEntry.dbGetId();
				
				// Shares its statement name and text with dbSetTableEntry; only the bound value
				// differs, NULL instead of this table's id.
				PreparedStatement query = accessor.getPreparedStatement( "LinScheduleTable_dbSetTableEntry"); //$NON-NLS-1$
				try
				{
	                if( query == null)
 		                query = 
        		            accessor.createPreparedStatement(
        		                "LinScheduleTable_dbSetTableEntry", //$NON-NLS-1$
                		        accessor.createUpdateRow(
                		            "SYS2_ScheduleTableEntry", 
                		            "ID", 
                		            null, 
		                            new String[] {
        	        			        	 "ScheduleTableEntry_LinScheduleTable_ID" //$NON-NLS-1$
		                                }));

					query.setNull( 1, java.sql.Types.INTEGER);
					query.setLong( 2, otherId);
					
					dbExecuteUpdate( query);
				}
				catch( SQLException e)
				{
				    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
				catch( TresosDBException e)
				{
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			}
	    }
        m_dbIsSetTableEntrys.remove( tableEntry);
	}

	protected void dbLoadTableEntry( boolean recurse)
	{
	    if( dbIsPersistent())	
	    {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor)
			{
	            // Flag slot 0 for this class marks the entries of every table as loaded. Without
	            // recursion, a loaded state only ensures the set exists. With recursion, this
	            // table's set is dropped and the query runs again.
	            if( cache.isLoaded( dbGetType(), 0))
	    		{
		    		if( !recurse)
			    	{
			    		if( m_tableEntrys == null)
			    			m_tableEntrys = new LinkedHashSet<IScheduleTableEntry>();
	    				return;
		    		}
		    		else
				    	m_tableEntrys = null;
	    		}
	    		
			    // The same list builds the statement and goes to the entry loader, so both use one
			    // column order.
			    List<String> dbLoadAttributesTableEntry = Arrays.asList( new String[] {  "delay", "positionInTable", "messageId", "startIndex", "newNad", "byte", "mask", "invert", "id_", "newNad", "messageId" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
				    
				PreparedStatement query = accessor.getPreparedStatement( "LinScheduleTable_dbLoadTableEntry"); //$NON-NLS-1$
				try
				{
					if( query == null)
					    query = 
					    	accessor.createPreparedStatement(
								    "LinScheduleTable_dbLoadTableEntry", //$NON-NLS-1$
								    accessor.createSelectRow( 
								        "SYS2_ScheduleTableEntry",  //$NON-NLS-1$
								        "ID",  //$NON-NLS-1$
								        "ScheduleTableEntry_Type", //$NON-NLS-1$
								        "ScheduleTableEntry_LinScheduleTable_ID",
								        dbLoadAttributesTableEntry.toArray( new String[ dbLoadAttributesTableEntry.size()]))); //$NON-NLS-1$
		    	    							    
				    // Each pair holds an owning table id read by the entry loader together with
				    // the entry it loaded.
				    List<Pair<Long, IScheduleTableEntry> > referencedIds = 
				    	new ArrayList<Pair<Long, IScheduleTableEntry> >();
        			// recurse is passed on, so with true each entry also loads its own references.
        			AbstractScheduleTableEntry.dbClassLoadAbstractScheduleTableEntry( m_tresosDB, query, dbLoadAttributesTableEntry, recurse, referencedIds);

				    boolean isDbClassLoadLinScheduleTable = false;
				    for( Pair<Long, IScheduleTableEntry> referencedId : referencedIds)
				    {
				        long id = referencedId.getFirst().longValue();
				        ILinScheduleTable other = (ILinScheduleTable) cache.getEntity( dbGetType(), id);
				        // An owner not yet in the cache triggers one load of every
				        // LinScheduleTable, at most once per call. An id still missing after that
				        // is skipped.
				        if( other == null && !isDbClassLoadLinScheduleTable)
				        {
				            dbClassLoadLinScheduleTable( m_tresosDB, false);
				            isDbClassLoadLinScheduleTable = true;
				            other = (ILinScheduleTable) cache.getEntity( dbGetType(), id);
				        }
				        // Entries go to whichever table owns them, not just this one, and are
				        // recorded as already linked so their foreign keys aren't written again.
				        if( other instanceof LinScheduleTable)
				        {
					        if( ((LinScheduleTable)other).m_tableEntrys == null)
					            ((LinScheduleTable)other).m_tableEntrys = new LinkedHashSet<IScheduleTableEntry>();
					        ((LinScheduleTable)other).m_tableEntrys.add( referencedId.getLast());
					        ((LinScheduleTable)other).m_dbIsSetTableEntrys.add( referencedId.getLast());
				        }
				    }
                    // The flag is set only after all entries were handed out. A TresosDBException
                    // before this leaves the class unmarked, so the next call queries again.
                    cache.setLoaded( dbGetType(), 0);
                    clearShortNameCache();
				}
	            catch( TresosDBException e)
	            {
	                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
	            }
			}
	    }
	    // Together with the early return above, this leaves m_tableEntrys non-null on every exit,
	    // including for an unsaved table or after a failed query.
	    synchronized( this)
	    {
	    	if( m_tableEntrys == null)
	    		m_tableEntrys = new LinkedHashSet<IScheduleTableEntry>();
		}
  }

	/**
	 * Without a row nothing happens. With one, each entry in memory is saved or linked according
	 * to ref, and a null set becomes empty.
	 */
	protected void dbSaveTableEntry( int ref) throws TresosDBException
	{
	    if( dbIsPersistent())
	    {
            if( m_tableEntrys != null)
            {
		        for( IScheduleTableEntry o : m_tableEntrys)
    				dbSetTableEntry( o, ref);
            }
            else
    		    m_tableEntrys = new LinkedHashSet<IScheduleTableEntry>();
		}
	}

    protected void setLinPhysicalChannel_(  ILinPhysicalChannel linPhysicalChannel) 
    {
    	setLinPhysicalChannel( linPhysicalChannel);
    }

    protected LinPhysicalChannel getLinPhysicalChannel_()
    {
    	// The cast requires the channel to be a LinPhysicalChannel or null; any other
    	// ILinPhysicalChannel throws ClassCastException here.
    	dbLoadLinPhysicalChannel( false);
        return (LinPhysicalChannel) m_linPhysicalChannel;
    } 

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable#setLinPhysicalChannel(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel)
     */
    public void setLinPhysicalChannel(  ILinPhysicalChannel linPhysicalChannel) throws TresosDBException
    {
        // The current channel is loaded before comparing, so setting the stored channel again does
        // nothing, and the checks run only for a real change.
        dbLoadLinPhysicalChannel( false);
        if( m_linPhysicalChannel == linPhysicalChannel)
            return;
        
    	checkSetLinPhysicalChannel( linPhysicalChannel);
        nonRecursiveSetLinPhysicalChannel( linPhysicalChannel);
    }

    public void nonRecursiveSetLinPhysicalChannel(  ILinPhysicalChannel linPhysicalChannel) throws TresosDBException
    {
        dbLoadLinPhysicalChannel( false);
        if( m_linPhysicalChannel == linPhysicalChannel)
            return;

        ILinPhysicalChannel old = m_linPhysicalChannel;        
        // The old channel drops this table from its own list without calling back here; only
        // LinPhysicalChannel instances are updated on that side.
        if( old instanceof LinPhysicalChannel)
            ((LinPhysicalChannel) old).nonRecursiveRemoveScheduleTable( this);
        if( linPhysicalChannel == null)
        {
            m_linPhysicalChannel = null;
            // Detaching deletes this table's row, because dbUnsetLinPhysicalChannel calls
            // dbDelete, which also detaches the entries. The field is cleared first, so the nested
            // unsetAllLinPhysicalChannel finds no channel and returns.
            dbUnsetLinPhysicalChannel( old);
            // For an unsaved table this unbinds it and its loaded entries; after dbDelete the
            // binding is already null and the call returns at once.
            dbSetTresosDB((TresosDB)null);
        }
        m_linPhysicalChannel = linPhysicalChannel;
        if( m_linPhysicalChannel != null)
        {
            if( m_linPhysicalChannel instanceof LinPhysicalChannel)
        		((LinPhysicalChannel) m_linPhysicalChannel).nonRecursiveAddScheduleTable( this);
        	// The table, and through dbSetTresosDB its loaded entries, take over the channel's
        	// database, which is null for a channel that has none. dbSetLinPhysicalChannel then
        	// writes nothing.
        	dbSetTresosDB( m_linPhysicalChannel.dbGetTresosDB());
           	dbSetLinPhysicalChannel( m_linPhysicalChannel);
        }

    }
    
    private void checkSetLinPhysicalChannel( ILinPhysicalChannel linPhysicalChannel) throws TresosDBException
    {
        if( linPhysicalChannel == null)
            return;
        // A table bound to a database but with no channel counts as a root there, and a root can't
        // be given a parent.
        if( dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if( dbGetTresosDB() != null && linPhysicalChannel.dbGetTresosDB() != null && dbGetTresosDB() != linPhysicalChannel.dbGetTresosDB())
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    protected void unsetAllLinPhysicalChannel() throws TresosDBException
    {
    	// Goes through the full setter, so a table that has a channel ends up deleted from the
    	// database.
    	setLinPhysicalChannel( (ILinPhysicalChannel)null);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable#getLinPhysicalChannel()
     */
    public ILinPhysicalChannel getLinPhysicalChannel() throws TresosDBException
    {
    	dbLoadLinPhysicalChannel( false);
	    return m_linPhysicalChannel;
    }

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable#getValidLinPhysicalChannel()
	 */
    public ILinPhysicalChannel getValidLinPhysicalChannel() throws TresosDBException
    {
    	if( !isLinPhysicalChannelValid())
    		throw newInvalidQueryException( "LinPhysicalChannel");
    	return getLinPhysicalChannel();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable#isLinPhysicalChannelValid()
     */
    public boolean isLinPhysicalChannelValid() throws TresosDBException
    {
    	// Validity is tested through the getter, so this may run the channel query first.
    	return getLinPhysicalChannel() != null;
    }
    
    public boolean isLinPhysicalChannelOptional()
    {
        return true;
    }

    private void dbSetLinPhysicalChannel( ILinPhysicalChannel linPhysicalChannel) throws TresosDBException
	{
		dbSetLinPhysicalChannel( linPhysicalChannel, DB_SAVE_BOTH);
	}

	/**
	 * Writes nothing for either ref value; every save path that reaches the channel link ends
	 * here.
	 */
	private void dbSetLinPhysicalChannel( ILinPhysicalChannel linPhysicalChannel, int ref) throws TresosDBException
	{
	    // intentionally empty
	}

	/**
	 * Removing the channel link is done by deleting this table's row through dbDelete.
	 */
	private void dbUnsetLinPhysicalChannel( ILinPhysicalChannel linPhysicalChannel)
	{
	    dbDelete();
	}
	
	protected void dbLoadLinPhysicalChannel( boolean recurse)
	{
	    if( dbIsPersistent())	
	    {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor)
			{
            		// Flag slot 1 marks the channel links of all tables as known; with recursion
            		// the query runs even when the flag is set.
            		if( !recurse && cache.isLoaded( dbGetType(), 1))
            		    return;
    		    
			    List<String> dbLoadAttributesLinPhysicalChannel = Arrays.asList( new String[] {  "category", "uuid", "shortName", "busIdleTimeoutPeriod" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				    
				PreparedStatement query = accessor.getPreparedStatement( "LinScheduleTable_dbLoadLinPhysicalChannel"); //$NON-NLS-1$
				try
				{
					if( query == null)
					    query = 
					    	accessor.createPreparedStatement(
					    	    "LinScheduleTable_dbLoadLinPhysicalChannel", //$NON-NLS-1$
								accessor.createSelectIdsFromJoin( 
								    "SYS2_PhysicalChannel", //$NON-NLS-1$   
								    "ID", //$NON-NLS-1$
								    "PhysicalChannel_Type", //$NON-NLS-1$
								     "SYS2_LinScheduleTable", //$NON-NLS-1$
								    "ID", //$NON-NLS-1$
								    "LinPhysicalChannel_ScheduleTable_ID", //$NON-NLS-1$
								    dbLoadAttributesLinPhysicalChannel.toArray( new String[ dbLoadAttributesLinPhysicalChannel.size()]))); //$NON-NLS-1$
				    
    			    // Each pair holds a table id together with the channel the join found for it.
    			    List<Pair<Long, ILinPhysicalChannel> > referencedIds = 
    			    	new ArrayList<Pair<Long, ILinPhysicalChannel> >();
        			LinPhysicalChannel.dbClassLoadLinPhysicalChannel( m_tresosDB, query, dbLoadAttributesLinPhysicalChannel, recurse, referencedIds);
				    // This table's channel is cleared before the pairs are applied, so a table
				    // absent from the join result ends with no channel; other tables not in the
				    // result keep their field.
				    m_linPhysicalChannel = null;
				    boolean isDbClassLoadLinScheduleTable = false;
				    for( Pair<Long, ILinPhysicalChannel> referencedId : referencedIds)
				    {
				        long id = referencedId.getFirst().longValue();
				        ILinScheduleTable other = (ILinScheduleTable) cache.getEntity( dbGetType(), id);
				        // As with the entries, a missing table triggers a single load of all
				        // tables before its id is looked up again.
				        if( other == null && !isDbClassLoadLinScheduleTable)
				        {
				            dbClassLoadLinScheduleTable( m_tresosDB, false);
				            isDbClassLoadLinScheduleTable = true;
				            other = (ILinScheduleTable) cache.getEntity( dbGetType(), id);
				        }
				        if( other instanceof LinScheduleTable)
        					((LinScheduleTable)other).m_linPhysicalChannel = referencedId.getLast();
				    }
                    cache.setLoaded( dbGetType(), 1); 
                    clearShortNameCache();
				}
	            catch( TresosDBException e)
	            {
	                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
	            }
			}
	    }
	}
	
	protected void dbSaveLinPhysicalChannel( int ref) throws TresosDBException
	{
		if( dbIsPersistent() && m_linPhysicalChannel != null)
			dbSetLinPhysicalChannel( m_linPhysicalChannel, ref);
	}
	
	/**
	 * Gets the types of the entities that may act as parent of this entity.
	 * @return list of parent types
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the types accepted as parent; modelGetParent itself looks only at the channel.
		return Arrays.asList( new Class [] { IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, ILinPhysicalChannel.class});
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
	    // Reading the channel may run the channel query. With no channel the table reports no
	    // parent, which checkSetLinPhysicalChannel treats as a root and dbSave lets pass.
	    parent=(IClassEntity) getLinPhysicalChannel();
		if( parent != null)
			return parent;
		return null;
	 }

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
	 */
	public IClassEntity newInstance()
	{
		return new LinScheduleTable();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public String modelGetName( IClassEntity entity)
	{
		// Only entries whose parent is this very table are named tableEntry; anything else,
		// including an entry under another table, gets null.
		if( entity instanceof IScheduleTableEntry && entity.modelGetParent() == this)
			return "tableEntry";
		return null;
	}
		
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAcceptsChilds()
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
	 */
	public List<String> modelGetChildNames()
	{
	    // Built on first use and then shared by all instances as an unmodifiable list.
	    if( s_modelChildNames == null)
	    {
	    	List<String> modelChildNames = Arrays.asList(
			   "tableEntry"
	    	);
	    	s_modelChildNames = Collections.<String> unmodifiableList( modelChildNames);
	    }
		return s_modelChildNames;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
	 */
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Returns a new list on each call, so callers may change it without affecting the entries.
		results.addAll( getTableEntrys_());
		return results;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
	 */
	public List<IClassEntity> modelGetChilds( String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Only tableEntry is known, and any other name throws; a null name fails with
		// NullPointerException on equals.
		if( name.equals( "tableEntry"))
		{
			results.addAll( getTableEntrys_());
			return results;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
 
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public void modelAddChild( String name, IClassEntity child)
	{
		if( name.equals( "tableEntry"))
		{
		   // The type is checked before adding, so a wrong child raises TresosDBException rather
		   // than ClassCastException.
		   if( ! (child instanceof IScheduleTableEntry))
		      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IScheduleTableEntry.class.getSimpleName());
		   addTableEntry( (IScheduleTableEntry)child);
		   return;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public void modelRemoveChild( String name, IClassEntity child)
	{
		if( name.equals( "tableEntry"))
		{
		   if( ! (child instanceof IScheduleTableEntry))
		      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IScheduleTableEntry.class.getSimpleName());
		   // Goes through removeTableEntry, so the child is also told to drop this table.
		   removeTableEntry( (IScheduleTableEntry)child);
		   return;
		}
 		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
	 */
	public boolean modelIsSingleValueChild( String name)
	{
		if( name.equals( "tableEntry"))
			return false;
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
   
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
	 */
	public boolean modelIsChildAtpSplitable( String name)
	{
		if( name.equals( "tableEntry"))
			return false;
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(java.lang.String)
	 */
	public boolean modelIsChildOrdered( String name)
	{
		// Entries are reported as unordered, although the in-memory set keeps insertion order.
		if( name.equals( "tableEntry"))
			return false;

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildType(java.lang.String)
	 */
    public Class<?> modelGetChildType( String name)
    {
		if( name.equals( "tableEntry"))
			return IScheduleTableEntry.class;
			
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
	 */
    public List<String> modelGetReferenceNames()
    {
       // The table has no association references, so every reference query by name below throws
       // for any name.
       return Collections.<String> emptyList();
    }
    
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences()
	 */
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}
		
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(java.lang.String)
	 */
	public List<IClassEntity> modelGetReferences( String name)
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(java.lang.String)
	 */
	public boolean modelIsReferenceAtpSplitable( String name)
	{
	    // With only a default branch, every name throws; a null name throws NullPointerException
	    // from the string switch first.
	    switch( name)
	    {
	        default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(java.lang.String)
	 */
	public boolean modelIsReferenceAutosarOrig( String name)
	{
	    switch( name)
	    {
	        default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(java.lang.String)
	 */
	public boolean modelIsReferenceOrdered( String name)
	{
	    switch( name)
	    {
	        default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
	}
		
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public void modelAddReference( String name, IClassEntity ref)
	{
	    switch( name)
	    {
	        default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public void modelRemoveReference( String name, IClassEntity ref)
	{
	    switch( name)
	    {
	        default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(java.lang.String)
	 */
	public boolean modelIsSingleValueReference( String name)
	{
	    switch( name)
	    {
	        default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}
 
	/**
	 * Filled on first use by modelGetAttributeNames, in the same order as the insert and select
	 * column lists.
	 */
	private static List<String> s_modelAttributeNames = null;
	 
    /* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceType(java.lang.String)
	 */
    public Class<?> modelGetReferenceType( String name)
    {
	    switch( name)
	    {
	        default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
    }
    
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
	 */
    public List<String> modelGetAttributeNames()
    {
		if( s_modelAttributeNames == null)
		{
	    	List<String> modelAttributeNames = Arrays.asList(
			   "category", "uuid", "shortName", "runMode", "resumePosition"
	    	);
	    	s_modelAttributeNames = Collections.<String> unmodifiableList( modelAttributeNames);
		}
        return s_modelAttributeNames;
    }

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
	 */
    public List<Object> modelGetAttribute( String name)
    {
		// The list holds one element when the attribute is valid and none when it isn't, so an
		// empty list means unset rather than an error.
		List<Object> results = new LinkedList<Object>();		
	    switch( name)
	    {
			case "category":
			    if( isCategoryValid())
    				results.add( getCategory());
			    break;
			case "uuid":
			    if( isUuidValid())
    				results.add( getUuid());
			    break;
			case "shortName":
			    if( isShortNameValid())
    				results.add( getShortName());
			    break;
			case "runMode":
			    if( isRunModeValid())
    				results.add( getRunMode());
			    break;
			case "resumePosition":
			    if( isResumePositionValid())
    				results.add( getResumePosition());
			    break;
	        default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
		return results;
    }
    
    public List<Object> modelGetAttributes()
    {
		List<Object> results = new LinkedList<Object>();		
	    // Values follow the fixed attribute order, but invalid ones are left out, so a position
	    // doesn't identify an attribute. For example, with runMode unset and the first three
	    // valid, resumePosition is at index 3 instead of 4.
	    if( isCategoryValid())
			results.add( getCategory());
	    if( isUuidValid())
			results.add( getUuid());
	    if( isShortNameValid())
			results.add( getShortName());
	    if( isRunModeValid())
			results.add( getRunMode());
	    if( isResumePositionValid())
			results.add( getResumePosition());
		return results;
    }

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(java.lang.String, java.lang.Object)
	 */
    public void modelAddAttribute( String name, Object value)
    {
	    switch( name)
	    {
			case "category":
			    // The value is cast to the attribute's type, and a value of another type fails
			    // with ClassCastException; null makes either enum attribute invalid.
			    setCategory( (java.lang.String)value);
			    break;
			case "uuid":
			    setUuid( (java.lang.String)value);
			    break;
			case "shortName":
			    setShortName( (java.lang.String)value);
			    break;
			case "runMode":
			    setRunMode( (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.RunMode)value);
			    break;
			case "resumePosition":
			    setResumePosition( (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ResumePosition)value);
			    break;
	        default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
    }

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(java.lang.String, java.lang.Object)
	 */
    public void modelRemoveAttribute( String name, Object value)
    {
	    switch( name)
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
			case "runMode":
			    setRunModeInvalid();
			    break;
			case "resumePosition":
			    setResumePositionInvalid();
			    break;
       	    default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
    }
   
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(java.lang.String)
	 */
    public boolean modelIsSingleValueAttribute( String name)
    {
	    // Every attribute of this class is single-valued; unknown names throw.
	    switch( name)
	    {
			case "category":
			    return true;
			case "uuid":
			    return true;
			case "shortName":
			    return true;
			case "runMode":
			    return true;
			case "resumePosition":
			    return true;
	        default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
    }

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeType(java.lang.String)
	 */
    public Class<?> modelGetAttributeType( String name)
    {
	    switch( name)
	    {
			case "category":
			    return java.lang.String.class;
			case "uuid":
			    return java.lang.String.class;
			case "shortName":
			    return java.lang.String.class;
			case "runMode":
			    return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.RunMode.class;
			case "resumePosition":
			    return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ResumePosition.class;
	        default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
    }
	
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
		if( verifier instanceof AbstractVerifier)
		{
		    // The superclass checks run before the table-specific ones. Child entries are verified
		    // only when recursive is true, and their own recursion is then forced on.
		    super.verify( verifier, recursive, status);
		    ((AbstractVerifier)verifier).verifyLinScheduleTable( this, status);
		    if( recursive)
		    {
		        for( IScheduleTableEntry child : getTableEntrys_())
		            child.verify( verifier, true, status);
		    }
		}
		else if( verifier == null)
		{
			// A null status is accepted here, and the problem is then not recorded anywhere.
			if( status != null) status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable"));
		}
		else
		{
			if( status != null) status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable"));
		}
	} 
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity#getCustomAttributeDefinitions()
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
    	// Definitions are looked up by the factory's model type and the fixed entity name, so the
    	// result is the same for every instance.
    	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "LinScheduleTable");
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity#getCustomAttributeDefinition(java.lang.String)
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName)
    {
    	return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "LinScheduleTable", attributeName);
    }
    
    /// renames the schedule table in the parent channel before setting the short name
    public void setShortName( String shortName) throws TresosDBException
    {
        // Equal names, including both null, return before any rename, so the channel isn't asked
        // to rename to the same name.
        if( m_shortName == shortName || (m_shortName != null && m_shortName.equals( shortName)))
            return;
        // During dbLoad the name comes from the database, so the channel rename is skipped and
        // only the superclass setter runs.
        if( !m_dbLoop)
        {
			IEntity parent = getLinPhysicalChannel();
			if( parent != null)
			{
				// A parent of any other ILinPhysicalChannel type is refused, because the rename
				// needs LinPhysicalChannel.renameScheduleTable.
				if( ! (parent instanceof LinPhysicalChannel))
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + LinPhysicalChannel.class.getSimpleName());
	
				// The rename in the channel and the field change happen under the channel's lock,
				// so other code holding that lock sees both or neither.
				synchronized( parent) {
					((LinPhysicalChannel)parent).renameScheduleTable( this, shortName);
					super.setShortName( shortName);
				}
				return;
			}
        }
        // Reached with no channel or while loading; no rename takes place.
        super.setShortName( shortName);
    }

}
