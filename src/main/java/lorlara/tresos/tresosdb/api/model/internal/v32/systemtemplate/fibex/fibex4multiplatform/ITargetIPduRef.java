/*
 * Target-side twin of ISourceIPduRef: it holds the target I-PDU triggering, a default value and
 * the IIPduMapping whose getTargetIPdu returns this type. The default value reference here and
 * IPduMappingDefaultValue.getTargetIPduRef form a two-way link that, as declared, is set through
 * two separate calls.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;

public interface ITargetIPduRef extends IEntity{
	

	IPduMappingDefaultValue getDefaultValue();

	boolean isDefaultValueValid();

	boolean isDefaultValueOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setDefaultValue(IPduMappingDefaultValue defaultValue) throws TresosDBException;

	IIPduTriggering getTargetIPdu();

	boolean isTargetIPduValid();

	boolean isTargetIPduOptional();
	/**
	 * @throws TresosDBException 
	 */
	void setTargetIPdu(IIPduTriggering targetIPdu) throws TresosDBException;

	IIPduMapping getIPduMapping();

	boolean isIPduMappingValid();

	boolean isIPduMappingOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setIPduMapping(IIPduMapping iPduMapping) throws TresosDBException;

}
