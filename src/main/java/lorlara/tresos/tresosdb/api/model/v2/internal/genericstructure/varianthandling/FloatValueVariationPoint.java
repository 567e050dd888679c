/*
 * Maps an entity with four optional string attributes (blueprintValue, sd, shortLabel, value) and
 * two ISwSystemconst reference lists onto rows of the CMN2_FormulaExpression table, each row
 * tagged with a discriminator string. Static loaders run a query and turn each row into an
 * instance, using the factory's class lookup, the shared entity cache and a reflective
 * constructor, and can then load each instance's referenced entities. dbLoad reads the attribute
 * columns. dbSave inserts or updates the row and its associations inside a transaction, opening
 * one only when none is running. dbDelete clears the associations before it removes the row and
 * the cache entry. The model* methods give generic, name-based access to attributes and
 * references, while child access rejects every name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IFloatValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.formulalanguage.AbstractFormulaExpression;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Concrete entity stored as a CMN2_FormulaExpression row whose type column holds
 * DB_DISCRIMINATOR_VALUE. State used here but declared higher in the superclass chain includes
 * m_tresosDB, m_dbId, m_dbLoop, m_customAttributes and the attribute and association accessors.
 */
public class FloatValueVariationPoint
    extends AbstractAttributeValueVariationPoint
    implements IPersistentEntity, IFloatValueVariationPoint, IConstants,
        IModelElementNames
{

/* basic object implementation */
  public FloatValueVariationPoint()
  {
  }

  /**
   * Reports the public interface rather than this implementation class, so type comparisons made
   * by callers use IFloatValueVariationPoint.
   */
  @Override
public Class< ? extends IEntity> getClassType()
  {
    return IFloatValueVariationPoint.class;
  }

  /**
   * Type string that the factory assigns to this class. dbSave writes it into the
   * FormulaExpression_Type column and dbLoad rejects a row whose second column holds anything
   * else, so it must stay stable for stored rows to load.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FloatValueVariationPoint.class);

      /**
       * Binds the entity to a database and row id, then reads its attributes at once with its own
       * query. dbClassLoadCreateClassFloatValueVariationPoint reaches this constructor by
       * reflection when it has no attribute list. A TresosDBException from dbLoad propagates out
       * of the constructor unchecked.
       */
      @Deprecated
public FloatValueVariationPoint(TresosDB tresosDB, long id)
  {
       m_tresosDB = tresosDB;
       m_dbId = id;
       dbLoad();
  }

      /**
       * Same binding, but fills the attributes from a row the caller has already positioned. The
       * attribute names locate the columns. The reflective loader picks this form whenever it was
       * given an attribute list.
       */
      @Deprecated
  public FloatValueVariationPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
  }

  /**
   * Skips the superclass work when the entity is already bound to this exact instance; the check
   * compares references, not equals.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if(m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every entity the id selection yields, optionally with its referenced entities. The
   * statement is built once and kept in the accessor under its name, so later calls reuse it. No
   * attribute list is passed, so each new instance runs its own attribute query in its
   * constructor.
   */
  public static LinkedHashSet<IFloatValueVariationPoint> dbClassLoadFloatValueVariationPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("FloatValueVariationPoint_selectIds");

        if(selectIds == null)
        {
          selectIds = accessor.createPreparedStatement("FloatValueVariationPoint_selectIds", accessor.createSelectIds("CMN2_FormulaExpression", "ID", "FormulaExpression_Type", null));
        }
        return dbClassLoadFloatValueVariationPoint(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads a single entity by row id. It returns null when the id can't be bound, the row is
   * missing, or the row's type isn't an IFloatValueVariationPoint.
   */
  public static IFloatValueVariationPoint dbClassLoadFloatValueVariationPoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("FloatValueVariationPoint_selectClassById", accessor.createSelectRowById("CMN2_FormulaExpression", "ID", "FormulaExpression_Type", null));

        try
        {
          selectClassById.setLong(1, id);
        }
        catch(SQLException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IFloatValueVariationPoint> loadedClasses = dbClassLoadFloatValueVariationPoint(tresosDB, selectClassById, null, recurse);

        // Only the first entity of the ordered set is returned; an empty or null set maps to null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Convenience form that collects no referring ids.
   */
  public static LinkedHashSet<IFloatValueVariationPoint> dbClassLoadFloatValueVariationPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadFloatValueVariationPoint(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader shared by the overloads. The query and the row conversion run while holding the
   * accessor's monitor, so other threads synchronizing on the same accessor can't interleave with
   * this result set. Referenced entities load afterwards, outside the lock. Failures are queued on
   * tresosDB as FAILED_SELECT, and the set collected so far is returned, never null.
   */
  public static LinkedHashSet<IFloatValueVariationPoint> dbClassLoadFloatValueVariationPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFloatValueVariationPoint>> referingIds)
  {
	  LinkedHashSet<IFloatValueVariationPoint> classes = new LinkedHashSet<IFloatValueVariationPoint>();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor)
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
        	 
             // A null result counts as no rows, not as an error.
             if(result == null) return classes;

             // Referring ids are read from the last column of each row, so the statement must
             // place that id after the entity's own columns. The value -1 only marks that no such
             // column is read.
             int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
             
          	while(result.next())
           	{
          		IFloatValueVariationPoint o = FloatValueVariationPoint.dbClassLoadCreateClassFloatValueVariationPoint(tresosDB, result, attributes);
                
                // A row with an unknown discriminator or one of another type comes back as null
                // and is left out of the result.
                if(o == null) continue;
                
                classes.add(o);
                if(referingIds != null)
                {
                  // Each pair ties the referring id from the row's last column to the entity built
                  // from that row. Skipped rows add no pair.
                  referingIds.add(new Pair<Long, IFloatValueVariationPoint>(new Long(result.getLong(columns)), o));
                }
            }
            result.close();
         }
         
         // Runs after the result set is closed and the lock released. Each entity's
         // dbLoadReferenced then loads its sysc, syscString and variation point proxy
         // associations.
         if(recurse)
         {
            Iterator<IFloatValueVariationPoint> it = classes.iterator();
            while(it.hasNext())
            {
              IFloatValueVariationPoint o = it.next();

              ((IPersistentEntity)o).dbLoadReferenced();
            }
        }
        return classes;
      }
      catch(SQLException e)
      {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes;
      }
  }

  /**
   * Turns the current row into an entity: column 1 holds the id and column 2 the discriminator.
   * The discriminator is resolved to a class through the factory, so a row of a subclass type
   * yields that subclass. A cached instance is reused; otherwise one is built reflectively and
   * cached, which keeps one object per row id.
   */
  private static IFloatValueVariationPoint dbClassLoadCreateClassFloatValueVariationPoint(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
      try
      {
         int idx = 1;
         long id = result.getLong(idx++);

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         idx = 2;

         String discriminator = result.getString(idx++);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // Returns null for an unknown discriminator or for a type outside this interface, which
         // the caller treats as a row to skip.
         if(type == null) return null;
         if(IFloatValueVariationPoint.class.isAssignableFrom(type) == false) return null;

         IFloatValueVariationPoint o = null;

         // The lookup key pairs AbstractFormulaExpression.class with the row id, not this class,
         // matching the table shared by all formula expression types.
         o = (IFloatValueVariationPoint)accessor.getPersistentEntityCache().getEntity(AbstractFormulaExpression.class, id);
         if(o == null)
         {
           try
           {
                // The attributes argument picks the constructor. Without names, the two-argument
                // constructor loads the entity with its own query. With names, the four-argument
                // one reads from this same row, so the row must still be positioned here.
                if(attributes == null)
              {
                Constructor<?> c = type.getConstructor(TresosDB.class, long.class);

                o = (IFloatValueVariationPoint)c.newInstance(tresosDB, id);
              }
              else
              {
                Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);

                o = (IFloatValueVariationPoint)c.newInstance(tresosDB, id, result, attributes);
              }
              // The entity is cached only after construction has finished, so a later load of the
              // same id returns this instance.
              accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
           }
           catch(Exception e)
           {
               // Any reflective failure surfaces as an unchecked IllegalStateException rather than
               // a queued error. This covers a missing constructor on the resolved type and an
               // exception thrown while the constructor loads.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),  e);
           }
         }
         return o;
      }
      catch(SQLException e)
      {
         // An SQL error while reading the id or discriminator is queued, and the row is then
         // skipped through the null result.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
  }



/* persistent entity implementation */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // No row and no attribute list are passed, so the load always runs its own query.
    return dbLoad(null, null);
  }
  /**
   * Fills the four string attributes from a row; m_dbId and m_tresosDB must be set first, or a
   * TresosDBException is thrown. When both result and attributes are given, the row must already
   * be positioned and is not closed here. Otherwise a cached single-row query by m_dbId runs, and
   * its result is closed after reading. Returns false, with the reason queued on m_tresosDB, when
   * the row is missing, of another type or unreadable.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
      if(m_dbId < 0L) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        boolean ownQuery = false;
        // If either argument is missing, both are replaced, so a result set given without names is
        // ignored.
        if(result == null || attributes == null)
        {
          ownQuery = true;

          PreparedStatement stmnt = accessor.getPreparedStatement("FloatValueVariationPoint_selectClassSingleAttributes");
          // The query's column order follows this array, which is why the same array also becomes
          // the attribute list used for the column lookup below.
          final String[] attrs = new String[] { "blueprintValue", "sd", "shortLabel", "value" };
          try
          {
            if(stmnt == null)
            {
              stmnt = accessor.createPreparedStatement("FloatValueVariationPoint_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_FormulaExpression", "ID", "FormulaExpression_Type", attrs));
            }
            attributes = Arrays.asList(attrs);
            stmnt.setLong(1, m_dbId);
            result = accessor.executeQuery(stmnt);

             // Moves to the single row; when there is none, the id doesn't exist and nothing is
             // changed.
             if(result == null || result.next() == false) return false;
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
            // Column 2 holds the type string, both in the own query and in rows handed in by the
            // class loader.
            String discriminator = result.getString(2);

            if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
                m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                return false;
            }
        }
        catch(SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
        }
        try
        {
           // While this flag is set, dbSave returns at once, so the setters below can't write the
           // values being loaded back to the database. The finally block clears it, even on error.
           m_dbLoop = true;
           // Columns are 1-based, with ID first and the type second, so the attribute at list
           // index i sits in column i + 3. For example, sd is at index 1 of the own query's list
           // and is read from column 4. A name absent from the list gives index -1, and so column
           // 2.
           int idx = attributes.indexOf("blueprintValue") + 3;

           // The column type reported by the result set metadata decides between the setter and
           // marking the attribute invalid. The same test repeats for each of the four attributes.
           if(result.getMetaData().getColumnType(idx) != Types.NULL)
           {
             setBlueprintValue(result.getString(idx));
           }
           else
           {
             setBlueprintValueInvalid();
           }
           idx = attributes.indexOf("sd") + 3;

           if(result.getMetaData().getColumnType(idx) != Types.NULL)
           {
             setSd(result.getString(idx));
           }
           else
           {
             setSdInvalid();
           }
           idx = attributes.indexOf("shortLabel") + 3;

           if(result.getMetaData().getColumnType(idx) != Types.NULL)
           {
             setShortLabel(result.getString(idx));
           }
           else
           {
             setShortLabelInvalid();
           }
           idx = attributes.indexOf("value") + 3;

           if(result.getMetaData().getColumnType(idx) != Types.NULL)
           {
             setValue(result.getString(idx));
           }
           else
           {
             setValueInvalid();
           }

           // Only a result set opened here is closed; one handed in still belongs to the caller.
           if(ownQuery)
           {
             result.close();
           }
        }
        catch(SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        finally
        {
          m_dbLoop = false;
        }
        // Drops any custom attributes held in memory once a load has succeeded.
        m_customAttributes = null;
        return true;
      }
  }

  /**
   * Loads the three associations in turn. The class loaders call this for each entity when recurse
   * is set.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
         this.dbLoadSysc(false);
         this.dbLoadSyscString(false);
         this.dbLoadVariationPointProxy(false);
  }


  @Override
  public void dbSave() throws TresosDBException
  {
    // With no database bound or no row yet, this form saves nothing. dbSave(TresosDB) is needed to
    // add a new entity.
    if(m_tresosDB == null || m_dbId < 0L)
    {
       return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }
  /**
   * Saves both the row and its associations into the given database, or into the bound one when
   * the argument is null.
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  /**
   * Central save. It inserts a row when m_dbId is negative and otherwise updates it; with refs
   * equal to DB_SAVE_ASSOCIATIONS it only saves the sysc, syscString and variation point proxy
   * associations of a persistent entity. The work joins the caller's transaction if one is open;
   * otherwise it opens its own, which is committed on success and rolled back if left open.
   * Database errors are queued on m_tresosDB, and the method returns normally.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // dbLoad sets m_dbLoop, so a save triggered from its setters writes nothing.
    if(m_dbLoop) return;

    // An entity already persisted in one TresosDB can't be saved into another.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
     // refs must share at least one bit with DB_SAVE_BOTH.
     if((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // Passing a database to an entity that is already persistent does nothing unless only
    // associations are requested. Attribute changes are written through dbSave() or with a null
    // database argument.
    if(tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) return;

    // Binds the entity to the target database before anything is written, so the error paths below
    // queue their errors on it.
    if(tresosDB == null)
     {
        tresosDB = m_tresosDB;
    }
    else
    {
        m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity)modelGetParent();

    // The parent returned by modelGetParent, if there is one, must already belong to the target
    // database.
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembered so that this call commits or rolls back only a transaction it opened itself.
    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      if(!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // An associations-only save requires an existing row.
      if(refs == DB_SAVE_ASSOCIATIONS)
       {
        if(m_dbId < 0L) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        this.dbSaveSysc(DB_SAVE_ASSOCIATIONS);
        this.dbSaveSyscString(DB_SAVE_ASSOCIATIONS);
        this.dbSaveVariationPointProxy(DB_SAVE_ASSOCIATIONS);
        }
      else if(m_dbId < 0)
      {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FloatValueVariationPoint_insertSingleAttributes");

        	try
            {
              if(insertSingleAttributes == null)
              {
                insertSingleAttributes = accessor.createPreparedStatement("FloatValueVariationPoint_insertSingleAttributes", accessor.createInsertRow("CMN2_FormulaExpression", "FormulaExpression_Type", new String[] { "blueprintValue", "sd", "shortLabel", "value" }));
              }
              // Parameter 1 is the type column, and parameters 2 to 5 follow the attribute array
              // order. An invalid attribute is written as an SQL NULL of type VARCHAR.
              insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
              if(this.isBlueprintValueValid())
              {
                insertSingleAttributes.setString(2, this.getBlueprintValue());
              }
              else
              {
                insertSingleAttributes.setNull(2, Types.VARCHAR);
              }
              if(this.isSdValid())
              {
                insertSingleAttributes.setString(3, this.getSd());
              }
              else
              {
                insertSingleAttributes.setNull(3, Types.VARCHAR);
              }
              if(this.isShortLabelValid())
              {
                insertSingleAttributes.setString(4, this.getShortLabel());
              }
              else
              {
                insertSingleAttributes.setNull(4, Types.VARCHAR);
              }
              if(this.isValueValid())
              {
                insertSingleAttributes.setString(5, this.getValue());
              }
              else
              {
                insertSingleAttributes.setNull(5, Types.VARCHAR);
              }
              // Exactly one inserted row counts as success. Otherwise the error is queued, and the
              // transaction opened here is rolled back in the finally block.
              if(accessor.executeUpdate(insertSingleAttributes) != 1)
              {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                return;
              }
              // Takes the generated id of the new row; from here on the entity counts as
              // persistent.
              m_dbId = accessor.queryId();
        	}
        	catch (TresosDBException e)
        	{
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
        	}
        // Custom attributes and the cache entry are handled only after the id exists. The
        // associations are saved last, and only when refs includes the DB_SAVE_ASSOCIATIONS bit.
        this.dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);

        if((refs & DB_SAVE_ASSOCIATIONS) != 0)
         {
          this.dbSaveSysc(DB_SAVE_ASSOCIATIONS);
          this.dbSaveSyscString(DB_SAVE_ASSOCIATIONS);
          this.dbSaveVariationPointProxy(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        
        // Updating an existing row writes only the attribute columns. Associations need a separate
        // call with DB_SAVE_ASSOCIATIONS.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FloatValueVariationPoint_updateSingleAttributes");

        	try
            {
              if(updateSingleAttributes == null)
              {
                updateSingleAttributes = accessor.createPreparedStatement("FloatValueVariationPoint_updateSingleAttributes", accessor.createUpdateRow("CMN2_FormulaExpression", "ID", "FormulaExpression_Type", new String[] { "blueprintValue", "sd", "shortLabel", "value" }));
              }
              updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
              if(this.isBlueprintValueValid())
              {
                updateSingleAttributes.setString(2, this.getBlueprintValue());
              }
              else
              {
                updateSingleAttributes.setNull(2, Types.VARCHAR);
              }
              if(this.isSdValid())
              {
                updateSingleAttributes.setString(3, this.getSd());
              }
              else
              {
                updateSingleAttributes.setNull(3, Types.VARCHAR);
              }
              if(this.isShortLabelValid())
              {
                updateSingleAttributes.setString(4, this.getShortLabel());
              }
              else
              {
                updateSingleAttributes.setNull(4, Types.VARCHAR);
              }
              if(this.isValueValid())
              {
                updateSingleAttributes.setString(5, this.getValue());
              }
              else
              {
                updateSingleAttributes.setNull(5, Types.VARCHAR);
              }
              // Same parameter layout as the insert, with the row id bound last as parameter 6 to
              // select the row.
              updateSingleAttributes.setLong(6, m_dbId);
              // Anything other than one affected row, such as when the row has been deleted
              // meanwhile, is reported as a failed update.
              if(accessor.executeUpdate(updateSingleAttributes) != 1)
              {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "CMN2_FormulaExpression"));
                return;
              }
            }
        	catch (TresosDBException e)
        	{
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
        	}

      }
      // Commits only when this call opened the transaction; an enclosing transaction is left to
      // its owner.
      if(!hasTransaction)
        accessor.commitTransaction();
       return;
    }
    catch(SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
    }
    finally
    {
      // If a transaction opened by this call is still active here, as after an early return or an
      // exception before the commit, it is rolled back.
      if(!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Removes the entity from its database in order: associations, then custom attributes, then the
   * row inside a transaction opened only if none is running, then the cache entry. The entity ends
   * detached with id -1, so a later dbSave(TresosDB) takes the insert path again.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting an entity that isn't persistent does nothing.
    if(dbIsPersistent() == false) return;


      // The associations are cleared through the regular unset methods before the row goes.
      unsetAllSysc();
      unsetAllSyscString();
      unsetAllVariationPointProxy();
      // Unsetting the parent may already have deleted this entity.
      if(dbIsPersistent() == false) return;

        // delete all custom attributes
        dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      if(!hasTransaction)
      {
        accessor.beginTransaction();
      }

      try
      {        
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FloatValueVariationPoint_removeSingleAttributes");

        if(removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("FloatValueVariationPoint_removeSingleAttributes", accessor.deleteRowById("CMN2_FormulaExpression", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // A TresosDBException here is queued and does not stop the commit below.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if(!hasTransaction)
        accessor.commitTransaction();
    }
    catch(SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if(!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
      // Cache removal and detaching also run after a failed delete, once its errors have been
      // queued.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1L;
  }



  /**
   * Always the shared factory singleton.
   */
  @Override
  public ITresosDBFactory dbGetFactory()
     {
      return TresosDBFactory.getInstance();
     }



/* model interface implementation */
  public static List<Class< ? extends IEntity>> getParentTypes()
   {
      // The possible parent types of this entity; modelGetParent itself follows only the variation
      // point proxy.
      return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDescription.class, ISwcInternalBehavior.class, IVariationPointProxy.class});
   }

  /**
   * The parent is the variation point proxy alone. It is null when none is set, which also makes
   * modelHasParent return false.
   */
  @Override
  public IClassEntity modelGetParent()
  {
      IClassEntity parent = null;
      parent = (IClassEntity)getVariationPointProxy();
      if(parent != null) return parent;

      return null;
  }

  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
      // A blank instance with no id and no database bound.
      return new FloatValueVariationPoint();
  }


  @Override
  public String modelGetName(IClassEntity entity)
  {
      // Entities of this type have no name, so every call returns null.
      return null;
  }

  /**
   * Takes no children. The child queries return empty lists, and every child operation or query by
   * name throws TresosDBException with CODE_INVALID_TYPE, since those switches list no case.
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
      // A new mutable list on each call, unlike the shared empty list from modelGetChildNames.
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
      switch(name)
   {

       default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
      switch(name)
   {

       default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }


  @Override
  public boolean modelIsSingleValueChild(String name)
  {
      switch(name)
   {

      default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }


  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
      switch(name)
   {

       default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }


  @Override
  public boolean modelIsChildOrdered(String name)
  {
      switch(name)
   {

       default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }


  public Class< ? > modelGetChildType(String name)
   {
      switch(name)
   {
       default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
  /**
   * Filled on the first call to modelGetReferenceNames and shared after that; the list is
   * unmodifiable, so callers can't change it.
   */
  static private List<String> s_modelReferenceNames = null;

  @Override
  public List<String> modelGetReferenceNames()
   {
      if(s_modelReferenceNames == null)
    {
        List<String> modelReferenceNames = Arrays.asList(new String[] {"sysc", "syscString"});
        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
       }
       return s_modelReferenceNames;
 }

  public List<IClassEntity> modelGetReferences()
  {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Concatenates all sysc references followed by all syscString ones. The raw Collection casts
      // let the ISwSystemconst lists be added as IClassEntity.
      results.addAll((Collection<? extends IClassEntity>) (Collection) this.getSyscs());
      results.addAll((Collection<? extends IClassEntity>) (Collection) this.getSyscStrings());

      return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
      List<IClassEntity> results = new LinkedList<IClassEntity>();


      // The names accepted here are exactly those from modelGetReferenceNames; any other name
      // throws.
      switch(name)
   {

      case "sysc":
           {
           results.addAll((Collection<? extends IClassEntity>) (Collection) this.getSyscs());
           break;
           }
      case "syscString":
           {
           results.addAll((Collection<? extends IClassEntity>) (Collection) this.getSyscStrings());
           break;
           }
      default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }

      return results;
   }

  /**
   * Both reference lists report false here, true for AUTOSAR origin, and false for ordering in the
   * next method.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
      switch(name)
   {

      case "sysc":
         {
       return false;
      }
      case "syscString":
         {
       return false;
      }
       default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }


  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
      switch(name)
   {

      case "sysc":
         {
       return true;
      }
      case "syscString":
         {
       return true;
      }
       default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }


  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
      switch(name)
   {

      case "sysc":
         {
       return false;
      }
      case "syscString":
         {
       return false;
      }
       default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }


  /**
   * Checks ref against ISwSystemconst before adding, so a wrong type throws TresosDBException
   * rather than ClassCastException. A null ref fails the instanceof test and throws as well.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
      switch(name)
   {

      case "sysc":
           {
           if(!(ref instanceof ISwSystemconst))
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwSystemconst.class.getSimpleName());
       }
           this.addSysc((ISwSystemconst)ref);
           break;
           }
      case "syscString":
           {
           if(!(ref instanceof ISwSystemconst))
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwSystemconst.class.getSimpleName());
       }
           this.addSyscString((ISwSystemconst)ref);
           break;
           }
       default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

  /**
   * Same type checks as modelAddReference, but the reference is removed.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
      switch(name)
   {

      case "sysc":
           {
           if(!(ref instanceof ISwSystemconst))
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwSystemconst.class.getSimpleName());
       }
           this.removeSysc((ISwSystemconst)ref);
           break;
           }
      case "syscString":
           {
           if(!(ref instanceof ISwSystemconst))
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwSystemconst.class.getSimpleName());
       }
           this.removeSyscString((ISwSystemconst)ref);
           break;
           }
       default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }


  /**
   * Both references hold multiple values.
   */
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
      switch(name)
   {

      case "sysc":
           {
           return false;
           }
      case "syscString":
           {
           return false;
           }
       default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }


  /**
   * Filled lazily by modelGetAttributeNames, in the same way as the reference name list.
   */
  static private List<String> s_modelAttributeNames = null;

  /**
   * Both reference names resolve to ISwSystemconst.
   */
  public Class< ? > modelGetReferenceType(String name)
   {
      switch(name)
   {

      case "sysc":
         {
       return ISwSystemconst.class;
      }
      case "syscString":
         {
       return ISwSystemconst.class;
      }
       default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }


  @Override
  public List<String> modelGetAttributeNames()
   {
      if(s_modelAttributeNames == null)
    {
        List<String> modelAttributeNames = Arrays.asList(new String[] {"blueprintValue", "sd", "shortLabel", "value"});
        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
       }
       return s_modelAttributeNames;
 }

  /**
   * Returns an empty list for an invalid attribute and a one-element list otherwise. Unknown names
   * throw.
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
      List<Object> results = new LinkedList<Object>();
      switch(name)
   {

         case "blueprintValue":
              {
              if(isBlueprintValueValid())
              {
                results.add(this.getBlueprintValue());
              }
              break;
            }
         case "sd":
              {
              if(isSdValid())
              {
                results.add(this.getSd());
              }
              break;
            }
         case "shortLabel":
              {
              if(isShortLabelValid())
              {
                results.add(this.getShortLabel());
              }
              break;
            }
         case "value":
              {
              if(isValueValid())
              {
                results.add(this.getValue());
              }
              break;
            }
       default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

      }
      return results;
   }


  /**
   * Returns the values of valid attributes only, without names, in the order blueprintValue, sd,
   * shortLabel, value. If only sd and value are valid, the list has two entries with sd at index
   * 0, so positions don't map to fixed names.
   */
  public List<Object> modelGetAttributes()
  {
      List<Object> results = new LinkedList<Object>();
              if(isBlueprintValueValid())
              {
                results.add(this.getBlueprintValue());
              }
              if(isSdValid())
              {
                results.add(this.getSd());
              }
              if(isShortLabelValid())
              {
                results.add(this.getShortLabel());
              }
              if(isValueValid())
              {
                results.add(this.getValue());
              }

      return results;
  }


  /**
   * Values are cast to String, so a non-null value of any other type fails with
   * ClassCastException, while null passes the cast.
   */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
      switch(name)
   {

         case "blueprintValue":
              {
              this.setBlueprintValue((String)value);
              break;
            }
         case "sd":
              {
              this.setSd((String)value);
              break;
            }
         case "shortLabel":
              {
              this.setShortLabel((String)value);
              break;
            }
         case "value":
              {
              this.setValue((String)value);
              break;
            }
       default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

      }
  }

  /**
   * The value argument is ignored; the named attribute is marked invalid whatever it currently
   * holds.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
      switch(name)
   {

         case "blueprintValue":
              {
              this.setBlueprintValueInvalid();
              break;
            }
         case "sd":
              {
              this.setSdInvalid();
              break;
            }
         case "shortLabel":
              {
              this.setShortLabelInvalid();
              break;
            }
         case "value":
              {
              this.setValueInvalid();
              break;
            }
       default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

      }
  }


  /**
   * All four attributes hold a single value.
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
      switch(name)
   {

         case "blueprintValue":
              {
              return true;
            }
         case "sd":
              {
              return true;
            }
         case "shortLabel":
              {
              return true;
            }
         case "value":
              {
              return true;
            }
       default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

      }
  }


  /**
   * All four attributes are typed as String.
   */
  public Class< ? > modelGetAttributeType(String name)
   {
      switch(name)
   {
         case "blueprintValue":
              {
              return String.class;
         }
         case "sd":
              {
              return String.class;
         }
         case "shortLabel":
              {
              return String.class;
         }
         case "value":
              {
              return String.class;
         }
       default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

      }
   }


   /**
    * The superclass checks and this type's own check run only for an AbstractVerifier. A null
    * verifier adds MISSING_VERIFIER and any other implementation adds INCOMPATIBLE_VERIFIER, but
    * nothing is added when status is null. recursive is only passed on to the superclass.
    */
   @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
      if(verifier instanceof AbstractVerifier)
      {
          super.verify(verifier, recursive, status);
          ((AbstractVerifier)verifier).verifyFloatValueVariationPoint(this, status);
      }
      else if(verifier == null)
      {
          if(status != null)
          {
              status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.FloatValueVariationPoint"));
          }
      }
      else if(status != null)
      {
              status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.FloatValueVariationPoint"));
      }
  }


  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
      // Definitions are looked up by the factory's model type and the fixed entity name
      // FloatValueVariationPoint, so all instances share the same set.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FloatValueVariationPoint");
  }
  

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
      // Same key pair as the lookup above, narrowed to the single named attribute.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FloatValueVariationPoint", attributeName);
  }
  
}
