/*
 * Declares the IPv4 properties hub linking the ARP, AutoIP and fragmentation settings entities
 * plus an IEthIpProps; the first three each expose a getIpv4Props reference back, so the model can
 * be walked in both directions.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IIpv4Props extends IEntity {
    
    // ArpProps
    IIpv4ArpProps getArpProps();
    IIpv4ArpProps getValidArpProps();
    boolean isArpPropsValid();
    boolean isArpPropsOptional();
    /**
     * Each child group here has the same five methods: plain and getValid getters with no checked
     * exception, validity and optional queries, and a setter that alone declares
     * TresosDBException.
     */
    void setArpProps(IIpv4ArpProps arpProps) throws TresosDBException;
    
    // AutoIpProps
    IIpv4AutoIpProps getAutoIpProps();
    IIpv4AutoIpProps getValidAutoIpProps();
    boolean isAutoIpPropsValid();
    boolean isAutoIpPropsOptional();
    void setAutoIpProps(IIpv4AutoIpProps autoIpProps) throws TresosDBException;
    
    // FragmentationProps
    IIpv4FragmentationProps getFragmentationProps();
    IIpv4FragmentationProps getValidFragmentationProps();
    boolean isFragmentationPropsValid();
    boolean isFragmentationPropsOptional();
    void setFragmentationProps(IIpv4FragmentationProps fragmentationProps) throws TresosDBException;
    
    // EthIpProps
    IEthIpProps getEthIpProps();
    IEthIpProps getValidEthIpProps();
    boolean isEthIpPropsValid();
    boolean isEthIpPropsOptional();
    void setEthIpProps(IEthIpProps ethIpProps) throws TresosDBException;
    
}
