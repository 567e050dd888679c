/*
 * Persistent base for PDU model entities, backed by rows of SYS2_Pdu. The static loaders run a
 * prepared query, turn each row into a cached or newly built IPdu through reflection and the
 * accessor's entity cache, and can then load each entity's references. The three scalar attributes
 * each have a bit in m_validMask, and every setter calls dbSave. The parent ARPackage link is
 * loaded lazily for all PDUs at once and kept in step with the package's child list. Clearing it
 * deletes the PDU, and a rename is routed through the parent package.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * base class for {@link IPdu}
 *
 */
public abstract class AbstractPdu extends AbstractIdentifiable implements IPersistentEntity,IIdentifiableClassEntity,IPdu,IConstants,IModelElementNames
{
   /**
    * One bit per optional attribute: 0x1 Length, 0x2 MetaDataLength, 0x4 HasDynamicLength. It
    * starts at 0, so every attribute begins invalid. Plain getters ignore the mask; only the
    * getValid* methods check it.
    */
   private long m_validMask = 0;

   /**
    * Holds a value only while bit 0x1 of m_validMask is set; the other two fields use bits 0x2 and
    * 0x4.
    */
   protected long m_length;
   protected long m_metaDataLength;
   protected boolean m_hasDynamicLength;

   /**
    * Builds an empty instance of AbstractPdu
    */
   public AbstractPdu()
   {
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
    */
   public Class<?> dbGetType()
   {
      // Returns AbstractPdu.class instead of getClass(), so every PDU subclass shares one cache
      // key and one loaded flag; the loaders look entities up under this same key.
      return AbstractPdu.class;
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
    */
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Re-attaching to the same TresosDB does nothing, which skips the inherited work.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads every PDU row without its attribute columns, so each entity is built with the
    * (TresosDB, long) constructor.
    */
   public static LinkedHashSet<IPdu> dbClassLoadAbstractPdu(TresosDB tresosDB,
      boolean recurse)
      throws TresosDBException
   {

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement ps = accessor.getPreparedStatement("AbstractPdu_selectIds");
      // The select statement is built once, registered under "AbstractPdu_selectIds" and reused by
      // later calls.
      if (ps == null) {
         PreparedStatement sql = accessor.createSelectIds("SYS2_Pdu",
                                              "ID",
                                              "Pdu_Type",
                                              null);
         ps = accessor.createPreparedStatement("AbstractPdu_selectIds", sql);
         
      }

      return dbClassLoadAbstractPdu(tresosDB,ps,null,recurse);
   }

   public static IPdu dbClassLoadAbstractPdu(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      PreparedStatement sql = accessor.createSelectRowById("SYS2_Pdu",
                                               "ID",
                                               "Pdu_Type",
                                               null);

      PreparedStatement ps;
      // Unlike the loader above, this builds and registers the statement on every call instead of
      // looking it up first.
      ps = accessor.createPreparedStatement("AbstractPdu_selectClassById",
                                            sql);
      try {
         // The id goes into the only parameter; a binding failure is queued and reported as null,
         // not thrown.
         ps.setLong(1, id);
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<IPdu> classNodes = dbClassLoadAbstractPdu(tresosDB,ps,null,recurse);
      // Returns null if no row matched, or if the row's type name does not resolve to an IPdu
      // class.
      if (classNodes != null && classNodes.size() > 0) {
         return classNodes.iterator().next();
      }
      return null;
   }

   public static LinkedHashSet<IPdu> dbClassLoadAbstractPdu(
      TresosDB tresosDB,
      PreparedStatement statement,
      List<String> attributes,
      boolean recurse)
   {
      return dbClassLoadAbstractPdu(tresosDB,statement,attributes,recurse,null);
   }

   /**
    * Runs the query under the accessor's lock and keeps rows in result order. A row whose id is
    * already cached yields the cached instance, so the set holds it only once. Failures are
    * queued, and the entities collected so far are returned.
    */
   public static LinkedHashSet<IPdu> dbClassLoadAbstractPdu(
      TresosDB tresosDB,
      PreparedStatement ps,
      List<String> attrSet,
      boolean recurse,
      List<Pair<Long,IPdu>> refIds)
   {
      LinkedHashSet<IPdu> tresosDBs = new LinkedHashSet<IPdu>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet rs = null;
            try {
               rs = accessor.executeQuery(ps);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return tresosDBs;
            }

            if (rs == null) {
               return tresosDBs;
            }
            // When pairs are wanted, the referring id is taken from the last column of each row,
            // which suits join queries like the one in dbLoadARPackage; -1 is never read
            // otherwise.
            int idIndex = (refIds != null) ? rs.getMetaData().getColumnCount() : -1;

            while (rs.next()) {
               IPdu tresosDBNode = dbClassLoadCreateClassAbstractPdu(tresosDB,rs,attrSet);
               // Rows of an unknown or non-PDU type are skipped silently.
               if (tresosDBNode == null) {
                  continue;
               }
               tresosDBs.add(tresosDBNode);
               if (null != refIds) {
                  refIds.add(new Pair<Long,IPdu>(new Long(rs.getLong(idIndex)),tresosDBNode));
               }
            }
            rs.close();
         }
         // References are loaded only after the result set is closed and the accessor lock is
         // released.
         if (recurse) {
            Iterator<IPdu> iter = tresosDBs.iterator();
            while (iter.hasNext()) {
               IPdu tresosDBNode = iter.next();
               ((IPersistentEntity)tresosDBNode).dbLoadReferenced();
            }
         }

         return tresosDBs;
      }
      catch (SQLException e) {
         // Covers failures from reading metadata or rows; the entities read before the failure are
         // still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return tresosDBs;
      }
   }

   public static LinkedHashMap<String,IPdu> dbClassLoadIdentifiableAbstractPdu(
      TresosDB tresosDB,
      PreparedStatement statement,
      List<String> attributes,
      boolean recurse)
   {
      return dbClassLoadIdentifiableAbstractPdu(tresosDB,statement,attributes,recurse,null);
   }

   /**
    * Same as the set loader but keyed by short name. If two rows share a short name, the later
    * entity replaces the earlier one in the map, and the key keeps the position of its first
    * insertion.
    */
   public static LinkedHashMap<String,IPdu> dbClassLoadIdentifiableAbstractPdu(
      TresosDB tresosDB,
      PreparedStatement ps,
      List<String> attrSet,
      boolean recurse,
      List<Pair<Long,IPdu>> refIds)
   {
      LinkedHashMap<String,IPdu> tresosDBs = new LinkedHashMap<String,IPdu>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet rs = null;
            try {
               rs = accessor.executeQuery(ps);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return tresosDBs;
            }

            if (rs == null) {
               return tresosDBs;
            }
            int idIndex = (refIds != null) ? rs.getMetaData().getColumnCount() : -1;

            while (rs.next()) {
               IPdu tresosDBNode = dbClassLoadCreateClassAbstractPdu(tresosDB,rs,attrSet);
               if (tresosDBNode == null) {
                  continue;
               }
               tresosDBs.put(tresosDBNode.getShortName(),tresosDBNode);
               if (null != refIds) {
                  refIds.add(new Pair<Long,IPdu>(new Long(rs.getLong(idIndex)),tresosDBNode));
               }
            }
            rs.close();
         }

         if (recurse) {
            Iterator<IPdu> iter = tresosDBs.values().iterator();
            while (iter.hasNext()) {
               IPdu tresosDBNode = iter.next();
               ((IPersistentEntity)tresosDBNode).dbLoadReferenced();
            }
         }

         return tresosDBs;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return tresosDBs;
      }
   }

   /**
    * Column 1 is the id and column 2 the type name, which the factory resolves to a class. The
    * cache is checked under AbstractPdu.class first, so loading the same id twice returns the same
    * object. With an attribute list, the four-argument constructor receives the current row so it
    * can read those columns.
    */
   private static IPdu dbClassLoadCreateClassAbstractPdu(
      TresosDB tresosDB,
      ResultSet result,
      List<String> attributes)
      throws TresosDBException
   {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String typeName = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(typeName);
         // For example, a type name that resolves to a class not implementing IPdu yields null,
         // and the caller skips the row.
         if (type == null || !IPdu.class.isAssignableFrom(type)) {
            return null;
         }
         IPdu tresosDBNode = (IPdu) accessor.getPersistentEntityCache().getEntity(AbstractPdu.class,id);
         if (tresosDBNode == null) {
            try {
               if (attributes == null) {
                  Constructor<?> constructor = type.getConstructor(
                     new Class[]{TresosDB.class, long.class});
                  tresosDBNode = (IPdu)constructor.newInstance
                     (new Object[]{tresosDB, new Long(id)});
               }
               else {
                  Constructor<?> constructor = type.getConstructor(
                     new Class[]{TresosDB.class, Long.TYPE, ResultSet.class, List.class});
                  tresosDBNode = (IPdu)constructor.newInstance
                     (new Object[]{tresosDB, new Long(id), result, attributes});
               }
               // Caching the new instance lets later lookups, such as those in dbLoadARPackage,
               // find it by id.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)tresosDBNode);
            }
            catch (Exception e) {
               // Reflection failures become an unchecked IllegalStateException rather than a
               // queued error.
               throw new IllegalStateException
                  ("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }

         return tresosDBNode;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * The parent package is the only reference loaded, and it is loaded without recursion.
    */
   public void dbLoadReferenced()
      throws TresosDBException
   {
      dbLoadARPackage(false);
   }

   public void dbDelete()
      throws TresosDBException
   {
      // Detaching from the parent comes first. When a parent is set, setARPackage(null) reaches
      // dbUnsetARPackage, which calls dbDelete again, and that inner call deletes the row; the
      // second check then stops the outer call. With no parent, detaching does nothing and this
      // call deletes the row itself.
      if (!dbIsPersistent()) {
         return;
      }
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }

      // Delete associated custom attributes
      dbDeleteCustomAttributes();

      // Delete object from database
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // A transaction is opened and committed here only if none was already open; otherwise the
      // caller's transaction is joined and left to the caller.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement sql;
            PreparedStatement ps;
            ps = accessor.getPreparedStatement("AbstractPdu_removeSingleAttributes");
            if (ps == null) {
               sql = accessor.deleteRowById("SYS2_Pdu","ID");
               ps = accessor.createPreparedStatement("AbstractPdu_removeSingleAttributes",sql);
            }
            ps.setLong(1, m_dbId);
            accessor.executeUpdate(ps);
         }
         catch (TresosDBException e) {
            // A failed row delete is queued, but the commit below still runs.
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
         // Rolls back only a transaction opened here that is still open, meaning the commit did
         // not run because of an SQLException.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      // Remove entity from persistent cache, so it will not be
      // saved independently later.
      accessor.getPersistentEntityCache().removeEntity(this);

      // Unset transient data
      m_tresosDB = null;
      m_dbId = -1;
   }

   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }


   /**
    * Null means either no parent or not yet loaded; dbLoadARPackage fills this field for every
    * cached PDU.
    */
   private IARPackage m_aRPackage = null;

   // Attribute IPdu#Length
   public synchronized void setLength(long pLength)
      throws TresosDBException
   {
      this.m_length = pLength;
      // Marks Length valid before saving; the value and its valid bit are set together under the
      // instance lock.
      this.m_validMask |= 0x0000000000000001L;
      dbSave();
   }

   public synchronized long getLength()
   {
      return this.m_length;
   }
   public synchronized long getValidLength()
       throws TresosDBException
   {
      // For example, after setLengthInvalid, getLength still returns the old value, but this
      // method throws.
      if(!isLengthValid()) throw newInvalidQueryException("Length");
      return getLength();
   }

   public synchronized boolean isLengthValid()
   {
      // Masking keeps only bit 0x1, so the other attributes' bits do not affect the result.
      return (m_validMask & 0x0000000000000001L) == 0x0000000000000001L;
   }

   public synchronized boolean isLengthOptional()
   {
      return true;
   }

   public synchronized void setLengthInvalid()
       throws TresosDBException
   {
      // Clears only bit 0x1 and leaves the stored value in place.
      m_validMask &= ~0x0000000000000001L;
      dbSave();
   }
   // Attribute IPdu#MetaDataLength
   public synchronized void setMetaDataLength(long pMetaDataLength)
      throws TresosDBException
   {
      this.m_metaDataLength = pMetaDataLength;
      // Bit 0x2 marks MetaDataLength valid.
      this.m_validMask |= 0x0000000000000002L;
      dbSave();
   }

   public synchronized long getMetaDataLength()
   {
      return this.m_metaDataLength;
   }
   public synchronized long getValidMetaDataLength()
       throws TresosDBException
   {
      if(!isMetaDataLengthValid()) throw newInvalidQueryException("MetaDataLength");
      return getMetaDataLength();
   }

   public synchronized boolean isMetaDataLengthValid()
   {
      return (m_validMask & 0x0000000000000002L) == 0x0000000000000002L;
   }

   public synchronized boolean isMetaDataLengthOptional()
   {
      return true;
   }

   public synchronized void setMetaDataLengthInvalid()
       throws TresosDBException
   {
      // Clears only bit 0x2.
      m_validMask &= ~0x0000000000000002L;
      dbSave();
   }
   // Attribute IPdu#HasDynamicLength
   public synchronized void setHasDynamicLength(boolean pHasDynamicLength)
      throws TresosDBException
   {
      this.m_hasDynamicLength = pHasDynamicLength;
      // Bit 0x4 marks HasDynamicLength valid.
      this.m_validMask |= 0x0000000000000004L;
      dbSave();
   }

   public synchronized boolean getHasDynamicLength()
   {
      return this.m_hasDynamicLength;
   }
   public synchronized boolean getValidHasDynamicLength()
       throws TresosDBException
   {
      if(!isHasDynamicLengthValid()) throw newInvalidQueryException("HasDynamicLength");
      return getHasDynamicLength();
   }

   public synchronized boolean isHasDynamicLengthValid()
   {
      return (m_validMask & 0x0000000000000004L) == 0x0000000000000004L;
   }

   public synchronized boolean isHasDynamicLengthOptional()
   {
      return true;
   }

   public synchronized void setHasDynamicLengthInvalid()
       throws TresosDBException
   {
      // Clears only bit 0x4.
      m_validMask &= ~0x0000000000000004L;
      dbSave();
   }

   // Association ARPackage<-->Pdu
   protected void setARPackage_(IARPackage aRPackage)
   {
      // Goes through the public setter, so the load, the checks and the child-list updates all
      // apply.
      setARPackage(aRPackage);
   }
   protected ARPackage getARPackage_()
   {
      // m_aRPackage only loaded from DB if it hasn't actual value
      dbLoadARPackage(false);
      // The cast requires the loaded parent to be an ARPackage instance.
      return (ARPackage)m_aRPackage;
   }
   public void setARPackage(IARPackage aRPackage) throws TresosDBException
   {
      // Loads first, so the comparison is made against the stored parent and not an unloaded null;
      // the same parent makes the call a no-op.
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage) {
         return;
      }
      checkSetARPackage(aRPackage);
      nonRecursiveSetARPackage(aRPackage);
   }
   /**
    * Updates both sides of the link without calling back into the parent's public setters. It
    * removes this PDU from the old package's children and adds it to the new one. Moving straight
    * from one package to another keeps the row, while passing null deletes this PDU.
    */
   public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage) {
         return;
      }

      IARPackage oldARPackage = m_aRPackage;

      // remove this from old parent's internal children
      if (oldARPackage instanceof ARPackage) {
         ((ARPackage)oldARPackage).nonRecursiveRemovePdu(this);
      }

      // unset parent?
      if (aRPackage == null) {
         // The field is cleared before the delete, so the nested dbDelete, through
         // unsetAllARPackage and setARPackage, finds the parent already null and does not unset it
         // again.
         m_aRPackage = null;
         dbUnsetARPackage(oldARPackage);

         // instance tree change: now multiple roots
         dbSetTresosDB(null);
      }

      // set parent
      m_aRPackage = aRPackage;
      if (m_aRPackage != null) {

         if (m_aRPackage instanceof ARPackage) {
            // add this to new parent's internal children
            ((ARPackage)m_aRPackage).nonRecursiveAddPdu(this);
         }

         // instance tree change: move root to another root or to an inner node
         dbSetTresosDB(m_aRPackage.dbGetTresosDB());
         dbSetARPackage(m_aRPackage);
      }
   }
   private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      // Clearing the parent is always allowed by this check.
      if (aRPackage == null) {
         return;
      }
      // An entity in a database but without a parent counts as a root. For example, a loaded PDU
      // with no package row fails here when any parent is set.
      if (dbGetTresosDB() != null && !modelHasParent()) {
         // cannot be a root
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                     "Cannot set parent of root entity");
      }
      // Cannot add reference to entity in another TresosDB
      if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null &&
         dbGetTresosDB() != aRPackage.dbGetTresosDB())  {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                     "Cannot add reference to entity in another TresosDB");
      }

   }
   protected void unsetAllARPackage()
      throws TresosDBException
   {
      // Used by dbDelete, and it can itself trigger the nested delete described there.
      setARPackage(null);
   }


   public IARPackage getARPackage()
      throws TresosDBException
   {
      // m_aRPackage only loaded from DB if it hasn't actual value
      dbLoadARPackage(false);
      return m_aRPackage;
   }
   public IARPackage getValidARPackage()
      throws TresosDBException
   {
      if(!isARPackageValid()) throw newInvalidQueryException("ARPackage");
      return getARPackage();
   }

   public boolean isARPackageValid()
      throws TresosDBException
   {
      // Validity means a non-null parent, which may first require a database load.
      return ( getARPackage() != null);
   }

   public boolean isARPackageOptional()
   {
      return true;
   }
   private void dbSetARPackage(IARPackage aRPackage)
      throws TresosDBException
   {
      dbSetARPackage(aRPackage, DB_SAVE_BOTH);
   }
   /**
    * The body is empty, so the calls from nonRecursiveSetARPackage and dbSaveARPackage write
    * nothing for the link here.
    */
   private void dbSetARPackage(IARPackage aRPackage,int ref)
      throws TresosDBException
   {
   }

   private void dbUnsetARPackage(IARPackage aRPackage)
   {
      // Clearing the parent deletes this PDU itself, whichever package is passed.
      dbDelete();
   }

   //
   // LOAD STATEMENT for reference source side.
   // Check if reference need to be load, then load.
   //
   protected void dbLoadARPackage(boolean recurse)
   {
      // A transient entity keeps its in-memory parent, since there is nothing to load.
      if(!dbIsPersistent()) {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // The flag (AbstractPdu.class, 1) is shared by every PDU in this cache, so one load sets
         // the parents of all of them and later calls return here; recurse=true forces a reload.
         if (!recurse && cache.isLoaded(dbGetType(),1)) {
            // already loaded
            return;
         }
         List<String> attrSet;
         // These package columns are read from each row and passed to the ARPackage constructor.
         attrSet = Arrays.asList(new String[]{"category",
                                              "uuid",
                                              "shortName"});

         PreparedStatement ps = accessor.getPreparedStatement("AbstractPdu_dbLoadARPackage");
         try {
            if (ps == null) {
            // Joins packages to SYS2_Pdu on ARPackage_Pdu_ID; the pairing step reads each row's
            // last column as the referring PDU's id.
            PreparedStatement sql = accessor.createSelectIdsFromJoin("CMN2_ARPackage",
                                                         "ID",
                                                         null,
                                                         "SYS2_Pdu",
                                                         "ID",
                                                         "ARPackage_Pdu_ID",
                                                         attrSet.toArray(new String[attrSet.size()]));
            ps = accessor.createPreparedStatement("AbstractPdu_dbLoadARPackage", sql);
         }
         List<Pair<Long,IARPackage>> refIds = new ArrayList<Pair<Long,IARPackage>>();
         ARPackage.dbClassLoadARPackage(m_tresosDB,ps,attrSet,recurse,refIds);
            // Cleared before reassignment, so this PDU stays without a parent when no row refers
            // to it.
            m_aRPackage = null;
            // Set references for referers
            boolean dbClassLoaded = false;
            Iterator<Pair<Long,IARPackage>> refIter = refIds.iterator();
            while (refIter.hasNext()) {
               Pair<Long,IARPackage> refPair = refIter.next();
               long testID = ((Long)refPair.getFirst()).longValue();
               IPdu refParent = (IPdu)cache.getEntity(dbGetType(),testID);
               // For example, with result rows for PDU ids 7 and 9 and only 7 cached: at 9, all
               // PDUs are loaded once, and dbClassLoaded prevents further reloads. Then 9 is
               // looked up again and skipped if it is still missing.
               if (refParent == null && !dbClassLoaded) {
                  // load all referring instances
                  dbClassLoadAbstractPdu(m_tresosDB,false);
                  dbClassLoaded = true;
                  refParent = (IPdu)cache.getEntity(dbGetType(),testID);
               }
               if (refParent instanceof AbstractPdu) {
                  AbstractPdu pdu = (AbstractPdu)refParent;
                  // Writes the field directly, bypassing setARPackage, its checks, its saves and
                  // the package's child list.
                  pdu.m_aRPackage =(IARPackage) refPair.getLast();
               }
            }
            // set loaded flag
            cache.setLoaded(dbGetType(),1);
            clearShortNameCache();
         }
         catch (TresosDBException e) {
            // The loaded flag stays unset after a failure, so the next call tries again.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }


   //
   // SAVE ALL REFERENCES
   //
   protected void dbSaveARPackage(int ref)
      throws TresosDBException
   {
      if(!dbIsPersistent()) {
         return;
      }
      // Only a non-null parent is saved; ref is passed through unchanged.
      if (m_aRPackage != null) {
         dbSetARPackage(m_aRPackage, ref);
      }
   }

   public static List<Class<? extends IEntity>> getParentTypes() {
      // Lists four possible parent types, while modelGetParent consults only the package link.
      return Arrays.asList(new Class[] {
          IARPackage.class,
          IAUTOSAR.class,
          IFlexrayArTpChannel.class,
          IFlexrayArTpConfig.class
      }
);
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
    */
   public IClassEntity modelGetParent()
   {
      IClassEntity element;
      // getARPackage may load parents from the database before answering.
      element = (IClassEntity)getARPackage();
      if(element != null) {
         return element;
      }
      return null;
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
    */
   public boolean modelHasParent()
   {
      // checkSetARPackage relies on this to detect root entities.
      return modelGetParent()!=null;
   }

   public void verify(IVerifier verifier, boolean recursive,
      APIOperationStatus status) {
      // A compatible verifier runs the inherited checks first, then the PDU checks; a null or
      // foreign verifier only adds a status, and only when status is given.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier,recursive,status);
         ((AbstractVerifier)verifier).verifyPdu(this, status);
      }
      else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER
                                 ("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu"));
         }
      }
      else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER
                                 (verifier.getClass().getName(),
                                  "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu"
                                     ));
         }
      }
   }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable#setShortName(java.lang.String)
   */
  public void setShortName(String shortName)
    throws TresosDBException {
    // Omit modifying the shortname if it is equal
    if (m_shortName == shortName ||
      (m_shortName != null && m_shortName.equals(shortName))) {
      return;
    }
    // When m_dbLoop is false and a parent exists, the parent's renamePdu runs under the parent's
    // lock before this name changes, so both update together.
    if (m_dbLoop == false)
    {
    IEntity parent = getARPackage();
    if (parent != null) {
      // A parent that is some other IARPackage type rejects the rename with CODE_INVALID_TYPE and
      // leaves the name unchanged.
      if (!(parent instanceof ARPackage)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "parent is not derived from "+
          ARPackage.class.getSimpleName()
          );
      }
      synchronized (parent) {
        ((ARPackage)parent).renamePdu
          (this,shortName);
        super.setShortName(shortName);
      }
      return;
    }
    }
    // Reached when there is no parent or m_dbLoop is set, so the name changes without involving
    // the parent.
    super.setShortName(shortName); // AbstractIdentifiable
  }
}
