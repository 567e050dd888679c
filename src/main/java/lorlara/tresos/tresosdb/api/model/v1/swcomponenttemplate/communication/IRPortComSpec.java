/*
 * Links a required-port communication spec to its required port prototype. IClientComSpec,
 * IReceiverComSpec and IParameterRequireComSpec build on it here.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;

/**
 * Base interface of required port com specs.
 *
 */
public interface IRPortComSpec extends IEntity {
    
    /**
     * Same four-method pattern as IPPortComSpec, only with a required port prototype.
     */
    IRPortPrototype getRPortPrototype();
    boolean isRPortPrototypeValid();
    boolean isRPortPrototypeOptional();
    void setRPortPrototype(final IRPortPrototype rPortPrototype) throws TresosDBException;
}
