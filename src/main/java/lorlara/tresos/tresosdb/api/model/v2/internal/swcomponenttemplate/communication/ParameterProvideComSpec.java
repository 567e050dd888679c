package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Class to store parameterProvideComSpec
 */
public class ParameterProvideComSpec
    extends AbstractPPortComSpec
    implements IPersistentEntity, IParameterProvideComSpec, IConstants, IModelElementNames
{


  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Returns the interface and not this implementation class.
    return IParameterProvideComSpec.class;
  }

  /** The db discriminator value for the ParameterProvideComSpec class. */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ParameterProvideComSpec.class);



  /**
   * Default constructor
   */
  public ParameterProvideComSpec()
    {
    }

  /**
   * Database constructor. Use this constructor if you
   * don't want to hold a reference to the object. The object
   * is directly loaded from the database. If you need a reference
   * to the object ask the database to create the object for you!
   * Ensure dbId is not negative!
   * @deprecated Use the matching class load method instead (dbClassLoadParameterProvideComSpec)
   * @param tresosDB to retrieve the object from
   * @param dbId the ID of the row in the corresponding database table
   * @throws TresosDBException if the id or the TresosDB is not set
   */
  @Deprecated // deprecated because you can also use dbClassLoad...
  public ParameterProvideComSpec(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long dbId)
	{
      m_tresosDB = tresosDB;
      m_dbId = dbId;
      dbLoad();
	}


  

  /**
   * Database class load constructor. Use this constructor if you
   * don't want to hold a reference to the object. The object
   * is directly loaded from the database. If you need a reference
   * to the object ask the database to create the object for you!
   * Ensure dbId is not negative!
   * @deprecated Use the matching class load method instead (dbClassLoadParameterProvideComSpec)
   * @param tresosDB to retrieve the object from
   * @param dbId the ID of the row in the corresponding database table
   * @param resultSet containing the values from the database
   * @param includedAttributes the list of all attributes in the resultSet
   *         if null all attributes of this class are contained in the resultSet
   * @throws TresosDBException if the id or the TresosDB is not set
   */
  @Deprecated // deprecated because you can also use dbClassLoad...
  public ParameterProvideComSpec(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long dbId, ResultSet resultSet, List<String> includedAttributes)
	{
      m_tresosDB = tresosDB;
      m_dbId = dbId;

      dbLoad(resultSet, includedAttributes);
	}
    
    
    @Override
	public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
	{
	  // Same database means nothing to propagate.
	  if(m_tresosDB == tresosDB )
	    return;

      super.dbSetTresosDB(tresosDB);
      
      // The owned init value follows this object into the new TresosDB. The parameter is only a
      // reference and is not moved.
      if (m_initValue != null)
        {
          ((AbstractARObject) m_initValue).dbSetTresosDB(tresosDB);
        }
	}

  /**
   * Load all ParameterProvideComSpec objects from the database
   * @param tresosDB to retrieve the objects from
   * @param loadReferenced specifies whether the referenced entities shall be loaded [true|false]
   * @return set of ParameterProvideComSpec objects  (may be empty but not null)
   * @throws TresosDBException on errors
   */
  // dbClassLoad function for ParameterProvideComSpec
  public static LinkedHashSet<IParameterProvideComSpec> dbClassLoadParameterProvideComSpec(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean loadReferenced) throws TresosDBException
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // The statement is created once per accessor under this name and reused afterwards.
      PreparedStatement query = accessor.getPreparedStatement("ParameterProvideComSpec_selectIds");
      if (query == null)
        {
          query = accessor.createPreparedStatement("ParameterProvideComSpec_selectIds"
                                  ,accessor.createSelectIds("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", null));
        }

      return dbClassLoadParameterProvideComSpec(tresosDB, query, null, loadReferenced);
    }

  /**
   * Load a ParameterProvideComSpec object from the database
   * @param tresosDB to retrieve the objects from
   * @param id id of the object
   * @param loadReferenced specifies whether the referenced entities shall be loaded [true|false]
   * @return the ParameterProvideComSpec object or null if it was not found
   * @throws TresosDBException on errors
   */
  // dbClassLoad function for ParameterProvideComSpec according to an id
  public static IParameterProvideComSpec dbClassLoadParameterProvideComSpec(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean loadReferenced) throws TresosDBException
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      PreparedStatement query = accessor.createPreparedStatement("ParameterProvideComSpec_selectClassById"
                                  ,accessor.createSelectRowById("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", null));
      try
      {
        query.setLong(1,id);
      }
      catch (java.sql.SQLException sqlException)
      {
        tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(sqlException.getMessage()));
        return null;
      }

      LinkedHashSet<IParameterProvideComSpec> classes = dbClassLoadParameterProvideComSpec(tresosDB, query, null, loadReferenced);
      // Null when no row matched or the row could not be turned into this type.
      return (classes != null && classes.size() > 0) ? classes.iterator().next() : null;
    }

  /**
   * Load the ParameterProvideComSpec objects from the database
   * @param tresosDB to retrieve the objects from
   * @param query Query already set
   * @param includedAttributes the list of all attributes in the resultSet
   *         if null all attributes of this class are contained in the resultSet
   * @param loadReferenced specifies whether the referenced entities shall be loaded [true|false]
   * @return set of ParameterProvideComSpec objects (may be empty but not null)
   */
  // dbClassLoad function for ParameterProvideComSpec according to a given PreparedStatement
  // The selected Columns must be:
  // <ID>, <DISCRIMINATOR-COLUMN>, <attributes>*
  public static LinkedHashSet<IParameterProvideComSpec> dbClassLoadParameterProvideComSpec(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement query, List<String> includedAttributes, boolean loadReferenced)
    {
      return dbClassLoadParameterProvideComSpec(tresosDB, query, includedAttributes, loadReferenced, null);
    }

  /**
   * Load the ParameterProvideComSpec objects from the database
   * @param tresosDB to retrieve the objects from
   * @param query Query already set
   * @param includedAttributes the list of all attributes in the resultSet
   *         if null all attributes of this class are contained in the resultSet
   * @param loadReferenced specifies whether the referenced entities shall be loaded [true|false]
   * @param referingIds This list is filled with pairs, where the first
   *        element of the pair contains the value of the last result column
   *        and the second element contains the just created entity.
   * @return set of ParameterProvideComSpec objects (may be empty but not null)
   */
  // dbClassLoad function for ParameterProvideComSpec according to a given PreparedStatement
  // The selected Columns must be:
  // <ID>, <DISCRIMINATOR-COLUMN>, <attributes>*
  public static LinkedHashSet<IParameterProvideComSpec> dbClassLoadParameterProvideComSpec(TresosDB tresosDB, PreparedStatement query, List<String> includedAttributes, boolean loadReferenced, List<Pair<Long,IParameterProvideComSpec>> referingIds)
    {
      // Every failure path returns this set, so callers get an empty set and never null; errors go
      // to the TresosDB queue.
      LinkedHashSet<IParameterProvideComSpec> classes = new LinkedHashSet<IParameterProvideComSpec>();
 
 
      ResultSet resultSet = null;
      try
      {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
      // The statement and its result set are shared through the accessor, so execution and reading
      // must both stay under one lock.
      synchronized(accessor)  // sync because otherwise the reference is lost if another thread also queries the database
        { 
            // Now let's query ...
            try
              {
                resultSet = accessor.executeQuery (query);
              }
            catch (TresosDBException tresosDBException)
              {
                tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(tresosDBException.getMessage()));
                return classes;
              }
              
            if (resultSet == null)
              return classes;
              
              
            // Stays -1 unless referring ids are collected. In that case the referring id is the
            // last column; for example, ID, type and three attributes plus the key gives column 6.
            int referenceColumn = -1;
            if(referingIds != null) // only get meta data if references should be collected
              referenceColumn = resultSet.getMetaData().getColumnCount(); // the reference is in the last column
              
              
            IParameterProvideComSpec currentObject = null;         
              
              
            // Cursor over the result set
            while(resultSet.next())
            {
              // A null result (unknown discriminator, another type, or an SQL error) skips the
              // row; the cursor goes on.
              currentObject = dbClassLoadCreateClassParameterProvideComSpec(tresosDB, resultSet, includedAttributes);
              if (currentObject == null)
                {
                  continue;
                }
              // Rows with the same id resolve to the same cached instance, so the set holds it
              // once, in query order. referingIds still gets one pair per row.
              classes.add(currentObject);

              if (referingIds != null)
                {
                  // One pair per row; the key tells callers which owner row referred to the entity
                  // just read.
                  referingIds.add(new Pair<Long,IParameterProvideComSpec>(new Long(resultSet.getLong(referenceColumn)),currentObject));
                }
            }
          
          // Closed while the lock is still held; referenced entities are loaded after the lock is
          // released.
          resultSet.close();
        }
        
        // after reading load the references
        if (loadReferenced == true)
          {
            Iterator<IParameterProvideComSpec> iterator = classes.iterator();
            while(iterator.hasNext())
              {
                ((IPersistentEntity) iterator.next()).dbLoadReferenced();
              }
          }

      }
      catch (java.sql.SQLException sqlException)
      {
        tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(sqlException.getMessage()));
      }
      return classes;
    }

  @SuppressWarnings({ "unchecked", "rawtypes" })
// create the entity
  private static IParameterProvideComSpec dbClassLoadCreateClassParameterProvideComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
      try
        {
          // Read the data ...
           long dbId = result.getLong(1);
           // first look for db discriminator

           DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

           // Column 1 is the ID and column 2 the discriminator; any attribute columns follow.
           String realType = result.getString(2); // the db type is the 2nd entry
           java.lang.Class<?> classReal = tresosDB.getFactory().getClass(realType);

           if(classReal == null) // could not resolve class for the read type
             return null;

           // A row of a sibling type in the same table gives null here instead of a wrong cast.
           if (IParameterProvideComSpec.class.isAssignableFrom(classReal) == false)
            return null;

           //check if the Object already exists
           IParameterProvideComSpec o = (IParameterProvideComSpec) accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class,dbId);

           // The cache is looked up under AbstractPPortComSpec, because every type in
           // SWC2_PPortComSpec shares its ID column. An instance already in memory is returned as
           // is and not reloaded.
           if (o == null) 
             {
               try
               {
                 // Without an attribute list, the (TresosDB, long) constructor loads the object
                 // itself. With a list, the values are read from the current result row. The
                 // concrete class must declare the matching public constructor.
                 if(attributes == null)
                   {
                     Constructor con = classReal.getConstructor(new java.lang.Class[]{lorlara.tresos.tresosdb.api.model.TresosDB.class,Long.TYPE});
                     o = (IParameterProvideComSpec) con.newInstance(new Object[]{tresosDB,dbId});
                   }
                 else
                   {
                     Constructor con2 = classReal.getConstructor(new java.lang.Class[]{lorlara.tresos.tresosdb.api.model.TresosDB.class,Long.TYPE,ResultSet.class,List.class});
                     o = (IParameterProvideComSpec) con2.newInstance(new Object[]{tresosDB,dbId,result, attributes});
                   }

                  // Cached at once, so later rows and later lookups by this id get this same
                  // instance.
                  accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
               }
               catch (Exception e)
               {
                  // Reflection failures (no such constructor, or an exception thrown inside the
                  // constructor) surface unchecked and stop the whole load loop.
                  throw new IllegalStateException("Cannot access class "+classReal.getName()+": "+e.getMessage(),e);
               }
            }
           return o;
        }
      catch (java.sql.SQLException sqlException)
      {
        tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(sqlException.getMessage()));
      }
      return null;
    }

  public boolean dbLoad()
    throws TresosDBException
    {
      return dbLoad(null,null);
    }

  /**
   * Loads the object from the database
   * @return true if successful
   * @throws TresosDBException if the id or the TresosDB is not set
   */
  public boolean dbLoad( ResultSet result, List<String> attributes)
    throws TresosDBException
    {
      // Rejects an unset id; dbLoad() with no arguments is the path used by the (TresosDB, long)
      // constructor.
      if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

      if (m_tresosDB == null)
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The class has no own column attributes, so loading only resets the custom attributes
        // under the accessor lock.
        synchronized (accessor) 
          {
          m_customAttributes = null;
          }

      return true;
    }

  @Override
  public void dbLoadReferenced()
    throws TresosDBException
    {
      dbLoadAbstractProvidedPortPrototype(false);
      dbLoadInitValue(false);
      dbLoadParameter(false);
    }


  @Override
  public void dbSave()
    throws TresosDBException
    {
      // Without a TresosDB or id there is nowhere to save, so the call does nothing instead of
      // failing.
      if (m_tresosDB == null || m_dbId < 0) {
        return;
      }
       dbSave(null,DB_SAVE_BOTH);
    }

  @Override
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
    throws TresosDBException
    {
      dbSave(tresosDB, DB_SAVE_BOTH);
    }



  @Override
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    if(m_dbLoop)
      {
        /* if we are in this function and loop occurs from dbSet... then return.
           The from dbSet... loop called function will return too.
        */
        return;
      }

    // An object stays bound to the TresosDB it was first saved to; a persistent object cannot be
    // saved into a second one.
    if (tresosDB !=null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

    // refs is a bit set: 1 is the object itself and 2 is its children. The default 3 means both,
    // and a value with neither bit is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // already persistent and no recursive save requested
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;

    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // Check parents
    IEntity parent = (IEntity) modelGetParent();
    // The parent has to live in the same TresosDB before this row is written.
    if (parent != null && parent.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // When a transaction is already open, this save joins it and neither commits nor rolls back.
    // Only a save that began its own transaction ends it.
    boolean hasTransaction = accessor.hasTransaction() ;

    try
    {
      if (hasTransaction == false)
        accessor.beginTransaction();

      // refs 2 alone updates only the children and never touches this row, so the object must
      // already have an id.
      if(refs == DB_SAVE_ASSOCIATIONS)
          {
            if (m_dbId < 0)
              {
                throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
              }

            // Action: Save only the children of the object
            dbSaveAbstractProvidedPortPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
            dbSaveParameter(DB_SAVE_ASSOCIATIONS);
          }
        else
          {
            if(m_dbId < 0) // object is not persistent
              {
                // Save the object to the database and cache the object
                PreparedStatement query = accessor.getPreparedStatement("ParameterProvideComSpec_insertSingleAttributes");
                try
                  {
                    if (query == null)
                      {
                        query = accessor.createPreparedStatement("ParameterProvideComSpec_insertSingleAttributes", 
                                  accessor.createInsertRow("SWC2_PPortComSpec", "PPortComSpec_Type", new String[]{}));
                      }

                    // The only column written on insert is the type discriminator. It is read back
                    // as column 2 in dbClassLoadCreateClassParameterProvideComSpec to choose which
                    // class to instantiate.
                    query.setString(1, DB_DISCRIMINATOR_VALUE);

                    if (accessor.executeUpdate(query) != 1)
                      {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+ this.getClass().getSimpleName() + " to database"));
                      // The return skips the commit below, so the finally block rolls back the
                      // transaction this call opened.
                      return;
                    }
                    // Must follow the insert directly so that queryId returns the key generated
                    // for this row. Custom attributes, the cache entry and child links all need
                    // this id.
                    m_dbId = accessor.queryId();
                  }
                catch (TresosDBException insertException)
                  {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(insertException.getMessage()));
                    return;
                  }
                
                
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);

                // now save children
                // init value
                dbSaveInitValue(DB_SAVE_ENTITY);
                if((refs & DB_SAVE_ASSOCIATIONS) != 0)
                  {
                    // save children
                    dbSaveAbstractProvidedPortPrototype(DB_SAVE_ASSOCIATIONS);
                    dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveParameter(DB_SAVE_ASSOCIATIONS);
                  }
              }
              else // m_dbId >= 0, we are already persistent - simply update
              {
                // action: save only the object itself

                PreparedStatement query = accessor.getPreparedStatement("ParameterProvideComSpec_updateSingleAttributes");
                try
                  {
                    if (query == null)
                      {
                        
                        query = accessor.createPreparedStatement("ParameterProvideComSpec_updateSingleAttributes", 
                                  accessor.createUpdateRow("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", new String[]{}));
                      }
                    // Parameters follow createUpdateRow: first the set column (the discriminator),
                    // then the ID in the where clause. For example, row 42 gets
                    // (DB_DISCRIMINATOR_VALUE, 42).
                    query.setString(1, DB_DISCRIMINATOR_VALUE);
                    query.setLong(2, m_dbId);
                    if (accessor.executeUpdate(query) != 1)
                      {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+ m_dbId+ " of SWC2_PPortComSpec"));
                      return;
                    }
                  }
                catch (TresosDBException updateException)
                  {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(updateException.getMessage()));
                    return;
                  }
              }
          }
    if(hasTransaction == false)
        accessor.commitTransaction();
    }
    catch (java.sql.SQLException sqlException)
    {
      m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(sqlException.getMessage()));
      return;
    }
    finally
      {
          // Runs only when this call began the transaction and it is still open, so any early
          // return after a failed insert or update rolls back this call's work. An outer
          // transaction is left to its owner.
          if(hasTransaction == false && accessor.hasTransaction() == true)
              accessor.rollbackTransaction();
      }
  }

  @Override
  public void dbDelete()
    throws TresosDBException
    {
      // Deleting an object that is not persistent does nothing.
      if (!dbIsPersistent()) {
        return;
      }
      // Child and reference keys are cleared before the own row is deleted.
      unsetAllInitValue();
      unsetAllParameter();
      unsetAllAbstractProvidedPortPrototype();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
        return;
      }
      dbDeleteCustomAttributes();
      // Get the DatabaseAccessor for this instance
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       boolean hasTransaction = accessor.hasTransaction() ;

       
       try
         {
           if (hasTransaction == false)
             accessor.beginTransaction();

            try
            {
                PreparedStatement query = accessor.getPreparedStatement("ParameterProvideComSpec_removeSingleAttributes");
                if (query == null)
                  {
                    query = accessor.createPreparedStatement("ParameterProvideComSpec_removeSingleAttributes", 
                      accessor.deleteRowById("SWC2_PPortComSpec", "ID"));
                  }
                query.setLong(1, m_dbId);
                accessor.executeUpdate(query);
            }
            catch (TresosDBException deleteException)
              {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(deleteException.getMessage()));
              }
            if (hasTransaction == false)
              accessor.commitTransaction();
          }
        catch (java.sql.SQLException sqlException)
        {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(sqlException.getMessage()));
        }
        finally
          {
            if (hasTransaction == false) 
              {
                if (accessor.hasTransaction() == true)
                  accessor.rollbackTransaction();
              }
          }
        // Cache removal and resetting the id to -1 also happen when the delete failed; afterwards
        // the object counts as not persistent.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

  /**
   * Get the factory for this object
   * @return factory for this object
   */
  public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }









  

  // SINGLE
  private IValueSpecification m_initValue = null;


  // This is an internal method and should not be called by external packages!
  protected void setInitValue_(IValueSpecification m_initValue)
  {
    setInitValue(m_initValue);
  }

  
  /* 
   * This is an internal method and should not be called by external packages!
   */
  protected AbstractValueSpecification getInitValue_()
  {
    dbLoadInitValue(false);
    return (AbstractValueSpecification) m_initValue;
  }

  /* 
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec#setInitValue(IValueSpecification)
   */
  public void setInitValue(IValueSpecification m_initValue) throws TresosDBException
  {
    // Loads first so the comparison below sees the stored value and not a stale null.
    dbLoadInitValue(false);
    // Also returns when both old and new are null, so the old value below is non-null whenever the
    // new one is null.
    if (this.m_initValue == m_initValue) return;

    // The field is not assigned here; the back link on the value specification is set, and
    // nonRecursiveSetInitValue is the method that writes m_initValue.
    checkSetInitValue(m_initValue);

    // Clearing goes through the old value's back link, since the foreign key lives on the value
    // specification's row.
    if (m_initValue == null)
      {
        ((AbstractValueSpecification)this.m_initValue).nonRecursiveSetParameterProvideComSpec(null);
      }
    else
      {
        ((AbstractValueSpecification)m_initValue).nonRecursiveSetParameterProvideComSpec(this);  // call non recursive function in AbstractValueSpecification class
      }
  }

  /* 
   * This is an internal method and should not be called by external packages!
   */
  public void nonRecursiveSetInitValue(IValueSpecification value) throws TresosDBException
  {
    dbLoadInitValue(false);
    if (m_initValue == value) return;

    // Only a non-null value writes the key. Setting null changes the field here and leaves the old
    // child's key to that child.
    m_initValue = value;

    if (m_initValue != null)
      dbSetInitValue(m_initValue);
  }

  /**
   * Validate a setInitValue call
   * @throws TresosDBException
   */
  private void checkSetInitValue(IValueSpecification newInitValue) throws TresosDBException
  {
    // Null always passes; it means the init value is removed.
    if (newInitValue == null) {
      return;
    }

    IClassEntity parent = ((IClassEntity)newInitValue).modelGetParent();
    // A persistent value specification with no parent counts as a root entity and cannot be
    // adopted as a child.
    if (newInitValue.dbGetTresosDB() != null && (parent == null)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    // Entities not yet in any TresosDB pass; only two different databases are rejected.
    if (dbGetTresosDB()!=null && newInitValue.dbGetTresosDB()!=null
        && dbGetTresosDB()!=newInitValue.dbGetTresosDB()) {
      // reference or child from other db
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }


  // This is an internal method and should not be called by external packages!
  protected void unsetAllInitValue() throws TresosDBException
  {
    setInitValue(null);
  }

  

  
  /* 
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec#getInitValue()
   */
  public IValueSpecification getInitValue() throws TresosDBException
  {
    dbLoadInitValue(false);
    return m_initValue;
  }

	@Override
	public IValueSpecification getValidInitValue() throws TresosDBException {
		if (!isInitValueValid()) throw newInvalidQueryException("InitValue");
		return getInitValue();
	}

	@Override
	public boolean isInitValueValid() throws TresosDBException {
		dbLoadInitValue(false);
		return m_initValue!=null;
	}

	@Override
  public boolean isInitValueOptional() {
    return true;
  }

  // internal use only! call setInitValue to make really JAVA-api AUTOSAR conform.
  private void dbSetInitValue(IValueSpecification initValue) throws TresosDBException
    {
      dbSetInitValue(initValue, DB_SAVE_BOTH);
    }
  // internal use only! call setInitValue to make really JAVA-api AUTOSAR conform.
  private void dbSetInitValue(IValueSpecification initValue, int ref)  throws TresosDBException
    {
      // Nothing is written while this object has no id; dbSaveInitValue writes the key once it
      // does.
      if (dbIsPersistent()) // we need an id
        {
          // Get the DatabaseAccessor for this instance
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          // sync because otherwise the reference is lost
          synchronized (accessor)
          {
          // A new child is saved first so it has an id for the key. A persistent child is saved
          // again only for a recursive (refs 2) save.
          if (initValue.dbIsPersistent() == false)
              ((IPersistentEntity) initValue).dbSave(m_tresosDB,ref); // the child is not saved yet

          else if (ref == DB_SAVE_ASSOCIATIONS) // the child is persistent and should be updated recursively
              ((IPersistentEntity) initValue).dbSave(m_tresosDB,ref);
            
          
          long keyId = initValue.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("ParameterProvideComSpec_dbSetInitValue");
          try
          {
              if (query == null)
                {
                  query = accessor.createPreparedStatement("ParameterProvideComSpec_dbSetInitValue", 
                            accessor.createUpdateRow("CMN2_ValueSpecification", 
                                                      "ID", 
                                                      null,
                                                     new String[]{"ValueSpecification_ParameterProvideComSpec_ID"}));
                }
              // The set column is the owner key on CMN2_ValueSpecification and the where clause is
              // the child's id. For example, owner 12 and child 30 gives (12, 30).
              query.setLong(1, m_dbId);
              query.setLong(2, keyId);
            dbExecuteUpdate(query);
          }
          catch (java.sql.SQLException se)
          {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          }
        }
    }


  // This is an internal method and should not be called by external packages!
  protected void dbLoadInitValue(boolean recurse)
    {
      // Loads the init value of every persistent ParameterProvideComSpec in one query, not just
      // this one. Loaded flag 10 for the type makes later non-recursive calls skip the query.
      if (dbIsPersistent()) { // if we are not persistent then the children can't be persistent 
        // Get the DatabaseAccessor and its PersistentEntityCache for this instance
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        // sync because otherwise the reference is lost if another thread loads the same object
        synchronized (accessor) 
          {
            // if we are not loaded or should load recursively then load
            if (recurse || cache.isLoaded(dbGetType(), 10) == false) {
              List<String> includedAttributes = Arrays.asList(new String[]{"shortLabel","category","intendedPartialInitializationCount","value_Numerical","value_VerbatimString","category","maxSizeToFill","rule","defaultPattern"});
              PreparedStatement query = accessor.getPreparedStatement("ParameterProvideComSpec_dbLoadInitValue");
              try
                {
                  if (query == null) {
                    query = accessor.createPreparedStatement("ParameterProvideComSpec_dbLoadInitValue", 
                              accessor.createSelectRow( "CMN2_ValueSpecification",
                                                        "ID",
                                                        "ValueSpecification_Type",
                                                        "ValueSpecification_ParameterProvideComSpec_ID",
                                                        includedAttributes.toArray(new String[includedAttributes.size()])));
                  }

                  // load the children of all ParameterProvideComSpec objects
                  List<Pair<Long,IValueSpecification>> resultRefIds = new ArrayList<Pair<Long,IValueSpecification>>();
                  AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, includedAttributes, recurse, resultRefIds);
                  
                  // set the results to the correct objects
                  m_initValue = null;
                  // Only this object's field is reset first, so it stays null when no value
                  // specification points to it. Other owners are only overwritten.
                  boolean loadedReferenceClass = false;
                  
                  for (Pair<Long,IValueSpecification> entry : resultRefIds)
                    {
                      long referingId = entry.getFirst().longValue();
                      // Example: pairs (5, A) and (7, B) give owner 5 the value A and owner 7 the
                      // value B. Owner 9 with no row keeps null.
                      IParameterProvideComSpec referingClass = (IParameterProvideComSpec) cache.getEntity(dbGetType(), referingId);
                      // load the referring classes once when not cached
                      if(referingClass == null && loadedReferenceClass == false)
                        {
                          dbClassLoadParameterProvideComSpec(m_tresosDB, false); // don't need to load references again
                          loadedReferenceClass = true;

                          referingClass = (IParameterProvideComSpec) cache.getEntity(dbGetType(), referingId);
                        }
                        
                      // A null lookup, or an owner of another type, leaves the pair unassigned.
                      if(referingClass instanceof ParameterProvideComSpec)
                        {
                          ((ParameterProvideComSpec)referingClass).m_initValue = ((IValueSpecification)entry.getLast());
                        }
                    }

                  
                  // Marks the batch as done for the whole type, so other instances reading their
                  // init value do not query again.
                  cache.setLoaded(dbGetType(), 10); 
                }
              catch (TresosDBException e)
                {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
          }
      } // end if db_persistent
    }

  // This is an internal method and should not be called by external packages!
  protected void dbSaveInitValue(int ref) throws TresosDBException
    {
      // Runs only when both this object is persistent and a value exists; a null init value writes
      // nothing.
      if (dbIsPersistent() && m_initValue != null) {
        dbSetInitValue(m_initValue, ref);
      }
    }






  

  // SINGLE
  private IParameterDataPrototype m_parameter = null;


  // This is an internal method and should not be called by external packages!
  protected void setParameter_(IParameterDataPrototype m_parameter)
  {
    setParameter(m_parameter);
  }

  
  /* 
   * This is an internal method and should not be called by external packages!
   */
  protected ParameterDataPrototype getParameter_()
  {
    dbLoadParameter(false);
    checkParameter();
    return (ParameterDataPrototype) m_parameter;
  }

  /* 
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec#setParameter(IParameterDataPrototype)
   */
  public void setParameter(IParameterDataPrototype m_parameter) throws TresosDBException
  {
    dbLoadParameter(false);
    if (this.m_parameter == m_parameter) return;

    checkSetParameter(m_parameter);

    {
        // The old key is cleared before the field changes; dbUnsetParameter still holds the old
        // target.
        if (this.m_parameter != null) dbUnsetParameter(this.m_parameter);

    }

    // The field changes even when not persistent; the key is then written by dbSaveParameter on
    // save.
    this.m_parameter = m_parameter;

    if (m_parameter != null)
      {
        dbSetParameter(m_parameter);
      }
  }

  /**
   * Validate a setParameter call
   * @throws TresosDBException
   */
  private void checkSetParameter(IParameterDataPrototype newParameter) throws TresosDBException
  {
    if (newParameter == null) {
      return;
    }

    if (dbGetTresosDB()!= null && newParameter.dbGetTresosDB()!=null
        && dbGetTresosDB()!=newParameter.dbGetTresosDB()) {
      // reference or child from other db
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }


  // This is an internal method and should not be called by external packages!
  protected void unsetAllParameter() throws TresosDBException
  {
    setParameter(null);
  }

  

  
  /* 
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec#getParameter()
   */
  public IParameterDataPrototype getParameter() throws TresosDBException
  {
    dbLoadParameter(false);
    checkParameter();
    return m_parameter;
  }

	@Override
	public IParameterDataPrototype getValidParameter() throws TresosDBException {
		if (!isParameterValid()) throw newInvalidQueryException("Parameter");
		return getParameter();
	}

	@Override
	public boolean isParameterValid() throws TresosDBException {
		dbLoadParameter(false);
		checkParameter();
		return m_parameter!=null;
	}

	@Override
  public boolean isParameterOptional() {
    return true;
  }

  /**
   * Removes any invalid reference to m_parameter.
   */
  private void checkParameter() throws TresosDBException {
    // A reference whose target is no longer persistent is dropped, so reading getParameter can
    // itself write a NULL key.
    if (dbIsPersistent() && m_parameter != null && !m_parameter.dbIsPersistent()) {
      setParameter(null); // reference is not valid anymore
    }
  }

  // internal use only! call setParameter to make really JAVA-api AUTOSAR conform.
  private void dbSetParameter(IParameterDataPrototype parameter) throws TresosDBException
    {
      dbSetParameter(parameter, DB_SAVE_BOTH);
    }
  // true if the reference is stored in the database
  private boolean m_dbIsSetParameter = false;
  // internal use only! call setParameter to make really JAVA-api AUTOSAR conform.
  private void dbSetParameter(IParameterDataPrototype parameter, int ref) throws TresosDBException
    {
      if (dbIsPersistent()) // we need an id which is only done if we are persistent
        {
          // Get the DatabaseAccessor for this instance
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          // sync because otherwise the reference is lost
          synchronized (accessor)
          {
            // referenced entities must be persistent
            if (parameter.dbIsPersistent() == false)
              throw new TresosDBException(TresosDBException.CODE_STATE,
                                          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterProvideComSpec",
                                                                                             "parameter",
                                                                                             getNearestIdentifiableAsPath(),
                                                                                             "IParameterDataPrototype"));
            
            // Writes the key only once. To change the target, dbUnsetParameter must clear the flag
            // first, which setParameter does.
            if (m_dbIsSetParameter == false)
              {
                long keyId = parameter.dbGetId();
                
                PreparedStatement query = accessor.getPreparedStatement("ParameterProvideComSpec_dbSetParameter");
                try
                  {
                    if (query == null)
                      {
                        query = accessor.createPreparedStatement("ParameterProvideComSpec_dbSetParameter", 
                                  accessor.createUpdateRow("SWC2_PPortComSpec", 
                                                            "ID", 
                                                            null,
                                                           new String[]{"ParameterProvideComSpec_Parameter_ID"}));
                      }
            
                    // Unlike dbSetInitValue, the referenced id fills the set column and this row's
                    // id the where clause.
                    query.setLong(1, keyId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    // Set only after the update ran; a queued error leaves it false, so the next
                    // save tries again.
                    m_dbIsSetParameter = true;
                  }
                catch (java.sql.SQLException se)
                  {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
                  }
                catch (TresosDBException e)
                  {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
              }
          }
        }
    }
    
  private void dbUnsetParameter(IParameterDataPrototype parameter)
    {
      if (dbIsPersistent() && m_dbIsSetParameter == true) // we need an id which is only if a DB reference made
        {
          // Get the DatabaseAccessor for this instance
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          // sync because otherwise the reference is lost
          synchronized (accessor)
            {
              // Reuses the statement of dbSetParameter, binding SQL NULL in place of the
              // referenced id.
              PreparedStatement query = accessor.getPreparedStatement("ParameterProvideComSpec_dbSetParameter");
              try
                {
                  if (query == null)
                    {
                      query = accessor.createPreparedStatement("ParameterProvideComSpec_dbSetParameter", 
                                accessor.createUpdateRow("SWC2_PPortComSpec", 
                                                          "ID", 
                                                          null,
                                                         new String[]{"ParameterProvideComSpec_Parameter_ID"}));
                    }
        
                  query.setNull(1, java.sql.Types.INTEGER);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                }
              catch (java.sql.SQLException se)
                {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
                }
              catch (TresosDBException e)
                {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
      // Cleared even when not persistent or when the update failed, so the next set writes the key
      // again.
      m_dbIsSetParameter = false; // reset it 
    }


  // This is an internal method and should not be called by external packages!
  protected void dbLoadParameter(boolean recurse)
    {
      // Same batch scheme as dbLoadInitValue, with loaded flag 11. This foreign key sits on
      // SWC2_PPortComSpec and points to the data prototype.
      if (dbIsPersistent()) { // if we are not persistent then the references can't be persistent 
        // Get the DatabaseAccessor and its PersistentEntityCache for this instance
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        // sync because otherwise the reference is lost if another thread loads the same object
        synchronized (accessor) 
          {
            // if we are not loaded or should load recursively then load
            if (recurse || cache.isLoaded(dbGetType(), 11) == false) {
              List<String> includedAttributes = Arrays.asList(new String[]{"category","uuid","shortName"});
              PreparedStatement query = accessor.getPreparedStatement("ParameterProvideComSpec_dbLoadParameter");
              try
                {
                  if (query == null) {
                    query = accessor.createPreparedStatement("ParameterProvideComSpec_dbLoadParameter", 
                              accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype","ID", "AutosarDataPrototype_Type",
                                                        "SWC2_PPortComSpec","ID","ParameterProvideComSpec_Parameter_ID",
                                                        includedAttributes.toArray(new String[includedAttributes.size()])));
                  }

                  // load the referenced entities of all ParameterProvideComSpec objects
                  List<Pair<Long,IParameterDataPrototype>> resultRefIds = new ArrayList<Pair<Long,IParameterDataPrototype>>();
                  ParameterDataPrototype.dbClassLoadParameterDataPrototype(m_tresosDB, query, includedAttributes, recurse, resultRefIds);
                  
                  // set the results to the correct objects
                  m_parameter = null;
                  boolean loadedReferenceClass = false;
                  
                  for (Pair<Long,IParameterDataPrototype> entry : resultRefIds)
                    {
                      long referingId = entry.getFirst().longValue();
                      IParameterProvideComSpec referingClass = (IParameterProvideComSpec) cache.getEntity(dbGetType(), referingId);
                      // load the referring classes once when not cached
                      if(referingClass == null && loadedReferenceClass == false)
                        {
                          dbClassLoadParameterProvideComSpec(m_tresosDB, false); // don't need to load references again
                          loadedReferenceClass = true;

                          referingClass = (IParameterProvideComSpec) cache.getEntity(dbGetType(), referingId);
                        }
                        
                      // Besides the reference, the flag that the key is already stored is set, so
                      // dbSetParameter will not write it again.
                      if(referingClass instanceof ParameterProvideComSpec)
                        {
                          ((ParameterProvideComSpec)referingClass).m_parameter = ((IParameterDataPrototype)entry.getLast());
                          ((ParameterProvideComSpec)referingClass).m_dbIsSetParameter = true; // the reference is stored in the database
                        }
                    }

                  
                  // Set even when some pairs had no matching owner.
                  cache.setLoaded(dbGetType(), 11); 
                }
              catch (TresosDBException e)
                {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
          }
      } // end if db_persistent
    }

  // This is an internal method and should not be called by external packages!
  protected void dbSaveParameter(int ref) throws TresosDBException
    {
      if (dbIsPersistent() && m_parameter != null) {
        dbSetParameter(m_parameter, ref);
      }
    }







  public static java.util.List<Class<? extends IEntity>> getParentTypes()
  {
     return java.util.Arrays.asList(new Class[]{IARPackage.class,
IAUTOSAR.class,IAbstractProvidedPortPrototype.class,ISwComponentType.class});
  }

  public IClassEntity modelGetParent()
  {
    // The only parent is the provided port prototype; without one this object is a root.
    IClassEntity parent = (IClassEntity) getAbstractProvidedPortPrototype();
    if (parent != null) 
      return parent;

    return null;
  }

  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }





  public IClassEntity newInstance()
  {
    return new ParameterProvideComSpec();
  }


  public String modelGetName(IClassEntity entity)
  {
    if (entity instanceof IValueSpecification) {
      // The child is matched by identity with the current init value; any other value
      // specification gets null.
      if (getInitValue() == entity) {
        return "initValue";
      }
    }
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;
  }
  private static List<String> s_modelChildNames = null;
  public List<String> modelGetChildNames()
  {
    // Built on first use; the unmodifiable wrapper keeps callers from changing the shared list.
    if(s_modelChildNames==null) {
      List<String> list = Arrays.asList(new String[]{"initValue"
});
      s_modelChildNames = Collections.unmodifiableList(list);
    }
    return s_modelChildNames;
  }

  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    IClassEntity setting = (IClassEntity) getInitValue();
    if (setting != null) results.add(setting);
    return results;
  }

  public List<IClassEntity>  modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
      // A null name throws a NullPointerException from the String switch.
      switch (name)
        {
          case "initValue":
            {
              IClassEntity setting = (IClassEntity) getInitValue();
              if (setting != null) results.add(setting);
            }
            return results;

        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
      {
        case "initValue":
          if (!(child instanceof IValueSpecification)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
          }
          setInitValue((IValueSpecification)child);
        return;


      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
      {
        case "initValue":
          if (!(child instanceof IValueSpecification)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
          }
          // Any IValueSpecification clears the current init value; the argument is not compared
          // with it.
          setInitValue(null);
        return;


      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  public boolean  modelIsSingleValueChild(String name)
  {
    switch (name)
    {
        case "initValue":
          return true;



      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  public boolean  modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
        case "initValue":
          return false;



      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  public boolean  modelIsChildOrdered(String name)
  {
    switch (name)
    {
        case "initValue":
          return false;



      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
        case "initValue":
          return IValueSpecification.class;



      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }


  private static List<String> s_modelReferenceNames = null;
  public List<String> modelGetReferenceNames()
  {
    if(s_modelReferenceNames==null) {
      List<String> list = Arrays.asList(new String[]{"parameter"
});
      s_modelReferenceNames = Collections.unmodifiableList(list);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Calls getParameter, which may drop a reference whose target is no longer persistent.
    if (getParameter() != null)
      results.add((IClassEntity)getParameter());

    return results;  
  }

  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

      switch (name)
        {
          case "parameter":
            {
              if (getParameter() != null) results.add((IClassEntity)getParameter());
            }
            return results;
            
          default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }

  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
      {
        case "parameter":
           return false;
           
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }

  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
      {
        case "parameter":
           return true;
           
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }

  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
      {
        case "parameter":
           return false;
           
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }

  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
      {
        case "parameter":
          if (!(ref instanceof IParameterDataPrototype)) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IParameterDataPrototype.class.getSimpleName());
          }
           
          setParameter((IParameterDataPrototype)ref);
          return;


        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }

  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
      {
        case "parameter":
          if (!(ref instanceof IParameterDataPrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IParameterDataPrototype.class.getSimpleName());
          }

          // Any IParameterDataPrototype clears the current reference; the argument is not compared
          // with it.
          setParameter(null);
          return;
        
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }

  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
      {
        case "parameter":
           return true;
           
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
      {
        case "parameter":
           return IParameterDataPrototype.class;
           
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }

  public java.util.List<String> modelGetAttributeNames()
  {
    // This class has no own attributes, so every attribute method below rejects any name.
    return Collections.emptyList();
  }

  public List<Object> modelGetAttribute(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name +" is not an attribute");
  }

  public java.util.List<Object> modelGetAttributes()
  {
    java.util.List<Object> results = new LinkedList<Object>();

    return results;
  }

  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
      {
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }


  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
      {
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }


  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
      {
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
      {
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }


  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Checks run only with an AbstractVerifier. A null verifier or another type just adds a status
    // entry, and only when status is non-null.
    if (verifier instanceof AbstractVerifier)
    {
        super.verify(verifier, recursive, status);

        ((AbstractVerifier)verifier).verifyParameterProvideComSpec(this, status);
        
        // Recursion covers the owned init value only; the referenced parameter is not verified
        // from here.
        if(recursive)
          {
            if(getInitValue() != null)
              getInitValue().verify(verifier,recursive,status);
          }
    }
    else if (verifier == null)
    {
      if (status != null)
      {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ParameterProvideComSpec.class.getName()));
      }
    }    
    else
    {
      if (status != null)
      {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ParameterProvideComSpec.class.getName()));
      }
    }
  }


  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the entity name
    // "ParameterProvideComSpec".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"ParameterProvideComSpec");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"ParameterProvideComSpec",attributeName);
  }

}
