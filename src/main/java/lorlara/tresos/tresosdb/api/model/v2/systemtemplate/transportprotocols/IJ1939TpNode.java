/*
 * Declares a J1939 transport node: a single ICommunicationConnector, one ITpAddress and a back
 * reference to the owning IJ1939TpConfig, each read and written through getter, getValid, isValid,
 * isOptional and setter. Nodes enter the configuration through IJ1939TpConfig.addTpNode, and
 * IJ1939TpConnection refers to them as its transmitter and receivers.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

public interface IJ1939TpNode extends IEntity, IIdentifiable
{

   // *****************************************
   // connector
   // *****************************************
   ICommunicationConnector getConnector();

   ICommunicationConnector getValidConnector();

   boolean isConnectorValid();

   boolean isConnectorOptional();

   /**
    * Holds one connector through a setter, whereas IFlexrayTpNode keeps a set of connectors
    * changed through add and remove.
    */
   void setConnector(final ICommunicationConnector pConnector) throws TresosDBException;

   // *****************************************
   // tpAddress
   // *****************************************
   ITpAddress getTpAddress();

   /**
    * getValidTpAddress declares no TresosDBException, in contrast to setTpAddress, which does.
    */
   ITpAddress getValidTpAddress();

   boolean isTpAddressValid();

   boolean isTpAddressOptional();

   void setTpAddress(final ITpAddress pTpAddress) throws TresosDBException;

   // *****************************************
   // j1939TpConfig
   // *****************************************
   IJ1939TpConfig getJ1939TpConfig();

   IJ1939TpConfig getValidJ1939TpConfig();

   boolean isJ1939TpConfigValid();

   boolean isJ1939TpConfigOptional();

   void setJ1939TpConfig(final IJ1939TpConfig pJ1939TpConfig) throws TresosDBException;

}
