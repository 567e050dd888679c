/*
 * A FlexRay channel mapping that adds one double transmission deadline to the general channel
 * mapping, with the same get, isValid, getValid, set and setInvalid methods as the numeric IDs.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBusMirrorChannelMappingFlexray extends IEntity , IBusMirrorChannelMapping
{
	/**
	 * As a double, the deadline can hold fractional values; this interface does not fix its unit.
	 */
	public double 						getTransmissionDeadline() ;

	public boolean 						isTransmissionDeadlineValid() ;

	public double 						getValidTransmissionDeadline() throws TresosDBException ;    

	public void 						setTransmissionDeadline(final double value) throws TresosDBException ;     

	public void 						setTransmissionDeadlineInvalid() throws TresosDBException ;
	public boolean 						isTransmissionDeadlineOptional() ;
}
