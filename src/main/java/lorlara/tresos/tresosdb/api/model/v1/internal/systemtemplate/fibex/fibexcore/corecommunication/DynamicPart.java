/*
 * Persists a dynamic part of a multiplexed PDU as a row of the SYS_MultiplexedPart table, whose
 * MultiplexedPart_Type column tells it apart from other kinds of multiplexed part sharing that
 * table, and exposes it through a name-driven model API. Static loaders run a query and build or
 * reuse one instance per row through the persistent entity cache; each instance then reads its
 * five attributes in dbLoad. Setters mark a value valid and call dbSave, which inserts or updates
 * the row inside a transaction, while m_dbLoop stops those saves during a load. The parent link to
 * a multiplexed IPdu is loaded for all dynamic parts in one join, and clearing it deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds selectorFieldCode and initialDynamicPart here, with their validity bits in m_validMask,
 * while bitLength, startPosition and the byte order come from inherited setters and getters; all
 * five values are written to and read from the same row.
 */
public class DynamicPart
   extends AbstractMultiplexedPart
   implements IPersistentEntity, IDynamicPart, IConstants, IModelElementNames
{
	/**
	 * Validity bits for this class's own attributes: bit 0 for selectorFieldCode, bit 1 for
	 * initialDynamicPart. A cleared bit means the value is unset and is written as SQL NULL; for
	 * example 0b11 becomes 0b10 after setSelectorFieldCodeInvalid().
	 */
	private long m_validMask = 0;
	
	/**
	 * Builds an entity without touching the database; newInstance() uses this constructor.
	 */
	public DynamicPart()
	{
		
	}
	/**
	 * Reports the public interface rather than this implementation class as the entity type.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDynamicPart.class;
	}
   
   
   /**
    * Type key the factory assigns to this class; it is bound as the first parameter of every
    * insert and update, and dbLoad rejects any row whose type column holds something else.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DynamicPart.class);
   
   /*************
   ** Members **
   *************/
   
   protected long /*  0 */m_selectorFieldCode;
   /**
    * Raw values behind the selectorFieldCode and initialDynamicPart accessors; they only count
    * while the matching m_validMask bit is set.
    */
   protected boolean /*  1 */m_initialDynamicPart;

   /*****************************
   ** Deprecated constructors  **
   *****************************/
   @Deprecated
   public DynamicPart(TresosDB tresosDB, long id)
   {
      // dbClassLoadCreateClassDynamicPart finds this constructor reflectively by its (TresosDB,
      // long) signature when no attribute list is passed, so the new entity loads itself through
      // its own single-row query right away.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   @Deprecated
   public DynamicPart(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      // Reflective target for the attribute-list case: it reads the values from the row the
      // caller's ResultSet is positioned on, so the caller must not advance the result before
      // construction finishes.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skipping an unchanged database avoids re-running the inherited attach logic;
		// nonRecursiveSetMultiplexedIPdu calls this with the parent's database each time a link is
		// set.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);

	}
   /**************
   ** Database  **
   **************/

   public static LinkedHashSet<IDynamicPart> dbClassLoadDynamicPart(TresosDB tresosDB, boolean recurse)
   throws TresosDBException
   {
      // Loads every row of SYS_MultiplexedPart; the statement is built once and afterwards fetched
      // from the accessor by its name, and rows of other types are dropped later by the
      // discriminator check.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("DynamicPart_selectIds");

      if (selectIds == null) {
		    selectIds =
         accessor.createPreparedStatement("DynamicPart_selectIds",
             accessor.createSelectIds("SYS_MultiplexedPart",
                  "ID", "MultiplexedPart_Type",
                  null)
                  );
      }

      return dbClassLoadDynamicPart(tresosDB, selectIds, null, recurse);
   }

   public static IDynamicPart dbClassLoadDynamicPart(TresosDB tresosDB, long id, boolean recurse)
   throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // This statement goes straight to createPreparedStatement without a prior
      // getPreparedStatement lookup; its one parameter is the row ID.
      PreparedStatement selectClassById = accessor.createPreparedStatement("DynamicPart_selectClassById",
             accessor.createSelectRowById("SYS_MultiplexedPart",
                  "ID", "MultiplexedPart_Type",
                  null
                  ));

      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<IDynamicPart> loadedClasses = dbClassLoadDynamicPart(tresosDB, selectClassById, null, recurse);
      // At most one row matches an ID, so the first element of the ordered set is the result; an
      // empty set, as when the row belongs to another type, yields null.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<IDynamicPart> dbClassLoadDynamicPart(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Same load without collecting referring IDs.
      return dbClassLoadDynamicPart(tresosDB, statement, attributes, recurse, null);
   }

   public static LinkedHashSet<IDynamicPart> dbClassLoadDynamicPart(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDynamicPart>> referingIds)
   {
      // The set keeps query order, and a second add of the same cached instance does not duplicate
      // it.
      LinkedHashSet<IDynamicPart> classes = new LinkedHashSet<IDynamicPart>();

      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // Holding the accessor lock keeps the query and the walk over its rows from interleaving
         // with other loads and saves that lock the same accessor.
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

            // A null result counts as no rows, so the empty set is returned.
            if (result == null)
            {
               return classes;
            }

            // determine column count
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

            // Retrieve objects
        	IDynamicPart o;
            
            // When referingIds is given, the last column of each row holds the ID the caller asked
            // to collect; pairing that ID with the loaded object lets the caller link both sides.
            // Rows that yield no object are skipped and not paired.
            while (result.next()) {
               o = dbClassLoadCreateClassDynamicPart(tresosDB, result, attributes);
               if (o == null) continue;
               classes.add(o);
               if (referingIds != null) referingIds.add(new Pair<Long,IDynamicPart>(new Long(result.getLong(columns)), o));
            }

            result.close();
         }

         // Referenced entities are loaded only after the result is closed and the lock released;
         // each part then loads its IPdu and MultiplexedIPdu links.
         if (recurse) {
        	
            for (IDynamicPart o : classes) ((IPersistentEntity)o).dbLoadReferenced();
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   @SuppressWarnings({ "rawtypes", "unchecked" })
   private static IDynamicPart dbClassLoadCreateClassDynamicPart(TresosDB tresosDB, ResultSet result, List<String> attributes)
   throws TresosDBException
   {
      try {
         // Column 1 is the row ID and column 2 the discriminator, the layout every query in this
         // class starts with; attribute columns begin at 3.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         String discriminator = result.getString(2);
         // Rows whose discriminator maps to no class, or to a class that is not a dynamic part,
         // belong to other kinds of multiplexed part in the same table and yield null so the
         // caller skips them.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !IDynamicPart.class.isAssignableFrom(type)) {
            return null;
         }

         // The cache is keyed by the shared AbstractMultiplexedPart class and the ID, so an
         // already loaded row returns the existing instance and its fields are not read again from
         // this row.
         IDynamicPart o = (IDynamicPart)accessor.getPersistentEntityCache().getEntity(AbstractMultiplexedPart.class, id);
         if (o == null) {
            try {
               // Without an attribute list the new object runs its own single-row query; with one
               // it reads the current row directly. Either way the concrete class must declare the
               // matching public constructor.
               if (attributes == null) {
                  Constructor c = type.getConstructor(TresosDB.class, long.class);
                  o = (IDynamicPart)c.newInstance(tresosDB, id);
               }
               else {
                  Constructor c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IDynamicPart)c.newInstance(tresosDB, id, result, attributes);
               }
               // Registering right after construction lets later lookups for the same ID reuse
               // this instance.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch (Exception e) {
               // Any reflective failure, including an exception thrown inside the constructor, is
               // rethrown unchecked with the class name.
               throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
            }
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   public boolean dbLoad()
   throws TresosDBException
   {
      // Null arguments make dbLoad run its own query for this entity's row.
      return dbLoad(null, null);
   }
   public boolean dbLoad(ResultSet result, List<String> attributes)
   throws TresosDBException
   {
      // Requires an assigned row ID and a database; both are checked before anything is read.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized(accessor)
      {
         // Records whether this method opened the result, because only a result opened here is
         // closed here; a caller-supplied result stays with the caller.
         boolean ownQuery = false;

         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("DynamicPart_selectClassSingleAttributes");
            // The order of this array fixes the column order, and the same names are looked up
            // later with attributes.indexOf(name) + 3 to find each column.
            String attrs[] = new String[]{"bitLength","startPosition","pduMultiplexerDataPartByteOrder","selectorFieldCode","initialDynamicPart",};

            try {
               if (stmnt == null) {
                  stmnt =
                  accessor.createPreparedStatement("DynamicPart_selectClassSingleAttributes",
                     accessor.createSelectRowById("SYS_MultiplexedPart",
                        "ID", "MultiplexedPart_Type",
                        attrs
                     ));
               }

               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A missing row returns false and leaves all fields unchanged.
               if (result == null || !result.next()) return false;
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }

         try {
            // verify discriminator
            String discriminator = result.getString(2);
            // Rejects rows of another type, so an ID that belongs to a different kind of
            // multiplexed part cannot be loaded into this object.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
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
         	
            // While m_dbLoop is set, the setters below still call dbSave(), but it returns at
            // once, so loading never writes the values straight back; the finally block clears the
            // flag even when reading fails.
            m_dbLoop = true;

			// set attributes
            int idx;

        // bitLength
            idx = attributes.indexOf("bitLength") + 3;
            // Attributes start after ID and discriminator, so list position 0 is column 3; for
            // example startPosition at position 1 is read from column 4. A column reported as
            // Types.NULL clears the attribute's validity instead of setting a value.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setBitLength(result.getLong(idx));
            }
            else {
               setBitLengthInvalid();
            }
        // startPosition
            idx = attributes.indexOf("startPosition") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setStartPosition(result.getLong(idx));
            }
            else {
               setStartPositionInvalid();
            }
        // pduMultiplexerDataPartByteOrder
            idx = attributes.indexOf("pduMultiplexerDataPartByteOrder") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               // The stored text must be a constant name of ByteOrderEnum, because valueOf throws
               // IllegalArgumentException for any other string; the save path writes toString() of
               // the constant.
               setPduMultiplexerDataPartByteOrder(ByteOrderEnum.valueOf(result.getString(idx)));
            }
            else {
               setPduMultiplexerDataPartByteOrderInvalid();
            }
        // selectorFieldCode
            idx = attributes.indexOf("selectorFieldCode") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setSelectorFieldCode(result.getLong(idx));
            }
            else {
               setSelectorFieldCodeInvalid();
            }
        // initialDynamicPart
            idx = attributes.indexOf("initialDynamicPart") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               // Read with getBoolean, matching setBoolean on insert and update.
               setInitialDynamicPart(result.getBoolean(idx));
            }
            else {
               setInitialDynamicPartInvalid();
            }

            // Closes only the result opened above; a caller-provided result stays open for its
            // next rows.
            if (ownQuery) result.close();
         } catch (SQLException e) {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
             return false;
         }
         finally
         {
        	 m_dbLoop = false;
         }
         m_customAttributes = null;
         
         return true;
      }
   }

   // references
   public void dbLoadReferenced()
   throws TresosDBException
   {
      // IPdu
      dbLoadIPdu(false);
      // MultiplexedIPdu
      dbLoadMultiplexedIPdu(false);
   }


   public void dbSave()
   throws TresosDBException
   {
      // Saves only an entity that is attached and has a row ID, which the setters rely on:
      // changing a detached entity only updates memory.
      if (m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
   }

   public void dbSave(TresosDB tresosDB)
   throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   public void dbSave(TresosDB tresosDB, int refs)
   throws TresosDBException
   {
      // Returns without any work while dbLoad is filling the fields, so setters called during a
      // load never write.
      if (m_dbLoop) return;

      // sanity checks
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      // refs must contain at least one bit of DB_SAVE_BOTH; DB_SAVE_ASSOCIATIONS alone saves only
      // the links of an existing row, and any other value also writes the attributes.
      if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // An entity that is already persistent and is saved into an explicit database does nothing,
      // unless only its references are being saved (refs == DB_SAVE_ASSOCIATIONS).
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

      // A null argument means the entity's own database; a non-null one becomes the entity's
      // database before the parent check.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }

      // Getting the parent can load the link from the database; a parent that lives in another
      // database makes the save fail.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null) {
         if (parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
         }
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Only a transaction opened here is committed or rolled back here; a caller's transaction is
      // left to the caller.
      boolean hasTransaction = accessor.hasTransaction();

      try {
         if (!hasTransaction) accessor.beginTransaction();

         if (refs == DB_SAVE_ASSOCIATIONS) {
            // Saving links alone needs an existing row.
            if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
			
            // save elements
            
                // IPdu
                dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
                // MultiplexedIPdu
                dbSaveMultiplexedIPdu(DB_SAVE_ASSOCIATIONS);

         }
         else {
        	 
            // A negative ID marks an entity with no row yet, so it is inserted; otherwise its row
            // is updated in place.
            if (m_dbId < 0) {
			
               // object is not persistent yet: insert a new row
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DynamicPart_insertSingleAttributes");
                
                try {
                   if (insertSingleAttributes == null) {
                      insertSingleAttributes =
                         accessor.createPreparedStatement("DynamicPart_insertSingleAttributes",
                          accessor.createInsertRow("SYS_MultiplexedPart",
                             "MultiplexedPart_Type",
                         new String[]{"bitLength","startPosition","pduMultiplexerDataPartByteOrder","selectorFieldCode","initialDynamicPart"}
                         ));
                   }

                   // Single value attributes
                   insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               // set bitLength
                   if (isBitLengthValid()) {
                      // Parameter 1 holds the discriminator and parameters 2 to 6 follow the
                      // column array order; an invalid attribute is bound as SQL NULL of its
                      // column type, which dbLoad turns back into the invalid state.
                      insertSingleAttributes.setLong(2, getBitLength());
                   }
                   else {
                      insertSingleAttributes.setNull(2, Types.INTEGER);
                   }
               // set startPosition
                   if (isStartPositionValid()) {
                      insertSingleAttributes.setLong(3, getStartPosition());
                   }
                   else {
                      insertSingleAttributes.setNull(3, Types.INTEGER);
                   }
               // set pduMultiplexerDataPartByteOrder
                   if (isPduMultiplexerDataPartByteOrderValid()) {
                      insertSingleAttributes.setString(4, getPduMultiplexerDataPartByteOrder().toString());
                   }
                   else {
                      insertSingleAttributes.setNull(4, Types.VARCHAR);
                   }
               // set selectorFieldCode
                   if (isSelectorFieldCodeValid()) {
                      insertSingleAttributes.setLong(5, getSelectorFieldCode());
                   }
                   else {
                      insertSingleAttributes.setNull(5, Types.INTEGER);
                   }
               // set initialDynamicPart
                   if (isInitialDynamicPartValid()) {
                      insertSingleAttributes.setBoolean(6, getInitialDynamicPart());
                   }
                   else {
                      insertSingleAttributes.setNull(6, Types.BOOLEAN);
                   }

                   // Exactly one inserted row is expected; any other count queues an error and
                   // returns, and the finally block then rolls back a transaction opened here.
                   if (accessor.executeUpdate(insertSingleAttributes) != 1)
                   {
                      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                      return;
                   }

                   // The new ID is read from the accessor right after the insert, inside the same
                   // transaction, and from here on the entity counts as having a row.
                   m_dbId = accessor.queryId(); // determine database id
                } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                   return;
                }

                // Custom attributes are saved only once the row ID exists, and the object is then
                // registered in the cache so loaders hand out this instance for the new ID.
                dbSaveCustomAttributes();

                // register object
                accessor.getPersistentEntityCache().addEntity(this);

				// save references
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    // IPdu
                    
                    dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
                
                    // MultiplexedIPdu
                    
                    dbSaveMultiplexedIPdu(DB_SAVE_ASSOCIATIONS);
                
                }
            }
            else {
			
               // object is persistent: update the existing row
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DynamicPart_updateSingleAttributes");
                try {
                   if (updateSingleAttributes == null) {
                      updateSingleAttributes =
                      accessor.createPreparedStatement("DynamicPart_updateSingleAttributes",
                         accessor.createUpdateRow("SYS_MultiplexedPart",
                            "ID", "MultiplexedPart_Type",
                            new String[]{"bitLength","startPosition","pduMultiplexerDataPartByteOrder","selectorFieldCode","initialDynamicPart"}
                         ));
                   }

				   // Single value attributes
                   updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               // set bitLength
                   if (isBitLengthValid()) {
                      // Same binding as the insert, plus parameter 7, the row ID that selects
                      // which row is updated.
                      updateSingleAttributes.setLong(2, getBitLength());
                   }
                   else {
                      updateSingleAttributes.setNull(2, Types.INTEGER);
                   }
               // set startPosition
                   if (isStartPositionValid()) {
                      updateSingleAttributes.setLong(3, getStartPosition());
                   }
                   else {
                      updateSingleAttributes.setNull(3, Types.INTEGER);
                   }
               // set pduMultiplexerDataPartByteOrder
                   if (isPduMultiplexerDataPartByteOrderValid()) {
                      updateSingleAttributes.setString(4, getPduMultiplexerDataPartByteOrder().toString());
                   }
                   else {
                      updateSingleAttributes.setNull(4, Types.VARCHAR);
                   }
               // set selectorFieldCode
                   if (isSelectorFieldCodeValid()) {
                      updateSingleAttributes.setLong(5, getSelectorFieldCode());
                   }
                   else {
                      updateSingleAttributes.setNull(5, Types.INTEGER);
                   }
               // set initialDynamicPart
                   if (isInitialDynamicPartValid()) {
                      updateSingleAttributes.setBoolean(6, getInitialDynamicPart());
                   }
                   else {
                      updateSingleAttributes.setNull(6, Types.BOOLEAN);
                   }
                   updateSingleAttributes.setLong(7, m_dbId);

                   // A count other than one, for example zero when the row is gone, is queued as
                   // an error and a transaction opened here is rolled back.
                   if (accessor.executeUpdate(updateSingleAttributes) != 1)
                   {
                      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+ m_dbId + " of SYS_MultiplexedPart"));
                      return;
                   }
				} catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                   return;
                }
            }
         }
         // Commits only when this call began the transaction.
         if (!hasTransaction) accessor.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // Also reached after a commit, when no transaction is open any more; it rolls back only
         // when an early return or exception left the transaction opened here still active.
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
   }

   public void dbDelete()
   throws TresosDBException
   {
	   
      // Nothing to delete for an entity without a row.
      if (!dbIsPersistent()) return;
      
      
              // Both links are cleared first; when a parent was set, clearing it runs
              // dbUnsetMultiplexedIPdu, which calls dbDelete again and removes the row in that
              // nested call.
              unsetAllIPdu();
            
                unsetAllMultiplexedIPdu();
            
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      // Custom attributes are removed before the main row.
      dbDeleteCustomAttributes();

		
      // delete object itself
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();

      try {
         if (!hasTransaction) accessor.beginTransaction();
         {
            try
            {
               PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DynamicPart_removeSingleAttributes");
               if (removeSingleAttributes == null) {
                  removeSingleAttributes =
                  accessor.createPreparedStatement("DynamicPart_removeSingleAttributes",
                     accessor.deleteRowById("SYS_MultiplexedPart",
                     "ID"
                     )
                  );
               }

               removeSingleAttributes.setLong(1,m_dbId);
               // A failure from the accessor is queued, and the cache removal and state reset
               // below run regardless.
               accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

         }
         if (!hasTransaction) accessor.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }

      // the database object is now deleted, the object
      // also needs to be removed from the DAO cache

      accessor.getPersistentEntityCache().removeEntity(this);
		
      // set new state to object
      m_tresosDB = null;
      // With no database and ID -1 the entity is detached, so dbSave() does nothing until it is
      // saved into a database again.
      m_dbId = -1;
   }
   public ITresosDBFactory dbGetFactory()
   {
      // Returns the shared factory instance whatever database the entity belongs to.
      return TresosDBFactory.getInstance();
   }

   /************************************
   ** Model functionality              **
   ************************************/
   
   // parent link multiplexedIPdu
   private IMultiplexedIPdu m_multiplexedIPdu = null;
   
   /* selectorFieldCode's accessors */
	public synchronized void setSelectorFieldCode(long selectorFieldCode) throws TresosDBException
    {
		// Stores the value, sets bit 0 of m_validMask and saves at once; the save is skipped for
		// an entity without a row and during dbLoad.
		m_selectorFieldCode = selectorFieldCode;
		m_validMask |= (1 << 0);
      dbSave();
    }
	public synchronized long getSelectorFieldCode()
    {
	    return m_selectorFieldCode;
	}
	public synchronized boolean isSelectorFieldCodeValid()
	{
	    // Shifts bit 0 down; true only after setSelectorFieldCode or a load of a non-NULL column.
	    return ((m_validMask >> 0) & 0x1) == 0x1;
	}
	public synchronized boolean isSelectorFieldCodeOptional()
	{
	    return true;
	}
	public synchronized void setSelectorFieldCodeInvalid() throws TresosDBException
   {
		// Clears bit 0 but keeps the stored number; getSelectorFieldCode still returns it, while
		// saves write NULL and the model API omits it.
		m_validMask = m_validMask & ~(1 << 0);
      dbSave();
   }
	/* initialDynamicPart's accessors */
	public synchronized void setInitialDynamicPart(boolean initialDynamicPart) throws TresosDBException
    {
		m_initialDynamicPart = initialDynamicPart;
		// Bit 1 marks initialDynamicPart as set.
		m_validMask |= (1 << 1);
      dbSave();
    }
	public synchronized boolean getInitialDynamicPart()
    {
	    return m_initialDynamicPart;
	}
	public synchronized boolean isInitialDynamicPartValid()
	{
	    return ((m_validMask >> 1) & 0x1) == 0x1;
	}
	public synchronized boolean isInitialDynamicPartOptional()
	{
	    return true;
	}
	public synchronized void setInitialDynamicPartInvalid() throws TresosDBException
   {
		// After bit 1 is cleared the next save writes NULL and modelGetAttribute returns an empty
		// list for this name.
		m_validMask = m_validMask & ~(1 << 1);
      dbSave();
   }
	protected void setMultiplexedIPdu_(IMultiplexedIPdu multiplexedIPdu)
	{
		// Routes through the public setter so its checks and saves apply.
		setMultiplexedIPdu(multiplexedIPdu); // call public setter
		
		
	}
		
	protected MultiplexedIPdu getMultiplexedIPdu_()
	{
	    // Loads the link first; the cast expects the parent to be the MultiplexedIPdu
	    // implementation.
	    dbLoadMultiplexedIPdu(false);
	    return (MultiplexedIPdu)m_multiplexedIPdu;
	}

	public void setMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) throws TresosDBException
	{
	  // Loading before comparing makes the equality test see the stored parent rather than a not
	  // yet loaded null.
	  dbLoadMultiplexedIPdu(false);
	  
	  if (m_multiplexedIPdu == multiplexedIPdu) return;
	  
	  // The checks run only on this path; nonRecursiveSetMultiplexedIPdu can be called directly
	  // without them.
	  checkSetMultiplexedIPdu(multiplexedIPdu);

	  nonRecursiveSetMultiplexedIPdu(multiplexedIPdu);
	}

	
	public void nonRecursiveSetMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) throws TresosDBException
	{
	  dbLoadMultiplexedIPdu(false);

	  if (m_multiplexedIPdu == multiplexedIPdu) return;

	  // The old parent is kept so it can be unlinked and handed to dbUnsetMultiplexedIPdu. Only a
	  // MultiplexedIPdu implementation has its list of dynamic parts updated; other
	  // IMultiplexedIPdu objects are not notified.
	  IMultiplexedIPdu old = m_multiplexedIPdu;

	  // remove link from old parent
	  
      if (old instanceof MultiplexedIPdu) ((MultiplexedIPdu)old).nonRecursiveRemoveDynamicPart(this);
	
	  if (multiplexedIPdu == null)
	  {
	    m_multiplexedIPdu= null; // required in order to avoid infinite loop. 
	    
	    // With the field already null, this deletes the entity through dbDelete, and the
	    // setMultiplexedIPdu(null) inside that delete returns at its equality check instead of
	    // coming back here. Afterwards the entity is detached from its database.
	    dbUnsetMultiplexedIPdu(old);
	    
	    
	    
	    dbSetTresosDB(null);
	  }
	
	  // For a null argument this repeats the assignment above; for a new parent it installs the
	  // link.
	  m_multiplexedIPdu = multiplexedIPdu;
	
	  if (m_multiplexedIPdu != null)
	  {
	    
        // The child joins the new parent's list, then takes on the parent's database; nothing is
        // written for the link itself, since it is stored on the parent's side.
        if (m_multiplexedIPdu instanceof MultiplexedIPdu) ((MultiplexedIPdu)m_multiplexedIPdu).nonRecursiveAddDynamicPart(this);
	
	    dbSetTresosDB(m_multiplexedIPdu.dbGetTresosDB());
	    dbSetMultiplexedIPdu(m_multiplexedIPdu);
	    
	  }
	}

	private void checkSetMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) throws TresosDBException
	{
	  // Clearing the parent needs no checks.
	  if (multiplexedIPdu == null)
	  {
	    
	    return;
	  }
	
	  // basic sanity tests
	  if (dbGetTresosDB() != null && !modelHasParent())
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
	
	  // An attached entity without a parent counts as a root and may not be given one; beyond
	  // that, both sides must share a database when both are attached, while a detached side may
	  // be linked freely.
	  if (dbGetTresosDB() != null && multiplexedIPdu.dbGetTresosDB() != null && (dbGetTresosDB() != multiplexedIPdu.dbGetTresosDB()))
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllMultiplexedIPdu() throws TresosDBException
	{
	  // Clears the only parent link, which for a persistent entity also deletes it as traced in
	  // nonRecursiveSetMultiplexedIPdu.
	  setMultiplexedIPdu(null);
	}
	
	public IMultiplexedIPdu getMultiplexedIPdu() throws TresosDBException
	{
	    dbLoadMultiplexedIPdu(false);
	    return m_multiplexedIPdu;
	}
	
	public boolean isMultiplexedIPduValid() throws TresosDBException
	{
	  // Valid means a parent is present after loading.
	  return (getMultiplexedIPdu() != null);
	}
	
	public boolean isMultiplexedIPduOptional()
	{
	  
	  return true;
	}
	
private void dbSetMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) throws TresosDBException
{
  // Passes both flags; the two-argument form performs no writes.
  dbSetMultiplexedIPdu(multiplexedIPdu, DB_SAVE_BOTH);
}

// the link is stored on the parent side, nothing to write here
private void dbSetMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu, int ref) throws TresosDBException
{

  
}

private void dbUnsetMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) throws TresosDBException
{
  // Losing the parent deletes the entity's row and cache entry.
  dbDelete();

}
	  @SuppressWarnings("unchecked")
protected void dbLoadMultiplexedIPdu(boolean recurse)
{
  // Entities without a row have no stored link to load and keep their in-memory parent.
  if (!dbIsPersistent()) return;

  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  PersistentEntityCache cache = accessor.getPersistentEntityCache();

 	synchronized(accessor)
  {
    // The loaded flag covers the link for all dynamic parts at once, so after the first load every
    // later call returns here unless recurse forces a reload.
    if (!recurse && cache.isLoaded(dbGetType(), 0))
      return;

  // Attributes the MultiplexedIPdu loader reads from each joined row; the statement is built once
  // and afterwards found by its name.
  List<String> dbLoadAttributesMultiplexedIPdu = Arrays.asList(new String[]{"length","unusedBitPattern","category","shortName","uuid","selectorFieldByteOrder","selectorFieldStartPosition","selectorFieldLength","triggerMode"});
    PreparedStatement query = accessor.getPreparedStatement("DynamicPart_dbLoadMultiplexedIPdu");
    try {
      if (query == null) {
        query = accessor.createPreparedStatement("DynamicPart_dbLoadMultiplexedIPdu", accessor.createSelectIdsFromJoin(
         "SYS_Pdu",
         "ID", "Pdu_Type",
         "SYS_MultiplexedPart",
         "ID", "DynamicPart_MultiplexedIPdu_ID",
         dbLoadAttributesMultiplexedIPdu.toArray(new String[dbLoadAttributesMultiplexedIPdu.size()])));
      }

      List<Pair<Long, IMultiplexedIPdu>> referencedIds = new ArrayList<Pair<Long, IMultiplexedIPdu>>();
      // Each returned pair holds a dynamic part ID and the multiplexed IPdu its row joins to.
      MultiplexedIPdu.dbClassLoadMultiplexedIPdu(m_tresosDB, query, dbLoadAttributesMultiplexedIPdu, recurse, referencedIds);

      // If no pair names this entity, the field stays null and the part has no parent.
      m_multiplexedIPdu = null; // may be an outdated value

      boolean isDbClassLoadDynamicPart = false;
            	
      for (Pair<Long, IMultiplexedIPdu> referencedId : referencedIds) {
        long id = referencedId.getFirst().longValue();
        // Uses the cache rather than one query per ID; the first miss triggers one load of all
        // dynamic parts, and the flag keeps later misses from loading everything again.
        IDynamicPart other = (IDynamicPart)cache.getEntity(dbGetType(), id);
        
        // other side not loaded so far?
        if (other == null && !isDbClassLoadDynamicPart)
        {
          dbClassLoadDynamicPart(m_tresosDB, false); // load all objects
          isDbClassLoadDynamicPart = true;
          other = (IDynamicPart)cache.getEntity(dbGetType(), id); // try again now
        }
        
        // Sets the field directly rather than through the setter, so the parent's list is not
        // touched and nothing is saved.
        if (other instanceof DynamicPart){
          
	      ((DynamicPart)other).m_multiplexedIPdu = referencedId.getLast();
        }
      }

      // The relation is marked loaded only after all pairs are applied; an error before this
      // leaves it unmarked, so a later call tries again.
      cache.setLoaded(dbGetType(), 0);
    } catch (TresosDBException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
  }
}

protected void dbSaveMultiplexedIPdu(int ref) throws TresosDBException
{
   if (!dbIsPersistent()) return;

   // Writes nothing itself; the link is saved with the parent.
   if (m_multiplexedIPdu != null) dbSetMultiplexedIPdu(m_multiplexedIPdu, ref);
}

/**
 * Return a list of class types as the class type can have different parent types.
 */
public static List<Class<? extends IEntity>> getParentTypes()
{
  // Three possible parent interfaces; modelGetParent resolves only the multiplexed IPdu link.
  return Arrays.asList(IARPackage.class, IAUTOSAR.class, IMultiplexedIPdu.class);
}

/**
 * Loads the parent link if needed; null means no parent, which checkSetMultiplexedIPdu treats as a
 * root entity.
 */
public IClassEntity modelGetParent()
{
  // multiplexedIPdu (1:n)
  IClassEntity parent = (IClassEntity) getMultiplexedIPdu();
  if (parent != null) return parent;

  return null;
}

public boolean modelHasParent()
{
  // Goes through modelGetParent, so it can trigger a database load of the link.
  return modelGetParent() != null;
}

public IClassEntity newInstance()
{
  // A fresh instance from the no-argument constructor.
  return new DynamicPart();
}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// No name is supplied for this entity type.
		return null;
	}
	
  /********************
   * Model: Childs    *
   ********************/

  public boolean modelAcceptsChilds()
{
  // Dynamic parts have no children: the list methods return empty lists and the name-based child
  // methods below throw.
  return false;
}

  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  public void modelAddChild(String name, IClassEntity child)
  {
	  String s = name;
	  int i = -1;
	  // With only a default branch, every name is rejected with CODE_INVALID_TYPE, and a null name
	  // throws NullPointerException at hashCode; the child methods below behave the same way.
	  switch(s.hashCode())
	  { 
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	  }
	   
  }

  public void modelRemoveChild(String name, IClassEntity child)
  {
	  String s = name;
	  int i = -1;
	  switch(s.hashCode())
	  { 
       default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	  }
   
  }

  public boolean modelIsSingleValueChild(String name)
{
	  String s = name;
	  int i = -1;
	  switch(s.hashCode())
	  { 
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	  }

}

  public boolean modelIsChildAtpSplitable(String name)
{
	  String s = name;
	  int i = -1;
	  switch(s.hashCode())
	  { 
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	  }
 
}

  public boolean modelIsChildOrdered(String name)
{
	  String s = name;
	  int i = -1;
	  switch(s.hashCode())
	  { 
     default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	  }
  

}

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
{
	  String s = name;
	  int i = -1;
	  switch(s.hashCode())
	  { 
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	  }
 
}

  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name)
{
	  String s = name;
	  int i = -1;
	  switch(s.hashCode())
	  {   

	      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	  }

}

  /*******************
   * Model: Relation *
   *******************/

  public List<String> modelGetReferenceNames()
{
  // Built on the first call and reused afterwards; iPdu is the only reference name.
  if (s_modelReferenceNames == null) {
    List<String> modelReferenceNames = Arrays.asList(new String[] { "iPdu" });
    s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
  }

  return s_modelReferenceNames;
}

  public List<IClassEntity> modelGetReferences()
{
  // Holds at most one element, the iPdu link when it is set.
  List<IClassEntity> results = new LinkedList<IClassEntity>();

  // iPdu (1:1)
  if (getIPdu() != null) results.add((IClassEntity) getIPdu());

  return results;
}

  public List<IClassEntity> modelGetReferences(String name)
{
  List<IClassEntity> results = new LinkedList<IClassEntity>();

  // A null name throws NullPointerException in the string switch; an unknown name throws
  // TresosDBException.
  switch (name) {
    // iPdu
    case ("iPdu"):
      {
              if (getIPdu() != null) results.add((IClassEntity) getIPdu());
        return results;
      }
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
}

  public boolean modelIsReferenceAtpSplitable(String name)
{
  switch (name) {
    // iPdu
    case ("iPdu"):
              return false;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
}

  public boolean modelIsReferenceAutosarOrig(String name)
{
  switch (name) {
    // iPdu
    case ("iPdu"):
              return true;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
}

  public boolean modelIsReferenceOrdered(String name)
{
  switch (name) {
    // iPdu
    case ("iPdu"):
              return false;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
   
}

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
{
  switch (name) {
    case ("iPdu"):
      // The iPdu reference holds a single value, so sorting it is refused.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

}

  public void modelAddReference(String name, IClassEntity ref)
{
  switch (name) {
    case ("iPdu"):
      // Only ISignalIPdu targets are accepted, and the single-valued link is replaced rather than
      // added to.
      if (!(ref instanceof ISignalIPdu))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISignalIPdu.class.getSimpleName());
      setIPdu((ISignalIPdu) ref);
      return;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
 
}

  public void modelRemoveReference(String name, IClassEntity ref)
{
  switch (name) {
    case ("iPdu"):
      if (!(ref instanceof ISignalIPdu))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISignalIPdu.class.getSimpleName());
      // Clears the link whichever ISignalIPdu is passed.
      setIPdu(null);
      return;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
   
}

  public boolean modelIsSingleValueReference(String name)
{
  switch (name) {
    case ("iPdu"):
              return true;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
}

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
{
  switch (name) {
    case ("iPdu"):
              // The declared target type, matching the check in modelAddReference.
              return ISignalIPdu.class;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
   
}

  /*********************
   * Model: Attributes *
   *********************/

  public List<String> modelGetAttributeNames()
{
  // Same names and order as the database columns.
  if (s_modelAttributeNames == null) {
    List<String> modelAttributeNames = Arrays.asList(new String[]{"bitLength","startPosition","pduMultiplexerDataPartByteOrder","selectorFieldCode","initialDynamicPart",});
    s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
  }
  return s_modelAttributeNames;

}

  public List<Object> modelGetAttribute(String name)
{
  // Empty when the attribute is invalid, otherwise one value boxed from its primitive.
  List<Object> results = new LinkedList<Object>();

  switch (name) {
        case ("bitLength"):
    {        if (isBitLengthValid()) results.add(getBitLength());
            break;
    }
        case ("startPosition"):
    {        if (isStartPositionValid()) results.add(getStartPosition());
            break;
    }
        case ("pduMultiplexerDataPartByteOrder"):
    {        if (isPduMultiplexerDataPartByteOrderValid()) results.add(getPduMultiplexerDataPartByteOrder());
            break;
    }
        case ("selectorFieldCode"):
    {        if (isSelectorFieldCodeValid()) results.add(getSelectorFieldCode());
            break;
    }
        case ("initialDynamicPart"):
    {        if (isInitialDynamicPartValid()) results.add(getInitialDynamicPart());
            break;
    }
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  return results;
}

  public List<Object> modelGetAttributes()
{
  // Only valid attributes appear, so positions shift: with bitLength unset, the first element is
  // startPosition.
  List<Object> results = new LinkedList<Object>();

	
        if (isBitLengthValid()) results.add(getBitLength());
    
        if (isStartPositionValid()) results.add(getStartPosition());
    
        if (isPduMultiplexerDataPartByteOrderValid()) results.add(getPduMultiplexerDataPartByteOrder());
    
        if (isSelectorFieldCodeValid()) results.add(getSelectorFieldCode());
    
        if (isInitialDynamicPartValid()) results.add(getInitialDynamicPart());

  return results;
}

	
  public void modelAddAttribute(String name, Object value)
{
  // Casts to the boxed type, so a value of another type throws ClassCastException and null throws
  // NullPointerException on unboxing; the selectorFieldCode and initialDynamicPart setters also
  // save at once.
  switch (name) {
      case ("bitLength"):
        setBitLength((Long)value);
          break;
      case ("startPosition"):
        setStartPosition((Long)value);
          break;
      case ("pduMultiplexerDataPartByteOrder"):
        setPduMultiplexerDataPartByteOrder((ByteOrderEnum)value);
          break;
      case ("selectorFieldCode"):
        setSelectorFieldCode((Long)value);
          break;
      case ("initialDynamicPart"):
        setInitialDynamicPart((Boolean)value);
          break;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

}
 
  public void modelRemoveAttribute(String name, Object value)
{
  // The value argument is ignored; the named attribute is only marked invalid.
  switch (name) {
        case ("bitLength"):
        setBitLengthInvalid();
          break;
        case ("startPosition"):
        setStartPositionInvalid();
          break;
        case ("pduMultiplexerDataPartByteOrder"):
        setPduMultiplexerDataPartByteOrderInvalid();
          break;
        case ("selectorFieldCode"):
        setSelectorFieldCodeInvalid();
          break;
        case ("initialDynamicPart"):
        setInitialDynamicPartInvalid();
          break;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

}
 


  public boolean modelIsSingleValueAttribute(String name)
{
  switch (name) {
    case ("bitLength"):
              return true;
    case ("startPosition"):
              return true;
    case ("pduMultiplexerDataPartByteOrder"):
              return true;
    case ("selectorFieldCode"):
              return true;
    case ("initialDynamicPart"):
              return true;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }   
}

  public Class<?> modelGetAttributeType(String name)
{
  switch (name) {
        case ("bitLength"):
    {
            // Reports primitive types, while modelGetAttribute returns boxed values.
            return long.class;
    }
        case ("startPosition"):
    {
            return long.class;
    }
        case ("pduMultiplexerDataPartByteOrder"):
    {
            return ByteOrderEnum.class;
    }
        case ("selectorFieldCode"):
    {
            return long.class;
    }
        case ("initialDynamicPart"):
    {
            return boolean.class;
    }
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  
}


  /*********************
   * Model: Verify     *
   *********************/

  
  
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
{
  // An AbstractVerifier runs the inherited checks first, then the dynamic part checks; any other
  // verifier only records a status entry, and a null status records nothing.
  if (verifier instanceof AbstractVerifier) {
    super.verify(verifier, recursive, status);
    ((AbstractVerifier)verifier).verifyDynamicPart(this, status);
  }
  else
  { 
    if (verifier == null)
    {
       if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPart"));
    }
    else
    {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
      "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPart"));
    }
  }
}
  
  /**********************************
   *     Model: IParameterizable    *
   **********************************/

   @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Looks up definitions by the factory's model type and the fixed entity name DynamicPart.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),"DynamicPart");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),"DynamicPart",attributeName);
  }
}
