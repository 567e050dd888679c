/*
 * Stores one mapping entity that ties a Pdu to the Frame holding it, with six scalar attributes in
 * table SYS2_PduToFrameMapping, the Pdu link in column PduToFrameMapping_Pdu_ID, and the Frame
 * link read from PduToFrameMapping_Frame_ID. The static loaders run a query and reuse or create
 * one instance per row through the PersistentEntityCache; they can also collect referring IDs so
 * that the AbstractPdu and AbstractFrame loaders can hand references back. Each setter writes
 * through dbSave as soon as the entity is persistent, while dbLoad raises m_dbLoop so that values
 * read from the database are not written back. The Pdu and Frame links are fetched lazily in one
 * pass for all mappings, after which a per-type flag in the cache stops further queries. The frame
 * acts as parent: attaching to a frame adopts its database, and clearing it deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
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

public class PduToFrameMapping extends AbstractIdentifiable
                              implements IPersistentEntity, IIdentifiableClassEntity, IPduToFrameMapping, IConstants, IModelElementNames
{
  /**
   * Validity bits for the two long attributes: bit 0x1 marks updateIndicationBitPosition set and
   * bit 0x2 marks startPosition set. packingByteOrder has no bit, because null means unset.
   */
  private long m_validMask = 0;
  protected long m_updateIndicationBitPosition;
  protected long m_startPosition;
  protected ByteOrderEnum m_packingByteOrder;

  /**
   * Used by newInstance; it gives the entity only a fresh random UUID and leaves the short name
   * unset.
   */
  protected PduToFrameMapping()
  {
    setUuid( UUID.randomUUID().toString() );
  }
  
  /**
   * Rejects an empty short name before assigning it. Because the entity is not yet persistent,
   * setShortName finds no frame parent and stores the name directly.
   */
  public PduToFrameMapping( String shortName )
  { 
    Assert.assertNotEmpty( "shortName", shortName );
    
    setShortName( shortName );
    
    setUuid( UUID.randomUUID().toString() );
  }
  
  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IPduToFrameMapping.class;
  }
  
  @Override
  public Class<?> dbGetType()
  {
    // The concrete class, not the interface, is the key under which instances and the per-type
    // loaded flags sit in the PersistentEntityCache.
    return PduToFrameMapping.class;
  }

  @Deprecated
  public PduToFrameMapping( TresosDB tresosDB, long id )
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
      
    dbLoad();
  }

  @Deprecated
  public PduToFrameMapping( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
  
    dbLoad( result, attributes );
  }

  @Override
  public void dbSetTresosDB( TresosDB tresosDB )
  {
    // Returns early when the database is unchanged, so the superclass logic runs only on a real
    // change.
    if( m_tresosDB == tresosDB )
      return;

    super.dbSetTresosDB( tresosDB );
  }

  /**
   * Loads every row of the table. The ID-only statement is kept in the accessor under a fixed key
   * and built only on first use. Because no attribute list is passed, each new instance issues its
   * own single-row query.
   */
  public static LinkedHashSet<IPduToFrameMapping> dbClassLoadPduToFrameMapping( TresosDB tresosDB, boolean recurse ) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    PreparedStatement selectIds = accessor.getPreparedStatement( "PduToFrameMapping_selectIds" );
    
    if( selectIds == null )
    {
      selectIds = accessor.createPreparedStatement( "PduToFrameMapping_selectIds", accessor.createSelectIds( "SYS2_PduToFrameMapping", "ID", null, null ) );
    }
    
    return( dbClassLoadPduToFrameMapping( tresosDB, selectIds, null, recurse ) );
  }
  
  /**
   * Returns the entity for one ID, or null when the row is missing or the parameter cannot be
   * bound; a binding failure is queued on the database instead of being thrown.
   */
  public static IPduToFrameMapping dbClassLoadPduToFrameMapping( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    PreparedStatement selectClassById = accessor.createPreparedStatement( "PduToFrameMapping_selectClassById", accessor.createSelectRowById( "SYS2_PduToFrameMapping", "ID", null, null ) );
    
    try
    {
      selectClassById.setLong( 1, id );
    }
    catch( SQLException e )
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return( null );
    }

    LinkedHashSet<IPduToFrameMapping> loadedClasses = dbClassLoadPduToFrameMapping( tresosDB, selectClassById, null, recurse );
    
    // The query selects by primary key, so at most one entity is expected; the first one in the
    // set is taken.
    return( loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null );
  }
  
  public static LinkedHashSet<IPduToFrameMapping> dbClassLoadPduToFrameMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
  {
    return( dbClassLoadPduToFrameMapping( tresosDB, statement, attributes, recurse, null ) );
  }

  /**
   * Runs the statement under the accessor lock and turns each row into a cached instance, keeping
   * query order. When referingIds is given, the value in the last column of each row is paired
   * with the instance, so callers joining through another table can learn who refers to whom. The
   * returned set is never null: on a query or SQL failure the error is queued and the entities
   * gathered so far are returned.
   */
  public static LinkedHashSet<IPduToFrameMapping> dbClassLoadPduToFrameMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IPduToFrameMapping>> referingIds )
  {
    LinkedHashSet<IPduToFrameMapping> classes = new LinkedHashSet<IPduToFrameMapping>();
  
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      synchronized( accessor )
      {
        ResultSet result = null;
            
        try
        {
          result = accessor.executeQuery( statement );
        }
        catch( TresosDBException e )
        {
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return( classes );
        }
        
        if( result == null )
          return( classes );
        
        // Column count is read only when pairs are wanted; the last column holds the referring ID.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        
        while( result.next() )
        {
          IPduToFrameMapping o = dbClassLoadCreateClassPduToFrameMapping( tresosDB, result, attributes );
          
          if( o == null )
            continue;

          // The cache gives back the same instance for a repeated ID, so the set holds each entity
          // once even if the query yields its row twice.
          classes.add( o );
          
          if( referingIds != null )
            referingIds.add( new Pair<Long,IPduToFrameMapping>( new Long( result.getLong( columns ) ), o ) );
        }
        
        result.close();
      }
      
      // References are loaded after the lock is released and the result set closed, since
      // dbLoadReferenced runs its own queries.
      if( recurse )
      {
        for( IPduToFrameMapping o : classes )
          ((IPersistentEntity) o).dbLoadReferenced();
      }
      
      return( classes );
    }
    catch( SQLException e )
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
    }
    return( classes );
  }
  
  public static LinkedHashMap<String, IPduToFrameMapping> dbClassLoadIdentifiablePduToFrameMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
  {
    return( dbClassLoadIdentifiablePduToFrameMapping( tresosDB, statement, attributes, recurse, null ) );
  }

  /**
   * Same flow as the set-based loader, but the result is keyed by short name. A later row with the
   * same short name replaces the earlier entry in the map, while both pairs still go into
   * referingIds.
   */
  public static LinkedHashMap<String, IPduToFrameMapping> dbClassLoadIdentifiablePduToFrameMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IPduToFrameMapping>> referingIds )
  {
    LinkedHashMap<String, IPduToFrameMapping> classes = new LinkedHashMap<String, IPduToFrameMapping>();
  
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      synchronized( accessor )
      {
        ResultSet result = null;
            
        try
        {
          result = accessor.executeQuery( statement );
        }
        catch( TresosDBException e )
        {
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return( classes );
        }
        
        if( result == null )
          return( classes );
        
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        
        while( result.next() )
        {
          IPduToFrameMapping o = dbClassLoadCreateClassPduToFrameMapping( tresosDB, result, attributes );
          
          if( o == null )
            continue;

          classes.put( o.getShortName(), o );
          
          if( referingIds != null )
            referingIds.add( new Pair<Long,IPduToFrameMapping>( new Long( result.getLong( columns ) ), o ) );
        }
        
        result.close();
      }
      
      if( recurse )
      {
        for( IPduToFrameMapping o : classes.values() )
          ((IPersistentEntity) o).dbLoadReferenced();
      }
      
      return( classes );
    }
    catch( SQLException e )
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
    }
    return( classes );
  }
  
  /**
   * Column 1 of every row is the entity ID. An instance already in the cache is reused unchanged,
   * so rows never overwrite loaded state. Otherwise a new one is built: with no attribute list it
   * queries itself, and with a list it reads the current row. It is then registered in the cache.
   * Returns null only when the ID column cannot be read.
   */
  private static IPduToFrameMapping dbClassLoadCreateClassPduToFrameMapping( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
  {
    try
    {
      long id = result.getLong( 1 );
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
      IPduToFrameMapping o = (IPduToFrameMapping) accessor.getPersistentEntityCache().getEntity( PduToFrameMapping.class, id );
      
      if( o == null )
      {
        if( attributes == null )
          o = new PduToFrameMapping( tresosDB, id );
        else
          o = new PduToFrameMapping( tresosDB, id, result, attributes );
          
        accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
      }
      
      return( o );
    }
    catch( SQLException e )
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
    }
    return( null );
  }
  
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return( dbLoad( null, null ) );
  }
  
  /**
   * Fills the six attributes from the database and returns false when the row is missing or a
   * query fails. The entity must already have an ID and a database. If the caller gives no result
   * set or no attribute list, a single-row statement over the fixed six names is run instead; the
   * list is replaced and the cursor is moved to the row.
   */
  public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
  {
    if( m_dbId < 0 )
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
    if( m_tresosDB == null )
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
   
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    synchronized( accessor )
    {
      boolean ownQuery = false;
  
      if( result == null || attributes == null )
      {
        ownQuery = true;
        
        PreparedStatement stmnt = accessor.getPreparedStatement( "PduToFrameMapping_selectClassSingleAttributes" );
        final String[] attrs = new String[]{ "category", "uuid", "shortName", "updateIndicationBitPosition", "startPosition", "packingByteOrder" };
        
        try
        {
          if( stmnt == null )
            stmnt = accessor.createPreparedStatement( "PduToFrameMapping_selectClassSingleAttributes", accessor.createSelectRowById( "SYS2_PduToFrameMapping", "ID", null, attrs ) );
            
          attributes = Arrays.asList( attrs );

          stmnt.setLong( 1, m_dbId );
          result = accessor.executeQuery( stmnt );
          
          // An absent or empty result means no row with this ID; the attributes are left as they
          // were.
          if( result == null || !result.next() )
            return( false );
        }
        catch( SQLException e )
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return( false );
        }
        catch( TresosDBException e )
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return( false );
        }
      }
      
      try
      {
        // While this flag is set, dbSave returns at once and setShortName skips the frame rename,
        // so assigning loaded values neither writes back nor renames.
        m_dbLoop = true;

        // Column 1 is the ID, so attribute position i is column i + 2; for the fixed list,
        // "shortName" at position 2 lands in column 4.
        int idx = attributes.indexOf( "category" ) + 2;
        // A column whose reported type is NULL marks the attribute invalid instead of assigning a
        // value.
        if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
          setCategory( result.getString( idx ) );
        else
          setCategoryInvalid();
        idx = attributes.indexOf( "uuid" ) + 2;
        if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
          setUuid( result.getString( idx ) );
        else
          setUuidInvalid();
        idx = attributes.indexOf( "shortName" ) + 2;
        if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
          setShortName( result.getString( idx ) );
        else
          setShortNameInvalid();
        idx = attributes.indexOf( "updateIndicationBitPosition" ) + 2;
        if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
          setUpdateIndicationBitPosition( result.getLong( idx ) );
        else
          setUpdateIndicationBitPositionInvalid();
        idx = attributes.indexOf( "startPosition" ) + 2;
        if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
          setStartPosition( result.getLong( idx ) );
        else
          setStartPositionInvalid();
        idx = attributes.indexOf( "packingByteOrder" ) + 2;
        // The stored text is parsed with ByteOrderEnum.valueOf, so it must match what toString
        // produced when saving.
        if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
          setPackingByteOrder( ByteOrderEnum.valueOf( result.getString( idx ) ) );
        else
          setPackingByteOrderInvalid();

        // Only a result set opened here is closed; a caller's result set stays open for its own
        // row loop.
        if( ownQuery )
          result.close();
      }
      catch( SQLException e )
      {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        return( false );
      }
      finally
      {
        // Cleared in finally so that a failed load does not leave later saves suppressed.
        m_dbLoop = false;
      }

      // In-memory custom attributes are dropped after a reload.
      m_customAttributes = null;

      return( true );
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Both links are loaded without recursion; each call returns at once once its per-type flag is
    // set.
    dbLoadPdu(false); 
    dbLoadFrame(false); 
  }
  
  @Override
  public void dbSave() throws TresosDBException
  {
    // Does nothing for an entity that is not in a database, which is why setters on a new object
    // do not touch storage.
    if( m_tresosDB != null && m_dbId >= 0 )
      dbSave( null, DB_SAVE_BOTH );
  }

  @Override
  public void dbSave( TresosDB tresosDB ) throws TresosDBException
  {
    dbSave( tresosDB, DB_SAVE_BOTH );
  }

  @Override
  public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
  {
    // Stops writes caused by setters that run during dbLoad.
    if( m_dbLoop )
      return;
    
    // An entity that is already persistent can't move to another database; it must be deleted
    // first.
    if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
    // refs must contain at least one of the bits covered by DB_SAVE_BOTH.
    if( (refs & DB_SAVE_BOTH) == 0 )
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
      
    // Only three cases write anything: no database passed (re-save into the current one), not yet
    // persistent (insert), or refs == DB_SAVE_ASSOCIATIONS (references only). Passing the current database for an
    // entity that is already persistent with refs 1 or 3 does nothing.
    if( tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS )
    {
      // With no database passed, the current one is reused; otherwise the passed one is adopted,
      // which is how the first save binds the entity.
      if( tresosDB == null )
        tresosDB = m_tresosDB;
      else
        m_tresosDB = tresosDB;
      
      IEntity parentEntity = (IEntity) modelGetParent();
    
      // The frame parent must already be saved in the same database, so a frame must be saved
      // before its mappings.
      if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
        throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
  
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // A transaction is opened only when none is running. It is committed only by this call, and
      // the finally block rolls it back when an early return or exception skips the commit. Inside
      // a caller's transaction, rollback is left to that caller.
      boolean hasTransaction = accessor.hasTransaction();
      
      try
      {
        if( !hasTransaction )
          accessor.beginTransaction();
        
        // Writes only the links of an entity that already has a row.
        if( refs == DB_SAVE_ASSOCIATIONS )
        {
          if( m_dbId < 0 )
            throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
          
          dbSavePdu( DB_SAVE_ASSOCIATIONS );
          dbSaveFrame( DB_SAVE_ASSOCIATIONS );
        }
        else if( m_dbId < 0 )
        {
          // Parameter positions 1 to 6 follow the order of the attribute array given to
          // createInsertRow; an invalid attribute is stored as SQL NULL.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "PduToFrameMapping_insertSingleAttributes" );
          
          try
          {
            if( insertSingleAttributes == null )
              insertSingleAttributes = accessor.createPreparedStatement( "PduToFrameMapping_insertSingleAttributes", accessor.createInsertRow( "SYS2_PduToFrameMapping", null, new String[]{ "category", "uuid", "shortName", "updateIndicationBitPosition", "startPosition", "packingByteOrder" } ) );
            
            if( isCategoryValid() )
              insertSingleAttributes.setString( 1, getCategory() );
            else
              insertSingleAttributes.setNull( 1, Types.VARCHAR );
            if( isUuidValid() )
              insertSingleAttributes.setString( 2, getUuid() );
            else
              insertSingleAttributes.setNull( 2, Types.VARCHAR );
            if( isShortNameValid() )
              insertSingleAttributes.setString( 3, getShortName() );
            else
              insertSingleAttributes.setNull( 3, Types.VARCHAR );
            if( isUpdateIndicationBitPositionValid() )
              insertSingleAttributes.setLong( 4, getUpdateIndicationBitPosition() );
            else
              insertSingleAttributes.setNull( 4, Types.INTEGER );
            if( isStartPositionValid() )
              insertSingleAttributes.setLong( 5, getStartPosition() );
            else
              insertSingleAttributes.setNull( 5, Types.INTEGER );
            if( isPackingByteOrderValid() )
              insertSingleAttributes.setString( 6, getPackingByteOrder().toString() );
            else
              insertSingleAttributes.setNull( 6, Types.VARCHAR );

            // Exactly one row must be inserted; otherwise the error is queued and the return leads
            // to a rollback.
            if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
            {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
              return;
            }
            
            // The generated ID is fetched at once, because the custom attributes, the cache entry
            // and the link updates that follow all key on it.
            m_dbId = accessor.queryId();
          }
          catch( TresosDBException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            return;
          }

          dbSaveCustomAttributes();
  
          // Registering the new row lets loaders that meet this ID reuse this instance instead of
          // building a copy.
          accessor.getPersistentEntityCache().addEntity( this );
        
          // Links set while the entity was not persistent were kept only in memory; they are
          // written here once the row exists.
          if( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
          {
            dbSavePdu( DB_SAVE_ASSOCIATIONS );
            dbSaveFrame( DB_SAVE_ASSOCIATIONS );
          }
        }
        else
        {
          // Rewrites all six columns, not just the changed one; parameter 7 is the ID in the WHERE
          // clause.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "PduToFrameMapping_updateSingleAttributes" );
          
          try
          {
            if( updateSingleAttributes == null )
              updateSingleAttributes = accessor.createPreparedStatement( "PduToFrameMapping_updateSingleAttributes", accessor.createUpdateRow( "SYS2_PduToFrameMapping", "ID", null, new String[]{ "category", "uuid", "shortName", "updateIndicationBitPosition", "startPosition", "packingByteOrder" } ) );
         
            if( isCategoryValid() )
              updateSingleAttributes.setString( 1, getCategory() );
            else
              updateSingleAttributes.setNull( 1, Types.VARCHAR );
            if( isUuidValid() )
              updateSingleAttributes.setString( 2, getUuid() );
            else
              updateSingleAttributes.setNull( 2, Types.VARCHAR );
            if( isShortNameValid() )
              updateSingleAttributes.setString( 3, getShortName() );
            else
              updateSingleAttributes.setNull( 3, Types.VARCHAR );
            if( isUpdateIndicationBitPositionValid() )
              updateSingleAttributes.setLong( 4, getUpdateIndicationBitPosition() );
            else
              updateSingleAttributes.setNull( 4, Types.INTEGER );
            if( isStartPositionValid() )
              updateSingleAttributes.setLong( 5, getStartPosition() );
            else
              updateSingleAttributes.setNull( 5, Types.INTEGER );
            if( isPackingByteOrderValid() )
              updateSingleAttributes.setString( 6, getPackingByteOrder().toString() );
            else
              updateSingleAttributes.setNull( 6, Types.VARCHAR );
            updateSingleAttributes.setLong( 7, m_dbId );
            // Any count other than one (for example 0 when the row was removed elsewhere) queues
            // an error and rolls back a transaction opened here.
            if( accessor.executeUpdate( updateSingleAttributes ) != 1 )
            {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_PduToFrameMapping" ) );
              return;
            }
          }
          catch( TresosDBException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            return;
          }
        }
       
        if( !hasTransaction )
          accessor.commitTransaction();
      }
      catch( SQLException e )
      { 
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      finally
      {
        if( !hasTransaction && accessor.hasTransaction() )
          accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    // A transient entity has no row; in that case the call leaves even its in-memory links
    // untouched.
    if( !dbIsPersistent() )
      return;
    
    // Clearing the Pdu link first also nulls the PduToFrameMapping_Pdu_ID column, provided the
    // flag shows it was written.
    unsetAllPdu();
    // setFrame(null) passes through nonRecursiveSetFrame to dbUnsetFrame, which calls dbDelete
    // again; that inner call deletes the row and detaches the entity.
    unsetAllFrame();

    // Unsetting the parent may already have deleted this entity.
    if( !dbIsPersistent() )
      return;
    // Custom attributes are removed before the row they belong to.
    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    boolean hasTransaction = accessor.hasTransaction();

    // Uses the same own-transaction pattern as dbSave: begin and commit only when no transaction
    // is open, and roll back in finally if the commit was skipped.
    try
    {
      if( !hasTransaction )
        accessor.beginTransaction();

      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "PduToFrameMapping_removeSingleAttributes" );

        if( removeSingleAttributes == null )
          removeSingleAttributes = accessor.createPreparedStatement( "PduToFrameMapping_removeSingleAttributes", accessor.deleteRowById( "SYS2_PduToFrameMapping", "ID" ) );

        removeSingleAttributes.setLong( 1, m_dbId );

        accessor.executeUpdate( removeSingleAttributes );
      }
      catch( TresosDBException e )
      {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }

      if( !hasTransaction )
        accessor.commitTransaction();
    }
    catch( SQLException e )
    {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
    }
    finally
    {
      if( !hasTransaction && accessor.hasTransaction() )
        accessor.rollbackTransaction();
    }

    // Removal from the cache and resetting the ID and database make dbIsPersistent false, so later
    // setters no longer write and a new dbSave inserts a fresh row.
    accessor.getPersistentEntityCache().removeEntity( this );

    m_tresosDB = null;
    m_dbId     = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Always the shared factory instance, whatever database the entity belongs to.
    return( TresosDBFactory.getInstance() );
  }
  
  /**
   * The referenced Pdu. It is filled lazily by dbLoadPdu and dropped by checkPdu once that Pdu
   * stops being persistent.
   */
  private IPdu m_pdu = null;

  /**
   * The owning frame, also returned as the model parent; the frame keeps this mapping in its own
   * collection as well.
   */
  private IFrame m_frame = null;

  /**
  * Setter method for property updateIndicationBitPosition
   * @throws TresosDBException 
  */
  @Override
  public synchronized void setUpdateIndicationBitPosition( long updateIndicationBitPosition ) throws TresosDBException
  {
    // Storing the value sets bit 0x1, and a persistent entity writes the whole row at once.
    m_updateIndicationBitPosition = updateIndicationBitPosition;
    m_validMask |= 0x00000001;
    dbSave();
  }

  /**
  * Getter method for property updateIndicationBitPosition
  */
  @Override
  public synchronized long getUpdateIndicationBitPosition()
  {
    return( m_updateIndicationBitPosition );
  }

  /**
  * Getter method for property updateIndicationBitPosition
  * 
  * @throws TresosDBException if value is invalid
  */
  @Override
  public synchronized long getValidUpdateIndicationBitPosition() throws TresosDBException
  {
    if( !isUpdateIndicationBitPositionValid() )
      throw newInvalidQueryException( "UpdateIndicationBitPosition" );
    
    // Reached only when bit 0x1 is set; with the bit clear, the exception is thrown even though
    // the field keeps its last value.
    return( getUpdateIndicationBitPosition() );
  }
    
  /**
  * Query method for property updateIndicationBitPosition
  */
  @Override
  public synchronized boolean isUpdateIndicationBitPositionValid()
  {
    return( (m_validMask & 0x00000001) == 0x00000001 );
  }
  
  /**
  * Optional attributes of this specialized class will default to invalid.
  */
  @Override
  public synchronized boolean isUpdateIndicationBitPositionOptional()
  {
    return( true );
  }
  
  /**
  * Removes property updateIndicationBitPosition
   * @throws TresosDBException 
  */
  @Override
  public synchronized void setUpdateIndicationBitPositionInvalid() throws TresosDBException
  {
    // Only the bit is cleared; the old number stays in the field, so
    // getUpdateIndicationBitPosition still returns it while the Valid getter throws.
    m_validMask &= ~0x00000001;
    dbSave();
  }

  /**
  * Setter method for property startPosition
   * @throws TresosDBException 
  */
  @Override
  public synchronized void setStartPosition( long startPosition ) throws TresosDBException
  {
    // Example: with mask 0 (both unset), setStartPosition(8) makes the mask 0x2, so
    // isStartPositionValid is true while isUpdateIndicationBitPositionValid stays false.
    m_startPosition = startPosition;
    m_validMask |= 0x00000002;
    dbSave();
  }

  /**
  * Getter method for property startPosition
  */
  @Override
  public synchronized long getStartPosition()
  {
    return( m_startPosition );
  }

  /**
  * Getter method for property startPosition
  * 
  * @throws TresosDBException if value is invalid
  */
  @Override
  public synchronized long getValidStartPosition() throws TresosDBException
  {
    if( !isStartPositionValid() )
      throw newInvalidQueryException( "StartPosition" );
    
    return( getStartPosition() );
  }
    
  /**
  * Query method for property startPosition
  */
  @Override
  public synchronized boolean isStartPositionValid()
  {
    return( (m_validMask & 0x00000002) == 0x00000002 );
  }
  
  /**
  * Optional attributes of this specialized class will default to invalid.
  */
  @Override
  public synchronized boolean isStartPositionOptional()
  {
    // startPosition is required, whereas updateIndicationBitPosition is optional.
    return( false );
  }
  
  /**
  * Removes property startPosition
   * @throws TresosDBException 
  */
  @Override
  public synchronized void setStartPositionInvalid() throws TresosDBException
  {
    // As with the other long attribute, the stale value stays in m_startPosition; check validity
    // before trusting getStartPosition.
    m_validMask &= ~0x00000002;
    dbSave();
  }

  /**
  * Setter method for property packingByteOrder
   * @throws TresosDBException 
  */
  @Override
  public synchronized void setPackingByteOrder( ByteOrderEnum packingByteOrder ) throws TresosDBException
  {
    // No mask bit is involved: passing null has the same effect as setPackingByteOrderInvalid.
    m_packingByteOrder = packingByteOrder;
    dbSave();
  }

  /**
  * Getter method for property packingByteOrder
  */
  @Override
  public synchronized ByteOrderEnum getPackingByteOrder()
  {
    return( m_packingByteOrder );
  }

  /**
  * Getter method for property packingByteOrder
  * 
  * @throws TresosDBException if value is invalid
  */
  @Override
  public synchronized ByteOrderEnum getValidPackingByteOrder() throws TresosDBException
  {
    if( !isPackingByteOrderValid() )
      throw newInvalidQueryException( "PackingByteOrder" );
    
    return( getPackingByteOrder() );
  }
    
  /**
  * Query method for property packingByteOrder
  */
  @Override
  public synchronized boolean isPackingByteOrderValid()
  {
    // A non-null value is the only validity test for this attribute.
    return( m_packingByteOrder != null );
  }
  
  /**
  * Optional attributes of this specialized class will default to invalid.
  */
  @Override
  public synchronized boolean isPackingByteOrderOptional()
  {
    return( false );
  }
  
  /**
  * Removes property packingByteOrder
   * @throws TresosDBException 
  */
  @Override
  public synchronized void setPackingByteOrderInvalid() throws TresosDBException
  {
    // Clearing to null is what later saves as SQL NULL in the packingByteOrder column.
    m_packingByteOrder = null;
    dbSave();
  }

    
  /**
   * Protected helper that defers to setPdu, including its checks and database updates.
   */
  protected void setPdu_( IPdu pdu )
  {
    setPdu( pdu );
  }
  
  /**
   * The cast fails with ClassCastException if the referenced Pdu does not extend AbstractPdu.
   */
  protected AbstractPdu getPdu_()
  {
    dbLoadPdu(false);
    
    checkPdu();

    return( (AbstractPdu) m_pdu );
  }
  
  /**
   * Loads the current link first so the comparison and the old-value cleanup see the stored state.
   * Setting the same object returns without a write. Otherwise the old column value is cleared
   * before the new ID is written, because dbSetPdu writes only while m_dbIsSetPdu is false.
   */
  @Override
  public void setPdu( IPdu pdu ) throws TresosDBException
  {
    dbLoadPdu(false);
    
    if( m_pdu == pdu )
      return;
    
    checkSetPdu(pdu);

    if( m_pdu != null )
      dbUnsetPdu(m_pdu);

    m_pdu = pdu;
    
    if( m_pdu != null )
      dbSetPdu(m_pdu);
  }
  
  /**
   * A null Pdu is accepted (it clears the link). A Pdu is rejected only when both sides belong to
   * databases and those differ, so a transient Pdu passes here.
   */
  private void checkSetPdu( IPdu pdu ) throws TresosDBException
  {
    if( pdu == null )
      return;
    
    if( dbGetTresosDB() != null )
    {
      if( pdu.dbGetTresosDB() != null && dbGetTresosDB() != pdu.dbGetTresosDB() )
        throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
    }
  }
  
  /**
   * Called from dbDelete so the Pdu column is cleared before the row goes.
   */
  protected void unsetAllPdu() throws TresosDBException
  {
    setPdu( null );
  }
  
  @Override
  public IPdu getPdu() throws TresosDBException
  {

    // Each read may issue the bulk link query the first time, then relies on the cache flag.
    dbLoadPdu(false);
    
    checkPdu();
    
    return( m_pdu );
  }
  
  @Override
  public IPdu getValidPdu() throws TresosDBException
  {
    if( !isPduValid() )
      throw newInvalidQueryException( "Pdu" );
    
    return( getPdu() );
  }
  
  /**
   * Like getPdu, this can drop the link when the referenced Pdu was deleted, so the answer
   * reflects the current database state.
   */
  @Override
  public boolean isPduValid() throws TresosDBException
  { 
    dbLoadPdu( false );
    checkPdu();
    return m_pdu != null;
  }
  
  @Override
  public boolean isPduOptional()
  {
    // pdu is required, whereas the frame is optional.
    return( false );
  }
  
  /**
   * Runs only for a persistent mapping. When the referenced Pdu is no longer persistent, for
   * example after its deletion, the link is cleared through setPdu(null), which also nulls the
   * column.
   */
  private void checkPdu() throws TresosDBException
  {
  
    if( dbIsPersistent() )
    {
      if( m_pdu != null )
      {
        if( !m_pdu.dbIsPersistent() )
          setPdu(null);
      }
    }
  }
  
  private void dbSetPdu( IPdu pdu ) throws TresosDBException
  {
    dbSetPdu( pdu, DB_SAVE_BOTH );
  }

  /**
   * True once PduToFrameMapping_Pdu_ID holds the current Pdu's ID. dbSetPdu writes only while it
   * is false, and dbUnsetPdu resets it.
   */
  private boolean m_dbIsSetPdu = false;

  /**
   * Writes the link only for a persistent mapping; otherwise the reference stays in memory until
   * dbSave writes it through dbSavePdu. The target Pdu must be persistent, else CODE_STATE is
   * thrown. A failed update is queued and leaves the flag false, so a later save tries again.
   */
  private void dbSetPdu( final IPdu pdu, final int ref ) throws TresosDBException
  {
    if( dbIsPersistent() )
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized( accessor )
      {
        if( !pdu.dbIsPersistent() )
          throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "PduToFrameMapping", "pdu", getNearestIdentifiableAsPath(), "IPdu" ) );
  
        if( !m_dbIsSetPdu )
        {
          long otherId = pdu.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement( "PduToFrameMapping_dbSetPdu" );
          
          try
          {
            if( query == null )
              query = accessor.createPreparedStatement( "PduToFrameMapping_dbSetPdu", accessor.createUpdateRow( "SYS2_PduToFrameMapping", "ID", null, new String[]{ "PduToFrameMapping_Pdu_ID" } ) );
        
            // Parameter 1 is the new Pdu ID and parameter 2 selects this row.
            query.setLong( 1, otherId );
            query.setLong( 2, m_dbId );
            
            dbExecuteUpdate( query );
              
            m_dbIsSetPdu = true;
          }
          catch( SQLException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
          catch( TresosDBException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
        }
      }
    }
  }
  
  /**
   * Clears the column only when the flag says it was written, yet resets the flag in every case,
   * so the next dbSetPdu always writes.
   */
  private void dbUnsetPdu( IPdu pdu )
  {

    if( dbIsPersistent() )
    {
      if( m_dbIsSetPdu )
      {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        synchronized( accessor )
        {
          // Reuses the statement cached under the dbSetPdu key; binding NULL to parameter 1 clears
          // the link.
          PreparedStatement query = accessor.getPreparedStatement( "PduToFrameMapping_dbSetPdu" );
          
          try
          {
            if( query == null )
              query = accessor.createPreparedStatement( "PduToFrameMapping_dbSetPdu", accessor.createUpdateRow( "SYS2_PduToFrameMapping", "ID", null, new String[]{ "PduToFrameMapping_Pdu_ID" } ) );
        
            query.setNull( 1, Types.INTEGER );
            query.setLong( 2, m_dbId );
            
            dbExecuteUpdate( query );
          }
          catch( SQLException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
          catch( TresosDBException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
        }
      }
    }
    
    m_dbIsSetPdu = false;
  }
  
  /**
  *  shall be synchronized
  */
  protected void dbLoadPdu(  boolean recurse )
  {
    if( dbIsPersistent() )
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized( accessor )
      {
        if( !recurse && cache.isLoaded( dbGetType(), 0 ) )
          return;
        
        final List<String> dbLoadAttributesPdu = Arrays.asList( new String[] { "category", "uuid", "shortName", "length", "metaDataLength", "hasDynamicLength", "diagPduType", "selectorFieldByteOrder", "selectorFieldStartPosition", "selectorFieldLength", "unusedBitPattern", "triggerMode", "nmVoteInformation", "nmDataInformation", "unusedBitPattern", "unusedBitPattern", "cddType", "cddType", "diagnosticMessageType", "containerTimeout", "containerTrigger", "headerType", "rxAcceptContainedIPdu", "thresholdSize", "unusedBitPattern", "minimumTxContainerQueueSize", "minimumRxContainerQueueSize", "useAsCryptographicIPdu", "useSecuredPduHeader", "dynamicRuntimeLengthHandling" } );
        
        PreparedStatement query = accessor.getPreparedStatement( "PduToFrameMapping_dbLoadPdu" );
       
        try
        {
          if( query == null )
            query = accessor.createPreparedStatement( "PduToFrameMapping_dbLoadPdu", accessor.createSelectIdsFromJoin( "SYS2_Pdu", "ID", "Pdu_Type", "SYS2_PduToFrameMapping", "ID", "PduToFrameMapping_Pdu_ID", dbLoadAttributesPdu.toArray( new String[dbLoadAttributesPdu.size()] ) ) );
          
          List<Pair<Long,IPdu>> referencedIds = new ArrayList<Pair<Long,IPdu>>();
          
          // Each pair joins a mapping ID, taken from the last column of the join, with the Pdu
          // loaded for that row.
          AbstractPdu.dbClassLoadAbstractPdu( m_tresosDB, query, dbLoadAttributesPdu, recurse, referencedIds );
          
          // Reset so that a mapping with no Pdu row in the join ends up with a null link instead
          // of a stale one.
          m_pdu = null;
          
          boolean isDbClassLoadPduToFrameMapping = false;
          
          for( Pair<Long,IPdu> referencedId : referencedIds )
          {
            long id = referencedId.getFirst().longValue();
          
            IPduToFrameMapping other = (IPduToFrameMapping) cache.getEntity( dbGetType(), id );
                            
            // When a mapping ID is not cached yet, all mappings are loaded once, then the lookup
            // is retried. The flag keeps this to a single bulk load per pass, even for many
            // missing IDs.
            if( other == null && !isDbClassLoadPduToFrameMapping )
            {
              dbClassLoadPduToFrameMapping( m_tresosDB, false );
              
              isDbClassLoadPduToFrameMapping = true;
              
              other = (IPduToFrameMapping) cache.getEntity( dbGetType(), id );
            }
              
            // Links are assigned straight to the fields, skipping setPdu, so loading causes no
            // writes. The flag is raised because the column already holds this ID.
            if( other instanceof PduToFrameMapping )
            {
              ((PduToFrameMapping) other).m_pdu = referencedId.getLast();
              
              ((PduToFrameMapping) other).m_dbIsSetPdu = true;
            }
          }
          
          cache.setLoaded( dbGetType(), 0 );
        }
        catch( TresosDBException e )
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
      }
    }
  }
    
  /**
   * Writes the in-memory link after the row exists; the ref argument is passed through to
   * dbSetPdu.
   */
  protected void dbSavePdu( int ref ) throws TresosDBException
  {

    if( dbIsPersistent() && m_pdu != null )
      dbSetPdu( m_pdu, ref );
  }
  /**
   * Protected helper that defers to setFrame, including its checks.
   */
  protected void setFrame_( IFrame frame )
  {
    setFrame( frame );
  }
  
  /**
   * The cast fails with ClassCastException if the frame does not extend AbstractFrame.
   */
  protected AbstractFrame getFrame_()
  {
    dbLoadFrame(false);
    
    return( (AbstractFrame) m_frame );
  }
  
  /**
   * Runs the parent checks before handing over to nonRecursiveSetFrame, which does the moving.
   */
  @Override
  public void setFrame( IFrame frame ) throws TresosDBException
  {
    dbLoadFrame(false);
    
    if( m_frame == frame )
      return;
    
    checkSetFrame(frame);
    nonRecursiveSetFrame(frame);
  }
  
  /**
   * Moves this mapping between frames. It is removed from the old frame's collection and added to
   * the new one, with the non-recursive calls used on both sides so that neither frame calls back
   * into this mapping. Passing null deletes the entity from the database and detaches it from its
   * database, because the frame is its parent.
   */
  public void nonRecursiveSetFrame( IFrame frame ) throws TresosDBException
  {
    dbLoadFrame(false);
    
    if( m_frame == frame )
      return;
    
    // The old frame is kept so it can be detached after the field changes.
    IFrame old = m_frame;
    if( old instanceof AbstractFrame )
      ((AbstractFrame) old).nonRecursiveRemovePduToFrameMapping( this );
    
    
    if( frame == null )
    {
      m_frame = null;
      dbUnsetFrame( old );
    
      // Runs after dbUnsetFrame has deleted the row, leaving the entity fully detached.
      dbSetTresosDB(null);
    }
    

    m_frame = frame;
    
    if( m_frame != null )
    {
      if( m_frame instanceof AbstractFrame )
        ((AbstractFrame) m_frame).nonRecursiveAddPduToFrameMapping( this );

      // The mapping joins whatever database the new frame is in, so attaching to a saved frame
      // makes the mapping belong to that database.
      dbSetTresosDB( m_frame.dbGetTresosDB() );
        
      dbSetFrame( m_frame );
    }
  }
  
  /**
   * A null frame passes this check. Once the mapping has a database, it must already have a frame:
   * a stored mapping without a parent is refused a new one. Frames from another database are
   * refused too.
   */
  private void checkSetFrame( IFrame frame ) throws TresosDBException
  {
    if( frame == null )
      return;
    
    if( dbGetTresosDB() != null )
    {
      if( !modelHasParent() )
        throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );

      if( frame.dbGetTresosDB() != null && dbGetTresosDB() != frame.dbGetTresosDB() )
        throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
    }
  }
  
  /**
   * Called from dbDelete; through nonRecursiveSetFrame this deletes the row.
   */
  protected void unsetAllFrame() throws TresosDBException
  {
    setFrame( null );
  }
  
  @Override
  public IFrame getFrame() throws TresosDBException
  {
    dbLoadFrame(false);
    
    return( m_frame );
  }
  
  @Override
  public IFrame getValidFrame() throws TresosDBException
  {
    if( !isFrameValid() )
      throw newInvalidQueryException( "Frame" );
    
    return( getFrame() );
  }
  
  /**
   * Triggers the lazy frame load like getFrame.
   */
  @Override
  public boolean isFrameValid() throws TresosDBException
  {
    return( getFrame() != null );
  }

  @Override
  public boolean isFrameOptional()
  {
    return( true );
  }
  
  private void dbSetFrame( IFrame frame ) throws TresosDBException
  {
    dbSetFrame( frame, DB_SAVE_BOTH );
  }

  private void dbSetFrame( final IFrame frame, final int ref ) throws TresosDBException
  {
  }
  
  /**
   * Clearing the frame removes the whole entity, since a mapping exists only under a frame.
   */
  private void dbUnsetFrame( IFrame frame )
  {
    dbDelete();
  }
  
  /**
  *  shall be synchronized
  */
  protected void dbLoadFrame(  boolean recurse )
  {
    if( dbIsPersistent() )
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized( accessor )
      {
        if( !recurse && cache.isLoaded( dbGetType(), 1 ) )
          return;
        
        final List<String> dbLoadAttributesFrame = Arrays.asList( new String[] { "category", "uuid", "shortName", "frameLength", "relativeRepresentationTime", "streamIdentifier", "subType", "version" } );
        
        PreparedStatement query = accessor.getPreparedStatement( "PduToFrameMapping_dbLoadFrame" );
       
        try
        {
          if( query == null )
            query = accessor.createPreparedStatement( "PduToFrameMapping_dbLoadFrame", accessor.createSelectIdsFromJoin( "SYS2_Frame", "ID", "Frame_Type", "SYS2_PduToFrameMapping", "ID", "PduToFrameMapping_Frame_ID", dbLoadAttributesFrame.toArray( new String[dbLoadAttributesFrame.size()] ) ) );
          
          List<Pair<Long,IFrame>> referencedIds = new ArrayList<Pair<Long,IFrame>>();
          
          AbstractFrame.dbClassLoadAbstractFrame( m_tresosDB, query, dbLoadAttributesFrame, recurse, referencedIds );
          
          // Reset so that a mapping whose frame is not in the join reads as parentless.
          m_frame = null;
          
          boolean isDbClassLoadPduToFrameMapping = false;
          
          for( Pair<Long,IFrame> referencedId : referencedIds )
          {
            long id = referencedId.getFirst().longValue();
          
            IPduToFrameMapping other = (IPduToFrameMapping) cache.getEntity( dbGetType(), id );
                            
            // At most one bulk load of all mappings per pass, as in dbLoadPdu.
            if( other == null && !isDbClassLoadPduToFrameMapping )
            {
              dbClassLoadPduToFrameMapping( m_tresosDB, false );
              
              isDbClassLoadPduToFrameMapping = true;
              
              other = (IPduToFrameMapping) cache.getEntity( dbGetType(), id );
            }
              
            if( other instanceof PduToFrameMapping )
            {
              ((PduToFrameMapping) other).m_frame = referencedId.getLast();
            
            }
          }
          
          cache.setLoaded( dbGetType(), 1 );
          
          clearShortNameCache();
        }
        catch( TresosDBException e )
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
  }
    
  protected void dbSaveFrame( int ref ) throws TresosDBException
  {

    if( dbIsPersistent() && m_frame != null )
      dbSetFrame( m_frame, ref );
  }

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists the types that may hold this entity in the model.
    return( Arrays.asList( new Class [] {IARPackage.class, IAUTOSAR.class, IFrame.class} ) );
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
   */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity) getFrame();
    if( parent != null )
      return( parent );
    return( null );
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
   */
  @Override
  public boolean modelHasParent()
  {
    return( modelGetParent() != null );
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
   */
  @Override
  public IClassEntity newInstance()
  {
    return( new PduToFrameMapping() );
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    return( null );
  }
  

  /**
   * The entity has no child kinds, so it accepts no children.
   */
  public boolean modelAcceptsChilds()
  {
    return( false );
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
   */
  @Override
  public List<String> modelGetChildNames()
  {
    return( Collections.<String>emptyList() );
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
 
    return( results );
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
   */
  @Override
  public List<IClassEntity> modelGetChilds( String name )
  {
    return( new LinkedList<IClassEntity>() );
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelAddChild( String name, IClassEntity child )
  {
    // With only a default branch, every child name is rejected, since the entity has no children.
    switch( name )
    {
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelRemoveChild( String name, IClassEntity child )
  {
    switch( name )
    {
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
   */
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch( name )
    {
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch( name )
    {
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(java.lang.String)
   */
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch( name )
    {
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  /**
   * Lazily built and reused by every instance; it holds only "pdu", because the frame is modelled
   * as the parent and not as a reference.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name)
  {
    switch( name )
    {
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    if( s_modelReferenceNames == null )
    {
      List<String> modelReferenceNames = Arrays.asList( new String[]{"pdu"} );
      s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
    }
    return( s_modelReferenceNames );
  }

  /**
   * Holds the Pdu when one is set and is empty otherwise; each getPdu call may drop a link whose
   * Pdu was deleted.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    if( getPdu() != null )
      results.add( (IClassEntity) getPdu() );
      
    return( results );
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(java.lang.String)
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch( name )
    {
    case "pdu":
      // getPdu is called twice; the second call sees whatever the first one left after checkPdu.
      if( getPdu() != null )
        results.add( (IClassEntity) getPdu() );
      
      return( results );
    	
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(java.lang.String)
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch( name )
    {
    case "pdu":
    	    return false;
    	
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(java.lang.String)
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch( name )
    {
    case "pdu":
    	    return true;
    	
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(java.lang.String)
   */
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch( name )
    {
    case "pdu":
    	    return false;
    	
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    // pdu is single-valued, so adding a reference replaces any Pdu already set.
    switch( name )
    {
    case "pdu":
      if( !(ref instanceof IPdu) )
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdu.class.getSimpleName() );
      setPdu( (IPdu) ref );
      break;
    	
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    // The given ref is only type-checked; whatever Pdu is currently set is cleared, even if it is
    // a different object.
    switch( name )
    {
    case "pdu":
      if( !(ref instanceof IPdu) )
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdu.class.getSimpleName() );
      setPdu( null );
      break;
    	
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(java.lang.String)
   */
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch( name )
    {
    case "pdu":
    	    return( true );
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }

  /**
   * Built once on first use and then shared unmodifiable; the order matches the column order used
   * in load, insert and update.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    switch( name )
    {
    case "pdu":
    	    return( IPdu.class );
    	
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    if( s_modelAttributeNames == null )
    {
      List<String> modelAttributeNames = Arrays.asList( new String[]{"category", "uuid", "shortName", "updateIndicationBitPosition", "startPosition", "packingByteOrder"} );
      s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
    }
    return( s_modelAttributeNames );
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
   */
  @Override
  public List<Object> modelGetAttribute( String name )
  {
    List<Object> results = new LinkedList<Object>();
    
    switch( name )
    {
    case "category":
        if( isCategoryValid() )
          results.add( getCategory() );
    break;
    case "uuid":
        if( isUuidValid() )
          results.add( getUuid() );
    break;
    case "shortName":
        if( isShortNameValid() )
          results.add( getShortName() );
    break;
    case "updateIndicationBitPosition":
        if( isUpdateIndicationBitPositionValid() )
          results.add( Long.valueOf( getUpdateIndicationBitPosition() ) );
    break;
    case "startPosition":
        if( isStartPositionValid() )
          results.add( Long.valueOf( getStartPosition() ) );
    break;
    case "packingByteOrder":
        if( isPackingByteOrderValid() )
          results.add( getPackingByteOrder() );
    break;
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
    
    return( results );
  }

  /**
   * Values come out in the fixed attribute order without names, so positions shift when one is
   * invalid; with category invalid, uuid becomes the first element.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if( isCategoryValid() )
          results.add( getCategory() );
    if( isUuidValid() )
          results.add( getUuid() );
    if( isShortNameValid() )
          results.add( getShortName() );
    if( isUpdateIndicationBitPositionValid() )
          results.add( Long.valueOf( getUpdateIndicationBitPosition() ) );
    if( isStartPositionValid() )
          results.add( Long.valueOf( getStartPosition() ) );
    if( isPackingByteOrderValid() )
          results.add( getPackingByteOrder() );
    return( results );
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(java.lang.String, java.lang.Object)
   */
  @Override
  public void modelAddAttribute( String name, Object value )
  {
    switch( name )
    {
    case "category":
      setCategory( (String) value );
    break;
    case "uuid":
      setUuid( (String) value );
    break;
    case "shortName":
      setShortName( (String) value );
    break;
    case "updateIndicationBitPosition":
      setUpdateIndicationBitPosition( ((Long) value ).longValue() );
    break;
    case "startPosition":
      setStartPosition( ((Long) value ).longValue() );
    break;
    case "packingByteOrder":
      setPackingByteOrder( (ByteOrderEnum) value );
    break;
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(java.lang.String, java.lang.Object)
   */
  @Override
  public void modelRemoveAttribute( String name, Object value )
  {
    switch( name )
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
    case "updateIndicationBitPosition":
      setUpdateIndicationBitPositionInvalid();
    break;
    case "startPosition":
      setStartPositionInvalid();
    break;
    case "packingByteOrder":
      setPackingByteOrderInvalid();
    break;
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(java.lang.String)
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch( name )
    {
    case "category":
      return( true );
    case "uuid":
      return( true );
    case "shortName":
      return( true );
    case "updateIndicationBitPosition":
      return( true );
    case "startPosition":
      return( true );
    case "packingByteOrder":
      return( true );
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }

  /**
   * The long attributes report the primitive long type, while modelGetAttribute hands out boxed
   * Long values.
   */
  public Class<?> modelGetAttributeType( String name )
  {
    switch( name )
    {
    case "category":
      return( String.class );
    case "uuid":
      return( String.class );
    case "shortName":
      return( String.class );
    case "updateIndicationBitPosition":
      return( long.class );
    case "startPosition":
      return( long.class );
    case "packingByteOrder":
      return( ByteOrderEnum.class );
    default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#verify(lorlara.tresos.tresosdb.api.model.IVerifier, boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
   */
  @Override
  public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
  {
    if( verifier instanceof AbstractVerifier )
    {
      super.verify( verifier, recursive, status );
      ((AbstractVerifier) verifier).verifyPduToFrameMapping( this, status );
    }
    else if( verifier == null )
    {
      if( status != null )
        status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduToFrameMapping" ) );
    }
    else if( status != null )
    {
      status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduToFrameMapping" ) );
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the fixed entity name, so renaming
    // the class does not change the lookup.
    return( AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "PduToFrameMapping" ) );
  }
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
  {
    return( AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "PduToFrameMapping", attributeName ) );
  }
  /**
   * An equal name (null-safe) returns without a write. Otherwise, unless dbLoad is running, a
   * frame parent is told of the rename first, under the frame's lock, so that its name lookup and
   * this entity's name change together. The parent must extend AbstractFrame. During loading the
   * frame is bypassed.
   */
  @Override
  public void setShortName( String shortName ) throws TresosDBException
  {
    if( m_shortName == shortName || ( m_shortName != null && m_shortName.equals( shortName ) ) )
      return;
    
    if( !m_dbLoop )
    {
      // getFrame may run the lazy frame query, so even a rename can hit the database.
      IEntity parent = (IEntity) getFrame();
      if( parent != null )
      {
        if( !(parent instanceof AbstractFrame) )
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + AbstractFrame.class.getSimpleName() );
        
        synchronized( parent )
        {
          ((AbstractFrame) parent).renamePduToFrameMapping( this, shortName );
          
          super.setShortName( shortName );
        }
      }
      else
        super.setShortName( shortName );
    }
    else
      super.setShortName( shortName );
  }
}
