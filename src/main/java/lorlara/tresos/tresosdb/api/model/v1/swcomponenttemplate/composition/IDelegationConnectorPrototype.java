package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IDelegationConnectorPrototype_innerPort;

/**
 * A delegation connector represents a relationship between an
 * outer port of a composition and an inner port of a component
 * contained in that composition.
 */
public interface IDelegationConnectorPrototype extends IEntity, IConnectorPrototype {


    /**
     * Unlike the outer port, the inner port is typed as IDelegationConnectorPrototype_innerPort
     * rather than IPortPrototype, so a bare port prototype cannot be set here.
     */
    IDelegationConnectorPrototype_innerPort getInnerPort();

    boolean isInnerPortValid();

    boolean isInnerPortOptional();

    void setInnerPort(IDelegationConnectorPrototype_innerPort innerPort) throws TresosDBException;


    IPortPrototype getOuterPort();

    boolean isOuterPortValid();

    boolean isOuterPortOptional();

    void setOuterPort(IPortPrototype outerPort) throws TresosDBException;

}
