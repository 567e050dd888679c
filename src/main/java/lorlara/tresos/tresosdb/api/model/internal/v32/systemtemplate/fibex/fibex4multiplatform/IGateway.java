/*
 * Describes an identifiable gateway that groups three kinds of mappings: I-PDU, frame and signal.
 * Each kind is kept in a set whose wildcard element type forces changes through the matching add
 * and remove calls. The gateway also points to one ECU instance and one AUTOSAR package. Each
 * mapping type declares its own getGateway, so the link exists in both directions and each
 * direction is set through its own call.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Set;

public interface IGateway extends IEntity, IIdentifiable{
	

	/**
	 * IIPduMapping.setGateway is a separate declared call; the shown interfaces state no rule that
	 * keeps this set and that reference in step.
	 */
	Set<? extends IIPduMapping> getIPduMappings();

	/**
	 * @throws TresosDBException 
	 */
	void addIPduMapping(IIPduMapping iPduMapping) throws TresosDBException;

	/**
	 * @throws TresosDBException 
	 */
	void removeIPduMapping(IIPduMapping iPduMapping) throws TresosDBException;

	boolean isIPduMappingOptional();

	Set<? extends IFrameMapping> getFrameMappings();

	/**
	 * @throws TresosDBException 
	 */
	void addFrameMapping(IFrameMapping frameMapping) throws TresosDBException;

	/**
	 * @throws TresosDBException 
	 */
	void removeFrameMapping(IFrameMapping frameMapping) throws TresosDBException;

	boolean isFrameMappingOptional();

	IEcuInstance getEcu();

	boolean isEcuValid();

	boolean isEcuOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setEcu(IEcuInstance ecu) throws TresosDBException;

	Set<? extends ISignalMapping> getSignalMappings();

	/**
	 * @throws TresosDBException 
	 */
	void addSignalMapping(ISignalMapping signalMapping) throws TresosDBException;

	/**
	 * @throws TresosDBException 
	 */
	void removeSignalMapping(ISignalMapping signalMapping) throws TresosDBException;

	boolean isSignalMappingOptional();


	IARPackage getARPackage();

	boolean isARPackageValid();

	boolean isARPackageOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setARPackage(IARPackage arPackage) throws TresosDBException;

}
