package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.ApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each reference field is loaded lazily on first access, from one class-wide query per relation.
 */
public class SwDataDefProps
   extends AbstractARObject
   implements IPersistentEntity, ISwDataDefProps, IConstants, IModelElementNames {
   private ISwTextProps m_swTextProps = null;
   private IValueSpecification m_invalidValue = null;
   private ISwRecordLayout m_swRecordLayout = null;
   private IApplicationPrimitiveDataType m_valueAxisDataType = null;
   protected void dbLoadSwTextProps(boolean recurse){
      // An entity that is not persistent has no rows to read, so its in-memory fields are kept as
      // they are.
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      // Cache checks, loading and writes all lock the shared accessor. Two threads therefore
      // cannot both run the class-wide load, and neither sees a half-filled cache.
      synchronized (accessor) {
         // 5 is the cache slot that marks this relation as loaded for the whole type. Invalid
         // values use 6 and record layouts use 7. With recurse set, the load runs again
         // regardless.
         if (!recurse && cache.isLoaded(dbGetType(), 5)) {
            return;
         }
         List<String> dbLoadAttributesSwTextProps = Arrays.asList(new String[] {
            "arraySizeSemantics",
            "swFillCharacter",
            "swMaxTextSize" });
         PreparedStatement query = accessor
            .getPreparedStatement("SwDataDefProps_dbLoadSwTextProps");
         try {
            if (query == null) {
               // Prepared statements are cached by name in the accessor and built only on first
               // use.
               query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwTextProps", accessor
                  .createSelectRow(
                     "CMN2_SwTextProps",
                     "ID",
                     null,
                     "SwTextProps_SwDataDefProps_ID",
                     dbLoadAttributesSwTextProps
                        .toArray(new String[dbLoadAttributesSwTextProps.size()])));
            }
            List<Pair<Long, ISwTextProps>> referencedIds = new ArrayList<Pair<Long, ISwTextProps>>();
            SwTextProps.dbClassLoadSwTextProps(m_tresosDB, query, dbLoadAttributesSwTextProps, recurse, referencedIds);
            // The query loads links for every SwDataDefProps of this type at once. This instance
            // is reset first, so it stays null when no row points to it.
            m_swTextProps = null;
            // Ensures the full SwDataDefProps class load runs at most once per call. Owner ids
            // still missing from the cache after that load are skipped.
            boolean isDbClassLoadSwDataDefProps = false;
            // hand each loaded text props to the owning SwDataDefProps in the cache
            for (Pair<Long, ISwTextProps> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               if (other == null && !isDbClassLoadSwDataDefProps) {
                  dbClassLoadSwDataDefProps(m_tresosDB, false);
                  isDbClassLoadSwDataDefProps = true;
                  other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               }
               if (other instanceof SwDataDefProps) {
                  ((SwDataDefProps) other).m_swTextProps = referencedId.getLast();
               }
            }
            // Only reached without an exception. After a failed load the slot stays unset, and the
            // next call retries the load.
            cache.setLoaded(dbGetType(), 5);
         } catch (TresosDBException e) {
            // Database errors are queued on the TresosDB instead of being thrown, so callers carry
            // on with whatever was loaded.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }
   protected void dbSaveSwTextProps(int ref) throws TresosDBException{
      // A null reference writes nothing. Clearing a link is done only by the unset paths.
      if (dbIsPersistent() && m_swTextProps != null) {
         dbSetSwTextProps(m_swTextProps, ref);
      }
   }
   protected void setInvalidValue_(IValueSpecification invalidValue){
      setInvalidValue(invalidValue);
   }
   protected AbstractValueSpecification getInvalidValue_(){
      dbLoadInvalidValue(false);
      return (AbstractValueSpecification) m_invalidValue;
   }
   @Override
   public void setInvalidValue(IValueSpecification invalidValue) throws TresosDBException{
      dbLoadInvalidValue(false);
      if (m_invalidValue == invalidValue) {
         return;
      }
      checkSetInvalidValue(invalidValue);
      // This method never assigns m_invalidValue itself; only nonRecursiveSetInvalidValue and the
      // loader do. The null branch can only be reached with a non-null m_invalidValue, because an
      // equal (null) value returned above.
      if (invalidValue == null) {
         ((AbstractValueSpecification) m_invalidValue).nonRecursiveSetSwDataDefProps(null);
      } else {
         ((AbstractValueSpecification) invalidValue).nonRecursiveSetSwDataDefProps(this);
      }
   }
   public void nonRecursiveSetInvalidValue(IValueSpecification invalidValue) throws TresosDBException{
      dbLoadInvalidValue(false);
      if (m_invalidValue == invalidValue) {
         return;
      }
      m_invalidValue = invalidValue;
      // Setting null only clears the field. No database write happens, so the old value row keeps
      // its owner id.
      if (m_invalidValue != null) {
         dbSetInvalidValue(m_invalidValue);
      }
   }
   private void checkSetInvalidValue(IValueSpecification invalidValue) throws TresosDBException{
      if (invalidValue == null) {
         return;
      }
      // Once a value belongs to a TresosDB, it must already have a model parent before it can
      // become the invalid value.
      IClassEntity parent = ((IClassEntity) invalidValue).modelGetParent();
      if (invalidValue.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(3, "Cannot add root entity as child");
      }
      // Either side without a TresosDB passes, so entities that are not yet attached can be
      // linked.
      if (dbGetTresosDB() != null && invalidValue.dbGetTresosDB() != null
         && dbGetTresosDB() != invalidValue.dbGetTresosDB()) {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
   }
   protected void unsetAllInvalidValue() throws TresosDBException{
      setInvalidValue(null);
   }
   @Override
   public IValueSpecification getInvalidValue() throws TresosDBException{
      dbLoadInvalidValue(false);
      return m_invalidValue;
   }
   @Override
   public IValueSpecification getValidInvalidValue() throws TresosDBException{
      // Throws instead of returning null when no invalid value is set.
      if (!isInvalidValueValid()) {
         throw newInvalidQueryException("InvalidValue");
      }
      return getInvalidValue();
   }
   @Override
   public boolean isInvalidValueValid() throws TresosDBException{
      dbLoadInvalidValue(false);
      return m_invalidValue != null;
   }
   @Override
   public boolean isInvalidValueOptional(){
      return true;
   }
   private void dbSetInvalidValue(IValueSpecification invalidValue) throws TresosDBException{
      // 3 is the default ref for a plain set; callers that need another ref use the dbSave path.
      dbSetInvalidValue(invalidValue, 3);
   }
   private void dbSetInvalidValue(IValueSpecification invalidValue, int ref) throws TresosDBException{
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // The value must be saved first so it has an id to update. An already persistent value
            // is saved again only when ref is 2.
            if (!invalidValue.dbIsPersistent()) {
               ((IPersistentEntity)invalidValue).dbSave(m_tresosDB, ref);
            } else {
               if (ref == 2) {
                  ((IPersistentEntity)invalidValue).dbSave(m_tresosDB, ref);
               }
            }
            // The link lives on the value specification row, so parameter 1 is this owner's id and
            // parameter 2 the value's id. The record layout update binds them the other way round.
            long otherId = invalidValue.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetInvalidValue");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("SwDataDefProps_dbSetInvalidValue", accessor
                     .createUpdateRow("CMN2_ValueSpecification", "ID", null,
                        new String[] { "ValueSpecification_SwDataDefProps_ID" }));
               }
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
   protected void dbLoadInvalidValue(boolean recurse){
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         if (!recurse && cache.isLoaded(dbGetType(), 6)) {
            return;
         }
         List<String> dbLoadAttributesInvalidValue = Arrays.asList(new String[] {
            "shortLabel",
            "category",
            "intendedPartialInitializationCount",
            "value_Numerical",
            "value_VerbatimString",
            "category",
            "maxSizeToFill",
            "rule",
            "defaultPattern" });
         PreparedStatement query = accessor
            .getPreparedStatement("SwDataDefProps_dbLoadInvalidValue");
         try {
            if (query == null) {
               // The type column is selected too, which lets the class loader build the matching
               // value specification subtype.
               query = accessor.createPreparedStatement("SwDataDefProps_dbLoadInvalidValue", accessor
                  .createSelectRow("CMN2_ValueSpecification", "ID",
                     "ValueSpecification_Type", "ValueSpecification_SwDataDefProps_ID",
                     dbLoadAttributesInvalidValue.toArray(new String[dbLoadAttributesInvalidValue.size()])));
            }
            List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
            AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query,
               dbLoadAttributesInvalidValue, recurse, referencedIds);
            m_invalidValue = null;
            boolean isDbClassLoadSwDataDefProps = false;
            for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               if (other == null && !isDbClassLoadSwDataDefProps) {
                  dbClassLoadSwDataDefProps(m_tresosDB, false);
                  isDbClassLoadSwDataDefProps = true;
                  other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               }
               if (other instanceof SwDataDefProps) {
                  ((SwDataDefProps) other).m_invalidValue = referencedId.getLast();
               }
            }
            cache.setLoaded(dbGetType(), 6);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }
   protected void dbSaveInvalidValue(int ref) throws TresosDBException{
      if (dbIsPersistent() && m_invalidValue != null) {
         dbSetInvalidValue(m_invalidValue, ref);
      }
   }
   protected void setSwRecordLayout_(ISwRecordLayout swRecordLayout){
      setSwRecordLayout(swRecordLayout);
   }
   protected SwRecordLayout getSwRecordLayout_(){
      dbLoadSwRecordLayout(false);
      checkSwRecordLayout();
      return (SwRecordLayout) m_swRecordLayout;
   }
   @Override
   public void setSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException{
      dbLoadSwRecordLayout(false);
      if (m_swRecordLayout == swRecordLayout) {
         return;
      }
      checkSetSwRecordLayout(swRecordLayout);
      // Unset the old column before the field changes: dbUnsetSwRecordLayout clears
      // m_dbIsSetSwRecordLayout, and without that reset the dbSetSwRecordLayout call below would
      // return early and leave the new layout unwritten.
      if (m_swRecordLayout != null) {
         dbUnsetSwRecordLayout(m_swRecordLayout);
      }
      m_swRecordLayout = swRecordLayout;
      if (m_swRecordLayout != null) {
         dbSetSwRecordLayout(m_swRecordLayout);
      }
   }
   private void checkSetSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException{
      if (swRecordLayout == null) {
         return;
      }
      if (dbGetTresosDB() != null && swRecordLayout.dbGetTresosDB() != null
         && dbGetTresosDB() != swRecordLayout.dbGetTresosDB()) {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
   }
   protected void unsetAllSwRecordLayout() throws TresosDBException{
      setSwRecordLayout(null);
   }
   @Override
   public ISwRecordLayout getSwRecordLayout() throws TresosDBException{
      dbLoadSwRecordLayout(false);
      checkSwRecordLayout();
      return m_swRecordLayout;
   }
   @Override
   public ISwRecordLayout getValidSwRecordLayout() throws TresosDBException{
      if (!isSwRecordLayoutValid()) {
         throw newInvalidQueryException("SwRecordLayout");
      }
      return getSwRecordLayout();
   }
   @Override
   public boolean isSwRecordLayoutValid() throws TresosDBException{
      dbLoadSwRecordLayout(false);
      checkSwRecordLayout();
      return m_swRecordLayout != null;
   }
   @Override
   public boolean isSwRecordLayoutOptional(){
      return true;
   }
   // drops a reference to a layout that is no longer persistent
   private void checkSwRecordLayout() throws TresosDBException{
      // A layout that has been removed from the database is dropped rather than returned.
      if (dbIsPersistent() && m_swRecordLayout != null && !(m_swRecordLayout).dbIsPersistent()) {
         setSwRecordLayout(null);
      }
   }
   private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException{
      dbSetSwRecordLayout(swRecordLayout, 3);
   }
   /**
    * True while the SwDataDefProps row's layout column holds the current reference. The loader
    * sets it, dbSetSwRecordLayout sets it, and dbUnsetSwRecordLayout always clears it, even when
    * nothing is written.
    */
   private boolean m_dbIsSetSwRecordLayout = false;
   private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout, int ref) throws TresosDBException{
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!swRecordLayout.dbIsPersistent()) {
               // Error code 8 is thrown here rather than queued. The layout must be saved before
               // it can be referenced, whereas an invalid value gets saved by this class.
               throw new TresosDBException(8,
                  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps",
                     "swRecordLayout", getNearestIdentifiableAsPath(),
                     "ISwRecordLayout"));
            }
            // The flag means the column already holds a layout, so no second UPDATE is issued. The
            // persistence check above runs first, so a non-persistent target always throws.
            if (m_dbIsSetSwRecordLayout) {
               return;
            }
            long otherId = swRecordLayout.dbGetId();
            PreparedStatement query = accessor
               .getPreparedStatement("SwDataDefProps_dbSetSwRecordLayout");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwRecordLayout",
                     accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null,
                        new String[] { "SwDataDefProps_SwRecordLayout_ID" }));
               }
               query.setLong(1, otherId);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
               m_dbIsSetSwRecordLayout = true;
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   /**
    * Uses the same UPDATE statement as dbSetSwRecordLayout, but binds SQL NULL instead of an id.
    */
   private void dbUnsetSwRecordLayout(ISwRecordLayout swRecordLayout){
      if (dbIsPersistent() && m_dbIsSetSwRecordLayout) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor
               .getPreparedStatement("SwDataDefProps_dbSetSwRecordLayout");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwRecordLayout",
                     accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null,
                        new String[] { "SwDataDefProps_SwRecordLayout_ID" }));
               }
               // 4 is the JDBC type code java.sql.Types.INTEGER, passed for the NULL value.
               query.setNull(1, 4);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetSwRecordLayout = false;
   }
   protected void dbLoadSwRecordLayout(boolean recurse){
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         if (!recurse && cache.isLoaded(dbGetType(), 7)) {
            return;
         }
         List<String> dbLoadAttributesSwRecordLayout = Arrays.asList(new String[] {
            "category",
            "uuid",
            "shortName" });
         PreparedStatement query = accessor
            .getPreparedStatement("SwDataDefProps_dbLoadSwRecordLayout");
         try {
            if (query == null) {
               // The layout is found through a join on the SwDataDefProps_SwRecordLayout_ID
               // column, which is on the SwDataDefProps row, unlike the text props and value
               // specification links.
               query = accessor
                  .createPreparedStatement("SwDataDefProps_dbLoadSwRecordLayout", accessor
                     .createSelectIdsFromJoin("SWC2_SwRecordLayout", "ID", null,
                        "CMN2_SwDataDefProps", "ID",
                        "SwDataDefProps_SwRecordLayout_ID", dbLoadAttributesSwRecordLayout
                           .toArray(new String[dbLoadAttributesSwRecordLayout.size()])));
            }
            List<Pair<Long, ISwRecordLayout>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayout>>();
            SwRecordLayout.dbClassLoadSwRecordLayout(m_tresosDB, query, dbLoadAttributesSwRecordLayout, recurse,
               referencedIds);
            m_swRecordLayout = null;
            boolean isDbClassLoadSwDataDefProps = false;
            for (Pair<Long, ISwRecordLayout> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               if (other == null && !isDbClassLoadSwDataDefProps) {
                  dbClassLoadSwDataDefProps(m_tresosDB, false);
                  isDbClassLoadSwDataDefProps = true;
                  other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               }
               if (other instanceof SwDataDefProps) {
                  ((SwDataDefProps) other).m_swRecordLayout = referencedId.getLast();
                  ((SwDataDefProps) other).m_dbIsSetSwRecordLayout = true;
               }
            }
            cache.setLoaded(dbGetType(), 7);
         } catch (TresosDBException e) {
            // Unlike the other loaders, this failure is queued as FAILED_SELECT.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }
   protected void dbSaveSwRecordLayout(int ref) throws TresosDBException{
      if (dbIsPersistent() && m_swRecordLayout != null) {
         dbSetSwRecordLayout(m_swRecordLayout, ref);
      }
   }
   protected void setValueAxisDataType_(IApplicationPrimitiveDataType valueAxisDataType){
      setValueAxisDataType(valueAxisDataType);
   }
   protected ApplicationPrimitiveDataType getValueAxisDataType_(){
      dbLoadValueAxisDataType(false);
      checkValueAxisDataType();
      return (ApplicationPrimitiveDataType) m_valueAxisDataType;
   }
   @Override
   public void setValueAxisDataType(IApplicationPrimitiveDataType valueAxisDataType) throws TresosDBException{
      dbLoadValueAxisDataType(false);
      if (m_valueAxisDataType == valueAxisDataType) {
         return;
      }
      checkSetValueAxisDataType(valueAxisDataType);
      if (m_valueAxisDataType != null) {
         dbUnsetValueAxisDataType(m_valueAxisDataType);
      }
      m_valueAxisDataType = valueAxisDataType;
      if (m_valueAxisDataType != null) {
         dbSetValueAxisDataType(m_valueAxisDataType);
      }
   }
   private void checkSetValueAxisDataType(IApplicationPrimitiveDataType valueAxisDataType) throws TresosDBException{
      if (valueAxisDataType == null) {
         return;
      }
      if (dbGetTresosDB() != null && valueAxisDataType.dbGetTresosDB() != null
         && dbGetTresosDB() != valueAxisDataType.dbGetTresosDB()) {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
   }
   protected void unsetAllValueAxisDataType() throws TresosDBException{
      setValueAxisDataType(null);
   }
   @Override
   public IApplicationPrimitiveDataType getValueAxisDataType() throws TresosDBException{
      dbLoadValueAxisDataType(false);
      checkValueAxisDataType();
      return m_valueAxisDataType;
   }
   @Override
   public IApplicationPrimitiveDataType getValidValueAxisDataType() throws TresosDBException{
      if (!isValueAxisDataTypeValid()) {
         throw newInvalidQueryException("ValueAxisDataType");
      }
      return getValueAxisDataType();
   }
   @Override
   public boolean isValueAxisDataTypeValid() throws TresosDBException{
      dbLoadValueAxisDataType(false);
      checkValueAxisDataType();
      return m_valueAxisDataType != null;
   }
   @Override
   public boolean isValueAxisDataTypeOptional(){
      return true;
   }
   // drops a reference to a data type that is no longer persistent
   private void checkValueAxisDataType() throws TresosDBException{
      // Same rule as checkSwRecordLayout: a data type that is no longer persistent is cleared on
      // read.
      if (dbIsPersistent() && m_valueAxisDataType != null && !(m_valueAxisDataType).dbIsPersistent()) {
         setValueAxisDataType(null);
      }
   }
   private void dbSetValueAxisDataType(IApplicationPrimitiveDataType valueAxisDataType) throws TresosDBException{
      dbSetValueAxisDataType(valueAxisDataType, 3);
   }
   /**
    * Plays the same role for the value axis data type as m_dbIsSetSwRecordLayout does for the
    * layout.
    */
   private boolean m_dbIsSetValueAxisDataType = false;
}
