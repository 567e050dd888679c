/*
 * Declares a composition of service component prototypes and service connectors, both held in
 * String-keyed maps with add and remove calls. It is linked to a system as its ECU extract and to
 * a package. Each single link has a getter, validity and optionality checks, and a setter that may
 * throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;

import java.util.Map;

public interface IEcuSwComposition extends IEntity, IIdentifiable {
    
    /**
     * Each IServiceComponentPrototype points back here through getEcuSwComposition.
     */
    Map<String, ? extends IServiceComponentPrototype> getComponents();
    
    void addComponent(IServiceComponentPrototype component) throws TresosDBException;
    
    void removeComponent(IServiceComponentPrototype component) throws TresosDBException;
    
    boolean isComponentOptional();
    
    Map<String, ? extends IServiceConnectorPrototype> getConnectors();
    
    void addConnector(IServiceConnectorPrototype connector) throws TresosDBException;
    
    void removeConnector(IServiceConnectorPrototype connector) throws TresosDBException;
    
    boolean isConnectorOptional();
    
    /**
     * The extract is typed as ISystem. No invalidating call is declared for it or for the package,
     * so their state is read only through the validity checks.
     */
    ISystem getEcuExtract();
    
    boolean isEcuExtractValid();
    
    boolean isEcuExtractOptional();
    
    void setEcuExtract(ISystem ecuExtract) throws TresosDBException;
    
    IARPackage getARPackage();
    
    boolean isARPackageValid();
    
    boolean isARPackageOptional();
    
    void setARPackage(IARPackage arPackage) throws TresosDBException;
    
}
