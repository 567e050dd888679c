/*
 * Declares the link between an IIPduMapping and its target. It references the target
 * IPduTriggering, an IPduMappingDefaultValue and the IIPduMapping itself. IPduMappingDefaultValue
 * points back here through its target-ipdu-ref, and IIPduMapping points here through its
 * target-ipdu, so both pairs can be set from either side. Nothing declared here keeps the two ends
 * of a pair in step.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;

public interface ITargetIPduRef extends IEntity
{
/// IPduTriggering ref: target-ipdu

	public IPduTriggering getTargetIPdu();

	public IPduTriggering getValidTargetIPdu();

	public boolean isTargetIPduValid();

	public boolean isTargetIPduOptional();

	public void setTargetIPdu( IPduTriggering targetIPdu)  throws TresosDBException;

/// IPduMappingDefaultValue ref: default-value

	public IPduMappingDefaultValue getDefaultValue();

	public IPduMappingDefaultValue getValidDefaultValue();

	public boolean isDefaultValueValid();

	public boolean isDefaultValueOptional();

	public void setDefaultValue( IPduMappingDefaultValue defaultValue)  throws TresosDBException;

/// IIPduMapping ref: ipdu-mapping

	public IIPduMapping getIPduMapping();

	public IIPduMapping getValidIPduMapping();

	public boolean isIPduMappingValid();

	public boolean isIPduMappingOptional();

	public void setIPduMapping( IIPduMapping iPduMapping)  throws TresosDBException;
}
