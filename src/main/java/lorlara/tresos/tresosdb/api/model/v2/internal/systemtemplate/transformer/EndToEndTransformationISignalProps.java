/*
 * Stores and exposes one kind of transformation-props entity: five single-valued attributes
 * (csErrorReaction, dataLength, maxDataLength, minDataLength, sourceId) in the shared
 * SYS2_TransformationISignalProps table, keyed by ID and told apart by a type discriminator
 * column, plus a multi-valued dataId list in its own ATR2 table. The static loaders run a prepared
 * select, keep only rows whose discriminator maps to a matching class, reuse cached instances, and
 * otherwise build new ones by reflection; those constructors then call dbLoad to copy the columns
 * into fields. Each setter changes a field or a bit in m_validMask and then calls dbSave at once,
 * which updates or inserts the row and rewrites the dataId rows inside a transaction that it opens
 * only when none is active. The m_dbLoop flag stops those saves while dbLoad is filling fields.
 * The model* methods give a generic, name-keyed view of the one child role, the transformer
 * reference and the six attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.CSTransformerErrorReactionEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * An instance is bound to at most one TresosDB through m_tresosDB and identified there by m_dbId;
 * dbSave takes the insert branch while m_dbId is negative and the update branch once an ID has
 * been assigned. The instance is also the lock object for the synchronized accessors, and the
 * DatabaseAccessor is the lock for all SQL work.
 */
public class EndToEndTransformationISignalProps extends AbstractTransformationISignalProps implements IPersistentEntity, IEndToEndTransformationISignalProps, IConstants, IModelElementNames
{
   /**
    * Bit flags saying which numeric attributes hold a value: 1 is dataLength, 2 is maxDataLength,
    * 4 is minDataLength and 8 is sourceId; csErrorReaction validity is tracked through methods
    * this class inherits. Starting at 0 makes all four invalid, and setting dataLength and
    * sourceId, for example, leaves the mask at 9.
    */
   private long m_validMask = 0;
   
   /**
    * Builds a blank entity with no database binding and an empty dataId array; newInstance uses
    * it, and such an entity is only written once dbSave is given a TresosDB.
    */
   public EndToEndTransformationISignalProps()
   {
      // empty
   }
   
   /**
    * Reports the model interface rather than this implementation class, so callers compare
    * entities by model type.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
	   return IEndToEndTransformationISignalProps.class;
   }
   
   /**
    * Computed once when the class is initialised; it is written into the type column on every
    * insert and update, and dbLoad rejects any row whose type column holds a different value.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(EndToEndTransformationISignalProps.class);
   
   /**
    * load EndToEndTransformationISignalProps from TresosDB
    * 
    * @param tresosDB TresosDB
    * @param id Database ID
    */
   @Deprecated
   public EndToEndTransformationISignalProps(TresosDB tresosDB, long id)
   {
      // Database and ID must be assigned before dbLoad, which throws if the ID is negative or the
      // database is null; dbLoad reports query failures by queueing errors on the TresosDB and
      // returning false, so the constructor itself does not fail on a missing row.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   /**
    * load EndToEndTransformationISignalProps from TresosDB
    * 
    * @param tresosDB TresosDB
    * @param id Database ID
    * @param result already positioned result row to load from
    * @param attributes attribute names of the result columns
    */
   @Deprecated
   public EndToEndTransformationISignalProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      // Used by the reflective loader when an attribute list is supplied, so the fields come from
      // the row the caller has already moved to, without a second query per entity.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   
   // IPersistentEntity
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Identity comparison, so the superclass is asked to rebind only when the database really
      // changes; two nulls also count as equal and return early.
      if( m_tresosDB == tresosDB ) // null as well
      {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }
   
   /**
    * Return all instances of EndToEndTransformationISignalProps in TresosDB
    * @param tresosDB TresosDB
    * @param recurse load referenced entities as well
    * @return List of EndToEndTransformationISignalProps's
    * @throws TresosDBException
    */
   public static LinkedHashSet<IEndToEndTransformationISignalProps> dbClassLoadEndToEndTransformationISignalProps(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      // The statement is cached on the accessor under a fixed name, so it is built only on the
      // first call for that accessor.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("EndToEndTransformationISignalProps_selectIds");
      if( selectIds == null )
      {
         // Selects ID and type for every row of the shared table; rows belonging to other types
         // are filtered out later, one by one, in
         // dbClassLoadCreateClassEndToEndTransformationISignalProps.
         selectIds = accessor.createPreparedStatement("EndToEndTransformationISignalProps_selectIds", accessor.createSelectIds("SYS2_TransformationISignalProps", "ID", "TransformationISignalProps_Type", null));
      }
      // With a null attribute list each new entity is built through the two-argument constructor
      // and therefore runs its own attribute query.
      return dbClassLoadEndToEndTransformationISignalProps(tresosDB, selectIds, null, recurse);
   }
   
   /**
    *
    * @param tresosDB TresosDB
    * @param id ID of EndToEndTransformationISignalProps
    * @param recurse load referenced entities as well
    * @return the EndToEndTransformationISignalProps with this ID, or null
    * @throws TresosDBException
    */
   public static IEndToEndTransformationISignalProps dbClassLoadEndToEndTransformationISignalProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the other loaders, this statement is created on every call under the same name
      // instead of being looked up first.
      PreparedStatement selectClassById = accessor.createPreparedStatement("EndToEndTransformationISignalProps_selectClassById", accessor.createSelectRowById("SYS2_TransformationISignalProps", "ID", "TransformationISignalProps_Type", null));
      try {
         // Parameter 1 is the ID placeholder of the select-by-ID statement; a failure here is
         // queued and answered with null.
         selectClassById.setLong(1, id);
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IEndToEndTransformationISignalProps> loadedClasses = dbClassLoadEndToEndTransformationISignalProps(tresosDB, selectClassById, null, recurse);
      // Null covers a missing row, a row of another type, and a failed query; a found row yields
      // exactly one entity because IDs are unique.
      return ((loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
   }
   
   /**
    * load EndToEndTransformationISignalProps from TresosDB with specified attributes
    * @param tresosDB TresosDB
    * @param statement PreparedStatement
    * May use the following attributes: csErrorReaction, dataLength, maxDataLength, minDataLength, sourceId
    * @param attributes attributes valid for query
    * @param recurse load referenced entities as well
    * @return List of EndToEndTransformationISignalProps
    */
   public static LinkedHashSet<IEndToEndTransformationISignalProps> dbClassLoadEndToEndTransformationISignalProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Passes no list for referring IDs, so the extra last column is not read.
      return dbClassLoadEndToEndTransformationISignalProps(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * TresosDBException is thrown from methods in this class that declare no throws clause, so it
    * is unchecked; any that dbLoadReferenced or the reflective constructor path raises passes
    * straight through this method, while SQL errors are only queued. The returned set keeps row
    * order and never holds the same instance twice.
    */
   public static LinkedHashSet<IEndToEndTransformationISignalProps> dbClassLoadEndToEndTransformationISignalProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEndToEndTransformationISignalProps>> referingIds)
   {
      LinkedHashSet<IEndToEndTransformationISignalProps> classes = new LinkedHashSet<IEndToEndTransformationISignalProps>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor lock is held while the result set is iterated, and the entity constructors
         // called inside re-enter it on the same thread to run their own queries.
         synchronized( accessor )
         {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // An empty set is returned on failure, so callers cannot tell a failed query from
               // an empty table except through the queued error.
               return classes;
            }
            if( result == null )
            {
               return classes;
            }
            // When referring IDs are wanted, the caller's query must put the referring ID in its
            // last column; with 4 columns, for example, getLong(4) is read for every row.
            int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
            while( result.next() )
            {
               IEndToEndTransformationISignalProps entity = dbClassLoadCreateClassEndToEndTransformationISignalProps(tresosDB, result, attributes);
               if( entity == null )
               {
                  // A null entity means the row's type did not match or the row could not be read,
                  // so it is left out rather than stopping the whole load.
                  continue; // skip
               }
               classes.add(entity);
               if( referingIds != null )
               {
                  // Pairs each entity with the referring ID taken from its row, in the same order
                  // as the rows.
                  referingIds.add(new Pair<Long,IEndToEndTransformationISignalProps>(new Long(result.getLong(columns)), entity));
               }
            }
            result.close();
         }
         // Referenced entities are loaded only after the accessor lock is released and the result
         // set closed, so their own queries do not run against the still-open result.
         if( recurse )
         {
            for( IEndToEndTransformationISignalProps entity : classes )
            {
               ((IPersistentEntity)entity).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e) {
         // An SQL error ends the load; the entities gathered before it are still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   private static IEndToEndTransformationISignalProps dbClassLoadCreateClassEndToEndTransformationISignalProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try {
         // Column 1 is always the ID and column 2 the type discriminator, matching the select
         // statements built in this class.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // isAssignableFrom also accepts types whose class implements this interface through a
         // subtype, while an unknown discriminator maps to null and the row is skipped.
         if( type == null || !IEndToEndTransformationISignalProps.class.isAssignableFrom(type) )
         {
            return null;
         }
         // The cache is keyed by the common base class and ID, so an entity already in memory is
         // returned as is, without reading the row again.
         IEndToEndTransformationISignalProps entity = (IEndToEndTransformationISignalProps)accessor.getPersistentEntityCache().getEntity(AbstractTransformationISignalProps.class, id);
         if( entity == null )
         {
            Constructor<?> constructor;
            try {
               // The constructor is chosen by whether an attribute list was given: the
               // two-argument form queries the row itself, the four-argument form reads the
               // current row of this result.
               if( attributes == null )
               {
                  constructor = type.getConstructor(new Class[] {TresosDB.class, long.class});
                  entity = (IEndToEndTransformationISignalProps)constructor.newInstance(new Object[] {tresosDB, id});
               }
               else
               {
                  constructor = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
                  entity = (IEndToEndTransformationISignalProps)constructor.newInstance(new Object[] {tresosDB, id, result, attributes});
               }
               // New entities go into the cache at once, so a later load of the same ID returns
               // this same instance.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
            }
            catch (Exception e) {
               // Every reflection failure, including one thrown inside the constructor, is
               // rethrown as an unchecked IllegalStateException naming the class.
               throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
            }
         }
         return entity;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }
   
   // IPersistentEntity
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Passing nulls makes dbLoad run its own single-row query.
      return dbLoad(null, null);
   }
   
   /**
    * load EndToEndTransformationISignalProps
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // Both checks run before any locking, so an unbound or never-saved entity fails at once with
      // an exception instead of a queued error.
      if( m_dbId < 0 )
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if( m_tresosDB == null )
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized( accessor )
      {
         boolean ownQuery = false;
         // If either the result or the attribute list is missing, both are replaced by this
         // method's own query, because the column indexes below depend on the attribute list
         // matching the selected columns.
         if( result == null || attributes == null ) // execute the query to load this element
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndTransformationISignalProps_selectClassSingleAttributes");
            // The attribute order here fixes the column order of the query and therefore the
            // indexes computed below.
            final String[] attrs = {"csErrorReaction", "dataLength", "maxDataLength", "minDataLength", "sourceId"};
            try {
               if( stmnt == null )
               {
                  stmnt = accessor.createPreparedStatement("EndToEndTransformationISignalProps_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_TransformationISignalProps", "ID", "TransformationISignalProps_Type", attrs));
               }
               attributes = Arrays.asList(attrs); // needed for the column lookup below
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               if( result == null || !result.next() )
               {
                  // No matching row returns false without queueing an error.
                  return false;
               }
            }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try {
            String discriminator = result.getString(2);
            // This is an exact string match, unlike the loader's isAssignableFrom test, so a row
            // stored under another type is refused here with an INVALID_TYPE error.
            if( !DB_DISCRIMINATOR_VALUE.equals(discriminator) )
            {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
    
         try {
            // While this flag is set every setter's dbSave call returns at once, so filling fields
            // from the row does not write the row back; the finally block clears it even when an
            // SQL error occurs.
            m_dbLoop = true;
            int idx;
            // The column is found from the attribute's position in the list plus 3; with the
            // own-query list csErrorReaction is at index 0 and is read from column 3, and sourceId
            // at index 4 from column 7.
            idx = attributes.indexOf("csErrorReaction")+3; // attribute columns follow ID and type discriminator
            // A column reported as SQL NULL type leaves the attribute marked invalid, matching
            // dbSave, which writes SQL NULL for invalid attributes.
            if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
            {
               // Enum.valueOf needs the exact constant name, the form dbSave writes through
               // toString; any other text throws IllegalArgumentException, which the SQL catch
               // does not handle.
               setCsErrorReaction(CSTransformerErrorReactionEnum.valueOf(result.getString(idx)));
            }
            else
            {
               setCsErrorReactionInvalid();
            }

            idx = attributes.indexOf("dataLength")+3; // attribute columns follow ID and type discriminator
            if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
            {
               setDataLength(result.getLong(idx));
            }
            else
            {
               setDataLengthInvalid();
            }

            idx = attributes.indexOf("maxDataLength")+3; // attribute columns follow ID and type discriminator
            if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
            {
               setMaxDataLength(result.getLong(idx));
            }
            else
            {
               setMaxDataLengthInvalid();
            }

            idx = attributes.indexOf("minDataLength")+3; // attribute columns follow ID and type discriminator
            if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
            {
               setMinDataLength(result.getLong(idx));
            }
            else
            {
               setMinDataLengthInvalid();
            }

            idx = attributes.indexOf("sourceId")+3; // attribute columns follow ID and type discriminator
            if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
            {
               setSourceId(result.getLong(idx));
            }
            else
            {
               setSourceIdInvalid();
            }

            if( ownQuery )
            {
               // Only a result opened here is closed; a result supplied by the bulk loader stays
               // open so its loop can move on to the next row.
               result.close();
            }
         }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally
         {
            m_dbLoop = false;
         }
         // Clearing the dataId array and custom attributes makes their next use reload them from
         // the database instead of keeping values from before this load.
         flushDataId(); // load lazy
         m_customAttributes = null; // load lazy
         return true;
      }
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Loads each of the four associations in turn; it is called by the bulk loader when
      // recursion is requested.
      dbLoadTransformer(false);
      dbLoadISignal(false);
      dbLoadISignalGroup(false);
      dbLoadDataPrototypeTransformationProps(false);
   }

   /**
    * Lazy loader for the dataId list: it does nothing when the array is already present, and gives
    * a non-persistent entity an empty list without touching the database.
    */
   private void dbLoadDataIds() throws TresosDBException
   {
      // The entity lock is released before the accessor lock is taken, so this method never holds
      // both at once itself; callers that are synchronized still hold the entity lock while
      // waiting for the accessor.
      synchronized( this )
      {
         if( m_dataIds != null )
         {
            return;
         }
         if( !dbIsPersistent() )
         {
            setDataIds_(new ArrayList<Long>());
            return;
         }
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized( accessor )
      {
         PreparedStatement selectMultiAttributeDataId = accessor.getPreparedStatement("EndToEndTransformationISignalProps_selectMultiAttributeDataId");
         try {
            if( selectMultiAttributeDataId == null )
            {
               selectMultiAttributeDataId = accessor.createPreparedStatement("EndToEndTransformationISignalProps_selectMultiAttributeDataId", accessor.createSelectRowById("ATR2_EndToEndTransformationISignalProps_DataId", "EndToEndTransformationISignalProps_ID", null, "ROWID", new String[] {"dataId"}));
            }
            ArrayList<Long> ids = new ArrayList<Long>();
            selectMultiAttributeDataId.setLong(1, m_dbId);
            ResultSet result = accessor.executeQuery(selectMultiAttributeDataId);
            if( result != null )
            {
               while( result.next() )
               {
                  // Column 2 holds the dataId value; rows are kept in the order the query returns
                  // them, duplicates included.
                  ids.add(new Long(result.getLong(2)));
               }
            }
            // The array is replaced only after all rows are read, so a query that fails midway
            // leaves the previous value of m_dataIds in place.
            setDataIds_(ids);
            result.close();
         } catch (SQLException e)
         {
            // Failures are only queued; the method returns normally either way.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
         catch( TresosDBException e ) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }

   @Override
   public void dbSave() throws TresosDBException
   {
      // This is the form every setter calls; an entity that is unbound or not yet persistent keeps
      // its new values only in memory, with no database access.
      if( m_tresosDB != null && m_dbId >= 0 )
      {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // Saves both the row and the associations into the given database, which binds a
      // not-yet-persistent entity to it.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * refs is a bit set: 1 saves this row and its one-direction children, 2 saves the two-direction
    * references, and 3 does both. refs == DB_SAVE_ASSOCIATIONS on its own only updates references and needs an
    * already persistent entity. Any value with neither bit set is rejected.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Set by dbLoad, so saves triggered by setters during loading are ignored.
      if( m_dbLoop )
      {
         return;
      }
      // A persistent entity may not be written into a second database; only the same database or
      // null is accepted.
      if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
      {
         // trying to save to different TresosDB
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must carry at least one of the two save bits; 0 is rejected.
      if( (refs & DB_SAVE_BOTH) == 0 )
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // A persistent entity given an explicit database returns at once for full saves; updates of
      // existing rows therefore come through dbSave() with a null database, while association-only
      // saves still pass.
      if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) // object was already saved to a TresosDB
      {
         return; // nothing to do
      }
      // Null means the database the entity is already bound to; a non-null database is adopted as
      // the new binding before anything is written.
      if( tresosDB == null ) // save to origin
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }
      // The parent must live in the same database, or the saved row would point into another
      // store.
      IEntity parentEntity = (IEntity)modelGetParent();
      if( parentEntity != null )
      {
         if( parentEntity.dbGetTresosDB() != tresosDB )
         {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
         }
      }
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Nested use joins an outer transaction; only a transaction opened here is committed or
      // rolled back here.
      final boolean hasTransaction = accessor.hasTransaction();
      try {
         if( !hasTransaction )
         {
            accessor.beginTransaction();
         }
         if( refs == DB_SAVE_ASSOCIATIONS )
         {
            // Association-only saves need an existing row to refer to.
            if( m_dbId < 0 )
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveTransformer(DB_SAVE_ASSOCIATIONS);
            dbSaveISignal(DB_SAVE_ASSOCIATIONS);
            dbSaveISignalGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveDataPrototypeTransformationProps(DB_SAVE_ASSOCIATIONS);
         }
         else // FULL
         {
            // Update path: rewrite the single-valued columns, then replace all dataId rows.
            if( m_dbId >= 0 ) // update
            {
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EndToEndTransformationISignalProps_updateSingleAttributes");
               try {
                  if( updateSingleAttributes == null )
                  {
                     updateSingleAttributes = accessor.createPreparedStatement("EndToEndTransformationISignalProps_updateSingleAttributes", accessor.createUpdateRow("SYS2_TransformationISignalProps", "ID", "TransformationISignalProps_Type", new String[] {"csErrorReaction", "dataLength", "maxDataLength", "minDataLength", "sourceId"}));
                  }
                  // Parameter 1 is the type, parameters 2 to 6 follow the attribute order of the
                  // statement, and parameter 7 is the ID in the WHERE clause.
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if( isCsErrorReactionValid() )
                  {
                     updateSingleAttributes.setString(2, getCsErrorReaction().toString());
                  }
                  else
                  {
                     // Invalid attributes are stored as SQL NULL, so dbLoad marks them invalid
                     // again when the row is read back.
                     updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  if( isDataLengthValid() )
                  {
                     updateSingleAttributes.setLong(3, getDataLength());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                  }
                  if( isMaxDataLengthValid() )
                  {
                     updateSingleAttributes.setLong(4, getMaxDataLength());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                  }
                  if( isMinDataLengthValid() )
                  {
                     updateSingleAttributes.setLong(5, getMinDataLength());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                  }
                  if( isSourceIdValid() )
                  {
                     updateSingleAttributes.setLong(6, getSourceId());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);
                  }
                  updateSingleAttributes.setLong(7, m_dbId);
                  // Exactly one changed row is expected; otherwise the error is queued and the
                  // early return skips the commit, so the finally block rolls back a transaction
                  // opened here.
                  if( accessor.executeUpdate(updateSingleAttributes) != 1 )
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SYS2_TransformationISignalProps"));
                     return;
                  }
               }
               catch( TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // Loads the dataId list into memory before its rows are deleted; otherwise a
               // not-yet-loaded list would be read after the delete and come back empty, losing
               // every value.
               dbLoadDataIds();
               PreparedStatement deleteMultiAttributeDataId = accessor.getPreparedStatement("EndToEndTransformationISignalProps_deleteMultiAttributeDataId");
               try {
                  if( deleteMultiAttributeDataId == null )
                  {
                     deleteMultiAttributeDataId = accessor.createPreparedStatement("EndToEndTransformationISignalProps_deleteMultiAttributeDataId", accessor.deleteRowById("ATR2_EndToEndTransformationISignalProps_DataId", "EndToEndTransformationISignalProps_ID"));
                  }
                  deleteMultiAttributeDataId.setLong(1, m_dbId);
                  // All old dataId rows are removed and the current array is inserted again, so
                  // order and duplicates follow the in-memory array exactly.
                  accessor.executeUpdate(deleteMultiAttributeDataId);
               }
               catch( TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               PreparedStatement insertMultiAttributeDataId = accessor.getPreparedStatement("EndToEndTransformationISignalProps_insertMultiAttributeDataId");
               try {
                  if( insertMultiAttributeDataId == null )
                  {
                     insertMultiAttributeDataId = accessor.createPreparedStatement("EndToEndTransformationISignalProps_insertMultiAttributeDataId", accessor.createInsertRow("ATR2_EndToEndTransformationISignalProps_DataId", null, new String[] {"EndToEndTransformationISignalProps_ID", "dataId"}));
                  }
                  // One row per array element; an empty array leaves no dataId rows.
                  for( long value : getDataIds() )
                  {
                     insertMultiAttributeDataId.setLong(1, m_dbId);
                     insertMultiAttributeDataId.setLong(2, value);
                     // Stops at the first insert that does not report one row; the early return
                     // leaves an own transaction to be rolled back.
                     if( accessor.executeUpdate(insertMultiAttributeDataId) != 1 )
                     {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute dataId"));
                        return;
                     }
                  }
               }
               catch( TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
            else // insert
            {
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EndToEndTransformationISignalProps_insertSingleAttributes");
               try {
                  if( insertSingleAttributes == null )
                  {
                     // The insert supplies no ID; the database generates it and it is fetched just
                     // afterwards.
                     insertSingleAttributes = accessor.createPreparedStatement("EndToEndTransformationISignalProps_insertSingleAttributes", accessor.createInsertRow("SYS2_TransformationISignalProps", "TransformationISignalProps_Type", new String[] {"csErrorReaction", "dataLength", "maxDataLength", "minDataLength", "sourceId"}));
                  }
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if( isCsErrorReactionValid() )
                  {
                     insertSingleAttributes.setString(2, getCsErrorReaction().toString());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  if( isDataLengthValid() )
                  {
                     insertSingleAttributes.setLong(3, getDataLength());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                  }
                  if( isMaxDataLengthValid() )
                  {
                     insertSingleAttributes.setLong(4, getMaxDataLength());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                  }
                  if( isMinDataLengthValid() )
                  {
                     insertSingleAttributes.setLong(5, getMinDataLength());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                  }
                  if( isSourceIdValid() )
                  {
                     insertSingleAttributes.setLong(6, getSourceId());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);
                  }
                  if( accessor.executeUpdate(insertSingleAttributes) != 1 )
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The generated ID is read right after the insert on the same accessor; from
                  // here on m_dbId is non-negative, so later saves take the update path.
                  m_dbId = accessor.queryId();
               }
               catch( TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // Custom attributes and the cache entry need the new ID, which is why they follow
               // the insert.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               PreparedStatement insertMultiAttributeDataId = accessor.getPreparedStatement("EndToEndTransformationISignalProps_insertMultiAttributeDataId");
               try {
                  if( insertMultiAttributeDataId == null )
                  {
                     // The same named statement as the update path uses, so whichever path runs
                     // first creates it.
                     insertMultiAttributeDataId = accessor.createPreparedStatement("EndToEndTransformationISignalProps_insertMultiAttributeDataId", accessor.createInsertRow("ATR2_EndToEndTransformationISignalProps_DataId", null, new String[] {"EndToEndTransformationISignalProps_ID", "dataId"}));
                  }
                  for( long value : getDataIds() )
                  {
                     insertMultiAttributeDataId.setLong(1, m_dbId);
                     insertMultiAttributeDataId.setLong(2, value);
                     if( accessor.executeUpdate(insertMultiAttributeDataId) != 1 )
                     {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
                        return;
                     }
                  }
               }
               catch( TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // One-direction children are saved as entities before any two-direction references,
               // so those references find them already stored.
               dbSaveDataPrototypeTransformationProps(DB_SAVE_ENTITY); // one-direction
               // Associations are written only when refs has the association bit, for example with
               // DB_SAVE_BOTH.
               if( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
               {
                  dbSaveTransformer(DB_SAVE_ASSOCIATIONS);
                  dbSaveISignal(DB_SAVE_ASSOCIATIONS);
                  dbSaveISignalGroup(DB_SAVE_ASSOCIATIONS);
                  dbSaveDataPrototypeTransformationProps(DB_SAVE_ASSOCIATIONS);
               }
            }
         }
         if( !hasTransaction )
         {
            // Commits only a transaction opened in this call; an outer caller commits its own.
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         // An own transaction still open here means an exception or early return skipped the
         // commit, so it is rolled back.
         if( !hasTransaction && accessor.hasTransaction() )
         {
            accessor.rollbackTransaction();
         }
      }
    }
    
    @Override
    public void dbDelete() throws TresosDBException
    {
       // A non-persistent entity has nothing to delete.
       if( !dbIsPersistent() )
       {
          return;
       }
       // Associations are cleared before any rows are removed, which may change or remove this
       // entity, hence the second persistence check below.
       unsetAllDataPrototypeTransformationProps();
       unsetAllTransformer();
       unsetAllISignal();
       unsetAllISignalGroup();
   
       // Unsetting the parent may already have deleted this entity.
       if( !dbIsPersistent() )
       {
          return;
       }
       // Custom attributes are removed outside the transaction opened below.
       dbDeleteCustomAttributes();
   
       final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       final boolean hasTransaction = accessor.hasTransaction();
       try {
          if( !hasTransaction )
          {
             accessor.beginTransaction();
          }

          // dataId rows are removed before the main row, since they refer to its ID.
          PreparedStatement removeMultiAttributeDataId = accessor.getPreparedStatement("EndToEndTransformationISignalProps_removeMultiAttributeDataId");
          try {
             if( removeMultiAttributeDataId == null )
             {
                removeMultiAttributeDataId = accessor.createPreparedStatement("EndToEndTransformationISignalProps_removeMultiAttributeDataId", accessor.deleteRowById("ATR2_EndToEndTransformationISignalProps_DataId", "EndToEndTransformationISignalProps_ID"));
             }
             removeMultiAttributeDataId.setLong(1, m_dbId);
             accessor.executeUpdate(removeMultiAttributeDataId);
          }
          catch( TresosDBException e) {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }

          try {
             PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EndToEndTransformationISignalProps_removeSingleAttributes");
             if( removeSingleAttributes == null )
             {
                // Deletes the shared-table row by ID only, without checking the type column.
                removeSingleAttributes = accessor.createPreparedStatement("EndToEndTransformationISignalProps_removeSingleAttributes", accessor.deleteRowById("SYS2_TransformationISignalProps", "ID"));
             }
             removeSingleAttributes.setLong(1, m_dbId);
             accessor.executeUpdate(removeSingleAttributes);
          }
          catch( TresosDBException e) {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }

          // As in dbSave, only an own transaction is committed, and the finally block rolls back
          // one that is still open.
          if( !hasTransaction )
          {
             accessor.commitTransaction();
          }
       }
       catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
       }
       finally {
          if( !hasTransaction && accessor.hasTransaction() )
          {
             accessor.rollbackTransaction();
          }
       }
       // The entity leaves the cache and is unbound even when a delete step queued an error; with
       // m_dbId at -1, a later dbSave() does nothing.
       accessor.getPersistentEntityCache().removeEntity(this);
       m_tresosDB = null;
       m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory(){ return TresosDBFactory.getInstance(); }

           /**
            * Null means not loaded yet (set by flushDataId) and is filled by dbLoadDataIds on
            * first access; a new entity starts with an empty array.
            */
           protected long [] m_dataIds = new long[0];
           /**
            * The numeric fields hold meaningful values only while their m_validMask bit is set;
            * clearing the bit keeps the old number but hides it.
            */
           protected long m_dataLength;
           protected long m_maxDataLength;
           protected long m_minDataLength;
           protected long m_sourceId;
       
           /**
            * Converts a boxed list to the primitive array; a null list gives an empty array. The
            * array is replaced, not saved.
            */
           protected void setDataIds_(List<Long> dataIds) throws TresosDBException
           {
              long [] values;
              if( dataIds == null) {
                 values = new long[0];
              } else {
                 values = new long[dataIds.size()];
                 int i=0;
                 for (Long attr : dataIds)
                 {
                    values[i] = attr.longValue();
                    ++i;
                 }
              }
              m_dataIds = values;
           }
           /**
            * Returns a fresh boxed copy, so changing the list does not change the entity.
            */
           protected List<Long> getDataIds_() throws TresosDBException
           {
              dbLoadDataIds();
              List<Long> values = new java.util.ArrayList<Long>();
              for (long attr : m_dataIds)
              {
                 values.add(new Long(attr));
              }
              return values;
           }
       
           /**
            * Returns the field itself; addDataId and removeDataId replace the field with a new
            * array instead of changing it, so an array returned earlier keeps the old contents.
            */
           @Override
           public synchronized long [] getDataIds()
           {
              dbLoadDataIds();
              return m_dataIds;
           }

           /**
            * Appends without checking for duplicates; for example [5, 7] plus 5 becomes [5, 7, 5],
            * and dbSave then rewrites all dataId rows.
            */
           @Override
           public synchronized void addDataId(long dataId) throws TresosDBException
           {
              dbLoadDataIds();
              final long [] values = new long[m_dataIds.length + 1];
              System.arraycopy(m_dataIds, 0, values, 0, m_dataIds.length);
              values[m_dataIds.length] = dataId;
              m_dataIds = values;
              dbSave();
           }

           /**
            * Removes the first occurrence of the given data id.
            */
           @Override
           public synchronized void removeDataId(long dataId) throws TresosDBException
           {
              dbLoadDataIds();
              int removeIdx = -1;
              for (int i=0; i<m_dataIds.length; i++)
              {
                 if (m_dataIds[i] == dataId)
                 {
                    removeIdx = i;
                    break;
                 }
              }
              if (removeIdx >= 0)
              {
                 final long [] values = new long[m_dataIds.length - 1];
                 int j = 0;
                 for (int i=0; i<m_dataIds.length; i++)
                 {
                    if (i != removeIdx)
                    {
                       values[j] = m_dataIds[i];
                       ++j;
                    }
                 }
                 m_dataIds = values;
                 dbSave();
              }
           }
           /**
            * Not synchronized; it only marks the list as unloaded so the next access queries it
            * again.
            */
           protected void flushDataId()
           {
              m_dataIds = null;
           }
           /**
            * @return always <code>true</code>
            */
           @Override
           public synchronized boolean isDataIdOptional()
           {
              return true;
           }

           /**
            * Stores the value, sets bit 1 and saves; any long is accepted, with no check against
            * the min or max length.
            */
           @Override
           public synchronized void setDataLength(long dataLength) throws TresosDBException
           {
              m_dataLength = dataLength;
              m_validMask |= 1;
              dbSave();
           }
           
           /**
            * @return only usable if {@link #isDataLengthValid()} returns true
            */
           @Override
           public synchronized long getDataLength()
           {
              return m_dataLength;
           }

           /**
            * @return only usable if {@link #isDataLengthValid()} returns true
            * @throws TresosDBException if isDataLengthValid() returns false
            */
           @Override
           public synchronized long getValidDataLength() throws TresosDBException
           {
              if( !isDataLengthValid() )
              {
                 throw newInvalidQueryException("DataLength");
              }
              return getDataLength();
           }

           @Override
           public synchronized boolean isDataLengthValid()
           {
              // True only while bit 1 of the mask is set.
              return (m_validMask & 1) == 1;
           }
           
           @Override
           public synchronized boolean isDataLengthOptional()
           {
              // All four numeric attributes report themselves optional, so leaving them invalid is
              // allowed.
              return true;
           }
           
           @Override
           public synchronized void setDataLengthInvalid() throws TresosDBException
           {
              // Clears bit 1 and saves, which stores SQL NULL in the dataLength column.
              m_validMask &= ~1;
              dbSave();
           }
            
           /**
            * Stores the value, sets bit 2 and saves; it is not compared with minDataLength.
            */
           @Override
           public synchronized void setMaxDataLength(long maxDataLength) throws TresosDBException
           {
              m_maxDataLength = maxDataLength;
              m_validMask |= 2;
              dbSave();
           }
           
           /**
            * @return only usable if {@link #isMaxDataLengthValid()} returns true
            */
           @Override
           public synchronized long getMaxDataLength()
           {
              return m_maxDataLength;
           }

           /**
            * @return only usable if {@link #isMaxDataLengthValid()} returns true
            * @throws TresosDBException if isMaxDataLengthValid() returns false
            */
           @Override
           public synchronized long getValidMaxDataLength() throws TresosDBException
           {
              // Throws through newInvalidQueryException while bit 2 is clear.
              if( !isMaxDataLengthValid() )
              {
                 throw newInvalidQueryException("MaxDataLength");
              }
              return getMaxDataLength();
           }

           @Override
           public synchronized boolean isMaxDataLengthValid()
           {
              // True only while bit 2 is set.
              return (m_validMask & 2) == 2;
           }
           
           @Override
           public synchronized boolean isMaxDataLengthOptional()
           {
              return true;
           }
           
           @Override
           public synchronized void setMaxDataLengthInvalid() throws TresosDBException
           {
              // Clears bit 2 and saves, so the column becomes SQL NULL.
              m_validMask &= ~2;
              dbSave();
           }
            
           /**
            * Stores the value, sets bit 4 and saves; it is not compared with maxDataLength.
            */
           @Override
           public synchronized void setMinDataLength(long minDataLength) throws TresosDBException
           {
              m_minDataLength = minDataLength;
              m_validMask |= 4;
              dbSave();
           }
           
           /**
            * @return only usable if {@link #isMinDataLengthValid()} returns true
            */
           @Override
           public synchronized long getMinDataLength()
           {
              return m_minDataLength;
           }

           /**
            * @return only usable if {@link #isMinDataLengthValid()} returns true
            * @throws TresosDBException if isMinDataLengthValid() returns false
            */
           @Override
           public synchronized long getValidMinDataLength() throws TresosDBException
           {
              // Throws through newInvalidQueryException while bit 4 is clear.
              if( !isMinDataLengthValid() )
              {
                 throw newInvalidQueryException("MinDataLength");
              }
              return getMinDataLength();
           }

           @Override
           public synchronized boolean isMinDataLengthValid()
           {
              // True only while bit 4 is set.
              return (m_validMask & 4) == 4;
           }
           
           @Override
           public synchronized boolean isMinDataLengthOptional()
           {
              return true;
           }
           
           @Override
           public synchronized void setMinDataLengthInvalid() throws TresosDBException
           {
              // Clears bit 4 and saves, so the column becomes SQL NULL.
              m_validMask &= ~4;
              dbSave();
           }
            
           /**
            * Stores the value, sets bit 8 and saves.
            */
           @Override
           public synchronized void setSourceId(long sourceId) throws TresosDBException
           {
              m_sourceId = sourceId;
              m_validMask |= 8;
              dbSave();
           }
           
           /**
            * @return only usable if {@link #isSourceIdValid()} returns true
            */
           @Override
           public synchronized long getSourceId()
           {
              return m_sourceId;
           }

           /**
            * @return only usable if {@link #isSourceIdValid()} returns true
            * @throws TresosDBException if isSourceIdValid() returns false
            */
           @Override
           public synchronized long getValidSourceId() throws TresosDBException
           {
              // Throws through newInvalidQueryException while bit 8 is clear.
              if( !isSourceIdValid() )
              {
                 throw newInvalidQueryException("SourceId");
              }
              return getSourceId();
           }

           @Override
           public synchronized boolean isSourceIdValid()
           {
              // True only while bit 8 is set.
              return (m_validMask & 8) == 8;
           }
           
           @Override
           public synchronized boolean isSourceIdOptional()
           {
              return true;
           }
           
           @Override
           public synchronized void setSourceIdInvalid() throws TresosDBException
           {
              // Clears bit 8 and saves, so the column becomes SQL NULL.
              m_validMask &= ~8;
              dbSave();
           }
   
   // types of entities that may contain this entity
   static public java.util.List<Class<? extends IEntity>> getParentTypes()
   {
      // Lists four container types, while modelGetParent resolves a parent only through the
      // ISignal and ISignalGroup links.
      return Arrays.asList( new Class[] {
IARPackage.class, IAUTOSAR.class, IISignal.class, IISignalGroup.class});
   }
   @Override
   public IClassEntity modelGetParent()
   {
      // The ISignal link is checked first, so it wins when both links are set; with neither the
      // entity has no parent, and dbSave then skips its parent check.
      IClassEntity parent = (IClassEntity)getISignal();
      if( parent != null )
      {
         return parent;
      }
      parent = (IClassEntity)getISignalGroup();
      if( parent != null )
      {
         return parent;
      }
      return null;
   }
   @Override
   public boolean modelHasParent()
   {
      // True exactly when one of the two parent links is set.
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance()
   {
      // Returns a blank, unbound copy with no attributes or links.
      return new EndToEndTransformationISignalProps();
   }
   
   @Override
   public String modelGetName(IClassEntity entity)
   {
      // A name is given only to a DataPrototypeTransformationProps whose parent is this entity;
      // any other entity, including one of the same type owned elsewhere, gets null.
      if (entity instanceof IDataPrototypeTransformationProps && entity.modelGetParent() == this)
      {
         return "dataPrototypeTransformationProps";
      }      
      return null;
   }
   public boolean modelAcceptsChilds()
   {
      return true;
   }
   
   /**
    * Built on first use and never changed afterwards; concurrent first calls may each build an
    * equal list, and either result is the same single name.
    */
   private static java.util.List<String> s_modelChildNames = null;
   @Override
   public java.util.List<String> modelGetChildNames()
   {
      if (s_modelChildNames == null)
      {
         java.util.List<String> modelChildNames = java.util.Arrays.asList(        "dataPrototypeTransformationProps"
);
         s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
      }
      
      return s_modelChildNames;
   }

   @Override
   public java.util.List <IClassEntity> modelGetChilds()
   {
      java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
      // Collects the one child role into a fresh list, so callers may change the list without
      // affecting the entity.
      results.addAll(getDataPrototypeTransformationPropss_());
      return results;
   }
   
   @Override
   public java.util.List <IClassEntity> modelGetChilds(String name)
   {
      java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
      
      if("dataPrototypeTransformationProps".equals(name))
      {
         results.addAll(getDataPrototypeTransformationPropss_());
         return results;
      }
      // Any name other than the single child role throws the unchecked TresosDBException.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   }
   
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      if("dataPrototypeTransformationProps".equals(name))
      {
         // The type check comes before any change, so a wrong child type leaves the entity
         // untouched.
         if( !(child instanceof  IDataPrototypeTransformationProps) )
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeTransformationProps.class.getSimpleName());
         }
         IDataPrototypeTransformationProps id_castedIDataPrototypeTransformationProps =  (IDataPrototypeTransformationProps) child;
         // The actual attachment and any save are left to addDataPrototypeTransformationProps.
         addDataPrototypeTransformationProps( id_castedIDataPrototypeTransformationProps);
         return;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   }
   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      if("dataPrototypeTransformationProps".equals(name))
      {
         if( !(child instanceof  IDataPrototypeTransformationProps) )
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeTransformationProps.class.getSimpleName());
         }
         IDataPrototypeTransformationProps id_castedIDataPrototypeTransformationProps =  (IDataPrototypeTransformationProps) child;
         // The actual detachment is left to removeDataPrototypeTransformationProps.
         removeDataPrototypeTransformationProps( id_castedIDataPrototypeTransformationProps);
         return;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   }

   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      // The child role holds many unordered children and cannot be split.
      if("dataPrototypeTransformationProps".equals(name)) return false;
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      if("dataPrototypeTransformationProps".equals(name)) return false;
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   }
   
   @Override
   public boolean modelIsChildOrdered(String name)
   {
      if("dataPrototypeTransformationProps".equals(name)) return false;
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   }
   
   /**
    * Lazily built in modelGetReferenceNames, the same way as the child names.
    */
   private static java.util.List<String> s_modelReferenceNames = null;
   
   public Class<?> modelGetChildType(String name)
   {
      // Reports the interface type a child must implement, as checked in modelAddChild.
      if("dataPrototypeTransformationProps".equals(name)) return IDataPrototypeTransformationProps.class;
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   }
   
   @Override
   public java.util.List<String> modelGetReferenceNames()
   {
      if (s_modelReferenceNames == null)
      {
         java.util.List<String> modelReferenceNames = java.util.Arrays.asList(        "transformer"
);
         s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
      }
      
      // The only reference role is the single-valued transformer.
      return s_modelReferenceNames;
   }
   
   /**
    * Gives zero or one element, depending on whether a transformer is set.
    */
   public java.util.List<IClassEntity> modelGetReferences()
   {
      java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
      if (getTransformer() != null)
      {
         results.add((IClassEntity)getTransformer());
      }
      return results;
   }
   
   @Override
   public java.util.List<IClassEntity> modelGetReferences(String name)
   {
      java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
      
      if("transformer".equals(name))
      {
         if (getTransformer() != null)
         {
            results.add((IClassEntity)getTransformer());
         }
         return results;
      }
      // Unknown reference names throw instead of returning an empty list.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
   }
   
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      if("transformer".equals(name)) return false;
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
   }
   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      // The transformer reference reports true here, unlike the split and order flags.
      if("transformer".equals(name)) return true;
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
   }
   
   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      if("transformer".equals(name)) return false;
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
   }
   
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      if("transformer".equals(name))
      {
         if( !(ref instanceof  ITransformationTechnology) )
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITransformationTechnology.class.getSimpleName());
         }
         ITransformationTechnology id_castedITransformationTechnology =  (ITransformationTechnology) ref;
         // Because the reference is single-valued, adding one replaces any transformer already
         // set.
         setTransformer( id_castedITransformationTechnology);
         return;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      if("transformer".equals(name))
      {
         if( !(ref instanceof  ITransformationTechnology) )
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITransformationTechnology.class.getSimpleName());
         }
         // The passed reference is only type-checked; the transformer is cleared even when it is a
         // different object.
         setTransformer((ITransformationTechnology)null);
         return;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
   }
   
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      if("transformer".equals(name)) return true;
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
   }
   
   /**
    * Lazily built in modelGetAttributeNames, the same way as the other name lists.
    */
   private static java.util.List<String> s_modelAttributeNames = null;
   
   public Class<?> modelGetReferenceType(String name)
   {
      // Reports the interface type that modelAddReference requires.
      if("transformer".equals(name)) return ITransformationTechnology.class;
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
   }
   
   @Override
   public java.util.List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         // Six names in alphabetical order; dataId is the only multi-valued one and has no bit in
         // the validity mask.
         java.util.List<String> modelAttributeNames = java.util.Arrays.asList(        "csErrorReaction",
 
        "dataId",
 
        "dataLength",
 
        "maxDataLength",
 
        "minDataLength",
 
        "sourceId"
);
         s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
      }
      
      return s_modelAttributeNames;
   }
   
   @Override
   public java.util.List<Object> modelGetAttribute(String name)
   {
      // A single-valued attribute gives one element when valid and an empty list when invalid;
      // dataId gives one element per stored value.
      java.util.List<Object> results = new java.util.LinkedList<Object>();
      
      switch(name)
      {
      case "csErrorReaction":
          if(isCsErrorReactionValid())
          {
             results.add(getCsErrorReaction());
          }
          break;
      case "dataId":
         {
             // Goes through getDataIds_, which loads the list lazily and returns boxed copies.
             results.addAll(getDataIds_());
             break;
         }
      case "dataLength":
          if(isDataLengthValid())
          {
             results.add(Long.valueOf(getDataLength()));
          }
          break;
      case "maxDataLength":
          if(isMaxDataLengthValid())
          {
             results.add(Long.valueOf(getMaxDataLength()));
          }
          break;
      case "minDataLength":
          if(isMinDataLengthValid())
          {
             results.add(Long.valueOf(getMinDataLength()));
          }
          break;
      case "sourceId":
          if(isSourceIdValid())
          {
             results.add(Long.valueOf(getSourceId()));
          }
          break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
      return results;
   }

   /**
    * Values from all attributes are appended in name order without their names, so the size
    * varies; for example one valid dataLength plus two dataIds gives three elements.
    */
   public java.util.List<Object> modelGetAttributes()
   {
      java.util.List<Object> results = new java.util.LinkedList<Object>();
      
      if(isCsErrorReactionValid())
      {
         results.add(getCsErrorReaction());
      }
      results.addAll(getDataIds_());
      if(isDataLengthValid())
      {
         results.add(Long.valueOf(getDataLength()));
      }
      if(isMaxDataLengthValid())
      {
         results.add(Long.valueOf(getMaxDataLength()));
      }
      if(isMinDataLengthValid())
      {
         results.add(Long.valueOf(getMinDataLength()));
      }
      if(isSourceIdValid())
      {
         results.add(Long.valueOf(getSourceId()));
      }
      return results;
   }
   
   /**
    * The value is cast to the expected type, so a wrong type throws ClassCastException and a null
    * Long throws NullPointerException; for single-valued attributes this overwrites any earlier
    * value, and every call saves through the setter.
    */
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch(name)
      {
         case "csErrorReaction":
             setCsErrorReaction((CSTransformerErrorReactionEnum)value);
             break;
         case "dataId":
             // For dataId this appends, so adding the same number twice stores it twice.
             addDataId(((Long)value).longValue());
             break;
         case "dataLength":
             setDataLength(((Long)value).longValue());
             break;
         case "maxDataLength":
             setMaxDataLength(((Long)value).longValue());
             break;
         case "minDataLength":
             setMinDataLength(((Long)value).longValue());
             break;
         case "sourceId":
             setSourceId(((Long)value).longValue());
             break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
   
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      // Only dataId uses the value, to remove its first occurrence; the single-valued attributes
      // are marked invalid whatever value is passed.
      switch(name)
      {
         case "csErrorReaction":
             setCsErrorReactionInvalid();
             break;
         case "dataId":
             removeDataId(((Long)value).longValue());
             break;
         case "dataLength":
             setDataLengthInvalid();
             break;
         case "maxDataLength":
             setMaxDataLengthInvalid();
             break;
         case "minDataLength":
             setMinDataLengthInvalid();
             break;
         case "sourceId":
             setSourceIdInvalid();
             break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      // Only dataId is multi-valued, matching the separate attribute table it is stored in.
      switch(name)
      {
         case "csErrorReaction":
            return true;
         case "dataId":
            return false;
         case "dataLength":
            return true;
         case "maxDataLength":
            return true;
         case "minDataLength":
            return true;
         case "sourceId":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
   
   public Class<?> modelGetAttributeType(String name)
   {
      switch(name)
      {
         case "csErrorReaction":
            return CSTransformerErrorReactionEnum.class;
         case "dataId":
            // Long.TYPE is the class of primitive long, while modelAddAttribute expects the value
            // boxed as Long.
            return Long.TYPE;
         case "dataLength":
            return Long.TYPE;
         case "maxDataLength":
            return Long.TYPE;
         case "minDataLength":
            return Long.TYPE;
         case "sourceId":
            return Long.TYPE;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
   
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier can check this entity: the inherited checks run first, then the
      // ones specific to this class.
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyEndToEndTransformationISignalProps(this, status);
      }
      else if (verifier == null)
      {
         // A missing or unsuitable verifier checks nothing and only adds a status entry, and only
         // when a status object was supplied.
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.EndToEndTransformationISignalProps"));
         }
      }
      else
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.EndToEndTransformationISignalProps"));
         }
      }
   }   
   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Custom attribute definitions are looked up by the factory's model type and this entity's
      // model name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "EndToEndTransformationISignalProps");
   }
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // Looks up a single definition by attribute name, in the same registry and under the same
      // keys as above.
      return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "EndToEndTransformationISignalProps", attributeName);
   }

}
