/*
 * Describes one LIN PID to CAN ID rule inside a CAN bus-mirror channel mapping. It holds a source
 * ILinFrameTriggering, the long CAN ID it is remapped to, and a link back to the owning
 * IBusMirrorChannelMappingCan.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;

public interface IBusMirrorLinPidToCanIdMapping 	extends IEntity
{
	/**
	 * The remapped ID is a primitive long, so validity lives only in isRemappedCanIdValid and
	 * setRemappedCanIdInvalid.
	 */
	public long 									getRemappedCanId() ;

	public boolean 									isRemappedCanIdValid() ;

	public long 									getValidRemappedCanId() 						        		throws TresosDBException ;

	public void 									setRemappedCanId(final long value) 							throws TresosDBException ;


	public void 									setRemappedCanIdInvalid() 										throws TresosDBException ;
	public boolean 									isRemappedCanIdOptional() ;




	/**
	 * The source is a LIN frame triggering reference with no setInvalid; setSourceLinPid is its
	 * only mutator.
	 */
	public ILinFrameTriggering 						getSourceLinPid() ;
	public ILinFrameTriggering 						getValidSourceLinPid() ;    
	public boolean 									isSourceLinPidValid() ;    
	public boolean 									isSourceLinPidOptional() ;

	public void 									setSourceLinPid(final ILinFrameTriggering value) 				throws TresosDBException ;     

	/**
	 * This link points back to the owning CAN channel mapping, which lists these rules through
	 * getLinPidToCanIdMappings.
	 */
	public IBusMirrorChannelMappingCan 				getBusMirrorChannelMappingCan() ;

	public IBusMirrorChannelMappingCan 				getValidBusMirrorChannelMappingCan() ;    
	public boolean 									isBusMirrorChannelMappingCanValid() ;    
	public boolean 									isBusMirrorChannelMappingCanOptional() ;



	public void 									setBusMirrorChannelMappingCan(final IBusMirrorChannelMappingCan value) 		throws TresosDBException ;
}
