package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

 /**
 * NV-REQUIRE-COM-SPEC
 * 
 */
public interface INvRequireComSpec extends IEntity, IRPortComSpec {

    /**
     * Return the value of the role NV-DATA-ELEMENT of a NV-REQUIRE-COM-SPEC
     * 
     * @return the value of NV-DATA-ELEMENT maybe null if not valid.
     */
    public IDataElementPrototype getNvDataElement();

    /**
     * Return true iff role NV-DATA-ELEMENT of a NV-REQUIRE-COM-SPEC contains a valid value
     * 
     * @return true iff NV-DATA-ELEMENT contains a valid value
     */
    public boolean isNvDataElementValid();

    /**
     * Return whether role NV-DATA-ELEMENT of a NV-REQUIRE-COM-SPEC is optional
     * 
     * @return true iff the role NV-DATA-ELEMENT is optional
     */
    public boolean isNvDataElementOptional();

    /**
     * Sets the value of NV-DATA-ELEMENT to the given one
     * 
     * @param nvDataElement the new value
     * @throws TresosDBException
     */
    public void setNvDataElement(IDataElementPrototype nvDataElement) throws TresosDBException;

    /**
     * Return the value of the role INIT-VALUE of a NV-REQUIRE-COM-SPEC
     * 
     * @return the value of INIT-VALUE maybe null if not valid.
     */
    public IValueSpecification getInitValue();

    /**
     * Return true iff role INIT-VALUE of a NV-REQUIRE-COM-SPEC contains a valid value
     * 
     * @return true iff INIT-VALUE contains a valid value
     */
    public boolean isInitValueValid();

    /**
     * Return whether role INIT-VALUE of a NV-REQUIRE-COM-SPEC is optional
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

}
