/*
 * Base of the provided-port communication specs, linking each to a provided port prototype.
 * ISenderComSpec, IServerComSpec, IModeSwitchComSpec and IParameterProvideComSpec extend it here.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;

public interface IPPortComSpec extends IEntity {
    
    IPPortPrototype getPPortPrototype();
    boolean isPPortPrototypeValid();
    boolean isPPortPrototypeOptional();
    void setPPortPrototype(final IPPortPrototype pPortPrototype) throws TresosDBException;
}
