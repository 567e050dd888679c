/*
 * Declares the J1939 transport connection, adding J1939 settings and PDU wiring to ITpConnection.
 * Four boolean flags and three long limits follow the six-method scalar pattern. The references
 * record one transmitter and a set of receivers among IJ1939TpNode objects, single directPdu and
 * dataPdu INPdu slots, a set of flowControlPdus, a set of IIPdu tpSdus, a set of IJ1939TpPg
 * objects and a back reference to the owning IJ1939TpConfig.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;

import java.util.Set;

/**
 * Because ITpConnection is a supertype, a J1939 connection can be passed wherever an ITpConnection
 * from the diagnosticconnection package is expected.
 */
public interface IJ1939TpConnection extends IEntity, ITpConnection
{

   // *****************************************
   // broadcast
   // *****************************************
   boolean getBroadcast();

   /**
    * getBroadcast returns a primitive boolean, so false cannot mark an absent flag; this query
    * separates an invalid flag from an explicit false.
    */
   boolean isBroadcastValid();

   boolean getValidBroadcast() throws TresosDBException;

   void setBroadcast(boolean pBroadcast) throws TresosDBException;

   /**
    * Marks the flag invalid without a value, since both true and false passed to setBroadcast are
    * values.
    */
   void setBroadcastInvalid() throws TresosDBException;

   boolean isBroadcastOptional();

   // *****************************************
   // retry
   // *****************************************
   boolean getRetry();

   boolean isRetryValid();

   boolean getValidRetry() throws TresosDBException;

   void setRetry(boolean pRetry) throws TresosDBException;

   void setRetryInvalid() throws TresosDBException;

   boolean isRetryOptional();

   // *****************************************
   // cancellation
   // *****************************************
   boolean getCancellation();

   boolean isCancellationValid();

   boolean getValidCancellation() throws TresosDBException;

   void setCancellation(boolean pCancellation) throws TresosDBException;

   void setCancellationInvalid() throws TresosDBException;

   boolean isCancellationOptional();

   // *****************************************
   // dynamicBs
   // *****************************************
   boolean getDynamicBs();

   boolean isDynamicBsValid();

   boolean getValidDynamicBs() throws TresosDBException;

   void setDynamicBs(boolean pDynamicBs) throws TresosDBException;

   void setDynamicBsInvalid() throws TresosDBException;

   boolean isDynamicBsOptional();

   // *****************************************
   // bufferRatio
   // *****************************************
   long getBufferRatio();

   boolean isBufferRatioValid();

   long getValidBufferRatio() throws TresosDBException;

   /**
    * The long parameter places no bound on bufferRatio, so 0 and negative ratios pass the type; a
    * rejected value can only be reported through the declared TresosDBException.
    */
   void setBufferRatio(long pBufferRatio) throws TresosDBException;

   void setBufferRatioInvalid() throws TresosDBException;

   boolean isBufferRatioOptional();

   // *****************************************
   // maxBs
   // *****************************************
   long getMaxBs();

   boolean isMaxBsValid();

   long getValidMaxBs() throws TresosDBException;

   void setMaxBs(long pMaxBs) throws TresosDBException;

   void setMaxBsInvalid() throws TresosDBException;

   boolean isMaxBsOptional();

   // *****************************************
   // maxExpBs
   // *****************************************
   long getMaxExpBs();

   boolean isMaxExpBsValid();

   long getValidMaxExpBs() throws TresosDBException;

   void setMaxExpBs(long pMaxExpBs) throws TresosDBException;

   void setMaxExpBsInvalid() throws TresosDBException;

   boolean isMaxExpBsOptional();

   // *****************************************
   // directPdu
   // *****************************************
   INPdu getDirectPdu();

   /**
    * directPdu and dataPdu are single INPdu slots, each with its own setter, while flowControlPdus
    * takes any number of INPdu objects.
    */
   INPdu getValidDirectPdu();

   boolean isDirectPduValid();

   boolean isDirectPduOptional();

   void setDirectPdu(final INPdu pNPdu) throws TresosDBException;

   // *****************************************
   // receivers
   // *****************************************
   Set<? extends IJ1939TpNode> getReceivers();

   /**
    * A connection has many receivers but one transmitter: receivers are added and removed one
    * IJ1939TpNode at a time, while setTransmitter takes a single reference.
    */
   void addReceiver(final IJ1939TpNode pTpNode) throws TresosDBException;

   void removeReceiver(final IJ1939TpNode pTpNode) throws TresosDBException;

   boolean isReceiverOptional();

   // *****************************************
   // transmitter
   // *****************************************
   IJ1939TpNode getTransmitter();

   IJ1939TpNode getValidTransmitter();

   boolean isTransmitterValid();

   boolean isTransmitterOptional();

   /**
    * Sets the single transmitter; there is no remove method for it, unlike the receivers set.
    */
   void setTransmitter(final IJ1939TpNode pTpNode) throws TresosDBException;

   // *****************************************
   // flowControlPdus
   // *****************************************
   Set<? extends INPdu> getFlowControlPdus();

   void addFlowControlPdu(final INPdu pNPdu) throws TresosDBException;

   void removeFlowControlPdu(final INPdu pNPdu) throws TresosDBException;

   boolean isFlowControlPduOptional();

   // *****************************************
   // dataPdu
   // *****************************************
   INPdu getDataPdu();

   INPdu getValidDataPdu();

   boolean isDataPduValid();

   boolean isDataPduOptional();

   void setDataPdu(final INPdu pNPdu) throws TresosDBException;

   // *****************************************
   // tpSdus
   // *****************************************
   Set<? extends IIPdu> getTpSdus();

   /**
    * tpSdus holds IIPdu objects, the type IJ1939TpPg uses for its tpSdu and sdus, while the
    * direct, data and flow-control slots hold INPdu.
    */
   void addTpSdu(final IIPdu pIPdu) throws TresosDBException;

   void removeTpSdu(final IIPdu pIPdu) throws TresosDBException;

   boolean isTpSduOptional();

   // *****************************************
   // j1939TpConfig
   // *****************************************
   IJ1939TpConfig getJ1939TpConfig();

   /**
    * Declares no TresosDBException, unlike the scalar getValid methods of this interface.
    */
   IJ1939TpConfig getValidJ1939TpConfig();

   boolean isJ1939TpConfigValid();

   boolean isJ1939TpConfigOptional();

   void setJ1939TpConfig(final IJ1939TpConfig pJ1939TpConfig) throws TresosDBException;

   // *****************************************
   // tpPgs
   // *****************************************
   Set<? extends IJ1939TpPg> getTpPgs();

   /**
    * IJ1939TpPg declares its own getJ1939TpConnection and setJ1939TpConnection, so the link
    * between a Pg and its connection can be reached from both sides.
    */
   void addTpPg(final IJ1939TpPg pJ1939TpPg) throws TresosDBException;

   void removeTpPg(final IJ1939TpPg pJ1939TpPg) throws TresosDBException;

   boolean isTpPgOptional();

}
