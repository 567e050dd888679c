package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetSwitchVlanEgressTaggingEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Internal VlanMembership implementation
 * <p>
 * Representation of a member of a vlan group. 
 *
 * <p>The following constraints hold for refs:
 * <ul>
 *   <li>card(vlan) = 1, composition = NONE, ordered = false</li>
 * </ul>
 * 
 * The following constraints hold for inverse refs:
 * <ul></ul>
 * For more details about constraints refer to the Javadoc of the generated interface classes of this class.   
 *   
 */


public class VlanMembership extends AbstractARObject implements IPersistentEntity, IVlanMembership, IConstants, IModelElementNames
{

   /** Bit mask of the attributes that hold valid data. */
   private long m_validMask = 0;
   
   /** Constructor */
   public VlanMembership()
   {
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IVlanMembership.class;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Class<?> dbGetType()
   {
      return VlanMembership.class;
   }

   /**
    * Constructor.
    *
    * @param tresosDB the TresosDB that will contain this object
    * @param id the id that is persistently assigned to this object within the tresosDB
    * @deprecated Only <code>TresosDB</code> may create instances of this class.
    */
   @Deprecated
   public VlanMembership(TresosDB tresosDB, long id)
   {
      // The TresosDB and id must be assigned before dbLoad, which rejects an object without them.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Constructor.
    *
    * @param tresosDB the TresosDB that will contain this object
    * @param id the id that is persistently assigned to this object within the tresosDB
    * @param result the <code>ResultSet</code> holding the persistent data for this object
    * @param attributes the list of attributes the <code>ResultSet</code> provides
    * @deprecated Only <code>TresosDB</code> may create instances of this class.
    */
   @Deprecated
   public VlanMembership(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Returning early when the TresosDB is unchanged prevents the same database from being
      // pushed to the child again.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      // The DHCP configuration is owned by this membership, so it moves to the same TresosDB.
      if (m_dhcpAddressAssignment != null) {
         ((AbstractARObject)m_dhcpAddressAssignment).dbSetTresosDB(tresosDB);
      }
   }

   /**
    * Loads the persistent objects of this class.
    *
    * @param tresosDB the TresosDB to load from
    * @param recurse load objects referenced by the created objects
    * @return a set with references to the objects.
    * @throws TresosDBException if loading failed.
    */
   public static LinkedHashSet<IVlanMembership> dbClassLoadVlanMembership(
         TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("VlanMembership_selectIds");
      // Prepared statements are kept by name in the accessor, so each query is built only once.
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("VlanMembership_selectIds",
               accessor.createSelectIds("SYS2_VlanMembership", "ID", null, null));
      }
      return dbClassLoadVlanMembership(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads the persistent objects of this class with the specified id
    *
    * @param tresosDB the TresosDB to load from
    * @param id the id of the object to be loaded
    * @param recurse load objects referenced by the created objects
    * @return a reference to the object, <code>null</code> if an object wit
    * the specified id could not be found
    * @throws TresosDBException if loading failed.
    */
   public static IVlanMembership dbClassLoadVlanMembership(
         TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement(
            "VlanMembership_selectClassById",
            accessor.createSelectRowById("SYS2_VlanMembership", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IVlanMembership> loadedClasses = dbClassLoadVlanMembership(tresosDB, selectClassById, null, recurse);
      // At most one row is expected for an id. An empty or failed load returns null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }
   
   /**
    * Loads the persistent objects of this class.
    *
    * @param tresosDB the TresosDB to load from
    * @param statement the select statement to be used to fetch the objects
    * @param attributes the list of attributes to be selected.
    *                   <code>null</code> indicates that all attributes shall be selected.
    * @param recurse load objects referenced by the created objects
    * @return a set with references to the loaded objects; empty if loading failed.
    */
   public static LinkedHashSet<IVlanMembership> dbClassLoadVlanMembership(
         TresosDB tresosDB, PreparedStatement statement,
         List<String> attributes, boolean recurse)
   {
      return dbClassLoadVlanMembership(tresosDB, statement, attributes, recurse, null);
   }
  
   public static LinkedHashSet<IVlanMembership> dbClassLoadVlanMembership(
      TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse, List<Pair<Long, IVlanMembership>> referingIds)
   {
      LinkedHashSet<IVlanMembership> classes = new LinkedHashSet<IVlanMembership>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor is shared, so query execution and reading the rows are serialized on it.
         // Referenced objects are loaded only after the lock is released.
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
            // The last column of each row is read as the id of the referring entity. For example,
            // a four-column join row yields the pair (getLong(4), loaded object). The metadata is
            // only read when the caller asks for these pairs.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            // Each row must be positioned here before the object is created. dbLoad reads the
            // current row of a passed result set without moving it.
            while (result.next()) {
               IVlanMembership o = dbClassLoadCreateClassVlanMembership(tresosDB, result, attributes);
               // A row whose id could not be read yields null and is skipped.
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                 referingIds.add(new Pair<Long, IVlanMembership>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse) {
            for (IVlanMembership o : classes) {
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
    * Creates a single instance based on the information provided by the ResultSet.
    * @param tresosDB the TresosDB to load from
    * @param result result of the select statement.
    * @param attributes the attributes to read from the result.
    * @return the object.
    */
   private static IVlanMembership dbClassLoadCreateClassVlanMembership(
         TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The cache keeps a single Java object per row. An object already cached is returned
         // without reloading its attributes.
         IVlanMembership o = (IVlanMembership)accessor.getPersistentEntityCache().getEntity(
               VlanMembership.class, id);
         if (o == null) {
            // Without an attribute list, the object runs its own query for its attributes.
            if (attributes == null) {
               o = new VlanMembership(tresosDB, id);
            } else {
               o = new VlanMembership(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }

   /**
    * Loads the data of this object with the specified id from the database.
    * @param result If non <code>null</code>, this result set will be used to load the data from.
    * @param attributes the list of attributes that are contained in the result. If
    *         <code>null</code> all attributes will be read from the ResultSet.
    * @return <code>true</code> if the data could be loaded, <code>false otherwise</code>.
    * @throws TresosDBException if a fatal problem is encountered.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes)
         throws TresosDBException
   {
      // Both the id and the TresosDB must be set before loading. The constructors assign them
      // before calling this method.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // If either the result set or the attribute list is missing, this method runs its own
         // query for both attributes. ownQuery records that, so only a result set opened here gets
         // closed.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("VlanMembership_selectClassSingleAttributes");
            String[] attrs = {"defaultPriority" , "sendActivity" };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("VlanMembership_selectClassSingleAttributes",
                        accessor.createSelectRowById("SYS2_VlanMembership", "ID", null, attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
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
            // While this flag is set, the setters called below reach dbSave, which returns at once
            // because of the m_dbLoop check. Without it, every value read from the row would be
            // written straight back. The finally block clears the flag even when reading fails.
            m_dbLoop = true;
            int idx;
            // data columns start after the id column
            idx = attributes.indexOf("defaultPriority") + 2;
            // When the column metadata reports Types.NULL, the attribute is marked unset instead
            // of being read.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setDefaultPriority(result.getLong(idx));
            } else {
               setDefaultPriorityInvalid();
            }
            // Column 1 holds the id, so attribute index i sits in column i + 2. With the attribute
            // list {"defaultPriority", "sendActivity"}, defaultPriority is column 2 and
            // sendActivity is column 3.
            idx = attributes.indexOf("sendActivity") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               // Enum valueOf accepts only an exact constant name. Any other stored text throws
               // IllegalArgumentException, which is not caught here.
               setSendActivity(EthernetSwitchVlanEgressTaggingEnum.valueOf(result.getString(idx)));
            } else {
               setSendActivityInvalid();
            }
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         // Custom attribute values held in memory are dropped after the columns are reloaded.
         m_customAttributes = null;

         return true;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadVlan(false);
      dbLoadCouplingPort(false);
      dbLoadDhcpAddressAssignment(false);
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      // An entity without a TresosDB or row id has nothing to update, so attribute setters on a
      // detached object only change memory.
      if (m_tresosDB == null || m_dbId < 0) {
         return;
      }
      dbSave(null, DB_SAVE_BOTH);
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      if (m_dbLoop) {
         return;
      }
      // An entity that already has a row in one TresosDB cannot be saved into another.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs is a bit set. Bit 1 writes this entity's own row, and bit 2 writes its references.
      // The default of 3 does both. A value without either bit is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // Once the entity has a row, saving it into a given TresosDB only does further work when
      // refs is exactly 2, which updates references only. Any other refs value is ignored here.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      // The parent must live in the same TresosDB as the one being saved to.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         // Joins a transaction the caller already opened instead of nesting one.
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // A references-only save needs an existing row id, because every reference update is
         // keyed by m_dbId.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveVlan(DB_SAVE_ASSOCIATIONS);
            dbSaveCouplingPort(DB_SAVE_ASSOCIATIONS);
            dbSaveDhcpAddressAssignment(DB_SAVE_ASSOCIATIONS);
         } else if (m_dbId < 0) {
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
                  "VlanMembership_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement(
                        "VlanMembership_insertSingleAttributes",
                        accessor.createInsertRow("SYS2_VlanMembership", null, new String[] {"defaultPriority", "sendActivity" }));
               }
               if (isDefaultPriorityValid()) {
                  insertSingleAttributes.setLong(1, getDefaultPriority());
               } else {
                  // An unset defaultPriority is stored as SQL NULL, and dbLoad reads that back as
                  // invalid.
                  insertSingleAttributes.setNull(1, Types.INTEGER);
               }
               if (isSendActivityValid()) {
                  insertSingleAttributes.setString(2, getSendActivity().toString());
               } else {
                  insertSingleAttributes.setNull(2, Types.VARCHAR);
               }
               // Exactly one inserted row is expected. Otherwise the error is queued and the
               // finally block rolls back.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
               	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                        "Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               // The generated id must be read right after the insert. The cache entry and the
               // child link written below are both keyed by m_dbId.
               m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            
            dbSaveCustomAttributes();
            // add this to the persistent entity cache to avoid the creation of
            // multiple Java objects for the same persistent object
            accessor.getPersistentEntityCache().addEntity(this);

            // Links the DHCP child with bit 1 only, which saves the child first if it has no row
            // yet. The deep pass that follows runs only when refs has bit 2.
            dbSaveDhcpAddressAssignment(DB_SAVE_ENTITY);
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveVlan(DB_SAVE_ASSOCIATIONS);
               dbSaveCouplingPort(DB_SAVE_ASSOCIATIONS);
               dbSaveDhcpAddressAssignment(DB_SAVE_ASSOCIATIONS);
            }
         } else {
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
                  "VlanMembership_updateSingleAttributes");
            try {
               if (updateSingleAttributes == null) {
                  updateSingleAttributes  = accessor.createPreparedStatement(
                        "VlanMembership_updateSingleAttributes",
                        accessor.createUpdateRow("SYS2_VlanMembership", "ID", null,
                              new String[] {
                                 "defaultPriority", "sendActivity" }));
               }
               if (isDefaultPriorityValid()) {
                  updateSingleAttributes.setLong(1, getDefaultPriority());
               } else {
                  updateSingleAttributes.setNull(1, Types.INTEGER);
               }
               if (isSendActivityValid()) {
                  updateSingleAttributes.setString(2, getSendActivity().toString());
               } else {
                  updateSingleAttributes.setNull(2, Types.VARCHAR);
               }
               // Parameters 1 and 2 are the attributes, and 3 is the row id in the WHERE clause.
               updateSingleAttributes.setLong(3, m_dbId);
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
               	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                        "Failed to update row " + m_dbId + " of SYS2_VlanMembership"));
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
      	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // Rolls back only a transaction this call began and did not commit. The early returns
         // after a failed insert or update also pass through here, so their partial work is
         // undone. An outer transaction is left to its owner.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      if (!dbIsPersistent()) {
         return;
      }
      
      // References are released before the row is removed, so no link column or child still points
      // at it.
      unsetAllDhcpAddressAssignment();
      unsetAllVlan();
      unsetAllCouplingPort();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
                  "VlanMembership_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement(
                     "VlanMembership_removeSingleAttributes",
                     accessor.deleteRowById("SYS2_VlanMembership", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
         	// A failed delete is only queued as an error, and the transaction is still committed.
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
      
      // After removal the object is detached, with no cache entry, no TresosDB and id -1, so later
      // saves treat it as new.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }
      
   /**
    * {@inheritDoc}
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   
   private IEthernetPhysicalChannel m_vlan = null;
   private ICouplingPort m_couplingPort = null;
   private IDhcpServerConfiguration m_dhcpAddressAssignment = null;






   /** defaultPriority */
   protected long m_defaultPriority;
   /** sendActivity */
   protected EthernetSwitchVlanEgressTaggingEnum m_sendActivity;


   /**
    *  Set <code>defaultPriority</code>.
    *  <p> 
    *  This attribute shall refer the priority that shall be used when sending packets which
    *  are not assigned to vlans. And to tag packets in advance if a packets is assigned to a
    *  VLAN. 
    *  <br> 
    *  In the case the VLAN is not assigned to a VLAN. By default the vlan priority should be added. 
    *  @param defaultPriority the value to be set.
    *  @throws TresosDBException if the persistent storage throws an SQLException.
    */
   @Override
   public synchronized void setDefaultPriority(long defaultPriority) throws TresosDBException
   {

      m_defaultPriority = defaultPriority;
      // Bit 1 of m_validMask tracks only defaultPriority, because a long cannot hold null.
      // sendActivity uses null instead.
      m_validMask |= 1; // attribute data is valid
      // Every setter writes the whole row when persistent, so both attributes are updated on each
      // call.
      dbSave();
   }

   /**
    *  Get <code>defaultPriority</code>.
    *  <p> 
    *  This attribute shall refer the priority that shall be used when sending packets which
    *  are not assigned to vlans. And to tag packets in advance if a packets is assigned to a
    *  VLAN. 
    *  <br> 
    *  In the case the VLAN is not assigned to a VLAN. By default the vlan priority should be added. 
    *  @return the value of defaultPriority.
    */
   @Override
   public synchronized long getDefaultPriority()
   {
      return m_defaultPriority;
   }

   /**
    *  Get <code>defaultPriority</code>.
    *  <p> 
    *  This attribute shall refer the priority that shall be used when sending packets which
    *  are not assigned to vlans. And to tag packets in advance if a packets is assigned to a
    *  VLAN. 
    *  <br> 
    *  In the case the VLAN is not assigned to a VLAN. By default the vlan priority should be added. 
    *  @return the value of defaultPriority.
    *  @throws TresosDBException if the attribute is not set.
    */
   @Override
   public synchronized long getValidDefaultPriority() throws TresosDBException
   {
      if (!isDefaultPriorityValid()) {
         // The getValid variants throw instead of returning a default when the value is unset.
         throw newInvalidQueryException("DefaultPriority");
      }
      return getDefaultPriority();
   }

   /**
    *  Check if <code>defaultPriority</code> has been set.
    *  <p> 
    *  This attribute shall refer the priority that shall be used when sending packets which
    *  are not assigned to vlans. And to tag packets in advance if a packets is assigned to a
    *  VLAN. 
    *  <br> 
    *  In the case the VLAN is not assigned to a VLAN. By default the vlan priority should be added. 
    *  @return <code>true</code> <code>defaultPriority</code> has been set.
    */
   @Override
   public synchronized boolean isDefaultPriorityValid()
   {
      return (m_validMask & 1) == 1;
   }

   /**
    *  Check if <code>defaultPriority</code> is optional. 
    *  <p>
    *  This attribute shall refer the priority that shall be used when sending packets which
    *  are not assigned to vlans. And to tag packets in advance if a packets is assigned to a
    *  VLAN. 
    *  <br> 
    *  In the case the VLAN is not assigned to a VLAN. By default the vlan priority should be added. 
    *  @return <code>true</code> if <code>defaultPriority</code> is optional. <code>false</code>
    *  otherwise.
    */
   @Override
   public synchronized boolean isDefaultPriorityOptional()
   {
      return false;
   }

   /**
    *  Mark <code>defaultPriority</code> as invalid.
    *  <p> 
    *  This attribute shall refer the priority that shall be used when sending packets which
    *  are not assigned to vlans. And to tag packets in advance if a packets is assigned to a
    *  VLAN. 
    *  <br> 
    *  In the case the VLAN is not assigned to a VLAN. By default the vlan priority should be added. 
    *  @throws TresosDBException if saving to the persistent storage fails.
    */
   @Override
   public synchronized void setDefaultPriorityInvalid() throws TresosDBException
   {
      // Only the valid bit is cleared; the old value stays in m_defaultPriority but is no longer
      // reported.
      m_validMask &= ~1;
      dbSave();
   }

   /**
    *  Set <code>sendActivity</code>.
    *  <p> 
    *  This attribute shall refer the defitintion how to perform the tagging.
    *  @param sendActivity the value to be set.
    *  @throws TresosDBException if the persistent storage throws an SQLException.
    */
   @Override
   public synchronized void setSendActivity(EthernetSwitchVlanEgressTaggingEnum sendActivity) throws TresosDBException
   {

      m_sendActivity = sendActivity;
      dbSave();
   }

   /**
    *  Get <code>sendActivity</code>.
    *  <p> 
    *  This attribute shall refer the defitintion how to perform the tagging.
    *  @return the value of sendActivity.
    */
   @Override
   public synchronized EthernetSwitchVlanEgressTaggingEnum getSendActivity()
   {
      return m_sendActivity;
   }

   /**
    *  Get <code>sendActivity</code>.
    *  <p> 
    *  This attribute shall refer the defitintion how to perform the tagging.
    *  @return the value of sendActivity.
    *  @throws TresosDBException if the attribute is not set.
    */
   @Override
   public synchronized EthernetSwitchVlanEgressTaggingEnum getValidSendActivity() throws TresosDBException
   {
      if (!isSendActivityValid()) {
         throw newInvalidQueryException("SendActivity");
      }
      return getSendActivity();
   }

   /**
    *  Check if <code>sendActivity</code> has been set.
    *  <p> 
    *  This attribute shall refer the defitintion how to perform the tagging.
    *  @return <code>true</code> <code>sendActivity</code> has been set.
    */
   @Override
   public synchronized boolean isSendActivityValid()
   {
      // Validity is simply non-null, so setSendActivity(null) has the same effect as
      // setSendActivityInvalid.
      return m_sendActivity != null; 
   }

   /**
    *  Check if <code>sendActivity</code> is optional. 
    *  <p>
    *  This attribute shall refer the defitintion how to perform the tagging.
    *  @return <code>true</code> if <code>sendActivity</code> is optional. <code>false</code>
    *  otherwise.
    */
   @Override
   public synchronized boolean isSendActivityOptional()
   {
      return true;
   }

   /**
    *  Mark <code>sendActivity</code> as invalid.
    *  <p> 
    *  This attribute shall refer the defitintion how to perform the tagging.
    *  @throws TresosDBException if saving to the persistent storage fails.
    */
   @Override
   public synchronized void setSendActivityInvalid() throws TresosDBException
   {
      m_sendActivity = null;
      dbSave();
   }



   protected void setVlan_(IEthernetPhysicalChannel vlan)
   {
      setVlan(vlan);
   }

   protected EthernetPhysicalChannel getVlan_()
   {
      dbLoadVlan(false);
      checkVlan();
      return (EthernetPhysicalChannel)m_vlan;
   }

   /**
    *  Set <code>vlan</code>.
    *  <p> 
    *  This is the reference to EThernetPhysicalChannel with its category VLAN.
    *  @param vlan the referenced entity.
    *  @throws TresosDBException if the persistent storage throws an SQLException.
    */
   @Override
   public void setVlan(IEthernetPhysicalChannel vlan) throws TresosDBException
   {

      dbLoadVlan(false);
      if (m_vlan == vlan) {
         return;
      }
      // The TresosDB check must pass before the old link is cleared, so a rejected value leaves
      // the existing reference intact.
      checkSetVlan(vlan);
      // The stored column is cleared before the new channel is written, which also resets
      // m_dbIsSetVlan.
      if (m_vlan != null) {
         dbUnsetVlan(m_vlan);
      }
      m_vlan = vlan;
      if (m_vlan != null) {
         dbSetVlan(m_vlan);
      }
   }

   /**
    * Checks whether setting is valid.
    *
    * @param vlan the entity to be checked.
    * @throws TresosDBException if setting the entity is not valid
    */
   private void checkSetVlan(IEthernetPhysicalChannel vlan) throws TresosDBException
   {

      if (vlan == null) {
         return;
      }
      if (dbGetTresosDB() != null && vlan.dbGetTresosDB() != null
            && dbGetTresosDB() != vlan.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Unset vlan.
    *
    * @throws TresosDBException if the persistent storage throws an SQLException.
    */
   protected void unsetAllVlan() throws TresosDBException
   {

      setVlan(null);
   }

   /**
    *  Get <code>vlan</code>.
    *  <p> 
    *  This is the reference to EThernetPhysicalChannel with its category VLAN.
    *  @return the referenced entity.
    */
   @Override
   public IEthernetPhysicalChannel getVlan() throws TresosDBException
   {

      dbLoadVlan(false);
      checkVlan();
      return m_vlan;
   }

   /**
    *  Get <code>vlan</code>.
    *  <p> 
    *  This is the reference to EThernetPhysicalChannel with its category VLAN.
    *  @return the referenced entity.
    *  @throws TresosDBException if the reference is not set.
    */
   @Override
   public IEthernetPhysicalChannel getValidVlan() throws TresosDBException
   {
      if (!isVlanValid()) {
         throw newInvalidQueryException("Vlan");
      }
      return getVlan();
   }

   /**
    *  Check if <code>vlan</code> has been set.
    *  <p> 
    *  This is the reference to EThernetPhysicalChannel with its category VLAN.
    *  @return <code>true</code> <code>vlan</code> has been set.
    */
   @Override
   public boolean isVlanValid() throws TresosDBException
   {

      dbLoadVlan(false);
      checkVlan();
      return m_vlan != null; 
   }

   /**
    *  Check if <code>vlan</code> is optional. 
    *  <p>
    *  This is the reference to EThernetPhysicalChannel with its category VLAN.
    *  @return <code>true</code> if <code>vlan</code> is optional. <code>false</code> otherwise.
    */
   @Override
   public boolean isVlanOptional()
   {
      return false;
   }

   /**
    * Checks whether a reference to an entity that is deleted has been set.
    */
   private void checkVlan() throws TresosDBException
   {
      // A reference to a channel that no longer has a row is dropped lazily on read. This happens
      // only while this membership itself is persistent.
      if (dbIsPersistent() && m_vlan != null && !m_vlan.dbIsPersistent()) {
         setVlan(null);
      }
   }

   /**
    * Set vlan.
    *
    * @param vlan referenced entity.
    * @throws TresosDBException if the persistent storage throws an SQLException.
    */
   private void dbSetVlan(IEthernetPhysicalChannel vlan) throws TresosDBException
   {
      dbSetVlan(vlan, DB_SAVE_BOTH);
   }
   
   private boolean m_dbIsSetVlan = false;
   private void dbSetVlan(IEthernetPhysicalChannel vlan, int ref)
         throws TresosDBException
   {

      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!vlan.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE,
                     TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                           "VlanMembership", "vlan", getNearestIdentifiableAsPath(),
                           "IEthernetPhysicalChannel"));
            }
            // The foreign key column is written only once while m_dbIsSetVlan stays true, so
            // repeated dbSaveVlan calls issue no update. setVlan clears the flag through
            // dbUnsetVlan before a new channel is assigned, which lets the new id be written.
            if (!m_dbIsSetVlan) { 
               long otherId = vlan.dbGetId();
               
               PreparedStatement query = accessor.getPreparedStatement(
                     "VlanMembership_dbSetVlan");
               try {
                  if (query == null) {   
                     query = accessor.createPreparedStatement(
                           "VlanMembership_dbSetVlan",
                           accessor.createUpdateRow("SYS2_VlanMembership", "ID", null,
                                 new String[] {
                                    "VlanMembership_Vlan_ID"}));
                  }
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  m_dbIsSetVlan = true;
               } catch (SQLException e) {
               	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
            	   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Unset vlan.
    *
    * @param vlan the entity to be unset.
    */
   private void dbUnsetVlan(IEthernetPhysicalChannel vlan)
   {
      // Only clear the column if the reference is stored in the database.
      if (dbIsPersistent() && m_dbIsSetVlan) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement(
                  "VlanMembership_dbSetVlan");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                        "VlanMembership_dbSetVlan",
                        accessor.createUpdateRow("SYS2_VlanMembership", "ID", null,
                              new String[] {"VlanMembership_Vlan_ID"}));
               }
               query.setNull(1, Types.INTEGER);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // The flag is reset even when nothing was written, so the next dbSetVlan writes the column
      // again.
      m_dbIsSetVlan = false;
   }

   /**
    * Reads the vlan from the persistent storage.
    *
    * @param recurse load referenced objects
    */
   protected void dbLoadVlan(boolean recurse)
   {
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // Slot 0 of the cache's loaded marks stands for the vlan reference of this class. A
         // single join query fills m_vlan for every VlanMembership at once, so after the first
         // call every other instance skips the query. recurse = true forces a reload.
         if (!recurse && cache.isLoaded(dbGetType(), 0)) {
            return;
         }
         List<String> dbLoadAttributesVlan = Arrays.asList(
            new String[] {"category", "uuid", "shortName" });
         PreparedStatement query = accessor.getPreparedStatement(
               "VlanMembership_dbLoadVlan");
         try {
            if (query == null) {
               query = accessor.createPreparedStatement(
                     "VlanMembership_dbLoadVlan",
                     accessor.createSelectIdsFromJoin("SYS2_PhysicalChannel", "ID", 
                           "PhysicalChannel_Type", "SYS2_VlanMembership", "ID",
                           "VlanMembership_Vlan_ID", dbLoadAttributesVlan.toArray(
                                 new String[dbLoadAttributesVlan.size()])));
            }
            List<Pair<Long, IEthernetPhysicalChannel>> referencedIds =
                  new ArrayList<Pair<Long, IEthernetPhysicalChannel>>();
            EthernetPhysicalChannel.dbClassLoadEthernetPhysicalChannel(m_tresosDB, query,
                  dbLoadAttributesVlan, recurse, referencedIds);
            // Cleared before the loop, so this instance keeps null when its row has no referenced
            // channel. The loop also fills the field of every other loaded membership.
            m_vlan = null;
            boolean isDbClassLoadVlanMembership = false;
            for (Pair<Long, IEthernetPhysicalChannel> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               IVlanMembership other = (IVlanMembership)cache
                     .getEntity(dbGetType(), id);
               // Runs the full class load at most once per call, and only when a referring id has
               // no cached object. This turns many misses into a single query. Ids still missing
               // after that load are skipped.
               if (other == null && !isDbClassLoadVlanMembership) {
                  dbClassLoadVlanMembership(m_tresosDB, false);
                  isDbClassLoadVlanMembership =  true;
                  other = (IVlanMembership)cache.getEntity(dbGetType(), id);
               }
               // instanceof is false for null, so referring ids that match no object are skipped.
               if (other instanceof VlanMembership) {
                  ((VlanMembership)other).m_vlan = (IEthernetPhysicalChannel)referencedId.getLast();
                  ((VlanMembership)other).m_dbIsSetVlan = true;
               }
            }
            // Set even when no row refers to a channel, so an empty result is not queried again.
            cache.setLoaded(dbGetType(), 0);
         } catch (TresosDBException e) {
         	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }

   /**
    * Saves the vlan to the persistent storage.
    *
    * @param ref type of reference update
    * @throws TresosDBException if the persistent storage throws an SQLException.
    */
   protected void dbSaveVlan(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_vlan != null) {
         dbSetVlan(m_vlan, ref);
      }
   }



   protected void setCouplingPort_(ICouplingPort couplingPort)
   {
      setCouplingPort(couplingPort);
   }

   /**
    * Unlike getVlan_, this does not check whether the referenced port still has a row.
    */
   protected CouplingPort getCouplingPort_()
   {
      dbLoadCouplingPort(false);
      return (CouplingPort)m_couplingPort;
   }

   /**
    *  Set <code>couplingPort</code>.
    *  <p> 
    *  This reference defines the 1:* association from the Communication Connector to the VLAN
    *  Membership. 
    *  @param couplingPort the referenced entity.
    *  @throws TresosDBException if the persistent storage throws an SQLException.
    */
   @Override
   public void setCouplingPort(ICouplingPort couplingPort) throws TresosDBException
   {

      // Loads the current parent first, so the equality check compares against the stored value
      // and not a stale field.
      dbLoadCouplingPort(false);
      if (m_couplingPort == couplingPort) {
         return;
      }
      checkSetCouplingPort(couplingPort);
      nonRecursiveSetCouplingPort(couplingPort);
   }

   public void nonRecursiveSetCouplingPort(ICouplingPort couplingPort) throws TresosDBException
   {
      dbLoadCouplingPort(false);
      if (m_couplingPort == couplingPort) {
         return;
      }
      // The old parent drops this entity through its non-recursive method, so it never calls back
      // into this setter.
      ICouplingPort old = m_couplingPort;
      if (old instanceof CouplingPort) {
        ((CouplingPort)old).nonRecursiveRemoveVlanMembership( this);
      }
      // With no new parent, the row is deleted before the TresosDB is detached. dbDelete still
      // needs m_tresosDB to reach the accessor.
      if (couplingPort == null) {
         m_couplingPort = null;
         dbUnsetCouplingPort(old);
         dbSetTresosDB(null);
      }
      m_couplingPort = couplingPort;
      if (m_couplingPort != null) {
        if (m_couplingPort instanceof CouplingPort) {
          ((CouplingPort)m_couplingPort).nonRecursiveAddVlanMembership( this);
        }
        // The membership adopts the parent's TresosDB. dbSetTresosDB also passes it on to the DHCP
        // child.
        dbSetTresosDB(m_couplingPort.dbGetTresosDB());
        dbSetCouplingPort(m_couplingPort);
      }
   }

   /**
    * Checks whether setting is valid.
    *
    * @param couplingPort the entity to be checked.
    * @throws TresosDBException if setting the entity is not valid
    */
   private void checkSetCouplingPort(ICouplingPort couplingPort) throws TresosDBException
   {

      if (couplingPort == null) {
         return;
      }
      // A persistent membership without a parent is treated as a root and cannot be given one.
      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      if (dbGetTresosDB() != null && couplingPort.dbGetTresosDB() != null
            && dbGetTresosDB() != couplingPort.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Unset couplingPort.
    *
    * @throws TresosDBException if the persistent storage throws an SQLException.
    */
   protected void unsetAllCouplingPort() throws TresosDBException
   {
      setCouplingPort(null);
   }

   /**
    *  Get <code>couplingPort</code>.
    *  <p> 
    *  This reference defines the 1:* association from the Communication Connector to the VLAN
    *  Membership. 
    *  @return the referenced entity.
    */
   @Override
   public ICouplingPort getCouplingPort() throws TresosDBException
   {
      dbLoadCouplingPort(false);
      return m_couplingPort;
   }

   /**
    *  Get <code>couplingPort</code>.
    *  <p> 
    *  This reference defines the 1:* association from the Communication Connector to the VLAN
    *  Membership. 
    *  @return the referenced entity.
    *  @throws TresosDBException if the reference is not set.
    */
   @Override
   public ICouplingPort getValidCouplingPort() throws TresosDBException
   {
      if (!isCouplingPortValid()) {
         throw newInvalidQueryException("CouplingPort");
      }
      return getCouplingPort();
   }

   /**
    *  Check if <code>couplingPort</code> has been set.
    *  <p> 
    *  This reference defines the 1:* association from the Communication Connector to the VLAN
    *  Membership. 
    *  @return <code>true</code> <code>couplingPort</code> has been set.
    */
   @Override
   public boolean isCouplingPortValid() throws TresosDBException
   {
      return getCouplingPort() != null; 
   }

   /**
    *  Check if <code>couplingPort</code> is optional. 
    *  <p>
    *  This reference defines the 1:* association from the Communication Connector to the VLAN
    *  Membership. 
    *  @return <code>true</code> if <code>couplingPort</code> is optional. <code>false</code>
    *  otherwise.
    */
   @Override
   public boolean isCouplingPortOptional()
   {
      return true;
   }

   /**
    * Set couplingPort.
    *
    * @param couplingPort referenced entity.
    * @throws TresosDBException if the persistent storage throws an SQLException.
    */
   private void dbSetCouplingPort(ICouplingPort couplingPort) throws TresosDBException
   {
      dbSetCouplingPort(couplingPort, DB_SAVE_BOTH);
   }
   
   /**
    * The parent link is not written from this side; the parent records its memberships through
    * nonRecursiveAddVlanMembership.
    */
   private void dbSetCouplingPort(ICouplingPort couplingPort, int ref)
         throws TresosDBException
   {
   }

   /**
    * Unset couplingPort.
    *
    * @param couplingPort the entity to be unset.
    * @throws TresosDBException if the persistent storage throws an SQLException.
    */
   private void dbUnsetCouplingPort(ICouplingPort couplingPort) throws TresosDBException
   {
      // Clearing the parent coupling port deletes this membership's row. The membership keeps no
      // persistent row without its coupling port.
      dbDelete();
   }

   /**
    * Reads the couplingPort from the persistent storage.
    *
    * @param recurse load referenced objects
    */
   protected void dbLoadCouplingPort(boolean recurse)
   {
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // Slot 1 marks the coupling port reference as loaded for all instances of this class.
         if (!recurse && cache.isLoaded(dbGetType(), 1)) {
            return;
         }
         List<String> dbLoadAttributesCouplingPort = Arrays.asList(
            new String[] {"category", "uuid", "shortName", "connectionNegotiationBehavior",
                 "couplingPortSpeed", "physicalLayerType", "couplingPortRole",
                 "macLayerType", "receiveActivity" });
         PreparedStatement query = accessor.getPreparedStatement(
               "VlanMembership_dbLoadCouplingPort");
         try {
            if (query == null) {
               query = accessor.createPreparedStatement(
                     "VlanMembership_dbLoadCouplingPort",
                     accessor.createSelectIdsFromJoin("SYS2_CouplingPort", "ID", null,
                           "SYS2_VlanMembership", "ID", "VlanMembership_CouplingPort_ID",
                           dbLoadAttributesCouplingPort.toArray(
                                 new String[dbLoadAttributesCouplingPort.size()])));
            }
            List<Pair<Long, ICouplingPort>> referencedIds =
                  new ArrayList<Pair<Long, ICouplingPort>>();
            CouplingPort.dbClassLoadCouplingPort(m_tresosDB, query,
                  dbLoadAttributesCouplingPort, recurse, referencedIds);
            // Cleared first so that an instance without a parent row keeps null after the bulk
            // load.
            m_couplingPort = null;
            boolean isDbClassLoadVlanMembership = false;
            for (Pair<Long, ICouplingPort> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               IVlanMembership other = (IVlanMembership)cache
                     .getEntity(dbGetType(), id);
               if (other == null && !isDbClassLoadVlanMembership) {
                  dbClassLoadVlanMembership(m_tresosDB, false);
                  isDbClassLoadVlanMembership =  true;
                  other = (IVlanMembership)cache.getEntity(dbGetType(), id);
               }
               if (other instanceof VlanMembership) {
                  ((VlanMembership)other).m_couplingPort = (ICouplingPort)referencedId.getLast();
               }
            }
            cache.setLoaded(dbGetType(), 1);
         } catch (TresosDBException e) {
          	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Saves the couplingPort to the persistent storage.
    *
    * @param ref type of reference update
    * @throws TresosDBException if the persistent storage throws an SQLException.
    */
   protected void dbSaveCouplingPort(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_couplingPort != null) {
         dbSetCouplingPort(m_couplingPort, ref);
      }
   }



   protected void setDhcpAddressAssignment_(IDhcpServerConfiguration dhcpAddressAssignment)
   {
      setDhcpAddressAssignment(dhcpAddressAssignment);
   }

   protected DhcpServerConfiguration getDhcpAddressAssignment_()
   {
      dbLoadDhcpAddressAssignment(false);
      return (DhcpServerConfiguration)m_dhcpAddressAssignment;
   }

   /**
    *  Set <code>dhcpAddressAssignment</code>.
    *  <p> 
    *  This aggregation is supported if the vlan address assignment type is set to &quot;dhcp&quot;. 
    *  @param dhcpAddressAssignment the referenced entity.
    *  @throws TresosDBException if the persistent storage throws an SQLException.
    */
   @Override
   public void setDhcpAddressAssignment(IDhcpServerConfiguration dhcpAddressAssignment) throws TresosDBException
   {

      dbLoadDhcpAddressAssignment(false);
      if (m_dhcpAddressAssignment == dhcpAddressAssignment) {
         return;
      }
      checkSetDhcpAddressAssignment(dhcpAddressAssignment);
      // This method never writes m_dhcpAddressAssignment itself; the change goes through the
      // DhcpServerConfiguration side. When null is passed, the current value is non-null, because
      // equal values returned above.
      if (dhcpAddressAssignment == null) {
         ((DhcpServerConfiguration)m_dhcpAddressAssignment).nonRecursiveSetVlanMembership(null);
      } else {
        ((DhcpServerConfiguration)dhcpAddressAssignment).nonRecursiveSetVlanMembership(this);
      }
   }

   
   public void nonRecursiveSetDhcpAddressAssignment(IDhcpServerConfiguration dhcpAddressAssignment) throws TresosDBException
   {
      // The link lives in the child row and is written only when a child is set. Clearing the
      // child changes nothing in the database from this side.
      dbLoadDhcpAddressAssignment(false);
      if (m_dhcpAddressAssignment == dhcpAddressAssignment) {
         return;
      }
      m_dhcpAddressAssignment = dhcpAddressAssignment;
      if (m_dhcpAddressAssignment != null) 
      {
         dbSetDhcpAddressAssignment(m_dhcpAddressAssignment);
      }
   }

   /**
    * Checks whether setting is valid.
    *
    * @param dhcpAddressAssignment the entity to be checked.
    * @throws TresosDBException if setting the entity is not valid
    */
   private void checkSetDhcpAddressAssignment(IDhcpServerConfiguration dhcpAddressAssignment) throws TresosDBException
   {

      if (dhcpAddressAssignment == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity)dhcpAddressAssignment).modelGetParent(); 
      // A persistent DHCP configuration without a parent is a root and cannot become a child here.
      if (dhcpAddressAssignment.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && dhcpAddressAssignment.dbGetTresosDB() != null
            && dbGetTresosDB() != dhcpAddressAssignment.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Unset dhcpAddressAssignment.
    *
    * @throws TresosDBException if the persistent storage throws an SQLException.
    */
   protected void unsetAllDhcpAddressAssignment() throws TresosDBException
   {
      setDhcpAddressAssignment(null);
   }

   /**
    *  Get <code>dhcpAddressAssignment</code>.
    *  <p> 
    *  This aggregation is supported if the vlan address assignment type is set to &quot;dhcp&quot;. 
    *  @return the referenced entity.
    */
   @Override
   public IDhcpServerConfiguration getDhcpAddressAssignment() throws TresosDBException
   {
      dbLoadDhcpAddressAssignment(false);
      return m_dhcpAddressAssignment;
   }

   /**
    *  Get <code>dhcpAddressAssignment</code>.
    *  <p> 
    *  This aggregation is supported if the vlan address assignment type is set to &quot;dhcp&quot;. 
    *  @return the referenced entity.
    *  @throws TresosDBException if the reference is not set.
    */
   @Override
   public IDhcpServerConfiguration getValidDhcpAddressAssignment() throws TresosDBException
   {
      if (!isDhcpAddressAssignmentValid()) {
         throw newInvalidQueryException("DhcpAddressAssignment");
      }
      return getDhcpAddressAssignment();
   }

   /**
    *  Check if <code>dhcpAddressAssignment</code> has been set.
    *  <p> 
    *  This aggregation is supported if the vlan address assignment type is set to &quot;dhcp&quot;. 
    *  @return <code>true</code> <code>dhcpAddressAssignment</code> has been set.
    */
   @Override
   public boolean isDhcpAddressAssignmentValid() throws TresosDBException
   {

      dbLoadDhcpAddressAssignment(false);
      return m_dhcpAddressAssignment != null; 
   }

   /**
    *  Check if <code>dhcpAddressAssignment</code> is optional. 
    *  <p>
    *  This aggregation is supported if the vlan address assignment type is set to &quot;dhcp&quot;. 
    *  @return <code>true</code> if <code>dhcpAddressAssignment</code> is optional. <code>false</code>
    *  otherwise.
    */
   @Override
   public boolean isDhcpAddressAssignmentOptional()
   {
      return true;
   }

   /**
    * Set dhcpAddressAssignment.
    *
    * @param dhcpAddressAssignment referenced entity.
    * @throws TresosDBException if the persistent storage throws an SQLException.
    */
   private void dbSetDhcpAddressAssignment(IDhcpServerConfiguration dhcpAddressAssignment) throws TresosDBException
   {
      dbSetDhcpAddressAssignment(dhcpAddressAssignment, DB_SAVE_BOTH);
   }
   
   private void dbSetDhcpAddressAssignment(IDhcpServerConfiguration dhcpAddressAssignment, int ref)
         throws TresosDBException
   {

      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // The child must have a row before its id can be linked. A child without one is saved
            // first with the same ref. With ref 2, a child that already has a row saves its own
            // references again.
            if (!((IPersistentEntity)dhcpAddressAssignment).dbIsPersistent()) {
               ((IPersistentEntity)dhcpAddressAssignment).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)dhcpAddressAssignment).dbSave(m_tresosDB, ref);  
            }
            long otherId = ((IPersistentEntity)dhcpAddressAssignment).dbGetId();
            PreparedStatement query = accessor.getPreparedStatement(
                  "VlanMembership_dbSetDhcpAddressAssignment");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                        "VlanMembership_dbSetDhcpAddressAssignment",
                        accessor.createUpdateRow("SYS2_DhcpServerConfiguration", "ID", null,
                              new String[]
                                 {"DhcpServerConfiguration_VlanMembership_ID"}));
               }
               // The link column is in the child's table, so this row's id is the new value, and
               // the child's id selects which row is updated.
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

   /**
    * Reads the dhcpAddressAssignment from the persistent storage.
    *
    * @param recurse load referenced objects
    */
   protected void dbLoadDhcpAddressAssignment(boolean recurse)
   {
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // Slot 2 marks the DHCP child reference as loaded for all instances of this class.
         if (!recurse && cache.isLoaded(dbGetType(), 2)) {
            return;
         }
         // No child attributes are selected. Only ids come back, matched through the child's
         // DhcpServerConfiguration_VlanMembership_ID column.
         List<String> dbLoadAttributesDhcpAddressAssignment = Arrays.asList(
            new String[] {});
         PreparedStatement query = accessor.getPreparedStatement(
               "VlanMembership_dbLoadDhcpAddressAssignment");
         try {
            if (query == null) {
               query = accessor.createPreparedStatement(
                     "VlanMembership_dbLoadDhcpAddressAssignment",
                     accessor.createSelectRow("SYS2_DhcpServerConfiguration", "ID", null, 
                           "DhcpServerConfiguration_VlanMembership_ID",
                           dbLoadAttributesDhcpAddressAssignment.toArray(
                                 new String[dbLoadAttributesDhcpAddressAssignment.size()])));
            }
            List<Pair<Long, IDhcpServerConfiguration>> referencedIds =
                  new ArrayList<Pair<Long, IDhcpServerConfiguration>>();
            DhcpServerConfiguration.dbClassLoadDhcpServerConfiguration(m_tresosDB, query,
                  dbLoadAttributesDhcpAddressAssignment, recurse, referencedIds);
            m_dhcpAddressAssignment = null;
            boolean isDbClassLoadVlanMembership = false;
            for (Pair<Long, IDhcpServerConfiguration> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               IVlanMembership other = (IVlanMembership)cache
                     .getEntity(dbGetType(), id);
               if (other == null && !isDbClassLoadVlanMembership) {
                  dbClassLoadVlanMembership(m_tresosDB, false);
                  isDbClassLoadVlanMembership =  true;
                  other = (IVlanMembership)cache.getEntity(dbGetType(), id);
               }
               if (other instanceof VlanMembership) {
                  ((VlanMembership)other).m_dhcpAddressAssignment = (IDhcpServerConfiguration)referencedId.getLast();
               }
            }
            cache.setLoaded(dbGetType(), 2);
         } catch (TresosDBException e) {
          	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Saves the dhcpAddressAssignment to the persistent storage.
    *
    * @param ref If set to SAVE_DEEP also referenced objects are saved. Otherwise
    *      only the reference will be created, the referenced objects will only be
    *      saved if they are not persistent yet.
    * @throws TresosDBException if the persistent storage throws an SQLException.
    */
   protected void dbSaveDhcpAddressAssignment(int ref) throws TresosDBException
   {
      // Nothing is written for a membership without a row or without a DHCP child.
      if (dbIsPersistent() && m_dhcpAddressAssignment != null) {
         dbSetDhcpAddressAssignment(m_dhcpAddressAssignment, ref);
      }
   }





   /**
    * {@inheritDoc}
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // These types are listed as possible parents, but modelGetParent only ever returns the
      // coupling port.
      return Arrays.asList(new Class[] {
         IARPackage.class,
         IAUTOSAR.class,
         ICouplingElement.class,
         ICouplingPort.class,
         IEcuInstance.class,
         IEthernetCommunicationController.class
      });
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IClassEntity modelGetParent()
   {
      // The coupling port is the only parent; without it this entity has no parent.
      IClassEntity parent = (IClassEntity)getCouplingPort();
      if (parent != null) {
         return parent;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IClassEntity newInstance()
   {
      return new VlanMembership();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String modelGetName(IClassEntity entity)
   {
      if (entity instanceof IDhcpServerConfiguration && getDhcpAddressAssignment() == entity) {
         return "dhcpAddressAssignment";
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public boolean modelAcceptsChilds()
   {
      return true;
   }

   private static List<String> s_modelChildNames = null;

   /** {@inheritDoc} */
   @Override 
   public List<String> modelGetChildNames()
   {
      // Built on first use and returned unmodifiable.
      if (s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList(
               "dhcpAddressAssignment");
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }

      return s_modelChildNames;
   }

   /** {@inheritDoc} */
   @Override 
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      IClassEntity dhcpAddressAssignment = (IClassEntity)getDhcpAddressAssignment();
      if (dhcpAddressAssignment != null) {
         results.add(dhcpAddressAssignment);
      }
      return results;
   }

   /** {@inheritDoc} */
   @Override 
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name) {
         case "dhcpAddressAssignment": {
            IClassEntity dhcpAddressAssignment = (IClassEntity)getDhcpAddressAssignment();
            if (dhcpAddressAssignment != null) {
               results.add(dhcpAddressAssignment);
            }
            return results;
         }
         default: {
            // Any name other than dhcpAddressAssignment is rejected with an exception instead of
            // an empty list.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
         }
      }
   }

   /** {@inheritDoc} */
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name) {
         case "dhcpAddressAssignment": {
            if (!(child instanceof IDhcpServerConfiguration)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "child is not derived from " + IDhcpServerConfiguration.class.getSimpleName());
            }
            setDhcpAddressAssignment((IDhcpServerConfiguration)child);
            return;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
         }
      }
   }
   
   /** {@inheritDoc} */
   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name) {
         case "dhcpAddressAssignment": {
            if (!(child instanceof IDhcpServerConfiguration)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "child is not derived from " + IDhcpServerConfiguration.class.getSimpleName());
            }
            // The passed child is checked only for its type; the current child is cleared whatever
            // instance was given.
            setDhcpAddressAssignment(null);
            return;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
         }
      }
   }

   /** {@inheritDoc} */
   @Override 
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name) {
         case "dhcpAddressAssignment": {
            return true;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
         }
      }
   }

   /** {@inheritDoc} */
   @Override 
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name) {
         case "dhcpAddressAssignment": {
            return false;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
         }
      }
   }

   /** {@inheritDoc} */
   @Override 
   public boolean modelIsChildOrdered(String name)
   {
      switch (name) {
         case "dhcpAddressAssignment": {
            return false;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
         }
      }
   }

   /** {@inheritDoc} */
    public Class<?> modelGetChildType(String name)
    {
        switch (name) {
            case "dhcpAddressAssignment": {
                return IDhcpServerConfiguration.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
            }
        }
    }
   private static List<String> s_modelReferenceNames = null;

   /** {@inheritDoc} */
   @Override 
   public List<String> modelGetReferenceNames()
   {
      if (s_modelReferenceNames == null) {
         List<String> modelReferenceNames = Arrays.asList(
            "vlan");
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }

      return s_modelReferenceNames;
   }

   /** {@inheritDoc} */
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // getVlan may drop a deleted channel on the first call, so the second call returns the same
      // or null.
      if (getVlan() != null) {
         results.add((IClassEntity)getVlan());
      }
      return results;
   }



   /** {@inheritDoc} */
   @Override 
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name) {
         case "vlan": {
            if (getVlan() != null) {
               results.add((IClassEntity)getVlan());
            }
            return results;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown reference type " + name);
         }
      }
   }

   /** {@inheritDoc} */
   @Override 
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name) {
         case "vlan": {
            return false;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown reference type " + name);
         }
      }
   }

   /** {@inheritDoc} */
   @Override 
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name) {
         case "vlan": {
            return true;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown reference type " + name);
         }
      }
   }

   /** {@inheritDoc} */
   @Override 
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name) {
         case "vlan": {
            return false;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown reference type " + name);
         }
      }
   }

   /** {@inheritDoc} */
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name) {
         case "vlan": {
            if (!(ref instanceof IEthernetPhysicalChannel)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "ref is not derived from " + IEthernetPhysicalChannel.class.getSimpleName());
            }
            setVlan((IEthernetPhysicalChannel)ref);
            return;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown association " + name);
         }
      }
   }
   
   /** {@inheritDoc} */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name) {
         case "vlan": {
            if (!(ref instanceof IEthernetPhysicalChannel)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "ref is not derived from " + IEthernetPhysicalChannel.class.getSimpleName());
            }
            // Only the type of ref is checked; the vlan reference is cleared regardless of which
            // channel was passed.
            setVlan(null);
            return;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown association " + name);
         }
      }
   }

   /** {@inheritDoc} */
   @Override 
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name) {
         case "vlan": {
            return true;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown association " + name);
         }
      }
   }
   private static List<String> s_modelAttributeNames = null;


    /** {@inheritDoc} */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name) {
            case "vlan": {
                return IEthernetPhysicalChannel.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
            }
        }
    }

   /** {@inheritDoc} */
   @Override 
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(
            "defaultPriority",
            "sendActivity");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }

      return s_modelAttributeNames;
   }

   /** {@inheritDoc} */
   @Override 
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<Object>();
      switch (name) {
         case "defaultPriority": {
            if (isDefaultPriorityValid()) {
               results.add(getDefaultPriority());
            }
            break;
         }
         case "sendActivity": {
            if (isSendActivityValid()) {
               results.add(getSendActivity());
            }
            break;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown attribute " + name);
         }
      }
      return results;
   }

   /** {@inheritDoc} */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();
      if (isDefaultPriorityValid()) {
         results.add(getDefaultPriority());
      }
      if (isSendActivityValid()) {
         results.add(getSendActivity());
      }
      return results;
   }

   /** {@inheritDoc} */
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name) {
         case "defaultPriority": {
            // The cast unboxes the value. A null value throws NullPointerException, and a value
            // that is not a Long throws ClassCastException.
            setDefaultPriority((Long)value);
            break;
         }
         case "sendActivity": {
            setSendActivity((EthernetSwitchVlanEgressTaggingEnum)value);
            break;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown attribute " + name);
         }
      }
   }
   
   /** {@inheritDoc} */
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name) {
         case "defaultPriority": {
            setDefaultPriorityInvalid();
            break;
         }
         case "sendActivity": {
            setSendActivityInvalid();
            break;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown attribute " + name);
         }
      }
   }

   /** {@inheritDoc} */
   @Override 
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name) {
         case "defaultPriority": {
            return true;
         }
         case "sendActivity": {
            return true;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown attribute " + name);
         }
      }
   }

   /** {@inheritDoc} */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name) {
            case "defaultPriority": {
                return long.class;
            }
            case "sendActivity": {
                return EthernetSwitchVlanEgressTaggingEnum.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
            }
        }
    }

   @Override
   public void verify(IVerifier verifier,  boolean recursive, APIOperationStatus status)
   {
      if (verifier instanceof AbstractVerifier) {
         ((AbstractVerifier)verifier).verifyVlanMembership(this, status);
         // Recursion reaches only the DHCP child. The vlan reference and the parent are not
         // verified from here.
         if (recursive && getDhcpAddressAssignment() != null) {
            getDhcpAddressAssignment().verify(verifier, true, status);
         }
      } else if (verifier == null) {
         // Without a verifier, the problem is reported through status only when a status object is
         // given.
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
               "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex."
                  + "fibex4ethernet.ethernettopology.VlanMembership"));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
               "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex."
                  + "fibex4ethernet.ethernettopology.VlanMembership"));
         }
      }
     }

   /**
    * {@inheritDoc}
    */
   @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "VlanMembership");
    }

   /**
    * {@inheritDoc}
    */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "VlanMembership", attributeName);
    }
}
