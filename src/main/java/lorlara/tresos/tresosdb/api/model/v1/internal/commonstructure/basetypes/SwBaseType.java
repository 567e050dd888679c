/*
 * Maps one software base type to a row of table CMN_SwBaseType, with six scalar columns (category,
 * shortName, uuid, baseTypeEncoding, memAlignment, baseTypeSize) and an optional parent ARPackage.
 * Static loaders run a prepared statement that yields IDs, look each ID up in the accessor's
 * PersistentEntityCache, and create and cache any object that is missing; the deprecated
 * constructors fill it through dbLoad. The setters for encoding, alignment and size call dbSave,
 * which inserts or updates the row in a transaction; m_dbLoop suppresses those saves while a row
 * is being read. The parent link is kept two-sided with ARPackage, and clearing it deletes the
 * row. The model* methods expose the attributes by name and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.basetypes;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SwBaseType extends AbstractIdentifiable implements IPersistentEntity,IIdentifiableClassEntity,ISwBaseType,IConstants,IModelElementNames{

   /**
    * Validity flags for the two primitive attributes, which cannot be null: bit 0x1 is
    * memAlignment and bit 0x2 is baseTypeSize. The field starts at 0, so both begin invalid. For
    * example, setMemAlignment gives 0x1, then setBaseTypeSize gives 0x3, then
    * setMemAlignmentInvalid leaves 0x2.
    */
   private long m_validMask = 0;

   /**
    * Null means invalid; no mask bit is used for this attribute.
    */
   protected String m_baseTypeEncoding;

   /**
    * Meaningful only while bit 0x1 of m_validMask is set; invalidating clears the bit but keeps
    * the old number.
    */
   protected long m_memAlignment;

   /**
    * Meaningful only while bit 0x2 of m_validMask is set.
    */
   protected long m_baseTypeSize;

   /**
    * Used by newInstance. It gives the object a fresh random UUID and no short name, and binds it
    * to no TresosDB.
    */
   protected SwBaseType() {
      super();
      setUuid(UUID.randomUUID().toString());
   }



   /**
    * Rejects an empty short name through Assert. The name is set through the overridden
    * setShortName below, and a random UUID is assigned afterwards.
    */
   public SwBaseType(final String shortName) {
      super();
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Reports the public interface type; dbGetType below returns the implementation class instead.
    */
   @Override
   public     Class<? extends IEntity> getClassType() {
      return ISwBaseType.class;
   }   
   
   /**
    * The implementation class is the key used for cache lookups and for the loaded flag in
    * dbLoadARPackage.
    */
   @Override
   public Class<?> dbGetType() {
      return SwBaseType.class;
   }

   /**
    * Binds to a database and row ID, then reads the attributes at once with dbLoad's own query.
    * The boolean result is ignored, so a missing row leaves the defaults in place.
    */
   @Deprecated
   public SwBaseType(final TresosDB tresosDB, final long id) {
      super();

      m_tresosDB = tresosDB;
      m_dbId = id;

      // Nur zur Abwaertskompatibilitaet
      dbLoad();
   }

   /**
    * Reads the attributes from the caller's current row; the attributes list gives the column
    * order after the leading ID column.
    */
   @Deprecated
   public SwBaseType(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
      super();

      m_tresosDB = tresosDB;
      m_dbId = id;

      // Nur zur Abwaertskompatibilitaet
      dbLoad(result, attributes);
   }

   /**
    * Returns early when already bound to the same TresosDB, so the inherited logic runs only on a
    * real change. nonRecursiveSetARPackage relies on this when it adopts the parent's database.
    */
   @Override
   public void dbSetTresosDB(final TresosDB tresosDB) {
      if (m_tresosDB == tresosDB)
         return;

      super.dbSetTresosDB(tresosDB);
   }
   

   /**
    * Erzeugt alle SwBaseType Klassen die in der Datenbank stehen. 
    * Wenn recurse true ist, werden auch alle von diesen Klassen zugegriffenen Klassen geladen.
    * 
    * @param recurse
    */

      public static LinkedHashSet<ISwBaseType> dbClassLoadSwBaseType(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {

      // The select-all statement is cached in the accessor under its name and built only on first
      // use. Passing null attributes makes every new object run its own dbLoad query.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
      PreparedStatement selectIds = accessor.getPreparedStatement("SwBaseType_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("SwBaseType_selectIds", accessor.createSelectIds("CMN_SwBaseType", "ID", null, null)); 
      }
      return dbClassLoadSwBaseType(tresosDB, selectIds, null, recurse);
   }

   /**
    * Erzeugt die Klasse mit der uebergebenen Id wenn diese existiert oder null sonst. 
    * 
    * @param id die Id der zu ladenden Klasse
    * @param recurse
    */
   public static ISwBaseType dbClassLoadSwBaseType(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {

      // Selects the row with this ID from CMN_SwBaseType. Its first column is the ID, which
      // dbClassLoadCreateClassSwBaseType reads.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      PreparedStatement stmnt = accessor.createPreparedStatement("SwBaseType_selectClassById", 
            accessor.createSelectRowById("CMN_SwBaseType", "ID", null, null)); 
      try {
         // A failure to bind the ID is queued as FAILED_SELECT and yields null instead of an
         // exception.
         stmnt.setLong(1, id);
      } catch (SQLException e) {

         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

         return null;
      }

      LinkedHashSet<ISwBaseType> c = dbClassLoadSwBaseType(tresosDB, stmnt, null, recurse);
      // Yields the single loaded object, or null when no row matched.
      return (c != null) && (c.size() > 0) ? c.iterator().next() : null;
   }

   /**
    * Erzeugt alle SwBaseType Klassen, wofür die übergebene Statement die Ids liefert. 
    * 
    * @param statement das PreparedStatement das lediglich die Ids von zu erzeugenden SwBaseType Klassen liefert
    * @param recurse
    */
   public static LinkedHashSet<ISwBaseType> dbClassLoadSwBaseType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
      // Same as the five-argument form, but collects no referring IDs.
      return dbClassLoadSwBaseType(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Erzeugt alle SwBaseType Klassen, wofür die übergebene Statement die Ids liefert. 
    * 
    * @param statement das PreparedStatement das lediglich die Ids von zu erzeugenden SwBaseType Klassen liefert
    * @param recurse
    */

      public static LinkedHashSet<ISwBaseType> dbClassLoadSwBaseType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ISwBaseType>> referingIds) {

          // Objects come from the cache, so the same ID returned twice maps to one instance and
          // the set keeps it once, in first-seen order.
          LinkedHashSet<ISwBaseType> classes = new LinkedHashSet<>();

         // TresosDBException is thrown elsewhere in this class without a throws clause, so it is
         // unchecked, and one raised by dbLoadReferenced below leaves this method uncaught.
         try {

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            
            // Row reading and cache lookups lock the shared accessor. The constructors' nested
            // dbLoad calls lock the same monitor, which Java allows because monitors are
            // reentrant.
            synchronized (accessor) {
               ResultSet result = null;
               try {
                  result = accessor.executeQuery(statement);
               } catch (TresosDBException e) {
                     tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                  // A failed query is queued as FAILED_SELECT and an empty set is returned.
                  return classes;
               }
               if (result == null)
                  return classes;

               // When the caller wants referring IDs, the last column of each row holds them; the
               // count is read once. For example, a 5-column result yields getLong(5) per row.
               int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
               while (result.next()) {
                  ISwBaseType o = dbClassLoadCreateClassSwBaseType(tresosDB, result, attributes);
                  // Null means the ID could not be read; the error is already queued, so the row
                  // is skipped.
                  if (o == null)
                     continue;
                  classes.add(o);

                  if (referingIds != null) {
                     // Pairs the last-column value with the loaded object, so that a join-based
                     // caller such as dbLoadARPackage can link each object back to its owner row.
                     referingIds.add(new Pair<Long, ISwBaseType>(new Long(result.getLong(columns)), o)); 
                  }
               }
               result.close();
            }

            // Associations are loaded only after the lock is released and the rows are closed, one
            // object at a time.
            if (recurse) {
               for (ISwBaseType o : classes) {
                  ((IPersistentEntity)o).dbLoadReferenced();
               }
            }

         } catch (SQLException e) {
                     // Any SQLException is queued, and whatever was collected up to that point is
                     // still returned.
                     tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }

         return classes;
      }

   /**
    * Erzeugt alle SwBaseType Klassen, wofür die übergebene Statement die Ids liefert.
    * Die LinkedHashMap erhält als Schlüssel den Shortnamen der ISwBaseType-Klasse. 
    * 
    * @param statement das PrepardStatement das lediglich die Ids von zu erzeugenden SwBaseType Klassen liefert
    * @param recurse
    */
   static public LinkedHashMap<String, ISwBaseType> dbClassLoadIdentifiableSwBaseType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
      return dbClassLoadIdentifiableSwBaseType(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Erzeugt alle SwBaseType Klassen, wofür die übergebene Statement die Ids liefert. 
    * Die LinkedHashMap erhält als Schlüssel den Shortnamen der ISwBaseType-Klasse. 
    * 
    * @param statement das PreparedStatement das lediglich die Ids von zu erzeugenden SwBaseType Klassen liefert
    * @param recurse
    */

      static public LinkedHashMap<String, ISwBaseType> dbClassLoadIdentifiableSwBaseType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ISwBaseType>> referingIds) {

          // Keyed by short name. When two rows share a name, the later row's object replaces the
          // earlier one, so the map can hold fewer entries than there were rows.
          LinkedHashMap<String, ISwBaseType> classes = new LinkedHashMap<>();

         try {

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            
            synchronized (accessor) {
               ResultSet result = null;
               try {
                  result = accessor.executeQuery(statement);
               } catch (TresosDBException e) {
                     tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                  return classes;
               }
               if (result == null)
                  return classes;
   
               // Works like the set loader: with referringIds, the value in the last column is
               // paired with each object.
               int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
               while (result.next()) {
                  ISwBaseType o = dbClassLoadCreateClassSwBaseType(tresosDB, result, attributes);
                  if (o == null)
                     continue;
                  // A duplicate short name overwrites the existing entry but keeps that entry's
                  // original position in the iteration order.
                  classes.put(o.getShortName(), o);

                  if (referingIds != null) {
                     referingIds.add(new Pair<Long, ISwBaseType>(new Long(result.getLong(columns)), o)); 
                  }
               }
               result.close();
            }

            if (recurse) {
               for (ISwBaseType o : classes.values()) {
                  ((IPersistentEntity)o).dbLoadReferenced();
               }
            }

         } catch (SQLException e) {
                     tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }

         return classes;
      }

      /* ------------------------------------------------------------------------------------------------------ */

      /**
       * Liefert das SwBaseType Objekt zur Id der aktuellen Zeile aus dem Cache oder erzeugt es
       * und legt es im Cache ab.
       */
      private static ISwBaseType dbClassLoadCreateClassSwBaseType(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
         try {
            // Column 1 of every statement given to the loaders must be the row ID.
            long id = result.getLong(1);
   
            ISwBaseType o;

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 

            // Looking in the cache first keeps one object per ID and accessor, so edits made
            // through any reference are seen by all holders.
            o = (ISwBaseType) accessor.getPersistentEntityCache().getEntity(SwBaseType.class, id);

            if (o == null) {
               
               // Without an attribute list the constructor runs its own query; with one, the
               // current row must carry those columns right after the ID.
               if (attributes == null) {
                  o = new SwBaseType(tresosDB, id);
               } else {
                  o = new SwBaseType(tresosDB, id, result, attributes);
               }
   
               // The object is cached only after its constructor has loaded it. m_dbLoop is set
               // during that load, so the setters it calls do not write back.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } 
   
            return o;
         } catch (SQLException e) {
                  tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
         }
      }

      /* ------------------------------------------------------------------------------------------------------ */

      /** 
       * Lädt alle Attribute dieser Klasse
       * Eingehende Attribute werden bei freigeschaltetem 'Loop' korrekte geladen und
       * veranlassen keinen automatischen 'Save'.
       */
      @Override
      public boolean dbLoad() throws TresosDBException {
         // Null arguments make the two-argument form issue its own single-row query.
         return dbLoad(null, null);
      }

      /** 
       * Lädt alle Attribute dieser Klasse
       * Eingehende Attribute werden bei freigeschaltetem 'Loop' korrekte geladen und
       * veranlassen keinen automatischen 'Save'.
       * 
       * @param result Das Resultset, aus dem die Attributwerte gelesen werden sollen,
       *    oder null für ein neues Statement.
       * @param attributes Die Liste der Attribute, die im Statement in Reihenfolge
       *        enthalten sind.
       */
      public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
         
         // Loading needs both a row ID (0 or more) and a bound TresosDB; without either it throws
         // instead of queuing an error.
         if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
         if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
   
   	      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         synchronized (accessor) {
               boolean ownQuery = false;
               PreparedStatement stmnt = null;
               // If either argument is null, both are replaced: the statement selects the six
               // attributes in the order of attrs, and attributes is set to that same order.
               if ((result == null) || (attributes == null)) {
                  ownQuery = true;
                  stmnt = accessor.getPreparedStatement("SwBaseType_selectClassSingleAttributes");
                  String[] attrs = new String[] {"category", "shortName", "uuid", "baseTypeEncoding", "memAlignment", "baseTypeSize"};
                  try {
                     if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("SwBaseType_selectClassSingleAttributes",
                              accessor.createSelectRowById("CMN_SwBaseType", "ID", null, attrs)); 
                     }
                     attributes = Arrays.asList(attrs);

                     stmnt.setLong(1, m_dbId);

                     result = accessor.executeQuery(stmnt);
                     // Returns false without changing any field when the row is missing.
                     if ((result == null) || (!result.next()))
                        return false;
                  } catch (final SQLException exc) {
                           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
                     return false;
                  } catch (TresosDBException exc) {
                           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
                     return false;
                  }
               }

               // Column positions are list index + 2, because JDBC counts from 1 and column 1 is
               // the ID. For example, "category" (index 0) is column 2 and "baseTypeSize" (index
               // 5) is column 7.
               int idx; 

               try {
                  // While m_dbLoop is true, dbSave returns at once and setShortName skips the
                  // parent rename, so reading a row never writes it back. The finally block resets
                  // the flag even on failure.
                  m_dbLoop = true;

                  idx = attributes.indexOf("category") + 2;
                  // NULL is decided by the column's SQL type in the result metadata, not by the
                  // value in this row; the invalid setter is called in that case.
                  if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                     setCategory(result.getString(idx));
                  } else                
                     setCategoryInvalid();

                  idx = attributes.indexOf("shortName") + 2;
                  if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                     setShortName(result.getString(idx));
                  } else                
                     setShortNameInvalid();

                  idx = attributes.indexOf("uuid") + 2;
                  if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                     setUuid(result.getString(idx));
                  } else                
                     setUuidInvalid();

                  idx = attributes.indexOf("baseTypeEncoding") + 2;
                  if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                     setBaseTypeEncoding(result.getString(idx));
                  } else                
                     setBaseTypeEncodingInvalid();

                  idx = attributes.indexOf("memAlignment") + 2;
                  if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                     setMemAlignment(result.getLong(idx));
                  } else                
                     setMemAlignmentInvalid();

                  idx = attributes.indexOf("baseTypeSize") + 2;
                  if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                     setBaseTypeSize(result.getLong(idx));
                  } else                
                     setBaseTypeSizeInvalid();

                  // Only a result opened by this method is closed; a caller's result stays open so
                  // the caller can move on to the next row.
                  if (ownQuery)
                     result.close();
               } catch (SQLException e) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                  return false;
               } finally {
                  m_dbLoop = false;
               }
   
            // Reached only on success; the inherited custom-attribute field is cleared after the
            // attributes are reloaded.
            m_customAttributes = null;
            return true;
         }
      }


      /**
       * Lädt die Referenzen
       */
      @Override
      public void dbLoadReferenced() throws TresosDBException {
       // The only association is the parent ARPackage, loaded without recursion.
       dbLoadARPackage(false);
      }

      /** 
       * Speichert alle Attribute dieser Klasse und deren Referenzen.
       * Der Parameter refs gibt an wie mit den Referenzen umgegangen werden soll.
       * Wenn der Parameter refs auf 1 ist, werden die Referenzen nicht gespeichert.
       * Wenn der Parameter refs auf 3 ist, werden die Referenzen auch gespeichert.
       * Wenn der Parameter refs auf 2 ist, werden nur die Referenzen gespeichert.
       * 
       * Wenn die Klasse nicht gespeichert ist, wird sie mit einem INSERT gespeichert. 
       * Wenn die Klasse bereits gespeichert ist, wird sie mit einem UPDATE gespeichert. 
       */
      @Override
      public void dbSave() throws TresosDBException {
         // Writes only an object that is already bound and inserted; a new object stays unsaved
         // until dbSave(TresosDB) is called.
         if ((m_tresosDB != null) && (m_dbId >= 0))
            dbSave(null, DB_SAVE_BOTH);
      }

      /**
       * Setzt eine TresosDB und speichert alle Attribute dieser Klasse und deren Referenzen.
       */
      @Override
      public void dbSave(final TresosDB tresosDB) throws TresosDBException {
         // Binds to the given database if needed and saves both attributes and associations.
         dbSave(tresosDB, DB_SAVE_BOTH);
      }

      @Override
      public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
         
         // Setters called during dbLoad end up here; returning avoids rewriting the row that is
         // being read.
         if (m_dbLoop) {
    	      return;
            }
   
   		// A persistent object cannot be moved to another database.
   		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
   			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
   		}
   
   		// Rejects a refs value that has none of the bits in DB_SAVE_BOTH.
   		if ((refs & DB_SAVE_BOTH) == 0) {
   			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
   		}
   
   		// ein bereits gespeichertes Objekt wird mit uebergebener TresosDB nur bei refs == DB_SAVE_ASSOCIATIONS weiter gespeichert
   		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
   			return;
   
   
   		/********** Save begin **********/
   
   		// wenn keine TresosDB uebergeben wurde, dann nehme die Klassen-interne TresosDB
   		if (tresosDB == null) {
   			// With no database argument, the already-bound one is used; otherwise the object
   			// adopts the given one.
   			tresosDB = m_tresosDB;
   		} else {
   			m_tresosDB = tresosDB;
   		}
   
   		// modelGetParent goes through getARPackage, which can trigger dbLoadARPackage. A parent
   		// bound to another database, or to none, is rejected.
   		IEntity parentEntity = (IEntity) modelGetParent();
   		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
   			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
   		}
   
   		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

   		// Begins, commits or rolls back only when no outer transaction exists. The early returns
   		// after a failed insert or update skip the commit, so the finally block rolls back a
   		// transaction this call opened; an outer one is left to its owner.
   		boolean hasTransaction = accessor.hasTransaction();
   		try {
   			/********** transaction begin **********/
   				if (!hasTransaction)
   					accessor.beginTransaction();
   
   				/********** base begin **********/
   				if (refs == DB_SAVE_ASSOCIATIONS) {
   					// Saving references only (refs == DB_SAVE_ASSOCIATIONS) needs an existing row to point at.
   					if (m_dbId < 0)
   						throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

   					// Only the parent association is written on this path.
   					dbSaveARPackage(DB_SAVE_ASSOCIATIONS) ;
   				} else {
   					// A negative ID means the row has not been inserted yet.
   					if (m_dbId < 0) {
   						/********** insert begin **********/
   						PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwBaseType_insertSingleAttributes");
   						try {
   							if (insertSingleAttributes == null) {
   								insertSingleAttributes = accessor.createPreparedStatement("SwBaseType_insertSingleAttributes",  
   									accessor.createInsertRow("CMN_SwBaseType", null, new String[] {"category", "shortName", "uuid", "baseTypeEncoding", "memAlignment", "baseTypeSize"} ));
   							}

   							// Parameters 1 to 6 follow the column array above. An invalid
   							// attribute is written as SQL NULL, which dbLoad later reads back as
   							// invalid.
   							if (isCategoryValid()) {
   								insertSingleAttributes.setString(1, getCategory());
   							} else {
   								insertSingleAttributes.setNull(1, Types.VARCHAR);
   							}
 
   							if (isShortNameValid()) {
   								insertSingleAttributes.setString(2, getShortName());
   							} else {
   								insertSingleAttributes.setNull(2, Types.VARCHAR);
   							}
 
   							if (isUuidValid()) {
   								insertSingleAttributes.setString(3, getUuid());
   							} else {
   								insertSingleAttributes.setNull(3, Types.VARCHAR);
   							}
 
   							if (isBaseTypeEncodingValid()) {
   								insertSingleAttributes.setString(4, getBaseTypeEncoding());
   							} else {
   								insertSingleAttributes.setNull(4, Types.VARCHAR);
   							}
 
   							if (isMemAlignmentValid()) {
   								insertSingleAttributes.setLong(5, getMemAlignment());
   							} else {
   								// The long attributes use Types.INTEGER when written as NULL.
   								insertSingleAttributes.setNull(5, Types.INTEGER);
   							}
 
   							if (isBaseTypeSizeValid()) {
   								insertSingleAttributes.setLong(6, getBaseTypeSize());
   							} else {
   								insertSingleAttributes.setNull(6, Types.INTEGER);
   							}


   							// Exactly one row must be affected; otherwise the error is queued and
   							// the transaction is rolled back in the finally block.
   							if (accessor.executeUpdate(insertSingleAttributes) != 1) {
   								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
   									"Failed to add " + ((Object)this).getClass().getSimpleName() + " to database"));
   								return;
   							}
   							// The new ID is taken from the accessor right after the insert, inside
   							// the same transaction.
   							m_dbId = accessor.queryId();
   						} catch (TresosDBException e) {
   							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   							return;
   						}
   						/********** insert end **********/
   						dbSaveCustomAttributes();
   					accessor.getPersistentEntityCache().addEntity(this);
   					// Associations are saved after the insert only when refs includes
   					// DB_SAVE_ASSOCIATIONS.
   					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
   						dbSaveARPackage(DB_SAVE_ASSOCIATIONS) ;
   				} else {
   					/********** update begin **********/
   					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwBaseType_updateSingleAttributes");
   					
   					try {
   						if (updateSingleAttributes == null) {
   							updateSingleAttributes = accessor.createPreparedStatement("SwBaseType_updateSingleAttributes",  
   								accessor.createUpdateRow("CMN_SwBaseType", "ID", null, new String[] {"category", "shortName", "uuid", "baseTypeEncoding", "memAlignment", "baseTypeSize"} ));
   						}

   						// The same order and NULL rules as the insert apply.
   						if (isCategoryValid()) {
   							updateSingleAttributes.setString(1, getCategory());
   						} else {
   							updateSingleAttributes.setNull(1, Types.VARCHAR);
   						}
 
   						if (isShortNameValid()) {
   							updateSingleAttributes.setString(2, getShortName());
   						} else {
   							updateSingleAttributes.setNull(2, Types.VARCHAR);
   						}
 
   						if (isUuidValid()) {
   							updateSingleAttributes.setString(3, getUuid());
   						} else {
   							updateSingleAttributes.setNull(3, Types.VARCHAR);
   						}
 
   						if (isBaseTypeEncodingValid()) {
   							updateSingleAttributes.setString(4, getBaseTypeEncoding());
   						} else {
   							updateSingleAttributes.setNull(4, Types.VARCHAR);
   						}
 
   						if (isMemAlignmentValid()) {
   							updateSingleAttributes.setLong(5, getMemAlignment());
   						} else {
   							updateSingleAttributes.setNull(5, Types.INTEGER);
   						}
 
   						if (isBaseTypeSizeValid()) {
   							updateSingleAttributes.setLong(6, getBaseTypeSize());
   						} else {
   							updateSingleAttributes.setNull(6, Types.INTEGER);
   						}


   						// Parameter 7 is the row ID for the update's ID condition.
   						updateSingleAttributes.setLong(7, m_dbId);
   						// Any count other than 1 (for example 0 when the row was removed
   						// elsewhere) is queued as FAILED_UPDATE.
   						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
   							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "CMN_SwBaseType"));
   							return;
   						}
   					} catch (TresosDBException e) {
   						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   						return;
   					}
   					/********** update end **********/
   				}
   				}

   				/********** base end **********/
   				
   				if (!hasTransaction)
   					accessor.commitTransaction();

   			/********** transaction end **********/
   		} catch (SQLException e) {
   				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   		} finally {
   			// The transaction is still open only if commit was not reached, so this rolls back an
   			// early return or an SQL failure.
   			if (!hasTransaction && accessor.hasTransaction()) {
   				accessor.rollbackTransaction();
   			}
   		}
   
   		/********** Save end ************/

      }



      /**
       * Löscht sich selbst aus der Datenbank (Tabelle und deren Referenzen) wenn sie gespeichert ist.
       */
      @Override
      public void dbDelete() throws TresosDBException {
         // A non-persistent object has no row to remove.
         if (!dbIsPersistent())
            return;

         // If a parent exists, setting it to null calls dbUnsetARPackage, which re-enters dbDelete
         // and removes the row. If there is no parent, setARPackage returns at once and the
         // deletion continues here.
         unsetAllARPackage();

           
         // Unsetting the parent may already have deleted this entity.
         if (!dbIsPersistent())
            return;
         // Custom attributes are deleted before the main row.
         dbDeleteCustomAttributes();

   		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
   		boolean hasTransaction = accessor.hasTransaction();
   		try {
   			/********** transaction begin **********/
   			if (!hasTransaction) {
   				accessor.beginTransaction();
   			}
   			try {
   				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwBaseType_removeSingleAttributes");
   				if (removeSingleAttributes == null) {
   					removeSingleAttributes = accessor.createPreparedStatement("SwBaseType_removeSingleAttributes", 
   						accessor.deleteRowById("CMN_SwBaseType", "ID"));
   				}
   				removeSingleAttributes.setLong(1, m_dbId);
   				// The number of deleted rows is not checked.
   				accessor.executeUpdate(removeSingleAttributes);
   			} catch (TresosDBException e) {
   				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   			}
   			if (!hasTransaction) {
   				accessor.commitTransaction();
   			}
   		} catch (SQLException e) {
   			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   		} finally {
   			if (!hasTransaction && accessor.hasTransaction()) {
   				accessor.rollbackTransaction();
   			}
   		}
   		/********** transaction end **********/
    
   		accessor.getPersistentEntityCache().removeEntity(this);

         m_tresosDB = null;
         m_dbId = -1;
      }


      /**
       * Gibt die ITresosDBFactory zurueck, die zum Erstellen dieses SwBaseType verwendet wurde.
       * 
       */
      @Override
      public ITresosDBFactory dbGetFactory() {
         // Every instance reports the shared factory singleton.
         return TresosDBFactory.getInstance();
      }

	/**
	 * The parent package. It is filled lazily by dbLoadARPackage and mirrored in the package's own
	 * list through nonRecursiveAdd/RemoveSwBaseType.
	 */
	private IARPackage m_aRPackage = null;

	/**
	 * method for base attribute
	 */
	@Override
	public synchronized void setBaseTypeEncoding(final String baseTypeEncoding) throws TresosDBException {
		// Null makes the attribute invalid. The save runs at once when the object is persistent.
		m_baseTypeEncoding = baseTypeEncoding;
		dbSave();
	}

	/**
	 * method for base attribute
	 */
	@Override
	public synchronized String getBaseTypeEncoding() {
		return m_baseTypeEncoding;
	}

	/**
	 * method for base attribute
	 */
	@Override
	public synchronized boolean isBaseTypeEncodingValid() {
		return m_baseTypeEncoding != null;
	}

	/**
	 * method for base attribute
	 */
	@Override
	public synchronized boolean isBaseTypeEncodingOptional() {
		return true;
	}

	/**
	 * method for base attribute
	 */
	@Override
	public synchronized void setBaseTypeEncodingInvalid() throws TresosDBException {
		m_baseTypeEncoding = null;
		dbSave();
	}

	/**
	 * method for base attribute
	 */
	@Override
	public synchronized void setMemAlignment(final long memAlignment) throws TresosDBException {
		m_memAlignment = memAlignment;
		// The mask bit is set before the save, because the update reads isMemAlignmentValid to
		// choose between the value and NULL.
		m_validMask |= 0x1;
		dbSave();
	}

	/**
	 * method for base attribute
	 */
	@Override
	public synchronized long getMemAlignment() {
		return m_memAlignment;
	}

	/**
	 * method for base attribute
	 */
	@Override
	public synchronized boolean isMemAlignmentValid() {
		return (m_validMask & 0x1) == 0x1;
	}

	/**
	 * method for base attribute
	 */
	@Override
	public synchronized boolean isMemAlignmentOptional() {
		return true;
	}

	/**
	 * method for base attribute
	 */
	@Override
	public synchronized void setMemAlignmentInvalid() throws TresosDBException {
		// Only the bit is cleared; the stored number stays but is written as NULL and is no longer
		// reported.
		m_validMask &= ~0x1;
		dbSave();
	}

	/**
	 * method for base attribute
	 */
	@Override
	public synchronized void setBaseTypeSize(final long baseTypeSize) throws TresosDBException {
		m_baseTypeSize = baseTypeSize;
		// Bit 0x2 marks the size as valid; it is set before dbSave for the same reason as
		// memAlignment.
		m_validMask |= 0x2;
		dbSave();
	}

	/**
	 * method for base attribute
	 */
	@Override
	public synchronized long getBaseTypeSize() {
		return m_baseTypeSize;
	}

	/**
	 * method for base attribute
	 */
	@Override
	public synchronized boolean isBaseTypeSizeValid() {
		return (m_validMask & 0x2) == 0x2;
	}

	/**
	 * method for base attribute
	 */
	@Override
	public synchronized boolean isBaseTypeSizeOptional() {
		return true;
	}

	/**
	 * method for base attribute
	 */
	@Override
	public synchronized void setBaseTypeSizeInvalid() throws TresosDBException {
		// Clears bit 0x2 and saves, so the column becomes NULL.
		m_validMask &= ~0x2;
		dbSave();
	}

	/**
	 * geschuetzte Set-Methode fuer Composition
	 */
	protected void setARPackage_(final IARPackage aRPackage) {
		// Protected wrapper that goes through the full checked setter.
		setARPackage(aRPackage);
	}

	/**
	 * geschuetzte Get-Methode fuer Composition
	 */
	protected ARPackage getARPackage_() {
		// Loads the parent first; the result is cast to the ARPackage implementation class.
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	/**
	 * Setzen des ARPackages
	 * Assoziation  
	 */
	@Override
		public void setARPackage(final IARPackage aRPackage) throws TresosDBException {
	
		// Loads first so the comparison is made against the stored parent and not an unloaded
		// null; setting the same parent again does nothing.
		dbLoadARPackage(false);
		if(m_aRPackage == aRPackage) {
			return;
		}

		// Validation runs before any state changes, so a rejected parent leaves both sides
		// untouched.
		checkSetARPackage(aRPackage);
	   nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * nicht rekursives Setzen des ARPackages
	 */
		public void nonRecursiveSetARPackage(final IARPackage aRPackage) throws TresosDBException {

		// This method is public, so it repeats the load and the equality check when called
		// directly.
		dbLoadARPackage(false);
		if(m_aRPackage == aRPackage) {
			return;
		}

		// get old value
		IARPackage old = m_aRPackage;

	   	// unsetting other AggregationType to maintain bidirectionality of relationship
	
	if (old instanceof ARPackage) {
		(( ARPackage )old).nonRecursiveRemoveSwBaseType(this);
	} 

		// delete association to handled accessor
		if (aRPackage == null) {
			// Detaching deletes this entity's row through dbUnsetARPackage, then unbinds the
			// database. A detached element therefore no longer exists in the database.
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
			return;
		}

		// change association
		m_aRPackage = aRPackage;

		// add association from handled accessor
		if (m_aRPackage != null) {

	   	// setting other AggregationType to maintain bidirectionality of relationship
	
	if (m_aRPackage instanceof ARPackage) {
		(( ARPackage )m_aRPackage).nonRecursiveAddSwBaseType(this);
	} 

			// The child joins the parent's database; dbSetTresosDB skips the work when it is
			// already the same one.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * private Methode fuer ueberpruefung Setzen des Verweises
	 */
	private void checkSetARPackage(final IARPackage aRPackage) throws TresosDBException{
		// Clearing the parent is always allowed.
		if(aRPackage == null) {
			return;
		}

		// A bound entity without a parent counts as a root and cannot be attached. A new, unbound
		// object passes, and so does one unbound by detaching.
		if(this.dbGetTresosDB() != null && !this.modelHasParent()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// Both sides bound to different databases are rejected; if either side is unbound, the
		// link is allowed.
		if(this.dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && this.dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllARPackage() throws TresosDBException{
		// Used by dbDelete; clearing the parent also deletes the row when a parent exists.
		setARPackage(null);
	}

	/**
	 *  Liefert die Komposition
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException {
		// Triggers the class-wide association load on first use.
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException {	
		// Valid exactly when a parent package is set, after loading.
		return getARPackage() != null;
	}

	@Override
	public boolean isARPackageOptional() {
		return true;
	}
	
	
	private void dbSetARPackage(final IARPackage aRPackage) throws TresosDBException {
		// Uses DB_SAVE_BOTH by default.
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(final IARPackage aRPackage, final int ref) throws TresosDBException {

	}

	private void dbUnsetARPackage(final IARPackage aRPackage) {	
		// Detaching from the package deletes this entity's own row.
		dbDelete();
	}

	/**
	 * Loads the parent of every SwBaseType in one join query. Each returned ARPackage comes with
	 * the ID of a SwBaseType it holds, and that ID selects the cached object whose field is set.
	 * The loaded flag for dbGetType() and slot 0 covers the whole class, so later calls return at
	 * once unless recurse is true.
	 */
	protected void dbLoadARPackage(final boolean recurse) {
		// A non-persistent object has no rows to join against.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor){
			if(!recurse && cache.isLoaded(dbGetType(),0)) {
				return;
			}
			// Each ARPackage is built from these three attributes of the joined row.
			List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {"category", "shortName", "uuid"});
			PreparedStatement query = accessor.getPreparedStatement("SwBaseType_dbLoadARPackage");
			try {
				if (query == null) { 
					query = accessor.createPreparedStatement("SwBaseType_dbLoadARPackage",
						accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "CMN_SwBaseType", "ID", "ARPackage_SwBaseType_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()]))); 
				}

				// Each pair holds a SwBaseType ID (the last column) and the ARPackage that owns
				// it.
				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

				// This object's parent is cleared first and is set again below only if its ID
				// appears in the join.
				m_aRPackage = null;
				boolean isDbClassLoadSwBaseType = false;
				for (Pair<Long, IARPackage> referencedId: referencedIds) {
					long id = referencedId.getFirst();
					ISwBaseType other = (ISwBaseType)cache.getEntity(dbGetType(), id);
					// When a referenced SwBaseType is not cached, all of them are loaded once per
					// call before the lookup is retried. For example, with IDs 7, 8 and 9 all
					// uncached, 7 triggers the full load and 8 and 9 are then found directly.
					if(other == null && !isDbClassLoadSwBaseType){
						dbClassLoadSwBaseType(m_tresosDB, false);
						isDbClassLoadSwBaseType = true;
						other = (ISwBaseType)cache.getEntity(dbGetType(), id);
					}
					// instanceof also skips an ID that is still missing after the full load.
					if (other instanceof SwBaseType) {
						((SwBaseType)other).m_aRPackage = referencedId.getLast();
					}
				}
				// The class is marked loaded, then the inherited short-name cache is cleared.
				cache.setLoaded(dbGetType(), 0);
				clearShortNameCache();
			} catch (TresosDBException e) {
					// Errors from the ARPackage loader are queued as FAILED_UPDATE and not
					// rethrown.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveARPackage(final int ref) throws TresosDBException {
		// Only a persistent object with a parent writes the association.
		if(dbIsPersistent() && m_aRPackage != null) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}


	/**
	 * Lists both parent kinds this type may have in the model; modelGetParent below consults only
	 * the ARPackage.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(
		IARPackage.class, 
		IAUTOSAR.class
		);
		}

	/**
	 * Returns the loaded ARPackage, or null when there is none.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity)getARPackage();
		if(parent != null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Triggers the association load through getARPackage.
		return modelGetParent() != null;
	}






	@Override
	public IClassEntity newInstance() {
		// Creates a fresh unbound instance with a random UUID.
		return new SwBaseType();
	}

   /**
    * Liefert den Namen 
    */
	@Override
	public String modelGetName(final IClassEntity entity) {
		
		// No name is derived for any entity; the result is always null.
		return null;
	}

	/**
	 * A leaf type: it has no children, so every child query by name ends in the default case and
	 * throws CODE_INVALID_TYPE.
	 */
	public boolean modelAcceptsChilds() {
		return false;
		}

   /**
    * Liefert die children names
    */
	@Override
	public List<String> modelGetChildNames() {
		// Empty lists are returned, so generic walkers find nothing below this element.
		return Collections.emptyList();
	}
		
   /**
    * Liefert die children 
    */
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
		
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<>();
	}

	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		// Every name is unknown here, because the switch has only a default case.
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// No association references exist, so the name list is empty.
		return Collections.emptyList();
	}
		
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		// Throws for any name, since no association reference exists.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		// Every reference name is unknown, so all reference queries throw.
		switch(name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
	}
		
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch(name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	@Override
	public void modelAddReference(final String name, final IClassEntity ref) { 
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on first use and shared by all instances. The order matches the column order of the
	 * SQL statements.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		// The list is unmodifiable, so callers cannot change the shared instance.
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[]{   
				"category"
				, "shortName"
				, "uuid"
				, "baseTypeEncoding"
				, "memAlignment"
				, "baseTypeSize"
				});

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}





	@Override
	public List<Object> modelGetAttribute(final String name) {
		// Holds zero or one element: empty when the attribute is invalid, otherwise its value,
		// with numbers boxed as Long.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "category":
				if(isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			case "shortName":
				if(isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			case "uuid":
				if(isUuidValid()) {
					results.add(getUuid());
				}
				break;
			case "baseTypeEncoding":
				if(isBaseTypeEncodingValid()) {
					results.add(getBaseTypeEncoding());
				}
				break;
			case "memAlignment":
				if(isMemAlignmentValid()) {
					results.add(getMemAlignment());
				}
				break;
			case "baseTypeSize":
				if(isBaseTypeSizeValid()) {
					results.add(getBaseTypeSize());
				}
				break;
			default:
				// Any name outside the six attributes throws CODE_INVALID_TYPE.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Positional, with invalid attributes skipped, so indexes shift. For example, if
		// memAlignment is invalid, baseTypeSize appears at index 4 instead of 5.
		List<Object> results = new LinkedList<Object> (); 
		if(isCategoryValid()) {
			results.add(getCategory());
		}
		if(isShortNameValid()) {
			results.add(getShortName());
		}
		if(isUuidValid()) {
			results.add(getUuid());
		}
		if(isBaseTypeEncodingValid()) {
			results.add(getBaseTypeEncoding());
		}
		if(isMemAlignmentValid()) {
			results.add(getMemAlignment());
		}
		if(isBaseTypeSizeValid()) {
			results.add(getBaseTypeSize());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(final String name, final Object value) {
		// Values are cast to the declared type: a wrong type throws ClassCastException, and a null
		// Long for a numeric attribute throws NullPointerException on unboxing. Each setter may
		// save at once.
		switch(name) {
			case "category":
				setCategory((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "baseTypeEncoding":
				setBaseTypeEncoding((String)value);
				break;
			case "memAlignment":
				setMemAlignment((Long)value);
				break;
			case "baseTypeSize":
				setBaseTypeSize((Long)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		// The value is ignored; because each attribute holds one value, removing it makes it
		// invalid.
		switch(name) {
			case "category":
				setCategoryInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "baseTypeEncoding":
				setBaseTypeEncodingInvalid();
				break;
			case "memAlignment":
				setMemAlignmentInvalid();
				break;
			case "baseTypeSize":
				setBaseTypeSizeInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * All six attributes are single-valued.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch(name) {

			case "category":
				return true;

			case "shortName":
				return true;

			case "uuid":
				return true;

			case "baseTypeEncoding":
				return true;

			case "memAlignment":
				return true;

			case "baseTypeSize":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The numeric attributes report the primitive long.class, while modelGetAttribute returns them
	 * boxed.
	 */
	public Class<?> modelGetAttributeType(final String name) {
		switch(name) {

			case "category":
				return String.class;

			case "shortName":
				return String.class;

			case "uuid":
				return String.class;

			case "baseTypeEncoding":
				return String.class;

			case "memAlignment":
				return long.class;

			case "baseTypeSize":
				return long.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	@Override
	public void verify(IVerifier verifier, final boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs the inherited checks plus verifySwBaseType. A null or
		// other verifier only adds a MISSING or INCOMPATIBLE status, and nothing is recorded when
		// status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifySwBaseType(this, status);
		} else {
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.basetypes.SwBaseType"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.basetypes.SwBaseType"));
				}
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name "SwBaseType".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwBaseType");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwBaseType", attributeName);
	}

	
   /**
    * Nothing happens when the name is unchanged; the check covers null by identity and other
    * values by equals.
    */
   @Override
   public void setShortName(final String shortName) throws TresosDBException {
      if((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))){
         return;
      }
      // During dbLoad the parent is not consulted, so loading a name never asks the package to
      // rename.
      if(!m_dbLoop) {	
	      	IEntity parent = getARPackage();
	      	if (parent != null) {
	      		// Only the ARPackage implementation can rename its entries, so any other parent
	      		// type is rejected.
	      		if(!(parent instanceof ARPackage)){
	      			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
	      		}
		    	// Locking the parent keeps the package's rename and the field update together for
		    	// threads that also lock that package.
		    	synchronized(parent){
		    		(( ARPackage )parent).renameSwBaseType(this, shortName);
		    		super.setShortName(shortName);
		    	}
		    	return;
	      	}
      	}
    	// Without a parent, or while loading, the inherited setter is used directly.
    	super.setShortName(shortName);
      }
	
}
