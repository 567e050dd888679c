/*
 * Maps one variation-point model element onto a row of the shared CMN2_FormulaExpression table and
 * exposes it through a generic model API that works by attribute and reference name. The static
 * loaders run a select through the DatabaseAccessor and read the id and discriminator from columns
 * 1 and 2. They reuse cached instances or build new ones by reflection, then optionally load each
 * object's references. dbLoad fills the four string attributes from a row, dbSave inserts or
 * updates that row and its associations, and dbDelete unlinks associations before removing the
 * row. The persistent-entity cache, m_tresosDB and m_dbId are the state these steps share; an
 * m_dbId below zero sends dbSave down the insert path. The model* methods answer name-based
 * queries and throw TresosDBException for names they do not know.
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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPositiveIntegerValueVariationPoint;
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
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/** Implementation of the ''positive integer value variation point'' model element. */
public class PositiveIntegerValueVariationPoint extends AbstractAttributeValueVariationPoint implements IPersistentEntity,IPositiveIntegerValueVariationPoint,IConstants,IModelElementNames {
   /** Default constructor. */
   public PositiveIntegerValueVariationPoint() {}
   /**
    * Reports the public interface rather than this implementation class, so type comparisons made
    * through IEntity see IPositiveIntegerValueVariationPoint.
    */
   public Class< ? extends IEntity> getClassType() {return IPositiveIntegerValueVariationPoint.class;}
   /** The discriminator value of the class. */
   public static final String DB_DISCRIMINATOR_VALUE=TresosDBFactory.getInstance().getType(PositiveIntegerValueVariationPoint.class);
   /**
    * Creates a new instance of PositiveIntegerValueVariationPoint for entities persisted in the database.
    *
    * @param tresosDB The TresosDB object containing the database.
    * @param id The table id of the row to load the data from.
    * @deprecated Please use {@link #dbClassLoadPositiveIntegerValueVariationPoint(TresosDB,long,boolean)} instead
    */
   @Deprecated
   public PositiveIntegerValueVariationPoint(TresosDB tresosDB, long id) {
      // Both fields must be set before dbLoad runs, because dbLoad throws when the id is negative
      // or the TresosDB is null.
      m_tresosDB=tresosDB;
      m_dbId=id;
      // No ResultSet is passed, so dbLoad builds and runs its own single-row query by id.
      dbLoad();
   }
   /**
    * Creates a new instance of PositiveIntegerValueVariationPoint for entities persisted in the database.
    *
    * @param tresosDB The TresosDB object containing the database.
    * @param id The table id of the row to load the data from.
    * @param result The ResultSet of the loading query.
    * @param attributes The list of attributes loaded from the database.
    * @deprecated Please use {@link #dbClassLoadPositiveIntegerValueVariationPoint(TresosDB,PreparedStatement,List,boolean)} instead
    */
   @Deprecated
   public PositiveIntegerValueVariationPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB=tresosDB;
      m_dbId=id;
      // Reads from the caller's ResultSet, whose cursor must already sit on the row for this id;
      // dbLoad does not advance it or close it.
      dbLoad(result,attributes);
   }
   /**
    * Sets the TresosDB object containing the entity.
    *
    * @param tresosDB The TresosDB object containing the entity.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Do nothing, if the data base is already set!
      if (m_tresosDB==tresosDB) return;
      // Reached only when a different TresosDB is passed, so re-setting the same database does not
      // repeat the superclass work.
      super.dbSetTresosDB(tresosDB);
   }
   /**
    * Loads ''positive integer value variation point'' objects from the database.
    *
    * @param tresosDB The TresosDB object to use for loading the objects.
    * @param recurse If <code>true</code>, the references of the objects are loaded from the database, too.
    * @return All loaded objects.
    * @throws TresosDBException
    */
   public static LinkedHashSet<IPositiveIntegerValueVariationPoint> dbClassLoadPositiveIntegerValueVariationPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      // The statement is cached on the accessor under a fixed name, so only the first call builds
      // it and later calls reuse it.
      DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds=accessor.getPreparedStatement("PositiveIntegerValueVariationPoint_selectIds");
      if (selectIds==null) {
         // Selects id and discriminator for rows of the shared formula-expression table; rows of
         // other types are filtered out later by the discriminator check during instance creation.
         selectIds=accessor.createPreparedStatement("PositiveIntegerValueVariationPoint_selectIds",accessor.createSelectIds("CMN2_FormulaExpression","ID","FormulaExpression_Type",null));
      }
      // Null attributes make each row go through the (TresosDB,long) constructor, which runs its
      // own query per row to read the attributes.
      return dbClassLoadPositiveIntegerValueVariationPoint(tresosDB,selectIds,null,recurse);
   }
   /**
    * Loads a single ''positive integer value variation point'' object by its id.
    *
    * @param tresosDB The TresosDB object to use for loading the object
    * @param id The table id of the row to load the object from.
    * @param recurse If <code>true</code>, the references of the object are loaded from the database, too.
    * @return The loaded object or <code>null</code> if there is no ''positive integer value variation point'' object with the given id.
    * @throws TresosDBException
    */
   public static IPositiveIntegerValueVariationPoint dbClassLoadPositiveIntegerValueVariationPoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
      // Unlike the all-rows loader, this builds the by-id statement on every call instead of first
      // looking it up by name.
      PreparedStatement selectClassById=accessor.createPreparedStatement("PositiveIntegerValueVariationPoint_selectClassById",accessor.createSelectRowById("CMN2_FormulaExpression","ID","FormulaExpression_Type",null));
      try {
         // Parameter 1 is the id placeholder of the by-id select.
         selectClassById.setLong(1,id);
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IPositiveIntegerValueVariationPoint> loadedClasses = dbClassLoadPositiveIntegerValueVariationPoint(tresosDB,selectClassById,null,recurse);
      // Returns the first loaded object, or null when the set is empty, for example when the row
      // is missing or is stored under a type that is not a positive integer value variation point.
      return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
   }
   /**
    * Loads ''positive integer value variation point'' objects from the database.
    *
    * @param tresosDB The TresosDB object to use for loading the objects.
    * @param statement The prepared statement which selects the objects.
    * @param attributes The names of the attributes expected from the database. To load all default attributes from database, use <code>null</code>.
    * @param recurse If <code>true</code>, the references of the objects are loaded from the database, too.
    * @return All loaded objects.
    */
   public static LinkedHashSet<IPositiveIntegerValueVariationPoint> dbClassLoadPositiveIntegerValueVariationPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Delegates with no list for referring ids, so the column count is never read.
      return dbClassLoadPositiveIntegerValueVariationPoint(tresosDB,statement,attributes,recurse,null);
   }
   /**
    * When referingIds is non-null, each loaded object is paired with the value in the last column
    * of its row, letting the caller link objects back to the rows that referenced them.
    */
   public static LinkedHashSet<IPositiveIntegerValueVariationPoint> dbClassLoadPositiveIntegerValueVariationPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IPositiveIntegerValueVariationPoint>> referingIds) {
      LinkedHashSet<IPositiveIntegerValueVariationPoint> classes=new LinkedHashSet<IPositiveIntegerValueVariationPoint>();
      try {
         DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
         // Holds the accessor's monitor while the query runs and its rows are read, so other code
         // that synchronizes on the same accessor cannot run statements in between.
         synchronized (accessor) {
            ResultSet result;
            try {
               result=accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // Query failures are queued on the TresosDB rather than thrown; the caller receives
               // an empty set.
               return classes;
            }
            if (result==null) {
               return classes;
            }
            // The column count is only needed for referingIds, whose value is taken from the last
            // column; with 5 columns it reads result.getLong(5). Otherwise -1 is stored and never
            // used.
            int columns=referingIds!=null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IPositiveIntegerValueVariationPoint o=dbClassLoadCreateClassPositiveIntegerValueVariationPoint(tresosDB,result,attributes);
               // Null comes back for rows of another type or when reading the row failed; such
               // rows are skipped.
               if (o==null) {
                  continue;
               }
               classes.add(o);
               if (referingIds!=null) {
                  referingIds.add(new Pair<Long,IPositiveIntegerValueVariationPoint>(new Long(result.getLong(columns)),o));
               }
            }
            // The result is closed only after every row has been turned into an object, and before
            // any references are loaded.
            result.close();
         }
         // References are loaded after the synchronized block ends and the result is closed, so
         // dbLoadReferenced can run its own queries on the accessor.
         if (recurse) {
            for (IPositiveIntegerValueVariationPoint o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e) {
         // A failure while reading rows queues an error and returns whatever objects were
         // collected up to that point.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   /**
    * Creates or reuses the object for the current row; it never moves the cursor.
    */
   private static IPositiveIntegerValueVariationPoint dbClassLoadCreateClassPositiveIntegerValueVariationPoint(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         // Column 1 is the id and column 2 the discriminator, matching the layout of the id and
         // by-id selects.
         long id=result.getLong(1);
         DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
         String discriminator=result.getString(2);
         // The factory maps the discriminator to a class; any class assignable to the interface is
         // accepted, so a row stored under a subtype yields an instance of that subtype.
         Class< ? > type=tresosDB.getFactory().getClass(discriminator);
         if (type==null || !IPositiveIntegerValueVariationPoint.class.isAssignableFrom(type)) {
            return null;
         }
         // The cache is keyed by AbstractFormulaExpression and id, so an entity already loaded
         // from the shared table with this id is returned instead of a second instance.
         IPositiveIntegerValueVariationPoint o=(IPositiveIntegerValueVariationPoint)accessor.getPersistentEntityCache().getEntity(AbstractFormulaExpression.class,id);
         if (o==null) {
            try {
               // Null attributes select the by-id constructor, which issues its own query;
               // otherwise the row-based constructor reads the attribute columns from the current
               // row.
               if (attributes==null) {
                  Constructor< ? > c=type.getConstructor(TresosDB.class,long.class);
                  o=(IPositiveIntegerValueVariationPoint)c.newInstance(tresosDB,id);
               }
               else {
                  Constructor< ? > c=type.getConstructor(TresosDB.class,long.class,ResultSet.class,List.class);
                  o=(IPositiveIntegerValueVariationPoint)c.newInstance(tresosDB,id,result,attributes);
               }
               // Registering the new instance lets later loads of the same id find it in the
               // cache.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e) {
               // Reflection failures, such as a subtype without the expected public constructor,
               // are rethrown unchecked with the type name in the message.
               throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
            }
         }
         return o;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }
   /** {@inheritDoc} */
   @Override
   public boolean dbLoad() throws TresosDBException {
      // Passing nulls forces dbLoad to run its own by-id query.
      return dbLoad(null,null);
   }
   /** {@inheritDoc} */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Loading needs both a row id and a database; either one missing throws rather than queuing
      // an error.
      if (m_dbId<0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
      }
      if (m_tresosDB==null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
      }
      DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery=false;
         // A result without attribute names cannot be mapped to columns, so a missing value on
         // either side triggers the method's own query.
         if (result==null || attributes==null) {
            ownQuery=true;
            PreparedStatement stmnt=accessor.getPreparedStatement("PositiveIntegerValueVariationPoint_selectClassSingleAttributes");
            // The order of this array fixes the column order: after id and discriminator,
            // blueprintValue is column 3 and value is column 6.
            String[] attrs={"blueprintValue","sd","shortLabel","value"};
            try {
               if (stmnt==null) {
                  stmnt=accessor.createPreparedStatement("PositiveIntegerValueVariationPoint_selectClassSingleAttributes",accessor.createSelectRowById("CMN2_FormulaExpression","ID","FormulaExpression_Type",attrs));
               }
               // Replacing the caller's null list with this array makes the indexOf lookups below
               // match this statement's columns.
               attributes=Arrays.asList(attrs);
               stmnt.setLong(1,m_dbId);
               result=accessor.executeQuery(stmnt);
               // Moves the cursor onto the single row; when the id has no row, the method returns
               // false without queuing an error.
               if (result!=null && result.next()) {
               }
               else {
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
            String discriminator=result.getString(2);
            // Compares exactly with this class's own discriminator instead of checking for a
            // subtype, so a row stored under another type is rejected with an INVALID_TYPE error.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
               return false;
            }
         }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         // initialize all attributes
         try {
            // While this flag is set, dbSave returns immediately, so a save started during loading
            // is skipped; the finally block clears the flag on every exit.
            m_dbLoop=true;
            // The column is the attribute's position plus 3, skipping id and discriminator:
            // blueprintValue at index 0 reads column 3, sd at index 1 reads column 4.
            int idx=attributes.indexOf("blueprintValue")+3;
            // A column whose metadata type is NULL marks the attribute invalid; otherwise its
            // string value is set through the normal setter.
            if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
               setBlueprintValue(result.getString(idx));
            }
            else {
               setBlueprintValueInvalid();
            }
            idx=attributes.indexOf("sd")+3;
            if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
               setSd(result.getString(idx));
            }
            else {
               setSdInvalid();
            }
            idx=attributes.indexOf("shortLabel")+3;
            if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
               setShortLabel(result.getString(idx));
            }
            else {
               setShortLabelInvalid();
            }
            idx=attributes.indexOf("value")+3;
            if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
               setValue(result.getString(idx));
            }
            else {
               setValueInvalid();
            }
            // Only a result this method opened itself is closed; a caller's result stays open so
            // the caller can keep iterating.
            if (ownQuery) {
               result.close();
            }
         }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally {
            m_dbLoop=false;
         }
         m_customAttributes=null;
      }
      return true;
   }
   /** {@inheritDoc} */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Loads the two system-constant reference lists and the variation point proxy, which are not
      // part of the row's attribute columns.
      dbLoadSysc(false);
      dbLoadSyscString(false);
      dbLoadVariationPointProxy(false);
   }
   /** {@inheritDoc} */
   @Override
   public void dbSave() throws TresosDBException {
      // A no-op unless the entity already has a database and a row id; then both the row and its
      // associations are written.
      if ((m_tresosDB!=null) && (m_dbId>=0)) {
         dbSave(null,DB_SAVE_BOTH);
      }
   }
   /** {@inheritDoc} */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB,DB_SAVE_BOTH);
   }
   /** {@inheritDoc} */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Skips any save triggered while dbLoad is setting attributes.
      if (m_dbLoop) return;
      // An entity already saved in one database cannot be saved into another.
      if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
      }
      // refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
      if ((refs&DB_SAVE_BOTH)==0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
      }
      // An already persistent entity given an explicit database is only written for an
      // associations-only request; for example, dbSave(db) on a saved entity returns without
      // writing anything.
      if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) {
         return;
      }
      // A null argument means the current database; a non-null one becomes the entity's database
      // from here on.
      if (tresosDB==null) {
         tresosDB=m_tresosDB;
      } else {
         m_tresosDB=tresosDB;
      }
      IEntity parentEntity=(IEntity)modelGetParent();
      // The parent, which is the variation point proxy, must already belong to the same database.
      if ((parentEntity!=null) && (parentEntity.dbGetTresosDB()!=tresosDB)) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
      }
      DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
      // A transaction is begun only if none is active and committed only if begun here; the
      // finally block rolls it back if it is still open because of an early return or an
      // exception.
      boolean hasTransaction=accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // The associations-only path writes no row, so it requires the row to exist already.
         if (refs==DB_SAVE_ASSOCIATIONS) {
            if (m_dbId<0) {
               throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
            }
            dbSaveSysc(DB_SAVE_ASSOCIATIONS);
            dbSaveSyscString(DB_SAVE_ASSOCIATIONS);
            dbSaveVariationPointProxy(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId<0) {
            // Insert path: the row does not exist yet, so all four attributes are written and a
            // new id is obtained.
            PreparedStatement insertSingleAttributes=accessor.getPreparedStatement("PositiveIntegerValueVariationPoint_insertSingleAttributes");
            try {
               String[] attrs={"blueprintValue","sd","shortLabel","value"};
               if (insertSingleAttributes==null) {
                  insertSingleAttributes=accessor.createPreparedStatement("PositiveIntegerValueVariationPoint_insertSingleAttributes",accessor.createInsertRow("CMN2_FormulaExpression","FormulaExpression_Type",attrs));
               }
               // Parameter 1 is the discriminator and parameters 2 to 5 follow the attrs order; an
               // invalid attribute is stored as SQL NULL.
               insertSingleAttributes.setString(1,PositiveIntegerValueVariationPoint.DB_DISCRIMINATOR_VALUE);
               if (isBlueprintValueValid()) {
                  insertSingleAttributes.setString(2,getBlueprintValue());
               }
               else {
                  insertSingleAttributes.setNull(2,Types.VARCHAR);
               }
               if (isSdValid()) {
                  insertSingleAttributes.setString(3,getSd());
               }
               else {
                  insertSingleAttributes.setNull(3,Types.VARCHAR);
               }
               if (isShortLabelValid()) {
                  insertSingleAttributes.setString(4,getShortLabel());
               }
               else {
                  insertSingleAttributes.setNull(4,Types.VARCHAR);
               }
               if (isValueValid()) {
                  insertSingleAttributes.setString(5,getValue());
               }
               else {
                  insertSingleAttributes.setNull(5,Types.VARCHAR);
               }
               // Anything other than exactly one inserted row queues an error and returns; a
               // transaction begun here is then rolled back by the finally block.
               if (accessor.executeUpdate(insertSingleAttributes)!=1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                  return;
               }
               // The generated id is fetched right after the insert; from here on m_dbId is
               // non-negative and later saves take the update path.
               m_dbId=accessor.queryId();
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // Custom attributes are saved only after the row id is known.
            dbSaveCustomAttributes();
            // Adding this instance to the cache lets later loads of this id return this instance.
            accessor.getPersistentEntityCache().addEntity(this);
            // Associations are written only if refs includes the association bit.
            if ((refs&DB_SAVE_ASSOCIATIONS)!=0) {
               dbSaveSysc(DB_SAVE_ASSOCIATIONS);
               dbSaveSyscString(DB_SAVE_ASSOCIATIONS);
               dbSaveVariationPointProxy(DB_SAVE_ASSOCIATIONS);
            }
         }
         else {
            // Update path: only the row's attribute columns are rewritten; associations are not
            // touched here.
            PreparedStatement updateSingleAttributes=accessor.getPreparedStatement("PositiveIntegerValueVariationPoint_updateSingleAttributes");
            try {
               String[] attrs={"blueprintValue","sd","shortLabel","value"};
               if (updateSingleAttributes==null) {
                  updateSingleAttributes=accessor.createPreparedStatement("PositiveIntegerValueVariationPoint_updateSingleAttributes",accessor.createUpdateRow("CMN2_FormulaExpression","ID","FormulaExpression_Type",attrs));
               }
               updateSingleAttributes.setString(1,PositiveIntegerValueVariationPoint.DB_DISCRIMINATOR_VALUE);
               if (isBlueprintValueValid()) {
                  updateSingleAttributes.setString(2,getBlueprintValue());
               }
               else {
                  updateSingleAttributes.setNull(2,Types.VARCHAR);
               }
               if (isSdValid()) {
                  updateSingleAttributes.setString(3,getSd());
               }
               else {
                  updateSingleAttributes.setNull(3,Types.VARCHAR);
               }
               if (isShortLabelValid()) {
                  updateSingleAttributes.setString(4,getShortLabel());
               }
               else {
                  updateSingleAttributes.setNull(4,Types.VARCHAR);
               }
               if (isValueValid()) {
                  updateSingleAttributes.setString(5,getValue());
               }
               else {
                  updateSingleAttributes.setNull(5,Types.VARCHAR);
               }
               // Parameter 6 is the id that selects the row to update.
               updateSingleAttributes.setLong(6,m_dbId);
               if (accessor.executeUpdate(updateSingleAttributes)!=1) {
                  // An update that does not change exactly one row queues an error and returns
                  // without committing.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN2_FormulaExpression"));
                  return;
               }
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         // Reached only if no step returned early; it commits only a transaction this method
         // began.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e) {
         // SQL errors are queued instead of thrown; the finally block then rolls back a
         // transaction begun here.
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }
   /** {@inheritDoc} */
   @Override
   public void dbDelete() throws TresosDBException {
      // Deleting an entity that is not persistent does nothing.
      if (!dbIsPersistent()) {
         return;
      }
      // cleanup references / links
      unsetAllSysc();
      unsetAllSyscString();
      unsetAllVariationPointProxy();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // cleanup custom attributes
      dbDeleteCustomAttributes();
      // delete the entity
      DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
      // Uses the same transaction ownership as dbSave: begin and commit only when no transaction
      // was already active.
      boolean hasTransaction =accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes=accessor.getPreparedStatement("PositiveIntegerValueVariationPoint_removeSingleAttributes");
            if (removeSingleAttributes==null) {
               // The delete statement is built once and cached under its name, matching the insert
               // and update statements.
               removeSingleAttributes=accessor.createPreparedStatement("PositiveIntegerValueVariationPoint_removeSingleAttributes",accessor.deleteRowById("CMN2_FormulaExpression","ID"));
            }
            removeSingleAttributes.setLong(1,m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e) {
            // A failed delete queues an error and still continues to the commit.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      // Detaches the in-memory object: it leaves the cache, loses its database and gets id -1, so
      // a later dbSave with a database takes the insert path.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB=null;
      m_dbId=-1;
   }
   /** {@inheritDoc} */
   public ITresosDBFactory dbGetFactory() {
      // Always the shared factory singleton, whatever database the entity belongs to.
      return TresosDBFactory.getInstance();
   }
   /**
    * Returns classes of type :
    * <ul>
    * <li>{@link IVariationPointProxy}</li>
    * <li>{@link IARPackage}</li>
    * <li>{@link IAUTOSAR}</li>
    * <li>{@link IAtomicSwComponentType}</li>
    * <li>{@link IBswInternalBehavior}</li>
    * <li>{@link IBswModuleDescription}</li>
    * <li>{@link ISwcInternalBehavior}</li>
    * </ul>
    */
   public static List<Class< ? extends IEntity>> getParentTypes() {
      // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDescription.class, ISwcInternalBehavior.class, IVariationPointProxy.class);
   }
   /** {@inheritDoc} */
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      // Only the variation point proxy is consulted; an entity not attached to a proxy has no
      // parent.
      parent=(IClassEntity)getVariationPointProxy();
      if (parent!=null) return parent;
      return null;
   }
   /** {@inheritDoc} */
   public boolean modelHasParent() {
      // Derived from modelGetParent, so it is true only when a proxy is set.
      return modelGetParent()!=null;
   }
   /** {@inheritDoc} */
   public IClassEntity newInstance() {
      // Returns a new blank instance from the default constructor; nothing is copied from this
      // one.
      return new PositiveIntegerValueVariationPoint();
   }
   /** {@inheritDoc} */
   public String modelGetName(IClassEntity entity) {
      // This element type supplies no name for any entity.
      return null;
   }
   /** {@inheritDoc} */
   public boolean modelAcceptsChilds() {
      // A leaf element: every child query below returns empty or throws.
      return false;
   }
   /**
    * Returns the names of all possible child types of ''positive integer value variation point''.
    *
    * @return The names of all possible child types.
    */
   public List<String> modelGetChildNames() {
      // Returns the shared immutable empty list, so callers must not add to it.
      return Collections.emptyList();
   }
   /** {@inheritDoc} */
   public List<IClassEntity> modelGetChilds() {
      // Returns a new, empty, mutable list on every call.
      return new LinkedList<IClassEntity>();
   }
   /** {@inheritDoc} */
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }
   /**
    * Returns whether children of the given type can be split at the AUTOSAR package level.
    * This element has no children, so every name is rejected.
    *
    * @param name Name of the child
    * @throws TresosDBException Always, as the child type is unknown.
    */
   public boolean modelIsChildAtpSplitable(String name) {
      // Every name is unknown here; a null name throws NullPointerException from the String switch
      // before the default branch is reached.
      switch (name) {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }
   }
   /** {@inheritDoc} */
   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }
   }
   /** {@inheritDoc} */
   public void modelAddChild(String name, IClassEntity child) {
      // The empty switch falls through to the throw, so every child name is rejected.
      switch (name) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
   }
   /** {@inheritDoc} */
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
   }
   /** {@inheritDoc} */
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }
   }
   /** {@inheritDoc} */
   public Class< ? > modelGetChildType(String name) {
      switch (name) {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
      }
   }
   /**
    * Lazily built on first use and then shared by all instances.
    */
   static private List<String> s_modelReferenceNames=null;
   /** {@inheritDoc} */
   public List<String> modelGetReferenceNames() {
      if (s_modelReferenceNames==null) {
         // The two reference names, in the order modelGetReferences lists them.
         String[] names={"sysc","syscString"};
         List<String> modelReferenceNames=Arrays.asList(names);
         s_modelReferenceNames=Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }
   /** {@inheritDoc} */
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results=new LinkedList<IClassEntity>();
      // The raw Collection cast widens the element type; sysc entries come first, then syscString
      // entries.
      results.addAll((Collection<? extends IClassEntity>)(Collection)getSyscs());
      results.addAll((Collection<? extends IClassEntity>)(Collection)getSyscStrings());
      return results;
   }
   /** {@inheritDoc} */
   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results=new LinkedList<IClassEntity>();
      // Any name other than the two references throws; a null name throws NullPointerException
      // from the String switch.
      switch (name) {
         case "sysc":
            results.addAll((Collection<? extends IClassEntity>)(Collection)getSyscs());
            break;
         case "syscString":
            results.addAll((Collection<? extends IClassEntity>)(Collection)getSyscStrings());
            break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
      }
      return results;
   }
   /** {@inheritDoc} */
   public boolean modelIsReferenceAtpSplitable(String name) {
      // Neither reference can be split at package level.
      switch (name) {
         case "sysc":
            return false;
         case "syscString":
            return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
      }
   }
   /** {@inheritDoc} */
   public boolean modelIsReferenceAutosarOrig(String name) {
      // Both references report true for this property.
      switch (name) {
         case "sysc":
            return true;
         case "syscString":
            return true;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
      }
   }
   /** {@inheritDoc} */
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
         case "sysc":
            return false;
         case "syscString":
            return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
      }
   }
   /** {@inheritDoc} */
   public void modelAddReference(String name, IClassEntity ref) {
      // Both reference names accept only ISwSystemconst; any other type throws before the list is
      // changed.
      switch (name) {
         case "sysc":
            if (!(ref instanceof ISwSystemconst)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ISwSystemconst.class.getSimpleName());
            }
            addSysc((ISwSystemconst)ref);
            break;
         case "syscString":
            if (!(ref instanceof ISwSystemconst)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ISwSystemconst.class.getSimpleName());
            }
            addSyscString((ISwSystemconst)ref);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
      }
   }
   /** {@inheritDoc} */
   public void modelRemoveReference(String name, IClassEntity ref) {
      // Removal applies the same type check as adding.
      switch (name) {
         case "sysc":
            if (!(ref instanceof ISwSystemconst)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ISwSystemconst.class.getSimpleName());
            }
            removeSysc((ISwSystemconst)ref);
            break;
         case "syscString":
            if (!(ref instanceof ISwSystemconst)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ISwSystemconst.class.getSimpleName());
            }
            removeSyscString((ISwSystemconst)ref);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
      }
   }
   /** {@inheritDoc} */
   public boolean modelIsSingleValueReference(String name) {
      // Both references hold several values, matching the lists returned by getSyscs and
      // getSyscStrings.
      switch (name) {
         case "sysc":
            return false;
         case "syscString":
            return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
      }
   }
   /** {@inheritDoc} */
   public Class< ? > modelGetReferenceType(String name) {
      // Both references have the same target type, ISwSystemconst.
      switch (name) {
         case "sysc":
            return ISwSystemconst.class;
         case "syscString":
            return ISwSystemconst.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
      }
   }
   /**
    * Lazily built attribute name list, shared by all instances.
    */
   static private List<String> s_modelAttributeNames=null;
   /**
    * Returns the names of all possible attributes of ''positive integer value variation point''.
    *
    * @return The names of all possible attributes.
    */
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames==null) {
         // Same order as the persisted columns and as modelGetAttributes.
         String[] names={"blueprintValue","sd","shortLabel","value"};
         List<String> modelAttributeNames=Arrays.asList(names);
         s_modelAttributeNames=Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   /** {@inheritDoc} */
   public List<Object> modelGetAttribute(String name) {
      // The list holds zero or one element: an invalid attribute yields an empty list, not null.
      List<Object> results=new LinkedList<Object>();
      switch (name) {
         case "blueprintValue":
            if (isBlueprintValueValid()) {
               results.add(getBlueprintValue());
            }
            break;
         case "sd":
            if (isSdValid()) {
               results.add(getSd());
            }
            break;
         case "shortLabel":
            if (isShortLabelValid()) {
               results.add(getShortLabel());
            }
            break;
         case "value":
            if (isValueValid()) {
               results.add(getValue());
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
      }
      return results;
   }
   /** {@inheritDoc} */
   public List<Object> modelGetAttributes() {
      // Only valid attributes are added, in fixed order, so positions shift: with sd invalid,
      // shortLabel moves to index 1.
      List<Object> results=new LinkedList<Object>();
      if (isBlueprintValueValid()) {
         results.add(getBlueprintValue());
      }
      if (isSdValid()) {
         results.add(getSd());
      }
      if (isShortLabelValid()) {
         results.add(getShortLabel());
      }
      if (isValueValid()) {
         results.add(getValue());
      }
      return results;
   }
   /** {@inheritDoc} */
   public void modelAddAttribute(String name, Object value) {
      // The value is cast to String, so a non-String value throws ClassCastException.
      switch (name) {
         case "blueprintValue":
            setBlueprintValue((String)value);
            break;
         case "sd":
            setSd((String)value);
            break;
         case "shortLabel":
            setShortLabel((String)value);
            break;
         case "value":
            setValue((String)value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
      }
   }
   /** {@inheritDoc} */
   public void modelRemoveAttribute(String name, Object value) {
      // The value argument is ignored; the named attribute is marked invalid whatever value is
      // passed.
      switch (name) {
         case "blueprintValue":
            setBlueprintValueInvalid();
            break;
         case "sd":
            setSdInvalid();
            break;
         case "shortLabel":
            setShortLabelInvalid();
            break;
         case "value":
            setValueInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
      }
   }
   /** {@inheritDoc} */
   public boolean modelIsSingleValueAttribute(String name) {
      // All four attributes are single-valued.
      switch (name) {
         case "blueprintValue":
            return true;
         case "sd":
            return true;
         case "shortLabel":
            return true;
         case "value":
            return true;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
      }
   }
   /** {@inheritDoc} */
   public Class< ? > modelGetAttributeType(String name) {
      // All four attributes are strings.
      switch (name) {
         case "blueprintValue":
            return String.class;
         case "sd":
            return String.class;
         case "shortLabel":
            return String.class;
         case "value":
            return String.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
      }
   }
   /** {@inheritDoc} */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only AbstractVerifier subclasses run checks: first the superclass checks, then the checks
      // for this type.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier,recursive,status);
         ((AbstractVerifier)verifier).verifyPositiveIntegerValueVariationPoint(this,status);
      }
      else if (verifier==null) {
         // A null verifier is only reported, and only when a status object is given.
         if (status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PositiveIntegerValueVariationPoint"));
         }
      }
      else {
         // Any other verifier implementation is reported as incompatible, and no checks run.
         if (status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PositiveIntegerValueVariationPoint"));
         }
      }
   }
   /** {@inheritDoc} */
   @Override
   public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the literal entity name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"PositiveIntegerValueVariationPoint");
   }
   /** {@inheritDoc} */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // Looks up one definition by attribute name under the same model type and entity name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"PositiveIntegerValueVariationPoint",attributeName);
   }
}
