/*
 * Declares a FlexRay ArTp node as an identifiable entity that links to a set of
 * IFlexrayCommunicationConnector objects and one ITpAddress. It also links to an
 * IFlexrayArTpConfig whose getTpNodes map can list it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;

import java.util.Set;

public interface IFlexrayArTpNode extends IEntity, IIdentifiable {


	/**
	 * Connectors form a Set changed only by addConnector and removeConnector, because the ?
	 * extends type keeps callers from adding through the returned set.
	 */
	public Set<? extends IFlexrayCommunicationConnector> getConnectors();

	public void addConnector(IFlexrayCommunicationConnector inConnectors) throws TresosDBException;

	public void removeConnector(IFlexrayCommunicationConnector inConnectors) throws TresosDBException;

	public boolean isConnectorOptional();


    public ITpAddress getTpAddress();

    public ITpAddress getValidTpAddress();

    public boolean isTpAddressValid();

    public boolean isTpAddressOptional();

    public void setTpAddress(ITpAddress inTpAddress) throws TresosDBException;


	public IFlexrayArTpConfig getFlexrayArTpConfig();

	public IFlexrayArTpConfig getValidFlexrayArTpConfig();

	public boolean isFlexrayArTpConfigValid();

	public boolean isFlexrayArTpConfigOptional();

	public void setFlexrayArTpConfig(IFlexrayArTpConfig inFlexrayArTpConfig) throws TresosDBException;

}
