/*
 * Maps one row of table SWC_CompuConst, with three optional string attributes v, vt and
 * vtXmlspace, to an object that also holds a contained Vf child and up to three owner links: a
 * Compu and two CompuScale roles. The static dbClassLoadCompuConst methods run a query and turn
 * each row into an instance through the PersistentEntityCache, so repeated loads of one id give
 * back the same object, and they can then load its references. References load lazily and in bulk:
 * the first access runs one query for the whole class, fills the field on every cached CompuConst
 * and marks reference index 0 to 3 as loaded in the cache. Attribute setters write straight
 * through dbSave, which inserts a new row, updates an existing one or only rewrites references,
 * inside a transaction it opens when none is active. The model* methods expose the same data by
 * name for generic tree code: "vf" as the only child, v/vt/vtXmlspace as attributes, and no
 * association references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.valuemodel.Vf;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * m_tresosDB and m_dbId are inherited fields. An m_dbId below zero means the object has no row
 * yet; dbSave inserts it and dbDelete sets it back to -1.
 */
public class CompuConst extends AbstractARObject implements IPersistentEntity, ICompuConst, IConstants, IModelElementNames {

   /**
    * Creates a detached instance with no database and no id; newInstance uses it, and it gets a
    * row only after dbSave is called with a TresosDB.
    */
   public CompuConst() {
      super();
   }

   /**
    * Returns the public interface type; dbGetType below returns the implementation class instead,
    * which is the key used for PersistentEntityCache lookups and for the per-reference loaded
    * flags.
    */
   public Class<? extends IEntity> getClassType() {
      return ICompuConst.class;
   }


   public Class<?> dbGetType() {
      return CompuConst.class;
   }

   /**
    * Attaches the object to an existing row and reads its attributes with a query of its own;
    * dbLoad throws if the id is negative or the database is null.
    */
   @Deprecated
   public CompuConst(TresosDB tresosDB, long id) {
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();

   }

   /**
    * Same as the constructor above, but reads the attributes from the current row of a result that
    * is already open; attributes lists the column order of that result after the ID column.
    */
   @Deprecated
   public CompuConst(
         TresosDB tresosDB,
         long id,
         ResultSet result,
         List<String> attributes) {
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Returning early when the database is unchanged stops endless calls between this object and
    * its child. The new database is passed on to the Vf child so the contained object always
    * follows its container.
    */
   public void dbSetTresosDB(TresosDB tresosDB) {
      if (m_tresosDB == tresosDB) {
         return;
      }


      super.dbSetTresosDB(tresosDB);

      if (m_vf != null) {
         ((AbstractARObject) m_vf).dbSetTresosDB(tresosDB);
      }
   }
   


   /**
    * Loads every CompuConst row. Rows are fetched by id only (attributes null), so each object not
    * yet in the cache runs its own dbLoad query.
    */
   public static LinkedHashSet<ICompuConst> dbClassLoadCompuConst(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Prepared statements are cached in the accessor under a name; the statement is built only
      // on the first call and reused after that.
      PreparedStatement selectIds = accessor.getPreparedStatement("CompuConst_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("CompuConst_selectIds", accessor.createSelectIds("SWC_CompuConst", "ID", null, null));
      }

      return dbClassLoadCompuConst(tresosDB, selectIds, null, recurse);
   }
   
   /**
    * Loads one CompuConst by id and returns it, or null when no row matches or binding the id
    * fails; the failure is queued on the TresosDB, not thrown.
    */
   public static ICompuConst dbClassLoadCompuConst(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("CompuConst_selectClassById", accessor.createSelectRowById("SWC_CompuConst", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      
      LinkedHashSet<ICompuConst> loadedClasses = dbClassLoadCompuConst(tresosDB, selectClassById, null, recurse);
      // The set holds at most one element here because the query selects one row by id.
      return loadedClasses != null && loadedClasses.size() > 0 ?  loadedClasses.iterator().next() : null;
   }
   
   
   /**
    * Same as the five-argument overload with no list of referring ids.
    */
   public static LinkedHashSet<ICompuConst> dbClassLoadCompuConst(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadCompuConst(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Central loader shared by all the overloads and by the reference loaders of other classes. It
    * always returns a set, never null, and queues failures on the TresosDB instead of throwing
    * SQLException.
    */
   public static LinkedHashSet<ICompuConst> dbClassLoadCompuConst(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICompuConst>> referingIds) {
      LinkedHashSet<ICompuConst> classes = new LinkedHashSet<ICompuConst>();
      try {
         DatabaseAccessor accessor =  tresosDB.getDatabaseAccessor();
         // Locking on the shared accessor keeps other threads from running queries through the
         // same connection while this result is being read.
         synchronized (accessor) {
            ResultSet result = null;            
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));      
               // A failed query gives back the empty set, so callers cannot tell "no rows" apart
               // from "error" without checking the queued errors.
               return classes;
            }
            
            if (result == null) {
               return classes;
            }
            
            // When a caller wants referring ids, the query is built so that the last column holds
            // the foreign key of the referring entity; for example, with 4 columns, getLong(4) is
            // read for each row.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
            while (result.next()) {
               ICompuConst o = dbClassLoadCreateClassCompuConst(tresosDB, result, attributes);
               // A null means reading the id of this row failed; that error has already been
               // queued, and the row is skipped.
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  // Each pair links the referring id (last column) to the loaded object; reference
                  // loaders such as dbLoadVf use these pairs to fill fields on other cached
                  // entities.
                  referingIds.add(new Pair<Long, ICompuConst>(new Long(result.getLong(columns)), o));
               }
            }
            // The result is closed inside the lock and before recursing, because dbLoadReferenced
            // issues further queries on the same accessor.
            result.close();
         }

         // The recursive load runs after the lock is released, and it visits every object in the
         // set, including ones that were already cached.
         if (recurse == true) {
            Iterator<ICompuConst> iter = classes.iterator();
           while (iter.hasNext() == true) {
              ICompuConst o = iter.next();
              ((IPersistentEntity)o).dbLoadReferenced();
           }
         }
      } catch (SQLException e) {
         // An SQLException during iteration stops the loop; the objects collected up to that point
         // are still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Column 1 is always the row id. The cache is checked first, so a row that was loaded before
    * keeps its existing object and the row's attribute values are not read again.
    */
   private static ICompuConst dbClassLoadCreateClassCompuConst(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         ICompuConst o = (ICompuConst) accessor.getPersistentEntityCache().getEntity(CompuConst.class, id);
         if (o == null) {
            // With no attributes list, the constructor runs its own select; otherwise it reads
            // from the current row of result.
            if (attributes == null) {
               o = new CompuConst(tresosDB, id);
            } else {
               o = new CompuConst(tresosDB, id, result, attributes);
            }
            // The new object is registered right away, so later rows or reference loaders that
            // resolve the same id find this instance.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Reloads the attributes with a query of its own.
    */
   public boolean dbLoad() throws TresosDBException  {
      return dbLoad(null, null);
   }

   /**
    * Fills v, vt and vtXmlspace either from a caller's result row or from a new select by id. It
    * returns false when the row is missing or a query fails, and it throws only when the id or the
    * database is not set.
    */
   public boolean dbLoad(
         ResultSet result,
         List<String> attributes) throws TresosDBException  {

      if (m_dbId < 0) {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }


      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // A caller's result is used only when both the result and its column list are given;
         // otherwise a select is built for exactly the three attributes.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("CompuConst_selectClassSingleAttributes");
            // The order here is the column order of the select, and the index lookups below depend
            // on it.
            String[] attrs = { "v","vt","vtXmlspace", };
            try {
            if (stmnt == null) {
               stmnt = accessor.createPreparedStatement("CompuConst_selectClassSingleAttributes",
                  accessor.createSelectRowById("SWC_CompuConst", "ID", null, attrs));
            }

            attributes = Arrays.asList(attrs);
            // bind statements
            stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // next() also moves the cursor to the first row, which the column reads below need;
               // a missing row means the id no longer exists.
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
            // While m_dbLoop is true, dbSave returns immediately. This keeps the setters called
            // below from writing the values they are just reading back into the database.
            m_dbLoop = true;
            int idx;
            // Column 1 is the ID and JDBC columns start at 1, so the attribute at list position i
            // sits in column i + 2; for example, "vt" at position 1 is read from column 3.
            idx = attributes.indexOf("v") + 2;
            // The decision rests on the column type in the result metadata, not on the row's
            // value; a typed column holding SQL NULL still goes through setV, and getString
            // returns null for it.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               this.setV(result.getString(idx));
            }
            else {
               setVInvalid();
            }
            idx = attributes.indexOf("vt") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               this.setVt(result.getString(idx));
            }
            else {
               setVtInvalid();
            }
            idx = attributes.indexOf("vtXmlspace") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               this.setVtXmlspace(result.getString(idx));
            }
            else {
               setVtXmlspaceInvalid();
            }
            // Only a result this method opened is closed; a caller's result stays open so the
            // caller can keep iterating.
            if (ownQuery) {
            result.close();
            result = null;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // The flag is reset in finally so that a failed read does not leave the object unable
            // to save.
            m_dbLoop = false;
         }
         m_customAttributes = null;

         return true;
      }
   }

   /**
    * Loads all four references, in the same order that dbSave writes associations. Passing false
    * lets each one skip its query when the whole class has already been loaded for that reference.
    */
   public void dbLoadReferenced() throws TresosDBException  {
      dbLoadVf(false);
      dbLoadCompu(false);
      dbLoadCompuScale(false);
      dbLoadCompuScaleOfCompuConst(false);
   }

   /**
    * Each setter calls this. For an object with no database or no row it does nothing, so changes
    * to a new object stay in memory until dbSave is called with a database.
    */
   public void dbSave() throws TresosDBException {

         if (m_tresosDB == null || m_dbId < 0) {
            return;
         }

         dbSave(null, DB_SAVE_BOTH); // default
   }

   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH); // default
   }

   /**
    * refs is a bit mask of DB_SAVE_ENTITY and DB_SAVE_ASSOCIATIONS. m_dbLoop makes this return at
    * once while dbLoad is filling fields.
    */
   public void dbSave(
         TresosDB tresosDB, 
         int refs) throws TresosDBException  {

      // stop saving loop
      if (m_dbLoop) {
         return;
      }
      

      // check tresosDB
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         // For example, an object with id 5 in one TresosDB cannot be saved into a second one; the
         // same check passes while the object has no id.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Object is already saved to another TresosDB");
      }

      // check refs
      if ((refs & DB_SAVE_BOTH) == 0) {
         // At least one of the two save bits has to be set, otherwise there is nothing to do.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "refs is not set");
      }

      // An entity that already has an id and is saved with an explicit database is skipped unless
      // only its references are asked for (refs == DB_SAVE_ASSOCIATIONS).
      if (tresosDB != null && m_dbId >= 0) {
         // an already persistent entity is only saved again for its references
         if (refs != DB_SAVE_ASSOCIATIONS) {
            return;
         }
      }

      // use the given tresosDB, otherwise the current one
      if (tresosDB == null) {
         // A null argument means "save where the object already lives"; a non-null argument
         // attaches the object to that database from now on.
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }

      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent is resolved through modelGetParent, which lazily loads the owner references,
      // and it has to live in the same database before this row may refer to it.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE,
               "Parent element is not part of the database");
      }



      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The transaction is opened here only when no outer transaction is running; an outer caller
      // keeps control of commit and rollback.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         PreparedStatement insertSingleAttributes;
         PreparedStatement updateSingleAttributes;
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // Associations-only mode rewrites the reference columns of an existing row and leaves its
         // attribute columns alone.
         if (refs == DB_SAVE_ASSOCIATIONS) {

            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }

            dbSaveVf(DB_SAVE_ASSOCIATIONS);
            dbSaveCompu(DB_SAVE_ASSOCIATIONS);
            dbSaveCompuScale(DB_SAVE_ASSOCIATIONS);
            dbSaveCompuScaleOfCompuConst(DB_SAVE_ASSOCIATIONS);

         } else if (m_dbId < 0) {
            // Insert branch: the row is created, its generated id is read back, and only then can
            // children and references point to it.
            insertSingleAttributes = accessor.getPreparedStatement("CompuConst_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("CompuConst_insertSingleAttributes", accessor.createInsertRow("SWC_CompuConst",null, new String[] { 
                  "v",
                  "vt",
                  "vtXmlspace", })
                  );
               }

            // bind statements
            {
            // An invalid (null) attribute is stored as SQL NULL, which dbLoad turns back into an
            // invalid attribute.
            if (isVValid()) {
               insertSingleAttributes.setString(1, getV());
            }
            else {
               insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
            }
            }

            {
            if (isVtValid()) {
               insertSingleAttributes.setString(2, getVt());
            }
            else {
               insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }
            }

            {
            if (isVtXmlspaceValid()) {
               insertSingleAttributes.setString(3, getVtXmlspace());
            }
            else {
               insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
            }


            // Exactly one row has to be inserted. On the early return the commit below is skipped,
            // so the finally block rolls back a transaction this method opened.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
               return;
            }

            // The generated key is read right after the insert, on the same accessor and inside
            // the same transaction.
            m_dbId = accessor.queryId();

            
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // Custom attributes are saved only after m_dbId is known, since they belong to this
            // row.
            dbSaveCustomAttributes();

            // The object goes into the cache before children are saved, so loaders running during
            // those saves resolve this id to this object.
            accessor.getPersistentEntityCache().addEntity(this);
            // The contained Vf is always saved with the entity, even when refs does not ask for
            // associations, so the child row exists and points to this row.
            dbSaveVf(DB_SAVE_ENTITY);


            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveVf(DB_SAVE_ASSOCIATIONS);
               dbSaveCompu(DB_SAVE_ASSOCIATIONS);
               dbSaveCompuScale(DB_SAVE_ASSOCIATIONS);
               dbSaveCompuScaleOfCompuConst(DB_SAVE_ASSOCIATIONS);

            }

         } else {
            // Update branch: all three columns are rewritten on each save, whichever one changed.
            updateSingleAttributes = accessor.getPreparedStatement("CompuConst_updateSingleAttributes");
            try {
               if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("CompuConst_updateSingleAttributes", accessor.createUpdateRow("SWC_CompuConst", "ID", null, new String[] { 
                  "v",
                  "vt",
                  "vtXmlspace" }));
               }
            {
            if (isVValid()) {
               updateSingleAttributes.setString(1, getV());
            }
            else {
               updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
            }
            }

            {
            if (isVtValid()) {
               updateSingleAttributes.setString(2, getVt());
            }
            else {
               updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }
            }

            {
            if (isVtXmlspaceValid()) {
               updateSingleAttributes.setString(3, getVtXmlspace());
            }
            else {
               updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
            }


            // Parameter 4 is the ID in the WHERE clause, after the three SET values.
            updateSingleAttributes.setLong(4, m_dbId);
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SWC_CompuConst"));
               return;
            }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }


         // The commit is reached only when no branch returned early.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // If this method opened the transaction and it is still open (an early return or an
         // exception), it is rolled back so a partial save is not kept.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }


   /**
    * Removes this row after clearing the child and owner links. It does nothing for an object with
    * no row.
    */
   public void dbDelete() throws TresosDBException  {

      if (!dbIsPersistent()) {
         return;
      }

      // unset references
      unsetAllVf();
      // Clearing an owner reference goes through nonRecursiveSetCompu(null), which calls
      // dbUnsetCompu and so runs dbDelete again; that inner call deletes the row, so the outer
      // call can find the object no longer persistent.
      unsetAllCompu();
      unsetAllCompuScale();
      unsetAllCompuScaleOfCompuConst();


      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Custom attributes are removed before the row they belong to.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CompuConst_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("CompuConst_removeSingleAttributes", accessor.deleteRowById("SWC_CompuConst", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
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

      // Once out of the cache, a later load of this id builds a new object instead of returning
      // this one.
      accessor.getPersistentEntityCache().removeEntity(this);

      // Clearing the database and setting the id to -1 leaves a detached object that dbSave()
      // ignores until it is saved again with a database.
      m_tresosDB = null;
      m_dbId = -1;
   }


   /**
    * All instances share the single factory instance.
    */
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   ////////////////////////////
   // single attribute get/set

   protected String m_v;
   /**
    * Each attribute counts as valid when it is non-null; null is written to and read from the
    * database as SQL NULL.
    */
   protected String m_vt;
   /**
    * A new instance starts with vtXmlspace set to "preserve", so it is stored unless it is cleared
    * first.
    */
   protected String m_vtXmlspace = "preserve";


   ////////////////////////////
   // attribute v
   public synchronized void setV(String v) throws TresosDBException {
      // Writes through right away: for a persistent object this issues an UPDATE of all three
      // columns; for a new object dbSave() does nothing.
      m_v = v;
      dbSave();
   }

   public synchronized String getV() {
      return m_v;
   }
   
   /**
    * A valid value is simply a non-null one; there is no other range check.
    */
   public synchronized boolean isVValid() {
      return m_v != null;
   }

   /**
    * All three attributes report themselves as optional, so an object with all of them null is
    * allowed.
    */
   public synchronized boolean isVOptional() {
      return true;
   }
   
   /**
    * Clearing the value is stored as SQL NULL on the next write, which happens right away for a
    * persistent object.
    */
   public synchronized void setVInvalid() throws TresosDBException {
      m_v = null;
      dbSave();
   }

   ////////////////////////////
   // attribute vt
   public synchronized void setVt(String vt) throws TresosDBException {
      m_vt = vt;
      dbSave();
   }

   public synchronized String getVt() {
      return m_vt;
   }
   
   public synchronized boolean isVtValid() {
      return m_vt != null;
   }

   public synchronized boolean isVtOptional() {
      return true;
   }
   
   public synchronized void setVtInvalid() throws TresosDBException {
      m_vt = null;
      dbSave();
   }

   ////////////////////////////
   // attribute vtXmlspace
   public synchronized void setVtXmlspace(String vtXmlspace) throws TresosDBException {
      // Setting null here has the same effect as setVtXmlspaceInvalid and replaces the "preserve"
      // default.
      m_vtXmlspace = vtXmlspace;
      dbSave();
   }

   public synchronized String getVtXmlspace() {
      return m_vtXmlspace;
   }
   
   public synchronized boolean isVtXmlspaceValid() {
      return m_vtXmlspace != null;
   }

   public synchronized boolean isVtXmlspaceOptional() {
      return true;
   }
   
   public synchronized void setVtXmlspaceInvalid() throws TresosDBException {
      m_vtXmlspace = null;
      dbSave();
   }

   ////////////////////////////
   // reference <vf>


   


   private IVf m_vf = null;


   /**
    * Underscore variants are used for access by reflection. The getter casts to the Vf
    * implementation, so it fails for any other IVf.
    */
   @SuppressWarnings("unused")
   protected void setVf_(IVf vf) {
      setVf(vf);
   }

   @SuppressWarnings("unused")
   protected Vf getVf_() {
      dbLoadVf(false);
      return (Vf) m_vf;
   }

   /**
    * The Vf is a contained child. Linking is carried out from the Vf side with
    * nonRecursiveSetCompuConst, not by assigning m_vf here.
    */
   public void setVf(IVf vf) throws TresosDBException {
      dbLoadVf(false);

      if (m_vf == vf) {
         return;
      }

      checkSetVf(vf);

      // The equality check above rules out the case where both are null, so with a null vf the
      // current m_vf is non-null here and is the one detached.
      if (vf == null) {
         ((Vf)m_vf).nonRecursiveSetCompuConst(null);
      } else {
         ((Vf)vf).nonRecursiveSetCompuConst(this);
      }
   }   

   /**
    * Sets only this side of the link. For a persistent object it also writes the foreign key on
    * the Vf row; setting null changes only the field.
    */
   public void nonRecursiveSetVf(IVf vf) throws TresosDBException {
      dbLoadVf(false);

      if (m_vf == vf) {
         return;
      }


      m_vf = vf;
      // Passing null writes nothing to the database here.
      if (m_vf != null) {
         dbSetVf(m_vf);
      }
   }

   /**
    * Rejects a Vf that is stored in a database but has no parent, since a root cannot become a
    * child. It also rejects a Vf from a different TresosDB. A null vf always passes.
    */
   private void checkSetVf(IVf vf) throws TresosDBException {
      if (vf == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity) vf).modelGetParent();
      if (vf.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
      }

      if (dbGetTresosDB() != null && vf.dbGetTresosDB() != null
            && dbGetTresosDB() != vf.dbGetTresosDB()) {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Used by dbDelete to detach the child before the row goes away.
    */
   protected void unsetAllVf() throws TresosDBException {
      setVf(null);
   }

   @SuppressWarnings("unused")
   public IVf getVf() throws TresosDBException {
      dbLoadVf(false);
      return m_vf;
   }

   public boolean isVfValid() throws TresosDBException {
      dbLoadVf(false);
      return m_vf != null;
   }

   /**
    * Unlike the owner references, the child is required by the model.
    */
   public boolean isVfOptional() {
      return false;
   }
   
   
   private void dbSetVf(IVf vf) throws TresosDBException { 
      dbSetVf(vf, DB_SAVE_BOTH);
   }

   /**
    * Stores the link as Vf_CompuConst_ID = this id on the Vf row. It does nothing while this
    * object has no row, because there is no id to write yet.
    */
   private void dbSetVf(IVf vf, int ref) throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      } 

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

         // A new Vf is saved first so it has an id; an existing one is saved again only in
         // associations mode, so its own references are rewritten as well.
         if (!vf.dbIsPersistent()) {
            ((IPersistentEntity) vf).dbSave(m_tresosDB, ref);
         } else if (ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity) vf).dbSave(m_tresosDB, ref);
         }

         // The id is read after the possible save above, because that save is what assigns an id
         // to a new Vf.
         long otherId = ((IEntity) vf).dbGetId();

         PreparedStatement query = accessor.getPreparedStatement("CompuConst_dbSetVf");
         try {
            if (query == null) {
               query = accessor.createPreparedStatement("CompuConst_dbSetVf",
                  accessor.createUpdateRow("SWC_Vf", "ID", null, new String[] { "Vf_CompuConst_ID" }));            
            }
            // Parameter 1 is the SET value (this id), and parameter 2 is the Vf row's ID in the
            // WHERE clause.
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

   /**
    * Loads the Vf link for every CompuConst at once. Flag index 0 in the cache marks this
    * reference as loaded for the class, so later calls with recurse false return without a query.
    */
   protected void dbLoadVf(boolean recurse) {
      if (!dbIsPersistent()) {
         return;
      } 


      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // recurse true skips the loaded flag and always queries again.
         if (recurse == false && cache.isLoaded(dbGetType(), 0)) {
            return;
         }

         // The select returns every Vf row that has a CompuConst id, with its "value" column and,
         // as its last column, that id.
         List<String> dbLoadAttributesVf = Arrays.asList("value"); 
         PreparedStatement query = accessor.getPreparedStatement("CompuConst_dbLoadVf");
         try {
            if (query == null) {
               query = accessor.createPreparedStatement("CompuConst_dbLoadVf", 
                  accessor.createSelectRow("SWC_Vf", "ID", null, "Vf_CompuConst_ID", dbLoadAttributesVf.toArray(new String[dbLoadAttributesVf.size()]))
                  );            
            }
            List<Pair<Long,IVf>> referencedIds = new ArrayList<Pair<Long,IVf>>();
            // This fills referencedIds with pairs of (CompuConst id from the last column, Vf
            // object).
            Vf.dbClassLoadVf(m_tresosDB, query, dbLoadAttributesVf, recurse, referencedIds);
            
            // Only this object's field is cleared first; if no row refers to it, it ends up with
            // no Vf. Other cached objects keep their old value unless a pair names them.
            m_vf = null;
            boolean isDbClassLoadCompuConst = false;
            for (Pair<Long,IVf> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               ICompuConst other = (ICompuConst)cache.getEntity(dbGetType(), id);
               // When an owner id is not in the cache, every CompuConst row is loaded once and the
               // lookup is retried; the flag keeps that bulk load to a single run per call.
               if (other == null && isDbClassLoadCompuConst == false) {
                  dbClassLoadCompuConst(m_tresosDB, false);
                  isDbClassLoadCompuConst = true;
                  other = (ICompuConst)cache.getEntity(dbGetType(), id);
               }
               
               if (other instanceof CompuConst) {
                  ((CompuConst)other).m_vf = referencedId.getLast();
               }
            }
            
            // The flag is set only after every pair has been applied; if the load throws, the next
            // access tries again.
            cache.setLoaded(dbGetType(), 0);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }            	
   }

   /**
    * Called from dbSave; does nothing without a row or a child.
    */
   protected void dbSaveVf(int ref) throws TresosDBException {
      if (dbIsPersistent() == false || m_vf == null) {
         return;
      }
      dbSetVf(m_vf, ref);
   }
   ////////////////////////////
   // reference <compu>


   


   private ICompu m_compu = null;


   @SuppressWarnings("unused")
   protected void setCompu_(ICompu compu) {
      setCompu(compu);
   }

   @SuppressWarnings("unused")
   protected Compu getCompu_() {
      dbLoadCompu(false);
      return (Compu) m_compu;
   }

   /**
    * The Compu is an owner of this object. An object that is stored but has no parent is rejected
    * by checkSetCompu before any change is made.
    */
   public void setCompu(ICompu compu) throws TresosDBException {
      dbLoadCompu(false);

      if (m_compu == compu) {
         return;
      }

      checkSetCompu(compu);
      
      nonRecursiveSetCompu(compu);    
   }   

   /**
    * Replaces the owning Compu and keeps both sides in step: the old Compu drops its default
    * value, and the new one points to this object. Setting null deletes this object's row, because
    * it cannot exist without an owner.
    */
   public void nonRecursiveSetCompu(ICompu compu) throws TresosDBException {
      dbLoadCompu(false);

      if (m_compu == compu) {
         return;
      }

      ICompu old = m_compu;

      // The old owner is detached first, so it no longer names this object as its default value.
      if (old instanceof Compu) {
         ((Compu)old).nonRecursiveSetCompuDefaultValue(null);
      }

      // Without an owner the object is removed from the database and detached; see dbUnsetCompu,
      // which calls dbDelete.
      if (compu == null) {
         m_compu = null;
         dbUnsetCompu(old);
         dbSetTresosDB(null);
      }

      m_compu = compu;
      if (m_compu != null) {
         // The new Compu may already hold another CompuConst as its default value; that one loses
         // its owner, which deletes its row, so each Compu keeps at most one.
         if (m_compu.getCompuDefaultValue() instanceof CompuConst) {
            ((CompuConst)m_compu.getCompuDefaultValue()).nonRecursiveSetCompu(null);
         }

         if (m_compu instanceof Compu) {
            ((Compu)m_compu).nonRecursiveSetCompuDefaultValue(this);
         }

         // The object takes on the owner's database before the link is stored, so a new object
         // joins the owner's TresosDB.
         dbSetTresosDB(m_compu.dbGetTresosDB());
         dbSetCompu(m_compu);
      }
   }

   /**
    * Rejects the change when this object is stored but has no parent (a root) or when the Compu is
    * in another TresosDB; a null compu is always allowed.
    */
   private void checkSetCompu(ICompu compu) throws TresosDBException {
      if (compu == null) {
         return;
      }
      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
      }

      if (dbGetTresosDB() != null && compu.dbGetTresosDB() != null
            && dbGetTresosDB() != compu.dbGetTresosDB()) {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllCompu() throws TresosDBException {
      setCompu(null);
   }

   @SuppressWarnings("unused")
   public ICompu getCompu() throws TresosDBException {
      dbLoadCompu(false);
      return m_compu;
   }

   public boolean isCompuValid() throws TresosDBException {
      dbLoadCompu(false);
      return m_compu != null;
   }

   public boolean isCompuOptional() {
      return true;
   }
   
   
   private void dbSetCompu(ICompu compu) throws TresosDBException { 
      dbSetCompu(compu, DB_SAVE_BOTH);
   }

   private void dbSetCompu(ICompu compu, int ref) throws TresosDBException {
   }

   private void dbUnsetCompu(ICompu compu) {
      dbDelete();
   }

   /**
    * Bulk loads the owning Compu for every CompuConst, the same way dbLoadVf does, using loaded
    * flag 1.
    */
   protected void dbLoadCompu(boolean recurse) throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      } 


      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         if (recurse == false && cache.isLoaded(dbGetType(), 1)) {
            return;
         }

         // The join reads only ids; no Compu attribute columns are selected.
         List<String> dbLoadAttributesCompu = Arrays.asList(); 
         PreparedStatement query = accessor.getPreparedStatement("CompuConst_dbLoadCompu");
         try {
            if (query == null) {
               query = accessor.createPreparedStatement("CompuConst_dbLoadCompu", 
                  accessor.createSelectIdsFromJoin("SWC_Compu", "ID", null, "SWC_CompuConst", "ID", "CompuConst_Compu_ID", dbLoadAttributesCompu.toArray(new String[dbLoadAttributesCompu.size()]))
                  );            
            }
            List<Pair<Long,ICompu>> referencedIds = new ArrayList<Pair<Long,ICompu>>();
            Compu.dbClassLoadCompu(m_tresosDB, query, dbLoadAttributesCompu, recurse, referencedIds);
            
            m_compu = null;
            boolean isDbClassLoadCompuConst = false;
            for (Pair<Long,ICompu> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               ICompuConst other = (ICompuConst)cache.getEntity(dbGetType(), id);
               if (other == null && isDbClassLoadCompuConst == false) {
                  dbClassLoadCompuConst(m_tresosDB, false);
                  isDbClassLoadCompuConst = true;
                  other = (ICompuConst)cache.getEntity(dbGetType(), id);
               }
               
               if (other instanceof CompuConst) {
                  ((CompuConst)other).m_compu = referencedId.getLast();
               }
            }
            
            cache.setLoaded(dbGetType(), 1);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }            	
   }

   protected void dbSaveCompu(int ref) throws TresosDBException {
      if (dbIsPersistent() == false || m_compu == null) {
         return;
      }
      dbSetCompu(m_compu, ref);
   }
   ////////////////////////////
   // reference <compuScale>


   


   private ICompuScale m_compuScale = null;


   @SuppressWarnings("unused")
   protected void setCompuScale_(ICompuScale compuScale) {
      setCompuScale(compuScale);
   }

   @SuppressWarnings("unused")
   protected CompuScale getCompuScale_() {
      dbLoadCompuScale(false);
      return (CompuScale) m_compuScale;
   }

   /**
    * Works like setCompu, with a CompuScale as the owner and loaded flag 2.
    */
   public void setCompuScale(ICompuScale compuScale) throws TresosDBException {
      dbLoadCompuScale(false);

      if (m_compuScale == compuScale) {
         return;
      }

      checkSetCompuScale(compuScale);
      
      nonRecursiveSetCompuScale(compuScale);    
   }   

   public void nonRecursiveSetCompuScale(ICompuScale compuScale) throws TresosDBException {
      dbLoadCompuScale(false);

      if (m_compuScale == compuScale) {
         return;
      }

      ICompuScale old = m_compuScale;

      // In this role the link on the CompuScale side is its inverse value; the old scale is
      // detached, and a scale that already has another CompuConst as inverse value has that
      // CompuConst's link cleared below.
      if (old instanceof CompuScale) {
         ((CompuScale)old).nonRecursiveSetCompuInverseValue(null);
      }

      if (compuScale == null) {
         m_compuScale = null;
         dbUnsetCompuScale(old);
         dbSetTresosDB(null);
      }

      m_compuScale = compuScale;
      if (m_compuScale != null) {
         if (m_compuScale.getCompuInverseValue() instanceof CompuConst) {
            ((CompuConst)m_compuScale.getCompuInverseValue()).nonRecursiveSetCompuScale(null);
         }

         if (m_compuScale instanceof CompuScale) {
            ((CompuScale)m_compuScale).nonRecursiveSetCompuInverseValue(this);
         }

         dbSetTresosDB(m_compuScale.dbGetTresosDB());
         dbSetCompuScale(m_compuScale);
      }
   }

   private void checkSetCompuScale(ICompuScale compuScale) throws TresosDBException {
      if (compuScale == null) {
         return;
      }
      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
      }

      if (dbGetTresosDB() != null && compuScale.dbGetTresosDB() != null
            && dbGetTresosDB() != compuScale.dbGetTresosDB()) {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllCompuScale() throws TresosDBException {
      setCompuScale(null);
   }

   @SuppressWarnings("unused")
   public ICompuScale getCompuScale() throws TresosDBException {
      dbLoadCompuScale(false);
      return m_compuScale;
   }

   public boolean isCompuScaleValid() throws TresosDBException {
      dbLoadCompuScale(false);
      return m_compuScale != null;
   }

   public boolean isCompuScaleOptional() {
      return true;
   }
   
   
   private void dbSetCompuScale(ICompuScale compuScale) throws TresosDBException { 
      dbSetCompuScale(compuScale, DB_SAVE_BOTH);
   }

   private void dbSetCompuScale(ICompuScale compuScale, int ref) throws TresosDBException {
   }

   private void dbUnsetCompuScale(ICompuScale compuScale) {
      dbDelete();
   }

   protected void dbLoadCompuScale(boolean recurse) throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      } 


      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         if (recurse == false && cache.isLoaded(dbGetType(), 2)) {
            return;
         }

         // The join also selects these six CompuScale columns, so scales that are not yet cached
         // can be built from the same rows.
         List<String> dbLoadAttributesCompuScale = Arrays.asList("shortLabel","symbol","upperLimit","upperLimitIntervalType","lowerLimit","lowerLimitIntervalType"); 
         PreparedStatement query = accessor.getPreparedStatement("CompuConst_dbLoadCompuScale");
         try {
            if (query == null) {
               query = accessor.createPreparedStatement("CompuConst_dbLoadCompuScale", 
                  accessor.createSelectIdsFromJoin("SWC_CompuScale", "ID", null, "SWC_CompuConst", "ID", "CompuConst_CompuScale_ID", dbLoadAttributesCompuScale.toArray(new String[dbLoadAttributesCompuScale.size()]))
                  );            
            }
            List<Pair<Long,ICompuScale>> referencedIds = new ArrayList<Pair<Long,ICompuScale>>();
            CompuScale.dbClassLoadCompuScale(m_tresosDB, query, dbLoadAttributesCompuScale, recurse, referencedIds);
            
            m_compuScale = null;
            boolean isDbClassLoadCompuConst = false;
            for (Pair<Long,ICompuScale> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               ICompuConst other = (ICompuConst)cache.getEntity(dbGetType(), id);
               if (other == null && isDbClassLoadCompuConst == false) {
                  dbClassLoadCompuConst(m_tresosDB, false);
                  isDbClassLoadCompuConst = true;
                  other = (ICompuConst)cache.getEntity(dbGetType(), id);
               }
               
               if (other instanceof CompuConst) {
                  ((CompuConst)other).m_compuScale = referencedId.getLast();
               }
            }
            
            cache.setLoaded(dbGetType(), 2);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }            	
   }

   protected void dbSaveCompuScale(int ref) throws TresosDBException {
      if (dbIsPersistent() == false || m_compuScale == null) {
         return;
      }
      dbSetCompuScale(m_compuScale, ref);
   }
   ////////////////////////////
   // reference <compuScaleOfCompuConst>


   


   private ICompuScale m_compuScaleOfCompuConst = null;


   @SuppressWarnings("unused")
   protected void setCompuScaleOfCompuConst_(ICompuScale compuScaleOfCompuConst) {
      setCompuScaleOfCompuConst(compuScaleOfCompuConst);
   }

   @SuppressWarnings("unused")
   protected CompuScale getCompuScaleOfCompuConst_() {
      dbLoadCompuScaleOfCompuConst(false);
      return (CompuScale) m_compuScaleOfCompuConst;
   }

   /**
    * A second CompuScale owner role, stored in its own column CompuConst_CompuScaleOfCompuConst_ID
    * and tracked with loaded flag 3.
    */
   public void setCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst) throws TresosDBException {
      dbLoadCompuScaleOfCompuConst(false);

      if (m_compuScaleOfCompuConst == compuScaleOfCompuConst) {
         return;
      }

      checkSetCompuScaleOfCompuConst(compuScaleOfCompuConst);
      
      nonRecursiveSetCompuScaleOfCompuConst(compuScaleOfCompuConst);    
   }   

   public void nonRecursiveSetCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst) throws TresosDBException {
      dbLoadCompuScaleOfCompuConst(false);

      if (m_compuScaleOfCompuConst == compuScaleOfCompuConst) {
         return;
      }

      ICompuScale old = m_compuScaleOfCompuConst;

      // In this role the CompuScale side is its CompuConst link, not its inverse value, so the two
      // CompuScale roles never touch each other's field.
      if (old instanceof CompuScale) {
         ((CompuScale)old).nonRecursiveSetCompuConst(null);
      }

      if (compuScaleOfCompuConst == null) {
         m_compuScaleOfCompuConst = null;
         dbUnsetCompuScaleOfCompuConst(old);
         dbSetTresosDB(null);
      }

      m_compuScaleOfCompuConst = compuScaleOfCompuConst;
      if (m_compuScaleOfCompuConst != null) {
         if (m_compuScaleOfCompuConst.getCompuConst() instanceof CompuConst) {
            ((CompuConst)m_compuScaleOfCompuConst.getCompuConst()).nonRecursiveSetCompuScaleOfCompuConst(null);
         }

         if (m_compuScaleOfCompuConst instanceof CompuScale) {
            ((CompuScale)m_compuScaleOfCompuConst).nonRecursiveSetCompuConst(this);
         }

         dbSetTresosDB(m_compuScaleOfCompuConst.dbGetTresosDB());
         dbSetCompuScaleOfCompuConst(m_compuScaleOfCompuConst);
      }
   }

   private void checkSetCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst) throws TresosDBException {
      if (compuScaleOfCompuConst == null) {
         return;
      }
      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
      }

      if (dbGetTresosDB() != null && compuScaleOfCompuConst.dbGetTresosDB() != null
            && dbGetTresosDB() != compuScaleOfCompuConst.dbGetTresosDB()) {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllCompuScaleOfCompuConst() throws TresosDBException {
      setCompuScaleOfCompuConst(null);
   }

   @SuppressWarnings("unused")
   public ICompuScale getCompuScaleOfCompuConst() throws TresosDBException {
      dbLoadCompuScaleOfCompuConst(false);
      return m_compuScaleOfCompuConst;
   }

   public boolean isCompuScaleOfCompuConstValid() throws TresosDBException {
      dbLoadCompuScaleOfCompuConst(false);
      return m_compuScaleOfCompuConst != null;
   }

   public boolean isCompuScaleOfCompuConstOptional() {
      return true;
   }
   
   
   private void dbSetCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst) throws TresosDBException { 
      dbSetCompuScaleOfCompuConst(compuScaleOfCompuConst, DB_SAVE_BOTH);
   }

   private void dbSetCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst, int ref) throws TresosDBException {
   }

   private void dbUnsetCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst) {
      dbDelete();
   }

   protected void dbLoadCompuScaleOfCompuConst(boolean recurse) throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      } 


      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         if (recurse == false && cache.isLoaded(dbGetType(), 3)) {
            return;
         }

         List<String> dbLoadAttributesCompuScaleOfCompuConst = Arrays.asList("shortLabel","symbol","upperLimit","upperLimitIntervalType","lowerLimit","lowerLimitIntervalType"); 
         PreparedStatement query = accessor.getPreparedStatement("CompuConst_dbLoadCompuScaleOfCompuConst");
         try {
            if (query == null) {
               query = accessor.createPreparedStatement("CompuConst_dbLoadCompuScaleOfCompuConst", 
                  accessor.createSelectIdsFromJoin("SWC_CompuScale", "ID", null, "SWC_CompuConst", "ID", "CompuConst_CompuScaleOfCompuConst_ID", dbLoadAttributesCompuScaleOfCompuConst.toArray(new String[dbLoadAttributesCompuScaleOfCompuConst.size()]))
                  );            
            }
            List<Pair<Long,ICompuScale>> referencedIds = new ArrayList<Pair<Long,ICompuScale>>();
            CompuScale.dbClassLoadCompuScale(m_tresosDB, query, dbLoadAttributesCompuScaleOfCompuConst, recurse, referencedIds);
            
            m_compuScaleOfCompuConst = null;
            boolean isDbClassLoadCompuConst = false;
            for (Pair<Long,ICompuScale> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               ICompuConst other = (ICompuConst)cache.getEntity(dbGetType(), id);
               if (other == null && isDbClassLoadCompuConst == false) {
                  dbClassLoadCompuConst(m_tresosDB, false);
                  isDbClassLoadCompuConst = true;
                  other = (ICompuConst)cache.getEntity(dbGetType(), id);
               }
               
               if (other instanceof CompuConst) {
                  ((CompuConst)other).m_compuScaleOfCompuConst = referencedId.getLast();
               }
            }
            
            cache.setLoaded(dbGetType(), 3);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }            	
   }

   protected void dbSaveCompuScaleOfCompuConst(int ref) throws TresosDBException {
      if (dbIsPersistent() == false || m_compuScaleOfCompuConst == null) {
         return;
      }
      dbSetCompuScaleOfCompuConst(m_compuScaleOfCompuConst, ref);
   }
   /**
    * Lists the entity types that can own a CompuConst, for generic model code.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, ICompu.class,
            ICompuMethod.class, ICompuScale.class);
   }

   
   /**
    * Checks the owners in a fixed order (Compu, then CompuScale, then CompuScaleOfCompuConst) and
    * returns the first one set. Each getter may lazily run its bulk query.
    */
   public IClassEntity modelGetParent() {
      IClassEntity parent = (IClassEntity) this.getCompu();
      if (parent != null) {
         return parent;
      }
      parent = (IClassEntity) this.getCompuScale();
      if (parent != null) {
         return parent;
      }
      parent = (IClassEntity) this.getCompuScaleOfCompuConst();
      if (parent != null) {
         return parent;
      }
      return null;
   }
   
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }   
   
   
   /**
    * Returns a new detached instance, not a copy of this one.
    */
   public IClassEntity newInstance() {
      return new CompuConst();
   }
   
   //////////////////////////////////////////////
   // methods related to children and references 
   
   
   public String modelGetName(IClassEntity entity) {
      // Names a child only when it is this object's current Vf, compared by identity; any other
      // entity gets null.
      if (entity instanceof IVf && this.getVf() == entity) {
         return "vf";
      }
      
      // if no result, return null
      return null;
   }   
   
   
   public boolean modelAcceptsChilds() {
      return true;
   }   

   private static List<String> s_modelChildNames = null;   
   
   /**
    * The list is built on the first call, kept in a static field and shared as an unmodifiable
    * list by all instances.
    */
   public List<String> modelGetChildNames() {
      if (s_modelChildNames == null) {
         
         List<String> modelChildNames = Arrays.asList("vf");
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      
      return s_modelChildNames;
   }
   
   /**
    * Returns a new list with zero or one element, since "vf" is the only child.
    */
   public List<IClassEntity> modelGetChilds() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      IClassEntity vf = (IClassEntity) this.getVf();
      if (vf != null) {
         results.add(vf);
      }
      
      
      return results;
   }
   

   /**
    * Any name other than "vf" throws; TresosDBException needs no throws clause here, so it is
    * unchecked.
    */
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      
      switch (name) {
         case "vf": {
            IClassEntity vf = (IClassEntity) this.getVf();
            if (vf != null) {
               results.add(vf);
            }
            break;
         }         
         
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
      
      return results;
   }
   
   /**
    * Type-checks the child and then goes through setVf, so the same checks and link steps apply.
    */
   public void modelAddChild(String name, IClassEntity child) {
      
      switch (name) {
         case "vf": {
            if (!(child instanceof IVf)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVf.class.getSimpleName());
            }
            this.setVf((IVf)child);
            break;
         }         
         
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }
   

   /**
    * The argument is only type-checked; whichever IVf is passed, the current Vf is detached.
    */
   public void modelRemoveChild(String name, IClassEntity child) {
      
      switch (name) {
         case "vf": {
            if (!(child instanceof IVf)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVf.class.getSimpleName());
            }
            this.setVf(null);
            break;
         }         
         
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }
   

   /**
    * These name-based queries describe "vf" as single-valued, not split and not ordered, and throw
    * for any other name.
    */
   public boolean modelIsSingleValueChild(String name) {
 
      switch (name) {
         case "vf": {
        	return true;
         }         
         
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }

   public boolean modelIsChildAtpSplitable(String name) {
   	
	      switch (name) {
	         case "vf": {
	        	return false;
	         }         
	         
	         default: {
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	         }
	      }
   }
   
   public boolean modelIsChildOrdered(String name) {
	   
	      switch (name) {
	         case "vf": {
	        	return false;
	         }         
	         
	         default: {
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	         }
	      }
   }

   
   /**
    * Sorting is never possible: "vf" is not ordered, and every other name is unknown.
    */
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
	   
	      switch (name) {
	         case "vf": {
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Containment reference " + name + " is not ordered");
	         }         
	         
	         default: {
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	         }
	      }
   }
   
   public Class<?> modelGetChildType(String name) {
	      switch (name) {
	         case "vf": {
	        	return IVf.class;
	         }         
	         
	         default: {
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	         }
	      }
   }
   
   
   /**
    * CompuConst has no association references, so the names list is empty and every name-based
    * reference method below throws.
    */
   public List<String> modelGetReferenceNames() {
      return Collections.<String>emptyList();
   }   
   
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      
      
      return results;
   }      

   /**
    * Throws for every name, including ones from modelGetReferenceNames, because that list is
    * empty.
    */
   public List<IClassEntity> modelGetReferences(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name +  " is not an association reference");
   }
   
   
   /**
    * These switches have only a default branch, so each reference query throws for any name.
    */
   public boolean modelIsReferenceAtpSplitable(String name) {
	      switch (name) {
	         
	         default: {
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	         }
	      }
   }

   public boolean modelIsReferenceAutosarOrig(String name) {

	      switch (name) {
	         
	         default: {
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	         }
	      }
   }
   
   public boolean modelIsReferenceOrdered(String name) {

	      switch (name) {
	         
	         default: {
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	         }
	      }
   }
   
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {

	      switch (name) {
	         
	         default: {
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	         }
	      }

	   
   }
   
   public void modelAddReference(String name, IClassEntity ref) {
      
      switch (name) {

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }
   

   public void modelRemoveReference(String name, IClassEntity ref) {
      
      switch (name) {

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }
   

   public boolean modelIsSingleValueReference(String name) {
      switch (name) {

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }

   public Class<?> modelGetReferenceType(String name) {
       switch (name) {

          default: {
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
          }
       }

   }
   
   private static List<String> s_modelAttributeNames = null;
   
   
   /**
    * Same lazy, shared and unmodifiable caching as modelGetChildNames.
    */
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         
         List<String> modelAttributeNames = Arrays.asList("v","vt","vtXmlspace");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }   
   
   
   /**
    * Returns an empty list for an invalid attribute and a single value otherwise; for example,
    * "vtXmlspace" on a new object gives ["preserve"].
    */
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      
      
      switch (name) {
         case "v": {
            
            if (isVValid()) {
               results.add(getV());
            }
            
            break;
         }
         
         case "vt": {
            
            if (isVtValid()) {
               results.add(getVt());
            }
            
            break;
         }
         
         case "vtXmlspace": {
            
            if (isVtXmlspaceValid()) {
               results.add(getVtXmlspace());
            }
            
            break;
         }
         
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
      
      return results;
   }
   
   
   /**
    * Invalid attributes are left out, so positions do not identify attributes: with v null and vt
    * "x", the result is ["x", "preserve"].
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();
      
      
      
      if (isVValid()) {
         results.add(getV());
      }
      
      if (isVtValid()) {
         results.add(getVt());
      }
      
      if (isVtXmlspaceValid()) {
         results.add(getVtXmlspace());
      }
      
      
      
      return results;
   }
   
   /**
    * value is cast to String, so any other type throws ClassCastException; each case writes
    * through the matching setter and so through dbSave.
    */
   public void modelAddAttribute(String name, Object value) {
      
      switch (name) {
         case "v": {
            
            setV((String)value);
            
            break;
         }
         
         case "vt": {
            
            setVt((String)value);
            
            break;
         }
         
         case "vtXmlspace": {
            
            setVtXmlspace((String)value);
            
            break;
         }
         
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
      
   }
   

   /**
    * value is ignored; the named attribute is cleared whatever is passed.
    */
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
         case "v": {
            
            setVInvalid();
            
            break;
         }
         
         case "vt": {
            
            setVtInvalid();
            
            break;
         }
         
         case "vtXmlspace": {
            
            setVtXmlspaceInvalid();
            
            break;
         }
         
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
      
   }
   

   /**
    * All three attributes are single-valued strings; unknown names throw, as in the other
    * switches.
    */
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
         case "v": {
            
            return true;
         }
         
         case "vt": {
            
            return true;
         }
         
         case "vtXmlspace": {
            
            return true;
         }
         
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }      
   }

   public Class<?> modelGetAttributeType(String name) {
       switch (name) {
          case "v": {
             
             return String.class;
          }
          
          case "vt": {
             
             return String.class;
          }
          
          case "vtXmlspace": {
             
             return String.class;
          }
          
          default: {
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
          }
       }

   }
   
   
   /**
    * No checks are run. A status object, if given, only records that verification is not supported
    * for this class, and recursive is ignored.
    */
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      if (status != null) {
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.CompuConst"));
      }
   }


   /**
    * Custom attribute definitions are looked up by the factory's model type and the entity name
    * "CompuConst", not per instance.
    */
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "CompuConst");
   }
   
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "CompuConst", attributeName);
   }
   
}
