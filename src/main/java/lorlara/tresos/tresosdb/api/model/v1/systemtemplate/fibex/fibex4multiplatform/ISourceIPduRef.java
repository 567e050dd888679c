/*
 * Wraps one I-PDU triggering as the source side of a mapping and connects it to the IIPduMapping
 * that uses it and to the IPduMappingDefaultValue holding its defaults. Those two types refer back
 * to it through getSourceIPdu and getSourceIPduRef. Each reference offers get, isValid, isOptional
 * and set, and setters may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;

/**
 * Associate an IPduTriggering to its IPduMapping and Pdu mapping default value.<br>
 */
public interface ISourceIPduRef extends 
    IEntity {

    IIPduTriggering getSourceIPdu();

    boolean isSourceIPduValid();

    boolean isSourceIPduOptional();
	
    void setSourceIPdu(IIPduTriggering sourceIPdu) throws TresosDBException;


    IPduMappingDefaultValue getDefaultValue();

    boolean isDefaultValueValid();

    boolean isDefaultValueOptional();
	
    void setDefaultValue(IPduMappingDefaultValue defaultValue) throws TresosDBException;


    IIPduMapping getIPduMapping();

    boolean isIPduMappingValid();

    boolean isIPduMappingOptional();
	
    void setIPduMapping(IIPduMapping iPduMapping) throws TresosDBException;

}
