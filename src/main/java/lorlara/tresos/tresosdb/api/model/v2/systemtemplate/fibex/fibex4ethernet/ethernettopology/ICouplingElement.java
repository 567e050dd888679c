/*
 * Describes a coupling element: its type as a CouplingElementEnum, the ECU instance and Ethernet
 * cluster it is tied to, the AR package it belongs to, and its coupling ports. The enum type
 * follows get, isValid, getValid, set, setInvalid and isOptional. The three links use get,
 * getValid, isValid, isOptional and set. Ports are read as a String-keyed map and changed with
 * addCouplingPort and removeCouplingPort. Every setter, add and remove method is declared to throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Map;

public interface ICouplingElement extends IEntity, IIdentifiable  {

    /**
     * Only the coupling type has a setInvalid method. getValidCouplingType is the one getValid
     * getter here declared to throw TresosDBException.
     */
    public CouplingElementEnum getCouplingType();

    public boolean isCouplingTypeValid();

    public CouplingElementEnum getValidCouplingType() throws TresosDBException;

    public void setCouplingType(CouplingElementEnum couplingType) throws TresosDBException;

    public void setCouplingTypeInvalid() throws TresosDBException;

    public boolean isCouplingTypeOptional();

    public IEcuInstance getEcuInstance();

    public IEcuInstance getValidEcuInstance();

    public boolean isEcuInstanceValid();

    public boolean isEcuInstanceOptional();

    public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;

    /**
     * The wildcard value type blocks put on the returned map, so new ports go in through
     * addCouplingPort.
     */
    public Map<String, ? extends ICouplingPort> getCouplingPorts();

    public void addCouplingPort(ICouplingPort object) throws TresosDBException;

    public void removeCouplingPort(ICouplingPort object) throws TresosDBException;

    public boolean isCouplingPortOptional();

    public IEthernetCluster getCommunicationCluster();

    public IEthernetCluster getValidCommunicationCluster();

    public boolean isCommunicationClusterValid();

    public boolean isCommunicationClusterOptional();

    public void setCommunicationCluster(IEthernetCluster communicationCluster) throws TresosDBException;

    public IARPackage getARPackage();

    public IARPackage getValidARPackage();

    public boolean isARPackageValid();

    public boolean isARPackageOptional();

    public void setARPackage(IARPackage arPackage) throws TresosDBException;

}
