/*
 * Declares the contract for a model entity that links a set of communication connectors with one
 * TP address and one physical channel. Each single-valued reference comes with a getter, a setter,
 * a validity query and an optional flag. Connectors are changed one at a time through add and
 * remove, and every mutator may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.util.Set;

public interface ITpNode extends IEntity, IIdentifiable
{
   Set<? extends ICommunicationConnector> getConnectors();

   void addConnector(ICommunicationConnector value) throws TresosDBException;

   void removeConnector(ICommunicationConnector value) throws TresosDBException;

   boolean isConnectorOptional();

   ITpAddress getTpAddress();

   boolean isTpAddressValid();

   boolean isTpAddressOptional();

   void setTpAddress(ITpAddress value) throws TresosDBException;

   IPhysicalChannel getPhysicalChannel();

   boolean isPhysicalChannelValid();

   boolean isPhysicalChannelOptional();

   void setPhysicalChannel(IPhysicalChannel value) throws TresosDBException;

}
