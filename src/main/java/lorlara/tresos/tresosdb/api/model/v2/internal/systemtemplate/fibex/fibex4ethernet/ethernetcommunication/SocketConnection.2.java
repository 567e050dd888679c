package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.RuntimeAddressConfigurationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdConnectorType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.LinkedHashSet;

/**
 * Persistent model element stored as one row of SYS2_SocketConnection. Object-typed attributes
 * count as valid when non-null. Primitive attributes cannot be null, so each has a bit in
 * m_validMask instead.
 */
public class SocketConnection extends AbstractARObject implements IPersistentEntity, ISocketConnection, IConstants, IModelElementNames
{
   // Validity flags of the primitive attributes
   private long m_validMask = 0;

   
   // Mandatory or optional attributes/elements
   protected SoAdConnectorType m_autosarConnector; 
   protected boolean m_clientIpAddrFromConnectionRequest; 
   protected boolean m_clientPortFromConnectionRequest; 
   protected long m_pduCollectionMaxBufferSize; 
   protected double m_pduCollectionTimeout; 
   protected RuntimeAddressConfigurationEnum m_runtimeIpAddressConfiguration; 
   protected RuntimeAddressConfigurationEnum m_runtimePortConfiguration; 

   

   /**
    * Writes this entity. The refs bits pick the work: 2 alone rewrites references of an existing
    * row, 1 inserts or updates the row, and 3 inserts the row and then its references.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // While m_dbLoop is set, nothing is written.
      if (m_dbLoop) return;
      // An entity that already has a row in one TresosDB cannot be moved into another.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
         && m_dbId >= 0)
      {
         throw new TresosDBException(3,
            "Object is already saved to another TresosDB");
      }
      // At least one of bits 1 and 2 must be set, or the call has no work to do.
      if ((refs & 3) == 0)
      {
         throw new TresosDBException(3,
            "refs is not set");
      }
      // An already persistent entity saved with an explicit database only goes on for a
      // references-only pass. Attribute rewrites take the null-database path, which reuses
      // m_tresosDB.
      if (tresosDB != null && m_dbId >= 0 && refs != 2)
      {
         return;
      }
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      } else
      {
         m_tresosDB = tresosDB;
      }
      IEntity parentEntity = (IEntity)modelGetParent();
      // The parent must live in the same database. Otherwise the stored row would belong to a
      // parent from elsewhere.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(6,
            "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Only a transaction opened here is committed or rolled back here. A save nested in a
      // caller's transaction joins it.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction) accessor.beginTransaction();
         if (refs == 2)
         {
            // References are written against m_dbId, so the row must exist before a
            // references-only pass.
            if (m_dbId < 0) throw new TresosDBException(
               8,
               "Entity is not persistent");
            // Save references
            dbSaveAllowedIPv6ExtHeaders(2);
            dbSaveNPdu(2);
            dbSaveRemotePort(2);
            dbSaveDoIpSourceAddress(2);
            dbSaveLocalPort(2);
            dbSaveClientPort(2);
            dbSavePdu(2);
            dbSaveAllowedTcpOptions(2);
            dbSaveIdent(2);
            dbSaveDoIpTargetAddress(2);
            dbSaveSoAdConfig(2);
            dbSaveSocketConnectionBundle(2);
         } else
         {
            if (m_dbId < 0)
            {
               // The statement is cached by name on the accessor and built only on first use.
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
                  "SocketConnection_insertSingleAttributes");
               try
               {
                  if (insertSingleAttributes == null)
                  {
                     insertSingleAttributes = accessor.createPreparedStatement(
                        "SocketConnection_insertSingleAttributes",
                        accessor.createInsertRow("SYS2_SocketConnection", null,
                        new String[]{"autosarConnector",                     // 1
                           "clientIpAddrFromConnectionRequest",              // 2
                           "clientPortFromConnectionRequest",                // 3
                           "pduCollectionMaxBufferSize",                     // 4
                           "pduCollectionTimeout",                           // 5
                           "runtimeIpAddressConfiguration",                  // 6
                           "runtimePortConfiguration",                       // 7
                           "socketProtocol",                                 // 8
                           "shortLabel"}                                     // 9
                     ));
                  }
                  // Parameter indexes 1 to 9 must follow the column order given above. Invalid
                  // attributes are bound as NULL, and enums are stored by their toString form.
                  if (isAutosarConnectorValid()) insertSingleAttributes.setString(1, getAutosarConnector().toString());
                  else insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                  if (isClientIpAddrFromConnectionRequestValid()) insertSingleAttributes.setBoolean(2, getClientIpAddrFromConnectionRequest());
                  else insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
                  if (isClientPortFromConnectionRequestValid()) insertSingleAttributes.setBoolean(3, getClientPortFromConnectionRequest());
                  else insertSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
                  if (isPduCollectionMaxBufferSizeValid()) insertSingleAttributes.setLong(4, getPduCollectionMaxBufferSize());
                  else insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                  if (isPduCollectionTimeoutValid()) insertSingleAttributes.setDouble(5, getPduCollectionTimeout());
                  else insertSingleAttributes.setNull(5, java.sql.Types.DOUBLE);
                  if (isRuntimeIpAddressConfigurationValid()) insertSingleAttributes.setString(6, getRuntimeIpAddressConfiguration().toString());
                  else insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                  if (isRuntimePortConfigurationValid()) insertSingleAttributes.setString(7, getRuntimePortConfiguration().toString());
                  else insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                  if (isSocketProtocolValid()) insertSingleAttributes.setString(8, getSocketProtocol().toString());
                  else insertSingleAttributes.setNull(8, java.sql.Types.VARCHAR);
                  if (isShortLabelValid()) insertSingleAttributes.setString(9, getShortLabel());
                  else insertSingleAttributes.setNull(9, java.sql.Types.VARCHAR);
                  // Exactly one inserted row is expected. On any other count the error is queued,
                  // not thrown. Returning skips the commit, so the finally block rolls back a
                  // transaction opened here.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                        "Failed to add "+this.getClass().getSimpleName()+" to database"));
                     return;
                  }
                  // The new id is read right after this insert, before the embedded saves below
                  // run statements of their own.
                  m_dbId = accessor.queryId();
               } catch(TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // Custom attributes and the cache entry need m_dbId, so they come after the insert.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               // Save embedded entities
               dbSavePdu(1);
               dbSaveIdent(1);
               // This pass runs only when the caller asked for references too, as with refs 3.
               if ((refs & 2) != 0) {
                  // Save references
                  dbSaveAllowedIPv6ExtHeaders(2);
                  dbSaveNPdu(2);
                  dbSaveRemotePort(2);
                  dbSaveDoIpSourceAddress(2);
                  dbSaveLocalPort(2);
                  dbSaveClientPort(2);
                  dbSavePdu(2);
                  dbSaveAllowedTcpOptions(2);
                  dbSaveIdent(2);
                  dbSaveDoIpTargetAddress(2);
                  dbSaveSoAdConfig(2);
                  dbSaveSocketConnectionBundle(2);
               }
            } else
            {
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
                  "SocketConnection_updateSingleAttributes");
               try
               {
                  if (updateSingleAttributes == null)
                  {
                     updateSingleAttributes = accessor.createPreparedStatement(
                        "SocketConnection_updateSingleAttributes",
                        accessor.createUpdateRow("SYS2_SocketConnection", "ID", null,
                        new String[]{"autosarConnector",                     // 1
                           "clientIpAddrFromConnectionRequest",              // 2
                           "clientPortFromConnectionRequest",                // 3
                           "pduCollectionMaxBufferSize",                     // 4
                           "pduCollectionTimeout",                           // 5
                           "runtimeIpAddressConfiguration",                  // 6
                           "runtimePortConfiguration",                       // 7
                           "socketProtocol",                                 // 8
                           "shortLabel"}                                     // 9
                     ));
                  }
                  // Same parameter layout as the insert, so both lists must change together.
                  if (isAutosarConnectorValid()) updateSingleAttributes.setString(1, getAutosarConnector().toString());
                  else updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                  if (isClientIpAddrFromConnectionRequestValid()) updateSingleAttributes.setBoolean(2, getClientIpAddrFromConnectionRequest());
                  else updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
                  if (isClientPortFromConnectionRequestValid()) updateSingleAttributes.setBoolean(3, getClientPortFromConnectionRequest());
                  else updateSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
                  if (isPduCollectionMaxBufferSizeValid()) updateSingleAttributes.setLong(4, getPduCollectionMaxBufferSize());
                  else updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                  if (isPduCollectionTimeoutValid()) updateSingleAttributes.setDouble(5, getPduCollectionTimeout());
                  else updateSingleAttributes.setNull(5, java.sql.Types.DOUBLE);
                  if (isRuntimeIpAddressConfigurationValid()) updateSingleAttributes.setString(6, getRuntimeIpAddressConfiguration().toString());
                  else updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                  if (isRuntimePortConfigurationValid()) updateSingleAttributes.setString(7, getRuntimePortConfiguration().toString());
                  else updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                  if (isSocketProtocolValid()) updateSingleAttributes.setString(8, getSocketProtocol().toString());
                  else updateSingleAttributes.setNull(8, java.sql.Types.VARCHAR);
                  if (isShortLabelValid()) updateSingleAttributes.setString(9, getShortLabel());
                  else updateSingleAttributes.setNull(9, java.sql.Types.VARCHAR);
                  // Parameter 10 is the ID in the WHERE clause, after the nine SET columns.
                  updateSingleAttributes.setLong(10, m_dbId);
                  // A count other than one means no row was updated for m_dbId. The error is
                  // queued, and the early return leads to a rollback in the finally block.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                        "Failed to update row "+m_dbId+" of SYS2_SocketConnection"));
                     return;
                  }
               } catch(TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
          }
         if (!hasTransaction) accessor.commitTransaction();
      } catch(SQLException e)
      {
         // SQL failures are queued on the database and not rethrown. A TresosDBException from the
         // checks above still propagates, after the finally block has run.
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally
      {
         // The transaction is still open here only when the commit was not reached. That happens
         // on an early return or an exception, and a transaction opened here is then undone.
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
   }
  
   /**
    * Clears embedded entities and references first, then custom attributes, then deletes the row.
    * Last, it drops the entity from the cache and marks it as not persistent.
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      // Deleting an entity that was never saved does nothing.
      if (!dbIsPersistent()) return;
      // delete embedded object tree and unset references
      unsetAllPdu();
      unsetAllIdent();
      unsetAllAllowedIPv6ExtHeaders();
      unsetAllNPdu();
      unsetAllRemotePort();
      unsetAllDoIpSourceAddress();
      unsetAllLocalPort();
      unsetAllClientPort();
      unsetAllAllowedTcpOptions();
      unsetAllDoIpTargetAddress();
      unsetAllSoAdConfig();
      unsetAllSocketConnectionBundle();
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction) accessor.beginTransaction();
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
               "SocketConnection_removeSingleAttributes");
            if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement(
               "SocketConnection_removeSingleAttributes",
               accessor.deleteRowById("SYS2_SocketConnection", "ID"));
            removeSingleAttributes.setLong(1, m_dbId);
            // The row count is not checked here, unlike in dbSave.
            accessor.executeUpdate(removeSingleAttributes);
         } catch(TresosDBException e)
         {
            // The error is queued and the method carries on, so the entity is still detached
            // below.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction) accessor.commitTransaction();
      } catch(SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally
      {
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
      // With m_dbId at -1, a later dbSave takes the insert branch and creates a new row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }


   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance( );
   }

   // embedded or referenced entities
   private IIPv6ExtHeaderFilterList m_allowedIPv6ExtHeaders = null;
   private INPdu m_nPdu = null;
   private ISocketAddress m_remotePort = null;
   private ILogicAddress m_doIpSourceAddress = null;
   private ISocketAddress m_localPort = null;
   private ISocketAddress m_clientPort = null;
   /**
    * Null until PDU identifiers are added. LinkedHashSet keeps them in insertion order.
    */
   private LinkedHashSet<ISocketConnectionIpduIdentifier> m_pdus = null;
   private ITcpOptionFilterList m_allowedTcpOptions = null;
   private ITpConnectionIdent m_ident = null;
   private ILogicAddress m_doIpTargetAddress = null;
   private ISoAdConfig m_soAdConfig = null;
   private ISocketConnectionBundle m_socketConnectionBundle = null;

   
   


   /**
    * Every setter saves at once through dbSave(). Passing null here has the same effect as
    * setAutosarConnectorInvalid().
    */
   @Override
   public synchronized void setAutosarConnector(SoAdConnectorType autosarConnector) throws TresosDBException
   {
      m_autosarConnector = autosarConnector;
      dbSave();
   }

   @Override
   public synchronized SoAdConnectorType getAutosarConnector()
   {
      // Returns null when the attribute is invalid.
      return m_autosarConnector;
   }

   @Override
   public synchronized SoAdConnectorType getValidAutosarConnector() throws TresosDBException
   {
      // Throws instead of returning null, so callers can tell an unset attribute from a value.
      if (!isAutosarConnectorValid())
      {
         throw newInvalidQueryException("AutosarConnector");
      }
      return getAutosarConnector();
   }

   @Override
   public synchronized boolean isAutosarConnectorValid()
   {
      return m_autosarConnector != null;
   }

   @Override
   public synchronized boolean isAutosarConnectorOptional()
   {
      // All attributes of this class report themselves as optional.
      return true;
   }

   @Override
   public synchronized void setAutosarConnectorInvalid() throws TresosDBException
   {
      m_autosarConnector = null;
      dbSave();
   }
   
   @Override
   public synchronized void setClientIpAddrFromConnectionRequest(boolean clientIpAddrFromConnectionRequest) throws TresosDBException
   {
      m_clientIpAddrFromConnectionRequest = clientIpAddrFromConnectionRequest;
      // Setting the bit makes the value count as present even when it equals the default false.
      m_validMask |=  0x1;
      dbSave();
   }

   @Override
   public synchronized boolean getClientIpAddrFromConnectionRequest()
   {
      // Returns the field whether or not its bit is set. It reads false when never set, or the
      // last value after invalidation.
      return m_clientIpAddrFromConnectionRequest;
   }

   @Override
   public synchronized boolean getValidClientIpAddrFromConnectionRequest() throws TresosDBException
   {
      if (!isClientIpAddrFromConnectionRequestValid())
      {
         throw newInvalidQueryException("ClientIpAddrFromConnectionRequest");
      }
      return getClientIpAddrFromConnectionRequest();
   }

   @Override
   public synchronized boolean isClientIpAddrFromConnectionRequestValid()
   {
      return (m_validMask & 0x1) == 0x1;
   }

   @Override
   public synchronized boolean isClientIpAddrFromConnectionRequestOptional()
   {
      return true;
   }

   @Override
   public synchronized void setClientIpAddrFromConnectionRequestInvalid() throws TresosDBException
   {
      // Only the bit is cleared. The old value stays in the field but is saved as NULL.
      m_validMask &= ~0x1;
      dbSave();
   }
   
   @Override
   public synchronized void setClientPortFromConnectionRequest(boolean clientPortFromConnectionRequest) throws TresosDBException
   {
      m_clientPortFromConnectionRequest = clientPortFromConnectionRequest;
      m_validMask |=  0x2;
      dbSave();
   }

   @Override
   public synchronized boolean getClientPortFromConnectionRequest()
   {
      return m_clientPortFromConnectionRequest;
   }

   @Override
   public synchronized boolean getValidClientPortFromConnectionRequest() throws TresosDBException
   {
      if (!isClientPortFromConnectionRequestValid())
      {
         throw newInvalidQueryException("ClientPortFromConnectionRequest");
      }
      return getClientPortFromConnectionRequest();
   }

   @Override
   public synchronized boolean isClientPortFromConnectionRequestValid()
   {
      return (m_validMask & 0x2) == 0x2;
   }

   @Override
   public synchronized boolean isClientPortFromConnectionRequestOptional()
   {
      return true;
   }

   @Override
   public synchronized void setClientPortFromConnectionRequestInvalid() throws TresosDBException
   {
      m_validMask &= ~0x2;
      dbSave();
   }
   
   @Override
   public synchronized void setPduCollectionMaxBufferSize(long pduCollectionMaxBufferSize) throws TresosDBException
   {
      m_pduCollectionMaxBufferSize = pduCollectionMaxBufferSize;
      // A size of 0 is a valid stored value once this bit is set. It differs from an unset size,
      // which is saved as NULL.
      m_validMask |=  0x4;
      dbSave();
   }

   @Override
   public synchronized long getPduCollectionMaxBufferSize()
   {
      return m_pduCollectionMaxBufferSize;
   }

   @Override
   public synchronized long getValidPduCollectionMaxBufferSize() throws TresosDBException
   {
      if (!isPduCollectionMaxBufferSizeValid())
      {
         throw newInvalidQueryException("PduCollectionMaxBufferSize");
      }
      return getPduCollectionMaxBufferSize();
   }

   @Override
   public synchronized boolean isPduCollectionMaxBufferSizeValid()
   {
      return (m_validMask & 0x4) == 0x4;
   }

   @Override
   public synchronized boolean isPduCollectionMaxBufferSizeOptional()
   {
      return true;
   }

   @Override
   public synchronized void setPduCollectionMaxBufferSizeInvalid() throws TresosDBException
   {
      m_validMask &= ~0x4;
      dbSave();
   }
   
   @Override
   public synchronized void setPduCollectionTimeout(double pduCollectionTimeout) throws TresosDBException
   {
      m_pduCollectionTimeout = pduCollectionTimeout;
      // As with the buffer size, 0.0 counts as a real timeout once bit 0x8 is set.
      m_validMask |=  0x8;
      dbSave();
   }

   @Override
   public synchronized double getPduCollectionTimeout()
   {
      return m_pduCollectionTimeout;
   }

   @Override
   public synchronized double getValidPduCollectionTimeout() throws TresosDBException
   {
      if (!isPduCollectionTimeoutValid())
      {
         throw newInvalidQueryException("PduCollectionTimeout");
      }
      return getPduCollectionTimeout();
   }

   @Override
   public synchronized boolean isPduCollectionTimeoutValid()
   {
      return (m_validMask & 0x8) == 0x8;
   }

   @Override
   public synchronized boolean isPduCollectionTimeoutOptional()
   {
      return true;
   }

   @Override
   public synchronized void setPduCollectionTimeoutInvalid() throws TresosDBException
   {
      // The getter still returns the old timeout. getValidPduCollectionTimeout() throws until a
      // new value is set.
      m_validMask &= ~0x8;
      dbSave();
   }
   
   @Override
   public synchronized void setRuntimeIpAddressConfiguration(RuntimeAddressConfigurationEnum runtimeIpAddressConfiguration) throws TresosDBException
   {
      // Null here leaves the attribute invalid, and it is then stored as NULL in column 6.
      m_runtimeIpAddressConfiguration = runtimeIpAddressConfiguration;
      dbSave();
   }

   @Override
   public synchronized RuntimeAddressConfigurationEnum getRuntimeIpAddressConfiguration()
   {
      return m_runtimeIpAddressConfiguration;
   }

   @Override
   public synchronized RuntimeAddressConfigurationEnum getValidRuntimeIpAddressConfiguration() throws TresosDBException
   {
      if (!isRuntimeIpAddressConfigurationValid())
      {
         throw newInvalidQueryException("RuntimeIpAddressConfiguration");
      }
      return getRuntimeIpAddressConfiguration();
   }

   @Override
   public synchronized boolean isRuntimeIpAddressConfigurationValid()
   {
      return m_runtimeIpAddressConfiguration != null;
   }

   @Override
   public synchronized boolean isRuntimeIpAddressConfigurationOptional()
   {
      return true;
   }

   @Override
   public synchronized void setRuntimeIpAddressConfigurationInvalid() throws TresosDBException
   {
      m_runtimeIpAddressConfiguration = null;
      dbSave();
   }
   
   @Override
   public synchronized void setRuntimePortConfiguration(RuntimeAddressConfigurationEnum runtimePortConfiguration) throws TresosDBException
   {
      m_runtimePortConfiguration = runtimePortConfiguration;
      dbSave();
   }

   @Override
   public synchronized RuntimeAddressConfigurationEnum getRuntimePortConfiguration()
   {
      return m_runtimePortConfiguration;
   }

}
