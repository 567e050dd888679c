/*
 * Declares a FlexRay transport node: one ITpAddress, a set of ICommunicationConnector objects and
 * a reference to the owning IFlexrayTpConfig. Connectors are changed through add and remove calls
 * rather than a setter, so a node can link to several at once.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

import java.util.Set;

public interface IFlexrayTpNode extends IEntity, IIdentifiable
{

   // *****************************************
   // tpAddress
   // *****************************************
   ITpAddress getTpAddress();

   ITpAddress getValidTpAddress();

   boolean isTpAddressValid();

   boolean isTpAddressOptional();

   void setTpAddress(final ITpAddress pTpAddress) throws TresosDBException;

   // *****************************************
   // connectors
   // *****************************************
   Set<? extends ICommunicationConnector> getConnectors();

   /**
    * The set from getConnectors is typed with a wildcard and accepts no insertions other than null
    * through that type, so this method and removeConnector are the way to change membership.
    */
   void addConnector(final ICommunicationConnector pConnector) throws TresosDBException;

   void removeConnector(final ICommunicationConnector pConnector) throws TresosDBException;

   /**
    * The singular name covers the whole connector set; the set has only this optional flag and no
    * isValid query.
    */
   boolean isConnectorOptional();

   // *****************************************
   // flexrayTpConfig
   // *****************************************
   IFlexrayTpConfig getFlexrayTpConfig();

   IFlexrayTpConfig getValidFlexrayTpConfig();

   boolean isFlexrayTpConfigValid();

   boolean isFlexrayTpConfigOptional();

   void setFlexrayTpConfig(final IFlexrayTpConfig pFlexrayTpConfig) throws TresosDBException;

}
