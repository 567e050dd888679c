package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;

 /**
 * PARAMETER-REQUIRE-COM-SPEC
 * 
 */
public interface IParameterRequireComSpec extends IEntity, IRPortComSpec {

    /**
     * Return the value of the role INIT-VALUE of a PARAMETER-REQUIRE-COM-SPEC
     * 
     * @return the value of INIT-VALUE maybe null if not valid.
     */
    public IValueSpecification getInitValue();

    /**
     * Return true iff role INIT-VALUE of a PARAMETER-REQUIRE-COM-SPEC contains a valid value
     * 
     * @return true iff INIT-VALUE contains a valid value
     */
    public boolean isInitValueValid();

    /**
     * Return whether role INIT-VALUE of a PARAMETER-REQUIRE-COM-SPEC is optional
     * 
     * @return true iff the role INIT-VALUE is optional
     */
    public boolean isInitValueOptional();

    /**
     * Sets the value of INIT-VALUE to the given one
     * 
     * @param initValue the new value
     * @throws TresosDBException
     */
    public void setInitValue(IValueSpecification initValue) throws TresosDBException;

    /**
     * Return the value of the role PARAMETER of a PARAMETER-REQUIRE-COM-SPEC
     * 
     * @return the value of PARAMETER maybe null if not valid.
     */
    public ICalprmElementPrototype getParameter();

    /**
     * Return true iff role PARAMETER of a PARAMETER-REQUIRE-COM-SPEC contains a valid value
     * 
     * @return true iff PARAMETER contains a valid value
     */
    public boolean isParameterValid();

    /**
     * Return whether role PARAMETER of a PARAMETER-REQUIRE-COM-SPEC is optional
     * 
     * @return true iff the role PARAMETER is optional
     */
    public boolean isParameterOptional();

    /**
     * Sets the value of PARAMETER to the given one
     * 
     * @param parameter the new value
     * @throws TresosDBException
     */
    public void setParameter(ICalprmElementPrototype parameter) throws TresosDBException;

}
