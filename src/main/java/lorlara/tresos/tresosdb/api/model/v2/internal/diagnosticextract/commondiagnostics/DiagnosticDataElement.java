/*
 * Maps one diagnostic data element onto the DIA2_DiagnosticDataElement table and keeps it in step
 * with the in-memory model. Six single-valued attributes live in the element's own row. A
 * SwDataDefProps child is linked by a foreign key in the child's table, and an owning
 * DiagnosticParameter or DiagnosticParameterElement is found through a join. Static loaders run a
 * prepared statement, turn each row into one cached instance per id and, if asked, pull the links
 * in through dbLoadReferenced. The setters shown here call dbSave, which writes at once only for
 * persistent objects, while dbLoad raises m_dbLoop so that restoring values does not write them
 * back. Clearing the owning link deletes the element, and the model* methods expose the same data
 * by name for generic traversal and verification.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.ArraySizeSemanticsEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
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

/**
 * Serves two contracts: IPersistentEntity drives the dbLoad/dbSave/dbDelete cycle against the
 * database, and IIdentifiableClassEntity drives the generic model* accessors used for traversal by
 * name.
 */
public class DiagnosticDataElement extends AbstractIdentifiable
   implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticDataElement, IConstants, IModelElementNames 
{
	/**
	 * Validity flags for the two primitive long attributes, which cannot hold null: bit value 1
	 * marks maxNumberOfElements as set and bit value 2 marks scalingInfoSize. For example, setting
	 * both gives 3, and then invalidating maxNumberOfElements leaves 2.
	 */
	private long m_validMask = 0;
   /**
    * creates a new instance with a random uuid
    */
   protected DiagnosticDataElement() {
   	  // Used by newInstance, so a generically created element starts with no short name, no
   	  // database and no id until dbSave(TresosDB) inserts it.
   	  setUuid(UUID.randomUUID().toString());
   }

   /**
    * creates a new instance with the given short name and a random uuid
    */
   public DiagnosticDataElement(String shortName) {
       // Assert checks the short name before anything is stored, so a rejected name leaves no
       // half-built object with a UUID.
       Assert.assertNotEmpty("shortName", shortName);
   	  setShortName(shortName);
   	  setUuid(UUID.randomUUID().toString());
   }

   
   /**
    * Reports the public interface type, while dbGetType below reports the implementation class;
    * the implementation class is the key used for the entity cache and for the per-class loaded
    * flags.
    */
   public Class<? extends IEntity> getClassType() {
       return IDiagnosticDataElement.class;
   }
   

   public Class<?> dbGetType()
   {
       return DiagnosticDataElement.class;
   }
   
   /**
    * loads the instance with the given id from the database
    */
   @Deprecated
   public DiagnosticDataElement(TresosDB tresosDB, long id) {
       // Fields are assigned before dbLoad because dbLoad throws when the id is negative or the
       // TresosDB is missing.
       m_tresosDB = tresosDB;
       m_dbId = id;
       dbLoad();
   }
      
   /**
    * loads the instance with the given id from the given result row
    */
   @Deprecated
   public DiagnosticDataElement(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
       m_tresosDB = tresosDB;
       m_dbId = id;
       dbLoad(result, attributes);
   }
    
   
   /**
    * moves this object and its swDataDefProps child to the given {@link TresosDB}
    */
   public void dbSetTresosDB(TresosDB tresosDB) {
	   // An identity check on the database lets a repeated move return early without touching the
	   // child again.
	   if (m_tresosDB == tresosDB) {
		   return;
	   }

	   super.dbSetTresosDB(tresosDB);
	   // The SwDataDefProps child always follows its owner into the new database, so parent and
	   // child never end up split across two databases.
	   if (m_swDataDefProps != null) {
		   ((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);   
	   }

   }

   
   /**
    * load all instances of this class from the database
    */
   public static LinkedHashSet<IDiagnosticDataElement> dbClassLoadDiagnosticDataElement(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   	
      // Prepared statements are kept in the accessor under a name, so this one is built only on
      // the first call and reused afterwards.
      PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticDataElement_selectIds");
      if (selectIds == null) {
          selectIds = accessor.createPreparedStatement( 
                   "DiagnosticDataElement_selectIds", accessor.createSelectIds( "DIA2_DiagnosticDataElement", "ID", null, null ) );
      }

      return dbClassLoadDiagnosticDataElement(tresosDB, selectIds, null, recurse);
   }

   
   /**
    * load the single instance of this class with the given dbId from the database
    */
   public static IDiagnosticDataElement dbClassLoadDiagnosticDataElement(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   	
      // Unlike the load-all variant, this creates the named statement on every call and then binds
      // the id to parameter 1.
      PreparedStatement selectClassById = accessor.createPreparedStatement(
      "DiagnosticDataElement_selectClassById", accessor.createSelectRowById( "DIA2_DiagnosticDataElement", "ID" , null, null));
      try {
          selectClassById.setLong(1, id);
      } catch (SQLException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return null;
      }
      
      LinkedHashSet<IDiagnosticDataElement> loadedClasses = dbClassLoadDiagnosticDataElement(tresosDB, selectClassById, null, recurse);
      // Failures are queued on the TresosDB rather than thrown, so a null result means either that
      // no row has this id or that the query failed.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }
   
   
   /**
    * load all instances using the specified {@link PreparedStatement}.
    * the statement has to return the primary key as first column, followed by all attributes
    * if the referingsId-List is given, the referering id is added as last column to this list
    */
   public static LinkedHashSet<IDiagnosticDataElement> dbClassLoadDiagnosticDataElement(TresosDB tresosDB, PreparedStatement statement,
           List<String> attributes, boolean recurse) {
       return dbClassLoadDiagnosticDataElement(tresosDB, statement, attributes, recurse, null);
   }
   
   
   /**
    * load all instances using the specified {@link PreparedStatement}.
    * the statement has to return the primary key as first column, followed by all attributes
    * if the referingsId-List is given, the referering id is added as last column to this list
    */
   public static LinkedHashSet<IDiagnosticDataElement> dbClassLoadDiagnosticDataElement(TresosDB tresosDB, PreparedStatement statement,
           List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticDataElement>> referingIds) {
       
       // A LinkedHashSet keeps the query's row order, and because each row is resolved through the
       // entity cache, an id that appears twice adds one instance.
       LinkedHashSet<IDiagnosticDataElement> classes = new LinkedHashSet<>();
       try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Prepared statements and the result set are shared through the accessor, so the query
         // and the whole row walk run under its lock.
         synchronized (accessor) {  	
           ResultSet result = null;
           try {
            result = accessor.executeQuery(statement);
           } catch (TresosDBException e) {
              tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
              return classes;
           }
           // A null result set yields an empty set and no queued error.
           if (result == null) {
              return classes;
           }
           
           // The referring id sits in the last column, so the column count is fetched only when
           // referingIds is requested. For example, a statement returning the id, six attributes
           // and a foreign key has 8 columns, and getLong(8) gives the referring id.
           int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
           while (result.next()) {
              IDiagnosticDataElement o = dbClassLoadCreateClassDiagnosticDataElement(tresosDB, result, attributes);
              // A null entity means its row failed to read and an error was already queued; the
              // walk continues with the next row.
              if (o == null) {
                  continue;
              }
              classes.add(o);
              if (referingIds != null) {
                  referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
              }
           }
           // The result set is closed and the lock released before the recursive loading below,
           // which runs its own queries.
           result.close(); 
         }
         
         // With recurse set, each loaded element pulls in its child and parent links through
         // dbLoadReferenced.
         if (recurse) {
            for (IDiagnosticDataElement o : classes) {
                ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         
         return classes;
       } catch (SQLException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
      }
   }

   
   /**
    * load all identifiable instances using the specified {@link PreparedStatement}.
    * the statement has to return the primary key as first column, followed by all attributes
    * if the referingsId-List is given, the referering id is added as last column to this list
    */
   public static LinkedHashMap<String, IDiagnosticDataElement> dbClassLoadIdentifiableDiagnosticDataElement(TresosDB tresosDB, PreparedStatement statement,
           List<String> attributes, boolean recurse) {
       return dbClassLoadIdentifiableDiagnosticDataElement(tresosDB, statement, attributes, recurse, null);
   }
   
   
   /**
    * load all identifiable instances using the specified {@link PreparedStatement}.
    * the statement has to return the primary key as first column, followed by all attributes
    * if the referingsId-List is given, the referering id is added as last column to this list
    */
   public static LinkedHashMap<String, IDiagnosticDataElement> dbClassLoadIdentifiableDiagnosticDataElement(TresosDB tresosDB, PreparedStatement statement,
           List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticDataElement>> referingIds) {
      
       // The result is keyed by short name, so rows with equal names collide: with two rows named
       // "Speed", put keeps only the later instance, though both stay in the cache.
       LinkedHashMap<String, IDiagnosticDataElement> classes = new LinkedHashMap<>();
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
               if (result == null) {
                   return classes;
               }
               
               final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
               while (result.next()) {
                  IDiagnosticDataElement o = dbClassLoadCreateClassDiagnosticDataElement(tresosDB, result, attributes);
                  if (o == null) {
                      continue;
                  }
                  classes.put(o.getShortName(), o);
                  if (referingIds != null) {
                      referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                  }
               }
               result.close();
           }
           
           if (recurse) {
              for (IDiagnosticDataElement o : classes.values()) {
                  ((IPersistentEntity)o).dbLoadReferenced();
              }
           }
           
           return classes;
       } catch (SQLException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
       }
   }

   
   /**
    * get the cached instance for the current ResultSet-row or create and cache a new one
    */
   private static IDiagnosticDataElement dbClassLoadCreateClassDiagnosticDataElement(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         // Column 1 is always the primary key by the loader contract; the attributes and any
         // referring id follow it.
         long id = result.getLong(1);
         
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The cache lookup makes every row with the same id resolve to the same instance for this
         // accessor, so loading twice never produces duplicates.
         IDiagnosticDataElement o = (IDiagnosticDataElement)accessor.getPersistentEntityCache( ).getEntity(DiagnosticDataElement.class, id);
         if (o == null) {
             // Without an attribute list, the deprecated constructor runs its own single-row
             // select; with a list, it reads the current row of the caller's result set.
             if (attributes == null) {
                 o = new DiagnosticDataElement(tresosDB, id);
             } else {
             	o = new DiagnosticDataElement(tresosDB, id, result, attributes);
             }
             // The new instance is cached before it is returned, so later rows and later link
             // loads with the same id reuse it.
             accessor.getPersistentEntityCache( ).addEntity((IPersistentEntity)o);
         }
         return o;
      } catch (SQLException e) {
      	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return null;
      }
   }

   
   public boolean dbLoad() throws TresosDBException {
       return dbLoad(null, null);
   }
   
   
   /**
    * load the single attributes, either from the given result row or by an own query
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
       // Both the id and the database must be set first; a freshly constructed, unsaved element
       // has neither.
       if (m_dbId < 0) {
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
       }
       if (m_tresosDB == null) {
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
       }
       
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       synchronized (accessor) {
           boolean ownQuery = false;
           // An own query is needed when either the row or the attribute list is missing; the
           // attrs array below also fixes the column order of that select.
           if (result == null || attributes == null) {
               ownQuery = true;
               PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticDataElement_selectClassSingleAttributes");
               String[] attrs = new String[] {
                   "category",
                   "uuid",
                   "shortName",
                   "arraySizeSemantics",
                   "maxNumberOfElements",
                   "scalingInfoSize"
               };
               try {
                   if (stmnt == null) {
                       stmnt = accessor.createPreparedStatement("DiagnosticDataElement_selectClassSingleAttributes", 
                               accessor.createSelectRowById("DIA2_DiagnosticDataElement", "ID", null, attrs));
                   }
                   // The attribute list is replaced by the own query's column list, so the index
                   // arithmetic below matches the select that was actually run.
                   attributes = Arrays.asList(attrs);
                   stmnt.setLong(1, m_dbId);
                   result = accessor.executeQuery(stmnt);
                   // A missing row returns false with no queued error, unlike the SQL and TresosDB
                   // failures below.
                   if (result == null || !result.next()) {
                       return false;
                   }
               } catch (SQLException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                   return false;
               } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                   return false;
               }
           }
           
           try {
               // While m_dbLoop is true, every setter's dbSave call returns at once, so restoring
               // six attributes does not trigger six UPDATE statements.
               m_dbLoop = true;
               // the first column is the id, the attributes follow in list order
               int idx = attributes.indexOf("category") + 2;
               if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                   setCategory(result.getString(idx));
               } else {
                   setCategoryInvalid();
               }
               
               // Worked index: "uuid" is at list position 1, so 1 + 2 gives JDBC column 3, right
               // after the id in column 1 and category in column 2.
               idx = attributes.indexOf("uuid") + 2;
               if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                   setUuid(result.getString(idx));
               } else {
                   setUuidInvalid();
               }
               
               idx = attributes.indexOf("shortName") + 2;
               if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                   setShortName(result.getString(idx));
               } else {
                   setShortNameInvalid();
               }
               
               idx = attributes.indexOf("arraySizeSemantics") + 2;
               if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                   // The enum is stored with toString and read back with valueOf, so those two
                   // must agree. A stored string that matches no constant makes valueOf throw
                   // IllegalArgumentException, which propagates to the caller.
                   setArraySizeSemantics(ArraySizeSemanticsEnum.valueOf(result.getString(idx)));
               } else {
                   setArraySizeSemanticsInvalid();
               }
               
               idx = attributes.indexOf("maxNumberOfElements") + 2;
               if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                   // Loading through the setter also sets the validity bit, so a loaded non-null
                   // value reports as valid.
                   setMaxNumberOfElements(result.getLong(idx));
               } else {
                   setMaxNumberOfElementsInvalid();
               }
               
               idx = attributes.indexOf("scalingInfoSize") + 2;
               if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                   setScalingInfoSize(result.getLong(idx));
               } else {
                   setScalingInfoSizeInvalid();
               }
               
               // Only a result set opened here is closed; a caller's result set stays open because
               // the caller is still iterating over its rows.
               if (ownQuery) {
                   result.close();
               }
           } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
           } finally {
               // m_dbLoop is reset even after an SQL failure, so later setter calls write to the
               // database again.
               m_dbLoop = false;
           }
           
           // Custom attributes are dropped only after a successful load; the failure returns above
           // leave them as they were.
           m_customAttributes = null;
           return true;
       }
   }
   
   
   public void dbLoadReferenced() throws TresosDBException {
       // Each link is loaded non-recursively, and because the loaded flags are kept per class,
       // only the first element of the class to call this actually runs the three queries.
       dbLoadSwDataDefProps(false);
       dbLoadDiagnosticParameter(false);
       dbLoadDiagnosticParameterElement(false);
   }
   
   
   public void dbSave() throws TresosDBException {
       // Only an element that is already persistent writes anything here; a new element has to be
       // inserted first through dbSave(TresosDB).
       if (m_tresosDB != null && m_dbId >= 0) {
           dbSave(null, DB_SAVE_BOTH);
       }
   }
   
   
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
       dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
       // Saving is suppressed while dbLoad is restoring attributes.
       if (m_dbLoop) {
           return;
       }
       
       // An element that is persistent in one database cannot be saved into another one; it has to
       // be moved with dbSetTresosDB instead.
       if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
       }
       // refs must share at least one bit with DB_SAVE_BOTH, otherwise neither the row nor the
       // links would be written.
       if ((refs & DB_SAVE_BOTH) == 0) {
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
       }
       // Passing a database for an element that is already persistent does nothing unless only the
       // associations are requested, so dbSave(tresosDB) never rewrites an existing row.
       if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
           return;
       }
       
       if (tresosDB == null) {
           tresosDB = m_tresosDB;
       } else {
           m_tresosDB = tresosDB;
       }
       
       // The owner found by modelGetParent must already belong to the target database, so a parent
       // parameter or parameter element has to be saved before this element.
       IEntity parentEntity = (IEntity)modelGetParent();
       if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
           throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
       }
       
       DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
       // A transaction is opened here only when the caller has none; an outer transaction is
       // neither committed nor rolled back by this method.
       boolean hasTransaction = accessor.hasTransaction();
       try {
           if (!hasTransaction) {
               accessor.beginTransaction();
           }
           
           if (refs == DB_SAVE_ASSOCIATIONS) {
               // Associations reference this row by id, so they cannot be written before the
               // element has been inserted.
               if (m_dbId < 0) {
                   throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
               }
               dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
               dbSaveDiagnosticParameter(DB_SAVE_ASSOCIATIONS);
               dbSaveDiagnosticParameterElement(DB_SAVE_ASSOCIATIONS);
           } else if (m_dbId < 0) {
               // Insert path: the element has no id yet, so a new row is created and its generated
               // key becomes m_dbId.
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticDataElement_insertSingleAttributes");
               try {
                   if (insertSingleAttributes == null) {
                       insertSingleAttributes = accessor.createPreparedStatement("DiagnosticDataElement_insertSingleAttributes", 
                               accessor.createInsertRow("DIA2_DiagnosticDataElement", null, new String[] {
                                   "category",
                                   "uuid",
                                   "shortName",
                                   "arraySizeSemantics",
                                   "maxNumberOfElements",
                                   "scalingInfoSize"
                               }));
                   }
                   
                   // Parameters 1 to 6 follow the column list of the insert statement. An invalid
                   // attribute is written as an SQL NULL with a type that matches the column,
                   // VARCHAR for strings and the enum or INTEGER for the two longs.
                   if (isCategoryValid()) {
                       insertSingleAttributes.setString(1, getCategory());
                   } else {
                       insertSingleAttributes.setNull(1, Types.VARCHAR);
                   }
                   if (isUuidValid()) {
                       insertSingleAttributes.setString(2, getUuid());
                   } else {
                       insertSingleAttributes.setNull(2, Types.VARCHAR);
                   }
                   if (isShortNameValid()) {
                       insertSingleAttributes.setString(3, getShortName());
                   } else {
                       insertSingleAttributes.setNull(3, Types.VARCHAR);
                   }
                   if (isArraySizeSemanticsValid()) {
                       insertSingleAttributes.setString(4, getArraySizeSemantics().toString());
                   } else {
                       insertSingleAttributes.setNull(4, Types.VARCHAR);
                   }
                   if (isMaxNumberOfElementsValid()) {
                       insertSingleAttributes.setLong(5, getMaxNumberOfElements());
                   } else {
                       insertSingleAttributes.setNull(5, Types.INTEGER);
                   }
                   if (isScalingInfoSizeValid()) {
                       insertSingleAttributes.setLong(6, getScalingInfoSize());
                   } else {
                       insertSingleAttributes.setNull(6, Types.INTEGER);
                   }
                   
                   // Anything other than exactly one inserted row queues an error and returns
                   // early; the finally block then rolls back this method's own transaction.
                   if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                       return;
                   }
                   // The id is read back right after the insert and before the steps below,
                   // because custom attributes, the cache entry and the child's foreign key all
                   // need it.
                   m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                   return;
               }
               
               // Order matters: custom attributes and the cache entry need the new id, and the
               // child is then saved as an entity, which inserts it if needed and writes its
               // foreign key to this row.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               dbSaveSwDataDefProps(DB_SAVE_ENTITY);
               // The association bit also re-saves the child's own associations; the parameter and
               // parameter element saves run here as well.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                   dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                   dbSaveDiagnosticParameter(DB_SAVE_ASSOCIATIONS);
                   dbSaveDiagnosticParameterElement(DB_SAVE_ASSOCIATIONS);
               }
           } else {
               // Update path: the element already has a row, so all six columns are rewritten in
               // place.
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticDataElement_updateSingleAttributes");
               try {
                   if (updateSingleAttributes == null) {
                       updateSingleAttributes = accessor.createPreparedStatement("DiagnosticDataElement_updateSingleAttributes", 
                               accessor.createUpdateRow("DIA2_DiagnosticDataElement", "ID", null, new String[] {
                                   "category",
                                   "uuid",
                                   "shortName",
                                   "arraySizeSemantics",
                                   "maxNumberOfElements",
                                   "scalingInfoSize"
                               }));
                   }
                   
                   if (isCategoryValid()) {
                       updateSingleAttributes.setString(1, getCategory());
                   } else {
                       updateSingleAttributes.setNull(1, Types.VARCHAR);
                   }
                   if (isUuidValid()) {
                       updateSingleAttributes.setString(2, getUuid());
                   } else {
                       updateSingleAttributes.setNull(2, Types.VARCHAR);
                   }
                   if (isShortNameValid()) {
                       updateSingleAttributes.setString(3, getShortName());
                   } else {
                       updateSingleAttributes.setNull(3, Types.VARCHAR);
                   }
                   if (isArraySizeSemanticsValid()) {
                       updateSingleAttributes.setString(4, getArraySizeSemantics().toString());
                   } else {
                       updateSingleAttributes.setNull(4, Types.VARCHAR);
                   }
                   if (isMaxNumberOfElementsValid()) {
                       updateSingleAttributes.setLong(5, getMaxNumberOfElements());
                   } else {
                       updateSingleAttributes.setNull(5, Types.INTEGER);
                   }
                   if (isScalingInfoSizeValid()) {
                       updateSingleAttributes.setLong(6, getScalingInfoSize());
                   } else {
                       updateSingleAttributes.setNull(6, Types.INTEGER);
                   }
                   // Parameter 7 binds the id used to select the row to update, after the six
                   // value columns.
                   updateSingleAttributes.setLong(7, m_dbId);
                   
                   if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                       // A count other than one means the row with this id no longer matched; the
                       // error is queued and the transaction rolled back in the finally block.
                       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticDataElement"));
                       return;
                   }
               } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                   return;
               }
           }
           
           if (!hasTransaction) {
               accessor.commitTransaction();
           }
       } catch (SQLException e) {
           // An SQLException from binding parameters or from the commit is queued rather than
           // thrown, and the finally block then rolls back.
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
       } finally {
           // an early return leaves the own transaction open, so it is rolled back here
           if (!hasTransaction && accessor.hasTransaction()) {
               accessor.rollbackTransaction();
           }
       }
   }
   
   
   public void dbDelete() throws TresosDBException {
       // A non-persistent element has no row, so deletion is a no-op.
       if (!dbIsPersistent()) {
           return;
       }
       
       // Links are cleared before the row goes. Clearing the owning parameter or parameter element
       // calls dbDelete again through dbUnsetDiagnosticParameter, which is why persistence is
       // checked once more afterwards.
       unsetAllSwDataDefProps();
       unsetAllDiagnosticParameter();
       unsetAllDiagnosticParameterElement();
       // Unsetting the parent may already have deleted this entity.
       if (!dbIsPersistent()) {
           return;
       }
       // Custom attributes are removed while m_dbId still identifies the element.
       dbDeleteCustomAttributes();
       
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       boolean hasTransaction = accessor.hasTransaction();
       try {
           if (!hasTransaction) {
               accessor.beginTransaction();
           }
           
           try {
               PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticDataElement_removeSingleAttributes");
               if (removeSingleAttributes == null) {
                   removeSingleAttributes = accessor.createPreparedStatement("DiagnosticDataElement_removeSingleAttributes", 
                           accessor.deleteRowById("DIA2_DiagnosticDataElement", "ID"));
               }
               removeSingleAttributes.setLong(1, m_dbId);
               // The number of affected rows is not checked, so deleting a row that is already
               // gone passes silently.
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
       
       // The element is detached only after the transaction ends: it leaves the cache, and m_dbId
       // of -1 marks it as not saved in any database.
       accessor.getPersistentEntityCache().removeEntity(this);
       m_tresosDB = null;
       m_dbId = -1;
   }

   
   public static List<Class<? extends IEntity>> getParentTypes() {
	   // Arrays.asList builds a new fixed-size list on every call, so callers cannot add to or
	   // remove from it.
	   return Arrays.asList(
	       IARPackage.class,
	       IAUTOSAR.class,
	       IDiagnosticDataIdentifier.class,
	       IDiagnosticExtendedDataRecord.class,
	       IDiagnosticInfoType.class,
	       IDiagnosticParameter.class,
	       IDiagnosticParameterElement.class,
	       IDiagnosticParameterIdent.class,
	       IDiagnosticParameterIdentifier.class,
	       IDiagnosticRequestRoutineResults.class,
	       IDiagnosticRoutine.class,
	       IDiagnosticStartRoutine.class,
	       IDiagnosticStopRoutine.class
	   );
   }
   
   public IClassEntity modelGetParent() {
	   IClassEntity parent = null;
	   
	   // The parameter link is checked first, so if both owners were set the parameter would be
	   // reported. Each getter loads its link from the database before answering.
	   parent = (IClassEntity)getDiagnosticParameter();
	   if (parent != null) {
		   return parent; 
	   }

	   parent = (IClassEntity)getDiagnosticParameterElement();
	   if (parent != null) {
		   return parent; 
	   }

	   return null;
   }
   
   public boolean modelHasParent() {
	   return modelGetParent() != null;
   }
   
   public IClassEntity newInstance() {
	   return new DiagnosticDataElement();
   }
   
   public String modelGetName(IClassEntity entity) {
	   // Matching is by identity with the current child, so an equal but distinct SwDataDefProps
	   // gets null.
	   if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity) {
		   return "swDataDefProps";
	   }

	   return null;
   }

   public boolean modelAcceptsChilds() {
	   return true;
   }
   
   private static List<String> s_modelChildNames = null;
   
   public List<String> modelGetChildNames() {
	   // Built once on first use and then shared by all instances; the list is unmodifiable, so
	   // callers cannot change it.
	   if (s_modelChildNames == null) {
        List<String> modelChildNames = Arrays.asList(
   			"swDataDefProps"
        );
        s_modelChildNames = Collections.unmodifiableList(modelChildNames);
       }
       return s_modelChildNames;
   }

   /**
    * The list holds at most one entry, the SwDataDefProps child when one is set.
    */
   public List<IClassEntity> modelGetChilds() {
	   List<IClassEntity> results = new LinkedList<>();
	   
	   IClassEntity child;

		child = (IClassEntity)getSwDataDefProps();
		if (child != null) {
			results.add(child);
		}

	   return results;
   }

   public List<IClassEntity> modelGetChilds(String name) {
	   List<IClassEntity> results = new LinkedList<>();

	   IClassEntity child;

	   // Any name other than "swDataDefProps" throws; a null name fails earlier, because a switch
	   // on a null String throws NullPointerException.
	   switch (name) {

		   case "swDataDefProps":
				child = (IClassEntity)getSwDataDefProps();
				if (child != null) {
					results.add(child);
				}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	return results;
}

public void modelAddChild(String name, IClassEntity child) {
	switch (name) {

	   case "swDataDefProps":
		   // The type is checked before setSwDataDefProps runs, so a wrong child type leaves the
		   // current child untouched.
		   if (!(child instanceof ISwDataDefProps)) {
			   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
		   }
		   setSwDataDefProps((ISwDataDefProps)child);
	   	break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

public void modelRemoveChild(String name, IClassEntity child) {
	switch (name) {

	   case "swDataDefProps":
		   if (!(child instanceof ISwDataDefProps)) {
			   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
		   }
		   // The passed child is only type-checked; whatever child is currently set is removed,
		   // even if it is a different instance.
		   setSwDataDefProps(null);
	   	break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

public boolean modelIsSingleValueChild(String name) {
	switch (name) {

	   case "swDataDefProps":
	   	// The single child slot holds at most one SwDataDefProps.
	   	return true;

	}

	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
}

public boolean modelIsChildAtpSplitable(String name) {
	switch (name) {

	   case "swDataDefProps":
	   	return false;

	}

	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
}

public boolean modelIsChildOrdered(String name) {
	switch (name) {

	   case "swDataDefProps":
	   	return false;

	}

	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
}

public Class<?> modelGetChildType(String name) {
   switch (name) {

	   case "swDataDefProps":
	   	// The interface type is returned, matching what modelAddChild checks with instanceof.
	   	return ISwDataDefProps.class;

	}

	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
}

public List<String> modelGetReferenceNames() {
   // The element has no association references, which is why every reference method below rejects
   // any name.
   return Collections.emptyList();
}

public List<IClassEntity> modelGetReferences() {
	List<IClassEntity> results = new LinkedList<>();

	return results;
}

public List<IClassEntity> modelGetReferences(String name) {
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
}

public boolean modelIsReferenceAtpSplitable(String name) {
	// The switch has no cases, so every name reaches the throw.
	switch (name) {

	}

	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
}

public boolean modelIsReferenceAutosarOrig(String name) {
	switch (name) {

	}

	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
}

public boolean modelIsReferenceOrdered(String name) {
	switch (name) {

	}

	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
}

public void modelAddReference(String name, IClassEntity ref) {
   switch (name) {

		default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   }
   
 }

 public void modelRemoveReference(String name, IClassEntity ref) {
	switch (name) {

		default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
 }

 public boolean modelIsSingleValueReference(String name) {
 	switch (name) {

 		default:
     		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
 	}
 }
 
  private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name) {
   	switch (name) {

   		default:
       		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   	}
	}
            	
   public List<String> modelGetAttributeNames() {
   	 // Built once and shared by all instances. The order matches modelGetAttributes and the
   	 // database column order.
   	 if (s_modelAttributeNames == null) {
           List<String> modelAttributeNames = Arrays.asList(
      			"category",
      			"uuid",
      			"shortName",
      			"arraySizeSemantics",
      			"maxNumberOfElements",
      			"scalingInfoSize"
           );
           s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   public List<Object> modelGetAttribute(String name) {
   	
   	// The result holds zero or one value: an invalid attribute yields an empty list rather than
   	// null.
   	List<Object> results = new LinkedList<>();
   	
   	switch (name) {

      case "category":
         if (isCategoryValid()) {
           results.add(getCategory());
          }
   		break;

      case "uuid":
         if (isUuidValid()) {
           results.add(getUuid());
          }
   		break;

      case "shortName":
         if (isShortNameValid()) {
           results.add(getShortName());
          }
   		break;

      case "arraySizeSemantics":
         if (isArraySizeSemanticsValid()) {
           results.add(getArraySizeSemantics());
          }
   		break;

      case "maxNumberOfElements":
         if (isMaxNumberOfElementsValid()) {
           results.add(getMaxNumberOfElements());
          }
   		break;

      case "scalingInfoSize":
         if (isScalingInfoSizeValid()) {
           results.add(getScalingInfoSize());
          }
   		break;

      default:
 			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   	}

   	return results;
   }

   public List<Object> modelGetAttributes() {
   	List<Object> results = new LinkedList<>();
   	
 		// Only valid attributes are added, so positions shift. For example, with category unset
 		// the first entry is the uuid, and with nothing valid the list is empty.
 		if (isCategoryValid()) {
 			results.add(getCategory());
 		}

 		if (isUuidValid()) {
 			results.add(getUuid());
 		}

 		if (isShortNameValid()) {
 			results.add(getShortName());
 		}

 		if (isArraySizeSemanticsValid()) {
 			results.add(getArraySizeSemantics());
 		}

 		if (isMaxNumberOfElementsValid()) {
 			results.add(getMaxNumberOfElements());
 		}

 		if (isScalingInfoSizeValid()) {
 			results.add(getScalingInfoSize());
 		}

   	return results;
   }
   
   public void modelAddAttribute(String name, Object value) {
    	switch (name) {

         case "category":
            // Values are cast to the attribute's type, so a wrong type fails here. For example, an
            // Integer given for maxNumberOfElements throws ClassCastException at the (Long) cast.
            // Each case goes through its setter and therefore saves at once when the element is
            // persistent.
            setCategory((java.lang.String) value);
        	break;

         case "uuid":
            setUuid((java.lang.String) value);
        	break;

         case "shortName":
            setShortName((java.lang.String) value);
        	break;

         case "arraySizeSemantics":
            setArraySizeSemantics((lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.ArraySizeSemanticsEnum) value);
        	break;

         case "maxNumberOfElements":
            setMaxNumberOfElements((Long) value);
        	break;

         case "scalingInfoSize":
            setScalingInfoSize((Long) value);
        	break;

         default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
   }

   public void modelRemoveAttribute(String name, Object value) {
    	switch (name) {

         case "category":
            // The value argument is ignored; each case only marks its attribute invalid, and the
            // setters then persist that.
            setCategoryInvalid();
        	break;

         case "uuid":
            setUuidInvalid();
        	break;

         case "shortName":
            setShortNameInvalid();
        	break;

         case "arraySizeSemantics":
            setArraySizeSemanticsInvalid();
        	break;

         case "maxNumberOfElements":
            setMaxNumberOfElementsInvalid();
        	break;

         case "scalingInfoSize":
            setScalingInfoSizeInvalid();
        	break;

         default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
   }

   public boolean modelIsSingleValueAttribute(String name) {
   	switch (name) {

   		case "category":
   			// All six attributes are single-valued.
   			return true;

   		case "uuid":
   			return true;

   		case "shortName":
   			return true;

   		case "arraySizeSemantics":
   			return true;

   		case "maxNumberOfElements":
   			return true;

   		case "scalingInfoSize":
   			return true;

   	}

   	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   }
   
   public Class<?> modelGetAttributeType(String name) {
   	switch (name) {

   		case "category":
   	   		return String.class;

   		case "uuid":
   	   		return String.class;

   		case "shortName":
   	   		return String.class;

   		case "arraySizeSemantics":
   	   		return ArraySizeSemanticsEnum.class;

   		case "maxNumberOfElements":
   	   		// The primitive long.class is reported here, while modelAddAttribute expects a boxed
   	   		// Long value.
   	   		return long.class;

   		case "scalingInfoSize":
   	   		return long.class;

   	}

   	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   }
   
	
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
       // Only an AbstractVerifier can check this element. It receives the inherited checks first,
       // then the element-specific check.
       if (verifier instanceof AbstractVerifier) {
           super.verify(verifier, recursive, status);
           ((AbstractVerifier) verifier).verifyDiagnosticDataElement(this, status);
           
           // Recursion reaches only the SwDataDefProps child, and the child is always verified
           // recursively.
           if (recursive) {
               if(getSwDataDefProps() != null){
                   getSwDataDefProps().verify(verifier, true, status );
               }
           }
       } else {
           // A null or incompatible verifier is reported through the status rather than thrown;
           // with a null status nothing is reported at all.
           if (verifier == null) {
               if (status != null) {
                   status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataElement"));
               }
           } else {
               if (status != null) {
                   status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                           "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataElement"));
               }
           }
       }
   }
   
   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
       // Definitions are looked up by the factory's model type and the fixed entity name
       // "DiagnosticDataElement".
       return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticDataElement");
   }
   
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
       return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticDataElement", attributeName);
   }
   
   
   public ITresosDBFactory dbGetFactory() {
       // The factory is the global instance, whatever database the element belongs to.
       return TresosDBFactory.getInstance();
   }
   
   /*
    * Attribute ArraySizeSemantics
    */
   protected ArraySizeSemanticsEnum m_arraySizeSemantics;
   public synchronized void setArraySizeSemantics(ArraySizeSemanticsEnum arraySizeSemantics) throws TresosDBException {
      // For this enum attribute, null marks it invalid, so no mask bit is needed. The assignment
      // is followed by an immediate save when the element is persistent.
      m_arraySizeSemantics = arraySizeSemantics;
   	dbSave();
   }
   
   public synchronized ArraySizeSemanticsEnum getArraySizeSemantics()  {
      return m_arraySizeSemantics;
   } 
   
   public synchronized ArraySizeSemanticsEnum getValidArraySizeSemantics() throws TresosDBException {
      if (!isArraySizeSemanticsValid()) {
         // Unlike the plain getter, which returns null, this throws when the attribute is unset.
         throw newInvalidQueryException("ArraySizeSemantics");
      }
      return getArraySizeSemantics();
   }
   
   public synchronized boolean isArraySizeSemanticsValid() {
      return m_arraySizeSemantics != null;
   }
   
   public synchronized boolean isArraySizeSemanticsOptional() {
      return true;
   }
   
   public synchronized void setArraySizeSemanticsInvalid() throws TresosDBException
   {
   	m_arraySizeSemantics = null;
   	dbSave();
   }
   
   /*
    * Attribute MaxNumberOfElements
    */
   protected long m_maxNumberOfElements;
   public synchronized void setMaxNumberOfElements(long maxNumberOfElements) throws TresosDBException {
      // The value is stored and bit 1 set. For example, a mask of 2 becomes 3. The save happens
      // inside the synchronized setter.
      m_maxNumberOfElements = maxNumberOfElements;
      m_validMask |= 1;
   	dbSave();
   }
   
   public synchronized long getMaxNumberOfElements()  {
      // The raw field is returned even when the attribute is invalid: 0 before any set, or the
      // last value after setMaxNumberOfElementsInvalid.
      return m_maxNumberOfElements;
   } 
   
   public synchronized long getValidMaxNumberOfElements() throws TresosDBException {
      if (!isMaxNumberOfElementsValid()) {
         throw newInvalidQueryException("MaxNumberOfElements");
      }
      return getMaxNumberOfElements();
   }
   
   public synchronized boolean isMaxNumberOfElementsValid() {
      return (m_validMask & 1)  == 1;
   }
   
   public synchronized boolean isMaxNumberOfElementsOptional() {
      return true;
   }
   
   public synchronized void setMaxNumberOfElementsInvalid() throws TresosDBException {
      // Only the bit is cleared and the old value stays in the field, so the database column is
      // what turns NULL on save.
      m_validMask &= ~1;
   	dbSave();
   }
   
   /*
    * Attribute ScalingInfoSize
    */
   protected long m_scalingInfoSize;
   public synchronized void setScalingInfoSize(long scalingInfoSize) throws TresosDBException {
      m_scalingInfoSize = scalingInfoSize;
      // Bit 2 is set. For example, a mask of 1 becomes 3.
      m_validMask |= 2;
   	dbSave();
   }
   
   public synchronized long getScalingInfoSize()  {
      return m_scalingInfoSize;
   } 
   
   public synchronized long getValidScalingInfoSize() throws TresosDBException {
      if (!isScalingInfoSizeValid()) {
         throw newInvalidQueryException("ScalingInfoSize");
      }
      return getScalingInfoSize();
   }
   
   public synchronized boolean isScalingInfoSizeValid() {
      return (m_validMask & 2)  == 2;
   }
   
   public synchronized boolean isScalingInfoSizeOptional() {
      return true;
   }
   
   public synchronized void setScalingInfoSizeInvalid() throws TresosDBException {
      // ~2 clears only bit 2. For example, a mask of 3 becomes 1 and maxNumberOfElements stays
      // valid.
      m_validMask &= ~2;
   	dbSave();
   }
   
   /*
    * Composition SwDataDefProps
    */
   private ISwDataDefProps m_swDataDefProps = null;
   
   protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps) {
       // A protected variant that routes through the public setter with its checks and back-links.
       setSwDataDefProps(swDataDefProps);
   }
      
   protected SwDataDefProps getSwDataDefProps_() {
      // The field is cast to the implementation class, so it holds only when the child is a
      // SwDataDefProps.
      dbLoadSwDataDefProps(false);
      return (SwDataDefProps)m_swDataDefProps;
   }
       
   public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
      // The link is loaded first so the identity check compares against the stored state and not
      // an unloaded null.
      dbLoadSwDataDefProps(false);
   	
      if (m_swDataDefProps == swDataDefProps) {
          return;
      }
   
        // Checks run before either side changes, so a rejected child leaves both objects
        // untouched.
        checkSetSwDataDefProps(swDataDefProps);
   	
       // The link is made from the child's side through nonRecursiveSetDiagnosticDataElement; for
       // null, the current child is told to drop this element instead.
       if (swDataDefProps == null) {
           ((SwDataDefProps)m_swDataDefProps).nonRecursiveSetDiagnosticDataElement(null);
       } else {
           ((SwDataDefProps)swDataDefProps).nonRecursiveSetDiagnosticDataElement(this);
       }
   
   
   }
   
    /**
     * sets the link on this side only, so that it can be used by 
     * {@link SwDataDefProps} without re-adding this element again.
     */
    public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        // Only this side changes here. The previous child is not told anything, and the caller is
        // responsible for keeping the other side consistent.
        dbLoadSwDataDefProps(false);
        
        if (m_swDataDefProps == swDataDefProps) {
            return;
        }
        
        m_swDataDefProps = swDataDefProps;
        
        if (m_swDataDefProps != null) {
            // A non-null child gets its foreign key written now; clearing the link writes nothing
            // from this method.
            dbSetSwDataDefProps(m_swDataDefProps);
      	}

        // The short-name cache is cleared because the child set changed.
        clearShortNameCache();
    }
    
   
   private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
      if (swDataDefProps == null) {
         return;
      }
      
   	// A child that is stored in a database and has no parent is a root entity and cannot be
   	// adopted.
   	IClassEntity parent = ((IClassEntity)swDataDefProps).modelGetParent();
   	if (swDataDefProps.dbGetTresosDB() != null && parent == null) {
   		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
   	}

   	// Both objects must share a database when both have one; an unsaved side is allowed and joins
   	// later.
   	if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() !=  swDataDefProps.dbGetTresosDB()) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   	}

   	if (swDataDefProps instanceof IIdentifiableClassEntity) {
   	   // Identifiable children go through the short-name check before they are added.
   	   checkAddNewShortNameChild((IIdentifiableClassEntity)swDataDefProps);
   	}
   }

   protected void unsetAllSwDataDefProps() throws TresosDBException {
      setSwDataDefProps(null);
   }
   
   public ISwDataDefProps getSwDataDefProps() throws TresosDBException {
      dbLoadSwDataDefProps(false);
      return m_swDataDefProps;
   }

   
   public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException {
      if (!isSwDataDefPropsValid()) {
         throw newInvalidQueryException("SwDataDefProps");
      }
      return getSwDataDefProps();
   }

   public boolean isSwDataDefPropsValid() throws TresosDBException {
      dbLoadSwDataDefProps(false);
   	return m_swDataDefProps != null;
   }

   public boolean isSwDataDefPropsOptional() {
      return true;
   }

   
   private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
       dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
   }
   
   
   private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException {
       // For a non-persistent owner nothing is written; the insert path of dbSave later writes the
       // link through dbSaveSwDataDefProps.
       if (dbIsPersistent()) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
           synchronized (accessor) {
               // An unsaved child is saved first so that it has an id to update; a persistent
               // child is re-saved only when its associations are requested.
               if (!swDataDefProps.dbIsPersistent()) {
                   ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
               } else if (ref == DB_SAVE_ASSOCIATIONS) {
                   ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
               }
          
               long otherId = swDataDefProps.dbGetId();
               
               PreparedStatement query = accessor.getPreparedStatement("DiagnosticDataElement_dbSetSwDataDefProps");
               try {
                   if (query == null) {
               
                       // The foreign key lives in the child's CMN2_SwDataDefProps row, so the
                       // child row is updated and this element's own row is not.
                       query = accessor.createPreparedStatement("DiagnosticDataElement_dbSetSwDataDefProps", accessor.createUpdateRow(
                               "CMN2_SwDataDefProps", "ID", null, new String[] {"SwDataDefProps_DiagnosticDataElement_ID"}));
                   }
                   
                   // Parameter 1 sets the foreign key to this element's id and parameter 2 selects
                   // the child row. For example, element 12 with child 40 sets row 40's
                   // SwDataDefProps_DiagnosticDataElement_ID to 12.
                   query.setLong(1, m_dbId);
                   query.setLong(2, otherId);
                   dbExecuteUpdate(query);
               } catch (SQLException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
           }
        }
   }

   
   protected void dbLoadSwDataDefProps(boolean recurse) {
      if (dbIsPersistent()) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          PersistentEntityCache cache = accessor.getPersistentEntityCache();
          synchronized (accessor) {
              // Flag 0 is kept per class, not per element: one load fills the links of every
              // cached element, so later calls return here unless recurse is set.
              if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                  return;
              }
              
              List<String> dbLoadAttributesSwDataDefProps = null;
              // The same list names the selected SwDataDefProps columns and tells its loader how
              // to read them, so both stay in one order.
              dbLoadAttributesSwDataDefProps = Arrays.asList(
                  "additionalNativeTypeQualifier",
                  "displayFormat",
                  "stepSize",
                  "swAlignment",
                  "swCalibrationAccess",
                  "swImplPolicy",
                  "swIntendedResolution",
                  "swIsVirtual",
                  "swValueBlockSize",
                  "displayPresentation",
                  "mcFunction",
                  "swInterpolationMethod"
              );
              
              PreparedStatement query = accessor.getPreparedStatement("DiagnosticDataElement_dbLoadSwDataDefProps");
              try {
                  if (query == null) {
              
                      query = accessor.createPreparedStatement("DiagnosticDataElement_dbLoadSwDataDefProps", accessor.createSelectRow( 
                               "CMN2_SwDataDefProps", "ID", null, "SwDataDefProps_DiagnosticDataElement_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])) );
                  }
                   
                   // Each pair holds the owning element's id, read from the last column, and the
                   // loaded child.
                   List<Pair<Long,ISwDataDefProps>> referencedIds = new ArrayList<>();
                  SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
                  
                  // This element's link is reset first, so it stays null when no child row refers
                  // to it.
                  m_swDataDefProps = null;
                  
                  boolean classesLoaded = false;
                  for (Pair<Long,ISwDataDefProps> referencedId : referencedIds) {
                      long id = referencedId.getFirst();
          
                      IDiagnosticDataElement other = (IDiagnosticDataElement)cache.getEntity(dbGetType(), id);
                      // An owner missing from the cache triggers a single bulk load of all
                      // elements; if it is still missing after that, its child is skipped.
                      if (other == null && !classesLoaded) {
                         dbClassLoadDiagnosticDataElement(m_tresosDB, false);
                         classesLoaded = true;
                         other = (IDiagnosticDataElement)cache.getEntity(dbGetType(), id);
                      }
                      
                      // The field is assigned directly, which bypasses the setter, so loading
                      // neither saves anything nor calls back into the child.
                      if (other instanceof DiagnosticDataElement) {
                          ((DiagnosticDataElement)other).m_swDataDefProps = referencedId.getLast();
                      }
                  }
                  

                  // mark as loaded
                  cache.setLoaded(dbGetType(), 0);
                  // The short-name cache is cleared after links for possibly many elements were
                  // replaced.
                  clearShortNameCache();
              } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              }
          }
      }
   }

   
   /**
    * Only a persistent owner with a child writes the link, with ref passed on to decide how the
    * child itself is saved.
    */
   protected void dbSaveSwDataDefProps(int ref) throws TresosDBException {
      if (dbIsPersistent() ) {
         if (m_swDataDefProps != null) {
             dbSetSwDataDefProps(m_swDataDefProps, ref);
         }
      }
   }
   
   /*
    * Composition DiagnosticParameter
    */
   private IDiagnosticParameter m_diagnosticParameter = null;
   
   protected void setDiagnosticParameter_(IDiagnosticParameter diagnosticParameter) {
       setDiagnosticParameter(diagnosticParameter);
   }
      
   protected DiagnosticParameter getDiagnosticParameter_() {
      dbLoadDiagnosticParameter(false);
      return (DiagnosticParameter)m_diagnosticParameter;
   }
       
   public void setDiagnosticParameter(IDiagnosticParameter diagnosticParameter) throws TresosDBException {
      // The link is loaded before the identity check so an unchanged parent returns early without
      // any checks.
      dbLoadDiagnosticParameter(false);
   	
      if (m_diagnosticParameter == diagnosticParameter) {
          return;
      }
   
        checkSetDiagnosticParameter(diagnosticParameter);
   	
   	// Parent links are made from this side, unlike the SwDataDefProps child, which is linked from
   	// the child's side.
   	nonRecursiveSetDiagnosticParameter(diagnosticParameter);
   }
   
    /**
     * sets the link on this side only, so that it can be used by 
     * {@link DiagnosticParameter} without re-adding this element again.
     */
    public void nonRecursiveSetDiagnosticParameter(IDiagnosticParameter diagnosticParameter) throws TresosDBException {
        dbLoadDiagnosticParameter(false);
        
        if (m_diagnosticParameter == diagnosticParameter) {
            return;
        }
        
        // The previous parameter is told to drop this element before the link is replaced.
        IDiagnosticParameter old = m_diagnosticParameter;
        if (old instanceof DiagnosticParameter) {
          ((DiagnosticParameter)old).nonRecursiveSetDataElement(null);
      	}
        
      	// The field is cleared before dbUnsetDiagnosticParameter deletes the element. Inside
      	// dbDelete, unsetAllDiagnosticParameter then finds the link already null and returns,
      	// which ends the recursion. The element and its child then leave their database.
      	if (diagnosticParameter == null) {
      		m_diagnosticParameter = null; 
      		dbUnsetDiagnosticParameter(old);                   	
      		dbSetTresosDB(null);
      	}

        m_diagnosticParameter = diagnosticParameter;
        if (m_diagnosticParameter != null) {
            // the previous data element of the new parameter has to drop it
      	    if (m_diagnosticParameter.getDataElement() instanceof DiagnosticDataElement) {
      	        ((DiagnosticDataElement)m_diagnosticParameter.getDataElement()).nonRecursiveSetDiagnosticParameter(null);
             }
           
            if (m_diagnosticParameter instanceof DiagnosticParameter) {
                ((DiagnosticParameter)m_diagnosticParameter).nonRecursiveSetDataElement(this);
      	    }

      		// The element joins the parameter's database, and dbSetTresosDB carries the
      		// SwDataDefProps child along with it.
      		dbSetTresosDB(m_diagnosticParameter.dbGetTresosDB());                   	
      	    dbSetDiagnosticParameter(m_diagnosticParameter);
        }

    }

    
   
   private void checkSetDiagnosticParameter(IDiagnosticParameter diagnosticParameter) throws TresosDBException {
      if (diagnosticParameter == null) {
         return;
      }
      
   	// A persistent element without a parent is a root entity and cannot be given one.
   	if (dbGetTresosDB() != null && !modelHasParent()) {
   		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
   	}

   	if (dbGetTresosDB() != null && diagnosticParameter.dbGetTresosDB() != null && dbGetTresosDB() !=  diagnosticParameter.dbGetTresosDB()) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   	}

   }

   protected void unsetAllDiagnosticParameter() throws TresosDBException {
      setDiagnosticParameter(null);
   }
   
   public IDiagnosticParameter getDiagnosticParameter() throws TresosDBException {
      dbLoadDiagnosticParameter(false);
      return m_diagnosticParameter;
   }

   
   public IDiagnosticParameter getValidDiagnosticParameter() throws TresosDBException {
      if (!isDiagnosticParameterValid()) {
         throw newInvalidQueryException("DiagnosticParameter");
      }
      return getDiagnosticParameter();
   }

   public boolean isDiagnosticParameterValid() throws TresosDBException {
      dbLoadDiagnosticParameter(false);
   
   		return m_diagnosticParameter != null;
   }

   public boolean isDiagnosticParameterOptional() {
      return true;
   }

   
   private void dbSetDiagnosticParameter(IDiagnosticParameter diagnosticParameter) throws TresosDBException {
       dbSetDiagnosticParameter(diagnosticParameter, DB_SAVE_BOTH);
   }
   
   
   private void dbSetDiagnosticParameter(IDiagnosticParameter diagnosticParameter, int ref) throws TresosDBException {
   }

   // removing the parent link deletes this element
   private void dbUnsetDiagnosticParameter(IDiagnosticParameter diagnosticParameter) {
       dbDelete();
   }

   
   protected void dbLoadDiagnosticParameter(boolean recurse) throws TresosDBException {
      if (dbIsPersistent()) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          PersistentEntityCache cache = accessor.getPersistentEntityCache();
          synchronized (accessor) {
              // Flag 1 marks the parameter links as loaded for the whole class, in the same way
              // that flag 0 does for the child.
              if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                  return;
              }
              
              List<String> dbLoadAttributesDiagnosticParameter = null;
              dbLoadAttributesDiagnosticParameter = Arrays.asList(
                  "bitOffset",
                  "parameterSize"
              );
              
              PreparedStatement query = accessor.getPreparedStatement("DiagnosticDataElement_dbLoadDiagnosticParameter");
              try {
                  if (query == null) {
              
                      // The link is found by joining the parameter table to this element's table
                      // on DiagnosticDataElement_DiagnosticParameter_ID; the attribute list names
                      // the parameter columns to read.
                      query = accessor.createPreparedStatement("DiagnosticDataElement_dbLoadDiagnosticParameter", accessor.createSelectIdsFromJoin( 
                               "DIA2_DiagnosticParameter", "ID", null, "DIA2_DiagnosticDataElement", "ID", "DiagnosticDataElement_DiagnosticParameter_ID", dbLoadAttributesDiagnosticParameter.toArray(new String[dbLoadAttributesDiagnosticParameter.size()])) );
                  }
                   
                   List<Pair<Long,IDiagnosticParameter>> referencedIds = new ArrayList<>();
                  DiagnosticParameter.dbClassLoadDiagnosticParameter(m_tresosDB, query, dbLoadAttributesDiagnosticParameter, recurse, referencedIds);
                  
                  // This element's link is reset before the pairs are distributed, so without a
                  // match it stays null.
                  m_diagnosticParameter = null;
                  
                  boolean classesLoaded = false;
                  for (Pair<Long,IDiagnosticParameter> referencedId : referencedIds) {
                      long id = referencedId.getFirst();
          
                      IDiagnosticDataElement other = (IDiagnosticDataElement)cache.getEntity(dbGetType(), id);
                      // An unknown element id triggers one bulk load of all elements before its
                      // parameter is assigned.
                      if (other == null && !classesLoaded) {
                         dbClassLoadDiagnosticDataElement(m_tresosDB, false);
                         classesLoaded = true;
                         other = (IDiagnosticDataElement)cache.getEntity(dbGetType(), id);
                      }
                      
                      // Direct assignment avoids the setter's checks, back-links and deletion
                      // logic during loading.
                      if (other instanceof DiagnosticDataElement) {
                          ((DiagnosticDataElement)other).m_diagnosticParameter = referencedId.getLast();
                      }
                  }
                  

                  // mark as loaded
                  cache.setLoaded(dbGetType(), 1);
                  // The short-name cache is cleared after the bulk assignment of parameter links.
                  clearShortNameCache();
              } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              }
          }
      }
   }

   
   protected void dbSaveDiagnosticParameter(int ref) throws TresosDBException {
      if (dbIsPersistent() ) {
         // The link is written only for a persistent element that has a parameter.
         if (m_diagnosticParameter != null) {
             dbSetDiagnosticParameter(m_diagnosticParameter, ref);
         }
      }
   }
   
   /*
    * Composition DiagnosticParameterElement
    */
   private IDiagnosticParameterElement m_diagnosticParameterElement = null;
   
   protected void setDiagnosticParameterElement_(IDiagnosticParameterElement diagnosticParameterElement) {
       setDiagnosticParameterElement(diagnosticParameterElement);
   }
      
   protected DiagnosticParameterElement getDiagnosticParameterElement_() {
      dbLoadDiagnosticParameterElement(false);
      return (DiagnosticParameterElement)m_diagnosticParameterElement;
   }
       
   public void setDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) throws TresosDBException {
      // The link is loaded first so the identity check compares against the stored state.
      dbLoadDiagnosticParameterElement(false);
   	
      if (m_diagnosticParameterElement == diagnosticParameterElement) {
          return;
      }
   
        checkSetDiagnosticParameterElement(diagnosticParameterElement);
   	
   	// The link is made from this side, just as for the parameter link.
   	nonRecursiveSetDiagnosticParameterElement(diagnosticParameterElement);
   }
   
    /**
     * sets the link on this side only, so that it can be used by 
     * {@link DiagnosticParameterElement} without re-adding this element again.
     */
    public void nonRecursiveSetDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) throws TresosDBException {
        dbLoadDiagnosticParameterElement(false);
        
        if (m_diagnosticParameterElement == diagnosticParameterElement) {
            return;
        }
        
        // The previous parameter element is told to drop this element before the link changes.
        IDiagnosticParameterElement old = m_diagnosticParameterElement;
        if (old instanceof DiagnosticParameterElement) {
          ((DiagnosticParameterElement)old).nonRecursiveSetDataElement(null);
      	}
        
      	// The field is cleared before the delete so that unsetAllDiagnosticParameterElement inside
      	// dbDelete sees no change and returns; the element then leaves its database.
      	if (diagnosticParameterElement == null) {
      		m_diagnosticParameterElement = null; 
      		dbUnsetDiagnosticParameterElement(old);                   	
      		dbSetTresosDB(null);
      	}

        m_diagnosticParameterElement = diagnosticParameterElement;
        if (m_diagnosticParameterElement != null) {
            // the previous data element of the new parameter element has to drop it
      	    if (m_diagnosticParameterElement.getDataElement() instanceof DiagnosticDataElement) {
      	        ((DiagnosticDataElement)m_diagnosticParameterElement.getDataElement()).nonRecursiveSetDiagnosticParameterElement(null);
             }
           
            if (m_diagnosticParameterElement instanceof DiagnosticParameterElement) {
                ((DiagnosticParameterElement)m_diagnosticParameterElement).nonRecursiveSetDataElement(this);
      	    }

      		// The element and its SwDataDefProps child move into the parameter element's database.
      		dbSetTresosDB(m_diagnosticParameterElement.dbGetTresosDB());                   	
      	    dbSetDiagnosticParameterElement(m_diagnosticParameterElement);
        }

    }

    
   
   private void checkSetDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) throws TresosDBException {
      if (diagnosticParameterElement == null) {
         return;
      }
      
   	// A persistent element without a parent is a root entity and cannot be given one.
   	if (dbGetTresosDB() != null && !modelHasParent()) {
   		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
   	}

   	// Both objects must share a database when both are already stored.
   	if (dbGetTresosDB() != null && diagnosticParameterElement.dbGetTresosDB() != null && dbGetTresosDB() !=  diagnosticParameterElement.dbGetTresosDB()) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   	}

   }

   protected void unsetAllDiagnosticParameterElement() throws TresosDBException {
      setDiagnosticParameterElement(null);
   }
   
   public IDiagnosticParameterElement getDiagnosticParameterElement() throws TresosDBException {
      dbLoadDiagnosticParameterElement(false);
      return m_diagnosticParameterElement;
   }

   
   public IDiagnosticParameterElement getValidDiagnosticParameterElement() throws TresosDBException {
      if (!isDiagnosticParameterElementValid()) {
         throw newInvalidQueryException("DiagnosticParameterElement");
      }
      return getDiagnosticParameterElement();
   }

   public boolean isDiagnosticParameterElementValid() throws TresosDBException {
      dbLoadDiagnosticParameterElement(false);
   
   		return m_diagnosticParameterElement != null;
   }

   public boolean isDiagnosticParameterElementOptional() {
      return true;
   }

   
   private void dbSetDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) throws TresosDBException {
       dbSetDiagnosticParameterElement(diagnosticParameterElement, DB_SAVE_BOTH);
   }
   
   
   private void dbSetDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement, int ref) throws TresosDBException {
   }

   // removing the parent link deletes this element
   private void dbUnsetDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) {
       dbDelete();
   }

   
   protected void dbLoadDiagnosticParameterElement(boolean recurse) throws TresosDBException {
      if (dbIsPersistent()) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          PersistentEntityCache cache = accessor.getPersistentEntityCache();
          synchronized (accessor) {
              // Flag 2 covers the parameter element links for the whole class.
              if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                  return;
              }
              
              List<String> dbLoadAttributesDiagnosticParameterElement = null;
              // Six parameter element columns are selected and read in this order by its loader.
              dbLoadAttributesDiagnosticParameterElement = Arrays.asList(
                  "category",
                  "uuid",
                  "shortName",
                  "arraySize",
                  "bitOffset",
                  "parameterSize"
              );
              
              PreparedStatement query = accessor.getPreparedStatement("DiagnosticDataElement_dbLoadDiagnosticParameterElement");
              try {
                  if (query == null) {
              
                      // The join runs on DiagnosticDataElement_DiagnosticParameterElement_ID, and
                      // the last column carries this element's id for each pair.
                      query = accessor.createPreparedStatement("DiagnosticDataElement_dbLoadDiagnosticParameterElement", accessor.createSelectIdsFromJoin( 
                               "DIA2_DiagnosticParameterElement", "ID", null, "DIA2_DiagnosticDataElement", "ID", "DiagnosticDataElement_DiagnosticParameterElement_ID", dbLoadAttributesDiagnosticParameterElement.toArray(new String[dbLoadAttributesDiagnosticParameterElement.size()])) );
                  }
                   
                   List<Pair<Long,IDiagnosticParameterElement>> referencedIds = new ArrayList<>();
                  DiagnosticParameterElement.dbClassLoadDiagnosticParameterElement(m_tresosDB, query, dbLoadAttributesDiagnosticParameterElement, recurse, referencedIds);
                  
                  // This element's link is reset so that it stays null when no row matches.
                  m_diagnosticParameterElement = null;
                  
                  boolean classesLoaded = false;
                  for (Pair<Long,IDiagnosticParameterElement> referencedId : referencedIds) {
                      long id = referencedId.getFirst();
          
                      IDiagnosticDataElement other = (IDiagnosticDataElement)cache.getEntity(dbGetType(), id);
                      // As with the other links, missing owners cause one bulk load of all
                      // elements, and an owner still missing after that is skipped.
                      if (other == null && !classesLoaded) {
                         dbClassLoadDiagnosticDataElement(m_tresosDB, false);
                         classesLoaded = true;
                         other = (IDiagnosticDataElement)cache.getEntity(dbGetType(), id);
                      }
                      
                      // Direct assignment keeps loading free of saves and back-link calls.
                      if (other instanceof DiagnosticDataElement) {
                          ((DiagnosticDataElement)other).m_diagnosticParameterElement = referencedId.getLast();
                      }
                  }
                  

                  // mark as loaded
                  cache.setLoaded(dbGetType(), 2);
                  // The short-name cache is cleared after the parameter element links change.
                  clearShortNameCache();
              } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              }
          }
      }
   }

   
   protected void dbSaveDiagnosticParameterElement(int ref) throws TresosDBException {
      if (dbIsPersistent() ) {
         // The link is written only when the element is persistent and a parameter element is set.
         if (m_diagnosticParameterElement != null) {
             dbSetDiagnosticParameterElement(m_diagnosticParameterElement, ref);
         }
      }
   }
   
}
