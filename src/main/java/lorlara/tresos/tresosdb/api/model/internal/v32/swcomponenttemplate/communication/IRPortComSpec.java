package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;

 /**
 * R-PORT-COM-SPEC
 * 
 */
public interface IRPortComSpec extends IEntity {

    /**
     * Return the value of the role R-PORT-PROTOTYPE of a R-PORT-COM-SPEC
     * 
     * @return the value of R-PORT-PROTOTYPE maybe null if not valid.
     */
    public IRPortPrototype getRPortPrototype();

    /**
     * Return true iff role R-PORT-PROTOTYPE of a R-PORT-COM-SPEC contains a valid value
     * 
     * @return true iff R-PORT-PROTOTYPE contains a valid value
     */
    public boolean isRPortPrototypeValid();

    /**
     * Return whether role R-PORT-PROTOTYPE of a R-PORT-COM-SPEC is optional
     * 
     * @return true iff the role R-PORT-PROTOTYPE is optional
     */
    public boolean isRPortPrototypeOptional();

    /**
     * Sets the value of R-PORT-PROTOTYPE to the given one
     * 
     * @param rPortPrototype the new value
     * @throws TresosDBException
     */
    public void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException;

}
