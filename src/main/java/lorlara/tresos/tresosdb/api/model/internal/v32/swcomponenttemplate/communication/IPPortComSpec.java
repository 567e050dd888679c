package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;

 /**
 * P-PORT-COM-SPEC
 * 
 */
public interface IPPortComSpec extends IEntity {

    /**
     * Return the value of the role P-PORT-PROTOTYPE of a P-PORT-COM-SPEC
     * 
     * @return the value of P-PORT-PROTOTYPE maybe null if not valid.
     */
    public IPPortPrototype getPPortPrototype();

    /**
     * Return true iff role P-PORT-PROTOTYPE of a P-PORT-COM-SPEC contains a valid value
     * 
     * @return true iff P-PORT-PROTOTYPE contains a valid value
     */
    public boolean isPPortPrototypeValid();

    /**
     * Return whether role P-PORT-PROTOTYPE of a P-PORT-COM-SPEC is optional
     * 
     * @return true iff the role P-PORT-PROTOTYPE is optional
     */
    public boolean isPPortPrototypeOptional();

    /**
     * Sets the value of P-PORT-PROTOTYPE to the given one
     * 
     * @param pPortPrototype the new value
     * @throws TresosDBException
     */
    public void setPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException;

}
