package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

 /**
 * SENDER-COM-SPEC
 * 
 */
public interface ISenderComSpec extends IEntity, IPPortComSpec {

    /**
     * Return the value of the role USES-END-TO-END-PROTECTION of a SENDER-COM-SPEC
     * 
     * @return the value of USES-END-TO-END-PROTECTION
     */
    public boolean getUsesEndToEndProtection();

    /**
     * Return true iff role USES-END-TO-END-PROTECTION of a SENDER-COM-SPEC contains a valid value
     * 
     * @return true iff USES-END-TO-END-PROTECTION contains a valid value
     */
    public boolean isUsesEndToEndProtectionValid();

    /**
     * Sets the value of USES-END-TO-END-PROTECTION to the given one
     * 
     * @param usesEndToEndProtection the new value
     * @throws TresosDBException
     */
    public void setUsesEndToEndProtection(boolean usesEndToEndProtection) throws TresosDBException;

    /**
     * Sets the value of USES-END-TO-END-PROTECTION to an invalid one
     * 
     * @throws TresosDBException
     */
    public void setUsesEndToEndProtectionInvalid() throws TresosDBException;

    /**
     * Return whether role USES-END-TO-END-PROTECTION of a SENDER-COM-SPEC is optional
     * 
     * @return true iff the role USES-END-TO-END-PROTECTION is optional
     */
    public boolean isUsesEndToEndProtectionOptional();

    /**
     * Return the value of the role TRANSMISSION-ACKNOWLEDGE of a SENDER-COM-SPEC
     * 
     * @return the value of TRANSMISSION-ACKNOWLEDGE maybe null if not valid.
     */
    public ITransmissionAcknowledgementRequest getTransmissionAcknowledge();

    /**
     * Return true iff role TRANSMISSION-ACKNOWLEDGE of a SENDER-COM-SPEC contains a valid value
     * 
     * @return true iff TRANSMISSION-ACKNOWLEDGE contains a valid value
     */
    public boolean isTransmissionAcknowledgeValid();

    /**
     * Return whether role TRANSMISSION-ACKNOWLEDGE of a SENDER-COM-SPEC is optional
     * 
     * @return true iff the role TRANSMISSION-ACKNOWLEDGE is optional
     */
    public boolean isTransmissionAcknowledgeOptional();

    /**
     * Sets the value of TRANSMISSION-ACKNOWLEDGE to the given one
     * 
     * @param transmissionAcknowledge the new value
     * @throws TresosDBException
     */
    public void setTransmissionAcknowledge(ITransmissionAcknowledgementRequest transmissionAcknowledge) throws TresosDBException;

    /**
     * Return the value of the role DATA-ELEMENT of a SENDER-COM-SPEC
     * 
     * @return the value of DATA-ELEMENT maybe null if not valid.
     */
    public IDataElementPrototype getDataElement();

    /**
     * Return true iff role DATA-ELEMENT of a SENDER-COM-SPEC contains a valid value
     * 
     * @return true iff DATA-ELEMENT contains a valid value
     */
    public boolean isDataElementValid();

    /**
     * Return whether role DATA-ELEMENT of a SENDER-COM-SPEC is optional
     * 
     * @return true iff the role DATA-ELEMENT is optional
     */
    public boolean isDataElementOptional();

    /**
     * Sets the value of DATA-ELEMENT to the given one
     * 
     * @param dataElement the new value
     * @throws TresosDBException
     */
    public void setDataElement(IDataElementPrototype dataElement) throws TresosDBException;

}
