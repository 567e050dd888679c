/*
 * Maps a source signal to a target signal, each given as an IISignalToIPduMapping, and links back
 * to the gateway that lists it in getSignalMappings. Every reference offers get, isValid,
 * isOptional and set with no setInvalid, so callers check isValid first. The setters may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;

/**
 * Definition of a signal to signal mapping.<br>
 */
public interface ISignalMapping extends 
    IEntity {

    IISignalToIPduMapping getTargetSignal();

    boolean isTargetSignalValid();

    boolean isTargetSignalOptional();
	
    void setTargetSignal(IISignalToIPduMapping targetSignal) throws TresosDBException;


    IISignalToIPduMapping getSourceSignal();

    boolean isSourceSignalValid();

    boolean isSourceSignalOptional();
	
    void setSourceSignal(IISignalToIPduMapping sourceSignal) throws TresosDBException;


    IGateway getGateway();

    boolean isGatewayValid();

    boolean isGatewayOptional();
	
    void setGateway(IGateway gateway) throws TresosDBException;

}
