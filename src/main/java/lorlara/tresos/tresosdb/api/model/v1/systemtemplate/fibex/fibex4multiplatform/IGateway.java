/*
 * Declares a gateway bound to one ECU instance and one ARPackage, and holding three unordered
 * collections: frame, signal and I-PDU mappings. Single references use get, isValid, isOptional
 * and set. Collections are read through a Set view and changed through matching add and remove
 * methods, and all of these may throw TresosDBException. Each mapping type points back here
 * through its own getGateway.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Set;

/**
 * Definition of a gateway instance.<br>
 */
public interface IGateway extends 
    IEntity, 
    IIdentifiable {

    IEcuInstance getEcu();

    boolean isEcuValid();

    boolean isEcuOptional();
	
    void setEcu(IEcuInstance ecu) throws TresosDBException;


	/**
	 * The wildcard element type stops callers from adding non-null elements through the returned
	 * set, so addFrameMapping is the way to grow it; the same holds for the signal and I-PDU sets
	 * below.
	 */
	Set<? extends IFrameMapping> getFrameMappings();

    void addFrameMapping(IFrameMapping frameMapping) throws TresosDBException;
    

    void removeFrameMapping(IFrameMapping frameMapping) throws TresosDBException;

    boolean isFrameMappingOptional();

	Set<? extends ISignalMapping> getSignalMappings();

    void addSignalMapping(ISignalMapping signalMapping) throws TresosDBException;
    

    void removeSignalMapping(ISignalMapping signalMapping) throws TresosDBException;

    boolean isSignalMappingOptional();

	Set<? extends IIPduMapping> getIPduMappings();

    void addIPduMapping(IIPduMapping iPduMapping) throws TresosDBException;
    

    void removeIPduMapping(IIPduMapping iPduMapping) throws TresosDBException;

    boolean isIPduMappingOptional();


    IARPackage getARPackage();

    boolean isARPackageValid();

    boolean isARPackageOptional();
	
    void setARPackage(IARPackage aRPackage) throws TresosDBException;

}
