/*
 * Maps an integer literal value specification onto one row of the SWC_ValueSpecification table and
 * exposes it through a generic, name-driven model API. Static loaders run a select, turn each row
 * into an instance through the factory-resolved class and the accessor's shared entity cache, and
 * can then load each instance's referenced entities. Instances read their four columns in dbLoad,
 * write them back with an insert or update in dbSave, and clear their relations and row in
 * dbDelete. Setters call dbSave, so a persisted object writes each change through at once, while
 * the m_dbLoop flag suppresses those writes while a load is applying column values. The model*
 * methods describe one child slot (swDataDefProps), one reference (type) and four attributes by
 * name, dispatching to the typed getters and setters.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IIntegerLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent entity for a single long-valued literal; identity in the database is m_dbId (negative
 * while unsaved) and the owning database is m_tresosDB, both inherited and both checked before any
 * read or write.
 */
public class IntegerLiteral extends AbstractPrimitiveSpecification implements IPersistentEntity, IIdentifiableClassEntity, IIntegerLiteral, IConstants, IModelElementNames 
{
    /**
     * Bit set of attribute validity flags; only bit 0 (value) is kept here. It starts at 0, so a
     * fresh literal reports isValueValid() false even though m_value already holds 0.
     */
    private long m_validMask  = 0;

    /**
     * Creates a new instance of  IntegerLiteral.
     */
    protected IntegerLiteral()
    {
         // Create uuid.
         setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates a new instance of  IntegerLiteral.
     * 
     * @param shortName A value for the short name is required.
     */
    public IntegerLiteral(String shortName)
    {
        // The name is checked before it is stored, so a rejected name leaves no partly built
        // object; the uuid is generated afterwards in either constructor.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);

        // Create uuid.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Callers get the model interface rather than the implementation class, so type comparisons
     * see IIntegerLiteral for every instance of this class.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IIntegerLiteral.class;
    }

    /**
     * Type tag written into the ValueSpecification_Type column on insert and update, and compared
     * against column 2 in dbLoad to reject rows of other value specification kinds that share the
     * table.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(IntegerLiteral.class);
    
    /**
     * The literal value; bit 0 of m_validMask marks it as set.
     */
    protected long m_value;
    
    /**
     * Do not use this constructor!
     * The database loading constructors are public only for internal reasons.
     */
    @Deprecated
    public IntegerLiteral(TresosDB tresosDB, long id)
    {
        // Both fields must be set before dbLoad, which throws when the id is negative or the
        // database is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Do not use this constructor!
     * The database loading constructors are public only for internal reasons.
     */
    @Deprecated
    public IntegerLiteral(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Used by the reflective loader when the caller already has the row: the values are read
        // from the current row of result, positioned by the attributes list, instead of by a new
        // query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Set the TresosDB instance of this object.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Rebinding to the same database instance skips the superclass call entirely.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Loads every row of the table through one select; the statement is cached on the accessor
     * under a fixed name so later calls reuse it.
     */
    public static LinkedHashSet<IIntegerLiteral> dbClassLoadIntegerLiteral(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("IntegerLiteral_selectIds");
      if (selectIds == null)
      {
        // Passing null as the attribute list builds a select of the id and discriminator only,
        // which is why the loader below gets null attributes.
        selectIds = accessor.createPreparedStatement("IntegerLiteral_selectIds", accessor.createSelectIds("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
      }

      // With null attributes each row is built through the two-argument constructor, which runs
      // its own per-row query to fetch the attribute columns.
      return dbClassLoadIntegerLiteral(tresosDB, selectIds, null, recurse);
    }

    public static IIntegerLiteral dbClassLoadIntegerLiteral(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A fresh statement is prepared for each lookup and bound to the single id parameter.
      PreparedStatement selectClassById = accessor.createPreparedStatement("IntegerLiteral_selectClassById", accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
      try
      {
        selectClassById.setLong(1, id);
      }
      catch (SQLException exc)
      {
        // A failed bind is reported through the database error queue rather than thrown, and the
        // caller sees null.
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
        return null;
      }
    
      LinkedHashSet<IIntegerLiteral> loadedClasses = dbClassLoadIntegerLiteral(tresosDB, selectClassById, null, recurse);
      // At most one row can match the id, so the first element of the ordered set is the result;
      // an empty or null set yields null.
      return loadedClasses == null || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next();
    }

    public static LinkedHashSet<IIntegerLiteral> dbClassLoadIntegerLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
      return dbClassLoadIntegerLiteral(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * When referingIds is non-null, the last column of each row is read as a long and paired with
     * the created literal, letting a caller map referring row ids to loaded objects.
     */
    public static LinkedHashSet<IIntegerLiteral> dbClassLoadIntegerLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIntegerLiteral>> referingIds)
    {
      LinkedHashSet<IIntegerLiteral> classes = new LinkedHashSet<IIntegerLiteral>();
      try
      {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The accessor is locked for the whole query and row walk, so no other thread using the
        // same accessor can reuse its cached statements mid-iteration.
        synchronized (accessor)
        {
          ResultSet result = null;
          try
          {
            result = accessor.executeQuery(statement);
          }
          catch (TresosDBException exc)
          {
            // Query failures are queued and an empty set is returned; the caller cannot tell this
            // from a table with no matching rows.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
            return classes;
          }
      
          if (result == null)
          {
            return classes;
          }
      
          // The column count is only fetched when referingIds is in use; -1 is never used as a
          // column index because the pairing below is guarded by the same null check.
          int columns = referingIds == null ? -1 : result.getMetaData().getColumnCount();
          while (result.next())
          {
            // Rows whose discriminator does not resolve to an IIntegerLiteral class come back as
            // null and are skipped.
            IIntegerLiteral o = dbClassLoadCreateClassIntegerLiteral(tresosDB, result, attributes);
            if (o == null)
            {
              continue;
            }
            
            // The set keeps insertion order, so results follow the query's row order; a cached
            // instance returned twice is only stored once.
            classes.add(o);
            if (referingIds != null)
            {
              referingIds.add(new Pair<Long, IIntegerLiteral>(new Long(result.getLong(columns)), o));
            }
          }
          result.close();
        }
        
        // Referenced entities are loaded after the result is closed and the accessor lock
        // released, so those nested loads can run their own queries.
        if (recurse)
        {
          for (IIntegerLiteral o : classes)
          {
            ((IPersistentEntity)o).dbLoadReferenced();
          }
        }
      }
      catch (SQLException exc)
      {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
      }
      return classes;
    }

    public static LinkedHashMap<String, IIntegerLiteral> dbClassLoadIdentifiableIntegerLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
      return dbClassLoadIdentifiableIntegerLiteral(tresosDB, statement, attributes, recurse, null);
    }
    
    public static LinkedHashMap<String, IIntegerLiteral> dbClassLoadIdentifiableIntegerLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIntegerLiteral>> referingIds)
    {
      // Same walk as the set-returning loader, but results are keyed by short name for
      // identifiable lookups.
      LinkedHashMap<String, IIntegerLiteral> classes = new LinkedHashMap<String, IIntegerLiteral>();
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
          catch (TresosDBException exc)
          {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
            return classes;
          }

          if (result == null)
          {
            return classes;
          }

          int columns = referingIds == null ? -1 : result.getMetaData().getColumnCount();
          while (result.next())
          {
            IIntegerLiteral o = dbClassLoadCreateClassIntegerLiteral(tresosDB, result, attributes);
            if (o == null)
            {
              continue;
            }
            
            // Two rows with the same short name keep one map entry: the later literal replaces the
            // earlier value while the key keeps its first position in iteration order.
            classes.put(o.getShortName(), o);
            if (referingIds != null)
            {
              referingIds.add(new Pair<Long, IIntegerLiteral>(new Long(result.getLong(columns)), o));
            }
          }
          result.close();
        }
        
        if (recurse)
        {
          for (IIntegerLiteral o : classes.values())
          {
            ((IPersistentEntity)o).dbLoadReferenced();
          }
        }
      }
      catch (SQLException exc)
      {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
      }
        return classes;
    }

    /**
     * Builds or reuses the instance for the current row: column 1 is the row id and column 2 the
     * discriminator used to pick the concrete class through the factory.
     */
    private static IIntegerLiteral dbClassLoadCreateClassIntegerLiteral(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
          long id = result.getLong(1);
          DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
          String discriminator = result.getString(2);
          
          @SuppressWarnings("rawtypes")
          Class type = tresosDB.getFactory().getClass(discriminator);
          // An unknown discriminator, or one mapping to a class that does not implement
          // IIntegerLiteral, makes the row invisible to this loader instead of failing it.
          if (type == null || !IIntegerLiteral.class.isAssignableFrom(type))
          {
            return null;
          }
          
          // The cache is keyed by the AbstractValueSpecification base class and the id, so an
          // object already loaded for this row, through any value specification loader, is
          // returned instead of a second copy.
          IIntegerLiteral o = (IIntegerLiteral)accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
          if (o == null)
          {
            try
            {
              // Without an attribute list the two-argument constructor loads itself by id; with
              // one, the four-argument constructor reads from the caller's current row.
              if (attributes == null)
              {
                @SuppressWarnings("unchecked")
              Constructor c = type.getConstructor(new Class[] {TresosDB.class, long.class});
                o = (IIntegerLiteral)c.newInstance(tresosDB, id);
              }
              else
              {
                @SuppressWarnings("unchecked")
              Constructor c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
                o = (IIntegerLiteral)c.newInstance(tresosDB, id, result, attributes);
              }
              // Newly built objects are registered so that later rows or loaders with the same id
              // hit the cache at the lookup above.
              accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception exc)
            {
              // Any reflection failure, such as a missing constructor or one that threw, is
              // rethrown unchecked with the class name in the message.
              throw new IllegalStateException("Cannot access class "+type.getName()+": "+exc.getMessage(), exc);
            }
          }
          return o;
        }
        catch (SQLException exc)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
        }
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Null arguments force dbLoad to issue its own single-row query by m_dbId.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both checks throw rather than queue an error, since loading without an id or database is
        // a caller error.
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // If either the row or the column list is missing, both are replaced by an own query;
            // a caller-supplied result is then never used.
            if (result == null || attributes == null)
            {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("IntegerLiteral_selectClassSingleAttributes");
                String[] attrs = new String[] 
                {
                    "category", 
                    "shortName", 
                    "uuid", 
                    "value" 
                };
                try
                {
                  if (stmnt == null)
                  {
                    stmnt = accessor.createPreparedStatement("IntegerLiteral_selectClassSingleAttributes", accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", attrs));
                  }

                  // The attribute list is rebuilt to match the select exactly, so the index
                  // arithmetic below lines up with the prepared statement's columns.
                  attributes = Arrays.asList(attrs);
                  stmnt.setLong(1, this.m_dbId);
                  result = accessor.executeQuery(stmnt);
                  // No matching row yields false without changing any field of the object.
                  if (result == null || !result.next())
                  {
                    return false;
                  }
                }
                catch (SQLException exc)
                {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
                  return false;
                }
                catch (TresosDBException exc)
                {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
                  return false;
                }
            }
    
            try
            {
              String discriminator = result.getString(2);
              // A row written by another value specification type fails with INVALID_TYPE, so a
              // literal is never filled from a foreign row.
              if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
              {
                m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                return false;
              }
            }
            catch (SQLException exc)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
              return false;
            }
            
            try
            {
                // While this flag is set, the setters below call dbSave, which returns at once, so
                // loading does not write the just-read values back.
                m_dbLoop = true;
                // Attribute columns follow the id and discriminator columns
                int idx = attributes.indexOf("category") + 3;
                // Column indexes are 1-based and columns 1 and 2 are id and discriminator, so list
                // position 0 ("category") maps to column 3 and position 3 ("value") to column 6. A
                // column whose reported type is NULL marks the attribute invalid instead of
                // storing a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                  setCategory(result.getString(idx));
                }
                else
                {
                  setCategoryInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                  setShortName(result.getString(idx));
                }
                else
                {
                  setShortNameInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                  setUuid(result.getString(idx));
                }
                else
                {
                  setUuidInvalid();
                }
                idx = attributes.indexOf("value") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                  // Setting the value also sets bit 0 of m_validMask; setValueInvalid clears it.
                  setValue(result.getLong(idx));
                }
                else
                {
                  setValueInvalid();
                }

                // Only a result opened here is closed; a result passed in by a loader stays open
                // for that loader's row iteration.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (SQLException exc)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
                return false;
            }
            finally
            {
              // Reset in finally so a failed read cannot leave the object unable to save.
              m_dbLoop = false;
            }
            
            // Reached only after every column was read without error; the early false returns
            // above leave m_customAttributes as it was.
            m_customAttributes = null;
        }

        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Loads each related entity in turn, passing false to each relation loader.
        dbLoadSwDataDefProps(false);
        dbLoadType(false);
        dbLoadArraySpecification(false);
        dbLoadConstantSpecification(false);
        dbLoadRecordSpecification(false);
        dbLoadPortAPIOption(false);
        dbLoadSwDataDefPropsOfInvalidValue(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // A no-argument save only writes objects already bound to a database and holding a row id;
        // a new, unbound object ignores it, which is what lets setters be called before the first
        // save.
        if (m_tresosDB != null && m_dbId >= 0)
        {
            // A null database means the bound m_tresosDB is used and the explicit-database early
            // return below does not apply, so this updates the existing row.
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
      dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
      // Set by dbLoad; any save triggered by a setter during loading is dropped.
      if (m_dbLoop)
      {
        return;
      }

      // Verify parameters
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
        // An object persisted in one database cannot be saved into another; the check passes when
        // either database is null or the object has no row yet.
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must share at least one bit with DB_SAVE_BOTH; otherwise there is nothing to save.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // With an explicit database, an already persisted object is only touched for a
      // references-only save (refs == DB_SAVE_ASSOCIATIONS). Any other value returns without writing.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      { 
        return;
      }

      // A null argument reuses the bound database; a non-null one becomes the binding for this and
      // later saves.
      if (tresosDB == null)
      {
        tresosDB = m_tresosDB;
      }
      else
      {
        m_tresosDB = tresosDB;
      }
      IEntity parentEntity = (IEntity)modelGetParent();
      // The containing element must live in the same database, so a child cannot be persisted
      // beneath an unsaved or foreign parent.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is only opened, committed or rolled back here if none was running, so a
      // caller's enclosing transaction stays under the caller's control.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
        if (!hasTransaction)
        {
          accessor.beginTransaction();
        }
        
        // The references-only path never writes this row and so requires an existing id.
        if (refs == DB_SAVE_ASSOCIATIONS)
        {
          // Save references only
          if (m_dbId < 0)
          {
            throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
          }
          dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
          dbSaveType(DB_SAVE_ASSOCIATIONS);
          dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
          dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
          dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
          dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
          dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS);
        }
        else
        {
          // No id yet means a new row: insert, then take the generated id.
          if (m_dbId < 0)
          {
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IntegerLiteral_insertSingleAttributes");
            try
            {
              if (insertSingleAttributes == null)
              {
                insertSingleAttributes = accessor.createPreparedStatement("IntegerLiteral_insertSingleAttributes", 
                  accessor.createInsertRow(
                    "SWC_ValueSpecification",
                    "ValueSpecification_Type",
                    new String[]
                    {
                        "category", 
                        "shortName", 
                        "uuid", 
                        "value" 
                    }));
              }
          
              // Parameter 1 is the discriminator, parameters 2 to 5 follow the category,
              // shortName, uuid, value order of the column list; each invalid attribute is written
              // as SQL NULL.
              insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
              if (isCategoryValid())
              {
                insertSingleAttributes.setString(2, getCategory());
              }
              else
              {
                insertSingleAttributes.setNull(2, Types.VARCHAR);
              }
              if (isShortNameValid())
              {
                insertSingleAttributes.setString(3, getShortName());
              }
              else
              {
                insertSingleAttributes.setNull(3, Types.VARCHAR);
              }
              if (isUuidValid())
              {
                insertSingleAttributes.setString(4, getUuid());
              }
              else
              {
                insertSingleAttributes.setNull(4, Types.VARCHAR);
              }
              if (isValueValid())
              {
                insertSingleAttributes.setLong(5, getValue());
              }
              else
              {
                insertSingleAttributes.setNull(5, Types.INTEGER);
              }
          
              // Exactly one inserted row is expected; otherwise the error is queued and the method
              // returns before commit, so the finally block rolls back a transaction opened here.
              if (accessor.executeUpdate(insertSingleAttributes) != 1)
              {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                return;
              }
              // The generated id is read right after the insert, inside the same transaction and
              // accessor.
              m_dbId = accessor.queryId();
            }
            catch (TresosDBException exc)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
              return;
            }
            // Custom attributes and the cache entry need the new m_dbId, so they come only after
            // the id is known.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);

            // The owned swDataDefProps child is always saved with the new literal; association
            // saves for all relations follow only when refs includes DB_SAVE_ASSOCIATIONS.
            dbSaveSwDataDefProps(DB_SAVE_ENTITY);
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
              dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
              dbSaveType(DB_SAVE_ASSOCIATIONS);
              dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
              dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
              dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
              dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
              dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS);
            }
          }
          else
          {
            // Update object in database
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IntegerLiteral_updateSingleAttributes");
            try
            {
              if (updateSingleAttributes == null)
              {
                updateSingleAttributes = accessor.createPreparedStatement("IntegerLiteral_updateSingleAttributes",
                  accessor.createUpdateRow(
                    "SWC_ValueSpecification",
                    "ID", 
                    "ValueSpecification_Type",
                    new String[]
                    {
                      "category", 
                      "shortName", 
                      "uuid", 
                      "value" 
                    }));
              }
            
              // Same parameter layout as the insert, with parameter 6 binding the row id for the
              // ID condition.
              updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
              if (isCategoryValid())
              {
                updateSingleAttributes.setString(2, getCategory());
              }
              else
              {
                updateSingleAttributes.setNull(2, Types.VARCHAR);
              }
              if (isShortNameValid())
              {
                updateSingleAttributes.setString(3, getShortName());
              }
              else
              {
                updateSingleAttributes.setNull(3, Types.VARCHAR);
              }
              if (isUuidValid())
              {
                updateSingleAttributes.setString(4, getUuid());
              }
              else
              {
                updateSingleAttributes.setNull(4, Types.VARCHAR);
              }
              if (isValueValid())
              {
                updateSingleAttributes.setLong(5, getValue());
              }
              else
              {
                updateSingleAttributes.setNull(5, Types.INTEGER);
              }
          
              updateSingleAttributes.setLong(6, m_dbId);
        
              // Anything other than one updated row, for example when the row was removed
              // elsewhere, is reported and the transaction opened here is rolled back.
              if (accessor.executeUpdate(updateSingleAttributes) != 1)
              {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ValueSpecification"));
                return;
              }
            }
            catch (TresosDBException exc)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
              return;
            }
          }
        }
        
        // Commit only happens when every step above completed; each early return skips it.
        if (!hasTransaction)
        {
          accessor.commitTransaction();
        }
      }
      catch (SQLException exc)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
      }
      finally
      {
        // Still open here means the commit was not reached, so the work done since
        // beginTransaction is undone.
        if (!hasTransaction && accessor.hasTransaction())
        {
          accessor.rollbackTransaction();
        }
      }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting an object with no database binding is a no-op.
        if (!dbIsPersistent())
        {
          return;
        }
        
        // All relations are cleared before the row is removed so no related entity keeps pointing
        // at a deleted literal.
        unsetAllSwDataDefProps();
        unsetAllType();
        unsetAllArraySpecification();
        unsetAllConstantSpecification();
        unsetAllRecordSpecification();
        unsetAllPortAPIOption();
        unsetAllSwDataDefPropsOfInvalidValue();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
          return;
        }
        // Custom attributes are removed outside the transaction block that deletes the row.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
              accessor.beginTransaction();
            }
            try
            {
              PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IntegerLiteral_removeSingleAttributes");
              if (removeSingleAttributes == null)
              {
                removeSingleAttributes = accessor.createPreparedStatement("IntegerLiteral_removeSingleAttributes", accessor.deleteRowById("SWC_ValueSpecification", "ID"));
              }
              removeSingleAttributes.setLong(1, m_dbId);
              // The number of deleted rows is not checked; a statement error is queued and the
              // commit still follows.
              accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException exc)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
            }
            if (!hasTransaction)
            {
              accessor.commitTransaction();
            }
        }
        catch (SQLException exc)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
        }
        finally
        {
          if (!hasTransaction && accessor.hasTransaction())
          {
            accessor.rollbackTransaction();
          }
        }
        // The cache entry and binding are dropped in every case, even when the row delete reported
        // an error, so afterwards dbIsPersistent is false.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Always the shared factory instance, regardless of which database the object is bound to.
        return TresosDBFactory.getInstance();
    }

    // Attribute value
    @Override
    public synchronized void setValue(long value) throws TresosDBException
    {
      // The value is stored and flagged valid first, then dbSave writes it through when the object
      // is already persisted.
      m_value = value;
      m_validMask |= 1;
      dbSave();
    }
    
    @Override
    public synchronized long getValue()
    {
      return m_value;
    }
    
    @Override
    public synchronized boolean isValueValid()
    {
      // Tests bit 0 only, so other bits in m_validMask do not affect the result.
      return ((m_validMask & (1 << 0)) == (1 << 0));
    }
    
    @Override
    public synchronized boolean isValueOptional()
    {
      // The value attribute is reported as mandatory.
      return false;
    }
    
    @Override
    public synchronized void setValueInvalid() throws TresosDBException
    {
      // Only the flag is cleared; m_value keeps its old number, but saves and model queries treat
      // it as absent.
      m_validMask &= ~(1 << 0);
      dbSave();
    }
    
    public static java.util.List<Class<? extends IEntity>> getParentTypes()
    {
            // Types that may contain a literal, used by generic model code; modelGetParent below
            // only checks five of these relations.
            return Arrays.asList(IARPackage.class, IAUTOSAR.class, IArgumentPrototype.class, IArrayElement.class, IArraySpecification.class, IArrayType.class, ICalprmElementPrototype.class, ICalprmInterface.class, IClientServerInterface.class, IConstantSpecification.class, IDataElementPrototype.class, IInterRunnableVariable.class, IInternalBehavior.class, IOperationPrototype.class, IPortAPIOption.class, IPrimitiveType.class, IRecordElement.class, IRecordSpecification.class, IRecordType.class, ISenderReceiverInterface.class, ISwDataDefProps.class, IValueSpecification.class);
    }
    
    @Override
    public IClassEntity modelGetParent()
    {
        // Parent lookup tries the five back-references in fixed order and returns the first one
        // set, so if several are set, arraySpecification wins over the later ones.
        IClassEntity parent = null;
            parent = (IClassEntity)getArraySpecification();
            if (parent != null)
            {
                return parent;
            }
            parent = (IClassEntity)getConstantSpecification();
            if (parent != null)
            {
                return parent;
            }
            parent = (IClassEntity)getRecordSpecification();
            if (parent != null)
            {
                return parent;
            }
            parent = (IClassEntity)getPortAPIOption();
            if (parent != null)
            {
                return parent;
            }
            parent = (IClassEntity)getSwDataDefPropsOfInvalidValue();
            if (parent != null)
            {
                return parent;
            }
        return null;
    }
    
    @Override
    public boolean modelHasParent()
    {
        // True exactly when one of the five back-references is set.
        return (modelGetParent() != null) ? true : false;
    }

    @Override
    public IClassEntity newInstance()
    {
      // Creates an empty literal with a new uuid and no short name, bypassing the name check of
      // the public constructor.
      return new IntegerLiteral();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
      // Identity comparison: only the object currently held as swDataDefProps is named; any other
      // entity, even an equal one, gets null.
      if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity)
      {
        return "swDataDefProps";
      }
      return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    private static java.util.List<String> s_modelChildNames = null;

    @Override
    public java.util.List<String> modelGetChildNames()
    {
        // Built on first call and shared by all instances; the returned list is unmodifiable.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(
                "swDataDefProps"
            );
            s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public java.util.List<IClassEntity> modelGetChilds()
    {
        // Holds zero or one element, since swDataDefProps is the only child slot.
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
          if (swDataDefProps != null)
          {
              results.add(swDataDefProps);
          }
        return results;
    }

    @Override
    public java.util.List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        // A null name makes the String switch throw NullPointerException; any other unknown name
        // throws TresosDBException.
        switch (name)
        {
        case "swDataDefProps":
            IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
            if (swDataDefProps != null)
            {
                results.add(swDataDefProps);
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "swDataDefProps":
            // The type check runs before the setter, so a wrong child type leaves the current
            // child untouched.
            if (!(child instanceof ISwDataDefProps))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
            }
            setSwDataDefProps((ISwDataDefProps)child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "swDataDefProps":
            if (!(child instanceof ISwDataDefProps))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
            }
            // The slot is cleared whatever child object is passed, as long as it has the right
            // type.
            setSwDataDefProps(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        case "swDataDefProps":
            // swDataDefProps holds at most one child.
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        case "swDataDefProps":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        case "swDataDefProps":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(String name, java.util.Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            case "swDataDefProps":
                // Sorting is never possible here: the only child slot is unordered, and any other
                // name is unknown.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static java.util.List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        case "swDataDefProps":
            // Generic code uses this type to check or create children for the slot.
            return ISwDataDefProps.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public java.util.List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(
                "type"
            );
            // Lazily built like the child names; "type" is the only reference.
            s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public java.util.List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
            // getType is called twice; the list holds zero or one datatype.
            if (getType() != null)
            {
                results.add((IClassEntity)getType());
            }
        return results;
    }

    @Override
    public java.util.List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        switch (name)
        {
        case "type":
            if (getType() != null)
            {
                results.add((IClassEntity)getType());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        case "type":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        case "type":
            // The type reference is flagged true here, while modelIsReferenceAtpSplitable and
            // modelIsReferenceOrdered report false for it.
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        case "type":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, java.util.Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            case "type":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "type":
            // Only IDatatype instances are accepted; a null ref also fails this check.
            if (!(ref instanceof IDatatype))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
            }
            setType((IDatatype)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "type":
            if (!(ref instanceof IDatatype))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
            }
            // Removal clears the reference regardless of which datatype is passed.
            setType(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        case "type":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static java.util.List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        case "type":
            // Declared reference target type used by generic model code.
            return IDatatype.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public java.util.List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(
                "category", 
                "shortName", 
                "uuid", 
                "value"
            );
            s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public java.util.List<Object> modelGetAttribute(String name)
    {
        // The list is empty when the named attribute is invalid and holds one element otherwise.
        List<Object> results = new java.util.LinkedList<Object>();
        switch (name)
        {
        case "category":
            if (isCategoryValid())
            {
                results.add(getCategory());
            }
            break;
        case "shortName":
            if (isShortNameValid())
            {
                results.add(getShortName());
            }
            break;
        case "uuid":
            if (isUuidValid())
            {
                results.add(getUuid());
            }
            break;
        case "value":
            if (isValueValid())
            {
                // The long is boxed to Long in the result list.
                results.add(getValue());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public java.util.List<Object> modelGetAttributes()
    {
        List<Object> results = new java.util.LinkedList<Object>();
        // Invalid attributes are left out, so positions shift: with no category set, index 0 holds
        // the short name.
        if (isCategoryValid())
        {
            results.add(getCategory());
        }
        if (isShortNameValid())
        {
            results.add(getShortName());
        }
        if (isUuidValid())
        {
            results.add(getUuid());
        }
        if (isValueValid())
        {
            results.add(getValue());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        case "category":
            // The casts require matching types: a non-String for the text attributes throws
            // ClassCastException.
            setCategory((String)value);
            break;
        case "shortName":
            setShortName((String)value);
            break;
        case "uuid":
            setUuid((String)value);
            break;
        case "value":
            // value must be a Long; an Integer throws ClassCastException and null throws
            // NullPointerException on unboxing.
            setValue((Long)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
        case "category":
            // Removal ignores the passed value and simply invalidates the named attribute.
            setCategoryInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "value":
            setValueInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
        case "category":
        case "shortName":
        case "uuid":
        case "value":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
        case "category":
            return String.class;
        case "shortName":
            return String.class;
        case "uuid":
            return String.class;
        case "value":
            // Reports the primitive long, while modelGetAttribute returns it boxed as Long.
            return long.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
      // Only verifiers derived from AbstractVerifier run checks: first the inherited ones, then
      // the literal-specific ones.
      if (verifier instanceof AbstractVerifier)
      {
          super.verify(verifier, recursive, status);
          ((AbstractVerifier)verifier).verifyIntegerLiteral(this, status);
      }
      else if (verifier == null)
      {
        // A null verifier is recorded as MISSING_VERIFIER when a status is given; with a null
        // status nothing is recorded.
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.IntegerLiteral"));
        }
      }
      else if (status != null)
      {
        // Any other verifier class is recorded as incompatible, naming both the verifier and this
        // class.
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.IntegerLiteral"));
      }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
      // Definitions are looked up by the factory's model type and the fixed entity name
      // "IntegerLiteral", not by the runtime class name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IntegerLiteral");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IntegerLiteral", attributeName);
    }
}
