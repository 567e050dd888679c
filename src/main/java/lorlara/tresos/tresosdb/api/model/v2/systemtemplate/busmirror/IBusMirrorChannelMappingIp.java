/*
 * An IP channel mapping that adds a double transmission deadline, with its own validity flag and
 * setInvalid, to the general channel mapping.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBusMirrorChannelMappingIp extends IEntity , IBusMirrorChannelMapping
{
	/**
	 * Only getValidTransmissionDeadline, the setter and setTransmissionDeadlineInvalid declare
	 * TresosDBException.
	 */
	public double 						getTransmissionDeadline() ;

	public boolean 						isTransmissionDeadlineValid() ;

	public double 						getValidTransmissionDeadline() throws TresosDBException ;

	public void 						setTransmissionDeadline(final double value) throws TresosDBException ;   

	public void 						setTransmissionDeadlineInvalid() throws TresosDBException ;
	public boolean 						isTransmissionDeadlineOptional() ;
}
