/*
 * Declares what every component type shares: the ports it owns and the package it belongs to, each
 * read, checked and changed through its own accessors.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;

/**
 * Abstract description of a software component type.
 * A component type normally has relationships to several ports.
 */
public interface IComponentType extends IEntity, IIdentifiable {

    /**
     * The wildcard value type stops callers putting ports into this map directly, so new ports go
     * through addPort and old ones through removePort.
     */
    Map<String, ? extends IPortPrototype> getPorts();

    void addPort(IPortPrototype port) throws TresosDBException;

    void removePort(IPortPrototype port) throws TresosDBException;

    boolean isPortOptional();


    IARPackage getARPackage();

    boolean isARPackageValid();

    boolean isARPackageOptional();

    void setARPackage(IARPackage aRPackage) throws TresosDBException;

}
