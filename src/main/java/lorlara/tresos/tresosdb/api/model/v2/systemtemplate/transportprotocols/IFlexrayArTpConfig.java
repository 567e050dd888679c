/*
 * Declares the FlexRay ArTp configuration as a container of TpAddress entries, TpNodes and
 * TpChannels, each read through one getter and changed only by add and remove calls that declare
 * TresosDBException. Addresses and nodes come back as String-keyed maps, and channels come back as
 * a Set.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;
import java.util.Set;

public interface IFlexrayArTpConfig extends IEntity, ITpConfig {


    /**
     * The add and remove calls take only the element, so the map key seen in getTpAddresss comes
     * from the implementation.
     */
    public Map<String, ? extends ITpAddress> getTpAddresss();

    public void addTpAddress(ITpAddress inTpAddresss) throws TresosDBException;

    public void removeTpAddress(ITpAddress inTpAddresss) throws TresosDBException;

    public boolean isTpAddressOptional();


	public Set<? extends IFlexrayArTpChannel> getTpChannels();

	public void addTpChannel(IFlexrayArTpChannel inTpChannels) throws TresosDBException;

	public void removeTpChannel(IFlexrayArTpChannel inTpChannels) throws TresosDBException;

	public boolean isTpChannelOptional();


    public Map<String, ? extends IFlexrayArTpNode> getTpNodes();

    public void addTpNode(IFlexrayArTpNode inTpNodes) throws TresosDBException;

    public void removeTpNode(IFlexrayArTpNode inTpNodes) throws TresosDBException;

    public boolean isTpNodeOptional();

}
