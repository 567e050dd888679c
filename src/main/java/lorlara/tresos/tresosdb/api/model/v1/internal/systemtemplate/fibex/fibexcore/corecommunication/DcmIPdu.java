package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Class DcmIPdu
 */
public class DcmIPdu extends AbstractIPdu implements IPersistentEntity, 
                                                     IIdentifiableClassEntity, 
                                                     IDcmIPdu, IConstants, IModelElementNames
{
  /**
   * Standard constructor (without parameters)
   */
  protected DcmIPdu()
  {
    // Used by newInstance. Every new instance gets a fresh random UUID, which dbLoad later
    // replaces with the stored one.
    setUuid( UUID.randomUUID().toString() );
  }

  /**
   * Constructor with name
   */
  public DcmIPdu( String shortName )
  {
    // An empty name is rejected before any state is set.
    Assert.assertNotEmpty( "shortName", shortName );
    setShortName( shortName );

    setUuid( UUID.randomUUID().toString() );
  }

 // region Methods
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IDcmIPdu.class;
  }
  
  // endregion

 // region Persistency related constants
 
  /**
   * Class hierarchy discriminator value
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DcmIPdu.class);

  // endregion

  // region Object management (factory, cloning, copying, equality check)
  
  /**
   * Constructor for use in reflexive object creation (dbload)
   */
  @Deprecated
  public DcmIPdu( TresosDB tresosDB, long id)
  {
    // The object is filled from the row with this id during construction. A missing row leaves it
    // unfilled, because the result of dbLoad is ignored.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Constructor for use in reflexive object creation (bulk load)
   */
  @Deprecated
  public DcmIPdu( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
  {
    // The result must already be positioned on the row for id and must contain the listed
    // attributes after ID and Pdu_Type.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  // endregion

  // region Persistency
  
  /**
   * Set (move) the TresosDB.
   * 
   * @param tresosDB TresosDB to move to.
   */
  public void dbSetTresosDB( TresosDB tresosDB )
  {
      // Moving to the database the object is already in is a no-op.
      if( m_tresosDB == tresosDB )
      {
          return;
      }
      
      super.dbSetTresosDB( tresosDB );
  }
  
  // region DataBaseAccess
  
  /**
   * Load all elements of class DcmIPdu (reflexive)
   */
  public static LinkedHashSet<IDcmIPdu> dbClassLoadDcmIPdu(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds =
        accessor.getPreparedStatement("DcmIPdu_selectIds");
    // The statement is built once and cached under this name. A null filter selects every SYS_Pdu
    // row, and rows of other Pdu types are dropped when the objects are created.
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("DcmIPdu_selectIds",
                           accessor.createSelectIds("SYS_Pdu", 
                                                    "ID", 
                                                    "Pdu_Type",
                                                    null));//selectAll
    }

    return dbClassLoadDcmIPdu(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Load the element of class DcmIPdu with the given id (reflexive)
   */
  public static IDcmIPdu dbClassLoadDcmIPdu( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
  {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Returns null when no row matches, when the row is of another type, or when binding the id
      // fails (the error is queued first).
      PreparedStatement selectClassById = accessor.createPreparedStatement( "DcmIPdu_selectClassById", 
                                                                           accessor.createSelectRowById( "SYS_Pdu", 
                                                                                                         "ID", 
                                                                                                         "Pdu_Type",
                                                                                                         null ) );
      try
      {
          selectClassById.setLong( 1, id);
      }
      catch( SQLException e )
      {
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );

          return null;
      }
      
      LinkedHashSet<IDcmIPdu> loadedClasses = dbClassLoadDcmIPdu( tresosDB, selectClassById, null, recurse );
      return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Load a list of object from database (reflexive)
   * Note:
   * The statement must be: "SELECT ID, Pdu_Type [, ...] FROM SYS_Pdu [WHERE ...]"
   * 
   * @param tresosDB
   * @param statement merely contain the id and type columns (1 and 2)
   * @param attributes if not null the select must contain all attributes: id, type, attributes (e.g. "length")
   * @param recurse if true, all referenced object a loaded immediately
   * @return LinkedHashSet of DcmIPdu
   */
  public static LinkedHashSet<IDcmIPdu> dbClassLoadDcmIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
      return dbClassLoadDcmIPdu(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load a list of object from database (reflexive)
   */
  public static LinkedHashSet<IDcmIPdu> dbClassLoadDcmIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDcmIPdu> > referingIds)
  {
      LinkedHashSet<IDcmIPdu> classes = new LinkedHashSet<IDcmIPdu>();

      try
      {
          DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
          // Rows are read under the accessor's monitor, which dbLoad and the other loaders also
          // take, so they do not run statements on this accessor at the same time.
          synchronized (accessor)
          {
              ResultSet result =  null;
              try
              {
                  result = accessor.executeQuery(statement);
              }
              catch (TresosDBException e)
              {
                  tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                  return classes;
              }

              if (result == null)
              {
                  return classes;
              }

              // With referingIds the query carries one extra last column, and the column count is
              // its index. ID, Pdu_Type and one referring id give 3 columns, so the referring id
              // is read from column 3.
              int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);  // refering id is the last column
              while( result.next() )
              {
                  IDcmIPdu o = dbClassLoadCreateClassDcmIPdu(tresosDB, result, attributes);
                  // Null means the row is not a DcmIPdu type or a read error was already queued.
                  // The row is skipped.
                  if (o == null)
                  {
                      continue;
                  }
                  
                  classes.add(o);
                  if( referingIds != null )
                  {
                      referingIds.add( new Pair<Long, IDcmIPdu>( result.getLong( columns ), o ) );
                  }
              }

              result.close();
          }

          // References load after the result set is closed and the lock is released, so these
          // nested loads do not run while this query's rows are still open.
          if (recurse)  // delayed reference load
          {
              for(IDcmIPdu o : classes)
              {
                  ((IPersistentEntity)o).dbLoadReferenced();
              }
          }
      }
      catch (SQLException e)
      {
          // An SQL error part way through returns the objects gathered so far, not an empty set.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

          return classes;
      }
      
      return classes;
  }

  /**
   * Load all "identifiable" elements of this class (reflexive)
   * Note: The key type is String
   */
  public static LinkedHashMap<String,IDcmIPdu> dbClassLoadIdentifiableDcmIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
      return dbClassLoadIdentifiableDcmIPdu(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Load all "identifiable" elements of this class (reflexive)
   */
  public static LinkedHashMap<String, IDcmIPdu> dbClassLoadIdentifiableDcmIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDcmIPdu> > referingIds)
  {
      LinkedHashMap<String,IDcmIPdu> classes = new LinkedHashMap<String,IDcmIPdu>();

      try
      {
          DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
          synchronized (accessor)
          {
              ResultSet result =  null;
            
              try
              {
                  result = accessor.executeQuery(statement);
              }
              catch (TresosDBException e)
              {
                  tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                  return classes;
              }

              if (result == null)
              {
                  return classes;
              }

              int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);  // refering id is the last column
              while( result.next() )
              {
                  IDcmIPdu o = dbClassLoadCreateClassDcmIPdu(tresosDB, result, attributes);
                  if (o == null)
                  {
                      continue;
                  }

                  // The map is keyed by shortName. A later row with the same name replaces the
                  // earlier object but keeps the earlier key's position.
                  classes.put(o.getShortName(),o);
                  if( referingIds != null )
                  {
                      referingIds.add( new Pair<Long, IDcmIPdu>( result.getLong( columns ), o ) );
                  }
              }

              result.close();
          }

          if (recurse)  // delayed reference load
          {
              for(IDcmIPdu o : classes.values())
              {
                  ((IPersistentEntity)o).dbLoadReferenced();
              }
          }
      }
      catch (SQLException e)
      {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

          return classes;
      }

      return classes;
  }

  /**
   * Create one element from resultset
   * @param tresosDB
   */
  private static IDcmIPdu dbClassLoadCreateClassDcmIPdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
      try
      {
          // Columns 1 and 2 are always ID and Pdu_Type, whatever attributes follow.
          long id = result.getLong( 1 );

          DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
          String discriminator = result.getString( 2 );
          Class<?> type = tresosDB.getFactory().getClass( discriminator );

          // The discriminator is resolved through the factory. An unknown type or one that is not
          // an IDcmIPdu yields null, not an error.
          if( type == null || IDcmIPdu.class.isAssignableFrom( type ) == false )
              return null;

          // The cache is keyed by the AbstractPdu base type. An object already loaded through any
          // Pdu class is reused as it is and not refreshed from this row.
          IDcmIPdu o = (IDcmIPdu)accessor.getPersistentEntityCache().
                  getEntity( AbstractPdu.class, id );
          if( o == null )
          {
              try
              {
                  // Without attributes, the (TresosDB, long) constructor runs its own query. With
                  // them, the bulk constructor reads the current row. Each concrete type reached
                  // here needs both public constructors.
                  if( attributes == null )
                  {
                      Constructor<?> c = type.getConstructor( TresosDB.class, Long.TYPE );
                      o = (IDcmIPdu)c.newInstance( new Object[]{ tresosDB, id } );
                  }
                  else
                  {
                      Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                      o = (IDcmIPdu)c.newInstance( new Object[]{ tresosDB, id, result, attributes } );
                  }
                  
                  accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
              }
              catch (Exception e)
              {
                  // Any reflection or constructor failure becomes an unchecked exception, not a
                  // queued error.
                  throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
              }
          }
            
          return o;
      }
      catch( SQLException e )
      {
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );

          return null;
      }
  }

  
  // endregion DataBaseAccess

  /**
   * Load element fom database
   * @return      true if data loaded from database, otherwise false (no element found under id
   *              or own id no longer exists)
   */
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Load element fom database (reflexive, internal optimized)
   * @param result    ready for use Result (get)
   * @param attributes are available in result
   * @return      true if data loaded from database, otherwise false (no element found under id
   *              or own id no longer exists)
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Loading needs a persistent id and a database. The id is negative before the first save and
    // again after dbDelete.
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
    
    boolean ownQuery = false;

    PreparedStatement stmnt;
    
    // If either argument is missing, the caller's row cannot be used and the row is fetched here
    // by m_dbId. A result passed in must already be positioned on its row, because next() is
    // called only for an own query.
    if (result == null || attributes == null)
    {
      ownQuery = true;
      stmnt = accessor.getPreparedStatement("DcmIPdu_selectClassSingleAttributes");

      String[] attrs  = { "length", "unusedBitPattern", "category", "shortName", "uuid" };

      try
      {
        if (stmnt == null)
        {
          stmnt = accessor.createPreparedStatement("DcmIPdu_selectClassSingleAttributes",
                       accessor.createSelectRowById("SYS_Pdu", 
                                                    "ID",  
                                                    "Pdu_Type",
                                                    attrs));
        }

        // The list is reassigned so the index lookups below follow the column order of the select
        // built from attrs. This holds only while the same array feeds both.
        attributes = Arrays.asList(attrs);
        stmnt.setLong(1, m_dbId);

        result = accessor.executeQuery(stmnt);

        // next() moves to the single row. If no row exists for m_dbId, false is returned and no
        // attribute is touched.
        if (result == null || result.next() == false)
        {
          return false;
        }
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
            String discriminator = result.getString( 2 );
        
            // Only an exact match with this class's discriminator is accepted. A row of any other
            // Pdu type is reported as INVALID_TYPE and nothing is read from it.
            if( DB_DISCRIMINATOR_VALUE.equals( discriminator ) == false )
            {
                m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                return false;
            }
        } 
    catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

           return false;
        }
    
    try
    {
        // While this flag is set, dbSave returns at once, so a save reached through the setters
        // below does not write a partly read object back. The finally block clears it even when a
        // read fails.
        m_dbLoop = true;
    
        // JDBC columns are 1-based, and columns 1 and 2 hold ID and Pdu_Type, so the attribute at
        // list position i is read from column i + 3. With the default list, "length" (0) is column
        // 3 and "uuid" (4) is column 7.
        int idx;

        // attribute columns follow the id and type columns
        idx = attributes.indexOf("length") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
            setLength( result.getLong( idx ) );
        }
        else
        {
            setLengthInvalid();
        }

        idx = attributes.indexOf("unusedBitPattern") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
            setUnusedBitPattern( result.getLong( idx ) );
        }
        else
        {
            setUnusedBitPatternInvalid();
        }
        
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
            setCategory( result.getString( idx ) );
        }
        else
        {
            setCategoryInvalid();
        }
        
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
            setShortName( result.getString( idx ) );
        }
        else
        {
            setShortNameInvalid();
        }
        
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
            setUuid( result.getString( idx ) );
        }
        else
        {
            setUuidInvalid();
        }
        
        // Only a result set opened here is closed. One passed in belongs to the caller, who may
        // still be iterating it.
        if (ownQuery)
        {
          result.close();
        }
        
    }
    catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

           return false;
        } 
    finally
    {
        m_dbLoop = false;
    }

    // This is reached only after a complete read; the cached custom attributes are dropped here.
    m_customAttributes = null;

    return true;
    }
  }

  /**
   * Load all referenced elements
  */
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadARPackage( false );
  }
  
  /**
   * Save element to database (only internal used)
   */
  public void dbSave() throws TresosDBException
  {
    // Non-persistent instances are ignored. A new element needs dbSave(tresosDB) to get a database and
    // an id.
    if( m_tresosDB == null || m_dbId < 0 )
        return;
      
      dbSave( null, DB_SAVE_BOTH );
  }
  
  /**
   * Store an instance of this class into the given TresosDB.
   * This implies that are referenced objects are also inserted into the new TresosDB.
   * A new id is given for this object.
   * All other changes are committed too.
   * 
   * @param tresosDB TresosDB to save to.
   * 
   * @throws TresosDBException thrown on any error.
   */
  public void dbSave( TresosDB tresosDB ) throws TresosDBException
  {
      // 3 saves the own row together with the referenced objects.
      dbSave( tresosDB, DB_SAVE_BOTH );
  }

  /**
   * Store an instance of this class into the given TresosDB.
   * This implies that are referenced objects are also inserted into the new TresosDB.
   * A new id is given for this object.
   * All other changes are committed too.
   * 
   * @param tresosDB TresosDB to save to.
   * @param refs reference category flags.
   * 
   * @throws TresosDBException thrown on any error.
   */
  public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
  {
    // Set only while dbLoad copies columns into this object. Saving at that point would write back
    // a row that is only partly read.
    if ( m_dbLoop )
    {
        return;
    }
    
    // A persistent object belongs to exactly one TresosDB. Saving it into a different one is
    // refused, not copied.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs is a bit set. 2 alone saves only the referenced objects. Any other value with bit 1 or
    // 2 writes the own row, and for a new element bit 2 also saves the ARPackage. So 3 inserts the
    // row and then the references, while 1 inserts only the row.
    if((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // An already persistent object is not written again when a destination is given, unless only
    // references are requested (refs == DB_SAVE_ASSOCIATIONS).
    if( tresosDB != null && m_dbId >=0 && refs != DB_SAVE_ASSOCIATIONS )
    {
        return;
    }
    
    if(tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
        m_tresosDB = tresosDB; // for new elements m_tresosDB is null, set this to avoid errors in dbSave()
    }
    
    // The parent must already be in the destination database. Otherwise code 6 is raised before
    // any transaction starts.
    IEntity parentEntity = (IEntity)modelGetParent();
    if( parentEntity != null )
    {
        if( parentEntity.dbGetTresosDB() != tresosDB )
        {
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
        }
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is committed or rolled back here only if it was opened here. When the caller
    // already holds one, this save joins it and the caller decides.
    boolean hasTransaction = accessor.hasTransaction();
    PreparedStatement stmnt;

    try
    {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      
      if (refs == DB_SAVE_ASSOCIATIONS)  // save referenced objects only
      {
        // Saving references only requires that the own row exists, because nothing is inserted on
        // this path.
        if (m_dbId < 0 ) throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");

        dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
        
      }
      else if(m_dbId < 0)
      {
          //
          // new element (not persistent)
          // step 1. add DcmIPdu into SYS_Pdu
          //
          stmnt = accessor.getPreparedStatement("DcmIPdu_insertSingleAttributes");

          try
          {
            if(stmnt == null) {
              stmnt = accessor.createPreparedStatement("DcmIPdu_insertSingleAttributes", accessor.
                      createInsertRow("SYS_Pdu", 
                                      "Pdu_Type", 
                                      new String[]{ "length", "unusedBitPattern", "category", "shortName", "uuid" }));
            }
            // Parameter 1 is Pdu_Type, and parameters 2 to 6 follow the order of the column array
            // above. Reordering either side moves values into the wrong columns. Invalid
            // attributes are stored as SQL NULL.
            stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
            if ( isLengthValid() )
            {
                stmnt.setLong(2, getLength());
            }
            else
            {
                stmnt.setNull(2, java.sql.Types.INTEGER);
            }
            
            if ( isUnusedBitPatternValid() )
            {
                stmnt.setLong(3, getUnusedBitPattern());
            }
            else
            {
                stmnt.setNull(3, java.sql.Types.INTEGER);
            }
            
            if ( isCategoryValid() )
            {
                stmnt.setString(4, getCategory());
            }
            else
            {
                stmnt.setNull(4, java.sql.Types.VARCHAR);
            }
            
            if ( isShortNameValid() )
            {
                stmnt.setString(5, getShortName());
            }
            else
            {
                stmnt.setNull(5, java.sql.Types.VARCHAR);
            }
            
            if ( isUuidValid() )
            {
                stmnt.setString(6, getUuid());
            }
            else
            {
                stmnt.setNull(6, java.sql.Types.VARCHAR);
            }

            // Exactly one inserted row is expected. On any other count the method returns before
            // the commit, and the finally block rolls back a transaction opened here.
            if(accessor.executeUpdate(stmnt) != 1)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));

               return;
            }

            // The id comes from the database after the insert. The cache entry below is looked up
            // by id, so it must be added after this line.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

              return;
          } 

          dbSaveCustomAttributes();

          // add this to the objects cache
          accessor.getPersistentEntityCache().addEntity(this);

          // With refs 1 a new element is inserted without saving its ARPackage.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)  // referenced objects
          {
            dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
          }
      }
      else
      {
            // existing element (persistent)
            // update table SYS_Pdu with single attributes

            stmnt = accessor.getPreparedStatement("DcmIPdu_updateSingleAttributes");
            
            try
            {
              if (stmnt == null)
              {
                stmnt = accessor.createPreparedStatement("DcmIPdu_updateSingleAttributes", accessor.
                        createUpdateRow("SYS_Pdu", 
                                        "ID", 
                                        "Pdu_Type",
                                        new String[]{ "length", "unusedBitPattern", "category", "shortName", "uuid" }));
              }
              
              // Same parameter layout as the insert, plus parameter 7, the ID that selects the row
              // to update.
              stmnt.setString(1, DB_DISCRIMINATOR_VALUE );
              
              if ( isLengthValid() )
              {
                  stmnt.setLong(2, getLength());
              }
              else
              {
                  stmnt.setNull(2, java.sql.Types.INTEGER);
              }
              
              if ( isUnusedBitPatternValid() )
              {
                  stmnt.setLong(3, getUnusedBitPattern());
              }
              else
              {
                  stmnt.setNull(3, java.sql.Types.INTEGER);
              }
              
              if ( isCategoryValid() )
              {
                  stmnt.setString(4, getCategory());
              }
              else
              {
                  stmnt.setNull(4, java.sql.Types.VARCHAR);
              }
              
              if ( isShortNameValid() )
              {
                  stmnt.setString(5, getShortName());
              }
              else
              {
                  stmnt.setNull(5, java.sql.Types.VARCHAR);
              }
              
              if ( isUuidValid() )
              {
                  stmnt.setString(6, getUuid());
              }
              else
              {
                  stmnt.setNull(6, java.sql.Types.VARCHAR);
              }
              
              stmnt.setLong(7, m_dbId);
              
              // Zero or several updated rows count as failure. The early return skips the commit,
              // so the finally block rolls back a transaction opened here.
              if( accessor.executeUpdate(stmnt) != 1)
              {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +
                                                                              m_dbId + " of SYS_Pdu"));   

                 return;
              }
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                return;
            } 
      }

      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

       return;
    } 
    finally
    {
        // The transaction is still open here only if the commit was not reached, through an early
        // return or an exception. The work of a transaction opened here is then discarded.
        if( !hasTransaction && accessor.hasTransaction() )
        {
            accessor.rollbackTransaction();
        }
    }
  }

  /**
   * Delete DcmIPdu from database
   */
  public void dbDelete() throws TresosDBException
  {
    // Nothing to do for an instance that was never saved or is already deleted.
    if (!dbIsPersistent()) return;
    // The ARPackage link and the custom attributes are removed before the row itself.
    unsetAllARPackage();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    PreparedStatement stmnt;
    
    try
    {
      if(!hasTransaction) {
          accessor.beginTransaction();
      }

      try
      {
        // delete the row from SYS_Pdu
        stmnt = accessor.getPreparedStatement("DcmIPdu_removeSingleAttributes");

        if(stmnt == null) {
          stmnt = accessor.createPreparedStatement("DcmIPdu_removeSingleAttributes", accessor.deleteRowById("SYS_Pdu", "ID"));
        }

        stmnt.setLong(1, m_dbId);

        // A failure here is queued as an error, and the commit below still runs.
        accessor.executeUpdate(stmnt);
      }
      catch (TresosDBException e)
      {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
 
          
      if(!hasTransaction) {
          accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } 
    finally
    {
        if( !hasTransaction && accessor.hasTransaction() )
        {
            accessor.rollbackTransaction();
        }
    }
    
    // This runs even if the delete failed. The instance leaves the cache, and with m_dbId -1 a
    // later dbSave treats it as a new element.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  // endregion Persistency

  // region Object Management (factory, cloning, equality check)
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#dbGetFactory()
   */
  public ITresosDBFactory dbGetFactory()
  {
      return TresosDBFactory.getInstance();
  }

  //endregion Object Management (factory, cloning, equality check)

  // region Model

  /**
   * @return List of direct parent types (interface types)
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
      return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }
  
  /**
   * Get the parent of object, where the object is component/is included in
   * @return direct parent
   */
  public IClassEntity modelGetParent()
  {
      IClassEntity parent;
  
  	  // The ARPackage is the only parent checked here. dbSave uses this to require that the parent
  	  // is in the same database.
  	  if((parent = (IClassEntity) getARPackage()) != null) return parent;
  
      return null;
  }
  
  /**
   * Is the object included in another object. Signs if object has a parent (!= null)
   * @return false if parent connection points to 'nothing', true if parent is set
   */ 
  public boolean modelHasParent()
  {
      return modelGetParent() != null;
  }
  
  /** 
   * Creates a new instance of the same type (factory)
   * @return new instance
   */
  public IClassEntity newInstance()
  {
      return new DcmIPdu();
  }

  /**
   * Return the 'naming' attribute of an element
   * If there is not Attribute which is also a key -> returns null
   */
  public String modelGetName(IClassEntity entity)
  {
      return null;
  }
  
  /**
   * Return if children can be added with modelAddChild without a type name
   */
  public boolean modelAcceptsChilds()
  {
      return false;
  }
  
  /**
   * Returns a list with all possible type names of children
   */
  public List<String> modelGetChildNames()
  {
      return Collections.emptyList();
  }

  /**
   * Returns iterater of all children of all variants
   */
  public List<IClassEntity> modelGetChilds()
  {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
            
      return results;
  }
  
  /**
   * Returns iterater of all children for a given name
   */
  public List<IClassEntity> modelGetChilds(String name)
  {
      return new LinkedList<IClassEntity>();
  }

  /**
   * Add a child. According to name(type) added to list of associated children.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
      // This type has no children, so every name is rejected with code 2. A null name throws
      // NullPointerException from the switch itself.
      switch(name)
      {
      // no childs available
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  /**
   * Remove a child. According to name(type) removed from list of associated children.
   */
  public void modelRemoveChild(String name, IClassEntity child)
  {
      switch(name)
      {
      // no childs available
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }
  
  /**
   * Determine the number of allowed children.
   * @param name Name of a childs:
   * @return true if the number of allowed childs is single (lowerMultval == upperMultval == 1)
   */
  public boolean modelIsSingleValueChild(String name)
  {
      switch(name)
      {
      // no childs available
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  /**
   * Determine if the child is splitable (aggregated to the parent using an atpSplitable association).
   * @param name Name of a childs:
   * @return true if the child is splitable
   */
  public boolean modelIsChildAtpSplitable(String name)
  {
      switch(name)
      {
      // no childs available
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  /**
   * Determine if the relation to the child has the (ordered) attribute set.
   * A sort operation will only sort relations which are marked as ordered.
   * @param name Name of a childs:
   * @return true if the child is ordered
   */
  public boolean modelIsChildOrdered(String name)
  {
      switch(name)
      {
      // no childs available
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }
  
  /**
   * Order all childs by the given comparator.
   * @param name Name of a childs:
   * @param comparator comparator to order by
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
      switch(name)
      {
      // no childs available
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }
  
  /**
   * Determine the type of a child.
   * @param name Name of a childs:
   * @return Class of the given child (always as interface - IFoo)
   */
  public Class<?> modelGetChildType(String name)
  {
      switch(name)
      {
      // no childs available
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  /**
   * Returns a list with all possible type names of associations
   * Association: Reference to another element
   */
  public List<String> modelGetReferenceNames()
  {
      return Collections.emptyList();
  }

  /**
   * Get all refenrece of all variants
   */
  public List<IClassEntity> modelGetReferences()
  {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      
      return results;
  }
  
  /**
   * Get all references of given variant (name)
   * @param name Name of an association
   * @return never returns, there are no associations
   */
  public List<IClassEntity> modelGetReferences(String name)
  {
      // There are no references, so any name throws.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  
  /**
   * Determine if the association to the association has the atpSplitable attribute set.
   * @param name Name of an association
   * @return true if the reference is splitable
   */
  public boolean modelIsReferenceAtpSplitable(String name)
  {
      switch(name)
      {
      // no association available
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }
  
  public boolean modelIsReferenceAutosarOrig(String name)
  {
      switch(name)
      {
      // no association available
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }

  /**
   * Determine if the reference to the association has the (ordered) attribute set.
   * A sort operation will only sort references that are marked as ordered.
   * @param name Name of a association:
   * @return true if the child is ordered
   */
  public boolean modelIsReferenceOrdered(String name)
  {
      switch(name)
      {
      // no association available
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }
  
  /**
   * Order all references by the given comparator.
   * @param name Name of a association:
   * @param comparator comparator to order by
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
      switch(name)
      {
      // no reference available
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }
  
  /**
   * Add an element to associated list of elements (re-factor model)
   * @param name Name of an association
   * @param ref Element to set. Ref is never null. The element is not set again!
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
      switch(name)
      {
      // no association available
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }
  
  /**
   * Remove association of an element for an assoziation/reference
   * @param name Name of an association
   * @param ref Element to remove
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
      switch(name)
      {
      // no associations available
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }
  
  /**
   * Determine the number of allowed associatios.
   * @param name Name of an association
   * @return true if the number of allowed elements is single (lowerMultval == upperMultval == 1)
   */
  public boolean modelIsSingleValueReference(String name)
  {
      switch(name)
      {
      // no associations available
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }

  private static List<String> s_modelAttributeNames = null;

  /**
   * Determine the type of a reference.
   * @param name Name of a reference:
   * @return Class of !the given! reference
   */
  public Class<?> modelGetReferenceType(String name)
  {
      switch(name)
      {
      // no associations available
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }
  
  /**
   * Get all attribute names
   * @return Names of all attributes of the object
   */
  public List<String> modelGetAttributeNames()
  {
      // Built once and shared by all instances. The list is unmodifiable, so callers cannot change
      // it.
      if (s_modelAttributeNames == null)
      {
          List<String> modelAttributeNames = Arrays.asList(
          "length",
          "unusedBitPattern",
          "category",
          "shortName",
          "uuid" );
          s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
  }

  /**
   * Returns values of given attribute
   * First MultiValue -> returns all values except NULL values  
   *                  -> if all values are NULL -> returns empty list.
   */
  public List<Object> modelGetAttribute(String name)
  {
      // An invalid attribute gives an empty list, never null. An unknown name throws code 2.
      List<Object> results = new LinkedList<Object>();
             
      switch(name)
      {
      case "length" :
          if ( isLengthValid() )
              results.add(getLength());
          break;
      case "unusedBitPattern" :
          if ( isUnusedBitPatternValid() )
              results.add(getUnusedBitPattern());
          break;
      case "category" :
          if ( isCategoryValid() )
              results.add(getCategory());
          break;
      case "shortName" :
          if ( isShortNameValid() )
              results.add(getShortName());
          break;
      case "uuid" :
          if ( isUuidValid() )
              results.add(getUuid());
          break;
      
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);  
      }
      
      return results;
  }
  
  /**
   * Returns all values of all attributes
   * The result list contains never null values. If the attribute has NULL-Values they are not returned.
   */
  public List<Object> modelGetAttributes()
  {
      // Values come in the order length, unusedBitPattern, category, shortName, uuid, with invalid
      // ones left out, so positions shift when any attribute is invalid.
      List<Object> results = new LinkedList<Object>();
             
      if ( isLengthValid() )
          results.add(getLength());
      if ( isUnusedBitPatternValid() )
          results.add(getUnusedBitPattern());
      if ( isCategoryValid() )
          results.add(getCategory());
      if ( isShortNameValid() )
          results.add(getShortName());
      if ( isUuidValid() )
          results.add(getUuid());
      
      return results;
  }
  
  /**
   * Set the value of an attribute
   * @param name Name of an attribute
   */
  public void modelAddAttribute(String name, Object value)
  {
      switch(name)
      {
      case "length" :
        // value must be a Long for the two numeric attributes and a String for the others. Any
        // other type throws ClassCastException.
        setLength((Long)value);
        break;
      case "unusedBitPattern" :
        setUnusedBitPattern((Long)value);
        break;
      case "category" :
        setCategory((String)value);
        break;
      case "shortName" :
        setShortName((String)value);
        break;
      case "uuid" :
        setUuid((String)value);
        break;
      
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }
  
  
  /**
   * Set the attribute to invalid
   */
  public void modelRemoveAttribute(String name, Object value)
  {
      // value is ignored. The attribute is only marked invalid, and dbSave then stores it as SQL
      // NULL.
      switch(name)
      {
      case "length" :
        setLengthInvalid();
        break;
      case "unusedBitPattern" :
        setUnusedBitPatternInvalid();
        break;
      case "category" :
        setCategoryInvalid();
        break;
      case "shortName" :
        setShortNameInvalid();
        break;
      case "uuid" :
        setUuidInvalid();
        break;
      
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }

  /**
    * Determine if the attribute/reference is singlevalue.
    * @param name Name of an attribute
    * @return true if the attribute is singlevalue
    */
  public boolean modelIsSingleValueAttribute(String name)
  {
      switch(name)
      {
      case "length" :
          return true;
      case "unusedBitPattern" :
          return true;
      case "category" :
          return true;
      case "shortName" :
          return true;
      case "uuid" :
          return true;
      
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
      }
  }
  
  
  /**
   * Get datatype of an attribute
   * @param name
   * @return Class
   */
  public Class<?> modelGetAttributeType(String name)
  {
      switch(name)
      {
      case "length" :
          return long.class;
      case "unusedBitPattern" :
          return long.class;
      case "category" :
          return String.class;
      case "shortName" :
          return String.class;
      case "uuid" :
          return String.class;
      
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
      }
  }

  // endregion Model

  // region Utilities
  /**
   * Verify IDcmIPdu. This methods calls AbstractVerifier.verifyDcmIPdu() and add all return states to status.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
      // The superclass checks run first, then the DcmIPdu-specific ones, all adding to the same
      // status.
      if(verifier instanceof AbstractVerifier)
      {
          // verify following the generalisation hierarchy
          super.verify(verifier, recursive, status);
          
          ((AbstractVerifier)verifier).verifyDcmIPdu((IDcmIPdu)this, status);
      }
      else if(verifier == null)
      {
          // With a null status nothing is recorded.
          if(status != null)
              status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.DcmIPdu"));
      }
      else // not vlid verifier type
      {
          if(status != null)
              status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.DcmIPdu"));
      }
  }
  // endregion Utilities
  
  // region attribute definitions

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
      // Definitions are looked up by the factory's model type and the fixed name "DcmIPdu".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DcmIPdu");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DcmIPdu", attributeName);
  }
  
  // endregion attribute definitions
}
