/*
 * Declares the FlexRay Tp configuration as a container of five collections. TpAddress entries,
 * connection controls, nodes and PDU pools are String-keyed maps, and TpConnections and TpEcus are
 * Sets. Each collection has one getter, add and remove calls that declare TresosDBException, and
 * an optionality query, with no validity state of its own.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;
import java.util.Set;

public interface IFlexrayTpConfig extends IEntity, ITpConfig {


    public Map<String, ? extends ITpAddress> getTpAddresss();

    public void addTpAddress(ITpAddress inTpAddresss) throws TresosDBException;

    public void removeTpAddress(ITpAddress inTpAddresss) throws TresosDBException;

    public boolean isTpAddressOptional();


	public Set<? extends IFlexrayTpConnection> getTpConnections();

	public void addTpConnection(IFlexrayTpConnection inTpConnections) throws TresosDBException;

	public void removeTpConnection(IFlexrayTpConnection inTpConnections) throws TresosDBException;

	public boolean isTpConnectionOptional();


    public Map<String, ? extends IFlexrayTpConnectionControl> getTpConnectionControls();

    public void addTpConnectionControl(IFlexrayTpConnectionControl inTpConnectionControls) throws TresosDBException;

    public void removeTpConnectionControl(IFlexrayTpConnectionControl inTpConnectionControls) throws TresosDBException;

    public boolean isTpConnectionControlOptional();


    public Map<String, ? extends IFlexrayTpNode> getTpNodes();

    public void addTpNode(IFlexrayTpNode inTpNodes) throws TresosDBException;

    public void removeTpNode(IFlexrayTpNode inTpNodes) throws TresosDBException;

    public boolean isTpNodeOptional();


    /**
     * IFlexrayTpPduPool, IFlexrayTpNode and IFlexrayTpConnectionControl, the value types of these
     * maps, are also the types of the pool, transmitter, receiver and control links declared on
     * IFlexrayTpConnection.
     */
    public Map<String, ? extends IFlexrayTpPduPool> getPduPools();

    public void addPduPool(IFlexrayTpPduPool inPduPools) throws TresosDBException;

    public void removePduPool(IFlexrayTpPduPool inPduPools) throws TresosDBException;

    public boolean isPduPoolOptional();


	public Set<? extends IFlexrayTpEcu> getTpEcus();

	public void addTpEcu(IFlexrayTpEcu inTpEcus) throws TresosDBException;

	public void removeTpEcu(IFlexrayTpEcu inTpEcus) throws TresosDBException;

	public boolean isTpEcuOptional();

}
