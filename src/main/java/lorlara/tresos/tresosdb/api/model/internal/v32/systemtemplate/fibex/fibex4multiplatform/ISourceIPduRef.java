/*
 * Wraps a source I-PDU triggering and links it to a default value and to the IIPduMapping whose
 * getSourceIPdu returns this type. ITargetIPduRef has the same shape for the target side, so code
 * walking a mapping reaches each triggering through one of these wrappers.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;

public interface ISourceIPduRef extends IEntity{
	

	IIPduTriggering getSourceIPdu();

	boolean isSourceIPduValid();

	boolean isSourceIPduOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setSourceIPdu(IIPduTriggering sourceIPdu) throws TresosDBException;

	IPduMappingDefaultValue getDefaultValue();

	boolean isDefaultValueValid();

	boolean isDefaultValueOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setDefaultValue(IPduMappingDefaultValue defaultValue) throws TresosDBException;

	IIPduMapping getIPduMapping();

	boolean isIPduMappingValid();

	boolean isIPduMappingOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setIPduMapping(IIPduMapping iPduMapping) throws TresosDBException;

}
