package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

 /**
 * NV-PROVIDE-COM-SPEC
 * 
 */
public interface INvProvideComSpec extends IEntity, IPPortComSpec {

    /**
     * Return the value of the role RAM-BLOCK-INIT-VALUE of a NV-PROVIDE-COM-SPEC
     * 
     * @return the value of RAM-BLOCK-INIT-VALUE maybe null if not valid.
     */
    public IValueSpecification getRamBlockInitValue();

    /**
     * Return true iff role RAM-BLOCK-INIT-VALUE of a NV-PROVIDE-COM-SPEC contains a valid value
     * 
     * @return true iff RAM-BLOCK-INIT-VALUE contains a valid value
     */
    public boolean isRamBlockInitValueValid();

    /**
     * Return whether role RAM-BLOCK-INIT-VALUE of a NV-PROVIDE-COM-SPEC is optional
     * 
     * @return true iff the role RAM-BLOCK-INIT-VALUE is optional
     */
    public boolean isRamBlockInitValueOptional();

    /**
     * Sets the value of RAM-BLOCK-INIT-VALUE to the given one
     * 
     * @param ramBlockInitValue the new value
     * @throws TresosDBException
     */
    public void setRamBlockInitValue(IValueSpecification ramBlockInitValue) throws TresosDBException;

    /**
     * Return the value of the role NV-DATA-ELEMENT of a NV-PROVIDE-COM-SPEC
     * 
     * @return the value of NV-DATA-ELEMENT maybe null if not valid.
     */
    public IDataElementPrototype getNvDataElement();

    /**
     * Return true iff role NV-DATA-ELEMENT of a NV-PROVIDE-COM-SPEC contains a valid value
     * 
     * @return true iff NV-DATA-ELEMENT contains a valid value
     */
    public boolean isNvDataElementValid();

    /**
     * Return whether role NV-DATA-ELEMENT of a NV-PROVIDE-COM-SPEC is optional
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
     * Return the value of the role ROM-BLOCK-INIT-VALUE of a NV-PROVIDE-COM-SPEC
     * 
     * @return the value of ROM-BLOCK-INIT-VALUE maybe null if not valid.
     */
    public IValueSpecification getRomBlockInitValue();

    /**
     * Return true iff role ROM-BLOCK-INIT-VALUE of a NV-PROVIDE-COM-SPEC contains a valid value
     * 
     * @return true iff ROM-BLOCK-INIT-VALUE contains a valid value
     */
    public boolean isRomBlockInitValueValid();

    /**
     * Return whether role ROM-BLOCK-INIT-VALUE of a NV-PROVIDE-COM-SPEC is optional
     * 
     * @return true iff the role ROM-BLOCK-INIT-VALUE is optional
     */
    public boolean isRomBlockInitValueOptional();

    /**
     * Sets the value of ROM-BLOCK-INIT-VALUE to the given one
     * 
     * @param romBlockInitValue the new value
     * @throws TresosDBException
     */
    public void setRomBlockInitValue(IValueSpecification romBlockInitValue) throws TresosDBException;

}
