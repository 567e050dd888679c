/*
 * A user-defined channel mapping that adds a double transmission deadline to the general channel
 * mapping, using the same accessor pattern as the FlexRay and IP variants.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBusMirrorChannelMappingUserDefined extends IEntity , IBusMirrorChannelMapping
{
	/**
	 * The deadline is declared separately here and in the FlexRay and IP variants rather than in
	 * IBusMirrorChannelMapping, so code that reads deadlines must handle each type on its own.
	 */
	public double 							getTransmissionDeadline() ;

	public boolean 							isTransmissionDeadlineValid() ;

	public double 							getValidTransmissionDeadline() throws TresosDBException ;

	public void 							setTransmissionDeadline(final double value) throws TresosDBException ;    

	public void 							setTransmissionDeadlineInvalid() throws TresosDBException ;
	public boolean 							isTransmissionDeadlineOptional() ;
}
