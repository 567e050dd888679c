/*
 * Joins two port instances into a directed chain. Creating a Connector stores its two ends, its
 * kind and an interface mapping, and registers it on both ports so the chain can be followed
 * either way. All fields are final.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.connection;

import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;

public class Connector {

   public enum ConnectorType {
      ASSEMBLY, 
      DELEGATION
   }
   
   private final PortInstance previousPort;
   private final PortInstance nextPort;
   private final ConnectorType type;
   private final IPortInterfaceMapping portInterfaceMapping;
   
   /**
    * @return portInterfaceMapping
    **/
   public IPortInterfaceMapping getPortInterfaceMapping() {
	   return portInterfaceMapping;
   }

   public Connector(PortInstance previous, PortInstance next, ConnectorType connectorType, IPortInterfaceMapping portInterfaceMapping)
   {
	   this.previousPort = previous;
	   this.nextPort = next;
	   this.portInterfaceMapping = portInterfaceMapping;
	   
	   // Both ports must be non-null, because each is called here to record this connector as its
	   // outgoing or incoming link.
	   previous.setNextConnector(this);
	   next.setPreviousConnector(this);
	   
	   this.type = connectorType;
   }

   public PortInstance getPreviousPort() {
      return previousPort;
   }

   public PortInstance getNextPort() {
      return nextPort;
   }
   
   public ConnectorType getType() {
      return type;
   }
}
