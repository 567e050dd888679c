/*
 * Pairs a source-side I-PDU reference with a target-side one and links back to the gateway that
 * lists it in getIPduMappings. Each of the three references has get, isValid, isOptional and set,
 * and the setters may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Mapping between an I-PDU on the source side and one on the target side.<br>
 */
public interface IIPduMapping extends 
    IEntity {

    ISourceIPduRef getSourceIPdu();

    boolean isSourceIPduValid();

    boolean isSourceIPduOptional();
	
    void setSourceIPdu(ISourceIPduRef sourceIPdu) throws TresosDBException;


    ITargetIPduRef getTargetIPdu();

    boolean isTargetIPduValid();

    boolean isTargetIPduOptional();
	
    void setTargetIPdu(ITargetIPduRef targetIPdu) throws TresosDBException;


    IGateway getGateway();

    boolean isGatewayValid();

    boolean isGatewayOptional();
	
    void setGateway(IGateway gateway) throws TresosDBException;

}
